/*
 * Decides whether the landing countdown should appear and turns the countdown config plus the sale
 * period into the UI model. isCountDownEnabled checks the config flag, the caller's flag and
 * whether the current time falls inside the sale window. toCountdownUiData then supplies the sale
 * end as the countdown target, with the same UTC fallback when the timezone is missing.
 */
package garnofen.core.ui.modules.countdown

import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.ui.modules.sales.data.SalesResponse
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object CountDownTimerHelper {
    fun isCountDownEnabled(
        countdownTimer: LandingCountdownTimer?,
        salesResponse: SalesResponse?,
        shouldShow: Boolean,
        currentTimeMillisProvider: CTCurrentTimeMillisProvider,
    ): Boolean {
        if (countdownTimer == null) return false

        // A null salesResponse makes run yield null, so the elvis operator returns false; a
        // missing or blank date also gives false.
        return countdownTimer.enabled && shouldShow && salesResponse?.run {
            when {
                startDate.isNullOrBlank() || endDate.isNullOrBlank() -> {
                    false
                }
                else -> {
                    val timezone = timezone ?: "UTC"
                    val startDate = DateTimeUtils.otaTimezoneToLocalDateTime(startDate, timezone)
                    val endDate = DateTimeUtils.otaTimezoneToLocalDateTime(endDate, timezone)
                    // The current time comes from the injected provider and is converted to
                    // system-zone local time. Both bounds are exclusive, so exactly at the start
                    // or end the result is false.
                    val now =
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(currentTimeMillisProvider.currentTimeMillis()),
                            ZoneId.systemDefault(),
                        )
                    now.isAfter(startDate) && now.isBefore(endDate)
                }
            }
        } ?: false
    }

    fun toCountdownUiData(
        countdownTimer: LandingCountdownTimer,
        salesResponse: SalesResponse?,
    ): LandingCountdownUiData =
        LandingCountdownUiData(
            timeUntilFinish =
                salesResponse?.run {
                    // Precondition: salesResponse and its endDate must be non-null, or the !!
                    // throws NullPointerException. A true result from isCountDownEnabled ensures
                    // both are present.
                    endDate?.let { DateTimeUtils.otaTimezoneToLocalDateTime(it, timezone ?: "UTC") }
                }!!,
            background =
                Pair(
                    countdownTimer.background,
                    countdownTimer.backgroundDark,
                ),
            textAndBox =
                Pair(
                    countdownTimer.textAndBox,
                    countdownTimer.textAndBoxDark,
                ),
            numberText =
                Pair(
                    countdownTimer.numberText,
                    countdownTimer.numberTextDark,
                ),
        )
}
