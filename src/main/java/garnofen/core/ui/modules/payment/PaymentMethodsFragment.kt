/*
 * Shows a payment-method picker for card, Google Pay and PayPal, and keeps its radio buttons in
 * step with a PaymentViewModel owned by the parent fragment. The view model's set of payment
 * methods decides which options appear and which one is picked first. Its Google Pay response
 * shows or hides a Google Pay summary, and its chosen method checks the matching button. A user
 * click checks a button and records tracking. The shared checked-change listener then turns that
 * button into a PaymentMethodType, redraws every option and writes the choice back to the view
 * model.
 */
package garnofen.core.ui.modules.payment

import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import garnofen.core.R
import garnofen.core.databinding.CtPaymentMethodsBinding
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel

class PaymentMethodsFragment : Fragment() {

    // Preventing double clicks. This is used in the Google Pay flow.
    private var googlePayLastClickTime: Long = 0

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window makes checkNotNull throw IllegalStateException.
     */
    private var _binding: CtPaymentMethodsBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the parent fragment, so this fragment and its parent use the same PaymentViewModel
     * instance.
     */
    internal val viewModel: PaymentViewModel by viewModels(ownerProducer = { requireParentFragment() } )

    companion object {
        fun newInstance() = PaymentMethodsFragment()
    }

    /**
     * Fires for both checking and unchecking, but only a check acts. When onPaymentMethodSelected
     * unchecks the other buttons, the callbacks come back here with isChecked false and stop,
     * which ends the chain.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) {
            // A button id not listed here returns without selecting anything.
            val paymentMethod = when (button.id) {
                R.id.google_pay_radio_button -> PaymentMethodType.GOOGLE_PAY
                R.id.credit_card_radio_button -> PaymentMethodType.CARD
                R.id.rdbPayPal -> PaymentMethodType.PAYPAL
                else -> return@OnCheckedChangeListener
            }

            onPaymentMethodSelected(paymentMethod)
        }
    }

    private fun displayCreditCardRadioButtonIcon(paymentMethod: PaymentMethodType) {
        // Does nothing until the payment methods have been emitted. With only one method the icon
        // is left as set up, for example the transparent drawable from setUpCardSingleView.
        val size = viewModel.paymentMethods.value?.size ?: return
        if (size > 1) {
            if (paymentMethod == PaymentMethodType.CARD)
                binding.creditCardRadioButton.setButtonDrawable(R.drawable.ct_custom_button_check)
            else
                binding.creditCardRadioButton.setButtonDrawable(R.drawable.ct_custom_button_uncheck)
        }
    }

    private fun listenToUserSelection() {
        with(binding) {
            googlePayRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
            creditCardRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
            rdbPayPal.setOnCheckedChangeListener(onCheckedChangeListener)
            // Each click handler checks its own button, which runs the checked-change listener.
            // Tracking is sent on every click, even when that button was already checked.
            googlePayRadioButton.setOnClickListener {
                googlePayRadioButton.isChecked = true
                viewModel.trackPaymentMethodSelected("googlepay")
            }
            creditCardRadioButton.setOnClickListener {
                creditCardRadioButton.isChecked = true
                viewModel.trackPaymentMethodSelected("credit card")
            }
            rdbPayPal.setOnClickListener {
                rdbPayPal.isChecked = true
                viewPayPal.visibility = View.VISIBLE
                viewModel.trackPaymentMethodSelected("paypal")
            }
            // Clears the current selection to NONE, then asks the view model for Google Pay data
            // again, at most once per second.
            googlePaymentChangeLink.setOnClickListener {
                lockDoubleClick {
                    viewModel.updatePaymentMethodSelected(PaymentMethodType.NONE)
                    viewModel.fetchGooglePayPaymentData()
                }
            }
        }
    }

    // Prevent double clicks on the Google Pay change link
    private fun lockDoubleClick(block: () -> Unit) {
        // For example, an accepted click at 5000 ms followed by one at 5600 ms gives 600, so the
        // second is dropped. Dropped clicks do not move the timestamp, so the second is measured
        // from the last accepted click.
        val lapsedTime = SystemClock.elapsedRealtime() - googlePayLastClickTime
        if (lapsedTime < 1000) return
        googlePayLastClickTime = SystemClock.elapsedRealtime()
        block()
    }

    /**
     * Sets every button and panel explicitly from the one chosen type, so at most one option stays
     * checked and visible.
     */
    private fun onPaymentMethodSelected(paymentMethod: PaymentMethodType) {
        with(binding) {
            displayCreditCardRadioButtonIcon(paymentMethod)
            creditCardPaymentView.isVisible = paymentMethod == PaymentMethodType.CARD
            creditCardRadioButton.isChecked = paymentMethod == PaymentMethodType.CARD
            googlePayRadioButton.isChecked = paymentMethod == PaymentMethodType.GOOGLE_PAY
            rdbPayPal.isChecked = paymentMethod == PaymentMethodType.PAYPAL
            viewPayPal.isVisible = paymentMethod == PaymentMethodType.PAYPAL
            viewModel.updatePaymentMethodSelected(paymentMethod)
        }
    }

    /**
     * With a card as the only method, the other options are hidden and the radio indicator is made
     * transparent.
     */
    private fun setUpCardSingleView() {
        with(binding) {
            paymentMethods.isVisible = true
            googlePayRadioButton.isVisible = false
            rdbPayPal.isVisible = false
            creditCardPaymentView.isVisible = true
            creditCardRadioButton.setButtonDrawable(android.R.color.transparent)
        }
    }

    private fun setUpCardView() {
        with(binding) {
            paymentMethods.isVisible = true
            creditCardPaymentView.isVisible = true
            creditCardRadioButton.setButtonDrawable(R.drawable.ct_custom_button_check)
        }
    }

    private fun setUpGooglePaymentView() {
        binding.googlePayRadioButton.isVisible = true
    }

    private fun setUpGoogleView(googlePayResponse: GooglePayResponse?) {
        // When Google Pay data is present, its description is shown and the radio button stops
        // taking clicks. Otherwise the button takes clicks again and the summary is hidden.
        if (googlePayResponse is GooglePayResponse.GooglePayResponseData) {
            binding.googlePaymentChangeLink.paintFlags = binding.googlePaymentChangeLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.googlePayRadioButton.isClickable = false
            binding.googlePayRadioButton.isClickable = false
            binding.googlePaymentView.isVisible = true
            binding.googlePaymentCardText.text = googlePayResponse.description
        } else {
            binding.googlePayRadioButton.isClickable = true
            binding.googlePayRadioButton.isClickable = true
            binding.googlePaymentView.isVisible = false
        }
    }

    private fun setUpPayPalView() {
        binding.rdbPayPal.isVisible = true
    }

    /**
     * Checks run in order. NONE wins even alongside other entries. A lone CARD gets the
     * single-card layout. For example, {CARD, PAYPAL} selects CARD, shows the card view and shows
     * the PayPal button. An empty set, or a single method other than CARD, changes nothing.
     */
    private fun setupPaymentMethods(paymentMethods: Set<PaymentMethodType>) {
        if (paymentMethods.contains(PaymentMethodType.NONE)) {
            viewModel.updatePaymentMethodSelected(PaymentMethodType.NONE)
            binding.paymentMethods.isVisible = false
            return
        }
        if (paymentMethods.size == 1 && paymentMethods.contains(PaymentMethodType.CARD)) {
            viewModel.updatePaymentMethodSelected(PaymentMethodType.CARD)
            setUpCardSingleView()
            return
        }
        if (paymentMethods.size > 1) {
            viewModel.updatePaymentMethodSelected(PaymentMethodType.CARD)
            setUpCardView()
            if (paymentMethods.contains(PaymentMethodType.GOOGLE_PAY)) {
                setUpGooglePaymentView()
            }
            if (paymentMethods.contains(PaymentMethodType.PAYPAL)) {
                setUpPayPalView()
            }
        }
    }

    /**
     * Checking a button here also fires the shared checked-change listener, which redraws the
     * options. Any other type leaves the current checks as they are.
     */
    private fun updateCheckedPaymentMethod(selectedPaymentMethod: PaymentMethodType) {
        with(binding) {
            when (selectedPaymentMethod) {
                PaymentMethodType.CARD -> creditCardRadioButton.isChecked = true
                PaymentMethodType.GOOGLE_PAY -> googlePayRadioButton.isChecked = true
                PaymentMethodType.PAYPAL -> rdbPayPal.isChecked = true
                else -> { /* No radio button selection */ }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the inflated view is not attached to the container here; the fragment's
        // returned view is added by the framework.
        _binding = CtPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; later binding reads would then fail
        // instead of touching a destroyed layout.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the view model the card payment view each time this fragment's view is created.
        viewModel.initPaymentLibrary(binding.creditCardPaymentView)

        with(viewModel) {
            // The observers are tied to viewLifecycleOwner, so they stop before onDestroyView
            // clears the binding.
            paymentMethods.observe(viewLifecycleOwner, ::setupPaymentMethods)
            googlePayResponse.observe(viewLifecycleOwner, ::setUpGoogleView)
            chosenPaymentMethod.observe(viewLifecycleOwner, ::updateCheckedPaymentMethod)
        }

        listenToUserSelection()
    }
}
