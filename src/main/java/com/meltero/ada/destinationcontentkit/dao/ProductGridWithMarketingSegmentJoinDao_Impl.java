/*
 * Keeps the ordered links between product grids and marketing segments in
 * product_grid_marketing_segment_join: parentId holds a grid id, childId holds a segment id, and
 * orderIndex holds the position. The adapters match a row on the parentId and childId pair, and
 * each public write runs inside a transaction on the shared RoomDatabase. insertOrUpdateOrDelete
 * wraps the superclass's own logic in a single transaction, so all of its writes commit together.
 * marketingSegmentIdsByProductGridId joins marketing_segment to these links and returns whole
 * segments sorted by orderIndex. deleteOutdatedChildJoins runs a query built by the caller and
 * returns the integer from its first cell.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGridWithMarketingSegmentJoinDao_Impl extends ProductGridWithMarketingSegmentJoinDao {
  // The shared database handle; all adapters, queries and transactions in this class run against
  // it.
  private final RoomDatabase __db;

  // Backs insert(); OR IGNORE skips a link whose parentId and childId pair already exists, keeping
  // the stored orderIndex.
  private final EntityInsertionAdapter<ProductGridWithMarketingSegmentJoin> __insertionAdapterOfProductGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ProductGridWithMarketingSegmentJoin> __deletionAdapterOfProductGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ProductGridWithMarketingSegmentJoin> __updateAdapterOfProductGridWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<ProductGridWithMarketingSegmentJoin> __upsertionAdapterOfProductGridWithMarketingSegmentJoin;

  public ProductGridWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGridWithMarketingSegmentJoin = new EntityInsertionAdapter<ProductGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithMarketingSegmentJoin entity) {
        // Both ids are bound without null checks, so every link must have a parent and a child;
        // orderIndex is bound as an integer.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A delete removes only the link with this exact parent and child pair, not other links of
        // the same grid.
        return "DELETE FROM `product_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE pair is bound from the same entity as the SET pair, so an update can only
        // change orderIndex for an existing link.
        return "UPDATE OR ABORT `product_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert pair: the plain INSERT raises a constraint error on an existing pair, and
    // EntityUpsertionAdapter then runs the UPDATE below, which rewrites orderIndex.
    this.__upsertionAdapterOfProductGridWithMarketingSegmentJoin = new EntityUpsertionAdapter<ProductGridWithMarketingSegmentJoin>(new EntityInsertionAdapter<ProductGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductGridWithMarketingSegmentJoin... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per link in argument order, with -1 for a link that OR IGNORE skipped.
      final List<Long> _result = __insertionAdapterOfProductGridWithMarketingSegmentJoin.insertAndReturnIdsList(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductGridWithMarketingSegmentJoin product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded; a pair with no row is a no-op.
      __deletionAdapterOfProductGridWithMarketingSegmentJoin.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductGridWithMarketingSegmentJoin... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed across all links passed in; pairs that have no
      // row add nothing.
      final int _total = __updateAdapterOfProductGridWithMarketingSegmentJoin.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductGridWithMarketingSegmentJoin> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update with the same counting and rollback on failure.
      final int _total = __updateAdapterOfProductGridWithMarketingSegmentJoin.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass body in a transaction. Calls it makes to this DAO's other write methods
  // open nested transactions on the same database, which take effect only when this outer one
  // commits. If anything throws, endTransaction rolls back every change made by the call.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ProductGridWithMarketingSegmentJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductGridWithMarketingSegmentJoin... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each new pair and, for a pair that already exists, updates its orderIndex, all in
      // one transaction.
      __upsertionAdapterOfProductGridWithMarketingSegmentJoin.upsert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByProductGridId(final String productGridId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns the columns of both tables, and the cursor below reads only the
    // marketing_segment fields by name. Rows come back in orderIndex order, so a segment linked at
    // index 0 comes before one at index 1.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN product_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = product_grid_marketing_segment_join.childId\n"
            + "        WHERE product_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs off the caller's thread as a suspending call outside a transaction; cancelling the
    // coroutine triggers the cancellation signal and stops the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized from the row count; a grid with no links returns an empty list, never null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          // Each joined row becomes one new MarketingSegment; nullable text columns are checked
          // with isNull so SQL NULL maps to null.
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _item.setBrazeSegmentName(null);
            } else {
              _item.setBrazeSegmentName(_cursor.getString(_cursorIndexOfBrazeSegmentName));
            }
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _item.setBrazeSegmentId(null);
            } else {
              _item.setBrazeSegmentId(_cursor.getString(_cursorIndexOfBrazeSegmentId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query even if building a segment fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProductGrid(final Set<String> gridsToBeDeleted) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Removes every link of the given grids at once: for {"g1", "g2"}, the SQL ends in "parentId
    // IN (?,?)" and the two ids are bound in the set's iteration order.
    _stringBuilder.append("DELETE FROM product_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = gridsToBeDeleted.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : gridsToBeDeleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only execution runs in the transaction; building and binding the statement happen before it
    // begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
