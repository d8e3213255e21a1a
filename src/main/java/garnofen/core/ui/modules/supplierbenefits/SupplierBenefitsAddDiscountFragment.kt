/*
 * Shows a form where the user picks a supplier and a code type and enters a benefit code, then
 * hands the result back to the caller as a fragment result. The fragment keeps no form state of
 * its own: it sends each supplier click, code-type pick, text edit and Apply click to the view
 * model, and redraws the views from the view model's LiveData. Dagger must fill the factory in
 * onAttach before the view model is first used in onViewCreated. Apply sends "SPB_REQUEST_KEY"
 * with the benefit under KEY_NEW_BENEFITS. The back key and the toolbar arrow send an empty
 * "SPB_CANCEL_KEY" bundle.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.os.Bundle
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSupplierBenefitsAddDiscountFragmentBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import by.kirich1409.viewbindingdelegate.viewBinding

class SupplierBenefitsAddDiscountFragment :
    Fragment(R.layout.ct_supplier_benefits_add_discount_fragment) {

    /**
     * Set by Dagger in onAttach. The viewModels lambda below reads it only when the view model is
     * first needed, so that first use must come after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: CtSupplierBenefitsAddDiscountFragmentBinding by viewBinding(CtSupplierBenefitsAddDiscountFragmentBinding::bind)

    /**
     * Scoped to this fragment through the viewModels delegate, so the state it receives from
     * addBenefitsAvailable outlives view recreation, such as a rotation.
     */
    internal val viewModel: SupplierBenefitsAddDiscountViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy so that requireContext runs only on first use, while the fragment is attached. A
     * supplier click passes only that supplier's xmlType to the view model.
     */
    private val suppliersAdapter by lazy {
        SupplierBenefitsAddDiscountAdapter(requireContext()) { supplier ->
            viewModel.onSupplierChange(supplier.xmlType)
        }
    }

    /**
     * The ArrayAdapter shows each code type in the dropdown by its toString().
     */
    private val codeTypesAdapter by lazy {
        ArrayAdapter<SupplierBenefitsCodeTypeVO>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item
        )
    }

    /**
     * A single stored instance, so onViewCreated can remove the same watcher and add it back.
     * Every text change, typed or set from code, is sent to the view model.
     */
    private val benefitCodeWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBenefitCodeChange(s.toString())
            }
        }
    }

    /**
     * Shared by the back key and the toolbar arrow, so both end the screen with the same empty
     * cancel result.
     */
    private fun closeAndSetCanceledResult() {
        setFragmentResult(
            "SPB_CANCEL_KEY",
            Bundle()
        )
        closeFragment()
    }

    private fun createCodeTypesAdapter() {
        binding.txtSupplierBenefitsCodeType.setOnItemClickListener { _, _, position, _ ->
            codeTypesAdapter.getItem(position)?.let {
                viewModel.onCodeTypeChange(it)
            }
        }

        binding.txtSupplierBenefitsCodeType.setAdapter(codeTypesAdapter)
    }

    /**
     * Runs on every suppliers emission. It replaces the whole list and sets the adapter again.
     */
    private fun createSupplierAdapter(suppliers: List<SupplierBenefitsAvailable>) {
        suppliersAdapter.suppliers = suppliers
        binding.rcvSupplierBenefitsSuppliers.adapter = suppliersAdapter
    }

    private fun modifyInputMode(fragmentActivity: FragmentActivity) {
        // Changes the host activity's window, so the content pans above the keyboard instead of
        // being resized.
        fragmentActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun observeChanges() {
        viewModel.codeTypes.observe(viewLifecycleOwner) { codeTypes ->
            codeTypesAdapter.clear()
            codeTypesAdapter.addAll(codeTypes)
            // Moves focus to the supplier list each time the code-type options are refreshed.
            binding.rcvSupplierBenefitsSuppliers.requestFocus()
        }

        viewModel.currentXmlType.observe(viewLifecycleOwner) { codeType ->
            suppliersAdapter.updateSelection(codeType)
        }

        viewModel.currentCodeType.observe(viewLifecycleOwner) { codeType ->
            binding.txtSupplierBenefitsCodeType.setText(codeType.toString(), false)
            binding.includeCode.txtSupplierBenefitsCode.requestFocus()
        }

        // A code type's preset code replaces the typed one, so the field shows the code Apply sends.
        viewModel.currentBenefitCode.observe(viewLifecycleOwner) { benefitCode ->
            val editText = binding.includeCode.txtSupplierBenefitsCode
            // Calling setText fires the watcher, which sends the same value back. If the user
            // types "AB", the view model emits "AB", the texts match, and the field and cursor are
            // left alone instead of being reset on every keystroke.
            if (editText.text.toString() != benefitCode) {
                editText.setText(benefitCode)
                // Puts the cursor after the new text so the user can keep typing.
                editText.setSelection(benefitCode.length)
            }
        }

        viewModel.applyValidation.observe(viewLifecycleOwner) { enableApply ->
            binding.btnSupplierBenefitsApply.isEnabled = enableApply
        }

        viewModel.codeValidation.observe(viewLifecycleOwner) { isValid ->
            val txtSupplierBenefitsCodeValidationMessage =
                binding.includeCode.txtSupplierBenefitsCodeValidationMessage

            // The validation state has three values. Null means nothing to judge yet, so the
            // stroke goes back to neutral grey and the message is hidden. True or false picks
            // green or red styling.
            if (isValid != null) {
                val validationColor: Int
                val validationMessageText: String
                val drawableResId: Int

                if (isValid) {
                    validationColor = R.color.ct_green
                    updateSupplierBenefitsInputStrokeColor(validationColor)
                    validationMessageText = getString(R.string.Validation_Looks_Good)
                    drawableResId = R.drawable.ct_check_circle_green

                } else {
                    validationColor = R.color.ct_red
                    updateSupplierBenefitsInputStrokeColor(validationColor)
                    validationMessageText = getString(R.string.Sup_Ben_Promo_Validation_Error)
                    drawableResId = R.drawable.ct_error
                }

                updateRegexValidationMessage(
                    validationMessageText,
                    validationColor,
                    drawableResId
                )
                txtSupplierBenefitsCodeValidationMessage.visibility = View.VISIBLE
            } else {
                updateSupplierBenefitsInputStrokeColor(R.color.ct_grey_darker)
                txtSupplierBenefitsCodeValidationMessage.visibility = View.GONE
            }
        }

        // Each emission returns the benefit as a parcelable and closes this screen.
        viewModel.applyBenefit.observe(viewLifecycleOwner) { benefit ->
            val bundle = Bundle()
            bundle.putParcelable(KEY_NEW_BENEFITS, benefit)
            setFragmentResult("SPB_REQUEST_KEY", bundle)
            closeFragment()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.navButton(R.drawable.ct_arrow_back_black_24dp) {
            closeAndSetCanceledResult()
        }
    }

    /**
     * Sets the message text, its color and a leading icon only. Showing or hiding the message is
     * left to the caller.
     */
    private fun updateRegexValidationMessage(
        textMessage: String,
        textColor: Int,
        drawableRes: Int
    ) {
        val txtSupplierBenefitsCodeValidationMessage =
            binding.includeCode.txtSupplierBenefitsCodeValidationMessage
        txtSupplierBenefitsCodeValidationMessage.text = textMessage
        txtSupplierBenefitsCodeValidationMessage.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        )
        txtSupplierBenefitsCodeValidationMessage.setCompoundDrawablesWithIntrinsicBounds(
            drawableRes, 0, 0, 0
        )
    }

    private fun updateSupplierBenefitsInputStrokeColor(color: Int) {
        // Takes a color resource id and resolves it to a color int before setting the box stroke.
        binding.includeCode.txtSupplierBenefitsInput.boxStrokeColor =
            ContextCompat.getColor(requireContext(), color)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dagger injects here so that viewModelFactory is set before onViewCreated first reads
        // viewModel.
        DaggerSupplierBenefitsAddDiscountComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().also { activity ->
            modifyInputMode(activity)

            // Bound to viewLifecycleOwner, so this back handler goes away when the view is
            // destroyed.
            activity.onBackPressedHandler(viewLifecycleOwner) {
                closeAndSetCanceledResult()
            }
        }

        setupToolbar()

        val arguments: Bundle? = arguments
        val benefitsAvailable: ArrayList<SupplierBenefitsAvailable>? =
            arguments?.getParcelableArrayList(KEY_BENEFITS_AVAILABLE)
        val benefitToEdit: SupplierBenefitsAvailable? =
            arguments?.getParcelable(KEY_BENEFIT_EDIT)

        // Seeds the view model only when it has no suppliers yet. After view recreation the kept
        // state wins and the arguments are not applied again. The !! throws if the fragment was
        // built without the benefits list that newInstance always puts in.
        if (viewModel.suppliers.value == null) {
            viewModel.addBenefitsAvailable(benefitsAvailable!!, benefitToEdit)
        }

        viewModel.suppliers.observe(viewLifecycleOwner) { suppliers ->
            createSupplierAdapter(suppliers)
        }

        createCodeTypesAdapter()
        observeChanges()
        binding.includeCode.txtSupplierBenefitsCode.addTextChangedListener(benefitCodeWatcher)

        binding.btnSupplierBenefitsApply.also { btnSupplierBenefitsApply ->
            if (benefitToEdit != null) {
                btnSupplierBenefitsApply.text = getString(R.string.Sup_Ben_Update)
            }
            btnSupplierBenefitsApply.setOnClickListener {
                viewModel.onApplyPromoDiscount()
            }
        }

        binding.includeCode.txtSupplierBenefitsCode.also { txtSupplierBenefitsCode ->
            txtSupplierBenefitsCode.also { editText ->
                // Swap the watcher out so restoring the saved code does not trigger it
                editText.removeTextChangedListener(benefitCodeWatcher)
                // The watcher was removed in the previous step, so restoring the saved code does
                // not send it back to the view model again.
                editText.setText(viewModel.currentBenefitCode.value)
                editText.addTextChangedListener(benefitCodeWatcher)
                // Cursor at the end of the restored text.
                editText.setSelection(editText.text.toString().length)
            }
        }


    }

    companion object {

        private const val KEY_BENEFITS_AVAILABLE = "benefitsKey"
        private const val KEY_BENEFIT_EDIT = "benefitEditKey"
        const val KEY_NEW_BENEFITS = "newBenefits"
        /**
         * Leaving benefitToEdit null opens the form to add a benefit. Passing a benefit opens it
         * to edit that benefit.
         */
        fun newInstance(
            benefitsAvailable: ArrayList<SupplierBenefitsAvailable>,
            benefitToEdit: SupplierBenefitsAvailable? = null
        ): SupplierBenefitsAddDiscountFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_BENEFITS_AVAILABLE, benefitsAvailable)
            bundle.putParcelable(KEY_BENEFIT_EDIT, benefitToEdit)

            return SupplierBenefitsAddDiscountFragment().also {
                it.arguments = bundle
            }
        }


    }
}
