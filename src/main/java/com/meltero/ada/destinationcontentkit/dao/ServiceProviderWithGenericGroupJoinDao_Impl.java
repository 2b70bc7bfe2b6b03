/*
 * Moves rows of the service_provider_generic_group_join table, which links a parentId to a childId
 * with an orderIndex, between entity objects and SQL through Room adapters that all share one
 * RoomDatabase. The constructor builds one adapter or shared statement per kind of write, and the
 * methods reuse them on every call. Most write methods assert they are not inside a suspending
 * transaction, open a transaction, run their statement and mark success before ending it, so an
 * exception rolls the change back. The one read of generic groups joins generic_group to the link
 * table and runs as a suspending call that rebuilds each GenericGroup, with its two localized
 * titles, from the cursor.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithGenericGroupJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the DAO on top of a single database, and every statement below targets the same link
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithGenericGroupJoinDao_Impl extends ServiceProviderWithGenericGroupJoinDao {
  // Database that opens, commits and rolls back every transaction here, and that each adapter and
  // shared statement is bound to.
  private final RoomDatabase __db;

  // Inserts with a conflict-ignore clause, so existing rows are skipped instead of failing the
  // batch.
  private final EntityInsertionAdapter<ServiceProviderWithGenericGroupJoin> __insertionAdapterOfServiceProviderWithGenericGroupJoin;

  // Deletes a single row matched by both parentId and childId, so orderIndex plays no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithGenericGroupJoin> __deletionAdapterOfServiceProviderWithGenericGroupJoin;

  // Finds a row by parentId and childId and sets those two columns back to the same values, so in
  // effect only orderIndex can change.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithGenericGroupJoin> __updateAdapterOfServiceProviderWithGenericGroupJoin;

  // Shared statement that is compiled once and reused through acquire and release on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGenericGroup;

  // Pairs a plain insert with an update so that a conflicting insert can fall back to updating the
  // existing row.
  private final EntityUpsertionAdapter<ServiceProviderWithGenericGroupJoin> __upsertionAdapterOfServiceProviderWithGenericGroupJoin;

  public ServiceProviderWithGenericGroupJoinDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithGenericGroupJoin = new EntityInsertionAdapter<ServiceProviderWithGenericGroupJoin>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a conflicting row without throwing, and that row's returned id comes
        // back as -1.
        return "INSERT OR IGNORE INTO `service_provider_generic_group_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ServiceProviderWithGenericGroupJoin entity) {
        // Binding positions 1 to 3 follow the column order of the INSERT, and orderIndex is bound
        // as a long.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithGenericGroupJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithGenericGroupJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `service_provider_generic_group_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ServiceProviderWithGenericGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithGenericGroupJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithGenericGroupJoin>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw, so update() never reaches
        // setTransactionSuccessful and the whole batch rolls back.
        return "UPDATE OR ABORT `service_provider_generic_group_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ServiceProviderWithGenericGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause with the same keys that positions 1 and 2 write.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_generic_group_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGenericGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_generic_group_join WHERE childId = ?";
        return _query;
      }
    };
    // The insert half has no conflict clause, so a duplicate raises the constraint exception that
    // the upsertion adapter catches before it switches to the update half.
    this.__upsertionAdapterOfServiceProviderWithGenericGroupJoin = new EntityUpsertionAdapter<ServiceProviderWithGenericGroupJoin>(new EntityInsertionAdapter<ServiceProviderWithGenericGroupJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `service_provider_generic_group_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ServiceProviderWithGenericGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithGenericGroupJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `service_provider_generic_group_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ServiceProviderWithGenericGroupJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ServiceProviderWithGenericGroupJoin... entities) {
    // Room throws here if this blocking call is made while a coroutine transaction of this
    // database is in progress.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one id per entity in argument order; for example, inserting A and B when A already
      // exists yields [-1, id of B].
      final List<Long> _result = __insertionAdapterOfServiceProviderWithGenericGroupJoin.insertAndReturnIdsList(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run, so an exception from
      // the adapter rolls the insert back.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderWithGenericGroupJoin join) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A pair with no matching row deletes nothing and raises no error.
      __deletionAdapterOfServiceProviderWithGenericGroupJoin.handle(join);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderWithGenericGroupJoin... join) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each entity; for example, three joins of which
      // two match existing rows return 2.
      _total +=__updateAdapterOfServiceProviderWithGenericGroupJoin.handleMultiple(join);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ServiceProviderWithGenericGroupJoin> joins) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      // Works like the array overload but takes the entities from a list.
      _total +=__updateAdapterOfServiceProviderWithGenericGroupJoin.handleMultiple(joins);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ServiceProviderWithGenericGroupJoin... allItems) {
    // Runs the superclass logic inside one outer transaction, so the DAO calls it makes are part
    // of that transaction and commit or roll back together.
    this.__db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, allItems);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByServiceProvider(final String serviceProviderId) {
    this.__db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if the cached one is in use,
    // so the argument has to be bound again on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    // Every link whose parentId equals this id is removed, and the count of removed rows is not
    // returned.
    _stmt.bindString(_argIndex, serviceProviderId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteByServiceProvider.release(_stmt);
    }
  }

  @Override
  public void deleteByGenericGroup(final String genericGroupId) {
    this.__db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteByServiceProvider, but the delete
    // is keyed on childId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGenericGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, genericGroupId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByGenericGroup.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderWithGenericGroupJoin... joins) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // For each entity it tries the INSERT, and on a unique-constraint conflict it runs the
      // UPDATE matched on parentId and childId, so an existing pair gets its new orderIndex
      // instead of failing.
      __upsertionAdapterOfServiceProviderWithGenericGroupJoin.upsert(joins);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object genericGroupsForServiceProvider(final String serviceProviderId,
      final Continuation<? super List<GenericGroup>> $completion) {
    // Returns every column of both tables, but only generic_group columns are read back, and the
    // ordering gives the list in each group's stored position under the provider.
    final String _sql = "\n"
            + "        SELECT * FROM generic_group\n"
            + "        INNER JOIN service_provider_generic_group_join\n"
            + "        ON generic_group.id = service_provider_generic_group_join.childId\n"
            + "        WHERE service_provider_generic_group_join.parentId = ?\n"
            + "        ORDER BY service_provider_generic_group_join.orderIndex ASC\n"
            + "    ";
    // The pooled query object is bound with the provider id and released in the callable's finally
    // once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query does not run in a transaction; execute runs the callable
    // off the caller and resumes $completion with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericGroup>>() {
      @Override
      public List<GenericGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // The list is sized to the row count, and a provider with no links gives an empty list,
          // not null.
          final List<GenericGroup> _result = new ArrayList<GenericGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GenericGroup _item;
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null; if only
            // title_enValue holds "Spa", the result is LocalizedString(null, "Spa", null, null,
            // null).
            final boolean _tmpTitle_isNull = _cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue);
            if (_tmpTitle_isNull) {
              _tmpTitle = null;
            } else {
              final String _tmpTitleDe;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDe = null;
              } else {
                _tmpTitleDe = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEn;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEn = null;
              } else {
                _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFr;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFr = null;
              } else {
                _tmpTitleFr = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleIt;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleIt = null;
              } else {
                _tmpTitleIt = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRu;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRu = null;
              } else {
                _tmpTitleRu = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Arguments are passed in the order de, en, fr, it, ru, which must match the
              // LocalizedString constructor.
              _tmpTitle = new LocalizedString(_tmpTitleDe,_tmpTitleEn,_tmpTitleFr,_tmpTitleIt,_tmpTitleRu);
            }
            final LocalizedString _tmpFrontendTitle;
            // The frontend title follows the same rule, null only when all five of its columns are
            // null.
            final boolean _tmpFrontendTitle_isNull = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_isNull) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpFrontendTitleDe;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpFrontendTitleDe = null;
              } else {
                _tmpFrontendTitleDe = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpFrontendTitleEn;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpFrontendTitleEn = null;
              } else {
                _tmpFrontendTitleEn = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrontendTitleFr;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrontendTitleFr = null;
              } else {
                _tmpFrontendTitleFr = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpFrontendTitleIt;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpFrontendTitleIt = null;
              } else {
                _tmpFrontendTitleIt = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpFrontendTitleRu;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpFrontendTitleRu = null;
              } else {
                _tmpFrontendTitleRu = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpFrontendTitleDe,_tmpFrontendTitleEn,_tmpFrontendTitleFr,_tmpFrontendTitleIt,_tmpFrontendTitleRu);
            }
            _item = new GenericGroup();
            final String _tmpId;
            // id is read without a null check, unlike the localized columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both freed in finally, even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviders(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_generic_group_join WHERE parentId IN (");
    // The set size sets the number of placeholders; a set of three ids produces "parentId IN
    // (?,?,?)", and an empty set produces an empty list that SQLite matches against no row.
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because the SQL text depends on the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, starting at position 1.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution runs inside the transaction, while compiling and binding happen before
    // it.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByGenericGroups(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_generic_group_join WHERE childId IN (");
    // Same dynamic IN construction as deleteByServiceProviders, but it matches childId.
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Runs the caller-supplied query as given, without opening a transaction, and reads only its
    // first row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row as an int, so a query returning a single
      // row with 5 yields 5, and a query returning no rows yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column here maps straight to a String or a long, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
