/*
 * Checks what LandingRecentSearchUseCase emits as the stored recent searches change. With no
 * searches it emits nothing at all. Otherwise it emits a header row, then one row per search with
 * the latest first, and fewer rows after remove or removeAll. The repository from DataBaseModule
 * and the use case share one Database, which is opened before each test and closed and deleted
 * after it, so no test sees another's searches.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.di.providers.DataBaseModule
import garnofen.core.ui.modules.landing.model.LandingRecentSearchHeaderUiData
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

/**
 * The landing screen's recent-search section as its use case builds it from the database.
 */
@RunWith(RobolectricTestRunner::class)
class LandingRecentSearchUseCaseTest {

    private lateinit var database: Database
    private val module = DataBaseModule()

    @Before
    fun open() {
        database = module.providesDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        database.close()
        // Deleting the database file by name after closing it makes the next test's open start
        // from an empty store.
        RuntimeEnvironment.getApplication().deleteDatabase("garnofen_database")
    }

    /**
     * Only the drop-off name differs between searches, so the assertions use it to tell rows
     * apart. Pick-up is five days ahead and drop-off three days after that.
     */
    private fun core(dropOffName: String): RentalCore {
        val pickup = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, 5) }
        // The clone keeps the added days on the drop-off only, since apply mutates its receiver
        // and would otherwise move the pick-up calendar too.
        val dropOff = (pickup.clone() as GregorianCalendar).apply { add(GregorianCalendar.DAY_OF_MONTH, 3) }
        return RentalCore(
            pickup, dropOff,
            Location(12, "Airport", "1", "GB", "LHR", "51.47", "-0.45", "GARNOFEN"),
            Location(13, dropOffName, "8", "GB", null, "51.5", "-0.12", "GARNOFEN"),
            "30", CTPromotionCodeType.FeatureOffType
        )
    }

    @Test
    fun headerThenOneRowPerSearchAndNothingOnceTheyAreRemoved() = runBlocking(Dispatchers.IO) {
        val repository = module.providesRecentSearches(database)
        val useCase = LandingRecentSearchUseCase(repository, CoroutinesDispatcherProvider())
        assertTrue(useCase.buildRecentSearch().first().isEmpty())

        repository.addSearch(core("Victoria"))
        // The short pause separates the two additions in time, as the expected order puts the
        // later search, Soho, first.
        Thread.sleep(2)
        repository.addSearch(core("Soho"))
        val rows = useCase.buildRecentSearch().first()

        assertTrue(rows[0] is LandingRecentSearchHeaderUiData)
        val searches = rows.drop(1).map { (it as LandingRecentSearchUiData).recentSearch }
        assertEquals(listOf("Soho", "Victoria"), searches.map { it.dropOffName })

        // searches[0] is Soho, so only Victoria should remain afterwards.
        useCase.remove(searches[0])
        assertEquals(listOf("Victoria"), useCase.buildRecentSearch().first().drop(1).map { (it as LandingRecentSearchUiData).recentSearch.dropOffName })
        useCase.removeAll()
        // With no searches left the header goes as well, not just the rows.
        assertTrue(useCase.buildRecentSearch().first().isEmpty())
    }
}
