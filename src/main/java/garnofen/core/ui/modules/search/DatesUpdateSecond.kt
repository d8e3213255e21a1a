package garnofen.core.ui.modules.search

import java.util.GregorianCalendar

/**
 * The second time callback of bindDatesUpdate: a pending drop-off time merged into its date goes
 * to the view model.
 */
@Suppress("FunctionName")
internal fun SearchFragment.DatesUpdateSecond(dropOffCalendarDate: GregorianCalendar) =
    viewModel.initDropOffTime(dropOffCalendarDate)
