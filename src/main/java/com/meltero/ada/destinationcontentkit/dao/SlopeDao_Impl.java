/*
 * Persists Slope objects in a `slope` table through one shared RoomDatabase and reads them back.
 * The constructor builds five statement adapters (insert, delete, update, and an
 * insert-then-update pair for upsert), and each write method runs one adapter inside its own
 * transaction that is marked successful and then ended in a finally block. A Slope's nullable
 * Location is split across the `latitude` and `longitude` columns on write. singleSlope rebuilds
 * it from those columns when it reads a row on a coroutine, and the set-based delete builds its IN
 * list to fit the number of ids.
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slope;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class SlopeDao_Impl extends SlopeDao {
  // Shared by every adapter, query and transaction below.
  private final RoomDatabase __db;

  // With OR IGNORE, a row that breaks a table constraint is skipped instead of failing the whole
  // batch, and SQLite reports -1 as its row id.
  private final EntityInsertionAdapter<Slope> __insertionAdapterOfSlope;

  // Matches rows on `id` alone, so only the entity's id is read.
  private final EntityDeletionOrUpdateAdapter<Slope> __deletionAdapterOfSlope;

  // OR ABORT makes a constraint conflict throw and roll back, which the transaction in the update
  // methods then ends without committing.
  private final EntityDeletionOrUpdateAdapter<Slope> __updateAdapterOfSlope;

  // Wraps a plain insert and a plain update: the upsert tries the insert first and runs the update
  // for an entity whose insert fails on a unique-constraint conflict.
  private final EntityUpsertionAdapter<Slope> __upsertionAdapterOfSlope;

  // Builds every adapter up front against the given database; each one compiles its SQL from
  // createQuery and fills it through bind.
  public SlopeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlope = new EntityInsertionAdapter<Slope>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 9 follow this column list, and bind must use the same indexes
        // in the same order.
        return "INSERT OR IGNORE INTO `slope` (`id`,`title`,`externalId`,`slopeNumber`,`length`,`slopeCategoryId`,`slopeStatusId`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slope entity) {
        // The id is bound without a null check, unlike the other fields, so an entity must carry a
        // non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getSlopeNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSlopeNumber());
        }
        // Length is a boxed Double, so a null length is stored as SQL NULL instead of being
        // unboxed.
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSlopeCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSlopeCategoryId());
        }
        if (entity.getSlopeStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSlopeStatusId());
        }
        // A null Location writes NULL to both coordinate columns; otherwise both coordinates are
        // written.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(8, _tmpLocation.getLatitude());
          statement.bindDouble(9, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfSlope = new EntityDeletionOrUpdateAdapter<Slope>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an entity whose id has no row changes nothing and raises no error.
        return "DELETE FROM `slope` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slope entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSlope = new EntityDeletionOrUpdateAdapter<Slope>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, as a SET value and as the WHERE key, so this statement rewrites
        // every other column but never moves a row to a new id.
        return "UPDATE OR ABORT `slope` SET `id` = ?,`title` = ?,`externalId` = ?,`slopeNumber` = ?,`length` = ?,`slopeCategoryId` = ?,`slopeStatusId` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slope entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getSlopeNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSlopeNumber());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSlopeCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSlopeCategoryId());
        }
        if (entity.getSlopeStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSlopeStatusId());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(8, _tmpLocation.getLatitude());
          statement.bindDouble(9, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Index 10 is the WHERE placeholder and must hold the same id as index 1.
        statement.bindString(10, entity.getId());
      }
    };
    this.__upsertionAdapterOfSlope = new EntityUpsertionAdapter<Slope>(new EntityInsertionAdapter<Slope>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR IGNORE here, so a duplicate key raises the conflict the upsertion adapter relies
        // on to switch to the update.
        return "INSERT INTO `slope` (`id`,`title`,`externalId`,`slopeNumber`,`length`,`slopeCategoryId`,`slopeStatusId`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slope entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getSlopeNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSlopeNumber());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSlopeCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSlopeCategoryId());
        }
        if (entity.getSlopeStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSlopeStatusId());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(8, _tmpLocation.getLatitude());
          statement.bindDouble(9, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Slope>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without a conflict clause; it runs only for entities whose insert hit a
        // conflict.
        return "UPDATE `slope` SET `id` = ?,`title` = ?,`externalId` = ?,`slopeNumber` = ?,`length` = ?,`slopeCategoryId` = ?,`slopeStatusId` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slope entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getSlopeNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSlopeNumber());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSlopeCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSlopeCategoryId());
        }
        if (entity.getSlopeStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSlopeStatusId());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(8, _tmpLocation.getLatitude());
          statement.bindDouble(9, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Repeats the id for the WHERE clause, as in the update adapter.
        statement.bindString(10, entity.getId());
      }
    });
  }

  // Empty because every column maps directly to a string or double, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // All entities go in one transaction, so an exception partway rolls back the earlier inserts.
  // Each entry of the returned list is a row id, and -1 marks an entity skipped by OR IGNORE; for
  // example, if b's id already exists, insert(a, b) gives [rowIdOfA, -1].
  @Override
  public List<Long> insert(@NonNull final Slope... obj) {
    // Throws if this blocking call is made from inside a suspending Room transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSlope.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the single-row delete in its own transaction; the affected-row count is discarded.
  @Override
  public void delete(@NonNull final Slope entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSlope.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple adds up the rows each statement changed. For example, update(a, b) where only
  // a's id exists returns 1, and an empty array returns 0.
  @Override
  public int update(@NonNull final Slope... slopes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += __updateAdapterOfSlope.handleMultiple(slopes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a list; every entity still goes through one transaction.
  @Override
  public int update(@NonNull final List<? extends Slope> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += __updateAdapterOfSlope.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing. Each entity is inserted, or updated by id on a conflict, all within one
  // transaction.
  @Override
  public void insertOrUpdate(@NonNull final Slope... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicts are handled per entity, so a mixed batch can insert some slopes and update
      // others.
      __upsertionAdapterOfSlope.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id that resumes the continuation with the slope, or with null when no row
  // matches.
  @Override
  public Object singleSlope(final String id, final Continuation<? super Slope> continuation) {
    final String _sql = "SELECT * FROM slope WHERE id = ?";
    // The query comes from Room's pool, so it must be released exactly once, which the finally
    // block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is not accepted here, because bindString rejects null.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction, and the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Slope>() {
      @Override
      @Nullable
      public Slope call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name because SELECT * does not fix column order, and a
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfSlopeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeNumber");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfSlopeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeCategoryId");
          final int _cursorIndexOfSlopeStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeStatusId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Slope _result;
          // Only the first row is read; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final Location _tmpLocation;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            // A Location is built if either coordinate is present, and the missing one becomes
            // 0.0. For example, latitude 46.5 with a NULL longitude gives Location(46.5, 0.0),
            // while two NULLs give a null Location.
            if (_tmpLatitude != null || _tmpLongitude != null) {
              _tmpLocation = new Location(
                  _tmpLatitude == null ? 0.0 : _tmpLatitude, _tmpLongitude == null ? 0.0 : _tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            _result = new Slope();
            final String _tmpId;
            // The id is read without an isNull check, unlike the nullable columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _result.setExternalId(_tmpExternalId);
            final String _tmpSlopeNumber;
            if (_cursor.isNull(_cursorIndexOfSlopeNumber)) {
              _tmpSlopeNumber = null;
            } else {
              _tmpSlopeNumber = _cursor.getString(_cursorIndexOfSlopeNumber);
            }
            _result.setSlopeNumber(_tmpSlopeNumber);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            _result.setLength(_tmpLength);
            final String _tmpSlopeCategoryId;
            if (_cursor.isNull(_cursorIndexOfSlopeCategoryId)) {
              _tmpSlopeCategoryId = null;
            } else {
              _tmpSlopeCategoryId = _cursor.getString(_cursorIndexOfSlopeCategoryId);
            }
            _result.setSlopeCategoryId(_tmpSlopeCategoryId);
            final String _tmpSlopeStatusId;
            if (_cursor.isNull(_cursorIndexOfSlopeStatusId)) {
              _tmpSlopeStatusId = null;
            } else {
              _tmpSlopeStatusId = _cursor.getString(_cursorIndexOfSlopeStatusId);
            }
            _result.setSlopeStatusId(_tmpSlopeStatusId);
            // The location is set last, after the scalar fields, from the value built before the
            // Slope existed.
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Removes every row whose id is in the set with a single statement; ids with no matching row are
  // ignored.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM slope WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Adds one comma-separated placeholder per id; for 3 ids the SQL becomes DELETE FROM slope
    // WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the set's iteration order, and each id fills the next
    // one.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction, so only executing the delete
    // happens inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
