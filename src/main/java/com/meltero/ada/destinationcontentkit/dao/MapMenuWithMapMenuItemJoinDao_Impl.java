/*
 * Reads and writes the map_menu_map_menu_item_join table, whose rows link a parent menu id to a
 * child item id with an orderIndex. The constructor builds every insert, delete, update and upsert
 * adapter and both shared delete statements once against the same RoomDatabase, and each method
 * reuses them. Each write runs inside its own begin/setTransactionSuccessful/endTransaction block,
 * so an exception before the success mark rolls the work back. mapMenuItemsForMenu is the only
 * read of item data: it joins to map_menu_item on a coroutine and rebuilds MapMenuItem objects,
 * including a LocalizedString title and two list columns decoded by StringListToStringConverter.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuWithMapMenuItemsJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapMenuWithMapMenuItemJoinDao_Impl extends MapMenuWithMapMenuItemJoinDao {
  // Database that every adapter, statement and transaction in this class is bound to.
  private final RoomDatabase __db;

  // Adds join rows with INSERT OR IGNORE, so a row that conflicts with an existing key is skipped
  // rather than raising an error.
  private final EntityInsertionAdapter<MapMenuWithMapMenuItemsJoin> __insertionAdapterOfMapMenuWithMapMenuItemsJoin;

  // Deletes one join row by its parentId and childId pair; orderIndex is not part of the match.
  private final EntityDeletionOrUpdateAdapter<MapMenuWithMapMenuItemsJoin> __deletionAdapterOfMapMenuWithMapMenuItemsJoin;

  // Rewrites a join row found by its parentId and childId pair; OR ABORT makes a constraint
  // violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<MapMenuWithMapMenuItemsJoin> __updateAdapterOfMapMenuWithMapMenuItemsJoin;

  // Compiled once and reused through acquire/release, so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMapMenu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMapMenuItem;

  // Combines a plain insert with an update fallback to give insert-or-replace-by-key behaviour.
  private final EntityUpsertionAdapter<MapMenuWithMapMenuItemsJoin> __upsertionAdapterOfMapMenuWithMapMenuItemsJoin;

  // Turns the stored text of the typeOfContent and style columns back into string lists when rows
  // are read.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  public MapMenuWithMapMenuItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapMenuWithMapMenuItemsJoin = new EntityInsertionAdapter<MapMenuWithMapMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `map_menu_map_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuWithMapMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMapMenuWithMapMenuItemsJoin = new EntityDeletionOrUpdateAdapter<MapMenuWithMapMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_menu_map_menu_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuWithMapMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMapMenuWithMapMenuItemsJoin = new EntityDeletionOrUpdateAdapter<MapMenuWithMapMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `map_menu_map_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuWithMapMenuItemsJoin entity) {
        // Bindings 4 and 5 repeat the key, so the WHERE clause finds the row by the same values
        // the SET writes. For (menuA, itemB, 3) only orderIndex ends up changed, and a changed key
        // cannot be written through this adapter.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByMapMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM map_menu_map_menu_item_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMapMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM map_menu_map_menu_item_join WHERE childId = ?";
        return _query;
      }
    };
    // The insert half has no conflict clause, so an existing key makes it fail with a constraint
    // error, which EntityUpsertionAdapter catches before it runs the update half for that entity.
    this.__upsertionAdapterOfMapMenuWithMapMenuItemsJoin = new EntityUpsertionAdapter<MapMenuWithMapMenuItemsJoin>(new EntityInsertionAdapter<MapMenuWithMapMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `map_menu_map_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuWithMapMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MapMenuWithMapMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `map_menu_map_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuWithMapMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final MapMenuWithMapMenuItemsJoin... items) {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per item, in the order the items were given.
      final List<Long> _result = this.__insertionAdapterOfMapMenuWithMapMenuItemsJoin.insertAndReturnIdsList(items);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final MapMenuWithMapMenuItemsJoin item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so a delete that matched nothing is silent.
      this.__deletionAdapterOfMapMenuWithMapMenuItemsJoin.handle(item);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final MapMenuWithMapMenuItemsJoin... items) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Result is the total number of rows changed across all items; items whose key matches no
      // row add nothing.
      final int _tmpResult = this.__updateAdapterOfMapMenuWithMapMenuItemsJoin.handleMultiple(items);
      this.__db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends MapMenuWithMapMenuItemsJoin> items) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _tmpResult = this.__updateAdapterOfMapMenuWithMapMenuItemsJoin.handleMultiple(items);
      this.__db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> deleted,
      final MapMenuWithMapMenuItemsJoin... items) {
    // No suspending-transaction check here. Wrapping the superclass logic in one transaction makes
    // all of its inserts, updates and deletes commit together or not at all.
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deleted, items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByMapMenu(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // The id is bound to the shared statement before the transaction begins; the outer finally
    // returns the statement even if the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMapMenu.acquire();
    int _argIndex = 1;
    // Removes every join row of one menu, whatever its children are.
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByMapMenu.release(_stmt);
    }
  }

  @Override
  public void deleteByMapMenuItem(final String id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMapMenuItem.acquire();
    int _argIndex = 1;
    // Mirror of deleteByMapMenu, matching on childId so an item is unlinked from every menu that
    // holds it.
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByMapMenuItem.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final MapMenuWithMapMenuItemsJoin... values) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__upsertionAdapterOfMapMenuWithMapMenuItemsJoin.upsert(values);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object mapMenuItemsForMenu(final String mapMenuId,
      final Continuation<? super List<MapMenuItem>> $completion) {
    // The inner join drops join rows whose childId has no map_menu_item row, and ORDER BY keeps
    // the items in each menu's stored orderIndex order.
    final String _sql = "\n"
            + "        SELECT * FROM map_menu_item\n"
            + "        INNER JOIN map_menu_map_menu_item_join\n"
            + "        ON map_menu_item.id = map_menu_map_menu_item_join.childId\n"
            + "        WHERE map_menu_map_menu_item_join.parentId = ?\n"
            + "        ORDER BY map_menu_map_menu_item_join.orderIndex ASC\n"
            + "    ";
    // Pooled query object with one bind slot; it is released in the callable's finally once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mapMenuId);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query without wrapping it in a transaction; the suspend result is
    // delivered through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapMenuItem>>() {
      @Override
      @NonNull
      public List<MapMenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfFilterMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMenuId");
          final int _cursorIndexOfTypeOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfContent");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // The list is presized to the row count, so its capacity is set without growth while
          // rows are added.
          final List<MapMenuItem> _result = new ArrayList<MapMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Title is null only when all five locale columns are null. If any locale has text, a
            // LocalizedString is built and the missing locales stay null. For example, de null, en
            // "Beach" and the rest null gives LocalizedString(null, "Beach", null, null, null).
            final boolean _tmpTitle_isNull = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmpTitle_isNull) {
              _tmpTitle = null;
            } else {
              final String _tmpUnlocalizedValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpUnlocalizedValue = null;
              } else {
                // The de column fills the first constructor argument.
                _tmpUnlocalizedValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Arguments follow the order de, en, fr, it, ru, matching the column checks above.
              _tmpTitle = new LocalizedString(_tmpUnlocalizedValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Fields are set through setters after no-argument construction, one per selected
            // column.
            final MapMenuItem _item = new MapMenuItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final String _tmpFilterMenuId;
            if (_cursor.isNull(_cursorIndexOfFilterMenuId)) {
              _tmpFilterMenuId = null;
            } else {
              _tmpFilterMenuId = _cursor.getString(_cursorIndexOfFilterMenuId);
            }
            _item.setFilterMenuId(_tmpFilterMenuId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeOfContent);
            }
            final List<String> _tmpTypeOfContent;
            // A null column is passed to restoreList as null, so the item gets whatever the
            // converter returns for null.
            _tmpTypeOfContent = __stringListToStringConverter.restoreList(_tmp);
            _item.setTypeOfContent(_tmpTypeOfContent);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            }
            final List<String> _tmpStyle;
            _tmpStyle = __stringListToStringConverter.restoreList(_tmp_1);
            _item.setStyle(_tmpStyle);
            // Title is set last, from the value worked out before the item was created.
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          // An empty list is returned when the menu has no linked items.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByMapMenus(final Set<String> ids) {
    this.__db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the set size. Three
    // ids give "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_menu_map_menu_item_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh rather than shared, since the text changes with the number of ids.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from index 1 in the set's iteration order, one per placeholder.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction; only the delete itself runs
    // inside it.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByMapMenuItems(final Set<String> ids) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as deleteByMapMenus, matching on childId so the listed items are unlinked
    // from all menus at once.
    _stringBuilder.append("DELETE FROM map_menu_map_menu_item_join WHERE childId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // No transaction is opened, so the query runs under whatever transaction the caller already
    // holds, if any.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // No row gives 0, so the caller cannot tell an empty result from a real count of zero.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally even when reading the value throws.
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
