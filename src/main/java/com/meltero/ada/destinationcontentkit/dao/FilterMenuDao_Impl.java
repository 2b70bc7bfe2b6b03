/*
 * Implements FilterMenuDao for the filter_menu table of a Room database, mapping each FilterMenu
 * to its id, title and sortMenuItemId columns. The constructor builds one statement adapter per
 * write kind, and the write methods reuse them on the shared __db connection. Each write method
 * opens a transaction, runs one adapter or statement, marks the transaction successful and ends it
 * in a finally block. If the work throws, the mark is skipped, so ending the transaction rolls it
 * back. The one read, singleFilterMenu, runs as a suspending call through CoroutinesRoom and turns
 * at most one cursor row into a FilterMenu.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenu;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterMenuDao_Impl extends FilterMenuDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a constraint, such as an existing id, is skipped
  // rather than replacing the stored row or throwing.
  private final EntityInsertionAdapter<FilterMenu> __insertionAdapterOfFilterMenu;

  // Deletes by id only, so the title and sortMenuItemId of the passed entity play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<FilterMenu> __deletionAdapterOfFilterMenu;

  // Uses UPDATE OR ABORT and binds the entity's id twice, once as the new value and once in the
  // WHERE clause, so a row is found by its current id. An entity whose id has no row changes
  // nothing and adds 0 to the count.
  private final EntityDeletionOrUpdateAdapter<FilterMenu> __updateAdapterOfFilterMenu;

  // Pairs a plain INSERT with a plain UPDATE: the upsertion adapter tries the insert first and
  // runs the update for that entity only when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<FilterMenu> __upsertionAdapterOfFilterMenu;

  public FilterMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterMenu = new EntityInsertionAdapter<FilterMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `filter_menu` (`id`,`title`,`sortMenuItemId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenu entity) {
        // The id is bound without a null check, so every entity passed to this adapter needs a
        // non-null id; the two other columns accept null and are stored as SQL NULL.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSortMenuItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSortMenuItemId());
        }
      }
    };
    this.__deletionAdapterOfFilterMenu = new EntityDeletionOrUpdateAdapter<FilterMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `filter_menu` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenu entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfFilterMenu = new EntityDeletionOrUpdateAdapter<FilterMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filter_menu` SET `id` = ?,`title` = ?,`sortMenuItemId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenu entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSortMenuItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSortMenuItemId());
        }
        // The fourth placeholder is the WHERE id, so a change of id cannot be made through this
        // statement: the old and new id are the same value.
        statement.bindString(4, entity.getId());
      }
    };
    this.__upsertionAdapterOfFilterMenu = new EntityUpsertionAdapter<FilterMenu>(new EntityInsertionAdapter<FilterMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `filter_menu` (`id`,`title`,`sortMenuItemId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenu entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSortMenuItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSortMenuItemId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<FilterMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `filter_menu` SET `id` = ?,`title` = ?,`sortMenuItemId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenu entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSortMenuItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSortMenuItemId());
        }
        statement.bindString(4, entity.getId());
      }
    });
  }

  // Returns one row id per entity, in argument order, taken from a single transaction around the
  // whole batch.
  @Override
  public List<Long> insert(final FilterMenu... entities) {
    // Blocking write methods start with this check, which fails when called from inside a
    // coroutine-driven transaction, because that would block the thread the transaction relies on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterMenu.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FilterMenu entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterMenu.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FilterMenu... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts; for
      // example, three entities where one id has no row give a total of 2.
      _total += __updateAdapterOfFilterMenu.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FilterMenu> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFilterMenu.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FilterMenu... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are upserted in one transaction, so an exception other than a unique-key
      // conflict rolls back the whole batch.
      __upsertionAdapterOfFilterMenu.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleFilterMenu(final String id, final Continuation<? super FilterMenu> $completion) {
    // LIMIT 1 makes the query return at most one row even if several rows match the id.
    final String _sql = "SELECT * FROM filter_menu WHERE id = ? LIMIT 1";
    // The query is acquired from Room's pool and bound before execution; the cancellation signal
    // lets a cancelled coroutine stop the running query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable without an enclosing transaction; the result reaches
    // the caller through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FilterMenu>() {
      @Override
      @Nullable
      public FilterMenu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before reading; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortMenuItemId");
          final FilterMenu _result;
          // An empty cursor leaves the result null, so callers get null rather than an exception
          // for an unknown id.
          if (_cursor.moveToFirst()) {
            _result = new FilterMenu();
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
            final String _tmpSortMenuItemId;
            if (_cursor.isNull(_cursorIndexOfSortMenuItemId)) {
              _tmpSortMenuItemId = null;
            } else {
              _tmpSortMenuItemId = _cursor.getString(_cursorIndexOfSortMenuItemId);
            }
            _result.setSortMenuItemId(_tmpSortMenuItemId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on every path, so
          // _statement must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the IN list with one placeholder per id; a set of three ids gives "IN (?,?,?)", bound
  // at positions 1 to 3 in the set's iteration order.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_menu WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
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

  // No type converters are needed because all three columns are stored as plain strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
