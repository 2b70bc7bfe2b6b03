/*
 * Stores and loads AlertBar rows in the SQLite table alert_bar through Room, flattening each
 * entity into sixteen columns: id, two timestamps and a channel list turned into strings by two
 * converters, two plain strings, and two LocalizedString values spread over five language columns
 * each. The constructor builds one adapter per write kind (insert-or-ignore, delete by id, update
 * by id, and an insert-then-update upsert), and every adapter binds the same columns in the same
 * order. Each write method wraps its adapter call in its own transaction and refuses to run inside
 * a suspending transaction. Reads rebuild entities column by column, either once through a
 * coroutine or repeatedly through LiveData driven by the table's invalidation tracker. The
 * converter fields are shared by all writes and reads, so a value written by one method must read
 * back through the same converter pair.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AlertBar;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for AlertBar; every SQL string below names the same sixteen columns, so
 * adding or renaming an entity field means changing each statement, each bind method and both
 * cursor readers together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertBarDao_Impl extends AlertBarDao {
  // Database handle shared by every adapter and query; all transactions and statement compilation
  // go through it.
  private final RoomDatabase __db;

  // Single instance used in both directions: fromZonedDateTime when binding createdAt and
  // updatedAt, toZonedDateTime when reading them back, so stored text must round-trip through this
  // one converter.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Turns the channels list into one text column with saveList and rebuilds it with restoreList on
  // read; the stored format is whatever this converter defines.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Used only by insert(); its INSERT OR IGNORE makes a row whose id already exists be skipped
  // silently instead of failing the transaction.
  private final EntityInsertionAdapter<AlertBar> __insertionAdapterOfAlertBar;

  // Deletes exactly one row matched by id; none of the other columns are used to match the row.
  private final EntityDeletionOrUpdateAdapter<AlertBar> __deletionAdapterOfAlertBar;

  // Used by both update overloads; it matches rows by id and rewrites all sixteen columns, so
  // fields left null on the entity become NULL in the row.
  private final EntityDeletionOrUpdateAdapter<AlertBar> __updateAdapterOfAlertBar;

  // Backs insertOrUpdate(): Room's upsertion adapter tries the insert half first and, when it
  // fails on a unique-constraint conflict, runs the update half for that entity instead.
  private final EntityUpsertionAdapter<AlertBar> __upsertionAdapterOfAlertBar;

  // All adapters are created once per DAO and reuse their compiled statement across calls, so the
  // bind methods must fully rebind every placeholder on each call, which they do, including
  // explicit NULLs.
  public AlertBarDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertBar = new EntityInsertionAdapter<AlertBar>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder N is filled by bind() at index N in this column order (1 = id, 6 = channels,
        // 7–11 = title, 12–16 = alertText); reordering either side silently shifts data into the
        // wrong columns.
        return "INSERT OR IGNORE INTO `alert_bar` (`id`,`createdAt`,`updatedAt`,`linkId`,`style`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`alertText_deValue`,`alertText_enValue`,`alertText_frValue`,`alertText_itValue`,`alertText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AlertBar entity) {
        // The id is bound without a null check, so entities reaching any write path are expected
        // to carry a non-null id; Android's bindString rejects a null value.
        statement.bindString(1, entity.getId());
        final String _tmp;
        // The converter may return null, for example for a missing timestamp, and that case is
        // bound as SQL NULL rather than passed to bindString.
        _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // linkId and style are stored as given, with NULL when absent; no converter is involved.
        if (entity.getLinkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStyle());
        }
        final String _tmp_2;
        // The whole channel list goes into one column; a null result from saveList stores NULL,
        // which the readers hand back to restoreList unchanged.
        _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // The embedded title is spread over columns 7–11 in the fixed order de, en, fr, it, ru;
        // each language value is nullable on its own.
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
          // A null title writes NULL to all five title columns, which on read is indistinguishable
          // from a title whose five values are all null; both come back as a null title.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Same flattening as the title, into columns 12–16 with the same language order.
        final LocalizedString _tmpAlertText = entity.getAlertText();
        if (_tmpAlertText != null) {
          if (_tmpAlertText.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAlertText.getDeValue());
          }
          if (_tmpAlertText.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAlertText.getEnValue());
          }
          if (_tmpAlertText.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAlertText.getFrValue());
          }
          if (_tmpAlertText.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAlertText.getItValue());
          }
          if (_tmpAlertText.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAlertText.getRuValue());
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
    // Only the id is bound, so any AlertBar with the right id deletes the row, whatever its other
    // fields hold.
    this.__deletionAdapterOfAlertBar = new EntityDeletionOrUpdateAdapter<AlertBar>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `alert_bar` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AlertBar entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfAlertBar = new EntityDeletionOrUpdateAdapter<AlertBar>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders: the first sixteen set the columns in insert order and the
        // seventeenth is the WHERE id; an entity whose id matches no row changes nothing and
        // counts zero.
        return "UPDATE OR ABORT `alert_bar` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`linkId` = ?,`style` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`alertText_deValue` = ?,`alertText_enValue` = ?,`alertText_frValue` = ?,`alertText_itValue` = ?,`alertText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AlertBar entity) {
        // The id is bound twice, at 1 for the SET list and at 17 for the WHERE clause, so the
        // matched row always keeps its own id.
        statement.bindString(1, entity.getId());
        final String _tmp;
        _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStyle());
        }
        final String _tmp_2;
        _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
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
        final LocalizedString _tmpAlertText = entity.getAlertText();
        if (_tmpAlertText != null) {
          if (_tmpAlertText.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAlertText.getDeValue());
          }
          if (_tmpAlertText.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAlertText.getEnValue());
          }
          if (_tmpAlertText.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAlertText.getFrValue());
          }
          if (_tmpAlertText.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAlertText.getItValue());
          }
          if (_tmpAlertText.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAlertText.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Binds the WHERE id last; it must stay index 17 to match the final placeholder in the
        // query above.
        statement.bindString(17, entity.getId());
      }
    };
    // The insert half of the upsert uses a plain INSERT, not OR IGNORE, so a duplicate id raises
    // the constraint error that the upsertion adapter needs before it switches to the update half.
    this.__upsertionAdapterOfAlertBar = new EntityUpsertionAdapter<AlertBar>(new EntityInsertionAdapter<AlertBar>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and bind layout as the insert-or-ignore statement; only the conflict
        // behaviour differs.
        return "INSERT INTO `alert_bar` (`id`,`createdAt`,`updatedAt`,`linkId`,`style`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`alertText_deValue`,`alertText_enValue`,`alertText_frValue`,`alertText_itValue`,`alertText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AlertBar entity) {
        statement.bindString(1, entity.getId());
        final String _tmp;
        _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStyle());
        }
        final String _tmp_2;
        _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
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
        final LocalizedString _tmpAlertText = entity.getAlertText();
        if (_tmpAlertText != null) {
          if (_tmpAlertText.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAlertText.getDeValue());
          }
          if (_tmpAlertText.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAlertText.getEnValue());
          }
          if (_tmpAlertText.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAlertText.getFrValue());
          }
          if (_tmpAlertText.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAlertText.getItValue());
          }
          if (_tmpAlertText.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAlertText.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AlertBar>(__db) {
      @Override
      protected String createQuery() {
        // Update half of the upsert, run only for entities whose insert hit a unique conflict; it
        // rewrites all columns of the row matched by id.
        return "UPDATE `alert_bar` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`linkId` = ?,`style` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`alertText_deValue` = ?,`alertText_enValue` = ?,`alertText_frValue` = ?,`alertText_itValue` = ?,`alertText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AlertBar entity) {
        statement.bindString(1, entity.getId());
        final String _tmp;
        _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStyle());
        }
        final String _tmp_2;
        _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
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
        final LocalizedString _tmpAlertText = entity.getAlertText();
        if (_tmpAlertText != null) {
          if (_tmpAlertText.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAlertText.getDeValue());
          }
          if (_tmpAlertText.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAlertText.getEnValue());
          }
          if (_tmpAlertText.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAlertText.getFrValue());
          }
          if (_tmpAlertText.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAlertText.getItValue());
          }
          if (_tmpAlertText.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAlertText.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // WHERE id placeholder, matching position 17 in the update text above.
        statement.bindString(17, entity.getId());
      }
    });
  }

  // Writes all given entities in a single transaction, so either every non-conflicting row is
  // stored or, on an exception, none are.
  @Override
  public List<Long> insert(final AlertBar... alertBars) {
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking
    // transaction here could deadlock.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; with INSERT OR IGNORE a skipped duplicate
      // yields -1 at its position, for example [5, -1] when the second id already exists.
      final List<Long> _result = __insertionAdapterOfAlertBar.insertAndReturnIdsList(alertBars);
      // Marking success before endTransaction is what commits; an exception thrown before this
      // line makes the finally block roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single entity by id inside its own transaction; a missing row is not an error.
  @Override
  public void delete(final AlertBar alertBar) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfAlertBar.handle(alertBar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities; entities whose id matches no row
  // add zero, so 3 entities with 2 existing ids return 2.
  @Override
  public int update(final AlertBar... alertBars) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAlertBar.handleMultiple(alertBars);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a list; both use the same adapter and single-transaction
  // pattern.
  @Override
  public int update(final List<? extends AlertBar> alertBars) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAlertBar.handleMultiple(alertBars);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts new entities and rewrites existing ones by id within one transaction; unlike insert()
  // it returns nothing and never skips a duplicate.
  @Override
  public void insertOrUpdate(final AlertBar... alertBars) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __upsertionAdapterOfAlertBar.upsert(alertBars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one alert bar by id, completed through the given continuation; it yields
  // the entity, or null when no row matches.
  @Override
  public Object singleAlertBar(final String id,
      final Continuation<? super AlertBar> $completion) {
    final String _sql = "SELECT * FROM alert_bar WHERE id = ?";
    // Acquires a pooled query object with one argument slot; it must be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets coroutine cancellation abort the running query on platforms that support a cancellation
    // signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable outside a Room transaction; CoroutinesRoom moves the
    // blocking query off the caller's context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AlertBar>() {
      @Override
      public AlertBar call() throws Exception {
        // Runs the query without copying the cursor and with the cancellation signal left null
        // here, since cancellation is driven through CoroutinesRoom above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfAlertTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_deValue");
          final int _cursorIndexOfAlertTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_enValue");
          final int _cursorIndexOfAlertTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_frValue");
          final int _cursorIndexOfAlertTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_itValue");
          final int _cursorIndexOfAlertTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_ruValue");
          final AlertBar _result;
          // Only the first row is read; since id is matched exactly, at most one row is expected.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is rebuilt only if at least one of its five columns is non-null; all five
            // NULL give a null title rather than an empty LocalizedString.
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
              // Example: a row with only title_enValue set to "Hi" yields a LocalizedString with
              // de, fr, it and ru null and en equal to "Hi".
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpAlertText;
            // Same all-null rule for alertText, reading columns 12–16 by name.
            if (_cursor.isNull(_cursorIndexOfAlertTextDeValue) && _cursor.isNull(_cursorIndexOfAlertTextEnValue) && _cursor.isNull(_cursorIndexOfAlertTextFrValue) && _cursor.isNull(_cursorIndexOfAlertTextItValue) && _cursor.isNull(_cursorIndexOfAlertTextRuValue)) {
              _tmpAlertText = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfAlertTextDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfAlertTextEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfAlertTextFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfAlertTextItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfAlertTextRuValue);
              }
              _tmpAlertText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The entity is built with its no-argument constructor and filled through setters, so
            // each column read must have a matching setter on AlertBar.
            _result = new AlertBar();
            // id is read without a null check, matching the write side that always binds a string
            // for it.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A NULL column is passed to the converter as null; what it returns for null is
            // decided by StringToZonedDateTimeConverter.
            _result.setCreatedAt(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _result.setLinkId(_tmpLinkId);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(_tmpStyle);
            final List<String> _tmpChannels;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChannels);
            }
            // restoreList receives null when the channels column is NULL; any empty or null
            // handling belongs to the converter.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_2);
            _result.setChannels(_tmpChannels);
            _result.setTitle(_tmpTitle);
            _result.setAlertText(_tmpAlertText);
          } else {
            // No matching row gives a null result to the coroutine instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen on every path, including
          // exceptions and cancellation; the statement is used exactly once, so it can be released
          // here.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable list of every alert bar; the callable re-runs whenever the alert_bar table changes
  // while the LiveData has active observers.
  @Override
  public LiveData<List<AlertBar>> allLive() {
    final String _sql = "SELECT * FROM alert_bar";
    // No arguments are bound, so the same pooled statement can be reused by each re-query of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering alert_bar with the invalidation tracker is what triggers re-queries; a query
    // that read other tables would need them listed here too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"alert_bar"}, false, new Callable<List<AlertBar>>() {
      @Override
      public List<AlertBar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfAlertTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_deValue");
          final int _cursorIndexOfAlertTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_enValue");
          final int _cursorIndexOfAlertTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_frValue");
          final int _cursorIndexOfAlertTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_itValue");
          final int _cursorIndexOfAlertTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alertText_ruValue");
          // Presized to the row count; an empty table returns an empty list, never null.
          final List<AlertBar> _result = new ArrayList<AlertBar>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while (_cursor.moveToNext()) {
            final AlertBar _item;
            final LocalizedString _tmpTitle;
            // Same all-NULL rule as the single lookup: a title comes back null only when all five
            // of its columns are NULL.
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
            final LocalizedString _tmpAlertText;
            // Rebuilds alertText from columns 12–16 with the same rule and language order as the
            // title above.
            if (_cursor.isNull(_cursorIndexOfAlertTextDeValue) && _cursor.isNull(_cursorIndexOfAlertTextEnValue) && _cursor.isNull(_cursorIndexOfAlertTextFrValue) && _cursor.isNull(_cursorIndexOfAlertTextItValue) && _cursor.isNull(_cursorIndexOfAlertTextRuValue)) {
              _tmpAlertText = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfAlertTextDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfAlertTextEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfAlertTextFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfAlertTextItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfAlertTextRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfAlertTextRuValue);
              }
              _tmpAlertText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // Each row gets a fresh AlertBar, so list items share no mutable state with one
            // another.
            _item = new AlertBar();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmpLinkId);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _item.setStyle(_tmpStyle);
            final List<String> _tmpChannels;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_2);
            _item.setChannels(_tmpChannels);
            _item.setTitle(_tmpTitle);
            _item.setAlertText(_tmpAlertText);
            // Rows are appended in cursor order; the query has no ORDER BY, so the order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for later re-queries.
          _cursor.close();
        }
      }

      // The pooled statement is released when this callable is garbage-collected, because
      // releasing it after one run would break every later re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose id is in the set, with a single statement in one transaction; ids that
  // match no row are ignored.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the number of placeholders depends on the set size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM alert_bar WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated placeholder per element, so a set of 3 ids gives "DELETE FROM
    // alert_bar WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh and is not taken from the adapters' reuse, since its text
    // changes with the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order starting at index 1, the first SQLite parameter;
    // order does not matter for an IN list, but each element must be non-null for bindString.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Binding happens before the transaction, so only the execution itself sits inside it.
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell how many ids
      // actually matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because both converters this DAO uses are created as its own fields, so nothing has to
  // be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
