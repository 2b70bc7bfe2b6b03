/*
 * Stores and loads DynamicContentGrid records in the SQLite table dynamic_content_grid through
 * Room, flattening each record into 26 columns: numeric settings, text settings, a converted
 * content-type list, a 0/1 flag and three LocalizedString values spread over five language columns
 * each. Writes go through adapters built once in the constructor, each pairing a SQL text with a
 * binder that fills the same 26 positions in the same order, and every public write method runs in
 * its own database transaction. Reads come as a one-shot suspending lookup by id, or as LiveData
 * for one id, a list of ids or the whole table, which Room reruns when the table changes. Every
 * read maps cursor columns by name back into a fresh entity, turning title and frontendTitle into
 * null when all five of their columns are NULL.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of DynamicContentGridDao. All of its fields are final and set at
 * construction. Every method works against the one RoomDatabase handed to the constructor, so an
 * instance must not outlive that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicContentGridDao_Impl extends DynamicContentGridDao {
  // Database used by every adapter, query and transaction below. Each adapter is also built around
  // it, so all statements this class prepares compile against the same connection pool.
  private final RoomDatabase __db;

  // Backs insert(). Its SQL uses INSERT OR IGNORE, so an entity that conflicts with a stored row
  // is skipped instead of overwriting that row or aborting the rest of the batch.
  private final EntityInsertionAdapter<DynamicContentGrid> __insertionAdapterOfDynamicContentGrid;

  // Backs delete(DynamicContentGrid). It matches the stored row on the id column alone, so the
  // other field values of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<DynamicContentGrid> __deletionAdapterOfDynamicContentGrid;

  // Backs both update() overloads. It rewrites all 26 columns of the row whose id equals the
  // entity's id, and uses the ABORT conflict rule.
  private final EntityDeletionOrUpdateAdapter<DynamicContentGrid> __updateAdapterOfDynamicContentGrid;

  // Converts contentTypeList to and from the single TEXT column contentTypeList. All four binders
  // write through saveList and all four readers read through restoreList, so a stored value is
  // only meaningful as output of saveList. It is created with the field declaration, so it already
  // exists when the constructor builds the adapters that use it.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Backs insertOrUpdate(). It pairs a plain INSERT with a plain UPDATE keyed by id. Room's
  // upsertion adapter tries the insert first and runs the update when the insert fails on a
  // unique-key conflict.
  private final EntityUpsertionAdapter<DynamicContentGrid> __upsertionAdapterOfDynamicContentGrid;

  // Creates the five statement adapters up front. Each anonymous subclass only supplies the SQL
  // text in createQuery and the binding in bind, while Room's base classes handle compiling,
  // reusing and executing the statement.
  public DynamicContentGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The binder below fills placeholders 1 to 26 in the exact column order listed in the INSERT
    // text. Adding, removing or reordering a column means changing the SQL and every bind index in
    // the same way, here and in the three other binders.
    this.__insertionAdapterOfDynamicContentGrid = new EntityInsertionAdapter<DynamicContentGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 26 placeholders must line up one to one with the bind indices.
        // For example, position 9 is showSeeAllLink, and positions 12 to 16 are the five title
        // language columns in the order de, en, fr, it, ru.
        return "INSERT OR IGNORE INTO `dynamic_content_grid` (`id`,`minimumNumberOfItems`,`maximumNumberOfItems`,`numberOfRows`,`layout`,`contentTypeList`,`filterEngine`,`sortEngine`,`showSeeAllLink`,`_showAdditionalContent`,`seeAllLinkTargetId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGrid entity) {
        // The id is bound with bindString and no null check, so every entity passed to a write
        // must carry a non-null id.
        statement.bindString(1, entity.getId());
        // The three count-like settings are written as REAL through bindDouble, while a null value
        // is stored as SQL NULL. For example, a minimumNumberOfItems of 4.0 is stored as the real
        // number 4.0, and a null stays NULL rather than becoming 0.
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getNumberOfRows());
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        // contentTypeList is serialised into one string before binding. When saveList returns null
        // the column holds NULL, so readers pass that null straight back into restoreList.
        final String _tmp = __stringListToStringConverter.saveList(entity.getContentTypeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFilterEngine());
        }
        if (entity.getSortEngine() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSortEngine());
        }
        // The nullable Boolean is stored as an INTEGER with three possible states: true becomes 1,
        // false becomes 0, and null stays NULL. Readers reverse this, so all three states survive
        // a round trip.
        final Integer _tmp_1;
        if (entity.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // _showAdditionalContent is stored as text as it stands, and null becomes NULL.
        if (entity.get_showAdditionalContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get_showAdditionalContent());
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSeeAllLinkTargetId());
        }
        // The title is spread over columns 12 to 16. A null title writes NULL into all five
        // columns. The readers turn five NULL columns back into a null title, so a title whose
        // five values are all null also reads back as null, not as an empty LocalizedString.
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
        // frontendTitle follows the same rules as title, but uses columns 17 to 21. A null object
        // writes five NULLs, and a non-null object writes each language value, or NULL for each
        // missing one.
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
        // Unlike title and frontendTitle, seeAllLinkText is dereferenced with no null check. Every
        // written entity must therefore carry a non-null seeAllLinkText, though any of its five
        // language values may be null and is stored as NULL in columns 22 to 26.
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
    // Deletion is keyed on the id column only. Room's handle() binds one entity, executes the
    // statement and returns the number of rows it removed.
    this.__deletionAdapterOfDynamicContentGrid = new EntityDeletionOrUpdateAdapter<DynamicContentGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder, filled from the entity's id. If no row matches, the statement removes
        // nothing and raises no error.
        return "DELETE FROM `dynamic_content_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGrid entity) {
        // Only the id is read from the entity, so the entity passed to delete needs nothing else
        // filled in.
        statement.bindString(1, entity.getId());
      }
    };
    // The update binder fills 27 positions: 1 to 26 carry the new column values in the same order
    // as the insert binder, and 27 is the WHERE id that selects the row.
    this.__updateAdapterOfDynamicContentGrid = new EntityDeletionOrUpdateAdapter<DynamicContentGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes id itself. Because the binder fills both position 1 and position
        // 27 from getId(), the id column is rewritten with its own value, and an update can never
        // move a row to a different id.
        return "UPDATE OR ABORT `dynamic_content_grid` SET `id` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`numberOfRows` = ?,`layout` = ?,`contentTypeList` = ?,`filterEngine` = ?,`sortEngine` = ?,`showSeeAllLink` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGrid entity) {
        // Positions 1 to 26 repeat the insert binder's layout exactly, so a change to one column's
        // binding has to be made in both places.
        statement.bindString(1, entity.getId());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getNumberOfRows());
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getContentTypeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFilterEngine());
        }
        if (entity.getSortEngine() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSortEngine());
        }
        final Integer _tmp_1;
        if (entity.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.get_showAdditionalContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get_showAdditionalContent());
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSeeAllLinkTargetId());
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
        // The extra 27th argument is the WHERE key. An entity whose id has no stored row changes
        // nothing, and that entity then adds 0 to the count returned by update().
        statement.bindString(27, entity.getId());
      }
    };
    // The upsertion adapter wraps two inner adapters. The first is an insertion adapter with a
    // plain INSERT, and the second is an update adapter with a plain UPDATE. Both are bound with
    // the same 26-column layout used elsewhere in this class.
    this.__upsertionAdapterOfDynamicContentGrid = new EntityUpsertionAdapter<DynamicContentGrid>(new EntityInsertionAdapter<DynamicContentGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause is used here, on purpose. A conflicting row must make this INSERT
        // fail, so that the upsertion adapter notices the conflict and falls back to the UPDATE
        // below. With OR IGNORE, an existing row would be silently left stale.
        return "INSERT INTO `dynamic_content_grid` (`id`,`minimumNumberOfItems`,`maximumNumberOfItems`,`numberOfRows`,`layout`,`contentTypeList`,`filterEngine`,`sortEngine`,`showSeeAllLink`,`_showAdditionalContent`,`seeAllLinkTargetId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGrid entity) {
        // Same 26-position binding as the insertion adapter, so the column order must stay in step
        // with the SQL text above.
        statement.bindString(1, entity.getId());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getNumberOfRows());
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getContentTypeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFilterEngine());
        }
        if (entity.getSortEngine() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSortEngine());
        }
        final Integer _tmp_1;
        if (entity.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.get_showAdditionalContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get_showAdditionalContent());
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSeeAllLinkTargetId());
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
        // As in the other binders, seeAllLinkText must be non-null for an upsert, or this line
        // throws before anything is written.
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
    }, new EntityDeletionOrUpdateAdapter<DynamicContentGrid>(__db) {
      // Update half of the upsert. It is reached only after the insert half has hit a conflict,
      // and it rewrites every column of the row with the matching id.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE with the same SET list and WHERE key as the standalone update adapter,
        // but without OR ABORT. For SQLite, ABORT is the default conflict rule anyway.
        return "UPDATE `dynamic_content_grid` SET `id` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`numberOfRows` = ?,`layout` = ?,`contentTypeList` = ?,`filterEngine` = ?,`sortEngine` = ?,`showSeeAllLink` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DynamicContentGrid entity) {
        statement.bindString(1, entity.getId());
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMaximumNumberOfItems());
        }
        if (entity.getNumberOfRows() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getNumberOfRows());
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getContentTypeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getFilterEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFilterEngine());
        }
        if (entity.getSortEngine() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSortEngine());
        }
        final Integer _tmp_1;
        if (entity.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.get_showAdditionalContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get_showAdditionalContent());
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSeeAllLinkTargetId());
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
        // Position 27 again carries the entity's id for the WHERE clause, so the fallback update
        // targets the row whose insert just conflicted.
        statement.bindString(27, entity.getId());
      }
    });
  }

  // Inserts the given entities in one transaction and returns the row-id results from Room's
  // insertion adapter, one entry per entity and in the order the entities were given. Rows skipped
  // by OR IGNORE do not stop the others from being inserted.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final DynamicContentGrid... entities) {
    // Room check that rejects this blocking call while a suspending, coroutine-based transaction
    // is active, since this call would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. If any bind or insert throws, endTransaction in the
    // finally block runs without the success mark, so none of the batch is kept.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDynamicContentGrid.insertAndReturnIdsList(entities);
      // Without this mark, the endTransaction call in the finally block rolls back the work. The
      // mark is set only after every entity has been handled.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id, inside its own transaction. Nothing is
  // returned, so a missing row and a deleted row look the same to the caller.
  @Override
  public void delete(@NonNull final DynamicContentGrid entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDynamicContentGrid.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row in one transaction and returns the total number of rows changed. For
  // example, with three entities of which two have stored rows, the result is 2. An empty vararg
  // returns 0.
  @Override
  public int update(@NonNull final DynamicContentGrid... entities) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and takes the sum that handleMultiple reports over all entities.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDynamicContentGrid.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update with the same behaviour. The wildcard type lets callers pass lists of
  // DynamicContentGrid subtypes.
  @Override
  public int update(@NonNull final List<? extends DynamicContentGrid> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDynamicContentGrid.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity as a new row, or as an update of the row with its id, all inside one
  // transaction. A failure other than the handled key conflict rolls back the entire batch.
  @Override
  public void insertOrUpdate(@NonNull final DynamicContentGrid... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter handles the entities one at a time: insert first, then update on a key
      // conflict. Earlier entities in the batch stay uncommitted until the success mark below.
      __upsertionAdapterOfDynamicContentGrid.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one grid by id. It returns the mapped entity, or null when no row
  // matches, and resumes the caller through the given Continuation.
  @Override
  public Object single(final String id,
      @NonNull final Continuation<? super DynamicContentGrid> $completion) {
    // Selects every column, so the cursor is read by column name below rather than by position.
    final String _sql = "SELECT * FROM dynamic_content_grid WHERE id = ?";
    // Borrows a pooled query object with room for one argument. It is released in the finally
    // block of the callable once the single run is over.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, the query then finds
    // no row and the method yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the caller's thread without wrapping it in a transaction (false). The
    // callable's return value becomes the result of the suspend call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DynamicContentGrid>() {
      @Override
      public DynamicContentGrid call() throws Exception {
        // A plain query. The false flag asks Room not to copy the cursor into memory first, so the
        // cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if the column is missing. This keeps
          // the mapping correct whatever column order SELECT * produces, as long as the table has
          // every column listed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfContentTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeList");
          final int _cursorIndexOfFilterEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "filterEngine");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          // The five title columns, then frontendTitle and then seeAllLinkText, each carry a
          // numeric suffix on their index variable. The suffix, not the name prefix, tells the
          // three language groups apart.
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_ruValue");
          final DynamicContentGrid _result;
          // Only the first row is read. If several rows shared the id, the rest would be ignored.
          // No row leaves the result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five of its language columns are NULL. If even
            // one holds text, a LocalizedString is built with nulls in the other slots.
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              // Constructor arguments go in the order de, en, fr, it, ru, matching how the binders
              // lay out columns 12 to 16.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // frontendTitle is rebuilt by the same all-NULL rule as title, but from columns 17 to
            // 21.
            final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // seeAllLinkText has no all-NULL check: a LocalizedString is always built for it, even
            // when all five columns are NULL. This matches the binders, which require it to be
            // non-null.
            final String _tmpDeValue_2;
            if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
              _tmpDeValue_2 = null;
            } else {
              _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDeValue_2);
            }
            final String _tmpEnValue_2;
            if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
              _tmpEnValue_2 = null;
            } else {
              _tmpEnValue_2 = _cursor.getString(_cursorIndexOfEnValue_2);
            }
            final String _tmpFrValue_2;
            if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
              _tmpFrValue_2 = null;
            } else {
              _tmpFrValue_2 = _cursor.getString(_cursorIndexOfFrValue_2);
            }
            final String _tmpItValue_2;
            if (_cursor.isNull(_cursorIndexOfItValue_2)) {
              _tmpItValue_2 = null;
            } else {
              _tmpItValue_2 = _cursor.getString(_cursorIndexOfItValue_2);
            }
            final String _tmpRuValue_2;
            if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
              _tmpRuValue_2 = null;
            } else {
              _tmpRuValue_2 = _cursor.getString(_cursorIndexOfRuValue_2);
            }
            final LocalizedString _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            // The entity is created empty and then filled through setters, one column at a time.
            _result = new DynamicContentGrid();
            // The id is read without a NULL check, which relies on every stored row having an id.
            // The binders enforce this by binding it with bindString.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            // REAL columns come back as Double, and NULL as null. For example, a stored 4.0 reads
            // back as Double 4.0.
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
            final Double _tmpNumberOfRows;
            if (_cursor.isNull(_cursorIndexOfNumberOfRows)) {
              _tmpNumberOfRows = null;
            } else {
              _tmpNumberOfRows = _cursor.getDouble(_cursorIndexOfNumberOfRows);
            }
            _result.setNumberOfRows(_tmpNumberOfRows);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(_tmpLayout);
            // The raw TEXT, or null, is handed to restoreList, the inverse of the saveList call
            // used when writing.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTypeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTypeList);
            }
            final List<String> _tmpContentTypeList = __stringListToStringConverter.restoreList(_tmp);
            _result.setContentTypeList(_tmpContentTypeList);
            final String _tmpFilterEngine;
            if (_cursor.isNull(_cursorIndexOfFilterEngine)) {
              _tmpFilterEngine = null;
            } else {
              _tmpFilterEngine = _cursor.getString(_cursorIndexOfFilterEngine);
            }
            _result.setFilterEngine(_tmpFilterEngine);
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _result.setSortEngine(_tmpSortEngine);
            // The INTEGER flag is read as a nullable Integer and then turned into a Boolean: NULL
            // becomes null, 0 becomes false, and any other value becomes true. For example, a
            // stored 1 or 2 both read as true.
            final Integer _tmpShowSeeAllLink;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmpShowSeeAllLink = null;
            } else {
              _tmpShowSeeAllLink = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            final Boolean _tmpShowSeeAllLink_1;
            if (_tmpShowSeeAllLink == null) {
              _tmpShowSeeAllLink_1 = null;
            } else {
              _tmpShowSeeAllLink_1 = _tmpShowSeeAllLink != 0;
            }
            _result.setShowSeeAllLink(_tmpShowSeeAllLink_1);
            final String _tmpShowAdditionalContent;
            if (_cursor.isNull(_cursorIndexOfShowAdditionalContent)) {
              _tmpShowAdditionalContent = null;
            } else {
              _tmpShowAdditionalContent = _cursor.getString(_cursorIndexOfShowAdditionalContent);
            }
            _result.set_showAdditionalContent(_tmpShowAdditionalContent);
            final String _tmpSeeAllLinkTargetId;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTargetId)) {
              _tmpSeeAllLinkTargetId = null;
            } else {
              _tmpSeeAllLinkTargetId = _cursor.getString(_cursorIndexOfSeeAllLinkTargetId);
            }
            _result.setSeeAllLinkTargetId(_tmpSeeAllLinkTargetId);
            // The three localized values are attached last, after all scalar columns are set.
            // title and frontendTitle may be null here, but seeAllLinkText never is.
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setSeeAllLinkText(_tmpSeeAllLinkText);
          } else {
            // No matching row, including the case of a null id, gives a null result to the caller.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool as soon as this one run
          // ends, because the suspend call never reruns the query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live version of the id lookup. The returned LiveData emits the mapped entity, or null, and
  // emits again whenever Room sees a write to dynamic_content_grid while the LiveData is active.
  @Override
  public LiveData<DynamicContentGrid> singleLive(final String id) {
    // Same SQL and null-id behaviour as single(): a null id binds NULL, which matches no row.
    final String _sql = "SELECT * FROM dynamic_content_grid WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the table dynamic_content_grid and runs the callable without a transaction. Any
    // write to the table, even to another row, triggers a rerun and a fresh entity.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dynamic_content_grid"}, false, new Callable<DynamicContentGrid>() {
      @Override
      public DynamicContentGrid call() throws Exception {
        // Reruns reuse the same bound statement, so the id bound above stays fixed for the life of
        // this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfContentTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeList");
          final int _cursorIndexOfFilterEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "filterEngine");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_ruValue");
          final DynamicContentGrid _result;
          // First-row-only mapping, with the same null rules as in single(): title and
          // frontendTitle become null when their five columns are all NULL, and seeAllLinkText is
          // always built.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final String _tmpDeValue_2;
            if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
              _tmpDeValue_2 = null;
            } else {
              _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDeValue_2);
            }
            final String _tmpEnValue_2;
            if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
              _tmpEnValue_2 = null;
            } else {
              _tmpEnValue_2 = _cursor.getString(_cursorIndexOfEnValue_2);
            }
            final String _tmpFrValue_2;
            if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
              _tmpFrValue_2 = null;
            } else {
              _tmpFrValue_2 = _cursor.getString(_cursorIndexOfFrValue_2);
            }
            final String _tmpItValue_2;
            if (_cursor.isNull(_cursorIndexOfItValue_2)) {
              _tmpItValue_2 = null;
            } else {
              _tmpItValue_2 = _cursor.getString(_cursorIndexOfItValue_2);
            }
            final String _tmpRuValue_2;
            if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
              _tmpRuValue_2 = null;
            } else {
              _tmpRuValue_2 = _cursor.getString(_cursorIndexOfRuValue_2);
            }
            final LocalizedString _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            _result = new DynamicContentGrid();
            _result.setId(_cursor.getString(_cursorIndexOfId));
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
            final Double _tmpNumberOfRows;
            if (_cursor.isNull(_cursorIndexOfNumberOfRows)) {
              _tmpNumberOfRows = null;
            } else {
              _tmpNumberOfRows = _cursor.getDouble(_cursorIndexOfNumberOfRows);
            }
            _result.setNumberOfRows(_tmpNumberOfRows);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(_tmpLayout);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTypeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTypeList);
            }
            final List<String> _tmpContentTypeList = __stringListToStringConverter.restoreList(_tmp);
            _result.setContentTypeList(_tmpContentTypeList);
            final String _tmpFilterEngine;
            if (_cursor.isNull(_cursorIndexOfFilterEngine)) {
              _tmpFilterEngine = null;
            } else {
              _tmpFilterEngine = _cursor.getString(_cursorIndexOfFilterEngine);
            }
            _result.setFilterEngine(_tmpFilterEngine);
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _result.setSortEngine(_tmpSortEngine);
            final Integer _tmpShowSeeAllLink;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmpShowSeeAllLink = null;
            } else {
              _tmpShowSeeAllLink = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            final Boolean _tmpShowSeeAllLink_1;
            if (_tmpShowSeeAllLink == null) {
              _tmpShowSeeAllLink_1 = null;
            } else {
              _tmpShowSeeAllLink_1 = _tmpShowSeeAllLink != 0;
            }
            _result.setShowSeeAllLink(_tmpShowSeeAllLink_1);
            final String _tmpShowAdditionalContent;
            if (_cursor.isNull(_cursorIndexOfShowAdditionalContent)) {
              _tmpShowAdditionalContent = null;
            } else {
              _tmpShowAdditionalContent = _cursor.getString(_cursorIndexOfShowAdditionalContent);
            }
            _result.set_showAdditionalContent(_tmpShowAdditionalContent);
            final String _tmpSeeAllLinkTargetId;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTargetId)) {
              _tmpSeeAllLinkTargetId = null;
            } else {
              _tmpSeeAllLinkTargetId = _cursor.getString(_cursorIndexOfSeeAllLinkTargetId);
            }
            _result.setSeeAllLinkTargetId(_tmpSeeAllLinkTargetId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setSeeAllLinkText(_tmpSeeAllLinkText);
          } else {
            _result = null;
          }
          // Each run returns a new entity instance, so observers do not share objects between
          // emissions.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next rerun, so it
          // is not released at the end of each run.
          _cursor.close();
        }
      }

      // The pooled statement is returned when the callable is finalized by the garbage collector,
      // since the query may run many times before that happens.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live query for the rows whose id is in the given list. It emits a new list each time the table
  // changes while the LiveData is active.
  @Override
  public LiveData<List<DynamicContentGrid>> multiple(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built into the SQL text, with one placeholder per id. For example, three ids
    // produce "... WHERE id IN (?,?,?)".
    _stringBuilder.append("SELECT * FROM dynamic_content_grid WHERE id IN (");
    final int _inputSize = ids.size();
    // The number of placeholders is fixed here from the list size, so ids added to the list later
    // are not queried. An empty list yields no placeholders and no bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, because the IN list is the only parameter
    // in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order to positions 1 to n, with bindString and no null check, so every
    // entry must be non-null. Duplicate ids do not duplicate rows, since IN only tests membership.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // As in singleLive(), the statement is bound once and reused on every rerun triggered by a
    // change to dynamic_content_grid.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dynamic_content_grid"}, false, new Callable<List<DynamicContentGrid>>() {
      @Override
      public List<DynamicContentGrid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfContentTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeList");
          final int _cursorIndexOfFilterEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "filterEngine");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_ruValue");
          // Sized to the row count, so adding rows does not regrow the list. With no matching
          // rows, an empty list is emitted rather than null.
          final List<DynamicContentGrid> _result = new ArrayList<DynamicContentGrid>(_cursor.getCount());
          // Walks every row. The SQL has no ORDER BY, so the list order is the order SQLite
          // returns the rows in, and need not follow the order of ids.
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // Per-row mapping with the same null rules as the single-row readers.
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final String _tmpDeValue_2;
            if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
              _tmpDeValue_2 = null;
            } else {
              _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDeValue_2);
            }
            final String _tmpEnValue_2;
            if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
              _tmpEnValue_2 = null;
            } else {
              _tmpEnValue_2 = _cursor.getString(_cursorIndexOfEnValue_2);
            }
            final String _tmpFrValue_2;
            if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
              _tmpFrValue_2 = null;
            } else {
              _tmpFrValue_2 = _cursor.getString(_cursorIndexOfFrValue_2);
            }
            final String _tmpItValue_2;
            if (_cursor.isNull(_cursorIndexOfItValue_2)) {
              _tmpItValue_2 = null;
            } else {
              _tmpItValue_2 = _cursor.getString(_cursorIndexOfItValue_2);
            }
            final String _tmpRuValue_2;
            if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
              _tmpRuValue_2 = null;
            } else {
              _tmpRuValue_2 = _cursor.getString(_cursorIndexOfRuValue_2);
            }
            final LocalizedString _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            // A fresh entity for each row, filled through setters and then appended to the result.
            final DynamicContentGrid _item_1 = new DynamicContentGrid();
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            final Double _tmpMinimumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMinimumNumberOfItems)) {
              _tmpMinimumNumberOfItems = null;
            } else {
              _tmpMinimumNumberOfItems = _cursor.getDouble(_cursorIndexOfMinimumNumberOfItems);
            }
            _item_1.setMinimumNumberOfItems(_tmpMinimumNumberOfItems);
            final Double _tmpMaximumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMaximumNumberOfItems)) {
              _tmpMaximumNumberOfItems = null;
            } else {
              _tmpMaximumNumberOfItems = _cursor.getDouble(_cursorIndexOfMaximumNumberOfItems);
            }
            _item_1.setMaximumNumberOfItems(_tmpMaximumNumberOfItems);
            final Double _tmpNumberOfRows;
            if (_cursor.isNull(_cursorIndexOfNumberOfRows)) {
              _tmpNumberOfRows = null;
            } else {
              _tmpNumberOfRows = _cursor.getDouble(_cursorIndexOfNumberOfRows);
            }
            _item_1.setNumberOfRows(_tmpNumberOfRows);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _item_1.setLayout(_tmpLayout);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTypeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTypeList);
            }
            final List<String> _tmpContentTypeList = __stringListToStringConverter.restoreList(_tmp);
            _item_1.setContentTypeList(_tmpContentTypeList);
            final String _tmpFilterEngine;
            if (_cursor.isNull(_cursorIndexOfFilterEngine)) {
              _tmpFilterEngine = null;
            } else {
              _tmpFilterEngine = _cursor.getString(_cursorIndexOfFilterEngine);
            }
            _item_1.setFilterEngine(_tmpFilterEngine);
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _item_1.setSortEngine(_tmpSortEngine);
            final Integer _tmpShowSeeAllLink;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmpShowSeeAllLink = null;
            } else {
              _tmpShowSeeAllLink = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            final Boolean _tmpShowSeeAllLink_1;
            if (_tmpShowSeeAllLink == null) {
              _tmpShowSeeAllLink_1 = null;
            } else {
              _tmpShowSeeAllLink_1 = _tmpShowSeeAllLink != 0;
            }
            _item_1.setShowSeeAllLink(_tmpShowSeeAllLink_1);
            final String _tmpShowAdditionalContent;
            if (_cursor.isNull(_cursorIndexOfShowAdditionalContent)) {
              _tmpShowAdditionalContent = null;
            } else {
              _tmpShowAdditionalContent = _cursor.getString(_cursorIndexOfShowAdditionalContent);
            }
            _item_1.set_showAdditionalContent(_tmpShowAdditionalContent);
            final String _tmpSeeAllLinkTargetId;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTargetId)) {
              _tmpSeeAllLinkTargetId = null;
            } else {
              _tmpSeeAllLinkTargetId = _cursor.getString(_cursorIndexOfSeeAllLinkTargetId);
            }
            _item_1.setSeeAllLinkTargetId(_tmpSeeAllLinkTargetId);
            _item_1.setTitle(_tmpTitle);
            _item_1.setFrontendTitle(_tmpFrontendTitle);
            _item_1.setSeeAllLinkText(_tmpSeeAllLinkText);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is collected, for the same reason as in
      // singleLive().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live query for every row in the table. It emits the full list again after any change to
  // dynamic_content_grid.
  @Override
  public LiveData<List<DynamicContentGrid>> all() {
    final String _sql = "SELECT * FROM dynamic_content_grid";
    // The query takes no arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only dynamic_content_grid. The list is rebuilt in full on each change, so its cost
    // grows with the table size.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dynamic_content_grid"}, false, new Callable<List<DynamicContentGrid>>() {
      @Override
      public List<DynamicContentGrid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfContentTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeList");
          final int _cursorIndexOfFilterEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "filterEngine");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_ruValue");
          // An empty table gives an empty list, not null. The capacity is set from the cursor's
          // row count.
          final List<DynamicContentGrid> _result = new ArrayList<DynamicContentGrid>(_cursor.getCount());
          // Reads every row in the order SQLite returns them, since the query has no ORDER BY,
          // using the same column mapping as the other readers.
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRuValue);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final String _tmpDeValue_2;
            if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
              _tmpDeValue_2 = null;
            } else {
              _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDeValue_2);
            }
            final String _tmpEnValue_2;
            if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
              _tmpEnValue_2 = null;
            } else {
              _tmpEnValue_2 = _cursor.getString(_cursorIndexOfEnValue_2);
            }
            final String _tmpFrValue_2;
            if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
              _tmpFrValue_2 = null;
            } else {
              _tmpFrValue_2 = _cursor.getString(_cursorIndexOfFrValue_2);
            }
            final String _tmpItValue_2;
            if (_cursor.isNull(_cursorIndexOfItValue_2)) {
              _tmpItValue_2 = null;
            } else {
              _tmpItValue_2 = _cursor.getString(_cursorIndexOfItValue_2);
            }
            final String _tmpRuValue_2;
            if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
              _tmpRuValue_2 = null;
            } else {
              _tmpRuValue_2 = _cursor.getString(_cursorIndexOfRuValue_2);
            }
            // seeAllLinkText is built unconditionally here too, so entities read from the table
            // always carry a non-null one.
            final LocalizedString _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            final DynamicContentGrid _item = new DynamicContentGrid();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            final Double _tmpMinimumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMinimumNumberOfItems)) {
              _tmpMinimumNumberOfItems = null;
            } else {
              _tmpMinimumNumberOfItems = _cursor.getDouble(_cursorIndexOfMinimumNumberOfItems);
            }
            _item.setMinimumNumberOfItems(_tmpMinimumNumberOfItems);
            final Double _tmpMaximumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMaximumNumberOfItems)) {
              _tmpMaximumNumberOfItems = null;
            } else {
              _tmpMaximumNumberOfItems = _cursor.getDouble(_cursorIndexOfMaximumNumberOfItems);
            }
            _item.setMaximumNumberOfItems(_tmpMaximumNumberOfItems);
            final Double _tmpNumberOfRows;
            if (_cursor.isNull(_cursorIndexOfNumberOfRows)) {
              _tmpNumberOfRows = null;
            } else {
              _tmpNumberOfRows = _cursor.getDouble(_cursorIndexOfNumberOfRows);
            }
            _item.setNumberOfRows(_tmpNumberOfRows);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _item.setLayout(_tmpLayout);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTypeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTypeList);
            }
            final List<String> _tmpContentTypeList = __stringListToStringConverter.restoreList(_tmp);
            _item.setContentTypeList(_tmpContentTypeList);
            final String _tmpFilterEngine;
            if (_cursor.isNull(_cursorIndexOfFilterEngine)) {
              _tmpFilterEngine = null;
            } else {
              _tmpFilterEngine = _cursor.getString(_cursorIndexOfFilterEngine);
            }
            _item.setFilterEngine(_tmpFilterEngine);
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _item.setSortEngine(_tmpSortEngine);
            final Integer _tmpShowSeeAllLink;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmpShowSeeAllLink = null;
            } else {
              _tmpShowSeeAllLink = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            final Boolean _tmpShowSeeAllLink_1;
            if (_tmpShowSeeAllLink == null) {
              _tmpShowSeeAllLink_1 = null;
            } else {
              _tmpShowSeeAllLink_1 = _tmpShowSeeAllLink != 0;
            }
            _item.setShowSeeAllLink(_tmpShowSeeAllLink_1);
            final String _tmpShowAdditionalContent;
            if (_cursor.isNull(_cursorIndexOfShowAdditionalContent)) {
              _tmpShowAdditionalContent = null;
            } else {
              _tmpShowAdditionalContent = _cursor.getString(_cursorIndexOfShowAdditionalContent);
            }
            _item.set_showAdditionalContent(_tmpShowAdditionalContent);
            final String _tmpSeeAllLinkTargetId;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTargetId)) {
              _tmpSeeAllLinkTargetId = null;
            } else {
              _tmpSeeAllLinkTargetId = _cursor.getString(_cursorIndexOfSeeAllLinkTargetId);
            }
            _item.setSeeAllLinkTargetId(_tmpSeeAllLinkTargetId);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setSeeAllLinkText(_tmpSeeAllLinkText);
            _result.add(_item);
          }
          // Each emission is a newly built list of newly built entities.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is collected, not after each run, because
      // reruns reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes all rows whose id is in the set, inside one transaction. Ids with no stored row are
  // simply not matched, and the number of deleted rows is not returned.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM dynamic_content_grid WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per set element. For example, a set of two ids produces "... WHERE id IN
    // (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly rather than taken from the query pool, because this is a
    // write. It is compiled before the transaction begins and executed inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order. The order does not change the result of an IN
    // test, but every element must be non-null for bindString.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs the delete. The affected-row count it returns is discarded, so callers cannot tell
      // how many of the ids existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports which type converters this DAO expects to be supplied from outside. The list is empty
  // because the only converter it uses is created directly as a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
