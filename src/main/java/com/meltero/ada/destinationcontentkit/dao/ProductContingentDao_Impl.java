/*
 * Stores and reads ProductContingent rows in the product_contingent table, matching each row by
 * its string id column. The constructor builds one statement adapter per kind of write: an insert
 * that ignores conflicts, a delete by id, an update that aborts on conflict, and an upsert made of
 * an insert adapter and an update adapter. Each public write method opens a transaction on the
 * shared RoomDatabase, runs its adapter and commits, so a batch is applied whole or not at all.
 * The single-row read runs as a suspending query through CoroutinesRoom. The set-based delete
 * builds its SQL at call time so that the number of placeholders matches the set.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductContingentDao_Impl extends ProductContingentDao {
  // The one database handle used by every adapter, query and transaction below; the adapters are
  // bound to it at construction.
  private final RoomDatabase __db;

  // Backs insert(); because of OR IGNORE, an entity whose id already has a row leaves that row
  // untouched rather than failing the batch.
  private final EntityInsertionAdapter<ProductContingent> __insertionAdapterOfProductContingent;

  private final EntityDeletionOrUpdateAdapter<ProductContingent> __deletionAdapterOfProductContingent;

  private final EntityDeletionOrUpdateAdapter<ProductContingent> __updateAdapterOfProductContingent;

  private final EntityUpsertionAdapter<ProductContingent> __upsertionAdapterOfProductContingent;

  public ProductContingentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductContingent = new EntityInsertionAdapter<ProductContingent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product_contingent` (`id`,`title`,`minimumContingent`,`maximumContingent`,`timeSlot`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductContingent entity) {
        // The id is bound without a null check, so every entity passed in must carry an id; the
        // nullable columns below are bound as SQL NULL when the getter returns null.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMinimumContingent() == null) {
          statement.bindNull(3);
        } else {
          // The boxed Double is unboxed here only after the null check, so a null minimum becomes
          // NULL rather than a NullPointerException.
          statement.bindDouble(3, entity.getMinimumContingent());
        }
        if (entity.getMaximumContingent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumContingent());
        }
        if (entity.getTimeSlot() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeSlot());
        }
      }
    };
    // Only the id is bound, so a delete matches on the key alone and ignores the entity's other
    // fields.
    this.__deletionAdapterOfProductContingent = new EntityDeletionOrUpdateAdapter<ProductContingent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_contingent` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductContingent entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfProductContingent = new EntityDeletionOrUpdateAdapter<ProductContingent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 6 locates the row by its current id; OR ABORT makes a constraint failure abort
        // the statement, and the surrounding transaction in update() then rolls back.
        return "UPDATE OR ABORT `product_contingent` SET `id` = ?,`title` = ?,`minimumContingent` = ?,`maximumContingent` = ?,`timeSlot` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductContingent entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMinimumContingent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMinimumContingent());
        }
        if (entity.getMaximumContingent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumContingent());
        }
        if (entity.getTimeSlot() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeSlot());
        }
        // Parameters 1 and 6 both take the same id, so an update rewrites the other columns but
        // never moves a row to a new key.
        statement.bindString(6, entity.getId());
      }
    };
    // Upsert pair: a plain INSERT with no OR IGNORE fails on a duplicate id, and
    // EntityUpsertionAdapter catches that constraint error and runs the UPDATE adapter below for
    // the same entity instead.
    this.__upsertionAdapterOfProductContingent = new EntityUpsertionAdapter<ProductContingent>(new EntityInsertionAdapter<ProductContingent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_contingent` (`id`,`title`,`minimumContingent`,`maximumContingent`,`timeSlot`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductContingent entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMinimumContingent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMinimumContingent());
        }
        if (entity.getMaximumContingent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumContingent());
        }
        if (entity.getTimeSlot() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeSlot());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProductContingent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback UPDATE for upsert, keyed by the id bound at parameter 6, the same way the
        // update adapter above works.
        return "UPDATE `product_contingent` SET `id` = ?,`title` = ?,`minimumContingent` = ?,`maximumContingent` = ?,`timeSlot` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductContingent entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMinimumContingent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMinimumContingent());
        }
        if (entity.getMaximumContingent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaximumContingent());
        }
        if (entity.getTimeSlot() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeSlot());
        }
        statement.bindString(6, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final ProductContingent... products) {
    // Rejects this blocking call when it is made inside a transaction that a coroutine started,
    // where blocking would break that transaction's thread handling.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; an entity skipped by OR IGNORE yields
      // -1, so insert(a, b) where b's id already exists gives [rowid, -1].
      final List<Long> _result = __insertionAdapterOfProductContingent.insertAndReturnIdsList(products);
      // Marked successful before endTransaction in finally; if the adapter throws, this line is
      // skipped and endTransaction rolls back every row in the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductContingent product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an entity whose id has no row does
      // nothing and reports nothing.
      __deletionAdapterOfProductContingent.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductContingent... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed; updating three entities where one id
      // is absent returns 2.
      final int _total = __updateAdapterOfProductContingent.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductContingent> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List overload with the same counting and all-or-nothing transaction as the varargs form.
      final int _total = __updateAdapterOfProductContingent.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductContingent... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the call is inserted or, when its id exists, updated, all inside this one
      // transaction.
      __upsertionAdapterOfProductContingent.upsert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleProductContingent(final String productContingentId,
      final Continuation<? super ProductContingent> $completion) {
    final String _sql = "SELECT * FROM product_contingent WHERE id = ?";
    // Takes a pooled query object sized for one argument; it must be released, which the finally
    // block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productContingentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction, and the cancellation signal lets
    // cancelling the coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductContingent>() {
      @Override
      @Nullable
      public ProductContingent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and the lookup throws when one is missing, so a changed
          // table schema fails here instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMinimumContingent = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumContingent");
          final int _cursorIndexOfMaximumContingent = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumContingent");
          final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
          final ProductContingent _result;
          // Only the first row is read; when no row has that id, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            _result = new ProductContingent();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.setTitle(null);
            } else {
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            // The isNull check is needed because getDouble gives 0.0 for NULL; without it, an
            // absent minimum would come back as 0.0 instead of null.
            final Double _tmpMinimumContingent;
            if (_cursor.isNull(_cursorIndexOfMinimumContingent)) {
              _tmpMinimumContingent = null;
            } else {
              _tmpMinimumContingent = _cursor.getDouble(_cursorIndexOfMinimumContingent);
            }
            _result.setMinimumContingent(_tmpMinimumContingent);
            final Double _tmpMaximumContingent;
            if (_cursor.isNull(_cursorIndexOfMaximumContingent)) {
              _tmpMaximumContingent = null;
            } else {
              _tmpMaximumContingent = _cursor.getDouble(_cursorIndexOfMaximumContingent);
            }
            _result.setMaximumContingent(_tmpMaximumContingent);
            if (_cursor.isNull(_cursorIndexOfTimeSlot)) {
              _result.setTimeSlot(null);
            } else {
              _result.setTimeSlot(_cursor.getString(_cursorIndexOfTimeSlot));
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled statement in finally, so both happen even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> contingentIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id: for the set {"a", "b"} the SQL becomes "DELETE FROM
    // product_contingent WHERE id IN (?,?)", and "a" and "b" are bound to 1 and 2 in the set's
    // iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_contingent WHERE id IN (");
    final int _inputSize = contingentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : contingentIds) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
