/*
 * Stores and reads rows of a join table that links a parent id to webcam group child ids, each row
 * carrying an order index, through one Room database handle. The constructor builds statement
 * adapters for insert-or-ignore, delete by key, update-or-abort and an insert-then-update upsert
 * pair. Each write method wraps one adapter call or one compiled statement in a transaction on the
 * shared database. The read path runs a join query off the calling coroutine and maps each row
 * into a WebcamGroup with two multilingual titles. insertOrUpdateOrDelete runs the superclass body
 * inside a single transaction.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithWebcamsJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderExtensionSkiResortWithWebcamsJoinDao_Impl extends ServiceProviderExtensionSkiResortWithWebcamsJoinDao {
  // Shared by every method here: all transactions, statement compilation and cursor queries go
  // through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin> __insertionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin> __deletionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin> __updateAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin;

  private final EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin> __upsertionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin;

  // All five adapters are built once and bound to the same database, so later calls only bind
  // values and execute.
  public ServiceProviderExtensionSkiResortWithWebcamsJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin = new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row whose key already exists instead of replacing it, so an existing
        // orderIndex is kept; insertAndReturnIdsList then reports -1 for that row.
        return "INSERT OR IGNORE INTO `service_provider_extension_ski_resort_webcamgroup_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithWebcamsJoin entity) {
        // Bind positions follow the placeholder order in the SQL: parentId, childId, orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is the value the read query sorts by, so it decides where a webcam group
        // appears in the returned list.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin>(__db) {
      @Override
      protected String createQuery() {
        // A row is matched by the parentId and childId pair only; the entity's orderIndex plays no
        // part, so a stale index still deletes the row.
        return "DELETE FROM `service_provider_extension_ski_resort_webcamgroup_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithWebcamsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin>(__db) {
      @Override
      protected String createQuery() {
        // The row is located by the key bound at positions 4 and 5. The same entity supplies both
        // the SET and WHERE keys, so the key columns are rewritten to themselves and in effect
        // only orderIndex changes. Example: entity (p1, c1, 7) sets orderIndex 7 on row p1/c1, and
        // counts 0 if no such row exists.
        return "UPDATE OR ABORT `service_provider_extension_ski_resort_webcamgroup_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithWebcamsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the values of positions 1 and 2 to fill the WHERE clause.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsert pair first tries the plain insert; on a unique-constraint conflict the library
    // runs the update statement for that entity instead.
    this.__upsertionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin = new EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin>(new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin>(__db) {
      @Override
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter above: the insert must fail on a
        // duplicate key so the upsert adapter can detect it and fall back to the update.
        return "INSERT INTO `service_provider_extension_ski_resort_webcamgroup_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithWebcamsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWebcamsJoin>(__db) {
      @Override
      protected String createQuery() {
        // Same key rewrite as the update adapter above, but without OR ABORT; only orderIndex
        // changes for an existing pair.
        return "UPDATE `service_provider_extension_ski_resort_webcamgroup_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithWebcamsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ServiceProviderExtensionSkiResortWithWebcamsJoin... joins) {
    // Refuses to run this blocking write inside a transaction opened by a suspending Room call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order.
      List<Long> _result = __insertionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin.insertAndReturnIdsList(joins);
      // Marks the transaction for commit only after the adapter returns; if it throws, this is
      // skipped and endTransaction rolls back every row written so far in the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderExtensionSkiResortWithWebcamsJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row for the entity's key pair; the affected count is discarded.
      __deletionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderExtensionSkiResortWithWebcamsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each entity; an entity whose key pair matches no
      // row adds 0.
      int _total = __updateAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ServiceProviderExtensionSkiResortWithWebcamsJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same summing as the varargs overload, taken over the list in iteration order.
      int _total = __updateAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ServiceProviderExtensionSkiResortWithWebcamsJoin... joins) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this one transaction, so whatever statements it issues
      // commit or roll back together.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderExtensionSkiResortWithWebcamsJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its key pair already exists.
      __upsertionAdapterOfServiceProviderExtensionSkiResortWithWebcamsJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object webcamsForServiceProviderExtension(final String serviceProviderExtensionId,
      final Continuation<? super List<WebcamGroup>> $completion) {
    // SELECT * returns the columns of both joined tables; the WHERE keeps only rows of the given
    // parent, and ORDER BY orderIndex returns them in their stored order. An unknown parent id
    // yields an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM webcamgroup\n"
            + "        INNER JOIN service_provider_extension_ski_resort_webcamgroup_join\n"
            + "        ON webcamgroup.id = service_provider_extension_ski_resort_webcamgroup_join.childId\n"
            + "        WHERE service_provider_extension_ski_resort_webcamgroup_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot; it must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderExtensionId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the callable runs on Room's query
    // executor while the caller suspends, which is why the method returns Object.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WebcamGroup>>() {
      @Override
      public List<WebcamGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a column is missing, rather than reading a
          // wrong index later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // Presized from the row count so that adding items in the loop does not grow the list.
          final List<WebcamGroup> _result = new ArrayList<WebcamGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null; if any one is set, a
            // LocalizedString is built with the others null. Example: only the English column
            // holding Summit gives LocalizedString(null, Summit, null, null, null).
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
            final LocalizedString _tmpFrontendTitle;
            // Same all-null rule as the title, applied to the five frontendTitle columns.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontendTitle = null;
            }
            final WebcamGroup _item = new WebcamGroup();
            final String _tmpId;
            // Read without a null check, so id is taken as always present, unlike locale below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item.setLocale(_tmpLocale);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws; after release the pooled statement goes back to the
          // pool and must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviderExtensions(final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the size of the set, so it is built and compiled on each call
    // instead of being held in a field.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_extension_ski_resort_webcamgroup_join WHERE parentId IN (");
    final int _inputSize = deletedIds.size();
    // Appends one comma-separated placeholder per id: a set of two ids gives IN (?,?). An empty
    // set gives IN (), which SQLite accepts and matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order at positions 1 to n, matching the placeholders
    // appended above.
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is wrapped in the transaction; compiling and binding happen before it
    // begins.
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
    // Runs the caller-supplied query as a read and returns the first column of its first row as an
    // int, or 0 when the query returns no rows; what that number means depends entirely on the
    // query passed in.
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

  // No type converters are listed, so the empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
