/*
 * Stores and loads TicketLink rows in the `ticketLink` table through a RoomDatabase. Each of the
 * three LocalizedString fields (title, subTitle, buttonTitle) is spread over five per-language
 * columns, and reads put them back together. The constructor builds four statement adapters once,
 * for insert, delete, update and upsert. Each write method then runs one adapter call inside a
 * transaction on the shared database. Reads go through the suspending singleTicketLink, and the
 * Set overload of delete builds its SQL at call time. Every adapter binds columns in one fixed
 * order: id, deepLink, then title, subTitle and buttonTitle, each as de, en, fr, it, ru. That
 * order must match the column lists in the SQL strings position for position.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLink;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketLinkDao_Impl extends TicketLinkDao {
  // The database that every adapter, transaction and query in this class runs against; it is
  // passed in once and never replaced.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity whose id already exists is skipped rather than replacing
  // the stored row.
  private final EntityInsertionAdapter<TicketLink> __insertionAdapterOfTicketLink;

  // Deletes by primary key only; the other fields of the passed entity are not read.
  private final EntityDeletionOrUpdateAdapter<TicketLink> __deletionAdapterOfTicketLink;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and throws, and the
  // surrounding transaction in update() then rolls back.
  private final EntityDeletionOrUpdateAdapter<TicketLink> __updateAdapterOfTicketLink;

  // Pairs a plain INSERT with a plain UPDATE. Room's upsertion adapter tries the insert first and
  // falls back to the update when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<TicketLink> __upsertionAdapterOfTicketLink;

  public TicketLinkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketLink = new EntityInsertionAdapter<TicketLink>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // The 17 column names here line up with bind indexes 1 to 17 below. Adding a language or a
        // field means changing this list, the placeholders and every bind block together.
        return "INSERT OR IGNORE INTO `ticketLink` (`id`,`deepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLink entity) {
        // id is bound with no null branch, so every entity passed to insert must carry a non-null
        // id.
        statement.bindString(1, entity.getId());
        // deepLink is optional, so a null value becomes SQL NULL instead of being passed to
        // bindString.
        if (entity.getDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeepLink());
        }
        // Title goes into parameters 3 to 7 in de, en, fr, it, ru order. Each language is checked
        // on its own, so a title that only has an English text stores NULL in the other four
        // columns.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title is written as five NULLs. On read, an all-NULL group becomes a null
          // LocalizedString, so a LocalizedString whose five values are all null also comes back
          // as null rather than as an empty object.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // SubTitle fills parameters 8 to 12, following the same per-language rules as title.
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getRuValue());
          }
        } else {
          // A null subTitle clears all five subTitle columns.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // ButtonTitle fills parameters 13 to 17, the last group of the INSERT.
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpButtonTitle.getRuValue());
          }
        } else {
          // A null buttonTitle clears all five buttonTitle columns.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfTicketLink = new EntityDeletionOrUpdateAdapter<TicketLink>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // The entity's id is the only thing that identifies the row; an id with no matching row
        // deletes nothing and raises no error.
        return "DELETE FROM `ticketLink` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLink entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTicketLink = new EntityDeletionOrUpdateAdapter<TicketLink>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // The SET list also writes id. Parameter 1 and the WHERE parameter 18 both get the same
        // id, so the key is rewritten to its own value and never moved.
        return "UPDATE OR ABORT `ticketLink` SET `id` = ?,`deepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLink entity) {
        // Parameters 1 to 17 are bound exactly as in the insert adapter. Any change to that
        // binding must be copied here.
        statement.bindString(1, entity.getId());
        if (entity.getDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Parameter 18 feeds the WHERE clause. It comes last because placeholders are numbered
        // left to right through the whole statement.
        statement.bindString(18, entity.getId());
      }
    };
    // The upsert insert side uses a plain INSERT with the default ABORT conflict handling. An
    // existing id therefore raises the constraint error that triggers the fallback to the update
    // half.
    this.__upsertionAdapterOfTicketLink = new EntityUpsertionAdapter<TicketLink>(new EntityInsertionAdapter<TicketLink>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT INTO `ticketLink` (`id`,`deepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLink entity) {
        // Same 17-column binding as the other write adapters, kept in step with the column list
        // above.
        statement.bindString(1, entity.getId());
        if (entity.getDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TicketLink>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // This UPDATE has no OR clause, so SQLite's default conflict handling applies. Like the
        // update adapter, it binds the id twice, at parameters 1 and 18.
        return "UPDATE `ticketLink` SET `id` = ?,`deepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketLink entity) {
        statement.bindString(1, entity.getId());
        if (entity.getDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The WHERE key for the upsert's update step; it must match the id bound at parameter 1 so
        // the row keeps its key.
        statement.bindString(18, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final TicketLink... ticketLinks) {
    // Fails fast when this blocking method is called from inside a suspending Room transaction,
    // where it must not run.
    __db.assertNotSuspendingTransaction();
    // All entities in the call commit together. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. An entity skipped by OR IGNORE reports
      // -1; for example, insert(a, b) where b's id already exists yields [a's row id, -1].
      final List<Long> _result = __insertionAdapterOfTicketLink.insertAndReturnIdsList(ticketLinks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketLink ticketLink) {
    // Runs a single-row delete inside its own transaction; the affected-row count from handle is
    // not returned to the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketLink.handle(ticketLink);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TicketLink... ticketLinks) {
    // Returns the total number of rows changed. An entity whose id is not in the table adds 0, so
    // updating three entities with one unknown id returns 2.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated in the same transaction, so a conflict on one undoes the updates
      // already applied to the others.
      final int _total = __updateAdapterOfTicketLink.handleMultiple(ticketLinks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TicketLink> ticketLinks) {
    // Same behaviour as the varargs overload, taking a List instead of an array.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicketLink.handleMultiple(ticketLinks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TicketLink... ticketLinks) {
    // Each entity is inserted, or updated in place when its id already exists. Nothing is
    // returned, and the whole batch commits or rolls back as one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicketLink.upsert(ticketLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleTicketLink(final String id, final Continuation<? super TicketLink> $completion) {
    final String _sql = "SELECT * FROM ticketLink WHERE id = ?";
    // Takes a pooled query object for one argument; the finally block returns it to the pool once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The cancellation signal lets a cancelled coroutine stop the running query instead of waiting
    // for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction set to false, the callable runs as a plain query on Room's executor
    // rather than inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TicketLink>() {
      @Override
      public TicketLink call() throws Exception {
        // Runs the query without copying the cursor first; the cursor is read and closed inside
        // this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A renamed or
          // missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          final TicketLink _result;
          // Only the first row is read. id is the key the row is matched on, and an empty result
          // yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Title becomes null only when all five title columns are NULL. For example, if only
            // title_enValue holds "Tickets", it becomes LocalizedString(null, "Tickets", null,
            // null, null).
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
              // Values are passed in de, en, fr, it, ru order, the same order the write adapters
              // bind them, with each NULL column mapped to null.
              _tmpTitle = new LocalizedString(_cursor.isNull(_cursorIndexOfDeValue) ? null : _cursor.getString(_cursorIndexOfDeValue),_cursor.isNull(_cursorIndexOfEnValue) ? null : _cursor.getString(_cursorIndexOfEnValue),_cursor.isNull(_cursorIndexOfFrValue) ? null : _cursor.getString(_cursorIndexOfFrValue),_cursor.isNull(_cursorIndexOfItValue) ? null : _cursor.getString(_cursorIndexOfItValue),_cursor.isNull(_cursorIndexOfRuValue) ? null : _cursor.getString(_cursorIndexOfRuValue));
            }
            final LocalizedString _tmpSubTitle;
            // The same all-NULL rule decides whether subTitle is null.
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = new LocalizedString(_cursor.isNull(_cursorIndexOfDeValue_1) ? null : _cursor.getString(_cursorIndexOfDeValue_1),_cursor.isNull(_cursorIndexOfEnValue_1) ? null : _cursor.getString(_cursorIndexOfEnValue_1),_cursor.isNull(_cursorIndexOfFrValue_1) ? null : _cursor.getString(_cursorIndexOfFrValue_1),_cursor.isNull(_cursorIndexOfItValue_1) ? null : _cursor.getString(_cursorIndexOfItValue_1),_cursor.isNull(_cursorIndexOfRuValue_1) ? null : _cursor.getString(_cursorIndexOfRuValue_1));
            }
            final LocalizedString _tmpButtonTitle;
            // The same all-NULL rule decides whether buttonTitle is null.
            if (_cursor.isNull(_cursorIndexOfDeValue_2) && _cursor.isNull(_cursorIndexOfEnValue_2) && _cursor.isNull(_cursorIndexOfFrValue_2) && _cursor.isNull(_cursorIndexOfItValue_2) && _cursor.isNull(_cursorIndexOfRuValue_2)) {
              _tmpButtonTitle = null;
            } else {
              _tmpButtonTitle = new LocalizedString(_cursor.isNull(_cursorIndexOfDeValue_2) ? null : _cursor.getString(_cursorIndexOfDeValue_2),_cursor.isNull(_cursorIndexOfEnValue_2) ? null : _cursor.getString(_cursorIndexOfEnValue_2),_cursor.isNull(_cursorIndexOfFrValue_2) ? null : _cursor.getString(_cursorIndexOfFrValue_2),_cursor.isNull(_cursorIndexOfItValue_2) ? null : _cursor.getString(_cursorIndexOfItValue_2),_cursor.isNull(_cursorIndexOfRuValue_2) ? null : _cursor.getString(_cursorIndexOfRuValue_2));
            }
            // The entity is built with its no-argument constructor and filled through setters, not
            // through a full constructor.
            _result = new TicketLink();
            // id is read without a NULL check, matching the write side, which always binds it as a
            // string.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setDeepLink(_cursor.isNull(_cursorIndexOfDeepLink) ? null : _cursor.getString(_cursorIndexOfDeepLink));
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setButtonTitle(_tmpButtonTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on an empty result and on failure alike, so the cursor is closed and
          // the pooled query released exactly once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per element. For example, a set of three ids produces
    // "DELETE FROM ticketLink WHERE id IN (?,?,?)".
    _stringBuilder.append("DELETE FROM ticketLink WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts. Values are bound in the set's iteration order, which
    // only has to use up indexes 1 to n.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned; ids with no matching row are simply not
      // counted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
