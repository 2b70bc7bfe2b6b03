/*
 * Reads and writes the story_asset_join link table, which pairs a parentId with a childId and
 * stores an orderIndex, through Room's RoomDatabase. The constructor builds statement adapters
 * that all match rows on the (parentId, childId) pair. The blocking write methods each wrap one
 * adapter call, or one delete statement, in their own transaction. assetsForStory joins asset rows
 * through the link table and maps each row into an Asset with four LocalizedString fields, running
 * as a Kotlin suspend call through CoroutinesRoom. deleteOutdatedChildJoins runs a query supplied
 * by the caller and returns an int read from its result.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.meltero.ada.destinationcontentkit.entity.Asset;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract StoryAndAssetJoinDao, in which every statement runs
 * against the single database passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryAndAssetJoinDao_Impl extends StoryAndAssetJoinDao {
  // Shared by all adapters and queries; every transaction below is begun and ended on this
  // instance.
  private final RoomDatabase db;

  // Uses INSERT OR IGNORE, so a join whose parentId/childId pair already exists is skipped instead
  // of raising a constraint error.
  private final EntityInsertionAdapter<StoryAndAssetJoin> insertionAdapterOfStoryAndAssetJoin;

  // Matches only on the key pair, so the entity's orderIndex plays no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<StoryAndAssetJoin> deletionAdapterOfStoryAndAssetJoin;

  // UPDATE OR ABORT: a constraint conflict throws out of update(), and because
  // setTransactionSuccessful is then never reached, the finally block rolls the whole batch back.
  private final EntityDeletionOrUpdateAdapter<StoryAndAssetJoin> updateAdapterOfStoryAndAssetJoin;

  // Room's upsert pairs a plain INSERT with an UPDATE; when the insert fails on a unique-key
  // conflict, the adapter runs the update for that entity instead.
  private final EntityUpsertionAdapter<StoryAndAssetJoin> upsertionAdapterOfStoryAndAssetJoin;

  public StoryAndAssetJoinDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfStoryAndAssetJoin = new EntityInsertionAdapter<StoryAndAssetJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order here must match the bind indexes 1 to 3 in bind() below.
        return "INSERT OR IGNORE INTO `story_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndAssetJoin entity) {
        // bindString does not accept null, so entities must carry non-null parentId and childId or
        // binding throws.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is stored as a long; assetsForStory sorts on this column.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.deletionAdapterOfStoryAndAssetJoin = new EntityDeletionOrUpdateAdapter<StoryAndAssetJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Two placeholders only, bound from the entity's key fields below.
        return "DELETE FROM `story_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.updateAdapterOfStoryAndAssetJoin = new EntityDeletionOrUpdateAdapter<StoryAndAssetJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE pair is bound from the same entity as the SET values, so the key cannot move;
        // only orderIndex changes in effect.
        return "UPDATE OR ABORT `story_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndAssetJoin entity) {
        // Example: a join (p1, a7, 3) binds SET p1, a7, 3 WHERE parentId = p1 AND childId = a7,
        // rewriting orderIndex to 3 on that row if it exists.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Wraps an insertion adapter and an update adapter; the upsert order is always insert first,
    // then update on conflict.
    this.upsertionAdapterOfStoryAndAssetJoin = new EntityUpsertionAdapter<StoryAndAssetJoin>(new EntityInsertionAdapter<StoryAndAssetJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, on purpose: a duplicate key must raise the constraint exception
        // that makes the upsertion adapter fall back to the update.
        return "INSERT INTO `story_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StoryAndAssetJoin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the standalone update: positions 4 and 5 locate the row by the entity's
        // own key.
        return "UPDATE `story_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final StoryAndAssetJoin... values) {
    // Throws if called from inside a coroutine transaction, since this blocking method opens its
    // own thread-bound transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per input value, in the order the values were passed.
      List<Long> _result = insertionAdapterOfStoryAndAssetJoin.insertAndReturnIdsList(values);
      // Marking success before endTransaction commits; if the adapter throws, the finally block
      // ends the transaction unmarked and it rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final StoryAndAssetJoin value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a pair that does not exist is
      // a silent no-op.
      deletionAdapterOfStoryAndAssetJoin.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final StoryAndAssetJoin... values) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple sums the rows each statement touched; for three joins where only two pairs
      // exist, the result is 2.
      int _total = updateAdapterOfStoryAndAssetJoin.handleMultiple(values);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends StoryAndAssetJoin> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same as the varargs update, taking a List instead; all updates commit or roll back
      // together.
      int _total = updateAdapterOfStoryAndAssetJoin.handleMultiple(list);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> currentIds,
      @NonNull final StoryAndAssetJoin... values) {
    // The superclass logic runs inside this one transaction, so its reads and writes commit
    // together or not at all.
    db.beginTransaction();
    try {
      // Calls the abstract class's own implementation rather than an adapter; nested transactions
      // it begins join this outer one.
      StoryAndAssetJoinDao_Impl.super.insertOrUpdateOrDelete(currentIds, values);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final StoryAndAssetJoin... joins) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each join is inserted, or updated if its key pair already exists; a failure part-way rolls
      // back every join in the call.
      upsertionAdapterOfStoryAndAssetJoin.upsert(joins);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object assetsForStory(final String id,
      @NonNull final Continuation<? super List<Asset>> completion) {
    // SELECT * returns both asset and join columns, but the mapping below looks columns up by
    // name, so only asset columns are used; rows come back in ascending orderIndex.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN story_asset_join\n"
            + "        ON asset.id = story_asset_join.childId\n"
            + "        WHERE story_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // A pooled query with one argument slot; it must be released after use, which the finally
    // block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and parentId = NULL is never true in SQL, so the result is an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets coroutine cancellation cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; the method returns Object because, as a
    // Kotlin suspend function seen from Java, it yields either the list or a suspension marker
    // handled through completion.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent from the result, so the asset table
          // must have every one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each localized field is flattened into five columns named field_xxValue, one per
          // language.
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
          // Pre-sized to the row count so the list does not grow while rows are added.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            // The id is read without a null check, unlike the localized columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only if at least one of its five columns is non-null;
            // example: only title_enValue = "Map" gives LocalizedString(null, "Map", null, null,
            // null), while all five null give a null title.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Same rule as the title: five null description columns give a null description.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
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
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpDescription = null;
            }
            final LocalizedString _tmpUrl;
            // Same rule for the url columns.
            if (!(_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue))) {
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
              _tmpUrl = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpUrl = null;
            }
            final LocalizedString _tmpFileType;
            // Same rule for the fileType columns.
            if (!(_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue))) {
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
              _tmpFileType = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpFileType = null;
            }
            // Argument order must match the Asset constructor: id, title, description, url,
            // fileType.
            _result.add(new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement back to the pool happen on both success
          // and failure, so neither is reused afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  @Override
  public void deleteByStories(@NonNull final Set<String> deletedSet) {
    db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per set element; a set of three ids yields "... WHERE
    // parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM story_asset_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order, which is fine because IN ignores order.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled outside the transaction but only executed inside it, so the delete
    // commits or rolls back as one unit.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // Whatever query the caller passes is run as a read through a cursor; whether any rows are
    // removed depends entirely on that query.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      // Returns the int in column 0 of the first row, or 0 when the query yields no rows.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
