/*
 * Stores, loads and removes ContentTable rows in the content_table SQLite table through Room,
 * flattening each entity into one id column plus three groups of five language columns (de, en,
 * fr, it, ru) for title, frontendTitle and tableExtension. The constructor builds four statement
 * adapters over the shared RoomDatabase: an ignore-on-conflict insert, a delete by id, an
 * abort-on-conflict update, and an upsert that pairs a plain insert with a plain update. The
 * blocking write methods wrap their statements in a transaction that commits only once
 * setTransactionSuccessful has run. The two read methods are suspend functions that run a pooled
 * query on Room's coroutine path and rebuild entities from the cursor. One LinkedTreeMapConverter
 * instance turns tableExtension maps into column strings and back on both paths.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedLinkedTreeMap;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable;
import com.meltero.ada.destinationcontentkit.typeconverters.LinkedTreeMapConverter;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentTableDao_Impl extends ContentTableDao {
  // Database that owns the connection. Every adapter below is bound to it; the write methods call
  // it to begin, commit and end their transactions, and the read methods run their queries through
  // it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR IGNORE, so a row whose id already exists is left
  // untouched and the attempted insert is skipped rather than failing.
  private final EntityInsertionAdapter<ContentTable> __insertionAdapterOfContentTable;

  // Delete adapter that matches rows on id alone, so the other fields of the passed entity play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ContentTable> __deletionAdapterOfContentTable;

  // Update adapter using UPDATE OR ABORT keyed on id. A constraint violation aborts the statement
  // and throws, which rolls back the surrounding transaction because setTransactionSuccessful is
  // then skipped.
  private final EntityDeletionOrUpdateAdapter<ContentTable> __updateAdapterOfContentTable;

  // Upsert adapter that combines a plain INSERT with a plain UPDATE and is used by insertOrUpdate.
  // Unlike the insert adapter, it overwrites an existing row that has the same id.
  private final EntityUpsertionAdapter<ContentTable> __upsertionAdapterOfContentTable;

  // Single converter instance shared by the write adapters and both read queries, so
  // tableExtension values are serialized and parsed by the same object.
  private final LinkedTreeMapConverter __linkedTreeMapConverter = new LinkedTreeMapConverter();

  // Builds all statement adapters up front against the given database. The SQL text and the bind
  // positions in each adapter must stay in step with the content_table columns, because a mismatch
  // shifts values into the wrong columns.
  public ContentTableDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentTable = new EntityInsertionAdapter<ContentTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the placeholder positions used in bind: 1 is id, 2 to 6 are
        // title in de, en, fr, it, ru order, 7 to 11 are frontendTitle, and 12 to 16 are
        // tableExtension. For example, frontendTitle's en value lands at 7 + 1 = 8.
        return "INSERT OR IGNORE INTO `content_table` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`tableExtension_deValue`,`tableExtension_enValue`,`tableExtension_frValue`,`tableExtension_itValue`,`tableExtension_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTable entity) {
        // The id is bound with bindString and has no null branch, so the entity must carry an id
        // before it is written.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        // A null title writes NULL into all five title columns. On reading, a row whose five title
        // columns are all NULL yields a null title, so a title object holding five null values
        // also comes back as null.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            // Each language value is checked separately, so a title with only some translations
            // stores text in those columns and NULL in the missing ones.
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
        // frontendTitle follows the same per-language pattern at positions 7 to 11, five places
        // after the title block.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // tableExtension holds one map per language. The shared converter turns each map into a
        // string, which is bound at positions 12 to 16.
        final LocalizedLinkedTreeMap _tmpTableExtension = entity.getTableExtension();
        if (_tmpTableExtension != null) {
          // The converter's result, not the map itself, decides between NULL and text: if toString
          // returns null for a language, that column is stored as NULL.
          final String _tmp = __linkedTreeMapConverter.toString(_tmpTableExtension.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __linkedTreeMapConverter.toString(_tmpTableExtension.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __linkedTreeMapConverter.toString(_tmpTableExtension.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __linkedTreeMapConverter.toString(_tmpTableExtension.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __linkedTreeMapConverter.toString(_tmpTableExtension.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          // With no tableExtension at all, positions 12 to 16 are still bound explicitly, because
          // the statement expects sixteen values on each run.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfContentTable = new EntityDeletionOrUpdateAdapter<ContentTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is bound. Deleting an entity whose id is not in the table changes
        // nothing and raises no error.
        return "DELETE FROM `content_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTable entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfContentTable = new EntityDeletionOrUpdateAdapter<ContentTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: as the first SET column and again in the WHERE clause at position
        // 17. The row is matched by the entity's id, and its id column is rewritten with that same
        // value.
        return "UPDATE OR ABORT `content_table` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`tableExtension_deValue` = ?,`tableExtension_enValue` = ?,`tableExtension_frValue` = ?,`tableExtension_itValue` = ?,`tableExtension_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTable entity) {
        // Positions 1 to 16 repeat the insert adapter's layout exactly; only position 17 is added,
        // after the sixteen SET values.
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
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedLinkedTreeMap _tmpTableExtension = entity.getTableExtension();
        if (_tmpTableExtension != null) {
          // Update encodes tableExtension through the same converter instance as insert, so a map
          // is stored the same way whichever path wrote it.
          final String _tmp = __linkedTreeMapConverter.toString(_tmpTableExtension.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __linkedTreeMapConverter.toString(_tmpTableExtension.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __linkedTreeMapConverter.toString(_tmpTableExtension.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __linkedTreeMapConverter.toString(_tmpTableExtension.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __linkedTreeMapConverter.toString(_tmpTableExtension.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Binds the WHERE id. For example, updating an entity with id "x" binds "x" at 1 and at
        // 17, giving SET id = "x" ... WHERE id = "x". If no row has that id, the update counts 0.
        statement.bindString(17, entity.getId());
      }
    };
    // Room's upsertion adapter first runs the insert below. When that insert fails on a unique or
    // primary-key conflict, it runs the update below for the same entity instead.
    this.__upsertionAdapterOfContentTable = new EntityUpsertionAdapter<ContentTable>(new EntityInsertionAdapter<ContentTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT keeps the default ABORT handling, so an existing id raises the constraint
        // error the upsertion adapter needs before it switches to the update. The OR IGNORE form
        // used by the insert adapter would hide that conflict.
        return "INSERT INTO `content_table` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`tableExtension_deValue`,`tableExtension_enValue`,`tableExtension_frValue`,`tableExtension_itValue`,`tableExtension_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTable entity) {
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
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // This insert binds the same sixteen values as the ignore-on-conflict insert; the two
        // differ only in their SQL conflict handling.
        final LocalizedLinkedTreeMap _tmpTableExtension = entity.getTableExtension();
        if (_tmpTableExtension != null) {
          final String _tmp = __linkedTreeMapConverter.toString(_tmpTableExtension.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __linkedTreeMapConverter.toString(_tmpTableExtension.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __linkedTreeMapConverter.toString(_tmpTableExtension.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __linkedTreeMapConverter.toString(_tmpTableExtension.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __linkedTreeMapConverter.toString(_tmpTableExtension.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ContentTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on id, reached after the insert above conflicts. Its bind fills
        // positions 1 to 17 exactly as the standalone update adapter does.
        return "UPDATE `content_table` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`tableExtension_deValue` = ?,`tableExtension_enValue` = ?,`tableExtension_frValue` = ?,`tableExtension_itValue` = ?,`tableExtension_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTable entity) {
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
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedLinkedTreeMap _tmpTableExtension = entity.getTableExtension();
        if (_tmpTableExtension != null) {
          final String _tmp = __linkedTreeMapConverter.toString(_tmpTableExtension.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __linkedTreeMapConverter.toString(_tmpTableExtension.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __linkedTreeMapConverter.toString(_tmpTableExtension.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __linkedTreeMapConverter.toString(_tmpTableExtension.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __linkedTreeMapConverter.toString(_tmpTableExtension.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Position 17 feeds the WHERE clause, so the update targets the row whose id caused the
        // insert conflict.
        statement.bindString(17, entity.getId());
      }
    });
  }

  // Inserts the given entities in one transaction and returns their row ids in argument order.
  // Because the adapter ignores conflicts, an entity whose id already exists is skipped and its
  // slot holds -1. Example: inserting a new "a" and an existing "b" gives [row id of a, -1].
  @Override
  public List<Long> insert(@NonNull final ContentTable... obj) {
    // Rejects use from inside a suspending Room transaction before any statement runs or any
    // transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfContentTable.insertAndReturnIdsList(obj);
      // Marking success before returning is what makes endTransaction commit. If the adapter
      // throws, this line is skipped and endTransaction rolls back every insert from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity, inside its own transaction. A missing id is not
  // an error.
  @Override
  public void delete(@NonNull final ContentTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentTable.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the entities by id in one transaction and returns the sum of rows changed. Entities
  // with unknown ids add 0, and an ABORT conflict on any one of them throws and rolls back the
  // whole batch.
  @Override
  public int update(@NonNull final ContentTable... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfContentTable.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch update, with the same transaction and counting rules. An empty list
  // commits with a total of 0.
  @Override
  public int update(final List<? extends ContentTable> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfContentTable.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the entities so that afterwards a row with each id holds that entity's values, whether
  // or not the row existed before. All entities share one transaction, so a failure other than the
  // handled key conflict undoes the whole call.
  @Override
  public void insertOrUpdate(@NonNull final ContentTable... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfContentTable.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend query for one entity by id, resolving to null when no row matches. A null id binds
  // NULL, and id = NULL is never true in SQL, so a null id also resolves to null.
  @Override
  public Object singleContentTable(final String id, final Continuation<? super ContentTable> $completion) {
    final String _sql = "SELECT * FROM content_table WHERE id = ?";
    // The query object comes from Room's shared pool with one argument slot. The finally block
    // below returns it to the pool through release, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Handed to CoroutinesRoom.execute, which cancels the signal when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read is not wrapped in a transaction. Room runs the callable off the
    // caller's thread and resumes the caller with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentTable>() {
      @Override
      @Nullable
      public ContentTable call() throws Exception {
        // The cursor is read in place rather than copied into memory first. The finally block
        // below closes it and releases the pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // makes getColumnIndexOrThrow throw, so these names must match the table and the insert
          // SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfTableExtensionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_deValue");
          final int _cursorIndexOfTableExtensionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_enValue");
          final int _cursorIndexOfTableExtensionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_frValue");
          final int _cursorIndexOfTableExtensionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_itValue");
          final int _cursorIndexOfTableExtensionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_ruValue");
          final ContentTable _result;
          // Only the first row is used. With no row, the method resolves to null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title object is created only if at least one of its five columns holds a value;
            // five NULLs mean no title. Example: de "Haus" with the other four NULL gives a
            // LocalizedString with "Haus" first and four nulls.
            final boolean _tmpTitle_1_isNull = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmpTitle_1_isNull) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              // Each language column is checked for NULL before getString is called, so an absent
              // translation stays null rather than being read as text.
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
              // The constructor order de, en, fr, it, ru must match the column checks above.
              // Swapping two arguments would silently load translations under the wrong language.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle follows the same all-NULL rule as title, whether or not title itself
            // was present.
            final boolean _tmpFrontendTitle_1_isNull = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_1_isNull) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedLinkedTreeMap _tmpTableExtension;
            // The extension is null only if all five tableExtension columns are NULL. Otherwise
            // each language string goes through toMap.
            final boolean _tmpTableExtension_1_isNull = _cursor.isNull(_cursorIndexOfTableExtensionDeValue) && _cursor.isNull(_cursorIndexOfTableExtensionEnValue) && _cursor.isNull(_cursorIndexOfTableExtensionFrValue) && _cursor.isNull(_cursorIndexOfTableExtensionItValue) && _cursor.isNull(_cursorIndexOfTableExtensionRuValue);
            if (_tmpTableExtension_1_isNull) {
              _tmpTableExtension = null;
            } else {
              final LinkedTreeMap<Object, Object> _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTableExtensionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTableExtensionDeValue);
              }
              // toMap is called even when the column was NULL, so the converter alone decides what
              // a missing language becomes in the rebuilt LocalizedLinkedTreeMap.
              _tmpDeValue_2 = __linkedTreeMapConverter.toMap(_tmp);
              final LinkedTreeMap<Object, Object> _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTableExtensionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTableExtensionEnValue);
              }
              _tmpEnValue_2 = __linkedTreeMapConverter.toMap(_tmp_1);
              final LinkedTreeMap<Object, Object> _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTableExtensionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTableExtensionFrValue);
              }
              _tmpFrValue_2 = __linkedTreeMapConverter.toMap(_tmp_2);
              final LinkedTreeMap<Object, Object> _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTableExtensionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTableExtensionItValue);
              }
              _tmpItValue_2 = __linkedTreeMapConverter.toMap(_tmp_3);
              final LinkedTreeMap<Object, Object> _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTableExtensionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTableExtensionRuValue);
              }
              _tmpRuValue_2 = __linkedTreeMapConverter.toMap(_tmp_4);
              _tmpTableExtension = new LocalizedLinkedTreeMap(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // The entity is built empty and filled through setters, with the id taken directly
            // from getString.
            _result = new ContentTable();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setTableExtension(_tmpTableExtension);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both run even
          // if a column lookup or the converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspend query for several ids at once, with one IN placeholder per id, so the SQL text varies
  // with the list size. Rows come back in the order SQLite returns them rather than in the order
  // of ids, and a repeated id still yields its row once.
  @Override
  public Object multipleContentTables(final List<String> ids,
      final Continuation<? super List<ContentTable>> $completion) {
    // The SQL is built per call from Room's string helpers. For three ids it reads SELECT * FROM
    // content_table WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM content_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the IN list holds the only placeholders.
    // The pooled query is acquired with exactly that many slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled from 1 upward in the list's iteration order, matching the order in
    // which appendPlaceholders wrote them.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Follows the same execution path as singleContentTable: no transaction, the callable runs
    // through CoroutinesRoom, and the pooled statement is released when the callable is done.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentTable>>() {
      @Override
      @NonNull
      public List<ContentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfTableExtensionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_deValue");
          final int _cursorIndexOfTableExtensionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_enValue");
          final int _cursorIndexOfTableExtensionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_frValue");
          final int _cursorIndexOfTableExtensionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_itValue");
          final int _cursorIndexOfTableExtensionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tableExtension_ruValue");
          // The list is presized to the cursor's row count. No matching rows gives an empty list
          // rather than null.
          final List<ContentTable> _result = new ArrayList<ContentTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentTable _item_1;
            final LocalizedString _tmpTitle;
            // Row mapping repeats singleContentTable: an all-NULL check per group, a NULL check
            // per column, and the converter for tableExtension.
            final boolean _tmpTitle_1_isNull = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmpTitle_1_isNull) {
              _tmpTitle = null;
            } else {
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
            }
            final LocalizedString _tmpFrontendTitle;
            final boolean _tmpFrontendTitle_1_isNull = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_1_isNull) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedLinkedTreeMap _tmpTableExtension;
            final boolean _tmpTableExtension_1_isNull = _cursor.isNull(_cursorIndexOfTableExtensionDeValue) && _cursor.isNull(_cursorIndexOfTableExtensionEnValue) && _cursor.isNull(_cursorIndexOfTableExtensionFrValue) && _cursor.isNull(_cursorIndexOfTableExtensionItValue) && _cursor.isNull(_cursorIndexOfTableExtensionRuValue);
            if (_tmpTableExtension_1_isNull) {
              _tmpTableExtension = null;
            } else {
              final LinkedTreeMap<Object, Object> _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTableExtensionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTableExtensionDeValue);
              }
              _tmpDeValue_2 = __linkedTreeMapConverter.toMap(_tmp);
              final LinkedTreeMap<Object, Object> _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTableExtensionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTableExtensionEnValue);
              }
              _tmpEnValue_2 = __linkedTreeMapConverter.toMap(_tmp_1);
              final LinkedTreeMap<Object, Object> _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTableExtensionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTableExtensionFrValue);
              }
              _tmpFrValue_2 = __linkedTreeMapConverter.toMap(_tmp_2);
              final LinkedTreeMap<Object, Object> _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTableExtensionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTableExtensionItValue);
              }
              _tmpItValue_2 = __linkedTreeMapConverter.toMap(_tmp_3);
              final LinkedTreeMap<Object, Object> _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTableExtensionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTableExtensionRuValue);
              }
              _tmpRuValue_2 = __linkedTreeMapConverter.toMap(_tmp_4);
              _tmpTableExtension = new LocalizedLinkedTreeMap(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // A fresh ContentTable is created for each row and appended, so the list holds one
            // entity per returned row.
            _item_1 = new ContentTable();
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            _item_1.setTitle(_tmpTitle);
            _item_1.setFrontendTitle(_tmpFrontendTitle);
            _item_1.setTableExtension(_tmpTableExtension);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, using one DELETE ... IN statement; ids that are not
  // present are ignored. The statement is compiled and bound before the transaction begins, and
  // the row count from executeUpdateDelete is discarded.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM content_table WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this call, since its placeholder count depends on the set
    // size. Example: a set of two ids gives DELETE FROM content_table WHERE id IN (?,?).
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Set iteration order decides which id goes to which placeholder. The result does not depend
    // on that order, because IN only tests membership.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so the delete commits only once setTransactionSuccessful has
      // run. A thrown error leaves the rows in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters for the database to supply, since the LinkedTreeMapConverter used
  // here is constructed directly by this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
