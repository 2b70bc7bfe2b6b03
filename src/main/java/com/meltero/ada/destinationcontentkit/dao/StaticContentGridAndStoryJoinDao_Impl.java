/*
 * Implements the DAO for the static_content_grid_story_join table, which links a parent grid id to
 * a child story id with an orderIndex. The constructor prepares one adapter or shared statement
 * per write path. Each write method wraps its adapter call in a RoomDatabase transaction, which
 * commits only when setTransactionSuccessful runs before endTransaction. The two read methods
 * return LiveData that re-runs its joined SELECT whenever the listed tables change. All methods
 * share the single __db instance, so writes made here reach the LiveData queries through its
 * invalidation tracker.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridAndStoryJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentGridAndStoryJoinDao_Impl extends StaticContentGridAndStoryJoinDao {
  // Database that every adapter, statement and query in this class is bound to; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  // Used by insert; its INSERT OR IGNORE skips rows whose key already exists instead of failing.
  private final EntityInsertionAdapter<StaticContentGridAndStoryJoin> __insertionAdapterOfStaticContentGridAndStoryJoin;

  // Deletes exactly one link, matched on the parentId and childId pair.
  private final EntityDeletionOrUpdateAdapter<StaticContentGridAndStoryJoin> __deletionAdapterOfStaticContentGridAndStoryJoin;

  // Used by both update overloads; it matches rows by the parentId and childId pair.
  private final EntityDeletionOrUpdateAdapter<StaticContentGridAndStoryJoin> __updateAdapterOfStaticContentGridAndStoryJoin;

  // Reusable statement that removes every link to one story; it is bound anew on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStory;

  // Reusable statement that removes every link from one grid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStaticContentGrid;

  // Used by insertOrUpdate; it pairs a plain INSERT with an UPDATE, so existing links are
  // rewritten rather than skipped.
  private final EntityUpsertionAdapter<StaticContentGridAndStoryJoin> __upsertionAdapterOfStaticContentGridAndStoryJoin;

  // Builds every adapter and shared statement up front, so each DAO method only binds values and
  // executes.
  public StaticContentGridAndStoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentGridAndStoryJoin = new EntityInsertionAdapter<StaticContentGridAndStoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row is left untouched and no exception is raised, so insert can be called
        // repeatedly with the same links.
        return "INSERT OR IGNORE INTO `static_content_grid_story_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndStoryJoin entity) {
        // Bind indices follow the column order in the query above: 1 is parentId, 2 is childId, 3
        // is orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStaticContentGridAndStoryJoin = new EntityDeletionOrUpdateAdapter<StaticContentGridAndStoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `static_content_grid_story_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndStoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStaticContentGridAndStoryJoin = new EntityDeletionOrUpdateAdapter<StaticContentGridAndStoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint conflict; the exception skips
        // setTransactionSuccessful, so endTransaction rolls the whole call back.
        return "UPDATE OR ABORT `static_content_grid_story_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndStoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indices 4 and 5 fill the WHERE clause with the entity's own key, so parentId and childId
        // are rewritten with the same values and only orderIndex effectively changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteStory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM static_content_grid_story_join WHERE childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStaticContentGrid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM static_content_grid_story_join WHERE parentId = ?";
        return _query;
      }
    };
    // Room's upsertion adapter first runs this INSERT, which has no conflict clause, and on a
    // unique-constraint failure runs the UPDATE below for that entity instead. For example, an
    // existing link with orderIndex 2 resubmitted with 5 fails the insert and is then updated to
    // 5.
    this.__upsertionAdapterOfStaticContentGridAndStoryJoin = new EntityUpsertionAdapter<StaticContentGridAndStoryJoin>(new EntityInsertionAdapter<StaticContentGridAndStoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `static_content_grid_story_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndStoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentGridAndStoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `static_content_grid_story_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndStoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Runs the whole batch in one transaction, so an exception on any row rolls back every row
  // inserted by the call.
  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final StaticContentGridAndStoryJoin... staticContentGridAndStoryJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; a row skipped by the OR IGNORE clause
      // yields -1 instead of an id.
      final List<Long> _result = __insertionAdapterOfStaticContentGridAndStoryJoin.insertAndReturnIdsList(staticContentGridAndStoryJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single link matching the entity's parentId and childId; when no row matches,
  // nothing changes and no error is raised.
  @Override
  public void delete(@NonNull final StaticContentGridAndStoryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStaticContentGridAndStoryJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities; an entity whose key matches no
  // row adds 0.
  @Override
  public int update(@NonNull final StaticContentGridAndStoryJoin... staticContentGridStoryJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStaticContentGridAndStoryJoin.handleMultiple(staticContentGridStoryJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves the same as the array overload but takes a list, so callers can pass a collection
  // directly.
  @Override
  public int update(
      @NonNull final List<? extends StaticContentGridAndStoryJoin> staticContentGridStoryJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStaticContentGridAndStoryJoin.handleMultiple(staticContentGridStoryJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction, so its steps commit together or all roll
  // back if any step throws. Unlike the other writes, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final StaticContentGridAndStoryJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every link whose childId equals storyId, across all grids.
  @Override
  public void deleteStory(@NonNull final String storyId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally must call release so
    // later callers can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStory.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, storyId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStory.release(_stmt);
    }
  }

  // Removes every link whose parentId equals staticContentGridId, whatever story it points to.
  @Override
  public void deleteStaticContentGrid(@NonNull final String staticContentGridId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStaticContentGrid.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, staticContentGridId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStaticContentGrid.release(_stmt);
    }
  }

  // Inserts each entity or, if its key already exists, updates it, all within one transaction.
  @Override
  public void insertOrUpdate(@NonNull final StaticContentGridAndStoryJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfStaticContentGridAndStoryJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the join rows for one story, ordered by orderIndex ascending. Columns are read by name
  // from the joined result, so only parentId, childId and orderIndex go into each item.
  @Override
  @NonNull
  public LiveData<List<StaticContentGridAndStoryJoin>> staticContentGridsForStory(
      @NonNull final String storyId) {
    final String _sql = "\n"
            + "        SELECT * FROM static_content_grid\n"
            + "        INNER JOIN static_content_grid_story_join\n"
            + "        ON static_content_grid.id = static_content_grid_story_join.parentId\n"
            + "        WHERE static_content_grid_story_join.childId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a query object from Room's pool, sized for one bind argument; it stays bound to
    // storyId for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    // The LiveData re-runs the callable whenever either listed table is invalidated; false means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"static_content_grid",
      "static_content_grid_story_join"}, false, new Callable<List<StaticContentGridAndStoryJoin>>() {
      @Override
      @NonNull
      public List<StaticContentGridAndStoryJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result has no column with that name, instead of returning -1.
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<StaticContentGridAndStoryJoin> _result = new ArrayList<StaticContentGridAndStoryJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StaticContentGridAndStoryJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item = new StaticContentGridAndStoryJoin(_tmpParentId,_tmpChildId,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage-collected, because every re-run
      // of call needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Mirrors staticContentGridsForStory with the roles swapped: it joins story rows on childId,
  // filters on parentId, and refreshes when story or the join table changes.
  @Override
  @NonNull
  public LiveData<List<StaticContentGridAndStoryJoin>> storiesForStaticContentGrid(
      @NonNull final String staticContentGridId) {
    final String _sql = "\n"
            + "        SELECT * FROM story\n"
            + "        INNER JOIN static_content_grid_story_join\n"
            + "        ON story.id = static_content_grid_story_join.childId\n"
            + "        WHERE static_content_grid_story_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, staticContentGridId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"story",
      "static_content_grid_story_join"}, false, new Callable<List<StaticContentGridAndStoryJoin>>() {
      @Override
      @NonNull
      public List<StaticContentGridAndStoryJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final List<StaticContentGridAndStoryJoin> _result = new ArrayList<StaticContentGridAndStoryJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StaticContentGridAndStoryJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item = new StaticContentGridAndStoryJoin(_tmpParentId,_tmpChildId,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The SQL text depends on the set size, so the statement is compiled on each call rather than
  // shared.
  @Override
  public void deleteStories(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_grid_story_join WHERE childId IN (");
    // Appends one comma-separated placeholder per element; a set of three gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the elements at indices 1 to n in the set's iteration order; that order does not
    // affect which rows match.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as deleteStories, but it matches on parentId instead of childId.
  @Override
  public void deleteStaticContentGrids(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_grid_story_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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

  // Runs the caller-supplied query as a read and returns the integer in the first column of its
  // first row, or 0 when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction here, and the finally block always closes the cursor.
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

  // Returns an empty list because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
