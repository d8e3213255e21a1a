package garnofen.core.di.providers

import android.content.Context

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine
import garnofen.core.db.Bookings
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.db.Tags

/**
 * Tags is the only data access object here that is tied to an Engine as well as the database.
 */
class DataBaseModule {

    /**
     * Return the database built for the given context.
     */
    fun providesDatabase(context: Context) : Database = GarnoFenDatabase.build(context)

    /**
     * Return a Tags data access object instance.
     * @param database the database to connect with.
     */
    fun providesTags(database: Database, engine: Engine): Tags = Tags(database, engine)

    /**
     * Return a Bookings data access object instance.
     * @param database the database to connect with.
     */
    fun providesBookings(database: Database) = Bookings(database)

    /**
     * Return a RecentSearches data access object instance.
     * @param database the database to connect with.
     */
    fun providesRecentSearches(database: Database) = RecentSearchesRepository(database)
}
