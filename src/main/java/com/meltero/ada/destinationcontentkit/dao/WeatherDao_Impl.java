/*
 * Stores and reads Weather rows in the SQLite `weather` table through Room, with one column per
 * field and the Location split into `latitude` and `longitude` columns. The constructor builds
 * statement adapters, all bound to the same database, for insert, delete-by-id, update and upsert.
 * Each blocking write method wraps one adapter call, or one hand-built statement, in its own
 * transaction, so a failure part-way rolls back the whole call. singleWeather runs a query on a
 * coroutine and rebuilds one Weather from the cursor, including its Location.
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
import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl extends WeatherDao {
  // Shared by every adapter and method; each write begins and ends its transaction on this same
  // instance.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity whose key already exists in the table is skipped instead
  // of failing the batch.
  private final EntityInsertionAdapter<Weather> __insertionAdapterOfWeather;

  private final EntityDeletionOrUpdateAdapter<Weather> __deletionAdapterOfWeather;

  private final EntityDeletionOrUpdateAdapter<Weather> __updateAdapterOfWeather;

  private final EntityUpsertionAdapter<Weather> __upsertionAdapterOfWeather;

  // All adapters are created here once and reused for every call; each compiles its SQL from
  // createQuery.
  public WeatherDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeather = new EntityInsertionAdapter<Weather>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind indexes below follow this column order: 1 id, 2 title, 3 regionName, 4
        // weatherUrl, 5 latitude, 6 longitude.
        return "INSERT OR IGNORE INTO `weather` (`id`,`title`,`regionName`,`weatherUrl`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Weather entity) {
        // The id is bound with no null check, unlike the other text columns, so every entity
        // passed in must carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getRegionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegionName());
        }
        if (entity.getWeatherUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeatherUrl());
        }
        // A null Location writes NULL into both coordinate columns; otherwise both doubles are
        // written, so the pair is always stored together.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(5, _tmpLocation.getLatitude());
          statement.bindDouble(6, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfWeather = new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so a row is matched by key alone and the entity's other fields
        // play no part.
        return "DELETE FROM `weather` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Weather entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfWeather = new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven parameters: the six columns, then the id again for the WHERE clause; ABORT makes a
        // constraint failure stop the statement.
        return "UPDATE OR ABORT `weather` SET `id` = ?,`title` = ?,`regionName` = ?,`weatherUrl` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Weather entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getRegionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegionName());
        }
        if (entity.getWeatherUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeatherUrl());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(5, _tmpLocation.getLatitude());
          statement.bindDouble(6, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Parameter 7 selects the row; since it repeats parameter 1, an update never changes a
        // row's id.
        statement.bindString(7, entity.getId());
      }
    };
    // The upsert pairs a plain INSERT with an UPDATE: Room runs the insert first and, when it
    // fails on a unique-constraint clash, runs the update for that entity.
    this.__upsertionAdapterOfWeather = new EntityUpsertionAdapter<Weather>(new EntityInsertionAdapter<Weather>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `weather` (`id`,`title`,`regionName`,`weatherUrl`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Weather entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getRegionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegionName());
        }
        if (entity.getWeatherUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeatherUrl());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(5, _tmpLocation.getLatitude());
          statement.bindDouble(6, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding layout as the update adapter above, keyed by id in parameter 7.
        return "UPDATE `weather` SET `id` = ?,`title` = ?,`regionName` = ?,`weatherUrl` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Weather entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getRegionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegionName());
        }
        if (entity.getWeatherUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeatherUrl());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(5, _tmpLocation.getLatitude());
          statement.bindDouble(6, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final Weather... entities) {
    // These write methods block, so they must not run inside a suspending Room transaction; the
    // check throws if they do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order of the arguments.
      final List<Long> _result = __insertionAdapterOfWeather.insertAndReturnIdsList(entities);
      // Marked successful only after every row is written; if the adapter throws, endTransaction
      // in the finally rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Weather entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entity is deleted; the count of removed rows is not returned.
      __deletionAdapterOfWeather.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Weather... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity, so an entity with no matching id adds
      // 0; for example, three entities where one id is absent return 2.
      _total += __updateAdapterOfWeather.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, for callers holding a List.
  @Override
  public int update(final List<? extends Weather> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWeather.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Weather... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through insert-then-update one by one within this single transaction, so
      // one failure undoes the whole batch.
      __upsertionAdapterOfWeather.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleWeather(final String id, final Continuation<? super Weather> $completion) {
    final String _sql = "SELECT * FROM weather WHERE id = ?";
    // The pooled query is taken with room for one argument and must be released after use; that
    // happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction; the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Weather>() {
      @Override
      @Nullable
      public Weather call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *; a missing column throws
          // at once instead of giving wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfWeatherUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Weather _result;
          // Only the first row is read; an empty cursor gives a null result.
          if (_cursor.moveToFirst()) {
            final Location _tmpLocation;
            // Location is null only when both coordinates are NULL, mirroring how the adapters
            // write a null Location.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            _result = new Weather();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            _result.setRegionName(_tmpRegionName);
            final String _tmpWeatherUrl;
            if (_cursor.isNull(_cursorIndexOfWeatherUrl)) {
              _tmpWeatherUrl = null;
            } else {
              _tmpWeatherUrl = _cursor.getString(_cursorIndexOfWeatherUrl);
            }
            _result.setWeatherUrl(_tmpWeatherUrl);
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when reading fails, so the cursor is closed and the query goes back to the
          // pool on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in the set, with a single DELETE statement.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM weather WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per element: a set of three gives "IN (?,?,?)", and an empty set gives "IN
    // ()", which SQLite accepts and which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order, which does not matter for an IN list.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
