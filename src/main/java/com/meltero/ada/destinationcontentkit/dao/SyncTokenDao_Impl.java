/*
 * Stores sync tokens in the sync_token table, where rows are matched by their token string, and
 * reads them back. The constructor builds one adapter per kind of write plus a reusable statement
 * that clears the table. Each blocking write method runs its adapter or statement inside a
 * transaction that commits only when the call returns normally. getToken is the suspending read
 * that returns every stored row as a SyncToken.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.SyncToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncTokenDao_Impl extends SyncTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncToken> __insertionAdapterOfSyncToken;

  private final EntityDeletionOrUpdateAdapter<SyncToken> __deletionAdapterOfSyncToken;

  private final EntityDeletionOrUpdateAdapter<SyncToken> __updateAdapterOfSyncToken;

  // Reusable statement with no parameters that deletes every row; callers acquire it and must
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityUpsertionAdapter<SyncToken> __upsertionAdapterOfSyncToken;

  public SyncTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncToken = new EntityInsertionAdapter<SyncToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a token that is already stored instead of failing; such a skipped entry
        // reports -1 as its row id.
        return "INSERT OR IGNORE INTO `sync_token` (`token`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncToken entity) {
        statement.bindString(1, entity.getToken());
      }
    };
    this.__deletionAdapterOfSyncToken = new EntityDeletionOrUpdateAdapter<SyncToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sync_token` WHERE `token` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncToken entity) {
        statement.bindString(1, entity.getToken());
      }
    };
    this.__updateAdapterOfSyncToken = new EntityDeletionOrUpdateAdapter<SyncToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same token is bound to SET and WHERE, so a matched row keeps its value and the
        // returned count only shows whether the token exists.
        return "UPDATE OR ABORT `sync_token` SET `token` = ? WHERE `token` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncToken entity) {
        statement.bindString(1, entity.getToken());
        statement.bindString(2, entity.getToken());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sync_token";
        return _query;
      }
    };
    // Tries the plain INSERT first and falls back to the UPDATE for an entity whose token hits a
    // unique-key conflict.
    this.__upsertionAdapterOfSyncToken = new EntityUpsertionAdapter<SyncToken>(new EntityInsertionAdapter<SyncToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `sync_token` (`token`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncToken entity) {
        statement.bindString(1, entity.getToken());
      }
    }, new EntityDeletionOrUpdateAdapter<SyncToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `sync_token` SET `token` = ? WHERE `token` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncToken entity) {
        statement.bindString(1, entity.getToken());
        statement.bindString(2, entity.getToken());
      }
    });
  }

  @Override
  public List<Long> insert(final SyncToken... syncToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per token in argument order, with -1 for each token skipped as already
      // stored.
      final List<Long> _result = __insertionAdapterOfSyncToken.insertAndReturnIdsList(syncToken);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncToken syncToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncToken.handle(syncToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SyncToken... syncToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the total of matched rows across all tokens; a token not in the table adds 0.
      final int _result = __updateAdapterOfSyncToken.handleMultiple(syncToken);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SyncToken> syncToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSyncToken.handleMultiple(syncToken);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every stored token in one statement.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final SyncToken... syncToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each token is inserted, or updated when it is already present, within this single
      // transaction.
      __upsertionAdapterOfSyncToken.upsert(syncToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getToken(final Continuation<? super List<SyncToken>> continuation) {
    // Returns all rows with no ORDER BY clause, so the order is not fixed; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM sync_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs through coroutines outside a transaction; cancelling the calling coroutine triggers the
    // signal to stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyncToken>>() {
      @Override
      @NonNull
      public List<SyncToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final List<SyncToken> _result = new ArrayList<SyncToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncToken _item;
            final String _tmpToken;
            // The token column is read without a NULL check and passed straight to the SyncToken
            // constructor.
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item = new SyncToken(_tmpToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the cursor is closed, on both normal return
          // and exception.
          _statement.release();
        }
      }
    }, continuation);
  }

  // An empty list means no type converters are needed for this table's single text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
