/*
 * Implements the abstract DAO for rows of the product_customer_segment_tag_join table, each
 * linking a parentId (product) to a childId (customer segment tag) with an orderIndex. The
 * constructor builds insert, delete, update and upsert adapters plus two reusable delete
 * statements, all bound to one RoomDatabase. Each blocking write wraps its statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls the whole
 * call back. customerSegmentTagsForProduct is the only suspending read; it joins the tag table to
 * the join table and returns one product's tags sorted by orderIndex.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithCustomerSegmentTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete subclass that fills in the abstract DAO methods; every member works through the same
 * __db instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithCustomerSegmentTagJoinDao_Impl extends ProductWithCustomerSegmentTagJoinDao {
  // Database that owns every adapter and statement below; all transactions in this class begin and
  // end on it.
  private final RoomDatabase __db;

  // Plain insert adapter used by insert; rows whose key already exists are skipped rather than
  // failing.
  private final EntityInsertionAdapter<ProductWithCustomerSegmentTagJoin> __insertionAdapterOfProductWithCustomerSegmentTagJoin;

  // Deletes by the (parentId, childId) pair only, so orderIndex on the passed entity does not
  // affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductWithCustomerSegmentTagJoin> __deletionAdapterOfProductWithCustomerSegmentTagJoin;

  // Update adapter that locates the row by the entity's own parentId and childId, so in effect
  // only orderIndex changes.
  private final EntityDeletionOrUpdateAdapter<ProductWithCustomerSegmentTagJoin> __updateAdapterOfProductWithCustomerSegmentTagJoin;

  // Single-parent delete, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerSegmentTag;

  // Upsert adapter used by insertOrUpdate: it first tries the conflict-free INSERT and on a
  // unique-constraint failure runs the paired UPDATE for the same entity.
  private final EntityUpsertionAdapter<ProductWithCustomerSegmentTagJoin> __upsertionAdapterOfProductWithCustomerSegmentTagJoin;

  public ProductWithCustomerSegmentTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithCustomerSegmentTagJoin = new EntityInsertionAdapter<ProductWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a duplicate key a silent no-op, and insertAndReturnIdsList then reports
        // -1 for that element instead of a row id.
        return "INSERT OR IGNORE INTO `product_customer_segment_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProductWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Placeholder order must match the column list in the query: parentId, childId,
        // orderIndex.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithCustomerSegmentTagJoin = new EntityDeletionOrUpdateAdapter<ProductWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_customer_segment_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProductWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithCustomerSegmentTagJoin = new EntityDeletionOrUpdateAdapter<ProductWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT fails the statement on a constraint conflict, and because the caller's
        // transaction is never marked successful, endTransaction rolls it back.
        return "UPDATE OR ABORT `product_customer_segment_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProductWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause; for entity (p1, t1, 3) this runs
        // SET parentId=p1, childId=t1, orderIndex=3 WHERE parentId=p1 AND childId=t1.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_customer_segment_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerSegmentTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_customer_segment_tag_join WHERE childId = ?";
        return _query;
      }
    };
    // Pairs an insert adapter with an update adapter; the insert must carry no conflict clause so
    // that a duplicate key raises the exception that triggers the update path.
    this.__upsertionAdapterOfProductWithCustomerSegmentTagJoin = new EntityUpsertionAdapter<ProductWithCustomerSegmentTagJoin>(new EntityInsertionAdapter<ProductWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_customer_segment_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProductWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding shape as the update adapter above, but without OR ABORT, so SQLite's
        // default conflict handling applies.
        return "UPDATE `product_customer_segment_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProductWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductWithCustomerSegmentTagJoin... productWithCustomerSegmentTagJoin) {
    // Fails fast if a suspending transaction is active, because this method blocks while holding
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order, with -1 for each element that OR IGNORE skipped.
      final List<Long> _result = __insertionAdapterOfProductWithCustomerSegmentTagJoin.insertAndReturnIdsList(productWithCustomerSegmentTagJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reached on both success and exception; without the successful mark, ending the transaction
      // rolls back every insert from this call.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductWithCustomerSegmentTagJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing (parentId, childId) pair simply deletes nothing; the affected-row count is
      // discarded.
      __deletionAdapterOfProductWithCustomerSegmentTagJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductWithCustomerSegmentTagJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed count of updated rows, so entities with no matching pair add 0.
      final int _result = __updateAdapterOfProductWithCustomerSegmentTagJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductWithCustomerSegmentTagJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, for list input.
      final int _result = __updateAdapterOfProductWithCustomerSegmentTagJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ProductWithCustomerSegmentTagJoin... entities) {
    // The superclass's combined logic runs inside one transaction, so all of its inserts, updates
    // and deletes commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final String productId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // Bound once per call; the single placeholder is the product id matched against parentId.
    _stmt.bindString(_argIndex, productId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement so the next deleteByProduct call can reuse it instead of
      // recompiling.
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public void deleteByCustomerSegmentTag(final String customerSegmentTagId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteByProduct, but filtering on
    // childId.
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
  public void insertOrUpdate(final ProductWithCustomerSegmentTagJoin... value) {
    // All values are upserted under one transaction, so a failure partway through leaves none of
    // them applied.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductWithCustomerSegmentTagJoin.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object customerSegmentTagsForProduct(final String productId,
      final Continuation<? super List<CustomerSegmentTag>> $completion) {
    // Rows are mapped by column name below, so the joined table's extra columns are ignored;
    // ordering by orderIndex ascending gives the tag sequence stored for the product.
    final String _sql = "\n"
            + "        SELECT * FROM customer_segment_tag\n"
            + "        INNER JOIN product_customer_segment_tag_join\n"
            + "        ON customer_segment_tag.id = product_customer_segment_tag_join.childId\n"
            + "        WHERE product_customer_segment_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled query object sized for one argument; it is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no wrapping transaction; the cancellation signal lets coroutine cancellation
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerSegmentTag>>() {
      @Override
      @NonNull
      public List<CustomerSegmentTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is absent, so a schema mismatch surfaces as an error instead of
          // silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrazeSegmentApiIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentApiIdentifier");
          final int _cursorIndexOfReadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readValue");
          final int _cursorIndexOfLikeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "likeValue");
          // Presized to the row count to avoid growth while reading.
          final List<CustomerSegmentTag> _result = new ArrayList<CustomerSegmentTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerSegmentTag _item = new CustomerSegmentTag();
            final String _tmpId;
            // id is read without a null check, unlike the other columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // Nullable text columns map SQL NULL to a Java null.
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
            // Numeric columns are boxed as Double so a SQL NULL stays null instead of becoming
            // 0.0.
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
          // The pooled query is released only after the cursor is closed, so it is not reused
          // while rows are still being read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProducts(final Set<String> productIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the placeholder count follows the set size; three ids
    // yield "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_customer_segment_tag_join WHERE parentId IN (");
    final int _inputSize = productIds.size();
    // With an empty set no placeholders are appended and nothing is bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call rather than shared, since the text changes with the input size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order; the order does not matter for IN membership.
    for (String _item : productIds) {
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
  public void deleteByCustomerSegmentTags(final Set<String> customerSegmentTagIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same dynamic IN construction as deleteByProducts, applied to childId.
    _stringBuilder.append("DELETE FROM product_customer_segment_tag_join WHERE childId IN (");
    final int _inputSize = customerSegmentTagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : customerSegmentTagIds) {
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
    // Runs whatever query the caller supplies; the result is read as a count rather than as rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Takes the integer in the first column of the first row, or 0 when the query returns no
      // rows.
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

  // No type converters are needed, because every bound or read value is a string, long or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
