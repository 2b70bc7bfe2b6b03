/*
 * Stores the ordered links between event grids and products in the event_grid_product_join table
 * and reads back the products linked to one grid. Each write method opens a transaction on the
 * shared RoomDatabase, passes the work to one of the statement adapters built in the constructor,
 * marks the transaction successful and ends it, so a thrown exception rolls that write back. The
 * only typed read, productsByEventGrid, runs a join on Room's coroutine executor and maps every
 * row into a Product, including grouped localized columns, a location pair and converted values.
 * The three converter fields are shared by every row of every query this instance runs. The
 * blocking methods other than insertOrUpdateOrDelete begin by asserting that the caller is not
 * inside a coroutine-driven transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithProduct;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventGridWithProductDao_Impl extends EventGridWithProductDao {
  // Database that every adapter and query in this class runs against; the adapters receive this
  // same instance in the constructor, so all work shares its connection and transaction state.
  private final RoomDatabase __db;

  // Adapter for plain inserts. Its SQL uses OR IGNORE, so inserting a pair that already exists is
  // skipped instead of failing the transaction.
  private final EntityInsertionAdapter<EventGridWithProduct> __insertionAdapterOfEventGridWithProduct;

  // Adapter that deletes one join row matched on both key columns; orderIndex plays no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<EventGridWithProduct> __deletionAdapterOfEventGridWithProduct;

  // Adapter for updates. Its SQL uses OR ABORT, so a constraint conflict throws and the
  // surrounding transaction is never marked successful.
  private final EntityDeletionOrUpdateAdapter<EventGridWithProduct> __updateAdapterOfEventGridWithProduct;

  // Combines a conflict-raising insert with an update of the same row, used by insertOrUpdate to
  // write a pair whether or not it already exists.
  private final EntityUpsertionAdapter<EventGridWithProduct> __upsertionAdapterOfEventGridWithProduct;

  // Parses the stored JSON of the long-description and important-information columns into
  // RichTextDocument values while product rows are read.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Turns the stored startAdvertisingDate text back into a ZonedDateTime for each Product.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Rebuilds the channels list of each Product from its single stored text column.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Builds all four adapters up front against the given database; none of them runs SQL here, they
  // only hold the statement text and how to bind an entity to it.
  public EventGridWithProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Positional binding for this insert: 1 is parentId, 2 is childId, 3 is orderIndex, matching
    // the column order in the statement.
    this.__insertionAdapterOfEventGridWithProduct = new EntityInsertionAdapter<EventGridWithProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a duplicate (parentId, childId) leaves the existing row and its
        // orderIndex untouched, so this path cannot reorder links that already exist.
        return "INSERT OR IGNORE INTO `event_grid_product_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithProduct entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long, so the entity's value is always written and has no null
        // case here.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Removes exactly one link per entity: the row whose parentId and childId both equal the
    // entity's values.
    this.__deletionAdapterOfEventGridWithProduct = new EntityDeletionOrUpdateAdapter<EventGridWithProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `event_grid_product_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithProduct entity) {
        statement.bindString(1, entity.getParentId());
        // Only two placeholders exist in the delete statement, so only the key fields are bound.
        statement.bindString(2, entity.getChildId());
      }
    };
    // The update rewrites all three columns but locates the row by the entity's own key, so in
    // practice only orderIndex can change.
    this.__updateAdapterOfEventGridWithProduct = new EntityDeletionOrUpdateAdapter<EventGridWithProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement on a constraint violation and the exception reaches the
        // caller; rows already updated earlier in the same call are rolled back with the
        // transaction.
        return "UPDATE OR ABORT `event_grid_product_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithProduct entity) {
        // Parameters 1 to 3 are the new values and 4 and 5 are the WHERE key. Both come from the
        // same getters; for example an entity with parentId "g1", childId "p7", orderIndex 4
        // updates the row ("g1", "p7") to orderIndex 4 and leaves its key unchanged.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // EntityUpsertionAdapter first runs the wrapped insert; when that insert fails with a
    // unique-constraint error it runs the wrapped update for the same entity instead.
    this.__upsertionAdapterOfEventGridWithProduct = new EntityUpsertionAdapter<EventGridWithProduct>(new EntityInsertionAdapter<EventGridWithProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR IGNORE here on purpose: the insert has to fail on an existing pair so that the
        // upsertion adapter can detect the conflict and fall back to the update below.
        return "INSERT INTO `event_grid_product_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithProduct entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<EventGridWithProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the update adapter above, but without OR ABORT; it only runs after the
        // insert found the pair present, so it updates that pair's orderIndex in place.
        return "UPDATE `event_grid_product_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithProduct entity) {
        // Binding mirrors the update adapter: new values in 1 to 3, the key again in 4 and 5.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every given link in one transaction and returns one row id per entity, in argument
  // order.
  @Override
  public List<Long> insert(final EventGridWithProduct... eventGridWithProduct) {
    // Throws if the current thread is inside a suspending (coroutine) transaction, since this
    // blocking call would otherwise run outside that transaction's connection rules.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows skipped by OR IGNORE do not fail the batch; only a real error aborts it, and then no
      // row of this call is kept.
      final List<Long> _result = __insertionAdapterOfEventGridWithProduct.insertAndReturnIdsList(eventGridWithProduct);
      // Marked successful only after every entity was inserted; endTransaction in the finally
      // block commits when this was reached and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single link by its key inside its own transaction; an entity with no matching row
  // deletes nothing and raises no error.
  @Override
  public void delete(final EventGridWithProduct eventGridWithProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the prepared DELETE once for this entity and discards the affected-row count.
      __deletionAdapterOfEventGridWithProduct.handle(eventGridWithProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of update; returns the total number of rows changed across all given entities.
  @Override
  public int update(final EventGridWithProduct... eventGridWithProduct) {
    __db.assertNotSuspendingTransaction();
    // The counter starts at zero, so an empty argument list returns 0 after an empty transaction.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the affected rows; for example
      // three entities where only two keys exist yield 2.
      _total +=__updateAdapterOfEventGridWithProduct.handleMultiple(eventGridWithProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update with the same transaction and counting behaviour as the varargs form.
  @Override
  public int update(final List<? extends EventGridWithProduct> eventGridWithProduct) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Entities are processed in list order; an abort on one of them throws before
      // setTransactionSuccessful, so none of the list's changes are committed.
      _total +=__updateAdapterOfEventGridWithProduct.handleMultiple(eventGridWithProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited insertOrUpdateOrDelete logic inside one transaction so that whatever
  // inserts, updates and deletes it performs commit or roll back together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final EventGridWithProduct... array) {
    // Room transactions nest, so adapter methods called from the inherited logic join this outer
    // transaction instead of committing on their own.
    __db.beginTransaction();
    try {
      // Any exception from the inherited logic skips the success mark and the finally block rolls
      // back the whole set of changes.
      super.insertOrUpdateOrDelete(parentIds, array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each given link whether or not its pair already exists: new pairs are inserted and
  // existing pairs get their orderIndex updated.
  @Override
  public void insertOrUpdate(final EventGridWithProduct... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert handles the entities one by one; a failure that is not a unique-constraint conflict
      // propagates and rolls back every entity of this call.
      __upsertionAdapterOfEventGridWithProduct.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read: returns, through the continuation, the products linked to eventGridId ordered
  // by their orderIndex in the join table.
  @Override
  public Object productsByEventGrid(final String eventGridId,
      final Continuation<? super List<Product>> $completion) {
    // The inner join keeps only products that have a join row for this grid, and ORDER BY
    // orderIndex ASC makes the list order follow the stored link order; for example orderIndex
    // values 2, 0, 1 for products A, B, C give B, C, A.
    final String _sql = "\n"
            + "        SELECT * FROM product\n"
            + "        INNER JOIN event_grid_product_join\n"
            + "        ON product.id = event_grid_product_join.childId\n"
            + "        WHERE event_grid_product_join.parentId = ?\n"
            + "        ORDER BY event_grid_product_join.orderIndex ASC\n"
            + "    ";
    // The statement comes from Room's pool with one argument slot and must be released once the
    // query is done, which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null grid id is bound as SQL NULL; the comparison parentId = NULL is never true, so that
    // case yields an empty list.
    if (eventGridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventGridId);
    }
    // Lets coroutine cancellation interrupt the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable without wrapping it in a transaction; CoroutinesRoom moves
    // the work off the caller's thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      @NonNull
      public List<Product> call() throws Exception {
        // The false argument skips copying the cursor into memory, so rows are read straight from
        // the open database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the row loop; each lookup throws if
          // the joined result lacks that column, so a schema change that renames a product column
          // fails here and not with wrong data.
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
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSubTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfSubTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfSubTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfSubTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfSubTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          // Pre-sized to the row count; the list is returned even when empty, never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // Builds one Product per joined row; the join columns (parentId, childId, orderIndex)
          // are present in the cursor but are not read.
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A localized group becomes null only when all five of its _deValue to _ruValue
            // columns are NULL; if any one has text, a LocalizedString is built and the NULL
            // columns become null fields, e.g. only title_enValue = "X" gives
            // LocalizedString(null, "X", null, null, null).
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
              // Constructor arguments follow the fixed order _deValue, _enValue, _frValue,
              // _itValue, _ruValue, the same order used for every localized group in this loop.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpSubTitle;
            // Same all-NULL rule as the title group, applied to the five subTitle columns.
            if (!(_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Same all-NULL rule as the plain localized groups, but each present column holds JSON
            // that is converted to a RichTextDocument instead of used as text.
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              // The raw string is passed to the converter even when the column is NULL, so what a
              // missing language becomes in the document is decided by fromJson.
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              // Assembled only after all five conversions have run, in the same language order as
              // the plain LocalizedString groups.
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            // Important information follows the same group rule and JSON conversion as the long
            // description.
            if (!(_cursor.isNull(_cursorIndexOfImportantInformationDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRuValue))) {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDeValue);
              }
              _tmpDeValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEnValue);
              }
              _tmpEnValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFrValue);
              }
              _tmpFrValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationItValue);
              }
              _tmpItValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRuValue);
              }
              _tmpRuValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpImportantInformationRichTextDocument = null;
            }
            final LocalizedString _tmpShortDescription;
            // Short description is plain text, handled like the title group.
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue))) {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedString _tmpSeoSlug;
            // SEO slug is plain text, handled like the title group.
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
              final String _tmpDeValue_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_5 = null;
              } else {
                _tmpDeValue_5 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_5 = null;
              } else {
                _tmpEnValue_5 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_5 = null;
              } else {
                _tmpFrValue_5 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_5 = null;
              } else {
                _tmpItValue_5 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_5;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_5 = null;
              } else {
                _tmpRuValue_5 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
            } else {
              _tmpSeoSlug = null;
            }
            final Location _tmpLocation;
            // A Location is built when at least one of latitude and longitude is non-NULL; both
            // are then read with getDouble, including a coordinate that is NULL on its own.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              // Only a row with both coordinates NULL leaves the product without a Location.
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final LocalizedString _tmpButtonTitle;
            // Button title is plain text, handled like the title group.
            if (!(_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue))) {
              final String _tmpDeValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
                _tmpDeValue_6 = null;
              } else {
                _tmpDeValue_6 = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
              }
              final String _tmpEnValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
                _tmpEnValue_6 = null;
              } else {
                _tmpEnValue_6 = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
              }
              final String _tmpFrValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
                _tmpFrValue_6 = null;
              } else {
                _tmpFrValue_6 = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
              }
              final String _tmpItValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
                _tmpItValue_6 = null;
              } else {
                _tmpItValue_6 = _cursor.getString(_cursorIndexOfButtonTitleItValue);
              }
              final String _tmpRuValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
                _tmpRuValue_6 = null;
              } else {
                _tmpRuValue_6 = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDeValue_6,_tmpEnValue_6,_tmpFrValue_6,_tmpItValue_6,_tmpRuValue_6);
            } else {
              _tmpButtonTitle = null;
            }
            // The Product is created empty and filled through setters; the grouped values built
            // above are attached after the scalar columns.
            final Product _item;
            _item = new Product();
            final String _tmpId;
            // Every nullable scalar column follows the same pattern: SQL NULL becomes a Java null,
            // otherwise the value is read with the matching cursor getter.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Numeric columns are read into boxed Double so that NULL stays distinguishable from
            // 0.0.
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
            // Boolean columns are stored as integers; the value goes through a nullable Integer
            // first so that NULL maps to a null Boolean.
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
              // Any non-zero integer means true and only 0 means false; for example a stored 2
              // reads as true.
              _tmpTopProduct = _tmp_10 != 0;
            }
            _item.setTopProduct(_tmpTopProduct);
            // Same integer-to-Boolean mapping as topProduct.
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
            // The stored text, or null, goes straight to the date converter, so how a NULL or
            // unparsable value is handled is decided there.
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
            // The channels text, or null, is handed to restoreList, which decides the resulting
            // list for a NULL column.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _item.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            // Attaches the grouped values built at the top of the loop; each may be null per the
            // all-NULL rules above.
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _item.setShortDescription(_tmpShortDescription);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setLocation(_tmpLocation);
            _item.setButtonTitle(_tmpButtonTitle);
            // Rows are appended in cursor order, which the ORDER BY clause makes the orderIndex
            // order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when mapping throws: the cursor is closed and the pooled statement
          // is returned, so this callable cannot be run a second time with the same statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every join row whose parentId is in the given set, removing all product links of those
  // grids in one statement.
  @Override
  public void deleteByEventGrids(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at call time because its length depends on the set size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM event_grid_product_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Adds one comma-separated placeholder per element; a set of three ids produces "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts, directly on the database, and bound
    // in the loop below.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order, which has no effect on the result because
    // IN does not depend on order.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction, so either all matching rows are removed or, on
    // error, none are.
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded; callers cannot tell how many links were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and returns the integer in the first column of its first row, or 0
  // when it returns no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is run as a read with a cursor, not as an update statement, and no transaction is
    // opened around it here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first row and first column are read; any further rows or columns are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even if reading the value throws.
      _cursor.close();
    }
  }

  // Reports no converters that must be supplied when the database is built, since the three
  // converters this class uses are created directly in its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
