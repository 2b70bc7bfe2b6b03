/*
 * Stores and reads the ordered links between a category grid (parentId) and its story categories
 * (childId) in the category_grid_story_category_join table of a Room database. The constructor
 * builds one statement adapter per write style. Each public write method runs its adapter inside a
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction. A
 * link is identified by its parentId and childId pair, which every delete and update WHERE clause
 * matches. orderIndex fixes the order in which storyCategoryIdsForCategoryGrid returns child ids.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithStoryCategoryJoin;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryGridWithStoryCategoryJoinDao_Impl extends CategoryGridWithStoryCategoryJoinDao {
  // Database that every adapter and query runs against, and the source of the transaction wrapped
  // around each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryGridWithStoryCategoryJoin> __insertionAdapterOfCategoryGridWithStoryCategoryJoin;

  private final EntityDeletionOrUpdateAdapter<CategoryGridWithStoryCategoryJoin> __deletionAdapterOfCategoryGridWithStoryCategoryJoin;

  private final EntityDeletionOrUpdateAdapter<CategoryGridWithStoryCategoryJoin> __updateAdapterOfCategoryGridWithStoryCategoryJoin;

  private final EntityUpsertionAdapter<CategoryGridWithStoryCategoryJoin> __upsertionAdapterOfCategoryGridWithStoryCategoryJoin;

  public CategoryGridWithStoryCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryGridWithStoryCategoryJoin = new EntityInsertionAdapter<CategoryGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns an insert that hits a constraint conflict into a no-op instead of an
        // error, so that entity gets -1 in the id list returned by insert rather than an
        // exception.
        return "INSERT OR IGNORE INTO `category_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithStoryCategoryJoin entity) {
        // Binding order must match the column list: parentId, childId and orderIndex fill
        // placeholders 1 to 3, and both ids are bound as non-null strings.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfCategoryGridWithStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<CategoryGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the parentId and childId pair selects the row, so orderIndex on the passed entity
        // has no effect on which link is removed.
        return "DELETE FROM `category_grid_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfCategoryGridWithStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<CategoryGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET writes the key columns back with the entity's own values, and placeholders 4 and 5
        // repeat them to find the row, so an update can change orderIndex but cannot move a link
        // to another key; OR ABORT cancels the statement on a constraint conflict.
        return "UPDATE OR ABORT `category_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert pairs a plain INSERT with a plain UPDATE: Room tries the insert first and, when
    // it fails on a key conflict, writes the same entity with the UPDATE, so an existing link gets
    // its orderIndex refreshed instead of being skipped.
    this.__upsertionAdapterOfCategoryGridWithStoryCategoryJoin = new EntityUpsertionAdapter<CategoryGridWithStoryCategoryJoin>(new EntityInsertionAdapter<CategoryGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `category_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<CategoryGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `category_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final CategoryGridWithStoryCategoryJoin... entities) {
    // Blocking call, and assertNotSuspendingTransaction rejects it when a suspending transaction
    // is active. The result holds one row id per entity in argument order, with -1 where OR IGNORE
    // skipped a row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCategoryGridWithStoryCategoryJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryGridWithStoryCategoryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryGridWithStoryCategoryJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CategoryGridWithStoryCategoryJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each entity, and an entity with no matching
      // link adds 0. For example, three entities of which two match existing links return 2.
      _total += __updateAdapterOfCategoryGridWithStoryCategoryJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CategoryGridWithStoryCategoryJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCategoryGridWithStoryCategoryJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final CategoryGridWithStoryCategoryJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is upserted in the same transaction, so an exception other than the handled
      // key conflict rolls back the whole batch.
      __upsertionAdapterOfCategoryGridWithStoryCategoryJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds, final CategoryGridWithStoryCategoryJoin... joins) {
    // The inherited routine runs inside one transaction, so all its steps commit together, or none
    // do if it throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds,joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole SQL. The int in the first column of the first row is returned,
    // and a query that yields no rows returns 0.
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

  @Override
  public void deleteByCategoryGrids(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per id, so a set of three grid ids gives IN (?,?,?), with the
    // ids bound from index 1 in the set's iteration order.
    _stringBuilder.append("DELETE FROM category_grid_story_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts, and only its execution
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object storyCategoryIdsForCategoryGrid(final String categoryGridId, final Continuation<? super List<String>> $completion) {
    // Child ids come back sorted by ascending orderIndex, and an unknown grid id yields an empty
    // list.
    final String _sql = "SELECT childId FROM category_grid_story_category_join WHERE parentId = ? ORDER BY orderIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query through Room's coroutine executor without a transaction, and the cancellation
    // signal lets a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL childId is added as a null element rather than skipped, so the list size
            // always equals the row count.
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
          // Releasing returns the pooled query object, so the statement must not be used after the
          // callable completes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // An empty list, because every column here is read and written as a plain string or integer, so
  // no type converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
