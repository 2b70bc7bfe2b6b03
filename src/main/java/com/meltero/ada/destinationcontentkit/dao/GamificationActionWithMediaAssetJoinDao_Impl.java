/*
 * Stores and reads the links between gamification actions (parentId) and media assets (childId),
 * each with an orderIndex, in the gamification_action_media_asset_join table through Room. The
 * constructor builds reusable statement adapters, and the write methods pass objects to them. Each
 * write opens a transaction, marks it successful only after the adapter returns, and ends it in
 * finally, so a batch either commits whole or is rolled back. The single read runs as a suspending
 * query through CoroutinesRoom and maps joined media_asset rows into MediaAsset objects in
 * orderIndex order.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithMediaAssetJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationActionWithMediaAssetJoinDao_Impl extends GamificationActionWithMediaAssetJoinDao {
  // Every method here goes through this one database, both for transactions and for compiling
  // statements, and all adapters are bound to it as well.
  private final RoomDatabase __db;

  // Its statement uses INSERT OR IGNORE, so a row that clashes with an existing one is skipped and
  // not replaced, and its existing orderIndex stays as it was.
  private final EntityInsertionAdapter<GamificationActionWithMediaAssetJoin> __insertionAdapterOfGamificationActionWithMediaAssetJoin;

  // Deletes by the pair (parentId, childId) and ignores orderIndex, so a link object needs only
  // its two ids set to remove its row.
  private final EntityDeletionOrUpdateAdapter<GamificationActionWithMediaAssetJoin> __deletionAdapterOfGamificationActionWithMediaAssetJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict throws and the whole batch in the surrounding
  // transaction is rolled back.
  private final EntityDeletionOrUpdateAdapter<GamificationActionWithMediaAssetJoin> __updateAdapterOfGamificationActionWithMediaAssetJoin;

  // Pairs a plain INSERT with an UPDATE. Room's upsert tries the insert first and runs the update
  // when the insert fails on a unique-constraint conflict. This lets insertOrUpdate change
  // orderIndex on a link that already exists, which insert cannot do.
  private final EntityUpsertionAdapter<GamificationActionWithMediaAssetJoin> __upsertionAdapterOfGamificationActionWithMediaAssetJoin;

  // The adapters are built once per DAO instance. Room's shared statements then compile each SQL
  // string and reuse it on later calls.
  public GamificationActionWithMediaAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationActionWithMediaAssetJoin = new EntityInsertionAdapter<GamificationActionWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gamification_action_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMediaAssetJoin entity) {
        // Bind indices 1 to 3 follow the column order in the INSERT text. Reordering the columns
        // there needs the same change here.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfGamificationActionWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<GamificationActionWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gamification_action_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGamificationActionWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<GamificationActionWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are written back with the same values they are matched on, so in
        // practice only orderIndex changes.
        return "UPDATE OR ABORT `gamification_action_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMediaAssetJoin entity) {
        // Positions 1 to 3 fill SET and positions 4 and 5 fill WHERE. Both use the entity's own
        // ids, so one row is matched and rewritten.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfGamificationActionWithMediaAssetJoin = new EntityUpsertionAdapter<GamificationActionWithMediaAssetJoin>(new EntityInsertionAdapter<GamificationActionWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter, this INSERT has no OR IGNORE. A duplicate key raises the
        // constraint error that the upsertion adapter needs in order to switch to the UPDATE
        // below.
        return "INSERT INTO `gamification_action_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationActionWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_action_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationActionWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final GamificationActionWithMediaAssetJoin... objects) {
    // Guards this blocking call against use from inside a suspending Room transaction before it
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order. Under INSERT OR IGNORE, a skipped
      // duplicate comes back as -1 and not as the id of the existing row.
      final List<Long> _result = __insertionAdapterOfGamificationActionWithMediaAssetJoin.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationActionWithMediaAssetJoin obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a link that does not exist
      // completes without any signal.
      __deletionAdapterOfGamificationActionWithMediaAssetJoin.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationActionWithMediaAssetJoin... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each object. For example, updating three links
      // where one has no matching row returns 2.
      final int _result = __updateAdapterOfGamificationActionWithMediaAssetJoin.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationActionWithMediaAssetJoin> objectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload but takes a list. The count is again the sum of rows each
      // element changed.
      final int _result = __updateAdapterOfGamificationActionWithMediaAssetJoin.handleMultiple(objectList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final GamificationActionWithMediaAssetJoin... inserts) {
    // Runs the inherited implementation inside one transaction. If the superclass throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back everything it changed.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, inserts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationActionWithMediaAssetJoin... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is upserted separately but under this one transaction, so a failure on a later
      // object also undoes the earlier ones.
      __upsertionAdapterOfGamificationActionWithMediaAssetJoin.upsert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object mediaAssetsForGamificationAction(final String gamificationActionId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // SELECT * returns the columns of both tables. The mapping below looks up only media_asset
    // columns by name, and orderIndex comes from the join table.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN gamification_action_media_asset_join\n"
            + "        ON media_asset.id = gamification_action_media_asset_join.childId\n"
            + "        WHERE gamification_action_media_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with room for one argument. It goes back to the pool in the finally
    // block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gamificationActionId);
    // The signal lets cancelling the calling coroutine abort the running query. false tells
    // CoroutinesRoom the query needs no transaction of its own.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        // The cursor is read directly, without being copied into a windowed buffer, because false
        // is passed as maybeCopy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws IllegalArgumentException if the joined result has no column
          // with that name. Renaming a media_asset column therefore breaks this read at run time,
          // not at build time.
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
          // Sized from the row count so that adding one item per row does not need to grow the
          // list.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. If only
            // title_enValue holds "Beach", the result is LocalizedString(null, "Beach", null,
            // null, null), not null.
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
              // The constructor takes the language values in de, en, fr, it, ru order, which
              // matches the order of the variables read above.
              _tmpTitle = new LocalizedString(_tmpDeValue, _tmpEnValue, _tmpFrValue, _tmpItValue, _tmpRuValue);
            }
            final LocalizedString _tmpAltText;
            // Follows the same rule as the title: altText is null only when every one of its five
            // language columns is null.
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
              _tmpAltText = new LocalizedString(_tmpDeValue_1, _tmpEnValue_1, _tmpFrValue_1, _tmpItValue_1, _tmpRuValue_1);
            }
            final MediaAsset _item = new MediaAsset();
            final String _tmpId;
            // The id is read with no null check because it is the join key. It is also the only
            // MediaAsset field set without the isNull guard.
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
            // Rows are added in cursor order, so the list keeps the ascending orderIndex sort from
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor comes before releasing the statement, and both happen even if the
          // mapping throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGamificationActions(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at run time with one placeholder per id. A set of three ids gives
    // "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gamification_action_media_asset_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction opens. It does not go through an adapter,
    // so it is not cached and is compiled again on every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order. The order does not affect the result, because
    // each placeholder only has to receive exactly one id.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of rows deleted is not returned, so callers cannot tell how many links were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery outdatedChildMediaAssetJoinsQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, outdatedChildMediaAssetJoinsQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when reading the first row throws.
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
