/*
 * Maps ContactInfoType objects to rows of the contact_info_type table, which has four text columns
 * keyed by id. The constructor builds one statement adapter per kind of write, and each adapter
 * binds the entity's fields to positional parameters in column order. The write methods wrap one
 * adapter call in a begin, mark-successful, end transaction, so a failure part way through undoes
 * the whole batch. Reads copy each cursor row into a new ContactInfoType, keep NULL columns as
 * null, and close the cursor and release the pooled query in a finally block. The single-row
 * lookup is a suspend call; every other method blocks its caller.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInfoTypeDao_Impl extends ContactInfoTypeDao {
  // Database that all adapters and queries run against; each write method also opens and ends its
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactInfoType> __insertionAdapterOfContactInfoType;

  private final EntityDeletionOrUpdateAdapter<ContactInfoType> __deletionAdapterOfContactInfoType;

  private final EntityDeletionOrUpdateAdapter<ContactInfoType> __updateAdapterOfContactInfoType;

  private final EntityUpsertionAdapter<ContactInfoType> __upsertionAdapterOfContactInfoType;

  public ContactInfoTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for insert(): the OR IGNORE clause leaves an existing row with the same id
    // untouched instead of failing or replacing it.
    this.__insertionAdapterOfContactInfoType = new EntityInsertionAdapter<ContactInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `contact_info_type` (`id`,`title`,`iconId`,`_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoType entity) {
        // SQL parameters are numbered from 1 in the order of the column list; id is bound with no
        // null check, so every entity written must carry an id.
        statement.bindString(1, entity.getId());
        // Optional columns become SQL NULL when the getter returns null, so a missing title is
        // stored as NULL and read back as null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        if (entity.get_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_type());
        }
      }
    };
    // Delete adapter: it matches on id alone, so the other fields of the passed entity play no
    // part.
    this.__deletionAdapterOfContactInfoType = new EntityDeletionOrUpdateAdapter<ContactInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `contact_info_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoType entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactInfoType = new EntityDeletionOrUpdateAdapter<ContactInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and throw, so the caller's
        // transaction is rolled back rather than committed.
        return "UPDATE OR ABORT `contact_info_type` SET `id` = ?,`title` = ?,`iconId` = ?,`_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoType entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        if (entity.get_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_type());
        }
        // The id is bound again at position 5 for the WHERE clause; because position 1 writes the
        // same value, an update never changes a row's key, and an entity with no matching row
        // changes nothing and counts as 0.
        statement.bindString(5, entity.getId());
      }
    };
    // Upsert pairs a plain INSERT with a plain UPDATE: Room's EntityUpsertionAdapter tries the
    // insert first and runs the update when the insert hits a unique-key conflict. Example:
    // upserting id "a" while row "a" exists makes the insert conflict, and the update then
    // rewrites title, iconId and _type.
    this.__upsertionAdapterOfContactInfoType = new EntityUpsertionAdapter<ContactInfoType>(new EntityInsertionAdapter<ContactInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `contact_info_type` (`id`,`title`,`iconId`,`_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoType entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        if (entity.get_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_type());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ContactInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `contact_info_type` SET `id` = ?,`title` = ?,`iconId` = ?,`_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoType entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconId());
        }
        if (entity.get_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_type());
        }
        statement.bindString(5, entity.getId());
      }
    });
  }

  // Returns one row id per entity, in argument order; an entity whose id already exists is skipped
  // by OR IGNORE and gets -1 in its place.
  @Override
  public List<Long> insert(final ContactInfoType... entities) {
    // Refuses to run this blocking call from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfContactInfoType.insertAndReturnIdsList(entities);
      // Only when this is reached does endTransaction commit; if the adapter throws first, the
      // rollback drops every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContactInfoType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row; an entity whose id has no row is a no-op, not an error.
      __deletionAdapterOfContactInfoType.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ContactInfoType... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each entity. Example: three entities of which two
      // exist yield 2.
      _total += __updateAdapterOfContactInfoType.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ContactInfoType> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfContactInfoType.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ContactInfoType... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is upserted inside the one transaction, so a failure on one also
      // undoes the earlier ones.
      __upsertionAdapterOfContactInfoType.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleContactInfoType(final String id, final Continuation<? super ContactInfoType> $completion) {
    final String _sql = "SELECT * FROM contact_info_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since id = NULL is never true in SQL, such a lookup always
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets a running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed; the callable runs on Room's query executor, not on the
    // caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactInfoType>() {
      @Override
      @Nullable
      public ContactInfoType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by column name, so mapping works whatever order SELECT *
          // returns; a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
          final ContactInfoType _result;
          // Only the first row is read; id is the key, so at most one can match. An empty cursor
          // gives null.
          if (_cursor.moveToFirst()) {
            _result = new ContactInfoType();
            final String _tmpId;
            // The id is read without a null check, mirroring the non-null bind on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            final String _tmp_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_type = null;
            } else {
              _tmp_type = _cursor.getString(_cursorIndexOfType);
            }
            _result.set_type(_tmp_type);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, including a mapping error, so the cursor never stays open and the
          // pooled statement goes back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<ContactInfoType> all() {
    final String _sql = "SELECT * FROM contact_info_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      // The list is pre-sized to the row count, so adding rows never resizes it.
      final List<ContactInfoType> _result = new ArrayList<ContactInfoType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactInfoType _item;
        _item = new ContactInfoType();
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
        final String _tmpIconId;
        if (_cursor.isNull(_cursorIndexOfIconId)) {
          _tmpIconId = null;
        } else {
          _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        }
        _item.setIconId(_tmpIconId);
        final String _tmp_type;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_type = null;
        } else {
          _tmp_type = _cursor.getString(_cursorIndexOfType);
        }
        _item.set_type(_tmp_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_info_type WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement can only be compiled once the SQL text is complete, because the number of
    // placeholders depends on the set's size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is discarded; ids with no row are simply
      // skipped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
