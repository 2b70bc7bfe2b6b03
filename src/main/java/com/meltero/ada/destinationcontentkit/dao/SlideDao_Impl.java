/*
 * Stores and loads Slide rows in the slide table of a Room database, flattening each of a Slide's
 * five LocalizedString groups into five columns apiece, next to id, mediaId, linkId and
 * linkContentType. The constructor builds four statement adapters over the shared RoomDatabase: an
 * ignore-on-conflict insert, a delete by id, an abort-on-conflict update, and an upsert that pairs
 * a plain insert with a plain update. Every blocking write method first asserts that no suspending
 * transaction is active. It then runs its adapter or statement inside a transaction that commits
 * only if no exception escapes. singleSlide is the one read path: it runs a query through Room's
 * coroutine support and rebuilds a Slide from the first row, turning an all-NULL column group back
 * into a null LocalizedString.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slide;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete SlideDao whose every method works through the one RoomDatabase passed to the
 * constructor. The adapters are built once and then reused by the public methods. All column
 * positions follow a single fixed layout of 29 values: id, mediaId, linkId and linkContentType,
 * then five values each for title, description, actionText, imageTitle and imageText.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SlideDao_Impl extends SlideDao {
  // The database that owns every statement here; its transaction calls wrap each write, and it
  // runs the coroutine query in singleSlide.
  private final RoomDatabase __db;

  // Used only by insert; its statement ignores rows that conflict instead of failing.
  private final EntityInsertionAdapter<Slide> __insertionAdapterOfSlide;

  // Used only by delete(Slide); it needs nothing from the entity but its id.
  private final EntityDeletionOrUpdateAdapter<Slide> __deletionAdapterOfSlide;

  // Used by both update overloads; it rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<Slide> __updateAdapterOfSlide;

  // Used only by insertOrUpdate; it holds its own insert and update statements, separate from the
  // insert and update adapters above.
  private final EntityUpsertionAdapter<Slide> __upsertionAdapterOfSlide;

  // Only stores the database and builds the adapters; no SQL runs until a DAO method is called.
  public SlideDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the per-entity binding; the base adapter
    // prepares the statement and runs it once for each entity.
    this.__insertionAdapterOfSlide = new EntityInsertionAdapter<Slide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row whose insert would break a constraint get skipped silently rather
        // than throw, so a batch keeps going past duplicates. The 29 placeholders must stay in
        // step with the column list and with the positions used in bind.
        return "INSERT OR IGNORE INTO `slide` (`id`,`mediaId`,`linkId`,`linkContentType`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`actionText_deValue`,`actionText_enValue`,`actionText_frValue`,`actionText_itValue`,`actionText_ruValue`,`imageTitle_deValue`,`imageTitle_enValue`,`imageTitle_frValue`,`imageTitle_itValue`,`imageTitle_ruValue`,`imageText_deValue`,`imageText_enValue`,`imageText_frValue`,`imageText_itValue`,`imageText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 29 in the column order of the INSERT. The first four are scalar
      // fields. Each LocalizedString group then takes five consecutive slots in the order deValue,
      // enValue, frValue, itValue, ruValue, so group k (title 0 through imageText 4) and value j
      // land at 5 + 5k + j.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Slide entity) {
        // id is bound with no null branch, unlike every other column, so a Slide must carry a
        // non-null id before it reaches any adapter here.
        statement.bindString(1, entity.getId());
        // Each nullable scalar is written as SQL NULL when absent, so the column reads back as
        // null rather than as some placeholder string.
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkId());
        }
        if (entity.getLinkContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkContentType());
        }
        // Title occupies slots 5 to 9. When the whole title object is null, the else branch writes
        // NULL into all five slots, which is the same thing stored for a title whose five values
        // are all null.
        final LocalizedString title = entity.getTitle();
        if (title != null) {
          if (title.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, title.getDeValue());
          }
          if (title.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, title.getEnValue());
          }
          if (title.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, title.getFrValue());
          }
          if (title.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, title.getItValue());
          }
          if (title.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, title.getRuValue());
          }
        } else {
          // Binding all five slots even here matters: the statement is reused across entities, so
          // skipping them could leave values bound from the previous Slide. On read, five NULLs
          // become a null title again, so a title with all values null comes back as null, not as
          // an empty LocalizedString.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Description uses slots 10 to 14, by the 5 + 5k + j rule with k = 1.
        final LocalizedString description = entity.getDescription();
        if (description != null) {
          if (description.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, description.getDeValue());
          }
          if (description.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, description.getEnValue());
          }
          if (description.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, description.getFrValue());
          }
          if (description.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, description.getItValue());
          }
          if (description.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, description.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // actionText uses slots 15 to 19, k = 2.
        final LocalizedString actionText = entity.getActionText();
        if (actionText != null) {
          if (actionText.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, actionText.getDeValue());
          }
          if (actionText.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, actionText.getEnValue());
          }
          if (actionText.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, actionText.getFrValue());
          }
          if (actionText.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, actionText.getItValue());
          }
          if (actionText.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, actionText.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // imageTitle uses slots 20 to 24, k = 3; for example its itValue (j = 3) goes to 5 + 15 +
        // 3 = 23.
        final LocalizedString imageTitle = entity.getImageTitle();
        if (imageTitle != null) {
          if (imageTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, imageTitle.getDeValue());
          }
          if (imageTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, imageTitle.getEnValue());
          }
          if (imageTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, imageTitle.getFrValue());
          }
          if (imageTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, imageTitle.getItValue());
          }
          if (imageTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, imageTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // imageText uses the last five slots, 25 to 29, k = 4; its ruValue (j = 4) at 29 is the
        // final placeholder of the INSERT.
        final LocalizedString imageText = entity.getImageText();
        if (imageText != null) {
          if (imageText.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, imageText.getDeValue());
          }
          if (imageText.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, imageText.getEnValue());
          }
          if (imageText.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, imageText.getFrValue());
          }
          if (imageText.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, imageText.getItValue());
          }
          if (imageText.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, imageText.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    };
    // The delete statement matches on id alone, so the other fields of the Slide passed in play no
    // part in which row is removed.
    this.__deletionAdapterOfSlide = new EntityDeletionOrUpdateAdapter<Slide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A Slide whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `slide` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slide entity) {
        // Only one placeholder exists, so only the id is bound, with the same non-null requirement
        // as the insert.
        statement.bindString(1, entity.getId());
      }
    };
    // The update binds 30 values: the 29 SET values in insert order, then the id again for the
    // WHERE clause.
    this.__updateAdapterOfSlide = new EntityDeletionOrUpdateAdapter<Slide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. The caller's
        // transaction then ends without being marked successful, so earlier updates in the same
        // call are rolled back too.
        return "UPDATE OR ABORT `slide` SET `id` = ?,`mediaId` = ?,`linkId` = ?,`linkContentType` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`actionText_deValue` = ?,`actionText_enValue` = ?,`actionText_frValue` = ?,`actionText_itValue` = ?,`actionText_ruValue` = ?,`imageTitle_deValue` = ?,`imageTitle_enValue` = ?,`imageTitle_frValue` = ?,`imageTitle_itValue` = ?,`imageTitle_ruValue` = ?,`imageText_deValue` = ?,`imageText_enValue` = ?,`imageText_frValue` = ?,`imageText_itValue` = ?,`imageText_ruValue` = ? WHERE `id` = ?";
      }

      // Slots 1 to 29 mirror the insert's bind exactly; keeping the two layouts identical is what
      // lets the SET list and the INSERT column list share one position rule.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slide entity) {
        // The id is written into SET as well as WHERE. Both carry the same value, so an update can
        // never change a row's id; a Slide with a new id simply matches no row.
        statement.bindString(1, entity.getId());
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkId());
        }
        if (entity.getLinkContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkContentType());
        }
        final LocalizedString title = entity.getTitle();
        if (title != null) {
          if (title.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, title.getDeValue());
          }
          if (title.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, title.getEnValue());
          }
          if (title.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, title.getFrValue());
          }
          if (title.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, title.getItValue());
          }
          if (title.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, title.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString description = entity.getDescription();
        if (description != null) {
          if (description.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, description.getDeValue());
          }
          if (description.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, description.getEnValue());
          }
          if (description.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, description.getFrValue());
          }
          if (description.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, description.getItValue());
          }
          if (description.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, description.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedString actionText = entity.getActionText();
        if (actionText != null) {
          if (actionText.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, actionText.getDeValue());
          }
          if (actionText.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, actionText.getEnValue());
          }
          if (actionText.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, actionText.getFrValue());
          }
          if (actionText.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, actionText.getItValue());
          }
          if (actionText.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, actionText.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedString imageTitle = entity.getImageTitle();
        if (imageTitle != null) {
          if (imageTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, imageTitle.getDeValue());
          }
          if (imageTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, imageTitle.getEnValue());
          }
          if (imageTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, imageTitle.getFrValue());
          }
          if (imageTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, imageTitle.getItValue());
          }
          if (imageTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, imageTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString imageText = entity.getImageText();
        if (imageText != null) {
          if (imageText.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, imageText.getDeValue());
          }
          if (imageText.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, imageText.getEnValue());
          }
          if (imageText.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, imageText.getFrValue());
          }
          if (imageText.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, imageText.getItValue());
          }
          if (imageText.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, imageText.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Slot 30 is the WHERE id = ? placeholder. With id "a", slots 1 and 30 both get "a", so
        // the statement rewrites the row keyed "a" and leaves the key as it was.
        statement.bindString(30, entity.getId());
      }
    };
    // Room's upsertion adapter tries the insert half for each entity and, when that insert fails
    // on a uniqueness conflict, runs the update half for the same entity instead. Other failures
    // still propagate.
    this.__upsertionAdapterOfSlide = new EntityUpsertionAdapter<Slide>(new EntityInsertionAdapter<Slide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the first insert adapter, this INSERT has no OR IGNORE. A conflicting row must
        // raise an error here, because that error is what sends the entity to the update half;
        // with IGNORE, existing rows would never be refreshed.
        return "INSERT INTO `slide` (`id`,`mediaId`,`linkId`,`linkContentType`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`actionText_deValue`,`actionText_enValue`,`actionText_frValue`,`actionText_itValue`,`actionText_ruValue`,`imageTitle_deValue`,`imageTitle_enValue`,`imageTitle_frValue`,`imageTitle_itValue`,`imageTitle_ruValue`,`imageText_deValue`,`imageText_enValue`,`imageText_frValue`,`imageText_itValue`,`imageText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 29-slot layout as the other insert, so a Slide binds identically whichever insert
      // path it takes.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slide entity) {
        statement.bindString(1, entity.getId());
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkId());
        }
        if (entity.getLinkContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkContentType());
        }
        final LocalizedString title = entity.getTitle();
        if (title != null) {
          if (title.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, title.getDeValue());
          }
          if (title.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, title.getEnValue());
          }
          if (title.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, title.getFrValue());
          }
          if (title.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, title.getItValue());
          }
          if (title.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, title.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString description = entity.getDescription();
        if (description != null) {
          if (description.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, description.getDeValue());
          }
          if (description.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, description.getEnValue());
          }
          if (description.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, description.getFrValue());
          }
          if (description.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, description.getItValue());
          }
          if (description.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, description.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedString actionText = entity.getActionText();
        if (actionText != null) {
          if (actionText.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, actionText.getDeValue());
          }
          if (actionText.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, actionText.getEnValue());
          }
          if (actionText.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, actionText.getFrValue());
          }
          if (actionText.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, actionText.getItValue());
          }
          if (actionText.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, actionText.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedString imageTitle = entity.getImageTitle();
        if (imageTitle != null) {
          if (imageTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, imageTitle.getDeValue());
          }
          if (imageTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, imageTitle.getEnValue());
          }
          if (imageTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, imageTitle.getFrValue());
          }
          if (imageTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, imageTitle.getItValue());
          }
          if (imageTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, imageTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString imageText = entity.getImageText();
        if (imageText != null) {
          if (imageText.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, imageText.getDeValue());
          }
          if (imageText.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, imageText.getEnValue());
          }
          if (imageText.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, imageText.getFrValue());
          }
          if (imageText.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, imageText.getItValue());
          }
          if (imageText.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, imageText.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Slide>(__db) {
      // The update half of the upsert, reached only after the insert half has hit a conflict for
      // that entity.
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause is given, so SQLite's default abort behaviour applies. The WHERE id =
        // ? targets the row whose conflict stopped the insert.
        return "UPDATE `slide` SET `id` = ?,`mediaId` = ?,`linkId` = ?,`linkContentType` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`actionText_deValue` = ?,`actionText_enValue` = ?,`actionText_frValue` = ?,`actionText_itValue` = ?,`actionText_ruValue` = ?,`imageTitle_deValue` = ?,`imageTitle_enValue` = ?,`imageTitle_frValue` = ?,`imageTitle_itValue` = ?,`imageTitle_ruValue` = ?,`imageText_deValue` = ?,`imageText_enValue` = ?,`imageText_frValue` = ?,`imageText_itValue` = ?,`imageText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slide entity) {
        statement.bindString(1, entity.getId());
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLinkId());
        }
        if (entity.getLinkContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkContentType());
        }
        final LocalizedString title = entity.getTitle();
        if (title != null) {
          if (title.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, title.getDeValue());
          }
          if (title.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, title.getEnValue());
          }
          if (title.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, title.getFrValue());
          }
          if (title.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, title.getItValue());
          }
          if (title.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, title.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString description = entity.getDescription();
        if (description != null) {
          if (description.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, description.getDeValue());
          }
          if (description.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, description.getEnValue());
          }
          if (description.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, description.getFrValue());
          }
          if (description.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, description.getItValue());
          }
          if (description.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, description.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedString actionText = entity.getActionText();
        if (actionText != null) {
          if (actionText.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, actionText.getDeValue());
          }
          if (actionText.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, actionText.getEnValue());
          }
          if (actionText.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, actionText.getFrValue());
          }
          if (actionText.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, actionText.getItValue());
          }
          if (actionText.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, actionText.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedString imageTitle = entity.getImageTitle();
        if (imageTitle != null) {
          if (imageTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, imageTitle.getDeValue());
          }
          if (imageTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, imageTitle.getEnValue());
          }
          if (imageTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, imageTitle.getFrValue());
          }
          if (imageTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, imageTitle.getItValue());
          }
          if (imageTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, imageTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString imageText = entity.getImageText();
        if (imageText != null) {
          if (imageText.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, imageText.getDeValue());
          }
          if (imageText.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, imageText.getEnValue());
          }
          if (imageText.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, imageText.getFrValue());
          }
          if (imageText.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, imageText.getItValue());
          }
          if (imageText.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, imageText.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // As in the other update, slot 30 repeats the id for the WHERE clause, so the upsert can
        // refresh an existing row but never re-key it.
        statement.bindString(30, entity.getId());
      }
    });
  }

  // Inserts every given Slide in one transaction and returns one result per entity, in argument
  // order.
  @Override
  public List<Long> insert(@NonNull final Slide... entities) {
    // Guards this blocking call against running while a suspending transaction is in progress on
    // the database.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch lets a failing row undo the earlier ones: an exception skips
    // setTransactionSuccessful, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      // Each entry is the rowid returned by SQLite for that insert. A row skipped by OR IGNORE
      // reports -1, so callers can tell which Slides were already present.
      final List<Long> _result = __insertionAdapterOfSlide.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is always closed;
      // whether it commits depends only on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Removes the one row matching the entity's id. The adapter's count of deleted rows is not
  // passed back to the caller.
  @Override
  public void delete(@NonNull final Slide entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the id and runs the DELETE once; a missing row is not an error.
      __deletionAdapterOfSlide.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all given Slides; an entity whose id has no
  // row adds 0, so three Slides with one unknown id return 2.
  @Override
  public int update(@NonNull final Slide... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the affected-row counts; an abort
      // on any entity throws and rolls back the whole call.
      final int _result = __updateAdapterOfSlide.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, taking the Slides as a List; an empty list changes
  // nothing and returns 0.
  @Override
  public int update(@NonNull final List<? extends Slide> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfSlide.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each Slide as new or replaces the existing row with the same id, all inside one
  // transaction; no counts or ids are returned.
  @Override
  public void insertOrUpdate(@NonNull final Slide... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are processed in argument order. If two given Slides share an id, the later one
      // takes the update path and its values win.
      __upsertionAdapterOfSlide.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one Slide by id. The Continuation parameter is how the coroutine
  // machinery returns the result, which is the Slide or null when no row matches.
  @Override
  public Object singleSlide(final String id, final Continuation<? super Slide> $completion) {
    // Selects every column, so the fixed names looked up below must all exist in the table or the
    // read throws.
    final String _sql = "SELECT * FROM slide WHERE id = ?";
    // acquire takes a query object from a shared pool sized for one argument; it must be handed
    // back with release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is handed to the coroutine runner so that cancelling the calling coroutine can
    // cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not open a transaction. The callable runs off the calling thread
    // through Room's coroutine support and resumes the caller with its return value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Slide>() {
      @Override
      @Nullable
      public Slide call() throws Exception {
        // Runs the bound query and returns a cursor the callable owns and must close. The null
        // argument means no cancellation signal is attached at this level.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before any row is read. getColumnIndexOrThrow
          // fails with an exception if a name is missing, rather than yielding a bad index.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _columnIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _columnIndexOfLinkContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkContentType");
          final int _columnIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _columnIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _columnIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _columnIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _columnIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _columnIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _columnIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _columnIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _columnIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _columnIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _columnIndexOfActionTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_deValue");
          final int _columnIndexOfActionTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_enValue");
          final int _columnIndexOfActionTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_frValue");
          final int _columnIndexOfActionTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_itValue");
          final int _columnIndexOfActionTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText_ruValue");
          final int _columnIndexOfImageTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_deValue");
          final int _columnIndexOfImageTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_enValue");
          final int _columnIndexOfImageTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_frValue");
          final int _columnIndexOfImageTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_itValue");
          final int _columnIndexOfImageTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTitle_ruValue");
          final int _columnIndexOfImageTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_deValue");
          final int _columnIndexOfImageTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_enValue");
          final int _columnIndexOfImageTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_frValue");
          final int _columnIndexOfImageTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_itValue");
          final int _columnIndexOfImageTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "imageText_ruValue");
          final Slide _result;
          // Only the first row is read; with no matching id the cursor is empty and the method
          // yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A group whose five columns are all NULL becomes a null title rather than a
            // LocalizedString of nulls, matching how bind stores a null title. Each of the other
            // four groups follows the same rule.
            if (_cursor.isNull(_columnIndexOfTitleDeValue) && _cursor.isNull(_columnIndexOfTitleEnValue) && _cursor.isNull(_columnIndexOfTitleFrValue) && _cursor.isNull(_columnIndexOfTitleItValue) && _cursor.isNull(_columnIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              // Each value is read separately, so a group can come back partly filled; for example
              // only enValue set gives a LocalizedString with four null values.
              if (_cursor.isNull(_columnIndexOfTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_columnIndexOfTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_columnIndexOfTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_columnIndexOfTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_columnIndexOfTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_columnIndexOfTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_columnIndexOfTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_columnIndexOfTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_columnIndexOfTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_columnIndexOfTitleRuValue);
              }
              // Argument order is deValue, enValue, frValue, itValue, ruValue, the same order the
              // five columns occupy in the table.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Description is rebuilt exactly as title is, from the description_* columns.
            final LocalizedString _tmpDescription;
            if (_cursor.isNull(_columnIndexOfDescriptionDeValue) && _cursor.isNull(_columnIndexOfDescriptionEnValue) && _cursor.isNull(_columnIndexOfDescriptionFrValue) && _cursor.isNull(_columnIndexOfDescriptionItValue) && _cursor.isNull(_columnIndexOfDescriptionRuValue)) {
              _tmpDescription = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_columnIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_columnIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_columnIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_columnIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_columnIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_columnIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_columnIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_columnIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_columnIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_columnIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // actionText is rebuilt the same way, from the actionText_* columns.
            final LocalizedString _tmpActionText;
            if (_cursor.isNull(_columnIndexOfActionTextDeValue) && _cursor.isNull(_columnIndexOfActionTextEnValue) && _cursor.isNull(_columnIndexOfActionTextFrValue) && _cursor.isNull(_columnIndexOfActionTextItValue) && _cursor.isNull(_columnIndexOfActionTextRuValue)) {
              _tmpActionText = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_columnIndexOfActionTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_columnIndexOfActionTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_columnIndexOfActionTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_columnIndexOfActionTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_columnIndexOfActionTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_columnIndexOfActionTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_columnIndexOfActionTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_columnIndexOfActionTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_columnIndexOfActionTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_columnIndexOfActionTextRuValue);
              }
              _tmpActionText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // imageTitle is rebuilt the same way, from the imageTitle_* columns.
            final LocalizedString _tmpImageTitle;
            if (_cursor.isNull(_columnIndexOfImageTitleDeValue) && _cursor.isNull(_columnIndexOfImageTitleEnValue) && _cursor.isNull(_columnIndexOfImageTitleFrValue) && _cursor.isNull(_columnIndexOfImageTitleItValue) && _cursor.isNull(_columnIndexOfImageTitleRuValue)) {
              _tmpImageTitle = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_columnIndexOfImageTitleDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_columnIndexOfImageTitleDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_columnIndexOfImageTitleEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_columnIndexOfImageTitleEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_columnIndexOfImageTitleFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_columnIndexOfImageTitleFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_columnIndexOfImageTitleItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_columnIndexOfImageTitleItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_columnIndexOfImageTitleRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_columnIndexOfImageTitleRuValue);
              }
              _tmpImageTitle = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            // imageText is rebuilt the same way, from the imageText_* columns.
            final LocalizedString _tmpImageText;
            if (_cursor.isNull(_columnIndexOfImageTextDeValue) && _cursor.isNull(_columnIndexOfImageTextEnValue) && _cursor.isNull(_columnIndexOfImageTextFrValue) && _cursor.isNull(_columnIndexOfImageTextItValue) && _cursor.isNull(_columnIndexOfImageTextRuValue)) {
              _tmpImageText = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_columnIndexOfImageTextDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_columnIndexOfImageTextDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_columnIndexOfImageTextEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_columnIndexOfImageTextEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_columnIndexOfImageTextFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_columnIndexOfImageTextFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_columnIndexOfImageTextItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_columnIndexOfImageTextItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_columnIndexOfImageTextRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_columnIndexOfImageTextRuValue);
              }
              _tmpImageText = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            // Slide is built with its no-argument constructor and filled through setters. The five
            // LocalizedString groups are assembled first and set at the end.
            _result = new Slide();
            final String _tmpId;
            // id is read without a NULL check, matching the writes, which never store a null id.
            _tmpId = _cursor.getString(_columnIndexOfId);
            _result.setId(_tmpId);
            final String _tmpMediaId;
            // The three scalar columns are nullable; NULL is checked before getString so that
            // absent values come back as Java null.
            if (_cursor.isNull(_columnIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_columnIndexOfMediaId);
            }
            _result.setMediaId(_tmpMediaId);
            final String _tmpLinkId;
            if (_cursor.isNull(_columnIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_columnIndexOfLinkId);
            }
            _result.setLinkId(_tmpLinkId);
            final String _tmpLinkContentType;
            if (_cursor.isNull(_columnIndexOfLinkContentType)) {
              _tmpLinkContentType = null;
            } else {
              _tmpLinkContentType = _cursor.getString(_columnIndexOfLinkContentType);
            }
            _result.setLinkContentType(_tmpLinkContentType);
            _result.setTitle(_tmpTitle);
            _result.setDescription(_tmpDescription);
            _result.setActionText(_tmpActionText);
            _result.setImageTitle(_tmpImageTitle);
            _result.setImageText(_tmpImageText);
          } else {
            // No matching row yields null, which the caller receives as the suspend result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, so a released
          // statement is never tied to an open cursor; both run even if reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the given set with one statement built for exactly that many
  // ids. Like delete(Slide), it reports no count.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL text is built per call because the number of placeholders depends on the set's size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM slide WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per element, comma separated; a set of three ids produces IN (?,?,?). An
    // empty set appends no placeholders and no values are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh for this size, and compiling happens before the transaction
    // opens.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order starting at 1. Which id lands in which
    // slot does not affect an IN match, only that each id fills one slot.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // A single DELETE runs inside the transaction, so the removal of all listed ids either commits
    // together or not at all.
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored; ids that match nothing are skipped
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every column in this table is written and read as a plain string, so this DAO declares no type
  // converters and returns an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
