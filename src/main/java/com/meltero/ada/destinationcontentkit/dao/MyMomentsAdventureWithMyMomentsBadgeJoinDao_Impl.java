/*
 * Implements the abstract join DAO over a RoomDatabase, keeping ordered links between a parent id
 * and a badge id in the my_moments_adventure_my_moments_badge_join table. The constructor builds
 * four statement adapters, each pairing one SQL template with a bind method that copies entity
 * fields into positional parameters. The write methods run one adapter call inside a transaction
 * on the shared db. badgesForAdventure joins the badge table to the links on a coroutine and maps
 * each row into a MyMomentsBadge, folding the five per-language columns into localized objects.
 * The two delete helpers work directly on compiled statements or cursors rather than through
 * adapters.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsBadgeJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyMomentsAdventureWithMyMomentsBadgeJoinDao_Impl extends MyMomentsAdventureWithMyMomentsBadgeJoinDao {
  // Shared by every adapter and query; each write method begins and ends its own transaction on
  // it.
  private final RoomDatabase db;

  // Uses INSERT OR IGNORE, so an entry whose key already exists is silently skipped rather than
  // replacing the row or throwing.
  private final EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin> insertionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin;

  // A row is identified by the parentId and childId pair, the same pair the update adapters use in
  // their WHERE clause; orderIndex plays no part in matching.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin> deletionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin;

  // OR ABORT makes a constraint conflict abort the statement and raise an error instead of being
  // skipped.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin> updateAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin;

  // Pairs a plain INSERT with an UPDATE; Room's upsert tries the insert first and falls back to
  // the update when the insert hits a unique constraint conflict.
  private final EntityUpsertionAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin> upsertionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin;

  // Used only when reading, to turn each description column's JSON text into a RichTextDocument.
  private final JsonToRichTextDocumentConverter jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  public MyMomentsAdventureWithMyMomentsBadgeJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin = new EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `my_moments_adventure_my_moments_badge_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsBadgeJoin entity) {
        // Parameter indexes are 1-based and must follow the column order written in createQuery.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.deletionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `my_moments_adventure_my_moments_badge_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsBadgeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.updateAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin = new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `my_moments_adventure_my_moments_badge_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsBadgeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        // Parameters 4 and 5 repeat the ids for the WHERE clause, so the row is found by its
        // current key and the same ids are written back. For example, entity (a, b, 7) sets
        // orderIndex to 7 on row (a, b) and leaves its key unchanged.
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // The insert half has no conflict clause, so a key clash raises the exception the upsert
    // adapter catches to switch to the update half.
    this.upsertionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin = new EntityUpsertionAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin>(new EntityInsertionAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `my_moments_adventure_my_moments_badge_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsBadgeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsAdventureWithMyMomentsBadgeJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `my_moments_adventure_my_moments_badge_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventureWithMyMomentsBadgeJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  // Returns one row id per entry, in argument order. Because the insert uses OR IGNORE, an entry
  // that was not inserted is reported as -1 rather than causing an error.
  @Override
  public List<Long> insert(final MyMomentsAdventureWithMyMomentsBadgeJoin... entries) {
    // Guards against running this blocking call from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final List<Long> _result = this.insertionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin.insertAndReturnIdsList(entries);
      // Only marking success before endTransaction commits the batch; if any insert throws, the
      // finally block ends the transaction unmarked and every row in the batch rolls back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Removes the single row matching the entry's parentId and childId; a missing row is not an
  // error, and no count is returned.
  @Override
  public void delete(final MyMomentsAdventureWithMyMomentsBadgeJoin entry) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.deletionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin.handle(entry);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // The result is the total number of rows changed. For example, three entries where one key does
  // not exist in the table yield 2.
  @Override
  public int update(final MyMomentsAdventureWithMyMomentsBadgeJoin... entries) {
    this.db.assertNotSuspendingTransaction();
    int _result = 0;
    this.db.beginTransaction();
    try {
      _result += this.updateAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin.handleMultiple(entries);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Same as the varargs overload, but it accepts a list.
  @Override
  public int update(final List<? extends MyMomentsAdventureWithMyMomentsBadgeJoin> entries) {
    this.db.assertNotSuspendingTransaction();
    int _result = 0;
    this.db.beginTransaction();
    try {
      _result += this.updateAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin.handleMultiple(entries);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Wraps the superclass logic in a single outer transaction, so every insert, update and delete
  // it performs commits or rolls back together. Inner transactions opened by the called methods
  // join this one.
  @Override
  public void insertOrUpdateOrDelete(final List<String> deletedParentIds,
      final MyMomentsAdventureWithMyMomentsBadgeJoin... insertedOrUpdatedEntries) {
    this.db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(deletedParentIds, insertedOrUpdatedEntries);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Each entry is inserted or, if its key exists, updated; the whole batch shares one transaction.
  @Override
  public void insertOrUpdate(final MyMomentsAdventureWithMyMomentsBadgeJoin... entries) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.upsertionAdapterOfMyMomentsAdventureWithMyMomentsBadgeJoin.upsert(entries);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Suspends and returns through the continuation; the Object return carries either the list or
  // the coroutine suspension marker. An id with no links yields an empty list.
  @Override
  public Object badgesForAdventure(@NonNull final String adventureId,
      final Continuation<? super List<MyMomentsBadge>> $completion) {
    // SELECT * returns columns from both tables; rows come back sorted by the link's orderIndex,
    // so the list keeps the stored badge order.
    final String _sql = "\n        SELECT * FROM my_moments_badge\n        INNER JOIN my_moments_adventure_my_moments_badge_join\n        ON my_moments_badge.id = my_moments_adventure_my_moments_badge_join.childId\n        WHERE my_moments_adventure_my_moments_badge_join.parentId = ?\n        ORDER BY orderIndex ASC\n    ";
    // Takes a pooled query with one argument slot; it is returned to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, adventureId);
    // Lets cancelling the calling coroutine cancel the running query; the false passed to execute
    // marks the work as non-transactional.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MyMomentsBadge>>() {
      @Override
      @NonNull
      public List<MyMomentsBadge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name. A missing column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAchievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedImageId");
          final int _cursorIndexOfUnachievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedImageId");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfFrontendTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDescriptiondeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionfrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final List<MyMomentsBadge> _result = new ArrayList<MyMomentsBadge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle is null only when all five language columns are null. For example,
            // with just the en column set to "Hiker", the result is LocalizedString(null, "Hiker",
            // null, null, null).
            if (_cursor.isNull(_cursorIndexOfFrontendTitledeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleenValue) && _cursor.isNull(_cursorIndexOfFrontendTitlefrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleitValue) && _cursor.isNull(_cursorIndexOfFrontendTitleruValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitledeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitledeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleenValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleenValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitlefrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitlefrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleitValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleitValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleruValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleruValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpDescription;
            // Description follows the same all-null rule. Each present column holds JSON that the
            // converter parses, and a null column is passed to fromJson as null.
            if (_cursor.isNull(_cursorIndexOfDescriptiondeValue) && _cursor.isNull(_cursorIndexOfDescriptionenValue) && _cursor.isNull(_cursorIndexOfDescriptionfrValue) && _cursor.isNull(_cursorIndexOfDescriptionitValue) && _cursor.isNull(_cursorIndexOfDescriptionruValue)) {
              _tmpDescription = null;
            } else {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDescriptiondeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDescriptiondeValue);
              }
              _tmpDeValue_1 = jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionenValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionenValue);
              }
              _tmpEnValue_1 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionfrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionfrValue);
              }
              _tmpFrValue_1 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionitValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionitValue);
              }
              _tmpItValue_1 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDescriptionruValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDescriptionruValue);
              }
              _tmpRuValue_1 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpDescription = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final MyMomentsBadge _item;
            _item = new MyMomentsBadge();
            final String _tmpId;
            // id is read without a null check, unlike every other column here.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpAchievedImageId;
            if (_cursor.isNull(_cursorIndexOfAchievedImageId)) {
              _tmpAchievedImageId = null;
            } else {
              _tmpAchievedImageId = _cursor.getString(_cursorIndexOfAchievedImageId);
            }
            _item.setAchievedImageId(_tmpAchievedImageId);
            final String _tmpUnachievedImageId;
            if (_cursor.isNull(_cursorIndexOfUnachievedImageId)) {
              _tmpUnachievedImageId = null;
            } else {
              _tmpUnachievedImageId = _cursor.getString(_cursorIndexOfUnachievedImageId);
            }
            _item.setUnachievedImageId(_tmpUnachievedImageId);
            final Double _tmpPoints;
            // The null check keeps a missing points value as null; Cursor.getDouble alone would
            // turn SQL NULL into 0.0.
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
            }
            _item.setPoints(_tmpPoints);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setDescriptionRichTextDocument(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping a row throws, so the cursor is always closed and the pooled
          // statement always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per id. For example, three ids produce "parentId IN
  // (?,?,?)". An empty set produces "IN ()", which SQLite accepts and which matches no rows.
  @Override
  public void deleteByBanners(final Set<String> parentIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_adventure_my_moments_badge_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind order follows the set's iteration order; for an IN list the order does not affect the
    // result.
    for (String _item : parentIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only execution runs inside the transaction; compiling and binding happen before it begins.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs a caller-built query and returns the first column of its first row as an int. If the
  // query yields no row, the result is 0, so what the number means depends entirely on the query
  // passed in.
  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because no converter has to be supplied from outside; the JSON converter
  // is created as a field of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
