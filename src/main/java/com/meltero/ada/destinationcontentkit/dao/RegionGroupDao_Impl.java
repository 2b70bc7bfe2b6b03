/*
 * Stores RegionGroup entities in the SQLite table regionGroup through Room adapters, and reads a
 * single row back by id. The constructor builds four adapter fields on one shared database: an
 * insert that skips conflicting rows, a delete by id, an update that aborts on conflict, and an
 * upsert that pairs a plain insert with a fallback update. Each write method wraps its adapter or
 * statement in a transaction on that database. The lookup by id runs as a coroutine. The title is
 * flattened into five columns, title_deValue through title_ruValue, which the bind code fills and
 * the read path reassembles into a LocalizedString.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionGroupDao_Impl extends RegionGroupDao {
  // Every adapter, compiled statement and query runs against this database, and every write begins
  // and ends its transaction on it.
  private final RoomDatabase __db;

  // Backs insert(). Because the statement uses INSERT OR IGNORE, a row that hits a constraint
  // conflict is skipped instead of raising an error.
  private final EntityInsertionAdapter<RegionGroup> __insertionAdapterOfRegionGroup;

  // Backs delete(RegionGroup). It matches on id alone, so the other fields of the passed entity
  // play no part.
  private final EntityDeletionOrUpdateAdapter<RegionGroup> __deletionAdapterOfRegionGroup;

  // Backs both update overloads. With OR ABORT, a constraint conflict raises an exception, and the
  // caller's transaction then ends without being marked successful.
  private final EntityDeletionOrUpdateAdapter<RegionGroup> __updateAdapterOfRegionGroup;

  // Backs insertOrUpdate(). Room's upsert runs the inner insert first and falls back to the inner
  // update when that insert fails on a unique-constraint conflict.
  private final EntityUpsertionAdapter<RegionGroup> __upsertionAdapterOfRegionGroup;

  public RegionGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionGroup = new EntityInsertionAdapter<RegionGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders line up with bind indexes 1 to 7 below, and the column order here
        // must stay in step with them.
        return "INSERT OR IGNORE INTO `regionGroup` (`id`,`locale`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroup entity) {
        // The id is bound with no null check, so each entity passed to a write needs a non-null
        // id.
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        // A null title becomes five NULL columns. Otherwise each language value is bound on its
        // own; for example, a title with only enValue set fills index 4 and leaves 3, 5, 6 and 7
        // NULL.
        final LocalizedString _localizedString = entity.getTitle();
        if (_localizedString != null) {
          if (_localizedString.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _localizedString.getDeValue());
          }
          if (_localizedString.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _localizedString.getEnValue());
          }
          if (_localizedString.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _localizedString.getFrValue());
          }
          if (_localizedString.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localizedString.getItValue());
          }
          if (_localizedString.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localizedString.getRuValue());
          }
        } else {
          // The read path turns five NULL title columns back into a null title. A LocalizedString
          // whose five values are all null therefore also reads back as null, not as an empty
          // object.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfRegionGroup = new EntityDeletionOrUpdateAdapter<RegionGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound here, so a row is removed whenever its id matches, whatever its
        // other columns hold.
        return "DELETE FROM `regionGroup` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroup entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRegionGroup = new EntityDeletionOrUpdateAdapter<RegionGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 set the columns and placeholder 8 selects the row. Both get the
        // entity's id, so an update rewrites the other columns but cannot change a row's key.
        return "UPDATE OR ABORT `regionGroup` SET `id` = ?,`locale` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        final LocalizedString _localizedString = entity.getTitle();
        if (_localizedString != null) {
          if (_localizedString.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _localizedString.getDeValue());
          }
          if (_localizedString.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _localizedString.getEnValue());
          }
          if (_localizedString.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _localizedString.getFrValue());
          }
          if (_localizedString.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localizedString.getItValue());
          }
          if (_localizedString.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localizedString.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The WHERE id takes the same value as the SET id. An entity with no matching row changes
        // nothing and adds 0 to the count.
        statement.bindString(8, entity.getId());
      }
    };
    // This insert has no OR IGNORE, so a conflicting id raises the constraint exception that the
    // upsert adapter needs in order to switch to the update below.
    this.__upsertionAdapterOfRegionGroup = new EntityUpsertionAdapter<RegionGroup>(new EntityInsertionAdapter<RegionGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `regionGroup` (`id`,`locale`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        final LocalizedString _localizedString = entity.getTitle();
        if (_localizedString != null) {
          if (_localizedString.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _localizedString.getDeValue());
          }
          if (_localizedString.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _localizedString.getEnValue());
          }
          if (_localizedString.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _localizedString.getFrValue());
          }
          if (_localizedString.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localizedString.getItValue());
          }
          if (_localizedString.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localizedString.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RegionGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback update for upsert. It is a plain UPDATE, without the OR ABORT clause that
        // the standalone update adapter uses.
        return "UPDATE `regionGroup` SET `id` = ?,`locale` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        final LocalizedString _localizedString = entity.getTitle();
        if (_localizedString != null) {
          if (_localizedString.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _localizedString.getDeValue());
          }
          if (_localizedString.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _localizedString.getEnValue());
          }
          if (_localizedString.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _localizedString.getFrValue());
          }
          if (_localizedString.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localizedString.getItValue());
          }
          if (_localizedString.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localizedString.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        statement.bindString(8, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final RegionGroup... entities) {
    // Throws if this blocking call is made from inside a coroutine-based transaction on this
    // thread; every write method repeats this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. An entity skipped by OR IGNORE yields
      // -1; for example, insert(a, b), where b's id already exists, gives [rowIdOfA, -1].
      final List<Long> _result = __insertionAdapterOfRegionGroup.insertAndReturnIdsList(entities);
      // Reached only if the adapter did not throw. Otherwise endTransaction in the finally block
      // rolls back, and none of the passed entities are kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RegionGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting an entity whose id is not stored finishes
      // without any signal.
      __deletionAdapterOfRegionGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RegionGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed across all entities. For example, three entities
      // of which two have stored rows return 2.
      final int _total = __updateAdapterOfRegionGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RegionGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, for a List. All its entities are updated in one transaction,
      // so an abort on any of them rolls back the whole batch.
      final int _total = __updateAdapterOfRegionGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RegionGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is upserted inside one transaction, so a failure in any entity leaves none
      // of them written.
      __upsertionAdapterOfRegionGroup.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleRegionGroup(final String id,
      final Continuation<? super RegionGroup> $completion) {
    final String _sql = "SELECT * FROM regionGroup WHERE id = ?";
    // The query object comes from Room's shared pool and must be released once. The finally block
    // inside call() does this after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets cancellation of the calling coroutine interrupt a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction, and the result reaches the caller
    // through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegionGroup>() {
      @Override
      @Nullable
      public RegionGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks any of these seven columns, so
          // the SELECT * result must include them all.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final RegionGroup _result;
          // Only the first row is mapped. When no row matches the id, the method returns null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title object is built only if at least one of the five language columns is
            // non-NULL; this mirrors how the write paths store a null title.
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
            // The entity is built with its no-arg constructor and then filled through setters, so
            // those setters must remain available.
            _result = new RegionGroup();
            final String _tmpId;
            // The id is read without a NULL check, unlike locale and the title columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and exception, closing the cursor and returning the query to the
          // pool; _statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per element. For example, a set of three ids gives
  // "DELETE FROM regionGroup WHERE id IN (?,?,?)". The SQL therefore varies with the set size and
  // is compiled on each call.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM regionGroup WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      // Placeholders start at index 1 and are filled in the set's iteration order. That order does
      // not change which rows an IN list matches.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so ids that are not stored are silently ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because every column here is read and written as a plain string with no
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
