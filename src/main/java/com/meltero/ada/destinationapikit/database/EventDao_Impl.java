/*
 * Implements the event DAO over Room. Four statement adapters and one shared delete statement are
 * built once in the constructor; the adapters bind an Event's ten fields by position for insert,
 * upsert, update and delete. Each write runs inside its own transaction on the database passed in,
 * while findById and all read rows through a cursor and rebuild Event objects column by column.
 * eventType is stored as the enum constant's name and parsed back with valueOf, so stored names
 * and enum constants must stay in step.
 */
package com.meltero.ada.destinationapikit.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationapikit.model.Event;
import com.meltero.ada.destinationapikit.type.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  // Database that supplies the transactions and connections for every statement below.
  private final RoomDatabase __db;

  // Plain insert; the ABORT clause makes a clash on id fail the statement instead of overwriting
  // the existing row.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Upsert variant used by insertOrUpdate; the REPLACE clause deletes any row with the same id
  // before inserting the new one.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  // Deletes by id alone; the Event's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  // Rewrites all ten columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Reusable statement for deleteAll, acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter once, so each DAO call reuses them instead of rebuilding its SQL text.
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. An
        // Event with id 0 gets a fresh id such as 7, while an Event with id 7 is inserted as 7 and
        // aborts if that id already exists.
        return "INSERT OR ABORT INTO `event` (`id`,`eventType`,`timestamp`,`contentId`,`variantId`,`locale`,`clientType`,`publishedVersion`,`revenueInMicros`,`currency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        // Parameter positions follow the column list in createQuery; reordering one without the
        // other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Stores the enum constant's name, which __EventType_stringToEnum parses back; renaming a
        // constant strands rows saved under the old name.
        statement.bindString(2, entity.getEventType().name());
        // Nullable fields bind SQL NULL explicitly. eventType and contentId have no such branch
        // because their columns are NOT NULL.
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimestamp());
        }
        statement.bindString(4, entity.getContentId());
        if (entity.getVariantId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVariantId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocale());
        }
        if (entity.getClientType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClientType());
        }
        if (entity.getPublishedVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPublishedVersion());
        }
        if (entity.getRevenueInMicros() == null) {
          statement.bindNull(9);
        } else {
          // Revenue is bound as a double to match the REAL column.
          statement.bindDouble(9, entity.getRevenueInMicros());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrency());
        }
      }
    };
    this.__insertionAdapterOfEvent_1 = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binding is the same as in the ABORT adapter; only the conflict clause differs, so an id
        // of 0 still inserts a new row here.
        return "INSERT OR REPLACE INTO `event` (`id`,`eventType`,`timestamp`,`contentId`,`variantId`,`locale`,`clientType`,`publishedVersion`,`revenueInMicros`,`currency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventType().name());
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimestamp());
        }
        statement.bindString(4, entity.getContentId());
        if (entity.getVariantId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVariantId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocale());
        }
        if (entity.getClientType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClientType());
        }
        if (entity.getPublishedVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPublishedVersion());
        }
        if (entity.getRevenueInMicros() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRevenueInMicros());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrency());
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        // Only the id is bound, so an id that matches no row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice: position 1 sets the id and position 11 selects the row, so the
        // row keeps its id.
        return "UPDATE OR ABORT `event` SET `id` = ?,`eventType` = ?,`timestamp` = ?,`contentId` = ?,`variantId` = ?,`locale` = ?,`clientType` = ?,`publishedVersion` = ?,`revenueInMicros` = ?,`currency` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventType().name());
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimestamp());
        }
        statement.bindString(4, entity.getContentId());
        if (entity.getVariantId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVariantId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocale());
        }
        if (entity.getClientType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClientType());
        }
        if (entity.getPublishedVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPublishedVersion());
        }
        if (entity.getRevenueInMicros() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRevenueInMicros());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrency());
        }
        // Position 11 is the WHERE id; when no row matches, nothing changes and handle returns 0.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row without resetting the AUTOINCREMENT counter, so later inserts keep
        // getting higher ids.
        final String _query = "delete from event";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Event entity) {
    // Rejects use inside a suspending transaction, where this blocking transaction must not be
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which is the newly assigned id when the entity's id
      // was 0. An id conflict throws, and finally ends the transaction without marking it
      // successful, so nothing is committed.
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No id is returned here; only insert reports the assigned id.
      __insertionAdapterOfEvent_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Event entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when the row was updated and 0 when no row has the entity's id.
      _total += __updateAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Event findById(final long id) {
    // id is the primary key, so at most one row can match.
    final String _sql = "select * from event where id = ?";
    // Acquires a pooled query with one argument slot, which the finally block below must release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so a missing column throws instead of reading
      // the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
      final int _cursorIndexOfPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVersion");
      final int _cursorIndexOfRevenueInMicros = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueInMicros");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final Event _result;
      // When no row matches, the method returns null, so callers must handle a missing event.
      if (_cursor.moveToFirst()) {
        final Event _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final EventType _tmpEventType;
        _tmpEventType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfEventType));
        final Integer _tmpTimestamp;
        // A NULL timestamp stays null rather than becoming 0, which getInt would return for a NULL
        // column.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpVariantId;
        if (_cursor.isNull(_cursorIndexOfVariantId)) {
          _tmpVariantId = null;
        } else {
          _tmpVariantId = _cursor.getString(_cursorIndexOfVariantId);
        }
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpClientType;
        if (_cursor.isNull(_cursorIndexOfClientType)) {
          _tmpClientType = null;
        } else {
          _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        }
        final String _tmpPublishedVersion;
        if (_cursor.isNull(_cursorIndexOfPublishedVersion)) {
          _tmpPublishedVersion = null;
        } else {
          _tmpPublishedVersion = _cursor.getString(_cursorIndexOfPublishedVersion);
        }
        final Double _tmpRevenueInMicros;
        // The same check keeps a missing revenue from being read as 0.0.
        if (_cursor.isNull(_cursorIndexOfRevenueInMicros)) {
          _tmpRevenueInMicros = null;
        } else {
          _tmpRevenueInMicros = _cursor.getDouble(_cursorIndexOfRevenueInMicros);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item = new Event(_tmpId,_tmpEventType,_tmpTimestamp,_tmpContentId,_tmpVariantId,_tmpLocale,_tmpClientType,_tmpPublishedVersion,_tmpRevenueInMicros,_tmpCurrency);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query whether mapping succeeds or throws, for
      // example when valueOf rejects an unknown eventType.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> all() {
    // There is no ORDER BY, so the list follows whatever order SQLite returns.
    final String _sql = "select * from event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
      final int _cursorIndexOfPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVersion");
      final int _cursorIndexOfRevenueInMicros = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueInMicros");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while (_cursor.moveToNext()) {
        final Event _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final EventType _tmpEventType;
        _tmpEventType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfEventType));
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpVariantId;
        if (_cursor.isNull(_cursorIndexOfVariantId)) {
          _tmpVariantId = null;
        } else {
          _tmpVariantId = _cursor.getString(_cursorIndexOfVariantId);
        }
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpClientType;
        if (_cursor.isNull(_cursorIndexOfClientType)) {
          _tmpClientType = null;
        } else {
          _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        }
        final String _tmpPublishedVersion;
        if (_cursor.isNull(_cursorIndexOfPublishedVersion)) {
          _tmpPublishedVersion = null;
        } else {
          _tmpPublishedVersion = _cursor.getString(_cursorIndexOfPublishedVersion);
        }
        final Double _tmpRevenueInMicros;
        if (_cursor.isNull(_cursorIndexOfRevenueInMicros)) {
          _tmpRevenueInMicros = null;
        } else {
          _tmpRevenueInMicros = _cursor.getDouble(_cursorIndexOfRevenueInMicros);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item = new Event(_tmpId,_tmpEventType,_tmpTimestamp,_tmpContentId,_tmpVariantId,_tmpLocale,_tmpClientType,_tmpPublishedVersion,_tmpRevenueInMicros,_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter classes are needed; DestinationApiKitDatabase_Impl registers this
  // list for EventDao.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // valueOf accepts only an exact constant name and throws IllegalArgumentException for any other
  // text, so a row with an unknown eventType makes findById or all fail.
  private EventType __EventType_stringToEnum(@NonNull final String _value) {
    return EventType.valueOf(_value);
  }
}
