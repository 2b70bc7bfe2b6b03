/*
 * Provides database access for ServiceProviderHighlight rows keyed by id. The constructor builds
 * insert, delete, update and upsert statement adapters, and each write method runs its adapter
 * inside a transaction, so a batch is all-or-nothing. singleServiceProviderHighlight reads one row
 * by id in a coroutine, turning NULL columns into null fields. delete(Set) removes many ids with
 * one statement whose placeholder count matches the set.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderHighlight;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderHighlightDao_Impl extends ServiceProviderHighlightDao {
  private final RoomDatabase __db;

  // Inserts with OR IGNORE, so writing an id that already exists keeps the stored row unchanged.
  private final EntityInsertionAdapter<ServiceProviderHighlight> __insertionAdapterOfServiceProviderHighlight;

  // Matches on id alone; the other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderHighlight> __deletionAdapterOfServiceProviderHighlight;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderHighlight> __updateAdapterOfServiceProviderHighlight;

  // Tries a plain INSERT first and, when it fails on a unique constraint, runs the UPDATE for that
  // entity instead.
  private final EntityUpsertionAdapter<ServiceProviderHighlight> __upsertionAdapterOfServiceProviderHighlight;

  public ServiceProviderHighlightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderHighlight = new EntityInsertionAdapter<ServiceProviderHighlight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_highlight` (`id`,`title`,`description`,`iconId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderHighlight entity) {
        // id is bound without a null check and must be set. title, description and iconId may be
        // null and are then bound as SQL NULL.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
      }
    };
    this.__deletionAdapterOfServiceProviderHighlight = new EntityDeletionOrUpdateAdapter<ServiceProviderHighlight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_highlight` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderHighlight entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfServiceProviderHighlight = new EntityDeletionOrUpdateAdapter<ServiceProviderHighlight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is both set and matched, with parameter 1 equal to parameter 5, so the row keeps its
        // id and only the three optional columns change.
        return "UPDATE OR ABORT `service_provider_highlight` SET `id` = ?,`title` = ?,`description` = ?,`iconId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderHighlight entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
        // The WHERE parameter comes last, after the four SET values, in the order of the
        // placeholders in createQuery.
        statement.bindString(5, entity.getId());
      }
    };
    this.__upsertionAdapterOfServiceProviderHighlight = new EntityUpsertionAdapter<ServiceProviderHighlight>(new EntityInsertionAdapter<ServiceProviderHighlight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no conflict clause, so an existing id makes this insert fail, and the upsert adapter
        // then uses the update below.
        return "INSERT INTO `service_provider_highlight` (`id`,`title`,`description`,`iconId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderHighlight entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderHighlight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_highlight` SET `id` = ?,`title` = ?,`description` = ?,`iconId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderHighlight entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
        statement.bindString(5, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final ServiceProviderHighlight... entities) {
    // Room throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order. An entity skipped by OR IGNORE gets -1.
      final List<Long> _result = __insertionAdapterOfServiceProviderHighlight.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderHighlight entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No error is raised when the id is not stored; the delete simply affects zero rows.
      __deletionAdapterOfServiceProviderHighlight.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderHighlight... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total of rows changed. For example, two entities whose ids both exist give 2,
      // and an id with no stored row adds 0.
      _total += __updateAdapterOfServiceProviderHighlight.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ServiceProviderHighlight> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Applies the same update as the varargs overload, over the list's iteration order, in one
      // transaction.
      _total += __updateAdapterOfServiceProviderHighlight.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderHighlight... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, if its id exists, updated. A failure on any entity rolls all
      // of them back.
      __upsertionAdapterOfServiceProviderHighlight.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleServiceProviderHighlight(final String id, final Continuation<? super ServiceProviderHighlight> $completion) {
    // Columns are found by name below, so the column order of SELECT * does not matter.
    final String _sql = "SELECT * FROM service_provider_highlight WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancellation of the calling coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceProviderHighlight>() {
      @Override
      @Nullable
      public ServiceProviderHighlight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final ServiceProviderHighlight _result;
          // Only the first matching row is used. When no row has this id the result is null, which
          // the coroutine caller must handle.
          if (_cursor.moveToFirst()) {
            _result = new ServiceProviderHighlight();
            final String _tmpId;
            // id is read without a null check, while the three other columns map NULL to null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query for reuse after the cursor is closed; both happen even if
          // mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in deletedSet with a single statement. Ids not stored are
  // skipped without error.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_highlight WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per id; for example, three ids produce "(?,?,?)", bound in the set's
    // iteration order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts, and only its execution
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because this access code declares no type converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
