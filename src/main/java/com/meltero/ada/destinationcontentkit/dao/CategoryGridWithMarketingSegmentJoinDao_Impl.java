/*
 * Stores the links between a parent id and a child id, each with an orderIndex, in
 * category_grid_marketing_segment_join, and reads back the marketing segments linked to one
 * parent. The constructor builds one statement adapter for each kind of write. Each write method
 * runs its adapter inside a database transaction, marks it successful, and ends it in a finally
 * block, so a thrown exception leaves the transaction unmarked and SQLite rolls it back. The
 * segment lookup runs through the Room coroutine executor instead of the calling thread.
 * deleteByCategoryGrids builds its SQL at call time, sized to the set it is given.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryGridWithMarketingSegmentJoinDao_Impl extends CategoryGridWithMarketingSegmentJoinDao {
  // The single database handle shared by every adapter and method; all transactions open and close
  // on it.
  private final RoomDatabase __db;

  // Insert adapter using OR IGNORE: a row that breaks a constraint is skipped without failing the
  // batch.
  private final EntityInsertionAdapter<CategoryGridWithMarketingSegmentJoin> __insertionAdapterOfCategoryGridWithMarketingSegmentJoin;

  // Delete adapter that matches rows on parentId and childId only, so the entity's orderIndex has
  // no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<CategoryGridWithMarketingSegmentJoin> __deletionAdapterOfCategoryGridWithMarketingSegmentJoin;

  // Update adapter that finds the row by the entity's own parentId and childId and rewrites all
  // three columns, so in practice only orderIndex can change.
  private final EntityDeletionOrUpdateAdapter<CategoryGridWithMarketingSegmentJoin> __updateAdapterOfCategoryGridWithMarketingSegmentJoin;

  // Upsert adapter pairing a plain INSERT with an UPDATE; Room's upsert tries the insert first and
  // falls back to the update when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<CategoryGridWithMarketingSegmentJoin> __upsertionAdapterOfCategoryGridWithMarketingSegmentJoin;

  public CategoryGridWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryGridWithMarketingSegmentJoin = new EntityInsertionAdapter<CategoryGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `category_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long; it sets the row order in
        // marketingSegmentIdsByCategoryGridId.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfCategoryGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<CategoryGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `category_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfCategoryGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<CategoryGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement, and the exception ends the
        // surrounding transaction without marking it successful.
        return "UPDATE OR ABORT `category_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 repeat the key for the WHERE clause. For parentId "a" and childId
        // "b", the statement sets parentId='a', childId='b' where parentId='a' and childId='b'.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfCategoryGridWithMarketingSegmentJoin = new EntityUpsertionAdapter<CategoryGridWithMarketingSegmentJoin>(new EntityInsertionAdapter<CategoryGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause, unlike the insert adapter above, so a duplicate key raises the
        // constraint error that the upsert adapter needs in order to switch to the update.
        return "INSERT INTO `category_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<CategoryGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `category_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGridWithMarketingSegmentJoin entity) {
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
  public List<Long> insert(@NonNull final CategoryGridWithMarketingSegmentJoin... joins) {
    // Room check that stops this blocking call from running inside a suspending transaction on the
    // wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input, in input order; a row skipped by OR IGNORE is reported as
      // -1.
      final List<Long> _result = __insertionAdapterOfCategoryGridWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final CategoryGridWithMarketingSegmentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded; deleting a pair that does not exist is a silent
      // no-op.
      __deletionAdapterOfCategoryGridWithMarketingSegmentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final CategoryGridWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed for each entity. For example, three joins of which
      // one has no stored row return 2.
      final int _total = __updateAdapterOfCategoryGridWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends CategoryGridWithMarketingSegmentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCategoryGridWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final CategoryGridWithMarketingSegmentJoin... joins) {
    // The superclass logic runs in this single transaction, so if any of its inserts, updates or
    // deletes throws, none of them are kept.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final CategoryGridWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted, or updated when its key already exists; nothing is returned.
      __upsertionAdapterOfCategoryGridWithMarketingSegmentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByCategoryGridId(@NonNull final String categoryGridId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // Joins each segment to its link rows by childId and keeps the links whose parentId matches
    // the argument, ordered by orderIndex. A segment linked to the same grid twice would appear
    // twice.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN category_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = category_grid_marketing_segment_join.childId\n"
            + "        WHERE category_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it is given back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query is not wrapped in a transaction. The cancellation signal is
    // passed to the executor along with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns the columns of both joined
          // tables; a missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized to the cursor's row count, so the list does not need to grow while rows are
          // added.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check. The three columns below turn SQL NULL into a Java
            // null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released to the pool, and both happen
          // even when mapping throws. A released statement must not be reused, so each call
          // acquires its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByCategoryGrids(@NonNull final Set<String> deletedCategoryGridIds) {
    __db.assertNotSuspendingTransaction();
    // Adds one placeholder per id, so a set of three ids gives "parentId IN (?,?,?)"; because of
    // this the SQL is compiled on every call and cannot be cached.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM category_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedCategoryGridIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; any order works, because they all fill the same
    // IN list.
    for (String _item : deletedCategoryGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it
    // begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and returns the integer in the first column of the first row, or 0
  // when the query returns no rows.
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
      _cursor.close();
    }
  }

  // This DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
