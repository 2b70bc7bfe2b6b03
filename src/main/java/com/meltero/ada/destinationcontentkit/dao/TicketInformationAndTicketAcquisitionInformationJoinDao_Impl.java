/*
 * Implements the Room data-access object for a join table that links ticket-information parents to
 * ticket-acquisition-information children, with an orderIndex on each link. The constructor binds
 * a set of statement adapters to one RoomDatabase, and each write method wraps a single adapter
 * call in a transaction: begin, run, mark successful, end in finally. The one read method runs an
 * inner join as a coroutine and maps each row into a TicketAcquisitionInformation, grouping the
 * per-language columns into LocalizedString and LocalizedRichTextDocument values.
 * insertOrUpdateOrDelete delegates to the superclass but runs it inside this class's transaction.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformationAndTicketAcquisitionInformationJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketInformationAndTicketAcquisitionInformationJoinDao_Impl extends TicketInformationAndTicketAcquisitionInformationJoinDao {
  // One converter instance is shared by every row of every query and parses the JSON text of the
  // informationText columns into RichTextDocument values.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Every adapter, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // Insertion adapter used by insert; its INSERT OR IGNORE silently skips a row whose key already
  // exists instead of failing.
  private final EntityInsertionAdapter<TicketInformationAndTicketAcquisitionInformationJoin> __insertionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin;

  // Deletion adapter that identifies a row by its parentId and childId pair.
  private final EntityDeletionOrUpdateAdapter<TicketInformationAndTicketAcquisitionInformationJoin> __deletionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin;

  // Update adapter used by both update overloads; it matches rows by parentId and childId.
  private final EntityDeletionOrUpdateAdapter<TicketInformationAndTicketAcquisitionInformationJoin> __updateAdapterOfTicketInformationAndTicketAcquisitionInformationJoin;

  // Reusable statement that removes every link of one parent; acquire and release hand out a
  // cached instance across calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Upsertion adapter that tries the plain insert first and, on a unique-constraint conflict, runs
  // the paired update instead.
  private final EntityUpsertionAdapter<TicketInformationAndTicketAcquisitionInformationJoin> __upsertionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin;

  public TicketInformationAndTicketAcquisitionInformationJoinDao_Impl(
      @NonNull final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin = new EntityInsertionAdapter<TicketInformationAndTicketAcquisitionInformationJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_information_and_ticket_acquisition_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformationAndTicketAcquisitionInformationJoin entity) {
        // Binding indexes are 1-based and follow the placeholder order of the column list above.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin = new EntityDeletionOrUpdateAdapter<TicketInformationAndTicketAcquisitionInformationJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ticket_information_and_ticket_acquisition_information_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformationAndTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTicketInformationAndTicketAcquisitionInformationJoin = new EntityDeletionOrUpdateAdapter<TicketInformationAndTicketAcquisitionInformationJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation raise an error; because setTransactionSuccessful
        // is then never reached, the surrounding transaction rolls back.
        return "UPDATE OR ABORT `ticket_information_and_ticket_acquisition_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformationAndTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 bind the same key again for the WHERE clause, so SET writes back an
        // unchanged parentId and childId and only orderIndex really changes. For example, a join
        // (p1, c1, 3) sets orderIndex to 3 on the row keyed p1/c1.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no childId condition, so every child link of the given parent is removed in one
        // statement.
        final String _query = "DELETE FROM ticket_information_and_ticket_acquisition_information_join WHERE parentId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin = new EntityUpsertionAdapter<TicketInformationAndTicketAcquisitionInformationJoin>(new EntityInsertionAdapter<TicketInformationAndTicketAcquisitionInformationJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, so a duplicate key raises the constraint exception
        // that the upsertion adapter relies on to switch to the update.
        return "INSERT INTO `ticket_information_and_ticket_acquisition_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformationAndTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TicketInformationAndTicketAcquisitionInformationJoin>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only after the insert above has hit a conflict; it rewrites orderIndex on the
        // existing parentId/childId row.
        return "UPDATE `ticket_information_and_ticket_acquisition_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketInformationAndTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters have to be supplied from outside; the only converter is created in a
    // field of this class.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(
      final TicketInformationAndTicketAcquisitionInformationJoin... joins) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as joins; rows skipped by OR IGNORE produce -1 instead of
      // a row id.
      final List<Long> _result = __insertionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin.insertAndReturnIdsList(joins);
      // Without this call, endTransaction rolls back everything done since beginTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketInformationAndTicketAcquisitionInformationJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row keyed by the join's parentId and childId; if no such row exists, nothing
      // happens and no error is raised.
      __deletionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TicketInformationAndTicketAcquisitionInformationJoin... joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, so an empty array yields 0.
      _total += __updateAdapterOfTicketInformationAndTicketAcquisitionInformationJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(
      final List<? extends TicketInformationAndTicketAcquisitionInformationJoin> joins) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but it takes a list; an empty list returns 0.
      _total += __updateAdapterOfTicketInformationAndTicketAcquisitionInformationJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> updateParentIds,
      final TicketInformationAndTicketAcquisitionInformationJoin... joins) {
    // The superclass work may issue several statements; sharing one transaction makes them commit
    // together or, if any throws, roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(updateParentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ticketInformationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in the outer finally
    // whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, ticketInformationId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is not used; deleting a parent with no links is a no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(
      final TicketInformationAndTicketAcquisitionInformationJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each join is either inserted or, if its key already exists, has its orderIndex updated,
      // all within this one transaction.
      __upsertionAdapterOfTicketInformationAndTicketAcquisitionInformationJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object ticketAcquisitionInformationForTicketInformation(final String ticketInformationId,
      final Continuation<? super List<TicketAcquisitionInformation>> $completion) {
    // Returns only the children linked to the given parent, ordered by the stored orderIndex, so
    // callers receive them in link order.
    final String _sql = "\n"
            + "        SELECT * FROM ticket_acquisition_information\n"
            + "        INNER JOIN ticket_information_and_ticket_acquisition_information_join\n"
            + "        ON ticket_acquisition_information.id = ticket_information_and_ticket_acquisition_information_join.childId\n"
            + "        WHERE ticket_information_and_ticket_acquisition_information_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC \n"
            + "    ";
    // Takes a pooled query object with one argument slot; it is given back in the finally block
    // inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketInformationId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction. The Object return type is how the
    // suspend function reports either the result list or a suspended state.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketAcquisitionInformation>>() {
      @Override
      @NonNull
      public List<TicketAcquisitionInformation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than per row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAcquisitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisitionType");
          final int _cursorIndexOfIconOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconOverwriteId");
          final int _cursorIndexOfImageOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOverwriteId");
          final int _cursorIndexOfDeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrKey = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItKey = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuKey = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_deValue");
          final int _cursorIndexOfEnKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_enValue");
          final int _cursorIndexOfFrKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_frValue");
          final int _cursorIndexOfItKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_itValue");
          final int _cursorIndexOfRuKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_ruValue");
          // The list is presized to the row count, so no growth is needed while filling it.
          final List<TicketAcquisitionInformation> _result = new ArrayList<TicketAcquisitionInformation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // A LocalizedString is built only when at least one of the five language columns is
            // non-null; if all five are null, frontendTitle stays null. For example, with only the
            // en column holding "Day pass", the result is LocalizedString(null, "Day pass", null,
            // null, null).
            if (!(_cursor.isNull(_cursorIndexOfDeKey) && _cursor.isNull(_cursorIndexOfEnKey) && _cursor.isNull(_cursorIndexOfFrKey) && _cursor.isNull(_cursorIndexOfItKey) && _cursor.isNull(_cursorIndexOfRuKey))) {
              final String _tmpDeKey;
              if (_cursor.isNull(_cursorIndexOfDeKey)) {
                _tmpDeKey = null;
              } else {
                _tmpDeKey = _cursor.getString(_cursorIndexOfDeKey);
              }
              final String _tmpEnKey;
              if (_cursor.isNull(_cursorIndexOfEnKey)) {
                _tmpEnKey = null;
              } else {
                _tmpEnKey = _cursor.getString(_cursorIndexOfEnKey);
              }
              final String _tmpFrKey;
              if (_cursor.isNull(_cursorIndexOfFrKey)) {
                _tmpFrKey = null;
              } else {
                _tmpFrKey = _cursor.getString(_cursorIndexOfFrKey);
              }
              final String _tmpItKey;
              if (_cursor.isNull(_cursorIndexOfItKey)) {
                _tmpItKey = null;
              } else {
                _tmpItKey = _cursor.getString(_cursorIndexOfItKey);
              }
              final String _tmpRuKey;
              if (_cursor.isNull(_cursorIndexOfRuKey)) {
                _tmpRuKey = null;
              } else {
                _tmpRuKey = _cursor.getString(_cursorIndexOfRuKey);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeKey,_tmpEnKey,_tmpFrKey,_tmpItKey,_tmpRuKey);
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpInformationTextRichTextDocument;
            // Applies the same all-null rule to the rich-text columns; when any one is present,
            // every language goes through the converter, and null column text is passed to
            // fromJson as null.
            if (!(_cursor.isNull(_cursorIndexOfDeKey_1) && _cursor.isNull(_cursorIndexOfEnKey_1) && _cursor.isNull(_cursorIndexOfFrKey_1) && _cursor.isNull(_cursorIndexOfItKey_1) && _cursor.isNull(_cursorIndexOfRuKey_1))) {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDeKey_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDeKey_1);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEnKey_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEnKey_1);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFrKey_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFrKey_1);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfItKey_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfItKey_1);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRuKey_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRuKey_1);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpInformationTextRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpInformationTextRichTextDocument = null;
            }
            final TicketAcquisitionInformation _item = new TicketAcquisitionInformation();
            final String _tmpId;
            // Unlike title and the overwrite ids, id and acquisitionType are read without a null
            // check.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpAcquisitionType;
            _tmpAcquisitionType = _cursor.getString(_cursorIndexOfAcquisitionType);
            _item.setAcquisitionType(_tmpAcquisitionType);
            final String _tmpIconOverwriteId;
            if (_cursor.isNull(_cursorIndexOfIconOverwriteId)) {
              _tmpIconOverwriteId = null;
            } else {
              _tmpIconOverwriteId = _cursor.getString(_cursorIndexOfIconOverwriteId);
            }
            _item.setIconOverwriteId(_tmpIconOverwriteId);
            final String _tmpImageOverwriteId;
            if (_cursor.isNull(_cursorIndexOfImageOverwriteId)) {
              _tmpImageOverwriteId = null;
            } else {
              _tmpImageOverwriteId = _cursor.getString(_cursorIndexOfImageOverwriteId);
            }
            _item.setImageOverwriteId(_tmpImageOverwriteId);
            // The nested localized values built above are attached only after the scalar columns
            // have been copied.
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setInformationTextRichTextDocument(_tmpInformationTextRichTextDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query here covers both the normal return
          // and any exception thrown while mapping rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, which takes the branch that yields 0.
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
}
