/*
 * Implements the photopoint data-access operations on a Room database, mapping rows of the
 * photopoints table to and from PhotopointEntity objects. The constructor builds one statement
 * adapter per kind of write: insert that ignores conflicts, delete by id, update that aborts on
 * conflict, and an insert/update pair for upsert. Each write method opens a transaction, hands the
 * entity to the matching adapter and commits. Reads come in two forms: LiveData queries that rerun
 * whenever the invalidation tracker reports a change to photopoints, and blocking queries that run
 * once on the caller's thread. merge runs the superclass logic inside a single transaction.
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
public final class PhotopointEntityDao_Impl extends PhotopointEntityDao {
  // Shared database; every adapter and query below is bound to it, and every write opens its
  // transactions here.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose id already exists is skipped rather than failing; the
  // insert methods then report -1 for that entity instead of a row id.
  private final EntityInsertionAdapter<PhotopointEntity> __insertionAdapterOfPhotopointEntity;

  private final EntityDeletionOrUpdateAdapter<PhotopointEntity> __deletionAdapterOfPhotopointEntity;

  private final EntityDeletionOrUpdateAdapter<PhotopointEntity> __updateAdapterOfPhotopointEntity;

  private final EntityUpsertionAdapter<PhotopointEntity> __upsertionAdapterOfPhotopointEntity;

  public PhotopointEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotopointEntity = new EntityInsertionAdapter<PhotopointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `photopoints` (`id`,`resort_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PhotopointEntity entity) {
        // Placeholders are 1-based and follow the column list order, id then resort_id.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
      }
    };
    this.__deletionAdapterOfPhotopointEntity = new EntityDeletionOrUpdateAdapter<PhotopointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `photopoints` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PhotopointEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPhotopointEntity = new EntityDeletionOrUpdateAdapter<PhotopointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful in
        // update and so rolls the whole call back.
        return "UPDATE OR ABORT `photopoints` SET `id` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PhotopointEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
        // The same id fills both the SET and the WHERE placeholders, so this update can never
        // change a row's id; renaming one needs a delete followed by an insert.
        statement.bindString(3, entity.getId());
      }
    };
    // Upsert tries the plain INSERT first; having no conflict clause, a duplicate id raises a
    // constraint error, which the upsertion adapter catches before running the UPDATE below for
    // that entity.
    this.__upsertionAdapterOfPhotopointEntity = new EntityUpsertionAdapter<PhotopointEntity>(
        new EntityInsertionAdapter<PhotopointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `photopoints` (`id`,`resort_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PhotopointEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
      }
    }, new EntityDeletionOrUpdateAdapter<PhotopointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `photopoints` SET `id` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PhotopointEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getResortId());
        statement.bindString(3, entity.getId());
      }
    });
  }

  @Override
  public long insert(final PhotopointEntity photopoint) {
    // Rejects this blocking call while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPhotopointEntity.insertAndReturnId(photopoint);
      // Marked successful only after the adapter returns; if it throws, endTransaction in finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final PhotopointEntity... photopoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction; the list holds one entry per input in argument
      // order, with -1 for each row ignored as a duplicate.
      final List<Long> _result = __insertionAdapterOfPhotopointEntity.insertAndReturnIdsList(photopoints);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhotopointEntity photopoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not in the table matches no row and is not an error.
      __deletionAdapterOfPhotopointEntity.handle(photopoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PhotopointEntity photopoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows changed, 0 when no row has the entity's id.
      final int _total = __updateAdapterOfPhotopointEntity.handle(photopoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends PhotopointEntity> photopoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts are summed over the list; an exception on any element rolls back the updates
      // already made in this call.
      final int _total = __updateAdapterOfPhotopointEntity.handleMultiple(photopoints);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void merge(final List<PhotopointEntity> photopoints) {
    // Calls made by the superclass merge run inside this transaction, so its steps commit or roll
    // back together.
    __db.beginTransaction();
    try {
      super.merge(photopoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final PhotopointEntity photopoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert falls back to update on a duplicate id, so the row ends up holding this entity's
      // resort id either way.
      __upsertionAdapterOfPhotopointEntity.upsert(photopoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final PhotopointEntity... photopoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is tried on its own through the insert-then-update path, all under the one
      // transaction.
      __upsertionAdapterOfPhotopointEntity.upsert(photopoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PhotopointEntity>> all() {
    final String _sql = "SELECT * FROM photopoints";
    // No bind arguments, hence a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the tracker reruns the callable
    // whenever photopoints changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"photopoints"}, false, new Callable<List<PhotopointEntity>>() {
      @Override
      @Nullable
      public List<PhotopointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          // Sized to the row count so the list does not grow while rows are added.
          final List<PhotopointEntity> _result = new ArrayList<PhotopointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotopointEntity _item;
            _item = new PhotopointEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpResortId;
            // resort_id is read with getInt and stored through setResortId.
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
        // The statement is kept for every rerun of the query and returned to the pool only once
        // the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<PhotopointEntity> allAsList() {
    final String _sql = "SELECT * FROM photopoints";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs once on the calling thread; an empty table yields an empty list, not null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final List<PhotopointEntity> _result = new ArrayList<PhotopointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotopointEntity _item;
        _item = new PhotopointEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, since the cursor was produced from this statement.
      _statement.release();
    }
  }

  @Override
  public LiveData<PhotopointEntity> findById(final String id) {
    // Only the first matching row is mapped; any further rows are ignored.
    final String _sql = "SELECT * FROM photopoints where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so every rerun of this LiveData queries the same id.
    _statement.bindString(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"photopoints"}, false, new Callable<PhotopointEntity>() {
      @Override
      @Nullable
      public PhotopointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final PhotopointEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new PhotopointEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _result.setResortId(_tmpResortId);
          } else {
            // With no matching row the LiveData emits null, so observers must handle a missing
            // photopoint.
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
  public PhotopointEntity findByIdEntity(final String id) {
    final String _sql = "SELECT * FROM photopoints where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same query as findById but run immediately; returns null when no row matches.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final PhotopointEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhotopointEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The columns hold only a string and an integer, so no type converters are needed.
    return Collections.emptyList();
  }
}
