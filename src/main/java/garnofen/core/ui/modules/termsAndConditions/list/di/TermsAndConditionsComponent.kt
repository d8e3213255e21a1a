package garnofen.core.ui.modules.termsAndConditions.list.di

import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface TermsAndConditionsComponent {

    fun inject(termsAndConditionsFragment: TermsAndConditionsFragment)
}
