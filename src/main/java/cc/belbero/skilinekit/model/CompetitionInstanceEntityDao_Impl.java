/*
 * Maps CompetitionInstanceEntity objects to rows of the competition_instances table and back
 * through Room. The constructor builds four statement adapters: insert-or-ignore, delete by id,
 * update by id, and an insert-then-update upsert. Each write method wraps one adapter call in its
 * own database transaction. The three read methods run SELECT * queries, find each column by name
 * and rebuild entities field by field. Name, both dates and resort pass through the three
 * converter fields in both directions, so a value read back is whatever the converter's
 * toModel/toDate gives for the text or number its toString/toLong wrote.
 */
package cc.belbero.skilinekit.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.MultiLanguageTextConverter;
import cc.belbero.skilinekit.persistence.converter.ResortListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Concrete DAO over one RoomDatabase; every public method here blocks the calling thread until
 * SQLite returns, and all of them share the converter instances below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitionInstanceEntityDao_Impl extends CompetitionInstanceEntityDao {
  // Database handle used for every transaction, assertion and query in this class; supplied once
  // by the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes new rows with INSERT OR IGNORE, so a row that clashes with an existing key leaves the
  // stored row untouched.
  private final EntityInsertionAdapter<CompetitionInstanceEntity> __insertionAdapterOfCompetitionInstanceEntity;

  // Deletes one row per entity, matching only on the entity's id.
  private final EntityDeletionOrUpdateAdapter<CompetitionInstanceEntity> __deletionAdapterOfCompetitionInstanceEntity;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<CompetitionInstanceEntity> __updateAdapterOfCompetitionInstanceEntity;

  // Pairs a plain INSERT with a plain UPDATE so one call can either add or overwrite a row.
  private final EntityUpsertionAdapter<CompetitionInstanceEntity> __upsertionAdapterOfCompetitionInstanceEntity;

  // Turns the entity's name into a single text column and back; shared by all four adapters and
  // the three queries.
  private final MultiLanguageTextConverter __mTextConverter = new MultiLanguageTextConverter();

  // Converts start and end dates to Long column values and back; a null Long from it becomes a SQL
  // NULL.
  private final DateConverter __dateConverter = new DateConverter();

  // Flattens the entity's resort value into one text column and rebuilds it on read.
  private final ResortListConverter __resortListConverter = new ResortListConverter();

  // All adapters are created eagerly here against the same database, so the SQL text and bind
  // order below must match the table's column list exactly.
  public CompetitionInstanceEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The nine placeholders are bound in the column order named in the INSERT; moving a column in
    // the SQL without moving its bind index would store values in the wrong columns.
    this.__insertionAdapterOfCompetitionInstanceEntity = new EntityInsertionAdapter<CompetitionInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `competition_instances` (`id`,`competition_instance_group_id`,`competition_id`,`name`,`link_name`,`start_date`,`end_date`,`resort`,`finished`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // id is bound without a null check, so an entity with a null id cannot be written; every
      // other column becomes SQL NULL when the getter or converter returns null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCompetitionInstanceGroupId());
        }
        if (entity.getCompetitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompetitionId());
        }
        final String _tmp = __mTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLinkName());
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final String _tmp_3 = __resortListConverter.toString(entity.getResort());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        // finished is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp_4 = entity.getFinished() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
      }
    };
    // Only the id is bound, so the other fields of the passed entity play no part in which row is
    // removed.
    this.__deletionAdapterOfCompetitionInstanceEntity = new EntityDeletionOrUpdateAdapter<CompetitionInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `competition_instances` WHERE `id` = ?";
      }

      // An entity whose id matches no row deletes nothing and raises no error.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // OR ABORT makes a constraint clash fail the statement and undo its change instead of skipping
    // or replacing the row.
    this.__updateAdapterOfCompetitionInstanceEntity = new EntityDeletionOrUpdateAdapter<CompetitionInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `competition_instances` SET `id` = ?,`competition_instance_group_id` = ?,`competition_id` = ?,`name` = ?,`link_name` = ?,`start_date` = ?,`end_date` = ?,`resort` = ?,`finished` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 9 fill the SET list in the same order as the insert adapter, and parameter
      // 10 fills the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCompetitionInstanceGroupId());
        }
        if (entity.getCompetitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompetitionId());
        }
        final String _tmp = __mTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLinkName());
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final String _tmp_3 = __resortListConverter.toString(entity.getResort());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final int _tmp_4 = entity.getFinished() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        // The WHERE value is the same id bound to parameter 1, so this statement cannot change a
        // row's id: for an entity with id "x" it matches the row with id "x" and writes "x" back.
        statement.bindString(10, entity.getId());
      }
    };
    // The insert half uses plain INSERT with no conflict clause, so a duplicate key raises a
    // constraint error; the upsertion adapter catches a unique-constraint failure and then runs
    // the update half for that entity.
    this.__upsertionAdapterOfCompetitionInstanceEntity = new EntityUpsertionAdapter<CompetitionInstanceEntity>(new EntityInsertionAdapter<CompetitionInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `competition_instances` (`id`,`competition_instance_group_id`,`competition_id`,`name`,`link_name`,`start_date`,`end_date`,`resort`,`finished`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceEntity entity) {
        // Binding matches the insert-or-ignore adapter column for column; the two must stay in
        // step so an upsert that lands as an insert stores the same values as insert().
        statement.bindString(1, entity.getId());
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCompetitionInstanceGroupId());
        }
        if (entity.getCompetitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompetitionId());
        }
        final String _tmp = __mTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLinkName());
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final String _tmp_3 = __resortListConverter.toString(entity.getResort());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final int _tmp_4 = entity.getFinished() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
      }
    }, new EntityDeletionOrUpdateAdapter<CompetitionInstanceEntity>(__db) {
      // Update half of the upsert; plain UPDATE takes SQLite's default conflict handling, which
      // aborts the statement like the OR ABORT form above.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `competition_instances` SET `id` = ?,`competition_instance_group_id` = ?,`competition_id` = ?,`name` = ?,`link_name` = ?,`start_date` = ?,`end_date` = ?,`resort` = ?,`finished` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompetitionInstanceEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getCompetitionInstanceGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCompetitionInstanceGroupId());
        }
        if (entity.getCompetitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompetitionId());
        }
        final String _tmp = __mTextConverter.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLinkName());
        }
        final Long _tmp_1 = __dateConverter.toLong(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final String _tmp_3 = __resortListConverter.toString(entity.getResort());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final int _tmp_4 = entity.getFinished() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        // As in the update adapter, the entity's own id selects the row, so an upsert overwrites
        // the row it just collided with.
        statement.bindString(10, entity.getId());
      }
    });
  }

  // Returns the SQLite rowid of the new row, not the string id; when OR IGNORE skips a conflicting
  // row, the Android statement returns -1.
  @Override
  public long insert(@NonNull final CompetitionInstanceEntity value) {
    // Each write first checks it is not being run inside a suspending transaction, then opens its
    // own transaction; nested inside a caller's transaction it joins that one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompetitionInstanceEntity.insertAndReturnId(value);
      // Marking success before endTransaction commits the write; if insertAndReturnId throws, this
      // line is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in one transaction, so either every insert attempt is committed or, on an
  // exception, none is. The returned list has one rowid per input in order, with -1 for each
  // skipped conflict; an empty array gives an empty list.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final CompetitionInstanceEntity... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCompetitionInstanceEntity.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A delete that matches no row still commits and returns normally; the affected-row count from
  // handle is dropped.
  @Override
  public void delete(@NonNull final CompetitionInstanceEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompetitionInstanceEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's id exists, 0 when none
  // does.
  @Override
  public int update(@NonNull final CompetitionInstanceEntity t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCompetitionInstanceEntity.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sums the per-entity row counts in one transaction; for three entities of which two exist, the
  // result is 2. A constraint failure on any of them throws and rolls back the whole list.
  @Override
  public int update(@NonNull final List<? extends CompetitionInstanceEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCompetitionInstanceEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Insert is tried first and update only after a unique-constraint failure, so a missing row is
  // created and an existing row is overwritten in place.
  @Override
  public void insertOrUpdate(@NonNull final CompetitionInstanceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCompetitionInstanceEntity.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every item is upserted inside one transaction, so an exception other than the handled
  // unique-constraint case undoes the items already written in this call.
  @Override
  public void insertOrUpdate(@NonNull final CompetitionInstanceEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCompetitionInstanceEntity.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of the table, unfiltered and in no stated order; an empty table yields an
  // empty list, never null.
  @Override
  @NonNull
  public List<CompetitionInstanceEntity> allAsList() {
    final String _sql = "SELECT * FROM competition_instances";
    // The query object comes from Room's shared pool and must be released after the cursor is
    // closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside an explicit transaction, without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once before the loop, so SELECT * column order does not matter;
      // a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfResort = CursorUtil.getColumnIndexOrThrow(_cursor, "resort");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      // getCount presizes the list so it does not grow while rows are added.
      final List<CompetitionInstanceEntity> _result = new ArrayList<CompetitionInstanceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionInstanceEntity _item;
        _item = new CompetitionInstanceEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCompetitionInstanceGroupId;
        // The isNull check keeps a NULL group id as null; reading it with getLong alone would give
        // 0.
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _item.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _item.setCompetitionId(_tmpCompetitionId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        // The converter gets null for a NULL column, so it decides what name a row without one
        // carries.
        _item.setName(__mTextConverter.toModel(_tmp));
        final String _tmpLinkName;
        if (_cursor.isNull(_cursorIndexOfLinkName)) {
          _tmpLinkName = null;
        } else {
          _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
        }
        _item.setLinkName(_tmpLinkName);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        // A NULL start_date reaches the converter as a null Long; a stored number becomes a Date.
        _tmpStartDate = __dateConverter.toDate(_tmp_1);
        _item.setStartDate(_tmpStartDate);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_2);
        _item.setEndDate(_tmpEndDate);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResort)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResort);
        }
        _item.setResort(__resortListConverter.toModel(_tmp_3));
        final boolean _tmpFinished;
        final int _tmp_4;
        // Any nonzero value counts as finished: a stored 1, or even 2, reads as true and only 0
        // reads as false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _item.setFinished(_tmpFinished);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after its
      // results are no longer in use, also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as allAsList() but limited to rows whose competition_id equals the argument; rows
  // whose competition_id is NULL never match, and no match gives an empty list.
  @Override
  @NonNull
  public List<CompetitionInstanceEntity> allAsList(@NonNull final String competitionId) {
    final String _sql = "SELECT * FROM competition_instances WHERE competition_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as text at placeholder 1 rather than concatenated into the SQL.
    _statement.bindString(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfResort = CursorUtil.getColumnIndexOrThrow(_cursor, "resort");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final List<CompetitionInstanceEntity> _result = new ArrayList<CompetitionInstanceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionInstanceEntity _item;
        _item = new CompetitionInstanceEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _item.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _item.setCompetitionId(_tmpCompetitionId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(__mTextConverter.toModel(_tmp));
        final String _tmpLinkName;
        if (_cursor.isNull(_cursorIndexOfLinkName)) {
          _tmpLinkName = null;
        } else {
          _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
        }
        _item.setLinkName(_tmpLinkName);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __dateConverter.toDate(_tmp_1);
        _item.setStartDate(_tmpStartDate);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_2);
        _item.setEndDate(_tmpEndDate);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResort)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResort);
        }
        _item.setResort(__resortListConverter.toModel(_tmp_3));
        final boolean _tmpFinished;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _item.setFinished(_tmpFinished);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null when no row has the given id; when several rows match, only the first one the
  // cursor yields is mapped.
  @Override
  @Nullable
  public CompetitionInstanceEntity findByIdAsObject(@NonNull final String competitionInstanceId) {
    final String _sql = "SELECT * FROM competition_instances where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, competitionInstanceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompetitionInstanceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_instance_group_id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfResort = CursorUtil.getColumnIndexOrThrow(_cursor, "resort");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final CompetitionInstanceEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new CompetitionInstanceEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpCompetitionInstanceGroupId;
        if (_cursor.isNull(_cursorIndexOfCompetitionInstanceGroupId)) {
          _tmpCompetitionInstanceGroupId = null;
        } else {
          _tmpCompetitionInstanceGroupId = _cursor.getLong(_cursorIndexOfCompetitionInstanceGroupId);
        }
        _result.setCompetitionInstanceGroupId(_tmpCompetitionInstanceGroupId);
        final String _tmpCompetitionId;
        if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
          _tmpCompetitionId = null;
        } else {
          _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId);
        }
        _result.setCompetitionId(_tmpCompetitionId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(__mTextConverter.toModel(_tmp));
        final String _tmpLinkName;
        if (_cursor.isNull(_cursorIndexOfLinkName)) {
          _tmpLinkName = null;
        } else {
          _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
        }
        _result.setLinkName(_tmpLinkName);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __dateConverter.toDate(_tmp_1);
        _result.setStartDate(_tmpStartDate);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __dateConverter.toDate(_tmp_2);
        _result.setEndDate(_tmpEndDate);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResort)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResort);
        }
        // Resort is rebuilt from its stored text exactly as in the list queries, so a single
        // lookup and a list read give equal field values for the same row.
        _result.setResort(__resortListConverter.toModel(_tmp_3));
        final boolean _tmpFinished;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _result.setFinished(_tmpFinished);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so the database supplies no converter instances to this DAO; the three
  // converters it uses are created as fields above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
