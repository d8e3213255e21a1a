package garnofen.core.ui.modules.basketSummary.di

import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface BasketSummaryComponent {

    fun inject(fragment: BasketSummaryFragment)
}
