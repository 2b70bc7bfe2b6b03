/*
 * Stores and reads the rows of custom_widget_marketing_segment_join, each linking a custom widget
 * (parentId) to a marketing segment (childId) with an orderIndex. Every write method wraps its
 * work in a transaction on the shared database that commits only when setTransactionSuccessful
 * runs before endTransaction, so a thrown exception rolls it back. The constructor builds one
 * adapter per kind of write, each pairing a SQL string with a bind step that copies entity getters
 * into numbered placeholders. The read path joins the table to marketing_segment and maps cursor
 * rows into MarketingSegment objects on a coroutine.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidgetWithUserTargetedContentSegmentsJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomWidgetWithUserTargetedContentSegmentsJoinDao_Impl extends CustomWidgetWithUserTargetedContentSegmentsJoinDao {
  // Database shared by every adapter and query below; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin> __insertionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin;

  private final EntityDeletionOrUpdateAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin> __deletionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin;

  private final EntityDeletionOrUpdateAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin> __updateAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin;

  private final EntityUpsertionAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin> __upsertionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin;

  public CustomWidgetWithUserTargetedContentSegmentsJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE makes a row whose key already exists be skipped instead of failing the batch.
    this.__insertionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin = new EntityInsertionAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `custom_widget_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          CustomWidgetWithUserTargetedContentSegmentsJoin entity) {
        // Placeholders count from 1 and follow the column list order; bindString rejects null, so
        // parentId and childId must be set.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Rows are matched only on the parentId and childId pair, so the entity's orderIndex plays no
    // part in deletion.
    this.__deletionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin = new EntityDeletionOrUpdateAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `custom_widget_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          CustomWidgetWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // The same entity fills both SET and WHERE, so the key pair cannot be changed through this
    // path. For example, entity (w1, s1, 3) binds w1, s1, 3, w1, s1 and only sets the orderIndex
    // of row (w1, s1) to 3.
    this.__updateAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin = new EntityDeletionOrUpdateAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `custom_widget_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          CustomWidgetWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Plain INSERT with no conflict clause, so a duplicate key raises a constraint error.
    // EntityUpsertionAdapter catches that error and runs the UPDATE adapter for the same entity
    // instead.
    this.__upsertionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin = new EntityUpsertionAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin>(new EntityInsertionAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `custom_widget_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          CustomWidgetWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<CustomWidgetWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      protected String createQuery() {
        // Update half of the upsert, keyed on the same pair as the insert half.
        return "UPDATE `custom_widget_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          CustomWidgetWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument, in argument order, all written in a single transaction. The
  // guard rejects calling this blocking method inside a coroutine-based transaction.
  @Override
  public List<Long> insert(final CustomWidgetWithUserTargetedContentSegmentsJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin.insertAndReturnIdsList(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The row count from handle is discarded, so deleting a pair that does not exist passes
  // silently.
  @Override
  public void delete(final CustomWidgetWithUserTargetedContentSegmentsJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple adds up the rows each entity changed; an entity with no matching row adds 0.
  // For example, with three entities of which two exist, the result is 2.
  @Override
  public int update(final CustomWidgetWithUserTargetedContentSegmentsJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, but takes a list.
  @Override
  public int update(final List<? extends CustomWidgetWithUserTargetedContentSegmentsJoin> join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited body inside one outer transaction. Transactions opened by the DAO methods
  // it calls nest inside this one, so all of its changes commit or roll back together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> customWidgetIds,
      final CustomWidgetWithUserTargetedContentSegmentsJoin... userTargetedContentSegmentsJoins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(customWidgetIds, userTargetedContentSegmentsJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is inserted, or updated if its key pair already exists, within one transaction.
  @Override
  public void insertOrUpdate(final CustomWidgetWithUserTargetedContentSegmentsJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCustomWidgetWithUserTargetedContentSegmentsJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query: the Continuation carries the result, and the Object return is either the
  // list or the coroutine suspension marker. Rows come back in ascending orderIndex. A null id
  // binds NULL, and since "= NULL" is never true, the result is then an empty list.
  @Override
  public Object userTargetedContentSegmentsForCustomWidget(final String CustomWidgetId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN custom_widget_marketing_segment_join\n"
            + "        ON marketing_segment.id = custom_widget_marketing_segment_join.childId\n"
            + "        WHERE custom_widget_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (CustomWidgetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CustomWidgetId);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * over the join also returns the join table's
          // columns. Each lookup throws if its column is absent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized to the row count up front, so adding rows needs no regrowth.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read with no null check, while the next three columns map SQL NULL to a Java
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
          // Runs on both success and exception, so the cursor is closed and the pooled statement
          // is released either way.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the IN list with one placeholder per id. For example, three ids give "IN (?,?,?)",
  // bound in the set's iteration order, which the IN match does not depend on.
  @Override
  public void deleteByCustomWidgets(final Set<String> customWidgetIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM custom_widget_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = customWidgetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : customWidgetIds) {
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

  // Runs a query the caller builds and returns the integer in the first column of the first row,
  // or 0 when the cursor has no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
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

  // Lists no type converters, because every column maps directly to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
