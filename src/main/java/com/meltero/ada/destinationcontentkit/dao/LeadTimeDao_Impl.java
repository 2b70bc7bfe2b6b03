/*
 * Reads and writes lead_time rows through Room, mapping each LeadTime to six columns: a string id,
 * an optional title and four optional numeric durations. The constructor builds one statement
 * adapter per kind of write. Each blocking write method hands its entities to the matching adapter
 * inside a transaction, which is committed only if the adapter returns without throwing. The
 * lookup by id is a suspending call that maps the first matching row back to a LeadTime, or to
 * null. Deleting by a set of ids builds its SQL at call time, because the number of placeholders
 * depends on the input size.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.LeadTime;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for LeadTime, built around one RoomDatabase that every method uses for
 * statements and transactions.
 */
@SuppressWarnings({"all"})
public final class LeadTimeDao_Impl extends LeadTimeDao {
  // Database handle shared by all adapters and queries; every transaction begun here is ended on
  // it in a finally block.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR IGNORE, so an entity whose id already exists is skipped rather than
  // overwriting the stored row.
  private final EntityInsertionAdapter<LeadTime> __insertionAdapterOfLeadTime;

  // Deletes by primary key only; the other fields of the passed entity are not read.
  private final EntityDeletionOrUpdateAdapter<LeadTime> __deletionAdapterOfLeadTime;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<LeadTime> __updateAdapterOfLeadTime;

  // Pairs a plain INSERT with an UPDATE, so one call either adds a new row or replaces the
  // existing row with the same id.
  private final EntityUpsertionAdapter<LeadTime> __upsertionAdapterOfLeadTime;

  // Builds all four adapters up front; the write methods below only choose one and never build SQL
  // themselves.
  public LeadTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeadTime = new EntityInsertionAdapter<LeadTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the bind indexes below: id is 1, title is 2, and months, weeks,
        // days and hours are 3 to 6.
        return "INSERT OR IGNORE INTO `lead_time` (`id`,`title`,`months`,`weeks`,`days`,`hours`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeadTime entity) {
        // The id is bound without a null check, unlike every other column, so each entity must
        // carry an id.
        statement.bindString(1, entity.getId());
        // Nullable fields bind SQL NULL, which keeps an absent value distinct from 0 or 0.0 when
        // the row is read back.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMonths() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMonths());
        }
        if (entity.getWeeks() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWeeks());
        }
        if (entity.getDays() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDays());
        }
        if (entity.getHours() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHours());
        }
      }
    };
    this.__deletionAdapterOfLeadTime = new EntityDeletionOrUpdateAdapter<LeadTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `lead_time` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeadTime entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfLeadTime = new EntityDeletionOrUpdateAdapter<LeadTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update and rolls the whole batch back.
        return "UPDATE OR ABORT `lead_time` SET `id` = ?,`title` = ?,`months` = ?,`weeks` = ?,`days` = ?,`hours` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeadTime entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMonths() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMonths());
        }
        if (entity.getWeeks() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWeeks());
        }
        if (entity.getDays() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDays());
        }
        if (entity.getHours() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHours());
        }
        // Index 7 is the WHERE id, taken from the same entity as SET id at index 1, so this
        // statement can change every column except the id itself.
        statement.bindString(7, entity.getId());
      }
    };
    // Room's upsert runs the insert first and runs this second adapter's UPDATE only when the
    // insert fails on a unique-constraint conflict.
    this.__upsertionAdapterOfLeadTime = new EntityUpsertionAdapter<LeadTime>(new EntityInsertionAdapter<LeadTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here, on purpose: the conflict has to raise an exception so the
        // upsert can detect it and switch to the update.
        return "INSERT INTO `lead_time` (`id`,`title`,`months`,`weeks`,`days`,`hours`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeadTime entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMonths() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMonths());
        }
        if (entity.getWeeks() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWeeks());
        }
        if (entity.getDays() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDays());
        }
        if (entity.getHours() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHours());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<LeadTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the default conflict handling rather than OR ABORT, but binds the same seven values
        // as the update adapter above.
        return "UPDATE `lead_time` SET `id` = ?,`title` = ?,`months` = ?,`weeks` = ?,`days` = ?,`hours` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeadTime entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMonths() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMonths());
        }
        if (entity.getWeeks() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWeeks());
        }
        if (entity.getDays() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDays());
        }
        if (entity.getHours() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHours());
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final LeadTime... leadTimes) {
    // Throws if this blocking call is made from a coroutine context inherited from a suspending
    // transaction, instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; for an entity skipped by OR IGNORE, Room
      // reports -1 instead of a row id.
      final List<Long> _result = __insertionAdapterOfLeadTime.insertAndReturnIdsList(leadTimes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction: without a prior setTransactionSuccessful, for example after
      // an exception, every row written in this call is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LeadTime leadTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that has no row is not an error; it simply changes nothing.
      __deletionAdapterOfLeadTime.handle(leadTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LeadTime... leadTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed by each entity, so an entity with no stored row adds
      // 0. For example, three entities with only two stored ids return 2.
      final int _total = __updateAdapterOfLeadTime.handleMultiple(leadTimes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a List, so callers holding a collection don't need to
  // copy it into an array.
  @Override
  public int update(final List<? extends LeadTime> leadTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfLeadTime.handleMultiple(leadTimes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final LeadTime... leadTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is upserted in turn within one transaction, so a failure that isn't a unique
      // conflict undoes all of them.
      __upsertionAdapterOfLeadTime.upsert(leadTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends until the query finishes and yields the row's LeadTime, or null when no row has this
  // id.
  @Override
  public Object singleLeadTime(final String id, final Continuation<? super LeadTime> $completion) {
    final String _sql = "SELECT * FROM lead_time WHERE id = ?";
    // Takes a pooled query object with room for one argument; release in the finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened around this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LeadTime>() {
      @Override
      @Nullable
      public LeadTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * keeps working if the table's
          // column order changes; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
          final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final LeadTime _result;
          // Only the first row is read, because id is the key and at most one row can match.
          if (_cursor.moveToFirst()) {
            _result = new LeadTime();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            // The isNull checks turn SQL NULL back into a null field rather than the default value
            // the cursor would return.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Double _tmpMonths;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmpMonths = null;
            } else {
              _tmpMonths = _cursor.getDouble(_cursorIndexOfMonths);
            }
            _result.setMonths(_tmpMonths);
            final Double _tmpWeeks;
            if (_cursor.isNull(_cursorIndexOfWeeks)) {
              _tmpWeeks = null;
            } else {
              _tmpWeeks = _cursor.getDouble(_cursorIndexOfWeeks);
            }
            _result.setWeeks(_tmpWeeks);
            final Double _tmpDays;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmpDays = null;
            } else {
              _tmpDays = _cursor.getDouble(_cursorIndexOfDays);
            }
            _result.setDays(_tmpDays);
            final Double _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            }
            _result.setHours(_tmpHours);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even when mapping throws, so
          // neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in the set, with one statement inside one transaction; ids with
  // no row are ignored.
  @Override
  public void delete(final Set<String> deleteIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM lead_time WHERE id IN (");
    final int _inputSize = deleteIds.size();
    // Adds one placeholder per id. For example, three ids give "DELETE FROM lead_time WHERE id IN
    // (?,?,?)", bound at indexes 1 to 3 in the set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deleteIds) {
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

  // Returns an empty list because every column is stored as a plain string or double, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
