/*
 * Shows a bottom sheet where the user picks pay today or pay later for a car and then confirms.
 * newInstance packs a day count, a pick-up date string and CarBlockData into the arguments.
 * onAttach injects the ViewModel factory, and onViewCreated reads the arguments, asks the view
 * model for the formatted date, feeds the car block through LiveData and fills the texts. The
 * choice is kept in PayLaterViewModel. The details button sends it back through a fragment result
 * under PAY_LATER_REQUEST_KEY and then dismisses the sheet.
 */
package garnofen.core.ui.modules.payLater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtPayLaterVehicleAvailabityBottomSheetBinding
import garnofen.core.ui.modules.payLater.di.DaggerPayLaterComponent
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.escapeHtmlTags
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class PayLaterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; it must be injected before viewModel is first read, because the viewModels
     * delegate creates the view model lazily with this factory.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private val viewModel: PayLaterViewModel by viewModels { viewModelFactoryModule }

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private var _binding: CtPayLaterVehicleAvailabityBottomSheetBinding? = null

    private val binding get() = _binding!!

    private fun initBottomSheetBehavior() {
        // The root's parent is the sheet container; the cast fails if the root has no parent yet.
        // Opening expanded with skipCollapsed means that dragging down hides the sheet instead of
        // stopping at a collapsed height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    private fun initDynamicPayLaterTexts(date: String) {
        with(viewModel) {
            binding.apply {
                layoutPaymentOptions.rdbPayLater.text = languages.get(R.string.Pay_Later_Pay_By, date)
                // The explainer resource is built with the bold tags passed in, then ${x} becomes
                // 0.00 formatted as money in the view model's currencyCode, and ${y} becomes the
                // computed date.
                val formattedString = resources.escapeHtmlTags(
                    R.string.Pay_Later_Payment_Explainer,
                    "<b>",
                    "</b>"
                ).replacePlaceholders(
                    mapOf(
                        "\${x}" to UnitsConverter.doubleToMoney(ZERO_DEPOSIT_VALUE, currencyCode),
                        "\${y}" to date
                    )
                )
                // Legacy HTML parsing renders the bold tags, and trim drops any leading or
                // trailing whitespace the parse leaves.
                txtPayLaterInfo.text =
                    HtmlCompat.fromHtml(formattedString, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            with(layoutPaymentOptions) {
                rdgPaymentOptions.setOnCheckedChangeListener { _, checkedId ->

                    val paymentOption = when (checkedId) {
                        rdbPayToday.id -> PaymentOptions.PAY_TODAY
                        else -> PaymentOptions.PAY_LATER
                    }

                    viewModel.updatePaymentOption(paymentOption)

                    // INVISIBLE rather than GONE keeps the info text's space, so the sheet's
                    // height stays the same when the choice toggles.
                    txtPayLaterInfo.visibility = when (checkedId) {
                        rdbPayLater.id -> VISIBLE
                        else -> INVISIBLE
                    }
                }
            }

            btnPayLaterSheetViewDetails.setOnClickListener {
                // The listener registered for PAY_LATER_REQUEST_KEY receives the enum under
                // PAYMENT_OPTION_SELECTED. If the user never changed the radio group, that value
                // is PAY_TODAY.
                setFragmentResult(
                    PAY_LATER_REQUEST_KEY,
                    bundleOf(PAYMENT_OPTION_SELECTED to viewModel.paymentOption)
                )

                dismiss()
            }
        }
    }

    private fun observeCarBlockData() {
        viewModel.carBlockDataState.observe(viewLifecycleOwner) { carBlockData ->
            binding.viewCarBlock.initCarBlockWithData(carBlockData, viewModel.languages)
        }
    }

    /**
     * Injection happens here so the factory is ready before onViewCreated touches viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerPayLaterComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CtPayLaterVehicleAvailabityBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBottomSheetBehavior()

        val carBlockData = arguments?.getParcelable<CarBlockData>(CAR_BLOCK_KEY)
        // Missing arguments give 0 days and an empty date string, and both are passed on as they
        // are.
        val payQtyDays = arguments?.getLong(PAY_QTY_DAYS_KEY) ?: 0L
        val pickUpDate = arguments?.getString(PICK_UP_DATE_KEY) ?: ""

        // Delegates to DateTimeUtils.deductDaysAndFormat with the pick-up date and the day count,
        // and the result is used in both the radio label and the explainer.
        val pickUpDateFormatted = viewModel.toDateInFull(pickUpDate, payQtyDays)

        // The value is set before observing; LiveData then hands the latest value to the new
        // observer, and that may be null if the argument was absent.
        viewModel.initCarBlock(carBlockData)
        observeCarBlockData()
        initDynamicPayLaterTexts(pickUpDateFormatted)

        initListeners()
    }

    companion object {

        const val PAY_LATER_REQUEST_KEY = "pay_later_request_key"
        const val PAYMENT_OPTION_SELECTED = "payment_option_selected"

        /**
         * Formatted as money to fill the explainer's ${x} placeholder.
         */
        private const val ZERO_DEPOSIT_VALUE = 0.00

        /**
         * Used by showBottomSheet as the fragment tag.
         */
        private const val PAY_LATER_TAG = "PayLaterTag"
        private const val PAY_QTY_DAYS_KEY = "key_pay_qty_days"
        private const val PICK_UP_DATE_KEY = "key_pick_up_date"
        private const val CAR_BLOCK_KEY = "key_car_block"

        /**
         * CarBlockData goes into the Bundle as a Parcelable and is read back with getParcelable in
         * onViewCreated.
         */
        fun newInstance(payQtyDays: Long, pickUpDate: String, carBlockData: CarBlockData): PayLaterBottomSheet =
            PayLaterBottomSheet().apply {
                arguments = bundleOf(
                    PAY_QTY_DAYS_KEY to payQtyDays,
                    PICK_UP_DATE_KEY to pickUpDate,
                    CAR_BLOCK_KEY to carBlockData
                )
            }

        fun showBottomSheet(fragmentManager: FragmentManager, fragment: BottomSheetDialogFragment) =
            fragmentManager.show(fragment, PAY_LATER_TAG)
    }
}
