/*
 * Stores and reads the rows of the ticket_acquisition_information_media_asset_join table, each
 * linking a parentId to an asset childId with an orderIndex, on a Room database. The constructor
 * builds four statement adapters that hold the SQL for insert-or-ignore, delete, update-or-abort
 * and upsert. The blocking write methods each wrap one adapter call, or the inherited
 * insertOrUpdateOrDelete logic, in a database transaction. assets reads the linked Asset rows in a
 * coroutine, turning each group of five language columns into a LocalizedString or null.
 * deleteOutdatedChildJoins runs a query that the caller supplies and returns the first integer it
 * produces.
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

import com.meltero.ada.destinationcontentkit.entity.Asset;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformationWithAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every write method except insertOrUpdateOrDelete first checks that no suspending transaction is
 * open, then runs inside begin/setTransactionSuccessful/end, so an exception leaves the table
 * unchanged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketAcquisitionInformationWithAssetJoinDao_Impl extends TicketAcquisitionInformationWithAssetJoinDao {
  // The one database shared by every adapter and query here; its transaction calls bracket each
  // write.
  private final RoomDatabase __db;

  // Runs with INSERT OR IGNORE, so a row that conflicts with an existing key or unique constraint
  // is skipped instead of raising an error.
  private final EntityInsertionAdapter<TicketAcquisitionInformationWithAssetJoin> __insertionAdapterOfTicketAcquisitionInformationWithAssetJoin;

  // Deletes by parentId and childId only, so the orderIndex of the passed entity plays no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<TicketAcquisitionInformationWithAssetJoin> __deletionAdapterOfTicketAcquisitionInformationWithAssetJoin;

  // Runs with UPDATE OR ABORT, so a constraint conflict aborts the statement and raises an
  // exception, which rolls back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<TicketAcquisitionInformationWithAssetJoin> __updateAdapterOfTicketAcquisitionInformationWithAssetJoin;

  // Tries the plain INSERT first and, when it fails on a unique constraint, runs the UPDATE for
  // that entity instead, giving insert-or-replace semantics that keep the existing row.
  private final EntityUpsertionAdapter<TicketAcquisitionInformationWithAssetJoin> __upsertionAdapterOfTicketAcquisitionInformationWithAssetJoin;

  // All adapters get the same database so their statements join whatever transaction the calling
  // method has opened.
  public TicketAcquisitionInformationWithAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketAcquisitionInformationWithAssetJoin = new EntityInsertionAdapter<TicketAcquisitionInformationWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 3 follow the column list, and bind must fill them in that
        // same order.
        return "INSERT OR IGNORE INTO `ticket_acquisition_information_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformationWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTicketAcquisitionInformationWithAssetJoin = new EntityDeletionOrUpdateAdapter<TicketAcquisitionInformationWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The pair (parentId, childId) identifies one link, so at most the matching row is
        // removed.
        return "DELETE FROM `ticket_acquisition_information_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformationWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTicketAcquisitionInformationWithAssetJoin = new EntityDeletionOrUpdateAdapter<TicketAcquisitionInformationWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are set to the same values used in WHERE, so only orderIndex really
        // changes; for example, the entity (p1, a7, 3) runs SET parentId=p1, childId=a7,
        // orderIndex=3 WHERE parentId=p1 AND childId=a7.
        return "UPDATE OR ABORT `ticket_acquisition_information_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformationWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause and must stay in step with
        // positions 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfTicketAcquisitionInformationWithAssetJoin = new EntityUpsertionAdapter<TicketAcquisitionInformationWithAssetJoin>(new EntityInsertionAdapter<TicketAcquisitionInformationWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the constraint error that makes the
        // upsertion adapter switch to the UPDATE below.
        return "INSERT INTO `ticket_acquisition_information_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformationWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TicketAcquisitionInformationWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is the fallback statement the upsert runs when the INSERT above hits a unique
        // conflict; it matches on the same two key columns.
        return "UPDATE `ticket_acquisition_information_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformationWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all entities in one transaction and returns one row id per entity, in argument order.
  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final TicketAcquisitionInformationWithAssetJoin... entity) {
    // Refuses to run while a suspending transaction is active, so this blocking write is never
    // mixed into a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTicketAcquisitionInformationWithAssetJoin.insertAndReturnIdsList(entity);
      // This must come before endTransaction, or the inserts are rolled back. If the adapter
      // throws, this line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single link that matches the entity's parentId and childId; a missing row is not
  // an error and nothing is returned.
  @Override
  public void delete(@NonNull final TicketAcquisitionInformationWithAssetJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketAcquisitionInformationWithAssetJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities; an entity with no matching row
  // adds 0 to the count.
  @Override
  public int update(@NonNull final TicketAcquisitionInformationWithAssetJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfTicketAcquisitionInformationWithAssetJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a List, and runs every update in one transaction.
  @Override
  public int update(
      @NonNull final List<? extends TicketAcquisitionInformationWithAssetJoin> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfTicketAcquisitionInformationWithAssetJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited implementation in one transaction, so every statement it runs commits
  // together or rolls back together. This method has no suspending-transaction assertion.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final TicketAcquisitionInformationWithAssetJoin... joins) {
    __db.beginTransaction();
    try {
      // The superclass holds the actual insert, update and delete logic; this override only adds
      // the transaction around it.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each join is inserted, or updated when its key already exists, all within one transaction.
  @Override
  public void insertOrUpdate(
      @NonNull final TicketAcquisitionInformationWithAssetJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicketAcquisitionInformationWithAssetJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of the Asset rows linked to the given parent, ordered by orderIndex ascending.
  // It returns an empty list when no links exist.
  @Override
  @Nullable
  public Object assets(@NonNull final String ticketAcquisitionInformationId,
      @NonNull final Continuation<? super List<Asset>> $completion) {
    // SELECT * also returns the link-table columns, but only the asset columns listed below are
    // read, by name.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN ticket_acquisition_information_media_asset_join\n"
            + "        ON asset.id = ticket_acquisition_information_media_asset_join.childId\n"
            + "        WHERE ticket_acquisition_information_media_asset_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot; it is handed back by release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketAcquisitionInformationId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction, on Room's query dispatcher, and resumes
    // $completion with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query; a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfUrlDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_deValue");
          final int _cursorIndexOfUrlEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_enValue");
          final int _cursorIndexOfUrlFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_frValue");
          final int _cursorIndexOfUrlItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_itValue");
          final int _cursorIndexOfUrlRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ruValue");
          final int _cursorIndexOfFileTypeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_deValue");
          final int _cursorIndexOfFileTypeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_enValue");
          final int _cursorIndexOfFileTypeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_frValue");
          final int _cursorIndexOfFileTypeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_itValue");
          final int _cursorIndexOfFileTypeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_ruValue");
          // Sized from the row count, so filling the list needs no regrowth.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Asset _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only when at least one of its five language columns is
            // non-null. For example, title_enValue "Map" with the rest NULL gives
            // LocalizedString(null, "Map", null, null, null), and all five NULL gives a null
            // title.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDeValue = null;
              } else {
                _tmpTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEnValue = null;
              } else {
                _tmpTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFrValue = null;
              } else {
                _tmpTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleItValue = null;
              } else {
                _tmpTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRuValue = null;
              } else {
                _tmpTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Constructor order is de, en, fr, it, ru, and it must match the argument order used
              // for the other three fields.
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            }
            final LocalizedString _tmpDescription;
            // Same all-null-means-null rule as for the title, applied to the description columns.
            if (_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
              _tmpDescription = null;
            } else {
              final String _tmpDescriptionDeValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDescriptionDeValue = null;
              } else {
                _tmpDescriptionDeValue = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpDescriptionEnValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpDescriptionEnValue = null;
              } else {
                _tmpDescriptionEnValue = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpDescriptionFrValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpDescriptionFrValue = null;
              } else {
                _tmpDescriptionFrValue = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpDescriptionItValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpDescriptionItValue = null;
              } else {
                _tmpDescriptionItValue = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpDescriptionRuValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpDescriptionRuValue = null;
              } else {
                _tmpDescriptionRuValue = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDescriptionDeValue,_tmpDescriptionEnValue,_tmpDescriptionFrValue,_tmpDescriptionItValue,_tmpDescriptionRuValue);
            }
            final LocalizedString _tmpUrl;
            // Same rule for the url columns; an asset whose five url columns are all NULL gets a
            // null url.
            if (_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue)) {
              _tmpUrl = null;
            } else {
              final String _tmpUrlDeValue;
              if (_cursor.isNull(_cursorIndexOfUrlDeValue)) {
                _tmpUrlDeValue = null;
              } else {
                _tmpUrlDeValue = _cursor.getString(_cursorIndexOfUrlDeValue);
              }
              final String _tmpUrlEnValue;
              if (_cursor.isNull(_cursorIndexOfUrlEnValue)) {
                _tmpUrlEnValue = null;
              } else {
                _tmpUrlEnValue = _cursor.getString(_cursorIndexOfUrlEnValue);
              }
              final String _tmpUrlFrValue;
              if (_cursor.isNull(_cursorIndexOfUrlFrValue)) {
                _tmpUrlFrValue = null;
              } else {
                _tmpUrlFrValue = _cursor.getString(_cursorIndexOfUrlFrValue);
              }
              final String _tmpUrlItValue;
              if (_cursor.isNull(_cursorIndexOfUrlItValue)) {
                _tmpUrlItValue = null;
              } else {
                _tmpUrlItValue = _cursor.getString(_cursorIndexOfUrlItValue);
              }
              final String _tmpUrlRuValue;
              if (_cursor.isNull(_cursorIndexOfUrlRuValue)) {
                _tmpUrlRuValue = null;
              } else {
                _tmpUrlRuValue = _cursor.getString(_cursorIndexOfUrlRuValue);
              }
              _tmpUrl = new LocalizedString(_tmpUrlDeValue,_tmpUrlEnValue,_tmpUrlFrValue,_tmpUrlItValue,_tmpUrlRuValue);
            }
            final LocalizedString _tmpFileType;
            // Same rule for the fileType columns.
            if (_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
              _tmpFileType = null;
            } else {
              final String _tmpFileTypeDeValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeDeValue)) {
                _tmpFileTypeDeValue = null;
              } else {
                _tmpFileTypeDeValue = _cursor.getString(_cursorIndexOfFileTypeDeValue);
              }
              final String _tmpFileTypeEnValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeEnValue)) {
                _tmpFileTypeEnValue = null;
              } else {
                _tmpFileTypeEnValue = _cursor.getString(_cursorIndexOfFileTypeEnValue);
              }
              final String _tmpFileTypeFrValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeFrValue)) {
                _tmpFileTypeFrValue = null;
              } else {
                _tmpFileTypeFrValue = _cursor.getString(_cursorIndexOfFileTypeFrValue);
              }
              final String _tmpFileTypeItValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeItValue)) {
                _tmpFileTypeItValue = null;
              } else {
                _tmpFileTypeItValue = _cursor.getString(_cursorIndexOfFileTypeItValue);
              }
              final String _tmpFileTypeRuValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
                _tmpFileTypeRuValue = null;
              } else {
                _tmpFileTypeRuValue = _cursor.getString(_cursorIndexOfFileTypeRuValue);
              }
              _tmpFileType = new LocalizedString(_tmpFileTypeDeValue,_tmpFileTypeEnValue,_tmpFileTypeFrValue,_tmpFileTypeItValue,_tmpFileTypeRuValue);
            }
            // Asset takes id, title, description, url and fileType in that order; any of the last
            // four may be null.
            _item = new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the statement to the pool even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link whose parentId is in the set, in one statement inside a transaction.
  @Override
  public void deleteByGalleries(@NonNull final Set<String> parentsIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_acquisition_information_media_asset_join WHERE parentId IN (");
    final int _inputSize = parentsIds.size();
    // Adds one placeholder per id; three ids give "IN (?,?,?)", and an empty set gives "IN ()",
    // which SQLite treats as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction opens and is executed inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, and this is harmless because IN does not depend
    // on order.
    for (String _item : parentsIds) {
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

  // Runs whatever SQL the caller passes, outside any transaction, and returns the integer in the
  // first column of the first row, or 0 when there are no rows.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result returns 0, so the caller cannot tell a zero count from no row at all.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because none of the queries here need a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
