/*
 * Stores and reads the rows of product_product_tag_join, each linking a product (parentId) to a
 * product tag (childId) with an orderIndex that fixes the tag's position. The constructor builds
 * one statement adapter per kind of write. The insert, update, delete and upsert calls run those
 * adapters against the shared RoomDatabase, each inside its own
 * beginTransaction/setTransactionSuccessful/endTransaction block, so a thrown exception rolls that
 * write back. Single-row deletes and updates match on the parentId and childId pair, while the
 * bulk deletes match on one side only. productTagsForProduct is a suspending read that joins to
 * product_tag and returns the tags in orderIndex order.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithProductTagJoinDao_Impl extends ProductWithProductTagJoinDao {
  // Database every adapter and query here runs against; it also supplies the transaction calls
  // that wrap each write.
  private final RoomDatabase __db;

  // Skips a row whose key already exists instead of failing; used by insert.
  private final EntityInsertionAdapter<ProductWithProductTagJoin> __insertionAdapterOfProductWithProductTagJoin;

  // Deletes the row matching an entity's parentId and childId; orderIndex plays no part.
  private final EntityDeletionOrUpdateAdapter<ProductWithProductTagJoin> __deletionAdapterOfProductWithProductTagJoin;

  // Binds the key columns twice, once as new values and once in the WHERE clause, so an update
  // rewrites orderIndex but can never move a link to another product or tag.
  private final EntityDeletionOrUpdateAdapter<ProductWithProductTagJoin> __updateAdapterOfProductWithProductTagJoin;

  // One compiled statement reused across deleteByProduct calls; it must be acquired before each
  // use and released after it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  // Same acquire/release contract as the product statement, but matching on childId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductTag;

  // Pairs a plain INSERT with a plain UPDATE: the library tries the insert first and, when the key
  // already exists, runs the update instead, so a matching row gets its orderIndex overwritten.
  private final EntityUpsertionAdapter<ProductWithProductTagJoin> __upsertionAdapterOfProductWithProductTagJoin;

  public ProductWithProductTagJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithProductTagJoin = new EntityInsertionAdapter<ProductWithProductTagJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_product_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ProductWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithProductTagJoin = new EntityDeletionOrUpdateAdapter<ProductWithProductTagJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `product_product_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ProductWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithProductTagJoin = new EntityDeletionOrUpdateAdapter<ProductWithProductTagJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `product_product_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ProductWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_product_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_product_tag_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfProductWithProductTagJoin = new EntityUpsertionAdapter<ProductWithProductTagJoin>(new EntityInsertionAdapter<ProductWithProductTagJoin>(__db) {
      @Override
      protected String createQuery() {
        // The missing conflict clause matters here: a duplicate key must raise the constraint
        // error that lets the upsert adapter switch to its UPDATE.
        return "INSERT INTO `product_product_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ProductWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithProductTagJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `product_product_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ProductWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument, in argument order. Because of INSERT OR IGNORE, a join whose
  // key already exists is left untouched and its slot holds -1, so inserting the same join in two
  // calls gives an id the first time and -1 the second.
  @Override
  public List<Long> insert(final ProductWithProductTagJoin... joins) {
    // Throws if this context belongs to a suspending transaction but the current thread holds no
    // transaction, which would otherwise run this blocking write outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProductWithProductTagJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most one row; deleting a link that does not exist changes nothing and raises no
  // error.
  @Override
  public void delete(final ProductWithProductTagJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductWithProductTagJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all joins; a join with no matching key adds 0
  // and is not inserted. All joins share one transaction, so a failure on any of them undoes the
  // earlier ones.
  @Override
  public int update(final ProductWithProductTagJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProductWithProductTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs update, with the same counting and all-or-nothing behavior.
  @Override
  public int update(final List<? extends ProductWithProductTagJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProductWithProductTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass implementation inside one transaction, so all of its steps commit together
  // or, if any throws, roll back together. Unlike the other writes it makes no
  // suspending-transaction check before starting.
  @Override
  public void insertOrUpdateOrDelete(final List<String> productIds,
      final ProductWithProductTagJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(productIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Drops every tag link of one product. The statement is acquired and bound before the
  // transaction starts, and the outer finally hands it back even when the delete or the commit
  // throws, so a failure cannot leave it checked out.
  @Override
  public void deleteByProduct(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  // Mirror of deleteByProduct on childId: removes one tag from every product that carries it.
  @Override
  public void deleteByProductTag(final String productTagId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductTag.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, productTagId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProductTag.release(_stmt);
    }
  }

  // All entities go through the upsert adapter in one transaction; a new key is inserted, an
  // existing key has its orderIndex replaced, and any other error rolls back the whole batch.
  @Override
  public void insertOrUpdate(final ProductWithProductTagJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductWithProductTagJoin.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends until the product's tags are loaded; the Callable runs through Room's coroutine
  // support without a transaction of its own (the false argument), and the cancellation signal
  // lets a cancelled coroutine stop the running query. An unknown productId or a product with no
  // links yields an empty list.
  @Override
  public Object productTagsForProduct(final String productId,
      final Continuation<? super List<ProductTag>> $completion) {
    // Tags come back sorted by the link's orderIndex, so list order matches the order stored when
    // the links were written; equal indexes have no fixed order.
    final String _sql = "\n"
            + "        SELECT * FROM product_tag\n"
            + "        INNER JOIN product_product_tag_join\n"
            + "        ON product_tag.id = product_product_tag_join.childId\n"
            + "        WHERE product_product_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductTag>>() {
      @Override
      public List<ProductTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column fails at once with an exception
          // instead of reading from the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final List<ProductTag> _result = new ArrayList<ProductTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductTag _item;
            final LocalizedString _tmpTitle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTitleDeValue);
            }
            final String _tmpDeValue;
            _tmpDeValue = _tmp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTitleEnValue);
            }
            final String _tmpEnValue;
            _tmpEnValue = _tmp_1;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTitleFrValue);
            }
            final String _tmpFrValue;
            _tmpFrValue = _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTitleItValue);
            }
            final String _tmpItValue;
            _tmpItValue = _tmp_3;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTitleRuValue);
            }
            final String _tmpRuValue;
            _tmpRuValue = _tmp_4;
            // The title is null only when all five title columns are null; if any one holds text,
            // a LocalizedString is built with nulls for the rest. For example, a row with only
            // title_enValue set gives LocalizedString(null, that text, null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _item = new ProductTag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally keeps both from leaking when
          // mapping throws or the coroutine is cancelled.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes the links of a whole set of products in one statement. The SQL is rebuilt on each call
  // with one placeholder per id: three ids give "parentId IN (?,?,?)", bound at positions 1 to 3
  // in the set's iteration order. An empty set gives "IN ()", which SQLite accepts as matching no
  // rows, so nothing is deleted.
  @Override
  public void deleteByProducts(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_product_tag_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies, unlike the shared
    // single-id statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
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

  // Same per-call SQL building as deleteByProducts, but matched against childId to unlink a set of
  // tags from every product.
  @Override
  public void deleteByProductTags(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_product_tag_join WHERE childId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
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

  // Runs whatever query the caller built and returns the integer in the first column of its first
  // row, or 0 when it returns no rows; a result row holding 4 returns 4. No transaction is opened,
  // and any rows after the first are ignored.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery lastUpdateQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, lastUpdateQuery, false, null);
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

  // Empty because no column in these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
