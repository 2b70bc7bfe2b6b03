/*
 * Reads and writes WeatherItem rows in the weatherItem table through Room. The constructor builds
 * a set of statement adapters once: insert-or-ignore, delete by id, update-or-abort, and an
 * insert/update pair used for upserts. Each blocking write method runs one adapter call inside a
 * transaction on the shared database. The lookup by id suspends on a coroutine and maps the first
 * matching row to an object, or returns null. Deleting by a set of ids builds an IN clause sized
 * to that set.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO bound to one RoomDatabase. All adapters are built in the constructor and reused by
 * every call, so each compiles its SQL against that same database.
 */
public final class WeatherItemDao_Impl extends WeatherItemDao {
  /**
   * Shared by every adapter and method; transactions begin and end on this instance.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert; with OR IGNORE a row that breaks a table constraint is skipped instead of
   * failing the batch, and its returned row id is -1.
   */
  private final EntityInsertionAdapter<WeatherItem> __insertionAdapterOfWeatherItem;

  /**
   * Used by delete(WeatherItem); binds only the id, so the other fields of the passed entity play
   * no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherItem> __deletionAdapterOfWeatherItem;

  /**
   * Used by both update overloads; OR ABORT makes a constraint violation throw, which rolls back
   * the surrounding transaction.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherItem> __updateAdapterOfWeatherItem;

  /**
   * Backs insertOrUpdate. Room's upsertion adapter tries the plain insert first and, on a
   * unique-constraint conflict, runs the paired update for that entity instead.
   */
  private final EntityUpsertionAdapter<WeatherItem> __upsertionAdapterOfWeatherItem;

  public WeatherItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherItem = new EntityInsertionAdapter<WeatherItem>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order here must match the bind indices below: id is 1 and
        // weatherInformationId is 9.
        return "INSERT OR IGNORE INTO `weatherItem` (`id`,`title`,`temperature`,`humidity`,`windSpeed`,`snowHeight`,`precipitation`,`forecastTime`,`weatherInformationId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WeatherItem entity) {
        // id is bound with no null check, so every entity passed in must carry a non-null id.
        statement.bindString(1, entity.getId());
        // Nullable fields are bound as SQL NULL rather than passed straight through. For the
        // Double fields, calling bindDouble with a null would unbox it and throw a
        // NullPointerException.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getTemperature());
        }
        if (entity.getHumidity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getHumidity());
        }
        if (entity.getWindSpeed() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWindSpeed());
        }
        if (entity.getSnowHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getSnowHeight());
        }
        if (entity.getPrecipitation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getPrecipitation());
        }
        if (entity.getForecastTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getForecastTime());
        }
        if (entity.getWeatherInformationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWeatherInformationId());
        }
      }
    };
    this.__deletionAdapterOfWeatherItem = new EntityDeletionOrUpdateAdapter<WeatherItem>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone; deleting an entity whose id has no row changes nothing.
        return "DELETE FROM `weatherItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WeatherItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfWeatherItem = new EntityDeletionOrUpdateAdapter<WeatherItem>(__db) {
      @Override
      protected String createQuery() {
        // id appears both in SET and in WHERE, and both take the entity's own id, so an update can
        // never move a row to a new key.
        return "UPDATE OR ABORT `weatherItem` SET `id` = ?,`title` = ?,`temperature` = ?,`humidity` = ?,`windSpeed` = ?,`snowHeight` = ?,`precipitation` = ?,`forecastTime` = ?,`weatherInformationId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WeatherItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getTemperature());
        }
        if (entity.getHumidity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getHumidity());
        }
        if (entity.getWindSpeed() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWindSpeed());
        }
        if (entity.getSnowHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getSnowHeight());
        }
        if (entity.getPrecipitation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getPrecipitation());
        }
        if (entity.getForecastTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getForecastTime());
        }
        if (entity.getWeatherInformationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWeatherInformationId());
        }
        // Index 10 is the WHERE id. Because it equals index 1, only the row already holding this
        // id is rewritten; if no such row exists, nothing changes and the row counts 0.
        statement.bindString(10, entity.getId());
      }
    };
    // The insert half uses plain INSERT, not OR IGNORE, so a duplicate surfaces as a constraint
    // exception that the upsertion adapter catches to switch to the update.
    this.__upsertionAdapterOfWeatherItem = new EntityUpsertionAdapter<WeatherItem>(
        new EntityInsertionAdapter<WeatherItem>(__db) {
          @Override
          protected String createQuery() {
            return "INSERT INTO `weatherItem` (`id`,`title`,`temperature`,`humidity`,`windSpeed`,`snowHeight`,`precipitation`,`forecastTime`,`weatherInformationId`) VALUES (?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(final SupportSQLiteStatement statement,
              final WeatherItem entity) {
            statement.bindString(1, entity.getId());
            if (entity.getTitle() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getTitle());
            }
            if (entity.getTemperature() == null) {
              statement.bindNull(3);
            } else {
              statement.bindDouble(3, entity.getTemperature());
            }
            if (entity.getHumidity() == null) {
              statement.bindNull(4);
            } else {
              statement.bindDouble(4, entity.getHumidity());
            }
            if (entity.getWindSpeed() == null) {
              statement.bindNull(5);
            } else {
              statement.bindDouble(5, entity.getWindSpeed());
            }
            if (entity.getSnowHeight() == null) {
              statement.bindNull(6);
            } else {
              statement.bindDouble(6, entity.getSnowHeight());
            }
            if (entity.getPrecipitation() == null) {
              statement.bindNull(7);
            } else {
              statement.bindDouble(7, entity.getPrecipitation());
            }
            if (entity.getForecastTime() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, entity.getForecastTime());
            }
            if (entity.getWeatherInformationId() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, entity.getWeatherInformationId());
            }
          }
        }, new EntityDeletionOrUpdateAdapter<WeatherItem>(__db) {
          @Override
          protected String createQuery() {
            // Plain UPDATE (default ABORT conflict handling); it binds exactly like the update
            // adapter above, with the id repeated at index 10.
            return "UPDATE `weatherItem` SET `id` = ?,`title` = ?,`temperature` = ?,`humidity` = ?,`windSpeed` = ?,`snowHeight` = ?,`precipitation` = ?,`forecastTime` = ?,`weatherInformationId` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(final SupportSQLiteStatement statement,
              final WeatherItem entity) {
            statement.bindString(1, entity.getId());
            if (entity.getTitle() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getTitle());
            }
            if (entity.getTemperature() == null) {
              statement.bindNull(3);
            } else {
              statement.bindDouble(3, entity.getTemperature());
            }
            if (entity.getHumidity() == null) {
              statement.bindNull(4);
            } else {
              statement.bindDouble(4, entity.getHumidity());
            }
            if (entity.getWindSpeed() == null) {
              statement.bindNull(5);
            } else {
              statement.bindDouble(5, entity.getWindSpeed());
            }
            if (entity.getSnowHeight() == null) {
              statement.bindNull(6);
            } else {
              statement.bindDouble(6, entity.getSnowHeight());
            }
            if (entity.getPrecipitation() == null) {
              statement.bindNull(7);
            } else {
              statement.bindDouble(7, entity.getPrecipitation());
            }
            if (entity.getForecastTime() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, entity.getForecastTime());
            }
            if (entity.getWeatherInformationId() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, entity.getWeatherInformationId());
            }
            statement.bindString(10, entity.getId());
          }
        });
  }

  /**
   * Returns one row id per entity, in argument order.
   */
  @Override
  public List<Long> insert(final WeatherItem... entities) {
    // Blocking call; this check guards against running it from inside a coroutine-based Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If binding or executing any entity throws, finally ends the transaction without marking it
    // successful, so the whole batch rolls back.
    try {
      List<Long> _result = __insertionAdapterOfWeatherItem.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a row was
      // actually removed.
      __deletionAdapterOfWeatherItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WeatherItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows each statement touched. For example, three entities of which
      // two ids exist return 2.
      int _total = __updateAdapterOfWeatherItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs overload, for a list of entities; an empty list runs no statements and
   * returns 0.
   */
  @Override
  public int update(final List<? extends WeatherItem> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfWeatherItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final WeatherItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is upserted in turn within this one transaction, so a failure on any of them
      // undoes all of them.
      __upsertionAdapterOfWeatherItem.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup; it resumes with the mapped row, or with null when no row has this id.
   */
  @Override
  public Object singleWeatherItem(final String id,
      final Continuation<? super WeatherItem> $completion) {
    final String _sql = "SELECT * FROM weatherItem WHERE id = ?";
    // Takes a pooled query with one argument slot; the finally block below must release it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeatherItem>() {
      @Override
      public WeatherItem call() throws Exception {
        // Passes null as the cancellation signal here, so only the signal given to
        // CoroutinesRoom.execute is involved in cancellation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before reading; getColumnIndexOrThrow
          // throws if the table lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed");
          final int _cursorIndexOfSnowHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "snowHeight");
          final int _cursorIndexOfPrecipitation = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation");
          final int _cursorIndexOfForecastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastTime");
          final int _cursorIndexOfWeatherInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInformationId");
          final WeatherItem _result;
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new WeatherItem();
            // id is read without an isNull check, matching the non-null binding on writes.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            // The isNull check is needed because getDouble returns 0.0 for NULL, which would turn
            // a missing temperature into a real zero.
            _result.setTemperature(_cursor.isNull(_cursorIndexOfTemperature) ? null : _cursor.getDouble(_cursorIndexOfTemperature));
            _result.setHumidity(_cursor.isNull(_cursorIndexOfHumidity) ? null : _cursor.getDouble(_cursorIndexOfHumidity));
            _result.setWindSpeed(_cursor.isNull(_cursorIndexOfWindSpeed) ? null : _cursor.getDouble(_cursorIndexOfWindSpeed));
            _result.setSnowHeight(_cursor.isNull(_cursorIndexOfSnowHeight) ? null : _cursor.getDouble(_cursorIndexOfSnowHeight));
            _result.setPrecipitation(_cursor.isNull(_cursorIndexOfPrecipitation) ? null : _cursor.getDouble(_cursorIndexOfPrecipitation));
            _result.setForecastTime(_cursor.isNull(_cursorIndexOfForecastTime) ? null : _cursor.getString(_cursorIndexOfForecastTime));
            _result.setWeatherInformationId(_cursor.isNull(_cursorIndexOfWeatherInformationId) ? null : _cursor.getString(_cursorIndexOfWeatherInformationId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws, so neither
          // leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set, in a single statement.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM weatherItem WHERE id IN (");
    // Writes one '?' per element, separated by commas. For the set {"a","b","c"} the SQL becomes
    // DELETE FROM weatherItem WHERE id IN (?,?,?). An empty set gives IN (), which SQLite accepts
    // and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts, so it carries exactly
    // deletedSet.size() placeholders.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indices start at 1 and follow the set's iteration order. Any order works here, since IN
    // does not depend on order.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * WeatherItem needs no type converters, so an empty list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
