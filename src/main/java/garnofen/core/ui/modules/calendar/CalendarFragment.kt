/*
 * Shows a scrollable month calendar running from the current month to twelve months ahead, lets
 * the user tap a pick-up day and then a drop-off day, and passes both to the view model on save.
 * Dagger fills the factory and analytics fields in onAttach, before the view model is first read
 * in onViewCreated. A day tap updates the fragment's startDate and endDate, reports them to the
 * view model, then asks the calendar to rebind. The day binder reads those same fields to style
 * each cell. The view model's LiveData sends the date texts and the save button's visibility back
 * to the layout.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import garnofen.core.R
import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.databinding.CtCalendarDayOfMonthBinding
import garnofen.core.databinding.CtCalendarMonthBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.calendar.di.DaggerCalendarComponent
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.capitalized
import garnofen.core.utils.extensions.closeFragment

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject

import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer

/**
 * Displays a calendar and date picker for selecting pick up and drop off dates
 */
@Suppress("TooManyFunctions", "LargeClass")
class CalendarFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Filled by inject in onAttach; the viewModels delegate below reads it lazily, so viewModel
     * must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    private val viewModel: CalendarViewModel by viewModels {
        viewModelFactoryModule
    }

    /**
     * Assigned in onCreateView, so it is only usable once the view exists.
     */
    private lateinit var visibilityUtility: VisibilityUtility

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: CtCalendarBinding? = null
    private val binding get() = _binding!!

    /**
     * Captured once at construction, so every past, today and after check in this fragment
     * compares against the same day.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Local selection state that drives cell styling; the click handler only sets endDate while
     * startDate is set, and only to a day on or after it.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    companion object {

        /**
         * Creates a new instance of [CalendarFragment]
         */
        fun newInstance() = CalendarFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so both injected fields are ready before onCreateView and
        // onViewCreated use them.
        DaggerCalendarComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = CtCalendarBinding.inflate(inflater, container, false)
        visibilityUtility = VisibilityUtility(binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment instance can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }

        // A single array supplies both the first day of the week for the calendar and the order of
        // the header labels, so the two always line up.
        val daysOfWeek = viewModel.getDaysOfWeek()
        setupWeekDaysHeader(daysOfWeek)
        setupCalendar(daysOfWeek)

        observeDateChanges()
        initClickListeners()

        // Cells are recycled, so text and background are cleared on every bind; without the reset
        // a reused cell would keep another day's range highlight.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val textView = container.binding.calendarWeekDay0
                textView.text = null
                textView.background = null

                when (data.position) {
                    DayPosition.MonthDate -> processDateStyleForThisMonth(textView, data)
                    DayPosition.InDate -> processDateStyleForPreviousMonth(data, textView)
                    DayPosition.OutDate -> processDateStyleForNextMonth(data, textView)
                    else -> Unit
                }
            }
        }

        // Each month header shows that month's yearMonth, formatted by DateTimeUtils.toMonthYear
        // and then capitalized.
        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    container.textView.text =
                        DateTimeUtils.toMonthYear(data.yearMonth).capitalized()
                }
            }
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("Select your dates")
    }

    @Suppress("ObsoleteSdkInt")
    @Deprecated(message = "Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards the deprecated visibility hint to VisibilityUtility, which wraps the root view.
        visibilityUtility.setUserVisibleHint(isVisibleToUser)
    }

    private fun initClickListeners() {
        binding.calendarToolbar.navButton(
            R.drawable.ct_close_black_24dp
        ) {
            viewModel.trackClickListenerOnCloseButtonX()
            closeFragment()
        }

        // Passes the view model's pickUpSelected and dropOffSelected values; the save container is
        // only made visible when displayContinueButton emits true.
        binding.calendarSave.setOnClickListener {
            viewModel.applySelectedDates(
                viewModel.pickUpSelected!!,
                viewModel.dropOffSelected!!
            )
            closeFragment()
        }
    }

    private fun observeDateChanges() {
        // Observing with viewLifecycleOwner removes these observers at onDestroyView, matching the
        // lifetime of the binding they write to.
        viewModel.pickUpSelectedDate.observe(viewLifecycleOwner) { date ->
            binding.calendarPickupValue.text = date
        }

        viewModel.dropOffSelectedDate.observe(viewLifecycleOwner) { date ->
            binding.calendarReturnValue.text = date
        }

        viewModel.displayContinueButton.observe(viewLifecycleOwner) { isVisible ->
            binding.calendarSaveContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setupCalendar(daysOfWeek: Array<DayOfWeek>) {
        // The range runs from the current month to the same month a year later, thirteen months in
        // total, and the view starts scrolled at the current month.
        val currentMonth = YearMonth.now()
        binding.calendarView.setup(
            currentMonth,
            currentMonth.plusMonths(12L),
            daysOfWeek.first()
        )
        binding.calendarView.scrollToMonth(currentMonth)
    }

    /**
     * Each TextView child at index i gets a label for daysOfWeek[i] from
     * CalendarUtils.mapDayOfWeekToStringResource when that map has an entry for the day.
     */
    private fun setupWeekDaysHeader(daysOfWeek: Array<DayOfWeek>) {
        // Create and bind day label header
        binding.txtWeekDaysLayout.root.children.forEachIndexed { index, view ->
            val textView = view as TextView
            CalendarUtils.mapDayOfWeekToStringResource[daysOfWeek[index]]?.let {
                textView.text = getString(
                    it
                )
            }
                ?: daysOfWeek[index].getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                )
        }
    }

    /**
     * Past days only get grey text. For other days the order of the branches matters: a day that
     * is both start and end takes the full selected drawable before the start cap is tried. With
     * start 10 and end 14, day 10 gets the start cap, 11 to 13 the mid band and 14 the end cap.
     */
    private fun processDateStyleForThisMonth(textView: TextView, data: CalendarDay) {
        val context = textView.context
        textView.text = data.date.dayOfMonth.toString()
        if (!data.date.isBefore(today)) {
            when {
                CalendarUtils.isSingleSelection(data.date, startDate, endDate) -> {
                    textView.setTextColor(context.getColorFromAttr(R.attr.colorOnSecondary))
                    textView.background =
                        ContextCompat.getDrawable(context, R.drawable.ct_calendar_selected)
                }
                data.date == startDate -> {
                    textView.setTextColor(context.getColorFromAttr(R.attr.colorOnSecondary))
                    textView.background = CalendarUtils.startDrawableWithAlpha(
                        context,
                        R.attr.colorSecondaryVariant
                    )
                }
                CalendarUtils.isSelectedDaysBetweenStartAndEnd(data.date, startDate, endDate) -> {
                    textView.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
                    textView.background =
                        ContextCompat.getDrawable(context, R.drawable.ct_calendar_mid)
                    // An alpha of 80 out of 255 makes the mid band translucent.
                    textView.background.alpha = 80
                }
                data.date == endDate -> {
                    textView.setTextColor(context.getColorFromAttr(R.attr.colorOnSecondary))
                    textView.background = CalendarUtils.endDrawableWithAlpha(
                        context,
                        R.attr.colorSecondaryVariant
                    )
                }
                else -> {
                    // The today marker shows only when today is not part of the selection, because
                    // the selection branches are checked first.
                    if (data.date == today) {
                        textView.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
                        textView.background =
                            ContextCompat.getDrawable(context, R.drawable.ct_calendar_today)
                    } else {
                        textView.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
                    }
                }
            }
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ct_grey_placeholder
                )
            )
        }
    }

    /**
     * In-dates are the previous month's days that fill the first row. They get the mid band,
     * without text, only when both ends are chosen and CalendarUtils.isInDateBetween is true.
     */
    private fun processDateStyleForPreviousMonth(data: CalendarDay, textView: TextView) {
        if (startDate != null && endDate != null) {
            if (CalendarUtils.isInDateBetween(
                    data.date,
                    startDate!!,
                    endDate!!
                )
            ) {
                textView.setBackgroundResource(R.drawable.ct_calendar_mid)
                textView.background.alpha = 80
            }
        }
    }

    /**
     * Handles the next month's days that fill the last row, using the same mid-band rule as the
     * in-dates, through CalendarUtils.isOutDateBetween.
     */
    private fun processDateStyleForNextMonth(data: CalendarDay, textView: TextView) {
        if (startDate != null && endDate != null) {
            if (CalendarUtils.isOutDateBetween(
                    data.date,
                    startDate!!,
                    endDate!!
                )
            ) {
                textView.setBackgroundResource(R.drawable.ct_calendar_mid)
                textView.background.alpha = 80
            }
        }
    }

    /**
     * bind sets day before the cell is shown, so the click listener can read it.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = CtCalendarDayOfMonthBinding.bind(view)

        init {
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    // Only days of the displayed month, from today onward, react to taps;
                    // in-dates, out-dates and past days are ignored.
                    if (day.date == today || (day.date.isAfter(today))) {
                        val date = day.date
                        // Trace: tap 5 makes 5 the start. Tap 9, which is not before 5 while no
                        // end is set, makes 9 the end. Tap 12 with an end already set starts over
                        // with start 12 and no end. Tapping the start day again sets the end equal
                        // to the start, which styles as a single selection.
                        if (startDate != null) {
                            if (date.compareTo(startDate) >= 0 && endDate == null) {
                                endDate = date
                                viewModel.setDropOffSelectedDate(date)
                            } else {
                                startDate = date
                                endDate = null
                                // Only endDate is cleared here; the view model receives just the
                                // new pick-up date.
                                viewModel.setPickUpSelectedDate(date)
                            }
                        } else {
                            startDate = date
                            viewModel.setPickUpSelectedDate(date)
                        }
                        // Qualified because this container has its own binding property;
                        // notifyCalendarChanged rebinds every cell so the range styling is
                        // redrawn.
                        this@CalendarFragment.binding.calendarView.notifyCalendarChanged()
                    }
                }
            }
        }
    }

    /**
     * Holds the header TextView that monthHeaderBinder fills for each month.
     */
    inner class MonthViewContainer(view: View) : ViewContainer(view) {
        val textView = CtCalendarMonthBinding.bind(view).txtCalendarMonthHeader
    }
}
