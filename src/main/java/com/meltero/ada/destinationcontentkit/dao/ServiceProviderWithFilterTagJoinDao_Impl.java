/*
 * Reads and writes the service_provider_filter_tag_join table, whose rows link a parentId to a
 * childId (a filter tag id) with an orderIndex. The constructor builds one Room adapter or shared
 * statement per write operation, each holding its SQL text and binding entity fields to parameter
 * positions. The write methods run these inside a database transaction that commits only when no
 * exception escapes. filterTagsForServiceProvider joins filter_tag to the table and maps each row
 * to a FilterTag on a coroutine, and deleteOutdatedChildJoins runs a caller-supplied query and
 * reads back one integer.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithFilterTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO over one RoomDatabase; every adapter and statement below is created against the
 * same database, so all of them share its transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithFilterTagJoinDao_Impl extends ServiceProviderWithFilterTagJoinDao {
    // Owns the transactions that every write method opens and closes around its adapter call.
    private final RoomDatabase __db;

    // Uses INSERT OR IGNORE, so an item whose key row already exists is skipped instead of raising
    // a constraint error.
    private final EntityInsertionAdapter<ServiceProviderWithFilterTagJoin> __insertionAdapterOfServiceProviderWithFilterTagJoin;

    // Deletes by the pair parentId and childId; orderIndex plays no part in matching.
    private final EntityDeletionOrUpdateAdapter<ServiceProviderWithFilterTagJoin> __deletionAdapterOfServiceProviderWithFilterTagJoin;

    // Uses UPDATE OR ABORT, so a constraint violation aborts the statement and throws, which
    // leaves the surrounding transaction uncommitted.
    private final EntityDeletionOrUpdateAdapter<ServiceProviderWithFilterTagJoin> __updateAdapterOfServiceProviderWithFilterTagJoin;

    // A shared statement compiles its SQL once and is reused between calls through acquire and
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterTag;

    // Tries a plain insert first and switches to the update adapter when the insert fails on a key
    // conflict.
    private final EntityUpsertionAdapter<ServiceProviderWithFilterTagJoin> __upsertionAdapterOfServiceProviderWithFilterTagJoin;

    public ServiceProviderWithFilterTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServiceProviderWithFilterTagJoin = new EntityInsertionAdapter<ServiceProviderWithFilterTagJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `service_provider_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ServiceProviderWithFilterTagJoin entity) {
                // Bind positions must follow the column list order in createQuery: parentId,
                // childId, orderIndex.
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
            }
        };
        this.__deletionAdapterOfServiceProviderWithFilterTagJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithFilterTagJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `service_provider_filter_tag_join` WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ServiceProviderWithFilterTagJoin entity) {
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
            }
        };
        this.__updateAdapterOfServiceProviderWithFilterTagJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithFilterTagJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `service_provider_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ServiceProviderWithFilterTagJoin entity) {
                // Positions 1 to 3 set the new values and 4 to 5 locate the row, all taken from
                // the same entity; the key columns are therefore written back to their own values
                // and only orderIndex can change.
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
                statement.bindString(4, entity.getParentId());
                statement.bindString(5, entity.getChildId());
            }
        };
        this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM service_provider_filter_tag_join WHERE parentId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByFilterTag = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM service_provider_filter_tag_join WHERE childId = ?";
                return _query;
            }
        };
        this.__upsertionAdapterOfServiceProviderWithFilterTagJoin = new EntityUpsertionAdapter<ServiceProviderWithFilterTagJoin>(new EntityInsertionAdapter<ServiceProviderWithFilterTagJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Plain INSERT with no conflict clause, so an existing key throws, which is what
                // makes the upsertion adapter fall back to the UPDATE below.
                return "INSERT INTO `service_provider_filter_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ServiceProviderWithFilterTagJoin entity) {
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
            }
        }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithFilterTagJoin>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE `service_provider_filter_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ServiceProviderWithFilterTagJoin entity) {
                statement.bindString(1, entity.getParentId());
                statement.bindString(2, entity.getChildId());
                statement.bindLong(3, entity.getOrderIndex());
                statement.bindString(4, entity.getParentId());
                statement.bindString(5, entity.getChildId());
            }
        });
    }

    @Override
    public List<Long> insert(final ServiceProviderWithFilterTagJoin... item) {
        // Rejects this blocking call when it is made from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Yields one row id per item in argument order; with OR IGNORE, Android reports -1 for
            // an item that was skipped.
            final List<Long> _result = __insertionAdapterOfServiceProviderWithFilterTagJoin.insertAndReturnIdsList(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failure on any item undoes
            // every earlier item in the same call.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ServiceProviderWithFilterTagJoin item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deleting a pair that is not stored changes nothing and raises no error.
            __deletionAdapterOfServiceProviderWithFilterTagJoin.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ServiceProviderWithFilterTagJoin... item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple returns the number of rows changed across all items, so items that
            // match no row add 0 to the total.
            _total +=__updateAdapterOfServiceProviderWithFilterTagJoin.handleMultiple(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<? extends ServiceProviderWithFilterTagJoin> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total +=__updateAdapterOfServiceProviderWithFilterTagJoin.handleMultiple(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdateOrDelete(final List<String> parentId,
            final ServiceProviderWithFilterTagJoin... child) {
        // No suspending-transaction assertion here; the transaction makes every write done by the
        // base implementation commit or roll back together, and transactions it opens itself nest
        // inside this one.
        __db.beginTransaction();
        try {
            super.insertOrUpdateOrDelete(parentId, child);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByServiceProvider(final String serviceProviderId) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it must be released afterwards so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, serviceProviderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement is handed back even when the
            // delete or the transaction throws.
            __preparedStmtOfDeleteByServiceProvider.release(_stmt);
        }
    }

    @Override
    public void deleteByFilterTag(final String filterTagId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterTag.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, filterTagId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByFilterTag.release(_stmt);
        }
    }

    @Override
    public void insertOrUpdate(final ServiceProviderWithFilterTagJoin... item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __upsertionAdapterOfServiceProviderWithFilterTagJoin.upsert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object filterTagsForServiceProvider(final String serviceProviderId,
            final Continuation<? super List<FilterTag>> $completion) {
        // SELECT * over the join returns columns of both tables; results follow orderIndex from
        // the join rows, ascending.
        final String _sql = "\n"
                + "        SELECT * FROM filter_tag\n"
                + "        INNER JOIN service_provider_filter_tag_join\n"
                + "        ON filter_tag.id = service_provider_filter_tag_join.childId\n"
                + "        WHERE service_provider_filter_tag_join.parentId = ?\n"
                + "        ORDER BY orderIndex ASC\n"
                + "    ";
        // Takes a pooled query object sized for one bound argument, which is returned to the pool
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, serviceProviderId);
        // Lets the running query be cancelled when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the query without wrapping it in a transaction; the method suspends
        // until the list is ready.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterTag>>() {
            @Override
            @NonNull
            public List<FilterTag> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up once before the loop; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // Sizes the list to the cursor row count so it does not need to grow while
                    // rows are added.
                    final List<FilterTag> _result = new ArrayList<FilterTag>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FilterTag _item;
                        _item = new FilterTag();
                        final String _tmpId;
                        // The id is read without a null check, unlike title below.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        // A NULL title is kept as null on the FilterTag rather than read as a
                        // string.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even when mapping
                    // throws; the query object must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteByServiceProviders(final Set<String> serviceProviderIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM service_provider_filter_tag_join WHERE parentId IN (");
        final int _inputSize = serviceProviderIds.size();
        // One placeholder per id: three ids build "DELETE ... WHERE parentId IN (?,?,?)"; an empty
        // set appends no placeholders.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled per call rather than shared, because the SQL text changes with the number of
        // ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are bound from 1 upward in the set's iteration order, matching the
        // placeholders one to one.
        for (String _item : serviceProviderIds) {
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
    public void deleteByFilterTags(final Set<String> filterTagIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM service_provider_filter_tag_join WHERE childId IN (");
        final int _inputSize = filterTagIds.size();
        // Same placeholder expansion as deleteByServiceProviders, but matching on childId, so it
        // removes every link to the given filter tags.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : filterTagIds) {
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
    public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Executes the caller's query as given, with no transaction opened here and no arguments
        // bound by this method.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            // Only the first column of the first row counts: a result row starting with 4 yields
            // 4, and a query with no rows yields 0.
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
        // No type converters are needed, because every column maps to a string or a long directly.
        return Collections.emptyList();
    }
}
