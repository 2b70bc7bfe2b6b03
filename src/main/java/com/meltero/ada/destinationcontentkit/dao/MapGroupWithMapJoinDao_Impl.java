/*
 * Implements MapGroupWithMapJoinDao with Room for the `map_group_map_join` table, whose rows tie a
 * parent id to a child id at an orderIndex position. The insert, delete, update and upsert
 * adapters match rows by the parentId and childId pair and are shared by the synchronous write
 * methods, each run in its own transaction. insertOrUpdateOrDelete runs the superclass's logic
 * inside one transaction so its combined steps commit together. Reads return a group's child map
 * ids ordered by orderIndex as a coroutine, and a caller-built query can be run to get back a
 * single integer.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroupWithMapJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapGroupWithMapJoinDao_Impl extends MapGroupWithMapJoinDao {
  private final RoomDatabase __db;

  // Insert adapter; OR IGNORE skips a row that would break a table constraint and leaves the
  // stored row as it was.
  private final EntityInsertionAdapter<MapGroupWithMapJoin> __insertionAdapterOfMapGroupWithMapJoin;

  // Delete adapter that needs both parentId and childId to match, so it removes a single link and
  // not all links of a parent.
  private final EntityDeletionOrUpdateAdapter<MapGroupWithMapJoin> __deletionAdapterOfMapGroupWithMapJoin;

  // Update adapter that rewrites all three columns of the row found by the pair bound again at
  // indexes 4 and 5.
  private final EntityDeletionOrUpdateAdapter<MapGroupWithMapJoin> __updateAdapterOfMapGroupWithMapJoin;

  private final EntityUpsertionAdapter<MapGroupWithMapJoin> __upsertionAdapterOfMapGroupWithMapJoin;

  public MapGroupWithMapJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapGroupWithMapJoin = new EntityInsertionAdapter<MapGroupWithMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `map_group_map_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMapJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is stored as an integer column, and mapIdsByMapGroupId sorts on it.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfMapGroupWithMapJoin = new EntityDeletionOrUpdateAdapter<MapGroupWithMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map_group_map_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMapJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfMapGroupWithMapJoin = new EntityDeletionOrUpdateAdapter<MapGroupWithMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a conflict throw, and the surrounding endTransaction then discards the
        // whole batch.
        return "UPDATE OR ABORT `map_group_map_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMapJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert adapter: the plain INSERT runs first, and on a unique-constraint failure the paired
    // UPDATE runs for that entity, so it can change the orderIndex of an existing link.
    this.__upsertionAdapterOfMapGroupWithMapJoin = new EntityUpsertionAdapter<MapGroupWithMapJoin>(new EntityInsertionAdapter<MapGroupWithMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `map_group_map_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMapJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MapGroupWithMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `map_group_map_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapGroupWithMapJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final MapGroupWithMapJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per link is returned in argument order, and all links are inserted in a single
      // transaction.
      final List<Long> _result = __insertionAdapterOfMapGroupWithMapJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapGroupWithMapJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapGroupWithMapJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MapGroupWithMapJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed; links with no stored row count 0.
      final int _result = __updateAdapterOfMapGroupWithMapJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends MapGroupWithMapJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfMapGroupWithMapJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Opens the transaction itself and then calls the superclass implementation, so all the writes
  // it makes through this DAO commit or roll back as one unit.
  @Override
  public void insertOrUpdateOrDelete(final List<String> mapGroupIds,
      final MapGroupWithMapJoin... associatedMapJoins) {
    __db.beginTransaction();
    try {
      // The qualified super call runs the abstract class's concrete method and avoids recursing
      // into this override.
      MapGroupWithMapJoinDao_Impl.super.insertOrUpdateOrDelete(mapGroupIds, associatedMapJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MapGroupWithMapJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each link is inserted or, when it already exists, updated in place.
      __upsertionAdapterOfMapGroupWithMapJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object mapIdsByMapGroupId(final String mapGroupId,
      final Continuation<? super List<String>> $completion) {
    // The inner join returns only child ids that also exist in `map`; for parent P with links
    // (P,a,2) and (P,b,0) and both maps present, the result is [b, a].
    final String _sql = "\n        SELECT id FROM map\n        INNER JOIN map_group_map_join\n        ON map.id = map_group_map_join.childId\n        WHERE map_group_map_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mapGroupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and an unknown group gives an empty list, not
          // null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, `id`.
            _item = _cursor.getString(0);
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

  @Override
  public void deleteByMapGroup(final Set<java.lang.String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes every link whose parentId is in the set; two parent ids give `IN (?,?)` and are
    // bound in the set's iteration order.
    _stringBuilder.append("DELETE FROM map_group_map_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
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

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery performDeleteSql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, performDeleteSql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed whether reading the value succeeds or throws.
      _cursor.close();
    }
  }

  // This DAO declares no required type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
