/*
 * Implements the Room data access object for the product_grid_story_category_join table, whose
 * rows link a parentId to a childId with an orderIndex. The constructor builds the SQL adapters,
 * each pairing a statement with a binder that copies entity fields into positional parameters.
 * Write methods run their adapter inside a transaction that is marked successful only after the
 * work finishes and is ended in finally, so an exception rolls it back. Reads return ordered child
 * ids through a coroutine, or the first integer of a caller-supplied query. insertOrUpdateOrDelete
 * wraps superclass logic in one transaction.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithStoryCategoriesJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGridWithStoryCategoryJoinDao_Impl extends ProductGridWithStoryCategoryJoinDao {
  // Database handle shared by every adapter and method; it supplies transactions, compiled
  // statements and cursors.
  private final RoomDatabase __db;

  // INSERT OR IGNORE makes SQLite skip a row that breaks a constraint instead of failing the
  // batch.
  private final EntityInsertionAdapter<ProductGridWithStoryCategoriesJoin> __insertionAdapterOfProductGridWithStoryCategoriesJoin;

  private final EntityDeletionOrUpdateAdapter<ProductGridWithStoryCategoriesJoin> __deletionAdapterOfProductGridWithStoryCategoriesJoin;

  // UPDATE OR ABORT matches rows on parentId and childId, so the entity's key pair decides which
  // row is rewritten.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithStoryCategoriesJoin> __updateAdapterOfProductGridWithStoryCategoriesJoin;

  // Tries the plain INSERT first and, when it hits a unique-constraint conflict, runs the paired
  // UPDATE for that entity.
  private final EntityUpsertionAdapter<ProductGridWithStoryCategoriesJoin> __upsertionAdapterOfProductGridWithStoryCategoriesJoin;

  public ProductGridWithStoryCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGridWithStoryCategoriesJoin = new EntityInsertionAdapter<ProductGridWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithStoryCategoriesJoin entity) {
        // bindString needs a non-null value, so parentId and childId must be set before insertion.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductGridWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_grid_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithStoryCategoriesJoin entity) {
        // Only the key pair is bound, so orderIndex plays no part in choosing the row to delete.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductGridWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 repeat the key for the WHERE clause, so for (p1, c2, 5) the row p1/c2
        // gets orderIndex 5 and keeps its key.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductGridWithStoryCategoriesJoin = new EntityUpsertionAdapter<ProductGridWithStoryCategoriesJoin>(new EntityInsertionAdapter<ProductGridWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductGridWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductGridWithStoryCategoriesJoin... productEntity) {
    // Fails fast when called on a thread inside a suspending transaction, where this blocking
    // transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; a row skipped by OR IGNORE yields -1.
      final List<Long> _result = __insertionAdapterOfProductGridWithStoryCategoriesJoin.insertAndReturnIdsList(productEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductGridWithStoryCategoriesJoin productEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a pair that does not exist completes
      // quietly.
      __deletionAdapterOfProductGridWithStoryCategoriesJoin.handle(productEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductGridWithStoryCategoriesJoin... productEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed across all entities; an entity whose key matches nothing adds 0.
      final int _total = __updateAdapterOfProductGridWithStoryCategoriesJoin.handleMultiple(productEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductGridWithStoryCategoriesJoin> productEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, taking a list instead.
      final int _total = __updateAdapterOfProductGridWithStoryCategoriesJoin.handleMultiple(productEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ProductGridWithStoryCategoriesJoin... storyCategoryJoin) {
    // Opening the transaction here makes every step of the superclass method commit or roll back
    // together; transactions it opens nest inside this one.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, storyCategoryJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductGridWithStoryCategoriesJoin... productGridCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count is returned, so callers cannot tell inserts from updates.
      __upsertionAdapterOfProductGridWithStoryCategoriesJoin.upsert(productGridCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object storyCategoriesForProductGrid(final String productGridId,
      final Continuation<? super List<String>> $completion) {
    // Inner join drops join rows whose childId has no story_category row; the result is ordered by
    // orderIndex ascending.
    final String _sql = "\n"
            + "        SELECT id FROM story_category\n"
            + "        INNER JOIN product_grid_story_category_join\n"
            + "        ON story_category.id = product_grid_story_category_join.childId\n"
            + "        WHERE product_grid_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; it is handed back by release in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the cancellation signal lets coroutine
    // cancellation stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor count so the list does not grow while rows are copied.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the selected id.
            _item = _cursor.getString(0);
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
  public void deleteByProductGrids(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQL is built per call because the placeholder count follows the set size; a set {a, b, c}
    // gives "IN (?,?,?)".
    _stringBuilder.append("DELETE FROM product_grid_story_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts; only execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which is harmless because every value lands in
    // the same IN list.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every join row for the listed parents, whatever their children.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as-is and reads an int from column 0 of the first row; any other
    // rows are ignored.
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
    // This DAO declares no type converters.
    return Collections.emptyList();
  }
}
