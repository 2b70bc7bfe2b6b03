/*
 * Implements the abstract DAO for the `media_asset_marketing_segment_join` table in a Room
 * database, linking a parent id to a child id with an `orderIndex`. The constructor builds
 * statement adapters over the shared `RoomDatabase`: insert-or-ignore, delete by key, update by
 * key, and an insert/update pair used for upserts. Each write method runs its adapter call inside
 * a transaction on that same database, so a batch either commits whole or rolls back. The one read
 * query runs through `CoroutinesRoom`, joins the table to `marketing_segment`, and maps the rows
 * into `MarketingSegment` objects sorted by `orderIndex`.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAssetWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaAssetWithMarketingSegmentJoinDao_Impl extends MediaAssetWithMarketingSegmentJoinDao {
  // Shared database handle; every adapter, query and transaction in this class goes through it, so
  // calls made while a transaction is open join that transaction.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is skipped instead of failing the
  // whole batch.
  private final EntityInsertionAdapter<MediaAssetWithMarketingSegmentJoin> __insertionAdapterOfMediaAssetWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<MediaAssetWithMarketingSegmentJoin> __deletionAdapterOfMediaAssetWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<MediaAssetWithMarketingSegmentJoin> __updateAdapterOfMediaAssetWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<MediaAssetWithMarketingSegmentJoin> __upsertionAdapterOfMediaAssetWithMarketingSegmentJoin;

  public MediaAssetWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaAssetWithMarketingSegmentJoin = new EntityInsertionAdapter<MediaAssetWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `media_asset_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MediaAssetWithMarketingSegmentJoin entity) {
        // Bind positions are 1-based and follow the column list in the SQL: parentId, childId,
        // then orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMediaAssetWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<MediaAssetWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on `parentId` and `childId` together, so `orderIndex` on the passed
        // entity plays no part in a delete.
        return "DELETE FROM `media_asset_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MediaAssetWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMediaAssetWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<MediaAssetWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The calling `update` then ends its
        // transaction without marking it successful, so earlier rows in the batch roll back.
        return "UPDATE OR ABORT `media_asset_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MediaAssetWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause. Because SET writes the same key
        // back, only `orderIndex` actually changes on a matched row.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Pairs a plain INSERT, which has no conflict clause, with an UPDATE. The
    // `EntityUpsertionAdapter` tries the insert first and falls back to the update when the insert
    // fails on an existing key.
    this.__upsertionAdapterOfMediaAssetWithMarketingSegmentJoin = new EntityUpsertionAdapter<MediaAssetWithMarketingSegmentJoin>(new EntityInsertionAdapter<MediaAssetWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `media_asset_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MediaAssetWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MediaAssetWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `media_asset_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MediaAssetWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument, in argument order. The assert stops a blocking call made from
  // inside a suspending transaction.
  @Override
  public List<Long> insert(
      final MediaAssetWithMarketingSegmentJoin... mediaAssetWithMarketingSegmentJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfMediaAssetWithMarketingSegmentJoin.insertAndReturnIdsList(mediaAssetWithMarketingSegmentJoin);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaAssetWithMarketingSegmentJoin mediaAssetWithMarketingSegmentJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If no row has this key pair, nothing is deleted and no error is raised.
      this.__deletionAdapterOfMediaAssetWithMarketingSegmentJoin.handle(mediaAssetWithMarketingSegmentJoin);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the number of rows changed. For example, with three entities of which two exist,
  // `handleMultiple` returns 2, since unmatched entities add 0.
  @Override
  public int update(final MediaAssetWithMarketingSegmentJoin... entity) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total += this.__updateAdapterOfMediaAssetWithMarketingSegmentJoin.handleMultiple(entity);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same as the varargs form, but takes a list; the total count is still returned only after the
  // transaction commits.
  @Override
  public int update(final List<? extends MediaAssetWithMarketingSegmentJoin> list) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total += this.__updateAdapterOfMediaAssetWithMarketingSegmentJoin.handleMultiple(list);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Unlike the other writes, this method makes no suspending-transaction assert. The superclass
  // logic runs inside this one transaction, so its nested DAO calls join it, and any exception
  // rolls back all of its steps.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final MediaAssetWithMarketingSegmentJoin... joins) {
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Each element is inserted, or updated if its key already exists, all within a single
  // transaction.
  @Override
  public void insertOrUpdate(final MediaAssetWithMarketingSegmentJoin... join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__upsertionAdapterOfMediaAssetWithMarketingSegmentJoin.upsert(join);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // The `childId` argument is bound to the `parentId` placeholder, so the query returns the
  // segments joined under that parent, in ascending `orderIndex`.
  @Override
  public Object marketingSegmentIdsByMediaAssetId(final String childId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN media_asset_marketing_segment_join\n"
            + "        ON marketing_segment.id = media_asset_marketing_segment_join.childId\n"
            + "        WHERE media_asset_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one bind slot; the `finally` block below releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, childId);
    // The signal lets cancelling the coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query is not wrapped in a transaction; `CoroutinesRoom` runs the
    // `Callable` off the caller's thread and resumes `$completion` with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // `SELECT *` returns the columns of both tables, and these lookups find the segment
          // fields by name. A column that cannot be found throws instead of reading the wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The list is pre-sized from the row count; each loop pass adds one segment per joined
          // row.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // `id` is read as-is, while the three columns below are checked with `isNull` first,
            // so a SQL NULL maps to a Java null.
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
          // Both cleanup steps run on success and on exception, so neither the cursor nor the
          // pooled statement is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByMediaAsset(final Set<String> deleted) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM media_asset_marketing_segment_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deleted.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // `moveToFirst` returns false on an empty result, which is what selects the 0 branch.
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
