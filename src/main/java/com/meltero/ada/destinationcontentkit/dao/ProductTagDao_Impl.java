/*
 * Stores and reads ProductTag rows in the product_tag table of a RoomDatabase. The tag's
 * LocalizedString title is spread across five nullable title columns and rebuilt from them. The
 * constructor builds statement adapters once, and the methods reuse them for insert, delete,
 * update and upsert. Each write runs inside its own database transaction, which commits only when
 * the work finishes without throwing. singleProductTag runs as a coroutine through CoroutinesRoom,
 * while delete(Set) builds its IN list at call time from the set's size.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductTagDao_Impl extends ProductTagDao {
  // Shared by every adapter and method: statements compile against it and transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a tag whose id already exists leaves the stored row unchanged
  // instead of replacing it or throwing.
  private final EntityInsertionAdapter<ProductTag> __insertionAdapterOfProductTag;

  // Matches on id alone, so only the entity's id matters for deletion.
  private final EntityDeletionOrUpdateAdapter<ProductTag> __deletionAdapterOfProductTag;

  // UPDATE OR ABORT keyed by id: a constraint conflict aborts the statement and surfaces as an
  // exception, which rolls back the enclosing transaction.
  private final EntityDeletionOrUpdateAdapter<ProductTag> __updateAdapterOfProductTag;

  // Pairs a plain insert with an update: the upsert tries the insert first and, when it fails on a
  // unique-key conflict, runs the update for the same entity.
  private final EntityUpsertionAdapter<ProductTag> __upsertionAdapterOfProductTag;

  public ProductTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductTag = new EntityInsertionAdapter<ProductTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes below: 1 is id, 2 to 6 are the de, en, fr,
        // it and ru title values.
        return "INSERT OR IGNORE INTO `product_tag` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTag entity) {
        // bindString does not accept null, so every ProductTag passed in must carry a non-null id.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        // A null title binds all five title columns as NULL. A title whose five values are all
        // null stores the same row, so both read back as a null title.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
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
    this.__deletionAdapterOfProductTag = new EntityDeletionOrUpdateAdapter<ProductTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_tag` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTag entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfProductTag = new EntityDeletionOrUpdateAdapter<ProductTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seventh placeholder is the WHERE key. SET also rewrites id, but it gets the same
        // value, so the key stays the same.
        return "UPDATE OR ABORT `product_tag` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTag entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Binds the entity's own id as the WHERE key, so only the row with that id is changed and
        // a tag with no stored row updates nothing.
        statement.bindString(7, entity.getId());
      }
    };
    this.__upsertionAdapterOfProductTag = new EntityUpsertionAdapter<ProductTag>(new EntityInsertionAdapter<ProductTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR IGNORE here: a duplicate id must raise a conflict so the upsertion adapter can
        // fall back to the update below.
        return "INSERT INTO `product_tag` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTag entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProductTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by id, used only for items whose insert hit a conflict.
        return "UPDATE `product_tag` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTag entity) {
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // LocalizedString is stored as separate columns rather than through a type converter, so no
    // converters are needed.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final ProductTag... productTag) {
    // A blocking call: it throws if made inside a transaction opened by a suspending transaction
    // block, which would otherwise deadlock or misbehave.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row ID per argument, in argument order; an insert skipped by OR IGNORE yields
      // -1. For example, a new tag followed by one with an existing id gives [newRowId, -1].
      final List<Long> _result = __insertionAdapterOfProductTag.insertAndReturnIdsList(productTag);
      // Marked successful only after every insert has run, so endTransaction in the finally block
      // commits. If an insert throws, this line is skipped and endTransaction rolls everything
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductTag productTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; deleting a tag with no stored row is a silent no-op.
      __deletionAdapterOfProductTag.handle(productTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductTag... productTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each statement: updating three tags of which two
      // exist returns 2.
      final int _total = __updateAdapterOfProductTag.handleMultiple(productTag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ProductTag> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload but for a list, and all list items share one transaction.
      final int _total = __updateAdapterOfProductTag.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductTag... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure on any item rolls back those already
      // written.
      __upsertionAdapterOfProductTag.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleProductTag(final String id, final Continuation<? super ProductTag> $completion) {
    final String _sql = "SELECT * FROM product_tag WHERE id = ?";
    // Takes a pooled query object sized for one argument; the finally block inside call() returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this single SELECT outside a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductTag>() {
      @Override
      @Nullable
      public ProductTag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the table lacks that column, so a schema that no longer matches
          // these names fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final ProductTag _result;
          // Only the first row is read. No matching row gives a null result rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // All five columns NULL restore a null title. If any column is set, a LocalizedString
            // is built with the rest left null, e.g. only en set gives LocalizedString(null, en,
            // null, null, null).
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            _result = new ProductTag();
            final String _tmpId;
            // Read without a null check, matching the non-null id required by the write paths.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws; the
          // statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedTags) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time with one placeholder per element, e.g. a set of three ids
    // becomes "DELETE FROM product_tag WHERE id IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_tag WHERE id IN (");
    final int _inputSize = deletedTags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order, and since each holds one id for the IN
    // list that order does not change which rows are removed.
    for (String _item : deletedTags) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled before the transaction begins but runs inside it, so the delete
    // commits only if it finishes without throwing.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; ids with no stored row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
