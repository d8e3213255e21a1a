package garnofen.core.ui.modules.payment.options.googlepay.di

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface GooglePayTokenComponent {

    fun inject(target: GooglePayTokenActivity)
}
