/*
 * Stores and reads rows of the tour_tour_detail_join table, which links a tour (parentId) to a
 * tour detail (childId) with an orderIndex, on top of Room. The constructor builds write adapters
 * once, each pairing a fixed SQL statement with a bind routine that copies an entity's fields into
 * numbered placeholders. The insert, delete, update and upsert methods, deleteByTours and
 * insertOrUpdateOrDelete each wrap their work in a transaction on the shared database, so a throw
 * rolls everything back. tourDetailsForTour runs on a coroutine and rebuilds each TourDetail's
 * localized titles and rich-text content from per-language columns. deleteOutdatedChildJoins
 * instead runs a caller-built query and returns its first integer.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithTourDetailsJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO by pairing each abstract operation with a prepared statement or
 * adapter. All of them share one RoomDatabase instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourWithTourDetailsJoinDao_Impl extends TourWithTourDetailsJoinDao {
  // Database that every adapter compiles its statements against and that every method below opens
  // transactions on.
  private final RoomDatabase __db;

  // Insert path that skips constraint conflicts instead of failing, so re-inserting an existing
  // link leaves the stored row, including its orderIndex, untouched.
  private final EntityInsertionAdapter<TourWithTourDetailsJoin> __insertionAdapterOfTourWithTourDetailsJoin;

  // Deletes by the (parentId, childId) pair alone; the entity's orderIndex plays no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter<TourWithTourDetailsJoin> __deletionAdapterOfTourWithTourDetailsJoin;

  // Update path whose WHERE clause matches on the same (parentId, childId) pair that it writes
  // back.
  private final EntityDeletionOrUpdateAdapter<TourWithTourDetailsJoin> __updateAdapterOfTourWithTourDetailsJoin;

  // Upsert combining a plain insert with an update fallback. The library runs the update when the
  // insert fails on a unique constraint, which lets insertOrUpdate change orderIndex on links that
  // already exist.
  private final EntityUpsertionAdapter<TourWithTourDetailsJoin> __upsertionAdapterOfTourWithTourDetailsJoin;

  // Parses the JSON stored in each content_* column into a RichTextDocument. Only
  // tourDetailsForTour reads it.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  public TourWithTourDetailsJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourWithTourDetailsJoin = new EntityInsertionAdapter<TourWithTourDetailsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour_tour_detail_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithTourDetailsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        // orderIndex is bound as a 64-bit integer; this is the value tourDetailsForTour sorts by.
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfTourWithTourDetailsJoin = new EntityDeletionOrUpdateAdapter<TourWithTourDetailsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tour_tour_detail_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithTourDetailsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfTourWithTourDetailsJoin = new EntityDeletionOrUpdateAdapter<TourWithTourDetailsJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an exception. The
        // exception then reaches update(), whose transaction rolls back.
        return "UPDATE OR ABORT `tour_tour_detail_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourWithTourDetailsJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Placeholders 4 and 5 fill the WHERE clause with the same values written in 1 and 2. In
        // effect only orderIndex changes on the matched row.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfTourWithTourDetailsJoin = new EntityUpsertionAdapter<TourWithTourDetailsJoin>(
        new EntityInsertionAdapter<TourWithTourDetailsJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // This statement has no conflict clause, so a duplicate key raises the constraint
            // error that makes the upsert adapter fall back to the UPDATE below.
            return "INSERT INTO `tour_tour_detail_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final TourWithTourDetailsJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<TourWithTourDetailsJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // Fallback run per entity when its insert conflicts; it rewrites orderIndex for the
            // existing (parentId, childId) row.
            return "UPDATE `tour_tour_detail_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final TourWithTourDetailsJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final TourWithTourDetailsJoin... entities) {
    // This blocking method opens its own transaction, so this call fails fast if a coroutine-based
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the arguments. A row skipped by OR IGNORE yields -1
      // rather than an id.
      final List<Long> _result = __insertionAdapterOfTourWithTourDetailsJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. An exception from the
      // adapter therefore rolls back every insert of this call.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TourWithTourDetailsJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A link with no matching (parentId, childId) row deletes nothing and raises no error.
      __deletionAdapterOfTourWithTourDetailsJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourWithTourDetailsJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed across all entities. Entities with no stored row add 0,
      // so a result below entities.length means some links were absent.
      final int _total = __updateAdapterOfTourWithTourDetailsJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends TourWithTourDetailsJoin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs update, but the entities come from a list; all updates share one
      // transaction.
      final int _total = __updateAdapterOfTourWithTourDetailsJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final TourWithTourDetailsJoin... joins) {
    // The superclass implementation may issue several of the calls above. Running it inside this
    // outer transaction makes all of its changes commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TourWithTourDetailsJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated if the insert hits a unique conflict, all inside this
      // single transaction.
      __upsertionAdapterOfTourWithTourDetailsJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object tourDetailsForTour(final String tourId,
      final Continuation<? super List<TourDetail>> $completion) {
    // Joins each detail to its link row so that only details linked to the given tour are
    // returned, sorted by that link's orderIndex ascending. The SELECT * output is mapped back by
    // column name below.
    final String _sql = "\n"
            + "        SELECT * FROM tour_detail\n"
            + "        INNER JOIN tour_tour_detail_join\n"
            + "        ON tour_detail.id = tour_tour_detail_join.childId\n"
            + "        WHERE tour_tour_detail_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Borrows a pooled query with room for one argument. It is returned to the pool in the finally
    // block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourId);
    // Lets cancelling the calling coroutine interrupt the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the Callable outside a transaction on Room's executor and suspends the
    // caller until the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TourDetail>>() {
      @Override
      @NonNull
      public List<TourDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once before the loop. A missing column throws
          // immediately instead of yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfContentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_deValue");
          final int _cursorIndexOfContentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_enValue");
          final int _cursorIndexOfContentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_frValue");
          final int _cursorIndexOfContentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_itValue");
          final int _cursorIndexOfContentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ruValue");
          // Presizes the list to the row count so adding one TourDetail per row never grows it.
          final List<TourDetail> _result = new ArrayList<TourDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are null. For example, a row
            // with only title_enValue set gives a LocalizedString with an English value and four
            // nulls.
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
            final LocalizedString _tmpFrontendTitle;
            // Follows the same rule as the title: null only if every frontendTitle language column
            // is null, otherwise a LocalizedString with per-language nulls kept.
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
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // Content is null only when all five content columns are null. Otherwise each
            // language's JSON text, or null, is handed separately to the converter.
            if (_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue)) {
              _tmpContentRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeDocument;
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              // Each language is converted on its own, so one language's document is built
              // independently of the others.
              _tmpDeDocument = __jsonToRichTextDocumentConverter.fromJson(_tmpDeValue_2);
              final RichTextDocument _tmpEnDocument;
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              _tmpEnDocument = __jsonToRichTextDocumentConverter.fromJson(_tmpEnValue_2);
              final RichTextDocument _tmpFrDocument;
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              _tmpFrDocument = __jsonToRichTextDocumentConverter.fromJson(_tmpFrValue_2);
              final RichTextDocument _tmpItDocument;
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              _tmpItDocument = __jsonToRichTextDocumentConverter.fromJson(_tmpItValue_2);
              final RichTextDocument _tmpRuDocument;
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              _tmpRuDocument = __jsonToRichTextDocumentConverter.fromJson(_tmpRuValue_2);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeDocument,_tmpEnDocument,_tmpFrDocument,_tmpItDocument,_tmpRuDocument);
            }
            // Columns from the five-column groups are assembled first, then set on a fresh
            // TourDetail together with the id.
            final TourDetail _item = new TourDetail();
            final String _tmpId;
            // The id is read without a null check, unlike the localized columns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setContentRichTextDocument(_tmpContentRichTextDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when mapping throws,
          // so neither is leaked or reused while still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByTours(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per set element. For example, a set of three tour
    // ids produces "parentId IN (?,?,?)", bound as 1, 2 and 3 in the set's iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_tour_detail_join WHERE parentId IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every link whose parentId is in the set, across all of that tour's children.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as a read, not as an update statement.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row as an int, so the query must select a
      // count-like value. With no rows, 0 is returned.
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

  // Empty because the only converter used here is constructed directly in a field, so nothing has
  // to be supplied to the database builder for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
