/*
 * Stores Quote rows in the quote table through Room and reads them back. The constructor builds
 * four statement adapters over one RoomDatabase, and each binds a Quote's five fields to the ?
 * slots of a fixed SQL string in column order. The blocking insert, delete, update and upsert
 * methods each wrap one adapter call in a transaction. singleQuote runs its query on Room's
 * coroutine path and maps the first cursor row back into a Quote. delete(Set) builds its IN list
 * at run time, one placeholder per id.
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
import com.meltero.ada.destinationcontentkit.entity.Quote;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteDao_Impl extends QuoteDao {
  // Every adapter and method in this class uses this one database for its statements and
  // transactions.
  private final RoomDatabase __db;

  // Its SQL uses INSERT OR IGNORE, so a Quote whose id already has a row is skipped and does not
  // fail the batch.
  private final EntityInsertionAdapter<Quote> __insertionAdapterOfQuote;

  // Matches rows by id alone, so only the entity's id matters when deleting.
  private final EntityDeletionOrUpdateAdapter<Quote> __deletionAdapterOfQuote;

  // Rewrites all five columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<Quote> __updateAdapterOfQuote;

  // Pairs a plain INSERT with an UPDATE: Room's upsert tries the insert first and, on a
  // unique-constraint conflict, runs the update for that entity instead.
  private final EntityUpsertionAdapter<Quote> __upsertionAdapterOfQuote;

  public QuoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuote = new EntityInsertionAdapter<Quote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The five placeholders map in order to id, title, quoteText, source and revision. Bind
        // indexes 1 to 5 must follow this order if a column is added or moved.
        return "INSERT OR IGNORE INTO `quote` (`id`,`title`,`quoteText`,`source`,`revision`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Quote entity) {
        // id is bound without a null check, so every Quote passed in must carry a non-null id.
        statement.bindString(1, entity.getId());
        // Nullable text fields are bound as SQL NULL rather than skipped, so every placeholder is
        // filled before the statement runs.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getQuoteText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuoteText());
        }
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        // revision is a primitive double with no NULL branch, so the column always receives a
        // number.
        statement.bindDouble(5, entity.getRevision());
      }
    };
    this.__deletionAdapterOfQuote = new EntityDeletionOrUpdateAdapter<Quote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `quote` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Quote entity) {
        // Only the id is bound; the other fields of the entity are never read.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfQuote = new EntityDeletionOrUpdateAdapter<Quote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same id is bound at slot 1 (SET) and slot 6 (WHERE), so the key never changes. An
        // entity whose id has no row updates nothing and raises no error.
        return "UPDATE OR ABORT `quote` SET `id` = ?,`title` = ?,`quoteText` = ?,`source` = ?,`revision` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Quote entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getQuoteText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuoteText());
        }
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        statement.bindDouble(5, entity.getRevision());
        // Slot 6 is the WHERE id; without it the statement would run with an unbound parameter.
        statement.bindString(6, entity.getId());
      }
    };
    this.__upsertionAdapterOfQuote = new EntityUpsertionAdapter<Quote>(new EntityInsertionAdapter<Quote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter above, this INSERT has no OR IGNORE. A duplicate id therefore
        // raises the constraint error that makes the upsert adapter switch to the update below.
        return "INSERT INTO `quote` (`id`,`title`,`quoteText`,`source`,`revision`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Quote entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getQuoteText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuoteText());
        }
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        statement.bindDouble(5, entity.getRevision());
      }
    }, new EntityDeletionOrUpdateAdapter<Quote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only for an entity whose insert above hit a conflict. It binds the same six values
        // as the OR ABORT update adapter.
        return "UPDATE `quote` SET `id` = ?,`title` = ?,`quoteText` = ?,`source` = ?,`revision` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Quote entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getQuoteText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuoteText());
        }
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        statement.bindDouble(5, entity.getRevision());
        statement.bindString(6, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final Quote... entities) {
    // Throws if this blocking method is called while a suspending transaction is open on another
    // thread, instead of blocking on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order. An entity that OR IGNORE skipped as a
      // duplicate gets -1 in its slot.
      final List<Long> _result = __insertionAdapterOfQuote.insertAndReturnIdsList(entities);
      // If insertion throws first, this line is skipped and endTransaction rolls back, so a batch
      // is all or nothing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Quote entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Quote whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfQuote.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Quote... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and returns the sum of rows changed. For
      // example, three entities of which one has an unknown id give 2.
      _total += __updateAdapterOfQuote.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Quote> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // List variant of the varargs update above, with the same counting and rollback rules.
      _total += __updateAdapterOfQuote.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Quote... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity becomes either an insert or, on a duplicate id, an update, all inside this one
      // transaction.
      __upsertionAdapterOfQuote.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleQuote(final String id, final Continuation<? super Quote> $completion) {
    // The query has no LIMIT; only the first row of the cursor is mapped.
    final String _sql = "SELECT * FROM quote WHERE id = ?";
    // Takes a pooled query object with one argument slot. The finally block below returns it to
    // the pool, so it must not be used after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable on Room's query executor and suspends the caller. The Object return holds
    // either the finished Quote (or null) or Kotlin's suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Quote>() {
      @Override
      @Nullable
      public Quote call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final Quote _result;
          // An empty cursor yields null instead of a Quote, so callers must handle an unknown id.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // id is read without a NULL check, which matches the non-null id required on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpQuoteText;
            if (_cursor.isNull(_cursorIndexOfQuoteText)) {
              _tmpQuoteText = null;
            } else {
              _tmpQuoteText = _cursor.getString(_cursorIndexOfQuoteText);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final double _tmpRevision;
            _tmpRevision = _cursor.getDouble(_cursorIndexOfRevision);
            _result = new Quote(_tmpId,_tmpTitle,_tmpQuoteText,_tmpSource,_tmpRevision);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled statement released even when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM quote WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Writes one ? per id, comma separated. For example, a set of three ids gives DELETE FROM
    // quote WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts. The set's iteration order
    // decides which id lands in which slot, which does not change which rows go.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Ids with no matching row are ignored, and the count of deleted rows is thrown away.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every field is bound directly as a string or a double.
    return Collections.emptyList();
  }
}
