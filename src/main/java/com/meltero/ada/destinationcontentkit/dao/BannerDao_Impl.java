/*
 * Stores and reads banner rows in a SQLite `banner` table through the Room library. It implements
 * the BannerDao operations: insert, update, upsert, delete by entity or by a set of ids, and a
 * lookup of one row by id. The constructor builds four write adapters that share one column order
 * of 27 values: the id, the link, two dates stored as text, image, media asset and style, then
 * four localized texts spread over five language columns each. Each blocking write opens its own
 * transaction on the shared database and commits only when no exception escapes. The lookup runs
 * as a coroutine call and rebuilds a Banner from the cursor, turning an all-NULL language group
 * back into a null localized text.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete BannerDao for the `banner` table. All adapters and the date converter are created once
 * per instance and reused by every call, so one instance serves every operation against the same
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl extends BannerDao {
  // Database every statement runs on. The write methods begin and end their transactions here, and
  // the lookup hands it to CoroutinesRoom so the query runs against the same connection pool.
  private final RoomDatabase __db;

  // Used by insert. Its statement is INSERT OR IGNORE, so a banner whose id already exists is
  // skipped rather than failing the batch; the returned id for such a skipped row is -1.
  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  // Used by delete(Banner). Only the entity's id is bound, so the other fields of the passed
  // Banner play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  // Used by both update overloads. The row is found by id, and OR ABORT makes a constraint
  // violation fail the statement, which then propagates out of the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  // Used by insertOrUpdate. It pairs a plain INSERT with a plain UPDATE: the insert is tried
  // first, and when it fails on a unique-key conflict the update runs for the same entity instead.
  private final EntityUpsertionAdapter<Banner> __upsertionAdapterOfBanner;

  // Turns ZonedDateTime values to text for writing and back for reading. The four write binders
  // and the lookup all share this one instance. A date read back equals the stored one only if the
  // two directions of this converter round-trip.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Builds all adapters eagerly against the given database. Each adapter pairs a SQL text with a
  // bind method, and the bind method must fill placeholders in exactly the column order its SQL
  // lists.
  public BannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert half of the write path. Room calls bind once per entity on one reused statement, so
    // every placeholder must be rebound on each call, including the NULL ones.
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fixes the placeholder numbering that bind relies on: 1 id, 2 linkId, 3 and 4 the dates,
        // 5 imageId, 6 mediaAssetId, 7 style, 8–12 title, 13–17 frontendTitle, 18–22 text, 23–27
        // actionText. Inside each group of five the order is de, en, fr, it, ru. Adding or
        // reordering a column means renumbering every bind in this file.
        return "INSERT OR IGNORE INTO `banner` (`id`,`linkId`,`startAdvertisingDate`,`endAdvertisingDate`,`imageId`,`mediaAssetId`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`text_deValue`,`text_enValue`,`text_frValue`,`text_itValue`,`text_ruValue`,`actionText_deValue`,`actionText_enValue`,`actionText_frValue`,`actionText_itValue`,`actionText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        // The id takes the only branch with no null check, so every Banner written needs a
        // non-null id; it is also the key that delete and update match on.
        statement.bindString(1, entity.getId());
        // Each nullable text column gets an explicit bindNull when its value is missing. The
        // reused statement keeps earlier bindings, so skipping this would write the previous
        // entity's value.
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        // The start date is first turned into text by the shared converter. Whatever that returns
        // is written, and a null result is stored as SQL NULL.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // End date, handled the same way as the start date and bound at position 4.
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Image, media asset and style follow at positions 5, 6 and 7, each stored as NULL when
        // absent.
        if (entity.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageId());
        }
        if (entity.getMediaAssetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMediaAssetId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStyle());
        }
        // The title is stored as five flat columns at positions 8–12 rather than as one value. A
        // null LocalizedString writes all five as NULL. The lookup turns five NULLs back into a
        // null title, so a title whose five values are all null also reads back as null, not as an
        // empty object.
        final LocalizedString _tmp_2 = entity.getTitle();
        if (_tmp_2 != null) {
          if (_tmp_2.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_2.getDeValue());
          }
          if (_tmp_2.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2.getEnValue());
          }
          if (_tmp_2.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_2.getFrValue());
          }
          if (_tmp_2.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_2.getItValue());
          }
          if (_tmp_2.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2.getRuValue());
          }
        } else {
          // A missing title still clears all five of its positions, so the statement never reuses
          // language values bound for an earlier entity.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The frontend title uses the next five positions, 13–17, in the same de, en, fr, it, ru
        // order. Its German value, for example, lands at 13.
        final LocalizedString _tmp_3 = entity.getFrontendTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The body text uses positions 18–22. Its English value, for example, is bound at 19.
        final LocalizedString _tmp_4 = entity.getText();
        if (_tmp_4 != null) {
          if (_tmp_4.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4.getDeValue());
          }
          if (_tmp_4.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4.getEnValue());
          }
          if (_tmp_4.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4.getFrValue());
          }
          if (_tmp_4.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_4.getItValue());
          }
          if (_tmp_4.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_4.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The action text fills the last five positions, 23–27, ending the 27-value row that the
        // INSERT lists.
        final LocalizedString _tmp_5 = entity.getActionText();
        if (_tmp_5 != null) {
          if (_tmp_5.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_5.getDeValue());
          }
          if (_tmp_5.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_5.getEnValue());
          }
          if (_tmp_5.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5.getFrValue());
          }
          if (_tmp_5.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_5.getItValue());
          }
          if (_tmp_5.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_5.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Delete adapter. Its handle method binds and runs one statement per entity and reports how
    // many rows it removed.
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The match is on id alone. A banner that is not stored removes nothing and raises no
        // error.
        return "DELETE FROM `banner` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter. Its bind writes the same 27 values as the insert and adds the key as a 28th.
    this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 28 placeholders: 27 in the SET list, in the insert's column order, plus the
        // WHERE id. The id column is also reassigned, but with the same value the WHERE uses, so
        // an update never moves a row to a new id.
        return "UPDATE OR ABORT `banner` SET `id` = ?,`linkId` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`imageId` = ?,`mediaAssetId` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`text_deValue` = ?,`text_enValue` = ?,`text_frValue` = ?,`text_itValue` = ?,`text_ruValue` = ?,`actionText_deValue` = ?,`actionText_enValue` = ?,`actionText_frValue` = ?,`actionText_itValue` = ?,`actionText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        // Positions 1–27 are bound exactly as in the insert binder. Any change to one copy must be
        // repeated in all four binders.
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageId());
        }
        if (entity.getMediaAssetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMediaAssetId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStyle());
        }
        // Title group at 8–12. A null title clears all five columns of the stored row, not just
        // leaving them as they were.
        final LocalizedString _tmp_2 = entity.getTitle();
        if (_tmp_2 != null) {
          if (_tmp_2.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_2.getDeValue());
          }
          if (_tmp_2.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2.getEnValue());
          }
          if (_tmp_2.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_2.getFrValue());
          }
          if (_tmp_2.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_2.getItValue());
          }
          if (_tmp_2.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmp_3 = entity.getFrontendTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmp_4 = entity.getText();
        if (_tmp_4 != null) {
          if (_tmp_4.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4.getDeValue());
          }
          if (_tmp_4.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4.getEnValue());
          }
          if (_tmp_4.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4.getFrValue());
          }
          if (_tmp_4.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_4.getItValue());
          }
          if (_tmp_4.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_4.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedString _tmp_5 = entity.getActionText();
        if (_tmp_5 != null) {
          if (_tmp_5.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_5.getDeValue());
          }
          if (_tmp_5.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_5.getEnValue());
          }
          if (_tmp_5.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5.getFrValue());
          }
          if (_tmp_5.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_5.getItValue());
          }
          if (_tmp_5.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_5.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Position 28 is the WHERE key, taken from the same getId as position 1. A Banner whose id
        // matches no row updates nothing and adds 0 to the count.
        statement.bindString(28, entity.getId());
      }
    };
    // The upsert is built from two adapters used in sequence: this insert first, then, only on a
    // unique-key conflict, the update passed as the second argument.
    this.__upsertionAdapterOfBanner = new EntityUpsertionAdapter<Banner>(new EntityInsertionAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no OR IGNORE, unlike the plain insert. A duplicate id must raise the
        // conflict that triggers the update branch; with IGNORE the duplicate would be skipped
        // silently and never updated.
        return "INSERT INTO `banner` (`id`,`linkId`,`startAdvertisingDate`,`endAdvertisingDate`,`imageId`,`mediaAssetId`,`style`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`text_deValue`,`text_enValue`,`text_frValue`,`text_itValue`,`text_ruValue`,`actionText_deValue`,`actionText_enValue`,`actionText_frValue`,`actionText_itValue`,`actionText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        // Same 27-position layout as the insert binder above, so the row written by an upsert that
        // inserts matches a row written by insert.
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageId());
        }
        if (entity.getMediaAssetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMediaAssetId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStyle());
        }
        // Title group at 8–12, cleared to NULL when the title is absent.
        final LocalizedString _tmp_2 = entity.getTitle();
        if (_tmp_2 != null) {
          if (_tmp_2.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_2.getDeValue());
          }
          if (_tmp_2.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2.getEnValue());
          }
          if (_tmp_2.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_2.getFrValue());
          }
          if (_tmp_2.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_2.getItValue());
          }
          if (_tmp_2.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmp_3 = entity.getFrontendTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmp_4 = entity.getText();
        if (_tmp_4 != null) {
          if (_tmp_4.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4.getDeValue());
          }
          if (_tmp_4.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4.getEnValue());
          }
          if (_tmp_4.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4.getFrValue());
          }
          if (_tmp_4.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_4.getItValue());
          }
          if (_tmp_4.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_4.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedString _tmp_5 = entity.getActionText();
        if (_tmp_5 != null) {
          if (_tmp_5.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_5.getDeValue());
          }
          if (_tmp_5.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_5.getEnValue());
          }
          if (_tmp_5.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5.getFrValue());
          }
          if (_tmp_5.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_5.getItValue());
          }
          if (_tmp_5.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_5.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert. It has no OR ABORT, which only matters for conflicts
        // other than the id match that led here.
        return "UPDATE `banner` SET `id` = ?,`linkId` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`imageId` = ?,`mediaAssetId` = ?,`style` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`text_deValue` = ?,`text_enValue` = ?,`text_frValue` = ?,`text_itValue` = ?,`text_ruValue` = ?,`actionText_deValue` = ?,`actionText_enValue` = ?,`actionText_frValue` = ?,`actionText_itValue` = ?,`actionText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        // Positions 1–27 again follow the shared column order, with position 28 below holding the
        // key.
        statement.bindString(1, entity.getId());
        if (entity.getLinkId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkId());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageId());
        }
        if (entity.getMediaAssetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMediaAssetId());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStyle());
        }
        // Title group at 8–12. When an upsert falls through to this update it overwrites all four
        // localized groups, so a null group wipes the stored texts.
        final LocalizedString _tmp_2 = entity.getTitle();
        if (_tmp_2 != null) {
          if (_tmp_2.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_2.getDeValue());
          }
          if (_tmp_2.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2.getEnValue());
          }
          if (_tmp_2.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_2.getFrValue());
          }
          if (_tmp_2.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_2.getItValue());
          }
          if (_tmp_2.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmp_3 = entity.getFrontendTitle();
        if (_tmp_3 != null) {
          if (_tmp_3.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getDeValue());
          }
          if (_tmp_3.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3.getEnValue());
          }
          if (_tmp_3.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3.getFrValue());
          }
          if (_tmp_3.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3.getItValue());
          }
          if (_tmp_3.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmp_4 = entity.getText();
        if (_tmp_4 != null) {
          if (_tmp_4.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4.getDeValue());
          }
          if (_tmp_4.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4.getEnValue());
          }
          if (_tmp_4.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4.getFrValue());
          }
          if (_tmp_4.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_4.getItValue());
          }
          if (_tmp_4.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_4.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedString _tmp_5 = entity.getActionText();
        if (_tmp_5 != null) {
          if (_tmp_5.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_5.getDeValue());
          }
          if (_tmp_5.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_5.getEnValue());
          }
          if (_tmp_5.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5.getFrValue());
          }
          if (_tmp_5.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_5.getItValue());
          }
          if (_tmp_5.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_5.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // The WHERE key is the id whose insert just conflicted, so this update targets the row
        // that blocked the insert.
        statement.bindString(28, entity.getId());
      }
    });
  }

  // All entities go in one transaction. If any bind or insert throws, nothing from the batch is
  // kept. The list has one entry per entity in argument order, and an entity whose id already
  // exists yields -1. For example, insert(a, b) with b already stored returns [rowid of a, -1].
  @Override
  public List<Long> insert(final Banner... entities) {
    // This blocking write must not be called from inside a suspending transaction. The assertion
    // fails fast there instead of risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBanner.insertAndReturnIdsList(entities);
      // Marks the transaction to commit. endTransaction in the finally block rolls back whenever
      // this line was not reached, such as when the insert threw.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals entity.getId(). The count of deleted rows that handle returns
  // is dropped, so callers cannot tell whether a row existed.
  @Override
  public void delete(final Banner entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBanner.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The result is the total of rows changed across all entities. For example, update(a, b) where
  // only a is stored returns 1, and an empty array returns 0 without error.
  @Override
  public int update(final Banner... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn inside the one transaction, so a failure in a
      // later entity also undoes the earlier ones.
      final int _total = __updateAdapterOfBanner.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update, with the same single transaction, all-or-nothing behaviour and summed row
  // count as the varargs form.
  @Override
  public int update(final List<? extends Banner> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfBanner.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated when its id already exists, all in one transaction.
  // Nothing is returned, so callers cannot tell which path each entity took.
  @Override
  public void insertOrUpdate(final Banner... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBanner.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup as seen from Java. It takes the coroutine's continuation and returns either
  // the Banner, null, or a suspension marker while the query runs on Room's executor. It yields
  // null when no row has this id.
  @Override
  public Object singleBanner(final String id, final Continuation<? super Banner> continuation) {
    final String _sql = "SELECT * FROM banner WHERE id = ?";
    // Takes a pooled query object sized for one argument. It must be released exactly once, which
    // the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the work is scheduled, so the callable only reads the already-bound
    // query.
    _statement.bindString(_argIndex, id);
    // The cancellation signal lets CoroutinesRoom react when the calling coroutine is cancelled.
    // The false argument runs the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Banner>() {
      @Override
      public Banner call() throws Exception {
        // Runs the bound SELECT and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading. A schema missing any of
          // these 27 names throws here, before any value is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfEndAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endAdvertisingDate");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfMediaAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAssetId");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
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
          final int _cursorIndexOfTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_deValue");
          final int _cursorIndexOfTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_enValue");
          final int _cursorIndexOfTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_frValue");
          final int _cursorIndexOfTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_itValue");
          final int _cursorIndexOfTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_ruValue");
          final int _cursorIndexOfActionTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_deValue");
          final int _cursorIndexOfActionTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_enValue");
          final int _cursorIndexOfActionTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_frValue");
          final int _cursorIndexOfActionTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_itValue");
          final int _cursorIndexOfActionTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_ruValue");
          final Banner _result;
          // Only the first row is read. Since id is the key, at most one row matches. An empty
          // cursor makes the result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A language group becomes a null LocalizedString only when all five of its columns
            // are NULL. If any one is set, an object is built with nulls for the rest. For
            // example, only title_enValue set to "Sale" gives LocalizedString(null, "Sale", null,
            // null, null).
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
              // Constructor arguments follow the same de, en, fr, it, ru order the binders use.
              // Swapping two of them would silently mix up languages.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // Frontend title, rebuilt by the same all-NULL rule as the title.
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
            final LocalizedString _tmpText;
            // Body text, rebuilt by the same all-NULL rule.
            if (_cursor.isNull(_cursorIndexOfTextDeValue) && _cursor.isNull(_cursorIndexOfTextEnValue) && _cursor.isNull(_cursorIndexOfTextFrValue) && _cursor.isNull(_cursorIndexOfTextItValue) && _cursor.isNull(_cursorIndexOfTextRuValue)) {
              _tmpText = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfTextRuValue);
              }
              _tmpText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpActionText;
            // Action text, the last of the four groups, rebuilt by the same all-NULL rule.
            if (_cursor.isNull(_cursorIndexOfActionTextDeValue) && _cursor.isNull(_cursorIndexOfActionTextEnValue) && _cursor.isNull(_cursorIndexOfActionTextFrValue) && _cursor.isNull(_cursorIndexOfActionTextItValue) && _cursor.isNull(_cursorIndexOfActionTextRuValue)) {
              _tmpActionText = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfActionTextDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfActionTextDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfActionTextEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfActionTextEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfActionTextFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfActionTextFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfActionTextItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfActionTextItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfActionTextRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfActionTextRuValue);
              }
              _tmpActionText = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            // The Banner is built with its no-argument constructor and filled through setters. The
            // four localized values were built above and are attached at the end.
            _result = new Banner();
            final String _tmpId;
            // The id is read with no null check, matching the binders, which never write a NULL
            // id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _result.setLinkId(_tmpLinkId);
            final String _tmpStartAdvertisingDate;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmpStartAdvertisingDate = null;
            } else {
              _tmpStartAdvertisingDate = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // The stored text goes back through the shared converter. A NULL column reaches it as
            // a null string, so the converter decides what date, if any, the Banner gets.
            _result.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmpStartAdvertisingDate));
            final String _tmpEndAdvertisingDate;
            if (_cursor.isNull(_cursorIndexOfEndAdvertisingDate)) {
              _tmpEndAdvertisingDate = null;
            } else {
              _tmpEndAdvertisingDate = _cursor.getString(_cursorIndexOfEndAdvertisingDate);
            }
            _result.setEndAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmpEndAdvertisingDate));
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result.setImageId(_tmpImageId);
            final String _tmpMediaAssetId;
            if (_cursor.isNull(_cursorIndexOfMediaAssetId)) {
              _tmpMediaAssetId = null;
            } else {
              _tmpMediaAssetId = _cursor.getString(_cursorIndexOfMediaAssetId);
            }
            _result.setMediaAssetId(_tmpMediaAssetId);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            // Style is the last plain column. After it, the four prebuilt localized values are
            // set.
            _result.setStyle(_tmpStyle);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setText(_tmpText);
            _result.setActionText(_tmpActionText);
          } else {
            // No matching row. The coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is returned to the pool, and both happen even
          // when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every row whose id is in the set, as one statement. The SQL is built for the exact set
  // size, so it is not cached between calls.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM banner WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Adds one comma-separated placeholder per element. A set of three gives "IN (?,?,?)". An
    // empty set gives "IN ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts. Binding walks the set in
    // its own iteration order, which is harmless here since every id is treated alike.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped. Ids with no row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are supplied from outside. The one converter this class needs is created
  // directly as the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
