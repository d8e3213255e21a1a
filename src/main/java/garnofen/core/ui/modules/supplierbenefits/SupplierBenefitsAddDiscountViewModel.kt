/*
 * Backs a form where the user picks a supplier, then one of its code types, then types a benefit
 * code, and finally applies that benefit. addBenefitsAvailable must run first: it fills the list
 * that every lookup reads, publishes one entry per supplier and selects a supplier, either the
 * first one or the one being edited. The change handlers then run in order. A supplier change
 * resets the code type list and validation. A code type change finds the matching benefit, which
 * may pre-fill the code and sets the regex. A code change re-runs validation and the apply-button
 * state. Supplier, code type and apply steps each send an analytics action.
 */
package garnofen.core.ui.modules.supplierbenefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.ActionEvent
import analytics.AnalyticsTracker
import garnofen.core.data.pojo.SupplierBenefitsAvailable

internal class SupplierBenefitsAddDiscountViewModel(
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Set only by addBenefitsAvailable; every lookup reads it, so calling any other public method
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var supplierBenefitsAvailable: ArrayList<SupplierBenefitsAvailable>

    private val _suppliers = MutableLiveData<List<SupplierBenefitsAvailable>>()
    val suppliers: LiveData<List<SupplierBenefitsAvailable>> = _suppliers

    private val _codeTypes = MutableLiveData<List<SupplierBenefitsCodeTypeVO>>()
    val codeTypes: LiveData<List<SupplierBenefitsCodeTypeVO>> = _codeTypes

    private var _currentXmlType = MutableLiveData<String>()
    val currentXmlType: LiveData<String> = _currentXmlType

    private var _currentCodeType = MutableLiveData<SupplierBenefitsCodeTypeVO>()
    val currentCodeType: LiveData<SupplierBenefitsCodeTypeVO> = _currentCodeType

    private var _currentBenefitCode = MutableLiveData<String>()
    val currentBenefitCode: LiveData<String> = _currentBenefitCode

    /**
     * null means no check was made because the code or the regex is blank; otherwise it holds the
     * regex result.
     */
    private val _regexCodeValidation = MutableLiveData<Boolean?>()
    val codeValidation: LiveData<Boolean?> = _regexCodeValidation

    private val _applyValidation = MutableLiveData(false)
    val applyValidation: LiveData<Boolean> = _applyValidation

    private val _applyBenefit =
        MutableLiveData<SupplierBenefitsAvailable>()
    val applyBenefit: LiveData<SupplierBenefitsAvailable> = _applyBenefit

    /**
     * Taken from the benefit matching the current supplier and code type; blank turns validation
     * off.
     */
    private var regexBenefitCode = ""
    /**
     * Last name found for the selected supplier, used as the analytics label by later code type
     * and apply events.
     */
    private var supplierName = ""


    fun addBenefitsAvailable(
        benefitsAvailable: ArrayList<SupplierBenefitsAvailable>,
        benefitToEdit: SupplierBenefitsAvailable?
    ) {
        if (benefitToEdit == null) { //add
            supplierBenefitsAvailable = benefitsAvailable
            val suppliersSet = HashSet<String?>()
            val suppliersUniques = mutableListOf<SupplierBenefitsAvailable>()
            // Keeps the first benefit for each xmlType, so [A/x, A/y, B/z] gives [A/x, B/z], one
            // entry per supplier.
            benefitsAvailable.forEach { element ->
                if (suppliersSet.add(element.xmlType)) {
                    suppliersUniques.add(element)
                }
            }

            _suppliers.value = suppliersUniques
            // An empty list leaves no supplier selected.
            benefitsAvailable.firstOrNull()?.let {
                onSupplierChange(it.xmlType)
            }
        } else { //edit item
            // Works on a copy, so the caller's list is unchanged while the edited benefit becomes
            // findable by the lookups.
            val editedListAppliedBenefit = ArrayList(benefitsAvailable)

            editedListAppliedBenefit.add(benefitToEdit)

            if (editedListAppliedBenefit.size > 1) {
                editedListAppliedBenefit.sortWith(AddDiscountComparator())
            }

            supplierBenefitsAvailable = editedListAppliedBenefit

            val suppliersSet = HashSet<String?>()
            val suppliersUniques = mutableListOf<SupplierBenefitsAvailable>()
            editedListAppliedBenefit.forEach { element ->
                if (suppliersSet.add(element.xmlType)) {
                    suppliersUniques.add(element)
                }
            }

            _suppliers.value = suppliersUniques

            // The order matters. The supplier change clears the code type and regex, the code type
            // change may pre-fill the code from the matched benefit, and the last call sets the
            // edited code over it.
            onSupplierChange(benefitToEdit.xmlType)

            onCodeTypeChange(
                SupplierBenefitsCodeTypeVO(
                    benefitToEdit.codeType,
                    benefitToEdit.text
                )
            )
            // Requires the edited benefit to carry a non-null code.
            onBenefitCodeChange(benefitToEdit.benefitCode!!)
        }
    }

    fun onSupplierChange(xmlType: String) {
        _currentXmlType.value = xmlType
        // Blank placeholder clears the previous supplier's code type; the typed benefit code is
        // kept.
        _currentCodeType.value = SupplierBenefitsCodeTypeVO("", "")
        _codeTypes.value = loadCodeTypes(xmlType)
        _regexCodeValidation.value = null
        _applyValidation.value = false
        regexBenefitCode = ""
        getSupplierName(xmlType)?.let {
            supplierName = it
            trackSupplier(it)
        }
    }

    fun onCodeTypeChange(codeType: SupplierBenefitsCodeTypeVO) {
        _currentCodeType.value = codeType

        // Returns null when the current supplier has no benefit with this code type.
        val item = findBenefitByKeys(_currentXmlType.value, codeType.codeType)

        // A blank or missing stored code keeps whatever the user already typed.
        updateBenefitCodeIfNotNullOrBlank(item?.benefitCode)

        regexBenefitCode = item?.regex ?: ""
        // Re-checks the kept or pre-filled code against the new regex.
        validateRegex(_currentBenefitCode.value ?: "")

        _applyValidation.value = shouldEnableApply()
        trackCodeType(supplierName, codeType.text)
    }

    fun onBenefitCodeChange(benefitCode: String) {
        // Validates before storing, so the validation value is set before the code value.
        validateRegex(benefitCode)

        _currentBenefitCode.value = benefitCode
        _applyValidation.value = shouldEnableApply()
    }

    fun onApplyPromoDiscount() {
        // Requires the selected supplier and code type pair to match a stored benefit.
        val item = findBenefitByKeys(
            _currentXmlType.value,
            _currentCodeType.value?.codeType
        )!!
        // Only the code changes; the other fields come from the matched benefit.
        val benefitApplied = item.copy(benefitCode = _currentBenefitCode.value)

        // A null validation, meaning no regex or a blank code, sends no apply event.
        trackApplyPromoDiscount(codeValidation.value)

        _applyBenefit.value = benefitApplied
    }

    /***
     * Find a benefit for the selected supplier
     */
    private fun findBenefitByKeys(xmlType: String?, codeType: String?): SupplierBenefitsAvailable? {
        return supplierBenefitsAvailable.find { supplier ->
            supplier.xmlType == xmlType && supplier.codeType == codeType
        }
    }

    private fun getSupplierName(xmlType: String?): String? {
        return supplierBenefitsAvailable.find { supplier ->
            supplier.xmlType == xmlType
        }?.name
    }

    /***
     * Filter out the benefits of a given supplier, and insert in a new list to display in code types
     */
    private fun loadCodeTypes(xmlType: String?): List<SupplierBenefitsCodeTypeVO> {
        return supplierBenefitsAvailable.filter { supplier ->
            supplier.xmlType == xmlType
        }.map { item ->
            SupplierBenefitsCodeTypeVO(item.codeType, item.text)
        }
    }

    /***
     * Run Regex against current benefit code
     */
    private fun validateRegex(benefitCode: String) {
        // containsMatchIn matches anywhere in the input, so the pattern [0-9]{4} accepts "AB1234"
        // unless it is anchored.
        if (benefitCode.isNotBlank() && regexBenefitCode.isNotBlank()) {
            val regex = Regex(regexBenefitCode)
            val isCodeValid = regex.containsMatchIn(input = benefitCode)
            _regexCodeValidation.value = isCodeValid
        } else
            _regexCodeValidation.value = null
    }

    /***
     * Apply button available only if supplier, code and benefit code have been filled.
     * Validity of the benefit code doesn't matter
     */
    private fun shouldEnableApply(): Boolean {
        // Code validity is not checked: supplier "X", a valid code type and the code "  " still
        // give false, but code "abc" gives true.
        return !this.currentXmlType.value.isNullOrBlank() && this.currentCodeType.value?.isValid() == true && !this.currentBenefitCode.value.isNullOrBlank()
    }

    private fun trackApplyPromoDiscount(hasValidBenefitCode: Boolean?) {
        val result =
            hasValidBenefitCode?.let { if (it) "looks good" else "this doesn\u2019t look right" }

        result?.let { analyticsTracker.trackAction(ActionEvent("promo/discount", "code", supplierName, 0.0, it)) }
    }

    private fun trackCodeType(supplierName: String, codeTypeText: String?) {
        analyticsTracker.trackAction(ActionEvent("promo/discount", "rental company", supplierName, 0.0, codeTypeText.orEmpty()))
    }

    private fun trackSupplier(supplierName: String) {
        analyticsTracker.trackAction(ActionEvent("promo/discount", "rental company", supplierName))
    }

    private fun updateBenefitCodeIfNotNullOrBlank(benefitCode: String?) {
        if (!benefitCode.isNullOrBlank())
            _currentBenefitCode.value = benefitCode
    }
}
