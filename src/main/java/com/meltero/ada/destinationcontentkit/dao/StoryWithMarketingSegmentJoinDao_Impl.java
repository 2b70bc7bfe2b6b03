/*
 * Persists the links between stories and marketing segments in the story_marketing_segment_join
 * table and reads the linked segments back. Rows are matched by the pair parentId and childId,
 * with orderIndex giving each link's position. The write adapters built in the constructor all
 * bind that key pair, and each public write method runs its adapter, statement or superclass
 * routine inside a transaction that commits only if the call returns normally. Reads go two ways:
 * a suspending query that joins to marketing_segment and maps the rows to MarketingSegment
 * objects, and a blocking helper that runs a query supplied by the caller and returns a single
 * integer.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryWithMarketingSegmentJoinDao_Impl extends StoryWithMarketingSegmentJoinDao {
  // Database that every adapter and query runs against; it also supplies the begin, commit and end
  // transaction calls used below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoryWithMarketingSegmentJoin> __insertionAdapterOfStoryWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<StoryWithMarketingSegmentJoin> __deletionAdapterOfStoryWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<StoryWithMarketingSegmentJoin> __updateAdapterOfStoryWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<StoryWithMarketingSegmentJoin> __upsertionAdapterOfStoryWithMarketingSegmentJoin;

  public StoryWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryWithMarketingSegmentJoin = new EntityInsertionAdapter<StoryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a join whose key pair already exists is skipped instead of failing, so
        // the stored orderIndex of that row is left unchanged.
        return "INSERT OR IGNORE INTO `story_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Binding order must match the column list in the query above: parentId, childId, then
        // orderIndex as a long.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStoryWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<StoryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are matched, so an entity deletes its link whatever orderIndex
        // it carries.
        return "DELETE FROM `story_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStoryWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<StoryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are written back with the same values they are matched on, so in effect
        // only orderIndex changes; OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `story_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 feed the WHERE clause and repeat the keys bound to parameters 1 and 2
        // from the same entity.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter tries the plain INSERT first and, when it fails on a unique-key
    // conflict, runs the UPDATE for that entity instead.
    this.__upsertionAdapterOfStoryWithMarketingSegmentJoin = new EntityUpsertionAdapter<StoryWithMarketingSegmentJoin>(new EntityInsertionAdapter<StoryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter above, there is no OR IGNORE here, so a duplicate key raises
        // the conflict that makes the upsert fall back to its update.
        return "INSERT INTO `story_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StoryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `story_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final StoryWithMarketingSegmentJoin... entity) {
    // Guards this blocking call against being made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one row id per entity in argument order; a join skipped by OR IGNORE gets
      // -1 instead of a row id.
      final List<Long> _result = __insertionAdapterOfStoryWithMarketingSegmentJoin.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction without it having been marked successful rolls it back, so an
      // exception leaves none of the batch written.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoryWithMarketingSegmentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoryWithMarketingSegmentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoryWithMarketingSegmentJoin... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the total of rows changed across all entities; an entity with no matching key
      // pair adds 0.
      final int _result = __updateAdapterOfStoryWithMarketingSegmentJoin.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StoryWithMarketingSegmentJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfStoryWithMarketingSegmentJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> filterParentIds,
      final StoryWithMarketingSegmentJoin... joins) {
    __db.beginTransaction();
    try {
      // Every insert, update and delete the superclass routine makes commits or rolls back
      // together as one unit.
      super.insertOrUpdateOrDelete(filterParentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final StoryWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted, or updated in place when its key pair already exists, all within
      // this one transaction.
      __upsertionAdapterOfStoryWithMarketingSegmentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByStoryId(final String storyId,
      final Continuation<? super List<MarketingSegment>> continuation) {
    // Returns the full segment rows linked to one story, ordered by the link's orderIndex
    // ascending; a story with no links yields an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN story_marketing_segment_join\n"
            + "        ON marketing_segment.id = story_marketing_segment_join.childId\n"
            + "        WHERE story_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The pooled query is acquired with a single argument slot for the story id and is released
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query through coroutines without opening a transaction; cancelling the calling
    // coroutine triggers the signal so the query can stop early.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here rather than returning partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The list is sized to the cursor's row count up front, so adding rows does not have to
          // grow it.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            final String _tmpId;
            // The id is read directly, while the other three columns are checked for NULL first so
            // that an absent value maps to null on the segment.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item = new MarketingSegment();
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByStories(final Set<String> storyIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one placeholder per story id, for example three ids give "IN (?,?,?)".
    _stringBuilder.append("DELETE FROM story_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = storyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, which is fine because every placeholder belongs
    // to the same IN list.
    for (String _item : storyIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only the execution and
    // commit run inside it.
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
    // Executes whatever query the caller passes and treats the first column of the first row as
    // the integer result.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A query that returns no rows yields 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // An empty list means this DAO needs no type converters to map its columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
