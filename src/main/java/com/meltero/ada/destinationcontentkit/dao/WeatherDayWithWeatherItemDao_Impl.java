/*
 * Stores and reads the rows of weather_day_weather_item_join, which link a weather day (parentId)
 * to a weather item (childId) with an orderIndex, on a Room database. The constructor builds
 * statement adapters for insert-or-ignore, delete, update-or-abort and upsert, and each write
 * method wraps one adapter call in its own transaction on the shared database. weatherItems runs a
 * join query in a coroutine transaction and reads the cursor twice: the first pass gathers
 * weatherInformationId keys, which __fetchRelationshipweatherInformationAsweatherInformation then
 * fills with a batched IN query. The second pass builds one WeatherItemWithInformation per row.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDayWithWeatherItemJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherInformation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItem;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItemWithInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDayWithWeatherItemDao_Impl extends WeatherDayWithWeatherItemDao {
  // Shared by every adapter and query here; each write method opens its own transaction on it and
  // always ends it in a finally block, so the work rolls back if it throws before
  // setTransactionSuccessful.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of raising.
  // For that row SQLite reports -1 in place of a row id.
  private final EntityInsertionAdapter<WeatherDayWithWeatherItemJoin> __insertionAdapterOfWeatherDayWithWeatherItemJoin;

  private final EntityDeletionOrUpdateAdapter<WeatherDayWithWeatherItemJoin> __deletionAdapterOfWeatherDayWithWeatherItemJoin;

  // Matches the row on parentId and childId, and binds those same two values again as the new
  // values. In effect only orderIndex can change, and a row cannot be moved to another key.
  private final EntityDeletionOrUpdateAdapter<WeatherDayWithWeatherItemJoin> __updateAdapterOfWeatherDayWithWeatherItemJoin;

  // Room's upsertion adapter first tries the plain INSERT and, when that fails on a unique
  // constraint, falls back to the plain UPDATE. Both statements are built here on the same
  // database.
  private final EntityUpsertionAdapter<WeatherDayWithWeatherItemJoin> __upsertionAdapterOfWeatherDayWithWeatherItemJoin;

  public WeatherDayWithWeatherItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherDayWithWeatherItemJoin = new EntityInsertionAdapter<WeatherDayWithWeatherItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `weather_day_weather_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherDayWithWeatherItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is stored as an integer; weatherItems sorts its results by it.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfWeatherDayWithWeatherItemJoin = new EntityDeletionOrUpdateAdapter<WeatherDayWithWeatherItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `weather_day_weather_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherDayWithWeatherItemJoin entity) {
        // Only the two key columns are bound, so the entity's orderIndex plays no part in which
        // row is deleted.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfWeatherDayWithWeatherItemJoin = new EntityDeletionOrUpdateAdapter<WeatherDayWithWeatherItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `weather_day_weather_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherDayWithWeatherItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause from the same getters as positions 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfWeatherDayWithWeatherItemJoin = new EntityUpsertionAdapter<WeatherDayWithWeatherItemJoin>(new EntityInsertionAdapter<WeatherDayWithWeatherItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `weather_day_weather_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherDayWithWeatherItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<WeatherDayWithWeatherItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `weather_day_weather_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherDayWithWeatherItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns the row ids in the same order as the arguments, with -1 for ignored rows. Every insert
  // runs in one transaction, so an exception partway through rolls back the whole batch.
  @Override
  public List<Long> insert(final WeatherDayWithWeatherItemJoin... entities) {
    // Refuses to run on a thread inside a suspending transaction, because this blocking
    // transaction cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWeatherDayWithWeatherItemJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherDayWithWeatherItemJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeatherDayWithWeatherItemJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The returned count is the number of rows actually changed; an entity whose key has no row adds
  // 0.
  @Override
  public int update(final WeatherDayWithWeatherItemJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWeatherDayWithWeatherItemJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends WeatherDayWithWeatherItemJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWeatherDayWithWeatherItemJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The parent class's logic runs inside one transaction, so all its steps commit together or none
  // do if it throws.
  @Override
  public void insertOrUpdateOrDelete(final List<String> deletedDays,
      final WeatherDayWithWeatherItemJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deletedDays, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Entities are upserted one after another inside a single transaction.
  @Override
  public void insertOrUpdate(final WeatherDayWithWeatherItemJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWeatherDayWithWeatherItemJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending query whose result reaches the caller through the continuation. It returns the
  // items linked to one weather day, ordered by orderIndex, each paired with its weather
  // information or null.
  @Override
  public Object weatherItems(final String weatherDayId,
      final Continuation<? super List<WeatherItemWithInformation>> $completion) {
    // SELECT * over the join returns columns of both tables; the column lookups below read only
    // the weatherItem fields.
    final String _sql = "\n"
            + "        SELECT * FROM weatherItem\n"
            + "        INNER JOIN weather_day_weather_item_join\n"
            + "        ON weatherItem.id = weather_day_weather_item_join.childId\n"
            + "        WHERE weather_day_weather_item_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquired with one bind slot for the day id; it is released in the inner finally after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, weatherDayId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true argument runs the callable in a transaction. The cancellation signal lets
    // cancelling the coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WeatherItemWithInformation>>() {
      @Override
      @NonNull
      public List<WeatherItemWithInformation> call() throws Exception {
        // The item query and the follow-up weatherInformation query share this transaction, so
        // both see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed");
            final int _cursorIndexOfSnowHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "snowHeight");
            final int _cursorIndexOfPrecipitation = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation");
            final int _cursorIndexOfForecastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastTime");
            final int _cursorIndexOfWeatherInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInformationId");
            // Maps each weatherInformationId to its WeatherInformation. Keys start with null
            // values and are filled later by the relation fetch.
            final ArrayMap<String, WeatherInformation> _collectionWeatherInformation = new ArrayMap<String, WeatherInformation>();
            // First pass: rows without an information id are skipped, and repeated ids fall into
            // one key. For example, three rows with ids a, a and null leave the single key a.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfWeatherInformationId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfWeatherInformationId);
              }
              if (_tmpKey != null) {
                _collectionWeatherInformation.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor before its first row so the second loop reads every row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipweatherInformationAsweatherInformation(_collectionWeatherInformation);
            // Sized to the row count because each row adds exactly one result.
            final List<WeatherItemWithInformation> _result = new ArrayList<WeatherItemWithInformation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WeatherInformation _tmpWeatherInfo;
              final WeatherItem _tmp;
              _tmp = new WeatherItem();
              // id is read without a null check, unlike the nullable fields that follow.
              _tmp.setId(_cursor.getString(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp.setTitle(null);
              } else {
                _tmp.setTitle(_cursor.getString(_cursorIndexOfTitle));
              }
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmp.setTemperature(null);
              } else {
                _tmp.setTemperature(_cursor.getDouble(_cursorIndexOfTemperature));
              }
              if (_cursor.isNull(_cursorIndexOfHumidity)) {
                _tmp.setHumidity(null);
              } else {
                _tmp.setHumidity(_cursor.getDouble(_cursorIndexOfHumidity));
              }
              if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                _tmp.setWindSpeed(null);
              } else {
                _tmp.setWindSpeed(_cursor.getDouble(_cursorIndexOfWindSpeed));
              }
              if (_cursor.isNull(_cursorIndexOfSnowHeight)) {
                _tmp.setSnowHeight(null);
              } else {
                _tmp.setSnowHeight(_cursor.getDouble(_cursorIndexOfSnowHeight));
              }
              if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
                _tmp.setPrecipitation(null);
              } else {
                _tmp.setPrecipitation(_cursor.getDouble(_cursorIndexOfPrecipitation));
              }
              if (_cursor.isNull(_cursorIndexOfForecastTime)) {
                _tmp.setForecastTime(null);
              } else {
                _tmp.setForecastTime(_cursor.getString(_cursorIndexOfForecastTime));
              }
              if (_cursor.isNull(_cursorIndexOfWeatherInformationId)) {
                _tmp.setWeatherInformationId(null);
              } else {
                _tmp.setWeatherInformationId(_cursor.getString(_cursorIndexOfWeatherInformationId));
              }
              // The key is read again for this row. If no weatherInformation row had that id, the
              // map still holds null, so the item is paired with null.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfWeatherInformationId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfWeatherInformationId);
              }
              if (_tmpKey_1 != null) {
                _tmpWeatherInfo = _collectionWeatherInformation.get(_tmpKey_1);
              } else {
                _tmpWeatherInfo = null;
              }
              final WeatherItemWithInformation _item = new WeatherItemWithInformation(_tmp, _tmpWeatherInfo);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped, so an exception while
            // reading leaves the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every join row whose parentId is in the set, with one placeholder per id. For example,
  // a set of three ids gives "IN (?,?,?)".
  @Override
  public void deleteWeatherDays(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM weather_day_weather_item_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order, which matches the placeholder count taken
    // from size().
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's raw query and returns the first column of its first row as an int, or 0 when
  // the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery findDaysToDelete) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, findDaysToDelete, false, null);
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

  // Empty because no type converters are needed for these queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map's values in place. Keys for which no weatherInformation row exists keep their
  // null value.
  private void __fetchRelationshipweatherInformationAsweatherInformation(
      @NonNull final ArrayMap<String, WeatherInformation> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters (the cap is 999), so the map is split into
    // batches no larger than the cap. This method is then called again on each batch; for example,
    // 1500 keys are fetched in two queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipweatherInformationAsweatherInformation(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This select list fixes the column positions 0 to 7, which is why the reads below use
    // hardcoded indices instead of name lookups.
    _stringBuilder.append("SELECT `id`,`iconUrl`,`iconId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue` FROM `weatherInformation` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column cannot be found, the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose id was requested are stored.
        if (_map.containsKey(_tmpKey)) {
          final LocalizedString _tmpTitle;
          // title is null only when all five language columns are null. If any one is set, a
          // LocalizedString is built, and the missing languages are passed as null.
          if (_cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)) {
            _tmpTitle = null;
          } else {
            final String _tmpTitle_deValue;
            if (_cursor.isNull(3)) {
              _tmpTitle_deValue = null;
            } else {
              _tmpTitle_deValue = _cursor.getString(3);
            }
            final String _tmpTitle_enValue;
            if (_cursor.isNull(4)) {
              _tmpTitle_enValue = null;
            } else {
              _tmpTitle_enValue = _cursor.getString(4);
            }
            final String _tmpTitle_frValue;
            if (_cursor.isNull(5)) {
              _tmpTitle_frValue = null;
            } else {
              _tmpTitle_frValue = _cursor.getString(5);
            }
            final String _tmpTitle_itValue;
            if (_cursor.isNull(6)) {
              _tmpTitle_itValue = null;
            } else {
              _tmpTitle_itValue = _cursor.getString(6);
            }
            final String _tmpTitle_ruValue;
            if (_cursor.isNull(7)) {
              _tmpTitle_ruValue = null;
            } else {
              _tmpTitle_ruValue = _cursor.getString(7);
            }
            _tmpTitle = new LocalizedString(_tmpTitle_deValue,_tmpTitle_enValue,_tmpTitle_frValue,_tmpTitle_itValue,_tmpTitle_ruValue);
          }
          final WeatherInformation _item_1 = new WeatherInformation();
          _item_1.setId(_cursor.getString(0));
          if (_cursor.isNull(1)) {
            _item_1.setIconUrl(null);
          } else {
            _item_1.setIconUrl(_cursor.getString(1));
          }
          if (_cursor.isNull(2)) {
            _item_1.setIconId(null);
          } else {
            _item_1.setIconId(_cursor.getString(2));
          }
          _item_1.setTitle(_tmpTitle);
          // Replaces the placeholder null under the same key, so the caller's map lookup now finds
          // this object.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
