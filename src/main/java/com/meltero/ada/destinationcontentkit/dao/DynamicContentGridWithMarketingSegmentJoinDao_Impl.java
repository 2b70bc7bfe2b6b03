/*
 * Stores and reads the ordered links between a dynamic content grid (parentId) and its marketing
 * segments (childId) in the dynamic_content_grid_marketing_segment_join table. Each write method
 * runs one prepared-statement adapter inside its own database transaction, so a batch either
 * commits whole or rolls back when an exception escapes. The adapters treat parentId and childId
 * as a link's identity and orderIndex as its position when the links are read back. Reads go
 * through a suspending query that joins the link rows to marketing_segment. The delete-by-parent
 * method builds its SQL at call time, and deleteOutdatedChildJoins runs SQL supplied by the
 * caller.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicContentGridWithMarketingSegmentJoinDao_Impl extends DynamicContentGridWithMarketingSegmentJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DynamicContentGridWithMarketingSegmentJoin> __insertionAdapterOfDynamicContentGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<DynamicContentGridWithMarketingSegmentJoin> __deletionAdapterOfDynamicContentGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<DynamicContentGridWithMarketingSegmentJoin> __updateAdapterOfDynamicContentGridWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<DynamicContentGridWithMarketingSegmentJoin> __upsertionAdapterOfDynamicContentGridWithMarketingSegmentJoin;

  // All five adapters are built once here against the same database and are reused by every call
  // below.
  public DynamicContentGridWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicContentGridWithMarketingSegmentJoin = new EntityInsertionAdapter<DynamicContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips an entity that would break a uniqueness constraint instead of aborting
        // the batch, and leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `dynamic_content_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Bind positions follow the column list: 1 parentId, 2 childId, 3 orderIndex; bindString
        // rejects null, so both ids must be set.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfDynamicContentGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<DynamicContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on parentId and childId only, so the entity's orderIndex has no effect
        // on which link is removed.
        return "DELETE FROM `dynamic_content_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfDynamicContentGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<DynamicContentGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause reuses the entity's own ids, so SET writes the same parentId and
        // childId back and only orderIndex effectively changes; OR ABORT turns a constraint
        // conflict into an exception, which rolls back the caller's transaction.
        return "UPDATE OR ABORT `dynamic_content_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        // Positions 4 and 5 fill the WHERE clause with the same ids bound at positions 1 and 2.
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert pairs a plain INSERT with an UPDATE: it tries the insert first and runs the
    // update for that entity only when the insert fails on a unique constraint.
    this.__upsertionAdapterOfDynamicContentGridWithMarketingSegmentJoin = new EntityUpsertionAdapter<DynamicContentGridWithMarketingSegmentJoin>(
        new EntityInsertionAdapter<DynamicContentGridWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `dynamic_content_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final DynamicContentGridWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<DynamicContentGridWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `dynamic_content_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final DynamicContentGridWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  // Returns one row id per argument in argument order; an entity skipped by OR IGNORE yields -1
  // instead of a row id.
  @Override
  public List<Long> insert(final DynamicContentGridWithMarketingSegmentJoin... joins) {
    // Guards against being called from inside a suspending transaction, because this method blocks
    // and opens its own transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfDynamicContentGridWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final DynamicContentGridWithMarketingSegmentJoin join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfDynamicContentGridWithMarketingSegmentJoin.handle(join);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the total number of rows matched across all entities; an entity with no stored link
  // adds zero, so a total below the argument count means some links did not exist.
  @Override
  public int update(final DynamicContentGridWithMarketingSegmentJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total +=this.__updateAdapterOfDynamicContentGridWithMarketingSegmentJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Behaves like the array form above, for callers that hold a list.
  @Override
  public int update(final List<? extends DynamicContentGridWithMarketingSegmentJoin> joins) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total +=this.__updateAdapterOfDynamicContentGridWithMarketingSegmentJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // The superclass supplies the body, and wrapping it here makes all of its statements commit or
  // roll back together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final DynamicContentGridWithMarketingSegmentJoin... joins) {
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // All entities in one call are upserted inside a single transaction, so an exception on any of
  // them also undoes the earlier ones.
  @Override
  public void insertOrUpdate(final DynamicContentGridWithMarketingSegmentJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__upsertionAdapterOfDynamicContentGridWithMarketingSegmentJoin.upsert(joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Suspends and returns the grid's segments sorted by orderIndex ascending; the Object return
  // value and the Continuation parameter are the Kotlin coroutine calling convention.
  @Override
  public Object marketingSegmentIdsByDynamicContentGridId(final String dynamicContentGridId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN dynamic_content_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = dynamic_content_grid_marketing_segment_join.childId\n"
            + "        WHERE dynamic_content_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and parentId = NULL is never true, so a null id gives an empty
    // list rather than an error.
    if (dynamicContentGridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dynamicContentGridId);
    }
    // The signal lets a cancelled coroutine stop the running cursor query; passing false runs the
    // callable on Room's query executor without wrapping it in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns columns from both joined
          // tables; a missing column throws instead of being read from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check, while title and the two segment fields below keep
            // null when the column is null.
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
          // Closing the cursor and releasing the pooled statement in finally frees both even when
          // mapping throws; the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every link whose parentId is in the set. Example: {"g1","g2"} builds "... WHERE
  // parentId IN (?,?)" and binds g1 at position 1 and g2 at position 2, in the set's iteration
  // order.
  @Override
  public void deleteByDynamicContentGrids(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM dynamic_content_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the caller's query and returns the int in the first column of its first row, or 0 when
  // the query yields no rows, so the caller's SQL must put the value it wants in that column.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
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

  // The empty list tells Room that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
