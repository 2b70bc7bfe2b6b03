/*
 * Maps RouteInfoItem objects to and from rows of the `route_info_item` table. Each item's id and
 * type id go into their own columns, and its title and value are flattened into five localized
 * string columns each. The constructor builds one adapter per write operation (insert, delete,
 * update, upsert), and all of them bind parameters in the same column order. Every blocking write
 * runs inside its own transaction on the shared database. The single-item lookup runs as a
 * coroutine call and rebuilds the nested strings from the cursor.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of RouteInfoItemDao; every operation goes through the one RoomDatabase
 * passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteInfoItemDao_Impl extends RouteInfoItemDao {
  // Shared by all adapters and queries; every write method opens and ends its transactions on this
  // instance.
  private final RoomDatabase __db;

  // Used only by insert; rows whose id already exists are skipped rather than replaced.
  private final EntityInsertionAdapter<RouteInfoItem> __insertionAdapterOfRouteInfoItem;

  // Used by delete(RouteInfoItem); it matches rows by id alone, so the other fields of the passed
  // item do not matter.
  private final EntityDeletionOrUpdateAdapter<RouteInfoItem> __deletionAdapterOfRouteInfoItem;

  // Used by both update overloads; its statement aborts on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<RouteInfoItem> __updateAdapterOfRouteInfoItem;

  // Used by insertOrUpdate; it pairs an insert that can fail on conflict with an update that is
  // used as the fallback.
  private final EntityUpsertionAdapter<RouteInfoItem> __upsertionAdapterOfRouteInfoItem;

  // Only builds the adapters; no SQL runs until one of the DAO methods is called.
  public RouteInfoItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteInfoItem = new EntityInsertionAdapter<RouteInfoItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a duplicate id a silent no-op instead of an error, so insert can succeed
        // without writing every row.
        return "INSERT OR IGNORE INTO `route_info_item` (`id`,`routeInfoTypeId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`value_deValue`,`value_enValue`,`value_frValue`,`value_itValue`,`value_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RouteInfoItem entity) {
        // The id is bound without a null check, so every item written through this adapter must
        // carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getRouteInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteInfoTypeId());
        }
        // Parameters 3 to 7 hold the title's de, en, fr, it and ru texts, in that order; the read
        // path in singleRouteInfoItem relies on the same column names.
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
          // A missing title is stored as five NULLs, which is the same shape the reader turns back
          // into a null title.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Parameters 8 to 12 mirror the title layout for the value's de, en, fr, it and ru texts.
        final LocalizedString _tmpValue = entity.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpValue.getDeValue());
          }
          if (_tmpValue.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpValue.getEnValue());
          }
          if (_tmpValue.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpValue.getFrValue());
          }
          if (_tmpValue.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpValue.getItValue());
          }
          if (_tmpValue.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpValue.getRuValue());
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
    this.__deletionAdapterOfRouteInfoItem = new EntityDeletionOrUpdateAdapter<RouteInfoItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key decides which row is removed; a missing id removes nothing and
        // raises no error.
        return "DELETE FROM `route_info_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RouteInfoItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRouteInfoItem = new EntityDeletionOrUpdateAdapter<RouteInfoItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list also rewrites the id, but it gets the same value as the WHERE id, so the
        // key never changes. Items whose id is not in the table match no row.
        return "UPDATE OR ABORT `route_info_item` SET `id` = ?,`routeInfoTypeId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`value_deValue` = ?,`value_enValue` = ?,`value_frValue` = ?,`value_itValue` = ?,`value_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RouteInfoItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getRouteInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteInfoTypeId());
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
        final LocalizedString _tmpValue = entity.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpValue.getDeValue());
          }
          if (_tmpValue.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpValue.getEnValue());
          }
          if (_tmpValue.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpValue.getFrValue());
          }
          if (_tmpValue.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpValue.getItValue());
          }
          if (_tmpValue.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpValue.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The 13th parameter is the WHERE id; it comes after the twelve SET values, so all bind
        // positions must stay in step with the column list above.
        statement.bindString(13, entity.getId());
      }
    };
    // Room's upsertion adapter first tries this insert, and when the insert fails with a
    // unique-constraint conflict it runs the update below for that item.
    this.__upsertionAdapterOfRouteInfoItem = new EntityUpsertionAdapter<RouteInfoItem>(new EntityInsertionAdapter<RouteInfoItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT (no OR IGNORE) is needed here so that a duplicate id raises the conflict
        // that triggers the update fallback.
        return "INSERT INTO `route_info_item` (`id`,`routeInfoTypeId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`value_deValue`,`value_enValue`,`value_frValue`,`value_itValue`,`value_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RouteInfoItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getRouteInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteInfoTypeId());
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
        final LocalizedString _tmpValue = entity.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpValue.getDeValue());
          }
          if (_tmpValue.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpValue.getEnValue());
          }
          if (_tmpValue.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpValue.getFrValue());
          }
          if (_tmpValue.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpValue.getItValue());
          }
          if (_tmpValue.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpValue.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RouteInfoItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column order and binding as the regular update adapter, but without OR ABORT.
        return "UPDATE `route_info_item` SET `id` = ?,`routeInfoTypeId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`value_deValue` = ?,`value_enValue` = ?,`value_frValue` = ?,`value_itValue` = ?,`value_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RouteInfoItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getRouteInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteInfoTypeId());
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
        final LocalizedString _tmpValue = entity.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpValue.getDeValue());
          }
          if (_tmpValue.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpValue.getEnValue());
          }
          if (_tmpValue.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpValue.getFrValue());
          }
          if (_tmpValue.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpValue.getItValue());
          }
          if (_tmpValue.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpValue.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // As in the update adapter, the id is bound again as the WHERE key, so the existing row is
        // overwritten in place.
        statement.bindString(13, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final RouteInfoItem... items) {
    // Room asserts this is not called inside a suspending transaction, where a blocking call on
    // this thread could run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in argument order; with OR IGNORE, an item whose id already
      // exists yields -1 instead of a new row id.
      final List<Long> _result = __insertionAdapterOfRouteInfoItem.insertAndReturnIdsList(items);
      // The transaction is marked successful only after all items are written. If any bind or
      // insert throws, this is skipped and the batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths: it commits when marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteInfoItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single row with this item's id in its own transaction.
      __deletionAdapterOfRouteInfoItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RouteInfoItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed. For example, updating three items of which one
      // has no row returns 2.
      final int _total = __updateAdapterOfRouteInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RouteInfoItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but takes a List, for callers that already hold a
      // collection.
      final int _total = __updateAdapterOfRouteInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final RouteInfoItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are upserted in one transaction, so a failure on any item also rolls back the
      // items already written.
      __upsertionAdapterOfRouteInfoItem.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleRouteInfoItem(final String id,
      final Continuation<? super RouteInfoItem> continuation) {
    // Selects by primary key, so the query yields at most one row.
    final String _sql = "SELECT * FROM route_info_item WHERE id = ?";
    // Acquires a pooled query with one argument slot; it must be released, which the finally block
    // in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not run in a transaction. The suspend result is the RouteInfoItem,
    // or null when no row has this id.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteInfoItem>() {
      @Override
      @Nullable
      public RouteInfoItem call() throws Exception {
        // The cursor is not copied up front; it is read directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, so the code does not depend on how SELECT
          // * orders the columns. A missing column throws here instead of yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteInfoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeInfoTypeId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // The _1 suffix marks the value_* columns, which sit next to the title_* columns of the
          // same language.
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_ruValue");
          final RouteInfoItem _result;
          // Only the first row is read; an empty result leaves _result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is rebuilt only if at least one of its five columns is non-NULL. For
            // example, an item saved with a LocalizedString whose five texts are all null reads
            // back with a null title, not an empty LocalizedString.
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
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
              // The constructor arguments follow the same de, en, fr, it, ru order used when
              // binding.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpValue;
            // Same all-NULL rule as the title: five NULL value columns produce a null value.
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpValue = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpValue = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The item is built with the no-argument constructor and then filled in through
            // setters. The nested strings are already built at this point.
            _result = new RouteInfoItem();
            final String _tmpId;
            // The id is read without a null check, because it is the row's key and every write
            // path binds it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRouteInfoTypeId;
            if (_cursor.isNull(_cursorIndexOfRouteInfoTypeId)) {
              _tmpRouteInfoTypeId = null;
            } else {
              _tmpRouteInfoTypeId = _cursor.getString(_cursorIndexOfRouteInfoTypeId);
            }
            _result.setRouteInfoTypeId(_tmpRouteInfoTypeId);
            _result.setTitle(_tmpTitle);
            _result.setValue(_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading throws, so
          // neither leaks from the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Set<String> list) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the size of the
    // set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM route_info_item WHERE id IN (");
    final int _inputSize = list.size();
    // Adds one comma-separated placeholder per id. For example, a set of 3 ids gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins and is bound fresh on each call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; the order does not matter for an IN list.
    // Positions start at 1, so the last one equals the size of the set.
    for (String _item : list) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes all matching rows at once; ids that have no row are ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no converters, because every column this DAO reads or writes is a plain string and is
  // bound directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
