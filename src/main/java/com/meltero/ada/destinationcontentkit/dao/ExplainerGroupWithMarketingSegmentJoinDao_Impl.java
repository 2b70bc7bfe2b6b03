/*
 * Keeps the explainer_group_marketing_segment_join table, where each row ties a parent id to a
 * marketing segment id with an orderIndex, and reads the linked segments back as MarketingSegment
 * objects. One RoomDatabase is shared by four adapters built in the constructor: insert-or-ignore,
 * delete by key, update-or-abort and an insert/update pair for upserts. Each blocking write opens
 * its own transaction and commits only after every row succeeds. The suspending lookup joins
 * marketing_segment with the join table, and the suspending delete removes every join of a set of
 * parents; both run through CoroutinesRoom.execute and resume the given continuation. Rows are
 * always identified by the pair (parentId, childId).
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroupWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExplainerGroupWithMarketingSegmentJoinDao_Impl extends ExplainerGroupWithMarketingSegmentJoinDao {
  // Every adapter, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // Backs insert; silently skips pairs that are already stored.
  private final EntityInsertionAdapter<ExplainerGroupWithMarketingSegmentJoin> __insertionAdapterOfExplainerGroupWithMarketingSegmentJoin;

  // Backs delete, matching only on parentId and childId.
  private final EntityDeletionOrUpdateAdapter<ExplainerGroupWithMarketingSegmentJoin> __deletionAdapterOfExplainerGroupWithMarketingSegmentJoin;

  // Backs both update overloads; a constraint conflict aborts the statement.
  private final EntityDeletionOrUpdateAdapter<ExplainerGroupWithMarketingSegmentJoin> __updateAdapterOfExplainerGroupWithMarketingSegmentJoin;

  // Backs insertOrUpdate, falling back from insert to update on a key conflict.
  private final EntityUpsertionAdapter<ExplainerGroupWithMarketingSegmentJoin> __upsertionAdapterOfExplainerGroupWithMarketingSegmentJoin;

  public ExplainerGroupWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplainerGroupWithMarketingSegmentJoin = new EntityInsertionAdapter<ExplainerGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE a second insert of the same (parentId, childId) leaves the stored
        // orderIndex as it was and yields -1 as its id.
        return "INSERT OR IGNORE INTO `explainer_group_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfExplainerGroupWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ExplainerGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key columns are bound; orderIndex on the passed value plays no part in which
        // row is removed.
        return "DELETE FROM `explainer_group_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfExplainerGroupWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ExplainerGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a conflicting update throw, which skips setTransactionSuccessful in the
        // caller and rolls the batch back.
        return "UPDATE OR ABORT `explainer_group_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The WHERE clause reuses the entity's own key, so the row is found by the same values it
        // is set to. For example, (g2, m5, 0) only moves segment m5 to position 0 under group g2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The first adapter tries the insert; if it fails on a unique constraint, the second one
    // updates that row instead, replacing its orderIndex.
    this.__upsertionAdapterOfExplainerGroupWithMarketingSegmentJoin = new EntityUpsertionAdapter<ExplainerGroupWithMarketingSegmentJoin>(new EntityInsertionAdapter<ExplainerGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR IGNORE here: the upsert adapter relies on the conflict error to know when to
        // switch to the update.
        return "INSERT INTO `explainer_group_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ExplainerGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `explainer_group_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all rows in one transaction and returns their row ids in input order, with -1 for
  // ignored duplicates.
  @Override
  public List<Long> insert(
      @NonNull @NotNull final ExplainerGroupWithMarketingSegmentJoin... contentWithContentfulJoin) {
    // Fails fast if a suspending transaction is active, because this method starts its own
    // blocking transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExplainerGroupWithMarketingSegmentJoin.insertAndReturnIdsList(contentWithContentfulJoin);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deletes the one row keyed by the value's parentId and childId, if it exists; no count is
  // returned.
  @Override
  public void delete(@NonNull @NotNull final ExplainerGroupWithMarketingSegmentJoin value) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfExplainerGroupWithMarketingSegmentJoin.handle(value);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Sums the rows changed by every value, so pairs that are not stored add 0.
  @Override
  public int update(
      @NonNull @NotNull final ExplainerGroupWithMarketingSegmentJoin... contentWithContentfulJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = __updateAdapterOfExplainerGroupWithMarketingSegmentJoin.handleMultiple(contentWithContentfulJoin);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // List form of the update above, using the same adapter and transaction pattern.
  @Override
  public int update(
      @NonNull @NotNull final List<? extends ExplainerGroupWithMarketingSegmentJoin> contentWithContentfulJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = __updateAdapterOfExplainerGroupWithMarketingSegmentJoin.handleMultiple(contentWithContentfulJoin);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Wraps the superclass's logic in one transaction so its writes land together or not at all.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> ids,
      @NonNull final ExplainerGroupWithMarketingSegmentJoin... value) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(ids, value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every value inside one transaction; an error the adapter does not treat as a key
  // conflict rolls back all of them.
  @Override
  public void insertOrUpdate(
      @NonNull @NotNull final ExplainerGroupWithMarketingSegmentJoin... childrenWithContent) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __upsertionAdapterOfExplainerGroupWithMarketingSegmentJoin.upsert(childrenWithContent);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the segments linked to one group in ascending orderIndex, or an empty list when the
  // group has none.
  @Override
  public Object marketingSegmentsByExplainerGroupId(@NonNull final String explainerGroupId,
      @NonNull final Continuation<? super List<MarketingSegment>> continuation) {
    final String _sql = "\n        SELECT * FROM marketing_segment\n        INNER JOIN explainer_group_marketing_segment_join\n        ON marketing_segment.id = explainer_group_marketing_segment_join.childId\n        WHERE explainer_group_marketing_segment_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    // Pooled query with one argument slot; it is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, explainerGroupId);
    // Allows the SQL query to be interrupted when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * also returns the join table's parentId,
          // childId and orderIndex, which are not read; a missing column throws before any row is
          // mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Presized to the row count, so the list never grows while rows are read.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check, unlike the three fields below, so the mapping
            // assumes every segment row has one.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // A NULL column is mapped to a null field explicitly rather than relying on what
            // getString returns for NULL.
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
          // The list follows the query's ORDER BY, so index 0 is the segment with the lowest
          // orderIndex.
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query only after the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByExplainerGroups(@NonNull final Set<String> deletedParentIds,
      @NonNull final Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom to run the work as a transaction; the callable also opens its own,
    // so the delete commits once.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM explainer_group_marketing_segment_join WHERE parentId IN (");
        final int _inputSize = deletedParentIds.size();
        // One placeholder per parent id, e.g. two ids give "IN (?,?)", then bound from position 1
        // in the set's iteration order.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : deletedParentIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The changed-row count is not returned; callers only learn that the call finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Executes only the query it is given and returns the int in column 0 of the first row, or 0 for
  // an empty result.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery childIdsOfChangedParents) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, childIdsOfChangedParents, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because all bound values are plain strings and longs, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
