/*
 * Stores and reads the ordered links between gamification adventures and adventure tags in the
 * `gamification_adventure_adventure_tag_join` table, where `parentId` is the adventure, `childId`
 * is the tag and `orderIndex` is the tag's position. The constructor builds one SQL adapter per
 * write kind, and each adapter binds an entity's fields into its statement. Every write method
 * opens a transaction on the shared database, runs its adapter or SQL, marks the transaction
 * successful and ends it in `finally`, so a thrown error rolls the write back. The tag query runs
 * as a coroutine and turns each joined row into an `AdventureTag` with an optional
 * `LocalizedString` title.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithAdventureTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationAdventureWithAdventureTagJoinDao_Impl extends GamificationAdventureWithAdventureTagJoinDao {
  // Shared by every adapter and method; all transactions below begin and end on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GamificationAdventureWithAdventureTagJoin> __insertionAdapterOfGamificationAdventureWithAdventureTagJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithAdventureTagJoin> __deletionAdapterOfGamificationAdventureWithAdventureTagJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithAdventureTagJoin> __updateAdapterOfGamificationAdventureWithAdventureTagJoin;

  private final EntityUpsertionAdapter<GamificationAdventureWithAdventureTagJoin> __upsertionAdapterOfGamificationAdventureWithAdventureTagJoin;

  public GamificationAdventureWithAdventureTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationAdventureWithAdventureTagJoin = new EntityInsertionAdapter<GamificationAdventureWithAdventureTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If a row breaks a uniqueness constraint, SQLite skips it instead of failing the batch,
        // and that row's returned id is -1.
        return "INSERT OR IGNORE INTO `gamification_adventure_adventure_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithAdventureTagJoin entity) {
        // Bind indices are 1-based and follow the column list order in the query above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationAdventureWithAdventureTagJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithAdventureTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only on the `parentId`/`childId` pair, so the entity's `orderIndex`
        // plays no part in which row is deleted.
        return "DELETE FROM `gamification_adventure_adventure_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithAdventureTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationAdventureWithAdventureTagJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithAdventureTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 3 take the new values and positions 4 to 5 take the key for the WHERE
        // clause. Both come from the same entity, so only `orderIndex` really changes: the entity
        // (a, t1, 3) becomes SET a, t1, 3 WHERE parentId = a AND childId = t1.
        return "UPDATE OR ABORT `gamification_adventure_adventure_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithAdventureTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // On upsert the plain INSERT below is tried first, with no conflict clause, and if it fails on
    // a unique constraint the UPDATE adapter that follows is run for that entity instead.
    this.__upsertionAdapterOfGamificationAdventureWithAdventureTagJoin = new EntityUpsertionAdapter<GamificationAdventureWithAdventureTagJoin>(new EntityInsertionAdapter<GamificationAdventureWithAdventureTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gamification_adventure_adventure_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithAdventureTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAdventureWithAdventureTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_adventure_adventure_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithAdventureTagJoin entity) {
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
      @NonNull final GamificationAdventureWithAdventureTagJoin... joins) {
    // Fails fast if this blocking call is made while a coroutine transaction is active, since the
    // two must not mix.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the `joins` array.
      final List<Long> _result = __insertionAdapterOfGamificationAdventureWithAdventureTagJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final GamificationAdventureWithAdventureTagJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the key pair, nothing is deleted and no error is raised.
      __deletionAdapterOfGamificationAdventureWithAdventureTagJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final GamificationAdventureWithAdventureTagJoin... joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed by each entity, so entities with no matching row add
      // 0.
      _total +=__updateAdapterOfGamificationAdventureWithAdventureTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends GamificationAdventureWithAdventureTagJoin> joins) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // Works like the array overload, and the list is handled in its iteration order.
      _result +=__updateAdapterOfGamificationAdventureWithAdventureTagJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> gamificationAdventureIds,
      @NonNull final GamificationAdventureWithAdventureTagJoin... entities) {
    __db.beginTransaction();
    try {
      // The inherited logic runs inside this single transaction, so its whole sequence commits
      // together or rolls back together if it throws.
      super.insertOrUpdateOrDelete(gamificationAdventureIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final GamificationAdventureWithAdventureTagJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated in place when its key pair already exists, so a tag
      // already linked only gets its `orderIndex` refreshed.
      __upsertionAdapterOfGamificationAdventureWithAdventureTagJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object adventureTagsForGamificationAdventure(final String gamificationAdventureId,
      final Continuation<? super List<AdventureTag>> $completion) {
    // `SELECT *` also returns the join table's columns, but only the tag columns looked up below
    // are read. Rows come back sorted by their stored position.
    final String _sql = "\n"
            + "        SELECT * FROM adventure_tag\n"
            + "        INNER JOIN gamification_adventure_adventure_tag_join\n"
            + "        ON adventure_tag.id = gamification_adventure_adventure_tag_join.childId\n"
            + "        WHERE gamification_adventure_adventure_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from a pool and must be released, which the `finally` block below does
    // once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationAdventureId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` argument runs the query outside a transaction. The cancellation signal lets
    // cancelling the coroutine abort a query that is still running.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdventureTag>>() {
      @Override
      @NonNull
      public List<AdventureTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and the lookup throws if
          // any named column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // The list is sized from the row count, so an adventure with no tags gives an empty list
          // rather than null.
          final List<AdventureTag> _result = new ArrayList<AdventureTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // The title is null only when all five language columns are null. If any one is set,
            // an object is built with the rest left null: a row with only `frontendTitle_enValue`
            // set gives `LocalizedString(null, en, null, null, null)`.
            if (_cursor.isNull(_cursorIndexOfFrontendTitledeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleenValue) && _cursor.isNull(_cursorIndexOfFrontendTitlefrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleitValue) && _cursor.isNull(_cursorIndexOfFrontendTitleruValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitledeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitledeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleenValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleenValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitlefrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitlefrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleitValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleitValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleruValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleruValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final AdventureTag _item = new AdventureTag();
            final String _tmpId;
            // `id` is read with no null check, unlike the other columns.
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
          // Both run even if mapping throws, so the cursor is not leaked and the pooled statement
          // goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationAdventures(@NonNull final Set<String> adventureIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is added per id, so three ids give `IN (?,?,?)`. An empty set gives `IN ()`,
    // which SQLite accepts as matching no row.
    _stringBuilder.append("DELETE FROM gamification_adventure_adventure_tag_join WHERE parentId IN (");
    final int _inputSize = adventureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens, and only its execution
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, and any order works because the IN list has no
    // order.
    for (String _item : adventureIds) {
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

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller passes and returns the first column of the first row as an
    // int, or 0 when the query yields no rows.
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

  // The empty list means the database needs no extra type converters for this access code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
