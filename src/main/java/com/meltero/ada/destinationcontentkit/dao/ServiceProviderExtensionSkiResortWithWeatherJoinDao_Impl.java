/*
 * Reads and writes the join rows that link a parent id to a weatherGroup child id with an
 * orderIndex, on top of Room's RoomDatabase. The constructor builds four statement adapters once,
 * each pairing an SQL string with a bind step that copies entity fields into its placeholders.
 * Each blocking write runs its adapter inside a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the whole batch back.
 * weatherForServiceProviderExtension runs as a suspending query through CoroutinesRoom and turns
 * joined rows into WeatherGroup objects in orderIndex order. insertOrUpdateOrDelete leaves its
 * logic to the superclass and only supplies the transaction around it.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithWeatherJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderExtensionSkiResortWithWeatherJoinDao_Impl extends ServiceProviderExtensionSkiResortWithWeatherJoinDao {
  // Shared by every adapter and query below; all transactions and statements in this class go
  // through this one database.
  private final RoomDatabase __db;

  // Used by insert; the OR IGNORE clause means a row whose key already exists is skipped and its
  // stored orderIndex stays as it was.
  private final EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin> __insertionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin;

  // Deletes match on the parentId and childId pair only, so the orderIndex of the passed entity
  // plays no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin> __deletionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin;

  // Used by both update overloads; the WHERE key is taken from the same entity that supplies the
  // new values.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin> __updateAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin;

  // Backs insertOrUpdate: Room's upsertion adapter tries the plain INSERT first and falls back to
  // the paired UPDATE when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin> __upsertionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin;

  public ServiceProviderExtensionSkiResortWithWeatherJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin = new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_extension_ski_resort_weatherGroup_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithWeatherJoin entity) {
        // Placeholder positions follow the column list in createQuery: 1 is parentId, 2 is
        // childId, 3 is orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_extension_ski_resort_weatherGroup_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement, and since the call runs in a
        // transaction that is never marked successful, the batch is rolled back.
        return "UPDATE OR ABORT `service_provider_extension_ski_resort_weatherGroup_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Placeholders 4 and 5 reuse the getters bound to 1 and 2, so the key columns are
        // rewritten with the values they already hold and only orderIndex can change in effect.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin = new EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin>(new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter there is no OR IGNORE here, so a key clash raises the
        // constraint error that triggers the update below.
        return "INSERT INTO `service_provider_extension_ski_resort_weatherGroup_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithWeatherJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_extension_ski_resort_weatherGroup_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithWeatherJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ServiceProviderExtensionSkiResortWithWeatherJoin... entities) {
    // Room check that fails fast when this blocking call is made from a context that inherited a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; setTransactionSuccessful must come
      // before the return so that endTransaction in finally commits instead of rolling back.
      final List<Long> _result = __insertionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderExtensionSkiResortWithWeatherJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so a delete that matches no row is silent.
      __deletionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderExtensionSkiResortWithWeatherJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per entity and sums the changed rows; for three
      // entities of which two exist in the table the result is 2.
      _total += __updateAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ServiceProviderExtensionSkiResortWithWeatherJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Same as the varargs overload, but reads the entities from a list.
      _total += __updateAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> allFetchedChildParents,
      final ServiceProviderExtensionSkiResortWithWeatherJoin... entities) {
    // Anything the superclass method writes through this DAO nests inside this transaction, so a
    // failure anywhere in it undoes every insert, update and delete it made.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(allFetchedChildParents, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderExtensionSkiResortWithWeatherJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on key conflict, updated; nothing is returned, so callers
      // cannot tell which path was taken.
      __upsertionAdapterOfServiceProviderExtensionSkiResortWithWeatherJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object weatherForServiceProviderExtension(final String serviceProviderExtensionId,
      final Continuation<? super List<WeatherGroup>> continuation) {
    // Only groups joined to the given parent are returned, sorted by the join row's orderIndex
    // ascending; a group linked twice to the same parent would appear twice.
    final String _sql = "\n        SELECT * FROM weatherGroup\n        INNER JOIN service_provider_extension_ski_resort_weatherGroup_join\n        ON weatherGroup.id = service_provider_extension_ski_resort_weatherGroup_join.childId\n        WHERE service_provider_extension_ski_resort_weatherGroup_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    // The query object comes from Room's pool with one argument slot and goes back to the pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderExtensionId);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction on Room's query dispatcher; the
    // continuation resumes the caller with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WeatherGroup>>() {
      @Override
      @NonNull
      public List<WeatherGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws right away instead of reading
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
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
          // Sizing the list from getCount avoids regrowth while rows are added.
          final List<WeatherGroup> _result = new ArrayList<WeatherGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherGroup _item;
            final LocalizedString _tmpTitle;
            // Title becomes null only when all five language columns are null; if just
            // title_enValue holds "Snow" the result is a LocalizedString with null, "Snow", null,
            // null, null.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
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
            }
            final LocalizedString _tmpFrontendTitle;
            // Same rule as for title: null only when every frontendTitle language column is null,
            // otherwise a LocalizedString with the missing languages left null.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpFrontendTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpFrontendTitleDeValue = null;
              } else {
                _tmpFrontendTitleDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpFrontendTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpFrontendTitleEnValue = null;
              } else {
                _tmpFrontendTitleEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrontendTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrontendTitleFrValue = null;
              } else {
                _tmpFrontendTitleFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpFrontendTitleItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpFrontendTitleItValue = null;
              } else {
                _tmpFrontendTitleItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpFrontendTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpFrontendTitleRuValue = null;
              } else {
                _tmpFrontendTitleRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpFrontendTitleDeValue,_tmpFrontendTitleEnValue,_tmpFrontendTitleFrValue,_tmpFrontendTitleItValue,_tmpFrontendTitleRuValue);
            }
            _item = new WeatherGroup();
            // id is read without a null check, unlike locale and style below.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setLocale(_cursor.isNull(_cursorIndexOfLocale) ? null : _cursor.getString(_cursorIndexOfLocale));
            _item.setStyle(_cursor.isNull(_cursorIndexOfStyle) ? null : _cursor.getString(_cursorIndexOfStyle));
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception alike, so the cursor never stays open and the pooled
          // query is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByServiceProviderExtensions(final Set<String> serviceProviderExtensions) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per set element, so the SQL text grows with the input; two ids give
    // "IN (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_extension_ski_resort_weatherGroup_join WHERE parentId IN (");
    final int _inputSize = serviceProviderExtensions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which is fine because IN does not care about
    // order.
    for (String _item : serviceProviderExtensions) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction starts; only its execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery updatedParentsQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, updatedParentsQuery, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, which is the case that gives 0.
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

  // Empty because no type converters are needed for the columns handled here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
