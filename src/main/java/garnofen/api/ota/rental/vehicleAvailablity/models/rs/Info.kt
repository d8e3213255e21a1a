package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * A supplier's desk(s) and picture/review data.
 */
data class Info(
    @SerializedName("LocationDetails")
    @JsonAdapter(ForceListAdapter::class)
    val locationDetails: List<LocationDetails>? = null,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: InfoExtensions? = null
)

data class InfoExtensions(
    @SerializedName("VendorPictureURL")
    val vendorPictureURL: VendorPictureURL? = null,
    @SerializedName("CustomerReviews")
    val customerReviews: CustomerReviews? = null
)

/**
 * text is the supplier logo address (element text), uiToken the supplier name the UI shows.
 */
data class VendorPictureURL(
    @SerializedName("#text")
    val text: String? = null,
    @SerializedName("UIToken")
    val uiToken: String? = null
)

/**
 * overall is the rating out of 10 as text; overAllReview the score out of 100; totalReviews the
 * number of reviews; waitingTime the average wait at the desk in minutes.
 */
data class CustomerReviews(
    @SerializedName("Overall")
    val overall: String? = null,
    @SerializedName("OverAllReview")
    val overAllReview: Int? = null,
    @SerializedName("TotalReviews")
    val totalReviews: Int? = null,
    @SerializedName("WaitingTime")
    val waitingTime: Int? = null
)
