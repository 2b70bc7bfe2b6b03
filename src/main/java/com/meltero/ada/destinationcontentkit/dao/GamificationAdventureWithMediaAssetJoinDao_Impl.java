/*
 * Stores and reads the join rows that link a parent id to a media asset id (`childId`) with an
 * `orderIndex`, on top of a Room database. The constructor builds one statement adapter per kind
 * of write. Each public write method runs its adapter call between begin, set-successful and end
 * on `__db`, so a failure part way through a batch rolls the whole batch back. Deletes and updates
 * find a row by `parentId` plus `childId` only. The read path joins `media_asset` to the join
 * table on a coroutine and rebuilds each `MediaAsset` field by field, including two five-language
 * `LocalizedString` values.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithMediaAssetJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class GamificationAdventureWithMediaAssetJoinDao_Impl extends GamificationAdventureWithMediaAssetJoinDao {
  // The single database handle shared by every adapter and query here; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Insert adapter using OR IGNORE: a row that conflicts with an existing one is skipped rather
  // than failing the batch, and its slot in the returned id list holds -1 instead of a row id.
  private final EntityInsertionAdapter<GamificationAdventureWithMediaAssetJoin> __insertionAdapterOfGamificationAdventureWithMediaAssetJoin;

  // Delete adapter keyed on `parentId` and `childId`; the entity's `orderIndex` plays no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithMediaAssetJoin> __deletionAdapterOfGamificationAdventureWithMediaAssetJoin;

  // Update adapter using OR ABORT: a constraint violation stops the statement with an error, which
  // makes the surrounding transaction end without success and undo earlier rows of the same call.
  private final EntityDeletionOrUpdateAdapter<GamificationAdventureWithMediaAssetJoin> __updateAdapterOfGamificationAdventureWithMediaAssetJoin;

  // Upsert adapter that first tries a plain INSERT and, when that hits a unique-constraint
  // conflict, runs the UPDATE statement for the same entity instead.
  private final EntityUpsertionAdapter<GamificationAdventureWithMediaAssetJoin> __upsertionAdapterOfGamificationAdventureWithMediaAssetJoin;

  // Only stores the database and builds the adapters; no SQL runs until a DAO method is called.
  public GamificationAdventureWithMediaAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationAdventureWithMediaAssetJoin = new EntityInsertionAdapter<GamificationAdventureWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions must match the column list: 1 is `parentId`, 2 is `childId`, 3 is
        // `orderIndex`, as bound below.
        return "INSERT OR IGNORE INTO `gamification_adventure_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationAdventureWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gamification_adventure_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationAdventureWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<GamificationAdventureWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET writes `parentId` and `childId` back to the same values the WHERE clause matches on,
        // so in effect only `orderIndex` changes.
        return "UPDATE OR ABORT `gamification_adventure_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key for the WHERE clause. For an entity with parent "a",
        // child "b" and order 3, this gives SET "a", "b", 3 WHERE parentId "a" AND childId "b".
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfGamificationAdventureWithMediaAssetJoin = new EntityUpsertionAdapter<GamificationAdventureWithMediaAssetJoin>(new EntityInsertionAdapter<GamificationAdventureWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the constraint error that makes the
        // upsert adapter switch to the update below.
        return "INSERT INTO `gamification_adventure_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAdventureWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_adventure_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventureWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final GamificationAdventureWithMediaAssetJoin... entities) {
    // Refuses to run this blocking call from inside a coroutine-based Room transaction, where it
    // could deadlock or escape that transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per entity in argument order, with -1 for each one ignored by the OR
      // IGNORE clause.
      List<Long> _result = this.__insertionAdapterOfGamificationAdventureWithMediaAssetJoin.insertAndReturnIdsList(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationAdventureWithMediaAssetJoin parent) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Removes at most the one row matching the entity's key; no match is not an error.
      this.__deletionAdapterOfGamificationAdventureWithMediaAssetJoin.handle(parent);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationAdventureWithMediaAssetJoin... entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Sums the rows changed across all entities; an entity whose key is not in the table adds 0
      // to the count.
      int _result = __updateAdapterOfGamificationAdventureWithMediaAssetJoin.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationAdventureWithMediaAssetJoin> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _result = __updateAdapterOfGamificationAdventureWithMediaAssetJoin.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdentifiers,
      final GamificationAdventureWithMediaAssetJoin... entities) {
    // The inherited logic runs inside one transaction here, so everything it does commits together
    // or, if it throws, is rolled back together.
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdentifiers, entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationAdventureWithMediaAssetJoin... entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Handles each entity in turn, inserting or updating it; no count or ids are returned.
      __upsertionAdapterOfGamificationAdventureWithMediaAssetJoin.upsert(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object mediaAssetsForGamificationAdventure(final String gamificationAdventureId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // SELECT * returns both tables' columns. The name lookups below pick out only the media asset
    // columns, and the join columns serve only for filtering and for ORDER BY, which lists the
    // assets in stored order for the given adventure.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN gamification_adventure_media_asset_join\n"
            + "        ON media_asset.id = gamification_adventure_media_asset_join.childId\n"
            + "        WHERE gamification_adventure_media_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it is handed back in the callable's finally
    // block, so it must not be used after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationAdventureId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument says no transaction is opened. The cancellation signal lets a cancelled
    // coroutine also cancel the running SQLite query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so a schema mismatch fails before any row
          // is mapped.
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
          // The cursor's row count only sizes the list; rows are appended in cursor order, which
          // is the ORDER BY order.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaAsset _item;
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. If any one has a
            // value, a `LocalizedString` is built with null for the rest; for example, only "Lake"
            // in English gives (null, "Lake", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpAltText;
            // Same all-null-means-null rule as the title, applied to the five alt-text columns.
            if (_cursor.isNull(_cursorIndexOfAltTextDeValue) && _cursor.isNull(_cursorIndexOfAltTextEnValue) && _cursor.isNull(_cursorIndexOfAltTextFrValue) && _cursor.isNull(_cursorIndexOfAltTextItValue) && _cursor.isNull(_cursorIndexOfAltTextRuValue)) {
              _tmpAltText = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfAltTextDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfAltTextEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfAltTextFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfAltTextItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfAltTextRuValue);
              }
              _tmpAltText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            _item = new MediaAsset();
            final String _tmpId;
            // The id is read with no null check, unlike the optional fields below, so the code
            // relies on every media asset row having an id.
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
          // Runs even when mapping throws, so the cursor is always closed and the pooled statement
          // returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationAdventures(final Set<String> deletedGamificationAdventureIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id; a set of three ids gives "parentId IN
    // (?,?,?)". The statement is compiled fresh on each call because its length depends on the set
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_adventure_media_asset_join WHERE parentId IN (");
    final int _inputSize = deletedGamificationAdventureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order; every placeholder plays the same role in the IN list, so
    // that order does not change the result.
    for (String _item : deletedGamificationAdventureIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only the execution is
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // When the query yields no rows, 0 is returned and no column is read.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
