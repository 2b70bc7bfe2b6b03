/*
 * Implements the DAO for the table that links a static content page (parentId) to hero assets
 * (childId), each link carrying an orderIndex, on the Room database given to the constructor. The
 * constructor builds four statement adapters once: an insert that ignores existing rows, a delete
 * and an update both matched on the parentId and childId pair, and an insert-then-update upsert.
 * Each blocking write runs its adapter inside its own transaction on that shared database. The
 * hero asset lookup is a suspending query that returns child ids in orderIndex order, and the bulk
 * delete builds its IN list at call time to fit the size of the set.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageAndHeroAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentPageAndHeroAssetJoinDao_Impl extends StaticContentPageAndHeroAssetJoinDao {
  // Every adapter and query here uses this database, and every transaction in this class begins
  // and ends on it, so each write call commits or rolls back as one unit.
  private final RoomDatabase __db;

  // With OR IGNORE, a row that clashes with an existing key is skipped instead of failing, so
  // inserting the same parentId and childId pair again leaves the stored orderIndex unchanged.
  private final EntityInsertionAdapter<StaticContentPageAndHeroAssetJoin> __insertionAdapterOfStaticContentPageAndHeroAssetJoin;

  // Rows are matched on parentId and childId only, so the orderIndex of the passed entity plays no
  // part in choosing which row is removed.
  private final EntityDeletionOrUpdateAdapter<StaticContentPageAndHeroAssetJoin> __deletionAdapterOfStaticContentPageAndHeroAssetJoin;

  // Binds parentId and childId twice, once as new values and once as the WHERE key, so an update
  // cannot move a row to another pair and only orderIndex really changes.
  private final EntityDeletionOrUpdateAdapter<StaticContentPageAndHeroAssetJoin> __updateAdapterOfStaticContentPageAndHeroAssetJoin;

  // Pairs a plain INSERT with an UPDATE. Room's upsert tries the insert first and, if that insert
  // fails on a unique constraint, runs the update for that entity instead.
  private final EntityUpsertionAdapter<StaticContentPageAndHeroAssetJoin> __upsertionAdapterOfStaticContentPageAndHeroAssetJoin;

  public StaticContentPageAndHeroAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentPageAndHeroAssetJoin = new EntityInsertionAdapter<StaticContentPageAndHeroAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `static_content_page_hero_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndHeroAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStaticContentPageAndHeroAssetJoin = new EntityDeletionOrUpdateAdapter<StaticContentPageAndHeroAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `static_content_page_hero_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndHeroAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStaticContentPageAndHeroAssetJoin = new EntityDeletionOrUpdateAdapter<StaticContentPageAndHeroAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `static_content_page_hero_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndHeroAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfStaticContentPageAndHeroAssetJoin = new EntityUpsertionAdapter<StaticContentPageAndHeroAssetJoin>(new EntityInsertionAdapter<StaticContentPageAndHeroAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `static_content_page_hero_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndHeroAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentPageAndHeroAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `static_content_page_hero_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndHeroAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final StaticContentPageAndHeroAssetJoin... entities) {
    // Throws if a suspending transaction is open that this blocking call cannot join, instead of
    // waiting on the database lock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. Where a pair already exists, the ignore
      // clause inserts nothing and SQLite reports -1 for that position.
      List<Long> _result = __insertionAdapterOfStaticContentPageAndHeroAssetJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StaticContentPageAndHeroAssetJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is dropped, so deleting a pair that is not stored completes
      // without error.
      __deletionAdapterOfStaticContentPageAndHeroAssetJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StaticContentPageAndHeroAssetJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the sum of rows changed across all entities. An entity whose pair is not
      // stored adds 0, so three entities with one missing return 2.
      int _total =
          __updateAdapterOfStaticContentPageAndHeroAssetJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StaticContentPageAndHeroAssetJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total =
          __updateAdapterOfStaticContentPageAndHeroAssetJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> allParentIds,
      final StaticContentPageAndHeroAssetJoin... items) {
    // Wraps the inherited logic in one transaction, so whatever inserts, updates or deletes it
    // issues commit together, or all roll back if it throws.
    __db.beginTransaction();
    try {
      StaticContentPageAndHeroAssetJoinDao_Impl.super.insertOrUpdateOrDelete(allParentIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final StaticContentPageAndHeroAssetJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is tried as an insert and falls back to the update statement on a key clash, all
      // inside this one transaction.
      __upsertionAdapterOfStaticContentPageAndHeroAssetJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object heroAssetsForStaticContentPage(final String staticContentPageId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "        SELECT childId FROM static_content_page_hero_asset_join\n"
            + "        WHERE parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one bind slot. It must be released after the cursor closes, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, staticContentPageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Because inTransaction is false, the read runs without a transaction on Room's query
    // dispatcher. The signal cancels the SQLite query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count. A page with no hero assets gets an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is childId, the only selected column. Rows arrive sorted by orderIndex
            // ascending, so the list follows that order.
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
  public void deleteByStaticContentPages(final Set<String> staticContentPageIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_page_hero_asset_join WHERE parentId IN (");
    final int _inputSize = staticContentPageIds.size();
    // The placeholders are sized to the set at call time. For example, three page ids give
    // parentId IN (?,?,?), bound at positions 1 to 3 in the set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : staticContentPageIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution is
    // wrapped.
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
    // Runs the query the caller built and returns the integer in the first column of its first
    // row, or 0 when there are no rows. This method opens no transaction of its own.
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

  // Empty because no type converter is needed: every bound field is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
