/*
 * Defines the concrete Room database for the app at schema version 17. It creates, drops, opens
 * and checks twenty-one tables plus Room's bookkeeping table, and it wires them into change
 * tracking. Lifecycle work flows through the helper built in createOpenHelper. SQLite opening the
 * file triggers its callback, which creates or upgrades the tables, checks each live table against
 * the expected definition, and then turns on foreign keys for the connection. Each DAO getter
 * lazily builds one DAO bound to this database and caches it in a volatile field under
 * double-checked locking, so all callers share that instance. clearAllTables empties every table
 * in one transaction and then compacts the file.
 */
package cc.belbero.skilinekit.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cc.belbero.skilinekit.model.AccessLogEntityDao;
import cc.belbero.skilinekit.model.AccessLogEntityDao_Impl;
import cc.belbero.skilinekit.model.BadgeDefinitionEntityDao;
import cc.belbero.skilinekit.model.BadgeDefinitionEntityDao_Impl;
import cc.belbero.skilinekit.model.CompetitionCountryJoinEntityDao;
import cc.belbero.skilinekit.model.CompetitionCountryJoinEntityDao_Impl;
import cc.belbero.skilinekit.model.CompetitionEntityDao;
import cc.belbero.skilinekit.model.CompetitionEntityDao_Impl;
import cc.belbero.skilinekit.model.CompetitionInstanceEntityDao;
import cc.belbero.skilinekit.model.CompetitionInstanceEntityDao_Impl;
import cc.belbero.skilinekit.model.CompetitionInstanceGroupEntityDao;
import cc.belbero.skilinekit.model.CompetitionInstanceGroupEntityDao_Impl;
import cc.belbero.skilinekit.model.CompetitionListItemEntityDao;
import cc.belbero.skilinekit.model.CompetitionListItemEntityDao_Impl;
import cc.belbero.skilinekit.model.MediaEntityDao;
import cc.belbero.skilinekit.model.MediaEntityDao_Impl;
import cc.belbero.skilinekit.model.PhotopointEntityDao;
import cc.belbero.skilinekit.model.PhotopointEntityDao_Impl;
import cc.belbero.skilinekit.model.RankingItemEntityDao;
import cc.belbero.skilinekit.model.RankingItemEntityDao_Impl;
import cc.belbero.skilinekit.model.RemotionPhotobookEntityDao;
import cc.belbero.skilinekit.model.RemotionPhotobookEntityDao_Impl;
import cc.belbero.skilinekit.model.ResortEntityDao;
import cc.belbero.skilinekit.model.ResortEntityDao_Impl;
import cc.belbero.skilinekit.model.SkiingDayEntityDao;
import cc.belbero.skilinekit.model.SkiingDayEntityDao_Impl;
import cc.belbero.skilinekit.model.SkiingEventEntityDao;
import cc.belbero.skilinekit.model.SkiingEventEntityDao_Impl;
import cc.belbero.skilinekit.model.SkimovieEntityDao;
import cc.belbero.skilinekit.model.SkimovieEntityDao_Impl;
import cc.belbero.skilinekit.model.SpotEntityDao;
import cc.belbero.skilinekit.model.SpotEntityDao_Impl;
import cc.belbero.skilinekit.model.SpotIdToCompetitionInstanceIdEntityDao;
import cc.belbero.skilinekit.model.SpotIdToCompetitionInstanceIdEntityDao_Impl;
import cc.belbero.skilinekit.model.TicketEntityDao;
import cc.belbero.skilinekit.model.TicketEntityDao_Impl;
import cc.belbero.skilinekit.model.TicketGraphEntityDao;
import cc.belbero.skilinekit.model.TicketGraphEntityDao_Impl;
import cc.belbero.skilinekit.model.Top100RankingEntityDao;
import cc.belbero.skilinekit.model.Top100RankingEntityDao_Impl;
import cc.belbero.skilinekit.model.UserEntityDao;
import cc.belbero.skilinekit.model.UserEntityDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that supplies the open helper, the invalidation tracker, the
 * table-clearing routine, the converter and migration lists, and the DAO instances. The suppressed
 * warnings cover the unchecked generic maps and the deprecated Room APIs used here. The DAO fields
 * start as null and are filled on first use, so no DAO object exists until a caller asks for one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // One cached DAO per field, created on first request by its getter and never replaced. The field
  // is volatile so that a thread reading it outside the lock sees either null or a fully
  // constructed instance, never a half-built one. The same pattern holds for every DAO field
  // below.
  private volatile UserEntityDao _userEntityDao;

  private volatile ResortEntityDao _resortEntityDao;

  private volatile PhotopointEntityDao _photopointEntityDao;

  private volatile SpotEntityDao _spotEntityDao;

  private volatile TicketEntityDao _ticketEntityDao;

  private volatile SkiingDayEntityDao _skiingDayEntityDao;

  private volatile TicketGraphEntityDao _ticketGraphEntityDao;

  private volatile SkiingEventEntityDao _skiingEventEntityDao;

  private volatile SkimovieEntityDao _skimovieEntityDao;

  private volatile AccessLogEntityDao _accessLogEntityDao;

  private volatile MediaEntityDao _mediaEntityDao;

  private volatile CompetitionEntityDao _competitionEntityDao;

  private volatile CompetitionInstanceGroupEntityDao _competitionInstanceGroupEntityDao;

  private volatile CompetitionInstanceEntityDao _competitionInstanceEntityDao;

  private volatile BadgeDefinitionEntityDao _badgeDefinitionEntityDao;

  private volatile RankingItemEntityDao _rankingItemEntityDao;

  private volatile Top100RankingEntityDao _top100RankingEntityDao;

  private volatile SpotIdToCompetitionInstanceIdEntityDao _spotIdToCompetitionInstanceIdEntityDao;

  private volatile CompetitionCountryJoinEntityDao _competitionCountryJoinEntityDao;

  private volatile CompetitionListItemEntityDao _competitionListItemEntityDao;

  // The last of the twenty-one DAO caches. The field count, the table count in createAllTables,
  // and the tracked names in createInvalidationTracker all line up one to one, so adding a table
  // means touching all three places.
  private volatile RemotionPhotobookEntityDao _remotionPhotobookEntityDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The callback passed to
  // it is a RoomOpenHelper wrapping the delegate below, so SQLite's create, upgrade and open
  // events reach createAllTables, onValidateSchema, onOpen and the other delegate methods. Nothing
  // opens the file here; the returned helper opens it lazily when a readable or writable database
  // is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 17, which RoomOpenHelper compares against the file's
    // stored user_version to choose between creating, migrating or simply opening. The two strings
    // passed after the delegate, at its closing brace, are the identity hashes RoomOpenHelper
    // checks against room_master_table. The first one is the same literal that createAllTables
    // writes into that table, so the two must always change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive fallback, and
      // issues one CREATE TABLE per entity. Every statement uses IF NOT EXISTS, so a repeat call
      // leaves existing tables and their rows untouched. The column lists here must match
      // onValidateSchema exactly, including types, NOT NULL flags, primary key order and defaults,
      // or the next open fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Widest table, with forty-one columns. Embedded objects are flattened into prefixed
        // columns such as address_, preferences_, privacy_settings_ and statistic_. All eight
        // privacy_settings_ columns are NOT NULL, so an insert must supply each of them. The id is
        // TEXT, unlike the INTEGER ids of the resort and ticket tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `username` TEXT, `password` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `photo_url` TEXT, `registration_date` INTEGER, `doi_state` TEXT, `birth_date` TEXT, `gender` TEXT, `about` TEXT, `languages` TEXT NOT NULL, `contact_infos` TEXT NOT NULL, `disqualified` INTEGER NOT NULL, `last_login` INTEGER, `roles` TEXT NOT NULL, `skimovie_user_name` TEXT, `is_child_user` INTEGER NOT NULL, `auth_token` TEXT, `address_id` TEXT, `address_street` TEXT, `address_street_number` TEXT, `address_zip_code` TEXT, `address_city` TEXT, `address_country` TEXT, `preferences_preferredLanguage` TEXT, `preferences_preferredNewsfeedNotification` TEXT, `preferences_facebookPreferences` INTEGER, `privacy_settings_basicData` TEXT NOT NULL, `privacy_settings_emailAdress` TEXT NOT NULL, `privacy_settings_address` TEXT NOT NULL, `privacy_settings_phoneNumber` TEXT NOT NULL, `privacy_settings_fitnessProfile` TEXT NOT NULL, `privacy_settings_raceProfile` TEXT NOT NULL, `privacy_settings_skiCalendar` TEXT NOT NULL, `privacy_settings_media` TEXT NOT NULL, `statistic_total_skiing_days` INTEGER, `statistic_total_vertical_meters` INTEGER, `statistic_total_number_of_ski_resorts` INTEGER, `statistic_total_number_of_badges` INTEGER, PRIMARY KEY(`id`))");
        // Resorts are keyed by an INTEGER id and reuse the same flattened address_ column set as
        // users. provinces and ticket_types are NOT NULL TEXT, so list-like values must be stored
        // as some non-null text even when empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resorts` (`id` INTEGER NOT NULL, `link_name` TEXT, `name` TEXT, `short_name` TEXT, `image_url` TEXT, `longitude` REAL, `latitude` REAL, `provinces` TEXT NOT NULL, `ticket_types` TEXT NOT NULL, `visible` INTEGER NOT NULL, `show_ticket_graph` INTEGER NOT NULL, `scale` INTEGER NOT NULL, `address_id` TEXT, `address_street` TEXT, `address_street_number` TEXT, `address_zip_code` TEXT, `address_city` TEXT, `address_country` TEXT, PRIMARY KEY(`id`))");
        // Photopoints and spots each store only an id plus resort_id. No foreign key ties
        // resort_id to the resorts table, so these rows can exist for a resort that has no row of
        // its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photopoints` (`id` TEXT NOT NULL, `resort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `spots` (`id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The tickets table is the root of a cascade chain. skiing_days references tickets.id with
        // ON DELETE CASCADE, and two tables in turn reference skiing_days. The chip_number_
        // columns are a flattened embedded object, and all three are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` INTEGER NOT NULL, `user_id` TEXT, `created_date` INTEGER NOT NULL, `refresh_date` INTEGER, `resort_id` INTEGER NOT NULL, `resort_name` TEXT, `resort_link_name` TEXT, `valid_from` INTEGER, `valid_until` INTEGER, `display_number` TEXT, `added_to_app` INTEGER, `local_refresh_marker` INTEGER, `api_season` INTEGER, `chip_number_chip_type` INTEGER, `chip_number_serial_number` TEXT, `chip_number_date` INTEGER, PRIMARY KEY(`id`))");
        // Each skiing day must point at an existing ticket, because ticket_id is NOT NULL and a
        // foreign key. Deleting the ticket deletes its days, but that cascade only fires because
        // onOpen turns foreign keys on. performance_sample_Count keeps its mixed-case spelling,
        // and validation compares that spelling exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skiing_days` (`id` INTEGER NOT NULL, `belbero_code` TEXT NOT NULL, `user_id` TEXT, `ticket_id` INTEGER NOT NULL, `ticket_display_number` TEXT NOT NULL, `date` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `resort_name` TEXT NOT NULL, `input_resort_id` INTEGER, `vertical_meters` INTEGER NOT NULL, `slope_distance` INTEGER NOT NULL, `lift_distance` INTEGER NOT NULL, `lift_rides` INTEGER NOT NULL, `disqualified` INTEGER NOT NULL, `conflicts` TEXT NOT NULL, `season` TEXT NOT NULL, `performance_value` REAL, `performance_average` REAL, `performance_variance` REAL, `performance_standard_deviation` REAL, `performance_minimum` REAL, `performance_maximum` REAL, `performance_vertical_meters` INTEGER, `performance_sample_Count` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`ticket_id`) REFERENCES `tickets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ticket_graphs rows hang off a skiing day with ON DELETE CASCADE and ON UPDATE NO ACTION.
        // Changing a skiing day's id while graphs still reference it therefore breaks the
        // constraint rather than carrying the new id along.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_graphs` (`id` INTEGER NOT NULL, `skiing_day_id` INTEGER NOT NULL, `min_x` REAL NOT NULL, `max_x` REAL NOT NULL, `min_y` REAL NOT NULL, `max_y` REAL NOT NULL, `step_x` INTEGER NOT NULL, `step_y` INTEGER NOT NULL, `graph_data` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`skiing_day_id`) REFERENCES `skiing_days`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // skiing_events is the only table whose foreign key cascades on update as well as on
        // delete. Changing skiing_days.id rewrites skiing_day_id here to the new value, whereas
        // ticket_graphs would refuse the same change.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skiing_events` (`id` TEXT NOT NULL, `skiing_day_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `preview_url` TEXT, `label` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`skiing_day_id`) REFERENCES `skiing_days`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Skimovies have no foreign keys, so ticket_id, resort_id and spot_id are plain values,
        // and ticket_id may be null. rating and speed are NOT NULL REAL, so an insert must supply
        // numbers for them, even zero.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skimovies` (`id` INTEGER NOT NULL, `video_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `display_name` TEXT, `privacy_level` TEXT NOT NULL, `available_privacy_level` TEXT, `description_text` TEXT, `ticket_id` INTEGER, `creation_date` INTEGER NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `duration` INTEGER, `resort_id` INTEGER NOT NULL, `spot_id` INTEGER NOT NULL, `spot_name` TEXT, `spot_type` TEXT, `media_files` TEXT NOT NULL, `total_visits` INTEGER NOT NULL, `rating` REAL NOT NULL, `rating_count` INTEGER NOT NULL, `speed` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Access logs and medias stand alone, with TEXT primary keys and no foreign keys. Clearing
        // or cascading in other tables never removes their rows. Only clearAllTables or their own
        // DAO writes do.
        db.execSQL("CREATE TABLE IF NOT EXISTS `access_logs` (`id` TEXT NOT NULL, `user_id` TEXT, `item_id` INTEGER NOT NULL, `item_type` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`id` TEXT NOT NULL, `user_id` TEXT, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `description_text` TEXT, `camera_id` TEXT, `resort_id` INTEGER, `privacy_level` TEXT NOT NULL, `url` TEXT, `original_url` TEXT, `preview_url` TEXT, `album_id` TEXT, `album_type` TEXT, `album_name` TEXT, PRIMARY KEY(`id`))");
        // The one column with a declared default is restricted_registration, which uses DEFAULT 0.
        // A row inserted without that column gets 0. The validation entry for this column expects
        // the default text "0", so the DDL and the check must agree character for character.
        db.execSQL("CREATE TABLE IF NOT EXISTS `competitions` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `link_name` TEXT, `teaser` TEXT, `description` TEXT, `sponsor` TEXT, `image_url` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `participation_type` TEXT NOT NULL, `finished` INTEGER NOT NULL, `country_specific_terms` INTEGER NOT NULL, `restricted_registration` INTEGER NOT NULL DEFAULT 0, `participation_state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The id uses AUTOINCREMENT, so SQLite assigns it and never reuses the id of a deleted
        // row. The second foreign key points back at this same table, so deleting a group also
        // deletes every group whose competition_instance_group_id names it, and so on down the
        // chain. Both reference columns are nullable, and a null value skips the check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `competition_instance_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `competition_id` TEXT, `competition_instance_group_id` INTEGER, `name` TEXT, FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Instances cascade-delete with their group. competition_id has no foreign key here,
        // unlike in the group table, so deleting a competition reaches instances only through the
        // groups that reference it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `competition_instances` (`id` TEXT NOT NULL, `competition_instance_group_id` INTEGER, `competition_id` TEXT, `name` TEXT, `link_name` TEXT, `start_date` INTEGER, `end_date` INTEGER, `resort` TEXT NOT NULL, `finished` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Badge definitions are keyed by a TEXT column literally named key. competition_id is NOT
        // NULL and cascades on delete, so every definition must belong to an existing competition
        // and disappears with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `badge_definitions` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `badge_description` TEXT, `icon_url` TEXT, `badges` TEXT NOT NULL, `competition_id` TEXT NOT NULL, PRIMARY KEY(`key`), FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Ranking rows get an AUTOINCREMENT id and must reference an existing competition, with ON
        // DELETE CASCADE. competition_instance_id is free text with no foreign key, so it is not
        // checked against competition_instances.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ranking_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `competition_id` TEXT NOT NULL, `user_id` TEXT, `username` TEXT, `user_photo_url` TEXT, `user_country_code` TEXT, `user_birth_date` INTEGER, `display_name` TEXT, `gender` TEXT, `skiing_day_date` INTEGER, `rank` INTEGER NOT NULL, `item_id` TEXT, `item_type` TEXT, `value` REAL, `difference` REAL, `formatted_value` TEXT, `data` TEXT, `competition_instance_id` TEXT, FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key spans four columns: id, user_id, season and type. The same id may
        // therefore appear once per user, season and type combination. For example, rows with the
        // same id and user for two seasons coexist. The order inside PRIMARY KEY fixes the
        // positions 1 to 4 that validation expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `top100_ranking` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `season` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `value` REAL NOT NULL, `difference` REAL NOT NULL, `display_name` TEXT, `resort_id` INTEGER, `date` INTEGER, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `user_id`, `season`, `type`))");
        // Maps a spot to one competition instance. spot_id alone is the primary key, so a spot can
        // hold at most one mapping, and inserting a second one for the same spot conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `spot_id_to_competition_instance_id` (`spot_id` INTEGER NOT NULL, `competition_instance_id` TEXT NOT NULL, PRIMARY KEY(`spot_id`))");
        // The foreign key targets competition_list_item, which is created on the next line. SQLite
        // resolves a foreign key's parent table only when rows are written or checked, not when
        // the table is created, so this order is allowed. The composite key lets one competition
        // list many country codes, each at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `competition_country_join` (`competition_id` TEXT NOT NULL, `country_code` TEXT NOT NULL, PRIMARY KEY(`competition_id`, `country_code`), FOREIGN KEY(`competition_id`) REFERENCES `competition_list_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The list item carries a localized name column per language code plus name_text. None of
        // them is NOT NULL, so readers must handle any of them being null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `competition_list_item` (`id` TEXT NOT NULL, `icon_url` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `participation_state` TEXT NOT NULL, `name_text` TEXT, `name_cz` TEXT, `name_de` TEXT, `name_en` TEXT, `name_fr` TEXT, `name_it` TEXT, `name_ja` TEXT, `name_no` TEXT, `name_ru` TEXT, PRIMARY KEY(`id`))");
        // date is stored as TEXT here, while most other tables store dates as INTEGER, and
        // disqualified is a nullable INTEGER. season is the only NOT NULL column besides id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotion_photobook` (`id` TEXT NOT NULL, `date` TEXT, `user_id` TEXT, `url` TEXT, `preview_url` TEXT, `data` TEXT, `disqualified` INTEGER, `season` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which holds the identity hash that RoomOpenHelper checks on
        // later opens to detect a schema that does not match this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 combined with INSERT OR REPLACE keeps exactly one row, overwriting
        // any previous hash. This literal must equal the first hash passed to RoomOpenHelper, or
        // later opens treat the schema as mismatched.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16d2121259f62fed97010d9409158abc')");
      }

      // Used for destructive fallback: removes all twenty-one entity tables but leaves
      // room_master_table, whose row the next createAllTables replaces. IF EXISTS makes each drop
      // a no-op for a table that was never created, such as when an older file lacks a newer
      // table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `resorts`");
        db.execSQL("DROP TABLE IF EXISTS `photopoints`");
        db.execSQL("DROP TABLE IF EXISTS `spots`");
        db.execSQL("DROP TABLE IF EXISTS `tickets`");
        db.execSQL("DROP TABLE IF EXISTS `skiing_days`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_graphs`");
        db.execSQL("DROP TABLE IF EXISTS `skiing_events`");
        db.execSQL("DROP TABLE IF EXISTS `skimovies`");
        db.execSQL("DROP TABLE IF EXISTS `access_logs`");
        db.execSQL("DROP TABLE IF EXISTS `medias`");
        db.execSQL("DROP TABLE IF EXISTS `competitions`");
        db.execSQL("DROP TABLE IF EXISTS `competition_instance_groups`");
        db.execSQL("DROP TABLE IF EXISTS `competition_instances`");
        db.execSQL("DROP TABLE IF EXISTS `badge_definitions`");
        db.execSQL("DROP TABLE IF EXISTS `ranking_items`");
        db.execSQL("DROP TABLE IF EXISTS `top100_ranking`");
        db.execSQL("DROP TABLE IF EXISTS `spot_id_to_competition_instance_id`");
        db.execSQL("DROP TABLE IF EXISTS `competition_country_join`");
        db.execSQL("DROP TABLE IF EXISTS `competition_list_item`");
        db.execSQL("DROP TABLE IF EXISTS `remotion_photobook`");
        // After the drops, each registered RoomDatabase.Callback gets onDestructiveMigration so
        // app code can react to the lost data. The loop reads the size once and indexes directly.
        // mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables for a new file. It only forwards the event to registered
      // callbacks, in registration order, so app-level seeding belongs in those callbacks rather
      // than here.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called on every open, after any create or migration and after validation has passed. The
      // order below matters: the database reference and foreign-key setting must be in place
      // before the tracker and user callbacks touch the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's mDatabase so that later operations and
        // isOpen() see this connection.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off per connection by default, so it must be
        // switched on at each open. Without it, none of the ON DELETE or ON UPDATE CASCADE clauses
        // above would fire, and dangling references would be accepted.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection, so table writes can notify observers
        // registered through the InvalidationTracker built in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations and removes the triggers that Room uses to keep full-text search
      // tables in sync, so migration SQL can change tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: after migrations nothing extra is needed, because RoomOpenHelper validates the
      // schema and onOpen re-establishes per-connection state.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks that each live table matches what the entities expect, one table at a time in
      // creation order, and stops at the first mismatch. Each block builds the expected columns,
      // foreign keys and indices, reads the real definition from the file, and compares the two. A
      // false result carries a message naming the table, its entity class, the expected definition
      // and what was found. RoomOpenHelper turns that into an exception, so a migration that
      // leaves any difference makes opening fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity 41 equals the number of columns put into this map. Each later block
        // likewise sizes its map to its own column count; the number is only a sizing hint, not a
        // limit.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(41);
        // The Column arguments are the name, the declared type, whether it is NOT NULL, its
        // 1-based position in the primary key (0 if not part of it), its default value text, and
        // where the definition came from. For id here that means TEXT, NOT NULL, first key column
        // and no default, matching `id` TEXT NOT NULL with PRIMARY KEY(`id`).
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("registration_date", new TableInfo.Column("registration_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("doi_state", new TableInfo.Column("doi_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("contact_infos", new TableInfo.Column("contact_infos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("disqualified", new TableInfo.Column("disqualified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_login", new TableInfo.Column("last_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("skimovie_user_name", new TableInfo.Column("skimovie_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_child_user", new TableInfo.Column("is_child_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("auth_token", new TableInfo.Column("auth_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address_street_number", new TableInfo.Column("address_street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address_zip_code", new TableInfo.Column("address_zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("preferences_preferredLanguage", new TableInfo.Column("preferences_preferredLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("preferences_preferredNewsfeedNotification", new TableInfo.Column("preferences_preferredNewsfeedNotification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("preferences_facebookPreferences", new TableInfo.Column("preferences_facebookPreferences", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_basicData", new TableInfo.Column("privacy_settings_basicData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_emailAdress", new TableInfo.Column("privacy_settings_emailAdress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_address", new TableInfo.Column("privacy_settings_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_phoneNumber", new TableInfo.Column("privacy_settings_phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_fitnessProfile", new TableInfo.Column("privacy_settings_fitnessProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_raceProfile", new TableInfo.Column("privacy_settings_raceProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_skiCalendar", new TableInfo.Column("privacy_settings_skiCalendar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("privacy_settings_media", new TableInfo.Column("privacy_settings_media", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("statistic_total_skiing_days", new TableInfo.Column("statistic_total_skiing_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("statistic_total_vertical_meters", new TableInfo.Column("statistic_total_vertical_meters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("statistic_total_number_of_ski_resorts", new TableInfo.Column("statistic_total_number_of_ski_resorts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("statistic_total_number_of_badges", new TableInfo.Column("statistic_total_number_of_badges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The users table declares no foreign keys and no indices, so both expected sets are empty
        // with capacity 0. If the live table had gained an index or foreign key, the comparison
        // would report a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        // Equality covers the table name, every column's type, nullability, primary key position
        // and default, plus the foreign key set, and indices when both sides have them. For
        // example, a nullable `languages` column on disk against the expected NOT NULL one is
        // enough to fail.
        if (!_infoUsers.equals(_existingUsers)) {
          // The failure message puts the table name and entity class first, then both definitions.
          // That makes the first differing table identifiable from the exception alone; the tables
          // after it are not checked.
          return new RoomOpenHelper.ValidationResult(false, "users(cc.belbero.skilinekit.model.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Same check for resorts, with eighteen columns. Only id is part of the primary key, at
        // position 1, and the address_ columns are nullable TEXT just as in users.
        final HashMap<String, TableInfo.Column> _columnsResorts = new HashMap<String, TableInfo.Column>(18);
        _columnsResorts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("link_name", new TableInfo.Column("link_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("provinces", new TableInfo.Column("provinces", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("ticket_types", new TableInfo.Column("ticket_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("show_ticket_graph", new TableInfo.Column("show_ticket_graph", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("scale", new TableInfo.Column("scale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("address_street_number", new TableInfo.Column("address_street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("address_zip_code", new TableInfo.Column("address_zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResorts.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResorts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResorts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResorts = new TableInfo("resorts", _columnsResorts, _foreignKeysResorts, _indicesResorts);
        final TableInfo _existingResorts = TableInfo.read(db, "resorts");
        if (!_infoResorts.equals(_existingResorts)) {
          return new RoomOpenHelper.ValidationResult(false, "resorts(cc.belbero.skilinekit.model.ResortEntity).\n"
                  + " Expected:\n" + _infoResorts + "\n"
                  + " Found:\n" + _existingResorts);
        }
        // Photopoints and spots each have two columns, both NOT NULL. They differ only in the id
        // type, TEXT for photopoints and INTEGER for spots, which the comparison treats as
        // distinct.
        final HashMap<String, TableInfo.Column> _columnsPhotopoints = new HashMap<String, TableInfo.Column>(2);
        _columnsPhotopoints.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotopoints.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotopoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotopoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotopoints = new TableInfo("photopoints", _columnsPhotopoints, _foreignKeysPhotopoints, _indicesPhotopoints);
        final TableInfo _existingPhotopoints = TableInfo.read(db, "photopoints");
        if (!_infoPhotopoints.equals(_existingPhotopoints)) {
          return new RoomOpenHelper.ValidationResult(false, "photopoints(cc.belbero.skilinekit.model.PhotopointEntity).\n"
                  + " Expected:\n" + _infoPhotopoints + "\n"
                  + " Found:\n" + _existingPhotopoints);
        }
        final HashMap<String, TableInfo.Column> _columnsSpots = new HashMap<String, TableInfo.Column>(2);
        _columnsSpots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpots.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpots = new TableInfo("spots", _columnsSpots, _foreignKeysSpots, _indicesSpots);
        final TableInfo _existingSpots = TableInfo.read(db, "spots");
        if (!_infoSpots.equals(_existingSpots)) {
          return new RoomOpenHelper.ValidationResult(false, "spots(cc.belbero.skilinekit.model.SpotEntity).\n"
                  + " Expected:\n" + _infoSpots + "\n"
                  + " Found:\n" + _existingSpots);
        }
        // Sixteen expected ticket columns. created_date and resort_id are the only NOT NULL
        // columns besides id, so every other ticket field may be stored as null.
        final HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(16);
        _columnsTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("refresh_date", new TableInfo.Column("refresh_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("resort_name", new TableInfo.Column("resort_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("resort_link_name", new TableInfo.Column("resort_link_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("valid_from", new TableInfo.Column("valid_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("valid_until", new TableInfo.Column("valid_until", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("display_number", new TableInfo.Column("display_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("added_to_app", new TableInfo.Column("added_to_app", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("local_refresh_marker", new TableInfo.Column("local_refresh_marker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("api_season", new TableInfo.Column("api_season", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("chip_number_chip_type", new TableInfo.Column("chip_number_chip_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("chip_number_serial_number", new TableInfo.Column("chip_number_serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("chip_number_date", new TableInfo.Column("chip_number_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        final TableInfo _existingTickets = TableInfo.read(db, "tickets");
        if (!_infoTickets.equals(_existingTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "tickets(cc.belbero.skilinekit.model.TicketEntity).\n"
                  + " Expected:\n" + _infoTickets + "\n"
                  + " Found:\n" + _existingTickets);
        }
        // Twenty-four skiing-day columns. Ten of them, such as belbero_code,
        // ticket_display_number, resort_name, conflicts and season, are NOT NULL, while the
        // performance_ group is entirely nullable.
        final HashMap<String, TableInfo.Column> _columnsSkiingDays = new HashMap<String, TableInfo.Column>(24);
        _columnsSkiingDays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("belbero_code", new TableInfo.Column("belbero_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("ticket_display_number", new TableInfo.Column("ticket_display_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("resort_name", new TableInfo.Column("resort_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("input_resort_id", new TableInfo.Column("input_resort_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("vertical_meters", new TableInfo.Column("vertical_meters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("slope_distance", new TableInfo.Column("slope_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("lift_distance", new TableInfo.Column("lift_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("lift_rides", new TableInfo.Column("lift_rides", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("disqualified", new TableInfo.Column("disqualified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("conflicts", new TableInfo.Column("conflicts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("season", new TableInfo.Column("season", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_value", new TableInfo.Column("performance_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_average", new TableInfo.Column("performance_average", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_variance", new TableInfo.Column("performance_variance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_standard_deviation", new TableInfo.Column("performance_standard_deviation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_minimum", new TableInfo.Column("performance_minimum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_maximum", new TableInfo.Column("performance_maximum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_vertical_meters", new TableInfo.Column("performance_vertical_meters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingDays.put("performance_sample_Count", new TableInfo.Column("performance_sample_Count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 matches the single foreign key this table declares. Tables without foreign
        // keys use 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkiingDays = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Here that reads tickets, CASCADE on
        // delete, NO ACTION on update, ticket_id to id, mirroring the CREATE statement's clause.
        _foreignKeysSkiingDays.add(new TableInfo.ForeignKey("tickets", "CASCADE", "NO ACTION", Arrays.asList("ticket_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSkiingDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkiingDays = new TableInfo("skiing_days", _columnsSkiingDays, _foreignKeysSkiingDays, _indicesSkiingDays);
        final TableInfo _existingSkiingDays = TableInfo.read(db, "skiing_days");
        if (!_infoSkiingDays.equals(_existingSkiingDays)) {
          return new RoomOpenHelper.ValidationResult(false, "skiing_days(cc.belbero.skilinekit.model.SkiingDayEntity).\n"
                  + " Expected:\n" + _infoSkiingDays + "\n"
                  + " Found:\n" + _existingSkiingDays);
        }
        // Ticket graphs expect ten columns, all NOT NULL, including the four REAL bounds min_x,
        // max_x, min_y and max_y and the INTEGER steps step_x and step_y.
        final HashMap<String, TableInfo.Column> _columnsTicketGraphs = new HashMap<String, TableInfo.Column>(10);
        _columnsTicketGraphs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("skiing_day_id", new TableInfo.Column("skiing_day_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("min_x", new TableInfo.Column("min_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("max_x", new TableInfo.Column("max_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("min_y", new TableInfo.Column("min_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("max_y", new TableInfo.Column("max_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("step_x", new TableInfo.Column("step_x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("step_y", new TableInfo.Column("step_y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("graph_data", new TableInfo.Column("graph_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketGraphs.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketGraphs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTicketGraphs.add(new TableInfo.ForeignKey("skiing_days", "CASCADE", "NO ACTION", Arrays.asList("skiing_day_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicketGraphs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketGraphs = new TableInfo("ticket_graphs", _columnsTicketGraphs, _foreignKeysTicketGraphs, _indicesTicketGraphs);
        final TableInfo _existingTicketGraphs = TableInfo.read(db, "ticket_graphs");
        if (!_infoTicketGraphs.equals(_existingTicketGraphs)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_graphs(cc.belbero.skilinekit.model.TicketGraphEntity).\n"
                  + " Expected:\n" + _infoTicketGraphs + "\n"
                  + " Found:\n" + _existingTicketGraphs);
        }
        // Six skiing-event columns. Only preview_url and label may be null.
        final HashMap<String, TableInfo.Column> _columnsSkiingEvents = new HashMap<String, TableInfo.Column>(6);
        _columnsSkiingEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingEvents.put("skiing_day_id", new TableInfo.Column("skiing_day_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingEvents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingEvents.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkiingEvents.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkiingEvents = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE, matching the ON UPDATE CASCADE ON DELETE CASCADE clause in the
        // CREATE statement. Changing either one here or there without the other makes validation
        // fail.
        _foreignKeysSkiingEvents.add(new TableInfo.ForeignKey("skiing_days", "CASCADE", "CASCADE", Arrays.asList("skiing_day_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSkiingEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkiingEvents = new TableInfo("skiing_events", _columnsSkiingEvents, _foreignKeysSkiingEvents, _indicesSkiingEvents);
        final TableInfo _existingSkiingEvents = TableInfo.read(db, "skiing_events");
        if (!_infoSkiingEvents.equals(_existingSkiingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "skiing_events(cc.belbero.skilinekit.model.SkiingEventEntity).\n"
                  + " Expected:\n" + _infoSkiingEvents + "\n"
                  + " Found:\n" + _existingSkiingEvents);
        }
        // Twenty-one skimovie columns with no foreign keys and no indices, so ticket_id, resort_id
        // and spot_id are compared only as plain columns.
        final HashMap<String, TableInfo.Column> _columnsSkimovies = new HashMap<String, TableInfo.Column>(21);
        _columnsSkimovies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("privacy_level", new TableInfo.Column("privacy_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("available_privacy_level", new TableInfo.Column("available_privacy_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("description_text", new TableInfo.Column("description_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("spot_id", new TableInfo.Column("spot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("spot_name", new TableInfo.Column("spot_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("spot_type", new TableInfo.Column("spot_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("media_files", new TableInfo.Column("media_files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("total_visits", new TableInfo.Column("total_visits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("rating_count", new TableInfo.Column("rating_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkimovies.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkimovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkimovies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkimovies = new TableInfo("skimovies", _columnsSkimovies, _foreignKeysSkimovies, _indicesSkimovies);
        final TableInfo _existingSkimovies = TableInfo.read(db, "skimovies");
        if (!_infoSkimovies.equals(_existingSkimovies)) {
          return new RoomOpenHelper.ValidationResult(false, "skimovies(cc.belbero.skilinekit.model.SkimovieEntity).\n"
                  + " Expected:\n" + _infoSkimovies + "\n"
                  + " Found:\n" + _existingSkimovies);
        }
        // Access logs expect five columns. user_id is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsAccessLogs = new HashMap<String, TableInfo.Column>(5);
        _columnsAccessLogs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLogs.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLogs.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLogs.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLogs.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessLogs = new TableInfo("access_logs", _columnsAccessLogs, _foreignKeysAccessLogs, _indicesAccessLogs);
        final TableInfo _existingAccessLogs = TableInfo.read(db, "access_logs");
        if (!_infoAccessLogs.equals(_existingAccessLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "access_logs(cc.belbero.skilinekit.model.AccessLogEntity).\n"
                  + " Expected:\n" + _infoAccessLogs + "\n"
                  + " Found:\n" + _existingAccessLogs);
        }
        // Fourteen media columns. name, date and privacy_level are NOT NULL, and resort_id is a
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMedias = new HashMap<String, TableInfo.Column>(14);
        _columnsMedias.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("description_text", new TableInfo.Column("description_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("camera_id", new TableInfo.Column("camera_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("privacy_level", new TableInfo.Column("privacy_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("original_url", new TableInfo.Column("original_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("album_type", new TableInfo.Column("album_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedias = new TableInfo("medias", _columnsMedias, _foreignKeysMedias, _indicesMedias);
        final TableInfo _existingMedias = TableInfo.read(db, "medias");
        if (!_infoMedias.equals(_existingMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "medias(cc.belbero.skilinekit.model.MediaEntity).\n"
                  + " Expected:\n" + _infoMedias + "\n"
                  + " Found:\n" + _existingMedias);
        }
        // Fourteen competition columns, with no foreign keys of its own even though several other
        // tables point at it.
        final HashMap<String, TableInfo.Column> _columnsCompetitions = new HashMap<String, TableInfo.Column>(14);
        _columnsCompetitions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("link_name", new TableInfo.Column("link_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("participation_type", new TableInfo.Column("participation_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("country_specific_terms", new TableInfo.Column("country_specific_terms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fifth argument "0" is the expected default text. It must match DEFAULT 0 in the
        // CREATE statement, and any migration that adds this column must declare the same default,
        // or the comparison fails on this one column.
        _columnsCompetitions.put("restricted_registration", new TableInfo.Column("restricted_registration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("participation_state", new TableInfo.Column("participation_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitions = new TableInfo("competitions", _columnsCompetitions, _foreignKeysCompetitions, _indicesCompetitions);
        final TableInfo _existingCompetitions = TableInfo.read(db, "competitions");
        if (!_infoCompetitions.equals(_existingCompetitions)) {
          return new RoomOpenHelper.ValidationResult(false, "competitions(cc.belbero.skilinekit.model.CompetitionEntity).\n"
                  + " Expected:\n" + _infoCompetitions + "\n"
                  + " Found:\n" + _existingCompetitions);
        }
        // Four columns for competition instance groups, with two foreign keys expected.
        final HashMap<String, TableInfo.Column> _columnsCompetitionInstanceGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsCompetitionInstanceGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstanceGroups.put("competition_id", new TableInfo.Column("competition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstanceGroups.put("competition_instance_group_id", new TableInfo.Column("competition_instance_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstanceGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionInstanceGroups = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCompetitionInstanceGroups.add(new TableInfo.ForeignKey("competitions", "CASCADE", "NO ACTION", Arrays.asList("competition_id"), Arrays.asList("id")));
        // The self-referencing key is checked like any other: parent table
        // competition_instance_groups, CASCADE on delete and NO ACTION on update, from
        // competition_instance_group_id to id.
        _foreignKeysCompetitionInstanceGroups.add(new TableInfo.ForeignKey("competition_instance_groups", "CASCADE", "NO ACTION", Arrays.asList("competition_instance_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCompetitionInstanceGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitionInstanceGroups = new TableInfo("competition_instance_groups", _columnsCompetitionInstanceGroups, _foreignKeysCompetitionInstanceGroups, _indicesCompetitionInstanceGroups);
        final TableInfo _existingCompetitionInstanceGroups = TableInfo.read(db, "competition_instance_groups");
        if (!_infoCompetitionInstanceGroups.equals(_existingCompetitionInstanceGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "competition_instance_groups(cc.belbero.skilinekit.model.CompetitionInstanceGroupEntity).\n"
                  + " Expected:\n" + _infoCompetitionInstanceGroups + "\n"
                  + " Found:\n" + _existingCompetitionInstanceGroups);
        }
        // Nine columns for competition instances. resort and finished are the only NOT NULL ones
        // besides id, and one foreign key leads to the groups table.
        final HashMap<String, TableInfo.Column> _columnsCompetitionInstances = new HashMap<String, TableInfo.Column>(9);
        _columnsCompetitionInstances.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("competition_instance_group_id", new TableInfo.Column("competition_instance_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("competition_id", new TableInfo.Column("competition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("link_name", new TableInfo.Column("link_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("resort", new TableInfo.Column("resort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionInstances.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionInstances = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCompetitionInstances.add(new TableInfo.ForeignKey("competition_instance_groups", "CASCADE", "NO ACTION", Arrays.asList("competition_instance_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCompetitionInstances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitionInstances = new TableInfo("competition_instances", _columnsCompetitionInstances, _foreignKeysCompetitionInstances, _indicesCompetitionInstances);
        final TableInfo _existingCompetitionInstances = TableInfo.read(db, "competition_instances");
        if (!_infoCompetitionInstances.equals(_existingCompetitionInstances)) {
          return new RoomOpenHelper.ValidationResult(false, "competition_instances(cc.belbero.skilinekit.model.CompetitionInstanceEntity).\n"
                  + " Expected:\n" + _infoCompetitionInstances + "\n"
                  + " Found:\n" + _existingCompetitionInstances);
        }
        // Badge definitions expect key as the sole primary key column, plus a cascading foreign
        // key from competition_id to competitions.id.
        final HashMap<String, TableInfo.Column> _columnsBadgeDefinitions = new HashMap<String, TableInfo.Column>(6);
        _columnsBadgeDefinitions.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDefinitions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDefinitions.put("badge_description", new TableInfo.Column("badge_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDefinitions.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDefinitions.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDefinitions.put("competition_id", new TableInfo.Column("competition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeDefinitions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBadgeDefinitions.add(new TableInfo.ForeignKey("competitions", "CASCADE", "NO ACTION", Arrays.asList("competition_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBadgeDefinitions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeDefinitions = new TableInfo("badge_definitions", _columnsBadgeDefinitions, _foreignKeysBadgeDefinitions, _indicesBadgeDefinitions);
        final TableInfo _existingBadgeDefinitions = TableInfo.read(db, "badge_definitions");
        if (!_infoBadgeDefinitions.equals(_existingBadgeDefinitions)) {
          return new RoomOpenHelper.ValidationResult(false, "badge_definitions(cc.belbero.skilinekit.model.BadgeDefinitionEntity).\n"
                  + " Expected:\n" + _infoBadgeDefinitions + "\n"
                  + " Found:\n" + _existingBadgeDefinitions);
        }
        // Eighteen ranking columns. rank and competition_id are NOT NULL, and the rest, including
        // value and difference, may be null, unlike in top100_ranking.
        final HashMap<String, TableInfo.Column> _columnsRankingItems = new HashMap<String, TableInfo.Column>(18);
        _columnsRankingItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("competition_id", new TableInfo.Column("competition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("user_photo_url", new TableInfo.Column("user_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("user_country_code", new TableInfo.Column("user_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("user_birth_date", new TableInfo.Column("user_birth_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("skiing_day_date", new TableInfo.Column("skiing_day_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("item_type", new TableInfo.Column("item_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("difference", new TableInfo.Column("difference", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("formatted_value", new TableInfo.Column("formatted_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingItems.put("competition_instance_id", new TableInfo.Column("competition_instance_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRankingItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRankingItems.add(new TableInfo.ForeignKey("competitions", "CASCADE", "NO ACTION", Arrays.asList("competition_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRankingItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRankingItems = new TableInfo("ranking_items", _columnsRankingItems, _foreignKeysRankingItems, _indicesRankingItems);
        final TableInfo _existingRankingItems = TableInfo.read(db, "ranking_items");
        if (!_infoRankingItems.equals(_existingRankingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "ranking_items(cc.belbero.skilinekit.model.RankingItemEntity).\n"
                  + " Expected:\n" + _infoRankingItems + "\n"
                  + " Found:\n" + _existingRankingItems);
        }
        // Ten columns for the top-100 ranking, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTop100Ranking = new HashMap<String, TableInfo.Column>(10);
        _columnsTop100Ranking.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1, 2, 3 and 4 on id, user_id, season and type reproduce the PRIMARY KEY column
        // order. Listing the same columns in a different key order would count as a different
        // schema.
        _columnsTop100Ranking.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("season", new TableInfo.Column("season", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("difference", new TableInfo.Column("difference", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop100Ranking.put("type", new TableInfo.Column("type", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTop100Ranking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTop100Ranking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTop100Ranking = new TableInfo("top100_ranking", _columnsTop100Ranking, _foreignKeysTop100Ranking, _indicesTop100Ranking);
        final TableInfo _existingTop100Ranking = TableInfo.read(db, "top100_ranking");
        if (!_infoTop100Ranking.equals(_existingTop100Ranking)) {
          return new RoomOpenHelper.ValidationResult(false, "top100_ranking(cc.belbero.skilinekit.model.Top100RankingEntity).\n"
                  + " Expected:\n" + _infoTop100Ranking + "\n"
                  + " Found:\n" + _existingTop100Ranking);
        }
        // Two NOT NULL columns, with spot_id as the sole primary key.
        final HashMap<String, TableInfo.Column> _columnsSpotIdToCompetitionInstanceId = new HashMap<String, TableInfo.Column>(2);
        _columnsSpotIdToCompetitionInstanceId.put("spot_id", new TableInfo.Column("spot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpotIdToCompetitionInstanceId.put("competition_instance_id", new TableInfo.Column("competition_instance_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpotIdToCompetitionInstanceId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpotIdToCompetitionInstanceId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpotIdToCompetitionInstanceId = new TableInfo("spot_id_to_competition_instance_id", _columnsSpotIdToCompetitionInstanceId, _foreignKeysSpotIdToCompetitionInstanceId, _indicesSpotIdToCompetitionInstanceId);
        final TableInfo _existingSpotIdToCompetitionInstanceId = TableInfo.read(db, "spot_id_to_competition_instance_id");
        if (!_infoSpotIdToCompetitionInstanceId.equals(_existingSpotIdToCompetitionInstanceId)) {
          return new RoomOpenHelper.ValidationResult(false, "spot_id_to_competition_instance_id(cc.belbero.skilinekit.model.SpotIdToCompetitionInstanceIdEntity).\n"
                  + " Expected:\n" + _infoSpotIdToCompetitionInstanceId + "\n"
                  + " Found:\n" + _existingSpotIdToCompetitionInstanceId);
        }
        // Both columns carry primary key positions, 1 and 2, matching the composite PRIMARY
        // KEY(`competition_id`, `country_code`).
        final HashMap<String, TableInfo.Column> _columnsCompetitionCountryJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsCompetitionCountryJoin.put("competition_id", new TableInfo.Column("competition_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionCountryJoin.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionCountryJoin = new HashSet<TableInfo.ForeignKey>(1);
        // The parent table is competition_list_item, not competitions. Deleting a list item
        // cascades to its country rows, while deleting a competition does not touch them.
        _foreignKeysCompetitionCountryJoin.add(new TableInfo.ForeignKey("competition_list_item", "CASCADE", "NO ACTION", Arrays.asList("competition_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCompetitionCountryJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitionCountryJoin = new TableInfo("competition_country_join", _columnsCompetitionCountryJoin, _foreignKeysCompetitionCountryJoin, _indicesCompetitionCountryJoin);
        final TableInfo _existingCompetitionCountryJoin = TableInfo.read(db, "competition_country_join");
        if (!_infoCompetitionCountryJoin.equals(_existingCompetitionCountryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "competition_country_join(cc.belbero.skilinekit.model.CompetitionCountryJoinEntity).\n"
                  + " Expected:\n" + _infoCompetitionCountryJoin + "\n"
                  + " Found:\n" + _existingCompetitionCountryJoin);
        }
        // Fourteen list-item columns. Only id, start_date, end_date and participation_state are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCompetitionListItem = new HashMap<String, TableInfo.Column>(14);
        _columnsCompetitionListItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("participation_state", new TableInfo.Column("participation_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_text", new TableInfo.Column("name_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_cz", new TableInfo.Column("name_cz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_de", new TableInfo.Column("name_de", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_fr", new TableInfo.Column("name_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_it", new TableInfo.Column("name_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_ja", new TableInfo.Column("name_ja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_no", new TableInfo.Column("name_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionListItem.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitionListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitionListItem = new TableInfo("competition_list_item", _columnsCompetitionListItem, _foreignKeysCompetitionListItem, _indicesCompetitionListItem);
        final TableInfo _existingCompetitionListItem = TableInfo.read(db, "competition_list_item");
        if (!_infoCompetitionListItem.equals(_existingCompetitionListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "competition_list_item(cc.belbero.skilinekit.model.CompetitionListItemEntity).\n"
                  + " Expected:\n" + _infoCompetitionListItem + "\n"
                  + " Found:\n" + _existingCompetitionListItem);
        }
        // Eight photobook columns. date is expected as TEXT and disqualified as a nullable
        // INTEGER, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRemotionPhotobook = new HashMap<String, TableInfo.Column>(8);
        _columnsRemotionPhotobook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("disqualified", new TableInfo.Column("disqualified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotionPhotobook.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotionPhotobook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotionPhotobook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotionPhotobook = new TableInfo("remotion_photobook", _columnsRemotionPhotobook, _foreignKeysRemotionPhotobook, _indicesRemotionPhotobook);
        final TableInfo _existingRemotionPhotobook = TableInfo.read(db, "remotion_photobook");
        if (!_infoRemotionPhotobook.equals(_existingRemotionPhotobook)) {
          return new RoomOpenHelper.ValidationResult(false, "remotion_photobook(cc.belbero.skilinekit.model.RemotionPhotobookEntity).\n"
                  + " Expected:\n" + _infoRemotionPhotobook + "\n"
                  + " Found:\n" + _existingRemotionPhotobook);
        }
        // Reached only when all twenty-one tables matched. The null message signals success, after
        // which RoomOpenHelper goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "16d2121259f62fed97010d9409158abc", "b18a63537737b83895f7e357046340e7");
    // Hands SQLite the app context, the file name from the Room configuration, and the
    // RoomOpenHelper callback. The callback is what connects SQLite's lifecycle events to the
    // delegate methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the concrete helper implementation is
    // chosen when the database is built, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker Room uses to tell observers which tables changed. There are no shadow
  // tables and no views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table name that can raise change notifications. A table left out here would
    // still work for reads and writes, but observers of it would never be told about changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","resorts","photopoints","spots","tickets","skiing_days","ticket_graphs","skiing_events","skimovies","access_logs","medias","competitions","competition_instance_groups","competition_instances","badge_definitions","ranking_items","top100_ranking","spot_id_to_competition_instance_id","competition_country_join","competition_list_item","remotion_photobook");
  }

  // Deletes every row from every entity table in one transaction, then checkpoints and compacts
  // the file. Table definitions and room_master_table stay in place, so the schema remains valid
  // afterwards.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's own beginTransaction so the invalidation tracker sees the writes and
      // can notify observers once the transaction ends.
      super.beginTransaction();
      // Foreign key checks are postponed until the outermost transaction commits. Deleting a
      // parent table before its child, such as competitions before badge_definitions, therefore
      // cannot fail halfway. Everything is empty by commit time, so no violation remains to
      // report.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `resorts`");
      _db.execSQL("DELETE FROM `photopoints`");
      _db.execSQL("DELETE FROM `spots`");
      // With foreign keys on, deleting tickets already cascades into skiing_days and from there
      // into ticket_graphs and skiing_events. The three DELETEs that follow then find those tables
      // empty and remove nothing. The result is the same either way.
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `skiing_days`");
      _db.execSQL("DELETE FROM `ticket_graphs`");
      _db.execSQL("DELETE FROM `skiing_events`");
      _db.execSQL("DELETE FROM `skimovies`");
      _db.execSQL("DELETE FROM `access_logs`");
      _db.execSQL("DELETE FROM `medias`");
      _db.execSQL("DELETE FROM `competitions`");
      _db.execSQL("DELETE FROM `competition_instance_groups`");
      _db.execSQL("DELETE FROM `competition_instances`");
      _db.execSQL("DELETE FROM `badge_definitions`");
      _db.execSQL("DELETE FROM `ranking_items`");
      _db.execSQL("DELETE FROM `top100_ranking`");
      _db.execSQL("DELETE FROM `spot_id_to_competition_instance_id`");
      _db.execSQL("DELETE FROM `competition_country_join`");
      _db.execSQL("DELETE FROM `competition_list_item`");
      _db.execSQL("DELETE FROM `remotion_photobook`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs in the finally block so the transaction is always closed, committing only when
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main database file. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only ended the nested level, so VACUUM is skipped and the freed space
      // stays in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports needing.
  // RoomDatabase uses this to check that the builder supplied an instance of each converter that
  // cannot be created automatically.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserEntityDao.class, UserEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResortEntityDao.class, ResortEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotopointEntityDao.class, PhotopointEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpotEntityDao.class, SpotEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketEntityDao.class, TicketEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkiingDayEntityDao.class, SkiingDayEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketGraphEntityDao.class, TicketGraphEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkiingEventEntityDao.class, SkiingEventEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkimovieEntityDao.class, SkimovieEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessLogEntityDao.class, AccessLogEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaEntityDao.class, MediaEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitionEntityDao.class, CompetitionEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitionInstanceGroupEntityDao.class, CompetitionInstanceGroupEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitionInstanceEntityDao.class, CompetitionInstanceEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeDefinitionEntityDao.class, BadgeDefinitionEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RankingItemEntityDao.class, RankingItemEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Top100RankingEntityDao.class, Top100RankingEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpotIdToCompetitionInstanceIdEntityDao.class, SpotIdToCompetitionInstanceIdEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitionCountryJoinEntityDao.class, CompetitionCountryJoinEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitionListItemEntityDao.class, CompetitionListItemEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemotionPhotobookEntityDao.class, RemotionPhotobookEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set. None of the auto migrations listed below requires a spec class, so the
  // spec map passed into getAutoMigrations is not consulted.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the schema-diff migrations Room adds to the migration graph alongside any migrations
  // supplied on the builder. Each step covers one version hop. The list itself has no step from 10
  // to 11 or from 14 to 15.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each entry is a fresh instance per call. A path from version 11 to 17 can chain 11→12,
    // 12→13, 13→14, then a 14→15 step from elsewhere, then 15→16 and 16→17.
    _autoMigrations.add(new AppDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_12_13_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_13_14_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_15_16_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_16_17_Impl());
    return _autoMigrations;
  }

  // Lazily creates the one user DAO bound to this database. Every call after the first returns the
  // cached instance without locking.
  @Override
  public UserEntityDao userEntityDao() {
    // Fast path: once the volatile field is set it never changes, so reading it without the lock
    // is enough after the first creation.
    if (_userEntityDao != null) {
      return _userEntityDao;
    } else {
      // Slow path with a second null check under the database's monitor. For example, threads A
      // and B both see null; A takes the lock and constructs the DAO; B then enters, finds it set,
      // and returns A's instance rather than building another one.
      synchronized(this) {
        if(_userEntityDao == null) {
          _userEntityDao = new UserEntityDao_Impl(this);
        }
        return _userEntityDao;
      }
    }
  }

  // Resort DAO with the same lazy, locked creation. It shares the database's monitor with every
  // other DAO getter, so first-time creations of different DAOs briefly serialize.
  @Override
  public ResortEntityDao resortEntityDao() {
    if (_resortEntityDao != null) {
      return _resortEntityDao;
    } else {
      synchronized(this) {
        if(_resortEntityDao == null) {
          _resortEntityDao = new ResortEntityDao_Impl(this);
        }
        return _resortEntityDao;
      }
    }
  }

  // Photopoint DAO, created once and cached. The photopoints table it is named after has no
  // foreign keys, so clearing or cascading elsewhere never removes its rows.
  @Override
  public PhotopointEntityDao photopointEntityDao() {
    if (_photopointEntityDao != null) {
      return _photopointEntityDao;
    } else {
      synchronized(this) {
        if(_photopointEntityDao == null) {
          _photopointEntityDao = new PhotopointEntityDao_Impl(this);
        }
        return _photopointEntityDao;
      }
    }
  }

  // Spot DAO, created once and cached. The spots table holds only id and resort_id, both NOT NULL.
  @Override
  public SpotEntityDao spotEntityDao() {
    if (_spotEntityDao != null) {
      return _spotEntityDao;
    } else {
      synchronized(this) {
        if(_spotEntityDao == null) {
          _spotEntityDao = new SpotEntityDao_Impl(this);
        }
        return _spotEntityDao;
      }
    }
  }

  // Ticket DAO, created once and cached. Deleting from the tickets table, by any means, cascades
  // to skiing_days and from there to ticket_graphs and skiing_events, provided foreign keys were
  // enabled in onOpen.
  @Override
  public TicketEntityDao ticketEntityDao() {
    if (_ticketEntityDao != null) {
      return _ticketEntityDao;
    } else {
      synchronized(this) {
        if(_ticketEntityDao == null) {
          _ticketEntityDao = new TicketEntityDao_Impl(this);
        }
        return _ticketEntityDao;
      }
    }
  }

  // Skiing-day DAO, created once and cached. A row in skiing_days needs an existing ticket id, or
  // SQLite rejects the insert with a foreign key error.
  @Override
  public SkiingDayEntityDao skiingDayEntityDao() {
    if (_skiingDayEntityDao != null) {
      return _skiingDayEntityDao;
    } else {
      synchronized(this) {
        if(_skiingDayEntityDao == null) {
          _skiingDayEntityDao = new SkiingDayEntityDao_Impl(this);
        }
        return _skiingDayEntityDao;
      }
    }
  }

  // Ticket-graph DAO, created once and cached. Rows in ticket_graphs need an existing
  // skiing_day_id, and that parent's id cannot change while graphs still refer to it.
  @Override
  public TicketGraphEntityDao ticketGraphEntityDao() {
    if (_ticketGraphEntityDao != null) {
      return _ticketGraphEntityDao;
    } else {
      synchronized(this) {
        if(_ticketGraphEntityDao == null) {
          _ticketGraphEntityDao = new TicketGraphEntityDao_Impl(this);
        }
        return _ticketGraphEntityDao;
      }
    }
  }

  // Skiing-event DAO, created once and cached. Rows in skiing_events follow their skiing day on
  // both id changes and deletes.
  @Override
  public SkiingEventEntityDao skiingEventEntityDao() {
    if (_skiingEventEntityDao != null) {
      return _skiingEventEntityDao;
    } else {
      synchronized(this) {
        if(_skiingEventEntityDao == null) {
          _skiingEventEntityDao = new SkiingEventEntityDao_Impl(this);
        }
        return _skiingEventEntityDao;
      }
    }
  }

  // Skimovie DAO, created once and cached. The skimovies table has no foreign keys, so its ticket,
  // resort and spot ids are never checked against other tables.
  @Override
  public SkimovieEntityDao skimovieEntityDao() {
    if (_skimovieEntityDao != null) {
      return _skimovieEntityDao;
    } else {
      synchronized(this) {
        if(_skimovieEntityDao == null) {
          _skimovieEntityDao = new SkimovieEntityDao_Impl(this);
        }
        return _skimovieEntityDao;
      }
    }
  }

  // Access-log DAO, created once and cached. access_logs keys rows by a TEXT id, so any duplicate
  // id conflicts on insert.
  @Override
  public AccessLogEntityDao accessLogEntityDao() {
    if (_accessLogEntityDao != null) {
      return _accessLogEntityDao;
    } else {
      synchronized(this) {
        if(_accessLogEntityDao == null) {
          _accessLogEntityDao = new AccessLogEntityDao_Impl(this);
        }
        return _accessLogEntityDao;
      }
    }
  }

  // Media DAO, created once and cached. medias rows require a non-null name, date and
  // privacy_level.
  @Override
  public MediaEntityDao mediaEntityDao() {
    if (_mediaEntityDao != null) {
      return _mediaEntityDao;
    } else {
      synchronized(this) {
        if(_mediaEntityDao == null) {
          _mediaEntityDao = new MediaEntityDao_Impl(this);
        }
        return _mediaEntityDao;
      }
    }
  }

  // Competition DAO, created once and cached. Deleting from competitions cascades to
  // badge_definitions, ranking_items and competition_instance_groups, and through the groups to
  // competition_instances.
  @Override
  public CompetitionEntityDao competitionEntityDao() {
    if (_competitionEntityDao != null) {
      return _competitionEntityDao;
    } else {
      synchronized(this) {
        if(_competitionEntityDao == null) {
          _competitionEntityDao = new CompetitionEntityDao_Impl(this);
        }
        return _competitionEntityDao;
      }
    }
  }

  // Instance-group DAO, created once and cached. competition_instance_groups assigns AUTOINCREMENT
  // ids, and deleting a group also removes any groups chained beneath it through the
  // self-reference.
  @Override
  public CompetitionInstanceGroupEntityDao competitionInstanceGroupEntityDao() {
    if (_competitionInstanceGroupEntityDao != null) {
      return _competitionInstanceGroupEntityDao;
    } else {
      synchronized(this) {
        if(_competitionInstanceGroupEntityDao == null) {
          _competitionInstanceGroupEntityDao = new CompetitionInstanceGroupEntityDao_Impl(this);
        }
        return _competitionInstanceGroupEntityDao;
      }
    }
  }

  // Competition-instance DAO, created once and cached. Instance rows are deleted whenever their
  // referenced group is deleted.
  @Override
  public CompetitionInstanceEntityDao competitionInstanceEntityDao() {
    if (_competitionInstanceEntityDao != null) {
      return _competitionInstanceEntityDao;
    } else {
      synchronized(this) {
        if(_competitionInstanceEntityDao == null) {
          _competitionInstanceEntityDao = new CompetitionInstanceEntityDao_Impl(this);
        }
        return _competitionInstanceEntityDao;
      }
    }
  }

  // Badge-definition DAO, created once and cached. Each badge_definitions row must name an
  // existing competition through its NOT NULL competition_id.
  @Override
  public BadgeDefinitionEntityDao badgeDefinitionEntityDao() {
    if (_badgeDefinitionEntityDao != null) {
      return _badgeDefinitionEntityDao;
    } else {
      synchronized(this) {
        if(_badgeDefinitionEntityDao == null) {
          _badgeDefinitionEntityDao = new BadgeDefinitionEntityDao_Impl(this);
        }
        return _badgeDefinitionEntityDao;
      }
    }
  }

  // Ranking-item DAO, created once and cached. ranking_items ids come from AUTOINCREMENT, so ids
  // of deleted rankings are not handed out again.
  @Override
  public RankingItemEntityDao rankingItemEntityDao() {
    if (_rankingItemEntityDao != null) {
      return _rankingItemEntityDao;
    } else {
      synchronized(this) {
        if(_rankingItemEntityDao == null) {
          _rankingItemEntityDao = new RankingItemEntityDao_Impl(this);
        }
        return _rankingItemEntityDao;
      }
    }
  }

  // Top-100 ranking DAO, created once and cached. Uniqueness in top100_ranking is over the
  // four-column key of id, user_id, season and type, not over id alone.
  @Override
  public Top100RankingEntityDao top100RankingEntityDao() {
    if (_top100RankingEntityDao != null) {
      return _top100RankingEntityDao;
    } else {
      synchronized(this) {
        if(_top100RankingEntityDao == null) {
          _top100RankingEntityDao = new Top100RankingEntityDao_Impl(this);
        }
        return _top100RankingEntityDao;
      }
    }
  }

  // DAO for the spot-to-instance mapping, created once and cached. spot_id is the whole primary
  // key, so each spot maps to at most one instance id.
  @Override
  public SpotIdToCompetitionInstanceIdEntityDao spotIdToCompetitionInstanceIdEntityDao() {
    if (_spotIdToCompetitionInstanceIdEntityDao != null) {
      return _spotIdToCompetitionInstanceIdEntityDao;
    } else {
      synchronized(this) {
        if(_spotIdToCompetitionInstanceIdEntityDao == null) {
          _spotIdToCompetitionInstanceIdEntityDao = new SpotIdToCompetitionInstanceIdEntityDao_Impl(this);
        }
        return _spotIdToCompetitionInstanceIdEntityDao;
      }
    }
  }

  // Competition-country DAO, created once and cached. Its rows need a matching
  // competition_list_item id, and they disappear when that list item is deleted.
  @Override
  public CompetitionCountryJoinEntityDao competitionCountryJoinEntityDao() {
    if (_competitionCountryJoinEntityDao != null) {
      return _competitionCountryJoinEntityDao;
    } else {
      synchronized(this) {
        if(_competitionCountryJoinEntityDao == null) {
          _competitionCountryJoinEntityDao = new CompetitionCountryJoinEntityDao_Impl(this);
        }
        return _competitionCountryJoinEntityDao;
      }
    }
  }

  // Competition-list-item DAO, created once and cached. Deleting a list item cascades to its rows
  // in competition_country_join.
  @Override
  public CompetitionListItemEntityDao competitionListItemEntityDao() {
    if (_competitionListItemEntityDao != null) {
      return _competitionListItemEntityDao;
    } else {
      synchronized(this) {
        if(_competitionListItemEntityDao == null) {
          _competitionListItemEntityDao = new CompetitionListItemEntityDao_Impl(this);
        }
        return _competitionListItemEntityDao;
      }
    }
  }

  // Photobook DAO, the last of the lazily cached DAOs, created once under the shared lock like the
  // rest. remotion_photobook has no foreign keys and requires only id and season.
  @Override
  public RemotionPhotobookEntityDao remotionPhotobookEntityDao() {
    if (_remotionPhotobookEntityDao != null) {
      return _remotionPhotobookEntityDao;
    } else {
      synchronized(this) {
        if(_remotionPhotobookEntityDao == null) {
          _remotionPhotobookEntityDao = new RemotionPhotobookEntityDao_Impl(this);
        }
        return _remotionPhotobookEntityDao;
      }
    }
  }
}
