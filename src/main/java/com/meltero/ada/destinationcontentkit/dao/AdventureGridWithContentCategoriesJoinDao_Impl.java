/*
 * Room data-access implementation for the `adventure_grid_story_category_join` table, which links
 * a parent adventure grid (`parentId`) to a child story category (`childId`) at a position
 * (`orderIndex`). The constructor builds four statement adapters once, and the blocking write
 * methods run them inside a transaction on the shared `__db`. The suspending read joins
 * `story_category` to this table and maps each row into a `StoryCategory` with localized title and
 * slug. `insertOrUpdateOrDelete` runs the superclass logic inside one transaction, and
 * `deleteOutdatedChildJoins` runs a caller-built query and reads back a single integer.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithContentCategoriesJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AdventureGridWithContentCategoriesJoinDao_Impl extends AdventureGridWithContentCategoriesJoinDao {
  /**
   * Database that every adapter and method uses; all transactions are begun and ended on it, so
   * nested calls share one transaction.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of raising
   * an error, and the other rows in the same call still go in.
   */
  private final EntityInsertionAdapter<AdventureGridWithContentCategoriesJoin> __insertionAdapterOfAdventureGridWithContentCategoriesJoin;

  /**
   * Matches rows only on `parentId` and `childId`; `orderIndex` plays no part in deciding which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithContentCategoriesJoin> __deletionAdapterOfAdventureGridWithContentCategoriesJoin;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation aborts the statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithContentCategoriesJoin> __updateAdapterOfAdventureGridWithContentCategoriesJoin;

  private final EntityUpsertionAdapter<AdventureGridWithContentCategoriesJoin> __upsertionAdapterOfAdventureGridWithContentCategoriesJoin;

  public AdventureGridWithContentCategoriesJoinDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfAdventureGridWithContentCategoriesJoin = new EntityInsertionAdapter<AdventureGridWithContentCategoriesJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `adventure_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      // Binds placeholders 1 to 3 with the new values; the entity's values are bound in the same
      // order as the column list in the SQL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAdventureGridWithContentCategoriesJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithContentCategoriesJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `adventure_grid_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAdventureGridWithContentCategoriesJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithContentCategoriesJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `adventure_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause from the same entity as positions 1 and 2. The
        // key columns are therefore rewritten with their own values, and in effect only
        // `orderIndex` changes on the matched row.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert adapter pairs a plain INSERT with a plain UPDATE. Room's upsertion adapter tries
    // the insert first and runs the update for that entity when the insert fails on a unique
    // constraint.
    this.__upsertionAdapterOfAdventureGridWithContentCategoriesJoin = new EntityUpsertionAdapter<AdventureGridWithContentCategoriesJoin>(new EntityInsertionAdapter<AdventureGridWithContentCategoriesJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no conflict clause, unlike the IGNORE insert above, so a key collision raises the
        // constraint error that makes the upsertion adapter fall back to the update below.
        return "INSERT INTO `adventure_grid_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<AdventureGridWithContentCategoriesJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `adventure_grid_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithContentCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  /**
   * This entity needs no type converters, so the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final AdventureGridWithContentCategoriesJoin... joins) {
    // Guards against running this blocking call while a suspending Room transaction is in
    // progress.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per input join, in argument order; the whole batch commits or rolls
      // back together.
      final List<Long> _result = this.__insertionAdapterOfAdventureGridWithContentCategoriesJoin.insertAndReturnIdsList(joins);
      // Marks success just before returning. `endTransaction` in the finally block commits only
      // when this flag was set, so an exception thrown earlier leaves the transaction unmarked and
      // it is rolled back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final AdventureGridWithContentCategoriesJoin join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes at most the single row matching the join's key pair; the affected-row count is not
      // returned.
      this.__deletionAdapterOfAdventureGridWithContentCategoriesJoin.handle(join);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final AdventureGridWithContentCategoriesJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    // Running total of affected rows. For example, with three joins of which two match existing
    // key pairs, `handleMultiple` returns 2 and so does this method.
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total +=__updateAdapterOfAdventureGridWithContentCategoriesJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * List overload; it behaves the same as the varargs `update` and returns the summed count of
   * rows changed.
   */
  @Override
  public int update(final List<? extends AdventureGridWithContentCategoriesJoin> joins) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      _total +=__updateAdapterOfAdventureGridWithContentCategoriesJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> deleteIds,
      final AdventureGridWithContentCategoriesJoin... upsertJoins) {
    // Wraps the inherited logic in one transaction so its deletes and upserts commit together.
    // Transactions begun by the methods it calls nest inside this one rather than committing on
    // their own.
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deleteIds, upsertJoins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AdventureGridWithContentCategoriesJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each join is inserted, or updated when its insert hits a unique-constraint conflict, all
      // inside this transaction.
      this.__upsertionAdapterOfAdventureGridWithContentCategoriesJoin.upsert(joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object contentCategoriesForAdventureGrid(final String adventureGridId,
      final Continuation<? super List<StoryCategory>> $completion) {
    // The inner join keeps only categories that have a join row for the given grid, ordered by
    // `orderIndex` from lowest to highest. `SELECT *` returns the columns of both tables, and the
    // mapping below looks them up by name.
    final String _sql = "\n"
            + "        SELECT * FROM story_category\n"
            + "        INNER JOIN adventure_grid_story_category_join\n"
            + "        ON story_category.id = adventure_grid_story_category_join.childId\n"
            + "        WHERE adventure_grid_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one bind argument; it is returned to the pool in the finally block
    // at the end of `call`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureGridId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction is opened for this read. The callable runs off the caller's
    // thread, and its list resumes `$completion`.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryCategory>>() {
      @Override
      @NonNull
      public List<StoryCategory> call() throws Exception {
        // Each column lookup below throws if the result set has no column of that name, so
        // renaming an entity column breaks this mapping at run time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Presized to the row count; an empty result gives an empty list, not null.
          final List<StoryCategory> _result = new ArrayList<StoryCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five language columns are null. Otherwise a
            // LocalizedString is built with nulls in the missing slots; for example, a row with
            // only the English column set gives LocalizedString(null, "x", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDeValue = null;
              } else {
                _tmpTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEnValue = null;
              } else {
                _tmpTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFrValue = null;
              } else {
                _tmpTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleItValue = null;
              } else {
                _tmpTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRuValue = null;
              } else {
                _tmpTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Constructor arguments are in de, en, fr, it, ru order, matching the column reads
              // above.
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            // Same all-null rule as the title: five null slug columns give a null `seoSlug` rather
            // than an empty LocalizedString.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpSeoSlugDeValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpSeoSlugDeValue = null;
              } else {
                _tmpSeoSlugDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpSeoSlugEnValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpSeoSlugEnValue = null;
              } else {
                _tmpSeoSlugEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpSeoSlugFrValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpSeoSlugFrValue = null;
              } else {
                _tmpSeoSlugFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpSeoSlugItValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpSeoSlugItValue = null;
              } else {
                _tmpSeoSlugItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpSeoSlugRuValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpSeoSlugRuValue = null;
              } else {
                _tmpSeoSlugRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpSeoSlugDeValue,_tmpSeoSlugEnValue,_tmpSeoSlugFrValue,_tmpSeoSlugItValue,_tmpSeoSlugRuValue);
            }
            final StoryCategory _item = new StoryCategory();
            // `id` is read without a null check, unlike the other columns.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            // `itemImageId` may be null and is passed through as null.
            if (_cursor.isNull(_cursorIndexOfItemImageId)) {
              _item.setItemImageId(null);
            } else {
              _item.setItemImageId(_cursor.getString(_cursorIndexOfItemImageId));
            }
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the statement to its pool even when mapping throws, so
          // `_statement` must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByAdventureGrids(final Set<String> adventureGridIds) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one `?` per id. For example, three ids give `DELETE ... WHERE parentId IN (?,?,?)`,
    // which is why the statement is compiled anew on each call.
    _stringBuilder.append("DELETE FROM adventure_grid_story_category_join WHERE parentId IN (");
    final int _inputSize = adventureGridIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids from index 1 upward in the set's iteration order; the order does not matter for an
    // IN test.
    for (String _item : adventureGridIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is inside the transaction; the number of deleted rows is discarded.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Runs without a transaction or cancellation signal; the cursor is always closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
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
}
