/*
 * Stores and reads ValueRange rows in the `value_range` table through Room. Each write path turns
 * one entity into eight columns: `id`, `fromValue`, `toValue` and five flattened title columns. It
 * binds them into a prepared statement owned by an adapter, and the constructor builds every
 * adapter once. Insert ignores a duplicate id, update aborts on a conflict, and upsert tries a
 * plain insert before updating by id. The blocking writes run in one transaction on the caller's
 * thread. The single-row lookup instead runs through CoroutinesRoom and rebuilds the entity from a
 * cursor. All of these share the one RoomDatabase passed to the constructor.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ValueRange;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Supplies the bodies of the abstract ValueRangeDao methods. It must be given the database that
 * owns the `value_range` table.
 */
public final class ValueRangeDao_Impl extends ValueRangeDao {
  /**
   * Every adapter, query and transaction below runs against this single database instance.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so an entity whose id already exists leaves the stored row untouched
   * rather than failing the call.
   */
  private final EntityInsertionAdapter<ValueRange> __insertionAdapterOfValueRange;

  /**
   * Matches rows on the `id` column alone, so every other field of the passed entity is ignored
   * when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<ValueRange> __deletionAdapterOfValueRange;

  /**
   * Uses UPDATE OR ABORT keyed by id; an entity whose id has no row changes nothing and counts as
   * zero.
   */
  private final EntityDeletionOrUpdateAdapter<ValueRange> __updateAdapterOfValueRange;

  /**
   * Pairs a plain insert with a plain update, so an existing id is overwritten instead of skipped
   * as in the insertion adapter.
   */
  private final EntityUpsertionAdapter<ValueRange> __upsertionAdapterOfValueRange;

  public ValueRangeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValueRange = new EntityInsertionAdapter<ValueRange>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below; reordering one
        // without the other would store values in the wrong columns.
        return "INSERT OR IGNORE INTO `value_range` (`id`,`fromValue`,`toValue`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValueRange entity) {
        // The id is bound with no null check, unlike every other column, so the code relies on
        // each entity carrying an id.
        statement.bindString(1, entity.getId());
        if (entity.getFromValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromValue());
        }
        if (entity.getToValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToValue());
        }
        // A null title is flattened to five NULL columns. A title whose five values are all null
        // is stored the same way, and the read path turns both back into a null title.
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
          // Keeps all eight placeholders bound even without a title, so the statement never reuses
          // a value left from a previous entity.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfValueRange = new EntityDeletionOrUpdateAdapter<ValueRange>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `value_range` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValueRange entity) {
        // Index 1 is the only placeholder in the DELETE, so only the id is needed.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfValueRange = new EntityDeletionOrUpdateAdapter<ValueRange>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes `id` itself, so the same id must be bound both at index 1 and in
        // the WHERE clause at index 9.
        return "UPDATE OR ABORT `value_range` SET `id` = ?,`fromValue` = ?,`toValue` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValueRange entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFromValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromValue());
        }
        if (entity.getToValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToValue());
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
        // Binding the WHERE key from the same getId as index 1 rewrites the id to its own value,
        // so an update can never move a row to a new id.
        statement.bindString(9, entity.getId());
      }
    };
    // The inner insert has no OR IGNORE, so a duplicate id raises a unique-constraint error.
    // EntityUpsertionAdapter catches that error and retries the same entity through the update
    // adapter below.
    this.__upsertionAdapterOfValueRange = new EntityUpsertionAdapter<ValueRange>(new EntityInsertionAdapter<ValueRange>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `value_range` (`id`,`fromValue`,`toValue`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValueRange entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFromValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromValue());
        }
        if (entity.getToValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToValue());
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
    }, new EntityDeletionOrUpdateAdapter<ValueRange>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE has no OR ABORT clause; it only runs
        // after the insert has failed on a duplicate id.
        return "UPDATE `value_range` SET `id` = ?,`fromValue` = ?,`toValue` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValueRange entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFromValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromValue());
        }
        if (entity.getToValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToValue());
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
        // As in the standalone update, index 9 selects the existing row by the id the failed
        // insert collided with.
        statement.bindString(9, entity.getId());
      }
    });
  }

  /**
   * Returns one row id per entity, in argument order; an entity skipped by OR IGNORE gives -1 for
   * its slot instead of a row id.
   */
  @Override
  public List<Long> insert(final ValueRange... entities) {
    // Blocking writes are rejected here when called inside a coroutine transaction, since they
    // would run outside its suspending context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfValueRange.insertAndReturnIdsList(entities);
      // Success is marked only after every entity has been bound and inserted; if any one throws,
      // the finally block ends the transaction unmarked and the whole batch rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ValueRange valueRange) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfValueRange.handle(valueRange);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of rows changed across all entities. For example, three entities of which one
   * has no stored row give 2.
   */
  @Override
  public int update(final ValueRange... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfValueRange.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ValueRange> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfValueRange.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ValueRange... valueRanges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfValueRange.upsert(valueRanges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleValueRange(final String id,
      final Continuation<? super ValueRange> $completion) {
    final String _sql = "SELECT * FROM value_range WHERE id = ?";
    // Takes a pooled query with one argument slot. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ValueRange>() {
      @Override
      @Nullable
      public ValueRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column fails here rather than producing a
          // half-filled entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
          final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final ValueRange _result;
          // Only the first row is read, and `id` is the key the write statements match on, so this
          // is the one match.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            final boolean _tmp;
            // The title is null only when all five title columns are NULL. Any single non-null
            // value builds a LocalizedString. For example, only `title_enValue` = "Low" gives
            // LocalizedString(null, "Low", null, null, null).
            _tmp = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmp) {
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
              // Arguments go in the order de, en, fr, it, ru, matching the write side's columns 4
              // to 8.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The entity is built empty and filled through setters. The title decoded above is
            // attached last.
            _result = new ValueRange();
            final String _tmpId;
            // The id is read without a null check, mirroring the write side, which never stores it
            // as NULL.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFromValue;
            if (_cursor.isNull(_cursorIndexOfFromValue)) {
              _tmpFromValue = null;
            } else {
              _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
            }
            _result.setFromValue(_tmpFromValue);
            final String _tmpToValue;
            if (_cursor.isNull(_cursorIndexOfToValue)) {
              _tmpToValue = null;
            } else {
              _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
            }
            _result.setToValue(_tmpToValue);
            _result.setTitle(_tmpTitle);
          } else {
            // No matching row leaves the cursor empty, so the coroutine resumes with null rather
            // than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and returning the pooled statement both run on every path,
          // including a failed column lookup.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedValueRanges) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM value_range WHERE id IN (");
    final int _inputSize = deletedValueRanges.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the set's size, so it is compiled for each call instead of being
    // held by an adapter.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order starting at index 1; the order does not
    // matter for an IN test.
    for (String _item : deletedValueRanges) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded, so ids with no stored row pass without notice.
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
