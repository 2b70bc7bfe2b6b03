/*
 * Stores and reads `BusinessHours` records in the `business_hours` SQLite table through Room. Each
 * write method opens a transaction on `__db` and passes the entities to one of the statement
 * adapters built in the constructor. It marks the transaction successful only after that work
 * returns, and ends the transaction in `finally`, so an exception rolls back the whole batch. The
 * adapters and the read paths share the converter fields that turn dates, `BusinessTimes` and
 * exception lists into text columns and back. Reads by id come either as `LiveData` that re-runs
 * when the table changes or as a one-shot suspending query, and a set of ids can be deleted in one
 * statement.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimeException;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimes;
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimeExceptionConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimesToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract `BusinessHoursDao` against one `RoomDatabase`. All adapters are created
 * once per instance and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessHoursDao_Impl extends BusinessHoursDao {
  // Database that every statement compiles against. Its transactions and invalidation tracker are
  // used by all methods below.
  private final RoomDatabase __db;

  // Backs `insert`. Its `OR IGNORE` clause skips an entity whose row conflicts instead of
  // replacing that row, so `insert` never overwrites existing data.
  private final EntityInsertionAdapter<BusinessHours> __insertionAdapterOfBusinessHours;

  // A single converter instance serves every adapter and both read paths. Values written through
  // it must round-trip through its reverse method on read.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Serialises the whole `BusinessTimes` value into the single `businessTimes` text column.
  // Exceptions use the converter's shared `INSTANCE` instead of a field.
  private final BusinessTimesToStringConverter __businessTimesToStringConverter = new BusinessTimesToStringConverter();

  // Deletes by matching the `id` column only. The other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<BusinessHours> __deletionAdapterOfBusinessHours;

  // Backs both `update` overloads. An entity whose id has no row changes nothing and adds zero to
  // the returned count.
  private final EntityDeletionOrUpdateAdapter<BusinessHours> __updateAdapterOfBusinessHours;

  // Backs `insertOrUpdate`. Room's upsertion adapter first tries the plain insert below and falls
  // back to the update below when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<BusinessHours> __upsertionAdapterOfBusinessHours;

  public BusinessHoursDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds seven values in the same order as the column list in its query. Each placeholder index
    // must stay aligned with that list when columns are added.
    this.__insertionAdapterOfBusinessHours = new EntityInsertionAdapter<BusinessHours>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders map one to one to the listed columns; the `bind` method below
        // fills positions 1 to 7.
        return "INSERT OR IGNORE INTO `business_hours` (`id`,`title`,`dataProvider`,`validFromDate`,`validToDate`,`businessTimes`,`exceptions`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHours entity) {
        // `id` is bound directly, while every other column falls back to SQL NULL when the entity
        // or converter yields null.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDataProvider());
        }
        // Dates are stored as converter-produced strings. A null result from the converter is
        // written as a NULL column rather than as text.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The whole `BusinessTimes` value becomes one string in column 6. Reading it back depends
        // on the same converter's `toBusinessTimes`.
        final String _tmp_2 = __businessTimesToStringConverter.fromBusinessTimes(entity.getBusinessTimes());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // The exceptions list is also collapsed into one text column (7) by the singleton
        // converter.
        final String _tmp_3 = BusinessTimeExceptionConverter.INSTANCE.fromBusinessTimeException(entity.getExceptions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
      }
    };
    // Builds the key-only delete statement used by `delete(BusinessHours)`.
    this.__deletionAdapterOfBusinessHours = new EntityDeletionOrUpdateAdapter<BusinessHours>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `business_hours` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHours entity) {
        // Only the key is bound, so any entity carrying the right id deletes that row.
        statement.bindString(1, entity.getId());
      }
    };
    // Builds the statement used by both `update` overloads.
    this.__updateAdapterOfBusinessHours = new EntityDeletionOrUpdateAdapter<BusinessHours>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight placeholders: positions 1–7 set every column and position 8 selects the row. `OR
        // ABORT` makes a conflict raise an error instead of silently skipping.
        return "UPDATE OR ABORT `business_hours` SET `id` = ?,`title` = ?,`dataProvider` = ?,`validFromDate` = ?,`validToDate` = ?,`businessTimes` = ?,`exceptions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHours entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDataProvider());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __businessTimesToStringConverter.fromBusinessTimes(entity.getBusinessTimes());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = BusinessTimeExceptionConverter.INSTANCE.fromBusinessTimeException(entity.getExceptions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // Position 8 repeats the id for the WHERE clause. Because position 1 writes the same id
        // back, the row keeps its key.
        statement.bindString(8, entity.getId());
      }
    };
    // Pairs an insert with an update for upserting. The insert deliberately has no conflict
    // clause, so a duplicate key raises the constraint error that routes the entity to the update
    // half.
    this.__upsertionAdapterOfBusinessHours = new EntityUpsertionAdapter<BusinessHours>(new EntityInsertionAdapter<BusinessHours>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain `INSERT` with no `OR IGNORE`, unlike the insertion adapter. Without that error,
        // the update fallback would never run.
        return "INSERT INTO `business_hours` (`id`,`title`,`dataProvider`,`validFromDate`,`validToDate`,`businessTimes`,`exceptions`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHours entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDataProvider());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __businessTimesToStringConverter.fromBusinessTimes(entity.getBusinessTimes());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = BusinessTimeExceptionConverter.INSTANCE.fromBusinessTimeException(entity.getExceptions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<BusinessHours>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback update binds exactly like the regular update adapter, including the id
        // repeated at position 8.
        return "UPDATE `business_hours` SET `id` = ?,`title` = ?,`dataProvider` = ?,`validFromDate` = ?,`validToDate` = ?,`businessTimes` = ?,`exceptions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessHours entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDataProvider());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __businessTimesToStringConverter.fromBusinessTimes(entity.getBusinessTimes());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = BusinessTimeExceptionConverter.INSTANCE.fromBusinessTimeException(entity.getExceptions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // The WHERE id must be the same value as position 1 so the upsert updates the row whose
        // insert just conflicted.
        statement.bindString(8, entity.getId());
      }
    });
  }

  // Returns one entry per entity, in argument order, from the insert statement's result.
  @Override
  public List<Long> insert(final BusinessHours... entities) {
    // Guards this blocking call from running inside a suspending Room transaction, which holds the
    // database on another coroutine.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction. An exception part-way through leaves none of them
      // written.
      final List<Long> _result = __insertionAdapterOfBusinessHours.insertAndReturnIdsList(entities);
      // Until this flag is set, the `endTransaction` in `finally` rolls the changes back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single row whose id matches the entity, inside its own transaction.
  @Override
  public void delete(final BusinessHours entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBusinessHours.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows actually changed. For example, three entities of which two have
  // existing rows give 2.
  @Override
  public int update(final BusinessHours... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBusinessHours.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a list. `_total` starts at 0, so an empty list returns
  // 0.
  @Override
  public int update(final List<? extends BusinessHours> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBusinessHours.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated when its id already exists. One transaction covers the
  // batch, so a non-conflict failure on any entity discards all of them.
  @Override
  public void insertOrUpdate(final BusinessHours... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBusinessHours.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query is prepared and bound once and then re-run whenever Room reports that
  // `business_hours` changed. Observers therefore get the latest row, or null, after every write
  // to the table.
  @Override
  public LiveData<BusinessHours> singleBusinessHoursLive(final String id) {
    final String _sql = "SELECT * FROM business_hours WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lists `business_hours` as the table to watch. The `false` argument runs the callable without
    // wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"business_hours"}, false, new Callable<BusinessHours>() {
      @Override
      @Nullable
      public BusinessHours call() throws Exception {
        // Executes the shared, already-bound statement on each invalidation. Its cursor is closed
        // in `finally`, but the statement itself stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order that `SELECT *` returns them in does not
          // matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfBusinessTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "businessTimes");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          final BusinessHours _result;
          // Only the first row is mapped into an entity; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new BusinessHours();
            final String _tmpId;
            // `id` is read without a NULL check, in line with it always being bound as a string on
            // write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDataProvider;
            if (_cursor.isNull(_cursorIndexOfDataProvider)) {
              _tmpDataProvider = null;
            } else {
              _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
            }
            _result.setDataProvider(_tmpDataProvider);
            final ZonedDateTime _tmpValidFromDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            // A NULL column reaches the converter as null, so the converter decides what an absent
            // date becomes.
            _tmpValidFromDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp);
            _result.setValidFromDate(_tmpValidFromDate);
            final ZonedDateTime _tmpValidToDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _tmpValidToDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1);
            _result.setValidToDate(_tmpValidToDate);
            final BusinessTimes _tmpBusinessTimes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBusinessTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBusinessTimes);
            }
            // Rebuilds `BusinessTimes` from the same text form that the write adapters produced.
            _tmpBusinessTimes = __businessTimesToStringConverter.toBusinessTimes(_tmp_2);
            _result.setBusinessTimes(_tmpBusinessTimes);
            final List<BusinessTimeException> _tmpExceptions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExceptions);
            }
            // Rebuilds the exceptions list through the singleton converter, the mirror of how it
            // was written.
            _tmpExceptions = BusinessTimeExceptionConverter.INSTANCE.toBusinessTimeException(_tmp_3);
            _result.setExceptions(_tmpExceptions);
          } else {
            // No matching row yields null, which the `LiveData` delivers to observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when this callable is finalized, because every
      // invalidation re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending one-shot lookup. It returns `Object` under Kotlin's suspend calling convention and
  // resumes `$completion` with the row or null.
  @Override
  public Object singleBusinessHours(final String id, final Continuation<? super BusinessHours> $completion) {
    final String _sql = "SELECT * FROM business_hours WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets coroutine cancellation abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the caller's thread through Room's coroutine support. The `false`
    // argument means no transaction wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BusinessHours>() {
      @Override
      @Nullable
      public BusinessHours call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfBusinessTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "businessTimes");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          final BusinessHours _result;
          // Same first-row mapping as the live variant; an empty result resumes the caller with
          // null.
          if (_cursor.moveToFirst()) {
            _result = new BusinessHours();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDataProvider;
            if (_cursor.isNull(_cursorIndexOfDataProvider)) {
              _tmpDataProvider = null;
            } else {
              _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
            }
            _result.setDataProvider(_tmpDataProvider);
            final ZonedDateTime _tmpValidFromDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            _tmpValidFromDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp);
            _result.setValidFromDate(_tmpValidFromDate);
            final ZonedDateTime _tmpValidToDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _tmpValidToDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1);
            _result.setValidToDate(_tmpValidToDate);
            final BusinessTimes _tmpBusinessTimes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBusinessTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBusinessTimes);
            }
            _tmpBusinessTimes = __businessTimesToStringConverter.toBusinessTimes(_tmp_2);
            _result.setBusinessTimes(_tmpBusinessTimes);
            final List<BusinessTimeException> _tmpExceptions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExceptions);
            }
            _tmpExceptions = BusinessTimeExceptionConverter.INSTANCE.toBusinessTimeException(_tmp_3);
            _result.setExceptions(_tmpExceptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used once here, so it is released together with the cursor, unlike
          // the live variant.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set with one statement inside a transaction.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds the `IN` list with one placeholder per element. For example, a set of 3 ids gives
    // `DELETE FROM business_hours WHERE id IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM business_hours WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order, starting at index 1. The order only needs to fill
    // each placeholder once.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction starts, and only its execution runs inside
    // the transaction.
    __db.beginTransaction();
    try {
      // Executes the delete. Ids with no matching row are skipped without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, reporting that no converter instances must be supplied from outside.
  // The converters used here are created inline or reached through a singleton.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
