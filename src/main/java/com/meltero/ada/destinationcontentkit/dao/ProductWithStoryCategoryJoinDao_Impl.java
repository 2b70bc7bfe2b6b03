/*
 * Reads and writes the product_story_category_join table, whose rows link a product (parentId) to
 * a story category (childId) and carry an orderIndex for ordering. The constructor builds one
 * statement adapter per write operation: insert-or-ignore, delete by key pair, update by key pair,
 * and an insert-then-update pair for upserts. Each write method wraps its adapter call in a begin
 * / mark-successful / end transaction, so a failure part way through a batch rolls back the whole
 * batch. Both lookups bind one id, run their join query on Room's coroutine executor, and map rows
 * either to story category ids or to complete Product objects. insertOrUpdateOrDelete runs the
 * parent class's logic inside a single transaction.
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithStoryCategoriesJoin;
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

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class ProductWithStoryCategoryJoinDao_Impl extends ProductWithStoryCategoryJoinDao {
  // Database shared by every adapter, query and transaction here; each beginTransaction on it is
  // paired with an endTransaction in a finally block, so an exception can never leave a
  // transaction open.
  private final RoomDatabase __db;

  // Adds join rows with INSERT OR IGNORE: a row that breaks a table constraint is skipped without
  // an error, and the other rows in the same call are still written.
  private final EntityInsertionAdapter<ProductWithStoryCategoriesJoin> __insertionAdapterOfProductWithStoryCategoriesJoin;

  // Parses the stored JSON strings of the long description and important information columns into
  // RichTextDocument values while products are read.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Turns the stored startAdvertisingDate string back into a ZonedDateTime for each product row.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Restores the single stored channels string into a List<String> for each product row.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Deletes by the parentId and childId pair alone, so the orderIndex of the entity passed in has
  // no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductWithStoryCategoriesJoin> __deletionAdapterOfProductWithStoryCategoriesJoin;

  // Matches rows by the entity's own parentId and childId and then sets those same two values
  // again, so in effect only orderIndex changes. A new parent or child cannot be moved onto an
  // existing row this way. With OR ABORT, a constraint conflict makes the statement fail with an
  // exception.
  private final EntityDeletionOrUpdateAdapter<ProductWithStoryCategoriesJoin> __updateAdapterOfProductWithStoryCategoriesJoin;

  // Pairs a plain INSERT with an UPDATE on the same key; Room's upsertion adapter tries the insert
  // first and runs the update when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<ProductWithStoryCategoriesJoin> __upsertionAdapterOfProductWithStoryCategoriesJoin;

  // Builds each adapter once, up front. In every bind method the parameter positions are 1-based
  // and follow the order of the placeholders in that adapter's SQL.
  public ProductWithStoryCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithStoryCategoriesJoin = new EntityInsertionAdapter<ProductWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE separates this statement from the upsert's plain INSERT below; here a
        // conflicting row is dropped instead of being updated.
        return "INSERT OR IGNORE INTO `product_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithStoryCategoriesJoin entity) {
        // Position 1 is parentId, the product side of the link.
        statement.bindString(1, entity.getParentId());
        // Position 2 is childId, the story category side of the link.
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long; both read queries sort on it in ascending order.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns appear in the WHERE clause; if no row matches, nothing is
        // deleted and no error is raised.
        return "DELETE FROM `product_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithStoryCategoriesJoin entity) {
        // The two bindings fill the parentId and childId placeholders in the WHERE clause, in that
        // order.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<ProductWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders in total: three for the SET list and two more for the WHERE key.
        return "UPDATE OR ABORT `product_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithStoryCategoriesJoin entity) {
        // Positions 1 to 3 fill the SET list.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 bind the key again for the WHERE clause. Because they come from the
        // same entity as positions 1 and 2, the key in the SET list is always equal to the key in
        // the WHERE clause.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Insert half of the upsert. It has no OR clause, so a duplicate key raises the conflict that
    // makes the upsertion adapter fall back to the update half.
    this.__upsertionAdapterOfProductWithStoryCategoriesJoin = new EntityUpsertionAdapter<ProductWithStoryCategoriesJoin>(new EntityInsertionAdapter<ProductWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT; its conflicts are handled by the wrapping upsertion adapter rather than by
        // SQLite.
        return "INSERT INTO `product_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert. It uses plain UPDATE, where the update adapter above uses
        // UPDATE OR ABORT.
        return "UPDATE `product_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithStoryCategoriesJoin entity) {
        // Same five-position layout as the update adapter: the SET values come first, then the key
        // is bound again for the WHERE clause.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every given join row in one transaction and returns the new row ids in the same order
  // as the arguments. A row skipped by OR IGNORE is reported with Android's -1 marker. For
  // example, joins A, B and C, where B duplicates an existing key, give ids [idA, -1, idC]. An
  // empty argument array commits an empty transaction and returns an empty list.
  @Override
  public List<Long> insert(
      @NonNull final ProductWithStoryCategoriesJoin... productWithStoryCategoriesJoin) {
    // Throws if this blocking call is made from inside a suspending Room transaction, which runs
    // on a different thread from this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls back every row inserted so far in this call.
      final List<Long> _result = __insertionAdapterOfProductWithStoryCategoriesJoin.insertAndReturnIdsList(productWithStoryCategoriesJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one join row found by its parentId and childId, inside its own transaction. A key with
  // no matching row is a silent no-op.
  @Override
  public void delete(@NonNull final ProductWithStoryCategoriesJoin productWithStoryCategoriesJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductWithStoryCategoriesJoin.handle(productWithStoryCategoriesJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given row by its key pair and returns the total number of rows changed. For
  // example, three entities where one has no matching row return 2. All of the updates commit
  // together or none do.
  @Override
  public int update(
      @NonNull final ProductWithStoryCategoriesJoin... productWithStoryCategoriesJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductWithStoryCategoriesJoin.handleMultiple(productWithStoryCategoriesJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above, with the same key matching, the same count result and the same
  // all-or-nothing transaction.
  @Override
  public int update(
      @NonNull final List<? extends ProductWithStoryCategoriesJoin> productWithStoryCategoriesJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductWithStoryCategoriesJoin.handleMultiple(productWithStoryCategoriesJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's implementation inside one transaction, so everything it does commits
  // together. If it throws, the finally block ends the transaction without marking it successful,
  // and all of its changes are rolled back.
  @Override
  public void insertOrUpdateOrDelete(
      @NonNull final List<String> idsOfParentsInFreshData,
      @NonNull final ProductWithStoryCategoriesJoin... freshJoinsBetweenProductsAndStoryCategories) {
    __db.beginTransaction();
    try {
      // Any DAO calls made by the parent logic join this outer transaction. Their own begin and
      // end calls nest inside it instead of committing on their own.
      super.insertOrUpdateOrDelete(idsOfParentsInFreshData, freshJoinsBetweenProductsAndStoryCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each given join row inside one transaction: a new key is inserted, and an existing key
  // has its orderIndex updated through the upsert's update statement.
  @Override
  public void insertOrUpdate(
      @NonNull final ProductWithStoryCategoriesJoin... productWithStoryCategoriesJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductWithStoryCategoriesJoin.upsert(productWithStoryCategoriesJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend lookup as seen from Java: the Object result is either the finished list or Kotlin's
  // suspension marker, and $completion receives the list later. The query returns the ids of the
  // story categories linked to productId, sorted by orderIndex. The INNER JOIN drops links whose
  // childId has no story_category row. For example, links (p1,c2,0), (p1,c1,1) and (p1,c9,2), with
  // no c9 category, give [c2, c1].
  @Override
  public Object storyCategoryIdsForProduct(@NonNull final String productId,
      @NonNull final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM story_category\n"
            + "        INNER JOIN product_story_category_join\n"
            + "        ON story_category.id = product_story_category_join.childId\n"
            + "        WHERE product_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object with room for one argument; it is handed back in the finally
    // block inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds productId to the single placeholder, which matches against the join table's parentId.
    _statement.bindString(_argIndex, productId);
    // Lets the coroutine cancel the running query if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction; the Callable runs on Room's query
    // executor, not on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizes the list to the row count, so a product with no links produces an empty list
          // rather than null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, the story category id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns both resources even
          // when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspend lookup of the products linked to storyCategoryId, in the link's orderIndex order. Each
  // row of product.* together with the join columns is mapped into a new Product through its
  // setters. Products with no link to that category are excluded by the INNER JOIN.
  @Override
  public Object productsForStoryCategory(@NonNull final String storyCategoryId,
      @NonNull final Continuation<? super List<Product>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM product\n"
            + "        INNER JOIN product_story_category_join\n"
            + "        ON product.id = product_story_category_join.parentId\n"
            + "        WHERE product_story_category_join.childId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is matched against childId, the story category side of the link.
    _statement.bindString(_argIndex, storyCategoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      @NonNull
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves every column index by name before the loop. If any named column is missing
          // from the result, the whole query fails with an exception instead of returning partly
          // filled products.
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
          // Each localized field occupies five prefixed columns, for de, en, fr, it and ru. The
          // numeric suffixes _1 to _6 on these index names tell the groups apart.
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfDeValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfEnValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfFrValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfItValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfRuValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfDeValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfEnValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfFrValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfItValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfRuValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfDeValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfEnValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfFrValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfItValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfRuValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfEnValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfFrValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfItValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfRuValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          // Sized to the row count; a category with no linked products yields an empty list.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Product _item;
            final LocalizedString _tmpTitle;
            // The LocalizedString is built only when at least one of the five language columns is
            // non-null. When all five are NULL, title is null instead of an object holding five
            // nulls. For example, de NULL, en "Tour" and the rest NULL give LocalizedString(null,
            // "Tour", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfRuValue);
              }
              // Constructor argument order is de, en, fr, it, ru, the same order in which the
              // columns are read.
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpSubTitle;
            // Same all-NULL rule for subTitle: if any one language is present, an object is built
            // and the missing languages stay null.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpSubTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Long description follows the all-NULL rule too, but each language column holds a
            // JSON string that the converter turns into a RichTextDocument.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_2) && _cursor.isNull(_cursorIndexOfEnValue_2) && _cursor.isNull(_cursorIndexOfFrValue_2) && _cursor.isNull(_cursorIndexOfItValue_2) && _cursor.isNull(_cursorIndexOfRuValue_2))) {
              final RichTextDocument _tmpDe_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDeValue_2);
              }
              // A NULL column reaches the converter as null; the converter decides what that
              // language's document becomes.
              _tmpDe_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEn_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEnValue_2);
              }
              _tmpEn_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFr_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFrValue_2);
              }
              _tmpFr_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpIt_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfItValue_2)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfItValue_2);
              }
              _tmpIt_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRu_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRuValue_2);
              }
              _tmpRu_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            // Important information uses the same JSON-per-language handling as the long
            // description.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_3) && _cursor.isNull(_cursorIndexOfEnValue_3) && _cursor.isNull(_cursorIndexOfFrValue_3) && _cursor.isNull(_cursorIndexOfItValue_3) && _cursor.isNull(_cursorIndexOfRuValue_3))) {
              final RichTextDocument _tmpDe_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeValue_3)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDeValue_3);
              }
              _tmpDe_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEn_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfEnValue_3)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfEnValue_3);
              }
              _tmpEn_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFr_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFrValue_3)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfFrValue_3);
              }
              _tmpFr_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpIt_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfItValue_3)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfItValue_3);
              }
              _tmpIt_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRu_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfRuValue_3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfRuValue_3);
              }
              _tmpRu_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDe_3,_tmpEn_3,_tmpFr_3,_tmpIt_3,_tmpRu_3);
            } else {
              _tmpImportantInformationRichTextDocument = null;
            }
            final LocalizedString _tmpShortDescription;
            // Short description is a plain LocalizedString under the same rule: all five NULL
            // gives null.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_4) && _cursor.isNull(_cursorIndexOfEnValue_4) && _cursor.isNull(_cursorIndexOfFrValue_4) && _cursor.isNull(_cursorIndexOfItValue_4) && _cursor.isNull(_cursorIndexOfRuValue_4))) {
              final String _tmpDe_4;
              if (_cursor.isNull(_cursorIndexOfDeValue_4)) {
                _tmpDe_4 = null;
              } else {
                _tmpDe_4 = _cursor.getString(_cursorIndexOfDeValue_4);
              }
              final String _tmpEn_4;
              if (_cursor.isNull(_cursorIndexOfEnValue_4)) {
                _tmpEn_4 = null;
              } else {
                _tmpEn_4 = _cursor.getString(_cursorIndexOfEnValue_4);
              }
              final String _tmpFr_4;
              if (_cursor.isNull(_cursorIndexOfFrValue_4)) {
                _tmpFr_4 = null;
              } else {
                _tmpFr_4 = _cursor.getString(_cursorIndexOfFrValue_4);
              }
              final String _tmpIt_4;
              if (_cursor.isNull(_cursorIndexOfItValue_4)) {
                _tmpIt_4 = null;
              } else {
                _tmpIt_4 = _cursor.getString(_cursorIndexOfItValue_4);
              }
              final String _tmpRu_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_4)) {
                _tmpRu_4 = null;
              } else {
                _tmpRu_4 = _cursor.getString(_cursorIndexOfRuValue_4);
              }
              _tmpShortDescription = new LocalizedString(_tmpDe_4,_tmpEn_4,_tmpFr_4,_tmpIt_4,_tmpRu_4);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedString _tmpSeoSlug;
            // SEO slug is read the same way, one plain string per language.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_5) && _cursor.isNull(_cursorIndexOfEnValue_5) && _cursor.isNull(_cursorIndexOfFrValue_5) && _cursor.isNull(_cursorIndexOfItValue_5) && _cursor.isNull(_cursorIndexOfRuValue_5))) {
              final String _tmpDe_5;
              if (_cursor.isNull(_cursorIndexOfDeValue_5)) {
                _tmpDe_5 = null;
              } else {
                _tmpDe_5 = _cursor.getString(_cursorIndexOfDeValue_5);
              }
              final String _tmpEn_5;
              if (_cursor.isNull(_cursorIndexOfEnValue_5)) {
                _tmpEn_5 = null;
              } else {
                _tmpEn_5 = _cursor.getString(_cursorIndexOfEnValue_5);
              }
              final String _tmpFr_5;
              if (_cursor.isNull(_cursorIndexOfFrValue_5)) {
                _tmpFr_5 = null;
              } else {
                _tmpFr_5 = _cursor.getString(_cursorIndexOfFrValue_5);
              }
              final String _tmpIt_5;
              if (_cursor.isNull(_cursorIndexOfItValue_5)) {
                _tmpIt_5 = null;
              } else {
                _tmpIt_5 = _cursor.getString(_cursorIndexOfItValue_5);
              }
              final String _tmpRu_5;
              if (_cursor.isNull(_cursorIndexOfRuValue_5)) {
                _tmpRu_5 = null;
              } else {
                _tmpRu_5 = _cursor.getString(_cursorIndexOfRuValue_5);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDe_5,_tmpEn_5,_tmpFr_5,_tmpIt_5,_tmpRu_5);
            } else {
              _tmpSeoSlug = null;
            }
            final Location _tmpLocation;
            // A Location is built when latitude or longitude is non-null. getDouble on a NULL
            // column returns 0.0, so latitude 47.1 with a NULL longitude gives Location(47.1,
            // 0.0).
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
            // Button title is the last localized group and follows the same all-NULL rule.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_6) && _cursor.isNull(_cursorIndexOfEnValue_6) && _cursor.isNull(_cursorIndexOfFrValue_6) && _cursor.isNull(_cursorIndexOfItValue_6) && _cursor.isNull(_cursorIndexOfRuValue_6))) {
              final String _tmpDe_6;
              if (_cursor.isNull(_cursorIndexOfDeValue_6)) {
                _tmpDe_6 = null;
              } else {
                _tmpDe_6 = _cursor.getString(_cursorIndexOfDeValue_6);
              }
              final String _tmpEn_6;
              if (_cursor.isNull(_cursorIndexOfEnValue_6)) {
                _tmpEn_6 = null;
              } else {
                _tmpEn_6 = _cursor.getString(_cursorIndexOfEnValue_6);
              }
              final String _tmpFr_6;
              if (_cursor.isNull(_cursorIndexOfFrValue_6)) {
                _tmpFr_6 = null;
              } else {
                _tmpFr_6 = _cursor.getString(_cursorIndexOfFrValue_6);
              }
              final String _tmpIt_6;
              if (_cursor.isNull(_cursorIndexOfItValue_6)) {
                _tmpIt_6 = null;
              } else {
                _tmpIt_6 = _cursor.getString(_cursorIndexOfItValue_6);
              }
              final String _tmpRu_6;
              if (_cursor.isNull(_cursorIndexOfRuValue_6)) {
                _tmpRu_6 = null;
              } else {
                _tmpRu_6 = _cursor.getString(_cursorIndexOfRuValue_6);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDe_6,_tmpEn_6,_tmpFr_6,_tmpIt_6,_tmpRu_6);
            } else {
              _tmpButtonTitle = null;
            }
            // The Product is created empty and filled through setters; the embedded objects
            // assembled above are set at the end.
            _item = new Product();
            final String _tmpId;
            // The id is read with no isNull check, unlike every other scalar column here.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Double _tmpAverageDurationOfStayInMinutes;
            // Nullable numeric columns map to boxed Double, so a NULL stays null instead of
            // becoming 0.0.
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
            // Booleans are stored as integers: NULL gives null, 0 gives false, and any other value
            // gives true, so a stored 2 is read as true.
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
            // freeProduct follows the same integer-to-Boolean mapping as topProduct.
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
            // The date string, or null for a NULL column, is passed straight to the converter,
            // which produces the ZonedDateTime that is set.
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
            // Channels are stored as one string column and split back into a list by the
            // converter. A NULL column reaches the converter as null.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _item.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            // The embedded groups assembled before the Product was created are attached here; any
            // of them may be null under the rules above.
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
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every join row whose parentId is in the given set, inside one transaction. The SQL is
  // built per call with one placeholder for each id, so a set of three ids produces IN (?,?,?).
  // SQLite limits how many parameters one statement can bind, which bounds the size of the set.
  @Override
  public void deleteByProducts(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_story_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // The placeholder count must equal the set size, because the loop below binds exactly one
    // value per element.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order; for an IN list that order does not affect the
    // result.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and returns the integer in column 0 of its first row. If the query
  // yields no rows the result is 0, and any rows after the first are ignored. It opens no
  // transaction of its own.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, which is the case that produces 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even when reading the value throws. The caller owns the query object,
      // and nothing here releases it.
      _cursor.close();
    }
  }

  // Returns an empty list because this DAO needs no type converters supplied from outside. The
  // three converters it uses are created as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
