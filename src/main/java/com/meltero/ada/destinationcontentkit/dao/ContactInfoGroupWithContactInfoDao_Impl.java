/*
 * Stores and reads the links between contact-info groups and their contact-info items in the join
 * table `contact_info_group_contact_info_join`, where each row holds a parentId, a childId and an
 * orderIndex. The constructor builds one statement adapter per write style (ignore-on-insert,
 * delete, abort-on-conflict update, upsert), and each write method runs its adapter inside a
 * transaction on the shared database. Reads go the other way: the suspending lookup joins the link
 * rows to `contact_info` and turns each row into a ContactInfo object, ordered by orderIndex. Bulk
 * removal is done either by a set of parent ids or by a query that the caller supplies.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroupWithContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose methods all work on the one RoomDatabase passed to the constructor; every
 * write adapter below addresses a link row by the pair parentId and childId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInfoGroupWithContactInfoDao_Impl extends ContactInfoGroupWithContactInfoDao {
  // Shared database; every method opens its transactions and queries on it, so all calls see the
  // same connection pool and transaction state.
  private final RoomDatabase __db;

  // Insert adapter; its OR IGNORE clause makes a row whose key already exists a silent no-op
  // rather than an error.
  private final EntityInsertionAdapter<ContactInfoGroupWithContactInfo> __insertionAdapterOfContactInfoGroupWithContactInfo;

  // Delete adapter that matches one link row by both ids; orderIndex plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<ContactInfoGroupWithContactInfo> __deletionAdapterOfContactInfoGroupWithContactInfo;

  // Update adapter whose OR ABORT clause makes a constraint conflict throw, so the enclosing
  // transaction is rolled back.
  private final EntityDeletionOrUpdateAdapter<ContactInfoGroupWithContactInfo> __updateAdapterOfContactInfoGroupWithContactInfo;

  // Upsert adapter built from a plain INSERT and a plain UPDATE; Room tries the insert first and
  // falls back to the update when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<ContactInfoGroupWithContactInfo> __upsertionAdapterOfContactInfoGroupWithContactInfo;

  public ContactInfoGroupWithContactInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInfoGroupWithContactInfo = new EntityInsertionAdapter<ContactInfoGroupWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders are filled in column order by bind below: parentId, childId, orderIndex.
        return "INSERT OR IGNORE INTO `contact_info_group_contact_info_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroupWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfContactInfoGroupWithContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfoGroupWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are bound, so the order of the pair in bind must match the
        // WHERE clause.
        return "DELETE FROM `contact_info_group_contact_info_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroupWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfContactInfoGroupWithContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfoGroupWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns are both set and matched, so an entity can only rewrite the orderIndex
        // of a row that already has the same parentId and childId; with no match, nothing changes
        // and the count contributes 0.
        return "UPDATE OR ABORT `contact_info_group_contact_info_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroupWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 feed the WHERE clause and repeat the same ids bound at 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfContactInfoGroupWithContactInfo = new EntityUpsertionAdapter<ContactInfoGroupWithContactInfo>(new EntityInsertionAdapter<ContactInfoGroupWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key throws, which is the signal the
        // upsert adapter needs to switch to its UPDATE.
        return "INSERT INTO `contact_info_group_contact_info_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroupWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ContactInfoGroupWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback half of the upsert, run only for entities whose insert failed on a key
        // conflict.
        return "UPDATE `contact_info_group_contact_info_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroupWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final ContactInfoGroupWithContactInfo... entities) {
    // Fails fast when called from inside a suspending transaction, because this blocking call
    // would otherwise take a second connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; Room reports -1 for an entity that OR
      // IGNORE skipped, for example inserting the same parentId and childId twice gives a list
      // like [5, -1].
      final List<Long> _result = __insertionAdapterOfContactInfoGroupWithContactInfo.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without the earlier setTransactionSuccessful, for example when an exception is thrown,
      // endTransaction rolls back every row written in this call.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ContactInfoGroupWithContactInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the entity's parentId and childId; a missing row is
      // not an error.
      __deletionAdapterOfContactInfoGroupWithContactInfo.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ContactInfoGroupWithContactInfo... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed across all entities, so a result smaller than the
      // number of entities means some pairs did not exist.
      final int _result = __updateAdapterOfContactInfoGroupWithContactInfo.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ContactInfoGroupWithContactInfo> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload; the list is handled in iteration order inside one transaction.
      final int _result = __updateAdapterOfContactInfoGroupWithContactInfo.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIdList,
      @NonNull final ContactInfoGroupWithContactInfo... joins) {
    // Runs the superclass logic inside a single transaction, so its inserts, updates and deletes
    // for the given parents all commit together or none of them do.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIdList, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final ContactInfoGroupWithContactInfo... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its key already exists, all inside one
      // transaction.
      __upsertionAdapterOfContactInfoGroupWithContactInfo.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object contactInfoByContactInfoGroup(final String contactInfoGroupId,
      @NonNull final Continuation<? super List<ContactInfo>> $completion) {
    // Inner join keeps only contact_info rows that have a link row for the given parent, and sorts
    // them by the link's orderIndex, so the result follows the stored group order.
    final String _sql = "\n"
            + "        SELECT * FROM contact_info\n"
            + "        INNER JOIN contact_info_group_contact_info_join\n"
            + "        ON contact_info.id = contact_info_group_contact_info_join.childId\n"
            + "        WHERE contact_info_group_contact_info_join.parentId = ?\n"
            + "        ORDER BY contact_info_group_contact_info_join.orderIndex ASC\n"
            + "    ";
    // The pooled query must be released once done, which the finally block below does after
    // reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `parentId = NULL` matches no row in SQLite, so the result is
    // then an empty list.
    if (contactInfoGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactInfoGroupId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the read off the caller's thread without a transaction and returns through the
    // continuation; the cancellation signal lets cancelling the coroutine also cancel the running
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfo>>() {
      @Override
      @NonNull
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so a rename in the contact_info table
          // makes this throw rather than read the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContactInfoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoTypeId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfContactDetailDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_deValue");
          final int _cursorIndexOfContactDetailEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_enValue");
          final int _cursorIndexOfContactDetailFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_frValue");
          final int _cursorIndexOfContactDetailItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_itValue");
          final int _cursorIndexOfContactDetailRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_ruValue");
          // Presized to the row count, since every cursor row produces exactly one ContactInfo.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final LocalizedString _tmpTitle;
            // A title is null only when all five language columns are null; if any one is set, a
            // LocalizedString is built with nulls for the rest.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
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
              // Example: only title_enValue holding "Phone" gives LocalizedString(null, "Phone",
              // null, null, null).
              _tmpTitle = new LocalizedString(_tmpTitleDe,_tmpTitleEn,_tmpTitleFr,_tmpTitleIt,_tmpTitleRu);
            }
            final LocalizedString _tmpContactDetail;
            if (_cursor.isNull(_cursorIndexOfContactDetailDeValue) && _cursor.isNull(_cursorIndexOfContactDetailEnValue) && _cursor.isNull(_cursorIndexOfContactDetailFrValue) && _cursor.isNull(_cursorIndexOfContactDetailItValue) && _cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
              _tmpContactDetail = null;
            } else {
              final String _tmpContactDetailDe;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeValue)) {
                _tmpContactDetailDe = null;
              } else {
                _tmpContactDetailDe = _cursor.getString(_cursorIndexOfContactDetailDeValue);
              }
              final String _tmpContactDetailEn;
              if (_cursor.isNull(_cursorIndexOfContactDetailEnValue)) {
                _tmpContactDetailEn = null;
              } else {
                _tmpContactDetailEn = _cursor.getString(_cursorIndexOfContactDetailEnValue);
              }
              final String _tmpContactDetailFr;
              if (_cursor.isNull(_cursorIndexOfContactDetailFrValue)) {
                _tmpContactDetailFr = null;
              } else {
                _tmpContactDetailFr = _cursor.getString(_cursorIndexOfContactDetailFrValue);
              }
              final String _tmpContactDetailIt;
              if (_cursor.isNull(_cursorIndexOfContactDetailItValue)) {
                _tmpContactDetailIt = null;
              } else {
                _tmpContactDetailIt = _cursor.getString(_cursorIndexOfContactDetailItValue);
              }
              final String _tmpContactDetailRu;
              if (_cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
                _tmpContactDetailRu = null;
              } else {
                _tmpContactDetailRu = _cursor.getString(_cursorIndexOfContactDetailRuValue);
              }
              _tmpContactDetail = new LocalizedString(_tmpContactDetailDe,_tmpContactDetailEn,_tmpContactDetailFr,_tmpContactDetailIt,_tmpContactDetailRu);
            }
            // Fields are set through setters after the localized values are built, with the same
            // all-null rule applied to contactDetail.
            _item = new ContactInfo();
            final String _tmpId;
            // Read with no null check, unlike the other columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpContactInfoTypeId;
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
          // An empty list, never null, is returned when the group has no linked items.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByContactInfoGroups(@NonNull final Set<String> contactInfoGroups) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL at run time, because an IN list needs one placeholder per element of the set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_info_group_contact_info_join WHERE parentId IN (");
    final int _inputSize = contactInfoGroups.size();
    // For a set of three ids this appends "?,?,?", giving `... IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction opens; only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids from position 1 upward in the set's iteration order; any order is fine here
    // because IN ignores order.
    for (String _item : contactInfoGroups) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Removes every link row of the given groups in one step, whatever their childId.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery deleteSQL) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given, with no transaction and no cancellation signal, so any
    // bound arguments must already be inside deleteSQL.
    final Cursor _cursor = DBUtil.query(__db, deleteSQL, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int, or 0 when the query
      // returns no rows.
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

  // Returns an empty list because no type converter is used by any query here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
