/*
 * Holds five display strings for one alternative vehicle and parcels them by hand. Creator must
 * read the fields in the same order writeToParcel writes them, and a null string read back fails
 * at the !! assertions.
 */
package garnofen.core.ui.modules.vehicle.models

import android.os.Parcel
import android.os.Parcelable

data class EcoFriendlyAlternative(
    val vehiclePicture: String,
    val categoryText: String,
    val makeModelText: String,
    val fuelText: String,
    val priceText: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(vehiclePicture)
        writeString(categoryText)
        writeString(makeModelText)
        writeString(fuelText)
        writeString(priceText)
    }

    class Creator : Parcelable.Creator<EcoFriendlyAlternative> {

        override fun newArray(size: Int) = arrayOfNulls<EcoFriendlyAlternative>(size)

        override fun createFromParcel(source: Parcel) = source.run {
            EcoFriendlyAlternative(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcoFriendlyAlternative> = Creator()
    }
}
