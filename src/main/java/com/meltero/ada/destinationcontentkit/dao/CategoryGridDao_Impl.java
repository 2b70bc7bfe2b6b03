/*
 * Maps CategoryGrid objects to rows of the category_grid table and back. Each of its two
 * LocalizedString fields is flattened into five per-language columns, and the two advertising
 * dates are stored as text through StringToZonedDateTimeConverter. The constructor builds one
 * statement adapter per kind of write: insert-or-ignore, delete by id, update, and an
 * insert-then-update pair for upsert. The blocking write methods run those adapters inside a
 * transaction on the shared RoomDatabase. Reads go through a suspending lookup by id that rebuilds
 * the object column by column, and a set-based delete sizes its IN list to the number of ids
 * passed.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGrid;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements CategoryGridDao over a RoomDatabase. Every statement and cursor lookup names its
 * columns explicitly, so renaming or adding a column in category_grid has to be mirrored in each
 * SQL string, each bind block and each getColumnIndexOrThrow call here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryGridDao_Impl extends CategoryGridDao {
  // Shared by all four adapters and by every method, both to open transactions and to compile or
  // run statements.
  private final RoomDatabase __db;

  // Used only by insert. The adapter holds the SQL text and the binding logic, and the database
  // compiles and runs the statement when insert calls it.
  private final EntityInsertionAdapter<CategoryGrid> __insertionAdapterOfCategoryGrid;

  // One converter instance serves every bind block and the read path, so dates are written and
  // parsed with the same text format.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Used only by delete(CategoryGrid); it binds nothing but the id.
  private final EntityDeletionOrUpdateAdapter<CategoryGrid> __deletionAdapterOfCategoryGrid;

  // Used by both update overloads; its statement uses OR ABORT, unlike the update half of the
  // upsertion pair.
  private final EntityDeletionOrUpdateAdapter<CategoryGrid> __updateAdapterOfCategoryGrid;

  // Used only by insertOrUpdate; it wraps its own insert and update adapters rather than reusing
  // the fields above.
  private final EntityUpsertionAdapter<CategoryGrid> __upsertionAdapterOfCategoryGrid;

  // Only builds the adapters and runs no SQL, so constructing the DAO does not touch the database
  // file.
  public CategoryGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for insert; bind positions 1 to 13 follow the column list of its SQL
    // exactly.
    this.__insertionAdapterOfCategoryGrid = new EntityInsertionAdapter<CategoryGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row whose id conflicts with an existing row is skipped silently
        // instead of raising an error, and the stored row keeps its old values.
        return "INSERT OR IGNORE INTO `category_grid` (`id`,`startAdvertisingDate`,`endAdvertisingDate`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGrid entity) {
        // The id is bound with no null check, so every entity passed in must carry a non-null id;
        // bindString does not accept null.
        statement.bindString(1, entity.getId());
        // The converter turns the date into text. A null result is bound as SQL NULL, because
        // bindString cannot take null.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // A null title writes NULL into all five title columns (positions 4 to 8). A present title
        // binds each language on its own. Example: a title with only enValue set to "Beaches"
        // binds NULL at 4, 6, 7 and 8, and "Beaches" at 5.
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
        // Same scheme as the title, shifted to positions 9 to 13 for frontendTitle, in the same
        // de, en, fr, it, ru order.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    // Deletion adapter; matching uses only the id, so the other fields of the passed entity never
    // affect which row is removed.
    this.__deletionAdapterOfCategoryGrid = new EntityDeletionOrUpdateAdapter<CategoryGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id with no row deletes zero rows and raises no error.
        return "DELETE FROM `category_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGrid entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter for both update overloads; positions 1 to 13 are bound exactly as for insert,
    // and position 14 selects the row.
    this.__updateAdapterOfCategoryGrid = new EntityDeletionOrUpdateAdapter<CategoryGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET id and WHERE id both receive entity.getId(), so update can never change a row's key.
        // An entity whose id has no row changes nothing. OR ABORT makes a constraint conflict
        // throw, which makes the calling method roll back its transaction.
        return "UPDATE OR ABORT `category_grid` SET `id` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGrid entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Position 14 feeds WHERE id = ?, the fourteenth placeholder in the SQL.
        statement.bindString(14, entity.getId());
      }
    };
    // Room's upsertion adapter first tries the insert adapter for each entity. When that insert
    // fails with a unique-constraint conflict, it runs the update adapter for the same entity
    // instead.
    this.__upsertionAdapterOfCategoryGrid = new EntityUpsertionAdapter<CategoryGrid>(
        new EntityInsertionAdapter<CategoryGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT without OR IGNORE is required here. The duplicate-key failure is what
        // triggers the fallback to update; an ignored insert would never fall through to it.
        return "INSERT INTO `category_grid` (`id`,`startAdvertisingDate`,`endAdvertisingDate`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGrid entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CategoryGrid>(__db) {
      // Update half of the upsert pair. It has the same SET list, the same positions and the same
      // WHERE id binding as the update adapter, but it uses a plain UPDATE.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `category_grid` SET `id` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryGrid entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // WHERE id uses the same id as SET id, so the fallback rewrites the conflicting row in
        // place.
        statement.bindString(14, entity.getId());
      }
    });
  }

  // Inserts the whole batch in one transaction. The returned list has one entry per item, in
  // argument order: the new row id, or -1 for an item skipped by OR IGNORE. Example: ids "a" (new)
  // and "b" (already stored) give a list like [rowId, -1].
  @Override
  public List<Long> insert(final CategoryGrid... items) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking,
    // thread-bound transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCategoryGrid.insertAndReturnIdsList(items);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped, and endTransaction rolls back every row already written in the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the item's id inside a transaction; the result of the delete is not
  // reported to the caller.
  @Override
  public void delete(final CategoryGrid item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryGrid.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed across all items. Example: three items of which two have
  // stored ids returns 2. A conflict on any item rolls back the whole batch.
  @Override
  public int update(final CategoryGrid... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCategoryGrid.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, for a List; the list is handed straight to the same update
  // adapter.
  @Override
  public int update(final List<? extends CategoryGrid> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCategoryGrid.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each item ends up inserted or overwritten by id, all in one transaction. Any failure other
  // than the key conflict handled by the upsertion adapter rolls back every item in the call.
  @Override
  public void insertOrUpdate(final CategoryGrid... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCategoryGrid.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id. It resumes with the stored CategoryGrid, or with null when no row has
  // that id.
  @Override
  @Nullable
  public Object singleCategoryGrid(@NonNull final String id,
      @NonNull final Continuation<? super CategoryGrid> $completion) {
    final String _sql = "SELECT * FROM category_grid WHERE id = ?";
    // Takes a pooled query object with one argument slot. It must go back to the pool through
    // release, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets a cancelled coroutine cancel the running query instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the query without opening a transaction; CoroutinesRoom runs the
    // Callable off the caller's thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryGrid>() {
      @Override
      @Nullable
      public CategoryGrid call() throws Exception {
        // The cursor is closed in the finally block below on both the normal and the exception
        // path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column throws here
          // before any row is read, so schema drift fails loudly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfEndAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endAdvertisingDate");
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
          final CategoryGrid _result;
          // Only the first row is read; an empty cursor produces null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // When all five title columns are NULL, the title becomes null. This mirrors the write
            // side, so a LocalizedString whose five values were all null comes back as null, not
            // as an empty object.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // The constructor arguments must stay in de, en, fr, it, ru order to line up with
              // the columns read above.
              _tmpTitle = new LocalizedString(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4);
            }
            final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9);
            }
            // The object is built with the no-argument constructor and filled through setters, so
            // CategoryGrid has to keep those setters public.
            _result = new CategoryGrid();
            // The id is read without an isNull check, matching the non-null bind used on every
            // write.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // A NULL column reaches the converter as null; what it returns for null is up to the
            // converter.
            _result.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEndAdvertisingDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfEndAdvertisingDate);
            }
            // End date follows the same NULL-to-converter path as the start date.
            _result.setEndAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_11));
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to the pool after the cursor is closed; it is not used after
          // this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, in one statement; ids with no row are simply not
  // matched.
  @Override
  public void delete(final Set<String> ids) {
    // Same guard as the other blocking writes; unlike them, the statement is compiled before the
    // transaction opens.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM category_grid WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id, comma-separated. Example: {"a", "b", "c"} yields DELETE FROM
    // category_grid WHERE id IN (?,?,?). A set larger than SQLite's bound-parameter limit makes
    // compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call, because the SQL text changes with the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order starting at index 1; the order does not matter for
    // IN.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The update runs inside a transaction, so the rows in the IN list are removed together or not
    // at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list. The only converter this DAO uses is created directly in its own field,
  // so Room is asked to supply none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
