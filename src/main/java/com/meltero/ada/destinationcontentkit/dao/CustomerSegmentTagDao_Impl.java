/*
 * Stores customer segment tags keyed by a string id. Each tag has an optional name, an optional
 * identifier string and two optional numeric scores, readValue and likeValue. Four statement
 * adapters built in the constructor share one RoomDatabase. Their bind methods write SQL NULL for
 * each absent field and a string or double for each present one. Each blocking write wraps its
 * adapter call in a transaction that rolls back if anything throws. The single-tag lookup runs as
 * a suspend function through CoroutinesRoom and rebuilds a tag from the cursor, while the set
 * delete builds its IN list to match the set's size.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class CustomerSegmentTagDao_Impl extends CustomerSegmentTagDao {
  // Shared by all adapters and queries in this class; every transaction begun here is on this
  // database.
  private final RoomDatabase __db;

  // Backs insert: INSERT OR IGNORE skips a tag whose row would break a uniqueness constraint
  // without raising, and that tag's slot in the returned id list is -1.
  private final EntityInsertionAdapter<CustomerSegmentTag> __insertionAdapterOfCustomerSegmentTag;

  // Matches on id alone, so the other fields of the tag passed in do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<CustomerSegmentTag> __deletionAdapterOfCustomerSegmentTag;

  // Writes all five columns into the row that has the tag's own id. The same getter feeds both SET
  // id and WHERE id, so the key never changes. OR ABORT makes a constraint clash throw, which
  // rolls back the update transaction.
  private final EntityDeletionOrUpdateAdapter<CustomerSegmentTag> __updateAdapterOfCustomerSegmentTag;

  // upsert tries the plain INSERT for a tag and, when that fails on a unique constraint, runs the
  // plain UPDATE for it instead. insertOrUpdate relies on this.
  private final EntityUpsertionAdapter<CustomerSegmentTag> __upsertionAdapterOfCustomerSegmentTag;

  public CustomerSegmentTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerSegmentTag = new EntityInsertionAdapter<CustomerSegmentTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `customer_segment_tag` (`id`,`name`,`brazeSegmentApiIdentifier`,`readValue`,`likeValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerSegmentTag entity) {
        // id is bound with no null check, so it must be non-null. The four optional fields below
        // bind NULL when absent.
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBrazeSegmentApiIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentApiIdentifier());
        }
        if (entity.getReadValue() == null) {
          statement.bindNull(4);
        } else {
          // The Double is unboxed into bindDouble only after the null check, which keeps a missing
          // score from throwing a NullPointerException.
          statement.bindDouble(4, entity.getReadValue());
        }
        if (entity.getLikeValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLikeValue());
        }
      }
    };
    this.__deletionAdapterOfCustomerSegmentTag = new EntityDeletionOrUpdateAdapter<CustomerSegmentTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `customer_segment_tag` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerSegmentTag entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomerSegmentTag = new EntityDeletionOrUpdateAdapter<CustomerSegmentTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `customer_segment_tag` SET `id` = ?,`name` = ?,`brazeSegmentApiIdentifier` = ?,`readValue` = ?,`likeValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerSegmentTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBrazeSegmentApiIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentApiIdentifier());
        }
        if (entity.getReadValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getReadValue());
        }
        if (entity.getLikeValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLikeValue());
        }
        // Position 6 is the WHERE id and repeats the value bound at position 1.
        statement.bindString(6, entity.getId());
      }
    };
    this.__upsertionAdapterOfCustomerSegmentTag = new EntityUpsertionAdapter<CustomerSegmentTag>(new EntityInsertionAdapter<CustomerSegmentTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE, so an existing id raises the constraint error that makes upsert
        // switch to the update adapter below.
        return "INSERT INTO `customer_segment_tag` (`id`,`name`,`brazeSegmentApiIdentifier`,`readValue`,`likeValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerSegmentTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBrazeSegmentApiIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentApiIdentifier());
        }
        if (entity.getReadValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getReadValue());
        }
        if (entity.getLikeValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLikeValue());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CustomerSegmentTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `customer_segment_tag` SET `id` = ?,`name` = ?,`brazeSegmentApiIdentifier` = ?,`readValue` = ?,`likeValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerSegmentTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBrazeSegmentApiIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentApiIdentifier());
        }
        if (entity.getReadValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getReadValue());
        }
        if (entity.getLikeValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLikeValue());
        }
        statement.bindString(6, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(@NonNull final CustomerSegmentTag... tag) {
    // Throws if this blocking call is made while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns ids in argument order. An exception before setTransactionSuccessful lets
      // endTransaction roll back the whole batch.
      final List<Long> _result = __insertionAdapterOfCustomerSegmentTag.insertAndReturnIdsList(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final CustomerSegmentTag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a tag whose id is not stored is a silent no-op, because the affected count is not
      // returned.
      __deletionAdapterOfCustomerSegmentTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final CustomerSegmentTag... tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed rows changed. For example, updating two tags when only one id is stored
      // returns 1.
      final int _result = __updateAdapterOfCustomerSegmentTag.handleMultiple(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends CustomerSegmentTag> tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the same update. An empty list executes nothing and returns 0.
      final int _result = __updateAdapterOfCustomerSegmentTag.handleMultiple(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final CustomerSegmentTag... tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each tag is upserted in turn inside this single transaction, so a failure on any tag
      // undoes the whole batch.
      __upsertionAdapterOfCustomerSegmentTag.upsert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleCustomerSegmentTag(final String customerSegmentTagId,
      @NonNull final Continuation<? super CustomerSegmentTag> continuation) {
    final String _sql = "SELECT * FROM customer_segment_tag WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL never matches, so the lookup then yields null.
    if (customerSegmentTagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSegmentTagId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened for this read, and the cancellation signal stops the query if the
    // coroutine is cancelled. The pooled query is handed back by release() in finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomerSegmentTag>() {
      @Override
      @Nullable
      public CustomerSegmentTag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrazeSegmentApiIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentApiIdentifier");
          final int _cursorIndexOfReadValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readValue");
          final int _cursorIndexOfLikeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "likeValue");
          final CustomerSegmentTag _result;
          // Only the first row is used. An empty cursor makes the result null, which is why call()
          // is marked @Nullable.
          if (_cursor.moveToFirst()) {
            _result = new CustomerSegmentTag();
            final String _tmpId;
            // id is read without a null check, matching the non-null bind on the write side.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpBrazeSegmentApiIdentifier;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentApiIdentifier)) {
              _tmpBrazeSegmentApiIdentifier = null;
            } else {
              _tmpBrazeSegmentApiIdentifier = _cursor.getString(_cursorIndexOfBrazeSegmentApiIdentifier);
            }
            _result.setBrazeSegmentApiIdentifier(_tmpBrazeSegmentApiIdentifier);
            final Double _tmpReadValue;
            // isNull is checked before getDouble because getDouble gives no reliable signal for
            // NULL, so without the check a missing score could come back as a number.
            if (_cursor.isNull(_cursorIndexOfReadValue)) {
              _tmpReadValue = null;
            } else {
              _tmpReadValue = _cursor.getDouble(_cursorIndexOfReadValue);
            }
            _result.setReadValue(_tmpReadValue);
            final Double _tmpLikeValue;
            if (_cursor.isNull(_cursorIndexOfLikeValue)) {
              _tmpLikeValue = null;
            } else {
              _tmpLikeValue = _cursor.getDouble(_cursorIndexOfLikeValue);
            }
            _result.setLikeValue(_tmpLikeValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM customer_segment_tag WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element would make bindString throw. Binding order does not matter to IN.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so ids that are not stored are ignored silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
