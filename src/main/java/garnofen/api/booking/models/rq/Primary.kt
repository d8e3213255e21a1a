package garnofen.api.booking.models.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The driver as the reservation request carries him: name, contact, address, country of
 * residence (the passenger's, else the settings country) and loyalty memberships (the one typed
 * on the driver form, the host's loyalty account and the supplier benefit codes applied).
 */
class Primary(
    customer: CTPassenger,
    settings: Settings,
    @SerializedName("@EngineType")
    val engineType: String,
    benefitCodes: Set<SupplierBenefitCodeAppliedRQ>,
    loyaltyRequestBuilder: LoyaltyRequestBuilder,
    shownPhoneCode: String?
) : Serializable {

    @SerializedName("PersonName")
    val personName = PersonName(customer.name, customer.surname)

    /** The prefix the driver picked, else the one the driver form shows: the settings country's. */
    @SerializedName("Telephone")
    val telephone = Telephone(customer.phone, customer.phoneCountryCode?.takeUnless { it.isBlank() } ?: shownPhoneCode)

    @SerializedName("Email")
    val email: String? = customer.email

    @SerializedName("Address")
    val address = Address(customer.address, customer.city, customer.postcode, customer.stateProv, CountryCode(customer.countryISO))

    @SerializedName("CitizenCountryName")
    val citizenCountryName = CountryCode(settings.getPassengerCountryCode(customer))

    @SerializedName("Document")
    val document = customer.docId?.let { Document(it) }

    @SerializedName("CustLoyalty")
    val custLoyalty: List<CustLoyalty> = listOfNotNull(
        customer.custLoyaltyMembershipId?.takeIf { it.isNotBlank() }
            ?.let { CustLoyalty(customer.custLoyaltyProgramId, it) },
        loyaltyRequestBuilder.custLoyalty()
    ) + benefitCodes.map { CustLoyalty(it.codeType, it.code, it.xmlType) }

    data class PersonName(
        @SerializedName("GivenName") val givenName: String?,
        @SerializedName("Surname") val surname: String?
    ) : Serializable

    data class Telephone(
        @SerializedName("@PhoneNumber") val phoneNumber: String?,
        @SerializedName("@CountryAccessCode") val countryAccessCode: String?
    ) : Serializable

    data class Address(
        @SerializedName("AddressLine") val addressLine: String?,
        @SerializedName("CityName") val cityName: String?,
        @SerializedName("PostalCode") val postalCode: String?,
        @SerializedName("StateProv") val stateProv: String?,
        @SerializedName("CountryName") val countryName: CountryCode
    ) : Serializable

    data class CountryCode(@SerializedName("@Code") val code: String?) : Serializable

    data class Document(@SerializedName("@DocID") val docId: String) : Serializable
}
