/*
 * Stores and reads the rows of accordion_accordion_item_join, which link an accordion (parentId)
 * to one of its items (childId) and give the item's position (orderIndex). The constructor builds
 * one prepared-statement adapter for each kind of write, all bound to the same RoomDatabase. Each
 * write method runs its adapter between beginTransaction and endTransaction, so a whole batch is
 * committed only when setTransactionSuccessful is reached; an exception rolls it back. The single
 * read is a suspending query through CoroutinesRoom that joins accordion_item to the link table
 * and rebuilds each AccordionItem, including its five-language text fields.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionWithAccordionItemJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccordionWithAccordionItemJoinDao_Impl extends AccordionWithAccordionItemJoinDao {

  // Shared by every adapter, query and transaction in this class; all statements are compiled
  // against it.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row that breaks a constraint is skipped instead of failing
  // the batch.
  private final EntityInsertionAdapter<AccordionWithAccordionItemJoin> __insertionAdapterOfAccordionWithAccordionItemJoin;

  // Deletes by the (parentId, childId) pair only; the orderIndex of the passed join plays no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<AccordionWithAccordionItemJoin> __deletionAdapterOfAccordionWithAccordionItemJoin;

  // Sets all three columns but matches on the same parentId and childId it writes, so in effect
  // only orderIndex can change. OR ABORT makes a conflict throw.
  private final EntityDeletionOrUpdateAdapter<AccordionWithAccordionItemJoin> __updateAdapterOfAccordionWithAccordionItemJoin;

  // Room's upsert pairs a plain insert with an update: when the insert hits a uniqueness conflict,
  // the update is run for that entity instead.
  private final EntityUpsertionAdapter<AccordionWithAccordionItemJoin> __upsertionAdapterOfAccordionWithAccordionItemJoin;

  // Turns the JSON text stored in each itemText language column back into a RichTextDocument while
  // rows are read.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  public AccordionWithAccordionItemJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccordionWithAccordionItemJoin = new EntityInsertionAdapter<AccordionWithAccordionItemJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `accordion_accordion_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AccordionWithAccordionItemJoin entity) {
        // Bind positions follow the placeholder order in createQuery; changing one without the
        // other puts values in the wrong columns.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfAccordionWithAccordionItemJoin = new EntityDeletionOrUpdateAdapter<AccordionWithAccordionItemJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `accordion_accordion_item_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AccordionWithAccordionItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfAccordionWithAccordionItemJoin = new EntityDeletionOrUpdateAdapter<AccordionWithAccordionItemJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `accordion_accordion_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AccordionWithAccordionItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 bind the WHERE clause with the entity's own ids. A join (A, B, 5)
        // therefore updates only the existing row for A and B, setting orderIndex to 5.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfAccordionWithAccordionItemJoin = new EntityUpsertionAdapter<AccordionWithAccordionItemJoin>(new EntityInsertionAdapter<AccordionWithAccordionItemJoin>(__db) {
      @Override
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter above: a duplicate must raise the
        // constraint error that makes the upsert adapter fall back to its update.
        return "INSERT INTO `accordion_accordion_item_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AccordionWithAccordionItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<AccordionWithAccordionItemJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `accordion_accordion_item_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AccordionWithAccordionItemJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per join, in argument order. A join ignored by OR IGNORE gets -1 instead of
  // a row id. The assert rejects calls made from inside a suspending transaction.
  @Override
  public List<Long> insert(final AccordionWithAccordionItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAccordionWithAccordionItemJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A join that matches no row deletes nothing and raises no error.
  @Override
  public void delete(final AccordionWithAccordionItemJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccordionWithAccordionItemJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all joins; a join with no matching row adds 0.
  // If OR ABORT throws partway, the transaction ends without success and earlier updates in the
  // batch are rolled back too.
  @Override
  public int update(final AccordionWithAccordionItemJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAccordionWithAccordionItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, taking a list instead.
  @Override
  public int update(final List<? extends AccordionWithAccordionItemJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAccordionWithAccordionItemJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final AccordionWithAccordionItemJoin... joins) {
    // Whatever statements the superclass body issues run in this one transaction, so they commit
    // together or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each join is inserted, or updated when its key already exists. For example, if (A, B, 1) is
  // stored and (A, B, 3) is passed, the insert conflicts and the update sets orderIndex to 3.
  @Override
  public void insertOrUpdate(final AccordionWithAccordionItemJoin... join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAccordionWithAccordionItemJoin.upsert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the full AccordionItem rows linked to the given accordion, sorted by the link's
  // orderIndex. An accordion with no links yields an empty list, and the INNER JOIN drops links
  // whose childId has no accordion_item row.
  @Override
  public Object accordionItemIdsByAccordionId(final String accordionId,
      final Continuation<? super List<AccordionItem>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM accordion_item\n"
            + "        INNER JOIN accordion_accordion_item_join\n"
            + "        ON accordion_item.id = accordion_accordion_item_join.childId\n"
            + "        WHERE accordion_accordion_item_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Takes a pooled query object sized for one argument; it is handed back by release() in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accordionId);
    // Lets cancelling the calling coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the Callable runs on Room's executor
    // while the caller suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccordionItem>>() {
      @Override
      public List<AccordionItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and the lookup throws if
          // a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageId");
          // Each localized field has five columns, read in the order de, en, fr, it, ru and passed
          // to the constructors in that same order; the order must match the constructor
          // parameters.
          final int _cursorIndexOfTitleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfItemHeadingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemHeading_deValue");
          final int _cursorIndexOfItemHeadingValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemHeading_enValue");
          final int _cursorIndexOfItemHeadingValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemHeading_frValue");
          final int _cursorIndexOfItemHeadingValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemHeading_itValue");
          final int _cursorIndexOfItemHeadingValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemHeading_ruValue");
          final int _cursorIndexOfItemTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemText_deValue");
          final int _cursorIndexOfItemTextValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemText_enValue");
          final int _cursorIndexOfItemTextValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemText_frValue");
          final int _cursorIndexOfItemTextValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemText_itValue");
          final int _cursorIndexOfItemTextValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemText_ruValue");
          // Presized to the row count so the list never has to grow.
          final List<AccordionItem> _result = new ArrayList<AccordionItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The field becomes null only when all five language columns are null. Otherwise a
            // LocalizedString is built with null for each missing language. For example,
            // title_enValue "Hours" with the rest null gives LocalizedString(null, "Hours", null,
            // null, null).
            final boolean _tmpTitle_isNull = _cursor.isNull(_cursorIndexOfTitleValue) && _cursor.isNull(_cursorIndexOfTitleValue_1) && _cursor.isNull(_cursorIndexOfTitleValue_2) && _cursor.isNull(_cursorIndexOfTitleValue_3) && _cursor.isNull(_cursorIndexOfTitleValue_4);
            if (_tmpTitle_isNull) {
              _tmpTitle = null;
            } else {
              final String _tmpTitleValue;
              if (_cursor.isNull(_cursorIndexOfTitleValue)) {
                _tmpTitleValue = null;
              } else {
                _tmpTitleValue = _cursor.getString(_cursorIndexOfTitleValue);
              }
              final String _tmpTitleValue_1;
              if (_cursor.isNull(_cursorIndexOfTitleValue_1)) {
                _tmpTitleValue_1 = null;
              } else {
                _tmpTitleValue_1 = _cursor.getString(_cursorIndexOfTitleValue_1);
              }
              final String _tmpTitleValue_2;
              if (_cursor.isNull(_cursorIndexOfTitleValue_2)) {
                _tmpTitleValue_2 = null;
              } else {
                _tmpTitleValue_2 = _cursor.getString(_cursorIndexOfTitleValue_2);
              }
              final String _tmpTitleValue_3;
              if (_cursor.isNull(_cursorIndexOfTitleValue_3)) {
                _tmpTitleValue_3 = null;
              } else {
                _tmpTitleValue_3 = _cursor.getString(_cursorIndexOfTitleValue_3);
              }
              final String _tmpTitleValue_4;
              if (_cursor.isNull(_cursorIndexOfTitleValue_4)) {
                _tmpTitleValue_4 = null;
              } else {
                _tmpTitleValue_4 = _cursor.getString(_cursorIndexOfTitleValue_4);
              }
              _tmpTitle = new LocalizedString(_tmpTitleValue,_tmpTitleValue_1,_tmpTitleValue_2,_tmpTitleValue_3,_tmpTitleValue_4);
            }
            final LocalizedString _tmpItemHeading;
            // Same all-null rule as the title, applied to the five itemHeading columns.
            final boolean _tmpItemHeading_isNull = _cursor.isNull(_cursorIndexOfItemHeadingValue) && _cursor.isNull(_cursorIndexOfItemHeadingValue_1) && _cursor.isNull(_cursorIndexOfItemHeadingValue_2) && _cursor.isNull(_cursorIndexOfItemHeadingValue_3) && _cursor.isNull(_cursorIndexOfItemHeadingValue_4);
            if (_tmpItemHeading_isNull) {
              _tmpItemHeading = null;
            } else {
              final String _tmpItemHeadingValue;
              if (_cursor.isNull(_cursorIndexOfItemHeadingValue)) {
                _tmpItemHeadingValue = null;
              } else {
                _tmpItemHeadingValue = _cursor.getString(_cursorIndexOfItemHeadingValue);
              }
              final String _tmpItemHeadingValue_1;
              if (_cursor.isNull(_cursorIndexOfItemHeadingValue_1)) {
                _tmpItemHeadingValue_1 = null;
              } else {
                _tmpItemHeadingValue_1 = _cursor.getString(_cursorIndexOfItemHeadingValue_1);
              }
              final String _tmpItemHeadingValue_2;
              if (_cursor.isNull(_cursorIndexOfItemHeadingValue_2)) {
                _tmpItemHeadingValue_2 = null;
              } else {
                _tmpItemHeadingValue_2 = _cursor.getString(_cursorIndexOfItemHeadingValue_2);
              }
              final String _tmpItemHeadingValue_3;
              if (_cursor.isNull(_cursorIndexOfItemHeadingValue_3)) {
                _tmpItemHeadingValue_3 = null;
              } else {
                _tmpItemHeadingValue_3 = _cursor.getString(_cursorIndexOfItemHeadingValue_3);
              }
              final String _tmpItemHeadingValue_4;
              if (_cursor.isNull(_cursorIndexOfItemHeadingValue_4)) {
                _tmpItemHeadingValue_4 = null;
              } else {
                _tmpItemHeadingValue_4 = _cursor.getString(_cursorIndexOfItemHeadingValue_4);
              }
              _tmpItemHeading = new LocalizedString(_tmpItemHeadingValue,_tmpItemHeadingValue_1,_tmpItemHeadingValue_2,_tmpItemHeadingValue_3,_tmpItemHeadingValue_4);
            }
            final LocalizedRichTextDocument _tmpItemText;
            // Same all-null rule, but each language column holds JSON and becomes a
            // RichTextDocument rather than a plain string.
            final boolean _tmpItemText_isNull = _cursor.isNull(_cursorIndexOfItemTextValue) && _cursor.isNull(_cursorIndexOfItemTextValue_1) && _cursor.isNull(_cursorIndexOfItemTextValue_2) && _cursor.isNull(_cursorIndexOfItemTextValue_3) && _cursor.isNull(_cursorIndexOfItemTextValue_4);
            if (_tmpItemText_isNull) {
              _tmpItemText = null;
            } else {
              final RichTextDocument _tmpValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfItemTextValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfItemTextValue);
              }
              // The converter is called even when the column is null, so it receives null for each
              // missing language.
              _tmpValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfItemTextValue_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfItemTextValue_1);
              }
              _tmpValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfItemTextValue_2)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfItemTextValue_2);
              }
              _tmpValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpValue_3;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfItemTextValue_3)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfItemTextValue_3);
              }
              _tmpValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfItemTextValue_4)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfItemTextValue_4);
              }
              _tmpValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpItemText = new LocalizedRichTextDocument(_tmpValue,_tmpValue_1,_tmpValue_2,_tmpValue_3,_tmpValue_4);
            }
            final AccordionItem _item;
            _item = new AccordionItem();
            final String _tmpId;
            // Read with no null check, unlike the other columns, so a null id comes through as
            // whatever getString returns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpItemImageId;
            if (_cursor.isNull(_cursorIndexOfItemImageId)) {
              _tmpItemImageId = null;
            } else {
              _tmpItemImageId = _cursor.getString(_cursorIndexOfItemImageId);
            }
            _item.setItemImageId(_tmpItemImageId);
            _item.setTitle(_tmpTitle);
            _item.setItemHeading(_tmpItemHeading);
            // The itemText columns fill the item's rich-text document property.
            _item.setItemRichTextDocument(_tmpItemText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps sit in finally so the cursor is closed and the pooled statement returned
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every link whose parentId is in the set, whatever its childId or orderIndex.
  @Override
  public void deleteByAccordions(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accordion_accordion_item_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated placeholder per set element. A set of three ids gives "...
    // parentId IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order. Every placeholder plays the same role, so that
    // order does not affect the result.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller-built query as a read and returns the first column of the first row as an int.
  // If the query returns no rows, the result is 0. No transaction is opened here.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: no converter has to be supplied from outside, because the JSON
  // converter is created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
