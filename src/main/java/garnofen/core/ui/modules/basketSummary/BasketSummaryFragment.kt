/*
 * Shows a basket price summary whose layout and data sources depend on a DisplayType read from the
 * fragment arguments. Dagger injects the view-model factory in onAttach, and the
 * BasketSummaryViewModel is built lazily from that factory on first use. After the view is
 * created, setupViewsByDisplayType picks the views, the extra observers and the basket update call
 * for the mode. setUpBasketObservables then routes the view model's LiveData into the basket
 * widget and the toolbar total. Every observer is tied to viewLifecycleOwner, so the callbacks
 * stop before onDestroyView clears the binding.
 */
package garnofen.core.ui.modules.basketSummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtBasketSummaryBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.basketSummary.di.DaggerBasketSummaryComponent
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.appComponentForChild
import garnofen.core.utils.flipVisibility
import javax.inject.Inject

class BasketSummaryFragment : Fragment() {

    private lateinit var displayType: DisplayType

    private var booking: Booking? = null

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private val viewModel: BasketSummaryViewModel by viewModels(
        factoryProducer = { viewModelFactoryModule }
    )

    private var _binding: CtBasketSummaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because the lazy delegate's factoryProducer
        // reads the lateinit viewModelFactoryModule.
        DaggerBasketSummaryComponent
            .builder()
            .appComponent(appComponentForChild())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtBasketSummaryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the argument is missing, the fragment falls back to RENTAL_FLOW, the interactive
        // collapsible basket.
        displayType = arguments?.getSerializable(KEY_DISPLAY_TYPE) as DisplayType? ?: DisplayType.RENTAL_FLOW
        // This stays null when newInstance got no booking, because the BOOKING key is then never
        // written.
        booking = arguments?.getSerializable(BOOKING) as Booking?

        setupViewsByDisplayType()
        // The mode-specific setup runs first, so the basket adapter is initialised before the
        // common observers deliver items.
        setUpBasketObservables()
    }

    private fun changeSummaryWordsToPast() {
        // In confirmation and manage modes the payment has already happened, so the labels are
        // switched to past tense; the flow modes keep the default wording.
        when (displayType) {
            DisplayType.BOOKING_CONFIRMATION,
            DisplayType.MANAGE_BOOKING -> {
                binding.basketWidget.displayPayNowAsPaid()
                binding.basketWidget.displayPayAtPickupAsDueAtPickup()
            }
            else -> Unit
        }
    }

    private fun onBasketWidgetClick() {
        binding.vehicleSummaryToolbarContainer.setOnClickListener {
            viewModel.trackBasketClickEvent()
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            // Reads the overlay state after the flip: an open basket (overlay visible) gets
            // elevation 0, and a closed one gets 5.
            ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, if (binding.backgroundOverlay.isVisible) 0f else 5f)
        }

        // Tapping the overlay closes the basket, but unlike the toolbar it neither tracks the
        // click nor resets the elevation.
        binding.backgroundOverlay.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
        }
    }

    private fun processBasketSummaryUI(basketSummaryUI: BasketSummaryViewModel.BasketSummaryUI) {
        when (basketSummaryUI) {
            is BasketSummaryViewModel.BasketSummaryUI.OnShowPriceBreakdown -> {
                binding.basketWidget.showPriceBreakdown(basketSummaryUI.breakdownAmountData)
                // Reapplied on each breakdown update, since showPriceBreakdown may reset the
                // widget's labels.
                changeSummaryWordsToPast()
            }
            is BasketSummaryViewModel.BasketSummaryUI.OnShowTotalPrice -> {
                binding.basketWidget.showTotalPrice(basketSummaryUI.breakdownAmountData)
            }
            else -> Unit
        }
    }

    /**
     * Common observer binding for BasketSummaryFragment
     * */
    private fun setUpBasketObservables() {
        viewModel.basketSummaryUI.observe(viewLifecycleOwner) { processBasketSummaryUI(it) }
        // The pair carries the numeric total first and the nullable currency second.
        viewModel.basketTotal.observe(viewLifecycleOwner) { showBasketTotal(it.first, it.second) }
        viewModel.basketItemsState.observe(viewLifecycleOwner) { basketWidgetItems -> binding.basketWidget.addBasketItems(basketWidgetItems) }

        viewModel.isLoyaltyAvailable().observe(viewLifecycleOwner) {
            if (it)
                // Only RENTAL_FLOW shows loyalty in the expandable basket; all other modes pass
                // true to the summary variant.
                setUpLoyaltyView(displayType != DisplayType.RENTAL_FLOW)
        }
    }

    private fun setUpBasketSummaryView() {
        binding.basketWidget.initBasketAdapter(isClickable = false, requireContext())
        binding.vehicleSummaryToolbarContainer.isVisible = false
        binding.basketWidget.setupPaymentTitleVisibility(false)
        binding.basketWidget.isVisible = true
        binding.backgroundOverlay.isVisible = true
        binding.basketWidget.showDeskWarning(viewModel.getExtrasAddedText())
    }

    private fun setUpBasketView() {
        binding.basketWidget.setDarkBasketTheme()
        binding.basketWidget.initBasketAdapter(isClickable = true, requireContext())
        binding.vehicleSummaryToolbarContainer.isVisible = true
        binding.basketWidget.setupPaymentTitleVisibility(true)
        binding.basketWidget.isGone = true
        binding.backgroundOverlay.isGone = true
    }

    /**
     * Setups Loyalty view depending from where [BasketSummaryFragment] is used
     *
     * @param isPaymentSummary flag for differentiating whether the basket is used as a summary
     * or in the rental flow
     */
    private fun setUpLoyaltyView(isPaymentSummary: Boolean = false) {
        val isDark = when {
            // As a summary, the widget follows the system dark mode; in the rental flow it uses
            // the basket widget's own loyalty theme flag.
            isPaymentSummary -> ThemeUtil.isDarkMode(binding.basketWidget.context)
            else -> binding.basketWidget.isLoyaltyDarkTheme
        }
        if (viewModel.isLoyaltyEnabled()) {
            // When used as a summary - add Loyalty view only if membershipID is present
            if (!isPaymentSummary || (isPaymentSummary && viewModel.isMembershipIdPresent())) {
                // A null UI value from the view model means nothing is added.
                viewModel.getLoyaltyUIValues(isDark)?.let {
                    binding.basketWidget.addLoyaltyView(it, isPaymentSummary)
                }
            }
        }
    }

    private fun setUpPayLaterObservable() {
        // The safe call leaves no observer attached when the view model has no payment-option
        // source. Each change recalculates the basket, and the warning is shown only in
        // PAYMENT_FLOW.
        viewModel.paymentOptionObservable?.observe(viewLifecycleOwner) { _ ->
            viewModel.updateBasket()
            if (displayType == DisplayType.PAYMENT_FLOW) {
                showPayLaterWarning()
            }
        }
    }

    private fun setUpRentalFlowObservables() {
        // Each change to insurance or extras first recalculates the basket in the view model, then
        // shakes the toolbar switch to signal that the price changed.
        viewModel.isPremiumInsuranceAdded?.observe(viewLifecycleOwner) {
            viewModel.onInsuranceChange()
            shakeBasket()
        }

        viewModel.isZeroExcessInsuranceAdded?.observe(viewLifecycleOwner) {
            viewModel.onZeroExcessChange()
            shakeBasket()
        }

        viewModel.isExtrasAdded?.observe(viewLifecycleOwner) {
            viewModel.onExtrasChange()
            shakeBasket()
        }
    }

    private fun setupViewsByDisplayType() {
        when (displayType) {
            DisplayType.RENTAL_FLOW -> {
                // Rental flow only: the widget starts collapsed behind the toolbar and opens on a
                // tap.
                onBasketWidgetClick()
                setUpRentalFlowObservables()
                setUpPayLaterObservable()
                setUpBasketView()
            }

            DisplayType.PAYMENT_FLOW -> {
                // The payment flow builds the basket from the view model's current selection,
                // while the booking modes below pass the booking from the arguments.
                viewModel.updateBasket()
                setUpPayLaterObservable()
                setUpBasketSummaryView()
            }

            DisplayType.BOOKING_CONFIRMATION -> {
                viewModel.updateBasket(booking)
                setUpBasketSummaryView()
                // The pay-later warning is shown once here, whereas PAYMENT_FLOW shows it again on
                // each payment option change.
                showPayLaterWarning()
            }

            DisplayType.MANAGE_BOOKING -> {
                viewModel.updateBasket(booking)
                setUpBasketSummaryView()
            }
        }
    }

    private fun shakeBasket() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.ct_shake_basket)
        binding.vehicleSummarySwitch.startAnimation(animation)
    }

    private fun showBasketTotal(totalPrice: Double, currency: String?) {
        // UnitsConverter turns the double total and the optional currency into the text shown in
        // the toolbar.
        binding.detailsToolbarSummary.text = UnitsConverter.doubleToMoney(totalPrice, currency)
    }

    private fun showPayLaterWarning() {
        // The view model supplies blank text when no warning applies.
        binding.basketWidget.showPayLaterWarning(viewModel.getPayLaterWarningTextOrBlank())
    }

    companion object {
        private const val KEY_DISPLAY_TYPE = "keyDisplayType"
        private const val BOOKING = "booking"

        /**
         * Builds the arguments that onViewCreated reads back under the same two keys.
         */
        fun newInstance(displayType: DisplayType, booking: Booking? = null): BasketSummaryFragment {
            val args = Bundle()
            val fragment = BasketSummaryFragment()
            args.putSerializable(KEY_DISPLAY_TYPE, displayType)
            booking?.let { args.putSerializable(BOOKING, booking) }
            fragment.arguments = args
            return fragment
        }

        enum class DisplayType {
            BOOKING_CONFIRMATION, MANAGE_BOOKING, PAYMENT_FLOW, RENTAL_FLOW
        }
    }
}
