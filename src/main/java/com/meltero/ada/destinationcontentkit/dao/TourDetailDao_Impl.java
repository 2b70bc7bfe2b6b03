/*
 * Maps TourDetail objects to and from the `tour_detail` table through Room, giving blocking
 * insert, delete, update and upsert calls and one coroutine-based lookup by id. Each write method
 * wraps one of the prebuilt adapters in a database transaction, and the adapters bind the same
 * sixteen columns in one fixed order: the id, five title languages, five frontend title languages,
 * then five content languages. The two LocalizedString fields are stored as plain text per
 * language, while each language of the rich-text content passes through a shared JSON converter on
 * the way in and out. Reads rebuild each localized group from its five columns and give back a
 * null group when all five are NULL.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TourDetailDao_Impl extends TourDetailDao {
  /**
   * Database all adapters and queries run against; every write method opens and closes its
   * transaction on it.
   */
  private final RoomDatabase db;

  /**
   * Batch insert adapter whose statement skips rows that conflict instead of throwing; used only
   * by insert(TourDetail...).
   */
  private final EntityInsertionAdapter<TourDetail> __insertionAdapterOfTourDetail;

  /**
   * Deletes one row per entity by matching the id column, so only the id of the passed entity
   * matters.
   */
  private final EntityDeletionOrUpdateAdapter<TourDetail> __deletionAdapterOfTourDetail;

  /**
   * Full-row update adapter keyed by id, used by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<TourDetail> __updateAdapterOfTourDetail;

  /**
   * Pairs a plain INSERT with a plain UPDATE, so a row is inserted when new and rewritten when its
   * key already exists.
   */
  private final EntityUpsertionAdapter<TourDetail> __upsertionAdapterOfTourDetail;

  /**
   * Single converter instance shared by all four bind methods and the read path, turning each
   * RichTextDocument into its JSON text and back.
   */
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  /**
   * Builds every adapter up front against the given database; the adapters are held in final
   * fields and reused on each call.
   */
  public TourDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTourDetail = new EntityInsertionAdapter<TourDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row whose key or other constraint collides be skipped silently, so the
        // batch goes on with the remaining rows.
        return "INSERT OR IGNORE INTO `tour_detail` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetail entity) {
        // Slot numbers must follow the column list above: 1 is id, 2 to 6 are title
        // de/en/fr/it/ru, 7 to 11 frontendTitle, 12 to 16 content; reordering either side stores
        // values in the wrong columns.
        statement.bindString(1, entity.getId());
        // Every language is checked on its own, so a title with only English set binds that text
        // to slot 3 and NULL to slots 2, 4, 5 and 6.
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
          // A missing title object fills all five of its slots with NULL, the same as a title
          // whose five values are all null; on read both come back as a null title.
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
        // Content differs from the two title groups: each language is first turned into JSON by
        // the shared converter, and the string it returns is stored.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          // The converter's result, not the source document, decides between NULL and text, so
          // whatever toJson yields for a given value is exactly what lands in the column.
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
          // With no content object all five content columns are written as NULL, so a later read
          // rebuilds the content field as null.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfTourDetail = new EntityDeletionOrUpdateAdapter<TourDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound here, so a row whose other columns differ from the entity is still
        // removed.
        return "DELETE FROM `tour_detail` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetail entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTourDetail = new EntityDeletionOrUpdateAdapter<TourDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw, which the update methods let escape so their
        // transaction rolls back every row of the batch.
        return "UPDATE OR ABORT `tour_detail` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetail entity) {
        // Slots 1 to 16 repeat the insert binding; the id is bound once more at slot 17 for the
        // WHERE clause.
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
        // Binding the same id into both SET and WHERE means this update never moves a row to a new
        // id; it only rewrites the row already stored under that id.
        statement.bindString(17, entity.getId());
      }
    };
    // On upsert Room runs the insert adapter first and falls back to the update adapter when the
    // insert fails on a unique or primary key conflict.
    this.__upsertionAdapterOfTourDetail = new EntityUpsertionAdapter<TourDetail>(new EntityInsertionAdapter<TourDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter this has no OR IGNORE, so a key conflict raises the error the
        // upsertion adapter needs in order to switch to an update.
        return "INSERT INTO `tour_detail` (`id`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetail entity) {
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
    }, new EntityDeletionOrUpdateAdapter<TourDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE matched by id; it runs only for entities whose insert just collided, so the
        // row being updated already exists.
        return "UPDATE `tour_detail` SET `id` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDetail entity) {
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
        // Slot 17 fills the WHERE placeholder, which picks the existing row by the entity's own
        // id.
        statement.bindString(17, entity.getId());
      }
    });
  }

  /**
   * Inserts all given entities in one transaction and returns one row id per entity in argument
   * order; a row skipped by OR IGNORE reports -1 instead of a row id.
   */
  @Override
  public List<Long> insert(final TourDetail... tourList) {
    // Fails fast when this blocking call runs inside a suspending Room transaction, where starting
    // a second, blocking transaction is not allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If any bind or execution throws, setTransactionSuccessful is skipped and the finally block
      // rolls back every row inserted so far in this call.
      final List<Long> _result = this.__insertionAdapterOfTourDetail.insertAndReturnIdsList(tourList);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths: commits after a successful batch, rolls back when an exception escaped
      // before setTransactionSuccessful.
      this.db.endTransaction();
    }
  }

  /**
   * Removes the single row whose id matches the entity; no row matching is not an error.
   */
  @Override
  public void delete(final TourDetail tourDetail) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns how many rows went, but that count is dropped because this method returns
      // nothing.
      this.__deletionAdapterOfTourDetail.handle(tourDetail);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Updates all given entities in one transaction and returns the total number of rows changed; an
   * entity with no stored row adds 0.
   */
  @Override
  public int update(final TourDetail... tourList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the shared update statement once per entity and sums the affected
      // counts, e.g. three entities of which two exist give 2.
      final int _total = this.__updateAdapterOfTourDetail.handleMultiple(tourList);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Same as the varargs update but takes a list; both share one adapter and one transaction
   * pattern.
   */
  @Override
  public int update(final List<? extends TourDetail> tourList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _total = this.__updateAdapterOfTourDetail.handleMultiple(tourList);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Inserts new entities and rewrites existing ones in a single transaction, with no result
   * returned.
   */
  @Override
  public void insertOrUpdate(final TourDetail... tourList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity is tried as an insert and turned into an update on a key conflict; any other
      // failure propagates and rolls back the whole batch.
      this.__upsertionAdapterOfTourDetail.upsert(tourList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Suspending lookup: the Continuation argument makes this callable from Kotlin coroutines, and
   * the result is the matching TourDetail or null when no row has that id.
   */
  @Override
  public Object singleTourDetail(final String id, final Continuation<? super TourDetail> $completion) {
    final String _sql = "SELECT * FROM tour_detail WHERE id = ?";
    // Takes a pooled query object with room for one argument; it is given back to the pool in the
    // finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Passed to both the coroutine executor and the cursor query so that cancelling the coroutine
    // can also cancel a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query without wrapping it in a transaction; Room moves the callable
    // off the calling thread.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TourDetail>() {
      @Override
      @Nullable
      public TourDetail call() throws Exception {
        // The cursor is opened inside the callable, so all reading happens on the thread Room
        // picked for the query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up by name and throw if a column is missing, so a schema
          // lacking any of the sixteen columns fails here rather than mid-read.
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
          final TourDetail _result;
          // Only the first row is read; any further rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title is null only when all five language columns are NULL; a row with just
            // title_enValue set becomes LocalizedString(null, that text, null, null, null).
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
              // Values go to the constructor in de, en, fr, it, ru order, matching how bind reads
              // them with the getters.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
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
            // The same all-NULL rule applies to content, so five NULL content columns give a null
            // content field instead of an object of nulls.
            if (_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue)) {
              _tmpContentRichTextDocument = null;
            } else {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              // Each language goes through fromJson, including a null string for a NULL column;
              // what that returns becomes the document for that language.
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
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // The entity is built with its no-argument constructor and filled through setters, so
            // TourDetail needs both to stay mutable.
            _result = new TourDetail();
            final String _tmpId;
            // The id is read without a NULL check, as the write side always binds it with
            // bindString.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
          } else {
            // No matching row yields null, which the suspend caller receives as its result.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even when reading threw, so
          // neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set in one statement, built to hold exactly one
   * placeholder per element.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour_detail WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Writes one comma-separated placeholder per element, e.g. a set of three ids gives "?,?,?"
    // and the SQL ends "id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this call only, since its text depends on the size of the set.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound from index 1 in the set's iteration order; the order does not matter for
    // an IN list, only that each placeholder gets one id.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution sits inside the transaction; building and binding the statement happen
    // before it starts.
    this.db.beginTransaction();
    try {
      // Runs the single DELETE; the number of rows it removed is not returned.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns an empty list, since the JSON converter is created inside this class and no converter
   * has to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
