/*
 * Stores and queries rows of the product_special_offer_join table, which links a product
 * (parentId) to a special offer (childId) and keeps an orderIndex for sorting. The constructor
 * builds one Room adapter or shared statement per kind of write, all on the same RoomDatabase.
 * Most write methods wrap their adapter call in begin, setTransactionSuccessful and end, so an
 * exception rolls back the whole batch. The one read, specialOfferIdsForProduct, is a suspending
 * query that returns child ids in orderIndex order. Most blocking methods first check that they
 * are not running inside a suspending transaction.
 */
package com.meltero.ada.destinationcontentkit.dao;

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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithSpecialOfferJoin;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithSpecialOfferJoinDao_Impl extends ProductWithSpecialOfferJoinDao {
  // The database that every adapter and statement below is bound to; every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductWithSpecialOfferJoin> __insertionAdapterOfProductWithSpecialOfferJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithSpecialOfferJoin> __deletionAdapterOfProductWithSpecialOfferJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithSpecialOfferJoin> __updateAdapterOfProductWithSpecialOfferJoin;

  // One compiled statement reused across calls to deleteByProduct, so each use must be followed by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  private final EntityUpsertionAdapter<ProductWithSpecialOfferJoin> __upsertionAdapterOfProductWithSpecialOfferJoin;

  public ProductWithSpecialOfferJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithSpecialOfferJoin = new EntityInsertionAdapter<ProductWithSpecialOfferJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that conflicts with an existing one instead of failing, and insert
        // reports -1 for that row in its returned id list.
        return "INSERT OR IGNORE INTO `product_special_offer_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithSpecialOfferJoin entity) {
        // Indexes are 1-based and follow the column order of the query: parentId, childId,
        // orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithSpecialOfferJoin = new EntityDeletionOrUpdateAdapter<ProductWithSpecialOfferJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by the parentId and childId pair; the orderIndex of the passed
        // entity plays no part.
        return "DELETE FROM `product_special_offer_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithSpecialOfferJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithSpecialOfferJoin = new EntityDeletionOrUpdateAdapter<ProductWithSpecialOfferJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT a constraint violation throws, so the enclosing transaction is never
        // marked successful and rows already updated in the same call are rolled back too.
        return "UPDATE OR ABORT `product_special_offer_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithSpecialOfferJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause; because SET writes back the same
        // key values, only orderIndex actually changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsert tries this plain insert first and, when it fails on a unique constraint, runs
    // the update adapter below for that entity instead.
    this.__upsertionAdapterOfProductWithSpecialOfferJoin = new EntityUpsertionAdapter<ProductWithSpecialOfferJoin>(new EntityInsertionAdapter<ProductWithSpecialOfferJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, unlike the insertion adapter above, so a duplicate
        // key throws and triggers the update fallback.
        return "INSERT INTO `product_special_offer_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithSpecialOfferJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithSpecialOfferJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_special_offer_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithSpecialOfferJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every join row of one product, whatever its child.
        final String _query = "DELETE FROM product_special_offer_join WHERE parentId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final ProductWithSpecialOfferJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id list has one entry per entity, in argument order.
      final List<Long> _result = __insertionAdapterOfProductWithSpecialOfferJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductWithSpecialOfferJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity that matches no row leaves the table unchanged and raises no error.
      __deletionAdapterOfProductWithSpecialOfferJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductWithSpecialOfferJoin... entities) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple returns the number of rows changed, so an entity with no matching row adds 0;
    // for example, three entities with one missing give 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProductWithSpecialOfferJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductWithSpecialOfferJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProductWithSpecialOfferJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductWithSpecialOfferJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductWithSpecialOfferJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds, final ProductWithSpecialOfferJoin... joins) {
    __db.beginTransaction();
    try {
      // The whole parent implementation runs inside one transaction, so a failure in any of its
      // steps undoes all of them.
      super.insertOrUpdateOrDelete(parentIds,joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the query, and the result is read from the first column of the first
    // row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // An empty result yields 0 rather than an error.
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

  @Override
  public Object specialOfferIdsForProduct(final String productId, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT childId FROM product_special_offer_join WHERE parentId = ? ORDER BY orderIndex";
    // Takes a pooled query with one bind slot; it is returned to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the callable outside a transaction; Room executes it on its query
    // executor and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A null childId is kept as a null entry, not skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public void deleteByProducts(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_special_offer_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // The placeholder count matches the set size, so a set of 3 gives "IN (?,?,?)"; because the
    // SQL changes with the size, the statement is compiled anew on each call instead of being
    // shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order, which is enough because an IN list does not
    // depend on order.
    for (String _item : deletedSet) {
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

  @Override
  public void deleteByProduct(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, productId);
    // The outer finally returns the statement to the shared pool even when the execution or the
    // transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the queries in this class need no type converters.
    return Collections.emptyList();
  }
}
