/*
 * Stores and loads gamification badges in the gamification_badge table through Room, spreading
 * each badge over nineteen columns: id, title, two image ids and three five-language groups (de,
 * en, fr, it, ru). The two description groups hold JSON text made by one shared rich-text
 * converter. The blocking write methods each wrap one adapter call in a transaction on the shared
 * RoomDatabase, while the Continuation-taking reads and the set delete hand a Callable to
 * CoroutinesRoom.execute. Every write adapter binds the columns in the same order, and the reads
 * pick them apart again by name, turning a language group whose five columns are all NULL back
 * into a null object.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationBadge;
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
 * Every public method overrides one declared by GamificationBadgeDao, so callers see only that
 * type; the warning suppression covers the Room adapter types used throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamificationBadgeDao_Impl extends GamificationBadgeDao {
  // The database that every statement here runs against; each adapter is built on it, and the
  // write methods open, commit and end transactions on it directly.
  private final RoomDatabase __db;

  // Writes new rows with INSERT OR IGNORE, so a badge whose id already has a row is skipped rather
  // than replacing that row or throwing.
  private final EntityInsertionAdapter<GamificationBadge> __insertionAdapterOfGamificationBadge;

  // Deletes by id alone, so only the id of the passed badge matters; its other fields are never
  // read.
  private final EntityDeletionOrUpdateAdapter<GamificationBadge> __deletionAdapterOfGamificationBadge;

  // Rewrites every column of the row whose id matches the entity, using UPDATE OR ABORT so a
  // constraint failure rolls back that statement and throws.
  private final EntityDeletionOrUpdateAdapter<GamificationBadge> __updateAdapterOfGamificationBadge;

  // Pairs a plain INSERT with a plain UPDATE so that insertOrUpdate can create a missing badge or
  // overwrite an existing one with the same id.
  private final EntityUpsertionAdapter<GamificationBadge> __upsertionAdapterOfGamificationBadge;

  // The one converter instance shared by all adapters and both read methods, turning each
  // RichTextDocument into JSON on write and back on read, so both directions always use the same
  // format.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Builds all four adapters once, up front; each adapter prepares its SQL from createQuery and
  // reuses the compiled statement, calling bind once per entity.
  public GamificationBadgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used only by insert; the bind body below fixes the slot layout that the update and upsert
    // adapters repeat exactly.
    this.__insertionAdapterOfGamificationBadge = new EntityInsertionAdapter<GamificationBadge>(__db) {
      @Override
      protected String createQuery() {
        // Slot order is 1 id, 2 title, 3 and 4 the image ids, 5 to 9 frontendTitle, 10 to 14
        // achievedDescription, 15 to 19 unachievedDescription, each group in de, en, fr, it, ru
        // order; changing a column means changing it in every adapter and in both readers.
        return "INSERT OR IGNORE INTO `gamification_badge` (`id`,`title`,`reachedImageId`,`unreachedImageId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`achievedDescription_deValue`,`achievedDescription_enValue`,`achievedDescription_frValue`,`achievedDescription_itValue`,`achievedDescription_ruValue`,`unachievedDescription_deValue`,`unachievedDescription_enValue`,`unachievedDescription_frValue`,`unachievedDescription_itValue`,`unachievedDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationBadge entity) {
        // The id is bound with no null check, so the entity must carry a non-null id; SQLite
        // bindString rejects null.
        statement.bindString(1, entity.getId());
        // Each nullable scalar is bound as SQL NULL when absent, because bindString cannot take
        // null.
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
        // The embedded title is read once into a local so its five language values come from the
        // same object even if the getter builds a new one on each call.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        // Within a present title each language is still nullable on its own; for example, a title
        // with only enValue "Explorer" binds slot 6 to that text and slots 5, 7, 8 and 9 to NULL.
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
          // A missing title writes five NULLs, which the readers cannot tell apart from a title
          // whose five values are all null; both come back as a null frontendTitle.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // The achieved description is stored as one JSON string per language rather than as plain
        // text, so each value passes through the converter before it is bound.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          // Whatever toJson returns is stored verbatim; a null result is bound as SQL NULL just
          // below instead of being passed to bindString.
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_4);
          }
        } else {
          // With no achieved description at all, slots 10 to 14 are all NULL, the same pattern the
          // readers use to rebuild it as null.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Same five-slot scheme as the achieved description, shifted to slots 15 to 19, and using
        // the same converter instance.
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_9);
          }
        } else {
          // A null unachieved description leaves the last five slots NULL, so the statement still
          // has all nineteen values bound before it runs.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    // Only delete(GamificationBadge) uses this adapter; the Set-based delete builds its own
    // statement instead.
    this.__deletionAdapterOfGamificationBadge = new EntityDeletionOrUpdateAdapter<GamificationBadge>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `gamification_badge` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationBadge entity) {
        // The single WHERE slot takes the id; like every id binding here, it needs a non-null id.
        statement.bindString(1, entity.getId());
      }
    };
    // Used by both update overloads; the per-row change counts it reports are what those methods
    // return.
    this.__updateAdapterOfGamificationBadge = new EntityDeletionOrUpdateAdapter<GamificationBadge>(__db) {
      @Override
      protected String createQuery() {
        // The twentieth placeholder, in the WHERE clause, is separate from the SET id slot; both
        // receive the same id below, so the key stored in a row never changes through this
        // statement.
        return "UPDATE OR ABORT `gamification_badge` SET `id` = ?,`title` = ?,`reachedImageId` = ?,`unreachedImageId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`achievedDescription_deValue` = ?,`achievedDescription_enValue` = ?,`achievedDescription_frValue` = ?,`achievedDescription_itValue` = ?,`achievedDescription_ruValue` = ?,`unachievedDescription_deValue` = ?,`unachievedDescription_enValue` = ?,`unachievedDescription_frValue` = ?,`unachievedDescription_itValue` = ?,`unachievedDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationBadge entity) {
        // Slots 1 to 19 follow exactly the insertion layout, so an updated row reads back the same
        // way as an inserted one.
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
        // The title group is rebuilt here independently of the insertion adapter; both must keep
        // the de, en, fr, it, ru order in slots 5 to 9.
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
        // Descriptions go through toJson again rather than reusing any earlier JSON, so an update
        // always stores the entity's current documents.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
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
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_9);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Binds the key for the WHERE clause; a badge whose id matches no row changes nothing and
        // adds 0 to the update count.
        statement.bindString(20, entity.getId());
      }
    };
    // Room's upsert adapter runs this INSERT first for each entity and, when SQLite rejects it
    // with a uniqueness error, runs the UPDATE adapter for that entity instead; other constraint
    // errors propagate.
    this.__upsertionAdapterOfGamificationBadge = new EntityUpsertionAdapter<GamificationBadge>(new EntityInsertionAdapter<GamificationBadge>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the insert adapter this has no OR IGNORE, because the uniqueness failure on an
        // existing id is exactly the signal that switches the upsert to its UPDATE branch.
        return "INSERT INTO `gamification_badge` (`id`,`title`,`reachedImageId`,`unreachedImageId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`achievedDescription_deValue`,`achievedDescription_enValue`,`achievedDescription_frValue`,`achievedDescription_itValue`,`achievedDescription_ruValue`,`unachievedDescription_deValue`,`unachievedDescription_enValue`,`unachievedDescription_frValue`,`unachievedDescription_itValue`,`unachievedDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationBadge entity) {
        // The binding must match the insertion adapter slot for slot, since the upsert either
        // inserts this row or overwrites the existing one with the same values.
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
        // A null title again writes five NULLs, so an upsert with no title clears any title the
        // existing row had once the UPDATE branch runs.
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
        // Rich-text values are converted here per call, so the insert attempt and any following
        // UPDATE each run toJson on their own.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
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
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_9);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<GamificationBadge>(__db) {
      // The fallback half of the upsert, reached only after the INSERT above failed on an existing
      // id.
      @Override
      protected String createQuery() {
        // Plain UPDATE with the default conflict handling, unlike the OR ABORT form used by
        // update(); the twentieth slot again holds the id.
        return "UPDATE `gamification_badge` SET `id` = ?,`title` = ?,`reachedImageId` = ?,`unreachedImageId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`achievedDescription_deValue` = ?,`achievedDescription_enValue` = ?,`achievedDescription_frValue` = ?,`achievedDescription_itValue` = ?,`achievedDescription_ruValue` = ?,`unachievedDescription_deValue` = ?,`unachievedDescription_enValue` = ?,`unachievedDescription_frValue` = ?,`unachievedDescription_itValue` = ?,`unachievedDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GamificationBadge entity) {
        // Slot 1 sets id to the same value that slot 20 matches on, so the upsert overwrites the
        // existing row in place under its old key.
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
        // The descriptions are serialized fresh for the UPDATE, so the fallback stores the same
        // JSON the failed INSERT tried to write, as long as toJson is deterministic.
        final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument = entity.getAchievedDescriptionRichTextDocument();
        if (_tmpAchievedDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpAchievedDescriptionRichTextDocument.getRuValue());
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
        final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument = entity.getUnachievedDescriptionRichTextDocument();
        if (_tmpUnachievedDescriptionRichTextDocument != null) {
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getDeValue());
          if (_tmp_5 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getEnValue());
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getFrValue());
          if (_tmp_7 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getItValue());
          if (_tmp_8 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpUnachievedDescriptionRichTextDocument.getRuValue());
          if (_tmp_9 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_9);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Without this final binding the WHERE clause would have no value and would match no row.
        statement.bindString(20, entity.getId());
      }
    });
  }

  // Returns one row id per badge in argument order; because of INSERT OR IGNORE, a badge whose id
  // already exists yields -1 in its position instead of throwing.
  @Override
  public List<Long> insert(final GamificationBadge... gamificationBadge) {
    // This blocking write must not run inside a suspending Room transaction on the wrong thread;
    // the check throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // All badges go in within one transaction, so either every row that was not ignored is
    // committed or, after an exception, none are.
    __db.beginTransaction();
    try {
      // Passing zero badges yields an empty list, and the transaction commits with nothing
      // written.
      final List<Long> _result = __insertionAdapterOfGamificationBadge.insertAndReturnIdsList(gamificationBadge);
      // Marking success before endTransaction is what commits; any exception skips this line and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed on both the success and the exception paths.
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is dropped, so deleting a badge with no matching row
  // completes silently.
  @Override
  public void delete(final GamificationBadge gamificationBadge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only entity.getId() is used, so a stub badge holding just the id deletes the row.
      __deletionAdapterOfGamificationBadge.handle(gamificationBadge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total rows changed over all badges; for example, three badges of which one has no
  // stored row give 2.
  @Override
  public int update(final GamificationBadge... gamificationBadge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are rewritten in one transaction, so a failure in a later badge also undoes the
      // earlier ones.
      final int _total = __updateAdapterOfGamificationBadge.handleMultiple(gamificationBadge);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction and counting behaviour as the varargs overload, taking the badges from a List
  // instead of an array.
  @Override
  public int update(final List<? extends GamificationBadge> gamificationBadge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfGamificationBadge.handleMultiple(gamificationBadge);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each badge is inserted or, when its id already exists, overwritten; nothing is returned, so
  // callers cannot tell which branch ran for a given badge.
  @Override
  public void insertOrUpdate(final GamificationBadge... gamificationBadge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert attempt and any fallback UPDATE for all badges share this one transaction, so
      // an error that propagates rolls back every badge written so far.
      __upsertionAdapterOfGamificationBadge.upsert(gamificationBadge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // From Java, a suspend function takes a Continuation and returns Object; the badge, or null when
  // no row has this id, reaches the caller through $completion.
  @Override
  public Object single(final String id,
      final Continuation<? super GamificationBadge> $completion) {
    // Matches on id, which the write statements treat as the row key, so at most the first row is
    // read below.
    final String _sql = "SELECT * FROM gamification_badge WHERE id = ?";
    // The statement comes from Room's shared query pool and is given back by release() in the
    // finally block, so it must not be touched after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than spliced into the SQL text, so any characters in
    // it are matched literally.
    _statement.bindString(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute together with the query work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read; the Callable runs off the caller's
    // thread and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamificationBadge>() {
      @Override
      public GamificationBadge call() throws Exception {
        // The cursor is used as returned, without being copied into memory first, and is closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before reading, so the table's column order does
          // not matter; a missing column throws here instead of returning bad data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reachedImageId");
          final int _cursorIndexOfUnreachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unreachedImageId");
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
          final GamificationBadge _result;
          // Only the first row is examined; an empty result leaves _result null, which the caller
          // receives as the answer.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // The title object is rebuilt only when at least one of its five columns is non-NULL;
            // for example, if only frontendTitle_enValue holds text, a LocalizedString with that
            // value and four nulls is created.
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
              // Constructor arguments follow the same de, en, fr, it, ru order used in the write
              // bindings.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              // All five columns NULL means the stored badge had no title, or a title with every
              // value null; both are returned as null.
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpAchievedDescriptionRichTextDocument;
            // The same all-NULL test decides whether an achieved description exists, applied to
            // its own five columns.
            if (!(_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAchievedDescriptionDeValue);
              }
              // Each stored JSON string, or null for a NULL column, goes back through the same
              // converter that produced it on write.
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAchievedDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAchievedDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAchievedDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfAchievedDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              // The rebuilt description may still hold null documents for languages whose column
              // was NULL.
              _tmpAchievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpAchievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument;
            // The unachieved description is rebuilt independently, so a badge can come back with
            // one description present and the other null.
            if (!(_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUnachievedDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUnachievedDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUnachievedDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUnachievedDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUnachievedDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpUnachievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpUnachievedDescriptionRichTextDocument = null;
            }
            // The badge is filled through setters after its embedded parts are complete, so every
            // field is set before it is returned.
            _result = new GamificationBadge();
            // The id is read with no NULL check, matching the writes, which always bind it with
            // bindString.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            // Title and the two image ids keep SQL NULL as Java null instead of converting it to
            // an empty string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpReachedImageId;
            if (_cursor.isNull(_cursorIndexOfReachedImageId)) {
              _tmpReachedImageId = null;
            } else {
              _tmpReachedImageId = _cursor.getString(_cursorIndexOfReachedImageId);
            }
            _result.setReachedImageId(_tmpReachedImageId);
            final String _tmpUnreachedImageId;
            if (_cursor.isNull(_cursorIndexOfUnreachedImageId)) {
              _tmpUnreachedImageId = null;
            } else {
              _tmpUnreachedImageId = _cursor.getString(_cursorIndexOfUnreachedImageId);
            }
            _result.setUnreachedImageId(_tmpUnreachedImageId);
            // The embedded objects built above are attached last, null where all of their columns
            // were NULL.
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setAchievedDescriptionRichTextDocument(_tmpAchievedDescriptionRichTextDocument);
            _result.setUnachievedDescriptionRichTextDocument(_tmpUnachievedDescriptionRichTextDocument);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are freed whether mapping succeeded or a column lookup threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns, through $completion, every stored badge in the order SQLite yields them; an empty
  // table gives an empty list, not null.
  @Override
  public Object all(final Continuation<? super List<GamificationBadge>> $completion) {
    final String _sql = "SELECT * FROM gamification_badge";
    // No arguments are bound, so the pooled statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamificationBadge>>() {
      @Override
      public List<GamificationBadge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reachedImageId");
          final int _cursorIndexOfUnreachedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unreachedImageId");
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
          // The list is sized from the row count up front, avoiding regrowth while rows are added.
          final List<GamificationBadge> _result = new ArrayList<GamificationBadge>(_cursor.getCount());
          // Every row goes through the same mapping as single(), but into a fresh badge each time,
          // so no objects are shared between list entries.
          while (_cursor.moveToNext()) {
            final GamificationBadge _item;
            final LocalizedString _tmpFrontendTitle;
            // Checked per row, so in one result list some badges can have a null title while
            // others have one.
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
            // As in single(), the achieved description becomes null only when all five of its
            // columns are NULL in this row.
            if (!(_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAchievedDescriptionDeValue);
              }
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAchievedDescriptionEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAchievedDescriptionFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAchievedDescriptionItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAchievedDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfAchievedDescriptionRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpAchievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpAchievedDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpUnachievedDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue) && _cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue))) {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUnachievedDescriptionDeValue);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUnachievedDescriptionEnValue);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUnachievedDescriptionFrValue);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUnachievedDescriptionItValue);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUnachievedDescriptionRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUnachievedDescriptionRuValue);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpUnachievedDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpUnachievedDescriptionRichTextDocument = null;
            }
            // A new badge per row keeps the embedded objects built in this iteration attached only
            // to this row's badge.
            _item = new GamificationBadge();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpReachedImageId;
            if (_cursor.isNull(_cursorIndexOfReachedImageId)) {
              _tmpReachedImageId = null;
            } else {
              _tmpReachedImageId = _cursor.getString(_cursorIndexOfReachedImageId);
            }
            _item.setReachedImageId(_tmpReachedImageId);
            final String _tmpUnreachedImageId;
            if (_cursor.isNull(_cursorIndexOfUnreachedImageId)) {
              _tmpUnreachedImageId = null;
            } else {
              _tmpUnreachedImageId = _cursor.getString(_cursorIndexOfUnreachedImageId);
            }
            _item.setUnreachedImageId(_tmpUnreachedImageId);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setAchievedDescriptionRichTextDocument(_tmpAchievedDescriptionRichTextDocument);
            _item.setUnachievedDescriptionRichTextDocument(_tmpUnachievedDescriptionRichTextDocument);
            // Rows are appended in cursor order; no sorting is applied because the query has no
            // ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing the statement in finally returns it to the pool even if mapping a row threw
          // part way through the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, in one statement, and signals completion with Unit
  // through $completion.
  @Override
  public Object delete(final Set<String> deletedSet,
      final Continuation<? super Unit> $completion) {
    // true selects Room's transaction executor for this work; the transaction itself is opened
    // inside call() just before the statement runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled at call time, because the number of placeholders depends on the
        // size of the set.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gamification_badge WHERE id IN (");
        final int _inputSize = deletedSet.size();
        // One placeholder per id; for example, a set of three ids yields "DELETE FROM
        // gamification_badge WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call rather than cached, since its text varies
        // with the set size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from 1 in the set's own iteration order; the order is irrelevant because
        // IN only tests membership.
        for (String _item : deletedSet) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The delete is committed only if executeUpdateDelete returns normally; otherwise
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; ids with no stored row are simply not matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because the only converter used here is created in this class's own field, so none has
  // to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
