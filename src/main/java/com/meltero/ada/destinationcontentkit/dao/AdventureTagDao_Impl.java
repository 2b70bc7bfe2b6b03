/*
 * Stores AdventureTag records in the adventure_tag table, mapping each tag's id, title and
 * five-language front-end title onto seven columns. The constructor builds one statement adapter
 * per write style, all bound to the same RoomDatabase. The blocking methods wrap an adapter call
 * in a transaction on the caller's thread. single and the set-based delete run as suspending calls
 * through CoroutinesRoom. Reads rebuild the embedded LocalizedString, and a tag whose five title
 * columns are all null comes back with no title object at all.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdventureTagDao_Impl extends AdventureTagDao {
  // Shared by every adapter and by all methods below; each blocking write opens and closes its
  // transaction on this database.
  private final RoomDatabase __db;

  // Backs insert; its statement skips rows whose id already exists instead of failing.
  private final EntityInsertionAdapter<AdventureTag> __insertionAdapterOfAdventureTag;

  // Backs the single-entity delete, matching rows by id only.
  private final EntityDeletionOrUpdateAdapter<AdventureTag> __deletionAdapterOfAdventureTag;

  // Backs both update overloads; the statement aborts on a constraint violation.
  private final EntityDeletionOrUpdateAdapter<AdventureTag> __updateAdapterOfAdventureTag;

  // Backs insertOrUpdate by pairing a plain insert with an update of the same columns.
  private final EntityUpsertionAdapter<AdventureTag> __upsertionAdapterOfAdventureTag;

  // All adapters are built here once and reused, so each SQL statement string is fixed for the
  // life of this object.
  public AdventureTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdventureTag = new EntityInsertionAdapter<AdventureTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes used below: 1 is id, 2 is title, and 3 to 7
        // are the German, English, French, Italian and Russian title values.
        return "INSERT OR IGNORE INTO `adventure_tag` (`id`,`title`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureTag entity) {
        // The id is bound without a null check, unlike every other column, so a tag must have its
        // id set before it is saved.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The embedded title is read once so that all five language columns come from the same
        // object.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A missing title object is stored as five null columns, which single later reads back
          // as a null title rather than an empty LocalizedString.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfAdventureTag = new EntityDeletionOrUpdateAdapter<AdventureTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id matters for deletion; title fields on the passed tag are ignored.
        return "DELETE FROM `adventure_tag` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureTag entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfAdventureTag = new EntityDeletionOrUpdateAdapter<AdventureTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Index 8 in the WHERE clause is separate from index 1 in SET, so a tag's own id both
        // selects the row and rewrites it with the same value.
        return "UPDATE OR ABORT `adventure_tag` SET `id` = ?,`title` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Binding the id again for the WHERE clause means a tag whose id has no stored row updates
        // nothing and adds 0 to the count.
        statement.bindString(8, entity.getId());
      }
    };
    // Room's upsert adapter runs the insert first and, when it fails on a unique-key conflict,
    // runs the update statement for that entity instead.
    this.__upsertionAdapterOfAdventureTag = new EntityUpsertionAdapter<AdventureTag>(
        new EntityInsertionAdapter<AdventureTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert above, this statement has no OR IGNORE, so a duplicate id raises the
        // conflict that triggers the update path.
        return "INSERT INTO `adventure_tag` (`id`,`title`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AdventureTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE layout as the update adapter, but without OR ABORT, so SQLite's
        // default conflict handling applies.
        return "UPDATE `adventure_tag` SET `id` = ?,`title` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdventureTag entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        statement.bindString(8, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final AdventureTag... tag) {
    // Guards against running this blocking write from inside a suspending transaction, where it
    // would run outside that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per tag in argument order; a tag skipped by OR IGNORE because its id
      // already exists gets -1 in its slot.
      final List<Long> _result = __insertionAdapterOfAdventureTag.insertAndReturnIdsList(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If an exception escapes before setTransactionSuccessful, ending the transaction rolls back
      // any rows already inserted from the same call.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdventureTag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a tag with no stored row is not an error; the statement simply affects nothing.
      __deletionAdapterOfAdventureTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdventureTag... tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total of rows changed across all tags; for example, three tags of which
      // two exist in the table returns 2.
      final int _result = __updateAdapterOfAdventureTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends AdventureTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAdventureTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AdventureTag... tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tags share one transaction, so a failure on any of them undoes the inserts and updates
      // made before it.
      __upsertionAdapterOfAdventureTag.upsert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object single(final String id, final Continuation<? super AdventureTag> $completion) {
    final String _sql = "SELECT * FROM adventure_tag WHERE id = ?";
    // The query object comes from a shared pool and is handed back in the finally block below, so
    // it must not be used after that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the callable runs on Room's query
    // executor and its result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdventureTag>() {
      @Override
      @Nullable
      public AdventureTag call() throws Exception {
        // Column indexes are looked up by name once before reading, and a missing column throws
        // instead of silently reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final AdventureTag _result;
          // Only the first matching row is read; since id is the match key, at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // Any single non-null language column is enough to build a LocalizedString; the other
            // languages are then left null inside it.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The tag is filled through setters after the title object is built, so the title
            // value used here is already final.
            _result = new AdventureTag();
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
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // No row for the id yields null, which the caller receives as the suspend result.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns both resources even when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Set<String> deletedSet, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run this block as a write transaction, inside which the explicit
    // begin and end below nest.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM adventure_tag WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // One placeholder is appended per id, so a set of three ids gives IN (?,?,?); an empty set
        // gives IN (), which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled after the SQL is built, because its placeholder count depends
        // on the set size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Bind indexes follow the set's iteration order, which does not matter for an IN list.
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; ids with no stored row are skipped without
          // error.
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
    // Reports no type converters, since every column binds and reads as a plain string.
    return Collections.emptyList();
  }
}
