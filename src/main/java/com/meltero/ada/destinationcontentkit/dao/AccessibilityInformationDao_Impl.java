/*
 * Maps AccessibilityInformation objects to rows of the accessibility_information table through
 * Room. Each row holds an id string, a title, an optional stationId and sixteen nullable doubles:
 * distance and duration to and from a station, for walking, bike, e-bike and driving. The
 * constructor builds four statement adapters that share the one RoomDatabase. Most write methods
 * run one adapter call inside their own transaction, while delete by id set builds its SQL at call
 * time. The only read, single, runs as a suspending call through CoroutinesRoom and turns the
 * first matching cursor row back into an entity.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccessibilityInformation;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unchecked-cast warnings are suppressed for the whole class. Its only state is the database and
 * the adapters, all assigned once in the constructor and never replaced.
 */
@SuppressWarnings("unchecked")
public final class AccessibilityInformationDao_Impl extends AccessibilityInformationDao {
  /**
   * Shared by every adapter and method: it supplies transactions, compiles statements and runs
   * queries, so all reads and writes here go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert. Because its SQL says OR IGNORE, an entity that conflicts with an existing
   * row is skipped rather than overwriting that row.
   */
  private final EntityInsertionAdapter<AccessibilityInformation> __insertionAdapterOfAccessibilityInformation;

  /**
   * Used only by delete(entity); the only value it reads from the entity is its id.
   */
  private final EntityDeletionOrUpdateAdapter<AccessibilityInformation> __deletionAdapterOfAccessibilityInformation;

  /**
   * Used by both update overloads; it rewrites every column of the row whose id matches the
   * entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AccessibilityInformation> __updateAdapterOfAccessibilityInformation;

  /**
   * Used only by insertOrUpdate. It pairs a plain INSERT with a plain UPDATE, so an existing row
   * is replaced column by column instead of being skipped as insert would do.
   */
  private final EntityUpsertionAdapter<AccessibilityInformation> __upsertionAdapterOfAccessibilityInformation;

  /**
   * All four adapters are created here and each receives the same database, so every write shares
   * that database's transactions.
   */
  public AccessibilityInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessibilityInformation = new EntityInsertionAdapter<AccessibilityInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 19 placeholders must stay in the same order as the bind
        // positions below. Adding a column means changing the list, the placeholder count and
        // every bind body together.
        return "INSERT OR IGNORE INTO `accessibility_information` (`id`,`title`,`stationId`,`walkingDistanceFromStation`,`walkingDurationFromStation`,`walkingDistanceToStation`,`walkingDurationToStation`,`bikeDistanceFromStation`,`bikeDurationFromStation`,`bikeDistanceToStation`,`bikeDurationToStation`,`eBikeDistanceFromStation`,`eBikeDurationFromStation`,`eBikeDistanceToStation`,`eBikeDurationToStation`,`drivingDistanceFromStation`,`drivingDurationFromStation`,`drivingDistanceToStation`,`drivingDurationToStation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 19 from the entity in column order. One compiled statement is reused
      // for every entity in a call, so every position is rebound each time, including explicit
      // NULLs, and no value from the previous entity carries over.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccessibilityInformation entity) {
        // id and title are bound without a null check, so both must be non-null on every entity
        // passed in; bindString does not accept null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        // stationId is optional and is stored as SQL NULL when absent.
        if (entity.getStationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationId());
        }
        // Each measurement is a boxed Double. Checking for null before bindDouble avoids unboxing
        // a null, which would throw, and it stores NULL so a missing value stays distinct from
        // 0.0.
        if (entity.getWalkingDistanceFromStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWalkingDistanceFromStation());
        }
        if (entity.getWalkingDurationFromStation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWalkingDurationFromStation());
        }
        if (entity.getWalkingDistanceToStation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getWalkingDistanceToStation());
        }
        if (entity.getWalkingDurationToStation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getWalkingDurationToStation());
        }
        // Positions 8 to 11 carry the bike group in the same order as the walking group: distance
        // from, duration from, distance to, duration to.
        if (entity.getBikeDistanceFromStation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBikeDistanceFromStation());
        }
        if (entity.getBikeDurationFromStation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getBikeDurationFromStation());
        }
        if (entity.getBikeDistanceToStation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBikeDistanceToStation());
        }
        if (entity.getBikeDurationToStation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getBikeDurationToStation());
        }
        // Positions 12 to 15 repeat that pattern for the e-bike values.
        if (entity.getEBikeDistanceFromStation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getEBikeDistanceFromStation());
        }
        if (entity.getEBikeDurationFromStation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getEBikeDurationFromStation());
        }
        if (entity.getEBikeDistanceToStation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getEBikeDistanceToStation());
        }
        if (entity.getEBikeDurationToStation() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getEBikeDurationToStation());
        }
        // Positions 16 to 19 hold the driving group; position 19 must stay the last placeholder of
        // the INSERT.
        if (entity.getDrivingDistanceFromStation() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getDrivingDistanceFromStation());
        }
        if (entity.getDrivingDurationFromStation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDrivingDurationFromStation());
        }
        if (entity.getDrivingDistanceToStation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDrivingDistanceToStation());
        }
        if (entity.getDrivingDurationToStation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getDrivingDurationToStation());
        }
      }
    };
    // Deletion needs only the key, so its bind fills a single placeholder.
    this.__deletionAdapterOfAccessibilityInformation = new EntityDeletionOrUpdateAdapter<AccessibilityInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id alone. If no row has that id, the statement changes nothing and raises no
        // error.
        return "DELETE FROM `accessibility_information` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccessibilityInformation entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Binds the same 19 values as the insertion adapter and adds a 20th for the WHERE clause.
    this.__updateAdapterOfAccessibilityInformation = new EntityDeletionOrUpdateAdapter<AccessibilityInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The exception then
        // skips setTransactionSuccessful in the calling method, so that method's whole transaction
        // rolls back.
        return "UPDATE OR ABORT `accessibility_information` SET `id` = ?,`title` = ?,`stationId` = ?,`walkingDistanceFromStation` = ?,`walkingDurationFromStation` = ?,`walkingDistanceToStation` = ?,`walkingDurationToStation` = ?,`bikeDistanceFromStation` = ?,`bikeDurationFromStation` = ?,`bikeDistanceToStation` = ?,`bikeDurationToStation` = ?,`eBikeDistanceFromStation` = ?,`eBikeDurationFromStation` = ?,`eBikeDistanceToStation` = ?,`eBikeDurationToStation` = ?,`drivingDistanceFromStation` = ?,`drivingDurationFromStation` = ?,`drivingDistanceToStation` = ?,`drivingDurationToStation` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccessibilityInformation entity) {
        // Positions 1 to 19 must match the SET list. This bind body is identical to the insertion
        // one, so a change to either must be made to both.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        if (entity.getStationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationId());
        }
        if (entity.getWalkingDistanceFromStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWalkingDistanceFromStation());
        }
        if (entity.getWalkingDurationFromStation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWalkingDurationFromStation());
        }
        if (entity.getWalkingDistanceToStation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getWalkingDistanceToStation());
        }
        if (entity.getWalkingDurationToStation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getWalkingDurationToStation());
        }
        if (entity.getBikeDistanceFromStation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBikeDistanceFromStation());
        }
        if (entity.getBikeDurationFromStation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getBikeDurationFromStation());
        }
        if (entity.getBikeDistanceToStation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBikeDistanceToStation());
        }
        if (entity.getBikeDurationToStation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getBikeDurationToStation());
        }
        if (entity.getEBikeDistanceFromStation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getEBikeDistanceFromStation());
        }
        if (entity.getEBikeDurationFromStation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getEBikeDurationFromStation());
        }
        if (entity.getEBikeDistanceToStation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getEBikeDistanceToStation());
        }
        if (entity.getEBikeDurationToStation() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getEBikeDurationToStation());
        }
        if (entity.getDrivingDistanceFromStation() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getDrivingDistanceFromStation());
        }
        if (entity.getDrivingDurationFromStation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDrivingDurationFromStation());
        }
        if (entity.getDrivingDistanceToStation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDrivingDistanceToStation());
        }
        if (entity.getDrivingDurationToStation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getDrivingDurationToStation());
        }
        // Position 20 feeds WHERE id = ?. SET id uses the same value, so the key never changes.
        // For example, an entity with id "a" rewrites only the row "a"; if no such row exists, the
        // count for that entity is 0.
        statement.bindString(20, entity.getId());
      }
    };
    // EntityUpsertionAdapter runs the insertion adapter first. When that insert fails on a
    // unique-key conflict, it runs the update adapter for the same entity; other failures
    // propagate to the caller.
    this.__upsertionAdapterOfAccessibilityInformation = new EntityUpsertionAdapter<AccessibilityInformation>(new EntityInsertionAdapter<AccessibilityInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here because the conflict has to surface as an exception.
        // Otherwise the fallback to UPDATE would never run and existing rows would keep their old
        // values.
        return "INSERT INTO `accessibility_information` (`id`,`title`,`stationId`,`walkingDistanceFromStation`,`walkingDurationFromStation`,`walkingDistanceToStation`,`walkingDurationToStation`,`bikeDistanceFromStation`,`bikeDurationFromStation`,`bikeDistanceToStation`,`bikeDurationToStation`,`eBikeDistanceFromStation`,`eBikeDurationFromStation`,`eBikeDistanceToStation`,`eBikeDurationToStation`,`drivingDistanceFromStation`,`drivingDurationFromStation`,`drivingDistanceToStation`,`drivingDurationToStation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Uses the same 19 positions and null handling as the other insert statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccessibilityInformation entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        if (entity.getStationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationId());
        }
        if (entity.getWalkingDistanceFromStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWalkingDistanceFromStation());
        }
        if (entity.getWalkingDurationFromStation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWalkingDurationFromStation());
        }
        if (entity.getWalkingDistanceToStation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getWalkingDistanceToStation());
        }
        if (entity.getWalkingDurationToStation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getWalkingDurationToStation());
        }
        if (entity.getBikeDistanceFromStation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBikeDistanceFromStation());
        }
        if (entity.getBikeDurationFromStation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getBikeDurationFromStation());
        }
        if (entity.getBikeDistanceToStation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBikeDistanceToStation());
        }
        if (entity.getBikeDurationToStation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getBikeDurationToStation());
        }
        if (entity.getEBikeDistanceFromStation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getEBikeDistanceFromStation());
        }
        if (entity.getEBikeDurationFromStation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getEBikeDurationFromStation());
        }
        if (entity.getEBikeDistanceToStation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getEBikeDistanceToStation());
        }
        if (entity.getEBikeDurationToStation() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getEBikeDurationToStation());
        }
        if (entity.getDrivingDistanceFromStation() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getDrivingDistanceFromStation());
        }
        if (entity.getDrivingDurationFromStation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDrivingDurationFromStation());
        }
        if (entity.getDrivingDistanceToStation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDrivingDistanceToStation());
        }
        if (entity.getDrivingDurationToStation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getDrivingDurationToStation());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AccessibilityInformation>(__db) {
      // The fallback update is built like the update adapter but without OR ABORT, so SQLite's
      // default conflict handling applies, which is ABORT.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `accessibility_information` SET `id` = ?,`title` = ?,`stationId` = ?,`walkingDistanceFromStation` = ?,`walkingDurationFromStation` = ?,`walkingDistanceToStation` = ?,`walkingDurationToStation` = ?,`bikeDistanceFromStation` = ?,`bikeDurationFromStation` = ?,`bikeDistanceToStation` = ?,`bikeDurationToStation` = ?,`eBikeDistanceFromStation` = ?,`eBikeDurationFromStation` = ?,`eBikeDistanceToStation` = ?,`eBikeDurationToStation` = ?,`drivingDistanceFromStation` = ?,`drivingDurationFromStation` = ?,`drivingDistanceToStation` = ?,`drivingDurationToStation` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccessibilityInformation entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        if (entity.getStationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationId());
        }
        if (entity.getWalkingDistanceFromStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getWalkingDistanceFromStation());
        }
        if (entity.getWalkingDurationFromStation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWalkingDurationFromStation());
        }
        if (entity.getWalkingDistanceToStation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getWalkingDistanceToStation());
        }
        if (entity.getWalkingDurationToStation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getWalkingDurationToStation());
        }
        if (entity.getBikeDistanceFromStation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBikeDistanceFromStation());
        }
        if (entity.getBikeDurationFromStation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getBikeDurationFromStation());
        }
        if (entity.getBikeDistanceToStation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBikeDistanceToStation());
        }
        if (entity.getBikeDurationToStation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getBikeDurationToStation());
        }
        if (entity.getEBikeDistanceFromStation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getEBikeDistanceFromStation());
        }
        if (entity.getEBikeDurationFromStation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getEBikeDurationFromStation());
        }
        if (entity.getEBikeDistanceToStation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getEBikeDistanceToStation());
        }
        if (entity.getEBikeDurationToStation() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getEBikeDurationToStation());
        }
        if (entity.getDrivingDistanceFromStation() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getDrivingDistanceFromStation());
        }
        if (entity.getDrivingDurationFromStation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDrivingDurationFromStation());
        }
        if (entity.getDrivingDistanceToStation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDrivingDistanceToStation());
        }
        if (entity.getDrivingDurationToStation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getDrivingDurationToStation());
        }
        // Binds the key for WHERE, so the update reaches the row whose id matches the entity whose
        // insert just failed.
        statement.bindString(20, entity.getId());
      }
    });
  }

  /**
   * Inserts every given entity in one transaction, so either all are written or, if an exception
   * is thrown, none are.
   */
  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final AccessibilityInformation... accessibilityInformationArray) {
    // Throws if a suspending transaction is open on the database but this thread is not part of
    // it, instead of silently running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one entry per argument, in argument order: the rowid from that insert, or -1 for
      // an entity skipped by OR IGNORE. With no arguments the list is empty.
      List<Long> _result = __insertionAdapterOfAccessibilityInformation.insertAndReturnIdsList(accessibilityInformationArray);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the entity's id in its own transaction; the number of deleted rows is not
   * returned.
   */
  @Override
  public void delete(@NonNull final AccessibilityInformation accessibilityInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only the entity's id into the compiled DELETE; a missing row is not an error.
      __deletionAdapterOfAccessibilityInformation.handle(accessibilityInformation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's row inside one transaction and returns how many rows changed in total.
   * For example, three entities of which one has no stored row return 2.
   */
  @Override
  public int update(
      @NonNull final AccessibilityInformation... accessibilityInformationArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the compiled UPDATE once per entity and adds up the changed-row
      // counts.
      int _total = __updateAdapterOfAccessibilityInformation.handleMultiple(accessibilityInformationArray);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like the array overload but takes a list. An empty list returns 0 and still opens and
   * commits an empty transaction.
   */
  @Override
  public int update(
      @NonNull final List<? extends AccessibilityInformation> accessibilityInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfAccessibilityInformation.handleMultiple(accessibilityInformation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each entity whether or not its id is already stored, all in one transaction. Unlike
   * insert it returns nothing, and unlike update it creates a row that is missing.
   */
  @Override
  public void insertOrUpdate(
      @NonNull final AccessibilityInformation... accessibilityInformationArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are handled one after another, so if the argument holds the same id twice the
      // later one wins: the first inserts, the second conflicts and updates.
      __upsertionAdapterOfAccessibilityInformation.upsert(accessibilityInformationArray);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads one entity by id without blocking the caller. The work runs through CoroutinesRoom and
   * the result resumes $completion; the result is null when no row matches.
   */
  @Override
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super AccessibilityInformation> $completion) {
    final String _sql = "SELECT * FROM accessibility_information WHERE id = ?";
    // Takes a pooled query holder with one argument slot. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets CoroutinesRoom cancel the query work when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccessibilityInformation>() {
      @Override
      public AccessibilityInformation call() throws Exception {
        // The cursor is opened inside call, on the thread CoroutinesRoom runs it on, not on the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. Because the query
          // is SELECT *, a missing column throws here instead of a wrong field being read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfWalkingDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDistanceFromStation");
          final int _cursorIndexOfWalkingDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDurationFromStation");
          final int _cursorIndexOfWalkingDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDistanceToStation");
          final int _cursorIndexOfWalkingDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "walkingDurationToStation");
          final int _cursorIndexOfBikeDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDistanceFromStation");
          final int _cursorIndexOfBikeDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDurationFromStation");
          final int _cursorIndexOfBikeDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDistanceToStation");
          final int _cursorIndexOfBikeDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDurationToStation");
          final int _cursorIndexOfEBikeDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDistanceFromStation");
          final int _cursorIndexOfEBikeDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDurationFromStation");
          final int _cursorIndexOfEBikeDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDistanceToStation");
          final int _cursorIndexOfEBikeDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "eBikeDurationToStation");
          final int _cursorIndexOfDrivingDistanceFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDistanceFromStation");
          final int _cursorIndexOfDrivingDurationFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDurationFromStation");
          final int _cursorIndexOfDrivingDistanceToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDistanceToStation");
          final int _cursorIndexOfDrivingDurationToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDurationToStation");
          final AccessibilityInformation _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new AccessibilityInformation();
            final String _tmpId;
            // id and title are read with getString and no null check, matching the insert side,
            // where both are required.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpStationId;
            // isNull keeps an absent stationId as null on the entity, matching how the write
            // statements store it.
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
            }
            _result.setStationId(_tmpStationId);
            final Double _tmpWalkingDistanceFromStation;
            // getDouble does not report NULL and would return 0.0, so each nullable double is
            // tested with isNull first. Without this check the entity could not tell a stored zero
            // from a missing value.
            if (_cursor.isNull(_cursorIndexOfWalkingDistanceFromStation)) {
              _tmpWalkingDistanceFromStation = null;
            } else {
              _tmpWalkingDistanceFromStation = _cursor.getDouble(_cursorIndexOfWalkingDistanceFromStation);
            }
            _result.setWalkingDistanceFromStation(_tmpWalkingDistanceFromStation);
            final Double _tmpWalkingDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDurationFromStation)) {
              _tmpWalkingDurationFromStation = null;
            } else {
              _tmpWalkingDurationFromStation = _cursor.getDouble(_cursorIndexOfWalkingDurationFromStation);
            }
            _result.setWalkingDurationFromStation(_tmpWalkingDurationFromStation);
            final Double _tmpWalkingDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDistanceToStation)) {
              _tmpWalkingDistanceToStation = null;
            } else {
              _tmpWalkingDistanceToStation = _cursor.getDouble(_cursorIndexOfWalkingDistanceToStation);
            }
            _result.setWalkingDistanceToStation(_tmpWalkingDistanceToStation);
            final Double _tmpWalkingDurationToStation;
            if (_cursor.isNull(_cursorIndexOfWalkingDurationToStation)) {
              _tmpWalkingDurationToStation = null;
            } else {
              _tmpWalkingDurationToStation = _cursor.getDouble(_cursorIndexOfWalkingDurationToStation);
            }
            _result.setWalkingDurationToStation(_tmpWalkingDurationToStation);
            final Double _tmpBikeDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfBikeDistanceFromStation)) {
              _tmpBikeDistanceFromStation = null;
            } else {
              _tmpBikeDistanceFromStation = _cursor.getDouble(_cursorIndexOfBikeDistanceFromStation);
            }
            _result.setBikeDistanceFromStation(_tmpBikeDistanceFromStation);
            final Double _tmpBikeDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfBikeDurationFromStation)) {
              _tmpBikeDurationFromStation = null;
            } else {
              _tmpBikeDurationFromStation = _cursor.getDouble(_cursorIndexOfBikeDurationFromStation);
            }
            _result.setBikeDurationFromStation(_tmpBikeDurationFromStation);
            final Double _tmpBikeDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfBikeDistanceToStation)) {
              _tmpBikeDistanceToStation = null;
            } else {
              _tmpBikeDistanceToStation = _cursor.getDouble(_cursorIndexOfBikeDistanceToStation);
            }
            _result.setBikeDistanceToStation(_tmpBikeDistanceToStation);
            final Double _tmpBikeDurationToStation;
            if (_cursor.isNull(_cursorIndexOfBikeDurationToStation)) {
              _tmpBikeDurationToStation = null;
            } else {
              _tmpBikeDurationToStation = _cursor.getDouble(_cursorIndexOfBikeDurationToStation);
            }
            _result.setBikeDurationToStation(_tmpBikeDurationToStation);
            final Double _tmpEBikeDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDistanceFromStation)) {
              _tmpEBikeDistanceFromStation = null;
            } else {
              _tmpEBikeDistanceFromStation = _cursor.getDouble(_cursorIndexOfEBikeDistanceFromStation);
            }
            _result.setEBikeDistanceFromStation(_tmpEBikeDistanceFromStation);
            final Double _tmpEBikeDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDurationFromStation)) {
              _tmpEBikeDurationFromStation = null;
            } else {
              _tmpEBikeDurationFromStation = _cursor.getDouble(_cursorIndexOfEBikeDurationFromStation);
            }
            _result.setEBikeDurationFromStation(_tmpEBikeDurationFromStation);
            final Double _tmpEBikeDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDistanceToStation)) {
              _tmpEBikeDistanceToStation = null;
            } else {
              _tmpEBikeDistanceToStation = _cursor.getDouble(_cursorIndexOfEBikeDistanceToStation);
            }
            _result.setEBikeDistanceToStation(_tmpEBikeDistanceToStation);
            final Double _tmpEBikeDurationToStation;
            if (_cursor.isNull(_cursorIndexOfEBikeDurationToStation)) {
              _tmpEBikeDurationToStation = null;
            } else {
              _tmpEBikeDurationToStation = _cursor.getDouble(_cursorIndexOfEBikeDurationToStation);
            }
            _result.setEBikeDurationToStation(_tmpEBikeDurationToStation);
            final Double _tmpDrivingDistanceFromStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDistanceFromStation)) {
              _tmpDrivingDistanceFromStation = null;
            } else {
              _tmpDrivingDistanceFromStation = _cursor.getDouble(_cursorIndexOfDrivingDistanceFromStation);
            }
            _result.setDrivingDistanceFromStation(_tmpDrivingDistanceFromStation);
            final Double _tmpDrivingDurationFromStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDurationFromStation)) {
              _tmpDrivingDurationFromStation = null;
            } else {
              _tmpDrivingDurationFromStation = _cursor.getDouble(_cursorIndexOfDrivingDurationFromStation);
            }
            _result.setDrivingDurationFromStation(_tmpDrivingDurationFromStation);
            final Double _tmpDrivingDistanceToStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDistanceToStation)) {
              _tmpDrivingDistanceToStation = null;
            } else {
              _tmpDrivingDistanceToStation = _cursor.getDouble(_cursorIndexOfDrivingDistanceToStation);
            }
            _result.setDrivingDistanceToStation(_tmpDrivingDistanceToStation);
            final Double _tmpDrivingDurationToStation;
            if (_cursor.isNull(_cursorIndexOfDrivingDurationToStation)) {
              _tmpDrivingDurationToStation = null;
            } else {
              _tmpDrivingDurationToStation = _cursor.getDouble(_cursorIndexOfDrivingDurationToStation);
            }
            _result.setDrivingDurationToStation(_tmpDrivingDurationToStation);
          } else {
            // With no matching row, the suspend call completes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Both run on every path, including exceptions from the column lookups, so the cursor is
          // closed and the pooled query holder is returned for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set with a single statement. The SQL is built at call
   * time because the number of placeholders depends on the set's size.
   */
  @Override
  public void delete(@NonNull final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accessibility_information WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one ? per id, separated by commas. For {"a","b","c"} the SQL
    // becomes DELETE FROM accessibility_information WHERE id IN (?,?,?). Each id takes one bound
    // parameter, so the set's size counts against SQLite's limit on parameters per statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins; only its execution is wrapped in
    // the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, starting at position 1. Order does not matter to
    // IN, but every position up to the set size must be filled.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, and ids that match no row are simply not counted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps directly to String or Double, so no type
   * converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
