/*
 * Stores and reads the rows of the `webcam_group_join` table, each linking a parent id to a child
 * webcam id with an order index, through Room on one shared RoomDatabase. Each write method opens
 * a transaction, hands the work to one of four statement adapters built once in the constructor,
 * marks success and ends the transaction in a finally block, so an exception rolls back everything
 * done in that call. webcamsForGroup is a suspending query that joins webcams to the link table
 * and rebuilds each Webcam, including three five-language LocalizedString values and a Location,
 * from cursor columns. insertOrUpdateOrDelete runs the superclass logic inside one transaction,
 * and deleteOutdatedChildJoins runs a query supplied by the caller and reads one integer from it.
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
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroupAndWebcamJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO bound to a single database instance; the adapter fields are built once here and
 * reused on every call, so they hold no per-call state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebcamGroupAndWebcamJoinDao_Impl extends WebcamGroupAndWebcamJoinDao {
  // Used by every method for transactions, compiled statements and queries, so all of them work on
  // the same connection pool.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a constraint, such as a link that already exists,
  // is skipped rather than failing the batch, and its slot in the returned id list is -1.
  private final EntityInsertionAdapter<WebcamGroupAndWebcamJoin> __insertionAdapterOfWebcamGroupAndWebcamJoin;

  // Matches a row on the parentId and childId pair only; the entity's orderIndex plays no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<WebcamGroupAndWebcamJoin> __deletionAdapterOfWebcamGroupAndWebcamJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict throws, and the surrounding transaction in
  // update then rolls back every entity in that call.
  private final EntityDeletionOrUpdateAdapter<WebcamGroupAndWebcamJoin> __updateAdapterOfWebcamGroupAndWebcamJoin;

  // Tries the plain INSERT first and falls back to the UPDATE statement when the insert fails with
  // a uniqueness conflict, so callers get insert-or-update without reading the row first.
  private final EntityUpsertionAdapter<WebcamGroupAndWebcamJoin> __upsertionAdapterOfWebcamGroupAndWebcamJoin;

  public WebcamGroupAndWebcamJoinDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebcamGroupAndWebcamJoin = new EntityInsertionAdapter<WebcamGroupAndWebcamJoin>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order parentId, childId, orderIndex must match the bind indexes below;
        // reordering either side silently swaps values.
        return "INSERT OR IGNORE INTO `webcam_group_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WebcamGroupAndWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfWebcamGroupAndWebcamJoin = new EntityDeletionOrUpdateAdapter<WebcamGroupAndWebcamJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `webcam_group_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WebcamGroupAndWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfWebcamGroupAndWebcamJoin = new EntityDeletionOrUpdateAdapter<WebcamGroupAndWebcamJoin>(__db) {
      @Override
      protected String createQuery() {
        // The first three placeholders carry the new values and the last two locate the row, and
        // since both come from the same entity, parentId and childId are written back unchanged;
        // in effect only orderIndex can change.
        return "UPDATE OR ABORT `webcam_group_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WebcamGroupAndWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // For an entity ("g1", "w7", 3) this binds SET ("g1", "w7", 3) WHERE parentId "g1" AND
        // childId "w7", so only that link gets orderIndex 3.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfWebcamGroupAndWebcamJoin = new EntityUpsertionAdapter<WebcamGroupAndWebcamJoin>(
        new EntityInsertionAdapter<WebcamGroupAndWebcamJoin>(__db) {
      @Override
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate raises a constraint error, which is
        // the signal the upsertion adapter needs to switch to the update below.
        return "INSERT INTO `webcam_group_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WebcamGroupAndWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<WebcamGroupAndWebcamJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `webcam_group_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final WebcamGroupAndWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts the whole batch in one transaction and returns one row id per entity in argument
  // order; an exception on any entity also discards the ones before it.
  @Override
  public List<Long> insert(final WebcamGroupAndWebcamJoin... entityArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWebcamGroupAndWebcamJoin.insertAndReturnIdsList(entityArray);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the link with the entity's parentId and childId; when no row matches, nothing changes
  // and no error is raised.
  @Override
  public void delete(final WebcamGroupAndWebcamJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebcamGroupAndWebcamJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities; an entity whose key has no
  // matching row adds 0.
  @Override
  public int update(final WebcamGroupAndWebcamJoin... entityArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfWebcamGroupAndWebcamJoin.handleMultiple(entityArray);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the array form but takes a list; an empty list changes nothing and returns 0.
  @Override
  public int update(final List<? extends WebcamGroupAndWebcamJoin> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfWebcamGroupAndWebcamJoin.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited implementation in one transaction so all of its inserts, updates and
  // deletes commit together or not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> ids,
      final WebcamGroupAndWebcamJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(ids, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every join in one transaction; a failure on any join rolls back the whole call.
  @Override
  public void insertOrUpdate(final WebcamGroupAndWebcamJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWebcamGroupAndWebcamJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query: the Object return follows the Kotlin continuation convention, carrying
  // either the list or a suspension marker, and the list is delivered through $completion.
  @Override
  public Object webcamsForGroup(final String groupId,
      final Continuation<? super List<Webcam>> $completion) {
    // SELECT * returns the columns of both tables; the webcam fields are read below by column
    // name, and the rows come back sorted by the link's orderIndex, which sets the list order.
    final String _sql = "\n"
            + "        SELECT * FROM webcam\n"
            + "        INNER JOIN webcam_group_join\n"
            + "        ON webcam.id = webcam_group_join.childId\n"
            + "        WHERE webcam_group_join.parentId = ?\n"
            + "        ORDER BY webcam_group_join.orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable outside a transaction; Room runs it off the caller's thread
    // and resumes $completion with the list or the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Webcam>>() {
      @Override
      public List<Webcam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing, so a schema mismatch fails before
          // any row is read rather than producing half-filled objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "previewURL");
          final int _cursorIndexOfFullSizeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSizeURL");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Presized to the row count; a group with no links yields an empty list, never null.
          final List<Webcam> _result = new ArrayList<Webcam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Builds a title only when at least one of its five language columns is non-null; for
            // example, only title_enValue = "Summit" gives LocalizedString(null, "Summit", null,
            // null, null), and all five null leaves title null.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-null rule as the title: frontendTitle is null only when all five language
            // columns are null.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpFrontendTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpFrontendTitleDeValue = null;
              } else {
                _tmpFrontendTitleDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpFrontendTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpFrontendTitleEnValue = null;
              } else {
                _tmpFrontendTitleEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrontendTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrontendTitleFrValue = null;
              } else {
                _tmpFrontendTitleFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpFrontendTitleItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpFrontendTitleItValue = null;
              } else {
                _tmpFrontendTitleItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpFrontendTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpFrontendTitleRuValue = null;
              } else {
                _tmpFrontendTitleRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpFrontendTitleDeValue,_tmpFrontendTitleEnValue,_tmpFrontendTitleFrValue,_tmpFrontendTitleItValue,_tmpFrontendTitleRuValue);
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Same all-null rule again for description, so each of the three localized fields can
            // be null on its own.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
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
            } else {
              _tmpDescription = null;
            }
            final Location _tmpLocation;
            // A Location is created whenever latitude or longitude is non-null; only when both
            // columns are null does the webcam get a null location.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final Webcam _item;
            _item = new Webcam();
            final String _tmpId;
            // The id is read with no null check, unlike the optional columns below, since every
            // joined row is matched through webcam.id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Double _tmpAltitude;
            // Altitude is a boxed Double so a NULL column stays null instead of turning into 0.0.
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            }
            _item.setAltitude(_tmpAltitude);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPreviewURL;
            if (_cursor.isNull(_cursorIndexOfPreviewURL)) {
              _tmpPreviewURL = null;
            } else {
              _tmpPreviewURL = _cursor.getString(_cursorIndexOfPreviewURL);
            }
            _item.setPreviewURL(_tmpPreviewURL);
            final String _tmpFullSizeURL;
            if (_cursor.isNull(_cursorIndexOfFullSizeURL)) {
              _tmpFullSizeURL = null;
            } else {
              _tmpFullSizeURL = _cursor.getString(_cursorIndexOfFullSizeURL);
            }
            _item.setFullSizeURL(_tmpFullSizeURL);
            // The embedded values built at the start of the loop are attached last, after the
            // scalar columns have been set.
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setDescription(_tmpDescription);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on both success and failure, so the cursor is always closed and the pooled
          // statement is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link whose parent is in the set; the SQL is built per call because the number of
  // placeholders depends on the set size.
  @Override
  public void deleteWebcamGroup(final Set<String> parents) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM webcam_group_join WHERE parentId IN (");
    final int _inputSize = parents.size();
    // One placeholder per parent, so a set of three ids gives "IN (?,?,?)", bound below in the
    // set's iteration order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound before the transaction starts; only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : parents) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs whatever query the caller passes and returns the integer in the first column of its first
  // row, or 0 when the query returns no rows; the statement is executed as a read, so its meaning
  // depends entirely on the SQL it carries.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Only column 0 of the first row is read; any further columns or rows are ignored.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because no type converters are needed to read or write this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
