/*
 * Reads and writes the join table that links a parent id to adventure child ids with an
 * `orderIndex` that sets their display order. The constructor builds one adapter each for insert,
 * delete, update and upsert, and each holds a fixed SQL statement plus the code that binds an
 * entity's fields to its placeholders. Each write method runs its adapter or statement inside a
 * transaction on the shared `__db`. `insertOrUpdateOrDelete` runs the superclass logic inside one
 * outer transaction, so the calls it makes nest in that transaction and commit or roll back
 * together. The only typed read, `activeAdventuresForServiceProviderExtension`, runs as a
 * coroutine: it joins adventures to this table for one parent, orders them by `orderIndex`, and
 * rebuilds each adventure's localized fields from per-language columns.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithActiveAdventuresJoin;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao_Impl extends ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao {
  // Database every method runs on. It supplies transactions, compiled statements and the cursors
  // used for reads.
  private final RoomDatabase __db;

  // Used only by `insert`. Because its SQL is INSERT OR IGNORE, a row that breaks a table
  // constraint is skipped rather than failing the whole batch.
  private final EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin> __insertionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin;

  // Used only by `delete`. It matches on `parentId` and `childId` alone, so `orderIndex` plays no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin> __deletionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin;

  // Used by both `update` overloads. It addresses the row by its `parentId`/`childId` pair.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin> __updateAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin;

  // Used by `insertOrUpdate`. It pairs a plain INSERT with an UPDATE: the insert is tried first,
  // and the update is run for an entity whose insert hits a uniqueness conflict.
  private final EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin> __upsertionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin;

  // Turns the JSON text stored in each long-description language column into a `RichTextDocument`
  // while reading rows.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Builds all four adapters once, against the same database. Later calls reuse their compiled SQL
  // and only rebind values.
  public ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao_Impl(
      RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin = new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_provider_extension_ski_resort_my_moments_adventure_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithActiveAdventuresJoin entity) {
        // Binding positions 1 to 3 follow the column list in the INSERT text: `parentId`,
        // `childId`, `orderIndex`.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deletionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `service_provider_extension_ski_resort_my_moments_adventure_join` WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithActiveAdventuresJoin entity) {
        // Only the two key columns are bound, matching the two placeholders in the WHERE clause.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
      }
    };
    this.__updateAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `service_provider_extension_ski_resort_my_moments_adventure_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithActiveAdventuresJoin entity) {
        // Positions 1 to 3 set the new values and positions 4 and 5 select the row. Both take the
        // key from the same entity, so the key is rewritten to itself and in effect only
        // `orderIndex` changes.
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    };
    this.__upsertionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin = new EntityUpsertionAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>(new EntityInsertionAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `service_provider_extension_ski_resort_my_moments_adventure_join` (`parentId`,`childId`,`orderIndex`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithActiveAdventuresJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the standalone update adapter, this statement has no OR ABORT clause. The binding
        // layout is otherwise identical.
        return "UPDATE `service_provider_extension_ski_resort_my_moments_adventure_join` SET `parentId` = ?,`childId` = ?,`orderIndex` = ? WHERE `parentId` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ServiceProviderExtensionSkiResortWithActiveAdventuresJoin entity) {
        statement.bindString(1, entity.getParentId());
        statement.bindString(2, entity.getChildId());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindString(4, entity.getParentId());
        statement.bindString(5, entity.getChildId());
      }
    });
  }

  @Override
  public List<Long> insert(final ServiceProviderExtensionSkiResortWithActiveAdventuresJoin... entities) {
    // Rejects a blocking call made while a coroutine-based transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. SQLite reports -1 for an entity skipped
      // by OR IGNORE.
      List<Long> _result = __insertionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceProviderExtensionSkiResortWithActiveAdventuresJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Deleting a pair that does not exist completes
      // without error.
      __deletionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderExtensionSkiResortWithActiveAdventuresJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the sum of rows changed over all entities. For example, three entities of which
      // one has no matching row give 2.
      int _total = __updateAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above, using the same adapter, transaction handling and summed row
  // count.
  @Override
  public int update(
      final List<? extends ServiceProviderExtensionSkiResortWithActiveAdventuresJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrDelete(final List<String> providerIds,
      final ServiceProviderExtensionSkiResortWithActiveAdventuresJoin... entities) {
    // The superclass body runs inside this transaction. Any transactions its callees open nest in
    // this one, so the whole insert, update and delete sequence commits only if every step
    // succeeds.
    __db.beginTransaction();
    try {
      super.insertOrUpdateOrDelete(providerIds, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ServiceProviderExtensionSkiResortWithActiveAdventuresJoin... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through the insert-then-update path of the upsertion adapter, all within
      // this single transaction.
      __upsertionAdapterOfServiceProviderExtensionSkiResortWithActiveAdventuresJoin.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends and returns, through the continuation, the adventures linked to parent `id`, ordered
  // by their join row's `orderIndex`. A parent with no join rows yields an empty list.
  @Override
  public Object activeAdventuresForServiceProviderExtension(final String id,
      final Continuation<? super List<MyMomentsAdventure>> $completion) {
    // SELECT * also returns the join table's columns. Only the adventure columns named below are
    // read from the cursor, and they are looked up by name.
    final String _sql = "\n"
            + "        SELECT * FROM my_moments_adventure\n"
            + "        INNER JOIN service_provider_extension_ski_resort_my_moments_adventure_join\n"
            + "        ON my_moments_adventure.id = service_provider_extension_ski_resort_my_moments_adventure_join.childId\n"
            + "        WHERE service_provider_extension_ski_resort_my_moments_adventure_join.parentId = ?\n"
            + "        ORDER BY orderIndex ASC\n"
            + "    ";
    // Reserves one bind slot for the parent id. The query object is given back in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets the running query be interrupted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` argument runs the query outside a transaction. The callable executes off the
    // caller's thread and its return value resumes `$completion`.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyMomentsAdventure>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<MyMomentsAdventure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the column is absent from the result. A schema mismatch
          // therefore fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImageId");
          final int _cursorIndexOfMaxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          // The list is sized from the row count, so it is not regrown while rows are added.
          final List<MyMomentsAdventure> _result = new ArrayList<MyMomentsAdventure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyMomentsAdventure _item;
            final LocalizedString _tmpFrontendTitle;
            // The frontend title is left null only when all five language columns are null. With
            // just the English column set, for example, it becomes a `LocalizedString` holding
            // four nulls and the English text.
            if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfFrontendTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfFrontendTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrontendTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfFrontendTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfFrontendTitleRuValue);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            // Short description follows the same rule: it is null only if every language column is
            // null, and otherwise each missing language stays null inside the object.
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Long description uses the same all-null test. Each language's text, possibly null,
            // is then passed through the JSON converter before the five results are grouped.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // The adventure is created empty and filled through setters, after its three localized
            // groups are already built above.
            _item = new MyMomentsAdventure();
            final String _tmpId;
            // `id` is read without the null check applied to every other column.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpMainImageId;
            if (_cursor.isNull(_cursorIndexOfMainImageId)) {
              _tmpMainImageId = null;
            } else {
              _tmpMainImageId = _cursor.getString(_cursorIndexOfMainImageId);
            }
            _item.setMainImageId(_tmpMainImageId);
            // A boxed `Double` keeps a NULL `maxPoints` distinct from a stored 0.
            final Double _tmpMaxPoints;
            if (_cursor.isNull(_cursorIndexOfMaxPoints)) {
              _tmpMaxPoints = null;
            } else {
              _tmpMaxPoints = _cursor.getDouble(_cursorIndexOfMaxPoints);
            }
            _item.setMaxPoints(_tmpMaxPoints);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setShortDescription(_tmpShortDescription);
            // The three localized groups are attached last, and each may be null as decided above.
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and query are released on both success and exception paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByServiceProviderExtensions(final Set<String> parentIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so three ids give `IN (?,?,?)`. The statement text therefore
    // varies with the set size and is compiled fresh for each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_extension_ski_resort_my_moments_adventure_join WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, one per placeholder. The count matches because
    // the placeholders and the loop both come from the same set.
    for (String _item : parentIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is wrapped in the transaction, while compiling and binding happen before
    // it starts.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  // Reports that no converter instances need to be supplied to the database for this class,
  // because the one it uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
