/*
 * Stores and reads GamificationQrCode rows in the gamification_qr_code table, keyed by the id
 * column, with nullable title and link columns. The constructor compiles the statement adapters
 * against the shared RoomDatabase. The blocking insert, delete, update and upsert methods each
 * wrap one adapter call in a transaction on that database. The suspending lookups by id or by
 * link, and the bulk delete by id set, run through CoroutinesRoom, which executes the work on a
 * background executor and resumes the given continuation with the result.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationQrCode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationQrCodeDao_Impl extends GamificationQrCodeDao {
  // Database that every statement, adapter and transaction in this class runs against.
  private final RoomDatabase __db;

  // Insert adapter using OR IGNORE, so a row whose id already exists is skipped rather than
  // replaced.
  private final EntityInsertionAdapter<GamificationQrCode> __insertionAdapterOfGamificationQrCode;

  private final EntityDeletionOrUpdateAdapter<GamificationQrCode> __deletionAdapterOfGamificationQrCode;

  // Update adapter that matches on id; OR ABORT makes a constraint failure abort the statement and
  // throw.
  private final EntityDeletionOrUpdateAdapter<GamificationQrCode> __updateAdapterOfGamificationQrCode;

  // Pairs a plain INSERT with a plain UPDATE: upsert tries the insert first and falls back to the
  // update when the insert fails on a key conflict.
  private final EntityUpsertionAdapter<GamificationQrCode> __upsertionAdapterOfGamificationQrCode;

  public GamificationQrCodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamificationQrCode = new EntityInsertionAdapter<GamificationQrCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gamification_qr_code` (`id`,`title`,`link`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationQrCode entity) {
        // Parameter order follows the column list: 1 id, 2 title, 3 link. Title and link may be
        // null and are then bound as SQL NULL, because bindString does not accept null; id is
        // bound directly.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
      }
    };
    this.__deletionAdapterOfGamificationQrCode = new EntityDeletionOrUpdateAdapter<GamificationQrCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gamification_qr_code` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationQrCode entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGamificationQrCode = new EntityDeletionOrUpdateAdapter<GamificationQrCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `gamification_qr_code` SET `id` = ?,`title` = ?,`link` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationQrCode entity) {
        // The id fills both the SET slot 1 and the WHERE slot 4, so the row keeps its key. For id
        // "q1", title null and link "L", the bindings are q1, NULL, L, q1.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        statement.bindString(4, entity.getId());
      }
    };
    this.__upsertionAdapterOfGamificationQrCode = new EntityUpsertionAdapter<GamificationQrCode>(new EntityInsertionAdapter<GamificationQrCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `gamification_qr_code` (`id`,`title`,`link`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationQrCode entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationQrCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `gamification_qr_code` SET `id` = ?,`title` = ?,`link` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationQrCode entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        statement.bindString(4, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final GamificationQrCode... entities) {
    // Throws if a suspending transaction is active, because this blocking method opens its own
    // transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; with OR IGNORE, a skipped duplicate
      // yields -1 in its slot.
      final List<Long> _result = __insertionAdapterOfGamificationQrCode.insertAndReturnIdsList(entities);
      // Marking success before endTransaction runs in finally is what commits. If the adapter
      // throws, endTransaction runs without the mark and everything rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamificationQrCode entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; the entity's other fields are not consulted, and an id with no stored
      // row removes nothing.
      __deletionAdapterOfGamificationQrCode.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GamificationQrCode... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected rows. With three
      // entities of which one id is absent, the result is 2.
      _total += __updateAdapterOfGamificationQrCode.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GamificationQrCode> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Behaves like the vararg overload; all list items share one transaction.
      _total += __updateAdapterOfGamificationQrCode.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GamificationQrCode... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert returns nothing here, so callers cannot tell which entities were inserted and which
      // were updated.
      __upsertionAdapterOfGamificationQrCode.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object single(final String id, final Continuation<? super GamificationQrCode> $completion) {
    final String _sql = "SELECT * FROM gamification_qr_code WHERE id = ?";
    // Acquires a pooled query with one argument slot. It must be released exactly once, which the
    // finally block inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the callable runs on the database's query executor, and its
    // return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationQrCode>() {
      @Override
      @Nullable
      public GamificationQrCode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so they do not depend on the order SELECT *
          // returns; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final GamificationQrCode _result;
          // Only the first row is mapped; when nothing matches, the result is null.
          if (_cursor.moveToFirst()) {
            _result = new GamificationQrCode();
            final String _tmpId;
            // id is read without a null check, unlike title and link below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result.setLink(_tmpLink);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps the pool intact
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object singleByQrCode(final String qrCode, final Continuation<? super GamificationQrCode> $completion) {
    // Compares the argument with the stored link values rather than the id; if several rows share
    // a link, only the first row SQLite returns is mapped.
    final String _sql = "SELECT * FROM gamification_qr_code WHERE link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, qrCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationQrCode>() {
      @Override
      @Nullable
      public GamificationQrCode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final GamificationQrCode _result;
          if (_cursor.moveToFirst()) {
            _result = new GamificationQrCode();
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
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result.setLink(_tmpLink);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Set<String> deletedSet, final Continuation<? super Unit> $completion) {
    // true runs the callable inside a transaction on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The placeholder list is sized from the set on each call. For {"a","b","c"} the SQL
        // becomes DELETE FROM gamification_qr_code WHERE id IN (?,?,?), with a, b and c bound to
        // slots 1 to 3 in iteration order.
        _stringBuilder.append("DELETE FROM gamification_qr_code WHERE id IN (");
        final int _inputSize = deletedSet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Joins the transaction opened by execute; the delete commits only when both levels are
        // marked successful.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a String.
    return Collections.emptyList();
  }
}
