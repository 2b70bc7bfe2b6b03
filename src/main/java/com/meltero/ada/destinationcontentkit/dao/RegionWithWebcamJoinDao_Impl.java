/*
 * Reads and writes the region_with_webcam join table, which links a parentId to a childId with an
 * orderIndex, through the Room database given to the constructor. The constructor builds four
 * statement adapters: insert-or-ignore, delete by key, update-or-abort, and an upsert that pairs a
 * plain insert with a plain update. Each write method runs its adapter inside a transaction opened
 * and closed on the shared database. webcamFromRegion joins webcam rows to the table for one
 * parent id on a coroutine and maps each row, including three localized texts and an optional
 * location, into a Webcam. insertOrUpdateOrDelete runs the superclass logic inside one
 * transaction, and deleteOutdatedChildJoins runs a caller-built query and reads back one integer.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithWebcamJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionWithWebcamJoinDao_Impl extends RegionWithWebcamJoinDao {
  // Shared by every adapter and method; all transactions here begin and end on this one database,
  // so calls made inside an open transaction join it.
  private final RoomDatabase __db;

  // Insert statements use OR IGNORE, so a row that breaks a uniqueness constraint is skipped
  // instead of failing the whole batch.
  private final EntityInsertionAdapter<RegionWithWebcamJoin> __insertionAdapterOfRegionWithWebcamJoin;

  private final EntityDeletionOrUpdateAdapter<RegionWithWebcamJoin> __deletionAdapterOfRegionWithWebcamJoin;

  private final EntityDeletionOrUpdateAdapter<RegionWithWebcamJoin> __updateAdapterOfRegionWithWebcamJoin;

  private final EntityUpsertionAdapter<RegionWithWebcamJoin> __upsertionAdapterOfRegionWithWebcamJoin;

  public RegionWithWebcamJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionWithWebcamJoin = new EntityInsertionAdapter<RegionWithWebcamJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders are filled by bind below in this same column order; changing one
        // side without the other misplaces values.
        return "INSERT OR IGNORE INTO `region_with_webcam` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithWebcamJoin entity) {
        // Indices are 1-based; parentId and childId are bound as strings and orderIndex as a long.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfRegionWithWebcamJoin = new EntityDeletionOrUpdateAdapter<RegionWithWebcamJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on parentId and childId together; the entity's orderIndex is not bound,
        // so a stale orderIndex still deletes the row.
        return "DELETE FROM `region_with_webcam` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfRegionWithWebcamJoin = new EntityDeletionOrUpdateAdapter<RegionWithWebcamJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET rewrites parentId and childId with the same values the WHERE clause matches on, so
        // in effect only orderIndex changes. OR ABORT stops the statement on a constraint
        // violation.
        return "UPDATE OR ABORT `region_with_webcam` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Placeholders 4 and 5 repeat the key from 1 and 2 to locate the existing row.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter first tries the insert below and, when that fails on a uniqueness
    // conflict, runs the update for that entity instead.
    this.__upsertionAdapterOfRegionWithWebcamJoin = new EntityUpsertionAdapter<RegionWithWebcamJoin>(
        new EntityInsertionAdapter<RegionWithWebcamJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter above, so a duplicate key raises
        // an error that the upsertion adapter needs in order to switch to the update.
        return "INSERT INTO `region_with_webcam` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<RegionWithWebcamJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback update used only for entities whose insert conflicted; it matches on the same
        // two key columns.
        return "UPDATE `region_with_webcam` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithWebcamJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every value this class binds or reads is a string, long or double, so no type converters are
    // required.
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final RegionWithWebcamJoin... entities) {
    // Room check that this blocking call is not made from inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entity, in argument order; the whole batch runs in the transaction opened
      // above.
      final List<Long> _result = __insertionAdapterOfRegionWithWebcamJoin.insertAndReturnIdsList(entities);
      // Marking success before endTransaction commits the batch; if the adapter throws, this line
      // is skipped and endTransaction in finally rolls back every entity of the call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final RegionWithWebcamJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a row that does not exist
      // passes silently.
      __deletionAdapterOfRegionWithWebcamJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final RegionWithWebcamJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed per entity; for example three entities where one key
      // has no row returns 2.
      final int _total = __updateAdapterOfRegionWithWebcamJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends RegionWithWebcamJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form but takes a List; an empty list changes nothing and returns 0.
      final int _total = __updateAdapterOfRegionWithWebcamJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final RegionWithWebcamJoin... joins) {
    // Unlike the other write methods, this one makes no assertNotSuspendingTransaction check
    // before opening its transaction.
    __db.beginTransaction();
    try {
      // Every database write made during the superclass call joins this transaction, so they
      // commit together or, if one throws, all roll back.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final RegionWithWebcamJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on key conflict, updated; an exception midway rolls back the
      // entities already handled.
      __upsertionAdapterOfRegionWithWebcamJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object webcamFromRegion(@NonNull final String regionId,
      @NonNull final Continuation<? super List<Webcam>> $completion) {
    // SELECT * returns the webcam columns together with the join table columns; rows come back
    // sorted by orderIndex from the join table, and rows with equal orderIndex have no guaranteed
    // order.
    final String _sql = "\n"
            + "        SELECT * FROM webcam\n"
            + "        INNER JOIN region_with_webcam\n"
            + "        ON webcam.id = region_with_webcam.childId\n"
            + "        WHERE region_with_webcam.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // A pooled query with one argument slot; it must be released after use, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, regionId);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the caller's thread without a transaction (false) and resumes the
    // continuation with the list; the returned Object follows Kotlin's suspend-function
    // convention.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Webcam>>() {
      @Override
      @NonNull
      public List<Webcam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if the result set lacks any of these names.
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
          // Presized from the row count; a region with no linked webcams yields an empty list,
          // never null.
          final List<Webcam> _result = new ArrayList<Webcam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five language columns are NULL; if any one is
            // set, for example only title_enValue, a LocalizedString is built with that value and
            // null for the other four.
            final boolean _tmpTitle_isNull = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmpTitle_isNull) {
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
              // Constructor arguments go in de, en, fr, it, ru order, matching the column suffixes
              // read above.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule as the title, applied to the frontendTitle columns.
            final boolean _tmpFrontendTitle_isNull = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_isNull) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpDescription;
            // Same all-NULL rule again, for the description columns.
            final boolean _tmpDescription_isNull = _cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue);
            if (_tmpDescription_isNull) {
              _tmpDescription = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final com.meltero.ada.destinationcontentkit.entity.Location _tmpLocation;
            // Location is null only when both latitude and longitude are NULL; otherwise both are
            // read as primitive doubles.
            final boolean _tmpLocation_isNull = _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude);
            if (_tmpLocation_isNull) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new com.meltero.ada.destinationcontentkit.entity.Location(_tmpLatitude,_tmpLongitude);
            }
            final Webcam _item = new Webcam();
            final String _tmpId;
            // The id is read without a NULL check, unlike the nullable fields that follow.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            // A boxed Double keeps a NULL altitude as null instead of turning it into a number.
            final Double _tmpAltitude;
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
            // The three localized texts and the location built above are attached to the webcam
            // here, after its scalar fields.
            final LocalizedString _tmp = _tmpTitle;
            _item.setTitle(_tmp);
            final LocalizedString _tmp_1 = _tmpFrontendTitle;
            _item.setFrontendTitle(_tmp_1);
            final LocalizedString _tmp_2 = _tmpDescription;
            _item.setDescription(_tmp_2);
            final com.meltero.ada.destinationcontentkit.entity.Location _tmp_3 = _tmpLocation;
            _item.setLocation(_tmp_3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled statement
          // returned; the statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the caller-built query on the calling thread without opening a transaction; the result is
  // the integer in the first column of the first row, or 0 when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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
}
