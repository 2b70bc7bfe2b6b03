/*
 * Maps rows of the `story_story_category_join` table to and from `StoryAndStoryCategoryJoin`
 * objects, each holding a parent id, a child id, an order index and an optional five-language SEO
 * slug. Every write method wraps its work in its own transaction on the one shared `RoomDatabase`,
 * so a batch either commits as a whole or is rolled back when an exception ends it. The statement
 * adapters are built once in the constructor and reused on every call. Reads run a query, resolve
 * column positions by name, and rebuild each slug from five nullable columns. There are three
 * kinds of read: blocking, suspending and a `Flow` that re-runs its query.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndStoryCategoryJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract join DAO; `insertOrUpdateOrDelete` delegates its body back to the
 * superclass and only adds the transaction around it.
 */
@SuppressWarnings("unchecked")
public final class StoryAndStoryCategoryJoinDao_Impl extends StoryAndStoryCategoryJoinDao {
  /**
   * The database that every adapter, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose conflict clause silently skips rows that would break a constraint.
   */
  private final EntityInsertionAdapter<StoryAndStoryCategoryJoin> __insertionAdapterOfStoryAndStoryCategoryJoin;

  /**
   * Deletes one row chosen by its parentId and childId pair.
   */
  private final EntityDeletionOrUpdateAdapter<StoryAndStoryCategoryJoin> __deletionAdapterOfStoryAndStoryCategoryJoin;

  /**
   * Rewrites all eight columns of the row matched by parentId and childId.
   */
  private final EntityDeletionOrUpdateAdapter<StoryAndStoryCategoryJoin> __updateAdapterOfStoryAndStoryCategoryJoin;

  /**
   * Reusable statement that removes every join row of one parent, whatever its children.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Insert-then-update pair used by `insertOrUpdate`; it uses no IGNORE or ABORT clause, so a
   * conflict surfaces as an exception the adapter can react to.
   */
  private final EntityUpsertionAdapter<StoryAndStoryCategoryJoin> __upsertionAdapterOfStoryAndStoryCategoryJoin;

  /**
   * Each adapter wraps a single compiled statement that it reuses, so building them here costs
   * nothing per call. The bind code in each adapter must match the placeholder order of its own
   * SQL.
   */
  public StoryAndStoryCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryAndStoryCategoryJoin = new EntityInsertionAdapter<StoryAndStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is not written. SQLite then reports no
        // new row id, so that entry in the returned id list is -1 rather than a real id.
        return "INSERT OR IGNORE INTO `story_story_category_join` (`parentId`,`childId`,`orderIndex`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndStoryCategoryJoin entity) {
        // Bind positions follow the column list: 1 parentId, 2 childId, 3 orderIndex, 4 to 8 the
        // de, en, fr, it and ru slug values.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The slug is stored flattened as five columns, and each value inside it may be null on
        // its own.
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getRuValue());
          }
        } else {
          // A missing slug is stored as five NULLs. On read it becomes null again, because the
          // readers treat all-five-null as no slug.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfStoryAndStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<StoryAndStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two id columns are bound, so orderIndex and the slug of the passed object play
        // no part in which row is removed.
        return "DELETE FROM `story_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStoryAndStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<StoryAndStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same parentId and childId are bound in SET and in WHERE, so this statement can
        // change orderIndex and the slug but never moves a row to a new pair. OR ABORT makes a
        // constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `story_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Positions 9 and 10 are the WHERE arguments that pick the row to rewrite.
        statement.bindString(9, entity.getParentId());
        statement.bindString(10, entity.getChildId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every child link of the given parent in one statement.
        final String _query = "DELETE FROM story_story_category_join WHERE parentId = ?";
        return _query;
      }
    };
    // The upsertion adapter first tries the plain insert below. When that fails on a uniqueness
    // conflict, it runs the update that follows for the same object instead.
    this.__upsertionAdapterOfStoryAndStoryCategoryJoin = new EntityUpsertionAdapter<StoryAndStoryCategoryJoin>(new EntityInsertionAdapter<StoryAndStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises an error. The upsert relies on that
        // error to fall back to the update.
        return "INSERT INTO `story_story_category_join` (`parentId`,`childId`,`orderIndex`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<StoryAndStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column and key layout as the standalone update adapter, but without OR ABORT.
        return "UPDATE `story_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        statement.bindString(9, entity.getParentId());
        statement.bindString(10, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final StoryAndStoryCategoryJoin... joins) {
    // Refuses to run as a blocking call while a coroutine-driven transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input in the same order; an empty varargs array yields an empty
      // list.
      final List<Long> _result = __insertionAdapterOfStoryAndStoryCategoryJoin.insertAndReturnIdsList(joins);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final StoryAndStoryCategoryJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped. A join with no matching row is not an error and just
      // deletes nothing.
      __deletionAdapterOfStoryAndStoryCategoryJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final StoryAndStoryCategoryJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the sum of rows changed over all inputs, so joins that match no stored row add 0
      // to the total.
      final int _total = __updateAdapterOfStoryAndStoryCategoryJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload with the same behaviour as the varargs version: one transaction and a summed
   * count.
   */
  @Override
  public int update(@NonNull final List<? extends StoryAndStoryCategoryJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfStoryAndStoryCategoryJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentsToClear,
      @NonNull final StoryAndStoryCategoryJoin... newJoins) {
    // Opens the transaction before the superclass body runs, so all the clearing and writing it
    // does commit together or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentsToClear, newJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the try, so the finally block only releases one that
    // was actually acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding replaces any argument left from an earlier use of the reused statement.
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is not returned. A parent with no joins simply deletes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing hands the compiled statement back for the next call, even when the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final StoryAndStoryCategoryJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted, or updated when its insert hits a uniqueness conflict, all inside
      // this one transaction.
      __upsertionAdapterOfStoryAndStoryCategoryJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object categoriesForStory(final String storyId,
      @NonNull final Continuation<? super List<StoryAndStoryCategoryJoin>> $completion) {
    // Links each category to the join rows whose parentId is the story, returning joins in
    // ascending orderIndex. Only join rows that have a matching story_category row are included.
    final String _sql = "\n        SELECT * FROM story_category\n        INNER JOIN story_story_category_join\n        ON story_category.id = story_story_category_join.childId\n        WHERE story_story_category_join.parentId = ? \n        ORDER BY orderIndex ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `parentId = NULL` is never true in SQL, so such a call returns
    // an empty list.
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    // The signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument, false, means the query runs outside a transaction. The callable runs on
    // Room's query executor and its result resumes `$completion`.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryAndStoryCategoryJoin>>() {
      @Override
      @NonNull
      public List<StoryAndStoryCategoryJoin> call() throws Exception {
        // The cursor is not copied into memory first, so rows are read straight from the query
        // window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, so the order of columns produced by `SELECT *`
          // over both tables does not matter. A missing column throws.
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          // The list is sized to the row count up front; zero rows gives an empty list, not null.
          final List<StoryAndStoryCategoryJoin> _result = new ArrayList<StoryAndStoryCategoryJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryAndStoryCategoryJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final LocalizedString _tmpSeoSlug;
            final boolean _tmp;
            // Only when all five slug columns are NULL does the join get no slug. Example: de NULL
            // and en set gives a slug with de null and en filled in.
            _tmp = _cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue);
            if (_tmp) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              // Argument order is de, en, fr, it, ru, matching the column order used when writing.
              _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The constructor takes the slug before the order index, unlike the column order.
            _item = new StoryAndStoryCategoryJoin(_tmpParentId,_tmpChildId,_tmpSeoSlug,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used for one run only, so it is released right after the cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<StoryAndStoryCategoryJoin>> allFlow() {
    // Reads every join row without filter or ordering, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM story_story_category_join";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the callable again each time the listed table is reported changed, emitting a
    // fresh full list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"story_story_category_join"}, new Callable<List<StoryAndStoryCategoryJoin>>() {
      @Override
      @NonNull
      public List<StoryAndStoryCategoryJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Column positions are looked up anew on every run, since each emission opens a new
        // cursor.
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final List<StoryAndStoryCategoryJoin> _result = new ArrayList<StoryAndStoryCategoryJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryAndStoryCategoryJoin _item;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpChildId;
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final LocalizedString _tmpSeoSlug;
            final boolean _tmp;
            // Same rule as the other readers: five NULL slug columns give a null slug.
            _tmp = _cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue);
            if (_tmp) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _item = new StoryAndStoryCategoryJoin(_tmpParentId,_tmpChildId,_tmpSeoSlug,_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive because the flow may
          // query again.
          _cursor.close();
        }
      }

      // The statement is released when this callable object is finalized, since the flow can
      // re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public List<StoryAndStoryCategoryJoin> all() {
    // Blocking counterpart of `allFlow`, returning one snapshot of the whole table.
    final String _sql = "SELECT * FROM story_story_category_join";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against a blocking read while a coroutine transaction holds the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
      final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
      final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
      final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
      final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
      final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
      // An empty table gives an empty list.
      final List<StoryAndStoryCategoryJoin> _result = new ArrayList<StoryAndStoryCategoryJoin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoryAndStoryCategoryJoin _item;
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpChildId;
        _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        final LocalizedString _tmpSeoSlug;
        final boolean _tmp;
        // A row whose five slug columns are all NULL gets a null slug; any non-null value yields a
        // `LocalizedString` with the other values null.
        _tmp = _cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue);
        if (_tmp) {
          _tmpSeoSlug = null;
        } else {
          final String _tmpDeValue;
          if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
            _tmpDeValue = null;
          } else {
            _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
          }
          final String _tmpEnValue;
          if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
            _tmpEnValue = null;
          } else {
            _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
          }
          final String _tmpFrValue;
          if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
            _tmpFrValue = null;
          } else {
            _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
          }
          final String _tmpItValue;
          if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
            _tmpItValue = null;
          } else {
            _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
          }
          final String _tmpRuValue;
          if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
            _tmpRuValue = null;
          } else {
            _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
          }
          _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
        }
        // Arguments are passed as parent, child, slug, order, the order the join class constructor
        // expects.
        _item = new StoryAndStoryCategoryJoin(_tmpParentId,_tmpChildId,_tmpSeoSlug,_tmpOrderIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing and releasing run even if reading a row throws, so neither the cursor nor the
      // pooled query is leaked.
      _statement.release();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller and is not released here; only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A query that returns no rows yields 0 rather than an error.
      if (_cursor.moveToFirst()) {
        // Reads column 0 as an int, so a NULL there comes back as 0 and a larger value is
        // narrowed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The empty list says this DAO needs no type converters, since every column is a plain string or
   * integer.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
