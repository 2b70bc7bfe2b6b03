/*
 * Stores Gallery objects in the `gallery` table through Room and reads them back. Each Gallery
 * becomes twelve text columns: the id, the style, and five language columns for each of its two
 * LocalizedString values, title and frontendTitle. The constructor builds one statement adapter
 * per write kind. Each write method runs its adapter inside a transaction that commits only if no
 * exception escapes. The single read runs a bound query through CoroutinesRoom and rebuilds the
 * Gallery from the cursor. A null LocalizedString is written as five NULLs, and five NULLs read
 * back as a null LocalizedString.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Gallery;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDao_Impl extends GalleryDao {
  // Database shared by all adapters; it supplies the transactions and compiled statements for
  // every method here.
  private final RoomDatabase __db;

  // Used only by insert; its statement silently skips conflicting rows instead of failing.
  private final EntityInsertionAdapter<Gallery> __insertionAdapterOfGallery;

  // Used by the single-entity delete; it matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<Gallery> __deletionAdapterOfGallery;

  // Used by both update overloads; it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<Gallery> __updateAdapterOfGallery;

  // Used by insertOrUpdate; it pairs a plain INSERT with a plain UPDATE so a conflicting insert
  // can fall back to an update.
  private final EntityUpsertionAdapter<Gallery> __upsertionAdapterOfGallery;

  // Builds all four adapters up front against the same database; the adapters compile their SQL
  // from createQuery and reuse it across calls.
  public GalleryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGallery = new EntityInsertionAdapter<Gallery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint rather than raise,
        // so insertAndReturnIdsList reports -1 for that entity instead of throwing.
        return "INSERT OR IGNORE INTO `gallery` (`id`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Gallery entity) {
        // The id is bound without a null check, so every Gallery written must carry a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
        }
        // The title is fetched once into a local so all five language binds come from the same
        // object; positions 3 to 7 are de, en, fr, it, ru in that order.
        final LocalizedString _tmpTitle = entity.getTitle();
        // Each language value is checked on its own, so a title with only English set binds NULL,
        // text, NULL, NULL, NULL into positions 3 to 7.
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
        // Same pattern as the title, shifted to positions 8 to 12 for the frontend title.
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
    this.__deletionAdapterOfGallery = new EntityDeletionOrUpdateAdapter<Gallery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion keys on id only, so the other fields of the passed Gallery are ignored.
        return "DELETE FROM `gallery` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Gallery entity) {
        // Only the id is bound, because the delete statement has a single placeholder.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGallery = new EntityDeletionOrUpdateAdapter<Gallery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, which escapes the
        // surrounding transaction and rolls it back.
        return "UPDATE OR ABORT `gallery` SET `id` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Gallery entity) {
        // Positions 1 to 12 fill the SET list in the same order as the insert adapter.
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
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
        // Position 13 feeds the WHERE clause with the same id as position 1, so an update can only
        // rewrite the row it already matches and never changes a row's id.
        statement.bindString(13, entity.getId());
      }
    };
    // The upsert adapter first tries the insert below and, on a uniqueness conflict, runs the
    // update below for that entity instead.
    this.__upsertionAdapterOfGallery = new EntityUpsertionAdapter<Gallery>(
        new EntityInsertionAdapter<Gallery>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Plain INSERT with no conflict clause, so a duplicate raises a constraint error; the
            // upsert adapter needs that error to switch to the update.
            return "INSERT INTO `gallery` (`id`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final Gallery entity) {
            // Bind layout is identical to the insert adapter so both paths of the upsert store the
            // same columns.
            statement.bindString(1, entity.getId());
            if (entity.getStyle() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getStyle());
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
        },
        new EntityDeletionOrUpdateAdapter<Gallery>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Plain UPDATE keyed on id, run only after the insert has hit a conflict.
            return "UPDATE `gallery` SET `id` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final Gallery entity) {
            statement.bindString(1, entity.getId());
            if (entity.getStyle() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getStyle());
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
            // Position 13 is the WHERE id, equal to position 1, so the update targets the row
            // whose insert just conflicted.
            statement.bindString(13, entity.getId());
          }
        });
  }

  // Inserts all entities in one transaction and returns one row id per entity in argument order,
  // with -1 for each entity skipped by OR IGNORE.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final Gallery... entities) {
    // Throws if this blocking call is made while a suspending Room transaction is active, before
    // any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any bind or execution throws, setTransactionSuccessful is skipped and the finally block
      // rolls back every row of this call.
      final List<Long> _result = __insertionAdapterOfGallery.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; on an exception it rolls
      // back.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity; the affected-row count that handle returns is
  // discarded, so a missing row passes silently.
  @Override
  public void delete(@NonNull final Gallery entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGallery.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by id in one transaction and returns the total rows changed; for
  // example three entities of which two exist in the table return 2.
  @Override
  public int update(@NonNull final Gallery... entities) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the counts, so the += on a zero
      // start simply takes that sum.
      _result += __updateAdapterOfGallery.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // List form of the varargs update, with the same transaction and counting rules.
  @Override
  public int update(@NonNull final List<? extends Gallery> entities) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfGallery.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // Inserts each entity or, if its id conflicts, updates the existing row, all inside one
  // transaction so a failure part-way rolls back the whole batch.
  @Override
  public void insertOrUpdate(@NonNull final Gallery... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfGallery.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id; the Object return carries either the Gallery, null, or the coroutine
  // suspension marker through the Continuation.
  @Override
  @Nullable
  public Object singleGallery(@NonNull final String id,
      @NonNull final Continuation<? super Gallery> $completion) {
    final String _sql = "SELECT * FROM gallery WHERE id = ?";
    // The query object comes from Room's shared pool with one argument slot, and it must be
    // released once the read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The cancellation signal lets the running query be cancelled when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction; the Callable runs on
    // Room's query executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Gallery>() {
      @Override
      @Nullable
      public Gallery call() throws Exception {
        // The false flag asks for the cursor as returned rather than a copied window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the read does not depend on the column order of
          // SELECT *, and it throws if a column is missing from the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // The _1 suffix marks the frontendTitle columns, which share field names with the title
          // columns.
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final Gallery _result;
          // Only the first row is read; an empty result yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // All five title columns NULL means the title was stored as null, so no
            // LocalizedString is built; a LocalizedString whose five values were all null also
            // reads back as null.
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
              // Constructor arguments follow the de, en, fr, it, ru order used for the columns.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule as the title, applied to the frontendTitle columns.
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
            // The Gallery is built with its no-argument constructor and filled through setters
            // once both LocalizedString values are ready.
            _result = new Gallery();
            // The id is read without an isNull check; a NULL id column would reach setId as null.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(_tmpStyle);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both the normal and the
          // exception path; the query is not reused after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set with one statement whose placeholder count matches
  // the set size.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the number of placeholders depends on the input; for
    // three ids it becomes DELETE FROM gallery WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gallery WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens, and only its execution
    // runs inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind positions start at 1 and follow the set's iteration order, which does not matter for an
    // IN list.
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so ids that match no row are not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column here is a plain string that needs no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
