/*
 * Stores and reads join rows in shop_menu_grid_ui_menu_item_join, each linking a parentId to a
 * childId with an orderIndex, and loads the uiMenuItem rows linked to one parent. The constructor
 * builds one SQL statement adapter per write kind, all bound to the shared RoomDatabase. Each
 * write method wraps its adapter call in a transaction on that database. The read method runs on a
 * coroutine, maps each cursor row into a UiMenuItem, and folds five per-language title columns
 * into one LocalizedString. insertOrUpdateOrDelete runs the superclass logic inside a single
 * transaction.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGridWithUiMenuItemJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem;
import com.meltero.ada.destinationcontentkit.typeconverters.DateToTimestampConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopMenuGridWithUiMenuItemJoinDao_Impl extends ShopMenuGridWithUiMenuItemJoinDao {
  // Shared by every adapter and query below; each write method begins and ends its transaction on
  // this instance.
  private final RoomDatabase __db;

  // On a conflict with a table constraint, INSERT OR IGNORE skips the row instead of failing, so a
  // batch insert never aborts on duplicates.
  private final EntityInsertionAdapter<ShopMenuGridWithUiMenuItemJoin> __insertAdapterOfShopMenuGridWithUiMenuItemJoin;

  // Matches rows on the parentId and childId pair only, so orderIndex plays no part in choosing
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<ShopMenuGridWithUiMenuItemJoin> __deleteAdapterOfShopMenuGridWithUiMenuItemJoin;

  // UPDATE OR ABORT keyed on the parentId and childId pair; a constraint conflict aborts the
  // statement and throws.
  private final EntityDeletionOrUpdateAdapter<ShopMenuGridWithUiMenuItemJoin> __updateAdapterOfShopMenuGridWithUiMenuItemJoin;

  // Wraps a plain INSERT and an UPDATE. Room tries the insert first and runs the update when the
  // insert fails on a unique constraint, so an existing pair gets its new orderIndex.
  private final EntityUpsertionAdapter<ShopMenuGridWithUiMenuItemJoin> __upsertionAdapterOfShopMenuGridWithUiMenuItemJoin;

  // Turns the nullable long values of validFrom and validTo into Date objects when rows are read.
  private final DateToTimestampConverter __dateToTimestampConverter = new DateToTimestampConverter();

  public ShopMenuGridWithUiMenuItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfShopMenuGridWithUiMenuItemJoin = new EntityInsertionAdapter<ShopMenuGridWithUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `shop_menu_grid_ui_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithUiMenuItemJoin entity) {
        // Positions must match the column order in the INSERT above: parentId, childId,
        // orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deleteAdapterOfShopMenuGridWithUiMenuItemJoin = new EntityDeletionOrUpdateAdapter<ShopMenuGridWithUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `shop_menu_grid_ui_menu_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithUiMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfShopMenuGridWithUiMenuItemJoin = new EntityDeletionOrUpdateAdapter<ShopMenuGridWithUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `shop_menu_grid_ui_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithUiMenuItemJoin entity) {
        // The key values are bound twice, to the SET list (1 to 3) and to the WHERE clause (4 and
        // 5). Because they are equal, the row keeps its keys and in effect only orderIndex
        // changes.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfShopMenuGridWithUiMenuItemJoin = new EntityUpsertionAdapter<ShopMenuGridWithUiMenuItemJoin>(new EntityInsertionAdapter<ShopMenuGridWithUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this has no OR IGNORE, so a duplicate throws; the upsertion
        // adapter needs that exception to switch to its update path.
        return "INSERT INTO `shop_menu_grid_ui_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithUiMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ShopMenuGridWithUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `shop_menu_grid_ui_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGridWithUiMenuItemJoin entity) {
        // Same five-slot binding as the standalone update adapter: new values first, then the same
        // parentId and childId as the WHERE keys.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ShopMenuGridWithUiMenuItemJoin... entity) {
    // Room check that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in argument order; a row skipped by OR IGNORE yields -1.
      // Example: inserting a new pair and an existing pair gives [newRowId, -1].
      final List<Long> _result = __insertAdapterOfShopMenuGridWithUiMenuItemJoin.insertAndReturnIdsList(entity);
      // Without this mark, endTransaction in the finally block rolls the work back, so an
      // exception from the adapter leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShopMenuGridWithUiMenuItemJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; deleting a pair that is not stored changes nothing
      // and does not throw.
      __deleteAdapterOfShopMenuGridWithUiMenuItemJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ShopMenuGridWithUiMenuItemJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the summed count of changed rows. Example: three entities of which
      // one pair is not stored gives 2; no entities gives 0.
      _total +=__updateAdapterOfShopMenuGridWithUiMenuItemJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ShopMenuGridWithUiMenuItemJoin> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same path as the varargs overload, taking a list instead.
      _total +=__updateAdapterOfShopMenuGridWithUiMenuItemJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> shopMenuGridIds,
      final ShopMenuGridWithUiMenuItemJoin... shopMenuGridWithUiMenuItemJoins) {
    // All the superclass work runs in one transaction. Writes it makes through this DAO nest
    // inside it, so an exception from any of them rolls back every step.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(shopMenuGridIds, shopMenuGridWithUiMenuItemJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ShopMenuGridWithUiMenuItemJoin... shopMenuGridWithUiMenuItemJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through the insert-then-update path of the upsertion adapter, all inside
      // this one transaction.
      __upsertionAdapterOfShopMenuGridWithUiMenuItemJoin.upsert(shopMenuGridWithUiMenuItemJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object uiMenuItemsByMenuGridId(final String id,
      final Continuation<? super List<UiMenuItem>> p1) {
    // Returns the menu items joined to one parent, ordered by orderIndex ascending. SELECT * also
    // brings in the join columns, but the mapping below reads only columns looked up by name.
    final String _sql = "\n"
            + "        SELECT * FROM uiMenuItem\n"
            + "        INNER JOIN shop_menu_grid_ui_menu_item_join\n"
            + "        ON uiMenuItem.id = shop_menu_grid_ui_menu_item_join.childId\n"
            + "        WHERE shop_menu_grid_ui_menu_item_join.parentId = ?\n"
            + "        ORDER BY shop_menu_grid_ui_menu_item_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not need a transaction. The result arrives through the
    // continuation p1, so the return value is either the list or Room's suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UiMenuItem>>() {
      @Override
      @NonNull
      public List<UiMenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once before the loop; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOpenInNewWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "openInNewWindow");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitleDevalue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // Presizes the list to the row count, so no regrowth is needed during the loop.
          final List<UiMenuItem> _result = new ArrayList<UiMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // title becomes null only when all five language columns are NULL. If any is set, a
            // LocalizedString is built with null for the rest. Example: only title_enValue =
            // "Home" gives LocalizedString(null, "Home", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfTitleDevalue) && _cursor.isNull(_cursorIndexOfTitleEnvalue) && _cursor.isNull(_cursorIndexOfTitleFrvalue) && _cursor.isNull(_cursorIndexOfTitleItvalue) && _cursor.isNull(_cursorIndexOfTitleRuvalue))) {
              final String _tmpValueDe;
              if (_cursor.isNull(_cursorIndexOfTitleDevalue)) {
                _tmpValueDe = null;
              } else {
                _tmpValueDe = _cursor.getString(_cursorIndexOfTitleDevalue);
              }
              final String _tmpValueEn;
              if (_cursor.isNull(_cursorIndexOfTitleEnvalue)) {
                _tmpValueEn = null;
              } else {
                _tmpValueEn = _cursor.getString(_cursorIndexOfTitleEnvalue);
              }
              final String _tmpValueFr;
              if (_cursor.isNull(_cursorIndexOfTitleFrvalue)) {
                _tmpValueFr = null;
              } else {
                _tmpValueFr = _cursor.getString(_cursorIndexOfTitleFrvalue);
              }
              final String _tmpValueIt;
              if (_cursor.isNull(_cursorIndexOfTitleItvalue)) {
                _tmpValueIt = null;
              } else {
                _tmpValueIt = _cursor.getString(_cursorIndexOfTitleItvalue);
              }
              final String _tmpValueRu;
              if (_cursor.isNull(_cursorIndexOfTitleRuvalue)) {
                _tmpValueRu = null;
              } else {
                _tmpValueRu = _cursor.getString(_cursorIndexOfTitleRuvalue);
              }
              _tmpTitle = new LocalizedString(_tmpValueDe,_tmpValueEn,_tmpValueFr,_tmpValueIt,_tmpValueRu);
            } else {
              _tmpTitle = null;
            }
            final UiMenuItem _item = new UiMenuItem();
            final String _tmpId;
            // id is read with no null check, unlike the other columns, so this mapping treats it
            // as always present.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final Date _tmpValidFrom;
            // A NULL column becomes a null Long rather than 0, and the converter receives that
            // null or the stored long.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            _tmpValidFrom = __dateToTimestampConverter.toDate(_tmp);
            _item.setValidFrom(_tmpValidFrom);
            final Date _tmpValidTo;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _tmpValidTo = __dateToTimestampConverter.toDate(_tmp_1);
            _item.setValidTo(_tmpValidTo);
            final Boolean _tmpOpenInNewWindow;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOpenInNewWindow)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOpenInNewWindow);
            }
            // SQLite stores booleans as integers: 1 maps to true, 0 to false, any other nonzero
            // value to true, and NULL to null.
            _tmpOpenInNewWindow = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setOpenInNewWindow(_tmpOpenInNewWindow);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _item.setImageId(_tmpImageId);
            // The title built at the top of the loop is set last, after the scalar fields.
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          // No matching join rows yields an empty list, not null.
          return _result;
        } finally {
          // Runs on success and on failure, so the cursor is always closed and the pooled
          // statement always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public void deleteByShopMenuGrids(final Set<String> shopMenuGridIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one ? per id, so the SQL text depends on the set size. Example: three ids give "...
    // WHERE parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM shop_menu_grid_ui_menu_item_join WHERE parentId IN (");
    final int _inputSize = shopMenuGridIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order, starting at index 1, which lines up with the
    // placeholders appended above.
    for (String _item : shopMenuGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read. The result is the integer in the first column of the
    // first row, or 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed in finally so an exception from getInt does not leak the cursor; the caller owns
      // the query object, so nothing is released here.
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so this DAO declares no type converters that Room must supply; the
    // date converter is created directly in the field above.
    return Collections.emptyList();
  }
}
