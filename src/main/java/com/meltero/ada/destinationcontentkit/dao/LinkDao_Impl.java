/*
 * Stores, loads and deletes Link records in the `link` table, where each Link's title is spread
 * over five per-language columns beside `id` and `url`. The constructor builds one statement
 * adapter for each kind of write. Each write method runs its adapter, or a hand-built statement,
 * inside one database transaction, so a failure part-way rolls back the whole call. The single-row
 * lookup runs as a coroutine call and rebuilds the Link and its title from a cursor. Every
 * blocking method first checks that it is not being called inside a coroutine-driven transaction.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Link;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract LinkDao by binding Link fields to fixed SQL. The four adapters are
 * created once here and reused for every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkDao_Impl extends LinkDao {
  // The database that every adapter compiles against and that each method uses to open, commit or
  // roll back its transaction.
  private final RoomDatabase __db;

  // Used by insert; the statement says OR IGNORE, so a Link whose id already has a row is skipped
  // instead of raising an error.
  private final EntityInsertionAdapter<Link> __insertionAdapterOfLink;

  // Used by delete(Link); it matches rows by `id` alone and ignores the other fields.
  private final EntityDeletionOrUpdateAdapter<Link> __deletionAdapterOfLink;

  // Used by both update overloads; OR ABORT makes a constraint violation fail the statement, which
  // then rolls back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<Link> __updateAdapterOfLink;

  // Used by insertOrUpdate; it pairs a plain INSERT with a plain UPDATE so that an existing id is
  // updated instead of inserted.
  private final EntityUpsertionAdapter<Link> __upsertionAdapterOfLink;

  public LinkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLink = new EntityInsertionAdapter<Link>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here fixes the bind indices below: 1 is id, 2 is url, and 3 to 7
        // are the de, en, fr, it and ru title values.
        return "INSERT OR IGNORE INTO `link` (`id`,`url`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Link entity) {
        // The id is bound with no null check, so every Link written must have an id set.
        statement.bindString(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        // The title is read once and flattened into the five title columns.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          // A null title stores NULL in all five title columns. On read, singleLink turns all-NULL
          // columns back into a null title, so a title whose five values are all null also comes
          // back as null.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfLink = new EntityDeletionOrUpdateAdapter<Link>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so a Link with just its id set is enough to delete a row.
        return "DELETE FROM `link` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Link entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfLink = new EntityDeletionOrUpdateAdapter<Link>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by the entity's own id (index 8), and `id` is rewritten to that same
        // value. An update therefore never moves a row to a new key.
        return "UPDATE OR ABORT `link` SET `id` = ?,`url` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Link entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Index 8 fills the WHERE clause and repeats the id bound at index 1.
        statement.bindString(8, entity.getId());
      }
    };
    // Unlike __insertionAdapterOfLink, this INSERT has no OR IGNORE, so a duplicate id raises a
    // constraint error. EntityUpsertionAdapter catches that error and runs the UPDATE below for
    // the same entity.
    this.__upsertionAdapterOfLink = new EntityUpsertionAdapter<Link>(new EntityInsertionAdapter<Link>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `link` (`id`,`url`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Link entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Link>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain UPDATE. It only runs for entities whose insert hit an existing id.
        return "UPDATE `link` SET `id` = ?,`url` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Link entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The WHERE id repeats index 1, the same as in the standalone update adapter.
        statement.bindString(8, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final Link... link) {
    // Blocking writes are refused when a coroutine-driven transaction is active, because the
    // blocking call could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order. Links skipped by OR IGNORE add no new
      // row.
      final List<Long> _result = __insertionAdapterOfLink.insertAndReturnIdsList(link);
      // The transaction is marked successful only after every row is written. If any bind or
      // insert throws, endTransaction in the finally block rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Link product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a Link that has no row succeeds silently.
      __deletionAdapterOfLink.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Link... link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds up the rows changed by each entity. For example, three Links where one id has no row
      // returns 2.
      final int _total = __updateAdapterOfLink.handleMultiple(link);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Link> linkList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but iterates the list. An empty list commits an empty
      // transaction and returns 0.
      final int _total = __updateAdapterOfLink.handleMultiple(linkList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Link... links) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Link is tried as an insert first and falls back to an update on a key conflict, all
      // within this one transaction.
      __upsertionAdapterOfLink.upsert(links);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleLink(final String id, final Continuation<? super Link> $completion) {
    final String _sql = "SELECT * FROM link WHERE id = ?";
    // The query comes from a shared pool and holds one bind argument. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read. The Callable runs off the caller's
    // thread, and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Link>() {
      @Override
      @Nullable
      public Link call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once, before reading. Each lookup throws if the result set
          // lacks that column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final Link _result;
          // Only the first row is read. When no row matches, the coroutine resumes with null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five title columns are NULL. If any one has a value,
            // a LocalizedString is built with nulls for the missing languages.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _result = new Link();
            // The id column is read without a NULL check, which matches how it is written with
            // bindString.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released back to the pool, and both
          // happen on success, on exception and on a null result.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. For example, a set of three ids gives "DELETE FROM link WHERE
    // id IN (?,?,?)", and an empty set gives "IN ()".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM link WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and fully bound before the transaction begins. Only the execution
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order starting at index 1. Order does not
    // affect an IN match.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, so ids with no row are simply ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are registered, because every column is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
