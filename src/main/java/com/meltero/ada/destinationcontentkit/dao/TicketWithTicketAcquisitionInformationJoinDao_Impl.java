/*
 * Reads and writes the link table that ties tickets (parentId) to acquisition-information records
 * (childId) with a sort position (orderIndex), using the Room library over SQLite. The constructor
 * builds four statement adapters on one shared database. The write methods each open a
 * transaction, hand entities to an adapter, and commit only if no exception escapes, so a failed
 * call leaves the table unchanged. The one read method runs as a suspending query that joins the
 * link table to the acquisition-information table and turns each row into a
 * TicketAcquisitionInformation with its localized fields.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithTicketAcquisitionInformationJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO that implements the abstract TicketWithTicketAcquisitionInformationJoinDao; every
 * operation goes through the single RoomDatabase given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketWithTicketAcquisitionInformationJoinDao_Impl extends TicketWithTicketAcquisitionInformationJoinDao {
  // Shared by all adapters and queries; transactions begun on it cover every statement run between
  // begin and end on the same thread.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a row that conflicts with an existing constraint is skipped
  // rather than failing the call.
  private final EntityInsertionAdapter<TicketWithTicketAcquisitionInformationJoin> __insertionAdapterOfTicketWithTicketAcquisitionInformationJoin;

  // Deletes by parentId and childId only; orderIndex plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<TicketWithTicketAcquisitionInformationJoin> __deletionAdapterOfTicketWithTicketAcquisitionInformationJoin;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and throws, which rolls
  // back the enclosing transaction.
  private final EntityDeletionOrUpdateAdapter<TicketWithTicketAcquisitionInformationJoin> __updateAdapterOfTicketWithTicketAcquisitionInformationJoin;

  // Pairs a plain INSERT with a plain UPDATE; upsert tries the insert first and falls back to the
  // update when the insert conflicts on a unique key.
  private final EntityUpsertionAdapter<TicketWithTicketAcquisitionInformationJoin> __upsertionAdapterOfTicketWithTicketAcquisitionInformationJoin;

  // Created here rather than supplied through the database builder, which is why
  // getRequiredConverters can return an empty list.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  public TicketWithTicketAcquisitionInformationJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 3 follow the column order in the SQL: parentId, childId, orderIndex.
    this.__insertionAdapterOfTicketWithTicketAcquisitionInformationJoin = new EntityInsertionAdapter<TicketWithTicketAcquisitionInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_ticket_acquisition_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTicketWithTicketAcquisitionInformationJoin = new EntityDeletionOrUpdateAdapter<TicketWithTicketAcquisitionInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ticket_ticket_acquisition_information_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTicketWithTicketAcquisitionInformationJoin = new EntityDeletionOrUpdateAdapter<TicketWithTicketAcquisitionInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE keys come from the same entity as the SET values, so an update can never move
        // a row to another pair; for (P1, C1, 5) it sets parentId P1, childId C1, orderIndex 5
        // where parentId is P1 and childId is C1, so only orderIndex can change.
        return "UPDATE OR ABORT `ticket_ticket_acquisition_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Positions 4 and 5 fill the WHERE clause and must repeat the key bound at 1 and 2.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half uses no conflict clause, so a duplicate key raises the constraint error the
    // upsert logic needs to switch to the update half.
    this.__upsertionAdapterOfTicketWithTicketAcquisitionInformationJoin = new EntityUpsertionAdapter<TicketWithTicketAcquisitionInformationJoin>(new EntityInsertionAdapter<TicketWithTicketAcquisitionInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ticket_ticket_acquisition_information_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<TicketWithTicketAcquisitionInformationJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ticket_ticket_acquisition_information_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketWithTicketAcquisitionInformationJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per entity, in argument order; an entity skipped by OR IGNORE yields -1, so
  // inserting (P1, C1, 0) twice gives a real id and then -1.
  @Override
  public List<Long> insert(
      final TicketWithTicketAcquisitionInformationJoin... entities) {
    // Blocking write: guards against running it while a suspending transaction is active in this
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is its own INSERT, but all of them share the transaction opened above, so an
      // exception midway discards the earlier rows too.
      final List<Long> _result = __insertionAdapterOfTicketWithTicketAcquisitionInformationJoin.insertAndReturnIdsList(entities);
      // Must come before endTransaction; without it endTransaction rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketWithTicketAcquisitionInformationJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped; deleting a pair that does not exist is not an error.
      __deletionAdapterOfTicketWithTicketAcquisitionInformationJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TicketWithTicketAcquisitionInformationJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed by each entity, so an entity whose key pair has no row adds 0 to the
      // total.
      final int _total = __updateAdapterOfTicketWithTicketAcquisitionInformationJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a list; an empty list returns 0.
  @Override
  public int update(
      final List<? extends TicketWithTicketAcquisitionInformationJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfTicketWithTicketAcquisitionInformationJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent class's logic in one transaction, so whatever inserts, updates and deletes it
  // makes for the given parentIds commit together or not at all.
  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final TicketWithTicketAcquisitionInformationJoin... joins) {
    __db.beginTransaction();
    try {
      // Calls the abstract class's implementation; the DAO methods it uses open nested
      // transactions, which join this outer one.
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TicketWithTicketAcquisitionInformationJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs insert-then-update for each entity inside this transaction, so an error other than
      // the key conflict rolls back all of them.
      __upsertionAdapterOfTicketWithTicketAcquisitionInformationJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query: the Continuation parameter carries the coroutine, and the list of linked
  // records arrives through it.
  @Override
  public Object acquisitionInformationsByTicketId(final String ticketId,
      final Continuation<? super List<TicketAcquisitionInformation>> $completion) {
    // SELECT * returns the columns of both tables, so the cursor also carries parentId, childId
    // and orderIndex; only the acquisition-information columns are read below. Rows come out in
    // ascending orderIndex.
    final String _sql = "\n"
            + "        SELECT * FROM ticket_acquisition_information\n"
            + "        INNER JOIN ticket_ticket_acquisition_information_join\n"
            + "        ON ticket_acquisition_information.id = ticket_ticket_acquisition_information_join.childId\n"
            + "        WHERE ticket_ticket_acquisition_information_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement is taken from a pool and must be released exactly once, which the finally
    // block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketId);
    // Lets the query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the Callable runs on the library's
    // query executor, not the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketAcquisitionInformation>>() {
      @Override
      @NonNull
      public List<TicketAcquisitionInformation> call() throws Exception {
        // Column positions are looked up by name once per query, not once per row, and a missing
        // column throws rather than reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAcquisitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisitionType");
          final int _cursorIndexOfIconOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconOverwriteId");
          final int _cursorIndexOfImageOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOverwriteId");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfInformationTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_deValue");
          final int _cursorIndexOfInformationTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_enValue");
          final int _cursorIndexOfInformationTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_frValue");
          final int _cursorIndexOfInformationTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_itValue");
          final int _cursorIndexOfInformationTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_ruValue");
          // Sized from the row count, since each row becomes exactly one item.
          final List<TicketAcquisitionInformation> _result = new ArrayList<TicketAcquisitionInformation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // The embedded title is null only when all five language columns are null; if at least
            // one is set, the other languages stay null inside the object, so only en set gives
            // LocalizedString(null, "x", null, null, null).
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
              // Argument order is de, en, fr, it, ru and must match the LocalizedString
              // constructor.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedRichTextDocument _tmpInformationTextRichTextDocument;
            // Same all-null rule as the title, but each language column holds JSON text that is
            // turned into a RichTextDocument.
            if (_cursor.isNull(_cursorIndexOfInformationTextDeValue) && _cursor.isNull(_cursorIndexOfInformationTextEnValue) && _cursor.isNull(_cursorIndexOfInformationTextFrValue) && _cursor.isNull(_cursorIndexOfInformationTextItValue) && _cursor.isNull(_cursorIndexOfInformationTextRuValue)) {
              _tmpInformationTextRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfInformationTextDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfInformationTextDeValue);
              }
              // The converter also receives null when this language column is empty; how it
              // handles that is up to JsonToRichTextDocumentConverter.
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfInformationTextEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfInformationTextEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInformationTextFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfInformationTextFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfInformationTextItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfInformationTextItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfInformationTextRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfInformationTextRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpInformationTextRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // Built empty and filled through setters; the two embedded values built above are
            // attached last.
            final TicketAcquisitionInformation _item = new TicketAcquisitionInformation();
            final String _tmpId;
            // Read without a null check, unlike title and the overwrite ids.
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
            // Also read without a null check.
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
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setInformationTextRichTextDocument(_tmpInformationTextRichTextDocument);
            _result.add(_item);
          }
          // An empty join yields an empty list, not null.
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // it is no longer in use.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every link row whose parentId is in the set; it takes the set as a batch instead of
  // one call per ticket.
  @Override
  public void deleteByTickets(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_ticket_acquisition_information_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    // Writes one placeholder per element, so a three-id set produces IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled outside the transaction but executed inside it below.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds values in the set's iteration order to positions 1 to n, matching the placeholders
    // counted from the same size.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs as one statement, so all matching rows go or none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs whatever query the caller builds and returns the first column of the first row as an int;
  // with no rows it returns 0. What that number means depends entirely on the caller's SQL.
  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, which is where the 0 comes from.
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

  // Lists converters that must be supplied to the database builder; none are needed because the
  // only converter is created inside this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
