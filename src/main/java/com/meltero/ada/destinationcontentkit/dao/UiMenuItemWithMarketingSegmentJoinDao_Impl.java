/*
 * Maps menu-item-to-marketing-segment link rows onto the `ui_menu_item_marketing_segment_join`
 * table and reads the segments linked to one menu item. The constructor builds one statement
 * adapter for each write style, and the blocking write methods run those adapters inside a
 * transaction that commits only when no exception is thrown. The segment lookup is a coroutine
 * call that joins `marketing_segment` to the link table and returns rows sorted by `orderIndex`.
 * The combined insert/update/delete routine runs the parent class's logic inside one transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItemWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UiMenuItemWithMarketingSegmentJoinDao_Impl extends UiMenuItemWithMarketingSegmentJoinDao {
  // Database that every adapter, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Plain insert that skips a row hitting a constraint instead of failing the whole call.
  private final EntityInsertionAdapter<UiMenuItemWithMarketingSegmentJoin> __insertionAdapterOfUiMenuItemWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<UiMenuItemWithMarketingSegmentJoin> __deletionAdapterOfUiMenuItemWithMarketingSegmentJoin;

  // Rewrites a row matched by its parentId/childId pair, aborting the statement on a constraint
  // conflict.
  private final EntityDeletionOrUpdateAdapter<UiMenuItemWithMarketingSegmentJoin> __updateAdapterOfUiMenuItemWithMarketingSegmentJoin;

  // Insert-first writer: it tries the inner INSERT and falls back to the inner UPDATE when the
  // insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<UiMenuItemWithMarketingSegmentJoin> __upsertionAdapterOfUiMenuItemWithMarketingSegmentJoin;

  public UiMenuItemWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUiMenuItemWithMarketingSegmentJoin = new EntityInsertionAdapter<UiMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a conflicting row is dropped silently, so callers see it only in the
        // returned row IDs.
        return "INSERT OR IGNORE INTO `ui_menu_item_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // Bind indexes are 1-based and follow the column order listed in the query above.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfUiMenuItemWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<UiMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both id columns are matched, so only the exact link is removed and other links of the
        // same parent stay.
        return "DELETE FROM `ui_menu_item_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuItemWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfUiMenuItemWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<UiMenuItemWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ui_menu_item_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UiMenuItemWithMarketingSegmentJoin entity) {
        // Slots 1-3 are the new values and slots 4-5 locate the row; both come from the same
        // entity, so the key never changes and in effect only orderIndex is rewritten, e.g. (m1,
        // s1, 5) sets orderIndex to 5 on the existing m1/s1 row.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfUiMenuItemWithMarketingSegmentJoin = new EntityUpsertionAdapter<UiMenuItemWithMarketingSegmentJoin>(
        new EntityInsertionAdapter<UiMenuItemWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // No conflict clause here, so a duplicate raises an exception, which the upsert
            // adapter needs in order to switch to the update path.
            return "INSERT INTO `ui_menu_item_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final UiMenuItemWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<UiMenuItemWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `ui_menu_item_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final UiMenuItemWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final UiMenuItemWithMarketingSegmentJoin... uiMenuMarketingJoin) {
    // Checks that this blocking call isn't made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list has one row ID per input in the same order; a row skipped by OR IGNORE does not
      // add a new row.
      final List<Long> _result = __insertionAdapterOfUiMenuItemWithMarketingSegmentJoin.insertAndReturnIdsList(uiMenuMarketingJoin);
      // Marking success before endTransaction commits the work; an exception skips this line so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UiMenuItemWithMarketingSegmentJoin uiMenuMarketingJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A join with no matching row deletes nothing and raises no error.
      __deletionAdapterOfUiMenuItemWithMarketingSegmentJoin.handle(uiMenuMarketingJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UiMenuItemWithMarketingSegmentJoin... uiMenuMarketingJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the sum of rows changed across all entities, e.g. three entities of which one has
      // no stored row give 2.
      final int _total = __updateAdapterOfUiMenuItemWithMarketingSegmentJoin.handleMultiple(uiMenuMarketingJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends UiMenuItemWithMarketingSegmentJoin> uiMenuMarketingJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUiMenuItemWithMarketingSegmentJoin.handleMultiple(uiMenuMarketingJoin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> deletableParents,
      final UiMenuItemWithMarketingSegmentJoin... items) {
    // The whole parent routine shares this transaction, so its deletes and writes either all
    // commit or, on an exception, all roll back.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deletableParents, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final UiMenuItemWithMarketingSegmentJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is handled on its own, so one batch can mix new links and updated ones.
      __upsertionAdapterOfUiMenuItemWithMarketingSegmentJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByUiMenuItemId(final String uiMenuItemId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // SELECT * returns both tables' columns; the mapper below reads only the four segment columns
    // by name, and the ORDER BY fixes the list order.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN ui_menu_item_marketing_segment_join\n"
            + "        ON marketing_segment.id = ui_menu_item_marketing_segment_join.childId\n"
            + "        WHERE ui_menu_item_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquired from a shared pool with one bind slot; it is released in the callable's finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uiMenuItemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the callable runs off the caller's thread and the
    // signal lets coroutine cancellation stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // An id with no links yields an empty list, not null; e.g. links (m1, s2, 0) and (m1,
          // s1, 1) for m1 give [s2, s1].
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read with no null check, while the three columns after it map SQL NULL to a
            // null field.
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
          // Closing the cursor and releasing the pooled statement happen even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByUiMenuItems(final Set<String> uiMenuItems) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at runtime because its length depends on the set size.
    _stringBuilder.append("DELETE FROM ui_menu_item_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = uiMenuItems.size();
    // Adds one comma-separated placeholder per element, e.g. a set of three ids gives "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in the set's iteration order; order does not matter for IN.
    for (String _item : uiMenuItems) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction opens, and only its execution is wrapped.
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
    // Runs whatever query the caller built, with no bound arguments added here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the integer in the first column of the first row, or 0 when the query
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
