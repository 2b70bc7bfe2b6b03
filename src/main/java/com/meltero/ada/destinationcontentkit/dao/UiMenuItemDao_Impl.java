/*
 * Persists UiMenuItem objects in the uiMenuItem table and reads them back, as the concrete
 * UiMenuItemDao on a Room database. Each blocking write method opens a transaction on the shared
 * database and hands the entities to one of four prebuilt statement adapters. It commits only when
 * the adapter returns without throwing. The single-row lookup runs as a suspending call through
 * CoroutinesRoom. The adapters and the read path flatten an item the same way: dates go through
 * one shared DateToTimestampConverter, the nullable Boolean becomes 1, 0 or NULL, and the title's
 * five language strings become five separate title_* columns.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem;
import com.meltero.ada.destinationcontentkit.typeconverters.DateToTimestampConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO. Every adapter is bound to the database passed to the constructor
 * and is never replaced, so all work of an instance goes to that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiMenuItemDao_Impl extends UiMenuItemDao {
  // Shared by every bind method and by singleUiMenuItem, so stored timestamps and read-back dates
  // pass through the same converter in both directions.
  private final DateToTimestampConverter __dateToTimestampConverter = new DateToTimestampConverter();

  // The one database used by all adapters, compiled statements and transactions in this class.
  private final RoomDatabase __db;

  // Backs insert(). Its INSERT OR IGNORE leaves an existing row with the same id untouched instead
  // of failing.
  private final EntityInsertionAdapter<UiMenuItem> __insertionAdapterOfUiMenuItem;

  // Backs delete(UiMenuItem). It matches on id alone, so the other fields of the passed item play
  // no part.
  private final EntityDeletionOrUpdateAdapter<UiMenuItem> __deletionAdapterOfUiMenuItem;

  // Backs both update overloads. Rows are located by id and every column is overwritten, with NULL
  // wherever the item's field is null.
  private final EntityDeletionOrUpdateAdapter<UiMenuItem> __updateAdapterOfUiMenuItem;

  // Backs insertOrUpdate(). It pairs a plain INSERT with a plain UPDATE, so one call either
  // creates or replaces each row.
  private final EntityUpsertionAdapter<UiMenuItem> __upsertionAdapterOfUiMenuItem;

  public UiMenuItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Thirteen placeholders in column order. The bind method below must fill indexes 1 to 13 in
    // exactly this order, so adding a column means changing this SQL, every bind method and the
    // cursor reads together.
    this.__insertionAdapterOfUiMenuItem = new EntityInsertionAdapter<UiMenuItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `uiMenuItem` (`id`,`iconId`,`contentId`,`validFrom`,`validTo`,`openInNewWindow`,`url`,`imageId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UiMenuItem entity) {
        // id is bound without a null check, so callers must supply a non-null id; every other
        // column accepts NULL.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentId());
        }
        // The converter decides the stored number. Whenever it returns null, the column is written
        // as SQL NULL rather than as 0.
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // The nullable Boolean becomes a three-state column: true gives 1, false gives 0 and null
        // gives NULL, so "not set" stays distinct from false.
        final Integer _tmp_2;
        if (entity.getOpenInNewWindow() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getOpenInNewWindow() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageId());
        }
        // The title is flattened into columns 9 to 13 (de, en, fr, it, ru). A null title writes
        // five NULLs, exactly like a title whose five values are all null, so once stored the two
        // cases cannot be told apart.
        final LocalizedString _tmp_3 = entity.getTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfUiMenuItem = new EntityDeletionOrUpdateAdapter<UiMenuItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `uiMenuItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UiMenuItem entity) {
        // Only the key is bound. An item whose id is not stored deletes nothing and raises no
        // error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfUiMenuItem = new EntityDeletionOrUpdateAdapter<UiMenuItem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop the statement and throw. id is written back to
        // itself, because index 1 and index 14 both receive entity.getId().
        return "UPDATE OR ABORT `uiMenuItem` SET `id` = ?,`iconId` = ?,`contentId` = ?,`validFrom` = ?,`validTo` = ?,`openInNewWindow` = ?,`url` = ?,`imageId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UiMenuItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentId());
        }
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getOpenInNewWindow() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getOpenInNewWindow() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageId());
        }
        final LocalizedString _tmp_3 = entity.getTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Index 14 fills the WHERE id = ? placeholder that follows the thirteen SET values.
        statement.bindString(14, entity.getId());
      }
    };
    // The upsertion adapter first runs the INSERT below. When that fails on a unique-key conflict,
    // it runs the UPDATE instead, so an existing id is overwritten rather than skipped as in
    // insert().
    this.__upsertionAdapterOfUiMenuItem = new EntityUpsertionAdapter<UiMenuItem>(new EntityInsertionAdapter<UiMenuItem>(__db) {
      @Override
      protected String createQuery() {
        // There is no OR IGNORE here. The conflict has to raise an exception for the upsertion
        // adapter to detect it and fall back to the update.
        return "INSERT INTO `uiMenuItem` (`id`,`iconId`,`contentId`,`validFrom`,`validTo`,`openInNewWindow`,`url`,`imageId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UiMenuItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentId());
        }
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getOpenInNewWindow() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getOpenInNewWindow() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageId());
        }
        final LocalizedString _tmp_3 = entity.getTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UiMenuItem>(__db) {
      @Override
      protected String createQuery() {
        // A plain UPDATE keyed on id, serving as the fallback half of the upsert. It binds exactly
        // like the update adapter, including id again at index 14.
        return "UPDATE `uiMenuItem` SET `id` = ?,`iconId` = ?,`contentId` = ?,`validFrom` = ?,`validTo` = ?,`openInNewWindow` = ?,`url` = ?,`imageId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UiMenuItem entity) {
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentId());
        }
        final Long _tmp = __dateToTimestampConverter.fromDate(entity.getValidFrom());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateToTimestampConverter.fromDate(entity.getValidTo());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getOpenInNewWindow() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getOpenInNewWindow() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageId());
        }
        final LocalizedString _tmp_3 = entity.getTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        statement.bindString(14, entity.getId());
      }
    });
  }

  // Returns one row id per item, in argument order. SQLite reports -1 for an item skipped by OR
  // IGNORE. For example, inserting ids a and b while a is already stored gives [-1, new row id of
  // b].
  @Override
  public List<Long> insert(final UiMenuItem... pojo) {
    // Throws if the caller is inside a suspending transaction; these blocking writes must run
    // outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUiMenuItem.insertAndReturnIdsList(pojo);
      // Reached only if every item was bound and executed. Any exception skips this line, so
      // endTransaction rolls back all rows of this call together.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id only. The transaction around a single statement keeps the same
  // commit-or-rollback pattern as the other writes.
  @Override
  public void delete(final UiMenuItem pojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUiMenuItem.handle(pojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all items. An item whose id is not stored adds
  // 0, so a result smaller than the argument count means some ids were missing.
  @Override
  public int update(final UiMenuItem... pojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUiMenuItem.handleMultiple(pojo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves like the varargs form but takes a list, and shares the same UPDATE OR ABORT statement
  // and transaction handling.
  @Override
  public int update(final List<? extends UiMenuItem> pojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUiMenuItem.handleMultiple(pojo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Creates or replaces each item within one transaction. If any item fails for a reason other
  // than a unique conflict, the whole batch is rolled back.
  @Override
  public void insertOrUpdate(final UiMenuItem... pojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfUiMenuItem.upsert(pojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending lookup by id. It resumes the caller with the matching item, or with null when no
  // row has that id.
  @Override
  public Object singleUiMenuItem(final String id, final Continuation<? super UiMenuItem> $completion) {
    final String _sql = "SELECT * FROM uiMenuItem WHERE id = ?";
    // The query object is pooled and is released in the finally block below once the cursor has
    // been read, so the Callable must run only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancellation of the calling coroutine cancel the running SQLite query through this
    // signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; it is a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UiMenuItem>() {
      @Override
      public UiMenuItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the code does not depend on the order in which SELECT *
          // returns them. A renamed or missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOpenInNewWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "openInNewWindow");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final UiMenuItem _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is rebuilt only when at least one of the five columns holds a value. For
            // example, en = "Home" with the rest NULL gives a LocalizedString with only enValue
            // set, while five NULLs give a null title.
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
            _result = new UiMenuItem();
            final String _tmpId;
            // id is read without a null check, matching the write side, where it is always bound
            // as a string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _result.setIconId(_tmpIconId);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _result.setContentId(_tmpContentId);
            final Long _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            // A NULL column reaches the converter as a null Long, and the converter alone decides
            // the resulting Date.
            final Date _tmpValidFrom_1 = __dateToTimestampConverter.toDate(_tmpValidFrom);
            _result.setValidFrom(_tmpValidFrom_1);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            final Date _tmpValidTo_1 = __dateToTimestampConverter.toDate(_tmpValidTo);
            _result.setValidTo(_tmpValidTo_1);
            final Integer _tmpOpenInNewWindow;
            if (_cursor.isNull(_cursorIndexOfOpenInNewWindow)) {
              _tmpOpenInNewWindow = null;
            } else {
              _tmpOpenInNewWindow = _cursor.getInt(_cursorIndexOfOpenInNewWindow);
            }
            final Boolean _tmpOpenInNewWindow_1;
            if (_tmpOpenInNewWindow == null) {
              _tmpOpenInNewWindow_1 = null;
            } else {
              // Any nonzero integer reads back as true; for example, a stored 2 becomes true. NULL
              // stays null.
              _tmpOpenInNewWindow_1 = _tmpOpenInNewWindow != 0;
            }
            _result.setOpenInNewWindow(_tmpOpenInNewWindow_1);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result.setImageId(_tmpImageId);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when reading throws, so the cursor is closed and the pooled query is
          // returned in every case.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, using one statement with one placeholder per
  // element. For example, three ids give IN (?,?,?).
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM uiMenuItem WHERE id IN (");
    // An empty set yields IN (), which SQLite accepts as an empty list, so nothing is deleted.
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction opens. Binding follows the set's iteration order, which does
    // not matter because IN ignores order.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      // Ids are bound as parameters, not concatenated into the SQL, so any id text is matched
      // literally.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the only converter this class needs is created in its own field
  // rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
