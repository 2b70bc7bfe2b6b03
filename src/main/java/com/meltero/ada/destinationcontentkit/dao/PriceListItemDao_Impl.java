/*
 * Maps PriceListItem objects to rows of the price_list_item table and back, for the abstract
 * PriceListItemDao. The constructor builds five statement adapters, all tied to one RoomDatabase,
 * and each write method runs one of them inside its own transaction. Writes flatten an item into
 * twelve columns: id, price, then five language columns each for the title and the description.
 * The suspending read reverses that mapping, turning a group of five NULL columns back into a null
 * LocalizedString. The blocking methods check that they are not running inside a suspending
 * transaction before they touch the database.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose statement adapters are built once in the constructor and reused by every
 * call, so its state is just the database handle and those adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceListItemDao_Impl extends PriceListItemDao {
  // The single database handle shared by all adapters. Every write method begins, marks and ends
  // its transaction on it.
  private final RoomDatabase __db;

  // Used by insert. It adds rows with INSERT OR IGNORE, so a row that breaks a constraint is
  // skipped rather than raising an error.
  private final EntityInsertionAdapter<PriceListItem> __insertionAdapterOfPriceListItem;

  // Used by the single-item delete. It matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<PriceListItem> __deletionAdapterOfPriceListItem;

  // Used by both update overloads. It rewrites all twelve columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<PriceListItem> __updateAdapterOfPriceListItem;

  // Used by insertOrUpdate. It pairs a plain INSERT with an UPDATE; when the insert hits a
  // unique-constraint conflict, the library runs the update for that item instead.
  private final EntityUpsertionAdapter<PriceListItem> __upsertionAdapterOfPriceListItem;

  // Only builds the adapters here. The SQL text from each createQuery is compiled by the adapter
  // when it is first used, not in the constructor.
  public PriceListItemDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPriceListItem = new EntityInsertionAdapter<PriceListItem>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the placeholder indexes that bind fills: 1 is id, 2 is price, 3
        // to 7 are the title languages de, en, fr, it and ru, and 8 to 12 are the description
        // languages in the same order.
        return "INSERT OR IGNORE INTO `price_list_item` (`id`,`price`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListItem entity) {
        // The id is bound without a null check, unlike every other column, so callers must supply
        // an id.
        statement.bindString(1, entity.getId());
        // Price is a boxed Double. It is unboxed only in the else branch, so a null price becomes
        // SQL NULL instead of throwing.
        if (entity.getPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getPrice());
        }
        // The title is stored as five nullable columns. A null title and a title whose five values
        // are all null both write NULL into columns 3 to 7, and the read path turns either back
        // into a null title.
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
        // The description goes into columns 8 to 12 by the same rules, so the two LocalizedString
        // groups never share an index.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getRuValue());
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
    this.__deletionAdapterOfPriceListItem = new EntityDeletionOrUpdateAdapter<PriceListItem>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is used to find the row. The item's other fields play no part in which row
        // is deleted.
        return "DELETE FROM `price_list_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPriceListItem = new EntityDeletionOrUpdateAdapter<PriceListItem>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders: 1 to 12 set the columns and 13 is the WHERE id. OR ABORT makes a
        // constraint failure abort this statement.
        return "UPDATE OR ABORT `price_list_item` SET `id` = ?,`price` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getPrice());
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
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Index 13 is bound to the same id as index 1, so the matched row keeps its id and only
        // the other eleven columns change.
        statement.bindString(13, entity.getId());
      }
    };
    // The insert half binds columns 1 to 12 exactly as the insertion adapter does, and the update
    // half binds the same thirteen slots as the update adapter.
    this.__upsertionAdapterOfPriceListItem = new EntityUpsertionAdapter<PriceListItem>(
        new EntityInsertionAdapter<PriceListItem>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no OR IGNORE, so a conflicting id raises the constraint error that
        // makes the upsert adapter fall back to the UPDATE below.
        return "INSERT INTO `price_list_item` (`id`,`price`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getPrice());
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
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PriceListItem>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is the fallback UPDATE for upsert. It is reached only for items whose insert
        // conflicted, and it matches them by id in slot 13.
        return "UPDATE `price_list_item` SET `id` = ?,`price` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PriceListItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getPrice());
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
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // As in the update adapter, slot 13 repeats the id bound at slot 1.
        statement.bindString(13, entity.getId());
      }
    });
  }

  // Inserts every item in one transaction, so either all rows are written or, if an exception
  // escapes, none are. The returned list has one entry per item, in argument order. An item
  // skipped by OR IGNORE gets -1, the value SQLite returns when no row is inserted.
  @Override
  public List<Long> insert(final PriceListItem... priceListItems) {
    // Throws if called from inside a suspending transaction. Opening a blocking transaction there
    // would not share that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPriceListItem.insertAndReturnIdsList(priceListItems);
      // Marking success before endTransaction is what commits. If insertion throws, this line is
      // skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most the rows whose id equals item.getId(), inside its own transaction.
  @Override
  public void delete(final PriceListItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPriceListItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all items. An item whose id has no row adds 0,
  // so the result can be smaller than items.length.
  @Override
  public int update(final PriceListItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfPriceListItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a list. Items are processed in the list's order in one
  // transaction.
  @Override
  public int update(final List<? extends PriceListItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfPriceListItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // For each item, tries the insert and falls back to the update on a unique conflict, all in one
  // transaction. Any other failure rolls back the whole batch.
  @Override
  public void insertOrUpdate(final PriceListItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfPriceListItem.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id. It resumes with the mapped item, or with null when no row has that
  // id.
  @Override
  public Object singlePriceListItem(final String id,
      final Continuation<? super PriceListItem> $completion) {
    final String _sql = "SELECT * FROM price_list_item WHERE id = ?";
    // Takes a one-argument query from Room's pool. It must go back to the pool through release,
    // which happens in the finally block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction. The Callable runs on
    // Room's query executor, and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PriceListItem>() {
      @Override
      @Nullable
      public PriceListItem call() throws Exception {
        // The null argument means this query call passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so column order in the table does not matter. A
          // missing column throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final PriceListItem _result;
          // Only the first row is mapped. An empty cursor leaves _result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // All five title columns NULL means no title at all. For example, title_enValue =
            // "Tea" with the other four NULL skips this branch and yields LocalizedString(null,
            // "Tea", null, null, null).
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpDescription;
            // The same all-NULL rule applied to description columns 8 to 12, read here through the
            // _1 indexes.
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpDescription = null;
            } else {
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
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The item is built with the no-argument constructor and filled through setters,
            // unlike LocalizedString, which takes all five values in its constructor.
            _result = new PriceListItem();
            final String _tmpId;
            // The id is read without an isNull check, matching the write side, which always binds
            // a string for it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Double _tmpPrice;
            // The isNull test keeps a NULL price as a null Double instead of whatever number
            // getDouble would give for NULL.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            _result.setTitle(_tmpTitle);
            _result.setDescription(_tmpDescription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws. The
          // statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, using one statement inside a transaction.
  @Override
  public void delete(final Set<String> priceListItemsId) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the set's size. For three ids it becomes "DELETE FROM
    // price_list_item WHERE id IN (?,?,?)", so it is compiled on every call rather than cached in
    // an adapter.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM price_list_item WHERE id IN (");
    final int _inputSize = priceListItemsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are 1-based and filled in the set's iteration order. The order does not matter
    // to IN, but each id must land on exactly one placeholder.
    for (String _item : priceListItemsId) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens. Only its execution is
    // inside the transaction, so it commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO reads and writes only strings and doubles directly, so it declares no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
