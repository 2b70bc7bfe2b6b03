/*
 * Stores and reads the links in the contact_info_address_join table, where each row ties a
 * parentId to a childId and carries an orderIndex. All work goes through one RoomDatabase. The
 * constructor builds insert, delete, update and upsert adapters that hold fixed SQL and binding
 * rules. Each blocking write method runs its adapter inside a transaction that is marked
 * successful only after the adapter returns, so an exception rolls the write back.
 * addressesForContactInfo joins address rows to the link table for one parent and turns each row
 * into an Address with five LocalizedString fields, running as a coroutine through CoroutinesRoom.
 * The remaining queries delete by parent ids or run a query the caller supplies.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoWithAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInfoWithAddressDao_Impl extends ContactInfoWithAddressDao {
  // Every adapter, compiled statement and query in this class uses this database, and every
  // transaction begins and ends on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row that hits a constraint conflict is skipped instead of
  // failing the whole call.
  private final EntityInsertionAdapter<ContactInfoWithAddress> __insertionAdapterOfContactInfoWithAddress;

  // Matches rows on parentId and childId only, so that pair acts as the row key for deletes and
  // updates; orderIndex plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<ContactInfoWithAddress> __deletionAdapterOfContactInfoWithAddress;

  // Rewrites all three columns of the row found by the same pair, so in effect only orderIndex
  // changes; OR ABORT makes a constraint violation abort the statement.
  private final EntityDeletionOrUpdateAdapter<ContactInfoWithAddress> __updateAdapterOfContactInfoWithAddress;

  // Pairs a plain insert with a plain update; EntityUpsertionAdapter tries the insert first and
  // runs the update for that entity when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<ContactInfoWithAddress> __upsertionAdapterOfContactInfoWithAddress;

  // Nothing runs against the database here: each adapter only stores its SQL and the way to bind
  // an entity to it.
  public ContactInfoWithAddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInfoWithAddress = new EntityInsertionAdapter<ContactInfoWithAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `contact_info_address_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoWithAddress entity) {
        // Placeholders are 1-based and follow the column list, so parentId, childId and orderIndex
        // must keep this order if the SQL is changed.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfContactInfoWithAddress = new EntityDeletionOrUpdateAdapter<ContactInfoWithAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `contact_info_address_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoWithAddress entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfContactInfoWithAddress = new EntityDeletionOrUpdateAdapter<ContactInfoWithAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Example: a join (p1, c1, 5) sets orderIndex to 5 on the row keyed p1/c1; if no such row
        // exists, 0 rows change and no error is raised.
        return "UPDATE OR ABORT `contact_info_address_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoWithAddress entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Slots 4 and 5 get the same getters as slots 1 and 2, so the WHERE clause finds the row
        // by the entity's own pair; an update can't move a row to a new pair.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfContactInfoWithAddress = new EntityUpsertionAdapter<ContactInfoWithAddress>(new EntityInsertionAdapter<ContactInfoWithAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses no OR IGNORE, so a conflict raises an exception that the upsertion adapter can
        // react to, instead of being dropped silently.
        return "INSERT INTO `contact_info_address_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoWithAddress entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ContactInfoWithAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs under SQLite's default ABORT conflict handling and is used only for joins whose
        // insert conflicted.
        return "UPDATE `contact_info_address_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoWithAddress entity) {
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
  public List<Long> insert(@NonNull final ContactInfoWithAddress... joins) {
    // Keeps this blocking call from running while a suspending (coroutine) transaction owns the
    // database.
    __db.assertNotSuspendingTransaction();
    // All joins in the array are written in one transaction, so either every row is applied or, if
    // an exception escapes, none is.
    __db.beginTransaction();
    try {
      // Returns one id per join, in the same order as the input array.
      final List<Long> _result = __insertionAdapterOfContactInfoWithAddress.insertAndReturnIdsList(joins);
      // Must come before the return; endTransaction in the finally block commits only when this
      // flag was set and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ContactInfoWithAddress join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the join's pair; the count of deleted rows is not
      // returned.
      __deletionAdapterOfContactInfoWithAddress.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ContactInfoWithAddress... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows each statement changed; e.g. three joins of which only two
      // match existing rows give a total of 2.
      _total += __updateAdapterOfContactInfoWithAddress.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ContactInfoWithAddress> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload, for a list of joins.
      final int _total = __updateAdapterOfContactInfoWithAddress.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> parentIds,
      @NonNull final ContactInfoWithAddress... joins) {
    // Wraps the superclass logic in one outer transaction, so everything it writes is committed or
    // rolled back as a unit.
    __db.beginTransaction();
    try {
      // Nested transactions started by the methods it calls join this outer one; if any of them
      // ends without being marked successful, the whole unit rolls back.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final ContactInfoWithAddress... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each join, inserts a new row or, on a unique conflict, updates the existing one, all
      // inside this single transaction.
      __upsertionAdapterOfContactInfoWithAddress.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addressesForContactInfo(final String contactInfoId,
      @NonNull final Continuation<? super List<Address>> continuation) {
    // The inner join drops addresses that have no link row for this parent, and the ORDER BY makes
    // the list follow orderIndex ascending; SELECT * brings in columns from both tables.
    final String _sql = "\n"
            + "        SELECT * FROM address\n"
            + "        INNER JOIN contact_info_address_join\n"
            + "        ON address.id = contact_info_address_join.childId\n"
            + "        WHERE contact_info_address_join.parentId = ?\n"
            + "        ORDER BY contact_info_address_join.orderIndex ASC\n"
            + "    ";
    // The pooled query is released in the finally block of the Callable, after its cursor closes,
    // so ownership passes into that Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and parentId = NULL is never true in SQL, so the result is then an
    // empty list.
    if (contactInfoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactInfoId);
    }
    // Lets the running query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends the caller and delivers the list through the continuation; the false argument means
    // the call is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Address>>() {
      @Override
      @NonNull
      public List<Address> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name and throws if the column is missing, so a renamed
          // column fails at once instead of yielding wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfStreetAddressDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_deValue");
          final int _cursorIndexOfStreetAddressEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_enValue");
          final int _cursorIndexOfStreetAddressFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_frValue");
          final int _cursorIndexOfStreetAddressItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_itValue");
          final int _cursorIndexOfStreetAddressRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress_ruValue");
          final int _cursorIndexOfZipCodeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_deValue");
          final int _cursorIndexOfZipCodeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_enValue");
          final int _cursorIndexOfZipCodeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_frValue");
          final int _cursorIndexOfZipCodeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_itValue");
          final int _cursorIndexOfZipCodeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode_ruValue");
          final int _cursorIndexOfCityDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_deValue");
          final int _cursorIndexOfCityEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_enValue");
          final int _cursorIndexOfCityFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_frValue");
          final int _cursorIndexOfCityItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_itValue");
          final int _cursorIndexOfCityRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ruValue");
          final int _cursorIndexOfCountryDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_deValue");
          final int _cursorIndexOfCountryEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_enValue");
          final int _cursorIndexOfCountryFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_frValue");
          final int _cursorIndexOfCountryItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_itValue");
          final int _cursorIndexOfCountryRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ruValue");
          // Sized up front to the row count, so adding rows does not resize the list.
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _item;
            final LocalizedString _tmpTitle;
            // A LocalizedString is null only when all five language columns are NULL; e.g. with
            // only title_enValue set to "Museum", it becomes LocalizedString(null, "Museum", null,
            // null, null).
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              // Each cell is checked with isNull before it is read, so a NULL cell becomes a Java
              // null for that language.
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // The argument order de, en, fr, it, ru must match the constructor, or languages
              // would be swapped.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpStreetAddress;
            // The street address follows the same rule: it is null only when all five of its
            // columns are NULL.
            if (_cursor.isNull(_cursorIndexOfStreetAddressDeValue) && _cursor.isNull(_cursorIndexOfStreetAddressEnValue) && _cursor.isNull(_cursorIndexOfStreetAddressFrValue) && _cursor.isNull(_cursorIndexOfStreetAddressItValue) && _cursor.isNull(_cursorIndexOfStreetAddressRuValue)) {
              _tmpStreetAddress = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfStreetAddressDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfStreetAddressEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfStreetAddressFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfStreetAddressItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfStreetAddressRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfStreetAddressRuValue);
              }
              _tmpStreetAddress = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpZipCode;
            // The zip code is stored per language like the text fields and is rebuilt by the same
            // all-null check.
            if (_cursor.isNull(_cursorIndexOfZipCodeDeValue) && _cursor.isNull(_cursorIndexOfZipCodeEnValue) && _cursor.isNull(_cursorIndexOfZipCodeFrValue) && _cursor.isNull(_cursorIndexOfZipCodeItValue) && _cursor.isNull(_cursorIndexOfZipCodeRuValue)) {
              _tmpZipCode = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfZipCodeDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfZipCodeEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfZipCodeFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfZipCodeItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfZipCodeRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfZipCodeRuValue);
              }
              _tmpZipCode = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpCity;
            // The city uses the same five-column mapping.
            if (_cursor.isNull(_cursorIndexOfCityDeValue) && _cursor.isNull(_cursorIndexOfCityEnValue) && _cursor.isNull(_cursorIndexOfCityFrValue) && _cursor.isNull(_cursorIndexOfCityItValue) && _cursor.isNull(_cursorIndexOfCityRuValue)) {
              _tmpCity = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfCityDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfCityDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfCityEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfCityEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfCityFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfCityFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfCityItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfCityItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfCityRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfCityRuValue);
              }
              _tmpCity = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedString _tmpCountry;
            // The country uses the same five-column mapping, and is the last of the localized
            // fields.
            if (_cursor.isNull(_cursorIndexOfCountryDeValue) && _cursor.isNull(_cursorIndexOfCountryEnValue) && _cursor.isNull(_cursorIndexOfCountryFrValue) && _cursor.isNull(_cursorIndexOfCountryItValue) && _cursor.isNull(_cursorIndexOfCountryRuValue)) {
              _tmpCountry = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfCountryDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfCountryEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfCountryFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfCountryItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfCountryRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfCountryRuValue);
              }
              _tmpCountry = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // The Address is built empty and filled through setters; id comes straight from the id
            // column, with no null check.
            _item = new Address();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setTitle(_tmpTitle);
            _item.setStreetAddress(_tmpStreetAddress);
            _item.setZipCode(_tmpZipCode);
            _item.setCity(_tmpCity);
            _item.setCountry(_tmpCountry);
            // Rows are appended in cursor order, so the list keeps the orderIndex ordering set by
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is always closed and the statement always
          // returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByContactInfo(@NonNull final Set<String> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the set size;
    // e.g. three ids give "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_info_address_join WHERE parentId IN (");
    final int _inputSize = ids.size();
    // SQLite accepts an empty list, so an empty set gives "IN ()", which matches no row and
    // deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins; only its execution happens inside
    // the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, which does not matter for an IN list.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor on every path; the query object stays with the caller.
      _cursor.close();
    }
  }

  // No type converters are needed, since every column bound or read here is a plain string or
  // number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
