/*
 * Keeps Address objects in the SQLite table `address` through Room. Each of the five
 * LocalizedString fields (title, street address, zip code, city, country) is flattened into five
 * nullable text columns, one per language, so a row has 26 columns counting id. The constructor
 * builds four statement adapters on one RoomDatabase: insert-or-ignore, delete by id,
 * update-or-abort, and an insert/update pair used for upserts. Each blocking write method checks
 * it is not inside a suspending transaction, opens a transaction, runs its adapter, marks the
 * transaction successful and ends it in finally. singleAddress reads one row on Room's coroutine
 * path and rebuilds the nested LocalizedString objects.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl extends AddressDao {
  // Shared database handle used by every adapter and query in this class. All
  // begin/setSuccessful/end calls below act on its transaction state, so these methods can run
  // inside a caller's outer transaction on the same thread.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE. An Address whose id already exists is skipped and the stored row
  // stays unchanged. For such a skipped row, insertAndReturnIdsList reports -1, because that is
  // what SQLite's executeInsert returns when no row is inserted.
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // Matches rows by id only. The other 25 columns of the passed Address play no part in choosing
  // the row to delete.
  private final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

  // Rewrites every column of the row whose id matches. With OR ABORT, a constraint conflict throws
  // out of the update call, so the calling method's transaction is never marked successful and
  // rolls back.
  private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  // Holds an insert adapter and an update adapter. Room's EntityUpsertionAdapter tries the insert
  // first and, when it fails on a unique constraint, runs the update for that entity instead.
  private final EntityUpsertionAdapter<Address> __upsertionAdapterOfAddress;

  // Only wires SQL text and binding code to the database; no statement runs here. The same four
  // adapters are then reused for the lifetime of this object.
  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions fixed by this column list: id is 1, then each field takes five
        // slots in the order de, en, fr, it, ru, so title is 2-6, streetAddress 7-11, zipCode
        // 12-16, city 17-21 and country 22-26. For example, city's Italian value lands at 17 + 3 =
        // 20. Any change to this list must be matched in every bind method and in the column
        // lookups of singleAddress.
        return "INSERT OR IGNORE INTO `address` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`streetAddress_deValue`,`streetAddress_enValue`,`streetAddress_frValue`,`streetAddress_itValue`,`streetAddress_ruValue`,`zipCode_deValue`,`zipCode_enValue`,`zipCode_frValue`,`zipCode_itValue`,`zipCode_ruValue`,`city_deValue`,`city_enValue`,`city_frValue`,`city_itValue`,`city_ruValue`,`country_deValue`,`country_enValue`,`country_frValue`,`country_itValue`,`country_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 26 placeholders on each call so that no value is left over from the previous
      // entity bound to the same reused statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Address entity) {
        // The id goes in through bindString with no null branch, unlike every other column, so
        // each stored row carries a non-null key that delete and update can match on.
        statement.bindString(1, entity.getId());
        // The getter result is kept in a local so the null check and the five reads below all see
        // the same LocalizedString instance.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          // Each language value is checked on its own, so a title can carry German text with the
          // other four languages missing; the missing ones become SQL NULL rather than empty
          // strings.
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title is stored as five NULL columns. singleAddress turns five NULLs back
          // into a null title, so a LocalizedString whose five values are all null does not
          // survive a round trip: it is read back as null rather than as an empty object.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Street address uses slots 7-11 with the same per-language null handling as the title.
        final LocalizedString _tmpStreetAddress = entity.getStreetAddress();
        if (_tmpStreetAddress != null) {
          if (_tmpStreetAddress.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpStreetAddress.getDeValue());
          }
          if (_tmpStreetAddress.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpStreetAddress.getEnValue());
          }
          if (_tmpStreetAddress.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpStreetAddress.getFrValue());
          }
          if (_tmpStreetAddress.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStreetAddress.getItValue());
          }
          if (_tmpStreetAddress.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStreetAddress.getRuValue());
          }
        } else {
          // A null street address clears slots 7-11 so the row matches what singleAddress will
          // read back as a null field.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Zip code uses slots 12-16. It is stored as localized text like the other fields, not as
        // a number.
        final LocalizedString _tmpZipCode = entity.getZipCode();
        if (_tmpZipCode != null) {
          if (_tmpZipCode.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZipCode.getDeValue());
          }
          if (_tmpZipCode.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpZipCode.getEnValue());
          }
          if (_tmpZipCode.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpZipCode.getFrValue());
          }
          if (_tmpZipCode.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpZipCode.getItValue());
          }
          if (_tmpZipCode.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpZipCode.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // City uses slots 17-21; a null city writes NULL to all five.
        final LocalizedString _tmpCity = entity.getCity();
        if (_tmpCity != null) {
          if (_tmpCity.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCity.getDeValue());
          }
          if (_tmpCity.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCity.getEnValue());
          }
          if (_tmpCity.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCity.getFrValue());
          }
          if (_tmpCity.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCity.getItValue());
          }
          if (_tmpCity.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCity.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Country uses the last five slots, 22-26, which ends the 26-column list in createQuery.
        final LocalizedString _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCountry.getDeValue());
          }
          if (_tmpCountry.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCountry.getEnValue());
          }
          if (_tmpCountry.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpCountry.getFrValue());
          }
          if (_tmpCountry.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpCountry.getItValue());
          }
          if (_tmpCountry.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpCountry.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    // Delete adapter; Room's handle method binds the id and executes this statement once per
    // entity.
    this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Exactly one placeholder, so the bind below fills only index 1. If no row has that id,
        // nothing is removed and no error is raised.
        return "DELETE FROM `address` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Address entity) {
        // Only the key is read from the entity; an Address with stale localized values still
        // deletes the right row.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter used by both update overloads.
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 27 placeholders: 26 in the SET list and one in WHERE. Because the SET list also assigns
        // id, the bind must supply the same id twice or the row's key would change.
        return "UPDATE OR ABORT `address` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`streetAddress_deValue` = ?,`streetAddress_enValue` = ?,`streetAddress_frValue` = ?,`streetAddress_itValue` = ?,`streetAddress_ruValue` = ?,`zipCode_deValue` = ?,`zipCode_enValue` = ?,`zipCode_frValue` = ?,`zipCode_itValue` = ?,`zipCode_ruValue` = ?,`city_deValue` = ?,`city_enValue` = ?,`city_frValue` = ?,`city_itValue` = ?,`city_ruValue` = ?,`country_deValue` = ?,`country_enValue` = ?,`country_frValue` = ?,`country_itValue` = ?,`country_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Address entity) {
        // Indices 1-26 follow exactly the same layout as the insert statement, so the two bind
        // methods must be kept in step when columns change.
        statement.bindString(1, entity.getId());
        // Null handling per field is identical to insertion: a null LocalizedString writes five
        // NULLs, so an update can erase all translations of a field.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Street address again at 7-11; the shared layout lets the same Address be inserted or
        // updated without reordering.
        final LocalizedString _tmpStreetAddress = entity.getStreetAddress();
        if (_tmpStreetAddress != null) {
          if (_tmpStreetAddress.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpStreetAddress.getDeValue());
          }
          if (_tmpStreetAddress.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpStreetAddress.getEnValue());
          }
          if (_tmpStreetAddress.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpStreetAddress.getFrValue());
          }
          if (_tmpStreetAddress.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStreetAddress.getItValue());
          }
          if (_tmpStreetAddress.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStreetAddress.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Zip code at 12-16 in the SET list.
        final LocalizedString _tmpZipCode = entity.getZipCode();
        if (_tmpZipCode != null) {
          if (_tmpZipCode.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZipCode.getDeValue());
          }
          if (_tmpZipCode.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpZipCode.getEnValue());
          }
          if (_tmpZipCode.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpZipCode.getFrValue());
          }
          if (_tmpZipCode.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpZipCode.getItValue());
          }
          if (_tmpZipCode.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpZipCode.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // City at 17-21 in the SET list.
        final LocalizedString _tmpCity = entity.getCity();
        if (_tmpCity != null) {
          if (_tmpCity.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCity.getDeValue());
          }
          if (_tmpCity.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCity.getEnValue());
          }
          if (_tmpCity.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCity.getFrValue());
          }
          if (_tmpCity.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCity.getItValue());
          }
          if (_tmpCity.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCity.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Country at 22-26, the last assigned column before WHERE.
        final LocalizedString _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCountry.getDeValue());
          }
          if (_tmpCountry.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCountry.getEnValue());
          }
          if (_tmpCountry.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpCountry.getFrValue());
          }
          if (_tmpCountry.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpCountry.getItValue());
          }
          if (_tmpCountry.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpCountry.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // Index 27 is the WHERE key. Both this and index 1 come from getId, so the SET id equals
        // the matched id and the update never moves a row to a new key.
        statement.bindString(27, entity.getId());
      }
    };
    // The first argument handles new rows, the second existing ones. Both bind the entity the same
    // way so either path stores identical column values.
    this.__upsertionAdapterOfAddress = new EntityUpsertionAdapter<Address>(new EntityInsertionAdapter<Address>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no OR IGNORE clause, so a duplicate id raises a constraint error
        // instead of being silently skipped; that error is what lets the upsertion adapter switch
        // to the update below.
        return "INSERT INTO `address` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`streetAddress_deValue`,`streetAddress_enValue`,`streetAddress_frValue`,`streetAddress_itValue`,`streetAddress_ruValue`,`zipCode_deValue`,`zipCode_enValue`,`zipCode_frValue`,`zipCode_itValue`,`zipCode_ruValue`,`city_deValue`,`city_enValue`,`city_frValue`,`city_itValue`,`city_ruValue`,`country_deValue`,`country_enValue`,`country_frValue`,`country_itValue`,`country_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Address entity) {
        // Same 26-slot layout as the insertion adapter above, starting with the id at index 1.
        statement.bindString(1, entity.getId());
        // A null title again produces five NULL columns for a newly created row.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Street address fills slots 7-11 of the new row.
        final LocalizedString _tmpStreetAddress = entity.getStreetAddress();
        if (_tmpStreetAddress != null) {
          if (_tmpStreetAddress.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpStreetAddress.getDeValue());
          }
          if (_tmpStreetAddress.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpStreetAddress.getEnValue());
          }
          if (_tmpStreetAddress.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpStreetAddress.getFrValue());
          }
          if (_tmpStreetAddress.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStreetAddress.getItValue());
          }
          if (_tmpStreetAddress.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStreetAddress.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Zip code fills slots 12-16 of the new row.
        final LocalizedString _tmpZipCode = entity.getZipCode();
        if (_tmpZipCode != null) {
          if (_tmpZipCode.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZipCode.getDeValue());
          }
          if (_tmpZipCode.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpZipCode.getEnValue());
          }
          if (_tmpZipCode.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpZipCode.getFrValue());
          }
          if (_tmpZipCode.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpZipCode.getItValue());
          }
          if (_tmpZipCode.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpZipCode.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // City fills slots 17-21 of the new row.
        final LocalizedString _tmpCity = entity.getCity();
        if (_tmpCity != null) {
          if (_tmpCity.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCity.getDeValue());
          }
          if (_tmpCity.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCity.getEnValue());
          }
          if (_tmpCity.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCity.getFrValue());
          }
          if (_tmpCity.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCity.getItValue());
          }
          if (_tmpCity.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCity.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Country fills slots 22-26, completing the INSERT's value list.
        final LocalizedString _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCountry.getDeValue());
          }
          if (_tmpCountry.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCountry.getEnValue());
          }
          if (_tmpCountry.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpCountry.getFrValue());
          }
          if (_tmpCountry.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpCountry.getItValue());
          }
          if (_tmpCountry.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpCountry.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Address>(__db) {
      // Update half of the upsert pair. It has no OR clause, so SQLite's default conflict
      // handling, ABORT, applies.
      @Override
      @NonNull
      protected String createQuery() {
        // Same 27-placeholder shape as the update adapter: every column is overwritten, so
        // upserting an Address with null fields clears those fields in the existing row.
        return "UPDATE `address` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`streetAddress_deValue` = ?,`streetAddress_enValue` = ?,`streetAddress_frValue` = ?,`streetAddress_itValue` = ?,`streetAddress_ruValue` = ?,`zipCode_deValue` = ?,`zipCode_enValue` = ?,`zipCode_frValue` = ?,`zipCode_itValue` = ?,`zipCode_ruValue` = ?,`city_deValue` = ?,`city_enValue` = ?,`city_frValue` = ?,`city_itValue` = ?,`city_ruValue` = ?,`country_deValue` = ?,`country_enValue` = ?,`country_frValue` = ?,`country_itValue` = ?,`country_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Address entity) {
        // Index 1 sets the id column to the value it already holds, since index 27 matches on the
        // same id.
        statement.bindString(1, entity.getId());
        // From here the 26 values are bound exactly as in the insert half, so an upsert stores the
        // same data whichever path runs.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Street address slots 7-11 for the update half.
        final LocalizedString _tmpStreetAddress = entity.getStreetAddress();
        if (_tmpStreetAddress != null) {
          if (_tmpStreetAddress.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpStreetAddress.getDeValue());
          }
          if (_tmpStreetAddress.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpStreetAddress.getEnValue());
          }
          if (_tmpStreetAddress.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpStreetAddress.getFrValue());
          }
          if (_tmpStreetAddress.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStreetAddress.getItValue());
          }
          if (_tmpStreetAddress.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStreetAddress.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Zip code slots 12-16 for the update half.
        final LocalizedString _tmpZipCode = entity.getZipCode();
        if (_tmpZipCode != null) {
          if (_tmpZipCode.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZipCode.getDeValue());
          }
          if (_tmpZipCode.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpZipCode.getEnValue());
          }
          if (_tmpZipCode.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpZipCode.getFrValue());
          }
          if (_tmpZipCode.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpZipCode.getItValue());
          }
          if (_tmpZipCode.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpZipCode.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // City slots 17-21 for the update half.
        final LocalizedString _tmpCity = entity.getCity();
        if (_tmpCity != null) {
          if (_tmpCity.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCity.getDeValue());
          }
          if (_tmpCity.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCity.getEnValue());
          }
          if (_tmpCity.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCity.getFrValue());
          }
          if (_tmpCity.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCity.getItValue());
          }
          if (_tmpCity.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCity.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Country slots 22-26 for the update half.
        final LocalizedString _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCountry.getDeValue());
          }
          if (_tmpCountry.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCountry.getEnValue());
          }
          if (_tmpCountry.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpCountry.getFrValue());
          }
          if (_tmpCountry.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpCountry.getItValue());
          }
          if (_tmpCountry.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpCountry.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // WHERE key for the update half; it selects the row whose insert just failed on the
        // duplicate id.
        statement.bindString(27, entity.getId());
      }
    });
  }

  // Returns one row id per argument, in argument order. For example, insert(a, b) where a's id is
  // already stored gives [-1, new rowid of b], and row a keeps its old values.
  @Override
  public List<Long> insert(final Address... addresses) {
    // Room raises an error here if this blocking call is made inside its suspending-transaction
    // context, where it should not block.
    __db.assertNotSuspendingTransaction();
    // One transaction covers every entity in the array, so an exception part-way through rolls
    // back the rows already inserted in this call.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAddress.insertAndReturnIdsList(addresses);
      // Reached only if insertion returned normally; without this call endTransaction would roll
      // the inserts back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, committing or rolling back and releasing the
      // transaction.
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the given Address. The affected-row count from handle is
  // dropped, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final Address address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the delete statement once for this entity.
      __deletionAdapterOfAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all arguments. An Address whose id is not
  // stored adds 0; for update(a, b) with only a stored, the result is 1.
  @Override
  public int update(final Address... addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the per-statement counts.
      final int _result = __updateAdapterOfAddress.handleMultiple(addresses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, taking a List; both share the one update adapter and its OR ABORT
  // conflict rule.
  @Override
  public int update(final List<? extends Address> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in list order inside the single transaction opened
      // above.
      final int _result = __updateAdapterOfAddress.handleMultiple(addresses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores each Address whether or not its id already exists: new ids are inserted and existing
  // ids have all 26 columns overwritten. Nothing is returned, so callers cannot tell which path
  // each entity took.
  @Override
  public void insertOrUpdate(final Address... addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is upserted in the same transaction, so a failure other than the
      // duplicate-key case rolls back the whole batch.
      __upsertionAdapterOfAddress.upsert(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A Kotlin suspend function seen from Java: the result, an Address or null, reaches the caller
  // through $completion. The returned Object is what CoroutinesRoom.execute returns.
  @Override
  public Object singleAddress(final String id, final Continuation<? super Address> $completion) {
    // The id is passed as a bound argument, never spliced into the SQL text.
    final String _sql = "SELECT * FROM address WHERE id = ?";
    // Takes a query object from Room's pool sized for one argument; it must be released once
    // reading ends, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens here on the calling thread, before the Callable runs on the query executor.
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the SQLite query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag tells Room this read is not run in a transaction; the Callable body runs off
    // the caller's thread and its return value resumes the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Address>() {
      @Override
      @Nullable
      public Address call() throws Exception {
        // The final false asks DBUtil not to copy the cursor into memory first, so rows are read
        // straight from SQLite and the cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once before reading. getColumnIndexOrThrow
          // throws if a column is missing, so a table that does not match the 26 expected columns
          // fails here rather than yielding misplaced values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfStreetAddressDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_deValue");
          final int _cursorIndexOfStreetAddressEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_enValue");
          final int _cursorIndexOfStreetAddressFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_frValue");
          final int _cursorIndexOfStreetAddressItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_itValue");
          final int _cursorIndexOfStreetAddressRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_ruValue");
          final int _cursorIndexOfZipCodeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_deValue");
          final int _cursorIndexOfZipCodeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_enValue");
          final int _cursorIndexOfZipCodeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_frValue");
          final int _cursorIndexOfZipCodeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_itValue");
          final int _cursorIndexOfZipCodeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_ruValue");
          final int _cursorIndexOfCityDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_deValue");
          final int _cursorIndexOfCityEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_enValue");
          final int _cursorIndexOfCityFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_frValue");
          final int _cursorIndexOfCityItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_itValue");
          final int _cursorIndexOfCityRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ruValue");
          final int _cursorIndexOfCountryDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_deValue");
          final int _cursorIndexOfCountryEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_enValue");
          final int _cursorIndexOfCountryFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_frValue");
          final int _cursorIndexOfCountryItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_itValue");
          final int _cursorIndexOfCountryRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ruValue");
          final Address _result;
          // Only the first matching row is read. When no row matches, the method yields null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title object is rebuilt only if at least one of its five columns is non-null.
            // For example, with only title_enValue set to "Hi", the result is
            // LocalizedString(null, "Hi", null, null, null); with all five NULL the title is null.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              // Each column is tested with isNull before reading so SQL NULL becomes Java null
              // rather than relying on getString's behavior for NULL.
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Constructor arguments follow the de, en, fr, it, ru order used by the bind
              // methods' slots.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpStreetAddress;
            // Street address follows the same all-NULL-means-null rule, judged on its own five
            // columns only.
            if (_cursor.isNull(_cursorIndexOfStreetAddressDeValue) && _cursor.isNull(_cursorIndexOfStreetAddressEnValue) && _cursor.isNull(_cursorIndexOfStreetAddressFrValue) && _cursor.isNull(_cursorIndexOfStreetAddressItValue) && _cursor.isNull(_cursorIndexOfStreetAddressRuValue)) {
              _tmpStreetAddress = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfStreetAddressDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfStreetAddressEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfStreetAddressFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfStreetAddressItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfStreetAddressRuValue);
              }
              // The _1 suffix separates street address locals from the title's; the values still
              // go in de, en, fr, it, ru order.
              _tmpStreetAddress = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpZipCode;
            // Zip code is null only when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfZipCodeDeValue) && _cursor.isNull(_cursorIndexOfZipCodeEnValue) && _cursor.isNull(_cursorIndexOfZipCodeFrValue) && _cursor.isNull(_cursorIndexOfZipCodeItValue) && _cursor.isNull(_cursorIndexOfZipCodeRuValue)) {
              _tmpZipCode = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfZipCodeDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfZipCodeEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfZipCodeFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfZipCodeItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfZipCodeRuValue);
              }
              // Zip code object built from slots read in the same language order as written.
              _tmpZipCode = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpCity;
            // City is null only when all five city columns are NULL.
            if (_cursor.isNull(_cursorIndexOfCityDeValue) && _cursor.isNull(_cursorIndexOfCityEnValue) && _cursor.isNull(_cursorIndexOfCityFrValue) && _cursor.isNull(_cursorIndexOfCityItValue) && _cursor.isNull(_cursorIndexOfCityRuValue)) {
              _tmpCity = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfCityDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfCityDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfCityEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfCityEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfCityFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfCityFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfCityItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfCityItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfCityRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfCityRuValue);
              }
              // City object built with its five possibly-null translations.
              _tmpCity = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedString _tmpCountry;
            // Country is null only when all five country columns are NULL.
            if (_cursor.isNull(_cursorIndexOfCountryDeValue) && _cursor.isNull(_cursorIndexOfCountryEnValue) && _cursor.isNull(_cursorIndexOfCountryFrValue) && _cursor.isNull(_cursorIndexOfCountryItValue) && _cursor.isNull(_cursorIndexOfCountryRuValue)) {
              _tmpCountry = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfCountryDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfCountryEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfCountryFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfCountryItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfCountryRuValue);
              }
              // Country object built last, before assembling the Address.
              _tmpCountry = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // Address is created through its no-argument constructor and filled through setters,
            // so it needs both a public empty constructor and setters for these six properties.
            _result = new Address();
            // The id is read without an isNull check, matching the insert side, which always binds
            // it as a string.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_tmpTitle);
            _result.setStreetAddress(_tmpStreetAddress);
            _result.setZipCode(_tmpZipCode);
            _result.setCity(_tmpCity);
            _result.setCountry(_tmpCountry);
          } else {
            // No matching row: the coroutine resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor first and then releasing the pooled query runs on every exit,
          // including exceptions thrown while reading.
          _cursor.close();
          // After release the query object goes back to Room's pool, so it must not be used again
          // by this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, in one statement. For a set of three ids the SQL
  // becomes DELETE FROM address WHERE id IN (?,?,?). Ids not present are ignored and nothing is
  // returned.
  @Override
  public void delete(final Set<String> deletedSet) {
    // Checked before any SQL is built, so a misplaced call fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM address WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated "?" per element, so the placeholder count always equals the set
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the SQL text depends on the set size, so it cannot be reused
    // like the adapters' fixed statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions follow the set's iteration order starting at 1; the order does not matter for
    // an IN test.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is wrapped in the transaction; building and binding the statement happen
    // outside it.
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no TypeConverters: every column is read and written directly as
  // text, including the flattened LocalizedString values.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
