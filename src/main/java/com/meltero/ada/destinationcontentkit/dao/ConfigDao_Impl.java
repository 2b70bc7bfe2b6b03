/*
 * Persists Config rows in the config table of a Room database and reads them back. Each row has a
 * string id plus a nullable title, androidBuildVersion and generalConfig. The constructor prepares
 * an ignore-on-conflict insert, a delete by id, an abort-on-conflict update, and an upsert that
 * pairs a plain insert with a plain update. The blocking write methods wrap their adapter in a
 * transaction. single, all and belowVersion take a Continuation and run their query through
 * CoroutinesRoom, mapping cursor columns onto a new Config through its setters and turning SQL
 * NULL into null for the three nullable fields.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Config;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl extends ConfigDao {
  // Database that every adapter and query runs against, and the source of the transaction wrapped
  // around each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  // Upsert adapter built from the plain insert and plain update prepared at the end of the
  // constructor.
  private final EntityUpsertionAdapter<Config> __upsertionAdapterOfConfig;

  public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes inserting a Config whose row would conflict a silent no-op, so insert
        // reports -1 for that entity instead of throwing.
        return "INSERT OR IGNORE INTO `config` (`id`,`title`,`androidBuildVersion`,`generalConfig`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Config entity) {
        // id is always bound as a non-null string. Each of the other three fields binds NULL when
        // its getter returns null, so a missing value is stored as SQL NULL rather than a default.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAndroidBuildVersion() == null) {
          statement.bindNull(3);
        } else {
          // androidBuildVersion is a boxed Double, unboxed only after the null check, so a null
          // version never reaches bindDouble.
          statement.bindDouble(3, entity.getAndroidBuildVersion());
        }
        if (entity.getGeneralConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeneralConfig());
        }
      }
    };
    this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the other fields of the passed Config do not affect which row is
        // deleted.
        return "DELETE FROM `config` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Config entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is both written by SET and used in WHERE through placeholder 5, so an update rewrites
        // the row with that id but cannot change the id itself; OR ABORT cancels the statement on
        // a constraint conflict.
        return "UPDATE OR ABORT `config` SET `id` = ?,`title` = ?,`androidBuildVersion` = ?,`generalConfig` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Config entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAndroidBuildVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAndroidBuildVersion());
        }
        if (entity.getGeneralConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeneralConfig());
        }
        // Placeholder 5 feeds the WHERE clause and must hold the same id as placeholder 1.
        statement.bindString(5, entity.getId());
      }
    };
    // Room tries this plain INSERT first and, when it fails on a key conflict, applies the UPDATE
    // below to the same Config, so insertOrUpdate refreshes an existing id instead of skipping it.
    this.__upsertionAdapterOfConfig = new EntityUpsertionAdapter<Config>(new EntityInsertionAdapter<Config>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `config` (`id`,`title`,`androidBuildVersion`,`generalConfig`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Config entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAndroidBuildVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAndroidBuildVersion());
        }
        if (entity.getGeneralConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeneralConfig());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `config` SET `id` = ?,`title` = ?,`androidBuildVersion` = ?,`generalConfig` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Config entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAndroidBuildVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAndroidBuildVersion());
        }
        if (entity.getGeneralConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeneralConfig());
        }
        statement.bindString(5, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final Config... entities) {
    // Blocking call, and assertNotSuspendingTransaction rejects it when a suspending transaction
    // is active. The returned row ids follow argument order, with -1 for each Config that OR
    // IGNORE skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConfig.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Config entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id with no row changes nothing and raises no error.
      __deletionAdapterOfConfig.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Config... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is the number of rows changed across all entities. For example, updating two
      // Configs where only one id exists returns 1.
      _total += __updateAdapterOfConfig.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Config> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfConfig.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Config... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are upserted in one transaction, so an exception other than the handled key
      // conflict rolls back every row in the call.
      __upsertionAdapterOfConfig.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object single(final String id, final Continuation<? super Config> $completion) {
    final String _sql = "SELECT * FROM config WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since id = NULL is never true in SQL, the query finds no row
    // and the method yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the lookup through Room's coroutine executor without a transaction, and the
    // cancellation signal lets a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Config>() {
      @Override
      @Nullable
      public Config call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before any row is read, and
          // getColumnIndexOrThrow throws if the result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAndroidBuildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidBuildVersion");
          final int _cursorIndexOfGeneralConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "generalConfig");
          final Config _result;
          // Only the first row is mapped, and an empty result leaves the result null.
          if (_cursor.moveToFirst()) {
            _result = new Config();
            final String _tmpId;
            // id is read without a null check, which matches its non-null binding on every write
            // path above.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Double _tmpAndroidBuildVersion;
            if (_cursor.isNull(_cursorIndexOfAndroidBuildVersion)) {
              _tmpAndroidBuildVersion = null;
            } else {
              // The isNull check keeps a missing version as null instead of whatever getDouble
              // yields for a NULL cell.
              _tmpAndroidBuildVersion = _cursor.getDouble(_cursorIndexOfAndroidBuildVersion);
            }
            _result.setAndroidBuildVersion(_tmpAndroidBuildVersion);
            final String _tmpGeneralConfig;
            if (_cursor.isNull(_cursorIndexOfGeneralConfig)) {
              _tmpGeneralConfig = null;
            } else {
              _tmpGeneralConfig = _cursor.getString(_cursorIndexOfGeneralConfig);
            }
            _result.setGeneralConfig(_tmpGeneralConfig);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the pooled query object, so the statement is not touched again after
          // the callable ends.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object all(final Continuation<? super List<Config>> $completion) {
    final String _sql = "SELECT * FROM config";
    // Takes no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Config>>() {
      @Override
      @NonNull
      public List<Config> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAndroidBuildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidBuildVersion");
          final int _cursorIndexOfGeneralConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "generalConfig");
          // The list is presized from the cursor's row count, and an empty table yields an empty
          // list rather than null.
          final List<Config> _result = new ArrayList<Config>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Config _item;
            _item = new Config();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Double _tmpAndroidBuildVersion;
            if (_cursor.isNull(_cursorIndexOfAndroidBuildVersion)) {
              _tmpAndroidBuildVersion = null;
            } else {
              _tmpAndroidBuildVersion = _cursor.getDouble(_cursorIndexOfAndroidBuildVersion);
            }
            _item.setAndroidBuildVersion(_tmpAndroidBuildVersion);
            final String _tmpGeneralConfig;
            if (_cursor.isNull(_cursorIndexOfGeneralConfig)) {
              _tmpGeneralConfig = null;
            } else {
              _tmpGeneralConfig = _cursor.getString(_cursorIndexOfGeneralConfig);
            }
            _item.setGeneralConfig(_tmpGeneralConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object belowVersion(final double version, final Continuation<? super List<Config>> $completion) {
    // The comparison is strict, and rows whose androidBuildVersion is NULL never match. With
    // version 2.0, a row at 1.5 is returned, while rows at 2.0 or with no version are not.
    final String _sql = "SELECT * FROM config WHERE androidBuildVersion < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, version);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Config>>() {
      @Override
      @NonNull
      public List<Config> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAndroidBuildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidBuildVersion");
          final int _cursorIndexOfGeneralConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "generalConfig");
          // Each row becomes a new Config with the same null handling as single, and rows keep the
          // order in which the query returns them.
          final List<Config> _result = new ArrayList<Config>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Config _item;
            _item = new Config();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Double _tmpAndroidBuildVersion;
            if (_cursor.isNull(_cursorIndexOfAndroidBuildVersion)) {
              _tmpAndroidBuildVersion = null;
            } else {
              _tmpAndroidBuildVersion = _cursor.getDouble(_cursorIndexOfAndroidBuildVersion);
            }
            _item.setAndroidBuildVersion(_tmpAndroidBuildVersion);
            final String _tmpGeneralConfig;
            if (_cursor.isNull(_cursorIndexOfGeneralConfig)) {
              _tmpGeneralConfig = null;
            } else {
              _tmpGeneralConfig = _cursor.getString(_cursorIndexOfGeneralConfig);
            }
            _item.setGeneralConfig(_tmpGeneralConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per id, so a set of two ids gives IN (?,?), with the ids bound
    // from index 1 in the set's iteration order.
    _stringBuilder.append("DELETE FROM config WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts, and only its execution
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An empty list, because every column is read and written as a string or a double, so no type
  // converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
