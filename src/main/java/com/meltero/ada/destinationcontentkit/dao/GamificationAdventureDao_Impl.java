/*
 * Stores, updates, deletes and reads gamification adventure records in the SQLite table
 * gamification_adventure using Room's runtime helpers. Each entity is flattened into 34 columns:
 * nine scalar columns (strings, two dates, two nullable booleans, two nullable doubles) and five
 * language variants (de, en, fr, it, ru) for each of five localized texts, three of which are
 * stored as JSON. The constructor builds four statement adapters that bind the same columns in the
 * same order. The blocking write methods wrap one adapter call in a database transaction, while
 * the reads and the set-based delete take a Continuation and run through CoroutinesRoom. All of
 * them share one database handle and two converter instances.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure;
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
 * Supplies concrete SQL for the abstract methods of GamificationAdventureDao. Each write method
 * opens and closes its own transaction, and each read method acquires and releases its own pooled
 * query. The only state kept between calls is the final fields: the database handle, the four
 * adapters and the two converters.
 */
@SuppressWarnings("unchecked")
public final class GamificationAdventureDao_Impl extends GamificationAdventureDao {
  /**
   * Database handle shared by every adapter, query and transaction here. Each beginTransaction on
   * it must be paired with endTransaction, and every method below does this with try/finally.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insert(). Its statement uses INSERT OR IGNORE, so a row whose key already
   * exists is skipped, not overwritten, and raises no error.
   */
  private final EntityInsertionAdapter<GamificationAdventure> __insertionAdapterOfGamificationAdventure;

  /**
   * Adapter behind delete(entity). It matches rows on id alone, so no other field of the passed
   * entity affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<GamificationAdventure> __deletionAdapterOfGamificationAdventure;

  /**
   * Adapter behind both update overloads. It rewrites all 34 columns of the row whose id matches
   * the entity and reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<GamificationAdventure> __updateAdapterOfGamificationAdventure;

  /**
   * Adapter behind insertOrUpdate(). It pairs a plain INSERT with a plain UPDATE, so a key
   * conflict on the insert falls through to rewriting the existing row.
   */
  private final EntityUpsertionAdapter<GamificationAdventure> __upsertionAdapterOfGamificationAdventure;

  /**
   * Turns ZonedDateTime values into the strings stored in the from and until columns and back
   * again. One instance serves every bind and every read in this class. When it returns null on
   * write, that slot is bound as SQL NULL.
   */
  private final StringToZonedDateTimeConverter stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  /**
   * Converts each RichTextDocument language variant to and from the JSON text stored in the
   * longDescription_, instructions_ and terms_ columns. All four write adapters and all three
   * reads share this one instance.
   */
  private final JsonToRichTextDocumentConverter jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  /**
   * Builds all four adapters eagerly against the given database. They capture this instance so
   * that their bind methods can reach the two converter fields. Those fields are already set by
   * their initializers before this body runs.
   */
  public GamificationAdventureDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The bind below fills slots 1 to 34 in exactly the column order of the INSERT text.
    // Reordering a column in one place but not the other would silently store values in the wrong
    // columns.
    this.__insertionAdapterOfGamificationAdventure = new EntityInsertionAdapter<GamificationAdventure>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE drops a row that breaks a uniqueness or NOT NULL constraint without raising an
        // error. The caller only sees -1 for that entity in the list of row ids returned by
        // insert().
        return "INSERT OR IGNORE INTO `gamification_adventure` (`id`,`title`,`from`,`until`,`type`,`enableDateRange`,`verticalMeters`,`highestPoint`,`mustAcceptTermsAndConditions`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`instructions_deValue`,`instructions_enValue`,`instructions_frValue`,`instructions_itValue`,`instructions_ruValue`,`terms_deValue`,`terms_enValue`,`terms_frValue`,`terms_itValue`,`terms_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventure entity) {
        // The id is bound with no null check, unlike every other column. bindString rejects a null
        // value, so an entity must carry an id before it is written.
        statement.bindString(1, entity.getId());
        // Nullable strings are handled the same way throughout. A Java null is written as an
        // explicit SQL NULL, because bindings persist on a reused compiled statement and the
        // previous entity's value could otherwise stay in that slot.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The converter decides the stored text form of the start time. Its result is bound as
        // text, and a null result becomes SQL NULL, so the column's format is defined by the
        // converter alone.
        final String _tmp = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getFrom());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUntil());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // type is stored as free text, with no check against any set of allowed values.
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        // A nullable Boolean is stored as an integer: true as 1, false as 0 and null as SQL NULL.
        // This keeps three states instead of folding null into false. The reads map 0 back to
        // false and any other integer to true.
        final Integer _tmp_2;
        if (entity.getEnableDateRange() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        // verticalMeters and highestPoint are bound as REAL through bindDouble. The value is
        // unboxed only after the null check, because unboxing a null Double would throw.
        if (entity.getVerticalMeters() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getVerticalMeters());
        }
        if (entity.getHighestPoint() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHighestPoint());
        }
        // Uses the same three-state encoding as enableDateRange. For example, Boolean.TRUE binds 1
        // in slot 9, Boolean.FALSE binds 0, and null binds NULL.
        final Integer _tmp_3;
        if (entity.getMustAcceptTermsAndConditions() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getMustAcceptTermsAndConditions() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        // The embedded LocalizedString spreads over slots 10 to 14 in the order de, en, fr, it,
        // ru. The getter is read once into a local, so all five values come from the same object.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A missing LocalizedString writes five NULLs, which the read side turns back into a
          // null object. A present object whose five values are all null is stored the same way,
          // so it also reads back as null rather than as an empty object.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // shortDescription uses slots 15 to 19, in the same language order as the title block
        // above.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Rich text variants are serialized one language at a time through the JSON converter.
        // Slots 20 to 24 hold de, en, fr, it and ru in that order.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          // The converter receives the raw language value, which may be null. Only its string
          // result is null-checked, so how a null document is stored depends on what toJson
          // returns for it.
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_5);
          }
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_8);
          }
        } else {
          // Without a long description object, all five JSON columns become NULL and toJson is not
          // called at all.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // Instructions occupy slots 25 to 29. They are handled exactly like the long description
        // block, including the five NULLs when the object is absent.
        final LocalizedRichTextDocument _tmpInstructionsRichTextDocument = entity.getInstructionsRichTextDocument();
        if (_tmpInstructionsRichTextDocument != null) {
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_10);
          }
          final String _tmp_11 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final String _tmp_13 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_13);
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // The terms-and-conditions document maps to the terms_ columns in slots 30 to 34, the last
        // parameters of the INSERT. That makes 34 bound slots, matching the 34 question marks in
        // the statement.
        final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument = entity.getTermsAndConditionsRichTextDocument();
        if (_tmpTermsAndConditionsRichTextDocument != null) {
          final String _tmp_14 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getDeValue());
          if (_tmp_14 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_14);
          }
          final String _tmp_15 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getEnValue());
          if (_tmp_15 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_15);
          }
          final String _tmp_16 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getFrValue());
          if (_tmp_16 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_16);
          }
          final String _tmp_17 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getItValue());
          if (_tmp_17 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_17);
          }
          final String _tmp_18 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getRuValue());
          if (_tmp_18 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_18);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
      }
    };
    // Deletion uses a statement with a single parameter, so its bind only needs the id. Room's
    // handle() reports how many rows the statement removed.
    this.__deletionAdapterOfGamificationAdventure = new EntityDeletionOrUpdateAdapter<GamificationAdventure>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only. If no row has that id, the statement still succeeds and removes
        // nothing.
        return "DELETE FROM `gamification_adventure` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventure entity) {
        // Same precondition as the inserts: the id must be non-null, because bindString rejects
        // null.
        statement.bindString(1, entity.getId());
      }
    };
    // Update binds the same 34 columns as the insert, then appends the id once more as slot 35 for
    // the WHERE clause. That gives 35 parameters in total.
    this.__updateAdapterOfGamificationAdventure = new EntityDeletionOrUpdateAdapter<GamificationAdventure>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and raise an exception.
        // Because update() commits only after every entity succeeds, such an exception rolls back
        // the whole batch.
        return "UPDATE OR ABORT `gamification_adventure` SET `id` = ?,`title` = ?,`from` = ?,`until` = ?,`type` = ?,`enableDateRange` = ?,`verticalMeters` = ?,`highestPoint` = ?,`mustAcceptTermsAndConditions` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`instructions_deValue` = ?,`instructions_enValue` = ?,`instructions_frValue` = ?,`instructions_itValue` = ?,`instructions_ruValue` = ?,`terms_deValue` = ?,`terms_enValue` = ?,`terms_frValue` = ?,`terms_itValue` = ?,`terms_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventure entity) {
        // Slot 1 sets id to the same value used in the WHERE clause. The row's key is therefore
        // rewritten to itself and never changes through this adapter.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // Dates go through the same converter call as in the insert, so a row updated here stores
        // the same text format that an insert would.
        final String _tmp = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getFrom());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUntil());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        final Integer _tmp_2;
        if (entity.getEnableDateRange() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getVerticalMeters() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getVerticalMeters());
        }
        if (entity.getHighestPoint() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHighestPoint());
        }
        final Integer _tmp_3;
        if (entity.getMustAcceptTermsAndConditions() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getMustAcceptTermsAndConditions() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_5);
          }
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_8);
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedRichTextDocument _tmpInstructionsRichTextDocument = entity.getInstructionsRichTextDocument();
        if (_tmpInstructionsRichTextDocument != null) {
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_10);
          }
          final String _tmp_11 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final String _tmp_13 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_13);
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument = entity.getTermsAndConditionsRichTextDocument();
        if (_tmpTermsAndConditionsRichTextDocument != null) {
          final String _tmp_14 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getDeValue());
          if (_tmp_14 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_14);
          }
          final String _tmp_15 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getEnValue());
          if (_tmp_15 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_15);
          }
          final String _tmp_16 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getFrValue());
          if (_tmp_16 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_16);
          }
          final String _tmp_17 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getItValue());
          if (_tmp_17 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_17);
          }
          final String _tmp_18 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getRuValue());
          if (_tmp_18 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_18);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Slot 35 feeds WHERE `id` = ?. An entity whose id has no row changes nothing and adds 0
        // to the count returned by update().
        statement.bindString(35, entity.getId());
      }
    };
    // EntityUpsertionAdapter runs the insert first for each entity. When that insert fails with a
    // unique-key constraint error, it runs the update adapter for the same entity instead. Any
    // other error propagates to the caller.
    this.__upsertionAdapterOfGamificationAdventure = new EntityUpsertionAdapter<GamificationAdventure>(new EntityInsertionAdapter<GamificationAdventure>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this INSERT has no OR IGNORE. That is required here: a
        // duplicate id must raise the constraint error that switches the upsertion adapter to its
        // update path.
        return "INSERT INTO `gamification_adventure` (`id`,`title`,`from`,`until`,`type`,`enableDateRange`,`verticalMeters`,`highestPoint`,`mustAcceptTermsAndConditions`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`instructions_deValue`,`instructions_enValue`,`instructions_frValue`,`instructions_itValue`,`instructions_ruValue`,`terms_deValue`,`terms_enValue`,`terms_frValue`,`terms_itValue`,`terms_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventure entity) {
        // The bind uses the same 34-slot layout as the OR IGNORE insert, so both insert paths
        // store an entity identically.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getFrom());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUntil());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        final Integer _tmp_2;
        if (entity.getEnableDateRange() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getVerticalMeters() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getVerticalMeters());
        }
        if (entity.getHighestPoint() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHighestPoint());
        }
        final Integer _tmp_3;
        if (entity.getMustAcceptTermsAndConditions() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getMustAcceptTermsAndConditions() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_5);
          }
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_8);
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedRichTextDocument _tmpInstructionsRichTextDocument = entity.getInstructionsRichTextDocument();
        if (_tmpInstructionsRichTextDocument != null) {
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_10);
          }
          final String _tmp_11 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final String _tmp_13 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_13);
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument = entity.getTermsAndConditionsRichTextDocument();
        if (_tmpTermsAndConditionsRichTextDocument != null) {
          final String _tmp_14 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getDeValue());
          if (_tmp_14 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_14);
          }
          final String _tmp_15 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getEnValue());
          if (_tmp_15 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_15);
          }
          final String _tmp_16 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getFrValue());
          if (_tmp_16 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_16);
          }
          final String _tmp_17 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getItValue());
          if (_tmp_17 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_17);
          }
          final String _tmp_18 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getRuValue());
          if (_tmp_18 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_18);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAdventure>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE uses SQLite's default ABORT conflict handling, so it behaves like the OR
        // ABORT statement in the standalone update adapter.
        return "UPDATE `gamification_adventure` SET `id` = ?,`title` = ?,`from` = ?,`until` = ?,`type` = ?,`enableDateRange` = ?,`verticalMeters` = ?,`highestPoint` = ?,`mustAcceptTermsAndConditions` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`instructions_deValue` = ?,`instructions_enValue` = ?,`instructions_frValue` = ?,`instructions_itValue` = ?,`instructions_ruValue` = ?,`terms_deValue` = ?,`terms_enValue` = ?,`terms_frValue` = ?,`terms_itValue` = ?,`terms_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAdventure entity) {
        // Same 35-slot layout as the standalone update adapter: id in slot 1, all other columns
        // next, and id again in slot 35 for the WHERE match.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getFrom());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = stringToZonedDateTimeConverter.fromZonedDateTime(entity.getUntil());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        final Integer _tmp_2;
        if (entity.getEnableDateRange() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getEnableDateRange() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getVerticalMeters() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getVerticalMeters());
        }
        if (entity.getHighestPoint() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHighestPoint());
        }
        final Integer _tmp_3;
        if (entity.getMustAcceptTermsAndConditions() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getMustAcceptTermsAndConditions() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_5);
          }
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_8);
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedRichTextDocument _tmpInstructionsRichTextDocument = entity.getInstructionsRichTextDocument();
        if (_tmpInstructionsRichTextDocument != null) {
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_10);
          }
          final String _tmp_11 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_11);
          }
          final String _tmp_12 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_12);
          }
          final String _tmp_13 = jsonToRichTextDocumentConverter.toJson(_tmpInstructionsRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_13);
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument = entity.getTermsAndConditionsRichTextDocument();
        if (_tmpTermsAndConditionsRichTextDocument != null) {
          final String _tmp_14 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getDeValue());
          if (_tmp_14 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_14);
          }
          final String _tmp_15 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getEnValue());
          if (_tmp_15 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_15);
          }
          final String _tmp_16 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getFrValue());
          if (_tmp_16 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_16);
          }
          final String _tmp_17 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getItValue());
          if (_tmp_17 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_17);
          }
          final String _tmp_18 = jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsRichTextDocument.getRuValue());
          if (_tmp_18 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_18);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Matching on this id makes the fallback update rewrite exactly the row whose insert
        // collided.
        statement.bindString(35, entity.getId());
      }
    });
  }

  /**
   * Inserts all given entities in one transaction. Either every row that OR IGNORE does not skip
   * is written, or, on an exception, none are.
   */
  @Override
  public List<Long> insert(final GamificationAdventure... entity) {
    // Throws when the caller's coroutine context carries a suspending Room transaction but the
    // current thread is not inside it. A blocking transaction started here would not join that
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per entity, in argument order, and an entity skipped by OR
      // IGNORE yields -1. For example, inserting A and B when B's id already exists gives
      // [rowIdOfA, -1]. An empty argument list returns an empty list.
      final List<Long> _result = __insertionAdapterOfGamificationAdventure.insertAndReturnIdsList(entity);
      // Marking success before endTransaction is what commits the work. If the adapter throws,
      // this line is skipped and endTransaction rolls the whole insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, including on exceptions, so the connection is never left
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id inside its own transaction. Deleting an absent id is not
   * an error.
   */
  @Override
  public void delete(final GamificationAdventure entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the affected row count. This method discards it because its return type
      // is void.
      __deletionAdapterOfGamificationAdventure.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every given entity in one transaction and returns the total number of rows changed.
   * The varargs and list forms share the same adapter and the same semantics.
   */
  @Override
  public int update(final GamificationAdventure... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the changed-row count over all entities. For instance, updating three
      // entities of which only two ids exist returns 2, and an empty argument returns 0.
      _total += __updateAdapterOfGamificationAdventure.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update. The list is walked in iteration order inside one transaction, so a
   * failure on any element also rolls back the earlier ones.
   */
  @Override
  public int update(final List<? extends GamificationAdventure> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfGamificationAdventure.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each entity as a new row or, when its id already exists, overwrites the existing row.
   * All of this happens within one transaction, and nothing is returned.
   */
  @Override
  public void insertOrUpdate(final GamificationAdventure... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert() handles the entities one by one. A constraint error other than a duplicate key
      // escapes from here; because success is then never marked, every entity in the call is
      // rolled back.
      __upsertionAdapterOfGamificationAdventure.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one adventure by id and passes it to the continuation, or null when no row matches.
   * The lookup runs through CoroutinesRoom rather than on the calling thread directly.
   */
  @Override
  public Object single(final String id,
      final Continuation<? super GamificationAdventure> $completion) {
    final String _sql = "SELECT * FROM gamification_adventure WHERE id = ?";
    // Takes a pooled query object sized for one bound argument. It must be released exactly once
    // after use, which the finally block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is passed to CoroutinesRoom.execute, which cancels it if the awaiting coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not need its own transaction. If the current thread already holds
    // a transaction, Room runs the callable right away on that thread instead of switching to its
    // query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationAdventure>() {
      @Override
      @Nullable
      public GamificationAdventure call() throws Exception {
        // maybeCopy is false, so the returned cursor is used directly. The null argument means
        // this query call itself is given no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before reading. getColumnIndexOrThrow throws
          // if SELECT * ever stops returning a column this mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMeters");
          final int _cursorIndexOfHighestPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "highestPoint");
          final int _cursorIndexOfMustAcceptTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "mustAcceptTermsAndConditions");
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
          final int _cursorIndexOfInstructionsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_deValue");
          final int _cursorIndexOfInstructionsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_enValue");
          final int _cursorIndexOfInstructionsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_frValue");
          final int _cursorIndexOfInstructionsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_itValue");
          final int _cursorIndexOfInstructionsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_ruValue");
          final int _cursorIndexOfTermsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_deValue");
          final int _cursorIndexOfTermsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_enValue");
          final int _cursorIndexOfTermsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_frValue");
          final int _cursorIndexOfTermsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_itValue");
          final int _cursorIndexOfTermsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_ruValue");
          final GamificationAdventure _result;
          // Only the first row is mapped. If there is no row, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // The embedded title is treated as absent only when all five language columns are
            // NULL. If even one holds text, a LocalizedString is built with null for the remaining
            // languages.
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
              // Example: a row with only frontendTitle_enValue set gives new LocalizedString(null,
              // value, null, null, null). The arguments are in de, en, fr, it, ru order.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The short description follows the same all-NULL rule as the title. Five NULL columns
            // give a null field; otherwise a LocalizedString is built with nulls only where
            // columns are NULL.
            final LocalizedString _tmpShortDescription;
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
            // When all five longDescription_ columns are NULL, the rich text block is skipped,
            // fromJson is never called and the field stays null.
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
              // Once the block exists, fromJson is called for every language, including those
              // whose column is NULL. It receives null for those, and its own return value decides
              // what the document holds there.
              _tmpDeValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedRichTextDocument _tmpInstructionsRichTextDocument;
            // Instructions are rebuilt like the long description: columns instructions_de through
            // _ru are read into a LocalizedRichTextDocument in de, en, fr, it, ru order.
            if (_cursor.isNull(_cursorIndexOfInstructionsDeValue) && _cursor.isNull(_cursorIndexOfInstructionsEnValue) && _cursor.isNull(_cursorIndexOfInstructionsFrValue) && _cursor.isNull(_cursorIndexOfInstructionsItValue) && _cursor.isNull(_cursorIndexOfInstructionsRuValue)) {
              _tmpInstructionsRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfInstructionsDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfInstructionsDeValue);
              }
              _tmpDeValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfInstructionsEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfInstructionsEnValue);
              }
              _tmpEnValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInstructionsFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInstructionsFrValue);
              }
              _tmpFrValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInstructionsItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInstructionsItValue);
              }
              _tmpItValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfInstructionsRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfInstructionsRuValue);
              }
              _tmpRuValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpInstructionsRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument;
            // The terms_ columns feed the field set later by
            // setTermsAndConditionsRichTextDocument. An all-NULL group leaves that field null.
            if (_cursor.isNull(_cursorIndexOfTermsDeValue) && _cursor.isNull(_cursorIndexOfTermsEnValue) && _cursor.isNull(_cursorIndexOfTermsFrValue) && _cursor.isNull(_cursorIndexOfTermsItValue) && _cursor.isNull(_cursorIndexOfTermsRuValue)) {
              _tmpTermsAndConditionsRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfTermsDeValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfTermsDeValue);
              }
              _tmpDeValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTermsEnValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTermsEnValue);
              }
              _tmpEnValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTermsFrValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTermsFrValue);
              }
              _tmpFrValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfTermsItValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfTermsItValue);
              }
              _tmpItValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTermsRuValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTermsRuValue);
              }
              _tmpRuValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              _tmpTermsAndConditionsRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // The entity is created with its no-argument constructor and filled by setters. The
            // embedded values built above are attached only at the end.
            _result = new GamificationAdventure();
            final String _tmpId;
            // Unlike every other column, id is read without an isNull guard. This mirrors the
            // write side, which always binds id as a string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfFrom);
            }
            // The stored text goes through the converter, and a NULL column is handed over as
            // null. The converter therefore decides what a missing start time becomes.
            _result.setFrom(stringToZonedDateTimeConverter.toZonedDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUntil)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUntil);
            }
            // until goes through the same converter as from, so both date columns share one stored
            // format.
            _result.setUntil(stringToZonedDateTimeConverter.toZonedDateTime(_tmp_16));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_17 = null;
            } else {
              // The integer is read only after the NULL check, because getInt on a NULL column
              // reports 0 and would turn an unknown flag into false.
              _tmp_17 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_17 == null) {
              _tmpEnableDateRange = null;
            } else {
              // Any nonzero integer counts as true: a stored 1 or 2 both give true, 0 gives false,
              // and NULL stays null.
              _tmpEnableDateRange = _tmp_17 != 0;
            }
            _result.setEnableDateRange(_tmpEnableDateRange);
            final Double _tmpVerticalMeters;
            if (_cursor.isNull(_cursorIndexOfVerticalMeters)) {
              _tmpVerticalMeters = null;
            } else {
              // The NULL check keeps a missing measurement as null. getDouble alone returns 0.0
              // for a NULL column, which could not be told apart from a real zero.
              _tmpVerticalMeters = _cursor.getDouble(_cursorIndexOfVerticalMeters);
            }
            _result.setVerticalMeters(_tmpVerticalMeters);
            final Double _tmpHighestPoint;
            if (_cursor.isNull(_cursorIndexOfHighestPoint)) {
              _tmpHighestPoint = null;
            } else {
              _tmpHighestPoint = _cursor.getDouble(_cursorIndexOfHighestPoint);
            }
            _result.setHighestPoint(_tmpHighestPoint);
            final Boolean _tmpMustAcceptTermsAndConditions;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMustAcceptTermsAndConditions)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfMustAcceptTermsAndConditions);
            }
            if (_tmp_18 == null) {
              _tmpMustAcceptTermsAndConditions = null;
            } else {
              _tmpMustAcceptTermsAndConditions = _tmp_18 != 0;
            }
            _result.setMustAcceptTermsAndConditions(_tmpMustAcceptTermsAndConditions);
            // Embedded values are assigned last, after all scalar columns. Each may be null under
            // the all-NULL rule above.
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setInstructionsRichTextDocument(_tmpInstructionsRichTextDocument);
            _result.setTermsAndConditionsRichTextDocument(_tmpTermsAndConditionsRichTextDocument);
          } else {
            // An empty result yields null, which the continuation receives as the lookup's result.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even if a converter throws
          // during mapping. Releasing returns the query object to Room's pool for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every adventure row, mapped exactly as in single(), and passes the list to the
   * continuation. An empty table gives an empty list, never null.
   */
  @Override
  public Object all(
      final Continuation<? super List<GamificationAdventure>> $completion) {
    final String _sql = "SELECT * FROM gamification_adventure";
    // There are zero bound arguments because the statement has no placeholders. The pooled object
    // still has to be released after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationAdventure>>() {
      @Override
      @NonNull
      public List<GamificationAdventure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMeters");
          final int _cursorIndexOfHighestPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "highestPoint");
          final int _cursorIndexOfMustAcceptTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "mustAcceptTermsAndConditions");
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
          final int _cursorIndexOfInstructionsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_deValue");
          final int _cursorIndexOfInstructionsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_enValue");
          final int _cursorIndexOfInstructionsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_frValue");
          final int _cursorIndexOfInstructionsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_itValue");
          final int _cursorIndexOfInstructionsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_ruValue");
          final int _cursorIndexOfTermsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_deValue");
          final int _cursorIndexOfTermsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_enValue");
          final int _cursorIndexOfTermsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_frValue");
          final int _cursorIndexOfTermsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_itValue");
          final int _cursorIndexOfTermsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_ruValue");
          // The list is presized to the cursor's row count, so the loop adds items without
          // regrowing it. The SQL has no ORDER BY, so the item order is whatever SQLite returns.
          final List<GamificationAdventure> _result = new ArrayList<GamificationAdventure>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, including
          // the first. The loop ends when the cursor runs out.
          while (_cursor.moveToNext()) {
            final GamificationAdventure _item;
            final LocalizedString _tmpFrontendTitle;
            // Each row rebuilds its embedded objects from scratch, so no LocalizedString or
            // document instance is shared between two items.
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
              _tmpDeValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedRichTextDocument _tmpInstructionsRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfInstructionsDeValue) && _cursor.isNull(_cursorIndexOfInstructionsEnValue) && _cursor.isNull(_cursorIndexOfInstructionsFrValue) && _cursor.isNull(_cursorIndexOfInstructionsItValue) && _cursor.isNull(_cursorIndexOfInstructionsRuValue)) {
              _tmpInstructionsRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfInstructionsDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfInstructionsDeValue);
              }
              _tmpDeValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfInstructionsEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfInstructionsEnValue);
              }
              _tmpEnValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInstructionsFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInstructionsFrValue);
              }
              _tmpFrValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInstructionsItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInstructionsItValue);
              }
              _tmpItValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfInstructionsRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfInstructionsRuValue);
              }
              _tmpRuValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpInstructionsRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfTermsDeValue) && _cursor.isNull(_cursorIndexOfTermsEnValue) && _cursor.isNull(_cursorIndexOfTermsFrValue) && _cursor.isNull(_cursorIndexOfTermsItValue) && _cursor.isNull(_cursorIndexOfTermsRuValue)) {
              _tmpTermsAndConditionsRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfTermsDeValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfTermsDeValue);
              }
              _tmpDeValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTermsEnValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTermsEnValue);
              }
              _tmpEnValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTermsFrValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTermsFrValue);
              }
              _tmpFrValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfTermsItValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfTermsItValue);
              }
              _tmpItValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTermsRuValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTermsRuValue);
              }
              _tmpRuValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              _tmpTermsAndConditionsRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // A fresh entity is created per row. The per-row locals above are final and scoped to
            // one iteration, so no value can carry over from one row into the next.
            _item = new GamificationAdventure();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfFrom);
            }
            _item.setFrom(stringToZonedDateTimeConverter.toZonedDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUntil)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUntil);
            }
            _item.setUntil(stringToZonedDateTimeConverter.toZonedDateTime(_tmp_16));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_17 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_17 != 0;
            }
            _item.setEnableDateRange(_tmpEnableDateRange);
            final Double _tmpVerticalMeters;
            if (_cursor.isNull(_cursorIndexOfVerticalMeters)) {
              _tmpVerticalMeters = null;
            } else {
              _tmpVerticalMeters = _cursor.getDouble(_cursorIndexOfVerticalMeters);
            }
            _item.setVerticalMeters(_tmpVerticalMeters);
            final Double _tmpHighestPoint;
            if (_cursor.isNull(_cursorIndexOfHighestPoint)) {
              _tmpHighestPoint = null;
            } else {
              _tmpHighestPoint = _cursor.getDouble(_cursorIndexOfHighestPoint);
            }
            _item.setHighestPoint(_tmpHighestPoint);
            final Boolean _tmpMustAcceptTermsAndConditions;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMustAcceptTermsAndConditions)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfMustAcceptTermsAndConditions);
            }
            if (_tmp_18 == null) {
              _tmpMustAcceptTermsAndConditions = null;
            } else {
              _tmpMustAcceptTermsAndConditions = _tmp_18 != 0;
            }
            _item.setMustAcceptTermsAndConditions(_tmpMustAcceptTermsAndConditions);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setShortDescription(_tmpShortDescription);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setInstructionsRichTextDocument(_tmpInstructionsRichTextDocument);
            _item.setTermsAndConditionsRichTextDocument(_tmpTermsAndConditionsRichTextDocument);
            // Items are appended in the same order the cursor produced them.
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

  /**
   * Finds an adventure that, through its levels and their steps, contains an action whose
   * actionReferenceId equals the given value. It passes null to the continuation when no action
   * matches.
   */
  @Override
  public Object firstByActionId(final String actionId,
      final Continuation<? super GamificationAdventure> $completion) {
    // The joins follow parent-child link tables from adventure to level to step to action. One
    // adventure can match through several paths, producing duplicate rows, and several adventures
    // can match. ORDER BY ga.id with LIMIT 1 keeps one, the lowest id; for text ids that is a
    // character comparison, so "a10" sorts before "a2". Selecting ga.* returns only adventure
    // columns, so the column names looked up below do not clash with the id columns of joined
    // tables.
    final String _sql = "\n"
            + "            SELECT ga.*\n"
            + "            FROM gamification_adventure ga\n"
            + "            JOIN gamification_adventure_gamification_level_join galj ON ga.id = galj.parentId\n"
            + "            JOIN gamification_level gl ON galj.childId = gl.id\n"
            + "            JOIN gamification_level_gamification_level_step_join glsj ON gl.id = glsj.parentId\n"
            + "            JOIN gamification_level_step gls ON glsj.childId = gls.id\n"
            + "            JOIN gamification_level_step_gamification_action_join glasj ON gls.id = glasj.parentId\n"
            + "            JOIN gamification_action gaction ON glasj.childId = gaction.id\n"
            + "            WHERE gaction.actionReferenceId = ?\n"
            + "            ORDER BY ga.id\n"
            + "            LIMIT 1;\n"
            + "        ";
    // One bound argument fills the actionReferenceId placeholder. The leading newline and
    // indentation in the query text do not affect how SQLite parses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, actionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationAdventure>() {
      @Override
      @Nullable
      public GamificationAdventure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnableDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDateRange");
          final int _cursorIndexOfVerticalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalMeters");
          final int _cursorIndexOfHighestPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "highestPoint");
          final int _cursorIndexOfMustAcceptTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "mustAcceptTermsAndConditions");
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
          final int _cursorIndexOfInstructionsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_deValue");
          final int _cursorIndexOfInstructionsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_enValue");
          final int _cursorIndexOfInstructionsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_frValue");
          final int _cursorIndexOfInstructionsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_itValue");
          final int _cursorIndexOfInstructionsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions_ruValue");
          final int _cursorIndexOfTermsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_deValue");
          final int _cursorIndexOfTermsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_enValue");
          final int _cursorIndexOfTermsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_frValue");
          final int _cursorIndexOfTermsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_itValue");
          final int _cursorIndexOfTermsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_ruValue");
          final GamificationAdventure _result;
          // LIMIT 1 means the cursor holds at most one row. moveToFirst either finds that row or
          // the result stays null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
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
              _tmpDeValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue_2 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedRichTextDocument _tmpInstructionsRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfInstructionsDeValue) && _cursor.isNull(_cursorIndexOfInstructionsEnValue) && _cursor.isNull(_cursorIndexOfInstructionsFrValue) && _cursor.isNull(_cursorIndexOfInstructionsItValue) && _cursor.isNull(_cursorIndexOfInstructionsRuValue)) {
              _tmpInstructionsRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfInstructionsDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfInstructionsDeValue);
              }
              _tmpDeValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfInstructionsEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfInstructionsEnValue);
              }
              _tmpEnValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInstructionsFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInstructionsFrValue);
              }
              _tmpFrValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInstructionsItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInstructionsItValue);
              }
              _tmpItValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfInstructionsRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfInstructionsRuValue);
              }
              _tmpRuValue_3 = jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpInstructionsRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpTermsAndConditionsRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfTermsDeValue) && _cursor.isNull(_cursorIndexOfTermsEnValue) && _cursor.isNull(_cursorIndexOfTermsFrValue) && _cursor.isNull(_cursorIndexOfTermsItValue) && _cursor.isNull(_cursorIndexOfTermsRuValue)) {
              _tmpTermsAndConditionsRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfTermsDeValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfTermsDeValue);
              }
              _tmpDeValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTermsEnValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTermsEnValue);
              }
              _tmpEnValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTermsFrValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTermsFrValue);
              }
              _tmpFrValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfTermsItValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfTermsItValue);
              }
              _tmpItValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTermsRuValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTermsRuValue);
              }
              _tmpRuValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              _tmpTermsAndConditionsRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // Mapping from here on is the same as in single() and all(). A change to how a column
            // is converted must be made in all three read methods to keep them consistent.
            _result = new GamificationAdventure();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfFrom);
            }
            _result.setFrom(stringToZonedDateTimeConverter.toZonedDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUntil)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUntil);
            }
            _result.setUntil(stringToZonedDateTimeConverter.toZonedDateTime(_tmp_16));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Boolean _tmpEnableDateRange;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfEnableDateRange)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfEnableDateRange);
            }
            if (_tmp_17 == null) {
              _tmpEnableDateRange = null;
            } else {
              _tmpEnableDateRange = _tmp_17 != 0;
            }
            _result.setEnableDateRange(_tmpEnableDateRange);
            final Double _tmpVerticalMeters;
            if (_cursor.isNull(_cursorIndexOfVerticalMeters)) {
              _tmpVerticalMeters = null;
            } else {
              _tmpVerticalMeters = _cursor.getDouble(_cursorIndexOfVerticalMeters);
            }
            _result.setVerticalMeters(_tmpVerticalMeters);
            final Double _tmpHighestPoint;
            if (_cursor.isNull(_cursorIndexOfHighestPoint)) {
              _tmpHighestPoint = null;
            } else {
              _tmpHighestPoint = _cursor.getDouble(_cursorIndexOfHighestPoint);
            }
            _result.setHighestPoint(_tmpHighestPoint);
            final Boolean _tmpMustAcceptTermsAndConditions;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMustAcceptTermsAndConditions)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfMustAcceptTermsAndConditions);
            }
            if (_tmp_18 == null) {
              _tmpMustAcceptTermsAndConditions = null;
            } else {
              _tmpMustAcceptTermsAndConditions = _tmp_18 != 0;
            }
            _result.setMustAcceptTermsAndConditions(_tmpMustAcceptTermsAndConditions);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setInstructionsRichTextDocument(_tmpInstructionsRichTextDocument);
            _result.setTermsAndConditionsRichTextDocument(_tmpTermsAndConditionsRichTextDocument);
          } else {
            // Both cases end here with null: no action with that reference, or no join path from
            // that action up to an adventure.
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

  /**
   * Deletes every row whose id is in the given set, in one transaction run through CoroutinesRoom,
   * and completes with Unit. Ids that match no row are simply skipped.
   */
  @Override
  public Object delete(final Set<String> deletedSet,
      final Continuation<? super Unit> $completion) {
    // true routes the callable to Room's transaction executor, unless the current thread already
    // holds a transaction. This overload takes no cancellation signal.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built per call because the number of placeholders depends on the set's size,
        // so it cannot be a fixed string.
        _stringBuilder.append("DELETE FROM gamification_adventure WHERE id IN (");
        // Appends one comma-separated question mark per element: a set of three ids gives "IN
        // (?,?,?)". An empty set gives "IN ()", which SQLite evaluates as false, so nothing is
        // deleted.
        StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled before the transaction begins, with its placeholder count
        // already fixed by the set size read above.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the ids in the set's iteration order, starting at slot 1. The order does not
        // matter for IN, but the count must equal the placeholder count, so the set must not
        // change while this runs.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The delete runs inside its own transaction. If it throws, success is never marked and
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, but it is not used; callers
          // only learn that the call finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Lists the type converters the database must supply to this class. It is empty because both
   * converters are created directly by the field initializers above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
