/*
 * Stores and reads the links between service providers and marketing segments, kept in the
 * `service_provider_marketing_segment_join` table keyed by `parentId` and `childId`, with
 * `orderIndex` setting the order. The constructor builds one statement adapter per write mode
 * (ignore-on-conflict insert, delete by key, abort-on-conflict update, and insert-then-update
 * upsert), all bound to the same database. Each write method wraps its adapter call in its own
 * transaction, so a batch either commits entirely or rolls back. Reads go through a suspending
 * query that maps joined rows into segment objects. `insertOrUpdateOrDelete` defers to the
 * superclass inside one transaction.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithMarketingSegmentJoinDao_Impl extends ServiceProviderWithMarketingSegmentJoinDao {
  // Shared by every adapter and method; all transactions and compiled statements run on this one
  // database.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is skipped rather than raising an
  // error.
  private final EntityInsertionAdapter<ServiceProviderWithMarketingSegmentJoin> __insertionAdapterOfServiceProviderWithMarketingSegmentJoin;

  // Matches only on the composite key, so `orderIndex` has no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithMarketingSegmentJoin> __deletionAdapterOfServiceProviderWithMarketingSegmentJoin;

  // The key columns are bound twice: once as new values in SET and again in WHERE to find the row.
  // A link's key therefore cannot be changed through this path, because the old and new keys are
  // read from the same object.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithMarketingSegmentJoin> __updateAdapterOfServiceProviderWithMarketingSegmentJoin;

  // Upsert pairs a plain INSERT with an UPDATE; the insert must not ignore conflicts, because a
  // constraint exception from it is what makes the adapter fall back to the update.
  private final EntityUpsertionAdapter<ServiceProviderWithMarketingSegmentJoin> __updateAdapterOfServiceProviderWithMarketingSegmentJoin_1;

  public ServiceProviderWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithMarketingSegmentJoin = new EntityInsertionAdapter<ServiceProviderWithMarketingSegmentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // `orderIndex` is bound as a long, and it is the value the segment query later sorts on.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithMarketingSegmentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `service_provider_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithMarketingSegmentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `service_provider_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Example: upserting (p1, s1, 3) when (p1, s1, 0) exists makes the INSERT fail on the key,
    // then the UPDATE sets `orderIndex` to 3 for that row.
    this.__updateAdapterOfServiceProviderWithMarketingSegmentJoin_1 = new EntityUpsertionAdapter<ServiceProviderWithMarketingSegmentJoin>(new EntityInsertionAdapter<ServiceProviderWithMarketingSegmentJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `service_provider_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithMarketingSegmentJoin>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the standalone update adapter this one has no OR ABORT clause and uses SQLite's
        // default conflict handling.
        return "UPDATE `service_provider_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderWithMarketingSegmentJoin entity) {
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
  public List<Long> insert(
      @NonNull final ServiceProviderWithMarketingSegmentJoin... joins) {
    // Blocks use from inside a suspending transaction, where this blocking call could run on the
    // wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list matches the argument order, one row id per join; with INSERT OR IGNORE a
      // skipped duplicate gets -1 instead of an id.
      final List<Long> _result = __insertionAdapterOfServiceProviderWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      // Without this mark, `endTransaction` rolls the batch back, so an exception from any row
      // undoes the rows inserted before it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ServiceProviderWithMarketingSegmentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching row deletes nothing and raises no error.
      __deletionAdapterOfServiceProviderWithMarketingSegmentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ServiceProviderWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total number of rows changed across all joins; joins with no matching
      // key add zero.
      final int _result = __updateAdapterOfServiceProviderWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ServiceProviderWithMarketingSegmentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same behaviour as the array overload, for callers holding a list.
      final int _result = __updateAdapterOfServiceProviderWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ServiceProviderWithMarketingSegmentJoin... joins) {
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this transaction, so every query it issues commits or
      // rolls back as one unit.
      ServiceProviderWithMarketingSegmentJoinDao_Impl.super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final ServiceProviderWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is tried as an insert first and updated only when its key already exists, all
      // within this one transaction.
      __updateAdapterOfServiceProviderWithMarketingSegmentJoin_1.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object marketingSegmentIdsByServiceProviderId(@NonNull final String id,
      @NonNull final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns columns from both tables, but only the four segment columns are read back
    // below. Rows come out sorted by the link's `orderIndex`, so the list keeps the order stored
    // for this provider.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN service_provider_marketing_segment_join\n"
            + "        ON marketing_segment.id = service_provider_marketing_segment_join.childId\n"
            + "        WHERE service_provider_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The acquired statement comes from a shared pool and is given back by `release` in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the result reaches the caller through
    // `$completion` when the callable returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, and this throws if the result
          // lacks one of the four columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The cursor's row count presizes the list; an unknown provider id yields an empty list,
          // not null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketingSegment _item_1;
            _item_1 = new MarketingSegment();
            final String _tmpId;
            // `id` is read without a null check, unlike the other three columns, each of which
            // maps SQL NULL to a Java null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            _item_1.setBrazeSegmentName(_tmpBrazeSegmentName);
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item_1.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement frees the query's resources even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProvider(@NonNull final Set<String> serviceProviderIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at call time because its length depends on the set. Example: three ids
    // give `parentId IN (?,?,?)`, bound to indexes 1 to 3 in the set's iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_marketing_segment_join WHERE parentId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, serviceProviderIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : serviceProviderIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole SQL and its arguments, so what this runs depends entirely on
    // the query passed in.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int, or 0 when the query
      // returns no rows; any further rows are ignored.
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

  // Empty because every bound value here is a String or a long, so no type converter is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
