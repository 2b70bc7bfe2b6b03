/*
 * Maps rows of the `popular_route_marketing_segment_join` table, which links a parent popular
 * route id to a child marketing segment id with an `orderIndex`, to and from SQLite through Room.
 * The constructor builds one statement adapter per write style: ignoring insert, keyed delete,
 * aborting update, and an insert-then-update pair for upserts. Each synchronous write runs in a
 * begin/setSuccessful/end transaction, so a thrown exception ends the transaction without success
 * and rolls it back. The read query runs as a suspending call that joins the link rows to
 * `marketing_segment` and builds `MarketingSegment` objects in `orderIndex` order.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRouteWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO that supplies the SQL and parameter binding for the abstract
 * `PopularRouteWithMarketingSegmentJoinDao`, while delegating `insertOrUpdateOrDelete` to the
 * inherited logic inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopularRouteWithMarketingSegmentJoinDao_Impl extends PopularRouteWithMarketingSegmentJoinDao {
  // Shared database handle used by every adapter and method for transactions, statement
  // compilation and queries.
  private final RoomDatabase db;

  // Insert with `OR IGNORE`, so a row whose key already exists is skipped silently instead of
  // raising a constraint error.
  private final EntityInsertionAdapter<PopularRouteWithMarketingSegmentJoin> __insertionAdapterOfPopularRouteWithMarketingSegmentJoin;

  // Deletes by the (`parentId`, `childId`) pair only; `orderIndex` of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<PopularRouteWithMarketingSegmentJoin> __deletionAdapterOfPopularRouteWithMarketingSegmentJoin;

  // Update keyed on (`parentId`, `childId`) under `OR ABORT`, so a conflict throws and the
  // surrounding transaction is rolled back.
  private final EntityDeletionOrUpdateAdapter<PopularRouteWithMarketingSegmentJoin> __updateAdapterOfPopularRouteWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<PopularRouteWithMarketingSegmentJoin> __upsertionAdapterOfPopularRouteWithMarketingSegmentJoin;

  public PopularRouteWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPopularRouteWithMarketingSegmentJoin = new EntityInsertionAdapter<PopularRouteWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `popular_route_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRouteWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Parameter indexes follow the column list in the INSERT: 1 = parentId, 2 = childId, 3 =
        // orderIndex bound as a long.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfPopularRouteWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<PopularRouteWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `popular_route_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRouteWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfPopularRouteWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<PopularRouteWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are bound twice, in SET and in WHERE, with the same values, so in effect
        // only `orderIndex` changes on the matched row.
        return "UPDATE OR ABORT `popular_route_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRouteWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter first tries the plain insert below and, when it fails on a unique
    // constraint, falls back to the update adapter for that entity.
    this.__upsertionAdapterOfPopularRouteWithMarketingSegmentJoin = new EntityUpsertionAdapter<PopularRouteWithMarketingSegmentJoin>(new EntityInsertionAdapter<PopularRouteWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `popular_route_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRouteWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<PopularRouteWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE carries no `OR ABORT` clause; it only
        // runs after the insert has hit an existing key.
        return "UPDATE `popular_route_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRouteWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(
      final PopularRouteWithMarketingSegmentJoin... marketingSegmentJoin) {
    // Room throws here if called inside a coroutine-suspending transaction, because this method
    // blocks on the calling thread.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns one row id per argument in argument order; with `OR IGNORE`, a skipped duplicate
      // typically yields -1 instead of a real row id.
      final List<Long> _result = this.__insertionAdapterOfPopularRouteWithMarketingSegmentJoin.insertAndReturnIdsList(marketingSegmentJoin);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final PopularRouteWithMarketingSegmentJoin marketingSegmentJoin) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // A join row with no matching (`parentId`, `childId`) deletes nothing and raises no error.
      this.__deletionAdapterOfPopularRouteWithMarketingSegmentJoin.handle(marketingSegmentJoin);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final PopularRouteWithMarketingSegmentJoin... marketingSegmentJoin) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // `handleMultiple` runs the update once per entity and returns the summed count of changed
      // rows, e.g. three entities of which two exist gives 2.
      final int _result = this.__updateAdapterOfPopularRouteWithMarketingSegmentJoin.handleMultiple(marketingSegmentJoin);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(
      final List<? extends PopularRouteWithMarketingSegmentJoin> marketingSegmentJoin) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Same as the varargs overload, for callers that already hold a list.
      final int _result = this.__updateAdapterOfPopularRouteWithMarketingSegmentJoin.handleMultiple(marketingSegmentJoin);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> cachedRouteIds,
      @NonNull final PopularRouteWithMarketingSegmentJoin... marketingSegmentJoin) {
    // No suspension check here; the transaction wraps the whole inherited routine, so every write
    // it performs commits together or rolls back together.
    this.db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(cachedRouteIds, marketingSegmentJoin);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final PopularRouteWithMarketingSegmentJoin... marketingSegmentJoin) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity is inserted or, on key conflict, updated; all of them share this one
      // transaction.
      __upsertionAdapterOfPopularRouteWithMarketingSegmentJoin.upsert(marketingSegmentJoin);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByPopularRouteId(@NonNull final String popularRouteId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // `SELECT *` returns the columns of both tables; the cursor lookups below read only the four
    // `marketing_segment` columns by name. Rows come back in ascending `orderIndex`.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN popular_route_marketing_segment_join\n"
            + "        ON marketing_segment.id = popular_route_marketing_segment_join.childId\n"
            + "        WHERE popular_route_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with one bind slot for the route id; it must be released after use,
    // which the `finally` below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, popularRouteId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` argument means the callable runs without its own transaction; the cancellation
    // signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The list is presized to the cursor's row count, so an unknown route id simply yields
          // an empty list.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item = new MarketingSegment();
            final String _tmpId;
            // `id` is read without a null check, unlike the three nullable columns that follow.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // Each nullable column is checked first so SQL NULL becomes Java null rather than
            // whatever `getString` would return.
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
          // Closing the cursor and then releasing the statement returns the pooled query object
          // even if mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByPopularRoute(final Set<String> deletedPopularRoutes) {
    this.db.assertNotSuspendingTransaction();
    // The IN list is built at call time because its length depends on the size of the set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM popular_route_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedPopularRoutes.size();
    // One placeholder per element: a set of three ids produces `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the set's iteration order, matching the placeholders in
    // count.
    for (String _item : deletedPopularRoutes) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Executes whatever query the caller supplies; the method itself builds no SQL.
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      // The result is the integer in the first column of the first row, or 0 when the query
      // returns no rows.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No custom type converters are needed, since every column bound or read here is a String or a
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
