/*
 * Reads and writes rows of the ski_resort_grid_marketing_segment_join table, each linking a
 * parentId to a childId with an orderIndex, on top of one RoomDatabase. The constructor builds the
 * statement adapters that bind those three fields from an entity. Each write method wraps one
 * adapter call in a begin/successful/end transaction. The read method joins marketing_segment to
 * this table and maps the rows to MarketingSegment objects on Room's coroutine executor.
 * insertOrUpdateOrDelete runs the superclass body inside one transaction, and
 * deleteOutdatedChildJoins runs a caller-built query and reads one int from it.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithUserTargetedContentSegmentsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiResortGridWithUserTargetedContentSegmentsJoinDao_Impl extends SkiResortGridWithUserTargetedContentSegmentsJoinDao {
  // Shared by every method and adapter here, for transactions, statement compilation and cursor
  // queries.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of aborting
  // the whole batch.
  private final EntityInsertionAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin> __insertionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin;

  // Finds the row by parentId and childId only; orderIndex plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin> __deletionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin;

  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin> __updateAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin;

  // Pairs a plain INSERT with an UPDATE: Room's upsertion adapter tries the insert first and runs
  // the update when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin> __upsertionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin;

  public SkiResortGridWithUserTargetedContentSegmentsJoinDao_Impl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin = new EntityInsertionAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ski_resort_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithUserTargetedContentSegmentsJoin entity) {
        // bindString rejects null, so parentId and childId must be set on the entity before it
        // reaches any adapter here.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ski_resort_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 3 carry the new values and 4 to 5 pick the row, so the bind order
        // below must match this column order.
        return "UPDATE OR ABORT `ski_resort_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The WHERE key comes from the same entity as the SET values, so the key columns are
        // rewritten to what they already hold and in effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin = new EntityUpsertionAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin>(new EntityInsertionAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here, so a duplicate key raises the constraint error that
        // the upsertion adapter needs in order to switch to the update.
        return "INSERT INTO `ski_resort_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SkiResortGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SQLite's default conflict handling is ABORT, so this behaves like the UPDATE OR ABORT
        // statement above.
        return "UPDATE `ski_resort_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(
      final SkiResortGridWithUserTargetedContentSegmentsJoin... segments) {
    // Fails fast if a coroutine transaction is open on this database but not held by this thread,
    // where a blocking call could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order, and all inserts share the transaction
      // opened above.
      List<Long> _result = __insertionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin.insertAndReturnIdsList(segments);
      // Marking success before endTransaction commits the work; if an exception skips this line,
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SkiResortGridWithUserTargetedContentSegmentsJoin segmentsJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so deleting a pair that does not exist
      // passes silently.
      __deletionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin.handle(segmentsJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SkiResortGridWithUserTargetedContentSegmentsJoin... segmentsJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity, so an entity with no matching row adds
      // 0; for example, three entities with two matches return 2.
      int _total = __updateAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin.handleMultiple(segmentsJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      final List<? extends SkiResortGridWithUserTargetedContentSegmentsJoin> segmentsJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same as the varargs update, but it takes a List of any subtype of the entity.
      int _total = __updateAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin.handleMultiple(segmentsJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> skiResortGridIds,
      final SkiResortGridWithUserTargetedContentSegmentsJoin... segmentsJoins) {
    // The superclass body runs inside this transaction, so all its deletes, inserts and updates
    // commit together or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(skiResortGridIds, segmentsJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      final SkiResortGridWithUserTargetedContentSegmentsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is upserted one at a time inside the single transaction, so a failure part way
      // rolls back the earlier ones too.
      __upsertionAdapterOfSkiResortGridWithUserTargetedContentSegmentsJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object userTargetedContentSegmentsForSkiResortGrid(
      @NonNull final String skiResortGridId, final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns columns from both tables; the mapper below reads only the four
    // marketing_segment columns, by name.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN ski_resort_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = ski_resort_grid_marketing_segment_join.childId\n"
            + "        WHERE ski_resort_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement is taken from Room's pool for one argument and must be released, which the
    // finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, skiResortGridId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened for this read; the call returns the suspend
    // result or the suspension marker through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if the query result lacks a mapped column, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The list is sized from the row count; no matching rows yields an empty list, never
          // null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // Only id is read without a null check; the other three columns are checked so that
            // SQL NULL maps to a null field.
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
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteBySkiResortGrids(final Set<String> skiResortGridIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per id; for example, ids {"a","b","c"} produce "IN (?,?,?)"
    // bound at positions 1 to 3.
    _stringBuilder.append("DELETE FROM ski_resort_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = skiResortGridIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled outside the transaction, and binding follows the set's iteration
    // order, which does not matter for an IN test.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : skiResortGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so ids with no rows cause no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Whatever the caller's query does, the result is the first column of its first row read as an
    // int, or 0 when the query returns no rows.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String or a long directly.
    return Collections.emptyList();
  }
}
