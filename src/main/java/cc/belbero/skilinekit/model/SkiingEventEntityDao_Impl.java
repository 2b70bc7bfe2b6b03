/*
 * Reads and writes SkiingEventEntity rows in the skiing_events table on top of Room's statement
 * adapters. The constructor builds one adapter for each kind of write: an ignore-on-conflict
 * insert, a delete by id, an update by id, and an insert-then-update pair for upsert. All of them
 * bind the six columns in the same order through the two shared converters. Every write method
 * wraps its adapter call in a database transaction that commits only if the call returns normally.
 * Reads run SELECT queries and turn each cursor row into an entity through __entityOf. They do
 * this either directly on the calling thread or as LiveData that queries again when the table
 * changes.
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
import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.SkiingEventEventTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkiingEventEntityDao_Impl extends SkiingEventEntityDao {
  // Database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // The adapters are created once in the constructor and reused for every call; each holds its SQL
  // and binds one entity per execution.
  private final EntityInsertionAdapter<SkiingEventEntity> __insertionAdapterOfSkiingEventEntity;

  private final EntityDeletionOrUpdateAdapter<SkiingEventEntity> __deletionAdapterOfSkiingEventEntity;

  private final EntityDeletionOrUpdateAdapter<SkiingEventEntity> __updateAdapterOfSkiingEventEntity;

  private final EntityUpsertionAdapter<SkiingEventEntity> __upsertionAdapterOfSkiingEventEntity;

  // One instance of each converter is shared by every bind method and by __entityOf, so writes and
  // reads map type and date the same way.
  private final DateConverter __dateConverter = new DateConverter();

  private final SkiingEventEventTypeConverter __skiingEventEventTypeConverter = new SkiingEventEventTypeConverter();

  public SkiingEventEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkiingEventEntity = new EntityInsertionAdapter<SkiingEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose id already exists; insert then reports -1 for it.
        return "INSERT OR IGNORE INTO `skiing_events` (`id`,`skiing_day_id`,`type`,`date`,`preview_url`,`label`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiingEventEntity entity) {
        // Parameter positions follow the column list above: 1 id, 2 skiing_day_id, 3 type, 4 date,
        // 5 preview_url, 6 label.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        // The event type is stored as the converter's string, and a null from the converter is
        // bound as SQL NULL rather than as a string.
        final String _tmp = __skiingEventEventTypeConverter.toString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The date goes through DateConverter to a Long column value, and a null result is bound
        // as NULL.
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Both optional text columns are bound as NULL when unset.
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
      }
    };
    this.__deletionAdapterOfSkiingEventEntity = new EntityDeletionOrUpdateAdapter<SkiingEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id selects the row to delete; the entity's other fields play no part.
        return "DELETE FROM `skiing_events` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiingEventEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSkiingEventEntity = new EntityDeletionOrUpdateAdapter<SkiingEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and throw, which then
        // leaves the surrounding transaction uncommitted.
        return "UPDATE OR ABORT `skiing_events` SET `id` = ?,`skiing_day_id` = ?,`type` = ?,`date` = ?,`preview_url` = ?,`label` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiingEventEntity entity) {
        // Same six bindings as the insert, in the same positions.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        final String _tmp = __skiingEventEventTypeConverter.toString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        // Parameter 7 is the WHERE id and comes from the same getId() as parameter 1, so an update
        // never changes a row's id. For id "e1" the statement becomes SET `id` = 'e1' ... WHERE
        // `id` = 'e1'.
        statement.bindString(7, entity.getId());
      }
    };
    // Upsert tries a plain INSERT first and runs the UPDATE when the id already exists.
    this.__upsertionAdapterOfSkiingEventEntity = new EntityUpsertionAdapter<SkiingEventEntity>(new EntityInsertionAdapter<SkiingEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here, so a duplicate id raises the constraint error that
        // makes the upsertion adapter switch to the update below.
        return "INSERT INTO `skiing_events` (`id`,`skiing_day_id`,`type`,`date`,`preview_url`,`label`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiingEventEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        final String _tmp = __skiingEventEventTypeConverter.toString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SkiingEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by the same id, used only for entities whose insert hit an existing
        // id.
        return "UPDATE `skiing_events` SET `id` = ?,`skiing_day_id` = ?,`type` = ?,`date` = ?,`preview_url` = ?,`label` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SkiingEventEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        final String _tmp = __skiingEventEventTypeConverter.toString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  @Override
  public long insert(final SkiingEventEntity entity) {
    // Throws if the calling thread is inside a coroutine-based transaction, which this blocking
    // transaction cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's numeric row id of the new row, not the entity's string id.
      final long _result = __insertionAdapterOfSkiingEventEntity.insertAndReturnId(entity);
      // Marking success before endTransaction makes it commit; if the insert throws, this is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SkiingEventEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per entity in argument order. All entities share one transaction, so an
      // exception from any of them rolls back the rows already inserted in this call.
      final List<Long> _result = __insertionAdapterOfSkiingEventEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SkiingEventEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored changes nothing and raises no error.
      __deletionAdapterOfSkiingEventEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SkiingEventEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of rows the UPDATE changed, which is 0 when no row has that id.
      final int _result = __updateAdapterOfSkiingEventEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SkiingEventEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the changed-row counts over all entities; for example, updating ids e1 and e2 when
      // only e1 is stored returns 1.
      final int _result = __updateAdapterOfSkiingEventEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SkiingEventEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing is returned, so callers cannot tell whether the row was inserted or updated.
      __upsertionAdapterOfSkiingEventEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SkiingEventEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is upserted in turn inside the one transaction, and a failure on any of them
      // rolls back the whole batch.
      __upsertionAdapterOfSkiingEventEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SkiingEventEntity>> all() {
    final String _sql = "SELECT * FROM skiing_events";
    // The query takes no arguments, so the statement is acquired once and reused on every rerun
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever the table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"skiing_events"}, false, new Callable<List<SkiingEventEntity>>() {
      @Override
      @Nullable
      public List<SkiingEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<SkiingEventEntity> _result = new ArrayList<SkiingEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityOf(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this callable is garbage collected,
        // because the LiveData may rerun the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<SkiingEventEntity> allAsList() {
    // Runs synchronously on the calling thread, unlike all().
    final String _sql = "SELECT * FROM skiing_events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SkiingEventEntity> _result = new ArrayList<SkiingEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityOf(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's shared pool, and this happens even when reading
      // a row throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<SkiingEventEntity> findById(final String id) {
    // IS compares like = but also treats NULL as equal to NULL.
    final String _sql = "SELECT * FROM skiing_events WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, so every rerun of this LiveData looks up the same id.
    _statement.bindString(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"skiing_events"}, false, new Callable<SkiingEventEntity>() {
      @Override
      @Nullable
      public SkiingEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits null while no row has this id, and the matching entity once one is stored.
          return _cursor.moveToFirst() ? __entityOf(_cursor) : null;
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
  @Nullable
  public SkiingEventEntity findByIdAsObject(final String id) {
    final String _sql = "SELECT * FROM skiing_events where id IS ?";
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

  // Reads the current row of a cursor over every column of `skiing_events`.
  private SkiingEventEntity __entityOf(@NonNull final Cursor _cursor) {
    final SkiingEventEntity _item = new SkiingEventEntity();
    // Each column index is looked up by name, so the table's column order does not matter; a
    // missing column throws.
    _item.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setSkiingDayId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_id")));
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    // A NULL type column, or a string the converter maps to null, throws here and aborts the whole
    // read that asked for this row.
    final SkiingEventEntity.EventType _tmpType = __skiingEventEventTypeConverter.toModel(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    if (_tmpType == null) {
      throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.SkiingEventEntity.EventType', but it was NULL.");
    }
    _item.setType(_tmpType);
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    // The date is required in the same way: NULL, or a value the converter turns into null, throws
    // instead of getting a default.
    final Date _tmpDate = __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
    if (_tmpDate == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    _item.setDate(_tmpDate);
    final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
    // Preview URL and label are the optional columns and come back as null when the column is
    // NULL.
    _item.setPreviewUrl(_cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl));
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters used here are constructed directly in this class.
    return Collections.emptyList();
  }
}
