/*
 * Stores and reads GamificationLevelStep rows in the gamification_level_step table of a Room
 * database, with insert, update, upsert, delete and lookup by id. The constructor builds the
 * statement adapters once over the shared RoomDatabase. Every write adapter maps the entity onto
 * the same eleven columns in the same order, turning the nested LocalizedString frontend title
 * into five per-language columns and the nullable Boolean into 1, 0 or NULL. The blocking methods
 * wrap each adapter call in their own transaction, while single and the set-based delete run
 * through CoroutinesRoom as suspend calls. Reads undo the mapping, rebuilding the title only when
 * at least one language column holds a value.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationLevelStepDao_Impl extends GamificationLevelStepDao {
  // The one database handle that every adapter, query and transaction in this class uses.
  private final RoomDatabase __db;

  // Used by insert; its INSERT OR IGNORE skips a row whose key already exists instead of failing
  // the whole batch.
  private final EntityInsertionAdapter<GamificationLevelStep> __insertionAdapterOfGamificationLevelStep;

  // Used by the single-entity delete; it matches on id alone.
  private final EntityDeletionOrUpdateAdapter<GamificationLevelStep> __deletionAdapterOfGamificationLevelStep;

  // Used by both update overloads; it rewrites every column of the row with the same id.
  private final EntityDeletionOrUpdateAdapter<GamificationLevelStep> __updateAdapterOfGamificationLevelStep;

  // Used by insertOrUpdate; it pairs a plain INSERT with a plain UPDATE, so a key conflict on
  // insert is retried as an update of that row.
  private final EntityUpsertionAdapter<GamificationLevelStep> __upsertionAdapterOfGamificationLevelStep;

  public GamificationLevelStepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationLevelStep = new EntityInsertionAdapter<GamificationLevelStep>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind positions 1 to 11 in bind below, so a new column
        // must be added to the list and to every bind method at the same index.
        return "INSERT OR IGNORE INTO `gamification_level_step` (`id`,`title`,`type`,`badgeId`,`awardId`,`enableCustomConditions`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationLevelStep entity) {
        // Unlike the other columns, id has no NULL branch; it is the key that the delete, update
        // and single lookups match on.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getBadgeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeId());
        }
        if (entity.getAwardId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAwardId());
        }
        // The nullable Boolean is stored as an integer with three states. For example, TRUE binds
        // 1, FALSE binds 0 and null binds NULL, so "unset" stays distinct from false when the row
        // is read back.
        final Integer _tmp;
        if (entity.getEnableCustomConditions() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableCustomConditions() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // The embedded title spreads over positions 7 to 11 (de, en, fr, it, ru). A null title
        // binds five NULLs. When single reads those five NULLs back it returns a null title, so a
        // LocalizedString whose five values are all null also comes back as null, not as an empty
        // object.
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
    };
    this.__deletionAdapterOfGamificationLevelStep = new EntityDeletionOrUpdateAdapter<GamificationLevelStep>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `gamification_level_step` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationLevelStep entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGamificationLevelStep = new EntityDeletionOrUpdateAdapter<GamificationLevelStep>(__db) {
      @Override
      protected String createQuery() {
        // id appears both in SET and in WHERE, so the statement has twelve parameters. OR ABORT
        // makes a constraint conflict fail this statement and throw, which rolls back the
        // transaction that update opened.
        return "UPDATE OR ABORT `gamification_level_step` SET `id` = ?,`title` = ?,`type` = ?,`badgeId` = ?,`awardId` = ?,`enableCustomConditions` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationLevelStep entity) {
        // Positions 1 to 11 follow the same mapping as the insert adapter, so the two must be
        // changed together.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getBadgeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeId());
        }
        if (entity.getAwardId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAwardId());
        }
        final Integer _tmp;
        if (entity.getEnableCustomConditions() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableCustomConditions() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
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
        // The twelfth parameter is the WHERE key. Binding the same id as position 1 means the
        // row's key is rewritten with its own value and never changes.
        statement.bindString(12, entity.getId());
      }
    };
    // EntityUpsertionAdapter first runs the insert half and, when it hits a unique-key conflict,
    // runs the update half for that entity instead.
    this.__upsertionAdapterOfGamificationLevelStep = new EntityUpsertionAdapter<GamificationLevelStep>(new EntityInsertionAdapter<GamificationLevelStep>(__db) {
      @Override
      protected String createQuery() {
        // This INSERT has no conflict clause on purpose. The conflict has to raise an error so
        // that the upsertion adapter can catch it and fall back to the update below; OR IGNORE
        // would silently skip the row.
        return "INSERT INTO `gamification_level_step` (`id`,`title`,`type`,`badgeId`,`awardId`,`enableCustomConditions`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationLevelStep entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getBadgeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeId());
        }
        if (entity.getAwardId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAwardId());
        }
        final Integer _tmp;
        if (entity.getEnableCustomConditions() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableCustomConditions() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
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
    }, new EntityDeletionOrUpdateAdapter<GamificationLevelStep>(__db) {
      @Override
      protected String createQuery() {
        // Plain UPDATE without OR ABORT, keyed on id, as the fallback half of the upsert.
        return "UPDATE `gamification_level_step` SET `id` = ?,`title` = ?,`type` = ?,`badgeId` = ?,`awardId` = ?,`enableCustomConditions` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationLevelStep entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getBadgeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBadgeId());
        }
        if (entity.getAwardId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAwardId());
        }
        final Integer _tmp;
        if (entity.getEnableCustomConditions() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableCustomConditions() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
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
        // The WHERE key again, as in the update adapter, so the update touches only the row whose
        // insert conflicted.
        statement.bindString(12, entity.getId());
      }
    });
  }

  // Inserts all given steps in one transaction and returns one row id per argument, in argument
  // order. An ignored duplicate yields -1, because SQLite reports no inserted row for it.
  @Override
  public List<Long> insert(final GamificationLevelStep... level) {
    // Throws when the calling thread is inside a suspending Room transaction, where this blocking
    // transaction must not be nested.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfGamificationLevelStep.insertAndReturnIdsList(level);
      // Must come before endTransaction, or endTransaction rolls everything back. If the adapter
      // throws, this line is skipped and the finally block undoes any rows already written.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationLevelStep level) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfGamificationLevelStep.handle(level);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationLevelStep... level) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _tmpResult = this.__updateAdapterOfGamificationLevelStep.handleMultiple(level);
      this.__db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationLevelStep> level) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _tmpResult = this.__updateAdapterOfGamificationLevelStep.handleMultiple(level);
      this.__db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationLevelStep... level) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__upsertionAdapterOfGamificationLevelStep.upsert(level);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object single(final String id, final Continuation<? super GamificationLevelStep> $completion) {
    final String _sql = "SELECT * FROM gamification_level_step WHERE id = ?";
    // Takes a pooled query with one argument slot. The finally block returns it to the pool
    // through release, so it must not be used after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, since one SELECT needs no atomic
    // grouping.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationLevelStep>() {
      @Override
      public GamificationLevelStep call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up columns by name rather than by position, because SELECT * order follows the
          // table. A missing column throws here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfAwardId = CursorUtil.getColumnIndexOrThrow(_cursor, "awardId");
          final int _cursorIndexOfEnableCustomConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomConditions");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationLevelStep _result;
          // Only the first row is read; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // Mirrors the write side: all five language columns NULL means no title at all. If
            // even one holds text, a LocalizedString is built and the NULL columns become null
            // values inside it.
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
            // Built with the no-argument constructor and filled through setters. The title is
            // built first but set last, after the scalar fields.
            _result = new GamificationLevelStep();
            // id is read with no NULL check, which matches the write side where id is never bound
            // as NULL.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpBadgeId;
            if (_cursor.isNull(_cursorIndexOfBadgeId)) {
              _tmpBadgeId = null;
            } else {
              _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            }
            _result.setBadgeId(_tmpBadgeId);
            final String _tmpAwardId;
            if (_cursor.isNull(_cursorIndexOfAwardId)) {
              _tmpAwardId = null;
            } else {
              _tmpAwardId = _cursor.getString(_cursorIndexOfAwardId);
            }
            _result.setAwardId(_tmpAwardId);
            // Reverses the 1/0/NULL encoding. Any nonzero integer reads as true, so a stored 2
            // becomes TRUE, 0 becomes FALSE and NULL stays null.
            final Integer _tmpEnableCustomConditions;
            if (_cursor.isNull(_cursorIndexOfEnableCustomConditions)) {
              _tmpEnableCustomConditions = null;
            } else {
              _tmpEnableCustomConditions = _cursor.getInt(_cursorIndexOfEnableCustomConditions);
            }
            final Boolean _tmpEnableCustomConditions_1;
            if (_tmpEnableCustomConditions == null) {
              _tmpEnableCustomConditions_1 = null;
            } else {
              _tmpEnableCustomConditions_1 = _tmpEnableCustomConditions != 0;
            }
            _result.setEnableCustomConditions(_tmpEnableCustomConditions_1);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is never leaked and the pooled
          // query is always handed back.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Set<String> deletedIds, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom treat this work as a transaction, in addition to the
    // explicit begin and end below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gamification_level_step WHERE id IN (");
        // Adds one placeholder per id. For example, three ids give "DELETE FROM
        // gamification_level_step WHERE id IN (?,?,?)". An empty set adds none and binds nothing.
        StringUtil.appendPlaceholders(_stringBuilder, deletedIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in the set's iteration order, which is enough because IN matching does not depend
        // on order; the placeholder count above equals the number of ids bound here.
        for (String _item : deletedIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The count of removed rows is dropped, so the caller learns nothing about how many ids
          // matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because every column type is mapped directly in the bind and read code above, so no type
  // converters need to be registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
