/*
 * Maps CallToActionButton objects to rows of the call_to_action_button table and back, as the
 * concrete form of CallToActionButtonDao. The constructor builds one statement adapter per write
 * operation. Each adapter pairs an SQL string with a bind method that flattens the two
 * LocalizedString fields, title and actionText, into five language columns each. The blocking
 * write methods run those adapters inside a database transaction. The single-row lookup is a
 * suspending call that reads a cursor back into a new entity, and a set-based delete builds its IN
 * list at call time.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButton;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Bridges the abstract DAO to Room's runtime: every abstract method of CallToActionButtonDao is
 * implemented here against the shared RoomDatabase, and the adapters below are created once and
 * reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallToActionButtonDao_Impl extends CallToActionButtonDao {
  // Database that owns the connection and transaction state; every method and every adapter goes
  // through this same instance.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so rows whose id already exists are left untouched rather than
  // replaced.
  private final EntityInsertionAdapter<CallToActionButton> __insertionAdapterOfCallToActionButton;

  // Delete adapter keyed only on id; the other fields of the passed entity play no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<CallToActionButton> __deletionAdapterOfCallToActionButton;

  // Update adapter that rewrites every column of the row whose id matches, using UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<CallToActionButton> __updateAdapterOfCallToActionButton;

  // Combines a plain INSERT with a plain UPDATE so insertOrUpdate can either add a new row or
  // overwrite an existing one with the same id.
  private final EntityUpsertionAdapter<CallToActionButton> __upsertionAdapterOfCallToActionButton;

  // Builds all four adapters eagerly against the same database; they compile their SQL lazily when
  // first used, so constructing this object does not touch the database.
  public CallToActionButtonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallToActionButton = new EntityInsertionAdapter<CallToActionButton>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders in a fixed order: id, linkId, style, then five title columns and
        // five actionText columns, each group in de, en, fr, it, ru order. The bind method below
        // must use exactly these positions. Any change to the table, or to the order of columns in
        // the SQL, needs the same change in every bind method and in the cursor reader.
        return "INSERT OR IGNORE INTO `call_to_action_button` (`id`,`linkId`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`actionText_deValue`,`actionText_enValue`,`actionText_frValue`,`actionText_itValue`,`actionText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToActionButton entity) {
        // The id is bound without a null check, so an entity with a null id cannot be written;
        // linkId and style, by contrast, map a null to SQL NULL.
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        // The title is stored as five flat columns rather than its own table. For example, a title
        // with enValue "Book" and the other four values null binds NULL, "Book", NULL, NULL, NULL
        // to positions 4 through 8.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          // A null title becomes five NULLs. On read, five NULLs yield a null title again, so a
          // LocalizedString whose five values are all null is also read back as null, not as an
          // empty object.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // actionText follows the same scheme as title, shifted to positions 9 through 13, with the
        // same all-NULL rule for a missing value.
        final LocalizedString _tmpActionText = entity.getActionText();
        if (_tmpActionText != null) {
          if (_tmpActionText.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpActionText.getDeValue());
          }
          if (_tmpActionText.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpActionText.getEnValue());
          }
          if (_tmpActionText.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpActionText.getFrValue());
          }
          if (_tmpActionText.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpActionText.getItValue());
          }
          if (_tmpActionText.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpActionText.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfCallToActionButton = new EntityDeletionOrUpdateAdapter<CallToActionButton>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most the rows whose id equals the entity's id; if none match, nothing changes
        // and no error is raised.
        return "DELETE FROM `call_to_action_button` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToActionButton entity) {
        // Only the id is bound, because the WHERE clause is the statement's single placeholder.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCallToActionButton = new EntityDeletionOrUpdateAdapter<CallToActionButton>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders: the thirteen SET values followed by the WHERE id. With OR ABORT,
        // a constraint violation fails this statement and throws instead of silently skipping the
        // row.
        return "UPDATE OR ABORT `call_to_action_button` SET `id` = ?,`linkId` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`actionText_deValue` = ?,`actionText_enValue` = ?,`actionText_frValue` = ?,`actionText_itValue` = ?,`actionText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToActionButton entity) {
        // Position 1 rebinds the id into the SET list, and because the same id also fills the
        // WHERE clause, an update can never move a row to a different id.
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final LocalizedString _tmpActionText = entity.getActionText();
        if (_tmpActionText != null) {
          if (_tmpActionText.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpActionText.getDeValue());
          }
          if (_tmpActionText.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpActionText.getEnValue());
          }
          if (_tmpActionText.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpActionText.getFrValue());
          }
          if (_tmpActionText.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpActionText.getItValue());
          }
          if (_tmpActionText.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpActionText.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Position 14 feeds WHERE id = ?; it must receive the same id as position 1 or the
        // statement would target a different row than the one it rewrites.
        statement.bindString(14, entity.getId());
      }
    };
    // The insert half uses plain INSERT with no conflict clause, so a duplicate id raises a
    // constraint error. Room's upsertion adapter catches a unique-constraint failure and then runs
    // the update half for that entity.
    this.__upsertionAdapterOfCallToActionButton = new EntityUpsertionAdapter<CallToActionButton>(new EntityInsertionAdapter<CallToActionButton>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and positions as the OR IGNORE insert above; only the conflict
        // behaviour differs, which is what lets the upsert detect an existing row.
        return "INSERT INTO `call_to_action_button` (`id`,`linkId`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`actionText_deValue`,`actionText_enValue`,`actionText_frValue`,`actionText_itValue`,`actionText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToActionButton entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final LocalizedString _tmpActionText = entity.getActionText();
        if (_tmpActionText != null) {
          if (_tmpActionText.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpActionText.getDeValue());
          }
          if (_tmpActionText.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpActionText.getEnValue());
          }
          if (_tmpActionText.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpActionText.getFrValue());
          }
          if (_tmpActionText.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpActionText.getItValue());
          }
          if (_tmpActionText.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpActionText.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CallToActionButton>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, the fallback used by the upsert after its insert hits a duplicate id; the
        // binding matches the OR ABORT update, including position 14 for the WHERE clause.
        return "UPDATE `call_to_action_button` SET `id` = ?,`linkId` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`actionText_deValue` = ?,`actionText_enValue` = ?,`actionText_frValue` = ?,`actionText_itValue` = ?,`actionText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToActionButton entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final LocalizedString _tmpActionText = entity.getActionText();
        if (_tmpActionText != null) {
          if (_tmpActionText.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpActionText.getDeValue());
          }
          if (_tmpActionText.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpActionText.getEnValue());
          }
          if (_tmpActionText.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpActionText.getFrValue());
          }
          if (_tmpActionText.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpActionText.getItValue());
          }
          if (_tmpActionText.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpActionText.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        statement.bindString(14, entity.getId());
      }
    });
  }

  // Blocking insert of any number of entities in a single transaction. The list holds one row id
  // per entity, in argument order; an entity skipped by OR IGNORE yields -1, as SQLite's insert
  // call reports for a row it did not add.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final CallToActionButton... callToActionButtons) {
    // Throws if called from inside a suspending transaction, where a blocking transaction on this
    // thread could deadlock with the coroutine one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCallToActionButton.insertAndReturnIdsList(callToActionButtons);
      // Marks the transaction as committed only after every insert succeeded; if the adapter
      // throws first, endTransaction in the finally block rolls all of them back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one entity by id inside a transaction; the number of rows removed is discarded, so a
  // missing row is not reported.
  @Override
  public void delete(@NonNull final CallToActionButton callToActionButton) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallToActionButton.handle(callToActionButton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the OR ABORT update to each entity and returns the sum of rows changed. An entity
  // whose id is not in the table adds 0, so three entities with one unknown id return 2. A
  // constraint failure rolls back the whole batch.
  @Override
  public int update(@NonNull final CallToActionButton... callToActionButtons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCallToActionButton.handleMultiple(callToActionButtons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the array overload, for a list; the transaction and summing rules are identical.
  @Override
  public int update(@NonNull final List<? extends CallToActionButton> callToActionButtons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCallToActionButton.handleMultiple(callToActionButtons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or overwrites each entity in one transaction; nothing is returned, and any failure
  // other than the handled duplicate-id case rolls back every entity in the call.
  @Override
  public void insertOrUpdate(@NonNull final CallToActionButton... callToActionButtons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCallToActionButton.upsert(callToActionButtons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id that returns the matching entity, or null when no row matches; the
  // Object return and Continuation parameter are how Kotlin's suspend functions appear from Java.
  @Override
  @Nullable
  public Object singleCallToActionButton(@NonNull final String id,
      @NonNull final Continuation<? super CallToActionButton> continuation) {
    final String _sql = "SELECT * FROM call_to_action_button WHERE id = ?";
    // Takes a pooled query object sized for one argument; it must be released after the cursor is
    // read, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets coroutine cancellation interrupt a running query instead of waiting for it
    // to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument false means the query runs outside a transaction. Room moves the
    // callable off the caller's thread and resumes the continuation with its result or its
    // exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CallToActionButton>() {
      @Override
      @Nullable
      public CallToActionButton call() throws Exception {
        // The final null passes no cancellation signal to this cursor query, and false asks for no
        // copy of the cursor into memory, so it must be closed before this method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because the query uses SELECT *; a missing
          // column throws rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfActionTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_deValue");
          final int _cursorIndexOfActionTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_enValue");
          final int _cursorIndexOfActionTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_frValue");
          final int _cursorIndexOfActionTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_itValue");
          final int _cursorIndexOfActionTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_ruValue");
          final CallToActionButton _result;
          // Only the first row is read; when the cursor is empty the result is null, and any
          // further rows would be ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title is built only when at least one of its five columns is non-null. For
            // example, title_enValue "Book" with the rest NULL gives a LocalizedString of null,
            // "Book", null, null, null; five NULLs give a null title.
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
              // The constructor arguments follow de, en, fr, it, ru, the same order used when the
              // columns were bound on write.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpActionText;
            // actionText is rebuilt by the same all-NULL test as title, using its own five
            // columns, so either field can be null independently of the other.
            if (!(_cursor.isNull(_cursorIndexOfActionTextDeValue) && _cursor.isNull(_cursorIndexOfActionTextEnValue) && _cursor.isNull(_cursorIndexOfActionTextFrValue) && _cursor.isNull(_cursorIndexOfActionTextItValue) && _cursor.isNull(_cursorIndexOfActionTextRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfActionTextDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfActionTextDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfActionTextEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfActionTextEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfActionTextFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfActionTextFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfActionTextItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfActionTextItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfActionTextRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfActionTextRuValue);
              }
              _tmpActionText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpActionText = null;
            }
            // The entity is created with its no-argument constructor and filled through setters,
            // so every column read above must be assigned here or it stays at the constructor's
            // default.
            _result = new CallToActionButton();
            // The id is read without a null check, matching the write side, which always binds a
            // string for it.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _result.setLinkId(null);
            } else {
              _result.setLinkId(_cursor.getString(_cursorIndexOfLinkId));
            }
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _result.setStyle(null);
            } else {
              _result.setStyle(_cursor.getString(_cursorIndexOfStyle));
            }
            _result.setTitle(_tmpTitle);
            _result.setActionText(_tmpActionText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, and both happen
          // even when reading throws, so a failed lookup neither leaks the cursor nor holds the
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every row whose id is in the set with one statement. The SQL is built per call because
  // the number of placeholders depends on the set size: three ids produce IN (?,?,?).
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM call_to_action_button WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Adds one comma-separated question mark per element; with an empty set none are added, so the
    // list stays empty.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The statement is compiled and bound before the transaction starts; binding follows the set's
    // iteration order, which is harmless because IN ignores order.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
        // Each id is bound with bindString, so the set is expected to hold no null elements.
        _stmt.bindString(_argIndex, _item);
        _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; ids not present in the table are simply not
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column here is a string that SQLite stores directly, so no
  // type converter is needed to read or write this entity.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
