/*
 * Holds one availability search: pick-up and drop-off locations and times plus passenger age, made
 * Parcelable through @Parcelize so it can be put in a Bundle.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable

import garnofen.core.data.scope.Location

import java.util.GregorianCalendar

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilitySearchParameters(
    val pickUpLocation: Location,
    val dropOffLocation: Location,
    val pickUpDateTime: GregorianCalendar,
    val dropOffDateTime: GregorianCalendar,
    val passengerAge: Int,
) : Parcelable
