/*
 * Gives BookingEngineWebFlowFragment one injection entry point, marked with BookingEngineScope.
 */
package garnofen.core.ui.modules.bookingEngine.di

import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment

@BookingEngineScope
interface BookingEngineComponent {
    fun inject(bookingEngineWebFlowFragment: BookingEngineWebFlowFragment)
}
