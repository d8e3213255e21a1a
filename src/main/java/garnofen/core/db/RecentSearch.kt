/*
 * Converts between a RentalCore search and a flat recent_searches row. The no-argument constructor
 * leaves every column at its default. The secondary constructor copies each field of both
 * locations, the two dates and the age. pickupLocation rebuilds a Location from the pickup columns
 * each time it is read.
 */
package garnofen.core.db

import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore

/**
 * One row of `recent_searches`: both locations flattened into columns, the dates as epoch
 * millis and the driver's age. createDate (epoch millis of the save) is the primary key.
 */
class RecentSearch() {

    var createDate: Long = 0

    var dropOffType: String? = null
    var dropOffName: String? = null
    var dropOffCode: Int? = null
    var dropOffCountryCode: String? = null
    var dropOffAirportCode: String? = null
    var dropOffLatitude: String? = null
    var dropOffLongitude: String? = null
    var dropOffCodeContext: String? = null
    var dropOffDateTime: Long = 0

    var pickupType: String? = null
    var pickupName: String? = null
    var pickupCode: Int? = null
    var pickupCountryCode: String? = null
    var pickupAirportCode: String? = null
    var pickupLatitude: String? = null
    var pickupLongitude: String? = null
    var pickupDateTime: Long = 0
    var pickUpCodeContext: String? = null

    var age: Int? = null

    /**
     * A null pickup or drop-off location skips its let block, so all of that side's columns stay
     * null.
     */
    constructor(core: RentalCore, createDate: Long) : this() {
        this.createDate = createDate
        core.pickUplocation?.let {
            pickupType = it.type
            pickupName = it.name
            pickupCode = it.code
            pickupCountryCode = it.countryCode
            pickupAirportCode = it.airportCode
            pickupLatitude = it.latitude
            pickupLongitude = it.longitude
            pickUpCodeContext = it.codeContext
        }
        core.dropOffLocation?.let {
            dropOffType = it.type
            dropOffName = it.name
            dropOffCode = it.code
            dropOffCountryCode = it.countryCode
            dropOffAirportCode = it.airportCode
            dropOffLatitude = it.latitude
            dropOffLongitude = it.longitude
            dropOffCodeContext = it.codeContext
        }
        pickupDateTime = core.pickupDateTime.timeInMillis
        // With no drop-off date the column gets 0, not null, because the field is a non-null Long.
        // The pickup date, by contrast, is read without a null check.
        dropOffDateTime = core.dropOffDateTime?.timeInMillis ?: 0
        age = core.age
    }

    /**
     * Computed on each read, so it reflects later changes to the pickup columns. The arguments
     * follow Location's constructor order, with the code first.
     */
    val pickupLocation: Location
        get() = Location(
            pickupCode, pickupName, pickupType, pickupCountryCode, pickupAirportCode,
            pickupLatitude, pickupLongitude, pickUpCodeContext
        )
}
