/*
 * Stores MapMenuItem rows in the map_menu_item table of a Room database and reads them back. The
 * constructor builds one statement adapter per kind of write: an insert that ignores conflicts, a
 * delete by id, an update that aborts on conflict, and an upsert pairing a plain insert with an
 * update. Each adapter writes the same ten columns, turning the two string lists into text through
 * one shared converter and spreading the localized title over five title_ columns. The public
 * write methods wrap one adapter call in a database transaction. The lookup by id runs as a
 * suspending query and rebuilds the entity from the cursor, while the set-based delete builds its
 * IN list at call time.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapMenuItemDao_Impl extends MapMenuItemDao {
  // Database that every adapter and query runs against; the transactions begun on it let a failed
  // batch roll back as a whole.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose id already exists is left as it is instead of being
  // replaced or raising an error.
  private final EntityInsertionAdapter<MapMenuItem> __insertionAdapterOfMapMenuItem;

  // Matches on id alone; no other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<MapMenuItem> __deletionAdapterOfMapMenuItem;

  // Uses UPDATE OR ABORT and finds the target row by the entity's id.
  private final EntityDeletionOrUpdateAdapter<MapMenuItem> __updateAdapterOfMapMenuItem;

  // Pairs a plain INSERT with a plain UPDATE; Room tries the insert first and falls back to the
  // update when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<MapMenuItem> __upsertionAdapterOfMapMenuItem;

  // One instance serves every adapter and the read path: saveList turns typeOfContent and style
  // into one text column each, and restoreList turns them back.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  public MapMenuItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapMenuItem = new EntityInsertionAdapter<MapMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the parameter positions 1 to 10 used by bind below; any column
        // change has to be made here, in bind, and in the other three write statements.
        return "INSERT OR IGNORE INTO `map_menu_item` (`id`,`iconId`,`filterMenuId`,`typeOfContent`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItem entity) {
        // bindString has no null branch here, so every entity written must carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getFilterMenuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilterMenuId());
        }
        // Whatever saveList returns is stored as is, and a null result becomes SQL NULL in the
        // typeOfContent column.
        final String _tmp = __stringListToStringConverter.saveList(entity.getTypeOfContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.getStyle());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The title is spread over positions 6 to 10 in the fixed order de, en, fr, it, ru, which
        // the read path depends on.
        final LocalizedString _tmp_2 = entity.getTitle();
        if (_tmp_2 != null) {
          if (_tmp_2.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_2.getDeValue());
          }
          if (_tmp_2.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_2.getEnValue());
          }
          if (_tmp_2.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_2.getFrValue());
          }
          if (_tmp_2.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2.getItValue());
          }
          if (_tmp_2.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_2.getRuValue());
          }
        } else {
          // A missing title writes NULL into all five title columns, and the read path turns an
          // all-NULL set back into a null title, so this case survives a round trip.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfMapMenuItem = new EntityDeletionOrUpdateAdapter<MapMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only one parameter, so the bind below needs nothing but the id.
        return "DELETE FROM `map_menu_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMapMenuItem = new EntityDeletionOrUpdateAdapter<MapMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven parameters: the ten column values and then the id again for the WHERE clause.
        // Because SET id gets the same value it is matched on, this update cannot rename a row,
        // and an entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `map_menu_item` SET `id` = ?,`iconId` = ?,`filterMenuId` = ?,`typeOfContent` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapMenuItem entity) {
        // Positions 1 to 10 are bound exactly as in the insert adapter, so the two must be kept in
        // step.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getFilterMenuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilterMenuId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getTypeOfContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.getStyle());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final LocalizedString _tmp_2 = entity.getTitle();
        if (_tmp_2 != null) {
          if (_tmp_2.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_2.getDeValue());
          }
          if (_tmp_2.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_2.getEnValue());
          }
          if (_tmp_2.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_2.getFrValue());
          }
          if (_tmp_2.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2.getItValue());
          }
          if (_tmp_2.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_2.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // Position 11 feeds WHERE id, so the entity's own id picks the row to overwrite.
        statement.bindString(11, entity.getId());
      }
    };
    this.__upsertionAdapterOfMapMenuItem = new EntityUpsertionAdapter<MapMenuItem>(
        new EntityInsertionAdapter<MapMenuItem>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // No conflict clause here, so an existing id raises a constraint error; that error is
            // what sends the upsert adapter to its update statement.
            return "INSERT INTO `map_menu_item` (`id`,`iconId`,`filterMenuId`,`typeOfContent`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MapMenuItem entity) {
            statement.bindString(1, entity.getId());
            if (entity.getIconId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getIconId());
            }
            if (entity.getFilterMenuId() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getFilterMenuId());
            }
            final String _tmp = __stringListToStringConverter.saveList(entity.getTypeOfContent());
            if (_tmp == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, _tmp);
            }
            final String _tmp_1 = __stringListToStringConverter.saveList(entity.getStyle());
            if (_tmp_1 == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmp_1);
            }
            final LocalizedString _tmp_2 = entity.getTitle();
            if (_tmp_2 != null) {
              if (_tmp_2.getDeValue() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, _tmp_2.getDeValue());
              }
              if (_tmp_2.getEnValue() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, _tmp_2.getEnValue());
              }
              if (_tmp_2.getFrValue() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmp_2.getFrValue());
              }
              if (_tmp_2.getItValue() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmp_2.getItValue());
              }
              if (_tmp_2.getRuValue() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmp_2.getRuValue());
              }
            } else {
              statement.bindNull(6);
              statement.bindNull(7);
              statement.bindNull(8);
              statement.bindNull(9);
              statement.bindNull(10);
            }
          }
        },
        new EntityDeletionOrUpdateAdapter<MapMenuItem>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Plain UPDATE without OR ABORT, reached only for entities the insert above rejected;
            // it uses the same eleven-slot binding as the standalone update adapter.
            return "UPDATE `map_menu_item` SET `id` = ?,`iconId` = ?,`filterMenuId` = ?,`typeOfContent` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MapMenuItem entity) {
            statement.bindString(1, entity.getId());
            if (entity.getIconId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getIconId());
            }
            if (entity.getFilterMenuId() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getFilterMenuId());
            }
            final String _tmp = __stringListToStringConverter.saveList(entity.getTypeOfContent());
            if (_tmp == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, _tmp);
            }
            final String _tmp_1 = __stringListToStringConverter.saveList(entity.getStyle());
            if (_tmp_1 == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmp_1);
            }
            final LocalizedString _tmp_2 = entity.getTitle();
            if (_tmp_2 != null) {
              if (_tmp_2.getDeValue() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, _tmp_2.getDeValue());
              }
              if (_tmp_2.getEnValue() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, _tmp_2.getEnValue());
              }
              if (_tmp_2.getFrValue() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmp_2.getFrValue());
              }
              if (_tmp_2.getItValue() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmp_2.getItValue());
              }
              if (_tmp_2.getRuValue() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmp_2.getRuValue());
              }
            } else {
              statement.bindNull(6);
              statement.bindNull(7);
              statement.bindNull(8);
              statement.bindNull(9);
              statement.bindNull(10);
            }
            // As in the standalone update, the trailing id selects the row that the failed insert
            // collided with.
            statement.bindString(11, entity.getId());
          }
        });
  }

  @Override
  public List<Long> insert(final MapMenuItem... entities) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order, with -1 for rows the OR IGNORE clause
      // skipped. For example, insert(a, b) where b's id is already stored yields [rowIdOfA, -1].
      final List<Long> _result = __insertionAdapterOfMapMenuItem.insertAndReturnIdsList(entities);
      // Only this call makes endTransaction commit; an exception skips it, and every row of the
      // batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapMenuItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so deleting an id that
      // is not stored passes silently.
      __deletionAdapterOfMapMenuItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MapMenuItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each statement changed. Three entities with one unknown id
      // give 2; a constraint violation aborts instead and rolls back the whole batch.
      final int _total = __updateAdapterOfMapMenuItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends MapMenuItem> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same statement and transaction rules as the varargs overload, fed from a list.
      final int _total = __updateAdapterOfMapMenuItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MapMenuItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated if its id already exists; all of them share one
      // transaction, so a failure part-way leaves none written.
      __upsertionAdapterOfMapMenuItem.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleMapMenuItem(final String id, final Continuation<? super MapMenuItem> continuation) {
    final String _sql = "SELECT * FROM map_menu_item WHERE id = ?";
    // Takes a pooled query object sized for one argument; it has to be released, which the finally
    // block in call does after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets the running SQLite query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; Room runs the callable off the caller's thread and
    // resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapMenuItem>() {
      @Override
      @Nullable
      public MapMenuItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All ten column indexes are looked up before any row is read, so a table missing one of
          // these columns fails here with an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfFilterMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMenuId");
          final int _cursorIndexOfTypeOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfContent");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final MapMenuItem _result;
          // No matching row gives a null result instead of an exception.
          if (_cursor.moveToFirst()) {
            LocalizedString _tmpTitle = null;
            // The title stays null only when all five columns are NULL. A row with only
            // title_enValue set to "Map" becomes LocalizedString(null, "Map", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Built with the no-argument constructor and then filled field by field through
            // setters.
            _result = new MapMenuItem();
            final String _tmpId;
            // id is read without an isNull check, matching the write side, which always binds it
            // as a string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            final String _tmpFilterMenuId;
            if (_cursor.isNull(_cursorIndexOfFilterMenuId)) {
              _tmpFilterMenuId = null;
            } else {
              _tmpFilterMenuId = _cursor.getString(_cursorIndexOfFilterMenuId);
            }
            _result.setFilterMenuId(_tmpFilterMenuId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeOfContent);
            }
            // restoreList receives null for a NULL column; what it returns in that case is decided
            // by the converter.
            _result.setTypeOfContent(__stringListToStringConverter.restoreList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(__stringListToStringConverter.restoreList(_tmp_1));
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on failure, closing the cursor and handing the query object back
          // to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    // Same Room check against coroutine transactions as the adapter-based writes; it runs before
    // the statement is compiled.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM map_menu_item WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per set element: a set of three gives "DELETE FROM map_menu_item WHERE id IN
    // (?,?,?)". Since the text depends on the size, the statement is compiled on every call
    // instead of being kept in a field.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not matter for IN, and a set holds no
    // duplicate ids.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned; ids that are not stored are simply matched by
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The only converter this class uses is created in its own field, so the database has no
    // converter instances to supply.
    return Collections.emptyList();
  }
}
