/*
 * Stores and reads the links in banner_story_category_join, where each row ties a banner
 * (parentId) to a story category (childId) and carries an orderIndex for sorting. The constructor
 * builds four statement adapters once, and the insert, delete, update and upsert methods each run
 * one of them inside a transaction on the shared RoomDatabase. A suspending query returns one
 * banner's category ids in order. A bulk delete removes every link for a set of banners. A
 * raw-query method returns a single integer read from the caller's query.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithStoryCategoryJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerWithStoryCategoryJoinDao_Impl extends BannerWithStoryCategoryJoinDao {
  // Shared database handle; every adapter, compiled statement and query in this class runs against
  // it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is skipped rather than raising an
  // error; SQLite reports no new rowid for such a row, and insertAndReturnIdsList returns -1 in
  // that position.
  private final EntityInsertionAdapter<BannerWithStoryCategoryJoin> __insertionAdapterOfBannerWithStoryCategoryJoin;

  // Matches rows only on the (parentId, childId) pair, so the orderIndex of the entity passed in
  // has no effect on which row is deleted.
  private final EntityDeletionOrUpdateAdapter<BannerWithStoryCategoryJoin> __deletionAdapterOfBannerWithStoryCategoryJoin;

  // The SET and WHERE clauses bind the same ids, so in practice only orderIndex changes. OR ABORT
  // makes a constraint violation abort the current statement.
  private final EntityDeletionOrUpdateAdapter<BannerWithStoryCategoryJoin> __updateAdapterOfBannerWithStoryCategoryJoin;

  // Pairs a plain INSERT with an UPDATE. Room's upsert tries the insert first and runs the update
  // for that entity only when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<BannerWithStoryCategoryJoin> __upsertionAdapterOfBannerWithStoryCategoryJoin;

  public BannerWithStoryCategoryJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerWithStoryCategoryJoin = new EntityInsertionAdapter<BannerWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `banner_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfBannerWithStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<BannerWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `banner_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfBannerWithStoryCategoryJoin = new EntityDeletionOrUpdateAdapter<BannerWithStoryCategoryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `banner_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerWithStoryCategoryJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same key already bound at 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfBannerWithStoryCategoryJoin = new EntityUpsertionAdapter<BannerWithStoryCategoryJoin>(
        new EntityInsertionAdapter<BannerWithStoryCategoryJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `banner_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final BannerWithStoryCategoryJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<BannerWithStoryCategoryJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `banner_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final BannerWithStoryCategoryJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final BannerWithStoryCategoryJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in argument order. If any insert throws, none of them are
      // committed.
      final List<Long> _result = __insertionAdapterOfBannerWithStoryCategoryJoin.insertAndReturnIdsList(entities);
      // Marking the transaction successful before endTransaction is what commits it. If the
      // adapter throws, the finally block ends the transaction unmarked and everything rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BannerWithStoryCategoryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBannerWithStoryCategoryJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BannerWithStoryCategoryJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows affected, so an entity with no matching pair adds 0. For
      // example, updating three joins when one pair is absent returns 2.
      final int _tmpResult = __updateAdapterOfBannerWithStoryCategoryJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends BannerWithStoryCategoryJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as the varargs overload, with a list as the source.
      final int _tmpResult = __updateAdapterOfBannerWithStoryCategoryJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final BannerWithStoryCategoryJoin... joins) {
    // The superclass logic runs inside this single transaction, so every insert, update or delete
    // it performs commits together or not at all.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final BannerWithStoryCategoryJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsert adapter handles each entity in turn, and the whole batch commits at once.
      __upsertionAdapterOfBannerWithStoryCategoryJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object storyCategoryIdsForBanner(final String bannerId,
      final Continuation<? super List<String>> continuation) {
    // The inner join drops links whose childId has no matching story_category row, and sorting by
    // ascending orderIndex gives the stored order.
    final String _sql = "\n"
            + "        SELECT id FROM story_category\n"
            + "        INNER JOIN banner_story_category_join\n"
            + "        ON story_category.id = banner_story_category_join.childId\n"
            + "        WHERE banner_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with one argument slot; the finally block releases it back to the
    // pool once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bannerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the query is not wrapped in a transaction. The cancellation signal lets
    // a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor's row count, so it grows no further while it is
          // filled.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, story_category.id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByBanners(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds an IN list with one placeholder per set element; for example, a set of three ids
    // gives "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM banner_story_category_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which is enough because every placeholder plays
    // the same role.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is transactional; the statement is compiled and bound before the
    // transaction begins.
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
    // The cursor is closed in finally, but the query object is not released here because the
    // caller owns it.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
