/*
 * Reads and writes the offer_menu_offer_menu_item_join table, which links an offer menu (parentId)
 * to an offer menu item (childId) with an orderIndex, through Room. The constructor builds every
 * insert, delete, update and upsert adapter and both shared delete statements once, and the public
 * methods reuse them. Each write method runs its own database transaction, so a failure part way
 * through rolls back the whole call. The single read joins offer_menu_item against this table and
 * maps each row to an OfferMenuItem through CoroutinesRoom, so it suspends instead of blocking.
 * The set-based deletes compile a fresh statement whose IN list is sized to the input.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuWithOfferMenuItemsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and assigned in the constructor; the adapters all write through the one
 * RoomDatabase passed in.
 */
@SuppressWarnings("unchecked")
public final class OfferMenuWithOfferMenuItemJoinDao_Impl extends OfferMenuWithOfferMenuItemJoinDao {
  /**
   * Each write method begins and ends its transaction on this database, and the adapters compile
   * their statements against it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a link whose key already exists is skipped rather than raising an
   * error.
   */
  private final EntityInsertionAdapter<OfferMenuWithOfferMenuItemsJoin> __insertionAdapterOfOfferMenuWithOfferMenuItemsJoin;

  /**
   * Matches a row by the parentId and childId pair alone; orderIndex plays no part in finding the
   * row to delete.
   */
  private final EntityDeletionOrUpdateAdapter<OfferMenuWithOfferMenuItemsJoin> __deletionAdapterOfOfferMenuWithOfferMenuItemsJoin;

  /**
   * UPDATE OR ABORT makes a constraint conflict throw, and the exception escapes before
   * setTransactionSuccessful, so update rolls the whole batch back.
   */
  private final EntityDeletionOrUpdateAdapter<OfferMenuWithOfferMenuItemsJoin> __updateAdapterOfOfferMenuWithOfferMenuItemsJoin;

  /**
   * Compiled once and handed out by acquire; each acquire must be paired with a release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOfferMenu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOfferMenuItem;

  /**
   * Tries the plain INSERT first and falls back to the UPDATE when the insert hits a unique-key
   * conflict, giving insert-or-replace without deleting the existing row.
   */
  private final EntityUpsertionAdapter<OfferMenuWithOfferMenuItemsJoin> __upsertionAdapterOfOfferMenuWithOfferMenuItemsJoin;

  public OfferMenuWithOfferMenuItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferMenuWithOfferMenuItemsJoin = new EntityInsertionAdapter<OfferMenuWithOfferMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `offer_menu_offer_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuWithOfferMenuItemsJoin entity) {
        // Indexes are 1-based and follow the placeholder order in the query; the ids are bound
        // with no null check, so both are expected to be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfOfferMenuWithOfferMenuItemsJoin = new EntityDeletionOrUpdateAdapter<OfferMenuWithOfferMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `offer_menu_offer_menu_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuWithOfferMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfOfferMenuWithOfferMenuItemsJoin = new EntityDeletionOrUpdateAdapter<OfferMenuWithOfferMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `offer_menu_offer_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuWithOfferMenuItemsJoin entity) {
        // The key is bound twice, first as SET values and then in WHERE; for parentId "m1",
        // childId "i1", orderIndex 3 this binds m1, i1, 3, m1, i1, so the m1/i1 row keeps its key
        // and takes orderIndex 3.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByOfferMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offer_menu_offer_menu_item_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOfferMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offer_menu_offer_menu_item_join WHERE childId = ?";
        return _query;
      }
    };
    // The first adapter supplies the insert and the second supplies the update that the upsert
    // falls back to; both bind the same three values in the same order.
    this.__upsertionAdapterOfOfferMenuWithOfferMenuItemsJoin = new EntityUpsertionAdapter<OfferMenuWithOfferMenuItemsJoin>(new EntityInsertionAdapter<OfferMenuWithOfferMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `offer_menu_offer_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuWithOfferMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<OfferMenuWithOfferMenuItemsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `offer_menu_offer_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuWithOfferMenuItemsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final OfferMenuWithOfferMenuItemsJoin... list) {
    // Throws if a suspending Room transaction is active, because this method blocks and opens a
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; a link skipped by OR IGNORE gets -1
      // instead of a row id.
      final List<Long> _result = __insertionAdapterOfOfferMenuWithOfferMenuItemsJoin.insertAndReturnIdsList(list);
      // Marking success before endTransaction is what commits; if anything above throws,
      // endTransaction rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfferMenuWithOfferMenuItemsJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferMenuWithOfferMenuItemsJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OfferMenuWithOfferMenuItemsJoin... list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows the updates changed, so entities with no matching key
      // add nothing: updating links a and b when only a exists returns 1.
      _total +=__updateAdapterOfOfferMenuWithOfferMenuItemsJoin.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends OfferMenuWithOfferMenuItemsJoin> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same counting as the varargs overload, applied to the list's elements in iteration order.
      _total +=__updateAdapterOfOfferMenuWithOfferMenuItemsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> ids,
      final OfferMenuWithOfferMenuItemsJoin... list) {
    // Wraps the inherited implementation in one transaction, so all of its writes commit together
    // or, if it throws, are rolled back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(ids, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByOfferMenu(final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOfferMenu.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        // Removes every link of this menu; the count of deleted rows is discarded, and a menu with
        // no links deletes nothing without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByOfferMenu.release(_stmt);
    }
  }

  @Override
  public void deleteByOfferMenuItem(final String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOfferMenuItem.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, childId);
    try {
      __db.beginTransaction();
      try {
        // Removes this item from every menu that links to it; the item row itself in
        // offer_menu_item is not touched here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByOfferMenuItem.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final OfferMenuWithOfferMenuItemsJoin... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through insert-then-update on its own, all inside this single
      // transaction.
      __upsertionAdapterOfOfferMenuWithOfferMenuItemsJoin.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object offerMenuItemsForOfferMenu(final String offerMenuId,
      final Continuation<? super List<OfferMenuItem>> $completion) {
    // SELECT * returns the columns of both tables, but the mapping below reads only
    // offer_menu_item columns by name. Ordering by orderIndex ascending returns the items in their
    // stored menu order.
    final String _sql = "\n"
            + "        SELECT * FROM offer_menu_item\n"
            + "        INNER JOIN offer_menu_offer_menu_item_join\n"
            + "        ON offer_menu_item.id = offer_menu_offer_menu_item_join.childId\n"
            + "        WHERE offer_menu_offer_menu_item_join.parentId = ?\n"
            + "        ORDER BY offer_menu_offer_menu_item_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; it is released in the finally block of call
    // once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, offerMenuId);
    // The signal lets coroutine cancellation interrupt the running query; the false argument means
    // the query runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferMenuItem>>() {
      @Override
      @NonNull
      public List<OfferMenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before the loop; a missing column throws at
          // this point rather than when a row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // Sized to the cursor's row count so the list does not grow while rows are added.
          final List<OfferMenuItem> _result = new ArrayList<OfferMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. If any one is set, a
            // LocalizedString is built: a row with only title_enValue "Drinks" gives
            // LocalizedString(null, "Drinks", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final OfferMenuItem _item = new OfferMenuItem();
            final String _tmpId;
            // id is read with no null check, unlike iconId and offerId, so the column is treated
            // as always holding a value.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            _item.setOfferId(_tmpOfferId);
            // The title is set last because it was built at the top of the loop, before the item
            // object was created.
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned even if mapping throws, so the
          // query must not be used after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByOfferMenus(final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are sized to the set at call time, so a set of three ids gives "parentId IN
    // (?,?,?)". That is why the statement is compiled fresh each call instead of shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM offer_menu_offer_menu_item_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order; order does not change which rows match an IN
    // list.
    for (String _item : parentIds) {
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
  public void deleteByOfferMenuItems(final Set<String> childIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as deleteByOfferMenus, but it matches on childId, removing the links to
    // each given item from every menu.
    _stringBuilder.append("DELETE FROM offer_menu_offer_menu_item_join WHERE childId IN (");
    final int _inputSize = childIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : childIds) {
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
    // Runs the caller's query through a cursor and returns the integer in the first column of its
    // first row, or 0 when no row comes back; the query text alone decides what that number means.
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

  /**
   * This DAO needs no type converters, so Room is given an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
