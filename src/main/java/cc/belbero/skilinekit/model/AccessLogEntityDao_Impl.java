/*
 * Keeps AccessLogEntity rows in the access_logs table. Every call blocks the calling thread, and
 * Room rejects such calls on the main thread unless main-thread queries were allowed. The
 * constructor builds one reusable statement adapter per kind of write: an insert that skips
 * existing ids, a delete and an update matched by id, and an upsert that pairs a plain insert with
 * an update. Each public write wraps its adapter call in a transaction of its own. Both reads map
 * rows back through __entityOf, and the two converter fields translate date and item_type in both
 * directions.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import cc.belbero.skilinekit.persistence.converter.AccessLogItemConverter;
import cc.belbero.skilinekit.persistence.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessLogEntityDao_Impl extends AccessLogEntityDao {
  // The database all adapters were built against; every statement and transaction here runs on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessLogEntity> __insertionAdapterOfAccessLogEntity;

  // Used by delete; only the entity's id is read from it.
  private final EntityDeletionOrUpdateAdapter<AccessLogEntity> __deletionAdapterOfAccessLogEntity;

  private final EntityDeletionOrUpdateAdapter<AccessLogEntity> __updateAdapterOfAccessLogEntity;

  // Used by both insertOrUpdate overloads; unlike the insert adapter, it overwrites an existing
  // row instead of skipping it.
  private final EntityUpsertionAdapter<AccessLogEntity> __upsertionAdapterOfAccessLogEntity;

  // One instance serves every bind and __entityOf, turning a Date into the Long kept in date and
  // back.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts itemType to the text kept in item_type and back, for writes and reads alike.
  private final AccessLogItemConverter __accessLogItemConverter = new AccessLogItemConverter();

  // Each adapter compiles its SQL once on first use and then reuses the statement, so building
  // them here leaves only binding to each call.
  public AccessLogEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessLogEntity = new EntityInsertionAdapter<AccessLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose id already exists; insert then reports -1 for it.
        return "INSERT OR IGNORE INTO `access_logs` (`id`,`user_id`,`item_id`,`item_type`,`date`) VALUES (?,?,?,?,?)";
      }

      // Binds the five placeholders in column-list order; userId, the converted item type and the
      // converted date go in as SQL NULL when null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccessLogEntity entity) {
        // id is bound with no null branch, so a null id makes the bind throw before anything is
        // written.
        statement.bindString(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getItemId());
        final String _tmp = __accessLogItemConverter.toString(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    // Only the id is bound, so an entity whose other fields are stale still deletes the row that
    // has its id.
    this.__deletionAdapterOfAccessLogEntity = new EntityDeletionOrUpdateAdapter<AccessLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `access_logs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccessLogEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfAccessLogEntity = new EntityDeletionOrUpdateAdapter<AccessLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is set to the same value it is matched by, so an update never changes a row's key. OR
        // ABORT turns a constraint failure into an exception, and the caller's transaction then
        // rolls back.
        return "UPDATE OR ABORT `access_logs` SET `id` = ?,`user_id` = ?,`item_id` = ?,`item_type` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccessLogEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getItemId());
        final String _tmp = __accessLogItemConverter.toString(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindString(6, entity.getId());
      }
    };
    // Upsert tries a plain INSERT first and runs the UPDATE when the id already exists.
    this.__upsertionAdapterOfAccessLogEntity = new EntityUpsertionAdapter<AccessLogEntity>(new EntityInsertionAdapter<AccessLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here, so a duplicate id fails with a constraint error. That
        // failure, not a prior lookup, sends the entity on to the update.
        return "INSERT INTO `access_logs` (`id`,`user_id`,`item_id`,`item_type`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccessLogEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getItemId());
        final String _tmp = __accessLogItemConverter.toString(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AccessLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE by id, reached only for entities whose insert hit an existing id.
        return "UPDATE `access_logs` SET `id` = ?,`user_id` = ?,`item_id` = ?,`item_type` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccessLogEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getItemId());
        final String _tmp = __accessLogItemConverter.toString(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindString(6, entity.getId());
      }
    });
  }

  @Override
  public long insert(final AccessLogEntity entity) {
    // Throws instead of running when the call inherits the coroutine context of a suspending
    // transaction but runs on a thread outside it.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the write succeeds; if the write throws,
    // endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccessLogEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final AccessLogEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back one per entity, in argument order. All rows share one transaction, so an
      // exception on any entity undoes the ones written before it.
      final List<Long> _result = __insertionAdapterOfAccessLogEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccessLogEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an entity whose id has no row deletes nothing and
      // raises nothing.
      __deletionAdapterOfAccessLogEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AccessLogEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row has the entity's id, 0 when none has.
      final int _result = __updateAdapterOfAccessLogEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends AccessLogEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts; for example, three entities of which one id
      // is missing give 2.
      final int _result = __updateAdapterOfAccessLogEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AccessLogEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts first and updates on a duplicate-id conflict; nothing is returned, so the caller
      // cannot tell which one ran.
      __upsertionAdapterOfAccessLogEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AccessLogEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is upserted on its own, so new and existing ids can be mixed in one call and
      // are all committed together.
      __upsertionAdapterOfAccessLogEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AccessLogEntity> allAsList() {
    // Reads the whole table with no ORDER BY, so row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM access_logs";
    // The query object comes from a pool sized by its argument count, 0 here. release in finally
    // returns it to the pool, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads through the cursor directly instead of copying it first; null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list; an empty table gives an empty list rather than null.
      final List<AccessLogEntity> _result = new ArrayList<AccessLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityOf(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, also when __entityOf throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public AccessLogEntity findByIdEntity(final String id) {
    // LIKE ignores ASCII letter case and treats % and _ in the id as wildcards, so one id can
    // match several rows.
    final String _sql = "SELECT * FROM access_logs WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; no match gives null.
      return _cursor.moveToFirst() ? __entityOf(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the current row of a cursor over every column of `access_logs`.
  private AccessLogEntity __entityOf(@NonNull final Cursor _cursor) {
    // Filled through setters, so AccessLogEntity must offer a no-argument constructor and settable
    // properties.
    final AccessLogEntity _item = new AccessLogEntity();
    // getColumnIndexOrThrow throws when a column is missing from the cursor's result set.
    _item.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
    _item.setItemId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "item_id")));
    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
    final AccessLogItem _tmpItemType = __accessLogItemConverter.toModel(_cursor.isNull(_cursorIndexOfItemType) ? null : _cursor.getString(_cursorIndexOfItemType));
    // A row whose item type converts to null aborts the read with an exception; in allAsList one
    // such row fails the whole list.
    if (_tmpItemType == null) {
      throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.AccessLogItem', but it was NULL.");
    }
    _item.setItemType(_tmpItemType);
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    // The stored Long goes back through the same DateConverter that wrote it, and a null result
    // throws below, as for item_type.
    final Date _tmpDate = __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
    if (_tmpDate == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    _item.setDate(_tmpDate);
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters used here are constructed directly in this class.
    return Collections.emptyList();
  }
}
