/*
 * Stores and reads the ordered links between a map and its marketing segments in table
 * map_marketing_segment_join, where each row holds parentId, childId and an orderIndex. The
 * constructor builds one adapter per kind of write, and each adapter pairs a SQL statement with a
 * bind method that fills its ? slots from an entity. The write methods run those adapters inside a
 * transaction on the shared RoomDatabase, so a batch commits or rolls back as one. Reads join the
 * link rows to marketing_segment and map each row into a MarketingSegment. Most blocking methods
 * first assert that they are not inside a suspending transaction.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal"})
public final class MapWithMarketingSegmentJoinDao_Impl extends MapWithMarketingSegmentJoinDao {
  // Shared database handle: every transaction, compiled statement and query in this class goes
  // through it, so all writes here share its connection and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapWithMarketingSegmentJoin> __insertionAdapterOfMapWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<MapWithMarketingSegmentJoin> __deletionAdapterOfMapWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<MapWithMarketingSegmentJoin> __updateAdapterOfMapWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<MapWithMarketingSegmentJoin> __upsertionAdapterOfMapWithMarketingSegmentJoin;

  public MapWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips any row that would break a table constraint instead of raising, so a
    // conflicting row leaves the stored one, including its orderIndex, unchanged. The three bind
    // slots follow the column order parentId, childId, orderIndex.
    this.__insertionAdapterOfMapWithMarketingSegmentJoin = new EntityInsertionAdapter<MapWithMarketingSegmentJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `map_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }
    };
    // Matches on the parentId and childId pair only, so the orderIndex of the passed entity plays
    // no part; a pair that is not in the table deletes nothing.
    this.__deletionAdapterOfMapWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<MapWithMarketingSegmentJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }
    };
    // Binds the pair twice, into slots 1 and 2 for SET and slots 4 and 5 for WHERE, so the key
    // columns are rewritten to the values they already hold and only orderIndex really changes. OR
    // ABORT makes a constraint failure stop the statement and raise.
    this.__updateAdapterOfMapWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<MapWithMarketingSegmentJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `map_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }
    };
    // EntityUpsertionAdapter first runs this plain INSERT and, when it fails with a unique
    // constraint error, runs the UPDATE below for the same entity. The INSERT has to raise on
    // conflict for that fallback to happen, which is why it lacks the OR IGNORE used by the insert
    // adapter above.
    this.__upsertionAdapterOfMapWithMarketingSegmentJoin = new EntityUpsertionAdapter<MapWithMarketingSegmentJoin>(new EntityInsertionAdapter<MapWithMarketingSegmentJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `map_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<MapWithMarketingSegmentJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `map_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }
    });
  }

  // Returns one row id per argument, in argument order, and a row skipped by OR IGNORE yields -1;
  // if the first of two links conflicts, the result is [-1, id of the second].
  @Override
  public List<Long> insert(final MapWithMarketingSegmentJoin... marketingSegmentForMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMapWithMarketingSegmentJoin.insertAndReturnIdsList(marketingSegmentForMap);
      // Marking success before endTransaction is what makes endTransaction commit; if the adapter
      // throws, this line is skipped and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapWithMarketingSegmentJoin marketingSegmentForMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapWithMarketingSegmentJoin.handle(marketingSegmentForMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities. An entity whose pair is not in
  // the table adds 0, so a result below the argument count means some links were missing.
  @Override
  public int update(final MapWithMarketingSegmentJoin... marketingSegmentForMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMapWithMarketingSegmentJoin.handleMultiple(marketingSegmentForMap);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of the update above, with the same statement and the same summed count.
  @Override
  public int update(final List<? extends MapWithMarketingSegmentJoin> marketingSegmentForMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMapWithMarketingSegmentJoin.handleMultiple(marketingSegmentForMap);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one outer transaction, so all its steps commit
  // together or are all rolled back; DAO calls inside it that begin their own transactions nest
  // into this one. Unlike the other writes here, it makes no assertNotSuspendingTransaction check.
  @Override
  public void insertOrUpdateOrDelete(final List<String> deletedItemIds,
      final MapWithMarketingSegmentJoin... marketingSegmentForMap) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deletedItemIds, marketingSegmentForMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // New pairs are inserted and existing pairs get their orderIndex overwritten, all within a
  // single transaction.
  @Override
  public void insertOrUpdate(final MapWithMarketingSegmentJoin... marketingSegmentsForMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMapWithMarketingSegmentJoin.upsert(marketingSegmentsForMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend query that returns the MarketingSegment rows linked to mapId, sorted by each link's
  // orderIndex ascending; links with orderIndex 2, 0 and 1 give their segments in the order 0, 1,
  // 2. The inner join drops links whose childId matches no segment row, and a map with no links
  // gives an empty list.
  @Override
  public Object marketingSegmentIdsByMapId(final String mapId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN map_marketing_segment_join\n"
            + "        ON marketing_segment.id = map_marketing_segment_join.childId\n"
            + "        WHERE map_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement sized for one argument; it must be released after the cursor is
    // done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mapId);
    // The signal lets a cancelled calling coroutine cancel the running query; the false flag runs
    // the query without wrapping it in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns the columns of both tables; resolving indexes by name picks out only
          // the four segment columns, and getColumnIndexOrThrow fails at once if one is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // title and the two segment columns may hold NULL, so each is checked and passed on as
            // null, while id is read without a check.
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

  // Removes all links whose parentId is in localIds with a single statement. The SQL gets one
  // placeholder per id, so three ids give "IN (?,?,?)"; they are bound in the set's iteration
  // order, which does not matter for IN.
  @Override
  public void deleteByMaps(final Set<String> localIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = localIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts and executed inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : localIds) {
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

  // Runs the caller's query and returns the integer in the first column of its first row, or 0
  // when the query yields no rows; other rows and columns are ignored.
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

  // Empty because every bound column is a String or long, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
