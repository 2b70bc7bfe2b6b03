/*
 * Maps MapProvider objects to and from rows of the map_provider table, which are keyed by the
 * string id column. The constructor prepares one Room adapter for each write style: an insert that
 * skips conflicting rows, a delete by id, an update by id, and an upsert that pairs a plain insert
 * with an update. The public write methods run these adapters inside a database transaction that
 * commits only when the write returns normally. The lookup by id runs as a suspending coroutine
 * query, while the other methods block. Every column except id may be null and is bound or read as
 * SQL NULL.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapProvider;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapProviderDao_Impl extends MapProviderDao {
  // Shared database handle; every adapter and query below runs against it and uses its
  // transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapProvider> __insertionAdapterOfMapProvider;

  private final EntityDeletionOrUpdateAdapter<MapProvider> __deletionAdapterOfMapProvider;

  private final EntityDeletionOrUpdateAdapter<MapProvider> __updateAdapterOfMapProvider;

  private final EntityUpsertionAdapter<MapProvider> __upsertionAdapterOfMapProvider;

  public MapProviderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert; because of OR IGNORE, a row that would violate a constraint is skipped, and
    // its slot in the returned list is -1 instead of a row id.
    this.__insertionAdapterOfMapProvider = new EntityInsertionAdapter<MapProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `map_provider` (`id`,`title`,`mapProvider`,`mapUrl`,`clientId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapProvider entity) {
        // Columns bind in placeholder order; id is bound with no null check, so every entity
        // passed here needs a non-null id, while the four other columns bind SQL NULL when unset.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapProvider());
        }
        if (entity.getMapUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMapUrl());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClientId());
        }
      }
    };
    // Matches rows by id alone, so no field other than the id affects which row is removed.
    this.__deletionAdapterOfMapProvider = new EntityDeletionOrUpdateAdapter<MapProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_provider` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapProvider entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMapProvider = new EntityDeletionOrUpdateAdapter<MapProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement's change and raise an error.
        return "UPDATE OR ABORT `map_provider` SET `id` = ?,`title` = ?,`mapProvider` = ?,`mapUrl` = ?,`clientId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapProvider entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapProvider());
        }
        if (entity.getMapUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMapUrl());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClientId());
        }
        // Position 6 repeats the id as the WHERE key, so the row is found by its current id and
        // the SET writes that same id back unchanged.
        statement.bindString(6, entity.getId());
      }
    };
    // Room's upsert tries this plain INSERT first and, on a unique-constraint conflict, runs the
    // paired UPDATE instead, so a conflicting row is overwritten rather than skipped as with the
    // OR IGNORE adapter.
    this.__upsertionAdapterOfMapProvider = new EntityUpsertionAdapter<MapProvider>(new EntityInsertionAdapter<MapProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `map_provider` (`id`,`title`,`mapProvider`,`mapUrl`,`clientId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapProvider entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapProvider());
        }
        if (entity.getMapUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMapUrl());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClientId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MapProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This update instance is used only as the upsert's fallback; the separate update methods
        // use the OR ABORT adapter.
        return "UPDATE `map_provider` SET `id` = ?,`title` = ?,`mapProvider` = ?,`mapUrl` = ?,`clientId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapProvider entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapProvider());
        }
        if (entity.getMapUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMapUrl());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClientId());
        }
        statement.bindString(6, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final MapProvider... mapProvider) {
    // Fails fast when called from within a suspending (coroutine) transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; an empty array gives an empty list.
      final List<Long> _result = __insertionAdapterOfMapProvider.insertAndReturnIdsList(mapProvider);
      // Without this mark, endTransaction in the finally block rolls back every insert from the
      // call, for example when one entity throws partway through the array.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapProvider mapProvider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id equals the entity's id; an id with no row is not an error and
      // changes nothing.
      __deletionAdapterOfMapProvider.handle(mapProvider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MapProvider... mapProvider) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed across all entities, so an entity whose id matches no
      // stored row adds 0 to the count.
      _result += __updateAdapterOfMapProvider.handleMultiple(mapProvider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Reached only after endTransaction has committed; an exception skips the return entirely.
    return _result;
  }

  // Same as the varargs update, taking a list instead.
  @Override
  public int update(final List<? extends MapProvider> mapProvider) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfMapProvider.handleMultiple(mapProvider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void insertOrUpdate(final MapProvider... mapProvider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts the entities in order within one transaction, so a failure on any of them rolls
      // back the ones already written.
      __upsertionAdapterOfMapProvider.upsert(mapProvider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id; the result reaches the caller through the continuation and is null
  // when no row has that id.
  @Override
  public Object singleMapProvider(final String id,
      final Continuation<? super MapProvider> $completion) {
    final String _sql = "SELECT * FROM map_provider WHERE id = ?";
    // Takes a query object from Room's shared pool with one argument slot; the finally block below
    // releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps the read outside a transaction; the callable runs on Room's query dispatcher
    // rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapProvider>() {
      @Override
      @Nullable
      public MapProvider call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read, and throw if the
          // result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMapProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "mapProvider");
          final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final MapProvider _result;
          // Only the first row is read; when nothing matches, the method yields null.
          if (_cursor.moveToFirst()) {
            _result = new MapProvider();
            final String _tmpId;
            // id is read with no null check, unlike the other columns, which matches how it is
            // bound on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpMapProvider;
            if (_cursor.isNull(_cursorIndexOfMapProvider)) {
              _tmpMapProvider = null;
            } else {
              _tmpMapProvider = _cursor.getString(_cursorIndexOfMapProvider);
            }
            _result.setMapProvider(_tmpMapProvider);
            final String _tmpMapUrl;
            if (_cursor.isNull(_cursorIndexOfMapUrl)) {
              _tmpMapUrl = null;
            } else {
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            }
            _result.setMapUrl(_tmpMapUrl);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _result.setClientId(_tmpClientId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in the set in a single statement, which is built at run time
  // because the number of placeholders depends on the set size.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_provider WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Adds one ? per element, comma-separated; a set of three ids gives "DELETE FROM map_provider
    // WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order starting at index 1, so each id fills exactly one
    // placeholder; that order does not change which rows match.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column is stored as plain text, so no type converters are
  // required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
