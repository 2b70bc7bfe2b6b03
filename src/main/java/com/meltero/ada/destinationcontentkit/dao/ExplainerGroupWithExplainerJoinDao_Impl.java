/*
 * Stores and reads the rows of explainer_group_explainer_join, each linking a parent id to a child
 * id with an orderIndex, through one RoomDatabase. The constructor builds four statement adapters,
 * and the blocking insert, delete, update and upsert methods each run one of them inside their own
 * transaction, so a failure on any row rolls back the whole call. The two suspending methods hand
 * their work to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * continuation with the result. The pair (parentId, childId) is the key in every delete and update
 * statement.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroupWithExplainerJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExplainerGroupWithExplainerJoinDao_Impl extends ExplainerGroupWithExplainerJoinDao {
  // Shared by every adapter and method; all transactions and queries go through it.
  private final RoomDatabase __db;

  // Backs insert; pairs that already exist are skipped instead of failing.
  private final EntityInsertionAdapter<ExplainerGroupWithExplainerJoin> __insertionAdapterOfExplainerGroupWithExplainerJoin;

  // Backs delete; a row is matched only by its parentId and childId.
  private final EntityDeletionOrUpdateAdapter<ExplainerGroupWithExplainerJoin> __deletionAdapterOfExplainerGroupWithExplainerJoin;

  // Backs both update overloads.
  private final EntityDeletionOrUpdateAdapter<ExplainerGroupWithExplainerJoin> __updateAdapterOfExplainerGroupWithExplainerJoin;

  // Backs insertOrUpdate, pairing a plain insert with an update that is used when the insert hits
  // a key conflict.
  private final EntityUpsertionAdapter<ExplainerGroupWithExplainerJoin> __upsertionAdapterOfExplainerGroupWithExplainerJoin;

  public ExplainerGroupWithExplainerJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplainerGroupWithExplainerJoin = new EntityInsertionAdapter<ExplainerGroupWithExplainerJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a duplicate (parentId, childId) into a no-op, and insertAndReturnIdsList
        // then reports -1 for that row.
        return "INSERT OR IGNORE INTO `explainer_group_explainer_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithExplainerJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfExplainerGroupWithExplainerJoin = new EntityDeletionOrUpdateAdapter<ExplainerGroupWithExplainerJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `explainer_group_explainer_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithExplainerJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfExplainerGroupWithExplainerJoin = new EntityDeletionOrUpdateAdapter<ExplainerGroupWithExplainerJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT fails the statement on a constraint conflict; the exception leaves
        // handleMultiple before setTransactionSuccessful, so the calling method's transaction
        // rolls back.
        return "UPDATE OR ABORT `explainer_group_explainer_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithExplainerJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 feed the WHERE clause with the same values as 1 and 2, so the key
        // columns are rewritten unchanged and only orderIndex really changes. Example: entity (g1,
        // e7, 3) sets orderIndex to 3 on row g1/e7 and touches no other row.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert adapter tries the insert below first; when that fails on a unique-key conflict it
    // runs the update that follows, so an existing pair gets its orderIndex replaced.
    this.__upsertionAdapterOfExplainerGroupWithExplainerJoin = new EntityUpsertionAdapter<ExplainerGroupWithExplainerJoin>(new EntityInsertionAdapter<ExplainerGroupWithExplainerJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here, unlike the insert adapter, because the upsert adapter
        // needs the conflict error to switch to the update.
        return "INSERT INTO `explainer_group_explainer_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithExplainerJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ExplainerGroupWithExplainerJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `explainer_group_explainer_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroupWithExplainerJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every given row in one transaction and returns one row id per input, in input order;
  // an empty array returns an empty list.
  @Override
  public List<Long> insert(
      @NonNull @NotNull final ExplainerGroupWithExplainerJoin... contentWithContentfulJoin) {
    // Fails fast if a suspending transaction is active, since this method opens its own blocking
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExplainerGroupWithExplainerJoin.insertAndReturnIdsList(contentWithContentfulJoin);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Removes at most one row, the one whose parentId and childId both equal the value's; a missing
  // pair is not an error.
  @Override
  public void delete(@NonNull @NotNull final ExplainerGroupWithExplainerJoin value) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfExplainerGroupWithExplainerJoin.handle(value);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all values, which is 0 when none of the pairs
  // exist.
  @Override
  public int update(
      @NonNull @NotNull final ExplainerGroupWithExplainerJoin... contentWithContentfulJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = __updateAdapterOfExplainerGroupWithExplainerJoin.handleMultiple(contentWithContentfulJoin);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same as the array overload, but takes a list; both use the same update adapter.
  @Override
  public int update(
      @NonNull @NotNull final List<? extends ExplainerGroupWithExplainerJoin> contentWithContentfulJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = __updateAdapterOfExplainerGroupWithExplainerJoin.handleMultiple(contentWithContentfulJoin);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the superclass's logic inside one transaction, so all of its writes commit together or
  // not at all.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> ids,
      @NonNull final ExplainerGroupWithExplainerJoin... value) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(ids, value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each value in turn inside one transaction; any error other than the key conflict that
  // the adapter handles aborts the whole batch.
  @Override
  public void insertOrUpdate(
      @NonNull @NotNull final ExplainerGroupWithExplainerJoin... childrenWithContent) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __upsertionAdapterOfExplainerGroupWithExplainerJoin.upsert(childrenWithContent);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the child ids linked to one group, sorted by orderIndex ascending, or an empty list
  // when the group has no joins.
  @Override
  public Object explainerIdsByExplainerGroupId(@NonNull final String explainerGroupId,
      @NonNull final Continuation<? super List<String>> continuation) {
    final String _sql = "\n        SELECT id FROM explainer\n        INNER JOIN explainer_group_explainer_join\n        ON explainer.id = explainer_group_explainer_join.childId\n        WHERE explainer_group_explainer_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    // The query object comes from a pool with one bind slot and must be released after use, which
    // the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, explainerGroupId);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, explainer.id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the cursor is closed, which returns the pooled query for reuse.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every join row whose parentId is in the set; true makes CoroutinesRoom run the work as
  // a transaction, and the callable also opens its own.
  @Override
  public Object deleteByExplainerGroups(@NonNull final Set<String> deletedSet,
      @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM explainer_group_explainer_join WHERE parentId IN (");
        final int _inputSize = deletedSet.size();
        // Adds one placeholder per id, so three ids give "IN (?,?,?)", bound at positions 1 to 3
        // in the set's iteration order.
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The only statement run is the one passed in; the integer in the first column of its first row
  // is returned, or 0 when it yields no rows.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery childIdsOfChangedParents) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, childIdsOfChangedParents, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every column here is bound as a plain string or long, so no type converters are
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
