/*
 * Persists GamificationAction entities in the gamification_action SQLite table through Room and
 * reads them back, mapping each entity to 31 columns in one fixed order. The constructor builds
 * four write adapters: insert-or-ignore, delete by id, update-or-abort, and an upsert that pairs a
 * plain insert with a plain update. Each adapter binds the same column order, and the blocking
 * write methods run them between beginTransaction and endTransaction, so an exception rolls the
 * whole batch back. The suspending reads bind one string to a pooled query, let CoroutinesRoom run
 * it, and rebuild each entity field by field from a cursor. Two converter instances, shared by
 * every adapter and query, turn dates into text and rich-text documents into JSON. Booleans travel
 * as 0/1 integers, and each of the three localized values spreads over five language columns.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of the abstract GamificationActionDao for one RoomDatabase. Every field is
 * final and set during construction, so all later calls on an instance share the same adapters,
 * converters and database handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationActionDao_Impl extends GamificationActionDao {
  // Database handle shared by every adapter, query and transaction below. The constructor also
  // passes it to each adapter, so adapter statements run on the same database and inside the same
  // transactions that the DAO methods begin and end.
  private final RoomDatabase __db;

  // Adapter used only by insert(). Its INSERT OR IGNORE statement skips an entity whose row would
  // break a uniqueness constraint instead of throwing, so a duplicate does not abort the rest of
  // the batch.
  private final EntityInsertionAdapter<GamificationAction> __insertionAdapterOfGamificationAction;

  // One converter instance serves all four bind methods and all three single-row and list reads.
  // On write it turns the entity's start and end dates into the text stored in startDate and
  // endDate, and on read it turns that text back; a null result on write is stored as NULL.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Turns each language's RichTextDocument into the JSON text stored in the longDescription_*
  // columns and parses it back on read. Like the date converter, it is created once per DAO and
  // reused by every adapter and query.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Adapter behind delete(entity). It binds only the id, so every other field of the passed entity
  // is ignored, and a stale copy still deletes the stored row with that id.
  private final EntityDeletionOrUpdateAdapter<GamificationAction> __deletionAdapterOfGamificationAction;

  // Adapter behind both update() overloads. It rewrites all 31 columns of the row whose id matches
  // and never inserts a row that is missing.
  private final EntityDeletionOrUpdateAdapter<GamificationAction> __updateAdapterOfGamificationAction;

  // Adapter behind insertOrUpdate(). It holds an insert adapter and an update adapter built in the
  // constructor and chooses between them per entity, as described where it is created.
  private final EntityUpsertionAdapter<GamificationAction> __upsertionAdapterOfGamificationAction;

  // Builds every adapter eagerly from anonymous subclasses that supply the SQL and the bind logic.
  // Room's shared-statement base class compiles the SQL on first use and reuses the compiled
  // statement for later entities. That reuse is why each bind method sets every placeholder again
  // for every entity.
  public GamificationActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: Room calls createQuery for the SQL text and calls bind once per entity
    // right before executing the statement for that entity.
    this.__insertionAdapterOfGamificationAction = new EntityInsertionAdapter<GamificationAction>(__db) {
      @Override
      protected String createQuery() {
        // The column list and placeholder order fix the bind indexes used below. id is 1 and the
        // scalar fields run up to actionReferenceId at 16. Then come shortDescription at 17–21,
        // longDescription at 22–26 and frontendTitle at 27–31, each group in de, en, fr, it, ru
        // order. Adding or moving a column means renumbering every bind after it in all four bind
        // methods.
        return "INSERT OR IGNORE INTO `gamification_action` (`id`,`type`,`belberoMediaSubtype`,`enableDateRange`,`startDate`,`endDate`,`enableCustomerSegments`,`startTime`,`endTime`,`title`,`enablePreconditions`,`enableTimeRestrictions`,`enableCustomActions`,`latitude`,`longitude`,`actionReferenceId`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the insert statement. It is called once per entity of the batch on
      // the same reused statement, before that entity's insert runs.
      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationAction entity) {
        // The id is bound without a null check. Android's bindString throws
        // IllegalArgumentException for null, so every entity passed to insert, update, upsert or
        // delete needs a non-null id.
        statement.bindString(1, entity.getId());
        // Nullable text fields bind NULL explicitly rather than skipping the index. The statement
        // is reused for the next entity, and a skipped index would keep whatever value was bound
        // for the previous one.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getBelberoMediaSubtype() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBelberoMediaSubtype());
        }
        // Three-state Boolean encoding: true is stored as 1, false as 0 and null as NULL, so a
        // null flag stays distinct from false. The reads map 0 back to false and any other integer
        // to true.
        final Integer _tmp;
        if (entity.getEnableDateRange() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The start date goes through the shared converter. Whatever text it returns is stored as
        // is, and a null return becomes NULL in startDate.
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The end date takes the same path at index 6. Nothing here compares it with startDate, so
        // the pair is stored exactly as the entity holds it.
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // enableCustomerSegments uses the same 1/0/NULL encoding at index 7, as do the three flags
        // at indexes 11 to 13 below.
        final Integer _tmp_3;
        if (entity.getEnableCustomerSegments() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getEnableCustomerSegments() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        // startTime and endTime are plain strings bound as text, unlike startDate and endDate,
        // which pass through the date converter. No parsing or format check happens here.
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        // title is its own column at index 10, separate from the localized frontendTitle stored in
        // columns 27–31.
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final Integer _tmp_4;
        if (entity.getEnablePreconditions() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getEnablePreconditions() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getEnableTimeRestrictions() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getEnableTimeRestrictions() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getEnableCustomActions() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getEnableCustomActions() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        // Latitude and longitude are String-typed and go through bindString, so the value handed
        // to SQLite is the entity's text. Nothing in this class converts them to numbers.
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLongitude());
        }
        // actionReferenceId is the key of the three ...ByActionReference reads. A NULL stored here
        // never matches their `actionReferenceId = ?` condition, because in SQL a comparison with
        // NULL is never true.
        if (entity.getActionReferenceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getActionReferenceId());
        }
        // The embedded LocalizedString is flattened into five columns. The getter is read once
        // into a local, so the null check and the five reads use the same object.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getRuValue());
          }
        } else {
          // A null shortDescription writes NULL into all five columns, and the reads turn five
          // NULLs back into a null LocalizedString. A non-null LocalizedString whose five values
          // are all null is stored the same way and therefore also comes back as null. One with
          // only enValue set comes back as an object with four null values.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Each language of the long description is serialized on its own, giving five independent
        // JSON texts in columns 22–26 rather than one document for all languages.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          // toJson is called even when a language's document is null. The column receives NULL
          // only when the converter's return is null; otherwise it receives that text.
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_7 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_7);
          }
          // The English document goes to index 23. Each toJson call produces the complete text for
          // one language only.
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_8 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_9 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_10 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_11 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_11);
          }
        } else {
          // With no long description at all, all five JSON columns are NULL, which is exactly the
          // condition the reads test to restore a null LocalizedRichTextDocument.
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // frontendTitle uses the same flattening as shortDescription, in columns 27–31 and the
        // same de, en, fr, it, ru order.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
      }
    };
    // Deletion adapter: its statement has a single placeholder, so the bind method sets only index
    // 1.
    this.__deletionAdapterOfGamificationAction = new EntityDeletionOrUpdateAdapter<GamificationAction>(__db) {
      @Override
      protected String createQuery() {
        // Only the id selects the row. If no row carries that id, the statement changes nothing
        // and raises no error.
        return "DELETE FROM `gamification_action` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationAction entity) {
        // bindString on the id again requires a non-null id, as in the insert adapter.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter: its statement binds 32 values, the 31 columns of the SET list plus the id in
    // the WHERE clause.
    this.__updateAdapterOfGamificationAction = new EntityDeletionOrUpdateAdapter<GamificationAction>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. update() lets the
        // exception escape before setTransactionSuccessful, so endTransaction also rolls back the
        // earlier entities of the same batch. SET writes id too, but from the same getter as the
        // WHERE value, so a row's key never changes through this path.
        return "UPDATE OR ABORT `gamification_action` SET `id` = ?,`type` = ?,`belberoMediaSubtype` = ?,`enableDateRange` = ?,`startDate` = ?,`endDate` = ?,`enableCustomerSegments` = ?,`startTime` = ?,`endTime` = ?,`title` = ?,`enablePreconditions` = ?,`enableTimeRestrictions` = ?,`enableCustomActions` = ?,`latitude` = ?,`longitude` = ?,`actionReferenceId` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      // Fills all 32 placeholders for one entity. handleMultiple calls it per entity on a reused
      // statement, just before executing that entity's update.
      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationAction entity) {
        // Indexes 1–31 are bound exactly as in the insert adapter, so both statements must keep
        // the same column order.
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getBelberoMediaSubtype() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBelberoMediaSubtype());
        }
        // Example: an entity with enableDateRange = false writes 0, while one whose
        // enableDateRange was never set (null) writes NULL and does not read back as false.
        final Integer _tmp;
        if (entity.getEnableDateRange() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Update overwrites rather than merges. A null converter result here clears the stored
        // startDate to NULL instead of keeping the previous value.
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getEnableCustomerSegments() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getEnableCustomerSegments() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final Integer _tmp_4;
        if (entity.getEnablePreconditions() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getEnablePreconditions() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getEnableTimeRestrictions() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getEnableTimeRestrictions() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getEnableCustomActions() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getEnableCustomActions() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLongitude());
        }
        if (entity.getActionReferenceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getActionReferenceId());
        }
        // Because every column is rewritten, updating with a null shortDescription erases all five
        // stored translations instead of leaving them as they were.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Likewise, a null long description on update writes NULL to all five JSON columns,
        // dropping any stored documents.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_7 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_8 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_9 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_10 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_11 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_11);
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // The frontend title follows the same rule: every update replaces all five translations
        // with the entity's current values.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        // Index 32 is the WHERE id. With 31 SET placeholders before it, the id is bound twice per
        // entity, at 1 and 32. An entity whose id has no row changes 0 rows and adds nothing to
        // the count that update() returns.
        statement.bindString(32, entity.getId());
      }
    };
    // Room's EntityUpsertionAdapter runs the insert adapter first for each entity. When that
    // insert fails with a unique or primary-key constraint error, it runs the update adapter for
    // the same entity instead; other errors propagate to the caller.
    this.__upsertionAdapterOfGamificationAction = new EntityUpsertionAdapter<GamificationAction>(new EntityInsertionAdapter<GamificationAction>(__db) {
      @Override
      protected String createQuery() {
        // Plain INSERT with SQLite's default ABORT conflict handling, so a duplicate raises the
        // constraint error the upsert needs to detect. The OR IGNORE text used by insert() would
        // silently skip the row, and the update half would never run.
        return "INSERT INTO `gamification_action` (`id`,`type`,`belberoMediaSubtype`,`enableDateRange`,`startDate`,`endDate`,`enableCustomerSegments`,`startTime`,`endTime`,`title`,`enablePreconditions`,`enableTimeRestrictions`,`enableCustomActions`,`latitude`,`longitude`,`actionReferenceId`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds indexes 1–31 for the insert half of the upsert, in the same order as the update
      // half, since both halves receive the same entity.
      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationAction entity) {
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getBelberoMediaSubtype() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBelberoMediaSubtype());
        }
        final Integer _tmp;
        if (entity.getEnableDateRange() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getEnableCustomerSegments() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getEnableCustomerSegments() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final Integer _tmp_4;
        if (entity.getEnablePreconditions() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getEnablePreconditions() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getEnableTimeRestrictions() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getEnableTimeRestrictions() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getEnableCustomActions() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getEnableCustomActions() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLongitude());
        }
        if (entity.getActionReferenceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getActionReferenceId());
        }
        // The localized groups bind exactly as for insert(), so an upsert that ends as an insert
        // stores the same row insert() would have stored.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_7 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_8 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_9 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_10 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_11 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_11);
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAction>(__db) {
      @Override
      protected String createQuery() {
        // Plain UPDATE with default conflict handling. It runs only after the insert half hit a
        // uniqueness conflict, and it then rewrites all 31 columns of the row whose id matches.
        return "UPDATE `gamification_action` SET `id` = ?,`type` = ?,`belberoMediaSubtype` = ?,`enableDateRange` = ?,`startDate` = ?,`endDate` = ?,`enableCustomerSegments` = ?,`startTime` = ?,`endTime` = ?,`title` = ?,`enablePreconditions` = ?,`enableTimeRestrictions` = ?,`enableCustomActions` = ?,`latitude` = ?,`longitude` = ?,`actionReferenceId` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ? WHERE `id` = ?";
      }

      // Fills the 32 placeholders of the update half for the entity whose insert just failed.
      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationAction entity) {
        // The bind order is the same 1–31 as the insert half, followed by the WHERE id at 32.
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getBelberoMediaSubtype() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBelberoMediaSubtype());
        }
        final Integer _tmp;
        if (entity.getEnableDateRange() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getEnableCustomerSegments() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getEnableCustomerSegments() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final Integer _tmp_4;
        if (entity.getEnablePreconditions() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getEnablePreconditions() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getEnableTimeRestrictions() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getEnableTimeRestrictions() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getEnableCustomActions() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getEnableCustomActions() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLongitude());
        }
        if (entity.getActionReferenceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getActionReferenceId());
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_7 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_8 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_9 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_10 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_11 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_11);
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        // The WHERE id comes from the same getter as index 1, so the update half keeps the row's
        // key unchanged.
        statement.bindString(32, entity.getId());
      }
    });
  }

  // Blocking insert of a batch in one transaction. It returns one row id per entity, in argument
  // order.
  @Override
  public List<Long> insert(final GamificationAction... entities) {
    // Room check that the caller is not inside a suspending transaction, where a blocking call on
    // the current thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // All entities share one transaction. An exception from any insert skips
    // setTransactionSuccessful, and endTransaction then rolls back every row of the batch, so the
    // table sees all or none of it.
    __db.beginTransaction();
    try {
      // With OR IGNORE, a skipped entity yields -1 instead of a row id. For example, inserting a
      // new entity and then one whose id is already stored returns [newRowId, -1]. The row id is
      // SQLite's internal rowid, not the text id.
      final List<Long> _result = __insertionAdapterOfGamificationAction.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs. Without setTransactionSuccessful it rolls back; otherwise it
      // commits, or leaves the outcome to an enclosing transaction when one is open.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity, inside its own transaction. The count that handle
  // returns is discarded, so deleting an entity that was never stored completes silently.
  @Override
  public void delete(final GamificationAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGamificationAction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each entity's row and returns the total number of rows changed. For example, three
  // entities of which two ids are stored return 2, and the third entity is not inserted.
  @Override
  public int update(final GamificationAction... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfGamificationAction.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same update. An empty list executes nothing and returns 0.
  @Override
  public int update(final List<? extends GamificationAction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfGamificationAction.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity in argument order within one transaction. No count or ids are returned,
  // and a failure on any entity rolls back the whole batch.
  @Override
  public void insertOrUpdate(final GamificationAction... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are handled one after another in the same transaction. Two entities with the same
      // id in one call therefore end with the second one's values: the first inserts, and the
      // second hits the conflict and updates that fresh row.
      __upsertionAdapterOfGamificationAction.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id. The Continuation parameter and Object return are Java's view of a
  // Kotlin suspend function; the entity is delivered as the result, or null when no row has that
  // id.
  @Override
  public Object single(final String id,
      final Continuation<? super GamificationAction> $completion) {
    // SELECT * brings every column, and they are located by name below, so the column order in the
    // table does not matter to this method.
    final String _sql = "SELECT * FROM gamification_action WHERE id = ?";
    // Takes a query object from Room's pool sized for one bound argument. It must be released
    // after use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // A fresh cancellation signal per call, handed to CoroutinesRoom.execute, which ties it to the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom.execute runs the callable on Room's query dispatcher instead of the caller's
    // thread. The false flag means it runs without opening a transaction, and its return value
    // resumes the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationAction>() {
      @Override
      public GamificationAction call() throws Exception {
        // The false flag returns the cursor without copying it into memory first, so all reading
        // happens here before the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query by name, not once per row.
          // getColumnIndexOrThrow raises an exception when a column is missing, so a renamed
          // column fails here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBelberoMediaSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoMediaSubtype");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfEnableCustomerSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomerSegments");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnablePreconditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePreconditions");
          final int _cursorIndexOfEnableTimeRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeRestrictions");
          final int _cursorIndexOfEnableCustomActions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomActions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfActionReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionReferenceId");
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
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationAction _result;
          // moveToFirst returns false for an empty result, which makes the method produce null. If
          // more than one row came back, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpShortDescription;
            // The shortDescription object is restored only when at least one of its five columns
            // holds a value. All five NULL means it was null, or held only nulls, when written.
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              // The constructor arguments follow the same de, en, fr, it, ru order as the columns,
              // and this positional call depends on that order.
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // The same all-NULL test applies to the long description and is made on the raw JSON
            // columns. When all five are NULL, the converter is never called for this row.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              // fromJson receives null for a NULL column. For example, if only enValue and frValue
              // hold JSON, the de, it and ru documents are whatever the converter returns for
              // null.
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              // The LocalizedRichTextDocument is built even when only one language has JSON; the
              // other four hold the converter's result for null.
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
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
            // The nested localized objects are built first; then a new entity is filled through
            // its setters, starting with the id.
            _result = new GamificationAction();
            final String _tmpId;
            // The id is read without a NULL test, relying on every write path binding a non-null
            // id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpBelberoMediaSubtype;
            if (_cursor.isNull(_cursorIndexOfBelberoMediaSubtype)) {
              _tmpBelberoMediaSubtype = null;
            } else {
              _tmpBelberoMediaSubtype = _cursor.getString(_cursorIndexOfBelberoMediaSubtype);
            }
            _result.setBelberoMediaSubtype(_tmpBelberoMediaSubtype);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_5;
            // Integer flag back to Boolean: NULL gives null, 0 gives false, and any other value
            // gives true, so a stored 2 or -1 would also read as true.
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_5 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_5 != 0;
            }
            _result.setEnableDateRange(_tmpEnableDateRange);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
            }
            // The date converter receives null for a NULL column, and its result is set directly,
            // so the converter decides what a missing startDate becomes.
            _result.setStartDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _result.setEndDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final Boolean _tmpEnableCustomerSegments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableCustomerSegments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableCustomerSegments);
            }
            if (_tmp_8 == null) {
              _tmpEnableCustomerSegments = null;
            } else {
              _tmpEnableCustomerSegments = _tmp_8 != 0;
            }
            _result.setEnableCustomerSegments(_tmpEnableCustomerSegments);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            _result.setEndTime(_tmpEndTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Boolean _tmpEnablePreconditions;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnablePreconditions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnablePreconditions);
            }
            if (_tmp_9 == null) {
              _tmpEnablePreconditions = null;
            } else {
              _tmpEnablePreconditions = _tmp_9 != 0;
            }
            _result.setEnablePreconditions(_tmpEnablePreconditions);
            final Boolean _tmpEnableTimeRestrictions;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnableTimeRestrictions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnableTimeRestrictions);
            }
            if (_tmp_10 == null) {
              _tmpEnableTimeRestrictions = null;
            } else {
              _tmpEnableTimeRestrictions = _tmp_10 != 0;
            }
            _result.setEnableTimeRestrictions(_tmpEnableTimeRestrictions);
            final Boolean _tmpEnableCustomActions;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEnableCustomActions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEnableCustomActions);
            }
            if (_tmp_11 == null) {
              _tmpEnableCustomActions = null;
            } else {
              _tmpEnableCustomActions = _tmp_11 != 0;
            }
            _result.setEnableCustomActions(_tmpEnableCustomActions);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            // Latitude comes back through getString as the same text that was bound on write.
            _result.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final String _tmpActionReferenceId;
            if (_cursor.isNull(_cursorIndexOfActionReferenceId)) {
              _tmpActionReferenceId = null;
            } else {
              _tmpActionReferenceId = _cursor.getString(_cursorIndexOfActionReferenceId);
            }
            _result.setActionReferenceId(_tmpActionReferenceId);
            // The three localized values built before the entity are attached last; each may be
            // null under the all-NULL rule above.
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            // No row has this id, so the suspend call completes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeded or threw, for example when getColumnIndexOrThrow finds
          // no column. The cursor is closed first, and only then is the pooled query released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup by actionReferenceId that returns one entity or null. The SQL has no LIMIT
  // or ORDER BY, so when several rows share the reference the cursor may hold all of them, and
  // only the first in SQLite's result order is mapped.
  @Override
  public Object singleByActionReference(final String actionReferenceId,
      final Continuation<? super GamificationAction> $completion) {
    // allByActionReference uses the same query text; this method keeps only the first row of its
    // result.
    final String _sql = "SELECT * FROM gamification_action WHERE actionReferenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, actionReferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationAction>() {
      @Override
      public GamificationAction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name here too, so this method fails with an exception if the
          // result lacks any of the 31 columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBelberoMediaSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoMediaSubtype");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfEnableCustomerSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomerSegments");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnablePreconditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePreconditions");
          final int _cursorIndexOfEnableTimeRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeRestrictions");
          final int _cursorIndexOfEnableCustomActions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomActions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfActionReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionReferenceId");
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
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationAction _result;
          // Only the first row of a possibly multi-row cursor is read; later rows are skipped and
          // closed with the cursor.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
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
            _result = new GamificationAction();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpBelberoMediaSubtype;
            if (_cursor.isNull(_cursorIndexOfBelberoMediaSubtype)) {
              _tmpBelberoMediaSubtype = null;
            } else {
              _tmpBelberoMediaSubtype = _cursor.getString(_cursorIndexOfBelberoMediaSubtype);
            }
            _result.setBelberoMediaSubtype(_tmpBelberoMediaSubtype);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_5 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_5 != 0;
            }
            _result.setEnableDateRange(_tmpEnableDateRange);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _result.setEndDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final Boolean _tmpEnableCustomerSegments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableCustomerSegments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableCustomerSegments);
            }
            if (_tmp_8 == null) {
              _tmpEnableCustomerSegments = null;
            } else {
              _tmpEnableCustomerSegments = _tmp_8 != 0;
            }
            _result.setEnableCustomerSegments(_tmpEnableCustomerSegments);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            _result.setEndTime(_tmpEndTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Boolean _tmpEnablePreconditions;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnablePreconditions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnablePreconditions);
            }
            if (_tmp_9 == null) {
              _tmpEnablePreconditions = null;
            } else {
              _tmpEnablePreconditions = _tmp_9 != 0;
            }
            _result.setEnablePreconditions(_tmpEnablePreconditions);
            final Boolean _tmpEnableTimeRestrictions;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnableTimeRestrictions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnableTimeRestrictions);
            }
            if (_tmp_10 == null) {
              _tmpEnableTimeRestrictions = null;
            } else {
              _tmpEnableTimeRestrictions = _tmp_10 != 0;
            }
            _result.setEnableTimeRestrictions(_tmpEnableTimeRestrictions);
            final Boolean _tmpEnableCustomActions;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEnableCustomActions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEnableCustomActions);
            }
            if (_tmp_11 == null) {
              _tmpEnableCustomActions = null;
            } else {
              _tmpEnableCustomActions = _tmp_11 != 0;
            }
            _result.setEnableCustomActions(_tmpEnableCustomActions);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final String _tmpActionReferenceId;
            if (_cursor.isNull(_cursorIndexOfActionReferenceId)) {
              _tmpActionReferenceId = null;
            } else {
              _tmpActionReferenceId = _cursor.getString(_cursorIndexOfActionReferenceId);
            }
            _result.setActionReferenceId(_tmpActionReferenceId);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup that returns every entity with the given actionReferenceId as a list in the
  // cursor's order, which SQL leaves unspecified without ORDER BY.
  @Override
  public Object allByActionReference(final String actionReferenceId,
      final Continuation<? super List<GamificationAction>> $completion) {
    final String _sql = "SELECT * FROM gamification_action WHERE actionReferenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, actionReferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationAction>>() {
      @Override
      public List<GamificationAction> call() throws Exception {
        // The whole result is walked row by row on this one cursor inside a single callable,
        // without copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBelberoMediaSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoMediaSubtype");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfEnableCustomerSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomerSegments");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnablePreconditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePreconditions");
          final int _cursorIndexOfEnableTimeRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeRestrictions");
          final int _cursorIndexOfEnableCustomActions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomActions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfActionReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionReferenceId");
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
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          // The list is sized from the row count up front. With no matching rows the loop never
          // runs, and an empty list, not null, is returned.
          final List<GamificationAction> _result = new ArrayList<GamificationAction>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so the first call lands on
          // row 0 and the loop ends after the last row.
          while (_cursor.moveToNext()) {
            final GamificationAction _item;
            final LocalizedString _tmpShortDescription;
            // The localized null rule is applied per row, so one entity may get a null
            // shortDescription while the next gets an object.
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Rich-text columns are checked and parsed per row; a row whose five JSON columns are
            // NULL gets a null long description without any converter call.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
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
            // A fresh entity per row, so the returned list holds separate objects even for rows
            // with identical values.
            _item = new GamificationAction();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpBelberoMediaSubtype;
            if (_cursor.isNull(_cursorIndexOfBelberoMediaSubtype)) {
              _tmpBelberoMediaSubtype = null;
            } else {
              _tmpBelberoMediaSubtype = _cursor.getString(_cursorIndexOfBelberoMediaSubtype);
            }
            _item.setBelberoMediaSubtype(_tmpBelberoMediaSubtype);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_5 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_5 != 0;
            }
            _item.setEnableDateRange(_tmpEnableDateRange);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final Boolean _tmpEnableCustomerSegments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableCustomerSegments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableCustomerSegments);
            }
            if (_tmp_8 == null) {
              _tmpEnableCustomerSegments = null;
            } else {
              _tmpEnableCustomerSegments = _tmp_8 != 0;
            }
            _item.setEnableCustomerSegments(_tmpEnableCustomerSegments);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Boolean _tmpEnablePreconditions;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnablePreconditions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnablePreconditions);
            }
            if (_tmp_9 == null) {
              _tmpEnablePreconditions = null;
            } else {
              _tmpEnablePreconditions = _tmp_9 != 0;
            }
            _item.setEnablePreconditions(_tmpEnablePreconditions);
            final Boolean _tmpEnableTimeRestrictions;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnableTimeRestrictions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnableTimeRestrictions);
            }
            if (_tmp_10 == null) {
              _tmpEnableTimeRestrictions = null;
            } else {
              _tmpEnableTimeRestrictions = _tmp_10 != 0;
            }
            _item.setEnableTimeRestrictions(_tmpEnableTimeRestrictions);
            final Boolean _tmpEnableCustomActions;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEnableCustomActions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEnableCustomActions);
            }
            if (_tmp_11 == null) {
              _tmpEnableCustomActions = null;
            } else {
              _tmpEnableCustomActions = _tmp_11 != 0;
            }
            _item.setEnableCustomActions(_tmpEnableCustomActions);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpActionReferenceId;
            if (_cursor.isNull(_cursorIndexOfActionReferenceId)) {
              _tmpActionReferenceId = null;
            } else {
              _tmpActionReferenceId = _cursor.getString(_cursorIndexOfActionReferenceId);
            }
            _item.setActionReferenceId(_tmpActionReferenceId);
            _item.setShortDescription(_tmpShortDescription);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setFrontendTitle(_tmpFrontendTitle);
            // The item is appended only after all its setters ran; an exception part-way through a
            // row ends the call without returning the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of one entity by actionReferenceId. Unlike singleByActionReference, its SQL
  // ends in LIMIT 1, so SQLite stops after the first match and the cursor never holds more than
  // one row.
  @Override
  public Object firstByActionReference(final String actionReferenceId,
      final Continuation<? super GamificationAction> $completion) {
    // Without ORDER BY, SQLite decides which matching row counts as first.
    final String _sql = "SELECT * FROM gamification_action WHERE actionReferenceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, actionReferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationAction>() {
      @Override
      public GamificationAction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBelberoMediaSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoMediaSubtype");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfEnableCustomerSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomerSegments");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnablePreconditions = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePreconditions");
          final int _cursorIndexOfEnableTimeRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeRestrictions");
          final int _cursorIndexOfEnableCustomActions = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomActions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfActionReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionReferenceId");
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
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final GamificationAction _result;
          // An empty cursor, meaning no row has this reference, leads to a null result.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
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
            _result = new GamificationAction();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpBelberoMediaSubtype;
            if (_cursor.isNull(_cursorIndexOfBelberoMediaSubtype)) {
              _tmpBelberoMediaSubtype = null;
            } else {
              _tmpBelberoMediaSubtype = _cursor.getString(_cursorIndexOfBelberoMediaSubtype);
            }
            _result.setBelberoMediaSubtype(_tmpBelberoMediaSubtype);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_5 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_5 != 0;
            }
            _result.setEnableDateRange(_tmpEnableDateRange);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _result.setEndDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final Boolean _tmpEnableCustomerSegments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableCustomerSegments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableCustomerSegments);
            }
            if (_tmp_8 == null) {
              _tmpEnableCustomerSegments = null;
            } else {
              _tmpEnableCustomerSegments = _tmp_8 != 0;
            }
            _result.setEnableCustomerSegments(_tmpEnableCustomerSegments);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            _result.setEndTime(_tmpEndTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Boolean _tmpEnablePreconditions;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnablePreconditions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnablePreconditions);
            }
            if (_tmp_9 == null) {
              _tmpEnablePreconditions = null;
            } else {
              _tmpEnablePreconditions = _tmp_9 != 0;
            }
            _result.setEnablePreconditions(_tmpEnablePreconditions);
            final Boolean _tmpEnableTimeRestrictions;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnableTimeRestrictions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnableTimeRestrictions);
            }
            if (_tmp_10 == null) {
              _tmpEnableTimeRestrictions = null;
            } else {
              _tmpEnableTimeRestrictions = _tmp_10 != 0;
            }
            _result.setEnableTimeRestrictions(_tmpEnableTimeRestrictions);
            final Boolean _tmpEnableCustomActions;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEnableCustomActions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEnableCustomActions);
            }
            if (_tmp_11 == null) {
              _tmpEnableCustomActions = null;
            } else {
              _tmpEnableCustomActions = _tmp_11 != 0;
            }
            _result.setEnableCustomActions(_tmpEnableCustomActions);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final String _tmpActionReferenceId;
            if (_cursor.isNull(_cursorIndexOfActionReferenceId)) {
              _tmpActionReferenceId = null;
            } else {
              _tmpActionReferenceId = _cursor.getString(_cursorIndexOfActionReferenceId);
            }
            _result.setActionReferenceId(_tmpActionReferenceId);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setFrontendTitle(_tmpFrontendTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending bulk delete of every row whose id is in the set. Ids with no row are ignored, and
  // nothing is returned.
  @Override
  public Object delete(final Set<String> deletedSet,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher, the
    // path meant for writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled at call time because the number of placeholders follows the size of
        // the set.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gamification_action WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // One placeholder per id, comma-separated: a set of three ids gives `DELETE FROM
        // gamification_action WHERE id IN (?,?,?)`. For an empty set no placeholders are appended,
        // and the text ends in `IN ()`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call, since the text changes with the set size and
        // cannot be shared like the adapters' statements.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound at 1, 2, 3 and onward in the set's iteration order. That order has no
        // effect, since all placeholders sit in the same IN list.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The delete runs in its own transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // The count of deleted rows is not used, so callers cannot tell how many ids matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function returning Unit completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports the converters the database must supply to this DAO. The list is empty because both
  // converters used here are created in the field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
