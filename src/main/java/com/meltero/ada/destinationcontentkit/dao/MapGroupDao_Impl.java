/*
 * Implements MapGroupDao with Room for the `map_group` table, where each row holds an id and five
 * nullable title columns taken from one LocalizedString. The constructor builds four statement
 * adapters once, and the public write methods share them: insert skips conflicting rows, update
 * aborts on a conflict, and upsert tries a plain insert and falls back to an update. Each
 * synchronous write checks that it is not inside a suspending transaction, then runs inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so an exception leaves nothing
 * committed. The single-row read runs as a coroutine through CoroutinesRoom and rebuilds the
 * nested title from the five columns.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapGroupDao_Impl extends MapGroupDao {
  // The database that every adapter and query is compiled against, and the source of the
  // transaction calls each write method makes.
  private final RoomDatabase __db;

  // Insert adapter; because of OR IGNORE, a row that would break a table constraint is skipped and
  // the stored row is left as it was.
  private final EntityInsertionAdapter<MapGroup> __insertionAdapterOfMapGroup;

  // Delete adapter that matches rows by id alone, so the entity's title values play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<MapGroup> __deletionAdapterOfMapGroup;

  // Update adapter that rewrites all six columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<MapGroup> __updateAdapterOfMapGroup;

  // Upsert adapter made of a plain INSERT and a plain UPDATE; Room runs the insert and, when it
  // fails on a unique constraint, runs the update for that same entity.
  private final EntityUpsertionAdapter<MapGroup> __upsertionAdapterOfMapGroup;

  public MapGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapGroup = new EntityInsertionAdapter<MapGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes: 1 is id, and 2 to 6 are the de, en, fr, it
        // and ru title values.
        return "INSERT OR IGNORE INTO `map_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroup entity) {
        // The id is bound with bindString and has no null branch, so every entity passed in needs
        // a non-null id.
        statement.bindString(1, entity.getId());
        final LocalizedString _title = entity.getTitle();
        // Each language is bound separately, so a title with only some values set stores NULL in
        // the missing columns and text in the rest.
        if (_title != null) {
          if (_title.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _title.getDeValue());
          }
          if (_title.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _title.getEnValue());
          }
          if (_title.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _title.getFrValue());
          }
          if (_title.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _title.getItValue());
          }
          if (_title.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _title.getRuValue());
          }
        } else {
          // A null title becomes five NULL columns, which is the same state the read path turns
          // back into a null title.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfMapGroup = new EntityDeletionOrUpdateAdapter<MapGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroup entity) {
        // Only the key is bound, which is the single placeholder in the DELETE.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMapGroup = new EntityDeletionOrUpdateAdapter<MapGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw out of handleMultiple, and endTransaction
        // then discards every change made by the batch.
        return "UPDATE OR ABORT `map_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroup entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _title = entity.getTitle();
        if (_title != null) {
          if (_title.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _title.getDeValue());
          }
          if (_title.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _title.getEnValue());
          }
          if (_title.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _title.getFrValue());
          }
          if (_title.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _title.getItValue());
          }
          if (_title.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _title.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // The seventh placeholder is the WHERE id; it gets the same id as index 1, so the SET
        // leaves the key unchanged and only the title columns change.
        statement.bindString(7, entity.getId());
      }
    };
    this.__upsertionAdapterOfMapGroup = new EntityUpsertionAdapter<MapGroup>(new EntityInsertionAdapter<MapGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, so a duplicate id raises the constraint error that
        // the upsert adapter catches before it runs the update below.
        return "INSERT INTO `map_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroup entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _title = entity.getTitle();
        if (_title != null) {
          if (_title.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _title.getDeValue());
          }
          if (_title.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _title.getEnValue());
          }
          if (_title.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _title.getFrValue());
          }
          if (_title.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _title.getItValue());
          }
          if (_title.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _title.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MapGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, reached only for entities whose insert hit a conflict; it uses the same
        // bind layout as the update adapter.
        return "UPDATE `map_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroup entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _title = entity.getTitle();
        if (_title != null) {
          if (_title.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _title.getDeValue());
          }
          if (_title.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _title.getEnValue());
          }
          if (_title.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _title.getFrValue());
          }
          if (_title.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _title.getItValue());
          }
          if (_title.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _title.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final MapGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, and the list holds one row id per entity in
      // argument order.
      final List<Long> _result = __insertionAdapterOfMapGroup.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfMapGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MapGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed, so an entity with no stored row adds 0; for
      // example, three entities with two of them stored give 2.
      final int _result = __updateAdapterOfMapGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends MapGroup> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, applied to a list.
      final int _result = __updateAdapterOfMapGroup.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MapGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is handled on its own, so one batch can hold both new and existing ids.
      __upsertionAdapterOfMapGroup.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is a suspend function seen from Java: the returned Object is the coroutine result or
  // suspension marker, and the MapGroup or null is delivered through the continuation.
  @Override
  public Object singleMapGroup(final String id,
      final Continuation<? super MapGroup> $completion) {
    final String _sql = "SELECT * FROM map_group WHERE id = ?";
    // The pooled query object is released in the finally below after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The cancellation signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapGroup>() {
      @Override
      @Nullable
      public MapGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up every column index first makes a missing column throw before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final MapGroup _result;
          // Only the first row is read; when no row matches, the result is null and not an empty
          // MapGroup.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five columns are NULL; a row with just title_enValue
            // set yields a LocalizedString with that value and four nulls.
            final boolean _tmp = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (!_tmp) {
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
            _result = new MapGroup();
            final String _tmpId;
            // The id is read without a null check, which matches the write side always binding id
            // as a string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds `IN (...)` with one placeholder per element; a set of three ids gives `IN (?,?,?)`, and
  // the ids are bound from index 1 in the set's iteration order.
  @Override
  public void delete(final Set<java.lang.String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_group WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts, and only its execution
    // runs inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; ids with no row are ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room calls this to find which type converters this DAO depends on, and here it needs none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
