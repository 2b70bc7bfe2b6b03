/*
 * Maps Station objects to rows of the `station` table and back through one shared RoomDatabase.
 * The constructor builds the write adapters once; the insert, update and upsert binders all fill
 * the same fifteen columns in the same order, spreading each LocalizedString over five
 * per-language columns and packing the transport-service list into one string through the shared
 * converter. Each blocking write method wraps its adapter call in beginTransaction/endTransaction,
 * and marks success only after the call returns, so an exception rolls the whole batch back.
 * single reads one row on Room's coroutine executor and rebuilds a Station, while delete(Set)
 * builds its IN list per call.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Station;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("deprecation")
public final class StationDao_Impl extends StationDao {
  /**
   * One converter instance is shared by every binder and by single, so stored and restored lists
   * go through the same saveList/restoreList pair.
   */
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  /**
   * Every adapter is created against this handle, and each write method opens its transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Binds with INSERT OR IGNORE, so a row that would break a constraint is skipped silently
   * instead of throwing.
   */
  private final EntityInsertionAdapter<Station> __insertionAdapterOfStation;

  /**
   * Binds only the id, so a Station's other fields play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Station> __deletionAdapterOfStation;

  /**
   * Writes all fifteen columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Station> __updateAdapterOfStation;

  /**
   * Pairs a plain INSERT with an UPDATE; Room's upsertion adapter tries the insert first and runs
   * the update when the insert fails on a uniqueness conflict.
   */
  private final EntityUpsertionAdapter<Station> __upsertionAdapterOfStation;

  /**
   * Only builds the adapters; no SQL runs until one of the write methods uses them.
   */
  public StationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind indexes used below: 1 id, 2 stationId, 3 services, 4
        // longitude, 5 latitude, 6-10 title in de/en/fr/it/ru order, 11-15 stationName in the same
        // order.
        return "INSERT OR IGNORE INTO `station` (`id`,`stationId`,`availableTransportationServices`,`longitude`,`latitude`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`stationName_deValue`,`stationName_enValue`,`stationName_frValue`,`stationName_itValue`,`stationName_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Station entity) {
        // The id is bound with no null check, so every Station written here must carry a non-null
        // id; every other column checks for null first.
        statement.bindString(1, entity.getId());
        if (entity.getStationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStationId());
        }
        // The whole list becomes one text value; when the converter returns null the column is
        // stored as NULL.
        final String _tmp = __stringListToStringConverter.saveList(entity.getAvailableTransportationServices());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          // Unboxing to double happens only after the null check, so a missing coordinate is
          // stored as NULL rather than throwing.
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        // Each language value of the title gets its own column. On read, single turns five NULL
        // columns back into a null title, so a LocalizedString whose five values are all null
        // comes back as null, not as an empty object.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          // A null title still binds all five placeholders, so every index gets a value for this
          // entity even when the statement is reused across a batch.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // Same flattening as the title, into placeholders 11 to 15.
        final LocalizedString _tmpStationName = entity.getStationName();
        if (_tmpStationName != null) {
          if (_tmpStationName.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStationName.getDeValue());
          }
          if (_tmpStationName.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpStationName.getEnValue());
          }
          if (_tmpStationName.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpStationName.getFrValue());
          }
          if (_tmpStationName.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpStationName.getItValue());
          }
          if (_tmpStationName.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpStationName.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    // Matches rows by id only; a Station with no matching row deletes nothing and raises no error.
    this.__deletionAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `station` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Station entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Uses sixteen placeholders: fifteen for SET and a sixteenth for the WHERE id, both bound from
    // getId, so the row keeps its key. Example: a Station with id "A" binds "A" at 1 and 16, and
    // if no row has id "A" nothing changes and the count is 0.
    this.__updateAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw; update then leaves its transaction
        // unmarked, so rows already updated in the same call are rolled back.
        return "UPDATE OR ABORT `station` SET `id` = ?,`stationId` = ?,`availableTransportationServices` = ?,`longitude` = ?,`latitude` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`stationName_deValue` = ?,`stationName_enValue` = ?,`stationName_frValue` = ?,`stationName_itValue` = ?,`stationName_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Station entity) {
        statement.bindString(1, entity.getId());
        if (entity.getStationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStationId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getAvailableTransportationServices());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _tmpStationName = entity.getStationName();
        if (_tmpStationName != null) {
          if (_tmpStationName.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStationName.getDeValue());
          }
          if (_tmpStationName.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpStationName.getEnValue());
          }
          if (_tmpStationName.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpStationName.getFrValue());
          }
          if (_tmpStationName.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpStationName.getItValue());
          }
          if (_tmpStationName.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpStationName.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The WHERE placeholder; it must match the id bound at index 1 or the update would move
        // the row to a new key.
        statement.bindString(16, entity.getId());
      }
    };
    // Insert half of the upsert; the update half follows as the second constructor argument.
    this.__upsertionAdapterOfStation = new EntityUpsertionAdapter<Station>(new EntityInsertionAdapter<Station>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter, so a duplicate raises an
        // exception that lets the upsert fall back to its update; OR IGNORE would hide the
        // conflict and the update would never run.
        return "INSERT INTO `station` (`id`,`stationId`,`availableTransportationServices`,`longitude`,`latitude`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`stationName_deValue`,`stationName_enValue`,`stationName_frValue`,`stationName_itValue`,`stationName_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Station entity) {
        statement.bindString(1, entity.getId());
        if (entity.getStationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStationId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getAvailableTransportationServices());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _tmpStationName = entity.getStationName();
        if (_tmpStationName != null) {
          if (_tmpStationName.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStationName.getDeValue());
          }
          if (_tmpStationName.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpStationName.getEnValue());
          }
          if (_tmpStationName.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpStationName.getFrValue());
          }
          if (_tmpStationName.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpStationName.getItValue());
          }
          if (_tmpStationName.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpStationName.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE layout as the update adapter, with SQLite's default conflict handling
        // for UPDATE.
        return "UPDATE `station` SET `id` = ?,`stationId` = ?,`availableTransportationServices` = ?,`longitude` = ?,`latitude` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`stationName_deValue` = ?,`stationName_enValue` = ?,`stationName_frValue` = ?,`stationName_itValue` = ?,`stationName_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Station entity) {
        statement.bindString(1, entity.getId());
        if (entity.getStationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStationId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getAvailableTransportationServices());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _tmpStationName = entity.getStationName();
        if (_tmpStationName != null) {
          if (_tmpStationName.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStationName.getDeValue());
          }
          if (_tmpStationName.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpStationName.getEnValue());
          }
          if (_tmpStationName.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpStationName.getFrValue());
          }
          if (_tmpStationName.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpStationName.getItValue());
          }
          if (_tmpStationName.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpStationName.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Binds the WHERE id from the same getter as index 1.
        statement.bindString(16, entity.getId());
      }
    });
  }

  /**
   * Returns one row id per input Station in input order; a Station skipped by OR IGNORE yields -1
   * instead of an id.
   */
  @Override
  public List<Long> insert(@NonNull final Station... stations) {
    // Guards against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stations go in one transaction, so an exception partway through undoes the earlier
      // inserts.
      final List<Long> _result = __insertionAdapterOfStation.insertAndReturnIdsList(stations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is dropped, so callers cannot tell whether a row was
   * removed.
   */
  @Override
  public void delete(@NonNull final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStation.handle(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total rows changed across all given stations; stations without a matching id add
   * 0.
   */
  @Override
  public int update(@NonNull final Station... stations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStation.handleMultiple(stations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same adapter and transaction rules as the varargs overload, taking a list instead.
   */
  @Override
  public int update(@NonNull final List<? extends Station> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStation.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each station is inserted, or updated when the insert fails on a uniqueness conflict; all of
   * them share one transaction.
   */
  @Override
  public void insertOrUpdate(@NonNull final Station... station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfStation.upsert(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend function seen from Java: the Continuation carries the caller's coroutine, and the
   * Object returned is either the Station (or null) or the coroutine-suspended marker.
   */
  @Override
  public Object single(@NonNull final String id, final Continuation<? super Station> $completion) {
    final String _sql = "SELECT * FROM station WHERE id = ?";
    // The query is taken from Room's pool with one argument slot and must be released, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Passed to the executor so that cancelling the caller's coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Station>() {
      @Override
      public Station call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so SELECT * column order does not matter, and a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfAvailableTransportationServices = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTransportationServices");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfStationNameDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName_deValue");
          final int _cursorIndexOfStationNameEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName_enValue");
          final int _cursorIndexOfStationNameFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName_frValue");
          final int _cursorIndexOfStationNameItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName_itValue");
          final int _cursorIndexOfStationNameRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName_ruValue");
          final Station _result;
          // Only the first row is mapped and any further rows are ignored; an empty result gives
          // null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five of its columns are NULL; one non-null
            // language is enough to build the object, with the others left null.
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpStationName;
            // Same all-NULL rule as the title, for stationName columns 11 to 15.
            if (_cursor.isNull(_cursorIndexOfStationNameDeValue) && _cursor.isNull(_cursorIndexOfStationNameEnValue) && _cursor.isNull(_cursorIndexOfStationNameFrValue) && _cursor.isNull(_cursorIndexOfStationNameItValue) && _cursor.isNull(_cursorIndexOfStationNameRuValue)) {
              _tmpStationName = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfStationNameDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfStationNameDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfStationNameEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfStationNameEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfStationNameFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfStationNameFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfStationNameItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfStationNameItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfStationNameRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfStationNameRuValue);
              }
              _tmpStationName = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // Built through the no-argument constructor and setters, so every field set below
            // comes only from this row.
            _result = new Station();
            // Read without a null check, so this relies on the id column holding a value.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setStationId(_cursor.isNull(_cursorIndexOfStationId) ? null : _cursor.getString(_cursorIndexOfStationId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAvailableTransportationServices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvailableTransportationServices);
            }
            final List<String> _tmpAvailableTransportationServices;
            // restoreList is called even when the column is NULL, so whatever it returns for null
            // becomes the list the caller sees.
            _tmpAvailableTransportationServices = __stringListToStringConverter.restoreList(_tmp);
            _result.setAvailableTransportationServices(_tmpAvailableTransportationServices);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              // The column is read only when not NULL, so a missing coordinate stays null instead
              // of becoming 0.0.
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            _result.setTitle(_tmpTitle);
            _result.setStationName(_tmpStationName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on a thrown error and on cancellation, closing the cursor and
          // returning the pooled query for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Builds its SQL per call because the placeholder count depends on the set size. Example: three
   * ids give "DELETE FROM station WHERE id IN (?,?,?)", bound 1 to 3 in the set's iteration order.
   * An empty set gives an empty IN list, which SQLite treats as matching nothing.
   */
  @Override
  public void delete(@NonNull final Set<String> deleted) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM station WHERE id IN (");
    final int _inputSize = deleted.size();
    // One placeholder per id; a set larger than SQLite's host-parameter limit fails when the
    // statement is compiled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound before the transaction starts; only the delete itself runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every matching row in one statement, and ids with no row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because this DAO creates its own converter instance, so none has to be supplied by the
   * database builder.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
