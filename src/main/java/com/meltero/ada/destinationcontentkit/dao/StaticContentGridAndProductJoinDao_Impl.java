/*
 * Stores and reads rows of the static_content_grid_product_join table, where each row links a
 * parentId to a childId with an orderIndex, and turns those links into ordered Product lists. The
 * constructor compiles one adapter or shared statement for each fixed write shape. Each insert,
 * update, upsert and delete method borrows one of these inside its own transaction on the shared
 * RoomDatabase, so a failure rolls back that whole call. Bulk deletes by id set build their SQL on
 * each call, because the number of placeholders follows the set size. The one product read runs as
 * a suspending query and rebuilds each Product from the joined cursor columns, including its
 * localized text groups, its location and its converted values.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridAndProductJoin;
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
 * Holds all the SQL and cursor mapping for the join table. insertOrUpdateOrDelete is the
 * exception: it keeps the parent class's logic and only adds a transaction around it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentGridAndProductJoinDao_Impl extends StaticContentGridAndProductJoinDao {
  // The database that every method runs on. The adapters and shared statements below are bound to
  // it, and its transaction calls bracket each write.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is skipped instead of failing the
  // batch. This lets insert add new links without touching existing ones.
  private final EntityInsertionAdapter<StaticContentGridAndProductJoin> __insertionAdapterOfStaticContentGridAndProductJoin;

  // Deletes the one row matched on both parentId and childId. The entity's orderIndex plays no
  // part in the match.
  private final EntityDeletionOrUpdateAdapter<StaticContentGridAndProductJoin> __deletionAdapterOfStaticContentGridAndProductJoin;

  // Rewrites all three columns of the row found by the parentId and childId pair. The same pair is
  // also bound into SET, so in practice only orderIndex changes. OR ABORT makes a constraint
  // failure stop the statement and throw.
  private final EntityDeletionOrUpdateAdapter<StaticContentGridAndProductJoin> __updateAdapterOfStaticContentGridAndProductJoin;

  // Compiled once and reused through acquire and release, because its SQL text never changes. It
  // removes every link of one grid id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStaticContentGrid;

  // Follows the same reuse pattern as the grid delete, but matches on childId, so it removes every
  // link to one product.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  // Pairs a plain INSERT with an UPDATE for insertOrUpdate. Room tries the insert first, and when
  // that insert fails on a unique constraint it runs the update for that entity instead.
  private final EntityUpsertionAdapter<StaticContentGridAndProductJoin> __upsertionAdapterOfStaticContentGridAndProductJoin;

  // Turns stored JSON strings back into RichTextDocument values for the long description and
  // important information groups.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Parses the stored startAdvertisingDate text into the Product's date value.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Turns the stored channels text back into a list of strings.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Builds every adapter and shared statement up front against the given database. None of them
  // touches the database until a method uses it.
  public StaticContentGridAndProductJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentGridAndProductJoin = new EntityInsertionAdapter<StaticContentGridAndProductJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are listed as parentId, childId, orderIndex, matching the three numbered
        // placeholders that bind fills below.
        return "INSERT OR IGNORE INTO `static_content_grid_product_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndProductJoin entity) {
        // Placeholders are 1-based, and index 3 takes orderIndex as a long.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStaticContentGridAndProductJoin = new EntityDeletionOrUpdateAdapter<StaticContentGridAndProductJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `static_content_grid_product_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndProductJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStaticContentGridAndProductJoin = new EntityDeletionOrUpdateAdapter<StaticContentGridAndProductJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 3 carry the new values and 4 to 5 carry the WHERE key, which is why
        // bind sets parentId and childId twice.
        return "UPDATE OR ABORT `static_content_grid_product_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndProductJoin entity) {
        // For example, parentId "g1", childId "p7" and orderIndex 2 bind as SET g1, p7, 2 WHERE
        // parentId g1 AND childId p7.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByStaticContentGrid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes a single placeholder, bound with the grid id on each call. The statement text
        // never varies, which is what allows it to be shared.
        final String _query = "DELETE FROM static_content_grid_product_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM static_content_grid_product_join WHERE childId = ?";
        return _query;
      }
    };
    // The insert side must be a plain INSERT, not OR IGNORE. The upsert switches to the update
    // only when the insert throws a constraint error, and an ignored insert throws nothing, so the
    // existing row would stay unchanged.
    this.__upsertionAdapterOfStaticContentGridAndProductJoin = new EntityUpsertionAdapter<StaticContentGridAndProductJoin>(new EntityInsertionAdapter<StaticContentGridAndProductJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `static_content_grid_product_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndProductJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentGridAndProductJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the update adapter above, this UPDATE has no OR clause, so SQLite's default
        // conflict handling applies, and that default is also ABORT.
        return "UPDATE `static_content_grid_product_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentGridAndProductJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Adds all entities in one transaction and returns one row id per entity, in argument order. An
  // entity skipped by OR IGNORE gets -1 in the list instead of a row id.
  @Override
  public List<Long> insert(final StaticContentGridAndProductJoin... entities) {
    // Room's guard that fails fast when this blocking call is made under a suspending
    // transaction's context it may not use.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStaticContentGridAndProductJoin.insertAndReturnIdsList(entities);
      // Marking success before endTransaction is what commits the work. If the adapter throws,
      // this line is skipped, and endTransaction in the finally block rolls back every row this
      // call inserted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StaticContentGridAndProductJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStaticContentGridAndProductJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StaticContentGridAndProductJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStaticContentGridAndProductJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StaticContentGridAndProductJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStaticContentGridAndProductJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent class's logic in one transaction, so everything it writes commits together or
  // not at all. Unlike the other writes it skips the suspending-transaction check. Any transaction
  // begun on the same database while it runs nests inside this one and commits only with it.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final StaticContentGridAndProductJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByStaticContentGrid(final String staticContentGridId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when that statement is free, so repeated calls
    // avoid recompiling. The statement must be handed back through release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStaticContentGrid.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, staticContentGridId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even when the delete throws, so the shared statement is not left marked as in use.
      __preparedStmtOfDeleteByStaticContentGrid.release(_stmt);
    }
  }

  @Override
  public void deleteByProduct(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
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

  @Override
  public void insertOrUpdate(final StaticContentGridAndProductJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfStaticContentGridAndProductJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of the products linked to one grid, ordered by each link's orderIndex,
  // ascending. A link whose childId matches no product id contributes no row, and each matching
  // link yields one Product.
  @Override
  public Object productsForStaticContentGrid(final String staticContentGridId,
      final Continuation<? super List<Product>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM product\n"
            + "        INNER JOIN static_content_grid_product_join\n"
            + "        ON product.id = static_content_grid_product_join.childId\n"
            + "        WHERE static_content_grid_product_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with room for one argument. The callable releases it in its finally
    // block after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and parentId = NULL is never true in SQL, so the result is then an
    // empty list rather than an error.
    if (staticContentGridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staticContentGridId);
    }
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. Room runs the callable on its query
    // executor and resumes $completion with the returned list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      @NonNull
      public List<Product> call() throws Exception {
        // SELECT * puts the columns of both tables in the cursor. Each column index below is
        // looked up by name once, before the loop, and a name that is missing throws rather than
        // reading the wrong column.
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
          // The list is sized from the row count so it does not grow while it is being filled.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Product _item;
            final LocalizedString _tmpTitle;
            // An embedded LocalizedString is null only when all five language columns are NULL. If
            // any one of them is set, the object is built and the unset languages stay null; for
            // example, only title_enValue = "Tour" gives LocalizedString(null, "Tour", null, null,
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
            final LocalizedString _tmpSubTitle;
            // Follows the same all-NULL rule as the title, using the subTitle columns.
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
            // Follows the same all-NULL rule as the plain strings, but each language value goes
            // through the JSON converter. A NULL column reaches fromJson as null, so the converter
            // decides what a missing language becomes.
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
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
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            // Built by the same rule and converter as the long description group.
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
            // Short description, and the seo slug after it, follow the title rule with plain
            // strings.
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
            // A Location is created when at least one coordinate is non-NULL. Both coordinates are
            // then read with getDouble and no per-column null check, so a row with only latitude
            // set still yields a Location whose longitude is whatever getDouble returns for the
            // NULL column.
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
            // The button title follows the same all-NULL rule as the title.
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
            // The Product is filled through setters after the embedded groups are built. id is
            // read without a null check, unlike the optional columns that follow.
            _item = new Product();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            // Nullable numbers use a boxed Double so that a NULL column stays null instead of
            // becoming 0.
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
            // Booleans are stored as integers. NULL stays null, 0 maps to false and any other
            // value maps to true; for example, 2 reads as true.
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
            // The text, or null when the column is NULL, is handed to the converter to become the
            // date.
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
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
            }
            // The stored text, or null when the column is NULL, is turned into the channel list by
            // the converter.
            final List<String> _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _item.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            // The embedded groups built at the top of the loop are attached last. Each of them may
            // be null under the all-NULL rule.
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
          // The cursor is closed and the pooled query released even when mapping throws, so the
          // query object can be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByStaticContentGrids(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_grid_product_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // For example, a set of three ids produces IN (?,?,?), bound as 1, 2 and 3 in the set's
    // iteration order. An empty set produces IN (), which SQLite accepts and which matches no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts; the loop below binds one placeholder per element.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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

  @Override
  public void deleteByProducts(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_grid_product_join WHERE childId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, which gives 0 without reading the cursor. A
      // first value of 0 returned by the query looks the same to the caller.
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

  // Reports no converter instances that must be supplied from outside. The three converters this
  // DAO uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
