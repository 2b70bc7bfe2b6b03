/*
 * Reads and writes the tour_story_category_join table, which links a parent id to a child id with
 * an orderIndex, through a Room database. Adapters built once in the constructor hold the SQL and
 * bindings for insert, delete, update and upsert. The insert, update, delete and upsert methods
 * wrap their adapter call in a transaction on the shared database. storyCategoriesForTour runs a
 * join as a suspending call and rebuilds StoryCategory objects, including two groups of localized
 * columns, from the cursor. deleteByTours sizes an IN clause to its set, and
 * insertOrUpdateOrDelete runs the superclass logic inside one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithStoryCategoriesJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithStoryCategoriesJoinDao_Impl extends TourWithStoryCategoriesJoinDao {
  // Every adapter and query in this class runs against this database, and each adapter is bound to
  // it once, in the constructor.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of making
  // the whole call fail.
  private final EntityInsertionAdapter<TourWithStoryCategoriesJoin> __insertionAdapterOfTourWithStoryCategoriesJoin;

  // Pairs a plain INSERT with an UPDATE. Room tries the insert first and runs the update only when
  // the insert hits a unique-constraint failure.
  private final EntityUpsertionAdapter<TourWithStoryCategoriesJoin> __upsertionAdapterOfTourWithStoryCategoriesJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithStoryCategoriesJoin> __deletionAdapterOfTourWithStoryCategoriesJoin;

  // Uses UPDATE OR ABORT. A conflict aborts the statement, and a row that matches nothing counts
  // as zero in the returned total.
  private final EntityDeletionOrUpdateAdapter<TourWithStoryCategoriesJoin> __updateAdapterOfTourWithStoryCategoriesJoin;

  public TourWithStoryCategoriesJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithStoryCategoriesJoin = new EntityInsertionAdapter<TourWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders are bound in the same order as the column list: parentId,
        // childId, orderIndex.
        return "INSERT OR IGNORE INTO `tour_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<TourWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the parentId and childId pair only, so a stored row is deleted whatever its
        // orderIndex is.
        return "DELETE FROM `tour_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<TourWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tour_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithStoryCategoriesJoin entity) {
        // Positions 1 to 3 fill the SET clause. Positions 4 and 5 fill the WHERE clause from the
        // same entity.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Because the WHERE values come from the entity being written, the key columns are
        // rewritten with their own values and only orderIndex really changes. For example, entity
        // (t1, c1, 3) sets orderIndex 3 on row t1/c1 and cannot move it to another parent or
        // child.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfTourWithStoryCategoriesJoin = new EntityUpsertionAdapter<TourWithStoryCategoriesJoin>(new EntityInsertionAdapter<TourWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain INSERT with no OR IGNORE. A clash must raise the constraint exception,
        // because that exception is what switches the upsert over to the UPDATE below.
        return "INSERT INTO `tour_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tour_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // No type converters are needed: every column is bound as a string or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final TourWithStoryCategoriesJoin... join) {
    // Guards against running this blocking call inside a suspending Room transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, and the list holds one id per argument, in
      // argument order. If any insert throws, setTransactionSuccessful is skipped and every insert
      // in the batch is rolled back.
      final List<Long> _result = __insertionAdapterOfTourWithStoryCategoriesJoin.insertAndReturnIdsList(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally, so the transaction always closes. It commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final TourWithStoryCategoriesJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTourWithStoryCategoriesJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final TourWithStoryCategoriesJoin... join) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, added up over all entities, so the
      // result counts only joins that already existed.
      _total +=__updateAdapterOfTourWithStoryCategoriesJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends TourWithStoryCategoriesJoin> join) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Works like the varargs overload, for callers that already hold a list.
      _total +=__updateAdapterOfTourWithStoryCategoriesJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final TourWithStoryCategoriesJoin... joins) {
    // Runs the superclass logic inside one transaction, so the database calls it makes join this
    // outer transaction. An exception anywhere rolls all of them back together. Unlike the other
    // writes, this method has no assertNotSuspendingTransaction check.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final TourWithStoryCategoriesJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated if its insert hits a unique constraint. The whole
      // batch commits or rolls back as one.
      __upsertionAdapterOfTourWithStoryCategoriesJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public Object storyCategoriesForTour(@NonNull final String tourId,
      @NonNull final Continuation<? super List<StoryCategory>> $completion) {
    // SELECT * returns the columns of both tables, but the rows are read by named story_category
    // columns, so the join's own columns are not used. ORDER BY orderIndex makes the list follow
    // the stored join order.
    final String _sql = "\n"
            + "        SELECT * FROM story_category\n"
            + "        INNER JOIN tour_story_category_join\n"
            + "        ON story_category.id = tour_story_category_join.childId\n"
            + "        WHERE tour_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot. It is handed back to the pool by release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the query is not wrapped in a transaction. The list is delivered through
    // $completion when the Callable finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryCategory>>() {
      @Override
      @NonNull
      public List<StoryCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query. getColumnIndexOrThrow fails at once if
          // the story_category table lacks any of these names.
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
          // The list is pre-sized to the row count, so adding the rows never makes it grow.
          final List<StoryCategory> _result = new ArrayList<StoryCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryCategory _item;
            final LocalizedString _tmpTitle;
            // Title is null only when all five language columns are null. If any one is set, a
            // LocalizedString is built with null for the missing languages. For example, a row
            // with only title_enValue "Food" gives LocalizedString(null, "Food", null, null,
            // null).
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpSeoSlug;
            // The same all-null rule applies to the seoSlug language columns, read into a second
            // set of temporaries.
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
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
            } else {
              _tmpSeoSlug = null;
            }
            _item = new StoryCategory();
            final String _tmpId;
            // id is read without a null check, unlike the optional columns around it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpItemImageId;
            // itemImageId is optional, so a SQL NULL is kept as a Java null.
            if (_cursor.isNull(_cursorIndexOfItemImageId)) {
              _tmpItemImageId = null;
            } else {
              _tmpItemImageId = _cursor.getString(_cursorIndexOfItemImageId);
            }
            _item.setItemImageId(_tmpItemImageId);
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when reading a row
          // throws. The statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByTours(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per set element. A set of three gives "IN (?,?,?)", and an empty set
    // gives "IN ()", which SQLite accepts and which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_story_category_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order. The order does not matter for an IN test.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction opens. Only the delete itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery child) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller passes, unchanged. The result is the integer in the first
    // column of the first row, or 0 when the query returns no rows. What the query selects or
    // changes is decided entirely by the caller.
    final Cursor _cursor = DBUtil.query(__db, child, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query object belongs to the caller and is not
      // released.
      _cursor.close();
    }
  }
}
