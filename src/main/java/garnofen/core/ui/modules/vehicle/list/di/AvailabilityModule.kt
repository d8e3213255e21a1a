package garnofen.core.ui.modules.vehicle.list.di

import android.content.Context

/**
 * Provides the context the results screen was attached to.
 */
class AvailabilityModule(private val context: Context) {

    fun provideContext(): Context = context
}
