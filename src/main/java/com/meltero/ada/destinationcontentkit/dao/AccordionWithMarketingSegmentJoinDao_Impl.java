/*
 * Reads and writes the accordion_marketing_segment_join table through Room, which links a parent
 * accordion id to child marketing segment ids with an orderIndex. The constructor builds four
 * statement adapters over one shared RoomDatabase. Each write method wraps a single adapter call,
 * or the superclass's combined logic, in a transaction that is begun and ended on the calling
 * thread. The suspending lookup joins marketing_segment rows to the table, orders them by
 * orderIndex and maps each row to a MarketingSegment.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AccordionWithMarketingSegmentJoinDao_Impl extends AccordionWithMarketingSegmentJoinDao {
  /**
   * Shared by every adapter and query here, so all transactions, statement compilation and cursors
   * go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of failing
   * the whole batch.
   */
  private final EntityInsertionAdapter<AccordionWithMarketingSegmentJoin> __insertionAdapterOfAccordionWithMarketingSegmentJoin;

  /**
   * Deletes match on parentId and childId only; the entity's orderIndex plays no part in which
   * rows are removed.
   */
  private final EntityDeletionOrUpdateAdapter<AccordionWithMarketingSegmentJoin> __deletionAdapterOfAccordionWithMarketingSegmentJoin;

  /**
   * OR ABORT makes a constraint conflict throw; the calling transaction then ends without being
   * marked successful, so the whole batch rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<AccordionWithMarketingSegmentJoin> __updateAdapterOfAccordionWithMarketingSegmentJoin;

  /**
   * Tries a plain INSERT first and falls back to the UPDATE below when the insert hits a unique
   * constraint conflict, giving insert-or-update per entity.
   */
  private final EntityUpsertionAdapter<AccordionWithMarketingSegmentJoin> __upsertionAdapterOfAccordionWithMarketingSegmentJoin;

  public AccordionWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccordionWithMarketingSegmentJoin = new EntityInsertionAdapter<AccordionWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `accordion_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccordionWithMarketingSegmentJoin entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT text above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAccordionWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<AccordionWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `accordion_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccordionWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAccordionWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<AccordionWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `accordion_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccordionWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 bind the key again for the WHERE clause, so the row is found by the
        // entity's own ids; for example (p1, s2, 5) sets orderIndex to 5 on row p1/s2 and rewrites
        // its ids to the same values.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfAccordionWithMarketingSegmentJoin = new EntityUpsertionAdapter<AccordionWithMarketingSegmentJoin>(
        new EntityInsertionAdapter<AccordionWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `accordion_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final AccordionWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        }, new EntityDeletionOrUpdateAdapter<AccordionWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `accordion_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final AccordionWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final AccordionWithMarketingSegmentJoin... joins) {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per join in argument order; a join skipped by OR IGNORE is reported as
      // -1.
      final List<Long> _result = __insertionAdapterOfAccordionWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccordionWithMarketingSegmentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccordionWithMarketingSegmentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AccordionWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each statement, so a join with no matching row
      // adds 0 to the count.
      final int _result = __updateAdapterOfAccordionWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends AccordionWithMarketingSegmentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAccordionWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> accordionIds,
      final AccordionWithMarketingSegmentJoin... joins) {
    // The superclass body runs inside this transaction, so its deletes, inserts and updates commit
    // together, or all roll back if any of them throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(accordionIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AccordionWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is inserted or, on a key conflict, updated in place, all within one transaction.
      __upsertionAdapterOfAccordionWithMarketingSegmentJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByAccordionId(final String accordionId,
      final Continuation<? super List<MarketingSegment>> continuation) {
    // SELECT * returns the columns of both tables; the unqualified orderIndex resolves to the join
    // table, the only table here that has that column.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN accordion_marketing_segment_join\n"
            + "        ON marketing_segment.id = accordion_marketing_segment_join.childId\n"
            + "        WHERE accordion_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot; it is handed back in the finally block
    // below once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accordionId);
    // Lets cancelling the calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; Room runs the Callable off the caller's
    // thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Sized from the row count up front so the list does not grow while rows are added.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read without a null check, while title and the two segment columns below are
            // checked and may come back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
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
          // The cursor is closed before the statement is released, because the statement returns
          // to a shared pool and must not be reused after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByAccordions(final Set<String> accordionIds) {
    __db.assertNotSuspendingTransaction();
    // Builds an IN list with one placeholder per id; three ids give "IN (?,?,?)", and an empty set
    // gives "IN ()", which SQLite treats as matching no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accordion_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = accordionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; the order does not change which rows an IN
    // clause matches.
    for (String _item : accordionIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled outside the transaction, but the delete itself runs inside it.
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
    // Runs whatever query the caller built and treats the first column of the first row as the
    // result.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // An empty result gives 0 instead of an error.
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

  /**
   * Tells Room that this DAO needs no type converters, since every bound and read value is a plain
   * string or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
