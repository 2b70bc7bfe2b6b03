/*
 * Stores and reads UiMenu rows in the `uiMenu` table of a Room database, mapping each entity onto
 * ten columns: id, icon id, menu type, two dates kept as epoch-style longs through
 * DateToTimestampConverter, and a title flattened into five per-language columns. The constructor
 * builds four statement adapters that share the one database and converter: ignore-on-conflict
 * insert, delete by id, abort-on-conflict update, and an upsert pair of plain insert plus plain
 * update. Each write method runs its adapter inside its own transaction, so a batch commits or
 * rolls back as a whole. The single read runs as a suspending call and rebuilds the entity,
 * turning five all-NULL title columns back into a null title.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenu;
import com.meltero.ada.destinationcontentkit.typeconverters.DateToTimestampConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete UiMenuDao that owns the prepared SQL and the column binding for UiMenu; writes run
 * synchronously on the caller's thread, while the lookup by id suspends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiMenuDao_Impl extends UiMenuDao {
  // Database behind every adapter and query here; each write method opens and closes its
  // transaction on it.
  private final RoomDatabase __db;

  // Batch insert that skips rows whose insert hits a constraint conflict instead of failing the
  // whole call.
  private final EntityInsertionAdapter<UiMenu> __insertionAdapterOfUiMenu;

  private final EntityDeletionOrUpdateAdapter<UiMenu> __deletionAdapterOfUiMenu;

  private final EntityDeletionOrUpdateAdapter<UiMenu> __updateAdapterOfUiMenu;

  // Pairs a plain INSERT with a plain UPDATE so one call can either add a row or overwrite the
  // existing one.
  private final EntityUpsertionAdapter<UiMenu> __upsertionAdapterOfUiMenu;

  // Converts dates to nullable longs when binding and back when reading; no converter is supplied
  // from outside (see getRequiredConverters).
  private final DateToTimestampConverter __dateToTimestampConverter = new DateToTimestampConverter();

  public UiMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The OR IGNORE clause means a duplicate key leaves the stored row unchanged, and that
    // element's entry in the returned id list is -1 rather than a row id.
    this.__insertionAdapterOfUiMenu = new EntityInsertionAdapter<UiMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `uiMenu` (`id`,`iconId`,`menuType`,`validFrom`,`validTo`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 10 follow the column list of the query above, so adding or reordering a
      // column means changing the query and these indexes together. The id is bound with no null
      // check and must never be null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenu entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getMenuType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMenuType());
        }
        // A null date, or a date the converter maps to null, is stored as SQL NULL rather than as
        // a number.
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // The title is flattened into five columns; a null title writes NULL into all five, which
        // the read path later turns back into a null title.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    // Only the id is bound, so a row is removed when its id matches, whatever its other fields
    // hold.
    this.__deletionAdapterOfUiMenu = new EntityDeletionOrUpdateAdapter<UiMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `uiMenu` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenu entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // OR ABORT makes a constraint violation fail the statement, and the update method's
    // transaction then rolls back the whole batch.
    this.__updateAdapterOfUiMenu = new EntityDeletionOrUpdateAdapter<UiMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `uiMenu` SET `id` = ?,`iconId` = ?,`menuType` = ?,`validFrom` = ?,`validTo` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenu entity) {
        // Placeholder 1 sets id to the same value that placeholder 11 matches, so this path can
        // never change a row's id.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getMenuType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMenuType());
        }
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // Placeholder 11 fills the WHERE clause, choosing the row to overwrite by its current id.
        statement.bindString(11, entity.getId());
      }
    };
    // Insert half of the upsert: it has no conflict clause, so a duplicate key raises a constraint
    // error; the upsertion adapter reacts to a unique-key failure by running the update half below
    // for that entity.
    this.__upsertionAdapterOfUiMenu = new EntityUpsertionAdapter<UiMenu>(new EntityInsertionAdapter<UiMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `uiMenu` (`id`,`iconId`,`menuType`,`validFrom`,`validTo`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenu entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getMenuType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMenuType());
        }
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UiMenu>(__db) {
      // Update half of the upsert, used only after the insert for the same entity hit a key
      // conflict; its binding matches the update adapter above.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `uiMenu` SET `id` = ?,`iconId` = ?,`menuType` = ?,`validFrom` = ?,`validTo` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenu entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getMenuType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMenuType());
        }
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        statement.bindString(11, entity.getId());
      }
    });
  }

  // Inserts all given menus in one transaction; if any element throws, nothing is committed. The
  // returned list follows argument order, holding each new row id, or -1 for an element skipped by
  // OR IGNORE.
  @Override
  public List<Long> insert(final UiMenu... uiMenus) {
    // Throws when called from a suspending Room transaction, since this blocking call would run
    // outside that coroutine's transaction context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUiMenu.insertAndReturnIdsList(uiMenus);
      // Only once marked successful does endTransaction commit; an exception skips this line, and
      // the finally block then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the given menu; a missing id is not an error, and no count is
  // returned.
  @Override
  public void delete(final UiMenu uiMenu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUiMenu.handle(uiMenu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total count of rows changed across all given menus; a menu whose id is not stored
  // adds 0, so updating three menus of which one is absent returns 2.
  @Override
  public int update(final UiMenu... uiMenus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfUiMenu.handleMultiple(uiMenus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a list; the count is summed in the same way and the
  // whole list runs in one transaction.
  @Override
  public int update(final List<? extends UiMenu> uiMenuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfUiMenu.handleMultiple(uiMenuList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // For each menu, inserts it or, when its key already exists, overwrites the stored row; all
  // menus share one transaction, so a failure rolls back every earlier element too.
  @Override
  public void insertOrUpdate(final UiMenu... uiMenuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfUiMenu.upsert(uiMenuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id that resumes with the matching menu or with null when no row matches.
  @Override
  public Object singleUiMenu(final String id, final Continuation<? super UiMenu> $completion) {
    final String _sql = "SELECT * FROM uiMenu WHERE id = ?";
    // The statement comes from a shared pool and is returned to it in the finally block below;
    // using it after release would see another query's state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Passed to the query so that cancelling the calling coroutine can abort a running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened around this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UiMenu>() {
      @Override
      @Nullable
      public UiMenu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because the query uses SELECT *; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfMenuType = CursorUtil.getColumnIndexOrThrow(_cursor, "menuType");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final UiMenu _result;
          // Only the first row of the cursor is mapped; any further rows are never read.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are NULL; if only the English
            // column holds "Start", a LocalizedString is built with "Start" as its English value
            // and null for the other four.
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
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
            }
            _result = new UiMenu();
            // The id is read without a NULL check, matching the write side, which never stores a
            // NULL id.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            final String _tmpMenuType;
            if (_cursor.isNull(_cursorIndexOfMenuType)) {
              _tmpMenuType = null;
            } else {
              _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            }
            _result.setMenuType(_tmpMenuType);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            // A NULL column gives a null Long, which is passed to the converter rather than
            // skipped, so the converter decides the resulting date.
            _result.setValidFrom(__dateToTimestampConverter.toDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _result.setValidTo(__dateToTimestampConverter.toDate(_tmp_1));
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released on every path, including when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, running one statement in one transaction. The SQL is
  // built with one placeholder per element, so three ids give DELETE FROM uiMenu WHERE id IN
  // (?,?,?), and an empty set gives an IN list with no placeholders.
  @Override
  public void delete(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM uiMenu WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; that order has no effect, because IN only tests
    // membership.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution is
    // wrapped, so the delete commits or rolls back as one step.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no type converter has to be supplied from outside; the date
  // converter is created by this class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
