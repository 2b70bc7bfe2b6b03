/*
 * Implements the data access for the `tour_popular_route_join` link table on a Room database,
 * where each row ties a parentId to a childId with an orderIndex. The constructor builds one
 * statement adapter for each kind of write. Each write method wraps its adapter call in a
 * transaction that commits only after setTransactionSuccessful; otherwise endTransaction rolls it
 * back. The read path joins `popular_route` to the link table for one parent on a coroutine and
 * maps each cursor row into a PopularRoute with two LocalizedString parts. Every blocking method
 * except insertOrUpdateOrDelete first asserts it is not running inside a suspending transaction.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRoute;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithPopularRoutesJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.PolylineConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithPopularRoutesJoinDao_Impl extends TourWithPopularRoutesJoinDao {
  // Database that all adapters and queries run against; its transaction calls bracket every write
  // below.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that hits a constraint conflict is skipped instead of failing
  // the whole batch.
  private final EntityInsertionAdapter<TourWithPopularRoutesJoin> __insertionAdapterOfTourWithPopularRoutesJoin;

  // Matches rows on both parentId and childId, so deleting a join removes only that one
  // parent–child pair.
  private final EntityDeletionOrUpdateAdapter<TourWithPopularRoutesJoin> __deletionAdapterOfTourWithPopularRoutesJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithPopularRoutesJoin> __updateAdapterOfTourWithPopularRoutesJoin;

  private final EntityUpsertionAdapter<TourWithPopularRoutesJoin> __upsertionAdapterOfTourWithPopularRoutesJoin;

  // Held for the life of this instance and used only when mapping the geoJson column in
  // popularRoutesForTour.
  private final PolylineConverter polylineConverter = new PolylineConverter();

  public TourWithPopularRoutesJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithPopularRoutesJoin = new EntityInsertionAdapter<TourWithPopularRoutesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour_popular_route_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithPopularRoutesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithPopularRoutesJoin = new EntityDeletionOrUpdateAdapter<TourWithPopularRoutesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tour_popular_route_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithPopularRoutesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithPopularRoutesJoin = new EntityDeletionOrUpdateAdapter<TourWithPopularRoutesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and raise an error
        // instead of silently skipping the row.
        return "UPDATE OR ABORT `tour_popular_route_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithPopularRoutesJoin entity) {
        // The key values are bound both in SET (1, 2) and in WHERE (4, 5), so they match and only
        // orderIndex changes for an existing pair.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Combines a plain INSERT with an UPDATE: the upsertion adapter tries the insert first and
    // runs the update with the same entity when the insert fails on a unique-constraint conflict.
    this.__upsertionAdapterOfTourWithPopularRoutesJoin = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<TourWithPopularRoutesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter, because the conflict must throw
        // so the upsertion adapter can switch to its update.
        return "INSERT INTO `tour_popular_route_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithPopularRoutesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithPopularRoutesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tour_popular_route_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithPopularRoutesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final TourWithPopularRoutesJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input join, in argument order; because the insert uses OR IGNORE, a
      // skipped row yields -1 instead of an id.
      final List<Long> _result = __insertionAdapterOfTourWithPopularRoutesJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TourWithPopularRoutesJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle discards the affected-row count, so deleting a pair that does not exist completes
      // without error.
      __deletionAdapterOfTourWithPopularRoutesJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourWithPopularRoutesJoin... joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows touched by each update; for example, passing three joins of
      // which two pairs exist returns 2.
      _total +=__updateAdapterOfTourWithPopularRoutesJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TourWithPopularRoutesJoin> joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but iterates the list; an empty list runs no statement and
      // returns 0.
      _total +=__updateAdapterOfTourWithPopularRoutesJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> toursIds,
      final TourWithPopularRoutesJoin... newData) {
    __db.beginTransaction();
    try {
      // Runs the superclass's combined logic inside one transaction, so all of its inserts,
      // updates and deletes commit together or roll back together.
      TourWithPopularRoutesJoinDao_Impl.super.insertOrUpdateOrDelete(toursIds, newData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TourWithPopularRoutesJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join becomes either an insert or, on a unique-key conflict, an update, all within
      // this single transaction.
      __upsertionAdapterOfTourWithPopularRoutesJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object popularRoutesForTour(final String tourId,
      final Continuation<? super List<PopularRoute>> $completion) {
    // Sorting by orderIndex ascending returns the routes in their stored sequence; rows with
    // orderIndex 2, 0, 1 come back as 0, 1, 2.
    final String _sql = "\n"
            + "        SELECT * FROM popular_route\n"
            + "        INNER JOIN tour_popular_route_join\n"
            + "        ON popular_route.id = tour_popular_route_join.childId\n"
            + "        WHERE tour_popular_route_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled statement with one argument slot; the finally block of the callable
    // releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the cancellation signal lets a cancelled
    // coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PopularRoute>>() {
      @Override
      @NonNull
      public List<PopularRoute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // here instead of returning wrong data per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLengthOfRouteInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfRouteInKm");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfGeoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geoJson");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfRouteNameDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_deValue");
          final int _cursorIndexOfRouteNameEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_enValue");
          final int _cursorIndexOfRouteNameFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_frValue");
          final int _cursorIndexOfRouteNameItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_itValue");
          final int _cursorIndexOfRouteNameRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_ruValue");
          // Sizing the list from getCount avoids regrowth, and the result is empty when no join
          // rows match tourId.
          final List<PopularRoute> _result = new ArrayList<PopularRoute>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularRoute _item;
            final LocalizedString _tmpTitle;
            // Builds a title only if at least one of the five language columns is non-null; for
            // example, only title_deValue set gives a LocalizedString of that value and four
            // nulls, and all five null gives a null title.
            if (!_cursor.isNull(_cursorIndexOfTitleDeValue) || !_cursor.isNull(_cursorIndexOfTitleEnValue) || !_cursor.isNull(_cursorIndexOfTitleFrValue) || !_cursor.isNull(_cursorIndexOfTitleItValue) || !_cursor.isNull(_cursorIndexOfTitleRuValue)) {
              final String _tmpLocalizedStringTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpLocalizedStringTitleDeValue = null;
              } else {
                _tmpLocalizedStringTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpLocalizedStringTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpLocalizedStringTitleEnValue = null;
              } else {
                _tmpLocalizedStringTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpLocalizedStringTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpLocalizedStringTitleFrValue = null;
              } else {
                _tmpLocalizedStringTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpLocalizedStringTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpLocalizedStringTitleItValue = null;
              } else {
                _tmpLocalizedStringTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpLocalizedStringTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpLocalizedStringTitleRuValue = null;
              } else {
                _tmpLocalizedStringTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpLocalizedStringTitleDeValue, _tmpLocalizedStringTitleEnValue, _tmpLocalizedStringTitleFrValue, _tmpLocalizedStringTitleItValue, _tmpLocalizedStringTitleRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpRouteName;
            // Applies the same all-null rule as the title to the five routeName columns.
            if (!_cursor.isNull(_cursorIndexOfRouteNameDeValue) || !_cursor.isNull(_cursorIndexOfRouteNameEnValue) || !_cursor.isNull(_cursorIndexOfRouteNameFrValue) || !_cursor.isNull(_cursorIndexOfRouteNameItValue) || !_cursor.isNull(_cursorIndexOfRouteNameRuValue)) {
              final String _tmpLocalizedStringRouteNameDeValue;
              if (_cursor.isNull(_cursorIndexOfRouteNameDeValue)) {
                _tmpLocalizedStringRouteNameDeValue = null;
              } else {
                _tmpLocalizedStringRouteNameDeValue = _cursor.getString(_cursorIndexOfRouteNameDeValue);
              }
              final String _tmpLocalizedStringRouteNameEnValue;
              if (_cursor.isNull(_cursorIndexOfRouteNameEnValue)) {
                _tmpLocalizedStringRouteNameEnValue = null;
              } else {
                _tmpLocalizedStringRouteNameEnValue = _cursor.getString(_cursorIndexOfRouteNameEnValue);
              }
              final String _tmpLocalizedStringRouteNameFrValue;
              if (_cursor.isNull(_cursorIndexOfRouteNameFrValue)) {
                _tmpLocalizedStringRouteNameFrValue = null;
              } else {
                _tmpLocalizedStringRouteNameFrValue = _cursor.getString(_cursorIndexOfRouteNameFrValue);
              }
              final String _tmpLocalizedStringRouteNameItValue;
              if (_cursor.isNull(_cursorIndexOfRouteNameItValue)) {
                _tmpLocalizedStringRouteNameItValue = null;
              } else {
                _tmpLocalizedStringRouteNameItValue = _cursor.getString(_cursorIndexOfRouteNameItValue);
              }
              final String _tmpLocalizedStringRouteNameRuValue;
              if (_cursor.isNull(_cursorIndexOfRouteNameRuValue)) {
                _tmpLocalizedStringRouteNameRuValue = null;
              } else {
                _tmpLocalizedStringRouteNameRuValue = _cursor.getString(_cursorIndexOfRouteNameRuValue);
              }
              _tmpRouteName = new LocalizedString(_tmpLocalizedStringRouteNameDeValue, _tmpLocalizedStringRouteNameEnValue, _tmpLocalizedStringRouteNameFrValue, _tmpLocalizedStringRouteNameItValue, _tmpLocalizedStringRouteNameRuValue);
            } else {
              _tmpRouteName = null;
            }
            // The two localized values are built before the entity exists and are attached last,
            // after the scalar columns are set.
            _item = new PopularRoute();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            // Uses a boxed Double so a NULL column becomes null instead of 0.0.
            final Double _tmpLengthOfRouteInKm;
            if (_cursor.isNull(_cursorIndexOfLengthOfRouteInKm)) {
              _tmpLengthOfRouteInKm = null;
            } else {
              _tmpLengthOfRouteInKm = _cursor.getDouble(_cursorIndexOfLengthOfRouteInKm);
            }
            _item.setLengthOfRouteInKm(_tmpLengthOfRouteInKm);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _item.setImageId(_tmpImageId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGeoJson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGeoJson);
            }
            // The raw geoJson text, which may be null, goes through the converter, and the
            // converted value is stored on the route.
            _item.setGeoJson(polylineConverter.to(_tmp));
            _item.setTitle(_tmpTitle);
            _item.setRouteName(_tmpRouteName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closes the cursor before releasing the statement back to the pool, even when mapping
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByTours(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id; for example, a set of three tour ids gives
    // "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_popular_route_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; binding follows the set's
    // iteration order, starting at index 1.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is wrapped in the transaction, so every join row for the listed tours is
    // removed in one step.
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
    // Runs the caller-built query as given and reads its first column as an int instead of
    // executing a delete statement here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A query that returns no rows yields 0; otherwise only the first row's first column is
      // used.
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
    // Returns an empty list because this class creates its PolylineConverter itself instead of
    // receiving one from the database.
    return Collections.emptyList();
  }
}
