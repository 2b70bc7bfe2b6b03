/*
 * Keeps the ordered links between service providers and story categories in
 * service_provider_story_category_join. Here parentId is matched against a service provider id,
 * childId against story_category.id, and orderIndex fixes each category's position. The
 * constructor builds the adapters once and the methods reuse them, wrapping their writes in a
 * transaction so each batch commits or rolls back as a unit. Category ids for one provider are
 * read through a coroutine query sorted by orderIndex, and links can be removed in bulk for a set
 * of provider ids.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithStoryCategoriesJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithStoryCategoriesJoinDao_Impl extends ServiceProviderWithStoryCategoriesJoinDao {
  private final RoomDatabase __db;

  // Because it inserts with OR IGNORE, an existing (parentId, childId) pair stays as it is and the
  // new row is dropped.
  private final EntityInsertionAdapter<ServiceProviderWithStoryCategoriesJoin> __insertionAdapterOfServiceProviderWithStoryCategoriesJoin;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithStoryCategoriesJoin> __deletionAdapterOfServiceProviderWithStoryCategoriesJoin;

  // Updates find rows by the key they rewrite, so in practice only orderIndex changes.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithStoryCategoriesJoin> __updateAdapterOfServiceProviderWithStoryCategoriesJoin;

  // Runs a plain INSERT and, on a unique-key conflict, falls back to the UPDATE built alongside
  // it.
  private final EntityUpsertionAdapter<ServiceProviderWithStoryCategoriesJoin> __upsertionAdapterOfServiceProviderWithStoryCategoriesJoin;

  public ServiceProviderWithStoryCategoriesJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithStoryCategoriesJoin = new EntityInsertionAdapter<ServiceProviderWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithStoryCategoriesJoin entity) {
        // Binding positions line up with the INSERT columns parentId, childId, orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_story_category_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithStoryCategoriesJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A constraint failure aborts this statement and throws, which rolls back the enclosing
        // transaction.
        return "UPDATE OR ABORT `service_provider_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // These two bindings supply the WHERE key, using the same values already written by
        // positions 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfServiceProviderWithStoryCategoriesJoin = new EntityUpsertionAdapter<ServiceProviderWithStoryCategoriesJoin>(new EntityInsertionAdapter<ServiceProviderWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no conflict clause, so a duplicate throws and the upsertion adapter runs
        // the update instead.
        return "INSERT INTO `service_provider_story_category_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    },
        new EntityDeletionOrUpdateAdapter<ServiceProviderWithStoryCategoriesJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_story_category_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithStoryCategoriesJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(@NonNull final ServiceProviderWithStoryCategoriesJoin... entities) {
    // Refuses blocking use from a coroutine context inherited from a suspending transaction, which
    // this call would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back one row id per entity in order, with -1 for each one skipped as a duplicate.
      final List<Long> _result = __insertionAdapterOfServiceProviderWithStoryCategoriesJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ServiceProviderWithStoryCategoriesJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on parentId and childId only; deleting a link that is not stored changes nothing.
      __deletionAdapterOfServiceProviderWithStoryCategoriesJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ServiceProviderWithStoryCategoriesJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows were changed in total, so two entities that both match return 2.
      final int _total = __updateAdapterOfServiceProviderWithStoryCategoriesJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      @NonNull final List<? extends ServiceProviderWithStoryCategoriesJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but it takes a list.
      final int _total = __updateAdapterOfServiceProviderWithStoryCategoriesJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> spWithStoryCategoriesJoinSyncIds,
      final ServiceProviderWithStoryCategoriesJoin... items) {
    // Runs the superclass's combined sync logic inside one transaction, without the
    // suspending-transaction check used elsewhere.
    __db.beginTransaction();
    try {
      ServiceProviderWithStoryCategoriesJoinDao_Impl.super.insertOrUpdateOrDelete(spWithStoryCategoriesJoinSyncIds, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ServiceProviderWithStoryCategoriesJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity, or updates it when its key is already present, all in one
      // transaction.
      __upsertionAdapterOfServiceProviderWithStoryCategoriesJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object storyCategoryIdsForServiceProvider(@NonNull final String serviceProviderId,
      final Continuation<? super List<String>> $completion) {
    // The inner join keeps only categories linked to this provider, ordered by each link's
    // orderIndex.
    final String _sql = "\n"
            + "        SELECT id FROM story_category\n"
            + "        INNER JOIN service_provider_story_category_join\n"
            + "        ON story_category.id = service_provider_story_category_join.childId\n"
            + "        WHERE service_provider_story_category_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // A pooled query with one argument slot; it goes back to the pool in the callable's finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serviceProviderId);
    // Cancelling the calling coroutine can abort the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs off the caller's thread without its own transaction, and the coroutine
    // resumes with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor count before any rows are read.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The SELECT returns only the id column, so index 0 is always that id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviders(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_story_category_join WHERE  parentId IN (");
    final int _inputSize = deletedSet.size();
    // Adds one placeholder per provider id, so a set of two gives "IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time, because the statement text changes with the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bound from index 1 upward in set iteration order, which does not change what IN matches.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query directly, outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row as an int, or 0 when the query returns no rows.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required for this entity's String and long columns.
    return Collections.emptyList();
  }
}
