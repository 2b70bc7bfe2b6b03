/*
 * Keeps the links between service providers and regions in the service_provider_region_join table.
 * In that table parentId is matched against a service provider id, childId against region.id, and
 * orderIndex sets the position of a region within one provider's list. The constructor builds
 * every adapter and shared statement once, and each call reuses them. The insert, update, upsert
 * and delete methods wrap their SQL in a database transaction, so a batch either commits whole or
 * rolls back. The region-id lookup runs as a coroutine and returns ids sorted by orderIndex, while
 * deleteOutdatedChildJoins runs whatever query the caller passes in.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithRegionJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithRegionJoinDao_Impl extends ServiceProviderWithRegionJoinDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row whose key already exists is skipped instead of raising
  // an error.
  private final EntityInsertionAdapter<ServiceProviderWithRegionJoin> __insertionAdapterOfServiceProviderWithRegionJoin;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithRegionJoin> __deletionAdapterOfServiceProviderWithRegionJoin;

  // Finds each row by the entity's own parentId and childId, so it can change orderIndex but
  // cannot move a link to another key.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithRegionJoin> __updateAdapterOfServiceProviderWithRegionJoin;

  // A single compiled statement that every call shares; each acquire must be matched by a release
  // before another caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRegion;

  // Tries the plain INSERT first, and when that fails on a unique-key conflict it runs the plain
  // UPDATE below for the same entity.
  private final EntityUpsertionAdapter<ServiceProviderWithRegionJoin> __upsertionAdapterOfServiceProviderWithRegionJoin;

  public ServiceProviderWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithRegionJoin = new EntityInsertionAdapter<ServiceProviderWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithRegionJoin entity) {
        // Binding positions follow the column list in the INSERT: 1 is parentId, 2 is childId, 3
        // is orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithRegionJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithRegionJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, which then rolls
        // back the caller's transaction as well.
        return "UPDATE OR ABORT `service_provider_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key from positions 1 and 2, so the SET rewrites the key
        // with the same values it matched on.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_region_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRegion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_region_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfServiceProviderWithRegionJoin = new EntityUpsertionAdapter<ServiceProviderWithRegionJoin>(new EntityInsertionAdapter<ServiceProviderWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here, so a duplicate key throws, and the upsertion adapter
        // uses that error to switch to the update.
        return "INSERT INTO `service_provider_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    },
        new EntityDeletionOrUpdateAdapter<ServiceProviderWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(@NonNull final ServiceProviderWithRegionJoin... joins) {
    // Fails fast when the call comes from a coroutine context inherited from a suspending
    // transaction, where this blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per join in input order. A join that was ignored as a duplicate gets
      // -1, for example [7, -1, 8] when the second join already existed.
      final List<Long> _result = __insertionAdapterOfServiceProviderWithRegionJoin.insertAndReturnIdsList(joins);
      // Marks the work to commit; if the adapter throws before this line, endTransaction in the
      // finally block rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ServiceProviderWithRegionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the (parentId, childId) pair only, so orderIndex is ignored, and a pair that
      // does not exist changes nothing.
      __deletionAdapterOfServiceProviderWithRegionJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ServiceProviderWithRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds up the rows changed by each statement, so three joins where one has no matching row
      // return 2.
      final int _total = __updateAdapterOfServiceProviderWithRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ServiceProviderWithRegionJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithRegionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> spWithRegionJoinSyncIds,
      final ServiceProviderWithRegionJoin... items) {
    // Unlike the other writers, this one skips the suspending-transaction check. Whatever the
    // superclass does with the sync ids and items commits or rolls back together.
    __db.beginTransaction();
    try {
      ServiceProviderWithRegionJoinDao_Impl.super.insertOrUpdateOrDelete(spWithRegionJoinSyncIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByServiceProvider(@NonNull final String spId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the try, and the release in the outer finally hands the shared
    // statement back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, spId);
    try {
      __db.beginTransaction();
      try {
        // Removes every region link of this provider; the row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByServiceProvider.release(_stmt);
    }
  }

  @Override
  public void deleteByRegion(@NonNull final String regionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRegion.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, regionId);
    try {
      __db.beginTransaction();
      try {
        // Removes every provider link that points at this region, whichever provider owns it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRegion.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final ServiceProviderWithRegionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted, or updated when its key already exists, all inside one transaction.
      __upsertionAdapterOfServiceProviderWithRegionJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object regionIdsForServiceProvider(@NonNull final String serviceProviderId,
      final Continuation<? super List<String>> $completion) {
    // The inner join drops region rows that have no link to this provider. Sorting by orderIndex
    // gives the provider's stored order, for example index 0 before index 2.
    final String _sql = "\n"
            + "        SELECT id FROM region\n"
            + "        INNER JOIN service_provider_region_join\n"
            + "        ON region.id = service_provider_region_join.childId\n"
            + "        WHERE service_provider_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; the finally block in call() gives it back only
    // after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Cancelling the calling coroutine triggers this signal, which can stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the work does not need its own transaction; the caller is suspended
    // until the callable finishes on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count, so it does not have to grow while rows
          // are read.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Once the query is back in the pool it must not be used again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviders(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_region_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Adds one comma-separated placeholder per set element, so a set of three gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on every call, since the placeholder count depends on the size
    // of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound from index 1 in the set's iteration order; that order does not affect
    // the IN match.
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

  @Override
  public void deleteByRegions(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_region_join WHERE childId IN (");
    final int _inputSize = deletedSet.size();
    // Same construction as deleteByServiceProviders, but it matches childId, so it removes links
    // to any of the given regions.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given, with no transaction and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the first column of the first row as an int: a single row holding 4 returns 4, and
      // no rows returns 0.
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
    // No type converters are needed, since the columns map directly to String and long values.
    return Collections.emptyList();
  }
}
