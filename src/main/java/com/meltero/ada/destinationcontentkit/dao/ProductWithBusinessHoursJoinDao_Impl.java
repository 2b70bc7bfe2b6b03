/*
 * Stores and reads the rows that link a product id (parentId) to a business hours id (childId),
 * with a position (orderIndex), in the product_business_hours_join table of a Room database. Most
 * write methods follow the same pattern around one statement adapter: begin a transaction, run the
 * adapter, mark it successful, then end it in finally, so any exception rolls the whole batch
 * back. The read methods join business_hours to the link table for one product and sort by
 * orderIndex. They turn each row into a BusinessHours through the shared converter fields, either
 * once on a coroutine or repeatedly as LiveData. insertOrUpdateOrDelete runs the inherited logic
 * inside one transaction of its own.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithBusinessHoursJoin;
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimeExceptionConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimesToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductWithBusinessHoursJoinDao_Impl extends ProductWithBusinessHoursJoinDao {
  // Database shared by every adapter and query here; its transactions and invalidation tracker are
  // the state all methods work through.
  private final RoomDatabase __db;

  // Used by insert(); OR IGNORE turns a row whose key pair already exists into a no-op rather than
  // an error.
  private final EntityInsertionAdapter<ProductWithBusinessHoursJoin> __insertionAdapterOfProductWithBusinessHoursJoin;

  // Matches only on the pair parentId and childId; orderIndex plays no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<ProductWithBusinessHoursJoin> __deletionAdapterOfProductWithBusinessHoursJoin;

  // Binds the pair both as new values and as the match, so a row's key never changes and only
  // orderIndex is rewritten; OR ABORT makes a constraint error throw.
  private final EntityDeletionOrUpdateAdapter<ProductWithBusinessHoursJoin> __updateAdapterOfProductWithBusinessHoursJoin;

  private final EntityUpsertionAdapter<ProductWithBusinessHoursJoin> __upsertionAdapterOfProductWithBusinessHoursJoin;

  // Converters are created once and reused for every row, turning stored strings back into date
  // and business-time objects.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = 
      new StringToZonedDateTimeConverter();

  private final BusinessTimesToStringConverter __businessTimesToStringConverter = 
      new BusinessTimesToStringConverter();

  public ProductWithBusinessHoursJoinDao_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfProductWithBusinessHoursJoin = new EntityInsertionAdapter<ProductWithBusinessHoursJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_business_hours_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfProductWithBusinessHoursJoin = new EntityDeletionOrUpdateAdapter<ProductWithBusinessHoursJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_business_hours_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfProductWithBusinessHoursJoin = new EntityDeletionOrUpdateAdapter<ProductWithBusinessHoursJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `product_business_hours_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Pairs a plain INSERT with a plain UPDATE: the library tries the insert first and, on a
    // unique-constraint error, runs the update for that entity. Example: with (P1, B1, 0) stored,
    // upserting (P1, B1, 2) fails the insert and sets orderIndex to 2, while upserting (P1, B2, 1)
    // simply inserts.
    this.__upsertionAdapterOfProductWithBusinessHoursJoin = new EntityUpsertionAdapter<ProductWithBusinessHoursJoin>(new EntityInsertionAdapter<ProductWithBusinessHoursJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_business_hours_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithBusinessHoursJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ProductWithBusinessHoursJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `product_business_hours_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductWithBusinessHoursJoin entity) {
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
  public List<Long> insert(@NonNull final ProductWithBusinessHoursJoin... joins) {
    // Blocking call: it asserts the caller is not inside a suspending transaction before opening
    // its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order. A pair that is already present is skipped by OR IGNORE,
      // and Android reports -1 for it. Example: passing (P1, B1, 0) twice in one call gives
      // [rowid, -1].
      final List<Long> _result = __insertionAdapterOfProductWithBusinessHoursJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful rolls back, so a failure partway through leaves
      // none of the batch written.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ProductWithBusinessHoursJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the one row that matches the pair; a pair that is not stored is not an
      // error.
      __deletionAdapterOfProductWithBusinessHoursJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ProductWithBusinessHoursJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each entity changed, and entities with no matching pair
      // add 0. Example: updating three joins where one pair is absent returns 2.
      final int _total = __updateAdapterOfProductWithBusinessHoursJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ProductWithBusinessHoursJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same behaviour as the varargs form, taking a list instead.
      final int _total = __updateAdapterOfProductWithBusinessHoursJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> contentfulIds,
      @NonNull final ProductWithBusinessHoursJoin... joins) {
    // The inherited method runs inside this transaction, so any writes it makes on this database
    // commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(contentfulIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final ProductWithBusinessHoursJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each entity, inserts it or, on a key conflict, updates it; all entities share one
      // transaction.
      __upsertionAdapterOfProductWithBusinessHoursJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object businessHoursForProduct(@NonNull final String productId,
      @NonNull final Continuation<? super List<BusinessHours>> $completion) {
    // Selects every column of both tables; only the business_hours columns are mapped below,
    // matched by name.
    final String _sql = "\n"
            + "        SELECT * FROM business_hours\n"
            + "        INNER JOIN product_business_hours_join\n"
            + "        ON business_hours.id = product_business_hours_join.childId\n"
            + "        WHERE product_business_hours_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Statement with one bind slot, taken from a shared pool; it goes back to the pool in the
    // finally after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Lets coroutine cancellation interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; the callable runs off the caller's
    // thread, and $completion resumes with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BusinessHours>>() {
      @Override
      @NonNull
      public List<BusinessHours> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws instead
          // of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfBusinessTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "businessTimes");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          // Capacity is preset to the row count; no matching rows gives an empty list, not null.
          final List<BusinessHours> _result = new ArrayList<BusinessHours>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessHours _item;
            _item = new BusinessHours();
            final String _tmpId;
            // id is read without a null check, unlike the nullable columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDataProvider;
            if (_cursor.isNull(_cursorIndexOfDataProvider)) {
              _tmpDataProvider = null;
            } else {
              _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
            }
            _item.setDataProvider(_tmpDataProvider);
            final String _tmp;
            // SQL NULL is turned into a Java null before conversion, so the converter receives
            // null rather than a cursor error.
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            _item.setValidFromDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _item.setValidToDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBusinessTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBusinessTimes);
            }
            _item.setBusinessTimes(__businessTimesToStringConverter.toBusinessTimes(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExceptions);
            }
            // The exception converter is a shared singleton instance, not a field of this class.
            _item.setExceptions(BusinessTimeExceptionConverter.INSTANCE.toBusinessTimeException(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here means this callable can run only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public LiveData<List<BusinessHours>> businessHoursForProductLive(
      @NonNull final String productId) {
    final String _sql = "\n"
            + "        SELECT * FROM business_hours\n"
            + "        INNER JOIN product_business_hours_join\n"
            + "        ON business_hours.id = product_business_hours_join.childId\n"
            + "        WHERE product_business_hours_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Runs the callable again whenever either listed table changes while the LiveData is active;
    // false means no transaction around each read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"business_hours",
        "product_business_hours_join"}, false, new Callable<List<BusinessHours>>() {
      @Override
      @NonNull
      public List<BusinessHours> call() throws Exception {
        // Same row mapping as the suspend version; the cursor closes after each run, but the
        // statement stays bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfBusinessTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "businessTimes");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          final List<BusinessHours> _result = new ArrayList<BusinessHours>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessHours _item;
            _item = new BusinessHours();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDataProvider;
            if (_cursor.isNull(_cursorIndexOfDataProvider)) {
              _tmpDataProvider = null;
            } else {
              _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
            }
            _item.setDataProvider(_tmpDataProvider);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            _item.setValidFromDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            _item.setValidToDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBusinessTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBusinessTimes);
            }
            _item.setBusinessTimes(__businessTimesToStringConverter.toBusinessTimes(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExceptions);
            }
            _item.setExceptions(BusinessTimeExceptionConverter.INSTANCE.toBusinessTimeException(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement lives as long as the LiveData callable and is released with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByProducts(@NonNull final Set<String> deletedSet) {
    // Builds one IN list with a placeholder per id. Example: {"p1", "p2"} gives IN (?,?) with p1
    // bound at 1 and p2 at 2; order inside an IN list does not change which rows are removed.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_business_hours_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is fixed from size(), so the set must not change before the binding
    // loop finishes.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every join row whose parentId is in the set, all in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query through a cursor and returns the integer in the first column of the
    // first row, or 0 when there is no row; the caller's SQL decides what the statement does and
    // what that number means.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  // Empty because no converter has to be supplied from outside: the two converter fields are built
  // in this class, and the exception converter is a singleton.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
