/*
 * Persists ProductAvailability rows in the product_availability table through Room: a string id
 * key, a nullable title, two date-time columns and two string-list columns. Date-times and lists
 * are turned into strings by two converter instances held in fields, and every bind method and the
 * row reader route those four values through them, so the stored text format is whatever those
 * converters produce. The constructor wires insert, delete, update and upsert adapters whose
 * placeholder order must match their SQL, and the write methods run them inside transactions that
 * commit only when no exception escapes. A suspending lookup reads one row back by id, and a
 * set-based delete removes many ids in one statement.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductAvailabilityDao_Impl extends ProductAvailabilityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductAvailability> __insertionAdapterOfProductAvailability;

  // One instance serves all writes and the read below: fromZonedDateTime turns a date-time into
  // text on the way in, and toZonedDateTime turns the text back on the way out.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Converts the exceptions and availableDates lists with saveList when writing and restoreList
  // when reading, so both columns share one text format.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  private final EntityDeletionOrUpdateAdapter<ProductAvailability> __deletionAdapterOfProductAvailability;

  private final EntityDeletionOrUpdateAdapter<ProductAvailability> __updateAdapterOfProductAvailability;

  private final EntityUpsertionAdapter<ProductAvailability> __upsertionAdapterOfProductAvailability;

  public ProductAvailabilityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductAvailability = new EntityInsertionAdapter<ProductAvailability>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Six columns and six placeholders, so bind must fill indexes 1 to 6 in this order; OR
        // IGNORE leaves an existing row with the same id untouched.
        return "INSERT OR IGNORE INTO `product_availability` (`id`,`title`,`validFromDate`,`validToDate`,`exceptions`,`availableDates`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailability entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The converter's output, not the raw date, decides nullness: if it returns null the
        // column gets SQL NULL, which the reader below later rejects with an exception.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // The list is stored as one text value; a null from saveList becomes SQL NULL at index 5,
        // and availableDates follows the same path at index 6.
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getExceptions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getAvailableDates());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
      }
    };
    // Matches only on id, so deleting an entity removes the stored row even if its other fields
    // differ.
    this.__deletionAdapterOfProductAvailability = new EntityDeletionOrUpdateAdapter<ProductAvailability>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_availability` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailability entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfProductAvailability = new EntityDeletionOrUpdateAdapter<ProductAvailability>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: the first six rewrite every column and the seventh is the WHERE id;
        // since the id is set to the value it is matched by, a row keeps its key. OR ABORT makes a
        // constraint failure throw and reverts this statement.
        return "UPDATE OR ABORT `product_availability` SET `id` = ?,`title` = ?,`validFromDate` = ?,`validToDate` = ?,`exceptions` = ?,`availableDates` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailability entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getExceptions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getAvailableDates());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // Index 7 repeats the id for the WHERE clause, so the row selected is the one whose key
        // equals the entity's id.
        statement.bindString(7, entity.getId());
      }
    };
    // Pairs a plain insert with an update; the Room library tries the insert and, if it throws a
    // unique or primary-key constraint error, runs the update for that entity instead, so each
    // entity is either added or overwritten in full.
    this.__upsertionAdapterOfProductAvailability = new EntityUpsertionAdapter<ProductAvailability>(new EntityInsertionAdapter<ProductAvailability>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate id aborts with an exception, which is the signal
        // the upsert adapter needs to switch to the update.
        return "INSERT INTO `product_availability` (`id`,`title`,`validFromDate`,`validToDate`,`exceptions`,`availableDates`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailability entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getExceptions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getAvailableDates());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProductAvailability>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, run only after the insert above failed on the key, so a row with this id
        // is expected to exist.
        return "UPDATE `product_availability` SET `id` = ?,`title` = ?,`validFromDate` = ?,`validToDate` = ?,`exceptions` = ?,`availableDates` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAvailability entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidFromDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getValidToDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getExceptions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getAvailableDates());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductAvailability... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list has one entry per entity, in order: the new row id, or -1 for an entity
      // skipped because its id was already stored.
      final List<Long> _result = __insertionAdapterOfProductAvailability.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of removed rows is dropped, so deleting an entity that has no stored row ends
  // without any signal.
  @Override
  public void delete(final ProductAvailability entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductAvailability.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductAvailability... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total rows changed; e.g. updating two stored entities and one unknown id gives
      // 2, and the unknown one is not inserted.
      _total += __updateAdapterOfProductAvailability.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs update, using the same adapter and transaction pattern.
  @Override
  public int update(final List<? extends ProductAvailability> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProductAvailability.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductAvailability... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction: if any insert fails for a reason other than a key
      // conflict, or its fallback update fails, none of the earlier writes are kept.
      __upsertionAdapterOfProductAvailability.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleProductAvailability(final String id, final Continuation<? super ProductAvailability> $completion) {
    final String _sql = "SELECT * FROM product_availability WHERE id = ?";
    // The query has one bind argument, the id; the pooled statement is released in the finally
    // block of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs away from the calling coroutine's thread and suspends until it is done, with
    // no transaction; the cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductAvailability>() {
      @Override
      @Nullable
      public ProductAvailability call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All six indexes are looked up before any row is read, and a missing column throws
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
          final int _cursorIndexOfAvailableDates = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDates");
          final ProductAvailability _result;
          // No matching row yields null; otherwise only the first row is mapped.
          if (_cursor.moveToFirst()) {
            _result = new ProductAvailability();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final ZonedDateTime _tmpValidFromDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFromDate);
            }
            // A NULL column becomes a null string that is handed to the converter; a null result,
            // whether from a NULL column or from text the converter maps to null, makes the read
            // throw IllegalStateException rather than return an object with a missing date.
            final ZonedDateTime _tmp_1 = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpValidFromDate = _tmp_1;
            }
            _result.setValidFromDate(_tmpValidFromDate);
            final ZonedDateTime _tmpValidToDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfValidToDate);
            }
            // validToDate follows the same rule as validFromDate: it must convert to a non-null
            // ZonedDateTime or the whole lookup fails.
            final ZonedDateTime _tmp_3 = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpValidToDate = _tmp_3;
            }
            _result.setValidToDate(_tmpValidToDate);
            final List<String> _tmpExceptions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExceptions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExceptions);
            }
            // Unlike the dates, the lists get no null check: whatever restoreList returns, for
            // text or for null, is set as is.
            _tmpExceptions = __stringListToStringConverter.restoreList(_tmp_4);
            _result.setExceptions(_tmpExceptions);
            final List<String> _tmpAvailableDates;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAvailableDates)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAvailableDates);
            }
            _tmpAvailableDates = __stringListToStringConverter.restoreList(_tmp_5);
            _result.setAvailableDates(_tmpAvailableDates);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the statement released even when a date check throws, so a
          // failed read still returns its pooled query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_availability WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // The IN list gets one placeholder per id; e.g. a set of two ids yields "DELETE FROM
    // product_availability WHERE id IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from index 1 upward in the set's iteration order; an id with no stored row
    // simply matches nothing.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Executes the single DELETE in a transaction, and the number of removed rows is not passed
      // back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, so the database needs no externally supplied converter instances for this DAO; the two
  // it uses are created in its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
