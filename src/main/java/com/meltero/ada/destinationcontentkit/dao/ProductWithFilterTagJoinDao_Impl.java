/*
 * Maps rows of product_filter_tag_join, which links a product (parentId) to a filter tag (childId)
 * with a sort position (orderIndex), to and from SQLite through Room. The constructor builds one
 * reusable adapter or shared statement per fixed write query. Each blocking write wraps its
 * adapter or statement call in a transaction that commits only if setTransactionSuccessful runs
 * before endTransaction. Reading a product's tags is a suspending call that joins filter_tag to
 * the link table and orders by orderIndex. Bulk deletes build an IN list sized to the given set at
 * call time.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithFilterTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithFilterTagJoinDao_Impl extends ProductWithFilterTagJoinDao {
  // Database that every adapter and statement below is bound to; also used to open transactions
  // and to compile the per-call statements.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProductWithFilterTagJoin> __insertionAdapterOfProductWithFilterTagJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithFilterTagJoin> __deletionAdapterOfProductWithFilterTagJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithFilterTagJoin> __updateAdapterOfProductWithFilterTagJoin;

  // Compiled once and reused through acquire and release, so every use must release it, even when
  // the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterTag;

  // Pairs a plain INSERT with a plain UPDATE: Room tries the insert for each row and, if it fails
  // on a primary or unique key conflict, runs the update for that row instead.
  private final EntityUpsertionAdapter<ProductWithFilterTagJoin> __upsertionAdapterOfProductWithFilterTagJoin;

  public ProductWithFilterTagJoinDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfProductWithFilterTagJoin = new EntityInsertionAdapter<ProductWithFilterTagJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a row whose key already exists into a silent no-op rather than an error,
        // so its returned row id is -1.
        return "INSERT OR IGNORE INTO `product_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long and is the only non-text column written.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithFilterTagJoin = new EntityDeletionOrUpdateAdapter<ProductWithFilterTagJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on the parentId and childId pair alone, so the orderIndex of the passed
        // object does not affect which row is removed.
        return "DELETE FROM `product_filter_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithFilterTagJoin = new EntityDeletionOrUpdateAdapter<ProductWithFilterTagJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, which leaves setTransactionSuccessful
        // unreached and rolls back the transaction opened by update.
        return "UPDATE OR ABORT `product_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same key values as the SET clause, so
        // the matched row keeps its key and in effect only orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_filter_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilterTag = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_filter_tag_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfProductWithFilterTagJoin = new EntityUpsertionAdapter<ProductWithFilterTagJoin>(new EntityInsertionAdapter<ProductWithFilterTagJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here: a duplicate key has to throw so the upsertion adapter can catch
        // it and fall through to the update below.
        return "INSERT INTO `product_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithFilterTagJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithFilterTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Inserts all joins in one transaction and returns one row id per argument, in argument order.
  // Example: if (p1,t1,0) already exists and (p1,t2,1) is new, the result is [-1, id of the new
  // row].
  @Override
  public List<Long> insert(final ProductWithFilterTagJoin... joins) {
    // Throws if called while a suspending Room transaction is held, where a blocking call is not
    // allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfProductWithFilterTagJoin.insertAndReturnIdsList(joins);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Removes the row with the join's parentId and childId; when no row matches, nothing is deleted
  // and no error is raised.
  @Override
  public void delete(final ProductWithFilterTagJoin join) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfProductWithFilterTagJoin.handle(join);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns the total rows changed across all joins; a join whose key pair is absent adds 0 and is
  // not inserted.
  @Override
  public int update(final ProductWithFilterTagJoin... joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfProductWithFilterTagJoin.handleMultiple(joins);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Same as the varargs form, taking a list.
  @Override
  public int update(final List<? extends ProductWithFilterTagJoin> joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfProductWithFilterTagJoin.handleMultiple(joins);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one transaction, so all of its writes commit together
  // or, on any exception, none do.
  @Override
  public void insertOrUpdateOrDelete(final List<String> productIds,
      final ProductWithFilterTagJoin... joins) {
    this.db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(productIds, joins);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Removes every tag link of one product.
  @Override
  public void deleteByProduct(final String productId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; the outer finally returns the statement
    // whether or not the delete throws.
    _stmt.bindString(_argIndex, productId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  // Removes every link to one filter tag, across all products.
  @Override
  public void deleteByFilterTag(final String filterTagId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByFilterTag.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, filterTagId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByFilterTag.release(_stmt);
    }
  }

  // Inserts each join, or updates its orderIndex when its parentId and childId pair already
  // exists, all in one transaction.
  @Override
  public void insertOrUpdate(final ProductWithFilterTagJoin... joins) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__upsertionAdapterOfProductWithFilterTagJoin.upsert(joins);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Suspends until the product's tags are loaded; the list is in ascending orderIndex, and empty
  // when the product has no links. Example: links (p1,t2,0) and (p1,t1,1) yield [t2, t1].
  @Override
  public Object filterTagsForProduct(final String productId,
      final Continuation<? super List<FilterTag>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM filter_tag\n"
            + "        INNER JOIN product_filter_tag_join\n"
            + "        ON filter_tag.id = product_filter_tag_join.childId\n"
            + "        WHERE product_filter_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled query holding one argument; it goes back to the pool in the callable's finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Lets cancelling the coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the callable runs on Room's query executor while the
    // caller suspends.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<FilterTag>>() {
      @Override
      @NonNull
      public List<FilterTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // SELECT * also returns the link table's columns, but only id and title are read into
          // each FilterTag.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<FilterTag> _result = new ArrayList<FilterTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTag _item;
            _item = new FilterTag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // title may be NULL and is kept as null; id is read without a null check.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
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

  // Deletes the links of every product in the set with one statement. Example: three ids build
  // "... parentId IN (?,?,?)" and bind them at indexes 1 to 3 in the set's iteration order, which
  // does not change the result.
  @Override
  public void deleteByProducts(final Set<String> productIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_filter_tag_join WHERE parentId IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count depends on the set size.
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

  // Same IN-list delete as deleteByProducts, matched on childId.
  @Override
  public void deleteByFilterTags(final Set<String> filterTagIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_filter_tag_join WHERE childId IN (");
    final int _inputSize = filterTagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : filterTagIds) {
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
  // the query yields no rows; what that number means depends on the query passed in.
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
