/*
 * Reads and writes the adventure_grid_region_join table on a Room database; each row links a
 * parent id to a child region id and carries an orderIndex. Most write methods bind entity fields
 * through one of four statement adapters built once in the constructor, then run inside a
 * transaction that commits only when no exception escapes. The region lookup joins the region
 * table through this link table and rebuilds each Region from flattened cursor columns, including
 * its localized strings and location. Most blocking methods first call
 * assertNotSuspendingTransaction, so they are not meant to be called inside a suspending
 * transaction.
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithRegionsJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Subclass of the abstract DAO that supplies concrete SQL for its operations; apart from the final
 * fields below, which are set once in the constructor, it holds no state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdventureGridWithRegionsJoinDao_Impl extends AdventureGridWithRegionsJoinDao {
  // Shared database handle; every adapter is built on it, and every method opens transactions or
  // runs queries through it.
  private final RoomDatabase __db;

  // Adapter for insert; its SQL uses INSERT OR IGNORE, so a row that breaks a table constraint is
  // skipped instead of failing the whole call.
  private final EntityInsertionAdapter<AdventureGridWithRegionsJoin> __insertionAdapterOfAdventureGridWithRegionsJoin;

  // Adapter for delete; it matches rows only on the parentId and childId pair, so orderIndex has
  // no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithRegionsJoin> __deletionAdapterOfAdventureGridWithRegionsJoin;

  // Adapter for both update overloads; it uses UPDATE OR ABORT, so a constraint violation throws
  // and the surrounding transaction is rolled back.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithRegionsJoin> __updateAdapterOfAdventureGridWithRegionsJoin;

  // Pairs a plain INSERT with a plain UPDATE so that insertOrUpdate can add new links and change
  // existing ones in one call.
  private final EntityUpsertionAdapter<AdventureGridWithRegionsJoin> __upsertionAdapterOfAdventureGridWithRegionsJoin;

  public AdventureGridWithRegionsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdventureGridWithRegionsJoin = new EntityInsertionAdapter<AdventureGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders line up with the bind order below: 1 parentId, 2 childId, 3
        // orderIndex. Reordering either side alone would write values into the wrong columns.
        return "INSERT OR IGNORE INTO `adventure_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long, and the region query sorts by this column, so it sets the
        // order in which regions are returned.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAdventureGridWithRegionsJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key pair is bound, so a join object needs just the correct parentId and childId
        // to delete its row.
        return "DELETE FROM `adventure_grid_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAdventureGridWithRegionsJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 3 set the new values and 4 to 5 pick the row. Because the same
        // parentId and childId are bound to both, the key never changes and only orderIndex can
        // actually differ.
        return "UPDATE OR ABORT `adventure_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // The key is bound a second time for the WHERE clause; leaving these two binds out would
        // leave the WHERE placeholders unbound.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter first runs the insert for each entity and, if that fails with a
    // unique-constraint error, runs the update for the same entity instead.
    this.__upsertionAdapterOfAdventureGridWithRegionsJoin = new EntityUpsertionAdapter<AdventureGridWithRegionsJoin>(new EntityInsertionAdapter<AdventureGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter above, this INSERT has no OR IGNORE, so a conflict raises the
        // error that lets the upsertion adapter fall back to the update.
        return "INSERT INTO `adventure_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<AdventureGridWithRegionsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on parentId and childId, run only as the fallback when the insert
        // conflicts; in effect it rewrites orderIndex for an existing link.
        return "UPDATE `adventure_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithRegionsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every entity in one transaction and returns one row id per entity, in argument order.
  // If any insert throws, setTransactionSuccessful is never reached and none of the rows are kept.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final AdventureGridWithRegionsJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAdventureGridWithRegionsJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single link in its own transaction; a join whose key pair matches no row simply
  // removes nothing.
  @Override
  public void delete(@NonNull final AdventureGridWithRegionsJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdventureGridWithRegionsJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all joins, for example 2 when two of three
  // joins match existing rows. Any failure rolls back all of them.
  @Override
  public int update(@NonNull final AdventureGridWithRegionsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAdventureGridWithRegionsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the array overload but takes a list; both share the same adapter and transaction
  // handling.
  @Override
  public int update(
      @NonNull final List<? extends AdventureGridWithRegionsJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAdventureGridWithRegionsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one transaction, so everything it does commits
  // together or rolls back together. This method makes no assertNotSuspendingTransaction call
  // before opening the transaction.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> adventureGridIds,
      @NonNull final AdventureGridWithRegionsJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(adventureGridIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is either inserted or, when its key already exists, updated. The whole batch
  // shares one transaction, so an error other than the handled conflict undoes every entity in the
  // batch.
  @Override
  public void insertOrUpdate(@NonNull final AdventureGridWithRegionsJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAdventureGridWithRegionsJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query that completes through the continuation with the regions linked to one parent
  // id, sorted by the join row's orderIndex. An id with no links yields an empty list.
  @Override
  @Nullable
  public Object regionsForAdventureGrid(@NonNull final String adventureGridId,
      @NonNull final Continuation<? super List<Region>> continuation) {
    // SELECT * returns the columns of both tables, but the mapping below looks columns up by name
    // and reads only region fields. The join table's parentId, childId and orderIndex are never
    // read into the result.
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN adventure_grid_region_join\n"
            + "        ON region.id = adventure_grid_region_join.childId\n"
            + "        WHERE adventure_grid_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with room for one argument. It goes back to the pool in the finally
    // block below, so it must not be used after that point.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means Room does not wrap this read in a transaction. The cancellation
    // signal lets the running query stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Region>>() {
      @Override
      @NonNull
      public List<Region> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query rather than once per row;
          // getColumnIndexOrThrow fails right away if the region table lacks any of these column
          // names.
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
          // The list is given a starting capacity equal to the cursor's row count, which spares
          // resizing while it fills.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // An embedded LocalizedString is null only when all five of its language columns are
            // null. For example, with title_deValue set to a value and the other four null, the
            // result is a LocalizedString holding that value and four nulls.
            if (!(_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu))) {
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
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDe) && _cursor.isNull(_cursorIndexOfFrontendTitleEn) && _cursor.isNull(_cursorIndexOfFrontendTitleFr) && _cursor.isNull(_cursorIndexOfFrontendTitleIt) && _cursor.isNull(_cursorIndexOfFrontendTitleRu))) {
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
            } else {
              _tmpFrontendTitle = null;
            }
            final Location _tmpLocation;
            // A Location is built if either coordinate is present. Android's SQLite cursor reads a
            // null column as 0.0, so latitude 47.2 with a null longitude gives Location(47.2,
            // 0.0).
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final LocalizedString _tmpStatusInfo;
            if (!(_cursor.isNull(_cursorIndexOfStatusInfoDe) && _cursor.isNull(_cursorIndexOfStatusInfoEn) && _cursor.isNull(_cursorIndexOfStatusInfoFr) && _cursor.isNull(_cursorIndexOfStatusInfoIt) && _cursor.isNull(_cursorIndexOfStatusInfoRu))) {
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
            } else {
              _tmpStatusInfo = null;
            }
            // Every embedded object is finished before the Region exists, and each one is then
            // passed in through a setter.
            final Region _item = new Region();
            final String _tmpId;
            // id is read with no null check, unlike the optional columns below, so a null id in
            // the region table would go straight to setId.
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
            // This column is read as a boxed Double so that SQL NULL stays null rather than
            // turning into 0.0.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen in finally, so both run
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every link whose parentId is in the given set, as a single statement run in its own
  // transaction.
  @Override
  public void deleteByAdventureGrids(@NonNull final Set<String> adventureGridIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM adventure_grid_region_join WHERE parentId IN (");
    final int _inputSize = adventureGridIds.size();
    // Appends one comma-separated placeholder per set element; a set of three ids gives "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from the finished SQL before any transaction starts, so its
    // placeholder count is fixed by the size of the set at that moment.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from position 1 upward in the set's iteration order. Order does not affect an
    // IN match, but the count must equal the placeholders appended above.
    for (String _item : adventureGridIds) {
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

  // Runs a query built by the caller and returns the integer in the first column of the first row,
  // or 0 when the query returns no rows. No transaction is opened here, so the caller's query
  // decides what the number means.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery sqliteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqliteQuery, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty cursor, which is what selects the 0 fallback instead
      // of reading from a missing row.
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

  // This DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
