/*
 * Defines the Room database behind the kit's persistent model, exposes one DAO per table group,
 * and owns a single process-wide instance created by init. init builds the database with a chain
 * of schema migrations and an encrypting string converter. It then forces an immediate open so
 * that migration and schema validation failures show up at startup rather than at the first query.
 * When opening fails it escalates in steps: first it rebuilds the two competition instance tables
 * by hand and retries, then, as a last resort, it rebuilds with destructive fallback.
 */
package cc.belbero.skilinekit.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import cc.belbero.skilinekit.model.AccessLogEntityDao
import cc.belbero.skilinekit.model.BadgeDefinitionEntityDao
import cc.belbero.skilinekit.model.CompetitionCountryJoinEntityDao
import cc.belbero.skilinekit.model.CompetitionEntityDao
import cc.belbero.skilinekit.model.CompetitionInstanceEntityDao
import cc.belbero.skilinekit.model.CompetitionInstanceGroupEntityDao
import cc.belbero.skilinekit.model.CompetitionListItemEntityDao
import cc.belbero.skilinekit.model.MediaEntityDao
import cc.belbero.skilinekit.model.PhotopointEntityDao
import cc.belbero.skilinekit.model.RankingItemEntityDao
import cc.belbero.skilinekit.model.RemotionPhotobookEntityDao
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.SkiingDayEntityDao
import cc.belbero.skilinekit.model.SkiingEventEntityDao
import cc.belbero.skilinekit.model.SkimovieEntityDao
import cc.belbero.skilinekit.model.SpotEntityDao
import cc.belbero.skilinekit.model.SpotIdToCompetitionInstanceIdEntityDao
import cc.belbero.skilinekit.model.TicketEntityDao
import cc.belbero.skilinekit.model.TicketGraphEntityDao
import cc.belbero.skilinekit.model.Top100RankingEntityDao
import cc.belbero.skilinekit.model.UserEntityDao
import cc.belbero.skilinekit.persistence.converter.DecryptedStringConverter
import cc.belbero.skilinekit.persistence.migration.Migration10to11
import cc.belbero.skilinekit.persistence.migration.Migration14to15
import cc.belbero.skilinekit.persistence.migration.Migration3to4
import cc.belbero.skilinekit.persistence.migration.Migration4to5
import cc.belbero.skilinekit.persistence.migration.Migration5to6
import cc.belbero.skilinekit.persistence.migration.Migration6to7
import cc.belbero.skilinekit.persistence.migration.Migration7to8
import cc.belbero.skilinekit.persistence.migration.Migration8to9
import cc.belbero.skilinekit.security.AesEncrypter

import com.meltero.ada.destinationfoundationkit.util.Logger

import kotlin.properties.Delegates

import timber.log.Timber

/**
 * Each abstract getter returns a DAO for one table group; callers reach them through instance once
 * init has run.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun competitionEntityDao(): CompetitionEntityDao
    abstract fun badgeDefinitionEntityDao(): BadgeDefinitionEntityDao
    abstract fun competitionCountryJoinEntityDao(): CompetitionCountryJoinEntityDao
    abstract fun competitionInstanceGroupEntityDao(): CompetitionInstanceGroupEntityDao
    abstract fun competitionInstanceEntityDao(): CompetitionInstanceEntityDao
    abstract fun rankingItemEntityDao(): RankingItemEntityDao
    abstract fun remotionPhotobookEntityDao(): RemotionPhotobookEntityDao
    abstract fun accessLogEntityDao(): AccessLogEntityDao
    abstract fun photopointEntityDao(): PhotopointEntityDao
    abstract fun resortEntityDao(): ResortEntityDao
    abstract fun spotEntityDao(): SpotEntityDao
    abstract fun top100RankingEntityDao(): Top100RankingEntityDao
    abstract fun mediaEntityDao(): MediaEntityDao
    abstract fun skimovieEntityDao(): SkimovieEntityDao
    abstract fun skiingEventEntityDao(): SkiingEventEntityDao
    abstract fun skiingDayEntityDao(): SkiingDayEntityDao
    abstract fun spotIdToCompetitionInstanceIdEntityDao(): SpotIdToCompetitionInstanceIdEntityDao
    abstract fun competitionListItemEntityDao(): CompetitionListItemEntityDao
    abstract fun ticketEntityDao(): TicketEntityDao
    abstract fun ticketGraphEntityDao(): TicketGraphEntityDao
    abstract fun userEntityDao(): UserEntityDao

    companion object {
        /**
         * File name inside the app's database directory; cleanCompetitionTables opens the same
         * file directly, so both must refer to this constant.
         */
        private const val DB_NAME = "application.db"
        /**
         * Upgrades schema version 1 to 2 by creating the competitions and badge_definitions
         * tables. Column names, types and nullability must match what Room expects for the
         * entities, or validation after migration throws the IllegalStateException that init
         * catches.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // IF NOT EXISTS leaves an already present table untouched, even if its columns differ;
            // deleting a competition cascades to its badge definitions.
            override fun migrate(database: SupportSQLiteDatabase) {
                // COMPETITIONS
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `competitions` (" +
                        "`id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`link_name` TEXT, " +
                        "`teaser` TEXT, " +
                        "`description` TEXT, " +
                        "`sponsor` TEXT, " +
                        "`image_url` TEXT, " +
                        "`start_date` INTEGER NOT NULL, " +
                        "`end_date` INTEGER NOT NULL, " +
                        "`participation_type` TEXT NOT NULL, " +
                        "`finished` INTEGER NOT NULL, " +
                        "`country_specific_terms` INTEGER NOT NULL, " +
                        "`participation_state` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )

                // BADGE DEFINITIONS
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `badge_definitions` (" +
                        "`key` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`badge_description` TEXT, " +
                        "`icon_url` TEXT, " +
                        "`badges` TEXT NOT NULL, " +
                        "`competition_id` TEXT NOT NULL, " +
                        "PRIMARY KEY(`key`), " +
                        "FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }

        }

        /**
         * Upgrades 2 to 3 by adding competition instance groups, competition instances and ranking
         * items. Groups reference their own table through competition_instance_group_id, so
         * deleting a group cascades to its child groups and, through the instances' foreign key,
         * to their instances; ranking items go when their competition is deleted.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // COMPETITION INSTANCE GROUPS
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `competition_instance_groups` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`competition_id` TEXT, " +
                        "`competition_instance_group_id` INTEGER, " +
                        "`name` TEXT, " +
                        "FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                        "FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // COMPETITION INSTANCE
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `competition_instances` (" +
                        "`id` TEXT NOT NULL, " +
                        "`competition_instance_group_id` INTEGER, " +
                        "`competition_id` TEXT, " +
                        "`name` TEXT, " +
                        "`link_name` TEXT, " +
                        "`start_date` INTEGER, " +
                        "`end_date` INTEGER, " +
                        "`resort` TEXT NOT NULL, " +
                        "`finished` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // RANKING ITEM
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ranking_items` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`competition_id` TEXT NOT NULL, " +
                        "`user_id` TEXT, " +
                        "`username` TEXT, " +
                        "`user_photo_url` TEXT, " +
                        "`user_country_code` TEXT, " +
                        "`user_birth_date` INTEGER, " +
                        "`display_name` TEXT, " +
                        "`gender` TEXT, " +
                        "`skiing_day_date` INTEGER, " +
                        "`rank` INTEGER NOT NULL, " +
                        "`item_id` TEXT, " +
                        "`item_type` TEXT, " +
                        "`value` REAL, " +
                        "`difference` REAL, " +
                        "`formatted_value` TEXT, " +
                        "`data` TEXT, " +
                        "`competition_instance_id` TEXT, " +
                        "FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }

        /**
         * Backed by Delegates.notNull, so reading it before init assigns it throws
         * IllegalStateException; the private setter means only this companion can replace it.
         */
        var instance: AppDatabase by Delegates.notNull()
            private set

        /**
         * Must run before any use of instance; opening, migrating and validating all happen
         * synchronously on the calling thread.
         */
        fun init(context: Context) {
            // First attempt is without destructive fallback, so stored data survives any migration
            // Room can apply.
            instance = internalInit(context, false)
            try {
                Timber.i("AppDatabase validate")
                // Room opens lazily; requesting the writable database here runs pending migrations
                // and schema validation now, inside this try.
                instance.openHelper.writableDatabase
                Timber.i("AppDatabase validated")
            } catch (e: java.lang.IllegalStateException) {
                Timber.i("AppDatabase open exception")
                Logger.logException(e, true)
                // Releases the file before the tables are altered directly and a new instance is
                // built.
                instance.openHelper.close()
                // Room starts its message this way when a migration's result does not match the
                // expected schema; the check ignores case, and a null message counts as no match.
                if (e.message?.startsWith("Migration didn't properly handle", true) == true) {
                    Timber.i("AppDatabase recreate competition tables")
                    // Only this kind of failure triggers the table rebuild; any other open error
                    // goes straight to the retry.
                    cleanCompetitionTables(context)
                }
                // Second attempt, still without fallback, against the rebuilt tables.
                instance = internalInit(context, false)
                try {
                    instance.openHelper.writableDatabase
                } catch (e: IllegalStateException) {
                    Timber.i("AppDatabase open exception")
                    // The failed instance is closed before it is replaced.
                    instance.openHelper.close()
                    Logger.logException(e, true)
                    // Last resort: with destructive fallback Room may discard stored data and
                    // recreate the schema when it finds no migration path. An exception from this
                    // final open is not caught and leaves init.
                    instance = internalInit(context, true)
                    instance.openHelper.writableDatabase
                }
            }
        }

        /**
         * Opens the file with the framework SQLite API, bypassing Room, and drops
         * competition_instances and competition_instance_groups. It recreates them with the same
         * definitions as MIGRATION_2_3, so their rows are lost but the other tables keep their
         * data. Any exception, including a missing file, is logged and swallowed so init still
         * retries.
         */
        private fun cleanCompetitionTables(context: Context) {
            try {
                val db = SQLiteDatabase.openDatabase(
                    context.getDatabasePath(DB_NAME).absolutePath,
                    null,
                    SQLiteDatabase.OPEN_READWRITE
                )
                // use closes the connection afterwards, also when a statement throws.
                db.use {
                    // Instances are dropped first because they hold a foreign key to the groups
                    // table.
                    db.execSQL("DROP TABLE IF EXISTS competition_instances")
                    db.execSQL("DROP TABLE IF EXISTS competition_instance_groups")

                    // COMPETITION INSTANCE GROUPS (copy)
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `competition_instance_groups` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`competition_id` TEXT, " +
                                "`competition_instance_group_id` INTEGER, " +
                                "`name` TEXT, " +
                                "FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                                "FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                    )

                    // COMPETITION INSTANCES (copy)
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `competition_instances` (" +
                                "`id` TEXT NOT NULL, " +
                                "`competition_instance_group_id` INTEGER, " +
                                "`competition_id` TEXT, " +
                                "`name` TEXT, " +
                                "`link_name` TEXT, " +
                                "`start_date` INTEGER, " +
                                "`end_date` INTEGER, " +
                                "`resort` TEXT NOT NULL, " +
                                "`finished` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`id`), " +
                                "FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                    )
                }
            } catch (e: Exception) {
                // Failure here is not fatal; init continues with its next open attempt.
                Timber.i("AppDatabase competition_instances fix exception")
                Logger.logException(e, true)
            }
        }

        /**
         * Builds a new, unopened database object; a true forceWithFallback adds destructive
         * fallback. Each call creates a separate instance, so init closes the previous one before
         * replacing it.
         */
        private fun internalInit(
            context: Context,
            forceWithFallback: Boolean
        ): AppDatabase {
            val applicationContext = context.applicationContext
            // Room chains registered migrations from the stored version up to the current one, and
            // a step with none registered makes opening throw unless fallback is set.
            // Migration3to4 is constructed with a context, while the other added migrations are
            // passed as shared objects. The converter is handed in as a ready instance wrapping an
            // AesEncrypter built from the context.
            val databaseBuilder: RoomDatabase.Builder<AppDatabase> = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                DB_NAME
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, Migration3to4(context), Migration4to5, Migration5to6, Migration6to7, Migration7to8, Migration8to9, Migration10to11, Migration14to15)
                .addTypeConverter(DecryptedStringConverter(AesEncrypter(context)))
            if (forceWithFallback) {
                databaseBuilder.fallbackToDestructiveMigration()
            }
            // build does not open the file; that happens on first access, as forced in init.
            return databaseBuilder.build()
        }
    }
}
