/*
 * Stores WebcamGroup records in the webcamgroup table of a Room database and reads them back by
 * id. Each record is flattened into twelve columns: id, locale, and two LocalizedString values
 * (title and frontendTitle), each spread over five language columns. The constructor builds one
 * insert, delete, update and upsert adapter per instance, all bound to the shared __db. The write
 * methods wrap those adapters in a transaction on __db. singleWebcamGroup runs its query through
 * CoroutinesRoom and rebuilds a WebcamGroup from the cursor, turning five all-NULL language
 * columns back into a null LocalizedString.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebcamGroupDao_Impl extends WebcamGroupDao {
  // Every adapter and every method of this instance uses this database for statements and
  // transactions.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a record whose id already exists leaves the stored row untouched
  // instead of failing.
  private final EntityInsertionAdapter<WebcamGroup> __insertionAdapterOfWebcamGroup;

  // Deletes by primary key only; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<WebcamGroup> __deletionAdapterOfWebcamGroup;

  // Writes all twelve columns of the row matched by id, using OR ABORT conflict handling.
  private final EntityDeletionOrUpdateAdapter<WebcamGroup> __updateAdapterOfWebcamGroup;

  // Combines a plain INSERT with an UPDATE, so each item either creates a row or overwrites the
  // existing one.
  private final EntityUpsertionAdapter<WebcamGroup> __upsertionAdapterOfWebcamGroup;

  public WebcamGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebcamGroup = new EntityInsertionAdapter<WebcamGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of the twelve placeholders fixes the bind indices used below: 1 id, 2 locale,
        // 3 to 7 title, 8 to 12 frontendTitle.
        return "INSERT OR IGNORE INTO `webcamgroup` (`id`,`locale`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebcamGroup entity) {
        // id has no bindNull branch, unlike every other column, so entities passed here need a
        // non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        // The title is read once into a local, and its five languages go to indices 3 to 7 in the
        // order de, en, fr, it, ru.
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
          // A null title writes five NULLs. The reader later maps five NULLs back to a null title.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // frontendTitle fills indices 8 to 12 with the same language order and the same null
        // handling as title.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfWebcamGroup = new EntityDeletionOrUpdateAdapter<WebcamGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `webcamgroup` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebcamGroup entity) {
        // Index 1 matches the single placeholder of the WHERE clause above.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfWebcamGroup = new EntityDeletionOrUpdateAdapter<WebcamGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders: twelve for SET and one for WHERE. If a constraint is violated, OR
        // ABORT stops the statement with an exception. That exception leaves the caller's
        // transaction without setTransactionSuccessful, so the batch rolls back.
        return "UPDATE OR ABORT `webcamgroup` SET `id` = ?,`locale` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebcamGroup entity) {
        // Indices 1 to 12 are bound exactly as in the insertion adapter, so both statements store
        // a given entity the same way.
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The WHERE id uses the same value as SET id. The primary key therefore never changes, and
        // an entity whose id has no row updates nothing.
        statement.bindString(13, entity.getId());
      }
    };
    // Room's upsertion adapter first tries the insert. If the insert fails on a unique-key
    // conflict, it runs the update adapter for that item instead.
    this.__upsertionAdapterOfWebcamGroup = new EntityUpsertionAdapter<WebcamGroup>(new EntityInsertionAdapter<WebcamGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR clause here, unlike the insertion adapter. A key clash must raise a constraint
        // error so that the upsert can switch to the update path.
        return "INSERT INTO `webcamgroup` (`id`,`locale`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebcamGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WebcamGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and bind layout as the update adapter, but without OR ABORT; it runs
        // only as the upsert fallback.
        return "UPDATE `webcamgroup` SET `id` = ?,`locale` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebcamGroup entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The WHERE index 13 again reuses the id, so the fallback overwrites exactly the row that
        // blocked the insert.
        statement.bindString(13, entity.getId());
      }
    });
  }

  // The whole varargs batch runs in one transaction, so an exception from any entity rolls back
  // all of them. The returned list has one id per entity, in argument order.
  @Override
  public List<Long> insert(final WebcamGroup... entity) {
    // Fails fast if this thread is inside a suspending Room transaction. A blocking call must not
    // mix with that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWebcamGroup.insertAndReturnIdsList(entity);
      // Only reached when every insert returned normally. Without this call, endTransaction below
      // would roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id inside its own transaction. The affected-row count that
  // handle returns is dropped, so a missing row is silent.
  @Override
  public void delete(final WebcamGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebcamGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of rows changed. For example, update(a, b) where only a's id exists
  // in the table returns 1.
  @Override
  public int update(final WebcamGroup... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfWebcamGroup.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a List. All elements share one transaction.
  @Override
  public int update(final List<? extends WebcamGroup> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfWebcamGroup.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each item is inserted, or updated if its id exists. One transaction covers all items, so a
  // failure on a later item also undoes the earlier ones.
  @Override
  public void insertOrUpdate(final WebcamGroup... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWebcamGroup.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Kotlin suspend function in Java form: the result arrives through $completion, and the return
  // value carries Room's coroutine marker. It resolves to the WebcamGroup with the given id, or
  // null when none exists.
  @Override
  public Object singleWebcamGroup(final String id,
      final Continuation<? super WebcamGroup> $completion) {
    final String _sql = "SELECT * FROM webcamgroup WHERE id = ?";
    // The query object comes from Room's pool with room for one argument. It is returned in the
    // finally block below and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the callable runs as a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WebcamGroup>() {
      @Override
      @Nullable
      public WebcamGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the SELECT * column order does not matter.
          // A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final WebcamGroup _result;
          // Only the first row is read. If the query returns no row, the result is null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five of its columns are NULL. For example, a
            // stored title with only en set to "Peaks" reads back as LocalizedString(null,
            // "Peaks", null, null, null). A LocalizedString whose five values were all null comes
            // back as a null title.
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
              // Constructor arguments must stay in de, en, fr, it, ru order to match the columns
              // read above.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule as for title, applied to the frontendTitle columns 8 to 12.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The entity is built with the no-argument constructor and filled through setters. The
            // embedded values are assembled first.
            _result = new WebcamGroup();
            final String _tmpId;
            // id is read without an isNull check, so a row with a NULL id would give a null id
            // here.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and exception: the cursor is closed and the pooled query goes
          // back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, using one statement built for the set's size. For
  // example, {"a", "b"} gives DELETE FROM webcamgroup WHERE id IN (?,?) with "a" and "b" bound in
  // the set's iteration order.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM webcamgroup WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one placeholder per element. For an empty set it appends nothing, giving IN (),
    // which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts. The transaction covers
    // only the execution.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indices start at 1 and rise by one per element, matching the placeholders appended
    // above.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, so ids with no matching row are silently
      // skipped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column mapped here is bound and read as a plain string, so this DAO needs
  // no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
