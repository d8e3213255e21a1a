package garnofen.core.ui.modules.calendar.di

import garnofen.core.ui.modules.calendar.CalendarFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface CalendarComponent {

    fun inject(fragment: CalendarFragment)
}
