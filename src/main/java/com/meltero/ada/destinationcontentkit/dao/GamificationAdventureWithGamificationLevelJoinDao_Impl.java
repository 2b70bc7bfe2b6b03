/*
 * Stores and reads the ordered links between gamification adventures (parentId) and their levels
 * (childId) in the gamification_adventure_gamification_level_join table, where the
 * parentId/childId pair identifies a row and orderIndex gives the level's position. The
 * constructor builds one statement adapter per write kind over the shared RoomDatabase. Each
 * blocking write runs its adapter between beginTransaction and endTransaction, so its rows commit
 * only if setTransactionSuccessful is reached. The two suspend reads bind their argument first,
 * then hand a Callable to CoroutinesRoom.execute, which reads the cursor and returns the pooled
 * statement. insertOrUpdateOrDelete wraps the superclass logic in one transaction, so its inserts,
 * updates and deletes commit or roll back together.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithGamificationLevelJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationAdventureWithGamificationLevelJoinDao_Impl extends GamificationAdventureWithGamificationLevelJoinDao {
  // The single database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a join whose parentId/childId pair already exists is skipped rather
  // than raising an error.
  private final EntityInsertionAdapter<GamificationAdventureWithGamificationLevelJoin> __insertionAdapterOfGamificationAdventureWithGamificationLevelJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithGamificationLevelJoin> __deletionAdapterOfGamificationAdventureWithGamificationLevelJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithGamificationLevelJoin> __updateAdapterOfGamificationAdventureWithGamificationLevelJoin;

  private final EntityUpsertionAdapter<GamificationAdventureWithGamificationLevelJoin> __upsertionAdapterOfGamificationAdventureWithGamificationLevelJoin;

  public GamificationAdventureWithGamificationLevelJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationAdventureWithGamificationLevelJoin = new EntityInsertionAdapter<GamificationAdventureWithGamificationLevelJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order must match the bind indexes below: 1 is parentId, 2 is childId and
        // 3 is orderIndex.
        return "INSERT OR IGNORE INTO `gamification_adventure_gamification_level_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithGamificationLevelJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long. It is the value that the level query sorts by.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationAdventureWithGamificationLevelJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithGamificationLevelJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches only on the parentId/childId pair, so the entity's orderIndex has no effect on
        // which row is removed.
        return "DELETE FROM `gamification_adventure_gamification_level_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithGamificationLevelJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationAdventureWithGamificationLevelJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithGamificationLevelJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an exception, which rolls
        // back the enclosing transaction in update.
        return "UPDATE OR ABORT `gamification_adventure_gamification_level_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithGamificationLevelJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Binds 4 and 5 take the WHERE key from the same entity as binds 1 and 2, so the key
        // columns are rewritten to their own values and in effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert pairs a plain INSERT with an UPDATE. Room's EntityUpsertionAdapter tries the
    // insert first and runs the update only when the insert fails on a unique-constraint conflict,
    // so an existing pair gets its orderIndex refreshed.
    this.__upsertionAdapterOfGamificationAdventureWithGamificationLevelJoin = new EntityUpsertionAdapter<GamificationAdventureWithGamificationLevelJoin>(
      new EntityInsertionAdapter<GamificationAdventureWithGamificationLevelJoin>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // No OR IGNORE here, because the conflict has to surface so that the upsertion adapter
          // can fall back to the update.
          return "INSERT INTO `gamification_adventure_gamification_level_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final GamificationAdventureWithGamificationLevelJoin entity) {
          statement.bindString(1, entity.getParentId());
          statement.bindString(2, entity.getChildId());
          statement.bindLong(3, entity.getOrderIndex());
        }
      },
      new EntityDeletionOrUpdateAdapter<GamificationAdventureWithGamificationLevelJoin>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The update side of the upsert, with the same bind layout as the standalone update
          // adapter: new values in 1 to 3 and the matching key in 4 and 5.
          return "UPDATE `gamification_adventure_gamification_level_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final GamificationAdventureWithGamificationLevelJoin entity) {
          statement.bindString(1, entity.getParentId());
          statement.bindString(2, entity.getChildId());
          statement.bindLong(3, entity.getOrderIndex());
          statement.bindString(4, entity.getParentId());
          statement.bindString(5, entity.getChildId());
        }
      });
  }

  // Returns one row id per join, in argument order. Ignored duplicates give no new row, and Room
  // reports -1 for them. Any exception rolls back the whole batch.
  @Override
  @NonNull
  public List<Long> insert(
      @NonNull final GamificationAdventureWithGamificationLevelJoin... joins) {
    // Throws if this thread is inside a coroutine-based transaction, where a blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGamificationAdventureWithGamificationLevelJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one join inside its own transaction and does not report whether a row matched.
  @Override
  public void delete(@NonNull final GamificationAdventureWithGamificationLevelJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGamificationAdventureWithGamificationLevelJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed. For example, with three joins of which two exist,
  // the result is 2.
  @Override
  public int update(@NonNull final GamificationAdventureWithGamificationLevelJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfGamificationAdventureWithGamificationLevelJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list form of the update above, with the same transaction and count rules.
  @Override
  public int update(
      @NonNull final List<? extends GamificationAdventureWithGamificationLevelJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfGamificationAdventureWithGamificationLevelJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The body comes from the superclass method. This override only makes all the writes it issues
  // share one transaction, and unlike the other writes it does not assert against a suspending
  // transaction.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final GamificationAdventureWithGamificationLevelJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or updates each join in one transaction, so a failure on any element undoes the whole
  // call.
  @Override
  public void insertOrUpdate(
      @NonNull final GamificationAdventureWithGamificationLevelJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfGamificationAdventureWithGamificationLevelJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object gamificationLevelsForGamificationAdventure(
      @NonNull final String gamificationAdventureId,
      @NonNull final Continuation<? super List<GamificationLevel>> $completion) {
    // The inner join drops levels that have no join row for this adventure. Rows are sorted by the
    // join's orderIndex. The join-table columns that SELECT * returns are never read.
    final String _sql = "\n"
            + "        SELECT * FROM gamification_level\n"
            + "        INNER JOIN gamification_adventure_gamification_level_join\n"
            + "        ON gamification_level.id = gamification_adventure_gamification_level_join.childId\n"
            + "        WHERE gamification_adventure_gamification_level_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot. The finally block in call() releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationAdventureId);
    // Lets cancellation of the calling coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction. The Callable body executes on Room's query
    // dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationLevel>>() {
      @Override
      @NonNull
      public List<GamificationLevel> call() throws Exception {
        // The last two arguments mean the cursor is not copied and no extra cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if the joined result lacks a column, so a schema
          // change fails loudly instead of mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // Presized to the row count, so the list does not grow while rows are added.
          final List<GamificationLevel> _result = new ArrayList<GamificationLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle is null only when all five language columns are null. If just the en
            // column holds "Start", the result is LocalizedString(null, "Start", null, null,
            // null).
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
            final GamificationLevel _item = new GamificationLevel();
            final String _tmpId;
            // id is read without a null check, so the mapping relies on the level's id column
            // never being null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even if mapping throws.
          // The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the ids of the adventures linked to a level, in no guaranteed order. Because the pair
  // is the key, each adventure appears at most once per level.
  @Override
  @Nullable
  public Object allByLevelId(@NonNull final String levelId,
      @NonNull final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT parentId FROM gamification_adventure_gamification_level_join WHERE gamification_adventure_gamification_level_join.childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, levelId);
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
            // Column 0 is parentId, the only selected column. A null value is added to the list as
            // null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Removes every join whose parent is in the set. With three ids the SQL becomes "... parentId IN
  // (?,?,?)". An empty set yields "IN ()", which SQLite accepts and which matches no rows.
  @Override
  public void deleteByGamificationAdventures(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_adventure_gamification_level_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which is fine because every placeholder plays the
    // same role in the IN list.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction starts but executes inside it, so the
    // delete is all or nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read, with no transaction, and returns the integer in the first
  // column of the first row, or 0 when the query returns no rows.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // An empty list, because the mapping above needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
