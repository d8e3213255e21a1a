/*
 * Every lookup builds one LocationSearchRQ from the session settings held here and posts it
 * through CommonService on the IO dispatcher. Each LocationDetail in the answer is then mapped to
 * the app's Location. Results come back as Result. The IATA and id lookups keep only the first hit
 * and turn an empty list into an error. An IOException, a non-2xx answer and a missing body all
 * become Result.Error.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.details.LocationDetail
import garnofen.api.ota.common.locations.details.OperationTime
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.OpeningHours
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.withContext
import java.io.IOException
import java.time.DayOfWeek

/**
 * Location search on the OTA common service: by text, by IATA code and by location id.
 */
class LocationsAPI2(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val commonService: CommonService,
    private val testMode: String,
    private val localeLanguage: String,
    private val clientID: String,
    private val country: String,
    private val currency: String,
    private val orderId: String?,
    private val engine: Engine
) {

    /**
     * An empty list of hits is still a Success.
     */
    suspend fun executeTextSearch(text: String): Result<List<Location>> = search(request(text = text))

    /**
     * If nothing is found, the error names the code, e.g. "No location for IATA DUB".
     */
    suspend fun executeIATASearch(iata: String?): Result<Location> =
        first(search(request(iata = iata)), "IATA $iata")

    suspend fun executeLocationSearchById(locationId: String?): Result<Location> =
        first(search(request(locationId = locationId)), "location $locationId")

    /**
     * Only one of text, iata and locationId is set per call. The engine's uniqueID and
     * engineLoadID are read each time a request is built.
     */
    private fun request(text: String? = null, iata: String? = null, locationId: String? = null) =
        LocationSearchRQ(
            testMode = testMode,
            pos = Pos(currency, country, clientID, orderId, engine.uniqueID, engine.engineLoadID),
            localeLanguage = localeLanguage,
            engine = engine,
            text = text,
            iata = iata,
            locationId = locationId
        )

    /**
     * A Success with an empty list becomes an Error. An Error passes through unchanged.
     */
    private fun first(result: Result<List<Location>>, what: String): Result<Location> = when (result) {
        is Result.Success -> result.data.firstOrNull()?.let { Result.Success(it) }
            ?: Result.Error(IOException("No location for $what"))
        is Result.Error -> result
    }

    private suspend fun search(rq: LocationSearchRQ): Result<List<Location>> = withContext(dispatcher.io) {
        try {
            val response = commonService.searchLocations(rq)
            val body = response.body()
            // A 2xx answer with a null body counts as a failure. A body whose locations are null
            // gives an empty Success.
            if (response.isSuccessful && body != null) Result.Success(body.locations.orEmpty().map { it.toLocation() })
            else Result.Error(IOException("Locations ${response.code()} ${response.message()}"))
        } catch (e: IOException) {
            // Only IOException is turned into a Result; any other exception reaches the caller.
            Result.Error(e)
        }
    }

    /**
     * code becomes null when it is not an integer: "123" gives 123, "ABC" gives null. openingHours
     * is null when any link of the schedule chain is missing, and entries whose day cannot be
     * matched are dropped.
     */
    private fun LocationDetail.toLocation() = Location(
        code = code.toIntOrNull(),
        name = name,
        type = poi?.type,
        countryCode = address?.countryName?.code,
        airportCode = poi?.airportCode,
        latitude = address?.lat,
        longitude = address?.lng,
        codesContext = poi?.codeContext,
        openingHours = additionalInfo?.operationSchedules?.operationSchedule?.operationTimes
            ?.filterNotNull()?.mapNotNull { it.toOpeningHours() }
    )

    /** An operation time of one day ("Mon" ... "Sun") as the desk's hours that day. */
    private fun OperationTime.toOpeningHours(): OpeningHours? {
        // The day is matched on the first three letters of the enum name, so "Mon" or "MON" gives
        // MONDAY. "Monday" or a null day finds no match, and the entry is dropped.
        val dayOfWeek = DayOfWeek.values().firstOrNull { it.name.take(3).equals(day, ignoreCase = true) } ?: return null
        // A missing start or end becomes an empty string; the day is kept.
        return OpeningHours(dayOfWeek, start.orEmpty(), end.orEmpty())
    }
}
