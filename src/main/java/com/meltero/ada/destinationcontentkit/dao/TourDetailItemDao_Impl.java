/*
 * Stores TourDetailItem rows in the `tour_detail_item` table of a Room database and reads them
 * back. Each entity becomes sixteen columns: the id, five language columns for each of the two
 * LocalizedString titles, and five columns of JSON text for the LocalizedRichTextDocument content,
 * which pass through one shared JsonToRichTextDocumentConverter. The insert, update and upsert
 * statements all bind parameters in the same column order, so every bind method must stay in step
 * with its SQL string. The blocking write methods run each call inside a database transaction that
 * commits only if the adapter returns normally. The single-row lookup runs as a suspending query
 * and rebuilds the embedded objects from the cursor.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetailItem;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDetailItemDao_Impl extends TourDetailItemDao {
  // Every adapter compiles its statements against this database, and every method below opens its
  // transactions or queries on it.
  private final RoomDatabase __db;

  // Backs insert(). Its INSERT OR IGNORE means an entity whose key already exists leaves the
  // stored row unchanged instead of failing the batch.
  private final EntityInsertionAdapter<TourDetailItem> __insertionAdapterOfTourDetailItem;

  // Backs delete(TourDetailItem). It matches on the id alone, so the entity's other fields play no
  // part in which row goes.
  private final EntityDeletionOrUpdateAdapter<TourDetailItem> __deletionAdapterOfTourDetailItem;

  // Backs both update overloads. It rewrites every column of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<TourDetailItem> __updateAdapterOfTourDetailItem;

  // Backs insertOrUpdate(). It pairs a plain INSERT with a plain UPDATE so that a key conflict on
  // insert can fall back to updating the existing row.
  private final EntityUpsertionAdapter<TourDetailItem> __upsertionAdapterOfTourDetailItem;

  // One instance serves every write and read path. It turns each language's RichTextDocument into
  // JSON text when binding and turns stored text back into a document when reading.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  public TourDetailItemDao_Impl(@NonNull final RoomDatabase __db) {
    // Each adapter is built once here and captures this database. Each call then compiles the
    // adapter's createQuery text and fills the parameters through its bind method.
    this.__db = __db;
    this.__insertionAdapterOfTourDetailItem = new EntityInsertionAdapter<TourDetailItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are sixteen placeholders, one per listed column in listed order. Parameter n must
        // always carry column n, so adding or reordering a column means shifting the indices in
        // every bind method of this class.
        return "INSERT OR IGNORE INTO `tour_detail_item` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetailItem entity) {
        // Parameter 1 is the key. It is bound without a null check, so each entity passed in must
        // carry a non-null id.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        // Languages are bound in the fixed order de, en, fr, it, ru to parameters 2 to 6. Each
        // missing language becomes SQL NULL rather than an empty string.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          // Every slot must be bound on every call, even for a null title. The compiled statement
          // is reused across the entities of one batch, and a slot left unbound would keep the
          // previous entity's value.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // The second localized title takes parameters 7 to 11 in the same de, en, fr, it, ru
        // order. A null frontendTitle leaves all five as NULL.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The rich-text content takes parameters 12 to 16. Each language document is first
        // serialized to JSON by the shared converter, and the converter's result, not the document
        // itself, decides whether the column gets text or NULL.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          // A null content object writes NULL into all five content columns. The read path then
          // turns those five NULLs back into a null content object.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfTourDetailItem = new EntityDeletionOrUpdateAdapter<TourDetailItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most the rows whose id equals the bound key. An entity whose id is not stored
        // removes nothing and raises no error.
        return "DELETE FROM `tour_detail_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetailItem entity) {
        // Only the key is bound, so this statement needs just the id of the entity.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTourDetailItem = new EntityDeletionOrUpdateAdapter<TourDetailItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears in both SET and WHERE. Because parameters 1 and 17 receive the same id,
        // the key column is rewritten to its own value, so an update only ever changes the row
        // already holding that id and never moves a row to another key. With OR ABORT, a
        // constraint failure undoes this statement's change and throws.
        return "UPDATE OR ABORT `tour_detail_item` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetailItem entity) {
        // Parameters 1 to 16 follow the same layout as the insert bind above. Only parameter 17,
        // the WHERE key, is extra.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // This is the WHERE key. It must be the same id as parameter 1, or the update would write
        // this entity's values onto a different row.
        statement.bindString(17, entity.getId());
      }
    };
    // Room's upsertion adapter tries the insert statement for each entity first. If that insert
    // fails with a primary-key or unique constraint error, it runs the update statement for the
    // same entity instead, so each entity ends up either as a new row or as an overwrite of its
    // existing one.
    this.__upsertionAdapterOfTourDetailItem = new EntityUpsertionAdapter<TourDetailItem>(new EntityInsertionAdapter<TourDetailItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain INSERT, unlike the OR IGNORE form above. The conflict has to surface as
        // an exception, because that exception is what sends the upsertion adapter to the update
        // fallback, and a silently ignored insert would never trigger it.
        return "INSERT INTO `tour_detail_item` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetailItem entity) {
        // Binding here matches the insert adapter's layout exactly, parameters 1 to 16. A column
        // change has to be made in both places.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TourDetailItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This statement is used only after the insert has hit a key conflict. By then the row
        // with this id exists, so the update changes exactly that row.
        return "UPDATE `tour_detail_item` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetailItem entity) {
        // As in the standalone update adapter, the id fills both parameter 1 and the WHERE
        // parameter 17.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // This is the WHERE key for the upsert's update branch. It has the same value as parameter
        // 1.
        statement.bindString(17, entity.getId());
      }
    });
  }

  // Returns one row id per entity, in argument order. Room reports -1 for an entity whose insert
  // was ignored because its key already existed. For example, inserting A (new) and B (existing)
  // yields a list whose second entry is -1.
  @Override
  @Nullable
  public List<Long> insert(@NonNull final TourDetailItem... entities) {
    // Room's check that this blocking call is not being made from inside a suspending transaction
    // it manages. It throws there instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction. If binding or executing any entity throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back the rows already
    // inserted in this call.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourDetailItem.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose id matches the entity's id. Zero matching rows is not an error.
  @Override
  public void delete(@NonNull final TourDetailItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the entity and executes the DELETE. The number of removed rows it yields is
      // not returned to the caller.
      __deletionAdapterOfTourDetailItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed, summed over all entities. An entity whose id has no
  // stored row adds 0. For example, three entities of which two are stored returns 2.
  @Override
  public int update(@NonNull final TourDetailItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the one compiled UPDATE per entity inside this transaction. If any
      // entity fails, every earlier change in the batch is rolled back too.
      final int _result = __updateAdapterOfTourDetailItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This is the List form of the varargs update above. It follows the same transaction and
  // counting rules, so an empty list returns 0.
  @Override
  public int update(@NonNull final List<? extends TourDetailItem> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfTourDetailItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or on a key conflict updated in place. All of them commit together
  // or, if anything throws, none do.
  @Override
  public void insertOrUpdate(@NonNull final TourDetailItem... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTourDetailItem.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Seen from Java as a suspending call, this takes the caller's Continuation. It returns either
  // the finished TourDetailItem, which is null when no row has the id, or the coroutine suspension
  // marker.
  @Override
  @Nullable
  public Object singleTourDetailItem(@NonNull final String id,
      @NonNull final Continuation<? super TourDetailItem> $completion) {
    final String _sql = "SELECT * FROM tour_detail_item WHERE id = ?";
    // Room hands out a pooled query object sized for one argument. It must go back to the pool
    // through release() once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // This signal is passed to the coroutine executor so that cancelling the calling coroutine can
    // abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the callable runs as a plain read, without its own transaction, on
    // Room's coroutine executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TourDetailItem>() {
      @Override
      @Nullable
      public TourDetailItem call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their order here. A
          // missing column throws IllegalArgumentException, so the schema and these names must
          // match.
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
          final TourDetailItem _result;
          // Only the first row is read. An empty result, meaning no row with that id, yields a
          // null item rather than an exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title object is rebuilt unless all five of its columns are NULL. If all five are
            // NULL, the title is null, so a stored LocalizedString whose values were all null
            // comes back as null, not as an empty object. One non-null language, for example only
            // en, is enough to build it.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
              // Arguments go in the constructor order de, en, fr, it, ru, matching the write order
              // of columns 2 to 6.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // The same all-NULL rule applies to the frontendTitle columns. A single stored
            // language yields an object whose other four languages are null.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // Content is rebuilt unless all five JSON columns are NULL. Within a built object,
            // every language passes through fromJson, including those whose column was NULL, so
            // what those languages hold is decided by the converter.
            if (!(_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue))) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              final RichTextDocument _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              final RichTextDocument _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              final RichTextDocument _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              final RichTextDocument _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              final RichTextDocument _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              // The five documents are passed in the order de, en, fr, it, ru, the same order in
              // which the binds wrote columns 12 to 16.
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpContentRichTextDocument = null;
            }
            // The item is filled through setters after construction. The id is read with getString
            // and no null check, in line with the non-null key every write binds.
            _result = new TourDetailItem();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a
          // column lookup or the converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds one IN list with a placeholder per id. For example, three ids give "DELETE FROM
  // tour_detail_item WHERE id IN (?,?,?)". An empty set gives an empty IN list, which SQLite
  // accepts and which matches no rows.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_detail_item WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // The placeholder count comes from the set size read just above. It must equal the number of
    // ids bound in the loop below, or the statement would have unbound slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this exact placeholder count, so each call with a different
    // set size compiles a new one instead of reusing a cached statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order starting at parameter 1. Order does not affect an
    // IN match, and the set guarantees no duplicate ids.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of removed rows returned here is discarded. Ids with no stored row are skipped
      // without error, and the transaction makes the delete all or nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters that must be supplied from outside. The JSON converter this class uses
  // is created directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
