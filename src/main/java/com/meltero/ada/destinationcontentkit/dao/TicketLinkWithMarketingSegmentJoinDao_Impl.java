/*
 * Stores and reads the links between a ticket link and its marketing segments in the
 * ticket_link_marketing_segment_join table, on a Room database. Each row pairs a parentId with a
 * childId segment id and carries an orderIndex; every delete and update statement matches rows on
 * the parentId and childId pair. The constructor builds one statement adapter for each kind of
 * write. Each write method wraps its adapter call in a transaction that commits only if no
 * exception escapes. The read joins the link rows to marketing_segment and builds MarketingSegment
 * objects inside a coroutine.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLinkWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketLinkWithMarketingSegmentJoinDao_Impl extends TicketLinkWithMarketingSegmentJoinDao {
  // Database that every adapter and query here shares; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketLinkWithMarketingSegmentJoin> __insertionAdapterOfTicketLinkWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<TicketLinkWithMarketingSegmentJoin> __deletionAdapterOfTicketLinkWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<TicketLinkWithMarketingSegmentJoin> __updateAdapterOfTicketLinkWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<TicketLinkWithMarketingSegmentJoin> __upsertionAdapterOfTicketLinkWithMarketingSegmentJoin;

  public TicketLinkWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that breaks a uniqueness constraint instead of raising an
    // error.
    this.__insertionAdapterOfTicketLinkWithMarketingSegmentJoin = new EntityInsertionAdapter<TicketLinkWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_link_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLinkWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Matches on the key pair only, so the entity's orderIndex plays no part in a delete.
    this.__deletionAdapterOfTicketLinkWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<TicketLinkWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ticket_link_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLinkWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // UPDATE OR ABORT finds the row by parentId and childId and writes those same two values back,
    // so only orderIndex really changes.
    this.__updateAdapterOfTicketLinkWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<TicketLinkWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ticket_link_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLinkWithMarketingSegmentJoin entity) {
        // Positions 4 and 5 feed the WHERE clause and repeat the key already bound at 1 and 2.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert adapter first runs this plain INSERT, and Room falls back to the UPDATE below for
    // an entity whose insert fails on a unique constraint. This INSERT has no OR IGNORE because
    // the fallback is triggered by the conflict error.
    this.__upsertionAdapterOfTicketLinkWithMarketingSegmentJoin = new EntityUpsertionAdapter<TicketLinkWithMarketingSegmentJoin>(
        new EntityInsertionAdapter<TicketLinkWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `ticket_link_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final TicketLinkWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        }, new EntityDeletionOrUpdateAdapter<TicketLinkWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `ticket_link_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final TicketLinkWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  // Needs no type converters, since every bound value is a String or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per entity, in argument order, and a row skipped by OR IGNORE gives -1; all
  // the inserts commit together or not at all.
  @Override
  public List<Long> insert(final TicketLinkWithMarketingSegmentJoin... entities) {
    // Throws if this blocking call is made inside a coroutine-based transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTicketLinkWithMarketingSegmentJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row that matches the entity's parentId and childId; if no row matches, the table
  // stays unchanged and no error is raised.
  @Override
  public void delete(final TicketLinkWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketLinkWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities, so an entity whose key matches
  // no row adds 0.
  @Override
  public int update(final TicketLinkWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicketLinkWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TicketLinkWithMarketingSegmentJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicketLinkWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's own logic inside one transaction, so every insert, update and delete it
  // makes commits or rolls back together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final TicketLinkWithMarketingSegmentJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each entity, or updates its orderIndex when the key pair already exists, with every
  // entity handled in one transaction.
  @Override
  public void insertOrUpdate(final TicketLinkWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicketLinkWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the MarketingSegment rows linked to ticketLinkId in ascending orderIndex. For example,
  // links (T, S1, 2) and (T, S2, 0) give [S2, S1] for id T. The query runs through CoroutinesRoom
  // and can be cancelled through the signal.
  @Override
  public Object marketingSegmentIdsByTicketLinkId(final String ticketLinkId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN ticket_link_marketing_segment_join\n"
            + "        ON marketing_segment.id = ticket_link_marketing_segment_join.childId\n"
            + "        WHERE ticket_link_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Taken from a shared pool with room for one bind argument, and returned to the pool by the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketLinkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        // Column indexes are looked up by name once, before the loop, and the lookup throws if the
        // joined result lacks one of these columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized from the row count; a ticket link with no links gives an empty list rather than
          // null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item = new MarketingSegment();
            final String _tmpId;
            // id is read with no null check, while the three other columns turn SQL NULL into a
            // null field.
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
          // The cursor is closed before the statement goes back to the pool, whether the read
          // succeeded or failed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link row whose parentId is in deletedSet, binding one placeholder per id. For
  // example, a set of three ids builds IN (?,?,?) and binds them to positions 1 to 3 in the set's
  // iteration order.
  @Override
  public void deleteByTicketLinks(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_link_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins, and only its execution runs inside
    // it.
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

  // Runs the caller's prebuilt query and returns the first column of its first row as an int, or 0
  // when no row comes back. Opens no transaction of its own.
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
      // Closed in finally, so the cursor is freed even when reading it throws.
      _cursor.close();
    }
  }
}
