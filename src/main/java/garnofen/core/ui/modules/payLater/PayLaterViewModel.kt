/*
 * Holds state for the pay-later sheet: the car block data, exposed as read-only LiveData for the
 * fragment to observe, and the chosen payment option, which only updatePaymentOption changes.
 * currencyCode and languages arrive through the constructor from the injected factory.
 */
package garnofen.core.ui.modules.payLater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

class PayLaterViewModel(
    val currencyCode: String,
    val languages: Languages
) : ViewModel() {

    private val _carBlockDataState = MutableLiveData<CarBlockData?>()
    val carBlockDataState: LiveData<CarBlockData?> = _carBlockDataState

    /**
     * Stays PAY_TODAY until updatePaymentOption runs, and the sheet returns this value as its
     * result.
     */
    var paymentOption: PaymentOptions = PaymentOptions.PAY_TODAY
        private set

    fun initCarBlock(carBlockData: CarBlockData?) {
        // LiveData's setValue must be called on the main thread.
        _carBlockDataState.value = carBlockData
    }

    fun toDateInFull(pickUpDate: String, daysToDeduct: Long) = DateTimeUtils.deductDaysAndFormat(pickUpDate, daysToDeduct)

    fun updatePaymentOption(paymentOption: PaymentOptions) {
        this.paymentOption = paymentOption
    }
}
