/*
 * Stores and reads the rows of the business_hours_business_hours_time_join table, which link a
 * parent id to a child BusinessHoursTime id with an orderIndex. Each write method binds entity
 * fields or ids into SQL and runs it inside a database transaction that is committed only if the
 * statement succeeds and is otherwise rolled back by endTransaction in the finally block. Two read
 * paths join the link table with business_hours_time and build BusinessHoursTime objects in
 * orderIndex order, one as a coroutine call and one as LiveData. Every statement and adapter
 * shares the one RoomDatabase passed to the constructor, and the two converter instances turn
 * stored strings into day and time-type values.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTime;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursWithBusinessHoursTimeJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToBusinessHoursTimeTypeConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToDayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose SQL is fixed per method, except insertOrUpdateOrDelete, which delegates to
 * the superclass body inside a transaction, and deleteOutdatedChildJoins, which runs a
 * caller-built query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessHoursWithBusinessHoursTimeJoinDao_Impl extends BusinessHoursWithBusinessHoursTimeJoinDao {
  // Database that every adapter, shared statement and query in this class runs against; also owns
  // the transactions and invalidation tracking.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE, so a row whose key already exists is skipped rather
  // than failing the batch.
  private final EntityInsertionAdapter<BusinessHoursWithBusinessHoursTimeJoin> __insertionAdapterOfBusinessHoursWithBusinessHoursTimeJoin;

  // Delete adapter matching rows on the parentId and childId pair, which the WHERE clause treats
  // as the row key.
  private final EntityDeletionOrUpdateAdapter<BusinessHoursWithBusinessHoursTimeJoin> __deletionAdapterOfBusinessHoursWithBusinessHoursTimeJoin;

  // Update adapter that rewrites all three columns of the row found by its current parentId and
  // childId.
  private final EntityDeletionOrUpdateAdapter<BusinessHoursWithBusinessHoursTimeJoin> __updateAdapterOfBusinessHoursWithBusinessHoursTimeJoin;

  // Turns the stored day string back into the day value set on each BusinessHoursTime read by the
  // queries.
  private final StringToDayTypeConverter __stringToDayTypeConverter = new StringToDayTypeConverter();

  // Turns the stored businessHoursTimeType string into the time-type value set on each
  // BusinessHoursTime.
  private final StringToBusinessHoursTimeTypeConverter __stringToBusinessHoursTimeTypeConverter = new StringToBusinessHoursTimeTypeConverter();

  // Reusable compiled statement deleting every link row of one parentId; callers must acquire it
  // and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBusinessHour;

  // Reusable compiled statement deleting every link row of one childId, handled with the same
  // acquire and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBusinessHourTime;

  // Combined insert and update adapter used by insertOrUpdate to write a row whether or not its
  // key already exists.
  private final EntityUpsertionAdapter<BusinessHoursWithBusinessHoursTimeJoin> __upsertionAdapterOfBusinessHoursWithBusinessHoursTimeJoin;

  // Builds every adapter and shared statement once against the same database so each call reuses
  // their SQL text.
  public BusinessHoursWithBusinessHoursTimeJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessHoursWithBusinessHoursTimeJoin = new EntityInsertionAdapter<BusinessHoursWithBusinessHoursTimeJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `business_hours_business_hours_time_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          BusinessHoursWithBusinessHoursTimeJoin entity) {
        // Placeholder positions 1 to 3 follow the column list order parentId, childId, orderIndex
        // in the SQL above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfBusinessHoursWithBusinessHoursTimeJoin = new EntityDeletionOrUpdateAdapter<BusinessHoursWithBusinessHoursTimeJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `business_hours_business_hours_time_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          BusinessHoursWithBusinessHoursTimeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfBusinessHoursWithBusinessHoursTimeJoin = new EntityDeletionOrUpdateAdapter<BusinessHoursWithBusinessHoursTimeJoin>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw; the caller's transaction is then never
        // marked successful and is rolled back.
        return "UPDATE OR ABORT `business_hours_business_hours_time_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          BusinessHoursWithBusinessHoursTimeJoin entity) {
        // Positions 1 to 3 are the new values and 4 to 5 the WHERE key, so the key is matched
        // using the entity's own ids.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByBusinessHour = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM business_hours_business_hours_time_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBusinessHourTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM business_hours_business_hours_time_join WHERE childId = ?";
        return _query;
      }
    };
    // Room's upsertion adapter tries the plain INSERT first and, when it fails on a unique
    // constraint, runs the UPDATE for that entity instead.
    this.__upsertionAdapterOfBusinessHoursWithBusinessHoursTimeJoin = new EntityUpsertionAdapter<BusinessHoursWithBusinessHoursTimeJoin>(new EntityInsertionAdapter<BusinessHoursWithBusinessHoursTimeJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // No conflict clause here, unlike the insert adapter, so a duplicate key raises the
            // error the upsert needs in order to fall back to the update.
            return "INSERT INTO `business_hours_business_hours_time_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull SupportSQLiteStatement statement,
              BusinessHoursWithBusinessHoursTimeJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        }, new EntityDeletionOrUpdateAdapter<BusinessHoursWithBusinessHoursTimeJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `business_hours_business_hours_time_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull SupportSQLiteStatement statement,
              BusinessHoursWithBusinessHoursTimeJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  // Inserts all entities in one transaction and returns one value per entity in argument order; an
  // ignored duplicate gives -1, so inserting an existing pair and a new one yields [-1, newRowId].
  @Override
  public List<Long> insert(
      final BusinessHoursWithBusinessHoursTimeJoin... hoursWithBusinessHoursTimeJoin) {
    // Checks that no suspending transaction is in progress on this thread before doing blocking
    // work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBusinessHoursWithBusinessHoursTimeJoin.insertAndReturnIdsList(hoursWithBusinessHoursTimeJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single row keyed by the entity's parentId and childId; no matching row leaves the
  // table unchanged.
  @Override
  public void delete(
      final BusinessHoursWithBusinessHoursTimeJoin businessHoursWithBusinessHoursTimeJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBusinessHoursWithBusinessHoursTimeJoin.handle(businessHoursWithBusinessHoursTimeJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, summed over the entities; updating three entities of which
  // two exist returns 2.
  @Override
  public int update(
      final BusinessHoursWithBusinessHoursTimeJoin... hoursWithBusinessHoursTimeJoin) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBusinessHoursWithBusinessHoursTimeJoin.handleMultiple(hoursWithBusinessHoursTimeJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above with the same transaction, row count and abort behaviour.
  @Override
  public int update(
      final List<? extends BusinessHoursWithBusinessHoursTimeJoin> hoursWithBusinessHoursTimeJoin) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBusinessHoursWithBusinessHoursTimeJoin.handleMultiple(hoursWithBusinessHoursTimeJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic for these parentIds and entities inside one transaction, so all of
  // its steps commit together or are rolled back together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final BusinessHoursWithBusinessHoursTimeJoin... entities) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every link of one parent; the id is bound before the transaction starts and the shared
  // statement is released in the outer finally even if execution throws.
  @Override
  public void deleteByBusinessHour(final String parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBusinessHour.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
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

  // Deletes every link pointing at one child id, using the same acquire, bind, execute and release
  // order as deleteByBusinessHour.
  @Override
  public void deleteByBusinessHourTime(final String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBusinessHourTime.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, childId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByBusinessHourTime.release(_stmt);
    }
  }

  // Writes each entity by insert or, on a key conflict, update, all inside one transaction.
  @Override
  public void insertOrUpdate(
      final BusinessHoursWithBusinessHoursTimeJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBusinessHoursWithBusinessHoursTimeJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query that returns the BusinessHoursTime rows linked to parentId, ordered by the
  // link row's orderIndex ascending.
  @Override
  public Object businessHoursTimesByBusinessHours(final String parentId,
      final Continuation<? super List<BusinessHoursTime>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM business_hours_time\n"
            + "        INNER JOIN business_hours_business_hours_time_join\n"
            + "        ON business_hours_time.id = business_hours_business_hours_time_join.childId\n"
            + "        WHERE business_hours_business_hours_time_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query declares one argument, and the parentId bound at position 1 fills the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable outside a transaction; the cancellation signal is tied
    // to the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BusinessHoursTime>>() {
      @Override
      @NonNull
      public List<BusinessHoursTime> call() throws Exception {
        // Columns are found by name in the joined result, so the link table's extra columns do not
        // disturb the mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBusinessHoursTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHoursTimeType");
          // The list is presized to the cursor's row count; a parent with no links yields an empty
          // list, not null.
          final List<BusinessHoursTime> _result = new ArrayList<BusinessHoursTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BusinessHoursTime _item;
            _item = new BusinessHoursTime();
            final String _tmpId;
            // id is read without a null check, while each remaining column maps SQL NULL to null
            // before use.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDay);
            }
            // A null day string is passed to the converter unchanged, and its result is stored
            // whatever it returns.
            _item.setDay(__stringToDayTypeConverter.toDay(_tmp));
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBusinessHoursTimeType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBusinessHoursTimeType);
            }
            _item.setBusinessHoursTimeType(__stringToBusinessHoursTimeTypeConverter.toTimeType(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // This query runs once, so both the cursor and the pooled query object are freed here
          // after mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same join and mapping as the suspending query, but wrapped in LiveData that re-runs whenever
  // either listed table changes.
  @Override
  public LiveData<List<BusinessHoursTime>> businessHoursTimesByBusinessHoursLive(
      final String parentId) {
    final String _sql = "\n"
            + "        SELECT * FROM business_hours_time\n"
            + "        INNER JOIN business_hours_business_hours_time_join\n"
            + "        ON business_hours_time.id = business_hours_business_hours_time_join.childId\n"
            + "        WHERE business_hours_business_hours_time_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // Both tables are listed because a change to times or to links can alter the result; false
    // means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"business_hours_time",
        "business_hours_business_hours_time_join"}, false, new Callable<List<BusinessHoursTime>>() {
      @Override
      @NonNull
      public List<BusinessHoursTime> call() throws Exception {
        // Runs again on each invalidation, reusing the bound statement, so only the cursor is
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBusinessHoursTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHoursTimeType");
          final List<BusinessHoursTime> _result = new ArrayList<BusinessHoursTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BusinessHoursTime _item;
            _item = new BusinessHoursTime();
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDay);
            }
            _item.setDay(__stringToDayTypeConverter.toDay(_tmp));
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBusinessHoursTimeType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBusinessHoursTimeType);
            }
            _item.setBusinessHoursTimeType(__stringToBusinessHoursTimeTypeConverter.toTimeType(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every re-run of the query, so it is released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes links for every parentId in the set with one statement; a set of three ids builds IN
  // (?,?,?) and binds them at positions 1 to 3.
  @Override
  public void deleteByBusinessHours(final Set<String> joins) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM business_hours_business_hours_time_join WHERE parentId IN (");
    final int _inputSize = joins.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which matches the placeholder count because both
    // come from the same set.
    for (String _item : joins) {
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

  // Same shape as deleteByBusinessHours but matching childId, so all links to the given time ids
  // are removed in one transaction.
  @Override
  public void deleteByBusinessHourTimes(final Set<String> joins) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM business_hours_business_hours_time_join WHERE childId IN (");
    final int _inputSize = joins.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : joins) {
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

  // Runs the caller's query and returns the integer in the first column of the first row, or 0
  // when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block even if reading the value throws.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  // Lists converter classes this DAO needs supplied from outside; none are, since both converters
  // are created as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
