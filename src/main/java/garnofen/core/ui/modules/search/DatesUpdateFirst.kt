package garnofen.core.ui.modules.search

import java.util.GregorianCalendar

/**
 * The first time callback of bindDatesUpdate: a pending pickup time merged into its date goes to
 * the view model.
 */
@Suppress("FunctionName")
internal fun SearchFragment.DatesUpdateFirst(pickupCalendarDate: GregorianCalendar) =
    viewModel.initPickupTime(pickupCalendarDate)
