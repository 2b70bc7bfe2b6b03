/*
 * Implements data access for the `static_content_page_asset_join` table, which links a parent
 * static content page id to a child asset id under an asset type and an order index, and rebuilds
 * linked assets on read. The constructor builds Room adapters and shared statements once, and the
 * public methods reuse them: insert-or-ignore, delete and update by the (parentId, childId,
 * assetType) triple, upsert, and deletes by child or parent id. Every write runs inside a database
 * transaction, and all synchronous methods except insertOrUpdateOrDelete first assert that no
 * suspending transaction is active. The asset lookup runs on a coroutine through CoroutinesRoom
 * and maps four five-language column groups into LocalizedString values. One
 * AssetTypeEnumToStringConverter instance turns the asset type enum into the string stored in
 * every write statement.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageAndAssetJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.AssetTypeEnumToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentPageAndAssetJoinDao_Impl extends StaticContentPageAndAssetJoinDao {
  // Database that every adapter and statement is bound to; it also supplies the transactions
  // opened by each write method.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped rather than failing
  // the whole batch.
  private final EntityInsertionAdapter<StaticContentPageAndAssetJoin> __insertionAdapterOfStaticContentPageAndAssetJoin;

  // Deletes the single row whose parentId, childId and assetType all equal those of the given
  // entity; orderIndex plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<StaticContentPageAndAssetJoin> __deletionAdapterOfStaticContentPageAndAssetJoin;

  // Matches rows by the same three-column triple as the delete adapter, and a constraint conflict
  // aborts the statement.
  private final EntityDeletionOrUpdateAdapter<StaticContentPageAndAssetJoin> __updateAdapterOfStaticContentPageAndAssetJoin;

  // Reused statement that removes every link to one child asset; callers must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsset;

  // Reused statement that removes every link from one parent page; callers must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStaticContentPage;

  // Single converter shared by all adapters, so the stored assetType text is the same whichever
  // write path produced the row.
  private final AssetTypeEnumToStringConverter assetTypeConverter = new AssetTypeEnumToStringConverter();

  // Combines a plain insert with an update by the key triple; Room tries the insert first and
  // falls back to the update when the insert hits a unique constraint conflict.
  private final EntityUpsertionAdapter<StaticContentPageAndAssetJoin> __upsertionAdapterOfStaticContentPageAndAssetJoin;

  // Builds each adapter and statement once against the given database so later calls only bind
  // values and execute.
  public StaticContentPageAndAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentPageAndAssetJoin = new EntityInsertionAdapter<StaticContentPageAndAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the bind indexes below: 1 parentId, 2 childId, 3 assetType text,
        // 4 orderIndex.
        return "INSERT OR IGNORE INTO `static_content_page_asset_join` (`parentId`,`childId`,`assetType`,`orderIndex`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // The enum is stored as the converter's string, so reads and WHERE clauses must compare
        // against that same string form.
        statement.bindString(3, assetTypeConverter.fromEnum(entity.getAssetType()));
        statement.bindLong(4, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfStaticContentPageAndAssetJoin = new EntityDeletionOrUpdateAdapter<StaticContentPageAndAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `static_content_page_asset_join` WHERE `parentId` = ? AND `childId` = ? AND `assetType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindString(3, assetTypeConverter.fromEnum(entity.getAssetType()));
      }
    };
    this.__updateAdapterOfStaticContentPageAndAssetJoin = new EntityDeletionOrUpdateAdapter<StaticContentPageAndAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Indexes 1 to 4 set new values and 5 to 7 locate the row; both come from the same entity,
        // so the key columns are rewritten unchanged and only orderIndex can change.
        return "UPDATE OR ABORT `static_content_page_asset_join` SET `parentId` = ?,`childId` = ?,`assetType` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ? AND `assetType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindString(3, assetTypeConverter.fromEnum(entity.getAssetType()));
        statement.bindLong(4, entity.getOrderIndex());
        // Binding the entity's own key here means an entity (p1, a1, type T, 5) updates the row
        // (p1, a1, T) to orderIndex 5, and updates nothing if no such row exists.
        statement.bindString(5, entity.getParentId());
        statement.bindString(6, entity.getChildId());
        statement.bindString(7, assetTypeConverter.fromEnum(entity.getAssetType()));
      }
    };
    this.__preparedStmtOfDeleteAsset = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on childId alone, so every page link to that asset is removed whatever its
        // parent or asset type.
        final String _query = "DELETE FROM static_content_page_asset_join WHERE childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStaticContentPage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on parentId alone, so all assets of every type are unlinked from that page.
        final String _query = "DELETE FROM static_content_page_asset_join WHERE parentId = ?";
        return _query;
      }
    };
    // Unlike the insertion adapter above, this insert has no OR IGNORE, because the upsert needs
    // the conflict error to know when to switch to updating.
    this.__upsertionAdapterOfStaticContentPageAndAssetJoin = new EntityUpsertionAdapter<StaticContentPageAndAssetJoin>(new EntityInsertionAdapter<StaticContentPageAndAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `static_content_page_asset_join` (`parentId`,`childId`,`assetType`,`orderIndex`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindString(3, assetTypeConverter.fromEnum(entity.getAssetType()));
        statement.bindLong(4, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentPageAndAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the standalone update but without OR ABORT; it is reached only for rows
        // whose insert conflicted.
        return "UPDATE `static_content_page_asset_join` SET `parentId` = ?,`childId` = ?,`assetType` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ? AND `assetType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StaticContentPageAndAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindString(3, assetTypeConverter.fromEnum(entity.getAssetType()));
        statement.bindLong(4, entity.getOrderIndex());
        statement.bindString(5, entity.getParentId());
        statement.bindString(6, entity.getChildId());
        statement.bindString(7, assetTypeConverter.fromEnum(entity.getAssetType()));
      }
    });
  }

  @Override
  public List<Long> insert(final StaticContentPageAndAssetJoin... values) {
    // Rejects a call made while a coroutine-held transaction is open, since this blocking
    // transaction could not join it.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one id per value in argument order; for a value skipped by OR IGNORE the
      // underlying insert reports -1 rather than a row id.
      final List<Long> _result = this.__insertionAdapterOfStaticContentPageAndAssetJoin.insertAndReturnIdsList(values);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final StaticContentPageAndAssetJoin value) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Affected-row count is dropped; deleting an entity that has no matching row completes
      // without error.
      this.__deletionAdapterOfStaticContentPageAndAssetJoin.handle(value);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final StaticContentPageAndAssetJoin... values) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Sum of rows changed across all values; a value whose key triple matches no row adds 0, so
      // the total can be below the number of values.
      final int _total = this.__updateAdapterOfStaticContentPageAndAssetJoin.handleMultiple(values);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StaticContentPageAndAssetJoin> values) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfStaticContentPageAndAssetJoin.handleMultiple(values);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIdsToUpdate,
      final StaticContentPageAndAssetJoin... data) {
    // Opens the transaction before delegating so every write the superclass performs commits
    // together; if it throws, endTransaction runs without success and rolls them all back. No
    // suspend-transaction assertion is made here.
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsToUpdate, data);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAsset(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared statement; the outer finally releases it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAsset.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        // Row count from the delete is ignored, so an id with no links is a silent no-op.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAsset.release(_stmt);
    }
  }

  @Override
  public void deleteStaticContentPage(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release sequence as deleteAsset, keyed on parentId instead.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteStaticContentPage.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteStaticContentPage.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final StaticContentPageAndAssetJoin... values) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each value is inserted, or updated by its key triple when a row with that key already
      // exists, all within this one transaction.
      this.__upsertionAdapterOfStaticContentPageAndAssetJoin.upsert(values);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object assetsForStaticContentPage(final String staticContentPageId,
      final String assetType, final Continuation<? super List<Asset>> $completion) {
    // The inner join drops assets that have no link to the page, and the assetType argument must
    // equal the converter's stored string; rows come back sorted by orderIndex, lowest first.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN static_content_page_asset_join\n"
            + "        ON asset.id = static_content_page_asset_join.childId\n"
            + "        WHERE static_content_page_asset_join.parentId = ? AND assetType = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Pooled query with two arguments, released in the finally block of the callable once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, staticContentPageId);
    _argIndex = 2;
    _statement.bindString(_argIndex, assetType);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the caller's thread and resumes $completion with the list; false means
    // no transaction wraps this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        // Cursor is read without copying it into memory first; it is closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, and a missing column throws
          // before any row is mapped.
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
          // Sized to the row count, so an empty result allocates an empty list and the loop body
          // never runs.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Asset _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only when at least one of the five language columns holds
            // a value; all five null gives a null title, while only the English column set to
            // "Map" gives LocalizedString(null, "Map", null, null, null).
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
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Same rule for the description: five null columns give null, otherwise each null
            // column stays null inside the object.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
              final String _tmpDescriptionDeValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDescriptionDeValue = null;
              } else {
                _tmpDescriptionDeValue = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpDescriptionEnValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpDescriptionEnValue = null;
              } else {
                _tmpDescriptionEnValue = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpDescriptionFrValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpDescriptionFrValue = null;
              } else {
                _tmpDescriptionFrValue = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpDescriptionItValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpDescriptionItValue = null;
              } else {
                _tmpDescriptionItValue = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpDescriptionRuValue;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpDescriptionRuValue = null;
              } else {
                _tmpDescriptionRuValue = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDescriptionDeValue,_tmpDescriptionEnValue,_tmpDescriptionFrValue,_tmpDescriptionItValue,_tmpDescriptionRuValue);
            } else {
              _tmpDescription = null;
            }
            final LocalizedString _tmpUrl;
            // Same all-null check for the URL group.
            if (!(_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue))) {
              final String _tmpUrlDeValue;
              if (_cursor.isNull(_cursorIndexOfUrlDeValue)) {
                _tmpUrlDeValue = null;
              } else {
                _tmpUrlDeValue = _cursor.getString(_cursorIndexOfUrlDeValue);
              }
              final String _tmpUrlEnValue;
              if (_cursor.isNull(_cursorIndexOfUrlEnValue)) {
                _tmpUrlEnValue = null;
              } else {
                _tmpUrlEnValue = _cursor.getString(_cursorIndexOfUrlEnValue);
              }
              final String _tmpUrlFrValue;
              if (_cursor.isNull(_cursorIndexOfUrlFrValue)) {
                _tmpUrlFrValue = null;
              } else {
                _tmpUrlFrValue = _cursor.getString(_cursorIndexOfUrlFrValue);
              }
              final String _tmpUrlItValue;
              if (_cursor.isNull(_cursorIndexOfUrlItValue)) {
                _tmpUrlItValue = null;
              } else {
                _tmpUrlItValue = _cursor.getString(_cursorIndexOfUrlItValue);
              }
              final String _tmpUrlRuValue;
              if (_cursor.isNull(_cursorIndexOfUrlRuValue)) {
                _tmpUrlRuValue = null;
              } else {
                _tmpUrlRuValue = _cursor.getString(_cursorIndexOfUrlRuValue);
              }
              _tmpUrl = new LocalizedString(_tmpUrlDeValue,_tmpUrlEnValue,_tmpUrlFrValue,_tmpUrlItValue,_tmpUrlRuValue);
            } else {
              _tmpUrl = null;
            }
            final LocalizedString _tmpFileType;
            // Same all-null check for the file type group.
            if (!(_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue))) {
              final String _tmpFileTypeDeValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeDeValue)) {
                _tmpFileTypeDeValue = null;
              } else {
                _tmpFileTypeDeValue = _cursor.getString(_cursorIndexOfFileTypeDeValue);
              }
              final String _tmpFileTypeEnValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeEnValue)) {
                _tmpFileTypeEnValue = null;
              } else {
                _tmpFileTypeEnValue = _cursor.getString(_cursorIndexOfFileTypeEnValue);
              }
              final String _tmpFileTypeFrValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeFrValue)) {
                _tmpFileTypeFrValue = null;
              } else {
                _tmpFileTypeFrValue = _cursor.getString(_cursorIndexOfFileTypeFrValue);
              }
              final String _tmpFileTypeItValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeItValue)) {
                _tmpFileTypeItValue = null;
              } else {
                _tmpFileTypeItValue = _cursor.getString(_cursorIndexOfFileTypeItValue);
              }
              final String _tmpFileTypeRuValue;
              if (_cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
                _tmpFileTypeRuValue = null;
              } else {
                _tmpFileTypeRuValue = _cursor.getString(_cursorIndexOfFileTypeRuValue);
              }
              _tmpFileType = new LocalizedString(_tmpFileTypeDeValue,_tmpFileTypeEnValue,_tmpFileTypeFrValue,_tmpFileTypeItValue,_tmpFileTypeRuValue);
            } else {
              _tmpFileType = null;
            }
            // The id is read with getString without a null check, unlike the localized columns.
            _item = new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement here covers both a normal return
          // and an exception thrown while mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAssets(final Set<String> toDelete) {
    this.__db.assertNotSuspendingTransaction();
    // Builds one placeholder per set element, so three ids give `IN (?,?,?)`; an empty set adds no
    // placeholders and binds nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_page_asset_join WHERE childId IN (");
    final int _inputSize = toDelete.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the placeholder count changes with the set size and a
    // shared statement could not fit every size.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which is harmless because IN does not depend on
    // order.
    for (String _item : toDelete) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteStaticContentPages(final Set<String> toDelete) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Parent-side version of deleteAssets: same placeholder building and single-transaction
    // delete, matched on parentId.
    _stringBuilder.append("DELETE FROM static_content_page_asset_join WHERE parentId IN (");
    final int _inputSize = toDelete.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : toDelete) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery sql) {
    this.__db.assertNotSuspendingTransaction();
    // Runs the caller-built query on the read path without opening a transaction, so whatever the
    // supplied SQL does is not wrapped here.
    final Cursor _cursor = DBUtil.query(this.__db, sql, false, null);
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

  // Reports that this DAO depends on no type converters that must be provided from outside; its
  // only converter is created in a field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
