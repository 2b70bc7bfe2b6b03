/*
 * Stores and reads the parent-to-child links between transportation records, kept in the
 * transportation_transportation_join table with an orderIndex per link, and turns linked children
 * into TransportationWithCategoryAndStatus objects. Every write method runs its adapter statement
 * between beginTransaction and endTransaction on the one shared RoomDatabase, so a failure rolls
 * back the whole batch. The two child queries share one shape: read the joined transportation rows
 * once to collect category and status ids, load those rows in bulk through the two private
 * relationship fetchers, then rewind and build one result per row. The suspend variant returns the
 * list once, while the LiveData variant re-runs the same work whenever any of the four tables it
 * watches changes.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Transportation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithTransportationJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO on top of Room's adapters and cursor helpers, adding only an
 * override of insertOrUpdateOrDelete that wraps the base-class logic in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransportationWithTransportationJoinDao_Impl extends TransportationWithTransportationJoinDao {
  // The single database handle that every statement, transaction and query in this class goes
  // through, including the relationship fetchers at the bottom.
  private final RoomDatabase __db;

  // Prebuilt insert that skips rows which would break a constraint instead of failing the batch,
  // used only by insert.
  private final EntityInsertionAdapter<TransportationWithTransportationJoin> __insertionAdapterOfTransportationWithTransportationJoin;

  // Deletes a link by its parentId and childId pair; orderIndex plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<TransportationWithTransportationJoin> __deletionAdapterOfTransportationWithTransportationJoin;

  // Rewrites an existing link matched by parentId and childId; used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<TransportationWithTransportationJoin> __updateAdapterOfTransportationWithTransportationJoin;

  // Pairs a plain insert with a plain update so one call can either add a new link or refresh an
  // existing one, used by insertOrUpdate.
  private final EntityUpsertionAdapter<TransportationWithTransportationJoin> __upsertionAdapterOfTransportationWithTransportationJoin;

  // Builds all four adapters up front against the given database; each adapter's createQuery
  // supplies its SQL and its bind fills the placeholders from one entity.
  public TransportationWithTransportationJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The conflict clause is OR IGNORE, so inserting a link that already exists leaves the stored
    // row, including its orderIndex, untouched.
    this.__insertionAdapterOfTransportationWithTransportationJoin = new EntityInsertionAdapter<TransportationWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `transportation_transportation_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      // Placeholder positions are 1-based and follow the column list in the INSERT: parentId,
      // childId, then orderIndex bound as a long.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransportationWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Binding only two values means the entity passed to delete needs just the right ids; its
    // orderIndex is ignored.
    this.__deletionAdapterOfTransportationWithTransportationJoin = new EntityDeletionOrUpdateAdapter<TransportationWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `transportation_transportation_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransportationWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // OR ABORT makes a constraint violation abort this statement with an error rather than
    // silently skip it.
    this.__updateAdapterOfTransportationWithTransportationJoin = new EntityDeletionOrUpdateAdapter<TransportationWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `transportation_transportation_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      // Positions 4 and 5 bind the same parentId and childId a second time for the WHERE clause,
      // so the SET can only rewrite the ids to their current values and in practice only
      // orderIndex changes.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransportationWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half carries no conflict clause, so inserting an existing pair raises a
    // constraint error, which is the signal the upsertion adapter uses to fall back to the update
    // half.
    this.__upsertionAdapterOfTransportationWithTransportationJoin = new EntityUpsertionAdapter<TransportationWithTransportationJoin>(new EntityInsertionAdapter<TransportationWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `transportation_transportation_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransportationWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TransportationWithTransportationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `transportation_transportation_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransportationWithTransportationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per entity, in argument order, from the INSERT OR IGNORE statement; all
  // inserts share a single transaction.
  @Override
  public List<Long> insert(final TransportationWithTransportationJoin... join) {
    // Guards against calling this blocking method from inside a coroutine-based transaction, which
    // it must not join from an arbitrary thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTransportationWithTransportationJoin.insertAndReturnIdsList(join);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and the finally block rolls every insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one link; deleting a pair that is not stored changes no rows and raises no error.
  @Override
  public void delete(final TransportationWithTransportationJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransportationWithTransportationJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total count of rows changed across all given entities. For example, updating three
  // links of which only two exist returns 2.
  @Override
  public int update(final TransportationWithTransportationJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTransportationWithTransportationJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but for a list, so callers holding a collection need not convert it
  // to an array.
  @Override
  public int update(final List<? extends TransportationWithTransportationJoin> join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTransportationWithTransportationJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base-class implementation inside one transaction, so whatever mix of inserts, updates
  // and deletes it performs either commits together or not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> ids,
      final TransportationWithTransportationJoin... joins) {
    __db.beginTransaction();
    try {
      // Calls the base class, whose own DAO calls open nested transactions on the same database;
      // only this outer transaction decides the final commit.
      super.insertOrUpdateOrDelete(ids, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds new links and refreshes the orderIndex of existing ones in a single transaction, one
  // insert attempt per entity with an update on conflict.
  @Override
  public void insertOrUpdate(final TransportationWithTransportationJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTransportationWithTransportationJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend query returning the children of one parent, sorted by orderIndex, each paired with its
  // category and status; the Continuation parameter and Object return type are how a Kotlin
  // suspend function appears from Java.
  @Override
  public Object childTransportationsForTransportation(final String parentId,
      final Continuation<? super List<TransportationWithCategoryAndStatus>> $completion) {
    // Joins each child transportation to its link row; rows whose link has a different parentId or
    // whose childId matches no transportation are left out by the INNER JOIN.
    final String _sql = "\n"
            + "        SELECT * FROM transportation\n"
            + "        INNER JOIN transportation_transportation_join\n"
            + "        ON transportation.id = transportation_transportation_join.childId\n"
            + "        WHERE transportation_transportation_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a query object with one bind slot from Room's pool; it must be released after use,
    // which the finally block of the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // The cancellation signal lets the running query stop if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable without wrapping it in a transaction; CoroutinesRoom
    // moves it off the caller's thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransportationWithCategoryAndStatus>>() {
      @Override
      @NonNull
      public List<TransportationWithCategoryAndStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Every column index is resolved before reading any row, and getColumnIndexOrThrow fails
          // immediately if the joined result lacks a column the mapping relies on.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStation");
          final int _cursorIndexOfToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "toStation");
          final int _cursorIndexOfTransportationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationStatusId");
          final int _cursorIndexOfTransportationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationCategoryId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          // The title_ and infoText_ prefixed columns hold the five language values of the two
          // localized texts stored inline in the transportation row.
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFromLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlatitude");
          final int _cursorIndexOfFromLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlongitude");
          final int _cursorIndexOfToLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "tolatitude");
          final int _cursorIndexOfToLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "tolongitude");
          final int _cursorIndexOfInfoTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_deValue");
          final int _cursorIndexOfInfoTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_enValue");
          final int _cursorIndexOfInfoTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_frValue");
          final int _cursorIndexOfInfoTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_itValue");
          final int _cursorIndexOfInfoTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_ruValue");
          // These maps act as de-duplicated key sets first and as lookup tables afterwards: keys
          // are category and status ids, values start as null and are filled by the fetchers.
          final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
          final ArrayMap<String, Status> _collectionStatus = new ArrayMap<String, Status>();
          // First pass over the rows only gathers the distinct non-null category and status ids,
          // so each related row is loaded once no matter how many children share it.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey != null) {
              // Putting an id a second time just overwrites null with null, so duplicates across
              // rows collapse to one key.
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
          // Rewinds to before the first row so the second while loop, which also starts with
          // moveToNext, sees every row again.
          _cursor.moveToPosition(-1);
          // Both fetchers must run before the second pass, because that pass reads category and
          // status objects out of the maps they fill.
          __fetchRelationshipCategory(_collectionCategory);
          __fetchRelationshipStatus(_collectionStatus);
          // Presizing to the row count avoids list growth, since each row yields exactly one
          // result.
          final List<TransportationWithCategoryAndStatus> _result = new ArrayList<TransportationWithCategoryAndStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transportation _tmpTransportation;
            final LocalizedString _tmpTitle;
            // A title object is built unless all five language columns are null; one present
            // language is enough, the others are passed as null.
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
            final Location _tmpFromLocation;
            // A location is left null only when both coordinates are null; if just one is null the
            // Location is still built, reading the missing coordinate through getDouble on a null
            // column.
            if (_cursor.isNull(_cursorIndexOfFromLatitude) && _cursor.isNull(_cursorIndexOfFromLongitude)) {
              _tmpFromLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfFromLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfFromLongitude);
              _tmpFromLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final Location _tmpToLocation;
            if (_cursor.isNull(_cursorIndexOfToLatitude) && _cursor.isNull(_cursorIndexOfToLongitude)) {
              _tmpToLocation = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfToLatitude);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfToLongitude);
              _tmpToLocation = new Location(_tmpLatitude_1,_tmpLongitude_1);
            }
            final LocalizedString _tmpInfoText;
            if (_cursor.isNull(_cursorIndexOfInfoTextDeValue) && _cursor.isNull(_cursorIndexOfInfoTextEnValue) && _cursor.isNull(_cursorIndexOfInfoTextFrValue) && _cursor.isNull(_cursorIndexOfInfoTextItValue) && _cursor.isNull(_cursorIndexOfInfoTextRuValue)) {
              _tmpInfoText = null;
            } else {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextDeValue)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfInfoTextDeValue);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextEnValue)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfInfoTextEnValue);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextFrValue)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfInfoTextFrValue);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextItValue)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfInfoTextItValue);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextRuValue)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfInfoTextRuValue);
              }
              _tmpInfoText = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            }
            // id is read without a null check, unlike every other text column here, so the mapping
            // relies on each transportation row carrying an id.
            _tmpTransportation = new Transportation();
            _tmpTransportation.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpTransportation.setExternalId(_tmpExternalId);
            final String _tmpFromStation;
            if (_cursor.isNull(_cursorIndexOfFromStation)) {
              _tmpFromStation = null;
            } else {
              _tmpFromStation = _cursor.getString(_cursorIndexOfFromStation);
            }
            _tmpTransportation.setFromStation(_tmpFromStation);
            final String _tmpToStation;
            if (_cursor.isNull(_cursorIndexOfToStation)) {
              _tmpToStation = null;
            } else {
              _tmpToStation = _cursor.getString(_cursorIndexOfToStation);
            }
            _tmpTransportation.setToStation(_tmpToStation);
            final String _tmpTransportationStatusId;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpTransportationStatusId = null;
            } else {
              _tmpTransportationStatusId = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            _tmpTransportation.setTransportationStatusId(_tmpTransportationStatusId);
            final String _tmpTransportationCategoryId;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpTransportationCategoryId = null;
            } else {
              _tmpTransportationCategoryId = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            _tmpTransportation.setTransportationCategoryId(_tmpTransportationCategoryId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _tmpTransportation.setRegionId(_tmpRegionId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _tmpTransportation.setIconId(_tmpIconId);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _tmpTransportation.setServiceProviderId(_tmpServiceProviderId);
            _tmpTransportation.setTitle(_tmpTitle);
            _tmpTransportation.setFromLocation(_tmpFromLocation);
            _tmpTransportation.setToLocation(_tmpToLocation);
            _tmpTransportation.setInfoText(_tmpInfoText);
            // The category id is read again rather than cached from the first pass, since that
            // pass kept only the keys, not their rows.
            final Category _tmpCategory;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey_2 != null) {
              // Yields null when the fetcher found no category row for this id, because the
              // placeholder value put in the first pass is never replaced.
              _tmpCategory = _collectionCategory.get(_tmpKey_2);
            } else {
              _tmpCategory = null;
            }
            final Status _tmpStatus;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_3 != null) {
              _tmpStatus = _collectionStatus.get(_tmpKey_3);
            } else {
              _tmpStatus = null;
            }
            // Each result holds the transportation plus its resolved category and status, either
            // of which may be null when the id is null or unmatched.
            _result.add(new TransportationWithCategoryAndStatus(_tmpTransportation,_tmpCategory,_tmpStatus));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement both happen even when mapping
          // throws; the statement is used only once, so it can be released here.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable version of the child query; the returned LiveData recomputes the full list on a
  // background thread each time one of the watched tables changes.
  @NonNull
  @Override
  public LiveData<List<TransportationWithCategoryAndStatus>> childTransportationsForTransportationLive(
      final String parentId) {
    final String _sql = "\n"
            + "        SELECT * FROM transportation\n"
            + "        INNER JOIN transportation_transportation_join\n"
            + "        ON transportation.id = transportation_transportation_join.childId\n"
            + "        WHERE transportation_transportation_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentId is bound once here, so every later recomputation queries the same parent; a
    // different parent needs a new call.
    _statement.bindString(_argIndex, parentId);
    // Watching category and status as well as the two joined tables means editing a linked
    // category or status also refreshes the list, not only changes to transportations or links.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category","status","transportation","transportation_transportation_join"}, false, new Callable<List<TransportationWithCategoryAndStatus>>() {
      @Override
      @NonNull
      public List<TransportationWithCategoryAndStatus> call() throws Exception {
        // Each recomputation opens a fresh cursor over the same bound statement and repeats the
        // collect, fetch, rewind and build passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
          final int _cursorIndexOfFromLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlatitude");
          final int _cursorIndexOfFromLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlongitude");
          final int _cursorIndexOfToLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "tolatitude");
          final int _cursorIndexOfToLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "tolongitude");
          final int _cursorIndexOfInfoTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_deValue");
          final int _cursorIndexOfInfoTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_enValue");
          final int _cursorIndexOfInfoTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_frValue");
          final int _cursorIndexOfInfoTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_itValue");
          final int _cursorIndexOfInfoTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_ruValue");
          final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
          final ArrayMap<String, Status> _collectionStatus = new ArrayMap<String, Status>();
          // First pass again collects category and status ids only; the maps are new on every
          // recomputation, so no stale objects carry over.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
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
          // Rewind needed before the build pass, as in the suspend variant.
          _cursor.moveToPosition(-1);
          __fetchRelationshipCategory(_collectionCategory);
          __fetchRelationshipStatus(_collectionStatus);
          // The list is rebuilt from scratch on every run, so observers receive a new list object
          // each time.
          final List<TransportationWithCategoryAndStatus> _result = new ArrayList<TransportationWithCategoryAndStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transportation _tmpTransportation;
            final LocalizedString _tmpTitle;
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
            final Location _tmpFromLocation;
            if (_cursor.isNull(_cursorIndexOfFromLatitude) && _cursor.isNull(_cursorIndexOfFromLongitude)) {
              _tmpFromLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfFromLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfFromLongitude);
              _tmpFromLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final Location _tmpToLocation;
            if (_cursor.isNull(_cursorIndexOfToLatitude) && _cursor.isNull(_cursorIndexOfToLongitude)) {
              _tmpToLocation = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfToLatitude);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfToLongitude);
              _tmpToLocation = new Location(_tmpLatitude_1,_tmpLongitude_1);
            }
            final LocalizedString _tmpInfoText;
            if (_cursor.isNull(_cursorIndexOfInfoTextDeValue) && _cursor.isNull(_cursorIndexOfInfoTextEnValue) && _cursor.isNull(_cursorIndexOfInfoTextFrValue) && _cursor.isNull(_cursorIndexOfInfoTextItValue) && _cursor.isNull(_cursorIndexOfInfoTextRuValue)) {
              _tmpInfoText = null;
            } else {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextDeValue)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfInfoTextDeValue);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextEnValue)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfInfoTextEnValue);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextFrValue)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfInfoTextFrValue);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextItValue)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfInfoTextItValue);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfInfoTextRuValue)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfInfoTextRuValue);
              }
              _tmpInfoText = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            }
            _tmpTransportation = new Transportation();
            // Same id handling as the suspend variant: read with no null check.
            _tmpTransportation.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpTransportation.setExternalId(_tmpExternalId);
            final String _tmpFromStation;
            if (_cursor.isNull(_cursorIndexOfFromStation)) {
              _tmpFromStation = null;
            } else {
              _tmpFromStation = _cursor.getString(_cursorIndexOfFromStation);
            }
            _tmpTransportation.setFromStation(_tmpFromStation);
            final String _tmpToStation;
            if (_cursor.isNull(_cursorIndexOfToStation)) {
              _tmpToStation = null;
            } else {
              _tmpToStation = _cursor.getString(_cursorIndexOfToStation);
            }
            _tmpTransportation.setToStation(_tmpToStation);
            final String _tmpTransportationStatusId;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpTransportationStatusId = null;
            } else {
              _tmpTransportationStatusId = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            _tmpTransportation.setTransportationStatusId(_tmpTransportationStatusId);
            final String _tmpTransportationCategoryId;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpTransportationCategoryId = null;
            } else {
              _tmpTransportationCategoryId = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            _tmpTransportation.setTransportationCategoryId(_tmpTransportationCategoryId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _tmpTransportation.setRegionId(_tmpRegionId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _tmpTransportation.setIconId(_tmpIconId);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _tmpTransportation.setServiceProviderId(_tmpServiceProviderId);
            _tmpTransportation.setTitle(_tmpTitle);
            _tmpTransportation.setFromLocation(_tmpFromLocation);
            _tmpTransportation.setToLocation(_tmpToLocation);
            _tmpTransportation.setInfoText(_tmpInfoText);
            final Category _tmpCategory;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey_2 != null) {
              _tmpCategory = _collectionCategory.get(_tmpKey_2);
            } else {
              _tmpCategory = null;
            }
            final Status _tmpStatus;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_3 != null) {
              _tmpStatus = _collectionStatus.get(_tmpKey_3);
            } else {
              _tmpStatus = null;
            }
            // Appends one result per joined row in orderIndex order.
            _result.add(new TransportationWithCategoryAndStatus(_tmpTransportation,_tmpCategory,_tmpStatus));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run because the
          // LiveData may call this callable again.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable itself is garbage-collected, the
      // point after which no recomputation can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes every link whose parentId is in the given set, in one statement; the transportation
  // rows themselves are not touched.
  @Override
  public void deleteTransportations(final Set<String> parentIdsSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM transportation_transportation_join WHERE parentId IN (");
    final int _inputSize = parentIdsSet.size();
    // Appends one question-mark placeholder per id, comma-separated; for example a set of three
    // ids yields IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts, while binding and execution happen
    // with the SQL already fixed to the set's size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions follow the set's own iteration order starting at 1, matching the placeholders
    // one for one whatever that order is.
    for (String _item : parentIdsSet) {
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

  // Runs whatever query the caller builds and returns the integer in the first column of the first
  // result row, or 0 when the query yields no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false flag skips invalidation syncing, and no cancellation signal is passed, so this
    // call runs to completion on the calling thread.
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

  // No type converters are needed, since every mapped column here is read directly as text, long
  // or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map from the category table: for each key that matches a row, the null
  // placeholder is replaced by a Category; keys with no row keep their null value.
  private void __fetchRelationshipCategory(final ArrayMap<String, Category> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and returning early also avoids building an IN
    // clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, commonly at 999, so larger key sets are split
    // into chunks of at most 999 and this method is re-entered for each chunk, with results
    // written back into the original map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column order fixes the constant indices assigned below; changing this list
    // means changing those indices too.
    _stringBuilder.append("SELECT `id`,`externalId`,`type`,`iconId`,`iconUrl`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue` FROM `category` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. For example, keys c1 and c2 give IN (?,?) with c1 bound at 1 and
    // c2 at 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result somehow lacks an id column, the method returns with every value still null,
      // so callers see no category for any key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions are taken straight from the SELECT list above instead of being looked up
      // by name.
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
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose id was requested are stored; the check matters when the map passed in is
        // a chunk of a larger key set.
        if (_map.containsKey(_tmpKey)) {
          final Category _item_1;
          final LocalizedString _tmpTitle;
          // As with transportations, a title exists unless all five language columns are null.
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
          _item_1 = new Category();
          // Category id is set without a null check, which holds because the row was matched by
          // that id.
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
          _item_1.setTitle(_tmpTitle);
          // Replaces the placeholder for this key; continuing the example, if only c1 exists the
          // map ends as c1 mapped to a Category and c2 mapped to null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Status counterpart of the category fetcher: same empty check, same chunking above 999 keys,
  // and the same placeholder-replacement contract for the map it receives.
  private void __fetchRelationshipStatus(final ArrayMap<String, Status> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipStatus(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Status rows carry a single plain title column rather than five language columns, so no
    // LocalizedString is built here.
    _stringBuilder.append("SELECT `id`,`title`,`type`,`iconId`,`iconUrl`,`status` FROM `status` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Bind count equals the number of distinct status ids collected in the first pass of the
    // caller.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Missing id column leaves every status in the map null, as in the category fetcher.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant positions mirror the SELECT list above: id, title, type, iconId, iconUrl, status.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfStatus = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows for ids outside this map, again relevant when called on one chunk of a larger
        // set.
        if (_map.containsKey(_tmpKey)) {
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
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _item_1.setStatus(_tmpStatus);
          // Stores the Status under its id, which the caller then looks up per transportation row
          // through the transportationStatusId column.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when no id column is found.
      _cursor.close();
    }
  }
}
