/*
 * Maps TicketInformation objects to and from the ticket_information table of a Room database. The
 * constructor builds one prepared-statement adapter for each kind of write: an insert that skips
 * existing ids, a delete by id, an update that aborts on conflict, and an insert-then-update pair
 * used for upserts. All of these adapters share one StringListToStringConverter, which stores the
 * channels list in a single text column. Each write method runs inside its own transaction and
 * checks first that it is not being called inside a suspending transaction. The read methods map
 * cursor rows back through the same null checks and converter; single is the one coroutine-based
 * method, and the other methods block the calling thread.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketInformationDao_Impl extends TicketInformationDao {
  // This is the database that every adapter, statement and query in this class runs against; it is
  // also used to open and close the transactions around each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketInformation> __insertionAdapterOfTicketInformation;

  // This single converter instance is used by the insert, update, upsert and read paths. Because
  // of that, the channels list is always written and read in the same string format.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  private final EntityDeletionOrUpdateAdapter<TicketInformation> __deletionAdapterOfTicketInformation;

  private final EntityDeletionOrUpdateAdapter<TicketInformation> __updateAdapterOfTicketInformation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityUpsertionAdapter<TicketInformation> __upsertionAdapterOfTicketInformation;

  public TicketInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE leaves an existing row with the same id untouched. In that case SQLite
    // reports no new row, and the id list returned by insert gets -1 for that item instead of an
    // exception.
    this.__insertionAdapterOfTicketInformation = new EntityInsertionAdapter<TicketInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_information` (`id`,`title`,`frontendTitle`,`ticketType`,`channels`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformation entity) {
        // The id is bound without a null check, so every TicketInformation passed to a write needs
        // a non-null id; bindString refuses null.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        // The channels list is flattened to one string by the shared converter. If the converter
        // returns null, the column is stored as SQL NULL instead of text.
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTicketInformation = new EntityDeletionOrUpdateAdapter<TicketInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is bound, so any other field values of the passed object have no
        // effect on which row is removed.
        return "DELETE FROM `ticket_information` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformation entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTicketInformation = new EntityDeletionOrUpdateAdapter<TicketInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 6 repeats the id for the WHERE clause, so a row is found by its current id. A
        // row whose id is missing from the table is simply not counted, and OR ABORT makes a
        // constraint violation throw instead of being ignored.
        return "UPDATE OR ABORT `ticket_information` SET `id` = ?,`title` = ?,`frontendTitle` = ?,`ticketType` = ?,`channels` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getId());
      }
    };
    // This statement is compiled once and then reused across calls. It has to be taken with
    // acquire and handed back with release, as delete(String) does.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticket_information WHERE id = ?";
        return _query;
      }
    };
    // The upsert pairs a plain INSERT with an UPDATE. The insert is tried first, and when it fails
    // on an id that already exists, the same object is written with the update instead. Keeping OR
    // IGNORE out of this insert is what lets that failure reach the fallback.
    this.__upsertionAdapterOfTicketInformation = new EntityUpsertionAdapter<TicketInformation>(new EntityInsertionAdapter<TicketInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ticket_information` (`id`,`title`,`frontendTitle`,`ticketType`,`channels`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TicketInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ticket_information` SET `id` = ?,`title` = ?,`frontendTitle` = ?,`ticketType` = ?,`channels` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFrontendTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontendTitle());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getId());
      }
    });
  }

  // All items go in through one transaction, so if the statement for any item throws,
  // endTransaction runs without the success flag and the rows already inserted in this call are
  // rolled back. For example, insert(a, b) where a's id already exists returns [-1, rowIdOfB].
  @Override
  public List<Long> insert(@NonNull final TicketInformation... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTicketInformation.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches ticket's id and returns nothing, so a call with an id that
  // has no row fails silently.
  @Override
  public void delete(@NonNull final TicketInformation ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketInformation.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple adds up the rows changed by each item. Updating three objects of which only two
  // ids exist in the table returns 2.
  @Override
  public int update(@NonNull final TicketInformation... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfTicketInformation.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This does the same as the varargs update, but takes a List; the items are handled in list
  // order within one transaction.
  @Override
  public int update(@NonNull final List<? extends TicketInformation> tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfTicketInformation.handleMultiple(tickets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction starts, and the outer finally releases
  // it even when the delete throws. This keeps the reused statement available for later calls.
  @Override
  public void delete(@NonNull final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // All tickets are written in one transaction: existing ids are updated and new ids are inserted.
  // A failure on any item rolls back the whole batch.
  @Override
  public void insertOrUpdate(@NonNull final TicketInformation... tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicketInformation.upsert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The return type is Object because of the coroutine calling convention: the value is either the
  // loaded row or a suspension marker, and the actual TicketInformation or null reaches the caller
  // through $completion.
  @Override
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super TicketInformation> $completion) {
    final String _sql = "SELECT * FROM ticket_information WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The cancellation signal is passed to CoroutinesRoom so that cancelling the calling coroutine
    // can also cancel the running database query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the query without a transaction, which is enough for a single
    // SELECT. The Callable is what runs on the database dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TicketInformation>() {
      @Override
      @Nullable
      public TicketInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final TicketInformation _result;
          // Only the first row is read, since id is the lookup key. When there are no rows,
          // _result stays null instead of an exception being thrown.
          if (_cursor.moveToFirst()) {
            _result = new TicketInformation();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.setTitle(null);
            } else {
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
              _result.setFrontendTitle(null);
            } else {
              _result.setFrontendTitle(_cursor.getString(_cursorIndexOfFrontendTitle));
            }
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _result.setTicketType(null);
            } else {
              _result.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
            }
            final String _tmp = _cursor.isNull(_cursorIndexOfChannels) ? null : _cursor.getString(_cursorIndexOfChannels);
            _result.setChannels(__stringListToStringConverter.restoreList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query statement is released inside the Callable, after the cursor has been read.
          // Releasing it earlier, in the outer method, would free it before the query has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public List<TicketInformation> all() {
    final String _sql = "SELECT * FROM ticket_information";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow fail here, before any rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFrontendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
      // The list is given the cursor's row count as its starting capacity, so it does not grow
      // while rows are added.
      final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketInformation _item;
        _item = new TicketInformation();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
          _item.setFrontendTitle(null);
        } else {
          _item.setFrontendTitle(_cursor.getString(_cursorIndexOfFrontendTitle));
        }
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _item.setTicketType(null);
        } else {
          _item.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
        }
        // A NULL channels column is passed to restoreList as null, which keeps the result
        // symmetric with the null check on the write path.
        final String _tmp = _cursor.isNull(_cursorIndexOfChannels) ? null : _cursor.getString(_cursorIndexOfChannels);
        _item.setChannels(__stringListToStringConverter.restoreList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<TicketInformation> getByTicketType(@NonNull final String ticketType) {
    final String _sql = "SELECT * FROM ticket_information WHERE ticketType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFrontendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
      final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketInformation _item;
        _item = new TicketInformation();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfFrontendTitle)) {
          _item.setFrontendTitle(null);
        } else {
          _item.setFrontendTitle(_cursor.getString(_cursorIndexOfFrontendTitle));
        }
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _item.setTicketType(null);
        } else {
          _item.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
        }
        final String _tmp = _cursor.isNull(_cursorIndexOfChannels) ? null : _cursor.getString(_cursorIndexOfChannels);
        _item.setChannels(__stringListToStringConverter.restoreList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The SQL is built for each call with one placeholder per id. A set of three ids gives "id IN
  // (?,?,?)", and the ids are bound from 1 upward in the set's iteration order.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_information WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh here instead of being shared, because the number of
    // placeholders changes with the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction is opened only after every id has been bound. The statement's execution is
    // the only work inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, which reports that no converter has to be supplied from outside; the
  // one converter this class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
