/*
 * Stores and reads the rows of ui_menu_marketing_segment_join, each linking a parentId to a
 * childId with an orderIndex, through Room's SQLite layer. The constructor builds the statement
 * adapters, all bound to one shared RoomDatabase. Each write method wraps its adapter call in a
 * transaction that commits only if setTransactionSuccessful runs before endTransaction, so an
 * exception rolls it back. The one read query is a suspending call through CoroutinesRoom that
 * joins the link table to marketing_segment and maps each row to a MarketingSegment.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class UIMenuWithMarketingSegmentJoinDao_Impl extends UIMenuWithMarketingSegmentJoinDao {
  // Database shared by every adapter and query; each write below opens and closes its own
  // transaction on it, nesting inside any transaction the caller already holds.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UiMenuWithMarketingSegmentJoin> __insertionAdapterOfUiMenuWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<UiMenuWithMarketingSegmentJoin> __deletionAdapterOfUiMenuWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<UiMenuWithMarketingSegmentJoin> __updateAdapterOfUiMenuWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<UiMenuWithMarketingSegmentJoin> __upsertionAdapterOfUiMenuWithMarketingSegmentJoin;

  public UIMenuWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of raising
    // an error and aborting the batch.
    this.__insertionAdapterOfUiMenuWithMarketingSegmentJoin = new EntityInsertionAdapter<UiMenuWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ui_menu_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      // Placeholders are 1-based and must follow the column order in createQuery: parentId,
      // childId, orderIndex.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Matches a row on parentId and childId only; the entity's orderIndex plays no part in the
    // delete.
    this.__deletionAdapterOfUiMenuWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<UiMenuWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ui_menu_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement with an exception, which
    // then rolls back the enclosing transaction.
    this.__updateAdapterOfUiMenuWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<UiMenuWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ui_menu_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      // Bindings 1 to 3 carry the new values and 4 to 5 locate the row, all from the same entity,
      // so parentId and childId are rewritten with their own values and only orderIndex can
      // actually change.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert first tries a plain INSERT with no conflict clause; when that insert fails on a
    // unique constraint, the adapter runs the paired UPDATE for the same entity instead.
    this.__upsertionAdapterOfUiMenuWithMarketingSegmentJoin = new EntityUpsertionAdapter<UiMenuWithMarketingSegmentJoin>(new EntityInsertionAdapter<UiMenuWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ui_menu_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<UiMenuWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ui_menu_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // No type converters are needed because every bound or read value is a String or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per argument, in argument order, all inserted in a single transaction.
  @Override
  public List<Long> insert(final UiMenuWithMarketingSegmentJoin... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUiMenuWithMarketingSegmentJoin.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A value with no matching row deletes nothing and raises no error; the affected-row count is
  // discarded.
  @Override
  public void delete(final UiMenuWithMarketingSegmentJoin value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUiMenuWithMarketingSegmentJoin.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total rows changed across all arguments; an entity whose key matches no row adds 0
  // to that total.
  @Override
  public int update(final UiMenuWithMarketingSegmentJoin... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUiMenuWithMarketingSegmentJoin.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a List; the sum of changed rows is returned.
  @Override
  public int update(final List<? extends UiMenuWithMarketingSegmentJoin> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUiMenuWithMarketingSegmentJoin.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs every step of the superclass implementation inside one transaction, so an exception from
  // any step skips setTransactionSuccessful and endTransaction rolls back all of them together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> draftUiMenuContentfulIds,
      final UiMenuWithMarketingSegmentJoin... itemsToAdd) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(draftUiMenuContentfulIds, itemsToAdd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each item is inserted, or updated if the insert hits a unique-key conflict; all items share
  // one transaction.
  @Override
  public void insertOrUpdate(final UiMenuWithMarketingSegmentJoin... itemsToAdd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfUiMenuWithMarketingSegmentJoin.upsert(itemsToAdd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns Object because a suspending call may hand back a suspension marker instead of the
  // list; the list itself is delivered through $completion.
  @Override
  public Object marketingSegmentIdsByUIMenuId(final String uIMenuId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns the columns of both joined tables, but only the four marketing_segment
    // columns looked up below are read; despite the method name, full segment records are built,
    // not bare ids.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN ui_menu_marketing_segment_join\n"
            + "        ON marketing_segment.id = ui_menu_marketing_segment_join.childId\n"
            + "        WHERE ui_menu_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with room for one bound argument; it is handed back through
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uIMenuId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query; false
    // in execute means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the column is absent from the result, so a schema mismatch
          // fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // Pre-sizes the list to the row count; an empty result yields an empty list, not null.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // SQL NULL in a nullable column is mapped to a Java null explicitly rather than read
            // through getString.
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
          // The cursor is closed and the statement released even when mapping throws, in that
          // order.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByUIMenus(final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, for example three ids give IN (?,?,?), bound in the set's
    // iteration order; an empty set gives IN (), which SQLite treats as matching nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ui_menu_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = deletedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedIds) {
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

  // Executes whatever query the caller passes and returns the integer in the first column of the
  // first row, or 0 when the query yields no rows; what gets deleted depends entirely on that
  // query text.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, which is what selects the 0 fallback.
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
}
