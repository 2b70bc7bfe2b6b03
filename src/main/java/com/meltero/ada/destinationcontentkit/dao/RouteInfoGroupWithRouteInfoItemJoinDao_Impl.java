/*
 * Stores and reads the rows of `route_info_group_route_info_item_join`, where each row links a
 * parent group id to a child item id with an `orderIndex`. The constructor builds one adapter per
 * write kind (insert-or-ignore, delete, update, upsert), and each holds its SQL and the order in
 * which an entity's fields are bound. Every write method opens a transaction on the shared
 * `RoomDatabase`, runs an adapter or a statement, and commits only if no exception escapes. The
 * suspending read joins `route_info_item` to this table and rebuilds `RouteInfoItem` objects, with
 * their localized title and value, in `orderIndex` order.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroupWithRouteInfoItemJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteInfoGroupWithRouteInfoItemJoinDao_Impl extends RouteInfoGroupWithRouteInfoItemJoinDao {
  // Shared database handle; every method below begins and ends its transactions or queries on it.
  private final RoomDatabase db;

  // Uses `INSERT OR IGNORE`, so a row that breaks a table constraint is skipped rather than
  // thrown; Room reports -1 as the id of such a skipped row.
  private final EntityInsertionAdapter<RouteInfoGroupWithRouteInfoItemJoin> insertionAdapterOfRouteInfoGroupWithRouteInfoItemJoin;

  // Locates rows by the `parentId` and `childId` pair alone; the entity's `orderIndex` plays no
  // part in deletion.
  private final EntityDeletionOrUpdateAdapter<RouteInfoGroupWithRouteInfoItemJoin> deletionAdapterOfRouteInfoGroupWithRouteInfoItemJoin;

  // Binds the entity's own key into both SET and WHERE, so the key columns are rewritten with the
  // same values and in effect only `orderIndex` changes.
  private final EntityDeletionOrUpdateAdapter<RouteInfoGroupWithRouteInfoItemJoin> updateAdapterOfRouteInfoGroupWithRouteInfoItemJoin;

  // Pairs a plain INSERT with an UPDATE; on a unique-key conflict from the insert, the adapter
  // runs the update for that entity instead.
  private final EntityUpsertionAdapter<RouteInfoGroupWithRouteInfoItemJoin> upsertionAdapterOfRouteInfoGroupWithRouteInfoItemJoin;

  public RouteInfoGroupWithRouteInfoItemJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRouteInfoGroupWithRouteInfoItemJoin = new EntityInsertionAdapter<RouteInfoGroupWithRouteInfoItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter positions follow the column list: 1 is parentId, 2 is childId, 3 is
        // orderIndex.
        return "INSERT OR IGNORE INTO `route_info_group_route_info_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroupWithRouteInfoItemJoin entity) {
        // `bindString` on the Android SQLite statement rejects null, so both ids must be non-null
        // when a join is written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.deletionAdapterOfRouteInfoGroupWithRouteInfoItemJoin = new EntityDeletionOrUpdateAdapter<RouteInfoGroupWithRouteInfoItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `route_info_group_route_info_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroupWithRouteInfoItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.updateAdapterOfRouteInfoGroupWithRouteInfoItemJoin = new EntityDeletionOrUpdateAdapter<RouteInfoGroupWithRouteInfoItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `OR ABORT` makes a constraint violation throw; the calling method then skips
        // `setTransactionSuccessful`, so the whole batch rolls back.
        return "UPDATE OR ABORT `route_info_group_route_info_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroupWithRouteInfoItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same key bound at 1 and 2, which
        // identifies the row to change.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.upsertionAdapterOfRouteInfoGroupWithRouteInfoItemJoin = new EntityUpsertionAdapter<RouteInfoGroupWithRouteInfoItemJoin>(
        new EntityInsertionAdapter<RouteInfoGroupWithRouteInfoItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key throws, which is the signal the upsertion
        // adapter needs to fall back to the UPDATE below.
        return "INSERT INTO `route_info_group_route_info_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroupWithRouteInfoItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<RouteInfoGroupWithRouteInfoItemJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `route_info_group_route_info_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroupWithRouteInfoItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all joins in one transaction and returns one row id per join, in argument order.
  @Override
  public List<Long> insert(final RouteInfoGroupWithRouteInfoItemJoin... joins) {
    // Fails fast if the caller is on a thread that holds a suspending Room transaction, where a
    // blocking transaction here could deadlock.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final List<Long> _result = this.insertionAdapterOfRouteInfoGroupWithRouteInfoItemJoin.insertAndReturnIdsList(joins);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // If any insert threw, the transaction was never marked successful, so ending it rolls back
      // every row of this call.
      this.db.endTransaction();
    }
  }

  // Removes the row whose parentId and childId match the join; a join with no matching row changes
  // nothing and raises no error.
  @Override
  public void delete(final RouteInfoGroupWithRouteInfoItemJoin join) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.deletionAdapterOfRouteInfoGroupWithRouteInfoItemJoin.handle(join);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // `handleMultiple` returns the summed count of changed rows; for example, 3 joins of which 2
  // exist in the table give 2.
  @Override
  public int update(final RouteInfoGroupWithRouteInfoItemJoin... joins) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=this.updateAdapterOfRouteInfoGroupWithRouteInfoItemJoin.handleMultiple(joins);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a list; the returned count is built the same way.
  @Override
  public int update(final List<? extends RouteInfoGroupWithRouteInfoItemJoin> joins) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=this.updateAdapterOfRouteInfoGroupWithRouteInfoItemJoin.handleMultiple(joins);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the superclass routine inside one transaction, so all its changes commit together or not
  // at all. Unlike the other writers, it does not assert against a suspending transaction. If the
  // superclass routine calls other methods of this class, their transactions nest inside this one
  // and commit only with it.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final RouteInfoGroupWithRouteInfoItemJoin... joins) {
    this.db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Upserts each join. An existing key gets its `orderIndex` updated; a new key is inserted. All
  // of it happens in one transaction.
  @Override
  public void insertOrUpdate(final RouteInfoGroupWithRouteInfoItemJoin... joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.upsertionAdapterOfRouteInfoGroupWithRouteInfoItemJoin.upsert(joins);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Suspending query: Room runs the callable below on a background executor and resumes
  // `$completion` with the list. The cancellation signal lets coroutine cancellation abort the
  // running query.
  @Override
  public Object routeInfoItemsForRouteInfoGroup(final String routeInfoGroupId,
      final Continuation<? super List<RouteInfoItem>> $completion) {
    // `SELECT *` returns the join table's columns too, but only item columns are read below.
    // Ordering by `orderIndex` gives the list the stored position order within the group.
    final String _sql = "\n"
            + "        SELECT * FROM route_info_item\n"
            + "        INNER JOIN route_info_group_route_info_item_join\n"
            + "        ON route_info_item.id = route_info_group_route_info_item_join.childId\n"
            + "        WHERE route_info_group_route_info_item_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; the `finally` block below releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, routeInfoGroupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RouteInfoItem>>() {
      @Override
      @NonNull
      public List<RouteInfoItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // A column missing from the result makes `getColumnIndexOrThrow` throw, so a schema
          // mismatch fails on the first call rather than yielding wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteInfoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeInfoTypeId");
          final int _cursorIndexOfTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfValuedeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_deValue");
          final int _cursorIndexOfValueenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_enValue");
          final int _cursorIndexOfValuefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_frValue");
          final int _cursorIndexOfValueitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_itValue");
          final int _cursorIndexOfValueruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_ruValue");
          // Sized to the row count; a group with no joins yields an empty list, not null.
          final List<RouteInfoItem> _result = new ArrayList<RouteInfoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteInfoItem _item;
            final LocalizedString _tmpTitle;
            // The title object is null only when all five language columns are NULL. If any one is
            // set, an object is built with the rest null; for example, only English "Exit" gives
            // `LocalizedString(null, "Exit", null, null, null)`.
            if (!(_cursor.isNull(_cursorIndexOfTitledeValue) && _cursor.isNull(_cursorIndexOfTitleenValue) && _cursor.isNull(_cursorIndexOfTitlefrValue) && _cursor.isNull(_cursorIndexOfTitleitValue) && _cursor.isNull(_cursorIndexOfTitleruValue))) {
              final String _tmpTitledeValue;
              if (_cursor.isNull(_cursorIndexOfTitledeValue)) {
                _tmpTitledeValue = null;
              } else {
                _tmpTitledeValue = _cursor.getString(_cursorIndexOfTitledeValue);
              }
              final String _tmpTitleenValue;
              if (_cursor.isNull(_cursorIndexOfTitleenValue)) {
                _tmpTitleenValue = null;
              } else {
                _tmpTitleenValue = _cursor.getString(_cursorIndexOfTitleenValue);
              }
              final String _tmpTitlefrValue;
              if (_cursor.isNull(_cursorIndexOfTitlefrValue)) {
                _tmpTitlefrValue = null;
              } else {
                _tmpTitlefrValue = _cursor.getString(_cursorIndexOfTitlefrValue);
              }
              final String _tmpTitleitValue;
              if (_cursor.isNull(_cursorIndexOfTitleitValue)) {
                _tmpTitleitValue = null;
              } else {
                _tmpTitleitValue = _cursor.getString(_cursorIndexOfTitleitValue);
              }
              final String _tmpTitleruValue;
              if (_cursor.isNull(_cursorIndexOfTitleruValue)) {
                _tmpTitleruValue = null;
              } else {
                _tmpTitleruValue = _cursor.getString(_cursorIndexOfTitleruValue);
              }
              // Argument order is de, en, fr, it, ru and must match the `LocalizedString`
              // constructor.
              _tmpTitle = new LocalizedString(_tmpTitledeValue,_tmpTitleenValue,_tmpTitlefrValue,_tmpTitleitValue,_tmpTitleruValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpValue;
            // Same all-null rule as the title, applied to the five value columns.
            if (!(_cursor.isNull(_cursorIndexOfValuedeValue) && _cursor.isNull(_cursorIndexOfValueenValue) && _cursor.isNull(_cursorIndexOfValuefrValue) && _cursor.isNull(_cursorIndexOfValueitValue) && _cursor.isNull(_cursorIndexOfValueruValue))) {
              final String _tmpValuedeValue;
              if (_cursor.isNull(_cursorIndexOfValuedeValue)) {
                _tmpValuedeValue = null;
              } else {
                _tmpValuedeValue = _cursor.getString(_cursorIndexOfValuedeValue);
              }
              final String _tmpValueenValue;
              if (_cursor.isNull(_cursorIndexOfValueenValue)) {
                _tmpValueenValue = null;
              } else {
                _tmpValueenValue = _cursor.getString(_cursorIndexOfValueenValue);
              }
              final String _tmpValuefrValue;
              if (_cursor.isNull(_cursorIndexOfValuefrValue)) {
                _tmpValuefrValue = null;
              } else {
                _tmpValuefrValue = _cursor.getString(_cursorIndexOfValuefrValue);
              }
              final String _tmpValueitValue;
              if (_cursor.isNull(_cursorIndexOfValueitValue)) {
                _tmpValueitValue = null;
              } else {
                _tmpValueitValue = _cursor.getString(_cursorIndexOfValueitValue);
              }
              final String _tmpValueruValue;
              if (_cursor.isNull(_cursorIndexOfValueruValue)) {
                _tmpValueruValue = null;
              } else {
                _tmpValueruValue = _cursor.getString(_cursorIndexOfValueruValue);
              }
              _tmpValue = new LocalizedString(_tmpValuedeValue,_tmpValueenValue,_tmpValuefrValue,_tmpValueitValue,_tmpValueruValue);
            } else {
              _tmpValue = null;
            }
            _item = new RouteInfoItem();
            final String _tmpId;
            // Read without a null check, so `id` is expected to be non-null for every joined item.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRouteInfoTypeId;
            // `routeInfoTypeId` may be NULL and is passed through as null.
            if (_cursor.isNull(_cursorIndexOfRouteInfoTypeId)) {
              _tmpRouteInfoTypeId = null;
            } else {
              _tmpRouteInfoTypeId = _cursor.getString(_cursorIndexOfRouteInfoTypeId);
            }
            _item.setRouteInfoTypeId(_tmpRouteInfoTypeId);
            _item.setTitle(_tmpTitle);
            _item.setValue(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in `finally` returns them even when
          // mapping throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every join whose parentId is in the set, with one placeholder per id; for example, 3
  // ids build `... WHERE parentId IN (?,?,?)`.
  @Override
  public void deleteByRouteInfoGroups(final Set<String> groupIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM route_info_group_route_info_item_join WHERE parentId IN (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; values are bound in the
    // set's iteration order, which matches the placeholder order.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : groupIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      // Runs as a single statement inside the transaction, so all matching rows go or none do.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs a caller-built query and returns the integer in the first column of the first row, or 0
  // when the query yields no rows. No transaction is opened here.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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

  // Returns an empty list because the mapping above uses no custom type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
