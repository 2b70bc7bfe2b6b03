/*
 * Room data access for the story_media_asset_join table, where each row links a story (parentId)
 * to a media asset (childId) and gives it a position (orderIndex). The constructor builds one
 * adapter per write kind (insert, delete, update, upsert), each holding a SQL statement that is
 * bound again for every entity, and the public methods wrap those adapters in database
 * transactions. mediaAssetsForStory joins the link rows against media_asset and rebuilds
 * MediaAsset objects, including two localized text fields, from the cursor. insertOrUpdateOrDelete
 * runs the superclass's logic inside one transaction, so all of its steps commit or roll back
 * together.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndMediaAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryAndMediaAssetJoinDao_Impl extends StoryAndMediaAssetJoinDao {
  // Database shared by all four adapters and every query, and the owner of every transaction
  // opened here.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row whose key already exists is skipped instead of raising
  // an error.
  private final EntityInsertionAdapter<StoryAndMediaAssetJoin> __insertionAdapterOfStoryAndMediaAssetJoin;

  // Finds rows by parentId and childId only; the entity's orderIndex plays no part in deleting.
  private final EntityDeletionOrUpdateAdapter<StoryAndMediaAssetJoin> __deletionAdapterOfStoryAndMediaAssetJoin;

  // Uses UPDATE OR ABORT: a constraint conflict aborts the statement and the error reaches the
  // caller.
  private final EntityDeletionOrUpdateAdapter<StoryAndMediaAssetJoin> __updateAdapterOfStoryAndMediaAssetJoin;

  // Pairs a plain INSERT with a plain UPDATE: Room tries the insert first and, if it fails on a
  // unique constraint, runs the update for that entity instead.
  private final EntityUpsertionAdapter<StoryAndMediaAssetJoin> __upsertionAdapterOfStoryAndMediaAssetJoin;

  public StoryAndMediaAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryAndMediaAssetJoin = new EntityInsertionAdapter<StoryAndMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders map in order to parentId, childId and orderIndex, matching the bind indexes
        // below.
        return "INSERT OR IGNORE INTO `story_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStoryAndMediaAssetJoin = new EntityDeletionOrUpdateAdapter<StoryAndMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `story_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfStoryAndMediaAssetJoin = new EntityDeletionOrUpdateAdapter<StoryAndMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // parentId and childId appear both in SET and in WHERE, so an update can change orderIndex
        // but never moves a link to another key.
        return "UPDATE OR ABORT `story_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Indexes 4 and 5 fill the WHERE clause with the same values as 1 and 2, so the row is
        // found by the entity's own key.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfStoryAndMediaAssetJoin = new EntityUpsertionAdapter<StoryAndMediaAssetJoin>(
        new EntityInsertionAdapter<StoryAndMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key throws and lets the upsert
        // adapter fall back to its update.
        return "INSERT INTO `story_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    },
        new EntityDeletionOrUpdateAdapter<StoryAndMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `story_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final StoryAndMediaAssetJoin... joins) {
    // Rejects being called from inside a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; an entity skipped by OR IGNORE gets -1
      // from SQLite's insert call.
      final List<Long> _result = __insertionAdapterOfStoryAndMediaAssetJoin.insertAndReturnIdsList(joins);
      // Marking success before endTransaction is what commits; an exception skips it and the whole
      // batch rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoryAndMediaAssetJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoryAndMediaAssetJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoryAndMediaAssetJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed by each entity; an entity whose key matches no row
      // adds 0.
      final int _total = __updateAdapterOfStoryAndMediaAssetJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StoryAndMediaAssetJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form but takes a List, so callers need not convert.
      final int _total = __updateAdapterOfStoryAndMediaAssetJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds, final StoryAndMediaAssetJoin... joins) {
    // Opens no check for a suspending transaction, unlike the other writes. Any transactions the
    // superclass starts nest inside this one, so every step commits together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final StoryAndMediaAssetJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its key exists, so the call leaves exactly one
      // row per key with the given orderIndex.
      __upsertionAdapterOfStoryAndMediaAssetJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object mediaAssetsForStory(final String storyId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // SELECT * returns the media_asset columns and the join columns together; only the media asset
    // columns are read below, looked up by name.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN story_media_asset_join\n"
            + "        ON media_asset.id = story_media_asset_join.childId\n"
            + "        WHERE story_media_asset_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with one argument slot; it is handed back by release() in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread without a transaction (false) and resumes the
    // suspended caller with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by column name; a missing column throws before any row is
          // read.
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
          // The list is sized to the row count; a story with no links returns an empty list, not
          // null.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaAsset _item;
            final LocalizedString _tmpTitle;
            // A title object is built only when at least one of the five language columns holds a
            // value. Example: only title_enValue is "Lake" gives LocalizedString(null, "Lake",
            // null, null, null); all five null gives a null title.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDeValue = null;
              } else {
                _tmpTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEnValue = null;
              } else {
                _tmpTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFrValue = null;
              } else {
                _tmpTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleItValue = null;
              } else {
                _tmpTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRuValue = null;
              } else {
                _tmpTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Arguments go in de, en, fr, it, ru order, so they must follow the constructor's
              // parameter order.
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpAltText;
            // Same rule as the title: all five alt text columns null means a null altText,
            // otherwise every missing language becomes null inside the object.
            if (!(_cursor.isNull(_cursorIndexOfAltTextDeValue) && _cursor.isNull(_cursorIndexOfAltTextEnValue) && _cursor.isNull(_cursorIndexOfAltTextFrValue) && _cursor.isNull(_cursorIndexOfAltTextItValue) && _cursor.isNull(_cursorIndexOfAltTextRuValue))) {
              final String _tmpAltTextDeValue;
              if (_cursor.isNull(_cursorIndexOfAltTextDeValue)) {
                _tmpAltTextDeValue = null;
              } else {
                _tmpAltTextDeValue = _cursor.getString(_cursorIndexOfAltTextDeValue);
              }
              final String _tmpAltTextEnValue;
              if (_cursor.isNull(_cursorIndexOfAltTextEnValue)) {
                _tmpAltTextEnValue = null;
              } else {
                _tmpAltTextEnValue = _cursor.getString(_cursorIndexOfAltTextEnValue);
              }
              final String _tmpAltTextFrValue;
              if (_cursor.isNull(_cursorIndexOfAltTextFrValue)) {
                _tmpAltTextFrValue = null;
              } else {
                _tmpAltTextFrValue = _cursor.getString(_cursorIndexOfAltTextFrValue);
              }
              final String _tmpAltTextItValue;
              if (_cursor.isNull(_cursorIndexOfAltTextItValue)) {
                _tmpAltTextItValue = null;
              } else {
                _tmpAltTextItValue = _cursor.getString(_cursorIndexOfAltTextItValue);
              }
              final String _tmpAltTextRuValue;
              if (_cursor.isNull(_cursorIndexOfAltTextRuValue)) {
                _tmpAltTextRuValue = null;
              } else {
                _tmpAltTextRuValue = _cursor.getString(_cursorIndexOfAltTextRuValue);
              }
              _tmpAltText = new LocalizedString(_tmpAltTextDeValue,_tmpAltTextEnValue,_tmpAltTextFrValue,_tmpAltTextItValue,_tmpAltTextRuValue);
            } else {
              _tmpAltText = null;
            }
            _item = new MediaAsset();
            final String _tmpId;
            // id is read with no null check, unlike the other columns, since the join condition
            // matches it to childId.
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
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByStories(final Set<String> storyIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list at run time with one placeholder per id, e.g. three ids give "IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM story_media_asset_join WHERE parentId IN (");
    final int _inputSize = storyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction opens; only its execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order starting at index 1, which matches the
    // placeholders since each gets its own slot.
    for (String _item : storyIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every link whose parentId is in the set, whatever its childId or orderIndex.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row as the result; a query that returns no rows yields 0.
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

  // Empty because no type converter is needed: every column maps directly to a string, a number or
  // a LocalizedString built field by field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
