/*
 * Dagger scope that caches bindings for one PaymentComponent's lifetime.
 */
package garnofen.core.ui.modules.payment.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
