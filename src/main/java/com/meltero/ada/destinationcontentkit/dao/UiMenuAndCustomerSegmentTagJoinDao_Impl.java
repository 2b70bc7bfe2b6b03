/*
 * Implements the data-access object for the `ui_menu_customer_segment_tag_join` table, whose rows
 * link a parent menu id (`parentId`) to a child customer segment tag id (`childId`) with an
 * `orderIndex`. The constructor builds one adapter or shared statement per write shape, all bound
 * to the same RoomDatabase. The write methods wrap their statements in a transaction on that
 * database. `deleteOutdatedChildJoins` runs a caller-supplied query without one and returns its
 * first column. Reads use a coroutine-based query that joins tags to the table and maps cursor
 * rows to CustomerSegmentTag objects in `orderIndex` order. `insertOrUpdateOrDelete` runs the
 * superclass logic inside one transaction, so its steps commit or roll back together.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuAndCustomerSegmentTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds the database and six statement holders, all created once in the constructor and reused by
 * every call. Only the IN-list deletes and the join query build new SQL per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiMenuAndCustomerSegmentTagJoinDao_Impl extends UiMenuAndCustomerSegmentTagJoinDao {
  // Every adapter, shared statement and transaction uses this one database. A method called while
  // a transaction is already open joins it as a nested transaction rather than committing on its
  // own.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of throwing.
  // For such a row, SQLite reports -1 as its id.
  private final EntityInsertionAdapter<UiMenuAndCustomerSegmentTagJoin> __insertionAdapterOfUiMenuAndCustomerSegmentTagJoin;

  private final EntityDeletionOrUpdateAdapter<UiMenuAndCustomerSegmentTagJoin> __deletionAdapterOfUiMenuAndCustomerSegmentTagJoin;

  // Uses UPDATE OR ABORT, so a constraint violation throws. The enclosing transaction then ends
  // without being marked successful and rolls back.
  private final EntityDeletionOrUpdateAdapter<UiMenuAndCustomerSegmentTagJoin> __updateAdapterOfUiMenuAndCustomerSegmentTagJoin;

  // Shared statements are compiled once and handed out by acquire and taken back by release, so
  // each use must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUiMenuItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerSegmentTag;

  // Tries the plain INSERT first and, when that fails with a uniqueness conflict, runs the UPDATE
  // for the same entity. The net effect is one row per key with the newest `orderIndex`.
  private final EntityUpsertionAdapter<UiMenuAndCustomerSegmentTagJoin> __upsertionAdapterOfUiMenuAndCustomerSegmentTagJoin;

  public UiMenuAndCustomerSegmentTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUiMenuAndCustomerSegmentTagJoin = new EntityInsertionAdapter<UiMenuAndCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ui_menu_customer_segment_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndCustomerSegmentTagJoin entity) {
        // Bind indexes 1 to 3 follow the column order in the INSERT, so the query text and this
        // method must change together.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfUiMenuAndCustomerSegmentTagJoin = new EntityDeletionOrUpdateAdapter<UiMenuAndCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ui_menu_customer_segment_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfUiMenuAndCustomerSegmentTagJoin = new EntityDeletionOrUpdateAdapter<UiMenuAndCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns appear both in SET and in WHERE. For an entity (P, C, 5) this becomes
        // SET parentId=P, childId=C, orderIndex=5 WHERE parentId=P AND childId=C, so in effect
        // only `orderIndex` changes.
        return "UPDATE OR ABORT `ui_menu_customer_segment_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuAndCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indexes 4 and 5 fill the WHERE clause with the same key already bound as new values.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByUiMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ui_menu_customer_segment_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerSegmentTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ui_menu_customer_segment_tag_join WHERE childId = ?";
        return _query;
      }
    };
    // Unlike the insertion adapter above, this INSERT has no OR IGNORE. The conflict must raise an
    // error for the upsertion adapter to switch to its UPDATE.
    this.__upsertionAdapterOfUiMenuAndCustomerSegmentTagJoin = new EntityUpsertionAdapter<UiMenuAndCustomerSegmentTagJoin>(new EntityInsertionAdapter<UiMenuAndCustomerSegmentTagJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `ui_menu_customer_segment_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UiMenuAndCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<UiMenuAndCustomerSegmentTagJoin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `ui_menu_customer_segment_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UiMenuAndCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final UiMenuAndCustomerSegmentTagJoin... uiMenuAndCustomerSegmentTagJoin) {
    // Guards against running this blocking call on a thread that is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order, with -1 for rows ignored by a
      // constraint conflict.
      final List<Long> _result = __insertionAdapterOfUiMenuAndCustomerSegmentTagJoin.insertAndReturnIdsList(uiMenuAndCustomerSegmentTagJoin);
      // Marking success before endTransaction commits. If the insert throws, this line is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UiMenuAndCustomerSegmentTagJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching the entity's `parentId` and `childId`. An entity with no matching
      // row changes nothing and does not throw.
      __deletionAdapterOfUiMenuAndCustomerSegmentTagJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UiMenuAndCustomerSegmentTagJoin... uiMenuAndCustomerSegmentTagJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts. For
      // example, three entities where one has no stored row give 2.
      final int _result = __updateAdapterOfUiMenuAndCustomerSegmentTagJoin.handleMultiple(uiMenuAndCustomerSegmentTagJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends UiMenuAndCustomerSegmentTagJoin> uiMenuAndCustomerSegmentTagJoinList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, applied to each list element in iteration order.
      final int _result = __updateAdapterOfUiMenuAndCustomerSegmentTagJoin.handleMultiple(uiMenuAndCustomerSegmentTagJoinList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> uiMenuItemsIds,
      final UiMenuAndCustomerSegmentTagJoin... uiMenuAndCustomerSegmentTagJoins) {
    // Everything the superclass method does, including calls back into this class, runs as nested
    // work inside this transaction. An exception there skips the success mark and undoes all of
    // it.
    __db.beginTransaction();
    try {
      UiMenuAndCustomerSegmentTagJoinDao_Impl.super.insertOrUpdateOrDelete(uiMenuItemsIds, uiMenuAndCustomerSegmentTagJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUiMenuItem(final String uiMenuId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared pool even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUiMenuItem.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uiMenuId);
    try {
      __db.beginTransaction();
      try {
        // Removes every link for this parent id. The changed-row count is not returned to the
        // caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUiMenuItem.release(_stmt);
    }
  }

  @Override
  public void deleteByCustomerSegmentTag(final String customerSegmentTagId) {
    __db.assertNotSuspendingTransaction();
    // Mirrors deleteByUiMenuItem but filters on `childId`, removing every link to one tag across
    // all parents.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerSegmentTag.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, customerSegmentTagId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCustomerSegmentTag.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final UiMenuAndCustomerSegmentTagJoin... uiMenuAndCustomerSegmentTagJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfUiMenuAndCustomerSegmentTagJoin.upsert(uiMenuAndCustomerSegmentTagJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object customerSegmentTagsForUiMenuItem(final String uiMenuId,
      final Continuation<? super List<CustomerSegmentTag>> continuation) {
    // SELECT * returns the columns of both tables. The cursor lookups below fetch tag columns by
    // name, and `orderIndex` comes from the join table.
    final String _sql = "\n"
            + "        SELECT * FROM customer_segment_tag\n"
            + "        INNER JOIN ui_menu_customer_segment_tag_join\n"
            + "        ON customer_segment_tag.id = ui_menu_customer_segment_tag_join.childId\n"
            + "        WHERE ui_menu_customer_segment_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Reserves one argument slot. The query object is released in the finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uiMenuId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The returned Object is either the list
    // or the coroutine suspension marker, as the Continuation-based signature requires.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerSegmentTag>>() {
      @Override
      @NonNull
      public List<CustomerSegmentTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so renaming a tag column
          // without updating this mapping fails at query time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrazeSegmentApiIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentApiIdentifier");
          final int _cursorIndexOfReadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readValue");
          final int _cursorIndexOfLikeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "likeValue");
          // Presizes the list to the row count. With no matching rows, the result is an empty
          // list, not null.
          final List<CustomerSegmentTag> _result = new ArrayList<CustomerSegmentTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerSegmentTag _item;
            _item = new CustomerSegmentTag();
            final String _tmpId;
            // `id` is read without a null check, while `name` and the two numeric columns below
            // are checked first.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpBrazeSegmentApiIdentifier;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentApiIdentifier)) {
              _tmpBrazeSegmentApiIdentifier = null;
            } else {
              _tmpBrazeSegmentApiIdentifier = _cursor.getString(_cursorIndexOfBrazeSegmentApiIdentifier);
            }
            _item.setBrazeSegmentApiIdentifier(_tmpBrazeSegmentApiIdentifier);
            final Double _tmpReadValue;
            // A NULL column becomes a null Double rather than 0.0, so callers can tell a missing
            // value from zero.
            if (_cursor.isNull(_cursorIndexOfReadValue)) {
              _tmpReadValue = null;
            } else {
              _tmpReadValue = _cursor.getDouble(_cursorIndexOfReadValue);
            }
            _item.setReadValue(_tmpReadValue);
            final Double _tmpLikeValue;
            if (_cursor.isNull(_cursorIndexOfLikeValue)) {
              _tmpLikeValue = null;
            } else {
              _tmpLikeValue = _cursor.getDouble(_cursorIndexOfLikeValue);
            }
            _item.setLikeValue(_tmpLikeValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByUiMenuItems(final Set<String> uiMenuItemsIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. A set of three ids gives `parentId IN (?,?,?)`, bound at
    // indexes 1 to 3 in the set's iteration order, which does not matter for IN.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ui_menu_customer_segment_tag_join WHERE parentId IN (");
    final int _inputSize = uiMenuItemsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text depends on the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uiMenuItemsIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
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
  public void deleteByCustomerSegmentTags(final Set<String> customerSegmentTagIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same placeholder scheme as deleteByUiMenuItems, but matching on `childId`.
    _stringBuilder.append("DELETE FROM ui_menu_customer_segment_tag_join WHERE childId IN (");
    final int _inputSize = customerSegmentTagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : customerSegmentTagIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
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
    // Whatever SQL the query holds is what runs. The result is the first column of the first row
    // read as an int, or 0 when the cursor has no rows.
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

  // No type converters are needed by this class, so the list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
