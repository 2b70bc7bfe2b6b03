/*
 * Implements the abstract DAO for a join table that links a content table (parentId) to marketing
 * segments (childId) with an orderIndex, on a Room database. The constructor builds the statement
 * adapters, and each write method runs one adapter inside its own transaction on the shared
 * RoomDatabase. The read method joins marketing_segment to the join table and maps the rows into
 * MarketingSegment objects through CoroutinesRoom, so the caller suspends instead of blocking.
 * insertOrUpdateOrDelete runs the superclass logic inside one transaction, so its steps commit or
 * roll back together.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTableWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentTableWithMarketingSegmentJoinDao_Impl extends ContentTableWithMarketingSegmentJoinDao {
  // Shared database; every method opens and closes its transactions here.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is skipped rather than failing, and
  // its returned row id is -1.
  private final EntityInsertionAdapter<ContentTableWithMarketingSegmentJoin> __insertionAdapterOfContentTableWithMarketingSegmentJoin;

  // Matches rows on parentId and childId only, so the orderIndex of the passed object does not
  // affect which row is deleted.
  private final EntityDeletionOrUpdateAdapter<ContentTableWithMarketingSegmentJoin> __deletionAdapterOfContentTableWithMarketingSegmentJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict throws, the transaction is never marked
  // successful, and the whole batch rolls back.
  private final EntityDeletionOrUpdateAdapter<ContentTableWithMarketingSegmentJoin> __updateAdapterOfContentTableWithMarketingSegmentJoin;

  // Room's upsert tries the plain insert first and, on a unique-constraint failure, runs the
  // update for that entity instead.
  private final EntityUpsertionAdapter<ContentTableWithMarketingSegmentJoin> __upsertionAdapterOfContentTableWithMarketingSegmentJoin;

  public ContentTableWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentTableWithMarketingSegmentJoin = new EntityInsertionAdapter<ContentTableWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders bind in column order: 1 parentId, 2 childId, 3 orderIndex.
        return "INSERT OR IGNORE INTO `content_table_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTableWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfContentTableWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ContentTableWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `content_table_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTableWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfContentTableWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ContentTableWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `content_table_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTableWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 bind the same key into the WHERE clause, so the key columns are
        // rewritten to their own values and only orderIndex really changes; for example (p1, s1,
        // 3) sets orderIndex to 3 on row p1/s1.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfContentTableWithMarketingSegmentJoin = new EntityUpsertionAdapter<ContentTableWithMarketingSegmentJoin>(new EntityInsertionAdapter<ContentTableWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no OR IGNORE, so a duplicate key throws, which is the signal the upsertion adapter
        // needs to fall back to the update below.
        return "INSERT INTO `content_table_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTableWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ContentTableWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `content_table_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentTableWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ContentTableWithMarketingSegmentJoin... joins) {
    // Room throws here if the thread is inside a suspending transaction, since this blocking call
    // must not run there.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order, with -1 for any join ignored as a
      // duplicate.
      List<Long> _result = this.__insertionAdapterOfContentTableWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      // Marked successful only after the adapter returns; if it throws, endTransaction rolls back
      // every insert of this call.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final ContentTableWithMarketingSegmentJoin join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped; a join with no matching row deletes
      // nothing.
      this.__deletionAdapterOfContentTableWithMarketingSegmentJoin.handle(join);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final ContentTableWithMarketingSegmentJoin... join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple sums the rows changed; a join with no matching row adds zero, so three
      // joins with one missing return 2.
      int _total = this.__updateAdapterOfContentTableWithMarketingSegmentJoin.handleMultiple(join);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ContentTableWithMarketingSegmentJoin> join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = this.__updateAdapterOfContentTableWithMarketingSegmentJoin.handleMultiple(join);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ContentTableWithMarketingSegmentJoin... joins) {
    // Calls made inside super join this transaction, because nested begin/end pairs on the same
    // connection share the outer one; a failure in any step rolls back all of them.
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ContentTableWithMarketingSegmentJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each join is inserted, or updated if its parentId/childId pair already exists.
      this.__upsertionAdapterOfContentTableWithMarketingSegmentJoin.upsert(joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByContentTableId(final String parentId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // Selects every column of both tables and sorts by the stored orderIndex ascending, so the
    // list follows the saved segment order.
    final String _sql = "\n        SELECT * FROM marketing_segment\n        INNER JOIN content_table_marketing_segment_join\n        ON marketing_segment.id = content_table_marketing_segment_join.childId\n        WHERE content_table_marketing_segment_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, and `= NULL` matches no row in SQL, so the result is then an
    // empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the joined result, so a schema
          // mismatch fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized to the row count so the list does not grow while rows are added.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // The id is read directly; the three columns after it are checked for NULL so SQL NULL
            // becomes a Java null field.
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
          // Runs even when mapping throws, closing the cursor and returning the pooled statement,
          // which cannot be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByContentTables(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds an IN list with one placeholder per set element, so a set of three ids gives
    // `parentId IN (?,?,?)`.
    _stringBuilder.append("DELETE FROM content_table_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order; the count matches the placeholders because the
    // size was read from the same set.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled outside the transaction and executed inside it, so the delete
    // commits as one unit.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Runs the caller-built query as given; the result is the integer in the first column of the
    // first row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty cursor yields 0 rather than an error.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // This DAO binds only strings and longs, so it needs no type converters and returns an empty
  // list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
