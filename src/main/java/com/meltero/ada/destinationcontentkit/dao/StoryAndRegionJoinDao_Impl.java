/*
 * Implements the StoryAndRegionJoinDao contract with Room against the story_region_join table,
 * which links a parent story id to a child region id and stores an orderIndex. The constructor
 * builds one statement adapter per kind of write, all on the shared RoomDatabase. Each write
 * method wraps its adapter call in a transaction that commits only after setTransactionSuccessful,
 * so a thrown exception rolls the write back. Read methods bind an id into a RoomSQLiteQuery and
 * map each cursor row to a StoryAndRegionJoin, either once through a coroutine or repeatedly
 * through LiveData that re-queries when the named tables change.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndRegionJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "Convert2MethodRef"})
public final class StoryAndRegionJoinDao_Impl extends StoryAndRegionJoinDao {
  // Database that every adapter and query runs on; its begin and end transaction calls bracket
  // each write below.
  private final RoomDatabase __db;

  // Plain inserts skip rows whose key already exists instead of failing.
  private final EntityInsertionAdapter<StoryAndRegionJoin> __insertionAdapterOfStoryAndRegionJoin;

  private final EntityDeletionOrUpdateAdapter<StoryAndRegionJoin> __deletionAdapterOfStoryAndRegionJoin;

  private final EntityDeletionOrUpdateAdapter<StoryAndRegionJoin> __updateAdapterOfStoryAndRegionJoin;

  // Reused statement that deletes every join of one parent; it must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pairs a failing INSERT with an UPDATE, so a row is written whether or not it already exists.
  private final EntityUpsertionAdapter<StoryAndRegionJoin> __upsertionAdapterOfStoryAndRegionJoin;

  // Builds all adapters once so they are reused on every call; the ? placeholders are 1-based and
  // each bind method fills them in column order.
  public StoryAndRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryAndRegionJoin = new EntityInsertionAdapter<StoryAndRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row whose key collides is dropped silently, and insertAndReturnIdsList
        // reports -1 for it rather than throwing.
        return "INSERT OR IGNORE INTO `story_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStoryAndRegionJoin = new EntityDeletionOrUpdateAdapter<StoryAndRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on parentId and childId alone, so the orderIndex on the passed object
        // does not affect which row is deleted.
        return "DELETE FROM `story_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStoryAndRegionJoin = new EntityDeletionOrUpdateAdapter<StoryAndRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are written back with their own values, so only orderIndex actually
        // changes; OR ABORT makes a conflict throw and roll the transaction back.
        return "UPDATE OR ABORT `story_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indexes 4 and 5 feed the WHERE clause with the same key that the SET part wrote.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the entity delete, this matches parentId only, clearing all regions linked to one
        // story.
        final String _query = "DELETE FROM story_region_join WHERE parentId = ?";
        return _query;
      }
    };
    // upsert first runs this plain INSERT; on a unique-key conflict it catches the constraint
    // error and runs the UPDATE below for the same entity instead.
    this.__upsertionAdapterOfStoryAndRegionJoin = new EntityUpsertionAdapter<StoryAndRegionJoin>(new EntityInsertionAdapter<StoryAndRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the exception the upsert relies on to
        // switch to UPDATE.
        return "INSERT INTO `story_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryAndRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StoryAndRegionJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `story_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryAndRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final StoryAndRegionJoin... joins) {
    // Room check that this blocking write isn't issued from inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per join in argument order; for example, inserting an existing (s1, r1,
      // 0) and a new (s1, r2, 1) gives [-1, newRowId].
      List<Long> _result = __insertionAdapterOfStoryAndRegionJoin.insertAndReturnIdsList(joins);
      // Without this, endTransaction rolls back every row inserted above.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoryAndRegionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by key; a join that matches no row deletes nothing and raises no error.
      __deletionAdapterOfStoryAndRegionJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoryAndRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed across all joins; for example, two joins where only one key exists
      // return 1.
      int _total = __updateAdapterOfStoryAndRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StoryAndRegionJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form; an empty list runs no statement and returns 0.
      int _total = __updateAdapterOfStoryAndRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final StoryAndRegionJoin... joins) {
    // Runs the superclass's combined logic inside one transaction, so its inserts, updates and
    // deletes commit together or not at all; if the caller already holds a transaction, this one
    // nests inside it.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts; the release in the outer finally returns the
    // statement for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final StoryAndRegionJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted, or updated if its parentId and childId pair already exists, all
      // within one transaction.
      __upsertionAdapterOfStoryAndRegionJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object regionsForStory(final String storyId,
      final Continuation<? super List<StoryAndRegionJoin>> continuation) {
    // Joins region rows to their link rows for one story, ordered by orderIndex ascending; only
    // the parentId, childId and orderIndex columns are read back.
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN story_region_join\n"
            + "        ON region.id = story_region_join.childId\n"
            + "        WHERE story_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs without its own transaction; the continuation resumes with the
    // mapped list once the callable finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryAndRegionJoin>>() {
      @Override
      @NonNull
      public List<StoryAndRegionJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves column positions once per cursor; a missing column throws instead of reading
          // a wrong index.
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          // Sized to the row count; an unknown storyId yields an empty list, not null.
          final List<StoryAndRegionJoin> _result = new ArrayList<StoryAndRegionJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryAndRegionJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item = new StoryAndRegionJoin(_tmpParentId,_tmpChildId,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is single-use here, so it is released right after the one query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<StoryAndRegionJoin>> regionsForStoryLive(final String storyId) {
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN story_region_join\n"
            + "        ON region.id = story_region_join.childId\n"
            + "        WHERE story_region_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    // Re-runs the callable whenever region or story_region_join changes while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"region",
        "story_region_join"}, false, new Callable<List<StoryAndRegionJoin>>() {
      @Override
      @NonNull
      public List<StoryAndRegionJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final List<StoryAndRegionJoin> _result = new ArrayList<StoryAndRegionJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryAndRegionJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item = new StoryAndRegionJoin(_tmpParentId,_tmpChildId,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; the statement stays bound for the next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because every invalidation reuses the same
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StoryAndRegionJoin>> storiesForRegion(final String regionId) {
    // Reverse lookup: links whose childId is the given region, joined to their story rows; with no
    // ORDER BY, row order is whatever SQLite returns.
    final String _sql = "\n"
            + "        SELECT * FROM story\n"
            + "        INNER JOIN story_region_join\n"
            + "        ON story.id = story_region_join.parentId\n"
            + "        WHERE story_region_join.childId = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, regionId);
    // Observes story rather than region, matching the table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"story",
        "story_region_join"}, false, new Callable<List<StoryAndRegionJoin>>() {
      @Override
      @NonNull
      public List<StoryAndRegionJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final List<StoryAndRegionJoin> _result = new ArrayList<StoryAndRegionJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryAndRegionJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item = new StoryAndRegionJoin(_tmpParentId,_tmpChildId,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the region LiveData, for the same reason.
        _statement.release();
      }
    });
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery deleteOutdatedRelationQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read and returns the integer in the first column of the first
    // row, such as a count; an empty result gives 0.
    final Cursor _cursor = DBUtil.query(__db, deleteOutdatedRelationQuery, false, null);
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

  // No type converters are needed, since every column mapped here is a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
