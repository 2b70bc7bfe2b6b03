/*
 * Stores and reads entry_index rows, each an id paired with a content type enum that is saved as a
 * string through one shared converter, on a Room database. The constructor builds four statement
 * adapters: insert-or-ignore, delete and update (both keyed on id), and an insert-then-update
 * upsert. The blocking write methods each wrap one adapter in their own transaction.
 * singleEntryIndex is a suspending lookup of a single id, and delete(Set) removes many ids with
 * one IN statement.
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

import com.meltero.ada.destinationcontentkit.entity.EContentType;
import com.meltero.ada.destinationcontentkit.entity.EntryIndex;
import com.meltero.ada.destinationcontentkit.typeconverters.ContentTypeEnumToStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryIndexDao_Impl extends EntryIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntryIndex> __insertionAdapterOfEntryIndex;

  private final EntityDeletionOrUpdateAdapter<EntryIndex> __deletionAdapterOfEntryIndex;

  private final EntityDeletionOrUpdateAdapter<EntryIndex> __updateAdapterOfEntryIndex;

  private final EntityUpsertionAdapter<EntryIndex> __upsertionAdapterOfEntryIndex;

  // One instance serves every adapter and the read mapping. fromEnum is used when writing and
  // toEnum when reading, so each stored string must convert back to the same enum value.
  private final ContentTypeEnumToStringConverter __contentTypeEnumToStringConverter = new ContentTypeEnumToStringConverter();

  public EntryIndexDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The id is bound first and the converted content type second. OR IGNORE skips any row that
    // breaks a constraint, such as an id that already exists, instead of failing.
    this.__insertionAdapterOfEntryIndex = new EntityInsertionAdapter<EntryIndex>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `entry_index` (`id`,`contentType`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryIndex entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __contentTypeEnumToStringConverter.fromEnum(entity.getContentType()));
      }
    };
    // Only the id identifies the row; the entity's content type plays no part in the delete.
    this.__deletionAdapterOfEntryIndex = new EntityDeletionOrUpdateAdapter<EntryIndex>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `entry_index` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryIndex entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // The id is bound twice, at position 1 for SET and at position 3 for WHERE, while position 2
    // replaces the stored content type.
    this.__updateAdapterOfEntryIndex = new EntityDeletionOrUpdateAdapter<EntryIndex>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `entry_index` SET `id` = ?,`contentType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryIndex entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __contentTypeEnumToStringConverter.fromEnum(entity.getContentType()));
        statement.bindString(3, entity.getId());
      }
    };
    // The insert half has no OR IGNORE, so an existing id raises a unique-constraint error; the
    // upsertion adapter catches it and runs the UPDATE below for that entity.
    this.__upsertionAdapterOfEntryIndex = new EntityUpsertionAdapter<EntryIndex>(new EntityInsertionAdapter<EntryIndex>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `entry_index` (`id`,`contentType`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryIndex entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __contentTypeEnumToStringConverter.fromEnum(entity.getContentType()));
      }
    }, new EntityDeletionOrUpdateAdapter<EntryIndex>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `entry_index` SET `id` = ?,`contentType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryIndex entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __contentTypeEnumToStringConverter.fromEnum(entity.getContentType()));
        statement.bindString(3, entity.getId());
      }
    });
  }

  // Returns one row id per argument, in argument order, with -1 for a row skipped by OR IGNORE.
  // All inserts share one transaction, so an exception rolls back the whole call.
  @Override
  public List<Long> insert(final EntryIndex... entryIndex) {
    // Throws if called from inside a suspending Room transaction, which this blocking path must
    // not be mixed with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEntryIndex.insertAndReturnIdsList(entryIndex);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntryIndex entryIndex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A call whose id matches no row changes nothing and raises no error.
      __deletionAdapterOfEntryIndex.handle(entryIndex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed across all arguments; an argument whose id matches no row adds
  // 0.
  @Override
  public int update(final EntryIndex... entryIndex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEntryIndex.handleMultiple(entryIndex);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but for a list.
  @Override
  public int update(final List<? extends EntryIndex> entryIndex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEntryIndex.handleMultiple(entryIndex);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entry is inserted, or updated in place if its id already exists; the whole batch commits
  // or rolls back as one.
  @Override
  public void insertOrUpdate(final EntryIndex... destinationContentEntryIndex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfEntryIndex.upsert(destinationContentEntryIndex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup that returns the matching EntryIndex or null when no row matches. A null
  // entryId binds NULL, and "id = NULL" is never true in SQL, so it also yields null. Only the
  // first row of the cursor is read.
  @Override
  public Object singleEntryIndex(final String entryId,
      @NonNull final Continuation<? super EntryIndex> $completion) {
    final String _sql = "SELECT * FROM entry_index WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryIndex>() {
      @Override
      @Nullable
      public EntryIndex call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *; the lookup throws if either
          // column is missing from the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final EntryIndex _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final EContentType _tmpContentType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContentType);
            // Turns the stored string back into the enum through the same converter that wrote it.
            _tmpContentType = __contentTypeEnumToStringConverter.toEnum(_tmp);
            _result = new EntryIndex(_tmpId,_tmpContentType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing after the cursor closes returns the statement to Room's pool; it must not be
          // reused afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, with one placeholder per element: {a,b} gives "IN
  // (?,?)", bound at indexes 1 and 2 in the set's iteration order.
  @Override
  public void delete(@NonNull final Set<String> entryIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM entry_index WHERE id IN (");
    final int _inputSize = entryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : entryIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Compiling and binding happen before the transaction; only execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the content type converter is created directly in this class, so none needs to
  // be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
