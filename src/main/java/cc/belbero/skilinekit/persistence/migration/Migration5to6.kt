/*
 * Changes users.birth_date from an INTEGER holding epoch milliseconds to TEXT holding a local
 * date. It renames the old table aside, creates the new users table and copies every column except
 * birth_date. It then reads each old birth date, converts it in the device's default time zone and
 * writes it back through LocalDateConverter. Only after that does it drop the old table.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cc.belbero.skilinekit.persistence.converter.LocalDateConverter
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone

object Migration5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Renaming first frees the name users for the new table while keeping the old rows
        // readable until the end.
        database.execSQL("ALTER TABLE users RENAME TO users_old")

        // birth_date is declared TEXT here; the other columns keep the types that the copy below
        // relies on.
        database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `username` TEXT, `password` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `photo_url` TEXT, `registration_date` INTEGER, `doi_state` TEXT, `birth_date` TEXT, `gender` TEXT, `about` TEXT, `languages` TEXT NOT NULL, `contact_infos` TEXT NOT NULL, `disqualified` INTEGER NOT NULL, `last_login` INTEGER, `roles` TEXT NOT NULL, `skimovie_user_name` TEXT, `is_child_user` INTEGER NOT NULL, `auth_token` TEXT, `address_id` TEXT, `address_street` TEXT, `address_street_number` TEXT, `address_zip_code` TEXT, `address_city` TEXT, `address_country` TEXT, `preferences_preferredLanguage` TEXT, `preferences_preferredNewsfeedNotification` TEXT, `preferences_facebookPreferences` INTEGER, `privacy_settings_basicData` TEXT NOT NULL, `privacy_settings_emailAdress` TEXT NOT NULL, `privacy_settings_address` TEXT NOT NULL, `privacy_settings_phoneNumber` TEXT NOT NULL, `privacy_settings_fitnessProfile` TEXT NOT NULL, `privacy_settings_raceProfile` TEXT NOT NULL, `privacy_settings_skiCalendar` TEXT NOT NULL, `privacy_settings_media` TEXT NOT NULL, `statistic_total_skiing_days` INTEGER, `statistic_total_vertical_meters` INTEGER, `statistic_total_number_of_ski_resorts` INTEGER, `statistic_total_number_of_badges` INTEGER, PRIMARY KEY(`id`))")

        // birth_date is left out of both column lists, so every copied row starts with a NULL
        // birth date that the loop below fills in.
        database.execSQL("INSERT INTO users (`id`, `username`, `password`, `email`, `first_name`, `last_name`, `photo_url`, `registration_date`, `doi_state`, `gender`, `about`, `languages`, `contact_infos`, `disqualified`, `last_login`, `roles`, `skimovie_user_name`, `is_child_user`, `auth_token`, `address_id`, `address_street`, `address_street_number`, `address_zip_code`, `address_city`, `address_country`, `preferences_preferredLanguage`, `preferences_preferredNewsfeedNotification`, `preferences_facebookPreferences`, `privacy_settings_basicData`, `privacy_settings_emailAdress`, `privacy_settings_address`, `privacy_settings_phoneNumber`, `privacy_settings_fitnessProfile`, `privacy_settings_raceProfile`, `privacy_settings_skiCalendar`, `privacy_settings_media`, `statistic_total_skiing_days`, `statistic_total_vertical_meters`, `statistic_total_number_of_ski_resorts`, `statistic_total_number_of_badges`) SELECT `id`, `username`, `password`, `email`, `first_name`, `last_name`, `photo_url`, `registration_date`, `doi_state`, `gender`, `about`, `languages`, `contact_infos`, `disqualified`, `last_login`, `roles`, `skimovie_user_name`, `is_child_user`, `auth_token`, `address_id`, `address_street`, `address_street_number`, `address_zip_code`, `address_city`, `address_country`, `preferences_preferredLanguage`, `preferences_preferredNewsfeedNotification`, `preferences_facebookPreferences`, `privacy_settings_basicData`, `privacy_settings_emailAdress`, `privacy_settings_address`, `privacy_settings_phoneNumber`, `privacy_settings_fitnessProfile`, `privacy_settings_raceProfile`, `privacy_settings_skiCalendar`, `privacy_settings_media`, `statistic_total_skiing_days`, `statistic_total_vertical_meters`, `statistic_total_number_of_ski_resorts`, `statistic_total_number_of_badges` FROM users_old")

        database.query("SELECT `id`, `birth_date` FROM users_old").use { cursor ->
            while (cursor.moveToNext()) {
                val userId = cursor.getString(0)
                // The old value is read as epoch milliseconds.
                val oldBirthDate = cursor.getLong(1)

                // A zero value is skipped, which leaves the new birth date NULL.
                if (oldBirthDate != 0L) {
                    // Example: 86400000 ms is 1970-01-02T00:00Z. In a UTC zone this gives the date
                    // 1970-01-02, but in a zone five hours behind UTC it gives 1970-01-01, so the
                    // stored date depends on the device's zone at migration time.
                    val newBirthDate = LocalDateConverter.toString(
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(oldBirthDate), TimeZone.getDefault().toZoneId()
                        ).toLocalDate()
                    )

                    // id is the new table's primary key, so each old row updates exactly one new
                    // row.
                    database.execSQL("UPDATE users SET birth_date = ? WHERE id = ?", arrayOf(newBirthDate, userId))
                }
            }
        }
        // Dropped only after the loop, because the cursor reads from users_old.
        database.execSQL("DROP TABLE users_old")
    }
}
