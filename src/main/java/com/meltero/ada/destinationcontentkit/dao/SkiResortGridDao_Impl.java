/*
 * Stores and reads SkiResortGrid rows in the ski_resort_grid table through Room, spreading each of
 * the two LocalizedString values over five columns (de, en, fr, it, ru). The constructor builds
 * four statement adapters that all bind the same 17 columns in the same order. The two update
 * forms then bind the id a second time as parameter 18 for their WHERE clause. Each blocking write
 * first checks that it is not inside a suspending transaction, then runs its adapter inside a
 * transaction that is marked successful only if the adapter returns normally. The single-row read
 * runs as a suspend call through CoroutinesRoom, and the set-based delete builds its IN list at
 * call time.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiResortGridDao_Impl extends SkiResortGridDao {
  // The database that every adapter, query and transaction in this class runs against; it is
  // passed to each adapter at construction, so all statements share its connection handling.
  private final RoomDatabase __db;

  // Backs insert(); its INSERT OR IGNORE statement leaves an existing row with the same id
  // untouched instead of failing, so duplicates are skipped silently.
  private final EntityInsertionAdapter<SkiResortGrid> __insertionAdapterOfSkiResortGrid;

  // Backs delete(SkiResortGrid); it matches rows by id alone, so the other fields of the passed
  // entity play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SkiResortGrid> __deletionAdapterOfSkiResortGrid;

  // Backs both update() overloads; its UPDATE OR ABORT statement writes every column of the row
  // whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<SkiResortGrid> __updateAdapterOfSkiResortGrid;

  // Backs insertOrUpdate(). Room's upsertion adapter tries the plain INSERT first and falls back
  // to the UPDATE when the insert hits a uniqueness conflict, so both inner adapters must bind
  // identical column values.
  private final EntityUpsertionAdapter<SkiResortGrid> __upsertionAdapterOfSkiResortGrid;

  // Builds all four adapters eagerly against the same database. Their SQL strings and bind orders
  // must stay aligned with the ski_resort_grid schema, because parameters are matched by position,
  // not by name.
  public SkiResortGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiResortGrid = new EntityInsertionAdapter<SkiResortGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder N receives the value bound at index N in bind() below. Adding or reordering
        // a column means changing this list, the placeholder count and every index in bind()
        // together.
        return "INSERT OR IGNORE INTO `ski_resort_grid` (`id`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`numberOfRows`,`filterEngine`,`mapDeepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGrid entity) {
        // The id is bound without a null check, unlike every other column, so each entity handed
        // to this adapter must carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getLayout() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          // The boxed Double is unboxed and stored as a REAL. For example, a count of 3 is written
          // as 3.0 and reads back as 3.0.
          statement.bindDouble(3, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getNumberOfRows());
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilterEngine());
        }
        if (entity.getMapDeepLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMapDeepLink());
        }
        // The title is fetched once into a local, so the null test and all five language getters
        // work on the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          // A null title becomes five NULL columns. A LocalizedString whose five values are all
          // null is stored the same way, so on reading it comes back as a null title rather than
          // an empty LocalizedString.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Same pattern as the title, shifted to parameters 13 to 17. These indexes must not
        // overlap the title's 8 to 12.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // Mirrors the null-title branch, so a missing frontend title also clears all five of its
          // columns.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    // The delete statement needs only the key, so its bind() sets a single parameter.
    this.__deletionAdapterOfSkiResortGrid = new EntityDeletionOrUpdateAdapter<SkiResortGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ski_resort_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGrid entity) {
        // Binds the sole WHERE parameter. A row whose id is not present is simply not found, and
        // no error is raised.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSkiResortGrid = new EntityDeletionOrUpdateAdapter<SkiResortGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `id` appears both in SET and in WHERE. Both are bound from the same getId(), so the key
        // is rewritten to its current value and never changes here.
        return "UPDATE OR ABORT `ski_resort_grid` SET `id` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`numberOfRows` = ?,`filterEngine` = ?,`mapDeepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGrid entity) {
        // Parameters 1 to 17 follow exactly the insert adapter's order, so the two bind() bodies
        // must be edited together.
        statement.bindString(1, entity.getId());
        if (entity.getLayout() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getNumberOfRows());
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilterEngine());
        }
        if (entity.getMapDeepLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMapDeepLink());
        }
        // The title columns occupy 8 to 12, as in the insert statement, and follow the same rule
        // that a null title writes five NULLs.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The frontend title occupies 13 to 17, the same as in the insert.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Parameter 18 is the WHERE key. If no row has this id, the statement changes nothing and
        // adds 0 to the count that update() returns.
        statement.bindString(18, entity.getId());
      }
    };
    // The insert half of the upsert pair is built inline, and the update half follows as the
    // second constructor argument.
    this.__upsertionAdapterOfSkiResortGrid = new EntityUpsertionAdapter<SkiResortGrid>(new EntityInsertionAdapter<SkiResortGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no conflict clause, unlike the one at the top. A duplicate id therefore
        // raises a constraint error, and that error is what lets the upsertion adapter switch to
        // the update.
        return "INSERT INTO `ski_resort_grid` (`id`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`numberOfRows`,`filterEngine`,`mapDeepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGrid entity) {
        // The binding order is identical to the standalone insert adapter, so an upsert that
        // inserts stores the same values as insert() would.
        statement.bindString(1, entity.getId());
        if (entity.getLayout() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getNumberOfRows());
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilterEngine());
        }
        if (entity.getMapDeepLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMapDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SkiResortGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This statement has no OR ABORT, but SQLite's default conflict resolution is ABORT, so it
        // behaves like the standalone update statement.
        return "UPDATE `ski_resort_grid` SET `id` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`numberOfRows` = ?,`filterEngine` = ?,`mapDeepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiResortGrid entity) {
        // This runs only after the insert half has hit a conflict, and it overwrites all 17
        // columns with the entity's values.
        statement.bindString(1, entity.getId());
        if (entity.getLayout() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getNumberOfRows());
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilterEngine());
        }
        if (entity.getMapDeepLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMapDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The same id fills the WHERE clause, so the upsert updates exactly the row whose insert
        // collided.
        statement.bindString(18, entity.getId());
      }
    });
  }

  // Returns one row id per item, in the order given. Because the statement is INSERT OR IGNORE, an
  // item whose id already exists produces no new row, and its slot holds -1 instead of a real row
  // id.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final SkiResortGrid... items) {
    // Refuses to run this blocking call from inside a coroutine-based transaction on the same
    // database, where it could block or deadlock that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The items are inserted one after another within the single surrounding transaction, so
      // either all of the non-ignored rows persist or none do.
      final List<Long> _result = __insertionAdapterOfSkiResortGrid.insertAndReturnIdsList(items);
      // This line is reached only when every insert succeeded. If any insert throws, it is
      // skipped, and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether the transaction was marked successful, and it
      // always runs so the transaction never stays open.
      __db.endTransaction();
    }
  }

  // Deletes by the entity's id. The number of rows removed is discarded, so a missing row is not
  // reported.
  @Override
  public void delete(@NonNull final SkiResortGrid item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the affected-row count, which this void method ignores.
      __deletionAdapterOfSkiResortGrid.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed. For example, if three items are passed and only two
  // of their ids exist, the result is 2.
  @Override
  public int update(@NonNull final SkiResortGrid... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item runs the same prepared UPDATE in turn, and the per-item counts are summed into
      // the total.
      final int _total = __updateAdapterOfSkiResortGrid.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // A list form of the update above, with the same transaction handling and the same summed count.
  @Override
  public int update(@NonNull final List<? extends SkiResortGrid> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an empty list, no statement runs and 0 is returned.
      final int _total = __updateAdapterOfSkiResortGrid.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each item, or updates it when its id already exists. All items share one transaction,
  // so a failure that is not a uniqueness conflict rolls back the whole call.
  @Override
  public void insertOrUpdate(@NonNull final SkiResortGrid... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is handled separately, so a batch can mix inserts of new ids and updates of
      // existing ones.
      __upsertionAdapterOfSkiResortGrid.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspend function: it returns the row with the given id, or null when no row matches.
  @Override
  @Nullable
  public Object singleSkiResortGrid(@NonNull final String id,
      @NonNull final Continuation<? super SkiResortGrid> $completion) {
    final String _sql = "SELECT * FROM ski_resort_grid WHERE id = ?";
    // The query object is acquired with one argument slot, and it must be released once the query
    // is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Ties the query to coroutine cancellation, so cancelling the caller can abort a running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument marks this as a read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SkiResortGrid>() {
      @Override
      @Nullable
      public SkiResortGrid call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are looked up by name once, which keeps the code correct even if
          // SELECT * returns the columns in another order. A missing column throws here, before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfFilterEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "filterEngine");
          final int _cursorIndexOfMapDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mapDeepLink");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final SkiResortGrid _result;
          // Only the first row is used, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title object is built unless all five title columns are NULL. This matches the
            // writes, where a null title stored five NULLs.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // The constructor arguments follow the de, en, fr, it, ru order used for both the
              // column names and the bind indexes.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // The same all-NULL test as for the title, applied to the frontend title columns.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontendTitle = null;
            }
            // The entity is created empty and filled through setters, so every column must have a
            // setter matching its field.
            _result = new SkiResortGrid();
            // The id is read without an isNull check, matching the write side, which always binds
            // it as a string.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _result.setLayout(null);
            } else {
              _result.setLayout(_cursor.getString(_cursorIndexOfLayout));
            }
            final Double _tmpMinimumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMinimumNumberOfItems)) {
              _tmpMinimumNumberOfItems = null;
            } else {
              // Each numeric column is read as a primitive double and then boxed. NULL columns are
              // caught first, because getDouble would return 0.0 for them and lose the difference
              // between empty and zero.
              _tmpMinimumNumberOfItems = _cursor.getDouble(_cursorIndexOfMinimumNumberOfItems);
            }
            _result.setMinimumNumberOfItems(_tmpMinimumNumberOfItems);
            final Double _tmpMaximumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMaximumNumberOfItems)) {
              _tmpMaximumNumberOfItems = null;
            } else {
              _tmpMaximumNumberOfItems = _cursor.getDouble(_cursorIndexOfMaximumNumberOfItems);
            }
            _result.setMaximumNumberOfItems(_tmpMaximumNumberOfItems);
            final Double _tmpNumberOfRows;
            if (_cursor.isNull(_cursorIndexOfNumberOfRows)) {
              _tmpNumberOfRows = null;
            } else {
              _tmpNumberOfRows = _cursor.getDouble(_cursorIndexOfNumberOfRows);
            }
            _result.setNumberOfRows(_tmpNumberOfRows);
            if (_cursor.isNull(_cursorIndexOfFilterEngine)) {
              _result.setFilterEngine(null);
            } else {
              _result.setFilterEngine(_cursor.getString(_cursorIndexOfFilterEngine));
            }
            if (_cursor.isNull(_cursorIndexOfMapDeepLink)) {
              _result.setMapDeepLink(null);
            } else {
              _result.setMapDeepLink(_cursor.getString(_cursorIndexOfMapDeepLink));
            }
            // The two localized values built above are attached last. Either may be null when all
            // of its columns were NULL.
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // No matching row produces a null result, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if reading throws. After release,
          // the pooled query object must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set. The number of rows removed is not returned.
  @Override
  public void delete(@NonNull final Set<String> itemIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ski_resort_grid WHERE id IN (");
    // The set's size fixes the number of placeholders. For example, three ids produce `WHERE id IN
    // (?,?,?)`, and an empty set produces `IN ()`.
    final int _inputSize = itemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction opens, because its SQL text depends on the
    // set size and cannot be prepared in advance.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, starting at index 1. The order does not matter
    // for IN, but the index must advance once for each placeholder.
    for (String _item : itemIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The delete runs as a single statement inside the transaction, so either every listed row
      // is removed or none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column here is bound and read directly as a string or a
  // double, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
