/*
 * Models a booked rental in the form both the reservation and the retrieval answers use. Customer
 * contact sits under Customer.Primary. The rental sits under VehSegmentCore, which reuses the
 * availability models for vendor, times, rates, equipment, fees and totals. Every field is
 * nullable with a null default, so any part the answer leaves out stays null.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Extensions
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Fee
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.TotalCharge
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * A booked rental, as the reservation and the retrieval answers carry it.
 */
data class VehReservation(
    @SerializedName("Customer")
    val customer: Customer? = null,
    @SerializedName("VehSegmentCore")
    val vehSegmentCore: VehSegmentCore? = null
) {

    /**
     * Only the primary customer is read; Gson skips any other keys under Customer.
     */
    data class Customer(
        @SerializedName("Primary")
        val primary: Primary? = null
    )

    /**
     * Contact data of the primary customer as plain texts; the name parts sit one level deeper
     * under PersonName.
     */
    data class Primary(
        @SerializedName("PersonName")
        val personName: PersonName? = null,
        @SerializedName("Email")
        val email: String? = null,
        @SerializedName("Telephone")
        val telephone: String? = null
    )

    /**
     * Given name and surname, each null when the answer leaves it out.
     */
    data class PersonName(
        @SerializedName("GivenName")
        val givenName: String? = null,
        @SerializedName("Surname")
        val surname: String? = null
    )

    /**
     * The rental segment. confID, pricedEquips and fees go through ForceListAdapter, so a lone
     * object becomes a list of one, an array stays a list and JSON null stays null. Vehicle reuses
     * CoreVehicle from this package.
     */
    data class VehSegmentCore(
        @SerializedName("ConfID")
        @JsonAdapter(ForceListAdapter::class)
        val confID: List<ConfID>? = null,
        @SerializedName("Vendor")
        val vendor: Vendor? = null,
        @SerializedName("VehRentalCore")
        val vehRentalCore: VehRentalCore? = null,
        @SerializedName("Vehicle")
        val vehicle: CoreVehicle? = null,
        @SerializedName("RentalRate")
        val rentalRate: RentalRate? = null,
        @SerializedName("PricedEquips")
        @JsonAdapter(ForceListAdapter::class)
        val pricedEquips: List<PricedEquip>? = null,
        @SerializedName("Fees")
        @JsonAdapter(ForceListAdapter::class)
        val fees: List<Fee>? = null,
        @SerializedName("TotalCharge")
        val totalCharge: TotalCharge? = null,
        /** The booked offer's extensions; fuelPolicy is its fuel policy code. */
        @SerializedName("TPA_Extensions")
        val tpaExtensions: Extensions? = null
    )

    /**
     * A booking locator: type "RESID" for the booking id, "UNIQUEID" for the reservation uid.
     */
    data class ConfID(
        @SerializedName("Type")
        val type: String? = null,
        @SerializedName("ID")
        val id: String? = null
    )
}
