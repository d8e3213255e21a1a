package garnofen.core.ui.modules.payLater.di

import garnofen.core.ui.modules.payLater.PayLaterBottomSheet

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface PayLaterComponent {

    fun inject(payLaterBottomSheet: PayLaterBottomSheet)
}
