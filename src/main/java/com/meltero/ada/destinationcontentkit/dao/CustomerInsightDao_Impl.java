/*
 * Persists CustomerInsight records in the customer_insight table, nine columns keyed by id: six
 * text fields, a config object stored as text through CustomerInsightConfigConverter, a nullable
 * real priority and a text type. The constructor wires four statement adapters, and all of them
 * share one converter instance. Blocking write methods run each adapter call inside a transaction
 * that commits only if the call returns. Reads and the bulk delete are suspend functions that Room
 * runs on its coroutine executor. Every read maps rows the same way: it looks up column indexes by
 * name, copies each column with a null check, turns the config text back into an object, and
 * closes the cursor and releases the pooled query in finally.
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
import com.meltero.ada.destinationcontentkit.entity.CustomerInsightConfig;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight;
import com.meltero.ada.destinationcontentkit.typeconverters.CustomerInsightConfigConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerInsightDao_Impl extends CustomerInsightDao {
  // Database behind all statements; blocking writes also use it to begin and end their
  // transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerInsight> __insertionAdapterOfCustomerInsight;

  // Single converter used in both directions by every adapter and reader: from turns a
  // CustomerInsightConfig into column text and to turns column text back into a config.
  private final CustomerInsightConfigConverter __customerInsightConfigConverter = new CustomerInsightConfigConverter();

  private final EntityDeletionOrUpdateAdapter<CustomerInsight> __deletionAdapterOfCustomerInsight;

  private final EntityDeletionOrUpdateAdapter<CustomerInsight> __updateAdapterOfCustomerInsight;

  private final EntityUpsertionAdapter<CustomerInsight> __upsertionAdapterOfCustomerInsight;

  public CustomerInsightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for insert(); with OR IGNORE, a row whose id is already present is left as it
    // is and no error is raised.
    this.__insertionAdapterOfCustomerInsight = new EntityInsertionAdapter<CustomerInsight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `customer_insight` (`id`,`title`,`code`,`surveyId`,`source`,`link`,`config`,`type`,`priority`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsight entity) {
        // Parameters follow the column list from 1 to 9; id has no null check, so an entity must
        // have an id before it is written.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurveyId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSource());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        // Config is converted before binding; if the converter returns null the column gets SQL
        // NULL, otherwise it gets the converted text.
        final String _tmp = __customerInsightConfigConverter.from(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        // Priority is a boxed Double: null becomes NULL, and any other value is unboxed and stored
        // as a REAL.
        if (entity.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getPriority());
        }
      }
    };
    // Delete adapter keyed on id only; the rest of the entity is ignored.
    this.__deletionAdapterOfCustomerInsight = new EntityDeletionOrUpdateAdapter<CustomerInsight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `customer_insight` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsight entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomerInsight = new EntityDeletionOrUpdateAdapter<CustomerInsight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint violation into an exception, so the surrounding transaction
        // in update() rolls back and nothing in the batch is kept.
        return "UPDATE OR ABORT `customer_insight` SET `id` = ?,`title` = ?,`code` = ?,`surveyId` = ?,`source` = ?,`link` = ?,`config` = ?,`type` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsight entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurveyId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSource());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        // Same conversion as the insert path, so inserted and updated rows store config in the
        // same text form.
        final String _tmp = __customerInsightConfigConverter.from(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getPriority());
        }
        // Position 10 binds the id for the WHERE clause; since position 1 writes the same id,
        // updates never move a row to another key, and an unknown id changes 0 rows.
        statement.bindString(10, entity.getId());
      }
    };
    // Upsert pairs a conflict-free INSERT with an UPDATE; Room's EntityUpsertionAdapter tries the
    // insert and, when it fails on a unique-key conflict, runs the update for that entity.
    // Example: upserting id "x" that already exists replaces all eight non-key columns, including
    // a priority set to null.
    this.__upsertionAdapterOfCustomerInsight = new EntityUpsertionAdapter<CustomerInsight>(new EntityInsertionAdapter<CustomerInsight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `customer_insight` (`id`,`title`,`code`,`surveyId`,`source`,`link`,`config`,`type`,`priority`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsight entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurveyId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSource());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        final String _tmp = __customerInsightConfigConverter.from(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getPriority());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CustomerInsight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert: no conflict clause, but otherwise the same columns and
        // bindings as the update adapter.
        return "UPDATE `customer_insight` SET `id` = ?,`title` = ?,`code` = ?,`surveyId` = ?,`source` = ?,`link` = ?,`config` = ?,`type` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerInsight entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurveyId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSource());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        final String _tmp = __customerInsightConfigConverter.from(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getPriority());
        }
        statement.bindString(10, entity.getId());
      }
    });
  }

  // Returns one row id per entity, in argument order; entities skipped by OR IGNORE because their
  // id exists get -1.
  @Override
  public List<Long> insert(final CustomerInsight... entities) {
    // Refuses to run this blocking call from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCustomerInsight.insertAndReturnIdsList(entities);
      // Marks the transaction for commit; an exception from the adapter skips this line, and
      // endTransaction then rolls back every insert in the call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomerInsight entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most one row; deleting an entity that is not stored does nothing and raises no
      // error.
      __deletionAdapterOfCustomerInsight.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CustomerInsight... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity. Example: four entities with one
      // unknown id yield 3.
      _total += __updateAdapterOfCustomerInsight.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CustomerInsight> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCustomerInsight.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final CustomerInsight... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on an id conflict, updated; all of them share the one
      // transaction.
      __upsertionAdapterOfCustomerInsight.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object all(final Continuation<? super List<CustomerInsight>> $completion) {
    final String _sql = "SELECT * FROM customer_insight";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The signal lets a coroutine cancellation stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the callable runs on Room's executor instead of the calling
    // thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerInsight>>() {
      @Override
      @NonNull
      public List<CustomerInsight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query; if the table lacks a column, this
          // throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<CustomerInsight> _result = new ArrayList<CustomerInsight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerInsight _item;
            _item = new CustomerInsight();
            final String _tmpId;
            // id is read without a null check, matching the non-null bind used when writing.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
            }
            _item.setSurveyId(_tmpSurveyId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final CustomerInsightConfig _tmpConfig;
            final String _tmp;
            // A NULL config column hands null to the converter, so the stored config for such a
            // row is whatever the converter returns for null.
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __customerInsightConfigConverter.to(_tmp);
            _item.setConfig(_tmpConfig);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // Cursor.getDouble returns a primitive and cannot return null, so this isNull check is
            // what keeps a missing priority as null instead of a number.
            final Double _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getDouble(_cursorIndexOfPriority);
            }
            _item.setPriority(_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every path, even when conversion throws, closing the cursor and returning the
          // pooled statement for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object single(final String id, final Continuation<? super CustomerInsight> $completion) {
    final String _sql = "SELECT * FROM customer_insight WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since id = NULL never matches in SQL, the result is then
    // always null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomerInsight>() {
      @Override
      @Nullable
      public CustomerInsight call() throws Exception {
        // Runs on Room's executor; the query sees only committed data or the current transaction's
        // own writes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final CustomerInsight _result;
          // Reads just the first row; id is the key, so no more than one can match, and no match
          // gives null.
          if (_cursor.moveToFirst()) {
            _result = new CustomerInsight();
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
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final String _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
            }
            _result.setSurveyId(_tmpSurveyId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result.setLink(_tmpLink);
            final CustomerInsightConfig _tmpConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfig);
            }
            // Same conversion as the list reads, so a single lookup returns the config in the same
            // form.
            _tmpConfig = __customerInsightConfigConverter.to(_tmp);
            _result.setConfig(_tmpConfig);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Double _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getDouble(_cursorIndexOfPriority);
            }
            _result.setPriority(_tmpPriority);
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

  // Suspend bulk delete; true asks Room to run the callable inside its transaction, and no
  // cancellation signal is passed, so the delete is not interrupted mid-statement.
  @Override
  public Object delete(final Set<String> deletedSet, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // SQL is built inside the callable because its placeholder count depends on the set.
        // Example: {"p","q"} gives "DELETE FROM customer_insight WHERE id IN (?,?)", with p and q
        // bound at 1 and 2 in iteration order.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM customer_insight WHERE id IN (");
        final int _inputSize = deletedSet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled only after the closing parenthesis is appended, once the text holds exactly one
        // placeholder per id.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // This begin and end nest inside the transaction Room opened for the callable; if
        // execution throws before setTransactionSuccessful, the whole transaction rolls back.
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; ids with no row are skipped silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin unit value that completes the suspend call.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBy(final String type, final String source, final Continuation<? super List<CustomerInsight>> $completion) {
    final String _sql = "SELECT * FROM customer_insight WHERE type = ? AND source = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The second placeholder takes the source; the order must follow the ? marks in the SQL, type
    // first.
    _argIndex = 2;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerInsight>>() {
      @Override
      @NonNull
      public List<CustomerInsight> call() throws Exception {
        // Cursor is read on Room's executor, and the query is released in finally once the list is
        // built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // Sized to the number of matches; with no matches the list is empty.
          final List<CustomerInsight> _result = new ArrayList<CustomerInsight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerInsight _item;
            _item = new CustomerInsight();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
            }
            _item.setSurveyId(_tmpSurveyId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final CustomerInsightConfig _tmpConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfig);
            }
            // Config text goes back through the shared converter, the reverse of the bind in the
            // write adapters.
            _tmpConfig = __customerInsightConfigConverter.to(_tmp);
            _item.setConfig(_tmpConfig);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Double _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              // getDouble only runs after isNull is false, so a stored NULL priority stays null in
              // the entity.
              _tmpPriority = _cursor.getDouble(_cursorIndexOfPriority);
            }
            _item.setPriority(_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here ensures every exit frees the cursor and returns the pooled statement,
          // including exceptions from the converter.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
