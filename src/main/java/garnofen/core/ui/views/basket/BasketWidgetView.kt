/*
 * Shows a basket summary: charge rows in a RecyclerView, then a total that either stands alone or
 * comes with pay-now, pay-at-pickup and optional pay-later rows, plus the warnings and the loyalty
 * chip. Call initBasketAdapter before addBasketItems; until then there is no adapter and items are
 * dropped without error. showTotalPrice and showPriceBreakdown both go through showBreakdownRows
 * to toggle the breakdown rows, so whichever runs last decides the layout. setDarkBasketTheme has
 * to run before addLoyaltyView for the chip to take the dark look.
 */
package garnofen.core.ui.views.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtBasketWidgetViewBinding
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData

/**
 * The basket: its charge rows, the total and, for a breakdown, what is paid now, at pick-up and
 * later, with the desk and pay-later warnings and the loyalty chip.
 */
class BasketWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CtBasketWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until initBasketAdapter runs, so addBasketItems does nothing before that call.
     */
    private var basketAdapter: BasketWidgetAdapter? = null

    /** The rental flow's basket is dark, so its loyalty chip uses the dark look. */
    var isLoyaltyDarkTheme: Boolean = false
        private set

    fun initBasketAdapter(isClickable: Boolean, context: Context) {
        basketAdapter = BasketWidgetAdapter(isClickable)
        binding.basketRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.basketRecyclerView.adapter = basketAdapter
    }

    fun addBasketItems(items: List<BasketSummaryData>) {
        basketAdapter?.setItems(items)
    }

    fun setupPaymentTitleVisibility(isVisible: Boolean) {
        binding.paymentSummaryTitle.isVisible = isVisible
    }

    fun setDarkBasketTheme() {
        isLoyaltyDarkTheme = true
    }

    fun showTotalPrice(data: BreakdownAmountData) {
        showBreakdownRows(false)
        binding.totalPriceText.text = UnitsConverter.doubleToMoney(data.totalPrice, data.displayCurrency)
    }

    fun showPriceBreakdown(data: BreakdownAmountData) {
        showBreakdownRows(true)
        binding.totalPriceText.text = UnitsConverter.doubleToMoney(data.totalPrice, data.displayCurrency)
        // A null pay-now or desk amount is shown as zero in money form rather than hiding its row.
        binding.payNowPriceText.text = UnitsConverter.doubleToMoney(data.payNowPrice ?: 0.0, data.displayCurrency)
        // What is due at the desk is charged in the supplier's currency.
        binding.payPickupText.text = UnitsConverter.doubleToMoney(data.payDeskPrice ?: 0.0, data.priceCurrency ?: data.displayCurrency)
        // Both pay-later views appear only when a label exists and the value is above zero. For
        // example, a label with value 0.0 or null hides them.
        val hasPayLater = data.payLaterLabel != null && (data.payLaterValue ?: 0.0) > 0.0
        binding.payLaterLabel.isVisible = hasPayLater
        binding.payLaterText.isVisible = hasPayLater
        if (hasPayLater) {
            binding.payLaterLabel.text = data.payLaterLabel
            binding.payLaterText.text = UnitsConverter.doubleToMoney(data.payLaterValue, data.displayCurrency)
        }
    }

    private fun showBreakdownRows(show: Boolean) {
        binding.payNowLabel.isVisible = show
        binding.payNowPriceText.isVisible = show
        binding.payPickupLabel.isVisible = show
        binding.payPickupText.isVisible = show
        // When showing, the pay-later views are left for showPriceBreakdown to decide. When
        // hiding, they are hidden here too, so going back to the total alone leaves no pay-later
        // row from an earlier breakdown.
        if (!show) {
            binding.payLaterLabel.isVisible = false
            binding.payLaterText.isVisible = false
        }
    }

    fun displayPayNowAsPaid() {
        // This only replaces the label text. No method in this class puts back the earlier label.
        binding.payNowLabel.text = context.getString(R.string.basket_paid)
    }

    fun displayPayAtPickupAsDueAtPickup() {
        binding.payPickupLabel.text = context.getString(R.string.basket_due_at_pickup)
    }

    fun showDeskWarning(text: CharSequence) {
        // A blank text hides the warning, but the text is still assigned.
        binding.payAtDeskWarning.isVisible = text.isNotBlank()
        binding.payAtDeskWarning.text = text
    }

    fun showPayLaterWarning(text: String) {
        binding.payLaterWarning.isVisible = text.isNotBlank()
        binding.payLaterWarning.text = text
    }

    fun addLoyaltyView(loyaltyValues: Pair<String, String>, isPaymentSummary: Boolean) {
        binding.loyaltyView.isVisible = true
        // The dark chip needs both the dark flag and a non-payment-summary context. For example,
        // with the dark flag set and isPaymentSummary true, the light view is used.
        if (isLoyaltyDarkTheme && !isPaymentSummary) {
            binding.loyaltyView.showDarkView(loyaltyValues)
        } else {
            binding.loyaltyView.showLightView(loyaltyValues)
        }
    }
}
