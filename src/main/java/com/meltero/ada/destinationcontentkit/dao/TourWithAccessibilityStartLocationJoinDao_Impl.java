/*
 * Stores and reads the links between tours and accessibility information records in the
 * tour_accessibility_information_join table, on top of a Room database. The constructor builds
 * four statement adapters (insert-or-ignore, delete, update and upsert), each binding a join's
 * parentId, childId and orderIndex. The write methods run those adapters inside a transaction on
 * the shared database handle, so a batch is stored completely or not at all. Reads go the other
 * way: a suspending query joins accessibility_information to the join table for one tour and maps
 * each row to an AccessibilityInformation in orderIndex order. Bulk removal by tour ids builds its
 * IN list at run time, and one method runs a caller-built query and returns the first integer it
 * yields.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccessibilityInformation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithAccessibilityStartLocationJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithAccessibilityStartLocationJoinDao_Impl extends TourWithAccessibilityStartLocationJoinDao {
  // Database handle shared by every adapter and method; each transaction in this class begins and
  // ends on it.
  private final RoomDatabase __db;

  // Used by insert; its statement ignores rows that would break a table constraint.
  private final EntityInsertionAdapter<TourWithAccessibilityStartLocationJoin> __insertionAdapterOfTourWithAccessibilityStartLocationJoin;

  // Used by delete; it matches rows on parentId and childId only.
  private final EntityDeletionOrUpdateAdapter<TourWithAccessibilityStartLocationJoin> __deletionAdapterOfTourWithAccessibilityStartLocationJoin;

  // Used by both update overloads; its statement aborts on a constraint violation.
  private final EntityDeletionOrUpdateAdapter<TourWithAccessibilityStartLocationJoin> __updateAdapterOfTourWithAccessibilityStartLocationJoin;

  // Used by insertOrUpdate; it pairs a plain INSERT with a plain UPDATE fallback.
  private final EntityUpsertionAdapter<TourWithAccessibilityStartLocationJoin> __upsertionAdapterOfTourWithAccessibilityStartLocationJoin;

  // Adapters are built once here and reused for every call. Each supplies its SQL through
  // createQuery and fills the placeholders for one entity at a time in bind.
  public TourWithAccessibilityStartLocationJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithAccessibilityStartLocationJoin = new EntityInsertionAdapter<TourWithAccessibilityStartLocationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that would violate a table constraint get skipped without an
        // error, so the stored row and its orderIndex stay unchanged.
        return "INSERT OR IGNORE INTO `tour_accessibility_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithAccessibilityStartLocationJoin entity) {
        // Binding order must match the column list: parentId to 1, childId to 2, orderIndex to 3.
        // bindString rejects null, so both ids must be set before the join is written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithAccessibilityStartLocationJoin = new EntityDeletionOrUpdateAdapter<TourWithAccessibilityStartLocationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The passed entity's orderIndex plays no part; any row with the same parentId and childId
        // is removed.
        return "DELETE FROM `tour_accessibility_information_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithAccessibilityStartLocationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithAccessibilityStartLocationJoin = new EntityDeletionOrUpdateAdapter<TourWithAccessibilityStartLocationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation. Because update never reaches
        // setTransactionSuccessful in that case, the whole batch is rolled back.
        return "UPDATE OR ABORT `tour_accessibility_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithAccessibilityStartLocationJoin entity) {
        // Slots 1 to 3 take the new values and slots 4 and 5 the WHERE keys. Both come from the
        // same entity, so the ids are rewritten to themselves and only orderIndex can change.
        // Example: entity (T1, A7, 2) matches stored row (T1, A7, 0) and leaves it as (T1, A7, 2).
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsertion adapter tries the insert adapter first for each entity. If that insert fails
    // on a uniqueness conflict, it runs the update adapter for the same entity instead.
    this.__upsertionAdapterOfTourWithAccessibilityStartLocationJoin = new EntityUpsertionAdapter<TourWithAccessibilityStartLocationJoin>(new EntityInsertionAdapter<TourWithAccessibilityStartLocationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the exception that triggers the
        // UPDATE fallback rather than being ignored.
        return "INSERT INTO `tour_accessibility_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithAccessibilityStartLocationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithAccessibilityStartLocationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback statement with the same five-slot layout as the update adapter; it only runs
        // after the INSERT above has failed.
        return "UPDATE `tour_accessibility_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithAccessibilityStartLocationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Every mapped column is a plain string, long or double, so no type converters are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per join, in argument order. A join skipped by OR IGNORE reports -1 rather
  // than an id. All inserts share one transaction.
  @NonNull
  @Override
  public List<Long> insert(
      @NonNull final TourWithAccessibilityStartLocationJoin... tourWithAccessibilityStartLocationJoins) {
    // Blocking method; this guard fails fast if it is called from within a suspending transaction
    // instead of waiting on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourWithAccessibilityStartLocationJoin.insertAndReturnIdsList(tourWithAccessibilityStartLocationJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching this join's parentId and childId. A join with no matching row changes
  // nothing and raises no error.
  @Override
  public void delete(
      @NonNull final TourWithAccessibilityStartLocationJoin tourWithAccessibilityStartLocationJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTourWithAccessibilityStartLocationJoin.handle(tourWithAccessibilityStartLocationJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all joins. Example: three joins, one with no
  // stored row, give 2.
  @Override
  public int update(
      @NonNull final TourWithAccessibilityStartLocationJoin... tourWithAccessibilityStartLocationJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTourWithAccessibilityStartLocationJoin.handleMultiple(tourWithAccessibilityStartLocationJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload with the same single-transaction, summed-count behaviour as the varargs version.
  @Override
  public int update(
      @NonNull final List<? extends TourWithAccessibilityStartLocationJoin> tourWithAccessibilityStartLocationJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTourWithAccessibilityStartLocationJoin.handleMultiple(tourWithAccessibilityStartLocationJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass logic in one transaction. setTransactionSuccessful is reached only if
  // super returns normally, so an exception anywhere in it rolls back every step.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final TourWithAccessibilityStartLocationJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each join is inserted, or updated when it already exists, and the whole batch commits
  // together.
  @Override
  public void insertOrUpdate(
      @NonNull final TourWithAccessibilityStartLocationJoin... tourWithAccessibilityStartLocationJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTourWithAccessibilityStartLocationJoin.upsert(tourWithAccessibilityStartLocationJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query: the list is delivered through the continuation, and the Object return is the
  // coroutine's suspension result.
  @Override
  public Object accessibilityInformationForTour(@NonNull final String tourId,
      @NonNull final Continuation<? super List<AccessibilityInformation>> $completion) {
    // The inner join keeps only accessibility records linked to this tour. An unknown tour id
    // gives an empty list, not an error.
    final String _sql = "\n"
            + "        SELECT * FROM accessibility_information\n"
            + "        INNER JOIN tour_accessibility_information_join\n"
            + "        ON accessibility_information.id = tour_accessibility_information_join.childId\n"
            + "        WHERE tour_accessibility_information_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it must be released, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    // Lets cancelling the calling coroutine interrupt the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable runs without wrapping the read in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccessibilityInformation>>() {
      @Override
      @NonNull
      public List<AccessibilityInformation> call() throws Exception {
        // Reads through the same database handle using the pooled statement and cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop. getColumnIndexOrThrow fails
          // immediately if the SELECT * result lacks a column that AccessibilityInformation maps.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfWalkingDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDistanceFromStation");
          final int _cursorIndexOfWalkingDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDurationFromStation");
          final int _cursorIndexOfWalkingDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDistanceToStation");
          final int _cursorIndexOfWalkingDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDurationToStation");
          final int _cursorIndexOfBikeDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDistanceFromStation");
          final int _cursorIndexOfBikeDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDurationFromStation");
          final int _cursorIndexOfBikeDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDistanceToStation");
          final int _cursorIndexOfBikeDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDurationToStation");
          final int _cursorIndexOfEBikeDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDistanceFromStation");
          final int _cursorIndexOfEBikeDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDurationFromStation");
          final int _cursorIndexOfEBikeDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDistanceToStation");
          final int _cursorIndexOfEBikeDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDurationToStation");
          final int _cursorIndexOfDrivingDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDistanceFromStation");
          final int _cursorIndexOfDrivingDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDurationFromStation");
          final int _cursorIndexOfDrivingDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDistanceToStation");
          final int _cursorIndexOfDrivingDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDurationToStation");
          // Pre-sized to the row count so that adding items does not trigger resizing.
          final List<AccessibilityInformation> _result = new ArrayList<AccessibilityInformation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccessibilityInformation _item = new AccessibilityInformation();
            final String _tmpId;
            // id and title are copied straight from the cursor, with no null check of their own.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpStationId;
            // Each optional column is tested with isNull before it is read, so a NULL stays null
            // on the item.
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
            }
            _item.setStationId(_tmpStationId);
            // getDouble on a NULL column yields 0.0, which would be indistinguishable from a real
            // zero distance. The boxed Double keeps null instead.
            final Double _tmpWalkingDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDistanceFromStation)) {
              _tmpWalkingDistanceFromStation = null;
            } else {
              _tmpWalkingDistanceFromStation = _cursor.getDouble(_cursorIndexOfWalkingDistanceFromStation);
            }
            _item.setWalkingDistanceFromStation(_tmpWalkingDistanceFromStation);
            final Double _tmpWalkingDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDurationFromStation)) {
              _tmpWalkingDurationFromStation = null;
            } else {
              _tmpWalkingDurationFromStation = _cursor.getDouble(_cursorIndexOfWalkingDurationFromStation);
            }
            _item.setWalkingDurationFromStation(_tmpWalkingDurationFromStation);
            final Double _tmpWalkingDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDistanceToStation)) {
              _tmpWalkingDistanceToStation = null;
            } else {
              _tmpWalkingDistanceToStation = _cursor.getDouble(_cursorIndexOfWalkingDistanceToStation);
            }
            _item.setWalkingDistanceToStation(_tmpWalkingDistanceToStation);
            final Double _tmpWalkingDurationToStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDurationToStation)) {
              _tmpWalkingDurationToStation = null;
            } else {
              _tmpWalkingDurationToStation = _cursor.getDouble(_cursorIndexOfWalkingDurationToStation);
            }
            _item.setWalkingDurationToStation(_tmpWalkingDurationToStation);
            // Bike, e-bike and driving values follow the same null-preserving pattern as the
            // walking values above.
            final Double _tmpBikeDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfBikeDistanceFromStation)) {
              _tmpBikeDistanceFromStation = null;
            } else {
              _tmpBikeDistanceFromStation = _cursor.getDouble(_cursorIndexOfBikeDistanceFromStation);
            }
            _item.setBikeDistanceFromStation(_tmpBikeDistanceFromStation);
            final Double _tmpBikeDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfBikeDurationFromStation)) {
              _tmpBikeDurationFromStation = null;
            } else {
              _tmpBikeDurationFromStation = _cursor.getDouble(_cursorIndexOfBikeDurationFromStation);
            }
            _item.setBikeDurationFromStation(_tmpBikeDurationFromStation);
            final Double _tmpBikeDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfBikeDistanceToStation)) {
              _tmpBikeDistanceToStation = null;
            } else {
              _tmpBikeDistanceToStation = _cursor.getDouble(_cursorIndexOfBikeDistanceToStation);
            }
            _item.setBikeDistanceToStation(_tmpBikeDistanceToStation);
            final Double _tmpBikeDurationToStation;
            if (_cursor.isNull(_cursorIndexOfBikeDurationToStation)) {
              _tmpBikeDurationToStation = null;
            } else {
              _tmpBikeDurationToStation = _cursor.getDouble(_cursorIndexOfBikeDurationToStation);
            }
            _item.setBikeDurationToStation(_tmpBikeDurationToStation);
            final Double _tmpEBikeDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDistanceFromStation)) {
              _tmpEBikeDistanceFromStation = null;
            } else {
              _tmpEBikeDistanceFromStation = _cursor.getDouble(_cursorIndexOfEBikeDistanceFromStation);
            }
            _item.setEBikeDistanceFromStation(_tmpEBikeDistanceFromStation);
            final Double _tmpEBikeDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDurationFromStation)) {
              _tmpEBikeDurationFromStation = null;
            } else {
              _tmpEBikeDurationFromStation = _cursor.getDouble(_cursorIndexOfEBikeDurationFromStation);
            }
            _item.setEBikeDurationFromStation(_tmpEBikeDurationFromStation);
            final Double _tmpEBikeDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDistanceToStation)) {
              _tmpEBikeDistanceToStation = null;
            } else {
              _tmpEBikeDistanceToStation = _cursor.getDouble(_cursorIndexOfEBikeDistanceToStation);
            }
            _item.setEBikeDistanceToStation(_tmpEBikeDistanceToStation);
            final Double _tmpEBikeDurationToStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDurationToStation)) {
              _tmpEBikeDurationToStation = null;
            } else {
              _tmpEBikeDurationToStation = _cursor.getDouble(_cursorIndexOfEBikeDurationToStation);
            }
            _item.setEBikeDurationToStation(_tmpEBikeDurationToStation);
            final Double _tmpDrivingDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDistanceFromStation)) {
              _tmpDrivingDistanceFromStation = null;
            } else {
              _tmpDrivingDistanceFromStation = _cursor.getDouble(_cursorIndexOfDrivingDistanceFromStation);
            }
            _item.setDrivingDistanceFromStation(_tmpDrivingDistanceFromStation);
            final Double _tmpDrivingDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDurationFromStation)) {
              _tmpDrivingDurationFromStation = null;
            } else {
              _tmpDrivingDurationFromStation = _cursor.getDouble(_cursorIndexOfDrivingDurationFromStation);
            }
            _item.setDrivingDurationFromStation(_tmpDrivingDurationFromStation);
            final Double _tmpDrivingDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDistanceToStation)) {
              _tmpDrivingDistanceToStation = null;
            } else {
              _tmpDrivingDistanceToStation = _cursor.getDouble(_cursorIndexOfDrivingDistanceToStation);
            }
            _item.setDrivingDistanceToStation(_tmpDrivingDistanceToStation);
            final Double _tmpDrivingDurationToStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDurationToStation)) {
              _tmpDrivingDurationToStation = null;
            } else {
              _tmpDrivingDurationToStation = _cursor.getDouble(_cursorIndexOfDrivingDurationToStation);
            }
            _item.setDrivingDurationToStation(_tmpDrivingDurationToStation);
            // Items are appended in cursor order, which is ascending orderIndex from the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws: the cursor is closed and the statement goes back to the
          // pool, so it must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every join row whose parentId is in the set. Example: {T1, T2, T3} builds "... WHERE
  // parentId IN (?,?,?)" and binds the ids to slots 1 to 3 in the set's iteration order.
  @Override
  public void deleteByTours(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_accessibility_information_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Adds exactly one comma-separated placeholder per element, so the placeholder count always
    // equals the number of ids bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution
    // happens inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; callers get no count back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller-supplied query and returns the integer in the first column of its first row.
  // The query's text, and whether it changes data, come entirely from the caller.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, and that case returns 0 instead of reading a
      // missing row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading the value throws.
      _cursor.close();
    }
  }
}
