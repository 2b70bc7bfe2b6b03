/*
 * Stores and reads the links between filter menu items and filter tags in the
 * `filter_menu_item_filter_tag_join` table, keyed by `parentId` (menu item) and `childId` (tag)
 * and carrying an `orderIndex`. The constructor builds one insert, delete, update and upsert
 * adapter plus two reusable delete statements, all bound to the one `RoomDatabase`. Each public
 * write method wraps its statement in a transaction on that database so it commits or rolls back
 * as a unit. Tag lookup is the one suspending read: it joins `filter_tag` against the link rows
 * and returns tags in `orderIndex` order.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithFilterTagJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of the join DAO; every adapter and statement below shares `__db`, so
 * all their work runs on the same connection and transaction stack.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterMenuItemWithFilterTagJoinDao_Impl extends FilterMenuItemWithFilterTagJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterMenuItemWithFilterTagJoin> __insertionAdapterOfFilterMenuItemWithFilterTagJoin;

  private final EntityDeletionOrUpdateAdapter<FilterMenuItemWithFilterTagJoin> __deletionAdapterOfFilterMenuItemWithFilterTagJoin;

  private final EntityDeletionOrUpdateAdapter<FilterMenuItemWithFilterTagJoin> __updateAdapterOfFilterMenuItemWithFilterTagJoin;

  // Compiled once and reused through acquire/release, so deleting by one parent does not re-parse
  // the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterMenuItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterTag;

  // Pairs a plain INSERT with an UPDATE on the same composite key; Room tries the insert first and
  // runs the update when the row already exists.
  private final EntityUpsertionAdapter<FilterMenuItemWithFilterTagJoin> __upsertionAdapterOfFilterMenuItemWithFilterTagJoin;

  public FilterMenuItemWithFilterTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterMenuItemWithFilterTagJoin = new EntityInsertionAdapter<FilterMenuItemWithFilterTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a link whose key already exists is skipped silently instead of failing
        // the whole batch.
        return "INSERT OR IGNORE INTO `filter_menu_item_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfFilterMenuItemWithFilterTagJoin = new EntityDeletionOrUpdateAdapter<FilterMenuItemWithFilterTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only on the composite key, so the entity's orderIndex plays no part in
        // which row is removed.
        return "DELETE FROM `filter_menu_item_filter_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfFilterMenuItemWithFilterTagJoin = new EntityDeletionOrUpdateAdapter<FilterMenuItemWithFilterTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are written back with the same values they are matched on, so in effect
        // only orderIndex changes; for example (p1, c1, 3) sets orderIndex 3 on the row p1/c1 and
        // affects nothing if that row does not exist.
        return "UPDATE OR ABORT `filter_menu_item_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByFilterMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_menu_item_filter_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilterTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_menu_item_filter_tag_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfFilterMenuItemWithFilterTagJoin = new EntityUpsertionAdapter<FilterMenuItemWithFilterTagJoin>(new EntityInsertionAdapter<FilterMenuItemWithFilterTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert, this one has no OR IGNORE, so a duplicate key raises the
        // constraint error the upsert adapter needs to switch to its update.
        return "INSERT INTO `filter_menu_item_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<FilterMenuItemWithFilterTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `filter_menu_item_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one SQLite row id per input; because of OR IGNORE, a link that already existed yields
  // -1 in its slot rather than an exception.
  @Override
  public List<Long> insert(final FilterMenuItemWithFilterTagJoin... joins) {
    // Blocking DAO calls are rejected while a suspending Room transaction is open, which would
    // otherwise deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterMenuItemWithFilterTagJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one link inside its own transaction; a link that is not present is simply a no-op.
  @Override
  public void delete(final FilterMenuItemWithFilterTagJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterMenuItemWithFilterTagJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FilterMenuItemWithFilterTagJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed across all inputs, so joins with no matching key add
      // zero.
      final int _total = __updateAdapterOfFilterMenuItemWithFilterTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FilterMenuItemWithFilterTagJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFilterMenuItemWithFilterTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited body inside a single transaction, so every step it performs commits
  // together or none of them do.
  @Override
  public void insertOrUpdateOrDelete(final List<String> deletedParents,
      final FilterMenuItemWithFilterTagJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deletedParents, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByFilterMenuItem(final String parentId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction, and the outer finally releases the statement even if
    // the delete throws, so the shared statement is always returned for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterMenuItem.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByFilterMenuItem.release(_stmt);
    }
  }

  // Same shape as deleteByFilterMenuItem, but clears every link pointing at one tag instead of
  // every link from one menu item.
  @Override
  public void deleteByFilterTag(final String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterTag.acquire();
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
      __preparedStmtOfDeleteByFilterTag.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final FilterMenuItemWithFilterTagJoin... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each value is inserted, or updated in place when its parentId/childId pair already exists,
      // all inside one transaction.
      __upsertionAdapterOfFilterMenuItemWithFilterTagJoin.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the tags linked to one menu item, sorted by the stored orderIndex rather than by tag
  // id or title.
  @Override
  public Object filterTagsByFilterMenuItem(final String filterMenuItemId,
      final Continuation<? super List<FilterTag>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM filter_tag\n"
            + "        INNER JOIN filter_menu_item_filter_tag_join\n"
            + "        ON filter_tag.id = filter_menu_item_filter_tag_join.childId\n"
            + "        WHERE filter_menu_item_filter_tag_join.parentId = ?\n"
            + "        ORDER BY filter_menu_item_filter_tag_join.orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, filterMenuItemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the cancellation signal lets Room abort
    // the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterTag>>() {
      @Override
      @NonNull
      public List<FilterTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only id and title are read from the SELECT * result, so the join table's extra columns
          // are ignored.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is presized from the row count; no matching links gives an empty list, not
          // null.
          final List<FilterTag> _result = new ArrayList<FilterTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTag _item;
            _item = new FilterTag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // Title is nullable and checked explicitly, while id is read directly without a null
            // check.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally both closes the cursor and returns the pooled query object, whether
          // mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the IN list at call time with one placeholder per set element, so a set of three ids
  // produces IN (?,?,?).
  @Override
  public void deleteByFilterMenuItems(final Set<String> deletedParents) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_menu_item_filter_tag_join WHERE parentId IN (");
    final int _inputSize = deletedParents.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in the set's iteration order starting at index 1, matching the count
    // appended above.
    for (String _item : deletedParents) {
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

  // Mirror of deleteByFilterMenuItems, matching on childId so it removes every link to any of the
  // given tags.
  @Override
  public void deleteByFilterTags(final Set<String> deletedChildren) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_menu_item_filter_tag_join WHERE childId IN (");
    final int _inputSize = deletedChildren.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedChildren) {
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

  // Runs the caller-built query as-is and returns the first column of its first row as an int; for
  // example a query whose first row starts with 4 returns 4.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result is reported as 0 rather than as an error.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed because every column here is a plain string or integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
