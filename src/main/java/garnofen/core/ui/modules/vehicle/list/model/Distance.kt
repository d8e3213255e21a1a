/*
 * Pairs a distance measure, kept as a string, with its unit, parcelable for Android bundles.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(
    val measure: String,
    val unit: String
) : Parcelable
