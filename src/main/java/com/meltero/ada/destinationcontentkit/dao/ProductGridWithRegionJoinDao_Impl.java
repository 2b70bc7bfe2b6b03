/*
 * Stores the links between a product grid and its regions in the product_grid_region_join table.
 * Each row is keyed by parentId and childId, and orderIndex gives the region's position within the
 * grid. The constructor creates four adapters on one shared database handle, and the blocking
 * insert, delete, update and upsert methods each run one adapter call inside their own
 * transaction. insertOrUpdateOrDelete puts the inherited multi-step logic into one transaction.
 * regionsForProductGrid is a suspending read that returns a grid's region ids in stored order, and
 * two helpers delete joins by parent id set or by a query the caller builds.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithRegionsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGridWithRegionJoinDao_Impl extends ProductGridWithRegionJoinDao {
  // This single handle backs all adapters, queries and transactions in the class.
  private final RoomDatabase __db;

  // Because of OR IGNORE, an insert that would break a constraint is dropped silently instead of
  // throwing.
  private final EntityInsertionAdapter<ProductGridWithRegionsJoin> __insertionAdapterOfProductGridWithRegionsJoin;

  // Only parentId and childId select the row to delete, and orderIndex is ignored.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithRegionsJoin> __deletionAdapterOfProductGridWithRegionsJoin;

  // SET rebinds the key values used in WHERE, so in practice only orderIndex is changed.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithRegionsJoin> __updateAdapterOfProductGridWithRegionsJoin;

  // Wraps an insert and an update adapter so that each entity is stored by one or the other.
  private final EntityUpsertionAdapter<ProductGridWithRegionsJoin> __upsertionAdapterOfProductGridWithRegionsJoin;

  public ProductGridWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGridWithRegionsJoin = new EntityInsertionAdapter<ProductGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithRegionsJoin entity) {
        // Indexes 1 to 3 must line up with the column list in the INSERT string.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductGridWithRegionsJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_grid_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductGridWithRegionsJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a constraint violation OR ABORT throws, so the caller's transaction is never marked
        // successful and rolls back.
        return "UPDATE OR ABORT `product_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The WHERE arguments repeat the entity's own key, so this statement cannot re-key a row.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductGridWithRegionsJoin = new EntityUpsertionAdapter<ProductGridWithRegionsJoin>(new EntityInsertionAdapter<ProductGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain INSERT so that a unique conflict raises, and that failure is what makes
        // Room run the UPDATE below for that entity.
        return "INSERT INTO `product_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGridWithRegionsJoin entity) {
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
    // The list is empty because all columns bind as String or long and need no converter.
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final ProductGridWithRegionsJoin... containedProductCategoryJoins) {
    // Blocking calls are refused while a suspending Room transaction is in progress.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Ids come back in argument order, and -1 marks an entity that OR IGNORE skipped.
      final List<Long> _result = __insertionAdapterOfProductGridWithRegionsJoin.insertAndReturnIdsList(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
      // An exception before setTransactionSuccessful means endTransaction rolls back every row of
      // this call.
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(
      @NonNull final ProductGridWithRegionsJoin containedProductCategoryJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Nothing happens and no error is raised if the pair is not stored.
      __deletionAdapterOfProductGridWithRegionsJoin.handle(containedProductCategoryJoin);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final ProductGridWithRegionsJoin... containedProductCategoryJoins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Sums the rows changed across all entities, so two entities where only one matches return
      // 1.
      final int _result = __updateAdapterOfProductGridWithRegionsJoin.handleMultiple(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends ProductGridWithRegionsJoin> containedProductCategoryJoins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // This is the List form of the same update, and an empty list returns 0.
      final int _result = __updateAdapterOfProductGridWithRegionsJoin.handleMultiple(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ProductGridWithRegionsJoin... joins) {
    this.__db.beginTransaction();
    try {
      // Everything the inherited method does happens inside this one transaction and commits or
      // rolls back as a unit.
      super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ProductGridWithRegionsJoin... containedProductCategoryJoins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each entity is inserted, or updated on a unique conflict, and any other failure rolls back
      // the whole batch.
      __upsertionAdapterOfProductGridWithRegionsJoin.upsert(containedProductCategoryJoins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object regionsForProductGrid(@NonNull final String productGridId,
      @NonNull final Continuation<? super List<String>> continuation) {
    // The INNER JOIN keeps only joins whose childId exists in region. Ascending orderIndex means
    // regions r2, r1 and r3 stored at 1, 0 and 2 return as [r1, r2, r3].
    final String _sql = "\n"
            + "        SELECT id FROM region\n"
            + "        INNER JOIN product_grid_region_join\n"
            + "        ON region.id = product_grid_region_join.childId\n"
            + "        WHERE product_grid_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The single argument slot receives the grid id, and the statement is released after the
    // cursor closes in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs without a transaction (false), and coroutine cancellation reaches the query
    // through the cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, and a grid with no regions returns an empty list,
          // not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is region.id, the only selected column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released even when reading the cursor fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByProductGrids(@NonNull final Set<String> deletedProductGridIds) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per id, so two ids give "parentId IN (?,?)".
    _stringBuilder.append("DELETE FROM product_grid_region_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedProductGridIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind from position 1 in the set's iteration order, which IN does not depend on.
    for (String _item : deletedProductGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      // The number of deleted rows is computed but discarded.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // The caller's query runs as given, with no transaction opened here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The first column of the first row becomes the result, or 0 when the query returns nothing.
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
