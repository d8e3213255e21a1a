package garnofen.core.ui.modules.termsAndConditions.detail.di

import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface TermsAndConditionsDetailComponent {

    fun inject(termsAndConditionsDetailFragment: TermsAndConditionsDetailFragment)
}
