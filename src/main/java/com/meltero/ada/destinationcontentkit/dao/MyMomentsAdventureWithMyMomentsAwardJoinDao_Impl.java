/*
 * Stores and reads rows of a join table that links adventure rows (parentId) to award rows
 * (childId), each link carrying an orderIndex, on top of a Room database. Writes go through four
 * statement adapters built once in the constructor, and each adapter binds from the same three
 * entity getters. The insert, delete, update, upsert and deleteByBanners methods each open their
 * own transaction, mark it successful only after the statement returns, and end it in finally, so
 * a thrown exception rolls the batch back. The two lookups run as coroutine calls that bind one
 * id, follow the join in orderIndex order, and map cursor rows to awards or to adventure ids.
 * Rich-text columns are decoded by one JSON converter instance that all rows share.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsAwardJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Extends the abstract DAO, and this class supplies the SQL, the binding and the cursor mapping.
 * The logic of insertOrUpdateOrDelete still lives in the superclass; this class only wraps that
 * call in a transaction.
 */
@SuppressWarnings({"all", "unchecked"})
public final class MyMomentsAdventureWithMyMomentsAwardJoinDao_Impl extends MyMomentsAdventureWithMyMomentsAwardJoinDao {
  // Every adapter below is constructed against this one handle, and every transaction and query
  // here also runs through it. Writes from separate methods therefore share its transaction state.
  private final RoomDatabase __db;

  // Insert adapter with OR IGNORE. A row that hits a uniqueness conflict is skipped silently, and
  // the stored row is left as it was.
  private final EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsAwardJoin> __insertionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin;

  // Delete adapter that identifies a row by its parentId/childId pair alone.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsAwardJoin> __deletionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin;

  // Update adapter that rewrites a row found by its parentId/childId pair. OR ABORT cancels the
  // statement on a constraint violation.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsAwardJoin> __updateAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin;

  // Pairs a plain insert with a plain update so that insertOrUpdate can fall back from the first
  // to the second.
  private final EntityUpsertionAdapter<MyMomentsAdventureWithMyMomentsAwardJoin> __upsertionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin;

  // Created once and reused for every rich-text column of every row that awardsForAdventure reads.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter;

  public MyMomentsAdventureWithMyMomentsAwardJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin = new EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsAwardJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes in bind below: 1 is parentId, 2 is childId
        // and 3 is orderIndex.
        return "INSERT OR IGNORE INTO `my_moments_adventure_my_moments_award_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsAwardJoin entity) {
        // Both ids are bound with bindString, which rejects null, so each entity must carry
        // non-null ids. orderIndex is widened to long for bindLong.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsAwardJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // orderIndex plays no part in matching, so a pair is removed whatever order it was stored
        // with.
        return "DELETE FROM `my_moments_adventure_my_moments_award_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsAwardJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsAwardJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `my_moments_adventure_my_moments_award_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsAwardJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indexes 4 and 5 repeat the entity's own ids for the WHERE clause. As a result parentId
        // and childId are written back to the values they already hold, and only orderIndex really
        // changes. A pair that is not stored updates nothing.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room tries the insert first. When it fails on a unique-constraint conflict, Room runs the
    // update below for that same entity instead.
    this.__upsertionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin = new EntityUpsertionAdapter<MyMomentsAdventureWithMyMomentsAwardJoin>(new EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsAwardJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, unlike the one in the plain insertion adapter. A
        // duplicate pair therefore raises the constraint error that makes the upsert switch to the
        // update.
        return "INSERT INTO `my_moments_adventure_my_moments_award_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsAwardJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsAwardJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE binding layout as the update adapter, but without OR ABORT.
        return "UPDATE `my_moments_adventure_my_moments_award_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsAwardJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
    this.__jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();
  }

  // Inserts all rows in one transaction and returns one row id per argument, in argument order.
  // Under OR IGNORE a skipped duplicate yields -1 instead of an id. Example: passing (a1, w1, 0),
  // whose pair is already stored, and then (a1, w2, 1), which is new, returns [-1, newRowId].
  @Override
  public List<Long> insert(final MyMomentsAdventureWithMyMomentsAwardJoin... rows) {
    // Throws if a coroutine transaction is open on this database, because this blocking call must
    // not run inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin.insertAndReturnIdsList(rows);
      // Reached only if every insert succeeded. If any bind or insert throws, endTransaction runs
      // without this mark and the whole batch rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one row matching the entity's pair. A pair that is not stored removes nothing and
  // raises no error.
  @Override
  public void delete(final MyMomentsAdventureWithMyMomentsAwardJoin delete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but this method discards it, so the caller
      // cannot tell whether a row was removed.
      __deletionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin.handle(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the affected-row count summed over all entities by handleMultiple. Example: three
  // entities, of which two pairs are stored, return 2.
  @Override
  public int update(final MyMomentsAdventureWithMyMomentsAwardJoin... update) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin.handleMultiple(update);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a list. An empty list opens and commits a transaction
  // that changes nothing and returns 0.
  @Override
  public int update(final List<? extends MyMomentsAdventureWithMyMomentsAwardJoin> update) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin.handleMultiple(update);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final MyMomentsAdventureWithMyMomentsAwardJoin... joins) {
    // Runs the superclass logic inside one transaction, so all its writes commit together or none
    // do. Any write method of this class it calls opens a nested transaction on the same database,
    // and that nested work commits only when this outer transaction does.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each item inside one transaction: a new pair is inserted, and an existing pair has its
  // orderIndex updated. Any failure other than a uniqueness conflict propagates and rolls back the
  // items already written.
  @Override
  public void insertOrUpdate(final MyMomentsAdventureWithMyMomentsAwardJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMyMomentsAdventureWithMyMomentsAwardJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of the awards linked to one adventure, ordered by each join row's
  // orderIndex. The Continuation parameter lets Kotlin callers use it as a suspend function. An
  // adventure with no join rows yields an empty list, not null.
  @Override
  public Object awardsForAdventure(final String adventureId,
      final Continuation<? super List<MyMomentsAward>> $completion) {
    // SELECT * over the join returns the award columns and the join table's columns side by side,
    // and only the award columns are read below. ORDER BY names orderIndex without a table prefix.
    final String _sql = "\n"
            + "        SELECT * FROM my_moments_award\n"
            + "        INNER JOIN my_moments_adventure_my_moments_award_join\n"
            + "        ON my_moments_award.id = my_moments_adventure_my_moments_award_join.childId\n"
            + "        WHERE my_moments_adventure_my_moments_award_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a statement from Room's shared pool, sized for one argument. It must be handed back
    // with release, which the finally block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureId);
    // Lets cancelling the calling coroutine interrupt the running SQLite query instead of waiting
    // for it to end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. The Callable runs off the caller's
    // thread, and its returned list resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyMomentsAward>>() {
      @Override
      @NonNull
      public List<MyMomentsAward> call() throws Exception {
        // The cursor is read directly without copying and is closed in finally on every path,
        // including when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if any name is missing from the result, so a schema
          // mismatch fails before any award is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnachievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedImageId");
          final int _cursorIndexOfAchievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedImageId");
          final int _cursorIndexOfPointsNeededToReceiveAward = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsNeededToReceiveAward");
          final int _cursorIndexOfRedeemedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedImageId");
          final int _cursorIndexOfRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemable");
          // Each localized field is flattened into five columns, one per language suffix. Below,
          // the five are read back as one embedded object.
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfUnachievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_deValue");
          final int _cursorIndexOfUnachievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_enValue");
          final int _cursorIndexOfUnachievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_frValue");
          final int _cursorIndexOfUnachievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_itValue");
          final int _cursorIndexOfUnachievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_ruValue");
          final int _cursorIndexOfAchievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_deValue");
          final int _cursorIndexOfAchievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_enValue");
          final int _cursorIndexOfAchievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_frValue");
          final int _cursorIndexOfAchievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_itValue");
          final int _cursorIndexOfAchievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_ruValue");
          final int _cursorIndexOfRedeemingDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_deValue");
          final int _cursorIndexOfRedeemingDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_enValue");
          final int _cursorIndexOfRedeemingDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_frValue");
          final int _cursorIndexOfRedeemingDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_itValue");
          final int _cursorIndexOfRedeemingDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_ruValue");
          final int _cursorIndexOfRedeemedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_deValue");
          final int _cursorIndexOfRedeemedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_enValue");
          final int _cursorIndexOfRedeemedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_frValue");
          final int _cursorIndexOfRedeemedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_itValue");
          final int _cursorIndexOfRedeemedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_ruValue");
          // getCount only presizes the list. Rows are appended in cursor order, which is
          // orderIndex ascending.
          final List<MyMomentsAward> _result = new ArrayList<MyMomentsAward>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // The embedded title is null only when all five language columns are null. If any one
            // is set, an object is built that holds null for each missing language. Example: if
            // only frontendTitle_enValue holds Hello, the result is LocalizedString(null, Hello,
            // null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument;
            // Uses the same all-null rule as the title, but each language column holds JSON text
            // that the converter turns into a RichTextDocument. A null column passes null into
            // fromJson, and whatever fromJson returns is stored as is.
            if (!(_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUnachievedDescriptionDeValue);
              }
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUnachievedDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUnachievedDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUnachievedDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUnachievedDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpUnachievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpUnachievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument;
            // The same pattern repeats for the achieved, redeeming and redeemed descriptions. Each
            // field is decided on its own columns, so one description can be null while another is
            // set.
            if (!(_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAchievedDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAchievedDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfAchievedDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAchievedDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAchievedDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpAchievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpAchievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfRedeemingDescriptionDeValue);
              }
              _tmpDeValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfRedeemingDescriptionEnValue);
              }
              _tmpEnValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfRedeemingDescriptionFrValue);
              }
              _tmpFrValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfRedeemingDescriptionItValue);
              }
              _tmpItValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfRedeemingDescriptionRuValue);
              }
              _tmpRuValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              _tmpRedeemingDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpRedeemingDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfRedeemedDescriptionDeValue);
              }
              _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_15);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfRedeemedDescriptionEnValue);
              }
              _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_16);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfRedeemedDescriptionFrValue);
              }
              _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_17);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfRedeemedDescriptionItValue);
              }
              _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_18);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfRedeemedDescriptionRuValue);
              }
              _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_19);
              _tmpRedeemedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            } else {
              _tmpRedeemedDescriptionRichTextDocument = null;
            }
            // Plain columns are copied in through setters after construction, and the embedded
            // objects built above are attached last.
            final MyMomentsAward _item = new MyMomentsAward();
            final String _tmpId;
            // id is read without an isNull check, unlike every other column here, so the award id
            // is expected never to be null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpUnachievedImageId;
            if (_cursor.isNull(_cursorIndexOfUnachievedImageId)) {
              _tmpUnachievedImageId = null;
            } else {
              _tmpUnachievedImageId = _cursor.getString(_cursorIndexOfUnachievedImageId);
            }
            _item.setUnachievedImageId(_tmpUnachievedImageId);
            final String _tmpAchievedImageId;
            if (_cursor.isNull(_cursorIndexOfAchievedImageId)) {
              _tmpAchievedImageId = null;
            } else {
              _tmpAchievedImageId = _cursor.getString(_cursorIndexOfAchievedImageId);
            }
            _item.setAchievedImageId(_tmpAchievedImageId);
            final Double _tmpPointsNeededToReceiveAward;
            if (_cursor.isNull(_cursorIndexOfPointsNeededToReceiveAward)) {
              _tmpPointsNeededToReceiveAward = null;
            } else {
              // Read as a double and boxed, so a null column stays null and is kept distinct from
              // 0.0.
              _tmpPointsNeededToReceiveAward = _cursor.getDouble(_cursorIndexOfPointsNeededToReceiveAward);
            }
            _item.setPointsNeededToReceiveAward(_tmpPointsNeededToReceiveAward);
            final String _tmpRedeemedImageId;
            if (_cursor.isNull(_cursorIndexOfRedeemedImageId)) {
              _tmpRedeemedImageId = null;
            } else {
              _tmpRedeemedImageId = _cursor.getString(_cursorIndexOfRedeemedImageId);
            }
            _item.setRedeemedImageId(_tmpRedeemedImageId);
            // SQLite has no boolean type, so redeemable is stored as an integer. Null stays null,
            // 0 becomes false and any other value becomes true. Example: 1 gives true, 0 gives
            // false and 2 gives true.
            final Boolean _tmpRedeemable;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfRedeemable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemable);
            }
            if (_tmp_20 == null) {
              _tmpRedeemable = null;
            } else {
              _tmpRedeemable = _tmp_20 != 0;
            }
            _item.setRedeemable(_tmpRedeemable);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setUnachievedDescriptionRichTextDocument(_tmpUnachievedDescriptionRichTextDocument);
            _item.setAchievedDescriptionRichTextDocument(_tmpAchievedDescriptionRichTextDocument);
            _item.setRedeemingDescriptionRichTextDocument(_tmpRedeemingDescriptionRichTextDocument);
            _item.setRedeemedDescriptionRichTextDocument(_tmpRedeemedDescriptionRichTextDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor first and only then returns the pooled statement. Both steps run
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reverse lookup that returns the ids of the adventures linked to one award, in the join rows'
  // orderIndex order. An award with no links yields an empty list.
  @Override
  public Object adventuresForAward(final String awardId,
      final Continuation<? super List<String>> $completion) {
    // The inner join leaves out any join row whose parentId has no matching adventure row, even
    // though that join row is stored.
    final String _sql = "\n"
            + "        SELECT id FROM my_moments_adventure\n"
            + "        INNER JOIN my_moments_adventure_my_moments_award_join\n"
            + "        ON my_moments_adventure.id = my_moments_adventure_my_moments_award_join.parentId\n"
            + "        WHERE my_moments_adventure_my_moments_award_join.childId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, awardId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Only one column is selected, so index 0 is read directly instead of looking the
            // column up by name. The value is not checked for null.
            _item = _cursor.getString(0);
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

  // Removes every join row whose parentId is in the set, however many awards each parent links to,
  // using one statement in one transaction. The set size fixes the number of placeholders.
  // Example: three ids produce WHERE parentId IN (?,?,?), with the ids bound at positions 1, 2 and
  // 3.
  @Override
  public void deleteByBanners(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_adventure_my_moments_award_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the set size, so the statement is compiled anew on each call, before
    // the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The set's iteration order decides which id fills which placeholder. Any order gives the same
    // result, because IN only tests membership.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of removed rows is neither checked nor returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query exactly as given and returns the integer in the first column of its
  // first row. No transaction is opened here, so whatever the query does runs on its own.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A query that returns no rows yields 0 rather than an exception.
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

  // Lists no converter that has to be provided from outside. The only converter used here is the
  // JSON converter this class creates in its constructor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
