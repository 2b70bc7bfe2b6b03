/*
 * Stores and reads rows of the weatherGroup_with_weather_join table, which link a parent group id
 * to a child weather id with an orderIndex that sets the child's position. All adapters and
 * methods share one RoomDatabase. Each write path opens a transaction, marks it successful only
 * after the adapter or superclass call returns, and ends it in finally, so an exception rolls the
 * work back. The blocking methods run on the caller's thread. weatherForGroup instead runs its
 * joined query through CoroutinesRoom as a suspend call and maps each row to a Weather.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroupWithWeatherJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherGroupWithWeatherJoinDao_Impl extends WeatherGroupWithWeatherJoinDao {
  // The database shared by every adapter and method here; each transaction below is begun and
  // ended on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity whose (parentId, childId) pair conflicts with an existing
  // row is skipped rather than raising an error.
  private final EntityInsertionAdapter<WeatherGroupWithWeatherJoin> __insertionAdapterOfWeatherGroupWithWeatherJoin;

  // Deletes by the composite key (parentId, childId) alone; orderIndex plays no part in which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<WeatherGroupWithWeatherJoin> __deletionAdapterOfWeatherGroupWithWeatherJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and surfaces as an
  // exception, which rolls back the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<WeatherGroupWithWeatherJoin> __updateAdapterOfWeatherGroupWithWeatherJoin;

  // Pairs a plain INSERT, which has no conflict clause, with an UPDATE; EntityUpsertionAdapter
  // tries the insert first and falls back to the update when the insert hits a unique-key
  // conflict.
  private final EntityUpsertionAdapter<WeatherGroupWithWeatherJoin> __upsertionAdapterOfWeatherGroupWithWeatherJoin;

  public WeatherGroupWithWeatherJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherGroupWithWeatherJoin = new EntityInsertionAdapter<WeatherGroupWithWeatherJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `weatherGroup_with_weather_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, WeatherGroupWithWeatherJoin entity) {
        // Bind indices are 1-based and follow the column order in the query: parentId, childId,
        // orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfWeatherGroupWithWeatherJoin = new EntityDeletionOrUpdateAdapter<WeatherGroupWithWeatherJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `weatherGroup_with_weather_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, WeatherGroupWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfWeatherGroupWithWeatherJoin = new EntityDeletionOrUpdateAdapter<WeatherGroupWithWeatherJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `weatherGroup_with_weather_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, WeatherGroupWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same key values bound to 1 and 2, so
        // the key is matched and rewritten unchanged; in effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfWeatherGroupWithWeatherJoin = new EntityUpsertionAdapter<WeatherGroupWithWeatherJoin>(new EntityInsertionAdapter<WeatherGroupWithWeatherJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `weatherGroup_with_weather_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, WeatherGroupWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<WeatherGroupWithWeatherJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `weatherGroup_with_weather_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, WeatherGroupWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final WeatherGroupWithWeatherJoin... entities) {
    // Throws if this blocking call is made while a suspending (coroutine) transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the same order as the varargs.
      final List<Long> _result = __insertionAdapterOfWeatherGroupWithWeatherJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherGroupWithWeatherJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the pair, nothing is deleted and no error is raised; the affected-row
      // count is discarded.
      __deletionAdapterOfWeatherGroupWithWeatherJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WeatherGroupWithWeatherJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed across all entities; for example, three entities
      // where one key is absent give 2.
      _total +=__updateAdapterOfWeatherGroupWithWeatherJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends WeatherGroupWithWeatherJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfWeatherGroupWithWeatherJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final WeatherGroupWithWeatherJoin... joins) {
    // Wraps the superclass's combined steps in one outer transaction; the nested begin and end
    // calls they make join it, so every step commits together or none does.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final WeatherGroupWithWeatherJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated in place if its key already exists, all inside this
      // one transaction.
      __upsertionAdapterOfWeatherGroupWithWeatherJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object weatherForGroup(final String weatherGroupId,
      final Continuation<? super List<Weather>> $completion) {
    // Joins each weather row to its link rows for the given parent and sorts by orderIndex, so the
    // list comes back in the stored order; a weather linked twice under one parent would appear
    // twice.
    final String _sql = "\n"
            + "        SELECT * FROM weather\n"
            + "        INNER JOIN weatherGroup_with_weather_join\n"
            + "        ON weather.id = weatherGroup_with_weather_join.childId\n"
            + "        WHERE weatherGroup_with_weather_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, weatherGroupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened for this read; the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Weather>>() {
      @Override
      public List<Weather> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop, and the lookup throws if a
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfWeatherUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Pre-sizes the list to the row count; with no matching rows it stays empty.
          final List<Weather> _result = new ArrayList<Weather>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Weather _item;
            final Location _tmpLocation;
            // Location is null only when both coordinates are null. If just one is null,
            // Cursor.getDouble yields 0.0 for it; for example, latitude 48.2 with a null longitude
            // becomes Location(48.2, 0.0).
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude, _tmpLongitude);
            }
            _item = new Weather();
            final String _tmpId;
            // id is read with no null check, unlike the optional text columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            _item.setRegionName(_tmpRegionName);
            final String _tmpWeatherUrl;
            if (_cursor.isNull(_cursorIndexOfWeatherUrl)) {
              _tmpWeatherUrl = null;
            } else {
              _tmpWeatherUrl = _cursor.getString(_cursorIndexOfWeatherUrl);
            }
            _item.setWeatherUrl(_tmpWeatherUrl);
            _item.setLocation(_tmpLocation);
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
  public void deleteWeatherGroups(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per set element; for example, a set of size 3 gives "IN (?,?,?)", and
    // an empty set appends no placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM weatherGroup_with_weather_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order, which does not matter for an IN list.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled outside the transaction but runs inside it, so the delete commits
    // only if it completes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller supplies and returns the first column of its first row as an
    // int, or 0 when the cursor has no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports that this class needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
