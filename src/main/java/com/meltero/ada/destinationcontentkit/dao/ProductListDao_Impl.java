/*
 * Stores ProductList rows in the product_list table through Room, flattening each of its two
 * LocalizedString fields into five nullable columns and rebuilding them on read. The constructor
 * builds four statement adapters over one RoomDatabase, and each pairs an SQL string with a bind
 * routine that fills the same twelve column slots in a fixed order. The blocking write methods
 * wrap each adapter call in a begin, mark-successful, end transaction, so an exception partway
 * through rolls back the whole batch. The single-row lookup is a suspending query run through
 * CoroutinesRoom, and the set delete builds its IN clause at call time, sized to the ids it is
 * given.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductList;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductListDao_Impl extends ProductListDao {
  // Database shared by every adapter and method; all transactions and compiled statements belong
  // to it.
  private final RoomDatabase __db;

  // Used by insert. Its OR IGNORE clause skips a ProductList whose row conflicts with an existing
  // one rather than failing the batch.
  private final EntityInsertionAdapter<ProductList> __insertionAdapterOfProductList;

  // Matches on id only, so every other field of the object passed to delete is ignored.
  private final EntityDeletionOrUpdateAdapter<ProductList> __deletionAdapterOfProductList;

  // Backs both update overloads and rewrites all twelve columns of the row whose id equals the
  // object's id.
  private final EntityDeletionOrUpdateAdapter<ProductList> __updateAdapterOfProductList;

  // Pairs a plain INSERT with a plain UPDATE. Room tries the insert first and falls back to the
  // update when the insert hits a unique or primary key conflict.
  private final EntityUpsertionAdapter<ProductList> __upsertionAdapterOfProductList;

  // All four adapters are built once here, and the entity methods reuse them. The set-based delete
  // is the exception: it assembles its SQL per call.
  public ProductListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductList = new EntityInsertionAdapter<ProductList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter slots are 1 id, 2 mapDeepLink, 3 to 7 the title de/en/fr/it/ru values, and 8
        // to 12 the frontendTitle values in the same order. The bind routine below must keep
        // exactly this order.
        return "INSERT OR IGNORE INTO `product_list` (`id`,`mapDeepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductList value) {
        // Unlike every other column, id has no null branch, so a ProductList must have its id set
        // before it is written.
        statement.bindString(1, value.getId());
        // Every slot gets a value on each call, either a string or an explicit NULL. Nothing from
        // the previous entity bound to the same reused statement can carry over into this row.
        if (value.getMapDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMapDeepLink());
        }
        final LocalizedString _tmpTitle = value.getTitle();
        // A null title writes NULL into all five title slots. On read, five NULL columns become a
        // null title again, so a LocalizedString whose five values are all null also comes back as
        // null.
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
          // The else branch must fill slots 3 to 7 too, or the statement would keep values bound
          // for a previous entity.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // frontendTitle follows the same null rule in slots 8 to 12, independent of title.
        final LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfProductList = new EntityDeletionOrUpdateAdapter<ProductList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // One parameter only; deleting an object whose row is already gone affects zero rows and
        // does not throw.
        return "DELETE FROM `product_list` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductList value) {
        // The same id getter as the insert, so the delete hits whichever row currently holds that
        // id.
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfProductList = new EntityDeletionOrUpdateAdapter<ProductList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception. The
        // transaction in update then ends unsuccessfully, undoing the rows of that call already
        // updated.
        return "UPDATE OR ABORT `product_list` SET `id` = ?,`mapDeepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductList value) {
        // Slots 1 to 12 are bound exactly as in the insert adapter; slot 13 is the WHERE
        // parameter.
        statement.bindString(1, value.getId());
        if (value.getMapDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMapDeepLink());
        }
        final LocalizedString _tmpTitle = value.getTitle();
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
        final LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The id fills both slot 1 and slot 13, so the row is found by its own id and its id value
        // stays the same.
        statement.bindString(13, value.getId());
      }
    };
    // The two adapters passed here are used only together through upsert; their bind code matches
    // the insert and update adapters above.
    this.__upsertionAdapterOfProductList = new EntityUpsertionAdapter<ProductList>(new EntityInsertionAdapter<ProductList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, on purpose. A duplicate id raises a constraint exception, and
        // the upsertion adapter treats that as its cue to run the UPDATE below.
        return "INSERT INTO `product_list` (`id`,`mapDeepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductList value) {
        statement.bindString(1, value.getId());
        if (value.getMapDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMapDeepLink());
        }
        final LocalizedString _tmpTitle = value.getTitle();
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
        final LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProductList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR ABORT here, but ABORT is SQLite's default conflict behaviour, so a violation still
        // throws.
        return "UPDATE `product_list` SET `id` = ?,`mapDeepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductList value) {
        statement.bindString(1, value.getId());
        if (value.getMapDeepLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMapDeepLink());
        }
        final LocalizedString _tmpTitle = value.getTitle();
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
        final LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Slot 13 again repeats the id for the WHERE clause, as in the standalone update adapter.
        statement.bindString(13, value.getId());
      }
    });
  }

  // Returns one row id per argument, in argument order; a row skipped by OR IGNORE gives -1. For
  // example, inserting a and b when b's id already exists returns a's row id followed by -1.
  @Override
  public List<Long> insert(final ProductList... productLists) {
    // Throws if a suspending Room transaction is active, because this blocking call would
    // otherwise run outside that coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProductList.insertAndReturnIdsList(productLists);
      // Reached only after every insert in the batch succeeded. An exception skips it, and
      // endTransaction in finally then rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single row matching the object's id, inside its own transaction.
  @Override
  public void delete(final ProductList productList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded here.
      __deletionAdapterOfProductList.handle(productList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of rows changed; updating three objects of which two ids exist
  // returns 2.
  @Override
  public int update(final ProductList... productLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go through the same compiled statement, one execution each, inside this one
      // transaction.
      final int _total = __updateAdapterOfProductList.handleMultiple(productLists);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, for callers holding a List.
  @Override
  public int update(final List<? extends ProductList> productLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductList.handleMultiple(productLists);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each object is inserted, or updated in place when its id already exists. All of them share one
  // transaction, so a failure on any object undoes the rest.
  @Override
  public void insertOrUpdate(final ProductList... productLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count or row ids come back from the upsert, so callers cannot tell which objects were
      // inserted and which were updated.
      __upsertionAdapterOfProductList.upsert(productLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the ProductList with the given id, or null when there is none. The Object return and
  // Continuation parameter are the Kotlin suspend calling convention.
  @Override
  public Object singleProductList(final String id, final Continuation<? super ProductList> $completion) {
    final String _sql = "SELECT * FROM product_list WHERE id = ?";
    // Borrows a pooled query with one argument slot; the finally block releases it after the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs without opening a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductList>() {
      @Override
      @Nullable
      public ProductList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing one throws instead of silently reading
          // the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mapDeepLink");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final ProductList _result;
          // Only the first row is read. When nothing matches, the cursor is empty and the result
          // is null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // title becomes null only when all five columns are NULL. If any one is set, a
            // LocalizedString is built with the rest left null; for example, only title_enValue
            // holding "x" gives values null, "x", null, null, null.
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
              // Arguments follow the same de, en, fr, it, ru order as the columns.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle applies the same all-NULL rule to its own five columns, regardless of
            // what title resolved to.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The object is built with the no-argument constructor and then filled through
            // setters, so ProductList must provide both.
            _result = new ProductList();
            final String _tmpId;
            // id is read without a NULL check, matching the write side where id is always bound as
            // a string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpMapDeepLink;
            if (_cursor.isNull(_cursorIndexOfMapDeepLink)) {
              _tmpMapDeepLink = null;
            } else {
              _tmpMapDeepLink = _cursor.getString(_cursorIndexOfMapDeepLink);
            }
            _result.setMapDeepLink(_tmpMapDeepLink);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, with a single statement inside one transaction.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_list WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Placeholders are sized to the set; three ids give IN (?,?,?). Because the SQL text changes
    // with the size, it is compiled fresh on each call instead of living in an adapter.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not matter for IN. Each slot from 1 up
    // to the set size is filled exactly once.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a String, so no type converters
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
