/*
 * Stores and loads GenericGroup rows in the SQLite table generic_group through Room. Each group is
 * a string id plus two LocalizedString values, title and frontendTitle, and each of those is
 * spread over five nullable columns in de, en, fr, it, ru order. The constructor builds four
 * statement adapters over one shared RoomDatabase: insert-or-ignore, delete by id,
 * update-or-abort, and an upsert that pairs a plain INSERT with a plain UPDATE. Each blocking
 * write asserts it is not inside a suspending transaction, opens a transaction, runs its
 * statement, marks success, and ends the transaction in finally, so an exception rolls back the
 * whole call. singleGenericGroup reads one row as a coroutine and rebuilds the nested titles, and
 * delete(Set) builds an IN list sized to its input.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract GenericGroupDao: every public method here overrides one
 * of its declarations and runs SQL against the generic_group table on the database passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericGroupDao_Impl extends GenericGroupDao {
  // Database shared by every adapter and query below; all transactions begin and end on this
  // instance.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose id already exists is skipped rather than failing, and
  // its slot in the returned id list holds -1 instead of a rowid.
  private final EntityInsertionAdapter<GenericGroup> __insertionAdapterOfGenericGroup;

  // Deletes by primary key only; no other field of the entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<GenericGroup> __deletionAdapterOfGenericGroup;

  // Uses UPDATE OR ABORT: a constraint conflict stops the statement with an exception, which then
  // rolls back the enclosing transaction in update().
  private final EntityDeletionOrUpdateAdapter<GenericGroup> __updateAdapterOfGenericGroup;

  // Room tries the INSERT first and, when it fails on a unique-constraint conflict such as an
  // existing id, runs the UPDATE for that same entity instead.
  private final EntityUpsertionAdapter<GenericGroup> __upsertionAdapterOfGenericGroup;

  public GenericGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericGroup = new EntityInsertionAdapter<GenericGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders match bind indexes 1 to 11: id, then five title columns, then
        // five frontendTitle columns, each group in de, en, fr, it, ru order.
        return "INSERT OR IGNORE INTO `generic_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GenericGroup entity) {
        // The id has no null branch, unlike every other column, so the entity must carry a
        // non-null id before it is written.
        statement.bindString(1, entity.getId());
        // A null title writes NULL into all five title columns. A LocalizedString whose five
        // values are all null is stored the same way, and singleGenericGroup reads both cases back
        // as a null title.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          // Each language value is checked separately, because bindString cannot take null; a
          // missing translation becomes SQL NULL and the other languages are still stored.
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
          // With no title object, indexes 2 to 6 still have to be bound so that no parameter keeps
          // a value from earlier use of the statement.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // frontendTitle fills indexes 7 to 11 in the same language order as title uses for 2 to 6.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // Same reason as the null title branch: indexes 7 to 11 get an explicit NULL.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfGenericGroup = new EntityDeletionOrUpdateAdapter<GenericGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement deletes at most one row, because it matches on the primary key.
        return "DELETE FROM `generic_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GenericGroup entity) {
        // Only parameter 1 exists in the delete statement, so the titles are not read.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGenericGroup = new EntityDeletionOrUpdateAdapter<GenericGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes id, but it is bound to the same value that the WHERE clause uses,
        // so the key never changes. An entity with no stored row updates zero rows and raises no
        // error.
        return "UPDATE OR ABORT `generic_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GenericGroup entity) {
        // Indexes 1 to 11 are bound exactly as in the insertion adapter; only index 12 at the end
        // is new.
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Parameter 12 is the WHERE key. Because it equals parameter 1, the update rewrites every
        // column of the matching row.
        statement.bindString(12, entity.getId());
      }
    };
    // The insert half uses plain INSERT, so a duplicate id raises a constraint error that the
    // upsertion adapter handles by switching to the update below, instead of silently ignoring the
    // row.
    this.__upsertionAdapterOfGenericGroup = new EntityUpsertionAdapter<GenericGroup>(new EntityInsertionAdapter<GenericGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and bind order as the insert-or-ignore statement; only the conflict
        // behaviour differs.
        return "INSERT INTO `generic_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GenericGroup entity) {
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GenericGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half has no conflict clause and matches on id, so it only runs for rows the
        // failed insert showed to exist already.
        return "UPDATE `generic_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GenericGroup entity) {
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // As in the plain update adapter, the WHERE key repeats the id from parameter 1.
        statement.bindString(12, entity.getId());
      }
    });
  }

  // Returns one rowid per argument, in argument order. For example, insert(a, b) where b's id is
  // already stored gives [rowid of a, -1]. All rows share one transaction, so an exception on a
  // later row also undoes the earlier ones.
  @Override
  public List<Long> insert(final GenericGroup... genericGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGenericGroup.insertAndReturnIdsList(genericGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals entity.getId(). If no row matches, nothing is deleted and
  // nothing signals it, because the affected-row count is discarded.
  @Override
  public void delete(final GenericGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGenericGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed. For example, three entities of which one has no
  // stored row give 2. A conflict on any of them rolls back all the updates.
  @Override
  public int update(final GenericGroup... genericGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfGenericGroup.handleMultiple(genericGroup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a list; the total is again the sum of the rows changed
  // for each element.
  @Override
  public int update(final List<? extends GenericGroup> genericGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfGenericGroup.handleMultiple(genericGroup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each element is upserted separately, insert first and then update on conflict, inside one
  // transaction; the call gives no count of how many rows went each way.
  @Override
  public void insertOrUpdate(final GenericGroup... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfGenericGroup.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend-style query: Room runs the Callable off the caller's thread and resumes $completion
  // with the group, or with null if no row has the id. It runs with no transaction, because the
  // false flag is passed to CoroutinesRoom.execute.
  @Override
  public Object singleGenericGroup(final String id,
      final Continuation<? super GenericGroup> $completion) {
    final String _sql = "SELECT * FROM generic_group WHERE id = ?";
    // The statement comes from Room's shared pool sized for one argument; the finally block below
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString needs a non-null id, so the lookup key must be present.
    _statement.bindString(_argIndex, id);
    // Passing this signal lets cancelling the coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GenericGroup>() {
      @Override
      @Nullable
      public GenericGroup call() throws Exception {
        // Runs the SELECT on the worker thread; the cursor is closed in the finally block whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name and not assumed from SELECT *; a missing column
          // throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GenericGroup _result;
          // Only the first row is read. If the cursor is empty, the result stays null and no
          // GenericGroup is built.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Rebuilds the title only if at least one of its five columns is non-null. For
            // example, an en-only row becomes LocalizedString(null, "…", null, null, null), and a
            // row with all five null gives a null title.
            if (_cursor.isNull(_cursorIndexOfTitleDValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDValue);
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
            final LocalizedString _tmpFrontendTitle;
            // Same all-null rule for frontendTitle, using columns 7 to 11 through their own cursor
            // indexes.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDValue);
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
            // The object is built with the no-argument constructor and filled through setters, so
            // any default field values that are not set here stay as they were.
            _result = new GenericGroup();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen on both the found and
          // not-found paths, and also when an exception is thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the SQL on each call with one placeholder per id. For example, {"a","b","c"} gives
  // DELETE FROM generic_group WHERE id IN (?,?,?). An empty set gives IN () with no placeholders,
  // which SQLite accepts and which deletes nothing.
  @Override
  public void delete(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM generic_group WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens, and only the execution
    // runs inside it. The number of rows deleted is not returned.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order; the order does not matter for an IN
    // test, but the count must match the placeholders appended above.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: every stored column is a plain string, so this DAO needs no type
  // converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
