/*
 * Provides database access for the join rows that link a region (parentId) to a slope (childId)
 * with an orderIndex. Writes go through four statement adapters built once in the constructor, and
 * each write call runs inside its own transaction. slopeFromRegion reads the slopes of one region
 * in a coroutine in three steps: it collects the distinct category and status ids from the joined
 * rows, loads those into shared ArrayMaps with batched IN queries, and then builds one
 * SlopeWithCategoryAndStatus per row. insertOrUpdateOrDelete runs the superclass logic inside one
 * transaction, and deleteOutdatedChildJoins runs a caller-built query and reads its first column.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Category;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithSlopeJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slope;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeWithCategoryAndStatus;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionWithSlopeJoinDao_Impl extends RegionWithSlopeJoinDao {
  // Database that every adapter and query in this class runs against; each adapter compiles its
  // statement against it.
  private final RoomDatabase __db;

  // Inserts with OR IGNORE, so a join whose key already exists leaves the stored row as it is.
  private final EntityInsertionAdapter<RegionWithSlopeJoin> __insertionAdapterOfRegionWithSlopeJoin;

  // Deletes by the pair parentId and childId, which the update adapter also uses to find a row.
  private final EntityDeletionOrUpdateAdapter<RegionWithSlopeJoin> __deletionAdapterOfRegionWithSlopeJoin;

  private final EntityDeletionOrUpdateAdapter<RegionWithSlopeJoin> __updateAdapterOfRegionWithSlopeJoin;

  // Pairs a plain INSERT with a plain UPDATE. For each entity, Room's EntityUpsertionAdapter tries
  // the insert first and runs the update only when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<RegionWithSlopeJoin> __upsertionAdapterOfRegionWithSlopeJoin;

  public RegionWithSlopeJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionWithSlopeJoin = new EntityInsertionAdapter<RegionWithSlopeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `region_with_slope` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithSlopeJoin entity) {
        // Both ids are bound with bindString and have no null branch, so a join must carry
        // non-null parentId and childId before it is written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Parameter order must match the column list in createQuery: parentId, childId,
        // orderIndex.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfRegionWithSlopeJoin = new EntityDeletionOrUpdateAdapter<RegionWithSlopeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key pair is matched, so orderIndex has no effect on which row is removed.
        return "DELETE FROM `region_with_slope` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithSlopeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfRegionWithSlopeJoin = new EntityDeletionOrUpdateAdapter<RegionWithSlopeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are set from the same entity that is matched in the WHERE clause.
        // Parameters 1 and 4, and 2 and 5, carry equal values, so the key never moves and only
        // orderIndex really changes.
        return "UPDATE OR ABORT `region_with_slope` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithSlopeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfRegionWithSlopeJoin = new EntityUpsertionAdapter<RegionWithSlopeJoin>(new EntityInsertionAdapter<RegionWithSlopeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no conflict clause, so a duplicate key makes this insert fail, which triggers the
        // update adapter below.
        return "INSERT INTO `region_with_slope` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithSlopeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<RegionWithSlopeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only for entities whose insert failed. The WHERE clause matches the existing row by
        // its key pair and rewrites orderIndex.
        return "UPDATE `region_with_slope` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionWithSlopeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final RegionWithSlopeJoin... entities) {
    // Room throws here if the call is made inside a suspending transaction, because this method
    // blocks its thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. For an entity skipped by OR IGNORE the
      // id is -1, as with SQLite inserts that change no row.
      final List<Long> _result = __insertionAdapterOfRegionWithSlopeJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RegionWithSlopeJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped; deleting a join that does not exist is
      // not an error.
      __deletionAdapterOfRegionWithSlopeJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RegionWithSlopeJoin... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each entity. For example, three joins of which
      // one matches no stored row give 2.
      _total += __updateAdapterOfRegionWithSlopeJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RegionWithSlopeJoin> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs overload, with the list's entities processed in iteration order inside
      // one transaction.
      _total += __updateAdapterOfRegionWithSlopeJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RegionWithSlopeJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity's insert-or-update happens in this one transaction, so a failure on any of
      // them undoes the rest.
      __upsertionAdapterOfRegionWithSlopeJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds, final RegionWithSlopeJoin... joins) {
    // Wraps the superclass implementation so that all inserts, updates and deletes it makes for
    // the given parentIds commit together or not at all.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds,joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read, with no cancellation signal, and treats column 0 of the
    // first row as the result. An empty result gives 0, and the cursor is closed on every path.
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

  @Override
  public Object slopeFromRegion(final String regionId,
      final Continuation<? super List<SlopeWithCategoryAndStatus>> $completion) {
    // The inner JOIN on status drops any slope whose slopeStatusId has no status row, so such
    // slopes are not returned even when they are linked to the region. Status and category columns
    // are not selected here; they are loaded by the two fetch methods below.
    final String _sql = "SELECT region_with_slope.*, slope.* FROM region_with_slope INNER JOIN slope ON slope.id = childId JOIN status ON status.id = slope.slopeStatusId WHERE region_with_slope.parentId = ?";
    // Pooled query with room for one argument. It is returned to the pool in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, regionId);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SlopeWithCategoryAndStatus>>() {
      @Override
      @NonNull
      public List<SlopeWithCategoryAndStatus> call() throws Exception {
        // The cursor is walked twice, once to collect ids and once to build results, so it must
        // support rewinding with moveToPosition.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfSlopeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeNumber");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfSlopeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeCategoryId");
          final int _cursorIndexOfSlopeStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeStatusId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Each map starts with its ids mapped to null, and the fetch methods replace those
          // values. An id with no stored row stays mapped to null.
          final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
          final ArrayMap<String, Status> _collectionStatus = new ArrayMap<String, Status>();
          // First pass: gathers the distinct category and status ids. ArrayMap.put removes
          // duplicates, so five slopes sharing two categories produce two keys and thus two bound
          // parameters.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSlopeCategoryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSlopeCategoryId);
            }
            if (_tmpKey != null) {
              _collectionCategory.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfSlopeStatusId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSlopeStatusId);
            }
            if (_tmpKey_1 != null) {
              _collectionStatus.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so that the second loop starts again at row 0.
          _cursor.moveToPosition(-1);
          // Both related tables must be loaded before the second pass, because that pass only
          // reads from these maps.
          __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(_collectionCategory);
          __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(_collectionStatus);
          // The list is sized to the row count, since each row yields exactly one item.
          final List<SlopeWithCategoryAndStatus> _result = new ArrayList<SlopeWithCategoryAndStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SlopeWithCategoryAndStatus _item;
            final Slope _tmpSlope;
            final Location _tmpLocation;
            // Location is null only when both coordinates are NULL. If only one is NULL, getDouble
            // returns 0.0 for it; for example, latitude 46.5 with a NULL longitude gives
            // Location(46.5, 0.0).
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            _tmpSlope = new Slope();
            final String _tmpId;
            // The id is read without a null check, unlike the optional columns that follow.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _tmpSlope.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpSlope.setTitle(_tmpTitle);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpSlope.setExternalId(_tmpExternalId);
            final String _tmpSlopeNumber;
            if (_cursor.isNull(_cursorIndexOfSlopeNumber)) {
              _tmpSlopeNumber = null;
            } else {
              _tmpSlopeNumber = _cursor.getString(_cursorIndexOfSlopeNumber);
            }
            _tmpSlope.setSlopeNumber(_tmpSlopeNumber);
            // Length is a boxed Double so that a NULL column stays null instead of becoming 0.0.
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            _tmpSlope.setLength(_tmpLength);
            final String _tmpSlopeCategoryId;
            if (_cursor.isNull(_cursorIndexOfSlopeCategoryId)) {
              _tmpSlopeCategoryId = null;
            } else {
              _tmpSlopeCategoryId = _cursor.getString(_cursorIndexOfSlopeCategoryId);
            }
            _tmpSlope.setSlopeCategoryId(_tmpSlopeCategoryId);
            final String _tmpSlopeStatusId;
            if (_cursor.isNull(_cursorIndexOfSlopeStatusId)) {
              _tmpSlopeStatusId = null;
            } else {
              _tmpSlopeStatusId = _cursor.getString(_cursorIndexOfSlopeStatusId);
            }
            _tmpSlope.setSlopeStatusId(_tmpSlopeStatusId);
            _tmpSlope.setLocation(_tmpLocation);
            final Category _tmpSlopeCategory;
            // The category id is read again from the cursor, not taken from _tmpSlopeCategoryId,
            // and the result matches that value.
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSlopeCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSlopeCategoryId);
            }
            // A null category id gives no category. A non-null id that had no category row also
            // gives null, because its map value was never filled.
            if (_tmpKey_2 != null) {
              _tmpSlopeCategory = _collectionCategory.get(_tmpKey_2);
            } else {
              _tmpSlopeCategory = null;
            }
            final Status _tmpSlopeStatus;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfSlopeStatusId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfSlopeStatusId);
            }
            // Uses the same lookup rule as for the category; because of the inner JOIN, a non-null
            // status id normally has a loaded Status here.
            if (_tmpKey_3 != null) {
              _tmpSlopeStatus = _collectionStatus.get(_tmpKey_3);
            } else {
              _tmpSlopeStatus = null;
            }
            _item = new SlopeWithCategoryAndStatus(_tmpSlope,_tmpSlopeCategory,_tmpSlopeStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Replaces the null values in _map with Category objects loaded by id. An empty map returns
  // without any query.
  private void __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(
      @NonNull final ArrayMap<String, Category> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys, RelationUtil splits the map into batches of at most 999 and calls this
    // method for each batch, keeping the number of bound parameters within SQLite's usual limit.
    // For example, 2500 keys are fetched as 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`externalId`,`type`,`iconId`,`iconUrl`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue` FROM `category` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key; for example, three keys give "?,?,?" inside the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from index 1; the order does not matter for an IN list.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column, nothing can be matched back to a key, so every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indexes follow the column order of the SELECT above, so the two must be changed
      // together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfExternalId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfDeValue = 5;
      final int _cursorIndexOfEnValue = 6;
      final int _cursorIndexOfFrValue = 7;
      final int _cursorIndexOfItValue = 8;
      final int _cursorIndexOfRuValue = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested ids are stored, so a row cannot add a key the caller did not ask for.
        if (_map.containsKey(_tmpKey)) {
          final Category _item_1;
          final Category _tmpCategory;
          final LocalizedString _tmpTitle;
          // The title is null only when all five language columns are NULL. Otherwise a
          // LocalizedString is built with whatever languages exist; for example, only an English
          // value gives one string and four nulls.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfDeValue)
              && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue)
              && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue);
          if (_tmpIsNull) {
            _tmpTitle = null;
          } else {
            final String _tmpDeValue;
            if (_cursor.isNull(_cursorIndexOfDeValue)) {
              _tmpDeValue = null;
            } else {
              _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
            }
            final String _tmpEnValue;
            if (_cursor.isNull(_cursorIndexOfEnValue)) {
              _tmpEnValue = null;
            } else {
              _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
            }
            final String _tmpFrValue;
            if (_cursor.isNull(_cursorIndexOfFrValue)) {
              _tmpFrValue = null;
            } else {
              _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
            }
            final String _tmpItValue;
            if (_cursor.isNull(_cursorIndexOfItValue)) {
              _tmpItValue = null;
            } else {
              _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
            }
            final String _tmpRuValue;
            if (_cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpRuValue = null;
            } else {
              _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
            }
            _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
          }
          _tmpCategory = new Category();
          _tmpCategory.setId(_cursor.getString(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpCategory.setExternalId(null);
          } else {
            _tmpCategory.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpCategory.setType(null);
          } else {
            _tmpCategory.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpCategory.setIconId(null);
          } else {
            _tmpCategory.setIconId(_cursor.getString(_cursorIndexOfIconId));
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpCategory.setIconUrl(null);
          } else {
            _tmpCategory.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
          }
          _tmpCategory.setTitle(_tmpTitle);
          _item_1 = _tmpCategory;
          // Overwrites the null placeholder for this id. slopeFromRegion sees the loaded object
          // because it holds the same map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills _map with Status objects by id using the same steps as the category fetch: return early
  // when empty, batch above 999 keys, query with an IN list, and store only requested ids.
  private void __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(
      @NonNull final ArrayMap<String, Status> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here sets the fixed indexes 0 to 5 read below.
    _stringBuilder.append("SELECT `id`,`title`,`type`,`iconId`,`iconUrl`,`status` FROM `status` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing id column leaves every status value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfStatus = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Status _item_1;
          final Status _tmpStatus;
          _tmpStatus = new Status();
          _tmpStatus.setId(_cursor.getString(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpStatus.setTitle(null);
          } else {
            _tmpStatus.setTitle(_cursor.getString(_cursorIndexOfTitle));
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpStatus.setType(null);
          } else {
            _tmpStatus.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpStatus.setIconId(null);
          } else {
            _tmpStatus.setIconId(_cursor.getString(_cursorIndexOfIconId));
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpStatus.setIconUrl(null);
          } else {
            _tmpStatus.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
          }
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus.setStatus(null);
          } else {
            _tmpStatus.setStatus(_cursor.getString(_cursorIndexOfStatus));
          }
          _item_1 = _tmpStatus;
          // Replaces this id's null value in the caller's map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // The list is empty because no type converter classes are declared for this access code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
