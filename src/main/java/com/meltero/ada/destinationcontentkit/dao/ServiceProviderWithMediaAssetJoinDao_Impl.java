/*
 * Reads and writes the service_provider_media_asset_join table, which links a service provider id
 * (parentId) to a media asset id (childId) with an orderIndex. The constructor builds one
 * statement adapter per write kind from the shared RoomDatabase, and each write method runs its
 * adapter inside its own transaction on that database. The single read joins media_asset to the
 * join table and turns each row into a MediaAsset with two LocalizedString fields.
 * insertOrUpdateOrDelete and deleteOutdatedChildJoins take their logic or SQL from the superclass
 * or the caller.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithMediaAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithMediaAssetJoinDao_Impl extends ServiceProviderWithMediaAssetJoinDao {
  // Every method runs its transactions and queries on this one database, so nested calls on the
  // same thread join the outer transaction.
  private final RoomDatabase __db;

  // Compiles INSERT OR IGNORE, so a row that conflicts with an existing one is skipped instead of
  // failing the whole batch.
  private final EntityInsertionAdapter<ServiceProviderWithMediaAssetJoin> __insertionAdapterOfServiceProviderWithMediaAssetJoin;

  // Deletes match on parentId and childId only; orderIndex plays no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithMediaAssetJoin> __deletionAdapterOfServiceProviderWithMediaAssetJoin;

  // Rewrites a row found by its parentId and childId; a constraint violation aborts the statement
  // with an exception.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithMediaAssetJoin> __updateAdapterOfServiceProviderWithMediaAssetJoin;

  // Pairs a plain INSERT with an UPDATE: the insert runs first, and when it hits a
  // unique-constraint conflict the same entity is written through the update instead.
  private final EntityUpsertionAdapter<ServiceProviderWithMediaAssetJoin> __upsertionAdapterOfServiceProviderWithMediaAssetJoin;

  public ServiceProviderWithMediaAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithMediaAssetJoin = new EntityInsertionAdapter<ServiceProviderWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithMediaAssetJoin entity) {
        // Bind positions follow the column order in the SQL above: parentId, childId, then
        // orderIndex as a long.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithMediaAssetJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns appear both in SET and WHERE, bound to the same values, so in effect
        // only orderIndex changes on a matched row.
        return "UPDATE OR ABORT `service_provider_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause; because they repeat positions 1 and 2, an
        // update can never move a link to another parent or child.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfServiceProviderWithMediaAssetJoin = new EntityUpsertionAdapter<ServiceProviderWithMediaAssetJoin>(new EntityInsertionAdapter<ServiceProviderWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter above, this INSERT has no OR IGNORE, so a conflict raises
        // the exception the upsert relies on to switch to the update.
        return "INSERT INTO `service_provider_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithMediaAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithMediaAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per model, in argument order; with INSERT OR IGNORE a skipped duplicate
  // gets -1 rather than a new id.
  @Override
  public List<Long> insert(@NonNull final ServiceProviderWithMediaAssetJoin... models) {
    // Fails fast when called from inside a suspending transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceProviderWithMediaAssetJoin.insertAndReturnIdsList(models);
      // Marks the batch for commit; without this call endTransaction in the finally block rolls
      // every insert back, including on an exception.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the link with the same parentId and childId as the model; a model with no matching row
  // changes nothing.
  @Override
  public void delete(@NonNull final ServiceProviderWithMediaAssetJoin model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceProviderWithMediaAssetJoin.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total count of rows changed across all models, so models with no matching row add
  // 0 to the sum.
  @Override
  public int update(@NonNull final ServiceProviderWithMediaAssetJoin... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithMediaAssetJoin.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update, but over a list; all rows commit together or none do.
  @Override
  public int update(
      @NonNull final List<? extends ServiceProviderWithMediaAssetJoin> objectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithMediaAssetJoin.handleMultiple(objectList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass logic so that all of its steps commit as one unit; the inner DAO calls it
  // makes start nested transactions that join this one.
  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> serviceProviderIds,
      @NonNull final ServiceProviderWithMediaAssetJoin... entity) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(serviceProviderIds, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated if its key already exists; all entities commit together
  // and nothing is returned.
  @Override
  public void insertOrUpdate(@NonNull final ServiceProviderWithMediaAssetJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfServiceProviderWithMediaAssetJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs as a suspend call: the query is executed through the coroutine helper, and the returned
  // Object is either the list or the coroutine suspension marker.
  @Override
  public Object mediaAssetsForServiceProvider(final String spId,
      final Continuation<? super List<MediaAsset>> $completion) {
    // SELECT * returns columns from both tables, but only media_asset columns are read below;
    // orderIndex is unqualified because only the join table has that column.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN service_provider_media_asset_join\n"
            + "        ON media_asset.id = service_provider_media_asset_join.childId\n"
            + "        WHERE service_provider_media_asset_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from a shared pool sized for one argument and is handed back in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, spId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query runs without its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column lookup throws if the cursor lacks that name, so a schema change surfaces
          // here before any row is read; "id" is unambiguous because the join table has no id
          // column.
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
          // Presized to the row count so the list does not grow while filling.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Title is null only when all five language columns are null; if any one is set, e.g.
            // only title_enValue = "Lake", the result is LocalizedString(null, "Lake", null, null,
            // null).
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
            // Same all-null rule as the title: alt text becomes null only when all five altText
            // columns are null.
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
            final MediaAsset _item;
            _item = new MediaAsset();
            final String _tmpId;
            // Read without a null check: the ON clause compares media_asset.id with childId, and a
            // NULL id never satisfies that equality, so no joined row can carry one.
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
            // Title and alt text were built before the item, so they are set last from the
            // temporaries.
            _item.setTitle(_tmpTitle);
            _item.setAltText(_tmpAltText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement frees the query result before the
          // pooled statement can be reused; neither may be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link whose parentId is in the set, whatever its childId.
  @Override
  public void deleteByServiceProviders(@NonNull final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id, e.g. {"a", "b"} gives "IN (?,?)" with "a" bound at
    // 1 and "b" at 2, following the set's iteration order.
    _stringBuilder.append("DELETE FROM service_provider_media_asset_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : parentIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns a changed-row count that this method does not pass on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and returns the first column of its first row as an int, or 0 if the
  // query yields no rows; what the query changes depends wholly on the SQL passed in.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block even when reading the value throws.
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

  // Reports that this DAO needs no type converters, so none are registered for it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
