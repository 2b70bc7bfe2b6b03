/*
 * Maps ResortEntity objects to rows of the SQLite table resorts and back, through Room. The
 * constructor builds the write adapters once; each pairs a SQL text with a bind method that fills
 * numbered placeholders from an entity. Each public write method wraps one adapter call, or the
 * inherited merge, in a transaction. Reads run SELECT queries and turn each row back into a
 * ResortEntity, with an embedded Address and two list fields. The shared ProvinceConverter and
 * TicketTypeConverter instances decode those lists. Some reads return at once, some return
 * LiveData or a Flow that re-run when resorts is written, and some run as suspending calls.
 */
package cc.belbero.skilinekit.model;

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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.ProvinceConverter;
import cc.belbero.skilinekit.persistence.converter.TicketTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO for resorts. Every statement goes through the RoomDatabase passed to the
 * constructor. One instance's adapters and converters are shared by all of its methods, so the
 * bind code and read code here must agree on column names and positions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResortEntityDao_Impl extends ResortEntityDao {
  // Database that every statement, query and transaction in this class runs against; it also
  // supplies the invalidation tracker that drives the observable reads.
  private final RoomDatabase __db;

  // Backs both insert overloads; its OR IGNORE clause skips a row that would break a constraint
  // instead of failing the call.
  private final EntityInsertionAdapter<ResortEntity> __insertionAdapterOfResortEntity;

  // Deletes by id alone, so the other fields of the passed entity have no effect on which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ResortEntity> __deletionAdapterOfResortEntity;

  // Backs both update overloads; it matches rows by id and rewrites all eighteen columns,
  // including ones the caller may not have changed.
  private final EntityDeletionOrUpdateAdapter<ResortEntity> __updateAdapterOfResortEntity;

  // Backs insertOrUpdate. It pairs a plain insert with an update that is tried when the insert
  // fails on a unique constraint.
  private final EntityUpsertionAdapter<ResortEntity> __upsertionAdapterOfResortEntity;

  // A single converter instance turns the provinces list into one text column and back; every bind
  // method and every read in this class uses it.
  private final ProvinceConverter __provinceConverter = new ProvinceConverter();

  // Same role as the provinces converter, for the ticket_types column.
  private final TicketTypeConverter __ticketTypeConverter = new TicketTypeConverter();

  // Builds every write adapter up front against the given database, so a later write only binds
  // values and executes. The adapters are built before any method can run, because all of them are
  // final fields.
  public ResortEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResortEntity = new EntityInsertionAdapter<ResortEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a conflicting row into a no-op instead of an error, and
        // insertAndReturnId then reports -1 for it rather than throwing. The eighteen column names
        // here fix what placeholder positions 1 to 18 mean in bind below.
        return "INSERT OR IGNORE INTO `resorts` (`id`,`link_name`,`name`,`short_name`,`image_url`,`longitude`,`latitude`,`provinces`,`ticket_types`,`visible`,`show_ticket_graph`,`scale`,`address_id`,`address_street`,`address_street_number`,`address_zip_code`,`address_city`,`address_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResortEntity entity) {
        // Positions must follow the column order of the INSERT text. Swapping two indexes would
        // store values in the wrong columns without any error, since SQLite does not enforce
        // column types.
        statement.bindLong(1, entity.getId());
        // Each nullable text field gets an explicit bindNull, because a SQL NULL is bound by a
        // separate call, not by passing null as a string.
        if (entity.getLinkName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkName());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        // Longitude and latitude are nullable boxed Doubles. A present value is bound as a REAL,
        // and a missing one as NULL, so the read side can tell a missing coordinate apart from
        // 0.0.
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        // The provinces list is turned into one string by the converter. If the converter returns
        // null, the column is stored as NULL, and reads reject that unless the converter maps it
        // back to a list.
        final String _tmp = __provinceConverter.toString(entity.getProvinces());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // Ticket types follow the same list-to-text path as provinces, through their own
        // converter, into position 9.
        final String _tmp_1 = __ticketTypeConverter.toString(entity.getTicketTypes());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads treat any
        // nonzero value as true.
        final int _tmp_2 = entity.getVisible() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.getShowTicketGraph() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        // Scale goes in as an integer with no null branch, unlike the text and coordinate fields.
        statement.bindLong(12, entity.getScale());
        // The embedded Address is spread over columns 13 to 18. Its id is bound with no null
        // check, so a present address is expected to carry an id, while the other five parts may
        // each be null.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(13, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAddress.getCountry());
          }
        } else {
          // With no address, all six address columns become NULL. The reads turn a row whose six
          // address columns are all NULL back into a null Address, so a missing address survives
          // the round trip.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    // Deletion adapter; handle returns the number of rows removed, which delete below does not
    // pass on.
    this.__deletionAdapterOfResortEntity = new EntityDeletionOrUpdateAdapter<ResortEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id picks the row, so an entity holding just the right id is enough to delete
        // it. An id with no row deletes nothing and raises no error.
        return "DELETE FROM `resorts` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResortEntity entity) {
        // The single placeholder is filled with the entity id as a long.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter used by update; handle returns the changed-row count and handleMultiple the
    // sum over a list.
    this.__updateAdapterOfResortEntity = new EntityDeletionOrUpdateAdapter<ResortEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint violation. The exception then skips
        // setTransactionSuccessful in the calling method, so the transaction rolls back. The
        // nineteenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `resorts` SET `id` = ?,`link_name` = ?,`name` = ?,`short_name` = ?,`image_url` = ?,`longitude` = ?,`latitude` = ?,`provinces` = ?,`ticket_types` = ?,`visible` = ?,`show_ticket_graph` = ?,`scale` = ?,`address_id` = ?,`address_street` = ?,`address_street_number` = ?,`address_zip_code` = ?,`address_city` = ?,`address_country` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResortEntity entity) {
        // Positions 1 to 18 mirror the insert binding exactly, so adding a column means changing
        // every bind method here in the same way.
        statement.bindLong(1, entity.getId());
        if (entity.getLinkName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkName());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        // Converted exactly as on insert, so an updated row decodes the same way as a freshly
        // inserted one.
        final String _tmp = __provinceConverter.toString(entity.getProvinces());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __ticketTypeConverter.toString(entity.getTicketTypes());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final int _tmp_2 = entity.getVisible() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.getShowTicketGraph() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        statement.bindLong(12, entity.getScale());
        // When the entity has no address, the update clears all six stored address columns. It
        // does not leave the previous address in place.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(13, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAddress.getCountry());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Position 19 is the WHERE key. Position 1 writes the same id back, so the row keeps its
        // key and only the other columns change. Example: an entity with id 7 updates the row
        // whose id is 7 and sets its id to 7 again.
        statement.bindLong(19, entity.getId());
      }
    };
    // The insert given here has no OR clause, so a duplicate key raises a constraint error.
    // EntityUpsertionAdapter catches a unique-constraint failure for an entity and then runs the
    // update adapter passed as its second argument for that same entity.
    this.__upsertionAdapterOfResortEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<ResortEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT, unlike the OR IGNORE insert above, so that a key clash surfaces as an
        // exception the upsert can react to, instead of being silently skipped.
        return "INSERT INTO `resorts` (`id`,`link_name`,`name`,`short_name`,`image_url`,`longitude`,`latitude`,`provinces`,`ticket_types`,`visible`,`show_ticket_graph`,`scale`,`address_id`,`address_street`,`address_street_number`,`address_zip_code`,`address_city`,`address_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResortEntity entity) {
        // Same eighteen positions as the other inserts; the upsert needs these to match the first
        // eighteen positions of its update half.
        statement.bindLong(1, entity.getId());
        if (entity.getLinkName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkName());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        final String _tmp = __provinceConverter.toString(entity.getProvinces());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __ticketTypeConverter.toString(entity.getTicketTypes());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final int _tmp_2 = entity.getVisible() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.getShowTicketGraph() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        statement.bindLong(12, entity.getScale());
        // Address handling matches the other inserts, so an upserted row with no address has all
        // six address columns NULL.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(13, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAddress.getCountry());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ResortEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET list as the OR ABORT update above. The WHERE id at position 19 chooses the row
        // to overwrite.
        return "UPDATE `resorts` SET `id` = ?,`link_name` = ?,`name` = ?,`short_name` = ?,`image_url` = ?,`longitude` = ?,`latitude` = ?,`provinces` = ?,`ticket_types` = ?,`visible` = ?,`show_ticket_graph` = ?,`scale` = ?,`address_id` = ?,`address_street` = ?,`address_street_number` = ?,`address_zip_code` = ?,`address_city` = ?,`address_country` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResortEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLinkName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkName());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        final String _tmp = __provinceConverter.toString(entity.getProvinces());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __ticketTypeConverter.toString(entity.getTicketTypes());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final int _tmp_2 = entity.getVisible() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.getShowTicketGraph() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        statement.bindLong(12, entity.getScale());
        // Binding the Address here mirrors the insert half, so the upsert stores the same values
        // whichever path it takes.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          statement.bindString(13, _tmpAddress.getId());
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getStreetNumber() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAddress.getStreetNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAddress.getCountry());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Binds the WHERE id. If no row has this id, the update changes zero rows.
        statement.bindLong(19, entity.getId());
      }
    });
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row. The write runs in its own
  // transaction. If insertAndReturnId throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the write back.
  @Override
  public long insert(final ResortEntity resort) {
    // Room's guard that throws when this blocking call is made from a coroutine context that
    // belongs to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfResortEntity.insertAndReturnId(resort);
      // Marks the transaction for commit. Reaching this line is the only thing that decides
      // between commit and rollback in endTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws, so the transaction is always closed; if
      // setTransactionSuccessful was not reached, it rolls back.
      __db.endTransaction();
    }
  }

  // Inserts all entities in one transaction and returns their row ids in argument order; rows
  // skipped by OR IGNORE get -1. Example: three resorts where the second clashes give a list like
  // [id1, -1, id3]. An empty argument list returns an empty list.
  @Override
  public List<Long> insert(final ResortEntity... resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element throws, rows inserted for earlier elements are rolled back with the rest.
      final List<Long> _result = __insertionAdapterOfResortEntity.insertAndReturnIdsList(resort);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is dropped, so a caller cannot tell whether a row was
  // actually removed.
  @Override
  public void delete(final ResortEntity resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfResortEntity.handle(resort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched; 0 means no row had this id and nothing was
  // written.
  @Override
  public int update(final ResortEntity resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfResortEntity.handle(resort);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one UPDATE per list element inside a single transaction and returns the summed row
  // counts. An empty list returns 0. An ABORT on any element rolls back the updates already made
  // for earlier elements.
  @Override
  public int update(final List<? extends ResortEntity> resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfResortEntity.handleMultiple(resort);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The inherited merge runs inside one transaction, so all the writes it makes commit together,
  // or none do if it throws.
  @Override
  public void merge(final List<ResortEntity> resorts) {
    __db.beginTransaction();
    try {
      // super.merge does the actual work; this override only adds the transaction around it, and
      // any of this DAO's write methods it calls join that same transaction.
      super.merge(resorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the entity whether or not its id already exists: it inserts first and updates on a
  // unique-key clash, both within one transaction.
  @Override
  public void insertOrUpdate(final ResortEntity resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfResortEntity.upsert(resort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the insert-then-update step to each entity in turn inside one transaction. A failure
  // other than a unique clash rolls back every entity already stored by this call.
  @Override
  public void insertOrUpdate(final ResortEntity... resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfResortEntity.upsert(resort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that runs the query when observed and again whenever the invalidation tracker
  // reports a write to resorts, building a fresh list each time. The false argument means the
  // query is not wrapped in a transaction.
  @Override
  public LiveData<List<ResortEntity>> allLiveData() {
    final String _sql = "SELECT * FROM resorts";
    // The statement has no arguments. It is acquired once and reused by every re-run of the
    // callable below, so it must stay alive until the callable itself is discarded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"resorts"}, false, new Callable<List<ResortEntity>>() {
      @Override
      @Nullable
      public List<ResortEntity> call() throws Exception {
        // Each run opens a new cursor and closes it in finally; the statement is not released here
        // because later runs still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws IllegalArgumentException instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "provinces");
          final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_types");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfShowTicketGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ticket_graph");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          // Sized to the row count so the list does not grow while it fills; an empty table yields
          // an empty list, not null.
          final List<ResortEntity> _result = new ArrayList<ResortEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _tmpAddress;
            // The Address is null only when all six address columns are NULL. A single non-null
            // part, such as a city, creates an Address with the other parts null.
            if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry))) {
              _tmpAddress = new Address();
              // address_id is read without the null check used for the other five parts.
              _tmpAddress.setId(_cursor.getString(_cursorIndexOfAddressId));
              if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                _tmpAddress.setStreet(null);
              } else {
                _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
              }
              if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                _tmpAddress.setStreetNumber(null);
              } else {
                _tmpAddress.setStreetNumber(_cursor.getString(_cursorIndexOfAddressStreetNumber));
              }
              if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
                _tmpAddress.setZipCode(null);
              } else {
                _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                _tmpAddress.setCity(null);
              } else {
                _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
                _tmpAddress.setCountry(null);
              } else {
                _tmpAddress.setCountry(_cursor.getString(_cursorIndexOfAddressCountry));
              }
            } else {
              _tmpAddress = null;
            }
            final ResortEntity _item = new ResortEntity();
            // The id is read as an int, although the adapters bind it with bindLong.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLinkName)) {
              _item.setLinkName(null);
            } else {
              _item.setLinkName(_cursor.getString(_cursorIndexOfLinkName));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.setShortName(null);
            } else {
              _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.setImageUrl(null);
            } else {
              _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item.setLongitude(null);
            } else {
              _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item.setLatitude(null);
            } else {
              _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProvinces)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvinces);
            }
            // The stored text goes back to a list through the same converter. A null list throws
            // IllegalStateException and aborts the whole read, because the entity needs non-null
            // provinces; the LiveData then delivers no new value.
            final List<Province> _tmpProvinces = __provinceConverter.toModel(_tmp);
            if (_tmpProvinces == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Province>', but it was NULL.");
            }
            _item.setProvinces(_tmpProvinces);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTicketTypes);
            }
            // Ticket types follow the same rule: whatever the converter returns must be non-null,
            // or the read fails for every row, not just this one.
            final List<TicketType> _tmpTicketTypes = __ticketTypeConverter.toModel(_tmp_1);
            if (_tmpTicketTypes == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.TicketType>', but it was NULL.");
            }
            _item.setTicketTypes(_tmpTicketTypes);
            final boolean _tmpVisible;
            // Nonzero means true, so 1 and any other nonzero value both read as true; only 0 reads
            // as false.
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _item.setVisible(_tmpVisible);
            final boolean _tmpShowTicketGraph;
            _tmpShowTicketGraph = _cursor.getInt(_cursorIndexOfShowTicketGraph) != 0;
            _item.setShowTicketGraph(_tmpShowTicketGraph);
            _item.setScale(_cursor.getInt(_cursorIndexOfScale));
            // The address is built before the entity and attached last; null here means the row
            // had no address parts at all.
            _item.setAddress(_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool only when the callable is garbage collected,
      // since the LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot read of every resort. Rows come in whatever order SQLite returns them, since
  // there is no ORDER BY. An empty table gives an empty list.
  @Override
  public List<ResortEntity> all() {
    final String _sql = "SELECT * FROM resorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. Unlike allLiveData, it is not re-run when the table changes
    // later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "provinces");
      final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_types");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfShowTicketGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ticket_graph");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final List<ResortEntity> _result = new ArrayList<ResortEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _tmpAddress;
        // Same all-six-NULL test as in allLiveData, so both reads build identical entities from
        // the same row.
        if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry))) {
          _tmpAddress = new Address();
          _tmpAddress.setId(_cursor.getString(_cursorIndexOfAddressId));
          if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
            _tmpAddress.setStreet(null);
          } else {
            _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
          }
          if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
            _tmpAddress.setStreetNumber(null);
          } else {
            _tmpAddress.setStreetNumber(_cursor.getString(_cursorIndexOfAddressStreetNumber));
          }
          if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
            _tmpAddress.setZipCode(null);
          } else {
            _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
          }
          if (_cursor.isNull(_cursorIndexOfAddressCity)) {
            _tmpAddress.setCity(null);
          } else {
            _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
          }
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmpAddress.setCountry(null);
          } else {
            _tmpAddress.setCountry(_cursor.getString(_cursorIndexOfAddressCountry));
          }
        } else {
          _tmpAddress = null;
        }
        final ResortEntity _item = new ResortEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfLinkName)) {
          _item.setLinkName(null);
        } else {
          _item.setLinkName(_cursor.getString(_cursorIndexOfLinkName));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _item.setShortName(null);
        } else {
          _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProvinces)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProvinces);
        }
        // A null list from the converter aborts the loop by throwing; the finally block below
        // still closes the cursor and releases the statement.
        final List<Province> _tmpProvinces = __provinceConverter.toModel(_tmp);
        if (_tmpProvinces == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Province>', but it was NULL.");
        }
        _item.setProvinces(_tmpProvinces);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTicketTypes);
        }
        final List<TicketType> _tmpTicketTypes = __ticketTypeConverter.toModel(_tmp_1);
        if (_tmpTicketTypes == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.TicketType>', but it was NULL.");
        }
        _item.setTicketTypes(_tmpTicketTypes);
        final boolean _tmpVisible;
        // The flag was stored as 1 or 0 by the adapters; any nonzero value written by other code
        // also reads as true.
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final boolean _tmpShowTicketGraph;
        _tmpShowTicketGraph = _cursor.getInt(_cursorIndexOfShowTicketGraph) != 0;
        _item.setShowTicketGraph(_tmpShowTicketGraph);
        _item.setScale(_cursor.getInt(_cursorIndexOfScale));
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, so it is released right after the cursor is closed.
      _statement.release();
    }
  }

  // Returns the ids of resorts whose show_ticket_graph is stored as 0, that is, saved with
  // showTicketGraph false. Order follows SQLite's scan, with no sort.
  @Override
  public List<Integer> allWithDisabledGraph() {
    // Compares against 0 exactly, so a stored 2 counts as enabled here, consistent with the
    // nonzero-means-true reads.
    final String _sql = "SELECT id FROM resorts WHERE show_ticket_graph = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Only one column is selected, so index 0 is the id and no name lookup is needed.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A cold Flow. When collected, it runs the query and then re-runs it after each write to
  // resorts, emitting the new id list each time.
  @Override
  public Flow<List<Integer>> allWithDisabledGraphFlow() {
    final String _sql = "SELECT id FROM resorts WHERE show_ticket_graph = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The "resorts" table name is what ties re-runs to writes; a write to any other table does not
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"resorts"}, new Callable<List<Integer>>() {
      @Override
      @Nullable
      public List<Integer> call() throws Exception {
        // The cursor is closed after every emission; the statement stays for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            _item = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is collected, because the Flow keeps
      // re-running the same statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound once when the LiveData is created, so it always tracks the same id. It
  // re-queries after any write to resorts, not only writes to that row.
  @Override
  public LiveData<ResortEntity> findByIdLiveData(final int id) {
    final String _sql = "SELECT * FROM resorts where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable returns a single entity or null, not a list, so observers must handle null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"resorts"}, false, new Callable<ResortEntity>() {
      @Override
      @Nullable
      public ResortEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "provinces");
          final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_types");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfShowTicketGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ticket_graph");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          final ResortEntity _result;
          // Only the first row is read. When no row has the id, for example after the resort is
          // deleted, the LiveData value becomes null.
          if (_cursor.moveToFirst()) {
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry))) {
              _tmpAddress = new Address();
              _tmpAddress.setId(_cursor.getString(_cursorIndexOfAddressId));
              if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                _tmpAddress.setStreet(null);
              } else {
                _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
              }
              if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                _tmpAddress.setStreetNumber(null);
              } else {
                _tmpAddress.setStreetNumber(_cursor.getString(_cursorIndexOfAddressStreetNumber));
              }
              if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
                _tmpAddress.setZipCode(null);
              } else {
                _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                _tmpAddress.setCity(null);
              } else {
                _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
                _tmpAddress.setCountry(null);
              } else {
                _tmpAddress.setCountry(_cursor.getString(_cursorIndexOfAddressCountry));
              }
            } else {
              _tmpAddress = null;
            }
            _result = new ResortEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLinkName)) {
              _result.setLinkName(null);
            } else {
              _result.setLinkName(_cursor.getString(_cursorIndexOfLinkName));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _result.setShortName(null);
            } else {
              _result.setShortName(_cursor.getString(_cursorIndexOfShortName));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.setImageUrl(null);
            } else {
              _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.setLongitude(null);
            } else {
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.setLatitude(null);
            } else {
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProvinces)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvinces);
            }
            // A null provinces list throws here as in the list reads, so one bad row breaks
            // lookups by its id.
            final List<Province> _tmpProvinces = __provinceConverter.toModel(_tmp);
            if (_tmpProvinces == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Province>', but it was NULL.");
            }
            _result.setProvinces(_tmpProvinces);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTicketTypes);
            }
            final List<TicketType> _tmpTicketTypes = __ticketTypeConverter.toModel(_tmp_1);
            if (_tmpTicketTypes == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.TicketType>', but it was NULL.");
            }
            _result.setTicketTypes(_tmpTicketTypes);
            final boolean _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _result.setVisible(_tmpVisible);
            final boolean _tmpShowTicketGraph;
            _tmpShowTicketGraph = _cursor.getInt(_cursorIndexOfShowTicketGraph) != 0;
            _result.setShowTicketGraph(_tmpShowTicketGraph);
            _result.setScale(_cursor.getInt(_cursorIndexOfScale));
            _result.setAddress(_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the other observable reads; the bound id stays on the statement
      // for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Continuation-taking form of a suspending lookup. CoroutinesRoom.execute runs the callable
  // without blocking the calling coroutine and resumes the continuation with the entity, or null
  // when no row matches.
  @Override
  public Object findByIdEntity(final int id, final Continuation<? super ResortEntity> continuation) {
    final String _sql = "SELECT * FROM resorts where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ResortEntity>() {
      @Override
      @Nullable
      public ResortEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "provinces");
          final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_types");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfShowTicketGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ticket_graph");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          final ResortEntity _result;
          // As in findByIdLiveData, only the first matching row is used and an unknown id yields
          // null.
          if (_cursor.moveToFirst()) {
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry))) {
              _tmpAddress = new Address();
              _tmpAddress.setId(_cursor.getString(_cursorIndexOfAddressId));
              if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                _tmpAddress.setStreet(null);
              } else {
                _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
              }
              if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                _tmpAddress.setStreetNumber(null);
              } else {
                _tmpAddress.setStreetNumber(_cursor.getString(_cursorIndexOfAddressStreetNumber));
              }
              if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
                _tmpAddress.setZipCode(null);
              } else {
                _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                _tmpAddress.setCity(null);
              } else {
                _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
                _tmpAddress.setCountry(null);
              } else {
                _tmpAddress.setCountry(_cursor.getString(_cursorIndexOfAddressCountry));
              }
            } else {
              _tmpAddress = null;
            }
            _result = new ResortEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLinkName)) {
              _result.setLinkName(null);
            } else {
              _result.setLinkName(_cursor.getString(_cursorIndexOfLinkName));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _result.setShortName(null);
            } else {
              _result.setShortName(_cursor.getString(_cursorIndexOfShortName));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.setImageUrl(null);
            } else {
              _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.setLongitude(null);
            } else {
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.setLatitude(null);
            } else {
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProvinces)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvinces);
            }
            final List<Province> _tmpProvinces = __provinceConverter.toModel(_tmp);
            if (_tmpProvinces == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Province>', but it was NULL.");
            }
            _result.setProvinces(_tmpProvinces);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTicketTypes);
            }
            final List<TicketType> _tmpTicketTypes = __ticketTypeConverter.toModel(_tmp_1);
            if (_tmpTicketTypes == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.TicketType>', but it was NULL.");
            }
            _result.setTicketTypes(_tmpTicketTypes);
            final boolean _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _result.setVisible(_tmpVisible);
            final boolean _tmpShowTicketGraph;
            _tmpShowTicketGraph = _cursor.getInt(_cursorIndexOfShowTicketGraph) != 0;
            _result.setShowTicketGraph(_tmpShowTicketGraph);
            _result.setScale(_cursor.getInt(_cursorIndexOfScale));
            _result.setAddress(_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves a single run, so it is released in finally together with the
          // cursor, even if a converter check throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the resorts that have at least one top100_ranking row for the given season, ordered by
  // name ascending. A season with no rankings gives an empty list.
  @Override
  public List<ResortEntity> getAllSupportingVerticalMeters(final int season) {
    // DISTINCT in the subquery, together with IN, means a resort with many ranking rows still
    // appears once. In SQLite's ascending order, resorts with a NULL name come first.
    final String _sql = "SELECT * FROM resorts WHERE id IN (SELECT DISTINCT resort_id FROM top100_ranking WHERE season = ?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The season is bound as a long into the one placeholder; the query reads top100_ranking but
    // is not observed, so later ranking changes need a new call.
    _statement.bindLong(_argIndex, season);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "provinces");
      final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_types");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfShowTicketGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ticket_graph");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      // The list keeps the name order from the query; the loop does not sort again.
      final List<ResortEntity> _result = new ArrayList<ResortEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _tmpAddress;
        if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry))) {
          _tmpAddress = new Address();
          _tmpAddress.setId(_cursor.getString(_cursorIndexOfAddressId));
          if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
            _tmpAddress.setStreet(null);
          } else {
            _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
          }
          if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
            _tmpAddress.setStreetNumber(null);
          } else {
            _tmpAddress.setStreetNumber(_cursor.getString(_cursorIndexOfAddressStreetNumber));
          }
          if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
            _tmpAddress.setZipCode(null);
          } else {
            _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
          }
          if (_cursor.isNull(_cursorIndexOfAddressCity)) {
            _tmpAddress.setCity(null);
          } else {
            _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
          }
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmpAddress.setCountry(null);
          } else {
            _tmpAddress.setCountry(_cursor.getString(_cursorIndexOfAddressCountry));
          }
        } else {
          _tmpAddress = null;
        }
        final ResortEntity _item = new ResortEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfLinkName)) {
          _item.setLinkName(null);
        } else {
          _item.setLinkName(_cursor.getString(_cursorIndexOfLinkName));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _item.setShortName(null);
        } else {
          _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProvinces)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProvinces);
        }
        final List<Province> _tmpProvinces = __provinceConverter.toModel(_tmp);
        if (_tmpProvinces == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Province>', but it was NULL.");
        }
        _item.setProvinces(_tmpProvinces);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTicketTypes);
        }
        final List<TicketType> _tmpTicketTypes = __ticketTypeConverter.toModel(_tmp_1);
        if (_tmpTicketTypes == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.TicketType>', but it was NULL.");
        }
        _item.setTicketTypes(_tmpTicketTypes);
        final boolean _tmpVisible;
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final boolean _tmpShowTicketGraph;
        _tmpShowTicketGraph = _cursor.getInt(_cursorIndexOfShowTicketGraph) != 0;
        _item.setShowTicketGraph(_tmpShowTicketGraph);
        _item.setScale(_cursor.getInt(_cursorIndexOfScale));
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending fetch of the resorts whose id is in resortIds. Results follow SQLite's row order,
  // not the order of resortIds, and a repeated or unknown id adds no extra row.
  @Override
  public Object findByIds(final List<Integer> resortIds,
      final Continuation<? super List<ResortEntity>> continuation) {
    // The SQL text depends on how many ids there are, so it is built for each call instead of
    // being a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM resorts WHERE id IN (");
    final int _inputSize = resortIds.size();
    // Appends one placeholder per id, separated by commas. Example: ids [4, 9, 12] give "SELECT *
    // FROM resorts WHERE id IN (?,?,?)" with 4, 9 and 12 bound at positions 1 to 3. An empty list
    // appends none, leaving IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Unboxing each element to int means a null element throws NullPointerException before any
    // query runs.
    for (int _item : resortIds) {
      // The index starts at 1 and rises by one per id, so binding order matches the placeholder
      // order built above.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable is marked non-null, and it always returns a list, possibly empty.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ResortEntity>>() {
      @Override
      @NonNull
      public List<ResortEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "provinces");
          final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_types");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfShowTicketGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ticket_graph");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_number");
          final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip_code");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
          // The capacity comes from the cursor's row count, which can be smaller than resortIds
          // when ids repeat or do not exist.
          final List<ResortEntity> _result = new ArrayList<ResortEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry))) {
              _tmpAddress = new Address();
              _tmpAddress.setId(_cursor.getString(_cursorIndexOfAddressId));
              if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                _tmpAddress.setStreet(null);
              } else {
                _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
              }
              if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                _tmpAddress.setStreetNumber(null);
              } else {
                _tmpAddress.setStreetNumber(_cursor.getString(_cursorIndexOfAddressStreetNumber));
              }
              if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
                _tmpAddress.setZipCode(null);
              } else {
                _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                _tmpAddress.setCity(null);
              } else {
                _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
              }
              if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
                _tmpAddress.setCountry(null);
              } else {
                _tmpAddress.setCountry(_cursor.getString(_cursorIndexOfAddressCountry));
              }
            } else {
              _tmpAddress = null;
            }
            final ResortEntity _item_1 = new ResortEntity();
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLinkName)) {
              _item_1.setLinkName(null);
            } else {
              _item_1.setLinkName(_cursor.getString(_cursorIndexOfLinkName));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.setName(null);
            } else {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item_1.setShortName(null);
            } else {
              _item_1.setShortName(_cursor.getString(_cursorIndexOfShortName));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.setImageUrl(null);
            } else {
              _item_1.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item_1.setLongitude(null);
            } else {
              _item_1.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item_1.setLatitude(null);
            } else {
              _item_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProvinces)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvinces);
            }
            // Same non-null rule on provinces as the other reads; one row that decodes to null
            // fails the whole lookup.
            final List<Province> _tmpProvinces = __provinceConverter.toModel(_tmp);
            if (_tmpProvinces == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.Province>', but it was NULL.");
            }
            _item_1.setProvinces(_tmpProvinces);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTicketTypes);
            }
            final List<TicketType> _tmpTicketTypes = __ticketTypeConverter.toModel(_tmp_1);
            if (_tmpTicketTypes == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.TicketType>', but it was NULL.");
            }
            _item_1.setTicketTypes(_tmpTicketTypes);
            final boolean _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _item_1.setVisible(_tmpVisible);
            final boolean _tmpShowTicketGraph;
            _tmpShowTicketGraph = _cursor.getInt(_cursorIndexOfShowTicketGraph) != 0;
            _item_1.setShowTicketGraph(_tmpShowTicketGraph);
            _item_1.setScale(_cursor.getInt(_cursorIndexOfScale));
            _item_1.setAddress(_tmpAddress);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement was built for this call's id count, so it is released after its single
          // use.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because the two converters are created in this class itself, so the
  // database does not need to supply any converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
