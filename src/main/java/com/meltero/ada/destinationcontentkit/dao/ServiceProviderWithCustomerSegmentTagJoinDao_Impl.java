/*
 * Maps rows of the service_provider_customer_segment_tag_join table, which links a parentId to a
 * childId with an orderIndex, to and from SQLite through Room. The constructor builds the adapters
 * and shared statements once, and each write method reuses them inside its own transaction, so a
 * batch commits or rolls back as a whole. Blocking calls run on the caller's thread. The tag
 * lookup suspends instead and joins customer_segment_tag rows through childId, ordered by
 * orderIndex. Set-based deletes build an IN list sized to the input at call time.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithCustomerSegmentTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithCustomerSegmentTagJoinDao_Impl extends ServiceProviderWithCustomerSegmentTagJoinDao {
  // Database that every adapter and statement below is bound to; it also supplies the transactions
  // each method opens.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceProviderWithCustomerSegmentTagJoin> __insertionAdapterOfServiceProviderWithCustomerSegmentTagJoin;

  // Deletes one row matched by both parentId and childId, so orderIndex plays no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithCustomerSegmentTagJoin> __deletionAdapterOfServiceProviderWithCustomerSegmentTagJoin;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithCustomerSegmentTagJoin> __updateAdapterOfServiceProviderWithCustomerSegmentTagJoin;

  // One compiled statement reused across calls; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerSegmentTag;

  private final EntityUpsertionAdapter<ServiceProviderWithCustomerSegmentTagJoin> __upsertionAdapterOfServiceProviderWithCustomerSegmentTagJoin;

  // Builds every adapter once; each compiles its SQL only on first use, so creating this object
  // does not touch the database.
  public ServiceProviderWithCustomerSegmentTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithCustomerSegmentTagJoin = new EntityInsertionAdapter<ServiceProviderWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a duplicate key leaves the table unchanged, and that row's entry in the
        // returned id list is -1 rather than a row id.
        return "INSERT OR IGNORE INTO `service_provider_customer_segment_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithCustomerSegmentTagJoin entity) {
        // Bind indexes follow the column order of the query above: 1 parentId, 2 childId, 3
        // orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithCustomerSegmentTagJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_customer_segment_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithCustomerSegmentTagJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithCustomerSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns are set to the same values they are matched on, so only orderIndex can
        // change. OR ABORT makes a constraint violation throw, which rolls back the surrounding
        // transaction.
        return "UPDATE OR ABORT `service_provider_customer_segment_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithCustomerSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indexes 4 and 5 fill the WHERE clause with the same key bound at 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every link of one service provider, whatever tags it points at.
        final String _query = "DELETE FROM service_provider_customer_segment_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerSegmentTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_customer_segment_tag_join WHERE childId = ?";
        return _query;
      }
    };
    // Upsert tries the insert first. When that insert fails on a unique constraint, it falls back
    // to the update below for that entity.
    this.__upsertionAdapterOfServiceProviderWithCustomerSegmentTagJoin = new EntityUpsertionAdapter<ServiceProviderWithCustomerSegmentTagJoin>(
        new EntityInsertionAdapter<ServiceProviderWithCustomerSegmentTagJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // There is no conflict clause here, so a duplicate key raises the exception that
            // triggers the update fallback.
            return "INSERT INTO `service_provider_customer_segment_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final ServiceProviderWithCustomerSegmentTagJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<ServiceProviderWithCustomerSegmentTagJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `service_provider_customer_segment_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final ServiceProviderWithCustomerSegmentTagJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final ServiceProviderWithCustomerSegmentTagJoin... joins) {
    // Guards against this blocking call being made inside a suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array. If any row throws, endTransaction runs without the
    // success flag and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      // Returns one id per input, in order; inserting A and B when B already exists yields
      // [rowIdA, -1].
      final List<Long> _result = __insertionAdapterOfServiceProviderWithCustomerSegmentTagJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderWithCustomerSegmentTagJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the pair; a join that is not stored changes nothing.
      __deletionAdapterOfServiceProviderWithCustomerSegmentTagJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderWithCustomerSegmentTagJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed across all joins. A join whose key is not stored adds 0, so three
      // joins with one missing return 2.
      final int _total = __updateAdapterOfServiceProviderWithCustomerSegmentTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ServiceProviderWithCustomerSegmentTagJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithCustomerSegmentTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ServiceProviderWithCustomerSegmentTagJoin... joins) {
    // There is no suspend check here. The superclass logic runs inside this transaction so its
    // steps commit together, and any exception from it rolls all of them back.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByServiceProvider(final String serviceProviderId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it
    // returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, serviceProviderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByServiceProvider.release(_stmt);
    }
  }

  @Override
  public void deleteByCustomerSegmentTag(final String customerSegmentTagId) {
    __db.assertNotSuspendingTransaction();
    // Mirrors deleteByServiceProvider but matches childId, removing this tag from every provider.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerSegmentTag.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, customerSegmentTagId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCustomerSegmentTag.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderWithCustomerSegmentTagJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted, or updated when its parentId and childId pair already exists, all
      // within this one transaction.
      __upsertionAdapterOfServiceProviderWithCustomerSegmentTagJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object customerSegmentTagsForServiceProvider(final String serviceProviderId,
      final Continuation<? super List<CustomerSegmentTag>> $completion) {
    // SELECT * returns the columns of both tables. Only the five tag columns are read below, and
    // orderIndex from the join table sets the order.
    final String _sql = "\n"
            + "        SELECT * FROM customer_segment_tag\n"
            + "        INNER JOIN service_provider_customer_segment_tag_join\n"
            + "        ON customer_segment_tag.id = service_provider_customer_segment_tag_join.childId\n"
            + "        WHERE service_provider_customer_segment_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled query with one bind slot; it is released in the finally below, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the callable runs off the caller's thread and its
    // result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerSegmentTag>>() {
      @Override
      @NonNull
      public List<CustomerSegmentTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrazeSegmentApiIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentApiIdentifier");
          final int _cursorIndexOfReadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readValue");
          final int _cursorIndexOfLikeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "likeValue");
          // Pre-sized to the row count; a provider with no links gives an empty list, not null.
          final List<CustomerSegmentTag> _result = new ArrayList<CustomerSegmentTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerSegmentTag _item;
            _item = new CustomerSegmentTag();
            final String _tmpId;
            // id is read directly, while the four columns after it map SQL NULL to a Java null.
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
            // Boxed Double so a NULL stays null instead of becoming 0.0.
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviders(final Set<String> deletedParentList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_customer_segment_tag_join WHERE parentId IN (");
    // The placeholder count equals the set size. For {a, b, c} the SQL ends with IN (?,?,?), and
    // the loop binds a, b and c at indexes 1 to 3 in iteration order.
    final int _inputSize = deletedParentList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text depends on the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedParentList) {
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

  @Override
  public void deleteByCustomerSegmentTags(final Set<String> deletedChildList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as deleteByServiceProviders, but matching childId against the given tag
    // ids.
    _stringBuilder.append("DELETE FROM service_provider_customer_segment_tag_join WHERE childId IN (");
    final int _inputSize = deletedChildList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedChildList) {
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

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery checkQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller-built query exactly as given and reads only the first column of the first
    // row as an int. A first row holding 7 gives 7, and no rows give 0.
    final Cursor _cursor = DBUtil.query(__db, checkQuery, false, null);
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
    // No type converters are needed by any query here.
    return Collections.emptyList();
  }
}
