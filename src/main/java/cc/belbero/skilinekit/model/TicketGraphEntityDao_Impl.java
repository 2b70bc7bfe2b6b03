/*
 * Maps TicketGraphEntity objects to and from rows of the ticket_graphs table through Room. The
 * constructor builds four statement adapters: an insert that ignores conflicts, a delete by id, a
 * full-row update by id, and an upsert that pairs a plain insert with an update. The write methods
 * run these adapters inside a database transaction. The read methods run SELECT queries and
 * rebuild entities column by column, passing graph_data text and the date number through the same
 * two converter fields the writes use. The all and findById queries return LiveData that
 * re-queries when ticket_graphs changes; the other reads run at once on the calling thread.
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

import cc.belbero.skilinekit.persistence.converter.DateConverter;
import cc.belbero.skilinekit.persistence.converter.GraphPointsConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/**
 * Room DAO implementation over one RoomDatabase; the adapters and converters built once in the
 * constructor are shared by all calls on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketGraphEntityDao_Impl extends TicketGraphEntityDao {
  // Database handle that every adapter and query is bound to; it supplies the transactions and the
  // invalidation tracker.
  private final RoomDatabase __db;

  // Runs the INSERT OR IGNORE statement, so inserting a row whose id already exists leaves the
  // table unchanged instead of failing.
  private final EntityInsertionAdapter<TicketGraphEntity> __insertionAdapterOfTicketGraphEntity;

  // Removes rows by primary key only; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<TicketGraphEntity> __deletionAdapterOfTicketGraphEntity;

  // Rewrites all ten columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<TicketGraphEntity> __updateAdapterOfTicketGraphEntity;

  // Tries a plain insert first and falls back to an update of the same id when the insert hits a
  // key conflict.
  private final EntityUpsertionAdapter<TicketGraphEntity> __upsertionAdapterOfTicketGraphEntity;

  // Turns the entity's list of GraphPoint into the text stored in graph_data and back again; it is
  // shared by all four binders and every reader.
  private final GraphPointsConverter graphPointsConverter = new GraphPointsConverter();

  // Turns Date into the number stored in the date column and back again; a null from either
  // direction becomes SQL NULL or a failed read.
  private final DateConverter dateConverter = new DateConverter();

  // Builds the adapters eagerly so that each write method only binds values and executes a
  // statement.
  public TicketGraphEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column order in the INSERT text: parameter 1 is id and
    // parameter 10 is date. Adding a column means changing the SQL and all four binders together.
    this.__insertionAdapterOfTicketGraphEntity = new EntityInsertionAdapter<TicketGraphEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a conflicting insert skip the row; insertAndReturnId then reports -1 for
        // that entity instead of a row id.
        return "INSERT OR IGNORE INTO `ticket_graphs` (`id`,`skiing_day_id`,`min_x`,`max_x`,`min_y`,`max_y`,`step_x`,`step_y`,`graph_data`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketGraphEntity entity) {
        // Numeric fields are bound directly. stepX and stepY go in as longs but are read back as
        // ints.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        statement.bindDouble(3, entity.getMinX());
        statement.bindDouble(4, entity.getMaxX());
        statement.bindDouble(5, entity.getMinY());
        statement.bindDouble(6, entity.getMaxY());
        statement.bindLong(7, entity.getStepX());
        statement.bindLong(8, entity.getStepY());
        // The converter may return null, and that case is bound as SQL NULL rather than passed to
        // bindString.
        final String _tmp = graphPointsConverter.toString(entity.getGraphData());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // A null Long from the converter is bound as NULL; otherwise the number is stored, so a
        // date round-trips only as exactly as DateConverter keeps it.
        final Long _tmp_1 = dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
      }
    };
    // Delete adapter: only the id is bound, so a stale copy of an entity still deletes the current
    // row with that id.
    this.__deletionAdapterOfTicketGraphEntity = new EntityDeletionOrUpdateAdapter<TicketGraphEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ticket_graphs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketGraphEntity entity) {
        // Parameter 1 is the WHERE id value.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter: its statement rewrites every column, including id, of the row that matched.
    this.__updateAdapterOfTicketGraphEntity = new EntityDeletionOrUpdateAdapter<TicketGraphEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and raise an error instead of
        // changing the row.
        return "UPDATE OR ABORT `ticket_graphs` SET `id` = ?,`skiing_day_id` = ?,`min_x` = ?,`max_x` = ?,`min_y` = ?,`max_y` = ?,`step_x` = ?,`step_y` = ?,`graph_data` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketGraphEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        statement.bindDouble(3, entity.getMinX());
        statement.bindDouble(4, entity.getMaxX());
        statement.bindDouble(5, entity.getMinY());
        statement.bindDouble(6, entity.getMaxY());
        statement.bindLong(7, entity.getStepX());
        statement.bindLong(8, entity.getStepY());
        final String _tmp = graphPointsConverter.toString(entity.getGraphData());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // Parameter 11 is the WHERE key. It is the same id as parameter 1, so the id column is
        // rewritten to the same value. An entity whose id is not in the table updates zero rows.
        statement.bindLong(11, entity.getId());
      }
    };
    // Upsert adapter built from an insert part and an update part. The library tries the insert
    // and, when it fails on a primary-key or unique conflict, runs the update for that entity
    // instead.
    this.__upsertionAdapterOfTicketGraphEntity = new EntityUpsertionAdapter<TicketGraphEntity>(new EntityInsertionAdapter<TicketGraphEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no OR IGNORE, so a duplicate id raises the constraint error that makes
        // the upsert fall back to its update half.
        return "INSERT INTO `ticket_graphs` (`id`,`skiing_day_id`,`min_x`,`max_x`,`min_y`,`max_y`,`step_x`,`step_y`,`graph_data`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketGraphEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        statement.bindDouble(3, entity.getMinX());
        statement.bindDouble(4, entity.getMaxX());
        statement.bindDouble(5, entity.getMinY());
        statement.bindDouble(6, entity.getMaxY());
        statement.bindLong(7, entity.getStepX());
        statement.bindLong(8, entity.getStepY());
        final String _tmp = graphPointsConverter.toString(entity.getGraphData());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TicketGraphEntity>(__db) {
      // Update half of the upsert: same column order as the standalone update adapter, with a
      // plain UPDATE instead of UPDATE OR ABORT.
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only after the insert half has hit a conflict, so a row with this id is expected to
        // exist.
        return "UPDATE `ticket_graphs` SET `id` = ?,`skiing_day_id` = ?,`min_x` = ?,`max_x` = ?,`min_y` = ?,`max_y` = ?,`step_x` = ?,`step_y` = ?,`graph_data` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketGraphEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkiingDayId());
        statement.bindDouble(3, entity.getMinX());
        statement.bindDouble(4, entity.getMaxX());
        statement.bindDouble(5, entity.getMinY());
        statement.bindDouble(6, entity.getMaxY());
        statement.bindLong(7, entity.getStepX());
        statement.bindLong(8, entity.getStepY());
        final String _tmp = graphPointsConverter.toString(entity.getGraphData());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final Long _tmp_1 = dateConverter.toLong(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // Parameter 11 again selects the row by id.
        statement.bindLong(11, entity.getId());
      }
    });
  }

  // Inserts one entity and returns its new row id, or -1 when OR IGNORE skipped it because the id
  // was taken. For example, inserting id 5 twice returns 5 and then -1.
  @Override
  public long insert(@NonNull final TicketGraphEntity graphEntity) {
    // Fails fast when a blocking DAO call is made inside a suspending Room transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if this call returns normally; if it throws,
      // endTransaction in finally rolls the insert back.
      final long _result = __insertionAdapterOfTicketGraphEntity.insertAndReturnId(graphEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all given entities in one transaction and returns one id per entity in argument order,
  // with -1 for each skipped duplicate.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final TicketGraphEntity... graphEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of the shared transaction, an exception on any entity rolls back the ones inserted
      // before it.
      final List<Long> _result = __insertionAdapterOfTicketGraphEntity.insertAndReturnIdsList(graphEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's id; a missing row is not an error and changes nothing.
  @Override
  public void delete(@NonNull final TicketGraphEntity graphEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded here.
      __deletionAdapterOfTicketGraphEntity.handle(graphEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when the id exists and 0 when it does not.
  @Override
  public int update(@NonNull final TicketGraphEntity graphEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE OR ABORT once.
      final int _total = __updateAdapterOfTicketGraphEntity.handle(graphEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in the list within one transaction and returns the summed row count. For
  // example, three entities of which one id is missing give 2.
  @Override
  public int update(@NonNull final List<? extends TicketGraphEntity> graphEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per list element; an empty list returns 0 without
      // touching the table.
      final int _total = __updateAdapterOfTicketGraphEntity.handleMultiple(graphEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's merge inside a transaction, so all reads and writes it makes through
  // this DAO commit together or roll back together.
  @Override
  public void merge(@NonNull final List<TicketGraphEntity> nEntities,
      @NonNull final Function1<? super List<TicketGraphEntity>, ? extends List<TicketGraphEntity>> nDoOnConflict) {
    // This method has no assertNotSuspendingTransaction check, unlike the other writers here.
    __db.beginTransaction();
    try {
      // nDoOnConflict is passed through unchanged; the merge logic and when the callback is used
      // belong to the parent class.
      super.merge(nEntities, nDoOnConflict);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the entity, or updates the row with the same id when the insert conflicts, in one
  // transaction.
  @Override
  public void insertOrUpdate(@NonNull final TicketGraphEntity nEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the fallback update also fails, the exception escapes and the transaction is rolled
      // back.
      __upsertionAdapterOfTicketGraphEntity.upsert(nEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity in turn within one transaction, so a failure on any of them undoes the
  // whole batch.
  @Override
  public void insertOrUpdate(@NonNull final TicketGraphEntity... graphEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is tried as an insert and falls back to an update on its own conflict; the
      // others are not affected.
      __upsertionAdapterOfTicketGraphEntity.upsert(graphEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData holding all rows. While it is observed, the query re-runs whenever
  // ticket_graphs is invalidated by a write through this database.
  @Override
  @NonNull
  public LiveData<List<TicketGraphEntity>> all() {
    final String _sql = "SELECT * FROM ticket_graphs";
    // The pooled statement is acquired once and then reused on every re-query, so it is not
    // released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction; the array names the tables whose
    // changes trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_graphs"}, false, new Callable<List<TicketGraphEntity>>() {
      @Override
      @Nullable
      public List<TicketGraphEntity> call() throws Exception {
        // A fresh cursor is opened on each invalidation and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the reader does not depend on the column
          // order of SELECT *; a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkiingDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_id");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfStepX = CursorUtil.getColumnIndexOrThrow(_cursor, "step_x");
          final int _cursorIndexOfStepY = CursorUtil.getColumnIndexOrThrow(_cursor, "step_y");
          final int _cursorIndexOfGraphData = CursorUtil.getColumnIndexOrThrow(_cursor, "graph_data");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TicketGraphEntity> _result = new ArrayList<TicketGraphEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketGraphEntity _item;
            _item = new TicketGraphEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSkiingDayId;
            _tmpSkiingDayId = _cursor.getLong(_cursorIndexOfSkiingDayId);
            _item.setSkiingDayId(_tmpSkiingDayId);
            final double _tmpMinX;
            _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
            _item.setMinX(_tmpMinX);
            final double _tmpMaxX;
            _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
            _item.setMaxX(_tmpMaxX);
            final double _tmpMinY;
            _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
            _item.setMinY(_tmpMinY);
            final double _tmpMaxY;
            _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
            _item.setMaxY(_tmpMaxY);
            final int _tmpStepX;
            _tmpStepX = _cursor.getInt(_cursorIndexOfStepX);
            _item.setStepX(_tmpStepX);
            final int _tmpStepY;
            _tmpStepY = _cursor.getInt(_cursorIndexOfStepY);
            _item.setStepY(_tmpStepY);
            final String _tmp;
            // A NULL graph_data cell is passed to the converter as null rather than read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfGraphData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGraphData);
            }
            final List<GraphPoint> _tmpGraphData;
            _tmpGraphData = graphPointsConverter.toModel(_tmp);
            // graphData must be non-null in the entity, so a null converter result fails the whole
            // query instead of producing a partial entity.
            if (_tmpGraphData == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.GraphPoint>', but it was NULL.");
            }
            _item.setGraphData(_tmpGraphData);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = dateConverter.toDate(_tmp_1);
            // The same non-null rule applies to date: a NULL date cell that the converter maps to
            // null aborts the read with this exception.
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the Callable is garbage-collected,
      // because the LiveData keeps re-running it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of all(): it runs once on the calling thread and returns a list that is never
  // null.
  @Override
  @NonNull
  public List<TicketGraphEntity> allAsList() {
    final String _sql = "SELECT * FROM ticket_graphs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard comes after acquire, so the pooled statement is taken before the check can throw.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSkiingDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_id");
      final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
      final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
      final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
      final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
      final int _cursorIndexOfStepX = CursorUtil.getColumnIndexOrThrow(_cursor, "step_x");
      final int _cursorIndexOfStepY = CursorUtil.getColumnIndexOrThrow(_cursor, "step_y");
      final int _cursorIndexOfGraphData = CursorUtil.getColumnIndexOrThrow(_cursor, "graph_data");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Row conversion matches the LiveData reader field for field; a change to the mapping must
      // be made in every reader.
      final List<TicketGraphEntity> _result = new ArrayList<TicketGraphEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketGraphEntity _item;
        _item = new TicketGraphEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSkiingDayId;
        _tmpSkiingDayId = _cursor.getLong(_cursorIndexOfSkiingDayId);
        _item.setSkiingDayId(_tmpSkiingDayId);
        final double _tmpMinX;
        _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
        _item.setMinX(_tmpMinX);
        final double _tmpMaxX;
        _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
        _item.setMaxX(_tmpMaxX);
        final double _tmpMinY;
        _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
        _item.setMinY(_tmpMinY);
        final double _tmpMaxY;
        _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
        _item.setMaxY(_tmpMaxY);
        final int _tmpStepX;
        _tmpStepX = _cursor.getInt(_cursorIndexOfStepX);
        _item.setStepX(_tmpStepX);
        final int _tmpStepY;
        _tmpStepY = _cursor.getInt(_cursorIndexOfStepY);
        _item.setStepY(_tmpStepY);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGraphData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGraphData);
        }
        final List<GraphPoint> _tmpGraphData;
        _tmpGraphData = graphPointsConverter.toModel(_tmp);
        if (_tmpGraphData == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.GraphPoint>', but it was NULL.");
        }
        _item.setGraphData(_tmpGraphData);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = dateConverter.toDate(_tmp_1);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here, since this statement is used
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData with the row for the given id, or null when no row matches; it re-queries
  // when ticket_graphs changes.
  @Override
  @NonNull
  public LiveData<TicketGraphEntity> findById(final long nId) {
    // The id is bound as an integer and compared with LIKE against the id column.
    final String _sql = "SELECT * FROM ticket_graphs where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, when the statement is acquired; every later re-query reuses this same
    // id.
    _statement.bindLong(_argIndex, nId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket_graphs"}, false, new Callable<TicketGraphEntity>() {
      @Override
      @Nullable
      public TicketGraphEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkiingDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_id");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfStepX = CursorUtil.getColumnIndexOrThrow(_cursor, "step_x");
          final int _cursorIndexOfStepY = CursorUtil.getColumnIndexOrThrow(_cursor, "step_y");
          final int _cursorIndexOfGraphData = CursorUtil.getColumnIndexOrThrow(_cursor, "graph_data");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final TicketGraphEntity _result;
          // Only the first row is read; an empty result makes the LiveData value null.
          if (_cursor.moveToFirst()) {
            _result = new TicketGraphEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpSkiingDayId;
            _tmpSkiingDayId = _cursor.getLong(_cursorIndexOfSkiingDayId);
            _result.setSkiingDayId(_tmpSkiingDayId);
            final double _tmpMinX;
            _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
            _result.setMinX(_tmpMinX);
            final double _tmpMaxX;
            _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
            _result.setMaxX(_tmpMaxX);
            final double _tmpMinY;
            _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
            _result.setMinY(_tmpMinY);
            final double _tmpMaxY;
            _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
            _result.setMaxY(_tmpMaxY);
            final int _tmpStepX;
            _tmpStepX = _cursor.getInt(_cursorIndexOfStepX);
            _result.setStepX(_tmpStepX);
            final int _tmpStepY;
            _tmpStepY = _cursor.getInt(_cursorIndexOfStepY);
            _result.setStepY(_tmpStepY);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGraphData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGraphData);
            }
            final List<GraphPoint> _tmpGraphData;
            _tmpGraphData = graphPointsConverter.toModel(_tmp);
            if (_tmpGraphData == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.GraphPoint>', but it was NULL.");
            }
            _result.setGraphData(_tmpGraphData);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = dateConverter.toDate(_tmp_1);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _result.setDate(_tmpDate);
          } else {
            // null is what observers see after the matching row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by id; returns null when no row matches.
  @Override
  @Nullable
  public TicketGraphEntity findByIdAsObject(final long nId) {
    final String _sql = "SELECT * FROM ticket_graphs where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSkiingDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_id");
      final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
      final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
      final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
      final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
      final int _cursorIndexOfStepX = CursorUtil.getColumnIndexOrThrow(_cursor, "step_x");
      final int _cursorIndexOfStepY = CursorUtil.getColumnIndexOrThrow(_cursor, "step_y");
      final int _cursorIndexOfGraphData = CursorUtil.getColumnIndexOrThrow(_cursor, "graph_data");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final TicketGraphEntity _result;
      // moveToFirst is false on an empty result, which selects the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new TicketGraphEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpSkiingDayId;
        _tmpSkiingDayId = _cursor.getLong(_cursorIndexOfSkiingDayId);
        _result.setSkiingDayId(_tmpSkiingDayId);
        final double _tmpMinX;
        _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
        _result.setMinX(_tmpMinX);
        final double _tmpMaxX;
        _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
        _result.setMaxX(_tmpMaxX);
        final double _tmpMinY;
        _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
        _result.setMinY(_tmpMinY);
        final double _tmpMaxY;
        _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
        _result.setMaxY(_tmpMaxY);
        final int _tmpStepX;
        _tmpStepX = _cursor.getInt(_cursorIndexOfStepX);
        _result.setStepX(_tmpStepX);
        final int _tmpStepY;
        _tmpStepY = _cursor.getInt(_cursorIndexOfStepY);
        _result.setStepY(_tmpStepY);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGraphData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGraphData);
        }
        final List<GraphPoint> _tmpGraphData;
        _tmpGraphData = graphPointsConverter.toModel(_tmp);
        if (_tmpGraphData == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.GraphPoint>', but it was NULL.");
        }
        _result.setGraphData(_tmpGraphData);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = dateConverter.toDate(_tmp_1);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _result.setDate(_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether a row with this id exists, using = rather than LIKE.
  @Override
  public boolean ticketGraphExists(final long nID) {
    // EXISTS gives one row with a single column that holds 1 or 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM ticket_graphs WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty cursor is treated as false, which also covers a failed moveToFirst.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // For example, id 7 present gives getInt(0) == 1, so the result is true; absent gives 0,
        // so false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose skiing_day_id matches, or null. Any further matching rows are
  // ignored, and which row comes first follows the cursor's order.
  @Override
  @Nullable
  public TicketGraphEntity findBySkiingDayIdAsObject(final long nId) {
    // This query filters on skiing_day_id, not on the primary key; it is compared with LIKE
    // against the bound integer.
    final String _sql = "SELECT * FROM ticket_graphs where skiing_day_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSkiingDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "skiing_day_id");
      final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
      final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
      final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
      final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
      final int _cursorIndexOfStepX = CursorUtil.getColumnIndexOrThrow(_cursor, "step_x");
      final int _cursorIndexOfStepY = CursorUtil.getColumnIndexOrThrow(_cursor, "step_y");
      final int _cursorIndexOfGraphData = CursorUtil.getColumnIndexOrThrow(_cursor, "graph_data");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final TicketGraphEntity _result;
      // Several rows may share a skiing day, but only the row under the cursor after moveToFirst
      // is converted.
      if (_cursor.moveToFirst()) {
        _result = new TicketGraphEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpSkiingDayId;
        _tmpSkiingDayId = _cursor.getLong(_cursorIndexOfSkiingDayId);
        _result.setSkiingDayId(_tmpSkiingDayId);
        final double _tmpMinX;
        _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
        _result.setMinX(_tmpMinX);
        final double _tmpMaxX;
        _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
        _result.setMaxX(_tmpMaxX);
        final double _tmpMinY;
        _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
        _result.setMinY(_tmpMinY);
        final double _tmpMaxY;
        _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
        _result.setMaxY(_tmpMaxY);
        final int _tmpStepX;
        _tmpStepX = _cursor.getInt(_cursorIndexOfStepX);
        _result.setStepX(_tmpStepX);
        final int _tmpStepY;
        _tmpStepY = _cursor.getInt(_cursorIndexOfStepY);
        _result.setStepY(_tmpStepY);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGraphData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGraphData);
        }
        final List<GraphPoint> _tmpGraphData;
        _tmpGraphData = graphPointsConverter.toModel(_tmp);
        if (_tmpGraphData == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<cc.belbero.skilinekit.model.GraphPoint>', but it was NULL.");
        }
        _result.setGraphData(_tmpGraphData);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = dateConverter.toDate(_tmp_1);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _result.setDate(_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the converter classes this DAO needs for the database to supply; it returns an
  // immutable empty list, and the converters are created as fields above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
