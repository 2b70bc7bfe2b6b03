/*
 * Stores MyMomentsAward records in the my_moments_award table and reads them back, mapping each
 * award onto 32 columns. Scalar fields take one column each. The frontend title and the four
 * description variants are each spread over five per-language columns, in the order de, en, fr,
 * it, ru. Description values pass through one shared JSON converter on the way in and on the way
 * out. The constructor builds statement adapters for an ignore-on-conflict insert, a delete by id,
 * an abort-on-conflict update and an insert-then-update upsert pair. The public write methods run
 * these adapters inside a transaction, while the lookup by id runs as a suspending query and the
 * bulk delete builds its IN list at call time.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract MyMomentsAwardDao. Each blocking write method opens and closes its own
 * transaction on __db, so a batch passed to one call either commits as a whole or rolls back as a
 * whole. Four entity mappings are bound in this class: insert, update, upsert-insert and
 * upsert-update. They must list the same 32 columns in the same order, so a new field on
 * MyMomentsAward has to be added to every SQL string, every bind method and the cursor reading in
 * single.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyMomentsAwardDao_Impl extends MyMomentsAwardDao {
  // The database that every adapter and query in this class runs against. It also provides the
  // transaction calls, begin, mark successful and end, that each write method wraps around its
  // adapter.
  private final RoomDatabase __db;

  // Backs insert(). Its SQL uses INSERT OR IGNORE, so an award whose key already exists is skipped
  // and the stored row stays as it was.
  private final EntityInsertionAdapter<MyMomentsAward> __insertionAdapterOfMyMomentsAward;

  // A single converter instance shared by all bind methods and by single(). toJson turns each
  // per-language rich-text value into the string stored in a description column, and fromJson
  // turns a column string back into a RichTextDocument. The stored text is therefore only readable
  // back through this same converter.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Backs both delete overloads' single-entity path. It matches rows by id alone, so every other
  // field of the passed award is ignored.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAward> __deletionAdapterOfMyMomentsAward;

  // Backs both update overloads. It rewrites all 32 columns of the row whose id equals the
  // entity's id, and it aborts the statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<MyMomentsAward> __updateAdapterOfMyMomentsAward;

  // Backs insertOrUpdate. It pairs a plain INSERT with a plain UPDATE: the insert is tried first,
  // and the update is used when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<MyMomentsAward> __upsertionAdapterOfMyMomentsAward;

  // All adapters are created once here and keep a reference to __db. Room's statement adapters
  // compile their SQL on first use and reuse the compiled statement on later calls, so a new DAO
  // instance is not needed per operation.
  public MyMomentsAwardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert mapping. The bind method below fills 32 positions, and each position must line up
    // with the column list in createQuery. Shifting one position would write, for example, a title
    // into an image id column without any error being raised.
    this.__insertionAdapterOfMyMomentsAward = new EntityInsertionAdapter<MyMomentsAward>(__db) {
      @Override
      protected String createQuery() {
        // Thirty-two columns and thirty-two placeholders. The column order here sets the bind
        // positions: 1 id, 2 to 7 scalars, 8 to 12 frontend title, 13 to 17 unachieved, 18 to 22
        // achieved, 23 to 27 redeeming and 28 to 32 redeemed description, each language group in
        // de, en, fr, it, ru order.
        return "INSERT OR IGNORE INTO `my_moments_award` (`id`,`title`,`unachievedImageId`,`achievedImageId`,`pointsNeededToReceiveAward`,`redeemedImageId`,`redeemable`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`unachievedDescription_deValue`,`unachievedDescription_enValue`,`unachievedDescription_frValue`,`unachievedDescription_itValue`,`unachievedDescription_ruValue`,`achievedDescription_deValue`,`achievedDescription_enValue`,`achievedDescription_frValue`,`achievedDescription_itValue`,`achievedDescription_ruValue`,`redeemingDescription_deValue`,`redeemingDescription_enValue`,`redeemingDescription_frValue`,`redeemingDescription_itValue`,`redeemingDescription_ruValue`,`redeemedDescription_deValue`,`redeemedDescription_enValue`,`redeemedDescription_frValue`,`redeemedDescription_itValue`,`redeemedDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyMomentsAward entity) {
        // The id is bound with no null check, unlike every other field. The entity must carry a
        // non-null id, because Android's statement binding rejects a null string.
        statement.bindString(1, entity.getId());
        // Nullable scalars follow one pattern: a null property becomes SQL NULL, and anything else
        // is bound with the matching typed call. single() reverses this by checking isNull before
        // reading each column.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnachievedImageId());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAchievedImageId());
        }
        // The points value is bound as a REAL through bindDouble. The getter returns a boxed
        // value, which is why it is null-checked first and then unboxed for the bind.
        if (entity.getPointsNeededToReceiveAward() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPointsNeededToReceiveAward());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        // The nullable Boolean becomes a three-state integer: null is stored as NULL, true as 1
        // and false as 0. The intermediate Integer keeps the null case apart from false, so a
        // missing flag is not silently stored as 0.
        final Integer _tmp;
        if (entity.getRedeemable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // The frontend title object is flattened into positions 8 to 12. A null getter on one
        // language binds NULL for that column only, so a title with only en set stores NULL, text,
        // NULL, NULL, NULL.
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
          // When the whole title object is null, all five positions are bound to NULL explicitly.
          // The compiled statement is reused across entities, and SQLite keeps earlier bindings
          // through a reset, so skipping these binds would carry over the previous award's title.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The unachieved description goes to positions 13 to 17. Unlike the title, each language
        // value is a rich-text document, so it is first turned into a string by the converter and
        // only that string is bound.
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          // toJson is called even when the language value itself is null. What it returns for null
          // is up to the converter; a null result is stored as NULL, and any string it returns is
          // stored as text.
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_5);
          }
        } else {
          // A null description object clears all five unachieved columns, for the same
          // reused-statement reason as the title group above.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The achieved description group goes to positions 18 to 22, with the same per-language
        // JSON conversion and NULL handling as the unachieved group.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_10);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The redeeming description group goes to positions 23 to 27. Its layout matches the other
        // description groups exactly, which keeps the offset arithmetic uniform: a group starting
        // at n uses positions n to n+4.
        final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument = entity.getRedeemingDescriptionRichTextDocument();
        if (_tmpRedeemingDescriptionRichTextDocument != null) {
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_11 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_12 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_13 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_14 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_14);
          }
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_15 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_15);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // The redeemed description group goes to the last five positions, 28 to 32. This completes
        // the 32 values that the INSERT's placeholder list requires.
        final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument = entity.getRedeemedDescriptionRichTextDocument();
        if (_tmpRedeemedDescriptionRichTextDocument != null) {
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_16 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_17 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_18 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_19 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_19);
          }
          final String _tmp_20 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_20 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_20);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    };
    // Delete mapping. It binds only the id, so deleting an award object that was changed in memory
    // still removes the stored row with that id.
    this.__deletionAdapterOfMyMomentsAward = new EntityDeletionOrUpdateAdapter<MyMomentsAward>(__db) {
      @Override
      protected String createQuery() {
        // A single placeholder for the id. If no row has that id, the statement affects zero rows
        // and raises no error.
        return "DELETE FROM `my_moments_award` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyMomentsAward entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update mapping. It binds 33 values: the same 32 as the insert, followed by the id again for
    // the WHERE clause.
    this.__updateAdapterOfMyMomentsAward = new EntityDeletionOrUpdateAdapter<MyMomentsAward>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. update()
        // then never marks its transaction successful, so all rows changed earlier in the same
        // call are rolled back. The SET list also rewrites id, but to the same value that the
        // WHERE clause matches.
        return "UPDATE OR ABORT `my_moments_award` SET `id` = ?,`title` = ?,`unachievedImageId` = ?,`achievedImageId` = ?,`pointsNeededToReceiveAward` = ?,`redeemedImageId` = ?,`redeemable` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`unachievedDescription_deValue` = ?,`unachievedDescription_enValue` = ?,`unachievedDescription_frValue` = ?,`unachievedDescription_itValue` = ?,`unachievedDescription_ruValue` = ?,`achievedDescription_deValue` = ?,`achievedDescription_enValue` = ?,`achievedDescription_frValue` = ?,`achievedDescription_itValue` = ?,`achievedDescription_ruValue` = ?,`redeemingDescription_deValue` = ?,`redeemingDescription_enValue` = ?,`redeemingDescription_frValue` = ?,`redeemingDescription_itValue` = ?,`redeemingDescription_ruValue` = ?,`redeemedDescription_deValue` = ?,`redeemedDescription_enValue` = ?,`redeemedDescription_frValue` = ?,`redeemedDescription_itValue` = ?,`redeemedDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyMomentsAward entity) {
        // Positions 1 to 32 repeat the insert adapter's bindings one for one. Any change to the
        // column mapping must be copied here, to the upsert pair below and to the insert adapter,
        // or the tables would diverge between write paths.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnachievedImageId());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAchievedImageId());
        }
        if (entity.getPointsNeededToReceiveAward() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPointsNeededToReceiveAward());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        final Integer _tmp;
        if (entity.getRedeemable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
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
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_5);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_10);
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
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_11 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_12 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_13 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_14 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_14);
          }
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_15 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_15);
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
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_16 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_17 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_18 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_19 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_19);
          }
          final String _tmp_20 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_20 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_20);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // Position 33 feeds WHERE id = ?. Because it uses the entity's current id, an update can
        // only change the row that already has that id; it cannot move data to another key. An
        // award whose id is not stored changes nothing and adds 0 to the count.
        statement.bindString(33, entity.getId());
      }
    };
    // Upsert pair. Room's upsertion adapter runs the first, insert, adapter and, when that fails
    // with a unique-constraint conflict, runs the second, update, adapter for the same entity. For
    // example, an award with id "a" that is not stored is inserted; if "a" already exists, the
    // INSERT throws and the UPDATE overwrites all 32 columns of row "a".
    this.__upsertionAdapterOfMyMomentsAward = new EntityUpsertionAdapter<MyMomentsAward>(new EntityInsertionAdapter<MyMomentsAward>(__db) {
      @Override
      protected String createQuery() {
        // Plain INSERT with no conflict clause. A duplicate key must raise an exception here,
        // because that exception is the signal that moves the upsertion adapter over to the update
        // path.
        return "INSERT INTO `my_moments_award` (`id`,`title`,`unachievedImageId`,`achievedImageId`,`pointsNeededToReceiveAward`,`redeemedImageId`,`redeemable`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`unachievedDescription_deValue`,`unachievedDescription_enValue`,`unachievedDescription_frValue`,`unachievedDescription_itValue`,`unachievedDescription_ruValue`,`achievedDescription_deValue`,`achievedDescription_enValue`,`achievedDescription_frValue`,`achievedDescription_itValue`,`achievedDescription_ruValue`,`redeemingDescription_deValue`,`redeemingDescription_enValue`,`redeemingDescription_frValue`,`redeemingDescription_itValue`,`redeemingDescription_ruValue`,`redeemedDescription_deValue`,`redeemedDescription_enValue`,`redeemedDescription_frValue`,`redeemedDescription_itValue`,`redeemedDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyMomentsAward entity) {
        // The same 32-position binding as the other write adapters. There is no 33rd position,
        // because the INSERT has no WHERE clause.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnachievedImageId());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAchievedImageId());
        }
        if (entity.getPointsNeededToReceiveAward() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPointsNeededToReceiveAward());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        final Integer _tmp;
        if (entity.getRedeemable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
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
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_5);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_10);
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
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_11 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_12 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_13 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_14 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_14);
          }
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_15 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_15);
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
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_16 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_17 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_18 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_19 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_19);
          }
          final String _tmp_20 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_20 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_20);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsAward>(__db) {
      @Override
      protected String createQuery() {
        // Plain UPDATE used only as the upsert fallback. As in the update adapter, the final
        // placeholder, number 33, selects the row by the entity's id.
        return "UPDATE `my_moments_award` SET `id` = ?,`title` = ?,`unachievedImageId` = ?,`achievedImageId` = ?,`pointsNeededToReceiveAward` = ?,`redeemedImageId` = ?,`redeemable` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`unachievedDescription_deValue` = ?,`unachievedDescription_enValue` = ?,`unachievedDescription_frValue` = ?,`unachievedDescription_itValue` = ?,`unachievedDescription_ruValue` = ?,`achievedDescription_deValue` = ?,`achievedDescription_enValue` = ?,`achievedDescription_frValue` = ?,`achievedDescription_itValue` = ?,`achievedDescription_ruValue` = ?,`redeemingDescription_deValue` = ?,`redeemingDescription_enValue` = ?,`redeemingDescription_frValue` = ?,`redeemingDescription_itValue` = ?,`redeemingDescription_ruValue` = ?,`redeemedDescription_deValue` = ?,`redeemedDescription_enValue` = ?,`redeemedDescription_frValue` = ?,`redeemedDescription_itValue` = ?,`redeemedDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyMomentsAward entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnachievedImageId());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAchievedImageId());
        }
        if (entity.getPointsNeededToReceiveAward() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPointsNeededToReceiveAward());
        }
        if (entity.getRedeemedImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRedeemedImageId());
        }
        final Integer _tmp;
        if (entity.getRedeemable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRedeemable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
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
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_5);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_10);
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
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getDeValue());
          if (_tmp_11 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getEnValue());
          if (_tmp_12 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getFrValue());
          if (_tmp_13 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_13);
          }
          final String _tmp_14 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getItValue());
          if (_tmp_14 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_14);
          }
          final String _tmp_15 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemingDescriptionRichTextDocument.getRuValue());
          if (_tmp_15 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_15);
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
          final String _tmp_16 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getDeValue());
          if (_tmp_16 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_16);
          }
          final String _tmp_17 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getEnValue());
          if (_tmp_17 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_17);
          }
          final String _tmp_18 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getFrValue());
          if (_tmp_18 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_18);
          }
          final String _tmp_19 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getItValue());
          if (_tmp_19 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_19);
          }
          final String _tmp_20 = __jsonToRichTextDocumentConverter.toJson(_tmpRedeemedDescriptionRichTextDocument.getRuValue());
          if (_tmp_20 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_20);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // Binds the WHERE id for the fallback update. This is the row whose key just made the
        // INSERT fail.
        statement.bindString(33, entity.getId());
      }
    });
  }

  // Returns one SQLite row id for each award, in argument order. A row skipped by INSERT OR IGNORE
  // is reported as -1, so an existing id can be detected by checking for -1 in the result. An
  // empty argument list inserts nothing and returns an empty list.
  @Override
  public List<Long> insert(final MyMomentsAward... entity) {
    // Room check that rejects calling this blocking method from inside a suspending Room
    // transaction, where it could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All awards are bound and executed one by one through the same reused statement, inside the
      // transaction opened just above.
      List<Long> _result = __insertionAdapterOfMyMomentsAward.insertAndReturnIdsList(entity);
      // Marked successful only after every row went through. If the insert throws, this line is
      // skipped and endTransaction rolls back the entire batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed. Whether it commits
      // depends only on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes the one row whose id matches the award's id. It returns nothing, so the caller cannot
  // tell whether a row actually existed.
  @Override
  public void delete(final MyMomentsAward entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE once. Its row count is discarded here.
      __deletionAdapterOfMyMomentsAward.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed across all arguments. For example, three awards of which
  // two ids are stored gives 2. A constraint failure on any award rolls back the updates already
  // made in this call.
  @Override
  public int update(final MyMomentsAward... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per award and sums each statement's
      // affected-row count.
      int _total = __updateAdapterOfMyMomentsAward.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs update, taking a list instead. The wildcard element type allows
  // lists of MyMomentsAward subtypes as well.
  @Override
  public int update(final List<? extends MyMomentsAward> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfMyMomentsAward.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every award, inserting new ids and overwriting existing ones. All awards share one
  // transaction, so an error other than the key conflict that the upsert handles rolls back every
  // award in the call. Nothing is returned.
  @Override
  public void insertOrUpdate(final MyMomentsAward... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Processes the awards in argument order. If the same id appears twice, the later award's
      // values are the ones left in the row.
      __upsertionAdapterOfMyMomentsAward.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by primary id. The Continuation receives the fully assembled award, or null
  // when no row has the id. The Object return type is how a Kotlin suspend function looks from
  // Java.
  @Override
  public Object single(final String id, final Continuation<? super MyMomentsAward> $completion) {
    // SELECT * is used instead of a column list, so single() relies on the name-based column
    // lookups below rather than on column order.
    final String _sql = "SELECT * FROM my_moments_award WHERE id = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // below, or it is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Signal that Room can use to cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction. Room runs the Callable
    // off the caller's thread and resumes the coroutine with the result or the exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyMomentsAward>() {
      @Override
      public MyMomentsAward call() throws Exception {
        // Opens the cursor for the bound query. From here on it must be closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws at this point rather than producing a half-filled award.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnachievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedImageId");
          final int _cursorIndexOfAchievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedImageId");
          final int _cursorIndexOfPointsNeededToReceiveAward = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsNeededToReceiveAward");
          final int _cursorIndexOfRedeemedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedImageId");
          final int _cursorIndexOfRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemable");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfUnachievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_deValue");
          final int _cursorIndexOfUnachievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_enValue");
          final int _cursorIndexOfUnachievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_frValue");
          final int _cursorIndexOfUnachievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_itValue");
          final int _cursorIndexOfUnachievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedDescription_ruValue");
          final int _cursorIndexOfAchievedDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_deValue");
          final int _cursorIndexOfAchievedDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_enValue");
          final int _cursorIndexOfAchievedDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_frValue");
          final int _cursorIndexOfAchievedDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_itValue");
          final int _cursorIndexOfAchievedDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedDescription_ruValue");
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
          // Stays unassigned until one of the two branches below decides between a populated award
          // and null.
          final MyMomentsAward _result;
          // Only the first row is read. An empty result gives null rather than an exception, so
          // callers must handle a missing award.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // A title object is built only if at least one of its five columns is non-null. An
            // award saved with a LocalizedString whose values are all null therefore reads back
            // with a null title, not an empty object.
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
              // Constructor argument order is de, en, fr, it, ru, the same order used for the
              // column groups on the write side.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Same all-NULL rule for the unachieved description: five NULL columns give a null
            // object. Otherwise every language is decoded, including the NULL ones.
            final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
              _tmpUnachievedDescriptionRichTextDocument = null;
            } else {
              // Each language is read as text first, or null when the column is NULL, and then
              // passed through the converter to get a RichTextDocument.
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUnachievedDescriptionDeValue);
              }
              // fromJson is called even for a NULL column. The language slot then holds whatever
              // the converter returns for null, which mirrors toJson being called for null values
              // on write.
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUnachievedDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUnachievedDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUnachievedDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUnachievedDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpUnachievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The achieved description is decoded from columns 18 to 22 with the same all-NULL
            // check and per-language JSON decoding.
            final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
              _tmpAchievedDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAchievedDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAchievedDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfAchievedDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAchievedDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAchievedDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpAchievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // The redeeming description is rebuilt the same way from its five columns.
            final LocalizedRichTextDocument _tmpRedeemingDescriptionRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue)) {
              _tmpRedeemingDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_3;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionDeValue)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfRedeemingDescriptionDeValue);
              }
              _tmpDeValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_10);
              final RichTextDocument _tmpEnValue_3;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionEnValue)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfRedeemingDescriptionEnValue);
              }
              _tmpEnValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_11);
              final RichTextDocument _tmpFrValue_3;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionFrValue)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfRedeemingDescriptionFrValue);
              }
              _tmpFrValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_12);
              final RichTextDocument _tmpItValue_3;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionItValue)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfRedeemingDescriptionItValue);
              }
              _tmpItValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_13);
              final RichTextDocument _tmpRuValue_3;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfRedeemingDescriptionRuValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfRedeemingDescriptionRuValue);
              }
              _tmpRuValue_3 = __jsonToRichTextDocumentConverter.fromJson(_tmp_14);
              _tmpRedeemingDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            // The redeemed description is rebuilt the same way from its last five columns,
            // completing the 32-column read.
            final LocalizedRichTextDocument _tmpRedeemedDescriptionRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue) && _cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue)) {
              _tmpRedeemedDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionDeValue)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfRedeemedDescriptionDeValue);
              }
              _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_15);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionEnValue)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfRedeemedDescriptionEnValue);
              }
              _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_16);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionFrValue)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfRedeemedDescriptionFrValue);
              }
              _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_17);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionItValue)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfRedeemedDescriptionItValue);
              }
              _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_18);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfRedeemedDescriptionRuValue)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfRedeemedDescriptionRuValue);
              }
              _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_19);
              _tmpRedeemedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // The award is built with a no-argument constructor and then filled through setters,
            // so the order of the setter calls below has no effect.
            _result = new MyMomentsAward();
            // The id is read without an isNull check, matching the write side, which always binds
            // a non-null id.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.setTitle(null);
            } else {
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfUnachievedImageId)) {
              _result.setUnachievedImageId(null);
            } else {
              _result.setUnachievedImageId(_cursor.getString(_cursorIndexOfUnachievedImageId));
            }
            if (_cursor.isNull(_cursorIndexOfAchievedImageId)) {
              _result.setAchievedImageId(null);
            } else {
              _result.setAchievedImageId(_cursor.getString(_cursorIndexOfAchievedImageId));
            }
            // Points are read back with getDouble, matching bindDouble on write; a NULL column
            // gives a null points value.
            if (_cursor.isNull(_cursorIndexOfPointsNeededToReceiveAward)) {
              _result.setPointsNeededToReceiveAward(null);
            } else {
              _result.setPointsNeededToReceiveAward(_cursor.getDouble(_cursorIndexOfPointsNeededToReceiveAward));
            }
            if (_cursor.isNull(_cursorIndexOfRedeemedImageId)) {
              _result.setRedeemedImageId(null);
            } else {
              _result.setRedeemedImageId(_cursor.getString(_cursorIndexOfRedeemedImageId));
            }
            // Reverses the three-state Boolean encoding in two steps: NULL gives a null Integer,
            // which gives a null Boolean.
            final Boolean _tmpRedeemable;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfRedeemable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemable);
            }
            if (_tmp_20 == null) {
              _tmpRedeemable = null;
            } else {
              // Any non-zero integer reads as true. A row written elsewhere with 2 in redeemable
              // becomes true, and only 0 becomes false.
              _tmpRedeemable = _tmp_20 != 0;
            }
            _result.setRedeemable(_tmpRedeemable);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setUnachievedDescriptionRichTextDocument(_tmpUnachievedDescriptionRichTextDocument);
            _result.setAchievedDescriptionRichTextDocument(_tmpAchievedDescriptionRichTextDocument);
            _result.setRedeemingDescriptionRichTextDocument(_tmpRedeemingDescriptionRichTextDocument);
            _result.setRedeemedDescriptionRichTextDocument(_tmpRedeemedDescriptionRichTextDocument);
          } else {
            // No matching row. The Continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, including exceptions from converters or column lookups. The cursor
          // is closed and the pooled query released; _statement must not be touched after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set in one statement and one transaction. Ids that are
  // not stored are ignored, and the number of deleted rows is not returned.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the size of the
    // set, so it cannot be a prebuilt statement like the adapters.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_award WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one placeholder per id, separated by commas. For a set of three ids the finished SQL
    // is DELETE FROM my_moments_award WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call and not cached, since each set size needs different SQL. It is
    // compiled before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids to positions 1 to n in the set's iteration order. Order does not matter for an
    // IN list, but the count must equal the number of placeholders appended above, which holds
    // because both come from the same set.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is inside the transaction, so the delete commits or rolls back as a
    // single step.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded here. An id with no row simply
      // contributes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks the DAO for converter classes that the database must be given from outside. The list
  // is empty because the rich-text converter used here is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
