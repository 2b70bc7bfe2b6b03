/*
 * Stores the links between tours and product categories in the tour_product_category_join table,
 * where parentId holds the tour id, childId the category id and orderIndex the position. It also
 * reads back, as a suspend call, the categories linked to one tour in that order. The constructor
 * builds one statement adapter per kind of write, all bound to the same RoomDatabase. Every write
 * method except deleteOutdatedChildJoins runs its work between beginTransaction and
 * endTransaction. Nothing is committed unless setTransactionSuccessful is reached first, so an
 * exception rolls the whole call back. insertOrUpdateOrDelete runs the superclass logic inside one
 * such transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithProductCategoriesJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithProductCategoriesJoinDao_Impl extends TourWithProductCategoriesJoinDao {
  // Database that every adapter, compiled statement and query in this class runs against; the same
  // instance opens and closes the transactions.
  private final RoomDatabase __db;

  // OR IGNORE makes a row that breaks a table constraint get skipped instead of failing the batch;
  // SQLite then reports -1 as the row id for that entity.
  private final EntityInsertionAdapter<TourWithProductCategoriesJoin> __insertionAdapterOfTourWithProductCategoriesJoin;

  // Matches on parentId and childId only, so the entity's orderIndex has no effect on which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<TourWithProductCategoriesJoin> __deletionAdapterOfTourWithProductCategoriesJoin;

  // Binds 4 and 5 repeat the entity's own ids, so the row is found by its current pair and only
  // orderIndex really changes: (t1, c1, 3) runs SET parentId=t1, childId=c1, orderIndex=3 WHERE
  // parentId=t1 AND childId=c1. OR ABORT makes a constraint violation throw, which rolls back the
  // surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<TourWithProductCategoriesJoin> __updateAdapterOfTourWithProductCategoriesJoin;

  // Pairs a plain INSERT with a plain UPDATE. Room's upsertion adapter tries the insert first and
  // runs the update for an entity whose insert hits a unique constraint. That is why the insert
  // has no OR IGNORE: the conflict must surface as an error.
  private final EntityUpsertionAdapter<TourWithProductCategoriesJoin> __upsertionAdapterOfTourWithProductCategoriesJoin;

  public TourWithProductCategoriesJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithProductCategoriesJoin = new EntityInsertionAdapter<TourWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithProductCategoriesJoin = new EntityDeletionOrUpdateAdapter<TourWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tour_product_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithProductCategoriesJoin = new EntityDeletionOrUpdateAdapter<TourWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tour_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfTourWithProductCategoriesJoin = new EntityUpsertionAdapter<TourWithProductCategoriesJoin>(new EntityInsertionAdapter<TourWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tour_product_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithProductCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tour_product_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithProductCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final TourWithProductCategoriesJoin... joins) {
    // Fails fast if this blocking call is made inside a coroutine-based transaction, which this
    // synchronous transaction cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the given joins; a join skipped by OR IGNORE shows up
      // as -1, not as a missing entry.
      final List<Long> _result = __insertionAdapterOfTourWithProductCategoriesJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TourWithProductCategoriesJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE is run; deleting a pair that does not exist changes no row and throws nothing.
      __deletionAdapterOfTourWithProductCategoriesJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourWithProductCategoriesJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total count of rows changed across all joins; a join whose pair
      // matches no row adds 0, so a lower count than joins.length means some pairs were absent.
      final int _tmpResult = __updateAdapterOfTourWithProductCategoriesJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TourWithProductCategoriesJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _tmpResult = __updateAdapterOfTourWithProductCategoriesJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final TourWithProductCategoriesJoin... joins) {
    // The superclass body runs inside this one transaction, so all its changes commit or roll back
    // together. If it calls the other methods here, their begin/end pairs nest inside this one,
    // and any failure there keeps the whole outer transaction from committing.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TourWithProductCategoriesJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted or, on a key conflict, updated, one entity at a time, all within
      // this transaction.
      __upsertionAdapterOfTourWithProductCategoriesJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object productCategoriesForTour(final String tourId,
      final Continuation<? super List<ProductCategory>> $completion) {
    // SELECT * returns the columns of both tables, but the loop below reads only product_category
    // columns, by name. Rows with equal orderIndex come back in no defined order.
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN tour_product_category_join\n"
            + "        ON product_category.id = tour_product_category_join.childId\n"
            + "        WHERE tour_product_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from Room's shared pool with room for one argument; it must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the Callable runs on Room's query
    // executor and the caller suspends until it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      @NonNull
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // here instead of yielding wrong data per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // The five title columns (and the five seoSlug columns below) are passed to
          // LocalizedString in the order de, en, fr, it, ru; the numeric suffixes _1 to _4 follow
          // that same order.
          final int _cursorIndexOfTitleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Sized to the row count up front so the list does not grow while rows are added.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. If only
            // title_enValue holds "Tours", the result is LocalizedString(null, "Tours", null,
            // null, null).
            if ((_cursor.isNull(_cursorIndexOfTitleValue) && _cursor.isNull(_cursorIndexOfTitleValue_1) && _cursor.isNull(_cursorIndexOfTitleValue_2) && _cursor.isNull(_cursorIndexOfTitleValue_3) && _cursor.isNull(_cursorIndexOfTitleValue_4))) {
              _tmpTitle = null;
            } else {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfTitleValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfTitleValue);
              }
              final String _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfTitleValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getString(_cursorIndexOfTitleValue_1);
              }
              final String _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfTitleValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getString(_cursorIndexOfTitleValue_2);
              }
              final String _tmpValue_3;
              if (_cursor.isNull(_cursorIndexOfTitleValue_3)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _cursor.getString(_cursorIndexOfTitleValue_3);
              }
              final String _tmpValue_4;
              if (_cursor.isNull(_cursorIndexOfTitleValue_4)) {
                _tmpValue_4 = null;
              } else {
                _tmpValue_4 = _cursor.getString(_cursorIndexOfTitleValue_4);
              }
              _tmpTitle = new LocalizedString(_tmpValue,_tmpValue_1,_tmpValue_2,_tmpValue_3,_tmpValue_4);
            }
            final LocalizedString _tmpSeoSlug;
            // Same rule as the title: seoSlug stays null only when every language column is null.
            if ((_cursor.isNull(_cursorIndexOfSeoSlugValue) && _cursor.isNull(_cursorIndexOfSeoSlugValue_1) && _cursor.isNull(_cursorIndexOfSeoSlugValue_2) && _cursor.isNull(_cursorIndexOfSeoSlugValue_3) && _cursor.isNull(_cursorIndexOfSeoSlugValue_4))) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpValue_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugValue)) {
                _tmpValue_5 = null;
              } else {
                _tmpValue_5 = _cursor.getString(_cursorIndexOfSeoSlugValue);
              }
              final String _tmpValue_6;
              if (_cursor.isNull(_cursorIndexOfSeoSlugValue_1)) {
                _tmpValue_6 = null;
              } else {
                _tmpValue_6 = _cursor.getString(_cursorIndexOfSeoSlugValue_1);
              }
              final String _tmpValue_7;
              if (_cursor.isNull(_cursorIndexOfSeoSlugValue_2)) {
                _tmpValue_7 = null;
              } else {
                _tmpValue_7 = _cursor.getString(_cursorIndexOfSeoSlugValue_2);
              }
              final String _tmpValue_8;
              if (_cursor.isNull(_cursorIndexOfSeoSlugValue_3)) {
                _tmpValue_8 = null;
              } else {
                _tmpValue_8 = _cursor.getString(_cursorIndexOfSeoSlugValue_3);
              }
              final String _tmpValue_9;
              if (_cursor.isNull(_cursorIndexOfSeoSlugValue_4)) {
                _tmpValue_9 = null;
              } else {
                _tmpValue_9 = _cursor.getString(_cursorIndexOfSeoSlugValue_4);
              }
              _tmpSeoSlug = new LocalizedString(_tmpValue_5,_tmpValue_6,_tmpValue_7,_tmpValue_8,_tmpValue_9);
            }
            // Columns are copied through setters; nullable columns are checked with isNull first,
            // because getString and getInt cannot express a null.
            final ProductCategory _item = new ProductCategory();
            final String _tmpId;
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
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            // Maps the stored integer to a three-state Boolean: NULL stays null, 0 becomes false,
            // and any other value, such as 1 or 2, becomes true.
            _tmpMainCategory = _tmp == null ? null : _tmp != 0;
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled statement goes
          // back to the pool; _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByTours(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call with one placeholder per set element: a set of three ids gives "IN
    // (?,?,?)", and an empty set gives "IN ()" with nothing bound.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_product_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts, then executed inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound from 1 upward in the set's iteration order; the order does not matter
    // for an IN list.
    for (String _item : deletedSet) {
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

  // The caller supplies the whole SQL and its bindings; no transaction is opened here, so
  // atomicity depends on the query itself or on a caller-held transaction.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Raw query; the first column of the first row is the result, 0 if there is no row
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Tells Room that these queries need no type converters; booleans and localized columns are
  // mapped inline above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
