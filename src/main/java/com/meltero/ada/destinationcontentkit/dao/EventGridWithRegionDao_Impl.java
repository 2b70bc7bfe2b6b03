/*
 * Implements the abstract EventGridWithRegionDao on Room for the event_grid_region_join table,
 * whose rows link a parentId to a childId with an orderIndex. The constructor builds four adapters
 * once. Each holds the SQL and parameter binding for one write style: insert-or-ignore, delete,
 * update or upsert. Every write method except deleteOutdatedChildJoins runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so a throw partway through a
 * batch rolls it all back. Reads join the table to region and return child ids for one parent in
 * orderIndex order as a suspending call.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventGridWithRegionDao_Impl extends EventGridWithRegionDao {
  // Database handle that every adapter compiles its statements against and that each method uses
  // for transactions and queries.
  private final RoomDatabase __db;

  // OR IGNORE makes a row that would break a uniqueness constraint a silent no-op rather than an
  // error.
  private final EntityInsertionAdapter<EventGridWithRegion> __insertionAdapterOfEventGridWithRegion;

  private final EntityDeletionOrUpdateAdapter<EventGridWithRegion> __deletionAdapterOfEventGridWithRegion;

  // Matches rows on parentId and childId; OR ABORT makes a constraint failure throw and undo the
  // current statement.
  private final EntityDeletionOrUpdateAdapter<EventGridWithRegion> __updateAdapterOfEventGridWithRegion;

  // Pairs a plain INSERT with an UPDATE so existing rows are rewritten instead of skipped.
  private final EntityUpsertionAdapter<EventGridWithRegion> __upsertionAdapterOfEventGridWithRegion;

  public EventGridWithRegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventGridWithRegion = new EntityInsertionAdapter<EventGridWithRegion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `event_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithRegion entity) {
        // Bind indexes follow the placeholder order of the INSERT above: parentId, childId, then
        // orderIndex as a long.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfEventGridWithRegion = new EntityDeletionOrUpdateAdapter<EventGridWithRegion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `event_grid_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithRegion entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfEventGridWithRegion = new EntityDeletionOrUpdateAdapter<EventGridWithRegion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `event_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGridWithRegion entity) {
        // Parameters 4 and 5 repeat the key for the WHERE clause, so parentId and childId are
        // rewritten with their own values and only orderIndex really changes.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsert runs this INSERT first and, on a unique-constraint failure, runs the UPDATE
    // below for that entity; the INSERT must not use OR IGNORE, or the conflict would never
    // surface.
    this.__upsertionAdapterOfEventGridWithRegion = new EntityUpsertionAdapter<EventGridWithRegion>(new EntityInsertionAdapter<EventGridWithRegion>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "INSERT INTO `event_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final EventGridWithRegion entity) {
          statement.bindString(1, entity.getParentId());
          statement.bindString(2, entity.getChildId());
          statement.bindLong(3, entity.getOrderIndex());
        }
      }, new EntityDeletionOrUpdateAdapter<EventGridWithRegion>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "UPDATE `event_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final EventGridWithRegion entity) {
          statement.bindString(1, entity.getParentId());
          statement.bindString(2, entity.getChildId());
          statement.bindLong(3, entity.getOrderIndex());
          statement.bindString(4, entity.getParentId());
          statement.bindString(5, entity.getChildId());
        }
      });
  }

  @Override
  public List<Long> insert(final EventGridWithRegion... joins) {
    // Fails fast if called from inside a coroutine transaction, where this blocking call could not
    // use that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in argument order; an entity skipped by OR IGNORE yields -1.
      final List<Long> _result = __insertionAdapterOfEventGridWithRegion.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventGridWithRegion join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching row deletes nothing and raises no error.
      __deletionAdapterOfEventGridWithRegion.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EventGridWithRegion... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed per entity: passing two joins of which only one exists returns 1.
      final int _total = __updateAdapterOfEventGridWithRegion.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends EventGridWithRegion> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEventGridWithRegion.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdsAvailableRemote,
      final EventGridWithRegion... joins) {
    // Wraps the inherited logic in a single transaction so all its inserts, updates and deletes
    // commit together or roll back if it throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsAvailableRemote, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final EventGridWithRegion... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfEventGridWithRegion.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object regionsByEventGrid(final String eventGridId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM region\n"
            + "        INNER JOIN event_grid_region_join\n"
            + "        ON region.id = event_grid_region_join.childId\n"
            + "        WHERE event_grid_region_join.parentId = ?\n"
            + "        ORDER BY event_grid_region_join.orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and parentId = NULL is never true in SQL, so the result is an empty
    // list.
    if (eventGridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventGridId);
    }
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; the Callable runs on Room's executor and its
    // result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is region.id, already ordered by orderIndex ascending.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object after the cursor is closed; it must not be used again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByEventGrids(@NonNull final Set<String> eventGridIdsDeleted) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM event_grid_region_join WHERE parentId IN (");
    final int _inputSize = eventGridIdsDeleted.size();
    // Adds one placeholder per id, so a set of 3 ids gives IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eventGridIdsDeleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Statement compilation and binding happen before the transaction; only the execution runs
    // inside it.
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Returns the integer in the first column of the first row of the caller's query, or 0 when
      // it yields no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound column is a String or a long.
    return Collections.emptyList();
  }
}
