/*
 * Room data access for the liftGroup table, mapping LiftGroup objects onto its id, title and
 * frontendTitle columns. The constructor builds three prepared-statement adapters. The blocking
 * insert, delete and update methods each run one of these adapters inside its own transaction,
 * while the bulk delete builds its SQL at call time. A single-row lookup runs as a coroutine
 * suspend call, and insertOrUpdate wraps inherited logic in one transaction. Every string column
 * is bound as NULL when its getter returns null.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiftGroupDao_Impl extends LiftGroupDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a LiftGroup whose id already exists is skipped rather than replacing
  // the stored row or failing.
  private final EntityInsertionAdapter<LiftGroup> __insertionAdapterOfLiftGroup;

  private final EntityDeletionOrUpdateAdapter<LiftGroup> __deletionAdapterOfLiftGroup;

  private final EntityDeletionOrUpdateAdapter<LiftGroup> __updateAdapterOfLiftGroup;

  public LiftGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiftGroup = new EntityInsertionAdapter<LiftGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `liftGroup` (`id`,`title`,`frontendTitle`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiftGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFrontendTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrontendTitle());
        }
      }
    };
    this.__deletionAdapterOfLiftGroup = new EntityDeletionOrUpdateAdapter<LiftGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `liftGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiftGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Matches the row by its current id, which is bound twice (parameters 1 and 4). The SET
    // therefore rewrites id to the same value, and an update can never move a row to a new key.
    this.__updateAdapterOfLiftGroup = new EntityDeletionOrUpdateAdapter<LiftGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `liftGroup` SET `id` = ?,`title` = ?,`frontendTitle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiftGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFrontendTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrontendTitle());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
  }

  @Override
  public List<Long> insert(final LiftGroup... liftGroup) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; Android's executeInsert reports -1 for
      // a row that OR IGNORE skipped.
      List<Long> _result = __insertionAdapterOfLiftGroup.insertAndReturnIdsList(liftGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiftGroup liftGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLiftGroup.handle(liftGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LiftGroup... liftGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows changed by each statement, so a LiftGroup whose id is not
      // stored adds 0. For example, updating three groups of which one is missing returns 2.
      _total += __updateAdapterOfLiftGroup.handleMultiple(liftGroup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends LiftGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfLiftGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final LiftGroup... liftGroups) {
    // Has no not-suspending assertion, unlike the other writes. It wraps the inherited logic in
    // one transaction, so every write that logic makes commits or rolls back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(liftGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A Kotlin suspend function seen from Java: the Object returned is either the LiftGroup, null,
  // or the coroutine suspension marker.
  @Override
  public Object singleLiftGroup(final String id,
      final Continuation<? super LiftGroup> continuation) {
    final String _sql = "SELECT * FROM liftGroup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets cancelling the calling coroutine abort the running query. The false argument
    // tells Room the query is not inside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiftGroup>() {
      @Override
      public LiftGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle");
          final LiftGroup _result;
          // Reads only the first row, which is enough when id is the key. With no matching row the
          // result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = new LiftGroup();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
              _tmpFrontendTitle = null;
            } else {
              _tmpFrontendTitle = _cursor.getString(_cursorIndexOfFrontendTitle);
            }
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The pooled statement is released after one run, so each call acquires a fresh one; the
          // finally block returns it even when reading the cursor throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Builds the IN list with one placeholder per id, so three ids give "id IN (?,?,?)". Statements
  // are bound in set iteration order. A null element binds NULL, which matches no row under SQL
  // comparison.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM liftGroup WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The statement is compiled and bound before the transaction starts; only the execution itself
    // is transactional.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiftGroup needs no Room type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
