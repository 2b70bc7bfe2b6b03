/*
 * Stores and reads the rows of product_region_join, each linking a product (parentId) to a region
 * (childId) with an orderIndex that fixes the region's position. The constructor builds one
 * statement adapter per kind of write. The insert, update, delete and upsert calls each run inside
 * their own transaction on the shared RoomDatabase, so a thrown exception rolls that write back.
 * Single-row deletes and updates match on the parentId and childId pair, while deleteByProducts
 * clears every link of a set of products. regionIdsForProduct is a suspending read that returns
 * only region ids, sorted by orderIndex.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithRegionJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithRegionJoinDao_Impl extends ProductWithRegionJoinDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a link whose key already exists is kept as it is and the new attempt
  // is skipped rather than failing.
  private final EntityInsertionAdapter<ProductWithRegionJoin> __insertionAdapterOfProductWithRegionJoin;

  // Matches on parentId and childId only; the entity's orderIndex plays no part.
  private final EntityDeletionOrUpdateAdapter<ProductWithRegionJoin> __deletionAdapterOfProductWithRegionJoin;

  // Binds the key columns twice, as new values and in the WHERE clause, so an update rewrites
  // orderIndex but cannot move a link to another product or region.
  private final EntityDeletionOrUpdateAdapter<ProductWithRegionJoin> __updateAdapterOfProductWithRegionJoin;

  // The INSERT inside has no conflict clause, so a duplicate key raises the constraint error that
  // the upsert adapter catches before running its UPDATE instead.
  private final EntityUpsertionAdapter<ProductWithRegionJoin> __upsertionAdapterOfProductWithRegionJoin;

  public ProductWithRegionJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithRegionJoin = new EntityInsertionAdapter<ProductWithRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithRegionJoin = new EntityDeletionOrUpdateAdapter<ProductWithRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `product_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithRegionJoin = new EntityDeletionOrUpdateAdapter<ProductWithRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `product_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductWithRegionJoin = new EntityUpsertionAdapter<ProductWithRegionJoin>(new EntityInsertionAdapter<ProductWithRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `product_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `product_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per join in argument order; a join skipped because its key already exists
  // gets -1 in its slot.
  @Override
  public List<Long> insert(final ProductWithRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProductWithRegionJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most one row; a missing link changes nothing and raises no error.
  @Override
  public void delete(final ProductWithRegionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductWithRegionJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of changed rows; joins with no matching key count 0 and are not
  // inserted. One transaction covers every join.
  @Override
  public int update(final ProductWithRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProductWithRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs update, counting the same way.
  @Override
  public int update(final List<? extends ProductWithRegionJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProductWithRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass implementation in a single transaction so its steps commit or roll back
  // as one; no suspending-transaction check runs first here.
  @Override
  public void insertOrUpdateOrDelete(final List<String> productIds,
      final ProductWithRegionJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(productIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A new key is inserted and an existing one has its orderIndex overwritten; any other error
  // rolls back the whole batch.
  @Override
  public void insertOrUpdate(final ProductWithRegionJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductWithRegionJoin.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends until the region ids are read; the cancellation signal lets a cancelled coroutine
  // stop the running query. A product with no links returns an empty list.
  @Override
  public Object regionIdsForProduct(final String productId,
      final Continuation<? super List<String>> $completion) {
    // Only the id column is selected, sorted by the link's orderIndex, so callers get ids in
    // stored order without loading whole region rows.
    final String _sql = "\n"
            + "        SELECT id FROM region\n"
            + "        INNER JOIN product_region_join\n"
            + "        ON region.id = product_region_join.childId\n"
            + "        WHERE product_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 works because the query selects exactly one column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor and releases the query even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the IN list on each call with one placeholder per id, bound in the set's iteration
  // order: two ids give "IN (?,?)". An empty set gives "IN ()", which SQLite treats as matching
  // nothing.
  @Override
  public void deleteByProducts(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_region_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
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

  // Returns the integer in the first column of the first row of the caller's query, or 0 if that
  // query returns no rows; no transaction is opened.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery lastUpdateQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, lastUpdateQuery, false, null);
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

  // Empty because these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
