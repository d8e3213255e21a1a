package garnofen.external.type

/**
 * The discount special offers that the SDK reports to the host.
 */
enum class CTOfferType {
    GARNOFEN_CASH,
    PERCENTAGE_DISCOUNT,
    GENERIC_DISCOUNT
}
