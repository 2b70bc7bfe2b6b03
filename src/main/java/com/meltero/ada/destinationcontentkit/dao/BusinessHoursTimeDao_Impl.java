/*
 * Maps BusinessHoursTime objects to rows of the business_hours_time table and back through a
 * RoomDatabase. The constructor builds four statement adapters that share one column order and the
 * two converter fields, which turn the day and time-type values into strings. Each write method
 * wraps one adapter call in a database transaction that commits only when the call returns
 * normally. Deletion by a set of ids builds its IN list at call time. The single-row lookup runs
 * as a suspending query that rebuilds an object from the cursor, passing the stored strings back
 * through the same converters.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTimeType;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToBusinessHoursTimeTypeConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToDayTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessHoursTimeDao_Impl extends BusinessHoursTimeDao {
  // Database that every adapter, statement and query in this class runs against; all transactions
  // here begin and end on it.
  private final RoomDatabase __db;

  // Used by insert; its INSERT OR IGNORE leaves an existing row with the same key untouched
  // instead of throwing.
  private final EntityInsertionAdapter<BusinessHoursTime> __insertionAdapterOfBusinessHoursTime;

  // Shared by all four write adapters and by the lookup, so the string written for a Day is the
  // one that is later converted back.
  private final StringToDayTypeConverter __stringToDayTypeConverter = new StringToDayTypeConverter();

  // Shared the same way for the time type: writes call fromTimeType and the lookup calls
  // toTimeType on the same instance.
  private final StringToBusinessHoursTimeTypeConverter __stringToBusinessHoursTimeTypeConverter = new StringToBusinessHoursTimeTypeConverter();

  // Keyed only on id, so the entity's other field values play no part when deleting.
  private final EntityDeletionOrUpdateAdapter<BusinessHoursTime> __deletionAdapterOfBusinessHoursTime;

  // Backs both update overloads and matches rows by id.
  private final EntityDeletionOrUpdateAdapter<BusinessHoursTime> __updateAdapterOfBusinessHoursTime;

  // Pairs a plain INSERT with a plain UPDATE; Room's upsert tries the insert first and runs the
  // update for an entity only when its insert fails on a unique constraint.
  private final EntityUpsertionAdapter<BusinessHoursTime> __upsertionAdapterOfBusinessHoursTime;

  public BusinessHoursTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessHoursTime = new EntityInsertionAdapter<BusinessHoursTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `business_hours_time` (`id`,`title`,`day`,`time`,`businessHoursTimeType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHoursTime entity) {
        // Parameters follow the column list: id at 1, then title, day, time and type at 2 to 5.
        // Only id has no null branch; the other four store SQL NULL when their value is null.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The Day goes through the converter before binding, so a null returned by the converter,
        // and not only a null Day, is stored as NULL.
        final String _tmp = __stringToDayTypeConverter.fromDay(entity.getDay());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        // Same rule for the time type at index 5: the converter's result decides between
        // bindString and bindNull.
        final String _tmp_1 = __stringToBusinessHoursTimeTypeConverter.fromTimeType(entity.getBusinessHoursTimeType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfBusinessHoursTime = new EntityDeletionOrUpdateAdapter<BusinessHoursTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `business_hours_time` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHoursTime entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfBusinessHoursTime = new EntityDeletionOrUpdateAdapter<BusinessHoursTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw from this statement, which leaves the
        // caller's transaction unmarked so endTransaction rolls it back.
        return "UPDATE OR ABORT `business_hours_time` SET `id` = ?,`title` = ?,`day` = ?,`time` = ?,`businessHoursTimeType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHoursTime entity) {
        // Index 1 rewrites id in the SET clause and index 6 repeats it for WHERE; both come from
        // the same getter, so an update never changes the key.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __stringToDayTypeConverter.fromDay(entity.getDay());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        final String _tmp_1 = __stringToBusinessHoursTimeTypeConverter.fromTimeType(entity.getBusinessHoursTimeType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindString(6, entity.getId());
      }
    };
    this.__upsertionAdapterOfBusinessHoursTime = new EntityUpsertionAdapter<BusinessHoursTime>(new EntityInsertionAdapter<BusinessHoursTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here: an already stored id must make this insert fail so the
        // upsertion adapter can detect it and switch to the UPDATE below.
        return "INSERT INTO `business_hours_time` (`id`,`title`,`day`,`time`,`businessHoursTimeType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHoursTime entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __stringToDayTypeConverter.fromDay(entity.getDay());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        final String _tmp_1 = __stringToBusinessHoursTimeTypeConverter.fromTimeType(entity.getBusinessHoursTimeType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<BusinessHoursTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE run only for entities whose insert hit the constraint; it binds the same
        // six values in the same order as the update adapter.
        return "UPDATE `business_hours_time` SET `id` = ?,`title` = ?,`day` = ?,`time` = ?,`businessHoursTimeType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHoursTime entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __stringToDayTypeConverter.fromDay(entity.getDay());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        final String _tmp_1 = __stringToBusinessHoursTimeTypeConverter.fromTimeType(entity.getBusinessHoursTimeType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindString(6, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final BusinessHoursTime... entities) {
    // Throws when a coroutine transaction is open that this thread is not part of, so this
    // blocking write cannot run beside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in input order; because of OR IGNORE, an entity whose row
      // already exists yields -1 instead of an exception. Example: a new entity and one with a
      // stored id give [its new row id, -1].
      final List<Long> _result = __insertionAdapterOfBusinessHoursTime.insertAndReturnIdsList(entities);
      // Reached only when every insert returned; an exception skips it, so endTransaction rolls
      // back all rows of the call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BusinessHoursTime entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the entity's id; no matching row is not an error.
      __deletionAdapterOfBusinessHoursTime.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BusinessHoursTime... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed, so entities with no stored row add 0.
      // Example: three entities of which two exist return 2.
      _total += __updateAdapterOfBusinessHoursTime.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends BusinessHoursTime> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same work as the array overload, over a list.
      _total += __updateAdapterOfBusinessHoursTime.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final BusinessHoursTime... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each entity, tries the INSERT and, on a unique-constraint failure, runs the UPDATE,
      // all inside this one transaction.
      __upsertionAdapterOfBusinessHoursTime.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The number of ids is known only at call time, so the SQL is assembled here instead of coming
    // from a prepared adapter.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM business_hours_time WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Example: a set of three ids gives IN (?,?,?), and the loop binds them at 1, 2 and 3 in the
    // set's iteration order, which does not matter for IN.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id: it returns Object because the call may suspend, and the continuation
  // later receives the entity or null.
  @Override
  public Object singleBusinessHoursTime(final String id, final Continuation<? super BusinessHoursTime> $completion) {
    final String _sql = "SELECT * FROM business_hours_time WHERE id = ?";
    // Borrows a pooled query object with one argument slot; the finally in call hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BusinessHoursTime>() {
      @Override
      @Nullable
      public BusinessHoursTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBusinessHoursTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHoursTimeType");
          final BusinessHoursTime _result;
          // Only the first row is read; an empty cursor makes the result null.
          if (_cursor.moveToFirst()) {
            _result = new BusinessHoursTime();
            final String _tmpId;
            // id is read without a null check, unlike the four other columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Day _tmpDay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDay);
            }
            // The converter is called even when the column is NULL, so it decides what a missing
            // day becomes.
            _tmpDay = __stringToDayTypeConverter.toDay(_tmp);
            _result.setDay(_tmpDay);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _result.setTime(_tmpTime);
            final BusinessHoursTimeType _tmpBusinessHoursTimeType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBusinessHoursTimeType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBusinessHoursTimeType);
            }
            // Likewise, toTimeType receives null for a NULL column and its result is set as is.
            _tmpBusinessHoursTimeType = __stringToBusinessHoursTimeTypeConverter.toTimeType(_tmp_1);
            _result.setBusinessHoursTimeType(_tmpBusinessHoursTimeType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen on every path, including
          // exceptions thrown by the converters.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because the converters this class uses are created by its own field initializers instead
  // of being supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
