/*
 * Reads and writes the ski_resort_grid_story_category_join table, whose rows link a parentId to a
 * childId with an orderIndex, on top of Room's RoomDatabase. The constructor builds one statement
 * adapter per write kind, and these are then shared by all write methods. Every write begins a
 * transaction, marks it successful only after the adapter call returns, and ends it in finally, so
 * a thrown exception rolls the work back. contentCategoriesForSkiResortGrid runs on a coroutine
 * and joins story_category through the table, mapping each row to a StoryCategory with two
 * LocalizedString values.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithContentCategoriesJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiResortGridWithContentCategoriesJoinDao_Impl extends SkiResortGridWithContentCategoriesJoinDao {
  // Database that every adapter, compiled statement and query in this class runs against; its
  // transaction calls bracket each write.
  private final RoomDatabase __db;

  // Backs insert; its INSERT OR IGNORE skips a row that breaks a table constraint instead of
  // failing the whole call.
  private final EntityInsertionAdapter<SkiResortGridWithContentCategoriesJoin> __insertionAdapterOfSkiResortGridWithContentCategoriesJoin;

  // Backs delete; rows are matched only by parentId and childId, so orderIndex on the passed
  // entity has no effect.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithContentCategoriesJoin> __deletionAdapterOfSkiResortGridWithContentCategoriesJoin;

  // Backs both update overloads; UPDATE OR ABORT stops the statement and undoes its changes if a
  // constraint fails.
  private final EntityDeletionOrUpdateAdapter<SkiResortGridWithContentCategoriesJoin> __updateAdapterOfSkiResortGridWithContentCategoriesJoin;

  // Backs insertOrUpdate; Room's upsertion adapter first tries the insert and falls back to the
  // update statement when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<SkiResortGridWithContentCategoriesJoin> __upsertionAdapterOfSkiResortGridWithContentCategoriesJoin;

  public SkiResortGridWithContentCategoriesJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiResortGridWithContentCategoriesJoin = new EntityInsertionAdapter<SkiResortGridWithContentCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order matches the column list, so bind positions 1 to 3 are parentId,
        // childId and orderIndex.
        return "INSERT OR IGNORE INTO `ski_resort_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithContentCategoriesJoin entity) {
        // bindString rejects null, so parentId and childId must both be set on every entity that
        // is written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSkiResortGridWithContentCategoriesJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithContentCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both bound values come from the same entity, so one call removes at most the rows with
        // that exact parentId and childId pair.
        return "DELETE FROM `ski_resort_grid_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSkiResortGridWithContentCategoriesJoin = new EntityDeletionOrUpdateAdapter<SkiResortGridWithContentCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET writes the key columns back with the values that the WHERE clause matched, so in
        // effect only orderIndex changes.
        return "UPDATE OR ABORT `ski_resort_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause; for parent g1, child c7 and orderIndex 3, only
        // row g1/c7 is set to orderIndex 3.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfSkiResortGridWithContentCategoriesJoin = new EntityUpsertionAdapter<SkiResortGridWithContentCategoriesJoin>(new EntityInsertionAdapter<SkiResortGridWithContentCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert adapter there is no OR IGNORE here, because the upsert needs a
        // conflict to raise an exception before it switches to the update.
        return "INSERT INTO `ski_resort_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SkiResortGridWithContentCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Used only after the insert above has hit a conflict, so the WHERE clause finds the
        // existing row by its parentId and childId.
        return "UPDATE `ski_resort_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final SkiResortGridWithContentCategoriesJoin... skiResortGridWithContentCategoriesJoin) {
    // Throws if this blocking call is made while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; an ignored row yields -1 rather than
      // an id.
      final List<Long> _result = __insertionAdapterOfSkiResortGridWithContentCategoriesJoin.insertAndReturnIdsList(skiResortGridWithContentCategoriesJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SkiResortGridWithContentCategoriesJoin skiResortGridWithContentCategoriesJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a missing pair is
      // silent.
      __deletionAdapterOfSkiResortGridWithContentCategoriesJoin.handle(skiResortGridWithContentCategoriesJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SkiResortGridWithContentCategoriesJoin... skiResortGridWithContentCategoriesJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed by each entity; an entity with no matching row adds 0, so a result
      // lower than the argument count means some pairs were absent.
      final int _total = __updateAdapterOfSkiResortGridWithContentCategoriesJoin.handleMultiple(skiResortGridWithContentCategoriesJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SkiResortGridWithContentCategoriesJoin> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but takes the entities as a list.
      final int _total = __updateAdapterOfSkiResortGridWithContentCategoriesJoin.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final SkiResortGridWithContentCategoriesJoin... items) {
    // The superclass logic runs inside this one transaction, so its steps commit together or not
    // at all; unlike the other writes, it does not call assertNotSuspendingTransaction.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SkiResortGridWithContentCategoriesJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted or, on a key conflict, updated in place, so calling this twice with
      // the same items leaves one row per pair.
      __upsertionAdapterOfSkiResortGridWithContentCategoriesJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object contentCategoriesForSkiResortGrid(final String adventureGridId,
      final Continuation<? super List<StoryCategory>> $completion) {
    // The single placeholder takes the parent id; SELECT * returns columns from both tables, and
    // the mapping below reads them by name.
    final String _sql = "\n"
            + "        SELECT * FROM story_category\n"
            + "        INNER JOIN ski_resort_grid_story_category_join\n"
            + "        ON story_category.id = ski_resort_grid_story_category_join.childId\n"
            + "        WHERE ski_resort_grid_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; it is released in the finally block after the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureGridId);
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; the callable runs off the caller's thread and
    // its list resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryCategory>>() {
      @Override
      @NonNull
      public List<StoryCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so a schema mismatch fails
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Sizing the list with the cursor's row count avoids resizing while the rows are added.
          final List<StoryCategory> _result = new ArrayList<StoryCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Title is null only when all five language columns are null; with only the en value
            // set to "Ski", it becomes LocalizedString(null, "Ski", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            // Same rule as title: seoSlug stays null only when every language column is null.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final StoryCategory _item = new StoryCategory();
            final String _tmpId;
            // id is read with no null check, unlike itemImageId and the localized columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpItemImageId;
            if (_cursor.isNull(_cursorIndexOfItemImageId)) {
              _tmpItemImageId = null;
            } else {
              _tmpItemImageId = _cursor.getString(_cursorIndexOfItemImageId);
            }
            _item.setItemImageId(_tmpItemImageId);
            // Title and seoSlug are built before the StoryCategory itself and attached through
            // setters, after id and itemImageId.
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only once
          // it is no longer in use; both run even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteBySkiResortGrids(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so three ids give "IN (?,?,?)"; an empty set gives an empty
    // IN list, which SQLite accepts and which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ski_resort_grid_story_category_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, one per slot; the order does not matter for an
    // IN test.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts, so only its execution is
    // inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller supplies and treats it as a read; it returns the first column
    // of the first row as an int, or 0 when the cursor is empty.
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
    // The queries here use no type converters, so an empty list is returned.
    return Collections.emptyList();
  }
}
