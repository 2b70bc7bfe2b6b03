/*
 * Implements the data access for the `spots` table, whose rows hold an `id` and a `resort_id`. The
 * constructor builds four statement adapters on the shared database, and each one carries fixed
 * SQL and a bind step. Every write method runs its adapter call inside a transaction and marks it
 * successful only after the call returns, so an exception rolls the write back. Reads either
 * return LiveData, which the invalidation tracker re-queries whenever `spots` changes, or run the
 * query at once on the calling thread. `merge` runs the superclass logic inside one transaction.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpotEntityDao_Impl extends SpotEntityDao {
  // Shared by all adapters and queries below, and it owns the transactions that wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpotEntity> __insertionAdapterOfSpotEntity;

  private final EntityDeletionOrUpdateAdapter<SpotEntity> __deletionAdapterOfSpotEntity;

  private final EntityDeletionOrUpdateAdapter<SpotEntity> __updateAdapterOfSpotEntity;

  private final EntityUpsertionAdapter<SpotEntity> __upsertionAdapterOfSpotEntity;

  public SpotEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, an insert whose key clashes with an existing row is skipped rather than
    // failing. Android then reports -1 as the row id instead of throwing.
    this.__insertionAdapterOfSpotEntity = new EntityInsertionAdapter<SpotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `spots` (`id`,`resort_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotEntity entity) {
        // Bind indices are 1-based and follow the order of the placeholders, so index 1 fills `id`
        // and index 2 fills `resort_id`.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
      }
    };
    this.__deletionAdapterOfSpotEntity = new EntityDeletionOrUpdateAdapter<SpotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `spots` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The entity's id is bound both as the new `id` and as the WHERE key, so this update never
    // changes a row's id. A row is matched only by the id the entity already carries.
    this.__updateAdapterOfSpotEntity = new EntityDeletionOrUpdateAdapter<SpotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `spots` SET `id` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
        // This third placeholder is the WHERE key. For an entity with id 7 and resort 3, the bound
        // values are 7, 3, 7.
        statement.bindLong(3, entity.getId());
      }
    };
    // The insert half has no conflict clause, so a duplicate id raises a constraint error. The
    // upsertion adapter catches that error and runs the update half for the same entity instead.
    this.__upsertionAdapterOfSpotEntity = new EntityUpsertionAdapter<SpotEntity>(new EntityInsertionAdapter<SpotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `spots` (`id`,`resort_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
      }
    }, new EntityDeletionOrUpdateAdapter<SpotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `spots` SET `id` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
        statement.bindLong(3, entity.getId());
      }
    });
  }

  @Override
  public long insert(final SpotEntity model) {
    // Blocks this synchronous call from running inside a coroutine-based transaction, where it
    // would go through the wrong connection path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSpotEntity.insertAndReturnId(model);
      // Marking success before the finally block lets endTransaction commit. If insertAndReturnId
      // throws, this line is skipped and the insert rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SpotEntity... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, and the returned ids follow the argument order. A
      // row skipped by OR IGNORE yields -1 in its slot rather than ending the batch.
      final List<Long> _result = __insertionAdapterOfSpotEntity.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpotEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the entity's id is bound, so its other fields are ignored. An id with no matching row
      // deletes nothing and raises no error.
      __deletionAdapterOfSpotEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SpotEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has the entity's id.
      final int _result = __updateAdapterOfSpotEntity.handle(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SpotEntity> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the sum of the per-entity counts. For example, three entities of which two exist
      // give 2.
      final int _result = __updateAdapterOfSpotEntity.handleMultiple(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void merge(final List<SpotEntity> model) {
    // Whatever reads and writes the superclass merge performs share this one transaction, so they
    // commit or roll back together. The DAO's own transactional methods called from it nest inside
    // this transaction.
    __db.beginTransaction();
    try {
      super.merge(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SpotEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSpotEntity.upsert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SpotEntity... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is upserted under a single transaction, so a failure part way through undoes
      // the ones already written.
      __upsertionAdapterOfSpotEntity.upsert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SpotEntity>> all() {
    final String _sql = "SELECT * FROM spots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs this callable each time the `spots` table is invalidated. The same
    // acquired statement is reused across those runs, which is why it is released only in finalize
    // and not after each query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"spots"}, false, new Callable<List<SpotEntity>>() {
      @Override
      @Nullable
      public List<SpotEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          // Pre-sizing from the row count avoids regrowing the list. An empty table gives an empty
          // list rather than null.
          final List<SpotEntity> _result = new ArrayList<SpotEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpotEntity _item;
            _item = new SpotEntity();
            final int _tmpId;
            // The id is read back as an int although it is bound as a long on write.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _item.setResortId(_tmpResortId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable itself is garbage collected, because
        // later invalidations still need it.
        _statement.release();
      }
    });
  }

  @Override
  public List<SpotEntity> allAsList() {
    final String _sql = "SELECT * FROM spots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, so it must not be called where blocking on the database
    // is a problem.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final List<SpotEntity> _result = new ArrayList<SpotEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpotEntity _item;
        _item = new SpotEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it goes back to the pool together with the closed cursor.
      _statement.release();
    }
  }

  @Override
  public LiveData<SpotEntity> findById(final int id) {
    final String _sql = "SELECT * FROM spots where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and every later re-run of the LiveData query reuses that binding.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"spots"}, false, new Callable<SpotEntity>() {
      @Override
      @Nullable
      public SpotEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final SpotEntity _result;
          // Only the first row is read. When no row has the id, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new SpotEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _result.setResortId(_tmpResortId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SpotEntity findByIdEntity(final int id) {
    final String _sql = "SELECT * FROM spots where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final SpotEntity _result;
      // Only the first matching row is read. When there is none, the method returns null rather
      // than throwing.
      if (_cursor.moveToFirst()) {
        _result = new SpotEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResortId(_tmpResortId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since both columns map straight to integers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
