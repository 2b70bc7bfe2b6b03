/*
 * Stores and reads MarketingSegment rows in table marketing_segment, matching rows by id for
 * delete, update and lookup. The constructor builds insert, delete, update and upsert adapters
 * that bind id, title and the two segment columns, and each write method runs its adapter inside a
 * transaction on the shared RoomDatabase so that a batch commits or rolls back together. A suspend
 * lookup fetches one segment by id, and a set-based delete removes many ids with one statement.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal"})
public final class MarketingSegmentDao_Impl extends MarketingSegmentDao {
  // Shared database handle through which all transactions, compiled statements and queries of this
  // class run.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarketingSegment> __insertionAdapterOfMarketingSegment;

  private final EntityDeletionOrUpdateAdapter<MarketingSegment> __deletionAdapterOfMarketingSegment;

  private final EntityDeletionOrUpdateAdapter<MarketingSegment> __updateAdapterOfMarketingSegment;

  private final EntityUpsertionAdapter<MarketingSegment> __upsertionAdapterOfMarketingSegment;

  public MarketingSegmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that conflicts with an existing one and leaves the stored row
    // unchanged. A null title or segment value is bound with bindNull and any other value with
    // bindString, while id is always bound as a string.
    this.__insertionAdapterOfMarketingSegment = new EntityInsertionAdapter<MarketingSegment>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketingSegment entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getBrazeSegmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentName());
        }
        if (entity.getBrazeSegmentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBrazeSegmentId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `marketing_segment` (`id`,`title`,`brazeSegmentName`,`brazeSegmentId`) VALUES (?,?,?,?)";
      }
    };
    // Binds only id, so the other fields of the passed segment do not affect which row is deleted.
    this.__deletionAdapterOfMarketingSegment = new EntityDeletionOrUpdateAdapter<MarketingSegment>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketingSegment entity) {
        statement.bindString(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `marketing_segment` WHERE `id` = ?";
      }
    };
    // Slot 5 repeats id for the WHERE clause, and slot 1 sets id to its own value, so only the
    // three other columns change. Because these use the same null handling as the insert, a null
    // title clears the stored title.
    this.__updateAdapterOfMarketingSegment = new EntityDeletionOrUpdateAdapter<MarketingSegment>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketingSegment entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getBrazeSegmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentName());
        }
        if (entity.getBrazeSegmentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBrazeSegmentId());
        }
        statement.bindString(5, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `marketing_segment` SET `id` = ?,`title` = ?,`brazeSegmentName` = ?,`brazeSegmentId` = ? WHERE `id` = ?";
      }
    };
    // EntityUpsertionAdapter tries this plain INSERT first and falls back to the UPDATE below when
    // the insert fails with a unique constraint error. Because the update writes every column,
    // upserting a segment with a null title replaces a stored title with NULL.
    this.__upsertionAdapterOfMarketingSegment = new EntityUpsertionAdapter<MarketingSegment>(new EntityInsertionAdapter<MarketingSegment>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketingSegment entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getBrazeSegmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentName());
        }
        if (entity.getBrazeSegmentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBrazeSegmentId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `marketing_segment` (`id`,`title`,`brazeSegmentName`,`brazeSegmentId`) VALUES (?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<MarketingSegment>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketingSegment entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getBrazeSegmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrazeSegmentName());
        }
        if (entity.getBrazeSegmentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBrazeSegmentId());
        }
        statement.bindString(5, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `marketing_segment` SET `id` = ?,`title` = ?,`brazeSegmentName` = ?,`brazeSegmentId` = ? WHERE `id` = ?";
      }
    });
  }

  // Returns one row id per segment, in argument order, with -1 for a segment skipped by OR IGNORE;
  // the whole batch commits or rolls back as one.
  @Override
  public List<Long> insert(final MarketingSegment... segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMarketingSegment.insertAndReturnIdsList(segment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the segment, inside its own transaction; an unknown id
  // removes nothing.
  @Override
  public void delete(final MarketingSegment segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMarketingSegment.handle(segment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of changed rows, so segments whose id is not stored add 0 to the
  // total.
  @Override
  public int update(final MarketingSegment... segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMarketingSegment.handleMultiple(segment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of the update above, with the same statement and the same summed count.
  @Override
  public int update(final List<? extends MarketingSegment> segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMarketingSegment.handleMultiple(segment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // New ids are inserted and existing ids have all their columns overwritten, within a single
  // transaction.
  @Override
  public void insertOrUpdate(final MarketingSegment... segments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMarketingSegment.upsert(segments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend lookup by id that returns null when no row matches; only the first row of the cursor
  // is read.
  @Override
  public Object singleMarketingSegment(final String id,
      final Continuation<? super MarketingSegment> $completion) {
    final String _sql = "SELECT * FROM marketing_segment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the query; the false flag runs it outside a
    // transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarketingSegment>() {
      @Override
      @Nullable
      public MarketingSegment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the mapping does not depend on column order,
          // and a missing column fails at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          final MarketingSegment _result;
          if (_cursor.moveToFirst()) {
            _result = new MarketingSegment();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            // Nullable columns are checked before reading, so a NULL in the table becomes null on
            // the segment.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            _result.setBrazeSegmentName(_tmpBrazeSegmentName);
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _result.setBrazeSegmentId(_tmpBrazeSegmentId);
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

  // Deletes every row whose id is in deletedSet using one statement with one placeholder per id;
  // the set {"a","b"} gives "IN (?,?)". This overload takes ids, while the one above takes a whole
  // segment.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM marketing_segment WHERE id IN (");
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
    // Running the single statement inside a transaction commits all matching deletions together.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because all columns are bound as strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
