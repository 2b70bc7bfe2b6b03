/*
 * Room data access for the `adventure_grid_filter_tag_join` table, which links a parent id to a
 * child filter tag id with an `orderIndex`. The constructor builds insert, delete, update and
 * upsert adapters once over the shared `RoomDatabase`, and the write methods run them. Each write,
 * including the inherited `insertOrUpdateOrDelete`, runs between `beginTransaction` and
 * `endTransaction` and is marked successful only if it finishes without an exception.
 * `filterTagsForAdventureGrid` is a suspending read that joins the table to `filter_tag` and maps
 * each row to a `FilterTag` in `orderIndex` order.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithFilterTagsJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdventureGridWithFilterTagsJoinDao_Impl extends AdventureGridWithFilterTagsJoinDao {
  // Every adapter, transaction and query in this class uses this one database handle.
  private final RoomDatabase db;

  // Uses INSERT OR IGNORE, so a row that hits a constraint is skipped instead of failing the whole
  // batch.
  private final EntityInsertionAdapter<AdventureGridWithFilterTagsJoin> __insertionAdapterOfAdventureGridWithFilterTagsJoin;

  private final EntityDeletionOrUpdateAdapter<AdventureGridWithFilterTagsJoin> __deletionAdapterOfAdventureGridWithFilterTagsJoin;

  // The same parentId and childId are bound into both SET and WHERE, so the key columns are
  // rewritten to their own values and only `orderIndex` actually changes. OR ABORT makes a
  // constraint violation throw, which rolls back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithFilterTagsJoin> __updateAdapterOfAdventureGridWithFilterTagsJoin;

  // The upsert first tries the plain INSERT below; if that fails on a unique constraint, it runs
  // the UPDATE for the same entity instead.
  private final EntityUpsertionAdapter<AdventureGridWithFilterTagsJoin> __upsertionAdapterOfAdventureGridWithFilterTagsJoin;

  public AdventureGridWithFilterTagsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAdventureGridWithFilterTagsJoin = new EntityInsertionAdapter<AdventureGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `adventure_grid_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAdventureGridWithFilterTagsJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `adventure_grid_filter_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAdventureGridWithFilterTagsJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `adventure_grid_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfAdventureGridWithFilterTagsJoin = new EntityUpsertionAdapter<AdventureGridWithFilterTagsJoin>(
        new EntityInsertionAdapter<AdventureGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `adventure_grid_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    },
        new EntityDeletionOrUpdateAdapter<AdventureGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `adventure_grid_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final AdventureGridWithFilterTagsJoin... items) {
    // Rejects this blocking call while a coroutine-based transaction is active on the database.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns one row id per item, in argument order.
      final List<Long> _result = this.__insertionAdapterOfAdventureGridWithFilterTagsJoin.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // If `setTransactionSuccessful` was not reached because an exception was thrown, ending the
      // transaction rolls back every row written in it.
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final AdventureGridWithFilterTagsJoin item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfAdventureGridWithFilterTagsJoin.handle(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final AdventureGridWithFilterTagsJoin... items) {
    this.db.assertNotSuspendingTransaction();
    // `handleMultiple` adds up the rows each UPDATE changed. For example, with three items of
    // which two match existing rows, the result is 2, and an item with no matching row adds 0.
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__updateAdapterOfAdventureGridWithFilterTagsJoin.handleMultiple(items);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends AdventureGridWithFilterTagsJoin> items) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // This does the same as the varargs overload, but takes a list.
      _total +=__updateAdapterOfAdventureGridWithFilterTagsJoin.handleMultiple(items);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      @NonNull final AdventureGridWithFilterTagsJoin... adventureGrids) {
    // The superclass logic runs inside this single transaction, so any transactional DAO calls it
    // makes nest inside this one, and one failure undoes the whole sequence.
    this.db.beginTransaction();
    try {
      AdventureGridWithFilterTagsJoinDao_Impl.super.insertOrUpdateOrDelete(parentIds, adventureGrids);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final AdventureGridWithFilterTagsJoin... items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each item is inserted or, on a unique conflict, updated, all in one transaction.
      __upsertionAdapterOfAdventureGridWithFilterTagsJoin.upsert(items);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Object filterTagsForAdventureGrid(final String id,
      final Continuation<? super List<FilterTag>> $completion) {
    // `SELECT *` returns columns from both tables. Only `id` and `title` are read later, and the
    // join table's own columns are parentId, childId and orderIndex, so neither name is ambiguous.
    final String _sql = "\n"
            + "        SELECT * FROM filter_tag\n"
            + "        INNER JOIN adventure_grid_filter_tag_join\n"
            + "        ON filter_tag.id = adventure_grid_filter_tag_join.childId\n"
            + "        WHERE adventure_grid_filter_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The pooled query holds one bind argument. It is released in the finally block below so it
    // goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query does not run inside a transaction; the callable runs on Room's query
    // executor and its result resumes `$completion`.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<FilterTag>>() {
      @Override
      @NonNull
      public List<FilterTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Throws if the result set has no column with this name, instead of reading the wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The cursor's row count is used to size the list up front.
          final List<FilterTag> _result = new ArrayList<FilterTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTag _tmpDestinationContentfulEntity;
            final String _tmpId;
            // `id` is read without a null check, while `title` below is null-checked and may be
            // null on the returned `FilterTag`.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpDestinationContentfulEntity = new FilterTag();
            _tmpDestinationContentfulEntity.setId(_tmpId);
            _tmpDestinationContentfulEntity.setTitle(_tmpTitle);
            _result.add(_tmpDestinationContentfulEntity);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByAdventureGrids(@NonNull final Set<String> adventureGrids) {
    this.db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. For example, the set {"a","b"} gives `parentId IN (?,?)`,
    // with "a" bound at index 1 and "b" at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM adventure_grid_filter_tag_join WHERE parentId IN (");
    final int _inputSize = adventureGrids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts, and ids are bound in the
    // set's iteration order.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : adventureGrids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
