/*
 * Stores and reads the links between form builders and generic form items in the
 * form_builder_generic_form_item_join table, where each row holds a parentId, a childId and an
 * orderIndex. The constructor ties one Room database to four statement adapters:
 * ignore-on-conflict insert, delete, abort-on-conflict update, and an insert-then-update upsert.
 * The adapter-based writes, deleteByFormBuilders and insertOrUpdateOrDelete each run inside a
 * transaction, which commits only if no exception escapes. Reads either return one parent's child
 * ids in orderIndex order through a coroutine-aware query, or return the first integer produced by
 * a query the caller builds.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithGenericFormItemJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormBuilderWithGenericFormItemJoinDao_Impl extends FormBuilderWithGenericFormItemJoinDao {
  // Single database handle shared by every adapter and query in this class, so all their
  // transactions and statements run against the same connection pool.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormBuilderWithGenericFormItemJoin> __insertionAdapterOfFormBuilderWithGenericFormItemJoin;

  private final EntityDeletionOrUpdateAdapter<FormBuilderWithGenericFormItemJoin> __deletionAdapterOfFormBuilderWithGenericFormItemJoin;

  private final EntityDeletionOrUpdateAdapter<FormBuilderWithGenericFormItemJoin> __updateAdapterOfFormBuilderWithGenericFormItemJoin;

  private final EntityUpsertionAdapter<FormBuilderWithGenericFormItemJoin> __upsertionAdapterOfFormBuilderWithGenericFormItemJoin;

  public FormBuilderWithGenericFormItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row that breaks a table constraint instead of failing the batch. Bind
    // positions 1 to 3 must follow the column list order: parentId, childId, orderIndex.
    this.__insertionAdapterOfFormBuilderWithGenericFormItemJoin = new EntityInsertionAdapter<FormBuilderWithGenericFormItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `form_builder_generic_form_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithGenericFormItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Matches only on the parentId/childId pair. A join object carrying a stale orderIndex still
    // removes the stored row.
    this.__deletionAdapterOfFormBuilderWithGenericFormItemJoin = new EntityDeletionOrUpdateAdapter<FormBuilderWithGenericFormItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `form_builder_generic_form_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithGenericFormItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // The pair is bound twice, in SET and in WHERE, so it is rewritten to itself and only
    // orderIndex really changes. OR ABORT makes a constraint failure throw, which leaves the
    // surrounding transaction unmarked so it rolls back.
    this.__updateAdapterOfFormBuilderWithGenericFormItemJoin = new EntityDeletionOrUpdateAdapter<FormBuilderWithGenericFormItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `form_builder_generic_form_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithGenericFormItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half has no conflict clause, so a duplicate raises a constraint exception. The
    // upsertion adapter catches a unique-constraint failure for that entity and runs the update
    // half with the same entity instead.
    this.__upsertionAdapterOfFormBuilderWithGenericFormItemJoin = new EntityUpsertionAdapter<FormBuilderWithGenericFormItemJoin>(new EntityInsertionAdapter<FormBuilderWithGenericFormItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `form_builder_generic_form_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithGenericFormItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<FormBuilderWithGenericFormItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `form_builder_generic_form_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilderWithGenericFormItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final FormBuilderWithGenericFormItemJoin... joins) {
    List<Long> _result;
    // Rejects calls made from inside a suspending Room transaction, because this method opens its
    // own blocking transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per join, in argument order. A join skipped by OR IGNORE gets -1 in its
      // slot.
      _result = __insertionAdapterOfFormBuilderWithGenericFormItemJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike. If setTransactionSuccessful was not reached, every
      // insert in the batch is undone.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormBuilderWithGenericFormItemJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes zero or one row; the affected-row count is dropped.
      __deletionAdapterOfFormBuilderWithGenericFormItemJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FormBuilderWithGenericFormItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed per join. For example, three joins of which one is
      // not stored give 2.
      final int _total = __updateAdapterOfFormBuilderWithGenericFormItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FormBuilderWithGenericFormItemJoin> join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFormBuilderWithGenericFormItemJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> formBuilderIds,
      final FormBuilderWithGenericFormItemJoin... joins) {
    // There is no suspending-transaction assertion here. Transactions begun by the superclass on
    // this database nest inside this one, so a failure in any step rolls back the whole operation.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(formBuilderIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FormBuilderWithGenericFormItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is tried as an insert first and becomes an update only when its insert hits a
      // unique constraint.
      __upsertionAdapterOfFormBuilderWithGenericFormItemJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // CoroutinesRoom.execute runs the query off the calling thread without a transaction (the false
  // flag). It returns either the list or the coroutine-suspended marker, as suspend functions do.
  @Override
  public Object genericFormItemIdsByFormBuilderId(final String formBuilderId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM generic_form_item\n"
            + "        INNER JOIN form_builder_generic_form_item_join\n"
            + "        ON generic_form_item.id = form_builder_generic_form_item_join.childId\n"
            + "        WHERE form_builder_generic_form_item_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Borrows a pooled query object sized for one argument. It must be released after reading,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formBuilderId);
    // Lets coroutine cancellation abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        // The inner join drops join rows whose childId has no generic_form_item row. A parent with
        // no matches yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, id.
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

  @Override
  public void deleteByFormBuilders(final Set<String> formBuilderIds) {
    __db.assertNotSuspendingTransaction();
    // Writes one placeholder per id; for example, three ids give "parentId IN (?,?,?)". The ids
    // are then bound in the set's iteration order, which does not matter for IN.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_builder_generic_form_item_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, formBuilderIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only execution is transactional; the statement is compiled and bound before the transaction
    // begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : formBuilderIds) {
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
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller built, without opening a transaction.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the integer in the first column of the first row, or 0 when the query yields no
      // rows.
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
    // No type converters are needed, since every column bound or read is a string or an integer.
    return Collections.emptyList();
  }
}
