/*
 * Maintains the generic_group_references_join table, whose rows link a parent group id to a child
 * id with an orderIndex and are keyed by the parentId and childId pair. Insert, update, delete and
 * upsert each wrap one adapter call in a transaction. Two reusable prepared statements delete all
 * joins of one parent or of one child, and the set-based deletes build an IN list sized to the
 * input. Reads return a parent's child ids sorted by orderIndex, once as a suspending call and
 * once as LiveData that re-runs when the table changes. insertOrUpdateOrDelete runs the base
 * class's logic inside one transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroupWithReferencesJoin;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericGroupWithReferencesJoinDao_Impl extends GenericGroupWithReferencesJoinDao {
  // Shared by all adapters, prepared statements and queries in this class.
  private final RoomDatabase __db;

  // With OR IGNORE, inserting a parentId and childId pair that already exists leaves the stored
  // orderIndex unchanged.
  private final EntityInsertionAdapter<GenericGroupWithReferencesJoin> __insertionAdapterOfGenericGroupWithReferencesJoin;

  private final EntityDeletionOrUpdateAdapter<GenericGroupWithReferencesJoin> __deletionAdapterOfGenericGroupWithReferencesJoin;

  // Matches rows on the composite key and rewrites all three columns.
  private final EntityDeletionOrUpdateAdapter<GenericGroupWithReferencesJoin> __updateAdapterOfGenericGroupWithReferencesJoin;

  // Compiled once and reused: acquire hands out the cached statement, which must be returned with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByReference;

  // Tries the insert first and falls back to the keyed update on a key conflict; this is how an
  // existing pair gets a new orderIndex.
  private final EntityUpsertionAdapter<GenericGroupWithReferencesJoin> __upsertionAdapterOfGenericGroupWithReferencesJoin;

  public GenericGroupWithReferencesJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericGroupWithReferencesJoin = new EntityInsertionAdapter<GenericGroupWithReferencesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `generic_group_references_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericGroupWithReferencesJoin entity) {
        // Binding order follows the column list: parentId, childId, then orderIndex as an integer.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGenericGroupWithReferencesJoin = new EntityDeletionOrUpdateAdapter<GenericGroupWithReferencesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `generic_group_references_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericGroupWithReferencesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGenericGroupWithReferencesJoin = new EntityDeletionOrUpdateAdapter<GenericGroupWithReferencesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `generic_group_references_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericGroupWithReferencesJoin entity) {
        // Slots 1 to 3 set the new values and slots 4 and 5 locate the row by the same pair. For
        // parent g1, child c7 and index 2, the bindings are g1, c7, 2, g1, c7.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfGenericGroupWithReferencesJoin = new EntityUpsertionAdapter<GenericGroupWithReferencesJoin>(new EntityInsertionAdapter<GenericGroupWithReferencesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `generic_group_references_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericGroupWithReferencesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GenericGroupWithReferencesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `generic_group_references_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericGroupWithReferencesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM generic_group_references_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReference = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM generic_group_references_join WHERE childId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final GenericGroupWithReferencesJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity; a pair already present is ignored and yields -1.
      final List<Long> _result = __insertionAdapterOfGenericGroupWithReferencesJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GenericGroupWithReferencesJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only parentId and childId locate the row; the entity's orderIndex is not used.
      __deletionAdapterOfGenericGroupWithReferencesJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GenericGroupWithReferencesJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Total of affected rows across all entities; entities whose pair is absent add 0.
      _total += __updateAdapterOfGenericGroupWithReferencesJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GenericGroupWithReferencesJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGenericGroupWithReferencesJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GenericGroupWithReferencesJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are upserted in one transaction, so a failure partway through rolls back the
      // earlier ones too.
      __upsertionAdapterOfGenericGroupWithReferencesJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds, final GenericGroupWithReferencesJoin... joins) {
    // Wraps the base-class implementation so its writes commit together; any exception skips
    // setTransactionSuccessful and rolls all of them back.
    __db.beginTransaction();
    try {
      // Transactions begun inside super nest within this one, so they commit only when this outer
      // level is marked successful.
      super.insertOrUpdateOrDelete(parentIds,joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given and reads the first column of the first row as an int. A
    // query yielding one row holding 3 returns 3; a query yielding no rows returns 0.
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
  public Object referencesForGroup(final String groupId, final Continuation<? super List<String>> $completion) {
    // Returns the child ids of one group, ordered by ascending orderIndex. For joins (g1,c2,1) and
    // (g1,c1,0), the list is [c1, c2].
    final String _sql = "SELECT childId FROM generic_group_references_join WHERE parentId = ? ORDER BY orderIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction on the query executor; an unknown group gives an empty list, not
    // null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; the cursor holds a single column, so it is read by
          // index 0.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public LiveData<List<String>> referencesForGroupLive(final String groupId) {
    final String _sql = "SELECT childId FROM generic_group_references_join WHERE parentId = ? ORDER BY orderIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // Observes the join table: any write to it makes the LiveData re-run this callable while it
    // has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"generic_group_references_join"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same statement is queried again on each
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is finalized, since the LiveData
        // may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByGroups(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built from the set size. For {g1, g2}, the SQL ends with parentId IN (?,?),
    // and g1 and g2 are bound in iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM generic_group_references_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the placeholder count varies; only the execution runs inside
    // the transaction.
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
  public void deleteByGroup(final String groupId) {
    __db.assertNotSuspendingTransaction();
    // Reuses the cached statement; the outer finally returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupId);
    try {
      // The transaction sits inside the acquire/release try, so the statement is released only
      // after the transaction has ended.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByGroup.release(_stmt);
    }
  }

  @Override
  public void deleteByReferences(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Works like deleteByGroups but matches childId, which removes the listed children from every
    // group that references them.
    _stringBuilder.append("DELETE FROM generic_group_references_join WHERE childId IN (");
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

  @Override
  public void deleteByReference(final String referenceId) {
    __db.assertNotSuspendingTransaction();
    // Removes every join that points at this child id, across all parents.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReference.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, referenceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByReference.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The columns are strings and a long, so no type converters are required.
    return Collections.emptyList();
  }
}
