/*
 * Stores, updates, deletes and queries competition list rows in the SQLite table
 * competition_list_item, turning each CompetitionListItemEntity into fourteen columns and back.
 * All write paths share one positional column order: id, icon URL, start and end dates as longs
 * from DateConverter, the participation state as its constant name, and the nine MultiLanguageText
 * fields. Blocking writes each run in their own transaction. clear runs as a coroutine suspend
 * call. The two read methods return Flows that rerun their query whenever a watched table changes.
 * The enum helpers at the end are the only mapping between ParticipationState and its stored text,
 * and both read and write paths use them.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO built once per database. The database handle and every adapter and shared statement
 * are created in the constructor and reused by all later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitionListItemEntityDao_Impl extends CompetitionListItemEntityDao {
  // Database handle used to open transactions, run queries and build every adapter below; the
  // adapters are bound to this same instance.
  private final RoomDatabase __db;

  // One converter instance shared by every bind and read in this class, so dates stored and read
  // here always go through the same Date-to-long mapping.
  private final DateConverter dateConverter = new DateConverter();

  // Used by both insert overloads; its INSERT OR IGNORE means a row whose id already exists is
  // left unchanged rather than replaced.
  private final EntityInsertionAdapter<CompetitionListItemEntity> __insertionAdapterOfCompetitionListItemEntity;

  // Deletes by primary key only, so the entity passed in needs nothing but a matching id.
  private final EntityDeletionOrUpdateAdapter<CompetitionListItemEntity> __deletionAdapterOfCompetitionListItemEntity;

  // Full-row update keyed on id, used by both update overloads; it reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<CompetitionListItemEntity> __updateAdapterOfCompetitionListItemEntity;

  // Reusable compiled statement for clear; acquire hands out the cached statement and release
  // returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Pairs a plain INSERT with an UPDATE: the insert is tried first and, on a unique-key conflict,
  // the same entity is written through the update instead.
  private final EntityUpsertionAdapter<CompetitionListItemEntity> __upsertionAdapterOfCompetitionListItemEntity;

  // Builds every adapter against the given database; no SQL runs here, since each statement is
  // compiled only on first use.
  public CompetitionListItemEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitionListItemEntity = new EntityInsertionAdapter<CompetitionListItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders, bound in the column order listed; the bind method below must keep
        // the same numbering or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `competition_list_item` (`id`,`icon_url`,`start_date`,`end_date`,`participation_state`,`name_text`,`name_cz`,`name_de`,`name_en`,`name_fr`,`name_it`,`name_ja`,`name_no`,`name_ru`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the fourteen placeholders from one entity. Nullable values become SQL NULL, and the
      // name object is read field by field into columns 6 to 14.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionListItemEntity entity) {
        // The id is bound with bindString and no null check, so every entity must carry a non-null
        // id.
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        // A date the converter maps to null is stored as NULL rather than a number; the read
        // queries later reject such rows.
        final Long _tmp = dateConverter.toLong(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The state is stored as its constant name, for example RECOMMENDED becomes the text
        // RECOMMENDED, and must be non-null because the helper switches on it.
        statement.bindString(5, __ParticipationState_enumToString(entity.getParticipationState()));
        // The name object is dereferenced for each getter, so a null name stops the bind with a
        // NullPointerException before the statement runs.
        final MultiLanguageText _tmpName = entity.getName();
        if (_tmpName.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpName.getText());
        }
        if (_tmpName.getCz() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpName.getCz());
        }
        if (_tmpName.getDe() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpName.getDe());
        }
        if (_tmpName.getEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpName.getEn());
        }
        if (_tmpName.getFr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpName.getFr());
        }
        if (_tmpName.getIt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpName.getIt());
        }
        if (_tmpName.getJa() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpName.getJa());
        }
        if (_tmpName.getNo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpName.getNo());
        }
        if (_tmpName.getRu() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpName.getRu());
        }
      }
    };
    // The other columns are ignored here; a row is removed when its id matches, and a missing id
    // simply deletes nothing.
    this.__deletionAdapterOfCompetitionListItemEntity = new EntityDeletionOrUpdateAdapter<CompetitionListItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `competition_list_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionListItemEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // UPDATE OR ABORT fails the statement on a constraint error instead of resolving it, so the
    // surrounding transaction is not committed.
    this.__updateAdapterOfCompetitionListItemEntity = new EntityDeletionOrUpdateAdapter<CompetitionListItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `competition_list_item` SET `id` = ?,`icon_url` = ?,`start_date` = ?,`end_date` = ?,`participation_state` = ?,`name_text` = ?,`name_cz` = ?,`name_de` = ?,`name_en` = ?,`name_fr` = ?,`name_it` = ?,`name_ja` = ?,`name_no` = ?,`name_ru` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionListItemEntity entity) {
        // Placeholders 1 to 14 are bound exactly as in the insert adapter, so any column change
        // must be made in all four bind methods alike.
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        final Long _tmp = dateConverter.toLong(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindString(5, __ParticipationState_enumToString(entity.getParticipationState()));
        final MultiLanguageText _tmpName = entity.getName();
        if (_tmpName.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpName.getText());
        }
        if (_tmpName.getCz() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpName.getCz());
        }
        if (_tmpName.getDe() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpName.getDe());
        }
        if (_tmpName.getEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpName.getEn());
        }
        if (_tmpName.getFr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpName.getFr());
        }
        if (_tmpName.getIt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpName.getIt());
        }
        if (_tmpName.getJa() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpName.getJa());
        }
        if (_tmpName.getNo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpName.getNo());
        }
        if (_tmpName.getRu() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpName.getRu());
        }
        // The fifteenth placeholder is the WHERE id; it takes the same id as column 1, so the
        // row's key is rewritten to its own value and stays fixed.
        statement.bindString(15, entity.getId());
      }
    };
    // Deletes every row in competition_list_item and nothing else; any related join table is left
    // as it is.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM competition_list_item";
        return _query;
      }
    };
    // The inner insert has no conflict clause, so a duplicate id raises a constraint error that
    // the upsertion adapter turns into an update.
    this.__upsertionAdapterOfCompetitionListItemEntity = new EntityUpsertionAdapter<CompetitionListItemEntity>(new EntityInsertionAdapter<CompetitionListItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT here, unlike the OR IGNORE form above, which is what lets a key clash reach
        // the update branch.
        return "INSERT INTO `competition_list_item` (`id`,`icon_url`,`start_date`,`end_date`,`participation_state`,`name_text`,`name_cz`,`name_de`,`name_en`,`name_fr`,`name_it`,`name_ja`,`name_no`,`name_ru`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionListItemEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        final Long _tmp = dateConverter.toLong(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindString(5, __ParticipationState_enumToString(entity.getParticipationState()));
        final MultiLanguageText _tmpName = entity.getName();
        if (_tmpName.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpName.getText());
        }
        if (_tmpName.getCz() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpName.getCz());
        }
        if (_tmpName.getDe() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpName.getDe());
        }
        if (_tmpName.getEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpName.getEn());
        }
        if (_tmpName.getFr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpName.getFr());
        }
        if (_tmpName.getIt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpName.getIt());
        }
        if (_tmpName.getJa() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpName.getJa());
        }
        if (_tmpName.getNo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpName.getNo());
        }
        if (_tmpName.getRu() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpName.getRu());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CompetitionListItemEntity>(__db) {
      // Update half of the upsert; it runs only after the insert half has failed on an existing
      // id.
      @Override
      @NonNull
      protected String createQuery() {
        // No OR ABORT clause here; the statement otherwise matches the standalone update adapter
        // and binds all fifteen placeholders the same way.
        return "UPDATE `competition_list_item` SET `id` = ?,`icon_url` = ?,`start_date` = ?,`end_date` = ?,`participation_state` = ?,`name_text` = ?,`name_cz` = ?,`name_de` = ?,`name_en` = ?,`name_fr` = ?,`name_it` = ?,`name_ja` = ?,`name_no` = ?,`name_ru` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionListItemEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        final Long _tmp = dateConverter.toLong(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindString(5, __ParticipationState_enumToString(entity.getParticipationState()));
        final MultiLanguageText _tmpName = entity.getName();
        if (_tmpName.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpName.getText());
        }
        if (_tmpName.getCz() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpName.getCz());
        }
        if (_tmpName.getDe() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpName.getDe());
        }
        if (_tmpName.getEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpName.getEn());
        }
        if (_tmpName.getFr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpName.getFr());
        }
        if (_tmpName.getIt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpName.getIt());
        }
        if (_tmpName.getJa() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpName.getJa());
        }
        if (_tmpName.getNo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpName.getNo());
        }
        if (_tmpName.getRu() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpName.getRu());
        }
        // Same id in the WHERE clause as in column 1, so the matched row keeps its key.
        statement.bindString(15, entity.getId());
      }
    });
  }

  // Returns the new row id from the insert adapter; because the insert uses OR IGNORE, an entity
  // whose id already exists leaves the table unchanged and the call returns -1.
  @Override
  public long insert(@NonNull final CompetitionListItemEntity entity) {
    // Guards this blocking method from being called inside a coroutine-based transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is committed only if this line returns; an exception skips
      // setTransactionSuccessful, so the finally block rolls back.
      final long _result = __insertionAdapterOfCompetitionListItemEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all given entities in one transaction and returns their row ids in argument order,
  // with -1 in each slot whose id was already present.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final CompetitionListItemEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One failing entity aborts the whole batch, because the shared transaction is never marked
      // successful.
      final List<Long> _result = __insertionAdapterOfCompetitionListItemEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity; no count is returned, so a call that matches
  // nothing gives no signal.
  @Override
  public void delete(@NonNull final CompetitionListItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompetitionListItemEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has this id and 1 otherwise, since
  // id is the key.
  @Override
  public int update(@NonNull final CompetitionListItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCompetitionListItemEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one update per list element inside a single transaction and returns the summed count; for
  // example, three entities of which two exist give 2.
  @Override
  public int update(@NonNull final List<? extends CompetitionListItemEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCompetitionListItemEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend variant: the work runs through the coroutine support with the transaction flag set,
  // and the caller resumes through the given continuation.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction so the outer finally can always
        // give it back, even if beginning the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; an empty table is not an error and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release must follow every acquire or the cached statement is not reused; this finally
          // runs after the transaction has ended, whether it succeeded or not.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the entity, or overwrites the existing row with the same id, in one transaction;
  // nothing is returned, so the caller cannot tell which path ran.
  @Override
  public void insertOrUpdate(@NonNull final CompetitionListItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCompetitionListItemEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is upserted in turn inside one transaction, so a failure on any of them rolls back
  // the rows already written by this call.
  @Override
  public void insertOrUpdate(@NonNull final CompetitionListItemEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCompetitionListItemEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each filter argument may be null to switch that filter off, while limit always applies. The
  // returned Flow emits a fresh list whenever either observed table changes.
  @Override
  public Flow<List<CompetitionListItemEntity>> filtered(final Date startDate, final Date endDate,
      final String countryCode, final ParticipationState participationState, final int limit) {
    // Keeps competitions that overlap the window: end >= startDate and start <= endDate. For
    // example, with stored start 100 and end 200, a row spanning 50 to 150 matches, while one
    // spanning 250 to 300 fails start <= 200. With no country filter, the LEFT JOIN gives one
    // result row per linked country, so the LIMIT counts joined rows.
    final String _sql = "\n"
            + "        SELECT * FROM competition_list_item\n"
            + "        LEFT JOIN competition_country_join ON competition_list_item.id = competition_country_join.competition_id\n"
            + "        WHERE\n"
            + "            (? IS NULL OR competition_list_item.end_date >= ?)\n"
            + "            AND (? IS NULL OR competition_list_item.start_date <= ?)\n"
            + "            AND (? IS NULL OR LOWER(competition_country_join.country_code) = LOWER(?))\n"
            + "            AND (? IS NULL OR competition_list_item.participation_state = ?)\n"
            + "        LIMIT ?\n"
            + "        ";
    // Nine placeholders, because every nullable filter is bound twice: once for the IS NULL test
    // and once for the comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // Slots 1 and 2 both take startDate; if it is null, slot 1 makes the first condition true for
    // every row, so slot 2 is never compared.
    final Long _tmp = dateConverter.toLong(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slot 2 must match slot 1; binding different values to the two would make the IS NULL switch
    // disagree with the comparison.
    _argIndex = 2;
    final Long _tmp_1 = dateConverter.toLong(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Slots 3 and 4 carry endDate and work the same way as the start date pair, bounding
    // start_date from above.
    _argIndex = 3;
    final Long _tmp_2 = dateConverter.toLong(endDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final Long _tmp_3 = dateConverter.toLong(endDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Country code goes to slots 5 and 6; the query lowers both sides, so "de" matches a stored
    // "DE".
    _argIndex = 5;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 6;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // State is bound in its stored text form, so the comparison matches the exact constant name
    // written by the adapters.
    _argIndex = 7;
    if (participationState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ParticipationState_enumToString(participationState));
    }
    _argIndex = 8;
    if (participationState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ParticipationState_enumToString(participationState));
    }
    // Limit is bound as a long; SQLite treats a negative LIMIT as no limit, so for example -1
    // returns all matches.
    _argIndex = 9;
    _statement.bindLong(_argIndex, limit);
    // Both tables are observed, so a change to country links alone also triggers a new emission,
    // even when no competition row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"competition_list_item",
        "competition_country_join"}, new Callable<List<CompetitionListItemEntity>>() {
      @Override
      @NonNull
      public List<CompetitionListItemEntity> call() throws Exception {
        // The same bound statement is rerun on each emission; the cursor is closed in the finally
        // block so a mapping error does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; a missing column throws here before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "name_text");
          final int _cursorIndexOfCz = CursorUtil.getColumnIndexOrThrow(_cursor, "name_cz");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "name_de");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_it");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ja");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "name_no");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
          // Sized from the cursor's row count, so an empty result gives an empty list, never null.
          final List<CompetitionListItemEntity> _result = new ArrayList<CompetitionListItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompetitionListItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final Date _tmpStartDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // A NULL column reaches the converter as null; if the converter returns null, the
            // whole query fails, since the entity needs both dates.
            final Date _tmp_5 = dateConverter.toDate(_tmp_4);
            if (_tmp_5 == null) {
              // One bad row makes the whole query throw, so the Flow delivers the error instead of
              // a partial list.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartDate = _tmp_5;
            }
            final Date _tmpEndDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmp_7 = dateConverter.toDate(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpEndDate = _tmp_7;
            }
            final ParticipationState _tmpParticipationState;
            final String _tmp_8;
            // Read with no null check; the text is passed to the enum helper, which throws on any
            // value other than the three known names.
            _tmp_8 = _cursor.getString(_cursorIndexOfParticipationState);
            _tmpParticipationState = __ParticipationState_stringToEnum(_tmp_8);
            final MultiLanguageText _tmpName;
            // The name is rebuilt through the no-argument constructor and setters, so each of the
            // nine columns maps one-to-one to a setter, with NULL kept as null.
            _tmpName = new MultiLanguageText();
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpName.setText(_tmpText);
            final String _tmpCz;
            if (_cursor.isNull(_cursorIndexOfCz)) {
              _tmpCz = null;
            } else {
              _tmpCz = _cursor.getString(_cursorIndexOfCz);
            }
            _tmpName.setCz(_tmpCz);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _tmpName.setDe(_tmpDe);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _tmpName.setEn(_tmpEn);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _tmpName.setFr(_tmpFr);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _tmpName.setIt(_tmpIt);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _tmpName.setJa(_tmpJa);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _tmpName.setNo(_tmpNo);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _tmpName.setRu(_tmpRu);
            // The constructor takes the name before the state, an order unlike the column order,
            // so argument order here must match the entity's constructor.
            _item = new CompetitionListItemEntity(_tmpId,_tmpIconUrl,_tmpStartDate,_tmpEndDate,_tmpName,_tmpParticipationState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, so it stays bound for
      // the life of the Flow and can be rerun on each table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to limit rows, ranked by how their state compares with the two given states. Both
  // states must be non-null because they are bound without a null check.
  @Override
  public Flow<List<CompetitionListItemEntity>> getTop(final int limit,
      final ParticipationState topParticipationState, final ParticipationState secondParticipationState) {
    // Rows whose state equals the first argument sort first (rank 0), those equal to the second
    // come next (rank 1) and all others last (rank 2). For example, with PARTICIPATES then
    // RECOMMENDED and limit 3, three recommended rows fill the list only if no row participates.
    // Order inside a rank is not fixed by this query.
    final String _sql = "\n"
            + "        SELECT * FROM competition_list_item\n"
            + "        ORDER BY \n"
            + "            CASE \n"
            + "                WHEN competition_list_item.participation_state = ? THEN 0\n"
            + "                WHEN competition_list_item.participation_state = ? THEN 1\n"
            + "                ELSE 2\n"
            + "            END\n"
            + "        LIMIT ?\n"
            + "        ";
    // Three placeholders with no double binding, since neither state is optional here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null state would fail inside the enum helper's switch, before the query is ever built into
    // a Flow.
    _statement.bindString(_argIndex, __ParticipationState_enumToString(topParticipationState));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ParticipationState_enumToString(secondParticipationState));
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Only this one table is observed, so the Flow re-emits on any insert, update, upsert, delete
    // or clear made here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"competition_list_item"}, new Callable<List<CompetitionListItemEntity>>() {
      @Override
      @NonNull
      public List<CompetitionListItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfParticipationState = CursorUtil.getColumnIndexOrThrow(_cursor, "participation_state");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "name_text");
          final int _cursorIndexOfCz = CursorUtil.getColumnIndexOrThrow(_cursor, "name_cz");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "name_de");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_it");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ja");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "name_no");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
          final List<CompetitionListItemEntity> _result = new ArrayList<CompetitionListItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompetitionListItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // Same date rule as in filtered: a stored NULL date fails the whole emission with an
            // IllegalStateException.
            final Date _tmp_1 = dateConverter.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmp_3 = dateConverter.toDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpEndDate = _tmp_3;
            }
            final ParticipationState _tmpParticipationState;
            final String _tmp_4;
            // The stored state text must be one of the three names written by the adapters, or
            // reading fails.
            _tmp_4 = _cursor.getString(_cursorIndexOfParticipationState);
            _tmpParticipationState = __ParticipationState_stringToEnum(_tmp_4);
            final MultiLanguageText _tmpName;
            _tmpName = new MultiLanguageText();
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _tmpName.setText(_tmpText);
            final String _tmpCz;
            if (_cursor.isNull(_cursorIndexOfCz)) {
              _tmpCz = null;
            } else {
              _tmpCz = _cursor.getString(_cursorIndexOfCz);
            }
            _tmpName.setCz(_tmpCz);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _tmpName.setDe(_tmpDe);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _tmpName.setEn(_tmpEn);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _tmpName.setFr(_tmpFr);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _tmpName.setIt(_tmpIt);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _tmpName.setJa(_tmpJa);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _tmpName.setNo(_tmpNo);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _tmpName.setRu(_tmpRu);
            // Each row becomes a fresh entity; the list keeps the CASE ranking order from the
            // query.
            _item = new CompetitionListItemEntity(_tmpId,_tmpIconUrl,_tmpStartDate,_tmpEndDate,_tmpName,_tmpParticipationState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime as in filtered: the bound statement is kept until the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the date converter is created directly as a field instead of being supplied from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to the text stored in participation_state. The text equals the constant's
  // name, so the read helper below can reverse it one to one.
  private String __ParticipationState_enumToString(@NonNull final ParticipationState _value) {
    switch (_value) {
      case NONE: return "NONE";
      case RECOMMENDED: return "RECOMMENDED";
      case PARTICIPATES: return "PARTICIPATES";
      // Any ParticipationState constant not listed above reaches this branch, so adding a constant
      // needs a matching case here and in the reverse helper.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the mapping above; matching is exact and case-sensitive, so "none" is rejected while
  // "NONE" returns the NONE constant.
  private ParticipationState __ParticipationState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return ParticipationState.NONE;
      case "RECOMMENDED": return ParticipationState.RECOMMENDED;
      case "PARTICIPATES": return ParticipationState.PARTICIPATES;
      // Any stored text other than the three names fails the whole read that hit it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
