/*
 * Stores and loads RankingItemEntity rows in the ranking_items table of a Room database. The
 * constructor builds four adapters; each pairs a SQL statement with code that binds the entity's
 * eighteen fields to numbered parameters. Every write method hands its entities to one of these
 * adapters inside a database transaction, so an exception rolls back the whole call. The two reads
 * run a SELECT, look up each column index once, then walk the cursor and copy every row into a new
 * entity. Three converter instances are shared by the write and read paths to turn dates, gender
 * and item type into their stored Long or String form and back.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.GenderConverter;
import cc.belbero.skilinekit.persistence.converter.RankingItemTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the abstract RankingItemEntityDao against one RoomDatabase. Its merge method is the
 * only one that calls back into the parent class, and it only adds a transaction around the
 * parent's own logic.
 */
public final class RankingItemEntityDao_Impl extends RankingItemEntityDao {
  /**
   * Database used by every method, both to open and close transactions and to run the SELECT
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for plain inserts. Its statement skips conflicting rows instead of failing.
   */
  private final EntityInsertionAdapter<RankingItemEntity> __insertionAdapterOfRankingItemEntity;

  /**
   * Shared by the insert, update and upsert binders and by both readers for user_birth_date and
   * skiing_day_date. A null from toLong is written as SQL NULL, and a NULL column is passed to
   * toDate as a null Long.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns the gender field into the String stored in the gender column, and back when reading.
   */
  private final GenderConverter __genderConverter = new GenderConverter();

  /**
   * Turns the item type into the String stored in item_type, and back through toModel when
   * reading.
   */
  private final RankingItemTypeConverter __rankingItemTypeConverter = new RankingItemTypeConverter();

  /**
   * Deletes a row by its id column. No other field of the entity plays any part.
   */
  private final EntityDeletionOrUpdateAdapter<RankingItemEntity> __deletionAdapterOfRankingItemEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's inner id.
   */
  private final EntityDeletionOrUpdateAdapter<RankingItemEntity> __updateAdapterOfRankingItemEntity;

  /**
   * Insert-then-update pair used by insertOrUpdate. It needs both a plain INSERT and a plain
   * UPDATE statement to choose between.
   */
  private final EntityUpsertionAdapter<RankingItemEntity> __upsertionAdapterOfRankingItemEntity;

  /**
   * Builds all adapters once. They keep only SQL text and bind logic, and the Room adapters reuse
   * a compiled statement across calls, so the class can live as long as the database.
   */
  public RankingItemEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in createQuery one for one. A new column has
    // to be added to both, at the same position.
    this.__insertionAdapterOfRankingItemEntity = new EntityInsertionAdapter<RankingItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a uniqueness conflict skip the row rather than raise. The nullif(?, 0)
        // turns an inner id of 0 into NULL, so an entity that was never saved is not written with
        // a literal id of 0.
        return "INSERT OR IGNORE INTO `ranking_items` (`id`,`competition_id`,`user_id`,`username`,`user_photo_url`,`user_country_code`,`user_birth_date`,`display_name`,`gender`,`skiing_day_date`,`rank`,`item_id`,`item_type`,`value`,`difference`,`formatted_value`,`data`,`competition_instance_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters are 1-based. Nullable reference fields are checked and bound with bindNull,
      // because passing null to bindString or bindLong is not allowed.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RankingItemEntity entity) {
        // Bound without a check because the inner id is a primitive. A value of 0 reaches the
        // nullif in the SQL.
        statement.bindLong(1, entity.getInnerId());
        // Competition id is bound with no null check, so callers must set it before any insert,
        // update or upsert.
        statement.bindString(2, entity.getCompetitionId());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        if (entity.getUserPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPhotoUrl());
        }
        if (entity.getUserCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryCode());
        }
        // The converter may return null, for example for a missing birth date, and that case is
        // written as NULL rather than unboxed.
        final Long _tmp = __dateConverter.toLong(entity.getUserBirthDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        // Gender goes through its converter first, so the stored text is whatever
        // GenderConverter.toString produces.
        final String _tmp_1 = __genderConverter.toString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // Same Long conversion as the birth date, applied to the skiing day.
        final Long _tmp_2 = __dateConverter.toLong(entity.getSkiingDayDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // Rank is a primitive and is always written, so a rank never set is stored as its default
        // value.
        statement.bindLong(11, entity.getRank());
        if (entity.getItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getItemId());
        }
        // Item type is stored as the converter's String form, and the readers reverse it with
        // toModel.
        final String _tmp_3 = __rankingItemTypeConverter.toString(entity.getItemType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // Value is a boxed Double. The null check must come first, because bindDouble unboxes it
        // and a null would throw.
        if (entity.getValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getValue());
        }
        // Difference follows the same null-then-unbox rule as value.
        if (entity.getDifference() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDifference());
        }
        if (entity.getFormattedValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFormattedValue());
        }
        if (entity.getData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getData());
        }
        if (entity.getCompetitionInstanceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCompetitionInstanceId());
        }
      }
    };
    // Only the id matters: an entity holding stale data in every other field still deletes the row
    // with its inner id.
    this.__deletionAdapterOfRankingItemEntity = new EntityDeletionOrUpdateAdapter<RankingItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ranking_items` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RankingItemEntity entity) {
        // An inner id of 0 here matches no row unless one was actually stored with id 0.
        statement.bindLong(1, entity.getInnerId());
      }
    };
    // Used by both update methods. Its binder repeats the insert binder and adds the key for the
    // WHERE clause.
    this.__updateAdapterOfRankingItemEntity = new EntityDeletionOrUpdateAdapter<RankingItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The caller's finally block then ends the
        // transaction without marking it successful, so the change is rolled back.
        return "UPDATE OR ABORT `ranking_items` SET `id` = ?,`competition_id` = ?,`user_id` = ?,`username` = ?,`user_photo_url` = ?,`user_country_code` = ?,`user_birth_date` = ?,`display_name` = ?,`gender` = ?,`skiing_day_date` = ?,`rank` = ?,`item_id` = ?,`item_type` = ?,`value` = ?,`difference` = ?,`formatted_value` = ?,`data` = ?,`competition_instance_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RankingItemEntity entity) {
        // The inner id is bound both as the new id value at 1 and as the WHERE key at 19, so an
        // update never moves a row to another key.
        statement.bindLong(1, entity.getInnerId());
        statement.bindString(2, entity.getCompetitionId());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        if (entity.getUserPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPhotoUrl());
        }
        if (entity.getUserCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryCode());
        }
        final Long _tmp = __dateConverter.toLong(entity.getUserBirthDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        final String _tmp_1 = __genderConverter.toString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getSkiingDayDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        statement.bindLong(11, entity.getRank());
        if (entity.getItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getItemId());
        }
        final String _tmp_3 = __rankingItemTypeConverter.toString(entity.getItemType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getValue());
        }
        if (entity.getDifference() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDifference());
        }
        if (entity.getFormattedValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFormattedValue());
        }
        if (entity.getData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getData());
        }
        if (entity.getCompetitionInstanceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCompetitionInstanceId());
        }
        // Parameter 19 selects the row. If no row has this id, the statement changes nothing and
        // reports 0 rows.
        statement.bindLong(19, entity.getInnerId());
      }
    };
    // The upsert adapter is given an insert half and an update half. Room's EntityUpsertionAdapter
    // tries the insert and, on a unique-constraint conflict, runs the update for the same entity.
    this.__upsertionAdapterOfRankingItemEntity = new EntityUpsertionAdapter<RankingItemEntity>(new EntityInsertionAdapter<RankingItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert adapter, this INSERT has no OR IGNORE, so a conflict throws and
        // the upsert adapter can see it and switch to the update.
        return "INSERT INTO `ranking_items` (`id`,`competition_id`,`user_id`,`username`,`user_photo_url`,`user_country_code`,`user_birth_date`,`display_name`,`gender`,`skiing_day_date`,`rank`,`item_id`,`item_type`,`value`,`difference`,`formatted_value`,`data`,`competition_instance_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RankingItemEntity entity) {
        // Same parameter order and null handling as the plain insert binder. Any schema change
        // must be mirrored in all four binders.
        statement.bindLong(1, entity.getInnerId());
        statement.bindString(2, entity.getCompetitionId());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        if (entity.getUserPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPhotoUrl());
        }
        if (entity.getUserCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryCode());
        }
        final Long _tmp = __dateConverter.toLong(entity.getUserBirthDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        final String _tmp_1 = __genderConverter.toString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getSkiingDayDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        statement.bindLong(11, entity.getRank());
        if (entity.getItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getItemId());
        }
        final String _tmp_3 = __rankingItemTypeConverter.toString(entity.getItemType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getValue());
        }
        if (entity.getDifference() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDifference());
        }
        if (entity.getFormattedValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFormattedValue());
        }
        if (entity.getData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getData());
        }
        if (entity.getCompetitionInstanceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCompetitionInstanceId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RankingItemEntity>(__db) {
      // Update half of the upsert. It runs only for entities whose insert hit a conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with no conflict clause, keyed on id like the standalone update.
        return "UPDATE `ranking_items` SET `id` = ?,`competition_id` = ?,`user_id` = ?,`username` = ?,`user_photo_url` = ?,`user_country_code` = ?,`user_birth_date` = ?,`display_name` = ?,`gender` = ?,`skiing_day_date` = ?,`rank` = ?,`item_id` = ?,`item_type` = ?,`value` = ?,`difference` = ?,`formatted_value` = ?,`data` = ?,`competition_instance_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RankingItemEntity entity) {
        statement.bindLong(1, entity.getInnerId());
        statement.bindString(2, entity.getCompetitionId());
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        if (entity.getUserPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPhotoUrl());
        }
        if (entity.getUserCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryCode());
        }
        final Long _tmp = __dateConverter.toLong(entity.getUserBirthDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        final String _tmp_1 = __genderConverter.toString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getSkiingDayDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        statement.bindLong(11, entity.getRank());
        if (entity.getItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getItemId());
        }
        final String _tmp_3 = __rankingItemTypeConverter.toString(entity.getItemType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getValue());
        }
        if (entity.getDifference() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDifference());
        }
        if (entity.getFormattedValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFormattedValue());
        }
        if (entity.getData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getData());
        }
        if (entity.getCompetitionInstanceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCompetitionInstanceId());
        }
        // WHERE key for the update half. For the update to reach the conflicting row, the entity
        // must carry that row's real inner id.
        statement.bindLong(19, entity.getInnerId());
      }
    });
  }

  /**
   * Returns the new row id. With OR IGNORE, a row that conflicts is skipped and the returned id is
   * -1, so callers should check for it.
   */
  @Override
  public long insert(final RankingItemEntity rankingItemEntity) {
    // Fails fast if the call is made from inside a suspending (coroutine) transaction, where this
    // blocking transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    // Transaction pattern shared by every write: commit happens only if setTransactionSuccessful
    // runs before endTransaction in the finally block. Any exception skips it, and the work is
    // rolled back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRankingItemEntity.insertAndReturnId(rankingItemEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in one transaction and returns their ids in the same order as the
   * arguments. A skipped conflict gives -1 at that position, and an empty array gives an empty
   * list.
   */
  @Override
  public List<Long> insert(final RankingItemEntity... rankingItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure in the middle of the array rolls back the earlier inserts too, because nothing
      // is committed until the end.
      final List<Long> _result = __insertionAdapterOfRankingItemEntity.insertAndReturnIdsList(rankingItemEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count is thrown away, so deleting an entity that has no matching row passes
   * silently.
   */
  @Override
  public void delete(final RankingItemEntity rankingItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRankingItemEntity.handle(rankingItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows changed: 1 when a row with the inner id exists, 0 when none does.
   */
  @Override
  public int update(final RankingItemEntity rankingItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRankingItemEntity.handle(rankingItemEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple adds up the per-entity counts. For example, three entities of which only two
   * exist in the table give 2. An exception on any entity rolls back all of them.
   */
  @Override
  public int update(final List<? extends RankingItemEntity> rankingItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRankingItemEntity.handleMultiple(rankingItemEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's merge inside one transaction, so all the reads and writes it makes commit
   * together or not at all.
   */
  @Override
  public void merge(final List<RankingItemEntity> values,
      final Function1<? super List<RankingItemEntity>, ? extends List<RankingItemEntity>> filterFunction) {
    __db.beginTransaction();
    try {
      super.merge(values, filterFunction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts one entity. The insert-or-update decision is made by the upsert adapter and happens
   * inside this transaction.
   */
  @Override
  public void insertOrUpdate(final RankingItemEntity rankingItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfRankingItemEntity.upsert(rankingItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts each entity in turn within a single transaction. An exception that the adapter does
   * not turn into an update aborts and rolls back the whole batch.
   */
  @Override
  public void insertOrUpdate(final RankingItemEntity... rankingItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfRankingItemEntity.upsert(rankingItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the whole table into memory with no filter or order, so row order is whatever SQLite
   * returns.
   */
  @Override
  public List<RankingItemEntity> allAsList() {
    final String _sql = "SELECT * FROM ranking_items";
    // Takes a query object from Room's shared pool, sized for zero arguments. It must be given
    // back with release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photo_url");
      final int _cursorIndexOfUserCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_country_code");
      final int _cursorIndexOfUserBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birth_date");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSkiingDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_date");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
      final int _cursorIndexOfFormattedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_value");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCompetitionInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_id");
      // The capacity is set from the cursor's row count, so the list does not need to grow while
      // filling.
      final List<RankingItemEntity> _result = new ArrayList<RankingItemEntity>(_cursor.getCount());
      // Each row becomes a fresh entity filled through its setters. Nullable columns are checked
      // with isNull first, so SQL NULL becomes Java null.
      while (_cursor.moveToNext()) {
        final RankingItemEntity _item;
        _item = new RankingItemEntity();
        final long _tmpInnerId;
        // The id and rank columns are read without an isNull check because their entity fields are
        // primitives.
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _item.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        // The competition id is read with no isNull check, in line with the writers always binding
        // it as a non-null string.
        _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        _item.setCompetitionId(_tmpCompetitionId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpUserPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfUserPhotoUrl)) {
          _tmpUserPhotoUrl = null;
        } else {
          _tmpUserPhotoUrl = _cursor.getString(_cursorIndexOfUserPhotoUrl);
        }
        _item.setUserPhotoUrl(_tmpUserPhotoUrl);
        final String _tmpUserCountryCode;
        if (_cursor.isNull(_cursorIndexOfUserCountryCode)) {
          _tmpUserCountryCode = null;
        } else {
          _tmpUserCountryCode = _cursor.getString(_cursorIndexOfUserCountryCode);
        }
        _item.setUserCountryCode(_tmpUserCountryCode);
        // The raw Long stays null for a NULL column, and toDate then decides what a missing date
        // maps to.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUserBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUserBirthDate);
        }
        _item.setUserBirthDate(__dateConverter.toDate(_tmp));
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(__genderConverter.toGender(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSkiingDayDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSkiingDayDate);
        }
        _item.setSkiingDayDate(__dateConverter.toDate(_tmp_2));
        final int _tmpRank;
        // Rank is read as an int, matching the bindLong of the int rank on the write side.
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemType);
        }
        // The stored string, or null, is turned back into an item type by the same converter that
        // wrote it.
        _item.setItemType(__rankingItemTypeConverter.toModel(_tmp_3));
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final Double _tmpDifference;
        if (_cursor.isNull(_cursorIndexOfDifference)) {
          _tmpDifference = null;
        } else {
          _tmpDifference = _cursor.getDouble(_cursorIndexOfDifference);
        }
        _item.setDifference(_tmpDifference);
        final String _tmpFormattedValue;
        if (_cursor.isNull(_cursorIndexOfFormattedValue)) {
          _tmpFormattedValue = null;
        } else {
          _tmpFormattedValue = _cursor.getString(_cursorIndexOfFormattedValue);
        }
        _item.setFormattedValue(_tmpFormattedValue);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpCompetitionInstanceId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceId)) {
          _tmpCompetitionInstanceId = null;
        } else {
          _tmpCompetitionInstanceId = _cursor.getString(_cursorIndexOfCompetitionInstanceId);
        }
        _item.setCompetitionInstanceId(_tmpCompetitionInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the rows whose competition_id matches the argument as a LIKE pattern, mapped the same
   * way as allAsList.
   */
  @Override
  public List<RankingItemEntity> allWithCompetitionId(final String competitionId) {
    // LIKE treats % and _ in the argument as wildcards, and SQLite's LIKE ignores ASCII case by
    // default. For example, "ab%" matches rows with competition_id "AB1" and "abc", while a plain
    // "abc" matches only "abc" and "ABC".
    final String _sql = "SELECT * FROM ranking_items where competition_id LIKE ?";
    // Pooled query with room for one argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound at index 1 before the query runs. The same query object holds it until
    // release.
    _statement.bindString(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photo_url");
      final int _cursorIndexOfUserCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_country_code");
      final int _cursorIndexOfUserBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birth_date");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSkiingDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_date");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
      final int _cursorIndexOfFormattedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_value");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCompetitionInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_id");
      // The result is filled row by row exactly like allAsList. Only the WHERE filter differs
      // between the two readers.
      final List<RankingItemEntity> _result = new ArrayList<RankingItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RankingItemEntity _item;
        _item = new RankingItemEntity();
        final long _tmpInnerId;
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _item.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        _item.setCompetitionId(_tmpCompetitionId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpUserPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfUserPhotoUrl)) {
          _tmpUserPhotoUrl = null;
        } else {
          _tmpUserPhotoUrl = _cursor.getString(_cursorIndexOfUserPhotoUrl);
        }
        _item.setUserPhotoUrl(_tmpUserPhotoUrl);
        final String _tmpUserCountryCode;
        if (_cursor.isNull(_cursorIndexOfUserCountryCode)) {
          _tmpUserCountryCode = null;
        } else {
          _tmpUserCountryCode = _cursor.getString(_cursorIndexOfUserCountryCode);
        }
        _item.setUserCountryCode(_tmpUserCountryCode);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUserBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUserBirthDate);
        }
        _item.setUserBirthDate(__dateConverter.toDate(_tmp));
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(__genderConverter.toGender(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSkiingDayDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSkiingDayDate);
        }
        _item.setSkiingDayDate(__dateConverter.toDate(_tmp_2));
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemType);
        }
        // Same item-type conversion as in allAsList, so both readers give equal entities for equal
        // rows.
        _item.setItemType(__rankingItemTypeConverter.toModel(_tmp_3));
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final Double _tmpDifference;
        if (_cursor.isNull(_cursorIndexOfDifference)) {
          _tmpDifference = null;
        } else {
          _tmpDifference = _cursor.getDouble(_cursorIndexOfDifference);
        }
        _item.setDifference(_tmpDifference);
        final String _tmpFormattedValue;
        if (_cursor.isNull(_cursorIndexOfFormattedValue)) {
          _tmpFormattedValue = null;
        } else {
          _tmpFormattedValue = _cursor.getString(_cursorIndexOfFormattedValue);
        }
        _item.setFormattedValue(_tmpFormattedValue);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpCompetitionInstanceId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceId)) {
          _tmpCompetitionInstanceId = null;
        } else {
          _tmpCompetitionInstanceId = _cursor.getString(_cursorIndexOfCompetitionInstanceId);
        }
        _item.setCompetitionInstanceId(_tmpCompetitionInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Returns the one-argument query to the pool after the cursor is closed. This also runs when
      // no rows matched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters that must be supplied from outside. The three used here are all built by
   * this class's own field initializers.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
