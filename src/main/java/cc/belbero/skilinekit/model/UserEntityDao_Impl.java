/*
 * Maps rows of the users table to UserEntity objects and back for Room. The constructor builds one
 * adapter or shared statement per write, and each write method wraps its adapter in a transaction.
 * The insert, update and upsert adapters bind a UserEntity into forty-one positional parameters,
 * flattening its address, preferences, privacy settings and statistic into prefixed columns. Read
 * methods run a SELECT, find every column index by name and rebuild the nested objects, returning
 * a list, one row, or LiveData that re-runs when the users table is invalidated. Converter fields
 * are shared by every bind and read, and the auth-token converter is fetched lazily from the
 * database.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.models.common.DecryptedString;
import cc.belbero.skilinekit.persistence.converter.ContactInfosConverter;
import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.DecryptedStringConverter;
import cc.belbero.skilinekit.persistence.converter.DoiStateConverter;
import cc.belbero.skilinekit.persistence.converter.FacebookPrefencesConverter;
import cc.belbero.skilinekit.persistence.converter.GenderConverter;
import cc.belbero.skilinekit.persistence.converter.LanguageConverter;
import cc.belbero.skilinekit.persistence.converter.LanguagesConverter;
import cc.belbero.skilinekit.persistence.converter.LocalDateConverter;
import cc.belbero.skilinekit.persistence.converter.NewsfeedNotificationConverter;
import cc.belbero.skilinekit.persistence.converter.PrivacyLevelConverter;
import cc.belbero.skilinekit.persistence.converter.RolesConverter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEntityDao_Impl extends UserEntityDao {
  // Database that every adapter, shared statement and query runs against. It also supplies the
  // transactions the write methods open and the invalidation tracker that re-runs the LiveData
  // queries after writes. The provided converter used for the auth token comes from here too, so
  // all reads and writes of that column depend on how the database was built.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter behind both insert overloads. A row that clashes with an existing one
  // is skipped rather than raising an error, which is why the row ids returned by insert() can
  // contain -1.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Delete adapter for delete(). It reads only the id from the entity it is given, so every other
  // field of that object has no effect on which row disappears.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // UPDATE OR ABORT adapter behind both update overloads. Its handle methods return the number of
  // rows they changed, and update() passes that count back to the caller unchanged.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Parameterless DELETE used by deleteChildUsers(). It is kept as a field so the compiled
  // statement can be handed out again on later calls instead of being prepared from SQL text each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChildUsers;

  // One-parameter DELETE used by deleteUser(). The parameter is rebound on every call, so an id
  // bound by an earlier call never carries over to a later one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Upsert adapter behind both insertOrUpdate overloads. It couples a plain INSERT with a plain
  // UPDATE, and the UPDATE runs only for an entity whose INSERT failed on a uniqueness conflict.
  // Both halves bind the same forty-one values in the same order as the other write adapters.
  private final EntityUpsertionAdapter<UserEntity> __upsertionAdapterOfUserEntity;

  // Converter instances created with the DAO and shared by all three write adapters and every read
  // method. The date converter serves both registration_date and last_login. It turns a Date into
  // a Long on write and the Long back into a Date on read, so both directions must agree for dates
  // to survive a round trip.
  private final DateConverter __dateConverter = new DateConverter();

  private final DoiStateConverter __doiStateConverter = new DoiStateConverter();

  private final GenderConverter __genderConverter = new GenderConverter();

  // Turns the languages list into one text column and back. Every read method throws
  // IllegalStateException when the backward conversion returns null, so a stored value this
  // converter cannot turn back into a list makes the whole query fail.
  private final LanguagesConverter __languagesConverter = new LanguagesConverter();

  // Same arrangement as the languages converter, but for contact infos. The list becomes one text
  // column on write, and a null result on read aborts the query with IllegalStateException.
  private final ContactInfosConverter __contactInfosConverter = new ContactInfosConverter();

  // Turns the roles list into one text column. As with languages and contact infos, reads require
  // a non-null list back and throw otherwise.
  private final RolesConverter __rolesConverter = new RolesConverter();

  private final LanguageConverter __languageConverter = new LanguageConverter();

  private final NewsfeedNotificationConverter __newsfeedNotificationConverter = new NewsfeedNotificationConverter();

  private final FacebookPrefencesConverter __facebookPrefencesConverter = new FacebookPrefencesConverter();

  // One instance serves all eight privacy_settings columns in both directions. Each read insists
  // that every one of the eight levels converts back to a non-null value, so this converter's
  // reverse mapping decides whether a stored row can be read at all.
  private final PrivacyLevelConverter __privacyLevelConverter = new PrivacyLevelConverter();

  // Neither final nor set in the constructor. The instance is supplied through the database and
  // fetched on first use by the synchronized accessor at the end of the class. Code in this class
  // always reaches it through that accessor rather than this field, so the first bind or read is
  // what triggers the lookup.
  private DecryptedStringConverter __decryptedStringConverter;

  // Builds the write adapters and shared statements. No SQL runs here. Every adapter captures the
  // same __db, so all of them operate on one database and take part in the transactions that the
  // DAO methods open on it.
  public UserEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter used by insert(). Its query and its bind method must agree on both the
    // count and the order of parameters: forty-one columns, forty-one placeholders, numbered from
    // 1 in the order the columns are listed.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE tells SQLite to skip a row that would violate a uniqueness or primary-key
        // constraint instead of raising an error. Inserting an already stored user therefore
        // leaves the stored row exactly as it was, and the row id reported for that entity is -1.
        return "INSERT OR IGNORE INTO `users` (`id`,`username`,`password`,`email`,`first_name`,`last_name`,`photo_url`,`registration_date`,`doi_state`,`birth_date`,`gender`,`about`,`languages`,`contact_infos`,`disqualified`,`last_login`,`roles`,`skimovie_user_name`,`is_child_user`,`auth_token`,`address_id`,`address_street`,`address_street_number`,`address_zip_code`,`address_city`,`address_country`,`preferences_preferredLanguage`,`preferences_preferredNewsfeedNotification`,`preferences_facebookPreferences`,`privacy_settings_basicData`,`privacy_settings_emailAdress`,`privacy_settings_address`,`privacy_settings_phoneNumber`,`privacy_settings_fitnessProfile`,`privacy_settings_raceProfile`,`privacy_settings_skiCalendar`,`privacy_settings_media`,`statistic_total_skiing_days`,`statistic_total_vertical_meters`,`statistic_total_number_of_ski_resorts`,`statistic_total_number_of_badges`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // Position 1 is the id. Unlike the other text columns it has no null branch, so every
        // entity given to this adapter must carry an id. The later text columns map a Java null to
        // SQL NULL instead.
        statement.bindString(1, entity.getId());
        // A nullable field binds SQL NULL when it is absent, so each of the forty-one positions
        // gets a value on every bind, whatever the entity holds. The same pattern repeats for
        // every optional text field below.
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhotoUrl());
        }
        // The registration date passes through the date converter before binding. A null result,
        // whether the date was missing or the converter produced none, is stored as NULL in
        // position 8. The read side hands that NULL back to the same converter as a null Long.
        final Long _tmp = __dateConverter.toLong(entity.getRegistrationDate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // The state and gender columns store the text their converters produce. Reads feed that
        // same text back to the matching converter, so the two conversions have to round-trip for
        // a value to survive being written and read.
        final String _tmp_1 = __doiStateConverter.toString(entity.getDoiState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // LocalDateConverter is reached through its INSTANCE singleton rather than a field of this
        // class. The birth date is stored as the text that converter returns, and the read side
        // parses it back with the same singleton.
        final String _tmp_2 = LocalDateConverter.INSTANCE.toString(entity.getBirthDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __genderConverter.toString(entity.getGender());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (entity.getAbout() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout());
        }
        // Languages and contact infos are stored as text produced by their list converters.
        // Whatever text is written here must be accepted by the reverse conversion, because a null
        // result on read throws and fails every later query that reaches this row.
        final String _tmp_4 = __languagesConverter.toString(entity.getLanguages());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __contactInfosConverter.toString(entity.getContactInfos());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        // Booleans become integers: true binds 1 and false binds 0. Reads turn any nonzero value
        // back into true, so only 0 reads back as false.
        final int _tmp_6 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final Long _tmp_7 = __dateConverter.toLong(entity.getLastLogin());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        final String _tmp_8 = __rolesConverter.toString(entity.getRoles());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
        if (entity.getSkimovieUserName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSkimovieUserName());
        }
        // After this bind, is_child_user is always 0 or 1. deleteChildUsers() and both main-user
        // queries compare this column with 1, so this encoding decides which rows they delete or
        // return.
        final int _tmp_9 = entity.isChildUser() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        // The auth token goes through the provided converter's encrypt method, reached via the
        // lazy accessor. Whatever that method returns, or NULL, is what lands in position 20.
        // Reading it back depends on the converter's decrypt method accepting the same text.
        final String _tmp_10 = __decryptedStringConverter().encrypt(entity.getAuthToken());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        // The embedded address fills positions 21 to 26. With no address, all six positions are
        // bound to NULL, which is exactly the shape the read methods treat as a missing address.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          // The address id has no null branch. An address object must therefore carry an id even
          // when its street, number, zip code, city and country are all null.
          statement.bindString(21, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAddress.getCountry());
          }
        } else {
          // Six NULLs here make the readers' all-columns-null test succeed later. The entity then
          // reads back with a null address rather than an empty Address object, so a missing
          // address round-trips as missing.
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // Preferences fill positions 27 to 29. Like the address, they collapse to three NULLs when
        // the entity has none, and reads turn those three NULLs back into a null Preferences.
        final Preferences _tmpPreferences = entity.getPreferences();
        if (_tmpPreferences != null) {
          final String _tmp_11 = __languageConverter.toString(_tmpPreferences.getPreferredLanguage());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = __newsfeedNotificationConverter.toString(_tmpPreferences.getPreferredNewsfeedNotification());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          // This preference converts to an Integer rather than text, so it is bound with bindLong.
          // The read side fetches it with getInt before handing it back to the same converter.
          final Integer _tmp_13 = __facebookPrefencesConverter.toString(_tmpPreferences.getFacebookPreferences());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_13);
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Privacy settings have no null branch. The object is dereferenced directly, so an entity
        // reaching this adapter must carry one. Its eight levels fill positions 30 to 37, in the
        // same order as the column list.
        final PrivacySettings _tmpPrivacySettings = entity.getPrivacySettings();
        // Each level is turned into text by the shared privacy converter. A null result is written
        // as NULL, but any later read of that row rejects it with IllegalStateException, so all
        // eight levels must be set for the row to be readable again.
        final String _tmp_14 = __privacyLevelConverter.toString(_tmpPrivacySettings.getBasicData());
        if (_tmp_14 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_14);
        }
        final String _tmp_15 = __privacyLevelConverter.toString(_tmpPrivacySettings.getEmailAdress());
        if (_tmp_15 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_15);
        }
        final String _tmp_16 = __privacyLevelConverter.toString(_tmpPrivacySettings.getAddress());
        if (_tmp_16 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_16);
        }
        final String _tmp_17 = __privacyLevelConverter.toString(_tmpPrivacySettings.getPhoneNumber());
        if (_tmp_17 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_17);
        }
        final String _tmp_18 = __privacyLevelConverter.toString(_tmpPrivacySettings.getFitnessProfile());
        if (_tmp_18 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_18);
        }
        final String _tmp_19 = __privacyLevelConverter.toString(_tmpPrivacySettings.getRaceProfile());
        if (_tmp_19 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_19);
        }
        final String _tmp_20 = __privacyLevelConverter.toString(_tmpPrivacySettings.getSkiCalendar());
        if (_tmp_20 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_20);
        }
        final String _tmp_21 = __privacyLevelConverter.toString(_tmpPrivacySettings.getMedia());
        if (_tmp_21 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_21);
        }
        // The statistic fills positions 38 to 41 with its four counters, or four NULLs when the
        // entity has none. This completes the forty-one positions: 20 top-level columns, 6
        // address, 3 preferences, 8 privacy and 4 statistic.
        final Statistic _tmpStatistic = entity.getStatistic();
        if (_tmpStatistic != null) {
          // The counters are bound with bindLong and no null branch. The read side fetches them
          // with getInt into primitive ints and sets them back on a fresh Statistic.
          statement.bindLong(38, _tmpStatistic.getTotalSkiingDays());
          statement.bindLong(39, _tmpStatistic.getTotalVerticalMeters());
          statement.bindLong(40, _tmpStatistic.getTotalNumberOfSkiResorts());
          statement.bindLong(41, _tmpStatistic.getTotalNumberOfBadges());
        } else {
          // Four NULLs make the readers' all-null test succeed, which gives a null Statistic on
          // the way back rather than one filled with zeros.
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
      }
    };
    // Delete adapter. Only the id is bound, so an otherwise empty UserEntity that carries the
    // right id is enough to remove the stored row.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Exact match on id. When no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter for update(). Every column of the matching row is rewritten, so a field left
    // null on the entity overwrites the stored value with NULL rather than keeping the old value.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. update() then never marks its transaction
        // successful, so whatever that call changed is rolled back and the exception reaches the
        // caller.
        return "UPDATE OR ABORT `users` SET `id` = ?,`username` = ?,`password` = ?,`email` = ?,`first_name` = ?,`last_name` = ?,`photo_url` = ?,`registration_date` = ?,`doi_state` = ?,`birth_date` = ?,`gender` = ?,`about` = ?,`languages` = ?,`contact_infos` = ?,`disqualified` = ?,`last_login` = ?,`roles` = ?,`skimovie_user_name` = ?,`is_child_user` = ?,`auth_token` = ?,`address_id` = ?,`address_street` = ?,`address_street_number` = ?,`address_zip_code` = ?,`address_city` = ?,`address_country` = ?,`preferences_preferredLanguage` = ?,`preferences_preferredNewsfeedNotification` = ?,`preferences_facebookPreferences` = ?,`privacy_settings_basicData` = ?,`privacy_settings_emailAdress` = ?,`privacy_settings_address` = ?,`privacy_settings_phoneNumber` = ?,`privacy_settings_fitnessProfile` = ?,`privacy_settings_raceProfile` = ?,`privacy_settings_skiCalendar` = ?,`privacy_settings_media` = ?,`statistic_total_skiing_days` = ?,`statistic_total_vertical_meters` = ?,`statistic_total_number_of_ski_resorts` = ?,`statistic_total_number_of_badges` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // Positions 1 to 41 mirror the insertion adapter's bind exactly. Only position 42 at the
        // end is extra: it repeats the id for the WHERE clause.
        statement.bindString(1, entity.getId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhotoUrl());
        }
        final Long _tmp = __dateConverter.toLong(entity.getRegistrationDate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final String _tmp_1 = __doiStateConverter.toString(entity.getDoiState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = LocalDateConverter.INSTANCE.toString(entity.getBirthDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __genderConverter.toString(entity.getGender());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (entity.getAbout() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout());
        }
        final String _tmp_4 = __languagesConverter.toString(entity.getLanguages());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __contactInfosConverter.toString(entity.getContactInfos());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final int _tmp_6 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final Long _tmp_7 = __dateConverter.toLong(entity.getLastLogin());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        final String _tmp_8 = __rolesConverter.toString(entity.getRoles());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
        if (entity.getSkimovieUserName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSkimovieUserName());
        }
        final int _tmp_9 = entity.isChildUser() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        // The token passes through encrypt again on every update. The stored column therefore
        // reflects the entity's current token, or NULL when the entity has none.
        final String _tmp_10 = __decryptedStringConverter().encrypt(entity.getAuthToken());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        // Address handling matches insert. An entity without an address clears all six address
        // columns of the stored row, and later reads see a null address.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(21, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAddress.getCountry());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        final Preferences _tmpPreferences = entity.getPreferences();
        if (_tmpPreferences != null) {
          final String _tmp_11 = __languageConverter.toString(_tmpPreferences.getPreferredLanguage());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = __newsfeedNotificationConverter.toString(_tmpPreferences.getPreferredNewsfeedNotification());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final Integer _tmp_13 = __facebookPrefencesConverter.toString(_tmpPreferences.getFacebookPreferences());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_13);
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // As on insert, privacy settings are dereferenced without a check, so they must be present
        // on any entity passed to update().
        final PrivacySettings _tmpPrivacySettings = entity.getPrivacySettings();
        final String _tmp_14 = __privacyLevelConverter.toString(_tmpPrivacySettings.getBasicData());
        if (_tmp_14 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_14);
        }
        final String _tmp_15 = __privacyLevelConverter.toString(_tmpPrivacySettings.getEmailAdress());
        if (_tmp_15 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_15);
        }
        final String _tmp_16 = __privacyLevelConverter.toString(_tmpPrivacySettings.getAddress());
        if (_tmp_16 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_16);
        }
        final String _tmp_17 = __privacyLevelConverter.toString(_tmpPrivacySettings.getPhoneNumber());
        if (_tmp_17 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_17);
        }
        final String _tmp_18 = __privacyLevelConverter.toString(_tmpPrivacySettings.getFitnessProfile());
        if (_tmp_18 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_18);
        }
        final String _tmp_19 = __privacyLevelConverter.toString(_tmpPrivacySettings.getRaceProfile());
        if (_tmp_19 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_19);
        }
        final String _tmp_20 = __privacyLevelConverter.toString(_tmpPrivacySettings.getSkiCalendar());
        if (_tmp_20 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_20);
        }
        final String _tmp_21 = __privacyLevelConverter.toString(_tmpPrivacySettings.getMedia());
        if (_tmp_21 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_21);
        }
        // A missing statistic sets the four counters of the stored row to NULL. Later reads of
        // that row then return a null Statistic.
        final Statistic _tmpStatistic = entity.getStatistic();
        if (_tmpStatistic != null) {
          statement.bindLong(38, _tmpStatistic.getTotalSkiingDays());
          statement.bindLong(39, _tmpStatistic.getTotalVerticalMeters());
          statement.bindLong(40, _tmpStatistic.getTotalNumberOfSkiResorts());
          statement.bindLong(41, _tmpStatistic.getTotalNumberOfBadges());
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // The id fills both the SET list at position 1 and the WHERE clause here, so a row keeps
        // its id. An entity whose id matches no row updates nothing, and handle() reports 0 for
        // it.
        statement.bindString(42, entity.getId());
      }
    };
    // Shared statement for deleteChildUsers(). SharedSQLiteStatement hands out its single compiled
    // statement while that statement is free, and creates a separate one when it is already in use
    // by another call.
    this.__preparedStmtOfDeleteChildUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row whose is_child_user is 1, the value the write adapters bind for a true
        // child flag. Rows with 0 are untouched.
        final String _query = "DELETE FROM users WHERE is_child_user = 1";
        return _query;
      }
    };
    // Shared statement for deleteUser(), with one placeholder for the id.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Compares id with =, not the LIKE used by the id lookups further down, so only a row with
        // exactly this id is deleted.
        final String _query = "DELETE FROM users WHERE id = ?";
        return _query;
      }
    };
    // Upsert adapter built from an insert half and an update half. upsert() runs the INSERT and,
    // only when SQLite reports a uniqueness or primary-key conflict, runs the UPDATE for the same
    // entity. Any other constraint failure is rethrown rather than turned into an update.
    this.__upsertionAdapterOfUserEntity = new EntityUpsertionAdapter<UserEntity>(new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT, without OR IGNORE. The upsert depends on the conflict surfacing as an
        // exception, and an ignored insert would return quietly without ever reaching the update
        // half.
        return "INSERT INTO `users` (`id`,`username`,`password`,`email`,`first_name`,`last_name`,`photo_url`,`registration_date`,`doi_state`,`birth_date`,`gender`,`about`,`languages`,`contact_infos`,`disqualified`,`last_login`,`roles`,`skimovie_user_name`,`is_child_user`,`auth_token`,`address_id`,`address_street`,`address_street_number`,`address_zip_code`,`address_city`,`address_country`,`preferences_preferredLanguage`,`preferences_preferredNewsfeedNotification`,`preferences_facebookPreferences`,`privacy_settings_basicData`,`privacy_settings_emailAdress`,`privacy_settings_address`,`privacy_settings_phoneNumber`,`privacy_settings_fitnessProfile`,`privacy_settings_raceProfile`,`privacy_settings_skiCalendar`,`privacy_settings_media`,`statistic_total_skiing_days`,`statistic_total_vertical_meters`,`statistic_total_number_of_ski_resorts`,`statistic_total_number_of_badges`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // Binding matches the insertion adapter position for position, so both halves see the same
        // forty-one values. A change to the column list has to be mirrored in all three write
        // adapters and in every read method.
        statement.bindString(1, entity.getId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhotoUrl());
        }
        final Long _tmp = __dateConverter.toLong(entity.getRegistrationDate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final String _tmp_1 = __doiStateConverter.toString(entity.getDoiState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = LocalDateConverter.INSTANCE.toString(entity.getBirthDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __genderConverter.toString(entity.getGender());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (entity.getAbout() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout());
        }
        final String _tmp_4 = __languagesConverter.toString(entity.getLanguages());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __contactInfosConverter.toString(entity.getContactInfos());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final int _tmp_6 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final Long _tmp_7 = __dateConverter.toLong(entity.getLastLogin());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        final String _tmp_8 = __rolesConverter.toString(entity.getRoles());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
        if (entity.getSkimovieUserName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSkimovieUserName());
        }
        final int _tmp_9 = entity.isChildUser() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        // Token handling is the same as in the other adapters: the provided converter's encrypt
        // output, or NULL when there is none.
        final String _tmp_10 = __decryptedStringConverter().encrypt(entity.getAuthToken());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(21, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAddress.getCountry());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        final Preferences _tmpPreferences = entity.getPreferences();
        if (_tmpPreferences != null) {
          final String _tmp_11 = __languageConverter.toString(_tmpPreferences.getPreferredLanguage());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = __newsfeedNotificationConverter.toString(_tmpPreferences.getPreferredNewsfeedNotification());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final Integer _tmp_13 = __facebookPrefencesConverter.toString(_tmpPreferences.getFacebookPreferences());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_13);
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Privacy settings are required here too. Positions 30 to 37 take the same eight levels as
        // on a plain insert.
        final PrivacySettings _tmpPrivacySettings = entity.getPrivacySettings();
        final String _tmp_14 = __privacyLevelConverter.toString(_tmpPrivacySettings.getBasicData());
        if (_tmp_14 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_14);
        }
        final String _tmp_15 = __privacyLevelConverter.toString(_tmpPrivacySettings.getEmailAdress());
        if (_tmp_15 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_15);
        }
        final String _tmp_16 = __privacyLevelConverter.toString(_tmpPrivacySettings.getAddress());
        if (_tmp_16 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_16);
        }
        final String _tmp_17 = __privacyLevelConverter.toString(_tmpPrivacySettings.getPhoneNumber());
        if (_tmp_17 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_17);
        }
        final String _tmp_18 = __privacyLevelConverter.toString(_tmpPrivacySettings.getFitnessProfile());
        if (_tmp_18 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_18);
        }
        final String _tmp_19 = __privacyLevelConverter.toString(_tmpPrivacySettings.getRaceProfile());
        if (_tmp_19 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_19);
        }
        final String _tmp_20 = __privacyLevelConverter.toString(_tmpPrivacySettings.getSkiCalendar());
        if (_tmp_20 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_20);
        }
        final String _tmp_21 = __privacyLevelConverter.toString(_tmpPrivacySettings.getMedia());
        if (_tmp_21 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_21);
        }
        final Statistic _tmpStatistic = entity.getStatistic();
        if (_tmpStatistic != null) {
          statement.bindLong(38, _tmpStatistic.getTotalSkiingDays());
          statement.bindLong(39, _tmpStatistic.getTotalVerticalMeters());
          statement.bindLong(40, _tmpStatistic.getTotalNumberOfSkiResorts());
          statement.bindLong(41, _tmpStatistic.getTotalNumberOfBadges());
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      // Update half of the upsert. It is reached only after the insert half has failed on a
      // uniqueness conflict for this entity.
      @Override
      @NonNull
      protected String createQuery() {
        // Without a conflict clause SQLite applies ABORT. This update therefore fails on a
        // constraint violation just as the OR ABORT update adapter does, and the exception leaves
        // insertOrUpdate() with its transaction rolled back.
        return "UPDATE `users` SET `id` = ?,`username` = ?,`password` = ?,`email` = ?,`first_name` = ?,`last_name` = ?,`photo_url` = ?,`registration_date` = ?,`doi_state` = ?,`birth_date` = ?,`gender` = ?,`about` = ?,`languages` = ?,`contact_infos` = ?,`disqualified` = ?,`last_login` = ?,`roles` = ?,`skimovie_user_name` = ?,`is_child_user` = ?,`auth_token` = ?,`address_id` = ?,`address_street` = ?,`address_street_number` = ?,`address_zip_code` = ?,`address_city` = ?,`address_country` = ?,`preferences_preferredLanguage` = ?,`preferences_preferredNewsfeedNotification` = ?,`preferences_facebookPreferences` = ?,`privacy_settings_basicData` = ?,`privacy_settings_emailAdress` = ?,`privacy_settings_address` = ?,`privacy_settings_phoneNumber` = ?,`privacy_settings_fitnessProfile` = ?,`privacy_settings_raceProfile` = ?,`privacy_settings_skiCalendar` = ?,`privacy_settings_media` = ?,`statistic_total_skiing_days` = ?,`statistic_total_vertical_meters` = ?,`statistic_total_number_of_ski_resorts` = ?,`statistic_total_number_of_badges` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // Positions 1 to 41 follow the same layout as the insert half, so the update writes back
        // exactly the values the failed insert tried to store.
        statement.bindString(1, entity.getId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhotoUrl());
        }
        final Long _tmp = __dateConverter.toLong(entity.getRegistrationDate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final String _tmp_1 = __doiStateConverter.toString(entity.getDoiState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = LocalDateConverter.INSTANCE.toString(entity.getBirthDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __genderConverter.toString(entity.getGender());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (entity.getAbout() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout());
        }
        final String _tmp_4 = __languagesConverter.toString(entity.getLanguages());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __contactInfosConverter.toString(entity.getContactInfos());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final int _tmp_6 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final Long _tmp_7 = __dateConverter.toLong(entity.getLastLogin());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        final String _tmp_8 = __rolesConverter.toString(entity.getRoles());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
        if (entity.getSkimovieUserName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSkimovieUserName());
        }
        final int _tmp_9 = entity.isChildUser() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        final String _tmp_10 = __decryptedStringConverter().encrypt(entity.getAuthToken());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(21, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAddress.getCountry());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        final Preferences _tmpPreferences = entity.getPreferences();
        if (_tmpPreferences != null) {
          final String _tmp_11 = __languageConverter.toString(_tmpPreferences.getPreferredLanguage());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = __newsfeedNotificationConverter.toString(_tmpPreferences.getPreferredNewsfeedNotification());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final Integer _tmp_13 = __facebookPrefencesConverter.toString(_tmpPreferences.getFacebookPreferences());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_13);
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final PrivacySettings _tmpPrivacySettings = entity.getPrivacySettings();
        final String _tmp_14 = __privacyLevelConverter.toString(_tmpPrivacySettings.getBasicData());
        if (_tmp_14 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_14);
        }
        final String _tmp_15 = __privacyLevelConverter.toString(_tmpPrivacySettings.getEmailAdress());
        if (_tmp_15 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_15);
        }
        final String _tmp_16 = __privacyLevelConverter.toString(_tmpPrivacySettings.getAddress());
        if (_tmp_16 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_16);
        }
        final String _tmp_17 = __privacyLevelConverter.toString(_tmpPrivacySettings.getPhoneNumber());
        if (_tmp_17 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_17);
        }
        final String _tmp_18 = __privacyLevelConverter.toString(_tmpPrivacySettings.getFitnessProfile());
        if (_tmp_18 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_18);
        }
        final String _tmp_19 = __privacyLevelConverter.toString(_tmpPrivacySettings.getRaceProfile());
        if (_tmp_19 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_19);
        }
        final String _tmp_20 = __privacyLevelConverter.toString(_tmpPrivacySettings.getSkiCalendar());
        if (_tmp_20 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_20);
        }
        final String _tmp_21 = __privacyLevelConverter.toString(_tmpPrivacySettings.getMedia());
        if (_tmp_21 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_21);
        }
        // The statistic is cleared to four NULLs when the entity has none, so an upsert can also
        // remove counters that were stored before.
        final Statistic _tmpStatistic = entity.getStatistic();
        if (_tmpStatistic != null) {
          statement.bindLong(38, _tmpStatistic.getTotalSkiingDays());
          statement.bindLong(39, _tmpStatistic.getTotalVerticalMeters());
          statement.bindLong(40, _tmpStatistic.getTotalNumberOfSkiResorts());
          statement.bindLong(41, _tmpStatistic.getTotalNumberOfBadges());
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // Position 42 carries the id for the WHERE clause, so the row that the insert collided
        // with is found by its id.
        statement.bindString(42, entity.getId());
      }
    });
  }

  // Inserts one user and returns the row id SQLite assigned, or -1 when OR IGNORE skipped the
  // entity because it clashed with an existing row.
  @Override
  public long insert(final UserEntity entity) {
    // Room's guard against blocking calls made while a suspending transaction is open; it throws
    // IllegalStateException in that situation.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. It commits only if setTransactionSuccessful() is
    // reached. Inside an outer transaction it nests, and a failure here causes the outer
    // transaction to roll back as well.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, binds the entity, runs the insert and
      // releases the statement before returning the id.
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(entity);
      // Reached only when the insert returned normally. A skipped row, reported as -1, still
      // counts as success and commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws. Without the successful flag the transaction rolls back,
      // and the exception continues to the caller.
      __db.endTransaction();
    }
  }

  // Inserts several users and returns their row ids in argument order, with -1 for each one OR
  // IGNORE skipped. For example, three entities where only the second id already exists give [r1,
  // -1, r3], where r1 and r3 are the new row ids.
  @Override
  public List<Long> insert(final UserEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction, so an exception on any entity discards the rows this
      // call had already inserted.
      final List<Long> _result = __insertionAdapterOfUserEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id. The adapter reports how many rows it removed, but this
  // method returns nothing, so callers cannot tell a delete from a no-op.
  @Override
  public void delete(final UserEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and runs the DELETE. A missing row is not an error.
      __deletionAdapterOfUserEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's id exists, and 0 when none
  // does.
  @Override
  public int update(final UserEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation throws from handle(), which skips setTransactionSuccessful, so the
      // update is rolled back.
      final int _total = __updateAdapterOfUserEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity of the list inside one transaction and returns the total number of changed
  // rows. For example, a list of three where one id is unknown returns 2. An empty list returns 0.
  @Override
  public int update(final List<? extends UserEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one acquired statement, rebinding it for each entity and summing the
      // counts. A throw on any element rolls back the earlier updates of this call.
      final int _total = __updateAdapterOfUserEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all child users with a single statement inside a transaction. How many rows were
  // removed is not reported.
  @Override
  public void deleteChildUsers() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally. The statement therefore
    // goes back to its shared slot even when beginning the transaction or running the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no child rows, the DELETE affects nothing and still succeeds.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the compiled statement to its shared slot. A statement that was never
      // released would leave the slot marked as in use, forcing every later call to prepare a
      // fresh statement.
      __preparedStmtOfDeleteChildUsers.release(_stmt);
    }
  }

  // Deletes the row whose id equals userId exactly. Rows that a LIKE lookup with the same argument
  // might also match are left alone.
  @Override
  public void deleteUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // Bound before the try block. It replaces whatever value the shared statement held from an
    // earlier call.
    _stmt.bindString(1, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  // Inserts the user or, when a uniqueness conflict shows its row already exists, overwrites that
  // row through the update half. Neither a row id nor a count is returned.
  @Override
  public void insertOrUpdate(final UserEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert runs inside this method's transaction, so the insert attempt and any fallback
      // update commit or roll back together.
      __upsertionAdapterOfUserEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity in argument order within one transaction. If the same id appears twice in
  // the arguments, the first occurrence is inserted and the second then fails on the conflict and
  // updates that row with its own values.
  @Override
  public void insertOrUpdate(final UserEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception on any entity rolls back every insert and update this call made.
      __upsertionAdapterOfUserEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observable list of every user. The LiveData runs the query when it gains an active observer,
  // and again after every write that invalidates the users table.
  @Override
  public LiveData<List<UserEntity>> all() {
    final String _sql = "SELECT * FROM users";
    // Pooled query object with no arguments. It belongs to the LiveData for its whole life,
    // because every invalidation runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the users table, so writes to other tables never re-trigger this query. The
    // false argument means the computation does not wrap the query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<UserEntity>>() {
      @Override
      @Nullable
      public List<UserEntity> call() throws Exception {
        // Runs the SELECT without copying the cursor and without a cancellation signal. The
        // finally below closes the cursor after mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run rather than assumed from position.
          // getColumnIndexOrThrow fails the query if an expected column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfDoiState = CursorUtil.getColumnIndexOrThrow(_cursor, "doi_state");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfContactInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_infos");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfSkimovieUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie_user_name");
          final int _cursorIndexOfIsChildUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_child_user");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredLanguage");
          final int _cursorIndexOfPreferredNewsfeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredNewsfeedNotification");
          final int _cursorIndexOfFacebookPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_facebookPreferences");
          final int _cursorIndexOfBasicData = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_basicData");
          final int _cursorIndexOfEmailAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_emailAdress");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_phoneNumber");
          final int _cursorIndexOfFitnessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_fitnessProfile");
          final int _cursorIndexOfRaceProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_raceProfile");
          final int _cursorIndexOfSkiCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_skiCalendar");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_media");
          final int _cursorIndexOfTotalSkiingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_skiing_days");
          final int _cursorIndexOfTotalVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_vertical_meters");
          final int _cursorIndexOfTotalNumberOfSkiResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_ski_resorts");
          final int _cursorIndexOfTotalNumberOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_badges");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // Maps one row per iteration. moveToNext returns false after the last row, or at once
          // for an empty table.
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final String _tmpId;
            // id is read without an isNull check, matching the write side, which always binds a
            // value there.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUsername;
            // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Java
            // null rather than whatever getString would produce.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // The stored Long, or null for a NULL column, goes to the date converter, and whatever
            // it returns becomes the registration date.
            final Date _tmpRegistrationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
            }
            _tmpRegistrationDate = __dateConverter.toDate(_tmp);
            final DoiState _tmpDoiState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoiState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDoiState);
            }
            _tmpDoiState = __doiStateConverter.toDoiState(_tmp_1);
            final LocalDate _tmpBirthDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _tmpBirthDate = LocalDateConverter.INSTANCE.toLocalDate(_tmp_2);
            final Gender _tmpGender;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = __genderConverter.toGender(_tmp_3);
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final List<Language> _tmpLanguages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLanguages);
            }
            // The text goes back through the languages converter. A null result throws
            // IllegalStateException, so one row whose value cannot be turned into a list fails the
            // whole query, not just that row.
            _tmpLanguages = __languagesConverter.toLanguages(_tmp_4);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Language>', but it was NULL.");
            }
            final List<ContactInfo> _tmpContactInfos;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfContactInfos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfContactInfos);
            }
            _tmpContactInfos = __contactInfosConverter.toContactInfos(_tmp_5);
            if (_tmpContactInfos == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.ContactInfo>', but it was NULL.");
            }
            final boolean _tmpDisqualified;
            final int _tmp_6;
            // Read as an int and compared with 0, the inverse of the 1/0 encoding used on write.
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_6 != 0;
            final Date _tmpLastLogin;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastLogin);
            }
            _tmpLastLogin = __dateConverter.toDate(_tmp_7);
            final List<Role> _tmpRoles;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = __rolesConverter.toRoles(_tmp_8);
            if (_tmpRoles == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Role>', but it was NULL.");
            }
            final String _tmpSkimovieUserName;
            if (_cursor.isNull(_cursorIndexOfSkimovieUserName)) {
              _tmpSkimovieUserName = null;
            } else {
              _tmpSkimovieUserName = _cursor.getString(_cursorIndexOfSkimovieUserName);
            }
            final boolean _tmpIsChildUser;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsChildUser);
            _tmpIsChildUser = _tmp_9 != 0;
            final DecryptedString _tmpAuthToken;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAuthToken);
            }
            // The stored token text, or null, goes to the provided converter's decrypt method, and
            // its result becomes the entity's token.
            _tmpAuthToken = __decryptedStringConverter().decrypt(_tmp_10);
            final Address _tmpAddress;
            // An Address is built only when at least one of the six address columns is non-null.
            // When all six are NULL, as written for a missing address, the entity gets a null
            // address.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry))) {
              _tmpAddress = new Address();
              final String _tmpId_1;
              // address_id has no null check of its own. When only other address columns hold
              // values, the cursor returns null for it.
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpAddress.setId(_tmpId_1);
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              _tmpAddress.setStreetNumber(_tmpStreetNumber);
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              _tmpAddress.setZipCode(_tmpZipCode);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress.setCity(_tmpCity);
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _tmpAddress.setCountry(_tmpCountry);
            } else {
              _tmpAddress = null;
            }
            final Preferences _tmpPreferences;
            // Same rule as the address: any non-null preference column produces a Preferences
            // object, and its absent parts stay null.
            if (!(_cursor.isNull(_cursorIndexOfPreferredLanguage) && _cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification) && _cursor.isNull(_cursorIndexOfFacebookPreferences))) {
              _tmpPreferences = new Preferences();
              final Language _tmpPreferredLanguage;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfPreferredLanguage);
              }
              _tmpPreferredLanguage = __languageConverter.toLanguage(_tmp_11);
              _tmpPreferences.setPreferredLanguage(_tmpPreferredLanguage);
              final NewsfeedNotification _tmpPreferredNewsfeedNotification;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfPreferredNewsfeedNotification);
              }
              _tmpPreferredNewsfeedNotification = __newsfeedNotificationConverter.toNewsfeedNotification(_tmp_12);
              _tmpPreferences.setPreferredNewsfeedNotification(_tmpPreferredNewsfeedNotification);
              final Integer _tmpFacebookPreferences;
              if (_cursor.isNull(_cursorIndexOfFacebookPreferences)) {
                _tmpFacebookPreferences = null;
              } else {
                // The Integer preference is read with getInt only when present, then converted
                // back by the converter that produced it.
                _tmpFacebookPreferences = _cursor.getInt(_cursorIndexOfFacebookPreferences);
              }
              _tmpPreferences.setFacebookPreferences(__facebookPrefencesConverter.toFacebookPreferences(_tmpFacebookPreferences));
            } else {
              _tmpPreferences = null;
            }
            final PrivacySettings _tmpPrivacySettings;
            // PrivacySettings is always created, unlike the other nested objects, because each of
            // its eight levels must be present.
            _tmpPrivacySettings = new PrivacySettings();
            final PrivacyLevel _tmpBasicData;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBasicData)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBasicData);
            }
            _tmpBasicData = __privacyLevelConverter.toPrivacyLevel(_tmp_13);
            // A null level, whether from a NULL column or from the converter returning null,
            // aborts the query with IllegalStateException instead of leaving a gap in the
            // settings.
            if (_tmpBasicData == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setBasicData(_tmpBasicData);
            final PrivacyLevel _tmpEmailAdress;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEmailAdress)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEmailAdress);
            }
            _tmpEmailAdress = __privacyLevelConverter.toPrivacyLevel(_tmp_14);
            if (_tmpEmailAdress == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setEmailAdress(_tmpEmailAdress);
            final PrivacyLevel _tmpAddress_1;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress_1 = __privacyLevelConverter.toPrivacyLevel(_tmp_15);
            if (_tmpAddress_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setAddress(_tmpAddress_1);
            final PrivacyLevel _tmpPhoneNumber;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _tmpPhoneNumber = __privacyLevelConverter.toPrivacyLevel(_tmp_16);
            if (_tmpPhoneNumber == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setPhoneNumber(_tmpPhoneNumber);
            final PrivacyLevel _tmpFitnessProfile;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFitnessProfile)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfFitnessProfile);
            }
            _tmpFitnessProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_17);
            if (_tmpFitnessProfile == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setFitnessProfile(_tmpFitnessProfile);
            final PrivacyLevel _tmpRaceProfile;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfRaceProfile)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfRaceProfile);
            }
            _tmpRaceProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_18);
            if (_tmpRaceProfile == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setRaceProfile(_tmpRaceProfile);
            final PrivacyLevel _tmpSkiCalendar;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSkiCalendar)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSkiCalendar);
            }
            _tmpSkiCalendar = __privacyLevelConverter.toPrivacyLevel(_tmp_19);
            if (_tmpSkiCalendar == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setSkiCalendar(_tmpSkiCalendar);
            final PrivacyLevel _tmpMedia;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __privacyLevelConverter.toPrivacyLevel(_tmp_20);
            if (_tmpMedia == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setMedia(_tmpMedia);
            final Statistic _tmpStatistic;
            // A Statistic exists when any of its four columns is non-null. For example, days set
            // to 12 with the other three NULL gives a Statistic of 12, 0, 0, 0, because getInt
            // returns 0 for a NULL column.
            if (!(_cursor.isNull(_cursorIndexOfTotalSkiingDays) && _cursor.isNull(_cursorIndexOfTotalVerticalMeters) && _cursor.isNull(_cursorIndexOfTotalNumberOfSkiResorts) && _cursor.isNull(_cursorIndexOfTotalNumberOfBadges))) {
              _tmpStatistic = new Statistic();
              final int _tmpTotalSkiingDays;
              _tmpTotalSkiingDays = _cursor.getInt(_cursorIndexOfTotalSkiingDays);
              _tmpStatistic.setTotalSkiingDays(_tmpTotalSkiingDays);
              final int _tmpTotalVerticalMeters;
              _tmpTotalVerticalMeters = _cursor.getInt(_cursorIndexOfTotalVerticalMeters);
              _tmpStatistic.setTotalVerticalMeters(_tmpTotalVerticalMeters);
              final int _tmpTotalNumberOfSkiResorts;
              _tmpTotalNumberOfSkiResorts = _cursor.getInt(_cursorIndexOfTotalNumberOfSkiResorts);
              _tmpStatistic.setTotalNumberOfSkiResorts(_tmpTotalNumberOfSkiResorts);
              final int _tmpTotalNumberOfBadges;
              _tmpTotalNumberOfBadges = _cursor.getInt(_cursorIndexOfTotalNumberOfBadges);
              _tmpStatistic.setTotalNumberOfBadges(_tmpTotalNumberOfBadges);
            } else {
              _tmpStatistic = null;
            }
            // The entity is built only after every column has been read and checked, so a failed
            // check never leaves a half-filled entity in the list.
            _item = new UserEntity();
            _item.setId(_tmpId);
            _item.setUsername(_tmpUsername);
            _item.setPassword(_tmpPassword);
            _item.setEmail(_tmpEmail);
            _item.setFirstName(_tmpFirstName);
            _item.setLastName(_tmpLastName);
            _item.setPhotoUrl(_tmpPhotoUrl);
            _item.setRegistrationDate(_tmpRegistrationDate);
            _item.setDoiState(_tmpDoiState);
            _item.setBirthDate(_tmpBirthDate);
            _item.setGender(_tmpGender);
            _item.setAbout(_tmpAbout);
            _item.setLanguages(_tmpLanguages);
            _item.setContactInfos(_tmpContactInfos);
            _item.setDisqualified(_tmpDisqualified);
            _item.setLastLogin(_tmpLastLogin);
            _item.setRoles(_tmpRoles);
            _item.setSkimovieUserName(_tmpSkimovieUserName);
            _item.setChildUser(_tmpIsChildUser);
            _item.setAuthToken(_tmpAuthToken);
            _item.setAddress(_tmpAddress);
            _item.setPreferences(_tmpPreferences);
            _item.setPrivacySettings(_tmpPrivacySettings);
            _item.setStatistic(_tmpStatistic);
            _result.add(_item);
          }
          // Every run returns a fresh list of fresh entities, which the LiveData then delivers to
          // its observers.
          return _result;
        } finally {
          // The cursor closes after each run. The query object is kept, because the LiveData may
          // run it again.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this computation object is garbage collected, since
      // until then any invalidation can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of all(). It runs on the calling thread and returns every user, or an empty
  // list for an empty table.
  @Override
  @NonNull
  public List<UserEntity> allEntities() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction guard as the write paths. This read opens no transaction of its
    // own.
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread. Room's query path throws on the main thread unless the
    // database was built to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
      final int _cursorIndexOfDoiState = CursorUtil.getColumnIndexOrThrow(_cursor, "doi_state");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfContactInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_infos");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfSkimovieUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie_user_name");
      final int _cursorIndexOfIsChildUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_child_user");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredLanguage");
      final int _cursorIndexOfPreferredNewsfeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredNewsfeedNotification");
      final int _cursorIndexOfFacebookPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_facebookPreferences");
      final int _cursorIndexOfBasicData = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_basicData");
      final int _cursorIndexOfEmailAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_emailAdress");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_phoneNumber");
      final int _cursorIndexOfFitnessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_fitnessProfile");
      final int _cursorIndexOfRaceProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_raceProfile");
      final int _cursorIndexOfSkiCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_skiCalendar");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_media");
      final int _cursorIndexOfTotalSkiingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_skiing_days");
      final int _cursorIndexOfTotalVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_vertical_meters");
      final int _cursorIndexOfTotalNumberOfSkiResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_ski_resorts");
      final int _cursorIndexOfTotalNumberOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_badges");
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      // Each row becomes one UserEntity.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final Date _tmpRegistrationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = __dateConverter.toDate(_tmp);
        final DoiState _tmpDoiState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDoiState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDoiState);
        }
        _tmpDoiState = __doiStateConverter.toDoiState(_tmp_1);
        final LocalDate _tmpBirthDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = LocalDateConverter.INSTANCE.toLocalDate(_tmp_2);
        final Gender _tmpGender;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __genderConverter.toGender(_tmp_3);
        final String _tmpAbout;
        if (_cursor.isNull(_cursorIndexOfAbout)) {
          _tmpAbout = null;
        } else {
          _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        }
        final List<Language> _tmpLanguages;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLanguages);
        }
        // As in all(), a null list from the languages converter fails the whole read with
        // IllegalStateException before anything is returned.
        _tmpLanguages = __languagesConverter.toLanguages(_tmp_4);
        if (_tmpLanguages == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Language>', but it was NULL.");
        }
        final List<ContactInfo> _tmpContactInfos;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfContactInfos)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfContactInfos);
        }
        _tmpContactInfos = __contactInfosConverter.toContactInfos(_tmp_5);
        if (_tmpContactInfos == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.ContactInfo>', but it was NULL.");
        }
        final boolean _tmpDisqualified;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_6 != 0;
        final Date _tmpLastLogin;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _tmpLastLogin = __dateConverter.toDate(_tmp_7);
        final List<Role> _tmpRoles;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __rolesConverter.toRoles(_tmp_8);
        if (_tmpRoles == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Role>', but it was NULL.");
        }
        final String _tmpSkimovieUserName;
        if (_cursor.isNull(_cursorIndexOfSkimovieUserName)) {
          _tmpSkimovieUserName = null;
        } else {
          _tmpSkimovieUserName = _cursor.getString(_cursorIndexOfSkimovieUserName);
        }
        final boolean _tmpIsChildUser;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsChildUser);
        _tmpIsChildUser = _tmp_9 != 0;
        final DecryptedString _tmpAuthToken;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAuthToken);
        }
        // Same decrypt step as the LiveData version, so the token of every row is converted during
        // this call.
        _tmpAuthToken = __decryptedStringConverter().decrypt(_tmp_10);
        final Address _tmpAddress;
        // The address is present when any of its six columns holds a value; otherwise the entity's
        // address stays null.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry))) {
          _tmpAddress = new Address();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpAddress.setId(_tmpId_1);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpAddress.setStreet(_tmpStreet);
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          _tmpAddress.setStreetNumber(_tmpStreetNumber);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          _tmpAddress.setZipCode(_tmpZipCode);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpAddress.setCity(_tmpCity);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpAddress.setCountry(_tmpCountry);
        } else {
          _tmpAddress = null;
        }
        final Preferences _tmpPreferences;
        if (!(_cursor.isNull(_cursorIndexOfPreferredLanguage) && _cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification) && _cursor.isNull(_cursorIndexOfFacebookPreferences))) {
          _tmpPreferences = new Preferences();
          final Language _tmpPreferredLanguage;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfPreferredLanguage);
          }
          _tmpPreferredLanguage = __languageConverter.toLanguage(_tmp_11);
          _tmpPreferences.setPreferredLanguage(_tmpPreferredLanguage);
          final NewsfeedNotification _tmpPreferredNewsfeedNotification;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfPreferredNewsfeedNotification);
          }
          _tmpPreferredNewsfeedNotification = __newsfeedNotificationConverter.toNewsfeedNotification(_tmp_12);
          _tmpPreferences.setPreferredNewsfeedNotification(_tmpPreferredNewsfeedNotification);
          final Integer _tmpFacebookPreferences;
          if (_cursor.isNull(_cursorIndexOfFacebookPreferences)) {
            _tmpFacebookPreferences = null;
          } else {
            _tmpFacebookPreferences = _cursor.getInt(_cursorIndexOfFacebookPreferences);
          }
          _tmpPreferences.setFacebookPreferences(__facebookPrefencesConverter.toFacebookPreferences(_tmpFacebookPreferences));
        } else {
          _tmpPreferences = null;
        }
        final PrivacySettings _tmpPrivacySettings;
        // Always built. Each of the eight levels is required below.
        _tmpPrivacySettings = new PrivacySettings();
        final PrivacyLevel _tmpBasicData;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfBasicData)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBasicData);
        }
        _tmpBasicData = __privacyLevelConverter.toPrivacyLevel(_tmp_13);
        if (_tmpBasicData == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setBasicData(_tmpBasicData);
        final PrivacyLevel _tmpEmailAdress;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEmailAdress)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfEmailAdress);
        }
        _tmpEmailAdress = __privacyLevelConverter.toPrivacyLevel(_tmp_14);
        if (_tmpEmailAdress == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setEmailAdress(_tmpEmailAdress);
        final PrivacyLevel _tmpAddress_1;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress_1 = __privacyLevelConverter.toPrivacyLevel(_tmp_15);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setAddress(_tmpAddress_1);
        final PrivacyLevel _tmpPhoneNumber;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _tmpPhoneNumber = __privacyLevelConverter.toPrivacyLevel(_tmp_16);
        if (_tmpPhoneNumber == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setPhoneNumber(_tmpPhoneNumber);
        final PrivacyLevel _tmpFitnessProfile;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfFitnessProfile)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfFitnessProfile);
        }
        _tmpFitnessProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_17);
        if (_tmpFitnessProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setFitnessProfile(_tmpFitnessProfile);
        final PrivacyLevel _tmpRaceProfile;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRaceProfile)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfRaceProfile);
        }
        _tmpRaceProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_18);
        if (_tmpRaceProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setRaceProfile(_tmpRaceProfile);
        final PrivacyLevel _tmpSkiCalendar;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSkiCalendar)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSkiCalendar);
        }
        _tmpSkiCalendar = __privacyLevelConverter.toPrivacyLevel(_tmp_19);
        if (_tmpSkiCalendar == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setSkiCalendar(_tmpSkiCalendar);
        final PrivacyLevel _tmpMedia;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = __privacyLevelConverter.toPrivacyLevel(_tmp_20);
        if (_tmpMedia == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setMedia(_tmpMedia);
        final Statistic _tmpStatistic;
        // A row with all four counters NULL gets a null Statistic. Any single non-null counter
        // creates one, with 0 for the NULL counters.
        if (!(_cursor.isNull(_cursorIndexOfTotalSkiingDays) && _cursor.isNull(_cursorIndexOfTotalVerticalMeters) && _cursor.isNull(_cursorIndexOfTotalNumberOfSkiResorts) && _cursor.isNull(_cursorIndexOfTotalNumberOfBadges))) {
          _tmpStatistic = new Statistic();
          final int _tmpTotalSkiingDays;
          _tmpTotalSkiingDays = _cursor.getInt(_cursorIndexOfTotalSkiingDays);
          _tmpStatistic.setTotalSkiingDays(_tmpTotalSkiingDays);
          final int _tmpTotalVerticalMeters;
          _tmpTotalVerticalMeters = _cursor.getInt(_cursorIndexOfTotalVerticalMeters);
          _tmpStatistic.setTotalVerticalMeters(_tmpTotalVerticalMeters);
          final int _tmpTotalNumberOfSkiResorts;
          _tmpTotalNumberOfSkiResorts = _cursor.getInt(_cursorIndexOfTotalNumberOfSkiResorts);
          _tmpStatistic.setTotalNumberOfSkiResorts(_tmpTotalNumberOfSkiResorts);
          final int _tmpTotalNumberOfBadges;
          _tmpTotalNumberOfBadges = _cursor.getInt(_cursorIndexOfTotalNumberOfBadges);
          _tmpStatistic.setTotalNumberOfBadges(_tmpTotalNumberOfBadges);
        } else {
          _tmpStatistic = null;
        }
        // The entity is assembled only after all checks pass, with every field set from the values
        // read above.
        _item = new UserEntity();
        _item.setId(_tmpId);
        _item.setUsername(_tmpUsername);
        _item.setPassword(_tmpPassword);
        _item.setEmail(_tmpEmail);
        _item.setFirstName(_tmpFirstName);
        _item.setLastName(_tmpLastName);
        _item.setPhotoUrl(_tmpPhotoUrl);
        _item.setRegistrationDate(_tmpRegistrationDate);
        _item.setDoiState(_tmpDoiState);
        _item.setBirthDate(_tmpBirthDate);
        _item.setGender(_tmpGender);
        _item.setAbout(_tmpAbout);
        _item.setLanguages(_tmpLanguages);
        _item.setContactInfos(_tmpContactInfos);
        _item.setDisqualified(_tmpDisqualified);
        _item.setLastLogin(_tmpLastLogin);
        _item.setRoles(_tmpRoles);
        _item.setSkimovieUserName(_tmpSkimovieUserName);
        _item.setChildUser(_tmpIsChildUser);
        _item.setAuthToken(_tmpAuthToken);
        _item.setAddress(_tmpAddress);
        _item.setPreferences(_tmpPreferences);
        _item.setPrivacySettings(_tmpPrivacySettings);
        _item.setStatistic(_tmpStatistic);
        _result.add(_item);
      }
      // The list is handed to the caller and no longer referenced here.
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, so even a failed mapping
      // returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the user whose id matches the argument under SQL LIKE. It emits null while no row
  // matches and re-runs after every change to the users table.
  @Override
  public LiveData<UserEntity> userById(final String id) {
    // This uses LIKE, not =. ASCII letters compare case-insensitively, and % or _ in the argument
    // act as wildcards, so the argument 'ab_' matches both 'abc' and 'ABD'. Only the first
    // matching row is mapped.
    final String _sql = "SELECT * FROM users where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the LiveData is created. Every later re-run reuses this same argument.
    _statement.bindString(_argIndex, id);
    // Depends only on the users table. Inserting the looked-up user makes the next run return it
    // instead of null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfDoiState = CursorUtil.getColumnIndexOrThrow(_cursor, "doi_state");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfContactInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_infos");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfSkimovieUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie_user_name");
          final int _cursorIndexOfIsChildUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_child_user");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredLanguage");
          final int _cursorIndexOfPreferredNewsfeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredNewsfeedNotification");
          final int _cursorIndexOfFacebookPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_facebookPreferences");
          final int _cursorIndexOfBasicData = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_basicData");
          final int _cursorIndexOfEmailAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_emailAdress");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_phoneNumber");
          final int _cursorIndexOfFitnessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_fitnessProfile");
          final int _cursorIndexOfRaceProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_raceProfile");
          final int _cursorIndexOfSkiCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_skiCalendar");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_media");
          final int _cursorIndexOfTotalSkiingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_skiing_days");
          final int _cursorIndexOfTotalVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_vertical_meters");
          final int _cursorIndexOfTotalNumberOfSkiResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_ski_resorts");
          final int _cursorIndexOfTotalNumberOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_badges");
          final UserEntity _result;
          // moveToFirst is false when nothing matched, which gives a null result. With several
          // matches, every row after the first is ignored.
          if (_cursor.moveToFirst()) {
            // Here the nested objects are mapped before the scalar columns. The order changes no
            // result, because every value comes from the same cursor row.
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry))) {
              _tmpAddress = new Address();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
              _tmpAddress.setId(_tmpId);
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              _tmpAddress.setStreetNumber(_tmpStreetNumber);
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              _tmpAddress.setZipCode(_tmpZipCode);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress.setCity(_tmpCity);
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _tmpAddress.setCountry(_tmpCountry);
            } else {
              _tmpAddress = null;
            }
            final Preferences _tmpPreferences;
            if (!(_cursor.isNull(_cursorIndexOfPreferredLanguage) && _cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification) && _cursor.isNull(_cursorIndexOfFacebookPreferences))) {
              _tmpPreferences = new Preferences();
              final Language _tmpPreferredLanguage;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPreferredLanguage);
              }
              _tmpPreferredLanguage = __languageConverter.toLanguage(_tmp);
              _tmpPreferences.setPreferredLanguage(_tmpPreferredLanguage);
              final NewsfeedNotification _tmpPreferredNewsfeedNotification;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPreferredNewsfeedNotification);
              }
              _tmpPreferredNewsfeedNotification = __newsfeedNotificationConverter.toNewsfeedNotification(_tmp_1);
              _tmpPreferences.setPreferredNewsfeedNotification(_tmpPreferredNewsfeedNotification);
              final Integer _tmpFacebookPreferences;
              if (_cursor.isNull(_cursorIndexOfFacebookPreferences)) {
                _tmpFacebookPreferences = null;
              } else {
                _tmpFacebookPreferences = _cursor.getInt(_cursorIndexOfFacebookPreferences);
              }
              _tmpPreferences.setFacebookPreferences(__facebookPrefencesConverter.toFacebookPreferences(_tmpFacebookPreferences));
            } else {
              _tmpPreferences = null;
            }
            // Always created, with each of the eight levels required to be non-null, just as in
            // the list queries.
            final PrivacySettings _tmpPrivacySettings;
            _tmpPrivacySettings = new PrivacySettings();
            final PrivacyLevel _tmpBasicData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBasicData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBasicData);
            }
            _tmpBasicData = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
            if (_tmpBasicData == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setBasicData(_tmpBasicData);
            final PrivacyLevel _tmpEmailAdress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmailAdress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmailAdress);
            }
            _tmpEmailAdress = __privacyLevelConverter.toPrivacyLevel(_tmp_3);
            if (_tmpEmailAdress == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setEmailAdress(_tmpEmailAdress);
            final PrivacyLevel _tmpAddress_1;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress_1 = __privacyLevelConverter.toPrivacyLevel(_tmp_4);
            if (_tmpAddress_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setAddress(_tmpAddress_1);
            final PrivacyLevel _tmpPhoneNumber;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _tmpPhoneNumber = __privacyLevelConverter.toPrivacyLevel(_tmp_5);
            if (_tmpPhoneNumber == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setPhoneNumber(_tmpPhoneNumber);
            final PrivacyLevel _tmpFitnessProfile;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFitnessProfile)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFitnessProfile);
            }
            _tmpFitnessProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_6);
            if (_tmpFitnessProfile == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setFitnessProfile(_tmpFitnessProfile);
            final PrivacyLevel _tmpRaceProfile;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRaceProfile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRaceProfile);
            }
            _tmpRaceProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_7);
            if (_tmpRaceProfile == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setRaceProfile(_tmpRaceProfile);
            final PrivacyLevel _tmpSkiCalendar;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSkiCalendar)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSkiCalendar);
            }
            _tmpSkiCalendar = __privacyLevelConverter.toPrivacyLevel(_tmp_8);
            if (_tmpSkiCalendar == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setSkiCalendar(_tmpSkiCalendar);
            final PrivacyLevel _tmpMedia;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __privacyLevelConverter.toPrivacyLevel(_tmp_9);
            if (_tmpMedia == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setMedia(_tmpMedia);
            final Statistic _tmpStatistic;
            if (!(_cursor.isNull(_cursorIndexOfTotalSkiingDays) && _cursor.isNull(_cursorIndexOfTotalVerticalMeters) && _cursor.isNull(_cursorIndexOfTotalNumberOfSkiResorts) && _cursor.isNull(_cursorIndexOfTotalNumberOfBadges))) {
              _tmpStatistic = new Statistic();
              final int _tmpTotalSkiingDays;
              _tmpTotalSkiingDays = _cursor.getInt(_cursorIndexOfTotalSkiingDays);
              _tmpStatistic.setTotalSkiingDays(_tmpTotalSkiingDays);
              final int _tmpTotalVerticalMeters;
              _tmpTotalVerticalMeters = _cursor.getInt(_cursorIndexOfTotalVerticalMeters);
              _tmpStatistic.setTotalVerticalMeters(_tmpTotalVerticalMeters);
              final int _tmpTotalNumberOfSkiResorts;
              _tmpTotalNumberOfSkiResorts = _cursor.getInt(_cursorIndexOfTotalNumberOfSkiResorts);
              _tmpStatistic.setTotalNumberOfSkiResorts(_tmpTotalNumberOfSkiResorts);
              final int _tmpTotalNumberOfBadges;
              _tmpTotalNumberOfBadges = _cursor.getInt(_cursorIndexOfTotalNumberOfBadges);
              _tmpStatistic.setTotalNumberOfBadges(_tmpTotalNumberOfBadges);
            } else {
              _tmpStatistic = null;
            }
            // The entity is created once the nested objects are complete. Its scalar fields are
            // then read and set one by one.
            _result = new UserEntity();
            final String _tmpId_1;
            // id is again read without a null check, since the write side always binds it.
            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _result.setUsername(_tmpUsername);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _result.setPhotoUrl(_tmpPhotoUrl);
            final Date _tmpRegistrationDate;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfRegistrationDate);
            }
            _tmpRegistrationDate = __dateConverter.toDate(_tmp_10);
            _result.setRegistrationDate(_tmpRegistrationDate);
            final DoiState _tmpDoiState;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDoiState)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDoiState);
            }
            _tmpDoiState = __doiStateConverter.toDoiState(_tmp_11);
            _result.setDoiState(_tmpDoiState);
            final LocalDate _tmpBirthDate;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _tmpBirthDate = LocalDateConverter.INSTANCE.toLocalDate(_tmp_12);
            _result.setBirthDate(_tmpBirthDate);
            final Gender _tmpGender;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = __genderConverter.toGender(_tmp_13);
            _result.setGender(_tmpGender);
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            _result.setAbout(_tmpAbout);
            final List<Language> _tmpLanguages;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLanguages);
            }
            // Same non-null requirement on the languages list as in the list queries. A failure
            // here throws out of the LiveData computation instead of emitting an entity.
            _tmpLanguages = __languagesConverter.toLanguages(_tmp_14);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Language>', but it was NULL.");
            }
            _result.setLanguages(_tmpLanguages);
            final List<ContactInfo> _tmpContactInfos;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfContactInfos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfContactInfos);
            }
            _tmpContactInfos = __contactInfosConverter.toContactInfos(_tmp_15);
            if (_tmpContactInfos == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.ContactInfo>', but it was NULL.");
            }
            _result.setContactInfos(_tmpContactInfos);
            final boolean _tmpDisqualified;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_16 != 0;
            _result.setDisqualified(_tmpDisqualified);
            final Date _tmpLastLogin;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfLastLogin);
            }
            _tmpLastLogin = __dateConverter.toDate(_tmp_17);
            _result.setLastLogin(_tmpLastLogin);
            final List<Role> _tmpRoles;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = __rolesConverter.toRoles(_tmp_18);
            if (_tmpRoles == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Role>', but it was NULL.");
            }
            _result.setRoles(_tmpRoles);
            final String _tmpSkimovieUserName;
            if (_cursor.isNull(_cursorIndexOfSkimovieUserName)) {
              _tmpSkimovieUserName = null;
            } else {
              _tmpSkimovieUserName = _cursor.getString(_cursorIndexOfSkimovieUserName);
            }
            _result.setSkimovieUserName(_tmpSkimovieUserName);
            final boolean _tmpIsChildUser;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsChildUser);
            _tmpIsChildUser = _tmp_19 != 0;
            _result.setChildUser(_tmpIsChildUser);
            final DecryptedString _tmpAuthToken;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfAuthToken);
            }
            // The token is decrypted on every run of the LiveData, so each emission carries a
            // freshly converted token.
            _tmpAuthToken = __decryptedStringConverter().decrypt(_tmp_20);
            _result.setAuthToken(_tmpAuthToken);
            _result.setAddress(_tmpAddress);
            _result.setPreferences(_tmpPreferences);
            _result.setPrivacySettings(_tmpPrivacySettings);
            _result.setStatistic(_tmpStatistic);
          } else {
            // No match: the LiveData delivers null, which observers need to handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once the LiveData's computation object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup by id with the same LIKE matching as userById. Returns null when nothing
  // matches.
  @Override
  @Nullable
  public UserEntity userEntityById(final String id) {
    // Same SQL as userById, so the same wildcard and case rules apply to the argument.
    final String _sql = "SELECT * FROM users where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Guard against being called while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
      final int _cursorIndexOfDoiState = CursorUtil.getColumnIndexOrThrow(_cursor, "doi_state");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfContactInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_infos");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfSkimovieUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie_user_name");
      final int _cursorIndexOfIsChildUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_child_user");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredLanguage");
      final int _cursorIndexOfPreferredNewsfeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredNewsfeedNotification");
      final int _cursorIndexOfFacebookPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_facebookPreferences");
      final int _cursorIndexOfBasicData = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_basicData");
      final int _cursorIndexOfEmailAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_emailAdress");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_phoneNumber");
      final int _cursorIndexOfFitnessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_fitnessProfile");
      final int _cursorIndexOfRaceProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_raceProfile");
      final int _cursorIndexOfSkiCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_skiCalendar");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_media");
      final int _cursorIndexOfTotalSkiingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_skiing_days");
      final int _cursorIndexOfTotalVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_vertical_meters");
      final int _cursorIndexOfTotalNumberOfSkiResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_ski_resorts");
      final int _cursorIndexOfTotalNumberOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_badges");
      final UserEntity _result;
      // Maps only the first matching row. No matching row gives null.
      if (_cursor.moveToFirst()) {
        final Address _tmpAddress;
        // The address is present when any of its six columns holds a value.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry))) {
          _tmpAddress = new Address();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
          _tmpAddress.setId(_tmpId);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpAddress.setStreet(_tmpStreet);
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          _tmpAddress.setStreetNumber(_tmpStreetNumber);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          _tmpAddress.setZipCode(_tmpZipCode);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpAddress.setCity(_tmpCity);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpAddress.setCountry(_tmpCountry);
        } else {
          _tmpAddress = null;
        }
        final Preferences _tmpPreferences;
        if (!(_cursor.isNull(_cursorIndexOfPreferredLanguage) && _cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification) && _cursor.isNull(_cursorIndexOfFacebookPreferences))) {
          _tmpPreferences = new Preferences();
          final Language _tmpPreferredLanguage;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPreferredLanguage);
          }
          _tmpPreferredLanguage = __languageConverter.toLanguage(_tmp);
          _tmpPreferences.setPreferredLanguage(_tmpPreferredLanguage);
          final NewsfeedNotification _tmpPreferredNewsfeedNotification;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPreferredNewsfeedNotification);
          }
          _tmpPreferredNewsfeedNotification = __newsfeedNotificationConverter.toNewsfeedNotification(_tmp_1);
          _tmpPreferences.setPreferredNewsfeedNotification(_tmpPreferredNewsfeedNotification);
          final Integer _tmpFacebookPreferences;
          if (_cursor.isNull(_cursorIndexOfFacebookPreferences)) {
            _tmpFacebookPreferences = null;
          } else {
            _tmpFacebookPreferences = _cursor.getInt(_cursorIndexOfFacebookPreferences);
          }
          _tmpPreferences.setFacebookPreferences(__facebookPrefencesConverter.toFacebookPreferences(_tmpFacebookPreferences));
        } else {
          _tmpPreferences = null;
        }
        final PrivacySettings _tmpPrivacySettings;
        _tmpPrivacySettings = new PrivacySettings();
        final PrivacyLevel _tmpBasicData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasicData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBasicData);
        }
        _tmpBasicData = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
        if (_tmpBasicData == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setBasicData(_tmpBasicData);
        final PrivacyLevel _tmpEmailAdress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEmailAdress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEmailAdress);
        }
        _tmpEmailAdress = __privacyLevelConverter.toPrivacyLevel(_tmp_3);
        if (_tmpEmailAdress == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setEmailAdress(_tmpEmailAdress);
        final PrivacyLevel _tmpAddress_1;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress_1 = __privacyLevelConverter.toPrivacyLevel(_tmp_4);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setAddress(_tmpAddress_1);
        final PrivacyLevel _tmpPhoneNumber;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _tmpPhoneNumber = __privacyLevelConverter.toPrivacyLevel(_tmp_5);
        if (_tmpPhoneNumber == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setPhoneNumber(_tmpPhoneNumber);
        final PrivacyLevel _tmpFitnessProfile;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFitnessProfile)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFitnessProfile);
        }
        _tmpFitnessProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_6);
        if (_tmpFitnessProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setFitnessProfile(_tmpFitnessProfile);
        final PrivacyLevel _tmpRaceProfile;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRaceProfile)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfRaceProfile);
        }
        _tmpRaceProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_7);
        if (_tmpRaceProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setRaceProfile(_tmpRaceProfile);
        final PrivacyLevel _tmpSkiCalendar;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSkiCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSkiCalendar);
        }
        _tmpSkiCalendar = __privacyLevelConverter.toPrivacyLevel(_tmp_8);
        if (_tmpSkiCalendar == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setSkiCalendar(_tmpSkiCalendar);
        final PrivacyLevel _tmpMedia;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = __privacyLevelConverter.toPrivacyLevel(_tmp_9);
        if (_tmpMedia == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setMedia(_tmpMedia);
        final Statistic _tmpStatistic;
        // Same statistic rule as elsewhere: any non-null counter creates a Statistic, and getInt
        // yields 0 for the NULL counters.
        if (!(_cursor.isNull(_cursorIndexOfTotalSkiingDays) && _cursor.isNull(_cursorIndexOfTotalVerticalMeters) && _cursor.isNull(_cursorIndexOfTotalNumberOfSkiResorts) && _cursor.isNull(_cursorIndexOfTotalNumberOfBadges))) {
          _tmpStatistic = new Statistic();
          final int _tmpTotalSkiingDays;
          _tmpTotalSkiingDays = _cursor.getInt(_cursorIndexOfTotalSkiingDays);
          _tmpStatistic.setTotalSkiingDays(_tmpTotalSkiingDays);
          final int _tmpTotalVerticalMeters;
          _tmpTotalVerticalMeters = _cursor.getInt(_cursorIndexOfTotalVerticalMeters);
          _tmpStatistic.setTotalVerticalMeters(_tmpTotalVerticalMeters);
          final int _tmpTotalNumberOfSkiResorts;
          _tmpTotalNumberOfSkiResorts = _cursor.getInt(_cursorIndexOfTotalNumberOfSkiResorts);
          _tmpStatistic.setTotalNumberOfSkiResorts(_tmpTotalNumberOfSkiResorts);
          final int _tmpTotalNumberOfBadges;
          _tmpTotalNumberOfBadges = _cursor.getInt(_cursorIndexOfTotalNumberOfBadges);
          _tmpStatistic.setTotalNumberOfBadges(_tmpTotalNumberOfBadges);
        } else {
          _tmpStatistic = null;
        }
        // The scalar fields are set after the nested objects, all from the same row.
        _result = new UserEntity();
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final Date _tmpRegistrationDate;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = __dateConverter.toDate(_tmp_10);
        _result.setRegistrationDate(_tmpRegistrationDate);
        final DoiState _tmpDoiState;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDoiState)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfDoiState);
        }
        _tmpDoiState = __doiStateConverter.toDoiState(_tmp_11);
        _result.setDoiState(_tmpDoiState);
        final LocalDate _tmpBirthDate;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = LocalDateConverter.INSTANCE.toLocalDate(_tmp_12);
        _result.setBirthDate(_tmpBirthDate);
        final Gender _tmpGender;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __genderConverter.toGender(_tmp_13);
        _result.setGender(_tmpGender);
        final String _tmpAbout;
        if (_cursor.isNull(_cursorIndexOfAbout)) {
          _tmpAbout = null;
        } else {
          _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        }
        _result.setAbout(_tmpAbout);
        final List<Language> _tmpLanguages;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfLanguages);
        }
        _tmpLanguages = __languagesConverter.toLanguages(_tmp_14);
        if (_tmpLanguages == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Language>', but it was NULL.");
        }
        _result.setLanguages(_tmpLanguages);
        final List<ContactInfo> _tmpContactInfos;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfContactInfos)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfContactInfos);
        }
        _tmpContactInfos = __contactInfosConverter.toContactInfos(_tmp_15);
        if (_tmpContactInfos == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.ContactInfo>', but it was NULL.");
        }
        _result.setContactInfos(_tmpContactInfos);
        final boolean _tmpDisqualified;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_16 != 0;
        _result.setDisqualified(_tmpDisqualified);
        final Date _tmpLastLogin;
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _tmpLastLogin = __dateConverter.toDate(_tmp_17);
        _result.setLastLogin(_tmpLastLogin);
        final List<Role> _tmpRoles;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __rolesConverter.toRoles(_tmp_18);
        if (_tmpRoles == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Role>', but it was NULL.");
        }
        _result.setRoles(_tmpRoles);
        final String _tmpSkimovieUserName;
        if (_cursor.isNull(_cursorIndexOfSkimovieUserName)) {
          _tmpSkimovieUserName = null;
        } else {
          _tmpSkimovieUserName = _cursor.getString(_cursorIndexOfSkimovieUserName);
        }
        _result.setSkimovieUserName(_tmpSkimovieUserName);
        final boolean _tmpIsChildUser;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsChildUser);
        _tmpIsChildUser = _tmp_19 != 0;
        _result.setChildUser(_tmpIsChildUser);
        final DecryptedString _tmpAuthToken;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAuthToken);
        }
        // The token is decrypted through the lazily fetched provided converter.
        _tmpAuthToken = __decryptedStringConverter().decrypt(_tmp_20);
        _result.setAuthToken(_tmpAuthToken);
        _result.setAddress(_tmpAddress);
        _result.setPreferences(_tmpPreferences);
        _result.setPrivacySettings(_tmpPrivacySettings);
        _result.setStatistic(_tmpStatistic);
      } else {
        // No matching row: the caller gets null, as the @Nullable annotation on this method
        // declares.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool after its single run.
      _statement.release();
    }
  }

  // Observes the first user whose is_child_user is not 1. Under the 0/1 encoding used on write,
  // that means a non-child user. Re-runs after every change to the users table.
  @Override
  public LiveData<UserEntity> mainUser() {
    // !=1 excludes child rows. With several non-child rows, the cursor's first one wins, since
    // there is no ORDER BY.
    final String _sql = "SELECT * FROM users where is_child_user!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tied to the users table only. Deleting the main user makes the next run deliver null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfDoiState = CursorUtil.getColumnIndexOrThrow(_cursor, "doi_state");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfContactInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_infos");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfSkimovieUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie_user_name");
          final int _cursorIndexOfIsChildUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_child_user");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredLanguage");
          final int _cursorIndexOfPreferredNewsfeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredNewsfeedNotification");
          final int _cursorIndexOfFacebookPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_facebookPreferences");
          final int _cursorIndexOfBasicData = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_basicData");
          final int _cursorIndexOfEmailAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_emailAdress");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_phoneNumber");
          final int _cursorIndexOfFitnessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_fitnessProfile");
          final int _cursorIndexOfRaceProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_raceProfile");
          final int _cursorIndexOfSkiCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_skiCalendar");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_media");
          final int _cursorIndexOfTotalSkiingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_skiing_days");
          final int _cursorIndexOfTotalVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_vertical_meters");
          final int _cursorIndexOfTotalNumberOfSkiResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_ski_resorts");
          final int _cursorIndexOfTotalNumberOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_badges");
          final UserEntity _result;
          // Null when the table is empty or holds only child users.
          if (_cursor.moveToFirst()) {
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry))) {
              _tmpAddress = new Address();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
              _tmpAddress.setId(_tmpId);
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              _tmpAddress.setStreetNumber(_tmpStreetNumber);
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              _tmpAddress.setZipCode(_tmpZipCode);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress.setCity(_tmpCity);
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _tmpAddress.setCountry(_tmpCountry);
            } else {
              _tmpAddress = null;
            }
            final Preferences _tmpPreferences;
            if (!(_cursor.isNull(_cursorIndexOfPreferredLanguage) && _cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification) && _cursor.isNull(_cursorIndexOfFacebookPreferences))) {
              _tmpPreferences = new Preferences();
              final Language _tmpPreferredLanguage;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPreferredLanguage);
              }
              _tmpPreferredLanguage = __languageConverter.toLanguage(_tmp);
              _tmpPreferences.setPreferredLanguage(_tmpPreferredLanguage);
              final NewsfeedNotification _tmpPreferredNewsfeedNotification;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPreferredNewsfeedNotification);
              }
              _tmpPreferredNewsfeedNotification = __newsfeedNotificationConverter.toNewsfeedNotification(_tmp_1);
              _tmpPreferences.setPreferredNewsfeedNotification(_tmpPreferredNewsfeedNotification);
              final Integer _tmpFacebookPreferences;
              if (_cursor.isNull(_cursorIndexOfFacebookPreferences)) {
                _tmpFacebookPreferences = null;
              } else {
                _tmpFacebookPreferences = _cursor.getInt(_cursorIndexOfFacebookPreferences);
              }
              _tmpPreferences.setFacebookPreferences(__facebookPrefencesConverter.toFacebookPreferences(_tmpFacebookPreferences));
            } else {
              _tmpPreferences = null;
            }
            // Privacy settings are built for the main user as well, and any null level fails the
            // emission with IllegalStateException.
            final PrivacySettings _tmpPrivacySettings;
            _tmpPrivacySettings = new PrivacySettings();
            final PrivacyLevel _tmpBasicData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBasicData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBasicData);
            }
            _tmpBasicData = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
            if (_tmpBasicData == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setBasicData(_tmpBasicData);
            final PrivacyLevel _tmpEmailAdress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmailAdress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmailAdress);
            }
            _tmpEmailAdress = __privacyLevelConverter.toPrivacyLevel(_tmp_3);
            if (_tmpEmailAdress == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setEmailAdress(_tmpEmailAdress);
            final PrivacyLevel _tmpAddress_1;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress_1 = __privacyLevelConverter.toPrivacyLevel(_tmp_4);
            if (_tmpAddress_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setAddress(_tmpAddress_1);
            final PrivacyLevel _tmpPhoneNumber;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _tmpPhoneNumber = __privacyLevelConverter.toPrivacyLevel(_tmp_5);
            if (_tmpPhoneNumber == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setPhoneNumber(_tmpPhoneNumber);
            final PrivacyLevel _tmpFitnessProfile;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFitnessProfile)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFitnessProfile);
            }
            _tmpFitnessProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_6);
            if (_tmpFitnessProfile == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setFitnessProfile(_tmpFitnessProfile);
            final PrivacyLevel _tmpRaceProfile;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRaceProfile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRaceProfile);
            }
            _tmpRaceProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_7);
            if (_tmpRaceProfile == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setRaceProfile(_tmpRaceProfile);
            final PrivacyLevel _tmpSkiCalendar;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSkiCalendar)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSkiCalendar);
            }
            _tmpSkiCalendar = __privacyLevelConverter.toPrivacyLevel(_tmp_8);
            if (_tmpSkiCalendar == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setSkiCalendar(_tmpSkiCalendar);
            final PrivacyLevel _tmpMedia;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __privacyLevelConverter.toPrivacyLevel(_tmp_9);
            if (_tmpMedia == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            }
            _tmpPrivacySettings.setMedia(_tmpMedia);
            final Statistic _tmpStatistic;
            if (!(_cursor.isNull(_cursorIndexOfTotalSkiingDays) && _cursor.isNull(_cursorIndexOfTotalVerticalMeters) && _cursor.isNull(_cursorIndexOfTotalNumberOfSkiResorts) && _cursor.isNull(_cursorIndexOfTotalNumberOfBadges))) {
              _tmpStatistic = new Statistic();
              final int _tmpTotalSkiingDays;
              _tmpTotalSkiingDays = _cursor.getInt(_cursorIndexOfTotalSkiingDays);
              _tmpStatistic.setTotalSkiingDays(_tmpTotalSkiingDays);
              final int _tmpTotalVerticalMeters;
              _tmpTotalVerticalMeters = _cursor.getInt(_cursorIndexOfTotalVerticalMeters);
              _tmpStatistic.setTotalVerticalMeters(_tmpTotalVerticalMeters);
              final int _tmpTotalNumberOfSkiResorts;
              _tmpTotalNumberOfSkiResorts = _cursor.getInt(_cursorIndexOfTotalNumberOfSkiResorts);
              _tmpStatistic.setTotalNumberOfSkiResorts(_tmpTotalNumberOfSkiResorts);
              final int _tmpTotalNumberOfBadges;
              _tmpTotalNumberOfBadges = _cursor.getInt(_cursorIndexOfTotalNumberOfBadges);
              _tmpStatistic.setTotalNumberOfBadges(_tmpTotalNumberOfBadges);
            } else {
              _tmpStatistic = null;
            }
            // The entity is created after its nested objects, then filled from the same row.
            _result = new UserEntity();
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _result.setUsername(_tmpUsername);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _result.setPhotoUrl(_tmpPhotoUrl);
            final Date _tmpRegistrationDate;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfRegistrationDate);
            }
            _tmpRegistrationDate = __dateConverter.toDate(_tmp_10);
            _result.setRegistrationDate(_tmpRegistrationDate);
            final DoiState _tmpDoiState;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDoiState)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDoiState);
            }
            _tmpDoiState = __doiStateConverter.toDoiState(_tmp_11);
            _result.setDoiState(_tmpDoiState);
            final LocalDate _tmpBirthDate;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _tmpBirthDate = LocalDateConverter.INSTANCE.toLocalDate(_tmp_12);
            _result.setBirthDate(_tmpBirthDate);
            final Gender _tmpGender;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = __genderConverter.toGender(_tmp_13);
            _result.setGender(_tmpGender);
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            _result.setAbout(_tmpAbout);
            final List<Language> _tmpLanguages;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = __languagesConverter.toLanguages(_tmp_14);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Language>', but it was NULL.");
            }
            _result.setLanguages(_tmpLanguages);
            final List<ContactInfo> _tmpContactInfos;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfContactInfos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfContactInfos);
            }
            _tmpContactInfos = __contactInfosConverter.toContactInfos(_tmp_15);
            if (_tmpContactInfos == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.ContactInfo>', but it was NULL.");
            }
            _result.setContactInfos(_tmpContactInfos);
            final boolean _tmpDisqualified;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_16 != 0;
            _result.setDisqualified(_tmpDisqualified);
            final Date _tmpLastLogin;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfLastLogin);
            }
            _tmpLastLogin = __dateConverter.toDate(_tmp_17);
            _result.setLastLogin(_tmpLastLogin);
            final List<Role> _tmpRoles;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = __rolesConverter.toRoles(_tmp_18);
            if (_tmpRoles == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Role>', but it was NULL.");
            }
            _result.setRoles(_tmpRoles);
            final String _tmpSkimovieUserName;
            if (_cursor.isNull(_cursorIndexOfSkimovieUserName)) {
              _tmpSkimovieUserName = null;
            } else {
              _tmpSkimovieUserName = _cursor.getString(_cursorIndexOfSkimovieUserName);
            }
            _result.setSkimovieUserName(_tmpSkimovieUserName);
            final boolean _tmpIsChildUser;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsChildUser);
            _tmpIsChildUser = _tmp_19 != 0;
            _result.setChildUser(_tmpIsChildUser);
            final DecryptedString _tmpAuthToken;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfAuthToken);
            }
            // The token is decrypted through the provided converter, as in every other read.
            _tmpAuthToken = __decryptedStringConverter().decrypt(_tmp_20);
            _result.setAuthToken(_tmpAuthToken);
            _result.setAddress(_tmpAddress);
            _result.setPreferences(_tmpPreferences);
            _result.setPrivacySettings(_tmpPrivacySettings);
            _result.setStatistic(_tmpStatistic);
          } else {
            // No non-child row: observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the LiveData's computation object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of mainUser(), run on the calling thread.
  @Override
  @Nullable
  public UserEntity mainUserEntity() {
    // Same filter as mainUser(): the first non-child row, or null.
    final String _sql = "SELECT * FROM users where is_child_user!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard against being called while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
      final int _cursorIndexOfDoiState = CursorUtil.getColumnIndexOrThrow(_cursor, "doi_state");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfContactInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_infos");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfSkimovieUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie_user_name");
      final int _cursorIndexOfIsChildUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_child_user");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredLanguage");
      final int _cursorIndexOfPreferredNewsfeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_preferredNewsfeedNotification");
      final int _cursorIndexOfFacebookPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences_facebookPreferences");
      final int _cursorIndexOfBasicData = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_basicData");
      final int _cursorIndexOfEmailAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_emailAdress");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_phoneNumber");
      final int _cursorIndexOfFitnessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_fitnessProfile");
      final int _cursorIndexOfRaceProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_raceProfile");
      final int _cursorIndexOfSkiCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_skiCalendar");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_settings_media");
      final int _cursorIndexOfTotalSkiingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_skiing_days");
      final int _cursorIndexOfTotalVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_vertical_meters");
      final int _cursorIndexOfTotalNumberOfSkiResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_ski_resorts");
      final int _cursorIndexOfTotalNumberOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic_total_number_of_badges");
      final UserEntity _result;
      // When moveToFirst is false there is no non-child user, and the result is null.
      if (_cursor.moveToFirst()) {
        final Address _tmpAddress;
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry))) {
          _tmpAddress = new Address();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
          _tmpAddress.setId(_tmpId);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpAddress.setStreet(_tmpStreet);
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          _tmpAddress.setStreetNumber(_tmpStreetNumber);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          _tmpAddress.setZipCode(_tmpZipCode);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpAddress.setCity(_tmpCity);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpAddress.setCountry(_tmpCountry);
        } else {
          _tmpAddress = null;
        }
        final Preferences _tmpPreferences;
        if (!(_cursor.isNull(_cursorIndexOfPreferredLanguage) && _cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification) && _cursor.isNull(_cursorIndexOfFacebookPreferences))) {
          _tmpPreferences = new Preferences();
          final Language _tmpPreferredLanguage;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPreferredLanguage);
          }
          _tmpPreferredLanguage = __languageConverter.toLanguage(_tmp);
          _tmpPreferences.setPreferredLanguage(_tmpPreferredLanguage);
          final NewsfeedNotification _tmpPreferredNewsfeedNotification;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPreferredNewsfeedNotification)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPreferredNewsfeedNotification);
          }
          _tmpPreferredNewsfeedNotification = __newsfeedNotificationConverter.toNewsfeedNotification(_tmp_1);
          _tmpPreferences.setPreferredNewsfeedNotification(_tmpPreferredNewsfeedNotification);
          final Integer _tmpFacebookPreferences;
          if (_cursor.isNull(_cursorIndexOfFacebookPreferences)) {
            _tmpFacebookPreferences = null;
          } else {
            _tmpFacebookPreferences = _cursor.getInt(_cursorIndexOfFacebookPreferences);
          }
          _tmpPreferences.setFacebookPreferences(__facebookPrefencesConverter.toFacebookPreferences(_tmpFacebookPreferences));
        } else {
          _tmpPreferences = null;
        }
        final PrivacySettings _tmpPrivacySettings;
        _tmpPrivacySettings = new PrivacySettings();
        final PrivacyLevel _tmpBasicData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasicData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBasicData);
        }
        // The first of eight required privacy levels. A null one throws before the entity exists.
        _tmpBasicData = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
        if (_tmpBasicData == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setBasicData(_tmpBasicData);
        final PrivacyLevel _tmpEmailAdress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEmailAdress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEmailAdress);
        }
        _tmpEmailAdress = __privacyLevelConverter.toPrivacyLevel(_tmp_3);
        if (_tmpEmailAdress == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setEmailAdress(_tmpEmailAdress);
        final PrivacyLevel _tmpAddress_1;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress_1 = __privacyLevelConverter.toPrivacyLevel(_tmp_4);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setAddress(_tmpAddress_1);
        final PrivacyLevel _tmpPhoneNumber;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _tmpPhoneNumber = __privacyLevelConverter.toPrivacyLevel(_tmp_5);
        if (_tmpPhoneNumber == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setPhoneNumber(_tmpPhoneNumber);
        final PrivacyLevel _tmpFitnessProfile;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFitnessProfile)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFitnessProfile);
        }
        _tmpFitnessProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_6);
        if (_tmpFitnessProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setFitnessProfile(_tmpFitnessProfile);
        final PrivacyLevel _tmpRaceProfile;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRaceProfile)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfRaceProfile);
        }
        _tmpRaceProfile = __privacyLevelConverter.toPrivacyLevel(_tmp_7);
        if (_tmpRaceProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setRaceProfile(_tmpRaceProfile);
        final PrivacyLevel _tmpSkiCalendar;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSkiCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSkiCalendar);
        }
        _tmpSkiCalendar = __privacyLevelConverter.toPrivacyLevel(_tmp_8);
        if (_tmpSkiCalendar == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setSkiCalendar(_tmpSkiCalendar);
        final PrivacyLevel _tmpMedia;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = __privacyLevelConverter.toPrivacyLevel(_tmp_9);
        if (_tmpMedia == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        }
        _tmpPrivacySettings.setMedia(_tmpMedia);
        final Statistic _tmpStatistic;
        // Any non-null counter creates the Statistic. A NULL counter reads as 0.
        if (!(_cursor.isNull(_cursorIndexOfTotalSkiingDays) && _cursor.isNull(_cursorIndexOfTotalVerticalMeters) && _cursor.isNull(_cursorIndexOfTotalNumberOfSkiResorts) && _cursor.isNull(_cursorIndexOfTotalNumberOfBadges))) {
          _tmpStatistic = new Statistic();
          final int _tmpTotalSkiingDays;
          _tmpTotalSkiingDays = _cursor.getInt(_cursorIndexOfTotalSkiingDays);
          _tmpStatistic.setTotalSkiingDays(_tmpTotalSkiingDays);
          final int _tmpTotalVerticalMeters;
          _tmpTotalVerticalMeters = _cursor.getInt(_cursorIndexOfTotalVerticalMeters);
          _tmpStatistic.setTotalVerticalMeters(_tmpTotalVerticalMeters);
          final int _tmpTotalNumberOfSkiResorts;
          _tmpTotalNumberOfSkiResorts = _cursor.getInt(_cursorIndexOfTotalNumberOfSkiResorts);
          _tmpStatistic.setTotalNumberOfSkiResorts(_tmpTotalNumberOfSkiResorts);
          final int _tmpTotalNumberOfBadges;
          _tmpTotalNumberOfBadges = _cursor.getInt(_cursorIndexOfTotalNumberOfBadges);
          _tmpStatistic.setTotalNumberOfBadges(_tmpTotalNumberOfBadges);
        } else {
          _tmpStatistic = null;
        }
        // The entity is assembled from the same row after the nested objects.
        _result = new UserEntity();
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final Date _tmpRegistrationDate;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = __dateConverter.toDate(_tmp_10);
        _result.setRegistrationDate(_tmpRegistrationDate);
        final DoiState _tmpDoiState;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDoiState)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfDoiState);
        }
        _tmpDoiState = __doiStateConverter.toDoiState(_tmp_11);
        _result.setDoiState(_tmpDoiState);
        final LocalDate _tmpBirthDate;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = LocalDateConverter.INSTANCE.toLocalDate(_tmp_12);
        _result.setBirthDate(_tmpBirthDate);
        final Gender _tmpGender;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __genderConverter.toGender(_tmp_13);
        _result.setGender(_tmpGender);
        final String _tmpAbout;
        if (_cursor.isNull(_cursorIndexOfAbout)) {
          _tmpAbout = null;
        } else {
          _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        }
        _result.setAbout(_tmpAbout);
        final List<Language> _tmpLanguages;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfLanguages);
        }
        _tmpLanguages = __languagesConverter.toLanguages(_tmp_14);
        if (_tmpLanguages == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Language>', but it was NULL.");
        }
        _result.setLanguages(_tmpLanguages);
        final List<ContactInfo> _tmpContactInfos;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfContactInfos)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfContactInfos);
        }
        _tmpContactInfos = __contactInfosConverter.toContactInfos(_tmp_15);
        if (_tmpContactInfos == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.ContactInfo>', but it was NULL.");
        }
        _result.setContactInfos(_tmpContactInfos);
        final boolean _tmpDisqualified;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_16 != 0;
        _result.setDisqualified(_tmpDisqualified);
        final Date _tmpLastLogin;
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _tmpLastLogin = __dateConverter.toDate(_tmp_17);
        _result.setLastLogin(_tmpLastLogin);
        final List<Role> _tmpRoles;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __rolesConverter.toRoles(_tmp_18);
        if (_tmpRoles == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Role>', but it was NULL.");
        }
        _result.setRoles(_tmpRoles);
        final String _tmpSkimovieUserName;
        if (_cursor.isNull(_cursorIndexOfSkimovieUserName)) {
          _tmpSkimovieUserName = null;
        } else {
          _tmpSkimovieUserName = _cursor.getString(_cursorIndexOfSkimovieUserName);
        }
        _result.setSkimovieUserName(_tmpSkimovieUserName);
        final boolean _tmpIsChildUser;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsChildUser);
        _tmpIsChildUser = _tmp_19 != 0;
        _result.setChildUser(_tmpIsChildUser);
        final DecryptedString _tmpAuthToken;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAuthToken);
        }
        // The token is decrypted with the provided converter.
        _tmpAuthToken = __decryptedStringConverter().decrypt(_tmp_20);
        _result.setAuthToken(_tmpAuthToken);
        _result.setAddress(_tmpAddress);
        _result.setPreferences(_tmpPreferences);
        _result.setPrivacySettings(_tmpPrivacySettings);
        _result.setStatistic(_tmpStatistic);
      } else {
        // No match gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released, whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Names the converter classes whose instances the database builder must be given, instead of
  // this class creating them. Room consults this list when building the database.
  public static List<Class<?>> getRequiredConverters() {
    // Only the auth-token converter is listed. Every other converter used here is created as a
    // field of the DAO.
    return Arrays.asList(DecryptedStringConverter.class);
  }

  // Fetches the provided converter on first use and caches it. Synchronized so that bind calls and
  // LiveData reads on different threads agree on one instance and never see the field half set.
  private synchronized DecryptedStringConverter __decryptedStringConverter() {
    // Asks the database only while the field is still null. After the first call, every bind and
    // read reuses the cached instance.
    if (__decryptedStringConverter == null) {
      // Returns the instance registered on the database builder. The list from
      // getRequiredConverters is what makes Room require that registration.
      __decryptedStringConverter = __db.getTypeConverter(DecryptedStringConverter.class);
    }
    return __decryptedStringConverter;
  }
}
