/*
 * Stores and reads links between service providers (parentId) and product tags (childId) in the
 * service_provider_product_tag_join table, each with an orderIndex. The constructor builds all
 * statement adapters once against a single RoomDatabase, and every write method later reuses them.
 * Writes begin and end their own transaction on that database. The single read,
 * productTagsForServiceProvider, runs as a suspending coroutine call that joins product_tag rows
 * to their links and maps each row to a ProductTag with a LocalizedString title.
 * insertOrUpdateOrDelete wraps the superclass body in one transaction, so its steps commit or roll
 * back together.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithProductTagJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithProductTagJoinDao_Impl extends ServiceProviderWithProductTagJoinDao {
  // Shared by every method for transactions, cursor queries and compiling dynamic statements.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that conflicts with an existing link is skipped instead of
  // aborting the surrounding transaction.
  private final EntityInsertionAdapter<ServiceProviderWithProductTagJoin> __insertionAdapterOfServiceProviderWithProductTagJoin;

  // Matches a row only by the parentId and childId pair; orderIndex plays no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithProductTagJoin> __deletionAdapterOfServiceProviderWithProductTagJoin;

  // Finds the row by the entity's own parentId and childId and writes those same values back, so
  // in effect only orderIndex changes.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithProductTagJoin> __updateAdapterOfServiceProviderWithProductTagJoin;

  // Shared statements are reused across calls through acquire and release instead of being
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductTag;

  // Tries the plain INSERT first and falls back to the UPDATE when the insert hits a key conflict.
  private final EntityUpsertionAdapter<ServiceProviderWithProductTagJoin> __upsertionAdapterOfServiceProviderWithProductTagJoin;

  public ServiceProviderWithProductTagJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithProductTagJoin = new EntityInsertionAdapter<ServiceProviderWithProductTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_product_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithProductTagJoin entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT text.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithProductTagJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithProductTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_product_tag_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithProductTagJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithProductTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `service_provider_product_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithProductTagJoin entity) {
        // Positions 4 and 5 repeat the key for the WHERE clause. For example, link (p1, c1, 3)
        // binds p1, c1, 3, p1, c1, so only the orderIndex of the existing p1/c1 row becomes 3.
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
        // Removes every link of one service provider, whatever its tags.
        final String _query = "DELETE FROM service_provider_product_tag_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every link to one product tag across all service providers.
        final String _query = "DELETE FROM service_provider_product_tag_join WHERE childId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfServiceProviderWithProductTagJoin = new EntityUpsertionAdapter<ServiceProviderWithProductTagJoin>(new EntityInsertionAdapter<ServiceProviderWithProductTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the plain insert adapter, this has no OR IGNORE, so a conflict raises the error
        // the upsertion adapter needs in order to switch to the update.
        return "INSERT INTO `service_provider_product_tag_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithProductTagJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_provider_product_tag_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithProductTagJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per item, in argument order. Because all items share one transaction,
  // either all of them are written or none are.
  @Override
  public List<Long> insert(final ServiceProviderWithProductTagJoin... item) {
    // Fails fast if a blocking call is made on a thread that is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceProviderWithProductTagJoin.insertAndReturnIdsList(item);
      // Marking success before endTransaction is what commits. If an exception skips this line,
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderWithProductTagJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a pair that does not exist finishes
      // silently.
      __deletionAdapterOfServiceProviderWithProductTagJoin.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderWithProductTagJoin... item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each item changed. For example, if three items are passed
      // and two match stored pairs, the result is 2.
      _total +=__updateAdapterOfServiceProviderWithProductTagJoin.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ServiceProviderWithProductTagJoin> item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, but it takes a list.
      _total +=__updateAdapterOfServiceProviderWithProductTagJoin.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIdsToDelete,
      final ServiceProviderWithProductTagJoin... links) {
    // Work that the superclass does through this DAO's other methods opens nested transactions.
    // These take effect only when this outer transaction commits.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdsToDelete, links);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByServiceProvider(@NonNull final String serviceProviderId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the outer finally, or later calls could
    // not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction, so a failed bind never leaves a transaction open.
    _stmt.bindString(_argIndex, serviceProviderId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is not returned to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByServiceProvider.release(_stmt);
    }
  }

  @Override
  public void deleteByProductTag(@NonNull final String productTagId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductTag.acquire();
    int _argIndex = 1;
    // Binds the tag id into the single childId placeholder.
    _stmt.bindString(_argIndex, productTagId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProductTag.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderWithProductTagJoin... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted, or updated if its parentId/childId pair already exists, within this
      // one transaction.
      __upsertionAdapterOfServiceProviderWithProductTagJoin.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object productTagsForServiceProvider(@NonNull final String parentId,
      @NonNull final Continuation<? super List<ProductTag>> continuation) {
    // ORDER BY orderIndex returns tags in the stored link order. SELECT * also returns the join
    // columns, but the mapping below reads only the id and title columns.
    final String _sql = "\n"
            + "        SELECT * FROM product_tag\n"
            + "        INNER JOIN service_provider_product_tag_join\n"
            + "        ON product_tag.id = service_provider_product_tag_join.childId\n"
            + "        WHERE service_provider_product_tag_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query with one bind argument. It is handed back by release in the finally
    // inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened. The callable runs on Room's executor while
    // the caller suspends, and the list is resumed through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductTag>>() {
      @Override
      @NonNull
      public List<ProductTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if the joined result lacks the id or any title column, rather than
          // reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final List<ProductTag> _result = new ArrayList<ProductTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // title is set to null only when all five language columns are null. Otherwise a
            // LocalizedString is built with null for each missing language. For example, a row
            // with only title_enValue "Spa" gives LocalizedString(null, "Spa", null, null, null).
            if (_cursor.isNull(_cursorIndexOfTitledeValue) && _cursor.isNull(_cursorIndexOfTitleenValue) && _cursor.isNull(_cursorIndexOfTitlefrValue) && _cursor.isNull(_cursorIndexOfTitleitValue) && _cursor.isNull(_cursorIndexOfTitleruValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpLocalizedStringdeValue;
              if (_cursor.isNull(_cursorIndexOfTitledeValue)) {
                _tmpLocalizedStringdeValue = null;
              } else {
                _tmpLocalizedStringdeValue = _cursor.getString(_cursorIndexOfTitledeValue);
              }
              final String _tmpLocalizedStringenValue;
              if (_cursor.isNull(_cursorIndexOfTitleenValue)) {
                _tmpLocalizedStringenValue = null;
              } else {
                _tmpLocalizedStringenValue = _cursor.getString(_cursorIndexOfTitleenValue);
              }
              final String _tmpLocalizedStringfrValue;
              if (_cursor.isNull(_cursorIndexOfTitlefrValue)) {
                _tmpLocalizedStringfrValue = null;
              } else {
                _tmpLocalizedStringfrValue = _cursor.getString(_cursorIndexOfTitlefrValue);
              }
              final String _tmpLocalizedStringitValue;
              if (_cursor.isNull(_cursorIndexOfTitleitValue)) {
                _tmpLocalizedStringitValue = null;
              } else {
                _tmpLocalizedStringitValue = _cursor.getString(_cursorIndexOfTitleitValue);
              }
              final String _tmpLocalizedStringruValue;
              if (_cursor.isNull(_cursorIndexOfTitleruValue)) {
                _tmpLocalizedStringruValue = null;
              } else {
                _tmpLocalizedStringruValue = _cursor.getString(_cursorIndexOfTitleruValue);
              }
              _tmpTitle = new LocalizedString(_tmpLocalizedStringdeValue,_tmpLocalizedStringenValue,_tmpLocalizedStringfrValue,_tmpLocalizedStringitValue,_tmpLocalizedStringruValue);
            }
            final ProductTag _item;
            _item = new ProductTag();
            final String _tmpId;
            // id is read without a null check, unlike the title columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          // The list is empty when the provider has no links.
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByServiceProviders(@NonNull final Set<String> serviceProviders) {
    __db.assertNotSuspendingTransaction();
    // The SQL text is built per call because the placeholder count depends on the set size. For
    // example, a set of 3 ids yields "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_product_tag_join WHERE parentId IN (");
    final int _inputSize = serviceProviders.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This compiled statement is not taken from a shared slot; each call compiles its own.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind to positions 1 to n in the set's iteration order, matching the placeholders
    // appended above.
    for (String _item : serviceProviders) {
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
  public void deleteByProductTags(@NonNull final Set<String> productTags) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same pattern as deleteByServiceProviders, but it filters on childId.
    _stringBuilder.append("DELETE FROM service_provider_product_tag_join WHERE childId IN (");
    final int _inputSize = productTags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each tag id fills the next placeholder in iteration order.
    for (String _item : productTags) {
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
    // The cursor is closed in the finally block, even if reading the value throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  // The entity mapping in this DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
