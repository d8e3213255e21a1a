/*
 * Chooses what a car block's fuel-type row shows, checking cases in a fixed order from top to
 * bottom. It returns a text, an icon and a colour together, or null. The eco-friendly test comes
 * from SupportedFuelTypes, and mileage types are compared without regard to letter case.
 */
package garnofen.core.ui.modules.vehicle

import android.content.Context
import androidx.core.content.ContextCompat
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.utils.SupportedFuelTypes
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.types.FeeTypes

/**
 * What a car block shows in its fuel-type row: an eco-friendly fuel type wins (green, leaf or
 * plug icon); otherwise the mileage allowance; nothing when neither is known.
 */
object CarBlockViewHelper {

    /**
     * The text is already resolved. drawableResId is a drawable resource id, and textColor is a
     * resolved colour int, not a resource id.
     */
    class FuelTypeContentViewState(val text: String, val drawableResId: Int, val textColor: Int)

    fun ecoFriendlyOrMileage(context: Context, fuelType: String?, mileageType: String?): FuelTypeContentViewState? =
        when {
            /**
             * Electric and electric-plus get the plug icon, and every other eco-friendly type gets
             * the leaf. Both use the secondary colour.
             */
            SupportedFuelTypes.isEcoFriendly(fuelType) -> FuelTypeContentViewState(
                context.getString(StringBuilders.filtersFuelTypeToStringResource(fuelType)),
                if (fuelType == SupportedFuelTypes.ELECTRIC.value || fuelType == SupportedFuelTypes.ELECTRIC_PLUS.value)
                    R.drawable.ct_eletric_fuel_icon else R.drawable.ct_leaf_icon,
                ContextCompat.getColor(context, R.color.ct_secondary)
            )
            /**
             * equals with ignoreCase set to true matches the constant in any letter case and
             * returns false for a null mileageType. A null mileage therefore falls through to the
             * null result.
             */
            mileageType.equals(FeeTypes.UNLIMITED_MILEAGE, true) -> FuelTypeContentViewState(
                context.getString(R.string.mileage_unlimited), R.drawable.ct_mileage_icon,
                context.getColorFromAttr(R.attr.colorOnSurface)
            )
            /**
             * Limited mileage uses the same icon and theme colour as unlimited and differs only in
             * its text.
             */
            mileageType.equals(FeeTypes.LIMITED_MILEAGE, true) -> FuelTypeContentViewState(
                context.getString(R.string.mileage_limited), R.drawable.ct_mileage_icon,
                context.getColorFromAttr(R.attr.colorOnSurface)
            )
            else -> null
        }
}
