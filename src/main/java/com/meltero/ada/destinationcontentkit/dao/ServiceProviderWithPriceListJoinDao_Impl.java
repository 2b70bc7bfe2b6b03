/*
 * Stores and reads the rows of service_provider_price_list_join, each linking a parentId to a
 * childId with an orderIndex, on behalf of the abstract ServiceProviderWithPriceListJoinDao. Each
 * write method runs one prepared statement, or one batch of them, inside a database transaction
 * that commits only if the adapter call returns normally. priceListsForServiceProvider instead
 * runs as a coroutine through CoroutinesRoom. It joins price_list to this table and rebuilds
 * PriceList objects, including two localized titles and two dates, in orderIndex order. Of the
 * bulk methods, insertOrUpdateOrDelete wraps the superclass logic in a transaction, and
 * deleteByServiceProviders builds an IN list sized to its input.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithPriceListJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithPriceListJoinDao_Impl extends ServiceProviderWithPriceListJoinDao {
  // The database behind every statement, transaction and adapter in this class; all five adapters
  // are built from it in the constructor.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a constraint is skipped instead of aborting the
  // batch; Room reports such a row's id as -1.
  private final EntityInsertionAdapter<ServiceProviderWithPriceListJoin> __insertionAdapterOfServiceProviderWithPriceListJoin;

  // Matches rows only by parentId and childId; orderIndex plays no part in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithPriceListJoin> __deletionAdapterOfServiceProviderWithPriceListJoin;

  // UPDATE OR ABORT locates the row by its current parentId/childId pair and rewrites all three
  // columns.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithPriceListJoin> __updateAdapterOfServiceProviderWithPriceListJoin;

  // Combines a plain insert with an update: Room tries the insert first and, on a
  // unique-constraint failure, runs the update for that entity instead.
  private final EntityUpsertionAdapter<ServiceProviderWithPriceListJoin> __upsertionAdapterOfServiceProviderWithPriceListJoin;

  // Turns the stored date strings into ZonedDateTime values when price lists are read; it is
  // created here directly rather than supplied from outside.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Builds every adapter once; each adapter compiles its SQL from createQuery and reuses it
  // through the bind method for each entity.
  public ServiceProviderWithPriceListJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithPriceListJoin = new EntityInsertionAdapter<ServiceProviderWithPriceListJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_price_list_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceProviderWithPriceListJoin entity) {
        // Bind positions 1 to 3 must follow the column order in the INSERT column list.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a long integer, which is the order priceListsForServiceProvider
        // later sorts by.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithPriceListJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithPriceListJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `service_provider_price_list_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceProviderWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithPriceListJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithPriceListJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `service_provider_price_list_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceProviderWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same ids as positions 1 and 2. The row
        // is found by its pair and the pair is written back unchanged, so in effect only
        // orderIndex changes.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // This insert has no OR IGNORE, so a conflict throws; the upsertion adapter relies on that
    // exception to switch to the update below.
    this.__upsertionAdapterOfServiceProviderWithPriceListJoin = new EntityUpsertionAdapter<ServiceProviderWithPriceListJoin>(new EntityInsertionAdapter<ServiceProviderWithPriceListJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `service_provider_price_list_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceProviderWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithPriceListJoin>(__db) {
      @Override
      protected String createQuery() {
        // Plain UPDATE, used only as the upsert fallback; it is keyed the same way as the
        // standalone update adapter.
        return "UPDATE `service_provider_price_list_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceProviderWithPriceListJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per entity, in argument order, and -1 for any entity skipped by the IGNORE
  // rule. The assertion fails fast if a suspending transaction is open on this thread.
  @Override
  public List<Long> insert(final ServiceProviderWithPriceListJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServiceProviderWithPriceListJoin.insertAndReturnIdsList(entities);
      // Reached only when the insert did not throw; otherwise endTransaction in the finally block
      // rolls back every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing; an entity with no matching row simply deletes zero rows without an error.
  @Override
  public void delete(final ServiceProviderWithPriceListJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceProviderWithPriceListJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities, so 0 means no pair matched; all
  // updates commit or roll back together.
  @Override
  public int update(final ServiceProviderWithPriceListJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfServiceProviderWithPriceListJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update, for a list of joins.
  @Override
  public int update(final List<? extends ServiceProviderWithPriceListJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfServiceProviderWithPriceListJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction, so all of its inserts, updates and deletes
  // for these parentIds commit together or not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ServiceProviderWithPriceListJoin... joins) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted or, on a unique conflict, updated; the whole batch shares one
  // transaction.
  @Override
  public void insertOrUpdate(final ServiceProviderWithPriceListJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfServiceProviderWithPriceListJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query: the Object return carries either the finished list or the coroutine
  // suspension marker, as Kotlin's continuation convention requires.
  @Override
  public Object priceListsForServiceProvider(final String serviceProviderId,
      final Continuation<? super List<PriceList>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM price_list\n"
            + "        INNER JOIN service_provider_price_list_join\n"
            + "        ON price_list.id = service_provider_price_list_join.childId\n"
            + "        WHERE service_provider_price_list_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query holding one argument slot; the finally block at the end of call()
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Lets cancelling the coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument marks this read as not needing a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceList>>() {
      @Override
      public List<PriceList> call() throws Exception {
        // Columns are found by name. The join table has no id column, so "id" can only resolve to
        // price_list.id; the joined parentId, childId and orderIndex columns are never read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // Pre-sizes the list to the row count, so one PriceList is built for each joined row.
          final List<PriceList> _result = new ArrayList<PriceList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. For example, a row
            // with only title_enValue set yields a LocalizedString holding that English value and
            // four nulls.
            if (((_cursor.isNull(_cursorIndexOfTitledeValue)) && (_cursor.isNull(_cursorIndexOfTitleenValue)) && (_cursor.isNull(_cursorIndexOfTitlefrValue)) && (_cursor.isNull(_cursorIndexOfTitleitValue)) && (_cursor.isNull(_cursorIndexOfTitleruValue)))) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitledeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitledeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleenValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleenValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitlefrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitlefrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleitValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleitValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleruValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleruValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // The same all-null rule applies to frontendTitle, read from its own five columns.
            if (((_cursor.isNull(_cursorIndexOfFrontendTitledeValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleenValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitlefrValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleitValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleruValue)))) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitledeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitledeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleenValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleenValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitlefrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitlefrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleitValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleitValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleruValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleruValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final PriceList _item = new PriceList();
            final String _tmpId;
            // id is read without a null check, unlike the other columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValidFromDate;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmpValidFromDate = null;
            } else {
              _tmpValidFromDate = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            // A null date column passes null into the converter; whatever the converter returns
            // becomes validFromDate.
            _item.setValidFromDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmpValidFromDate));
            final String _tmpValidToDate;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmpValidToDate = null;
            } else {
              _tmpValidToDate = _cursor.getString(_cursorIndexOfValidToDate);
            }
            // validToDate follows the same null-then-convert path as validFromDate.
            _item.setValidToDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmpValidToDate));
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is closed and the pooled statement released
          // on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every join row whose parentId is in the set, for whatever child ids those rows hold.
  @Override
  public void deleteByServiceProviders(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_price_list_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Writes one placeholder per set element; for example, a set of three ids gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order, starting at index 1 to match the placeholders.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution is
    // transactional.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller-supplied query and returns column 0 of the first result row as an int, or 0
  // when the query yields no rows.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor on every path, including when reading the value throws.
      _cursor.close();
    }
  }

  // Returns an empty list because this class needs no type converters supplied from outside; the
  // date converter is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
