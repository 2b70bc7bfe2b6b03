/*
 * Keeps the many-to-many link table between product categories and ticket information in a Room
 * database, and reads either side of the link back in link order. Write methods wrap each call in
 * a database transaction: they bind entities through the adapters built in the constructor, commit
 * on success and roll back when an exception escapes before setTransactionSuccessful. The two read
 * methods are coroutine suspend calls that join the link table to an entity table, filter by one
 * id and map each cursor row into a fresh entity. The shared state is the database handle, the
 * five adapters, which are set once in the constructor and then reused, and one string-list
 * converter used by the ticket read path.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategoryWithTicketInformationJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCategoryWithTicketInformationJoinDao_Impl extends ProductCategoryWithTicketInformationJoinDao {
  // Database handle shared by every adapter and query here; all transactions and cursors are
  // opened through it.
  private final RoomDatabase __db;

  // Adapter for plain inserts, whose statement uses INSERT OR IGNORE so an existing
  // parentId/childId pair is left untouched rather than raising an error.
  private final EntityInsertionAdapter<ProductCategoryWithTicketInformationJoin> __insertionAdapterOfProductCategoryWithTicketInformationJoin;

  // Adapter that deletes one link row, matched only by its parentId and childId; orderIndex plays
  // no part in the match.
  private final EntityDeletionOrUpdateAdapter<ProductCategoryWithTicketInformationJoin> __deletionAdapterOfProductCategoryWithTicketInformationJoin;

  // Adapter for explicit updates; it rewrites all three columns of the row found by the entity's
  // own parentId and childId.
  private final EntityDeletionOrUpdateAdapter<ProductCategoryWithTicketInformationJoin> __updateAdapterOfProductCategoryWithTicketInformationJoin;

  // Upsert adapter pairing a plain INSERT with a plain UPDATE; Room tries the insert first and
  // runs the update for an item whose insert fails on a unique constraint.
  private final EntityUpsertionAdapter<ProductCategoryWithTicketInformationJoin> __upsertionAdapterOfProductCategoryWithTicketInformationJoin;

  // Turns the single stored channels string back into a list when ticket rows are read.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Builds every adapter once against the given database, so each write method only binds values
  // and runs the cached statement.
  public ProductCategoryWithTicketInformationJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategoryWithTicketInformationJoin = new EntityInsertionAdapter<ProductCategoryWithTicketInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are bound in the listed order, 1 parentId, 2 childId, 3 orderIndex, and bind
        // must use the same positions.
        return "INSERT OR IGNORE INTO `product_category_with_ticket_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithTicketInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Only the two key columns are bound, so a delete succeeds whatever orderIndex the passed
    // entity carries.
    this.__deletionAdapterOfProductCategoryWithTicketInformationJoin = new EntityDeletionOrUpdateAdapter<ProductCategoryWithTicketInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_category_with_ticket_information_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithTicketInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductCategoryWithTicketInformationJoin = new EntityDeletionOrUpdateAdapter<ProductCategoryWithTicketInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 3 take the new values and 4 to 5 the key, both read from the same
        // entity, so only orderIndex can really change; OR ABORT undoes just this statement on a
        // constraint error, and the exception then reaches the caller's transaction.
        return "UPDATE OR ABORT `product_category_with_ticket_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithTicketInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half of the upsert omits OR IGNORE, so that a duplicate key fails and can be
    // turned into an update instead of being skipped silently.
    this.__upsertionAdapterOfProductCategoryWithTicketInformationJoin = new EntityUpsertionAdapter<ProductCategoryWithTicketInformationJoin>(new EntityInsertionAdapter<ProductCategoryWithTicketInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_category_with_ticket_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithTicketInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductCategoryWithTicketInformationJoin>(__db) {
      // The update half binds the same key twice, which sets orderIndex for an existing pair and
      // keeps its key unchanged.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_category_with_ticket_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryWithTicketInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all given links in one transaction and returns one row id per argument, in argument
  // order; with INSERT OR IGNORE, a pair that already exists is skipped and SQLite reports -1 for
  // it.
  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final ProductCategoryWithTicketInformationJoin... destinationProductJoins) {
    // Stops a blocking write from running inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProductCategoryWithTicketInformationJoin.insertAndReturnIdsList(destinationProductJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; if an exception skipped setTransactionSuccessful, this ends the
      // transaction as a rollback.
      __db.endTransaction();
    }
  }

  // Deletes the single link matching the entity's parentId and childId; a missing pair deletes
  // nothing and raises no error.
  @Override
  public void delete(
      @NonNull final ProductCategoryWithTicketInformationJoin destinationProductJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductCategoryWithTicketInformationJoin.handle(destinationProductJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every given link in one transaction and returns the summed count of changed rows, for
  // example 2 when three entities are passed and one pair is absent.
  @Override
  public int update(
      @NonNull final ProductCategoryWithTicketInformationJoin... destinationProductJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductCategoryWithTicketInformationJoin.handleMultiple(destinationProductJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above, with the same transaction, the same counting and the same
  // rollback when any row aborts.
  @Override
  public int update(
      @NonNull final List<? extends ProductCategoryWithTicketInformationJoin> destinationProductJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductCategoryWithTicketInformationJoin.handleMultiple(destinationProductJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass version of this operation inside a single transaction, so that all of its
  // steps commit together or none do.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ProductCategoryWithTicketInformationJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts new pairs and updates the orderIndex of existing pairs in one transaction; it returns
  // nothing, so callers cannot tell which branch each item took.
  @Override
  public void insertOrUpdate(
      @NonNull final ProductCategoryWithTicketInformationJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductCategoryWithTicketInformationJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend query for the ticket information linked to one product category, ordered by the link's
  // orderIndex; a category with no links yields an empty list.
  @Override
  @Nullable
  public Object ticketInformationForProductCategory(@NonNull final String productCategoryId,
      @NonNull final Continuation<? super List<TicketInformation>> $completion) {
    // SELECT * returns the columns of both tables, but the link table adds only parentId, childId
    // and orderIndex, so the lookups below by name such as id find the ticket_information columns.
    final String _sql = "\n"
            + "        SELECT * FROM ticket_information\n"
            + "        INNER JOIN product_category_with_ticket_information_join\n"
            + "        ON ticket_information.id = product_category_with_ticket_information_join.childId\n"
            + "        WHERE product_category_with_ticket_information_join.parentId = ? \n"
            + "        ORDER BY product_category_with_ticket_information_join.orderIndex\n"
            + "    ";
    // Takes a query object from Room's pool with room for one argument; it goes back to the pool
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productCategoryId);
    // Lets coroutine cancellation cancel the running SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Executes outside a transaction; the false flag means no transaction is opened around the
    // read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketInformation>>() {
      @Override
      @NonNull
      public List<TicketInformation> call() throws Exception {
        // The cursor is read straight from the database and is not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop; a renamed or missing column throws
          // here instead of producing wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          // Sized by the row count so the list does not need to grow while it is filled.
          final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketInformation _item;
            _item = new TicketInformation();
            // id is read without a null check, unlike the other columns, because it is treated as
            // always present.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
              _tmpFrontendTitle = null;
            } else {
              _tmpFrontendTitle = _cursor.getString(_cursorIndexOfFrontendTitle);
            }
            _item.setFrontendTitle(_tmpFrontendTitle);
            final String _tmpTicketType;
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _tmpTicketType = null;
            } else {
              _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
            }
            _item.setTicketType(_tmpTicketType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChannels);
            }
            final List<String> _tmpChannels;
            // The raw string, or null when the column is NULL, is passed to the converter, and the
            // list it returns becomes the channels value.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp);
            _item.setChannels(_tmpChannels);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // its result is no longer in use.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reverse lookup that returns the product categories linked to one ticket information id, joined
  // on parentId and sorted by the link's orderIndex.
  @Override
  @Nullable
  public Object productCategoriesForTicketInformation(
      @NonNull final String ticketInformationId,
      @NonNull final Continuation<? super List<ProductCategory>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM product_category\n"
            + "        INNER JOIN product_category_with_ticket_information_join\n"
            + "        ON product_category.id = product_category_with_ticket_information_join.parentId\n"
            + "        WHERE product_category_with_ticket_information_join.childId = ?\n"
            + "        ORDER BY product_category_with_ticket_information_join.orderIndex\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketInformationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      @NonNull
      public List<ProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The title and seoSlug values are spread over five flat language columns each, and
          // every row needs all of them to build the two LocalizedString objects.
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
          // An empty join gives an empty list, never null.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductCategory _item;
            _item = new ProductCategory();
            _item.setId(_cursor.getString(_cursorIndexOfId));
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
            // mainCategory is stored as an integer: NULL becomes null, 0 becomes false, and any
            // other value, for example 1 or 5, becomes true.
            final Boolean _tmpMainCategory;
            final Integer _tmp;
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
            final LocalizedString _tmpTitle;
            final String _tmpTitle_deValue;
            if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
              _tmpTitle_deValue = null;
            } else {
              _tmpTitle_deValue = _cursor.getString(_cursorIndexOfTitleDeValue);
            }
            final String _tmpTitle_enValue;
            if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
              _tmpTitle_enValue = null;
            } else {
              _tmpTitle_enValue = _cursor.getString(_cursorIndexOfTitleEnValue);
            }
            final String _tmpTitle_frValue;
            if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
              _tmpTitle_frValue = null;
            } else {
              _tmpTitle_frValue = _cursor.getString(_cursorIndexOfTitleFrValue);
            }
            final String _tmpTitle_itValue;
            if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
              _tmpTitle_itValue = null;
            } else {
              _tmpTitle_itValue = _cursor.getString(_cursorIndexOfTitleItValue);
            }
            final String _tmpTitle_ruValue;
            if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle_ruValue = null;
            } else {
              _tmpTitle_ruValue = _cursor.getString(_cursorIndexOfTitleRuValue);
            }
            // A title object is built only when at least one language column is non-NULL; for
            // example, a row with only title_enValue set gives LocalizedString(null, "x", null,
            // null, null), and all five NULL gives a null title.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = new LocalizedString(_tmpTitle_deValue,_tmpTitle_enValue,_tmpTitle_frValue,_tmpTitle_itValue,_tmpTitle_ruValue);
            }
            _item.setTitle(_tmpTitle);
            final LocalizedString _tmpSeoSlug;
            final String _tmpSeoSlug_deValue;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
              _tmpSeoSlug_deValue = null;
            } else {
              _tmpSeoSlug_deValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
            }
            final String _tmpSeoSlug_enValue;
            if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
              _tmpSeoSlug_enValue = null;
            } else {
              _tmpSeoSlug_enValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
            }
            final String _tmpSeoSlug_frValue;
            if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
              _tmpSeoSlug_frValue = null;
            } else {
              _tmpSeoSlug_frValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
            }
            final String _tmpSeoSlug_itValue;
            if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
              _tmpSeoSlug_itValue = null;
            } else {
              _tmpSeoSlug_itValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
            }
            final String _tmpSeoSlug_ruValue;
            if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug_ruValue = null;
            } else {
              _tmpSeoSlug_ruValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
            }
            // Same rule as for the title: all five slug columns NULL leaves seoSlug null, and any
            // single value creates the object with the others null.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              _tmpSeoSlug = new LocalizedString(_tmpSeoSlug_deValue,_tmpSeoSlug_enValue,_tmpSeoSlug_frValue,_tmpSeoSlug_itValue,_tmpSeoSlug_ruValue);
            }
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link whose parentId is in the given set, in one statement run inside a
  // transaction.
  @Override
  public void deleteByProductCategories(@NonNull final Set<String> productCategoryIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time because the number of placeholders depends on the set size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_category_with_ticket_information_join WHERE parentId IN (");
    final int _inputSize = productCategoryIds.size();
    // Adds one placeholder per id, for example three ids give "IN (?,?,?)"; SQLite accepts an
    // empty set's "IN ()" and matches no rows with it.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids from position 1 in the set's iteration order, which matches the placeholders since
    // every one of them is the same kind of argument.
    for (String _item : productCategoryIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and returns the integer in the first column of its first row, or 0
  // when the query returns no rows; this method does no deleting of its own.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first row is read; any further rows are ignored.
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

  // Reports no converters that must be supplied from outside; the one converter this code uses is
  // created by its own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
