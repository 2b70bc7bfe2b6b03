/*
 * Stores and reads rows of the config_general table for ConfigGeneral entities through Room,
 * mapping each entity to twelve columns: id, title, and two LocalizedAny groups each flattened
 * into five per-language columns. Every value inside those groups passes through one shared
 * AnyToStringConverter, to a String on the way in and back to an Object on the way out. The
 * blocking write methods wrap one adapter call in a transaction on the shared RoomDatabase. The
 * two reads are suspending calls run by CoroutinesRoom that build at most one entity from the
 * first cursor row. The adapters are built once in the constructor and reused, so their SQL, bind
 * positions and the column names used by the readers must stay in step.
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
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedAny;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral;
import com.meltero.ada.destinationcontentkit.typeconverters.AnyToStringConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO that fills in the abstract ConfigGeneralDao operations with SQL against
 * config_general; it keeps no state beyond the database handle, the adapters and the converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigGeneralDao_Impl extends ConfigGeneralDao {
  // Database every method runs against; it supplies the transactions, compiled statements and
  // cursors used below.
  private final RoomDatabase __db;

  // Used only by insert; its INSERT OR IGNORE statement skips rows whose key already exists
  // instead of failing.
  private final EntityInsertionAdapter<ConfigGeneral> __insertionAdapterOfConfigGeneral;

  // Single converter instance shared by every bind and read path, so each LocalizedAny value uses
  // the same String form in both directions.
  private final AnyToStringConverter __anyToStringConverter = new AnyToStringConverter();

  // Used by delete(ConfigGeneral); it binds only the id, so the other fields of the passed entity
  // do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<ConfigGeneral> __deletionAdapterOfConfigGeneral;

  // Used by both update overloads; it rewrites all twelve columns of the row whose id matches the
  // entity.
  private final EntityDeletionOrUpdateAdapter<ConfigGeneral> __updateAdapterOfConfigGeneral;

  // Used by insertOrUpdate; it pairs a plain INSERT with a plain UPDATE so a key clash on insert
  // can be retried as an update.
  private final EntityUpsertionAdapter<ConfigGeneral> __upsertionAdapterOfConfigGeneral;

  // Builds all four adapters against the same database, and each compiles its SQL from createQuery
  // when Room first needs the statement.
  public ConfigGeneralDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose twelve placeholders follow the column list in order: 1 id, 2 title, 3
    // to 7 countryDropdown de/en/fr/it/ru, 8 to 12 languageDropdown de/en/fr/it/ru.
    this.__insertionAdapterOfConfigGeneral = new EntityInsertionAdapter<ConfigGeneral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `config_general` (`id`,`title`,`countryDropdown_deValue`,`countryDropdown_enValue`,`countryDropdown_frValue`,`countryDropdown_itValue`,`countryDropdown_ruValue`,`languageDropdown_deValue`,`languageDropdown_enValue`,`languageDropdown_frValue`,`languageDropdown_itValue`,`languageDropdown_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills one statement per entity; every position from 1 to 12 is bound on every path, so no
      // value from an earlier entity can carry over when the statement is reused.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConfigGeneral entity) {
        // The id is bound as a string with no null check, so callers must give every entity a
        // non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // A null dropdown becomes five NULL columns; otherwise each language value goes through
        // the converter separately, so one language may be NULL while others hold text.
        final LocalizedAny _tmpCountryDropdown = entity.getCountryDropdown();
        if (_tmpCountryDropdown != null) {
          // The converter may return null for a value, and that single column is then stored as
          // NULL rather than as text.
          final String _tmp = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getDeValue());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          final String _tmp_1 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_1);
          }
          final String _tmp_2 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_2);
          }
          final String _tmp_3 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_3);
          }
          final String _tmp_4 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_4);
          }
        } else {
          // Keeps positions 3 to 7 bound when the whole country group is absent, which a reused
          // statement needs.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Same scheme as the country group, shifted to positions 8 to 12 in the same de, en, fr,
        // it, ru order.
        final LocalizedAny _tmpLanguageDropdown = entity.getLanguageDropdown();
        if (_tmpLanguageDropdown != null) {
          final String _tmp_5 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_5);
          }
          final String _tmp_6 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_6);
          }
          final String _tmp_7 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_7);
          }
          final String _tmp_8 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_8);
          }
          final String _tmp_9 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_9);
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
    // Delete adapter keyed only on id; an entity whose id matches no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfConfigGeneral = new EntityDeletionOrUpdateAdapter<ConfigGeneral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `config_general` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConfigGeneral entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint clash stop the statement with an exception, which leaves
    // the surrounding transaction unmarked and so rolls it back.
    this.__updateAdapterOfConfigGeneral = new EntityDeletionOrUpdateAdapter<ConfigGeneral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `config_general` SET `id` = ?,`title` = ?,`countryDropdown_deValue` = ?,`countryDropdown_enValue` = ?,`countryDropdown_frValue` = ?,`countryDropdown_itValue` = ?,`countryDropdown_ruValue` = ?,`languageDropdown_deValue` = ?,`languageDropdown_enValue` = ?,`languageDropdown_frValue` = ?,`languageDropdown_itValue` = ?,`languageDropdown_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConfigGeneral entity) {
        // Positions 1 to 12 are bound exactly as in the insert adapter; only position 13 differs,
        // so the two must be edited together.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedAny _tmpCountryDropdown = entity.getCountryDropdown();
        if (_tmpCountryDropdown != null) {
          final String _tmp = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getDeValue());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          final String _tmp_1 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_1);
          }
          final String _tmp_2 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_2);
          }
          final String _tmp_3 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_3);
          }
          final String _tmp_4 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_4);
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedAny _tmpLanguageDropdown = entity.getLanguageDropdown();
        if (_tmpLanguageDropdown != null) {
          final String _tmp_5 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_5);
          }
          final String _tmp_6 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_6);
          }
          final String _tmp_7 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_7);
          }
          final String _tmp_8 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_8);
          }
          final String _tmp_9 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_9);
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Position 13 feeds the WHERE clause; because it takes the same id as position 1, an
        // update can only rewrite the row that already has that id, never rename it.
        statement.bindString(13, entity.getId());
      }
    };
    // Upsert pair: the inner insert uses plain INSERT, without OR IGNORE, so a duplicate key
    // raises a constraint error that the upsertion adapter answers by running the update below for
    // that entity.
    this.__upsertionAdapterOfConfigGeneral = new EntityUpsertionAdapter<ConfigGeneral>(new EntityInsertionAdapter<ConfigGeneral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `config_general` (`id`,`title`,`countryDropdown_deValue`,`countryDropdown_enValue`,`countryDropdown_frValue`,`countryDropdown_itValue`,`countryDropdown_ruValue`,`languageDropdown_deValue`,`languageDropdown_enValue`,`languageDropdown_frValue`,`languageDropdown_itValue`,`languageDropdown_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConfigGeneral entity) {
        // Binding mirrors the insert adapter position for position; a change to the column set has
        // to be applied here as well.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedAny _tmpCountryDropdown = entity.getCountryDropdown();
        if (_tmpCountryDropdown != null) {
          final String _tmp = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getDeValue());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          final String _tmp_1 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_1);
          }
          final String _tmp_2 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_2);
          }
          final String _tmp_3 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_3);
          }
          final String _tmp_4 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_4);
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedAny _tmpLanguageDropdown = entity.getLanguageDropdown();
        if (_tmpLanguageDropdown != null) {
          final String _tmp_5 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_5);
          }
          final String _tmp_6 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_6);
          }
          final String _tmp_7 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_7);
          }
          final String _tmp_8 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_8);
          }
          final String _tmp_9 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_9);
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ConfigGeneral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert, keyed by position 13 like the regular update adapter; with no
        // conflict clause, SQLite's default ABORT behaviour applies.
        return "UPDATE `config_general` SET `id` = ?,`title` = ?,`countryDropdown_deValue` = ?,`countryDropdown_enValue` = ?,`countryDropdown_frValue` = ?,`countryDropdown_itValue` = ?,`countryDropdown_ruValue` = ?,`languageDropdown_deValue` = ?,`languageDropdown_enValue` = ?,`languageDropdown_frValue` = ?,`languageDropdown_itValue` = ?,`languageDropdown_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConfigGeneral entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final LocalizedAny _tmpCountryDropdown = entity.getCountryDropdown();
        if (_tmpCountryDropdown != null) {
          final String _tmp = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getDeValue());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          final String _tmp_1 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_1);
          }
          final String _tmp_2 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_2);
          }
          final String _tmp_3 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_3);
          }
          final String _tmp_4 = __anyToStringConverter.fromConfigGeneralToString(_tmpCountryDropdown.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_4);
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedAny _tmpLanguageDropdown = entity.getLanguageDropdown();
        if (_tmpLanguageDropdown != null) {
          final String _tmp_5 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_5);
          }
          final String _tmp_6 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_6);
          }
          final String _tmp_7 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_7);
          }
          final String _tmp_8 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_8);
          }
          final String _tmp_9 = __anyToStringConverter.fromConfigGeneralToString(_tmpLanguageDropdown.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_9);
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Id again for the WHERE clause, so the row found by the failed insert is the one
        // rewritten.
        statement.bindString(13, entity.getId());
      }
    });
  }

  // Inserts all given entities in one transaction and returns one row id per entity, in argument
  // order.
  @Override
  public List<Long> insert(final ConfigGeneral... entities) {
    // Throws when called from inside a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, an entity whose id already exists is skipped rather than failing,
      // and its slot in the list holds -1 instead of a row id.
      final List<Long> _result = __insertionAdapterOfConfigGeneral.insertAndReturnIdsList(entities);
      // Marked successful only after every entity was handled; if the adapter throws, the finally
      // block ends the transaction without this mark and nothing is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction commits or rolls back; it must run on every path or the database
      // stays locked in the open transaction.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity, inside its own transaction; the affected row
  // count is not returned.
  @Override
  public void delete(final ConfigGeneral entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this entity; a missing row leaves the table unchanged.
      __deletionAdapterOfConfigGeneral.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by id in one transaction and returns how many rows changed.
  @Override
  public int update(final ConfigGeneral... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts; for
      // example three entities of which two ids exist in the table give a total of 2.
      _total += __updateAdapterOfConfigGeneral.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload for a List, sharing the update adapter and the same rollback rule
  // on any failure.
  @Override
  public int update(final List<? extends ConfigGeneral> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfConfigGeneral.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity as a new row or, if its id is already present, as an update of that row,
  // all inside one transaction.
  @Override
  public void insertOrUpdate(final ConfigGeneral... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are handled in argument order; an error other than the key clash propagates, and
      // the transaction is then rolled back.
      __upsertionAdapterOfConfigGeneral.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one entity by id that completes with null when no row matches.
  @Override
  public Object singleConfigGeneral(final String id, final Continuation<? super ConfigGeneral> $completion) {
    final String _sql = "SELECT * FROM config_general WHERE id = ?";
    // Takes a query object from Room's shared pool sized for one argument; the release in the
    // finally block below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since "id = NULL" is never true in SQL, such a call always
    // completes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Created so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the callable runs on Room's query
    // executor and its return value resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigGeneral>() {
      @Override
      @Nullable
      public ConfigGeneral call() throws Exception {
        // Cursor over the matching rows; only the first is read, so the id value is expected to
        // identify at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and throw if the table lacks any
          // of these columns, since SELECT * follows the table's actual schema.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCountryDropdownDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_deValue");
          final int _cursorIndexOfCountryDropdownEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_enValue");
          final int _cursorIndexOfCountryDropdownFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_frValue");
          final int _cursorIndexOfCountryDropdownItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_itValue");
          final int _cursorIndexOfCountryDropdownRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_ruValue");
          final int _cursorIndexOfLanguageDropdownDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_deValue");
          final int _cursorIndexOfLanguageDropdownEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_enValue");
          final int _cursorIndexOfLanguageDropdownFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_frValue");
          final int _cursorIndexOfLanguageDropdownItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_itValue");
          final int _cursorIndexOfLanguageDropdownRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_ruValue");
          final ConfigGeneral _result;
          // An empty cursor skips all mapping and yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedAny _tmpCountryDropdown;
            // A group becomes null only when all five of its columns are NULL; for example NULL
            // for de, en, fr and it with text for ru still builds a LocalizedAny with four null
            // values, so an object whose five values all stored as NULL reads back as a null
            // group.
            if (_cursor.isNull(_cursorIndexOfCountryDropdownDeValue) && _cursor.isNull(_cursorIndexOfCountryDropdownEnValue) && _cursor.isNull(_cursorIndexOfCountryDropdownFrValue) && _cursor.isNull(_cursorIndexOfCountryDropdownItValue) && _cursor.isNull(_cursorIndexOfCountryDropdownRuValue)) {
              _tmpCountryDropdown = null;
            } else {
              final Object _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCountryDropdownDeValue);
              }
              // A NULL column passes null into the converter, and whatever it returns for null
              // becomes that language's value.
              _tmpDeValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp);
              final Object _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCountryDropdownEnValue);
              }
              _tmpEnValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_1);
              final Object _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCountryDropdownFrValue);
              }
              _tmpFrValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_2);
              final Object _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCountryDropdownItValue);
              }
              _tmpItValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_3);
              final Object _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCountryDropdownRuValue);
              }
              _tmpRuValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_4);
              // Constructor arguments follow the de, en, fr, it, ru order, matching the order the
              // binders use for positions 3 to 7.
              _tmpCountryDropdown = new LocalizedAny(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedAny _tmpLanguageDropdown;
            // Same all-NULL rule for the language group over columns 8 to 12.
            if (_cursor.isNull(_cursorIndexOfLanguageDropdownDeValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownEnValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownFrValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownItValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownRuValue)) {
              _tmpLanguageDropdown = null;
            } else {
              final Object _tmpDeValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLanguageDropdownDeValue);
              }
              _tmpDeValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_5);
              final Object _tmpEnValue;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLanguageDropdownEnValue);
              }
              _tmpEnValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_6);
              final Object _tmpFrValue;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLanguageDropdownFrValue);
              }
              _tmpFrValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_7);
              final Object _tmpItValue;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfLanguageDropdownItValue);
              }
              _tmpItValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_8);
              final Object _tmpRuValue;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLanguageDropdownRuValue);
              }
              _tmpRuValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_9);
              _tmpLanguageDropdown = new LocalizedAny(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The entity is filled through setters after both groups are decoded, so a converter
            // failure throws before any entity is created.
            _result = new ConfigGeneral();
            final String _tmpId;
            // Read without a NULL check, matching the rule that ids are always written as strings.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            // Title is optional: a NULL column gives a null title, mirroring how the binders store
            // a null title.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            // Either group may be null here, following the all-NULL rule above.
            _result.setCountryDropdown(_tmpCountryDropdown);
            _result.setLanguageDropdown(_tmpLanguageDropdown);
          } else {
            // Null signals an absent row; callers must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query returns to the pool, and both run even when
          // mapping throws, so neither a cursor nor a pooled query can leak.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of an arbitrary single row, completing with null when the table is empty.
  @Override
  public Object firstConfigGeneral(final Continuation<? super ConfigGeneral> $completion) {
    // LIMIT 1 with no ORDER BY leaves the choice of row to SQLite, so with several rows callers
    // cannot rely on which one comes back.
    final String _sql = "SELECT * FROM config_general LIMIT 1";
    // Acquired with zero arguments since the SQL has no placeholders; nothing is bound before
    // execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the same way as singleConfigGeneral: outside a transaction, on Room's executor, with
    // cancellation tied to the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigGeneral>() {
      @Override
      @Nullable
      public ConfigGeneral call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as singleConfigGeneral, so a schema change must be
          // reflected in both readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCountryDropdownDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_deValue");
          final int _cursorIndexOfCountryDropdownEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_enValue");
          final int _cursorIndexOfCountryDropdownFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_frValue");
          final int _cursorIndexOfCountryDropdownItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_itValue");
          final int _cursorIndexOfCountryDropdownRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDropdown_ruValue");
          final int _cursorIndexOfLanguageDropdownDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_deValue");
          final int _cursorIndexOfLanguageDropdownEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_enValue");
          final int _cursorIndexOfLanguageDropdownFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_frValue");
          final int _cursorIndexOfLanguageDropdownItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_itValue");
          final int _cursorIndexOfLanguageDropdownRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDropdown_ruValue");
          final ConfigGeneral _result;
          // Same decoding as singleConfigGeneral, including the all-NULL rule for each
          // LocalizedAny group and null when no row exists.
          if (_cursor.moveToFirst()) {
            final LocalizedAny _tmpCountryDropdown;
            if (_cursor.isNull(_cursorIndexOfCountryDropdownDeValue) && _cursor.isNull(_cursorIndexOfCountryDropdownEnValue) && _cursor.isNull(_cursorIndexOfCountryDropdownFrValue) && _cursor.isNull(_cursorIndexOfCountryDropdownItValue) && _cursor.isNull(_cursorIndexOfCountryDropdownRuValue)) {
              _tmpCountryDropdown = null;
            } else {
              final Object _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCountryDropdownDeValue);
              }
              _tmpDeValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp);
              final Object _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCountryDropdownEnValue);
              }
              _tmpEnValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_1);
              final Object _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCountryDropdownFrValue);
              }
              _tmpFrValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_2);
              final Object _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCountryDropdownItValue);
              }
              _tmpItValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_3);
              final Object _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCountryDropdownRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCountryDropdownRuValue);
              }
              _tmpRuValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_4);
              _tmpCountryDropdown = new LocalizedAny(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedAny _tmpLanguageDropdown;
            if (_cursor.isNull(_cursorIndexOfLanguageDropdownDeValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownEnValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownFrValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownItValue) && _cursor.isNull(_cursorIndexOfLanguageDropdownRuValue)) {
              _tmpLanguageDropdown = null;
            } else {
              final Object _tmpDeValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLanguageDropdownDeValue);
              }
              _tmpDeValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_5);
              final Object _tmpEnValue;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLanguageDropdownEnValue);
              }
              _tmpEnValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_6);
              final Object _tmpFrValue;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLanguageDropdownFrValue);
              }
              _tmpFrValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_7);
              final Object _tmpItValue;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfLanguageDropdownItValue);
              }
              _tmpItValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_8);
              final Object _tmpRuValue;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLanguageDropdownRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLanguageDropdownRuValue);
              }
              _tmpRuValue = __anyToStringConverter.fromStringToConfigGeneral(_tmp_9);
              _tmpLanguageDropdown = new LocalizedAny(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Built only after both groups decode, same as the id-based reader.
            _result = new ConfigGeneral();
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
            _result.setCountryDropdown(_tmpCountryDropdown);
            _result.setLanguageDropdown(_tmpLanguageDropdown);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Same close-then-release order in a finally block, so the pooled query returns to the
          // pool even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set with one statement, inside a transaction.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The IN list is sized to the set at call time, so the SQL text and compiled statement differ
    // per call and are not cached.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM config_general WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per element; for a set of three ids the SQL becomes "DELETE FROM
    // config_general WHERE id IN (?,?,?)". An empty set gives "IN ()", which SQLite accepts and
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts; each call compiles afresh because the placeholder
    // count varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the set's iteration order; the order does not affect
    // which rows an IN test matches.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs the delete; the number of removed rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the converter this DAO needs is created by its own field, so nothing has to be
  // supplied from outside when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
