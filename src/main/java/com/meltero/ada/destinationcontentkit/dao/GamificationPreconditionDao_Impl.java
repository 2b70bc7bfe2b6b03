/*
 * Stores and loads GamificationPrecondition rows in the gamification_precondition table through a
 * Room database. The constructor builds four statement adapters: insert-or-ignore, delete by id,
 * update-or-abort, and an upsert that pairs a plain insert with a plain update. Each write adapter
 * binds columns in the same order: id, title, booleanValue, then the five frontendTitle language
 * columns flattened from a LocalizedString. Blocking write methods run their adapter inside a
 * begin/mark-successful/end transaction, so a thrown exception rolls the write back. Two
 * suspending methods go through CoroutinesRoom: one rebuilds a single entity by id, and the other
 * deletes a set of ids with an IN clause sized to the set.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationPrecondition;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationPreconditionDao_Impl extends GamificationPreconditionDao {
  // Shared by every adapter and method; all statements compile against it, and all transactions
  // are opened on it.
  private final RoomDatabase __db;

  // Used only by insert, so a row whose id already exists is skipped rather than replaced.
  private final EntityInsertionAdapter<GamificationPrecondition> __insertionAdapterOfGamificationPrecondition;

  // Matches rows by id alone, so only the id of the passed entity matters for deletion.
  private final EntityDeletionOrUpdateAdapter<GamificationPrecondition> __deletionAdapterOfGamificationPrecondition;

  // Used by both update overloads; it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<GamificationPrecondition> __updateAdapterOfGamificationPrecondition;

  // Used only by insertOrUpdate; it wraps a plain insert and a plain update built below.
  private final EntityUpsertionAdapter<GamificationPrecondition> __upsertionAdapterOfGamificationPrecondition;

  public GamificationPreconditionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 8 in bind must follow the column list in createQuery; changing one
    // without the other silently writes values into the wrong columns.
    this.__insertionAdapterOfGamificationPrecondition = new EntityInsertionAdapter<GamificationPrecondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a primary-key conflict skip that row without failing the statement or
        // the surrounding transaction.
        return "INSERT OR IGNORE INTO `gamification_precondition` (`id`,`title`,`booleanValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationPrecondition entity) {
        // The id is bound with no null check, so every entity passed here needs a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // Boolean is stored as an integer that can be NULL: true becomes 1, false becomes 0, and
        // null stays NULL, so three states survive the round trip.
        final Integer _tmp = entity.getBooleanValue() == null ? null : (entity.getBooleanValue() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // A null LocalizedString writes NULL into all five language columns. single later reads
        // five NULL columns back as a null frontendTitle, so a LocalizedString whose values are
        // all null also comes back as null.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfGamificationPrecondition = new EntityDeletionOrUpdateAdapter<GamificationPrecondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gamification_precondition` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationPrecondition entity) {
        // Only the key is bound; title, booleanValue and frontendTitle are not read for a delete.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGamificationPrecondition = new EntityDeletionOrUpdateAdapter<GamificationPrecondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE id uses position 9, which bind fills with the entity's own id. This statement
        // therefore rewrites the row with that id and cannot move a row to a new key. OR ABORT
        // makes a constraint violation fail the statement, which then leaves the transaction.
        return "UPDATE OR ABORT `gamification_precondition` SET `id` = ?,`title` = ?,`booleanValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationPrecondition entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final Integer _tmp = entity.getBooleanValue() == null ? null : (entity.getBooleanValue() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Same id as position 1, so the SET id clause rewrites the key to its current value.
        statement.bindString(9, entity.getId());
      }
    };
    // Room's upsertion adapter runs this plain INSERT first and, when it fails on a unique-key
    // conflict, runs the paired UPDATE for that entity instead. For that reason, the INSERT must
    // not carry OR IGNORE.
    this.__upsertionAdapterOfGamificationPrecondition = new EntityUpsertionAdapter<GamificationPrecondition>(new EntityInsertionAdapter<GamificationPrecondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gamification_precondition` (`id`,`title`,`booleanValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationPrecondition entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final Integer _tmp = entity.getBooleanValue() == null ? null : (entity.getBooleanValue() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationPrecondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with no conflict clause, reached only after the insert above hits an
        // existing id.
        return "UPDATE `gamification_precondition` SET `id` = ?,`title` = ?,`booleanValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationPrecondition entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final Integer _tmp = entity.getBooleanValue() == null ? null : (entity.getBooleanValue() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Binds the lookup key for the WHERE clause; an entity whose id matches no row changes
        // nothing.
        statement.bindString(9, entity.getId());
      }
    });
  }

  // Returns an empty list because no type converters are used: Boolean and LocalizedString are
  // both mapped inline in the bind and read code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per object, in argument order, all written in one transaction, so a failure
  // part way through writes none of them.
  @NonNull
  @Override
  public List<Long> insert(final GamificationPrecondition... objs) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGamificationPrecondition.insertAndReturnIdsList(objs);
      // Marks the transaction successful only after the adapter returns; if it throws first,
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationPrecondition obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, so deleting an entity whose id is absent
      // passes silently.
      __deletionAdapterOfGamificationPrecondition.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationPrecondition... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity. For example, three entities where one
      // id is absent yield 2.
      int _total = __updateAdapterOfGamificationPrecondition.handleMultiple(objs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationPrecondition> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload, but takes a List; an empty list changes nothing and returns 0.
      int _total = __updateAdapterOfGamificationPrecondition.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationPrecondition... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object either inserts or updates; nothing is reported back, and the whole batch
      // commits or rolls back together.
      __upsertionAdapterOfGamificationPrecondition.upsert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super GamificationPrecondition> $completion) {
    // Runs through a one-argument pooled query so the id is bound as a parameter, never spliced
    // into the SQL.
    final String _sql = "SELECT * FROM gamification_precondition WHERE id = ?";
    // The pooled query is handed back in the finally block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets coroutine cancellation cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes false for inTransaction, so this read runs outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationPrecondition>() {
      @Override
      @Nullable
      public GamificationPrecondition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name from the SELECT * result, so reordering table
          // columns does not break the read. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "booleanValue");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationPrecondition _result;
          // Only the first row is read; with no matching id the method resumes with null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // A null LocalizedString is produced only when all five language columns are NULL. If
            // even one is set, an object is built, and the other languages stay null inside it.
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpFrontendTitle = null;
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _result = new GamificationPrecondition();
            final String _tmpId;
            // Read with no NULL check, matching the non-null id required by the writers.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Boolean _tmpBooleanValue;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBooleanValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBooleanValue);
            }
            if (_tmp == null) {
              _tmpBooleanValue = null;
            } else {
              // Any nonzero stored value maps to true, so 1 and 2 both read as true, 0 reads as
              // false, and NULL reads as null.
              _tmpBooleanValue = _tmp != 0;
            }
            _result.setBooleanValue(_tmpBooleanValue);
            // frontendTitle is set last but was decoded before the entity was created; the order
            // has no effect on the result.
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and exception, closing the cursor and returning the pooled query
          // for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object delete(@NonNull final Set<String> deletedSet,
      @NonNull final Continuation<? super Unit> $completion) {
    // Passes true for inTransaction, so Room runs this block through its transaction path instead
    // of as a plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gamification_precondition WHERE id IN (");
        // The placeholder count equals the set size. For example, a two-id set gives "IN (?,?)",
        // and an empty set gives "IN ()", which SQLite accepts and which deletes nothing.
        final int _inputSize = deletedSet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding order follows the set's iteration order; this is harmless because IN does not
        // depend on order, and each id fills exactly one placeholder.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before this transaction opens; only the execution is
        // wrapped, so a failure rolls back the whole multi-row delete.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
