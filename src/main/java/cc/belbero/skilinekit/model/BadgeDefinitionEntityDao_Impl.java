/*
 * Stores, looks up and changes badge definitions in the SQLite table badge_definitions through the
 * Room library. Each row holds a key, a name, an optional description and icon URL, a badge list
 * kept as a single string column, and a competition id. Write methods bind entity fields to
 * prepared statements held in adapters built once in the constructor, and read methods map cursor
 * rows back into new entities. Both directions share one BadgeAssignmentConverter for the badges
 * column. Every write runs inside its own database transaction, so a multi-row call commits all of
 * its rows or none.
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

import cc.belbero.skilinekit.persistence.converter.BadgeAssignmentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/**
 * Concrete data access object for the abstract BadgeDefinitionEntityDao; all state is final and
 * fixed at construction, and the only per-call state is each query's statement and cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeDefinitionEntityDao_Impl extends BadgeDefinitionEntityDao {
  // Database that every method uses for transactions and queries; the statement adapters below are
  // also created against it.
  private final RoomDatabase __db;

  // Adapter used by both insert overloads; its INSERT OR IGNORE means a row whose key already
  // exists is silently skipped rather than overwritten or failing.
  private final EntityInsertionAdapter<BadgeDefinitionEntity> __insertionAdapterOfBadgeDefinitionEntity;

  // One converter instance turns the badge list into the text stored in the badges column on
  // writes and turns that text back into a list on reads.
  private final BadgeAssignmentConverter __badgeAssignmentConverter = new BadgeAssignmentConverter();

  // Deletes by key only, so other fields of the passed entity do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<BadgeDefinitionEntity> __deletionAdapterOfBadgeDefinitionEntity;

  // Update adapter matching rows by key; used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<BadgeDefinitionEntity> __updateAdapterOfBadgeDefinitionEntity;

  // Used by insertOrUpdate; it wraps a plain insert and a plain update built on the same column
  // list.
  private final EntityUpsertionAdapter<BadgeDefinitionEntity> __upsertionAdapterOfBadgeDefinitionEntity;

  public BadgeDefinitionEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeDefinitionEntity = new EntityInsertionAdapter<BadgeDefinitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions 1 to 6 in bind below; changing one
        // without the other would shift values into the wrong columns.
        return "INSERT OR IGNORE INTO `badge_definitions` (`key`,`name`,`badge_description`,`icon_url`,`badges`,`competition_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeDefinitionEntity entity) {
        // Key, name and competition id are bound with bindString and no null check, so these
        // getters must return non-null values or the bind fails.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconUrl());
        }
        // The badge list is first turned into text; if the converter returns null the column is
        // stored as NULL.
        final String _tmp = __badgeAssignmentConverter.toString(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getCompetitionId());
      }
    };
    this.__deletionAdapterOfBadgeDefinitionEntity = new EntityDeletionOrUpdateAdapter<BadgeDefinitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key identifies the row, so deleting an entity whose key is not present changes
        // nothing.
        return "DELETE FROM `badge_definitions` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeDefinitionEntity entity) {
        statement.bindString(1, entity.getKey());
      }
    };
    this.__updateAdapterOfBadgeDefinitionEntity = new EntityDeletionOrUpdateAdapter<BadgeDefinitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key appears both in SET and in WHERE with the same value, so an update finds the row
        // by its current key and cannot move it to a different key.
        return "UPDATE OR ABORT `badge_definitions` SET `key` = ?,`name` = ?,`badge_description` = ?,`icon_url` = ?,`badges` = ?,`competition_id` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeDefinitionEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconUrl());
        }
        final String _tmp = __badgeAssignmentConverter.toString(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getCompetitionId());
        // Position 7 fills the WHERE clause, and it is again the entity's own key.
        statement.bindString(7, entity.getKey());
      }
    };
    // The upsertion adapter tries the insert first and, when the key already exists, falls back to
    // the update, so a new key produces a new row and an existing key overwrites that row's other
    // columns.
    this.__upsertionAdapterOfBadgeDefinitionEntity = new EntityUpsertionAdapter<BadgeDefinitionEntity>(
        new EntityInsertionAdapter<BadgeDefinitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert adapter there is no OR IGNORE here, so a duplicate key raises
        // the conflict that makes the upsertion adapter switch to its update.
        return "INSERT INTO `badge_definitions` (`key`,`name`,`badge_description`,`icon_url`,`badges`,`competition_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeDefinitionEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconUrl());
        }
        final String _tmp = __badgeAssignmentConverter.toString(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getCompetitionId());
      }
    }, new EntityDeletionOrUpdateAdapter<BadgeDefinitionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE layout as the update adapter, with the entity's key bound at both
        // positions 1 and 7.
        return "UPDATE `badge_definitions` SET `key` = ?,`name` = ?,`badge_description` = ?,`icon_url` = ?,`badges` = ?,`competition_id` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BadgeDefinitionEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconUrl());
        }
        final String _tmp = __badgeAssignmentConverter.toString(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getCompetitionId());
        statement.bindString(7, entity.getKey());
      }
    });
  }

  // The single insert runs in its own transaction and returns the row id produced by the insert
  // adapter; a key that already exists is ignored instead of raising an error.
  @Override
  public long insert(final BadgeDefinitionEntity entity) {
    // Rejects a call made while a suspending coroutine transaction is open on this database, since
    // this blocking transaction would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBadgeDefinitionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are inserted in one transaction, and the returned list holds one id per entity in
  // argument order; an exception rolls back every row.
  @Override
  public List<Long> insert(final BadgeDefinitionEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBadgeDefinitionEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The number of deleted rows reported by the adapter is dropped, so callers cannot tell whether
  // a row with that key existed.
  @Override
  public void delete(final BadgeDefinitionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBadgeDefinitionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's key and at most 1
  // for a single entity.
  @Override
  public int update(final BadgeDefinitionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfBadgeDefinitionEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count is summed over the list; for example, three entities of which two keys exist return
  // 2, and all the updates commit together.
  @Override
  public int update(final List<? extends BadgeDefinitionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfBadgeDefinitionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass merge of the remote list and filter function in one transaction, so every
  // read and write it makes commits together or rolls back together if it throws.
  @Override
  public void merge(final List<BadgeDefinitionEntity> remote,
      final Function1<? super List<BadgeDefinitionEntity>, ? extends List<BadgeDefinitionEntity>> filter) {
    __db.beginTransaction();
    try {
      super.merge(remote,filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A single upsert in its own transaction: it inserts the entity or, if its key exists, rewrites
  // that row.
  @Override
  public void insertOrUpdate(final BadgeDefinitionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBadgeDefinitionEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is upserted in turn within one shared transaction, so a failure partway through
  // undoes the earlier rows.
  @Override
  public void insertOrUpdate(final BadgeDefinitionEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBadgeDefinitionEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns observable data that reruns the query whenever the invalidation tracker reports a
  // change to badge_definitions; false means the query is not wrapped in a transaction.
  @Override
  public LiveData<BadgeDefinitionEntity> badgeByKey(final String key) {
    final String _sql = "SELECT * from badge_definitions where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    return __db.getInvalidationTracker().createLiveData(new String[] {"badge_definitions"}, false, new Callable<BadgeDefinitionEntity>() {
      // The bound statement is kept for the callable's whole life and reused on each rerun, so it
      // is released only in finalize and not after each query.
      RoomSQLiteQuery statement = _statement;
      @Override
      @Nullable
      public BadgeDefinitionEntity call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal; the cursor
        // is closed in finally on every run.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter, but a missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_description");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
          final BadgeDefinitionEntity _result;
          // Only the first row is read; since the lookup is by key there is at most one match, and
          // the result is null when none exists.
          if (_cursor.moveToFirst()) {
            _result = new BadgeDefinitionEntity();
            _result.setKey(_cursor.getString(_cursorIndexOfKey));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _result.setIconUrl(null);
            } else {
              _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
            }
            final String _tmp;
            // A NULL badges column passes null to the converter, so the converter decides how an
            // absent list is shown in the model.
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            _result.setBadges(__badgeAssignmentConverter.toModel(_tmp));
            _result.setCompetitionId(_cursor.getString(_cursorIndexOfCompetitionId));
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
        // Releases the pooled query object once the callable is garbage collected, because it must
        // outlive every rerun of the query.
        statement.release();
      }
    });
  }

  @Override
  public BadgeDefinitionEntity badgeByKeyAsObject(final String key) {
    final String _sql = "SELECT * from badge_definitions where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final BadgeDefinitionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BadgeDefinitionEntity();
        _result.setKey(_cursor.getString(_cursorIndexOfKey));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _result.setIconUrl(null);
        } else {
          _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        _result.setBadges(__badgeAssignmentConverter.toModel(_tmp));
        _result.setCompetitionId(_cursor.getString(_cursorIndexOfCompetitionId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves one call only, so it is returned to the pool right after the cursor
      // is closed.
      _statement.release();
    }
  }

  @Override
  public List<BadgeDefinitionEntity> allAsList() {
    final String _sql = "SELECT * FROM badge_definitions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      // The list is presized to the row count, so filling it needs no regrowth.
      final List<BadgeDefinitionEntity> _result = new ArrayList<BadgeDefinitionEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
        final BadgeDefinitionEntity _item;
        _item = new BadgeDefinitionEntity();
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.setIconUrl(null);
        } else {
          _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        _item.setBadges(__badgeAssignmentConverter.toModel(_tmp));
        _item.setCompetitionId(_cursor.getString(_cursorIndexOfCompetitionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BadgeDefinitionEntity> allWithCompetitionId(final String competitionId) {
    // LIKE treats % and _ in the argument as wildcards and, in SQLite, ignores ASCII case by
    // default; for example the argument comp% matches the ids comp1 and COMP22, while an argument
    // with no wildcards behaves like a case-insensitive equality test.
    final String _sql = "SELECT * FROM badge_definitions where competition_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final List<BadgeDefinitionEntity> _result = new ArrayList<BadgeDefinitionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BadgeDefinitionEntity _item;
        _item = new BadgeDefinitionEntity();
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.setIconUrl(null);
        } else {
          _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        _item.setBadges(__badgeAssignmentConverter.toModel(_tmp));
        _item.setCompetitionId(_cursor.getString(_cursorIndexOfCompetitionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter needs to be supplied from outside, since the badge converter is created
    // directly in a field of this class.
    return Collections.emptyList();
  }
}
