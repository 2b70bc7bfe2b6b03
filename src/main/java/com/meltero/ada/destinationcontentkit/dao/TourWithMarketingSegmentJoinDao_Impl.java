/*
 * Persists the links between tours and marketing segments in the tour_marketing_segment_join table
 * using Room over SQLite. Each link is keyed by the pair parentId (the tour) and childId (the
 * segment) and carries an orderIndex. The constructor builds one statement adapter per kind of
 * write, all bound to the same database. Each write method except deleteOutdatedChildJoins opens a
 * transaction, runs its adapter or statement, marks success and ends the transaction in finally,
 * so an exception rolls back the whole batch. The one read looks up a tour's segments, suspends
 * through the coroutine helper and maps the joined rows into segment objects in orderIndex order.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithMarketingSegmentJoinDao_Impl extends TourWithMarketingSegmentJoinDao {
  // Shared by every adapter and query below; all transactions begin and end on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TourWithMarketingSegmentJoin> __insertionAdapterOfTourWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithMarketingSegmentJoin> __deletionAdapterOfTourWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithMarketingSegmentJoin> __updateAdapterOfTourWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<TourWithMarketingSegmentJoin> __upsertionAdapterOfTourWithMarketingSegmentJoin;

  public TourWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE leaves an existing row with the same key untouched instead of failing, so
    // re-inserting a link keeps its old orderIndex.
    this.__insertionAdapterOfTourWithMarketingSegmentJoin = new EntityInsertionAdapter<TourWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TourWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Deletes match on both key columns only, so orderIndex on the passed entity has no effect on
    // which row goes.
    this.__deletionAdapterOfTourWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<TourWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tour_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TourWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // Bind slots 1 to 3 set the new values, and slots 4 and 5 locate the row by the same key. The
    // key therefore cannot change through this adapter; only orderIndex effectively does. OR ABORT
    // makes a constraint clash throw.
    this.__updateAdapterOfTourWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<TourWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tour_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TourWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsert tries the plain INSERT first and, when it hits a unique-key conflict, runs the
    // UPDATE instead. The INSERT deliberately lacks OR IGNORE, because an ignored insert would
    // raise no conflict and the update would never run.
    this.__upsertionAdapterOfTourWithMarketingSegmentJoin = new EntityUpsertionAdapter<TourWithMarketingSegmentJoin>(new EntityInsertionAdapter<TourWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tour_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TourWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tour_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TourWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Rows skipped by OR IGNORE add no new row, so their entry in the returned id list is -1 rather
  // than a row id. The list has one entry per argument, in argument order.
  @Override
  public List<Long> insert(final TourWithMarketingSegmentJoin... imageJoin) {
    // Fails fast if a blocking call like this is made from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourWithMarketingSegmentJoin.insertAndReturnIdsList(imageJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TourWithMarketingSegmentJoin tourWithMarketingSegmentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A link with no matching row is a no-op rather than an error.
      __deletionAdapterOfTourWithMarketingSegmentJoin.handle(tourWithMarketingSegmentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourWithMarketingSegmentJoin... tourWithMarketingSegmentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the sum of rows changed per entity. For example, three entities where one has no
      // stored row give 2. An OR ABORT failure throws before setTransactionSuccessful, so earlier
      // updates in the batch are rolled back.
      final int _total = __updateAdapterOfTourWithMarketingSegmentJoin.handleMultiple(tourWithMarketingSegmentJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TourWithMarketingSegmentJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTourWithMarketingSegmentJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass default does the real work. Wrapping it here makes all of its inserts, updates
  // and deletes commit together or not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> tourIds,
      final TourWithMarketingSegmentJoin... join) {
    __db.beginTransaction();
    try {
      TourWithMarketingSegmentJoinDao_Impl.super.insertOrUpdateOrDelete(tourIds, join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TourWithMarketingSegmentJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on key conflict, updated, all inside this one transaction.
      __upsertionAdapterOfTourWithMarketingSegmentJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, whole MarketingSegment rows are returned, not ids. Inner-join semantics drop
  // any link whose childId has no segment row. A tour with no links yields an empty list.
  @Override
  public Object marketingSegmentIdsByTourId(final String tourId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n        SELECT * FROM marketing_segment\n        INNER JOIN tour_marketing_segment_join\n        ON marketing_segment.id = tour_marketing_segment_join.childId\n        WHERE tour_marketing_segment_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    // The statement comes from Room's pool and is returned by release() in the finally block
    // below, once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read runs without its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * also returns the join table's columns. Reading by name keeps the mapping
          // right regardless of column order, and a missing column throws instead of misreading.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sizing the list from the row count avoids regrowth while filling it.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // The id is read without a null check, unlike the other three columns, which map SQL
            // NULL to a Java null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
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
  public void deleteByTours(final Set<String> tourIds) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count follows the set size. For example, ids {a, b, c} give "IN (?,?,?)"
    // bound to slots 1 to 3 in the set's iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_marketing_segment_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, tourIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : tourIds) {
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

  // The caller supplies the SQL. The result is the integer in the first column of the first row,
  // or 0 when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Returns an empty list: every column here maps to a String or a long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
