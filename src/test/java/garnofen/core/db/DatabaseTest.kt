/*
 * Checks the app database from DataBaseModule inside a Robolectric application, one area per test:
 * recent searches, bookings with their child lists, and tagging rows. Each test gets a new
 * database, because open() builds one and close() closes it and then deletes the file named
 * "garnofen_database", so no rows carry over between tests. The tests read through the module's
 * providers or through the DAOs. Flows are read once with first(), and each test runs in
 * runBlocking on Dispatchers.IO.
 */
package garnofen.core.db

import garnofen.core.data.helpers.Database
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.repositories.BookingKeyColumns
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.di.providers.DataBaseModule
import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * Replaced before every test by open(), so a test only sees the rows it wrote itself.
     */
    private lateinit var database: Database
    /**
     * One module serves the database and the providers built on it (recent searches, tags) within
     * a test.
     */
    private val module = DataBaseModule()

    @Before
    fun open() {
        database = module.providesDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        database.close()
        // The file is deleted only after close(), so the next test's providesDatabase starts from
        // an empty schema.
        RuntimeEnvironment.getApplication().deleteDatabase("garnofen_database")
    }

    /**
     * Builds a three-day rental whose pickup is pickupInDays from now. With -2, pickup is two days
     * back and drop-off is one day ahead, yet the test expects that search to be removed.
     */
    private fun core(dropOffName: String, pickupInDays: Int): RentalCore {
        val pickup = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, pickupInDays) }
        // The clone keeps the drop-off's add() from moving the pickup calendar as well.
        val dropOff = (pickup.clone() as GregorianCalendar).apply { add(GregorianCalendar.DAY_OF_MONTH, 3) }
        // The pickup location carries a code, an airport code and a codes context. The drop-off
        // carries only coordinates and its name, which the test uses to tell searches apart. The
        // age goes in as the string "30".
        return RentalCore(
            pickup, dropOff,
            Location(12, "Airport", "1", "GB", "LHR", "51.47", "-0.45", "GARNOFEN"),
            Location(code = null, name = dropOffName, latitude = "51.5", longitude = "-0.12", codesContext = "GEO"),
            "30", CTPromotionCodeType.FeatureOffType
        )
    }

    @Test
    fun recentSearchesKeepTheNewestThreeFutureSearches() = runBlocking(Dispatchers.IO) {
        val searches = module.providesRecentSearches(database)
        searches.addSearch(core("past", -2))
        // Each addSearch returns the stored date. Its time is the key that remove() takes later.
        val created = listOf("a", "b", "c", "d").map { name ->
            Thread.sleep(2) // createDate is the key: one search per millisecond
            searches.addSearch(core(name, 5)).time
        }

        val top = searches.topMostRecent().first()

        // Of four future searches and one past search, only the newest three come back, newest
        // first: "a" and "past" are not returned.
        assertEquals(listOf("d", "c", "b"), top.map { it.dropOffName })
        assertEquals(created.reversed().take(3), top.map { it.createDate })
        val pickup = top[0].pickupLocation
        // Every pickup field survives the round trip, including the numeric code 12.
        assertEquals(listOf<Any?>(12, "LHR", "GARNOFEN", "51.47"), listOf(pickup.code, pickup.airportCode, pickup.codeContext, pickup.latitude))
        // The age saved as the string "30" is read back as the number 30.
        assertEquals(30, top[0].age)

        // Removing by createDate deletes "d" and "c", which leaves "b" and "a".
        searches.remove(created[3])
        searches.remove(created[2])
        // read without the clean-up: the past search was deleted by topMostRecent, not only skipped
        assertEquals(listOf("b", "a"), database.recentSearchesExternalModel().recentSearches().map { it.dropOffName })
        searches.removeAll()
        // After removeAll the flow still emits, with an empty list rather than nothing.
        assertTrue(searches.topMostRecent().first().isEmpty())
    }

    /**
     * Drop-off is one millisecond after pickup. resId is "R" + id, which is the pair that
     * keyColumns returns.
     */
    private fun booking(id: String, pickup: Long, extras: List<Extra>) = Booking(
        id = id,
        resId = "R$id",
        locationInfo = LocationInfo(pickupLocation = "LHR", dropOffLocation = "LGW", pickupDateTime = pickup, dropOffDateTime = pickup + 1),
        vehicleSpecs = VehicleSpecs(carModel = "Golf", carSeats = 5, carTransmission = "Manual", carGuaranteed = true),
        costingsInfo = CostingsInfo(chargeCurrency = "EUR", totalPrice = 120.5, isGarnofenCashSpecialOffer = true),
        status = "Confirmed",
        extrasList = extras,
        feesList = listOf(Fee("10.00", "One way", "2", "EUR", includedInTotal = true)),
        offersList = listOf(SpecialOfferData("garnofen_cash", "Cash", "5", "", "priorityMessaging", "EUR")),
    )

    @Test
    fun bookingsAreSavedWithTheirChildrenAndHiddenOnRequest() = runBlocking(Dispatchers.IO) {
        val dao = database.bookingModel()
        val seat = Extra(code = "Child seat", quantity = 2, price = 7.5, currencyCode = "EUR")
        val gps = Extra(code = "GPS", quantity = 1, price = 10.0, currencyCode = "EUR")
        // B2 is saved through the Bookings wrapper and B1 through the DAO, and both end up in the
        // same tables.
        Bookings(database).save(booking("B2", 2_000, listOf(seat)))
        dao.saveBooking(booking("B1", 1_000, listOf(seat, gps)))
        // saved again after a refresh: children are replaced, not added
        dao.saveBooking(booking("B1", 1_000, listOf(gps)))

        val all = dao.bookings().first()
        // B1 comes first although B2 was saved first, so the list is not in saving order.
        assertEquals(listOf("B1", "B2"), all.map { it.id })
        val b1 = all[0]
        // Only GPS is left, because the second save of B1 replaced its two extras.
        assertEquals(listOf("GPS"), b1.extrasList!!.map { it.code })
        assertEquals(10.0, b1.extrasList!![0].price, 0.0)
        assertEquals("One way", b1.feesList!!.single().description)
        assertEquals("priorityMessaging", b1.offersList!!.single().marketingType)
        assertEquals(VehicleSpecs(carModel = "Golf", carSeats = 5, carTransmission = "Manual", carGuaranteed = true), b1.vehicleSpecs)
        assertEquals(true, b1.costingsInfo.isGarnofenCashSpecialOffer)
        assertEquals(120.5, b1.costingsInfo.totalPrice!!, 0.0)

        // Hiding a booking removes it from bookings(). Its key columns are still listed below.
        dao.hideBooking("B1")
        assertEquals(listOf("B2"), dao.bookings().first().map { it.id })
        assertEquals(setOf(BookingKeyColumns("B1", "RB1"), BookingKeyColumns("B2", "RB2")), dao.keyColumns().toSet())
        // B2's child seat, quantity 2, is intact after B1's children were replaced.
        assertEquals(2, dao.bookingById("B2")!!.extrasList!!.single().quantity)
        // An unknown id gives null rather than an error.
        assertNull(dao.bookingById("nope"))
    }

    @Test
    fun tagsAreStoredWithTheEngineIdsAndCleared() = runBlocking(Dispatchers.IO) {
        // Engine takes the unique id and then the engine-load id. The session id is set
        // afterwards.
        val engine = Engine("uid", "load").apply { sessionID = "sid" }
        val tags = module.providesTags(database, engine)
        tags.addTag("detail", "tag", "container", "step", "1")
        tags.addTag("detail2", "tag2", "container", "step", "2")

        val stored = tags.getAllTagging()
        assertEquals(listOf("tag", "tag2"), stored.map { it.getTag() })
        // The sid comes from sessionID, the id from the engine-load id and the cid from the unique
        // id. The qid is stored as an empty string.
        assertEquals(listOf("sid", "", "load", "uid"), stored[0].let { listOf(it.getSid(), it.getQid(), it.getId(), it.getCid()) })
        // Each tag gets its own database id.
        assertTrue(stored[0].tagDbId != stored[1].tagDbId)
        tags.deleteAllTags()
        assertTrue(tags.getAllTagging().isEmpty())
    }
}
