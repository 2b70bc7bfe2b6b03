/*
 * Stores and reads the ordered links between form builders and marketing segments in the
 * form_builder_marketing_segment_join table, keyed in its statements by parentId and childId, with
 * an orderIndex per row. The constructor binds one Room database to four statement adapters:
 * ignore-on-conflict insert, pair-matched delete, abort-on-conflict update, and an upsert that
 * falls back from insert to update. The adapter-based writes, deleteByFormBuilders and
 * insertOrUpdateOrDelete each run in a transaction that commits only when no exception escapes.
 * The coroutine query joins the segment table to return full MarketingSegment objects for one
 * parent in orderIndex order. deleteOutdatedChildJoins returns the first integer of a caller-built
 * query.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormBuilderWithMarketingSegmentJoinDao_Impl extends FormBuilderWithMarketingSegmentJoinDao {
  // Shared by all adapters, the coroutine query and the raw statements, so every operation here
  // uses the same database and its transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormBuilderWithMarketingSegmentJoin> __insertionAdapterOfFormBuilderWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<FormBuilderWithMarketingSegmentJoin> __deletionAdapterOfFormBuilderWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<FormBuilderWithMarketingSegmentJoin> __updateAdapterOfFormBuilderWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<FormBuilderWithMarketingSegmentJoin> __upsertionAdapterOfFormBuilderWithMarketingSegmentJoin;

  public FormBuilderWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE turns a constraint violation into a skipped row rather than an exception. The
    // three bind positions follow the column list parentId, childId, orderIndex.
    this.__insertionAdapterOfFormBuilderWithMarketingSegmentJoin = new EntityInsertionAdapter<FormBuilderWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `form_builder_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Only the parentId/childId pair is bound, so orderIndex plays no part in choosing the row to
    // delete.
    this.__deletionAdapterOfFormBuilderWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<FormBuilderWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `form_builder_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // Positions 4 and 5 repeat the pair from positions 1 and 2, so the WHERE clause finds the row
    // by its current pair and SET writes the same pair back. Only orderIndex effectively changes.
    // OR ABORT throws on a constraint failure, and the caller's transaction then rolls back.
    this.__updateAdapterOfFormBuilderWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<FormBuilderWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `form_builder_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half has no conflict clause, so an existing row makes it throw a constraint
    // exception. The upsertion adapter treats a unique-constraint failure as the signal to run the
    // update half for that entity.
    this.__upsertionAdapterOfFormBuilderWithMarketingSegmentJoin = new EntityUpsertionAdapter<FormBuilderWithMarketingSegmentJoin>(new EntityInsertionAdapter<FormBuilderWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `form_builder_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<FormBuilderWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `form_builder_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final FormBuilderWithMarketingSegmentJoin... joins) {
    List<Long> _result;
    // Fails fast if called within a suspending Room transaction, since this blocking method starts
    // its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in argument order, with -1 for any join that OR IGNORE skipped. For
      // example, inserting a new join and an already stored one gives [newId, -1].
      _result = __insertionAdapterOfFormBuilderWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs. Without the success mark, as when the adapter throws, the whole batch rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormBuilderWithMarketingSegmentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the pair; the count is not returned.
      __deletionAdapterOfFormBuilderWithMarketingSegmentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FormBuilderWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed count of changed rows. A join with no stored pair adds 0, so the total
      // can be smaller than the number of joins.
      final int _total = __updateAdapterOfFormBuilderWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FormBuilderWithMarketingSegmentJoin> join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same update path as the varargs form, taking a list.
      final int _total = __updateAdapterOfFormBuilderWithMarketingSegmentJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> formBuilderIds,
      final FormBuilderWithMarketingSegmentJoin... joins) {
    // Transactions started by the superclass on this database nest inside this one, so its steps
    // all commit together or all roll back on any exception. Unlike the other writes, this method
    // makes no suspending-transaction check.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(formBuilderIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FormBuilderWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is upserted separately: inserted when new, updated when its insert hits a unique
      // constraint.
      __upsertionAdapterOfFormBuilderWithMarketingSegmentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the method name, the result is a list of full MarketingSegment objects.
  // CoroutinesRoom.execute runs the query without a transaction (false flag) and hands back the
  // list or the coroutine-suspended marker.
  @Override
  public Object marketingSegmentIdsByFormBuilderId(final String formBuilderId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN form_builder_marketing_segment_join\n"
            + "        ON marketing_segment.id = form_builder_marketing_segment_join.childId\n"
            + "        WHERE form_builder_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled one-argument query object. The finally block releases it after the cursor is
    // closed so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formBuilderId);
    // Ties the query to coroutine cancellation so a cancelled caller can interrupt it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        // SELECT * returns the segment columns plus the join columns. Only segments with at least
        // one join row for this parent appear, sorted by ascending orderIndex.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result set, so renaming a
          // segment column breaks this query at runtime rather than silently reading the wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            final String _tmpId;
            // id is read without a null check, while the other three columns are mapped to null
            // when the cursor holds NULL.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            // Built through the no-argument constructor and setters, so MarketingSegment must keep
            // both.
            _item = new MarketingSegment();
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item);
          }
          // An empty list when the parent has no matching segments.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByFormBuilders(final Set<String> formBuilderIds) {
    __db.assertNotSuspendingTransaction();
    // Emits one "?" per id; for example, two ids give "DELETE ... WHERE parentId IN (?,?)". The
    // binding loop then fills them starting at index 1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_builder_marketing_segment_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, formBuilderIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only execution runs inside
    // it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : formBuilderIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every join row of the given parents in one statement; the number of rows deleted
      // is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Executes the caller's query as a read, without opening a transaction.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the first column of the first row as an int. A query that returns no rows yields 0.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column bound or read is a plain string or integer, so no type converters are required.
    return Collections.emptyList();
  }
}
