/*
 * Stores AdventureGrid rows in the adventure_grid table of a Room database and reads them back.
 * The constructor builds one statement adapter for each kind of write, all tied to the shared
 * __db. Each write method opens a transaction on __db, runs one adapter, marks the transaction
 * successful and ends it in a finally block, so an exception rolls the whole batch back. The two
 * LocalizedString values, title and frontendTitle, are flattened into five language columns each,
 * giving 17 positional parameters whose order every bind method repeats. singleAdventureGrid reads
 * one row by id under a coroutine and rebuilds the object by column name, and delete(Set) removes
 * rows through an IN list sized to the set.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGrid;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdventureGridDao_Impl extends AdventureGridDao {
  // Database shared by every adapter and method; transactions, statement compilation and queries
  // all go through it.
  private final RoomDatabase __db;

  // Plain insert path: the statement uses INSERT OR IGNORE, so a grid whose id is already stored
  // is skipped rather than replaced or reported as an error.
  private final EntityInsertionAdapter<AdventureGrid> __insertionAdapterOfAdventureGrid;

  // Delete path keyed only on id; the other fields of the passed grid play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<AdventureGrid> __deletionAdapterOfAdventureGrid;

  // Update path using UPDATE OR ABORT, which rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<AdventureGrid> __updateAdapterOfAdventureGrid;

  // Upsert path built from two adapters: a plain INSERT first, then an UPDATE by id for a grid
  // whose insert hits an existing primary key.
  private final EntityUpsertionAdapter<AdventureGrid> __upsertionAdapterOfAdventureGrid;

  // Builds all four adapters once, against the same database, so later calls only bind values and
  // run them.
  public AdventureGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdventureGrid = new EntityInsertionAdapter<AdventureGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the parameter numbers used in bind: 1 is id, 2 to 7 are the
        // scalar fields, 8 to 12 are title in de, en, fr, it, ru order, and 13 to 17 are
        // frontendTitle in the same language order.
        return "INSERT OR IGNORE INTO `adventure_grid` (`id`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`numberOfRows`,`filterEngine`,`mapDeepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGrid entity) {
        // id is bound with no null check, unlike every other column, so a grid has to carry an id
        // before it is written.
        statement.bindString(1, entity.getId());
        // Each nullable field binds SQL NULL when absent; otherwise the parameter would keep no
        // value for this row.
        if (entity.getLayout() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLayout());
        }
        // The three counts are held as nullable Doubles and unboxed into bindDouble, so they are
        // stored as REAL; a row count of 3 is stored as 3.0.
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
        // The title is read once into a local so that the null check and the five reads below all
        // use the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        // A present title binds its five language values one by one, and any single missing
        // language becomes NULL in its own column.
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
          // A missing title sets all five title columns to NULL. Reading treats five NULLs as no
          // title, so a title whose five values are all null also reads back as null.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // frontendTitle follows the same five-column scheme as title, shifted to parameters 13 to
        // 17.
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
    };
    this.__deletionAdapterOfAdventureGrid = new EntityDeletionOrUpdateAdapter<AdventureGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the primary key only, so the row is found by id whatever the other fields of
        // the passed grid hold.
        return "DELETE FROM `adventure_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGrid entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfAdventureGrid = new EntityDeletionOrUpdateAdapter<AdventureGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert column order for parameters 1 to 17, and parameter 18 in
        // the WHERE clause selects the row. OR ABORT makes a constraint violation fail this
        // statement, and the exception reaches the calling method.
        return "UPDATE OR ABORT `adventure_grid` SET `id` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`numberOfRows` = ?,`filterEngine` = ?,`mapDeepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGrid entity) {
        // Parameter 1 rewrites id with the same value that parameter 18 uses to find the row, so
        // the key of an updated row stays unchanged.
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
        // Parameter 18 is the WHERE id. A grid whose id has no stored row changes nothing and adds
        // 0 to the update count.
        statement.bindString(18, entity.getId());
      }
    };
    // The insert half of the upsert has no conflict clause, so a duplicate id raises a constraint
    // error. EntityUpsertionAdapter catches that error and sends the same grid to the update half
    // below.
    this.__upsertionAdapterOfAdventureGrid = new EntityUpsertionAdapter<AdventureGrid>(new EntityInsertionAdapter<AdventureGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same 17 columns in the same order as the INSERT OR IGNORE statement, so both insert
        // paths bind identically.
        return "INSERT INTO `adventure_grid` (`id`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`numberOfRows`,`filterEngine`,`mapDeepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGrid entity) {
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
    }, new EntityDeletionOrUpdateAdapter<AdventureGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert: a plain UPDATE, with the same SET list and WHERE id as the
        // update adapter, used only for grids whose insert collided.
        return "UPDATE `adventure_grid` SET `id` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`numberOfRows` = ?,`filterEngine` = ?,`mapDeepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGrid entity) {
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
        // As in the other update path, the id is bound a second time for the WHERE clause.
        statement.bindString(18, entity.getId());
      }
    });
  }

  // Inserts all given grids in one transaction and returns one SQLite rowid per argument, in
  // argument order. A grid skipped by OR IGNORE yields -1, so inserting a new grid and then one
  // whose id exists gives a list such as rowid then -1.
  @Override
  public List<Long> insert(final AdventureGrid... adventureGrids) {
    // Rejects this blocking call from inside a suspending transaction, where it would block the
    // thread that transaction runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAdventureGrid.insertAndReturnIdsList(adventureGrids);
      // Marked successful only after every row is handled. endTransaction in the finally block
      // commits if this line was reached and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one grid by its id inside a transaction. The adapter's count of deleted rows is
  // discarded, so a missing id passes silently.
  @Override
  public void delete(final AdventureGrid adventureGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdventureGrid.handle(adventureGrids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given grid by id in one transaction and returns the total number of rows changed.
  // For two grids of which only one is stored, the result is 1.
  @Override
  public int update(final AdventureGrid... adventureGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAdventureGrid.handleMultiple(adventureGrids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update, for a list; the list is handled in iteration order inside a single
  // transaction.
  @Override
  public int update(final List<? extends AdventureGrid> adventureGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAdventureGrid.handleMultiple(adventureGrids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each grid by inserting it or, on an id collision, updating it. All grids share one
  // transaction, so an exception on a later grid also undoes the earlier ones.
  @Override
  public void insertOrUpdate(final AdventureGrid... adventureGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAdventureGrid.upsert(adventureGrids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id, exposed to Java with an explicit Continuation. The returned Object is
  // the coroutine result or suspension marker, and the grid, or null when no row matches, reaches
  // the caller through $completion.
  @Override
  public Object singleAdventureGrid(final String id,
      final Continuation<? super AdventureGrid> $completion) {
    final String _sql = "SELECT * FROM adventure_grid WHERE id = ?";
    // Takes a pooled query object sized for one argument. It has to be released after use, which
    // the finally block of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound with bindString and no null check, so the caller must pass a non-null id.
    _statement.bindString(_argIndex, id);
    // The signal lets Room stop the work when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the Callable outside a transaction; CoroutinesRoom.execute runs it and resumes
    // $completion with its value or exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdventureGrid>() {
      @Override
      @Nullable
      public AdventureGrid call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, and lookup throws if a column is absent, so
          // the result of SELECT * may list its columns in any order.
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
          final AdventureGrid _result;
          // Only the first row is read. An empty result skips to the else branch and produces
          // null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Five NULL title columns produce a null title; this reverses the way bind writes a
            // missing title.
            if ((_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              _tmpTitle = null;
            } else {
              // Once any title column is set, each language is read on its own and an individual
              // NULL stays a null string inside the LocalizedString.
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle is rebuilt with the same all-NULL rule from its own five columns.
            if ((_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              _tmpFrontendTitle = null;
            } else {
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
            }
            // The grid is built through its no-argument constructor and then filled through
            // setters, one per column.
            _result = new AdventureGrid();
            // id is read without a NULL check, matching the unchecked bind on the write side.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(_tmpLayout);
            final Double _tmpMinimumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMinimumNumberOfItems)) {
              _tmpMinimumNumberOfItems = null;
            } else {
              // Counts come back as Double whatever was written, so 3 reads back as 3.0.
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
            final String _tmpFilterEngine;
            if (_cursor.isNull(_cursorIndexOfFilterEngine)) {
              _tmpFilterEngine = null;
            } else {
              _tmpFilterEngine = _cursor.getString(_cursorIndexOfFilterEngine);
            }
            _result.setFilterEngine(_tmpFilterEngine);
            final String _tmpMapDeepLink;
            if (_cursor.isNull(_cursorIndexOfMapDeepLink)) {
              _tmpMapDeepLink = null;
            } else {
              _tmpMapDeepLink = _cursor.getString(_cursorIndexOfMapDeepLink);
            }
            _result.setMapDeepLink(_tmpMapDeepLink);
            // Both titles were built before the grid was created and are attached last.
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception: the cursor is closed, and the pooled statement is
          // returned so it can be reused. After this the statement must not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, with one statement in a transaction. The SQL is
  // built for the set's size, so three ids give "DELETE FROM adventure_grid WHERE id IN (?,?,?)".
  @Override
  public void delete(final Set<String> elements) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM adventure_grid WHERE id IN (");
    // The set size is read once and fixes the placeholder count. The set must not change before
    // the loop below, or the number of bound values will not match the placeholders.
    final int _inputSize = elements.size();
    // An empty set appends no placeholders and gives "IN ()", which SQLite accepts and which
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh each call, because its text depends on the set size and
    // cannot be shared between calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound from 1 in the set's iteration order; for an IN list the order does not
    // change which rows match.
    for (String _item : elements) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so ids that are not stored are ignored without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a String or Double, and the
  // localized strings are stored as plain text columns with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
