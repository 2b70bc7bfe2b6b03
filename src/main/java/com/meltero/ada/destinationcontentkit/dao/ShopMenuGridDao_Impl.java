/*
 * Persists ShopMenuGrid entities in the shop_menu_grid table through Room. Each entity maps to
 * twelve string columns: the id, the style, and five language columns for each of its two
 * LocalizedString fields. The constructor builds one statement adapter per kind of write: ignoring
 * insert, delete by id, aborting update, and an insert-then-update pair for upsert. Each blocking
 * write method wraps its adapter or statement in a transaction on the shared RoomDatabase. Reads
 * go through a suspending query that rebuilds a ShopMenuGrid from a cursor, turning an all-NULL
 * group of five language columns back into a null LocalizedString.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGrid;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopMenuGridDao_Impl extends ShopMenuGridDao {
  // Shared by every adapter and method; all statements and transactions in this class run on this
  // one database.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so an entity whose id already exists is skipped instead of
  // overwriting the stored row.
  private final EntityInsertionAdapter<ShopMenuGrid> __insertionAdapterOfShopMenuGrid;

  // Binds only the id, so the other fields of the passed entity play no part in deciding which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<ShopMenuGrid> __deletionAdapterOfShopMenuGrid;

  // Rewrites every column of the row whose id matches the entity's id, using UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<ShopMenuGrid> __updateAdapterOfShopMenuGrid;

  // Pairs a plain INSERT with a plain UPDATE; Room's upsertion adapter runs the insert first and
  // falls back to the update when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<ShopMenuGrid> __upsertionAdapterOfShopMenuGrid;

  // The SQL of every adapter is fixed here, and each bind method must fill placeholders in exactly
  // the column order its SQL text lists.
  public ShopMenuGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopMenuGrid = new EntityInsertionAdapter<ShopMenuGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders match the twelve listed columns in order, so the bind method below
        // must fill indexes 1 to 12 in this same order; adding a column means changing both the
        // SQL and the binding.
        return "INSERT OR IGNORE INTO `shop_menu_grid` (`id`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGrid entity) {
        // The id is bound with no null check, so every entity written must carry a non-null id;
        // this is the value the delete and update statements match on.
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
        }
        // A null title fills all five title columns (indexes 3 to 7) with NULL; a non-null title
        // binds each language separately, so any single language can still be NULL.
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
        // The frontend title uses the same scheme on indexes 8 to 12. Because reading maps five
        // NULL columns back to a null object, a LocalizedString whose five values are all null is
        // stored exactly like a null one.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
    this.__deletionAdapterOfShopMenuGrid = new EntityDeletionOrUpdateAdapter<ShopMenuGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so deleting with a stale copy of an entity still removes whatever
        // row currently has that id.
        return "DELETE FROM `shop_menu_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGrid entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfShopMenuGrid = new EntityDeletionOrUpdateAdapter<ShopMenuGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders: the first twelve carry the new values, including id, and the
        // thirteenth selects the row. UPDATE OR ABORT backs out just this statement on a
        // constraint violation and raises an error.
        return "UPDATE OR ABORT `shop_menu_grid` SET `id` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGrid entity) {
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
        // Index 13 feeds the WHERE clause with the same id as index 1, so the SET leaves the key
        // of the matched row unchanged.
        statement.bindString(13, entity.getId());
      }
    };
    this.__upsertionAdapterOfShopMenuGrid = new EntityUpsertionAdapter<ShopMenuGrid>(new EntityInsertionAdapter<ShopMenuGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the ignoring insert above, this INSERT has no conflict clause, so an existing id
        // makes it fail; the upsertion adapter uses that failure to switch to the UPDATE below.
        return "INSERT INTO `shop_menu_grid` (`id`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGrid entity) {
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
    }, new EntityDeletionOrUpdateAdapter<ShopMenuGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, bound exactly like the aborting update: the twelve new values, then the id
        // for the WHERE clause at index 13.
        return "UPDATE `shop_menu_grid` SET `id` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopMenuGrid entity) {
        statement.bindString(1, entity.getId());
        if (entity.getStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStyle());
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
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
        statement.bindString(13, entity.getId());
      }
    });
  }

  // Returns one row id per argument, in argument order. With INSERT OR IGNORE, an entity whose id
  // is already stored yields -1. For example, inserting ids "a" and "b" when "a" exists gives [-1,
  // new row id of b].
  @Override
  public List<Long> insert(final ShopMenuGrid... shopMenuGrid) {
    // Room throws here when the caller is inside a suspending transaction, so this blocking method
    // must be called outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfShopMenuGrid.insertAndReturnIdsList(shopMenuGrid);
      // Success is marked only after the adapter returns, so any exception skips this line and
      // endTransaction in finally rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShopMenuGrid shopMenuGrid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored changes nothing and raises no error.
      __deletionAdapterOfShopMenuGrid.handle(shopMenuGrid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ShopMenuGrid... shopMenuGrid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows changed per entity, and entities with no matching id add 0.
      // For example, updating three entities of which two exist returns 2.
      final int _total = __updateAdapterOfShopMenuGrid.handleMultiple(shopMenuGrid);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The list overload uses the same aborting update adapter inside one transaction, so a
  // constraint failure on any element also rolls back the elements updated before it.
  @Override
  public int update(final List<? extends ShopMenuGrid> shopMenuGridList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfShopMenuGrid.handleMultiple(shopMenuGridList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted if its id is new and otherwise rewritten in place by the UPDATE. All
  // of them share one transaction, and nothing is returned about which path each took.
  @Override
  public void insertOrUpdate(final ShopMenuGrid... shopMenuGrid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfShopMenuGrid.upsert(shopMenuGrid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id that yields the matching ShopMenuGrid, or null when no row has that
  // id.
  @Override
  public Object singleShopMenuGrid(final String id,
      final Continuation<? super ShopMenuGrid> $completion) {
    final String _sql = "SELECT * FROM shop_menu_grid WHERE id = ?";
    // The acquired query comes from Room's shared pool; it is released in the finally block below
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Cancelling the calling coroutine triggers this signal, which lets Room cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable without a wrapping transaction; Room executes it off
    // the caller's thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopMenuGrid>() {
      @Override
      @Nullable
      public ShopMenuGrid call() throws Exception {
        // The cursor is read directly rather than copied, and is closed in the finally block after
        // mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name and throw if a column is missing, so a table
          // lacking any of these twelve columns fails here instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final ShopMenuGrid _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is built only if at least one of its five columns is non-NULL. For example,
            // title_enValue = "Menu" with the other four NULL gives LocalizedString(null, "Menu",
            // null, null, null), while five NULLs leave the title null.
            if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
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
              // Arguments go in de, en, fr, it, ru order, the same order the write side binds into
              // columns 3 to 7.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // The same all-NULL rule applies to the frontend title, using the frontendTitle_
            // columns held in the _1 indexes.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontendTitle = null;
            }
            // The entity is built with its no-argument constructor and filled by setters once both
            // titles are decoded.
            _result = new ShopMenuGrid();
            final String _tmpId;
            // The id is read without a null check, matching the write side, which always binds a
            // string for it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(_tmpStyle);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // When no row has this id, the continuation resumes with null rather than an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled query happens whether mapping
          // succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in the set, using one statement. The SQL text depends on the set
  // size, so it is compiled on each call.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM shop_menu_grid WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated ? per element. For a set of three ids the SQL becomes DELETE
    // FROM shop_menu_grid WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's own iteration order; for IN only the count has to match
    // _inputSize. Each element is passed to bindString, so each must be a non-null string.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it
    // begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is empty because every column is read and written as a plain string, so this entity
  // needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
