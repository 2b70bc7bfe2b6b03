/*
 * Stores PopularRoute objects as rows of the popular_route table in a Room database and reads them
 * back. The constructor builds four statement adapters: insert, delete, update and upsert. Each
 * one writes the same 14 columns in a fixed order: id, length, image id, geoJson (turned into text
 * by the shared PolylineConverter), then the five title columns and the five routeName columns,
 * flattened from LocalizedString. Each write method runs its adapter inside one transaction on the
 * calling thread, while single runs its query as a suspend call through CoroutinesRoom. Column
 * names, placeholder positions and the read mapping in single must stay in step with each other.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRoute;
import com.meltero.ada.destinationcontentkit.typeconverters.PolylineConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopularRouteDao_Impl extends PopularRouteDao {
  // The database that every statement here is compiled against. Each write wraps its work in a
  // begin/end transaction pair on this database.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose id already exists is skipped without an exception, and
  // the returned row id for that entity is -1.
  private final EntityInsertionAdapter<PopularRoute> __insertionAdapterOfPopularRoute;

  // Matches rows by id alone, so no other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<PopularRoute> __deletionAdapterOfPopularRoute;

  // Uses UPDATE OR ABORT and finds the target row by the entity's current id. It reports how many
  // rows changed, so an entity with no stored row adds 0 and causes no error.
  private final EntityDeletionOrUpdateAdapter<PopularRoute> __updateAdapterOfPopularRoute;

  // Pairs a plain INSERT with a plain UPDATE. Room's upsertion adapter tries the insert first and
  // runs the update when the insert fails on a uniqueness conflict, so neither statement may carry
  // an OR IGNORE clause.
  private final EntityUpsertionAdapter<PopularRoute> __upsertionAdapterOfPopularRoute;

  // One converter instance is shared by all four bind methods and by single. Its from method turns
  // geoJson into column text for writes, and its to method turns the text back for reads.
  private final PolylineConverter polylineConverter = new PolylineConverter();

  // Only creates the adapters. No SQL runs against the database until one of the DAO methods is
  // called.
  public PopularRouteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopularRoute = new EntityInsertionAdapter<PopularRoute>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the meaning of each placeholder: position 1 is id, 2 is
        // length, 3 is imageId, 4 is geoJson, 5 to 9 are the title languages and 10 to 14 are the
        // routeName languages. The bind method below must follow exactly this numbering.
        return "INSERT OR IGNORE INTO `popular_route` (`id`,`lengthOfRouteInKm`,`imageId`,`geoJson`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`routeName_deValue`,`routeName_enValue`,`routeName_frValue`,`routeName_itValue`,`routeName_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRoute entity) {
        // The id is bound with no null check. A null id makes bindString throw, so every stored
        // entity needs an id.
        statement.bindString(1, entity.getId());
        if (entity.getLengthOfRouteInKm() == null) {
          statement.bindNull(2);
        } else {
          // The boxed Double is unboxed only after the null check. A missing length is therefore
          // stored as SQL NULL rather than causing a NullPointerException.
          statement.bindDouble(2, entity.getLengthOfRouteInKm());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageId());
        }
        // The converter's result, not the raw geoJson, is what gets stored. If the converter
        // returns null, column 4 becomes NULL.
        final String _tmp = polylineConverter.from(entity.getGeoJson());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The title is spread across columns 5 to 9 in de, en, fr, it, ru order. For example, a
        // title with only enValue "X" binds NULL, "X", NULL, NULL, NULL, and a null title binds
        // five NULLs.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // The route name fills columns 10 to 14 in the same language order. A null route name
        // writes five NULLs, which single reads back as a null route name.
        final LocalizedString _tmpRouteName = entity.getRouteName();
        if (_tmpRouteName != null) {
          if (_tmpRouteName.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpRouteName.getDeValue());
          }
          if (_tmpRouteName.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRouteName.getEnValue());
          }
          if (_tmpRouteName.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpRouteName.getFrValue());
          }
          if (_tmpRouteName.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRouteName.getItValue());
          }
          if (_tmpRouteName.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRouteName.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfPopularRoute = new EntityDeletionOrUpdateAdapter<PopularRoute>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `popular_route` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRoute entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPopularRoute = new EntityDeletionOrUpdateAdapter<PopularRoute>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo only this statement and raise an error. The
        // enclosing transaction in update then rolls back because it is never marked successful.
        return "UPDATE OR ABORT `popular_route` SET `id` = ?,`lengthOfRouteInKm` = ?,`imageId` = ?,`geoJson` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`routeName_deValue` = ?,`routeName_enValue` = ?,`routeName_frValue` = ?,`routeName_itValue` = ?,`routeName_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularRoute entity) {
        // Placeholders 1 to 14 are bound exactly as in the insert adapter, so the SET list must
        // keep the same column order as the insert column list.
        statement.bindString(1, entity.getId());
        if (entity.getLengthOfRouteInKm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLengthOfRouteInKm());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageId());
        }
        final String _tmp = polylineConverter.from(entity.getGeoJson());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString _tmpRouteName = entity.getRouteName();
        if (_tmpRouteName != null) {
          if (_tmpRouteName.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpRouteName.getDeValue());
          }
          if (_tmpRouteName.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRouteName.getEnValue());
          }
          if (_tmpRouteName.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpRouteName.getFrValue());
          }
          if (_tmpRouteName.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRouteName.getItValue());
          }
          if (_tmpRouteName.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRouteName.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Placeholder 15 is the WHERE id, and it takes the same value as placeholder 1. The id
        // column is therefore rewritten to itself, and this adapter cannot change a row's primary
        // key.
        statement.bindString(15, entity.getId());
      }
    };
    this.__upsertionAdapterOfPopularRoute = new EntityUpsertionAdapter<PopularRoute>(
        new EntityInsertionAdapter<PopularRoute>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Unlike the insert adapter, this insert has no conflict clause, so an existing id
            // raises the constraint error that makes the upsertion adapter fall back to its update
            // statement.
            return "INSERT INTO `popular_route` (`id`,`lengthOfRouteInKm`,`imageId`,`geoJson`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`routeName_deValue`,`routeName_enValue`,`routeName_frValue`,`routeName_itValue`,`routeName_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final PopularRoute entity) {
            // Same 14-column binding as the other adapters. Keeping them identical means an
            // upserted row ends up the same whichever path, insert or update, stored it.
            statement.bindString(1, entity.getId());
            if (entity.getLengthOfRouteInKm() == null) {
              statement.bindNull(2);
            } else {
              statement.bindDouble(2, entity.getLengthOfRouteInKm());
            }
            if (entity.getImageId() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getImageId());
            }
            final String _tmp = polylineConverter.from(entity.getGeoJson());
            if (_tmp == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, _tmp);
            }
            final LocalizedString _tmpTitle = entity.getTitle();
            if (_tmpTitle != null) {
              if (_tmpTitle.getDeValue() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, _tmpTitle.getDeValue());
              }
              if (_tmpTitle.getEnValue() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, _tmpTitle.getEnValue());
              }
              if (_tmpTitle.getFrValue() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, _tmpTitle.getFrValue());
              }
              if (_tmpTitle.getItValue() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmpTitle.getItValue());
              }
              if (_tmpTitle.getRuValue() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpTitle.getRuValue());
              }
            } else {
              statement.bindNull(5);
              statement.bindNull(6);
              statement.bindNull(7);
              statement.bindNull(8);
              statement.bindNull(9);
            }
            final LocalizedString _tmpRouteName = entity.getRouteName();
            if (_tmpRouteName != null) {
              if (_tmpRouteName.getDeValue() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpRouteName.getDeValue());
              }
              if (_tmpRouteName.getEnValue() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpRouteName.getEnValue());
              }
              if (_tmpRouteName.getFrValue() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, _tmpRouteName.getFrValue());
              }
              if (_tmpRouteName.getItValue() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, _tmpRouteName.getItValue());
              }
              if (_tmpRouteName.getRuValue() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, _tmpRouteName.getRuValue());
              }
            } else {
              statement.bindNull(10);
              statement.bindNull(11);
              statement.bindNull(12);
              statement.bindNull(13);
              statement.bindNull(14);
            }
          }
        }, new EntityDeletionOrUpdateAdapter<PopularRoute>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // A plain UPDATE keyed on id. It is reached only after the insert above has hit a
            // uniqueness conflict.
            return "UPDATE `popular_route` SET `id` = ?,`lengthOfRouteInKm` = ?,`imageId` = ?,`geoJson` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`routeName_deValue` = ?,`routeName_enValue` = ?,`routeName_frValue` = ?,`routeName_itValue` = ?,`routeName_ruValue` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final PopularRoute entity) {
            statement.bindString(1, entity.getId());
            if (entity.getLengthOfRouteInKm() == null) {
              statement.bindNull(2);
            } else {
              statement.bindDouble(2, entity.getLengthOfRouteInKm());
            }
            if (entity.getImageId() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getImageId());
            }
            final String _tmp = polylineConverter.from(entity.getGeoJson());
            if (_tmp == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, _tmp);
            }
            final LocalizedString _tmpTitle = entity.getTitle();
            if (_tmpTitle != null) {
              if (_tmpTitle.getDeValue() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, _tmpTitle.getDeValue());
              }
              if (_tmpTitle.getEnValue() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, _tmpTitle.getEnValue());
              }
              if (_tmpTitle.getFrValue() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, _tmpTitle.getFrValue());
              }
              if (_tmpTitle.getItValue() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmpTitle.getItValue());
              }
              if (_tmpTitle.getRuValue() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpTitle.getRuValue());
              }
            } else {
              statement.bindNull(5);
              statement.bindNull(6);
              statement.bindNull(7);
              statement.bindNull(8);
              statement.bindNull(9);
            }
            final LocalizedString _tmpRouteName = entity.getRouteName();
            if (_tmpRouteName != null) {
              if (_tmpRouteName.getDeValue() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpRouteName.getDeValue());
              }
              if (_tmpRouteName.getEnValue() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpRouteName.getEnValue());
              }
              if (_tmpRouteName.getFrValue() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, _tmpRouteName.getFrValue());
              }
              if (_tmpRouteName.getItValue() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, _tmpRouteName.getItValue());
              }
              if (_tmpRouteName.getRuValue() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, _tmpRouteName.getRuValue());
              }
            } else {
              statement.bindNull(10);
              statement.bindNull(11);
              statement.bindNull(12);
              statement.bindNull(13);
              statement.bindNull(14);
            }
            // As in the update adapter, the WHERE id equals the SET id, so the upsert overwrites
            // every other column of the existing row with the entity's values.
            statement.bindString(15, entity.getId());
          }
        });
  }

  // Inserts all events in one transaction and returns one row id per event, in argument order,
  // with -1 for each event skipped because its id already existed. Any exception other than an
  // ignored conflict leaves the transaction unmarked, so endTransaction rolls back the whole
  // batch.
  @Override
  public List<Long> insert(final PopularRoute... events) {
    // Throws if called from inside a suspending transaction, since this blocking write would run
    // on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPopularRoute.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PopularRoute route) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPopularRoute.handle(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PopularRoute... routes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfPopularRoute.handleMultiple(routes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends PopularRoute> routes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfPopularRoute.handleMultiple(routes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final PopularRoute... routes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfPopularRoute.upsert(routes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super PopularRoute> $completion) {
    final String _sql = "SELECT * FROM popular_route WHERE id = ?";
    // The query object comes from Room's shared pool and must be released after use, which the
    // finally block at the end of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets cancelling the coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read runs without a transaction, which is enough for a single
    // SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PopularRoute>() {
      @Override
      @Nullable
      public PopularRoute call() throws Exception {
        // Passing false means the cursor is not copied into memory first, so it must be closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and the lookup throws if one is missing, so renaming a
          // column in the table requires changing these strings too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLengthOfRouteInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfRouteInKm");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfGeoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geoJson");
          final int _cursorIndexOfTitle_deValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitle_enValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitle_frValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitle_itValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitle_ruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfRouteName_deValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_deValue");
          final int _cursorIndexOfRouteName_enValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_enValue");
          final int _cursorIndexOfRouteName_frValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_frValue");
          final int _cursorIndexOfRouteName_itValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_itValue");
          final int _cursorIndexOfRouteName_ruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName_ruValue");
          final PopularRoute _result;
          // Only the first row is mapped. An empty result makes the method return null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            final boolean _tmp;
            // A title counts as absent only when all five language columns are NULL. As a result,
            // a LocalizedString whose five values are all null is stored as five NULLs and comes
            // back as a null title, not as an empty object.
            _tmp = _cursor.isNull(_cursorIndexOfTitle_deValue) && _cursor.isNull(_cursorIndexOfTitle_enValue) && _cursor.isNull(_cursorIndexOfTitle_frValue) && _cursor.isNull(_cursorIndexOfTitle_itValue) && _cursor.isNull(_cursorIndexOfTitle_ruValue);
            if (_tmp) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitle_deValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitle_deValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitle_enValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitle_enValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitle_frValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitle_frValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitle_itValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitle_itValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitle_ruValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitle_ruValue);
              }
              // At least one language is non-null here, and every null language column becomes a
              // null value in its constructor slot.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpRouteName;
            final boolean _tmp_1;
            // Same all-five-NULL rule as the title, applied to columns 10 to 14.
            _tmp_1 = _cursor.isNull(_cursorIndexOfRouteName_deValue) && _cursor.isNull(_cursorIndexOfRouteName_enValue) && _cursor.isNull(_cursorIndexOfRouteName_frValue) && _cursor.isNull(_cursorIndexOfRouteName_itValue) && _cursor.isNull(_cursorIndexOfRouteName_ruValue);
            if (_tmp_1) {
              _tmpRouteName = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfRouteName_deValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfRouteName_deValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfRouteName_enValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfRouteName_enValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfRouteName_frValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfRouteName_frValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfRouteName_itValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfRouteName_itValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRouteName_ruValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRouteName_ruValue);
              }
              _tmpRouteName = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The route is built with the no-argument constructor and then filled through setters,
            // so every field not set below keeps its default value.
            _result = new PopularRoute();
            final String _tmpId;
            // The id is read without a null check. This matches the writes, where bindString never
            // stores a NULL id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Double _tmpLengthOfRouteInKm;
            if (_cursor.isNull(_cursorIndexOfLengthOfRouteInKm)) {
              _tmpLengthOfRouteInKm = null;
            } else {
              _tmpLengthOfRouteInKm = _cursor.getDouble(_cursorIndexOfLengthOfRouteInKm);
            }
            _result.setLengthOfRouteInKm(_tmpLengthOfRouteInKm);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result.setImageId(_tmpImageId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGeoJson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGeoJson);
            }
            // Reverses the converter call made when binding. The converter receives null when the
            // geoJson column is NULL.
            _result.setGeoJson(polylineConverter.to(_tmp_2));
            _result.setTitle(_tmpTitle);
            _result.setRouteName(_tmpRouteName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released on every path, whether a row
          // was found, no row matched, or mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM popular_route WHERE id IN (");
    final int _inputSize = ids.size();
    // Adds one placeholder per id, so three ids give "IN (?,?,?)". Because the count changes per
    // call, the statement is built and compiled fresh each time. With an empty set, no
    // placeholders are added, SQLite accepts the empty list, and nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order starting at index 1, which matches the
    // placeholders one to one.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is inside the transaction. Building and compiling the statement happen
    // beforehand, outside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the one converter this class needs, PolylineConverter, is created
    // by the class's own field.
    return Collections.emptyList();
  }
}
