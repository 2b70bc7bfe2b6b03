/*
 * Persists and reads rows of the gallery_marketing_segment_join table, each linking a gallery
 * (parentId) to a marketing segment (childId) with an orderIndex. The constructor builds four
 * statement adapters bound to one RoomDatabase. Each blocking write opens a transaction on that
 * database, runs one adapter or statement, and commits only if setTransactionSuccessful is reached
 * before endTransaction. The segment lookup runs as a suspending query through CoroutinesRoom and
 * returns joined rows as MarketingSegment objects sorted by orderIndex. insertOrUpdateOrDelete
 * leaves its logic to the superclass but wraps it in a single transaction.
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

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithMarketingSegmentJoin;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryWithMarketingSegmentJoinDao_Impl extends GalleryWithMarketingSegmentJoinDao {
  // Every adapter, query and transaction in this class goes through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GalleryWithMarketingSegmentJoin> __insertionAdapterOfGalleryWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<GalleryWithMarketingSegmentJoin> __deletionAdapterOfGalleryWithMarketingSegmentJoin;

  private final EntityDeletionOrUpdateAdapter<GalleryWithMarketingSegmentJoin> __updateAdapterOfGalleryWithMarketingSegmentJoin;

  private final EntityUpsertionAdapter<GalleryWithMarketingSegmentJoin> __upsertionAdapterOfGalleryWithMarketingSegmentJoin;

  public GalleryWithMarketingSegmentJoinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR IGNORE, so a row that would break a table constraint is skipped instead of
    // raising an error.
    this.__insertionAdapterOfGalleryWithMarketingSegmentJoin = new EntityInsertionAdapter<GalleryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `gallery_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    // A row is deleted only when both parentId and childId match; orderIndex plays no part in the
    // match.
    this.__deletionAdapterOfGalleryWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<GalleryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gallery_marketing_segment_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfGalleryWithMarketingSegmentJoin = new EntityDeletionOrUpdateAdapter<GalleryWithMarketingSegmentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1–3 carry the new values and 4–5 select the row. Both sets come from the
        // same entity, so the key pair is written back unchanged and only orderIndex can differ.
        // OR ABORT makes a constraint conflict fail the statement.
        return "UPDATE OR ABORT `gallery_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GalleryWithMarketingSegmentJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Pairs a plain INSERT with an UPDATE. The upsertion adapter tries the insert first and runs
    // the update for an entity only when the insert fails on a unique constraint.
    this.__upsertionAdapterOfGalleryWithMarketingSegmentJoin = new EntityUpsertionAdapter<GalleryWithMarketingSegmentJoin>(
        new EntityInsertionAdapter<GalleryWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `gallery_marketing_segment_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final GalleryWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        },
        new EntityDeletionOrUpdateAdapter<GalleryWithMarketingSegmentJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `gallery_marketing_segment_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final GalleryWithMarketingSegmentJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
            statement.bindString(4, entity.getParentId());
            statement.bindString(5, entity.getChildId());
          }
        });
  }

  @Override
  public List<Long> insert(final GalleryWithMarketingSegmentJoin... joins) {
    // Rejects this blocking call when it runs inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; a row skipped by OR IGNORE reports -1.
      final List<Long> _result = __insertionAdapterOfGalleryWithMarketingSegmentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GalleryWithMarketingSegmentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count comes back, so deleting a join that does not exist does nothing and raises no
      // error.
      __deletionAdapterOfGalleryWithMarketingSegmentJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GalleryWithMarketingSegmentJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed. For example, three joins where one
      // has no matching row return 2.
      final int _result = __updateAdapterOfGalleryWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GalleryWithMarketingSegmentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload, but iterates the list.
      final int _result = __updateAdapterOfGalleryWithMarketingSegmentJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> parentIds,
      final GalleryWithMarketingSegmentJoin... entities) {
    // The superclass body runs between begin and end. If it throws, setTransactionSuccessful is
    // skipped and all of its writes roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(parentIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GalleryWithMarketingSegmentJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted, or updated on conflict, inside this one transaction, so a
      // failure part-way keeps none of them.
      __upsertionAdapterOfGalleryWithMarketingSegmentJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object marketingSegmentIdsByGalleryId(final String galleryId,
      final Continuation<? super List<MarketingSegment>> $completion) {
    // Joins segments to the link table and keeps only links whose parentId is the given gallery.
    // The rows come back in ascending orderIndex, and that order is the order of the returned
    // list.
    final String _sql = "\n"
            + "        SELECT * FROM marketing_segment\n"
            + "        INNER JOIN gallery_marketing_segment_join\n"
            + "        ON marketing_segment.id = gallery_marketing_segment_join.childId\n"
            + "        WHERE gallery_marketing_segment_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Acquires a pooled query with one argument slot. It stays held until the finally block
    // releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, galleryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false says the work needs no transaction. The cancellation signal lets the running query
    // stop when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketingSegment>>() {
      @Override
      @NonNull
      public List<MarketingSegment> call() throws Exception {
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here instead of failing on every row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBrazeSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentName");
          final int _cursorIndexOfBrazeSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeSegmentId");
          // The list is pre-sized to the cursor's row count, so it holds exactly one entry per
          // joined row.
          final List<MarketingSegment> _result = new ArrayList<MarketingSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarketingSegment _item;
            _item = new MarketingSegment();
            final String _tmpId;
            // id is read with no null check. The other three columns map SQL NULL to a null field.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpBrazeSegmentName;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentName)) {
              _tmpBrazeSegmentName = null;
            } else {
              _tmpBrazeSegmentName = _cursor.getString(_cursorIndexOfBrazeSegmentName);
            }
            _item.setBrazeSegmentName(_tmpBrazeSegmentName);
            final String _tmpBrazeSegmentId;
            if (_cursor.isNull(_cursorIndexOfBrazeSegmentId)) {
              _tmpBrazeSegmentId = null;
            } else {
              _tmpBrazeSegmentId = _cursor.getString(_cursorIndexOfBrazeSegmentId);
            }
            _item.setBrazeSegmentId(_tmpBrazeSegmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, because the statement must stay
          // valid for as long as the cursor reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByGalleries(final Set<String> galleryIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id. For example, ids {a, b} produce "IN (?,?)", with a
    // bound to index 1 and b to index 2 in the set's iteration order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gallery_marketing_segment_join WHERE parentId IN (");
    final int _inputSize = galleryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound outside the transaction; only its execution runs inside
    // it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : galleryIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; the method reports nothing about how many joins
      // were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery childJoinsQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, childJoinsQuery, false, null);
    try {
      final int _result;
      // Returns the integer in the first column of the first row, or 0 when the query yields no
      // rows. Any further rows or columns are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even when reading it throws. The caller-supplied query is not
      // released here.
      _cursor.close();
    }
  }

  // This DAO needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
