/*
 * Stores and reads links between filter menu items and value ranges in the
 * filter_menu_item_value_range_join table, where parentId holds the menu item id, childId the
 * value range id and orderIndex the position. The constructor builds one statement adapter per
 * write kind over the shared RoomDatabase, and each write method wraps its adapter or statement in
 * a transaction. valueRangesByFilterMenuItem joins value_range to the link table and rebuilds
 * ValueRange objects in orderIndex order. The delete-by-set methods compile a fresh statement
 * sized to the input on every call. Rows are matched on the pair of parentId and childId in the
 * delete, update and upsert statements.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangeJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ValueRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterMenuItemWithValueRangeJoinDao_Impl extends FilterMenuItemWithValueRangeJoinDao {
  // Shared database handle that every method uses to open transactions, compile statements and run
  // queries.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: a row that breaks a table constraint is skipped, not raised as an
  // error.
  private final EntityInsertionAdapter<FilterMenuItemWithValueRangeJoin> __insertionAdapterOfFilterMenuItemWithValueRangeJoin;

  private final EntityDeletionOrUpdateAdapter<FilterMenuItemWithValueRangeJoin> __deletionAdapterOfFilterMenuItemWithValueRangeJoin;

  private final EntityDeletionOrUpdateAdapter<FilterMenuItemWithValueRangeJoin> __updateAdapterOfFilterMenuItemWithValueRangeJoin;

  // Reused compiled statement, so every call must acquire it and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterMenuItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByValueRange;

  // Upsert adapter pairing a plain INSERT with an UPDATE on the same key pair, used by
  // insertOrUpdate.
  private final EntityUpsertionAdapter<FilterMenuItemWithValueRangeJoin> __upsertionAdapterOfFilterMenuItemWithValueRangeJoin;

  public FilterMenuItemWithValueRangeJoinDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfFilterMenuItemWithValueRangeJoin = new EntityInsertionAdapter<FilterMenuItemWithValueRangeJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders are bound in column order by bind below: parentId, childId, then
        // orderIndex.
        return "INSERT OR IGNORE INTO `filter_menu_item_value_range_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithValueRangeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfFilterMenuItemWithValueRangeJoin = new EntityDeletionOrUpdateAdapter<FilterMenuItemWithValueRangeJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two id columns locate the row, so orderIndex on the passed entity has no effect
        // on which row is deleted.
        return "DELETE FROM `filter_menu_item_value_range_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithValueRangeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfFilterMenuItemWithValueRangeJoin = new EntityDeletionOrUpdateAdapter<FilterMenuItemWithValueRangeJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 4 and 5 hold the current ids, so the row is found by its own key and rewritten
        // with the same ids; in effect only orderIndex changes. OR ABORT makes a constraint error
        // abort the statement.
        return "UPDATE OR ABORT `filter_menu_item_value_range_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithValueRangeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByFilterMenuItem = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_menu_item_value_range_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByValueRange = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_menu_item_value_range_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfFilterMenuItemWithValueRangeJoin = new EntityUpsertionAdapter<FilterMenuItemWithValueRangeJoin>(new EntityInsertionAdapter<FilterMenuItemWithValueRangeJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises a constraint error, which the
        // upsertion adapter uses as its cue to run the update below.
        return "INSERT INTO `filter_menu_item_value_range_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithValueRangeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<FilterMenuItemWithValueRangeJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `filter_menu_item_value_range_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItemWithValueRangeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final FilterMenuItemWithValueRangeJoin... entity) {
    // Fails fast if the current thread is inside a coroutine-based transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; a row skipped by OR IGNORE comes back as
      // -1 instead of a new id.
      final List<Long> _result = __insertionAdapterOfFilterMenuItemWithValueRangeJoin.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If an exception skipped setTransactionSuccessful, ending the transaction rolls back every
      // insert in the batch.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FilterMenuItemWithValueRangeJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the entity's parentId and childId; no match is not an
      // error.
      __deletionAdapterOfFilterMenuItemWithValueRangeJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FilterMenuItemWithValueRangeJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed across all entities, so 0 means none of their key
      // pairs were found.
      final int _result = __updateAdapterOfFilterMenuItemWithValueRangeJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends FilterMenuItemWithValueRangeJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs update but takes a list; both share the one update adapter.
      final int _result = __updateAdapterOfFilterMenuItemWithValueRangeJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent implementation inside a single transaction.
   */
  @Override
  public void insertOrUpdateOrDelete(final List<String> toDelete,
      final FilterMenuItemWithValueRangeJoin... entity) {
    // Anything the parent method writes commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(toDelete, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByFilterMenuItem(final String filterMenuItemsId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring before binding gives this call exclusive use of the shared compiled statement
    // until release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterMenuItem.acquire();
    int _argIndex = 1;
    // Removes every link for this menu item, whatever the value range, in one statement.
    _stmt.bindString(_argIndex, filterMenuItemsId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is handed back even when the delete
      // throws.
      __preparedStmtOfDeleteByFilterMenuItem.release(_stmt);
    }
  }

  @Override
  public void deleteByValueRange(final String valueRangeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByValueRange.acquire();
    int _argIndex = 1;
    // Removes every link that points at this value range, from whatever menu item.
    _stmt.bindString(_argIndex, valueRangeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByValueRange.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final FilterMenuItemWithValueRangeJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, and on a key conflict the existing row is updated in place; the
      // whole batch shares one transaction.
      __upsertionAdapterOfFilterMenuItemWithValueRangeJoin.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object valueRangesByFilterMenuItem(final String filterMenuItemsId,
      final Continuation<? super List<ValueRange>> $completion) {
    // SELECT * returns both tables' columns; the cursor reads below only pick the value_range
    // columns by name.
    final String _sql = "\n"
            + "        SELECT * FROM value_range\n"
            + "        INNER JOIN filter_menu_item_value_range_join\n"
            + "        ON value_range.id = filter_menu_item_value_range_join.childId\n"
            + "        WHERE filter_menu_item_value_range_join.parentId = ?\n"
            + "        ORDER BY filter_menu_item_value_range_join.orderIndex ASC\n"
            + "    ";
    // The 1 is the number of bind arguments the query holds; the acquired statement is released in
    // the finally of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, filterMenuItemsId);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the result is returned through the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ValueRange>>() {
      @Override
      @NonNull
      public List<ValueRange> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once, before the loop; a missing column throws here
          // instead of on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
          final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // The cursor's row count sizes the list up front, which matches the number of ValueRange
          // objects added below.
          final List<ValueRange> _result = new ArrayList<ValueRange>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null; if any one is set, a
            // LocalizedString is built.
            final boolean _tmp = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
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
              // Missing languages stay null, so a row with only title_enValue set becomes
              // LocalizedString(null, "text", null, null, null).
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final ValueRange _item;
            _item = new ValueRange();
            final String _tmpId;
            // The id is read without a null check, unlike fromValue and toValue, which are mapped
            // to null when the column is null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFromValue;
            if (_cursor.isNull(_cursorIndexOfFromValue)) {
              _tmpFromValue = null;
            } else {
              _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
            }
            _item.setFromValue(_tmpFromValue);
            final String _tmpToValue;
            if (_cursor.isNull(_cursorIndexOfToValue)) {
              _tmpToValue = null;
            } else {
              _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
            }
            _item.setToValue(_tmpToValue);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          // Rows come back ordered by orderIndex, so a menu item linked with orderIndex 2, 0 and 1
          // gets its ranges in the order 0, 1, 2.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run whether mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByFilterMenuItems(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list at run time because its length follows the set size; a fresh statement is
    // compiled on each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_menu_item_value_range_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Appends one placeholder per element, so a set of three ids gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Iteration order of the set decides bind positions; it does not matter, since every id only
    // has to match somewhere in the list.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // With an empty set no placeholders are appended and no arguments bound.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByValueRanges(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same as deleteByFilterMenuItems but matches childId, removing links to any of the given
    // value ranges.
    _stringBuilder.append("DELETE FROM filter_menu_item_value_range_join WHERE childId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at 1 and advances once per id, matching the placeholder count appended above.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All matching links go in one statement inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller built; the result is read only from the first column of the
    // first row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // An empty result gives 0, so a query returning one row with value 5 yields 5, and no rows
      // yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading the column throws.
      _cursor.close();
    }
  }

  // Returns an empty list, so no type converters have to be supplied for this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
