/*
 * Stores the parent-to-child links with an orderIndex in category_grid_region_join. It has the
 * same adapter set and transaction handling as the marketing-segment link DAO, but no method that
 * reads the linked children. The constructor builds four adapters: an insert that skips
 * conflicting rows, a delete keyed on parentId and childId, an abort-on-conflict update, and an
 * upsert made of a plain insert and an update. Each public write opens a transaction, runs one
 * adapter or statement, marks it successful, and ends it in finally, so any exception rolls the
 * work back.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithRegionJoin;

import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryGridWithRegionJoinDao_Impl extends CategoryGridWithRegionJoinDao {
  private final RoomDatabase __db;

  // OR IGNORE insert: a conflicting row is skipped, and its returned id is -1.
  private final EntityInsertionAdapter<CategoryGridWithRegionJoin> __insertionAdapterOfCategoryGridWithRegionJoin;

  // Matches on parentId and childId alone, so orderIndex does not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<CategoryGridWithRegionJoin> __deletionAdapterOfCategoryGridWithRegionJoin;

  // Looks up the row by the entity's key and rewrites every column; only orderIndex can actually
  // differ.
  private final EntityDeletionOrUpdateAdapter<CategoryGridWithRegionJoin> __updateAdapterOfCategoryGridWithRegionJoin;

  // The upsert tries the plain insert, and if that fails on a unique constraint it runs the update
  // for the same entity.
  private final EntityUpsertionAdapter<CategoryGridWithRegionJoin> __upsertionAdapterOfCategoryGridWithRegionJoin;

  public CategoryGridWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryGridWithRegionJoin = new EntityInsertionAdapter<CategoryGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `category_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfCategoryGridWithRegionJoin = new EntityDeletionOrUpdateAdapter<CategoryGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `category_grid_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfCategoryGridWithRegionJoin = new EntityDeletionOrUpdateAdapter<CategoryGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `category_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is stored as a long and carries the position of the region within its parent.
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 bind the same key again for the WHERE clause.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfCategoryGridWithRegionJoin = new EntityUpsertionAdapter<CategoryGridWithRegionJoin>(new EntityInsertionAdapter<CategoryGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, so a duplicate raises the error that sends the
        // upsert to its update branch.
        return "INSERT INTO `category_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<CategoryGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `category_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final CategoryGridWithRegionJoin... joins) {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per join, in input order; -1 marks a join that OR IGNORE skipped.
      final List<Long> _result = __insertionAdapterOfCategoryGridWithRegionJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final CategoryGridWithRegionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not reported; a pair that is not stored is ignored.
      __deletionAdapterOfCategoryGridWithRegionJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final CategoryGridWithRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total of rows changed across all joins; a join with no stored row adds 0.
      final int _total = __updateAdapterOfCategoryGridWithRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends CategoryGridWithRegionJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCategoryGridWithRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final CategoryGridWithRegionJoin... joins) {
    // The superclass logic and all its writes share this one transaction, so they are kept
    // together or not at all.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final CategoryGridWithRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each join, or updates it when its parentId and childId are already present.
      __upsertionAdapterOfCategoryGridWithRegionJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCategoryGrids(@NonNull final Set<String> deletedCategoryGridIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id; for example, two ids give "IN (?,?)", so the SQL is rebuilt and
    // recompiled for each call.
    _stringBuilder.append("DELETE FROM category_grid_region_join WHERE parentId IN (");
    final int _inputSize = deletedCategoryGridIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in iteration order, starting at index 1 as SQLite parameters require.
    for (String _item : deletedCategoryGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution is
    // transactional.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even if reading the value throws.
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
