/*
 * Persists and loads Explainer rows in the `explainer` table of a Room database, flattening each
 * entity into fourteen columns: four plain strings, five per-language frontend title strings and
 * five per-language content documents stored as JSON text. Four statement adapters are built once
 * in the constructor and hold the SQL for insert-or-ignore, delete by id, update by id and upsert;
 * the blocking public methods wrap each adapter call in a database transaction. singleExplainer
 * and the set-based delete run their work through Room's coroutine executor and finish through a
 * Continuation. Reading reverses the flattening, and a group of five columns that are all null
 * becomes a null LocalizedString or LocalizedRichTextDocument.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Explainer;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExplainerDao_Impl extends ExplainerDao {
  // Every adapter, query and transaction in this class goes through this one database, so
  // begin/end calls made here nest with any transaction already open on it.
  private final RoomDatabase __db;

  // The insert statement uses OR IGNORE, so a row that hits a constraint conflict is skipped
  // instead of failing the whole batch.
  private final EntityInsertionAdapter<Explainer> __insertionAdapterOfExplainer;

  // One converter instance serves every write path (toJson for the five content documents) and the
  // read path (fromJson), so stored JSON must stay parseable by the same converter. It is created
  // here, and getRequiredConverters returns an empty list, so the database builder does not have
  // to supply it.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // The delete statement matches on id alone; no other field of the passed entity affects which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<Explainer> __deletionAdapterOfExplainer;

  // The update statement uses UPDATE OR ABORT and is keyed by the entity's id, so a constraint
  // violation throws instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<Explainer> __updateAdapterOfExplainer;

  // The upsertion adapter pairs a plain INSERT with a plain UPDATE: it tries the insert first and
  // runs the update for an entity whose insert fails on a unique-constraint conflict.
  private final EntityUpsertionAdapter<Explainer> __upsertionAdapterOfExplainer;

  public ExplainerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplainer = new EntityInsertionAdapter<Explainer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices used below: 1 id, 2 title, 3 heroAssetId, 4
        // animationId, 5–9 the frontend title in de, en, fr, it, ru order, and 10–14 the content
        // in the same language order. Adding or reordering a column means changing this list and
        // every bind index together.
        return "INSERT OR IGNORE INTO `explainer` (`id`,`title`,`heroAssetId`,`animationId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Explainer entity) {
        // The id has no null branch, unlike every other column, so each entity written must carry
        // a non-null id.
        statement.bindString(1, entity.getId());
        // Nullable plain columns get SQL NULL when the entity field is null, so a null title stays
        // null on the way back out.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHeroAssetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeroAssetId());
        }
        if (entity.getAnimationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnimationId());
        }
        // A null frontend title is stored as five NULLs, which is the same as a title whose five
        // values are all null; the read path turns both back into a null title.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          // Each language is bound on its own. For example, a title holding only an English value
          // ("Hello") stores NULL, 'Hello', NULL, NULL, NULL in columns 5–9.
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Each language document is converted to JSON separately. Whether a null document yields a
        // null string depends on the converter, and a null result is bound as SQL NULL.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_4);
          }
        } else {
          // An absent content object fills columns 10–14 with NULL, which the reader maps back to
          // a null content object.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfExplainer = new EntityDeletionOrUpdateAdapter<Explainer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id identifies the row, so a stored row is deleted even when its other fields
        // differ from the entity passed in.
        return "DELETE FROM `explainer` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Explainer entity) {
        // The id fills the single placeholder of the WHERE clause.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfExplainer = new EntityDeletionOrUpdateAdapter<Explainer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1–14 set every column, including id itself, and parameter 15 selects the row.
        // Both come from entity.getId(), so the id is rewritten with its own value. A null field
        // in the entity overwrites the stored value with NULL.
        return "UPDATE OR ABORT `explainer` SET `id` = ?,`title` = ?,`heroAssetId` = ?,`animationId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Explainer entity) {
        // The layout of indices 1–14 is the same as in the insert adapter and must stay in step
        // with the SET list above.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHeroAssetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeroAssetId());
        }
        if (entity.getAnimationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnimationId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_4);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Index 15 binds the WHERE id. An entity with no matching row changes nothing and adds
        // zero to update's total.
        statement.bindString(15, entity.getId());
      }
    };
    this.__upsertionAdapterOfExplainer = new EntityUpsertionAdapter<Explainer>(new EntityInsertionAdapter<Explainer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no OR IGNORE, so a conflicting id raises an exception that the upsertion
        // adapter answers with the update statement below.
        return "INSERT INTO `explainer` (`id`,`title`,`heroAssetId`,`animationId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Explainer entity) {
        // The bindings for indices 1–14 are the same as in the other write adapters; the upsert
        // pair must keep identical layouts, because the same entity is bound to both statements.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHeroAssetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeroAssetId());
        }
        if (entity.getAnimationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnimationId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_4);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Explainer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback update has no OR ABORT and is keyed by the same id whose insert conflicted.
        // It writes all fourteen columns, so fields that are null in the entity replace stored
        // values with NULL.
        return "UPDATE `explainer` SET `id` = ?,`title` = ?,`heroAssetId` = ?,`animationId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Explainer entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHeroAssetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeroAssetId());
        }
        if (entity.getAnimationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnimationId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_4);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Index 15 again selects the row by the entity's id for the WHERE clause.
        statement.bindString(15, entity.getId());
      }
    });
  }

  // All entities are inserted in one transaction, so an exception thrown partway leaves none of
  // them written. The returned list has one row id per entity in argument order, and SQLite
  // reports -1 for a row skipped by OR IGNORE.
  @Override
  public List<Long> insert(final Explainer... entities) {
    // This throws if the call happens inside a suspending transaction, where a blocking
    // transaction on this thread must not be started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExplainer.insertAndReturnIdsList(entities);
      // Marking success before endTransaction is what commits. If insertAndReturnIdsList throws,
      // this line is skipped and endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one entity by id in its own transaction. Nothing is returned, so deleting an id that
  // has no row passes silently.
  @Override
  public void delete(final Explainer entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExplainer.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in one transaction and returns the summed count of changed rows. For
  // example, three entities of which two exist in the table give 2. An OR ABORT failure on any
  // entity rolls back the updates already made in the batch.
  @Override
  public int update(final Explainer... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfExplainer.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // This list overload behaves exactly like the varargs update: one transaction, summed row count,
  // and a full rollback if any update throws.
  @Override
  public int update(final List<? extends Explainer> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfExplainer.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all entities in one transaction and returns nothing, so callers cannot tell which rows
  // were inserted and which were updated.
  @Override
  public void insertOrUpdate(final Explainer... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfExplainer.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object singleExplainer(final String id, final Continuation<? super Explainer> $completion) {
    // SELECT * is used, so the mapping below finds each column by name rather than by position.
    final String _sql = "SELECT * FROM explainer WHERE id = ?";
    // A pooled query with one argument slot is acquired here; it is released in the finally block
    // only after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL `id = NULL` matches no row, so the call then resolves to
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction wraps this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Explainer>() {
      @Override
      @Nullable
      public Explainer call() throws Exception {
        // The query runs inside the Callable on the executor's thread. The cursor and the pooled
        // statement are freed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result, so a table
          // lacking any of the fourteen columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeroAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "heroAssetId");
          final int _cursorIndexOfAnimationId = CursorUtil.getColumnIndexOrThrow(_cursor, "animationId");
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
          final Explainer _result;
          // Only the first row is mapped; any further rows are ignored, and an empty result leaves
          // _result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // When all five title columns are null the title becomes null, which covers both a
            // title written as null and one whose five values were all null. If any single column
            // has a value, a LocalizedString is built, with null in the remaining languages.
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
              // The constructor arguments follow the de, en, fr, it, ru order of the columns;
              // swapping them would silently mix up the languages.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // The same all-null rule applies to content, tested on the raw column text before any
            // JSON is parsed.
            if (_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue)) {
              _tmpContentRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              // Each column's text, or null, is handed to fromJson. A null column inside a
              // non-null group still passes through the converter, so its result depends on how
              // the converter handles null.
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The entity is created with its no-argument constructor and filled through setters.
            // The embedded title and content objects assembled above are attached last.
            _result = new Explainer();
            final String _tmpId;
            // The id is read without a null check, which matches the non-null binding used on
            // every write path.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpHeroAssetId;
            if (_cursor.isNull(_cursorIndexOfHeroAssetId)) {
              _tmpHeroAssetId = null;
            } else {
              _tmpHeroAssetId = _cursor.getString(_cursorIndexOfHeroAssetId);
            }
            _result.setHeroAssetId(_tmpHeroAssetId);
            final String _tmpAnimationId;
            if (_cursor.isNull(_cursorIndexOfAnimationId)) {
              _tmpAnimationId = null;
            } else {
              _tmpAnimationId = _cursor.getString(_cursorIndexOfAnimationId);
            }
            _result.setAnimationId(_tmpAnimationId);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is returned, so the statement is not
          // reused while the cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Set<String> deletedSet, final Continuation<? super Unit> $completion) {
    // The true flag runs the work in the executor's transaction context, and an explicit
    // transaction is opened around the statement as well.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built for each call because the number of placeholders depends on the set
        // size. For example, {"a","b","c"} gives "DELETE FROM explainer WHERE id IN (?,?,?)", with
        // "a", "b" and "c" bound to indices 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM explainer WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // An empty set appends no placeholders between the parentheses.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding follows the set's iteration order, which does not affect IN membership. Every
        // element goes through bindString with no null branch, so the set is expected to hold no
        // null.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction is opened only after all arguments are bound, so the transaction covers
        // just the execution of the statement.
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so ids with no matching row are silently
          // skipped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
