/*
 * Stores and reads rows of the ski_resort_grid_product_category_join table through Room. Each row
 * links a parentId to a childId and carries an orderIndex. The constructor builds one statement
 * adapter per kind of write: insert-or-ignore, delete by key, update-or-abort, and an
 * insert/update pair for upsert. Each write method wraps its adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a batch commits or rolls back as one unit.
 * dynamicContentForSkiResortGrid reads in the other direction: it joins product_category to the
 * join table and turns each row into a ProductCategory on a coroutine.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithDynamicContentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiResortGridWithDynamicContentJoinDao_Impl extends SkiResortGridWithDynamicContentJoinDao {
  // Database that every adapter and query below runs against. It also owns the transactions that
  // each write opens and closes.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that collides with an existing key is skipped instead of
  // replacing the row or throwing.
  private final EntityInsertionAdapter<SkiResortGridWithDynamicContentJoin> __insertionAdapterOfSkiResortGridWithDynamicContentJoin;

  // Matches rows by the parentId/childId pair. The same pair is the WHERE key in both update
  // statements below.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithDynamicContentJoin> __deletionAdapterOfSkiResortGridWithDynamicContentJoin;

  // Uses UPDATE OR ABORT, so a constraint collision throws. Because update runs inside a
  // transaction, that exception skips setTransactionSuccessful and rolls back the rows already
  // updated in the same batch.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithDynamicContentJoin> __updateAdapterOfSkiResortGridWithDynamicContentJoin;

  // Pairs a plain INSERT with a plain UPDATE. The upsertion adapter tries the insert first and
  // switches to the update for an entity whose insert fails on a unique-constraint conflict.
  private final EntityUpsertionAdapter<SkiResortGridWithDynamicContentJoin> __upsertionAdapterOfSkiResortGridWithDynamicContentJoin;

  public SkiResortGridWithDynamicContentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiResortGridWithDynamicContentJoin = new EntityInsertionAdapter<SkiResortGridWithDynamicContentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders are bound by position: 1 is parentId, 2 is childId and 3 is orderIndex. The
        // bind calls below must follow this column order.
        return "INSERT OR IGNORE INTO `ski_resort_grid_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSkiResortGridWithDynamicContentJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithDynamicContentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ski_resort_grid_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSkiResortGridWithDynamicContentJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithDynamicContentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 4 and 5 repeat the key for the WHERE clause. SET writes the same parentId and
        // childId back, so in practice only orderIndex changes.
        return "UPDATE OR ABORT `ski_resort_grid_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Binds the key a second time so the WHERE clause finds the very row whose values are
        // being written.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfSkiResortGridWithDynamicContentJoin = new EntityUpsertionAdapter<SkiResortGridWithDynamicContentJoin>(new EntityInsertionAdapter<SkiResortGridWithDynamicContentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no conflict clause, unlike the insert adapter above. A duplicate key therefore
        // raises the conflict that makes the upsertion adapter fall back to the update below.
        return "INSERT INTO `ski_resort_grid_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SkiResortGridWithDynamicContentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with no OR ABORT clause. It is only reached for entities whose insert
        // conflicted.
        return "UPDATE `ski_resort_grid_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(
      @NonNull final SkiResortGridWithDynamicContentJoin... joins) {
    // Guards against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per element of joins, in argument order.
      final List<Long> _result = __insertionAdapterOfSkiResortGridWithDynamicContentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally, so any exception thrown before setTransactionSuccessful ends the
      // transaction with a rollback instead of a commit.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final SkiResortGridWithDynamicContentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching parentId/childId row deletes nothing and raises no error.
      __deletionAdapterOfSkiResortGridWithDynamicContentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final SkiResortGridWithDynamicContentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero and gains the number of rows the adapter reports as changed. For example,
    // passing three joins of which two exist returns 2.
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfSkiResortGridWithDynamicContentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends SkiResortGridWithDynamicContentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // Same counting as the varargs overload; only the container type of the input differs.
      _result += __updateAdapterOfSkiResortGridWithDynamicContentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> outdatedSkiResortGridIds,
      final SkiResortGridWithDynamicContentJoin... joins) {
    // Unlike the other writes, this method does not call assertNotSuspendingTransaction before
    // opening the transaction.
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction. Anything it throws skips
      // setTransactionSuccessful, so none of its changes are committed.
      super.insertOrUpdateOrDelete(outdatedSkiResortGridIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final SkiResortGridWithDynamicContentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted, or updated in place when its key already exists. All elements
      // share the one surrounding transaction.
      __upsertionAdapterOfSkiResortGridWithDynamicContentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object dynamicContentForSkiResortGrid(@NonNull final String parentId,
      @NonNull final Continuation<? super List<ProductCategory>> $completion) {
    // SELECT * returns the columns of both tables. The mapping below reads only product_category's
    // columns by name. ORDER BY orderIndex returns one parent's categories in their stored order.
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN ski_resort_grid_product_category_join\n"
            + "        ON product_category.id = ski_resort_grid_product_category_join.childId\n"
            + "        WHERE ski_resort_grid_product_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Reserves one argument slot, for parentId. The statement is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false for inTransaction means the read runs without a wrapping transaction. The
    // Callable's list is handed to $completion when it finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      @NonNull
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once before the loop. A column missing from the result makes
          // getColumnIndexOrThrow throw instead of reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Pre-sizes the list to the cursor's row count, so adding rows never grows the list.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // title is null only when all five language columns are NULL. If any one is set, a
            // LocalizedString is built with the missing languages as null. For example, only
            // title_enValue = "Skis" gives LocalizedString(null, "Skis", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue)
                && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue)
                && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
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
              // Argument order de, en, fr, it, ru must match the LocalizedString constructor.
              // Swapping two arguments would silently swap those languages.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            // Applies the same all-null rule as title, using the five seoSlug columns.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue)
                && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue)
                && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final ProductCategory _item;
            _item = new ProductCategory();
            final String _tmpId;
            // id is read without a null check, unlike the other product_category columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTicketType;
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _tmpTicketType = null;
            } else {
              _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
            }
            _item.setTicketType(_tmpTicketType);
            // mainCategory is stored as an integer and mapped in three ways. NULL becomes null, 0
            // becomes false, and any other value, such as 1 or -1, becomes true.
            final Boolean _tmpMainCategory;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            if (_tmp == null) {
              _tmpMainCategory = null;
            } else {
              _tmpMainCategory = _tmp != 0;
            }
            _item.setMainCategory(_tmpMainCategory);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            // title and seoSlug were built before the item existed and are attached last.
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the statement is released back to Room's pool. This runs
          // whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteBySkiResortGrids(@NonNull final Set<String> skiResortGridIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time because its length depends on the input. For example,
    // three ids produce "IN (?,?,?)".
    _stringBuilder.append("DELETE FROM ski_resort_grid_product_category_join WHERE parentId IN (");
    final int _inputSize = skiResortGridIds.size();
    // Appends one placeholder per id in the set, matching the count of bind calls in the loop
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled outside the transaction. Only its execution sits inside the
    // transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order. Order does not affect an IN match, so any set
    // ordering gives the same deletion.
    for (String _item : skiResortGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every join row whose parentId is one of the given ids, whatever its childId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction opened here, unlike the other writes in this class.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      // Returns the first column of the first row as an int, or 0 when the query returns no rows.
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

  // Reports no type converters for this DAO; every column maps through plain cursor getters or
  // embedded fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
