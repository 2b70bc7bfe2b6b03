/*
 * Stores the links between a product grid and its product categories in the
 * product_grid_product_category_join table. Each row is keyed by parentId and childId and carries
 * an orderIndex for position. The constructor builds four statement adapters on one shared
 * database handle, and each blocking insert, delete, update and upsert method wraps one adapter
 * call in its own transaction. insertOrUpdateOrDelete runs the inherited logic inside one
 * enclosing transaction. productCategoriesForProductGrid suspends and returns one grid's category
 * ids in stored order, and the two delete helpers remove joins by a set of parent ids or by a
 * caller-supplied query.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithProductCategoriesJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGridWithProductCategoryJoinDao_Impl extends ProductGridWithProductCategoryJoinDao {
  // Every adapter and query in this class runs against this handle, and all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Uses OR IGNORE, so a row that breaks a table constraint is skipped instead of raising an
  // error.
  private final EntityInsertionAdapter<ProductGridWithProductCategoriesJoin> __insertionAdapterOfProductGridWithProductCategoriesJoin;

  // Matches on the (parentId, childId) pair only; the entity's orderIndex plays no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithProductCategoriesJoin> __deletionAdapterOfProductGridWithProductCategoriesJoin;

  // Matches on (parentId, childId) and rebinds those same two values in SET, so in effect only
  // orderIndex can change.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithProductCategoriesJoin> __updateAdapterOfProductGridWithProductCategoriesJoin;

  // Pairs an insert adapter with an update adapter so that each entity is either inserted or
  // updated.
  private final EntityUpsertionAdapter<ProductGridWithProductCategoriesJoin> __upsertionAdapterOfProductGridWithProductCategoriesJoin;

  public ProductGridWithProductCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGridWithProductCategoriesJoin = new EntityInsertionAdapter<ProductGridWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_grid_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithProductCategoriesJoin entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT text, so changing one side
        // without the other would store values in the wrong columns.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductGridWithProductCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_grid_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductGridWithProductCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation throws out of the adapter, which skips
        // setTransactionSuccessful so the whole update call rolls back.
        return "UPDATE OR ABORT `product_grid_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the entity's own key, so an update can
        // never move a row to a different pair.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductGridWithProductCategoriesJoin = new EntityUpsertionAdapter<ProductGridWithProductCategoriesJoin>(new EntityInsertionAdapter<ProductGridWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, so a unique conflict throws, and that failure is
        // what sends the entity to the UPDATE below.
        return "INSERT INTO `product_grid_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductGridWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_grid_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound column is either a String or a long.
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final ProductGridWithProductCategoriesJoin... containedProductCategoryJoins) {
    // Rejects a blocking call made while a suspending Room transaction is active.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order, and an entity skipped by OR IGNORE
      // yields -1.
      final List<Long> _result = __insertionAdapterOfProductGridWithProductCategoriesJoin.insertAndReturnIdsList(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // so none of the passed rows persist.
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(
      @NonNull final ProductGridWithProductCategoriesJoin containedProductCategoryJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deleting a pair that is not stored changes nothing and raises no error.
      __deletionAdapterOfProductGridWithProductCategoriesJoin.handle(containedProductCategoryJoin);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final ProductGridWithProductCategoriesJoin... containedProductCategoryJoins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the total rows changed across all entities, and an absent pair adds 0, so three
      // entities with one missing return 2.
      final int _result = __updateAdapterOfProductGridWithProductCategoriesJoin.handleMultiple(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends ProductGridWithProductCategoriesJoin> containedProductCategoryJoins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Does the same work as the varargs overload but takes a List, and an empty list returns 0.
      final int _result = __updateAdapterOfProductGridWithProductCategoriesJoin.handleMultiple(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ProductGridWithProductCategoriesJoin... joins) {
    this.__db.beginTransaction();
    try {
      // The inherited logic runs entirely inside this transaction, so its inserts, updates and
      // deletes commit together or not at all.
      super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ProductGridWithProductCategoriesJoin... containedProductCategoryJoins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All entities share this single transaction, so an error other than a unique conflict
      // undoes every earlier upsert in the call.
      __upsertionAdapterOfProductGridWithProductCategoriesJoin.upsert(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object productCategoriesForProductGrid(@NonNull final String productGridId,
      @NonNull final Continuation<? super List<String>> continuation) {
    // The INNER JOIN drops join rows whose childId has no product_category row. Ordering by
    // orderIndex means ids c, a and b stored at 2, 0 and 1 come back as [a, b, c].
    final String _sql = "\n"
            + "        SELECT id FROM product_category\n"
            + "        INNER JOIN product_grid_product_category_join\n"
            + "        ON product_category.id = product_grid_product_category_join.childId\n"
            + "        WHERE product_grid_product_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The acquired statement has one argument slot for the grid id and is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query without a transaction, and the signal lets cancelling the
    // coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and a grid with no linked categories gives an
          // empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, product_category.id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released on every path, including when reading the cursor throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByProductGrids(@NonNull final Set<String> deletedProductGridIds) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Adds one placeholder per id, so for ids {g1, g2, g3} the SQL ends with "parentId IN
    // (?,?,?)".
    _stringBuilder.append("DELETE FROM product_grid_product_category_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedProductGridIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the set's iteration order, which does no harm because
    // IN ignores order.
    for (String _item : deletedProductGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      // The deleted-row count from executeUpdateDelete is not returned to the caller.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Runs whatever SQL the caller supplies, and no transaction is opened here, so the rows
    // touched and the meaning of the result depend wholly on that query.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the first column of the first row as an int, and a query that returns no row yields
      // 0.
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
}
