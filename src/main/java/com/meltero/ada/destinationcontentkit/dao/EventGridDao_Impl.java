/*
 * Maps EventGrid objects to rows of the event_grid table and back, using Room's adapter classes.
 * The constructor builds four write adapters once: insert-or-ignore, delete by id, update by id,
 * and an insert/update pair for upsert. Each blocking write method wraps one adapter call in a
 * transaction on the shared RoomDatabase. Every write binds the same 26 columns in the same order,
 * flattening each of the three LocalizedString values into five language columns. The one read,
 * singleEventGrid, looks columns up by name and rebuilds the object. Two converter instances,
 * shared by all adapters and the read, turn the list and date fields into strings and back.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventGridDao_Impl extends EventGridDao {
  // Database that every adapter, query and transaction in this class runs against. The constructor
  // hands the same instance to each adapter, so all writes here share its transaction state.
  private final RoomDatabase __db;

  // Shared by every bind method and by the read path. saveList turns the _showAdditionalContent
  // list into one text column, and restoreList turns that text back into a list.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Turns the start and end advertising dates into strings for storage and back again. Whenever it
  // returns null, the bind code writes SQL NULL instead.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Backs insert. Its statement uses INSERT OR IGNORE, so an entity whose row would break a table
  // constraint is skipped silently rather than failing the whole batch.
  private final EntityInsertionAdapter<EventGrid> __insertionAdapterOfEventGrid;

  // Deletes one row, matched on id only. No other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<EventGrid> __deletionAdapterOfEventGrid;

  // Backs both update overloads. Rows are matched on the entity's id, and every other column is
  // overwritten.
  private final EntityDeletionOrUpdateAdapter<EventGrid> __updateAdapterOfEventGrid;

  // Backs insertOrUpdate by pairing a plain INSERT with a plain UPDATE of the same 26 columns.
  private final EntityUpsertionAdapter<EventGrid> __upsertionAdapterOfEventGrid;

  // Each adapter takes its SQL from createQuery and fills the placeholders by position in bind.
  // The column order in each query string must therefore stay in step with the index numbers used
  // in its bind method. A shift of one index would silently store values in the wrong columns.
  public EventGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventGrid = new EntityInsertionAdapter<EventGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 26 column names fix placeholder positions 1 to 26 used by bind below. Adding a
        // column means changing this list, the count of question marks and every bind index, in
        // step. With OR IGNORE, a conflicting entity is not written and its slot in the returned
        // id list is -1.
        return "INSERT OR IGNORE INTO `event_grid` (`id`,`topProductsOnly`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`maximumNumberOfRows`,`_showAdditionalContent`,`seeAllLinkTargetId`,`startAdvertisingDate`,`endAdvertisingDate`,`sorting`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, with the compiled statement reused between calls. Every one of the
      // 26 positions is bound on each call, so no value can carry over from the previous entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGrid entity) {
        // id is bound without a null check, so it must be non-null. The same value is the key that
        // the delete and update statements match on.
        statement.bindString(1, entity.getId());
        // Nullable Boolean stored as an integer: true becomes 1, false becomes 0, and null stays
        // null. This keeps SQL NULL distinct from false when the row is read back.
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // layout, like id, is bound with no null check and so must be non-null.
        statement.bindString(3, entity.getLayout());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          // The three size limits are nullable and stored as REAL through bindDouble. A limit of
          // 4.0 is read back by getDouble as the Double 4.0, not as an integer.
          statement.bindDouble(4, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaximumNumberOfRows());
        }
        // The list goes through the converter first. Whatever string it returns is stored in one
        // column, and a null result is bound as SQL NULL.
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSeeAllLinkTargetId());
        }
        // The start date is stored as the converter's text form. When the converter returns null,
        // placeholder 9 gets SQL NULL; the end date below uses placeholder 10 the same way.
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSorting());
        }
        // title is optional. When present, its five language values go to placeholders 12 to 16,
        // each null value becoming SQL NULL. When absent, all five are bound as NULL. The read
        // side turns five NULLs back into a null title, so a title whose five values are all null
        // is read back as null, not as an empty object.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // frontendTitle follows the same present-or-absent scheme as title, on placeholders 17 to
        // 21, and gets the same all-NULL-reads-as-null treatment on the way back.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // seeAllLinkText is dereferenced without a null check, so callers must always give a
        // non-null object here. Only its five values may be null; they fill placeholders 22 to 26.
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getRuValue());
        }
      }
    };
    // Delete adapter used by delete(EventGrid). It shares the database but not the bind logic of
    // the other adapters.
    this.__deletionAdapterOfEventGrid = new EntityDeletionOrUpdateAdapter<EventGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. A delete that matches no row changes nothing and is not treated as
        // an error.
        return "DELETE FROM `event_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGrid entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfEventGrid = new EntityDeletionOrUpdateAdapter<EventGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 26 columns, including id itself, and matches on the id in the WHERE clause,
        // which is the 27th placeholder. OR ABORT makes a constraint violation fail this
        // statement. The failure propagates out of update and rolls back the surrounding
        // transaction.
        return "UPDATE OR ABORT `event_grid` SET `id` = ?,`topProductsOnly` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`maximumNumberOfRows` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`sorting` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 26 are bound exactly as in the insert adapter. The same non-null
      // requirements apply to id, layout and seeAllLinkText.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGrid entity) {
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindString(3, entity.getLayout());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaximumNumberOfRows());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSeeAllLinkTargetId());
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSorting());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getRuValue());
        }
        // The 27th placeholder is the WHERE id. It is read from the same entity as placeholder 1,
        // so an update rewrites the key with its own value and never moves a row to a new id.
        statement.bindString(27, entity.getId());
      }
    };
    // The upsert adapter runs the insert first. When that insert fails on a uniqueness constraint,
    // it runs the update for that entity instead, so each entity ends up either newly inserted or
    // overwritten in place.
    this.__upsertionAdapterOfEventGrid = new EntityUpsertionAdapter<EventGrid>(new EntityInsertionAdapter<EventGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate id raises the constraint exception
        // that the upsert adapter relies on to switch to the update. An OR IGNORE or OR REPLACE
        // clause here would stop that switch from happening.
        return "INSERT INTO `event_grid` (`id`,`topProductsOnly`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`maximumNumberOfRows`,`_showAdditionalContent`,`seeAllLinkTargetId`,`startAdvertisingDate`,`endAdvertisingDate`,`sorting`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 26 positions in the same order as the insert-or-ignore adapter, with the
      // same null handling per column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGrid entity) {
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindString(3, entity.getLayout());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaximumNumberOfRows());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSeeAllLinkTargetId());
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSorting());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getRuValue());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<EventGrid>(__db) {
      // Update half of the upsert pair. Unlike the update adapter it has no OR ABORT clause, but
      // it matches rows the same way, by id.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE used only as the upsert fallback. It is reached only after the insert of
        // the same entity has just failed.
        return "UPDATE `event_grid` SET `id` = ?,`topProductsOnly` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`maximumNumberOfRows` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`sorting` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      // Same 27 bindings as the update adapter: 26 columns, then the id again for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventGrid entity) {
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindString(3, entity.getLayout());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaximumNumberOfRows());
        }
        final String _tmp_1 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSeeAllLinkTargetId());
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSorting());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getRuValue());
        }
        // WHERE id for the fallback update, taken from the same entity whose insert failed. The
        // existing row with that id is the one overwritten.
        statement.bindString(27, entity.getId());
      }
    });
  }

  // Inserts all given entities in one transaction and returns one row id per entity, in argument
  // order. An entity skipped by OR IGNORE yields -1 in its slot. For example, inserting two grids
  // where the second would break a uniqueness constraint returns a list shaped like [rowid, -1].
  @Override
  public List<Long> insert(final EventGrid... eventGrids) {
    // Room throws here if this blocking call is made from inside a suspending transaction. The
    // same guard opens each blocking method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the batch back. Either all entities in the call are written or none are.
      final List<Long> _result = __insertionAdapterOfEventGrid.insertAndReturnIdsList(eventGrids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventGrid entity) {
    // Same guard and transaction pattern as insert, applied to a single delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's row count is dropped, so callers cannot tell whether a row was actually removed.
      __deletionAdapterOfEventGrid.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all given entities. An entity whose id matches
  // no row adds 0 rather than failing. For example, updating three grids of which one is missing
  // returns 2.
  @Override
  public int update(final EventGrid... eventGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure in any one entity aborts and rolls back the updates of all entities
      // in this call.
      final int _result = __updateAdapterOfEventGrid.handleMultiple(eventGrids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, taking a list. All updates share one transaction and
  // the per-entity counts are summed.
  @Override
  public int update(final List<? extends EventGrid> eventGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfEventGrid.handleMultiple(eventGrids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each entity, or updates the existing row when its insert hits a uniqueness conflict.
  // All of this runs in one transaction. Nothing is returned, so callers cannot tell which path
  // each entity took.
  @Override
  public void insertOrUpdate(final EventGrid... eventGrids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception other than the handled uniqueness conflict escapes upsert and rolls back
      // every entity of this call.
      __upsertionAdapterOfEventGrid.upsert(eventGrids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one grid by id. It resolves to null when no row matches.
  @Override
  public Object singleEventGrid(final String eventGridId,
      final Continuation<? super EventGrid> $completion) {
    final String _sql = "SELECT * FROM event_grid WHERE id = ?";
    // Takes a pooled query object with one argument slot. The object must be released after use,
    // which the finally block below does once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id = NULL is never true in SQL, the lookup then returns
    // null.
    if (eventGridId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventGridId);
    }
    // The false flag runs the callable outside a transaction. The cancellation signal lets a
    // cancelled coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventGrid>() {
      @Override
      @Nullable
      public EventGrid call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order in code. A missing
          // column throws here rather than being misread.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopProductsOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "topProductsOnly");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfRows");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfEndAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endAdvertisingDate");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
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
          final int _cursorIndexOfSeeAllLinkTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_deValue");
          final int _cursorIndexOfSeeAllLinkTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_enValue");
          final int _cursorIndexOfSeeAllLinkTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_frValue");
          final int _cursorIndexOfSeeAllLinkTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_itValue");
          final int _cursorIndexOfSeeAllLinkTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_ruValue");
          final EventGrid _result;
          // Only the first row is read, even if several match. An empty result leaves _result as
          // null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // title becomes null only when all five language columns are NULL. If any one holds a
            // value, a LocalizedString is built with the others left null. For example, a row with
            // only title_enValue set gives a title with an English value and four nulls.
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
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle uses the same all-NULL rule as title.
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
            // seeAllLinkText has no all-NULL check, so it is always built, even from five NULL
            // columns. This keeps it non-null, which the write side requires.
            final LocalizedString _tmpSeeAllLinkText;
            final String _tmpDeValue_2;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTextDeValue)) {
              _tmpDeValue_2 = null;
            } else {
              _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSeeAllLinkTextDeValue);
            }
            final String _tmpEnValue_2;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTextEnValue)) {
              _tmpEnValue_2 = null;
            } else {
              _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSeeAllLinkTextEnValue);
            }
            final String _tmpFrValue_2;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTextFrValue)) {
              _tmpFrValue_2 = null;
            } else {
              _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSeeAllLinkTextFrValue);
            }
            final String _tmpItValue_2;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTextItValue)) {
              _tmpItValue_2 = null;
            } else {
              _tmpItValue_2 = _cursor.getString(_cursorIndexOfSeeAllLinkTextItValue);
            }
            final String _tmpRuValue_2;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTextRuValue)) {
              _tmpRuValue_2 = null;
            } else {
              _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSeeAllLinkTextRuValue);
            }
            _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            // The embedded objects are built before the entity and set at the end. The entity
            // itself is filled through setters, field by field.
            _result = new EventGrid();
            final String _tmpId;
            // id is read without a NULL check. The write side never stores NULL in this column.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Boolean _tmpTopProductsOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTopProductsOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTopProductsOnly);
            }
            // Any nonzero integer reads back as true, zero as false, and NULL as null.
            _tmpTopProductsOnly = _tmp == null ? null : _tmp != 0;
            _result.setTopProductsOnly(_tmpTopProductsOnly);
            final String _tmpLayout;
            // layout is read without a NULL check, matching the non-null requirement on write.
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            _result.setLayout(_tmpLayout);
            final Double _tmpMinimumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMinimumNumberOfItems)) {
              _tmpMinimumNumberOfItems = null;
            } else {
              _tmpMinimumNumberOfItems = _cursor.getDouble(_cursorIndexOfMinimumNumberOfItems);
            }
            _result.setMinimumNumberOfItems(_tmpMinimumNumberOfItems);
            final Double _tmpMaximumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMaximumNumberOfItems)) {
              _tmpMaximumNumberOfItems = null;
            } else {
              _tmpMaximumNumberOfItems = _cursor.getDouble(_cursorIndexOfMaximumNumberOfItems);
            }
            _result.setMaximumNumberOfItems(_tmpMaximumNumberOfItems);
            final Double _tmpMaximumNumberOfRows;
            if (_cursor.isNull(_cursorIndexOfMaximumNumberOfRows)) {
              _tmpMaximumNumberOfRows = null;
            } else {
              _tmpMaximumNumberOfRows = _cursor.getDouble(_cursorIndexOfMaximumNumberOfRows);
            }
            _result.setMaximumNumberOfRows(_tmpMaximumNumberOfRows);
            final List<String> _tmpShowAdditionalContent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowAdditionalContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShowAdditionalContent);
            }
            // A NULL column is passed to restoreList as null. Whether a list comes back then is
            // decided by the converter.
            _tmpShowAdditionalContent = __stringListToStringConverter.restoreList(_tmp_1);
            _result.set_showAdditionalContent(_tmpShowAdditionalContent);
            final String _tmpSeeAllLinkTargetId;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTargetId)) {
              _tmpSeeAllLinkTargetId = null;
            } else {
              _tmpSeeAllLinkTargetId = _cursor.getString(_cursorIndexOfSeeAllLinkTargetId);
            }
            _result.setSeeAllLinkTargetId(_tmpSeeAllLinkTargetId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // toZonedDateTime receives null for a NULL column, just as restoreList does above.
            _result.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndAdvertisingDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEndAdvertisingDate);
            }
            _result.setEndAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_3));
            final String _tmpSorting;
            if (_cursor.isNull(_cursorIndexOfSorting)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(_cursorIndexOfSorting);
            }
            _result.setSorting(_tmpSorting);
            // The three LocalizedString values built earlier are attached last. Only
            // seeAllLinkText is guaranteed non-null here.
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setSeeAllLinkText(_tmpSeeAllLinkText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // These run even if reading throws. The cursor is closed and the pooled query is
          // returned, so a failed read leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in deletedIds, using one statement built for exactly that many
  // ids.
  @Override
  public void delete(final Set<String> deletedIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For three ids this builds DELETE FROM event_grid WHERE id IN (?,?,?). The placeholder count
    // must equal the number of values bound below.
    _stringBuilder.append("DELETE FROM event_grid WHERE id IN (");
    final int _inputSize = deletedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the SQL text changes with the set size. It is compiled
    // before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order, starting at index 1; the order has no effect
    // on IN. Each id goes through bindString, so the set must not hold null.
    for (String _item : deletedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only execution runs inside the transaction. A failure skips setTransactionSuccessful, so
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because both converters used here are created directly as fields, not
  // supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
