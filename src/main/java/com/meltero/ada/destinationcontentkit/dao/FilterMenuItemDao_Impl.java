/*
 * Maps FilterMenuItem objects to rows of the filter_menu_item table and back, using SQLite through
 * Room. Every write flattens an item into eight columns: id, type, a Boolean stored as 1, 0 or
 * NULL, and five title columns taken from its LocalizedString. The read path reverses this
 * mapping. Batch writes each run inside one transaction on the shared RoomDatabase, so a failure
 * part-way rolls back every row of that call. The single-row lookup runs as a coroutine call that
 * can be cancelled, while the other methods block the calling thread.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds the database and four statement adapters, all built once in the constructor. Each public
 * method either hands its arguments to one of those adapters or builds its own SQL statement.
 */
public final class FilterMenuItemDao_Impl extends FilterMenuItemDao {
  /**
   * Shared database; the methods open and close transactions on it and compile or run their
   * queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes new rows with INSERT OR IGNORE, so an item whose id already exists is skipped instead
   * of raising an error.
   */
  private final EntityInsertionAdapter<FilterMenuItem> __insertionAdapterOfFilterMenuItem;

  /**
   * Deletes by primary key alone, so only the entity's id matters here.
   */
  private final EntityDeletionOrUpdateAdapter<FilterMenuItem> __deletionAdapterOfFilterMenuItem;

  /**
   * Rewrites every column of the row whose id matches the entity's id, aborting the statement on a
   * constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter<FilterMenuItem> __updateAdapterOfFilterMenuItem;

  /**
   * Combines a plain insert with a plain update so that insertOrUpdate can either create or
   * overwrite a row.
   */
  private final EntityUpsertionAdapter<FilterMenuItem> __upsertionAdapterOfFilterMenuItem;

  /**
   * Builds all four adapters against the same database. The insert, update and upsert adapters
   * share one column order and must be changed together if a column is added.
   */
  public FilterMenuItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterMenuItem = new EntityInsertionAdapter<FilterMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a duplicate id leaves the stored row as it was, so the new values in
        // that item are lost without any exception.
        return "INSERT OR IGNORE INTO `filter_menu_item` (`id`,`type`,`internalIsMultiSelect`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItem entity) {
        // The id is bound with no null check, so every item written needs a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        // A Boolean becomes 1 for true and 0 for false, and null stays NULL, so the column holds
        // three states; for example, false is stored as 0, not NULL.
        final Integer _tmp = entity.getInternalIsMultiSelect() == null ? null : (entity.getInternalIsMultiSelect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The title object is spread over five columns in the order de, en, fr, it, ru, which must
        // match the placeholders 4 to 8.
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
          // A missing title writes NULL into all five columns, the same as a title whose five
          // values are all null; the two cases cannot be told apart when read back.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfFilterMenuItem = new EntityDeletionOrUpdateAdapter<FilterMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `filter_menu_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfFilterMenuItem = new EntityDeletionOrUpdateAdapter<FilterMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set (parameter 1) and matched (parameter 9) from the same getId value, so
        // this statement cannot move a row to a new id.
        return "UPDATE OR ABORT `filter_menu_item` SET `id` = ?,`type` = ?,`internalIsMultiSelect` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final Integer _tmp = entity.getInternalIsMultiSelect() == null ? null : (entity.getInternalIsMultiSelect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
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
        // Parameter 9 fills the WHERE clause and selects the row to overwrite.
        statement.bindString(9, entity.getId());
      }
    };
    // The upsertion adapter tries the insert first and, when it fails on a unique-key conflict,
    // runs the update statement for that item instead.
    this.__upsertionAdapterOfFilterMenuItem = new EntityUpsertionAdapter<FilterMenuItem>(new EntityInsertionAdapter<FilterMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here: a duplicate id must raise a constraint error so that the upsert
        // can switch to the update. With OR IGNORE, the duplicate would be skipped silently and
        // never updated.
        return "INSERT INTO `filter_menu_item` (`id`,`type`,`internalIsMultiSelect`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final Integer _tmp = entity.getInternalIsMultiSelect() == null ? null : (entity.getInternalIsMultiSelect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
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
      }
    }, new EntityDeletionOrUpdateAdapter<FilterMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE that matches by id, used only after the insert above has hit an existing
        // row.
        return "UPDATE `filter_menu_item` SET `id` = ?,`type` = ?,`internalIsMultiSelect` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterMenuItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final Integer _tmp = entity.getInternalIsMultiSelect() == null ? null : (entity.getInternalIsMultiSelect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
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
        statement.bindString(9, entity.getId());
      }
    });
  }

  /**
   * Returns one row id per item, in argument order. Every item is inserted within a single
   * transaction.
   */
  @Override
  public List<Long> insert(final FilterMenuItem... filterMenuItem) {
    // Throws if the call is made while a coroutine-held transaction is active on this thread,
    // because a blocking write here could deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterMenuItem.insertAndReturnIdsList(filterMenuItem);
      // Marks the transaction for commit. If the adapter throws before this point, endTransaction
      // in the finally block rolls back every insert made by this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row with the item's id; the number of rows removed is not reported.
   */
  @Override
  public void delete(final FilterMenuItem filterMenuItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterMenuItem.handle(filterMenuItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed. For example, three items where one id has no stored
   * row give 2, and that item is not inserted.
   */
  @Override
  public int update(final FilterMenuItem... filterMenuItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFilterMenuItem.handleMultiple(filterMenuItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs update, but takes the items from a list, all in one transaction.
   */
  @Override
  public int update(final List<? extends FilterMenuItem> filterMenuItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFilterMenuItem.handleMultiple(filterMenuItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each item is either inserted or, if its id already exists, overwritten. All of them share one
   * transaction, so a failure on any item undoes the whole batch.
   */
  @Override
  public void insertOrUpdate(final FilterMenuItem... filterMenuItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfFilterMenuItem.upsert(filterMenuItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup by primary key; resumes with the matching item, or with null when no row has
   * that id.
   */
  @Override
  public Object singleFilterMenuItem(final String id,
      final Continuation<? super FilterMenuItem> $completion) {
    final String _sql = "SELECT * FROM filter_menu_item WHERE id = ?";
    // The query object is taken from Room's shared pool with one bind slot and must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The cancellation signal lets a
    // cancelled coroutine stop the query while it is still running.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FilterMenuItem>() {
      @Override
      @Nullable
      public FilterMenuItem call() throws Exception {
        // The query runs only when the Callable is called, so the statement bound above must still
        // be unreleased at that point.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and an exception is thrown if one is missing, so the
          // order of columns in the table does not matter to this read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInternalIsMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "internalIsMultiSelect");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final FilterMenuItem _result;
          // Only the first row is read; because id is the match key, at most one row is expected.
          // An empty result gives null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five columns are NULL. A row with only
            // title_enValue set gives a LocalizedString whose other four values are null.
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
            _result = new FilterMenuItem();
            // The id is read with no null check, which matches the writers that always bind it as
            // a string.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getString(_cursorIndexOfType));
            }
            final Integer _tmpInternalIsMultiSelect;
            if (_cursor.isNull(_cursorIndexOfInternalIsMultiSelect)) {
              _tmpInternalIsMultiSelect = null;
            } else {
              _tmpInternalIsMultiSelect = _cursor.getInt(_cursorIndexOfInternalIsMultiSelect);
            }
            // Turns the stored integer back into a Boolean: 0 becomes false, any other value
            // becomes true (for example, 2 gives true), and NULL stays null.
            _result.setInternalIsMultiSelect(_tmpInternalIsMultiSelect == null ? null : _tmpInternalIsMultiSelect != 0);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool even when the mapping throws, so
          // neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row whose id is in the set, with one statement whose placeholder count is set by
   * the set's size.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM filter_menu_item WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Adds one comma-separated placeholder per id; a set of three ids gives the clause "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts, so its SQL is fixed by the set's
    // size at that moment; the set must not change until the ids are bound.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order, starting at 1. Order does not matter
    // for IN, but each id must be a non-null string.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction and is rolled back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this table needs no type converters; the Boolean and title fields are mapped by
   * hand in the binders and the reader above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
