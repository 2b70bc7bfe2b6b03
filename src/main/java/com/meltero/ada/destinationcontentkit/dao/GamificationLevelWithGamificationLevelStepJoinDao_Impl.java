/*
 * Stores and reads the rows of the gamification_level_gamification_level_step_join table through
 * Room, where each row links a parent level id to a child step id and carries an orderIndex. The
 * constructor builds one adapter per write style (ignore-on-conflict insert, delete,
 * abort-on-conflict update and upsert) over the shared RoomDatabase. Each write method runs its
 * adapter inside a single transaction. The two suspending reads run on Room's coroutine executor.
 * They return either the steps of one level in orderIndex order, or the parent ids that point at
 * one step.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelWithGamificationLevelStepJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Adapters and queries all share the one database handle, so every write opened here commits or
 * rolls back through it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationLevelWithGamificationLevelStepJoinDao_Impl extends GamificationLevelWithGamificationLevelStepJoinDao {
  // Database handle used to compile statements, open transactions and run cursor queries for every
  // method below.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of
  // failing the batch; SQLite reports such a skipped row with id -1.
  private final EntityInsertionAdapter<GamificationLevelWithGamificationLevelStepJoin> __insertionAdapterOfGamificationLevelWithGamificationLevelStepJoin;

  // Finds the row by parentId and childId only, so an entity with any orderIndex deletes the
  // matching link.
  private final EntityDeletionOrUpdateAdapter<GamificationLevelWithGamificationLevelStepJoin> __deletionAdapterOfGamificationLevelWithGamificationLevelStepJoin;

  // Both the SET and the WHERE values come from the same entity, so the key columns are rewritten
  // to themselves and in effect only orderIndex changes; OR ABORT makes a constraint failure
  // throw.
  private final EntityDeletionOrUpdateAdapter<GamificationLevelWithGamificationLevelStepJoin> __updateAdapterOfGamificationLevelWithGamificationLevelStepJoin;

  // Upsert pairs a plain INSERT with a plain UPDATE: the insert is tried first, and when it fails
  // on a uniqueness conflict the update runs for that same entity.
  private final EntityUpsertionAdapter<GamificationLevelWithGamificationLevelStepJoin> __upsertionAdapterOfGamificationLevelWithGamificationLevelStepJoin;

  public GamificationLevelWithGamificationLevelStepJoinDao_Impl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationLevelWithGamificationLevelStepJoin = new EntityInsertionAdapter<GamificationLevelWithGamificationLevelStepJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gamification_level_gamification_level_step_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevelWithGamificationLevelStepJoin entity) {
        // Bind positions are 1-based and follow the placeholder order of the column list above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationLevelWithGamificationLevelStepJoin = new EntityDeletionOrUpdateAdapter<GamificationLevelWithGamificationLevelStepJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gamification_level_gamification_level_step_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevelWithGamificationLevelStepJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationLevelWithGamificationLevelStepJoin = new EntityDeletionOrUpdateAdapter<GamificationLevelWithGamificationLevelStepJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `gamification_level_gamification_level_step_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevelWithGamificationLevelStepJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 feed the WHERE clause, which locates the row to rewrite.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Unlike the ignore-on-conflict insert, this INSERT has no conflict clause, so a duplicate key
    // throws, and that exception is what lets the upsert switch to the update below.
    this.__upsertionAdapterOfGamificationLevelWithGamificationLevelStepJoin = new EntityUpsertionAdapter<GamificationLevelWithGamificationLevelStepJoin>(new EntityInsertionAdapter<GamificationLevelWithGamificationLevelStepJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gamification_level_gamification_level_step_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevelWithGamificationLevelStepJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationLevelWithGamificationLevelStepJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_level_gamification_level_step_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationLevelWithGamificationLevelStepJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final GamificationLevelWithGamificationLevelStepJoin... entities) {
    // Refuses to run inside a transaction owned by a suspending call, because this blocking path
    // would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // All entities share one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      // Ids come back in argument order, one per entity, with -1 for each entity the OR IGNORE
      // clause skipped.
      final List<Long> _result = __insertionAdapterOfGamificationLevelWithGamificationLevelStepJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final GamificationLevelWithGamificationLevelStepJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a link that does not exist
      // passes without notice.
      __deletionAdapterOfGamificationLevelWithGamificationLevelStepJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final GamificationLevelWithGamificationLevelStepJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity; for example, three entities where one
      // matches no stored row give 2.
      final int _result = __updateAdapterOfGamificationLevelWithGamificationLevelStepJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends GamificationLevelWithGamificationLevelStepJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but reads the entities from a list.
      final int _result = __updateAdapterOfGamificationLevelWithGamificationLevelStepJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final GamificationLevelWithGamificationLevelStepJoin... joins) {
    // Runs the superclass logic inside one transaction, so every insert, update and delete it
    // makes is kept or rolled back together; transactions those calls open nest into this one.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final GamificationLevelWithGamificationLevelStepJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through insert-then-update on its own, all inside the surrounding
      // transaction.
      __upsertionAdapterOfGamificationLevelWithGamificationLevelStepJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object gamificationLevelStepsForGamificationLevel(@NonNull final String gamificationLevelId,
      @NonNull final Continuation<? super List<GamificationLevelStep>> $completion) {
    // Joins each step to its link rows by childId, keeps the links of the requested level, and
    // orders them by orderIndex. SELECT * also returns the join table's columns, so the fields
    // below are looked up by name and not by position.
    final String _sql = "\n"
            + "        SELECT * FROM gamification_level_step\n"
            + "        INNER JOIN gamification_level_gamification_level_step_join\n"
            + "        ON gamification_level_step.id = gamification_level_gamification_level_step_join.childId\n"
            + "        WHERE gamification_level_gamification_level_step_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query comes from Room's pool with room for one argument, and the finally block below
    // releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationLevelId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query without wrapping it in a transaction. The call suspends until
    // the Callable's list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationLevelStep>>() {
      @Override
      @NonNull
      public List<GamificationLevelStep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so a schema
          // mismatch fails loudly instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfAwardId = CursorUtil.getColumnIndexOrThrow(_cursor, "awardId");
          final int _cursorIndexOfEnableCustomConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomConditions");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // The list is sized to the row count up front, so it does not grow while rows are added.
          final List<GamificationLevelStep> _result = new ArrayList<GamificationLevelStep>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // The title is null only when all five language columns are null. If just the English
            // column holds a value, a LocalizedString is still built, with four null entries.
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
            final GamificationLevelStep _item = new GamificationLevelStep();
            final String _tmpId;
            // The id is read without a null check, unlike the optional columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfBadgeId)) {
              _item.setBadgeId(null);
            } else {
              _item.setBadgeId(_cursor.getString(_cursorIndexOfBadgeId));
            }
            if (_cursor.isNull(_cursorIndexOfAwardId)) {
              _item.setAwardId(null);
            } else {
              _item.setAwardId(_cursor.getString(_cursorIndexOfAwardId));
            }
            final Boolean _tmpEnableCustomConditions;
            final Integer _tmp;
            // The flag is stored as an integer: null stays null, 0 becomes false, and any other
            // value becomes true (2 gives true, for example).
            if (_cursor.isNull(_cursorIndexOfEnableCustomConditions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnableCustomConditions);
            }
            if (_tmp == null) {
              _tmpEnableCustomConditions = null;
            } else {
              _tmpEnableCustomConditions = _tmp != 0;
            }
            _item.setEnableCustomConditions(_tmpEnableCustomConditions);
            // The title built from the five language columns is attached after the plain fields.
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query sit in finally, so both happen even
          // when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object allByLevelStepId(@NonNull final String levelStepId,
      @NonNull final Continuation<? super List<String>> $completion) {
    // Returns the ids of every level linked to the given step; with no ORDER BY, the order of the
    // list is whatever SQLite yields.
    final String _sql = "SELECT parentId FROM gamification_level_gamification_level_step_join WHERE gamification_level_gamification_level_step_join.childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, levelStepId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is parentId, the only column this query selects.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationLevels(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds an IN list with one placeholder per set element; for example, a set of three ids
    // gives "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_level_gamification_level_step_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens, and binding follows the
    // set's iteration order.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The argument index moves forward once per element, so each placeholder gets exactly one id.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs whatever query the caller supplies, so the caller's query decides what the returned
  // number means.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Returns the integer in the first column of the first row, or 0 when the query yields no
      // rows.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      // The cursor is closed in finally on both return paths.
      _cursor.close();
    }
  }

  // Room reads this list; it is empty because no type converters are used by this data access
  // object.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
