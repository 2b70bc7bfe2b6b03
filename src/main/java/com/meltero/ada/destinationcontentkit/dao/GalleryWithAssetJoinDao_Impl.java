/*
 * Stores and reads the gallery_asset_join rows that link a parentId to a childId with an
 * orderIndex, on top of a RoomDatabase. The constructor builds insert, delete, update and upsert
 * adapters plus two reusable delete statements, all bound to the same database. Each write method
 * runs its statements between beginTransaction, setTransactionSuccessful and endTransaction, so a
 * failure rolls the whole call back. assetsForGallery joins asset to the link table and rebuilds
 * Asset objects from four groups of five per-language columns. deleteOutdatedChildJoins instead
 * runs a caller-supplied query and reads back a single number.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Concrete DAO whose abstract methods are each backed by one adapter, one shared statement or one
 * query built here; insertOrUpdateOrDelete is the only method that runs superclass logic.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryWithAssetJoinDao_Impl extends GalleryWithAssetJoinDao {
  // The database that every adapter and statement is bound to, and on which every transaction in
  // this class is opened and closed.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a constraint is skipped rather than raising an
  // error; for a skipped row, the returned id list holds -1.
  private final EntityInsertionAdapter<GalleryWithAssetJoin> __insertionAdapterOfGalleryWithAssetJoin;

  // Matches rows on parentId and childId only, so orderIndex on the entity passed in has no effect
  // on which row is removed.
  private final EntityDeletionOrUpdateAdapter<GalleryWithAssetJoin> __deletionAdapterOfGalleryWithAssetJoin;

  // Rewrites all three columns of the row found by the entity's own parentId and childId; because
  // both sets of keys come from one entity, only orderIndex can actually change.
  private final EntityDeletionOrUpdateAdapter<GalleryWithAssetJoin> __updateAdapterOfGalleryWithAssetJoin;

  // One statement shared across calls; it is acquired, bound, run and released in deleteByGallery
  // so it can be reused later.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGallery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAsset;

  // Used by insertOrUpdate: it tries the plain insert first and, when that insert fails on a
  // uniqueness conflict, runs the paired update for that item instead.
  private final EntityUpsertionAdapter<GalleryWithAssetJoin> __upsertionAdapterOfGalleryWithAssetJoin;

  public GalleryWithAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryWithAssetJoin = new EntityInsertionAdapter<GalleryWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind order below must match this column list: parentId is bound to 1, childId to 2
        // and orderIndex to 3.
        return "INSERT OR IGNORE INTO `gallery_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long, and assetsForGallery sorts by it in ascending order.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGalleryWithAssetJoin = new EntityDeletionOrUpdateAdapter<GalleryWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gallery_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithAssetJoin entity) {
        // Only the two key columns are bound, and they fill the two placeholders of the WHERE
        // clause.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGalleryWithAssetJoin = new EntityDeletionOrUpdateAdapter<GalleryWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, so the calling method skips
        // setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `gallery_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithAssetJoin entity) {
        // Placeholders 1 to 3 are the new values, and 4 and 5 are the WHERE keys; all of them are
        // read from the same entity.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByGallery = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gallery_asset_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAsset = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gallery_asset_join WHERE childId = ?";
        return _query;
      }
    };
    // This inner insert has no OR IGNORE, so a conflict throws; the upsertion adapter needs that
    // error to know it should fall back to the update below.
    this.__upsertionAdapterOfGalleryWithAssetJoin = new EntityUpsertionAdapter<GalleryWithAssetJoin>(new EntityInsertionAdapter<GalleryWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gallery_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GalleryWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, used only after the matching insert has hit a conflict; it binds the same
        // five values as the standalone update adapter.
        return "UPDATE `gallery_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(@NonNull final GalleryWithAssetJoin... items) {
    // Room's check that this blocking call is not made while a suspending transaction is running;
    // the other blocking methods make the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in argument order, with -1 for any item that OR IGNORE
      // skipped.
      final List<Long> _result = __insertionAdapterOfGalleryWithAssetJoin.insertAndReturnIdsList(items);
      // Only this call lets endTransaction commit; if the insert throws, it is skipped and every
      // row from this varargs call is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final GalleryWithAssetJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a row that does not exist is
      // not reported as an error.
      __deletionAdapterOfGalleryWithAssetJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final GalleryWithAssetJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each item; an item with no matching key adds 0.
      // For example, two matching items and one unknown item give 2.
      final int _total = __updateAdapterOfGalleryWithAssetJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends GalleryWithAssetJoin> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but iterates a List; the items are updated one at a time
      // inside a single transaction.
      final int _total = __updateAdapterOfGalleryWithAssetJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final GalleryWithAssetJoin... items) {
    // The several statements the superclass runs all share this one transaction, so they either
    // all commit or all roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGallery(@NonNull final String galleryId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try block and released in the outer finally, so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGallery.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; the transaction covers only the
    // execution.
    _stmt.bindString(_argIndex, galleryId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByGallery.release(_stmt);
    }
  }

  @Override
  public void deleteByAsset(@NonNull final String assetId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteByGallery, but it matches on
    // childId instead of parentId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAsset.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, assetId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAsset.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final GalleryWithAssetJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is tried as an insert and becomes an update on conflict; because all of this
      // runs in one transaction, a failure on any item undoes the earlier ones.
      __upsertionAdapterOfGalleryWithAssetJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Asset> assetsForGallery(@NonNull final String galleryId) {
    // SELECT * returns the asset columns together with the join columns; only asset columns are
    // read below, by name. ORDER BY orderIndex returns the assets in the order stored for the
    // gallery.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN gallery_asset_join\n"
            + "        ON asset.id = gallery_asset_join.childId\n"
            + "        WHERE gallery_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot; it is handed back by
    // _statement.release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, galleryId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy made first and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a column missing from the result
      // throws here, before any row is read.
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
      // The list is sized to the row count, so it does not need to grow inside the loop.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _id;
        // id is read without a null check, unlike the localized columns below.
        _id = _cursor.getString(_cursorIndexOfId);
        final LocalizedString _tmpTitle;
        // title is null only when all five language columns are NULL; if any one is set, a
        // LocalizedString is built with the others left null. For example, title_enValue "Beach"
        // with the rest NULL gives LocalizedString(null, "Beach", null, null, null).
        if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
          // The constructor arguments follow the order de, en, fr, it, ru, which matches how the
          // columns are read above.
          _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
        } else {
          _tmpTitle = null;
        }
        final LocalizedString _tmpDescription;
        // Same all-five-NULL rule as title, applied to the description columns.
        if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
          final String _tmpDe_1;
          if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
            _tmpDe_1 = null;
          } else {
            _tmpDe_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
          }
          final String _tmpEn_1;
          if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
            _tmpEn_1 = null;
          } else {
            _tmpEn_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
          }
          final String _tmpFr_1;
          if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
            _tmpFr_1 = null;
          } else {
            _tmpFr_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
          }
          final String _tmpIt_1;
          if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
            _tmpIt_1 = null;
          } else {
            _tmpIt_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
          }
          final String _tmpRu_1;
          if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
            _tmpRu_1 = null;
          } else {
            _tmpRu_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
          }
          _tmpDescription = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
        } else {
          _tmpDescription = null;
        }
        final LocalizedString _tmpUrl;
        // Same rule for the url columns: a single non-NULL language is enough to produce a
        // LocalizedString.
        if (!(_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue))) {
          final String _tmpDe_2;
          if (_cursor.isNull(_cursorIndexOfUrlDeValue)) {
            _tmpDe_2 = null;
          } else {
            _tmpDe_2 = _cursor.getString(_cursorIndexOfUrlDeValue);
          }
          final String _tmpEn_2;
          if (_cursor.isNull(_cursorIndexOfUrlEnValue)) {
            _tmpEn_2 = null;
          } else {
            _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEnValue);
          }
          final String _tmpFr_2;
          if (_cursor.isNull(_cursorIndexOfUrlFrValue)) {
            _tmpFr_2 = null;
          } else {
            _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFrValue);
          }
          final String _tmpIt_2;
          if (_cursor.isNull(_cursorIndexOfUrlItValue)) {
            _tmpIt_2 = null;
          } else {
            _tmpIt_2 = _cursor.getString(_cursorIndexOfUrlItValue);
          }
          final String _tmpRu_2;
          if (_cursor.isNull(_cursorIndexOfUrlRuValue)) {
            _tmpRu_2 = null;
          } else {
            _tmpRu_2 = _cursor.getString(_cursorIndexOfUrlRuValue);
          }
          _tmpUrl = new LocalizedString(_tmpDe_2,_tmpEn_2,_tmpFr_2,_tmpIt_2,_tmpRu_2);
        } else {
          _tmpUrl = null;
        }
        final LocalizedString _tmpFileType;
        // Same rule for the fileType columns.
        if (!(_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue))) {
          final String _tmpDe_3;
          if (_cursor.isNull(_cursorIndexOfFileTypeDeValue)) {
            _tmpDe_3 = null;
          } else {
            _tmpDe_3 = _cursor.getString(_cursorIndexOfFileTypeDeValue);
          }
          final String _tmpEn_3;
          if (_cursor.isNull(_cursorIndexOfFileTypeEnValue)) {
            _tmpEn_3 = null;
          } else {
            _tmpEn_3 = _cursor.getString(_cursorIndexOfFileTypeEnValue);
          }
          final String _tmpFr_3;
          if (_cursor.isNull(_cursorIndexOfFileTypeFrValue)) {
            _tmpFr_3 = null;
          } else {
            _tmpFr_3 = _cursor.getString(_cursorIndexOfFileTypeFrValue);
          }
          final String _tmpIt_3;
          if (_cursor.isNull(_cursorIndexOfFileTypeItValue)) {
            _tmpIt_3 = null;
          } else {
            _tmpIt_3 = _cursor.getString(_cursorIndexOfFileTypeItValue);
          }
          final String _tmpRu_3;
          if (_cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
            _tmpRu_3 = null;
          } else {
            _tmpRu_3 = _cursor.getString(_cursorIndexOfFileTypeRuValue);
          }
          _tmpFileType = new LocalizedString(_tmpDe_3,_tmpEn_3,_tmpFr_3,_tmpIt_3,_tmpRu_3);
        } else {
          _tmpFileType = null;
        }
        // Asset arguments go in the order id, title, description, url, fileType; any of the last
        // four may be null.
        _result.add(new Asset(_id,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup or a
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByGalleries(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at run time because its number of placeholders equals the set size; a
    // set of three ids gives "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gallery_asset_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Because the SQL text changes with the set size, a new statement is compiled on every call
    // rather than taken from a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order; for an IN match, that order does not
    // change which rows are deleted.
    for (String _item : deletedSet) {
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

  @Override
  public void deleteByAssets(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same dynamic IN construction as deleteByGalleries, but it matches childId values.
    _stringBuilder.append("DELETE FROM gallery_asset_join WHERE childId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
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

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller passes in, without opening a transaction here; what the query
    // does to rows depends entirely on its text.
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

  // No type converters are needed: every column bound or read in this class is a plain string or a
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
