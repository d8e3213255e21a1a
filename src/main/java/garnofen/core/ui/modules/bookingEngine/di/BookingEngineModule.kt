/*
 * Keeps the Context passed in at construction and returns it under BookingEngineScope.
 */
package garnofen.core.ui.modules.bookingEngine.di

import android.content.Context

class BookingEngineModule(private val context: Context) {

    @BookingEngineScope
    fun provideContext(): Context = context
}
