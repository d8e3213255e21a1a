/*
 * Shows a countdown in days, hours, minutes and seconds to a stored target instant, and inflates
 * its layout once when constructed. startCountdown only records the target in epoch milliseconds,
 * the text data and the finish callback. The CountDownTimer is built in onStartCountdown when the
 * view is attached to a window and cancelled when it is detached, so values set before attachment
 * take effect on the next attach. Each one-second tick splits the remaining milliseconds into
 * units and writes them into the bound views, while applyStyle colours the card and boxes on its
 * own. The target and text data are kept across instance-state saving through a Bundle.
 */
package garnofen.core.ui.modules.countdown

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import garnofen.core.R
import garnofen.core.databinding.CtCountdownTimerBinding
import java.text.DecimalFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class CTCountDownTimerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        private val durationMillis: Long = 1000L
        internal val secondsInMilli = durationMillis
        internal val minutesInMilli = secondsInMilli * 60
        internal val hoursInMilli = minutesInMilli * 60
        // Unit sizes in milliseconds are 1,000, 60,000, 3,600,000 and 86,400,000; onTick divides
        // by them and takes remainders from the largest to the smallest.
        internal val daysInMilli = hoursInMilli * 24
        // Pads each unit to at least two digits, so 5 becomes 05 while 123 days stays 123.
        internal val nf = DecimalFormat("00")
        private var countDownTimer: CountDownTimer? = null
        // Target instant in epoch milliseconds, set by startCountdown or restored from saved
        // state; it is -1 until one of those runs.
        private var time: Long = -1
        // Not written to the saved state, so it is only present after startCountdown.
        internal var onFinish: (() -> Unit)? = null
        internal lateinit var binding: CtCountdownTimerBinding
        internal var countDownTimerTextData: CountDownTimerTextData? = null

        init {
            // Inflated with attachToParent true, so the layout's views become children of this
            // LinearLayout; every other method reads binding.
            binding = CtCountdownTimerBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // colorResId receives the color int itself, passed straight to setColor, while the corner
        // radius is read from the dimension resource in pixels.
        private fun drawableStyle(
            colorResId: Int,
            radiusResId: Int,
        ): Drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colorResId)
            cornerRadius = resources.getDimension(radiusResId)
        }

        private fun onStartCountdown() {
            // Cancels any earlier timer so that a re-attach does not leave two timers writing to
            // the same views.
            countDownTimer?.cancel()
            val timeRemaining =
                Duration.between(
                    LocalDateTime.now(),
                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(time),
                        ZoneId.systemDefault(),
                    ),
                )
            countDownTimer =
                object : CountDownTimer(timeRemaining.toMillis(), durationMillis) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 90,061,000 ms left gives 1 day; the remainder 3,661,000 gives 1
                        // hour, then 61,000 gives 1 minute and 1,000 gives 1 second, shown as 01
                        // 01 01 01.
                        val days = millisUntilFinished / daysInMilli
                        val hours = (millisUntilFinished % daysInMilli) / hoursInMilli
                        val minutes =
                            ((millisUntilFinished % daysInMilli) % hoursInMilli) / minutesInMilli

                        val seconds =
                            (((millisUntilFinished % daysInMilli) % hoursInMilli) % minutesInMilli) / secondsInMilli

                        binding.apply {
                            // Texts and labels are rewritten on every tick, and they become empty
                            // strings when no text data is set.
                            txtCountdownSales.text = countDownTimerTextData?.countdownText ?: ""

                            txtCountdownDays.text = nf.format(days)
                            txtCountdownHours.text = nf.format(hours)
                            txtCountdownMinutes.text = nf.format(minutes)
                            txtCountdownSeconds.text = nf.format(seconds)

                            txtLabelCountdownDays.text = countDownTimerTextData?.daysLabel ?: ""
                            txtLabelCountdownHours.text = countDownTimerTextData?.hoursLabel ?: ""
                            txtLabelCountdownMinutes.text = countDownTimerTextData?.minutesLabel ?: ""
                            txtLabelCountdownSeconds.text = countDownTimerTextData?.secondsLabel ?: ""

                            // Hides the headline only when text data exists and its text is blank;
                            // null data leaves the visibility unchanged.
                            if (countDownTimerTextData?.countdownText?.isBlank() == true) {
                                txtCountdownSales.visibility = View.GONE
                            }

                            // When less than a full day remains, the day number, label and
                            // separator are set to GONE, so the row starts at hours.
                            txtCountdownDays.visibility = if (days > 0) VISIBLE else GONE
                            txtLabelCountdownDays.visibility = if (days > 0) VISIBLE else GONE
                            txtCountdownSeparatorDays.visibility = if (days > 0) VISIBLE else GONE
                        }
                    }

                    override fun onFinish() {
                        // Resolves to the view's callback property, not to this override, and does
                        // nothing when no callback was set.
                        onFinish?.invoke()
                    }
                }.start()
        }

        // Parses all three color strings before touching any view; Color.parseColor throws
        // IllegalArgumentException for a string it cannot read. The four number boxes share one
        // drawable instance.
        fun applyStyle(style: CountDownTimerStyle) {
            val backgroundResId =
                drawableStyle(
                    Color.parseColor(style.cardBackgroundColor),
                    R.dimen.half_round_card_radius,
                )
            val textAndBoxStyleColor = Color.parseColor(style.textAndBoxColor)
            val textAndBoxStyle =
                drawableStyle(
                    textAndBoxStyleColor,
                    R.dimen.quarter_round_card_radius,
                )
            val numberTextStyleColor = Color.parseColor(style.numberTextColor)

            binding.apply {
                root.background = backgroundResId
                txtCountdownSales.setTextColor(textAndBoxStyleColor)

                txtCountdownDays.background = textAndBoxStyle
                txtCountdownDays.setTextColor(numberTextStyleColor)
                txtLabelCountdownDays.setTextColor(textAndBoxStyleColor)
                txtCountdownSeparatorDays.setTextColor(textAndBoxStyleColor)

                txtCountdownHours.background = textAndBoxStyle
                txtCountdownHours.setTextColor(numberTextStyleColor)
                txtLabelCountdownHours.setTextColor(textAndBoxStyleColor)
                txtCountdownSeparatorHours.setTextColor(textAndBoxStyleColor)

                txtCountdownMinutes.background = textAndBoxStyle
                txtCountdownMinutes.setTextColor(numberTextStyleColor)
                txtLabelCountdownMinutes.setTextColor(textAndBoxStyleColor)
                txtCountdownSeparatorMinutes.setTextColor(textAndBoxStyleColor)

                txtCountdownSeconds.background = textAndBoxStyle
                txtCountdownSeconds.setTextColor(numberTextStyleColor)
                txtLabelCountdownSeconds.setTextColor(textAndBoxStyleColor)
            }
        }

        override fun onAttachedToWindow() {
            // Starting here means each attach rebuilds the timer from the current clock instead of
            // resuming the old one.
            onStartCountdown()
            super.onAttachedToWindow()
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            countDownTimer?.cancel()
        }

        // Only a Bundle is unpacked, restoring the target, the text data and the wrapped super
        // state; any other state goes straight to the superclass.
        override fun onRestoreInstanceState(state: Parcelable?) {
            if (state is Bundle) {
                time = state.getLong(KEY_TIME)
                countDownTimerTextData = state.getParcelable(KEY_TEXT_DATA)
                super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
            } else {
                super.onRestoreInstanceState(state)
            }
        }

        override fun onSaveInstanceState(): Parcelable {
            val superState = super.onSaveInstanceState()
            return Bundle().apply {
                putParcelable(KEY_SUPER_STATE, superState)
                putLong(KEY_TIME, time)
                putParcelable(KEY_TEXT_DATA, countDownTimerTextData)
            }
        }

        fun startCountdown(
            timeUntilFinish: LocalDateTime,
            data: CountDownTimerTextData,
            onFinish: () -> Unit,
        ) {
            // Converts the local date-time to epoch milliseconds in the system zone; no timer is
            // created here.
            time = timeUntilFinish.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            countDownTimerTextData = data
            this.onFinish = onFinish
        }

        companion object {
            private const val KEY_TIME = "key_time"
            private const val KEY_TEXT_DATA = "key_text_data"
            private const val KEY_SUPER_STATE = "key_super_state"
        }
    }
