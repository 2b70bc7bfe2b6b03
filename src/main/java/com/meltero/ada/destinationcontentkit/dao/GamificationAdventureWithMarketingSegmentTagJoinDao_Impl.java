/*
 * Implements the abstract join DAO over a link table whose rows pair a parentId with a childId and
 * carry an orderIndex; childId matches marketing_segment.id. The constructor builds one statement
 * adapter per write kind, and the public write methods run those adapters inside a begin,
 * mark-successful, end transaction, so a failing batch rolls back whole. The read query joins
 * segments to link rows for one parent and maps each cursor row to a MarketingSegment. Every
 * method shares the single __db field, and each blocking method except insertOrUpdateOrDelete
 * first asserts that no suspending transaction is in progress.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithMarketingSegmentTagJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationAdventureWithMarketingSegmentTagJoinDao_Impl extends GamificationAdventureWithMarketingSegmentTagJoinDao {
  // Database used by every adapter and query; it owns the transactions that each method opens and
  // closes.
  private final RoomDatabase __db;

  // Each adapter supplies its SQL through createQuery and binds one entity per execution; all four
  // are built once in the constructor and reused for every call.
  private final EntityInsertionAdapter<GamificationAdventureWithMarketingSegmentTagJoin> __insertionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithMarketingSegmentTagJoin> __deletionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithMarketingSegmentTagJoin> __updateAdapterOfGamificationAdventureWithMarketingSegmentTagJoin;

  private final EntityUpsertionAdapter<GamificationAdventureWithMarketingSegmentTagJoin> __upsertionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin;

  public GamificationAdventureWithMarketingSegmentTagJoinDao_Impl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin = new EntityInsertionAdapter<GamificationAdventureWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped instead of raising
        // an error, so re-inserting an existing pair is harmless.
        return "INSERT OR IGNORE INTO `gamification_adventure_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMarketingSegmentTagJoin entity) {
        // Bind positions follow the column order in the INSERT: 1 parentId, 2 childId, 3
        // orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by the parentId and childId pair; orderIndex is not compared, so
        // the row with that pair is removed whatever its order.
        return "DELETE FROM `gamification_adventure_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationAdventureWithMarketingSegmentTagJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is bound twice: positions 1 to 3 set the new values and 4 to 5 find the row.
        // Both come from the same entity, so parentId and childId never change and only orderIndex
        // is rewritten.
        return "UPDATE OR ABORT `gamification_adventure_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert pairs a plain INSERT, with no conflict clause, with an UPDATE. The upsertion adapter
    // tries the insert and falls back to the update for a row whose insert fails on a uniqueness
    // conflict.
    this.__upsertionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin = new EntityUpsertionAdapter<GamificationAdventureWithMarketingSegmentTagJoin>(new EntityInsertionAdapter<GamificationAdventureWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gamification_adventure_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAdventureWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_adventure_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @NonNull
  @Override
  public List<Long> insert(
      @NonNull final GamificationAdventureWithMarketingSegmentTagJoin... joins) {
    // Blocking entry point; the assert rejects a call made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result entry per input element, in argument order, including elements that OR IGNORE
      // skipped.
      final List<Long> _result = __insertionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin.insertAndReturnIdsList(joins);
      // Without this mark, endTransaction rolls back, so an exception on any row also undoes the
      // rows written before it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final GamificationAdventureWithMarketingSegmentTagJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a pair that has no row is not an error; the statement simply affects nothing.
      __deletionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final GamificationAdventureWithMarketingSegmentTagJoin... joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each element, so the result counts updated rows
      // rather than inputs: three joins where one pair has no row returns 2.
      _total +=__updateAdapterOfGamificationAdventureWithMarketingSegmentTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends GamificationAdventureWithMarketingSegmentTagJoin> joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the array overload but over a List; an empty list returns 0 and touches no row.
      _total +=__updateAdapterOfGamificationAdventureWithMarketingSegmentTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final GamificationAdventureWithMarketingSegmentTagJoin... joins) {
    // The superclass logic runs inside this one transaction, so its inserts, updates and deletes
    // commit together or not at all.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final GamificationAdventureWithMarketingSegmentTagJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted first; on a uniqueness conflict it becomes the UPDATE keyed by
      // parentId and childId, so an existing pair keeps its key and gets the new orderIndex.
      __upsertionAdapterOfGamificationAdventureWithMarketingSegmentTagJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object customerSegmentTagsForGamificationAdventure(@NonNull final String contentId,
      @NonNull final Continuation<? super List<MarketingSegment>> $completion) {
    // The inner join keeps only segments linked to the given parent, and ORDER BY orderIndex
    // returns them in the stored link order. SELECT * also returns link-table columns, which the
    // mapping below ignores.
    final String _sql = "\n        SELECT * FROM marketing_segment\n        INNER JOIN gamification_adventure_marketing_segment_join\n        ON marketing_segment.id = gamification_adventure_marketing_segment_join.childId\n        WHERE gamification_adventure_marketing_segment_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    // Taken from the shared query pool with one argument slot; it is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction wraps the read; the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop; a missing column throws here
          // instead of on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // getCount sizes the list up front; a parent with no links gives an empty list, never
          // null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a NULL check, while the three columns below may be NULL and map
            // to null fields.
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
          // Runs on success and on exception; the cursor is closed before the statement goes back
          // to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationAdventures(@NonNull final Set<String> idSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id: for the ids a, b and c the SQL ends in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_adventure_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = idSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Set iteration order decides which id binds to which placeholder, which does not matter for
    // IN.
    for (String _item : idSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The statement is compiled and bound outside the transaction; only its execution runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery joinDeleteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole query, so its effect depends entirely on that SQL; this method
    // only reads the result.
    final Cursor _cursor = DBUtil.query(__db, joinDeleteQuery, false, null);
    try {
      final int _result;
      // Only the first column of the first row becomes the result; a query that returns no rows
      // gives 0.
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

  // Empty because no column in this DAO needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
