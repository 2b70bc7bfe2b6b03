/*
 * Implements SkiingDayEntityDao on a Room database for the skiing_days table. Four statement
 * adapters built in the constructor write whole entities. Each query method maps cursor rows back
 * into SkiingDayEntity objects, and some wrap each day with its skiing_events rows. Each write
 * method opens its own transaction and commits only after the adapter call returns, so an
 * exception rolls the whole call back. Reads come in three forms: blocking calls that run at once
 * on the caller's thread; LiveData and Flow results whose callable runs again when Room's
 * invalidation tracker reports a change to the listed tables; and relation reads that collect day
 * ids first and then load their events in one batched IN query. One instance of each converter
 * field serves every bind and every read, so the same pair of converters encodes and decodes each
 * stored value.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.SkiingDayIdsConverter;
import cc.belbero.skilinekit.persistence.converter.SkiingEventEventTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and deprecation warnings for the Room and Android calls made throughout
 * this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiingDayEntityDao_Impl extends SkiingDayEntityDao {
  // The database that every transaction, adapter and query in this class goes through. Each
  // adapter gets the same instance through its constructor, so writes and reads share one
  // connection pool and one invalidation tracker.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row whose key is already stored is left as it is and no
  // exception is raised. Only the two insert methods use it.
  private final EntityInsertionAdapter<SkiingDayEntity> __insertionAdapterOfSkiingDayEntity;

  // Deletes by primary key alone. No column of the passed entity other than id is read.
  private final EntityDeletionOrUpdateAdapter<SkiingDayEntity> __deletionAdapterOfSkiingDayEntity;

  // Rewrites all 24 columns of the row whose id matches the entity's id. Both update methods use
  // it.
  private final EntityDeletionOrUpdateAdapter<SkiingDayEntity> __updateAdapterOfSkiingDayEntity;

  // One DateConverter for all binds (Date to Long) and all reads (Long to Date), used for skiing
  // days and for the events loaded by the relation helper.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns the conflicts list into the single conflicts text column on write and back into a list
  // on read.
  private final SkiingDayIdsConverter __skiingDayIdsConverter = new SkiingDayIdsConverter();

  // Pairs a plain INSERT with a plain UPDATE so that insertOrUpdate overwrites an existing row
  // instead of skipping it.
  private final EntityUpsertionAdapter<SkiingDayEntity> __upsertionAdapterOfSkiingDayEntity;

  // Used only when reading skiing_events rows, to turn the stored type string back into
  // SkiingEventEntity.EventType.
  private final SkiingEventEventTypeConverter __skiingEventEventTypeConverter = new SkiingEventEventTypeConverter();

  // The constructor builds the insert, delete, update and upsert adapters over the same database.
  // Their bind methods share one slot layout: 1 id, 2 belbero_code, 3 user_id, 4 ticket_id, 5
  // ticket_display_number, 6 date, 7 resort_id, 8 resort_name, 9 input_resort_id, 10
  // vertical_meters, 11 slope_distance, 12 lift_distance, 13 lift_rides, 14 disqualified, 15
  // conflicts, 16 season, and 17 to 24 the performance columns in the order listed in the SQL. The
  // UPDATE statements add slot 25 for the WHERE id. A column added to one statement must be added
  // at the same position in every statement and every bind method.
  public SkiingDayEntityDao_Impl(RoomDatabase __db) {
    // Kept for the transaction calls and the queries. The adapters below receive the same instance
    // through their own constructors rather than through this field.
    this.__db = __db;
    // Adapter behind both insert methods. For a batch it binds and executes each entity in turn,
    // so bind must set all 24 slots on every call.
    this.__insertionAdapterOfSkiingDayEntity = new EntityInsertionAdapter<SkiingDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes an insert that hits an existing key a silent no-op. The stored row keeps
        // its old values and nothing reports the clash except the returned row id.
        return "INSERT OR IGNORE INTO `skiing_days` (`id`,`belbero_code`,`user_id`,`ticket_id`,`ticket_display_number`,`date`,`resort_id`,`resort_name`,`input_resort_id`,`vertical_meters`,`slope_distance`,`lift_distance`,`lift_rides`,`disqualified`,`conflicts`,`season`,`performance_value`,`performance_average`,`performance_variance`,`performance_standard_deviation`,`performance_minimum`,`performance_maximum`,`performance_vertical_meters`,`performance_sample_Count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the 24 placeholders of the insert SQL. The slot numbers follow the
      // column list in createQuery.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkiingDayEntity entity) {
        // The id is bound exactly as the entity holds it. The statement never asks SQLite to
        // choose a new key, so the caller's id becomes the stored id.
        statement.bindLong(1, entity.getId());
        // belbero_code here, ticket_display_number in slot 5, resort_name in slot 8 and season in
        // slot 16 go to bindString with no null check. Those getters must therefore return
        // non-null, or bindString throws before the row is written.
        statement.bindString(2, entity.getBelberoCode());
        // user_id is nullable. A day stored with a null user is what allHomelessSkiingDays later
        // finds with IS NULL.
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getTicketId());
        statement.bindString(5, entity.getTicketDisplayNumber());
        // The converter may return null, so a NULL date can be written. Every read of such a row
        // throws IllegalStateException, because the readers require a non-null Date.
        final Long _tmp = __dateConverter.toLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getResortId());
        statement.bindString(8, entity.getResortName());
        // inputResortId is a boxed Integer. The null check must come first, because bindLong would
        // unbox it and fail on null.
        if (entity.getInputResortId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInputResortId());
        }
        // These four counters are bound as long but read back with getInt, so only values that fit
        // in an int survive the round trip unchanged.
        statement.bindLong(10, entity.getVerticalMeters());
        statement.bindLong(11, entity.getSlopeDistance());
        statement.bindLong(12, entity.getLiftDistance());
        statement.bindLong(13, entity.getLiftRides());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Reads treat any non-zero
        // value as true.
        final int _tmp_1 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        // The whole conflicts list becomes one text value. If the converter returns null, NULL is
        // stored, and every read then passes that null back to the converter's toModel.
        final String _tmp_2 = __skiingDayIdsConverter.toString(entity.getConflicts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindString(16, entity.getSeason());
        // The embedded Performance is flattened into slots 17 to 24. A null Performance and a
        // Performance whose eight fields are all null both store eight NULLs. Both read back as a
        // null Performance, because the readers build one only when at least one of these columns
        // holds a value.
        final Performance _tmpPerformance = entity.getPerformance();
        if (_tmpPerformance != null) {
          if (_tmpPerformance.getValue() == null) {
            statement.bindNull(17);
          } else {
            // value, average, variance, standard deviation, minimum and maximum are Doubles bound
            // with bindDouble. verticalMeters and sampleCount below are Integers bound with
            // bindLong.
            statement.bindDouble(17, _tmpPerformance.getValue());
          }
          if (_tmpPerformance.getAverage() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPerformance.getAverage());
          }
          if (_tmpPerformance.getVariance() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPerformance.getVariance());
          }
          if (_tmpPerformance.getStandardDeviation() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPerformance.getStandardDeviation());
          }
          if (_tmpPerformance.getMinimum() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpPerformance.getMinimum());
          }
          if (_tmpPerformance.getMaximum() == null) {
            statement.bindNull(22);
          } else {
            statement.bindDouble(22, _tmpPerformance.getMaximum());
          }
          // performance_vertical_meters is a separate column from the day's own vertical_meters in
          // slot 10. The two must not be swapped, since both are plain integers and SQLite would
          // accept either.
          if (_tmpPerformance.getVerticalMeters() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpPerformance.getVerticalMeters());
          }
          if (_tmpPerformance.getSampleCount() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpPerformance.getSampleCount());
          }
        } else {
          // No Performance at all. Every performance slot is still bound, so each entity executed
          // through this statement sets all 24 values itself.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
      }
    };
    // Delete adapter. It matches on id only, so an entity whose other fields differ from the
    // stored row still removes that row.
    this.__deletionAdapterOfSkiingDayEntity = new EntityDeletionOrUpdateAdapter<SkiingDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `skiing_days` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkiingDayEntity entity) {
        // Only the primary key is bound. An id with no stored row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter used by both update methods. Its bind repeats the insert layout and adds slot
    // 25 for the WHERE clause.
    this.__updateAdapterOfSkiingDayEntity = new EntityDeletionOrUpdateAdapter<SkiingDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint violation into an exception. The calling update method then
        // ends its transaction without marking it successful, so nothing from that call is kept.
        // SET id takes the same value as WHERE id, so the row keeps its key.
        return "UPDATE OR ABORT `skiing_days` SET `id` = ?,`belbero_code` = ?,`user_id` = ?,`ticket_id` = ?,`ticket_display_number` = ?,`date` = ?,`resort_id` = ?,`resort_name` = ?,`input_resort_id` = ?,`vertical_meters` = ?,`slope_distance` = ?,`lift_distance` = ?,`lift_rides` = ?,`disqualified` = ?,`conflicts` = ?,`season` = ?,`performance_value` = ?,`performance_average` = ?,`performance_variance` = ?,`performance_standard_deviation` = ?,`performance_minimum` = ?,`performance_maximum` = ?,`performance_vertical_meters` = ?,`performance_sample_Count` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkiingDayEntity entity) {
        // Slots 1 to 24 must follow the SET list order exactly. SQLite's loose typing would let
        // most misordered values land in the wrong column without an error.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getBelberoCode());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getTicketId());
        statement.bindString(5, entity.getTicketDisplayNumber());
        // Dates, the boolean flag and conflicts go through the same conversions as on insert, so
        // an updated row reads back the same way as an inserted one.
        final Long _tmp = __dateConverter.toLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getResortId());
        statement.bindString(8, entity.getResortName());
        if (entity.getInputResortId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInputResortId());
        }
        statement.bindLong(10, entity.getVerticalMeters());
        statement.bindLong(11, entity.getSlopeDistance());
        statement.bindLong(12, entity.getLiftDistance());
        statement.bindLong(13, entity.getLiftRides());
        final int _tmp_1 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final String _tmp_2 = __skiingDayIdsConverter.toString(entity.getConflicts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindString(16, entity.getSeason());
        // Same flattening rule as the insert bind: a null or all-null Performance becomes eight
        // NULLs, and a partly filled one keeps only its set fields.
        final Performance _tmpPerformance = entity.getPerformance();
        if (_tmpPerformance != null) {
          if (_tmpPerformance.getValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPerformance.getValue());
          }
          if (_tmpPerformance.getAverage() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPerformance.getAverage());
          }
          if (_tmpPerformance.getVariance() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPerformance.getVariance());
          }
          if (_tmpPerformance.getStandardDeviation() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPerformance.getStandardDeviation());
          }
          if (_tmpPerformance.getMinimum() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpPerformance.getMinimum());
          }
          if (_tmpPerformance.getMaximum() == null) {
            statement.bindNull(22);
          } else {
            statement.bindDouble(22, _tmpPerformance.getMaximum());
          }
          if (_tmpPerformance.getVerticalMeters() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpPerformance.getVerticalMeters());
          }
          if (_tmpPerformance.getSampleCount() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpPerformance.getSampleCount());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // Slot 25 feeds WHERE id = ?. The row is found by the entity's own id, so an entity whose
        // id is not stored changes no row.
        statement.bindLong(25, entity.getId());
      }
    };
    // Upsert adapter. Room's EntityUpsertionAdapter runs the insert half first and runs the update
    // half when that insert fails on a unique constraint, such as an id that is already stored.
    this.__upsertionAdapterOfSkiingDayEntity = new EntityUpsertionAdapter<SkiingDayEntity>(new EntityInsertionAdapter<SkiingDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no OR IGNORE. A duplicate key must raise an exception here, or the
        // upsertion adapter would never fall back to the update and the old row would remain.
        return "INSERT INTO `skiing_days` (`id`,`belbero_code`,`user_id`,`ticket_id`,`ticket_display_number`,`date`,`resort_id`,`resort_name`,`input_resort_id`,`vertical_meters`,`slope_distance`,`lift_distance`,`lift_rides`,`disqualified`,`conflicts`,`season`,`performance_value`,`performance_average`,`performance_variance`,`performance_standard_deviation`,`performance_minimum`,`performance_maximum`,`performance_vertical_meters`,`performance_sample_Count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkiingDayEntity entity) {
        // Same slot layout as the insert-or-ignore bind. The two must stay in step, or insert and
        // insertOrUpdate would store the same entity differently.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getBelberoCode());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getTicketId());
        statement.bindString(5, entity.getTicketDisplayNumber());
        final Long _tmp = __dateConverter.toLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getResortId());
        statement.bindString(8, entity.getResortName());
        if (entity.getInputResortId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInputResortId());
        }
        statement.bindLong(10, entity.getVerticalMeters());
        statement.bindLong(11, entity.getSlopeDistance());
        statement.bindLong(12, entity.getLiftDistance());
        statement.bindLong(13, entity.getLiftRides());
        final int _tmp_1 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final String _tmp_2 = __skiingDayIdsConverter.toString(entity.getConflicts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindString(16, entity.getSeason());
        // Performance slots are filled by the same rule as the other binds, so a row written by
        // upsert reads back the same as one written by insert.
        final Performance _tmpPerformance = entity.getPerformance();
        if (_tmpPerformance != null) {
          if (_tmpPerformance.getValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPerformance.getValue());
          }
          if (_tmpPerformance.getAverage() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPerformance.getAverage());
          }
          if (_tmpPerformance.getVariance() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPerformance.getVariance());
          }
          if (_tmpPerformance.getStandardDeviation() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPerformance.getStandardDeviation());
          }
          if (_tmpPerformance.getMinimum() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpPerformance.getMinimum());
          }
          if (_tmpPerformance.getMaximum() == null) {
            statement.bindNull(22);
          } else {
            statement.bindDouble(22, _tmpPerformance.getMaximum());
          }
          if (_tmpPerformance.getVerticalMeters() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpPerformance.getVerticalMeters());
          }
          if (_tmpPerformance.getSampleCount() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpPerformance.getSampleCount());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SkiingDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, which under SQLite's default ABORT conflict handling behaves like the
        // UPDATE OR ABORT above. This half runs only after the insert half fails on an existing
        // key.
        return "UPDATE `skiing_days` SET `id` = ?,`belbero_code` = ?,`user_id` = ?,`ticket_id` = ?,`ticket_display_number` = ?,`date` = ?,`resort_id` = ?,`resort_name` = ?,`input_resort_id` = ?,`vertical_meters` = ?,`slope_distance` = ?,`lift_distance` = ?,`lift_rides` = ?,`disqualified` = ?,`conflicts` = ?,`season` = ?,`performance_value` = ?,`performance_average` = ?,`performance_variance` = ?,`performance_standard_deviation` = ?,`performance_minimum` = ?,`performance_maximum` = ?,`performance_vertical_meters` = ?,`performance_sample_Count` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkiingDayEntity entity) {
        // Binds slots 1 to 24 in SET order, as the update adapter does, and then the id again in
        // slot 25.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getBelberoCode());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getTicketId());
        statement.bindString(5, entity.getTicketDisplayNumber());
        final Long _tmp = __dateConverter.toLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getResortId());
        statement.bindString(8, entity.getResortName());
        if (entity.getInputResortId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInputResortId());
        }
        statement.bindLong(10, entity.getVerticalMeters());
        statement.bindLong(11, entity.getSlopeDistance());
        statement.bindLong(12, entity.getLiftDistance());
        statement.bindLong(13, entity.getLiftRides());
        final int _tmp_1 = entity.getDisqualified() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final String _tmp_2 = __skiingDayIdsConverter.toString(entity.getConflicts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindString(16, entity.getSeason());
        // Flattened exactly as in the insert half, so the outcome of an upsert does not depend on
        // which half ran.
        final Performance _tmpPerformance = entity.getPerformance();
        if (_tmpPerformance != null) {
          if (_tmpPerformance.getValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPerformance.getValue());
          }
          if (_tmpPerformance.getAverage() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPerformance.getAverage());
          }
          if (_tmpPerformance.getVariance() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPerformance.getVariance());
          }
          if (_tmpPerformance.getStandardDeviation() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPerformance.getStandardDeviation());
          }
          if (_tmpPerformance.getMinimum() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpPerformance.getMinimum());
          }
          if (_tmpPerformance.getMaximum() == null) {
            statement.bindNull(22);
          } else {
            statement.bindDouble(22, _tmpPerformance.getMaximum());
          }
          if (_tmpPerformance.getVerticalMeters() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpPerformance.getVerticalMeters());
          }
          if (_tmpPerformance.getSampleCount() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpPerformance.getSampleCount());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // With slot 25 equal to slot 1, the fallback targets the row that has the entity's own id.
        statement.bindLong(25, entity.getId());
      }
    });
  }

  // Inserts one day unless its key is already stored and returns the resulting row id.
  @Override
  public long insert(final SkiingDayEntity skiingDay) {
    // Throws when called from inside a Room suspending transaction, where this blocking
    // transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Standard pattern for every write here: success is flagged only after the adapter returns. If
    // the adapter throws, endTransaction in finally rolls back because the flag was never set.
    try {
      // insertAndReturnId gives the rowid of the new row, or -1 when OR IGNORE skipped it. For
      // example, inserting a day whose id is already stored returns -1 and leaves the earlier row
      // untouched.
      final long _result = __insertionAdapterOfSkiingDayEntity.insertAndReturnId(skiingDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts several days in one transaction and returns one row id per entity.
  @Override
  public List<Long> insert(final SkiingDayEntity... skiingDays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are inserted in array order, and the list holds their row ids in the same order,
      // with -1 for each ignored one. Example: passing ids 1, 2, 1 where 1 is new gives a third
      // entry of -1, because the first copy was already written in this same transaction.
      final List<Long> _result = __insertionAdapterOfSkiingDayEntity.insertAndReturnIdsList(skiingDays);
      // The batch commits as a whole. An exception on any entity also rolls back the ones inserted
      // before it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the stored row that has this entity's id.
  @Override
  public void delete(final SkiingDayEntity skiingDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but this method discards it. A caller cannot
      // tell from here whether the row existed.
      __deletionAdapterOfSkiingDayEntity.handle(skiingDay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has this entity's id and reports how many rows changed.
  @Override
  public int update(final SkiingDayEntity skiingDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the entity's id, which is how a caller can tell that
      // nothing was written. The update never inserts a missing row.
      final int _total = __updateAdapterOfSkiingDayEntity.handle(skiingDay);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a list of days in one transaction and returns the total number of rows changed.
  @Override
  public int update(final List<? extends SkiingDayEntity> skiingDays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and adds up the counts. Example: three
      // entities where one id is not stored return 2 if each of the other two ids matches one row.
      final int _total = __updateAdapterOfSkiingDayEntity.handleMultiple(skiingDays);
      // Because all entities share one transaction, an aborting constraint on the last one also
      // undoes the earlier updates.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited merge body, with its userId, remote list and filter, inside one
  // transaction.
  @Override
  public void merge(final String userId, final List<SkiingDayEntity> remote,
      final Function1<? super List<SkiingDayEntity>, ? extends List<SkiingDayEntity>> filter) {
    // Opening the transaction here means every read and write the inherited merge makes commits
    // together, or not at all if it throws.
    __db.beginTransaction();
    try {
      // Calls the superclass body explicitly. This override only adds the transaction around it,
      // and any of this DAO's methods it calls open nested transactions that commit only with this
      // outer one.
      SkiingDayEntityDao_Impl.super.merge(userId, remote, filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a day whether or not its id is already present.
  @Override
  public void insertOrUpdate(final SkiingDayEntity skiingDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A new id is inserted. An existing id has its row overwritten in all 24 columns. Example:
      // with a row of the same id stored, insert leaves the old values and returns -1, while this
      // call replaces them.
      __upsertionAdapterOfSkiingDayEntity.upsert(skiingDay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts several days in one transaction.
  @Override
  public void insertOrUpdate(final SkiingDayEntity... skiingDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is upserted in array order. A failure other than a unique-key clash rolls back
      // all of them, including those already written.
      __upsertionAdapterOfSkiingDayEntity.upsert(skiingDay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observable list of every stored day. It recomputes after any write to skiing_days while
  // observed.
  @Override
  public LiveData<List<SkiingDayEntity>> allLiveData() {
    // No ORDER BY, so the list order is whatever SQLite returns and may differ from all(), which
    // sorts by date.
    final String _sql = "SELECT * FROM skiing_days";
    // The pooled statement has no arguments. It stays held for the life of the LiveData and goes
    // back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData re-runs the callable each time skiing_days is invalidated by a write. false
    // means the callable is not wrapped in a transaction. Only skiing_days is listed because this
    // query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skiing_days"}, false, new Callable<List<SkiingDayEntity>>() {
      @Override
      @Nullable
      public List<SkiingDayEntity> call() throws Exception {
        // Each run opens and closes its own cursor on the shared statement. That is why the
        // statement is not released in this callable's finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before the loop. A missing column
          // throws at once instead of on some later row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
          final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
          final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
          final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
          final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
          final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
          final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
          final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
          // The day's vertical_meters and performance_vertical_meters get separate index
          // variables, _cursorIndexOfVerticalMeters and _cursorIndexOfVerticalMeters_1. Mixing
          // them up would silently copy one value into the other field.
          final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
          final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<SkiingDayEntity> _result = new ArrayList<SkiingDayEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkiingDayEntity _item;
            final Performance _tmpPerformance;
            // Performance stays null only when all eight of its columns are NULL. A single stored
            // value is enough: a sample count of 0 with every statistic NULL still produces a
            // Performance with only sampleCount set.
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
              _tmpPerformance = null;
            } else {
              // Fields whose columns are NULL stay null on the new object, so a partly filled
              // Performance keeps exactly its stored values.
              _tmpPerformance = new Performance();
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpPerformance.setValue(_tmpValue);
              final Double _tmpAverage;
              if (_cursor.isNull(_cursorIndexOfAverage)) {
                _tmpAverage = null;
              } else {
                _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
              }
              _tmpPerformance.setAverage(_tmpAverage);
              final Double _tmpVariance;
              if (_cursor.isNull(_cursorIndexOfVariance)) {
                _tmpVariance = null;
              } else {
                _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
              }
              _tmpPerformance.setVariance(_tmpVariance);
              final Double _tmpStandardDeviation;
              if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
                _tmpStandardDeviation = null;
              } else {
                _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
              }
              _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
              final Double _tmpMinimum;
              if (_cursor.isNull(_cursorIndexOfMinimum)) {
                _tmpMinimum = null;
              } else {
                _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
              }
              _tmpPerformance.setMinimum(_tmpMinimum);
              final Double _tmpMaximum;
              if (_cursor.isNull(_cursorIndexOfMaximum)) {
                _tmpMaximum = null;
              } else {
                _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
              }
              _tmpPerformance.setMaximum(_tmpMaximum);
              // The two Integer fields are read with getInt and the six Double fields with
              // getDouble, matching the bindLong and bindDouble calls on write.
              final Integer _tmpVerticalMeters;
              if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
                _tmpVerticalMeters = null;
              } else {
                _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
              }
              _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
              final Integer _tmpSampleCount;
              if (_cursor.isNull(_cursorIndexOfSampleCount)) {
                _tmpSampleCount = null;
              } else {
                _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
              }
              _tmpPerformance.setSampleCount(_tmpSampleCount);
            }
            // The entity is built with the no-argument constructor and filled by setters. A throw
            // partway through a row ends this run with no list at all.
            _item = new SkiingDayEntity();
            final long _tmpId;
            // id, ticket_id and the counters are read as primitives with no NULL check. The
            // nullable columns are user_id, input_resort_id, date, conflicts and the eight
            // performance columns, and each is tested with isNull before being read.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBelberoCode;
            _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
            _item.setBelberoCode(_tmpBelberoCode);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            _item.setTicketId(_tmpTicketId);
            final String _tmpTicketDisplayNumber;
            _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
            _item.setTicketDisplayNumber(_tmpTicketDisplayNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            if (_tmpDate == null) {
              // A row whose date decodes to null makes the whole run fail instead of being
              // skipped.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setDate(_tmpDate);
            }
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _item.setResortId(_tmpResortId);
            final String _tmpResortName;
            _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
            _item.setResortName(_tmpResortName);
            final Integer _tmpInputResortId;
            if (_cursor.isNull(_cursorIndexOfInputResortId)) {
              _tmpInputResortId = null;
            } else {
              // The isNull test keeps a NULL input_resort_id as a Java null on the entity instead
              // of turning it into 0.
              _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
            }
            _item.setInputResortId(_tmpInputResortId);
            final int _tmpVerticalMeters_1;
            _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
            _item.setVerticalMeters(_tmpVerticalMeters_1);
            final int _tmpSlopeDistance;
            _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
            _item.setSlopeDistance(_tmpSlopeDistance);
            final int _tmpLiftDistance;
            _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
            _item.setLiftDistance(_tmpLiftDistance);
            final int _tmpLiftRides;
            _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
            _item.setLiftRides(_tmpLiftRides);
            final boolean _tmpDisqualified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
            // Any non-zero stored value reads as true. For example, 1 and 2 both give disqualified
            // = true, and only 0 gives false.
            _tmpDisqualified = _tmp_1 != 0;
            _item.setDisqualified(_tmpDisqualified);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConflicts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
            }
            final List<Long> _tmpConflicts;
            // The converter also receives null when the column is NULL. If it returns null for any
            // row, that row throws below, so every stored conflicts value must decode to a list.
            _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
            if (_tmpConflicts == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            } else {
              _item.setConflicts(_tmpConflicts);
            }
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _item.setSeason(_tmpSeason);
            // Set last, after all plain columns. A null here means none of the eight performance
            // columns had a value.
            _item.setPerformance(_tmpPerformance);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement belongs to the LiveData and outlives
          // this run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned when the callable itself is collected, since every
        // re-run of call() needs it.
        _statement.release();
      }
    });
  }

  // Blocking read of every stored day, oldest date first.
  @Override
  public List<SkiingDayEntity> all() {
    // Sorted ascending by the date column, which holds the Long written by DateConverter. Rows
    // with equal dates come back in an order this query does not fix.
    final String _sql = "SELECT * FROM skiing_days ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread right away, and like the writes it refuses to run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false, because this cursor is read in one forward pass with no other query in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
      final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
      final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
      final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
      final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
      final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
      final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
      final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
      final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
      final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
      // One entry per row. An empty table gives an empty list.
      final List<SkiingDayEntity> _result = new ArrayList<SkiingDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkiingDayEntity _item;
        final Performance _tmpPerformance;
        // Same rule as in the LiveData read: eight NULL performance columns give a null
        // Performance, and any single value gives an object.
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
          _tmpPerformance = null;
        } else {
          _tmpPerformance = new Performance();
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpPerformance.setValue(_tmpValue);
          final Double _tmpAverage;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmpAverage = null;
          } else {
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
          }
          _tmpPerformance.setAverage(_tmpAverage);
          final Double _tmpVariance;
          if (_cursor.isNull(_cursorIndexOfVariance)) {
            _tmpVariance = null;
          } else {
            _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
          }
          _tmpPerformance.setVariance(_tmpVariance);
          final Double _tmpStandardDeviation;
          if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
            _tmpStandardDeviation = null;
          } else {
            _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
          }
          _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
          final Double _tmpMinimum;
          if (_cursor.isNull(_cursorIndexOfMinimum)) {
            _tmpMinimum = null;
          } else {
            _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
          }
          _tmpPerformance.setMinimum(_tmpMinimum);
          final Double _tmpMaximum;
          if (_cursor.isNull(_cursorIndexOfMaximum)) {
            _tmpMaximum = null;
          } else {
            _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
          }
          _tmpPerformance.setMaximum(_tmpMaximum);
          final Integer _tmpVerticalMeters;
          if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
            _tmpVerticalMeters = null;
          } else {
            _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
          }
          _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
          final Integer _tmpSampleCount;
          if (_cursor.isNull(_cursorIndexOfSampleCount)) {
            _tmpSampleCount = null;
          } else {
            _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
          }
          _tmpPerformance.setSampleCount(_tmpSampleCount);
        }
        _item = new SkiingDayEntity();
        final long _tmpId;
        // The id is copied as stored. Passing the returned entity to update() finds this same row
        // through slot 25.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBelberoCode;
        _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
        _item.setBelberoCode(_tmpBelberoCode);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        _item.setTicketId(_tmpTicketId);
        final String _tmpTicketDisplayNumber;
        _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
        _item.setTicketDisplayNumber(_tmpTicketDisplayNumber);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        if (_tmpDate == null) {
          // The exception leaves the method, and the finally below still closes the cursor and
          // releases the statement.
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setDate(_tmpDate);
        }
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        final String _tmpResortName;
        _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
        _item.setResortName(_tmpResortName);
        final Integer _tmpInputResortId;
        if (_cursor.isNull(_cursorIndexOfInputResortId)) {
          _tmpInputResortId = null;
        } else {
          _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
        }
        _item.setInputResortId(_tmpInputResortId);
        final int _tmpVerticalMeters_1;
        _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
        _item.setVerticalMeters(_tmpVerticalMeters_1);
        final int _tmpSlopeDistance;
        _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
        _item.setSlopeDistance(_tmpSlopeDistance);
        final int _tmpLiftDistance;
        _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
        _item.setLiftDistance(_tmpLiftDistance);
        final int _tmpLiftRides;
        _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
        _item.setLiftRides(_tmpLiftRides);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        // Reads the flag back from the 1 or 0 written on bind. Any other non-zero value would also
        // read as true.
        _tmpDisqualified = _tmp_1 != 0;
        _item.setDisqualified(_tmpDisqualified);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConflicts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
        }
        final List<Long> _tmpConflicts;
        // Conflicts are decoded per row. A null from the converter fails the whole read.
        _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
        if (_tmpConflicts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
        } else {
          _item.setConflicts(_tmpConflicts);
        }
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        _item.setPerformance(_tmpPerformance);
        _result.add(_item);
      }
      // Entities come back in ascending date order, as rows arrive from the ORDER BY.
      return _result;
    } finally {
      // A blocking read owns its statement for this call only. The cursor is closed first and then
      // the pooled statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the days stored with no user, in no fixed order.
  @Override
  public List<SkiingDayEntity> allHomelessSkiingDays() {
    // IS NULL is required here. user_id = NULL is never true in SQL, so the = form would find none
    // of these rows.
    final String _sql = "SELECT * FROM skiing_days WHERE user_id IS NULL";
    // No arguments, so the statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
      final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
      final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
      final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
      final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
      final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
      final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
      final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
      final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
      final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
      // Empty when every stored day has a user.
      final List<SkiingDayEntity> _result = new ArrayList<SkiingDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkiingDayEntity _item;
        final Performance _tmpPerformance;
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
          _tmpPerformance = null;
        } else {
          _tmpPerformance = new Performance();
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpPerformance.setValue(_tmpValue);
          final Double _tmpAverage;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmpAverage = null;
          } else {
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
          }
          _tmpPerformance.setAverage(_tmpAverage);
          final Double _tmpVariance;
          if (_cursor.isNull(_cursorIndexOfVariance)) {
            _tmpVariance = null;
          } else {
            _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
          }
          _tmpPerformance.setVariance(_tmpVariance);
          final Double _tmpStandardDeviation;
          if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
            _tmpStandardDeviation = null;
          } else {
            _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
          }
          _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
          final Double _tmpMinimum;
          if (_cursor.isNull(_cursorIndexOfMinimum)) {
            _tmpMinimum = null;
          } else {
            _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
          }
          _tmpPerformance.setMinimum(_tmpMinimum);
          final Double _tmpMaximum;
          if (_cursor.isNull(_cursorIndexOfMaximum)) {
            _tmpMaximum = null;
          } else {
            _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
          }
          _tmpPerformance.setMaximum(_tmpMaximum);
          final Integer _tmpVerticalMeters;
          if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
            _tmpVerticalMeters = null;
          } else {
            _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
          }
          _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
          final Integer _tmpSampleCount;
          if (_cursor.isNull(_cursorIndexOfSampleCount)) {
            _tmpSampleCount = null;
          } else {
            _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
          }
          _tmpPerformance.setSampleCount(_tmpSampleCount);
        }
        _item = new SkiingDayEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBelberoCode;
        _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
        _item.setBelberoCode(_tmpBelberoCode);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // The WHERE clause keeps only NULL user_id rows, so setUserId receives null for every
        // entity in this list.
        _item.setUserId(_tmpUserId);
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        _item.setTicketId(_tmpTicketId);
        final String _tmpTicketDisplayNumber;
        _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
        _item.setTicketDisplayNumber(_tmpTicketDisplayNumber);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setDate(_tmpDate);
        }
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        final String _tmpResortName;
        _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
        _item.setResortName(_tmpResortName);
        final Integer _tmpInputResortId;
        if (_cursor.isNull(_cursorIndexOfInputResortId)) {
          _tmpInputResortId = null;
        } else {
          _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
        }
        _item.setInputResortId(_tmpInputResortId);
        final int _tmpVerticalMeters_1;
        _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
        _item.setVerticalMeters(_tmpVerticalMeters_1);
        final int _tmpSlopeDistance;
        _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
        _item.setSlopeDistance(_tmpSlopeDistance);
        final int _tmpLiftDistance;
        _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
        _item.setLiftDistance(_tmpLiftDistance);
        final int _tmpLiftRides;
        _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
        _item.setLiftRides(_tmpLiftRides);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        _item.setDisqualified(_tmpDisqualified);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConflicts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
        }
        final List<Long> _tmpConflicts;
        // Decoded the same way as in the other reads. One undecodable value fails the whole list.
        _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
        if (_tmpConflicts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
        } else {
          _item.setConflicts(_tmpConflicts);
        }
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        _item.setPerformance(_tmpPerformance);
        _result.add(_item);
      }
      // Returned unsorted. Callers that need date order must sort it themselves.
      return _result;
    } finally {
      // Releases in the same order as the other blocking reads: cursor, then pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the days stored for one user, in no fixed order.
  @Override
  public List<SkiingDayEntity> allSkiingDaysOfUser(final String userId) {
    // Equality match on user_id, with no sort.
    final String _sql = "SELECT * FROM skiing_days WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL. Since user_id = NULL matches nothing in SQL, the result is
    // then an empty list, and rows without a user come only from allHomelessSkiingDays.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The bind happens before this check, and the query itself runs only after the check passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
      final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
      final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
      final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
      final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
      final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
      final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
      final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
      final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
      final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
      // Presized to the number of matching rows. A user with no days gives an empty list.
      final List<SkiingDayEntity> _result = new ArrayList<SkiingDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkiingDayEntity _item;
        final Performance _tmpPerformance;
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
          _tmpPerformance = null;
        } else {
          _tmpPerformance = new Performance();
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpPerformance.setValue(_tmpValue);
          final Double _tmpAverage;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmpAverage = null;
          } else {
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
          }
          _tmpPerformance.setAverage(_tmpAverage);
          final Double _tmpVariance;
          if (_cursor.isNull(_cursorIndexOfVariance)) {
            _tmpVariance = null;
          } else {
            _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
          }
          _tmpPerformance.setVariance(_tmpVariance);
          final Double _tmpStandardDeviation;
          if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
            _tmpStandardDeviation = null;
          } else {
            _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
          }
          _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
          final Double _tmpMinimum;
          if (_cursor.isNull(_cursorIndexOfMinimum)) {
            _tmpMinimum = null;
          } else {
            _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
          }
          _tmpPerformance.setMinimum(_tmpMinimum);
          final Double _tmpMaximum;
          if (_cursor.isNull(_cursorIndexOfMaximum)) {
            _tmpMaximum = null;
          } else {
            _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
          }
          _tmpPerformance.setMaximum(_tmpMaximum);
          final Integer _tmpVerticalMeters;
          if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
            _tmpVerticalMeters = null;
          } else {
            _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
          }
          _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
          final Integer _tmpSampleCount;
          if (_cursor.isNull(_cursorIndexOfSampleCount)) {
            _tmpSampleCount = null;
          } else {
            _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
          }
          _tmpPerformance.setSampleCount(_tmpSampleCount);
        }
        _item = new SkiingDayEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBelberoCode;
        _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
        _item.setBelberoCode(_tmpBelberoCode);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // For this query, every row's user_id equals the bound value, so the entity's user id
        // matches the argument.
        _item.setUserId(_tmpUserId);
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        _item.setTicketId(_tmpTicketId);
        final String _tmpTicketDisplayNumber;
        _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
        _item.setTicketDisplayNumber(_tmpTicketDisplayNumber);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setDate(_tmpDate);
        }
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        final String _tmpResortName;
        _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
        _item.setResortName(_tmpResortName);
        final Integer _tmpInputResortId;
        if (_cursor.isNull(_cursorIndexOfInputResortId)) {
          _tmpInputResortId = null;
        } else {
          _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
        }
        _item.setInputResortId(_tmpInputResortId);
        final int _tmpVerticalMeters_1;
        _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
        _item.setVerticalMeters(_tmpVerticalMeters_1);
        final int _tmpSlopeDistance;
        _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
        _item.setSlopeDistance(_tmpSlopeDistance);
        final int _tmpLiftDistance;
        _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
        _item.setLiftDistance(_tmpLiftDistance);
        final int _tmpLiftRides;
        _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
        _item.setLiftRides(_tmpLiftRides);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        _item.setDisqualified(_tmpDisqualified);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConflicts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
        }
        final List<Long> _tmpConflicts;
        _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
        if (_tmpConflicts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
        } else {
          _item.setConflicts(_tmpConflicts);
        }
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        _item.setPerformance(_tmpPerformance);
        _result.add(_item);
      }
      // Rows keep SQLite's return order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of a user's days, each paired with its skiing_events rows.
  @Override
  public List<SkiingDayWithSkiingEvents> allWithEventsOfUser(final String userId) {
    final String _sql = "SELECT * FROM skiing_days WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with bindString and no null check, unlike allSkiingDaysOfUser, so userId must be
    // non-null here.
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // true here, unlike the single-pass reads. This cursor is scanned twice with the event query
    // run in between, and the flag lets Room copy the result into memory when the cursor needs it.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
      final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
      final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
      final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
      final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
      final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
      final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
      final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
      final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
      final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
      // Maps each day id to the list its events will be appended to. Keys are added in the first
      // pass with empty lists, so a day with no events still ends up with an empty list, not null.
      final androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>> _collectionSkiingEvents = new androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // The containsKey test means a repeated id reuses the first list instead of replacing it.
        if (!_collectionSkiingEvents.containsKey(_tmpKey)) {
          _collectionSkiingEvents.put(_tmpKey, new ArrayList<SkiingEventEntity>());
        }
      }
      // Rewinds to before the first row, so the second loop's first moveToNext lands on row 0
      // again.
      _cursor.moveToPosition(-1);
      // Loads events for all collected ids at once and appends each event to its day's list in
      // place, before any wrapper is built.
      __fetchRelationshipskiingEventsAsccBelberoSkilinekitModelSkiingEventEntity(_collectionSkiingEvents);
      // One wrapper per day row, in the order the rows came back.
      final List<SkiingDayWithSkiingEvents> _result = new ArrayList<SkiingDayWithSkiingEvents>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkiingDayWithSkiingEvents _item;
        final Performance _tmpPerformance;
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
          _tmpPerformance = null;
        } else {
          _tmpPerformance = new Performance();
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpPerformance.setValue(_tmpValue);
          final Double _tmpAverage;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmpAverage = null;
          } else {
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
          }
          _tmpPerformance.setAverage(_tmpAverage);
          final Double _tmpVariance;
          if (_cursor.isNull(_cursorIndexOfVariance)) {
            _tmpVariance = null;
          } else {
            _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
          }
          _tmpPerformance.setVariance(_tmpVariance);
          final Double _tmpStandardDeviation;
          if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
            _tmpStandardDeviation = null;
          } else {
            _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
          }
          _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
          final Double _tmpMinimum;
          if (_cursor.isNull(_cursorIndexOfMinimum)) {
            _tmpMinimum = null;
          } else {
            _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
          }
          _tmpPerformance.setMinimum(_tmpMinimum);
          final Double _tmpMaximum;
          if (_cursor.isNull(_cursorIndexOfMaximum)) {
            _tmpMaximum = null;
          } else {
            _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
          }
          _tmpPerformance.setMaximum(_tmpMaximum);
          final Integer _tmpVerticalMeters;
          if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
            _tmpVerticalMeters = null;
          } else {
            _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
          }
          _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
          final Integer _tmpSampleCount;
          if (_cursor.isNull(_cursorIndexOfSampleCount)) {
            _tmpSampleCount = null;
          } else {
            _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
          }
          _tmpPerformance.setSampleCount(_tmpSampleCount);
        }
        // The day itself is built exactly as in the plain reads, with the same null and conversion
        // rules.
        final SkiingDayEntity _tmpEntity;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _tmpEntity = new SkiingDayEntity();
        _tmpEntity.setId(_tmpId);
        final String _tmpBelberoCode;
        _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
        _tmpEntity.setBelberoCode(_tmpBelberoCode);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _tmpEntity.setUserId(_tmpUserId);
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        _tmpEntity.setTicketId(_tmpTicketId);
        final String _tmpTicketDisplayNumber;
        _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
        _tmpEntity.setTicketDisplayNumber(_tmpTicketDisplayNumber);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpEntity.setDate(_tmpDate);
        }
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _tmpEntity.setResortId(_tmpResortId);
        final String _tmpResortName;
        _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
        _tmpEntity.setResortName(_tmpResortName);
        final Integer _tmpInputResortId;
        if (_cursor.isNull(_cursorIndexOfInputResortId)) {
          _tmpInputResortId = null;
        } else {
          _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
        }
        _tmpEntity.setInputResortId(_tmpInputResortId);
        final int _tmpVerticalMeters_1;
        _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
        _tmpEntity.setVerticalMeters(_tmpVerticalMeters_1);
        final int _tmpSlopeDistance;
        _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
        _tmpEntity.setSlopeDistance(_tmpSlopeDistance);
        final int _tmpLiftDistance;
        _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
        _tmpEntity.setLiftDistance(_tmpLiftDistance);
        final int _tmpLiftRides;
        _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
        _tmpEntity.setLiftRides(_tmpLiftRides);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        _tmpEntity.setDisqualified(_tmpDisqualified);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConflicts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
        }
        final List<Long> _tmpConflicts;
        _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
        if (_tmpConflicts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
        } else {
          _tmpEntity.setConflicts(_tmpConflicts);
        }
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _tmpEntity.setSeason(_tmpSeason);
        _tmpEntity.setPerformance(_tmpPerformance);
        // Looked up with the same id used as the key in the first pass, so this finds the list the
        // fetch just filled.
        final ArrayList<SkiingEventEntity> _tmpSkiingEventsCollection = _collectionSkiingEvents.get(_cursor.getLong(_cursorIndexOfId));
        // Each wrapper pairs one day with its own events list.
        _item = new SkiingDayWithSkiingEvents();
        _item.setSkiingDay(_tmpEntity);
        _item.setSkiingEvents(_tmpSkiingEventsCollection);
        _result.add(_item);
      }
      // Events within each day stay in the order the event query returned them. No sort is
      // applied.
      return _result;
    } finally {
      // Both cursors used here are closed by now: the event cursor in the fetch helper, and this
      // one next.
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of a user's days with their events. It emits a new list after writes to either table.
  @Override
  public Flow<List<SkiingDayWithSkiingEvents>> allWithEventsOfUserFlow(final String userId) {
    final String _sql = "SELECT * FROM skiing_days WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same non-null rule applies: userId goes to bindString without a check.
    _statement.bindString(_argIndex, userId);
    // createFlow watches both skiing_events and skiing_days, so adding or removing an event
    // re-emits even when no skiing_days row changed. false means the callable runs without a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"skiing_events",
        "skiing_days"}, new Callable<List<SkiingDayWithSkiingEvents>>() {
      @Override
      @Nullable
      public List<SkiingDayWithSkiingEvents> call() throws Exception {
        // Each emission repeats the whole two-pass read on a fresh cursor. The bound statement is
        // reused across emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
          final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
          final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
          final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
          final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
          final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
          final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
          final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
          final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
          final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
          // A new map for each run, so events from an earlier emission never carry over into a
          // later one.
          final androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>> _collectionSkiingEvents = new androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionSkiingEvents.containsKey(_tmpKey)) {
              _collectionSkiingEvents.put(_tmpKey, new ArrayList<SkiingEventEntity>());
            }
          }
          // Same rewind as in the blocking version, so the second pass sees every row again.
          _cursor.moveToPosition(-1);
          // The event fetch runs inside the callable, so it also repeats on every emission.
          __fetchRelationshipskiingEventsAsccBelberoSkilinekitModelSkiingEventEntity(_collectionSkiingEvents);
          // Sized to the day rows. A user with no days emits an empty list.
          final List<SkiingDayWithSkiingEvents> _result = new ArrayList<SkiingDayWithSkiingEvents>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkiingDayWithSkiingEvents _item;
            final Performance _tmpPerformance;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
              _tmpPerformance = null;
            } else {
              _tmpPerformance = new Performance();
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpPerformance.setValue(_tmpValue);
              final Double _tmpAverage;
              if (_cursor.isNull(_cursorIndexOfAverage)) {
                _tmpAverage = null;
              } else {
                _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
              }
              _tmpPerformance.setAverage(_tmpAverage);
              final Double _tmpVariance;
              if (_cursor.isNull(_cursorIndexOfVariance)) {
                _tmpVariance = null;
              } else {
                _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
              }
              _tmpPerformance.setVariance(_tmpVariance);
              final Double _tmpStandardDeviation;
              if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
                _tmpStandardDeviation = null;
              } else {
                _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
              }
              _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
              final Double _tmpMinimum;
              if (_cursor.isNull(_cursorIndexOfMinimum)) {
                _tmpMinimum = null;
              } else {
                _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
              }
              _tmpPerformance.setMinimum(_tmpMinimum);
              final Double _tmpMaximum;
              if (_cursor.isNull(_cursorIndexOfMaximum)) {
                _tmpMaximum = null;
              } else {
                _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
              }
              _tmpPerformance.setMaximum(_tmpMaximum);
              final Integer _tmpVerticalMeters;
              if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
                _tmpVerticalMeters = null;
              } else {
                _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
              }
              _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
              final Integer _tmpSampleCount;
              if (_cursor.isNull(_cursorIndexOfSampleCount)) {
                _tmpSampleCount = null;
              } else {
                _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
              }
              _tmpPerformance.setSampleCount(_tmpSampleCount);
            }
            final SkiingDayEntity _tmpEntity;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpEntity = new SkiingDayEntity();
            _tmpEntity.setId(_tmpId);
            final String _tmpBelberoCode;
            _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
            _tmpEntity.setBelberoCode(_tmpBelberoCode);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _tmpEntity.setUserId(_tmpUserId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            _tmpEntity.setTicketId(_tmpTicketId);
            final String _tmpTicketDisplayNumber;
            _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
            _tmpEntity.setTicketDisplayNumber(_tmpTicketDisplayNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpEntity.setDate(_tmpDate);
            }
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _tmpEntity.setResortId(_tmpResortId);
            final String _tmpResortName;
            _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
            _tmpEntity.setResortName(_tmpResortName);
            final Integer _tmpInputResortId;
            if (_cursor.isNull(_cursorIndexOfInputResortId)) {
              _tmpInputResortId = null;
            } else {
              _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
            }
            _tmpEntity.setInputResortId(_tmpInputResortId);
            final int _tmpVerticalMeters_1;
            _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
            _tmpEntity.setVerticalMeters(_tmpVerticalMeters_1);
            final int _tmpSlopeDistance;
            _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
            _tmpEntity.setSlopeDistance(_tmpSlopeDistance);
            final int _tmpLiftDistance;
            _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
            _tmpEntity.setLiftDistance(_tmpLiftDistance);
            final int _tmpLiftRides;
            _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
            _tmpEntity.setLiftRides(_tmpLiftRides);
            final boolean _tmpDisqualified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_1 != 0;
            _tmpEntity.setDisqualified(_tmpDisqualified);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConflicts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
            }
            final List<Long> _tmpConflicts;
            _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
            if (_tmpConflicts == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            } else {
              _tmpEntity.setConflicts(_tmpConflicts);
            }
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _tmpEntity.setSeason(_tmpSeason);
            _tmpEntity.setPerformance(_tmpPerformance);
            // The key is read again from the current row and matches the one stored in the first
            // pass.
            final ArrayList<SkiingEventEntity> _tmpSkiingEventsCollection = _collectionSkiingEvents.get(_cursor.getLong(_cursorIndexOfId));
            _item = new SkiingDayWithSkiingEvents();
            _item.setSkiingDay(_tmpEntity);
            _item.setSkiingEvents(_tmpSkiingEventsCollection);
            _result.add(_item);
          }
          // Each emission returns a newly built list. Nothing from a previous emission is reused.
          return _result;
        } finally {
          // Only the cursor is closed. The statement is needed for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when the callable is collected.
        _statement.release();
      }
    });
  }

  // Observable single day by id. It holds null while no such row exists.
  @Override
  public LiveData<SkiingDayEntity> findById(final long skiingDayId) {
    // Only the first matching row is mapped into the result.
    final String _sql = "SELECT * FROM skiing_days where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skiingDayId);
    // Watches skiing_days only. A write to any row of the table re-runs the query, even if it
    // re-emits the same day.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skiing_days"}, false, new Callable<SkiingDayEntity>() {
      @Override
      @Nullable
      public SkiingDayEntity call() throws Exception {
        // A fresh cursor on each re-run, closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
          final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
          final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
          final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
          final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
          final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
          final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
          final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
          final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
          final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
          // Stays null unless the cursor has a first row.
          final SkiingDayEntity _result;
          // moveToFirst is false for an empty result, and the LiveData then holds null, for
          // example after the day has been deleted.
          if (_cursor.moveToFirst()) {
            final Performance _tmpPerformance;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
              _tmpPerformance = null;
            } else {
              _tmpPerformance = new Performance();
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpPerformance.setValue(_tmpValue);
              final Double _tmpAverage;
              if (_cursor.isNull(_cursorIndexOfAverage)) {
                _tmpAverage = null;
              } else {
                _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
              }
              _tmpPerformance.setAverage(_tmpAverage);
              final Double _tmpVariance;
              if (_cursor.isNull(_cursorIndexOfVariance)) {
                _tmpVariance = null;
              } else {
                _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
              }
              _tmpPerformance.setVariance(_tmpVariance);
              final Double _tmpStandardDeviation;
              if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
                _tmpStandardDeviation = null;
              } else {
                _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
              }
              _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
              final Double _tmpMinimum;
              if (_cursor.isNull(_cursorIndexOfMinimum)) {
                _tmpMinimum = null;
              } else {
                _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
              }
              _tmpPerformance.setMinimum(_tmpMinimum);
              final Double _tmpMaximum;
              if (_cursor.isNull(_cursorIndexOfMaximum)) {
                _tmpMaximum = null;
              } else {
                _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
              }
              _tmpPerformance.setMaximum(_tmpMaximum);
              final Integer _tmpVerticalMeters;
              if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
                _tmpVerticalMeters = null;
              } else {
                _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
              }
              _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
              final Integer _tmpSampleCount;
              if (_cursor.isNull(_cursorIndexOfSampleCount)) {
                _tmpSampleCount = null;
              } else {
                _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
              }
              _tmpPerformance.setSampleCount(_tmpSampleCount);
            }
            _result = new SkiingDayEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBelberoCode;
            _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
            _result.setBelberoCode(_tmpBelberoCode);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            _result.setTicketId(_tmpTicketId);
            final String _tmpTicketDisplayNumber;
            _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
            _result.setTicketDisplayNumber(_tmpTicketDisplayNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _result.setDate(_tmpDate);
            }
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _result.setResortId(_tmpResortId);
            final String _tmpResortName;
            _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
            _result.setResortName(_tmpResortName);
            final Integer _tmpInputResortId;
            if (_cursor.isNull(_cursorIndexOfInputResortId)) {
              _tmpInputResortId = null;
            } else {
              _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
            }
            _result.setInputResortId(_tmpInputResortId);
            final int _tmpVerticalMeters_1;
            _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
            _result.setVerticalMeters(_tmpVerticalMeters_1);
            final int _tmpSlopeDistance;
            _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
            _result.setSlopeDistance(_tmpSlopeDistance);
            final int _tmpLiftDistance;
            _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
            _result.setLiftDistance(_tmpLiftDistance);
            final int _tmpLiftRides;
            _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
            _result.setLiftRides(_tmpLiftRides);
            final boolean _tmpDisqualified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_1 != 0;
            _result.setDisqualified(_tmpDisqualified);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConflicts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
            }
            final List<Long> _tmpConflicts;
            _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
            if (_tmpConflicts == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            } else {
              _result.setConflicts(_tmpConflicts);
            }
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            _result.setPerformance(_tmpPerformance);
          } else {
            // No row found, so the emitted value is null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays with the LiveData.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is collected.
        _statement.release();
      }
    });
  }

  // Blocking lookup of one day by id. It returns null when no row matches.
  @Override
  public SkiingDayEntity findByIdAsObject(final long skiingDayId) {
    final String _sql = "SELECT * FROM skiing_days where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skiingDayId);
    // Same guard as the other blocking calls, checked after the id is bound and before the query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
      final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
      final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
      final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
      final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
      final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
      final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
      final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
      final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
      final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
      final SkiingDayEntity _result;
      // Only the first row is mapped. With no match the method returns null, not an exception.
      if (_cursor.moveToFirst()) {
        final Performance _tmpPerformance;
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
          _tmpPerformance = null;
        } else {
          _tmpPerformance = new Performance();
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpPerformance.setValue(_tmpValue);
          final Double _tmpAverage;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmpAverage = null;
          } else {
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
          }
          _tmpPerformance.setAverage(_tmpAverage);
          final Double _tmpVariance;
          if (_cursor.isNull(_cursorIndexOfVariance)) {
            _tmpVariance = null;
          } else {
            _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
          }
          _tmpPerformance.setVariance(_tmpVariance);
          final Double _tmpStandardDeviation;
          if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
            _tmpStandardDeviation = null;
          } else {
            _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
          }
          _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
          final Double _tmpMinimum;
          if (_cursor.isNull(_cursorIndexOfMinimum)) {
            _tmpMinimum = null;
          } else {
            _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
          }
          _tmpPerformance.setMinimum(_tmpMinimum);
          final Double _tmpMaximum;
          if (_cursor.isNull(_cursorIndexOfMaximum)) {
            _tmpMaximum = null;
          } else {
            _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
          }
          _tmpPerformance.setMaximum(_tmpMaximum);
          final Integer _tmpVerticalMeters;
          if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
            _tmpVerticalMeters = null;
          } else {
            _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
          }
          _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
          final Integer _tmpSampleCount;
          if (_cursor.isNull(_cursorIndexOfSampleCount)) {
            _tmpSampleCount = null;
          } else {
            _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
          }
          _tmpPerformance.setSampleCount(_tmpSampleCount);
        }
        _result = new SkiingDayEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBelberoCode;
        _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
        _result.setBelberoCode(_tmpBelberoCode);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        _result.setTicketId(_tmpTicketId);
        final String _tmpTicketDisplayNumber;
        _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
        _result.setTicketDisplayNumber(_tmpTicketDisplayNumber);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _result.setDate(_tmpDate);
        }
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResortId(_tmpResortId);
        final String _tmpResortName;
        _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
        _result.setResortName(_tmpResortName);
        final Integer _tmpInputResortId;
        if (_cursor.isNull(_cursorIndexOfInputResortId)) {
          _tmpInputResortId = null;
        } else {
          _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
        }
        _result.setInputResortId(_tmpInputResortId);
        final int _tmpVerticalMeters_1;
        _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
        _result.setVerticalMeters(_tmpVerticalMeters_1);
        final int _tmpSlopeDistance;
        _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
        _result.setSlopeDistance(_tmpSlopeDistance);
        final int _tmpLiftDistance;
        _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
        _result.setLiftDistance(_tmpLiftDistance);
        final int _tmpLiftRides;
        _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
        _result.setLiftRides(_tmpLiftRides);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        _result.setDisqualified(_tmpDisqualified);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConflicts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
        }
        final List<Long> _tmpConflicts;
        _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
        if (_tmpConflicts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
        } else {
          _result.setConflicts(_tmpConflicts);
        }
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        _result.setPerformance(_tmpPerformance);
      } else {
        // Callers must be ready for null here.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are released even when the mapping above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking check for whether a day with this id is stored.
  @Override
  public boolean skiingDayExists(final long skiingDayId) {
    // EXISTS returns a single row holding 1 or 0 in column 0, so no entity columns are read or
    // converted.
    final String _sql = "SELECT EXISTS(SELECT * FROM skiing_days WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skiingDayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch covers a cursor with no row. EXISTS itself normally returns exactly one
      // row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Example: a stored id gives 1 and returns true. An unknown id gives 0 and returns false.
        _result = _tmp != 0;
      } else {
        // With no row at all the answer is false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable single day with its events. It holds null when no row matches.
  @Override
  public LiveData<SkiingDayWithSkiingEvents> findWithSkiingEventsById(final long skiingDayId) {
    final String _sql = "SELECT * FROM skiing_days where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skiingDayId);
    // Watches both tables, so a change to this day's events re-runs the query even when the day
    // row is unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skiing_events","skiing_days"}, false, new Callable<SkiingDayWithSkiingEvents>() {
      @Override
      @Nullable
      public SkiingDayWithSkiingEvents call() throws Exception {
        // true because the cursor is scanned twice around the event query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
          final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
          final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
          final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
          final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
          final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
          final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
          final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
          final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
          final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
          // Collects ids from every returned row, although only the first becomes the result.
          final androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>> _collectionSkiingEvents = new androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionSkiingEvents.containsKey(_tmpKey)) {
              _collectionSkiingEvents.put(_tmpKey, new ArrayList<SkiingEventEntity>());
            }
          }
          // Rewinds before mapping. The moveToFirst below would move to the first row in any case.
          _cursor.moveToPosition(-1);
          // Events are loaded before the day is mapped, so the wrapper below receives a filled
          // list.
          __fetchRelationshipskiingEventsAsccBelberoSkilinekitModelSkiingEventEntity(_collectionSkiingEvents);
          final SkiingDayWithSkiingEvents _result;
          // Only the first row becomes the result, and null is returned when the query found no
          // row.
          if (_cursor.moveToFirst()) {
            final Performance _tmpPerformance;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
              _tmpPerformance = null;
            } else {
              _tmpPerformance = new Performance();
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpPerformance.setValue(_tmpValue);
              final Double _tmpAverage;
              if (_cursor.isNull(_cursorIndexOfAverage)) {
                _tmpAverage = null;
              } else {
                _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
              }
              _tmpPerformance.setAverage(_tmpAverage);
              final Double _tmpVariance;
              if (_cursor.isNull(_cursorIndexOfVariance)) {
                _tmpVariance = null;
              } else {
                _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
              }
              _tmpPerformance.setVariance(_tmpVariance);
              final Double _tmpStandardDeviation;
              if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
                _tmpStandardDeviation = null;
              } else {
                _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
              }
              _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
              final Double _tmpMinimum;
              if (_cursor.isNull(_cursorIndexOfMinimum)) {
                _tmpMinimum = null;
              } else {
                _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
              }
              _tmpPerformance.setMinimum(_tmpMinimum);
              final Double _tmpMaximum;
              if (_cursor.isNull(_cursorIndexOfMaximum)) {
                _tmpMaximum = null;
              } else {
                _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
              }
              _tmpPerformance.setMaximum(_tmpMaximum);
              final Integer _tmpVerticalMeters;
              if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
                _tmpVerticalMeters = null;
              } else {
                _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
              }
              _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
              final Integer _tmpSampleCount;
              if (_cursor.isNull(_cursorIndexOfSampleCount)) {
                _tmpSampleCount = null;
              } else {
                _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
              }
              _tmpPerformance.setSampleCount(_tmpSampleCount);
            }
            final SkiingDayEntity _tmpEntity;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpEntity = new SkiingDayEntity();
            _tmpEntity.setId(_tmpId);
            final String _tmpBelberoCode;
            _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
            _tmpEntity.setBelberoCode(_tmpBelberoCode);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _tmpEntity.setUserId(_tmpUserId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            _tmpEntity.setTicketId(_tmpTicketId);
            final String _tmpTicketDisplayNumber;
            _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
            _tmpEntity.setTicketDisplayNumber(_tmpTicketDisplayNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpEntity.setDate(_tmpDate);
            }
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _tmpEntity.setResortId(_tmpResortId);
            final String _tmpResortName;
            _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
            _tmpEntity.setResortName(_tmpResortName);
            final Integer _tmpInputResortId;
            if (_cursor.isNull(_cursorIndexOfInputResortId)) {
              _tmpInputResortId = null;
            } else {
              _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
            }
            _tmpEntity.setInputResortId(_tmpInputResortId);
            final int _tmpVerticalMeters_1;
            _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
            _tmpEntity.setVerticalMeters(_tmpVerticalMeters_1);
            final int _tmpSlopeDistance;
            _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
            _tmpEntity.setSlopeDistance(_tmpSlopeDistance);
            final int _tmpLiftDistance;
            _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
            _tmpEntity.setLiftDistance(_tmpLiftDistance);
            final int _tmpLiftRides;
            _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
            _tmpEntity.setLiftRides(_tmpLiftRides);
            final boolean _tmpDisqualified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_1 != 0;
            _tmpEntity.setDisqualified(_tmpDisqualified);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConflicts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
            }
            final List<Long> _tmpConflicts;
            _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
            if (_tmpConflicts == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            } else {
              _tmpEntity.setConflicts(_tmpConflicts);
            }
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _tmpEntity.setSeason(_tmpSeason);
            _tmpEntity.setPerformance(_tmpPerformance);
            // Looked up with the same id key used in the first pass.
            final ArrayList<SkiingEventEntity> _tmpSkiingEventsCollection = _collectionSkiingEvents.get(_cursor.getLong(_cursorIndexOfId));
            // A single wrapper is built for the first row only.
            final SkiingDayWithSkiingEvents _tmpWrapperDao = new SkiingDayWithSkiingEvents();
            _tmpWrapperDao.setSkiingDay(_tmpEntity);
            _tmpWrapperDao.setSkiingEvents(_tmpSkiingEventsCollection);
            _result = _tmpWrapperDao;
          } else {
            // No matching day: the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of a user's most recent day, or null if the user has none.
  @Override
  public SkiingDayEntity latestForUserAsObject(final String userId) {
    // Sorts by the stored date number, newest first, and keeps one row. Among days with equal
    // dates this query does not fix which one is returned.
    final String _sql = "SELECT * FROM skiing_days WHERE user_id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString with no null check, so userId must be non-null.
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
      final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
      final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
      final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
      final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
      final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
      final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
      final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
      final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
      final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
      final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
      final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
      final SkiingDayEntity _result;
      // No row means no day for this user, and the method returns null.
      if (_cursor.moveToFirst()) {
        final Performance _tmpPerformance;
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
          _tmpPerformance = null;
        } else {
          _tmpPerformance = new Performance();
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpPerformance.setValue(_tmpValue);
          final Double _tmpAverage;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmpAverage = null;
          } else {
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
          }
          _tmpPerformance.setAverage(_tmpAverage);
          final Double _tmpVariance;
          if (_cursor.isNull(_cursorIndexOfVariance)) {
            _tmpVariance = null;
          } else {
            _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
          }
          _tmpPerformance.setVariance(_tmpVariance);
          final Double _tmpStandardDeviation;
          if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
            _tmpStandardDeviation = null;
          } else {
            _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
          }
          _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
          final Double _tmpMinimum;
          if (_cursor.isNull(_cursorIndexOfMinimum)) {
            _tmpMinimum = null;
          } else {
            _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
          }
          _tmpPerformance.setMinimum(_tmpMinimum);
          final Double _tmpMaximum;
          if (_cursor.isNull(_cursorIndexOfMaximum)) {
            _tmpMaximum = null;
          } else {
            _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
          }
          _tmpPerformance.setMaximum(_tmpMaximum);
          final Integer _tmpVerticalMeters;
          if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
            _tmpVerticalMeters = null;
          } else {
            _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
          }
          _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
          final Integer _tmpSampleCount;
          if (_cursor.isNull(_cursorIndexOfSampleCount)) {
            _tmpSampleCount = null;
          } else {
            _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
          }
          _tmpPerformance.setSampleCount(_tmpSampleCount);
        }
        _result = new SkiingDayEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBelberoCode;
        _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
        _result.setBelberoCode(_tmpBelberoCode);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        _result.setTicketId(_tmpTicketId);
        final String _tmpTicketDisplayNumber;
        _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
        _result.setTicketDisplayNumber(_tmpTicketDisplayNumber);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _result.setDate(_tmpDate);
        }
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResortId(_tmpResortId);
        final String _tmpResortName;
        _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
        _result.setResortName(_tmpResortName);
        final Integer _tmpInputResortId;
        if (_cursor.isNull(_cursorIndexOfInputResortId)) {
          _tmpInputResortId = null;
        } else {
          _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
        }
        _result.setInputResortId(_tmpInputResortId);
        final int _tmpVerticalMeters_1;
        _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
        _result.setVerticalMeters(_tmpVerticalMeters_1);
        final int _tmpSlopeDistance;
        _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
        _result.setSlopeDistance(_tmpSlopeDistance);
        final int _tmpLiftDistance;
        _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
        _result.setLiftDistance(_tmpLiftDistance);
        final int _tmpLiftRides;
        _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
        _result.setLiftRides(_tmpLiftRides);
        final boolean _tmpDisqualified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
        _tmpDisqualified = _tmp_1 != 0;
        _result.setDisqualified(_tmpDisqualified);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConflicts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
        }
        final List<Long> _tmpConflicts;
        _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
        if (_tmpConflicts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
        } else {
          _result.setConflicts(_tmpConflicts);
        }
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        _result.setPerformance(_tmpPerformance);
      } else {
        // Returned to callers as null rather than thrown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of latestForUserAsObject. It recomputes after any write to skiing_days.
  @Override
  public LiveData<SkiingDayEntity> latestForUser(final String userId) {
    // Same newest-first, one-row query as the blocking version.
    final String _sql = "SELECT * FROM skiing_days WHERE user_id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is bound once. The same statement then serves every re-run of the LiveData.
    _statement.bindString(_argIndex, userId);
    // Because every skiing_days write triggers a re-run, the value moves to a newer day as soon as
    // one is stored for this user.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skiing_days"}, false, new Callable<SkiingDayEntity>() {
      @Override
      @Nullable
      public SkiingDayEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBelberoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "belbero_code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_display_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfInputResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_resort_id");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_meters");
          final int _cursorIndexOfSlopeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "slope_distance");
          final int _cursorIndexOfLiftDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_distance");
          final int _cursorIndexOfLiftRides = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_rides");
          final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
          final int _cursorIndexOfConflicts = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_value");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_average");
          final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_variance");
          final int _cursorIndexOfStandardDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_standard_deviation");
          final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_minimum");
          final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_maximum");
          final int _cursorIndexOfVerticalMeters_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_vertical_meters");
          final int _cursorIndexOfSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_sample_Count");
          final SkiingDayEntity _result;
          // An empty result makes the LiveData hold null until the user has a day.
          if (_cursor.moveToFirst()) {
            final Performance _tmpPerformance;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfVariance) && _cursor.isNull(_cursorIndexOfStandardDeviation) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfMaximum) && _cursor.isNull(_cursorIndexOfVerticalMeters_1) && _cursor.isNull(_cursorIndexOfSampleCount)) {
              _tmpPerformance = null;
            } else {
              _tmpPerformance = new Performance();
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpPerformance.setValue(_tmpValue);
              final Double _tmpAverage;
              if (_cursor.isNull(_cursorIndexOfAverage)) {
                _tmpAverage = null;
              } else {
                _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
              }
              _tmpPerformance.setAverage(_tmpAverage);
              final Double _tmpVariance;
              if (_cursor.isNull(_cursorIndexOfVariance)) {
                _tmpVariance = null;
              } else {
                _tmpVariance = _cursor.getDouble(_cursorIndexOfVariance);
              }
              _tmpPerformance.setVariance(_tmpVariance);
              final Double _tmpStandardDeviation;
              if (_cursor.isNull(_cursorIndexOfStandardDeviation)) {
                _tmpStandardDeviation = null;
              } else {
                _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfStandardDeviation);
              }
              _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
              final Double _tmpMinimum;
              if (_cursor.isNull(_cursorIndexOfMinimum)) {
                _tmpMinimum = null;
              } else {
                _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
              }
              _tmpPerformance.setMinimum(_tmpMinimum);
              final Double _tmpMaximum;
              if (_cursor.isNull(_cursorIndexOfMaximum)) {
                _tmpMaximum = null;
              } else {
                _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
              }
              _tmpPerformance.setMaximum(_tmpMaximum);
              final Integer _tmpVerticalMeters;
              if (_cursor.isNull(_cursorIndexOfVerticalMeters_1)) {
                _tmpVerticalMeters = null;
              } else {
                _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfVerticalMeters_1);
              }
              _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
              final Integer _tmpSampleCount;
              if (_cursor.isNull(_cursorIndexOfSampleCount)) {
                _tmpSampleCount = null;
              } else {
                _tmpSampleCount = _cursor.getInt(_cursorIndexOfSampleCount);
              }
              _tmpPerformance.setSampleCount(_tmpSampleCount);
            }
            _result = new SkiingDayEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBelberoCode;
            _tmpBelberoCode = _cursor.getString(_cursorIndexOfBelberoCode);
            _result.setBelberoCode(_tmpBelberoCode);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            _result.setTicketId(_tmpTicketId);
            final String _tmpTicketDisplayNumber;
            _tmpTicketDisplayNumber = _cursor.getString(_cursorIndexOfTicketDisplayNumber);
            _result.setTicketDisplayNumber(_tmpTicketDisplayNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _result.setDate(_tmpDate);
            }
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _result.setResortId(_tmpResortId);
            final String _tmpResortName;
            _tmpResortName = _cursor.getString(_cursorIndexOfResortName);
            _result.setResortName(_tmpResortName);
            final Integer _tmpInputResortId;
            if (_cursor.isNull(_cursorIndexOfInputResortId)) {
              _tmpInputResortId = null;
            } else {
              _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
            }
            _result.setInputResortId(_tmpInputResortId);
            final int _tmpVerticalMeters_1;
            _tmpVerticalMeters_1 = _cursor.getInt(_cursorIndexOfVerticalMeters);
            _result.setVerticalMeters(_tmpVerticalMeters_1);
            final int _tmpSlopeDistance;
            _tmpSlopeDistance = _cursor.getInt(_cursorIndexOfSlopeDistance);
            _result.setSlopeDistance(_tmpSlopeDistance);
            final int _tmpLiftDistance;
            _tmpLiftDistance = _cursor.getInt(_cursorIndexOfLiftDistance);
            _result.setLiftDistance(_tmpLiftDistance);
            final int _tmpLiftRides;
            _tmpLiftRides = _cursor.getInt(_cursorIndexOfLiftRides);
            _result.setLiftRides(_tmpLiftRides);
            final boolean _tmpDisqualified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisqualified);
            _tmpDisqualified = _tmp_1 != 0;
            _result.setDisqualified(_tmpDisqualified);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConflicts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
            }
            final List<Long> _tmpConflicts;
            _tmpConflicts = __skiingDayIdsConverter.toModel(_tmp_2);
            if (_tmpConflicts == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            } else {
              _result.setConflicts(_tmpConflicts);
            }
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            _result.setPerformance(_tmpPerformance);
          } else {
            // null is emitted while the user has no stored day.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list. The three converters used here are created directly as fields, so no
  // converter instances have to be supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the skiing_events rows whose skiing_day_id equals that list's
  // key. It returns at once for an empty map, splits a map larger than Room's bind limit into
  // sub-maps handled by recursive calls, and otherwise runs one IN query with one placeholder per
  // key.
  private void __fetchRelationshipskiingEventsAsccBelberoSkilinekitModelSkiingEventEntity(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<SkiingEventEntity>> _map) {
    // No ids means no query. This avoids an empty IN () list and leaves the callers' lists as they
    // are.
    if (_map.isEmpty()) {
      return;
    }
    // MAX_BIND_PARAMETER_CNT caps the placeholders in one statement. Example: with the cap at 999
    // and 1500 day ids, RelationUtil passes a sub-map of 999 keys and then one of 501 back into
    // this method, each within the cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true marks the values as collections, so each sub-map holds the caller's own lists and
      // events appended there reach the caller with no copying back.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipskiingEventsAsccBelberoSkilinekitModelSkiingEventEntity(map);
        return Unit.INSTANCE;
      });
      // Returns after the chunked path so this call does not also run one oversized query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in this order because rows are read by the fixed positions
    // 0 to 5 below.
    _stringBuilder.append("SELECT `id`,`skiing_day_id`,`type`,`date`,`preview_url`,`label` FROM `skiing_events` WHERE `skiing_day_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma-separated. Example: three ids give ...IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per placeholder. No other argument comes before the ids, hence the 0.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order. LongSparseArray keeps its keys sorted ascending, so the
    // ? slots run from the lowest id to the highest.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single forward read, so no copy is requested. This method starts no transaction of its
    // own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. -1 means it is absent, and the method then returns with
      // every list still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "skiing_day_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT list: id, skiing_day_id, type, date, preview_url and
      // label.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSkiingDayId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfDate = 3;
      final int _cursorIndexOfPreviewUrl = 4;
      final int _cursorIndexOfLabel = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The IN clause admits only ids from the map, and the null check skips any row whose key
        // still finds no list instead of failing.
        final ArrayList<SkiingEventEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SkiingEventEntity _item_1;
          final String _tmpId;
          // The event id is a nullable string, unlike the long id of a skiing day.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item_1 = new SkiingEventEntity();
          _item_1.setId(_tmpId);
          final long _tmpSkiingDayId;
          _tmpSkiingDayId = _cursor.getLong(_cursorIndexOfSkiingDayId);
          _item_1.setSkiingDayId(_tmpSkiingDayId);
          final SkiingEventEntity.EventType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // If the converter returns null for the stored type, this throws IllegalStateException.
          // That aborts the whole relation load and the outer query that called it.
          _tmpType = __skiingEventEventTypeConverter.toModel(_tmp);
          if (_tmpType == null) {
            throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.SkiingEventEntity.EventType', but it was NULL.");
          } else {
            _item_1.setType(_tmpType);
          }
          final Date _tmpDate;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
          }
          // Events use the same DateConverter as days, so both tables store dates the same way. A
          // null result throws, just as for days.
          _tmpDate = __dateConverter.toDate(_tmp_1);
          if (_tmpDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _item_1.setDate(_tmpDate);
          }
          final String _tmpPreviewUrl;
          if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          }
          _item_1.setPreviewUrl(_tmpPreviewUrl);
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item_1.setLabel(_tmpLabel);
          // Appended in cursor order. With no ORDER BY, the order of events within a day is not
          // fixed by this query.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs after the early return for a missing key column too, so the cursor is closed on every
      // path out of the try.
      _cursor.close();
    }
  }
}
