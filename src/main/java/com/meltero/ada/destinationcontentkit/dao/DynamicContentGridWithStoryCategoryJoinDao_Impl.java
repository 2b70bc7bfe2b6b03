/*
 * Persists and reads the join rows of table dynamic_content_grid_story_category_join, each linking
 * a parentId to a childId with an orderIndex, on a Room database. Blocking write methods each open
 * their own transaction and drive one of four statement adapters built in the constructor:
 * insert-or-ignore, delete and update (both keyed on the parentId/childId pair), and an
 * insert-then-update upsert. storyCategoryIdsForGrid is a suspending read that joins against
 * story_category and returns ordered child ids. The remaining methods delete by a set of parent
 * ids or run a caller-supplied query.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithStoryCategoryJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicContentGridWithStoryCategoryJoinDao_Impl extends DynamicContentGridWithStoryCategoryJoinDao {
  // Shared by every adapter and query in this class, and each write method begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DynamicContentGridWithStoryCategoryJoin> __insertionAdapterOfDynamicContentGridWithStoryCategoryJoin;

  // Rows are matched only by the parentId and childId pair, so orderIndex on the entity is never
  // read for a delete.
  private final EntityDeletionOrUpdateAdapter<DynamicContentGridWithStoryCategoryJoin> __deletionAdapterOfDynamicContentGridWithStoryCategoryJoin;

  private final EntityDeletionOrUpdateAdapter<DynamicContentGridWithStoryCategoryJoin> __updateAdapterOfDynamicContentGridWithStoryCategoryJoin;

  private final EntityUpsertionAdapter<DynamicContentGridWithStoryCategoryJoin> __upsertionAdapterOfDynamicContentGridWithStoryCategoryJoin;

  public DynamicContentGridWithStoryCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Values are bound per entity in the column order parentId, childId, orderIndex. OR IGNORE
    // makes a row that breaks a constraint be skipped rather than fail the whole batch.
    this.__insertionAdapterOfDynamicContentGridWithStoryCategoryJoin = new EntityInsertionAdapter<DynamicContentGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `dynamic_content_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfDynamicContentGridWithStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<DynamicContentGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `dynamic_content_grid_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // All three columns are rewritten on the row found by the entity's own key, so parentId and
    // childId are bound twice: positions 1 to 3 feed SET and positions 4 and 5 feed WHERE. OR
    // ABORT makes a constraint violation fail the statement.
    this.__updateAdapterOfDynamicContentGridWithStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<DynamicContentGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `dynamic_content_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half uses a plain INSERT with no OR IGNORE so that an existing key raises a
    // constraint error; Room's upsertion adapter catches that unique-constraint failure and runs
    // the UPDATE below for the same entity instead.
    this.__upsertionAdapterOfDynamicContentGridWithStoryCategoryJoin = new EntityUpsertionAdapter<DynamicContentGridWithStoryCategoryJoin>(new EntityInsertionAdapter<DynamicContentGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `dynamic_content_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<DynamicContentGridWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `dynamic_content_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument, in argument order; a row skipped by OR IGNORE yields -1.
  // Because all rows share one transaction, an exception before setTransactionSuccessful rolls
  // back every insert in the call.
  @Override
  public List<Long> insert(
      final DynamicContentGridWithStoryCategoryJoin... destinationContentGridJoin) {
    // Throws if called from inside a suspending Room transaction, which this blocking path must
    // not be mixed with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDynamicContentGridWithStoryCategoryJoin.insertAndReturnIdsList(destinationContentGridJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most the row with this entity's key pair; if no row matches, nothing changes and no
  // error is raised.
  @Override
  public void delete(final DynamicContentGridWithStoryCategoryJoin destinationContentGridJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDynamicContentGridWithStoryCategoryJoin.handle(destinationContentGridJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The returned total is the sum of rows changed across all entities, so an entity with no
  // matching row adds 0.
  @Override
  public int update(
      final DynamicContentGridWithStoryCategoryJoin... destinationContentGridJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfDynamicContentGridWithStoryCategoryJoin.handleMultiple(destinationContentGridJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but for a list.
  @Override
  public int update(
      final List<? extends DynamicContentGridWithStoryCategoryJoin> destinationContentGridJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfDynamicContentGridWithStoryCategoryJoin.handleMultiple(destinationContentGridJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction, so whatever inserts, updates or deletes it
  // performs are committed together, or all rolled back if it throws.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final DynamicContentGridWithStoryCategoryJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated in place if its key pair already exists; the whole batch
  // commits or rolls back as one.
  @Override
  public void insertOrUpdate(
      final DynamicContentGridWithStoryCategoryJoin... destinationContentGridJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfDynamicContentGridWithStoryCategoryJoin.upsert(destinationContentGridJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of the story category ids linked to one grid, in ascending orderIndex. The
  // inner join drops join rows whose childId has no story_category row. Example: joins (g1,a,2)
  // and (g1,b,0) give [b, a]. A null gridId binds NULL, and "= NULL" is never true in SQL, so the
  // result is empty.
  @Override
  public Object storyCategoryIdsForGrid(final String gridId,
      @NonNull final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
        + "        SELECT id FROM story_category\n"
        + "        INNER JOIN dynamic_content_grid_story_category_join\n"
        + "        ON story_category.id = dynamic_content_grid_story_category_join.childId\n"
        + "        WHERE dynamic_content_grid_story_category_join.parentId = ?\n"
        + "        ORDER BY orderIndex ASC\n"
        + "    ";
    // The statement comes from Room's pool with one argument slot and is released in the
    // callable's finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gridId);
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count so adding ids never has to grow it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the single selected column, story_category.id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Must come after the cursor is closed; the statement goes back to the pool and must not
          // be used again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every join row whose parentId is in the set. One placeholder is appended per element,
  // so {g1,g2,g3} yields "IN (?,?,?)", bound at indexes 1 to 3 in the set's iteration order.
  @Override
  public void deleteByGrids(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM dynamic_content_grid_story_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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

  // Runs the caller's query exactly as given, without a transaction, and returns the integer in
  // the first column of the first row, or 0 if the query returns no rows. What the query actually
  // changes or counts is decided entirely by the caller.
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

  // Empty because this class needs no type converters supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
