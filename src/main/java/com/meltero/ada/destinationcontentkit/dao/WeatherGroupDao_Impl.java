/*
 * Maps WeatherGroup objects to rows of the `weatherGroup` table in a Room database and back. The
 * constructor builds five statement adapters that share one database handle. Each write method
 * opens a transaction, passes its entities to one adapter, marks the transaction successful and
 * ends it in a finally block, so an exception rolls back the whole batch. Each object has two
 * LocalizedString titles, and each is flattened into five language columns (de, en, fr, it, ru).
 * The single-row read rebuilds them and runs as a suspend call through CoroutinesRoom with a
 * cancellation signal.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO over one RoomDatabase; every method here goes through the adapters
 * or statements built from that shared handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherGroupDao_Impl extends WeatherGroupDao {
  // Shared by all adapters and methods; every transaction begin/end pair and every query in this
  // class is issued on this handle.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so an entity whose key already exists is skipped rather than
  // replacing the stored row.
  private final EntityInsertionAdapter<WeatherGroup> __insertionAdapterOfWeatherGroup;

  // Deletes by `id` alone; no other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<WeatherGroup> __deletionAdapterOfWeatherGroup;

  // Rewrites every column of the row matched by `id`; the OR ABORT clause makes a constraint
  // violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<WeatherGroup> __updateAdapterOfWeatherGroup;

  // Pairs a plain INSERT with a plain UPDATE so a single call can create new rows or overwrite
  // existing ones; the upsert falls back to the update half when the insert hits a unique-key
  // conflict.
  private final EntityUpsertionAdapter<WeatherGroup> __upsertionAdapterOfWeatherGroup;

  // Only builds the adapters. No SQL runs here; statements execute when the DAO methods are
  // called.
  public WeatherGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherGroup = new EntityInsertionAdapter<WeatherGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the placeholder positions that bind() must follow: 1 id, 2 locale,
        // 3 style, 4–8 title in de/en/fr/it/ru order, 9–13 frontendTitle in the same order.
        return "INSERT OR IGNORE INTO `weatherGroup` (`id`,`locale`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherGroup entity) {
        // Unlike every other column, id is bound with no null check, so a null id is never turned
        // into SQL NULL here.
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        // The title is read once into a local so that the null check and the five getter calls all
        // see the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        // A missing title writes NULL into all five title columns. A present title writes NULL
        // only for the languages it lacks; for example, a title holding only an English value
        // "Sunny" binds NULL, 'Sunny', NULL, NULL, NULL into positions 4–8.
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
        // Same flattening as the title, shifted to positions 9–13, so the two embedded strings
        // never share a slot.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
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
    this.__deletionAdapterOfWeatherGroup = new EntityDeletionOrUpdateAdapter<WeatherGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so any WeatherGroup carrying the right id deletes the row,
        // whatever its other fields hold.
        return "DELETE FROM `weatherGroup` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherGroup entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfWeatherGroup = new EntityDeletionOrUpdateAdapter<WeatherGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders: thirteen SET values in the insert column order plus the key in
        // the WHERE clause. Because both the new id and the WHERE id come from getId(), an update
        // never moves a row to a different key.
        return "UPDATE OR ABORT `weatherGroup` SET `id` = ?,`locale` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherGroup entity) {
        // Positions 1–13 repeat the insert binding exactly; only position 14 is extra.
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Binds the WHERE key. If no row has this id, the statement changes nothing and adds 0 to
        // the total returned by update().
        statement.bindString(14, entity.getId());
      }
    };
    this.__upsertionAdapterOfWeatherGroup = new EntityUpsertionAdapter<WeatherGroup>(new EntityInsertionAdapter<WeatherGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no conflict clause. A duplicate id therefore raises a constraint
        // error instead of being ignored, and that error is the signal that switches the upsert to
        // the update statement below.
        return "INSERT INTO `weatherGroup` (`id`,`locale`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherGroup entity) {
        // Same fourteen-column mapping as the other writers (thirteen here), so an upserted row is
        // stored exactly as an inserted one would be.
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WeatherGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert. It has no OR ABORT clause but otherwise matches the
        // standalone update, with the key again bound last.
        return "UPDATE `weatherGroup` SET `id` = ?,`locale` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeatherGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Key for the WHERE clause; it is the same id that made the insert fail, so this update
        // targets the conflicting row.
        statement.bindString(14, entity.getId());
      }
    });
  }

  // Blocking write; the assertion rejects calls made from within a suspending Room transaction,
  // and the explicit transaction makes the varargs batch all-or-nothing.
  @Override
  public List<Long> insert(final WeatherGroup... weatherGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument in argument order; entities skipped by OR IGNORE do not
      // produce a new row, and their entry does not name one.
      final List<Long> _result = __insertionAdapterOfWeatherGroup.insertAndReturnIdsList(weatherGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherGroup weatherGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reports how many rows were removed, but this overload discards that count, so
      // deleting a non-existent id is silent.
      __deletionAdapterOfWeatherGroup.handle(weatherGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WeatherGroup... weatherGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity and sums the rows changed. For example, passing three
      // entities of which two exist in the table returns 2.
      final int _total = __updateAdapterOfWeatherGroup.handleMultiple(weatherGroup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends WeatherGroup> weatherGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfWeatherGroup.handleMultiple(weatherGroup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final WeatherGroup... weatherGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWeatherGroup.upsert(weatherGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleWeatherGroup(final String id,
      final Continuation<? super WeatherGroup> $completion) {
    // SELECT * is read by column name rather than by position, so column order in the table does
    // not matter to the mapping below.
    final String _sql = "SELECT * FROM weatherGroup WHERE id = ?";
    // Takes a pooled query object sized for one argument; it is returned to the pool in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable without wrapping it in a transaction; the result is
    // delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeatherGroup>() {
      @Override
      @Nullable
      public WeatherGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so a schema that lacks any of the thirteen
          // columns fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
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
          final WeatherGroup _result;
          // Only the first row is mapped. If the cursor is empty, the method resolves to null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Mirrors the write side, where a null title stores five NULLs. The consequence is
            // that a title stored with all five language values null reads back as a null title,
            // not as an empty LocalizedString.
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
              // Constructor arguments follow the same de, en, fr, it, ru order used by the column
              // bindings.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule for the frontend title, applied to columns 9–13 independently of
            // the title, so one can be null while the other is present.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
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
            // Built with the no-arg constructor and filled through setters; the two rebuilt titles
            // are attached last.
            _result = new WeatherGroup();
            // Read without an isNull check, matching the write side, which never binds NULL for
            // id.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(_tmpStyle);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled statement even when mapping throws, so
          // neither is leaked.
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
    _stringBuilder.append("DELETE FROM weatherGroup WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts, so a SQL error here is thrown without a transaction
    // having been opened.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order; the order does not affect which rows an IN list matches.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; ids with no matching row are ignored.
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
