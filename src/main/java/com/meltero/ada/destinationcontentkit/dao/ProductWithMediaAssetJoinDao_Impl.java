/*
 * Room data-access implementation for the `product_media_asset_join` table, which links products
 * (`parentId`) to media assets (`childId`) with an `orderIndex`. The constructor builds one
 * statement adapter per write kind over the shared `RoomDatabase`. Each blocking write method
 * wraps its adapter call in a database transaction. `mediaAssetsForProduct` is the one coroutine
 * read: it joins `media_asset` to this table and maps each cursor row into a `MediaAsset`. A join
 * row is identified by the pair (`parentId`, `childId`), which is the key every delete and update
 * adapter matches on.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithMediaAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithMediaAssetJoinDao_Impl extends ProductWithMediaAssetJoinDao {
  // Shared by all adapters and methods; every transaction begin/end and every query in this class
  // goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductWithMediaAssetJoin> __insertionAdapterOfProductWithMediaAssetJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithMediaAssetJoin> __deletionAdapterOfProductWithMediaAssetJoin;

  private final EntityDeletionOrUpdateAdapter<ProductWithMediaAssetJoin> __updateAdapterOfProductWithMediaAssetJoin;

  private final EntityUpsertionAdapter<ProductWithMediaAssetJoin> __upsertionAdapterOfProductWithMediaAssetJoin;

  public ProductWithMediaAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // `OR IGNORE` makes an insert whose row conflicts with an existing one a no-op instead of an
    // error, so a batch of inserts does not abort on duplicates.
    this.__insertionAdapterOfProductWithMediaAssetJoin = new EntityInsertionAdapter<ProductWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMediaAssetJoin entity) {
        // Placeholders are numbered from 1 in column-list order; `bindString` is used for both
        // keys, so the entity's ids are expected to be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<ProductWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches only on the composite key, so `orderIndex` on the passed entity has no effect on
        // which row is deleted.
        return "DELETE FROM `product_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<ProductWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With `OR ABORT`, a constraint violation aborts the current statement and throws instead
        // of being skipped.
        return "UPDATE OR ABORT `product_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMediaAssetJoin entity) {
        // The same entity supplies both the SET values (1–3) and the WHERE keys (4–5), so the key
        // columns are written back unchanged and in practice only `orderIndex` changes for the
        // matched row.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Room's upsertion adapter first tries the plain insert below and, when it fails on a
    // unique-key conflict, runs the update for that entity instead.
    this.__upsertionAdapterOfProductWithMediaAssetJoin = new EntityUpsertionAdapter<ProductWithMediaAssetJoin>(new EntityInsertionAdapter<ProductWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here, so a duplicate key raises the constraint error that
        // makes the upsert fall back to its update statement.
        return "INSERT INTO `product_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductWithMediaAssetJoin... entities) {
    // Rejects calling this blocking method from inside a suspending Room transaction, where it
    // could not share that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; for a row skipped by `OR IGNORE` the id
      // is -1, e.g. inserting a new pair and an existing pair yields `[id, -1]`.
      final List<Long> _result = __insertionAdapterOfProductWithMediaAssetJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without `setTransactionSuccessful` having run, for example because a bind threw, ending
      // the transaction rolls back every insert of the batch.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductWithMediaAssetJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row, since the key pair identifies a single join row.
      __deletionAdapterOfProductWithMediaAssetJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductWithMediaAssetJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed count of affected rows; updating three entities of which only two exist
      // in the table returns 2.
      final int _result = __updateAdapterOfProductWithMediaAssetJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductWithMediaAssetJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload; a list keeps its iteration order.
      final int _result = __updateAdapterOfProductWithMediaAssetJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ProductWithMediaAssetJoin... joins) {
    // The inherited logic runs inside this transaction, so all the writes it makes commit together
    // or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductWithMediaAssetJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, if its key pair already exists, updated; the whole batch
      // shares one transaction.
      __upsertionAdapterOfProductWithMediaAssetJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object mediaAssetsForProduct(final String productId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // Rows come back in ascending `orderIndex`, so the returned list follows each asset's position
    // for the product; an asset is listed once per join row that points to it.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN product_media_asset_join\n"
            + "        ON media_asset.id = product_media_asset_join.childId\n"
            + "        WHERE product_media_asset_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query holding one bind argument; it must be released after use, which the
    // callable's `finally` does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query does not run in a transaction. The callable runs on Room's executor
    // and its result resumes `$completion`.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        // Opens the cursor without copying it into a window up front; it is read row by row in the
        // loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once before the loop; a missing column throws, which
          // catches a schema that no longer matches these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfImageFocusArea = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFocusArea");
          final int _cursorIndexOfTitleDe = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleIt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfAltTextDe = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_deValue");
          final int _cursorIndexOfAltTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_enValue");
          final int _cursorIndexOfAltTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_frValue");
          final int _cursorIndexOfAltTextIt = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_itValue");
          final int _cursorIndexOfAltTextRu = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_ruValue");
          // Presized to the row count so the list does not grow while rows are added.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The five title columns become `null` only when all of them are NULL; if just one is
            // present, for example only `title_enValue`, a `LocalizedString` is built with the
            // other four languages null.
            if (_cursor.isNull(_cursorIndexOfTitleDe) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfTitleIt) && _cursor.isNull(_cursorIndexOfTitleRu)) {
              _tmpTitle = null;
            } else {
              final String _tmpDe;
              if (_cursor.isNull(_cursorIndexOfTitleDe)) {
                _tmpDe = null;
              } else {
                _tmpDe = _cursor.getString(_cursorIndexOfTitleDe);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfTitleIt)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfTitleIt);
              }
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfTitleRu)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfTitleRu);
              }
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            }
            final LocalizedString _tmpAltText;
            // Same all-null rule as the title, applied to the five alt-text columns.
            if (_cursor.isNull(_cursorIndexOfAltTextDe) && _cursor.isNull(_cursorIndexOfAltTextEn) && _cursor.isNull(_cursorIndexOfAltTextFr) && _cursor.isNull(_cursorIndexOfAltTextIt) && _cursor.isNull(_cursorIndexOfAltTextRu)) {
              _tmpAltText = null;
            } else {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfAltTextDe)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfAltTextDe);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfAltTextEn)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfAltTextEn);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfAltTextFr)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfAltTextFr);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfAltTextIt)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfAltTextIt);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfAltTextRu)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfAltTextRu);
              }
              _tmpAltText = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            }
            final MediaAsset _item;
            _item = new MediaAsset();
            final String _tmpId;
            // `id` is read without a NULL check, unlike the optional columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            _item.setCopyright(_tmpCopyright);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _item.setMediaId(_tmpMediaId);
            final String _tmpImageFocusArea;
            if (_cursor.isNull(_cursorIndexOfImageFocusArea)) {
              _tmpImageFocusArea = null;
            } else {
              _tmpImageFocusArea = _cursor.getString(_cursorIndexOfImageFocusArea);
            }
            _item.setImageFocusArea(_tmpImageFocusArea);
            // The title and alt text were built before the item because each needs the whole group
            // of five columns.
            _item.setTitle(_tmpTitle);
            _item.setAltText(_tmpAltText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws. The cursor is closed, and the pooled statement is
          // released so it can be reused, which makes this callable single-use.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByProducts(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one `?` per id, so the SQL text differs with the set size; a set of 3 ids
    // gives `parentId IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_media_asset_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound outside the transaction; only its execution below is
    // transactional.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order, starting at index 1, matching the
    // placeholder count.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Deletes every join row of each listed product, whatever its `childId`.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller supplies; the method only reads its first result column.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row as an int, or 0 when the query yields no rows.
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

  // Empty because this implementation needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
