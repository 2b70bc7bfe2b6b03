/*
 * Stores and reads the links between a parent id and a child id, each with an orderIndex, in the
 * my_moments_adventure_my_moments_activity_join table through one RoomDatabase. The constructor
 * builds statement adapters that pair SQL text with bind methods, and each write method runs its
 * adapter inside a transaction it begins and ends on that shared database. activitiesForAdventure
 * is a suspending read that joins my_moments_activity to the link table and turns each row into a
 * MyMomentsActivity, rebuilding localized texts, rich-text documents and a Location from flattened
 * columns. The delete helpers either build an IN list sized to their input or run a query the
 * caller supplies.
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsActivityJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete data-access class whose public methods open and close their own transactions and
 * cursors, so callers only pass entities, ids or a prepared query.
 */
@SuppressWarnings("unchecked")
public final class MyMomentsAdventureWithMyMomentsActivityJoinDao_Impl extends MyMomentsAdventureWithMyMomentsActivityJoinDao {
  /**
   * Shared by every method: all transactions, compiled statements and cursors in this class go
   * through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row whose key already exists is skipped rather than replaced; Room
   * then reports -1 for that entry in the id list.
   */
  private final EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsActivityJoin> __insertionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin;

  /**
   * Matches rows on parentId and childId only, so the orderIndex of the entity passed in has no
   * effect on which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsActivityJoin> __deletionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict stops the statement and the exception
   * propagates out of the update methods.
   */
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsActivityJoin> __updateAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin;

  /**
   * Pairs a plain insert with an update: the insert is tried first, and when it hits a uniqueness
   * conflict the update statement is run for that entity instead.
   */
  private final EntityUpsertionAdapter<MyMomentsAdventureWithMyMomentsActivityJoin> __upsertionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin;

  /**
   * Only activitiesForAdventure uses this, to turn each long-description language column from JSON
   * text into a RichTextDocument.
   */
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  /**
   * Each adapter below binds entity values by 1-based position, so the placeholder order in its
   * SQL and the order of its bind calls must change together.
   */
  public MyMomentsAdventureWithMyMomentsActivityJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin = new EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsActivityJoin>(__db) {
      @Override
      protected String createQuery() {
        // Columns are listed as parentId, childId, orderIndex, which matches bind positions 1, 2
        // and 3 below.
        return "INSERT OR IGNORE INTO `my_moments_adventure_my_moments_activity_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          MyMomentsAdventureWithMyMomentsActivityJoin entity) {
        // Both ids are bound with bindString and with no null branch, so every entity reaching
        // these adapters is expected to carry a parent id and a child id.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // The orderIndex stored here is the value activitiesForAdventure sorts by.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsActivityJoin>(__db) {
      @Override
      protected String createQuery() {
        // Two placeholders, filled from the entity's parentId and childId in that order.
        return "DELETE FROM `my_moments_adventure_my_moments_activity_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          MyMomentsAdventureWithMyMomentsActivityJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsActivityJoin>(__db) {
      @Override
      protected String createQuery() {
        // The SET clause writes back the same ids the WHERE clause matches, so in effect only
        // orderIndex changes; entity (A, B, 3) becomes SET parentId=A, childId=B, orderIndex=3
        // WHERE parentId=A AND childId=B.
        return "UPDATE OR ABORT `my_moments_adventure_my_moments_activity_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          MyMomentsAdventureWithMyMomentsActivityJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause and repeat the values already bound at positions
        // 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half has no conflict clause, so a duplicate key raises the constraint error that
    // sends the upsert adapter to its update half.
    this.__upsertionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin = new EntityUpsertionAdapter<MyMomentsAdventureWithMyMomentsActivityJoin>(new EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsActivityJoin>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the insertion adapter, there is no OR IGNORE here: the conflict must surface for
        // the upsert to switch to an update.
        return "INSERT INTO `my_moments_adventure_my_moments_activity_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          MyMomentsAdventureWithMyMomentsActivityJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsActivityJoin>(__db) {
      @Override
      protected String createQuery() {
        // Update half of the upsert, run for an entity whose insert conflicted; it uses the same
        // five-position binding as the update adapter.
        return "UPDATE `my_moments_adventure_my_moments_activity_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          MyMomentsAdventureWithMyMomentsActivityJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  /**
   * Inserts all given links in one transaction and returns one row id per entity in argument
   * order, for example [5, -1] when the second link already existed; no arguments give an empty
   * list.
   */
  @Override
  public List<Long> insert(MyMomentsAdventureWithMyMomentsActivityJoin... entities) {
    // Stops this blocking write from running on a thread that is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin.insertAndReturnIdsList(entities);
      // Marks the transaction for commit only after every insert succeeded; if the adapter throws,
      // this is skipped and endTransaction rolls back all rows of the call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the entity's parentId and childId; when no row matches, nothing
   * changes and no error is raised.
   */
  @Override
  public void delete(MyMomentsAdventureWithMyMomentsActivityJoin dbEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards.
      __deletionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin.handle(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all entities; an entity whose key has no row
   * adds 0, so [existing, missing] returns 1.
   */
  @Override
  public int update(MyMomentsAdventureWithMyMomentsActivityJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs update, for a list; an empty list commits an empty transaction and returns
   * 0.
   */
  @Override
  public int update(List<? extends MyMomentsAdventureWithMyMomentsActivityJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's implementation inside one outer transaction, so the several statements
   * it may issue commit together or not at all.
   */
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final MyMomentsAdventureWithMyMomentsActivityJoin... joins) {
    __db.beginTransaction();
    try {
      // Writes called from the superclass open nested transactions on the same database; on
      // Android a nested one that fails to mark success makes the whole outer transaction roll
      // back.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each link, or updates its orderIndex when the same parentId and childId pair already
   * exists, all within one transaction.
   */
  @Override
  public void insertOrUpdate(MyMomentsAdventureWithMyMomentsActivityJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMyMomentsAdventureWithMyMomentsActivityJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the activities linked to adventureId, ordered by their stored orderIndex; an id with
   * no links yields an empty list.
   */
  @Override
  public Object activitiesForAdventure(final String adventureId,
      Continuation<? super List<MyMomentsActivity>> $completion) {
    // SELECT * spans both joined tables, so the cursor carries activity columns plus the link
    // columns, and the reads below pick columns by name.
    final String _sql = "\n"
            + "        SELECT * FROM my_moments_activity\n"
            + "        INNER JOIN my_moments_adventure_my_moments_activity_join\n"
            + "        ON my_moments_activity.id = my_moments_adventure_my_moments_activity_join.childId\n"
            + "        WHERE my_moments_adventure_my_moments_activity_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from a shared pool and must be released once the query is done, which
    // happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureId);
    // Lets coroutine cancellation interrupt the database work started for this call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; Room runs the callable away from the caller and
    // resumes $completion with the list or with the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyMomentsActivity>>() {
      @Override
      public List<MyMomentsActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query; a missing column name throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImageId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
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
          final int _cursorIndexOfDescriptionForChecklistDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_deValue");
          final int _cursorIndexOfDescriptionForChecklistEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_enValue");
          final int _cursorIndexOfDescriptionForChecklistFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_frValue");
          final int _cursorIndexOfDescriptionForChecklistItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_itValue");
          final int _cursorIndexOfDescriptionForChecklistRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGettingThereDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_deValue");
          final int _cursorIndexOfGettingThereEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_enValue");
          final int _cursorIndexOfGettingThereFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_frValue");
          final int _cursorIndexOfGettingThereItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_itValue");
          final int _cursorIndexOfGettingThereRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_ruValue");
          // Capacity is preset to the row count so the list does not grow while rows are added.
          final List<MyMomentsActivity> _result = new ArrayList<MyMomentsActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpFrontendTitle;
            // The embedded title is null only when all five language columns are null; if only
            // English is set, it becomes LocalizedString(null, "Hike", null, null, null).
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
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
              _tmpFrontendTitle = new com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpShortDescription;
            // Same all-null rule as the title: any one non-null language column produces a
            // LocalizedString whose other languages are null.
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument _tmpLongDescription;
            // Each language column is read as text and passed to the JSON converter; a null column
            // passes null to fromJson rather than skipping the call.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescription = null;
            } else {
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
              _tmpLongDescription = new com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpDescriptionForChecklist;
            // Checklist text follows the same all-null-means-null rule as the other localized
            // fields.
            if (_cursor.isNull(_cursorIndexOfDescriptionForChecklistDeValue) && _cursor.isNull(_cursorIndexOfDescriptionForChecklistEnValue) && _cursor.isNull(_cursorIndexOfDescriptionForChecklistFrValue) && _cursor.isNull(_cursorIndexOfDescriptionForChecklistItValue) && _cursor.isNull(_cursorIndexOfDescriptionForChecklistRuValue)) {
              _tmpDescriptionForChecklist = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionForChecklistDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfDescriptionForChecklistDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionForChecklistEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfDescriptionForChecklistEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionForChecklistFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfDescriptionForChecklistFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionForChecklistItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfDescriptionForChecklistItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionForChecklistRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfDescriptionForChecklistRuValue);
              }
              _tmpDescriptionForChecklist = new com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final Location _tmpCoordinates;
            // The Location is null only when both coordinates are null; when just one is null, the
            // other branch still reads both with getDouble and no null check.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinates = new Location(_tmpLatitude,_tmpLongitude);
            }
            final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpGettingThere;
            // Directions text follows the same all-null-means-null rule as the other localized
            // fields.
            if (_cursor.isNull(_cursorIndexOfGettingThereDeValue) && _cursor.isNull(_cursorIndexOfGettingThereEnValue) && _cursor.isNull(_cursorIndexOfGettingThereFrValue) && _cursor.isNull(_cursorIndexOfGettingThereItValue) && _cursor.isNull(_cursorIndexOfGettingThereRuValue)) {
              _tmpGettingThere = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfGettingThereDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfGettingThereDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfGettingThereEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfGettingThereEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfGettingThereFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfGettingThereFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfGettingThereItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfGettingThereItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfGettingThereRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfGettingThereRuValue);
              }
              _tmpGettingThere = new com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // Built with the no-argument constructor and then filled through setters, including
            // the embedded objects assembled above.
            final MyMomentsActivity _item = new MyMomentsActivity();
            final String _tmpId;
            // The id is read without a null check, unlike the optional columns that follow, so
            // every activity row is expected to carry an id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpMainImageId;
            if (_cursor.isNull(_cursorIndexOfMainImageId)) {
              _tmpMainImageId = null;
            } else {
              _tmpMainImageId = _cursor.getString(_cursorIndexOfMainImageId);
            }
            _item.setMainImageId(_tmpMainImageId);
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
              _tmpQrCodeUrl = null;
            } else {
              _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
            }
            _item.setQrCodeUrl(_tmpQrCodeUrl);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setShortDescription(_tmpShortDescription);
            // The rich-text long description goes to setLongDescriptionRichTextDocument, not to a
            // plain-text setter.
            _item.setLongDescriptionRichTextDocument(_tmpLongDescription);
            _item.setDescriptionForChecklist(_tmpDescriptionForChecklist);
            _item.setCoordinates(_tmpCoordinates);
            _item.setGettingThere(_tmpGettingThere);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the pooled statement run even when mapping throws;
          // _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByBanners(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_adventure_my_moments_activity_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Writes one placeholder per element, so a set of three gives "IN (?,?,?)"; an empty set gives
    // an empty list, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query as given and returns the integer in the first column of its first row,
   * or 0 when it returns no rows; no transaction is opened here.
   */
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, which is what selects the 0 branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because the JSON converter is created directly in a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
