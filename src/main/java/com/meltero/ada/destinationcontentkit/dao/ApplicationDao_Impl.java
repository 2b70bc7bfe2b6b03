/*
 * Maps Application objects to rows of the SQLite `application` table through Room, and maps rows
 * back into Application objects. The constructor builds four statement adapters that share one
 * StringListToStringConverter and the same fifteen-column layout: list fields are stored as
 * converter text, nullable Booleans become 1, 0 or NULL, and the title's five language values each
 * get their own column. The non-suspending write methods each wrap one adapter call in a
 * transaction on the calling thread. The reads and the set-based delete return suspending results
 * by handing a Callable to CoroutinesRoom. Every read rebuilds each Application column by column,
 * reversing the null handling the adapters apply when writing.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Application;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract ApplicationDao against the `application` table. Each write method
 * commits only if its whole batch succeeds, because setTransactionSuccessful is reached only after
 * the adapter call returns without throwing.
 */
@SuppressWarnings("unchecked")
public final class ApplicationDao_Impl extends ApplicationDao {
  /**
   * Database shared by every adapter and query in this class. It supplies the transactions,
   * compiles statements and runs the suspending calls.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert; its statement skips conflicting rows instead of failing.
   */
  private final EntityInsertionAdapter<Application> __insertionAdapterOfApplication;

  /**
   * One converter instance serves all adapters and all three reads. It turns mainMenuIds, channels
   * and thirdPartyLogins into a single text column and back, so changing its format changes what
   * existing rows read back as.
   */
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  /**
   * Used by delete(Application); it matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<Application> __deletionAdapterOfApplication;

  /**
   * Used by both update overloads; it rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<Application> __updateAdapterOfApplication;

  /**
   * Used by insertOrUpdate; it pairs a plain insert with a fallback update for rows that already
   * exist.
   */
  private final EntityUpsertionAdapter<Application> __upsertionAdapterOfApplication;

  /**
   * All adapters must be created here, before any DAO method runs, because each final field is
   * read directly by its method without a null check. The adapters compile their SQL lazily, so
   * construction does no database work.
   */
  public ApplicationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL below must match the bind indices 1 to 15 in bind(); moving a column
    // in one without the other writes values into the wrong columns.
    this.__insertionAdapterOfApplication = new EntityInsertionAdapter<Application>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that violates a constraint instead of aborting the
        // statement, so a batch with an existing key still inserts its other rows. The skipped row
        // gets no new row id, and its existing row keeps its old values.
        return "INSERT OR IGNORE INTO `application` (`id`,`type`,`mainMenuIds`,`defaultUIMenuId`,`burgerMenuId`,`burgerMenuContentType`,`showSos`,`showInterestSelectionAfterLogin`,`channels`,`thirdPartyLogins`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the fifteen columns in SQL order. For each nullable field a null value is bound
      // explicitly as NULL rather than skipped, because SQLiteStatement parameters keep earlier
      // bindings when the statement is reused for the next entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        // id is bound with no null check, so a caller must supply a non-null id; every other
        // column here tolerates null.
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        // Whatever text saveList produces for the list is stored as-is. If saveList returns null,
        // the column gets NULL, and the reads hand that null back to restoreList.
        final String _tmp = __stringListToStringConverter.saveList(entity.getMainMenuIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDefaultUIMenuId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultUIMenuId());
        }
        if (entity.getBurgerMenuId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBurgerMenuId());
        }
        if (entity.getBurgerMenuContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBurgerMenuContentType());
        }
        // Nullable Booleans are stored as integers with three states. For example, TRUE binds 1,
        // FALSE binds 0 and null binds NULL, so "unknown" stays distinct from false in the table.
        final Integer _tmp_1;
        if (entity.getShowSos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getShowInterestSelectionAfterLogin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowInterestSelectionAfterLogin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getThirdPartyLogins());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        // The title is flattened into five columns, title_deValue to title_ruValue. A null title
        // and a title whose five values are all null are stored identically, as five NULLs.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getRuValue());
          }
        } else {
          // All five title columns must be cleared here. Otherwise values bound for the previous
          // entity in the same batch would remain on the reused statement.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    // Deletion binds only the id, so the other fields of the passed entity are ignored. For
    // example, a stale copy with an outdated title still deletes the stored row.
    this.__deletionAdapterOfApplication = new EntityDeletionOrUpdateAdapter<Application>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `application` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        // Same non-null requirement on id as the insert binding.
        statement.bindString(1, entity.getId());
      }
    };
    // Its bind() repeats the insert binding for parameters 1 to 15 and adds the id again as
    // parameter 16 for the WHERE clause.
    this.__updateAdapterOfApplication = new EntityDeletionOrUpdateAdapter<Application>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first SET assigns `id` the same value that the WHERE clause matches, so this update
        // can never change a row's id. Changing an id takes a delete plus an insert. OR ABORT
        // makes a constraint violation throw, which stops the surrounding update call before it
        // commits.
        return "UPDATE OR ABORT `application` SET `id` = ?,`type` = ?,`mainMenuIds` = ?,`defaultUIMenuId` = ?,`burgerMenuId` = ?,`burgerMenuContentType` = ?,`showSos` = ?,`showInterestSelectionAfterLogin` = ?,`channels` = ?,`thirdPartyLogins` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        // Parameters 1 to 15 follow exactly the insert adapter's layout and null rules, so both
        // paths store identical values for the same entity.
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getMainMenuIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDefaultUIMenuId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultUIMenuId());
        }
        if (entity.getBurgerMenuId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBurgerMenuId());
        }
        if (entity.getBurgerMenuContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBurgerMenuContentType());
        }
        final Integer _tmp_1;
        if (entity.getShowSos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getShowInterestSelectionAfterLogin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowInterestSelectionAfterLogin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getThirdPartyLogins());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Parameter 16 is the WHERE id. An entity whose id has no row matches nothing and adds 0
        // to the count returned by update.
        statement.bindString(16, entity.getId());
      }
    };
    // Room's upsertion adapter first tries the insert adapter given here. If that insert fails on
    // a unique constraint, it runs the update adapter given second for that same entity. Any other
    // failure is rethrown.
    this.__upsertionAdapterOfApplication = new EntityUpsertionAdapter<Application>(new EntityInsertionAdapter<Application>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this statement has no OR IGNORE. A conflict must raise an
        // exception, because that exception is the only signal that triggers the fallback update.
        return "INSERT INTO `application` (`id`,`type`,`mainMenuIds`,`defaultUIMenuId`,`burgerMenuId`,`burgerMenuContentType`,`showSos`,`showInterestSelectionAfterLogin`,`channels`,`thirdPartyLogins`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same fifteen bindings as the other adapters; a change to the column set must be made in
      // all four bind methods together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getMainMenuIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDefaultUIMenuId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultUIMenuId());
        }
        if (entity.getBurgerMenuId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBurgerMenuId());
        }
        if (entity.getBurgerMenuContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBurgerMenuContentType());
        }
        final Integer _tmp_1;
        if (entity.getShowSos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getShowInterestSelectionAfterLogin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowInterestSelectionAfterLogin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getThirdPartyLogins());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Application>(__db) {
      // Fallback half of the upsert, run only for entities whose insert hit a unique conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // No OR ABORT clause here. SQLite's default conflict handling for UPDATE is ABORT anyway,
        // so a violation still throws.
        return "UPDATE `application` SET `id` = ?,`type` = ?,`mainMenuIds` = ?,`defaultUIMenuId` = ?,`burgerMenuId` = ?,`burgerMenuContentType` = ?,`showSos` = ?,`showInterestSelectionAfterLogin` = ?,`channels` = ?,`thirdPartyLogins` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getMainMenuIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDefaultUIMenuId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultUIMenuId());
        }
        if (entity.getBurgerMenuId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBurgerMenuId());
        }
        if (entity.getBurgerMenuContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBurgerMenuContentType());
        }
        final Integer _tmp_1;
        if (entity.getShowSos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getShowInterestSelectionAfterLogin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowInterestSelectionAfterLogin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getThirdPartyLogins());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The WHERE id is the same id that caused the insert conflict, so the fallback targets
        // exactly the row that blocked the insert.
        statement.bindString(16, entity.getId());
      }
    });
  }

  /**
   * Inserts all entities in one transaction and returns one row id per entity, in argument order.
   * Because of OR IGNORE, a conflict does not stop the batch; that entity's stored row simply
   * stays as it was.
   */
  @Override
  public List<Long> insert(@NonNull final Application... entities) {
    // Throws if called from inside a coroutine transaction started through Room, where a blocking
    // transaction on this thread could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled statement once per entity, collecting the
      // returned ids. With zero entities, the list is empty and the transaction commits nothing.
      final List<Long> _result = __insertionAdapterOfApplication.insertAndReturnIdsList(entities);
      // Marks the transaction for commit only after the whole batch has run. If any step throws
      // first, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the exception path so the transaction is always closed.
      // Without it, the database connection would stay locked inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals entity.getId(). The number of rows removed is computed by
   * handle but discarded, so a missing row passes silently.
   */
  @Override
  public void delete(@NonNull final Application entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the id-only DELETE once for this entity.
      __deletionAdapterOfApplication.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all entities. For example, three entities with
   * two matching ids return 2.
   */
  @Override
  public int update(@NonNull final Application... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts. One
      // aborted entity throws and rolls back the updates already made in this call.
      final int _total = __updateAdapterOfApplication.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the update above, with the same transaction, counting and rollback behaviour.
   */
  @Override
  public int update(@NonNull final List<? extends Application> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfApplication.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each entity as a new row, or overwrites the existing row when its insert hits a unique
   * conflict, all inside one transaction. Unlike insert, nothing is reported back.
   */
  @Override
  public void insertOrUpdate(@NonNull final Application... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through its own insert-then-maybe-update sequence, so a batch may end up
      // with some rows inserted and others updated.
      __upsertionAdapterOfApplication.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup of one Application by id. It completes with null when no row has that id.
   * When rows exist, only the first row the cursor returns is mapped.
   */
  @Override
  public Object singleApplication(final String id, final Continuation<? super Application> $completion) {
    final String _sql = "SELECT * FROM application WHERE id = ?";
    // Acquires a pooled query object sized for one argument. It must be released exactly once,
    // which the finally block inside call() does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Cancellation signal handed to CoroutinesRoom, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not run inside a transaction. CoroutinesRoom suspends the caller
    // until call() returns on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Application>() {
      @Override
      @Nullable
      public Application call() throws Exception {
        // Runs the SELECT. The final null argument means this cursor is not given a cancellation
        // signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before any row is read. A missing column
          // makes getColumnIndexOrThrow throw immediately instead of failing midway through
          // mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMainMenuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mainMenuIds");
          final int _cursorIndexOfDefaultUIMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultUIMenuId");
          final int _cursorIndexOfBurgerMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "burgerMenuId");
          final int _cursorIndexOfBurgerMenuContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "burgerMenuContentType");
          final int _cursorIndexOfShowSos = CursorUtil.getColumnIndexOrThrow(_cursor, "showSos");
          final int _cursorIndexOfShowInterestSelectionAfterLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterestSelectionAfterLogin");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfThirdPartyLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyLogins");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final Application _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title object is created only if at least one of the five columns has a value. For
            // example, a row with all five NULL yields a null title, even if the entity was saved
            // with a LocalizedString whose fields were all null.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
              // The constructor arguments follow the order de, en, fr, it, ru, matching the column
              // order used when binding.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The Application is filled through setters one field at a time. The title was built
            // first and is attached last.
            final Application _application = new Application();
            final String _tmpId;
            // id is read without an isNull check, matching the non-null id that every write binds.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _application.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _application.setType(_tmpType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMainMenuIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMainMenuIds);
            }
            final List<String> _tmpMainMenuIds;
            // restoreList receives null whenever the column is NULL, so what an absent list
            // becomes in the entity depends on the converter.
            _tmpMainMenuIds = __stringListToStringConverter.restoreList(_tmp);
            _application.setMainMenuIds(_tmpMainMenuIds);
            final String _tmpDefaultUIMenuId;
            if (_cursor.isNull(_cursorIndexOfDefaultUIMenuId)) {
              _tmpDefaultUIMenuId = null;
            } else {
              _tmpDefaultUIMenuId = _cursor.getString(_cursorIndexOfDefaultUIMenuId);
            }
            _application.setDefaultUIMenuId(_tmpDefaultUIMenuId);
            final String _tmpBurgerMenuId;
            if (_cursor.isNull(_cursorIndexOfBurgerMenuId)) {
              _tmpBurgerMenuId = null;
            } else {
              _tmpBurgerMenuId = _cursor.getString(_cursorIndexOfBurgerMenuId);
            }
            _application.setBurgerMenuId(_tmpBurgerMenuId);
            final String _tmpBurgerMenuContentType;
            if (_cursor.isNull(_cursorIndexOfBurgerMenuContentType)) {
              _tmpBurgerMenuContentType = null;
            } else {
              _tmpBurgerMenuContentType = _cursor.getString(_cursorIndexOfBurgerMenuContentType);
            }
            _application.setBurgerMenuContentType(_tmpBurgerMenuContentType);
            final Boolean _tmpShowSos;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSos);
            }
            if (_tmp_1 == null) {
              _tmpShowSos = null;
            } else {
              // Any non-zero integer reads as true, not just 1. For example, a stored 2 becomes
              // TRUE and a stored 0 becomes FALSE, while NULL stays null.
              _tmpShowSos = _tmp_1 != 0;
            }
            _application.setShowSos(_tmpShowSos);
            final Boolean _tmpShowInterestSelectionAfterLogin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInterestSelectionAfterLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInterestSelectionAfterLogin);
            }
            if (_tmp_2 == null) {
              _tmpShowInterestSelectionAfterLogin = null;
            } else {
              _tmpShowInterestSelectionAfterLogin = _tmp_2 != 0;
            }
            _application.setShowInterestSelectionAfterLogin(_tmpShowInterestSelectionAfterLogin);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfChannels);
            }
            final List<String> _tmpChannels;
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_3);
            _application.setChannels(_tmpChannels);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfThirdPartyLogins)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfThirdPartyLogins);
            }
            final List<String> _tmpThirdPartyLogins;
            _tmpThirdPartyLogins = __stringListToStringConverter.restoreList(_tmp_4);
            _application.setThirdPartyLogins(_tmpThirdPartyLogins);
            _application.setTitle(_tmpTitle);
            _result = _application;
          } else {
            // No matching row: the suspending call completes with null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // it is no longer in use. Both steps run even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of every row, in whatever order SQLite returns them. An empty table yields an
   * empty list, never null.
   */
  @Override
  public Object all(final Continuation<? super List<Application>> $completion) {
    final String _sql = "SELECT * FROM application";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Application>>() {
      @Override
      @NonNull
      public List<Application> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMainMenuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mainMenuIds");
          final int _cursorIndexOfDefaultUIMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultUIMenuId");
          final int _cursorIndexOfBurgerMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "burgerMenuId");
          final int _cursorIndexOfBurgerMenuContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "burgerMenuContentType");
          final int _cursorIndexOfShowSos = CursorUtil.getColumnIndexOrThrow(_cursor, "showSos");
          final int _cursorIndexOfShowInterestSelectionAfterLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterestSelectionAfterLogin");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfThirdPartyLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyLogins");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // The list is presized to the row count so that adding each mapped row never triggers a
          // resize.
          final List<Application> _result = new ArrayList<Application>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row exactly once and
          // does nothing on an empty cursor.
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Same all-NULL rule for the title as in singleApplication: five NULL columns give a
            // null title, and any one value gives a LocalizedString with the others null.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
            final Application _item;
            _item = new Application();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMainMenuIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMainMenuIds);
            }
            final List<String> _tmpMainMenuIds;
            _tmpMainMenuIds = __stringListToStringConverter.restoreList(_tmp);
            _item.setMainMenuIds(_tmpMainMenuIds);
            final String _tmpDefaultUIMenuId;
            if (_cursor.isNull(_cursorIndexOfDefaultUIMenuId)) {
              _tmpDefaultUIMenuId = null;
            } else {
              _tmpDefaultUIMenuId = _cursor.getString(_cursorIndexOfDefaultUIMenuId);
            }
            _item.setDefaultUIMenuId(_tmpDefaultUIMenuId);
            final String _tmpBurgerMenuId;
            if (_cursor.isNull(_cursorIndexOfBurgerMenuId)) {
              _tmpBurgerMenuId = null;
            } else {
              _tmpBurgerMenuId = _cursor.getString(_cursorIndexOfBurgerMenuId);
            }
            _item.setBurgerMenuId(_tmpBurgerMenuId);
            final String _tmpBurgerMenuContentType;
            if (_cursor.isNull(_cursorIndexOfBurgerMenuContentType)) {
              _tmpBurgerMenuContentType = null;
            } else {
              _tmpBurgerMenuContentType = _cursor.getString(_cursorIndexOfBurgerMenuContentType);
            }
            _item.setBurgerMenuContentType(_tmpBurgerMenuContentType);
            final Boolean _tmpShowSos;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSos);
            }
            if (_tmp_1 == null) {
              _tmpShowSos = null;
            } else {
              _tmpShowSos = _tmp_1 != 0;
            }
            _item.setShowSos(_tmpShowSos);
            final Boolean _tmpShowInterestSelectionAfterLogin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInterestSelectionAfterLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInterestSelectionAfterLogin);
            }
            if (_tmp_2 == null) {
              _tmpShowInterestSelectionAfterLogin = null;
            } else {
              _tmpShowInterestSelectionAfterLogin = _tmp_2 != 0;
            }
            _item.setShowInterestSelectionAfterLogin(_tmpShowInterestSelectionAfterLogin);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfChannels);
            }
            final List<String> _tmpChannels;
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_3);
            _item.setChannels(_tmpChannels);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfThirdPartyLogins)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfThirdPartyLogins);
            }
            final List<String> _tmpThirdPartyLogins;
            _tmpThirdPartyLogins = __stringListToStringConverter.restoreList(_tmp_4);
            _item.setThirdPartyLogins(_tmpThirdPartyLogins);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of the rows whose type contains the text Android, mapped exactly as in all().
   */
  @Override
  public Object allAndroid(final Continuation<? super List<Application>> $completion) {
    // SQLite LIKE ignores case for ASCII letters by default, so a type such as "android-phone"
    // also matches. A NULL type never matches, because NULL LIKE anything is not true.
    final String _sql = "SELECT * FROM application WHERE type LIKE '%Android%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Application>>() {
      @Override
      @NonNull
      public List<Application> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMainMenuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mainMenuIds");
          final int _cursorIndexOfDefaultUIMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultUIMenuId");
          final int _cursorIndexOfBurgerMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "burgerMenuId");
          final int _cursorIndexOfBurgerMenuContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "burgerMenuContentType");
          final int _cursorIndexOfShowSos = CursorUtil.getColumnIndexOrThrow(_cursor, "showSos");
          final int _cursorIndexOfShowInterestSelectionAfterLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterestSelectionAfterLogin");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfThirdPartyLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyLogins");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final List<Application> _result = new ArrayList<Application>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Title reconstruction identical to the other two reads; the three mapping blocks must
            // be changed together to keep reads consistent.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
            final Application _item;
            _item = new Application();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMainMenuIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMainMenuIds);
            }
            final List<String> _tmpMainMenuIds;
            _tmpMainMenuIds = __stringListToStringConverter.restoreList(_tmp);
            _item.setMainMenuIds(_tmpMainMenuIds);
            final String _tmpDefaultUIMenuId;
            if (_cursor.isNull(_cursorIndexOfDefaultUIMenuId)) {
              _tmpDefaultUIMenuId = null;
            } else {
              _tmpDefaultUIMenuId = _cursor.getString(_cursorIndexOfDefaultUIMenuId);
            }
            _item.setDefaultUIMenuId(_tmpDefaultUIMenuId);
            final String _tmpBurgerMenuId;
            if (_cursor.isNull(_cursorIndexOfBurgerMenuId)) {
              _tmpBurgerMenuId = null;
            } else {
              _tmpBurgerMenuId = _cursor.getString(_cursorIndexOfBurgerMenuId);
            }
            _item.setBurgerMenuId(_tmpBurgerMenuId);
            final String _tmpBurgerMenuContentType;
            if (_cursor.isNull(_cursorIndexOfBurgerMenuContentType)) {
              _tmpBurgerMenuContentType = null;
            } else {
              _tmpBurgerMenuContentType = _cursor.getString(_cursorIndexOfBurgerMenuContentType);
            }
            _item.setBurgerMenuContentType(_tmpBurgerMenuContentType);
            final Boolean _tmpShowSos;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSos);
            }
            if (_tmp_1 == null) {
              _tmpShowSos = null;
            } else {
              _tmpShowSos = _tmp_1 != 0;
            }
            _item.setShowSos(_tmpShowSos);
            final Boolean _tmpShowInterestSelectionAfterLogin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInterestSelectionAfterLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInterestSelectionAfterLogin);
            }
            if (_tmp_2 == null) {
              _tmpShowInterestSelectionAfterLogin = null;
            } else {
              _tmpShowInterestSelectionAfterLogin = _tmp_2 != 0;
            }
            _item.setShowInterestSelectionAfterLogin(_tmpShowInterestSelectionAfterLogin);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfChannels);
            }
            final List<String> _tmpChannels;
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_3);
            _item.setChannels(_tmpChannels);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfThirdPartyLogins)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfThirdPartyLogins);
            }
            final List<String> _tmpThirdPartyLogins;
            _tmpThirdPartyLogins = __stringListToStringConverter.restoreList(_tmp_4);
            _item.setThirdPartyLogins(_tmpThirdPartyLogins);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending delete of every row whose id is in deletedSet. Ids with no row are simply ignored.
   */
  @Override
  public Object delete(final Set<String> deletedSet, final Continuation<? super Unit> $completion) {
    // true asks CoroutinesRoom to run the Callable in a transaction context. The body also opens
    // its own transaction around the single DELETE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM application WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // Adds one comma-separated placeholder per id. For example, a set of 3 ids produces
        // "DELETE FROM application WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call because the placeholder count changes with the size
        // of the set.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are filled from 1 upward in the set's iteration order. Order does not
        // affect an IN list, so any Set works.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The DELETE runs in a transaction that commits only if executeUpdateDelete returns
        // without throwing.
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; the call only reports completion through Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns no classes, since the one converter this class uses is created directly in a field
   * rather than supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
