/*
 * Stores and reads the ordered links between product grids and products in the
 * product_grid_product_join table: a row's parentId names the grid, childId names the product and
 * orderIndex gives its position. Each write method runs one prepared-statement adapter inside a
 * database transaction. The transaction is marked successful only after the adapter returns, so an
 * exception rolls back the whole batch. Both read methods run the same join of product with the
 * link table, sorted by orderIndex, and map every row into a Product; one does this as a
 * suspending call, the other as LiveData that reruns when either table changes. A bulk delete by
 * grid ids and a caller-supplied query, whose first integer is returned, complete the class, and
 * the three converter fields are shared by both read paths.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithProductsJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete data access object over one RoomDatabase. Every SQL string and every binding order
 * lives here, while the abstract parent supplies the method contract and the body of
 * insertOrUpdateOrDelete. The suppressed warnings cover unchecked generic adapter calls and
 * deprecated calls such as overriding finalize further down; they affect only compiler
 * diagnostics, not behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGridWithProductJoinDao_Impl extends ProductGridWithProductJoinDao {
  // Database that all adapters and queries are bound to. It owns the connection and the per-thread
  // transaction state, so each beginTransaction and endTransaction pair below refers to the
  // caller's transaction on that database.
  private final RoomDatabase __db;

  // Insert adapter whose statement carries OR IGNORE. A row that would break a uniqueness
  // constraint is skipped without an error, and the existing row, including its orderIndex, stays
  // as it was.
  private final EntityInsertionAdapter<ProductGridWithProductsJoin> __insertionAdapterOfProductGridWithProductsJoin;

  // Delete adapter that matches on the parentId and childId pair only. orderIndex is never
  // compared, so a join object holding an outdated order still removes the matching row.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithProductsJoin> __deletionAdapterOfProductGridWithProductsJoin;

  // Update adapter keyed on parentId and childId. It writes all three columns, but the key columns
  // are set to the same values that the WHERE clause matches, so only orderIndex can change
  // through it. Moving a link to another grid or product is therefore not possible with this
  // adapter.
  private final EntityDeletionOrUpdateAdapter<ProductGridWithProductsJoin> __updateAdapterOfProductGridWithProductsJoin;

  // Upsert adapter that pairs a plain INSERT with a plain UPDATE. For each item Room tries the
  // insert first, and only when that insert fails on a unique constraint does it run the update
  // for that same item.
  private final EntityUpsertionAdapter<ProductGridWithProductsJoin> __upsertionAdapterOfProductGridWithProductsJoin;

  // Turns the JSON text stored in the long description and important information columns into
  // RichTextDocument objects. One instance is reused for every row and every language in both read
  // methods.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Turns the startAdvertisingDate text column into a ZonedDateTime when rows are read. A NULL
  // column reaches the converter as null, and whatever it returns for that is stored on the
  // Product.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Turns the channels column, which holds a whole list as one string, back into a List of strings
  // for each Product.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Creates the four write adapters against the given database. Each adapter pairs one SQL string
  // with a bind method. The bind method fills the ? slots by 1-based index, in the order the
  // columns appear in that string, so the SQL and its bind method must always be edited together.
  public ProductGridWithProductJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The compiled insert statement is re-bound and run once per item, so a single statement
    // serves every item of a batch passed to insert.
    this.__insertionAdapterOfProductGridWithProductsJoin = new EntityInsertionAdapter<ProductGridWithProductsJoin>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a conflicting item leaves the stored row unchanged, including its order.
        // A new orderIndex for an existing link only takes effect through update or
        // insertOrUpdate.
        return "INSERT OR IGNORE INTO `product_grid_product_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductGridWithProductsJoin entity) {
        // Slots follow the column list above: 1 is parentId, 2 is childId, 3 is orderIndex. The
        // ids are passed straight to bindString, which requires non-null values, so every join
        // must carry both ids before it is written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as an integer; this is the value that the ORDER BY orderIndex ASC
        // clause in both read queries sorts on.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Delete adapter. The same compiled statement is re-bound for each item passed to delete.
    this.__deletionAdapterOfProductGridWithProductsJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithProductsJoin>(__db) {
      @Override
      protected String createQuery() {
        // Both ids appear in the WHERE clause, so only the one link between that grid and that
        // product is removed; the grid's other products keep their rows.
        return "DELETE FROM `product_grid_product_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductGridWithProductsJoin entity) {
        // Only the two key values are bound, in the same order as they appear in the WHERE clause.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductGridWithProductsJoin = new EntityDeletionOrUpdateAdapter<ProductGridWithProductsJoin>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint failure stops this statement and throws. The surrounding
        // transaction is then never marked successful, so every item of the same update call is
        // rolled back, not just the failing one.
        return "UPDATE OR ABORT `product_grid_product_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductGridWithProductsJoin entity) {
        // Slots 1 to 3 carry the SET values and slots 4 and 5 the WHERE values, both taken from
        // the same getters. Example: the join (grid A, product P, order 2) becomes SET parentId=A,
        // childId=P, orderIndex=2 WHERE parentId=A AND childId=P, so the row's order becomes 2 and
        // its ids stay the same.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half of the upsert. It is built as a separate adapter rather than reusing the OR
    // IGNORE insert adapter above, because that clause would swallow the conflict that triggers
    // the update.
    this.__upsertionAdapterOfProductGridWithProductsJoin = new EntityUpsertionAdapter<ProductGridWithProductsJoin>(new EntityInsertionAdapter<ProductGridWithProductsJoin>(__db) {
      @Override
      protected String createQuery() {
        // Plain INSERT with no conflict clause. A duplicate key raises a constraint exception,
        // which the upsertion adapter catches and turns into the update defined next.
        return "INSERT INTO `product_grid_product_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductGridWithProductsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductGridWithProductsJoin>(__db) {
      // Fallback half of the upsert. It runs only for items whose insert hit a unique-constraint
      // failure. With no OR clause, its own conflicts abort with SQLite's default behaviour.
      @Override
      protected String createQuery() {
        return "UPDATE `product_grid_product_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductGridWithProductsJoin entity) {
        // Same slot layout as the update adapter above: the three SET values first, then the key
        // pair for the WHERE clause.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every item in one transaction and returns one row id per item, in input order.
  // Following Android's executeInsert convention, an item skipped by OR IGNORE yields -1. Example:
  // for a new item (A, P1, 0) and an already stored (A, P2, 1), the result is [newRowId, -1]. An
  // empty array gives an empty list.
  @Override
  public List<Long> insert(final ProductGridWithProductsJoin... items) {
    // Room check that this blocking method is not called from within a suspending Room
    // transaction's coroutine context. That is the only condition it checks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProductGridWithProductsJoin.insertAndReturnIdsList(items);
      // Marking success before endTransaction is what makes the finally block commit. If the
      // adapter throws, this line is skipped, and endTransaction rolls back every row of the
      // batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single link that matches the item's parentId and childId. If no row matches,
  // nothing happens and no error is raised. The affected-row count from handle is discarded, so
  // the caller cannot tell whether anything was deleted.
  @Override
  public void delete(final ProductGridWithProductsJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductGridWithProductsJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each item by its key pair and returns the total number of rows changed across all
  // items. An item with no matching row adds 0, so three items of which only one exists return 1.
  // A constraint failure on any item aborts and rolls back the whole call.
  @Override
  public int update(final ProductGridWithProductsJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfProductGridWithProductsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of the update above, with identical counting and rollback rules. It takes a List
  // so callers holding a collection need not build an array first.
  @Override
  public int update(final List<? extends ProductGridWithProductsJoin> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfProductGridWithProductsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each item, or updates its orderIndex when a row with the same key already exists, all
  // within one transaction. Example: with (A, P, 1) stored and item (A, P, 4), the insert
  // conflicts and the update sets orderIndex to 4. Nothing is returned, so the caller cannot tell
  // which path each item took.
  @Override
  public void insertOrUpdate(final ProductGridWithProductsJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter handles items one at a time and falls back to the update only for a
      // unique-constraint failure. Any other exception propagates, and the transaction rolls back
      // the items already written.
      __upsertionAdapterOfProductGridWithProductsJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's implementation inside one transaction, so all of its writes commit
  // together or not at all. Unlike the other write methods, it does not call
  // assertNotSuspendingTransaction first. Any of this class's write methods that the parent
  // implementation calls begin nested transactions that join this one, so a failure in any of them
  // makes the whole set roll back.
  @Override
  public void insertOrUpdateOrDelete(final List<String> idsToKeep,
      final ProductGridWithProductsJoin... joins) {
    __db.beginTransaction();
    try {
      // The qualified super call runs the inherited body instead of this override; an unqualified
      // call would call this method again without end.
      ProductGridWithProductJoinDao_Impl.super.insertOrUpdateOrDelete(idsToKeep, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of every product linked to the grid with the given id, in ascending
  // orderIndex. The argument is bound here, on the caller's thread. CoroutinesRoom.execute then
  // runs the Callable on Room's query dispatcher without a transaction (the false flag) and
  // resumes the continuation with the list. An id with no links yields an empty list, never null.
  @Override
  public Object productsForProductGrid(final String id,
      final Continuation<? super List<Product>> $completion) {
    // SELECT * over both tables returns the product columns together with parentId, childId and
    // orderIndex. The mapping below looks up only product columns by name, so the link columns are
    // not read. Rows that share an orderIndex come back in an order SQLite does not guarantee.
    final String _sql = "\n"
            + "        SELECT * FROM product\n"
            + "        INNER JOIN product_grid_product_join\n"
            + "        ON product.id = product_grid_product_join.childId\n"
            + "        WHERE product_grid_product_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Borrows a pooled statement holder sized for one argument. It must be given back with
    // release, which the finally block below does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // false for maybeCopy reads the cursor directly without first copying it into memory, and
        // the null argument means no cancellation signal is passed to the query call itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, not once per row. getColumnIndexOrThrow
          // throws IllegalArgumentException when a name is missing, so renaming a product column
          // without updating these names fails on the first read instead of quietly producing
          // nulls.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "topProduct");
          final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProduct");
          final int _cursorIndexOfLeadTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTimeId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfExtendedWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedWalletId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // Each localized text property is stored flat as five columns named prefix_deValue,
          // prefix_enValue, prefix_frValue, prefix_itValue and prefix_ruValue. The five indices of
          // one property are resolved together here and read back as a group in the loop below.
          final int _cursorIndexOfTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSubTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfSubTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfSubTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfSubTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfSubTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfLongDescriptionDe = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionIt = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationDe = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationFr = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationIt = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRu = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfShortDescriptionDe = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionIt = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfSeoSlugDe = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEn = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFr = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugIt = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRu = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Latitude and longitude are the two flat columns of the embedded Location and are read
          // back as a pair.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          // The list is created with the cursor's row count as its capacity. Rows are appended in
          // cursor order, which preserves the orderIndex sort from the query.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A LocalizedString is created only when at least one of its five language columns is
            // non-null; when all five are NULL, the whole title is null. Example: de set to some
            // text and the other four NULL gives LocalizedString(text, null, null, null, null),
            // not null.
            if (!(_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu))) {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfTitleDe)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfTitleDe);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfTitleIt)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfTitleIt);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfTitleRu)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfTitleRu);
              }
              // Constructor arguments follow the fixed de, en, fr, it, ru order used for every
              // localized group in this method.
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpSubTitle;
            // Each group is judged on its own columns. A row whose title columns are all NULL but
            // whose subTitle_enValue is set yields a null title and a subTitle holding only the
            // English text.
            if (!(_cursor.isNull(_cursorIndexOfSubTitleDe) && _cursor.isNull(_cursorIndexOfSubTitleEn) && _cursor.isNull(_cursorIndexOfSubTitleFr) && _cursor.isNull(_cursorIndexOfSubTitleIt) && _cursor.isNull(_cursorIndexOfSubTitleRu))) {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleDe)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfSubTitleDe);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleEn)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfSubTitleEn);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleFr)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfSubTitleFr);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleIt)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfSubTitleIt);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleRu)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfSubTitleRu);
              }
              _tmpSubTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Rich-text groups use the same all-NULL test. However, every language's text goes
            // through the JSON converter, which is also called with null for a missing language,
            // so the converter's null handling decides what that slot of the
            // LocalizedRichTextDocument holds.
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionDe) && _cursor.isNull(_cursorIndexOfLongDescriptionEn) && _cursor.isNull(_cursorIndexOfLongDescriptionFr) && _cursor.isNull(_cursorIndexOfLongDescriptionIt) && _cursor.isNull(_cursorIndexOfLongDescriptionRu))) {
              final RichTextDocument _tmpDe_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDe)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDe);
              }
              _tmpDe_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEn_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEn);
              }
              _tmpEn_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFr_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFr)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFr);
              }
              _tmpFr_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpIt_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionIt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionIt);
              }
              _tmpIt_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRu_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRu)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRu);
              }
              _tmpRu_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            // Important information follows the same five-column rich-text rule as the long
            // description, with its own independent all-NULL test.
            if (!(_cursor.isNull(_cursorIndexOfImportantInformationDe) && _cursor.isNull(_cursorIndexOfImportantInformationEn) && _cursor.isNull(_cursorIndexOfImportantInformationFr) && _cursor.isNull(_cursorIndexOfImportantInformationIt) && _cursor.isNull(_cursorIndexOfImportantInformationRu))) {
              final RichTextDocument _tmpDe_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDe)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDe);
              }
              _tmpDe_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEn_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEn)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEn);
              }
              _tmpEn_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFr_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFr)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFr);
              }
              _tmpFr_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpIt_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationIt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationIt);
              }
              _tmpIt_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRu_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRu)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRu);
              }
              _tmpRu_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDe_3,_tmpEn_3,_tmpFr_3,_tmpIt_3,_tmpRu_3);
            } else {
              _tmpImportantInformationRichTextDocument = null;
            }
            final LocalizedString _tmpShortDescription;
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDe) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfShortDescriptionIt) && _cursor.isNull(_cursorIndexOfShortDescriptionRu))) {
              final String _tmpDe_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDe)) {
                _tmpDe_4 = null;
              } else {
                _tmpDe_4 = _cursor.getString(_cursorIndexOfShortDescriptionDe);
              }
              final String _tmpEn_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                _tmpEn_4 = null;
              } else {
                _tmpEn_4 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
              }
              final String _tmpFr_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpFr_4 = null;
              } else {
                _tmpFr_4 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
              }
              final String _tmpIt_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionIt)) {
                _tmpIt_4 = null;
              } else {
                _tmpIt_4 = _cursor.getString(_cursorIndexOfShortDescriptionIt);
              }
              final String _tmpRu_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRu)) {
                _tmpRu_4 = null;
              } else {
                _tmpRu_4 = _cursor.getString(_cursorIndexOfShortDescriptionRu);
              }
              _tmpShortDescription = new LocalizedString(_tmpDe_4,_tmpEn_4,_tmpFr_4,_tmpIt_4,_tmpRu_4);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedString _tmpSeoSlug;
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDe) && _cursor.isNull(_cursorIndexOfSeoSlugEn) && _cursor.isNull(_cursorIndexOfSeoSlugFr) && _cursor.isNull(_cursorIndexOfSeoSlugIt) && _cursor.isNull(_cursorIndexOfSeoSlugRu))) {
              final String _tmpDe_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDe)) {
                _tmpDe_5 = null;
              } else {
                _tmpDe_5 = _cursor.getString(_cursorIndexOfSeoSlugDe);
              }
              final String _tmpEn_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEn)) {
                _tmpEn_5 = null;
              } else {
                _tmpEn_5 = _cursor.getString(_cursorIndexOfSeoSlugEn);
              }
              final String _tmpFr_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFr)) {
                _tmpFr_5 = null;
              } else {
                _tmpFr_5 = _cursor.getString(_cursorIndexOfSeoSlugFr);
              }
              final String _tmpIt_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugIt)) {
                _tmpIt_5 = null;
              } else {
                _tmpIt_5 = _cursor.getString(_cursorIndexOfSeoSlugIt);
              }
              final String _tmpRu_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRu)) {
                _tmpRu_5 = null;
              } else {
                _tmpRu_5 = _cursor.getString(_cursorIndexOfSeoSlugRu);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDe_5,_tmpEn_5,_tmpFr_5,_tmpIt_5,_tmpRu_5);
            } else {
              _tmpSeoSlug = null;
            }
            final Location _tmpLocation;
            // A Location is built when either coordinate is non-null. Android's cursor returns 0.0
            // from getDouble on a NULL column, so latitude 46.5 with a NULL longitude gives
            // Location(46.5, 0.0). Only when both columns are NULL is the location null.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final LocalizedString _tmpButtonTitle;
            if (!(_cursor.isNull(_cursorIndexOfButtonTitleDe) && _cursor.isNull(_cursorIndexOfButtonTitleEn) && _cursor.isNull(_cursorIndexOfButtonTitleFr) && _cursor.isNull(_cursorIndexOfButtonTitleIt) && _cursor.isNull(_cursorIndexOfButtonTitleRu))) {
              final String _tmpDe_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDe)) {
                _tmpDe_6 = null;
              } else {
                _tmpDe_6 = _cursor.getString(_cursorIndexOfButtonTitleDe);
              }
              final String _tmpEn_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEn)) {
                _tmpEn_6 = null;
              } else {
                _tmpEn_6 = _cursor.getString(_cursorIndexOfButtonTitleEn);
              }
              final String _tmpFr_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFr)) {
                _tmpFr_6 = null;
              } else {
                _tmpFr_6 = _cursor.getString(_cursorIndexOfButtonTitleFr);
              }
              final String _tmpIt_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleIt)) {
                _tmpIt_6 = null;
              } else {
                _tmpIt_6 = _cursor.getString(_cursorIndexOfButtonTitleIt);
              }
              final String _tmpRu_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRu)) {
                _tmpRu_6 = null;
              } else {
                _tmpRu_6 = _cursor.getString(_cursorIndexOfButtonTitleRu);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDe_6,_tmpEn_6,_tmpFr_6,_tmpIt_6,_tmpRu_6);
            } else {
              _tmpButtonTitle = null;
            }
            // The Product is created with its no-argument constructor and filled through setters.
            // The plain columns are set first, and the embedded groups computed above are attached
            // after them.
            final Product _item = new Product();
            // id is read without an isNull test. Android's getString returns null for a NULL
            // column, so in that case the setter receives null.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final Double _tmpAverageDurationOfStayInMinutes;
            // Nullable numeric columns are checked with isNull first, because getDouble alone
            // would turn NULL into 0.0 and lose the difference between no value and zero.
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _item.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _item.setServiceProviderId(_tmpServiceProviderId);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _item.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            // Booleans are stored as integers and read through a nullable Integer. NULL becomes
            // null, 0 becomes false and any other value becomes true, so a stored 2 reads as true.
            final Boolean _tmpTopProduct;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTopProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTopProduct);
            }
            if (_tmp_10 == null) {
              _tmpTopProduct = null;
            } else {
              _tmpTopProduct = _tmp_10 != 0;
            }
            _item.setTopProduct(_tmpTopProduct);
            final Boolean _tmpFreeProduct;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFreeProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfFreeProduct);
            }
            if (_tmp_11 == null) {
              _tmpFreeProduct = null;
            } else {
              _tmpFreeProduct = _tmp_11 != 0;
            }
            _item.setFreeProduct(_tmpFreeProduct);
            final String _tmpLeadTimeId;
            if (_cursor.isNull(_cursorIndexOfLeadTimeId)) {
              _tmpLeadTimeId = null;
            } else {
              _tmpLeadTimeId = _cursor.getString(_cursorIndexOfLeadTimeId);
            }
            _item.setLeadTimeId(_tmpLeadTimeId);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // The date text, or null when the column is NULL, goes straight to the converter, and
            // its return value is set on the Product without further checks.
            _item.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_12));
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _item.setFromPrice(_tmpFromPrice);
            final Double _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
            }
            _item.setSpecialPrice(_tmpSpecialPrice);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _item.setButtonLink(_tmpButtonLink);
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final String _tmpOfferMenuId;
            if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
              _tmpOfferMenuId = null;
            } else {
              _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
            }
            _item.setOfferMenuId(_tmpOfferMenuId);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmpLinkId);
            final String _tmpExtendedWalletId;
            if (_cursor.isNull(_cursorIndexOfExtendedWalletId)) {
              _tmpExtendedWalletId = null;
            } else {
              _tmpExtendedWalletId = _cursor.getString(_cursorIndexOfExtendedWalletId);
            }
            _item.setExtendedWalletId(_tmpExtendedWalletId);
            final List<String> _tmpChannels;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
            }
            // The channels text, or null, goes through the list converter. What an empty or NULL
            // column becomes is decided entirely by restoreList.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _item.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            // The embedded groups are set last. Each of them may be null under the all-NULL rule
            // applied above.
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _item.setShortDescription(_tmpShortDescription);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setLocation(_tmpLocation);
            _item.setButtonTitle(_tmpButtonTitle);
            _result.add(_item);
          }
          // The list is empty rather than null when the grid has no linked products or the id
          // matches no grid.
          return _result;
        } finally {
          // Releasing returns the statement to Room's shared pool, so it must not be touched
          // afterwards. That holds here because this Callable runs only once per call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable form of the same query. It returns a LiveData at once; Room computes the value off
  // the main thread when the LiveData becomes active and recomputes it after writes to product or
  // product_grid_product_join. The bound statement is reused for every recomputation, so the id
  // stays fixed for the life of this LiveData, and another grid needs a new call.
  @Override
  public LiveData<List<Product>> productsForProductGridLive(final String id) {
    final String _sql = "\n"
            + "        SELECT * FROM product\n"
            + "        INNER JOIN product_grid_product_join\n"
            + "        ON product.id = product_grid_product_join.childId\n"
            + "        WHERE product_grid_product_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The table array must name every table the query reads; a write to any listed table marks the
    // LiveData stale. The false flag runs the Callable without a surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product",
        "product_grid_product_join"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Same cursor handling as the suspending read. The difference is that the finally block
        // leaves the statement bound, because this Callable runs again after each invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "topProduct");
          final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProduct");
          final int _cursorIndexOfLeadTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTimeId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfExtendedWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedWalletId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSubTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfSubTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfSubTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfSubTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfSubTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfLongDescriptionDe = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionIt = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationDe = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationFr = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationIt = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRu = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfShortDescriptionDe = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionIt = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfSeoSlugDe = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEn = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFr = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugIt = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRu = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          // The row mapping that follows matches the suspending read column for column, so any
          // change to the Product columns or its embedded groups has to be made in both methods.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            if (!(_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu))) {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfTitleDe)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfTitleDe);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfTitleIt)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfTitleIt);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfTitleRu)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfTitleRu);
              }
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpSubTitle;
            // As in the suspending read, each localized group has its own all-NULL test, so a
            // missing subtitle does not affect the title and the other groups.
            if (!(_cursor.isNull(_cursorIndexOfSubTitleDe) && _cursor.isNull(_cursorIndexOfSubTitleEn) && _cursor.isNull(_cursorIndexOfSubTitleFr) && _cursor.isNull(_cursorIndexOfSubTitleIt) && _cursor.isNull(_cursorIndexOfSubTitleRu))) {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleDe)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfSubTitleDe);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleEn)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfSubTitleEn);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleFr)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfSubTitleFr);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleIt)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfSubTitleIt);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleRu)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfSubTitleRu);
              }
              _tmpSubTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionDe) && _cursor.isNull(_cursorIndexOfLongDescriptionEn) && _cursor.isNull(_cursorIndexOfLongDescriptionFr) && _cursor.isNull(_cursorIndexOfLongDescriptionIt) && _cursor.isNull(_cursorIndexOfLongDescriptionRu))) {
              final RichTextDocument _tmpDe_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDe)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDe);
              }
              _tmpDe_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEn_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEn);
              }
              _tmpEn_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFr_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFr)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFr);
              }
              _tmpFr_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpIt_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionIt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionIt);
              }
              _tmpIt_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRu_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRu)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRu);
              }
              _tmpRu_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfImportantInformationDe) && _cursor.isNull(_cursorIndexOfImportantInformationEn) && _cursor.isNull(_cursorIndexOfImportantInformationFr) && _cursor.isNull(_cursorIndexOfImportantInformationIt) && _cursor.isNull(_cursorIndexOfImportantInformationRu))) {
              final RichTextDocument _tmpDe_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDe)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDe);
              }
              _tmpDe_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEn_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEn)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEn);
              }
              _tmpEn_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFr_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFr)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFr);
              }
              _tmpFr_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpIt_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationIt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationIt);
              }
              _tmpIt_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRu_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRu)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRu);
              }
              _tmpRu_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDe_3,_tmpEn_3,_tmpFr_3,_tmpIt_3,_tmpRu_3);
            } else {
              _tmpImportantInformationRichTextDocument = null;
            }
            final LocalizedString _tmpShortDescription;
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDe) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfShortDescriptionIt) && _cursor.isNull(_cursorIndexOfShortDescriptionRu))) {
              final String _tmpDe_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDe)) {
                _tmpDe_4 = null;
              } else {
                _tmpDe_4 = _cursor.getString(_cursorIndexOfShortDescriptionDe);
              }
              final String _tmpEn_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                _tmpEn_4 = null;
              } else {
                _tmpEn_4 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
              }
              final String _tmpFr_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpFr_4 = null;
              } else {
                _tmpFr_4 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
              }
              final String _tmpIt_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionIt)) {
                _tmpIt_4 = null;
              } else {
                _tmpIt_4 = _cursor.getString(_cursorIndexOfShortDescriptionIt);
              }
              final String _tmpRu_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRu)) {
                _tmpRu_4 = null;
              } else {
                _tmpRu_4 = _cursor.getString(_cursorIndexOfShortDescriptionRu);
              }
              _tmpShortDescription = new LocalizedString(_tmpDe_4,_tmpEn_4,_tmpFr_4,_tmpIt_4,_tmpRu_4);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedString _tmpSeoSlug;
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDe) && _cursor.isNull(_cursorIndexOfSeoSlugEn) && _cursor.isNull(_cursorIndexOfSeoSlugFr) && _cursor.isNull(_cursorIndexOfSeoSlugIt) && _cursor.isNull(_cursorIndexOfSeoSlugRu))) {
              final String _tmpDe_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDe)) {
                _tmpDe_5 = null;
              } else {
                _tmpDe_5 = _cursor.getString(_cursorIndexOfSeoSlugDe);
              }
              final String _tmpEn_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEn)) {
                _tmpEn_5 = null;
              } else {
                _tmpEn_5 = _cursor.getString(_cursorIndexOfSeoSlugEn);
              }
              final String _tmpFr_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFr)) {
                _tmpFr_5 = null;
              } else {
                _tmpFr_5 = _cursor.getString(_cursorIndexOfSeoSlugFr);
              }
              final String _tmpIt_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugIt)) {
                _tmpIt_5 = null;
              } else {
                _tmpIt_5 = _cursor.getString(_cursorIndexOfSeoSlugIt);
              }
              final String _tmpRu_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRu)) {
                _tmpRu_5 = null;
              } else {
                _tmpRu_5 = _cursor.getString(_cursorIndexOfSeoSlugRu);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDe_5,_tmpEn_5,_tmpFr_5,_tmpIt_5,_tmpRu_5);
            } else {
              _tmpSeoSlug = null;
            }
            final Location _tmpLocation;
            // Same either-coordinate rule as the suspending read. A row with both coordinates
            // stored as 0.0 still yields a Location, because only NULL counts as absent.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final LocalizedString _tmpButtonTitle;
            if (!(_cursor.isNull(_cursorIndexOfButtonTitleDe) && _cursor.isNull(_cursorIndexOfButtonTitleEn) && _cursor.isNull(_cursorIndexOfButtonTitleFr) && _cursor.isNull(_cursorIndexOfButtonTitleIt) && _cursor.isNull(_cursorIndexOfButtonTitleRu))) {
              final String _tmpDe_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDe)) {
                _tmpDe_6 = null;
              } else {
                _tmpDe_6 = _cursor.getString(_cursorIndexOfButtonTitleDe);
              }
              final String _tmpEn_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEn)) {
                _tmpEn_6 = null;
              } else {
                _tmpEn_6 = _cursor.getString(_cursorIndexOfButtonTitleEn);
              }
              final String _tmpFr_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFr)) {
                _tmpFr_6 = null;
              } else {
                _tmpFr_6 = _cursor.getString(_cursorIndexOfButtonTitleFr);
              }
              final String _tmpIt_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleIt)) {
                _tmpIt_6 = null;
              } else {
                _tmpIt_6 = _cursor.getString(_cursorIndexOfButtonTitleIt);
              }
              final String _tmpRu_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRu)) {
                _tmpRu_6 = null;
              } else {
                _tmpRu_6 = _cursor.getString(_cursorIndexOfButtonTitleRu);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDe_6,_tmpEn_6,_tmpFr_6,_tmpIt_6,_tmpRu_6);
            } else {
              _tmpButtonTitle = null;
            }
            final Product _item = new Product();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final Double _tmpAverageDurationOfStayInMinutes;
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _item.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _item.setServiceProviderId(_tmpServiceProviderId);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _item.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final Boolean _tmpTopProduct;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTopProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTopProduct);
            }
            // Here too the nullable Integer keeps a NULL column apart from a stored 0, so
            // topProduct can come out as null, false or true.
            if (_tmp_10 == null) {
              _tmpTopProduct = null;
            } else {
              _tmpTopProduct = _tmp_10 != 0;
            }
            _item.setTopProduct(_tmpTopProduct);
            final Boolean _tmpFreeProduct;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFreeProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfFreeProduct);
            }
            if (_tmp_11 == null) {
              _tmpFreeProduct = null;
            } else {
              _tmpFreeProduct = _tmp_11 != 0;
            }
            _item.setFreeProduct(_tmpFreeProduct);
            final String _tmpLeadTimeId;
            if (_cursor.isNull(_cursorIndexOfLeadTimeId)) {
              _tmpLeadTimeId = null;
            } else {
              _tmpLeadTimeId = _cursor.getString(_cursorIndexOfLeadTimeId);
            }
            _item.setLeadTimeId(_tmpLeadTimeId);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            _item.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_12));
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _item.setFromPrice(_tmpFromPrice);
            final Double _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
            }
            _item.setSpecialPrice(_tmpSpecialPrice);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _item.setButtonLink(_tmpButtonLink);
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final String _tmpOfferMenuId;
            if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
              _tmpOfferMenuId = null;
            } else {
              _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
            }
            _item.setOfferMenuId(_tmpOfferMenuId);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmpLinkId);
            final String _tmpExtendedWalletId;
            if (_cursor.isNull(_cursorIndexOfExtendedWalletId)) {
              _tmpExtendedWalletId = null;
            } else {
              _tmpExtendedWalletId = _cursor.getString(_cursorIndexOfExtendedWalletId);
            }
            _item.setExtendedWalletId(_tmpExtendedWalletId);
            final List<String> _tmpChannels;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _item.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _item.setShortDescription(_tmpShortDescription);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setLocation(_tmpLocation);
            _item.setButtonTitle(_tmpButtonTitle);
            _result.add(_item);
          }
          // Each recomputation builds a fresh list, which the LiveData then publishes as its new
          // value.
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next
          // recomputation.
          _cursor.close();
        }
      }

      // The pooled statement is released when the Callable is garbage collected, which happens
      // after the LiveData no longer references it. This ties the statement's lifetime to the
      // LiveData rather than to one query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes every link whose parentId is in the given set, using one statement run inside a
  // transaction. Placeholders are appended to match the set's size, so three ids give DELETE FROM
  // product_grid_product_join WHERE parentId IN (?,?,?), bound in the set's iteration order. Ids
  // with no links are skipped, and the number of deleted rows is not returned.
  @Override
  public void deleteByProductGrids(final Set<String> productGridIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_grid_product_join WHERE parentId IN (");
    final int _inputSize = productGridIds.size();
    // One comma-separated ? is appended per id. Their number has to equal the number of bind calls
    // in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the size of the set, so the statement is compiled on each call
    // rather than held in a shared adapter.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex starts at 1 and advances once per id, so binding follows the set's iterator; for a
    // set of size n, the last slot bound is n.
    for (String _item : productGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction, and a failure there rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query built by the caller and returns the integer in the first column of the first row,
  // or 0 when the query yields no rows. The SQL and its arguments come entirely from the
  // SupportSQLiteQuery, so the result means whatever that query selects. No transaction is opened
  // here.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst returns false for an empty result, which is mapped to 0, and rows after the
      // first are never read. Example: a query returning a single row with value 5 gives 5.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in the finally block, so it is freed even when reading the value
      // throws.
      _cursor.close();
    }
  }

  // Reports no converters that must be supplied from outside; the three converters this class uses
  // are created by its own field initialisers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
