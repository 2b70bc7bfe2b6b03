/*
 * Gives Room-backed access to the `product_product_availability_join` table, whose rows link a
 * `parentId` to a `childId` with an `orderIndex`. The constructor builds reusable insert, delete,
 * update and upsert adapters and two shared delete statements once, and the write methods then run
 * them against `__db`, each inside its own transaction that commits only when
 * `setTransactionSuccessful` is reached. Reads go the other way: `productAvailabilitiesForProduct`
 * joins the table to `product_availability` through `childId` and maps each row to a
 * `ProductAvailability` using the two converter fields. `insertOrUpdateOrDelete` hands its work to
 * the parent class but wraps it in one transaction here.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductAvailabilityJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so a new warning of either
 * kind added below will not surface either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithProductAvailabilityJoinDao_Impl extends ProductWithProductAvailabilityJoinDao {
  // Every method here reads from or writes to this database, and all transactions are opened and
  // closed on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so inserting a pair whose key already exists leaves the stored row and
  // its orderIndex untouched, and the reported id for that entity is -1.
  private final EntityInsertionAdapter<ProductWithProductAvailabilityJoin> __insertionAdapterOfProductWithProductAvailabilityJoin;

  // Rows are matched on the pair `parentId` and `childId`; `orderIndex` plays no part in finding a
  // row to delete.
  private final EntityDeletionOrUpdateAdapter<ProductWithProductAvailabilityJoin> __deletionAdapterOfProductWithProductAvailabilityJoin;

  // UPDATE OR ABORT makes a constraint conflict fail the statement, and the surrounding
  // transaction then rolls back because `setTransactionSuccessful` is never reached.
  private final EntityDeletionOrUpdateAdapter<ProductWithProductAvailabilityJoin> __updateAdapterOfProductWithProductAvailabilityJoin;

  // Shared statements are compiled once and lent out by `acquire`; each user must hand it back
  // with `release`.
  private final SharedSQLiteStatement __deleteByProductStatement;

  private final SharedSQLiteStatement __deleteByProductAvailabilityStatement;

  private final EntityUpsertionAdapter<ProductWithProductAvailabilityJoin> __upsertionAdapterOfProductWithProductAvailabilityJoin;

  // Both converters are used only when reading rows in `productAvailabilitiesForProduct`; no write
  // path here converts values.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  public ProductWithProductAvailabilityJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithProductAvailabilityJoin = new EntityInsertionAdapter<ProductWithProductAvailabilityJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_product_availability_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductAvailabilityJoin entity) {
        // Bind indexes 1 to 3 follow the column order in the INSERT text, so reordering columns
        // there means reordering these calls. `bindString` rejects a null value, so both ids must
        // be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithProductAvailabilityJoin = new EntityDeletionOrUpdateAdapter<ProductWithProductAvailabilityJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_product_availability_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductAvailabilityJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithProductAvailabilityJoin = new EntityDeletionOrUpdateAdapter<ProductWithProductAvailabilityJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_product_availability_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductAvailabilityJoin entity) {
        // Indexes 1 to 3 fill the SET values and 4 to 5 the WHERE key, both taken from the same
        // entity. The key columns are therefore rewritten to their own values, and only
        // `orderIndex` can actually change; for example, (P1, A2, 5) sets row P1/A2 to index 5.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__deleteByProductStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_product_availability_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__deleteByProductAvailabilityStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_product_availability_join WHERE childId = ?";
        return _query;
      }
    };
    // The upsert pair is a plain INSERT followed by an UPDATE: the insert is tried first, and if
    // it hits a unique-key conflict the row is updated instead, so an existing pair gets its new
    // `orderIndex`.
    this.__upsertionAdapterOfProductWithProductAvailabilityJoin = new EntityUpsertionAdapter<>(
        new EntityInsertionAdapter<ProductWithProductAvailabilityJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_product_availability_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductAvailabilityJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithProductAvailabilityJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_product_availability_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductAvailabilityJoin entity) {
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
      @NonNull final ProductWithProductAvailabilityJoin... entities) {
    // Throws if this thread is inside a suspending Room transaction, because this method blocks
    // the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as `entities`, one per element, including -1 for pairs
      // skipped by OR IGNORE.
      final List<Long> _result = __insertionAdapterOfProductWithProductAvailabilityJoin.insertAndReturnIdsList(entities);
      // Marking success before `endTransaction` commits; an exception thrown earlier skips this
      // line, and `endTransaction` then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ProductWithProductAvailabilityJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row whose `parentId` and `childId` match; a missing row is not an
      // error.
      __deletionAdapterOfProductWithProductAvailabilityJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final ProductWithProductAvailabilityJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed row counts. For example, if three entities are passed and only two
      // pairs exist, the result is 2.
      final int _total = __updateAdapterOfProductWithProductAvailabilityJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends ProductWithProductAvailabilityJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves like the varargs overload, walking the list in order and summing affected rows.
      final int _total = __updateAdapterOfProductWithProductAvailabilityJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ProductWithProductAvailabilityJoin... joins) {
    __db.beginTransaction();
    try {
      // The parent implementation may run several statements; the transaction here makes them
      // commit together or not at all.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally so it returns to the shared pool even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __deleteByProductStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        // Removes every join row for this parent, in any number, including none.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteByProductStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByProductAvailability(final String childId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute, release pattern as `deleteByProduct`, keyed on `childId` instead.
    final SupportSQLiteStatement _stmt = __deleteByProductAvailabilityStatement.acquire();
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
      __deleteByProductAvailabilityStatement.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ProductWithProductAvailabilityJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through the insert-then-update path, so the call is safe to repeat with
      // the same pairs.
      __upsertionAdapterOfProductWithProductAvailabilityJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object productAvailabilitiesForProduct(final String productId,
      final Continuation<? super List<ProductAvailability>> $completion) {
    // `SELECT *` over the join returns the columns of both tables; the mapping below picks columns
    // by name. Sorting by `orderIndex` ascending gives the availabilities in their stored order
    // for this parent.
    final String _sql = "\n"
            + "        SELECT * FROM product_availability\n"
            + "        INNER JOIN product_product_availability_join\n"
            + "        ON product_availability.id = product_product_availability_join.childId\n"
            + "        WHERE product_product_availability_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query is borrowed from a pool with room for one argument and is given back in the
    // finally block inside `call`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // The signal lets cancelling the coroutine stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs the read without a transaction. The result is handed to `$completion` rather
    // than returned directly, so callers suspend until the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductAvailability>>() {
      @Override
      @NonNull
      public List<ProductAvailability> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent from the result, so a renamed column
          // fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          final int _cursorIndexOfAvailableDates = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDates");
          // The list is presized to the row count, so an empty result gives an empty list, not
          // null.
          final List<ProductAvailability> _result = new ArrayList<ProductAvailability>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductAvailability _item;
            _item = new ProductAvailability();
            final String _tmpId;
            // `id` is read without a null check, unlike the other columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpValidFromDate;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmpValidFromDate = null;
            } else {
              _tmpValidFromDate = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            // Whenever the converter returns null for this value, the whole read fails with
            // `IllegalStateException` rather than returning a partial list.
            final ZonedDateTime _tmp = __stringToZonedDateTimeConverter.toZonedDateTime(_tmpValidFromDate);
            if (_tmp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _item.setValidFromDate(_tmp);
            }
            final String _tmpValidToDate;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmpValidToDate = null;
            } else {
              _tmpValidToDate = _cursor.getString(_cursorIndexOfValidToDate);
            }
            // Same rule as `validFromDate`: a null converted `validToDate` aborts the read.
            final ZonedDateTime _tmp_1 = __stringToZonedDateTimeConverter.toZonedDateTime(_tmpValidToDate);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _item.setValidToDate(_tmp_1);
            }
            final String _tmpExceptions;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmpExceptions = null;
            } else {
              _tmpExceptions = _cursor.getString(_cursorIndexOfExceptions);
            }
            // A NULL column reaches `restoreList` as null, and whatever it returns is stored
            // without a further check.
            _item.setExceptions(__stringListToStringConverter.restoreList(_tmpExceptions));
            final String _tmpAvailableDates;
            if (_cursor.isNull(_cursorIndexOfAvailableDates)) {
              _tmpAvailableDates = null;
            } else {
              _tmpAvailableDates = _cursor.getString(_cursorIndexOfAvailableDates);
            }
            _item.setAvailableDates(__stringListToStringConverter.restoreList(_tmpAvailableDates));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProducts(final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    // Builds an IN list with one placeholder per id; for a set of three ids the text ends `IN
    // (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_product_availability_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    // With an empty set no placeholders are added, giving `IN ()`, which SQLite accepts and which
    // matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the statement text depends on the set size, so it cannot come
    // from a shared pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in the set's iteration order, starting at 1; the order does not
    // matter for an IN test.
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
  public void deleteByProductAvailabilities(final Set<String> childIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as `deleteByProducts`, matching on `childId` instead.
    _stringBuilder.append("DELETE FROM product_product_availability_join WHERE childId IN (");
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

  // Runs whatever query the caller passes, with no transaction of its own, and reads column 0 of
  // the first row as an int.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A query that returns no rows yields 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns no converter types, since both converters this class uses are created directly as
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
