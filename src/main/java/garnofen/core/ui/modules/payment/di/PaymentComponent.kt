/*
 * Declares the Dagger subcomponent that builds payment bindings and injects them into
 * PaymentFragment.
 */
package garnofen.core.ui.modules.payment.di

import garnofen.core.ui.modules.payment.PaymentFragment
import dagger.Subcomponent

@PaymentScope
@Subcomponent(modules = [PaymentModule::class, PaymentViewModelModule::class])
interface PaymentComponent {
    fun inject(fragment: PaymentFragment)
}
