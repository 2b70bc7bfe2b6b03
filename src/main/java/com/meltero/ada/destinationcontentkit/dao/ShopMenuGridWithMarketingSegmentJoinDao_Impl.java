/*
 * Stores and reads the ordered links between shop menu grids (parentId) and marketing segments
 * (childId) in the `shop_menu_grid_marketing_segment_join` table through Room. The constructor
 * builds one statement adapter per write kind, all bound to the shared database, and the write
 * methods reuse them. Most write methods wrap their adapter call in begin,
 * setTransactionSuccessful and endTransaction, so a failure partway through a batch rolls back the
 * whole batch. The single read method runs on a coroutine through CoroutinesRoom. It joins the
 * link rows to `marketing_segment` and returns the segments in orderIndex order.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGridWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ShopMenuGridWithMarketingSegmentJoinDao_Impl extends ShopMenuGridWithMarketingSegmentJoinDao {
  /**
   * The one database handle shared by every adapter, statement and transaction in this class.
   * Transactions opened here nest with any transaction already open on the same database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopMenuGridWithMarketingSegmentJoin> __insertionAdapterOfShopMenuGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ShopMenuGridWithMarketingSegmentJoin> __deletionAdapterOfShopMenuGridWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ShopMenuGridWithMarketingSegmentJoin> __updateAdapterOfShopMenuGridWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<ShopMenuGridWithMarketingSegmentJoin> __upsertionAdapterOfShopMenuGridWithMarketingSegmentJoin;

  public ShopMenuGridWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped and the
    // stored orderIndex is kept. For such a row insertAndReturnIdsList reports -1 in place of a
    // row id.
    this.__insertionAdapterOfShopMenuGridWithMarketingSegmentJoin = new EntityInsertionAdapter<ShopMenuGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `shop_menu_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithMarketingSegmentJoin entity) {
        // The bind positions must follow the column order in createQuery: 1 is parentId, 2 is
        // childId and 3 is orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfShopMenuGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ShopMenuGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The match uses only the (parentId, childId) pair, so the entity's orderIndex has no
        // effect on which row is deleted.
        return "DELETE FROM `shop_menu_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfShopMenuGridWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ShopMenuGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE pair comes from the same entity as the SET values. The key columns are
        // therefore rewritten with their own values, and in effect only orderIndex changes. OR
        // ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `shop_menu_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 feed the WHERE clause and repeat the key values bound at positions 1
        // and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert is built from a plain INSERT with no OR IGNORE, so a conflicting row raises a
    // constraint error. EntityUpsertionAdapter catches that error and runs the UPDATE adapter
    // below for the same entity.
    this.__upsertionAdapterOfShopMenuGridWithMarketingSegmentJoin = new EntityUpsertionAdapter<ShopMenuGridWithMarketingSegmentJoin>(new EntityInsertionAdapter<ShopMenuGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `shop_menu_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ShopMenuGridWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is the fallback used only for rows whose insert conflicted. It rewrites orderIndex
        // for the existing (parentId, childId) pair.
        return "UPDATE `shop_menu_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithMarketingSegmentJoin entity) {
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
      final ShopMenuGridWithMarketingSegmentJoin... shopMenuGridWithMarketingSegmentJoin) {
    // This blocking call throws if the current thread is inside a suspending Room transaction,
    // which prevents a deadlock against the coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in argument order, one per entity. For example, two new links plus one
      // duplicate give [id, id, -1].
      final List<Long> _result = __insertionAdapterOfShopMenuGridWithMarketingSegmentJoin.insertAndReturnIdsList(shopMenuGridWithMarketingSegmentJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(
      final ShopMenuGridWithMarketingSegmentJoin shopMenuGridWithMarketingSegmentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes at most the one matching row; the affected-row count it returns is not
      // used.
      __deletionAdapterOfShopMenuGridWithMarketingSegmentJoin.handle(shopMenuGridWithMarketingSegmentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      final ShopMenuGridWithMarketingSegmentJoin... shopMenuGridWithMarketingSegmentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each entity. Passing three entities, of which
      // only two match stored pairs, returns 2.
      final int _total = __updateAdapterOfShopMenuGridWithMarketingSegmentJoin.handleMultiple(shopMenuGridWithMarketingSegmentJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      final List<? extends ShopMenuGridWithMarketingSegmentJoin> gridWithMarketingSegmentJoinList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same counting as the varargs overload, applied to a List.
      final int _total = __updateAdapterOfShopMenuGridWithMarketingSegmentJoin.handleMultiple(gridWithMarketingSegmentJoinList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> shopMenuGridIdList,
      final ShopMenuGridWithMarketingSegmentJoin... shopMenuGridWithMarketingSegmentJoin) {
    // The superclass logic runs inside this one transaction, so its delete, insert and update
    // steps commit together or not at all. A nested call from a DAO method that opens its own
    // transaction joins this outer one.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(shopMenuGridIdList, shopMenuGridWithMarketingSegmentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      final ShopMenuGridWithMarketingSegmentJoin... joinTableList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its key pair already exists, and all of them
      // share one transaction.
      __upsertionAdapterOfShopMenuGridWithMarketingSegmentJoin.upsert(joinTableList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByShopMenuGridId(final String shopMenuGridId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * over the join returns the columns of both tables. The mapping below picks only the
    // segment columns, and it picks them by name.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN shop_menu_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = shop_menu_grid_marketing_segment_join.childId\n"
            + "        WHERE shop_menu_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query object is taken from Room's pool with one argument slot, and the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, shopMenuGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query needs no transaction. The cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The list is sized to the row count up front, so it is not resized while rows are
          // added.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check. The other three columns are nullable and map to
            // null.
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
          // A grid with no links yields an empty list, not null.
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws. Both steps
          // must run after the last cursor read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByShopMenuGrid(final Set<String> deletedGridIdSet) {
    __db.assertNotSuspendingTransaction();
    // The IN clause gets one placeholder per id, so a set of three ids produces `parentId IN
    // (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM shop_menu_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedGridIdSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, starting at 1. Each id fills its own
    // placeholder, so the order does not change which rows match.
    for (String _item : deletedGridIdSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Every link row of the listed grids is removed in one statement, and the deleted-row count
      // is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
