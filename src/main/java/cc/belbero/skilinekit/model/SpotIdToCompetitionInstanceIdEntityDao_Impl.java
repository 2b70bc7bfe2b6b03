/*
 * Implements the data access for the `spot_id_to_competition_instance_id` table, which links an
 * integer spot id (the entity's `getId`) to a text competition instance id. Writes follow the same
 * adapter-plus-transaction pattern as the spot DAO: insert-or-ignore, delete and update are keyed
 * on `spot_id`, and the upsert falls back from INSERT to UPDATE. Both reads are suspend functions.
 * Each builds its statement, then hands a callable, a cancellation signal and the caller's
 * continuation to `CoroutinesRoom.execute`, which runs the query off the caller and resumes the
 * continuation with the result.
 */
package cc.belbero.skilinekit.model;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpotIdToCompetitionInstanceIdEntityDao_Impl extends SpotIdToCompetitionInstanceIdEntityDao {
  // Shared by every adapter and query in this DAO.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpotIdToCompetitionInstanceIdEntity> __insertionAdapterOfSpotIdToCompetitionInstanceIdEntity;

  private final EntityDeletionOrUpdateAdapter<SpotIdToCompetitionInstanceIdEntity> __deletionAdapterOfSpotIdToCompetitionInstanceIdEntity;

  private final EntityDeletionOrUpdateAdapter<SpotIdToCompetitionInstanceIdEntity> __updateAdapterOfSpotIdToCompetitionInstanceIdEntity;

  private final EntityUpsertionAdapter<SpotIdToCompetitionInstanceIdEntity> __upsertionAdapterOfSpotIdToCompetitionInstanceIdEntity;

  public SpotIdToCompetitionInstanceIdEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpotIdToCompetitionInstanceIdEntity = new EntityInsertionAdapter<SpotIdToCompetitionInstanceIdEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose `spot_id` already exists is skipped, so each spot keeps its first mapping
        // when inserted through this path.
        return "INSERT OR IGNORE INTO `spot_id_to_competition_instance_id` (`spot_id`,`competition_instance_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotIdToCompetitionInstanceIdEntity entity) {
        statement.bindLong(1, entity.getId());
        // The competition instance id is bound as text. Android's statement rejects a null string
        // here, so that field must be set.
        statement.bindString(2, entity.getCompetitionInstanceId());
      }
    };
    this.__deletionAdapterOfSpotIdToCompetitionInstanceIdEntity = new EntityDeletionOrUpdateAdapter<SpotIdToCompetitionInstanceIdEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches only on `spot_id`, so the competition id on the passed entity plays
        // no part.
        return "DELETE FROM `spot_id_to_competition_instance_id` WHERE `spot_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotIdToCompetitionInstanceIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSpotIdToCompetitionInstanceIdEntity = new EntityDeletionOrUpdateAdapter<SpotIdToCompetitionInstanceIdEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The spot id fills both the SET and the WHERE, so only the competition id can change for
        // an existing spot.
        return "UPDATE OR ABORT `spot_id_to_competition_instance_id` SET `spot_id` = ?,`competition_instance_id` = ? WHERE `spot_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotIdToCompetitionInstanceIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCompetitionInstanceId());
        statement.bindLong(3, entity.getId());
      }
    };
    // A plain INSERT that hits an existing `spot_id` throws a constraint error. The upsertion
    // adapter catches it and runs the UPDATE below, which replaces that spot's competition id.
    this.__upsertionAdapterOfSpotIdToCompetitionInstanceIdEntity = new EntityUpsertionAdapter<SpotIdToCompetitionInstanceIdEntity>(new EntityInsertionAdapter<SpotIdToCompetitionInstanceIdEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `spot_id_to_competition_instance_id` (`spot_id`,`competition_instance_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotIdToCompetitionInstanceIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCompetitionInstanceId());
      }
    }, new EntityDeletionOrUpdateAdapter<SpotIdToCompetitionInstanceIdEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `spot_id_to_competition_instance_id` SET `spot_id` = ?,`competition_instance_id` = ? WHERE `spot_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpotIdToCompetitionInstanceIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCompetitionInstanceId());
        statement.bindLong(3, entity.getId());
      }
    });
  }

  @Override
  public long insert(final SpotIdToCompetitionInstanceIdEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the spot is already mapped, OR IGNORE skips the row and the returned id is -1.
      final long _result = __insertionAdapterOfSpotIdToCompetitionInstanceIdEntity.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SpotIdToCompetitionInstanceIdEntity... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order, with -1 for each row skipped because its spot already had
      // a mapping.
      final List<Long> _result = __insertionAdapterOfSpotIdToCompetitionInstanceIdEntity.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpotIdToCompetitionInstanceIdEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpotIdToCompetitionInstanceIdEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SpotIdToCompetitionInstanceIdEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSpotIdToCompetitionInstanceIdEntity.handle(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SpotIdToCompetitionInstanceIdEntity> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total rows changed across the list. Entities whose spot has no row add 0.
      final int _result = __updateAdapterOfSpotIdToCompetitionInstanceIdEntity.handleMultiple(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SpotIdToCompetitionInstanceIdEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSpotIdToCompetitionInstanceIdEntity.upsert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SpotIdToCompetitionInstanceIdEntity... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is upserted in one transaction, so one failing entity rolls back the rest.
      __upsertionAdapterOfSpotIdToCompetitionInstanceIdEntity.upsert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getItemBySpotId(final int spot_id,
      final Continuation<? super SpotIdToCompetitionInstanceIdEntity> continuation) {
    final String _sql = "SELECT * FROM spot_id_to_competition_instance_id WHERE spot_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The spot id is bound before the callable runs. The statement is then released in the
    // callable's finally, so it serves exactly one query.
    _statement.bindLong(_argIndex, spot_id);
    // Lets coroutine cancellation interrupt the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SpotIdToCompetitionInstanceIdEntity>() {
      @Override
      @Nullable
      public SpotIdToCompetitionInstanceIdEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id");
          final int _cursorIndexOfCompetitionInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_id");
          final SpotIdToCompetitionInstanceIdEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCompetitionInstanceId;
            _tmpCompetitionInstanceId = _cursor.getString(_cursorIndexOfCompetitionInstanceId);
            // This entity is built through its two-argument constructor, whereas the spot entity
            // uses setters.
            _result = new SpotIdToCompetitionInstanceIdEntity(_tmpId,_tmpCompetitionInstanceId);
          } else {
            // A spot with no mapping yields null, which resumes the caller with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRowCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM spot_id_to_competition_instance_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the single COUNT(*) value.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // COUNT(*) normally returns one row even on an empty table. This branch only guards
            // against an empty cursor, and it reports 0 in that case.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the columns are a plain integer and a plain string.
    return Collections.emptyList();
  }
}
