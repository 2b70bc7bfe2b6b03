/*
 * Stores and reads the rows of gallery_media_asset_join, each linking a parentId (a gallery) to a
 * childId (a media asset) with an orderIndex, through one shared RoomDatabase. The constructor
 * prepares four statement adapters: an ignoring insert, a delete keyed on the id pair, an aborting
 * update, and an upsert that pairs a plain insert with an update. Most write methods wrap one
 * adapter call in a transaction that commits only if the call returns normally.
 * mediaAssetsForGallery runs an ordered join on a coroutine and turns each row into a MediaAsset
 * with localized title and alt text. deleteByGalleries builds an IN list sized to its input.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithMediaAssetJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryWithMediaAssetJoinDao_Impl extends GalleryWithMediaAssetJoinDao {
  // Database handle shared by every adapter and query here; transactions begun on it nest inside
  // any transaction the caller already holds.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped rather than failing
  // the batch, and its entry in the returned id list is -1.
  private final EntityInsertionAdapter<GalleryWithMediaAssetJoin> __insertionAdapterOfGalleryWithMediaAssetJoin;

  // Matches rows on parentId and childId only; orderIndex plays no part in choosing the row to
  // delete.
  private final EntityDeletionOrUpdateAdapter<GalleryWithMediaAssetJoin> __deletionAdapterOfGalleryWithMediaAssetJoin;

  // Rewrites all three columns of the row found by the id pair; because the same pair is bound in
  // SET and WHERE, only orderIndex can actually change, and a conflict aborts the statement with
  // an exception.
  private final EntityDeletionOrUpdateAdapter<GalleryWithMediaAssetJoin> __updateAdapterOfGalleryWithMediaAssetJoin;

  // Tries the plain INSERT first and, when it fails on a unique constraint, runs the UPDATE keyed
  // by the same id pair instead, so an existing link keeps its key and takes the new orderIndex.
  private final EntityUpsertionAdapter<GalleryWithMediaAssetJoin> __upsertionAdapterOfGalleryWithMediaAssetJoin;

  public GalleryWithMediaAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryWithMediaAssetJoin = new EntityInsertionAdapter<GalleryWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gallery_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMediaAssetJoin entity) {
        // Bind positions follow the column list: 1 parentId, 2 childId, 3 orderIndex. bindString
        // rejects null, so both ids must be non-null.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGalleryWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<GalleryWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gallery_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGalleryWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<GalleryWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `gallery_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause, so the row is located by the
        // entity's own current ids.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfGalleryWithMediaAssetJoin = new EntityUpsertionAdapter<GalleryWithMediaAssetJoin>(new EntityInsertionAdapter<GalleryWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gallery_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GalleryWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gallery_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Blocking call that refuses to run inside a coroutine-based transaction. All rows go in one
  // transaction, so an exception rolls back the whole batch; the result holds one row id per
  // argument, in argument order.
  @Override
  public List<Long> insert(final GalleryWithMediaAssetJoin... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGalleryWithMediaAssetJoin.insertAndReturnIdsList(obj);
      // Marked successful only after the adapter returns; if it throws, the finally block ends the
      // transaction without this mark and SQLite rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GalleryWithMediaAssetJoin obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the row matching this pair; the number of rows affected is discarded.
      __deletionAdapterOfGalleryWithMediaAssetJoin.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed in total, summed over the items; an item with no matching pair
  // adds 0, so update(a, b) where only a exists returns 1.
  @Override
  public int update(final GalleryWithMediaAssetJoin... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGalleryWithMediaAssetJoin.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, but takes a List; the whole list commits or rolls back together.
  @Override
  public int update(final List<? extends GalleryWithMediaAssetJoin> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGalleryWithMediaAssetJoin.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's implementation inside one transaction so all its steps commit or roll
  // back together. Unlike the other writers, it does not check for a suspending transaction first.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final GalleryWithMediaAssetJoin... objects) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every element goes through the insert-then-update path inside a single transaction.
  @Override
  public void insertOrUpdate(final GalleryWithMediaAssetJoin... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfGalleryWithMediaAssetJoin.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read: CoroutinesRoom.execute runs the callable outside a transaction on Room's
  // query executor and resumes the continuation with the list.
  @Override
  public Object mediaAssetsForGallery(final String galleryId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // SELECT * returns the columns of both joined tables; rows are sorted by orderIndex ascending,
    // and a gallery with no links gives an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN gallery_media_asset_join\n"
            + "        ON media_asset.id = gallery_media_asset_join.childId\n"
            + "        WHERE gallery_media_asset_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one argument; it is handed back in the finally block
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, galleryId);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfImageFocusArea = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFocusArea");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfAltTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_deValue");
          final int _cursorIndexOfAltTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_enValue");
          final int _cursorIndexOfAltTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_frValue");
          final int _cursorIndexOfAltTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_itValue");
          final int _cursorIndexOfAltTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_ruValue");
          // Pre-sized to the row count so adding one item per row needs no regrowth.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Title becomes null only when all five language columns are null. Otherwise each
            // language is kept as-is, so a row with only title_enValue set to "Lake" yields
            // LocalizedString(null, "Lake", null, null, null).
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
            final LocalizedString _tmpAltText;
            // Alt text follows the same rule as the title: null when every language column is
            // null, otherwise a LocalizedString with per-language nulls.
            if (_cursor.isNull(_cursorIndexOfAltTextDeValue) && _cursor.isNull(_cursorIndexOfAltTextEnValue) && _cursor.isNull(_cursorIndexOfAltTextFrValue) && _cursor.isNull(_cursorIndexOfAltTextItValue) && _cursor.isNull(_cursorIndexOfAltTextRuValue)) {
              _tmpAltText = null;
            } else {
              final String _tmpDe_1;
              if (_cursor.isNull(_cursorIndexOfAltTextDeValue)) {
                _tmpDe_1 = null;
              } else {
                _tmpDe_1 = _cursor.getString(_cursorIndexOfAltTextDeValue);
              }
              final String _tmpEn_1;
              if (_cursor.isNull(_cursorIndexOfAltTextEnValue)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _cursor.getString(_cursorIndexOfAltTextEnValue);
              }
              final String _tmpFr_1;
              if (_cursor.isNull(_cursorIndexOfAltTextFrValue)) {
                _tmpFr_1 = null;
              } else {
                _tmpFr_1 = _cursor.getString(_cursorIndexOfAltTextFrValue);
              }
              final String _tmpIt_1;
              if (_cursor.isNull(_cursorIndexOfAltTextItValue)) {
                _tmpIt_1 = null;
              } else {
                _tmpIt_1 = _cursor.getString(_cursorIndexOfAltTextItValue);
              }
              final String _tmpRu_1;
              if (_cursor.isNull(_cursorIndexOfAltTextRuValue)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _cursor.getString(_cursorIndexOfAltTextRuValue);
              }
              _tmpAltText = new LocalizedString(_tmpDe_1,_tmpEn_1,_tmpFr_1,_tmpIt_1,_tmpRu_1);
            }
            final MediaAsset _item = new MediaAsset();
            final String _tmpId;
            // The id is read without a null check, unlike the optional columns below.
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
            _item.setTitle(_tmpTitle);
            _item.setAltText(_tmpAltText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws: the cursor is closed and the pooled statement released,
          // so the statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking delete of every link whose parentId is in the set. One placeholder is appended per
  // element, so a set of three ids produces "IN (?,?,?)", bound 1 to 3 in the set's iteration
  // order.
  @Override
  public void deleteByGalleries(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gallery_media_asset_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller-built query on a cursor and returns the integer in the first column of its
  // first row, or 0 when the query returns no rows. No transaction is opened here, so what the
  // query changes depends entirely on the SQL the caller passes in.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  // Empty because every column maps to a plain type; LocalizedString values are assembled from
  // their flat per-language columns rather than through a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
