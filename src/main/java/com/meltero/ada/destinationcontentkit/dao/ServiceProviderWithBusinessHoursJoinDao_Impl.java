/*
 * Stores and reads the links between service providers and their business hours in the
 * `service_provider_business_hours_join` table, where `parentId` holds the provider id, `childId`
 * the business-hours id, and `orderIndex` the position in the list. The constructor builds every
 * insert, delete, update and upsert adapter and shared statement once; the write methods then
 * reuse them against the one `RoomDatabase`. Each write runs inside its own transaction, so a
 * failure part way through rolls back the whole call. Reads join `business_hours` to the link
 * table and map each cursor row to a `BusinessHours` object, using the converter fields for dates,
 * times and exceptions. Blocking methods check that they are not called inside a suspending
 * transaction before they touch the database.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithBusinessHoursJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimeExceptionConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimesToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithBusinessHoursJoinDao_Impl extends ServiceProviderWithBusinessHoursJoinDao {
  // Database that every adapter, shared statement and query in this class runs against;
  // transactions are opened and ended on it directly.
  private final RoomDatabase __db;

  // One converter instance serves both date columns of every row that is read, so it is not
  // re-created per row.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Turns the stored `businessTimes` text back into business times when rows are read; nothing in
  // this class uses it for writing.
  private final BusinessTimesToStringConverter __businessTimesToStringConverter = new BusinessTimesToStringConverter();

  // Backs `insert`; its SQL uses INSERT OR IGNORE, so a conflicting link is skipped rather than
  // raising an error.
  private final EntityInsertionAdapter<ServiceProviderWithBusinessHoursJoin> __insertionAdapterOfServiceProviderWithBusinessHoursJoin;

  // Backs `delete`, matching a link by its `parentId` and `childId` pair.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithBusinessHoursJoin> __deletionAdapterOfServiceProviderWithBusinessHoursJoin;

  // Backs both `update` overloads, matching by the `parentId` and `childId` pair.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithBusinessHoursJoin> __updateAdapterOfServiceProviderWithBusinessHoursJoin;

  // Reused statement that deletes every link of one provider; callers must acquire it and release
  // it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBusinessHour;

  // Backs `insertOrUpdate`; pairs a plain INSERT with an UPDATE so an existing link is updated
  // instead of failing.
  private final EntityUpsertionAdapter<ServiceProviderWithBusinessHoursJoin> __upsertionAdapterOfServiceProviderWithBusinessHoursJoin;

  public ServiceProviderWithBusinessHoursJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE: when a link conflicts with an existing row the statement changes nothing
    // and the call continues with the next entity.
    this.__insertionAdapterOfServiceProviderWithBusinessHoursJoin = new EntityInsertionAdapter<ServiceProviderWithBusinessHoursJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_business_hours_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithBusinessHoursJoin entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT text; reordering the columns
        // there requires reordering these binds.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithBusinessHoursJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithBusinessHoursJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two id columns identify the row, so `orderIndex` on the passed entity plays no
        // part in which row is removed.
        return "DELETE FROM `service_provider_business_hours_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithBusinessHoursJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithBusinessHoursJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement, and the exception then ends the
        // caller's transaction without committing.
        return "UPDATE OR ABORT `service_provider_business_hours_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithBusinessHoursJoin entity) {
        // Positions 1 and 2 rewrite the id columns with the same values that positions 4 and 5
        // match on, so in effect only `orderIndex` changes; for example, a link `(p1, c1, 5)` sets
        // row `(p1, c1)` to order 5.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all links whose `parentId` matches the single bound argument, whatever their
        // `childId`.
        final String _query = "DELETE FROM service_provider_business_hours_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBusinessHour = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all links pointing at one business-hours id, from every provider.
        final String _query = "DELETE FROM service_provider_business_hours_join WHERE childId = ?";
        return _query;
      }
    };
    // Room's upsert adapter runs the INSERT first and, when that fails on a unique constraint,
    // runs the UPDATE below for the same entity.
    this.__upsertionAdapterOfServiceProviderWithBusinessHoursJoin = new EntityUpsertionAdapter<ServiceProviderWithBusinessHoursJoin>(new EntityInsertionAdapter<ServiceProviderWithBusinessHoursJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter, because the upsert relies on the
        // insert failing in order to fall back to the update.
        return "INSERT INTO `service_provider_business_hours_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithBusinessHoursJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE used as the upsert fallback; like the other update it keeps the ids and
        // rewrites `orderIndex`.
        return "UPDATE `service_provider_business_hours_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all entities in one transaction and returns their row ids in the same order as the
  // arguments; a link skipped by OR IGNORE gives -1 rather than an id.
  @Override
  public List<Long> insert(final ServiceProviderWithBusinessHoursJoin... entities) {
    // Blocking call; this check throws when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceProviderWithBusinessHoursJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one link in its own transaction; if no row matches the pair, nothing is deleted and no
  // error is raised.
  @Override
  public void delete(final ServiceProviderWithBusinessHoursJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceProviderWithBusinessHoursJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows all the updates changed together; for example, three entities of which
  // one has no matching row give 2.
  @Override
  public int update(final ServiceProviderWithBusinessHoursJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithBusinessHoursJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a list; the count is summed the same way.
  @Override
  public int update(final List<? extends ServiceProviderWithBusinessHoursJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithBusinessHoursJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one transaction so all of its steps commit together,
  // or none do if it throws.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ServiceProviderWithBusinessHoursJoin... joins) {
    __db.beginTransaction();
    try {
      // The inherited method does the actual work; this override only supplies the transaction
      // around it.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByServiceProvider(final String serviceProviderId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and bound once; the outer finally
    // returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, serviceProviderId);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting a provider with no links is a silent
        // no-op.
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
  public void deleteByBusinessHour(final String businessHoursId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release order as `deleteByServiceProvider`, but matching on
    // `childId`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBusinessHour.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, businessHoursId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByBusinessHour.release(_stmt);
    }
  }

  // Upserts every entity in one transaction: each is inserted, or on a unique conflict updated, so
  // repeated calls with the same links end with one row per pair.
  @Override
  public void insertOrUpdate(final ServiceProviderWithBusinessHoursJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfServiceProviderWithBusinessHoursJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read: returns through the coroutine `continuation` rather than blocking, with Room
  // running the callable off the calling thread.
  @Override
  public Object businessHoursForServiceProvider(final String serviceProviderId,
      final Continuation<? super List<BusinessHours>> continuation) {
    // The INNER JOIN leaves out business hours that have no link to this provider, and ORDER BY
    // `orderIndex` returns them in the stored order, lowest first.
    final String _sql = "\n"
            + "        SELECT * FROM business_hours\n"
            + "        INNER JOIN service_provider_business_hours_join\n"
            + "        ON business_hours.id = service_provider_business_hours_join.childId\n"
            + "        WHERE service_provider_business_hours_join.parentId = ?\n"
            + "        ORDER BY service_provider_business_hours_join.orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with one argument slot; it is released in the callable's finally
    // once the single run is over.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Lets cancelling the coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BusinessHours>>() {
      @Override
      @NonNull
      public List<BusinessHours> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns the columns of both tables; these lookups throw if a `business_hours`
          // column named here is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfBusinessTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "businessTimes");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          // The list is sized to the row count up front, so adding rows never has to grow it.
          final List<BusinessHours> _result = new ArrayList<BusinessHours>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessHours _item;
            _item = new BusinessHours();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // A NULL column becomes a Java null that is passed on to the setter, rather than being
            // read as a string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDataProvider;
            if (_cursor.isNull(_cursorIndexOfDataProvider)) {
              _tmpDataProvider = null;
            } else {
              _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
            }
            _item.setDataProvider(_tmpDataProvider);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            // The converter receives null whenever the column is NULL, and its result is stored as
            // it comes back.
            _item.setValidFromDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _item.setValidToDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBusinessTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBusinessTimes);
            }
            _item.setBusinessTimes(__businessTimesToStringConverter.toBusinessTimes(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExceptions);
            }
            // Exceptions go through the converter's shared `INSTANCE` rather than a field of this
            // class.
            _item.setExceptions(BusinessTimeExceptionConverter.INSTANCE.toBusinessTimeException(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and statement are freed whether mapping succeeded or threw; after this the
          // query cannot run again, which is fine because this read is one-shot.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable form of the same join and mapping; the result is recomputed whenever one of the
  // watched tables changes.
  @Override
  public LiveData<List<BusinessHours>> businessHoursForServiceProviderLive(final String serviceProviderId) {
    final String _sql = "\n"
            + "        SELECT * FROM business_hours\n"
            + "        INNER JOIN service_provider_business_hours_join\n"
            + "        ON business_hours.id = service_provider_business_hours_join.childId\n"
            + "        WHERE service_provider_business_hours_join.parentId = ?\n"
            + "        ORDER BY service_provider_business_hours_join.orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Both table names are watched, so changing either a business-hours row or a link triggers a
    // re-query; `false` again means no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"business_hours","service_provider_business_hours_join"}, false, new Callable<List<BusinessHours>>() {
      @Override
      @NonNull
      public List<BusinessHours> call() throws Exception {
        // This callable may run many times, so only the cursor is closed per run and the statement
        // stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfBusinessTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "businessTimes");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          final List<BusinessHours> _result = new ArrayList<BusinessHours>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessHours _item;
            _item = new BusinessHours();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDataProvider;
            if (_cursor.isNull(_cursorIndexOfDataProvider)) {
              _tmpDataProvider = null;
            } else {
              _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
            }
            _item.setDataProvider(_tmpDataProvider);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            _item.setValidFromDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _item.setValidToDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBusinessTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBusinessTimes);
            }
            _item.setBusinessTimes(__businessTimesToStringConverter.toBusinessTimes(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExceptions);
            }
            _item.setExceptions(BusinessTimeExceptionConverter.INSTANCE.toBusinessTimeException(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable itself is garbage collected, since
      // the LiveData may still re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the links of every provider id in the set with one statement and one transaction.
  @Override
  public void deleteByServiceProviders(final Set<String> deletedParentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one `?` per id; for example, three ids give `... WHERE parentId IN
    // (?,?,?)`.
    _stringBuilder.append("DELETE FROM service_provider_business_hours_join WHERE parentId IN (");
    final int _inputSize = deletedParentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the number of placeholders depends on the size of the
    // set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order starting at position 1; any order works because IN
    // does not depend on position.
    for (String _item : deletedParentIds) {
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

  // Same pattern as `deleteByServiceProviders`, removing every link whose `childId` is in the set.
  @Override
  public void deleteByBusinessHours(final Set<String> childIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_business_hours_join WHERE childId IN (");
    final int _inputSize = childIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : childIds) {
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

  // Runs a SQL query built by the caller and reads an int from its result, not from any fixed SQL
  // in this class.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Takes the first column of the first row; for example, a result row `(4)` returns 4, while
      // a query returning no rows returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading the value throws.
      _cursor.close();
    }
  }

  // Tells Room that this DAO needs no extra type converters supplied at runtime.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
