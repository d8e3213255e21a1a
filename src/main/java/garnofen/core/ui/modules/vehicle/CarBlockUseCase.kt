/*
 * Maps one availability item plus session state into a CarBlockData of display strings for a car
 * row. Texts come from Languages, with their ${x} placeholder replaced. Money is formatted by
 * UnitsConverter in the item's total-price currency. The loyalty part is filled only when the
 * session's loyalty reports it enabled for the item's offer. The caller's Context is used only for
 * the pick-up text, which comes from Android string resources instead of Languages.
 */
package garnofen.core.ui.modules.vehicle

import android.content.Context
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.CarBlockDataLoyalty
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil

/**
 * Builds the data of a car row from an availability item: model and category, seats, gearbox,
 * fuel policy, pick-up type, total and per-day price, supplier and offers.
 */
class CarBlockUseCase(
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val languages: Languages
) {

    fun toCarBlockData(item: AvailabilityItem, isCustomCashTreatment: Boolean, context: Context): CarBlockData {
        val vehicle = item.vehicle
        val currency = item.totalPriceCurrency()
        val extensions = item.extensions
        val loyalty = sessionData.loyalty()
        val loyaltyOffer = extensions?.loyalty
        // When loyalty is not enabled for this item's offer, the row gets null and shows no
        // loyalty part.
        val carBlockLoyalty = if (loyalty.isEnabled(loyaltyOffer, false)) {
            CarBlockDataLoyalty(
                loyalty.icon(true),
                loyalty.icon(false),
                loyalty.redeemValueFromOTA(loyaltyOffer),
                loyalty.helpTextWithPoints(loyaltyOffer)
            )
        } else null
        return CarBlockData(
            vehicleTitle = vehicle?.name.orEmpty(),
            vehicleSubtitle = listOfNotNull(
                vehicle?.size?.let { classTypeCategoryResolver.resolveCategoryType(it.toString()) },
                vehicle?.orSimilar
            ).joinToString(" "),
            vehicleImage = vehicle?.picture,
            seatsText = languages.get(R.string.vehicle_seats_number).replace("\${x}", (vehicle?.noPassengers ?: 0).toString()),
            transmissionText = languages.get(
                if (vehicle?.transmission?.name == "Automatic") R.string.vehicle_transmission_auto
                else R.string.vehicle_transmission_manual
            ),
            fuelPolicyText = extensions?.fuelPolicy?.let { languages.get(StringBuilders.getFuelPolicyType(it)) }.orEmpty(),
            pickupType = context.getString(StringBuilders.pickupLocation(item.infoWrapper?.pickupLocation)),
            priceTitle = UnitsConverter.doubleToMoney(item.getPerDayPrice(sessionData.rentalCore()), currency),
            priceSubtitle = languages.get(R.string.Carblock_Total)
                .replace("\${x}", UnitsConverter.doubleToMoney(item.totalPrice, currency)),
            supplierLogo = item.rsInfo?.tpaExtensions?.vendorPictureURL?.text,
            supplierRating = item.infoWrapper?.overallReview,
            specialOffer = extensions?.specialOffers?.firstOrNull()?.shortText,
            loyalty = carBlockLoyalty
        )
    }
}
