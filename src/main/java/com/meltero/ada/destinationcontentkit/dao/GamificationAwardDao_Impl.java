/*
 * Stores GamificationAward objects in the gamification_award SQLite table through Room and reads
 * them back. Writes go through four adapter objects built once in the constructor:
 * insert-or-ignore, delete by id, update by id, and an upsert that tries a plain insert and falls
 * back to an update. Each entity is flattened into 32 columns: five nullable strings, the id, a
 * boolean kept as 1, 0 or NULL, and five language columns (de, en, fr, it, ru) for the title and
 * for each of four rich-text descriptions, which are stored as JSON text. The blocking writes each
 * open their own transaction, while single, all and the set delete are suspend-style calls handed
 * to CoroutinesRoom.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAward;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract GamificationAwardDao against one RoomDatabase. Its only long-lived state
 * is the database handle, the four write adapters and one JSON converter. The binders and both row
 * readers share that converter. Write methods reuse the prepared adapters, while each read builds
 * a fresh query and cursor per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationAwardDao_Impl extends GamificationAwardDao {
  // Every adapter, query and transaction in this class runs against this handle. Write methods
  // call beginTransaction and endTransaction on it, so they must not share a thread with a
  // suspending transaction, which is the case assertNotSuspendingTransaction checks.
  private final RoomDatabase __db;

  // Serves insert. Its SQL uses OR IGNORE, so a row whose id already exists is left as stored and
  // the call does not fail.
  private final EntityInsertionAdapter<GamificationAward> __insertionAdapterOfGamificationAward;

  // Serves delete(GamificationAward). It binds only the id, so every other field of the passed
  // entity is irrelevant to which row goes.
  private final EntityDeletionOrUpdateAdapter<GamificationAward> __deletionAdapterOfGamificationAward;

  // Serves both update overloads. It rewrites all 32 columns of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<GamificationAward> __updateAdapterOfGamificationAward;

  // Serves insertOrUpdate. It wraps an insert adapter without OR IGNORE and an update adapter, so
  // a duplicate id surfaces as a constraint failure that triggers the update path.
  private final EntityUpsertionAdapter<GamificationAward> __upsertionAdapterOfGamificationAward;

  // One converter instance shared by the four binders and the two readers. On writes, toJson turns
  // each RichTextDocument into the string bound to its column. On reads, fromJson turns the column
  // text back into a document. A change to its JSON format affects rows already stored.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Builds all four adapters up front from the same database. Each adapter keeps its SQL from
  // createQuery and its own bind routine. Construction only stores objects and does not read or
  // write the table.
  public GamificationAwardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion binder sets parameters 1 to 32 in the column order of the INSERT text. The
    // update and upsert binders below repeat the same layout, so adding a column means changing
    // all four SQL strings and all four binders together.
    this.__insertionAdapterOfGamificationAward = new EntityInsertionAdapter<GamificationAward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 32 column names and 32 placeholders, and the position of a name in the list is
        // its bind index, for example title at 2, redeemable at 7 and redeemedDescription_ruValue
        // at 32. OR IGNORE turns a duplicate id into a silent no-op rather than an exception.
        return "INSERT OR IGNORE INTO `gamification_award` (`id`,`title`,`reachedImageId`,`unreachedImageId`,`accentColor`,`redeemedImageId`,`redeemable`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`achievedDescription_deValue`,`achievedDescription_enValue`,`achievedDescription_frValue`,`achievedDescription_itValue`,`achievedDescription_ruValue`,`unachievedDescription_deValue`,`unachievedDescription_enValue`,`unachievedDescription_frValue`,`unachievedDescription_itValue`,`unachievedDescription_ruValue`,`redeemingDescription_deValue`,`redeemingDescription_enValue`,`redeemingDescription_frValue`,`redeemingDescription_itValue`,`redeemingDescription_ruValue`,`redeemedDescription_deValue`,`redeemedDescription_enValue`,`redeemedDescription_frValue`,`redeemedDescription_itValue`,`redeemedDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every branch below binds each of the 32 indices, either with a value or with NULL. Because
      // of that, whatever entity was bound before, every parameter carries this entity's value
      // when the statement runs.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAward entity) {
        // The id is bound with no null branch, unlike every other field, so callers must supply a
        // non-null id.
        statement.bindString(1, entity.getId());
        // Nullable string fields bind an explicit NULL rather than skipping the index. The same
        // pattern repeats for reachedImageId, unreachedImageId, accentColor and redeemedImageId at
        // indices 3 to 6.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getReachedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReachedImageId());
        }
        if (entity.getUnreachedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnreachedImageId());
        }
        if (entity.getAccentColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccentColor());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        // The Boolean is mapped to a nullable Integer so that three states survive storage: true
        // becomes 1, false becomes 0, and null becomes SQL NULL. The readers reverse this mapping.
        final Integer _tmpRedeemable;
        if (entity.getRedeemable() == null) {
          _tmpRedeemable = null;
        } else {
          _tmpRedeemable = entity.getRedeemable() ? 1 : 0;
        }
        // bindLong widens the int, so column 7 ends up holding exactly 0, 1 or NULL.
        if (_tmpRedeemable == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpRedeemable);
        }
        // The LocalizedString title is flattened into columns 8 to 12, one per language, in the
        // fixed order de, en, fr, it, ru.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        // A present title binds each language separately, so a title with only enValue set stores
        // NULL in 8, 10, 11 and 12 and the text in 9.
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A missing title writes five NULLs. The readers treat five NULLs as no title, so a
          // LocalizedString whose five values are all null also reads back as null rather than as
          // an empty object.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The achieved description occupies columns 13 to 17. Each language holds a separate
        // RichTextDocument serialized to JSON by the shared converter.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          // toJson is given the document for that language, which may itself be null. Whatever
          // string it returns is bound, and a null return is stored as NULL at index 13.
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          // A missing achieved description stores NULL in all five of its columns, which on read
          // is indistinguishable from a description whose five JSON strings were all null.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The unachieved description maps onto columns 18 to 22, de through ru. It follows the
        // same serialize-then-bind steps as the achieved block.
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_9);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The redeeming description maps onto columns 23 to 27. The converter and null rules match
        // the blocks above.
        final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument = entity.getRedeemingDescriptionRichTextDocument();
        if (_tmpRedeemingDescriptionRichTextDocument != null) {
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_11 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_12 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_13 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_14 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_14);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // The redeemed description fills the last five parameters, 28 to 32, which matches the end
        // of the column list in the INSERT text.
        final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument = entity.getRedeemedDescriptionRichTextDocument();
        if (_tmpRedeemedDescriptionRichTextDocument != null) {
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_15 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_15);
          }
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_16 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_17 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_18 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_19 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_19);
          }
        } else {
          // Binding NULL to 28 to 32 here finishes the whole 32-slot layout, so both branches of
          // every block leave no index unset.
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    };
    // The deletion adapter's statement has a single parameter. handle(entity) binds that parameter
    // from the entity and executes the statement once.
    this.__deletionAdapterOfGamificationAward = new EntityDeletionOrUpdateAdapter<GamificationAward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by id only. Deleting an entity whose id is absent changes nothing and
        // raises no error.
        return "DELETE FROM `gamification_award` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAward entity) {
        // Index 1 is the only parameter. As in the other binders, a null id has no NULL branch
        // here.
        statement.bindString(1, entity.getId());
      }
    };
    // The update binder's parameters 1 to 32 repeat the insertion layout and add a 33rd for the
    // WHERE clause.
    this.__updateAdapterOfGamificationAward = new EntityDeletionOrUpdateAdapter<GamificationAward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list writes every column, including id, and the trailing WHERE id = ? is
        // parameter 33. OR ABORT makes a constraint failure throw and undo this statement's
        // changes. An entity whose id matches no row updates zero rows without an error.
        return "UPDATE OR ABORT `gamification_award` SET `id` = ?,`title` = ?,`reachedImageId` = ?,`unreachedImageId` = ?,`accentColor` = ?,`redeemedImageId` = ?,`redeemable` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`achievedDescription_deValue` = ?,`achievedDescription_enValue` = ?,`achievedDescription_frValue` = ?,`achievedDescription_itValue` = ?,`achievedDescription_ruValue` = ?,`unachievedDescription_deValue` = ?,`unachievedDescription_enValue` = ?,`unachievedDescription_frValue` = ?,`unachievedDescription_itValue` = ?,`unachievedDescription_ruValue` = ?,`redeemingDescription_deValue` = ?,`redeemingDescription_enValue` = ?,`redeemingDescription_frValue` = ?,`redeemingDescription_itValue` = ?,`redeemingDescription_ruValue` = ?,`redeemedDescription_deValue` = ?,`redeemedDescription_enValue` = ?,`redeemedDescription_frValue` = ?,`redeemedDescription_itValue` = ?,`redeemedDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAward entity) {
        // Indices 1 to 32 are bound exactly as in the insertion binder. A change to one binder's
        // layout must be copied here or values land in the wrong columns.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getReachedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReachedImageId());
        }
        if (entity.getUnreachedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnreachedImageId());
        }
        if (entity.getAccentColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccentColor());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        // The redeemable flag goes in as 1, 0 or NULL, the same three-way mapping the insertion
        // binder uses.
        final Integer _tmpRedeemable;
        if (entity.getRedeemable() == null) {
          _tmpRedeemable = null;
        } else {
          _tmpRedeemable = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmpRedeemable == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpRedeemable);
        }
        // The title fills 8 to 12, with five NULLs when the LocalizedString is absent.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The four rich-text descriptions fill 13 to 32 through the shared converter. The
        // five-column groups are in the order achieved, unachieved, redeeming, redeemed.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_9);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument = entity.getRedeemingDescriptionRichTextDocument();
        if (_tmpRedeemingDescriptionRichTextDocument != null) {
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_11 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_12 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_13 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_14 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_14);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument = entity.getRedeemedDescriptionRichTextDocument();
        if (_tmpRedeemedDescriptionRichTextDocument != null) {
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_15 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_15);
          }
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_16 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_17 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_18 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_19 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_19);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // Parameter 33 is the WHERE key and comes from the same getId as parameter 1. The row is
        // therefore found by the entity's current id and its id is rewritten to the same value, so
        // this path cannot change an id.
        statement.bindString(33, entity.getId());
      }
    };
    // The first adapter passed to EntityUpsertionAdapter is the insert half, and the second, after
    // the comma below, is the update half. Room's upsert runs the insert first and runs the update
    // only when the insert fails on a unique constraint.
    this.__upsertionAdapterOfGamificationAward = new EntityUpsertionAdapter<GamificationAward>(new EntityInsertionAdapter<GamificationAward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SQL is a plain INSERT with no OR IGNORE, so a duplicate id throws a constraint error
        // instead of being skipped. That error is what tells the upsertion adapter to fall back to
        // the update, and an OR IGNORE here would leave existing rows unchanged.
        return "INSERT INTO `gamification_award` (`id`,`title`,`reachedImageId`,`unreachedImageId`,`accentColor`,`redeemedImageId`,`redeemable`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`achievedDescription_deValue`,`achievedDescription_enValue`,`achievedDescription_frValue`,`achievedDescription_itValue`,`achievedDescription_ruValue`,`unachievedDescription_deValue`,`unachievedDescription_enValue`,`unachievedDescription_frValue`,`unachievedDescription_itValue`,`unachievedDescription_ruValue`,`redeemingDescription_deValue`,`redeemingDescription_enValue`,`redeemingDescription_frValue`,`redeemingDescription_itValue`,`redeemingDescription_ruValue`,`redeemedDescription_deValue`,`redeemedDescription_enValue`,`redeemedDescription_frValue`,`redeemedDescription_itValue`,`redeemedDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 32 parameters in the same order as the insert-or-ignore binder, so both
      // insert paths write identical column values for one entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAward entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getReachedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReachedImageId());
        }
        if (entity.getUnreachedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnreachedImageId());
        }
        if (entity.getAccentColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccentColor());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        final Integer _tmpRedeemable;
        if (entity.getRedeemable() == null) {
          _tmpRedeemable = null;
        } else {
          _tmpRedeemable = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmpRedeemable == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpRedeemable);
        }
        // The title group 8 to 12 and the description groups 13 to 32 below are written the same
        // way as in the other binders, so a title with all languages null still stores five NULLs.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_9);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument = entity.getRedeemingDescriptionRichTextDocument();
        if (_tmpRedeemingDescriptionRichTextDocument != null) {
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_11 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_12 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_13 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_14 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_14);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument = entity.getRedeemedDescriptionRichTextDocument();
        if (_tmpRedeemedDescriptionRichTextDocument != null) {
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_15 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_15);
          }
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_16 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_17 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_18 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_19 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_19);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationAward>(__db) {
      // The update half of the upsert. It runs only after the insert above was rejected for a
      // duplicate id, so the row it targets is known to exist at that moment.
      @Override
      @NonNull
      protected String createQuery() {
        // The text matches the update adapter's statement except that it has no OR ABORT clause.
        // SQLite's default conflict handling is ABORT, so a conflict still throws.
        return "UPDATE `gamification_award` SET `id` = ?,`title` = ?,`reachedImageId` = ?,`unreachedImageId` = ?,`accentColor` = ?,`redeemedImageId` = ?,`redeemable` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`achievedDescription_deValue` = ?,`achievedDescription_enValue` = ?,`achievedDescription_frValue` = ?,`achievedDescription_itValue` = ?,`achievedDescription_ruValue` = ?,`unachievedDescription_deValue` = ?,`unachievedDescription_enValue` = ?,`unachievedDescription_frValue` = ?,`unachievedDescription_itValue` = ?,`unachievedDescription_ruValue` = ?,`redeemingDescription_deValue` = ?,`redeemingDescription_enValue` = ?,`redeemingDescription_frValue` = ?,`redeemingDescription_itValue` = ?,`redeemingDescription_ruValue` = ?,`redeemedDescription_deValue` = ?,`redeemedDescription_enValue` = ?,`redeemedDescription_frValue` = ?,`redeemedDescription_itValue` = ?,`redeemedDescription_ruValue` = ? WHERE `id` = ?";
      }

      // Binds the same 32 values as the insert half plus the id again as parameter 33. This lets
      // the fallback update target the row whose insert just failed.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamificationAward entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getReachedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReachedImageId());
        }
        if (entity.getUnreachedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnreachedImageId());
        }
        if (entity.getAccentColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccentColor());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        final Integer _tmpRedeemable;
        if (entity.getRedeemable() == null) {
          _tmpRedeemable = null;
        } else {
          _tmpRedeemable = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmpRedeemable == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpRedeemable);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_9);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument = entity.getRedeemingDescriptionRichTextDocument();
        if (_tmpRedeemingDescriptionRichTextDocument != null) {
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_11 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_12 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_13 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_14 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_14);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument = entity.getRedeemedDescriptionRichTextDocument();
        if (_tmpRedeemedDescriptionRichTextDocument != null) {
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_15 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_15);
          }
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_16 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_17 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_18 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_19 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_19);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // Parameter 33 feeds WHERE id = ?, using the same id that parameter 1 rewrites in place.
        statement.bindString(33, entity.getId());
      }
    });
  }

  // Inserts each entity in argument order inside one transaction and returns one row id per entity
  // in the same order. Entities whose id already exists are skipped by OR IGNORE rather than
  // failing the batch.
  @Override
  public List<Long> insert(@NonNull final GamificationAward... entities) {
    // Blocking write methods check first that they are not being used inside a suspending
    // transaction. Mixing the two would nest a thread-bound transaction inside a coroutine one.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing. If the third of three inserts throws,
    // endTransaction runs without setTransactionSuccessful and the first two are rolled back.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per entity and collects the returned row
      // ids into a list sized to the input.
      final List<Long> _result = __insertionAdapterOfGamificationAward.insertAndReturnIdsList(entities);
      // Marking success must come after the insert and before endTransaction. Without it,
      // endTransaction would roll back even a fully successful batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id inside its own transaction. The affected-row count from
  // handle is dropped, so the caller cannot tell whether a row existed.
  @Override
  public void delete(@NonNull final GamificationAward entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE once. An exception here skips
      // setTransactionSuccessful, and the finally block then ends the transaction as a rollback.
      __deletionAdapterOfGamificationAward.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by id in one transaction and returns the total rows changed. Absent
  // ids add nothing to the count.
  @Override
  public int update(@NonNull final GamificationAward... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity change counts. For example, three entities of which one
      // id is missing from the table yield 2.
      final int _result = __updateAdapterOfGamificationAward.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs update. It uses the same adapter and transaction steps, so the two
  // overloads behave identically for the same entities.
  @Override
  public int update(@NonNull final List<? extends GamificationAward> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no statements and returns 0 after committing an empty transaction.
      final int _result = __updateAdapterOfGamificationAward.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // For each entity, inserts it or, when its id is already stored, overwrites the existing row's
  // 32 columns. All of this runs in one transaction that rolls back entirely if any entity fails
  // with an error other than the duplicate-id case.
  @Override
  public void insertOrUpdate(@NonNull final GamificationAward... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert processes the entities one by one. For each one it tries the plain INSERT and, only
      // on a unique-constraint failure, binds the same entity to the UPDATE.
      __upsertionAdapterOfGamificationAward.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspend-style lookup by id. It returns the value through $completion, or directly when
  // CoroutinesRoom finishes without suspending, following Kotlin's continuation convention. The
  // result is null when no row has that id.
  @Override
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super GamificationAward> $completion) {
    final String _sql = "SELECT * FROM gamification_award WHERE id = ?";
    // Takes a query object from Room's pool, sized for one argument. The finally block inside call
    // must release it, after which it may be handed to another query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, before the Callable runs, so the query captures the value passed
    // to this call.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false because a single SELECT needs no transaction. CoroutinesRoom runs the
    // Callable off the caller and resumes $completion with its result or exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationAward>() {
      @Override
      @Nullable
      public GamificationAward call() throws Exception {
        // Opens a cursor over the bound query. The finally block below closes it whether the
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so the column order SELECT * happens to return does not
          // matter. A column missing from the table makes getColumnIndexOrThrow throw before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reachedImageId");
          final int _cursorIndexOfUnreachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unreachedImageId");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfRedeemedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedImageId");
          final int _cursorIndexOfRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemable");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfAchievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_deValue");
          final int _cursorIndexOfAchievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_enValue");
          final int _cursorIndexOfAchievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_frValue");
          final int _cursorIndexOfAchievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_itValue");
          final int _cursorIndexOfAchievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_ruValue");
          final int _cursorIndexOfUnachievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_deValue");
          final int _cursorIndexOfUnachievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_enValue");
          final int _cursorIndexOfUnachievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_frValue");
          final int _cursorIndexOfUnachievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_itValue");
          final int _cursorIndexOfUnachievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_ruValue");
          final int _cursorIndexOfRedeemingDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_deValue");
          final int _cursorIndexOfRedeemingDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_enValue");
          final int _cursorIndexOfRedeemingDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_frValue");
          final int _cursorIndexOfRedeemingDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_itValue");
          final int _cursorIndexOfRedeemingDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_ruValue");
          final int _cursorIndexOfRedeemedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_deValue");
          final int _cursorIndexOfRedeemedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_enValue");
          final int _cursorIndexOfRedeemedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_frValue");
          final int _cursorIndexOfRedeemedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_itValue");
          final int _cursorIndexOfRedeemedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_ruValue");
          final GamificationAward _result;
          // moveToFirst returns false on an empty result, which leads to the null return. When it
          // succeeds, only the first row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // The id is read without an isNull check, mirroring the non-null binding on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            // For each nullable string column, a SQL NULL stays a Java null rather than being read
            // by getString.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpReachedImageId;
            if (_cursor.isNull(_cursorIndexOfReachedImageId)) {
              _tmpReachedImageId = null;
            } else {
              _tmpReachedImageId = _cursor.getString(_cursorIndexOfReachedImageId);
            }
            final String _tmpUnreachedImageId;
            if (_cursor.isNull(_cursorIndexOfUnreachedImageId)) {
              _tmpUnreachedImageId = null;
            } else {
              _tmpUnreachedImageId = _cursor.getString(_cursorIndexOfUnreachedImageId);
            }
            final String _tmpAccentColor;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmpAccentColor = null;
            } else {
              _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmpRedeemedImageId;
            if (_cursor.isNull(_cursorIndexOfRedeemedImageId)) {
              _tmpRedeemedImageId = null;
            } else {
              _tmpRedeemedImageId = _cursor.getString(_cursorIndexOfRedeemedImageId);
            }
            // Reverses the write mapping. NULL becomes null and any non-zero integer becomes true,
            // so a stored 1 reads as true, 0 as false, and a hand-written 2 would also read as
            // true.
            final Boolean _tmpRedeemable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRedeemable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRedeemable);
            }
            if (_tmp == null) {
              _tmpRedeemable = null;
            } else {
              _tmpRedeemable = _tmp != 0;
            }
            final LocalizedString _tmpFrontendTitle;
            // A title object is built only if at least one of its five language columns is
            // non-NULL. For example, a row with only frontendTitle_enValue set yields a
            // LocalizedString whose other four values are null, while a row with all five NULL
            // yields no title.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
              // The constructor arguments follow the de, en, fr, it, ru order that the binders
              // used for columns 8 to 12.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument;
            // The same all-NULL rule decides whether an achieved description exists. Each of its
            // five JSON columns is then decoded separately.
            if (!(_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAchievedDescriptionDeValue);
              }
              // fromJson is called even when the column was NULL, with a null string. Whatever the
              // converter returns for null becomes that language's document.
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpEnValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAchievedDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpFrValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAchievedDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpItValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionItValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfAchievedDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              final RichTextDocument _tmpRuValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAchievedDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              // The five decoded documents are combined in de to ru order, matching columns 13 to
              // 17.
              _tmpAchievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpAchievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument;
            // The unachieved description comes from columns 18 to 22, with the same existence test
            // and per-language decode.
            if (!(_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUnachievedDescriptionDeValue);
              }
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUnachievedDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUnachievedDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUnachievedDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfUnachievedDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              _tmpUnachievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpUnachievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument;
            // The redeeming description comes from columns 23 to 27, following the same rules as
            // the two groups above.
            if (!(_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfRedeemingDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfRedeemingDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfRedeemingDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfRedeemingDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfRedeemingDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_15);
              _tmpRedeemingDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpRedeemingDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument;
            // The redeemed description comes from the last group, 28 to 32. It is null only when
            // all five are NULL.
            if (!(_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfRedeemedDescriptionDeValue);
              }
              _tmpDeValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_16);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfRedeemedDescriptionEnValue);
              }
              _tmpEnValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_17);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfRedeemedDescriptionFrValue);
              }
              _tmpFrValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_18);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfRedeemedDescriptionItValue);
              }
              _tmpItValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_19);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfRedeemedDescriptionRuValue);
              }
              _tmpRuValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_20);
              _tmpRedeemedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpRedeemedDescriptionRichTextDocument = null;
            }
            // The award is built with its no-argument constructor and filled through setters.
            // Every field read above is set, so none is left at its default.
            _result = new GamificationAward();
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
            _result.setReachedImageId(_tmpReachedImageId);
            _result.setUnreachedImageId(_tmpUnreachedImageId);
            _result.setAccentColor(_tmpAccentColor);
            _result.setRedeemedImageId(_tmpRedeemedImageId);
            _result.setRedeemable(_tmpRedeemable);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setAchievedDescriptionRichTextDocument(_tmpAchievedDescriptionRichTextDocument);
            _result.setUnachievedDescriptionRichTextDocument(_tmpUnachievedDescriptionRichTextDocument);
            _result.setRedeemingDescriptionRichTextDocument(_tmpRedeemingDescriptionRichTextDocument);
            _result.setRedeemedDescriptionRichTextDocument(_tmpRedeemedDescriptionRichTextDocument);
          } else {
            // A null result lets callers tell a missing id from a stored award.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool. After release,
          // _statement must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A suspend-style read of every row in the table, in the order SQLite returns them, which this
  // query does not fix. An empty table completes with an empty list, never null.
  @Override
  public Object all(
      @NonNull final Continuation<? super List<GamificationAward>> $completion) {
    final String _sql = "SELECT * FROM gamification_award";
    // Zero arguments are needed because the query has no placeholders. The pooled object is still
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in single, the read runs outside a transaction through CoroutinesRoom.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationAward>>() {
      @Override
      @NonNull
      public List<GamificationAward> call() throws Exception {
        // The cursor covers the whole table, so memory use grows with the row count, because every
        // row is mapped into the returned list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The 32 column indexes are resolved once before the loop and reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reachedImageId");
          final int _cursorIndexOfUnreachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unreachedImageId");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfRedeemedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedImageId");
          final int _cursorIndexOfRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemable");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfAchievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_deValue");
          final int _cursorIndexOfAchievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_enValue");
          final int _cursorIndexOfAchievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_frValue");
          final int _cursorIndexOfAchievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_itValue");
          final int _cursorIndexOfAchievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_ruValue");
          final int _cursorIndexOfUnachievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_deValue");
          final int _cursorIndexOfUnachievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_enValue");
          final int _cursorIndexOfUnachievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_frValue");
          final int _cursorIndexOfUnachievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_itValue");
          final int _cursorIndexOfUnachievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_ruValue");
          final int _cursorIndexOfRedeemingDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_deValue");
          final int _cursorIndexOfRedeemingDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_enValue");
          final int _cursorIndexOfRedeemingDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_frValue");
          final int _cursorIndexOfRedeemingDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_itValue");
          final int _cursorIndexOfRedeemingDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemingDescription_ruValue");
          final int _cursorIndexOfRedeemedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_deValue");
          final int _cursorIndexOfRedeemedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_enValue");
          final int _cursorIndexOfRedeemedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_frValue");
          final int _cursorIndexOfRedeemedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_itValue");
          final int _cursorIndexOfRedeemedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDescription_ruValue");
          // The list is presized from the row count. With zero rows the loop never runs and the
          // empty list is returned.
          final List<GamificationAward> _result = new ArrayList<GamificationAward>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops when it returns false.
          while (_cursor.moveToNext()) {
            final GamificationAward _item;
            final String _tmpId;
            // The per-row mapping matches the single lookup: the id is read directly and nullable
            // columns are checked with isNull first.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpReachedImageId;
            if (_cursor.isNull(_cursorIndexOfReachedImageId)) {
              _tmpReachedImageId = null;
            } else {
              _tmpReachedImageId = _cursor.getString(_cursorIndexOfReachedImageId);
            }
            final String _tmpUnreachedImageId;
            if (_cursor.isNull(_cursorIndexOfUnreachedImageId)) {
              _tmpUnreachedImageId = null;
            } else {
              _tmpUnreachedImageId = _cursor.getString(_cursorIndexOfUnreachedImageId);
            }
            final String _tmpAccentColor;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmpAccentColor = null;
            } else {
              _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmpRedeemedImageId;
            if (_cursor.isNull(_cursorIndexOfRedeemedImageId)) {
              _tmpRedeemedImageId = null;
            } else {
              _tmpRedeemedImageId = _cursor.getString(_cursorIndexOfRedeemedImageId);
            }
            // Redeemable again reads NULL as null and any non-zero value as true.
            final Boolean _tmpRedeemable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRedeemable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRedeemable);
            }
            if (_tmp == null) {
              _tmpRedeemable = null;
            } else {
              _tmpRedeemable = _tmp != 0;
            }
            final LocalizedString _tmpFrontendTitle;
            // A title is created only when some language column is non-NULL. Otherwise the item's
            // title is null.
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument;
            // The four description groups use the all-NULL test, then call fromJson for each
            // language, including languages whose column is NULL.
            if (!(_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAchievedDescriptionDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpEnValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAchievedDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpFrValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAchievedDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpItValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionItValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfAchievedDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              final RichTextDocument _tmpRuValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAchievedDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              _tmpAchievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpAchievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUnachievedDescriptionDeValue);
              }
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUnachievedDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUnachievedDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUnachievedDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfUnachievedDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              _tmpUnachievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpUnachievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfRedeemingDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfRedeemingDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfRedeemingDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfRedeemingDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfRedeemingDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_15);
              _tmpRedeemingDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpRedeemingDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfRedeemedDescriptionDeValue);
              }
              _tmpDeValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_16);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfRedeemedDescriptionEnValue);
              }
              _tmpEnValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_17);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfRedeemedDescriptionFrValue);
              }
              _tmpFrValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_18);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfRedeemedDescriptionItValue);
              }
              _tmpItValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_19);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfRedeemedDescriptionRuValue);
              }
              _tmpRuValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_20);
              _tmpRedeemedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpRedeemedDescriptionRichTextDocument = null;
            }
            // A fresh GamificationAward is built per row, so items in the returned list share no
            // objects with each other.
            _item = new GamificationAward();
            _item.setId(_tmpId);
            _item.setTitle(_tmpTitle);
            _item.setReachedImageId(_tmpReachedImageId);
            _item.setUnreachedImageId(_tmpUnreachedImageId);
            _item.setAccentColor(_tmpAccentColor);
            _item.setRedeemedImageId(_tmpRedeemedImageId);
            _item.setRedeemable(_tmpRedeemable);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setAchievedDescriptionRichTextDocument(_tmpAchievedDescriptionRichTextDocument);
            _item.setUnachievedDescriptionRichTextDocument(_tmpUnachievedDescriptionRichTextDocument);
            _item.setRedeemingDescriptionRichTextDocument(_tmpRedeemingDescriptionRichTextDocument);
            _item.setRedeemedDescriptionRichTextDocument(_tmpRedeemedDescriptionRichTextDocument);
            // Items are appended in cursor order.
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

  // Deletes every row whose id is in the given set, as a suspend-style call. It completes with
  // Unit, and the number of rows removed is not reported.
  @Override
  public Object delete(@NonNull final Set<String> deletedSet,
      @NonNull final Continuation<? super Unit> $completion) {
    // inTransaction is true, and this overload takes no cancellation signal. The Callable still
    // opens its own transaction around the statement below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built on every call because the number of placeholders depends on the set's
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gamification_award WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // appendPlaceholders writes one question mark per id, separated by commas. A set of three
        // ids gives "DELETE FROM gamification_award WHERE id IN (?,?,?)", and an empty set adds
        // none and binds nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh for this SQL, because its text differs with every set
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from index 1 upward in the set's iteration order. Order does not affect
        // the result of an IN list.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Beginning the transaction after compiling and binding means only the execution sits
        // inside it. A failure in executeUpdateDelete skips the commit, and the finally block ends
        // the transaction as a rollback.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. The value is discarded, so ids
          // not present in the table are skipped without notice.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists the type converters that the database builder must supply from outside. It is empty
  // because the only converter used here is created directly in the
  // __jsonToRichTextDocumentConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
