/*
 * Reads and writes GamificationNotCollectedEntity rows in the gamification_collected_entity table,
 * storing each entity's Location as the location_latitude and location_longitude columns. The
 * constructor builds one adapter for each kind of write (insert-or-ignore, delete by id,
 * update-or-abort, upsert) and a shared delete-all statement, all bound to the same RoomDatabase.
 * The blocking write methods wrap their adapter call in begin, setTransactionSuccessful and end,
 * so a failure rolls back the whole batch. clear and getAll are suspend functions run through
 * CoroutinesRoom.execute, and getAll rebuilds each entity from the five columns, looked up by
 * name.
 */
package com.meltero.ada.destinationcontentkit.dao.gamificartion;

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
import com.meltero.ada.destinationcontentkit.entity.GamificationNotCollectedEntity;
import com.meltero.ada.destinationcontentkit.entity.Location;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationNotCollectedEntityDao_Impl extends GamificationNotCollectedEntityDao {
  // Every adapter and statement here is bound to this one database, and every transaction below
  // opens and closes on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GamificationNotCollectedEntity> __insertionAdapterOfGamificationNotCollectedEntity;

  private final EntityDeletionOrUpdateAdapter<GamificationNotCollectedEntity> __deletionAdapterOfGamificationNotCollectedEntity;

  private final EntityDeletionOrUpdateAdapter<GamificationNotCollectedEntity> __updateAdapterOfGamificationNotCollectedEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final EntityUpsertionAdapter<GamificationNotCollectedEntity> __upsertionAdapterOfGamificationNotCollectedEntity;

  // Each adapter's bind must fill exactly the ? positions its createQuery declares, in the same
  // column order.
  public GamificationNotCollectedEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationNotCollectedEntity = new EntityInsertionAdapter<GamificationNotCollectedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the batch, and
        // the id returned for that row is then -1.
        return "INSERT OR IGNORE INTO `gamification_collected_entity` (`id`,`qrCode`,`exceptionCode`,`location_latitude`,`location_longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationNotCollectedEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getQrCode());
        statement.bindLong(3, entity.getExceptionCode());
        // The location is stored as two REAL columns at positions 4 and 5, not as a single value.
        final Location _tmpLocation = entity.getLocation();
        statement.bindDouble(4, _tmpLocation.getLatitude());
        statement.bindDouble(5, _tmpLocation.getLongitude());
      }
    };
    this.__deletionAdapterOfGamificationNotCollectedEntity = new EntityDeletionOrUpdateAdapter<GamificationNotCollectedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on id only, so no other field of the passed entity is read.
        return "DELETE FROM `gamification_collected_entity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationNotCollectedEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGamificationNotCollectedEntity = new EntityDeletionOrUpdateAdapter<GamificationNotCollectedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation; the caller's transaction then ends without
        // being marked successful, so the whole batch rolls back.
        return "UPDATE OR ABORT `gamification_collected_entity` SET `id` = ?,`qrCode` = ?,`exceptionCode` = ?,`location_latitude` = ?,`location_longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationNotCollectedEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getQrCode());
        statement.bindLong(3, entity.getExceptionCode());
        final Location _tmpLocation = entity.getLocation();
        statement.bindDouble(4, _tmpLocation.getLatitude());
        statement.bindDouble(5, _tmpLocation.getLongitude());
        // Position 6 fills the WHERE clause with the same id that position 1 writes, so an update
        // never changes a row's id.
        statement.bindString(6, entity.getId());
      }
    };
    // The upsert pairs a plain INSERT with an UPDATE: Room tries the insert first and, when it
    // fails on a unique or primary-key conflict, runs the update for that entity instead.
    this.__upsertionAdapterOfGamificationNotCollectedEntity = new EntityUpsertionAdapter<GamificationNotCollectedEntity>(new EntityInsertionAdapter<GamificationNotCollectedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gamification_collected_entity` (`id`,`qrCode`,`exceptionCode`,`location_latitude`,`location_longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationNotCollectedEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getQrCode());
        statement.bindLong(3, entity.getExceptionCode());
        final Location _tmpLocation = entity.getLocation();
        statement.bindDouble(4, _tmpLocation.getLatitude());
        statement.bindDouble(5, _tmpLocation.getLongitude());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationNotCollectedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_collected_entity` SET `id` = ?,`qrCode` = ?,`exceptionCode` = ?,`location_latitude` = ?,`location_longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationNotCollectedEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getQrCode());
        statement.bindLong(3, entity.getExceptionCode());
        final Location _tmpLocation = entity.getLocation();
        statement.bindDouble(4, _tmpLocation.getLatitude());
        statement.bindDouble(5, _tmpLocation.getLongitude());
        statement.bindString(6, entity.getId());
      }
    });
    // This statement empties the whole table; acquire and release around each use let the compiled
    // statement be reused.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gamification_collected_entity";
        return _query;
      }
    };
  }

  // Inserts all entities in one transaction and returns one row id per entity, in argument order.
  @Override
  public List<Long> insert(final GamificationNotCollectedEntity... entities) {
    // Throws when called from inside a suspending transaction, which this blocking path must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGamificationNotCollectedEntity.insertAndReturnIdsList(entities);
      // endTransaction in the finally block commits only if this line was reached; an exception
      // from the adapter skips it, and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationNotCollectedEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches; finding no such row is not an error.
      __deletionAdapterOfGamificationNotCollectedEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationNotCollectedEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // _total gets the count of changed rows from handleMultiple. For example, three entities of
    // which one id has no row give 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGamificationNotCollectedEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationNotCollectedEntity> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGamificationNotCollectedEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationNotCollectedEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfGamificationNotCollectedEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, the delete runs on Room's transaction executor and the
    // caller resumes when it is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is borrowed from the shared holder; the outer finally returns it even when
        // the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<GamificationNotCollectedEntity>> $completion) {
    // Reads every row without a transaction. The query has zero bound arguments and is taken from
    // Room's pool, then released after reading.
    final String _sql = "SELECT * from gamification_collected_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Cancelling the calling coroutine triggers this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationNotCollectedEntity>>() {
      @Override
      @NonNull
      public List<GamificationNotCollectedEntity> call() throws Exception {
        // false means the cursor is not copied into memory first, so rows are read straight from
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfExceptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCode");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_latitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_longitude");
          // The list is sized to the row count up front so it does not grow while being filled.
          final List<GamificationNotCollectedEntity> _result = new ArrayList<GamificationNotCollectedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamificationNotCollectedEntity _item;
            final Location _tmpLocation;
            // Location is null only when both columns are NULL. If just one is NULL, getDouble
            // reads it as 0.0: a NULL latitude with longitude 8.5 gives Location(0.0, 8.5).
            if (_cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpQrCode;
            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            final int _tmpExceptionCode;
            _tmpExceptionCode = _cursor.getInt(_cursorIndexOfExceptionCode);
            // The constructor takes the location before exceptionCode, unlike the column order.
            _item = new GamificationNotCollectedEntity(_tmpId,_tmpQrCode,_tmpLocation,_tmpExceptionCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query object to Room's pool, which must happen only after the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
