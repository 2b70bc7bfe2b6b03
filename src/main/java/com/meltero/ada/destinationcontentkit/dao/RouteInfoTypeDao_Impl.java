/*
 * Reads and writes RouteInfoType rows in the route_info_type table through Room. Each entity is
 * flattened into eight columns: id, iconId, a renderingFormat list stored as one string by
 * StringListToStringConverter, and the five language values of the LocalizedString title. The
 * constructor builds one statement adapter per write mode. Every public write method wraps its
 * adapter call in a database transaction, so a failure on any entity rolls back the whole batch.
 * Lookup by id runs as a suspending Room call and rebuilds the entity field by field from the
 * cursor. Column order in each SQL string and bind index in each bind method must stay in step.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoType;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteInfoTypeDao_Impl extends RouteInfoTypeDao {
  // Database that every adapter and query in this class runs against; each write method opens and
  // ends its own transaction on it.
  private final RoomDatabase __db;

  // Used by insert; its INSERT OR IGNORE leaves an existing row with the same id untouched instead
  // of failing.
  private final EntityInsertionAdapter<RouteInfoType> __insertionAdapterOfRouteInfoType;

  // Single converter instance shared by all four bind methods and the read path, so a list written
  // here is read back by the matching restoreList logic.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Matches rows by id only; the other fields of the passed entity play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<RouteInfoType> __deletionAdapterOfRouteInfoType;

  // Backs both update overloads; each entity's id selects the row to overwrite.
  private final EntityDeletionOrUpdateAdapter<RouteInfoType> __updateAdapterOfRouteInfoType;

  // Backs insertOrUpdate by pairing a plain INSERT with a plain UPDATE, so a key conflict on
  // insert can fall back to updating the row.
  private final EntityUpsertionAdapter<RouteInfoType> __upsertionAdapterOfRouteInfoType;

  // All adapters are created once here and reused across calls, so the SQL text of each write mode
  // is fixed for the life of this DAO.
  public RouteInfoTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteInfoType = new EntityInsertionAdapter<RouteInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight placeholders are bound in the same order as the column list: 1 id, 2 iconId, 3
        // renderingFormat, and 4 to 8 the title in de, en, fr, it, ru order.
        return "INSERT OR IGNORE INTO `route_info_type` (`id`,`iconId`,`renderingFormat`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoType entity) {
        // The id is bound with no null check, so every entity written needs a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        // The converter's output may be null; that case is stored as SQL NULL rather than as a
        // string.
        final String _tmp = __stringListToStringConverter.saveList(entity.getRenderingFormat());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The title is an embedded object spread over columns 4 to 8; each language value is
        // bound, or set to NULL, separately.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title writes NULL to all five language columns, and the read path turns that
          // back into a null title.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfRouteInfoType = new EntityDeletionOrUpdateAdapter<RouteInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an entity whose id is not in the table changes no row and raises no error.
        return "DELETE FROM `route_info_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoType entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRouteInfoType = new EntityDeletionOrUpdateAdapter<RouteInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The update method then never reaches
        // setTransactionSuccessful, so earlier rows of the same batch are rolled back too.
        return "UPDATE OR ABORT `route_info_type` SET `id` = ?,`iconId` = ?,`renderingFormat` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoType entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getRenderingFormat());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Parameter 9 feeds the WHERE clause. The id is also rewritten at parameter 1 with the
        // same value, so the key does not change.
        statement.bindString(9, entity.getId());
      }
    };
    // Room's upsertion adapter first runs the insert below. When that fails on a primary-key or
    // unique conflict, it runs the update for the same entity instead.
    this.__upsertionAdapterOfRouteInfoType = new EntityUpsertionAdapter<RouteInfoType>(new EntityInsertionAdapter<RouteInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this INSERT has no conflict clause: the upsert relies on the
        // conflict raising an exception so it can switch to the update.
        return "INSERT INTO `route_info_type` (`id`,`iconId`,`renderingFormat`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoType entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getRenderingFormat());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RouteInfoType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE without OR ABORT, used only as the upsert fallback; its bind order
        // matches the other update adapter.
        return "UPDATE `route_info_type` SET `id` = ?,`iconId` = ?,`renderingFormat` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoType entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getRenderingFormat());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        statement.bindString(9, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final RouteInfoType... routeInfoTypes) {
    // Throws if the calling thread is already inside a suspending Room transaction, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. An entity skipped by OR IGNORE gets -1,
      // so inserting a new id and then an existing one gives [new row id, -1].
      final List<Long> _result = __insertionAdapterOfRouteInfoType.insertAndReturnIdsList(routeInfoTypes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception from the
      // adapter skips that call and rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteInfoType routeInfoType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once, for this single entity.
      __deletionAdapterOfRouteInfoType.handle(routeInfoType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RouteInfoType... routeInfoTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the changed-row counts of each UPDATE, so two entities of which one
      // has no matching row return 1.
      final int _result = __updateAdapterOfRouteInfoType.handleMultiple(routeInfoTypes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RouteInfoType> routeInfoTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload; the list is walked in its own iteration order.
      final int _result = __updateAdapterOfRouteInfoType.handleMultiple(routeInfoTypes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RouteInfoType... routeInfoTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is either inserted or, on a key conflict, updated. Nothing is returned, so
      // callers cannot tell which path an entity took.
      __upsertionAdapterOfRouteInfoType.upsert(routeInfoTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleRouteInfoType(final String id,
      final Continuation<? super RouteInfoType> $completion) {
    // SELECT * relies on getColumnIndexOrThrow below to find columns by name, so the column order
    // in the table does not matter here.
    final String _sql = "SELECT * FROM route_info_type WHERE id = ?";
    // Pooled query holding one argument; it is released in the finally block once the read is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this single SELECT; Room runs the callable and
    // resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteInfoType>() {
      @Override
      @Nullable
      public RouteInfoType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every index is resolved up front, so a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfRenderingFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "renderingFormat");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final RouteInfoType _result;
          // Only the first row is used; when no row matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title exists only if at least one language column is non-null. A row with all five
            // NULL yields a null title, so a LocalizedString whose values are all null reads back
            // as no title at all.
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
              // Constructor arguments go in de, en, fr, it, ru order, matching the column order
              // used when binding.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _result = new RouteInfoType();
            // The id is read without a null check, mirroring the write side, which always binds it
            // as a string.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRenderingFormat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRenderingFormat);
            }
            // A NULL column passes null to restoreList; what that produces is decided by the
            // converter.
            _result.setRenderingFormat(__stringListToStringConverter.restoreList(_tmp));
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and exception, so the cursor is closed and the pooled statement
          // released even when reading fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> assets) {
    // Unlike the other writes, the SQL here is built on every call, because the placeholder count
    // depends on the size of the set.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM route_info_type WHERE id IN (");
    // An empty set yields IN (), which SQLite accepts and which matches no row.
    final int _inputSize = assets.size();
    // Adds one comma-separated ? per element; a set of three ids gives IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which matches the placeholders one to one; that
    // order does not affect which rows are deleted.
    for (String _item : assets) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction starts; only its execution runs inside it.
    __db.beginTransaction();
    try {
      // Deletes every row whose id is in the set. Ids with no row are simply not matched, and the
      // affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the only converter is created directly in this class, so Room
  // does not have to supply a converter instance from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
