/*
 * Builds a dialog for picking a time whose minutes move in fixed steps. build returns a private
 * Dialog subclass that inflates a layout holding a TimePicker and two buttons. The dialog replaces
 * the platform minute spinner's range with one label per slot. On confirm it reports the chosen
 * slot back as real minutes through the OnTimeSetListener, then dismisses; the cancel button only
 * dismisses.
 */
package garnofen.core.ui.helpers

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker

import garnofen.core.R

import java.text.DecimalFormat

object IntervalTimePickerDialog {
    /**
     * interval must be between 1 and 60: zero makes 60 / interval throw, and the number of slots
     * is 60 / interval rounded down.
     */
    fun build(
        context: Context,
        callBack: TimePickerDialog.OnTimeSetListener,
        hourOfDay: Int,
        minute: Int,
        is24HourView: Boolean,
        interval: Int
    ): Dialog = LIntervalTimePickerDialog(context, callBack, hourOfDay, minute, is24HourView, interval)

    private class LIntervalTimePickerDialog(
        context: Context,
        private val callback: TimePickerDialog.OnTimeSetListener?,
        hourOfDay: Int,
        minute: Int,
        is24HourView: Boolean,
        private val interval: Int
    ) : Dialog(context) {
        private val timePicker: TimePicker

        init {
            setContentView(R.layout.ct_timepickerdialog)

            timePicker = findViewById(R.id.timePicker)
            timePicker.run {
                setIs24HourView(is24HourView)
                setCurrentHour(hourOfDay)
            }

            findViewById<View>(R.id.buttonNegative).setOnClickListener { dismiss() }

            findViewById<View>(R.id.buttonPositive).setOnClickListener {
                callback?.apply {
                    // Clearing focus commits a value the user may still be typing into a picker
                    // field before it is read.
                    timePicker.clearFocus()
                    // currentMinute is a slot index here, so index 2 with interval 15 reports 30.
                    onTimeSet(
                            timePicker,
                            timePicker.currentHour.toInt(),
                            timePicker.currentMinute * interval
                    )
                }
                dismiss()
            }

            // The minute picker is reconfigured before the index is set. Minutes round up to the
            // next slot, so 7 with interval 15 gives index 1 (15), but never past the last slot.
            setMinutePicker()
            timePicker.setCurrentMinute(minOf(Math.ceil((minute / interval.toDouble())).toInt(), (60 / interval) - 1))
        }

        fun setMinutePicker() {
            // Interval 15 gives the labels 00, 15, 30 and 45.
            val displayedValues = Array((60 / interval)) { i -> FORMATTER.format(i * interval) }

            // The minute spinner is found through the platform's internal id; if it is missing or
            // is not a NumberPicker, the picker is left unchanged.
            val minutePicker: View? = timePicker.findViewById(
                    Resources.getSystem().getIdentifier("minute", "id", "android"))

            (minutePicker as? NumberPicker)?.apply {
                minValue = 0
                // The range is narrowed before displayedValues is set, since NumberPicker rejects
                // a values array shorter than its current range.
                maxValue = displayedValues.size - 1
                val minutePicker = this
                minutePicker.displayedValues = displayedValues
            }
        }

        companion object {
            private val FORMATTER = DecimalFormat("00")
        }
    }
}
