/*
 * Reads and writes the rows that link gamification adventures to service providers in the
 * gamification_adventure_service_provider_join table, and loads the service providers linked to
 * one adventure. The constructor builds four statement adapters over one shared RoomDatabase. Most
 * write methods wrap a single adapter call in their own transaction and commit only after that
 * call returns. The read path binds an adventure id into a pooled query, runs it on Room's
 * coroutine executor, and turns each cursor row into a ServiceProvider, rebuilding localized text,
 * rich-text documents, a location and a channel list from flat columns. Two further deletes take
 * either a set of adventure ids or a query built by the caller.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithServiceProviderJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose adapters and converters are all bound to the single database handed to the
 * constructor; every method runs its SQL against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationAdventureWithServiceProviderJoinDao_Impl extends GamificationAdventureWithServiceProviderJoinDao {
  // Owns every transaction and statement here. The adapters are built with this same instance, so
  // their writes join the transactions the methods begin on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement and its binding, defined in the constructor.
  private final EntityInsertionAdapter<GamificationAdventureWithServiceProviderJoin> __insertionAdapterOfGamificationAdventureWithServiceProviderJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithServiceProviderJoin> __deletionAdapterOfGamificationAdventureWithServiceProviderJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithServiceProviderJoin> __updateAdapterOfGamificationAdventureWithServiceProviderJoin;

  // Pairs a plain insert with a plain update, so one call can either add a link or rewrite an
  // existing one.
  private final EntityUpsertionAdapter<GamificationAdventureWithServiceProviderJoin> __upsertionAdapterOfGamificationAdventureWithServiceProviderJoin;

  // Turns each stored rich-text column string back into a RichTextDocument while service provider
  // rows are mapped. One instance is kept for the DAO's lifetime.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Restores the channels column, which is stored as a single string, into a list during the same
  // mapping.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Only wires up the adapters; no SQL runs here. Each adapter pairs a statement text with a bind
  // method, and the positions used in bind must match the order of the ? marks in that text.
  public GamificationAdventureWithServiceProviderJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert. Room prepares its statement once and reuses it for each entity in a call.
    this.__insertionAdapterOfGamificationAdventureWithServiceProviderJoin = new EntityInsertionAdapter<GamificationAdventureWithServiceProviderJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithServiceProviderJoin entity) {
        // Bind positions 1 to 3 follow the column list parentId, childId, orderIndex in the INSERT
        // below.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that conflicts with a stored row instead of aborting the batch.
        // Re-inserting such a pair therefore leaves the stored row, including its orderIndex, as
        // it was.
        return "INSERT OR IGNORE INTO `gamification_adventure_service_provider_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }
    };
    // Used by delete; the statement it holds is shared across calls.
    this.__deletionAdapterOfGamificationAdventureWithServiceProviderJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithServiceProviderJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithServiceProviderJoin entity) {
        // Only the pair of ids is bound, so orderIndex plays no part in choosing which row is
        // deleted.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A row matches only when both parentId and childId are equal. Deleting a link with the
        // right parent but a different child removes nothing.
        return "DELETE FROM `gamification_adventure_service_provider_join` WHERE `parentId` = ? AND `childId` = ?";
      }
    };
    // Used by both update overloads.
    this.__updateAdapterOfGamificationAdventureWithServiceProviderJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithServiceProviderJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithServiceProviderJoin entity) {
        // Positions 1 to 3 fill the SET list and positions 4 to 5 fill the WHERE clause. Both
        // pairs come from the same entity, so the ids are rewritten to their own values and in
        // effect only orderIndex changes. Example: an entity with parentId a, childId b and
        // orderIndex 4 sets orderIndex to 4 on row (a, b), and matches no row if that pair is
        // absent.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes just this statement on a constraint conflict and raises an error. That
        // error makes the surrounding update method skip setTransactionSuccessful, so the whole
        // call rolls back.
        return "UPDATE OR ABORT `gamification_adventure_service_provider_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }
    };
    // Room tries the insert for each entity first. If that insert hits a unique-constraint
    // conflict, it runs the update for that entity instead.
    this.__upsertionAdapterOfGamificationAdventureWithServiceProviderJoin = new EntityUpsertionAdapter<GamificationAdventureWithServiceProviderJoin>(new EntityInsertionAdapter<GamificationAdventureWithServiceProviderJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithServiceProviderJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here on purpose. A conflicting insert must fail so the upsert
        // adapter can detect it and fall back to the update below.
        return "INSERT INTO `gamification_adventure_service_provider_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAdventureWithServiceProviderJoin>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithServiceProviderJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Same bind layout as the update adapter above, with ids used both to set and to match.
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause is given, so SQLite's default handling, ABORT, applies.
        return "UPDATE `gamification_adventure_service_provider_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }
    });
  }

  // Inserts all the given links in one transaction and returns their row ids in argument order. If
  // any insert throws, setTransactionSuccessful is never reached, and endTransaction in finally
  // rolls back every row from this call.
  @Override
  public List<Long> insert(
      final GamificationAdventureWithServiceProviderJoin... gamificationAdventureWithServiceProviders) {
    // Throws if called from inside a suspending Room transaction, where a blocking call like this
    // one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn on the same prepared statement. The list holds
      // one entry per argument.
      final List<Long> _result = __insertionAdapterOfGamificationAdventureWithServiceProviderJoin.insertAndReturnIdsList(gamificationAdventureWithServiceProviders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one link identified by its parentId and childId. No row is affected if the pair is not
  // stored, and no count is returned.
  @Override
  public void delete(final GamificationAdventureWithServiceProviderJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGamificationAdventureWithServiceProviderJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all the given links; links whose pair is not
  // stored add 0. Example: three links, two of them stored, give 2.
  @Override
  public int update(
      final GamificationAdventureWithServiceProviderJoin... gamificationAdventureWithServiceProviders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfGamificationAdventureWithServiceProviderJoin.handleMultiple(gamificationAdventureWithServiceProviders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a list. An empty list changes nothing and returns 0.
  @Override
  public int update(final List<? extends GamificationAdventureWithServiceProviderJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfGamificationAdventureWithServiceProviderJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction, so every write it makes through this
  // database commits or rolls back together. Any of this class's methods it calls open nested
  // transactions, and those only commit when this outer one ends successfully.
  @Override
  public void insertOrUpdateOrDelete(final List<String> activeIds,
      final GamificationAdventureWithServiceProviderJoin... items) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(activeIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all joins in one transaction. Each join is inserted, or updated in place if its insert
  // hits a unique conflict. Any other failure rolls back the whole call.
  @Override
  public void insertOrUpdate(
      final GamificationAdventureWithServiceProviderJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert returns nothing here, so callers cannot tell which joins were inserted and which
      // were updated.
      __upsertionAdapterOfGamificationAdventureWithServiceProviderJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the service providers linked to one adventure, ordered by the join table's orderIndex.
  // It is a suspend function seen from Java: the Continuation is the coroutine to resume, and the
  // Object return is either the result or a suspension marker. An unknown adventure id yields an
  // empty list.
  @Override
  public Object serviceProvidersForGamificationAdventure(final String gamificationAdventureId,
      final Continuation<? super List<ServiceProvider>> $completion) {
    // SELECT * returns the service_provider columns together with the join table's columns. Only
    // the columns looked up by name below are read, and orderIndex is left unqualified.
    final String _sql = "\n"
            + "        SELECT * FROM service_provider\n"
            + "        INNER JOIN gamification_adventure_service_provider_join\n"
            + "        ON service_provider.id = gamification_adventure_service_provider_join.childId\n"
            + "        WHERE gamification_adventure_service_provider_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one argument. It goes back to the pool in the finally
    // block below, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationAdventureId);
    // Lets the running query be cancelled if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs outside a transaction. The callable runs on Room's query executor
    // rather than on the caller's thread, and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ServiceProvider>>() {
      @Override
      @NonNull
      public List<ServiceProvider> call() throws Exception {
        // The cursor is read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once by name before the loop. A missing column throws
          // before any row is mapped, so a schema change in service_provider surfaces here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logoId");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfServiceProviderExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderExtensionId");
          // The localized fields have no single column. Their values sit in columns named
          // field_langValue, five per field, one per language.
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
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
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
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          // Sized to the row count up front. Entries are appended in cursor order, which follows
          // orderIndex ascending.
          final List<ServiceProvider> _result = new ArrayList<ServiceProvider>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceProvider _item;
            final LocalizedString _tmpTitle;
            // The field becomes null only when all five language columns are null; otherwise a
            // LocalizedString is built with null for each missing language. Example: if only
            // title_enValue holds Museum, the result is LocalizedString(null, Museum, null, null,
            // null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
            }
            final LocalizedString _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
              _tmpSubTitle = null;
            } else {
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
            }
            final LocalizedString _tmpSeoSlug;
            // The subTitle, seoSlug, shortDescription and buttonTitle blocks repeat this pattern
            // with their own column indexes. Their numbered local names keep each field's values
            // apart within the loop body.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpLongDescription;
            // Rich-text fields use the same all-null test. Each language string, null included, is
            // then passed through the JSON converter, so a language without a stored document gets
            // whatever fromJson returns for null.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescription = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescription = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            final LocalizedRichTextDocument _tmpImportantInformation;
            if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
              _tmpImportantInformation = null;
            } else {
              final RichTextDocument _tmpDeValue_5;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDeValue);
              }
              _tmpDeValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_5;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEnValue);
              }
              _tmpEnValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_5;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFrValue);
              }
              _tmpFrValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_5;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationItValue);
              }
              _tmpItValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_5;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRuValue);
              }
              _tmpRuValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformation = new LocalizedRichTextDocument(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
            }
            final Location _tmpLocation;
            // Location is null only when both coordinates are null. If at least one is present,
            // both are read as primitive doubles and a Location is built.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
              _tmpButtonTitle = null;
            } else {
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
            }
            // The object is created empty and filled through setters. The embedded values built
            // above are assigned after the scalar columns.
            _item = new ServiceProvider();
            // id is read without a null check, unlike the other scalar columns, so rows are
            // expected to carry an id.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpLogoId;
            if (_cursor.isNull(_cursorIndexOfLogoId)) {
              _tmpLogoId = null;
            } else {
              _tmpLogoId = _cursor.getString(_cursorIndexOfLogoId);
            }
            _item.setLogoId(_tmpLogoId);
            // Numeric columns are read into a boxed Double so that SQL NULL stays null instead of
            // becoming 0.0.
            final Double _tmpAverageDurationOfStayInMinutes;
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _item.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _item.setFromPrice(_tmpFromPrice);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _item.setAccountNumber(_tmpAccountNumber);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _item.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _item.setButtonLink(_tmpButtonLink);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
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
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            // channels is stored as one string and split back into a list by the converter. A null
            // column is passed to restoreList as null.
            _item.setChannels(__stringListToStringConverter.restoreList(_tmpChannels));
            final String _tmpServiceProviderExtensionId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderExtensionId)) {
              _tmpServiceProviderExtensionId = null;
            } else {
              _tmpServiceProviderExtensionId = _cursor.getString(_cursorIndexOfServiceProviderExtensionId);
            }
            _item.setServiceProviderExtensionId(_tmpServiceProviderExtensionId);
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setShortDescription(_tmpShortDescription);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescription);
            _item.setImportantInformationRichTextDocument(_tmpImportantInformation);
            _item.setLocation(_tmpLocation);
            _item.setButtonTitle(_tmpButtonTitle);
            _result.add(_item);
          }
          // An empty cursor gives an empty list.
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so neither the cursor nor the pooled query
          // leaks when a column lookup or a converter fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link whose parentId is one of the given ids, using one statement inside one
  // transaction. Ids with no links are ignored.
  @Override
  public void deleteByGamificationAdventures(final Set<String> gamificationAdventuresIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_adventure_service_provider_join WHERE parentId IN (");
    final int _inputSize = gamificationAdventuresIds.size();
    // One ? is appended per id, so a set of three ids produces parentId IN (?,?,?). The statement
    // text changes with the set size, so it is compiled on each call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at 1 and follows the set's iteration order. It matches the placeholders one
    // to one because their count came from the same set's size.
    for (String _item : gamificationAdventuresIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query built by the caller and returns the integer in the first column of its first row,
  // or 0 when the query yields no rows. What that number counts, and whether any rows are deleted,
  // depends entirely on the query passed in.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here, so any atomicity must come from the caller.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, so the caller's query must put the wanted number first.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because this DAO needs no type converters supplied from outside; the two
  // it uses are created as fields above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
