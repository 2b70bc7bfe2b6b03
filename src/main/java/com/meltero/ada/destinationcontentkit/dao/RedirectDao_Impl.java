/*
 * Maps Redirect objects onto rows of the `redirect` table and back, using Room statement adapters
 * that are built once in the constructor and reused by every call. Each write method opens a
 * transaction on the shared database and hands the entities to one adapter, which binds them into
 * its SQL; the method commits only if no exception escaped. List fields pass through the single
 * converter instance into text columns. The nested title is flattened into five per-language
 * columns, so every write binds the same ten values in the same column order. Reading runs as a
 * suspending query that rebuilds each Redirect from a cursor.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Redirect;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO holding one adapter per kind of write. All of them share __db, so they take part in
 * whatever transaction the calling method opened on it.
 */
@SuppressWarnings("unchecked")
public final class RedirectDao_Impl extends RedirectDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions that each
   * write method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert adapter; its SQL skips a row whose key already exists instead of failing.
   */
  private final EntityInsertionAdapter<Redirect> __insertionAdapterOfRedirect;

  /**
   * One converter instance is shared by all four bind routines and by all(), so lists are turned
   * into text and back the same way in both directions.
   */
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  /**
   * Deletes by primary key only; no other column of the entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<Redirect> __deletionAdapterOfRedirect;

  /**
   * Update adapter whose conflict mode aborts the statement on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<Redirect> __updateAdapterOfRedirect;

  /**
   * Pairs an insert adapter with an update adapter; only insertOrUpdate uses it.
   */
  private final EntityUpsertionAdapter<Redirect> __upsertionAdapterOfRedirect;

  /**
   * Adapters capture __db, so it must be the database this DAO belongs to; construction itself
   * executes no SQL.
   */
  public RedirectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedirect = new EntityInsertionAdapter<Redirect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves the stored row untouched when the id already exists, and
        // insertAndReturnIdsList then reports -1 for that entity instead of a row id. Example:
        // inserting a new id "a" and an existing id "b" yields [rowid of a, -1].
        return "INSERT OR IGNORE INTO `redirect` (`id`,`originalPath`,`redirectTo`,`redirectTargetId`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 10 follow the column list in the INSERT above; reordering either
      // side without the other writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Redirect entity) {
        // id is bound without a null check, so the entity must carry an id; the same column is the
        // key for delete and both updates.
        statement.bindString(1, entity.getId());
        // bindString rejects null, so each nullable value chooses between bindNull and bindString.
        // Whenever the converter returns null for the path list, the column is set to SQL NULL.
        final String _tmp = __stringListToStringConverter.saveList(entity.getOriginalPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getRedirectTo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRedirectTo());
        }
        if (entity.getRedirectTargetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRedirectTargetId());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The title is stored flattened: its five language values go to columns 6 to 10 rather
        // than to one column.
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
          // A null title nulls all five title columns, and all() reads that back as a null title.
          // A non-null title whose five values are all null reads back the same way.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfRedirect = new EntityDeletionOrUpdateAdapter<Redirect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an entity whose id is absent matches no row and raises no error.
        return "DELETE FROM `redirect` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Redirect entity) {
        // Only the key is bound, because the statement has a single parameter.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRedirect = new EntityDeletionOrUpdateAdapter<Redirect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET `id` receives the same value as the WHERE key, so a row keeps its key. OR ABORT
        // fails the statement on a constraint violation, and the resulting exception leaves the
        // enclosing transaction uncommitted.
        return "UPDATE OR ABORT `redirect` SET `id` = ?,`originalPath` = ?,`redirectTo` = ?,`redirectTargetId` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Redirect entity) {
        // Positions 1 to 10 mirror the insert binding; position 11 is the WHERE key bound at the
        // end.
        statement.bindString(1, entity.getId());
        final String _tmp = __stringListToStringConverter.saveList(entity.getOriginalPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getRedirectTo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRedirectTo());
        }
        if (entity.getRedirectTargetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRedirectTargetId());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // Title handling matches the insert: a null title nulls columns 6 to 10.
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
        // Same id as position 1, so the update finds the row by its existing key.
        statement.bindString(11, entity.getId());
      }
    };
    // The insert half has no conflict clause, so an existing id raises a constraint error. The
    // upsertion adapter catches that error and runs the update half for that entity instead.
    this.__upsertionAdapterOfRedirect = new EntityUpsertionAdapter<>(
      new EntityInsertionAdapter<Redirect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert there is no OR IGNORE here: a duplicate must fail so that the
        // fallback to update can happen.
        return "INSERT INTO `redirect` (`id`,`originalPath`,`redirectTo`,`redirectTargetId`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Redirect entity) {
        // This binding must match the plain insert exactly, since both fill the same ten columns
        // in the same order.
        statement.bindString(1, entity.getId());
        final String _tmp = __stringListToStringConverter.saveList(entity.getOriginalPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getRedirectTo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRedirectTo());
        }
        if (entity.getRedirectTargetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRedirectTargetId());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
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
    }, new EntityDeletionOrUpdateAdapter<Redirect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update, there is no conflict clause here; a failure raised by this
        // update propagates out of upsert.
        return "UPDATE `redirect` SET `id` = ?,`originalPath` = ?,`redirectTo` = ?,`redirectTargetId` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Redirect entity) {
        // Positions 1 to 10 are bound as in the insert half, so an entity is written identically
        // whichever half runs.
        statement.bindString(1, entity.getId());
        final String _tmp = __stringListToStringConverter.saveList(entity.getOriginalPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getRedirectTo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRedirectTo());
        }
        if (entity.getRedirectTargetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRedirectTargetId());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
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
        // The WHERE key; it equals position 1, so the update never moves a row to another id.
        statement.bindString(11, entity.getId());
      }
    });
  }

  /**
   * Returns one row id per entity, in argument order, with -1 for each entity skipped by OR
   * IGNORE. The inserts commit together or not at all.
   */
  @Override
  public List<Long> insert(final Redirect... entities) {
    // This is a blocking call; the assertion throws if it is made from inside a suspending
    // transaction context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRedirect.insertAndReturnIdsList(entities);
      // Reached only if no insert threw. Without it, endTransaction rolls back every row of the
      // batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, so a caller cannot tell whether any row matched.
   */
  @Override
  public void delete(final Redirect entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRedirect.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The result is the total number of rows changed across all entities, and an entity whose id has
   * no row adds 0. Example: three entities, two of them with stored ids, return 2.
   */
  @Override
  public int update(final Redirect... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRedirect.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form but takes a List; an empty list executes no statement and returns 0.
   */
  @Override
  public int update(final List<? extends Redirect> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRedirect.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each entity is inserted or, when its id exists, updated. Any exception escaping the upsert
   * rolls back the whole batch.
   */
  @Override
  public void insertOrUpdate(final Redirect... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfRedirect.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending read of every row. Room resumes $completion with the list, and the returned Object
   * is either the result or the coroutine suspension marker.
   */
  @Override
  public Object all(final Continuation<? super List<Redirect>> $completion) {
    final String _sql = "SELECT * FROM redirect";
    // No arguments are bound, hence size 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Redirect>>() {
      @Override
      @NonNull
      public List<Redirect> call() throws Exception {
        // The cursor is used directly, without being copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop; a missing column throws
          // here rather than reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
          final int _cursorIndexOfRedirectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectTo");
          final int _cursorIndexOfRedirectTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectTargetId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // getCount sizes the list up front; a table with no rows gives an empty list, not null.
          final List<Redirect> _result = new ArrayList<Redirect>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five columns are NULL. A row with only title_enValue
            // set yields a LocalizedString whose other four values are null.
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
            final Redirect _item;
            _item = new Redirect();
            final String _tmpId;
            // id is read without a null check, matching the non-null binding on every write path.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final List<String> _tmpOriginalPath;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            // A NULL column passes null to restoreList; what that produces is up to the converter.
            _tmpOriginalPath = __stringListToStringConverter.restoreList(_tmp);
            _item.setOriginalPath(_tmpOriginalPath);
            final String _tmpRedirectTo;
            if (_cursor.isNull(_cursorIndexOfRedirectTo)) {
              _tmpRedirectTo = null;
            } else {
              _tmpRedirectTo = _cursor.getString(_cursorIndexOfRedirectTo);
            }
            _item.setRedirectTo(_tmpRedirectTo);
            final String _tmpRedirectTargetId;
            if (_cursor.isNull(_cursorIndexOfRedirectTargetId)) {
              _tmpRedirectTargetId = null;
            } else {
              _tmpRedirectTargetId = _cursor.getString(_cursorIndexOfRedirectTargetId);
            }
            _item.setRedirectTargetId(_tmpRedirectTargetId);
            final List<String> _tmpChannels;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_1);
            _item.setChannels(_tmpChannels);
            // The title is built before the Redirect exists and is set on it last.
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping a row throws. Releasing returns the query object to Room's pool,
          // so it must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row whose id is in the set with one statement, using one placeholder per id.
   * Example: {"a","b","c"} gives DELETE FROM redirect WHERE id IN (?,?,?), with the ids bound to
   * positions 1 to 3 in the set's iteration order.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM redirect WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // The SQL text depends on the size of the set, so the statement is compiled on each call
    // rather than cached in an adapter.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameter positions start at 1.
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Compiling and binding happen before the transaction starts; only the execution runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is empty because this DAO creates its converter itself, so the database needs no
   * converter instance supplied for it.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
