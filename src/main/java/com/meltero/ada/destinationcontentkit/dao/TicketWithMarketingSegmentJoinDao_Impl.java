/*
 * Keeps the ordered links between a ticket and its marketing segments in the
 * ticket_marketing_segment_join table, on a Room database. A row holds parentId, childId and
 * orderIndex, and the parentId and childId pair is the key that every delete and update matches.
 * The constructor prepares an adapter for insert, delete, update and upsert. Each write method
 * runs its adapter inside its own transaction, and a read method joins links to marketing_segment
 * and returns MarketingSegment objects through a coroutine.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketWithMarketingSegmentJoinDao_Impl extends TicketWithMarketingSegmentJoinDao {
  // Shared by all adapters and queries; every transaction here opens and closes on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketWithMarketingSegmentJoin> __insertionAdapterOfTicketWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<TicketWithMarketingSegmentJoin> __deletionAdapterOfTicketWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<TicketWithMarketingSegmentJoin> __updateAdapterOfTicketWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<TicketWithMarketingSegmentJoin> __upsertionAdapterOfTicketWithMarketingSegmentJoin;

  public TicketWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketWithMarketingSegmentJoin = new EntityInsertionAdapter<TicketWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Duplicate keys and other uniqueness conflicts are silently skipped rather than thrown,
        // because of OR IGNORE.
        return "INSERT OR IGNORE INTO `ticket_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithMarketingSegmentJoin entity) {
        // Bind positions follow the column list: 1 is parentId, 2 is childId, 3 is orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTicketWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<TicketWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by key pair alone, so any orderIndex on the entity is irrelevant here.
        return "DELETE FROM `ticket_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTicketWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<TicketWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Since the SET clause rewrites parentId and childId with the values from the WHERE
        // clause, the only column an update can change is orderIndex; OR ABORT stops the statement
        // on a constraint failure.
        return "UPDATE OR ABORT `ticket_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert tries this plain INSERT first and, on a unique-constraint failure for an entity, runs
    // the UPDATE below for that entity instead. OR IGNORE is left out so that the conflict
    // surfaces as the error that starts the fallback.
    this.__upsertionAdapterOfTicketWithMarketingSegmentJoin = new EntityUpsertionAdapter<TicketWithMarketingSegmentJoin>(
        new EntityInsertionAdapter<TicketWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `ticket_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final TicketWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        }, new EntityDeletionOrUpdateAdapter<TicketWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `ticket_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final TicketWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  // Returns an empty list, as every column bound here is a String or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Gives back one row id per entity, in the order passed, with -1 for a row skipped as a
  // duplicate; the batch commits as a whole.
  @Override
  public List<Long> insert(final TicketWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTicketWithMarketingSegmentJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most the one row keyed by the entity's parentId and childId; a missing row is not
  // an error.
  @Override
  public void delete(final TicketWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sums the changed-row counts of every entity; entities whose key is absent contribute 0 to the
  // total.
  @Override
  public int update(final TicketWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicketWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves like the varargs update but takes a list.
  @Override
  public int update(final List<? extends TicketWithMarketingSegmentJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicketWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's own implementation in a single transaction, so its combined writes
  // either all take effect or none do.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final TicketWithMarketingSegmentJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or has its orderIndex updated when its key pair exists already, all
  // in one transaction.
  @Override
  public void insertOrUpdate(final TicketWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicketWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the MarketingSegment rows joined to ticketId through its link rows, ordered by
  // ascending orderIndex. For example, links with orderIndex 1, 0 and 2 come back as the 0, 1, 2
  // segments. The query runs through CoroutinesRoom with a cancellation signal.
  @Override
  public Object marketingSegmentIdsByTicketId(final String ticketId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN ticket_marketing_segment_join\n"
            + "        ON marketing_segment.id = ticket_marketing_segment_join.childId\n"
            + "        WHERE ticket_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // A pooled query sized for one argument, which must be released once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        // Not run inside a transaction; the cursor reads the joined rows directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Capacity comes from the cursor's row count; no matching links give an empty list.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item = new MarketingSegment();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // SQL NULL in title and the two segment columns becomes a null field; id is copied as
            // read.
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
          // Closing the cursor and releasing the statement in finally frees both even when mapping
          // a row fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the link rows of every ticket id in deletedSet, with one placeholder per id. For
  // example, two ids give IN (?,?), bound to positions 1 and 2 in the set's iteration order.
  @Override
  public void deleteByTickets(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled outside the transaction; only executeUpdateDelete runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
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

  // Executes the caller-supplied query and reads an int from the first column of the first row,
  // returning 0 if the cursor is empty.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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
      // Always closed, even if reading the value throws.
      _cursor.close();
    }
  }
}
