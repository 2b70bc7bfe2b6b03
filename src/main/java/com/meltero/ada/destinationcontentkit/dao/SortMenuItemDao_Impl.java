/*
 * Stores SortMenuItem objects in the sort_menu_item table and reads them back, flattening the
 * LocalizedString title into five nullable language columns beside the string id key. The
 * constructor builds one prepared-statement adapter per write style: ignore-on-conflict insert,
 * delete by id, abort-on-conflict update, and an insert/update pair used for upsert. Each blocking
 * write method wraps its adapter call in a transaction on the shared RoomDatabase. The two
 * single-row reads bind the id into a pooled query, run it through CoroutinesRoom as suspending
 * calls, and rebuild the object from the cursor with the same column-to-language mapping the
 * writers use.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SortMenuItemDao_Impl extends SortMenuItemDao {
  // Every adapter and query in this class runs against this database, and every transaction opened
  // here begins and ends on it.
  private final RoomDatabase __db;

  // Backs insert(); because its statement uses INSERT OR IGNORE, a row whose id already exists is
  // left as it was instead of raising an error.
  private final EntityInsertionAdapter<SortMenuItem> __insertionAdapterOfSortMenuItem;

  // Backs delete(SortMenuItem); it matches rows by id alone, so the title values of the passed
  // entity play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SortMenuItem> __deletionAdapterOfSortMenuItem;

  // Backs both update overloads; its statement uses OR ABORT, so a constraint conflict fails the
  // statement and surfaces as an exception.
  private final EntityDeletionOrUpdateAdapter<SortMenuItem> __updateAdapterOfSortMenuItem;

  // Backs insertOrUpdate(); Room's upsertion adapter runs the insert statement first and falls
  // back to the update statement when the insert hits a unique-constraint conflict on the id.
  private final EntityUpsertionAdapter<SortMenuItem> __upsertionAdapterOfSortMenuItem;

  public SortMenuItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortMenuItem = new EntityInsertionAdapter<SortMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here (id, then de, en, fr, it, ru) must match the slot numbers
        // used in bind below; adding or reordering a column means changing both together.
        return "INSERT OR IGNORE INTO `sort_menu_item` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItem entity) {
        // The id has no null branch, unlike the five title columns, so every entity reaching this
        // adapter is expected to carry an id.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        // Each language is bound independently. For example, a title with only an English value
        // binds NULL, the English text, NULL, NULL, NULL into slots 2 to 6, while a null title
        // takes the else branch and binds NULL into all five.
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
    };
    this.__deletionAdapterOfSortMenuItem = new EntityDeletionOrUpdateAdapter<SortMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so deleting an entity whose id is not in the table changes nothing
        // and raises no error.
        return "DELETE FROM `sort_menu_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSortMenuItem = new EntityDeletionOrUpdateAdapter<SortMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Slots 1 to 6 follow the same order as the insert statement, and slot 7 is the WHERE key.
        return "UPDATE OR ABORT `sort_menu_item` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItem entity) {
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
        // Slot 7 reuses the entity's own id, so the SET id = ? in slot 1 writes the same value
        // back; an item's id cannot be changed through this update.
        statement.bindString(7, entity.getId());
      }
    };
    // The first adapter in this pair is the insert tried first; the second is the update used only
    // when that insert collides with an existing id.
    this.__upsertionAdapterOfSortMenuItem = new EntityUpsertionAdapter<SortMenuItem>(new EntityInsertionAdapter<SortMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT, without OR IGNORE, so a duplicate id raises the constraint error that
        // tells the upsertion adapter to switch to the update below.
        return "INSERT INTO `sort_menu_item` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItem entity) {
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
    }, new EntityDeletionOrUpdateAdapter<SortMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on the id bound in slot 7, mirroring the standalone update adapter
        // except for the conflict clause.
        return "UPDATE `sort_menu_item` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SortMenuItem entity) {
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
  public List<Long> insert(final SortMenuItem... entities) {
    // Room throws here if the call comes from inside a suspending transaction, where a blocking
    // transaction on this thread would not be part of that coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in input order. With OR IGNORE, an entity whose id already
      // exists inserts no row and its slot holds -1. These are SQLite row ids, not the string id
      // values.
      final List<Long> _result = __insertionAdapterOfSortMenuItem.insertAndReturnIdsList(entities);
      // Marking success before the finally block lets endTransaction commit. If the adapter
      // throws, endTransaction runs without this mark and every row in the batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SortMenuItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row, because the id is the key; the count of affected rows is
      // discarded.
      __deletionAdapterOfSortMenuItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SortMenuItem... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected-row counts. An empty
      // array returns 0, and an entity with no matching id adds 0 rather than failing.
      _total += __updateAdapterOfSortMenuItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, for callers holding a List; the whole list shares one
  // transaction, so one failing entity rolls back the rest.
  @Override
  public int update(final List<? extends SortMenuItem> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSortMenuItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SortMenuItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on an id conflict, updated in place. All of them share this
      // one transaction, so a failure part way through leaves none applied.
      __upsertionAdapterOfSortMenuItem.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object sortMenuItemWithSortParameters(final String id,
      final Continuation<? super SortMenuItem> continuation) {
    // The id is the table key, so at most one row can match, and only the first row of the cursor
    // is read.
    final String _sql = "SELECT * FROM sort_menu_item WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag makes CoroutinesRoom run the block as a transaction, matching the
    // beginTransaction inside call. The cancellation signal ties the query to the caller's
    // coroutine so it can be cancelled with it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SortMenuItem>() {
      @Override
      @Nullable
      public SortMenuItem call() throws Exception {
        __db.beginTransaction();
        try {
          final SortMenuItem _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name before any row is read, so a schema missing
            // one of these columns throws here instead of misreading data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
            final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
            final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
            final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
            final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
            // No matching row gives a null result, which the suspending caller receives as null
            // rather than an exception.
            if (_cursor.moveToFirst()) {
              final LocalizedString _tmpTitle;
              // A title is rebuilt only when at least one language column is non-null. All five
              // NULL yields a null title, so a LocalizedString stored with all five values null
              // reads back as null, not as an empty object.
              if (!_cursor.isNull(_cursorIndexOfTitleDeValue) || !_cursor.isNull(_cursorIndexOfTitleEnValue) || !_cursor.isNull(_cursorIndexOfTitleFrValue) || !_cursor.isNull(_cursorIndexOfTitleItValue) || !_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTitleDeValue);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTitleEnValue);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTitleFrValue);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTitleItValue);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfTitleRuValue);
                }
                _tmpTitle = new LocalizedString(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4);
              } else {
                _tmpTitle = null;
              }
              _result = new SortMenuItem();
              // The id column is read without a null check, unlike the title columns, in line with
              // the write side always binding it as a string.
              _result.setId(_cursor.getString(_cursorIndexOfId));
              _result.setTitle(_tmpTitle);
            } else {
              _result = null;
            }
            // The transaction wraps only this read, and marking it successful lets endTransaction
            // finish with a commit instead of a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released even when mapping throws.
            // Once released the statement must not be touched again, which is why each call
            // acquires its own.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object singleSortMenuItem(final String id,
      final Continuation<? super SortMenuItem> continuation) {
    final String _sql = "SELECT * FROM sort_menu_item WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query without a transaction; the cursor-to-object mapping is
    // otherwise identical to sortMenuItemWithSortParameters.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SortMenuItem>() {
      @Override
      @Nullable
      public SortMenuItem call() throws Exception {
        final SortMenuItem _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            if (!_cursor.isNull(_cursorIndexOfTitleDeValue) || !_cursor.isNull(_cursorIndexOfTitleEnValue) || !_cursor.isNull(_cursorIndexOfTitleFrValue) || !_cursor.isNull(_cursorIndexOfTitleItValue) || !_cursor.isNull(_cursorIndexOfTitleRuValue)) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4);
            } else {
              _tmpTitle = null;
            }
            _result = new SortMenuItem();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on every call because the number of placeholders equals the set size. For
    // example, a set of three ids gives DELETE FROM sort_menu_item WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sort_menu_item WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // With an empty set the list becomes IN (), which SQLite accepts and which matches no rows, so
    // nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order starting at slot 1; the order does not matter for
    // an IN test.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // Ids not present in the table are simply not matched, and the count of deleted rows is
      // discarded.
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
