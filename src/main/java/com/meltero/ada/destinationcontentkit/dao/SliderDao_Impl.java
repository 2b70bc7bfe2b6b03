/*
 * Stores `Slider` rows in the `slider` table of a Room database and reads them back, flattening
 * the optional `LocalizedString` title into five nullable per-language columns. The constructor
 * builds four statement adapters whose bind methods all write the same column order: id, style,
 * then the de, en, fr, it and ru title values. The update variants also bind id again at position
 * 8 for the WHERE clause. Each blocking write checks for a suspending transaction, runs its
 * adapter inside a transaction, and commits only if the adapter returns without throwing.
 * `singleSlider` is the suspending read; it rebuilds one `Slider` and treats an all-null title
 * group as no title, while the set-based delete builds its IN list at call time.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.annotation.SuppressLint;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slider;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SliderDao_Impl extends SliderDao {
  // Shared by every adapter and query; the begin/end transaction calls on it bracket each write
  // method.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a slider whose id already has a row is skipped rather than replacing
  // it, and no exception is raised for the duplicate.
  private final EntityInsertionAdapter<Slider> __insertionAdapterOfSlider;

  // Matches rows by primary key only; the other fields of the passed slider play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter<Slider> __deletionAdapterOfSlider;

  // Uses UPDATE OR ABORT, so a constraint violation fails the statement and, through the
  // surrounding transaction, the whole batch.
  private final EntityDeletionOrUpdateAdapter<Slider> __updateAdapterOfSlider;

  // Pairs a plain INSERT with a plain UPDATE; the upsert tries the insert first and falls back to
  // the update when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<Slider> __upsertionAdapterOfSlider;

  public SliderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlider = new EntityInsertionAdapter<Slider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders are filled by `bind` at positions 1 to 7 in exactly this column
        // order; reordering either side would store values in the wrong columns.
        return "INSERT OR IGNORE INTO `slider` (`id`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slider entity) {
        // The id is bound without a null check, so every slider written through any adapter must
        // carry a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
        }
        // A null title writes NULL into all five language columns, which is the same stored shape
        // as a title whose five values are all null; `singleSlider` reads either one back as a
        // null title.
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
      }
    };
    this.__deletionAdapterOfSlider = new EntityDeletionOrUpdateAdapter<Slider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `slider` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slider entity) {
        // Only the id is bound because the DELETE has a single placeholder.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSlider = new EntityDeletionOrUpdateAdapter<Slider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Position 8 is the WHERE id; since position 1 sets the same value, an update never
        // changes a row's id.
        return "UPDATE OR ABORT `slider` SET `id` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slider entity) {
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
        // Rebinding the entity's id here makes the update target the row with that id; a slider
        // with no stored row updates nothing.
        statement.bindString(8, entity.getId());
      }
    };
    // Built from two anonymous adapters that bind identically to the insert and update adapters
    // above but use statements without a conflict clause.
    this.__upsertionAdapterOfSlider = new EntityUpsertionAdapter<Slider>(new EntityInsertionAdapter<Slider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR IGNORE here: a duplicate id must raise the constraint error that tells the
        // upsertion adapter to switch to the update.
        return "INSERT INTO `slider` (`id`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slider entity) {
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
      }
    }, new EntityDeletionOrUpdateAdapter<Slider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only for sliders whose insert hit a key conflict, so the WHERE id always finds the
        // existing row.
        return "UPDATE `slider` SET `id` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slider entity) {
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
        statement.bindString(8, entity.getId());
      }
    });
  }

  // Returns one entry per input slider, in input order; all sliders go in one transaction, so an
  // exception on any of them rolls back the whole batch.
  @Override
  public List<Long> insert(final Slider... sliders) {
    // Throws when called while a suspending transaction is active in this context, since a
    // blocking transaction here would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSlider.insertAndReturnIdsList(sliders);
      // Marking success before `endTransaction` is what commits; if the adapter throws, this line
      // is skipped and `endTransaction` rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting a slider whose id has no row is not an error; the affected-row count from `handle` is
  // dropped.
  @Override
  public void delete(final Slider slider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSlider.handle(slider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total rows changed across all sliders; for example, three sliders of which two
  // have stored rows gives 2.
  @Override
  public int update(final Slider... sliders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSlider.handleMultiple(sliders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, for a list of sliders.
  @Override
  public int update(final List<? extends Slider> sliders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSlider.handleMultiple(sliders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each slider independently becomes an insert or an update, and all of them share one
  // transaction.
  @Override
  public void insertOrUpdate(final Slider... sliders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSlider.upsert(sliders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the matching slider, or null when no row has the given id.
  @Override
  public Object singleSlider(final String id, final Continuation<? super Slider> $completion) {
    final String _sql = "SELECT * FROM slider WHERE id = ?";
    // Takes a pooled query object with one argument slot; it is returned to the pool in the
    // finally block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks the read as not needing a transaction; the Callable runs on Room's executor
    // while the caller suspends until it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Slider>() {
      @Override
      @Nullable
      public Slider call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column throws here before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final Slider _result;
          // The id is the WHERE key, so at most one row is read; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            _result = new Slider();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(_tmpStyle);
            final LocalizedString _tmpTitle;
            // The title stays null only when all five columns are NULL; for example, a row with
            // only `title_enValue` = "Beach" becomes `LocalizedString(null, "Beach", null, null,
            // null)`.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDeValue = null;
              } else {
                _tmpTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEnValue = null;
              } else {
                _tmpTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFrValue = null;
              } else {
                _tmpTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleItValue = null;
              } else {
                _tmpTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRuValue = null;
              } else {
                _tmpTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Argument order de, en, fr, it, ru matches the column order used by every bind
              // method.
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            } else {
              _tmpTitle = null;
            }
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on failure, so neither the cursor nor the pooled statement
          // outlives the call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set and ignores ids that have no row.
  @SuppressLint("WrongConstant")
  @Override
  public void delete(final Set<String> deletedSliders) {
    __db.assertNotSuspendingTransaction();
    // The SQL depends on the set size, so it is built per call; for example, three ids give
    // `DELETE FROM slider WHERE id IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM slider WHERE id IN (");
    // An empty set yields `IN ()`, which SQLite accepts as matching no rows.
    final int _inputSize = deletedSliders.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call instead of from a shared statement, because its text changes
    // with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions follow the set's iteration order, which does not matter for an IN test.
    for (String _item : deletedSliders) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column here is mapped as a plain string, so no type
  // converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
