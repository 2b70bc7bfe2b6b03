/*
 * Stores GenericFormItem objects in the SQLite table generic_form_item through Room and reads them
 * back. Each item becomes one row of 17 columns: id, requiredField, and five language columns (de,
 * en, fr, it, ru) for each of the three LocalizedString fields title, labelText and helpText. The
 * constructor builds four statement adapters on the shared RoomDatabase, and each adapter pairs an
 * SQL string with a bind method whose placeholder indices must match that string's column order.
 * The blocking write methods run one adapter call inside a transaction, while
 * multipleGenericFormItems runs its query through coroutines and rebuilds entities by looking up
 * columns by name.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericFormItemDao_Impl extends GenericFormItemDao {
  // Database that every adapter and query in this class runs against; it also supplies the
  // transaction calls that wrap each write method.
  private final RoomDatabase __db;

  // Used by insert; its SQL skips rows whose id already exists.
  private final EntityInsertionAdapter<GenericFormItem> __insertionAdapterOfGenericFormItem;

  // Used by delete(GenericFormItem); binds only the id.
  private final EntityDeletionOrUpdateAdapter<GenericFormItem> __deletionAdapterOfGenericFormItem;

  // Used by both update overloads; binds all 17 columns, then binds the id again for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<GenericFormItem> __updateAdapterOfGenericFormItem;

  // Used by insertOrUpdate; pairs a plain INSERT with an UPDATE so that an existing id is
  // overwritten rather than skipped.
  private final EntityUpsertionAdapter<GenericFormItem> __upsertionAdapterOfGenericFormItem;

  // Builds all four adapters up front against the same database; each one holds its SQL and a bind
  // routine that is used when the matching method runs.
  public GenericFormItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericFormItem = new EntityInsertionAdapter<GenericFormItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves a row whose id already exists untouched instead of raising an error,
        // and the row id reported for such an item is -1. The 17 columns listed here fix
        // placeholder positions 1 to 17 for the bind method below.
        return "INSERT OR IGNORE INTO `generic_form_item` (`id`,`requiredField`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`labelText_deValue`,`labelText_enValue`,`labelText_frValue`,`labelText_itValue`,`labelText_ruValue`,`helpText_deValue`,`helpText_enValue`,`helpText_frValue`,`helpText_itValue`,`helpText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericFormItem entity) {
        // Position 1 is the id, bound with bindString and no null check, so any entity that
        // reaches this point is expected to carry an id.
        statement.bindString(1, entity.getId());
        // Maps the nullable Boolean to SQLite's integer form: true becomes 1, false becomes 0, and
        // null stays NULL, so all three states survive storage.
        final Integer _tmp = entity.getRequiredField() == null ? null : (entity.getRequiredField() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // The title occupies positions 3 to 7 in the order de, en, fr, it, ru; each language value
        // that is null is bound as NULL on its own.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          // A null title writes NULL into all five title columns, which is the same stored form as
          // a title whose five values are all null.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Label text fills positions 8 to 12, using the same language order and null handling as
        // the title.
        final LocalizedString _tmpLabelText = entity.getLabelText();
        if (_tmpLabelText != null) {
          if (_tmpLabelText.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpLabelText.getDeValue());
          }
          if (_tmpLabelText.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLabelText.getEnValue());
          }
          if (_tmpLabelText.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpLabelText.getFrValue());
          }
          if (_tmpLabelText.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpLabelText.getItValue());
          }
          if (_tmpLabelText.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpLabelText.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Help text fills positions 13 to 17, the last of the 17 placeholders in the INSERT above.
        final LocalizedString _tmpHelpText = entity.getHelpText();
        if (_tmpHelpText != null) {
          if (_tmpHelpText.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHelpText.getDeValue());
          }
          if (_tmpHelpText.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpHelpText.getEnValue());
          }
          if (_tmpHelpText.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpHelpText.getFrValue());
          }
          if (_tmpHelpText.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpHelpText.getItValue());
          }
          if (_tmpHelpText.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpHelpText.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfGenericFormItem = new EntityDeletionOrUpdateAdapter<GenericFormItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on id alone and ignores every other field of the passed entity, so a
        // stale copy still deletes the row.
        return "DELETE FROM `generic_form_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericFormItem entity) {
        // The id fills the only placeholder; nothing else needs to be bound.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGenericFormItem = new EntityDeletionOrUpdateAdapter<GenericFormItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET lists all 17 columns, followed by a WHERE on id as placeholder 18. OR ABORT makes a
        // constraint failure back out this statement and raise an error.
        return "UPDATE OR ABORT `generic_form_item` SET `id` = ?,`requiredField` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`labelText_deValue` = ?,`labelText_enValue` = ?,`labelText_frValue` = ?,`labelText_itValue` = ?,`labelText_ruValue` = ?,`helpText_deValue` = ?,`helpText_enValue` = ?,`helpText_frValue` = ?,`helpText_itValue` = ?,`helpText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericFormItem entity) {
        // Positions 1 to 17 mirror the insert binding exactly, so any column added to the table
        // must be added in the same position in every adapter.
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getRequiredField() == null ? null : (entity.getRequiredField() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpLabelText = entity.getLabelText();
        if (_tmpLabelText != null) {
          if (_tmpLabelText.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpLabelText.getDeValue());
          }
          if (_tmpLabelText.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLabelText.getEnValue());
          }
          if (_tmpLabelText.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpLabelText.getFrValue());
          }
          if (_tmpLabelText.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpLabelText.getItValue());
          }
          if (_tmpLabelText.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpLabelText.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpHelpText = entity.getHelpText();
        if (_tmpHelpText != null) {
          if (_tmpHelpText.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHelpText.getDeValue());
          }
          if (_tmpHelpText.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpHelpText.getEnValue());
          }
          if (_tmpHelpText.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpHelpText.getFrValue());
          }
          if (_tmpHelpText.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpHelpText.getItValue());
          }
          if (_tmpHelpText.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpHelpText.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Placeholder 18 is the WHERE id. It is the same entity id that was bound at position 1,
        // so this update rewrites an existing row in place and cannot move a row to a new id.
        statement.bindString(18, entity.getId());
      }
    };
    // Room's upsertion adapter runs the INSERT first and, when that fails on a unique-key
    // conflict, runs the UPDATE below for that entity instead.
    this.__upsertionAdapterOfGenericFormItem = new EntityUpsertionAdapter<GenericFormItem>(new EntityInsertionAdapter<GenericFormItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate id raises the constraint error that
        // switches the upsert to its update path.
        return "INSERT INTO `generic_form_item` (`id`,`requiredField`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`labelText_deValue`,`labelText_enValue`,`labelText_frValue`,`labelText_itValue`,`labelText_ruValue`,`helpText_deValue`,`helpText_enValue`,`helpText_frValue`,`helpText_itValue`,`helpText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericFormItem entity) {
        // Uses the same 17-position binding as the insertion adapter above.
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getRequiredField() == null ? null : (entity.getRequiredField() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpLabelText = entity.getLabelText();
        if (_tmpLabelText != null) {
          if (_tmpLabelText.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpLabelText.getDeValue());
          }
          if (_tmpLabelText.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLabelText.getEnValue());
          }
          if (_tmpLabelText.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpLabelText.getFrValue());
          }
          if (_tmpLabelText.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpLabelText.getItValue());
          }
          if (_tmpLabelText.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpLabelText.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpHelpText = entity.getHelpText();
        if (_tmpHelpText != null) {
          if (_tmpHelpText.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHelpText.getDeValue());
          }
          if (_tmpHelpText.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpHelpText.getEnValue());
          }
          if (_tmpHelpText.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpHelpText.getFrValue());
          }
          if (_tmpHelpText.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpHelpText.getItValue());
          }
          if (_tmpHelpText.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpHelpText.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GenericFormItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This update runs only after the insert has hit a conflict; the colliding row is located
        // through WHERE placeholder 18.
        return "UPDATE `generic_form_item` SET `id` = ?,`requiredField` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`labelText_deValue` = ?,`labelText_enValue` = ?,`labelText_frValue` = ?,`labelText_itValue` = ?,`labelText_ruValue` = ?,`helpText_deValue` = ?,`helpText_enValue` = ?,`helpText_frValue` = ?,`helpText_itValue` = ?,`helpText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenericFormItem entity) {
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getRequiredField() == null ? null : (entity.getRequiredField() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpLabelText = entity.getLabelText();
        if (_tmpLabelText != null) {
          if (_tmpLabelText.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpLabelText.getDeValue());
          }
          if (_tmpLabelText.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLabelText.getEnValue());
          }
          if (_tmpLabelText.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpLabelText.getFrValue());
          }
          if (_tmpLabelText.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpLabelText.getItValue());
          }
          if (_tmpLabelText.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpLabelText.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpHelpText = entity.getHelpText();
        if (_tmpHelpText != null) {
          if (_tmpHelpText.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHelpText.getDeValue());
          }
          if (_tmpHelpText.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpHelpText.getEnValue());
          }
          if (_tmpHelpText.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpHelpText.getFrValue());
          }
          if (_tmpHelpText.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpHelpText.getItValue());
          }
          if (_tmpHelpText.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpHelpText.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Closes the WHERE clause with the entity's own id, so the conflicting row is the one that
        // gets overwritten.
        statement.bindString(18, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final GenericFormItem... genericFormItems) {
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all items, so either every insert attempt commits or, if an exception
    // is thrown, none does.
    __db.beginTransaction();
    try {
      // Returns one row id per item in argument order, with -1 for any item skipped by OR IGNORE.
      // Example: inserting A (new id) and B (existing id) gives A's row id followed by -1.
      final List<Long> _result = __insertionAdapterOfGenericFormItem.insertAndReturnIdsList(genericFormItems);
      // Success is marked only after the adapter returns; if the adapter throws, endTransaction in
      // the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GenericFormItem genericFormItem) {
    // Same transaction pattern as insert: setTransactionSuccessful is reached only if the adapter
    // returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is computed by handle but not returned; an item whose id is
      // absent from the table is a no-op.
      __deletionAdapterOfGenericFormItem.handle(genericFormItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GenericFormItem... genericFormItems) {
    // Checks the thread, then wraps all updates in one transaction, so an aborting update rolls
    // back the updates that ran before it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the sum of rows changed across all items, where an item whose id is not in the
      // table adds 0. Example: updating three items, one of them with an unknown id, returns 2.
      final int _total = __updateAdapterOfGenericFormItem.handleMultiple(genericFormItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GenericFormItem> genericFormItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like the varargs overload but takes the items from a List.
      final int _total = __updateAdapterOfGenericFormItem.handleMultiple(genericFormItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GenericFormItem... items) {
    // Uses the same thread check and single transaction as insert, so a failure on any item rolls
    // back the earlier items in the same call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted or, if its id already exists, fully overwritten, all within this
      // transaction; nothing is returned.
      __upsertionAdapterOfGenericFormItem.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns Object because the coroutine call may hand back the suspension marker instead of the
  // list; Kotlin callers see a suspend function that yields the matching items.
  @Override
  public Object multipleGenericFormItems(final List<String> idList,
      final Continuation<? super List<GenericFormItem>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on every call because the length of the IN list depends on idList.
    _stringBuilder.append("SELECT * FROM generic_form_item WHERE id IN (");
    final int _inputSize = idList.size();
    // Appends one comma-separated ? per id, so three ids give IN (?,?,?). An empty list gives IN
    // (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list carries arguments, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    // Taken from Room's shared query pool; it must be released once the query finishes, and the
    // finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order starting at index 1. A duplicate in idList is bound twice, but
    // the IN test still returns each matching row only once.
    for (String _item : idList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Passed to the coroutine runner so that cancelling the caller can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the query is not wrapped in a transaction of its own; the
    // callable's result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericFormItem>>() {
      @Override
      @NonNull
      public List<GenericFormItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *; a missing column throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequiredField = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredField");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfLabelTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "labelText_deValue");
          final int _cursorIndexOfLabelTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "labelText_enValue");
          final int _cursorIndexOfLabelTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "labelText_frValue");
          final int _cursorIndexOfLabelTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "labelText_itValue");
          final int _cursorIndexOfLabelTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "labelText_ruValue");
          final int _cursorIndexOfHelpTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText_deValue");
          final int _cursorIndexOfHelpTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText_enValue");
          final int _cursorIndexOfHelpTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText_frValue");
          final int _cursorIndexOfHelpTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText_itValue");
          final int _cursorIndexOfHelpTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText_ruValue");
          // Sized to the row count. Rows arrive in SQLite's order, not in idList's order, and ids
          // with no matching row are simply absent.
          final List<GenericFormItem> _result = new ArrayList<GenericFormItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // When all five title columns are NULL, title is rebuilt as null rather than as an
            // empty LocalizedString, so a stored title holding only null values reads back as
            // null.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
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
              // The constructor arguments follow the order de, en, fr, it, ru, matching the bind
              // order on the write side.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpLabelText;
            // Label text follows the same all-null rule: a single non-null column, such as only
            // labelText_enValue, yields a LocalizedString whose other four values are null.
            if (_cursor.isNull(_cursorIndexOfLabelTextDeValue) && _cursor.isNull(_cursorIndexOfLabelTextEnValue) && _cursor.isNull(_cursorIndexOfLabelTextFrValue) && _cursor.isNull(_cursorIndexOfLabelTextItValue) && _cursor.isNull(_cursorIndexOfLabelTextRuValue)) {
              _tmpLabelText = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfLabelTextDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfLabelTextDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfLabelTextEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfLabelTextEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfLabelTextFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfLabelTextFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfLabelTextItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfLabelTextItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfLabelTextRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfLabelTextRuValue);
              }
              _tmpLabelText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpHelpText;
            // Help text follows the same rule across the columns helpText_deValue to
            // helpText_ruValue.
            if (_cursor.isNull(_cursorIndexOfHelpTextDeValue) && _cursor.isNull(_cursorIndexOfHelpTextEnValue) && _cursor.isNull(_cursorIndexOfHelpTextFrValue) && _cursor.isNull(_cursorIndexOfHelpTextItValue) && _cursor.isNull(_cursorIndexOfHelpTextRuValue)) {
              _tmpHelpText = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfHelpTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfHelpTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfHelpTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfHelpTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfHelpTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfHelpTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfHelpTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfHelpTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfHelpTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfHelpTextRuValue);
              }
              _tmpHelpText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final GenericFormItem _item_1 = new GenericFormItem();
            final String _tmpId;
            // The id is read without a null check, matching the write side, which always binds a
            // string at this position.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Boolean _tmpRequiredField;
            final Integer _tmp;
            // Decodes requiredField back to a nullable Boolean: NULL gives null, 0 gives false,
            // and any other integer, such as 1 or 2, gives true.
            if (_cursor.isNull(_cursorIndexOfRequiredField)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequiredField);
            }
            if (_tmp == null) {
              _tmpRequiredField = null;
            } else {
              _tmpRequiredField = _tmp != 0;
            }
            _item_1.setRequiredField(_tmpRequiredField);
            // The three LocalizedString values were built before the entity existed and are now
            // set on it along with id and requiredField.
            _item_1.setTitle(_tmpTitle);
            _item_1.setLabelText(_tmpLabelText);
            _item_1.setHelpText(_tmpHelpText);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when reading throws,
          // so the pooled query is never held.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in deletedIds using a single statement; the number of deleted
  // rows is not returned.
  @Override
  public void delete(final Set<String> deletedIds) {
    // This is a blocking call, so like the other write methods it is rejected inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM generic_form_item WHERE id IN (");
    final int _inputSize = deletedIds.size();
    // Adds one placeholder per id; an empty set produces IN (), which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts. The ids are bound in the set's iteration order,
    // which does not affect which rows an IN test matches.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs inside a transaction, so the delete commits only when it completes without an
      // exception.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no type converters are needed: the Boolean and LocalizedString
  // fields are converted inline in the bind and read code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
