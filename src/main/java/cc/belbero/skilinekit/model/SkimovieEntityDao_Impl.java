/*
 * Stores SkimovieEntity objects as rows of the skimovies table and reads them back, on top of a
 * RoomDatabase. The constructor builds the write adapters once: an insert that ignores conflicts,
 * a delete by id, an update that aborts on constraint failure, and an insert/update pair joined
 * into an upsert. Each public write method wraps a single adapter call in its own transaction,
 * which commits on success and rolls back if the call throws. Reads run SELECT queries over the
 * same 21 columns and rebuild each entity field by field. The four converter fields handle privacy
 * levels, dates, spot types and media file lists for both directions. Two reads return LiveData or
 * Flow and re-run whenever the skimovies table is invalidated; the others run once on the calling
 * thread.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.MediaFilesConverter;
import cc.belbero.skilinekit.persistence.converter.PrivacyLevelConverter;
import cc.belbero.skilinekit.persistence.converter.SpotTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Overrides the abstract DAO methods one by one. Only merge calls back into the superclass, and
 * only to wrap that call in a transaction. The only state is the final database, adapter and
 * converter references set at construction, so no method changes this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkimovieEntityDao_Impl extends SkimovieEntityDao {
  // The database that every statement, transaction and invalidation observer in this class goes
  // through. It is assigned once in the constructor and never replaced, so every adapter writes to
  // the same database.
  private final RoomDatabase __db;

  // Insert statement that uses INSERT OR IGNORE. A row whose id already exists is left unchanged,
  // and no exception is thrown. The SQLite binding then reports -1 as the row id for that entity,
  // which the insert methods below return unchanged.
  private final EntityInsertionAdapter<SkimovieEntity> __insertionAdapterOfSkimovieEntity;

  // Delete statement keyed only on id. The other twenty fields of the passed entity are never
  // read, so a stale or partly filled entity with the right id still removes the row.
  private final EntityDeletionOrUpdateAdapter<SkimovieEntity> __deletionAdapterOfSkimovieEntity;

  // Update statement that rewrites all 21 columns of the row whose id matches the entity. UPDATE
  // OR ABORT makes a constraint violation abort the statement and throw, instead of changing the
  // row silently.
  private final EntityDeletionOrUpdateAdapter<SkimovieEntity> __updateAdapterOfSkimovieEntity;

  // Adapter that tries a plain insert first. When the insert fails on a unique constraint, it
  // writes the same entity with the paired update instead. Used only by the insertOrUpdate
  // overloads.
  private final EntityUpsertionAdapter<SkimovieEntity> __upsertionAdapterOfSkimovieEntity;

  // The converters are created directly as fields and not supplied by the database. That is why
  // getRequiredConverters can return an empty list. Each instance is shared by every bind and
  // every read in this class.
  private final PrivacyLevelConverter __privacyLevelConverter = new PrivacyLevelConverter();

  // Turns a Date into a Long when binding and a Long back into a Date when reading. On the read
  // side, a null result is rejected only for creation_date; start_date and end_date may come back
  // null.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts SpotType to text for the spot_type column and back through toModel. On read, a null
  // result is passed to the entity as is, with no check.
  private final SpotTypeConverter __spotTypeConverter = new SpotTypeConverter();

  // Stores the media file list in a single text column through toString and rebuilds it through
  // toModel. Reading requires a non-null list, so a NULL or unconvertible column makes the row
  // fail with IllegalStateException.
  private final MediaFilesConverter __mediaFilesConverter = new MediaFilesConverter();

  // Creates the five statement adapters against the given database and runs no SQL. Each adapter
  // supplies its SQL text through createQuery and fills the placeholders through bind each time it
  // is used.
  public SkimovieEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind both insert overloads. Its bind method must follow the column order of its
    // createQuery text exactly, position by position.
    this.__insertionAdapterOfSkimovieEntity = new EntityInsertionAdapter<SkimovieEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list sets bind positions 1 to 21: id is 1, user_id is 3, media_files is 17,
        // speed is 21. Adding or reordering a column means changing this list and every bind index
        // below together, and the same in the upsert insert.
        return "INSERT OR IGNORE INTO `skimovies` (`id`,`video_id`,`user_id`,`display_name`,`privacy_level`,`available_privacy_level`,`description_text`,`ticket_id`,`creation_date`,`start_date`,`end_date`,`duration`,`resort_id`,`spot_id`,`spot_name`,`spot_type`,`media_files`,`total_visits`,`rating`,`rating_count`,`speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkimovieEntity entity) {
        // The id is bound as given. The SQL has no special handling for 0, so the caller's id
        // becomes the row key, even when it is 0.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVideoId());
        // user_id is bound with no null check. The platform statement rejects a null string, so a
        // row cannot be written without a user id, and the read side relies on that.
        statement.bindString(3, entity.getUserId());
        // Nullable text fields all follow this pattern: a null field binds SQL NULL and anything
        // else binds the value. bindString is therefore never handed null for these columns.
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        // Privacy levels go through the converter first. The converter's output, not the field
        // itself, decides between NULL and text, so a converter that returns null for some level
        // also stores NULL.
        final String _tmp = __privacyLevelConverter.toString(entity.getPrivacyLevel());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // The second privacy level uses the same converter. It is stored as NULL whenever the
        // conversion yields null, and reads accept that NULL for this column.
        final String _tmp_1 = __privacyLevelConverter.toString(entity.getAvailablePrivacyLevel());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getDescriptionText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescriptionText());
        }
        // ticket_id is a nullable Long. The null test must come before bindLong, because unboxing
        // a null Long would throw NullPointerException.
        if (entity.getTicketId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTicketId());
        }
        // Each of the three dates is converted to a Long separately. A null result stores NULL,
        // but a NULL creation_date later makes every read that meets the row throw.
        final Long _tmp_2 = __dateConverter.toLong(entity.getCreationDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        // duration is a nullable Integer. It is widened to long for binding and later read back
        // with getInt.
        if (entity.getDuration() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDuration());
        }
        // resort_id and spot_id are ints widened to long here. The read side takes them back with
        // getInt, so the column values are expected to fit in an int.
        statement.bindLong(13, entity.getResortId());
        statement.bindLong(14, entity.getSpotId());
        if (entity.getSpotName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSpotName());
        }
        // The spot type's converted text goes to position 16. A null conversion result binds NULL,
        // which reads accept for this column.
        final String _tmp_5 = __spotTypeConverter.toString(entity.getSpotType());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        // The media file list is stored as one text value. If the converter returns null here, the
        // stored NULL later fails every read of the row.
        final String _tmp_6 = __mediaFilesConverter.toString(entity.getMediaFiles());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        // The four statistics are primitives and are always bound, with no NULL branch. totals and
        // counts are bound as INTEGER, rating and speed as REAL.
        statement.bindLong(18, entity.getTotalVisits());
        statement.bindDouble(19, entity.getRating());
        statement.bindLong(20, entity.getRatingCount());
        statement.bindDouble(21, entity.getSpeed());
      }
    };
    // Adapter behind delete. handle returns how many rows were removed, but the public delete
    // method discards that count.
    this.__deletionAdapterOfSkimovieEntity = new EntityDeletionOrUpdateAdapter<SkimovieEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `skimovies` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkimovieEntity entity) {
        // Binds only the key. When no row has this id, the delete changes nothing and does not
        // throw.
        statement.bindLong(1, entity.getId());
      }
    };
    // Adapter behind both update overloads. Its bind fills 22 positions: the 21 SET values, then
    // the key for the WHERE clause.
    this.__updateAdapterOfSkimovieEntity = new EntityDeletionOrUpdateAdapter<SkimovieEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 22nd placeholder is the WHERE id. id also appears in the SET list with the same
        // bound value, so this statement never changes a row's key.
        return "UPDATE OR ABORT `skimovies` SET `id` = ?,`video_id` = ?,`user_id` = ?,`display_name` = ?,`privacy_level` = ?,`available_privacy_level` = ?,`description_text` = ?,`ticket_id` = ?,`creation_date` = ?,`start_date` = ?,`end_date` = ?,`duration` = ?,`resort_id` = ?,`spot_id` = ?,`spot_name` = ?,`spot_type` = ?,`media_files` = ?,`total_visits` = ?,`rating` = ?,`rating_count` = ?,`speed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SkimovieEntity entity) {
        // Positions 1 to 21 repeat the insert binding exactly, including every null branch. Keep
        // all four bind bodies in step when a column changes.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVideoId());
        statement.bindString(3, entity.getUserId());
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        // Same converter path as the insert. A null conversion result writes NULL over whatever
        // the row held before.
        final String _tmp = __privacyLevelConverter.toString(entity.getPrivacyLevel());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __privacyLevelConverter.toString(entity.getAvailablePrivacyLevel());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getDescriptionText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescriptionText());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTicketId());
        }
        // Dates are rewritten on every update, so a null date in the entity clears the stored
        // value.
        final Long _tmp_2 = __dateConverter.toLong(entity.getCreationDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        if (entity.getDuration() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDuration());
        }
        statement.bindLong(13, entity.getResortId());
        statement.bindLong(14, entity.getSpotId());
        if (entity.getSpotName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSpotName());
        }
        final String _tmp_5 = __spotTypeConverter.toString(entity.getSpotType());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __mediaFilesConverter.toString(entity.getMediaFiles());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        // Statistics are overwritten as well. An update always stores the entity's current totals,
        // rating, count and speed, never an increment.
        statement.bindLong(18, entity.getTotalVisits());
        statement.bindDouble(19, entity.getRating());
        statement.bindLong(20, entity.getRatingCount());
        statement.bindDouble(21, entity.getSpeed());
        // Binds the WHERE key. For example, an entity with id 7 binds 7 at position 1 and again at
        // 22, so row 7 is rewritten in place and handle reports 1, or 0 if no row 7 exists.
        statement.bindLong(22, entity.getId());
      }
    };
    // The upsert tries the insert half first. It falls back to the update half only when the
    // insert throws a unique-constraint error; any other error propagates to the caller.
    this.__upsertionAdapterOfSkimovieEntity = new EntityUpsertionAdapter<SkimovieEntity>(
        new EntityInsertionAdapter<SkimovieEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // A plain INSERT, with no OR IGNORE, so an existing id raises the constraint error
            // that switches the upsert to its update half. With OR IGNORE the update would never
            // run.
            return "INSERT INTO `skimovies` (`id`,`video_id`,`user_id`,`display_name`,`privacy_level`,`available_privacy_level`,`description_text`,`ticket_id`,`creation_date`,`start_date`,`end_date`,`duration`,`resort_id`,`spot_id`,`spot_name`,`spot_type`,`media_files`,`total_visits`,`rating`,`rating_count`,`speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              final SkimovieEntity entity) {
            // The same 21 bindings as the other inserts. The update half must bind the same values
            // at the same positions, so an upsert gives the same row whichever half runs.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getVideoId());
            statement.bindString(3, entity.getUserId());
            if (entity.getDisplayName() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getDisplayName());
            }
            // Conversions are repeated for each statement rather than cached. Every write reads
            // the entity's current fields at bind time.
            final String _tmp = __privacyLevelConverter.toString(entity.getPrivacyLevel());
            if (_tmp == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmp);
            }
            final String _tmp_1 = __privacyLevelConverter.toString(entity.getAvailablePrivacyLevel());
            if (_tmp_1 == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, _tmp_1);
            }
            if (entity.getDescriptionText() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, entity.getDescriptionText());
            }
            if (entity.getTicketId() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getTicketId());
            }
            // Date handling matches the insert above: a null date, or a null conversion result,
            // binds NULL.
            final Long _tmp_2 = __dateConverter.toLong(entity.getCreationDate());
            if (_tmp_2 == null) {
              statement.bindNull(9);
            } else {
              statement.bindLong(9, _tmp_2);
            }
            final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
            if (_tmp_3 == null) {
              statement.bindNull(10);
            } else {
              statement.bindLong(10, _tmp_3);
            }
            final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
            if (_tmp_4 == null) {
              statement.bindNull(11);
            } else {
              statement.bindLong(11, _tmp_4);
            }
            if (entity.getDuration() == null) {
              statement.bindNull(12);
            } else {
              statement.bindLong(12, entity.getDuration());
            }
            statement.bindLong(13, entity.getResortId());
            statement.bindLong(14, entity.getSpotId());
            if (entity.getSpotName() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, entity.getSpotName());
            }
            final String _tmp_5 = __spotTypeConverter.toString(entity.getSpotType());
            if (_tmp_5 == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmp_5);
            }
            final String _tmp_6 = __mediaFilesConverter.toString(entity.getMediaFiles());
            if (_tmp_6 == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmp_6);
            }
            // Primitive statistics bound without null branches, exactly as in the plain insert.
            statement.bindLong(18, entity.getTotalVisits());
            statement.bindDouble(19, entity.getRating());
            statement.bindLong(20, entity.getRatingCount());
            statement.bindDouble(21, entity.getSpeed());
          }
        }, new EntityDeletionOrUpdateAdapter<SkimovieEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // This UPDATE has no conflict clause, so SQLite's default ABORT applies. In effect it
            // behaves like the aborting update adapter above.
            return "UPDATE `skimovies` SET `id` = ?,`video_id` = ?,`user_id` = ?,`display_name` = ?,`privacy_level` = ?,`available_privacy_level` = ?,`description_text` = ?,`ticket_id` = ?,`creation_date` = ?,`start_date` = ?,`end_date` = ?,`duration` = ?,`resort_id` = ?,`spot_id` = ?,`spot_name` = ?,`spot_type` = ?,`media_files` = ?,`total_visits` = ?,`rating` = ?,`rating_count` = ?,`speed` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              final SkimovieEntity entity) {
            // Positions 1 to 21 again mirror the insert, so a fallback update leaves the row
            // exactly as a fresh insert would have.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getVideoId());
            statement.bindString(3, entity.getUserId());
            if (entity.getDisplayName() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getDisplayName());
            }
            final String _tmp = __privacyLevelConverter.toString(entity.getPrivacyLevel());
            if (_tmp == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmp);
            }
            final String _tmp_1 = __privacyLevelConverter.toString(entity.getAvailablePrivacyLevel());
            if (_tmp_1 == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, _tmp_1);
            }
            if (entity.getDescriptionText() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, entity.getDescriptionText());
            }
            if (entity.getTicketId() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getTicketId());
            }
            final Long _tmp_2 = __dateConverter.toLong(entity.getCreationDate());
            if (_tmp_2 == null) {
              statement.bindNull(9);
            } else {
              statement.bindLong(9, _tmp_2);
            }
            final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
            if (_tmp_3 == null) {
              statement.bindNull(10);
            } else {
              statement.bindLong(10, _tmp_3);
            }
            final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
            if (_tmp_4 == null) {
              statement.bindNull(11);
            } else {
              statement.bindLong(11, _tmp_4);
            }
            if (entity.getDuration() == null) {
              statement.bindNull(12);
            } else {
              statement.bindLong(12, entity.getDuration());
            }
            statement.bindLong(13, entity.getResortId());
            statement.bindLong(14, entity.getSpotId());
            if (entity.getSpotName() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, entity.getSpotName());
            }
            final String _tmp_5 = __spotTypeConverter.toString(entity.getSpotType());
            if (_tmp_5 == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmp_5);
            }
            // The media file list is re-encoded from the entity, so the update replaces the stored
            // list as a whole.
            final String _tmp_6 = __mediaFilesConverter.toString(entity.getMediaFiles());
            if (_tmp_6 == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmp_6);
            }
            statement.bindLong(18, entity.getTotalVisits());
            statement.bindDouble(19, entity.getRating());
            statement.bindLong(20, entity.getRatingCount());
            statement.bindDouble(21, entity.getSpeed());
            // WHERE key for the fallback update. It is the same id whose insert has just collided,
            // so exactly the conflicting row is rewritten.
            statement.bindLong(22, entity.getId());
          }
        });
  }

  // Returns the new row id, or -1 when the id already existed and the ignoring insert skipped the
  // row. The caller has to check for -1 to tell the two apart.
  @Override
  public long insert(final SkimovieEntity entity) {
    // This is a blocking call. The assertion fails fast when it is invoked from a coroutine
    // context that inherited a suspending Room transaction, which this blocking transaction could
    // not join.
    __db.assertNotSuspendingTransaction();
    // Transaction pattern used by every write method: setTransactionSuccessful is reached only
    // when the adapter did not throw, and endTransaction in finally then commits or rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSkimovieEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity, in argument order. For example, for (a, b) where b's id already
  // exists, the list is [a's row id, -1]. An empty argument list inserts nothing.
  @Override
  public List<Long> insert(final SkimovieEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction. A throw partway through, such as a null user id, skips
      // setTransactionSuccessful, so rows already inserted in this call are rolled back too.
      final List<Long> _result = __insertionAdapterOfSkimovieEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing. handle's count of removed rows is discarded, so callers cannot tell whether a
  // row matched.
  @Override
  public void delete(final SkimovieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSkimovieEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 or 1 since id is the key. 0 means no row had the
  // entity's id, and nothing was inserted in its place.
  @Override
  public int update(final SkimovieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfSkimovieEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds up the rows changed across the list. For example, three entities of which one has no
  // matching id return 2. An empty list runs no statement and returns 0.
  @Override
  public int update(final List<? extends SkimovieEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction. An aborting constraint failure on any entity
      // undoes the updates already made for earlier entities in the same call.
      final int _total = __updateAdapterOfSkimovieEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's merge inside one transaction, so everything it writes commits together
  // or not at all. Unlike the other write methods, it does not assert that it is outside a
  // suspending transaction first.
  @Override
  public void merge(final String userId, final List<SkimovieEntity> remote,
      final Function1<? super List<SkimovieEntity>, ? extends List<SkimovieEntity>> filter) {
    __db.beginTransaction();
    try {
      // An exception from super.merge bypasses setTransactionSuccessful and rolls back all its
      // changes. Any DAO write methods it calls open nested transactions that only take effect
      // when this outer one commits.
      super.merge(userId, remote, filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the entity, or rewrites the existing row with the same id. The method does not report
  // which path was taken.
  @Override
  public void insertOrUpdate(final SkimovieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only a unique-constraint failure leads to the update. Any other failure propagates, and
      // the transaction rolls back.
      __upsertionAdapterOfSkimovieEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity in argument order within one transaction. A failure on any entity rolls
  // back the whole batch.
  @Override
  public void insertOrUpdate(final SkimovieEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSkimovieEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The returned LiveData re-runs the full-table query whenever the skimovies table is invalidated
  // while the LiveData has active observers. Each run produces a new list.
  @Override
  public LiveData<List<SkimovieEntity>> allLiveData() {
    final String _sql = "SELECT * FROM skimovies";
    // Acquired once and kept for the LiveData's whole life instead of being released after one
    // use, because the callable runs the same query again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table array names what Room
    // watches: any write to skimovies triggers a new run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"skimovies"}, false, new Callable<List<SkimovieEntity>>() {
      @Override
      @Nullable
      public List<SkimovieEntity> call() throws Exception {
        // The cursor is not copied and takes no cancellation signal. It is closed in finally after
        // every run, including runs that throw while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws before
          // any row is read, rather than leaving fields at defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
          final int _cursorIndexOfAvailablePrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "available_privacy_level");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
          final int _cursorIndexOfSpotName = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name");
          final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_type");
          final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "media_files");
          final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_visits");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // The cursor's row count is used only as the list's starting capacity. For example, 5
          // stored rows allocate room for 5 entities.
          final List<SkimovieEntity> _result = new ArrayList<SkimovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkimovieEntity _item;
            // Entities are built with the no-argument constructor and filled through setters, one
            // setter per column.
            _item = new SkimovieEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
            final String _tmpUserId;
            // user_id is read with no null check, which matches the write side never binding NULL
            // there.
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyLevel);
            }
            final PrivacyLevel _tmpPrivacyLevel;
            // privacy_level must convert to a non-null PrivacyLevel. A NULL column, or a converter
            // that returns null, throws IllegalStateException and ends the whole run, so one bad
            // row keeps the LiveData from getting any list.
            final PrivacyLevel _result_1 = __privacyLevelConverter.toPrivacyLevel(_tmp);
            if (_result_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            } else {
              _tmpPrivacyLevel = _result_1;
            }
            _item.setPrivacyLevel(_tmpPrivacyLevel);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailablePrivacyLevel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAvailablePrivacyLevel);
            }
            final PrivacyLevel _tmpAvailablePrivacyLevel;
            // available_privacy_level, by contrast, is passed through even when the converter
            // returns null.
            _tmpAvailablePrivacyLevel = __privacyLevelConverter.toPrivacyLevel(_tmp_1);
            _item.setAvailablePrivacyLevel(_tmpAvailablePrivacyLevel);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            _item.setDescriptionText(_tmpDescriptionText);
            final Long _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              // getLong is reached only after the NULL check, so a missing ticket id becomes null
              // rather than 0.
              _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            // creation_date has the same non-null rule as privacy_level: a NULL column or a null
            // conversion throws for the whole query.
            final Date _result_2 = __dateConverter.toDate(_tmp_2);
            if (_result_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _result_2;
            }
            _item.setCreationDate(_tmpCreationDate);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            // start_date and end_date are optional, so a null conversion is stored on the entity
            // as is.
            _tmpStartDate = __dateConverter.toDate(_tmp_3);
            _item.setStartDate(_tmpStartDate);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmpEndDate;
            _tmpEndDate = __dateConverter.toDate(_tmp_4);
            _item.setEndDate(_tmpEndDate);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              // duration is read with getInt into an Integer, matching the Integer the entity
              // writes, and stays null for a NULL column.
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _item.setResortId(_tmpResortId);
            final int _tmpSpotId;
            _tmpSpotId = _cursor.getInt(_cursorIndexOfSpotId);
            _item.setSpotId(_tmpSpotId);
            final String _tmpSpotName;
            if (_cursor.isNull(_cursorIndexOfSpotName)) {
              _tmpSpotName = null;
            } else {
              _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
            }
            _item.setSpotName(_tmpSpotName);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpotType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpotType);
            }
            final SpotType _tmpSpotType;
            // spot_type may come back null, and the entity receives it unchecked.
            _tmpSpotType = __spotTypeConverter.toModel(_tmp_5);
            _item.setSpotType(_tmpSpotType);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMediaFiles);
            }
            final List<MediaFile> _tmpMediaFiles;
            // media_files must convert to a non-null list. An empty stored list is fine as long as
            // the converter returns a list and not null.
            final List<MediaFile> _result_3 = __mediaFilesConverter.toModel(_tmp_6);
            if (_result_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.MediaFile>', but it was NULL.");
            } else {
              _tmpMediaFiles = _result_3;
            }
            _item.setMediaFiles(_tmpMediaFiles);
            final int _tmpTotalVisits;
            _tmpTotalVisits = _cursor.getInt(_cursorIndexOfTotalVisits);
            _item.setTotalVisits(_tmpTotalVisits);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final long _tmpRatingCount;
            _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
            _item.setRatingCount(_tmpRatingCount);
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage-collected, because the LiveData
      // may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns a new list on each call. An empty table gives an
  // empty list, never null.
  @Override
  public List<SkimovieEntity> all() {
    final String _sql = "SELECT * FROM skimovies";
    // Acquired per call and released in the finally block below, unlike the observable queries,
    // which keep theirs alive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, guarded against use inside a suspending transaction the same way the write
    // methods are.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfAvailablePrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "available_privacy_level");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
      final int _cursorIndexOfSpotName = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name");
      final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_type");
      final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "media_files");
      final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_visits");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      // The list is sized to the cursor's row count up front, then filled in cursor order. The SQL
      // has no ORDER BY, so the order is whatever SQLite returns.
      final List<SkimovieEntity> _result = new ArrayList<SkimovieEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkimovieEntity _item;
        _item = new SkimovieEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrivacyLevel);
        }
        final PrivacyLevel _tmpPrivacyLevel;
        // The same strict rule as in allLiveData: one row with an unconvertible privacy level
        // throws, and the caller gets no partial list.
        final PrivacyLevel _result_1 = __privacyLevelConverter.toPrivacyLevel(_tmp);
        if (_result_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        } else {
          _tmpPrivacyLevel = _result_1;
        }
        _item.setPrivacyLevel(_tmpPrivacyLevel);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAvailablePrivacyLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAvailablePrivacyLevel);
        }
        final PrivacyLevel _tmpAvailablePrivacyLevel;
        _tmpAvailablePrivacyLevel = __privacyLevelConverter.toPrivacyLevel(_tmp_1);
        _item.setAvailablePrivacyLevel(_tmpAvailablePrivacyLevel);
        final String _tmpDescriptionText;
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _tmpDescriptionText = null;
        } else {
          _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
        }
        _item.setDescriptionText(_tmpDescriptionText);
        final Long _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        }
        _item.setTicketId(_tmpTicketId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        // A NULL creation_date stops the method here with IllegalStateException, after the cursor
        // has already been partly read.
        final Date _result_2 = __dateConverter.toDate(_tmp_2);
        if (_result_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreationDate = _result_2;
        }
        _item.setCreationDate(_tmpCreationDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __dateConverter.toDate(_tmp_3);
        _item.setStartDate(_tmpStartDate);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_4);
        _item.setEndDate(_tmpEndDate);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        final int _tmpSpotId;
        _tmpSpotId = _cursor.getInt(_cursorIndexOfSpotId);
        _item.setSpotId(_tmpSpotId);
        final String _tmpSpotName;
        if (_cursor.isNull(_cursorIndexOfSpotName)) {
          _tmpSpotName = null;
        } else {
          _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
        }
        _item.setSpotName(_tmpSpotName);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpotType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpotType);
        }
        final SpotType _tmpSpotType;
        _tmpSpotType = __spotTypeConverter.toModel(_tmp_5);
        _item.setSpotType(_tmpSpotType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaFiles);
        }
        final List<MediaFile> _tmpMediaFiles;
        // A media list that converts to null makes the whole call throw. Rows mapped before it are
        // discarded with the local list.
        final List<MediaFile> _result_3 = __mediaFilesConverter.toModel(_tmp_6);
        if (_result_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.MediaFile>', but it was NULL.");
        } else {
          _tmpMediaFiles = _result_3;
        }
        _item.setMediaFiles(_tmpMediaFiles);
        final int _tmpTotalVisits;
        _tmpTotalVisits = _cursor.getInt(_cursorIndexOfTotalVisits);
        _item.setTotalVisits(_tmpTotalVisits);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final long _tmpRatingCount;
        _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
        _item.setRatingCount(_tmpRatingCount);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps also run when
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose user_id equals the argument exactly. A user with no rows gets an empty
  // list, never null.
  @Override
  public List<SkimovieEntity> allOfUser(final String userId) {
    final String _sql = "SELECT * FROM skimovies WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is passed as a bound parameter, never spliced into the SQL text, so quotes or
    // wildcard characters in it are matched literally.
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfAvailablePrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "available_privacy_level");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
      final int _cursorIndexOfSpotName = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name");
      final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_type");
      final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "media_files");
      final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_visits");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      // Capacity comes from the filtered row count. For example, 3 of 10 stored rows belonging to
      // this user allocate room for 3.
      final List<SkimovieEntity> _result = new ArrayList<SkimovieEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkimovieEntity _item;
        _item = new SkimovieEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrivacyLevel);
        }
        final PrivacyLevel _tmpPrivacyLevel;
        // A row of this user with an unconvertible privacy level fails the whole call, even though
        // other users' rows are never read.
        final PrivacyLevel _result_1 = __privacyLevelConverter.toPrivacyLevel(_tmp);
        if (_result_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        } else {
          _tmpPrivacyLevel = _result_1;
        }
        _item.setPrivacyLevel(_tmpPrivacyLevel);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAvailablePrivacyLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAvailablePrivacyLevel);
        }
        final PrivacyLevel _tmpAvailablePrivacyLevel;
        _tmpAvailablePrivacyLevel = __privacyLevelConverter.toPrivacyLevel(_tmp_1);
        _item.setAvailablePrivacyLevel(_tmpAvailablePrivacyLevel);
        final String _tmpDescriptionText;
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _tmpDescriptionText = null;
        } else {
          _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
        }
        _item.setDescriptionText(_tmpDescriptionText);
        final Long _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        }
        _item.setTicketId(_tmpTicketId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        final Date _result_2 = __dateConverter.toDate(_tmp_2);
        if (_result_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreationDate = _result_2;
        }
        _item.setCreationDate(_tmpCreationDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __dateConverter.toDate(_tmp_3);
        _item.setStartDate(_tmpStartDate);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_4);
        _item.setEndDate(_tmpEndDate);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        final int _tmpSpotId;
        _tmpSpotId = _cursor.getInt(_cursorIndexOfSpotId);
        _item.setSpotId(_tmpSpotId);
        final String _tmpSpotName;
        if (_cursor.isNull(_cursorIndexOfSpotName)) {
          _tmpSpotName = null;
        } else {
          _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
        }
        _item.setSpotName(_tmpSpotName);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpotType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpotType);
        }
        final SpotType _tmpSpotType;
        _tmpSpotType = __spotTypeConverter.toModel(_tmp_5);
        _item.setSpotType(_tmpSpotType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaFiles);
        }
        final List<MediaFile> _tmpMediaFiles;
        // The media file list is rebuilt for each row separately. Entities therefore never share a
        // list instance that this method created.
        final List<MediaFile> _result_3 = __mediaFilesConverter.toModel(_tmp_6);
        if (_result_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.MediaFile>', but it was NULL.");
        } else {
          _tmpMediaFiles = _result_3;
        }
        _item.setMediaFiles(_tmpMediaFiles);
        final int _tmpTotalVisits;
        _tmpTotalVisits = _cursor.getInt(_cursorIndexOfTotalVisits);
        _item.setTotalVisits(_tmpTotalVisits);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final long _tmpRatingCount;
        _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
        _item.setRatingCount(_tmpRatingCount);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches all(): close the cursor, then return the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that, when collected, emits this user's rows and emits again after each
  // invalidation of skimovies. Nothing is queried until collection starts.
  @Override
  public Flow<List<SkimovieEntity>> allOfUserFlow(final String userId) {
    final String _sql = "SELECT * FROM skimovies WHERE user_id = ?";
    // Bound once here, so every emission uses the userId given at call time, for as long as the
    // Flow lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // false again means no transaction around each run. The table array is what ties re-emission
    // to writes on skimovies.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"skimovies"}, new Callable<List<SkimovieEntity>>() {
      @Override
      @Nullable
      public List<SkimovieEntity> call() throws Exception {
        // Each emission opens a fresh cursor on the same bound statement and closes it before
        // returning the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
          final int _cursorIndexOfAvailablePrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "available_privacy_level");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
          final int _cursorIndexOfSpotName = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name");
          final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_type");
          final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "media_files");
          final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_visits");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // Each emission gets a new list, sized to the rows matched on that run.
          final List<SkimovieEntity> _result = new ArrayList<SkimovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkimovieEntity _item;
            _item = new SkimovieEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyLevel);
            }
            final PrivacyLevel _tmpPrivacyLevel;
            final PrivacyLevel _result_1 = __privacyLevelConverter.toPrivacyLevel(_tmp);
            // A bad privacy level throws from inside the Flow, so the failure reaches the
            // collector as an exception instead of a list.
            if (_result_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
            } else {
              _tmpPrivacyLevel = _result_1;
            }
            _item.setPrivacyLevel(_tmpPrivacyLevel);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailablePrivacyLevel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAvailablePrivacyLevel);
            }
            final PrivacyLevel _tmpAvailablePrivacyLevel;
            _tmpAvailablePrivacyLevel = __privacyLevelConverter.toPrivacyLevel(_tmp_1);
            _item.setAvailablePrivacyLevel(_tmpAvailablePrivacyLevel);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            _item.setDescriptionText(_tmpDescriptionText);
            final Long _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            // The same creation_date rule applies to every emission, not only the first.
            final Date _result_2 = __dateConverter.toDate(_tmp_2);
            if (_result_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreationDate = _result_2;
            }
            _item.setCreationDate(_tmpCreationDate);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = __dateConverter.toDate(_tmp_3);
            _item.setStartDate(_tmpStartDate);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmpEndDate;
            _tmpEndDate = __dateConverter.toDate(_tmp_4);
            _item.setEndDate(_tmpEndDate);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final int _tmpResortId;
            _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            _item.setResortId(_tmpResortId);
            final int _tmpSpotId;
            _tmpSpotId = _cursor.getInt(_cursorIndexOfSpotId);
            _item.setSpotId(_tmpSpotId);
            final String _tmpSpotName;
            if (_cursor.isNull(_cursorIndexOfSpotName)) {
              _tmpSpotName = null;
            } else {
              _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
            }
            _item.setSpotName(_tmpSpotName);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpotType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpotType);
            }
            final SpotType _tmpSpotType;
            _tmpSpotType = __spotTypeConverter.toModel(_tmp_5);
            _item.setSpotType(_tmpSpotType);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMediaFiles);
            }
            final List<MediaFile> _tmpMediaFiles;
            final List<MediaFile> _result_3 = __mediaFilesConverter.toModel(_tmp_6);
            // A null media list ends the Flow's current run with IllegalStateException, which
            // reaches the collector.
            if (_result_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.MediaFile>', but it was NULL.");
            } else {
              _tmpMediaFiles = _result_3;
            }
            _item.setMediaFiles(_tmpMediaFiles);
            final int _tmpTotalVisits;
            _tmpTotalVisits = _cursor.getInt(_cursorIndexOfTotalVisits);
            _item.setTotalVisits(_tmpTotalVisits);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final long _tmpRatingCount;
            _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
            _item.setRatingCount(_tmpRatingCount);
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, since the Flow can
      // re-run the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a user's rows whose video_id is exactly 0. Rows with any other video id are excluded,
  // as are other users' rows with video_id 0.
  @Override
  public List<SkimovieEntity> allWithoutVideoId(final String userId) {
    // The 0 is literal in the SQL, and only userId is bound, which is why the statement is
    // acquired with one argument.
    final String _sql = "SELECT * FROM skimovies WHERE video_id = 0 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfAvailablePrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "available_privacy_level");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
      final int _cursorIndexOfSpotName = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name");
      final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_type");
      final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "media_files");
      final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_visits");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      // Starts with capacity equal to the matched count. For example, 2 rows with video_id 0
      // allocate room for 2.
      final List<SkimovieEntity> _result = new ArrayList<SkimovieEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkimovieEntity _item;
        _item = new SkimovieEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrivacyLevel);
        }
        final PrivacyLevel _tmpPrivacyLevel;
        // One row with a bad privacy level fails the call, exactly as in the wider queries.
        final PrivacyLevel _result_1 = __privacyLevelConverter.toPrivacyLevel(_tmp);
        if (_result_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        } else {
          _tmpPrivacyLevel = _result_1;
        }
        _item.setPrivacyLevel(_tmpPrivacyLevel);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAvailablePrivacyLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAvailablePrivacyLevel);
        }
        final PrivacyLevel _tmpAvailablePrivacyLevel;
        _tmpAvailablePrivacyLevel = __privacyLevelConverter.toPrivacyLevel(_tmp_1);
        _item.setAvailablePrivacyLevel(_tmpAvailablePrivacyLevel);
        final String _tmpDescriptionText;
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _tmpDescriptionText = null;
        } else {
          _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
        }
        _item.setDescriptionText(_tmpDescriptionText);
        final Long _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        }
        _item.setTicketId(_tmpTicketId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        // Rows matched here still need a non-null creation_date; a NULL one fails the call.
        final Date _result_2 = __dateConverter.toDate(_tmp_2);
        if (_result_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreationDate = _result_2;
        }
        _item.setCreationDate(_tmpCreationDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __dateConverter.toDate(_tmp_3);
        _item.setStartDate(_tmpStartDate);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_4);
        _item.setEndDate(_tmpEndDate);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResortId(_tmpResortId);
        final int _tmpSpotId;
        _tmpSpotId = _cursor.getInt(_cursorIndexOfSpotId);
        _item.setSpotId(_tmpSpotId);
        final String _tmpSpotName;
        if (_cursor.isNull(_cursorIndexOfSpotName)) {
          _tmpSpotName = null;
        } else {
          _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
        }
        _item.setSpotName(_tmpSpotName);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpotType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpotType);
        }
        final SpotType _tmpSpotType;
        _tmpSpotType = __spotTypeConverter.toModel(_tmp_5);
        _item.setSpotType(_tmpSpotType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaFiles);
        }
        final List<MediaFile> _tmpMediaFiles;
        // The media list must be present for these rows as well, or the call throws.
        final List<MediaFile> _result_3 = __mediaFilesConverter.toModel(_tmp_6);
        if (_result_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.MediaFile>', but it was NULL.");
        } else {
          _tmpMediaFiles = _result_3;
        }
        _item.setMediaFiles(_tmpMediaFiles);
        final int _tmpTotalVisits;
        _tmpTotalVisits = _cursor.getInt(_cursorIndexOfTotalVisits);
        _item.setTotalVisits(_tmpTotalVisits);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final long _tmpRatingCount;
        _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
        _item.setRatingCount(_tmpRatingCount);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are both released whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose video_id equals the given value, or null when none matches. With
  // several matches, the row returned is whichever SQLite yields first, since the SQL has no ORDER
  // BY or LIMIT.
  @Override
  public SkimovieEntity findByVideoIdAsObject(final String id) {
    final String _sql = "SELECT * FROM skimovies WHERE video_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text against video_id, which the entity writes with bindLong. How the two
    // compare depends on the column's declared type in the table schema.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows, but only the first is mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfAvailablePrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "available_privacy_level");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "description_text");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
      final int _cursorIndexOfSpotName = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name");
      final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_type");
      final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "media_files");
      final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_visits");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final SkimovieEntity _result;
      // moveToFirst returns false when nothing matched. That false is the only path to the null
      // result below.
      if (_cursor.moveToFirst()) {
        _result = new SkimovieEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrivacyLevel);
        }
        final PrivacyLevel _tmpPrivacyLevel;
        // The strict privacy-level rule applies here too: an unconvertible value throws instead of
        // returning null or a partial entity.
        final PrivacyLevel _result_1 = __privacyLevelConverter.toPrivacyLevel(_tmp);
        if (_result_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.PrivacyLevel', but it was NULL.");
        } else {
          _tmpPrivacyLevel = _result_1;
        }
        _result.setPrivacyLevel(_tmpPrivacyLevel);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAvailablePrivacyLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAvailablePrivacyLevel);
        }
        final PrivacyLevel _tmpAvailablePrivacyLevel;
        _tmpAvailablePrivacyLevel = __privacyLevelConverter.toPrivacyLevel(_tmp_1);
        _result.setAvailablePrivacyLevel(_tmpAvailablePrivacyLevel);
        final String _tmpDescriptionText;
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _tmpDescriptionText = null;
        } else {
          _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
        }
        _result.setDescriptionText(_tmpDescriptionText);
        final Long _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        }
        _result.setTicketId(_tmpTicketId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        // A NULL creation_date on the matching row throws, so callers cannot treat null from this
        // method as "row broken".
        final Date _result_2 = __dateConverter.toDate(_tmp_2);
        if (_result_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreationDate = _result_2;
        }
        _result.setCreationDate(_tmpCreationDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __dateConverter.toDate(_tmp_3);
        _result.setStartDate(_tmpStartDate);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_4);
        _result.setEndDate(_tmpEndDate);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResortId(_tmpResortId);
        final int _tmpSpotId;
        _tmpSpotId = _cursor.getInt(_cursorIndexOfSpotId);
        _result.setSpotId(_tmpSpotId);
        final String _tmpSpotName;
        if (_cursor.isNull(_cursorIndexOfSpotName)) {
          _tmpSpotName = null;
        } else {
          _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
        }
        _result.setSpotName(_tmpSpotName);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpotType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpotType);
        }
        final SpotType _tmpSpotType;
        _tmpSpotType = __spotTypeConverter.toModel(_tmp_5);
        _result.setSpotType(_tmpSpotType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaFiles);
        }
        final List<MediaFile> _tmpMediaFiles;
        // An unconvertible media list on the matching row makes the lookup throw rather than
        // return an entity with no list.
        final List<MediaFile> _result_3 = __mediaFilesConverter.toModel(_tmp_6);
        if (_result_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.MediaFile>', but it was NULL.");
        } else {
          _tmpMediaFiles = _result_3;
        }
        _result.setMediaFiles(_tmpMediaFiles);
        final int _tmpTotalVisits;
        _tmpTotalVisits = _cursor.getInt(_cursorIndexOfTotalVisits);
        _result.setTotalVisits(_tmpTotalVisits);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final long _tmpRatingCount;
        _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
        _result.setRatingCount(_tmpRatingCount);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
      } else {
        // No matching row gives null rather than an exception, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are released on every path, including the null result and any throw
      // from the converters.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: every converter this class needs is created directly in its fields, so none has to
  // be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
