/*
 * Maps Youtube objects to the youtube table and back. It follows the same adapter-per-write
 * pattern, where every write runs in its own transaction and an exception rolls the call back.
 * Unlike the nullable title and url, the createdAt, updatedAt and revision fields are written
 * without null checks, so entities must supply them. The suspending lookup reads the first
 * matching row and passes all six column values to the Youtube constructor at once, or returns
 * null when the id is absent.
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
import com.meltero.ada.destinationcontentkit.entity.Youtube;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YoutubeDao_Impl extends YoutubeDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE makes an insert of an already-present key a silent no-op rather than an
  // error.
  private final EntityInsertionAdapter<Youtube> __insertionAdapterOfYoutube;

  private final EntityDeletionOrUpdateAdapter<Youtube> __deletionAdapterOfYoutube;

  // The OR ABORT clause makes a constraint failure throw, so the enclosing transaction is never
  // marked successful and rolls back.
  private final EntityDeletionOrUpdateAdapter<Youtube> __updateAdapterOfYoutube;

  // Tries the plain INSERT first and falls back to the UPDATE only when the insert fails on a
  // uniqueness constraint.
  private final EntityUpsertionAdapter<Youtube> __upsertionAdapterOfYoutube;

  public YoutubeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYoutube = new EntityInsertionAdapter<Youtube>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `youtube` (`id`,`title`,`url`,`createdAt`,`updatedAt`,`revision`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Youtube entity) {
        // bindString rejects null, so an entity without an id fails here before any SQL runs.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        // createdAt and updatedAt are bound without a null branch, so both must be non-null on
        // every entity passed in.
        statement.bindString(4, entity.getCreatedAt());
        statement.bindString(5, entity.getUpdatedAt());
        // revision is stored as a REAL through bindDouble, even when it holds a whole number.
        statement.bindDouble(6, entity.getRevision());
      }
    };
    this.__deletionAdapterOfYoutube = new EntityDeletionOrUpdateAdapter<Youtube>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `youtube` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Youtube entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfYoutube = new EntityDeletionOrUpdateAdapter<Youtube>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `youtube` SET `id` = ?,`title` = ?,`url` = ?,`createdAt` = ?,`updatedAt` = ?,`revision` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Youtube entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindString(4, entity.getCreatedAt());
        statement.bindString(5, entity.getUpdatedAt());
        statement.bindDouble(6, entity.getRevision());
        // The trailing id fills the WHERE clause, so the update targets the row whose key equals
        // the entity's id.
        statement.bindString(7, entity.getId());
      }
    };
    this.__upsertionAdapterOfYoutube = new EntityUpsertionAdapter<Youtube>(new EntityInsertionAdapter<Youtube>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause: a duplicate key must throw here so that the upsertion adapter can
        // catch it and run the update instead.
        return "INSERT INTO `youtube` (`id`,`title`,`url`,`createdAt`,`updatedAt`,`revision`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Youtube entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindString(4, entity.getCreatedAt());
        statement.bindString(5, entity.getUpdatedAt());
        statement.bindDouble(6, entity.getRevision());
      }
    }, new EntityDeletionOrUpdateAdapter<Youtube>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `youtube` SET `id` = ?,`title` = ?,`url` = ?,`createdAt` = ?,`updatedAt` = ?,`revision` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Youtube entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindString(4, entity.getCreatedAt());
        statement.bindString(5, entity.getUpdatedAt());
        statement.bindDouble(6, entity.getRevision());
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final Youtube... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per entity in argument order, with -1 for each entity ignored on
      // conflict.
      final List<Long> _result = __insertionAdapterOfYoutube.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Youtube entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id alone, so the other fields of the passed entity play no part in choosing the
      // row.
      __deletionAdapterOfYoutube.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Youtube... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total rows changed. For example, updating two entities whose ids are both
      // absent returns 0 and still commits.
      _total += __updateAdapterOfYoutube.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Youtube> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // List overload with the same behavior. An empty list returns 0.
      _total += __updateAdapterOfYoutube.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Youtube... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single failing entity aborts the transaction and undoes the upserts already done in this
      // call.
      __upsertionAdapterOfYoutube.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleYoutube(final String id, final Continuation<? super Youtube> $completion) {
    final String _sql = "SELECT * FROM youtube WHERE id = ?";
    // The pooled query holds one bound argument and must be released in the finally block below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable away from the caller's thread and resumes $completion with its result. The
    // signal ties the query to coroutine cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Youtube>() {
      @Override
      @Nullable
      public Youtube call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if SELECT * does not return that column, so a table that no longer
          // matches the entity fails loudly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final Youtube _result;
          // An unknown id leaves the cursor empty, and the method then returns null instead of an
          // entity.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpCreatedAt;
            // createdAt and updatedAt are read without isNull checks, matching the non-null binds
            // on the write side.
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final double _tmpRevision;
            _tmpRevision = _cursor.getDouble(_cursorIndexOfRevision);
            // All six values are passed to the constructor in column order, so the argument order
            // must track the entity's constructor signature.
            _result = new Youtube(_tmpId,_tmpTitle,_tmpUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpRevision);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing before release keeps the pooled query out of reuse while the cursor can still
          // read through it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per id. For example, two ids give IN (?,?), bound at indices 1
    // and 2 in iteration order.
    _stringBuilder.append("DELETE FROM youtube WHERE id IN (");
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
      // The count of deleted rows is not returned, so callers cannot tell how many of the ids
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
