/*
 * Stores and reads the links between a product availability (parentId) and its product contingents
 * (childId), each with an orderIndex, in the product_availability_with_product_contingent_join
 * table, using Room. The constructor builds the insert, delete, update and upsert adapters and two
 * shared delete statements once, and every write method below reuses them. Each write begins its
 * own transaction on __db and marks it successful only after the statement returns, so an
 * exception leaves endTransaction to roll it back. The one read joins product_contingent to the
 * table for one parent and maps the rows on a coroutine, ordered by orderIndex.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailabilityWithProductContingentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductAvailabilityWithProductContingentDao_Impl extends ProductAvailabilityWithProductContingentDao {
  // Database that every adapter and statement is compiled against; it also owns the transactions
  // each write method opens and closes.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that would violate a table constraint is skipped instead of
  // failing the whole batch.
  private final EntityInsertionAdapter<ProductAvailabilityWithProductContingentJoin> __insertionAdapterOfProductAvailabilityWithProductContingentJoin;

  // Matches one row by parentId and childId; orderIndex plays no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<ProductAvailabilityWithProductContingentJoin> __deletionAdapterOfProductAvailabilityWithProductContingentJoin;

  // Finds the row by its parentId and childId and rewrites all three columns. Because the same key
  // is bound in the SET and the WHERE parts, only orderIndex actually changes.
  private final EntityDeletionOrUpdateAdapter<ProductAvailabilityWithProductContingentJoin> __updateAdapterOfProductAvailabilityWithProductContingentJoin;

  // Shared statements are compiled once and reused: acquire hands out the cached statement, and
  // release returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductAvailability;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductContingent;

  // Pairs a plain INSERT with a plain UPDATE: upsert tries the insert first and falls back to the
  // update when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<ProductAvailabilityWithProductContingentJoin> __upsertionAdapterOfProductAvailabilityWithProductContingentJoin;

  public ProductAvailabilityWithProductContingentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductAvailabilityWithProductContingentJoin = new EntityInsertionAdapter<ProductAvailabilityWithProductContingentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_availability_with_product_contingent_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailabilityWithProductContingentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductAvailabilityWithProductContingentJoin = new EntityDeletionOrUpdateAdapter<ProductAvailabilityWithProductContingentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_availability_with_product_contingent_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailabilityWithProductContingentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductAvailabilityWithProductContingentJoin = new EntityDeletionOrUpdateAdapter<ProductAvailabilityWithProductContingentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_availability_with_product_contingent_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailabilityWithProductContingentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause, so an entity only updates the row
        // that already has its own parentId and childId.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByProductAvailability = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_availability_with_product_contingent_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductContingent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_availability_with_product_contingent_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfProductAvailabilityWithProductContingentJoin = new EntityUpsertionAdapter<ProductAvailabilityWithProductContingentJoin>(new EntityInsertionAdapter<ProductAvailabilityWithProductContingentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR IGNORE here, because the upsertion adapter needs the conflict to raise an
        // exception to know it must run the update instead.
        return "INSERT INTO `product_availability_with_product_contingent_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailabilityWithProductContingentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductAvailabilityWithProductContingentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_availability_with_product_contingent_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailabilityWithProductContingentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final ProductAvailabilityWithProductContingentJoin... args) {
    // Refuses to run this blocking call on a thread that is inside a coroutine-held Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; SQLite reports -1 for a row skipped by
      // OR IGNORE.
      final List<Long> _result = __insertionAdapterOfProductAvailabilityWithProductContingentJoin.insertAndReturnIdsList(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without setTransactionSuccessful having run, endTransaction rolls back every row inserted
      // in this batch.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(
      @NonNull final ProductAvailabilityWithProductContingentJoin user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row with this parentId and childId; the affected count is dropped.
      __deletionAdapterOfProductAvailabilityWithProductContingentJoin.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ProductAvailabilityWithProductContingentJoin... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per argument and returns the summed count. For
      // example, three joins of which only two exist return 2, and an empty array returns 0.
      final int _result = __updateAdapterOfProductAvailabilityWithProductContingentJoin.handleMultiple(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends ProductAvailabilityWithProductContingentJoin> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, iterating the list; the whole batch commits or rolls back
      // together.
      final int _result = __updateAdapterOfProductAvailabilityWithProductContingentJoin.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> allIds,
      @NonNull final ProductAvailabilityWithProductContingentJoin... objects) {
    // The superclass logic runs inside this transaction, so any DAO writes it makes nest inside
    // it. With Android's nested transactions, one inner write that does not succeed makes this
    // outer one roll back as a whole.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(allIds, objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProductAvailability(@NonNull final String productAvailabilityId) {
    __db.assertNotSuspendingTransaction();
    // Bound before the try, then executed in its own transaction; the finally at the end hands the
    // statement back to the shared pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductAvailability.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, productAvailabilityId);
    try {
      __db.beginTransaction();
      try {
        // Removes every join row of the given parent; the number of rows removed is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProductAvailability.release(_stmt);
    }
  }

  @Override
  public void deleteByProductContingent(@NonNull final String productContingentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductContingent.acquire();
    int _argIndex = 1;
    // Same shape as deleteByProductAvailability but keyed on childId, removing every link to the
    // given contingent.
    _stmt.bindString(_argIndex, productContingentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProductContingent.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ProductAvailabilityWithProductContingentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted or, on conflict, updated in turn, all inside this one transaction.
      __upsertionAdapterOfProductAvailabilityWithProductContingentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object productContingentForProductAvailability(@NonNull final String parentId,
      @NonNull final Continuation<? super List<ProductContingent>> $completion) {
    // SELECT * returns the columns of both tables. The mapping below reads only the
    // product_contingent columns, looked up by name.
    final String _sql = "\n"
            + "        SELECT * FROM product_contingent\n"
            + "        INNER JOIN product_availability_with_product_contingent_join\n"
            + "        ON product_contingent.id = product_availability_with_product_contingent_join.childId\n"
            + "        WHERE product_availability_with_product_contingent_join.parentId = ?\n"
            + "        ORDER BY product_availability_with_product_contingent_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with room for one argument; it is handed back in the finally inside
    // call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for the read. The Callable runs off the caller's thread
    // and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductContingent>>() {
      @Override
      @NonNull
      public List<ProductContingent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the joined result lacks one of the columns the
          // mapping needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMinimumContingent = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumContingent");
          final int _cursorIndexOfMaximumContingent = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumContingent");
          final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
          // Sized to the row count so the list does not grow while it is filled.
          final List<ProductContingent> _result = new ArrayList<ProductContingent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductContingent _item;
            _item = new ProductContingent();
            // id is read without a null check; the remaining columns are nullable and checked
            // first.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            // NULL is tested before getDouble so a missing contingent value stays null instead of
            // turning into a number.
            if (_cursor.isNull(_cursorIndexOfMinimumContingent)) {
              _item.setMinimumContingent(null);
            } else {
              _item.setMinimumContingent(_cursor.getDouble(_cursorIndexOfMinimumContingent));
            }
            if (_cursor.isNull(_cursorIndexOfMaximumContingent)) {
              _item.setMaximumContingent(null);
            } else {
              _item.setMaximumContingent(_cursor.getDouble(_cursorIndexOfMaximumContingent));
            }
            _item.setTimeSlot(_cursor.isNull(_cursorIndexOfTimeSlot) ? null : _cursor.getString(_cursorIndexOfTimeSlot));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally means both happen
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProductAvailabilities(@NonNull final Set<String> deletedProductAvailabilityIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one ? per id, so the SQL text depends on the set's size. For example,
    // three ids give "parentId IN (?,?,?)", and an empty set gives an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_availability_with_product_contingent_join WHERE parentId IN (");
    final int _inputSize = deletedProductAvailabilityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the placeholder count changes the statement text and a
    // shared statement cannot be used.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order starting at 1; the order does not matter for IN.
    for (String _item : deletedProductAvailabilityIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // All matching rows are removed in a single transaction, so the delete is all or nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProductContingents(@NonNull final Set<String> deletedProductContingentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same as deleteByProductAvailabilities but matches childId, so each id removes every link
    // that points to that contingent.
    _stringBuilder.append("DELETE FROM product_availability_with_product_contingent_join WHERE childId IN (");
    final int _inputSize = deletedProductContingentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedProductContingentIds) {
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

  // The entity needs no type converters, so Room is given an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
