/*
 * Models a vendor's payment option as either a card type or an alternative payment type that adds
 * merchant, currency and descriptor strings. Each subclass implements Parcelable by hand. It
 * writes its strings in constructor order, and its Parcel constructor reads them back in that same
 * order, so the two must always change together.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentTypesByVendor(val vendorCode: String) : Parcelable {
    class CardPaymentType(vendorCode: String, val paymentCode: String) : PaymentTypesByVendor(vendorCode), Parcelable {
        /**
         * Reads the vendor code first and the payment code second, matching writeToParcel. orEmpty
         * turns a null string read from the parcel into an empty one, so neither field is ever
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(vendorCode)
            dest.writeString(paymentCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR because Android looks for that field when restoring
         * a CardPaymentType from a Parcel. newArray supplies typed arrays of it.
         */
        companion object CREATOR : Parcelable.Creator<CardPaymentType> {
            override fun createFromParcel(parcel: Parcel): CardPaymentType {
                return CardPaymentType(parcel)
            }

            override fun newArray(size: Int): Array<CardPaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AlternativePaymentType(
        vendorCode: String,
        val paymentCode: String,
        val merchantId: String,
        val currency: String,
        val descriptor: String,
    ) : PaymentTypesByVendor(vendorCode), Parcelable {
        /**
         * Reads in the order vendor, payment code, merchant ID, currency, descriptor. Every field
         * is a String, so a mismatch with writeToParcel would silently swap values rather than
         * fail.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vendorCode)
            parcel.writeString(paymentCode)
            parcel.writeString(merchantId)
            parcel.writeString(currency)
            parcel.writeString(descriptor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AlternativePaymentType> {
            override fun createFromParcel(parcel: Parcel): AlternativePaymentType {
                return AlternativePaymentType(parcel)
            }

            override fun newArray(size: Int): Array<AlternativePaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
