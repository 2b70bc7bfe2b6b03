/*
 * Stores the rows of `tour_hero_asset_join`, each linking a parent id to a child media asset id
 * with an ordering index, and reads the linked media assets back for one parent. The constructor
 * builds one Room statement adapter for each write style: insert-or-ignore, delete by key pair,
 * update-or-abort, and a plain insert paired with an update for upserts. All adapters share the
 * one `RoomDatabase`. Most write methods wrap their adapter call in `beginTransaction`,
 * `setTransactionSuccessful` and `endTransaction`, so a thrown exception rolls the batch back.
 * `mediaAssetsForTour` runs its join through `CoroutinesRoom` and maps each row into a
 * `MediaAsset` whose title and alt text are `LocalizedString` values built from five language
 * columns each.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithHeroAssetsJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithHeroAssetsJoinDao_Impl extends TourWithHeroAssetsJoinDao {
  // The single database handle used by every adapter, query and transaction call in this class.
  private final RoomDatabase __db;

  // Backs `insert`. Because the SQL uses OR IGNORE, a row that breaks a table constraint is
  // skipped instead of throwing.
  private final EntityInsertionAdapter<TourWithHeroAssetsJoin> __insertionAdapterOfTourWithHeroAssetsJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithHeroAssetsJoin> __deletionAdapterOfTourWithHeroAssetsJoin;

  private final EntityDeletionOrUpdateAdapter<TourWithHeroAssetsJoin> __updateAdapterOfTourWithHeroAssetsJoin;

  private final EntityUpsertionAdapter<TourWithHeroAssetsJoin> __upsertionAdapterOfTourWithHeroAssetsJoin;

  public TourWithHeroAssetsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithHeroAssetsJoin = new EntityInsertionAdapter<TourWithHeroAssetsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders are bound in the column order listed here, so the positions in
        // `bind` must stay in step with this list.
        return "INSERT OR IGNORE INTO `tour_hero_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithHeroAssetsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // Backs `delete`. It matches a row on the `parentId`/`childId` pair only, so the entity's
    // `orderIndex` plays no part in which row goes.
    this.__deletionAdapterOfTourWithHeroAssetsJoin = new EntityDeletionOrUpdateAdapter<TourWithHeroAssetsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tour_hero_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithHeroAssetsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    // Backs both `update` overloads. OR ABORT makes a constraint violation fail the statement, and
    // the surrounding transaction then rolls back.
    this.__updateAdapterOfTourWithHeroAssetsJoin = new EntityDeletionOrUpdateAdapter<TourWithHeroAssetsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 4 and 5 carry the entity's own key, so the row is found by the same ids it
        // is rewritten with. For entity (t1, a7, 2) this sets parentId=t1, childId=a7 and
        // orderIndex=2 where parentId=t1 and childId=a7, which in effect changes only the order.
        return "UPDATE OR ABORT `tour_hero_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithHeroAssetsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Backs `insertOrUpdate`. Room's upsertion adapter first tries the insert below and falls back
    // to the update when that insert hits a unique-constraint conflict.
    this.__upsertionAdapterOfTourWithHeroAssetsJoin = new EntityUpsertionAdapter<TourWithHeroAssetsJoin>(
        new EntityInsertionAdapter<TourWithHeroAssetsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter, this has no OR IGNORE. A conflict has to raise an error
        // for the upsertion adapter to detect it and switch to the update.
        return "INSERT INTO `tour_hero_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithHeroAssetsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    },
        new EntityDeletionOrUpdateAdapter<TourWithHeroAssetsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same key-matching scheme as the update adapter, but without OR ABORT.
        return "UPDATE `tour_hero_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithHeroAssetsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final TourWithHeroAssetsJoin... items) {
    // Room throws here if this blocking method is called from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the same order as `items`. A row skipped by OR IGNORE gets no new row
      // id.
      final List<Long> _result = __insertionAdapterOfTourWithHeroAssetsJoin.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TourWithHeroAssetsJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the rows matching this one key pair and reports no count.
      __deletionAdapterOfTourWithHeroAssetsJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourWithHeroAssetsJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` returns the sum of rows changed by each item. For three items where one
      // has no matching row, the total is 2.
      final int _total = __updateAdapterOfTourWithHeroAssetsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TourWithHeroAssetsJoin> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTourWithHeroAssetsJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> newParentIds,
      final TourWithHeroAssetsJoin... toInsertOrUpdate) {
    // The base-class body runs inside this transaction, so every statement it issues commits
    // together or none does.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(newParentIds, toInsertOrUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TourWithHeroAssetsJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is tried as an insert and then updated on conflict, one at a time within this
      // single transaction.
      __upsertionAdapterOfTourWithHeroAssetsJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object mediaAssetsForTour(final String parentId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // The join keeps only assets linked to the given parent and sorts them by `orderIndex`, lowest
    // first. SELECT * also returns the join table's columns, which the mapping below ignores.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN tour_hero_asset_join\n"
            + "        ON media_asset.id = tour_hero_asset_join.childId\n"
            + "        WHERE tour_hero_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The query object comes from Room's pool with room for one argument and must be released,
    // which the `finally` below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result set lacks the named column, so a schema mismatch
          // fails before any row is read.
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
          // The list is presized to the row count. An empty result returns an empty list, never
          // null.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaAsset _item;
            final LocalizedString _tmpTitle;
            // A title object is built only when at least one of its five language columns is
            // non-null. If all five are null, the title is null, not an empty `LocalizedString`.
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
              // Arguments follow the de, en, fr, it, ru column order. For a row with only
              // `title_enValue` set to "Lake", this yields `LocalizedString(null, "Lake", null,
              // null, null)`.
              _tmpTitle = new LocalizedString(_tmpDe,_tmpEn,_tmpFr,_tmpIt,_tmpRu);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpAltText;
            // Alt text follows the same rule as the title: null only when all five `altText`
            // columns are null.
            if (!(_cursor.isNull(_cursorIndexOfAltTextDeValue) && _cursor.isNull(_cursorIndexOfAltTextEnValue) && _cursor.isNull(_cursorIndexOfAltTextFrValue) && _cursor.isNull(_cursorIndexOfAltTextItValue) && _cursor.isNull(_cursorIndexOfAltTextRuValue))) {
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
            } else {
              _tmpAltText = null;
            }
            // The `LocalizedString` fields are built first and set on the asset last, after the
            // scalar columns.
            _item = new MediaAsset();
            final String _tmpId;
            // The id is read without a null check, unlike the other scalar columns.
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
          // Closing the cursor and releasing the pooled query happen even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per id. Three ids give `WHERE parentId IN (?,?,?)`, and
  // an empty set gives `IN ()` with nothing bound.
  @Override
  public void deleteByTours(final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_hero_asset_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order, starting at index 1, one id each.
    for (String _item : parentIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Compiling and binding happen before the transaction opens. Only the delete itself runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read and returns the first column of its first row as an int, or
  // 0 when the query yields no row.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Room uses this list to find type converters for this DAO. It is empty because every column
  // maps through the cursor's built-in string and long accessors.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
