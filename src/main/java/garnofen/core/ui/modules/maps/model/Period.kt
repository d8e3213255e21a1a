/*
 * An open and close Time pair, not Parcelable unlike the marker models.
 */
package garnofen.core.ui.modules.maps.model

data class Period(
    val open: Time,
    val close: Time
)
