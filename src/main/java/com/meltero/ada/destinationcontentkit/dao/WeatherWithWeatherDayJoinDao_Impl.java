/*
 * Reads and writes the weather_with_day_join table through Room, where each row links a parentId
 * to a weatherDay childId with an orderIndex. The constructor builds four statement adapters once,
 * and the write methods run each adapter call inside a database transaction. weatherDays joins the
 * link rows to weatherDay and maps each row of the result into a WeatherDay, returning the list
 * through a coroutine continuation. deleteWeathers builds an IN clause sized to its input, and
 * deleteOutdatedChildJoins runs a query supplied by the caller and reads back one integer. All
 * methods share the single RoomDatabase given to the constructor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherWithWeatherDayJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings(value = "unchecked")
public final class WeatherWithWeatherDayJoinDao_Impl extends WeatherWithWeatherDayJoinDao {
    /**
     * Shared by every adapter and query, so all statements here join the same transactions and
     * connection pool.
     */
    private final RoomDatabase db;

    /**
     * INSERT OR IGNORE skips a row that breaks a table constraint, such as a duplicate key,
     * instead of throwing, so one clash does not abort a batch insert.
     */
    private final EntityInsertionAdapter<WeatherWithWeatherDayJoin> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<WeatherWithWeatherDayJoin> deletionAdapter;

    /**
     * UPDATE OR ABORT throws on a constraint violation; inside update() that skips
     * setTransactionSuccessful, so the whole batch rolls back.
     */
    private final EntityDeletionOrUpdateAdapter<WeatherWithWeatherDayJoin> updateAdapter;

    /**
     * Pairs a plain INSERT with an UPDATE; Room's upsertion adapter tries the insert first and
     * runs the update for that entity when the insert fails on a unique constraint.
     */
    private final EntityUpsertionAdapter<WeatherWithWeatherDayJoin> upsertionAdapter;

    public WeatherWithWeatherDayJoinDao_Impl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<WeatherWithWeatherDayJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `weather_with_day_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WeatherWithWeatherDayJoin entity) {
                // Bind positions follow the placeholder order of the query above: parentId,
                // childId, then orderIndex as a long.
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WeatherWithWeatherDayJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `weather_with_day_join` WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WeatherWithWeatherDayJoin entity) {
                // Only the parentId and childId pair selects the row, so orderIndex plays no part
                // in which row is deleted.
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WeatherWithWeatherDayJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `weather_with_day_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WeatherWithWeatherDayJoin entity) {
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
                // Positions 4 and 5 bind the same pair as positions 1 and 2, so the key never
                // changes and only orderIndex does; for example, entity (p1, c1, 3) sets
                // orderIndex to 3 on the row where parentId is p1 and childId is c1.
                statement.bindString(4, entity.getParentId());
                statement.bindString(5, entity.getChildId());
            }
        };
        this.upsertionAdapter = new EntityUpsertionAdapter<WeatherWithWeatherDayJoin>(new EntityInsertionAdapter<WeatherWithWeatherDayJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT INTO `weather_with_day_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WeatherWithWeatherDayJoin entity) {
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
            }
        }, new EntityDeletionOrUpdateAdapter<WeatherWithWeatherDayJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE `weather_with_day_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WeatherWithWeatherDayJoin entity) {
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
                statement.bindString(4, entity.getParentId());
                statement.bindString(5, entity.getChildId());
            }
        });
    }

    /**
     * Returns one row id per join, in argument order; the assertion throws if the call is made
     * from inside a suspending Room transaction, where a blocking call is not allowed.
     */
    @Override
    public List<Long> insert(final WeatherWithWeatherDayJoin... joins) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(joins);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final WeatherWithWeatherDayJoin join) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The count of deleted rows from handle is dropped; a pair with no matching row
            // deletes nothing and raises no error.
            deletionAdapter.handle(join);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int update(final WeatherWithWeatherDayJoin... joins) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handleMultiple adds the rows changed per entity, so three joins where one has no
            // matching row return 2.
            final int _total = updateAdapter.handleMultiple(joins);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int update(final List<? extends WeatherWithWeatherDayJoin> joins) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final int _total = updateAdapter.handleMultiple(joins);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the superclass logic inside one transaction, so its inserts, updates and deletes all
     * commit together or all roll back if it throws.
     */
    @Override
    public void insertOrUpdateOrDelete(final List<String> parentIds,
            final WeatherWithWeatherDayJoin... joins) {
        db.beginTransaction();
        try {
            super.insertOrUpdateOrDelete(parentIds, joins);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final WeatherWithWeatherDayJoin... joins) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Each join is inserted, or updated when its key already exists, all in the same
            // transaction.
            upsertionAdapter.upsert(joins);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object weatherDays(@NonNull final String weatherId,
            @NonNull final Continuation<? super List<WeatherDay>> $completion) {
        // Rows come out in ascending orderIndex for the given parent, so links stored with
        // orderIndex 2, 0, 1 return their days in order 0, 1, 2; a weatherDay with no link row for
        // this parent is left out.
        final String _sql = "\n"
                + "        SELECT * FROM weatherDay\n"
                + "        INNER JOIN weather_with_day_join\n"
                + "        ON weatherDay.id = weather_with_day_join.childId\n"
                + "        WHERE weather_with_day_join.parentId = ? \n"
                + "        ORDER BY orderIndex ASC\n"
                + "    ";
        // Takes a pooled statement sized for one argument; it goes back to the pool in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, weatherId);
        // Lets cancelling the calling coroutine interrupt the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means the query does not run inside a transaction; the callable runs
        // off the caller's thread and its list resumes $completion.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<WeatherDay>>() {
            @Override
            @NonNull
            public List<WeatherDay> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indices are found by name once before the loop; a missing column
                    // throws here instead of yielding wrong values.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfForecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastDate");
                    final int _cursorIndexOfMinimumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumTemperature");
                    final int _cursorIndexOfMaximumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumTemperature");
                    final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationProbability");
                    // Sized to the row count up front; with no matching rows the loop never runs
                    // and an empty list is returned.
                    final List<WeatherDay> _result = new ArrayList<WeatherDay>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeatherDay _item;
                        _item = new WeatherDay();
                        final String _tmpId;
                        // id is read with no null check, unlike the other columns below.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        // Each nullable column is checked first, because Cursor.getDouble on an
                        // SQL NULL returns 0.0; this keeps a missing minimum temperature null
                        // rather than a false zero.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpForecastDate;
                        if (_cursor.isNull(_cursorIndexOfForecastDate)) {
                            _tmpForecastDate = null;
                        } else {
                            _tmpForecastDate = _cursor.getString(_cursorIndexOfForecastDate);
                        }
                        _item.setForecastDate(_tmpForecastDate);
                        final Double _tmpMinimumTemperature;
                        if (_cursor.isNull(_cursorIndexOfMinimumTemperature)) {
                            _tmpMinimumTemperature = null;
                        } else {
                            _tmpMinimumTemperature = _cursor.getDouble(_cursorIndexOfMinimumTemperature);
                        }
                        _item.setMinimumTemperature(_tmpMinimumTemperature);
                        final Double _tmpMaximumTemperature;
                        if (_cursor.isNull(_cursorIndexOfMaximumTemperature)) {
                            _tmpMaximumTemperature = null;
                        } else {
                            _tmpMaximumTemperature = _cursor.getDouble(_cursorIndexOfMaximumTemperature);
                        }
                        _item.setMaximumTemperature(_tmpMaximumTemperature);
                        final Double _tmpPrecipitationProbability;
                        if (_cursor.isNull(_cursorIndexOfPrecipitationProbability)) {
                            _tmpPrecipitationProbability = null;
                        } else {
                            _tmpPrecipitationProbability = _cursor.getDouble(_cursorIndexOfPrecipitationProbability);
                        }
                        _item.setPrecipitationProbability(_tmpPrecipitationProbability);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally frees both even
                    // when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteWeathers(final Set<String> deletedSet) {
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The number of placeholders matches the set size, so three ids give "IN (?,?,?)", bound
        // in the set's iteration order starting at index 1.
        _stringBuilder.append("DELETE FROM weather_with_day_join WHERE parentId IN (");
        final int _inputSize = deletedSet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside it.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : deletedSet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        db.beginTransaction();
        try {
            // Removes every link row whose parentId is in the set; the count of deleted rows is
            // not returned.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        // Runs whatever SQL the caller supplies; the result is the first column of the first row
        // as an int, or 0 when the query returns no rows.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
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

    /**
     * Returns an empty list because every column here maps directly to String, Double or long, so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
