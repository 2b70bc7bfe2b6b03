/*
 * Stores and reads the ordered links between a dynamic content grid (parentId) and its regions
 * (childId) in the dynamic_content_grid_region_join table. Each write method runs one statement
 * adapter inside its own transaction, so an exception on any entity rolls back the whole call. The
 * adapters treat parentId and childId as a link's identity and orderIndex as its position for
 * reads. The read method joins the links to region and returns only region ids. deleteByGrids
 * builds an IN list at call time, and deleteOutdatedChildJoins runs SQL supplied by the caller.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithRegionJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicContentGridWithRegionJoinDao_Impl extends DynamicContentGridWithRegionJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DynamicContentGridWithRegionJoin> __insertionAdapterOfDynamicContentGridWithRegionJoin;

  private final EntityDeletionOrUpdateAdapter<DynamicContentGridWithRegionJoin> __deletionAdapterOfDynamicContentGridWithRegionJoin;

  private final EntityDeletionOrUpdateAdapter<DynamicContentGridWithRegionJoin> __updateAdapterOfDynamicContentGridWithRegionJoin;

  private final EntityUpsertionAdapter<DynamicContentGridWithRegionJoin> __upsertionAdapterOfDynamicContentGridWithRegionJoin;

  // Every adapter is created once against the same database and is reused by the methods below.
  public DynamicContentGridWithRegionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicContentGridWithRegionJoin = new EntityInsertionAdapter<DynamicContentGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips an entity that would break a uniqueness constraint instead of failing,
        // leaving the stored row as it was.
        return "INSERT OR IGNORE INTO `dynamic_content_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Bind positions follow the column list: 1 parentId, 2 childId, 3 orderIndex; bindString
        // rejects null ids.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfDynamicContentGridWithRegionJoin = new EntityDeletionOrUpdateAdapter<DynamicContentGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on parentId and childId only; the entity's orderIndex is not compared.
        return "DELETE FROM `dynamic_content_grid_region_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfDynamicContentGridWithRegionJoin = new EntityDeletionOrUpdateAdapter<DynamicContentGridWithRegionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because the WHERE values equal the ids written by SET, only orderIndex effectively
        // changes; OR ABORT turns a conflict into an exception that rolls back the call's
        // transaction.
        return "UPDATE OR ABORT `dynamic_content_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGridWithRegionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert tries the plain INSERT first and falls back to the UPDATE for an entity whose
    // insert fails on a unique constraint.
    this.__upsertionAdapterOfDynamicContentGridWithRegionJoin = new EntityUpsertionAdapter<DynamicContentGridWithRegionJoin>(
        new EntityInsertionAdapter<DynamicContentGridWithRegionJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `dynamic_content_grid_region_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final DynamicContentGridWithRegionJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<DynamicContentGridWithRegionJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `dynamic_content_grid_region_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final DynamicContentGridWithRegionJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  // Returns row ids in argument order, with -1 for an entity skipped by OR IGNORE.
  @Override
  public List<Long> insert(final DynamicContentGridWithRegionJoin... joins) {
    // Guards against use inside a suspending transaction, since this blocking method opens its own
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfDynamicContentGridWithRegionJoin.insertAndReturnIdsList(joins);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final DynamicContentGridWithRegionJoin join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfDynamicContentGridWithRegionJoin.handle(join);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the summed count of rows matched by each entity's update; an entity with no stored
  // link adds zero.
  @Override
  public int update(final DynamicContentGridWithRegionJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total +=this.__updateAdapterOfDynamicContentGridWithRegionJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends DynamicContentGridWithRegionJoin> joins) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total +=this.__updateAdapterOfDynamicContentGridWithRegionJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the superclass body inside one transaction so all of its statements commit or roll back
  // together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final DynamicContentGridWithRegionJoin... joins) {
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // All entities in the call are upserted inside one transaction, so a failure undoes the earlier
  // ones too.
  @Override
  public void insertOrUpdate(final DynamicContentGridWithRegionJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__upsertionAdapterOfDynamicContentGridWithRegionJoin.upsert(joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Suspends and returns region ids for the grid in ascending orderIndex; because of the inner
  // join, a link whose childId has no region row is left out.
  @Override
  public Object regionIdsForGrid(final String gridId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM region\n"
            + "        INNER JOIN dynamic_content_grid_region_join\n"
            + "        ON region.id = dynamic_content_grid_region_join.childId\n"
            + "        WHERE dynamic_content_grid_region_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL matches no row, since parentId = NULL is never true, so a null gridId gives an
    // empty list.
    if (gridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gridId);
    }
    // The signal lets a cancelled coroutine stop the running query; passing false runs the
    // callable off the caller without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so index 0 is the region id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are freed in finally, even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every link whose parentId is in the set. Example: {"g1","g2","g3"} yields "IN
  // (?,?,?)", bound at positions 1 to 3 in the set's iteration order.
  @Override
  public void deleteByGrids(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM dynamic_content_grid_region_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the int in the first column of the query's first row, or 0 when the query returns no
  // rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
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

  // The empty list tells Room that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
