package garnofen.api.common

/**
 * The insurance bundles the options screen offers.
 */
enum class InsuranceType {
    NO_COVER,
    LIMITED,
    PREMIUM
}
