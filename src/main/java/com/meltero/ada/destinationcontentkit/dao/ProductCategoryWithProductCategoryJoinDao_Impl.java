/*
 * Room data-access code for a join table that links a parent product category to its child
 * categories, with an integer orderIndex giving each child's position. The constructor builds four
 * statement adapters that share one database handle. Each blocking write method wraps one adapter
 * call in its own transaction. The suspending read joins product_category to the join table and
 * turns each row into a ProductCategory, rebuilding the localized title and seo slug from five
 * per-language columns. The remaining methods delete join rows by a parent id set, run a
 * caller-built query that yields one int, or run the superclass's combined sync logic inside one
 * transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategoryWithProductCategoryJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ProductCategoryWithProductCategoryJoinDao_Impl extends ProductCategoryWithProductCategoryJoinDao {
  /**
   * Shared database handle. Every adapter compiles its statements against it, and every
   * transaction in this class is begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that would break a table constraint is skipped without an
   * error. Other rows in the same call are still written.
   */
  private final EntityInsertionAdapter<ProductCategoryWithProductCategoryJoin> __insertionAdapterOfProductCategoryWithProductCategoryJoin;

  /**
   * Matches rows on the parentId and childId pair only. The entity's orderIndex plays no part in
   * which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<ProductCategoryWithProductCategoryJoin> __deletionAdapterOfProductCategoryWithProductCategoryJoin;

  /**
   * UPDATE OR ABORT locates the row by the entity's own parentId and childId and writes those same
   * values back. In practice only orderIndex can change; a key that matches nothing updates zero
   * rows.
   */
  private final EntityDeletionOrUpdateAdapter<ProductCategoryWithProductCategoryJoin> __updateAdapterOfProductCategoryWithProductCategoryJoin;

  /**
   * Upsert pairs a plain INSERT with a plain UPDATE. The update is tried only when the insert
   * fails on a unique constraint, so an existing link gets its new orderIndex instead of raising
   * an error.
   */
  private final EntityUpsertionAdapter<ProductCategoryWithProductCategoryJoin> __upsertionAdapterOfProductCategoryWithProductCategoryJoin;

  public ProductCategoryWithProductCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategoryWithProductCategoryJoin = new EntityInsertionAdapter<ProductCategoryWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders are bound in column order by bind below: parentId, childId, orderIndex.
        return "INSERT OR IGNORE INTO `product_category_with_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithProductCategoryJoin entity) {
        // SQLite parameter indexes start at 1. bindString is given the getter's value directly,
        // with no null branch, so these ids are expected to be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductCategoryWithProductCategoryJoin = new EntityDeletionOrUpdateAdapter<ProductCategoryWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_category_with_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductCategoryWithProductCategoryJoin = new EntityDeletionOrUpdateAdapter<ProductCategoryWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 3 are the SET values and 4 to 5 are the WHERE key. Both are filled from
        // the same entity.
        return "UPDATE OR ABORT `product_category_with_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The key is rebound from the entity, so an update cannot move a link to a different
        // parent or child.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductCategoryWithProductCategoryJoin = new EntityUpsertionAdapter<ProductCategoryWithProductCategoryJoin>(new EntityInsertionAdapter<ProductCategoryWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter. The constraint failure must
        // surface so the upsert adapter can switch to its UPDATE.
        return "INSERT INTO `product_category_with_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductCategoryWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the update adapter's statement but without OR ABORT. It runs only after
        // the matching insert has failed.
        return "UPDATE `product_category_with_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  /**
   * The entity columns are strings and a long, so Room needs no type converters and the list is
   * empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final ProductCategoryWithProductCategoryJoin... joins) {
    // Guards against running this blocking call inside a coroutine-based Room transaction, then
    // wraps the insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element, in argument order, committed only if no exception escapes.
      final List<Long> _result = __insertionAdapterOfProductCategoryWithProductCategoryJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductCategoryWithProductCategoryJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned. Deleting a pair that does not exist is
      // silently a no-op.
      __deletionAdapterOfProductCategoryWithProductCategoryJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductCategoryWithProductCategoryJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity. For example, three joins of which one
      // has no matching key return 2.
      final int _result = __updateAdapterOfProductCategoryWithProductCategoryJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductCategoryWithProductCategoryJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but for a List. The adapter loops over the collection inside
      // one transaction.
      final int _result = __updateAdapterOfProductCategoryWithProductCategoryJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentCategoryIds,
      final ProductCategoryWithProductCategoryJoin... joins) {
    // The superclass's work runs inside this outer transaction. Nested transactions on the same
    // handle join it, so everything commits only if super returns without throwing.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentCategoryIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductCategoryWithProductCategoryJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted, or updated if its key already exists, all inside one transaction.
      __upsertionAdapterOfProductCategoryWithProductCategoryJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object subCategoriesForProductCategory(final String parentCategoryId,
      final Continuation<? super List<ProductCategory>> $completion) {
    // SELECT * over the join returns the product_category columns plus the join columns. Rows come
    // back in ascending orderIndex for the given parent only.
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN product_category_with_product_category_join\n"
            + "        ON product_category.id = product_category_with_product_category_join.childId\n"
            + "        WHERE product_category_with_product_category_join.parentId = ? \n"
            + "        ORDER BY product_category_with_product_category_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot. It is handed back by release() in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentCategoryId);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction. Room runs the Callable on its query
    // executor and resumes $completion with the list or the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      @NonNull
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // at once rather than per row.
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
          // Sized from the row count so the list does not grow during the loop.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductCategory _item;
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are NULL. For example, de NULL
            // and en "Tours" with the rest NULL gives LocalizedString(null, "Tours", null, null,
            // null).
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
            // Same all-NULL rule as the title, applied to the five seo slug columns.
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
            // Fields are set through setters after a no-argument constructor. The two
            // LocalizedString values, built above, are attached last.
            _item = new ProductCategory();
            final String _tmpId;
            // id is read with no NULL check, unlike the other columns, so it is treated as always
            // present.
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
            final Boolean _tmpMainCategory;
            final Integer _tmp;
            // mainCategory is stored as an integer. NULL stays null, 0 becomes false, and any
            // other value, such as 1 or 2, becomes true.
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
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            // Rows are appended in cursor order, so the list keeps the ORDER BY orderIndex
            // sequence.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally frees both, even when
          // a column lookup or read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProductCategories(final Set<String> deletedProductCategories) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per element. For example, a set of three ids
    // produces "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_category_with_product_category_join WHERE parentId IN (");
    final int _inputSize = deletedProductCategories.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound before the transaction starts. Only the execution runs inside the
    // transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order. For an IN list, that order does not change which
    // rows match.
    for (String _item : deletedProductCategories) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs a query supplied by the caller, and nothing here checks what that query does. The
    // result is the first column of the first row read as an int, or 0 when the cursor has no
    // rows.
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
      // The cursor is closed even if reading the value throws.
      _cursor.close();
    }
  }
}
