/*
 * Keeps per-session SDK settings in a ViewModel. initialise copies the merchant id, settings icon,
 * currency and flight details from the launch data, and later calls override the icon, the
 * currency, the payment types and the zero-excess choice. Only the payment-type list is written to
 * the SavedStateHandle, so every other field starts from its default whenever a new instance is
 * created.
 */
package garnofen.core.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.external.model.CTFlightDetails
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTSettingsMenuIcon

internal class GarnoFenSessionVM(
    private val state: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY = "PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY"
    }

    /**
     * Restored from saved state when present, otherwise empty; this one list instance is mutated
     * in place, so paymentTypes hands out a live view of it.
     */
    private val _paymentTypes: MutableList<PaymentTypesByVendor> =
        state.get<MutableList<PaymentTypesByVendor>>(PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY) ?: arrayListOf()
    private var _flightDetails : CTFlightDetails? = null
    private var _forceSdkRestart = false
    private var _googleMerchantId: String? = null
    private var _hasSelectedShowMeZE = false
    private var _settingsMenuIcon: CTSettingsMenuIcon = CTSettingsMenuIcon.COG
    private var _currencyISOCode = ""

    val forceSdkRestart: Boolean get() = _forceSdkRestart
    val googleMerchantId get() = _googleMerchantId
    val paymentTypes get() = _paymentTypes
    val settingsMenuIcon get() = _settingsMenuIcon
    val currencyISOCode get() = _currencyISOCode
    val hasSelectedShowMeZE get() = _hasSelectedShowMeZE

    fun disableForceSdkRestart() {
        _forceSdkRestart = false
    }
    
    val flightDetails get() = _flightDetails

    fun initialise(ctSdkData: CTSdkData) {
        _googleMerchantId = ctSdkData.googlePayMerchantId
        _settingsMenuIcon = ctSdkData.settingsIconType
        // A null currency becomes an empty string.
        _currencyISOCode = ctSdkData.currency ?: ""
        _flightDetails = ctSdkData.flightDetails
    }

    fun setSettingsMenuIcon(settingsMenuIconType: CTSettingsMenuIcon) {
        _settingsMenuIcon = settingsMenuIconType
    }

    fun updateCurrency(currencyISOCode: String) {
        _currencyISOCode = currencyISOCode
        // A currency change flags that the SDK must restart; the flag stays true until
        // disableForceSdkRestart is called.
        _forceSdkRestart = true
    }

    fun updatePaymentTypes(newList: List<PaymentTypesByVendor>){
        _paymentTypes.apply {
            clear()
            addAll(newList)
        }
        // The list is stored again under the key so that the new contents are what gets restored.
        state.set(PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY, _paymentTypes)
    }

    fun updateSelectedShowMeZeroExcessStatus(hasSelectedShowMeZE: Boolean) {
        this._hasSelectedShowMeZE = hasSelectedShowMeZE
    }
}
