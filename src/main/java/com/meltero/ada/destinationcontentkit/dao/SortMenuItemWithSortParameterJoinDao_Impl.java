/*
 * Keeps the links between sort menu items and sort parameters in the
 * sort_menu_item_sort_parameter_join table: parentId holds the menu item, childId the parameter
 * and orderIndex its position. The constructor builds insert, delete, update and upsert adapters
 * and two reusable single-key delete statements once, all bound to the shared RoomDatabase. Each
 * write method wraps its adapter or statement in a transaction on that database, so a batch
 * commits or rolls back as a unit. The one read, sortParameterForSortMenuItem, joins link rows to
 * sort_parameter and maps each row into a SortParameter with an optional LocalizedString title,
 * run as a suspend call.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItemWithSortParameterJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose adapters and statements are created once in the constructor and reused by
 * every call; insertOrUpdateOrDelete's logic lives in the abstract parent, and this class only
 * adds its transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SortMenuItemWithSortParameterJoinDao_Impl extends SortMenuItemWithSortParameterJoinDao {
  // Database whose beginTransaction, setTransactionSuccessful and endTransaction frame every write
  // here, and which also compiles the variable-length IN statements and runs the queries.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: a row that conflicts with an existing one is skipped rather than failing the
  // batch, so existing links keep their old orderIndex.
  private final EntityInsertionAdapter<SortMenuItemWithSortParameterJoin> __insertionAdapterOfSortMenuItemWithSortParameterJoin;

  // Deletes by the parentId and childId pair only; the entity's orderIndex plays no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter<SortMenuItemWithSortParameterJoin> __deletionAdapterOfSortMenuItemWithSortParameterJoin;

  // UPDATE OR ABORT keyed on the entity's own parentId and childId, so in practice only orderIndex
  // changes for the matched row.
  private final EntityDeletionOrUpdateAdapter<SortMenuItemWithSortParameterJoin> __updateAdapterOfSortMenuItemWithSortParameterJoin;

  // Shared statement reused across calls; each call must acquire it and release it afterwards so
  // another call can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySortMenuItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySortParameter;

  // Upsert pair: the plain INSERT is tried first and, if it hits a unique-constraint conflict, the
  // UPDATE is run for that entity instead.
  private final EntityUpsertionAdapter<SortMenuItemWithSortParameterJoin> __upsertionAdapterOfSortMenuItemWithSortParameterJoin;

  public SortMenuItemWithSortParameterJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortMenuItemWithSortParameterJoin = new EntityInsertionAdapter<SortMenuItemWithSortParameterJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `sort_menu_item_sort_parameter_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItemWithSortParameterJoin entity) {
        // bindString does not accept null, so every stored link needs a non-null parentId and
        // childId.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long; it is the value the read query sorts on.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSortMenuItemWithSortParameterJoin = new EntityDeletionOrUpdateAdapter<SortMenuItemWithSortParameterJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sort_menu_item_sort_parameter_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItemWithSortParameterJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSortMenuItemWithSortParameterJoin = new EntityDeletionOrUpdateAdapter<SortMenuItemWithSortParameterJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `sort_menu_item_sort_parameter_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItemWithSortParameterJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause, locating the row by the same key that positions
        // 1 and 2 write back.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteBySortMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sort_menu_item_sort_parameter_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySortParameter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sort_menu_item_sort_parameter_join WHERE childId = ?";
        return _query;
      }
    };
    // Unlike the insertion adapter above, this INSERT has no conflict clause, so a duplicate
    // raises the constraint error that triggers the fallback UPDATE below.
    this.__upsertionAdapterOfSortMenuItemWithSortParameterJoin = new EntityUpsertionAdapter<SortMenuItemWithSortParameterJoin>(new EntityInsertionAdapter<SortMenuItemWithSortParameterJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `sort_menu_item_sort_parameter_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItemWithSortParameterJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SortMenuItemWithSortParameterJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `sort_menu_item_sort_parameter_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItemWithSortParameterJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per value, in argument order; because all values share one transaction, an
  // exception on any value rolls back every insert in the call.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final SortMenuItemWithSortParameterJoin... values) {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSortMenuItemWithSortParameterJoin.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single link matching the entity's parentId and childId; when no row matches,
  // nothing changes and no error is raised.
  @Override
  public void delete(@NonNull final SortMenuItemWithSortParameterJoin sortMenuItemWithSortParameterJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSortMenuItemWithSortParameterJoin.handle(sortMenuItemWithSortParameterJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all given entities; entities whose key has no
  // row add 0.
  @Override
  public int update(
      @NonNull final SortMenuItemWithSortParameterJoin... sortMenuItemWithSortParameterJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSortMenuItemWithSortParameterJoin.handleMultiple(sortMenuItemWithSortParameterJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update, taking a list instead.
  @Override
  public int update(
      @NonNull final List<? extends SortMenuItemWithSortParameterJoin> sortMenuItemWithSortParameterJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSortMenuItemWithSortParameterJoin.handleMultiple(sortMenuItemWithSortParameterJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's multi-step insert, update and delete logic inside one transaction so its
  // steps commit or roll back together.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> possiblyDeleted,
      @NonNull final SortMenuItemWithSortParameterJoin... inserted) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(possiblyDeleted, inserted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every link of one sort menu item.
  @Override
  public void deleteBySortMenuItem(@NonNull final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySortMenuItem.acquire();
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
      __preparedStmtOfDeleteBySortMenuItem.release(_stmt);
    }
  }

  // Removes every link pointing at one sort parameter, whichever menu items own it.
  @Override
  public void deleteBySortParameter(@NonNull final String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySortParameter.acquire();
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
      __preparedStmtOfDeleteBySortParameter.release(_stmt);
    }
  }

  // Each entity is inserted, or updated in place if its key already exists, all within one
  // transaction.
  @Override
  public void insertOrUpdate(
      @NonNull final SortMenuItemWithSortParameterJoin... sortMenuItemWithSortParameterJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSortMenuItemWithSortParameterJoin.upsert(sortMenuItemWithSortParameterJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend query returning the sort parameters of one menu item, ordered by orderIndex ascending;
  // an unknown parentId yields an empty list.
  @Override
  public Object sortParameterForSortMenuItem(@NonNull final String parentId,
      final Continuation<? super List<SortParameter>> $completion) {
    // SELECT * returns the columns of both joined tables; the mapping below looks up only the
    // sort_parameter columns it needs, by name.
    final String _sql = "\n"
            + "        SELECT * FROM sort_parameter\n"
            + "        INNER JOIN sort_menu_item_sort_parameter_join\n"
            + "        ON sort_parameter.id = sort_menu_item_sort_parameter_join.childId\n"
            + "        WHERE sort_menu_item_sort_parameter_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SortParameter>>() {
      @Override
      @NonNull
      public List<SortParameter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is absent from the result, so a renamed column fails
          // before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // Sized from the row count so the list does not grow while rows are added.
          final List<SortParameter> _result = new ArrayList<SortParameter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SortParameter _item;
            final LocalizedString _tmpTitle;
            final boolean _tmp;
            // The title is null only when all five language columns are null; for example, a row
            // with only title_enValue set still gets a LocalizedString holding the English text
            // and four nulls.
            _tmp = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmp) {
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
            _item = new SortParameter();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValue;
            // value is nullable and is copied as null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            // The title built above is set last, after id and value.
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released whether mapping finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes all links whose parentId is in the set, in one statement.
  @Override
  public void deleteBySortMenuItems(@NonNull final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sort_menu_item_sort_parameter_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    // One placeholder per element: a set of 3 ids gives "IN (?,?,?)", bound below in the set's
    // iteration order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count changes with the set size, so it cannot
    // be a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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

  // Same as deleteBySortMenuItems but matching childId, removing every link to any of the given
  // sort parameters.
  @Override
  public void deleteBySortParameters(@NonNull final Set<String> removedIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sort_menu_item_sort_parameter_join WHERE childId IN (");
    final int _inputSize = removedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : removedIds) {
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

  // Runs a caller-supplied query and returns the integer in the first column of its first row, or
  // 0 when it returns no rows; unlike the other writes here, it opens no transaction of its own.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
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

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
