/*
 * Stores, reads and deletes rows of the `map` table for the `Map` entity, flattening the nested
 * `LocalizedString` and `Location` values into their own columns and rebuilding them on the way
 * back. The constructor builds one insert, delete, update and upsert adapter over a shared
 * `RoomDatabase`, and every blocking write runs through one of them, or through a compiled
 * statement, inside a single transaction. The reads run on the coroutine path through
 * `CoroutinesRoom.execute` and map cursor rows by hand. Three values decide a row's layout:
 * columns 6–10 hold `frontendTitle`, 11–12 hold `mapCenter` and 13–17 hold `routingSlug`. The SQL
 * text, the bind indices and the cursor column names must all keep that same order.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapDao_Impl extends MapDao {
  // Database handle that every adapter, transaction and query in this DAO goes through, so all of
  // them share its connection and transaction state.
  private final RoomDatabase __db;

  // Adapter for plain inserts; its SQL uses `OR IGNORE`, so a row whose `id` already exists is
  // skipped rather than raising an error.
  private final EntityInsertionAdapter<Map> __insertionAdapterOfMap;

  // Adapter for deleting one entity by its `id`; no other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<Map> __deletionAdapterOfMap;

  // Adapter for full-row updates keyed by `id`; every column is rewritten from the entity,
  // including columns whose values did not change.
  private final EntityDeletionOrUpdateAdapter<Map> __updateAdapterOfMap;

  // Pairs an insert that fails on conflict with an update of the same row, so a single call can
  // add new rows and overwrite existing ones.
  private final EntityUpsertionAdapter<Map> __upsertionAdapterOfMap;

  // Each adapter is created once here and reused for every later call, so a change to a column
  // list must be made in all four SQL strings and their bind methods together.
  public MapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMap = new EntityInsertionAdapter<Map>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen columns and seventeen placeholders; the position of each column in this list
        // is the index its value is bound to in `bind` below.
        return "INSERT OR IGNORE INTO `map` (`id`,`title`,`mapMenuId`,`radiusKilometer`,`paginationSize`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`latitude`,`longitude`,`routingSlug_deValue`,`routingSlug_enValue`,`routingSlug_frValue`,`routingSlug_itValue`,`routingSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Map entity) {
        // The `id` is bound with no null check, so it is the single scalar field here that the
        // insert assumes is always present.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapMenuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapMenuId());
        }
        // A null boxed `Double` becomes SQL NULL rather than 0, so a missing radius stays
        // distinguishable from a zero radius when read back.
        if (entity.getRadiusKilometer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getRadiusKilometer());
        }
        // `paginationSize` is stored with `bindDouble`, so reads return it as a `Double` even when
        // it holds a whole number such as 20.0.
        if (entity.getPaginationSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPaginationSize());
        }
        // The embedded title is split into five language columns at indices 6–10, one per getter,
        // each bound as NULL when that language is absent.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A null `LocalizedString` writes NULL to all five of its columns; the read paths then
          // turn five NULLs back into a null title instead of an empty object.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // The map center takes columns 11 and 12; its coordinates come from `getLatitude()` and
        // `getLongitude()` with no null check, so they are written as a pair or, when the
        // `Location` is null, as two NULLs.
        final Location _tmpMapCenter = entity.getMapCenter();
        if (_tmpMapCenter != null) {
          // Both coordinates are bound as doubles taken straight from the `Location`, so a stored
          // center always has both columns non-null.
          statement.bindDouble(11, _tmpMapCenter.getLatitude());
          statement.bindDouble(12, _tmpMapCenter.getLongitude());
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The routing slug follows the same five-language layout as the title, at indices 13–17.
        final LocalizedString _tmpRoutingSlug = entity.getRoutingSlug();
        if (_tmpRoutingSlug != null) {
          if (_tmpRoutingSlug.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRoutingSlug.getDeValue());
          }
          if (_tmpRoutingSlug.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRoutingSlug.getEnValue());
          }
          if (_tmpRoutingSlug.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpRoutingSlug.getFrValue());
          }
          if (_tmpRoutingSlug.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpRoutingSlug.getItValue());
          }
          if (_tmpRoutingSlug.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpRoutingSlug.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    // Deletion matches only on the primary key column.
    this.__deletionAdapterOfMap = new EntityDeletionOrUpdateAdapter<Map>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `map` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Map entity) {
        // A single bound value: the entity's `id` fills the one `?` in the WHERE clause.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter whose bind method fills 18 slots: 17 SET values plus the `id` again for the
    // WHERE clause.
    this.__updateAdapterOfMap = new EntityDeletionOrUpdateAdapter<Map>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `OR ABORT` makes a constraint conflict during the update abort the statement, and the
        // resulting error ends the surrounding transaction without commit.
        return "UPDATE OR ABORT `map` SET `id` = ?,`title` = ?,`mapMenuId` = ?,`radiusKilometer` = ?,`paginationSize` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`latitude` = ?,`longitude` = ?,`routingSlug_deValue` = ?,`routingSlug_enValue` = ?,`routingSlug_frValue` = ?,`routingSlug_itValue` = ?,`routingSlug_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Map entity) {
        // Slot 1 sets the `id` column to the entity's `id`; since slot 18 uses the same value, an
        // update never changes a row's key.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapMenuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapMenuId());
        }
        if (entity.getRadiusKilometer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getRadiusKilometer());
        }
        if (entity.getPaginationSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPaginationSize());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final Location _tmpMapCenter = entity.getMapCenter();
        if (_tmpMapCenter != null) {
          statement.bindDouble(11, _tmpMapCenter.getLatitude());
          statement.bindDouble(12, _tmpMapCenter.getLongitude());
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpRoutingSlug = entity.getRoutingSlug();
        if (_tmpRoutingSlug != null) {
          if (_tmpRoutingSlug.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRoutingSlug.getDeValue());
          }
          if (_tmpRoutingSlug.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRoutingSlug.getEnValue());
          }
          if (_tmpRoutingSlug.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpRoutingSlug.getFrValue());
          }
          if (_tmpRoutingSlug.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpRoutingSlug.getItValue());
          }
          if (_tmpRoutingSlug.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpRoutingSlug.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Slot 18 fills the WHERE clause; the row to update is found by the same `id` that was
        // written into slot 1.
        statement.bindString(18, entity.getId());
      }
    };
    // The upsertion adapter is built from two inner adapters: an insert with no conflict clause
    // and an update without `OR ABORT`.
    this.__upsertionAdapterOfMap = new EntityUpsertionAdapter<Map>(new EntityInsertionAdapter<Map>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert, this INSERT has no `OR IGNORE`, so a duplicate `id` raises a
        // constraint error; the upsertion adapter relies on that error to switch to the update
        // below.
        return "INSERT INTO `map` (`id`,`title`,`mapMenuId`,`radiusKilometer`,`paginationSize`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`latitude`,`longitude`,`routingSlug_deValue`,`routingSlug_enValue`,`routingSlug_frValue`,`routingSlug_itValue`,`routingSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Map entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapMenuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapMenuId());
        }
        if (entity.getRadiusKilometer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getRadiusKilometer());
        }
        if (entity.getPaginationSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPaginationSize());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final Location _tmpMapCenter = entity.getMapCenter();
        if (_tmpMapCenter != null) {
          statement.bindDouble(11, _tmpMapCenter.getLatitude());
          statement.bindDouble(12, _tmpMapCenter.getLongitude());
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpRoutingSlug = entity.getRoutingSlug();
        if (_tmpRoutingSlug != null) {
          if (_tmpRoutingSlug.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRoutingSlug.getDeValue());
          }
          if (_tmpRoutingSlug.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRoutingSlug.getEnValue());
          }
          if (_tmpRoutingSlug.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpRoutingSlug.getFrValue());
          }
          if (_tmpRoutingSlug.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpRoutingSlug.getItValue());
          }
          if (_tmpRoutingSlug.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpRoutingSlug.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Map>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This update is used only when the insert above hits an existing `id`; its bind order
        // matches the standalone update adapter, with `id` repeated at slot 18.
        return "UPDATE `map` SET `id` = ?,`title` = ?,`mapMenuId` = ?,`radiusKilometer` = ?,`paginationSize` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`latitude` = ?,`longitude` = ?,`routingSlug_deValue` = ?,`routingSlug_enValue` = ?,`routingSlug_frValue` = ?,`routingSlug_itValue` = ?,`routingSlug_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Map entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMapMenuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMapMenuId());
        }
        if (entity.getRadiusKilometer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getRadiusKilometer());
        }
        if (entity.getPaginationSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPaginationSize());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final Location _tmpMapCenter = entity.getMapCenter();
        if (_tmpMapCenter != null) {
          statement.bindDouble(11, _tmpMapCenter.getLatitude());
          statement.bindDouble(12, _tmpMapCenter.getLongitude());
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpRoutingSlug = entity.getRoutingSlug();
        if (_tmpRoutingSlug != null) {
          if (_tmpRoutingSlug.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRoutingSlug.getDeValue());
          }
          if (_tmpRoutingSlug.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRoutingSlug.getEnValue());
          }
          if (_tmpRoutingSlug.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpRoutingSlug.getFrValue());
          }
          if (_tmpRoutingSlug.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpRoutingSlug.getItValue());
          }
          if (_tmpRoutingSlug.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpRoutingSlug.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The WHERE `id` is bound last, after the 17 column values.
        statement.bindString(18, entity.getId());
      }
    });
  }

  // Inserts all given maps in one transaction and returns one row id per input, in input order.
  @Override
  public List<Long> insert(final Map... maps) {
    // Guards against being called from within a suspending (coroutine) transaction, where this
    // blocking call would run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction means an error on any row rolls back the rows already
    // inserted in this call.
    __db.beginTransaction();
    try {
      // Because of `OR IGNORE`, a map whose `id` already exists is not written and its entry in
      // the list is -1; for inputs [new, existing] the result looks like [rowId, -1].
      final List<Long> _result = __insertionAdapterOfMap.insertAndReturnIdsList(maps);
      // Marking success before returning lets `endTransaction` in the finally block commit; if an
      // exception skips this line, the same `endTransaction` rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one map by `id` in its own transaction; the count of deleted rows is not returned, so
  // deleting a missing `id` ends without any error.
  @Override
  public void delete(final Map map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the `id` and executes the DELETE, affecting zero or one row.
      __deletionAdapterOfMap.handle(map);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given map by `id` and returns the total number of rows changed across all of
  // them.
  @Override
  public int update(final Map... maps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the UPDATE once per entity and sums the affected counts; a map with
      // no matching `id` adds 0, so [existing, missing] yields 1.
      final int _total = __updateAdapterOfMap.handleMultiple(maps);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, taking a list; an empty list runs no statement and
  // returns 0.
  @Override
  public int update(final List<? extends Map> maps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMap.handleMultiple(maps);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each map whether or not its `id` is already stored: new ids are inserted and existing
  // ones are overwritten in full.
  @Override
  public void insertOrUpdate(final Map... maps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All maps go through the upsert in a single transaction, so a failure other than the
      // handled key conflict rolls back the whole batch.
      __upsertionAdapterOfMap.upsert(maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one map by `id`; the `Object` return and the `Continuation` parameter are
  // the Kotlin suspend-function form, and the resumed value is the map or null.
  @Override
  public Object singleMap(final String id, final Continuation<? super Map> arg1) {
    final String _sql = "SELECT * FROM map WHERE id = ?";
    // Takes a query object with room for one argument from Room's pool; it must be released after
    // use, which the finally block in `call` does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets the underlying query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs the read without opening a transaction; the callable executes on
    // Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map>() {
      @Override
      @Nullable
      public Map call() throws Exception {
        // The query runs with no cancellation signal passed to the cursor call, and the cursor is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // `getColumnIndexOrThrow` fails fast if the table lacks any expected column, so a schema
          // that drifts from this mapping is caught here rather than read wrongly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMapMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMenuId");
          final int _cursorIndexOfRadiusKilometer = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusKilometer");
          final int _cursorIndexOfPaginationSize = CursorUtil.getColumnIndexOrThrow(_cursor, "paginationSize");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRoutingSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_deValue");
          final int _cursorIndexOfRoutingSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_enValue");
          final int _cursorIndexOfRoutingSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_frValue");
          final int _cursorIndexOfRoutingSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_itValue");
          final int _cursorIndexOfRoutingSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_ruValue");
          final Map _result;
          // Only the first row is read; since `id` is used as the lookup key, at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // A title object is built if at least one of its five columns is non-null; a stored
            // title whose five values were all null therefore comes back as a null
            // `LocalizedString`.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpFrontendTitle = null;
            }
            final Location _tmpMapCenter;
            // A center is built unless both coordinates are NULL; if only one were NULL,
            // `getDouble` on it would yield 0.0, e.g. latitude 47.3 with NULL longitude gives
            // Location(47.3, 0.0).
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpMapCenter = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpMapCenter = null;
            }
            final LocalizedString _tmpRoutingSlug;
            // Same rule as the title: the slug is null only when all five of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfRoutingSlugDeValue) && _cursor.isNull(_cursorIndexOfRoutingSlugEnValue) && _cursor.isNull(_cursorIndexOfRoutingSlugFrValue) && _cursor.isNull(_cursorIndexOfRoutingSlugItValue) && _cursor.isNull(_cursorIndexOfRoutingSlugRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugRuValue);
              }
              _tmpRoutingSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpRoutingSlug = null;
            }
            // The entity is filled through setters after the embedded values are built, so `Map`
            // needs a no-argument constructor.
            _result = new Map();
            final String _tmpId;
            // `id` is read without a null check, matching the insert side, which always binds it
            // as a string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpMapMenuId;
            if (_cursor.isNull(_cursorIndexOfMapMenuId)) {
              _tmpMapMenuId = null;
            } else {
              _tmpMapMenuId = _cursor.getString(_cursorIndexOfMapMenuId);
            }
            _result.setMapMenuId(_tmpMapMenuId);
            // Nullable numeric columns are read into boxed `Double`s so SQL NULL maps back to null
            // rather than 0.0.
            final Double _tmpRadiusKilometer;
            if (_cursor.isNull(_cursorIndexOfRadiusKilometer)) {
              _tmpRadiusKilometer = null;
            } else {
              _tmpRadiusKilometer = _cursor.getDouble(_cursorIndexOfRadiusKilometer);
            }
            _result.setRadiusKilometer(_tmpRadiusKilometer);
            final Double _tmpPaginationSize;
            if (_cursor.isNull(_cursorIndexOfPaginationSize)) {
              _tmpPaginationSize = null;
            } else {
              _tmpPaginationSize = _cursor.getDouble(_cursorIndexOfPaginationSize);
            }
            _result.setPaginationSize(_tmpPaginationSize);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setMapCenter(_tmpMapCenter);
            _result.setRoutingSlug(_tmpRoutingSlug);
          } else {
            // No matching row resumes the caller with null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even if mapping throws, so
          // the pooled query object is returned for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Suspending lookup of all maps whose `id` is in the given set; ids with no stored row are
  // simply absent from the result.
  @Override
  public Object maps(final Set<String> ids, final Continuation<? super List<Map>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM map WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one `?` per id, comma-separated: a set of three ids gives `SELECT * FROM map WHERE
    // id IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the set size, since the IN list holds the only parameters in the
    // query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order starting at index 1; the order does not affect
    // which rows match.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in `singleMap`, the read runs outside a transaction and can be cancelled through the
    // signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Map>>() {
      @Override
      @NonNull
      public List<Map> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMapMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMenuId");
          final int _cursorIndexOfRadiusKilometer = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusKilometer");
          final int _cursorIndexOfPaginationSize = CursorUtil.getColumnIndexOrThrow(_cursor, "paginationSize");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRoutingSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_deValue");
          final int _cursorIndexOfRoutingSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_enValue");
          final int _cursorIndexOfRoutingSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_frValue");
          final int _cursorIndexOfRoutingSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_itValue");
          final int _cursorIndexOfRoutingSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routingSlug_ruValue");
          // The list is pre-sized to the cursor's row count; row order follows the database, not
          // the order of the input set.
          final List<Map> _result = new ArrayList<Map>(_cursor.getCount());
          // Each row goes through the same mapping rules as `singleMap`, including null embedded
          // objects when all their columns are NULL.
          while (_cursor.moveToNext()) {
            final Map _item_1;
            final LocalizedString _tmpFrontendTitle;
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpFrontendTitle = null;
            }
            final Location _tmpMapCenter;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpMapCenter = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpMapCenter = null;
            }
            final LocalizedString _tmpRoutingSlug;
            if (!(_cursor.isNull(_cursorIndexOfRoutingSlugDeValue) && _cursor.isNull(_cursorIndexOfRoutingSlugEnValue) && _cursor.isNull(_cursorIndexOfRoutingSlugFrValue) && _cursor.isNull(_cursorIndexOfRoutingSlugItValue) && _cursor.isNull(_cursorIndexOfRoutingSlugRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRoutingSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRoutingSlugRuValue);
              }
              _tmpRoutingSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpRoutingSlug = null;
            }
            _item_1 = new Map();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpMapMenuId;
            if (_cursor.isNull(_cursorIndexOfMapMenuId)) {
              _tmpMapMenuId = null;
            } else {
              _tmpMapMenuId = _cursor.getString(_cursorIndexOfMapMenuId);
            }
            _item_1.setMapMenuId(_tmpMapMenuId);
            final Double _tmpRadiusKilometer;
            if (_cursor.isNull(_cursorIndexOfRadiusKilometer)) {
              _tmpRadiusKilometer = null;
            } else {
              _tmpRadiusKilometer = _cursor.getDouble(_cursorIndexOfRadiusKilometer);
            }
            _item_1.setRadiusKilometer(_tmpRadiusKilometer);
            final Double _tmpPaginationSize;
            if (_cursor.isNull(_cursorIndexOfPaginationSize)) {
              _tmpPaginationSize = null;
            } else {
              _tmpPaginationSize = _cursor.getDouble(_cursorIndexOfPaginationSize);
            }
            _item_1.setPaginationSize(_tmpPaginationSize);
            _item_1.setFrontendTitle(_tmpFrontendTitle);
            _item_1.setMapCenter(_tmpMapCenter);
            _item_1.setRoutingSlug(_tmpRoutingSlug);
            // Every matching row becomes its own `Map` instance; rows are never merged or filtered
            // after the query.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Deletes every row whose `id` is in the set with one DELETE ... IN statement; ids not present
  // are ignored.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this exact number of placeholders, so it is built fresh on
    // each call rather than cached in an adapter.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs inside a transaction, so it commits only if `executeUpdateDelete` returns
    // normally.
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by the call but dropped here, so callers cannot
      // tell how many ids matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-supplied query and maps its first row to a `Map`, or resumes with null when the
  // query returns no rows.
  @Override
  public Object singleRaw(final SupportSQLiteQuery query, final Continuation<? super Map> arg1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map>() {
      @Override
      @Nullable
      public Map call() throws Exception {
        // The caller's query is passed straight through, so its SQL and bound arguments decide
        // which columns the cursor holds.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Map _result;
          if (_cursor.moveToFirst()) {
            // The tolerant converter is used here because an arbitrary query may select only some
            // columns of `map`.
            _result = __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulMap(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object belongs to the caller and is not released
          // here.
          _cursor.close();
        }
      }
    }, arg1);
  }

  // Returns an empty list because every column maps to a string or a number directly, so no type
  // converters are involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to a `Map`, tolerating columns the query did not select: an absent
  // column has index -1 and its field is simply not set.
  @NonNull
  private Map __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulMap(
      @NonNull final Cursor cursor) {
    // `getColumnIndex` returns -1 for a missing column instead of throwing, which every later
    // branch in this method checks before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfMapMenuId = CursorUtil.getColumnIndex(cursor, "mapMenuId");
    final int _cursorIndexOfRadiusKilometer = CursorUtil.getColumnIndex(cursor, "radiusKilometer");
    final int _cursorIndexOfPaginationSize = CursorUtil.getColumnIndex(cursor, "paginationSize");
    final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndex(cursor, "frontendTitle_deValue");
    final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndex(cursor, "frontendTitle_enValue");
    final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndex(cursor, "frontendTitle_frValue");
    final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndex(cursor, "frontendTitle_itValue");
    final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndex(cursor, "frontendTitle_ruValue");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfRoutingSlugDeValue = CursorUtil.getColumnIndex(cursor, "routingSlug_deValue");
    final int _cursorIndexOfRoutingSlugEnValue = CursorUtil.getColumnIndex(cursor, "routingSlug_enValue");
    final int _cursorIndexOfRoutingSlugFrValue = CursorUtil.getColumnIndex(cursor, "routingSlug_frValue");
    final int _cursorIndexOfRoutingSlugItValue = CursorUtil.getColumnIndex(cursor, "routingSlug_itValue");
    final int _cursorIndexOfRoutingSlugRuValue = CursorUtil.getColumnIndex(cursor, "routingSlug_ruValue");
    final LocalizedString _tmpFrontendTitle;
    // The title is built only if some language column both exists and is non-null; absent and NULL
    // columns each become null values inside it.
    if ((_cursorIndexOfFrontendTitleDeValue != -1 && !cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) || (_cursorIndexOfFrontendTitleEnValue != -1 && !cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) || (_cursorIndexOfFrontendTitleFrValue != -1 && !cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) || (_cursorIndexOfFrontendTitleItValue != -1 && !cursor.isNull(_cursorIndexOfFrontendTitleItValue)) || (_cursorIndexOfFrontendTitleRuValue != -1 && !cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
      final String _tmpDeValue;
      if (_cursorIndexOfFrontendTitleDeValue == -1 || cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = cursor.getString(_cursorIndexOfFrontendTitleDeValue);
      }
      final String _tmpEnValue;
      if (_cursorIndexOfFrontendTitleEnValue == -1 || cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = cursor.getString(_cursorIndexOfFrontendTitleEnValue);
      }
      final String _tmpFrValue;
      if (_cursorIndexOfFrontendTitleFrValue == -1 || cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = cursor.getString(_cursorIndexOfFrontendTitleFrValue);
      }
      final String _tmpItValue;
      if (_cursorIndexOfFrontendTitleItValue == -1 || cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = cursor.getString(_cursorIndexOfFrontendTitleItValue);
      }
      final String _tmpRuValue;
      if (_cursorIndexOfFrontendTitleRuValue == -1 || cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = cursor.getString(_cursorIndexOfFrontendTitleRuValue);
      }
      _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    } else {
      _tmpFrontendTitle = null;
    }
    final Location _tmpMapCenter;
    // A center is built if either coordinate column exists and is non-null; a missing column gives
    // 0, so a query selecting only latitude 47.3 yields Location(47.3, 0.0).
    if ((_cursorIndexOfLatitude != -1 && !cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !cursor.isNull(_cursorIndexOfLongitude))) {
      final double _tmpLatitude;
      // An absent column yields 0 here, and a present but NULL column yields whatever `getDouble`
      // returns for NULL, so the center can carry 0 in place of a missing value.
      if (_cursorIndexOfLatitude == -1) {
        _tmpLatitude = 0;
      } else {
        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
      final double _tmpLongitude;
      if (_cursorIndexOfLongitude == -1) {
        _tmpLongitude = 0;
      } else {
        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
      _tmpMapCenter = new Location(_tmpLatitude,_tmpLongitude);
    } else {
      _tmpMapCenter = null;
    }
    final LocalizedString _tmpRoutingSlug;
    if ((_cursorIndexOfRoutingSlugDeValue != -1 && !cursor.isNull(_cursorIndexOfRoutingSlugDeValue)) || (_cursorIndexOfRoutingSlugEnValue != -1 && !cursor.isNull(_cursorIndexOfRoutingSlugEnValue)) || (_cursorIndexOfRoutingSlugFrValue != -1 && !cursor.isNull(_cursorIndexOfRoutingSlugFrValue)) || (_cursorIndexOfRoutingSlugItValue != -1 && !cursor.isNull(_cursorIndexOfRoutingSlugItValue)) || (_cursorIndexOfRoutingSlugRuValue != -1 && !cursor.isNull(_cursorIndexOfRoutingSlugRuValue))) {
      final String _tmpDeValue_1;
      if (_cursorIndexOfRoutingSlugDeValue == -1 || cursor.isNull(_cursorIndexOfRoutingSlugDeValue)) {
        _tmpDeValue_1 = null;
      } else {
        _tmpDeValue_1 = cursor.getString(_cursorIndexOfRoutingSlugDeValue);
      }
      final String _tmpEnValue_1;
      if (_cursorIndexOfRoutingSlugEnValue == -1 || cursor.isNull(_cursorIndexOfRoutingSlugEnValue)) {
        _tmpEnValue_1 = null;
      } else {
        _tmpEnValue_1 = cursor.getString(_cursorIndexOfRoutingSlugEnValue);
      }
      final String _tmpFrValue_1;
      if (_cursorIndexOfRoutingSlugFrValue == -1 || cursor.isNull(_cursorIndexOfRoutingSlugFrValue)) {
        _tmpFrValue_1 = null;
      } else {
        _tmpFrValue_1 = cursor.getString(_cursorIndexOfRoutingSlugFrValue);
      }
      final String _tmpItValue_1;
      if (_cursorIndexOfRoutingSlugItValue == -1 || cursor.isNull(_cursorIndexOfRoutingSlugItValue)) {
        _tmpItValue_1 = null;
      } else {
        _tmpItValue_1 = cursor.getString(_cursorIndexOfRoutingSlugItValue);
      }
      final String _tmpRuValue_1;
      if (_cursorIndexOfRoutingSlugRuValue == -1 || cursor.isNull(_cursorIndexOfRoutingSlugRuValue)) {
        _tmpRuValue_1 = null;
      } else {
        _tmpRuValue_1 = cursor.getString(_cursorIndexOfRoutingSlugRuValue);
      }
      _tmpRoutingSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
    } else {
      _tmpRoutingSlug = null;
    }
    final Map _result = new Map();
    // When `id` was not selected, `setId` is never called and the field keeps whatever value the
    // `Map` constructor gave it.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _result.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfMapMenuId != -1) {
      final String _tmpMapMenuId;
      if (cursor.isNull(_cursorIndexOfMapMenuId)) {
        _tmpMapMenuId = null;
      } else {
        _tmpMapMenuId = cursor.getString(_cursorIndexOfMapMenuId);
      }
      _result.setMapMenuId(_tmpMapMenuId);
    }
    if (_cursorIndexOfRadiusKilometer != -1) {
      final Double _tmpRadiusKilometer;
      if (cursor.isNull(_cursorIndexOfRadiusKilometer)) {
        _tmpRadiusKilometer = null;
      } else {
        _tmpRadiusKilometer = cursor.getDouble(_cursorIndexOfRadiusKilometer);
      }
      _result.setRadiusKilometer(_tmpRadiusKilometer);
    }
    if (_cursorIndexOfPaginationSize != -1) {
      final Double _tmpPaginationSize;
      if (cursor.isNull(_cursorIndexOfPaginationSize)) {
        _tmpPaginationSize = null;
      } else {
        _tmpPaginationSize = cursor.getDouble(_cursorIndexOfPaginationSize);
      }
      _result.setPaginationSize(_tmpPaginationSize);
    }
    // The embedded values are always set, so a query that selects none of their columns leaves
    // them null on the result.
    _result.setFrontendTitle(_tmpFrontendTitle);
    _result.setMapCenter(_tmpMapCenter);
    _result.setRoutingSlug(_tmpRoutingSlug);
    return _result;
  }
}
