/*
 * Stores the ordered links between tickets and image assets in the
 * ticket_with_product_image_asset_join table, where parentId holds the ticket id, childId the
 * asset id and orderIndex the position. The constructor builds one statement adapter or shared
 * statement per kind of write, all bound to the one RoomDatabase passed in. Each insert, update
 * and deleteBy method runs its statement inside a transaction opened and ended on that database,
 * so a failed call leaves no partial change. assetsForTicket reads the linked assets back as a
 * suspending query, in orderIndex order, turning each row into an Asset with four localized text
 * fields.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithProductImageAssetJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO's queries and writes against the supplied database. Every adapter
 * and shared statement below is created once in the constructor and reused for the life of the
 * instance.
 */
@SuppressWarnings({"all", "removal"})
public final class TicketWithProductImageAssetJoinDao_Impl extends TicketWithProductImageAssetJoinDao {
  // Shared by every adapter, statement and query here; transactions begun on it by one method nest
  // with any already open on the same thread.
  private final RoomDatabase __db;

  // Used by insert. A duplicate key does not fail the batch; see its query.
  private final EntityInsertionAdapter<TicketWithProductImageAssetJoin> __insertionAdapterOfTicketWithProductImageAssetJoin;

  // Matches rows on parentId and childId only, so the orderIndex of the entity passed in plays no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<TicketWithProductImageAssetJoin> __deletionAdapterOfTicketWithProductImageAssetJoin;

  // Used by both update overloads. A constraint failure aborts the statement and surfaces as an
  // exception, which ends the surrounding transaction without committing.
  private final EntityDeletionOrUpdateAdapter<TicketWithProductImageAssetJoin> __updateAdapterOfTicketWithProductImageAssetJoin;

  // Shared statements are compiled once and handed out by acquire, then must be given back with
  // release so the next call can reuse them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTicket;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAsset;

  // Tries a plain insert first and, when that fails on a unique constraint, runs the paired update
  // for the same entity instead.
  private final EntityUpsertionAdapter<TicketWithProductImageAssetJoin> __upsertionAdapterOfTicketWithProductImageAssetJoin;

  public TicketWithProductImageAssetJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketWithProductImageAssetJoin = new EntityInsertionAdapter<TicketWithProductImageAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint, such as an existing
        // parentId and childId pair, instead of failing the whole insert; the existing row keeps
        // its old orderIndex.
        return "INSERT OR IGNORE INTO `ticket_with_product_image_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithProductImageAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTicketWithProductImageAssetJoin = new EntityDeletionOrUpdateAdapter<TicketWithProductImageAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ticket_with_product_image_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithProductImageAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTicketWithProductImageAssetJoin = new EntityDeletionOrUpdateAdapter<TicketWithProductImageAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are written back with the same values used in the WHERE clause, so in
        // effect only orderIndex changes. For a join (t1, a1, 3) the bindings are t1, a1, 3, t1,
        // a1, and row t1/a1 gets orderIndex 3.
        return "UPDATE OR ABORT `ticket_with_product_image_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithProductImageAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByTicket = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_with_product_image_asset_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAsset = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_with_product_image_asset_join WHERE childId = ?";
        return _query;
      }
    };
    // No conflict clause here, on purpose: the upsert adapter needs the duplicate-key error from
    // this insert to know it must fall back to the update below.
    this.__upsertionAdapterOfTicketWithProductImageAssetJoin = new EntityUpsertionAdapter<TicketWithProductImageAssetJoin>(new EntityInsertionAdapter<TicketWithProductImageAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ticket_with_product_image_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithProductImageAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TicketWithProductImageAssetJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same key-preserving update as the standalone update adapter, without OR ABORT; it runs
        // only for joins whose insert hit a duplicate key.
        return "UPDATE `ticket_with_product_image_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithProductImageAssetJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final TicketWithProductImageAssetJoin... joins) {
    // Rejects this blocking call while a suspending transaction is active, where a blocking write
    // could contend with it for the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per join, in argument order, all under a single transaction, so a
      // thrown error rolls back the rows already inserted in this call.
      final List<Long> _result = __insertionAdapterOfTicketWithProductImageAssetJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketWithProductImageAssetJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting a join that does not exist is not an
      // error.
      __deletionAdapterOfTicketWithProductImageAssetJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TicketWithProductImageAssetJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed; a join with no matching parentId and childId
      // pair adds 0 rather than failing.
      final int _result = __updateAdapterOfTicketWithProductImageAssetJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TicketWithProductImageAssetJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, for a list; an empty list returns 0.
      final int _result = __updateAdapterOfTicketWithProductImageAssetJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> deletedTicketIds,
      final TicketWithProductImageAssetJoin... joins) {
    // The parent's logic runs inside this one transaction: if it throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every change it made. Any transaction it opens
    // through this DAO nests inside this one, so all of its writes commit together.
    __db.beginTransaction();
    try {
      TicketWithProductImageAssetJoinDao_Impl.super.insertOrUpdateOrDelete(deletedTicketIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTicket(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the try, but release runs in the inner finally's outer
    // finally, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTicket.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Removes every join whose parentId equals id, whatever its childId; an id with no joins
        // deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByTicket.release(_stmt);
    }
  }

  @Override
  public void deleteByAsset(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAsset.acquire();
    int _argIndex = 1;
    // Mirror of deleteByTicket, keyed on childId: drops this asset from every ticket that links to
    // it.
    _stmt.bindString(_argIndex, id);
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
  public void insertOrUpdate(final TicketWithProductImageAssetJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is either inserted or, if its key already exists, has its orderIndex rewritten,
      // all in one transaction. Passing (t1, a1, 2) when t1/a1 holds orderIndex 5 leaves that row
      // at 2.
      __upsertionAdapterOfTicketWithProductImageAssetJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object assetsForTicket(final String id,
      final Continuation<? super List<Asset>> $completion) {
    // The inner join keeps only assets linked to the ticket, and the ordering returns them in
    // stored position order. SELECT * also returns the join's own columns, but only asset columns
    // are read below, by name.
    final String _sql = "\n"
            + "        SELECT * FROM asset\n"
            + "        INNER JOIN ticket_with_product_image_asset_join\n"
            + "        ON asset.id = ticket_with_product_image_asset_join.childId\n"
            + "        WHERE ticket_with_product_image_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one bound argument; it must be released after use,
    // which the finally block at the end of the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query is not wrapped in a transaction. The callable runs off the
    // caller's thread, and the coroutine suspends until it returns the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      @NonNull
      public List<Asset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking each column up by name fails at once with an exception if the asset table
          // lacks any expected column, instead of reading a wrong index.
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
          // The row count only sizes the list; rows are appended one by one in cursor order, which
          // is orderIndex order.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Asset _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only if at least one of its five language columns is
            // non-null; if all five are null the whole field is null. For example, title_enValue
            // "Map" with the other four null gives a title of LocalizedString(null, "Map", null,
            // null, null).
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
            final LocalizedString _tmpDescription;
            // Same all-null rule as the title, applied to the description columns.
            if (_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
              _tmpDescription = null;
            } else {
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
            }
            final LocalizedString _tmpUrl;
            // Same all-null rule, applied to the url columns.
            if (_cursor.isNull(_cursorIndexOfUrlDeValue) && _cursor.isNull(_cursorIndexOfUrlEnValue) && _cursor.isNull(_cursorIndexOfUrlFrValue) && _cursor.isNull(_cursorIndexOfUrlItValue) && _cursor.isNull(_cursorIndexOfUrlRuValue)) {
              _tmpUrl = null;
            } else {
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
            }
            final LocalizedString _tmpFileType;
            // Same all-null rule, applied to the fileType columns.
            if (_cursor.isNull(_cursorIndexOfFileTypeDeValue) && _cursor.isNull(_cursorIndexOfFileTypeEnValue) && _cursor.isNull(_cursorIndexOfFileTypeFrValue) && _cursor.isNull(_cursorIndexOfFileTypeItValue) && _cursor.isNull(_cursorIndexOfFileTypeRuValue)) {
              _tmpFileType = null;
            } else {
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
            }
            // Argument order must match the Asset constructor: id, title, description, url, file
            // type.
            _item = new Asset(_tmpId,_tmpTitle,_tmpDescription,_tmpUrl,_tmpFileType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both run even when mapping throws or the query is cancelled, so the cursor is closed
          // and the pooled query object is returned on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds one IN list with as many placeholders as the set has ids and binds them in the set's
  // iteration order. For {t1, t2, t3} the SQL ends in IN (?,?,?) with t1 to t3 bound at positions
  // 1 to 3.
  @Override
  public void deleteByTickets(final Set<String> deletedTickets) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_with_product_image_asset_join WHERE parentId IN (");
    final int _inputSize = deletedTickets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call rather than shared, since the statement text depends on how many
    // ids are passed.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedTickets) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // All matching rows go in one statement and one transaction, so either every listed ticket
    // loses its joins or none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAssets(final Set<String> deletedAssets) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_with_product_image_asset_join WHERE childId IN (");
    final int _inputSize = deletedAssets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedAssets) {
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
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the int in the first column of the first row, so the caller's query must
      // yield that number itself; a query that returns no rows gives 0.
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
    // This DAO declares no type converters, so an empty list is returned.
    return Collections.emptyList();
  }
}
