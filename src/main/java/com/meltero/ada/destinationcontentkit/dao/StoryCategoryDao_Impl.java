/*
 * Maps StoryCategory objects to and from rows of the story_category table, where each of the two
 * LocalizedString values (title and seoSlug) is spread over five columns, one per language value.
 * The constructor builds one statement adapter per kind of write, and every write method runs its
 * adapter inside a transaction on the shared RoomDatabase, committing only when the adapter
 * returns without throwing. Reads go through CoroutinesRoom: single and all suspend for one query,
 * allFlow re-runs its query whenever the table changes, and singleRaw runs a query supplied by the
 * caller. All the read paths rebuild entities with the same rule: five NULL columns mean a null
 * LocalizedString.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract StoryCategoryDao; the unchecked and deprecation warnings are suppressed
 * for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryCategoryDao_Impl extends StoryCategoryDao {
  // Shared by every adapter and query below; each write method opens its transaction on this
  // database.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose conflicting key already exists is skipped instead of
  // failing the batch, and insert reports -1 for that item.
  private final EntityInsertionAdapter<StoryCategory> __insertionAdapterOfStoryCategory;

  // Deletes by id alone; no other field of the entity is bound.
  private final EntityDeletionOrUpdateAdapter<StoryCategory> __deletionAdapterOfStoryCategory;

  // Uses UPDATE OR ABORT, which rolls back the statement that hits a conflict; the surrounding
  // transaction then ends without being marked successful.
  private final EntityDeletionOrUpdateAdapter<StoryCategory> __updateAdapterOfStoryCategory;

  // A single reusable statement for delete(String). It must be acquired and released around each
  // use so that concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pairs a plain INSERT with an UPDATE: upsert tries the insert first and, on a unique-constraint
  // conflict, runs the update for that item instead.
  private final EntityUpsertionAdapter<StoryCategory> __upsertionAdapterOfStoryCategory;

  public StoryCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryCategory = new EntityInsertionAdapter<StoryCategory>(__db) {
      @Override
      protected String createQuery() {
        // The twelve placeholders are positional, and bind must fill them in exactly this column
        // order: id, itemImageId, five title values, then five seoSlug values.
        return "INSERT OR IGNORE INTO `story_category` (`id`,`itemImageId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryCategory entity) {
        // The id is bound with no null check, unlike every other column here, so callers are
        // expected to supply a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
        }
        // Flattens title into placeholders 3 to 7 in the order de, en, fr, it, ru. The read paths
        // rebuild it from the same five columns.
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
          // A null title is stored as five NULLs. A row with all five title columns NULL is read
          // back as a null title, so a title whose five values are all null also comes back as
          // null rather than as an empty LocalizedString.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // seoSlug uses placeholders 8 to 12 with the same language order and the same all-NULL
        // rule as title.
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getRuValue());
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
    this.__deletionAdapterOfStoryCategory = new EntityDeletionOrUpdateAdapter<StoryCategory>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row, so a stale copy of an entity still deletes the current
        // row with that id.
        return "DELETE FROM `story_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryCategory entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfStoryCategory = new EntityDeletionOrUpdateAdapter<StoryCategory>(__db) {
      @Override
      protected String createQuery() {
        // The SET list rewrites id along with the other columns, so thirteen values are bound. The
        // first sets id, and the thirteenth feeds the WHERE clause. Both come from the same
        // getId(), so the id itself never changes.
        return "UPDATE OR ABORT `story_category` SET `id` = ?,`itemImageId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryCategory entity) {
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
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
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Placeholder 13 is the WHERE id; an entity whose id matches no row updates nothing and
        // adds zero to the count.
        statement.bindString(13, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the same table as the deletion adapter, but is keyed by a raw id string so
        // callers need no entity.
        final String _query = "DELETE FROM story_category WHERE id = ?";
        return _query;
      }
    };
    // The insert half must not ignore conflicts: the upsert only switches to the update half when
    // the insert raises a constraint error.
    this.__upsertionAdapterOfStoryCategory = new androidx.room.EntityUpsertionAdapter<StoryCategory>(
        new EntityInsertionAdapter<StoryCategory>(__db) {
      @Override
      protected String createQuery() {
        // A plain INSERT with no OR IGNORE, unlike the insertion adapter above. This lets a
        // duplicate id raise the conflict that sends the item to the update below.
        return "INSERT INTO `story_category` (`id`,`itemImageId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryCategory entity) {
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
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
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<StoryCategory>(__db) {
      @Override
      protected String createQuery() {
        // Same column order and thirteen bindings as the standalone update adapter, but with no
        // explicit conflict clause.
        return "UPDATE `story_category` SET `id` = ?,`itemImageId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoryCategory entity) {
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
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
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The WHERE id again comes from the entity, so the row the failed insert collided on is
        // the row that gets updated.
        statement.bindString(13, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final StoryCategory... items) {
    // Blocking write methods are rejected when called from inside a suspending transaction, where
    // running on the wrong thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in the order the items were given. Ignored duplicates show up
      // as -1, so inserting [a, b] when b's id already exists yields a real id for a and -1 for b.
      List<Long> _result = __insertionAdapterOfStoryCategory.insertAndReturnIdsList(items);
      // Marking success before endTransaction is what commits. If the adapter throws,
      // endTransaction runs without it, and every row in this call is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoryCategory model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id is absent changes nothing and raises no error.
      __deletionAdapterOfStoryCategory.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoryCategory... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total number of rows changed across all items. For example, three items
      // where one id is absent return 2.
      int _result = __updateAdapterOfStoryCategory.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends StoryCategory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfStoryCategory.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts, and the finally block releases it even
    // if the delete or the transaction throws. This hands the shared statement back for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Runs once for the bound id; a missing id simply affects zero rows.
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
  public void insertOrUpdate(final StoryCategory... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is inserted or, on an id conflict, updated. All of them commit or roll back
      // together.
      __upsertionAdapterOfStoryCategory.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object single(final String id, final Continuation<? super StoryCategory> $completion) {
    // Room binds the id as the single argument; the query is acquired from Room's pool and must be
    // released once the cursor is done.
    final String _sql = "SELECT * FROM story_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read does not open a transaction of its own; the callable's result
    // resumes the caller through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoryCategory>() {
      @Override
      public StoryCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookup fails fast if a column is missing. SELECT * on this table always
          // returns all twelve.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final StoryCategory _result;
          // Only the first row is read. An empty result gives null, so a caller must handle an id
          // that is not stored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // All five title columns NULL gives a null title. Otherwise a LocalizedString is built
            // with null for each NULL column, so a row with only title_enValue set yields (null,
            // value, null, null, null).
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
            final LocalizedString _tmpSeoSlug;
            // Same all-NULL rule for seoSlug, keeping the read symmetric with how bind stores a
            // null seoSlug.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The entity is built with its no-argument constructor and then filled through
            // setters, so it must keep a public no-argument constructor and setters for these four
            // properties.
            _result = new StoryCategory();
            final String _tmpId;
            // Read without an isNull check, matching the unconditional bindString on writes.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpItemImageId;
            if (_cursor.isNull(_cursorIndexOfItemImageId)) {
              _tmpItemImageId = null;
            } else {
              _tmpItemImageId = _cursor.getString(_cursorIndexOfItemImageId);
            }
            _result.setItemImageId(_tmpItemImageId);
            _result.setTitle(_tmpTitle);
            _result.setSeoSlug(_tmpSeoSlug);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are freed on
          // success, on an empty result and on an exception. _statement is unusable after this
          // point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object all(final Continuation<? super List<StoryCategory>> $completion) {
    // No arguments, so the pooled query is acquired with zero bind slots.
    final String _sql = "SELECT * FROM story_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryCategory>>() {
      @Override
      public List<StoryCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Presized to the row count; an empty table returns an empty list, never null.
          final List<StoryCategory> _result = new ArrayList<StoryCategory>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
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
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // Each row gets a fresh entity; the same title and seoSlug rules as in single apply.
            final StoryCategory _item;
            _item = new StoryCategory();
            final String _tmpId;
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
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The flow watches the story_category table and runs the callable again after each change to it,
  // emitting a fresh list. The pooled query is therefore kept for the life of the flow instead of
  // being released after one run.
  @Override
  public Flow<List<StoryCategory>> allFlow() {
    final String _sql = "SELECT * FROM story_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name listed here is the only one observed; changes to other tables do not trigger
    // a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"story_category"}, new Callable<List<StoryCategory>>() {
      @Override
      public List<StoryCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final List<StoryCategory> _result = new ArrayList<StoryCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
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
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final StoryCategory _item;
            _item = new StoryCategory();
            final String _tmpId;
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
            _item.setSeoSlug(_tmpSeoSlug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the same _statement is reused on the next
          // emission.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable itself is garbage collected, since no single
      // run knows it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM story_category WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one placeholder per element, comma-separated: a set of three ids yields "IN
    // (?,?,?)". An empty set yields "IN ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh for this call and is not shared, since its text varies with
    // the input size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order. Order does not matter for IN, but the
    // count must match the placeholders appended above.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Ids that are not stored are skipped silently; the number of rows removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query supplied by the caller and maps only its first row. The query is neither acquired
  // nor released here, so the caller keeps ownership of it.
  @Override
  public Object singleRaw(final SupportSQLiteQuery query,
      final Continuation<? super StoryCategory> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoryCategory>() {
      @Override
      public StoryCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final StoryCategory _result;
          // Returns null when the query yields no rows; any rows after the first are ignored.
          if (_cursor.moveToFirst()) {
            // This converter tolerates missing columns, so a raw query may select a subset of the
            // table's columns.
            _result = __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulStoryCategory(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no type converter is needed: every column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which gives -1 for an absent column. Unlike the OrThrow lookups, this
  // does not fail on a partial projection.
  private StoryCategory __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulStoryCategory(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfItemImageId = CursorUtil.getColumnIndex(cursor, "itemImageId");
    final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndex(cursor, "title_deValue");
    final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndex(cursor, "title_enValue");
    final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndex(cursor, "title_frValue");
    final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndex(cursor, "title_itValue");
    final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndex(cursor, "title_ruValue");
    final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndex(cursor, "seoSlug_deValue");
    final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndex(cursor, "seoSlug_enValue");
    final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndex(cursor, "seoSlug_frValue");
    final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndex(cursor, "seoSlug_itValue");
    final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndex(cursor, "seoSlug_ruValue");
    final StoryCategory _entity;
    final LocalizedString _tmpTitle;
    // A missing column counts the same as a NULL value. A projection that selects no title columns
    // therefore yields a null title.
    if ((_cursorIndexOfTitleDeValue == -1 || cursor.isNull(_cursorIndexOfTitleDeValue)) && (_cursorIndexOfTitleEnValue == -1 || cursor.isNull(_cursorIndexOfTitleEnValue)) && (_cursorIndexOfTitleFrValue == -1 || cursor.isNull(_cursorIndexOfTitleFrValue)) && (_cursorIndexOfTitleItValue == -1 || cursor.isNull(_cursorIndexOfTitleItValue)) && (_cursorIndexOfTitleRuValue == -1 || cursor.isNull(_cursorIndexOfTitleRuValue))) {
      _tmpTitle = null;
    } else {
      final String _tmpDeValue;
      if (_cursorIndexOfTitleDeValue == -1 || cursor.isNull(_cursorIndexOfTitleDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = cursor.getString(_cursorIndexOfTitleDeValue);
      }
      final String _tmpEnValue;
      if (_cursorIndexOfTitleEnValue == -1 || cursor.isNull(_cursorIndexOfTitleEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = cursor.getString(_cursorIndexOfTitleEnValue);
      }
      final String _tmpFrValue;
      if (_cursorIndexOfTitleFrValue == -1 || cursor.isNull(_cursorIndexOfTitleFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = cursor.getString(_cursorIndexOfTitleFrValue);
      }
      final String _tmpItValue;
      if (_cursorIndexOfTitleItValue == -1 || cursor.isNull(_cursorIndexOfTitleItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = cursor.getString(_cursorIndexOfTitleItValue);
      }
      final String _tmpRuValue;
      if (_cursorIndexOfTitleRuValue == -1 || cursor.isNull(_cursorIndexOfTitleRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = cursor.getString(_cursorIndexOfTitleRuValue);
      }
      _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    final LocalizedString _tmpSeoSlug;
    if ((_cursorIndexOfSeoSlugDeValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugDeValue)) && (_cursorIndexOfSeoSlugEnValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugEnValue)) && (_cursorIndexOfSeoSlugFrValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugFrValue)) && (_cursorIndexOfSeoSlugItValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugItValue)) && (_cursorIndexOfSeoSlugRuValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
      _tmpSeoSlug = null;
    } else {
      final String _tmpDeValue_1;
      if (_cursorIndexOfSeoSlugDeValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
        _tmpDeValue_1 = null;
      } else {
        _tmpDeValue_1 = cursor.getString(_cursorIndexOfSeoSlugDeValue);
      }
      final String _tmpEnValue_1;
      if (_cursorIndexOfSeoSlugEnValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
        _tmpEnValue_1 = null;
      } else {
        _tmpEnValue_1 = cursor.getString(_cursorIndexOfSeoSlugEnValue);
      }
      final String _tmpFrValue_1;
      if (_cursorIndexOfSeoSlugFrValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
        _tmpFrValue_1 = null;
      } else {
        _tmpFrValue_1 = cursor.getString(_cursorIndexOfSeoSlugFrValue);
      }
      final String _tmpItValue_1;
      if (_cursorIndexOfSeoSlugItValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
        _tmpItValue_1 = null;
      } else {
        _tmpItValue_1 = cursor.getString(_cursorIndexOfSeoSlugItValue);
      }
      final String _tmpRuValue_1;
      if (_cursorIndexOfSeoSlugRuValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
        _tmpRuValue_1 = null;
      } else {
        _tmpRuValue_1 = cursor.getString(_cursorIndexOfSeoSlugRuValue);
      }
      _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
    }
    _entity = new StoryCategory();
    // The id is set only when the column is present. Otherwise the entity keeps whatever default
    // StoryCategory's constructor gives it.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    // Same presence check for itemImageId; a NULL value and an absent column both leave it null or
    // at its default.
    if (_cursorIndexOfItemImageId != -1) {
      final String _tmpItemImageId;
      if (cursor.isNull(_cursorIndexOfItemImageId)) {
        _tmpItemImageId = null;
      } else {
        _tmpItemImageId = cursor.getString(_cursorIndexOfItemImageId);
      }
      _entity.setItemImageId(_tmpItemImageId);
    }
    // title and seoSlug are always set, possibly to null, whereas id and itemImageId are set only
    // when their columns were selected.
    _entity.setTitle(_tmpTitle);
    _entity.setSeoSlug(_tmpSeoSlug);
    return _entity;
  }
}
