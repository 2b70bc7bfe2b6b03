/*
 * Implements CompetitionInstanceGroupEntityDao on top of a RoomDatabase, storing groups in the
 * competition_instance_groups table. Writes go through statement adapters built once in the
 * constructor, and each public write runs inside its own transaction. Reads run SQL through pooled
 * RoomSQLiteQuery objects and copy cursor columns onto entities by hand. The relation finders
 * first collect the inner id of every matching row, then run two batched IN queries that attach
 * child groups and competition_instances rows whose competition_instance_group_id equals that id,
 * and only then build the result objects. The converter fields are shared by all of these paths,
 * so a name written with MultiLanguageTextConverter.toString is read back with toModel.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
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

import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.MultiLanguageTextConverter;
import cc.belbero.skilinekit.persistence.converter.ResortListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitionInstanceGroupEntityDao_Impl extends CompetitionInstanceGroupEntityDao {
  // Database that every adapter and query runs against; it also supplies the begin,
  // mark-successful and end transaction calls used by each write method.
  private final RoomDatabase __db;

  // Backs both insert overloads; its statement ignores rows that conflict with an existing key
  // instead of failing.
  private final EntityInsertionAdapter<CompetitionInstanceGroupEntity> __insertionAdapterOfCompetitionInstanceGroupEntity;

  // Turns the name field into the single string stored in the name column and back; used by every
  // bind and read path in this class, including both relation fetchers.
  private final MultiLanguageTextConverter __multiLanguageTextConverter = new MultiLanguageTextConverter();

  // Used only when reading the start_date and end_date columns of competition_instances in the
  // item relation fetcher.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only when reading the resort column of competition_instances in the item relation
  // fetcher.
  private final ResortListConverter __resortListConverter = new ResortListConverter();

  // Backs delete; matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<CompetitionInstanceGroupEntity> __deletionAdapterOfCompetitionInstanceGroupEntity;

  // Backs both update overloads; rewrites every column of the row whose id equals the entity's
  // innerId.
  private final EntityDeletionOrUpdateAdapter<CompetitionInstanceGroupEntity> __updateAdapterOfCompetitionInstanceGroupEntity;

  // Backs both insertOrUpdate overloads by pairing a plain insert with an update used as the
  // fallback.
  private final EntityUpsertionAdapter<CompetitionInstanceGroupEntity> __upsertionAdapterOfCompetitionInstanceGroupEntity;

  public CompetitionInstanceGroupEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitionInstanceGroupEntity = new EntityInsertionAdapter<CompetitionInstanceGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an innerId of 0 into NULL, so a fresh entity does not store 0 as its
        // key, while a non-zero innerId such as 5 is written as given. OR IGNORE skips a row whose
        // key already exists and leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `competition_instance_groups` (`id`,`competition_id`,`competition_instance_group_id`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceGroupEntity entity) {
        // Placeholder positions follow the column list in the statement: 1 id, 2 competition_id, 3
        // competition_instance_group_id, 4 name. innerId is a primitive long, so it needs no null
        // check.
        statement.bindLong(1, entity.getInnerId());
        // Null fields are bound with bindNull; competitionInstanceGroupId is a boxed Long, and
        // passing a null one to bindLong would throw when it is unboxed.
        if (entity.getCompetitionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompetitionId());
        }
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCompetitionInstanceGroupId());
        }
        // The name is converted before binding, and a null result from the converter is stored as
        // NULL.
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCompetitionInstanceGroupEntity = new EntityDeletionOrUpdateAdapter<CompetitionInstanceGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so every other field of the entity passed to delete has no effect
        // on which row is removed.
        return "DELETE FROM `competition_instance_groups` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceGroupEntity entity) {
        statement.bindLong(1, entity.getInnerId());
      }
    };
    this.__updateAdapterOfCompetitionInstanceGroupEntity = new EntityDeletionOrUpdateAdapter<CompetitionInstanceGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears both in SET and in WHERE; OR ABORT makes a constraint violation fail the
        // statement instead of skipping the row.
        return "UPDATE OR ABORT `competition_instance_groups` SET `id` = ?,`competition_id` = ?,`competition_instance_group_id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceGroupEntity entity) {
        statement.bindLong(1, entity.getInnerId());
        if (entity.getCompetitionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompetitionId());
        }
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCompetitionInstanceGroupId());
        }
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Placeholder 5 feeds the WHERE clause with the same innerId as placeholder 1, so the key
        // of the row never changes. If no row has that id, nothing is written and the update
        // reports 0 rows.
        statement.bindLong(5, entity.getInnerId());
      }
    };
    // EntityUpsertionAdapter first tries the insert below and, when it fails on a unique or
    // primary key conflict, runs the update that follows for the same entity.
    this.__upsertionAdapterOfCompetitionInstanceGroupEntity = new EntityUpsertionAdapter<CompetitionInstanceGroupEntity>(new EntityInsertionAdapter<CompetitionInstanceGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert-only statement there is no OR IGNORE here, so a duplicate key raises a
        // constraint error, which is the signal that switches the upsert over to its update.
        return "INSERT INTO `competition_instance_groups` (`id`,`competition_id`,`competition_instance_group_id`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceGroupEntity entity) {
        statement.bindLong(1, entity.getInnerId());
        if (entity.getCompetitionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompetitionId());
        }
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCompetitionInstanceGroupId());
        }
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CompetitionInstanceGroupEntity>( __db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only after the insert has hit a key conflict; it overwrites all columns of the row
        // whose id equals innerId.
        return "UPDATE `competition_instance_groups` SET `id` = ?,`competition_id` = ?,`competition_instance_group_id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceGroupEntity entity) {
        statement.bindLong(1, entity.getInnerId());
        if (entity.getCompetitionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompetitionId());
        }
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCompetitionInstanceGroupId());
        }
        final String _tmp = __multiLanguageTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Same WHERE binding as the update adapter: the existing row is found through innerId.
        statement.bindLong(5, entity.getInnerId());
      }
    });
  }

  @Override
  public long insert(final CompetitionInstanceGroupEntity entity) {
    // These blocking methods are not allowed inside a transaction opened by a suspending call, and
    // this assertion enforces that before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the database assigned, or the given innerId when it was non-zero.
      final long _result = __insertionAdapterOfCompetitionInstanceGroupEntity.insertAndReturnId(entity);
      // Marking success before endTransaction commits the write; if the adapter throws, this line
      // is skipped and endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final CompetitionInstanceGroupEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the arguments, and all rows are written in one
      // transaction.
      final List<Long> _result = __insertionAdapterOfCompetitionInstanceGroupEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompetitionInstanceGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method drops.
      __deletionAdapterOfCompetitionInstanceGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CompetitionInstanceGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the number of rows changed, so 0 means no stored row had the entity's innerId.
      final int _result = __updateAdapterOfCompetitionInstanceGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends CompetitionInstanceGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated inside one transaction and the counts are summed; for three
      // entities of which one has no stored row the result is 2, and an exception in any of them
      // rolls back every change.
      final int _result = __updateAdapterOfCompetitionInstanceGroupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final CompetitionInstanceGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert-then-update fallback happens inside this one transaction, so both steps commit
      // or roll back together.
      __upsertionAdapterOfCompetitionInstanceGroupEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final CompetitionInstanceGroupEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through its own insert-then-update attempt, all inside the single
      // transaction opened above.
      __upsertionAdapterOfCompetitionInstanceGroupEntity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<CompetitionInstanceGroupEntity> allAsList() {
    // SELECT * without ORDER BY, so the order of the returned list is whatever SQLite yields.
    final String _sql = "SELECT * FROM competition_instance_groups";
    // Statements come from a shared pool and must be released after use; the 0 is the number of
    // bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the cursor into memory, since this method reads the rows only
    // once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their positions; a missing
      // column throws instead of being read wrongly.
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<CompetitionInstanceGroupEntity> _result = new ArrayList<CompetitionInstanceGroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionInstanceGroupEntity _item;
        _item = new CompetitionInstanceGroupEntity();
        final long _tmpInnerId;
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _item.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        // isNull is checked first so that a NULL column stays null instead of being read as an
        // empty or zero value.
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _item.setCompetitionId(_tmpCompetitionId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _item.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        // The stored string, or null, goes through the converter to rebuild the name object.
        _item.setName(__multiLanguageTextConverter.toModel(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<CompetitionInstanceGroupEntity> allAsList(@NonNull final String competitionId) {
    // Rows whose competition_id is NULL never match, because = does not compare equal to NULL.
    final String _sql = "SELECT * FROM competition_instance_groups WHERE competition_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // competitionId is declared non-null; bind positions start at 1.
    _statement.bindString(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CompetitionInstanceGroupEntity> _result = new ArrayList<CompetitionInstanceGroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionInstanceGroupEntity _item;
        _item = new CompetitionInstanceGroupEntity();
        final long _tmpInnerId;
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _item.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _item.setCompetitionId(_tmpCompetitionId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _item.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(__multiLanguageTextConverter.toModel(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public CompetitionInstanceGroupWithRelations findByIdAsObject(final long id) {
    // Looks up one group by its inner id and returns it together with its child groups and its
    // competition instances.
    final String _sql = "SELECT * FROM competition_instance_groups WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The true flag allows DBUtil to copy the rows into memory when needed, because this cursor is
    // walked twice: once to collect keys and once to build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Both maps are keyed by the inner id of each matched row; their lists are filled by the two
      // fetch helpers before the result objects are built.
      final LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>> _collectionGroups = new LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>>();
      final LongSparseArray<ArrayList<CompetitionInstanceEntity>> _collectionItems = new LongSparseArray<ArrayList<CompetitionInstanceEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfInnerId);
        // A key already present keeps its existing list, so repeated ids produce one entry.
        if (!_collectionGroups.containsKey(_tmpKey)) {
          _collectionGroups.put(_tmpKey, new ArrayList<CompetitionInstanceGroupEntity>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfInnerId);
        if (!_collectionItems.containsKey(_tmpKey_1)) {
          _collectionItems.put(_tmpKey_1, new ArrayList<CompetitionInstanceEntity>());
        }
      }
      // Rewinds the cursor after the key-collecting pass so the rows can be read again below.
      _cursor.moveToPosition(-1);
      // Fills each list with groups whose competition_instance_group_id equals that key, i.e. the
      // direct children of this group.
      __fetchRelationshipcompetitionInstanceGroupsAsccBelberoSkilinekitModelCompetitionInstanceGroupEntity(_collectionGroups);
      // Fills each list with competition_instances rows whose competition_instance_group_id equals
      // that key.
      __fetchRelationshipcompetitionInstancesAsccBelberoSkilinekitModelCompetitionInstanceEntity(_collectionItems);
      final CompetitionInstanceGroupWithRelations _result;
      // Only the first row is turned into a result; an id lookup matching no row leaves the cursor
      // empty and returns null.
      if (_cursor.moveToFirst()) {
        final CompetitionInstanceGroupEntity _tmpGroup;
        _tmpGroup = new CompetitionInstanceGroupEntity();
        final long _tmpInnerId;
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _tmpGroup.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _tmpGroup.setCompetitionId(_tmpCompetitionId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _tmpGroup.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpGroup.setName(__multiLanguageTextConverter.toModel(_tmp));
        // The list is always present here, because every row's id was added to the map in the
        // first pass; it is empty when the group has no children.
        final ArrayList<CompetitionInstanceGroupEntity> _tmpGroupsCollection = _collectionGroups.get(_cursor.getLong(_cursorIndexOfInnerId));
        final ArrayList<CompetitionInstanceEntity> _tmpItemsCollection = _collectionItems.get(_cursor.getLong(_cursorIndexOfInnerId));
        _result = new CompetitionInstanceGroupWithRelations();
        _result.setGroup(_tmpGroup);
        _result.setGroups(_tmpGroupsCollection);
        _result.setItems(_tmpItemsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public CompetitionInstanceGroupWithRelations findByCompetitionIdAsObject(
      @NonNull final String competitionId) {
    // Picks a group of the competition that has no parent group; LIMIT 1 returns at most one, and
    // with no ORDER BY which one wins among several is left to SQLite.
    final String _sql = "SELECT * FROM competition_instance_groups WHERE competition_id = ? AND competition_instance_group_id is NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    // Copy allowed for the same reason as in findByIdAsObject: the rows are read twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>> _collectionGroups = new LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>>();
      final LongSparseArray<ArrayList<CompetitionInstanceEntity>> _collectionItems = new LongSparseArray<ArrayList<CompetitionInstanceEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfInnerId);
        if (!_collectionGroups.containsKey(_tmpKey)) {
          _collectionGroups.put(_tmpKey, new ArrayList<CompetitionInstanceGroupEntity>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfInnerId);
        if (!_collectionItems.containsKey(_tmpKey_1)) {
          _collectionItems.put(_tmpKey_1, new ArrayList<CompetitionInstanceEntity>());
        }
      }
      // Rewind needed before moveToFirst below reads the single row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcompetitionInstanceGroupsAsccBelberoSkilinekitModelCompetitionInstanceGroupEntity(_collectionGroups);
      __fetchRelationshipcompetitionInstancesAsccBelberoSkilinekitModelCompetitionInstanceEntity(_collectionItems);
      final CompetitionInstanceGroupWithRelations _result;
      // No matching row, for example an unknown competitionId, yields null.
      if (_cursor.moveToFirst()) {
        final CompetitionInstanceGroupEntity _tmpGroup;
        _tmpGroup = new CompetitionInstanceGroupEntity();
        final long _tmpInnerId;
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _tmpGroup.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _tmpGroup.setCompetitionId(_tmpCompetitionId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _tmpGroup.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpGroup.setName(__multiLanguageTextConverter.toModel(_tmp));
        final ArrayList<CompetitionInstanceGroupEntity> _tmpGroupsCollection = _collectionGroups.get(_cursor.getLong(_cursorIndexOfInnerId));
        final ArrayList<CompetitionInstanceEntity> _tmpItemsCollection = _collectionItems.get(_cursor.getLong(_cursorIndexOfInnerId));
        _result = new CompetitionInstanceGroupWithRelations();
        _result.setGroup(_tmpGroup);
        _result.setGroups(_tmpGroupsCollection);
        _result.setItems(_tmpItemsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<CompetitionInstanceGroupWithRelations> findByGroupId(
      final long competitionInstanceGroupId) {
    // Returns the direct children of one group, each with its own child groups and instances
    // attached; an id with no children gives an empty list.
    final String _sql = "SELECT * FROM competition_instance_groups WHERE competition_instance_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a long, so rows whose competition_instance_group_id is NULL never
    // match here.
    _statement.bindLong(_argIndex, competitionInstanceGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>> _collectionGroups = new LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>>();
      final LongSparseArray<ArrayList<CompetitionInstanceEntity>> _collectionItems = new LongSparseArray<ArrayList<CompetitionInstanceEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfInnerId);
        if (!_collectionGroups.containsKey(_tmpKey)) {
          _collectionGroups.put(_tmpKey, new ArrayList<CompetitionInstanceGroupEntity>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfInnerId);
        if (!_collectionItems.containsKey(_tmpKey_1)) {
          _collectionItems.put(_tmpKey_1, new ArrayList<CompetitionInstanceEntity>());
        }
      }
      // Unlike the single-row finders, the second pass uses moveToNext, so without this rewind the
      // cursor would already be past the last row and the result would be empty.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcompetitionInstanceGroupsAsccBelberoSkilinekitModelCompetitionInstanceGroupEntity(_collectionGroups);
      __fetchRelationshipcompetitionInstancesAsccBelberoSkilinekitModelCompetitionInstanceEntity(_collectionItems);
      // One result per cursor row, in cursor order, each sharing the lists prepared in the maps.
      final List<CompetitionInstanceGroupWithRelations> _result = new ArrayList<CompetitionInstanceGroupWithRelations>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionInstanceGroupWithRelations _item;
        final CompetitionInstanceGroupEntity _tmpGroup;
        _tmpGroup = new CompetitionInstanceGroupEntity();
        final long _tmpInnerId;
        _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        _tmpGroup.setInnerId(_tmpInnerId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _tmpGroup.setCompetitionId(_tmpCompetitionId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _tmpGroup.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpGroup.setName(__multiLanguageTextConverter.toModel(_tmp));
        final ArrayList<CompetitionInstanceGroupEntity> _tmpGroupsCollection = _collectionGroups.get(_cursor.getLong(_cursorIndexOfInnerId));
        final ArrayList<CompetitionInstanceEntity> _tmpItemsCollection = _collectionItems.get(_cursor.getLong(_cursorIndexOfInnerId));
        _item = new CompetitionInstanceGroupWithRelations();
        _item.setGroup(_tmpGroup);
        _item.setGroups(_tmpGroupsCollection);
        _item.setItems(_tmpItemsCollection);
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
    // Empty because the converters used here are created directly as fields of this class.
    return Collections.emptyList();
  }

  // Fills each list in the map with the groups whose competition_instance_group_id equals that
  // list's key; the children are plain entities, so only one level below the parent is loaded.
  private void __fetchRelationshipcompetitionInstanceGroupsAsccBelberoSkilinekitModelCompetitionInstanceGroupEntity(
      @NonNull final LongSparseArray<ArrayList<CompetitionInstanceGroupEntity>> _map) {
    // An empty map means no parent rows matched, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than the bind-parameter limit are split into batches and this method runs once per
    // batch; with a limit of 999, 1200 keys are fetched as 999 and 201.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcompetitionInstanceGroupsAsccBelberoSkilinekitModelCompetitionInstanceGroupEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, which is why fixed column indexes can be used further
    // down.
    _stringBuilder.append("SELECT `id`,`competition_id`,`competition_instance_group_id`,`name` FROM `competition_instance_groups` WHERE `competition_instance_group_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, e.g. three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in the map's key order; each needs its own placeholder, which is why the size
    // check above is required.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If the key column is not in the result, no list is filled and every parent keeps an empty
      // list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "competition_instance_group_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 3 follow the column order of the SELECT built above.
      final int _cursorIndexOfInnerId = 0;
      final int _cursorIndexOfCompetitionId = 1;
      final int _cursorIndexOfCompetitionInstanceGroupId = 2;
      final int _cursorIndexOfName = 3;
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        // A row with a NULL parent key cannot belong to any list and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<CompetitionInstanceGroupEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no list in this map are skipped; this holds for keys outside the
          // current batch.
          if (_tmpRelation != null) {
            final CompetitionInstanceGroupEntity _item_1;
            _item_1 = new CompetitionInstanceGroupEntity();
            final long _tmpInnerId;
            _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
            _item_1.setInnerId(_tmpInnerId);
            final String _tmpCompetitionId;
            if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
              _tmpCompetitionId = null;
            } else {
              _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
            }
            _item_1.setCompetitionId(_tmpCompetitionId);
            final Long _tmpCompetitionInstanceGroupId;
            if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
              _tmpCompetitionInstanceGroupId = null;
            } else {
              _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
            }
            _item_1.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(__multiLanguageTextConverter.toModel(_tmp));
            // Children are appended in cursor order, and the same list object is the one later
            // given to the parent result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the competition_instances rows whose
  // competition_instance_group_id equals that list's key, using the same batching, placeholder and
  // skipping rules as the child-group fetch.
  private void __fetchRelationshipcompetitionInstancesAsccBelberoSkilinekitModelCompetitionInstanceEntity(
      @NonNull final LongSparseArray<ArrayList<CompetitionInstanceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcompetitionInstancesAsccBelberoSkilinekitModelCompetitionInstanceEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns are selected in a fixed order that the constant indexes below depend on; adding
    // or reordering a column here requires changing those indexes too.
    _stringBuilder.append("SELECT `id`,`competition_instance_group_id`,`competition_id`,`name`,`link_name`,`start_date`,`end_date`,`resort`,`finished` FROM `competition_instances` WHERE `competition_instance_group_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Without the key column no row can be matched, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "competition_instance_group_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCompetitionInstanceGroupId = 1;
      final int _cursorIndexOfCompetitionId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfLinkName = 4;
      final int _cursorIndexOfStartDate = 5;
      final int _cursorIndexOfEndDate = 6;
      final int _cursorIndexOfResort = 7;
      final int _cursorIndexOfFinished = 8;
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<CompetitionInstanceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CompetitionInstanceEntity _item_1;
            _item_1 = new CompetitionInstanceEntity();
            final String _tmpId;
            // The instance id is read as a string without a null check, unlike the group's numeric
            // inner id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmpCompetitionInstanceGroupId;
            if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
              _tmpCompetitionInstanceGroupId = null;
            } else {
              _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
            }
            _item_1.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
            final String _tmpCompetitionId;
            if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
              _tmpCompetitionId = null;
            } else {
              _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
            }
            _item_1.setCompetitionId(_tmpCompetitionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(__multiLanguageTextConverter.toModel(_tmp));
            final String _tmpLinkName;
            if (_cursor.isNull(_cursorIndexOfLinkName)) {
              _tmpLinkName = null;
            } else {
              _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
            }
            _item_1.setLinkName(_tmpLinkName);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // Dates are stored as numbers; a NULL column passes null into the converter.
            _item_1.setStartDate(__dateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _item_1.setEndDate(__dateConverter.toDate(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResort)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfResort);
            }
            // The resort column holds one string that the converter turns back into the resort
            // model.
            _item_1.setResort(__resortListConverter.toModel(_tmp_3));
            final boolean _tmpFinished;
            final int _tmp_4;
            // finished is stored as an integer and any non-zero value means true, so 0 gives false
            // while 1 or 2 give true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_4 != 0;
            _item_1.setFinished(_tmpFinished);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
