/*
 * Implements the abstract EventGridWithStoryCategoryDao on Room for the
 * event_grid_story_category_join table, linking a parentId to a childId with an orderIndex. Writes
 * go through four adapters built in the constructor, one each for insert-or-ignore, delete, update
 * and upsert, all bound to the same shared database handle. Each public write except
 * deleteOutdatedChildJoins wraps its work in a transaction so a failing batch leaves the table
 * unchanged. The suspending read joins with story_category and lists child ids for one parent,
 * ordered by orderIndex.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithStoryCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventGridWithStoryCategoryDao_Impl extends EventGridWithStoryCategoryDao {
  // Shared by all adapters and queries; the transactions begun on it bracket each write below.
  private final RoomDatabase __db;

  // Used by insert; OR IGNORE turns a duplicate into a skipped row with no exception.
  private final EntityInsertionAdapter<EventGridWithStoryCategory> __insertionAdapterOfEventGridWithStoryCategory;

  private final EntityDeletionOrUpdateAdapter<EventGridWithStoryCategory> __deletionAdapterOfEventGridWithStoryCategory;

  // Used by both update overloads; a constraint failure aborts the statement and throws.
  private final EntityDeletionOrUpdateAdapter<EventGridWithStoryCategory> __updateAdapterOfEventGridWithStoryCategory;

  // Used by insertOrUpdate; combines the INSERT and UPDATE defined in the constructor.
  private final EntityUpsertionAdapter<EventGridWithStoryCategory> __upsertionAdapterOfEventGridWithStoryCategory;

  public EventGridWithStoryCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventGridWithStoryCategory = new EntityInsertionAdapter<EventGridWithStoryCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `event_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithStoryCategory entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfEventGridWithStoryCategory = new EntityDeletionOrUpdateAdapter<EventGridWithStoryCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes only the one row whose parentId and childId both match the entity.
        return "DELETE FROM `event_grid_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithStoryCategory entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfEventGridWithStoryCategory = new EntityDeletionOrUpdateAdapter<EventGridWithStoryCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `event_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithStoryCategory entity) {
        // The SET values and the WHERE key come from the same entity, so the key columns keep
        // their values and orderIndex is the only change.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // For each entity the INSERT is tried first; a unique-constraint failure switches to the
    // UPDATE, while any other error propagates and the transaction rolls back.
    this.__upsertionAdapterOfEventGridWithStoryCategory = new EntityUpsertionAdapter<EventGridWithStoryCategory>(new EntityInsertionAdapter<EventGridWithStoryCategory>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "INSERT INTO `event_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final EventGridWithStoryCategory entity) {
          statement.bindString(1, entity.getParentId());
          statement.bindString(2, entity.getChildId());
          statement.bindLong(3, entity.getOrderIndex());
        }
      }, new EntityDeletionOrUpdateAdapter<EventGridWithStoryCategory>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "UPDATE `event_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final EventGridWithStoryCategory entity) {
          statement.bindString(1, entity.getParentId());
          statement.bindString(2, entity.getChildId());
          statement.bindLong(3, entity.getOrderIndex());
          statement.bindString(4, entity.getParentId());
          statement.bindString(5, entity.getChildId());
        }
      });
  }

  @Override
  public List<Long> insert(final EventGridWithStoryCategory... joins) {
    // Throws if reached from within a coroutine transaction, so this blocking write cannot use the
    // wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back rowids in argument order, with -1 for each entity the OR IGNORE clause skipped.
      final List<Long> _result = __insertionAdapterOfEventGridWithStoryCategory.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventGridWithStoryCategory join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventGridWithStoryCategory.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EventGridWithStoryCategory... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total counts affected rows, so joins whose key is not present add 0.
      final int _total = __updateAdapterOfEventGridWithStoryCategory.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends EventGridWithStoryCategory> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload; the whole list commits in one transaction.
      final int _total = __updateAdapterOfEventGridWithStoryCategory.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdsAvailableRemote,
      final EventGridWithStoryCategory... joins) {
    // Delegates the sync logic to the base class inside one transaction, so partial results are
    // never committed.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsAvailableRemote, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final EventGridWithStoryCategory... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts new joins and rewrites orderIndex of existing ones in one transaction.
      __upsertionAdapterOfEventGridWithStoryCategory.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object storyCategoriesByEventGrid(final String eventGridId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM story_category\n"
            + "        INNER JOIN event_grid_story_category_join\n"
            + "        ON story_category.id = event_grid_story_category_join.childId\n"
            + "        WHERE event_grid_story_category_join.parentId = ?\n"
            + "        ORDER BY event_grid_story_category_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL matches no rows because equality with NULL is never true in SQL.
    if (eventGridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventGridId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs off the calling thread without opening a transaction; the signal created above lets
    // coroutine cancellation stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presizes the list to the row count; an empty cursor gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Reads story_category.id, the only selected column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Gives the query object back to its pool once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByEventGrids(@NonNull final Set<String> eventGridIdsDeleted) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM event_grid_story_category_join WHERE parentId IN (");
    final int _inputSize = eventGridIdsDeleted.size();
    // Writes comma-separated placeholders, for example two ids give IN (?,?); iteration order of
    // the set only decides which id binds where, which IN does not care about.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eventGridIdsDeleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs the delete inside a transaction opened after binding.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Returns the caller's query result: the first column of the first row as an int, or 0 when
      // the cursor is empty.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the table's columns need no type converters.
    return Collections.emptyList();
  }
}
