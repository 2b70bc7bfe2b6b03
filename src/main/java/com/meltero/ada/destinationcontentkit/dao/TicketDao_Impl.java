/*
 * Stores and loads Ticket objects in the SQLite table ticket through Room. Each Ticket maps to
 * sixteen columns: five text columns, one integer flag, and two groups of five per-language text
 * columns that hold the title and frontendTitle LocalizedString values. The constructor builds
 * four statement adapters (insert-or-ignore, delete by id, update by id, and upsert), and the
 * write methods run these inside a transaction on the shared RoomDatabase. The read methods run
 * SELECT * queries, look up each column position by name once per query, and rebuild one Ticket
 * per row. They use the same null, boolean and embedded-group rules that the adapters use when
 * binding. singleTicket is the only suspending method; every other database method blocks its
 * caller and first asserts that no suspending Room transaction is active.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete TicketDao backed by one RoomDatabase. All SQL column order is fixed: id, ticketType,
 * configurationQueryString, deepLink, productId, showProductInfoLink, then title_de/en/fr/it/ru,
 * then frontendTitle_de/en/fr/it/ru. Every bind method and every cursor read depends on this
 * order, so a new column must be added consistently to all four adapters and all three readers.
 */
@SuppressWarnings("unchecked")
public final class TicketDao_Impl extends TicketDao {
  /**
   * Shared database used by every adapter and query. Transactions begin and end on it, so writes
   * from several adapters never interleave within one call.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR IGNORE, so a ticket whose id already exists is skipped silently instead of
   * failing the batch. Android's executeInsert reports -1 for a row that was not inserted, and
   * that value appears in the list returned by insert.
   */
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  /**
   * Deletes one row per ticket, matched only on id. None of the other fields take part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter<Ticket> __deletionAdapterOfTicket;

  /**
   * Rewrites every column of the row whose id matches. It uses the ABORT conflict policy, so a
   * constraint violation rolls back the current statement.
   */
  private final EntityDeletionOrUpdateAdapter<Ticket> __updateAdapterOfTicket;

  /**
   * Wraps a plain INSERT and a plain UPDATE. Room's EntityUpsertionAdapter tries the insert first
   * and, on a unique-constraint conflict, runs the update for that entity instead.
   */
  private final EntityUpsertionAdapter<Ticket> __upsertionAdapterOfTicket;

  /**
   * Only builds the adapter objects here; no SQL runs until a DAO method is called. The adapters
   * keep a reference to __db, so this DAO must not outlive the database it was created with.
   */
  public TicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen placeholders, bound by index 1 through 16 in bind below. Changing the column
        // list here without changing the bind indexes would silently shift values into the wrong
        // columns.
        return "INSERT OR IGNORE INTO `ticket` (`id`,`ticketType`,`configurationQueryString`,`deepLink`,`productId`,`showProductInfoLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Ticket entity) {
        // The id is bound without a null check, so getId() must return a non-null value here.
        // Android's bindString rejects null with an IllegalArgumentException, and the whole batch
        // then rolls back.
        statement.bindString(1, entity.getId());
        // Each nullable text field binds SQL NULL when absent rather than an empty string, so
        // reads can tell a missing value from a blank one.
        if (entity.getTicketType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTicketType());
        }
        if (entity.getConfigurationQueryString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfigurationQueryString());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        // SQLite has no boolean type, so the flag is stored as an integer. true binds 1, false
        // binds 0, and null binds SQL NULL, keeping three distinct states.
        final Integer _tmp = entity.getShowProductInfoLink() == null ? null : (entity.getShowProductInfoLink() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // The title is flattened into five columns, 7 to 11, in the order de, en, fr, it, ru. A
        // null title binds five NULLs. Readers treat five NULL columns as a null title, so a
        // LocalizedString whose five values are all null is read back as null, not as an empty
        // LocalizedString.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Same flattening as the title, into columns 12 to 16. The two groups differ only by
        // column prefix and index offset.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id identifies the row. A Ticket with stale or blank other fields still deletes
        // the stored row that has the same id.
        return "DELETE FROM `ticket` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Ticket entity) {
        // Must match the single placeholder in the DELETE above; a ticket with a null id cannot be
        // bound.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen placeholders: 1 to 16 set the columns in insert order, and 17 is the id in the
        // WHERE clause. SET `id` = ? rewrites the key to the same value, because both positions
        // are bound from getId().
        return "UPDATE OR ABORT `ticket` SET `id` = ?,`ticketType` = ?,`configurationQueryString` = ?,`deepLink` = ?,`productId` = ?,`showProductInfoLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Ticket entity) {
        // Indexes 1 to 16 bind exactly as in the insert adapter. Keep the two bodies identical, or
        // update and insert will store the same ticket differently.
        statement.bindString(1, entity.getId());
        if (entity.getTicketType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTicketType());
        }
        if (entity.getConfigurationQueryString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfigurationQueryString());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        final Integer _tmp = entity.getShowProductInfoLink() == null ? null : (entity.getShowProductInfoLink() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The WHERE id comes from the same getId() as index 1. An update therefore matches the row
        // by the ticket's current id and cannot move a row to a new key.
        statement.bindString(17, entity.getId());
      }
    };
    // The upsert pairs its own insert and update adapters instead of reusing the fields above. It
    // needs an insert that fails on conflict, which the OR IGNORE statement never does.
    this.__upsertionAdapterOfTicket = new EntityUpsertionAdapter<Ticket>(new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause. A duplicate id raises a constraint error, which
        // the upsertion adapter catches in order to switch to the update.
        return "INSERT INTO `ticket` (`id`,`ticketType`,`configurationQueryString`,`deepLink`,`productId`,`showProductInfoLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Ticket entity) {
        // Binding matches the other adapters index for index. An upserted ticket is stored exactly
        // as insert or update would store it.
        statement.bindString(1, entity.getId());
        if (entity.getTicketType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTicketType());
        }
        if (entity.getConfigurationQueryString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfigurationQueryString());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        final Integer _tmp = entity.getShowProductInfoLink() == null ? null : (entity.getShowProductInfoLink() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR clause, so SQLite's default conflict policy ABORT applies. The result matches the
        // UPDATE OR ABORT statement used by update.
        return "UPDATE `ticket` SET `id` = ?,`ticketType` = ?,`configurationQueryString` = ?,`deepLink` = ?,`productId` = ?,`showProductInfoLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Ticket entity) {
        // Columns 1 to 16 come from the ticket's current values, so the fallback update overwrites
        // every stored column, including turning existing values into NULL where the ticket has
        // nulls.
        statement.bindString(1, entity.getId());
        if (entity.getTicketType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTicketType());
        }
        if (entity.getConfigurationQueryString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfigurationQueryString());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        final Integer _tmp = entity.getShowProductInfoLink() == null ? null : (entity.getShowProductInfoLink() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Position 17 feeds the WHERE clause, so the fallback update targets the row whose id
        // caused the insert conflict.
        statement.bindString(17, entity.getId());
      }
    });
  }

  /**
   * Inserts all tickets in one transaction and returns one row id per input in the same order; an
   * ignored duplicate yields -1. Example: inserting tickets A and B when A already exists returns
   * [-1, rowIdOfB]. An empty varargs array returns an empty list.
   */
  @Override
  public List<Long> insert(@NonNull final Ticket... tickets) {
    // Fails fast if a suspending Room transaction is active, because this blocking method opens
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTicket.insertAndReturnIdsList(tickets);
      // Marked successful only after every row has been processed. If the adapter throws,
      // endTransaction in finally rolls back all rows inserted so far.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the ticket's id inside a transaction. A ticket with no stored row deletes
   * nothing and raises no error, since this method returns no count.
   */
  @Override
  public void delete(@NonNull final Ticket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicket.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each ticket by id and returns the total number of rows changed. A ticket whose id is
   * not stored adds 0. Example: three tickets, two of them stored, returns 2. Any exception rolls
   * back all the updates in the call.
   */
  @Override
  public int update(@NonNull final Ticket... tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicket.handleMultiple(tickets);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs update, but for a List. An empty list returns 0 without changing anything.
   */
  @Override
  public int update(@NonNull final List<? extends Ticket> tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicket.handleMultiple(tickets);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts new ids and overwrites existing ones in a single transaction. Unlike insert, this
   * returns no row ids, and it never skips a ticket because its id already exists.
   */
  @Override
  public void insertOrUpdate(@NonNull final Ticket... tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicket.upsert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup by id that resumes with the ticket, or with null if no row matches. The
   * query runs through CoroutinesRoom.execute with inTransaction false, so Room moves it off the
   * caller's thread rather than blocking it.
   */
  @Override
  public Object singleTicket(final String id, final Continuation<? super Ticket> $completion) {
    final String _sql = "SELECT * FROM ticket WHERE id = ?";
    // Borrows a pooled query object sized for one argument. The finally block inside the callable
    // returns it to the pool, so it is released only after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Ticket>() {
      @Override
      @Nullable
      public Ticket call() throws Exception {
        // Runs the SELECT without copying the cursor; the cursor lives only inside this try block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading rows.
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of the
          // sixteen expected columns, so a schema mismatch fails here rather than returning partly
          // filled tickets.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfConfigurationQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationQueryString");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfShowProductInfoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showProductInfoLink");
          // The title columns use the prefix title_. The frontendTitle group further down reuses
          // the same local names with suffix _1, and the prefix is what separates the two groups.
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final Ticket _result;
          // Only the first matching row is read; any further rows with the same id are ignored.
          // With no row, the method yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is built only if at least one of its five columns is non-NULL. Example:
            // title_en is 'Day pass' and the other four are NULL, so the title becomes
            // LocalizedString(null, "Day pass", null, null, null). All five NULL gives a null
            // title.
            if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              // Constructor arguments follow the column order de, en, fr, it, ru. Reordering them
              // would swap languages without any error.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule as the title, applied to the frontendTitle_ columns.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontendTitle = null;
            }
            // The Ticket is built with the no-argument constructor and then filled through
            // setters, in the same column order used for binding.
            _result = new Ticket();
            // id is read without a NULL check, matching the non-null id required when binding.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _result.setTicketType(null);
            } else {
              _result.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
            }
            if (_cursor.isNull(_cursorIndexOfConfigurationQueryString)) {
              _result.setConfigurationQueryString(null);
            } else {
              _result.setConfigurationQueryString(_cursor.getString(_cursorIndexOfConfigurationQueryString));
            }
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _result.setDeepLink(null);
            } else {
              _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            }
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _result.setProductId(null);
            } else {
              _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
            }
            // The flag is read as an Integer first, so that SQL NULL stays distinct from 0.
            final Integer _tmpShowProductInfoLink;
            if (_cursor.isNull(_cursorIndexOfShowProductInfoLink)) {
              _tmpShowProductInfoLink = null;
            } else {
              _tmpShowProductInfoLink = _cursor.getInt(_cursorIndexOfShowProductInfoLink);
            }
            final Boolean _tmpShowProductInfoLink_1;
            if (_tmpShowProductInfoLink == null) {
              _tmpShowProductInfoLink_1 = null;
            } else {
              // Any non-zero stored value counts as true. Examples: 1 and 2 give true, 0 gives
              // false, and NULL gives null. The adapters only ever write 0 or 1.
              _tmpShowProductInfoLink_1 = _tmpShowProductInfoLink != 0;
            }
            _result.setShowProductInfoLink(_tmpShowProductInfoLink_1);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // No matching row resumes the caller with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the pooled statement is released. This happens on both the
          // normal and the exceptional path, so a failed read does not leak either one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of the whole ticket table into memory. An empty table returns an empty list,
   * never null. Row order is whatever SQLite returns, since the query has no ORDER BY.
   */
  @Override
  @NonNull
  public List<Ticket> all() {
    final String _sql = "SELECT * FROM ticket";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfConfigurationQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationQueryString");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfShowProductInfoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showProductInfoLink");
      final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
      final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
      final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
      final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
      final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
      final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
      final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
      final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
      final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
      final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
      // Pre-sizes the list to the cursor's row count so it does not grow while rows are added.
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and stops after the
      // last; zero rows skips the loop.
      while (_cursor.moveToNext()) {
        final LocalizedString _tmpTitle;
        // Same rule as singleTicket: five NULL title columns give a null title; otherwise each
        // column is copied, with NULL kept as null.
        if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
          final String _tmpDeValue;
          if (_cursor.isNull(_cursorIndexOfDeValue)) {
            _tmpDeValue = null;
          } else {
            _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
          }
          final String _tmpEnValue;
          if (_cursor.isNull(_cursorIndexOfEnValue)) {
            _tmpEnValue = null;
          } else {
            _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
          }
          final String _tmpFrValue;
          if (_cursor.isNull(_cursorIndexOfFrValue)) {
            _tmpFrValue = null;
          } else {
            _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
          }
          final String _tmpItValue;
          if (_cursor.isNull(_cursorIndexOfItValue)) {
            _tmpItValue = null;
          } else {
            _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
          }
          final String _tmpRuValue;
          if (_cursor.isNull(_cursorIndexOfRuValue)) {
            _tmpRuValue = null;
          } else {
            _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
          }
          _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
        } else {
          _tmpTitle = null;
        }
        final LocalizedString _tmpFrontendTitle;
        // Same rule for frontendTitle, using the _1 column positions read above.
        if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
          final String _tmpDeValue_1;
          if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
            _tmpDeValue_1 = null;
          } else {
            _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
          }
          final String _tmpEnValue_1;
          if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
            _tmpEnValue_1 = null;
          } else {
            _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
          }
          final String _tmpFrValue_1;
          if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
            _tmpFrValue_1 = null;
          } else {
            _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
          }
          final String _tmpItValue_1;
          if (_cursor.isNull(_cursorIndexOfItValue_1)) {
            _tmpItValue_1 = null;
          } else {
            _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
          }
          final String _tmpRuValue_1;
          if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
            _tmpRuValue_1 = null;
          } else {
            _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
          }
          _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
        } else {
          _tmpFrontendTitle = null;
        }
        // Each row gets a fresh Ticket, so changing one item in the returned list never affects
        // another.
        final Ticket _item;
        _item = new Ticket();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _item.setTicketType(null);
        } else {
          _item.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
        }
        if (_cursor.isNull(_cursorIndexOfConfigurationQueryString)) {
          _item.setConfigurationQueryString(null);
        } else {
          _item.setConfigurationQueryString(_cursor.getString(_cursorIndexOfConfigurationQueryString));
        }
        if (_cursor.isNull(_cursorIndexOfDeepLink)) {
          _item.setDeepLink(null);
        } else {
          _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.setProductId(null);
        } else {
          _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        }
        final Integer _tmpShowProductInfoLink;
        if (_cursor.isNull(_cursorIndexOfShowProductInfoLink)) {
          _tmpShowProductInfoLink = null;
        } else {
          // Stored 0 or non-zero is read as an Integer here and turned into a Boolean below,
          // matching singleTicket.
          _tmpShowProductInfoLink = _cursor.getInt(_cursorIndexOfShowProductInfoLink);
        }
        final Boolean _tmpShowProductInfoLink_1;
        if (_tmpShowProductInfoLink == null) {
          _tmpShowProductInfoLink_1 = null;
        } else {
          _tmpShowProductInfoLink_1 = _tmpShowProductInfoLink != 0;
        }
        _item.setShowProductInfoLink(_tmpShowProductInfoLink_1);
        _item.setTitle(_tmpTitle);
        _item.setFrontendTitle(_tmpFrontendTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every ticket whose ticketType matches the given LIKE pattern. The caller may
   * include % and _ wildcards. Example: "season%" matches "Season Pass", because SQLite's LIKE
   * ignores case for ASCII letters by default. Rows with a NULL ticketType never match. No match
   * returns an empty list.
   */
  @Override
  @NonNull
  public List<Ticket> getByTicketType(@NonNull final String ticketType) {
    final String _sql = "SELECT * FROM ticket WHERE ticketType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound as a parameter, not spliced into the SQL, so quotes in it cannot change
    // the statement.
    _statement.bindString(_argIndex, ticketType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfConfigurationQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationQueryString");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfShowProductInfoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showProductInfoLink");
      final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
      final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
      final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
      final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
      final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
      final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
      final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
      final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
      final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
      final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
      // Row mapping from here on is identical to all(). A change to how a Ticket is read must be
      // made in all three readers.
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalizedString _tmpTitle;
        // Five NULL title columns give a null title, as in the other readers.
        if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
          final String _tmpDeValue;
          if (_cursor.isNull(_cursorIndexOfDeValue)) {
            _tmpDeValue = null;
          } else {
            _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
          }
          final String _tmpEnValue;
          if (_cursor.isNull(_cursorIndexOfEnValue)) {
            _tmpEnValue = null;
          } else {
            _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
          }
          final String _tmpFrValue;
          if (_cursor.isNull(_cursorIndexOfFrValue)) {
            _tmpFrValue = null;
          } else {
            _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
          }
          final String _tmpItValue;
          if (_cursor.isNull(_cursorIndexOfItValue)) {
            _tmpItValue = null;
          } else {
            _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
          }
          final String _tmpRuValue;
          if (_cursor.isNull(_cursorIndexOfRuValue)) {
            _tmpRuValue = null;
          } else {
            _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
          }
          _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
        } else {
          _tmpTitle = null;
        }
        final LocalizedString _tmpFrontendTitle;
        // Same rule for the frontendTitle columns.
        if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
          final String _tmpDeValue_1;
          if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
            _tmpDeValue_1 = null;
          } else {
            _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
          }
          final String _tmpEnValue_1;
          if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
            _tmpEnValue_1 = null;
          } else {
            _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
          }
          final String _tmpFrValue_1;
          if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
            _tmpFrValue_1 = null;
          } else {
            _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
          }
          final String _tmpItValue_1;
          if (_cursor.isNull(_cursorIndexOfItValue_1)) {
            _tmpItValue_1 = null;
          } else {
            _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
          }
          final String _tmpRuValue_1;
          if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
            _tmpRuValue_1 = null;
          } else {
            _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
          }
          _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
        } else {
          _tmpFrontendTitle = null;
        }
        final Ticket _item;
        _item = new Ticket();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _item.setTicketType(null);
        } else {
          _item.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
        }
        if (_cursor.isNull(_cursorIndexOfConfigurationQueryString)) {
          _item.setConfigurationQueryString(null);
        } else {
          _item.setConfigurationQueryString(_cursor.getString(_cursorIndexOfConfigurationQueryString));
        }
        if (_cursor.isNull(_cursorIndexOfDeepLink)) {
          _item.setDeepLink(null);
        } else {
          _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.setProductId(null);
        } else {
          _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        }
        final Integer _tmpShowProductInfoLink;
        if (_cursor.isNull(_cursorIndexOfShowProductInfoLink)) {
          _tmpShowProductInfoLink = null;
        } else {
          // Converted to a Boolean below with the rule 0 gives false, non-zero gives true, NULL
          // gives null.
          _tmpShowProductInfoLink = _cursor.getInt(_cursorIndexOfShowProductInfoLink);
        }
        final Boolean _tmpShowProductInfoLink_1;
        if (_tmpShowProductInfoLink == null) {
          _tmpShowProductInfoLink_1 = null;
        } else {
          _tmpShowProductInfoLink_1 = _tmpShowProductInfoLink != 0;
        }
        _item.setShowProductInfoLink(_tmpShowProductInfoLink_1);
        _item.setTitle(_tmpTitle);
        _item.setFrontendTitle(_tmpFrontendTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in the set, as one statement inside a transaction. Ids with no
   * stored row are ignored. The set size is limited by SQLite's maximum number of host parameters
   * per statement, because each id becomes one placeholder.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call, because the placeholder count depends on the set size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated placeholder per id. Example: three ids give "DELETE FROM ticket
    // WHERE id IN (?,?,?)". An empty set gives an empty IN list, which SQLite accepts and which
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins. Only its execution is covered by
    // the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order starting at index 1. The order does not
    // affect which rows an IN list matches.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no converter classes. The only non-text field, the boolean flag, is converted inline
   * above, and the LocalizedString groups are split into plain columns.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
