/*
 * Room data access for liftGroup_with_lift_join, whose rows link a parent lift group to a child
 * lift with an orderIndex and are keyed by the parentId and childId pair. The blocking insert,
 * delete and update methods each run one adapter statement in their own transaction.
 * insertOrUpdate and insertOrUpdateOrDelete wrap inherited logic in a transaction. liftForGroup
 * joins the lift table through this table and exposes the ordered lifts as LiveData that
 * re-queries when either table changes. Two bulk helpers delete by a set of parent ids or run a
 * caller-built query.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Lift;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftGroupWithLiftJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiftGroupWithLiftJoinDao_Impl extends LiftGroupWithLiftJoinDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE keeps an existing link with the same parentId and childId unchanged,
  // including its orderIndex. Changing the order therefore needs the update adapter.
  private final EntityInsertionAdapter<LiftGroupWithLiftJoin> __insertionAdapterOfLiftGroupWithLiftJoin;

  private final EntityDeletionOrUpdateAdapter<LiftGroupWithLiftJoin> __deletionAdapterOfLiftGroupWithLiftJoin;

  private final EntityDeletionOrUpdateAdapter<LiftGroupWithLiftJoin> __updateAdapterOfLiftGroupWithLiftJoin;

  public LiftGroupWithLiftJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiftGroupWithLiftJoin = new EntityInsertionAdapter<LiftGroupWithLiftJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `liftGroup_with_lift_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiftGroupWithLiftJoin value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        // orderIndex is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getOrderIndex());
      }
    };
    this.__deletionAdapterOfLiftGroupWithLiftJoin = new EntityDeletionOrUpdateAdapter<LiftGroupWithLiftJoin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `liftGroup_with_lift_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiftGroupWithLiftJoin value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
      }
    };
    // Matches on the pair parentId and childId, and binds both keys twice so they stay unchanged.
    // Only orderIndex can actually change through this statement.
    this.__updateAdapterOfLiftGroupWithLiftJoin = new EntityDeletionOrUpdateAdapter<LiftGroupWithLiftJoin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `liftGroup_with_lift_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiftGroupWithLiftJoin value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        stmt.bindLong(3, value.getOrderIndex());
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChildId());
        }
      }
    };
  }

  @Override
  public List<Long> insert(final LiftGroupWithLiftJoin... liftGroupWithLiftJoin) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per join, in argument order; -1 marks a join that OR IGNORE skipped
      // because the pair already existed.
      List<Long> _result = __insertionAdapterOfLiftGroupWithLiftJoin.insertAndReturnIdsList(liftGroupWithLiftJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiftGroupWithLiftJoin liftGroupWithLiftJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLiftGroupWithLiftJoin.handle(liftGroupWithLiftJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LiftGroupWithLiftJoin... liftGroupWithLiftJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the total number of rows changed. A join whose pair is not stored adds 0 to the
      // total.
      _total += __updateAdapterOfLiftGroupWithLiftJoin.handleMultiple(liftGroupWithLiftJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends LiftGroupWithLiftJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfLiftGroupWithLiftJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final LiftGroupWithLiftJoin... liftJoins) {
    // Wraps the inherited logic in one transaction so all of its writes commit or roll back
    // together; this method has no not-suspending assertion.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(liftJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Passes parentIds and joins unchanged to the inherited logic. The surrounding transaction makes
  // whatever inserts, updates and deletes it performs take effect as one unit.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final LiftGroupWithLiftJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Lift>> liftForGroup(final String liftGroupId) {
    // Selects lift rows linked to one group, sorted by orderIndex so the list follows the stored
    // order. Lifts with equal orderIndex values come back in no guaranteed order.
    final String _sql = "\n"
            + "        SELECT * FROM lift\n"
            + "        INNER JOIN liftGroup_with_lift_join\n"
            + "        ON lift.id = liftGroup_with_lift_join.childId\n"
            + "        WHERE liftGroup_with_lift_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (liftGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, liftGroupId);
    }
    // The LiveData re-runs call whenever the lift table or the join table is invalidated. The
    // false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lift","liftGroup_with_lift_join"}, false, new Callable<List<Lift>>() {
      // The same bound statement is reused on every re-query. It is therefore released only when
      // the Callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Lift> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column names resolve against the joined result. The join table's inserted columns
          // are parentId, childId and orderIndex, so id and title come from lift.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfLiftCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "liftCategoryId");
          final int _cursorIndexOfLiftStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "liftStatusId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Sized from the cursor's row count, so the list does not grow while rows are added.
          final List<Lift> _result = new ArrayList<Lift>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Lift _item;
            final Location _tmpLocation;
            // Location is null only when both coordinates are NULL. If just one is NULL,
            // Cursor.getDouble yields 0.0 for it; latitude 46.5 with a NULL longitude becomes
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
            _item = new Lift();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item.setExternalId(_tmpExternalId);
            final String _tmpLiftCategoryId;
            if (_cursor.isNull(_cursorIndexOfLiftCategoryId)) {
              _tmpLiftCategoryId = null;
            } else {
              _tmpLiftCategoryId = _cursor.getString(_cursorIndexOfLiftCategoryId);
            }
            _item.setLiftCategoryId(_tmpLiftCategoryId);
            final String _tmpLiftStatusId;
            if (_cursor.isNull(_cursorIndexOfLiftStatusId)) {
              _tmpLiftStatusId = null;
            } else {
              _tmpLiftStatusId = _cursor.getString(_cursorIndexOfLiftStatusId);
            }
            _item.setLiftStatusId(_tmpLiftStatusId);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Removes every link whose parent is in the set, with one placeholder per id; for example, two
  // ids give "parentId IN (?,?)". The lift rows themselves are left untouched.
  @Override
  public void deleteLiftGroups(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM liftGroup_with_lift_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled and bound before the transaction begins; only the delete runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs whatever query the caller built and returns the integer in the first column of the first
  // row, or 0 when the query yields no row. It opens no transaction of its own.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  // The join entity needs no Room type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
