/*
 * Stores and reads the ordered links between map menu items (parentId) and product categories
 * (childId) in the map_menu_item_product_category_join table of a Room database. The constructor
 * builds the SQL statement adapters once: an insert that ignores conflicts, a delete by key, an
 * update that aborts on conflict, and an insert-then-update pair for upserts. Most write methods
 * run their work inside a database transaction, so a batch commits as a whole or rolls back on an
 * exception. productCategoriesForMapMenuItem runs a join query from a coroutine and maps each row
 * by hand into a ProductCategory with two LocalizedString values.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItemWithProductCategoryJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO. It holds the database and four statement adapters, all created in the constructor
 * and reused by every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class MapMenuItemWithProductCategoryJoinDao_Impl extends MapMenuItemWithProductCategoryJoinDao {
  /**
   * Every query, compiled statement and transaction below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that hits a constraint conflict is skipped rather than failing
   * the batch. Its entry in the returned id list is then -1 instead of a row id.
   */
  private final EntityInsertionAdapter<MapMenuItemWithProductCategoryJoin> __insertionAdapterOfMapMenuItemWithProductCategoryJoin;

  /**
   * Matches rows on parentId and childId only, so an entity's orderIndex has no effect on which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MapMenuItemWithProductCategoryJoin> __deletionAdapterOfMapMenuItemWithProductCategoryJoin;

  /**
   * Rewrites all three columns of the row whose key equals the entity's own key. In practice, only
   * orderIndex can change through it.
   */
  private final EntityDeletionOrUpdateAdapter<MapMenuItemWithProductCategoryJoin> __updateAdapterOfMapMenuItemWithProductCategoryJoin;

  /**
   * Pairs a plain INSERT with an UPDATE. When the insert fails on a uniqueness conflict, the same
   * entity is applied through the update statement instead.
   */
  private final EntityUpsertionAdapter<MapMenuItemWithProductCategoryJoin> __upsertionAdapterOfMapMenuItemWithProductCategoryJoin;

  public MapMenuItemWithProductCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapMenuItemWithProductCategoryJoin = new EntityInsertionAdapter<MapMenuItemWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholders are filled in bind below: parentId at 1, childId at 2, orderIndex at 3.
        // The column list and those positions must stay in the same order.
        return "INSERT OR IGNORE INTO `map_menu_item_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItemWithProductCategoryJoin entity) {
        // bindString rejects a null value, so an entity with a null parentId or childId makes the
        // statement throw.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMapMenuItemWithProductCategoryJoin = new EntityDeletionOrUpdateAdapter<MapMenuItemWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_menu_item_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItemWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMapMenuItemWithProductCategoryJoin = new EntityDeletionOrUpdateAdapter<MapMenuItemWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 3 are the new values and 4 to 5 the WHERE key. Both sets come from the
        // same entity, so (p1, c1, 3) becomes SET parentId=p1, childId=c1, orderIndex=3 WHERE
        // parentId=p1 AND childId=c1.
        return "UPDATE OR ABORT `map_menu_item_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItemWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfMapMenuItemWithProductCategoryJoin = new EntityUpsertionAdapter<MapMenuItemWithProductCategoryJoin>(new EntityInsertionAdapter<MapMenuItemWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here, on purpose. A duplicate key must raise the constraint error
        // that makes the upsertion adapter fall back to the update below.
        return "INSERT INTO `map_menu_item_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItemWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MapMenuItemWithProductCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding layout as the standalone update adapter: new values at 1 to 3, current key
        // at 4 to 5.
        return "UPDATE `map_menu_item_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItemWithProductCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  /**
   * Returns one id per argument, in argument order, and an empty list for no arguments. All rows
   * are written in one transaction, so an exception part-way leaves none of them stored.
   */
  @Override
  public List<Long> insert(final MapMenuItemWithProductCategoryJoin... joins) {
    // Throws if called from inside a coroutine-based Room transaction, where this blocking
    // transaction could not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMapMenuItemWithProductCategoryJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction without a prior setTransactionSuccessful rolls the changes back. This
      // happens whenever the adapter call throws.
      __db.endTransaction();
    }
  }

  /**
   * Removing a key that has no row is not an error; the statement simply changes nothing.
   */
  @Override
  public void delete(final MapMenuItemWithProductCategoryJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapMenuItemWithProductCategoryJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count is summed over all arguments. An entity with no matching row adds 0, so two entities
   * with only one existing row return 1.
   */
  @Override
  public int update(final MapMenuItemWithProductCategoryJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfMapMenuItemWithProductCategoryJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as the varargs overload, for a list.
   */
  @Override
  public int update(final List<? extends MapMenuItemWithProductCategoryJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfMapMenuItemWithProductCategoryJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The superclass does the actual work. Wrapping its steps in one transaction means they commit
   * or roll back together.
   */
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final MapMenuItemWithProductCategoryJoin... entities) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each entity is inserted, or updated if its key already exists. All of them commit in a single
   * transaction.
   */
  @Override
  public void insertOrUpdate(final MapMenuItemWithProductCategoryJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMapMenuItemWithProductCategoryJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending read that returns the categories linked to one menu item, sorted by orderIndex
   * ascending, and an empty list when there are none.
   */
  @Nullable
  @Override
  public Object productCategoriesForMapMenuItem(@NonNull final String mapMenuItemId,
      @NonNull final Continuation<? super List<ProductCategory>> $completion) {
    // SELECT * returns the columns of both tables. Only the product_category columns looked up by
    // name below are read, so the join table's columns are dropped.
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN map_menu_item_product_category_join\n"
            + "        ON product_category.id = map_menu_item_product_category_join.childId\n"
            + "        WHERE map_menu_item_product_category_join.parentId = ?\n"
            + "        ORDER BY map_menu_item_product_category_join.orderIndex ASC\n"
            + "    ";
    // Takes a statement with one bind slot from Room's pool. It is handed back by release in the
    // finally block at the end of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mapMenuItemId);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable without opening a transaction. Room executes it away
    // from the caller's thread and resumes $completion with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      @NonNull
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing one throws IllegalArgumentException. A
          // renamed column therefore fails the whole query instead of silently reading the wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDe = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEn = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFr = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugIt = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRu = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Pre-sizes the list to the row count so adding the rows never grows it.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. With title_enValue
            // set to Bikes and the rest null, the result is LocalizedString(null, Bikes, null,
            // null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDe)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDe);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEn);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFr);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleIt)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleIt);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRu)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRu);
              }
              // The argument order is de, en, fr, it, ru and must match the LocalizedString
              // constructor. Swapping two would silently mix up languages.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            // Same all-null rule as the title, applied to the five seoSlug columns.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDe) && _cursor.isNull(_cursorIndexOfSeoSlugEn) && _cursor.isNull(_cursorIndexOfSeoSlugFr) && _cursor.isNull(_cursorIndexOfSeoSlugIt) && _cursor.isNull(_cursorIndexOfSeoSlugRu)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDe)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDe);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEn)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEn);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFr)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFr);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugIt)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugIt);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRu)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRu);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final ProductCategory _item = new ProductCategory();
            final String _tmpId;
            // Unlike the other columns, id is read without an isNull check.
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
            final Integer _tmpMainCategory;
            // mainCategory is stored as an integer. NULL stays null, 0 becomes false and any other
            // value becomes true, so 1 and 2 both map to true.
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmpMainCategory = null;
            } else {
              _tmpMainCategory = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            final Boolean _tmpMainCategory_1;
            if (_tmpMainCategory == null) {
              _tmpMainCategory_1 = null;
            } else {
              _tmpMainCategory_1 = _tmpMainCategory != 0;
            }
            _item.setMainCategory(_tmpMainCategory_1);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            // The two localized values were built before the item was created and are attached
            // last.
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally returns both even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Rows are matched on parentId, which holds the map menu item id.
   */
  @Override
  public void deleteByMapMenuItems(final Set<String> ids) {
    // Every id in the set needs its own placeholder, so the SQL text is assembled per call instead
    // of being held in a prebuilt adapter.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_menu_item_product_category_join WHERE parentId IN (");
    // With three ids the statement ends in IN (?,?,?). An empty set appends no placeholders at
    // all.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens. Only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order starting at index 1. The order does not
    // matter for an IN list.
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

  /**
   * Runs a query built by the caller and returns the integer in the first column of its first row.
   * This method opens no transaction of its own.
   */
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, and 0 is returned in that case.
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

  /**
   * Returns an empty list because every conversion in this DAO is done inline, such as integer to
   * Boolean and language columns to LocalizedString.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
