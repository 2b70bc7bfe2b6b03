/*
 * Maps rows of product_marketing_segment_join, which links a product (parentId) to a marketing
 * segment (childId) with a sort position (orderIndex), to and from SQLite through Room. The
 * constructor builds one adapter per fixed write query, and each blocking write runs its adapter
 * call in a transaction that commits only when setTransactionSuccessful runs before
 * endTransaction. Reading a product's segments is a suspending call that joins marketing_segment
 * to the link table in orderIndex order and fills four fields per segment. Deleting by products
 * builds an IN list sized to the given set.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithMarketingSegmentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithMarketingSegmentJoinDao_Impl extends ProductWithMarketingSegmentJoinDao {
  // Database that every adapter below is bound to; also used for transactions and for compiling
  // the per-call delete.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProductWithMarketingSegmentJoin> __insertionAdapterOfProductWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithMarketingSegmentJoin> __deletionAdapterOfProductWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithMarketingSegmentJoin> __updateAdapterOfProductWithMarketingSegmentJoin;

  // Pairs a plain INSERT with a plain UPDATE: Room tries the insert for each row and, on a primary
  // or unique key conflict, runs the update for that row instead.
  private final EntityUpsertionAdapter<ProductWithMarketingSegmentJoin> __upsertionAdapterOfProductWithMarketingSegmentJoin;

  public ProductWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfProductWithMarketingSegmentJoin = new EntityInsertionAdapter<ProductWithMarketingSegmentJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose key already exists without raising an error, and the id
        // returned for that row is -1.
        return "INSERT OR IGNORE INTO `product_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ProductWithMarketingSegmentJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on the parentId and childId pair only; the passed orderIndex plays no
        // part.
        return "DELETE FROM `product_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<ProductWithMarketingSegmentJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, so the enclosing transaction in update rolls
        // back.
        return "UPDATE OR ABORT `product_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key in the WHERE clause, so the row keeps its key and in
        // effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductWithMarketingSegmentJoin = new EntityUpsertionAdapter<ProductWithMarketingSegmentJoin>(new EntityInsertionAdapter<ProductWithMarketingSegmentJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause: a duplicate key must throw so the upsertion adapter falls through to
        // the update below.
        return "INSERT INTO `product_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithMarketingSegmentJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all joins in one transaction and returns one row id per argument, in order. Example:
  // an existing (p1,s1,0) and a new (p1,s2,1) give [-1, id of the new row].
  @Override
  public List<Long> insert(final ProductWithMarketingSegmentJoin... joins) {
    // Throws if called while a suspending Room transaction is held, where a blocking call is not
    // allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfProductWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Removes the row with the join's key pair; a missing row is not an error.
  @Override
  public void delete(final ProductWithMarketingSegmentJoin join) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfProductWithMarketingSegmentJoin.handle(join);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns the total rows changed; a join whose key pair is absent contributes 0 and is not
  // inserted.
  @Override
  public int update(final ProductWithMarketingSegmentJoin... joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfProductWithMarketingSegmentJoin.handleMultiple(joins);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Same as the varargs form, taking a list.
  @Override
  public int update(final List<? extends ProductWithMarketingSegmentJoin> joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfProductWithMarketingSegmentJoin.handleMultiple(joins);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one transaction, so its writes commit together or, on
  // any exception, not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> productIds,
      final ProductWithMarketingSegmentJoin... joins) {
    this.db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(productIds, joins);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Inserts each join or, when its key pair already exists, updates its orderIndex, all in one
  // transaction.
  @Override
  public void insertOrUpdate(final ProductWithMarketingSegmentJoin... joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__upsertionAdapterOfProductWithMarketingSegmentJoin.upsert(joins);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Suspends until the product's segments are loaded as full MarketingSegment objects, not ids, in
  // ascending orderIndex; the list is empty when no links exist. Example: links (p1,s2,0) and
  // (p1,s1,1) yield [s2, s1].
  @Override
  public Object marketingSegmentIdsByProductId(final String productId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN product_marketing_segment_join\n"
            + "        ON marketing_segment.id = product_marketing_segment_join.childId\n"
            + "        WHERE product_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled query with one argument; released in the callable's finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Lets cancelling the coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the callable runs on Room's query executor while the
    // caller suspends.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // SELECT * also returns the link table's columns; only these four are read, and a
          // missing one throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // title and the two segment name and id columns may be NULL and stay null; id is read
            // without a null check.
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the links of every product in the set with one statement. Example: two ids build "...
  // parentId IN (?,?)" and bind them at indexes 1 and 2 in the set's iteration order.
  @Override
  public void deleteByProduct(final Set<String> productIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the number of placeholders follows the set size.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : productIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the caller's query and returns the int in the first column of the first row, or 0 when
  // there are no rows; its meaning depends on the query passed in.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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

  // No type converters are needed, since every column maps through plain string and long bindings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
