/*
 * Stores and reads rows of the `extended_wallet_contact_info_join` table, which ties a parent id
 * to a child `contact_info` id with an `orderIndex`, on top of Room. The constructor builds one
 * SQL adapter per write kind against the shared `__db`; each blocking write method wraps its
 * adapter call in a transaction that commits only if no exception escapes. The one read method
 * joins `contact_info` to the link rows and maps each cursor row to a `ContactInfo` with two
 * `LocalizedString` fields, running as a suspending call through `CoroutinesRoom`.
 * `insertOrUpdateOrDelete` runs the superclass's own logic inside a transaction, and
 * `deleteOutdatedChildJoins` runs a query supplied by the caller.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWalletWithContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so a new unchecked cast
 * added here will not be flagged either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExtendedWalletWithContactInfoDao_Impl extends ExtendedWalletWithContactInfoDao {
  // Every adapter and query below is bound to this one database, so all of them share its
  // transactions and connection pool.
  private final RoomDatabase __db;

  // Rows are identified by the pair `parentId` and `childId`, as the WHERE clauses of the delete
  // and update statements show. With INSERT OR IGNORE, a row that hits a constraint conflict is
  // skipped rather than raising an error.
  private final EntityInsertionAdapter<ExtendedWalletWithContactInfo> __insertionAdapterOfExtendedWalletWithContactInfo;

  // Deletes only the row whose `parentId` and `childId` both match the entity; the entity's
  // `orderIndex` plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<ExtendedWalletWithContactInfo> __deletionAdapterOfExtendedWalletWithContactInfo;

  // Sets all three columns, but it finds the row by the same entity's key, so the key columns are
  // written back unchanged and in effect only `orderIndex` moves. OR ABORT makes a constraint
  // failure throw, which rolls back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<ExtendedWalletWithContactInfo> __updateAdapterOfExtendedWalletWithContactInfo;

  private final EntityUpsertionAdapter<ExtendedWalletWithContactInfo> __upsertionAdapterOfExtendedWalletWithContactInfo;

  public ExtendedWalletWithContactInfoDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtendedWalletWithContactInfo = new EntityInsertionAdapter<ExtendedWalletWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `extended_wallet_contact_info_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull ExtendedWalletWithContactInfo entity) {
        // Bind positions follow the column order in the VALUES list: 1 is `parentId`, 2 is
        // `childId`, 3 is `orderIndex`.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // `orderIndex` is bound as a long, so any int value fits.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfExtendedWalletWithContactInfo = new EntityDeletionOrUpdateAdapter<ExtendedWalletWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `extended_wallet_contact_info_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull ExtendedWalletWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfExtendedWalletWithContactInfo = new EntityDeletionOrUpdateAdapter<ExtendedWalletWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `extended_wallet_contact_info_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull ExtendedWalletWithContactInfo entity) {
        // Positions 1 to 3 fill the SET clause; positions 4 and 5 fill the WHERE clause with the
        // same key, so one entity both finds and rewrites its own row.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Upsert pairs a plain INSERT with an UPDATE. This INSERT has no OR IGNORE, so a key clash
    // raises a constraint error, and `EntityUpsertionAdapter` answers that error by running the
    // UPDATE below for that entity.
    this.__upsertionAdapterOfExtendedWalletWithContactInfo = new EntityUpsertionAdapter<ExtendedWalletWithContactInfo>(new EntityInsertionAdapter<ExtendedWalletWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `extended_wallet_contact_info_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull ExtendedWalletWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ExtendedWalletWithContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the default conflict handling; its bind layout matches the update adapter above, so
        // the key again locates and rewrites its own row.
        return "UPDATE `extended_wallet_contact_info_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull ExtendedWalletWithContactInfo entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per entity, in argument order. A row skipped by OR IGNORE does not add a
  // new row. All entities go in one transaction, so an exception partway through rolls back the
  // whole batch.
  @Override
  public List<Long> insert(final ExtendedWalletWithContactInfo... entities) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking write would
    // conflict with the coroutine-held transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExtendedWalletWithContactInfo.insertAndReturnIdsList(entities);
      // Marks the transaction for commit. Without this line, `endTransaction` in the finally block
      // would roll back every insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single matching link row in its own transaction; no row is counted or returned
  // when nothing matches.
  @Override
  public void delete(final ExtendedWalletWithContactInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExtendedWalletWithContactInfo.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities; an entity whose key matches no
  // row adds 0 to that total.
  @Override
  public int update(final ExtendedWalletWithContactInfo... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfExtendedWalletWithContactInfo.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update, taking a list; the whole list commits or rolls back as one unit.
  @Override
  public int update(final List<? extends ExtendedWalletWithContactInfo> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfExtendedWalletWithContactInfo.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // There is no thread assertion here. Whatever the superclass method does with `parentIds` and
  // `joins` runs inside this one transaction, so all of its writes commit together or none do.
  // Transactions opened by methods it calls on this DAO nest inside this one.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final ExtendedWalletWithContactInfo... joins) {
    __db.beginTransaction();
    try {
      // The qualified `super` call runs the inherited implementation rather than this override,
      // which would recurse without end.
      ExtendedWalletWithContactInfoDao_Impl.super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // For each entity, inserts it, or updates the existing row with the same key if the insert
  // clashes; the whole batch shares one transaction.
  @Override
  public void insertOrUpdate(final ExtendedWalletWithContactInfo... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfExtendedWalletWithContactInfo.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns, through the coroutine continuation, the `contact_info` rows linked to the given
  // parent id, sorted by `orderIndex` ascending; when no link rows exist, the list is empty.
  @Override
  public Object contactInfoForExtendedWallet(final String extendedWalletId,
      final Continuation<? super List<ContactInfo>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM contact_info\n"
            + "        INNER JOIN extended_wallet_contact_info_join\n"
            + "        ON contact_info.id = extended_wallet_contact_info_join.childId\n"
            + "        WHERE extended_wallet_contact_info_join.parentId = ? \n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled statement sized for one argument; it must be released in the finally block
    // below to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, extendedWalletId);
    // Lets cancelling the calling coroutine interrupt a running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query is not wrapped in a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfo>>() {
      @Override
      @NonNull
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on the joined result, so a missing column throws here
          // rather than producing a wrong read later.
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
          // The list is sized to the cursor's row count up front, since each row yields exactly
          // one item.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five locale columns are null. Otherwise each locale
            // is read on its own, so a row with only `title_enValue` set to "Hi" yields
            // `LocalizedString(null, "Hi", null, null, null)`.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDe39;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDe39 = null;
              } else {
                _tmpDe39 = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEn39;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEn39 = null;
              } else {
                _tmpEn39 = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFr39;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFr39 = null;
              } else {
                _tmpFr39 = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpIt39;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpIt39 = null;
              } else {
                _tmpIt39 = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRu39;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRu39 = null;
              } else {
                _tmpRu39 = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDe39, _tmpEn39, _tmpFr39, _tmpIt39, _tmpRu39);
            }
            final LocalizedString _tmpContactDetail;
            // The same rule applies to the contact detail: it is null only if all five of its
            // locale columns are null.
            if (_cursor.isNull(_cursorIndexOfContactDetailDeValue) && _cursor.isNull(_cursorIndexOfContactDetailEnValue) && _cursor.isNull(_cursorIndexOfContactDetailFrValue) && _cursor.isNull(_cursorIndexOfContactDetailItValue) && _cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
              _tmpContactDetail = null;
            } else {
              final String _tmpDe40;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeValue)) {
                _tmpDe40 = null;
              } else {
                _tmpDe40 = _cursor.getString(_cursorIndexOfContactDetailDeValue);
              }
              final String _tmpEn40;
              if (_cursor.isNull(_cursorIndexOfContactDetailEnValue)) {
                _tmpEn40 = null;
              } else {
                _tmpEn40 = _cursor.getString(_cursorIndexOfContactDetailEnValue);
              }
              final String _tmpFr40;
              if (_cursor.isNull(_cursorIndexOfContactDetailFrValue)) {
                _tmpFr40 = null;
              } else {
                _tmpFr40 = _cursor.getString(_cursorIndexOfContactDetailFrValue);
              }
              final String _tmpIt40;
              if (_cursor.isNull(_cursorIndexOfContactDetailItValue)) {
                _tmpIt40 = null;
              } else {
                _tmpIt40 = _cursor.getString(_cursorIndexOfContactDetailItValue);
              }
              final String _tmpRu40;
              if (_cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
                _tmpRu40 = null;
              } else {
                _tmpRu40 = _cursor.getString(_cursorIndexOfContactDetailRuValue);
              }
              _tmpContactDetail = new LocalizedString(_tmpDe40, _tmpEn40, _tmpFr40, _tmpIt40, _tmpRu40);
            }
            final ContactInfo _item;
            _item = new ContactInfo();
            final String _tmpId;
            // The id is read without a null check, unlike the other columns, so this mapping
            // relies on `id` holding a value in every row.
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
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run on both success and exception, so
          // neither leaks when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every link row whose `parentId` is in the set, in one statement. The IN list gets one
  // placeholder per element: with three ids, the SQL ends in `IN (?,?,?)`.
  @Override
  public void deleteByExtendedWallet(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM extended_wallet_contact_info_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins; only its execution runs inside the
    // transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order, starting at position 1, so each id fills
    // exactly one placeholder.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the affected-row count, but this method discards it and returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query as a read and returns column 0 of the first row as an int, or 0 when
  // the query yields no rows. What the query changes or counts depends entirely on the SQL passed
  // in.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false flag means no cancellation signal is attached, so this blocking call runs until
    // the query finishes.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports that this DAO needs no type converters; every column here is read or bound as a plain
  // string or number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
