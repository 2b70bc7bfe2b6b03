/*
 * Stores and reads WeatherInformation rows in the weatherInformation table, flattening the
 * nullable LocalizedString title into five title_* columns next to id, iconUrl and iconId. The
 * constructor builds four statement adapters on the shared RoomDatabase, and each binds parameters
 * in the same column order that its SQL lists. The write methods wrap one adapter call, or one
 * compiled DELETE, in a transaction on that database. singleWeatherInformation runs a one-row
 * SELECT through the coroutine helper and rebuilds the title, turning five null title columns back
 * into a null title.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherInformation;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class WeatherInformationDao_Impl extends WeatherInformationDao {
  /**
   * Shared by every adapter and method; each write method opens and closes its own transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row whose insert hits a constraint conflict is skipped rather than
   * replaced or raising an error.
   */
  private final EntityInsertionAdapter<WeatherInformation> __insertionAdapterOfWeatherInformation;

  /**
   * Deletes by id only; the other fields of the passed entity are not read.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherInformation> __deletionAdapterOfWeatherInformation;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts that statement instead of being ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherInformation> __updateAdapterOfWeatherInformation;

  /**
   * Pairs a plain INSERT with a plain UPDATE; the upsertion adapter tries the insert first and
   * runs the update for an entity whose insert fails on a unique constraint.
   */
  private final EntityUpsertionAdapter<WeatherInformation> __upsertionAdapterOfWeatherInformation;

  public WeatherInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherInformation = new EntityInsertionAdapter<WeatherInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of the eight placeholders fixes the bind indexes below: 1 id, 2 iconUrl, 3
        // iconId, 4 to 8 the German, English, French, Italian and Russian title values.
        return "INSERT OR IGNORE INTO `weatherInformation` (`id`,`iconUrl`,`iconId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherInformation entity) {
        // id is bound with no null check, unlike every other column, so each entity must carry a
        // non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        // Reads the title once and spreads its five values over indexes 4 to 8; a null value in
        // one language binds SQL NULL for that column only.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          // A null title writes NULL to all five title columns, which is the exact pattern the
          // read path turns back into a null title.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfWeatherInformation = new EntityDeletionOrUpdateAdapter<WeatherInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `weatherInformation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherInformation entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfWeatherInformation = new EntityDeletionOrUpdateAdapter<WeatherInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders: eight SET values in insert order, then the WHERE id at index 9.
        return "UPDATE OR ABORT `weatherInformation` SET `id` = ?,`iconUrl` = ?,`iconId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The same id goes to both the SET at index 1 and the WHERE at index 9, so this path
        // cannot change a row's key; it only rewrites the other columns of the row with that id.
        statement.bindString(9, entity.getId());
      }
    };
    this.__upsertionAdapterOfWeatherInformation = new EntityUpsertionAdapter<WeatherInformation>(new EntityInsertionAdapter<WeatherInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key makes the insert fail, and that failure is
        // what sends the upsertion adapter to the update below.
        return "INSERT INTO `weatherInformation` (`id`,`iconUrl`,`iconId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WeatherInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET list and bind layout as the update adapter, but without OR ABORT; it runs only
        // for entities whose insert failed.
        return "UPDATE `weatherInformation` SET `id` = ?,`iconUrl` = ?,`iconId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        statement.bindString(9, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final WeatherInformation... objs) {
    // Refuses to run this blocking call inside a suspending transaction on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; SQLite reports -1 for an entity skipped
      // by OR IGNORE.
      final List<Long> _result = __insertionAdapterOfWeatherInformation.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; without the earlier setTransactionSuccessful the
      // transaction is rolled back, so no row from a failed batch stays.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherInformation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an entity whose id has no row
      // passes without notice.
      __deletionAdapterOfWeatherInformation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WeatherInformation... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds up the rows changed by each entity; an entity whose id matches no row adds 0, so two
      // entities with one missing row give 1.
      final int _total = __updateAdapterOfWeatherInformation.handleMultiple(objs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends WeatherInformation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs update, taking a list; all its entities commit or roll back together.
      final int _total = __updateAdapterOfWeatherInformation.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final WeatherInformation... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts or updates each entity in turn inside one transaction, so a failure other than the
      // handled key conflict rolls back the whole batch.
      __upsertionAdapterOfWeatherInformation.upsert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The Continuation parameter and Object return are the Java form of a suspending function; the
   * row, or null, is delivered through the continuation.
   */
  @Override
  public Object singleWeatherInformation(final String id,
      final Continuation<? super WeatherInformation> $completion) {
    final String _sql = "SELECT * FROM weatherInformation WHERE id = ?";
    // Taken from a shared pool with room for one argument; it is released in the finally block
    // once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable without wrapping it in a transaction, which suits this
    // single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeatherInformation>() {
      @Override
      @Nullable
      public WeatherInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if a column is missing, so the
          // SELECT * result must keep these eight names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final WeatherInformation _result;
          // Only the first row is read; extra rows with the same id are ignored and an empty
          // result yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Rebuilds a title only when at least one of the five columns holds a value: a row
            // with only title_enValue set to "Sunny" gives a LocalizedString with four nulls and
            // "Sunny", while all five NULL give a null title.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
              // Arguments follow the constructor order German, English, French, Italian, Russian,
              // matching bind indexes 4 to 8 on the write side.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _result = new WeatherInformation();
            final String _tmpId;
            // Read with no null check, matching the write side, which always binds a string for
            // id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _result.setIconUrl(_tmpIconUrl);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            // The title is computed before the entity exists because it depends on the five
            // columns together, then attached last.
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen here so both are done
          // even if reading a column throws.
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
    _stringBuilder.append("DELETE FROM weatherInformation WHERE id IN (");
    // The placeholder count follows the set size, so a set of three ids gives "id IN (?,?,?)"; an
    // empty set gives an empty IN list, which matches nothing.
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes follow the set's iteration order, which does not matter for an IN test.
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
