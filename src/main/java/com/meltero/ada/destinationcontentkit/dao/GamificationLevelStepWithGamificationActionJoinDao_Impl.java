/*
 * Stores and reads the ordered links between gamification level steps (parentId) and gamification
 * actions (childId) in the gamification_level_step_gamification_action_join table, with orderIndex
 * giving each action's position. The constructor builds one statement adapter per write kind
 * against the shared RoomDatabase, and each blocking write method runs its adapter inside a begin
 * / mark-successful / end transaction, so an exception rolls back the whole batch. The two read
 * methods take a coroutine continuation, bind their argument into a pooled RoomSQLiteQuery and run
 * it through CoroutinesRoom.execute. They map cursor rows to GamificationAction objects or parent
 * id strings and always close the cursor and release the query afterwards. insertOrUpdateOrDelete
 * runs the superclass logic in a single outer transaction.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStepWithGamificationActionJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationLevelStepWithGamificationActionJoinDao_Impl extends GamificationLevelStepWithGamificationActionJoinDao {
  // Shared by every adapter, query and transaction below; all writes here open and close their
  // transactions on this object.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that violates a table constraint is skipped instead of failing
  // the batch, and its slot in the returned id list is -1.
  private final EntityInsertionAdapter<GamificationLevelStepWithGamificationActionJoin> __insertionAdapterOfGamificationLevelStepWithGamificationActionJoin;

  // Matches rows by parentId and childId only; the entity's orderIndex plays no part in choosing
  // what is deleted.
  private final EntityDeletionOrUpdateAdapter<GamificationLevelStepWithGamificationActionJoin> __deletionAdapterOfGamificationLevelStepWithGamificationActionJoin;

  // Uses UPDATE OR ABORT, so a constraint violation fails the statement and, through the caller's
  // transaction, the whole update call.
  private final EntityDeletionOrUpdateAdapter<GamificationLevelStepWithGamificationActionJoin> __updateAdapterOfGamificationLevelStepWithGamificationActionJoin;

  // Upsert pairs a plain INSERT with a plain UPDATE; Room's upsertion adapter tries the insert
  // first and runs the update when the insert fails with a unique-constraint error.
  private final EntityUpsertionAdapter<GamificationLevelStepWithGamificationActionJoin> __upsertionAdapterOfGamificationLevelStepWithGamificationActionJoin;

  // Used only while reading, to turn each language's stored long-description JSON text into a
  // RichTextDocument.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Used only while reading, to turn the stored startDate and endDate text into ZonedDateTime
  // values.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  public GamificationLevelStepWithGamificationActionJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationLevelStepWithGamificationActionJoin = new EntityInsertionAdapter<GamificationLevelStepWithGamificationActionJoin>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind positions: 1 is parentId, 2 is childId, 3 is
        // orderIndex.
        return "INSERT OR IGNORE INTO `gamification_level_step_gamification_action_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          GamificationLevelStepWithGamificationActionJoin entity) {
        // Bind indices are 1-based and follow the placeholder order in the SQL above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationLevelStepWithGamificationActionJoin = new EntityDeletionOrUpdateAdapter<GamificationLevelStepWithGamificationActionJoin>(__db) {
      @Override
      protected String createQuery() {
        // Both key placeholders must be bound, or the WHERE clause cannot match the intended link.
        return "DELETE FROM `gamification_level_step_gamification_action_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          GamificationLevelStepWithGamificationActionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationLevelStepWithGamificationActionJoin = new EntityDeletionOrUpdateAdapter<GamificationLevelStepWithGamificationActionJoin>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 to 3 write the new values and positions 4 and 5 locate the row by the same
        // parentId and childId, so in practice only orderIndex changes; for example (p1, c1, 5)
        // sets orderIndex to 5 on the p1/c1 row.
        return "UPDATE OR ABORT `gamification_level_step_gamification_action_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          GamificationLevelStepWithGamificationActionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The WHERE keys are taken from the same entity as the SET values, so a link cannot be
        // moved to another parent or child through this statement.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfGamificationLevelStepWithGamificationActionJoin = new EntityUpsertionAdapter<GamificationLevelStepWithGamificationActionJoin>(new EntityInsertionAdapter<GamificationLevelStepWithGamificationActionJoin>(__db) {
      @Override
      protected String createQuery() {
        // No conflict clause here, unlike the insert adapter, because the upsert relies on the
        // insert failing on a conflict so that it can switch to the update.
        return "INSERT INTO `gamification_level_step_gamification_action_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          GamificationLevelStepWithGamificationActionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationLevelStepWithGamificationActionJoin>(__db) {
      @Override
      protected String createQuery() {
        // With no conflict clause SQLite applies its default of ABORT, which behaves like the OR
        // ABORT form used by the update adapter.
        return "UPDATE `gamification_level_step_gamification_action_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          GamificationLevelStepWithGamificationActionJoin entity) {
        // Same binding layout as the update adapter: new values in 1 to 3, lookup keys in 4 and 5.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument in argument order, with -1 for each row the OR IGNORE clause
  // skipped; an empty argument list gives an empty list.
  @Override
  public List<Long> insert(final GamificationLevelStepWithGamificationActionJoin... joins) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGamificationLevelStepWithGamificationActionJoin.insertAndReturnIdsList(joins);
      // Must be reached before endTransaction; if an exception skips it, endTransaction rolls back
      // every row of this batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction is always closed, committing on success and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationLevelStepWithGamificationActionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a link that does not exist
      // passes without any signal.
      __deletionAdapterOfGamificationLevelStepWithGamificationActionJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationLevelStepWithGamificationActionJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfGamificationLevelStepWithGamificationActionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationLevelStepWithGamificationActionJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfGamificationLevelStepWithGamificationActionJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> allParentIds,
      final GamificationLevelStepWithGamificationActionJoin... targetEntities) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(allParentIds, targetEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      final GamificationLevelStepWithGamificationActionJoin... childrenJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfGamificationLevelStepWithGamificationActionJoin.upsert(childrenJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object gamificationActionsForGamificationLevelStep(final String levelStepId,
      final Continuation<? super List<GamificationAction>> $completion) {
    // SELECT * over the join also returns the join table's own columns; the mapping below reads
    // columns by name, so those extra columns are ignored.
    final String _sql = "\n"
            + "        SELECT * FROM gamification_action\n"
            + "        INNER JOIN gamification_level_step_gamification_action_join\n"
            + "        ON gamification_action.id = gamification_level_step_gamification_action_join.childId\n"
            + "        WHERE gamification_level_step_gamification_action_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with one argument slot; it is released in the finally block after
    // the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, levelStepId);
    // Lets cancellation of the calling coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query is not wrapped in its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationAction>>() {
      @Override
      public List<GamificationAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is missing, so a schema
          // mismatch fails before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBelberoMediaSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoMediaSubtype");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfEnableCustomerSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomerSegments");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnablePreconditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePreconditions");
          final int _cursorIndexOfEnableTimeRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeRestrictions");
          final int _cursorIndexOfEnableCustomActions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomActions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfActionReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionReferenceId");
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
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // Sized to the row count up front; an empty cursor yields an empty list, never null.
          final List<GamificationAction> _result = new ArrayList<GamificationAction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpShortDescription;
            // The embedded LocalizedString is null only when all five language columns are null;
            // otherwise it is built with only the missing languages null, so a row with only
            // shortDescription_enValue set to "Hi" gives LocalizedString(null, "Hi", null, null,
            // null).
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Same all-null rule as the short description, but each language's text goes through
            // the JSON converter before being stored in the LocalizedRichTextDocument.
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              // A null column is passed to fromJson as null; what the converter returns for it
              // decides that language's value.
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-null rule again, for the localized frontend title.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpFrontendTitle = null;
            }
            final GamificationAction _item;
            // Filled through setters after construction, so every field not set below keeps the
            // entity's default value.
            _item = new GamificationAction();
            final String _tmpId;
            // Read without a null check, unlike every other column here.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpBelberoMediaSubtype;
            if (_cursor.isNull(_cursorIndexOfBelberoMediaSubtype)) {
              _tmpBelberoMediaSubtype = null;
            } else {
              _tmpBelberoMediaSubtype = _cursor.getString(_cursorIndexOfBelberoMediaSubtype);
            }
            _item.setBelberoMediaSubtype(_tmpBelberoMediaSubtype);
            // Boolean flags are stored as integers: null stays null, 0 becomes false and any other
            // value, for example 2, becomes true.
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_5 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_5 != 0;
            }
            _item.setEnableDateRange(_tmpEnableDateRange);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
            }
            // The converter turns the stored date text into a ZonedDateTime; a null column is
            // passed to it as null.
            _item.setStartDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            // Same integer-to-Boolean mapping as enableDateRange.
            final Boolean _tmpEnableCustomerSegments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableCustomerSegments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableCustomerSegments);
            }
            if (_tmp_8 == null) {
              _tmpEnableCustomerSegments = null;
            } else {
              _tmpEnableCustomerSegments = _tmp_8 != 0;
            }
            _item.setEnableCustomerSegments(_tmpEnableCustomerSegments);
            // Start and end times are kept as plain strings, unlike the dates, which go through
            // the ZonedDateTime converter.
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            // Same integer-to-Boolean mapping as enableDateRange.
            final Boolean _tmpEnablePreconditions;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnablePreconditions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnablePreconditions);
            }
            if (_tmp_9 == null) {
              _tmpEnablePreconditions = null;
            } else {
              _tmpEnablePreconditions = _tmp_9 != 0;
            }
            _item.setEnablePreconditions(_tmpEnablePreconditions);
            // Same integer-to-Boolean mapping as enableDateRange.
            final Boolean _tmpEnableTimeRestrictions;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnableTimeRestrictions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnableTimeRestrictions);
            }
            if (_tmp_10 == null) {
              _tmpEnableTimeRestrictions = null;
            } else {
              _tmpEnableTimeRestrictions = _tmp_10 != 0;
            }
            _item.setEnableTimeRestrictions(_tmpEnableTimeRestrictions);
            // Same integer-to-Boolean mapping as enableDateRange.
            final Boolean _tmpEnableCustomActions;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEnableCustomActions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEnableCustomActions);
            }
            if (_tmp_11 == null) {
              _tmpEnableCustomActions = null;
            } else {
              _tmpEnableCustomActions = _tmp_11 != 0;
            }
            _item.setEnableCustomActions(_tmpEnableCustomActions);
            // Latitude and longitude are read as text, not as numbers.
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpActionReferenceId;
            if (_cursor.isNull(_cursorIndexOfActionReferenceId)) {
              _tmpActionReferenceId = null;
            } else {
              _tmpActionReferenceId = _cursor.getString(_cursorIndexOfActionReferenceId);
            }
            _item.setActionReferenceId(_tmpActionReferenceId);
            // The three embedded values built at the top of the loop are attached last, after the
            // scalar columns.
            _item.setShortDescription(_tmpShortDescription);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled query goes back
          // to Room on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object allByActionId(final String actionId,
      final Continuation<? super List<String>> $completion) {
    // Only one column is selected, so the mapping below reads it by position 0 instead of looking
    // it up by name.
    final String _sql = "SELECT parentId FROM gamification_level_step_gamification_action_join WHERE gamification_level_step_gamification_action_join.childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, actionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Read without a null check, unlike the nullable columns in the action query.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released in finally, as in the action query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationLevelSteps(final Set<String> levelStepIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_level_step_gamification_action_join WHERE parentId IN (");
    final int _inputSize = levelStepIds.size();
    // The placeholder count must equal the number of ids bound below, or binding would go past the
    // compiled statement's parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; since every placeholder sits in the same IN
    // list, that order does not change which rows match.
    for (String _item : levelStepIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction opens, and only its execution is inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery allParentsQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, allParentsQuery, false, null);
    try {
      final int _result;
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

  // Reports no converters that must be supplied to the database from outside; the two converters
  // this class uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
