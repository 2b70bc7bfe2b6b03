/*
 * Manages banner_region_join rows that link a banner parentId to a region childId with an
 * orderIndex, on the RoomDatabase passed in. The constructor creates reusable insert, delete,
 * update and upsert adapters, and each write runs them inside its own transaction on that
 * database. The suspending read returns only the region ids for one banner, in ascending
 * orderIndex. insertOrUpdateOrDelete delegates to the parent class but is wrapped here so its
 * steps succeed or fail together.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithRegionJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerWithRegionJoinDao_Impl extends BannerWithRegionJoinDao {
  // Every adapter and query in this class executes against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerWithRegionJoin> __insertionAdapterOfBannerWithRegionJoin;

  private final EntityDeletionOrUpdateAdapter<BannerWithRegionJoin> __deletionAdapterOfBannerWithRegionJoin;

  private final EntityDeletionOrUpdateAdapter<BannerWithRegionJoin> __updateAdapterOfBannerWithRegionJoin;

  private final EntityUpsertionAdapter<BannerWithRegionJoin> __upsertionAdapterOfBannerWithRegionJoin;

  public BannerWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a duplicate parentId/childId pair is skipped rather than aborting the call,
    // and Android reports it as -1 in the returned ids.
    this.__insertionAdapterOfBannerWithRegionJoin = new EntityInsertionAdapter<BannerWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `banner_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithRegionJoin entity) {
        // Neither id is null-checked before bindString, so both must be set.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Only the key pair selects the row, and orderIndex in the entity is ignored.
    this.__deletionAdapterOfBannerWithRegionJoin = new EntityDeletionOrUpdateAdapter<BannerWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `banner_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // SET and WHERE take the key from the same getters, so the pair stays fixed and orderIndex is
    // the only column that actually changes. A missing pair updates nothing and counts 0.
    this.__updateAdapterOfBannerWithRegionJoin = new EntityDeletionOrUpdateAdapter<BannerWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `banner_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // A duplicate key makes the plain INSERT fail with a constraint error. The upsertion adapter
    // then applies the UPDATE for that entity, effectively refreshing its orderIndex.
    this.__upsertionAdapterOfBannerWithRegionJoin = new EntityUpsertionAdapter<BannerWithRegionJoin>(new EntityInsertionAdapter<BannerWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `banner_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<BannerWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `banner_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // The returned ids follow the order of the arguments. Any exception leaves the transaction
  // unmarked, so none of the batch persists.
  @Override
  public List<Long> insert(final BannerWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBannerWithRegionJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A pair that does not exist is removed silently, with no error.
  @Override
  public void delete(final BannerWithRegionJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBannerWithRegionJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed in total, and an exception undoes every update from this call.
  @Override
  public int update(final BannerWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfBannerWithRegionJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above, with the same total and rollback.
  @Override
  public int update(final List<? extends BannerWithRegionJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfBannerWithRegionJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No suspending-transaction assertion is made here. The parent's logic runs inside one
  // transaction and commits only if it returns normally.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdsToDeleteAllChangedByNotInserted,
      final BannerWithRegionJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsToDeleteAllChangedByNotInserted, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts new pairs and updates existing ones, all in one transaction.
  @Override
  public void insertOrUpdate(final BannerWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBannerWithRegionJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only region.id is selected, so column 0 is the id. Rows come back in ascending orderIndex for
  // the bound banner id, and cancelling the coroutine cancels the query through the signal.
  @Override
  public Object regionIdsForBanner(final String contentfulId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM region\n"
            + "        INNER JOIN banner_region_join\n"
            + "        ON region.id = banner_region_join.childId\n"
            + "        WHERE banner_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statementAcquired = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statementAcquired.bindString(_argIndex, contentfulId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statementAcquired, false, null);
        try {
          // An unmatched banner id yields an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs in finally, so the pooled statement is released even if reading fails.
          _cursor.close();
          _statementAcquired.release();
        }
      }
    }, $completion);
  }

  // Each id in the set gets its own "?" inside IN (...), bound from 1 upward in iteration order.
  // For example, two ids produce "IN (?,?)". An empty set yields "IN ()" and deletes no rows.
  @Override
  public void deleteByBanners(final Set<String> deletedContentfulIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM banner_region_join WHERE parentId IN (");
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the supplied query as a read and returns the first column of its first row as an int,
  // or 0 with no rows. The caller controls the SQL, and no transaction is started here.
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

  // No converters are required, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
