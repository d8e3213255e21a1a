package garnofen.core.ui.modules.payment.options.googlepay.di

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper

/**
 * Provides the Google Pay wrapper of the token activity.
 */
class GooglePayTokenModule {

    fun providesGooglePayWrapper(): GooglePayWrapper = GooglePayWrapper()
}
