/*
 * Stores and reads the links between static content grids and marketing segments in a Room join
 * table, where parentId is the grid, childId is the segment and orderIndex sets their order. The
 * constructor builds one prepared-statement adapter per write kind over the shared database. The
 * blocking write methods each wrap one adapter call in a transaction, so a batch commits or rolls
 * back as a whole. A suspending query returns one grid's segments in order. Rows can be removed by
 * a set of parent ids or by a query the caller supplies.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentGridWithMarketingSegmentJoinDao_Impl extends StaticContentGridWithMarketingSegmentJoinDao {
  // Shared by every adapter and method here. All reads and writes go through this one database
  // handle.
  private final RoomDatabase __db;

  // The adapter uses INSERT OR IGNORE, so a link whose key already exists is skipped rather than
  // replaced. Room then reports -1 as that row's id.
  private final EntityInsertionAdapter<StaticContentGridWithMarketingSegmentJoin> __insertionAdapterOfStaticContentGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<StaticContentGridWithMarketingSegmentJoin> __deletionAdapterOfStaticContentGridWithMarketingSegmentJoin;

  // The UPDATE OR ABORT adapter finds the row by the entity's own parentId and childId and writes
  // those same values back. In effect only orderIndex changes, and a constraint failure aborts the
  // statement with an exception.
  private final EntityDeletionOrUpdateAdapter<StaticContentGridWithMarketingSegmentJoin> __updateAdapterOfStaticContentGridWithMarketingSegmentJoin;

  // The upsert adapter pairs a plain INSERT with an UPDATE. Room tries the insert first and runs
  // the update only when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<StaticContentGridWithMarketingSegmentJoin> __upsertionAdapterOfStaticContentGridWithMarketingSegmentJoin;

  public StaticContentGridWithMarketingSegmentJoinDao_Impl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentGridWithMarketingSegmentJoin = new EntityInsertionAdapter<StaticContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `static_content_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // The delete adapter matches on the two key columns only, so orderIndex plays no part in which
    // row goes.
    this.__deletionAdapterOfStaticContentGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<StaticContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `static_content_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStaticContentGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<StaticContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `static_content_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 repeat the key for the WHERE clause. An entity with no matching row
        // changes nothing and adds 0 to the total.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfStaticContentGridWithMarketingSegmentJoin = new EntityUpsertionAdapter<StaticContentGridWithMarketingSegmentJoin>(new EntityInsertionAdapter<StaticContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `static_content_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `static_content_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final StaticContentGridWithMarketingSegmentJoin... joins) {
    // Rejects this blocking call while a coroutine-based Room transaction is active, so the thread
    // is not blocked inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in argument order. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfStaticContentGridWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StaticContentGridWithMarketingSegmentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a link that does not exist is a no-op. The affected-row count from handle is
      // discarded.
      __deletionAdapterOfStaticContentGridWithMarketingSegmentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StaticContentGridWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each update changed. For example, three joins of which one
      // has no stored row return 2.
      final int _total = __updateAdapterOfStaticContentGridWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StaticContentGridWithMarketingSegmentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, but for a list; an empty list returns 0.
      final int _total = __updateAdapterOfStaticContentGridWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdsToDelete,
      final StaticContentGridWithMarketingSegmentJoin... entities) {
    // The superclass logic runs inside this outer transaction. Transactions opened by the methods
    // it calls nest into this one, so all of its deletes and writes commit together. A failure
    // anywhere rolls all of them back.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsToDelete, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final StaticContentGridWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated in place when its parentId and childId pair already
      // exists.
      __upsertionAdapterOfStaticContentGridWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByStaticContentGridId(final String parentId,
      final Continuation<? super List<MarketingSegment>> p1) {
    // SELECT * returns columns from both tables, but only four segment columns are read, by name.
    // ORDER BY orderIndex comes from the join table, so segments come back in the order stored for
    // this grid.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN static_content_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = static_content_grid_marketing_segment_join.childId\n"
            + "        WHERE static_content_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot. It must be released once the cursor is done,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // Lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened. Room runs the Callable off the caller's
    // thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Presizes the list to the row count. No matching rows yield an empty list, not null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item = new MarketingSegment();
            final String _tmpId;
            // The id is read directly. Each of the three other columns is checked for SQL NULL and
            // stored as null.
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
          // Closing the cursor and releasing the statement both happen here, so they still occur
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public void deleteByStaticContentGrid(final Set<String> deletedStaticContentGrid) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. A set of three ids gives "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedStaticContentGrid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids at positions 1 through n in the set's iteration order. Order does not affect
    // an IN match.
    for (String _item : deletedStaticContentGrid) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled outside the transaction but runs inside it, so the delete commits
    // only if it finishes without error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller built. Its result is the first column of the first row read
    // as an int, and no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A query that returns no rows gives 0 instead of failing on an empty cursor.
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

  // This DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
