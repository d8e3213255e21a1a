/*
 * Lists one inject overload per explained fragment type. Each fragment builds the component with
 * the app component in onAttach and calls the overload chosen by its own static type to fill its
 * fields.
 */
package garnofen.core.ui.modules.insurance.explained.di

import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface InsuranceExplainedComponent {

    fun inject(fragment: DynamicInsuranceExplainedFragment)

    fun inject(fragment: LimitedInsuranceExplainedFragment)

    fun inject(fragment: PremiumInsuranceExplainedFragment)

    fun inject(fragment: ZeroExcessInsuranceExplainedFragment)
}
