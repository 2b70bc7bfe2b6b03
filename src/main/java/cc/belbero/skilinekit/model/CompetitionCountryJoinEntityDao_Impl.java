/*
 * Stores and removes rows of the competition_country_join table through Room on SQLite, where each
 * row pairs a competition id with a country code. The constructor prepares the write statements
 * once: an ignoring insert, a delete, an aborting update, a table-wide delete and an insert/update
 * pair for upserts. Each binds the entity's two strings in column order. Every public write first
 * asserts it is not inside a suspending transaction, then opens a transaction on the shared __db,
 * runs its statement, marks success and ends the transaction in finally, so an exception rolls the
 * write back.
 */
package cc.belbero.skilinekit.model;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitionCountryJoinEntityDao_Impl extends CompetitionCountryJoinEntityDao {
  // Shared by every adapter and used by each method to begin and end its transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompetitionCountryJoinEntity> __insertionAdapterOfCompetitionCountryJoinEntity;

  private final EntityDeletionOrUpdateAdapter<CompetitionCountryJoinEntity> __deletionAdapterOfCompetitionCountryJoinEntity;

  private final EntityDeletionOrUpdateAdapter<CompetitionCountryJoinEntity> __updateAdapterOfCompetitionCountryJoinEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final EntityUpsertionAdapter<CompetitionCountryJoinEntity> __upsertionAdapterOfCompetitionCountryJoinEntity;

  public CompetitionCountryJoinEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitionCountryJoinEntity = new EntityInsertionAdapter<CompetitionCountryJoinEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of throwing; executeInsert
        // then reports -1 rather than a row id.
        return "INSERT OR IGNORE INTO `competition_country_join` (`competition_id`,`country_code`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CompetitionCountryJoinEntity entity) {
        statement.bindString(1, entity.getCompetitionId());
        statement.bindString(2, entity.getCountryCode());
      }
    };
    this.__deletionAdapterOfCompetitionCountryJoinEntity = new EntityDeletionOrUpdateAdapter<CompetitionCountryJoinEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both columns are in the WHERE, so only the exact pair is removed; a pair not present
        // deletes nothing.
        return "DELETE FROM `competition_country_join` WHERE `competition_id` = ? AND `country_code` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionCountryJoinEntity entity) {
        statement.bindString(1, entity.getCompetitionId());
        statement.bindString(2, entity.getCountryCode());
      }
    };
    this.__updateAdapterOfCompetitionCountryJoinEntity = new EntityDeletionOrUpdateAdapter<CompetitionCountryJoinEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, which the enclosing
        // transaction then rolls back.
        return "UPDATE OR ABORT `competition_country_join` SET `competition_id` = ?,`country_code` = ? WHERE `competition_id` = ? AND `country_code` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionCountryJoinEntity entity) {
        // Positions 3 and 4 pick the row by its current pair. Positions 1 and 2 write the entity's
        // pair, so a matching row keeps its values and the count returned is the number of rows
        // matching that pair.
        statement.bindString(1, entity.getCompetitionId());
        statement.bindString(2, entity.getCountryCode());
        statement.bindString(3, entity.getCompetitionId());
        statement.bindString(4, entity.getCountryCode());
      }
    };
    // Compiled once and reused through acquire/release in clear, so repeated clears share one
    // statement.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM competition_country_join";
        return _query;
      }
    };
    // Room's upsertion adapter first runs this plain INSERT, which has no conflict clause, so a
    // duplicate raises a unique-constraint exception. It catches that exception and runs the
    // UPDATE adapter below for the same entity.
    this.__upsertionAdapterOfCompetitionCountryJoinEntity = new EntityUpsertionAdapter<CompetitionCountryJoinEntity>(new EntityInsertionAdapter<CompetitionCountryJoinEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `competition_country_join` (`competition_id`,`country_code`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionCountryJoinEntity entity) {
        statement.bindString(1, entity.getCompetitionId());
        statement.bindString(2, entity.getCountryCode());
      }
    }, new EntityDeletionOrUpdateAdapter<CompetitionCountryJoinEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `competition_country_join` SET `competition_id` = ?,`country_code` = ? WHERE `competition_id` = ? AND `country_code` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionCountryJoinEntity entity) {
        statement.bindString(1, entity.getCompetitionId());
        statement.bindString(2, entity.getCountryCode());
        statement.bindString(3, entity.getCompetitionId());
        statement.bindString(4, entity.getCountryCode());
      }
    });
  }

  @Override
  public long insert(final CompetitionCountryJoinEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the ignoring insert skipped the row.
      final long _result = __insertionAdapterOfCompetitionCountryJoinEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final CompetitionCountryJoinEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per argument in argument order. All rows share one transaction, so a
      // failure undoes earlier rows of the same call.
      final List<Long> _result = __insertionAdapterOfCompetitionCountryJoinEntity.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompetitionCountryJoinEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method is void, so callers cannot tell
      // whether the pair existed.
      __deletionAdapterOfCompetitionCountryJoinEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CompetitionCountryJoinEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCompetitionCountryJoinEntity.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CompetitionCountryJoinEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the counts. For example, three
      // entities where two match give 2, and an empty list gives 0.
      final int _total = __updateAdapterOfCompetitionCountryJoinEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // The statement has no WHERE, so it empties the whole table in one transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final CompetitionCountryJoinEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCompetitionCountryJoinEntity.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final CompetitionCountryJoinEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or updated in turn inside this one transaction; one failure rolls
      // back the whole batch.
      __upsertionAdapterOfCompetitionCountryJoinEntity.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
