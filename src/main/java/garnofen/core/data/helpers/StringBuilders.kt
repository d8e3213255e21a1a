/*
 * Maps vehicle codes and enum names coming from availability data to Android string resource IDs,
 * and offers a few small text helpers. Most functions compare a code string or enum value in a
 * `when`, with an `else` fallback so that null and unknown input still yield a resource ID. The
 * caller resolves the returned Int to text. Nothing is cached or shared between calls, so the
 * functions can be called in any order. Title and description lookups for the same code, such as
 * fuel policy or pickup location, are kept as parallel functions that must be updated together.
 */
package garnofen.core.data.helpers

import garnofen.api.common.Enumerable
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.R
import garnofen.core.utils.SupportedPickupType
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import java.util.Locale

/**
 * Stateless object, so every helper depends only on its arguments.
 */
object StringBuilders {

    /**
     * String builder to get Electric plus fuel type resource
     */
    fun filtersFuelTypeToStringResource(type: String?): Int =
        if (type == Enumerable.fuelType.Electric_Plus.name) R.string.Vehicle_Fuel_Electric_Plus
        else fuelTypeString(type)

    /**
     * String builder to capitalize the first letter
     * of every word
     */
    fun capitalizeEveryWord(source: String?) : String {
        // Null input gives an empty string instead of throwing.
        if (source == null){
            return ""
        }
        // Lowercasing everything first means only word starts end up uppercase, so "hELLO wORLD"
        // becomes "Hello World"; it uses the device locale, so casing rules can differ between
        // locales.
        val chars = source.lowercase(Locale.getDefault()).toCharArray()
        // The size check covers empty input, and a leading digit is left as is, so "1st place"
        // becomes "1st Place".
        if (chars.isNotEmpty() && Character.isLetter(chars[0])) {
            chars[0] = Character.toUpperCase(chars[0])
        }
        // Only a letter right after a plain space starts a new word
        for (i in chars.indices) {
            // The bound on i stops a trailing space from reading past the array; "a-b c" becomes
            // "A-b C" because a hyphen does not start a word.
            if (chars[i] == ' ' && i < chars.size - 1 && Character.isLetter(chars[i + 1])) {
                chars[i + 1] = Character.toUpperCase(chars[i + 1])
            }
        }

        // The result is built from the modified array; the source string itself is untouched.
        return String(chars)
    }

    // Replaces the ${x} and ${y} placeholders in the source text.
    fun format(source: String, x: String, y: String?) =
        source.replace("\${x}", x).replace("\${y}", y ?: "")

    // String Builder for fuel types.
    fun fuelTypeString(type: String?) =
        when (type) {
            // Matching is an exact, case-sensitive comparison with the enum constant's name; null
            // or any other text falls to vehicle_type_other.
            Enumerable.fuelType.Diesel.name -> R.string.vehicle_fuel_diesel
            Enumerable.fuelType.PlugInHybrid.name -> R.string.vehicle_fuel_plugin_hybrid
            Enumerable.fuelType.MultiFuel.name -> R.string.vehicle_fuel_multifuel
            Enumerable.fuelType.Ethanol.name -> R.string.vehicle_fuel_ethanol
            Enumerable.fuelType.Electric.name -> R.string.vehicle_fuel_electric
            Enumerable.fuelType.LPG.name -> R.string.vehicle_fuel_lpg
            Enumerable.fuelType.Hydrogen.name -> R.string.vehicle_fuel_hydrogen
            // Electric_Plus shares the plain electric label here; only
            // filtersFuelTypeToStringResource checks for that name first and returns its own
            // label.
            Enumerable.fuelType.Electric_Plus.name -> R.string.vehicle_fuel_electric
            Enumerable.fuelType.Petrol.name -> R.string.vehicle_fuel_petrol
            Enumerable.fuelType.Hybrid.name -> R.string.vehicle_fuel_hybrid
            else -> R.string.vehicle_type_other
        }

    // String Builder for fuel policy.
    fun getFuelPolicyType(value: String?) = when (value) {
        // The keys are the same as in getFuelPolicyDescription, so a policy added here needs a
        // matching description branch; null or unknown names give the UNKNOWN title.
        Enumerable.fuelPolicy.FULLFULL.name -> R.string.vehicle_fuel_policy_type_FULLFULL
        Enumerable.fuelPolicy.FULLFULLHYBRID.name -> R.string.vehicle_fuel_policy_type_FULLFULLHYBRID
        Enumerable.fuelPolicy.FULLEMPTY.name -> R.string.vehicle_fuel_policy_type_FULLEMPTY
        Enumerable.fuelPolicy.QUARTERQUARTER.name -> R.string.vehicle_fuel_policy_type_QUARTERQUARTER
        Enumerable.fuelPolicy.QUARTEREMPTY.name -> R.string.vehicle_fuel_policy_type_QUARTEREMPTY
        Enumerable.fuelPolicy.HALFHALF.name -> R.string.vehicle_fuel_policy_type_HALFHALF
        Enumerable.fuelPolicy.HALFEMPTY.name -> R.string.vehicle_fuel_policy_type_HALFEMPTY
        Enumerable.fuelPolicy.EMPTYEMPTY.name -> R.string.vehicle_fuel_policy_type_EMPTYEMPTY
        Enumerable.fuelPolicy.FULLEMPTYREFUND.name -> R.string.vehicle_fuel_policy_type_FULLEMPTYREFUND
        Enumerable.fuelPolicy.CHAUFFUELINC.name -> R.string.vehicle_fuel_policy_type_CHAUFFUELINC
        Enumerable.fuelPolicy.SAMESAME.name -> R.string.vehicle_fuel_policy_type_SAMESAME
        Enumerable.fuelPolicy.ELECTRICVEHICLE.name -> R.string.vehicle_fuel_policy_type_ELECTRICVEHICLE
        Enumerable.fuelPolicy.CHAUFFULFUL.name -> R.string.vehicle_fuel_policy_type_CHAUFFULFUL
        Enumerable.fuelPolicy.FREETANK.name -> R.string.vehicle_fuel_policy_type_FREETANK
        else -> R.string.vehicle_fuel_policy_type_UNKNOWN
    }

    // String Builder for fuel policy description.
    fun getFuelPolicyDescription(value: String?) = when (value) {
        // Null or unmatched names give the UNKNOWN description, which pairs with the UNKNOWN title
        // above.
        Enumerable.fuelPolicy.FULLFULL.name -> R.string.vehicle_fuel_policy_desc_FULLFULL
        Enumerable.fuelPolicy.FULLFULLHYBRID.name -> R.string.vehicle_fuel_policy_desc_FULLFULLHYBRID
        Enumerable.fuelPolicy.FULLEMPTY.name -> R.string.vehicle_fuel_policy_desc_FULLEMPTY
        Enumerable.fuelPolicy.QUARTERQUARTER.name -> R.string.vehicle_fuel_policy_desc_QUARTERQUARTER
        Enumerable.fuelPolicy.QUARTEREMPTY.name -> R.string.vehicle_fuel_policy_desc_QUARTEREMPTY
        Enumerable.fuelPolicy.HALFHALF.name -> R.string.vehicle_fuel_policy_desc_HALFHALF
        Enumerable.fuelPolicy.HALFEMPTY.name -> R.string.vehicle_fuel_policy_desc_HALFEMPTY
        Enumerable.fuelPolicy.EMPTYEMPTY.name -> R.string.vehicle_fuel_policy_desc_EMPTYEMPTY
        Enumerable.fuelPolicy.FULLEMPTYREFUND.name -> R.string.vehicle_fuel_policy_desc_FULLEMPTYREFUND
        Enumerable.fuelPolicy.CHAUFFUELINC.name -> R.string.vehicle_fuel_policy_desc_CHAUFFUELINC
        Enumerable.fuelPolicy.SAMESAME.name -> R.string.vehicle_fuel_policy_desc_SAMESAME
        Enumerable.fuelPolicy.ELECTRICVEHICLE.name -> R.string.vehicle_fuel_policy_desc_ELECTRICVEHICLE
        Enumerable.fuelPolicy.CHAUFFULFUL.name -> R.string.vehicle_fuel_policy_desc_CHAUFFULFUL
        Enumerable.fuelPolicy.FREETANK.name -> R.string.vehicle_fuel_policy_desc_FREETANK
        else -> R.string.vehicle_fuel_policy_desc_UNKNOWN
    }

    // String Builder for transmission type.
    fun getTransmissionType(type: Enumerable.transmissionType?) = when (type) {
        // Null and any other transmission constant share vehicle_type_other through the else
        // branch.
        Enumerable.transmissionType.Manual -> R.string.vehicle_transmission_manual
        Enumerable.transmissionType.Automatic -> R.string.vehicle_transmission_auto
        else -> R.string.vehicle_type_other
    }

    // String Builder for mileage options.
    fun getMileageAllowanceType(vehicleCharges: List<VehicleCharge>?): Int {
        // Charges are scanned in list order, and the first one whose purpose matches either code
        // decides the result; later charges are ignored.
        vehicleCharges?.forEach { vehicleCharge ->
            val purpose = vehicleCharge.purpose
            // The comparison ignores case, so lower-case purpose codes also match.
            if (purpose.equals("618.VCP.X", true)) return R.string.mileage_limited
            if (purpose.equals("609.VCP.X", true)) return R.string.mileage_unlimited
        }
        // A null list, an empty list or a list with no matching purpose all return this fallback
        // resource.
        return R.string.vehicle_pickup_unknown
    }

    // StringBuilder for Return unit and measure strings.
    fun getSupplierPickUpLocation(item: AvailabilityItem): String {
        // Comparing with false means a null wrapper, a null location or a null flag all give the
        // empty string; only a location explicitly off airport shows a distance.
        return if (item.infoWrapper?.pickupLocation?.atAirport == false) {
            // Measure and unit are joined with no separator, so "3.2" and "km" give "3.2km".
            item.infoWrapper?.measure.plus(item.infoWrapper?.unit)
        } else {
            ""
        }
    }

    // StringBuilder for the pickup location string to return.
    fun pickupLocation(location: Info.PickupLocation?) = when (location?.name) {
        "VWF_4.VWF.X" -> R.string.PickupType_MeetNGreet
        "VWF_15.VWF.X" -> R.string.PickupType_Rail
        "VWF_14.VWF.X" -> R.string.PickupType_OnAirport
        "VWF_11.VWF.X" -> R.string.PickupType_OnAirport
        "VWF_9.VWF.X" -> R.string.PickupType_HoppaShuttleBus
        "VWF_6.VWF.X" -> R.string.PickupType_CarDriver
        "VWF_3.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal
        "VWF_2.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal
        else -> R.string.PickupType_Terminal
    }

    /**
     * Returns the tooltip counterpart of pickupLocation for the same location names; several names
     * share one resource, and a null location or any unlisted name gets the terminal tooltip.
     */
    fun pickupLocationDetails(location: Info.PickupLocation?) = when (location?.name) {
        "VWF_15.VWF.X" -> R.string.PickupType_Rail_Info
        "VWF_14.VWF.X" -> R.string.PickupType_OnAirport_Info
        "VWF_11.VWF.X" -> R.string.PickupType_OnAirport_Info
        "VWF_9.VWF.X" -> R.string.PickupType_HoppaShuttleBus_Info
        "VWF_6.VWF.X" -> R.string.PickupType_CarDriver_Info
        "VWF_4.VWF.X" -> R.string.PickupType_MeetNGreet_Info
        "VWF_2.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal_Tooltip
        "VWF_1.VWF.X" -> R.string.PickupType_Terminal_Tooltip
        "VWF_3.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal_Tooltip
        else -> R.string.PickupType_Terminal_Tooltip
    }

    /** The tooltip of a pick-up type, as [pickupLocationDetails] gives it for the type's code. */
    fun pickUpLocationTooltipResId(type: SupportedPickupType) = when (type) {
        // The when has no else branch, so it must cover every SupportedPickupType value; a new
        // value does not compile until it is mapped here.
        SupportedPickupType.RAILWAY_STATION -> R.string.PickupType_Rail_Info
        // Both airport-side types share the on-airport text.
        SupportedPickupType.AIRPORT, SupportedPickupType.DIRECTLY_OUT_TERMINAL -> R.string.PickupType_OnAirport_Info
        SupportedPickupType.HOPPA_SHUTTLE_BUS -> R.string.PickupType_HoppaShuttleBus_Info
        SupportedPickupType.CAR_AND_DRIVER -> R.string.PickupType_CarDriver_Info
        SupportedPickupType.MEET_AND_GREET -> R.string.PickupType_MeetNGreet_Info
        // Both shuttle variants map to the same shuttle tooltip.
        SupportedPickupType.SHUTTLE_TO_COUNTER, SupportedPickupType.TERMINAL_COUNTER_SHUTTLE -> R.string.PickupType_ShuttleBus_Terminal_Tooltip
        // UNKNOWN deliberately shares the terminal tooltip, the same resource
        // pickupLocationDetails uses as its fallback.
        SupportedPickupType.TERMINAL_COUNTER_AND_CAR, SupportedPickupType.UNKNOWN -> R.string.PickupType_Terminal_Tooltip
    }

    // StringBuilder for supplier's pickup location address.
    fun getSupplierAddress(location: Info.PickupLocation?) =
        if (location != null && !location.atAirport) location.address else ""

}
