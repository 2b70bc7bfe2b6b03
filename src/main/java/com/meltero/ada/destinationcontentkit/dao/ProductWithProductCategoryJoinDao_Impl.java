/*
 * Reads and writes the product_product_category_join table, which links a parent product to its
 * child categories together with an order index, on top of a shared RoomDatabase. Each blocking
 * write opens a transaction, hands the entities to one of the prebuilt statement adapters, marks
 * success and ends the transaction in a finally block, so an exception rolls the write back.
 * productCategoriesForProduct runs as a coroutine on Room's query executor and maps each joined
 * row into a ProductCategory with two LocalizedString fields. insertOrUpdateOrDelete wraps the
 * inherited logic in one transaction, and deleteByProducts builds its IN list to match the size of
 * the given set.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductCategoriesJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithProductCategoryJoinDao_Impl extends ProductWithProductCategoryJoinDao {
  // Database shared by every adapter and method; all transactions here begin and end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a uniqueness or key constraint is skipped instead
  // of throwing, and its id in the returned list is -1.
  private final EntityInsertionAdapter<ProductWithProductCategoriesJoin> __insertionAdapterOfProductWithProductCategoriesJoin;

  // Matches rows on parentId and childId only; orderIndex plays no part in finding the row to
  // delete.
  private final EntityDeletionOrUpdateAdapter<ProductWithProductCategoriesJoin> __deletionAdapterOfProductWithProductCategoriesJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and surfaces as an
  // exception that rolls back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<ProductWithProductCategoriesJoin> __updateAdapterOfProductWithProductCategoriesJoin;

  // The upsert tries the plain insert first and falls back to the update adapter when the insert
  // fails on a unique constraint.
  private final EntityUpsertionAdapter<ProductWithProductCategoriesJoin> __upsertionAdapterOfProductWithProductCategoriesJoin;

  public ProductWithProductCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithProductCategoriesJoin = new EntityInsertionAdapter<ProductWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductCategoriesJoin entity) {
        // Bind indexes are 1-based and must follow the column order in the INSERT text; the same
        // order applies to the other bind methods.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithProductCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithProductCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductCategoriesJoin entity) {
        // Positions 1 to 3 carry the new values and 4 to 5 the WHERE key, both from the same
        // entity. For (p1, c2, 5) the statement sets p1, c2, 5 where parentId = p1 and childId =
        // c2, so in effect only orderIndex changes.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductWithProductCategoriesJoin = new EntityUpsertionAdapter<ProductWithProductCategoriesJoin>(new EntityInsertionAdapter<ProductWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key throws, and the upsertion
        // adapter needs that exception to switch to the update path.
        return "INSERT INTO `product_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE has no OR ABORT clause, but it is
        // bound in the same five-slot key-preserving way.
        return "UPDATE `product_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithProductCategoriesJoin entity) {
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
      @NonNull final ProductWithProductCategoriesJoin... productPlaceJoins) {
    // Blocking call: Room rejects it when the current thread is inside a suspending transaction,
    // because beginning a transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input array, and an empty array gives an empty
      // list.
      final List<Long> _result = __insertionAdapterOfProductWithProductCategoriesJoin.insertAndReturnIdsList(productPlaceJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ProductWithProductCategoriesJoin productPlaceJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a join that does not exist
      // silently does nothing.
      __deletionAdapterOfProductWithProductCategoriesJoin.handle(productPlaceJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ProductWithProductCategoriesJoin... productPlaceJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE touched. With three entities of which two
      // exist in the table, the result is 2.
      final int _total = __updateAdapterOfProductWithProductCategoriesJoin.handleMultiple(productPlaceJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ProductWithProductCategoriesJoin> productPlaceJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload; the list is iterated in its own order inside one transaction.
      final int _total = __updateAdapterOfProductWithProductCategoriesJoin.handleMultiple(productPlaceJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ProductWithProductCategoriesJoin... joins) {
    // There is no assertNotSuspendingTransaction check here. The inherited body runs inside this
    // transaction, so any transactions it begins nest into this one and all of its steps commit or
    // roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds,joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ProductWithProductCategoriesJoin... productProductCategoriesJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on a unique conflict, updated, all within this single
      // transaction.
      __upsertionAdapterOfProductWithProductCategoriesJoin.upsert(productProductCategoriesJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object productCategoriesForProduct(@NonNull final String productId,
      @NonNull final Continuation<? super List<ProductCategory>> $completion) {
    // SELECT * returns the columns of both joined tables, and columns are later found by name.
    // Rows come back sorted by the join's orderIndex, so the list keeps the stored category order
    // for that product.
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN product_product_category_join\n"
            + "        ON product_category.id = product_product_category_join.childId\n"
            + "        WHERE product_product_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one bind argument; it goes back to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Cancelling the calling coroutine triggers this signal, which aborts the running SQLite
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query is not wrapped in a transaction; the Callable runs off
    // the caller's thread and its list resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      @NonNull
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the result set lacks that column, so a schema change fails
          // here instead of returning misread data.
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
          // Presized to the row count; when no rows match, the result is an empty list, never
          // null.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // title becomes null only when all five language columns are null. If only
            // title_enValue holds "Tours", the result is LocalizedString(null, "Tours", null,
            // null, null).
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
            final LocalizedString _tmpSeoSlug;
            // seoSlug follows the same rule: it becomes null only when every one of the five slug
            // columns is null.
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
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
            } else {
              _tmpSeoSlug = null;
            }
            final ProductCategory _item = new ProductCategory();
            // id is read without a null check, unlike the other text columns.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _item.setIconId(null);
            } else {
              _item.setIconId(_cursor.getString(_cursorIndexOfIconId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _item.setTicketType(null);
            } else {
              _item.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
            }
            // mainCategory is stored as an integer. NULL stays null, 0 maps to false and any other
            // value maps to true; for example, 2 becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.setMainCategory(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.setCategory(null);
            } else {
              _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            }
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even when mapping throws, so the
          // pooled query is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProducts(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at run time: three ids give "IN (?,?,?)", one placeholder per element
    // of the set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_product_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order; every element gets exactly one placeholder, so
    // the positions line up whatever that order is.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The statement is compiled before the transaction begins, and only its execution is covered
    // by the transaction.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Nothing in this class needs type converters, so the list is empty.
    return Collections.emptyList();
  }
}
