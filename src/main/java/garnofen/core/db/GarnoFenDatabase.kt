package garnofen.core.db

import android.content.Context
import androidx.room.Room
import garnofen.core.data.helpers.Database

/**
 * Builds the SDK's Room database with every migration step, so an installed database of any
 * older version is brought up to the current schema.
 */
object GarnoFenDatabase {

    private const val DATABASE_NAME = "garnofen_database"

    @JvmStatic
    fun build(context: Context): Database =
        Room.databaseBuilder(context.applicationContext, Database::class.java, DATABASE_NAME)
            .addMigrations(
                Database.MIGRATION_1_2, Database.MIGRATION_2_3, Database.MIGRATION_3_4,
                Database.MIGRATION_4_5, Database.MIGRATION_5_6, Database.MIGRATION_6_7,
                Database.MIGRATION_7_8, Database.MIGRATION_8_9, Database.MIGRATION_9_10,
                Database.MIGRATION_10_11, Database.MIGRATION_11_12, Database.MIGRATION_12_13,
                Database.MIGRATION_13_14, Database.MIGRATION_14_15, Database.MIGRATION_15_16,
            )
            .build()
}
