package garnofen.core.ui.modules.bookingEngine.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scoped bindings are created once per BookingEngineComponent instance and shared within it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingEngineScope
