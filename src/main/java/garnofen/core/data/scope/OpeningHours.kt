package garnofen.core.data.scope

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.DayOfWeek

/**
 * A location's hours on one day of the week ("HH:mm" times); a closed day has no hours.
 */
@Parcelize
data class OpeningHours(
    val dayOfWeek: DayOfWeek,
    val openTime: String,
    val closeTime: String,
    val isClosed: Boolean = false
) : Parcelable
