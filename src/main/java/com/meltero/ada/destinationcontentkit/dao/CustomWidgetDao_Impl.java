/*
 * Stores CustomWidget records in the custom_widget table with Room, flattening the LocalizedString
 * title into five nullable text columns, title_deValue through title_ruValue, beside id and
 * customCode. The constructor builds statement adapters that bind an entity's fields to positional
 * parameters in the table's column order. The blocking write methods run those adapters on the
 * shared database inside a transaction. single reads one row on a coroutine and rebuilds the
 * entity. delete(Set) builds an IN clause sized to the set it is given.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidget;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomWidgetDao_Impl extends CustomWidgetDao {
  // Shared by every adapter and method: each write begins and ends its transaction on this
  // database, and single runs its query against it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity whose id already has a row is skipped rather than failing
  // the batch.
  private final EntityInsertionAdapter<CustomWidget> __insertionAdapterOfCustomWidget;

  private final EntityDeletionOrUpdateAdapter<CustomWidget> __deletionAdapterOfCustomWidget;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts that statement and raises an error out
  // of update.
  private final EntityDeletionOrUpdateAdapter<CustomWidget> __updateAdapterOfCustomWidget;

  // Pairs a plain INSERT with a plain UPDATE: the insert is tried first, and the update half
  // handles a row whose key already exists.
  private final EntityUpsertionAdapter<CustomWidget> __upsertionAdapterOfCustomWidget;

  public CustomWidgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomWidget = new EntityInsertionAdapter<CustomWidget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven columns here match bind indices 1 to 7 below; adding a column means changing
        // this SQL, every bind method and the reader in single together.
        return "INSERT OR IGNORE INTO `custom_widget` (`id`,`customCode`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomWidget entity) {
        // id is bound with no null check, unlike every other column, so callers must give each
        // entity a non-null id; it is the key the delete, update and select statements match on.
        statement.bindString(1, entity.getId());
        if (entity.getCustomCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomCode());
        }
        // A null title fills columns 3 to 7 with NULL. Otherwise each language is bound on its
        // own, so a title with only an English value "Map" binds null, "Map", null, null, null.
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
          // single turns a row whose five title columns are all NULL back into a null title. A
          // LocalizedString with all five values null therefore reads back as null, not as an
          // empty LocalizedString.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfCustomWidget = new EntityDeletionOrUpdateAdapter<CustomWidget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so only the key of the passed entity matters here.
        return "DELETE FROM `custom_widget` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomWidget entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomWidget = new EntityDeletionOrUpdateAdapter<CustomWidget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is both set and matched from the same getId() value, so this statement never changes
        // a row's key. It finds the row by the entity's current id and rewrites the other six
        // columns.
        return "UPDATE OR ABORT `custom_widget` SET `id` = ?,`customCode` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomWidget entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCustomCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomCode());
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
        // Parameter 8 is the WHERE key. It repeats parameter 1 so the row is found by the same id
        // it keeps.
        statement.bindString(8, entity.getId());
      }
    };
    this.__upsertionAdapterOfCustomWidget = new EntityUpsertionAdapter<CustomWidget>(new EntityInsertionAdapter<CustomWidget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no OR IGNORE clause, so a duplicate id raises a constraint error here instead of
        // being skipped; the upsertion adapter reacts to that error by running the UPDATE below.
        return "INSERT INTO `custom_widget` (`id`,`customCode`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomWidget entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCustomCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomCode());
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
      }
    }, new EntityDeletionOrUpdateAdapter<CustomWidget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement as the update adapter's but without OR ABORT. It is only reached after
        // the insert above found the id already present.
        return "UPDATE `custom_widget` SET `id` = ?,`customCode` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomWidget entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCustomCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomCode());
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
        // As in the update adapter, the WHERE key repeats the id bound at parameter 1.
        statement.bindString(8, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final CustomWidget... entities) {
    // Guards against running this blocking call inside a suspending Room transaction. Every entity
    // is inserted within the one transaction that follows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order. An entity skipped by OR IGNORE gets -1,
      // so inserting widgets "a" and "b" when "a" already exists gives [-1, rowid of b].
      final List<Long> _result = __insertionAdapterOfCustomWidget.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reached on success and on exceptions alike. Without the setTransactionSuccessful call
      // above, ending the transaction rolls back every row this call wrote.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomWidget entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a widget whose id is not
      // stored completes silently.
      __deletionAdapterOfCustomWidget.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CustomWidget... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed. For three widgets where one id is not
      // stored, the total is 2, so callers can compare the result with the input size.
      final int _total = __updateAdapterOfCustomWidget.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CustomWidget> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, taking a List; the count has the same meaning.
      final int _total = __updateAdapterOfCustomWidget.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final CustomWidget... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are upserted in one transaction, so a failure on any of them rolls back the
      // rows already written by this call.
      __upsertionAdapterOfCustomWidget.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object single(final String id, final Continuation<? super CustomWidget> $completion) {
    final String _sql = "SELECT * FROM custom_widget WHERE id = ?";
    // The query object comes from Room's pool and must be released; the finally block in call does
    // that after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" is never true in SQL, so the lookup then finds no row
    // and yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomWidget>() {
      @Override
      @Nullable
      public CustomWidget call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because the query uses SELECT *. A column
          // missing from the table makes this throw instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customCode");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final CustomWidget _result;
          // Only the first row is read. An empty result yields a null widget rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title object is built when at least one of the five language columns holds a
            // value; if all five are NULL the title stays null.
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            _result = new CustomWidget();
            // id is read without an isNull check, matching the insert side, which never binds NULL
            // for it.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setCustomCode(_cursor.isNull(_cursorIndexOfCustomCode) ? null : _cursor.getString(_cursorIndexOfCustomCode));
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query also run when reading fails.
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
    _stringBuilder.append("DELETE FROM custom_widget WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Writes one placeholder per element, so a set of "a", "b" and "c" yields "IN (?,?,?)". The
    // SQL text therefore changes with the set size and is compiled on each call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order. Any order gives the same result, because IN only tests
    // membership.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so ids that are not stored are ignored without
      // error.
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
