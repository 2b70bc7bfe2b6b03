/*
 * Stores and loads ExplainerGroup rows in the explainer_group table through Room. The constructor
 * builds adapters that bind an entity's fields, with frontendTitle spread over five columns, to
 * fixed parameter positions for insert, delete, update and upsert statements. Each blocking write
 * opens a transaction around its adapter call. The two suspending methods hand a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the caller's continuation with the result.
 * Reads rebuild the entity column by column, turning the stored integer back into a Boolean and
 * the five title columns back into one LocalizedString.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExplainerGroupDao_Impl extends ExplainerGroupDao {
  // The database that every adapter compiles its statements against and that owns the transactions
  // opened below.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that would break a constraint is skipped rather than raising
  // an error.
  private final EntityInsertionAdapter<ExplainerGroup> __insertionAdapterOfExplainerGroup;

  // Matches rows by id alone, so only getId() of the passed entity matters for a delete.
  private final EntityDeletionOrUpdateAdapter<ExplainerGroup> __deletionAdapterOfExplainerGroup;

  // Uses UPDATE OR ABORT: a constraint conflict throws, and the caller's transaction then ends
  // without being marked successful, so earlier updates in the same batch roll back too.
  private final EntityDeletionOrUpdateAdapter<ExplainerGroup> __updateAdapterOfExplainerGroup;

  // Pairs a plain INSERT with an UPDATE; Room's upsertion adapter tries the insert first and falls
  // back to the update when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<ExplainerGroup> __upsertionAdapterOfExplainerGroup;

  public ExplainerGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplainerGroup = new EntityInsertionAdapter<ExplainerGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the parameter positions used in bind: 1 id, 2 title, 3
        // style, 4 skippingAllowed, 5 uniqueId, 6 to 10 the de, en, fr, it and ru title values.
        return "INSERT OR IGNORE INTO `explainer_group` (`id`,`title`,`style`,`skippingAllowed`,`uniqueId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroup entity) {
        // The id is bound without a null check, so every entity passed in must carry a non-null
        // id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        // The nullable Boolean becomes an integer column: true binds 1, false binds 0, and null
        // binds SQL NULL, keeping three distinct stored states.
        final Integer _tmp;
        if (entity.getSkippingAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSkippingAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getUniqueId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        // A null frontendTitle writes NULL into all five title columns, which looks the same as a
        // LocalizedString whose five values are all null; both read back as a null title.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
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
    this.__deletionAdapterOfExplainerGroup = new EntityDeletionOrUpdateAdapter<ExplainerGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id parameter exists, so two entities with the same id delete the same row.
        return "DELETE FROM `explainer_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroup entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfExplainerGroup = new EntityDeletionOrUpdateAdapter<ExplainerGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven parameters: the first ten set every column and the eleventh picks the row. Both
        // id slots come from getId(), so for an entity with id "a" the statement sets id = "a"
        // WHERE id = "a", and an update never moves a row to another id.
        return "UPDATE OR ABORT `explainer_group` SET `id` = ?,`title` = ?,`style` = ?,`skippingAllowed` = ?,`uniqueId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroup entity) {
        // Positions 1 to 10 follow the same mapping as the insert adapter's bind; only position 11
        // is added.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        final Integer _tmp;
        if (entity.getSkippingAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSkippingAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getUniqueId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // The WHERE id parameter; a row whose id is absent from the table is left untouched and
        // counts as zero affected rows.
        statement.bindString(11, entity.getId());
      }
    };
    this.__upsertionAdapterOfExplainerGroup = new EntityUpsertionAdapter<ExplainerGroup>(
        new EntityInsertionAdapter<ExplainerGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises an exception instead of being
        // ignored, which is what lets the upsertion adapter detect the conflict and switch to the
        // update statement.
        return "INSERT INTO `explainer_group` (`id`,`title`,`style`,`skippingAllowed`,`uniqueId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        final Integer _tmp;
        if (entity.getSkippingAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSkippingAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getUniqueId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ExplainerGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without OR ABORT; SQLite's default conflict handling for UPDATE is ABORT,
        // so the behaviour matches the standalone update adapter.
        return "UPDATE `explainer_group` SET `id` = ?,`title` = ?,`style` = ?,`skippingAllowed` = ?,`uniqueId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExplainerGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStyle());
        }
        final Integer _tmp;
        if (entity.getSkippingAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSkippingAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getUniqueId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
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

  @Override
  public List<Long> insert(final ExplainerGroup... entities) {
    // Rejects use of this blocking method while a suspending Room transaction is open on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // Everything between begin and end is one transaction: setTransactionSuccessful followed by
    // endTransaction commits, while an exception skips the success mark and endTransaction rolls
    // back the whole batch.
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; with INSERT OR IGNORE, an ignored entity
      // is reported as -1, so inserting two entities where the second conflicts yields something
      // like [n, -1].
      final List<Long> _result = __insertionAdapterOfExplainerGroup.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExplainerGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row is not an error; the statement simply affects zero
      // rows.
      __deletionAdapterOfExplainerGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ExplainerGroup... entities) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero, so an empty varargs array returns 0 without touching any row.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected-row counts; updating three entities where one id has no
      // row returns 2.
      _total +=__updateAdapterOfExplainerGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ExplainerGroup> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfExplainerGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ExplainerGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated on a key conflict, inside this one transaction; a
      // failure on any entity rolls back all of them.
      __upsertionAdapterOfExplainerGroup.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleExplainerGroupByUniqueId(final String uniqueId,
      final Continuation<? super ExplainerGroup> $completion) {
    // There is no ORDER BY and only the first row is read below, so if several rows share a
    // uniqueId, which one is returned is not fixed.
    final String _sql = "SELECT * FROM explainer_group WHERE uniqueId = ?";
    // Takes a query object with one argument slot from Room's pool; it is handed back in the
    // finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uniqueId binds NULL, and since "uniqueId = NULL" is never true in SQL, that call
    // always resumes with null.
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExplainerGroup>() {
      @Override
      @Nullable
      public ExplainerGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *; a missing column throws
          // rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfSkippingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "skippingAllowed");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final ExplainerGroup _result;
          // An empty result skips the mapping and returns null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // The title object is null only when all five columns are null; one non-null value,
            // say only en, yields a LocalizedString whose other four values are null.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _result = new ExplainerGroup();
            // Read without a null check, matching the non-null id the adapters always bind.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _result.setStyle(_cursor.isNull(_cursorIndexOfStyle) ? null : _cursor.getString(_cursorIndexOfStyle));
            final Integer _tmpSkippingAllowed;
            if (_cursor.isNull(_cursorIndexOfSkippingAllowed)) {
              _tmpSkippingAllowed = null;
            } else {
              // Read as int only after the null check, because getInt on a NULL column would
              // return 0 and turn NULL into false.
              _tmpSkippingAllowed = _cursor.getInt(_cursorIndexOfSkippingAllowed);
            }
            final Boolean _tmpSkippingAllowed_1;
            if (_tmpSkippingAllowed == null) {
              _tmpSkippingAllowed_1 = null;
            } else {
              // Any nonzero value counts as true, so a stored 2 reads back as true just like 1.
              _tmpSkippingAllowed_1 = _tmpSkippingAllowed != 0;
            }
            _result.setSkippingAllowed(_tmpSkippingAllowed_1);
            _result.setUniqueId(_cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId));
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Set<String> deletedSet,
      final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run this Callable inside a transaction; the begin and
    // end calls below then nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders depends on the set size:
        // three ids give "DELETE FROM explainer_group WHERE id IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM explainer_group WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled directly rather than taken from the query pool, since its text
        // varies with each set size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholder count equals the set size, so binding in iteration order fills each slot
        // exactly once; the order itself does not affect an IN match.
        for (String _item : deletedSet) {
          // bindString is given each element as it stands, so the set must not contain null.
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Removes every row whose id is in the set; ids with no matching row are skipped
          // silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
