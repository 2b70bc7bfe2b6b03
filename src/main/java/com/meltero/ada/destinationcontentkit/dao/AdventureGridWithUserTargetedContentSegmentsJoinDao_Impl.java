/*
 * Persists and reads the join rows that link an adventure grid (parentId) to its marketing
 * segments (childId), with a display position (orderIndex), in the
 * adventure_grid_marketing_segment_join table. One RoomDatabase handle is shared by the four
 * adapter fields built in the constructor and by the raw-SQL methods. The insert, update, delete
 * and upsert methods each begin a transaction, do their work, mark it successful and end it in a
 * finally block, so an exception rolls their changes back. The one suspending read joins segments
 * to their join rows for a single grid and returns them sorted by orderIndex.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithUserTargetedContentSegmentsJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdventureGridWithUserTargetedContentSegmentsJoinDao_Impl extends AdventureGridWithUserTargetedContentSegmentsJoinDao {
  // Shared by every adapter and query below; transactions opened on it span all statements run
  // inside them.
  private final RoomDatabase __db;

  // Binds parentId, childId and orderIndex in that order; because of OR IGNORE, a row whose key
  // already exists is skipped rather than raising an error.
  private final EntityInsertionAdapter<AdventureGridWithUserTargetedContentSegmentsJoin> __insertionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin;

  // Matches rows only on the (parentId, childId) pair, so orderIndex on the passed entity plays no
  // part in what gets deleted.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithUserTargetedContentSegmentsJoin> __deletionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin;

  // With OR ABORT, a constraint violation aborts the statement and throws, which ends the
  // surrounding transaction without marking it successful.
  private final EntityDeletionOrUpdateAdapter<AdventureGridWithUserTargetedContentSegmentsJoin> __updateAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin;

  // Pairs a plain INSERT with a plain UPDATE: the insert runs first, and on a unique-constraint
  // conflict the update is tried for that entity instead.
  private final EntityUpsertionAdapter<AdventureGridWithUserTargetedContentSegmentsJoin> __upsertionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin;

  public AdventureGridWithUserTargetedContentSegmentsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin = new EntityInsertionAdapter<AdventureGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `adventure_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long; the getter's value is widened if it is an int.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `adventure_grid_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin = new EntityDeletionOrUpdateAdapter<AdventureGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `adventure_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 reuse the entity's current key for the WHERE clause, so an update
        // never changes which row is matched; it only rewrites the same values onto it.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin = new EntityUpsertionAdapter<AdventureGridWithUserTargetedContentSegmentsJoin>(new EntityInsertionAdapter<AdventureGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the constraint error the upsertion
        // adapter relies on to switch to the update below.
        return "INSERT INTO `adventure_grid_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<AdventureGridWithUserTargetedContentSegmentsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `adventure_grid_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureGridWithUserTargetedContentSegmentsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(
      final AdventureGridWithUserTargetedContentSegmentsJoin... contentJoin) {
    // Throws if called from inside a suspending transaction, because this blocking call would run
    // on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in argument order; a row skipped by OR IGNORE yields -1
      // instead of an id.
      final List<Long> _result = __insertionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin.insertAndReturnIdsList(contentJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdventureGridWithUserTargetedContentSegmentsJoin contentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the entity's key pair; a missing row is not an error.
      __deletionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin.handle(contentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdventureGridWithUserTargetedContentSegmentsJoin... contentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed across all entities, so an entity whose key matches
      // nothing adds 0.
      final int _total = __updateAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin.handleMultiple(contentJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends AdventureGridWithUserTargetedContentSegmentsJoin> contentJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin.handleMultiple(contentJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final AdventureGridWithUserTargetedContentSegmentsJoin... adventureGridJoins) {
    // Wraps the superclass logic in one transaction so all of its inserts, updates and deletes
    // commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, adventureGridJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      final AdventureGridWithUserTargetedContentSegmentsJoin... contentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is handled on its own: existing pairs get their orderIndex rewritten, new
      // pairs are inserted.
      __upsertionAdapterOfAdventureGridWithUserTargetedContentSegmentsJoin.upsert(contentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object userTargetedContentSegmentsForAdventureGrid(final String adventureGridId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns columns from both tables; only the four segment columns read below are
    // used, and orderIndex is taken from the join table.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN adventure_grid_marketing_segment_join\n"
            + "        ON marketing_segment.id = adventure_grid_marketing_segment_join.childId\n"
            + "        WHERE adventure_grid_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from a shared pool and must be released after use, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureGridId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; the query runs on a background dispatcher and
    // the cancellation signal can stop it when the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent from the result, so a schema change
          // surfaces here rather than as silently wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Presized to the row count; a grid with no join rows gives an empty list, never null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // title and the two segment columns may be NULL and are mapped to null; id is read
            // without that check.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement returned even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByAdventureGrids(final Set<String> adventureGridId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count tracks the set size: a set of three ids yields IN (?,?,?), with each
    // id bound once in the set's iteration order.
    _stringBuilder.append("DELETE FROM adventure_grid_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = adventureGridId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : adventureGridId) {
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
    // Runs whatever query the caller built and reads back a single number rather than rows; no
    // transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int, or 0 when the query
      // returns no rows.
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

  // Returns an empty list because every column maps directly to a String or long, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
