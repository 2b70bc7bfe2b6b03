/*
 * Stores and reads the rows of `slider_slide_join`, each linking a slider (`parentId`) to a slide
 * (`childId`) at a position (`orderIndex`), on top of a Room database. The constructor builds four
 * statement adapters from the shared `__db`: an insert that skips conflicts, a delete by key pair,
 * an update that aborts on conflict, and an upsert that pairs a plain insert with an update. Each
 * write method runs its adapter or statement inside a transaction, which commits only if
 * `setTransactionSuccessful` is reached before `endTransaction`. `slidesBySlider` runs as a
 * suspending query that joins slides to this table and maps each row into a `Slide` with five
 * `LocalizedString` fields. `insertOrUpdateOrDelete` only wraps the superclass logic in one
 * transaction.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slide;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SliderWithSlideJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SliderWithSlideJoinDao_Impl extends SliderWithSlideJoinDao {
  // Database shared by every adapter and method here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Used by `insert`; built over the `INSERT OR IGNORE` statement, so conflicting rows are skipped
  // instead of failing.
  private final EntityInsertionAdapter<SliderWithSlideJoin> __insertionAdapterOfSliderWithSlideJoin;

  // Used by `delete`; matches rows on `parentId` and `childId` only.
  private final EntityDeletionOrUpdateAdapter<SliderWithSlideJoin> __deletionAdapterOfSliderWithSlideJoin;

  // Used by both `update` overloads; rewrites the row whose `parentId` and `childId` equal the
  // entity's.
  private final EntityDeletionOrUpdateAdapter<SliderWithSlideJoin> __updateAdapterOfSliderWithSlideJoin;

  // Used by `insertOrUpdate`; holds an insert adapter and an update adapter that it combines per
  // entity.
  private final EntityUpsertionAdapter<SliderWithSlideJoin> __upsertionAdapterOfSliderWithSlideJoin;

  // All adapters receive the same database, so every statement they compile runs on the connection
  // and transaction of `__db`.
  public SliderWithSlideJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSliderWithSlideJoin = new EntityInsertionAdapter<SliderWithSlideJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `OR IGNORE` makes a row that breaks a table constraint be skipped without raising an
        // error, so a batch insert keeps going past such rows.
        return "INSERT OR IGNORE INTO `slider_slide_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderWithSlideJoin entity) {
        // Bind positions 1 to 3 follow the column list of the INSERT; `bindString` on Android's
        // SQLite statements rejects null, so `parentId` and `childId` must be set.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfSliderWithSlideJoin = new EntityDeletionOrUpdateAdapter<SliderWithSlideJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are matched, so an entity with any `orderIndex` deletes the row
        // for its `parentId`/`childId` pair.
        return "DELETE FROM `slider_slide_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderWithSlideJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfSliderWithSlideJoin = new EntityDeletionOrUpdateAdapter<SliderWithSlideJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET and WHERE both use the entity's own `parentId` and `childId`, so in effect only
        // `orderIndex` changes; `OR ABORT` makes a constraint conflict throw, which also skips
        // `setTransactionSuccessful` in the caller.
        return "UPDATE OR ABORT `slider_slide_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderWithSlideJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 repeat the key values for the WHERE clause; positions 1 to 3 feed the
        // SET list.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The upsertion adapter tries the first (insert) adapter for each entity and falls back to the
    // second (update) adapter when the insert fails on a uniqueness conflict.
    this.__upsertionAdapterOfSliderWithSlideJoin = new EntityUpsertionAdapter<SliderWithSlideJoin>(new EntityInsertionAdapter<SliderWithSlideJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key raises the constraint error the
        // upsertion adapter needs in order to switch to the update.
        return "INSERT INTO `slider_slide_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderWithSlideJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    },
        new EntityDeletionOrUpdateAdapter<SliderWithSlideJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert; same SET/WHERE binding as the standalone update adapter, but
        // with SQLite's default conflict handling.
        return "UPDATE `slider_slide_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderWithSlideJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final SliderWithSlideJoin... sliders) {
    // Rejects this blocking call when it would run inside a suspending transaction on the wrong
    // thread; the same guard appears in most methods below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order, so the list has the same length as
      // `sliders`; an empty call gives an empty list.
      final List<Long> _result = __insertionAdapterOfSliderWithSlideJoin.insertAndReturnIdsList(sliders);
      __db.setTransactionSuccessful();
      // The result is returned only after marking success, so `endTransaction` in the finally
      // block commits; an exception from the adapter skips the marking and rolls back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SliderWithSlideJoin slider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; an entity with no matching row deletes nothing and
      // raises no error.
      __deletionAdapterOfSliderWithSlideJoin.handle(slider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SliderWithSlideJoin... jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the update once per entity and sums the changed row counts; for two
      // entities where only one row exists, `_total` is 1.
      int _total = __updateAdapterOfSliderWithSlideJoin.handleMultiple(jobs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SliderWithSlideJoin> jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload; the list form lets callers pass an existing collection
      // without copying it into an array.
      int _total = __updateAdapterOfSliderWithSlideJoin.handleMultiple(jobs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> allSliderIds,
      final SliderWithSlideJoin... items) {
    // Every read and write done by the superclass method shares this one transaction, so they
    // commit together; if it throws, nothing is marked successful and all of its changes roll
    // back.
    __db.beginTransaction();
    try {
      // Transactions begun by the other methods of this class while this one is open nest inside
      // it, so their work is committed only when this outer transaction commits.
      super.insertOrUpdateOrDelete(allSliderIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SliderWithSlideJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted, or updated in place when its key pair already exists; all items
      // commit together or none do.
      __upsertionAdapterOfSliderWithSlideJoin.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object slidesBySlider(final String sliderId,
      final Continuation<? super List<Slide>> $completion) {
    // The INNER JOIN keeps only slides that have a join row for this slider, and the ORDER BY
    // sorts them by position; join rows `(s1, 2)` and `(s2, 0)` yield `[s2, s1]`. `SELECT *`
    // returns the join columns too, but only slide columns are read below.
    final String _sql = "\n"
            + "        SELECT * FROM slide\n"
            + "        INNER JOIN slider_slide_join\n"
            + "        ON slide.id = slider_slide_join.childId\n"
            + "        WHERE slider_slide_join.parentId = ?\n"
            + "        ORDER BY slider_slide_join.orderIndex ASC\n"
            + "    ";
    // The statement comes from a shared pool sized for one argument and must go back through
    // `release()`, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sliderId);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query is not wrapped in a transaction; the callable runs off the caller's
    // thread and its return value resumes the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Slide>>() {
      @Override
      @NonNull
      public List<Slide> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; `getColumnIndexOrThrow`
          // throws when a column is missing, so the `slide` table must contain every column listed
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfLinkContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkContentType");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfActionTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_deValue");
          final int _cursorIndexOfActionTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_enValue");
          final int _cursorIndexOfActionTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_frValue");
          final int _cursorIndexOfActionTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_itValue");
          final int _cursorIndexOfActionTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_ruValue");
          final int _cursorIndexOfImageTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_deValue");
          final int _cursorIndexOfImageTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_enValue");
          final int _cursorIndexOfImageTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_frValue");
          final int _cursorIndexOfImageTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_itValue");
          final int _cursorIndexOfImageTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_ruValue");
          final int _cursorIndexOfImageTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_deValue");
          final int _cursorIndexOfImageTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_enValue");
          final int _cursorIndexOfImageTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_frValue");
          final int _cursorIndexOfImageTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_itValue");
          final int _cursorIndexOfImageTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_ruValue");
          // Sized from the row count so adding rows does not grow the list.
          final List<Slide> _result = new ArrayList<Slide>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A localized field becomes null only when all five language columns are NULL;
            // otherwise a `LocalizedString` is built with null just for the absent ones, e.g. only
            // `title_enValue` set gives `(null, value, null, null, null)`.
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
              // Arguments go in de, en, fr, it, ru order, matching the order the columns were
              // read.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpDescription;
            // Same all-null rule as the title, applied to the description columns.
            if (_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
              _tmpDescription = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpActionText;
            // Same all-null rule, applied to the action text columns.
            if (_cursor.isNull(_cursorIndexOfActionTextDeValue) && _cursor.isNull(_cursorIndexOfActionTextEnValue) && _cursor.isNull(_cursorIndexOfActionTextFrValue) && _cursor.isNull(_cursorIndexOfActionTextItValue) && _cursor.isNull(_cursorIndexOfActionTextRuValue)) {
              _tmpActionText = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfActionTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfActionTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfActionTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfActionTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfActionTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfActionTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfActionTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfActionTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfActionTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfActionTextRuValue);
              }
              _tmpActionText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpImageTitle;
            // Same all-null rule, applied to the image title columns.
            if (_cursor.isNull(_cursorIndexOfImageTitleDeValue) && _cursor.isNull(_cursorIndexOfImageTitleEnValue) && _cursor.isNull(_cursorIndexOfImageTitleFrValue) && _cursor.isNull(_cursorIndexOfImageTitleItValue) && _cursor.isNull(_cursorIndexOfImageTitleRuValue)) {
              _tmpImageTitle = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfImageTitleDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfImageTitleDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfImageTitleEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfImageTitleEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfImageTitleFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfImageTitleFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfImageTitleItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfImageTitleItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfImageTitleRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfImageTitleRuValue);
              }
              _tmpImageTitle = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedString _tmpImageText;
            // Same all-null rule, applied to the image text columns.
            if (_cursor.isNull(_cursorIndexOfImageTextDeValue) && _cursor.isNull(_cursorIndexOfImageTextEnValue) && _cursor.isNull(_cursorIndexOfImageTextFrValue) && _cursor.isNull(_cursorIndexOfImageTextItValue) && _cursor.isNull(_cursorIndexOfImageTextRuValue)) {
              _tmpImageText = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfImageTextDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfImageTextDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfImageTextEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfImageTextEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfImageTextFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfImageTextFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfImageTextItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfImageTextItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfImageTextRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfImageTextRuValue);
              }
              _tmpImageText = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // The slide is built with its no-argument constructor and filled through setters,
            // using the values read above.
            final Slide _item = new Slide();
            final String _tmpId;
            // `id` is read without a NULL check, unlike the other slide columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _item.setMediaId(_tmpMediaId);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmpLinkId);
            final String _tmpLinkContentType;
            if (_cursor.isNull(_cursorIndexOfLinkContentType)) {
              _tmpLinkContentType = null;
            } else {
              _tmpLinkContentType = _cursor.getString(_cursorIndexOfLinkContentType);
            }
            _item.setLinkContentType(_tmpLinkContentType);
            _item.setTitle(_tmpTitle);
            _item.setDescription(_tmpDescription);
            _item.setActionText(_tmpActionText);
            _item.setImageTitle(_tmpImageTitle);
            _item.setImageText(_tmpImageText);
            // Rows are appended in cursor order, so the list keeps the `orderIndex` sort from the
            // SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the statement to its pool happen even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteBySliders(final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built at call time because the number of placeholders depends on the size of
    // the set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM slider_slide_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    // One `?` per id, comma separated; three ids give `parentId IN (?,?,?)`, and an empty set
    // gives an empty list, which SQLite matches against no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from position 1 upward in the set's iteration order; order does not matter for
    // an IN test.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is inside the transaction; compiling and binding the statement happen
    // before it.
    __db.beginTransaction();
    try {
      // Removes every join row for the given sliders at once, whatever their `childId` or
      // `orderIndex`.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole SQL and its arguments, so what this method reads or changes
    // depends entirely on that query.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int; a query that returns no
      // rows gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including when reading the value throws.
      _cursor.close();
    }
  }

  // Returns an empty list because none of the queries here use a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
