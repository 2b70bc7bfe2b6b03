/*
 * Reads and writes rows of a join table that links a parent id to a child id with an order index,
 * on a Room database. The constructor builds the statement adapters, which bind entity fields to
 * positional parameters. Most write methods wrap a single adapter call in one transaction, which
 * commits only if setTransactionSuccessful runs before endTransaction. filterTagsForSkiResortGrid
 * loads FilterTag rows through a join, sorted by orderIndex, on a coroutine.
 * deleteBySkiResortGrids builds an IN list sized to its input, and insertOrUpdateOrDelete runs the
 * parent class's logic inside one transaction.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithFilterTagsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiResortGridWithFilterTagsJoinDao_Impl extends SkiResortGridWithFilterTagsJoinDao {
  // The database that every adapter compiles against and that every method opens its transactions
  // on.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a join whose key already exists is skipped instead of failing;
  // insertAndReturnIdsList then reports -1 for that entry.
  private final EntityInsertionAdapter<SkiResortGridWithFilterTagsJoin> __insertionAdapterOfSkiResortGridWithFilterTagsJoin;

  // Matches on parentId and childId only, so orderIndex plays no part in choosing which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithFilterTagsJoin> __deletionAdapterOfSkiResortGridWithFilterTagsJoin;

  // Takes the WHERE key from the same entity it writes back, so in practice only orderIndex can
  // change; OR ABORT makes a constraint conflict fail the statement.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithFilterTagsJoin> __updateAdapterOfSkiResortGridWithFilterTagsJoin;

  // Pairs a plain INSERT with an UPDATE: the insert carries no OR IGNORE, so a duplicate key
  // raises a unique-constraint error, and the upsertion adapter reacts to that error by running
  // the update.
  private final EntityUpsertionAdapter<SkiResortGridWithFilterTagsJoin> __upsertionAdapterOfSkiResortGridWithFilterTagsJoin;

  public SkiResortGridWithFilterTagsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiResortGridWithFilterTagsJoin = new EntityInsertionAdapter<SkiResortGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ski_resort_grid_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithFilterTagsJoin entity) {
        // Parameter indices start at 1 and follow the column order in the INSERT text above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSkiResortGridWithFilterTagsJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ski_resort_grid_filter_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSkiResortGridWithFilterTagsJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ski_resort_grid_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause, reusing the key values bound at 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfSkiResortGridWithFilterTagsJoin = new EntityUpsertionAdapter<SkiResortGridWithFilterTagsJoin>(new EntityInsertionAdapter<SkiResortGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ski_resort_grid_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SkiResortGridWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ski_resort_grid_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final SkiResortGridWithFilterTagsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; for example, three joins where the
      // second already exists yield something like [7, -1, 8].
      final List<Long> _result = __insertionAdapterOfSkiResortGridWithFilterTagsJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SkiResortGridWithFilterTagsJoin value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching row deletes nothing and raises no error.
      __deletionAdapterOfSkiResortGridWithFilterTagsJoin.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SkiResortGridWithFilterTagsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total number of rows changed, so joins with no stored row add 0 to it.
      final int _result = __updateAdapterOfSkiResortGridWithFilterTagsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SkiResortGridWithFilterTagsJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSkiResortGridWithFilterTagsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final SkiResortGridWithFilterTagsJoin... joins) {
    __db.beginTransaction();
    try {
      // The parent logic runs inside this transaction, so all of its steps commit together; if any
      // step throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SkiResortGridWithFilterTagsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join becomes either a new row or an update of the row with the same parentId and
      // childId.
      __upsertionAdapterOfSkiResortGridWithFilterTagsJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object filterTagsForSkiResortGrid(final String skiAreaGridId,
      final Continuation<? super List<FilterTag>> $completion) {
    // SELECT * returns the columns of both tables, but only id and title are read into FilterTag.
    final String _sql = "\n"
            + "        SELECT * FROM filter_tag\n"
            + "        INNER JOIN ski_resort_grid_filter_tag_join\n"
            + "        ON filter_tag.id = ski_resort_grid_filter_tag_join.childId\n"
            + "        WHERE ski_resort_grid_filter_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from a shared pool with one argument slot, so it must be released after
    // the query finishes, as the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, skiAreaGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run in a transaction; the cancellation signal lets the query
    // stop when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterTag>>() {
      @Override
      @NonNull
      public List<FilterTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result has no such column; the join table has no id or title column, so
          // these names refer to filter_tag.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sizing the list to the row count up front avoids growing it while rows are added.
          final List<FilterTag> _result = new ArrayList<FilterTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTag _item;
            _item = new FilterTag();
            // id is read without a null check, unlike title below, which may be null.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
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
  public void deleteBySkiResortGrids(final Set<String> deletedSkiResortGridIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For three ids the finished SQL is "DELETE FROM ski_resort_grid_filter_tag_join WHERE
    // parentId IN (?,?,?)", so the placeholder count always equals the set size.
    _stringBuilder.append("DELETE FROM ski_resort_grid_filter_tag_join WHERE parentId IN (");
    final int _inputSize = deletedSkiResortGridIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id takes the next index in the set's iteration order; that order does not affect an IN
    // test.
    for (String _item : deletedSkiResortGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution is
    // covered by the commit or rollback.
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
    // Runs the caller's query and reads column 0 of the first row as an int, so the query must
    // return that count first.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A query that returns no rows is reported as 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required, so the list is empty.
    return Collections.emptyList();
  }
}
