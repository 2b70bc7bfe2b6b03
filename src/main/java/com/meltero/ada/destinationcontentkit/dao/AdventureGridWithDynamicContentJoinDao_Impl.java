/*
 * Stores and reads the link rows that tie an adventure grid (parentId) to its product categories
 * (childId) with a position (orderIndex), using the Room library on top of SQLite. Each write
 * method opens its own database transaction, hands the entities to one of four statement adapters
 * built in the constructor, and commits only if the adapter returns without throwing. The one
 * coroutine read joins product_category to the link table and maps each row into a
 * ProductCategory, rebuilding its two five-language LocalizedString fields. Two other methods
 * delete link rows by parent id or run a query the caller supplies. All methods share the single
 * RoomDatabase passed to the constructor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithDynamicContentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO methods, and wraps insertOrUpdateOrDelete from the superclass in a
 * transaction, so every statement it issues commits or rolls back together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdventureGridWithDynamicContentJoinDao_Impl extends AdventureGridWithDynamicContentJoinDao {
  // The one database handle every adapter, query and transaction here is built on, so all calls
  // run against the same connection pool and transaction state.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an insert that would break a uniqueness constraint on the table is
  // skipped instead of throwing. The rest of the batch still goes through.
  private final EntityInsertionAdapter<AdventureGridWithDynamicContentJoin> __insertionAdapterOfAdventureGridWithDynamicContentJoin;

  // Matches rows only on the parentId and childId pair, so orderIndex has no effect on which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithDynamicContentJoin> __deletionAdapterOfAdventureGridWithDynamicContentJoin;

  // Uses UPDATE OR ABORT and looks the row up by its parentId and childId. A constraint violation
  // aborts the statement, and the exception leaves the surrounding transaction uncommitted.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithDynamicContentJoin> __updateAdapterOfAdventureGridWithDynamicContentJoin;

  // Upsert pairs a plain INSERT with a fallback UPDATE: Room tries the insert first and runs the
  // update for that entity when the insert fails on a uniqueness conflict.
  private final EntityUpsertionAdapter<AdventureGridWithDynamicContentJoin> __upsertionAdapterOfAdventureGridWithDynamicContentJoin;

  public AdventureGridWithDynamicContentJoinDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdventureGridWithDynamicContentJoin = new EntityInsertionAdapter<AdventureGridWithDynamicContentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `adventure_grid_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdventureGridWithDynamicContentJoin entity) {
        // Bind positions must follow the column order in the INSERT text. The two ids go through
        // bindString, which does not accept null, so both ids must be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAdventureGridWithDynamicContentJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithDynamicContentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `adventure_grid_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdventureGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAdventureGridWithDynamicContentJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithDynamicContentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `adventure_grid_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdventureGridWithDynamicContentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same key values bound in positions 1
        // and 2. The key columns are therefore rewritten unchanged and only orderIndex actually
        // changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfAdventureGridWithDynamicContentJoin = new EntityUpsertionAdapter<AdventureGridWithDynamicContentJoin>(
        new EntityInsertionAdapter<AdventureGridWithDynamicContentJoin>(__db) {
          @Override
          protected String createQuery() {
            return "INSERT INTO `adventure_grid_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(final SupportSQLiteStatement statement,
              final AdventureGridWithDynamicContentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        }, new EntityDeletionOrUpdateAdapter<AdventureGridWithDynamicContentJoin>(__db) {
          @Override
          protected String createQuery() {
            return "UPDATE `adventure_grid_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(final SupportSQLiteStatement statement,
              final AdventureGridWithDynamicContentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final AdventureGridWithDynamicContentJoin... value) {
    // Fails fast when called on a thread that is inside a coroutine-based transaction. Without
    // this check, the blocking transaction below could clash with that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order, so the list always has the same length
      // as the varargs array.
      final List<Long> _result = __insertionAdapterOfAdventureGridWithDynamicContentJoin.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdventureGridWithDynamicContentJoin value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdventureGridWithDynamicContentJoin.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdventureGridWithDynamicContentJoin... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each statement changed. An entity with no matching
      // parentId and childId pair counts 0, so the total can be lower than the number of
      // arguments.
      final int _total = __updateAdapterOfAdventureGridWithDynamicContentJoin.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends AdventureGridWithDynamicContentJoin> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works the same way as the varargs overload, but walks the list in its own iteration order.
      final int _total = __updateAdapterOfAdventureGridWithDynamicContentJoin.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> updatedProductCategoryIds,
      final AdventureGridWithDynamicContentJoin... value) {
    // Unlike the other write methods, this one does not call assertNotSuspendingTransaction before
    // it opens the transaction.
    __db.beginTransaction();
    try {
      // Every insert, update or delete the superclass method makes runs inside this transaction.
      // If it throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
      // back.
      super.insertOrUpdateOrDelete(updatedProductCategoryIds, value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AdventureGridWithDynamicContentJoin... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert-then-update fallback one entity at a time. A conflict raised by the later
      // UPDATE still propagates and prevents the commit.
      __upsertionAdapterOfAdventureGridWithDynamicContentJoin.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns through the coroutine Continuation, so the Object result is either the finished list
  // or the coroutine suspension marker.
  @Override
  public Object dynamicContentForAdventureGrid(final String id,
      final Continuation<? super List<ProductCategory>> arg1) {
    // SELECT * returns the product_category columns followed by the link-table columns. Only the
    // product_category columns are read back below, looked up by name. Rows come out ordered by
    // orderIndex, ascending.
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN adventure_grid_product_category_join\n"
            + "        ON product_category.id = adventure_grid_product_category_join.childId\n"
            + "        WHERE adventure_grid_product_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one bind argument. It must be released in the finally
    // block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The cancellation signal lets the running
    // query stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop. If a named column is
          // missing, this throws instead of silently reading the wrong column.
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
          // getCount only sizes the list up front. An empty result gives an empty list, not null.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            final String _tmpDeValue;
            // The embedded title becomes null only when all five language columns are null. For
            // example, title_enValue "Hiking" with the other four null gives LocalizedString(null,
            // "Hiking", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              // Past the all-null check, each language is still read on its own, so a
              // LocalizedString can hold any mix of nulls and strings.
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
            }
            final LocalizedString _tmpSeoSlug;
            final String _tmpDeValue_1;
            // Uses the same rule as the title: seoSlug is null only when all five seoSlug columns
            // are null.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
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
            final ProductCategory _item = new ProductCategory();
            final String _tmpId;
            // The id is read without a null check, unlike every other column read here.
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
            // The boolean is stored as an integer. NULL maps to null, 0 maps to false, and any
            // other value, such as 1 or 2, maps to true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            final Boolean _tmpMainCategory;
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
            // The two LocalizedString values were built before the ProductCategory was created,
            // and are attached only now.
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally keeps both from leaking
          // when a column lookup or getString throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Removes the link rows for every grid id in the set with a single statement, whatever children
  // those rows point to.
  @Override
  public void deleteByAdventureGrids(final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM adventure_grid_product_category_join WHERE parentId IN (");
    // Writes one comma-separated placeholder per id. For example, three ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, parentIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens. Only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the set's iteration order. Every placeholder gets
    // exactly one id, so that order does not change the result.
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

  // Runs the query the caller passes in, unchanged, and returns the first column of the first row
  // as an int, or 0 when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery preparedQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, preparedQuery, false, null);
    try {
      final int _result;
      // Only the first row is read. Any later rows, and any columns after the first, are ignored.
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

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
