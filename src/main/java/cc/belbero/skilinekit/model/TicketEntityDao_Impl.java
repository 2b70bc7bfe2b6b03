/*
 * Maps TicketEntity objects to rows of the tickets table and back, on top of a RoomDatabase, and
 * loads each ticket's skiing_days rows when a query asks for them. Writes go through five adapter
 * objects built once in the constructor. Each adapter holds one SQL statement and a bind routine
 * that puts the entity's fields into sixteen positional parameters, with dates passed through the
 * shared DateConverter. Reads take a pooled RoomSQLiteQuery, walk a cursor and rebuild entities
 * column by column; the LiveData and Flow variants wrap that work in a callable that runs again
 * whenever the tickets or skiing_days tables change. Queries that return TicketWithSkiingDays
 * first collect ticket ids from the cursor, then load the matching skiing days with one batched IN
 * query, and only then build the results. Each write method opens its own transaction and commits
 * it only if the adapter call returns without throwing.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * The class overrides the abstract queries and writes of TicketEntityDao and wraps the inherited
 * merge in a transaction. Every member works against the single RoomDatabase passed to the
 * constructor, so an instance is tied to that database for its whole life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketEntityDao_Impl extends TicketEntityDao {
  // Database that every statement runs against. It also supplies the invalidation tracker behind
  // the LiveData queries and the begin, success and end transaction calls used by each write.
  private final RoomDatabase __db;

  // Insert adapter that uses INSERT OR IGNORE, so a ticket whose id already exists is skipped
  // rather than replacing the stored row or raising an error.
  private final EntityInsertionAdapter<TicketEntity> __insertionAdapterOfTicketEntity;

  // Delete adapter keyed only on id; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<TicketEntity> __deletionAdapterOfTicketEntity;

  // Update adapter that rewrites all sixteen columns of the row with the same id. It uses UPDATE
  // OR ABORT, so a constraint violation throws and undoes the statement.
  private final EntityDeletionOrUpdateAdapter<TicketEntity> __updateAdapterOfTicketEntity;

  // Upsert adapter that pairs a plain INSERT with an UPDATE. The INSERT has no OR IGNORE on
  // purpose: a duplicate id has to raise a constraint error so the upsert can catch it and switch
  // to the update.
  private final EntityUpsertionAdapter<TicketEntity> __upsertionAdapterOfTicketEntity;

  // One converter instance shared by every bind and every read in the class. It turns Date fields
  // into nullable Long column values and turns them back again; a null from it becomes SQL NULL on
  // write.
  private final DateConverter __dateConverter = new DateConverter();

  // Converter for the text conflicts column of skiing_days. It is used only while loading the
  // skiing-day relation and never while writing tickets.
  private final SkiingDayIdsConverter __skiingDayIdsConverter = new SkiingDayIdsConverter();

  // Builds all adapters eagerly, so the SQL of each write is fixed for the life of the DAO. The
  // library compiles each adapter's statement when it is first used and reuses it on later calls
  // instead of parsing the SQL again.
  public TicketEntityDao_Impl(@NonNull final RoomDatabase __db) {
    // Kept before the adapters are built because each adapter takes the same database instance.
    this.__db = __db;
    // Insert half of the plain insert path. The bind routine below fills parameters 1 to 16 in the
    // order of the column list in createQuery, so any new column has to be added in both places at
    // the same position.
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR IGNORE, inserting an id that is already present leaves the stored row as
        // it was; the insert methods below then get -1 back for that ticket instead of a row id.
        return "INSERT OR IGNORE INTO `tickets` (`id`,`user_id`,`created_date`,`refresh_date`,`resort_id`,`resort_name`,`resort_link_name`,`valid_from`,`valid_until`,`display_number`,`added_to_app`,`local_refresh_marker`,`api_season`,`chip_number_chip_type`,`chip_number_serial_number`,`chip_number_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, either by insertAndReturnId or once for each array element by
      // insertAndReturnIdsList. The statement is reused between calls, so every parameter has to
      // be bound each time, including the NULL ones.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketEntity entity) {
        // The id is a primitive and is always bound as a number, never as NULL. Whatever id the
        // caller set, including 0, is what the row is inserted with.
        statement.bindLong(1, entity.getId());
        // Nullable strings are bound as SQL NULL rather than an empty string, so reading the row
        // back gives null again for user_id.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // Each Date goes through the converter first; a null result binds NULL. Reads treat
        // created_date as required, so a ticket stored with a null created date makes every later
        // read that reaches its row throw IllegalStateException.
        final Long _tmp = __dateConverter.toLong(entity.getCreatedDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // refresh_date may be NULL; reads keep whatever the converter returns for it.
        final Long _tmp_1 = __dateConverter.toLong(entity.getRefreshDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // resort_id comes from a primitive, so this column is always written as a number, with no
        // null branch.
        statement.bindLong(5, entity.getResortId());
        // resort_name and resort_link_name follow the same rule as user_id: a Java null is stored
        // as SQL NULL.
        if (entity.getResortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResortName());
        }
        if (entity.getResortLinkName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getResortLinkName());
        }
        // The two validity dates are optional and take the same null-to-NULL path through the
        // converter as refresh_date.
        final Long _tmp_2 = __dateConverter.toLong(entity.getValidFrom());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getValidUntil());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        // display_number is optional text; NULL here later reads back as a null display number.
        if (entity.getDisplayNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDisplayNumber());
        }
        // added_to_app and local_refresh_marker are optional timestamps stored through the same
        // converter.
        final Long _tmp_4 = __dateConverter.toLong(entity.getAddedToApp());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toLong(entity.getLocalRefreshMarker());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        // api_season is a nullable integer: null stays NULL instead of becoming 0, and reads give
        // back null rather than a number.
        if (entity.getApiSeason() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getApiSeason());
        }
        // The embedded ChipNumber spreads over columns 14 to 16. When the whole object is null,
        // all three columns become NULL, and the read code turns three NULL columns back into a
        // null ChipNumber, so a missing chip number survives a write and a read.
        final ChipNumber _tmpChipNumber = entity.getChipNumber();
        if (_tmpChipNumber != null) {
          // A chip number with no chip type still writes its serial number and date, so it reads
          // back as a ChipNumber object and not as null.
          if (_tmpChipNumber.getChipType() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpChipNumber.getChipType());
          }
          statement.bindString(15, _tmpChipNumber.getSerialNumber());
          // The chip date uses the same converter as the ticket dates; a null result binds NULL at
          // position 16.
          final Long _tmp_6 = __dateConverter.toLong(_tmpChipNumber.getDate());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmp_6);
          }
        } else {
          // All three chip columns must be cleared explicitly here, because the statement is
          // reused and values bound for an earlier entity would otherwise remain.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // Delete adapter: handle returns the number of rows removed, which is 0 when no row has this
    // id.
    this.__deletionAdapterOfTicketEntity = new EntityDeletionOrUpdateAdapter<TicketEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses only the primary key, so two entities with the same id and
        // different fields delete the same row.
        return "DELETE FROM `tickets` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketEntity entity) {
        // The id is the only parameter; nothing else of the entity is read.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter. Parameters 1 to 16 carry the new values and parameter 17 the id that finds
    // the row. Both come from the same getId, so the id column is rewritten with its own value and
    // update cannot move a ticket to another id.
    this.__updateAdapterOfTicketEntity = new EntityDeletionOrUpdateAdapter<TicketEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. The exception then
        // skips setTransactionSuccessful in the calling method, so the whole transaction is rolled
        // back.
        return "UPDATE OR ABORT `tickets` SET `id` = ?,`user_id` = ?,`created_date` = ?,`refresh_date` = ?,`resort_id` = ?,`resort_name` = ?,`resort_link_name` = ?,`valid_from` = ?,`valid_until` = ?,`display_number` = ?,`added_to_app` = ?,`local_refresh_marker` = ?,`api_season` = ?,`chip_number_chip_type` = ?,`chip_number_serial_number` = ?,`chip_number_date` = ? WHERE `id` = ?";
      }

      // Same binding order as the insert adapter for positions 1 to 16, then the key at position
      // 17.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketEntity entity) {
        // Position 1 sets the id column in the SET list; position 17 below feeds the WHERE clause.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // Dates in the update go through the converter exactly as on insert, so a value written by
        // update reads back the same as one written by insert.
        final Long _tmp = __dateConverter.toLong(entity.getCreatedDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getRefreshDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The primitive resort_id is always written, even when only other fields have changed.
        statement.bindLong(5, entity.getResortId());
        if (entity.getResortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResortName());
        }
        if (entity.getResortLinkName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getResortLinkName());
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getValidFrom());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getValidUntil());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getDisplayNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDisplayNumber());
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getAddedToApp());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toLong(entity.getLocalRefreshMarker());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        // Clearing api_season to null on the entity writes NULL over the stored season.
        if (entity.getApiSeason() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getApiSeason());
        }
        // Setting the chip number to null on the entity clears all three chip columns in the
        // stored row.
        final ChipNumber _tmpChipNumber = entity.getChipNumber();
        if (_tmpChipNumber != null) {
          if (_tmpChipNumber.getChipType() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpChipNumber.getChipType());
          }
          statement.bindString(15, _tmpChipNumber.getSerialNumber());
          final Long _tmp_6 = __dateConverter.toLong(_tmpChipNumber.getDate());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmp_6);
          }
        } else {
          // Explicit NULLs so the chip columns of a reused statement never keep values from an
          // earlier entity.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Feeds the WHERE clause. An entity whose id matches no row updates nothing and adds 0 to
        // the caller's count.
        statement.bindLong(17, entity.getId());
      }
    };
    // The upsert adapter wraps one insert adapter and one update adapter. For each entity it tries
    // the insert first and, if that fails on a unique-key conflict, runs the update for the same
    // entity; other errors are thrown.
    this.__upsertionAdapterOfTicketEntity = new EntityUpsertionAdapter<TicketEntity>(new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT without OR IGNORE, so that a duplicate id raises the constraint error that
        // sends the entity to the update path.
        return "INSERT INTO `tickets` (`id`,`user_id`,`created_date`,`refresh_date`,`resort_id`,`resort_name`,`resort_link_name`,`valid_from`,`valid_until`,`display_number`,`added_to_app`,`local_refresh_marker`,`api_season`,`chip_number_chip_type`,`chip_number_serial_number`,`chip_number_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the OR IGNORE insert adapter above, so both insert paths store the same
      // column values for the same entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketEntity entity) {
        // The id is bound as given; an existing id is what triggers the conflict and the update
        // that follows.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // Converted dates use the shared converter, so an upserted row reads back the same as an
        // inserted one.
        final Long _tmp = __dateConverter.toLong(entity.getCreatedDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getRefreshDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The primitive resort id is always present in the insert half.
        statement.bindLong(5, entity.getResortId());
        if (entity.getResortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResortName());
        }
        if (entity.getResortLinkName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getResortLinkName());
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getValidFrom());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getValidUntil());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getDisplayNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDisplayNumber());
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getAddedToApp());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toLong(entity.getLocalRefreshMarker());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        // A null season is stored as NULL, both on first insert and when the update path
        // overwrites an existing row.
        if (entity.getApiSeason() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getApiSeason());
        }
        // The chip number handling matches the other adapters: null writes three NULL columns.
        final ChipNumber _tmpChipNumber = entity.getChipNumber();
        if (_tmpChipNumber != null) {
          if (_tmpChipNumber.getChipType() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpChipNumber.getChipType());
          }
          statement.bindString(15, _tmpChipNumber.getSerialNumber());
          final Long _tmp_6 = __dateConverter.toLong(_tmpChipNumber.getDate());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmp_6);
          }
        } else {
          // Clears positions 14 to 16 on the reused statement when the entity has no chip number.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TicketEntity>(__db) {
      // Update half of the upsert. It runs only for entities whose insert hit a key conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE; with no conflict clause it uses SQLite's default ABORT behaviour, the same
        // as the explicit OR ABORT of the standalone update adapter.
        return "UPDATE `tickets` SET `id` = ?,`user_id` = ?,`created_date` = ?,`refresh_date` = ?,`resort_id` = ?,`resort_name` = ?,`resort_link_name` = ?,`valid_from` = ?,`valid_until` = ?,`display_number` = ?,`added_to_app` = ?,`local_refresh_marker` = ?,`api_season` = ?,`chip_number_chip_type` = ?,`chip_number_serial_number` = ?,`chip_number_date` = ? WHERE `id` = ?";
      }

      // Same sixteen SET parameters as the insert half, plus the key at position 17.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketEntity entity) {
        // Writes the id back onto itself; the WHERE at position 17 uses the same value.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // Dates are converted the same way as in the insert half, so the update path stores
        // identical values for identical fields.
        final Long _tmp = __dateConverter.toLong(entity.getCreatedDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getRefreshDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getResortId());
        if (entity.getResortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResortName());
        }
        if (entity.getResortLinkName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getResortLinkName());
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getValidFrom());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getValidUntil());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getDisplayNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDisplayNumber());
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getAddedToApp());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toLong(entity.getLocalRefreshMarker());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        if (entity.getApiSeason() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getApiSeason());
        }
        // A null chip number clears the chip columns of the existing row during an upsert, just as
        // update does.
        final ChipNumber _tmpChipNumber = entity.getChipNumber();
        if (_tmpChipNumber != null) {
          if (_tmpChipNumber.getChipType() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpChipNumber.getChipType());
          }
          statement.bindString(15, _tmpChipNumber.getSerialNumber());
          final Long _tmp_6 = __dateConverter.toLong(_tmpChipNumber.getDate());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmp_6);
          }
        } else {
          // Explicit NULLs so earlier bindings on this reused statement do not carry over to the
          // next entity.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Key for the WHERE clause, equal to the conflicting id that caused the insert to fail.
        statement.bindLong(17, entity.getId());
      }
    });
  }

  // Inserts one ticket in its own transaction and returns the new row id, or -1 when OR IGNORE
  // skipped it because the id was already taken. assertNotSuspendingTransaction throws if this
  // blocking call is made inside a suspending transaction.
  @Override
  public long insert(@NonNull final TicketEntity ticket) {
    __db.assertNotSuspendingTransaction();
    // The transaction has to start before the insert so that the finally block always has a
    // matching endTransaction.
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back SQLite's row id of the insert, or -1 when nothing was
      // inserted.
      final long _result = __insertionAdapterOfTicketEntity.insertAndReturnId(ticket);
      // Reached only when the insert did not throw; without this call the endTransaction below
      // would roll back the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on error alike: it commits when the transaction was marked successful
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Inserts all tickets in one transaction and returns one entry per ticket, in argument order.
  // Example: passing tickets with ids 3 and 5 when 3 is already stored gives -1 first and a row id
  // second. An empty argument list commits an empty transaction and returns an empty list.
  @Override
  public List<Long> insert(@NonNull final TicketEntity... tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list of ids is built in the order of the array; a skipped ticket does not shorten it
      // but shows as -1.
      final List<Long> _result = __insertionAdapterOfTicketEntity.insertAndReturnIdsList(tickets);
      // One commit for the whole batch: if binding or inserting any ticket throws, none of the
      // batch is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the ticket's id inside a transaction. The count of deleted rows is
  // dropped, so a caller cannot tell a real delete from a missing row.
  @Override
  public void delete(@NonNull final TicketEntity ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once.
      __deletionAdapterOfTicketEntity.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the ticket's id exists, 0 otherwise,
  // because the WHERE clause matches on the primary key only.
  @Override
  public int update(@NonNull final TicketEntity ticket) {
    __db.assertNotSuspendingTransaction();
    // Starting at 0 keeps the method's result 0 when the adapter reports that no row changed.
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint violation throws out of handle, so the success mark below is skipped and the
      // transaction rolls back.
      _total += __updateAdapterOfTicketEntity.handle(ticket);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every ticket in one transaction and returns the sum of changed rows. Example: three
  // tickets of which two exist give 2. An empty list gives 0; any failure rolls back all the
  // updates.
  @Override
  public int update(@NonNull final List<? extends TicketEntity> tickets) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per ticket and adds up the row counts.
      _total += __updateAdapterOfTicketEntity.handleMultiple(tickets);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited merge, with its user id, data and onInserted callback, inside one
  // transaction, so everything it reads and writes commits together or not at all.
  @Override
  public void merge(@NonNull final String userId, @NonNull final List<? extends TicketEntity> data,
      @NonNull final Function1<? super List<? extends TicketEntity>, ? extends List<? extends TicketEntity>> onInserted) {
    // Begun before the superclass call so that any DAO methods merge calls on this instance run
    // inside this transaction.
    __db.beginTransaction();
    try {
      // TicketEntityDao_Impl.super picks the inherited body; a plain call to merge would come back
      // into this override and recurse without end.
      TicketEntityDao_Impl.super.merge(userId, data, onInserted);
      // Reached only if the inherited merge returned normally; an exception from it or from
      // onInserted rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the ticket or, if its id is already stored, overwrites every column of that row.
  // Nothing is returned, so the caller cannot see which of the two happened.
  @Override
  public void insertOrUpdate(@NonNull final TicketEntity ticketEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert first tries the plain INSERT and falls back to the UPDATE only on a unique-key
      // conflict.
      __upsertionAdapterOfTicketEntity.upsert(ticketEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity in turn inside one transaction. A key conflict is handled per entity; any
  // other failure rolls back the whole batch, including entities already written.
  @Override
  public void insertOrUpdate(@NonNull final TicketEntity... ticketEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are handled in array order, so if the same id appears twice, the later entity's
      // values remain.
      __upsertionAdapterOfTicketEntity.upsert(ticketEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observable list of every ticket. The statement is acquired once and reused each time the
  // callable runs again; it is released only when the callable is finalized.
  @Override
  @NonNull
  public LiveData<List<TicketEntity>> all() {
    // Uses SELECT *, so the reads below look columns up by name instead of relying on their
    // position.
    final String _sql = "SELECT * FROM tickets";
    // Takes a query object from the shared pool, with no argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the callable again whenever a write invalidates the tickets table. The
    // false flag means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<TicketEntity>>() {
      @Override
      @NonNull
      public List<TicketEntity> call() throws Exception {
        // maybeCopy is false because this cursor is read once from front to back, with no second
        // query in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run; a missing column throws here instead of
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          // One TicketEntity per row; rows come back in whatever order SQLite returns them, since
          // the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // ChipNumber is null only when all three chip columns are NULL; one non-null column is
            // enough to create the object. Example: chip_chip_type 2 with serial number and date
            // NULL gives a ChipNumber of type 2, and toDate is called with null for its date.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              // A NULL chip type stays null on the object rather than becoming 0.
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              // The chip date goes through the same converter used when it was written.
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // The ticket is built with the no-argument constructor and filled through setters, so
            // every mapped field needs a setter.
            _item = new TicketEntity();
            // id is read without a NULL check, matching the primitive that the adapters always
            // write.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            // user_id may be NULL, and the ticket keeps a null user id in that case.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // created_date is the one ticket date that must be present. If the column is NULL, or
            // the converter returns null, the whole read fails with IllegalStateException and the
            // caller gets no list at all.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            // The other dates are optional and are stored on the entity as the converter returns
            // them, null included.
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            // resort_id is read with no NULL branch, matching the primitive on the entity.
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            // api_season is read as a boxed Integer so that NULL can stay distinct from a season
            // of 0.
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            _item.setApiSeason(_tmp_18);
            // The chip number, built before the entity, is attached last.
            _item.setChipNumber(_tmpChipNumber);
            _result.add(_item);
          }
          // Returned to the LiveData, which passes it to observers on the main thread.
          return _result;
        } finally {
          // The cursor is closed after every run, even when a column lookup or the created_date
          // check throws; the statement stays open for later runs.
          _cursor.close();
        }
      }

      // Releasing here returns the pooled statement only once the LiveData drops this callable;
      // releasing after each run would leave the next run working on a recycled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as all(), limited to rows with the given user id. The id is bound once when the
  // LiveData is built, so every later run filters on that same value.
  @Override
  @NonNull
  public LiveData<List<TicketEntity>> allOfUser(@NonNull final String userId) {
    final String _sql = "SELECT * FROM tickets WHERE user_id = ?";
    // One argument slot for the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are numbered from 1.
    int _argIndex = 1;
    // Bound as a string. A row whose user_id is NULL never satisfies user_id = ?, so tickets
    // without a user are left out.
    _statement.bindString(_argIndex, userId);
    // Watches only tickets, since the query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<List<TicketEntity>>() {
      @Override
      @NonNull
      public List<TicketEntity> call() throws Exception {
        // A single read per run, so no copy of the cursor is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name on each run; an unexpected column order in the table
          // makes no difference.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          // The list is sized to the row count; a user with no tickets gets an empty list.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // Chip number rule as elsewhere: all three columns NULL gives a null ChipNumber.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // Each row builds a fresh TicketEntity, so observers never share objects between two
            // runs.
            _item = new TicketEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL creation date fails the whole list for this user with IllegalStateException.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            // Optional dates pass through as returned by the converter.
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            // NULL season stays null.
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            _item.setApiSeason(_tmp_18);
            // The chip number object is attached after all plain fields.
            _item.setChipNumber(_tmpChipNumber);
            _result.add(_item);
          }
          // Every observer of this LiveData receives this one list object.
          return _result;
        } finally {
          // Closed after each run; the bound statement stays for the next.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the callable is collected.
        _statement.release();
      }
    });
  }

  // Blocking, one-time form of all(): it runs on the caller's thread and returns a plain list with
  // no change tracking.
  @Override
  @NonNull
  public List<TicketEntity> allAsList() {
    final String _sql = "SELECT * FROM tickets";
    // No arguments to bind, so the statement is taken straight from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending transaction, where this blocking read must not run.
    __db.assertNotSuspendingTransaction();
    // Read once and closed in the finally block, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      // Empty table gives an empty list.
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // Chip fields are rebuilt only when at least one of the three columns has a value.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // Fields are filled in the same order as in the LiveData variants, with the same null
        // handling.
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // Required date: a NULL created_date aborts the whole call with IllegalStateException,
        // after the finally block has released the cursor and the statement.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // NULL season stays null.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        _result.add(_item);
      }
      // The list belongs to the caller; later writes do not change it.
      return _result;
    } finally {
      // Both the cursor and the statement are released here because nothing outlives this call,
      // unlike the LiveData variants that keep the statement for later runs.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking form of allOfUser: the tickets whose user_id equals userId, read once on the caller's
  // thread.
  @Override
  @NonNull
  public List<TicketEntity> allOfUserAsList(@NonNull final String userId) {
    final String _sql = "SELECT * FROM tickets WHERE user_id = ?";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is bound before the suspending-transaction check, so the statement already
    // carries its argument when the query runs.
    _statement.bindString(_argIndex, userId);
    // Blocking read: throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Single pass over the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      // Sized to the matching rows; a user with none gets an empty list.
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // A chip number with all three columns NULL stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // Built through setters, like every other ticket read in this class.
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A missing creation date throws for the whole call.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // Nullable season kept as null.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        _result.add(_item);
      }
      // The caller owns the returned list.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the single run.
      _statement.release();
    }
  }

  // Observable list that pairs each ticket with its skiing days. It watches both skiing_days and
  // tickets, so adding or removing a skiing day sends a new list even when no ticket row changed.
  @Override
  @NonNull
  public LiveData<List<TicketWithSkiingDays>> allWithSkiingDays() {
    // Only tickets are selected here; the skiing days are loaded by a second query inside the same
    // callable.
    final String _sql = "SELECT * FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are needed: watching only tickets would miss changes made to skiing_days
    // alone.
    return __db.getInvalidationTracker().createLiveData(new String[] {"skiing_days",
        "tickets"}, false, new Callable<List<TicketWithSkiingDays>>() {
      @Override
      @NonNull
      public List<TicketWithSkiingDays> call() throws Exception {
        // maybeCopy is true: this cursor is walked twice with a relation query in between, and the
        // library may copy it into memory so the second walk does not depend on the open result
        // set.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Ticket columns are found by name; the skiing-day columns use fixed positions in the
          // relation method instead.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          // Map from ticket id to the list that will receive that ticket's skiing days. The first
          // pass puts one empty list per id into it.
          final LongSparseArray<ArrayList<SkiingDayEntity>> _collectionSkiingDays = new LongSparseArray<ArrayList<SkiingDayEntity>>();
          // First pass: reads only the id of each row.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // The check keeps one list per id even if an id were to appear more than once.
            if (!_collectionSkiingDays.containsKey(_tmpKey)) {
              _collectionSkiingDays.put(_tmpKey, new ArrayList<SkiingDayEntity>());
            }
          }
          // Rewinds to before the first row so the second pass starts at row one; without it
          // moveToNext would return false at once and the result would be empty.
          _cursor.moveToPosition(-1);
          // Fills every list in the map in place; tickets that have no skiing days keep their
          // empty list.
          __fetchRelationshipskiingDaysAsccBelberoSkilinekitModelSkiingDayEntity(_collectionSkiingDays);
          // getCount still gives the ticket count after the rewind, so the list is sized to one
          // entry per ticket.
          final List<TicketWithSkiingDays> _result = new ArrayList<TicketWithSkiingDays>(_cursor.getCount());
          // Second pass: builds each ticket and joins it with its list.
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // Chip number rule as in the plain queries.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // The ticket part is mapped exactly as in all(), so the two results agree field for
            // field.
            _item = new TicketEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL creation date aborts the whole list, skiing days included.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            // NULL season stays null.
            _item.setApiSeason(_tmp_18);
            _item.setChipNumber(_tmpChipNumber);
            // Looks up the list by this row's id. Every id was put into the map in the first pass,
            // so the lookup finds a list, and a ticket without skiing days gets an empty one.
            final ArrayList<SkiingDayEntity> _tmpSkiingDaysCollection = _collectionSkiingDays.get(_cursor.getLong(_cursorIndexOfId));
            // Filled through setters with the ticket and its list; the list is the same object
            // held in the map, not a copy.
            final TicketWithSkiingDays _item_1 = new TicketWithSkiingDays();
            _item_1.setTicket(_item);
            _item_1.setSkiingDays(_tmpSkiingDaysCollection);
            _result.add(_item_1);
          }
          // One entry per ticket, in cursor order.
          return _result;
        } finally {
          // Closing the cursor also frees any in-memory copy made for the two walks.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the LiveData no longer holds the callable.
        _statement.release();
      }
    });
  }

  // Blocking form of allWithSkiingDays: the same two-pass read, run once on the caller's thread.
  @Override
  @NonNull
  public List<TicketWithSkiingDays> allWithSkiingDaysAsList() {
    final String _sql = "SELECT * FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Copy allowed, as in the LiveData form, because the cursor is walked twice around the
    // relation query.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      // Ticket id to the list of its skiing days.
      final LongSparseArray<ArrayList<SkiingDayEntity>> _collectionSkiingDays = new LongSparseArray<ArrayList<SkiingDayEntity>>();
      // Collects each ticket id in a first walk over the cursor.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // One list per id; a repeated key would reuse the first list.
        if (!_collectionSkiingDays.containsKey(_tmpKey)) {
          _collectionSkiingDays.put(_tmpKey, new ArrayList<SkiingDayEntity>());
        }
      }
      // Rewind so the second walk sees every ticket again.
      _cursor.moveToPosition(-1);
      // One batched query fills all lists; nothing is queried per ticket.
      __fetchRelationshipskiingDaysAsccBelberoSkilinekitModelSkiingDayEntity(_collectionSkiingDays);
      // Sized to the ticket count.
      final List<TicketWithSkiingDays> _result = new ArrayList<TicketWithSkiingDays>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // Chip columns all NULL give a null ChipNumber.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // Ticket mapping matches all().
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL creation date fails the whole call.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // NULL season stays null.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        // The first walk put this id into the map, so a list is always found here.
        final ArrayList<SkiingDayEntity> _tmpSkiingDaysCollection = _collectionSkiingDays.get(_cursor.getLong(_cursorIndexOfId));
        // Each pair gets the map's own list for its ticket.
        final TicketWithSkiingDays _item_1 = new TicketWithSkiingDays();
        _item_1.setTicket(_item);
        _item_1.setSkiingDays(_tmpSkiingDaysCollection);
        _result.add(_item_1);
      }
      // One pair per ticket, empty skiing-day lists included.
      return _result;
    } finally {
      _cursor.close();
      // Released right away; nothing is kept between calls.
      _statement.release();
    }
  }

  // Returns the tickets whose user_id equals userId, each paired with its skiing days, in one
  // blocking read on the caller's thread.
  @Override
  @NonNull
  public List<TicketWithSkiingDays> allSkiingDaysOfUser(@NonNull final String userId) {
    final String _sql = "SELECT * FROM tickets WHERE user_id = ?";
    // One argument slot for the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter 1 filters the tickets; the relation query binds its own parameters separately.
    _statement.bindString(_argIndex, userId);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Copy allowed because of the two walks with a query in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      // Ticket id to list of skiing days, limited to this user's tickets.
      final LongSparseArray<ArrayList<SkiingDayEntity>> _collectionSkiingDays = new LongSparseArray<ArrayList<SkiingDayEntity>>();
      // First walk gathers the ids of the matching tickets.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // One empty list per id.
        if (!_collectionSkiingDays.containsKey(_tmpKey)) {
          _collectionSkiingDays.put(_tmpKey, new ArrayList<SkiingDayEntity>());
        }
      }
      // Rewind before the second walk.
      _cursor.moveToPosition(-1);
      // The relation is matched on skiing_days.ticket_id alone. The user id plays no part in it,
      // so a skiing day linked to one of these tickets is included whatever its own user_id holds.
      __fetchRelationshipskiingDaysAsccBelberoSkilinekitModelSkiingDayEntity(_collectionSkiingDays);
      // Sized to this user's ticket count.
      final List<TicketWithSkiingDays> _result = new ArrayList<TicketWithSkiingDays>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // All three chip columns NULL give a null ChipNumber.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // Same ticket mapping as the other reads.
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL creation date throws for the whole call.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // Nullable season.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        // The list for this ticket was put into the map in the first walk.
        final ArrayList<SkiingDayEntity> _tmpSkiingDaysCollection = _collectionSkiingDays.get(_cursor.getLong(_cursorIndexOfId));
        // Pairs the ticket with its list.
        final TicketWithSkiingDays _item_1 = new TicketWithSkiingDays();
        _item_1.setTicket(_item);
        _item_1.setSkiingDays(_tmpSkiingDaysCollection);
        _result.add(_item_1);
      }
      // A user with no tickets gets an empty list.
      return _result;
    } finally {
      _cursor.close();
      // Statement returned to the pool after the one run.
      _statement.release();
    }
  }

  // Observable list of tickets, of every user, that have no skiing days. The LEFT JOIN with IS
  // NULL keeps only tickets with no matching skiing_days row.
  @Override
  @NonNull
  public LiveData<List<TicketEntity>> allWithNoSkiingDays() {
    // Example: ticket 5 has two skiing days, so both joined rows carry ticket_id 5 and are
    // dropped; ticket 6 has none, so its one joined row has NULL skiing-day columns and is kept. A
    // kept ticket therefore appears once, never duplicated by the join.
    final String _sql = "SELECT tickets.* FROM tickets LEFT JOIN skiing_days ON tickets.id = skiing_days.ticket_id WHERE skiing_days.ticket_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables: a new skiing day for a listed ticket removes that ticket from the next
    // list, and deleting a ticket's last skiing day brings it back.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets",
        "skiing_days"}, false, new Callable<List<TicketEntity>>() {
      @Override
      @NonNull
      public List<TicketEntity> call() throws Exception {
        // Single pass over the joined result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // tickets.* keeps the skiing_days columns out of the result, so lookups by names such as
          // id or user_id find the ticket columns and not the skiing_days columns of the same
          // name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          // Empty when every ticket has at least one skiing day.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // The chip rule applies unchanged to rows coming from the join.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // Each kept row becomes one TicketEntity, built as in all().
            _item = new TicketEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL creation date fails the whole list.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            // NULL season stays null.
            _item.setApiSeason(_tmp_18);
            _item.setChipNumber(_tmpChipNumber);
            _result.add(_item);
          }
          // Tickets come in join order, since the query has no ORDER BY.
          return _result;
        } finally {
          // The statement remains for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement when the callable is collected.
        _statement.release();
      }
    });
  }

  // Blocking form of the tickets-without-skiing-days query, limited to one user. The user filter
  // sits in WHERE after the join and tests tickets.user_id.
  @Override
  @NonNull
  public List<TicketEntity> allWithNoSkiingDaysOfUser(@NonNull final String userId) {
    // Both conditions must hold: no joined skiing day, and the ticket's user_id equal to the bound
    // value. A ticket with NULL user_id never passes.
    final String _sql = "SELECT tickets.* FROM tickets LEFT JOIN skiing_days ON tickets.id = skiing_days.ticket_id WHERE skiing_days.ticket_id IS NULL AND tickets.user_id = ?";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as text to the single placeholder.
    _statement.bindString(_argIndex, userId);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Read once, so no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups pick the ticket columns because only tickets.* is selected.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      // Empty when this user has no tickets without skiing days.
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // All three chip columns NULL give a null ChipNumber.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // Mapped as in the other single-table reads.
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL creation date throws.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // NULL season stays null.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        _result.add(_item);
      }
      // The caller owns the list.
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool after the single run.
      _statement.release();
    }
  }

  // Flow form of the per-user query for coroutine callers. CoroutinesRoom.createFlow runs the
  // callable once a collector starts, then again after each change to tickets or skiing_days, and
  // emits each new list.
  @Override
  @NonNull
  public Flow<List<TicketEntity>> allWithNoSkiingDaysOfUserFlow(@NonNull final String userId) {
    // Same anti-join and user filter as the blocking form, so the two always agree on which
    // tickets they return.
    final String _sql = "SELECT tickets.* FROM tickets LEFT JOIN skiing_days ON tickets.id = skiing_days.ticket_id WHERE skiing_days.ticket_id IS NULL AND tickets.user_id = ?";
    // One slot, bound once; each later run of the Flow uses the same user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // The false flag means the read does not run in a transaction; both tables are listed so
    // changes to either one trigger a new run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tickets", "skiing_days"}, new Callable<List<TicketEntity>>() {
      @Override
      @NonNull
      public List<TicketEntity> call() throws Exception {
        // Single pass per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups find the ticket columns only.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          // Each emission is a new list object.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // All three chip columns NULL give a null ChipNumber.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // Same ticket mapping as the blocking form.
            _item = new TicketEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL creation date makes this run throw, which reaches the collector of the Flow
            // as an error.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            // NULL season stays null.
            _item.setApiSeason(_tmp_18);
            _item.setChipNumber(_tmpChipNumber);
            _result.add(_item);
          }
          // Emitted to the collector.
          return _result;
        } finally {
          // Closed after every run; the statement stays for the next.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the Flow's callable is collected.
        _statement.release();
      }
    });
  }

  // Newest ticket, across all users, that has no skiing days, chosen by created_date. Returns null
  // when every ticket has at least one skiing day or the table is empty.
  @Override
  @Nullable
  public TicketEntity latestWithNoSkiingDaysAsObject() {
    // Example: tickets with stored created_date values 10, 20 and 30, where the one with 30 has a
    // skiing day, leave 10 and 20; DESC puts 20 first and LIMIT 1 keeps only that ticket.
    final String _sql = "SELECT tickets.* FROM tickets LEFT JOIN skiing_days ON tickets.id = skiing_days.ticket_id WHERE skiing_days.ticket_id IS NULL ORDER BY created_date DESC LIMIT 1";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // At most one row, read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups give the ticket columns of the single row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      final TicketEntity _result;
      // moveToFirst returns false when no row is left after the filter, which leads to the null
      // result.
      if (_cursor.moveToFirst()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // The chip rule applies to the single row.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // The ticket is built exactly as in the list queries.
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL creation date throws even for this one row.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // NULL season stays null.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        // The one row read becomes the result.
        _result = _item;
      } else {
        // No matching ticket.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the single run.
      _statement.release();
    }
  }

  // LiveData of the ticket with this id. It emits null when no such row exists, including after
  // the ticket is deleted, because any change to tickets runs the query again.
  @Override
  @NonNull
  public LiveData<TicketEntity> findById(final long ticketId) {
    // A lookup by primary key, so at most one row comes back.
    final String _sql = "SELECT * FROM tickets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once; every later run looks up the same ticket.
    _statement.bindLong(_argIndex, ticketId);
    // Watches tickets only; changes to skiing_days do not trigger a run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tickets"}, false, new Callable<TicketEntity>() {
      @Override
      @Nullable
      public TicketEntity call() throws Exception {
        // Single pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names are resolved on each run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          final TicketEntity _result;
          // moveToFirst is false for an unknown id, giving a null value to observers.
          if (_cursor.moveToFirst()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // All three chip columns NULL give a null ChipNumber.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // Mapped as in the list queries.
            _item = new TicketEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL creation date throws out of this run.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            // NULL season stays null.
            _item.setApiSeason(_tmp_18);
            _item.setChipNumber(_tmpChipNumber);
            // The single found ticket.
            _result = _item;
          } else {
            // No row with this id.
            _result = null;
          }
          return _result;
        } finally {
          // Closed after each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the callable is collected.
        _statement.release();
      }
    });
  }

  // Blocking lookup by id: the ticket with that id, or null when there is none.
  @Override
  @Nullable
  public TicketEntity findByIdAsObject(final long ticketId) {
    final String _sql = "SELECT * FROM tickets WHERE id = ?";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primary key is bound as a long.
    _statement.bindLong(_argIndex, ticketId);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // At most one row, read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
      final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
      final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
      final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
      final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
      final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
      final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
      final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
      final TicketEntity _result;
      // A false result here means the id is not stored.
      if (_cursor.moveToFirst()) {
        final TicketEntity _item;
        final ChipNumber _tmpChipNumber;
        // All three chip columns NULL give a null ChipNumber.
        if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
          _tmpChipNumber = null;
        } else {
          _tmpChipNumber = new ChipNumber();
          if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
            _tmpChipNumber.setChipType(null);
          } else {
            _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
          }
          _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
          }
          _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
        }
        // Same mapping as the LiveData form, so both return equal field values for the same row.
        _item = new TicketEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL creation date throws.
        final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setCreatedDate(_tmp_4);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
        }
        final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
        _item.setRefreshDate(_tmp_6);
        _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfResortName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
        }
        _item.setResortName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
        }
        _item.setResortLinkName(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
        _item.setValidFrom(_tmp_10);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
        _item.setValidUntil(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        _item.setDisplayNumber(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
        }
        final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
        _item.setAddedToApp(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
        }
        final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
        _item.setLocalRefreshMarker(_tmp_17);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfApiSeason)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
        }
        // NULL season stays null.
        _item.setApiSeason(_tmp_18);
        _item.setChipNumber(_tmpChipNumber);
        // The one row becomes the result.
        _result = _item;
      } else {
        // Unknown id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the single run.
      _statement.release();
    }
  }

  // LiveData of one ticket with its skiing days. It emits null for an unknown id and runs again on
  // changes to either table.
  @Override
  @NonNull
  public LiveData<TicketWithSkiingDays> findWithSkiingDaysById(final long ticketId) {
    // Only the ticket is selected; its skiing days come from the relation query.
    final String _sql = "SELECT * FROM tickets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once for every later run.
    _statement.bindLong(_argIndex, ticketId);
    // Both tables are watched so that adding a skiing day to this ticket sends a new value.
    return __db.getInvalidationTracker().createLiveData(new String[] {"skiing_days",
        "tickets"}, false, new Callable<TicketWithSkiingDays>() {
      @Override
      @Nullable
      public TicketWithSkiingDays call() throws Exception {
        // Copy allowed because the cursor is walked twice around the relation query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Ticket columns are found by name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfRefreshDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_date");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfResortName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_name");
          final int _cursorIndexOfResortLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_link_name");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "display_number");
          final int _cursorIndexOfAddedToApp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_app");
          final int _cursorIndexOfLocalRefreshMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "local_refresh_marker");
          final int _cursorIndexOfApiSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "api_season");
          final int _cursorIndexOfChipNumberChipType = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_chip_type");
          final int _cursorIndexOfChipNumberSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_serial_number");
          final int _cursorIndexOfChipNumberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chip_number_date");
          // The same two-pass relation code runs even for one ticket; the map holds one entry, or
          // none when the id is unknown, in which case the relation method returns at once.
          final LongSparseArray<ArrayList<SkiingDayEntity>> _collectionSkiingDays = new LongSparseArray<ArrayList<SkiingDayEntity>>();
          // First walk: gathers the ticket id, at most one.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // One empty list for the id.
            if (!_collectionSkiingDays.containsKey(_tmpKey)) {
              _collectionSkiingDays.put(_tmpKey, new ArrayList<SkiingDayEntity>());
            }
          }
          // Rewinds before moveToFirst below; moveToFirst alone would also work, but the rewind
          // keeps the same pattern as the list queries.
          _cursor.moveToPosition(-1);
          // Loads the skiing days of this ticket into its list.
          __fetchRelationshipskiingDaysAsccBelberoSkilinekitModelSkiingDayEntity(_collectionSkiingDays);
          final TicketWithSkiingDays _result;
          // False when the id matched no ticket, which leads to a null value.
          if (_cursor.moveToFirst()) {
            final TicketEntity _item;
            final ChipNumber _tmpChipNumber;
            // All three chip columns NULL give a null ChipNumber.
            if (_cursor.isNull(_cursorIndexOfChipNumberChipType) && _cursor.isNull(_cursorIndexOfChipNumberSerialNumber) && _cursor.isNull(_cursorIndexOfChipNumberDate)) {
              _tmpChipNumber = null;
            } else {
              _tmpChipNumber = new ChipNumber();
              if (_cursor.isNull(_cursorIndexOfChipNumberChipType)) {
                _tmpChipNumber.setChipType(null);
              } else {
                _tmpChipNumber.setChipType(_cursor.getInt(_cursorIndexOfChipNumberChipType));
              }
              _tmpChipNumber.setSerialNumber(_cursor.getString(_cursorIndexOfChipNumberSerialNumber));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfChipNumberDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfChipNumberDate);
              }
              _tmpChipNumber.setDate(__dateConverter.toDate(_tmp));
            }
            // Same ticket mapping as findById.
            _item = new TicketEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL creation date throws out of this run.
            final Date _tmp_4 = __dateConverter.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setCreatedDate(_tmp_4);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefreshDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfRefreshDate);
            }
            final Date _tmp_6 = __dateConverter.toDate(_tmp_5);
            _item.setRefreshDate(_tmp_6);
            _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResortName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResortName);
            }
            _item.setResortName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResortLinkName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfResortLinkName);
            }
            _item.setResortLinkName(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            final Date _tmp_10 = __dateConverter.toDate(_tmp_9);
            _item.setValidFrom(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfValidUntil);
            }
            final Date _tmp_12 = __dateConverter.toDate(_tmp_11);
            _item.setValidUntil(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            _item.setDisplayNumber(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAddedToApp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAddedToApp);
            }
            final Date _tmp_15 = __dateConverter.toDate(_tmp_14);
            _item.setAddedToApp(_tmp_15);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocalRefreshMarker)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLocalRefreshMarker);
            }
            final Date _tmp_17 = __dateConverter.toDate(_tmp_16);
            _item.setLocalRefreshMarker(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfApiSeason)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfApiSeason);
            }
            // NULL season stays null.
            _item.setApiSeason(_tmp_18);
            _item.setChipNumber(_tmpChipNumber);
            // The first walk put this id into the map, so its list is found, empty when the ticket
            // has no skiing days.
            final ArrayList<SkiingDayEntity> _tmpSkiingDaysCollection = _collectionSkiingDays.get(_cursor.getLong(_cursorIndexOfId));
            // The pair is the result itself, not an item in a list.
            _result = new TicketWithSkiingDays();
            _result.setTicket(_item);
            _result.setSkiingDays(_tmpSkiingDaysCollection);
          } else {
            // Unknown id.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement when the callable is collected.
        _statement.release();
      }
    });
  }

  // Counts every ticket, of every user, in one blocking query.
  @Override
  public int numberOfTicketsAsInt() {
    // An aggregate with no GROUP BY, which yields exactly one row.
    final String _sql = "SELECT Count(*) FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 branch only covers a cursor with no row, since COUNT(*) returns one row even for an
      // empty table.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // The count sits in column 0 of the single row; it is read as an int.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the single run.
      _statement.release();
    }
  }

  // No converters have to be supplied from outside; DateConverter and SkiingDayIdsConverter are
  // created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with skiing_days rows whose ticket_id is a key of the map. Keys are
  // ticket ids and values the lists to append to. The method never adds or removes keys, so
  // callers find a list for every id they put in. It is called between the two walks of each
  // relation query and only reads the database.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void __fetchRelationshipskiingDaysAsccBelberoSkilinekitModelSkiingDayEntity(
      @NonNull final LongSparseArray<ArrayList<SkiingDayEntity>> _map) {
    // An empty map means no tickets were read; returning here avoids building an IN clause with no
    // values.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement. Above
    // RoomDatabase.MAX_BIND_PARAMETER_CNT, RelationUtil splits the map into smaller maps and calls
    // this method on each one, copying the filled lists back into _map. Example: with the limit at
    // 999, 1500 ids run as a batch of 999 and a batch of 501.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipskiingDaysAsccBelberoSkilinekitModelSkiingDayEntity(map);
        // The helper takes a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        return Unit.INSTANCE;
      });
      // The split calls have already filled _map; going on would run a query over the limit.
      return;
    }
    // The SQL is built per call because the number of placeholders depends on the size of the map.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the column order, which lets the reads below use fixed
    // indices 0 to 23 instead of looking each column up by name.
    _stringBuilder.append("SELECT `id`,`belbero_code`,`user_id`,`ticket_id`,`ticket_display_number`,`date`,`resort_id`,`resort_name`,`input_resort_id`,`vertical_meters`,`slope_distance`,`lift_distance`,`lift_rides`,`disqualified`,`conflicts`,`season`,`performance_value`,`performance_average`,`performance_variance`,`performance_standard_deviation`,`performance_minimum`,`performance_maximum`,`performance_vertical_meters`,`performance_sample_Count` FROM `skiing_days` WHERE `ticket_id` IN (");
    // Number of keys, which is at most the parameter limit because of the split above.
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. Example: 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and none besides, so the statement gets exactly _inputSize parameters.
    final int _argCount = 0 + _inputSize;
    // Takes a pooled statement with room for every key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's ascending key order, starting at parameter 1. Example: keys 4, 7
    // and 9 bind 4 to parameter 1, 7 to 2 and 9 to 3.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once and closed in the finally block, so no copy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name and is not required; if it is missing the method
      // returns early and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that must match the order of the SELECT column list above; reordering
      // either one without the other would put values into the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBelberoCode = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfTicketId = 3;
      final int _cursorIndexOfTicketDisplayNumber = 4;
      final int _cursorIndexOfDate = 5;
      final int _cursorIndexOfResortId = 6;
      final int _cursorIndexOfResortName = 7;
      final int _cursorIndexOfInputResortId = 8;
      final int _cursorIndexOfVerticalMeters = 9;
      final int _cursorIndexOfSlopeDistance = 10;
      final int _cursorIndexOfLiftDistance = 11;
      final int _cursorIndexOfLiftRides = 12;
      final int _cursorIndexOfDisqualified = 13;
      final int _cursorIndexOfConflicts = 14;
      final int _cursorIndexOfSeason = 15;
      final int _cursorIndexOfPerformanceValue = 16;
      final int _cursorIndexOfPerformanceAverage = 17;
      final int _cursorIndexOfPerformanceVariance = 18;
      final int _cursorIndexOfPerformanceStandardDeviation = 19;
      final int _cursorIndexOfPerformanceMinimum = 20;
      final int _cursorIndexOfPerformanceMaximum = 21;
      final int _cursorIndexOfPerformanceVerticalMeters = 22;
      final int _cursorIndexOfPerformanceSampleCount = 23;
      // Each row becomes one SkiingDayEntity appended to its ticket's list.
      while (_cursor.moveToNext()) {
        // The skiing day's ticket id, used to find the list it belongs to.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose ticket_id is not a key gets no list and is skipped; the IN clause already
        // limits the rows to the keys.
        final ArrayList<SkiingDayEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SkiingDayEntity _item_1;
          final Performance _tmpPerformance;
          // Performance is null only when all eight of its columns are NULL. Example: sample count
          // 12 with every other performance column NULL still creates a Performance with
          // sampleCount 12 and the rest null.
          if (_cursor.isNull(_cursorIndexOfPerformanceValue) && _cursor.isNull(_cursorIndexOfPerformanceAverage) && _cursor.isNull(_cursorIndexOfPerformanceVariance) && _cursor.isNull(_cursorIndexOfPerformanceStandardDeviation) && _cursor.isNull(_cursorIndexOfPerformanceMinimum) && _cursor.isNull(_cursorIndexOfPerformanceMaximum) && _cursor.isNull(_cursorIndexOfPerformanceVerticalMeters) && _cursor.isNull(_cursorIndexOfPerformanceSampleCount)) {
            _tmpPerformance = null;
          } else {
            // Each performance field is boxed, so a NULL column stays null instead of becoming 0.
            _tmpPerformance = new Performance();
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfPerformanceValue)) {
              _tmpValue = null;
            } else {
              // Double columns are read with getDouble only after their NULL check.
              _tmpValue = _cursor.getDouble(_cursorIndexOfPerformanceValue);
            }
            _tmpPerformance.setValue(_tmpValue);
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfPerformanceAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfPerformanceAverage);
            }
            _tmpPerformance.setAverage(_tmpAverage);
            final Double _tmpVariance;
            if (_cursor.isNull(_cursorIndexOfPerformanceVariance)) {
              _tmpVariance = null;
            } else {
              _tmpVariance = _cursor.getDouble(_cursorIndexOfPerformanceVariance);
            }
            _tmpPerformance.setVariance(_tmpVariance);
            final Double _tmpStandardDeviation;
            if (_cursor.isNull(_cursorIndexOfPerformanceStandardDeviation)) {
              _tmpStandardDeviation = null;
            } else {
              _tmpStandardDeviation = _cursor.getDouble(_cursorIndexOfPerformanceStandardDeviation);
            }
            _tmpPerformance.setStandardDeviation(_tmpStandardDeviation);
            final Double _tmpMinimum;
            if (_cursor.isNull(_cursorIndexOfPerformanceMinimum)) {
              _tmpMinimum = null;
            } else {
              _tmpMinimum = _cursor.getDouble(_cursorIndexOfPerformanceMinimum);
            }
            _tmpPerformance.setMinimum(_tmpMinimum);
            final Double _tmpMaximum;
            if (_cursor.isNull(_cursorIndexOfPerformanceMaximum)) {
              _tmpMaximum = null;
            } else {
              _tmpMaximum = _cursor.getDouble(_cursorIndexOfPerformanceMaximum);
            }
            _tmpPerformance.setMaximum(_tmpMaximum);
            // The last two performance fields are integers, boxed the same way.
            final Integer _tmpVerticalMeters;
            if (_cursor.isNull(_cursorIndexOfPerformanceVerticalMeters)) {
              _tmpVerticalMeters = null;
            } else {
              _tmpVerticalMeters = _cursor.getInt(_cursorIndexOfPerformanceVerticalMeters);
            }
            _tmpPerformance.setVerticalMeters(_tmpVerticalMeters);
            final Integer _tmpSampleCount;
            if (_cursor.isNull(_cursorIndexOfPerformanceSampleCount)) {
              _tmpSampleCount = null;
            } else {
              _tmpSampleCount = _cursor.getInt(_cursorIndexOfPerformanceSampleCount);
            }
            _tmpPerformance.setSampleCount(_tmpSampleCount);
          }
          // Built with the no-argument constructor and filled through setters, as tickets are.
          _item_1 = new SkiingDayEntity();
          final long _tmpId;
          // The skiing day's primary key, read without a NULL check.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _item_1.setBelberoCode(_cursor.getString(_cursorIndexOfBelberoCode));
          final String _tmpUserId_1;
          // A skiing day's own user_id may be NULL and stays null.
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId_1 = null;
          } else {
            _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId_1);
          // The ticket id read here equals the key that picked this row's list.
          _item_1.setTicketId(_cursor.getLong(_cursorIndexOfTicketId));
          _item_1.setTicketDisplayNumber(_cursor.getString(_cursorIndexOfTicketDisplayNumber));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          // The skiing day's date is required: a NULL column, or a null from the converter, aborts
          // the whole read with IllegalStateException, and with it the query that called this
          // method.
          final Date _tmp_1 = __dateConverter.toDate(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _item_1.setDate(_tmp_1);
          }
          // Plain integer columns with no NULL branch.
          _item_1.setResortId(_cursor.getInt(_cursorIndexOfResortId));
          _item_1.setResortName(_cursor.getString(_cursorIndexOfResortName));
          final Integer _tmpInputResortId;
          // input_resort_id is optional and stays null when NULL.
          if (_cursor.isNull(_cursorIndexOfInputResortId)) {
            _tmpInputResortId = null;
          } else {
            _tmpInputResortId = _cursor.getInt(_cursorIndexOfInputResortId);
          }
          _item_1.setInputResortId(_tmpInputResortId);
          // Distance and ride counts are read as ints with no NULL branch.
          _item_1.setVerticalMeters(_cursor.getInt(_cursorIndexOfVerticalMeters));
          _item_1.setSlopeDistance(_cursor.getInt(_cursorIndexOfSlopeDistance));
          _item_1.setLiftDistance(_cursor.getInt(_cursorIndexOfLiftDistance));
          _item_1.setLiftRides(_cursor.getInt(_cursorIndexOfLiftRides));
          final boolean _tmpDisqualified;
          // disqualified is stored as an integer; any non-zero value reads as true. Example: 1
          // gives true, 0 gives false.
          _tmpDisqualified = _cursor.getInt(_cursorIndexOfDisqualified) != 0;
          _item_1.setDisqualified(_tmpDisqualified);
          final String _tmp_2;
          // The conflicts text is passed on as null when the column is NULL.
          if (_cursor.isNull(_cursorIndexOfConflicts)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfConflicts);
          }
          // The converter turns the text into a list of ids. A null list aborts the read, so the
          // read only succeeds when toModel returns a list, including for a NULL column.
          final List<Long> _tmp_3 = __skiingDayIdsConverter.toModel(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
          } else {
            _item_1.setConflicts(_tmp_3);
          }
          final String _tmpSeason;
          // The season is read as text without a NULL check.
          _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
          _item_1.setSeason(_tmpSeason);
          // Attaches the Performance built at the top of the loop, or null when all its columns
          // were NULL.
          _item_1.setPerformance(_tmpPerformance);
          // Appended in cursor order; the order of a ticket's skiing days is whatever SQLite
          // returns, since the query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the pooled statement acquired for this query is not
      // released anywhere in this method.
      _cursor.close();
    }
  }
}
