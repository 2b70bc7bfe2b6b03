/*
 * Stores and loads RouteInfoGroup rows in the route_info_group SQLite table through Room,
 * spreading each of the two LocalizedString values (title and frontendTitle) over five nullable
 * language columns. The constructor builds four statement adapters that share one eleven-column
 * binding layout: insert-or-ignore, delete by id, update by id, and an insert-then-update upsert.
 * The blocking write methods and the set-based delete run their statements inside a transaction on
 * the shared RoomDatabase and commit only if no exception was thrown. The single-row lookup runs
 * as a suspending call through CoroutinesRoom, and on read an all-null group of five columns turns
 * back into a null LocalizedString.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RouteInfoGroupDao_Impl extends RouteInfoGroupDao {
  /**
   * Database shared by every adapter and query here, so all methods use its connection and
   * transaction state; each write method begins and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row whose id already exists is left unchanged rather than raising
   * an error; for such a row the insert reports -1 instead of a row id.
   */
  private final EntityInsertionAdapter<RouteInfoGroup> __insertionAdapterOfRouteInfoGroup;

  /**
   * Deletes by primary key only: bind uses nothing but the entity's id, so the title fields of the
   * argument do not matter.
   */
  private final EntityDeletionOrUpdateAdapter<RouteInfoGroup> __deletionAdapterOfRouteInfoGroup;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation throws out of the calling method and its
   * transaction ends without being marked successful.
   */
  private final EntityDeletionOrUpdateAdapter<RouteInfoGroup> __updateAdapterOfRouteInfoGroup;

  /**
   * Pairs a plain INSERT with a plain UPDATE; Room's upsertion adapter tries the insert first and
   * falls back to the update when the insert fails on a unique-key conflict.
   */
  private final EntityUpsertionAdapter<RouteInfoGroup> __upsertionAdapterOfRouteInfoGroup;

  public RouteInfoGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteInfoGroup = new EntityInsertionAdapter<RouteInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the parameter indices bind must use: 1 is id, 2 to 6 are the
        // title's de, en, fr, it and ru values, and 7 to 11 are the frontendTitle's values in the
        // same order.
        return "INSERT OR IGNORE INTO `route_info_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroup entity) {
        // The id is bound with no null check, unlike every other column, so callers must supply an
        // entity with a non-null id.
        statement.bindString(1, entity.getId());
        // A null title writes NULL into all five title columns; otherwise each language is bound
        // on its own, so a title holding only "Hiking" in English binds NULL at 2, "Hiking" at 3
        // and NULL at 4 to 6.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // The frontend title follows the same rule on parameters 7 to 11, independent of whether
        // title was null.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfRouteInfoGroup = new EntityDeletionOrUpdateAdapter<RouteInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most one row because id is the key; an id with no row deletes nothing and
        // raises no error.
        return "DELETE FROM `route_info_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroup entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRouteInfoGroup = new EntityDeletionOrUpdateAdapter<RouteInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve parameters: 1 to 11 are the new values and 12 is the WHERE key; both come from
        // entity.getId(), so the row is matched by its current id and the id itself never changes.
        return "UPDATE OR ABORT `route_info_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroup entity) {
        // Same binding layout as the insert adapter for 1 to 11, so a change to the columns must
        // be made in all four adapters alike.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The twelfth parameter selects the row; an entity whose id is not in the table updates
        // zero rows.
        statement.bindString(12, entity.getId());
      }
    };
    this.__upsertionAdapterOfRouteInfoGroup = new EntityUpsertionAdapter<RouteInfoGroup>(new EntityInsertionAdapter<RouteInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The insert half of the upsert has no conflict clause, so a duplicate id throws the
        // constraint error that makes the upsertion adapter switch to the update below.
        return "INSERT INTO `route_info_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroup entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RouteInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert, run only for entities whose insert hit a duplicate id; it
        // rewrites every column of the matched row.
        return "UPDATE `route_info_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteInfoGroup entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        statement.bindString(12, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final RouteInfoGroup... entities) {
    // Room rejects this blocking call when it is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one entry per entity in argument order: the new row id, or -1 where an existing id
      // made the insert be ignored; empty input gives an empty list.
      final List<Long> _result = __insertionAdapterOfRouteInfoGroup.insertAndReturnIdsList(entities);
      // Marking success before endTransaction commits the batch; if any insert throws, the finally
      // block ends the transaction unmarked and every row of this call rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteInfoGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete once; the affected-row count is discarded, so the caller cannot
      // tell whether the row existed.
      __deletionAdapterOfRouteInfoGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RouteInfoGroup... entities) {
    __db.assertNotSuspendingTransaction();
    // The count starts at zero and receives one sum, so a call with no entities returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected rows; with two
      // entities of which only one id exists, the result is 1.
      _total += __updateAdapterOfRouteInfoGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RouteInfoGroup> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs overload but for a list; the whole list commits together or rolls back
      // together.
      _total += __updateAdapterOfRouteInfoGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RouteInfoGroup... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its id already exists; a failure other than that
      // conflict throws and rolls back every entity of this call.
      __upsertionAdapterOfRouteInfoGroup.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleRouteInfoGroup(final String id,
      final Continuation<? super RouteInfoGroup> $completion) {
    // The id is bound as a parameter, never concatenated into the SQL text.
    final String _sql = "SELECT * FROM route_info_group WHERE id = ?";
    // The query object comes from a shared pool sized for one argument and must be released, which
    // the finally block at the end of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query without opening a transaction, as a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteInfoGroup>() {
      @Override
      public RouteInfoGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so SELECT * relies on the table holding
          // all eleven mapped columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final RouteInfoGroup _result;
          // Only the first row is read, and since id is the key there is at most one; no matching
          // row makes the suspending call return null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title counts as absent only when all five language columns are NULL; a
            // LocalizedString saved with every value null therefore reads back as a null title,
            // not an empty object.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpDeValue;
              // Each language is read separately, so a title with only a German value yields a
              // LocalizedString whose other four values are null.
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
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // The frontend title gets the same all-null test, independent of the title columns.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
            } else {
              _tmpFrontendTitle = null;
            }
            // Built with the no-argument constructor and filled by setters after both localized
            // values are decided.
            _result = new RouteInfoGroup();
            final String _tmpId;
            // Read with no null check, matching the non-null id the write paths bind.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when mapping throws; the
          // query object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per set element, so a set of three ids gives "IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM route_info_group WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in the set's iteration order, which does not matter for an IN test.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one statement; ids with no row are skipped, and the deleted-row
      // count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every mapped column is a plain string bound or read directly, with no type
    // converter involved.
    return Collections.emptyList();
  }
}
