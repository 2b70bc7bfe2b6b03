/*
 * Stores MyMomentsAdventure rows in the my_moments_adventure table through Room, flattening each
 * entity into 19 columns: id, title, mainImageId, maxPoints, and three five-language groups (de,
 * en, fr, it, ru) for frontendTitle, shortDescription and longDescription. The constructor builds
 * the write adapters once. Each one pairs an SQL string with a bind method that fills the same
 * slot layout, and the blocking write methods wrap one adapter call in a transaction on the shared
 * RoomDatabase. Reads are suspend functions that run SELECT * through CoroutinesRoom and rebuild
 * entities column by column, turning a language group whose columns are all null back into a null
 * object. The long-description group is stored as JSON text, written and parsed by one converter
 * instance that the insert, update, upsert and read paths share.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyMomentsAdventureDao_Impl extends MyMomentsAdventureDao {
  // The database every adapter and query in this class runs against. Transactions begun here wrap
  // the adapter calls, so an adapter's statement runs inside the caller's transaction scope.
  private final RoomDatabase __db;

  // Conflict-ignoring insert adapter used only by insert(). It is kept as a field so its compiled
  // statement can be reused across calls instead of being recompiled for each entity.
  private final EntityInsertionAdapter<MyMomentsAdventure> __insertionAdapterOfMyMomentsAdventure;

  // One shared instance serves every bind and read path. It turns each language's RichTextDocument
  // into a JSON string on write and parses the stored string back on read. Because it is created
  // here rather than supplied to the database builder, getRequiredConverters can report an empty
  // list.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Deletes a single row matched by the entity's id only. None of the other 18 column values
  // matter for the match.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventure> __deletionAdapterOfMyMomentsAdventure;

  // Full-row update keyed by id, used by both update overloads. Its bind fills 20 slots, because
  // the WHERE clause needs the id a second time after the 19 SET values.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAdventure> __updateAdapterOfMyMomentsAdventure;

  // Combines a plain INSERT with a plain UPDATE. Room's upsert tries the insert first and runs the
  // update for an entity whose insert fails on a unique-key conflict. This is what gives
  // insertOrUpdate its replace-in-place behaviour without deleting the row.
  private final EntityUpsertionAdapter<MyMomentsAdventure> __upsertionAdapterOfMyMomentsAdventure;

  // Builds all four adapters against the same database. Each adapter obtains its compiled
  // statement from __db when first used and reuses it afterwards. The construction order does not
  // matter, because no adapter depends on another.
  public MyMomentsAdventureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyMomentsAdventure = new EntityInsertionAdapter<MyMomentsAdventure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row whose key already exists get skipped silently instead of raising
        // an error. The 19 column names are listed in the same order as the bind indices 1 to 19
        // below, so adding or reordering a column means changing both places together.
        return "INSERT OR IGNORE INTO `my_moments_adventure` (`id`,`title`,`mainImageId`,`maxPoints`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slot layout shared by every full-row bind in this class: 1 id, 2 title, 3 mainImageId, 4
      // maxPoints, 5 to 9 frontendTitle de/en/fr/it/ru, 10 to 14 shortDescription in the same
      // language order, and 15 to 19 longDescription in the same order.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventure entity) {
        // The id is bound with no null check, so callers must supply a non-null id. The same
        // assumption holds in the delete and update binds and when the id is read back.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        // A null Double leaves the column NULL. A non-null value is unboxed for bindDouble, so for
        // example 12.5 is stored as the REAL 12.5.
        if (entity.getMaxPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaxPoints());
        }
        // When the whole embedded object is null, all five of its slots are still bound to NULL. A
        // reused statement keeps earlier bindings until they are replaced, so skipping a slot
        // could leave the previous entity's title in place.
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          // Each language value is checked on its own, so a title with only German and English
          // text stores those two strings and three NULLs.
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
          // This null-object branch stores exactly what a non-null LocalizedString with five null
          // values would store. On read, both cases come back as a null frontendTitle.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // This block follows the same five-slot pattern as frontendTitle, shifted to slots 10 to
        // 14. Each language is bound individually, and a null object gives five NULLs.
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // The entity property longDescriptionRichTextDocument is persisted in the
        // longDescription_* columns. Each language document is turned into a JSON string by the
        // shared converter before binding, unlike the plain-string groups above.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          // The converter's result, not the document itself, is null-checked here. Whatever string
          // toJson returns for a given document is what lands in slot 15.
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4);
          }
        } else {
          // A null long-description object nulls all five JSON columns, which the read path later
          // maps back to a null LocalizedRichTextDocument.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    // The delete adapter binds only the id. An entity whose id has no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfMyMomentsAdventure = new EntityDeletionOrUpdateAdapter<MyMomentsAdventure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `my_moments_adventure` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventure entity) {
        // The single placeholder in the WHERE clause is filled from the entity id. It must be
        // non-null for the match to mean anything.
        statement.bindString(1, entity.getId());
      }
    };
    // The update adapter is used by both update overloads. It rewrites every column of the row
    // whose id equals the entity's id.
    this.__updateAdapterOfMyMomentsAdventure = new EntityDeletionOrUpdateAdapter<MyMomentsAdventure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET includes id itself. Because the WHERE clause binds the same id value, the key never
        // changes through this path. OR ABORT makes a constraint violation fail the statement and
        // roll back its changes.
        return "UPDATE OR ABORT `my_moments_adventure` SET `id` = ?,`title` = ?,`mainImageId` = ?,`maxPoints` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventure entity) {
        // Slots 1 to 19 use exactly the insert layout, so changes to a column's binding have to be
        // mirrored in all four bind methods.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getMaxPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaxPoints());
        }
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Slot 20 is the WHERE id. For an entity whose id matches no row, the update changes 0
        // rows, and that 0 is what the handleMultiple count reflects.
        statement.bindString(20, entity.getId());
      }
    };
    // The upsert pair uses its own insert and update adapters rather than the fields above,
    // because its insert must not use OR IGNORE. An ignored conflict would never surface as an
    // error, so the fallback to the update would never run.
    this.__upsertionAdapterOfMyMomentsAdventure = new EntityUpsertionAdapter<MyMomentsAdventure>(new EntityInsertionAdapter<MyMomentsAdventure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no conflict clause, so an existing id raises a constraint exception.
        // That exception is the signal for the upsert adapter to switch to the update statement
        // below.
        return "INSERT INTO `my_moments_adventure` (`id`,`title`,`mainImageId`,`maxPoints`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventure entity) {
        // The slot layout is identical to the insert adapter's bind. Only the SQL statement
        // differs.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getMaxPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaxPoints());
        }
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsAdventure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This UPDATE has no OR clause. SQLite's default conflict handling for UPDATE is ABORT, so
        // it behaves like the update adapter's statement.
        return "UPDATE `my_moments_adventure` SET `id` = ?,`title` = ?,`mainImageId` = ?,`maxPoints` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ? WHERE `id` = ?";
      }

      // The binding repeats the 1 to 19 layout plus the id in slot 20, matching the update adapter
      // field.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsAdventure entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getMaxPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaxPoints());
        }
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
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
        final com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // This WHERE id slot lets the fallback update target the row whose insert just collided on
        // the same id.
        statement.bindString(20, entity.getId());
      }
    });
  }

  // The list holds one row id per argument, in argument order. Because of OR IGNORE, a duplicate
  // id is skipped and yields -1 instead of failing. For example, inserting a new entity and one
  // whose id already exists gives a new row id followed by -1.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final MyMomentsAdventure... myMomentsAdventure) {
    // This throws if the caller is inside a suspending Room transaction, because a blocking
    // transaction started from such a coroutine can deadlock waiting for the database.
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row already written
    // in this call.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMyMomentsAdventure.insertAndReturnIdsList(myMomentsAdventure);
      // The transaction is marked successful only after the adapter returns. This call has to come
      // before endTransaction for the changes to commit.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is discarded, so a caller cannot tell whether a row
  // existed. Deleting an entity twice is harmless.
  @Override
  public void delete(@NonNull final MyMomentsAdventure myMomentsAdventure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched solely by entity.getId(). Stale values in the entity's other fields do
      // not affect which row is removed.
      __deletionAdapterOfMyMomentsAdventure.handle(myMomentsAdventure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all arguments. For example, passing three
  // entities where two ids exist in the table returns 2.
  @Override
  public int update(@NonNull final MyMomentsAdventure... myMomentsAdventure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the shared update statement once per entity and sums the per-statement
      // counts. All the updates share this one transaction.
      final int _result = __updateAdapterOfMyMomentsAdventure.handleMultiple(myMomentsAdventure);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This list overload behaves like the varargs update: one transaction, one UPDATE per element,
  // and the summed row count returned. An empty list changes nothing and returns 0.
  @Override
  public int update(@NonNull final List<? extends MyMomentsAdventure> myMomentsAdventure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfMyMomentsAdventure.handleMultiple(myMomentsAdventure);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity ends up stored with its current values, whether or not its id was present before.
  // Nothing is returned, so callers cannot tell inserts from updates.
  @Override
  public void insertOrUpdate(@NonNull final MyMomentsAdventure... myMomentsAdventure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsert adapter handles each entity in turn. Only a unique-key failure on the insert
      // triggers the update, and any other error propagates and rolls back the transaction.
      __upsertionAdapterOfMyMomentsAdventure.upsert(myMomentsAdventure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is a suspend function. The Object return and the continuation parameter follow the Kotlin
  // calling convention. The coroutine resumes with the matching entity, or with null when no row
  // has that id.
  @Override
  @Nullable
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super MyMomentsAdventure> $completion) {
    final String _sql = "SELECT * FROM my_moments_adventure WHERE id = ?";
    // Takes a pooled query object sized for one argument. It must be released exactly once, which
    // the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable is not wrapped in a transaction. The work runs off the caller's
    // thread while the coroutine suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyMomentsAdventure>() {
      @Override
      @Nullable
      public MyMomentsAdventure call() throws Exception {
        // The statement is run directly, without copying the cursor into memory first. Every
        // column index is then looked up by name on this open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name rather than by position. If the schema lacks a
          // named column, the lookup throws instead of silently reading the wrong one.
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
          final MyMomentsAdventure _result;
          // Only the first row is used. Any further rows for the same id would be ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // The embedded object is rebuilt only if at least one of its five columns is non-null.
            // A row with only frontendTitle_enValue set yields a LocalizedString whose other four
            // values are null.
            final boolean _tmpFrontendTitle_isNull = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_isNull) {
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
              // Constructor arguments are passed in de, en, fr, it, ru order. That order must
              // match the LocalizedString constructor's parameter order.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            final boolean _tmpShortDescription_isNull = _cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue);
            if (_tmpShortDescription_isNull) {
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
            // The same all-five-null test applies to the JSON columns. Once the group is non-null,
            // fromJson is called for every language, including those whose column is NULL.
            final boolean _tmpLongDescriptionRichTextDocument_isNull = _cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue);
            if (_tmpLongDescriptionRichTextDocument_isNull) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              // A NULL column reaches fromJson as null. What the entity receives for that language
              // is whatever the converter returns for null.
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
            // The embedded groups are built before the entity is created and are then attached
            // through setters, so the entity needs a no-argument constructor and a setter for each
            // column.
            _result = new MyMomentsAdventure();
            final String _tmpId;
            // The id is read without a NULL check, which relies on every stored row having a
            // non-null id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpMainImageId;
            if (_cursor.isNull(_cursorIndexOfMainImageId)) {
              _tmpMainImageId = null;
            } else {
              _tmpMainImageId = _cursor.getString(_cursorIndexOfMainImageId);
            }
            _result.setMainImageId(_tmpMainImageId);
            final Double _tmpMaxPoints;
            if (_cursor.isNull(_cursorIndexOfMaxPoints)) {
              _tmpMaxPoints = null;
            } else {
              // The stored REAL is boxed into a Double here. Only a NULL column becomes a null
              // maxPoints.
              _tmpMaxPoints = _cursor.getDouble(_cursorIndexOfMaxPoints);
            }
            _result.setMaxPoints(_tmpMaxPoints);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
          } else {
            // An id that matches no row resumes the coroutine with null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool. This runs on
          // success, on exceptions, and on the null-result path alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A suspend function that resumes with every row of the table. An empty table gives an empty
  // list, never null.
  @Override
  @Nullable
  public Object all(
      @NonNull final Continuation<? super List<MyMomentsAdventure>> $completion) {
    final String _sql = "SELECT * FROM my_moments_adventure";
    // A pooled query with no bound arguments. It is released in the finally block, like the one in
    // single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyMomentsAdventure>>() {
      @Override
      @NonNull
      public List<MyMomentsAdventure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is presized to the cursor's row count, so a table with 50 rows allocates
          // capacity for 50 entries once.
          final List<MyMomentsAdventure> _result = new ArrayList<MyMomentsAdventure>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in order and
          // stops after the last.
          while (_cursor.moveToNext()) {
            final MyMomentsAdventure _item;
            final LocalizedString _tmpFrontendTitle;
            // The null-group rule matches single: all five NULL gives a null object, and any
            // non-null column gives an object with only the missing languages left null.
            final boolean _tmpFrontendTitle_isNull = _cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue);
            if (_tmpFrontendTitle_isNull) {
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
            final boolean _tmpShortDescription_isNull = _cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue);
            if (_tmpShortDescription_isNull) {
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
            // In each row, long-description JSON is parsed through the shared converter only when
            // at least one of the five columns holds a value.
            final boolean _tmpLongDescriptionRichTextDocument_isNull = _cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue);
            if (_tmpLongDescriptionRichTextDocument_isNull) {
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
            // Each row gets a fresh entity instance, so entities in the returned list never share
            // state.
            _item = new MyMomentsAdventure();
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
            final String _tmpMainImageId;
            if (_cursor.isNull(_cursorIndexOfMainImageId)) {
              _tmpMainImageId = null;
            } else {
              _tmpMainImageId = _cursor.getString(_cursorIndexOfMainImageId);
            }
            _item.setMainImageId(_tmpMainImageId);
            final Double _tmpMaxPoints;
            if (_cursor.isNull(_cursorIndexOfMaxPoints)) {
              _tmpMaxPoints = null;
            } else {
              _tmpMaxPoints = _cursor.getDouble(_cursorIndexOfMaxPoints);
            }
            _item.setMaxPoints(_tmpMaxPoints);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setShortDescription(_tmpShortDescription);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            // Items are appended in cursor order. The SELECT has no ORDER BY, so the order follows
            // whatever SQLite returns.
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

  // Deletes every row whose id appears in the set. The SQL text is built per call, because the
  // number of placeholders depends on the set's size.
  @Override
  public void delete(@NonNull final Set<String> deletedIdSet) {
    // As in the other blocking writes, this refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_adventure WHERE id IN (");
    final int _inputSize = deletedIdSet.size();
    // One placeholder is appended per element. A set of three ids produces "DELETE FROM
    // my_moments_adventure WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than cached, since its text changes with
    // the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per id, so the indices line up with the
    // placeholders appended above. The set's iteration order does not matter for an IN test.
    for (String _item : deletedIdSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The transaction opens after binding. A failure in executeUpdateDelete leaves
    // setTransactionSuccessful unreached, so nothing is committed.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Ids that match no row are skipped without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converter classes that must be supplied when the database is built, because the
  // only converter used here is instantiated directly in a field of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
