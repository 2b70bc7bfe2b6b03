/*
 * Stores, loads and deletes Asset records in the SQLite table `asset` through Room, with one row
 * per asset keyed by its id. Each of the four LocalizedString fields (title, description, url,
 * fileType) is spread over five string columns, one per language in the order de, en, fr, it, ru,
 * for 21 columns in all. The constructor builds one prepared-statement adapter per write kind, all
 * sharing the single RoomDatabase. The write methods run each adapter inside their own
 * transaction. The two read methods are suspending queries that rebuild Asset objects column by
 * column, turning an all-null column group back into a null LocalizedString.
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

import com.meltero.ada.destinationcontentkit.entity.Asset;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract AssetDao against a RoomDatabase: writes go through the four adapters
 * built in the constructor, while reads and the id-set delete assemble their SQL at call time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDao_Impl extends AssetDao {
  // The one database handle that every adapter, query and transaction in this class uses, so all
  // writes and reads see the same connection pool and transaction state.
  private final RoomDatabase __db;

  // Used by insert; because its statement says OR IGNORE, conflicting rows are skipped rather than
  // failing the call.
  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  // Used by delete(Asset); it matches rows on the id column only, whatever the other fields of the
  // passed entity hold.
  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  // Used by both update overloads; it rewrites every column of the row whose id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  // Used by insertOrUpdate; it pairs a plain INSERT with a full-row UPDATE so that each entity is
  // either added or overwritten.
  private final EntityUpsertionAdapter<Asset> __upsertionAdapterOfAsset;

  // Builds every adapter once here so their SQL strings and bind logic are reused on each call;
  // nothing is run against the database until a DAO method is called.
  public AssetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter compiles its createQuery text into a reusable statement and calls bind once per
    // entity before executing it.
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind positions: the k-th name matches the k-th placeholder, so
        // adding or reordering a column means changing this string and every bind index below
        // together. OR IGNORE makes SQLite skip a row that breaks a uniqueness or other constraint
        // instead of raising an error.
        return "INSERT OR IGNORE INTO `asset` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`url_deValue`,`url_enValue`,`url_frValue`,`url_itValue`,`url_ruValue`,`fileType_deValue`,`fileType_enValue`,`fileType_frValue`,`fileType_itValue`,`fileType_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 21 placeholders: position 1 is id, 2–6 title, 7–11 description, 12–16 url and
      // 17–21 fileType, each group in the order de, en, fr, it, ru. Every position is bound on
      // every call, because a reused statement would otherwise keep the value from the previous
      // entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Asset entity) {
        // The id is bound without a null check, so callers must always supply a non-null id; every
        // other column may be NULL.
        statement.bindString(1, entity.getId());
        // The getter is read once into a local so the null check and the five reads all act on the
        // same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          // A missing language is stored as SQL NULL, not as an empty string. Example: a title
          // with only enValue "Map" binds NULL, 'Map', NULL, NULL, NULL to positions 2–6.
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
          // A null title writes five NULLs, exactly like a title whose five values are all null,
          // so the reads cannot tell the two apart and both come back as a null title.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Same pattern as the title, shifted five positions: the description's de..ru values go to
        // placeholders 7–11.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getRuValue());
          }
        } else {
          // A null description clears all five of its columns, which on read yields a null
          // description.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The url's five language values go to placeholders 12–16, with the same null handling.
        final LocalizedString _tmpUrl = entity.getUrl();
        if (_tmpUrl != null) {
          if (_tmpUrl.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpUrl.getDeValue());
          }
          if (_tmpUrl.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpUrl.getEnValue());
          }
          if (_tmpUrl.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpUrl.getFrValue());
          }
          if (_tmpUrl.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUrl.getItValue());
          }
          if (_tmpUrl.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUrl.getRuValue());
          }
        } else {
          // A null url writes NULL to all of positions 12–16.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // fileType fills the last group, placeholders 17–21; position 21 is the final column of
        // the 21 named in the query.
        final LocalizedString _tmpFileType = entity.getFileType();
        if (_tmpFileType != null) {
          if (_tmpFileType.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFileType.getDeValue());
          }
          if (_tmpFileType.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFileType.getEnValue());
          }
          if (_tmpFileType.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFileType.getFrValue());
          }
          if (_tmpFileType.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFileType.getItValue());
          }
          if (_tmpFileType.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFileType.getRuValue());
          }
        } else {
          // A null fileType writes NULL to all of positions 17–21.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    // The delete statement needs only the id, so its bind sets a single placeholder.
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes every row whose id equals the entity's id; if no row has that id, the statement
        // changes nothing and raises no error.
        return "DELETE FROM `asset` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Asset entity) {
        // Only the id is read from the entity; the localized fields play no part in choosing the
        // row to delete.
        statement.bindString(1, entity.getId());
      }
    };
    // The update statement has 22 placeholders: the 21 column values followed by the id used in
    // the WHERE clause.
    this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an error; the exception
        // escapes the update method's finally block, so its transaction is not marked successful
        // and rolls back.
        return "UPDATE OR ABORT `asset` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`url_deValue` = ?,`url_enValue` = ?,`url_frValue` = ?,`url_itValue` = ?,`url_ruValue` = ?,`fileType_deValue` = ?,`fileType_enValue` = ?,`fileType_frValue` = ?,`fileType_itValue` = ?,`fileType_ruValue` = ? WHERE `id` = ?";
      }

      // Binds positions 1–21 exactly as the insert adapter does, then adds position 22 for the row
      // lookup.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Asset entity) {
        // Position 1 is the value written to the id column; because position 22 receives the same
        // id, an update can never change a row's id.
        statement.bindString(1, entity.getId());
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
          // As in the insert, a null title clears all five title columns of the matched row.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getRuValue());
          }
        } else {
          // A null description overwrites the row's five description columns with NULL rather than
          // leaving them unchanged.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpUrl = entity.getUrl();
        if (_tmpUrl != null) {
          if (_tmpUrl.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpUrl.getDeValue());
          }
          if (_tmpUrl.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpUrl.getEnValue());
          }
          if (_tmpUrl.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpUrl.getFrValue());
          }
          if (_tmpUrl.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUrl.getItValue());
          }
          if (_tmpUrl.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUrl.getRuValue());
          }
        } else {
          // A null url likewise overwrites positions 12–16 with NULL.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpFileType = entity.getFileType();
        if (_tmpFileType != null) {
          if (_tmpFileType.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFileType.getDeValue());
          }
          if (_tmpFileType.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFileType.getEnValue());
          }
          if (_tmpFileType.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFileType.getFrValue());
          }
          if (_tmpFileType.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFileType.getItValue());
          }
          if (_tmpFileType.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFileType.getRuValue());
          }
        } else {
          // A null fileType overwrites positions 17–21 with NULL.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // The WHERE id binds the same getId() value as position 1. Example: an Asset with id "a7"
        // sets id = 'a7' and updates only the row where id = 'a7'; if no such row exists, zero
        // rows change.
        statement.bindString(22, entity.getId());
      }
    };
    // The upsertion adapter takes an insert adapter and an update adapter. For each entity it
    // first tries the insert; when that throws a constraint exception reporting a uniqueness
    // conflict, it runs the update for that entity instead, and any other failure propagates.
    this.__upsertionAdapterOfAsset = new EntityUpsertionAdapter<Asset>(new EntityInsertionAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no OR IGNORE, on purpose: a duplicate must raise a constraint error so
        // the upsertion adapter can detect it and switch to the update.
        return "INSERT INTO `asset` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`url_deValue`,`url_enValue`,`url_frValue`,`url_itValue`,`url_ruValue`,`fileType_deValue`,`fileType_enValue`,`fileType_frValue`,`fileType_itValue`,`fileType_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind layout matches the insert adapter: id at 1, then title, description, url and fileType
      // in groups of five.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Asset entity) {
        // As elsewhere, the id must be non-null because it is bound with no null check.
        statement.bindString(1, entity.getId());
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
          // A null title becomes five NULL columns here too, so an upsert with a null title clears
          // an existing title.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getRuValue());
          }
        } else {
          // Null description: positions 7–11 receive NULL.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpUrl = entity.getUrl();
        if (_tmpUrl != null) {
          if (_tmpUrl.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpUrl.getDeValue());
          }
          if (_tmpUrl.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpUrl.getEnValue());
          }
          if (_tmpUrl.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpUrl.getFrValue());
          }
          if (_tmpUrl.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUrl.getItValue());
          }
          if (_tmpUrl.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUrl.getRuValue());
          }
        } else {
          // Null url: positions 12–16 receive NULL.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpFileType = entity.getFileType();
        if (_tmpFileType != null) {
          if (_tmpFileType.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFileType.getDeValue());
          }
          if (_tmpFileType.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFileType.getEnValue());
          }
          if (_tmpFileType.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFileType.getFrValue());
          }
          if (_tmpFileType.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFileType.getItValue());
          }
          if (_tmpFileType.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFileType.getRuValue());
          }
        } else {
          // Null fileType: positions 17–21 receive NULL.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      // This second adapter is the update half of the upsert and runs only for entities whose
      // insert hit a uniqueness conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Without an OR clause SQLite uses its default ABORT conflict handling, so this statement
        // behaves like the OR ABORT update used by update().
        return "UPDATE `asset` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`url_deValue` = ?,`url_enValue` = ?,`url_frValue` = ?,`url_itValue` = ?,`url_ruValue` = ?,`fileType_deValue` = ?,`fileType_enValue` = ?,`fileType_frValue` = ?,`fileType_itValue` = ?,`fileType_ruValue` = ? WHERE `id` = ?";
      }

      // Same 22-position layout as the update adapter: 21 column values, then the id for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Asset entity) {
        statement.bindString(1, entity.getId());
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
          // A null title on the update path overwrites the stored title columns with NULL.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getRuValue());
          }
        } else {
          // A null description overwrites positions 7–11 with NULL.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpUrl = entity.getUrl();
        if (_tmpUrl != null) {
          if (_tmpUrl.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpUrl.getDeValue());
          }
          if (_tmpUrl.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpUrl.getEnValue());
          }
          if (_tmpUrl.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpUrl.getFrValue());
          }
          if (_tmpUrl.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUrl.getItValue());
          }
          if (_tmpUrl.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUrl.getRuValue());
          }
        } else {
          // A null url overwrites positions 12–16 with NULL.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpFileType = entity.getFileType();
        if (_tmpFileType != null) {
          if (_tmpFileType.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFileType.getDeValue());
          }
          if (_tmpFileType.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFileType.getEnValue());
          }
          if (_tmpFileType.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFileType.getFrValue());
          }
          if (_tmpFileType.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFileType.getItValue());
          }
          if (_tmpFileType.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFileType.getRuValue());
          }
        } else {
          // A null fileType overwrites positions 17–21 with NULL.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Position 22 selects the existing row by the same id that caused the insert conflict, so
        // the upsert overwrites that row in place.
        statement.bindString(22, entity.getId());
      }
    });
  }

  // Inserts every given entity in one transaction and returns one row id per entity, in argument
  // order. With OR IGNORE, a skipped entity yields -1 instead of an id. Example: inserting ids "a"
  // and "b" when "a" already exists returns [-1, rowIdOfB].
  @Override
  @Nullable
  public List<Long> insert(@NonNull final Asset... entities) {
    // Throws if called from inside a transaction that a coroutine started with a suspending API,
    // because this blocking call would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Wrapping all entities in one transaction makes the batch atomic: if any bind or insert
    // throws, none of the rows stay written.
    __db.beginTransaction();
    try {
      // The list is built while the transaction is still open; each entry is the result of
      // executing the compiled insert for one entity.
      final List<Long> _result = __insertionAdapterOfAsset.insertAndReturnIdsList(entities);
      // Marks the transaction for commit only after every insert has succeeded; an exception skips
      // this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise; it runs in finally so
      // the transaction is always closed, even when an insert throws.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals entity.getId(), inside its own transaction.
  @Override
  public void delete(@NonNull final Asset entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the value is discarded, so deleting an
      // unknown id silently does nothing.
      __deletionAdapterOfAsset.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id in one transaction and returns the total number of rows changed.
  @Override
  public int update(@NonNull final Asset... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the update once per entity and adds up the affected counts.
      // Example: three entities of which one id is not stored gives 1 + 1 + 0 = 2.
      final int _total = __updateAdapterOfAsset.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but for a list; a list with no elements returns 0.
  @Override
  public int update(@NonNull final List<? extends Asset> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sum counts only rows that already existed; an entity whose id is missing adds 0 and is
      // not inserted.
      final int _total = __updateAdapterOfAsset.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity either as a new row or as a full overwrite of the row with the same id, all
  // within one transaction, and returns nothing.
  @Override
  public void insertOrUpdate(@NonNull final Asset... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entities are handled one by one; if one fails with a non-uniqueness error, the
      // exception escapes before setTransactionSuccessful and the whole batch rolls back.
      __upsertionAdapterOfAsset.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one asset by id: Kotlin callers see a suspend function returning Asset?,
  // and the Continuation receives the asset or null when no row has that id.
  @Override
  public Object singleAsset(final String id, final Continuation<? super Asset> $completion) {
    // SELECT * means the column positions come from the table, which is why each needed column is
    // looked up by name below instead of by fixed index.
    final String _sql = "SELECT * FROM asset WHERE id = ?";
    // Takes a query object from Room's shared pool sized for one argument; it must be returned
    // with release(), which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the query is handed to the coroutine, so the statement is complete by
    // the time the callable runs.
    _statement.bindString(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute, which can cancel it if the calling coroutine
    // is cancelled before the query completes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query is not wrapped in a transaction; Room runs the callable
    // off the caller's thread and resumes the continuation with its return value or exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Asset>() {
      @Override
      @Nullable
      public Asset call() throws Exception {
        // Runs the statement and opens a cursor; the cursor stays open until the finally block, so
        // every read below must happen before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by name; a column absent from the result makes the lookup
          // throw here rather than read a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfUrlDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_deValue");
          final int _cursorIndexOfUrlEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_enValue");
          final int _cursorIndexOfUrlFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_frValue");
          final int _cursorIndexOfUrlItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_itValue");
          final int _cursorIndexOfUrlRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ruValue");
          final int _cursorIndexOfFileTypeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_deValue");
          final int _cursorIndexOfFileTypeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_enValue");
          final int _cursorIndexOfFileTypeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_frValue");
          final int _cursorIndexOfFileTypeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_itValue");
          final int _cursorIndexOfFileTypeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_ruValue");
          // Left unset until one of the two branches assigns it, so the method returns either a
          // fully built Asset or null.
          final Asset _result;
          // Only the first row is read; if the query returns more than one row, the others are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // The id is read with no null check, matching the write side, which always binds a
            // non-null id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only when at least one of its five columns is non-NULL.
            // Example: NULL, 'Map', NULL, NULL, NULL gives LocalizedString(null, "Map", null,
            // null, null), while five NULLs give a null title.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpDeValue;
              // Each language column is checked on its own, since in a partly filled group some
              // columns are NULL and others are not.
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
              // Constructor arguments follow the column order de, en, fr, it, ru, the same order
              // the write adapters bind them.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Description uses the same all-NULL rule over its five columns, with the _1 suffixed
            // locals.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpDescription = null;
            }
            final LocalizedString _tmpUrl;
            // Url uses the same rule; a row whose five url columns are all NULL yields a null url.
            if (!(_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfUrlDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfUrlEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfUrlFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfUrlItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfUrlRuValue);
              }
              _tmpUrl = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpUrl = null;
            }
            final LocalizedString _tmpFileType;
            // fileType follows the same rule over the last five columns.
            if (!(_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfFileTypeDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfFileTypeEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfFileTypeFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfFileTypeItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfFileTypeRuValue);
              }
              _tmpFileType = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpFileType = null;
            }
            // Argument order is id, title, description, url, fileType; any of the four localized
            // parts may be null.
            _result = new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType);
          } else {
            // No matching row returns null rather than throwing, so callers must handle a missing
            // asset.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen on success and on
          // failure, so an exception while mapping cannot leak either resource.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of all assets whose id appears in the list. The result holds one Asset per
  // matching row, in the order the query returns them rather than the order of ids; unknown ids
  // are absent and a repeated id still matches its row only once.
  @Override
  public Object multipleAssets(final List<String> ids,
      final Continuation<? super List<Asset>> $completion) {
    // The IN list needs one placeholder per id, so the SQL text is built per call instead of being
    // a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM asset WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes a comma-separated list of ? marks. Example: ids ["a", "b", "c"]
    // gives SELECT * FROM asset WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is requested with exactly as many argument slots as placeholders were
    // written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids are bound at positions 1..n in list order; bindString is used for every item, so each
    // element must be non-null.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same execution path as singleAsset: no transaction, run through CoroutinesRoom, with the
    // list or an exception delivered to the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        // The cursor stays open across the whole loop and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop and reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfUrlDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_deValue");
          final int _cursorIndexOfUrlEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_enValue");
          final int _cursorIndexOfUrlFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_frValue");
          final int _cursorIndexOfUrlItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_itValue");
          final int _cursorIndexOfUrlRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ruValue");
          final int _cursorIndexOfFileTypeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_deValue");
          final int _cursorIndexOfFileTypeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_enValue");
          final int _cursorIndexOfFileTypeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_frValue");
          final int _cursorIndexOfFileTypeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_itValue");
          final int _cursorIndexOfFileTypeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_ruValue");
          // Presizing to the cursor's row count avoids growing the list while rows are added.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row in turn and
          // the loop ends when none are left.
          while (_cursor.moveToNext()) {
            final Asset _item_1;
            final String _tmpId;
            // As in singleAsset, the id is read without a null check.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // Same rule as the single lookup: five NULL title columns give a null title, and any
            // non-NULL column gives a LocalizedString with the other languages null.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpDeValue;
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Description groups are rebuilt with the same all-NULL test.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpDescription = null;
            }
            final LocalizedString _tmpUrl;
            // Url groups are rebuilt with the same all-NULL test.
            if (!(_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfUrlDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfUrlEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfUrlFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfUrlItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfUrlRuValue);
              }
              _tmpUrl = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpUrl = null;
            }
            final LocalizedString _tmpFileType;
            // fileType groups are rebuilt with the same all-NULL test.
            if (!(_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfFileTypeDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfFileTypeEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfFileTypeFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfFileTypeItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfFileTypeRuValue);
              }
              _tmpFileType = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpFileType = null;
            }
            // Each row yields a fresh Asset built in the same argument order as in singleAsset.
            _item_1 = new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType);
            _result.add(_item_1);
          }
          // Returns an empty list, never null, when no id matches.
          return _result;
        } finally {
          // Cursor and pooled query are freed whether the loop finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, as one statement inside a transaction; ids that are
  // not stored are ignored.
  @Override
  public void delete(final Set<String> deletedSet) {
    // Like the other blocking writes, this must not run inside a transaction opened by a
    // coroutine.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM asset WHERE id IN (");
    // One placeholder per set element. Example: a set of two ids gives DELETE FROM asset WHERE id
    // IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; with an IN list the order does not change which
    // rows are deleted.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction makes the delete all-or-nothing, and endTransaction in finally closes it on
    // every path.
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by the statement but not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the TypeConverters this DAO depends on; every column here is plain text, so the list is
  // empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
