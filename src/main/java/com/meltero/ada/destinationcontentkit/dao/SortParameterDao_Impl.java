/*
 * Stores, updates and deletes SortParameter rows in the sort_parameter table through Room. Each
 * entity maps to seven columns: id, value, and five title columns flattened from its
 * LocalizedString title, one each for de, en, fr, it and ru. The constructor builds four statement
 * adapters once, all over the same RoomDatabase. Each public method follows the same order: refuse
 * to run inside a suspending transaction, begin a transaction, run an adapter or statement, mark
 * success, and end the transaction in finally. Deleting by a set of ids builds its SQL on each
 * call.
 */
package com.meltero.ada.destinationcontentkit.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One adapter exists per kind of write; each compiles its SQL from createQuery and fills the
 * placeholders through bind for every entity it is given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SortParameterDao_Impl extends SortParameterDao {
  // The database whose transactions wrap every method below and which every adapter compiles
  // against.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity whose id already exists is skipped instead of failing the
  // batch.
  private final EntityInsertionAdapter<SortParameter> __insertionAdapterOfSortParameter;

  // Matches rows on id alone, so the other fields of the passed entity play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<SortParameter> __deletionAdapterOfSortParameter;

  // Its UPDATE names every column, so a null title or value in the entity overwrites stored text
  // with NULL.
  private final EntityDeletionOrUpdateAdapter<SortParameter> __updateAdapterOfSortParameter;

  // Pairs a plain INSERT with a plain UPDATE; Room's upsertion adapter tries the insert first and
  // runs the update when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<SortParameter> __upsertionAdapterOfSortParameter;

  public SortParameterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortParameter = new EntityInsertionAdapter<SortParameter>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order is fixed: 1 id, 2 value, 3 to 7 the title in de, en, fr, it, ru order;
        // bind must use the same indices.
        return "INSERT OR IGNORE INTO `sort_parameter` (`id`,`value`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SortParameter entity) {
        // Id is bound without a null check, so it is treated as always present.
        statement.bindString(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        // Title is read once into a local so all five language reads come from the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        // Example: a title with only en set to "Price" binds NULL, "Price", NULL, NULL, NULL to
        // placeholders 3 to 7.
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
          // A missing title still gives every title placeholder a value, so all five columns are
          // stored as NULL.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfSortParameter = new EntityDeletionOrUpdateAdapter<SortParameter>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `sort_parameter` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SortParameter entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSortParameter = new EntityDeletionOrUpdateAdapter<SortParameter>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement with an error; the surrounding
        // transaction then ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `sort_parameter` SET `id` = ?,`value` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SortParameter entity) {
        // Placeholders 1 to 7 are bound exactly as in the insert adapter.
        statement.bindString(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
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
        // Placeholder 8 is the WHERE key; since it is the entity's own id, the id column is set to
        // the value it already has, so this update never moves a row to a new id.
        statement.bindString(8, entity.getId());
      }
    };
    this.__upsertionAdapterOfSortParameter = new EntityUpsertionAdapter<SortParameter>(new EntityInsertionAdapter<SortParameter>(__db) {
      @Override
      protected String createQuery() {
        // No conflict clause here, so a duplicate id raises the constraint error that makes the
        // upsertion adapter fall back to the update below.
        return "INSERT INTO `sort_parameter` (`id`,`value`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SortParameter entity) {
        statement.bindString(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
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
      }
    }, new EntityDeletionOrUpdateAdapter<SortParameter>(__db) {
      @Override
      protected String createQuery() {
        // Same shape as the update adapter, but without OR ABORT, so the default conflict handling
        // applies.
        return "UPDATE `sort_parameter` SET `id` = ?,`value` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SortParameter entity) {
        statement.bindString(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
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
        statement.bindString(8, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final SortParameter... entity) {
    // Guards against calling this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; Room reports -1 for entities skipped by
      // OR IGNORE.
      List<Long> _result = __insertionAdapterOfSortParameter.insertAndReturnIdsList(entity);
      // Without this call, endTransaction rolls back every insert in the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SortParameter entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting an entity whose id is
      // absent passes silently.
      __deletionAdapterOfSortParameter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SortParameter... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed per entity; with three entities of which two ids
      // exist, the result is 2.
      int _result = __updateAdapterOfSortParameter.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SortParameter> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form; an empty list changes nothing and returns 0.
      int _result = __updateAdapterOfSortParameter.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SortParameter... array) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on an id conflict, updated, all inside this one transaction.
      __upsertionAdapterOfSortParameter.upsert(array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // SQL is built per call because the placeholder count follows the set size; a set of three ids
    // gives "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sort_parameter WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // With an empty set no placeholders are appended, leaving an empty IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Binding starts at index 1 and follows the set's iteration order, which does not matter for
    // an IN match.
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because the title is flattened into plain text columns rather
  // than converted.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
