/*
 * Maps ContactInfoGroup objects to rows of the contact_info_group table through Room, for blocking
 * writes, a suspending single-row lookup and a bulk delete by id. The constructor builds statement
 * adapters that share one binding scheme: the id goes in slot 1 and the five title language values
 * in slots 2 to 6. Every write method checks that it is not inside a coroutine transaction, opens
 * a transaction, runs one adapter or compiled statement, and commits only if nothing threw. Reads
 * rebuild the nested title from the same five flattened columns.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInfoGroupDao_Impl extends ContactInfoGroupDao {
  // Database that all adapters and queries run against, and whose transaction calls bracket every
  // write here.
  private final RoomDatabase __db;

  // Writes new rows with INSERT OR IGNORE, so an entity whose id already exists leaves the stored
  // row unchanged instead of failing.
  private final EntityInsertionAdapter<ContactInfoGroup> __insertionAdapterOfContactInfoGroup;

  // Deletes by id only, so the title values of the passed entity play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ContactInfoGroup> __deletionAdapterOfContactInfoGroup;

  // Rewrites every column of the row matching the entity's id; OR ABORT makes a constraint failure
  // throw, which rolls back the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<ContactInfoGroup> __updateAdapterOfContactInfoGroup;

  // Combines a plain INSERT with a plain UPDATE so one call either adds or replaces a row.
  private final EntityUpsertionAdapter<ContactInfoGroup> __upsertionAdapterOfContactInfoGroup;

  public ContactInfoGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the query fixes the slot numbers used by bind below; adding a column means
    // changing both together.
    this.__insertionAdapterOfContactInfoGroup = new EntityInsertionAdapter<ContactInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `contact_info_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroup entity) {
        // A null title is stored as five NULL columns rather than failing, so each language value
        // may be absent on its own or all at once.
        statement.bindString(1, entity.getId());
        final LocalizedString title = entity.getTitle();
        if (title != null) {
          if (title.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, title.getDeValue());
          }
          if (title.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, title.getEnValue());
          }
          if (title.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, title.getFrValue());
          }
          if (title.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, title.getItValue());
          }
          if (title.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, title.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
    // Only slot 1 is bound because the WHERE clause is the only placeholder.
    this.__deletionAdapterOfContactInfoGroup = new EntityDeletionOrUpdateAdapter<ContactInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `contact_info_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroup entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactInfoGroup = new EntityDeletionOrUpdateAdapter<ContactInfoGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Slot 7 feeds the WHERE clause, so an entity whose id matches no row changes nothing and
        // adds 0 to the update count.
        return "UPDATE OR ABORT `contact_info_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoGroup entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString title = entity.getTitle();
        if (title != null) {
          if (title.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, title.getDeValue());
          }
          if (title.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, title.getEnValue());
          }
          if (title.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, title.getFrValue());
          }
          if (title.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, title.getItValue());
          }
          if (title.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, title.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Binds the same id used in slot 1, so the row is located by its current id and its id
        // value stays the same.
        statement.bindString(7, entity.getId());
      }
    };
    // The library adapter first runs the INSERT below and, when it fails on a unique-key conflict,
    // runs the UPDATE with the same entity instead.
    this.__upsertionAdapterOfContactInfoGroup = new EntityUpsertionAdapter<ContactInfoGroup>(
        new EntityInsertionAdapter<ContactInfoGroup>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Unlike the insertion adapter above, this INSERT has no OR IGNORE, because a
            // duplicate id must raise the conflict that triggers the update path.
            return "INSERT INTO `contact_info_group` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final ContactInfoGroup entity) {
            statement.bindString(1, entity.getId());
            final LocalizedString title = entity.getTitle();
            if (title != null) {
              if (title.getDeValue() == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, title.getDeValue());
              }
              if (title.getEnValue() == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, title.getEnValue());
              }
              if (title.getFrValue() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, title.getFrValue());
              }
              if (title.getItValue() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, title.getItValue());
              }
              if (title.getRuValue() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, title.getRuValue());
              }
            } else {
              statement.bindNull(2);
              statement.bindNull(3);
              statement.bindNull(4);
              statement.bindNull(5);
              statement.bindNull(6);
            }
          }
        },
        new EntityDeletionOrUpdateAdapter<ContactInfoGroup>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Binds the same seven slots as the update adapter, but without OR ABORT.
            return "UPDATE `contact_info_group` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final ContactInfoGroup entity) {
            statement.bindString(1, entity.getId());
            final LocalizedString title = entity.getTitle();
            if (title != null) {
              if (title.getDeValue() == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, title.getDeValue());
              }
              if (title.getEnValue() == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, title.getEnValue());
              }
              if (title.getFrValue() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, title.getFrValue());
              }
              if (title.getItValue() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, title.getItValue());
              }
              if (title.getRuValue() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, title.getRuValue());
              }
            } else {
              statement.bindNull(2);
              statement.bindNull(3);
              statement.bindNull(4);
              statement.bindNull(5);
              statement.bindNull(6);
            }
            statement.bindString(7, entity.getId());
          }
        });
  }

  // Inserts all entities in one transaction and returns one row id per entity in argument order;
  // any exception skips the commit and undoes every row of the call.
  @Override
  public List<Long> insert(final ContactInfoGroup... contactInfoGroups) {
    // Guards against calling this blocking method from inside a coroutine-based transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfContactInfoGroup.insertAndReturnIdsList(contactInfoGroups);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Removes the row with this entity's id; no row is removed when the id is absent.
  @Override
  public void delete(final ContactInfoGroup contactInfoGroup) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfContactInfoGroup.handle(contactInfoGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the sum of rows changed, for example three entities of which two ids exist in the
  // table give 2.
  @Override
  public int update(final ContactInfoGroup... contactInfoGroups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfContactInfoGroup.handleMultiple(contactInfoGroups);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same as the varargs overload, taking the entities from a list.
  @Override
  public int update(final List<? extends ContactInfoGroup> contactInfoGroups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfContactInfoGroup.handleMultiple(contactInfoGroups);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns nothing, so callers cannot tell which entities were inserted and which replaced an
  // existing row.
  @Override
  public void insertOrUpdate(final ContactInfoGroup... contactInfoGroups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__upsertionAdapterOfContactInfoGroup.upsert(contactInfoGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Suspending lookup by primary key that resumes with the matching group or with null when no row
  // has this id.
  @Override
  public Object singleContactInfoGroup(final String id,
      final Continuation<? super ContactInfoGroup> $completion) {
    final String _sql = "SELECT * FROM contact_info_group WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since "id = NULL" is never true in SQL the lookup then always
    // resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run inside a database transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactInfoGroup>() {
      @Override
      @Nullable
      public ContactInfoGroup call() throws Exception {
        // Column indexes are resolved by name, so they are independent of the table's column
        // order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final ContactInfoGroup _result;
          // Only the first row is read; the primary key allows at most one match.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Title is null when all five language columns are NULL, so a title saved with five
            // null values is read back as a null title rather than an empty LocalizedString.
            if ((_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              // Constructor arguments follow the same de, en, fr, it, ru order as the columns.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            // Fields are set through setters after construction, so ContactInfoGroup needs a
            // no-argument constructor.
            _result = new ContactInfoGroup();
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on a missing row and on an exception, so the cursor is closed and the
          // pooled query is handed back each time.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in the set, using one statement with one placeholder per
  // element.
  @Override
  public void delete(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_info_group WHERE id IN (");
    // Size is read once and must match the number of values bound in the loop below.
    final int _inputSize = deletedSet.size();
    // For example a set of three ids gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction opens, then bound in the set's iteration order, which does
    // not affect the result since IN ignores order.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution runs in the transaction, so the statement either removes all matching
    // rows or, on failure, none of them.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Empty because every column here maps directly to a String, including the title, which is
  // spread over five string columns.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
