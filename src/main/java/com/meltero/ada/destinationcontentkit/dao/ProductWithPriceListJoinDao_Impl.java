/*
 * Implements the DAO for the product_price_list_join table, where each row links a product
 * (parentId) to a price list (childId) and stores an orderIndex for sorting. The constructor
 * builds the adapters and shared statements once, and the write methods reuse them. Each write
 * runs inside a database transaction that commits only when setTransactionSuccessful is reached.
 * priceListsForProduct is the only read: it runs on a coroutine, joins price_list rows for one
 * product in orderIndex order, and rebuilds the flattened per-language title columns into
 * LocalizedString objects. insertOrUpdateOrDelete wraps the superclass logic in one transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithPriceListJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ProductWithPriceListJoinDao_Impl extends ProductWithPriceListJoinDao {
  /**
   * The database every statement and transaction in this class runs against; all adapters below
   * are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Turns the stored validFromDate and validToDate strings into ZonedDateTime values when price
   * lists are read; it is created here, so callers supply no converter.
   */
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  /**
   * Uses INSERT OR IGNORE, so a join whose key already exists is skipped instead of failing; the
   * returned id list then holds -1 for each skipped row.
   */
  private final EntityInsertionAdapter<ProductWithPriceListJoin> __insertionAdapterOfProductWithPriceListJoin;

  /**
   * Deletes the single row whose parentId and childId pair match the given join; orderIndex plays
   * no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<ProductWithPriceListJoin> __deletionAdapterOfProductWithPriceListJoin;

  /**
   * Rewrites a row found by its parentId and childId; OR ABORT makes a constraint conflict fail
   * the statement.
   */
  private final EntityDeletionOrUpdateAdapter<ProductWithPriceListJoin> __updateAdapterOfProductWithPriceListJoin;

  /**
   * Shared statement for deleting every join of one product; it is acquired and released around
   * each use so it can be reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  /**
   * Shared statement for deleting every join of one price list, reused the same way as the product
   * variant.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPriceList;

  /**
   * Pairs a plain insert with a plain update: the insert is tried first, and when it fails on a
   * unique constraint the update is run for that entity instead.
   */
  private final EntityUpsertionAdapter<ProductWithPriceListJoin> __upsertionAdapterOfProductWithPriceListJoin;

  /**
   * Only creates the adapter objects here; each holds its SQL and binding logic, and the database
   * prepares the statement when the adapter is first used.
   */
  public ProductWithPriceListJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithPriceListJoin = new EntityInsertionAdapter<ProductWithPriceListJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_price_list_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithPriceListJoin entity) {
        // Bind positions follow the column list (parentId, childId, orderIndex); bindString does
        // not accept null, so both ids must be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithPriceListJoin = new EntityDeletionOrUpdateAdapter<ProductWithPriceListJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_price_list_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithPriceListJoin = new EntityDeletionOrUpdateAdapter<ProductWithPriceListJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET and WHERE receive the same parentId and childId, so in practice the call only
        // changes orderIndex on an existing pair.
        return "UPDATE OR ABORT `product_price_list_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same key values already bound to
        // positions 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all join rows for one product, whatever price lists they point to.
        final String _query = "DELETE FROM product_price_list_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPriceList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all join rows that point to one price list, across every product.
        final String _query = "DELETE FROM product_price_list_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfProductWithPriceListJoin = new EntityUpsertionAdapter<ProductWithPriceListJoin>(new EntityInsertionAdapter<ProductWithPriceListJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no conflict clause, so a duplicate key raises the constraint error that makes the
        // upsertion adapter switch to the update below.
        return "INSERT INTO `product_price_list_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithPriceListJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This update has no OR ABORT; it only runs after the insert above has hit an existing
        // key.
        return "UPDATE `product_price_list_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  /**
   * Returns one row id per join, in argument order. Because the whole batch shares one
   * transaction, an exception partway through rolls back the joins already inserted.
   */
  @Override
  public List<Long> insert(final ProductWithPriceListJoin... joins) {
    // Rejects this blocking call when it is made from inside a coroutine-based transaction, where
    // it must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProductWithPriceListJoin.insertAndReturnIdsList(joins);
      // Without this flag, endTransaction in the finally block rolls back; an exception from the
      // adapter skips it, so nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductWithPriceListJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching row deletes nothing and raises no error; the affected-row count is
      // discarded.
      __deletionAdapterOfProductWithPriceListJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all joins; joins with no matching key add 0 to
   * it.
   */
  @Override
  public int update(final ProductWithPriceListJoin... joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProductWithPriceListJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form, but takes a list; the count is summed over every element.
   */
  @Override
  public int update(final List<? extends ProductWithPriceListJoin> joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProductWithPriceListJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass steps in a single transaction, so their inserts, updates and deletes
   * commit together or not at all; unlike the other writes, it makes no suspending-transaction
   * check.
   */
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ProductWithPriceListJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final String productId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back to the shared holder, which is why the release sits in
    // the outer finally and runs even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // The query has one placeholder, so the product id always takes position 1.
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

  /**
   * Mirrors deleteByProduct, but matches on childId, so every product loses its link to this price
   * list.
   */
  @Override
  public void deleteByPriceList(final String priceListId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPriceList.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, priceListId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPriceList.release(_stmt);
    }
  }

  /**
   * Each join is inserted, or updated when its parentId and childId pair already exists; the whole
   * batch commits as one unit.
   */
  @Override
  public void insertOrUpdate(final ProductWithPriceListJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductWithPriceListJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending query: the returned Object is either the finished list or the coroutine suspension
   * marker, with the result delivered through $completion.
   */
  @Override
  public Object priceListsForProduct(final String productId,
      final Continuation<? super List<PriceList>> $completion) {
    // Matches price_list.id against childId and keeps the rows whose parentId is the product;
    // SELECT * also returns the join columns, but only price_list columns are read below.
    final String _sql = "\n"
            + "        SELECT * FROM price_list\n"
            + "        INNER JOIN product_price_list_join\n"
            + "        ON price_list.id = product_price_list_join.childId\n"
            + "        WHERE product_price_list_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query is acquired with one argument slot for the product id; it is released in the
    // finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query runs without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceList>>() {
      @Override
      @NonNull
      public List<PriceList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every listed column must appear in the result, or getColumnIndexOrThrow throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // The list is sized to the row count up front; a product with no joins yields an empty
          // list, never null.
          final List<PriceList> _result = new ArrayList<PriceList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            @Nullable final LocalizedString _tmpTitle;
            // The title stays null only when all five language columns are null. For example, if
            // only title_enValue holds "Adult", the title becomes LocalizedString(null, "Adult",
            // null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpTitleDe;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDe = null;
              } else {
                _tmpTitleDe = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEn;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEn = null;
              } else {
                _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFr;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFr = null;
              } else {
                _tmpTitleFr = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleIt;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleIt = null;
              } else {
                _tmpTitleIt = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRu;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRu = null;
              } else {
                _tmpTitleRu = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpTitleDe,_tmpTitleEn,_tmpTitleFr,_tmpTitleIt,_tmpTitleRu);
            }
            // Same all-null rule as the title: one non-null frontendTitle column is enough to
            // build a LocalizedString, with the other languages left null.
            @Nullable final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpFrontendTitleDe;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpFrontendTitleDe = null;
              } else {
                _tmpFrontendTitleDe = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpFrontendTitleEn;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpFrontendTitleEn = null;
              } else {
                _tmpFrontendTitleEn = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrontendTitleFr;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrontendTitleFr = null;
              } else {
                _tmpFrontendTitleFr = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpFrontendTitleIt;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpFrontendTitleIt = null;
              } else {
                _tmpFrontendTitleIt = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpFrontendTitleRu;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpFrontendTitleRu = null;
              } else {
                _tmpFrontendTitleRu = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpFrontendTitleDe,_tmpFrontendTitleEn,_tmpFrontendTitleFr,_tmpFrontendTitleIt,_tmpFrontendTitleRu);
            }
            final PriceList _item = new PriceList();
            // The id is read with no null check, unlike the optional columns that follow.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            // A null date column is passed to the converter as null; the resulting value depends
            // on StringToZonedDateTimeConverter.
            _item.setValidFromDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _item.setValidToDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          // Rows come back in ascending orderIndex order, the order set by the SQL.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Builds one placeholder per id. For example, three ids produce "parentId IN (?,?,?)", bound at
   * positions 1 to 3 in the set's iteration order. The statement is compiled on each call because
   * the placeholder count varies.
   */
  @Override
  public void deleteByProducts(final Set<String> productIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_price_list_join WHERE parentId IN (");
    final int _inputSize = productIds.size();
    // An empty set produces "IN ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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

  /**
   * Same as deleteByProducts, but filters on childId, removing every join that points to any of
   * the given price lists.
   */
  @Override
  public void deleteByPriceLists(final Set<String> priceListIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_price_list_join WHERE childId IN (");
    final int _inputSize = priceListIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : priceListIds) {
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

  /**
   * Runs the caller's query as is and returns the first column of the first row as an int, or 0
   * when the query yields no rows; no transaction is opened here.
   */
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  /**
   * Returns an empty list because no converter has to be supplied from outside; the date converter
   * is created directly in the field above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
