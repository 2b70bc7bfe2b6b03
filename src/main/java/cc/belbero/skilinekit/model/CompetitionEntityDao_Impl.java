/*
 * Stores CompetitionEntity objects in the competitions table through Room, reads them back, and
 * builds CompetitionWithDetails results that attach the badge_definitions and ranking_items rows
 * sharing a competition id. Writes use four statement adapters that the constructor creates once,
 * and each public write runs in its own transaction. Reads take a pooled RoomSQLiteQuery, map each
 * cursor row field by field through the converter fields, and reject rows whose required columns
 * convert to null. The detail lookups gather competition ids from the cursor, fill one list per id
 * with batched IN queries, and then build the result from the first row. The two LiveData readers
 * re-run their query whenever a table they observe changes.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.BadgeAssignmentConverter;
import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.GenderConverter;
import cc.belbero.skilinekit.persistence.converter.MultiLanguageTextConverter;
import cc.belbero.skilinekit.persistence.converter.ParticipationStateConverter;
import cc.belbero.skilinekit.persistence.converter.ParticipationTypeConverter;
import cc.belbero.skilinekit.persistence.converter.RankingItemTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance is bound to one RoomDatabase, and every call shares the adapters and converter
 * objects created with it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitionEntityDao_Impl extends CompetitionEntityDao {
  // Every statement, transaction, query and LiveData invalidation in this class goes through this
  // database, and each adapter below is built against it.
  private final RoomDatabase __db;

  // Adapter whose SQL uses INSERT OR IGNORE, so inserting an entity whose id is already stored
  // leaves the existing row unchanged and does not throw.
  private final EntityInsertionAdapter<CompetitionEntity> __insertionAdapterOfCompetitionEntity;

  // Deletes match on the primary key id alone, so the other fields of the entity passed in play no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<CompetitionEntity> __deletionAdapterOfCompetitionEntity;

  // Full-row update matched by id, shared by both update overloads, which return the number of
  // rows it changed.
  private final EntityDeletionOrUpdateAdapter<CompetitionEntity> __updateAdapterOfCompetitionEntity;

  // Insert-then-update pair used by both insertOrUpdate overloads. The insert side has no conflict
  // clause, so a duplicate id fails and the adapter moves on to the update side.
  private final EntityUpsertionAdapter<CompetitionEntity> __upsertionAdapterOfCompetitionEntity;

  // Turns MultiLanguageText into stored text and back, for the name, teaser and description
  // columns.
  private final MultiLanguageTextConverter __multiLanguageTextConverter = new MultiLanguageTextConverter();

  // Turns Date into a Long and back. It is used for competition start and end dates and for the
  // two date columns of ranking items.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts participation_type in both directions: toString on writes, toParticipationType on
  // reads.
  private final ParticipationTypeConverter __participationTypeConverter = new ParticipationTypeConverter();

  // Converts participation_state in both directions. On reads, its method named
  // toParticipationType returns a ParticipationState.
  private final ParticipationStateConverter __participationStateConverter = new ParticipationStateConverter();

  // Used only when reading the badges column of badge_definitions rows in the badge relation
  // fetch.
  private final BadgeAssignmentConverter __badgeAssignmentConverter = new BadgeAssignmentConverter();

  // Used only when reading the gender column of ranking_items rows in the ranking relation fetch.
  private final GenderConverter __genderConverter = new GenderConverter();

  // Used only when reading the item_type column of ranking_items rows.
  private final RankingItemTypeConverter __rankingItemTypeConverter = new RankingItemTypeConverter();

  // Builds all statement adapters up front. In each one, the column order in the SQL string must
  // match the bind indexes used in its bind method.
  public CompetitionEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Has fourteen placeholders, bound 1 to 14 in the order of the column list. Adding a column
    // means extending both the SQL and bind, keeping the positions aligned.
    this.__insertionAdapterOfCompetitionEntity = new EntityInsertionAdapter<CompetitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR IGNORE, a duplicate id makes SQLite skip the row. insertAndReturnId then
        // yields -1 for it instead of raising a constraint error.
        return "INSERT OR IGNORE INTO `competitions` (`id`,`name`,`link_name`,`teaser`,`description`,`sponsor`,`image_url`,`start_date`,`end_date`,`participation_type`,`finished`,`country_specific_terms`,`restricted_registration`,`participation_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement for one entity before each execution. For a batch it is called once
      // per entity, each time on the same statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionEntity entity) {
        // id is bound with no null check, so it must be non-null. Delete, update and every lookup
        // match rows on this value.
        statement.bindString(1, entity.getId());
        // When the converter yields null, the column is bound as NULL. Every reader in this class
        // throws IllegalStateException if name converts back to null, so a usable row needs a
        // non-null result here.
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // link_name is stored as given and may be NULL. findByLinkNameOrIdWithDetailsAsEntity
        // compares its argument against this column.
        if (entity.getLinkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkName());
        }
        // teaser may be stored as NULL, and readers accept a null conversion result for it.
        final String _tmp_1 = __multiLanguageTextConverter.toString(entity.getTeaser());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // description follows the same nullable rule as teaser, both on write and on read.
        final String _tmp_2 = __multiLanguageTextConverter.toString(entity.getDescription());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // sponsor and the image_url below are optional plain strings, written unchanged or as
        // NULL.
        if (entity.getSponsor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSponsor());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        // The start and end dates are stored as whatever Long DateConverter produces. Readers
        // throw unless both come back as non-null Dates.
        final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        // participation_type is stored as the converter's string. Readers require it to convert
        // back to a non-null ParticipationType.
        final String _tmp_5 = __participationTypeConverter.toString(entity.getParticipationType());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        // Each boolean is stored as 1 or 0. Readers test only for non-zero, so a stored 1 or 2
        // both read back as true and only 0 reads as false.
        final int _tmp_6 = entity.getFinished() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        final int _tmp_7 = entity.getCountrySpecificTerms() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
        final int _tmp_8 = entity.getRestrictedRegistration() ? 1 : 0;
        statement.bindLong(13, _tmp_8);
        // participation_state is stored as the converter's string, and readers require a non-null
        // ParticipationState back.
        final String _tmp_9 = __participationStateConverter.toString(entity.getParticipationState());
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_9);
        }
      }
    };
    // Its single placeholder takes the entity's id. An entity whose id is not in the table deletes
    // nothing and raises no error.
    this.__deletionAdapterOfCompetitionEntity = new EntityDeletionOrUpdateAdapter<CompetitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `competitions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter used by update(entity) and update(list). The adapter's handle method returns
    // how many rows the statement changed.
    this.__updateAdapterOfCompetitionEntity = new EntityDeletionOrUpdateAdapter<CompetitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has fifteen placeholders: 1 to 14 set every column and 15 picks the row. Both 1 and 15
        // come from getId, so this never changes a row's id; it only rewrites the other columns of
        // the row that already has that id.
        return "UPDATE OR ABORT `competitions` SET `id` = ?,`name` = ?,`link_name` = ?,`teaser` = ?,`description` = ?,`sponsor` = ?,`image_url` = ?,`start_date` = ?,`end_date` = ?,`participation_type` = ?,`finished` = ?,`country_specific_terms` = ?,`restricted_registration` = ?,`participation_state` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionEntity entity) {
        // Bindings 1 to 14 repeat the insert adapter's order and null handling exactly. Any column
        // change must be made in all four bind methods.
        statement.bindString(1, entity.getId());
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkName());
        }
        final String _tmp_1 = __multiLanguageTextConverter.toString(entity.getTeaser());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __multiLanguageTextConverter.toString(entity.getDescription());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getSponsor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSponsor());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __participationTypeConverter.toString(entity.getParticipationType());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final int _tmp_6 = entity.getFinished() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        final int _tmp_7 = entity.getCountrySpecificTerms() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
        final int _tmp_8 = entity.getRestrictedRegistration() ? 1 : 0;
        statement.bindLong(13, _tmp_8);
        final String _tmp_9 = __participationStateConverter.toString(entity.getParticipationState());
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_9);
        }
        // This is the WHERE id value. If no row has this id, the update changes 0 rows and
        // update() returns 0.
        statement.bindString(15, entity.getId());
      }
    };
    // EntityUpsertionAdapter runs the first adapter's INSERT for each entity. When that insert
    // fails on a unique constraint, it runs the second adapter's UPDATE for the same entity.
    this.__upsertionAdapterOfCompetitionEntity = new EntityUpsertionAdapter<CompetitionEntity>(new EntityInsertionAdapter<CompetitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain INSERT, unlike the OR IGNORE insert above. A duplicate id must raise the
        // constraint failure that sends the upsert down its update path.
        return "INSERT INTO `competitions` (`id`,`name`,`link_name`,`teaser`,`description`,`sponsor`,`image_url`,`start_date`,`end_date`,`participation_type`,`finished`,`country_specific_terms`,`restricted_registration`,`participation_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionEntity entity) {
        // The binding order is the same as in the other adapters. The upsert path relies on the
        // insert and update binding identical values.
        statement.bindString(1, entity.getId());
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkName());
        }
        final String _tmp_1 = __multiLanguageTextConverter.toString(entity.getTeaser());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __multiLanguageTextConverter.toString(entity.getDescription());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getSponsor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSponsor());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __participationTypeConverter.toString(entity.getParticipationType());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final int _tmp_6 = entity.getFinished() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        final int _tmp_7 = entity.getCountrySpecificTerms() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
        final int _tmp_8 = entity.getRestrictedRegistration() ? 1 : 0;
        statement.bindLong(13, _tmp_8);
        final String _tmp_9 = __participationStateConverter.toString(entity.getParticipationState());
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_9);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CompetitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SQL as the update adapter except it has no OR ABORT. ABORT is SQLite's default
        // conflict action, so the two statements resolve conflicts the same way.
        return "UPDATE `competitions` SET `id` = ?,`name` = ?,`link_name` = ?,`teaser` = ?,`description` = ?,`sponsor` = ?,`image_url` = ?,`start_date` = ?,`end_date` = ?,`participation_type` = ?,`finished` = ?,`country_specific_terms` = ?,`restricted_registration` = ?,`participation_state` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionEntity entity) {
        // Positions 1 to 14 mirror the insert binding, so after an upsert the row holds the same
        // values a fresh insert would have written.
        statement.bindString(1, entity.getId());
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkName());
        }
        final String _tmp_1 = __multiLanguageTextConverter.toString(entity.getTeaser());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __multiLanguageTextConverter.toString(entity.getDescription());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getSponsor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSponsor());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        final Long _tmp_3 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __participationTypeConverter.toString(entity.getParticipationType());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final int _tmp_6 = entity.getFinished() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        final int _tmp_7 = entity.getCountrySpecificTerms() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
        final int _tmp_8 = entity.getRestrictedRegistration() ? 1 : 0;
        statement.bindLong(13, _tmp_8);
        final String _tmp_9 = __participationStateConverter.toString(entity.getParticipationState());
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_9);
        }
        // The WHERE id is taken from the entity again, so the update reaches the same row whose
        // insert just failed.
        statement.bindString(15, entity.getId());
      }
    });
  }

  // Returns the SQLite rowid of the new row, which is separate from the text id column. It returns
  // -1 when OR IGNORE skipped the row because the id already existed.
  @Override
  public long insert(@NonNull final CompetitionEntity entity) {
    // Room's guard against running this blocking write while a suspending transaction is in
    // progress; it throws instead of writing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompetitionEntity.insertAndReturnId(entity);
      // Reached only if the insert returned normally. endTransaction below then commits, or rolls
      // back when an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final CompetitionEntity... competitionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity throws while binding, such as a null id, the whole batch is rolled back
      // because setTransactionSuccessful is never reached.
      final List<Long> _result = __insertionAdapterOfCompetitionEntity.insertAndReturnIdsList(competitionEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity's id. The row count from handle is dropped, so
  // deleting a missing id looks the same as deleting an existing one.
  @Override
  public void delete(@NonNull final CompetitionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompetitionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with the entity's id exists and was rewritten, and 0 when no row has that
  // id.
  @Override
  public int update(@NonNull final CompetitionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfCompetitionEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per entity and sums the counts, e.g. three entities of
  // which two are stored return 2. An empty list returns 0.
  @Override
  public int update(@NonNull final List<? extends CompetitionEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfCompetitionEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited merge inside one transaction, so all of its database work commits together
  // or not at all. Unlike the other writers it does not call assertNotSuspendingTransaction.
  @Override
  public void merge(@NonNull final List<CompetitionEntity> backlog,
      @NonNull final Function1<? super List<CompetitionEntity>, ? extends List<CompetitionEntity>> handler) {
    __db.beginTransaction();
    try {
      // Any exception escaping super.merge skips setTransactionSuccessful, and the finally block
      // then rolls back every change made during the merge.
      super.merge(backlog, handler);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the entity, or if its id is already stored, overwrites that row's other columns.
  // Nothing is returned, so callers cannot tell which path was taken.
  @Override
  public void insertOrUpdate(@NonNull final CompetitionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCompetitionEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity in turn inside one shared transaction. An exception partway through undoes
  // the earlier upserts of the same call.
  @Override
  public void insertOrUpdate(@NonNull final CompetitionEntity... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity takes its own insert-or-update path, so a batch can mix new rows and updated
      // rows.
      __upsertionAdapterOfCompetitionEntity.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that runs the query on Room's background executor while observed. It runs the
  // query again after every change to competitions and emits a fresh list each time.
  @NonNull
  @Override
  public LiveData<List<CompetitionEntity>> all() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM competitions";
    // The query takes no arguments. The pooled query object is reused on every re-run and is only
    // released in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only competitions is observed, so changes to other tables never re-run this query. false
    // means the callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"competitions"}, false, new Callable<List<CompetitionEntity>>() {
      @Override
      @Nullable
      public List<CompetitionEntity> call() throws Exception {
        // Runs without copying the cursor and with no cancellation signal. The cursor is always
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws, instead of
          // silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_type");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfCountrySpecificTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "country_specific_terms");
          final int _cursorIndexOfRestrictedRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_registration");
          final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
          // The list is sized to the row count. An empty table gives an empty list, not null.
          final List<CompetitionEntity> _result = new ArrayList<CompetitionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompetitionEntity _item;
            _item = new CompetitionEntity();
            // id is read with no null check, matching the non-null id every writer binds.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            // A name that converts to null throws IllegalStateException. That ends the whole read,
            // so one bad row means no list at all for that run.
            final MultiLanguageText _tmp_1 = __multiLanguageTextConverter.toModel(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.MultiLanguageText', but it was NULL.");
            } else {
              _item.setName(_tmp_1);
            }
            _item.setLinkName(_cursor.isNull(_cursorIndexOfLinkName) ? null : _cursor.getString(_cursorIndexOfLinkName));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTeaser);
            }
            // teaser and description may convert to null, and the null is stored on the entity as
            // it is.
            _item.setTeaser(__multiLanguageTextConverter.toModel(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(__multiLanguageTextConverter.toModel(_tmp_3));
            _item.setSponsor(_cursor.isNull(_cursorIndexOfSponsor) ? null : _cursor.getString(_cursorIndexOfSponsor));
            _item.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // Both dates are required. A NULL column or a null conversion for either one throws
            // and ends the read.
            final Date _tmp_5 = __dateConverter.toDate(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setStartDate(_tmp_5);
            }
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmp_7 = __dateConverter.toDate(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _item.setEndDate(_tmp_7);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfParticipationType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfParticipationType);
            }
            // participation_type must convert to a non-null ParticipationType, or the read throws.
            final ParticipationType _tmp_9 = __participationTypeConverter.toParticipationType(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationType', but it was NULL.");
            } else {
              _item.setParticipationType(_tmp_9);
            }
            final boolean _tmp_10;
            // Each stored flag becomes true for any non-zero value and false for 0, so the 1 or 0
            // the writers bind reads back as it was.
            _tmp_10 = _cursor.getInt(_cursorIndexOfFinished) != 0;
            _item.setFinished(_tmp_10);
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfCountrySpecificTerms) != 0;
            _item.setCountrySpecificTerms(_tmp_11);
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfRestrictedRegistration) != 0;
            _item.setRestrictedRegistration(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfParticipationState)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfParticipationState);
            }
            // participation_state must convert to a non-null ParticipationState, or the read
            // throws.
            final ParticipationState _tmp_14 = __participationStateConverter.toParticipationType(_tmp_13);
            if (_tmp_14 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationState', but it was NULL.");
            } else {
              _item.setParticipationState(_tmp_14);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call reuses the pooled statement, so it is returned to the pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot, blocking form of all(): same SQL and row mapping, run on the calling thread,
  // returning a plain list.
  @NonNull
  @Override
  public List<CompetitionEntity> allAsList() {
    final String _sql = "SELECT * FROM competitions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor given a cancellation signal, the same as the LiveData
    // variant.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_type");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfCountrySpecificTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "country_specific_terms");
      final int _cursorIndexOfRestrictedRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_registration");
      final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
      // Returns an empty list, never null, when the table has no rows.
      final List<CompetitionEntity> _result = new ArrayList<CompetitionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionEntity _item;
        _item = new CompetitionEntity();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        final MultiLanguageText _tmp_1 = __multiLanguageTextConverter.toModel(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.MultiLanguageText', but it was NULL.");
        } else {
          _item.setName(_tmp_1);
        }
        _item.setLinkName(_cursor.isNull(_cursorIndexOfLinkName) ? null : _cursor.getString(_cursorIndexOfLinkName));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTeaser);
        }
        _item.setTeaser(__multiLanguageTextConverter.toModel(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(__multiLanguageTextConverter.toModel(_tmp_3));
        _item.setSponsor(_cursor.isNull(_cursorIndexOfSponsor) ? null : _cursor.getString(_cursorIndexOfSponsor));
        _item.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmp_5 = __dateConverter.toDate(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setStartDate(_tmp_5);
        }
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmp_7 = __dateConverter.toDate(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _item.setEndDate(_tmp_7);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfParticipationType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfParticipationType);
        }
        final ParticipationType _tmp_9 = __participationTypeConverter.toParticipationType(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationType', but it was NULL.");
        } else {
          _item.setParticipationType(_tmp_9);
        }
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _item.setFinished(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCountrySpecificTerms) != 0;
        _item.setCountrySpecificTerms(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfRestrictedRegistration) != 0;
        _item.setRestrictedRegistration(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfParticipationState)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfParticipationState);
        }
        final ParticipationState _tmp_14 = __participationStateConverter.toParticipationType(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationState', but it was NULL.");
        } else {
          _item.setParticipationState(_tmp_14);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both happen even when
      // a row's conversion throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the competition with this id, mapped with the same null rules as allAsList, or null
  // when no row matches.
  @Nullable
  @Override
  public CompetitionEntity findByIdEntity(@NonNull final String id) {
    final String _sql = "SELECT * FROM competitions where id = ?";
    // The query declares one bind argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. The id is bound as text, so it must be non-null.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_type");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfCountrySpecificTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "country_specific_terms");
      final int _cursorIndexOfRestrictedRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_registration");
      final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
      final CompetitionEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below. At
      // most one row can match since id is the key writes match on.
      if (_cursor.moveToFirst()) {
        _result = new CompetitionEntity();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        final MultiLanguageText _tmp_1 = __multiLanguageTextConverter.toModel(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.MultiLanguageText', but it was NULL.");
        } else {
          _result.setName(_tmp_1);
        }
        _result.setLinkName(_cursor.isNull(_cursorIndexOfLinkName) ? null : _cursor.getString(_cursorIndexOfLinkName));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTeaser);
        }
        _result.setTeaser(__multiLanguageTextConverter.toModel(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(__multiLanguageTextConverter.toModel(_tmp_3));
        _result.setSponsor(_cursor.isNull(_cursorIndexOfSponsor) ? null : _cursor.getString(_cursorIndexOfSponsor));
        _result.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmp_5 = __dateConverter.toDate(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _result.setStartDate(_tmp_5);
        }
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmp_7 = __dateConverter.toDate(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _result.setEndDate(_tmp_7);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfParticipationType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfParticipationType);
        }
        final ParticipationType _tmp_9 = __participationTypeConverter.toParticipationType(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationType', but it was NULL.");
        } else {
          _result.setParticipationType(_tmp_9);
        }
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _result.setFinished(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCountrySpecificTerms) != 0;
        _result.setCountrySpecificTerms(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfRestrictedRegistration) != 0;
        _result.setRestrictedRegistration(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfParticipationState)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfParticipationState);
        }
        final ParticipationState _tmp_14 = __participationStateConverter.toParticipationType(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationState', but it was NULL.");
        } else {
          _result.setParticipationState(_tmp_14);
        }
      } else {
        // No matching id: the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of one competition together with its badge definitions and ranking items. It emits
  // null when no competition has the id, and recomputes when any of the three tables changes.
  @NonNull
  @Override
  public LiveData<CompetitionWithDetails> findByIdWithDetails(@NonNull final String id) {
    final String _sql = "SELECT * FROM competitions where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // All three tables are observed because the result reads from each of them. A new ranking item
    // alone therefore triggers a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"badge_definitions",
        "ranking_items","competitions"}, false, new Callable<CompetitionWithDetails>() {
      @Override
      @Nullable
      public CompetitionWithDetails call() throws Exception {
        // Unlike the plain list reads, this query passes true for DBUtil's cursor copy flag.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_type");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfCountrySpecificTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "country_specific_terms");
          final int _cursorIndexOfRestrictedRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_registration");
          final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
          // One map per relation, keyed by competition id. Each id gets an empty list in the pass
          // below, so a competition with no badges or rankings ends up with an empty list, never
          // null.
          final ArrayMap<String, ArrayList<BadgeDefinitionEntity>> _collectionBadges = new ArrayMap<String, ArrayList<BadgeDefinitionEntity>>();
          final ArrayMap<String, ArrayList<RankingItemEntity>> _collectionRankings = new ArrayMap<String, ArrayList<RankingItemEntity>>();
          // This first pass over the cursor only registers keys. A repeated id keeps the list it
          // already has, so no list is replaced.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (!_collectionBadges.containsKey(_tmpKey)) {
              _collectionBadges.put(_tmpKey, new ArrayList<BadgeDefinitionEntity>());
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            if (!_collectionRankings.containsKey(_tmpKey_1)) {
              _collectionRankings.put(_tmpKey_1, new ArrayList<RankingItemEntity>());
            }
          }
          // Moves the cursor back before its first row, so it sits at a known position once the
          // relation queries have run.
          _cursor.moveToPosition(-1);
          // Each call fills the lists in place with a single IN query over all keys, or with
          // chunked queries beyond 999 keys.
          __fetchRelationshipbadgeDefinitionsAsccBelberoSkilinekitModelBadgeDefinitionEntity(_collectionBadges);
          __fetchRelationshiprankingItemsAsccBelberoSkilinekitModelRankingItemEntity(_collectionRankings);
          final CompetitionWithDetails _result;
          // Only the first row becomes the result. Its relation lists are looked up by that row's
          // id.
          if (_cursor.moveToFirst()) {
            final CompetitionEntity _tmpCompetition;
            _tmpCompetition = new CompetitionEntity();
            _tmpCompetition.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfName);
            }
            final MultiLanguageText _tmp_3 = __multiLanguageTextConverter.toModel(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.MultiLanguageText', but it was NULL.");
            } else {
              _tmpCompetition.setName(_tmp_3);
            }
            _tmpCompetition.setLinkName(_cursor.isNull(_cursorIndexOfLinkName) ? null : _cursor.getString(_cursorIndexOfLinkName));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTeaser);
            }
            _tmpCompetition.setTeaser(__multiLanguageTextConverter.toModel(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpCompetition.setDescription(__multiLanguageTextConverter.toModel(_tmp_5));
            _tmpCompetition.setSponsor(_cursor.isNull(_cursorIndexOfSponsor) ? null : _cursor.getString(_cursorIndexOfSponsor));
            _tmpCompetition.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmp_7 = __dateConverter.toDate(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCompetition.setStartDate(_tmp_7);
            }
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmp_9 = __dateConverter.toDate(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCompetition.setEndDate(_tmp_9);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfParticipationType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfParticipationType);
            }
            final ParticipationType _tmp_11 = __participationTypeConverter.toParticipationType(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationType', but it was NULL.");
            } else {
              _tmpCompetition.setParticipationType(_tmp_11);
            }
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFinished) != 0;
            _tmpCompetition.setFinished(_tmp_12);
            final boolean _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCountrySpecificTerms) != 0;
            _tmpCompetition.setCountrySpecificTerms(_tmp_13);
            final boolean _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfRestrictedRegistration) != 0;
            _tmpCompetition.setRestrictedRegistration(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfParticipationState)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfParticipationState);
            }
            final ParticipationState _tmp_16 = __participationStateConverter.toParticipationType(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationState', but it was NULL.");
            } else {
              _tmpCompetition.setParticipationState(_tmp_16);
            }
            // Uses the same id string that keyed the map, so these are the lists the fetch calls
            // filled.
            final ArrayList<BadgeDefinitionEntity> _tmpBadgesCollection = _collectionBadges.get(_cursor.getString(_cursorIndexOfId));
            final ArrayList<RankingItemEntity> _tmpRankingsCollection = _collectionRankings.get(_cursor.getString(_cursorIndexOfId));
            // The relations are attached only after the competition entity is fully built, so a
            // conversion failure leaves no partial result.
            _result = new CompetitionWithDetails();
            _result.setCompetition(_tmpCompetition);
            _result.setBadges(_tmpBadgesCollection);
            _result.setRankings(_tmpRankingsCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every recomputation, so it is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }

  // Looks up a competition whose link_name or id equals the argument, together with its relations.
  // If a link name and another row's id both match, relations are fetched for every matching row
  // but only the first row, in SQLite's unspecified order, is returned.
  @Nullable
  @Override
  public CompetitionWithDetails findByLinkNameOrIdWithDetailsAsEntity(
      @NonNull final String linkNameOrId) {
    // The same value is compared against both columns, e.g. "abc" matches a row whose link_name is
    // "abc" or whose id is "abc".
    final String _sql = "SELECT * FROM competitions where link_name = ? or id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The argument is bound twice, at positions 1 and 2, because each column comparison has its
    // own placeholder.
    _statement.bindString(_argIndex, linkNameOrId);
    _argIndex = 2;
    _statement.bindString(_argIndex, linkNameOrId);
    __db.assertNotSuspendingTransaction();
    // Uses the same blocking guard and cursor copy flag as findByIdWithDetailsAsEntity.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_type");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfCountrySpecificTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "country_specific_terms");
      final int _cursorIndexOfRestrictedRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_registration");
      final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
      // Every matched row's id becomes a key, so the relation queries may load lists for rows that
      // are later ignored.
      final ArrayMap<String, ArrayList<BadgeDefinitionEntity>> _collectionBadges = new ArrayMap<String, ArrayList<BadgeDefinitionEntity>>();
      final ArrayMap<String, ArrayList<RankingItemEntity>> _collectionRankings = new ArrayMap<String, ArrayList<RankingItemEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionBadges.containsKey(_tmpKey)) {
          _collectionBadges.put(_tmpKey, new ArrayList<BadgeDefinitionEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionRankings.containsKey(_tmpKey_1)) {
          _collectionRankings.put(_tmpKey_1, new ArrayList<RankingItemEntity>());
        }
      }
      // Rewinds before the relation queries, matching the LiveData variant's flow.
      _cursor.moveToPosition(-1);
      __fetchRelationshipbadgeDefinitionsAsccBelberoSkilinekitModelBadgeDefinitionEntity(_collectionBadges);
      __fetchRelationshiprankingItemsAsccBelberoSkilinekitModelRankingItemEntity(_collectionRankings);
      final CompetitionWithDetails _result;
      // Returns null when neither link_name nor id matched any row.
      if (_cursor.moveToFirst()) {
        final CompetitionEntity _tmpCompetition;
        _tmpCompetition = new CompetitionEntity();
        _tmpCompetition.setId(_cursor.getString(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        final MultiLanguageText _tmp_1 = __multiLanguageTextConverter.toModel(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.MultiLanguageText', but it was NULL.");
        } else {
          _tmpCompetition.setName(_tmp_1);
        }
        _tmpCompetition.setLinkName(_cursor.isNull(_cursorIndexOfLinkName) ? null : _cursor.getString(_cursorIndexOfLinkName));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTeaser);
        }
        _tmpCompetition.setTeaser(__multiLanguageTextConverter.toModel(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpCompetition.setDescription(__multiLanguageTextConverter.toModel(_tmp_3));
        _tmpCompetition.setSponsor(_cursor.isNull(_cursorIndexOfSponsor) ? null : _cursor.getString(_cursorIndexOfSponsor));
        _tmpCompetition.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmp_5 = __dateConverter.toDate(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCompetition.setStartDate(_tmp_5);
        }
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmp_7 = __dateConverter.toDate(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCompetition.setEndDate(_tmp_7);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfParticipationType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfParticipationType);
        }
        final ParticipationType _tmp_9 = __participationTypeConverter.toParticipationType(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationType', but it was NULL.");
        } else {
          _tmpCompetition.setParticipationType(_tmp_9);
        }
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _tmpCompetition.setFinished(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCountrySpecificTerms) != 0;
        _tmpCompetition.setCountrySpecificTerms(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfRestrictedRegistration) != 0;
        _tmpCompetition.setRestrictedRegistration(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfParticipationState)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfParticipationState);
        }
        final ParticipationState _tmp_14 = __participationStateConverter.toParticipationType(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationState', but it was NULL.");
        } else {
          _tmpCompetition.setParticipationState(_tmp_14);
        }
        // Relations are taken for the first row's own id, so they belong to the returned
        // competition and not to other matched rows.
        final ArrayList<BadgeDefinitionEntity> _tmpBadgesCollection = _collectionBadges.get(_cursor.getString(_cursorIndexOfId));
        final ArrayList<RankingItemEntity> _tmpRankingsCollection = _collectionRankings.get(_cursor.getString(_cursorIndexOfId));
        _result = new CompetitionWithDetails();
        _result.setCompetition(_tmpCompetition);
        _result.setBadges(_tmpBadgesCollection);
        _result.setRankings(_tmpRankingsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path, including
      // conversion failures.
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot, blocking form of findByIdWithDetails: same query, same relation filling and same
  // null rules. It returns null when the id is absent and releases the query itself.
  @Nullable
  @Override
  public CompetitionWithDetails findByIdWithDetailsAsEntity(@NonNull final String id) {
    final String _sql = "SELECT * FROM competitions where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Throws if called inside a suspending transaction, like the other blocking methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfParticipationType = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_type");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfCountrySpecificTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "country_specific_terms");
      final int _cursorIndexOfRestrictedRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_registration");
      final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
      final ArrayMap<String, ArrayList<BadgeDefinitionEntity>> _collectionBadges = new ArrayMap<String, ArrayList<BadgeDefinitionEntity>>();
      final ArrayMap<String, ArrayList<RankingItemEntity>> _collectionRankings = new ArrayMap<String, ArrayList<RankingItemEntity>>();
      // Only one row can carry a given id, so each map ends up with at most one key here.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionBadges.containsKey(_tmpKey)) {
          _collectionBadges.put(_tmpKey, new ArrayList<BadgeDefinitionEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionRankings.containsKey(_tmpKey_1)) {
          _collectionRankings.put(_tmpKey_1, new ArrayList<RankingItemEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // The lists are filled before the competition row is mapped, so a row that later fails
      // conversion has still cost both relation queries.
      __fetchRelationshipbadgeDefinitionsAsccBelberoSkilinekitModelBadgeDefinitionEntity(_collectionBadges);
      __fetchRelationshiprankingItemsAsccBelberoSkilinekitModelRankingItemEntity(_collectionRankings);
      final CompetitionWithDetails _result;
      if (_cursor.moveToFirst()) {
        final CompetitionEntity _tmpCompetition;
        _tmpCompetition = new CompetitionEntity();
        _tmpCompetition.setId(_cursor.getString(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        final MultiLanguageText _tmp_1 = __multiLanguageTextConverter.toModel(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.MultiLanguageText', but it was NULL.");
        } else {
          _tmpCompetition.setName(_tmp_1);
        }
        _tmpCompetition.setLinkName(_cursor.isNull(_cursorIndexOfLinkName) ? null : _cursor.getString(_cursorIndexOfLinkName));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTeaser);
        }
        _tmpCompetition.setTeaser(__multiLanguageTextConverter.toModel(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpCompetition.setDescription(__multiLanguageTextConverter.toModel(_tmp_3));
        _tmpCompetition.setSponsor(_cursor.isNull(_cursorIndexOfSponsor) ? null : _cursor.getString(_cursorIndexOfSponsor));
        _tmpCompetition.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmp_5 = __dateConverter.toDate(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCompetition.setStartDate(_tmp_5);
        }
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmp_7 = __dateConverter.toDate(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCompetition.setEndDate(_tmp_7);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfParticipationType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfParticipationType);
        }
        final ParticipationType _tmp_9 = __participationTypeConverter.toParticipationType(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationType', but it was NULL.");
        } else {
          _tmpCompetition.setParticipationType(_tmp_9);
        }
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _tmpCompetition.setFinished(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCountrySpecificTerms) != 0;
        _tmpCompetition.setCountrySpecificTerms(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfRestrictedRegistration) != 0;
        _tmpCompetition.setRestrictedRegistration(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfParticipationState)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfParticipationState);
        }
        final ParticipationState _tmp_14 = __participationStateConverter.toParticipationType(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'cc.belbero.skilinekit.model.ParticipationState', but it was NULL.");
        } else {
          _tmpCompetition.setParticipationState(_tmp_14);
        }
        // These lists may be empty but are not null, because every cursor id was registered in the
        // first pass.
        final ArrayList<BadgeDefinitionEntity> _tmpBadgesCollection = _collectionBadges.get(_cursor.getString(_cursorIndexOfId));
        final ArrayList<RankingItemEntity> _tmpRankingsCollection = _collectionRankings.get(_cursor.getString(_cursorIndexOfId));
        _result = new CompetitionWithDetails();
        _result.setCompetition(_tmpCompetition);
        _result.setBadges(_tmpBadgesCollection);
        _result.setRankings(_tmpRankingsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every converter this DAO uses is created here as a field, so none has
  // to be supplied when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills, in place, each list in the map with the badge_definitions rows whose competition_id
  // equals that list's key. Rows whose competition_id is not a key are skipped, and keys with no
  // rows keep empty lists.
  private void __fetchRelationshipbadgeDefinitionsAsccBelberoSkilinekitModelBadgeDefinitionEntity(
      @NonNull final ArrayMap<String, ArrayList<BadgeDefinitionEntity>> _map) {
    final Set<String> __mapKeyset = _map.keySet();
    // With no keys, no query runs at all, so an empty IN list is never built.
    if (__mapKeyset.isEmpty()) {
      return;
    }
    // SQLite limits host parameters, and RelationUtil splits larger maps into chunks of at most
    // 999 keys and re-enters this method for each chunk. For example, 2,500 keys cause three
    // queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbadgeDefinitionsAsccBelberoSkilinekitModelBadgeDefinitionEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so the fixed indexes below match their SELECT positions.
    // Reordering this list means renumbering those indexes.
    _stringBuilder.append("SELECT `key`,`name`,`badge_description`,`icon_url`,`badges`,`competition_id` FROM `badge_definitions` WHERE `competition_id` IN (");
    final int _inputSize = __mapKeyset.size();
    // Appends one placeholder per key, e.g. three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the keys, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in key-set iteration order. Order does not affect IN matching.
    for (String _item : __mapKeyset) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Runs without copying the cursor and with no cancellation signal. The cursor is closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column holding the parent competition id
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "competition_id");
      // -1 means the result has no competition_id column. The method then returns with every list
      // still empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfKey -> key
      final int _cursorIndexOfKey = 0;
      // _cursorIndexOfName -> name
      final int _cursorIndexOfName = 1;
      // _cursorIndexOfDescription -> badge_description
      final int _cursorIndexOfDescription = 2;
      // _cursorIndexOfIconUrl -> icon_url
      final int _cursorIndexOfIconUrl = 3;
      // _cursorIndexOfBadges -> badges
      final int _cursorIndexOfBadges = 4;
      // _cursorIndexOfCompetitionId -> competition_id
      final int _cursorIndexOfCompetitionId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null for a competition_id that is not among the keys, and that row is
        // skipped.
        final ArrayList<BadgeDefinitionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BadgeDefinitionEntity _item_1;
          _item_1 = new BadgeDefinitionEntity();
          // key, name and competition_id are read with no null checks, while description and
          // icon_url keep NULL as null.
          _item_1.setKey(_cursor.getString(_cursorIndexOfKey));
          _item_1.setName(_cursor.getString(_cursorIndexOfName));
          _item_1.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
          _item_1.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBadges)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBadges);
          }
          // The badges text is passed to the converter even when the column is NULL, and whatever
          // it returns is stored.
          _item_1.setBadges(__badgeAssignmentConverter.toModel(_tmp));
          _item_1.setCompetitionId(_cursor.getString(_cursorIndexOfCompetitionId));
          // Within each list, rows keep the order the cursor returned them in. No ORDER BY is
          // applied.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same scheme as the badge fetch, but for ranking_items rows: fills each key's list in place,
  // skips unknown competition_ids, and splits maps above 999 keys.
  private void __fetchRelationshiprankingItemsAsccBelberoSkilinekitModelRankingItemEntity(
      @NonNull final ArrayMap<String, ArrayList<RankingItemEntity>> _map) {
    final Set<String> __mapKeyset = _map.keySet();
    // An empty key set skips the query.
    if (__mapKeyset.isEmpty()) {
      return;
    }
    // Maps larger than 999 keys are handled chunk by chunk through recursive calls on sub-maps,
    // each well under the parameter limit.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiprankingItemsAsccBelberoSkilinekitModelRankingItemEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eighteen columns, selected explicitly so positions 0 to 17 match the fixed indexes below.
    _stringBuilder.append("SELECT `id`,`competition_id`,`user_id`,`username`,`user_photo_url`,`user_country_code`,`user_birth_date`,`display_name`,`gender`,`skiing_day_date`,`rank`,`item_id`,`item_type`,`value`,`difference`,`formatted_value`,`data`,`competition_instance_id` FROM `ranking_items` WHERE `competition_id` IN (");
    final int _inputSize = __mapKeyset.size();
    // Appends one placeholder per competition id. The ids are then bound from index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeyset) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The relation query runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column holding the parent competition id
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "competition_id");
      // Without a competition_id column, no item can be matched to a key, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfId -> id
      final int _cursorIndexOfId = 0;
      // _cursorIndexOfCompetitionId -> competition_id
      final int _cursorIndexOfCompetitionId = 1;
      // _cursorIndexOfUserId -> user_id
      final int _cursorIndexOfUserId = 2;
      // _cursorIndexOfUsername -> username
      final int _cursorIndexOfUsername = 3;
      // _cursorIndexOfUserPhotoUrl -> user_photo_url
      final int _cursorIndexOfUserPhotoUrl = 4;
      // _cursorIndexOfUserCountryCode -> user_country_code
      final int _cursorIndexOfUserCountryCode = 5;
      // _cursorIndexOfUserBirthDate -> user_birth_date
      final int _cursorIndexOfUserBirthDate = 6;
      // _cursorIndexOfDisplayName -> display_name
      final int _cursorIndexOfDisplayName = 7;
      // _cursorIndexOfGender -> gender
      final int _cursorIndexOfGender = 8;
      // _cursorIndexOfSkiingDayDate -> skiing_day_date
      final int _cursorIndexOfSkiingDayDate = 9;
      // _cursorIndexOfRank -> rank
      final int _cursorIndexOfRank = 10;
      // _cursorIndexOfItemId -> item_id
      final int _cursorIndexOfItemId = 11;
      // _cursorIndexOfItemType -> item_type
      final int _cursorIndexOfItemType = 12;
      // _cursorIndexOfValue -> value
      final int _cursorIndexOfValue = 13;
      // _cursorIndexOfDifference -> difference
      final int _cursorIndexOfDifference = 14;
      // _cursorIndexOfFormattedValue -> formatted_value
      final int _cursorIndexOfFormattedValue = 15;
      // _cursorIndexOfData -> data
      final int _cursorIndexOfData = 16;
      // _cursorIndexOfCompetitionInstanceId -> competition_instance_id
      final int _cursorIndexOfCompetitionInstanceId = 17;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for competitions not in the map give null here and are skipped.
        final ArrayList<RankingItemEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RankingItemEntity _item_1;
          _item_1 = new RankingItemEntity();
          // The row's integer id column is read as a long and stored as innerId. competition_id is
          // read without a null check.
          _item_1.setInnerId(_cursor.getLong(_cursorIndexOfId));
          _item_1.setCompetitionId(_cursor.getString(_cursorIndexOfCompetitionId));
          _item_1.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
          _item_1.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
          _item_1.setUserPhotoUrl(_cursor.isNull(_cursorIndexOfUserPhotoUrl) ? null : _cursor.getString(_cursorIndexOfUserPhotoUrl));
          _item_1.setUserCountryCode(_cursor.isNull(_cursorIndexOfUserCountryCode) ? null : _cursor.getString(_cursorIndexOfUserCountryCode));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUserBirthDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUserBirthDate);
          }
          // Unlike competition dates, a null birth date is accepted and stored as it is.
          _item_1.setUserBirthDate(__dateConverter.toDate(_tmp));
          _item_1.setDisplayName(_cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGender);
          }
          // gender text, NULL included, goes to the converter, and its result is stored unchecked.
          _item_1.setGender(__genderConverter.toGender(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSkiingDayDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfSkiingDayDate);
          }
          // The skiing day date may also be null. The converter's result is stored as it is.
          _item_1.setSkiingDayDate(__dateConverter.toDate(_tmp_2));
          // rank is read as an int with no null check, unlike the nullable columns around it.
          _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
          _item_1.setItemId(_cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfItemType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfItemType);
          }
          // item_type text, NULL included, is passed to its converter, and the result is stored
          // without a null check.
          _item_1.setItemType(__rankingItemTypeConverter.toModel(_tmp_3));
          // value and difference stay null when their columns are NULL, instead of being read as
          // 0.0.
          _item_1.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getDouble(_cursorIndexOfValue));
          _item_1.setDifference(_cursor.isNull(_cursorIndexOfDifference) ? null : _cursor.getDouble(_cursorIndexOfDifference));
          _item_1.setFormattedValue(_cursor.isNull(_cursorIndexOfFormattedValue) ? null : _cursor.getString(_cursorIndexOfFormattedValue));
          _item_1.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
          _item_1.setCompetitionInstanceId(_cursor.isNull(_cursorIndexOfCompetitionInstanceId) ? null : _cursor.getString(_cursorIndexOfCompetitionInstanceId));
          // Each built item goes into the list owned by its competition id, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if a conversion throws. The map may then hold partly filled
      // lists.
      _cursor.close();
    }
  }
}
