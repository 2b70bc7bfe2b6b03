/*
 * Stores and reads the rows of the `explainer_marketing_segment_join` table, where each row pairs
 * a `parentId` with a `childId` and gives the pair an `orderIndex`, and it resolves a parent's
 * rows into `MarketingSegment` objects. The constructor builds four prepared-statement adapters on
 * the shared `__db`: insert-or-ignore, delete by the (parentId, childId) pair, update-or-abort,
 * and an upsert pair. The blocking write methods assert that no suspending transaction is open,
 * then run their adapter inside their own transaction. The two `Continuation` methods hand their
 * work to `CoroutinesRoom.execute`. `insertOrUpdateOrDelete` runs the superclass implementation
 * inside one transaction, so whatever it does commits or rolls back as a unit.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExplainerWithMarketingSegmentJoinDao_Impl extends ExplainerWithMarketingSegmentJoinDao {
  // Database shared by every adapter and method; all transactions and cursors in this class go
  // through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExplainerWithMarketingSegmentJoin> __insertionAdapterOfExplainerWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ExplainerWithMarketingSegmentJoin> __deletionAdapterOfExplainerWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ExplainerWithMarketingSegmentJoin> __updateAdapterOfExplainerWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<ExplainerWithMarketingSegmentJoin> __upsertionAdapterOfExplainerWithMarketingSegmentJoin;

  public ExplainerWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplainerWithMarketingSegmentJoin = new EntityInsertionAdapter<ExplainerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a conflicting row a silent no-op rather than an error, so `insert` can
        // be given rows that already exist.
        return "INSERT OR IGNORE INTO `explainer_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfExplainerWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ExplainerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches rows on `parentId` and `childId` only, so `orderIndex` on the passed entity has
        // no effect on which row is removed.
        return "DELETE FROM `explainer_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfExplainerWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ExplainerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1–3 receive the new values and 4–5 locate the row. Both pairs come from the
        // same entity, so the key columns are rewritten to their current values and in effect only
        // `orderIndex` changes.
        return "UPDATE OR ABORT `explainer_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert first tries the plain INSERT below; when that fails on a unique-key conflict, the
    // adapter runs the UPDATE instead. A new pair is therefore added and an existing pair gets its
    // `orderIndex` replaced.
    this.__upsertionAdapterOfExplainerWithMarketingSegmentJoin = new EntityUpsertionAdapter<ExplainerWithMarketingSegmentJoin>(new EntityInsertionAdapter<ExplainerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter. The insert must throw on a
        // duplicate so the upsertion adapter can detect the conflict and switch to the update.
        return "INSERT INTO `explainer_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ExplainerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `explainer_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ExplainerWithMarketingSegmentJoin... entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; a row skipped by OR IGNORE yields -1 in
      // its slot.
      final List<Long> _result = this.__insertionAdapterOfExplainerWithMarketingSegmentJoin.insertAndReturnIdsList(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final ExplainerWithMarketingSegmentJoin entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count from `handle` is discarded, so deleting a pair that does not exist
      // completes without error.
      this.__deletionAdapterOfExplainerWithMarketingSegmentJoin.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final ExplainerWithMarketingSegmentJoin... entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // `handleMultiple` sums the rows changed by each entity; a pair that matches no row adds 0.
      // If OR ABORT raises, `setTransactionSuccessful` is skipped and `endTransaction` rolls back
      // the whole batch.
      final int _total = this.__updateAdapterOfExplainerWithMarketingSegmentJoin.handleMultiple(entity);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ExplainerWithMarketingSegmentJoin> entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfExplainerWithMarketingSegmentJoin.handleMultiple(entity);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ExplainerWithMarketingSegmentJoin... joins) {
    // Unlike the other blocking writes, this one has no `assertNotSuspendingTransaction` check.
    // The `super` call runs inside this transaction, so any DAO calls it makes join it rather than
    // committing separately.
    this.__db.beginTransaction();
    try {
      ExplainerWithMarketingSegmentJoinDao_Impl.super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ExplainerWithMarketingSegmentJoin... entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each entity goes through insert-then-update inside this one transaction; a failure other
      // than the key conflict rolls back every entity already upserted.
      this.__upsertionAdapterOfExplainerWithMarketingSegmentJoin.upsert(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentsByExplainerId(final String explainerId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // The INNER JOIN drops join rows whose `childId` has no `marketing_segment.id`. `ORDER BY
    // orderIndex` returns segments in the stored order, for example indexes 2, 0, 1 come back as
    // 0, 1, 2.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN explainer_marketing_segment_join\n"
            + "        ON marketing_segment.id = explainer_marketing_segment_join.childId\n"
            + "        WHERE explainer_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, explainerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing `false` means no wrapping transaction. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name in the joined result, so only `marketing_segment`
          // columns are mapped; the join table's columns in `SELECT *` are ignored.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Pre-sizing with the cursor count avoids list growth during the copy.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // `id` is read without a null check, unlike the three optional columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // The optional columns are tested with `isNull` first, so a SQL NULL is stored as Java
            // null on the item.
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
          // Closing the cursor and releasing the pooled statement in `finally` returns both
          // resources even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByExplainers(final Set<String> deletedSet,
      final Continuation<? super Unit> $completion) {
    // Passing `true` asks `CoroutinesRoom` to run this block on the write path. The block also
    // opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL text depends on the set size, so the statement is compiled on each call rather
        // than kept as a prepared adapter.
        _stringBuilder.append("DELETE FROM explainer_marketing_segment_join WHERE parentId IN (");
        final int _inputSize = deletedSet.size();
        // Adds one `?` per set element; for a set of 3 the clause becomes `IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds values in the set's iteration order, starting at index 1, so each placeholder gets
        // exactly one id.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Runs a query supplied by the caller, so which rows it reads or affects is decided entirely
    // by that query.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the integer in column 0 of the first row, or 0 when the query returns no
      // rows. The caller's query must put its count in that first column.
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

  // The empty list means this DAO registers no type converters; every column maps directly to a
  // String or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
