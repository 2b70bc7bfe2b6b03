/*
 * Stores and reads links between a parent menu id and a child item id, each with an orderIndex, in
 * the ui_menu_item_join table of a Room database. Each write path runs in its own transaction on
 * the one shared database handle. Those paths are insert, update, delete, upsert and bulk deletes
 * by parent or child, using adapters and reusable statements built once in the constructor. The
 * item queries join uiMenuItem to the link table on id = childId, keep rows for one parentId and
 * sort them by orderIndex; each row becomes a UiMenuItem with a LocalizedString title and Date
 * fields made by the shared converter. The same item query is offered as a suspending call and as
 * LiveData, beside a plain list of child ids and a transaction wrapper around the superclass's
 * insertOrUpdateOrDelete.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuAndUiMenuItemJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem;
import com.meltero.ada.destinationcontentkit.typeconverters.DateToTimestampConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose fields are all created in the constructor and reused by every call, so one
 * instance serves many operations on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiMenuAndUiMenuItemJoinDao_Impl extends UiMenuAndUiMenuItemJoinDao {
  // Every statement, query and transaction in this class goes through this handle, so writes from
  // different methods share its transaction state.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a link that hits a constraint is skipped silently instead of failing
  // the whole batch.
  private final EntityInsertionAdapter<UiMenuAndUiMenuItemJoin> __insertionAdapterOfUiMenuAndUiMenuItemJoin;

  // Matches a row by the parentId and childId pair only; orderIndex plays no part in finding the
  // row to delete.
  private final EntityDeletionOrUpdateAdapter<UiMenuAndUiMenuItemJoin> __deletionAdapterOfUiMenuAndUiMenuItemJoin;

  // UPDATE OR ABORT: a constraint conflict aborts the statement and the resulting exception rolls
  // back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<UiMenuAndUiMenuItemJoin> __updateAdapterOfUiMenuAndUiMenuItemJoin;

  // Reusable statement that removes every link of one parent; it must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUiMenu;

  // Reusable statement that removes every link that points at one child, whatever its parent.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUiMenuItem;

  // Tries a plain INSERT first and falls back to the UPDATE below when the insert hits a unique
  // constraint, giving insert-or-replace of orderIndex without deleting the row.
  private final EntityUpsertionAdapter<UiMenuAndUiMenuItemJoin> __upsertionAdapterOfUiMenuAndUiMenuItemJoin;

  // Turns the nullable Long columns validFrom and validTo back into Date values while reading
  // rows.
  private final DateToTimestampConverter __dateToTimestampConverter = new DateToTimestampConverter();

  // Only builds the adapters and statement holders; no database work happens until a DAO method is
  // called.
  public UiMenuAndUiMenuItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUiMenuAndUiMenuItemJoin = new EntityInsertionAdapter<UiMenuAndUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ui_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndUiMenuItemJoin entity) {
        // Bind positions follow the column list: for parentId "m1", childId "c2", orderIndex 3 the
        // row becomes ("m1","c2",3).
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfUiMenuAndUiMenuItemJoin = new EntityDeletionOrUpdateAdapter<UiMenuAndUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ui_menu_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndUiMenuItemJoin entity) {
        // These two values feed the WHERE clause, so a join object needs only its pair set
        // correctly to delete the matching row.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfUiMenuAndUiMenuItemJoin = new EntityDeletionOrUpdateAdapter<UiMenuAndUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ui_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndUiMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 locate the row with the same pair just written into positions 1 and 2,
        // so in effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteUiMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears all children of one menu, for example before its links are written again.
        final String _query = "DELETE FROM ui_menu_item_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUiMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Detaches one item from every menu that lists it.
        final String _query = "DELETE FROM ui_menu_item_join WHERE childId = ?";
        return _query;
      }
    };
    // The insert half has no conflict clause, so a duplicate raises a constraint error that the
    // upsertion adapter turns into the update below.
    this.__upsertionAdapterOfUiMenuAndUiMenuItemJoin = new EntityUpsertionAdapter<UiMenuAndUiMenuItemJoin>(new EntityInsertionAdapter<UiMenuAndUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ui_menu_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndUiMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<UiMenuAndUiMenuItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, bound exactly like the update adapter above.
        return "UPDATE `ui_menu_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndUiMenuItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final UiMenuAndUiMenuItemJoin... joins) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call
    // does not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument in order; with OR IGNORE a skipped link yields -1, so
      // inserting a new link and a duplicate gives [rowid, -1].
      final List<Long> _result = __insertionAdapterOfUiMenuAndUiMenuItemJoin.insertAndReturnIdsList(joins);
      // Marking success before endTransaction commits the batch; if the adapter throws, the
      // finally block ends the transaction unmarked and every row of this call is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UiMenuAndUiMenuItemJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count is returned, so deleting a pair that does not exist looks the same as a real
      // delete.
      __deletionAdapterOfUiMenuAndUiMenuItemJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UiMenuAndUiMenuItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Total rows changed across all joins; a join whose pair is absent adds 0, and one conflict
      // aborts and rolls back the whole call.
      final int _total = __updateAdapterOfUiMenuAndUiMenuItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends UiMenuAndUiMenuItemJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUiMenuAndUiMenuItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final UiMenuAndUiMenuItemJoin... joins) {
    // Whatever the superclass method reads and writes runs inside this one transaction, so its
    // changes commit together or are all rolled back if it throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUiMenu(final String uiMenuId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in the outer finally, so
    // it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUiMenu.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uiMenuId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded; a parent with no links is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUiMenu.release(_stmt);
    }
  }

  @Override
  public void deleteUiMenuItem(final String uiMenuItemId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release order as deleteUiMenu, keyed on childId instead of
    // parentId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUiMenuItem.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uiMenuItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUiMenuItem.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final UiMenuAndUiMenuItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each join, inserts a new link or, when the pair already exists, updates the existing
      // row in place.
      __upsertionAdapterOfUiMenuAndUiMenuItemJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object uiMenuItems(final String uiMenuId,
      final Continuation<? super List<UiMenuItem>> $completion) {
    // SELECT * returns the link columns as well, but only uiMenuItem columns are read by name
    // below; rows with equal orderIndex have no defined order between them.
    final String _sql = "\n"
            + "        SELECT * FROM uiMenuItem\n"
            + "        INNER JOIN ui_menu_item_join\n"
            + "        ON uiMenuItem.id = ui_menu_item_join.childId\n"
            + "        WHERE ui_menu_item_join.parentId = ? ORDER BY ui_menu_item_join.orderIndex ASC\n"
            + "    ";
    // Taken from Room's statement pool with one argument slot; the callable releases it after its
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uiMenuId);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Object return follows the Kotlin suspend convention, either the list or a suspension
    // marker; false means the query runs without its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UiMenuItem>>() {
      @Override
      @NonNull
      public List<UiMenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so a schema mismatch fails
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOpenInNewWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "openInNewWindow");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // Pre-sizes the list to the row count so adding items needs no resizing.
          final List<UiMenuItem> _result = new ArrayList<UiMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five locale columns are NULL; with only
            // title_enValue "Home" it becomes LocalizedString(null,"Home",null,null,null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
            }
            final UiMenuItem _item = new UiMenuItem();
            final String _tmpId;
            // id is read directly, without the NULL check used for the other columns.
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
            final Long _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            // A NULL column passes null to the converter, so a missing date stays whatever the
            // converter returns for null.
            _item.setValidFrom(__dateToTimestampConverter.toDate(_tmpValidFrom));
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _item.setValidTo(__dateToTimestampConverter.toDate(_tmpValidTo));
            final Boolean _tmpOpenInNewWindow;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpenInNewWindow)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpenInNewWindow);
            }
            // Integer 0 maps to false and any other value to true, so 2 gives true; NULL stays
            // null rather than false.
            _tmpOpenInNewWindow = _tmp == null ? null : _tmp != 0;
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
            // The title is built before the item exists and is attached last.
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every exit, including exceptions, so the cursor is closed and the pooled
          // statement returned; the statement cannot be run again afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<UiMenuItem>> uiMenuItemsLive(final String uiMenuId) {
    final String _sql = "\n"
            + "        SELECT * FROM uiMenuItem\n"
            + "        INNER JOIN ui_menu_item_join\n"
            + "        ON uiMenuItem.id = ui_menu_item_join.childId\n"
            + "        WHERE ui_menu_item_join.parentId = ? ORDER BY ui_menu_item_join.orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uiMenuId);
    // The LiveData re-runs the callable whenever uiMenuItem or ui_menu_item_join is invalidated,
    // so changes to items or to links both emit a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"uiMenuItem",
        "ui_menu_item_join"}, false, new Callable<List<UiMenuItem>>() {
      @Override
      @NonNull
      public List<UiMenuItem> call() throws Exception {
        // Every re-run executes the same bound statement, which is why it is not released in this
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOpenInNewWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "openInNewWindow");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final List<UiMenuItem> _result = new ArrayList<UiMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
            }
            final UiMenuItem _item = new UiMenuItem();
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
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final Long _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            _item.setValidFrom(__dateToTimestampConverter.toDate(_tmpValidFrom));
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _item.setValidTo(__dateToTimestampConverter.toDate(_tmpValidTo));
            final Boolean _tmpOpenInNewWindow;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOpenInNewWindow)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOpenInNewWindow);
            }
            _tmpOpenInNewWindow = _tmp == null ? null : _tmp != 0;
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
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool only when this callable is finalized, because the
        // LiveData may re-run the query until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object menuIds(final String uiMenuId, final Continuation<? super List<String>> $completion) {
    // Reads only the link table, giving child ids in orderIndex order without loading the items.
    final String _sql = "\n"
            + "        SELECT childId FROM ui_menu_item_join\n"
            + "        WHERE ui_menu_item_join.parentId = ? ORDER BY ui_menu_item_join.orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uiMenuId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is childId, the only selected column.
            _item = _cursor.getString(0);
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
  public void deleteUiMenus(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per set element: {"a","b","c"} gives "DELETE FROM ui_menu_item_join
    // WHERE parentId IN (?,?,?)", and an empty set gives "IN ()".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ui_menu_item_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text depends on the set size, so it cannot use a
    // shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order, starting at position 1; the order does not change which
    // rows match.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All matching links are removed by one statement inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUiMenuItems(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Same construction as deleteUiMenus, but the IN list filters on childId.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ui_menu_item_join WHERE childId IN (");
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs a query the caller builds and binds; this method adds no SQL of its own.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the integer in the first column of the first row, or 0 when the query
      // returns no rows.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
