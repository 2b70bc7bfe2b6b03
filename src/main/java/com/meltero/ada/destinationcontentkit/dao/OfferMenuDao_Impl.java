/*
 * Stores and loads `offer_menu` rows. Each row holds an OfferMenu's id and its LocalizedString
 * title, split into five language columns (de, en, fr, it, ru). The constructor prepares adapters
 * for insert-or-ignore, delete by id, update-or-abort, and an upsert made of a plain insert plus a
 * plain update. All of them bind the title columns the same way. The blocking write methods wrap
 * each adapter call in a transaction, while singleOfferMenu runs its read through coroutines and
 * rebuilds the title. delete(Set) builds an IN clause sized to the set.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenu;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferMenuDao_Impl extends OfferMenuDao {
  // Shared by every adapter and query below; its begin/setSuccessful/end calls bracket each write
  // so a thrown exception rolls the whole call back.
  private final RoomDatabase __db;

  // OR IGNORE makes a row that would violate a constraint, such as an existing key, be skipped
  // instead of raising an error.
  private final EntityInsertionAdapter<OfferMenu> __insertionAdapterOfOfferMenu;

  // Matches rows by id alone; the title values of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<OfferMenu> __deletionAdapterOfOfferMenu;

  // OR ABORT makes a constraint violation fail the statement instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<OfferMenu> __updateAdapterOfOfferMenu;

  // Pairs a plain insert with a plain update: upsert tries the insert first and falls back to the
  // update when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<OfferMenu> __upsertionAdapterOfOfferMenu;

  public OfferMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferMenu = new EntityInsertionAdapter<OfferMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order is fixed by bind below: id at 1, then de, en, fr, it, ru at 2 to 6.
        return "INSERT OR IGNORE INTO `offer_menu` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenu entity) {
        // The id is bound with no null check, so every stored OfferMenu must carry an id.
        statement.bindString(1, entity.getId());
        // Each language value is bound on its own, and a null value becomes SQL NULL in its
        // column.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          // A null title stores NULL in all five columns, and singleOfferMenu turns that back into
          // a null title.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfOfferMenu = new EntityDeletionOrUpdateAdapter<OfferMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `offer_menu` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenu entity) {
        // Parameter 1 is the only one in the delete statement, so only the key is bound.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfOfferMenu = new EntityDeletionOrUpdateAdapter<OfferMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven parameters: six SET values, then the WHERE key at position 7.
        return "UPDATE OR ABORT `offer_menu` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenu entity) {
        // The SET id and the WHERE id both come from the same getter, so an update rewrites a row
        // in place and cannot move it to another key.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // An entity whose id has no row matches nothing and adds 0 to the update count.
        statement.bindString(7, entity.getId());
      }
    };
    this.__upsertionAdapterOfOfferMenu = new EntityUpsertionAdapter<OfferMenu>(new EntityInsertionAdapter<OfferMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the constraint error that makes the
        // upsert adapter switch to the update below.
        return "INSERT INTO `offer_menu` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenu entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<OfferMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only as the upsert fallback, binding the same seven values as the standalone update
        // adapter.
        return "UPDATE `offer_menu` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenu entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final OfferMenu... offerMenu) {
    // Fails fast if this blocking write is called on a thread that holds a coroutine-based
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row ids in argument order; a row skipped by OR IGNORE reports -1 in its
      // slot.
      final List<Long> _result = __insertionAdapterOfOfferMenu.insertAndReturnIdsList(offerMenu);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfferMenu offerMenu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a missing row passes silently.
      __deletionAdapterOfOfferMenu.handle(offerMenu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OfferMenu... offerMenu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity row counts. For example, three entities of which one
      // has no stored row returns 2.
      final int _total = __updateAdapterOfOfferMenu.handleMultiple(offerMenu);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends OfferMenu> params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, but iterates the list; an empty list returns 0.
      final int _total = __updateAdapterOfOfferMenu.handleMultiple(params);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final OfferMenu... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction, so a failure on any of them undoes the ones
      // already written in this call.
      __upsertionAdapterOfOfferMenu.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleOfferMenu(final String id,
      final Continuation<? super OfferMenu> $completion) {
    final String _sql = "SELECT * FROM offer_menu WHERE id = ?";
    // Takes a pooled query with one argument slot; the finally block in the callable returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for the read. The callable runs off the caller and its
    // result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfferMenu>() {
      @Override
      @Nullable
      public OfferMenu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before the cursor moves; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final OfferMenu _result;
          // Only the first row is read. With no matching row the result is null, not an exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is built when at least one language column is non-null. Example: only en =
            // "Menu" gives LocalizedString(null, "Menu", null, null, null). All five NULL gives a
            // null title, so a title whose values were all null reads back as null.
            if (!_cursor.isNull(_cursorIndexOfTitleDeValue) || !_cursor.isNull(_cursorIndexOfTitleEnValue) || !_cursor.isNull(_cursorIndexOfTitleFrValue) || !_cursor.isNull(_cursorIndexOfTitleItValue) || !_cursor.isNull(_cursorIndexOfTitleRuValue)) {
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
            _result = new OfferMenu();
            final String _tmpId;
            // Read without a null check, mirroring the insert side, which always binds an id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run even when mapping throws, so the
          // pooled query is not leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> areaMenuIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per set element. For example, {"a", "b"} yields DELETE FROM offer_menu WHERE
    // id IN (?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM offer_menu WHERE id IN (");
    final int _inputSize = areaMenuIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled outside the transaction; only its execution is wrapped.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order. The count always matches the placeholders because
    // both come from the same set.
    for (String _item : areaMenuIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Rows are removed in one statement, so ids with no row are simply not matched.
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
