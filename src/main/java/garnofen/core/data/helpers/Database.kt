/*
 * Declares the app's Room database: its abstract accessors hand out the four DAOs, and its
 * companion holds one Migration for each version step from 1 to 16. When an installed database is
 * older than the target version, Room runs the matching migrations in order, so each step's SQL
 * assumes every earlier step has already run. After migrating, Room checks the tables against the
 * schema it expects. Column names, types, nullability and defaults written here must therefore
 * match the entities exactly, or opening the database fails.
 */
package garnofen.core.data.helpers

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import garnofen.core.data.dao.BookingDao
import garnofen.core.data.dao.ExternalRecentSearchesDao
import garnofen.core.data.dao.RecentSearchesDao
import garnofen.core.data.dao.TagDao

abstract class Database : RoomDatabase() {

    /**
     * Room generates the bodies of these accessors, and callers get DAOs through them instead of
     * building DAOs themselves.
     */
    abstract fun recentSearchesModel(): RecentSearchesDao
    abstract fun recentSearchesExternalModel(): ExternalRecentSearchesDao
    abstract fun bookingModel(): BookingDao
    abstract fun tagModel(): TagDao

    /**
     * The migrations are exposed as companion properties so the database builder can reference
     * them. If no chain of registered steps reaches the target version, Room throws when opening,
     * unless destructive fallback is enabled.
     */
    companion object {
        // region migration from Database V1 to V2
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // The upgrade runs inside the open helper's transaction, so if any statement in an
            // upgrade throws, the changes are rolled back and the stored version stays unchanged.
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes this a no-op when a Tag table is already present. tagDbId is
                // the integer primary key, and every other column is nullable TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagDbId` INTEGER NOT NULL, `detail` TEXT, `qid` TEXT, `id` TEXT, `tag` TEXT, `container` TEXT, `step` TEXT, `timestamp` TEXT, `cid` TEXT, PRIMARY KEY(`tagDbId`))")
            }
        }
        // endregion

        // region migration from Database V2 to V3
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Tag is dropped and recreated to add the sid column, so every Tag row stored at
                // version 2 is lost. Because the DROP has no IF EXISTS, it depends on step 1→2
                // having created the table.
                database.execSQL("DROP TABLE `Tag`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagDbId` INTEGER NOT NULL, `detail` TEXT, `qid` TEXT, `sid` TEXT, `id` TEXT, `tag` TEXT, `container` TEXT, `step` TEXT, `timestamp` TEXT, `cid` TEXT, PRIMARY KEY(`tagDbId`))")
            }
        }
        // endregion

        // region MigrationFrom3To4
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE adds only one column per statement, so each new column
                // needs its own execSQL call.
                database.execSQL("ALTER TABLE recent_searches  ADD COLUMN pickUpCodeContext TEXT")
                database.execSQL("ALTER TABLE recent_searches  ADD COLUMN dropOffCodeContext TEXT")

            }
        }
        // endregion

        // region MigrationFrom4To5
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite fills an added nullable column with NULL for existing rows, so bookings
                // saved before version 5 read back with null in all four JSON columns.
                database.execSQL("ALTER TABLE bookings ADD COLUMN availabilityItemJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN vehicleInfoJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN extrasJSON TEXT")
            }
        }
        // endregion

        // region MigrationFrom5To6
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceId INTEGER")
            }
        }
        // endregion

        // region MigrationFrom6To7
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN passengers INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN bags INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN doors INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN transmissionType TEXT")
            }
        }
        // endregion

        // region MigrationFrom7To8
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE recent_searches ADD COLUMN age INTEGER")
            }
        }
        // endregion

        // region MigrationFrom8To9
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN carCategory INTEGER")
                // SQLite refuses to add a NOT NULL column without a non-null default. DEFAULT 0
                // satisfies that rule and gives every existing booking 0 for carGuaranteed, while
                // carCategory above stays NULL.
                database.execSQL("ALTER TABLE bookings ADD COLUMN carGuaranteed INTEGER DEFAULT 0 NOT NULL")
            }
        }
        // endregion

        // region MigrationFrom9To10
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing bookings get 0 for garnofenCash, while the REAL discount column on the
                // next line starts as NULL.
                database.execSQL("ALTER TABLE bookings ADD COLUMN garnofenCash INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN garnofenCashDiscount REAL")
            }
        }
        // endregion

        // region MigrationFrom10To11
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each of the three new tables keys its rows by a text id and stores the owning
                // booking's id in bookingId. The SQL declares no foreign key on bookingId, so the
                // schema itself does not remove these rows when a booking is deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS `charges` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `description` TEXT NOT NULL, `formattedPrice` TEXT, `quantity` INTEGER NOT NULL, `isIncludedInRate` INTEGER DEFAULT 0 NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `code` TEXT NOT NULL, `isPrePayExtra` INTEGER DEFAULT 0 NOT NULL, `heading` TEXT, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `fees` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT NOT NULL, `purpose` TEXT NOT NULL, `currency` TEXT NOT NULL, `includedInRate` INTEGER DEFAULT 0 NOT NULL, `includedInTotal` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `type` TEXT NOT NULL , `discountAmount` TEXT NOT NULL, `discountPercentage` TEXT NOT NULL , `description` TEXT NOT NULL, `marketingType` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // resId is NOT NULL, so it must have a declared default, and every existing
                // booking receives that default.
                database.execSQL("ALTER TABLE bookings ADD COLUMN resId TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN portalUrl TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN dropOffCountryCode TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN pickUpCountryCode TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN userCustLoyaltyPointsEarned TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN carFuelType TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN carCategoryName TEXT")
                // Like the other DEFAULT 0 NOT NULL flags in this step (isZeroExcessInsurance,
                // insuranceUpsell and insuranceFreeAdditionalDriver), existing bookings start at
                // 0.
                database.execSQL("ALTER TABLE bookings ADD COLUMN isNewCarGuaranteed INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceCompany TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceCode TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN isZeroExcessInsurance INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN zeroExcessBundlePrice REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceUpsell INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceLogo TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insurancePolicyUrl TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceFreeAdditionalDriver INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN vendorName TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN vendorLogo TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN customerCurrency TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN chargeCurrency TEXT")
                // The price and amount columns are nullable REAL, stored by SQLite as
                // floating-point values, and they start as NULL for existing bookings.
                database.execSQL("ALTER TABLE bookings ADD COLUMN rentalPrice REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN totalPaid REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN outstandingAmount REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN exchangeRate REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN totalPrice REAL")
            }
        }
        // endregion

        // region MigrationFrom11To12
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isPayLater starts at 0 for existing bookings. payLaterDate is stored as TEXT
                // rather than as a numeric timestamp.
                database.execSQL("ALTER TABLE bookings ADD COLUMN isPayLater INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN payLaterDate TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN payLaterPrice REAL")
            }
        }
        // endregion

        // region MigrationFrom12To13
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Bookings saved before version 13 read back with a null status.
                database.execSQL("ALTER TABLE bookings ADD COLUMN status TEXT")
            }
        }
        // endregion

        // region MigrationFrom13To14
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN fuelPolicyType TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN pickupLocationType TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN dropOffLocationType TEXT")
            }
        }
        // endregion

        // region MigrationFrom14To15
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // hideBooking defaults to 0, so every booking present at version 14 has that flag
                // set to 0 after the upgrade.
                database.execSQL("ALTER TABLE bookings ADD COLUMN hideBooking INTEGER DEFAULT 0 NOT NULL")
            }
        }
        // endregion

        // region MigrationFrom15To16
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite type names are case-insensitive, so "Text" gives this column the same
                // TEXT affinity as the other text columns.
                database.execSQL("ALTER TABLE bookings ADD COLUMN taxInfoText Text")
            }
        }
        // endregion

    }
}
