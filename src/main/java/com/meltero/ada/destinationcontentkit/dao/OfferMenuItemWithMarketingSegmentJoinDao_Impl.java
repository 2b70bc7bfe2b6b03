/*
 * Stores ordered links between offer menu items (parentId) and marketing segments (childId) in the
 * offer_menu_item_marketing_segment_join table, and reads back the linked segments. The
 * constructor builds four statement adapters over the shared RoomDatabase. Each write method runs
 * its adapter or SQL inside its own begin/setSuccessful/end transaction, so a failure part-way
 * through rolls back the whole batch. The read runs as a Kotlin suspend function and returns the
 * segments in orderIndex order. insertOrUpdateOrDelete wraps the superclass logic in one
 * transaction, so its steps commit or roll back together.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItemWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferMenuItemWithMarketingSegmentJoinDao_Impl extends OfferMenuItemWithMarketingSegmentJoinDao {
  // Shared database that every method uses for transactions, compiled statements and cursors.
  private final RoomDatabase __db;

  // Insert adapter whose INSERT OR IGNORE skips any row whose key already exists instead of
  // failing the batch.
  private final EntityInsertionAdapter<OfferMenuItemWithMarketingSegmentJoin> __insertionAdapterOfOfferMenuItemWithMarketingSegmentJoin;

  // Deletes by the parentId and childId pair alone; orderIndex plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<OfferMenuItemWithMarketingSegmentJoin> __deletionAdapterOfOfferMenuItemWithMarketingSegmentJoin;

  // Update adapter that rewrites all three columns of the row found by its current parentId and
  // childId.
  private final EntityDeletionOrUpdateAdapter<OfferMenuItemWithMarketingSegmentJoin> __updateAdapterOfOfferMenuItemWithMarketingSegmentJoin;

  // Upsert adapter: it tries the plain INSERT first, and when that fails on a key conflict it runs
  // the UPDATE for that row instead.
  private final EntityUpsertionAdapter<OfferMenuItemWithMarketingSegmentJoin> __upsertionAdapterOfOfferMenuItemWithMarketingSegmentJoin;

  public OfferMenuItemWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferMenuItemWithMarketingSegmentJoin = new EntityInsertionAdapter<OfferMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `offer_menu_item_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfOfferMenuItemWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<OfferMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `offer_menu_item_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfOfferMenuItemWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<OfferMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful in
        // update and rolls back every row in that call.
        return "UPDATE OR ABORT `offer_menu_item_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause, so the row is found by the same
        // values written to positions 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfOfferMenuItemWithMarketingSegmentJoin = new EntityUpsertionAdapter<OfferMenuItemWithMarketingSegmentJoin>(new EntityInsertionAdapter<OfferMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key raises the exception the
        // upsertion adapter needs to switch to the UPDATE below.
        return "INSERT INTO `offer_menu_item_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<OfferMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `offer_menu_item_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final OfferMenuItemWithMarketingSegmentJoin... rows) {
    // Checks that this blocking write is not being called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input row, in input order; a row skipped by OR IGNORE has no new
      // row id.
      final List<Long> _result = __insertionAdapterOfOfferMenuItemWithMarketingSegmentJoin.insertAndReturnIdsList(rows);
      // Only reached when nothing threw; without it endTransaction rolls back every insert made in
      // this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfferMenuItemWithMarketingSegmentJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferMenuItemWithMarketingSegmentJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OfferMenuItemWithMarketingSegmentJoin... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed across all inputs; an input whose key matches no row adds 0, so for
      // example three inputs with one missing key return 2.
      int _result = __updateAdapterOfOfferMenuItemWithMarketingSegmentJoin.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends OfferMenuItemWithMarketingSegmentJoin> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfOfferMenuItemWithMarketingSegmentJoin.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> removed,
      final OfferMenuItemWithMarketingSegmentJoin... joins) {
    // The superclass body runs between begin and end, so its removals and upserts share this one
    // transaction.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(removed, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final OfferMenuItemWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted or, if its key already exists, updated, all under the surrounding
      // transaction.
      __upsertionAdapterOfOfferMenuItemWithMarketingSegmentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The Continuation parameter and Object return make this a Kotlin suspend function.
  // CoroutinesRoom.execute runs the Callable outside a transaction and resumes $completion with
  // the list. The cancellation signal lets a cancelled coroutine stop the query.
  @Override
  public Object marketingSegmentIdsByOfferMenuItemId(final String offerItemId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // The join filters segments to those linked to one offer item. Sorting by orderIndex returns
    // them in the stored link order, for example links with indexes 2, 0, 1 come back as 0, 1, 2.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN offer_menu_item_marketing_segment_join\n"
            + "        ON marketing_segment.id = offer_menu_item_marketing_segment_join.childId\n"
            + "        WHERE offer_menu_item_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with room for one bound argument; the finally block at the end of
    // call() returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, offerItemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name in the joined row set; a missing column throws here
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Presizes the list to the cursor's row count.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check, while title and the two segment columns below may
            // be null and are copied as null.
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
          // Closing the cursor and releasing the statement in finally frees both even when mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByOfferMenuItems(final Set<String> deletedOfferIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so a set of three ids gives "IN (?,?,?)", bound at positions
    // 1 to 3 in the set's iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM offer_menu_item_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedOfferIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedOfferIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Deletes every join whose parent is in the set; the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query on a cursor, outside any transaction. It returns the integer in the
  // first column of the first row, or 0 when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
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
    // Lists no type converter classes, since every column here maps directly to a string or
    // integer.
    return Collections.emptyList();
  }
}
