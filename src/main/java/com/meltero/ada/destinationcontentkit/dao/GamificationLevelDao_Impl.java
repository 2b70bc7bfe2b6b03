/*
 * Persists GamificationLevel rows in the gamification_level table through Room and reads them
 * back. The constructor builds one statement adapter per write style: insert-or-ignore, delete by
 * id, update-or-abort, and a paired insert/update for upserts. Each blocking write method wraps a
 * single adapter call in a transaction on the shared RoomDatabase. The suspending reads bind their
 * argument into a pooled RoomSQLiteQuery, run it through CoroutinesRoom, and map the first cursor
 * row back into a GamificationLevel, rebuilding the five-language frontend title as an embedded
 * LocalizedString. Every statement writes or reads the same seven columns, so a column change must
 * be applied to each SQL string, each bind method and both cursor mappers together.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationLevelDao_Impl extends GamificationLevelDao {
  // Database shared by every adapter and query; all transactions in this class begin and end on
  // it.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row whose id already exists is left unchanged instead of
  // raising an error.
  private final EntityInsertionAdapter<GamificationLevel> __insertionAdapterOfGamificationLevel;

  // Deletes by primary key only; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<GamificationLevel> __deletionAdapterOfGamificationLevel;

  // Rewrites all seven columns of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<GamificationLevel> __updateAdapterOfGamificationLevel;

  // Pairs a plain INSERT with a plain UPDATE; Room runs the insert first and falls back to the
  // update when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<GamificationLevel> __upsertionAdapterOfGamificationLevel;

  // Each adapter is built once here and reused for every call, so the SQL text and bind logic
  // below are fixed for the lifetime of this object.
  public GamificationLevelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationLevel = new EntityInsertionAdapter<GamificationLevel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the placeholder numbers used by bind: 1 is id, 2 is title, and 3
        // to 7 are the de, en, fr, it and ru parts of the frontend title.
        return "INSERT OR IGNORE INTO `gamification_level` (`id`,`title`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      // Fills the compiled statement from one entity; it runs once per element written.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevel entity) {
        // The id is bound with no null branch, so every entity must carry a non-null id; Android
        // rejects a null passed to bindString.
        statement.bindString(1, entity.getId());
        // Each nullable string needs its own branch because bindString does not accept null; the
        // column gets SQL NULL instead.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The embedded title is read once into a local so all five getters run on the same object.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A missing title object stores NULL in all five language columns; read back, such a row
          // yields a null frontend title rather than an empty LocalizedString.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfGamificationLevel = new EntityDeletionOrUpdateAdapter<GamificationLevel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id placeholder is bound, so one call removes at most the single row with that
        // key.
        return "DELETE FROM `gamification_level` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevel entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGamificationLevel = new EntityDeletionOrUpdateAdapter<GamificationLevel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw; the calling method then skips
        // setTransactionSuccessful, so the whole batch of updates is rolled back.
        return "UPDATE OR ABORT `gamification_level` SET `id` = ?,`title` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevel entity) {
        // Slots 1 to 7 follow the insert order exactly; only slot 8, the WHERE key, is extra.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The WHERE key comes from the same getter as the SET id, so this update cannot change a
        // row's id; it only locates the row by it and rewrites the rest.
        statement.bindString(8, entity.getId());
      }
    };
    // The first adapter is the insert half of the upsert and the second is the update half; both
    // bind the same seven values in the same order.
    this.__upsertionAdapterOfGamificationLevel = new EntityUpsertionAdapter<GamificationLevel>(new EntityInsertionAdapter<GamificationLevel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this one has no OR IGNORE, so a duplicate id raises the
        // conflict that switches to the update half.
        return "INSERT INTO `gamification_level` (`id`,`title`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevel entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationLevel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE uses SQLite's default ABORT conflict handling, matching the update adapter
        // above.
        return "UPDATE `gamification_level` SET `id` = ?,`title` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevel entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // For an entity with id "a", this binds "a" into both slot 1 and slot 8, giving SET id =
        // 'a' ... WHERE id = 'a'.
        statement.bindString(8, entity.getId());
      }
    });
  }

  // Returns one row id per element in input order; under INSERT OR IGNORE, an element whose id
  // already exists is skipped and reported as -1.
  @Override
  public List<Long> insert(final GamificationLevel... elements) {
    // Room's guard against running this blocking write while a suspending transaction is active on
    // the database.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All elements are written in this one transaction, so either every insert is committed or,
      // if one throws, none are.
      final List<Long> _result = this.__insertionAdapterOfGamificationLevel.insertAndReturnIdsList(elements);
      // Without this mark, endTransaction in the finally block rolls back instead of committing.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationLevel entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it; deleting an entity
      // with no stored row has no visible effect.
      this.__deletionAdapterOfGamificationLevel.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationLevel... entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The result is the sum of rows changed per entity, so an entity whose id is not stored adds
      // 0; for three entities of which two exist, it returns 2.
      final int _result = this.__updateAdapterOfGamificationLevel.handleMultiple(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same as the varargs update, but takes a list; an empty list changes nothing and returns 0.
  @Override
  public int update(final List<? extends GamificationLevel> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfGamificationLevel.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationLevel... elements) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each element is tried as an insert and, on an id conflict, updated in place, all within
      // this one transaction.
      this.__upsertionAdapterOfGamificationLevel.upsert(elements);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Suspends until the lookup finishes, then yields the level with this id, or null when no row
  // matches.
  @Override
  public Object single(final String id, final Continuation<? super GamificationLevel> $completion) {
    // Selecting * works because each column below is looked up by name, so the table's column
    // order does not matter.
    final String _sql = "SELECT * FROM gamification_level WHERE id = ?";
    // The statement comes from Room's shared pool and must be released exactly once, which the
    // finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; Room runs the callable on its own query
    // executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationLevel>() {
      @Override
      @Nullable
      public GamificationLevel call() throws Exception {
        // The cursor is opened inside call, so nothing touches the database until the coroutine
        // actually runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before reading; a missing column throws
          // IllegalArgumentException instead of yielding -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationLevel _result;
          // id is the key, so at most one row can match; an empty cursor leads to the null result
          // below.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // The embedded title becomes null only when all five language columns are NULL; a
            // single non-null value is enough to build a LocalizedString, with the other four left
            // null.
            final boolean _tmpFrontendTitle_1 = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_1) {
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
              // For example, if de is "A" and the rest are NULL, this gives LocalizedString("A",
              // null, null, null, null).
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The entity is created with the no-argument constructor and then filled through
            // setters.
            _result = new GamificationLevel();
            final String _tmpId;
            // No isNull check here: id is assumed non-null, which holds for rows written by the
            // adapters above because they bind it with bindString.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping throws, so the pooled
          // statement is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a level that reaches the given action reference through its steps; returns null when no
  // action carries that reference.
  @Override
  public Object firstByActionId(final String actionId,
      final Continuation<? super GamificationLevel> $completion) {
    // Level links to step through the level-step join table, and step links to action through the
    // step-action join table, then the action's reference id is filtered. Several paths can reach
    // the same level and several levels can match, so ORDER BY gl.id with LIMIT 1 keeps only the
    // one with the smallest id, giving the same answer on every call.
    final String _sql = "\n"
            + "            SELECT gl.* FROM gamification_level gl \n"
            + "            JOIN gamification_level_gamification_level_step_join glsj ON gl.id = glsj.parentId\n"
            + "            JOIN gamification_level_step gls ON glsj.childId = gls.id\n"
            + "            JOIN gamification_level_step_gamification_action_join glasj ON gls.id = glasj.parentId\n"
            + "            JOIN gamification_action gaction ON glasj.childId = gaction.id\n"
            + "            WHERE gaction.actionReferenceId = ?\n"
            + "            ORDER BY gl.id\n"
            + "            LIMIT 1;\n"
            + "        ";
    // A single placeholder, bound to the action reference id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, actionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationLevel>() {
      @Override
      @Nullable
      public GamificationLevel call() throws Exception {
        // gl.* returns only the level's columns, so the same name-based mapping as in single
        // applies unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationLevel _result;
          // LIMIT 1 leaves at most one row; no row means no action matched.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule as in single for deciding whether the embedded title exists.
            final boolean _tmpFrontendTitle_1 = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_1) {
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
            _result = new GamificationLevel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // Returned when no level matches, so callers of this suspending method receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every level whose id is in the set and suspends until done; ids with no stored row are
  // simply not matched.
  @Override
  public Object delete(final Set<String> deletedSet, final Continuation<? super Unit> $completion) {
    // true asks Room to run this callable in a transaction context; unlike the reads, no
    // cancellation signal is passed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list is built at call time because its length depends on the set size, so this
        // SQL is compiled fresh on each call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gamification_level WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // A set of three ids yields "DELETE FROM gamification_level WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in the set's iteration order; the order has no effect
        // on the result, since IN matches any listed id.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction opens only after binding, so a bind failure leaves no transaction open.
        __db.beginTransaction();
        try {
          // The number of deleted rows is not used; the method yields Unit either way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Room asks this for type converters; none are needed because every mapped column is bound and
  // read as a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
