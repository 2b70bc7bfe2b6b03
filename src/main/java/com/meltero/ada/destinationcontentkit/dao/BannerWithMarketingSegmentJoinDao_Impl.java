/*
 * Stores and reads rows of banner_marketing_segment_join, each linking a parentId to a childId
 * with an orderIndex, on the RoomDatabase given to the constructor. The constructor builds four
 * statement adapters once, and the write methods reuse them. Each write begins and ends its own
 * transaction on __db, so a batch either commits whole or rolls back. The suspending read joins
 * the link table to marketing_segment and maps each row into a MarketingSegment in orderIndex
 * order. insertOrUpdateOrDelete keeps its logic in the parent class and only wraps it in one
 * transaction here.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerWithMarketingSegmentJoinDao_Impl extends BannerWithMarketingSegmentJoinDao {
  // Shared by every adapter and method, so all statements below run on the same connection and
  // transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerWithMarketingSegmentJoin> __insertionAdapterOfBannerWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<BannerWithMarketingSegmentJoin> __deletionAdapterOfBannerWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<BannerWithMarketingSegmentJoin> __updateAdapterOfBannerWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<BannerWithMarketingSegmentJoin> __upsertionAdapterOfBannerWithMarketingSegmentJoin;

  public BannerWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that clashes with an existing key instead of failing the batch.
    // On Android such a skipped row shows up as -1 in the id list that insert returns.
    this.__insertionAdapterOfBannerWithMarketingSegmentJoin = new EntityInsertionAdapter<BannerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `banner_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithMarketingSegmentJoin entity) {
        // Both ids are bound with bindString and no null check, so both must be non-null. Only
        // orderIndex is numeric.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Rows are matched on the parentId and childId pair only, so the orderIndex held in the passed
    // entity does not affect which row is removed.
    this.__deletionAdapterOfBannerWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<BannerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `banner_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // The key columns are bound twice from the same getters, once as new values and once in the
    // WHERE clause. The key therefore never changes through this statement, and only orderIndex is
    // rewritten. For example, (B1, S1, 4) sets orderIndex to 4 on row B1/S1, and changes nothing
    // if that pair is absent.
    this.__updateAdapterOfBannerWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<BannerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `banner_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half has no conflict clause, so a duplicate key raises a constraint error. Room's
    // upsertion adapter catches that error and runs the paired UPDATE for that entity instead,
    // which only rewrites orderIndex.
    this.__upsertionAdapterOfBannerWithMarketingSegmentJoin = new EntityUpsertionAdapter<BannerWithMarketingSegmentJoin>(new EntityInsertionAdapter<BannerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `banner_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<BannerWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `banner_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all entities in one transaction and returns their row ids in argument order. If any
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
  // batch.
  @Override
  public List<Long> insert(final BannerWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBannerWithMarketingSegmentJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removing a pair that is not stored is not an error; the transaction simply commits with no
  // change.
  @Override
  public void delete(final BannerWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBannerWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The result is the total number of rows changed across all entities, so entities with no stored
  // match add 0. A failure part-way rolls back earlier updates in the same call.
  @Override
  public int update(final BannerWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfBannerWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same counting and rollback as the varargs overload, taking a List.
  @Override
  public int update(final List<? extends BannerWithMarketingSegmentJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfBannerWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other writes, this one does not assert it is off a suspending transaction. Whatever
  // the parent implementation does, it all commits or rolls back as a single unit here.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdsToDeleteAllChangedByNotInserted,
      final BannerWithMarketingSegmentJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsToDeleteAllChangedByNotInserted, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated when its pair already exists, all within one transaction.
  @Override
  public void insertOrUpdate(final BannerWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBannerWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends and returns full MarketingSegment objects, in spite of the "Ids" in its name. The
  // bannerId is bound before execution, and the cancellation signal lets coroutine cancellation
  // abort the running query.
  @Override
  public Object marketingSegmentIdsByBannerId(final String bannerId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN banner_marketing_segment_join\n"
            + "        ON marketing_segment.id = banner_marketing_segment_join.childId\n"
            + "        WHERE banner_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statementAcquired = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statementAcquired.bindString(_argIndex, bannerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        // Columns are looked up by name, and getColumnIndexOrThrow fails if the joined result
        // lacks any of the four.
        final Cursor _cursor = DBUtil.query(__db, _statementAcquired, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // With no matching rows the loop never runs and an empty list is returned, never null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check, while the three other columns are checked and may
            // come back as null.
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
          // Closing the cursor and releasing the pooled query happen even when mapping throws, so
          // the acquired statement is always returned.
          _cursor.close();
          _statementAcquired.release();
        }
      }
    }, $completion);
  }

  // Builds one placeholder per id: a set of three ids gives "IN (?,?,?)", bound 1 to 3 in the
  // set's iteration order. An empty set gives "IN ()", which SQLite accepts and which deletes
  // nothing.
  @Override
  public void deleteByBanners(final Set<String> deletedContentfulIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM banner_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedContentfulIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedContentfulIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens, and only its execution is
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read and returns the integer in the first column of the first
  // row, or 0 when no row comes back. The SQL is entirely the caller's, and no transaction is
  // opened here.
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

  // The entity needs no type converters, so an empty list is returned.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
