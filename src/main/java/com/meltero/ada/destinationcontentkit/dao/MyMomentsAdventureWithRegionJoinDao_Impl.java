/*
 * Reads and writes rows of the my_moments_adventure_region_join table on a Room database, where
 * each row links a parent id to a child region id and gives it an orderIndex. The constructor
 * builds four adapters that hold SQL text and bind the entity's parentId, childId and orderIndex.
 * The write methods wrap each adapter call in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction. regionsForAdventure joins the region table
 * through this table for one parent and turns each cursor row into a Region, rebuilding nested
 * LocalizedString and Location values from flattened columns. insertOrUpdateOrDelete runs the
 * superclass logic inside one transaction so that all of its steps commit or roll back together.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithRegionJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyMomentsAdventureWithRegionJoinDao_Impl extends MyMomentsAdventureWithRegionJoinDao {
  // Shared by every adapter and query in this class. Each write method opens and ends its
  // transaction on this instance.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that would break a table constraint is skipped instead of
  // failing the batch. Android reports -1 as the row id for a skipped row.
  private final EntityInsertionAdapter<MyMomentsAdventureWithRegionJoin> __insertionAdapterOfMyMomentsAdventureWithRegionJoin;

  // Matches on the parentId and childId pair only. orderIndex plays no part in choosing which row
  // to delete.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithRegionJoin> __deletionAdapterOfMyMomentsAdventureWithRegionJoin;

  // Uses UPDATE OR ABORT, so a constraint violation throws and undoes the statement. It then rolls
  // back the enclosing transaction through the finally blocks below.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithRegionJoin> __updateAdapterOfMyMomentsAdventureWithRegionJoin;

  // Tries the plain INSERT first. Room's upsertion adapter falls back to the paired UPDATE when
  // the insert fails on a unique constraint, so an existing pair gets its orderIndex overwritten.
  private final EntityUpsertionAdapter<MyMomentsAdventureWithRegionJoin> __upsertionAdapterOfMyMomentsAdventureWithRegionJoin;

  // Only stores SQL and binding rules. No statement runs until one of the methods below is called.
  public MyMomentsAdventureWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyMomentsAdventureWithRegionJoin = new EntityInsertionAdapter<MyMomentsAdventureWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in the list matches the bind indexes 1 to 3 used in bind below.
        return "INSERT OR IGNORE INTO `my_moments_adventure_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithRegionJoin entity) {
        // Android's bindString rejects a null value with an IllegalArgumentException, so both ids
        // on the entity must be non-null before it is written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMyMomentsAdventureWithRegionJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `my_moments_adventure_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMyMomentsAdventureWithRegionJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same pair is bound in SET (indexes 1 and 2) and WHERE (indexes 4 and 5). In effect
        // only orderIndex changes, and a row cannot be moved to another pair this way.
        return "UPDATE OR ABORT `my_moments_adventure_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfMyMomentsAdventureWithRegionJoin = new EntityUpsertionAdapter<MyMomentsAdventureWithRegionJoin>(
        new EntityInsertionAdapter<MyMomentsAdventureWithRegionJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `my_moments_adventure_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MyMomentsAdventureWithRegionJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithRegionJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `my_moments_adventure_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MyMomentsAdventureWithRegionJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final MyMomentsAdventureWithRegionJoin... entities) {
    // Throws if called while a suspending Room transaction is active on this thread, because this
    // blocking call would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in argument order. For example, inserting A and B where B's
      // pair already exists gives a list like [id of A, -1].
      final List<Long> _result = __insertionAdapterOfMyMomentsAdventureWithRegionJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reaching endTransaction without setTransactionSuccessful rolls back the whole batch, so an
      // exception on the third entity also undoes the first two.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyMomentsAdventureWithRegionJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped. Deleting a pair that does not exist changes
      // nothing and raises no error.
      __deletionAdapterOfMyMomentsAdventureWithRegionJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyMomentsAdventureWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero and receives the number of rows the adapter reports as changed. Entities with
    // no matching pair add nothing, so an empty array returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts.
      _total +=__updateAdapterOfMyMomentsAdventureWithRegionJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends MyMomentsAdventureWithRegionJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs overload but iterates the list. Passing an empty list returns 0 and
      // commits an empty transaction.
      _total +=__updateAdapterOfMyMomentsAdventureWithRegionJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final MyMomentsAdventureWithRegionJoin... joins) {
    // The superclass body runs inside this transaction. Android nests the inner transactions
    // opened by the DAO calls it makes into this one, so a failure in any of them marks the whole
    // unit failed and rolls everything back.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MyMomentsAdventureWithRegionJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated if its pair already exists. All entities commit
      // together.
      __upsertionAdapterOfMyMomentsAdventureWithRegionJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object regionsForAdventure(final String adventureId,
      final Continuation<? super List<Region>> $completion) {
    // SELECT * returns the region columns plus the join columns. The columns are found by name
    // below, so a name clash would change which value is read. The rows come back sorted by
    // orderIndex, smallest first.
    final String _sql = "\n"
            + "        SELECT * FROM region\n"
            + "        INNER JOIN my_moments_adventure_region_join\n"
            + "        ON region.id = my_moments_adventure_region_join.childId\n"
            + "        WHERE my_moments_adventure_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement sized for one argument. The finally block releases it back to the
    // pool once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The adventure id fills the single placeholder that filters on parentId.
    _statement.bindString(_argIndex, adventureId);
    // Lets Room attempt to cancel the database work when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened. Room runs the Callable on its query dispatcher
    // and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Region>>() {
      @Override
      @NonNull
      public List<Region> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if a column is missing from the result, so
          // a renamed region column fails here before any row is read.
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
          // Sized from the row count. An adventure with no linked regions yields an empty list,
          // not null.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A title is null only when all five language columns are null. If only title_enValue
            // is set, the LocalizedString gets the English value and null for the other four.
            if (!(_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu))) {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfTitleDe)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfTitleDe);
              }
              final String _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getString(_cursorIndexOfTitleEn);
              }
              final String _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getString(_cursorIndexOfTitleFr);
              }
              final String _tmpValue_3;
              if (_cursor.isNull(_cursorIndexOfTitleIt)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _cursor.getString(_cursorIndexOfTitleIt);
              }
              final String _tmpValue_4;
              if (_cursor.isNull(_cursorIndexOfTitleRu)) {
                _tmpValue_4 = null;
              } else {
                _tmpValue_4 = _cursor.getString(_cursorIndexOfTitleRu);
              }
              _tmpTitle = new LocalizedString(_tmpValue, _tmpValue_1, _tmpValue_2, _tmpValue_3, _tmpValue_4);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // Follows the same rule as the title: one non-null language column is enough to build
            // the object.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDe) && _cursor.isNull(_cursorIndexOfFrontendTitleEn) && _cursor.isNull(_cursorIndexOfFrontendTitleFr) && _cursor.isNull(_cursorIndexOfFrontendTitleIt) && _cursor.isNull(_cursorIndexOfFrontendTitleRu))) {
              final String _tmpValue_5;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDe)) {
                _tmpValue_5 = null;
              } else {
                _tmpValue_5 = _cursor.getString(_cursorIndexOfFrontendTitleDe);
              }
              final String _tmpValue_6;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEn)) {
                _tmpValue_6 = null;
              } else {
                _tmpValue_6 = _cursor.getString(_cursorIndexOfFrontendTitleEn);
              }
              final String _tmpValue_7;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFr)) {
                _tmpValue_7 = null;
              } else {
                _tmpValue_7 = _cursor.getString(_cursorIndexOfFrontendTitleFr);
              }
              final String _tmpValue_8;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleIt)) {
                _tmpValue_8 = null;
              } else {
                _tmpValue_8 = _cursor.getString(_cursorIndexOfFrontendTitleIt);
              }
              final String _tmpValue_9;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRu)) {
                _tmpValue_9 = null;
              } else {
                _tmpValue_9 = _cursor.getString(_cursorIndexOfFrontendTitleRu);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpValue_5, _tmpValue_6, _tmpValue_7, _tmpValue_8, _tmpValue_9);
            } else {
              _tmpFrontendTitle = null;
            }
            final Location _tmpLocation;
            // Location is null only if both coordinates are null. Android's getDouble returns 0.0
            // for a NULL column, so latitude 47.1 with a NULL longitude becomes Location(47.1,
            // 0.0).
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude, _tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final LocalizedString _tmpStatusInfo;
            // statusInfo follows the same all-null-means-null rule over its five language columns.
            if (!(_cursor.isNull(_cursorIndexOfStatusInfoDe) && _cursor.isNull(_cursorIndexOfStatusInfoEn) && _cursor.isNull(_cursorIndexOfStatusInfoFr) && _cursor.isNull(_cursorIndexOfStatusInfoIt) && _cursor.isNull(_cursorIndexOfStatusInfoRu))) {
              final String _tmpValue_10;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDe)) {
                _tmpValue_10 = null;
              } else {
                _tmpValue_10 = _cursor.getString(_cursorIndexOfStatusInfoDe);
              }
              final String _tmpValue_11;
              if (_cursor.isNull(_cursorIndexOfStatusInfoEn)) {
                _tmpValue_11 = null;
              } else {
                _tmpValue_11 = _cursor.getString(_cursorIndexOfStatusInfoEn);
              }
              final String _tmpValue_12;
              if (_cursor.isNull(_cursorIndexOfStatusInfoFr)) {
                _tmpValue_12 = null;
              } else {
                _tmpValue_12 = _cursor.getString(_cursorIndexOfStatusInfoFr);
              }
              final String _tmpValue_13;
              if (_cursor.isNull(_cursorIndexOfStatusInfoIt)) {
                _tmpValue_13 = null;
              } else {
                _tmpValue_13 = _cursor.getString(_cursorIndexOfStatusInfoIt);
              }
              final String _tmpValue_14;
              if (_cursor.isNull(_cursorIndexOfStatusInfoRu)) {
                _tmpValue_14 = null;
              } else {
                _tmpValue_14 = _cursor.getString(_cursorIndexOfStatusInfoRu);
              }
              _tmpStatusInfo = new LocalizedString(_tmpValue_10, _tmpValue_11, _tmpValue_12, _tmpValue_13, _tmpValue_14);
            } else {
              _tmpStatusInfo = null;
            }
            final Region _item = new Region();
            final String _tmpId;
            // Read without a null check. For a NULL id, Android's getString returns null, and that
            // null is passed to setId.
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
            // Stored as a boxed Double so that a NULL column stays null instead of turning into
            // 0.0.
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _item.setBelberoResortId(_tmpBelberoResortId);
            // The nested values built at the top of the loop are attached only after the scalar
            // fields have been set on the new Region.
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setLocation(_tmpLocation);
            _item.setStatusInfo(_tmpStatusInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor never leaks. The released statement must
          // not be reused afterwards.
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
    // Builds the IN list at call time because the number of placeholders depends on the set size.
    _stringBuilder.append("DELETE FROM my_moments_adventure_region_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Appends one placeholder per element, separated by commas. A set of three ids gives IN
    // (?,?,?), and an empty set gives IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the values in the set's own iteration order. Placeholder positions start at 1, as
    // SQLite requires.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction begins. Only its execution is wrapped, so
    // it commits as one delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query built by the caller and returns the first column of its first row as an int, or 0
  // when the query returns no rows. A statement that produces no result row therefore always
  // reports 0.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike the write methods, this opens no transaction of its own. Any atomicity comes from a
    // transaction held by the caller.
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

  // Returns an empty list because every column here maps directly to a String, number or Double
  // and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
