/*
 * Reads and writes the table that links a static content page (parentId) to marketing segments
 * (childId), each link with an orderIndex, on one Room database given to the constructor. The
 * constructor builds four statement adapters once: an insert that skips existing pairs, a delete
 * and an update matched on the parentId and childId pair, and an upsert that inserts and falls
 * back to update. Each blocking write wraps its adapter call in a transaction on the shared
 * database. The segment lookup is a suspending join that maps each joined marketing_segment row to
 * a MarketingSegment in orderIndex order, and bulk removal by page ids sizes its IN list to the
 * set at call time.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentPageWithMarketingSegmentJoinDao_Impl extends StaticContentPageWithMarketingSegmentJoinDao {
  // This database is shared by all adapters and queries. Each write method's beginTransaction and
  // endTransaction calls run on it, so a failed write leaves no partial changes.
  private final RoomDatabase __db;

  // OR IGNORE makes a second insert of an existing parentId and childId pair a no-op, so it does
  // not refresh that row's orderIndex.
  private final EntityInsertionAdapter<StaticContentPageWithMarketingSegmentJoin> __insertionAdapterOfStaticContentPageWithMarketingSegmentJoin;

  // Deletes by the parentId and childId pair alone, whatever orderIndex the entity holds.
  private final EntityDeletionOrUpdateAdapter<StaticContentPageWithMarketingSegmentJoin> __deletionAdapterOfStaticContentPageWithMarketingSegmentJoin;

  // The same pair is bound as both the SET values and the WHERE key, so in effect only orderIndex
  // is rewritten. OR ABORT makes a constraint failure undo this statement and throw.
  private final EntityDeletionOrUpdateAdapter<StaticContentPageWithMarketingSegmentJoin> __updateAdapterOfStaticContentPageWithMarketingSegmentJoin;

  // The insert half has no conflict clause, so a clash raises a constraint error. Room's upsert
  // catches that and runs the update half for the same entity.
  private final EntityUpsertionAdapter<StaticContentPageWithMarketingSegmentJoin> __upsertionAdapterOfStaticContentPageWithMarketingSegmentJoin;

  public StaticContentPageWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentPageWithMarketingSegmentJoin = new EntityInsertionAdapter<StaticContentPageWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `static_content_page_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStaticContentPageWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<StaticContentPageWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `static_content_page_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStaticContentPageWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<StaticContentPageWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `static_content_page_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfStaticContentPageWithMarketingSegmentJoin = new EntityUpsertionAdapter<StaticContentPageWithMarketingSegmentJoin>(new EntityInsertionAdapter<StaticContentPageWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `static_content_page_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentPageWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `static_content_page_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final StaticContentPageWithMarketingSegmentJoin... entities) {
    // Throws if a suspending transaction is open that this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back one row id per entity, in argument order. A position whose pair already existed
      // comes back as -1, because the ignore clause inserted nothing.
      List<Long> _result = __insertionAdapterOfStaticContentPageWithMarketingSegmentJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StaticContentPageWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count is not returned, so removing a pair that is not stored is silent.
      __deletionAdapterOfStaticContentPageWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StaticContentPageWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds up the rows changed per entity. For example, updating two stored pairs and one absent
      // pair returns 2.
      int _total =
          __updateAdapterOfStaticContentPageWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StaticContentPageWithMarketingSegmentJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total =
          __updateAdapterOfStaticContentPageWithMarketingSegmentJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> allParentIds,
      final StaticContentPageWithMarketingSegmentJoin... items) {
    // The inherited implementation runs inside this transaction, so all its statements succeed
    // together or, if it throws, none remain.
    __db.beginTransaction();
    try {
      StaticContentPageWithMarketingSegmentJoinDao_Impl.super.insertOrUpdateOrDelete(allParentIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final StaticContentPageWithMarketingSegmentJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted, or updated on a key clash, and the whole batch shares this
      // transaction.
      __upsertionAdapterOfStaticContentPageWithMarketingSegmentJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByStaticContentPageId(final String staticContentPageId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN static_content_page_marketing_segment_join\n"
            + "        ON marketing_segment.id = static_content_page_marketing_segment_join.childId\n"
            + "        WHERE static_content_page_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled statement with one bind slot for the page id. It is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, staticContentPageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs off the caller's thread without a transaction, and cancelling the coroutine
    // cancels the SQLite query through this signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * over the join returns the columns of
          // both tables. A missing name throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Capacity comes from the row count. A page with no linked segments yields an empty
          // list, never null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            // A new object is built for each row and filled through setters, one column at a time.
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check. The three columns after it each map SQL NULL to a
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByStaticContentPages(final Set<String> staticContentPageIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For example, a set of two page ids yields parentId IN (?,?), with each id bound in turn from
    // position 1 in the set's iteration order.
    _stringBuilder.append("DELETE FROM static_content_page_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = staticContentPageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : staticContentPageIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is transactional; compiling and binding happen before beginTransaction.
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
    // Runs the caller-supplied query and reports the first column of its first row as an int,
    // falling back to 0 when no row comes back. No transaction is opened here.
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

  // No type converters are needed, since the bound and read values are all plain strings or longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
