/*
 * Stores and reads rows of the ski_resort_grid_region_join table, each linking a parentId to a
 * childId with an orderIndex, on one RoomDatabase. The constructor builds four statement adapters:
 * insert-or-ignore, delete by key, update-or-abort, and an upsert pair made of a plain insert and
 * a plain update. Each blocking write method opens a transaction, runs one adapter, marks it
 * successful and ends it in finally, so a thrown exception rolls the write back.
 * regionsForSkiResortGrid joins region rows to this table for one parent and maps every cursor row
 * to a Region on a coroutine. deleteBySkiResortGrids sizes its IN list to the set it is given.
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
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithRegionsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO. Every adapter is built on the same database, so its statements take
 * part in whatever transaction the calling method has open.
 */
public final class SkiResortGridWithRegionsJoinDao_Impl extends SkiResortGridWithRegionsJoinDao {
  /**
   * Shared by all adapters and queries here. Its beginTransaction and endTransaction calls bracket
   * each write, and nested calls join the transaction already open on the thread.
   */
  private final RoomDatabase __db;

  /**
   * Rows are matched by the parentId and childId pair throughout this class, and orderIndex is the
   * only non-key value written.
   */
  private final EntityInsertionAdapter<SkiResortGridWithRegionsJoin> __insertionAdapterOfSkiResortGridWithRegionsJoin;

  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithRegionsJoin> __deletionAdapterOfSkiResortGridWithRegionsJoin;

  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithRegionsJoin> __updateAdapterOfSkiResortGridWithRegionsJoin;

  private final EntityUpsertionAdapter<SkiResortGridWithRegionsJoin> __upsertionAdapterOfSkiResortGridWithRegionsJoin;

  public SkiResortGridWithRegionsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiResortGridWithRegionsJoin = new EntityInsertionAdapter<SkiResortGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that conflicts instead of failing. Android then reports -1 as that
        // row's id, so insert can return ids such as [5, -1, 6] for three items whose second was
        // already present.
        return "INSERT OR IGNORE INTO `ski_resort_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithRegionsJoin entity) {
        // bindString does not accept null, so parentId and childId must be set on every entity
        // passed to any adapter here.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSkiResortGridWithRegionsJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are bound, so the orderIndex of the item passed to delete has
        // no effect on which row is removed.
        return "DELETE FROM `ski_resort_grid_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSkiResortGridWithRegionsJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw. The exception leaves update before
        // setTransactionSuccessful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `ski_resort_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithRegionsJoin entity) {
        // Slots 1 to 3 carry the new values and slots 4 and 5 find the row. Both come from the
        // same entity, so the key columns are rewritten to themselves and in effect only
        // orderIndex changes.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsertion adapter tries the insert first and, when the insert fails on a unique
    // constraint, runs the update for that item instead.
    this.__upsertionAdapterOfSkiResortGridWithRegionsJoin = new EntityUpsertionAdapter<SkiResortGridWithRegionsJoin>(new EntityInsertionAdapter<SkiResortGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here, because the conflict has to throw for the upsertion adapter
        // to notice it and switch to the update.
        return "INSERT INTO `ski_resort_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SkiResortGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback for an existing pair. It uses the same slot layout as the update adapter,
        // so an existing row only gets its new orderIndex.
        return "UPDATE `ski_resort_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final SkiResortGridWithRegionsJoin... items) {
    // Throws if the thread is inside a suspending transaction, because this blocking write must
    // not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is built inside the transaction, so the ids only hold for a committed batch if no
      // later step throws.
      final List<Long> _result = __insertionAdapterOfSkiResortGridWithRegionsJoin.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SkiResortGridWithRegionsJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped. Deleting a pair that does not
      // exist is not an error.
      __deletionAdapterOfSkiResortGridWithRegionsJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SkiResortGridWithRegionsJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each item changed. For three items of which only two exist
      // in the table, the result is 2.
      final int _total = __updateAdapterOfSkiResortGridWithRegionsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SkiResortGridWithRegionsJoin> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same behaviour as the varargs overload, taking a list. An empty list changes nothing and
      // returns 0.
      final int _total = __updateAdapterOfSkiResortGridWithRegionsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final SkiResortGridWithRegionsJoin... joins) {
    __db.beginTransaction();
    try {
      // If the superclass body throws, setTransactionSuccessful is never reached and
      // endTransaction rolls back every change made inside it.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SkiResortGridWithRegionsJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted or, on a key conflict, updated, and all items share this one
      // transaction.
      __upsertionAdapterOfSkiResortGridWithRegionsJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object regionsForSkiResortGrid(final String adventureGridId,
      final Continuation<? super List<Region>> $completion) {
    // SELECT * returns the region columns together with the join table's columns. The WHERE clause
    // keeps only links for the given parent, and rows come back in ascending orderIndex.
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN ski_resort_grid_region_join\n"
            + "        ON region.id = ski_resort_grid_region_join.childId\n"
            + "        WHERE ski_resort_grid_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot. The finally block inside the callable gives
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureGridId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The callable runs off the caller's
    // thread, and its result or exception resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Region>>() {
      @Override
      @NonNull
      public List<Region> call() throws Exception {
        // The false flag reads the live cursor without copying it first, which is why the cursor
        // is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result set has no column of that name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
          final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
          final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
          final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
          final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
          final int _cursorIndexOfTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatusInfoDe = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
          final int _cursorIndexOfStatusInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
          final int _cursorIndexOfStatusInfoFr = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
          final int _cursorIndexOfStatusInfoIt = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
          final int _cursorIndexOfStatusInfoRu = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
          // Sized up front to the number of rows, because every row becomes exactly one Region.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Region _item;
            final boolean _tmpIsNull;
            // A LocalizedString is null only when all five language columns are null. If, for
            // example, only title_enValue holds "Alps", the title becomes LocalizedString(null,
            // "Alps", null, null, null).
            _tmpIsNull = _cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu);
            final LocalizedString _tmpTitle;
            if (_tmpIsNull) {
              _tmpTitle = null;
            } else {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfTitleDe)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfTitleDe);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfTitleIt)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfTitleIt);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfTitleRu)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfTitleRu);
              }
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            }
            // Uses the same all-null rule and per-language null checks as the title, reading the
            // frontendTitle columns.
            final LocalizedString _tmpFrontendTitle;
            final boolean _tmpIsNull_1;
            _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfFrontendTitleDe) && _cursor.isNull(_cursorIndexOfFrontendTitleEn) && _cursor.isNull(_cursorIndexOfFrontendTitleFr) && _cursor.isNull(_cursorIndexOfFrontendTitleIt) && _cursor.isNull(_cursorIndexOfFrontendTitleRu);
            if (_tmpIsNull_1) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDe)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfFrontendTitleDe);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEn)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfFrontendTitleEn);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFr)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfFrontendTitleFr);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleIt)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfFrontendTitleIt);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRu)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfFrontendTitleRu);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            }
            final Location _tmpLocation;
            final boolean _tmpIsNull_2;
            // Location is null only when both coordinates are null. If only one is null, getDouble
            // on that column gives 0.0, so latitude null with longitude 11.4 builds Location(0.0,
            // 11.4).
            _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude);
            if (_tmpIsNull_2) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpStatusInfo;
            final boolean _tmpIsNull_3;
            // Uses the same all-null rule as the titles, reading the statusInfo language columns.
            _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfStatusInfoDe) && _cursor.isNull(_cursorIndexOfStatusInfoEn) && _cursor.isNull(_cursorIndexOfStatusInfoFr) && _cursor.isNull(_cursorIndexOfStatusInfoIt) && _cursor.isNull(_cursorIndexOfStatusInfoRu);
            if (_tmpIsNull_3) {
              _tmpStatusInfo = null;
            } else {
              final String _tmpDe_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDe)) {
                _tmpDe_2 = null;
              } else {
                _tmpDe_2 = _cursor.getString(_cursorIndexOfStatusInfoDe);
              }
              final String _tmpEn_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoEn)) {
                _tmpEn_2 = null;
              } else {
                _tmpEn_2 = _cursor.getString(_cursorIndexOfStatusInfoEn);
              }
              final String _tmpFr_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoFr)) {
                _tmpFr_2 = null;
              } else {
                _tmpFr_2 = _cursor.getString(_cursorIndexOfStatusInfoFr);
              }
              final String _tmpIt_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoIt)) {
                _tmpIt_2 = null;
              } else {
                _tmpIt_2 = _cursor.getString(_cursorIndexOfStatusInfoIt);
              }
              final String _tmpRu_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoRu)) {
                _tmpRu_2 = null;
              } else {
                _tmpRu_2 = _cursor.getString(_cursorIndexOfStatusInfoRu);
              }
              _tmpStatusInfo = new LocalizedString(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
            }
            _item = new Region();
            final String _tmpId;
            // id is read with no null check, unlike the optional columns that follow.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _item.setImageId(_tmpImageId);
            final String _tmpWeatherId;
            if (_cursor.isNull(_cursorIndexOfWeatherId)) {
              _tmpWeatherId = null;
            } else {
              _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
            }
            _item.setWeatherId(_tmpWeatherId);
            final String _tmpSkipassRegionId;
            if (_cursor.isNull(_cursorIndexOfSkipassRegionId)) {
              _tmpSkipassRegionId = null;
            } else {
              _tmpSkipassRegionId = _cursor.getString(_cursorIndexOfSkipassRegionId);
            }
            _item.setSkipassRegionId(_tmpSkipassRegionId);
            final String _tmpStatusColor;
            if (_cursor.isNull(_cursorIndexOfStatusColor)) {
              _tmpStatusColor = null;
            } else {
              _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
            }
            _item.setStatusColor(_tmpStatusColor);
            final String _tmpSlopeMapId;
            if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
              _tmpSlopeMapId = null;
            } else {
              _tmpSlopeMapId = _cursor.getString(_cursorIndexOfSlopeMapId);
            }
            _item.setSlopeMapId(_tmpSlopeMapId);
            // Read as a boxed Double so that a null column stays null instead of becoming 0.0.
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _item.setBelberoResortId(_tmpBelberoResortId);
            // The embedded values built at the top of the loop body are set only after the scalar
            // fields.
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setLocation(_tmpLocation);
            _item.setStatusInfo(_tmpStatusInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when mapping throws, so the cursor is not left open and the pooled
          // statement returns to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteBySkiResortGrids(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ski_resort_grid_region_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Adds one placeholder per element, so a set of three ids produces "IN (?,?,?)". An empty set
    // produces an empty list, which SQLite treats as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins. The binding below must fill exactly
    // as many slots as placeholders were appended.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order, starting at slot 1. Each one fills the next
    // placeholder.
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
    // Runs the SupportSQLiteQuery the caller built. Whatever the caller's SQL does is what
    // happens, and no transaction is opened around it here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int. A query that returns no
      // rows yields 0.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
