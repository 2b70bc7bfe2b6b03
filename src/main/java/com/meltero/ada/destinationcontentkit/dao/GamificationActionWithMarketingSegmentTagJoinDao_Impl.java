/*
 * Stores and reads the join rows that link a gamification action (parentId) to marketing segments
 * (childId), each with an orderIndex, through Room on SQLite. The constructor builds one
 * prepared-statement adapter for each write style. Inserts ignore conflicts. Deletes and updates
 * are keyed on the (parentId, childId) pair. Upserts try a plain insert and fall back to an
 * update. Each blocking write wraps its adapter call in its own transaction on the shared
 * RoomDatabase. The read query runs on the coroutine executor and maps joined marketing_segment
 * rows to MarketingSegment objects in orderIndex order.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithMarketingSegmentTagJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationActionWithMarketingSegmentTagJoinDao_Impl extends GamificationActionWithMarketingSegmentTagJoinDao {
  // Database shared by every adapter and query below; each write method begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GamificationActionWithMarketingSegmentTagJoin> __insertionAdapterOfGamificationActionWithMarketingSegmentTagJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationActionWithMarketingSegmentTagJoin> __deletionAdapterOfGamificationActionWithMarketingSegmentTagJoin;

  private final EntityDeletionOrUpdateAdapter<GamificationActionWithMarketingSegmentTagJoin> __updateAdapterOfGamificationActionWithMarketingSegmentTagJoin;

  private final EntityUpsertionAdapter<GamificationActionWithMarketingSegmentTagJoin> __upsertionAdapterOfGamificationActionWithMarketingSegmentTagJoin;

  public GamificationActionWithMarketingSegmentTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a row that breaks a uniqueness or other constraint is skipped without an
    // exception, so inserting an existing pair leaves the stored orderIndex unchanged.
    this.__insertionAdapterOfGamificationActionWithMarketingSegmentTagJoin = new EntityInsertionAdapter<GamificationActionWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gamification_action_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMarketingSegmentTagJoin entity) {
        // Bind indexes are 1-based and follow the column order in the SQL text above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Rows are matched only on the id pair, so a model needs just parentId and childId set; its
    // orderIndex plays no part in the delete.
    this.__deletionAdapterOfGamificationActionWithMarketingSegmentTagJoin = new EntityDeletionOrUpdateAdapter<GamificationActionWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gamification_action_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // The SET values and the WHERE key both come from the same entity, so the id pair cannot be
    // changed here; in effect only orderIndex changes. For example, entity (a, s1, 3) sets row
    // a/s1 to orderIndex 3, and if no such row exists, nothing changes and the count is 0.
    this.__updateAdapterOfGamificationActionWithMarketingSegmentTagJoin = new EntityDeletionOrUpdateAdapter<GamificationActionWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `gamification_action_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert: each entity is first inserted with the plain INSERT below. If that insert fails on a
    // unique constraint, the update adapter runs for the same entity instead.
    this.__upsertionAdapterOfGamificationActionWithMarketingSegmentTagJoin = new EntityUpsertionAdapter<GamificationActionWithMarketingSegmentTagJoin>(new EntityInsertionAdapter<GamificationActionWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the error that triggers the update
        // fallback.
        return "INSERT INTO `gamification_action_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationActionWithMarketingSegmentTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_action_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMarketingSegmentTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final GamificationActionWithMarketingSegmentTagJoin... models) {
    // Room refuses this blocking call while a suspending transaction is active in the current
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returned row ids follow the order of models; passing no models yields an empty list.
      final List<Long> _result = __insertionAdapterOfGamificationActionWithMarketingSegmentTagJoin.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful, for example after an exception, rolls the
      // transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationActionWithMarketingSegmentTagJoin model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a pair that is not stored is
      // a silent no-op.
      __deletionAdapterOfGamificationActionWithMarketingSegmentTagJoin.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationActionWithMarketingSegmentTagJoin... models) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each model; three models of which two match stored
      // pairs give 2.
      _total +=__updateAdapterOfGamificationActionWithMarketingSegmentTagJoin.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationActionWithMarketingSegmentTagJoin> models) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs update, but it takes a List.
      _total +=__updateAdapterOfGamificationActionWithMarketingSegmentTagJoin.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parents,
      final GamificationActionWithMarketingSegmentTagJoin... joins) {
    // Runs the parent class's routine inside one transaction so all its writes commit or roll back
    // together; any of this class's write methods it calls would open nested transactions that
    // only commit with this outer one.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parents, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationActionWithMarketingSegmentTagJoin... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are upserted inside the one transaction, so a failure part-way leaves none of
      // them applied.
      __upsertionAdapterOfGamificationActionWithMarketingSegmentTagJoin.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentTagsForGamificationAction(final String parent,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns the columns of both tables; only the four marketing_segment columns read
    // below are mapped. The unqualified orderIndex resolves to the join table, which is the only
    // one of the two tables with that column.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN gamification_action_marketing_segment_join\n"
            + "        ON marketing_segment.id = gamification_action_marketing_segment_join.childId\n"
            + "        WHERE gamification_action_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one argument slot; it is returned to the pool in the finally block
    // after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parent);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query does not open a transaction; the caller suspends until the
    // Callable finishes on Room's executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, so a schema mismatch fails here
          // before any rows are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Presized to the row count, so the list does not grow while rows are added.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check, unlike the three text columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // Checked with isNull so a SQL NULL stays null on the model instead of being read as a
            // value.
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
          // A parent with no join rows yields an empty list, not null.
          return _result;
        } finally {
          // Both clean-ups run whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationActions(final Set<String> deleted) {
    __db.assertNotSuspendingTransaction();
    // Builds an IN list with one placeholder per id. For example, the set {a, b, c} gives "IN
    // (?,?,?)", bound 1 to 3 in the set's iteration order. SQLite accepts an empty IN list, so an
    // empty set deletes nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_action_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deleted.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Compiling and binding happen before the transaction begins; only the execution runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query through a cursor and returns the integer in the first column of the
  // first row. A query that returns no rows gives 0, and a row holding 4 gives 4.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed on every path; the caller's query object is not released here.
      _cursor.close();
    }
  }

  // None of this DAO's columns need type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
