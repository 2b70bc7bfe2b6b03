/*
 * Stores and reads ordered links between a customer insight (parentId) and marketing segments
 * (childId), where orderIndex fixes each segment's position. The constructor builds one statement
 * adapter per write style, all bound to the same RoomDatabase. Each blocking write wraps its
 * adapter call in begin, setTransactionSuccessful and endTransaction, so anything thrown before
 * the success mark rolls the whole batch back. The segment lookup and the set-based delete are
 * suspend functions. They run their Callable through CoroutinesRoom, which takes the caller's
 * Continuation, and the lookup joins marketing_segment to the link table and returns segments by
 * ascending orderIndex.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsightWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class CustomerInsightWithMarketingSegmentJoinDao_Impl extends CustomerInsightWithMarketingSegmentJoinDao {
  // The one database handle used by every adapter and query here; all transactions begun in this
  // class are on this object.
  private final RoomDatabase __db;

  // Backs insert: INSERT OR IGNORE skips a row that would break a uniqueness constraint instead of
  // raising, and that row's slot in the returned id list is -1.
  private final EntityInsertionAdapter<CustomerInsightWithMarketingSegmentJoin> __insertionAdapterOfCustomerInsightWithMarketingSegmentJoin;

  // Matches a row by the parentId and childId pair only, so the entity's orderIndex plays no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<CustomerInsightWithMarketingSegmentJoin> __deletionAdapterOfCustomerInsightWithMarketingSegmentJoin;

  // Finds the row by the entity's own parentId and childId, and binds the same values into SET, so
  // in effect only orderIndex changes. OR ABORT turns a constraint clash into an exception, which
  // rolls back the surrounding update transaction.
  private final EntityDeletionOrUpdateAdapter<CustomerInsightWithMarketingSegmentJoin> __updateAdapterOfCustomerInsightWithMarketingSegmentJoin;

  // Pairs a plain INSERT with a plain UPDATE. upsert tries the insert first and runs the update
  // when the insert fails on a unique constraint, so one call can both add new links and reorder
  // existing ones.
  private final EntityUpsertionAdapter<CustomerInsightWithMarketingSegmentJoin> __upsertionAdapterOfCustomerInsightWithMarketingSegmentJoin;

  public CustomerInsightWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerInsightWithMarketingSegmentJoin = new EntityInsertionAdapter<CustomerInsightWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `customer_insight_user_target_content_segments_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsightWithMarketingSegmentJoin entity) {
        // Positions 1 to 3 follow the column list in the query. The two ids go through bindString
        // with no null check, so both getters must return non-null values.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfCustomerInsightWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<CustomerInsightWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `customer_insight_user_target_content_segments_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsightWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfCustomerInsightWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<CustomerInsightWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `customer_insight_user_target_content_segments_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsightWithMarketingSegmentJoin entity) {
        // Positions 1 to 3 feed SET and positions 4 and 5 repeat the key for WHERE.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfCustomerInsightWithMarketingSegmentJoin = new EntityUpsertionAdapter<CustomerInsightWithMarketingSegmentJoin>(new EntityInsertionAdapter<CustomerInsightWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here, so a duplicate key raises the constraint error that upsert
        // needs before it switches to the update below.
        return "INSERT INTO `customer_insight_user_target_content_segments_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsightWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<CustomerInsightWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `customer_insight_user_target_content_segments_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsightWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(@NonNull final CustomerInsightWithMarketingSegmentJoin... entity) {
    // Throws if this blocking call is reached while a suspending Room transaction is active,
    // instead of running beside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in argument order. If an exception skips
      // setTransactionSuccessful, endTransaction in finally rolls back every row of the batch.
      final List<Long> _result = __insertionAdapterOfCustomerInsightWithMarketingSegmentJoin.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final CustomerInsightWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a link that is not stored
      // passes silently.
      __deletionAdapterOfCustomerInsightWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final CustomerInsightWithMarketingSegmentJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums rows changed. For example, three entities of which one has no stored
      // row give 2.
      final int _result = __updateAdapterOfCustomerInsightWithMarketingSegmentJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends CustomerInsightWithMarketingSegmentJoin> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the varargs update. An empty list runs no statement and returns 0.
      final int _result = __updateAdapterOfCustomerInsightWithMarketingSegmentJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final CustomerInsightWithMarketingSegmentJoin... joins) {
    // Unlike the other writes, no suspending-transaction check runs first. The transaction here
    // makes every statement issued by the inherited implementation commit or roll back as one
    // unit.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final CustomerInsightWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or updated on its own, all inside this one transaction.
      __upsertionAdapterOfCustomerInsightWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentsByCustomerInsight(final String customerInsightId,
      @NonNull final Continuation<? super List<MarketingSegment>> continuation) {
    // The inner join keeps only segments that have a link row for the given parent, and ORDER BY
    // returns them in stored orderIndex order.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN customer_insight_user_target_content_segments_join\n"
            + "        ON marketing_segment.id = customer_insight_user_target_content_segments_join.childId\n"
            + "        WHERE customer_insight_user_target_content_segments_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query object comes from a shared pool and goes back to it through release() in the
    // finally block, after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because parentId = NULL is never true in SQL, the result is then
    // an empty list.
    if (customerInsightId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerInsightId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false opens no transaction for this read, and the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop. SELECT * over the join also returns
          // the link table's columns, which are not read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            final String _tmpId;
            // id is read without a null check, unlike the three optional text columns that follow.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item = new MarketingSegment();
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByCustomerInsight(@NonNull final Set<String> deleted,
      @NonNull final Continuation<? super Unit> continuation) {
    // With true, CoroutinesRoom runs the Callable on the database's transaction dispatcher. The
    // transaction itself is begun explicitly further down.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built on every call because the number of ? placeholders must equal the set
        // size. For example, three ids give parentId IN (?,?,?).
        _stringBuilder.append("DELETE FROM customer_insight_user_target_content_segments_join WHERE parentId IN (");
        final int _inputSize = deleted.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding follows the set's iteration order, which IN does not depend on. A null element
        // would make bindString throw.
        for (String _item : deleted) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // Removes every link of each listed parent, whatever its childId. The count of deleted
          // rows is dropped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
