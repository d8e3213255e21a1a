/*
 * Flags round-the-clock opening, with optional display text, and is Parcelable for Android
 * bundles.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningHours(
    val isOpen24Hours: Boolean,
    val open24HoursText: String?
) : Parcelable
