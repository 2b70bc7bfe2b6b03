/*
 * Stores and reads rows of the tour_region_join table, which links a parentId to a childId with an
 * orderIndex, and turns joined region rows back into Region objects. The constructor builds one
 * statement adapter per write style: insert-or-ignore, delete by key pair, update-or-abort, and an
 * upsert that pairs a plain insert with a plain update. The insert, delete, update, insertOrUpdate
 * and deleteByTours methods run their statement inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. regionsForTour runs a join on a
 * coroutine and rebuilds nested LocalizedString and Location values from flattened columns, while
 * insertOrUpdateOrDelete wraps the superclass logic in one transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithRegionsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The join row is keyed by the (parentId, childId) pair: every delete and update below matches on
 * those two columns, and orderIndex is carried only as data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithRegionsJoinDao_Impl extends TourWithRegionsJoinDao {
  // Every adapter and query in this class runs through this one database, so they all share its
  // transaction state on the calling thread.
  private final RoomDatabase __db;

  // Because the statement uses INSERT OR IGNORE, a row whose key already exists is skipped instead
  // of raising an error.
  private final EntityInsertionAdapter<TourWithRegionsJoin> __insertionAdapterOfTourWithRegionsJoin;

  // Matches on parentId and childId only, so the orderIndex of the passed entity has no effect on
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<TourWithRegionsJoin> __deletionAdapterOfTourWithRegionsJoin;

  // Used by both update overloads; ABORT makes a constraint violation fail the statement and
  // surface as an exception.
  private final EntityDeletionOrUpdateAdapter<TourWithRegionsJoin> __updateAdapterOfTourWithRegionsJoin;

  // Used by insertOrUpdate; it holds its own insert and update statements, which are separate from
  // the adapters above.
  private final EntityUpsertionAdapter<TourWithRegionsJoin> __upsertionAdapterOfTourWithRegionsJoin;

  public TourWithRegionsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithRegionsJoin = new EntityInsertionAdapter<TourWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithRegionsJoin entity) {
        // The bind positions follow the column order in the INSERT text, starting at 1.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithRegionsJoin = new EntityDeletionOrUpdateAdapter<TourWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes at most the one row with this exact parent and child pair.
        return "DELETE FROM `tour_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithRegionsJoin = new EntityDeletionOrUpdateAdapter<TourWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key pair is bound both as new values and in the WHERE clause, so in effect only
        // orderIndex changes. For example, entity (t1, r1, 3) binds t1, r1, 3, t1, r1 and sets
        // orderIndex to 3 on row t1/r1.
        return "UPDATE OR ABORT `tour_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key so the WHERE clause finds the row that the entity
        // already names.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter tries the insert first and, on a unique-constraint conflict, runs
    // the update statement for that entity instead.
    this.__upsertionAdapterOfTourWithRegionsJoin = new EntityUpsertionAdapter<TourWithRegionsJoin>(new EntityInsertionAdapter<TourWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no conflict clause, so a duplicate key throws the constraint error that makes the
        // upsertion adapter fall back to the update.
        return "INSERT INTO `tour_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback update has the same shape as the update adapter's statement but uses the
        // default conflict handling.
        return "UPDATE `tour_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per input, in input order. Because of OR IGNORE, a join that is already
  // present gets -1 instead of causing a failure. The assert stops this blocking call from running
  // while a coroutine transaction is open.
  @Override
  public List<Long> insert(final TourWithRegionsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourWithRegionsJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is thrown away, so deleting a pair that does not exist does
  // nothing and reports nothing.
  @Override
  public void delete(final TourWithRegionsJoin regionToTour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTourWithRegionsJoin.handle(regionToTour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed across all entities. A join with no matching row adds 0, so
  // the total can be smaller than the number of inputs.
  @Override
  public int update(final TourWithRegionsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTourWithRegionsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a list. All entries share one transaction, so an abort
  // on one entry rolls back the updates before it.
  @Override
  public int update(final List<? extends TourWithRegionsJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTourWithRegionsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Any exception from the superclass skips setTransactionSuccessful, so endTransaction rolls back
  // everything written during the call.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final TourWithRegionsJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity becomes either a new row or an update of orderIndex. For example, if t1/r1 exists
  // with orderIndex 5, passing (t1, r1, 2) makes the insert conflict, and the fallback update sets
  // orderIndex to 2.
  @Override
  public void insertOrUpdate(final TourWithRegionsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTourWithRegionsJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends, and completes with the regions linked to the given tour id, ordered by orderIndex.
  // The false argument tells CoroutinesRoom that the query needs no transaction, and the
  // cancellation signal lets a cancelled coroutine stop the query.
  @Override
  public Object regionsForTour(final String id, final Continuation<? super List<Region>> $completion) {
    // SELECT * returns the region columns together with the join columns. The mapping below looks
    // up only region column names, so the extra join columns are ignored; orderIndex is used just
    // for sorting.
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN tour_region_join\n"
            + "        ON region.id = tour_region_join.childId\n"
            + "        WHERE tour_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one bind slot. It is returned to the pool in the finally block
    // of the callable, after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Region>>() {
      @Override
      @NonNull
      public List<Region> call() throws Exception {
        // The cursor is opened only when the coroutine runs the callable, not when regionsForTour
        // is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop. getColumnIndexOrThrow
          // throws if a column is missing, for example after a region column is renamed.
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
          // The list is sized in advance from the row count, and an empty result gives an empty
          // list, never null.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // title becomes null only when all five language columns are null. If any one is set,
            // a LocalizedString is built with null for the missing languages. For example, if only
            // title_enValue holds "X", the result is LocalizedString(null, "X", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu)) {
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
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle follows the same all-null rule as title, using its own five columns.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDe) && _cursor.isNull(_cursorIndexOfFrontendTitleEn) && _cursor.isNull(_cursorIndexOfFrontendTitleFr) && _cursor.isNull(_cursorIndexOfFrontendTitleIt) && _cursor.isNull(_cursorIndexOfFrontendTitleRu)) {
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
            // Location is null only when both coordinates are null. If just one is null, a
            // Location is still built, and the missing value is read with getDouble from a NULL
            // column.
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
            // statusInfo uses the same all-five-null rule as the two titles.
            if (_cursor.isNull(_cursorIndexOfStatusInfoDe) && _cursor.isNull(_cursorIndexOfStatusInfoEn) && _cursor.isNull(_cursorIndexOfStatusInfoFr) && _cursor.isNull(_cursorIndexOfStatusInfoIt) && _cursor.isNull(_cursorIndexOfStatusInfoRu)) {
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
            final Region _item;
            _item = new Region();
            final String _tmpId;
            // id is read without a null check, unlike the optional string fields below, which map
            // NULL to null.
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
            // Stored as a nullable Double, so a NULL column stays null rather than becoming 0.0.
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _item.setBelberoResortId(_tmpBelberoResortId);
            // The nested values built at the top of the loop are attached after the scalar fields,
            // one Region per row.
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setLocation(_tmpLocation);
            _item.setStatusInfo(_tmpStatusInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws. Closing the cursor before releasing the statement keeps
          // the pooled statement from being reused while the cursor still reads through it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per tour id. For example, the set {a, b} gives "...
  // parentId IN (?,?)", with a bound at 1 and b at 2. The set's iteration order sets the bind
  // order, which does not matter for IN.
  @Override
  public void deleteByTours(final Set<String> deletedTours) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_region_join WHERE parentId IN (");
    final int _inputSize = deletedTours.size();
    // An empty set produces "IN ()", which SQLite accepts; it matches no rows, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedTours) {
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

  // Runs the query supplied by the caller and returns the integer in the first column of the first
  // row, or 0 if there are no rows. There is no transaction here, so the caller's statement alone
  // decides what is changed and what number comes back.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery deleteUnsyncStatement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, deleteUnsyncStatement, false, null);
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

  // Returns an empty list because every column mapped in this class reads directly as a string,
  // long or double, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
