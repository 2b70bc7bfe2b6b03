/*
 * Stores and reads the rows of service_provider_contact_info_join through a RoomDatabase. Each row
 * links a parentId to a childId and carries an orderIndex. The constructor builds every reusable
 * SQL adapter and shared statement once. Each write method runs its adapter or statement inside a
 * transaction that it begins and ends itself, and calls setTransactionSuccessful only after the
 * work completes, so an exception rolls everything back. contactInfoForServiceProvider joins
 * contact_info to this table and maps each row into a ContactInfo with two LocalizedString fields.
 * The list-based deletes and deleteOutdatedChildJoins build or receive their SQL per call instead
 * of reusing a prepared statement.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithContactInfoJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO over a single table whose row identity, as used by every delete and update here, is
 * the pair (parentId, childId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderWithContactInfoJoinDao_Impl extends ServiceProviderWithContactInfoJoinDao {
  // Database that owns every adapter below and supplies transactions, statement compilation and
  // query execution.
  private final RoomDatabase __db;

  // Used by insert. Its OR IGNORE clause makes a conflicting row a silent no-op instead of an
  // error.
  private final EntityInsertionAdapter<ServiceProviderWithContactInfoJoin> __insertionAdapterOfServiceProviderWithContactInfoJoin;

  // Used by delete. It matches one row by the (parentId, childId) pair only; orderIndex plays no
  // part in the match.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithContactInfoJoin> __deletionAdapterOfServiceProviderWithContactInfoJoin;

  // Used by both update overloads. OR ABORT makes a constraint violation throw, which skips
  // setTransactionSuccessful and rolls back the whole batch.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderWithContactInfoJoin> __updateAdapterOfServiceProviderWithContactInfoJoin;

  // Shared so the compiled statement is reused across calls. It must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServiceProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByContactInfo;

  // Pairs a plain INSERT with an UPDATE. The library tries the insert first and falls back to the
  // update when the insert hits a unique-constraint conflict.
  private final EntityUpsertionAdapter<ServiceProviderWithContactInfoJoin> __upsertionAdapterOfServiceProviderWithContactInfoJoin;

  public ServiceProviderWithContactInfoJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderWithContactInfoJoin = new EntityInsertionAdapter<ServiceProviderWithContactInfoJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows rejected by a constraint are skipped. Android reports -1 as their row id instead of
        // throwing.
        return "INSERT OR IGNORE INTO `service_provider_contact_info_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithContactInfoJoin entity) {
        // Indices are 1-based and follow the column list order parentId, childId, orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderWithContactInfoJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithContactInfoJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_contact_info_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithContactInfoJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderWithContactInfoJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderWithContactInfoJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 3 are the new values and 4 to 5 locate the row. Both pairs come from the
        // same entity, so the key is rewritten to itself. Example: entity (p1, c1, 5) sets
        // orderIndex to 5 on the row keyed p1/c1.
        return "UPDATE OR ABORT `service_provider_contact_info_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithContactInfoJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Deletes every link row owned by one parent id, whatever its children.
    this.__preparedStmtOfDeleteByServiceProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_contact_info_join WHERE parentId = ?";
        return _query;
      }
    };
    // Mirror of the statement above, keyed on the child side instead of the parent.
    this.__preparedStmtOfDeleteByContactInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_provider_contact_info_join WHERE childId = ?";
        return _query;
      }
    };
    // The insert half needs the same bind order as the insertion adapter, because the fallback
    // update reuses the entity's values.
    this.__upsertionAdapterOfServiceProviderWithContactInfoJoin = new EntityUpsertionAdapter<ServiceProviderWithContactInfoJoin>(new EntityInsertionAdapter<ServiceProviderWithContactInfoJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the constraint error the upsert
        // adapter needs in order to switch to the UPDATE below.
        return "INSERT INTO `service_provider_contact_info_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithContactInfoJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderWithContactInfoJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE has no OR ABORT, leaving SQLite's
        // default conflict handling.
        return "UPDATE `service_provider_contact_info_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderWithContactInfoJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ServiceProviderWithContactInfoJoin... joins) {
    // Guards against running this blocking write on a thread already inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity, in argument order; skipped duplicates show up as -1.
      final List<Long> _result = __insertionAdapterOfServiceProviderWithContactInfoJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderWithContactInfoJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it, so callers cannot
      // tell whether a row matched.
      __deletionAdapterOfServiceProviderWithContactInfoJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderWithContactInfoJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed by each entity. An entity with no matching row adds 0 and does not
      // fail.
      final int _total = __updateAdapterOfServiceProviderWithContactInfoJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ServiceProviderWithContactInfoJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but iterates the list; an empty list yields 0 after an empty
      // committed transaction.
      final int _total = __updateAdapterOfServiceProviderWithContactInfoJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ServiceProviderWithContactInfoJoin... joins) {
    // This method makes no assertNotSuspendingTransaction call. The transaction spans all the
    // superclass's work, so its inner DAO calls join this transaction and commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByServiceProvider(final String id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. The outer finally returns the statement to
    // the shared pool even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServiceProvider.acquire();
    int _argIndex = 1;
    // The id is bound to the single placeholder on parentId.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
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
  public void deleteByContactInfo(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContactInfo.acquire();
    int _argIndex = 1;
    // Same acquire, bind, execute, release sequence as deleteByServiceProvider, but matching
    // childId.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByContactInfo.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderWithContactInfoJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on a key conflict, updated. The whole batch shares one
      // transaction, so a non-conflict failure undoes every entity.
      __upsertionAdapterOfServiceProviderWithContactInfoJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object contactInfoForServiceProvider(final String id,
      final Continuation<? super List<ContactInfo>> $completion) {
    // Ordering by orderIndex returns contacts in the order stored on the link rows. The link table
    // adds parentId, childId and orderIndex but no id column, so "id" below refers to
    // contact_info.
    final String _sql = "\n"
            + "        SELECT * FROM contact_info\n"
            + "        INNER JOIN service_provider_contact_info_join\n"
            + "        ON contact_info.id = service_provider_contact_info_join.childId\n"
            + "        WHERE service_provider_contact_info_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one bind argument. It is returned to the pool in the
    // callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Passing this signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read does not run in a transaction. CoroutinesRoom moves the
    // Callable off the calling thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfo>>() {
      @Override
      @NonNull
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, not per row. A missing column throws
          // instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContactInfoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoTypeId");
          final int _cursorIndexOfTitleDeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleDeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleDeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleDeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleDeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfContactDetailDeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_deValue");
          final int _cursorIndexOfContactDetailDeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_enValue");
          final int _cursorIndexOfContactDetailDeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_frValue");
          final int _cursorIndexOfContactDetailDeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_itValue");
          final int _cursorIndexOfContactDetailDeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_ruValue");
          // Presizes the list to the row count, so it never needs to grow during the loop.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only when at least one of the five language columns is
            // non-null; all five null gives a null title. Example: only title_enValue = "Hotline"
            // yields LocalizedString(null, "Hotline", null, null, null). Constructor order is de,
            // en, fr, it, ru.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeDeValue) && _cursor.isNull(_cursorIndexOfTitleDeEnValue) && _cursor.isNull(_cursorIndexOfTitleDeFrValue) && _cursor.isNull(_cursorIndexOfTitleDeItValue) && _cursor.isNull(_cursorIndexOfTitleDeRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleDeEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleDeFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleDeItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleDeRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpContactDetail;
            // Applies the same all-null check to the contact detail, so a row with no detail in
            // any language gets a null contactDetail.
            if (!(_cursor.isNull(_cursorIndexOfContactDetailDeDeValue) && _cursor.isNull(_cursorIndexOfContactDetailDeEnValue) && _cursor.isNull(_cursorIndexOfContactDetailDeFrValue) && _cursor.isNull(_cursorIndexOfContactDetailDeItValue) && _cursor.isNull(_cursorIndexOfContactDetailDeRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeRuValue);
              }
              _tmpContactDetail = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpContactDetail = null;
            }
            final ContactInfo _item = new ContactInfo();
            final String _tmpId;
            // The id is read without the null test used on the other columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpContactInfoTypeId;
            // A null contactInfoTypeId is kept as null, not converted to an empty value.
            if (_cursor.isNull(_cursorIndexOfContactInfoTypeId)) {
              _tmpContactInfoTypeId = null;
            } else {
              _tmpContactInfoTypeId = _cursor.getString(_cursorIndexOfContactInfoTypeId);
            }
            _item.setContactInfoTypeId(_tmpContactInfoTypeId);
            _item.setTitle(_tmpTitle);
            _item.setContactDetail(_tmpContactDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally returns them even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviders(final Set<String> deleted) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt each call because the number of placeholders depends on the set size.
    // Example: a set of three ids yields "parentId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_contact_info_join WHERE parentId IN (");
    final int _inputSize = deleted.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, since each distinct set size produces different SQL.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order to placeholders 1 through n. Every id is deleted
    // regardless of order.
    for (String _item : deleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction starts only after building and binding, so only the execution itself can be
    // rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByContactInfos(final Set<String> deleted) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same construction as deleteByServiceProviders, applied to the child column.
    _stringBuilder.append("DELETE FROM service_provider_contact_info_join WHERE childId IN (");
    final int _inputSize = deleted.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deleted) {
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
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever SQL the caller built, unchanged, outside any transaction opened here.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      // Only the first column of the first row is read. A query that returns no rows yields 0.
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

  // Returns an immutable empty list, meaning this DAO declares no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
