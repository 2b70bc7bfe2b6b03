/*
 * Reads and writes the rows of the service_provider_extension_ski_resort_media_asset_join table,
 * each linking a parentId to a media_asset childId with an orderIndex, through one RoomDatabase.
 * The constructor builds prepared-statement adapters for insert, delete, update and upsert. Each
 * blocking write method runs one of those adapters inside its own transaction, which commits only
 * if setTransactionSuccessful is reached before endTransaction. The one read method is a
 * suspending query that joins media_asset to the join table and maps every row into a MediaAsset.
 * Bulk deletion by parent builds its IN list at call time so it fits the number of ids.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithPanoramaMapJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao_Impl extends ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao {
  // Every adapter and method works against this database, so all statements and transactions in
  // the class share it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped instead of
  // failing the whole batch.
  private final EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin> __insertionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin;

  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin> __deletionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin;

  // Uses UPDATE OR ABORT. A constraint violation throws, which skips setTransactionSuccessful in
  // the calling method, so the batch rolls back.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin> __updateAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin;

  // Pairs a plain INSERT with a plain UPDATE. Room's upsertion adapter tries the insert first and
  // runs the update only when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin> __upsertionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin;

  public ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao_Impl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin = new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_extension_ski_resort_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin entity) {
        // Bind positions 1 to 3 must follow the column order in the INSERT text: parentId,
        // childId, orderIndex.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on parentId and childId only, so the orderIndex of the entity passed in has no
        // effect on which row is removed.
        return "DELETE FROM `service_provider_extension_ski_resort_media_asset_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `service_provider_extension_ski_resort_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin entity) {
        // Positions 1 to 3 fill the SET clause and positions 4 and 5 fill the WHERE clause. Both
        // take their values from the same entity, so the row found is the one with the entity's
        // current parentId and childId.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    // Its two inner adapters carry the same SQL shape as the insert and update adapters above, but
    // without OR IGNORE or OR ABORT. A key conflict on the insert can therefore surface and
    // trigger the update.
    this.__upsertionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin = new EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>(new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `service_provider_extension_ski_resort_media_asset_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin entity) {
            statement.bindString(1, entity.getParentId());
            statement.bindString(2, entity.getChildId());
            statement.bindLong(3, entity.getOrderIndex());
          }
        }, new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `service_provider_extension_ski_resort_media_asset_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin entity) {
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
    // Returns an empty list because every column is bound and read as a plain String or long, with
    // no type converter involved.
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public List<Long> insert(
      @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin... joins) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before beginTransaction so a misuse fails before any row is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. Through SQLite's insert call, a row
      // skipped by OR IGNORE reports -1, so callers can tell which joins already existed.
      final List<Long> _result = __insertionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row matching the entity's key. A missing row is not an error, and
      // no count is returned.
      __deletionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin... join) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed across all entities. For example,
      // three entities where one has no matching row give 2. An empty array leaves the total at 0.
      _total += __updateAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends ServiceProviderExtensionSkiResortWithPanoramaMapJoin> join) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin.handleMultiple(join);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(@NonNull final List<String> keys,
      @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin... changedObjects) {
    // Wraps the superclass implementation in one transaction, so all the writes it makes commit
    // together or not at all. An exception thrown from super skips setTransactionSuccessful and
    // rolls everything back.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(keys, changedObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(
      @NonNull final ServiceProviderExtensionSkiResortWithPanoramaMapJoin... joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts each entity in array order inside this single transaction. A failure other than
      // the handled key conflict aborts the whole array.
      __upsertionAdapterOfServiceProviderExtensionSkiResortWithPanoramaMapJoin.upsert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object panoramaMapForServiceProviderExtension(@NonNull final String id,
      @NonNull final Continuation<? super List<MediaAsset>> $completion) {
    // SELECT * returns the columns of both tables. The media_asset columns are then located by
    // name, not by position. ORDER BY orderIndex ASC gives the order in which the assets appear in
    // the returned list.
    final String _sql = "\n"
            + "        SELECT * FROM media_asset\n"
            + "        INNER JOIN service_provider_extension_ski_resort_media_asset_join\n"
            + "        ON media_asset.id = service_provider_extension_ski_resort_media_asset_join.childId\n"
            + "        WHERE service_provider_extension_ski_resort_media_asset_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // The statement comes from Room's pool with room for one argument. It is released in the
    // finally block once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the query runs without a transaction. The method returns
    // Object because, as a suspending function, it hands back either the finished list or the
    // coroutine suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaAsset>>() {
      @Override
      @NonNull
      public List<MediaAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the joined result lacks a column the mapping
          // needs, instead of reading a wrong index later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfImageFocusArea = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFocusArea");
          final int _cursorIndexOfTitledeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitlefrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfAltTextdeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_deValue");
          final int _cursorIndexOfAltTextenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_enValue");
          final int _cursorIndexOfAltTextfrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_frValue");
          final int _cursorIndexOfAltTextitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_itValue");
          final int _cursorIndexOfAltTextruValue = CursorUtil.getColumnIndexOrThrow(_cursor, "altText_ruValue");
          // The cursor's row count sizes the list up front. A parent with no joins yields an empty
          // list, not null.
          final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A title is null only when all five language columns are NULL. If any one is present,
            // a LocalizedString is built and the missing languages are passed as null.
            if (_cursor.isNull(_cursorIndexOfTitledeValue) && _cursor.isNull(_cursorIndexOfTitleenValue) && _cursor.isNull(_cursorIndexOfTitlefrValue) && _cursor.isNull(_cursorIndexOfTitleitValue) && _cursor.isNull(_cursorIndexOfTitleruValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpTitledeValue;
              if (_cursor.isNull(_cursorIndexOfTitledeValue)) {
                _tmpTitledeValue = null;
              } else {
                _tmpTitledeValue = _cursor.getString(_cursorIndexOfTitledeValue);
              }
              final String _tmpTitleenValue;
              if (_cursor.isNull(_cursorIndexOfTitleenValue)) {
                _tmpTitleenValue = null;
              } else {
                _tmpTitleenValue = _cursor.getString(_cursorIndexOfTitleenValue);
              }
              final String _tmpTitlefrValue;
              if (_cursor.isNull(_cursorIndexOfTitlefrValue)) {
                _tmpTitlefrValue = null;
              } else {
                _tmpTitlefrValue = _cursor.getString(_cursorIndexOfTitlefrValue);
              }
              final String _tmpTitleitValue;
              if (_cursor.isNull(_cursorIndexOfTitleitValue)) {
                _tmpTitleitValue = null;
              } else {
                _tmpTitleitValue = _cursor.getString(_cursorIndexOfTitleitValue);
              }
              final String _tmpTitleruValue;
              if (_cursor.isNull(_cursorIndexOfTitleruValue)) {
                _tmpTitleruValue = null;
              } else {
                _tmpTitleruValue = _cursor.getString(_cursorIndexOfTitleruValue);
              }
              // For example, a row with only title_enValue set to "Summit" gives
              // LocalizedString(null, "Summit", null, null, null).
              _tmpTitle = new LocalizedString(_tmpTitledeValue,_tmpTitleenValue,_tmpTitlefrValue,_tmpTitleitValue,_tmpTitleruValue);
            }
            final LocalizedString _tmpAltText;
            // Alt text follows the same rule as the title: null only when all five columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfAltTextdeValue) && _cursor.isNull(_cursorIndexOfAltTextenValue) && _cursor.isNull(_cursorIndexOfAltTextfrValue) && _cursor.isNull(_cursorIndexOfAltTextitValue) && _cursor.isNull(_cursorIndexOfAltTextruValue)) {
              _tmpAltText = null;
            } else {
              final String _tmpAltTextdeValue;
              if (_cursor.isNull(_cursorIndexOfAltTextdeValue)) {
                _tmpAltTextdeValue = null;
              } else {
                _tmpAltTextdeValue = _cursor.getString(_cursorIndexOfAltTextdeValue);
              }
              final String _tmpAltTextenValue;
              if (_cursor.isNull(_cursorIndexOfAltTextenValue)) {
                _tmpAltTextenValue = null;
              } else {
                _tmpAltTextenValue = _cursor.getString(_cursorIndexOfAltTextenValue);
              }
              final String _tmpAltTextfrValue;
              if (_cursor.isNull(_cursorIndexOfAltTextfrValue)) {
                _tmpAltTextfrValue = null;
              } else {
                _tmpAltTextfrValue = _cursor.getString(_cursorIndexOfAltTextfrValue);
              }
              final String _tmpAltTextitValue;
              if (_cursor.isNull(_cursorIndexOfAltTextitValue)) {
                _tmpAltTextitValue = null;
              } else {
                _tmpAltTextitValue = _cursor.getString(_cursorIndexOfAltTextitValue);
              }
              final String _tmpAltTextruValue;
              if (_cursor.isNull(_cursorIndexOfAltTextruValue)) {
                _tmpAltTextruValue = null;
              } else {
                _tmpAltTextruValue = _cursor.getString(_cursorIndexOfAltTextruValue);
              }
              _tmpAltText = new LocalizedString(_tmpAltTextdeValue,_tmpAltTextenValue,_tmpAltTextfrValue,_tmpAltTextitValue,_tmpAltTextruValue);
            }
            // The media fields are set after both LocalizedString values are built, so each
            // MediaAsset is complete before it is added to the result.
            final MediaAsset _item = new MediaAsset();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            _item.setCopyright(_tmpCopyright);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _item.setMediaId(_tmpMediaId);
            final String _tmpImageFocusArea;
            if (_cursor.isNull(_cursorIndexOfImageFocusArea)) {
              _tmpImageFocusArea = null;
            } else {
              _tmpImageFocusArea = _cursor.getString(_cursorIndexOfImageFocusArea);
            }
            _item.setImageFocusArea(_tmpImageFocusArea);
            _item.setTitle(_tmpTitle);
            _item.setAltText(_tmpAltText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen whether mapping succeeds
          // or throws, so the pooled query object must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviderExtensions(@NonNull final Set<String> serviceProviderExtensionsToDelete) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For example, a set of three ids produces "IN
    // (?,?,?)", bound in the set's iteration order at positions 1 to 3.
    _stringBuilder.append("DELETE FROM service_provider_extension_ski_resort_media_asset_join WHERE parentId IN (");
    final int _inputSize = serviceProviderExtensionsToDelete.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts, so a failure here leaves
    // no transaction open.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : serviceProviderExtensionsToDelete) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of affected rows from executeUpdateDelete is discarded, so callers cannot learn
      // how many joins were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOutdatedChildJoins(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given, with no transaction of its own. The result is the integer
    // in the first column of the first row, or 0 when the query returns no rows.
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
}
