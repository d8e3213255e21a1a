/*
 * Reads lists of special offers for display and converts API offers into them. The lookups answer
 * whether an offer is priority messaging or a guaranteed model, choose a bonus label string
 * resource, and pick the cash or discount offer. All but the discount lookup take the first match
 * in list order, while the discount lookup follows a fixed type ranking. The two converters map an
 * API Offer into SpecialOfferData with differing defaults.
 */
package garnofen.core.ui.helpers

import androidx.annotation.StringRes

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.core.R
import garnofen.core.data.internal.SpecialOfferData

object SpecialOfferHelper {
    /**
     * Earlier entries outrank later ones in findOfferByPriorityOrNull.
     */
    private val discountTypePriority = listOf(
            "garnofen_cash",
            "percentage_discount",
            "generic_discount"
    )

    /**
     * True as soon as one offer's marketingType equals priorityMessaging exactly; an empty list
     * gives false.
     */
    fun hasPriorityMessaging(specialOffers: List<SpecialOfferData>): Boolean {
        var hasPriorityMessaging = false
        if (specialOffers.isNotEmpty()) {
            for (data in specialOffers) {
                if (data.marketingType == "priorityMessaging") {
                    hasPriorityMessaging = true
                    break
                }
            }
        }

        return hasPriorityMessaging
    }

    @StringRes
    fun specialOfferBonusLabel(specialOffers: List<SpecialOfferData>): Int {
        // The first offer in list order whose type is one of these five decides the label; other
        // types are skipped.
        for (data in specialOffers) {
            when (data.type) {
                "guaranteed_mam" -> return R.string.SpecialOffer_GuaranteedCarModel
                "free_additional_driver" -> return R.string.SpecialOffer_FreeDriver
                "free_winter_carkit" -> return R.string.SpecialOffer_FreeWinterTyres
                "free_gps" -> return R.string.SpecialOffer_FreeGPS
                "new_cars" -> return R.string.SpecialOffer_GuaranteedNewCar
                else -> continue
            }
        }

        // 0 means no label and is not a valid resource id, so callers must check for it.
        return 0
    }

    fun isGuaranteedCarModel(specialOffers: List<SpecialOfferData>): Boolean {
        for (data in specialOffers) {
            if (data.type == "guaranteed_mam") {
                return true
            }
        }

        return false
    }

    fun garnofenCash(specialOffers: List<SpecialOfferData>): SpecialOfferData? {
        specialOffers.forEach {
            if (it.type == "garnofen_cash") {
                return it
            }
        }
        return null
    }

    fun specialOfferDiscount(specialOffers: List<SpecialOfferData>): SpecialOfferData? =
            findOfferByPriorityOrNull(specialOffers)

    /**
     * Searching goes by priority, not by list order: a percentage_discount listed before
     * garnofen_cash still loses to it.
     */
    private fun findOfferByPriorityOrNull(specialOffers: List<SpecialOfferData>): SpecialOfferData? {
        // Each priority type costs a full scan of the list, so there are at most three scans.
        for (type in discountTypePriority) {
            val offer = specialOffers.find { type == it.type }
            if (offer != null) {
                return offer
            }
        }
        return null
    }

    /**
     * A null list gives null. value falls back to discountInPercent and then to an empty string,
     * and a missing currency becomes EUR.
     */
    fun responseToVO(specialOTAOffers: List<Offer>?): List<SpecialOfferData>? =
            specialOTAOffers?.map {
                SpecialOfferData(
                        it.type.orEmpty(),
                        it.shortText.orEmpty(),
                        it.discount.orEmpty(),
                        it.value ?: it.discountInPercent ?: "",
                        it.marketingType.orEmpty(),
                        it.currencyCode ?: "EUR"
                )
            }

    /**
     * Unlike responseToVO, value comes only from discountInPercent and a missing currency becomes
     * an empty string.
     */
    fun toSpecialOfferData(offer: Offer): SpecialOfferData {
        return SpecialOfferData(
                type = offer.type.orEmpty(),
                text = offer.shortText.orEmpty(),
                discount = offer.discount.orEmpty(),
                value = offer.discountInPercent.orEmpty(),
                marketing = offer.marketingType.orEmpty(),
                currency = offer.currencyCode.orEmpty()
        )
    }
}
