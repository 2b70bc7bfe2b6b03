/*
 * Maps OfferMenuItem objects to rows of the offer_menu_item table and back, using the Room
 * persistence library. The title LocalizedString is flattened into five nullable per-language
 * columns on write and rebuilt from them on read. The constructor builds four statement adapters
 * on one shared RoomDatabase. Each blocking write opens a transaction, runs an adapter or a
 * compiled statement, marks success and always ends the transaction in finally. The single-row
 * lookup suspends the caller and runs its query through CoroutinesRoom.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract OfferMenuItemDao. Every adapter below is bound to the
 * same __db, so all statements run on that database's connection and inside its transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferMenuItemDao_Impl extends OfferMenuItemDao {
  // Shared by all adapters and methods; write methods begin and end their transactions on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an item whose id conflicts with an existing row is skipped instead
  // of raising an error. For such a row the id list from insert gets -1 rather than a row id.
  private final EntityInsertionAdapter<OfferMenuItem> __insertionAdapterOfOfferMenuItem;

  // Deletes by id alone, so only getId() of the passed object matters; the other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<OfferMenuItem> __deletionAdapterOfOfferMenuItem;

  // Uses UPDATE OR ABORT, matching the existing row by the entity's current id.
  private final EntityDeletionOrUpdateAdapter<OfferMenuItem> __updateAdapterOfOfferMenuItem;

  // Insert-then-update pair used by insertOrUpdate: the library tries the plain insert first and
  // falls back to the update when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<OfferMenuItem> __upsertionAdapterOfOfferMenuItem;

  public OfferMenuItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferMenuItem = new EntityInsertionAdapter<OfferMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the bind indexes 1 to 8 used in bind below; the two must change
        // together.
        return "INSERT OR IGNORE INTO `offer_menu_item` (`id`,`iconId`,`offerId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItem entity) {
        // The id is bound with no null check, unlike every other field, so each stored item must
        // carry a non-null id.
        statement.bindString(1, entity.getId());
        final String iconId = entity.getIconId();
        if (iconId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, iconId);
        }
        final String offerId = entity.getOfferId();
        if (offerId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, offerId);
        }
        // The title is spread over columns 4 to 8 as de, en, fr, it, ru. For example, a title with
        // only enValue "Menu" binds NULL, "Menu", NULL, NULL, NULL.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          // A null title binds NULL to all five language columns. On read, singleOfferMenuItem
          // turns five NULLs back into a null title, not an empty LocalizedString.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfOfferMenuItem = new EntityDeletionOrUpdateAdapter<OfferMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `offer_menu_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItem entity) {
        // Binds the single WHERE placeholder; no other column takes part.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfOfferMenuItem = new EntityDeletionOrUpdateAdapter<OfferMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders: 1 to 8 set every column and the ninth is the WHERE key. Because both
        // get the same id, the update never changes a row's id.
        return "UPDATE OR ABORT `offer_menu_item` SET `id` = ?,`iconId` = ?,`offerId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItem entity) {
        statement.bindString(1, entity.getId());
        final String iconId = entity.getIconId();
        if (iconId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, iconId);
        }
        final String offerId = entity.getOfferId();
        if (offerId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, offerId);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Ninth parameter is the WHERE id. It is read from the same entity as parameter 1, so it
        // selects the row holding that id.
        statement.bindString(9, entity.getId());
      }
    };
    // The insert half is a plain INSERT with no conflict clause, so a duplicate id makes it fail.
    // The upsertion adapter needs that failure to know it should run the update half.
    this.__upsertionAdapterOfOfferMenuItem = new EntityUpsertionAdapter<OfferMenuItem>(new EntityInsertionAdapter<OfferMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `offer_menu_item` (`id`,`iconId`,`offerId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItem entity) {
        statement.bindString(1, entity.getId());
        final String iconId = entity.getIconId();
        if (iconId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, iconId);
        }
        final String offerId = entity.getOfferId();
        if (offerId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, offerId);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<OfferMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on id, run only after the insert half has hit a conflict for that
        // entity.
        return "UPDATE `offer_menu_item` SET `id` = ?,`iconId` = ?,`offerId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferMenuItem entity) {
        statement.bindString(1, entity.getId());
        final String iconId = entity.getIconId();
        if (iconId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, iconId);
        }
        final String offerId = entity.getOfferId();
        if (offerId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, offerId);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        statement.bindString(9, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final OfferMenuItem... objects) {
    // Throws if called inside a suspending Room transaction, so blocking writes are not mixed with
    // coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one entry per argument, in argument order; an item skipped by OR IGNORE yields -1
      // in its slot.
      List<Long> _result = __insertionAdapterOfOfferMenuItem.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the adapter throws, setTransactionSuccessful is never reached, so ending the
      // transaction here rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfferMenuItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped. Deleting an item whose id is not stored
      // changes nothing and does not fail.
      __deletionAdapterOfOfferMenuItem.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OfferMenuItem... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per item and sums the rows changed. Items whose id
      // matches no row add 0, so the total can be lower than the number passed.
      int _total = __updateAdapterOfOfferMenuItem.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends OfferMenuItem> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload but takes a list; the per-item counts are summed the same
      // way.
      int _total = __updateAdapterOfOfferMenuItem.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final OfferMenuItem... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted, or updated when its id already exists. All items share one
      // transaction, so a failure rolls back every one of them.
      __upsertionAdapterOfOfferMenuItem.upsert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleOfferMenuItem(final String id,
      final Continuation<? super OfferMenuItem> $completion) {
    // Selects every column; the row is read below by looking up column names, not fixed positions.
    final String _sql = "SELECT * FROM offer_menu_item WHERE id = ?";
    // Takes a pooled query with room for one argument. It must be handed back, which the finally
    // block does with release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the database work started by execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query does not run inside a transaction. The Callable runs on
    // Room's query executor while the caller is suspended, and its return value resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfferMenuItem>() {
      @Override
      public OfferMenuItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name. If the table lacks any of these eight
          // columns, the call throws instead of reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final OfferMenuItem _result;
          // An empty result makes the method return null, not throw. Only the first row is read
          // even if more match.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // Only when all five language columns are NULL is the title null. For example, with
            // only title_frValue set, a LocalizedString is still built with four null fields.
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
              // Argument order de, en, fr, it, ru must match the LocalizedString constructor and
              // the write-side column order.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Built with the no-argument constructor and filled through setters, so OfferMenuItem
            // must stay mutable with those setters.
            _result = new OfferMenuItem();
            // The id is read without a null check, matching the write side, which always binds a
            // string for it.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            _result.setOfferId(_tmpOfferId);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is always closed and the pooled
          // statement always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time because the number of placeholders depends on how many ids are
    // passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM offer_menu_item WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated ? per id. For a set of 3 ids this gives DELETE FROM
    // offer_menu_item WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in the set's iteration order starting at index 1. The order does not matter for an
    // IN list, but the count must equal the placeholders appended above.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution runs inside the transaction; building and compiling the statement happen
    // before it.
    __db.beginTransaction();
    try {
      // The affected-row count is dropped; ids with no stored row simply delete nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
