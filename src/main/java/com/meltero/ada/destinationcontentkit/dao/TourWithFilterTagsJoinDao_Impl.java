/*
 * Stores and reads the join rows that link a tour (parentId) to filter tags (childId), each with
 * an orderIndex. The write methods wrap one adapter call in a transaction on the shared
 * RoomDatabase, so a failure partway through a batch leaves no rows changed. filterTagsForTour
 * joins filter_tag to this join table and builds FilterTag objects from the id and title columns
 * through CoroutinesRoom. insertOrUpdateOrDelete keeps its logic in the base class and only adds
 * the enclosing transaction here.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithFilterTagsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithFilterTagsJoinDao_Impl extends TourWithFilterTagsJoinDao {
  // The adapters, the tag query and the transactions all use this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TourWithFilterTagsJoin> __insertionAdapterOfTourWithFilterTagsJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithFilterTagsJoin> __deletionAdapterOfTourWithFilterTagsJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithFilterTagsJoin> __updateAdapterOfTourWithFilterTagsJoin;

  private final EntityUpsertionAdapter<TourWithFilterTagsJoin> __upsertionAdapterOfTourWithFilterTagsJoin;

  // The SQL for all four adapters is fixed here once, and every write call reuses it.
  public TourWithFilterTagsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithFilterTagsJoin = new EntityInsertionAdapter<TourWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row is skipped instead of failing, and its slot in the returned id list is
        // -1.
        return "INSERT OR IGNORE INTO `tour_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithFilterTagsJoin = new EntityDeletionOrUpdateAdapter<TourWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on the parentId and childId pair, and orderIndex is not bound.
        return "DELETE FROM `tour_filter_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithFilterTagsJoin = new EntityDeletionOrUpdateAdapter<TourWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause reuses the entity's own ids, so the stored pair is found and its
        // orderIndex is replaced. A constraint violation aborts the statement and throws.
        return "UPDATE OR ABORT `tour_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert tries the INSERT below first and switches to the UPDATE only when the insert hits a
    // unique-constraint error, so existing pairs are refreshed instead of ignored.
    this.__upsertionAdapterOfTourWithFilterTagsJoin = new EntityUpsertionAdapter<TourWithFilterTagsJoin>(new EntityInsertionAdapter<TourWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The insert must throw on a conflict, because that exception is what triggers the UPDATE.
        return "INSERT INTO `tour_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithFilterTagsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithFilterTagsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tour_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithFilterTagsJoin entity) {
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
  public List<Long> insert(@NonNull final TourWithFilterTagsJoin... connections) {
    // Blocking writes are refused while a coroutine transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list has one id per connection, in argument order.
      final List<Long> _result = __insertionAdapterOfTourWithFilterTagsJoin.insertAndReturnIdsList(connections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final TourWithFilterTagsJoin connection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped, so deleting an absent pair does nothing and reports
      // nothing.
      __deletionAdapterOfTourWithFilterTagsJoin.handle(connection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final TourWithFilterTagsJoin... connections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total rows changed across all connections, for example 0 when none of the
      // pairs is stored.
      final int _result = __updateAdapterOfTourWithFilterTagsJoin.handleMultiple(connections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends TourWithFilterTagsJoin> connections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This List overload behaves exactly like the varargs overload.
      final int _result = __updateAdapterOfTourWithFilterTagsJoin.handleMultiple(connections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final TourWithFilterTagsJoin... joins) {
    // Nested transactions opened by the base logic join this one, so its whole replace-or-delete
    // pass commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final TourWithFilterTagsJoin... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Models are inserted one by one with a fallback to update, all inside this single
      // transaction.
      __upsertionAdapterOfTourWithFilterTagsJoin.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object filterTagsForTour(@NonNull final String tourId,
      @NonNull final Continuation<? super List<FilterTag>> $completion) {
    // Only tags linked to the tour survive the inner join, sorted by ascending orderIndex. For
    // example, a tag stored at index 0 comes before a tag stored at index 3.
    final String _sql = "\n"
            + "        SELECT * FROM filter_tag\n"
            + "        INNER JOIN tour_filter_tag_join\n"
            + "        ON filter_tag.id = tour_filter_tag_join.childId\n"
            + "        WHERE tour_filter_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The pooled statement is sized for one argument and is released in the finally block after
    // the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    // Cancelling the calling coroutine signals this to stop the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterTag>>() {
      @Override
      @NonNull
      public List<FilterTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws at this point instead of reading from the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<FilterTag> _result = new ArrayList<FilterTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTag _item;
            _item = new FilterTag();
            final String _tmpId;
            // The id is taken as is, while title below may be SQL NULL and is checked first.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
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
          // The cursor is closed and the statement returned to the pool even when the mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByTours(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_filter_tag_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // The placeholder count equals the set size. For example, two ids give parentId IN (?,?),
    // bound at positions 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only execution happens inside the transaction, because building and binding the statement
    // came before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the supplied query with no transaction, and returns the first row's first column as
  // an int or 0 if there is no row.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // An empty list means this DAO depends on no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
