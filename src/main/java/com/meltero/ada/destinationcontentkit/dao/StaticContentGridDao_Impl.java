/*
 * Maps StaticContentGrid objects to and from rows of the static_content_grid table using Room. The
 * constructor builds four write adapters once. Each one binds the same 23 columns in the same
 * order: eight scalar fields, then three LocalizedString values, each spread over five language
 * columns. Every write method first checks that it is not inside a suspending transaction, then
 * runs its adapter inside a transaction that commits only on success. Reads come in two forms: a
 * one-shot suspending lookup, or LiveData that re-runs its query whenever Room reports a write to
 * the table. All reads rebuild entities with the same null handling for each column.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class StaticContentGridDao_Impl extends StaticContentGridDao {
  /**
   * The database that every adapter and query runs against. It also supplies the transaction
   * calls, statement compilation and the invalidation tracker that refreshes the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by every writer and reader. saveList turns listOfEntryIds into
   * the single listOfEntryIds text column on write, and restoreList turns that text back on read,
   * so the two directions must stay matched for values to survive a round trip.
   */
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  /**
   * Plain insert path. Its SQL uses OR IGNORE, so an element whose id already has a row is skipped
   * and the stored row is left untouched rather than replaced.
   */
  private final EntityInsertionAdapter<StaticContentGrid> __insertionAdapterOfStaticContentGrid;

  /**
   * Update path shared by both update overloads. It matches rows by id and aborts the statement on
   * a constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter<StaticContentGrid> __updateAdapterOfStaticContentGrid;

  /**
   * Delete-by-entity path. Only the id of the passed object is bound, so the other fields of that
   * object play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<StaticContentGrid> __deletionAdapterOfStaticContentGrid;

  /**
   * Insert-then-update pair used by insertOrUpdate. It carries its own insert and update adapters,
   * separate from the fields above, because its insert must fail on a duplicate id instead of
   * ignoring it.
   */
  private final EntityUpsertionAdapter<StaticContentGrid> __upsertionAdapterOfStaticContentGrid;

  /**
   * Builds each adapter once around the same database. Each adapter reuses a shared compiled
   * statement across calls, so this object is meant to be kept and reused rather than rebuilt per
   * operation.
   */
  public StaticContentGridDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentGrid = new EntityInsertionAdapter<StaticContentGrid>(__db) {
      @Override
      protected String createQuery() {
        // This column order fixes the parameter numbers used in bind. Slot 1 is id and slots 2 to
        // 8 are the scalar fields. Slots 9 to 13 hold title, 14 to 18 frontendTitle and 19 to 23
        // seeAllLinkText, each group ordered de, en, fr, it, ru. Adding a column means changing
        // this list and every bind method in step.
        return "INSERT OR IGNORE INTO `static_content_grid` (`id`,`numberOfRows`,`layout`,`listOfEntryIds`,`showSeeAllLink`,`_showAdditionalContent`,`seeAllLinkTargetId`,`sortEngine`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 23 parameters for one entity and runs once per element before the shared
      // statement executes. Every slot is set on every call, nulls included, because the same
      // statement is reused from one entity to the next and an unset slot would keep the previous
      // entity's value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, StaticContentGrid value) {
        // id is bound without a null check, so each entity written here must carry a non-null id;
        // bindString rejects null with an exception.
        stmt.bindString(1, value.getId());
        // numberOfRows is a nullable Double. A value such as 3.0 is stored as a REAL, and null
        // becomes SQL NULL rather than 0.
        if (value.getNumberOfRows() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getNumberOfRows());
        }
        // layout, _showAdditionalContent, seeAllLinkTargetId and sortEngine below all follow the
        // same rule: a null field becomes NULL in its column, and any other value is stored as
        // text unchanged.
        if (value.getLayout() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout());
        }
        // The entry id list is first turned into one string by the shared converter. If the
        // converter returns null, the column gets NULL, which the readers later hand back to
        // restoreList as null.
        final String _tmp = __stringListToStringConverter.saveList(value.getListOfEntryIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The Boolean is stored as an integer so that all three states survive the round trip. For
        // example, true becomes 1, false becomes 0, and null stays NULL instead of being forced to
        // false.
        final Integer _tmp_1;
        if (value.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.get_showAdditionalContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_showAdditionalContent());
        }
        if (value.getSeeAllLinkTargetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeeAllLinkTargetId());
        }
        if (value.getSortEngine() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSortEngine());
        }
        // title is an optional group. A null LocalizedString writes NULL into all five columns 9
        // to 13, which the readers turn back into a null title. A non-null one writes each
        // language value, or NULL for a missing language.
        LocalizedString _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getRuValue());
          }
        } else {
          // These five NULLs are what the readers test for, all together, to restore a null title,
          // so a partial group here would read back as a non-null LocalizedString.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // frontendTitle uses the same optional-group rule as title, over slots 14 to 18.
        LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFrontendTitle.getRuValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // seeAllLinkText is dereferenced here without the null check the two groups above have. An
        // entity bound by this adapter therefore needs a non-null seeAllLinkText, whose five
        // language values fill slots 19 to 23.
        LocalizedString _tmpSeeAllLinkText = value.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpSeeAllLinkText.getRuValue());
        }
      }
    };
    // Update adapter: the same 23 value bindings as the insert adapter, plus a 24th parameter for
    // the WHERE clause.
    this.__updateAdapterOfStaticContentGrid = new EntityDeletionOrUpdateAdapter<StaticContentGrid>(__db) {
      @Override
      protected String createQuery() {
        // SET rewrites every column, id included, while WHERE id = ? at parameter 24 picks the
        // row. An entity whose id has no row therefore changes nothing and adds zero to the count
        // that update returns.
        return "UPDATE OR ABORT `static_content_grid` SET `id` = ?,`numberOfRows` = ?,`layout` = ?,`listOfEntryIds` = ?,`showSeeAllLink` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`sortEngine` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      // Slots 1 to 23 must mirror the insert adapter's binding exactly, since both fill the same
      // column list. A column change made in one bind method has to be made in all four.
      @Override
      protected void bind(SupportSQLiteStatement stmt, StaticContentGrid value) {
        stmt.bindString(1, value.getId());
        if (value.getNumberOfRows() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getNumberOfRows());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout());
        }
        // Uses the same shared converter as the insert path, so an updated list is stored in the
        // same text form that the readers expect.
        final String _tmp = __stringListToStringConverter.saveList(value.getListOfEntryIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Same Boolean to 1, 0 or NULL mapping as on insert; a mismatch here would make updated
        // rows read back differently from inserted ones.
        final Integer _tmp_1;
        if (value.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.get_showAdditionalContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_showAdditionalContent());
        }
        if (value.getSeeAllLinkTargetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeeAllLinkTargetId());
        }
        if (value.getSortEngine() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSortEngine());
        }
        LocalizedString _tmpTitle = value.getTitle();
        // A null title here clears all five stored title columns, so updating with a null title
        // erases any languages stored before.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getRuValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        // Likewise, a null frontendTitle overwrites columns 14 to 18 with NULL.
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFrontendTitle.getRuValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // As on insert, seeAllLinkText is read without a null check, so update callers need a
        // non-null value too.
        LocalizedString _tmpSeeAllLinkText = value.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpSeeAllLinkText.getRuValue());
        }
        // The 24th parameter repeats the id for the WHERE clause. Because slot 1 writes that same
        // id, the primary key is set to its own value and never moves to another id.
        stmt.bindString(24, value.getId());
      }
    };
    // Deletion needs only the key column, so its binding is a single parameter.
    this.__deletionAdapterOfStaticContentGrid = new EntityDeletionOrUpdateAdapter<StaticContentGrid>(__db) {
      @Override
      protected String createQuery() {
        // handle reports how many rows were removed: 1 for an existing id, 0 for none. The delete
        // method below does not pass this count on.
        return "DELETE FROM `static_content_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StaticContentGrid value) {
        stmt.bindString(1, value.getId());
      }
    };
    // Room's upsertion adapter runs the insert statement for an element first. If that insert
    // fails with a unique or primary-key constraint error, it runs the update statement for the
    // same element instead. Any other failure is passed on to the caller.
    this.__upsertionAdapterOfStaticContentGrid = new EntityUpsertionAdapter<StaticContentGrid>(new EntityInsertionAdapter<StaticContentGrid>(__db) {
      @Override
      protected String createQuery() {
        // There is no OR IGNORE here: a duplicate id has to raise a constraint error so the
        // upsertion adapter can see the conflict and switch to the update.
        return "INSERT INTO `static_content_grid` (`id`,`numberOfRows`,`layout`,`listOfEntryIds`,`showSeeAllLink`,`_showAdditionalContent`,`seeAllLinkTargetId`,`sortEngine`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding must match the update half's slots 1 to 23, because one entity is bound to
      // the insert and then, on a conflict, to the update.
      @Override
      protected void bind(SupportSQLiteStatement stmt, StaticContentGrid value) {
        stmt.bindString(1, value.getId());
        if (value.getNumberOfRows() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getNumberOfRows());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout());
        }
        // The list text comes from the same converter instance the plain writers use.
        final String _tmp = __stringListToStringConverter.saveList(value.getListOfEntryIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Same three-state Boolean encoding as the other writers.
        final Integer _tmp_1;
        if (value.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.get_showAdditionalContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_showAdditionalContent());
        }
        if (value.getSeeAllLinkTargetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeeAllLinkTargetId());
        }
        if (value.getSortEngine() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSortEngine());
        }
        LocalizedString _tmpTitle = value.getTitle();
        // The null-title-to-five-NULLs rule applies here too, both for new rows and, through the
        // update half, for existing ones.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getRuValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFrontendTitle.getRuValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // seeAllLinkText again has no null check, so insertOrUpdate also needs it non-null.
        LocalizedString _tmpSeeAllLinkText = value.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpSeeAllLinkText.getRuValue());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<StaticContentGrid>(__db) {
      @Override
      protected String createQuery() {
        // A plain UPDATE with no OR clause. SQLite's default conflict handling is ABORT, so it
        // acts like the standalone update adapter.
        return "UPDATE `static_content_grid` SET `id` = ?,`numberOfRows` = ?,`layout` = ?,`listOfEntryIds` = ?,`showSeeAllLink` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`sortEngine` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StaticContentGrid value) {
        // The entity arrives here only after its insert hit a key conflict, so a row with this id
        // is expected to exist.
        stmt.bindString(1, value.getId());
        if (value.getNumberOfRows() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getNumberOfRows());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout());
        }
        final String _tmp = __stringListToStringConverter.saveList(value.getListOfEntryIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getShowSeeAllLink() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowSeeAllLink() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.get_showAdditionalContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_showAdditionalContent());
        }
        if (value.getSeeAllLinkTargetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeeAllLinkTargetId());
        }
        if (value.getSortEngine() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSortEngine());
        }
        LocalizedString _tmpTitle = value.getTitle();
        // Title handling must match the insert half, or an upserted row would store different
        // columns depending on whether it already existed.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getRuValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        LocalizedString _tmpFrontendTitle = value.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFrontendTitle.getRuValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Same unchecked seeAllLinkText read as in the insert half.
        LocalizedString _tmpSeeAllLinkText = value.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpSeeAllLinkText.getRuValue());
        }
        // The WHERE id binding, as in the standalone update adapter.
        stmt.bindString(24, value.getId());
      }
    });
  }

  /**
   * Inserts every element inside one transaction and returns one row id per element, in argument
   * order. Under OR IGNORE, an element whose id already exists is skipped and Room reports -1 for
   * it, so callers can tell new rows from skipped ones.
   */
  @Override
  public List<Long> insert(final StaticContentGrid... list) {
    // Throws if this thread is inside a suspending coroutine transaction, where a blocking call
    // like this one must not run.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a multi-element insert all-or-nothing. If any binding or insert
    // throws, setTransactionSuccessful is never reached and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfStaticContentGrid.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both the normal and the exception path. It commits only when
      // setTransactionSuccessful was called before it.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches item. A missing row is not an error, and the count of removed
   * rows is not returned.
   */
  @Override
  public void delete(final StaticContentGrid item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStaticContentGrid.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all elements. For example, three elements of
   * which two ids exist give 2, and all changes commit or roll back together.
   */
  @Override
  public int update(final StaticContentGrid... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfStaticContentGrid.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as the varargs overload, taking a list instead; both run through the one update
   * adapter.
   */
  @Override
  public int update(final List<? extends StaticContentGrid> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfStaticContentGrid.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * After this call each element's id has a row holding that element's values: new ids are
   * inserted, and existing ids have all 23 columns overwritten. The whole batch shares one
   * transaction, so a failure other than a key conflict undoes the earlier elements as well.
   */
  @Override
  public void insertOrUpdate(final StaticContentGrid... aElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfStaticContentGrid.upsert(aElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup by id that resolves to the matching entity, or to null when no row has that
   * id. CoroutinesRoom.execute runs the blocking query off the caller's thread and outside a
   * transaction, because the inTransaction flag is false.
   */
  @Override
  public Object single(final String id,
      final Continuation<? super StaticContentGrid> continuation) {
    final String _sql = "SELECT * FROM static_content_grid WHERE id = ?";
    // Takes a pooled statement sized for one argument. It must go back to the pool after use,
    // which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets the running query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StaticContentGrid>() {
      @Override
      public StaticContentGrid call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query instead of being assumed from
          // position, so SELECT * works whatever order the table's columns are in. A missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfListOfEntryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "listOfEntryIds");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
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
          final StaticContentGrid _result;
          // Only the first row is read. id is the match key, so at most one row is expected, and
          // an empty result gives null.
          if(_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // title becomes null only when all five of its language columns are NULL. A row with
            // just title_enValue set, for example, gives a LocalizedString holding that English
            // text and four nulls. This mirrors the writers, which store a null title as five
            // NULLs.
            if (((_cursor.isNull(_cursorIndexOfTitleDeValue)) && (_cursor.isNull(_cursorIndexOfTitleEnValue)) && (_cursor.isNull(_cursorIndexOfTitleFrValue)) && (_cursor.isNull(_cursorIndexOfTitleItValue)) && (_cursor.isNull(_cursorIndexOfTitleRuValue)))) {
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
            // frontendTitle is rebuilt with the same all-NULL test, over its own five columns.
            if (((_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)))) {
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
            // seeAllLinkText gets no all-NULL test and is always built. A row with five NULL
            // columns therefore reads back as a LocalizedString of five nulls, never as null,
            // which keeps it non-null for the writers that dereference it.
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
            // The entity is created empty and filled through setters, so StaticContentGrid needs a
            // no-argument constructor and a setter for each stored field.
            _result = new StaticContentGrid();
            final String _tmpId;
            // id is read without a null check, which matches the writers always binding a non-null
            // id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Double _tmpNumberOfRows;
            // getDouble is reached only for non-NULL cells, which keeps NULL distinct from 0.0 in
            // numberOfRows.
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
            if (_cursor.isNull(_cursorIndexOfListOfEntryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListOfEntryIds);
            }
            // restoreList receives null when the column is NULL; the list the entity ends up with
            // in that case is whatever the converter returns for null.
            _result.setListOfEntryIds(__stringListToStringConverter.restoreList(_tmp));
            final Boolean _tmpShowSeeAllLink;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            if (_tmp_1 == null) {
              _tmpShowSeeAllLink = null;
            } else {
              // Any non-zero integer reads as true: 1 or 2 both give true, 0 gives false and NULL
              // gives null. This is the reverse of the writers' 1, 0 or NULL encoding.
              _tmpShowSeeAllLink = _tmp_1 != 0;
            }
            _result.setShowSeeAllLink(_tmpShowSeeAllLink);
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
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _result.setSortEngine(_tmpSortEngine);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            // The three LocalizedString values, built earlier from their column groups, are
            // assigned last.
            _result.setSeeAllLinkText(_tmpSeeAllLinkText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws.
          // Releasing here is correct because this one-shot query never runs the statement again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData that runs the id lookup when it becomes active and again after each reported
   * write to static_content_grid. Its value is null while no row has that id, and it changes to
   * the entity once one is written.
   */
  @Override
  public LiveData<StaticContentGrid> singleLive(final String id) {
    final String _sql = "SELECT * FROM static_content_grid WHERE id = ?";
    // The statement is acquired and bound once, outside call, and reused by every refresh. That is
    // why it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The table name array tells the invalidation tracker which writes trigger a re-query; false
    // means each query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"static_content_grid"}, false, new Callable<StaticContentGrid>() {
      @Override
      public StaticContentGrid call() throws Exception {
        // call runs again on each refresh. The cursor is opened and closed per run, while the
        // bound statement stays for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfListOfEntryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "listOfEntryIds");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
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
          final StaticContentGrid _result;
          // Maps the first row only, with the same rules as the suspending lookup; an empty result
          // posts null to observers.
          if(_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title whose five columns are all NULL is observed as null, matching the suspending
            // reader.
            if (((_cursor.isNull(_cursorIndexOfTitleDeValue)) && (_cursor.isNull(_cursorIndexOfTitleEnValue)) && (_cursor.isNull(_cursorIndexOfTitleFrValue)) && (_cursor.isNull(_cursorIndexOfTitleItValue)) && (_cursor.isNull(_cursorIndexOfTitleRuValue)))) {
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
            if (((_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)))) {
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
            // As in the other readers, seeAllLinkText is built unconditionally, even from five
            // NULL columns.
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
            // Each refresh builds a new entity object, so observers receive a fresh instance after
            // every change.
            _result = new StaticContentGrid();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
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
            if (_cursor.isNull(_cursorIndexOfListOfEntryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListOfEntryIds);
            }
            // Entry ids go through the same converter as in every other reader, so all read paths
            // agree on the list form.
            _result.setListOfEntryIds(__stringListToStringConverter.restoreList(_tmp));
            final Boolean _tmpShowSeeAllLink;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            if (_tmp_1 == null) {
              _tmpShowSeeAllLink = null;
            } else {
              // Same non-zero-means-true decoding as elsewhere.
              _tmpShowSeeAllLink = _tmp_1 != 0;
            }
            _result.setShowSeeAllLink(_tmpShowSeeAllLink);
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
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _result.setSortEngine(_tmpSortEngine);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setSeeAllLinkText(_tmpSeeAllLinkText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for later refreshes of this
          // LiveData.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is garbage collected, that is, once
      // the LiveData holding it is no longer referenced. Releasing it any earlier would leave
      // later refreshes running a statement already returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every row whose id is in ids, refreshed after each write to the table. Rows arrive
   * in whatever order SQLite returns them, not in the order of ids. Ids with no row are simply
   * absent, and a duplicated id still matches its row only once.
   */
  @Override
  public LiveData<List<StaticContentGrid>> multiple(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id: three ids produce IN (?,?,?) and fill argument
    // slots 1 to 3. An empty list gives IN (), which SQLite accepts and which matches no rows, so
    // the LiveData then holds an empty list.
    _stringBuilder.append("SELECT * FROM static_content_grid WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters come before the list, so the argument count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at slot 1. The list is read only here, so changing it
    // afterwards does not change what this LiveData queries.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"static_content_grid"}, false, new Callable<List<StaticContentGrid>>() {
      @Override
      public List<StaticContentGrid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfListOfEntryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "listOfEntryIds");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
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
          // The cursor's row count sets the initial capacity of the result list. No matching rows
          // gives an empty list, never null.
          final List<StaticContentGrid> _result = new ArrayList<StaticContentGrid>(_cursor.getCount());
          // Every row is mapped, unlike the single-row readers that stop at the first.
          while(_cursor.moveToNext()) {
            final StaticContentGrid _item;
            final LocalizedString _tmpTitle;
            // Each row's title follows the same all-NULL-means-null rule, decided per row.
            if (((_cursor.isNull(_cursorIndexOfTitleDeValue)) && (_cursor.isNull(_cursorIndexOfTitleEnValue)) && (_cursor.isNull(_cursorIndexOfTitleFrValue)) && (_cursor.isNull(_cursorIndexOfTitleItValue)) && (_cursor.isNull(_cursorIndexOfTitleRuValue)))) {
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
            // frontendTitle, too, is decided for each row on its own.
            if (((_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)))) {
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
            // seeAllLinkText is always present on every item in the list.
            _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            _item = new StaticContentGrid();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            if (_cursor.isNull(_cursorIndexOfListOfEntryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListOfEntryIds);
            }
            // Each row's list text is converted separately, through the same shared converter
            // instance.
            _item.setListOfEntryIds(__stringListToStringConverter.restoreList(_tmp));
            final Boolean _tmpShowSeeAllLink;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            if (_tmp_1 == null) {
              _tmpShowSeeAllLink = null;
            } else {
              // Each row's Boolean is decoded on its own from its stored integer.
              _tmpShowSeeAllLink = _tmp_1 != 0;
            }
            _item.setShowSeeAllLink(_tmpShowSeeAllLink);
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
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _item.setSortEngine(_tmpSortEngine);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setSeeAllLinkText(_tmpSeeAllLinkText);
            // Items are appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as for the single-id LiveData: the statement, with its id bindings,
      // lives until this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every row in the table, re-queried after any write to it. With no ORDER BY, the
   * order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<StaticContentGrid>> all() {
    final String _sql = "SELECT * FROM static_content_grid";
    // There are no arguments, yet the statement is still pooled and must be released, which
    // finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"static_content_grid"}, false, new Callable<List<StaticContentGrid>>() {
      @Override
      public List<StaticContentGrid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run, as in the other readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRows");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfListOfEntryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "listOfEntryIds");
          final int _cursorIndexOfShowSeeAllLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeeAllLink");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfSortEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "sortEngine");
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
          // An empty table gives an empty list rather than null.
          final List<StaticContentGrid> _result = new ArrayList<StaticContentGrid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticContentGrid _item;
            final LocalizedString _tmpTitle;
            // Title, frontendTitle and seeAllLinkText are rebuilt for each row with the same null
            // rules as every other reader.
            if (((_cursor.isNull(_cursorIndexOfTitleDeValue)) && (_cursor.isNull(_cursorIndexOfTitleEnValue)) && (_cursor.isNull(_cursorIndexOfTitleFrValue)) && (_cursor.isNull(_cursorIndexOfTitleItValue)) && (_cursor.isNull(_cursorIndexOfTitleRuValue)))) {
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
            if (((_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) && (_cursor.isNull(_cursorIndexOfFrontendTitleRuValue)))) {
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
            // The see-all text is built unconditionally here as well.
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
            _item = new StaticContentGrid();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            if (_cursor.isNull(_cursorIndexOfListOfEntryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListOfEntryIds);
            }
            // The entry id text is decoded for each row through the shared converter.
            _item.setListOfEntryIds(__stringListToStringConverter.restoreList(_tmp));
            final Boolean _tmpShowSeeAllLink;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSeeAllLink)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSeeAllLink);
            }
            if (_tmp_1 == null) {
              _tmpShowSeeAllLink = null;
            } else {
              // Same non-zero-is-true rule.
              _tmpShowSeeAllLink = _tmp_1 != 0;
            }
            _item.setShowSeeAllLink(_tmpShowSeeAllLink);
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
            final String _tmpSortEngine;
            if (_cursor.isNull(_cursorIndexOfSortEngine)) {
              _tmpSortEngine = null;
            } else {
              _tmpSortEngine = _cursor.getString(_cursorIndexOfSortEngine);
            }
            _item.setSortEngine(_tmpSortEngine);
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setSeeAllLinkText(_tmpSeeAllLinkText);
            // Each mapped row is added in cursor order, and the finished list is posted on every
            // refresh.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument statement once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every row whose id is in deletedSet with a single statement; ids with no row are
   * ignored. Unlike the other writes, this compiles a new statement on each call, because the
   * number of placeholders depends on the size of the set.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_grid WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per id. A set of two ids, for example, gives IN (?,?) with slots 1 and 2,
    // and an empty set gives IN (), which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution is
    // wrapped in the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The set's iteration order decides which id lands in which slot, which does not matter for an
    // IN match.
    for (String id : deletedSet) {
      _stmt.bindString(_argIndex, id);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method does not pass on to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports converters this DAO needs supplied from outside. The list is empty because the only
   * converter it uses is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
