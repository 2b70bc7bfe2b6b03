/*
 * Stores and reads rows of the product_asset_join table, each linking a parentId to a childId with
 * an orderIndex, through one Room database. The constructor prepares one statement holder per kind
 * of write, and each public write method wraps its holder in a begin, setTransactionSuccessful and
 * end sequence, so a thrown error rolls the whole call back. assetsForProduct joins asset rows to
 * this table for one parent, runs as a suspending call through CoroutinesRoom, and maps each row
 * into an Asset whose text fields are grouped into LocalizedString values. The set-based deletes
 * build their IN list at call time with one placeholder per id. insertOrUpdateOrDelete runs the
 * parent class's logic inside a single transaction of its own.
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

import com.meltero.ada.destinationcontentkit.entity.Asset;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every write method here except insertOrUpdateOrDelete first asserts that it is not running
 * inside a suspending transaction; that method instead opens its own transaction around the
 * parent-class logic.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithAssetJoinDao_Impl extends ProductWithAssetJoinDao {
  // The database that every statement, cursor and transaction in this class goes through.
  private final RoomDatabase __db;

  // The insert uses INSERT OR IGNORE, so a row that conflicts with an existing key (update and
  // delete both key rows on parentId plus childId) is skipped rather than failing the batch.
  private final EntityInsertionAdapter<ProductWithAssetJoin> __insertionAdapterOfProductWithAssetJoin;

  // Deletes a single row matched on both parentId and childId; orderIndex plays no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter<ProductWithAssetJoin> __deletionAdapterOfProductWithAssetJoin;

  // Tries a plain INSERT first and, when that insert hits a unique-constraint conflict, runs the
  // UPDATE for that entity instead.
  private final EntityUpsertionAdapter<ProductWithAssetJoin> __upsertionAdapterOfProductWithAssetJoin;

  // UPDATE OR ABORT: a constraint conflict aborts the statement and the exception propagates, so
  // the caller's transaction is rolled back in its finally block.
  private final EntityDeletionOrUpdateAdapter<ProductWithAssetJoin> __updateAdapterOfProductWithAssetJoin;

  // Reused compiled statement; each acquire must be paired with a release, which the delete
  // methods do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAsset;

  public ProductWithAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWithAssetJoin = new EntityInsertionAdapter<ProductWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the bind indexes used in bind below: 1 is parentId, 2 is
        // childId, 3 is orderIndex.
        return "INSERT OR IGNORE INTO `product_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithAssetJoin entity) {
        // bindString rejects null, so both ids must be set on the entity before it is inserted.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithAssetJoin = new EntityDeletionOrUpdateAdapter<ProductWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithAssetJoin = new EntityDeletionOrUpdateAdapter<ProductWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause matches on the entity's own parentId and childId, and the SET writes
        // those same values back, so in effect only orderIndex can change; for example, updating
        // (p1, a1, 5) over a stored (p1, a1, 2) leaves the row as (p1, a1, 5).
        return "UPDATE OR ABORT `product_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indexes 4 and 5 fill the WHERE clause; 1 to 3 fill the SET list.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_asset_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAsset = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_asset_join WHERE childId = ?";
        return _query;
      }
    };
    // This INSERT has no OR IGNORE, so a key conflict raises an error, which is what makes the
    // upsert fall back to the UPDATE below.
    this.__upsertionAdapterOfProductWithAssetJoin = new EntityUpsertionAdapter<ProductWithAssetJoin>(new EntityInsertionAdapter<ProductWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE used only as the upsert fallback; it is keyed the same way as the
        // standalone update adapter.
        return "UPDATE `product_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(@NonNull final ProductWithAssetJoin... assets) {
    // Refuses to run this blocking write from inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; a row skipped by OR IGNORE yields -1,
      // so inserting (p1, a1) twice in one call gives [rowId, -1].
      final List<Long> _result = __insertionAdapterOfProductWithAssetJoin.insertAndReturnIdsList(assets);
      // Must come before endTransaction; if an exception skips this line, endTransaction rolls
      // back all inserts of this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ProductWithAssetJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the one matching row; a join that is not stored leaves the table unchanged
      // without error.
      __deletionAdapterOfProductWithAssetJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ProductWithAssetJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed; for three joins where one pair is
      // not stored, the result is 2.
      final int _result = __updateAdapterOfProductWithAssetJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ProductWithAssetJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload but takes a list; the count is summed the same way.
      final int _result = __updateAdapterOfProductWithAssetJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ProductWithAssetJoin... productJoins) {
    // This method makes no suspending-transaction assertion; the transaction makes every step of
    // the parent logic commit or roll back together, and transactions opened by methods it calls
    // nest inside this one.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, productJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(@NonNull final String parentId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while it is in use
    // elsewhere; release in the outer finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        // Deletes every join whose parentId matches, whatever its childId; the affected-row count
        // is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, whether or not the delete succeeded, so the shared
      // statement can be reused.
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public void deleteByAsset(@NonNull final String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAsset.acquire();
    int _argIndex = 1;
    // Same pattern as deleteByProduct, but the id is matched against childId, so every product
    // link to this asset is removed.
    _stmt.bindString(_argIndex, childId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement for reuse, even when the delete threw.
      __preparedStmtOfDeleteByAsset.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final ProductWithAssetJoin... productJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on a key conflict, updated in turn; any other failure aborts
      // and rolls back the whole batch.
      __upsertionAdapterOfProductWithAssetJoin.upsert(productJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object assetsForProduct(@NonNull final String productId,
      final Continuation<? super List<Asset>> $completion) {
    // Rows come back sorted by orderIndex ascending, so the returned list follows the stored order
    // of the product's assets.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN product_asset_join\n"
            + "        ON asset.id = product_asset_join.childId\n"
            + "        WHERE product_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled query object with one bind slot; it is returned to the pool in the finally block of
    // call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the query outside a transaction; the Callable's list becomes the
    // suspending call's result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; a missing column throws here, before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfUrlDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_deValue");
          final int _cursorIndexOfUrlEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_enValue");
          final int _cursorIndexOfUrlFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_frValue");
          final int _cursorIndexOfUrlItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_itValue");
          final int _cursorIndexOfUrlRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ruValue");
          final int _cursorIndexOfFileTypeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_deValue");
          final int _cursorIndexOfFileTypeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_enValue");
          final int _cursorIndexOfFileTypeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_frValue");
          final int _cursorIndexOfFileTypeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_itValue");
          final int _cursorIndexOfFileTypeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_ruValue");
          // Presized to the row count, so adding rows never grows the list.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Asset _item;
            final String _item_id;
            // The id is read without a null check, unlike the localized columns below.
            _item_id = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _item_title;
            // The title is null only when all five language columns are null; otherwise each
            // column maps one to one, so only the English value set gives LocalizedString(null,
            // "Map", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _item_title = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _item_title = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _item_description;
            // Same all-null rule as the title, applied to the five description columns.
            if (_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
              _item_description = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _item_description = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _item_url;
            // Same all-null rule, applied to the five url columns.
            if (_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue)) {
              _item_url = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfUrlDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfUrlEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfUrlFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfUrlItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfUrlRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfUrlRuValue);
              }
              _item_url = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _item_fileType;
            // Same all-null rule, applied to the five fileType columns.
            if (_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
              _item_fileType = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfFileTypeDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfFileTypeEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfFileTypeFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfFileTypeItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfFileTypeRuValue);
              }
              _item_fileType = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            // Any of the four LocalizedString groups may be null here; the id is always passed
            // through.
            _item = new Asset(_item_id,_item_title,_item_description,_item_url,_item_fileType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both run even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProducts(@NonNull final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The statement text depends on how many ids are given, so it is built here on each call
    // rather than prepared once.
    _stringBuilder.append("DELETE FROM product_asset_join WHERE parentId IN (");
    // Adds one placeholder per id, comma-separated; for three ids the statement ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, deletedIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count varies; this statement is not
    // pooled or released.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order starting at index 1; order does not affect which
    // rows an IN list matches.
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All joins of all listed parents are removed in one statement inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAssets(@NonNull final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Mirrors deleteByProducts but matches childId, removing every link to any listed asset.
    _stringBuilder.append("DELETE FROM product_asset_join WHERE childId IN (");
    // One placeholder per asset id; for two ids the statement ends in IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, deletedIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the text depends on the set's size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each id into its placeholder, from index 1 up to the set size.
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs once for the whole set inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A query that yields no rows gives 0 instead of failing on an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even when reading the value throws.
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
