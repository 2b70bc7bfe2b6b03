/*
 * Stores and reads the links in `product_contact_info_group_join`, which tie a product
 * (`parentId`) to a contact info group (`childId`) with an `orderIndex`, by implementing the
 * abstract DAO on top of Room's adapters. Each write runs a Room adapter or a compiled statement
 * inside a transaction on the shared `RoomDatabase`. A write commits only if
 * `setTransactionSuccessful` is reached before `endTransaction`; any exception rolls it back. The
 * one read is a suspending query through `CoroutinesRoom` that joins `contact_info_group` to the
 * link table and maps each row to a `ContactInfoGroup` with a `LocalizedString` title.
 * `insertOrUpdateOrDelete` runs the superclass body inside a single transaction, so everything it
 * does commits or rolls back together.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithContactInfoGroupJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithContactInfoGroupJoinDao_Impl extends ProductWithContactInfoGroupJoinDao {
  // Shared database handle used by every adapter, query and transaction in this class.
  private final RoomDatabase __db;

  // Uses `INSERT OR IGNORE`, so a row that hits a constraint conflict, such as an existing
  // `parentId`/`childId` pair, is skipped instead of failing the batch. For each skipped row the
  // returned id list holds -1.
  private final EntityInsertionAdapter<ProductWithContactInfoGroupJoin> __insertionAdapterOfProductWithContactInfoGroupJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithContactInfoGroupJoin> __deletionAdapterOfProductWithContactInfoGroupJoin;

  // Uses `UPDATE OR ABORT`. A constraint conflict throws, which skips `setTransactionSuccessful`
  // in the calling method, so the whole batch rolls back.
  private final EntityDeletionOrUpdateAdapter<ProductWithContactInfoGroupJoin> __updateAdapterOfProductWithContactInfoGroupJoin;

  // Upsert pairs a plain `INSERT` with an `UPDATE`. When the insert fails on a uniqueness
  // conflict, the adapter runs the update for that entity instead, so an existing link gets its
  // new `orderIndex`.
  private final EntityUpsertionAdapter<ProductWithContactInfoGroupJoin> __upsertionAdapterOfProductWithContactInfoGroupJoin;

  public ProductWithContactInfoGroupJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithContactInfoGroupJoin = new EntityInsertionAdapter<ProductWithContactInfoGroupJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_contact_info_group_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithContactInfoGroupJoin entity) {
        // Bind indexes are 1-based and follow the order of the `?` placeholders in the query:
        // parent, child, then order.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithContactInfoGroupJoin = new EntityDeletionOrUpdateAdapter<ProductWithContactInfoGroupJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_contact_info_group_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithContactInfoGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithContactInfoGroupJoin = new EntityDeletionOrUpdateAdapter<ProductWithContactInfoGroupJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_contact_info_group_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithContactInfoGroupJoin entity) {
        // Parameters 1–3 are the new values and 4–5 locate the row. Both pairs come from the same
        // entity, so the key columns stay the same and only `orderIndex` changes. For example,
        // (p1, g1, 5) rewrites the row (p1, g1) with order 5.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfProductWithContactInfoGroupJoin = new EntityUpsertionAdapter<ProductWithContactInfoGroupJoin>(new EntityInsertionAdapter<ProductWithContactInfoGroupJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_contact_info_group_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithContactInfoGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithContactInfoGroupJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_contact_info_group_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithContactInfoGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductWithContactInfoGroupJoin... joins) {
    // Throws if called while a suspending transaction is active on this database, since this
    // blocking path would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order.
      final List<Long> _result = __insertionAdapterOfProductWithContactInfoGroupJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductWithContactInfoGroupJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching the entity's `parentId` and `childId`; the affected-row count is
      // discarded, so deleting a missing link is silent.
      __deletionAdapterOfProductWithContactInfoGroupJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductWithContactInfoGroupJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` returns the total rows changed. For example, three joins of which one has
      // no stored row return 2.
      final int _result = __updateAdapterOfProductWithContactInfoGroupJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductWithContactInfoGroupJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfProductWithContactInfoGroupJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> productsIds,
      final ProductWithContactInfoGroupJoin... contactInfoGroups) {
    // Wraps the inherited implementation so all of its reads and writes share one transaction.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(productsIds, contactInfoGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductWithContactInfoGroupJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Processes each join in turn, inserting it or falling back to an update.
      __upsertionAdapterOfProductWithContactInfoGroupJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object contactInfoGroupsForProduct(final String productId,
      final Continuation<? super List<ContactInfoGroup>> $completion) {
    // `SELECT *` returns the columns of both tables. Rows are sorted by `orderIndex` so groups
    // come back in the stored per-product order.
    final String _sql = "\n"
            + "        SELECT * FROM contact_info_group\n"
            + "        INNER JOIN product_contact_info_group_join\n"
            + "        ON contact_info_group.id = product_contact_info_group_join.childId\n"
            + "        WHERE product_contact_info_group_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from Room's shared pool with room for one argument. It must be released
    // exactly once, which the `finally` below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query is not run inside a transaction. The cancellation signal lets
    // cancelling the calling coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfoGroup>>() {
      @Override
      @NonNull
      public List<ContactInfoGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index once before the loop. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final List<ContactInfoGroup> _result = new ArrayList<ContactInfoGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. If any one is set, a
            // `LocalizedString` is built with the rest as null. For example, only `title_enValue`
            // = "Hello" gives `LocalizedString(null, "Hello", null, null, null)`.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            }
            final ContactInfoGroup _item = new ContactInfoGroup();
            // The id is read without a null check, unlike the title columns.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the statement to the pool even when mapping throws. The
          // statement must not be reused after `release`.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProducts(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the `IN` list with one placeholder per id. For example, three ids give `... WHERE
    // parentId IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_contact_info_group_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order. Every placeholder plays the same role, so that order
    // does not affect which rows match.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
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
    // Runs whatever query the caller supplies, with no transaction wrapping it here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int, or 0 when the query
      // returns no rows. For example, a query yielding a single row with 4 returns 4.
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

  // This DAO relies on no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
