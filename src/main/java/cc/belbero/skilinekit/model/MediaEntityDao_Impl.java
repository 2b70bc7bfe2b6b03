/*
 * Stores MediaEntity objects as rows of the `medias` table and reads them back through the
 * RoomDatabase held in __db. The insert, update and upsert paths bind all fourteen columns in one
 * fixed order, id through album_name, and use three converters to turn Date, PrivacyLevel and the
 * album type into column values. Delete binds only the id. Each write method runs its adapter
 * inside a transaction that is marked successful only after the adapter returns, so an exception
 * rolls that call's writes back. Reads map cursor rows into new MediaEntity objects using the
 * reverse conversions, and are returned either as LiveData that re-queries when `medias` changes
 * or as plain blocking results.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.AlbumTypeConverter;
import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.PrivacyLevelConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaEntityDao_Impl extends MediaEntityDao {
  // Shared by every adapter and query below: each transaction is opened on it, each SELECT runs
  // against it, and its invalidation tracker drives the LiveData results.
  private final RoomDatabase __db;

  // Converts the entity's Date to a Long on write (toLong) and back on read (toDate). A null Date
  // on the read side aborts mapping with IllegalStateException.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts PrivacyLevel to a String for binding and back with toPrivacyLevel on read. Like the
  // date, a null result on read throws instead of being stored in the entity.
  private final PrivacyLevelConverter __privacyLevelConverter = new PrivacyLevelConverter();

  // Converts the album type to a String on write and back with toModel on read. Unlike the other
  // two converters, its read result is passed to the entity even when it is null.
  private final AlbumTypeConverter __albumTypeConverter = new AlbumTypeConverter();

  // Uses INSERT OR IGNORE, so a row that hits a constraint conflict is skipped silently rather
  // than raising an error.
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // Matches rows by `id` alone. The other fields of the entity passed in play no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  // Rewrites every column of the row whose `id` equals the entity's id. Under OR ABORT, a
  // constraint violation undoes this statement and throws.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  // Pairs a plain INSERT with an UPDATE. The upsert tries the insert first and runs the update
  // only when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<MediaEntity> __upsertionAdapterOfMediaEntity;

  // The converter fields are initialized before this body runs, so they are ready by the time any
  // adapter's bind method calls them. All adapters are tied to the same database instance.
  public MediaEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder order. Index 1 is id and index 14 is album_name,
        // and the bind method below must use exactly these positions.
        return "INSERT OR IGNORE INTO `medias` (`id`,`user_id`,`date`,`name`,`description_text`,`camera_id`,`resort_id`,`privacy_level`,`url`,`original_url`,`preview_url`,`album_id`,`album_type`,`album_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MediaEntity value) {
        // The id and the name (index 4) are bound without a null check. A null in either fails at
        // bind time instead of being written as SQL NULL.
        statement.bindString(1, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        // The date is converted first. A null conversion result binds SQL NULL, but every read
        // path in this class throws when it meets a NULL date.
        final Long _tmp = __dateConverter.toLong(value.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, value.getName());
        if (value.getDescriptionText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescriptionText());
        }
        if (value.getCameraId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCameraId());
        }
        // The resort id is bound as a long here and read back with getInt.
        if (value.getResortId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getResortId());
        }
        // When the converter returns null, SQL NULL is bound. Reading such a row back throws,
        // because the read paths require a non-null PrivacyLevel.
        final String _tmp_1 = __privacyLevelConverter.toString(value.getPrivacyLevel());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (value.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUrl());
        }
        if (value.getOriginalUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getOriginalUrl());
        }
        if (value.getPreviewUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPreviewUrl());
        }
        if (value.getAlbumId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAlbumId());
        }
        // The album type goes through its converter. A null converter result becomes SQL NULL, and
        // the read paths accept that without complaint.
        final String _tmp_2 = __albumTypeConverter.toString(value.getAlbumType());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        if (value.getAlbumName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAlbumName());
        }
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by key only. If no row has this id, nothing is removed and no error is raised.
        return "DELETE FROM `medias` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MediaEntity value) {
        // Only the id is bound. A null id fails here before any row is touched.
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      protected String createQuery() {
        // Index 1 (SET `id`) and index 15 (WHERE `id`) both take getId(). An update through this
        // adapter therefore never changes a row's id.
        return "UPDATE OR ABORT `medias` SET `id` = ?,`user_id` = ?,`date` = ?,`name` = ?,`description_text` = ?,`camera_id` = ?,`resort_id` = ?,`privacy_level` = ?,`url` = ?,`original_url` = ?,`preview_url` = ?,`album_id` = ?,`album_type` = ?,`album_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MediaEntity value) {
        // The bindings for indexes 1 to 14 mirror the insertion adapter exactly. Changing a column
        // means editing this method, the SQL above, and every other bind method together.
        statement.bindString(1, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        final Long _tmp = __dateConverter.toLong(value.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, value.getName());
        if (value.getDescriptionText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescriptionText());
        }
        if (value.getCameraId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCameraId());
        }
        if (value.getResortId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getResortId());
        }
        final String _tmp_1 = __privacyLevelConverter.toString(value.getPrivacyLevel());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (value.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUrl());
        }
        if (value.getOriginalUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getOriginalUrl());
        }
        if (value.getPreviewUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPreviewUrl());
        }
        if (value.getAlbumId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAlbumId());
        }
        final String _tmp_2 = __albumTypeConverter.toString(value.getAlbumType());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        if (value.getAlbumName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAlbumName());
        }
        // Binds the extra WHERE placeholder. Without it the statement would run with index 15
        // unbound.
        statement.bindString(15, value.getId());
      }
    };
    // The insert half below has no OR IGNORE. Its conflict has to surface as an exception so the
    // upsertion adapter can switch to the UPDATE half.
    this.__upsertionAdapterOfMediaEntity = new EntityUpsertionAdapter<>(
      new EntityInsertionAdapter<MediaEntity>(__db) {
        @Override
        protected String createQuery() {
          // Same column order as the insertion adapter, but a conflict throws here instead of
          // being skipped.
          return "INSERT INTO `medias` (`id`,`user_id`,`date`,`name`,`description_text`,`camera_id`,`resort_id`,`privacy_level`,`url`,`original_url`,`preview_url`,`album_id`,`album_type`,`album_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(final SupportSQLiteStatement statement, final MediaEntity value) {
          // These bindings repeat the same fourteen positions, so an upserted row is stored just
          // as an inserted one would be.
          statement.bindString(1, value.getId());
          if (value.getUserId() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, value.getUserId());
          }
          final Long _tmp = __dateConverter.toLong(value.getDate());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindLong(3, _tmp);
          }
          statement.bindString(4, value.getName());
          if (value.getDescriptionText() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, value.getDescriptionText());
          }
          if (value.getCameraId() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, value.getCameraId());
          }
          if (value.getResortId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, value.getResortId());
          }
          final String _tmp_1 = __privacyLevelConverter.toString(value.getPrivacyLevel());
          if (_tmp_1 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_1);
          }
          if (value.getUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, value.getUrl());
          }
          if (value.getOriginalUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, value.getOriginalUrl());
          }
          if (value.getPreviewUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, value.getPreviewUrl());
          }
          if (value.getAlbumId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, value.getAlbumId());
          }
          final String _tmp_2 = __albumTypeConverter.toString(value.getAlbumType());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          if (value.getAlbumName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, value.getAlbumName());
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
        @Override
        protected String createQuery() {
          // A plain UPDATE, run only after the insert above fails on a unique constraint. It
          // rewrites every column of the row with the matching id.
          return "UPDATE `medias` SET `id` = ?,`user_id` = ?,`date` = ?,`name` = ?,`description_text` = ?,`camera_id` = ?,`resort_id` = ?,`privacy_level` = ?,`url` = ?,`original_url` = ?,`preview_url` = ?,`album_id` = ?,`album_type` = ?,`album_name` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(final SupportSQLiteStatement statement, final MediaEntity value) {
          // For index 1 onward, the same value mapping as every other full-row bind in this class.
          statement.bindString(1, value.getId());
          if (value.getUserId() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, value.getUserId());
          }
          final Long _tmp = __dateConverter.toLong(value.getDate());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindLong(3, _tmp);
          }
          statement.bindString(4, value.getName());
          if (value.getDescriptionText() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, value.getDescriptionText());
          }
          if (value.getCameraId() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, value.getCameraId());
          }
          if (value.getResortId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, value.getResortId());
          }
          final String _tmp_1 = __privacyLevelConverter.toString(value.getPrivacyLevel());
          if (_tmp_1 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_1);
          }
          if (value.getUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, value.getUrl());
          }
          if (value.getOriginalUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, value.getOriginalUrl());
          }
          if (value.getPreviewUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, value.getPreviewUrl());
          }
          if (value.getAlbumId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, value.getAlbumId());
          }
          final String _tmp_2 = __albumTypeConverter.toString(value.getAlbumType());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          if (value.getAlbumName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, value.getAlbumName());
          }
          // Selects the row to overwrite by the entity's own id, so the upsert replaces the
          // conflicting row when the conflict is on id.
          statement.bindString(15, value.getId());
        }
      });
  }

  // Returns the new row's rowid, or -1 when OR IGNORE skipped the row because of a conflict.
  @Override
  public long insert(final MediaEntity entity) {
    // Checked before the transaction opens. This blocking call must not run while a suspending
    // transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(entity);
      // Reached only if the insert did not throw. Otherwise endTransaction in the finally block
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows share one transaction. The result holds one id per argument in argument order, with
  // -1 for each row that was ignored.
  @Override
  public List<Long> insert(final MediaEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception partway through, such as a null id on the third entity, skips
      // setTransactionSuccessful. That rolls back the first two inserts as well.
      final List<Long> _result = __insertionAdapterOfMediaEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The number of deleted rows is discarded, so the caller cannot tell whether the id existed.
  @Override
  public void delete(final MediaEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed. An entity whose id matches no row gives 0 rather than an error.
  @Override
  public int update(final MediaEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMediaEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update once per entity and adds up the counts. For example, three entities of which
  // two exist give 2, and an empty list gives 0.
  @Override
  public int update(final List<? extends MediaEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction. A constraint abort on any entity rolls back the earlier
      // ones in the list too.
      final int _total = __updateAdapterOfMediaEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the entity, or overwrites the existing row when the insert hits a unique constraint.
  // Nothing is returned, so the caller cannot tell which of the two happened.
  @Override
  public void insertOrUpdate(final MediaEntity media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMediaEntity.upsert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity gets its own insert-then-update attempt, all within one transaction. A failure on
  // one rolls back the whole batch.
  @Override
  public void insertOrUpdate(final MediaEntity... media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMediaEntity.upsert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query runs lazily inside the LiveData. While the LiveData is observed, the invalidation
  // tracker re-runs call() whenever `medias` is written, so observers get a fresh list after each
  // change.
  @Override
  public LiveData<List<MediaEntity>> all() {
    final String _sql = "SELECT * FROM medias";
    // The statement is acquired once, with zero bind arguments, and reused by every re-run of the
    // query below. That is why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which table to watch. Passing false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"medias"}, false, new Callable<List<MediaEntity>>() {
      @Override
      @Nullable
      public List<MediaEntity> call() throws Exception {
        // Runs on the LiveData's background executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, not once per row. getColumnIndexOrThrow
          // fails the whole query if the table lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
          final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_url");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaEntity _item;
            _item = new MediaEntity();
            // The id and name columns are read without null checks.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.setUserId(null);
            } else {
              _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }
            final Long _tmp;
            // A NULL date column reaches toDate as null. If the converter then returns null, the
            // exception below stops the whole list, not just this row.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmp_1 = __dateConverter.toDate(_tmp);
            if (_tmp_1 == null) {
              // One bad row makes the query fail instead of producing a partial list.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setDate(_tmp_1);
            }
            _item.setName(_cursor.getString(_cursorIndexOfName));
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _item.setDescriptionText(null);
            } else {
              _item.setDescriptionText(_cursor.getString(_cursorIndexOfDescriptionText));
            }
            if (_cursor.isNull(_cursorIndexOfCameraId)) {
              _item.setCameraId(null);
            } else {
              _item.setCameraId(_cursor.getString(_cursorIndexOfCameraId));
            }
            if (_cursor.isNull(_cursorIndexOfResortId)) {
              _item.setResortId(null);
            } else {
              // Read as an int. This matches an Integer field that was widened to long when bound.
              _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            }
            final String _tmp_2;
            // Absent privacy data arrives at the converter as null. If the converter yields null,
            // the row is rejected just like a missing date.
            if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivacyLevel);
            }
            final PrivacyLevel _tmp_3 = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            } else {
              _item.setPrivacyLevel(_tmp_3);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.setUrl(null);
            } else {
              _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _item.setOriginalUrl(null);
            } else {
              _item.setOriginalUrl(_cursor.getString(_cursorIndexOfOriginalUrl));
            }
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _item.setPreviewUrl(null);
            } else {
              _item.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
            }
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _item.setAlbumId(null);
            } else {
              _item.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAlbumType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAlbumType);
            }
            // No null check here. A NULL or unrecognized album_type becomes whatever toModel
            // returns for it.
            _item.setAlbumType(__albumTypeConverter.toModel(_tmp_4));
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _item.setAlbumName(null);
            } else {
              _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            }
            _result.add(_item);
          }
          // The cursor is closed in finally whether mapping succeeds or throws. The statement
          // stays open for the next re-run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is garbage-collected. Releasing it
      // after each run would break later re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking, one-shot version of all(). It runs on the calling thread and returns a list that
  // is not updated afterward.
  @Override
  public List<MediaEntity> allAsList() {
    final String _sql = "SELECT * FROM medias";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, with the same rule the write methods follow.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
      final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_url");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
      // An empty table gives an empty list.
      final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaEntity _item;
        _item = new MediaEntity();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // Same rule as the LiveData read: a row whose date converts to null aborts the entire
        // call.
        final Date _tmp_1 = __dateConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setDate(_tmp_1);
        }
        _item.setName(_cursor.getString(_cursorIndexOfName));
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _item.setDescriptionText(null);
        } else {
          _item.setDescriptionText(_cursor.getString(_cursorIndexOfDescriptionText));
        }
        if (_cursor.isNull(_cursorIndexOfCameraId)) {
          _item.setCameraId(null);
        } else {
          _item.setCameraId(_cursor.getString(_cursorIndexOfCameraId));
        }
        if (_cursor.isNull(_cursorIndexOfResortId)) {
          _item.setResortId(null);
        } else {
          _item.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrivacyLevel);
        }
        // A null privacy level throws here and ends the call, as in all().
        final PrivacyLevel _tmp_3 = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        } else {
          _item.setPrivacyLevel(_tmp_3);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.setUrl(null);
        } else {
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
          _item.setOriginalUrl(null);
        } else {
          _item.setOriginalUrl(_cursor.getString(_cursorIndexOfOriginalUrl));
        }
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _item.setPreviewUrl(null);
        } else {
          _item.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
        }
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _item.setAlbumId(null);
        } else {
          _item.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAlbumType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAlbumType);
        }
        // Null album types pass through to the entity unchanged.
        _item.setAlbumType(__albumTypeConverter.toModel(_tmp_4));
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _item.setAlbumName(null);
        } else {
          _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement is then returned to its pool. This statement
      // is used only once, unlike the one in all().
      _cursor.close();
      _statement.release();
    }
  }

  // The id is bound once at creation. Every re-run of the LiveData looks up the same id.
  @Override
  public LiveData<MediaEntity> findById(final String id) {
    final String _sql = "SELECT * FROM medias where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the caller's id at position 1. A null id fails here, before any LiveData is returned.
    _statement.bindString(_argIndex, id);
    // Re-queries after any change to `medias`, including changes to rows with other ids, so
    // observers may receive the same entity again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"medias"}, false, new Callable<MediaEntity>() {
      @Override
      @Nullable
      public MediaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
          final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_url");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final MediaEntity _result;
          // Only the first matching row is mapped, and any further rows are ignored. With no
          // match, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new MediaEntity();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.setUserId(null);
            } else {
              _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmp_1 = __dateConverter.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _result.setDate(_tmp_1);
            }
            _result.setName(_cursor.getString(_cursorIndexOfName));
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _result.setDescriptionText(null);
            } else {
              _result.setDescriptionText(_cursor.getString(_cursorIndexOfDescriptionText));
            }
            if (_cursor.isNull(_cursorIndexOfCameraId)) {
              _result.setCameraId(null);
            } else {
              _result.setCameraId(_cursor.getString(_cursorIndexOfCameraId));
            }
            if (_cursor.isNull(_cursorIndexOfResortId)) {
              _result.setResortId(null);
            } else {
              _result.setResortId(_cursor.getInt(_cursorIndexOfResortId));
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivacyLevel);
            }
            final PrivacyLevel _tmp_3 = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
            // A stored row with missing privacy data makes the lookup throw instead of emitting an
            // entity.
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            } else {
              _result.setPrivacyLevel(_tmp_3);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.setUrl(null);
            } else {
              _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _result.setOriginalUrl(null);
            } else {
              _result.setOriginalUrl(_cursor.getString(_cursorIndexOfOriginalUrl));
            }
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _result.setPreviewUrl(null);
            } else {
              _result.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
            }
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _result.setAlbumId(null);
            } else {
              _result.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAlbumType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAlbumType);
            }
            // The album type is taken as returned by toModel, including null.
            _result.setAlbumType(__albumTypeConverter.toModel(_tmp_4));
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _result.setAlbumName(null);
            } else {
              _result.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            }
          } else {
            // Signals "not found". Callers must handle a null emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in all(), the statement must outlive each run because the bound id is reused on every
      // re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking lookup that runs on the caller's thread. It returns the first row with this id, or
  // null if there is none.
  @Override
  public MediaEntity findByIdEntity(final String id) {
    final String _sql = "SELECT * FROM medias where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id fails at binding, before the query runs.
    _statement.bindString(_argIndex, id);
    // Checked after binding and before the query. A blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
      final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_url");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
      final MediaEntity _result;
      // Rows after the first are ignored, the same as in findById.
      if (_cursor.moveToFirst()) {
        _result = new MediaEntity();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL date throws here instead of returning an entity with a missing date.
        final Date _tmp_1 = __dateConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _result.setDate(_tmp_1);
        }
        _result.setName(_cursor.getString(_cursorIndexOfName));
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _result.setDescriptionText(null);
        } else {
          _result.setDescriptionText(_cursor.getString(_cursorIndexOfDescriptionText));
        }
        if (_cursor.isNull(_cursorIndexOfCameraId)) {
          _result.setCameraId(null);
        } else {
          _result.setCameraId(_cursor.getString(_cursorIndexOfCameraId));
        }
        if (_cursor.isNull(_cursorIndexOfResortId)) {
          _result.setResortId(null);
        } else {
          _result.setResortId(_cursor.getInt(_cursorIndexOfResortId));
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrivacyLevel);
        }
        final PrivacyLevel _tmp_3 = __privacyLevelConverter.toPrivacyLevel(_tmp_2);
        // A null privacy level stops the lookup with an exception.
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        } else {
          _result.setPrivacyLevel(_tmp_3);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.setUrl(null);
        } else {
          _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
          _result.setOriginalUrl(null);
        } else {
          _result.setOriginalUrl(_cursor.getString(_cursorIndexOfOriginalUrl));
        }
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _result.setPreviewUrl(null);
        } else {
          _result.setPreviewUrl(_cursor.getString(_cursorIndexOfPreviewUrl));
        }
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _result.setAlbumId(null);
        } else {
          _result.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAlbumType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAlbumType);
        }
        _result.setAlbumType(__albumTypeConverter.toModel(_tmp_4));
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _result.setAlbumName(null);
        } else {
          _result.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        }
      } else {
        // Null means no row with this id exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, since this statement is not shared with any LiveData.
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances are supplied from outside. The three
  // converters used here are created as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
