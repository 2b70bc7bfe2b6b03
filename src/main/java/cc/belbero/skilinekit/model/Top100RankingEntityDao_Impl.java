/*
 * Maps Top100RankingEntity objects to and from rows of the top100_ranking table on a Room
 * database. Writes go through four prepared-statement adapters built once in the constructor, and
 * each adapter binds the entity's columns by position. Every public write wraps its adapter call
 * in its own transaction. Reads bind their filters into a pooled RoomSQLiteQuery, walk the cursor
 * and rebuild each entity column by column; allPerTypeFlow wraps that read in a Flow that reruns
 * when the table changes. Dates pass through the shared DateConverter and the Type enum is stored
 * as its constant name, the same way on every write and read path.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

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

import cc.belbero.skilinekit.persistence.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Top100RankingEntityDao_Impl extends Top100RankingEntityDao {
  // Database that all adapters and queries run against; it also owns the transactions opened by
  // the write methods.
  private final RoomDatabase __db;

  // Insert path used by insert(); its statement skips a row whose key already exists instead of
  // failing.
  private final EntityInsertionAdapter<Top100RankingEntity> __insertionAdapterOfTop100RankingEntity;

  // Deletes match on id, user_id, season and type together, so only those four values of the
  // passed entity matter.
  private final EntityDeletionOrUpdateAdapter<Top100RankingEntity> __deletionAdapterOfTop100RankingEntity;

  // Update path for update(); its WHERE clause uses the same four columns as delete.
  private final EntityDeletionOrUpdateAdapter<Top100RankingEntity> __updateAdapterOfTop100RankingEntity;

  // Pairs a plain insert with an update for insertOrUpdate(); the constructor shows how the two
  // are combined.
  private final EntityUpsertionAdapter<Top100RankingEntity> __upsertionAdapterOfTop100RankingEntity;

  // One converter instance shared by every bind and read in this class, so dates are written and
  // read back with the same mapping.
  private final DateConverter __dateConverter = new DateConverter();

  public Top100RankingEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTop100RankingEntity = new EntityInsertionAdapter<Top100RankingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves a row with a conflicting key as it was and writes nothing; the id
        // returned for such an entity is -1 rather than an exception.
        return "INSERT OR IGNORE INTO `top100_ranking` (`id`,`user_id`,`season`,`rank`,`value`,`difference`,`display_name`,`resort_id`,`date`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Top100RankingEntity entity) {
        // Placeholders are bound by position, so the order here must match the column list in
        // createQuery: id is 1 and type is 10.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
        statement.bindLong(3, entity.getSeason());
        statement.bindLong(4, entity.getRank());
        statement.bindDouble(5, entity.getValue());
        statement.bindDouble(6, entity.getDifference());
        // Nullable columns need an explicit bindNull. display_name, resort_id and date may each be
        // null; the other columns are bound directly.
        if (entity.getDisplayName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayName());
        }
        if (entity.getResortId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getResortId());
        }
        // The converter turns the Date into a Long or null; a null result stores SQL NULL in the
        // date column.
        final Long _tmp = __dateConverter.toLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // The enum is stored by name; a constant that __Type_enumToString does not list throws
        // IllegalArgumentException and the write fails.
        statement.bindString(10, __Type_enumToString(entity.getType()));
      }
    };
    this.__deletionAdapterOfTop100RankingEntity = new EntityDeletionOrUpdateAdapter<Top100RankingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row matches all four values, this is not an error; the delete simply changes
        // nothing.
        return "DELETE FROM `top100_ranking` WHERE `id` = ? AND `user_id` = ? AND `season` = ? AND `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Top100RankingEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
        statement.bindLong(3, entity.getSeason());
        statement.bindString(4, __Type_enumToString(entity.getType()));
      }
    };
    this.__updateAdapterOfTop100RankingEntity = new EntityDeletionOrUpdateAdapter<Top100RankingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Key columns appear both in SET and in WHERE. Slots 11 to 14 are bound from the same
        // entity as 1, 2, 3 and 10, so an update can never move a row to a different key; it only
        // rewrites the other columns. OR ABORT undoes just this statement on a constraint failure
        // and throws.
        return "UPDATE OR ABORT `top100_ranking` SET `id` = ?,`user_id` = ?,`season` = ?,`rank` = ?,`value` = ?,`difference` = ?,`display_name` = ?,`resort_id` = ?,`date` = ?,`type` = ? WHERE `id` = ? AND `user_id` = ? AND `season` = ? AND `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Top100RankingEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
        statement.bindLong(3, entity.getSeason());
        statement.bindLong(4, entity.getRank());
        statement.bindDouble(5, entity.getValue());
        statement.bindDouble(6, entity.getDifference());
        if (entity.getDisplayName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayName());
        }
        if (entity.getResortId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getResortId());
        }
        final Long _tmp = __dateConverter.toLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        statement.bindString(10, __Type_enumToString(entity.getType()));
        // Second copy of the key, for the WHERE clause. For example, an entity with id "a", user
        // "u", season 5 and type SKI_DAY binds those values at 1, 2, 3 and 10, and again at 11 to
        // 14.
        statement.bindString(11, entity.getId());
        statement.bindString(12, entity.getUserId());
        statement.bindLong(13, entity.getSeason());
        statement.bindString(14, __Type_enumToString(entity.getType()));
      }
    };
    // The upsert tries the insert first; when it fails with a uniqueness conflict, the update
    // below runs for the same entity instead. For example, saving an entity twice with the same
    // id, user_id, season and type, first with rank 3 and then with rank 7, inserts a row and then
    // rewrites it with rank 7.
    this.__upsertionAdapterOfTop100RankingEntity = new EntityUpsertionAdapter<Top100RankingEntity>(
        new EntityInsertionAdapter<Top100RankingEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Plain INSERT without OR IGNORE, so a key clash raises the exception the upsert
            // adapter reacts to.
            return "INSERT INTO `top100_ranking` (`id`,`user_id`,`season`,`rank`,`value`,`difference`,`display_name`,`resort_id`,`date`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final Top100RankingEntity entity) {
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getUserId());
            statement.bindLong(3, entity.getSeason());
            statement.bindLong(4, entity.getRank());
            statement.bindDouble(5, entity.getValue());
            statement.bindDouble(6, entity.getDifference());
            if (entity.getDisplayName() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, entity.getDisplayName());
            }
            if (entity.getResortId() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getResortId());
            }
            final Long _tmp = __dateConverter.toLong(entity.getDate());
            if (_tmp == null) {
              statement.bindNull(9);
            } else {
              statement.bindLong(9, _tmp);
            }
            statement.bindString(10, __Type_enumToString(entity.getType()));
          }
        },
        new EntityDeletionOrUpdateAdapter<Top100RankingEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Same statement as the update adapter but without OR ABORT; the bindings below are
            // identical.
            return "UPDATE `top100_ranking` SET `id` = ?,`user_id` = ?,`season` = ?,`rank` = ?,`value` = ?,`difference` = ?,`display_name` = ?,`resort_id` = ?,`date` = ?,`type` = ? WHERE `id` = ? AND `user_id` = ? AND `season` = ? AND `type` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final Top100RankingEntity entity) {
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getUserId());
            statement.bindLong(3, entity.getSeason());
            statement.bindLong(4, entity.getRank());
            statement.bindDouble(5, entity.getValue());
            statement.bindDouble(6, entity.getDifference());
            if (entity.getDisplayName() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, entity.getDisplayName());
            }
            if (entity.getResortId() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getResortId());
            }
            final Long _tmp = __dateConverter.toLong(entity.getDate());
            if (_tmp == null) {
              statement.bindNull(9);
            } else {
              statement.bindLong(9, _tmp);
            }
            statement.bindString(10, __Type_enumToString(entity.getType()));
            statement.bindString(11, entity.getId());
            statement.bindString(12, entity.getUserId());
            statement.bindLong(13, entity.getSeason());
            statement.bindString(14, __Type_enumToString(entity.getType()));
          }
        });
  }

  // Inserts one entity inside its own transaction and returns the new row id, or -1 when OR IGNORE
  // skipped it. The assertion first refuses to run while the calling thread is inside a suspending
  // Room transaction.
  @Override
  public long insert(@NonNull final Top100RankingEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally. endTransaction in
    // finally then commits; otherwise it rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTop100RankingEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all entities in one transaction. The returned list holds one id per entity in argument
  // order, with -1 for each one skipped as a duplicate; an empty argument gives an empty list.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final Top100RankingEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTop100RankingEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No result is reported, so the caller cannot tell whether a row was removed.
  @Override
  public void delete(@NonNull final Top100RankingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTop100RankingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed: 1 when a row with the entity's key exists, 0
  // when none does.
  @Override
  public int update(@NonNull final Top100RankingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTop100RankingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in one transaction and returns the summed count of changed rows. If any
  // statement throws, setTransactionSuccessful is skipped and the whole batch rolls back, so none
  // of the list is applied.
  @Override
  public int update(@NonNull final List<? extends Top100RankingEntity> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTop100RankingEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the entity or, if its key already exists, overwrites that row; runs in its own
  // transaction.
  @Override
  public void insertOrUpdate(@NonNull final Top100RankingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTop100RankingEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the single form, for many entities in one transaction; an exception on any of them
  // rolls back all of them.
  @Override
  public void insertOrUpdate(@NonNull final Top100RankingEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTop100RankingEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the user's rankings of one type, leaving out rows whose rank is 0. It emits again each
  // time a write through this database invalidates top100_ranking.
  @Override
  @NonNull
  public Flow<List<Top100RankingEntity>> allPerTypeFlow(@NonNull final String userId,
      @NonNull final Top100RankingEntity.Type type) {
    final String _sql = "SELECT * FROM top100_ranking WHERE user_id = ? AND type = ? AND rank != 0";
    // The statement is acquired and bound once here, then reused for every rerun of the query
    // below. It is therefore released only in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"top100_ranking"}, new Callable<List<Top100RankingEntity>>() {
      @Override
      @NonNull
      public List<Top100RankingEntity> call() throws Exception {
        // Runs on each emission; the cursor is closed in finally after every run, even if mapping
        // fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *, so their order in the table
          // does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized from the row count so the list does not grow while being filled.
          final List<Top100RankingEntity> _result = new ArrayList<Top100RankingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Top100RankingEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final double _tmpDifference;
            _tmpDifference = _cursor.getDouble(_cursorIndexOfDifference);
            final String _tmpDisplayName;
            // Only display_name, resort_id and date are checked for NULL; the other columns are
            // read directly as their primitive or string type.
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpResortId;
            if (_cursor.isNull(_cursorIndexOfResortId)) {
              _tmpResortId = null;
            } else {
              _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            // A null Long is passed to the converter as is; whatever it returns for null becomes
            // the entity's date.
            _tmpDate = __dateConverter.toDate(_tmp);
            final Top100RankingEntity.Type _tmpType;
            // A stored type string that is not one of the three known names throws
            // IllegalArgumentException, and that query run fails.
            _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item = new Top100RankingEntity(_tmpId,_tmpUserId,_tmpSeason,_tmpRank,_tmpValue,_tmpDifference,_tmpDisplayName,_tmpResortId,_tmpDate,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable itself is finalized, because the Flow
      // may rerun the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the user's rankings of one type stored for the given date, excluding rank 0.
  @Override
  @NonNull
  public List<Top100RankingEntity> getPerDate(@NonNull final String userId,
      @NonNull final Top100RankingEntity.Type type, @NonNull final Date date) {
    final String _sql = "SELECT * FROM top100_ranking WHERE user_id = ? AND type = ? AND date = ? AND rank != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    _argIndex = 3;
    // If the converter yields null, NULL is bound. In SQL, date = NULL is never true, so the
    // result is then an empty list.
    final Long _tmp = __dateConverter.toLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike the Flow version, this statement is released in finally right after the single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<Top100RankingEntity> _result = new ArrayList<Top100RankingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Top100RankingEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpSeason;
        _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final double _tmpDifference;
        _tmpDifference = _cursor.getDouble(_cursorIndexOfDifference);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpResortId;
        if (_cursor.isNull(_cursorIndexOfResortId)) {
          _tmpResortId = null;
        } else {
          _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp_1);
        final Top100RankingEntity.Type _tmpType;
        // Same enum decoding as the Flow query; an unknown stored name throws.
        _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _item = new Top100RankingEntity(_tmpId,_tmpUserId,_tmpSeason,_tmpRank,_tmpValue,_tmpDifference,_tmpDisplayName,_tmpResortId,_tmpDate,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of one row with the given resort, season and type, or null if there is none.
  @Override
  @Nullable
  public String getCompetitionInstanceId(final int resortId, final int season,
      @NonNull final Top100RankingEntity.Type type) {
    // LIMIT 1 without ORDER BY means that when several rows match, which id comes back is not
    // specified.
    final String _sql = "SELECT id FROM top100_ranking WHERE resort_id = ? and season = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resortId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false for an empty result, which gives null; a stored NULL id also
      // gives null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that the database must supply; the date mapping uses the DateConverter
  // field this class creates itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each Type constant to its exact name, which is the string stored in the type column and
  // bound in queries. The default branch fires only for a constant not listed here.
  private String __Type_enumToString(@NonNull final Top100RankingEntity.Type _value) {
    switch (_value) {
      case SKI_DAY: return "SKI_DAY";
      case TOP100_OVERALL: return "TOP100_OVERALL";
      case TOP100_RESORT: return "TOP100_RESORT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __Type_enumToString. Matching is exact and case-sensitive, so "ski_day" would
  // throw.
  private Top100RankingEntity.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SKI_DAY": return Top100RankingEntity.Type.SKI_DAY;
      case "TOP100_OVERALL": return Top100RankingEntity.Type.TOP100_OVERALL;
      case "TOP100_RESORT": return Top100RankingEntity.Type.TOP100_RESORT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
