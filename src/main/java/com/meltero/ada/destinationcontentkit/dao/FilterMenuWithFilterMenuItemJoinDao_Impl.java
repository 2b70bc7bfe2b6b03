/*
 * Stores and reads the links between filter menus and filter menu items in the
 * filter_menu_filter_menu_item_join table, where each link row holds a parent menu id, a child
 * item id and an orderIndex. All write methods block the calling thread and run inside a Room
 * transaction, committed only when setTransactionSuccessful is reached before endTransaction. They
 * reuse statement adapters built once in the constructor. The one read,
 * filterMenuItemsForFilterMenu, is a suspending query. It joins item rows to the link rows of one
 * parent and maps each row to a FilterMenuItem with a LocalizedString title.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithFilterMenuItemJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterMenuWithFilterMenuItemJoinDao_Impl extends FilterMenuWithFilterMenuItemJoinDao {
  // Shared by every adapter and method; all statements and transactions below run against this one
  // database.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a link whose parentId and childId already exist is skipped and does
  // not fail the batch; insertAndReturnIdsList reports -1 for each skipped element.
  private final EntityInsertionAdapter<FilterMenuWithFilterMenuItemJoin> __insertionAdapterOfFilterMenuWithFilterMenuItemJoin;

  // Matches rows by the composite key parentId and childId only, so orderIndex plays no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<FilterMenuWithFilterMenuItemJoin> __deletionAdapterOfFilterMenuWithFilterMenuItemJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict throws and the surrounding transaction rolls
  // back instead of committing a partial batch.
  private final EntityDeletionOrUpdateAdapter<FilterMenuWithFilterMenuItemJoin> __updateAdapterOfFilterMenuWithFilterMenuItemJoin;

  // Compiled once and reused across calls; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterMenu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterMenuItem;

  // Upsert first tries the plain INSERT and, on a unique-key conflict, falls back to the UPDATE on
  // the same key, so an existing link keeps its key and takes the new orderIndex.
  private final EntityUpsertionAdapter<FilterMenuWithFilterMenuItemJoin> __upsertionAdapterOfFilterMenuWithFilterMenuItemJoin;

  public FilterMenuWithFilterMenuItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterMenuWithFilterMenuItemJoin = new EntityInsertionAdapter<FilterMenuWithFilterMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `filter_menu_filter_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterMenuWithFilterMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfFilterMenuWithFilterMenuItemJoin = new EntityDeletionOrUpdateAdapter<FilterMenuWithFilterMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `filter_menu_filter_menu_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterMenuWithFilterMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfFilterMenuWithFilterMenuItemJoin = new EntityDeletionOrUpdateAdapter<FilterMenuWithFilterMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filter_menu_filter_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterMenuWithFilterMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 select the row by the entity's own key, and positions 1 and 2 write
        // that same key back, so in effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByFilterMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_menu_filter_menu_item_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilterMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_menu_filter_menu_item_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfFilterMenuWithFilterMenuItemJoin = new EntityUpsertionAdapter<FilterMenuWithFilterMenuItemJoin>(new EntityInsertionAdapter<FilterMenuWithFilterMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `filter_menu_filter_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterMenuWithFilterMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<FilterMenuWithFilterMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `filter_menu_filter_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterMenuWithFilterMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final FilterMenuWithFilterMenuItemJoin... joins) {
    // Fails fast if the thread is inside a suspending Room transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterMenuWithFilterMenuItemJoin.insertAndReturnIdsList(joins);
      // Must come before endTransaction in finally; if insertion throws, this is skipped and
      // endTransaction rolls every row back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FilterMenuWithFilterMenuItemJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the join's key; a join with no stored row changes
      // nothing and does not throw.
      __deletionAdapterOfFilterMenuWithFilterMenuItemJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FilterMenuWithFilterMenuItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed count of changed rows, e.g. three joins of which one has no stored row
      // give 2.
      final int _total = __updateAdapterOfFilterMenuWithFilterMenuItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FilterMenuWithFilterMenuItemJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFilterMenuWithFilterMenuItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final FilterMenuWithFilterMenuItemJoin... joins) {
    // The superclass logic runs inside this one transaction; on Android, nested beginTransaction
    // calls made during it join this outer transaction, so a failure at any step rolls back all of
    // its changes.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByFilterMenu(final String id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the try, and release in the outer finally returns the statement for
    // reuse whether or not execution succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterMenu.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Removes every link of the given parent menu; the affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // If it were not released, the shared statement would stay held and later callers would have
      // to compile a fresh one.
      __preparedStmtOfDeleteByFilterMenu.release(_stmt);
    }
  }

  @Override
  public void deleteByFilterMenuItem(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterMenuItem.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Removes the given item from every menu that links to it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByFilterMenuItem.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final FilterMenuWithFilterMenuItemJoin... filterMenuWithFilterMenuItemJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted or, if its key exists, updated, all within one transaction.
      __upsertionAdapterOfFilterMenuWithFilterMenuItemJoin.upsert(filterMenuWithFilterMenuItemJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object filterMenuItemsForFilterMenu(final String filterMenuId,
      final Continuation<? super List<FilterMenuItem>> $completion) {
    // SELECT * returns the columns of both tables, but the mapping below reads only the item
    // columns by name; rows come out in ascending orderIndex.
    final String _sql = "\n"
            + "        SELECT * FROM filter_menu_item\n"
            + "        INNER JOIN filter_menu_filter_menu_item_join\n"
            + "        ON filter_menu_item.id = filter_menu_filter_menu_item_join.childId\n"
            + "        WHERE filter_menu_filter_menu_item_join.parentId = ?\n"
            + "        ORDER BY filter_menu_filter_menu_item_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot; it is returned to the pool in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, filterMenuId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened; the callable runs off the caller's thread, and
    // cancelling the coroutine cancels the query through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterMenuItem>>() {
      @Override
      @NonNull
      public List<FilterMenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInternalIsMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "internalIsMultiSelect");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // Presized to the row count; the list is empty when the menu has no links.
          final List<FilterMenuItem> _result = new ArrayList<FilterMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterMenuItem _item;
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are NULL; if any one is set, a
            // LocalizedString is built with null for the others, e.g. only title_enValue set gives
            // LocalizedString(null, value, null, null, null).
            final boolean _tmp_title$isNull = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmp_title$isNull) {
              _tmpTitle = null;
            } else {
              final String _tmpTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDeValue = null;
              } else {
                _tmpTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEnValue = null;
              } else {
                _tmpTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFrValue = null;
              } else {
                _tmpTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleItValue = null;
              } else {
                _tmpTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRuValue = null;
              } else {
                _tmpTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            }
            _item = new FilterMenuItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpInternalIsMultiSelect;
            final Integer _tmp;
            // The flag is stored as an integer: NULL stays null, 0 becomes false, and any other
            // value, such as 1 or 2, becomes true.
            if (_cursor.isNull(_cursorIndexOfInternalIsMultiSelect)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfInternalIsMultiSelect);
            }
            if (_tmp == null) {
              _tmpInternalIsMultiSelect = null;
            } else {
              _tmpInternalIsMultiSelect = _tmp != 0;
            }
            _item.setInternalIsMultiSelect(_tmpInternalIsMultiSelect);
            _item.setTitle(_tmpTitle);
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
  public void deleteByFilterMenus(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id, e.g. three ids give "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_menu_filter_menu_item_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call rather than shared, because the number of placeholders changes with
    // the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order, which is harmless because IN does not depend on order.
    for (String _item : ids) {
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
  public void deleteByFilterMenuItems(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same pattern as deleteByFilterMenus, but matches childId, detaching every listed item
    // from all menus.
    _stringBuilder.append("DELETE FROM filter_menu_filter_menu_item_join WHERE childId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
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

  // The entities here need no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
