/*
 * A Room-backed store for the service_provider_asset_join table, where each row links a parent id
 * to a child asset id with an orderIndex. The constructor prepares every insert, delete, update
 * and upsert statement once against the shared RoomDatabase. Each write method then wraps one
 * adapter or statement call in a transaction. assetsForServiceProvider joins the asset table
 * through this table on a coroutine and rebuilds each row into an Asset whose four localized
 * fields are LocalizedString values. insertOrUpdateOrDelete runs the superclass logic inside a
 * single transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract ServiceProviderWithAssetJoinDao. All of its state is
 * final and is built in the constructor, so every method reuses the same adapters and shared
 * statements bound to one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithAssetJoinDao_Impl extends ServiceProviderWithAssetJoinDao {
  // The database that every adapter, shared statement and transaction in this class is created
  // against and runs on.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a constraint is skipped instead of failing the
  // whole batch. For a skipped row, SQLite's executeInsert reports -1 in place of a row id.
  private final EntityInsertionAdapter<ServiceProviderWithAssetJoin> __insertionAdapterOfServiceProviderWithAssetJoin;

  // Finds rows only by the parentId and childId pair; the entity's orderIndex plays no part in
  // choosing what is deleted.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithAssetJoin> __deletionAdapterOfServiceProviderWithAssetJoin;

  // The SET values and the WHERE values come from the same getters. A call can therefore only
  // rewrite orderIndex on the row that already has that parentId and childId pair; the pair itself
  // never changes here.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithAssetJoin> __updateAdapterOfServiceProviderWithAssetJoin;

  // Reused across calls through acquire and release, so the DELETE-by-parentId SQL is compiled
  // once rather than on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  // Same pooled pattern as the service-provider delete, but it matches rows on childId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAsset;

  // Combines the plain INSERT adapter with the UPDATE adapter below. Room's upsertion adapter
  // tries the insert first and runs the update for the same entity when the insert hits a
  // unique-constraint conflict.
  private final EntityUpsertionAdapter<ServiceProviderWithAssetJoin> __upsertionAdapterOfServiceProviderWithAssetJoin;

  // Only builds the adapters; no SQL runs here. Each createQuery string is compiled lazily by Room
  // the first time its adapter is used.
  public ServiceProviderWithAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithAssetJoin = new EntityInsertionAdapter<ServiceProviderWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      // Bind positions 1 to 3 must line up with the column order listed in the INSERT string
      // above.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithAssetJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithAssetJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `service_provider_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      // Positions 1 to 3 fill the SET clause and positions 4 and 5 fill the WHERE clause.
      // Reordering the binds would match the wrong row or write the key into orderIndex.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_asset_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAsset = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_asset_join WHERE childId = ?";
        return _query;
      }
    };
    // This INSERT deliberately has no OR IGNORE. A conflict must surface as an exception for the
    // upsertion adapter to switch to its UPDATE.
    this.__upsertionAdapterOfServiceProviderWithAssetJoin = new EntityUpsertionAdapter<ServiceProviderWithAssetJoin>(new EntityInsertionAdapter<ServiceProviderWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `service_provider_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per argument, in argument order; a row skipped by OR IGNORE gives -1. The
  // transaction makes the batch all-or-nothing if any bind or insert throws. The
  // assertNotSuspendingTransaction call rejects use of this blocking call inside a coroutine-held
  // transaction.
  @Override
  public List<Long> insert(final ServiceProviderWithAssetJoin... serviceProviderWithAssetJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceProviderWithAssetJoin.insertAndReturnIdsList(serviceProviderWithAssetJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most the rows matching the entity's parentId and childId pair. Nothing is returned,
  // so a missing row is silently a no-op.
  @Override
  public void delete(final ServiceProviderWithAssetJoin serviceProviderWithAssetJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceProviderWithAssetJoin.handle(serviceProviderWithAssetJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities. Because of OR ABORT, a
  // constraint failure throws and the transaction rolls back every earlier update in the batch.
  @Override
  public int update(final ServiceProviderWithAssetJoin... serviceProviderWithAssetJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithAssetJoin.handleMultiple(serviceProviderWithAssetJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update, for a List; the count is summed the same way.
  @Override
  public int update(final List<? extends ServiceProviderWithAssetJoin> serviceProviderWithAssetJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderWithAssetJoin.handleMultiple(serviceProviderWithAssetJoins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other writers, this does not assert against a suspending transaction. It only adds
  // an outer transaction around the superclass logic, so that work commits together or, if it
  // throws before setTransactionSuccessful, is rolled back together.
  @Override
  public void insertOrUpdateOrDelete(final List<String> addedServiceProviders,
      final ServiceProviderWithAssetJoin... join) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(addedServiceProviders, join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired and bound before the transaction starts. The outer finally
  // hands it back to the pool even when execution throws, so a failure cannot leak it.
  @Override
  public void deleteByServiceProvider(final String serviceProviderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    // A single parentId placeholder. For example, passing "sp1" removes every asset link whose
    // parentId is "sp1", whatever the childId or orderIndex.
    _stmt.bindString(_argIndex, serviceProviderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByServiceProvider.release(_stmt);
    }
  }

  // Mirror of deleteByServiceProvider keyed on childId. It removes every link pointing at one
  // asset, across all parents.
  @Override
  public void deleteByAsset(final String assetId) {
    __db.assertNotSuspendingTransaction();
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

  // Each entity is inserted, or updated on conflict, one at a time inside one transaction. A
  // failure partway rolls back the entities already written.
  @Override
  public void insertOrUpdate(final ServiceProviderWithAssetJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfServiceProviderWithAssetJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A Kotlin suspend function seen from Java. It returns Object, which is either the result list
  // or the coroutine suspension marker, and it delivers the list through $completion. The false
  // argument means no transaction is opened for the read.
  @Override
  public Object assetsForServiceProvider(final String serviceProviderId,
      final Continuation<? super List<Asset>> $completion) {
    // Rows come back in ascending orderIndex, so the list order is the stored display order for
    // that parent. SELECT * also brings back the join table's columns, but only the asset columns
    // are read below.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN service_provider_asset_join\n"
            + "        ON asset.id = service_provider_asset_join.childId\n"
            + "        WHERE service_provider_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The pooled query is sized for exactly one bind argument. It is released in the finally block
    // after the cursor is closed, so the same object is not returned to the pool while still in
    // use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Cancelling the calling coroutine can use this signal to abort the running query rather than
    // wait for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop. getColumnIndexOrThrow fails fast
          // if the asset table lacks an expected column, instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOftitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOftitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOftitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOftitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOftitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfdescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfdescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfdescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfdescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfdescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfurlDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_deValue");
          final int _cursorIndexOfurlEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_enValue");
          final int _cursorIndexOfurlFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_frValue");
          final int _cursorIndexOfurlItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_itValue");
          final int _cursorIndexOfurlRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ruValue");
          final int _cursorIndexOffileTypeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_deValue");
          final int _cursorIndexOffileTypeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_enValue");
          final int _cursorIndexOffileTypeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_frValue");
          final int _cursorIndexOffileTypeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_itValue");
          final int _cursorIndexOffileTypeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType_ruValue");
          // The cursor's row count is only an initial capacity; the loop still adds one Asset per
          // row it walks.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Asset _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only when at least one of its five language columns is
            // non-null. For example, a row with only title_enValue set to "Map" yields
            // LocalizedString(null, "Map", null, null, null). A row with all five title columns
            // null yields a null title.
            if ((_cursor.isNull(_cursorIndexOftitleDeValue) && _cursor.isNull(_cursorIndexOftitleEnValue) && _cursor.isNull(_cursorIndexOftitleFrValue) && _cursor.isNull(_cursorIndexOftitleItValue) && _cursor.isNull(_cursorIndexOftitleRuValue))) {
              _tmpTitle = null;
            } else {
              final String _tmp_titleDeValue;
              if (_cursor.isNull(_cursorIndexOftitleDeValue)) {
                _tmp_titleDeValue = null;
              } else {
                _tmp_titleDeValue = _cursor.getString(_cursorIndexOftitleDeValue);
              }
              final String _tmp_titleEnValue;
              if (_cursor.isNull(_cursorIndexOftitleEnValue)) {
                _tmp_titleEnValue = null;
              } else {
                _tmp_titleEnValue = _cursor.getString(_cursorIndexOftitleEnValue);
              }
              final String _tmp_titleFrValue;
              if (_cursor.isNull(_cursorIndexOftitleFrValue)) {
                _tmp_titleFrValue = null;
              } else {
                _tmp_titleFrValue = _cursor.getString(_cursorIndexOftitleFrValue);
              }
              final String _tmp_titleItValue;
              if (_cursor.isNull(_cursorIndexOftitleItValue)) {
                _tmp_titleItValue = null;
              } else {
                _tmp_titleItValue = _cursor.getString(_cursorIndexOftitleItValue);
              }
              final String _tmp_titleRuValue;
              if (_cursor.isNull(_cursorIndexOftitleRuValue)) {
                _tmp_titleRuValue = null;
              } else {
                _tmp_titleRuValue = _cursor.getString(_cursorIndexOftitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmp_titleDeValue,_tmp_titleEnValue,_tmp_titleFrValue,_tmp_titleItValue,_tmp_titleRuValue);
            }
            // Same all-null-means-null rule as the title, applied to the five description columns.
            final LocalizedString _tmpDescription;
            if ((_cursor.isNull(_cursorIndexOfdescriptionDeValue) && _cursor.isNull(_cursorIndexOfdescriptionEnValue) && _cursor.isNull(_cursorIndexOfdescriptionFrValue) && _cursor.isNull(_cursorIndexOfdescriptionItValue) && _cursor.isNull(_cursorIndexOfdescriptionRuValue))) {
              _tmpDescription = null;
            } else {
              final String _tmp_descriptionDeValue;
              if (_cursor.isNull(_cursorIndexOfdescriptionDeValue)) {
                _tmp_descriptionDeValue = null;
              } else {
                _tmp_descriptionDeValue = _cursor.getString(_cursorIndexOfdescriptionDeValue);
              }
              final String _tmp_descriptionEnValue;
              if (_cursor.isNull(_cursorIndexOfdescriptionEnValue)) {
                _tmp_descriptionEnValue = null;
              } else {
                _tmp_descriptionEnValue = _cursor.getString(_cursorIndexOfdescriptionEnValue);
              }
              final String _tmp_descriptionFrValue;
              if (_cursor.isNull(_cursorIndexOfdescriptionFrValue)) {
                _tmp_descriptionFrValue = null;
              } else {
                _tmp_descriptionFrValue = _cursor.getString(_cursorIndexOfdescriptionFrValue);
              }
              final String _tmp_descriptionItValue;
              if (_cursor.isNull(_cursorIndexOfdescriptionItValue)) {
                _tmp_descriptionItValue = null;
              } else {
                _tmp_descriptionItValue = _cursor.getString(_cursorIndexOfdescriptionItValue);
              }
              final String _tmp_descriptionRuValue;
              if (_cursor.isNull(_cursorIndexOfdescriptionRuValue)) {
                _tmp_descriptionRuValue = null;
              } else {
                _tmp_descriptionRuValue = _cursor.getString(_cursorIndexOfdescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmp_descriptionDeValue,_tmp_descriptionEnValue,_tmp_descriptionFrValue,_tmp_descriptionItValue,_tmp_descriptionRuValue);
            }
            // Same all-null rule for the five url columns; a partly filled url keeps its null
            // languages as null.
            final LocalizedString _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfurlDeValue) && _cursor.isNull(_cursorIndexOfurlEnValue) && _cursor.isNull(_cursorIndexOfurlFrValue) && _cursor.isNull(_cursorIndexOfurlItValue) && _cursor.isNull(_cursorIndexOfurlRuValue)) {
              _tmpUrl = null;
            } else {
              final String _tmp_urlDeValue;
              if (_cursor.isNull(_cursorIndexOfurlDeValue)) {
                _tmp_urlDeValue = null;
              } else {
                _tmp_urlDeValue = _cursor.getString(_cursorIndexOfurlDeValue);
              }
              final String _tmp_urlEnValue;
              if (_cursor.isNull(_cursorIndexOfurlEnValue)) {
                _tmp_urlEnValue = null;
              } else {
                _tmp_urlEnValue = _cursor.getString(_cursorIndexOfurlEnValue);
              }
              final String _tmp_urlFrValue;
              if (_cursor.isNull(_cursorIndexOfurlFrValue)) {
                _tmp_urlFrValue = null;
              } else {
                _tmp_urlFrValue = _cursor.getString(_cursorIndexOfurlFrValue);
              }
              final String _tmp_urlItValue;
              if (_cursor.isNull(_cursorIndexOfurlItValue)) {
                _tmp_urlItValue = null;
              } else {
                _tmp_urlItValue = _cursor.getString(_cursorIndexOfurlItValue);
              }
              final String _tmp_urlRuValue;
              if (_cursor.isNull(_cursorIndexOfurlRuValue)) {
                _tmp_urlRuValue = null;
              } else {
                _tmp_urlRuValue = _cursor.getString(_cursorIndexOfurlRuValue);
              }
              _tmpUrl = new LocalizedString(_tmp_urlDeValue,_tmp_urlEnValue,_tmp_urlFrValue,_tmp_urlItValue,_tmp_urlRuValue);
            }
            // Same all-null rule for the five fileType columns.
            final LocalizedString _tmpFileType;
            if (_cursor.isNull(_cursorIndexOffileTypeDeValue) && _cursor.isNull(_cursorIndexOffileTypeEnValue) && _cursor.isNull(_cursorIndexOffileTypeFrValue) && _cursor.isNull(_cursorIndexOffileTypeItValue) && _cursor.isNull(_cursorIndexOffileTypeRuValue)) {
              _tmpFileType = null;
            } else {
              final String _tmp_fileTypeDeValue;
              if (_cursor.isNull(_cursorIndexOffileTypeDeValue)) {
                _tmp_fileTypeDeValue = null;
              } else {
                _tmp_fileTypeDeValue = _cursor.getString(_cursorIndexOffileTypeDeValue);
              }
              final String _tmp_fileTypeEnValue;
              if (_cursor.isNull(_cursorIndexOffileTypeEnValue)) {
                _tmp_fileTypeEnValue = null;
              } else {
                _tmp_fileTypeEnValue = _cursor.getString(_cursorIndexOffileTypeEnValue);
              }
              final String _tmp_fileTypeFrValue;
              if (_cursor.isNull(_cursorIndexOffileTypeFrValue)) {
                _tmp_fileTypeFrValue = null;
              } else {
                _tmp_fileTypeFrValue = _cursor.getString(_cursorIndexOffileTypeFrValue);
              }
              final String _tmp_fileTypeItValue;
              if (_cursor.isNull(_cursorIndexOffileTypeItValue)) {
                _tmp_fileTypeItValue = null;
              } else {
                _tmp_fileTypeItValue = _cursor.getString(_cursorIndexOffileTypeItValue);
              }
              final String _tmp_fileTypeRuValue;
              if (_cursor.isNull(_cursorIndexOffileTypeRuValue)) {
                _tmp_fileTypeRuValue = null;
              } else {
                _tmp_fileTypeRuValue = _cursor.getString(_cursorIndexOffileTypeRuValue);
              }
              _tmpFileType = new LocalizedString(_tmp_fileTypeDeValue,_tmp_fileTypeEnValue,_tmp_fileTypeFrValue,_tmp_fileTypeItValue,_tmp_fileTypeRuValue);
            }
            // The id is read without a null check, unlike the four localized fields. The Asset
            // constructor receives arguments in the order id, title, description, url, fileType.
            _item = new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and this happens on both
          // normal return and exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL is built per call with one placeholder per set element and compiled fresh, because its
  // length varies and cannot use a shared statement. For example, a set of three ids gives "IN
  // (?,?,?)" with bind positions 1 to 3. An empty set appends no placeholders, giving "IN ()".
  @Override
  public void deleteByServiceProviders(final Set<String> deletedList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_asset_join WHERE parentId IN (");
    final int _inputSize = deletedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not matter for an IN list. _argIndex
    // starts at 1 because SQLite bind positions are 1-based.
    for (String _item : deletedList) {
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

  // Mirror of deleteByServiceProviders matching childId. It drops every link to any asset in the
  // set, built and bound the same way.
  @Override
  public void deleteByAssets(final Set<String> deletedList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_asset_join WHERE childId IN (");
    final int _inputSize = deletedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedList) {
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

  // Runs a caller-built query and reads column 0 of the first row as an int. For a query with no
  // rows it returns 0. No transaction is opened here, and the query's text alone decides what it
  // does.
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

  // This DAO needs no type converters: it only binds and reads strings and longs.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
