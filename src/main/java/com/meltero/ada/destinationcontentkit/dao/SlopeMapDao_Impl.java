/*
 * Stores SlopeMap entities in the slopeMap table, which has four text columns: id, title,
 * frontendTitle and url. The constructor builds one statement adapter for each write style:
 * insert-or-ignore, delete by id, update by id, and an insert-then-update pair for upsert. Each
 * public write method runs its adapter inside a transaction on the shared RoomDatabase, so a
 * failure rolls back the whole batch. The one read, singleSlopeMap, runs as a suspending query and
 * maps at most one cursor row back to an entity, or to null. Bulk deletion by id builds its IN
 * list at call time.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SlopeMapDao_Impl extends SlopeMapDao {
  // Every adapter and query runs on this database, and every transaction here is begun and ended
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SlopeMap> __insertionAdapterOfSlopeMap;

  private final EntityDeletionOrUpdateAdapter<SlopeMap> __deletionAdapterOfSlopeMap;

  private final EntityDeletionOrUpdateAdapter<SlopeMap> __updateAdapterOfSlopeMap;

  private final EntityUpsertionAdapter<SlopeMap> __upsertionAdapterOfSlopeMap;

  // All four adapters are built once, bound to the same database, and reused by every call; their
  // SQL column order and bind positions must stay in step.
  public SlopeMapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE means an id already in the table leaves the stored row untouched, and that
    // entity's returned row id is -1 instead of an error.
    this.__insertionAdapterOfSlopeMap = new EntityInsertionAdapter<SlopeMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `slopeMap` (`id`,`title`,`frontendTitle`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlopeMap entity) {
        // The id goes through bindString, which throws IllegalArgumentException on null, so every
        // written SlopeMap needs an id; the other three fields fall back to SQL NULL when absent.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
      }
    };
    // Deletion binds only the primary key, so the entity's other fields play no part in which row
    // goes.
    this.__deletionAdapterOfSlopeMap = new EntityDeletionOrUpdateAdapter<SlopeMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `slopeMap` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlopeMap entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Binds five parameters: the four SET values, then the id again at position 5 for the WHERE
    // clause. An entity can therefore change only the row that already carries its id, and the id
    // itself is rewritten to the same value.
    this.__updateAdapterOfSlopeMap = new EntityDeletionOrUpdateAdapter<SlopeMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `slopeMap` SET `id` = ?,`title` = ?,`frontendTitle` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlopeMap entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindString(5, entity.getId());
      }
    };
    // The upsert adapter pairs a plain INSERT, with no OR IGNORE so a duplicate id raises a
    // constraint error, with an UPDATE. Room's EntityUpsertionAdapter tries the insert first and
    // runs the update for an entity only when that insert fails on a unique or primary-key
    // conflict.
    this.__upsertionAdapterOfSlopeMap = new EntityUpsertionAdapter<SlopeMap>(new EntityInsertionAdapter<SlopeMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `slopeMap` (`id`,`title`,`frontendTitle`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlopeMap entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SlopeMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `slopeMap` SET `id` = ?,`title` = ?,`frontendTitle` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlopeMap entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindString(5, entity.getId());
      }
    });
  }

  // Blocking insert: the assertion rejects a call made inside a suspending transaction, and the
  // begin/try/finally frame makes the whole varargs batch commit or roll back together. The result
  // holds one SQLite row id per entity, in argument order.
  @Override
  public List<Long> insert(final SlopeMap... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSlopeMap.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity; an id with no row deletes nothing and raises no
  // error.
  @Override
  public void delete(final SlopeMap entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSlopeMap.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SlopeMap... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the affected-row counts, so only
      // entities whose id matched are counted; three entities of which two ids are stored return
      // 2.
      _total += __updateAdapterOfSlopeMap.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a list; an empty list runs no statement and returns 0.
  @Override
  public int update(final List<? extends SlopeMap> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSlopeMap.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SlopeMap... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its id is already stored. With ids A (new) and B
      // (stored), A is inserted and B's columns are overwritten, both in one transaction.
      __upsertionAdapterOfSlopeMap.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup. The pooled query is bound here, then CoroutinesRoom.execute runs the
  // callable off the caller's thread, with a cancellation signal that aborts the SQL if the
  // coroutine is cancelled. The Object return is the suspend result.
  @Override
  public Object singleSlopeMap(final String id, final Continuation<? super SlopeMap> $completion) {
    final String _sql = "SELECT * FROM slopeMap WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SlopeMap>() {
      @Override
      @Nullable
      public SlopeMap call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read, so SELECT * column
          // order does not matter; a missing column throws instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final SlopeMap _result;
          // Only the first row is read, and no row yields null; id is the lookup key, so at most
          // one row is expected.
          if (_cursor.moveToFirst()) {
            _result = new SlopeMap();
            final String _tmpId;
            // Read without a null check, because every write path binds id as a non-null string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
              _tmpFrontendTitle = null;
            } else {
              _tmpFrontendTitle = _cursor.getString(_cursorIndexOfFrontendTitle);
            }
            _result.setFrontendTitle(_tmpFrontendTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws; after
          // release the query object must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the statement per call, because the placeholder count equals the set size: ids {a, b,
  // c} give DELETE FROM slopeMap WHERE id IN (?,?,?), bound in the set's iteration order. An empty
  // set yields IN (), which SQLite treats as matching nothing.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM slopeMap WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiling and binding happen before the transaction opens; only the execution is wrapped, so
    // a failing delete is rolled back.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because this DAO binds only plain strings and needs no provided type converter
  // instances.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
