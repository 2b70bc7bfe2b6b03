/*
 * Maps WeatherDay objects to the weatherDay table and back. The constructor builds one statement
 * adapter per kind of write (insert-or-ignore, delete by id, update-or-abort, and an insert/update
 * pair for upserts), and the entity-based write methods reuse those adapters. Every write method
 * wraps its statement in a database transaction that is marked successful only after the statement
 * returns, so an exception undoes the whole call. The single-row lookup runs as a suspending call
 * and builds the entity from the first cursor row, or gives null when no row matches. Nullable
 * text and number fields travel as SQL NULL in both directions.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDayDao_Impl extends WeatherDayDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped instead of
  // raising an error, and the existing row is left as it was.
  private final EntityInsertionAdapter<WeatherDay> __insertionAdapterOfWeatherDay;

  private final EntityDeletionOrUpdateAdapter<WeatherDay> __deletionAdapterOfWeatherDay;

  // Uses UPDATE OR ABORT keyed on id. A constraint violation throws, and because the calling
  // method then never marks its transaction successful, the whole batch is rolled back.
  private final EntityDeletionOrUpdateAdapter<WeatherDay> __updateAdapterOfWeatherDay;

  // Pairs a plain INSERT with a plain UPDATE. The insert is tried first, and when it fails on a
  // uniqueness constraint the same entity is written with the update instead.
  private final EntityUpsertionAdapter<WeatherDay> __upsertionAdapterOfWeatherDay;

  public WeatherDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherDay = new EntityInsertionAdapter<WeatherDay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `weatherDay` (`id`,`title`,`forecastDate`,`minimumTemperature`,`maximumTemperature`,`precipitationProbability`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherDay entity) {
        // The id is bound with bindString, which rejects null, so every entity must carry an id
        // before it is written.
        statement.bindString(1, entity.getId());
        // Each nullable field binds SQL NULL when absent. A present value, including 0.0 for the
        // Double columns, is stored as itself.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getForecastDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForecastDate());
        }
        if (entity.getMinimumTemperature() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumTemperature());
        }
        if (entity.getMaximumTemperature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumTemperature());
        }
        if (entity.getPrecipitationProbability() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrecipitationProbability());
        }
      }
    };
    this.__deletionAdapterOfWeatherDay = new EntityDeletionOrUpdateAdapter<WeatherDay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `weatherDay` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherDay entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfWeatherDay = new EntityDeletionOrUpdateAdapter<WeatherDay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `weatherDay` SET `id` = ?,`title` = ?,`forecastDate` = ?,`minimumTemperature` = ?,`maximumTemperature` = ?,`precipitationProbability` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherDay entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getForecastDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForecastDate());
        }
        if (entity.getMinimumTemperature() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumTemperature());
        }
        if (entity.getMaximumTemperature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumTemperature());
        }
        if (entity.getPrecipitationProbability() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrecipitationProbability());
        }
        // Parameter 7 feeds the WHERE clause, so the row is found by the entity's current id.
        // Binding that same id at position 1 keeps the key unchanged.
        statement.bindString(7, entity.getId());
      }
    };
    this.__upsertionAdapterOfWeatherDay = new EntityUpsertionAdapter<WeatherDay>(new EntityInsertionAdapter<WeatherDay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Without a conflict clause this insert throws on an existing key, which is what lets the
        // upsertion adapter switch to the update below.
        return "INSERT INTO `weatherDay` (`id`,`title`,`forecastDate`,`minimumTemperature`,`maximumTemperature`,`precipitationProbability`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherDay entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getForecastDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForecastDate());
        }
        if (entity.getMinimumTemperature() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumTemperature());
        }
        if (entity.getMaximumTemperature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumTemperature());
        }
        if (entity.getPrecipitationProbability() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrecipitationProbability());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WeatherDay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `weatherDay` SET `id` = ?,`title` = ?,`forecastDate` = ?,`minimumTemperature` = ?,`maximumTemperature` = ?,`precipitationProbability` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherDay entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getForecastDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForecastDate());
        }
        if (entity.getMinimumTemperature() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumTemperature());
        }
        if (entity.getMaximumTemperature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumTemperature());
        }
        if (entity.getPrecipitationProbability() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrecipitationProbability());
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final WeatherDay... entities) {
    // Rejects this blocking call when it is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. An entity skipped by OR IGNORE yields
      // -1; for example, inserting a new id and an existing id gives [rowId, -1].
      final List<Long> _result = __insertionAdapterOfWeatherDay.insertAndReturnIdsList(entities);
      // Reached only if the insert did not throw. Otherwise endTransaction in the finally block
      // rolls back every row of this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only and ignores the entity's other fields. An id that is not in the table
      // affects no row and raises no error.
      __deletionAdapterOfWeatherDay.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WeatherDay... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed per entity. For example, three entities of which two
      // ids exist in the table return 2.
      _total += __updateAdapterOfWeatherDay.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends WeatherDay> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same flow as the varargs overload. An empty list changes nothing and returns 0.
      _total += __updateAdapterOfWeatherDay.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final WeatherDay... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its insert hits a uniqueness conflict. All
      // entities share this transaction, so one failure undoes the others.
      __upsertionAdapterOfWeatherDay.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleWeatherDay(final String id, final Continuation<? super WeatherDay> $completion) {
    final String _sql = "SELECT * FROM weatherDay WHERE id = ?";
    // Takes a pooled query with one argument slot. It must be released exactly once, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs outside a transaction. The Callable runs off the caller's thread,
    // and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeatherDay>() {
      @Override
      @Nullable
      public WeatherDay call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must return every mapped column. If a column is missing,
          // getColumnIndexOrThrow throws rather than leaving an index that reads the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfForecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastDate");
          final int _cursorIndexOfMinimumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumTemperature");
          final int _cursorIndexOfMaximumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumTemperature");
          final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationProbability");
          final WeatherDay _result;
          // Only the first row is read. An id with no row gives an empty cursor, and the method
          // returns null.
          if (_cursor.moveToFirst()) {
            // The entity is built through its no-argument constructor and then filled one setter
            // at a time.
            _result = new WeatherDay();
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
            final String _tmpForecastDate;
            if (_cursor.isNull(_cursorIndexOfForecastDate)) {
              _tmpForecastDate = null;
            } else {
              _tmpForecastDate = _cursor.getString(_cursorIndexOfForecastDate);
            }
            _result.setForecastDate(_tmpForecastDate);
            final Double _tmpMinimumTemperature;
            // isNull is checked first because getDouble alone cannot tell a NULL column from a
            // stored number, so a missing value would come back as a real reading.
            if (_cursor.isNull(_cursorIndexOfMinimumTemperature)) {
              _tmpMinimumTemperature = null;
            } else {
              _tmpMinimumTemperature = _cursor.getDouble(_cursorIndexOfMinimumTemperature);
            }
            _result.setMinimumTemperature(_tmpMinimumTemperature);
            final Double _tmpMaximumTemperature;
            if (_cursor.isNull(_cursorIndexOfMaximumTemperature)) {
              _tmpMaximumTemperature = null;
            } else {
              _tmpMaximumTemperature = _cursor.getDouble(_cursorIndexOfMaximumTemperature);
            }
            _result.setMaximumTemperature(_tmpMaximumTemperature);
            final Double _tmpPrecipitationProbability;
            if (_cursor.isNull(_cursorIndexOfPrecipitationProbability)) {
              _tmpPrecipitationProbability = null;
            } else {
              _tmpPrecipitationProbability = _cursor.getDouble(_cursorIndexOfPrecipitationProbability);
            }
            _result.setPrecipitationProbability(_tmpPrecipitationProbability);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the pooled query returns to
          // the pool only after nothing reads from it.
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
    // The IN list is built at call time with one placeholder per id. For example, a set of three
    // ids becomes IN (?,?,?), bound at indices 1 to 3 in the set's iteration order.
    _stringBuilder.append("DELETE FROM weatherDay WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins, and only its execution runs inside
    // it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so ids that are not in the table are skipped
      // without notice.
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
