/*
 * Stores and reads the rows that link gamification actions (parentId) to their preconditions
 * (childId), each with an orderIndex, through a RoomDatabase. The constructor builds
 * prepared-statement adapters that bind the entity's key and order fields, and each write method
 * runs one adapter between beginTransaction and endTransaction, so a thrown exception rolls back
 * everything that call wrote. The read path is a suspending query that joins the precondition
 * table to the link table on childId, sorts by orderIndex and maps each cursor row, including a
 * five-language title, into a GamificationPrecondition.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithGamificationPreconditionJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationPrecondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationActionWithGamificationPreconditionJoinDao_Impl extends GamificationActionWithGamificationPreconditionJoinDao {
  // One database shared by every adapter and method here, so the transactions opened below all run
  // on this connection and nest inside any transaction a caller already holds.
  private final RoomDatabase __db;

  // Adds rows with INSERT OR IGNORE: a row that breaks a table constraint is skipped rather than
  // failing the batch, and its returned id is -1.
  private final EntityInsertionAdapter<GamificationActionWithGamificationPreconditionJoin> __insertionAdapterOfGamificationActionWithGamificationPreconditionJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationActionWithGamificationPreconditionJoin> __deletionAdapterOfGamificationActionWithGamificationPreconditionJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationActionWithGamificationPreconditionJoin> __updateAdapterOfGamificationActionWithGamificationPreconditionJoin;

  private final EntityUpsertionAdapter<GamificationActionWithGamificationPreconditionJoin> __upsertionAdapterOfGamificationActionWithGamificationPreconditionJoin;

  public GamificationActionWithGamificationPreconditionJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationActionWithGamificationPreconditionJoin = new EntityInsertionAdapter<GamificationActionWithGamificationPreconditionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gamification_action_gamification_precondition_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithGamificationPreconditionJoin entity) {
        // bindString accepts no null, so parentId and childId must both be set before a row is
        // written.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is stored as a long; the join query later sorts by it, so it fixes the order
        // in which preconditions are returned for an action.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationActionWithGamificationPreconditionJoin = new EntityDeletionOrUpdateAdapter<GamificationActionWithGamificationPreconditionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on parentId and childId only, so the orderIndex of the entity passed in plays no
        // part in which row is deleted.
        return "DELETE FROM `gamification_action_gamification_precondition_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithGamificationPreconditionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationActionWithGamificationPreconditionJoin = new EntityDeletionOrUpdateAdapter<GamificationActionWithGamificationPreconditionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw. The exception leaves the update method
        // before setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `gamification_action_gamification_precondition_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithGamificationPreconditionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Slots 4 and 5 repeat the entity's own key for the WHERE clause, so the key columns are
        // rewritten with their current values and only orderIndex can change.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert pair first tries the plain INSERT. If that fails on a unique constraint, it runs
    // the UPDATE for the same entity instead, so an existing link gets its new orderIndex rather
    // than an error.
    this.__upsertionAdapterOfGamificationActionWithGamificationPreconditionJoin = new EntityUpsertionAdapter<GamificationActionWithGamificationPreconditionJoin>(new EntityInsertionAdapter<GamificationActionWithGamificationPreconditionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter above, this INSERT has no OR IGNORE. A conflict must throw
        // here, because that failure is what makes the upsert fall back to the UPDATE below.
        return "INSERT INTO `gamification_action_gamification_precondition_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithGamificationPreconditionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationActionWithGamificationPreconditionJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_action_gamification_precondition_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithGamificationPreconditionJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument, in argument order; any entry that was ignored as a conflict
  // comes back as -1.
  @Override
  public List<Long> insert(final GamificationActionWithGamificationPreconditionJoin... insertList) {
    // This method blocks, so it refuses to run while the thread is inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGamificationActionWithGamificationPreconditionJoin.insertAndReturnIdsList(insertList);
      // The transaction is marked successful only after every row is written; endTransaction in
      // finally commits when it is marked and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationActionWithGamificationPreconditionJoin deleteItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here, so the caller
      // cannot tell whether a matching row existed.
      __deletionAdapterOfGamificationActionWithGamificationPreconditionJoin.handle(deleteItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationActionWithGamificationPreconditionJoin... updateItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each entity. For example, updating three links
      // of which one has no stored row returns 2.
      final int _total = __updateAdapterOfGamificationActionWithGamificationPreconditionJoin.handleMultiple(updateItemList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      final List<? extends GamificationActionWithGamificationPreconditionJoin> updateItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but takes a list; all items are updated in one transaction.
      final int _total = __updateAdapterOfGamificationActionWithGamificationPreconditionJoin.handleMultiple(updateItemList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> actionIds,
      final GamificationActionWithGamificationPreconditionJoin... entities) {
    // Runs the superclass's logic in one transaction, so its writes commit together or, if it
    // throws, roll back together.
    __db.beginTransaction();
    try {
      GamificationActionWithGamificationPreconditionJoinDao_Impl.super.insertOrUpdateOrDelete(actionIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      final GamificationActionWithGamificationPreconditionJoin... gamificationJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on a key conflict, updated, all under one transaction.
      __upsertionAdapterOfGamificationActionWithGamificationPreconditionJoin.upsert(gamificationJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending call that hands back its result through the Continuation; the returned Object is
  // whatever CoroutinesRoom.execute yields.
  @Override
  @Nullable
  public Object gamificationPreconditionsForGamificationAction(
      @NonNull final String gamificationActionId,
      @NonNull final Continuation<? super List<GamificationPrecondition>> $completion) {
    // SELECT * returns the columns of both joined tables, so the mapping below looks columns up by
    // name rather than by position.
    final String _sql = "\n"
            + "        SELECT * FROM gamification_precondition\n"
            + "        INNER JOIN gamification_action_gamification_precondition_join\n"
            + "        ON gamification_precondition.id = gamification_action_gamification_precondition_join.childId\n"
            + "        WHERE gamification_action_gamification_precondition_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query object is taken from a pool, sized for one bind argument, and is given back in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationActionId);
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationPrecondition>>() {
      @Override
      @NonNull
      public List<GamificationPrecondition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so a schema change
          // shows up at once instead of as silently empty fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "booleanValue");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final List<GamificationPrecondition> _result = new ArrayList<GamificationPrecondition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // The title is null only when all five language columns are null. If only
            // frontendTitle_enValue holds text, a LocalizedString is built with that value and
            // four nulls.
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
            final GamificationPrecondition _item = new GamificationPrecondition();
            final String _tmpId;
            // The id is read without a null check, unlike the other columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Boolean _tmpBooleanValue;
            final Integer _tmp;
            // The boolean is stored as an integer. NULL stays null, 0 becomes false, and any other
            // value (1, 2, -1) becomes true.
            if (_cursor.isNull(_cursorIndexOfBooleanValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBooleanValue);
            }
            if (_tmp == null) {
              _tmpBooleanValue = null;
            } else {
              _tmpBooleanValue = _tmp != 0;
            }
            _item.setBooleanValue(_tmpBooleanValue);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          // When the action has no linked preconditions, the loop never runs and an empty list is
          // returned.
          return _result;
        } finally {
          // The cursor is closed and the query is returned to its pool even if mapping throws; the
          // statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds one placeholder per id, so a set of three ids gives "parentId IN (?,?,?)". An empty set
  // gives "IN ()", which SQLite accepts and which matches no rows.
  @Override
  public void deleteByGamificationActions(final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_action_gamification_precondition_join WHERE parentId IN (");
    final int _inputSize = deletedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; for an IN list that order has no effect on which
    // rows match.
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller-built query and returns the first column of the first row as an int, or 0 when
  // the query yields no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs through a cursor, so whatever the SQL does happens when the cursor is first
    // moved, and the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
