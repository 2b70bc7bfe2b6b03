/*
 * Stores, changes and loads accordion records in a Room-managed SQLite table named accordion,
 * keyed by a string id. Each record's two localized titles are flattened into five nullable text
 * columns each, with a title_ or frontendTitle_ prefix. Every write path first checks that it is
 * not running inside a suspending transaction, then does its work inside its own database
 * transaction. The one read path, singleAccordion, runs as a coroutine and rebuilds the entity
 * from a cursor. All statements run against the single database handle passed to the constructor.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Accordion;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO methods with prepared statements. Each statement's bind order must
 * match its column list exactly.
 */
public final class AccordionDao_Impl extends AccordionDao {
  /**
   * Shared by every adapter and query below; all transactions and statements go through this
   * handle.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert; rows whose id already exists are skipped rather than replaced.
   */
  private final EntityInsertionAdapter<Accordion> __insertionAdapterOfAccordion;

  /**
   * Deletes by id alone, so only getId() of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<Accordion> __deletionAdapterOfAccordion;

  /**
   * Used by both update overloads; rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<Accordion> __updateAdapterOfAccordion;

  /**
   * Pairs a plain insert with a plain update so insertOrUpdate can create or overwrite a row.
   */
  private final EntityUpsertionAdapter<Accordion> __upsertionAdapterOfAccordion;

  /**
   * Builds all four adapters up front against the same database. Statement compilation is left to
   * the adapters, which do it when they are first used.
   */
  public AccordionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column list is id, then title de/en/fr/it/ru, then frontendTitle de/en/fr/it/ru. That
    // order gives bind indexes 1 to 11.
    this.__insertionAdapterOfAccordion = new EntityInsertionAdapter<Accordion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a duplicate id a silent no-op instead of a constraint error, so one
        // duplicate in a batch does not abort the rest.
        return "INSERT OR IGNORE INTO `accordion` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Accordion entity) {
        // The id is bound with bindString and has no null branch, so the entity must carry a
        // non-null id.
        statement.bindString(1, entity.getId());
        // A null title and a title whose five values are all null both store the same thing: five
        // NULL columns in slots 2 to 6.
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
          // A missing LocalizedString is stored as NULL in all five of its columns. This matches
          // the all-null check the read path uses to rebuild null.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Same five-column pattern as the title, shifted to slots 7 to 11 for the frontend title.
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
    // handle() on this adapter returns the number of rows removed. The delete method below
    // discards that count.
    this.__deletionAdapterOfAccordion = new EntityDeletionOrUpdateAdapter<Accordion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder, filled from the entity's id; the other fields are ignored.
        return "DELETE FROM `accordion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Accordion entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Indexes 1 to 11 fill the SET clause and index 12 fills the WHERE clause. That makes 12
    // bindings per entity.
    this.__updateAdapterOfAccordion = new EntityDeletionOrUpdateAdapter<Accordion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The surrounding transaction is then never
        // marked successful, so earlier rows in the same batch roll back too.
        return "UPDATE OR ABORT `accordion` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Accordion entity) {
        // The SET clause writes id back to the same value taken from the entity, so this update
        // never moves a row to a new key.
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
        // The WHERE id comes from the entity itself. An entity whose id has no row matches nothing
        // and adds 0 to the total.
        statement.bindString(12, entity.getId());
      }
    };
    // EntityUpsertionAdapter first tries the insert adapter given here. When that insert fails
    // with a unique-key conflict, it runs the update adapter given second for the same entity.
    this.__upsertionAdapterOfAccordion = new EntityUpsertionAdapter<Accordion>(new EntityInsertionAdapter<Accordion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no OR IGNORE, unlike the one above. A duplicate id must raise the
        // conflict that triggers the fallback to the update.
        return "INSERT INTO `accordion` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Accordion entity) {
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
    }, new EntityDeletionOrUpdateAdapter<Accordion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert uses the same 12-slot binding as the update adapter,
        // without OR ABORT.
        return "UPDATE `accordion` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Accordion entity) {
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

  /**
   * Returns no converters because every stored field is a plain string column. LocalizedString is
   * expanded into columns instead of being converted.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all given entities in one transaction and returns one row id per entity, in argument
   * order. A row skipped by OR IGNORE gets -1.
   */
  @Override
  public List<Long> insert(final Accordion... accordions) {
    // Throws when called from inside a coroutine-based transaction, where this blocking call could
    // run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs only after beginTransaction. If binding or execution throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every insert in this call.
      final List<Long> _result = __insertionAdapterOfAccordion.insertAndReturnIdsList(accordions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals accordion.getId(). No error is raised when no such row exists.
   */
  @Override
  public void delete(final Accordion accordion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccordion.handle(accordion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of rows changed across all entities. For example, updating three entities
   * where one id is absent returns 2.
   */
  @Override
  public int update(final Accordion... accordions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAccordion.handleMultiple(accordions);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs overload, but takes a List; the same all-or-nothing transaction applies.
   */
  @Override
  public int update(final List<? extends Accordion> accordions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAccordion.handleMultiple(accordions);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * For each entity it inserts a new row, or updates the row when the id already exists, all in
   * one transaction. It returns nothing, so callers cannot tell which path each entity took.
   */
  @Override
  public void insertOrUpdate(final Accordion... accordions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAccordion.upsert(accordions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The result comes back through the coroutine continuation. The returned Object is whatever
   * CoroutinesRoom.execute hands back, and the row itself, or null, reaches the caller when the
   * coroutine resumes.
   */
  @Override
  public Object singleAccordion(final String id, final Continuation<? super Accordion> $completion) {
    final String _sql = "SELECT * FROM accordion WHERE id = ?";
    // Takes a pooled query object with room for one argument. It must be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets the running SQLite query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Accordion>() {
      @Override
      @Nullable
      public Accordion call() throws Exception {
        // The query runs inside call(), off the caller's thread. SELECT * must return every column
        // looked up next.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving each column index by name throws if the table lacks a column, rather than
          // reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final Accordion _result;
          // Only the first row is used. When no row matches the id, the method yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is null only when all five of its columns are NULL. If at least one language
            // is present, a LocalizedString is built and the missing languages are set to null.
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
              // The constructor arguments run in de, en, fr, it, ru order, the same order used
              // when binding columns 2 to 6.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // Same rule for the frontend title. A stored LocalizedString whose five values were
            // all null therefore reads back as null, not as an empty LocalizedString.
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpFrontendTitle = null;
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // Built through the no-argument constructor and setters, so every field is assigned
            // explicitly from the cursor values read above.
            _result = new Accordion();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // No matching row: the continuation receives null instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether the read succeeded or threw. It closes the cursor and returns the pooled
          // query so neither leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set with one statement, run in a transaction. Ids that
   * match no row are ignored.
   */
  @Override
  public void delete(final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the set size, so it is built on each call instead of being cached
    // like the adapter statements.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accordion WHERE id IN (");
    final int _inputSize = deletedIds.size();
    // Appends one comma-separated ? per id. For example, with three ids the SQL becomes DELETE
    // FROM accordion WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts. Only the execution below sits inside the
    // transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled from 1 upward in the set's iteration order. The order does not
    // change which rows are removed.
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The row count returned by executeUpdateDelete is discarded, so the method cannot report how
    // many ids matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
