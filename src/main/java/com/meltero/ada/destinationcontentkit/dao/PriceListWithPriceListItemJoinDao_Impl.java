/*
 * Stores and reads the rows of price_list_price_list_item_join, each linking a parent id to a
 * child id with an orderIndex. The constructor builds the insert, delete, update and upsert
 * adapters and the two shared delete statements, and the methods reuse them. Each insert, update,
 * upsert and delete method except deleteOutdatedChildJoins runs inside a transaction that is ended
 * in a finally block, so an exception rolls back the whole call. The one read,
 * priceListItemsByPriceList, joins price_list_item to the link table as a suspending query and
 * maps each row to a PriceListItem ordered by orderIndex.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListWithPriceListItemJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceListWithPriceListItemJoinDao_Impl extends PriceListWithPriceListItemJoinDao {
  private final RoomDatabase __db;

  // Backs insert(); it writes all three columns and skips rows that fail a table constraint
  // instead of throwing.
  private final EntityInsertionAdapter<PriceListWithPriceListItemJoin> __insertionAdapterOfPriceListWithPriceListItemJoin;

  // Backs delete(); it matches a row by its parentId and childId pair only, so orderIndex on the
  // passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<PriceListWithPriceListItemJoin> __deletionAdapterOfPriceListWithPriceListItemJoin;

  private final EntityDeletionOrUpdateAdapter<PriceListWithPriceListItemJoin> __updateAdapterOfPriceListWithPriceListItemJoin;

  // Compiled once and reused by deleteByPriceList through acquire and release, so repeated calls
  // do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPriceList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPriceListItem;

  private final EntityUpsertionAdapter<PriceListWithPriceListItemJoin> __upsertionAdapterOfPriceListWithPriceListItemJoin;

  public PriceListWithPriceListItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceListWithPriceListItemJoin = new EntityInsertionAdapter<PriceListWithPriceListItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Under OR IGNORE, a row that breaks a constraint is not written and its entry in the list
        // returned by insert() is -1 rather than a row id.
        return "INSERT OR IGNORE INTO `price_list_price_list_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListWithPriceListItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfPriceListWithPriceListItemJoin = new EntityDeletionOrUpdateAdapter<PriceListWithPriceListItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `price_list_price_list_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListWithPriceListItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfPriceListWithPriceListItemJoin = new EntityDeletionOrUpdateAdapter<PriceListWithPriceListItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 4 and 5 repeat the pair in the WHERE clause, so the row found by its current
        // pair is rewritten with the same pair and the entity's orderIndex. OR ABORT makes a
        // constraint conflict throw, and the caller's transaction then rolls back.
        return "UPDATE OR ABORT `price_list_price_list_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListWithPriceListItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByPriceList = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM price_list_price_list_item_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPriceListItem = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM price_list_price_list_item_join WHERE childId = ?";
        return _query;
      }
    };
    // Upsert pairs a plain INSERT, which has no conflict clause and so throws on a clash, with an
    // UPDATE. The adapter catches a unique-constraint failure and runs the UPDATE for that entity
    // instead. For example, if the pair (p1, c1) is already stored under a unique key with
    // orderIndex 0, upserting (p1, c1, 3) makes the insert fail and the update set orderIndex to
    // 3.
    this.__upsertionAdapterOfPriceListWithPriceListItemJoin = new EntityUpsertionAdapter<PriceListWithPriceListItemJoin>(new EntityInsertionAdapter<PriceListWithPriceListItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `price_list_price_list_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListWithPriceListItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<PriceListWithPriceListItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `price_list_price_list_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListWithPriceListItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final PriceListWithPriceListItemJoin... entities) {
    // Throws if a suspending Room transaction is active, because this blocking call must not run
    // inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the entities passed in, with -1 where OR IGNORE
      // skipped a row.
      final List<Long> _result = __insertionAdapterOfPriceListWithPriceListItemJoin.insertAndReturnIdsList(entities);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final PriceListWithPriceListItemJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A pair with no matching row deletes nothing and raises no error.
      __deletionAdapterOfPriceListWithPriceListItemJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final PriceListWithPriceListItemJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed, so three joins where one has no
      // stored pair return 2.
      final int _total = __updateAdapterOfPriceListWithPriceListItemJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends PriceListWithPriceListItemJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, taking a list; an empty list returns 0.
      final int _total = __updateAdapterOfPriceListWithPriceListItemJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final PriceListWithPriceListItemJoin... joins) {
    // Wraps the inherited implementation in one transaction, so every write it makes commits
    // together or, on an exception, none does.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPriceList(@NonNull final String priceList) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free; the outer finally must
    // release it or later calls fall back to compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPriceList.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts, so a failure here skips both the transaction
    // and the release in the finally below.
    _stmt.bindString(_argIndex, priceList);
    try {
      __db.beginTransaction();
      try {
        // Removes every link row whose parentId matches, whatever childId or orderIndex it has.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPriceList.release(_stmt);
    }
  }

  @Override
  public void deleteByPriceListItem(@NonNull final String priceListItem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPriceListItem.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, priceListItem);
    try {
      __db.beginTransaction();
      try {
        // Removes every link row whose childId matches, so the item drops out of all price lists
        // that reference it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPriceListItem.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final PriceListWithPriceListItemJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its insert hits a unique-constraint conflict; all
      // of them share one transaction.
      __upsertionAdapterOfPriceListWithPriceListItemJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public Object priceListItemsByPriceList(@NonNull final String priceList,
      @NonNull final Continuation<? super List<PriceListItem>> $completion) {
    // Only items linked to the given parent come back, sorted by orderIndex; stored indexes 2, 0,
    // 1 are returned in the order 0, 1, 2.
    final String _sql = "\n"
            + "        SELECT * FROM price_list_item\n"
            + "        INNER JOIN price_list_price_list_item_join\n"
            + "        ON price_list_item.id = price_list_price_list_item_join.childId\n"
            + "        WHERE price_list_price_list_item_join.parentId = ?\n"
            + "        ORDER BY price_list_price_list_item_join.orderIndex ASC\n"
            + "    ";
    // The query object comes from a shared pool and is released in the finally block of the
    // callable once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, priceList);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction; Room runs the callable off the
    // caller's thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceListItem>>() {
      @Override
      @NonNull
      public List<PriceListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          // Sized to the row count so the list does not grow while rows are added.
          final List<PriceListItem> _result = new ArrayList<PriceListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PriceListItem _item;
            final LocalizedString _tmpTitle;
            // A title is built only when at least one of the five language columns holds a value;
            // if all five are null the title is null. With only title_enValue set to "Menu", the
            // result is LocalizedString(null, "Menu", null, null, null).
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
            final LocalizedString _tmpDescription;
            // Same rule as the title: all five description columns null gives a null description,
            // otherwise missing languages stay null inside it.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpDescription = null;
            }
            _item = new PriceListItem();
            final String _tmpId;
            // The id is read without a null check, unlike every other field here.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Double _tmpPrice;
            // The null check keeps a missing price as null; Cursor.getDouble alone would give 0.0
            // for a null column.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            _item.setTitle(_tmpTitle);
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByPriceLists(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per element, so a set of three ids builds WHERE parentId IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM price_list_price_list_item_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the placeholder count changes with the set size, so the
    // shared-statement reuse above does not apply.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, starting at position 1; the order does not
    // change which rows IN matches.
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
  public void deleteByPriceListItems(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as deleteByPriceLists, matching childId instead of parentId.
    _stringBuilder.append("DELETE FROM price_list_price_list_item_join WHERE childId IN (");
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

  // Runs whatever query the caller passes and returns the first column of its first row as an int,
  // or 0 when the query returns no rows; any other columns or rows are ignored.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // This call opens no transaction of its own, unlike the delete methods above.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The empty list states that none of these queries use a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
