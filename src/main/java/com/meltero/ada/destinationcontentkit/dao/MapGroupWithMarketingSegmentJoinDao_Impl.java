/*
 * Maintains the map_group_marketing_segment_join table, which links a map group id (parentId) to a
 * marketing segment id (childId) with an orderIndex and is keyed by that pair. Blocking insert,
 * delete, update and upsert calls each run one adapter inside a transaction on the shared
 * database, and insertOrUpdateOrDelete runs the base-class logic inside one transaction. The
 * suspending read joins this table to marketing_segment and returns full segment objects in
 * orderIndex order. A set-based delete removes every join of the given map groups.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroupWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapGroupWithMarketingSegmentJoinDao_Impl extends MapGroupWithMarketingSegmentJoinDao {
  // Database shared by every adapter and query below.
  private final RoomDatabase __db;

  // OR IGNORE leaves an existing pair and its orderIndex untouched.
  private final EntityInsertionAdapter<MapGroupWithMarketingSegmentJoin> __insertionAdapterOfMapGroupWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<MapGroupWithMarketingSegmentJoin> __deletionAdapterOfMapGroupWithMarketingSegmentJoin;

  // Updates by composite key; OR ABORT throws on a constraint failure.
  private final EntityDeletionOrUpdateAdapter<MapGroupWithMarketingSegmentJoin> __updateAdapterOfMapGroupWithMarketingSegmentJoin;

  // Tries the insert first and falls back to the keyed update on a key conflict, so an existing
  // pair gets its orderIndex refreshed.
  private final EntityUpsertionAdapter<MapGroupWithMarketingSegmentJoin> __upsertionAdapterOfMapGroupWithMarketingSegmentJoin;

  public MapGroupWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapGroupWithMarketingSegmentJoin = new EntityInsertionAdapter<MapGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `map_group_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMarketingSegmentJoin entity) {
        // Binds parentId, childId, then orderIndex as a long, in column-list order.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMapGroupWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<MapGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_group_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMapGroupWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<MapGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `map_group_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMarketingSegmentJoin entity) {
        // The pair appears twice: new values go in slots 1 to 3 and the WHERE key in slots 4 and
        // 5. For example: m1, s4, 0, m1, s4.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfMapGroupWithMarketingSegmentJoin = new EntityUpsertionAdapter<MapGroupWithMarketingSegmentJoin>(new EntityInsertionAdapter<MapGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `map_group_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MapGroupWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `map_group_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final MapGroupWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns row ids in entity order, with -1 for pairs that were already present.
      final List<Long> _result = __insertionAdapterOfMapGroupWithMarketingSegmentJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapGroupWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on parentId and childId only.
      __deletionAdapterOfMapGroupWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MapGroupWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows changed across the entities; unmatched pairs count 0.
      _total += __updateAdapterOfMapGroupWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends MapGroupWithMarketingSegmentJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMapGroupWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MapGroupWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are handled in one transaction, so a failure rolls back every one of them.
      __upsertionAdapterOfMapGroupWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds, final MapGroupWithMarketingSegmentJoin... joins) {
    // Groups the base-class work into one transaction, which commits only if super returns
    // normally.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds,joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Executes the caller-built query; the result is the first column of the first row, or 0 when
    // the cursor is empty.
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

  @Override
  public Object marketingSegmentIdsByMapGroupId(final String mapGroupId, final Continuation<? super List<MarketingSegment>> $completion) {
    // INNER JOIN drops joins whose childId has no marketing_segment row. For joins (m1,s2,0) and
    // (m1,s1,1), the result is the full segment rows [s2, s1].
    final String _sql = "SELECT t.* FROM marketing_segment as t INNER JOIN map_group_marketing_segment_join as tijoin ON t.id = tijoin.childId WHERE parentId = ? ORDER BY tijoin.orderIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mapGroupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names resolve against the marketing_segment columns, since only t.* is selected.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            // Each row becomes a new segment object: id is read directly, while the other three
            // columns map SQL NULL to null.
            _item = new MarketingSegment();
            final String _tmpId;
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
          // Returns an empty list when the group has no joins with matching segments.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByMapGroup(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For {m1, m2}, this yields parentId IN (?,?), with m1 and m2 bound in iteration order.
    _stringBuilder.append("DELETE FROM map_group_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement was compiled before the transaction; only its execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are strings or a long, so no converters are required.
    return Collections.emptyList();
  }
}
