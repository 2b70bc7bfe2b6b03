/*
 * Reads and writes lift rows through Room. A Lift's scalar fields map to five columns, and its
 * optional Location is flattened into two more columns, latitude and longitude. The constructor
 * prepares one adapter each for insert, delete, update and upsert. The blocking write methods run
 * their adapter inside a transaction that commits only if nothing throws. The suspending lookup
 * rebuilds a Lift, together with its Location, from the first matching row, or returns null. The
 * set delete builds its IN list to match the size of the set.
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Lift;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for Lift; all its statements and transactions go through the single
 * RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"all"})
public final class LiftDao_Impl extends LiftDao {
  // Shared database handle; every method ends any transaction it begins in a finally block, so
  // none is left open after an exception.
  private final RoomDatabase __db;

  // Insert adapter whose OR IGNORE clause leaves an existing row with the same id untouched and
  // moves on to the next entity.
  private final EntityInsertionAdapter<Lift> __insertionAdapterOfLift;

  // Key-only delete adapter: only the id of the passed Lift is bound.
  private final EntityDeletionOrUpdateAdapter<Lift> __deletionAdapterOfLift;

  // Full-row update adapter, matching rows by the entity's current id.
  private final EntityDeletionOrUpdateAdapter<Lift> __updateAdapterOfLift;

  // Insert-then-update pair that stores a Lift whether or not its id is already present.
  private final EntityUpsertionAdapter<Lift> __upsertionAdapterOfLift;

  // All adapters are created once here, each holding its SQL text together with the code that
  // binds a Lift to it.
  public LiftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLift = new EntityInsertionAdapter<Lift>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven columns, so bind indexes run from 1 for id to 7 for longitude; latitude and
        // longitude take the Location's two values.
        return "INSERT OR IGNORE INTO `lift` (`id`,`title`,`externalId`,`liftCategoryId`,`liftStatusId`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Lift entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getLiftCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLiftCategoryId());
        }
        if (entity.getLiftStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLiftStatusId());
        }
        // Location is stored as two plain columns, not as one value, which is why no type
        // converter is listed at the end of the class.
        final Location _tmpLocation = entity.getLocation();
        // Both coordinates are bound directly as doubles, with no null check of their own; only
        // the Location object as a whole may be absent.
        if (_tmpLocation != null) {
          statement.bindDouble(6, _tmpLocation.getLatitude());
          statement.bindDouble(7, _tmpLocation.getLongitude());
        } else {
          // A missing Location writes NULL into both coordinate columns. Reading back treats that
          // pair of NULLs as "no location".
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfLift = new EntityDeletionOrUpdateAdapter<Lift>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `lift` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Lift entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfLift = new EntityDeletionOrUpdateAdapter<Lift>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If OR ABORT hits a constraint, the exception escapes handleMultiple and the enclosing
        // transaction rolls back every update in the call.
        return "UPDATE OR ABORT `lift` SET `id` = ?,`title` = ?,`externalId` = ?,`liftCategoryId` = ?,`liftStatusId` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Lift entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getLiftCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLiftCategoryId());
        }
        if (entity.getLiftStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLiftStatusId());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(6, _tmpLocation.getLatitude());
          statement.bindDouble(7, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The eighth value repeats the id for the WHERE clause, so the id binds to both SET and
        // WHERE and the row's key cannot change through this statement.
        statement.bindString(8, entity.getId());
      }
    };
    // The first adapter's plain INSERT must throw on a duplicate id, so that the upsert can catch
    // the unique-constraint error and run the second adapter's UPDATE instead.
    this.__upsertionAdapterOfLift = new EntityUpsertionAdapter<Lift>(new EntityInsertionAdapter<Lift>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Leaving out OR IGNORE here is required; if the conflict were ignored silently, the
        // update fallback would never run.
        return "INSERT INTO `lift` (`id`,`title`,`externalId`,`liftCategoryId`,`liftStatusId`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Lift entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getLiftCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLiftCategoryId());
        }
        if (entity.getLiftStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLiftStatusId());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(6, _tmpLocation.getLatitude());
          statement.bindDouble(7, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Lift>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binds the same eight values as the update adapter, Location columns included, so an
        // upsert of an existing lift overwrites its coordinates, or clears them when the Location
        // is null.
        return "UPDATE `lift` SET `id` = ?,`title` = ?,`externalId` = ?,`liftCategoryId` = ?,`liftStatusId` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Lift entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExternalId());
        }
        if (entity.getLiftCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLiftCategoryId());
        }
        if (entity.getLiftStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLiftStatusId());
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(6, _tmpLocation.getLatitude());
          statement.bindDouble(7, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The WHERE id is taken from the entity being stored, and it is the key the preceding
        // insert collided on.
        statement.bindString(8, entity.getId());
      }
    });
  }

  // Inserts all given lifts in one transaction and returns their row ids in the same order.
  @Override
  public List<Long> insert(final Lift... lifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A lift skipped by OR IGNORE shows up as -1 in the returned list. For example, inserting a
      // new id and then an existing one yields a valid row id followed by -1.
      final List<Long> _result = __insertionAdapterOfLift.insertAndReturnIdsList(lifts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by this lift's id inside its own transaction.
  @Override
  public void delete(final Lift lift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matching no row is not an error; the call completes without a change.
      __deletionAdapterOfLift.handle(lift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed in total. Lifts whose id has no row count as 0 and do not cause
  // a failure.
  @Override
  public int update(final Lift... lifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfLift.handleMultiple(lifts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update: the same SQL and the same single transaction, without converting the list
  // to an array first.
  @Override
  public int update(final List<? extends Lift> lifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count adds up the rows changed per lift. For example, four lifts with three stored ids
      // return 3.
      final int _total = __updateAdapterOfLift.handleMultiple(lifts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds new lifts and replaces existing ones, all in a single transaction, so a failure other
  // than a unique conflict undoes the whole call.
  @Override
  public void insertOrUpdate(final Lift... lifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Handles the lifts one at a time; each lift independently takes either the insert path or
      // the update path.
      __upsertionAdapterOfLift.upsert(lifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by primary key; it completes with the mapped Lift, or with null when no row
  // matches.
  @Override
  public Object singleLift(final String id, final Continuation<? super Lift> $completion) {
    final String _sql = "SELECT * FROM lift WHERE id = ?";
    // A pooled query sized for one argument; the release in the finally block returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Ties the query to the coroutine, so cancelling the caller can stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without an enclosing transaction, because only one statement is executed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Lift>() {
      @Override
      @Nullable
      public Lift call() throws Exception {
        // Rows are not wrapped for copying, so the cursor is read directly and then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Each column is found by name; if the table lacks one of them, the lookup throws before
          // any row is read.
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfLiftCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "liftCategoryId");
          final int _cursorIndexOfLiftStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "liftStatusId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Lift _result;
          // Only the first row matters, because id is the key; an empty result takes the else
          // branch and returns null.
          if (_cursor.moveToFirst()) {
            final Location _tmpLocation;
            // Location becomes null only when both coordinates are NULL, which mirrors the write
            // side, where a null Location writes NULL into both columns.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              // This branch also runs if just one coordinate is NULL; that column is then read
              // with getDouble, since a Location always needs two doubles.
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            // The Location is rebuilt before the Lift itself and attached last, after the scalar
            // fields.
            _result = new Lift();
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
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _result.setExternalId(_tmpExternalId);
            final String _tmpLiftCategoryId;
            if (_cursor.isNull(_cursorIndexOfLiftCategoryId)) {
              _tmpLiftCategoryId = null;
            } else {
              _tmpLiftCategoryId = _cursor.getString(_cursorIndexOfLiftCategoryId);
            }
            _result.setLiftCategoryId(_tmpLiftCategoryId);
            final String _tmpLiftStatusId;
            if (_cursor.isNull(_cursorIndexOfLiftStatusId)) {
              _tmpLiftStatusId = null;
            } else {
              _tmpLiftStatusId = _cursor.getString(_cursorIndexOfLiftStatusId);
            }
            _result.setLiftStatusId(_tmpLiftStatusId);
            // Passes the rebuilt Location, or null, to the Lift, completing the reverse of the
            // flattening done in bind.
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every lift whose id is in the set, in one transaction; ids with no row are ignored.
  @Override
  public void delete(final Set<String> deleteIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM lift WHERE id IN (");
    final int _inputSize = deleteIds.size();
    // Adds one placeholder per id. For example, two ids give "DELETE FROM lift WHERE id IN (?,?)".
    // An empty set gives an empty IN list, which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled each time because its text depends on how many ids there are.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Indexes start at 1 and follow the set's iteration order. Which id gets which index does not
    // matter, because IN only tests membership.
    for (String _item : deleteIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction is opened only around execution, after compiling and binding have already
    // succeeded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: Location is flattened into two double columns and every other field is
  // a string, so no converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
