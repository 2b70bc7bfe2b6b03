/*
 * Keeps RemotionPhotobookEntity rows in remotion_photobook. The constructor builds
 * insert-or-ignore, delete, update and upsert adapters plus one shared DELETE-by-user statement,
 * and each blocking write runs in a transaction of its own on the calling thread. allAsList and
 * clearForUser select rows by user with IS, so a null user id reaches rows that have none. single
 * is the only suspending read and runs through Room's coroutine support. Dates pass through a
 * LocalDateTimeConverter as text, disqualified is stored as 1, 0 or NULL, and __entityOf rebuilds
 * each row through the entity's constructor.
 */
package cc.belbero.skilinekit.model;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import cc.belbero.skilinekit.persistence.converter.LocalDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemotionPhotobookEntityDao_Impl extends RemotionPhotobookEntityDao {
  // The database that every adapter, the shared delete statement and each transaction belong to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemotionPhotobookEntity> __insertionAdapterOfRemotionPhotobookEntity;

  private final EntityDeletionOrUpdateAdapter<RemotionPhotobookEntity> __deletionAdapterOfRemotionPhotobookEntity;

  private final EntityDeletionOrUpdateAdapter<RemotionPhotobookEntity> __updateAdapterOfRemotionPhotobookEntity;

  private final EntityUpsertionAdapter<RemotionPhotobookEntity> __upsertionAdapterOfRemotionPhotobookEntity;

  // One compiled DELETE by user, reused by clearForUser whenever no other call holds it.
  private final SharedSQLiteStatement __preparedStmtOfClearForUser;

  // Converts the entity's date to the text kept in date and back; the same instance serves both
  // the writes and __entityOf.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Builds every statement adapter once; each compiles its SQL lazily and reuses it afterwards.
  public RemotionPhotobookEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemotionPhotobookEntity = new EntityInsertionAdapter<RemotionPhotobookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose id already exists; insert then reports -1 for it.
        return "INSERT OR IGNORE INTO `remotion_photobook` (`id`,`date`,`user_id`,`url`,`preview_url`,`data`,`disqualified`,`season`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds eight placeholders in column-list order; each nullable field becomes SQL NULL when
      // null, and only id and season are bound with no null branch.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotionPhotobookEntity entity) {
        // A null id would make bindString throw, so every entity written needs an id.
        statement.bindString(1, entity.getId());
        // The converter's text is stored as is; a null result is stored as NULL.
        final String _tmp = __localDateTimeConverter.from(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getData());
        }
        // disqualified is three-valued on the way in: true binds 1, false binds 0, null binds
        // NULL.
        final Integer _tmp_1 = entity.getDisqualified() == null ? null : (entity.getDisqualified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // season is bound as an integer, and it is the column allAsList filters on.
        statement.bindLong(8, entity.getSeason());
      }
    };
    // Used by delete; only the id is read from the entity.
    this.__deletionAdapterOfRemotionPhotobookEntity = new EntityDeletionOrUpdateAdapter<RemotionPhotobookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `remotion_photobook` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotionPhotobookEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRemotionPhotobookEntity = new EntityDeletionOrUpdateAdapter<RemotionPhotobookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is assigned the value it is matched by, so updates keep the key. OR ABORT makes a
        // constraint failure throw, which undoes the caller's transaction.
        return "UPDATE OR ABORT `remotion_photobook` SET `id` = ?,`date` = ?,`user_id` = ?,`url` = ?,`preview_url` = ?,`data` = ?,`disqualified` = ?,`season` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotionPhotobookEntity entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __localDateTimeConverter.from(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getData());
        }
        final Integer _tmp_1 = entity.getDisqualified() == null ? null : (entity.getDisqualified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        statement.bindLong(8, entity.getSeason());
        // Placeholder 9 is the WHERE id, equal to placeholder 1.
        statement.bindString(9, entity.getId());
      }
    };
    // Upsert tries a plain INSERT first and runs the UPDATE when the id already exists.
    this.__upsertionAdapterOfRemotionPhotobookEntity = new EntityUpsertionAdapter<RemotionPhotobookEntity>(new EntityInsertionAdapter<RemotionPhotobookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Without OR IGNORE a duplicate id raises a constraint error, and that error routes the
        // entity to the update adapter below.
        return "INSERT INTO `remotion_photobook` (`id`,`date`,`user_id`,`url`,`preview_url`,`data`,`disqualified`,`season`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotionPhotobookEntity entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __localDateTimeConverter.from(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getData());
        }
        final Integer _tmp_1 = entity.getDisqualified() == null ? null : (entity.getDisqualified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        statement.bindLong(8, entity.getSeason());
      }
    }, new EntityDeletionOrUpdateAdapter<RemotionPhotobookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE by id, reached only after the insert above found the id taken.
        return "UPDATE `remotion_photobook` SET `id` = ?,`date` = ?,`user_id` = ?,`url` = ?,`preview_url` = ?,`data` = ?,`disqualified` = ?,`season` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotionPhotobookEntity entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __localDateTimeConverter.from(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewUrl());
        }
        if (entity.getData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getData());
        }
        final Integer _tmp_1 = entity.getDisqualified() == null ? null : (entity.getDisqualified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        statement.bindLong(8, entity.getSeason());
        statement.bindString(9, entity.getId());
      }
    });
    // IS matches a null userId against rows stored with a null user_id.
    this.__preparedStmtOfClearForUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no season condition, so the user's rows of every season are removed.
        return "DELETE FROM remotion_photobook WHERE user_id IS ?";
      }
    };
  }

  @Override
  public long insert(final RemotionPhotobookEntity entity) {
    // Refuses to run on a thread outside a suspending transaction whose coroutine context this
    // call inherited.
    __db.assertNotSuspendingTransaction();
    // The commit happens only if setTransactionSuccessful is reached; an exception from the insert
    // leaves endTransaction to roll back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRemotionPhotobookEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final RemotionPhotobookEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entity, in argument order; one failing entity rolls back every row of the
      // call.
      final List<Long> _result = __insertionAdapterOfRemotionPhotobookEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RemotionPhotobookEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so a missing id is not an error.
      __deletionAdapterOfRemotionPhotobookEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RemotionPhotobookEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when the id has a row and 0 otherwise.
      final int _result = __updateAdapterOfRemotionPhotobookEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RemotionPhotobookEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the counts per entity, so two entities with one unknown id give 1.
      final int _result = __updateAdapterOfRemotionPhotobookEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RemotionPhotobookEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts, then updates on a duplicate-id conflict; the caller is not told which one ran.
      __upsertionAdapterOfRemotionPhotobookEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RemotionPhotobookEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are upserted one by one inside a single transaction, so new and existing ids may
      // be mixed.
      __upsertionAdapterOfRemotionPhotobookEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RemotionPhotobookEntity> allAsList(final String userId, final int season) {
    // Same IS match as clearForUser, narrowed to one season; for example, userId null and season
    // 2025 return only the user-less rows of 2025.
    final String _sql = "SELECT * FROM remotion_photobook WHERE user_id IS ? AND season = ?";
    // Pooled query with room for two arguments; after it is released in finally it must not be
    // touched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    _statement.bindLong(2, season);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives an empty list, never null.
      final List<RemotionPhotobookEntity> _result = new ArrayList<RemotionPhotobookEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityOf(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query also happens when __entityOf throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup by id that resolves to the entity, or to null when no row has the id.
  @Override
  public Object single(final String id, final Continuation<? super RemotionPhotobookEntity> continuation) {
    // With id bound as a non-null string, IS behaves like = here.
    final String _sql = "SELECT * FROM remotion_photobook WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bindString rejects null, so id must be non-null.
    _statement.bindString(1, id);
    // Lets cancellation of the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false asks for no transaction; outside one, execute moves the Callable to Room's query
    // executor and resumes the caller with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemotionPhotobookEntity>() {
      @Override
      @Nullable
      public RemotionPhotobookEntity call() throws Exception {
        // The cursor is opened inside the Callable, so it is created and closed on the thread that
        // runs the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityOf(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every photobook row of one user, or the rows with no user when userId is null.
  @Override
  public void clearForUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while that is in use;
    // release in the outer finally gives it back even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearForUser.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    // In the nested try, the inner block commits or rolls back the delete and the outer block
    // always returns the statement.
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, so matching no row is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearForUser.release(_stmt);
    }
  }

  // Reads the current row of a cursor over every column of `remotion_photobook`.
  private RemotionPhotobookEntity __entityOf(@NonNull final Cursor _cursor) {
    // Column indexes are looked up by name, so they follow the cursor's actual column order, and a
    // missing column throws.
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfDisqualified = CursorUtil.getColumnIndexOrThrow(_cursor, "disqualified");
    // Arguments follow the constructor order id, date, userId, url, previewUrl, data,
    // disqualified, season. A NULL date cell reaches the converter as null, and disqualified reads
    // back 1 as true, 0 as false and NULL as null.
    return new RemotionPhotobookEntity(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        __localDateTimeConverter.to(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)),
        _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId),
        _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
        _cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl),
        _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData),
        _cursor.isNull(_cursorIndexOfDisqualified) ? null : _cursor.getInt(_cursorIndexOfDisqualified) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "season")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters used here are constructed directly in this class.
    return Collections.emptyList();
  }
}
