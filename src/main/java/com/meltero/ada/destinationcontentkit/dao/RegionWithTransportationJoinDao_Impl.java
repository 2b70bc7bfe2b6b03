/*
 * Reads and writes the `region_with_transportation` join table, whose rows link a parent id to a
 * child id with an `orderIndex`, using Room on Android. Each write wraps one of four statement
 * adapters, built once in the constructor, in a database transaction that commits only when no
 * exception escapes. The one read method suspends, runs on Room's transaction executor and joins
 * `transportation` to the join table for one parent id. It reads the cursor twice: the first pass
 * collects category and status ids, two batched `IN` queries load those entities, and the second
 * pass builds the results. All methods share the `__db` handle, and the two `ArrayMap`s carry data
 * between the read's passes.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Category;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithTransportationJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Transportation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose write methods bind entity getters into fixed SQL, and whose read methods map
 * cursor columns back into entities by name or by fixed position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionWithTransportationJoinDao_Impl extends RegionWithTransportationJoinDao {
  // The database every adapter and query in this class runs against; the transaction calls below
  // begin and end on this same instance.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is left untouched rather than
  // replaced or raising an error.
  private final EntityInsertionAdapter<RegionWithTransportationJoin> __insertionAdapterOfRegionWithTransportationJoin;

  // Deletes by the pair (`parentId`, `childId`), so `orderIndex` on the passed entity plays no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<RegionWithTransportationJoin> __deletionAdapterOfRegionWithTransportationJoin;

  // Rewrites a row found by its (`parentId`, `childId`) pair; because the same pair is written
  // back, only `orderIndex` can change in practice.
  private final EntityDeletionOrUpdateAdapter<RegionWithTransportationJoin> __updateAdapterOfRegionWithTransportationJoin;

  // Pairs a plain INSERT with an UPDATE; Room tries the insert first and falls back to the update
  // when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<RegionWithTransportationJoin> __upsertionAdapterOfRegionWithTransportationJoin;

  // Builds every write adapter once; each adapter supplies its SQL and a bind step whose positions
  // must match that SQL's placeholders one for one.
  public RegionWithTransportationJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionWithTransportationJoin = new EntityInsertionAdapter<RegionWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 3 line up with the bind calls below: parent id, child id, then order
        // index.
        return "INSERT OR IGNORE INTO `region_with_transportation` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RegionWithTransportationJoin entity) {
        // `bindString` is given the getter's value directly, so a join with a null parent or child
        // id cannot be bound here.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfRegionWithTransportationJoin = new EntityDeletionOrUpdateAdapter<RegionWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are bound, matching the two placeholders in the WHERE clause.
        return "DELETE FROM `region_with_transportation` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RegionWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfRegionWithTransportationJoin = new EntityDeletionOrUpdateAdapter<RegionWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw; the caller's
        // transaction then ends without being marked successful, so it rolls back.
        return "UPDATE OR ABORT `region_with_transportation` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RegionWithTransportationJoin entity) {
        // Positions 1 to 3 fill the SET list; positions 4 and 5 repeat the key pair for the WHERE
        // clause, so a join keyed ("r1","t1") with index 2 sets the row ("r1","t1") to index 2.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half uses plain INSERT with no conflict clause, because the fallback to the
    // update depends on the insert throwing a constraint error.
    this.__upsertionAdapterOfRegionWithTransportationJoin = new EntityUpsertionAdapter<RegionWithTransportationJoin>(new EntityInsertionAdapter<RegionWithTransportationJoin>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Same column order and binding as the OR IGNORE insert, differing only in how a key
        // conflict is handled.
        return "INSERT INTO `region_with_transportation` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          RegionWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<RegionWithTransportationJoin>(__db) {
      // Update half of the upsert; it runs only for entities whose insert failed on a key
      // conflict.
      @NonNull
      @Override
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE has no OR ABORT clause; the bindings
        // are otherwise the same five values.
        return "UPDATE `region_with_transportation` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          RegionWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts every argument in one transaction and returns one row id per argument, in argument
  // order.
  @Override
  public List<Long> insert(final RegionWithTransportationJoin... duplicates) {
    // Fails fast if this blocking call is made from within a suspending Room transaction, where it
    // could block the thread that transaction relies on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, `setTransactionSuccessful` is skipped and the `finally` block rolls
      // back every row inserted so far in this call.
      final List<Long> _result = __insertionAdapterOfRegionWithTransportationJoin.insertAndReturnIdsList(duplicates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single row whose key pair matches `join`; the affected-row count from `handle` is
  // discarded.
  @Override
  public void delete(final RegionWithTransportationJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegionWithTransportationJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form; `handleMultiple` runs the update once per entity and returns the summed count of
  // changed rows, so two joins matching existing rows give 2.
  @Override
  public int update(final RegionWithTransportationJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching row adds 0 to the total rather than failing.
      final int _result = __updateAdapterOfRegionWithTransportationJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form with the same behaviour as the varargs `update`, so callers with a collection do not
  // need to build an array.
  @Override
  public int update(final List<? extends RegionWithTransportationJoin> join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfRegionWithTransportationJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's combined insert, update and delete logic inside one transaction, so its
  // changes commit together or not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> localParentIds,
      final RegionWithTransportationJoin... remoteJoins) {
    __db.beginTransaction();
    try {
      // An exception from the superclass skips `setTransactionSuccessful`, and `endTransaction`
      // then rolls back everything it did.
      super.insertOrUpdateOrDelete(localParentIds, remoteJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every join in one transaction: new key pairs are inserted, and existing key pairs get
  // their `orderIndex` updated.
  @Override
  public void insertOrUpdate(final RegionWithTransportationJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failure other than the key conflict that the upsert handles propagates out and rolls
      // back the whole batch.
      __upsertionAdapterOfRegionWithTransportationJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query returning every transportation linked to `regionId`, each with its category
  // and status, in ascending `orderIndex`; an id with no links gives an empty list.
  @Override
  public Object transportationFromRegion(final String regionId,
      final Continuation<? super List<TransportationWithCategoryAndStatus>> $completion) {
    // SELECT * over the join brings columns from both tables into one row, and the result mapping
    // below looks them up by name.
    final String _sql = "\n"
            + "        SELECT * FROM transportation\n"
            + "        INNER JOIN region_with_transportation\n"
            + "        ON transportation.id = region_with_transportation.childId\n"
            + "        WHERE region_with_transportation.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement has one placeholder, bound to `regionId` at position 1; it is released in the
    // inner `finally` once the callable finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, regionId);
    // The cancellation signal is handed to Room's coroutine runner together with the callable,
    // linking the running query to the caller's coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `true` argument asks Room to run the callable through its transaction executor, off the
    // calling thread, resuming `$completion` with the list.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TransportationWithCategoryAndStatus>>() {
      @Override
      @NonNull
      public List<TransportationWithCategoryAndStatus> call() throws Exception {
        // The main query and both relationship queries run in one transaction, so all three read
        // the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each `getColumnIndexOrThrow` throws if its column is absent from the joined result,
            // so a schema change surfaces here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
            final int _cursorIndexOfFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStation");
            final int _cursorIndexOfToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "toStation");
            final int _cursorIndexOfTransportationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationStatusId");
            final int _cursorIndexOfTransportationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationCategoryId");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
            final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
            final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
            final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
            final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
            final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
            // The two locations come from prefixed columns: `from`-prefixed ones feed
            // `fromLocation` and `to`-prefixed ones feed `toLocation`.
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlatitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlongitude");
            final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolatitude");
            final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolongitude");
            final int _cursorIndexOfInfoTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_deValue");
            final int _cursorIndexOfInfoTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_enValue");
            final int _cursorIndexOfInfoTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_frValue");
            final int _cursorIndexOfInfoTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_itValue");
            final int _cursorIndexOfInfoTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_ruValue");
            // The maps begin as key-only placeholders with null values; the fetch helpers below
            // replace the values with loaded entities.
            final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
            final ArrayMap<String, Status> _collectionStatus = new ArrayMap<String, Status>();
            // First pass collects only the distinct non-null category and status ids, so rows
            // sharing a category such as "c1","c1",null leave the map as {"c1": null} and bind a
            // single parameter.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // A null foreign key is skipped rather than stored, since null can never match an
              // `id` in the `IN` query.
              if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTransportationCategoryId);
              }
              if (_tmpKey != null) {
                _collectionCategory.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTransportationStatusId);
              }
              if (_tmpKey_1 != null) {
                _collectionStatus.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row, so the next `moveToNext` loop starts at row 0
            // again; without it the second pass would see no rows.
            _cursor.moveToPosition(-1);
            // Step2: Fetch relationships
            __fetchRelationshipcategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(_collectionCategory);
            // Status loading works like the category load above it: every key found on a `status`
            // row is filled in, and keys with no row stay mapped to null.
            __fetchRelationshipstatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(_collectionStatus);
            // Step3: create the list to be returned
            final List<TransportationWithCategoryAndStatus> _result = new ArrayList<TransportationWithCategoryAndStatus>(_cursor.getCount());
            // Second pass builds one result per joined row, in the cursor's `orderIndex` order.
            while (_cursor.moveToNext()) {
              // Step4: Load fields
              final TransportationWithCategoryAndStatus _item;
              final LocalizedString _tmpTitle;
              // The title is null only when all five localized columns are null; if any one holds
              // a value, a `LocalizedString` is built and the null columns become null fields.
              if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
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
                _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
              }
              final Location _tmpFromLocation;
              // A location is built whenever either coordinate column is non-null; only when both
              // are null is it left null.
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpFromLocation = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpFromLocation = new Location(_tmpLatitude,_tmpLongitude);
              }
              final Location _tmpToLocation;
              if (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpToLocation = null;
              } else {
                final double _tmpLatitude_1;
                _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
                final double _tmpLongitude_1;
                _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
                _tmpToLocation = new Location(_tmpLatitude_1,_tmpLongitude_1);
              }
              final LocalizedString _tmpInfoText;
              // Same all-null rule as the title, applied to the five `infoText` columns.
              if (_cursor.isNull(_cursorIndexOfInfoTextDeValue) && _cursor.isNull(_cursorIndexOfInfoTextEnValue) && _cursor.isNull(_cursorIndexOfInfoTextFrValue) && _cursor.isNull(_cursorIndexOfInfoTextItValue) && _cursor.isNull(_cursorIndexOfInfoTextRuValue)) {
                _tmpInfoText = null;
              } else {
                final String _tmpDeValue_1;
                if (_cursor.isNull(_cursorIndexOfInfoTextDeValue)) {
                  _tmpDeValue_1 = null;
                } else {
                  _tmpDeValue_1 = _cursor.getString(_cursorIndexOfInfoTextDeValue);
                }
                final String _tmpEnValue_1;
                if (_cursor.isNull(_cursorIndexOfInfoTextEnValue)) {
                  _tmpEnValue_1 = null;
                } else {
                  _tmpEnValue_1 = _cursor.getString(_cursorIndexOfInfoTextEnValue);
                }
                final String _tmpFrValue_1;
                if (_cursor.isNull(_cursorIndexOfInfoTextFrValue)) {
                  _tmpFrValue_1 = null;
                } else {
                  _tmpFrValue_1 = _cursor.getString(_cursorIndexOfInfoTextFrValue);
                }
                final String _tmpItValue_1;
                if (_cursor.isNull(_cursorIndexOfInfoTextItValue)) {
                  _tmpItValue_1 = null;
                } else {
                  _tmpItValue_1 = _cursor.getString(_cursorIndexOfInfoTextItValue);
                }
                final String _tmpRuValue_1;
                if (_cursor.isNull(_cursorIndexOfInfoTextRuValue)) {
                  _tmpRuValue_1 = null;
                } else {
                  _tmpRuValue_1 = _cursor.getString(_cursorIndexOfInfoTextRuValue);
                }
                _tmpInfoText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
              }
              final Transportation _tmpParent;
              // The `Transportation` is filled through setters column by column rather than
              // through a constructor.
              _tmpParent = new Transportation();
              // `id` is read with no null check, unlike every other column in this row.
              _tmpParent.setId(_cursor.getString(_cursorIndexOfId));
              final String _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              }
              _tmpParent.setExternalId(_tmpExternalId);
              final String _tmpFromStation;
              if (_cursor.isNull(_cursorIndexOfFromStation)) {
                _tmpFromStation = null;
              } else {
                _tmpFromStation = _cursor.getString(_cursorIndexOfFromStation);
              }
              _tmpParent.setFromStation(_tmpFromStation);
              final String _tmpToStation;
              if (_cursor.isNull(_cursorIndexOfToStation)) {
                _tmpToStation = null;
              } else {
                _tmpToStation = _cursor.getString(_cursorIndexOfToStation);
              }
              _tmpParent.setToStation(_tmpToStation);
              final String _tmpTransportationStatusId;
              if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
                _tmpTransportationStatusId = null;
              } else {
                _tmpTransportationStatusId = _cursor.getString(_cursorIndexOfTransportationStatusId);
              }
              _tmpParent.setTransportationStatusId(_tmpTransportationStatusId);
              final String _tmpTransportationCategoryId;
              if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
                _tmpTransportationCategoryId = null;
              } else {
                _tmpTransportationCategoryId = _cursor.getString(_cursorIndexOfTransportationCategoryId);
              }
              _tmpParent.setTransportationCategoryId(_tmpTransportationCategoryId);
              final String _tmpRegionId;
              if (_cursor.isNull(_cursorIndexOfRegionId)) {
                _tmpRegionId = null;
              } else {
                _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
              }
              _tmpParent.setRegionId(_tmpRegionId);
              final String _tmpIconId;
              if (_cursor.isNull(_cursorIndexOfIconId)) {
                _tmpIconId = null;
              } else {
                _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
              }
              _tmpParent.setIconId(_tmpIconId);
              final String _tmpServiceProviderId;
              if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
                _tmpServiceProviderId = null;
              } else {
                _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
              }
              _tmpParent.setServiceProviderId(_tmpServiceProviderId);
              _tmpParent.setTitle(_tmpTitle);
              _tmpParent.setFromLocation(_tmpFromLocation);
              _tmpParent.setToLocation(_tmpToLocation);
              _tmpParent.setInfoText(_tmpInfoText);
              // Repeats the category-id read from the first pass, because that value was not kept
              // per row.
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfTransportationCategoryId);
              }
              final Category _tmpCategory;
              if (_tmpKey_2 != null) {
                // Looks up the entity loaded in the first fetch; when no `category` row had this
                // id the map still holds null, so the category is null.
                _tmpCategory = _collectionCategory.get(_tmpKey_2);
              } else {
                _tmpCategory = null;
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfTransportationStatusId);
              }
              final Status _tmpStatus;
              if (_tmpKey_3 != null) {
                _tmpStatus = _collectionStatus.get(_tmpKey_3);
              } else {
                _tmpStatus = null;
              }
              // Wraps the parent with its resolved category and status; either may be null when
              // its id is null or no matching row exists.
              _item = new TransportationWithCategoryAndStatus(_tmpParent,_tmpCategory,_tmpStatus);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped, so a mapping exception ends
            // the read transaction without this call.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled statement are freed whether mapping succeeds or throws,
            // before the transaction is ended.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a caller-built raw query on the calling thread and returns column 0 of its first row as
  // an int.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here, so the query runs on its own with no wrapping transaction
    // from this method.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A result with no rows returns 0.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // A SQL NULL in the first column also becomes 0; for example a first row of 3 returns 3,
        // and a first row of NULL returns 0.
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports no type converters, since every column mapped in this class is read and written as a
  // plain string, long or double.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in `_map` with the `Category` whose `id` equals that key, leaving
  // keys with no matching row mapped to null.
  private void __fetchRelationshipcategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(
      @NonNull final ArrayMap<String, Category> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to load, and an empty `IN ()` list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite's bind-parameter limit are split into sub-maps that each call this
    // method again; for example 1,500 keys run as batches of 999 and 501, and the results are
    // copied back into `_map`.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipcategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds `WHERE id IN (?,?,...)` with exactly one placeholder per key, so the SQL text depends
    // on the batch size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`externalId`,`type`,`iconId`,`iconUrl`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue` FROM `category` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // For three keys this appends "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count passed here must equal the placeholder count, or the statement will not match
    // its arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound from position 1 upward in key-set order; their order does not matter because
    // results are matched by id.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This query runs inside the caller's transaction when reached from
    // `transportationFromRegion`, and it opens none itself.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no `id` column no value can be matched to a key, so every entry is left
      // as null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT column list above; reordering that list without updating
      // these indexes would misassign fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfExternalId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfTitleDeValue = 5;
      final int _cursorIndexOfTitleEnValue = 6;
      final int _cursorIndexOfTitleFrValue = 7;
      final int _cursorIndexOfTitleItValue = 8;
      final int _cursorIndexOfTitleRuValue = 9;
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        // Rows whose id is not a requested key are ignored, so only requested keys are ever
        // written into `_map`.
        if (_map.containsKey(_key)) {
          final LocalizedString _tmpTitleStructure;
          // Same rule as for the transportation title: the title is null only when all five
          // localized columns are null.
          if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
            _tmpTitleStructure = null;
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
            _tmpTitleStructure = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
          }
          final Category _item_1;
          _item_1 = new Category();
          _item_1.setId(_cursor.getString(_cursorIndexOfId));
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          _item_1.setExternalId(_tmpExternalId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final String _tmpIconId;
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpIconId = null;
          } else {
            _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
          }
          _item_1.setIconId(_tmpIconId);
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          _item_1.setIconUrl(_tmpIconUrl);
          _item_1.setTitle(_tmpTitleStructure);
          // Overwrites the placeholder null; a later row with the same id would replace an earlier
          // one.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in `_map` with the `Status` whose `id` equals that key, using the
  // same empty-check, batching and matching steps as the category loader.
  private void __fetchRelationshipstatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(
      @NonNull final ArrayMap<String, Status> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns early for an empty key set, so no `IN ()` query with no placeholders is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Batches past the bind-parameter limit recurse through `RelationUtil`, each batch getting its
    // own `IN` query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipstatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here `title` is a single column, so it maps to a plain string rather than a
    // `LocalizedString`.
    _stringBuilder.append("SELECT `id`,`title`,`type`,`iconId`,`iconUrl`,`status` FROM `status` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an `id` column in the result, no row can be matched, and all status values stay
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 5 follow the SELECT list order: id, title, type, iconId, iconUrl, status.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfStatus = 5;
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        // Only ids that were requested as keys get a `Status` built; any other row is skipped.
        if (_map.containsKey(_key)) {
          final Status _item_1;
          _item_1 = new Status();
          _item_1.setId(_cursor.getString(_cursorIndexOfId));
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final String _tmpIconId;
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpIconId = null;
          } else {
            _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
          }
          _item_1.setIconId(_tmpIconId);
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          _item_1.setIconUrl(_tmpIconUrl);
          // The `status` column is copied as a nullable string onto the entity's own status field.
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _item_1.setStatus(_tmpStatus);
          // Storing under the same key replaces the null placeholder, which is how
          // `transportationFromRegion` finds the loaded entity.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      // Closed in `finally` so the cursor is freed even if a setter or read throws partway through
      // the rows.
      _cursor.close();
    }
  }
}
