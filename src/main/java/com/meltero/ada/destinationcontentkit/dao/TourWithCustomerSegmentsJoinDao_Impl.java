/*
 * Stores and reads the join rows that link a tour (parentId) to customer segment tags (childId),
 * with an orderIndex that orders the tags. insert, delete, both update overloads, insertOrUpdate
 * and deleteByTours each open a transaction on the shared RoomDatabase. Each hands its entities or
 * SQL to one of the four adapters built in the constructor, and marks success only if that step
 * returns without throwing. customerSegmentTagsForTour is the read path: it joins the tag table to
 * this join table through CoroutinesRoom and maps each row into a CustomerSegmentTag.
 * insertOrUpdateOrDelete runs its base-class logic inside one transaction opened here.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithCustomerSegmentsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithCustomerSegmentsJoinDao_Impl extends TourWithCustomerSegmentsJoinDao {
  // Every adapter and query in this class runs on this database, and it also opens and closes each
  // transaction.
  private final RoomDatabase __db;

  // Backs insert; built once in the constructor and reused for every call.
  private final EntityInsertionAdapter<TourWithCustomerSegmentsJoin> __insertionAdapterOfTourWithCustomerSegmentsJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithCustomerSegmentsJoin> __deletionAdapterOfTourWithCustomerSegmentsJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithCustomerSegmentsJoin> __updateAdapterOfTourWithCustomerSegmentsJoin;

  private final EntityUpsertionAdapter<TourWithCustomerSegmentsJoin> __upsertionAdapterOfTourWithCustomerSegmentsJoin;

  // Each adapter holds fixed SQL plus a bind method, and the bind positions must match the
  // placeholders in that SQL.
  public TourWithCustomerSegmentsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithCustomerSegmentsJoin = new EntityInsertionAdapter<TourWithCustomerSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped instead of aborting the
        // batch, and insertAndReturnIdsList then reports -1 for it instead of a row id.
        return "INSERT OR IGNORE INTO `tour_customer_segments_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithCustomerSegmentsJoin entity) {
        // Positions follow the column list above: 1 is parentId, 2 is childId, 3 is orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithCustomerSegmentsJoin = new EntityDeletionOrUpdateAdapter<TourWithCustomerSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on the parentId and childId pair alone, so the entity's orderIndex has
        // no effect on which row is removed.
        return "DELETE FROM `tour_customer_segments_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithCustomerSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithCustomerSegmentsJoin = new EntityDeletionOrUpdateAdapter<TourWithCustomerSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binds 1 to 3 set the new values and binds 4 and 5 find the row by the same entity's ids,
        // so in effect only orderIndex changes. OR ABORT turns a constraint violation into an
        // exception that leaves the transaction uncommitted.
        return "UPDATE OR ABORT `tour_customer_segments_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithCustomerSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsertion adapter first runs the plain INSERT below. If that fails with a
    // unique-constraint error, it runs the UPDATE for the same entity, so an existing pair gets
    // its orderIndex overwritten instead of being skipped.
    this.__upsertionAdapterOfTourWithCustomerSegmentsJoin = new EntityUpsertionAdapter<TourWithCustomerSegmentsJoin>(new EntityInsertionAdapter<TourWithCustomerSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here because the conflict has to throw for the fallback to the
        // UPDATE to happen.
        return "INSERT INTO `tour_customer_segments_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithCustomerSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TourWithCustomerSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tour_customer_segments_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithCustomerSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per connection, in argument order, as produced by the insertion adapter.
  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final TourWithCustomerSegmentsJoin... connections) {
    // Rejects a blocking call made while a coroutine transaction is active on this database, so
    // the two kinds of transaction are not mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourWithCustomerSegmentsJoin.insertAndReturnIdsList(connections);
      // If the adapter throws, this line is skipped, and endTransaction in the finally block rolls
      // back every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final TourWithCustomerSegmentsJoin connection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it, so a missing pair
      // is silent.
      __deletionAdapterOfTourWithCustomerSegmentsJoin.handle(connection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final TourWithCustomerSegmentsJoin... connections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the affected rows. For example, three connections of which one has
      // no stored pair return 2.
      final int _result = __updateAdapterOfTourWithCustomerSegmentsJoin.handleMultiple(connections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends TourWithCustomerSegmentsJoin> connections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works the same as the varargs overload, for callers that hold a List.
      final int _result = __updateAdapterOfTourWithCustomerSegmentsJoin.handleMultiple(connections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final TourWithCustomerSegmentsJoin... joins) {
    // The base implementation, including any calls it makes back into this DAO, runs inside this
    // transaction. Those nested begin and end calls join it, so a throw anywhere rolls back all of
    // its inserts, updates and deletes.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final TourWithCustomerSegmentsJoin... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is either inserted or updated in place, and the whole array commits together.
      __upsertionAdapterOfTourWithCustomerSegmentsJoin.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Java view of a suspend function: the returned Object is either the list or the suspension
  // marker, and in the second case the list arrives through $completion.
  @Override
  @Nullable
  public Object customerSegmentTagsForTour(@NonNull final String tourId,
      @NonNull final Continuation<? super List<CustomerSegmentTag>> $completion) {
    // The inner join keeps only tags that have a join row for this tour. For example, join rows
    // with orderIndex 2, 0 and 1 come back in the order 0, 1, 2.
    final String _sql = "\n"
            + "        SELECT * FROM customer_segment_tag\n"
            + "        INNER JOIN tour_customer_segments_join\n"
            + "        ON customer_segment_tag.id = tour_customer_segments_join.childId\n"
            + "        WHERE tour_customer_segments_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement sized for one bind argument, and the finally block below hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a transaction, and the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerSegmentTag>>() {
      @Override
      @NonNull
      public List<CustomerSegmentTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once before the loop and reused for every row. A
          // missing column throws here instead of producing wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrazeSegmentApiIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentApiIdentifier");
          final int _cursorIndexOfReadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readValue");
          final int _cursorIndexOfLikeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "likeValue");
          final List<CustomerSegmentTag> _result = new ArrayList<CustomerSegmentTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerSegmentTag _item;
            _item = new CustomerSegmentTag();
            final String _tmpId;
            // The id is read without a null check, unlike the nullable columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpBrazeSegmentApiIdentifier;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentApiIdentifier)) {
              _tmpBrazeSegmentApiIdentifier = null;
            } else {
              _tmpBrazeSegmentApiIdentifier = _cursor.getString(_cursorIndexOfBrazeSegmentApiIdentifier);
            }
            _item.setBrazeSegmentApiIdentifier(_tmpBrazeSegmentApiIdentifier);
            // Boxed Double keeps SQL NULL as null instead of turning it into 0.0.
            final Double _tmpReadValue;
            if (_cursor.isNull(_cursorIndexOfReadValue)) {
              _tmpReadValue = null;
            } else {
              _tmpReadValue = _cursor.getDouble(_cursorIndexOfReadValue);
            }
            _item.setReadValue(_tmpReadValue);
            final Double _tmpLikeValue;
            if (_cursor.isNull(_cursorIndexOfLikeValue)) {
              _tmpLikeValue = null;
            } else {
              _tmpLikeValue = _cursor.getDouble(_cursorIndexOfLikeValue);
            }
            _item.setLikeValue(_tmpLikeValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen whether the mapping succeeds or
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
    // Builds the IN list to fit the set's size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_customer_segments_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Adds one ? per element. For example, a set of 3 ids yields parentId IN (?,?,?), bound at
    // positions 1 to 3 in the set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens, and only its execution
    // runs inside it.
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

  // Runs the caller's query without opening a transaction. The result is the first column of the
  // first row read as an int, or 0 when the query returns no rows.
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

  // No type converters are needed, because every bound and read value is a string, a long or a
  // double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
