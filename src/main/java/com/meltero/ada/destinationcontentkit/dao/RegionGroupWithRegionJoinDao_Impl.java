/*
 * Persists and reads the rows of the regionGroup_with_region_join table, each linking a parentId
 * to a region childId with an orderIndex, on top of a shared Room database. Writes go through
 * statement adapters built once in the constructor, and each write method wraps its adapter call
 * in its own transaction so a failure rolls back every row of the call. The suspending reads map
 * cursor columns into Region objects. Two of them also batch-load the SlopeMap and Weather rows
 * that the regions point to: they collect the distinct ids from the whole cursor, fetch each table
 * with one IN query, rewind the cursor and then build the results.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroupWithRegionJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithSlopeMapAndWeather;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeMap;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO against a RoomDatabase: every query, transaction and compiled
 * statement goes through the single __db field. The adapters hold the SQL and the binding order
 * for single-row writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionGroupWithRegionJoinDao_Impl extends RegionGroupWithRegionJoinDao {
  // Database handle shared by every adapter and method; it opens and ends transactions, compiles
  // statements and runs queries.
  private final RoomDatabase __db;

  // Runs INSERT OR IGNORE, so a join whose key already exists is skipped and its stored orderIndex
  // is left unchanged rather than raising an error.
  private final EntityInsertionAdapter<RegionGroupWithRegionJoin> __insertionAdapterOfRegionGroupWithRegionJoin;

  // Deletes a join row matched on both parentId and childId; orderIndex plays no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<RegionGroupWithRegionJoin> __deletionAdapterOfRegionGroupWithRegionJoin;

  // Rewrites all three columns of the row matched on the parentId/childId pair under the ABORT
  // conflict policy.
  private final EntityDeletionOrUpdateAdapter<RegionGroupWithRegionJoin> __updateAdapterOfRegionGroupWithRegionJoin;

  // Pairs a plain insert with an update so each entity is either added or, if its key already
  // exists, updated in place.
  private final EntityUpsertionAdapter<RegionGroupWithRegionJoin> __upsertionAdapterOfRegionGroupWithRegionJoin;

  // Builds the four adapters once; each adapter compiles and reuses its statement against the
  // given database, so this object must share that database's lifetime.
  public RegionGroupWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionGroupWithRegionJoin = new EntityInsertionAdapter<RegionGroupWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders are filled in this column order by bind below, so changing the
        // column list means changing the bind indexes too.
        return "INSERT OR IGNORE INTO `regionGroup_with_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroupWithRegionJoin entity) {
        // Indexes are 1-based; parentId and childId go in as text and orderIndex as a long.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfRegionGroupWithRegionJoin = new EntityDeletionOrUpdateAdapter<RegionGroupWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns must match, so a join with the right child under another parent is left
        // alone.
        return "DELETE FROM `regionGroup_with_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroupWithRegionJoin entity) {
        // Only the two key values are bound; the entity's orderIndex is ignored for deletion.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfRegionGroupWithRegionJoin = new EntityDeletionOrUpdateAdapter<RegionGroupWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list takes the new values and the WHERE clause takes the same key, so in effect
        // only orderIndex changes for an existing row.
        return "UPDATE OR ABORT `regionGroup_with_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroupWithRegionJoin entity) {
        // Positions 1 to 3 fill the SET list and 4 and 5 repeat the key for WHERE; for parentId
        // "g1", childId "r1", orderIndex 3 the bound values are g1, r1, 3, g1, r1.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // This insert has no conflict clause, so a duplicate key raises a constraint error; the
    // upsertion adapter catches that error and runs the update below for the same entity.
    this.__upsertionAdapterOfRegionGroupWithRegionJoin = new EntityUpsertionAdapter<RegionGroupWithRegionJoin>(new EntityInsertionAdapter<RegionGroupWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT, unlike the OR IGNORE insert above, so that a conflict is reported instead
        // of being skipped silently.
        return "INSERT INTO `regionGroup_with_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroupWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<RegionGroupWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback statement for the upsert; it uses the same binding layout as the standalone
        // update, with the key repeated in positions 4 and 5.
        return "UPDATE `regionGroup_with_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionGroupWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every given join in one transaction and returns one row id per entity, in argument
  // order.
  @Override
  public List<Long> insert(@NonNull final RegionGroupWithRegionJoin... entities) {
    // Throws if called from a coroutine that inherited a suspending Room transaction, where this
    // blocking call would run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping all inserts in one transaction makes the batch all-or-nothing: if one bind or
    // insert throws, endTransaction runs without the success flag and every earlier insert of the
    // call is rolled back.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRegionGroupWithRegionJoin.insertAndReturnIdsList(entities);
      // Marked successful only after all rows are written; the finally block then commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single row whose parentId and childId match the entity; a join that is not stored
  // affects nothing and raises no error.
  @Override
  public void delete(@NonNull final RegionGroupWithRegionJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so callers cannot tell whether
      // a row existed.
      __deletionAdapterOfRegionGroupWithRegionJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities; for three joins where one is not
  // stored, the result is 2.
  @Override
  public int update(@NonNull final RegionGroupWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and adds up the affected-row counts.
      final int _total = __updateAdapterOfRegionGroupWithRegionJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends RegionGroupWithRegionJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRegionGroupWithRegionJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's combined insert/update/delete logic inside one transaction, so its
  // separate steps commit together or roll back together.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final RegionGroupWithRegionJoin... joins) {
    // The nested calls that the superclass makes open their own transactions; those nest inside
    // this one, so only this outer endTransaction decides the commit.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every entity in one transaction: a new key is inserted, and an existing key has its
  // orderIndex overwritten.
  @Override
  public void insertOrUpdate(@NonNull final RegionGroupWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is tried as an insert first and updated only when the insert hits a unique-key
      // conflict.
      __upsertionAdapterOfRegionGroupWithRegionJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query that returns the regions linked to one group, in join order; the Object
  // return carries either the list or the coroutine suspension marker through the continuation.
  @Override
  public Object regionForGroup(@NonNull final String regionGroupId,
      @NonNull final Continuation<? super List<Region>> $completion) {
    // SELECT * returns the region columns plus the join columns; only region columns are read
    // below. ORDER BY orderIndex ASC makes the list follow the stored order of the group's
    // children.
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN regionGroup_with_region_join\n"
            + "        ON region.id = regionGroup_with_region_join.childId\n"
            + "        WHERE regionGroup_with_region_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query object is taken from a pool with room for one argument and must be released; the
    // finally block below does that after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id fills the single placeholder in the WHERE clause.
    _statement.bindString(_argIndex, regionGroupId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable runs without a transaction, because only one query is issued.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Region>>() {
      @Override
      @NonNull
      public List<Region> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // here instead of returning a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
          final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
          final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
          final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
          final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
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
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatusInfoDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
          final int _cursorIndexOfStatusInfoEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
          final int _cursorIndexOfStatusInfoFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
          final int _cursorIndexOfStatusInfoItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
          final int _cursorIndexOfStatusInfoRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
          // Presized to the row count; an unknown group gives an empty list rather than null.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Region _item;
            final LocalizedString _tmpTitle;
            // The embedded title is null only when all five language columns are null; if any one
            // is set, a LocalizedString is built with null for the others. For example, only
            // title_enValue set gives LocalizedString(null, value, null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // The constructor order de, en, fr, it, ru must match the column reads above.
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-null rule as the title, applied to the five frontendTitle columns.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            }
            final Location _tmpLocation;
            // Location is null only when both coordinates are null; if only one is null, the other
            // is still read with getDouble and a Location is built from both.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpStatusInfo;
            // Same all-null rule for the five statusInfo columns.
            if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue) && _cursor.isNull(_cursorIndexOfStatusInfoEnValue) && _cursor.isNull(_cursorIndexOfStatusInfoFrValue) && _cursor.isNull(_cursorIndexOfStatusInfoItValue) && _cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
              _tmpStatusInfo = null;
            } else {
              final String _tmpDe_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue)) {
                _tmpDe_2 = null;
              } else {
                _tmpDe_2 = _cursor.getString(_cursorIndexOfStatusInfoDeValue);
              }
              final String _tmpEn_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoEnValue)) {
                _tmpEn_2 = null;
              } else {
                _tmpEn_2 = _cursor.getString(_cursorIndexOfStatusInfoEnValue);
              }
              final String _tmpFr_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoFrValue)) {
                _tmpFr_2 = null;
              } else {
                _tmpFr_2 = _cursor.getString(_cursorIndexOfStatusInfoFrValue);
              }
              final String _tmpIt_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoItValue)) {
                _tmpIt_2 = null;
              } else {
                _tmpIt_2 = _cursor.getString(_cursorIndexOfStatusInfoItValue);
              }
              final String _tmpRu_2;
              if (_cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                _tmpRu_2 = null;
              } else {
                _tmpRu_2 = _cursor.getString(_cursorIndexOfStatusInfoRuValue);
              }
              _tmpStatusInfo = new LocalizedString(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
            }
            // Region is filled through its setters; the embedded objects built above are attached
            // at the end.
            _item = new Region();
            // id is read without a null check.
            _item.setId(_cursor.getString(_cursorIndexOfId));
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
            // belberoResortId is kept as a boxed Double so that a NULL column stays null instead
            // of becoming a number.
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _item.setBelberoResortId(_tmpBelberoResortId);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setLocation(_tmpLocation);
            _item.setStatusInfo(_tmpStatusInfo);
            // Rows are appended in cursor order, which preserves the orderIndex sort.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like regionForGroup, but each region is paired with the SlopeMap and Weather rows its
  // slopeMapId and weatherId point to, loaded in batches instead of one query per row.
  @Override
  public Object regionWithSlopeMapAndWeatherForGroup(@NonNull final String regionGroupId,
      @NonNull final Continuation<? super List<RegionWithSlopeMapAndWeather>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN regionGroup_with_region_join\n"
            + "        ON region.id = regionGroup_with_region_join.childId\n"
            + "        WHERE regionGroup_with_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // One bound argument, the group id, as in regionForGroup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, regionGroupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable in a transaction so the main query and the two relation queries read
    // the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RegionWithSlopeMapAndWeather>>() {
      @Override
      @NonNull
      public List<RegionWithSlopeMapAndWeather> call() throws Exception {
        // Opened here so the relation fetches below see the same snapshot as the cursor; the outer
        // finally ends it.
        __db.beginTransaction();
        try {
          // The third argument true asks DBUtil for a copy of the cursor, so the rows stay
          // readable for the two passes that follow.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
            final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
            final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
            final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
            final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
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
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatusInfoDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
            final int _cursorIndexOfStatusInfoEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
            final int _cursorIndexOfStatusInfoFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
            final int _cursorIndexOfStatusInfoItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
            final int _cursorIndexOfStatusInfoRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
            // Keys are the referenced ids, and the values stay null until the fetch helpers fill
            // them; the maps remove duplicate ids.
            final ArrayMap<String, SlopeMap> _collectionSlopeMap = new ArrayMap<String, SlopeMap>();
            final ArrayMap<String, Weather> _collectionWeather = new ArrayMap<String, Weather>();
            // First pass: only collects the distinct non-null slopeMapId and weatherId values. For
            // rows with slopeMapId "a", "a" and null, the map ends up with the single key "a".
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSlopeMapId);
              }
              // Rows without a slope map add no key, so they cause no lookup.
              if (_tmpKey != null) {
                _collectionSlopeMap.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfWeatherId);
              }
              if (_tmpKey_1 != null) {
                _collectionWeather.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again; without it the second loop would read nothing.
            _cursor.moveToPosition(-1);
            // Both fetches must finish before the second pass, because that pass reads the filled
            // values out of the maps.
            __fetchRelationshipslopeMapAscomMelteroAdaDestinationcontentkitEntitywithcontentfulSlopeMap(_collectionSlopeMap);
            __fetchRelationshipweatherAscomMelteroAdaDestinationcontentkitEntitywithcontentfulWeather(_collectionWeather);
            // Presized to the row count; a group with no regions yields an empty list.
            final List<RegionWithSlopeMapAndWeather> _result = new ArrayList<RegionWithSlopeMapAndWeather>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RegionWithSlopeMapAndWeather _item;
              final Region _tmpRegion;
              final LocalizedString _tmpTitle;
              // The Region fields are mapped exactly as in regionForGroup, including the all-null
              // rule for each embedded LocalizedString.
              if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitle = null;
              } else {
                final String _tmpDe;
                if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                  _tmpDe = null;
                } else {
                  _tmpDe = _cursor.getString(_cursorIndexOfTitleDeValue);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEnValue);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFrValue);
                }
                final String _tmpIt;
                if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                  _tmpIt = null;
                } else {
                  _tmpIt = _cursor.getString(_cursorIndexOfTitleItValue);
                }
                final String _tmpRu;
                if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                  _tmpRu = null;
                } else {
                  _tmpRu = _cursor.getString(_cursorIndexOfTitleRuValue);
                }
                _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
              }
              final LocalizedString _tmpFrontendTitle;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpFrontendTitle = null;
              } else {
                final String _tmpDe_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                  _tmpDe_1 = null;
                } else {
                  _tmpDe_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
                }
                final String _tmpIt_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                  _tmpIt_1 = null;
                } else {
                  _tmpIt_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
                }
                final String _tmpRu_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                  _tmpRu_1 = null;
                } else {
                  _tmpRu_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
                }
                _tmpFrontendTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
              }
              final Location _tmpLocation;
              // Null only when both coordinates are null; a single null coordinate is still read
              // with getDouble.
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
              }
              final LocalizedString _tmpStatusInfo;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue) && _cursor.isNull(_cursorIndexOfStatusInfoEnValue) && _cursor.isNull(_cursorIndexOfStatusInfoFrValue) && _cursor.isNull(_cursorIndexOfStatusInfoItValue) && _cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                _tmpStatusInfo = null;
              } else {
                final String _tmpDe_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue)) {
                  _tmpDe_2 = null;
                } else {
                  _tmpDe_2 = _cursor.getString(_cursorIndexOfStatusInfoDeValue);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoEnValue)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfStatusInfoEnValue);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoFrValue)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfStatusInfoFrValue);
                }
                final String _tmpIt_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoItValue)) {
                  _tmpIt_2 = null;
                } else {
                  _tmpIt_2 = _cursor.getString(_cursorIndexOfStatusInfoItValue);
                }
                final String _tmpRu_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                  _tmpRu_2 = null;
                } else {
                  _tmpRu_2 = _cursor.getString(_cursorIndexOfStatusInfoRuValue);
                }
                _tmpStatusInfo = new LocalizedString(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
              }
              // Region is filled through its setters; the relations are attached afterwards
              // through the wrapper.
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getString(_cursorIndexOfId));
              final String _tmpImageId;
              if (_cursor.isNull(_cursorIndexOfImageId)) {
                _tmpImageId = null;
              } else {
                _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
              }
              _tmpRegion.setImageId(_tmpImageId);
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              _tmpRegion.setWeatherId(_tmpWeatherId);
              final String _tmpSkipassRegionId;
              if (_cursor.isNull(_cursorIndexOfSkipassRegionId)) {
                _tmpSkipassRegionId = null;
              } else {
                _tmpSkipassRegionId = _cursor.getString(_cursorIndexOfSkipassRegionId);
              }
              _tmpRegion.setSkipassRegionId(_tmpSkipassRegionId);
              final String _tmpStatusColor;
              if (_cursor.isNull(_cursorIndexOfStatusColor)) {
                _tmpStatusColor = null;
              } else {
                _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
              }
              _tmpRegion.setStatusColor(_tmpStatusColor);
              final String _tmpSlopeMapId;
              if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
                _tmpSlopeMapId = null;
              } else {
                _tmpSlopeMapId = _cursor.getString(_cursorIndexOfSlopeMapId);
              }
              _tmpRegion.setSlopeMapId(_tmpSlopeMapId);
              final Double _tmpBelberoResortId;
              if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
                _tmpBelberoResortId = null;
              } else {
                _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
              }
              _tmpRegion.setBelberoResortId(_tmpBelberoResortId);
              _tmpRegion.setTitle(_tmpTitle);
              _tmpRegion.setFrontendTitle(_tmpFrontendTitle);
              _tmpRegion.setLocation(_tmpLocation);
              _tmpRegion.setStatusInfo(_tmpStatusInfo);
              // The slope map is looked up by the row's own slopeMapId; if no slopeMap row had
              // that id, the value fetched into the map is still null.
              final SlopeMap _tmpSlopeMap;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfSlopeMapId);
              }
              if (_tmpKey_2 != null) {
                _tmpSlopeMap = _collectionSlopeMap.get(_tmpKey_2);
              } else {
                _tmpSlopeMap = null;
              }
              // Weather is resolved the same way through weatherId; a missing or null id gives a
              // null weather.
              final Weather _tmpWeather;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfWeatherId);
              }
              if (_tmpKey_3 != null) {
                _tmpWeather = _collectionWeather.get(_tmpKey_3);
              } else {
                _tmpWeather = null;
              }
              // The region and its two possibly-null relations are combined into one result item.
              _item = new RegionWithSlopeMapAndWeather(_tmpRegion,_tmpSlopeMap,_tmpWeather);
              _result.add(_item);
            }
            // Success is set only after every row is built; an exception while mapping rolls the
            // read transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes and the query is released before the outer finally ends the
            // transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Runs last, even if the cursor query itself threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every stored region with its slope map and weather, ignoring group membership and join
  // order; the row order is whatever SQLite returns for a plain table scan.
  @Override
  public Object allRegionWithSlopeMapAndWeatherForGroup(
      @NonNull final Continuation<? super List<RegionWithSlopeMapAndWeather>> $completion) {
    // No join and no WHERE clause, so regions that belong to no group are included too.
    final String _sql = "SELECT * FROM region";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable in a transaction, so the relation queries read the same state as the
    // main cursor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RegionWithSlopeMapAndWeather>>() {
      @Override
      @NonNull
      public List<RegionWithSlopeMapAndWeather> call() throws Exception {
        // Same transactional two-pass loading as regionWithSlopeMapAndWeatherForGroup.
        __db.beginTransaction();
        try {
          // As in the grouped variant, true asks DBUtil for a copy of the cursor so it can be read
          // twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
            final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
            final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
            final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
            final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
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
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatusInfoDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
            final int _cursorIndexOfStatusInfoEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
            final int _cursorIndexOfStatusInfoFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
            final int _cursorIndexOfStatusInfoItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
            final int _cursorIndexOfStatusInfoRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
            // Key-only maps of referenced ids; values stay null until the fetch helpers below fill
            // them.
            final ArrayMap<String, SlopeMap> _collectionSlopeMap = new ArrayMap<String, SlopeMap>();
            final ArrayMap<String, Weather> _collectionWeather = new ArrayMap<String, Weather>();
            // First pass collects the distinct non-null slopeMapId and weatherId values across all
            // regions.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSlopeMapId);
              }
              if (_tmpKey != null) {
                _collectionSlopeMap.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfWeatherId);
              }
              if (_tmpKey_1 != null) {
                _collectionWeather.put(_tmpKey_1, null);
              }
            }
            // Rewinds so the second pass starts at the first row again.
            _cursor.moveToPosition(-1);
            // Loads every referenced slope map and weather row before any result item is built.
            __fetchRelationshipslopeMapAscomMelteroAdaDestinationcontentkitEntitywithcontentfulSlopeMap(_collectionSlopeMap);
            __fetchRelationshipweatherAscomMelteroAdaDestinationcontentkitEntitywithcontentfulWeather(_collectionWeather);
            // Presized to the row count; an empty region table yields an empty list.
            final List<RegionWithSlopeMapAndWeather> _result = new ArrayList<RegionWithSlopeMapAndWeather>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RegionWithSlopeMapAndWeather _item;
              final Region _tmpRegion;
              final LocalizedString _tmpTitle;
              // Embedded fields are mapped as in the other queries: each LocalizedString is null
              // only when all five of its language columns are null.
              if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitle = null;
              } else {
                final String _tmpDe;
                if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                  _tmpDe = null;
                } else {
                  _tmpDe = _cursor.getString(_cursorIndexOfTitleDeValue);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEnValue);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFrValue);
                }
                final String _tmpIt;
                if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                  _tmpIt = null;
                } else {
                  _tmpIt = _cursor.getString(_cursorIndexOfTitleItValue);
                }
                final String _tmpRu;
                if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                  _tmpRu = null;
                } else {
                  _tmpRu = _cursor.getString(_cursorIndexOfTitleRuValue);
                }
                _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
              }
              final LocalizedString _tmpFrontendTitle;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpFrontendTitle = null;
              } else {
                final String _tmpDe_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                  _tmpDe_1 = null;
                } else {
                  _tmpDe_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
                }
                final String _tmpIt_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                  _tmpIt_1 = null;
                } else {
                  _tmpIt_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
                }
                final String _tmpRu_1;
                if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                  _tmpRu_1 = null;
                } else {
                  _tmpRu_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
                }
                _tmpFrontendTitle = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
              }
              final Location _tmpLocation;
              // Same coordinate rule as above: null only when both latitude and longitude are
              // null.
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
              }
              final LocalizedString _tmpStatusInfo;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue) && _cursor.isNull(_cursorIndexOfStatusInfoEnValue) && _cursor.isNull(_cursorIndexOfStatusInfoFrValue) && _cursor.isNull(_cursorIndexOfStatusInfoItValue) && _cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                _tmpStatusInfo = null;
              } else {
                final String _tmpDe_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue)) {
                  _tmpDe_2 = null;
                } else {
                  _tmpDe_2 = _cursor.getString(_cursorIndexOfStatusInfoDeValue);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoEnValue)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfStatusInfoEnValue);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoFrValue)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfStatusInfoFrValue);
                }
                final String _tmpIt_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoItValue)) {
                  _tmpIt_2 = null;
                } else {
                  _tmpIt_2 = _cursor.getString(_cursorIndexOfStatusInfoItValue);
                }
                final String _tmpRu_2;
                if (_cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                  _tmpRu_2 = null;
                } else {
                  _tmpRu_2 = _cursor.getString(_cursorIndexOfStatusInfoRuValue);
                }
                _tmpStatusInfo = new LocalizedString(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
              }
              // Region fields are copied through setters, with null preserved for every nullable
              // column.
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getString(_cursorIndexOfId));
              final String _tmpImageId;
              if (_cursor.isNull(_cursorIndexOfImageId)) {
                _tmpImageId = null;
              } else {
                _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
              }
              _tmpRegion.setImageId(_tmpImageId);
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              _tmpRegion.setWeatherId(_tmpWeatherId);
              final String _tmpSkipassRegionId;
              if (_cursor.isNull(_cursorIndexOfSkipassRegionId)) {
                _tmpSkipassRegionId = null;
              } else {
                _tmpSkipassRegionId = _cursor.getString(_cursorIndexOfSkipassRegionId);
              }
              _tmpRegion.setSkipassRegionId(_tmpSkipassRegionId);
              final String _tmpStatusColor;
              if (_cursor.isNull(_cursorIndexOfStatusColor)) {
                _tmpStatusColor = null;
              } else {
                _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
              }
              _tmpRegion.setStatusColor(_tmpStatusColor);
              final String _tmpSlopeMapId;
              if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
                _tmpSlopeMapId = null;
              } else {
                _tmpSlopeMapId = _cursor.getString(_cursorIndexOfSlopeMapId);
              }
              _tmpRegion.setSlopeMapId(_tmpSlopeMapId);
              final Double _tmpBelberoResortId;
              if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
                _tmpBelberoResortId = null;
              } else {
                _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
              }
              _tmpRegion.setBelberoResortId(_tmpBelberoResortId);
              _tmpRegion.setTitle(_tmpTitle);
              _tmpRegion.setFrontendTitle(_tmpFrontendTitle);
              _tmpRegion.setLocation(_tmpLocation);
              _tmpRegion.setStatusInfo(_tmpStatusInfo);
              // The slope map is taken from the prefetched map by the row's slopeMapId, or is null
              // when the id is null or matched no row.
              final SlopeMap _tmpSlopeMap;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfSlopeMapId);
              }
              if (_tmpKey_2 != null) {
                _tmpSlopeMap = _collectionSlopeMap.get(_tmpKey_2);
              } else {
                _tmpSlopeMap = null;
              }
              // Weather is resolved from the prefetched map in the same way.
              final Weather _tmpWeather;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfWeatherId);
              }
              if (_tmpKey_3 != null) {
                _tmpWeather = _collectionWeather.get(_tmpKey_3);
              } else {
                _tmpWeather = null;
              }
              _item = new RegionWithSlopeMapAndWeather(_tmpRegion,_tmpSlopeMap,_tmpWeather);
              _result.add(_item);
            }
            // The transaction is marked successful only after the whole list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the read transaction after the cursor is closed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every join row whose parentId is in the set, across all children, in one statement and
  // one transaction.
  @Override
  public void deleteRegionGroups(@NonNull final Set<String> deletedSet) {
    // Like the other blocking calls, this throws when called from a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per element; a set of three ids produces IN (?,?,?).
    _stringBuilder.append("DELETE FROM regionGroup_with_region_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // For an empty set nothing is appended, which gives IN (), a list that SQLite treats as
    // matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from index 1 in the set's iteration order; that order does not matter for an
    // IN match.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction, and only its execution is
    // wrapped in it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and returns the integer in the first column of its first row, or 0
  // when the query returns no rows; the caller decides what that number means.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without a cursor copy; only the first row is read.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst returns false for an empty result, which gives 0 instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query object passed in stays the caller's to manage.
      _cursor.close();
    }
  }

  // No type converters are needed, because every column maps to a String, long, double or embedded
  // object directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of the given map in place with SlopeMap rows whose id matches a key; keys
  // with no matching row keep their null value.
  @SuppressWarnings({"unchecked", "deprecation"})
  private void __fetchRelationshipslopeMapAscomMelteroAdaDestinationcontentkitEntitywithcontentfulSlopeMap(
      @NonNull final ArrayMap<String, SlopeMap> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no query, which avoids building an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, the map is split into smaller batches and this method
    // runs again on each batch, so no single query exceeds the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipslopeMapAscomMelteroAdaDestinationcontentkitEntitywithcontentfulSlopeMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed in a fixed order so that the fixed indexes 0 to 3 below match them.
    _stringBuilder.append("SELECT `id`,`title`,`frontendTitle`,`url` FROM `slopeMap` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the number of keys; it is not released in this method, only the
    // cursor is closed.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is located by name; if it were absent the method would return and leave
      // every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indexes follow the SELECT order, so id is both the lookup key and column 0.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfFrontendTitle = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The IN clause should return only requested ids; this check keeps an unexpected row from
        // adding a new key to the map.
        if (_map.containsKey(_tmpKey)) {
          final SlopeMap _item_1;
          _item_1 = new SlopeMap();
          // id is read without a null check; title, frontendTitle and url below keep NULL as null.
          _item_1.setId(_cursor.getString(_cursorIndexOfId));
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpFrontendTitle;
          if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
            _tmpFrontendTitle = null;
          } else {
            _tmpFrontendTitle = _cursor.getString(_cursorIndexOfFrontendTitle);
          }
          _item_1.setFrontendTitle(_tmpFrontendTitle);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1.setUrl(_tmpUrl);
          // Replaces the null placeholder for this id, which the caller reads in its second pass.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the given map in place with Weather rows, using the same empty check, batching and key
  // handling as the slope-map loader.
  @SuppressWarnings({"unchecked", "deprecation"})
  private void __fetchRelationshipweatherAscomMelteroAdaDestinationcontentkitEntitywithcontentfulWeather(
      @NonNull final ArrayMap<String, Weather> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, with no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches within Room's bind limit, and each batch comes back
    // through this method.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipweatherAscomMelteroAdaDestinationcontentkitEntitywithcontentfulWeather(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns in a fixed order, matching indexes 0 to 5 below.
    _stringBuilder.append("SELECT `id`,`title`,`regionName`,`weatherUrl`,`latitude`,`longitude` FROM `weather` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per distinct weather id, bound in key-set order below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing, the map is left with its null placeholders.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfRegionName = 2;
      final int _cursorIndexOfWeatherUrl = 3;
      final int _cursorIndexOfLatitude = 4;
      final int _cursorIndexOfLongitude = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids present as keys are filled; any other row is skipped.
        if (_map.containsKey(_tmpKey)) {
          final Weather _item_1;
          final Location _tmpLocation;
          // The weather location follows the region rule: null only when both coordinates are
          // null.
          if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLocation = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
          }
          _item_1 = new Weather();
          // id is set without a null check; the text fields below keep NULL as null.
          _item_1.setId(_cursor.getString(_cursorIndexOfId));
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpRegionName;
          if (_cursor.isNull(_cursorIndexOfRegionName)) {
            _tmpRegionName = null;
          } else {
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
          }
          _item_1.setRegionName(_tmpRegionName);
          final String _tmpWeatherUrl;
          if (_cursor.isNull(_cursorIndexOfWeatherUrl)) {
            _tmpWeatherUrl = null;
          } else {
            _tmpWeatherUrl = _cursor.getString(_cursorIndexOfWeatherUrl);
          }
          _item_1.setWeatherUrl(_tmpWeatherUrl);
          _item_1.setLocation(_tmpLocation);
          // Overwrites the placeholder so the caller's second pass finds the loaded Weather for
          // this id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
