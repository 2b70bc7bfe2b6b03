/*
 * Maintains the map_map_provider_join table, which links a parent id to a child map provider id
 * with an orderIndex; delete and update match a link by its parentId and childId together. Writes
 * go through Room adapters (an insert that skips conflicts, a delete or update by the id pair, and
 * an upsert) and through prepared or run-time-built deletes by parent, by child, or by sets of
 * either. mapProvidersForMap reads a parent's child ids in orderIndex order by joining against
 * map_provider. insertOrUpdateOrDelete runs the superclass's logic inside one transaction. The
 * blocking methods other than insertOrUpdateOrDelete fail when called inside a suspending
 * transaction.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMapProviderJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapWithMapProviderJoinDao_Impl extends MapWithMapProviderJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapWithMapProviderJoin> __insertionAdapterOfMapWithMapProviderJoin;

  private final EntityDeletionOrUpdateAdapter<MapWithMapProviderJoin> __deletionAdapterOfMapWithMapProviderJoin;

  private final EntityDeletionOrUpdateAdapter<MapWithMapProviderJoin> __updateAdapterOfMapWithMapProviderJoin;

  // Reusable compiled DELETE by parentId; acquire hands out the statement, and a release must
  // follow each use so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMap;

  // Uses the same reuse scheme as the field above, but deletes by childId instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMapProvider;

  private final EntityUpsertionAdapter<MapWithMapProviderJoin> __upsertionAdapterOfMapWithMapProviderJoin;

  public MapWithMapProviderJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Because of OR IGNORE, a link that would break a uniqueness constraint is skipped, keeping
    // the stored orderIndex and yielding -1 for that entity instead of a row id.
    this.__insertionAdapterOfMapWithMapProviderJoin = new EntityInsertionAdapter<MapWithMapProviderJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `map_map_provider_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapWithMapProviderJoin entity) {
        // parentId and childId bind with no null check, so both must be non-null; orderIndex binds
        // as an integer.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMapWithMapProviderJoin = new EntityDeletionOrUpdateAdapter<MapWithMapProviderJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both ids must match, so deleting one link leaves the parent's other children and the
        // child's other parents in place.
        return "DELETE FROM `map_map_provider_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapWithMapProviderJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMapWithMapProviderJoin = new EntityDeletionOrUpdateAdapter<MapWithMapProviderJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 4 and 5 repeat the same ids as the WHERE key, so an update writes the ids back
        // unchanged and in effect changes only orderIndex.
        return "UPDATE OR ABORT `map_map_provider_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapWithMapProviderJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByMap = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM map_map_provider_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMapProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM map_map_provider_join WHERE childId = ?";
        return _query;
      }
    };
    // Upsert tries the plain INSERT first and falls back to the UPDATE below on a
    // unique-constraint conflict, so a conflicting link has its orderIndex overwritten rather than
    // kept.
    this.__upsertionAdapterOfMapWithMapProviderJoin = new EntityUpsertionAdapter<MapWithMapProviderJoin>(new EntityInsertionAdapter<MapWithMapProviderJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `map_map_provider_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapWithMapProviderJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MapWithMapProviderJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `map_map_provider_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapWithMapProviderJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final MapWithMapProviderJoin... maps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per link in argument order, or -1 for a skipped link; without this
      // mark, the finally block rolls back every insert from the call.
      final List<Long> _result = __insertionAdapterOfMapWithMapProviderJoin.insertAndReturnIdsList(maps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapWithMapProviderJoin maps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the link matching this entity's parentId and childId; orderIndex plays no part in
      // the match.
      __deletionAdapterOfMapWithMapProviderJoin.handle(maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MapWithMapProviderJoin... maps) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed across all entities; a link whose id pair is not stored adds 0.
      _result += __updateAdapterOfMapWithMapProviderJoin.handleMultiple(maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // Same as the varargs update, taking a list instead.
  @Override
  public int update(final List<? extends MapWithMapProviderJoin> maps) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfMapWithMapProviderJoin.handleMultiple(maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final MapWithMapProviderJoin... maps) {
    __db.beginTransaction();
    try {
      // Whatever writes the superclass method makes share this transaction, so they all commit
      // together or all roll back when it throws.
      super.insertOrUpdateOrDelete(parentIds, maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMap(final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the outer finally returns
    // it to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMap.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        // Removes every link of this parent, whatever its child or orderIndex.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByMap.release(_stmt);
    }
  }

  @Override
  public void deleteByMapProvider(final String childId) {
    __db.assertNotSuspendingTransaction();
    // Follows the same pattern as deleteByMap but matches on childId, so every parent loses its
    // link to this provider.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMapProvider.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, childId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByMapProvider.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final MapWithMapProviderJoin... mapWithMapProviderJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts each entity in order within one transaction, so a failure rolls back the earlier
      // ones.
      __upsertionAdapterOfMapWithMapProviderJoin.upsert(mapWithMapProviderJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the child ids linked to parentId, smallest orderIndex first; equal orderIndex values
  // come back in no guaranteed order, and the inner join drops any link whose childId has no
  // map_provider row.
  @Override
  public Object mapProvidersForMap(final String parentId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id from map_provider\n"
            + "        INNER JOIN map_map_provider_join\n"
            + "        ON map_provider.id = map_map_provider_join.childId\n"
            + "        WHERE map_map_provider_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps the read outside a transaction; the callable runs on Room's query dispatcher,
    // and its list reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; with no links the loop never runs, and an empty list, not
          // null, is returned.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, map_provider.id, and it is read with no null
            // check.
            _item = _cursor.getString(0);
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

  // Removes every link whose parentId is in the set; the placeholder count equals the set size, so
  // two parent ids produce "parentId IN (?,?)".
  @Override
  public void deleteByMaps(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_map_provider_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order from index 1, one per placeholder.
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

  // Works like deleteByMaps but matches childId, so the given providers are unlinked from every
  // parent.
  @Override
  public void deleteByMapProviders(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_map_provider_join WHERE childId IN (");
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read and returns the int in the first column of its first row, or
  // 0 when the query yields no rows; the number is whatever that query selects, and no transaction
  // is opened here.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery removeChildJoins) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, removeChildJoins, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor closes even if reading the value throws.
      _cursor.close();
    }
  }

  // Returns an empty list because the columns are plain text or integers, so no type converters
  // are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
