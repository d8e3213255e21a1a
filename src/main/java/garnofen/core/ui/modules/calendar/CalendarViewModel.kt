/*
 * Holds the pick-up and drop-off days chosen on the calendar screen and publishes their formatted
 * labels and a continue-button flag through LiveData. Choosing a pick-up day blanks the drop-off
 * label and hides the continue button; choosing a drop-off day shows it again. applySelectedDates
 * writes the chosen days into the session's rental, keeps the earlier times of day, then sends
 * analytics. getDaysOfWeek orders the weekday headers from partner config or from the locale.
 */
package garnofen.core.ui.modules.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils

import analytics.ActionEvent
import analytics.AnalyticsTracker

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val sessionData: SessionData,
    private val configFileLocal: CTSettings,
    private val locale: Locale
) : ViewModel() {

    /**
     * The screen can read these, but they change only through the setters below.
     */
    var pickUpSelected: LocalDate? = null
        private set
    var dropOffSelected: LocalDate? = null
        private set

    private val _pickUpSelectedDate = MutableLiveData<String>()
    private val _dropOffSelectedDate = MutableLiveData<String>()
    private val _displayContinue = MutableLiveData<Boolean>()

    val pickUpSelectedDate: LiveData<String> get() = _pickUpSelectedDate
    val dropOffSelectedDate: LiveData<String> get() = _dropOffSelectedDate
    val displayContinueButton: LiveData<Boolean> get() = _displayContinue

    fun setPickUpSelectedDate(selectionStart: LocalDate) {
        pickUpSelected = selectionStart
        _pickUpSelectedDate.value = DateTimeUtils.formatDate(selectionStart)
        // A new start blanks the end label, so the screen must receive a new drop-off day before
        // the continue button reappears.
        resetDropOffDate()
    }

    fun setDropOffSelectedDate(selectionEnd: LocalDate) {
        dropOffSelected = selectionEnd
        _dropOffSelectedDate.value = DateTimeUtils.formatDate(selectionEnd)
        _displayContinue.value = true
    }

    private fun resetDropOffDate() {
        // An empty string blanks the drop-off label instead of leaving the old date visible.
        _dropOffSelectedDate.value = ""
        _displayContinue.value = false
    }

    private fun trackEvents(pickUpDate: LocalDate, dropOffDate: LocalDate) {
        // Track date selections
        val pickUpAction = ActionEvent(
            "Search",
            "Pick_date",
            "startdate",
            0.0,
            CalendarUtils.toDateAnalytics(pickUpDate)
        )
        val dropOffAction = ActionEvent(
            "Search",
            "Drop_date",
            "returndate",
            0.0, CalendarUtils.toDateAnalytics(dropOffDate)
        )

        // Track continue action
        val continueAction = ActionEvent("Search", "date", "continue")

        // Track all actions
        analyticsTracker.trackAction(pickUpAction)
        // Events go out in a fixed order: pick-up, drop-off, then continue.
        analyticsTracker.trackAction(dropOffAction)
        analyticsTracker.trackAction(continueAction)
    }

    /*
      when continue is clicked update the sessionData with the new selected dates.
      Also keep the previous selected time
    */
    fun applySelectedDates(pickUpDate: LocalDate, dropOffDate: LocalDate, zoneId: ZoneId = ZoneId.systemDefault()) {
        val rentalCore = sessionData.rentalCore()

        // The apply block runs before the assignment, so it still reads the previous
        // pickupDateTime hour and minute. The new value starts at midnight in zoneId, and its
        // seconds stay zero.
        rentalCore.pickupDateTime = GregorianCalendar.from(pickUpDate.atStartOfDay(zoneId)).apply {
            set(Calendar.HOUR_OF_DAY, rentalCore.pickupDateTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, rentalCore.pickupDateTime.get(Calendar.MINUTE))
        }

        rentalCore.dropOffDateTime = GregorianCalendar.from(dropOffDate.atStartOfDay(zoneId)).apply {
            // If no earlier drop-off exists, the new drop-off stays at midnight.
            rentalCore.dropOffDateTime?.let {
                set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, it.get(Calendar.MINUTE))
            }
        }

        // Track events
        trackEvents(pickUpDate, dropOffDate)
    }

    fun trackClickListenerOnCloseButtonX() {
        val closeTracking = ActionEvent("Search", "Select your dates", "X")
        analyticsTracker.trackAction(closeTracking)
    }

    fun getDaysOfWeek(): Array<DayOfWeek> {
        val partner = configFileLocal.findPartner()
        // Falls back to the locale's first day when there is no partner, no override, or an
        // override outside "1" to "7". For example, "2" puts Monday first, while a US locale with
        // no override puts Sunday first.
        val firstDayOfWeek = partner?.forceCalendarFirstDayOfWeek?.let {
            CalendarUtils.ctPartnerConfigToDayOfWeekMap[it]
        } ?: WeekFields.of(locale).firstDayOfWeek
        return CalendarUtils.daysOfWeek(firstDayOfWeek)
    }
}
