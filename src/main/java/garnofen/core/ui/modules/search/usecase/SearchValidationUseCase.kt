package garnofen.core.ui.modules.search.usecase

/**
 * The search form's field rules: youth drivers are 18 to 29, senior drivers over 69 (the ages
 * the form's error texts name).
 */
class SearchValidationUseCase {

    fun isFieldNotEmpty(value: String) = value.isNotBlank()

    fun isValidYouthAge(age: Int) = age in YOUTH_MIN_AGE..YOUTH_MAX_AGE

    fun isValidSeniorAge(age: Int) = age > SENIOR_AGE_ABOVE

    private companion object {
        const val YOUTH_MIN_AGE = 18
        const val YOUTH_MAX_AGE = 29
        const val SENIOR_AGE_ABOVE = 69
    }
}
