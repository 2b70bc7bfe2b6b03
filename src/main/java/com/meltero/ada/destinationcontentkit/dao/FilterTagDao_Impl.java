/*
 * Stores FilterTag rows, each an id plus a nullable title, in the filter_tag table, and reads one
 * back by id. Write methods block the caller, run inside a Room transaction and reuse adapters
 * built once in the constructor. The single read, singleFilterTag, is suspending and yields null
 * when no row has the id. The set-based delete builds its IN list at call time.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterTagDao_Impl extends FilterTagDao {
  // Every adapter and method runs its statements and transactions against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterTag> __insertionAdapterOfFilterTag;

  private final EntityDeletionOrUpdateAdapter<FilterTag> __deletionAdapterOfFilterTag;

  private final EntityDeletionOrUpdateAdapter<FilterTag> __updateAdapterOfFilterTag;

  private final EntityUpsertionAdapter<FilterTag> __upsertionAdapterOfFilterTag;

  public FilterTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterTag = new EntityInsertionAdapter<FilterTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE leaves an existing tag with the same id untouched;
        // insertAndReturnIdsList then reports -1 for that tag.
        return "INSERT OR IGNORE INTO `filter_tag` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FilterTag entity) {
        statement.bindString(1, entity.getId());
        // A null title is stored as SQL NULL, because bindString does not accept null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__deletionAdapterOfFilterTag = new EntityDeletionOrUpdateAdapter<FilterTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches only on id, so a tag object with a stale title still deletes the stored row.
        return "DELETE FROM `filter_tag` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FilterTag entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfFilterTag = new EntityDeletionOrUpdateAdapter<FilterTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT turns a constraint conflict into an exception, which rolls back the
        // whole update batch.
        return "UPDATE OR ABORT `filter_tag` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FilterTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The WHERE clause uses the entity's own id, so the row is found by id and only its title
        // effectively changes.
        statement.bindString(3, entity.getId());
      }
    };
    // Upsert tries the plain INSERT first and, on a unique-id conflict, runs the UPDATE instead,
    // replacing the stored title.
    this.__upsertionAdapterOfFilterTag = new EntityUpsertionAdapter<FilterTag>(new EntityInsertionAdapter<FilterTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `filter_tag` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FilterTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<FilterTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `filter_tag` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FilterTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindString(3, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final FilterTag... tags) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking
    // transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterTag.insertAndReturnIdsList(tags);
      // Marks the transaction for commit; if insertion throws, this is skipped and endTransaction
      // rolls back every row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FilterTag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FilterTag... tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed; a tag whose id is not stored adds 0.
      final int _total = __updateAdapterOfFilterTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FilterTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFilterTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FilterTag... filterTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfFilterTag.upsert(filterTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleFilterTag(final String id,
      final Continuation<? super FilterTag> $completion) {
    final String _sql = "SELECT * FROM filter_tag WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened; the query runs off the caller's thread and is cancelled through
    // the signal if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FilterTag>() {
      @Override
      @Nullable
      public FilterTag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final FilterTag _result;
          // The id is the lookup key, so at most the first row is read; when there are no rows the
          // result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = new FilterTag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object once the single lookup is done.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> tagIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_tag WHERE id IN (");
    final int _inputSize = tagIds.size();
    // Adds one placeholder per id, e.g. two ids give "id IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count follows the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : tagIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Deletes every tag whose id is in the set; ids with no stored row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // FilterTag needs no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
