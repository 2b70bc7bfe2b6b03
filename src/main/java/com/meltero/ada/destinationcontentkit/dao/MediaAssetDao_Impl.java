/*
 * Stores and reads MediaAsset rows in the `media_asset` SQLite table through Room, flattening the
 * entity's two LocalizedString fields, title and altText, into five language columns each, for
 * fourteen columns in all. Writes go through statement adapters built once in the constructor: an
 * insert that ignores conflicts, a delete by id, an update that aborts on conflict, and an upsert
 * that pairs a plain insert with a plain update. Each blocking write first asserts it is not
 * inside a suspending transaction, then runs in its own transaction, which is committed only if
 * the adapter call returns without throwing. The one read is a suspending query run through
 * CoroutinesRoom that rebuilds the nested LocalizedString values. Column order in every SQL string
 * must match the bind indexes and the column names the reader looks up.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MediaAssetDao_Impl extends MediaAssetDao {
  /**
   * The database that every adapter and query is bound to; its begin, mark-successful and end
   * calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row whose key already exists is left unchanged instead of raising
   * an error.
   */
  private final EntityInsertionAdapter<MediaAsset> __insertionAdapterOfMediaAsset;

  /**
   * Matches rows on `id` alone; no other field of the passed entity takes part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<MediaAsset> __deletionAdapterOfMediaAsset;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict raises an exception, and the calling method's
   * transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<MediaAsset> __updateAdapterOfMediaAsset;

  /**
   * Room's upsertion adapter tries the wrapped insert first and, when that fails on a unique
   * constraint, runs the wrapped update for the same entity instead.
   */
  private final EntityUpsertionAdapter<MediaAsset> __upsertionAdapterOfMediaAsset;

  /**
   * Builds all four adapters once per DAO instance, so their SQL text is compiled lazily and then
   * reused across calls rather than rebuilt on each write.
   */
  public MediaAssetDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfMediaAsset = new EntityInsertionAdapter<MediaAsset>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `media_asset` (`id`,`copyright`,`mediaId`,`imageFocusArea`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`altText_deValue`,`altText_enValue`,`altText_frValue`,`altText_itValue`,`altText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaAsset entity) {
        // The id is bound with no null check, unlike every other column, so callers must supply an
        // id; it is also the key that the delete and update statements match on.
        statement.bindString(1, entity.getId());
        // Each nullable scalar getter maps a null return to SQL NULL rather than to an empty
        // string.
        if (entity.getCopyright() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCopyright());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        if (entity.getImageFocusArea() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageFocusArea());
        }
        // The title is read once into a local and its five values go to slots 5 to 9; for example,
        // a title holding only the English value "Lake" binds NULL at 5, "Lake" at 6 and NULL at
        // 7, 8 and 9.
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
          // A null title writes NULL to all five title columns. Reading that row back gives a null
          // title, so a null title and a LocalizedString whose five values are all null are stored
          // the same way.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // The altText uses slots 10 to 14 in the same language order and with the same all-null
        // handling as the title.
        final LocalizedString _tmpAltText = entity.getAltText();
        if (_tmpAltText != null) {
          if (_tmpAltText.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAltText.getDeValue());
          }
          if (_tmpAltText.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAltText.getEnValue());
          }
          if (_tmpAltText.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAltText.getFrValue());
          }
          if (_tmpAltText.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAltText.getItValue());
          }
          if (_tmpAltText.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAltText.getRuValue());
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
    this.__deletionAdapterOfMediaAsset = new EntityDeletionOrUpdateAdapter<MediaAsset>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is used, so a stored row is removed even if the passed entity's other
        // fields differ from it.
        return "DELETE FROM `media_asset` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaAsset entity) {
        // A single parameter is bound; it must be the id, matching the one placeholder in the
        // WHERE clause.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMediaAsset = new EntityDeletionOrUpdateAdapter<MediaAsset>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen placeholders: 1 to 14 set every column, and 15 selects the row by its current id
        // in the WHERE clause.
        return "UPDATE OR ABORT `media_asset` SET `id` = ?,`copyright` = ?,`mediaId` = ?,`imageFocusArea` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`altText_deValue` = ?,`altText_enValue` = ?,`altText_frValue` = ?,`altText_itValue` = ?,`altText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaAsset entity) {
        // Slots 1 to 14 are bound exactly as in the insert adapter, so the SET list and the insert
        // column list must change together.
        statement.bindString(1, entity.getId());
        if (entity.getCopyright() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCopyright());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        if (entity.getImageFocusArea() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageFocusArea());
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
        final LocalizedString _tmpAltText = entity.getAltText();
        if (_tmpAltText != null) {
          if (_tmpAltText.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAltText.getDeValue());
          }
          if (_tmpAltText.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAltText.getEnValue());
          }
          if (_tmpAltText.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAltText.getFrValue());
          }
          if (_tmpAltText.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAltText.getItValue());
          }
          if (_tmpAltText.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAltText.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Slot 15 repeats the id for the WHERE clause. Because slot 1 writes the same id back, an
        // update never changes a row's key.
        statement.bindString(15, entity.getId());
      }
    };
    // This insert carries no OR IGNORE clause, so a duplicate id raises a constraint error. The
    // upsertion adapter needs that error to switch to the update path; with IGNORE it would never
    // see the conflict.
    this.__upsertionAdapterOfMediaAsset = new EntityUpsertionAdapter<MediaAsset>(new EntityInsertionAdapter<MediaAsset>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and slot order as the ignore-on-conflict insert, so both adapters share
        // one binding layout.
        return "INSERT INTO `media_asset` (`id`,`copyright`,`mediaId`,`imageFocusArea`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`altText_deValue`,`altText_enValue`,`altText_frValue`,`altText_itValue`,`altText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaAsset entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCopyright() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCopyright());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        if (entity.getImageFocusArea() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageFocusArea());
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
        final LocalizedString _tmpAltText = entity.getAltText();
        if (_tmpAltText != null) {
          if (_tmpAltText.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAltText.getDeValue());
          }
          if (_tmpAltText.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAltText.getEnValue());
          }
          if (_tmpAltText.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAltText.getFrValue());
          }
          if (_tmpAltText.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAltText.getItValue());
          }
          if (_tmpAltText.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAltText.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MediaAsset>(db) {
      // The update half of the upsert, run only for entities whose insert hit a key conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, so SQLite applies its default ABORT behavior to any constraint conflict
        // here.
        return "UPDATE `media_asset` SET `id` = ?,`copyright` = ?,`mediaId` = ?,`imageFocusArea` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`altText_deValue` = ?,`altText_enValue` = ?,`altText_frValue` = ?,`altText_itValue` = ?,`altText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaAsset entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCopyright() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCopyright());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        if (entity.getImageFocusArea() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageFocusArea());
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
        final LocalizedString _tmpAltText = entity.getAltText();
        if (_tmpAltText != null) {
          if (_tmpAltText.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAltText.getDeValue());
          }
          if (_tmpAltText.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAltText.getEnValue());
          }
          if (_tmpAltText.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAltText.getFrValue());
          }
          if (_tmpAltText.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAltText.getItValue());
          }
          if (_tmpAltText.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAltText.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // As in the standalone update, the WHERE slot reuses the entity's own id, so the upsert
        // never moves a row to a new key.
        statement.bindString(15, entity.getId());
      }
    });
  }

  /**
   * Inserts all rows in one transaction and returns one rowid per input, in input order.
   */
  @Override
  public List<Long> insert(final MediaAsset... rows) {
    // Room rejects this blocking call when it is made from inside a coroutine-based transaction,
    // so the check runs before any transaction work.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A row skipped by OR IGNORE yields -1 in the list. For example, inserting a new asset A and
      // an asset B whose id is already stored returns [rowid of A, -1].
      final List<Long> _result = this.__insertionAdapterOfMediaAsset.insertAndReturnIdsList(rows);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, the transaction ends without being marked successful, so it rolls
      // back, undoing any rows from this call that were already written.
      this.__db.endTransaction();
    }
  }

  /**
   * Deletes the stored row that has this entity's id. A missing row is not an error, and the
   * affected-row count is not returned.
   */
  @Override
  public void delete(final MediaAsset entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfMediaAsset.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all given entities. An entity whose id has no
   * stored row adds 0; for example, one stored and one missing asset returns 1.
   */
  @Override
  public int update(final MediaAsset... rows) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All entities are updated inside one transaction, so an ABORT conflict on any one of them
      // rolls back the updates already made in this call.
      final int _total = this.__updateAdapterOfMediaAsset.handleMultiple(rows);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same behavior as the varargs overload, taking a list; it returns the summed count of changed
   * rows, and a conflict rolls back the whole call.
   */
  @Override
  public int update(final List<? extends MediaAsset> assets) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfMediaAsset.handleMultiple(assets);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * For each row, inserts it when its id is new and otherwise overwrites the stored columns, all
   * in one transaction; nothing is returned.
   */
  @Override
  public void insertOrUpdate(final MediaAsset... rows) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __upsertionAdapterOfMediaAsset.upsert(rows);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Suspending lookup by id: it binds the id, runs the query off the caller through
   * CoroutinesRoom, and resumes with the asset or with null.
   */
  @Override
  public Object singleMediaAsset(final String assetId,
      final Continuation<? super MediaAsset> $completion) {
    final String _sql = "SELECT * FROM media_asset WHERE id = ?";
    // The query object comes from Room's pool with room for one argument and must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, assetId);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can
    // interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query is not wrapped in a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MediaAsset>() {
      @Override
      @Nullable
      public MediaAsset call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * fixes no order in this code; a
          // missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfImageFocusArea = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFocusArea");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfAltTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_deValue");
          final int _cursorIndexOfAltTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_enValue");
          final int _cursorIndexOfAltTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_frValue");
          final int _cursorIndexOfAltTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_itValue");
          final int _cursorIndexOfAltTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_ruValue");
          final MediaAsset _result;
          // Only the first row of the cursor is used; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title stays null only when all five title columns are NULL. If any one holds a
            // value, a LocalizedString is built with the rest set to null; for example, only
            // title_ruValue set gives LocalizedString(null, null, null, null, that value).
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpAltText;
            // The altText is rebuilt by the same rule from its own five columns, so a row can have
            // a null title and a non-null altText, or the reverse.
            if (!(_cursor.isNull(_cursorIndexOfAltTextDeValue) && _cursor.isNull(_cursorIndexOfAltTextEnValue) && _cursor.isNull(_cursorIndexOfAltTextFrValue) && _cursor.isNull(_cursorIndexOfAltTextItValue) && _cursor.isNull(_cursorIndexOfAltTextRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfAltTextDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfAltTextEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfAltTextFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfAltTextItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfAltTextRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfAltTextRuValue);
              }
              _tmpAltText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpAltText = null;
            }
            // The asset is created empty and filled through setters, with the two LocalizedString
            // values, built above, set last.
            _result = new MediaAsset();
            final String _tmpId;
            // The id is read without a null check, mirroring the insert side, which also never
            // binds NULL for it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            _result.setCopyright(_tmpCopyright);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _result.setMediaId(_tmpMediaId);
            final String _tmpImageFocusArea;
            if (_cursor.isNull(_cursorIndexOfImageFocusArea)) {
              _tmpImageFocusArea = null;
            } else {
              _tmpImageFocusArea = _cursor.getString(_cursorIndexOfImageFocusArea);
            }
            _result.setImageFocusArea(_tmpImageFocusArea);
            _result.setTitle(_tmpTitle);
            _result.setAltText(_tmpAltText);
          } else {
            // No matching row resumes the caller with null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even when reading throws, so a
          // failed read does not hold the pooled object.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set, using a single DELETE with an IN list that has one
   * placeholder per element.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM media_asset WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // The placeholder count equals the set size; for example, {"a", "b", "c"} yields "DELETE FROM
    // media_asset WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call rather than cached, since its placeholder count
    // changes with the set size.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order starting at index 1. The order does not affect
    // which rows go, because IN tests membership only.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution itself runs inside it.
    this.__db.beginTransaction();
    try {
      // The number of deleted rows is discarded; ids with no stored row are simply not matched.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns an empty list because this DAO uses no type converters: each LocalizedString is split
   * into plain string columns rather than converted to a single value.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
