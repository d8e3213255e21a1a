/*
 * Shows at most one countdown card in a RecyclerView. Callers supply data with updateData and
 * clear it with removeCountdown, and each sends the matching insert, change or remove notification
 * for position 0. When the list creates a holder, the adapter reads the dark-mode flag from the
 * parent's context. Binding then styles the timer view with the matching colours, fills in its
 * localized labels and starts it toward timeUntilFinish. The timer's finish callback goes to
 * onTickFinishListener.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtCountdownTimerItemBinding
import garnofen.core.ui.modules.countdown.CountDownTimerStyle
import garnofen.core.ui.modules.countdown.CountDownTimerTextData
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil

internal class LandingCountdownAdapter(private val languages: Languages) :
    RecyclerView.Adapter<LandingCountdownAdapter.LandingCountdownVH>() {

    private var data: LandingCountdownUiData? = null
    /**
     * Set only in onCreateViewHolder, so a theme change reaches the colours only after a new
     * holder is created.
     */
    private var isDarkMode: Boolean = false
    /**
     * Read when the timer finishes, not when binding, so a listener assigned after bind is still
     * called.
     */
    var onTickFinishListener: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return if (data != null) 1 else 0
    }

    fun updateData(data: LandingCountdownUiData) {
        val previousData = this.data
        this.data = data
        // Data equal to the current value sends no notification. The single item always sits at
        // position 0: it is inserted when none was shown, else changed.
        if (previousData == null) notifyItemInserted(0) else if (previousData != data) notifyItemChanged(0)
    }

    fun removeCountdown() {
        val previousData = this.data
        this.data = null
        // Clearing when nothing is shown sends no notification, keeping notifications in step with
        // getItemCount.
        if (previousData != null) notifyItemRemoved(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingCountdownVH {
        isDarkMode = ThemeUtil.isDarkMode(parent.context)
        val binding =
            CtCountdownTimerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LandingCountdownVH(binding)
    }

    override fun onBindViewHolder(holder: LandingCountdownVH, position: Int) {
        holder.bind {
            onTickFinishListener?.invoke()
        }
    }

    inner class LandingCountdownVH(val binding: CtCountdownTimerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours are chosen with the adapter-wide isDarkMode flag, not the holder's own context.
         */
        private fun buildCountdownStyle(uiData: LandingCountdownUiData) =
            CountDownTimerStyle(
                cardBackgroundColor = uiData.getBackground(isDarkMode),
                textAndBoxColor = uiData.getTextAndBox(isDarkMode),
                numberTextColor = uiData.getNumberText(isDarkMode)
            )

        private fun buildCountdownTextData() =
            CountDownTimerTextData(
                countdownText = languages.get(R.string.landing_countdowntimer_salename)
                    .let { languages.get(R.string.landing_countdowntimer_duringsale, it) },
                daysLabel = languages.get(R.string.landing_countdowntimer_days)
                    .uppercase(),
                hoursLabel = languages.get(R.string.landing_countdowntimer_hours)
                    .uppercase(),
                minutesLabel = languages.get(R.string.landing_countdowntimer_minutes)
                    .uppercase(),
                secondsLabel = languages.get(R.string.landing_countdowntimer_seconds)
                    .uppercase(),
            )

        fun bind(onFinish: () -> Unit) {
            // Binding does nothing once removeCountdown has cleared the data.
            data?.let {
                binding.countDownTimer.applyStyle(style = buildCountdownStyle(it))
                binding.countDownTimer.startCountdown(
                    timeUntilFinish = it.timeUntilFinish,
                    data = buildCountdownTextData(),
                    onFinish = { onFinish() }
                )
            }
        }
    }
}
