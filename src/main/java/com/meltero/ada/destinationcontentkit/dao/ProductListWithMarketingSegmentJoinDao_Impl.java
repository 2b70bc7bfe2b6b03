/*
 * Reads and writes rows of the `product_list_marketing_segment_join` table, where each row links a
 * parentId to a childId with an orderIndex. The constructor builds one prepared-statement adapter
 * per write kind (insert, delete, update, upsert), and each write method drives its adapter inside
 * a transaction on the shared `RoomDatabase`. All but `insertOrUpdateOrDelete` first assert that
 * no suspending transaction is open. `marketingSegmentIdsByProductListId` is the only coroutine
 * query; it joins through this table to load `MarketingSegment` rows for a parent, ordered by
 * orderIndex. `deleteOutdatedChildJoins` runs a query supplied by the caller and reads one int
 * from it.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductListWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ProductListWithMarketingSegmentJoinDao_Impl extends ProductListWithMarketingSegmentJoinDao {
  /**
   * Every adapter and query runs against this database, and every write method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE skips a row that breaks a constraint instead of aborting, so the other
   * entities in the same call still go in.
   */
  private final EntityInsertionAdapter<ProductListWithMarketingSegmentJoin> __insertionAdapterOfProductListWithMarketingSegmentJoin;

  /**
   * Rows are matched on the parentId and childId pair only, so orderIndex on the entity has no
   * effect on which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<ProductListWithMarketingSegmentJoin> __deletionAdapterOfProductListWithMarketingSegmentJoin;

  /**
   * UPDATE OR ABORT stops the statement on a constraint violation, and the exception then prevents
   * the enclosing transaction from being marked successful.
   */
  private final EntityDeletionOrUpdateAdapter<ProductListWithMarketingSegmentJoin> __updateAdapterOfProductListWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<ProductListWithMarketingSegmentJoin> __upsertionAdapterOfProductListWithMarketingSegmentJoin;

  public ProductListWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductListWithMarketingSegmentJoin = new EntityInsertionAdapter<ProductListWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_list_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductListWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Bind indices 1 to 3 must follow the column order written in `createQuery`.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductListWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ProductListWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_list_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductListWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        // Only the two key columns are bound, matching the two placeholders in the DELETE.
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductListWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ProductListWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_list_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductListWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 feed the WHERE clause with the same values as 1 and 2, so only
        // orderIndex really changes. For example, entity (p1, c1, 5) sets orderIndex 5 on row
        // p1/c1 and touches nothing when no such row exists.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter tries the plain INSERT first and runs the paired UPDATE when the
    // insert fails on a uniqueness constraint.
    this.__upsertionAdapterOfProductListWithMarketingSegmentJoin = new EntityUpsertionAdapter<ProductListWithMarketingSegmentJoin>(new EntityInsertionAdapter<ProductListWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_list_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductListWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductListWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_list_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductListWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductListWithMarketingSegmentJoin... entities) {
    // Fails fast when a coroutine-based transaction is open, because this blocking call would not
    // take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so an exception skips `setTransactionSuccessful`
      // and `endTransaction` rolls back the whole batch. The ids come back in argument order.
      final List<Long> _result = __insertionAdapterOfProductListWithMarketingSegmentJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductListWithMarketingSegmentJoin joinEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a pair that does not exist passes silently.
      __deletionAdapterOfProductListWithMarketingSegmentJoin.handle(joinEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductListWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handleMultiple` sums the rows changed by each entity. Three entities where one has no
      // matching key give a total of 2.
      _total +=__updateAdapterOfProductListWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductListWithMarketingSegmentJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs overload but takes a list.
      _total +=__updateAdapterOfProductListWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> deletedTeasers,
      final ProductListWithMarketingSegmentJoin... entities) {
    // The superclass logic runs inside this one transaction, so its deletes and writes commit or
    // roll back together. Unlike the other writes, it makes no suspending-transaction assertion
    // here.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deletedTeasers, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductListWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is upserted in one transaction, so a failure part-way leaves none of them
      // stored.
      __upsertionAdapterOfProductListWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByProductListId(final String productListId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * also returns the join table's columns, but the loop below reads only the four
    // `marketing_segment` columns, looked up by name.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN product_list_marketing_segment_join\n"
            + "        ON marketing_segment.id = product_list_marketing_segment_join.childId\n"
            + "        WHERE product_list_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement is taken from Room's pool with room for one argument, and it must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productListId);
    // The `false` passed to `execute` means no transaction is opened. The signal lets coroutine
    // cancellation abort a query that is already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @Nullable
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // `getColumnIndexOrThrow` throws when a column is missing, so a schema mismatch fails at
          // once instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized to the row count, and when no row matches it returns an empty list, never null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read with no null check, unlike title and the two braze columns, which map SQL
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
          // The cursor is closed before the statement goes back to the pool, and the statement
          // must not be used after `release`.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProductList(final Set<String> deletedTeasers) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_list_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedTeasers.size();
    // One placeholder is written per element: the set {a, b} gives `IN (?,?)`. With an empty set
    // SQLite accepts `IN ()`, which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts. Binding order follows the set's
    // iteration order, which makes no difference to an IN list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedTeasers) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs through the cursor API, so the method returns whatever int column 0
    // of the first row holds.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // When the query returns no rows, the result is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, since every bound and read column is a String, long or int.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
