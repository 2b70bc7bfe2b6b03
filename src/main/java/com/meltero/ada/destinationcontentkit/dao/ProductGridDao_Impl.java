/*
 * Maps ProductGrid objects to rows of the product_grid table and back, using Room's adapter
 * classes on top of SQLite. The constructor builds four statement adapters (insert-or-ignore,
 * delete by id, update by id, and a combined insert-then-update upsert), and each write method
 * runs one of them inside its own transaction. Every adapter flattens a grid into the same 28
 * columns in the same order: scalars, then five-column blocks for title, frontendTitle and
 * seeAllLinkText. singleProductGrid reads those columns back through a coroutine-aware query.
 * delete(Set) builds its IN list at call time. The two converter fields are shared by all binding
 * and reading code.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here gets
 * no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGridDao_Impl extends ProductGridDao {
  // The database every adapter and query runs against; it also supplies the transaction calls used
  // by each write method.
  private final RoomDatabase __db;

  // Used only by insert(); its statement uses INSERT OR IGNORE, so a row whose id already exists
  // is skipped rather than replaced.
  private final EntityInsertionAdapter<ProductGrid> __insertionAdapterOfProductGrid;

  // Used only by delete(ProductGrid); it matches on id alone, so the other fields of the passed
  // object do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductGrid> __deletionAdapterOfProductGrid;

  // Used by both update overloads; it rewrites all 28 columns of the row whose id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<ProductGrid> __updateAdapterOfProductGrid;

  // Used only by insertOrUpdate(); it pairs a plain INSERT adapter with a plain UPDATE adapter
  // that are built inline in the constructor.
  private final EntityUpsertionAdapter<ProductGrid> __upsertionAdapterOfProductGrid;

  // One shared instance serves every adapter's bind and the read path, turning the
  // _showAdditionalContent list into one TEXT column and back.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // One shared instance serves both advertising-date columns on write and on read. The dates are
  // stored as TEXT in whatever form this converter produces.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Each adapter is created once here and reused for every call, so each SQL string and
  // column-to-index mapping is fixed for the life of this object.
  public ProductGridDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGrid = new EntityInsertionAdapter<ProductGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list sets the parameter positions that bind() must follow: id is 1, the
        // scalars run to 13, title fills 14-18, frontendTitle fills 19-23 and seeAllLinkText fills
        // 24-28. Reordering one side without the other would put values in the wrong columns.
        return "INSERT OR IGNORE INTO `product_grid` (`id`,`topProductsOnly`,`showPrices`,`showFlags`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`maximumNumberOfRows`,`_showAdditionalContent`,`seeAllLinkTargetId`,`startAdvertisingDate`,`endAdvertisingDate`,`sorting`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGrid entity) {
        // The id is bound without a null check, so callers must set an id before any write.
        // bindString does not accept a null value.
        statement.bindString(1, entity.getId());
        // Nullable Booleans become SQLite integers: true is stored as 1, false as 0, and null as
        // NULL. This keeps "unset" apart from "false" when the row is read back.
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getShowPrices() == null ? null : (entity.getShowPrices() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.getShowFlags() == null ? null : (entity.getShowFlags() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        // The three count fields are bound as REAL. For example, a limit of 6 is stored as 6.0,
        // and null stays NULL.
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getMaximumNumberOfRows());
        }
        // The list is stored as one string produced by the converter; if the converter returns
        // null, the column is set to NULL.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSeeAllLinkTargetId());
        }
        // Both dates pass through the same converter; a null result is bound as NULL so the column
        // stays empty.
        final String _tmp_4 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSorting());
        }
        // If title is null, all five of its language columns are bound as NULL. The read path
        // turns five NULLs back into a null title, so a title whose five values are all null is
        // also read back as null.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Unlike title and frontendTitle, seeAllLinkText is dereferenced without a null check.
        // Every entity passed to a write method must carry a non-null seeAllLinkText, or
        // getDeValue() throws a NullPointerException before the statement runs.
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpSeeAllLinkText.getRuValue());
        }
      }
    };
    // The delete statement has a single parameter, so this adapter binds only position 1.
    this.__deletionAdapterOfProductGrid = new EntityDeletionOrUpdateAdapter<ProductGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_grid` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGrid entity) {
        // Only the primary key is bound; any other state in the entity is ignored for deletion.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfProductGrid = new EntityDeletionOrUpdateAdapter<ProductGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception propagates
        // out of update(). Because the surrounding transaction is then never marked successful,
        // earlier rows from the same call are rolled back as well. The id appears twice: once as a
        // SET value and once in WHERE.
        return "UPDATE OR ABORT `product_grid` SET `id` = ?,`topProductsOnly` = ?,`showPrices` = ?,`showFlags` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`maximumNumberOfRows` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`sorting` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGrid entity) {
        // Positions 1 to 28 repeat the insert binding exactly, because the SET list follows the
        // same column order as the insert's column list.
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getShowPrices() == null ? null : (entity.getShowPrices() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.getShowFlags() == null ? null : (entity.getShowFlags() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getMaximumNumberOfRows());
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSeeAllLinkTargetId());
        }
        final String _tmp_4 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSorting());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpSeeAllLinkText.getRuValue());
        }
        // Position 29 is the WHERE parameter; it uses the same id as position 1, so an update
        // never moves a row to a different key.
        statement.bindString(29, entity.getId());
      }
    };
    // The upsertion adapter first runs the plain INSERT below; when that insert fails on a
    // unique-key conflict, Room runs the UPDATE adapter for the same entity instead.
    this.__upsertionAdapterOfProductGrid = new EntityUpsertionAdapter<ProductGrid>(new EntityInsertionAdapter<ProductGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no OR IGNORE here on purpose: a conflicting id must raise the constraint error
        // so the upsert adapter can switch to the update path.
        return "INSERT INTO `product_grid` (`id`,`topProductsOnly`,`showPrices`,`showFlags`,`layout`,`minimumNumberOfItems`,`maximumNumberOfItems`,`maximumNumberOfRows`,`_showAdditionalContent`,`seeAllLinkTargetId`,`startAdvertisingDate`,`endAdvertisingDate`,`sorting`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`seeAllLinkText_deValue`,`seeAllLinkText_enValue`,`seeAllLinkText_frValue`,`seeAllLinkText_itValue`,`seeAllLinkText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGrid entity) {
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getShowPrices() == null ? null : (entity.getShowPrices() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.getShowFlags() == null ? null : (entity.getShowFlags() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getMaximumNumberOfRows());
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSeeAllLinkTargetId());
        }
        final String _tmp_4 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSorting());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpSeeAllLinkText.getRuValue());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProductGrid>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE, as the fallback half of the upsert. Its parameter layout matches the
        // UPDATE OR ABORT statement, including the id in position 29.
        return "UPDATE `product_grid` SET `id` = ?,`topProductsOnly` = ?,`showPrices` = ?,`showFlags` = ?,`layout` = ?,`minimumNumberOfItems` = ?,`maximumNumberOfItems` = ?,`maximumNumberOfRows` = ?,`_showAdditionalContent` = ?,`seeAllLinkTargetId` = ?,`startAdvertisingDate` = ?,`endAdvertisingDate` = ?,`sorting` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`seeAllLinkText_deValue` = ?,`seeAllLinkText_enValue` = ?,`seeAllLinkText_frValue` = ?,`seeAllLinkText_itValue` = ?,`seeAllLinkText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductGrid entity) {
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopProductsOnly() == null ? null : (entity.getTopProductsOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getShowPrices() == null ? null : (entity.getShowPrices() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.getShowFlags() == null ? null : (entity.getShowFlags() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        if (entity.getMinimumNumberOfItems() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMinimumNumberOfItems());
        }
        if (entity.getMaximumNumberOfItems() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getMaximumNumberOfItems());
        }
        if (entity.getMaximumNumberOfRows() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getMaximumNumberOfRows());
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.get_showAdditionalContent());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        if (entity.getSeeAllLinkTargetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSeeAllLinkTargetId());
        }
        final String _tmp_4 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndAdvertisingDate());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSorting());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString _tmpSeeAllLinkText = entity.getSeeAllLinkText();
        if (_tmpSeeAllLinkText.getDeValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSeeAllLinkText.getDeValue());
        }
        if (_tmpSeeAllLinkText.getEnValue() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSeeAllLinkText.getEnValue());
        }
        if (_tmpSeeAllLinkText.getFrValue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpSeeAllLinkText.getFrValue());
        }
        if (_tmpSeeAllLinkText.getItValue() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpSeeAllLinkText.getItValue());
        }
        if (_tmpSeeAllLinkText.getRuValue() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpSeeAllLinkText.getRuValue());
        }
        // As in the update adapter, this last binding fills the WHERE clause, so the fallback
        // updates the row whose id caused the insert conflict.
        statement.bindString(29, entity.getId());
      }
    });
  }

  // Inserts every given grid in one transaction and returns one row id per entity, in argument
  // order.
  @Override
  public List<Long> insert(final ProductGrid... entity) {
    // Room rejects this blocking call while a coroutine-based transaction is open, because the
    // call could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert ignores conflicts, an entity whose id already exists produces -1 in the
      // returned list instead of a row id. For example, inserting grids "a" and "b" when "a"
      // already exists gives [-1, n].
      final List<Long> _result = __insertionAdapterOfProductGrid.insertAndReturnIdsList(entity);
      // The transaction is marked successful only after every row was bound and executed. If any
      // bind throws, such as on a null seeAllLinkText, endTransaction in the finally block rolls
      // back all rows from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductGrid entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting an id that is not stored is not an error.
      __deletionAdapterOfProductGrid.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductGrid... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the changed-row counts. For
      // example, three grids where only two ids exist return 2.
      final int _total = __updateAdapterOfProductGrid.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, but takes a list; any subtype of ProductGrid is accepted, and
  // all of them are bound through ProductGrid getters.
  @Override
  public int update(final List<? extends ProductGrid> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductGrid.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ProductGrid... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated when its id already exists. All entities share one
      // transaction, so an error other than a key conflict undoes the whole batch.
      __upsertionAdapterOfProductGrid.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspend query as seen from Java: it returns Object and takes the caller's Continuation, and
  // resumes with the grid whose id matches, or with null when none does.
  @Override
  public Object singleProductGrid(final String id,
      final Continuation<? super ProductGrid> continuation) {
    final String _sql = "SELECT * FROM product_grid WHERE id = ?";
    // The query object is taken from Room's shared pool with room for one argument, so it must be
    // released once the cursor is done; the finally block below does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is handed to the query, so cancelling the calling coroutine can stop the SQLite
    // read while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction; Room runs the Callable
    // off the caller's thread and suspends until it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductGrid>() {
      @Override
      @Nullable
      public ProductGrid call() throws Exception {
        // The cursor is not copied into memory first (the third argument is false), so it must be
        // closed on every path; the finally block below does this.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed; a missing column throws at
          // once instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopProductsOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "topProductsOnly");
          final int _cursorIndexOfShowPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrices");
          final int _cursorIndexOfShowFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "showFlags");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfMinimumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfItems");
          final int _cursorIndexOfMaximumNumberOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumNumberOfRows");
          final int _cursorIndexOfShowAdditionalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_showAdditionalContent");
          final int _cursorIndexOfSeeAllLinkTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkTargetId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfEndAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endAdvertisingDate");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDe_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFr_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfIt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRu_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDe_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_deValue");
          final int _cursorIndexOfEn_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_enValue");
          final int _cursorIndexOfFr_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_frValue");
          final int _cursorIndexOfIt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_itValue");
          final int _cursorIndexOfRu_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seeAllLinkText_ruValue");
          final ProductGrid _result;
          // Only the first row is read; if no row matches, the result is null. The column lookups
          // above still run in that case, so a missing column throws even when no row exists.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // An embedded value is treated as absent only if all five columns are NULL. If even
            // one language has text, a LocalizedString is built with nulls for the missing
            // languages.
            if (_cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfIt) && _cursor.isNull(_cursorIndexOfRu)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfDe)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfDe);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfFr);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfIt)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfIt);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfRu)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfRu);
              }
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            if (_cursor.isNull(_cursorIndexOfDe_1) && _cursor.isNull(_cursorIndexOfEn_1) && _cursor.isNull(_cursorIndexOfFr_1) && _cursor.isNull(_cursorIndexOfIt_1) && _cursor.isNull(_cursorIndexOfRu_1)) {
              _tmpFrontendTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDe_1)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDe_1);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfEn_1)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfEn_1);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfFr_1)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfFr_1);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfIt_1)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfIt_1);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfRu_1)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfRu_1);
              }
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // seeAllLinkText has no all-NULL check, so a LocalizedString is always built for it,
            // possibly with five null values. This matches the write side, which expects that
            // field to be non-null.
            final LocalizedString _tmpSeeAllLinkText;
            final String _tmpDeValue_2;
            if (_cursor.isNull(_cursorIndexOfDe_2)) {
              _tmpDeValue_2 = null;
            } else {
              _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDe_2);
            }
            final String _tmpEnValue_2;
            if (_cursor.isNull(_cursorIndexOfEn_2)) {
              _tmpEnValue_2 = null;
            } else {
              _tmpEnValue_2 = _cursor.getString(_cursorIndexOfEn_2);
            }
            final String _tmpFrValue_2;
            if (_cursor.isNull(_cursorIndexOfFr_2)) {
              _tmpFrValue_2 = null;
            } else {
              _tmpFrValue_2 = _cursor.getString(_cursorIndexOfFr_2);
            }
            final String _tmpItValue_2;
            if (_cursor.isNull(_cursorIndexOfIt_2)) {
              _tmpItValue_2 = null;
            } else {
              _tmpItValue_2 = _cursor.getString(_cursorIndexOfIt_2);
            }
            final String _tmpRuValue_2;
            if (_cursor.isNull(_cursorIndexOfRu_2)) {
              _tmpRuValue_2 = null;
            } else {
              _tmpRuValue_2 = _cursor.getString(_cursorIndexOfRu_2);
            }
            _tmpSeeAllLinkText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            _result = new ProductGrid();
            // The id is read without a null check, on the basis that every stored row was written
            // with a non-null id.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final Boolean _tmpTopProductsOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTopProductsOnly)) {
              _tmp = null;
            } else {
              // Any non-zero stored integer reads back as true. For example, 1 or 2 both give
              // true, 0 gives false, and NULL gives a null Boolean.
              _tmp = _cursor.getInt(_cursorIndexOfTopProductsOnly);
            }
            _tmpTopProductsOnly = _tmp == null ? null : _tmp != 0;
            _result.setTopProductsOnly(_tmpTopProductsOnly);
            final Boolean _tmpShowPrices;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowPrices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowPrices);
            }
            _tmpShowPrices = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setShowPrices(_tmpShowPrices);
            final Boolean _tmpShowFlags;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowFlags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowFlags);
            }
            _tmpShowFlags = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setShowFlags(_tmpShowFlags);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(_tmpLayout);
            final Double _tmpMinimumNumberOfItems;
            if (_cursor.isNull(_cursorIndexOfMinimumNumberOfItems)) {
              _tmpMinimumNumberOfItems = null;
            } else {
              // The counts come back as Double values. For example, a stored 6.0 gives 6.0, and
              // NULL gives null rather than 0.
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShowAdditionalContent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShowAdditionalContent);
            }
            // The converter is called even when the column is NULL (it then receives null).
            // Whatever restoreList returns for null is stored on the grid.
            _tmpShowAdditionalContent = __stringListToStringConverter.restoreList(_tmp_3);
            _result.set_showAdditionalContent(_tmpShowAdditionalContent);
            final String _tmpSeeAllLinkTargetId;
            if (_cursor.isNull(_cursorIndexOfSeeAllLinkTargetId)) {
              _tmpSeeAllLinkTargetId = null;
            } else {
              _tmpSeeAllLinkTargetId = _cursor.getString(_cursorIndexOfSeeAllLinkTargetId);
            }
            _result.setSeeAllLinkTargetId(_tmpSeeAllLinkTargetId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // Each date string, or null, is parsed by the shared converter before being set, so
            // reading mirrors the fromZonedDateTime call used on write.
            _result.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEndAdvertisingDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEndAdvertisingDate);
            }
            _result.setEndAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_5));
            final String _tmpSorting;
            if (_cursor.isNull(_cursorIndexOfSorting)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(_cursorIndexOfSorting);
            }
            _result.setSorting(_tmpSorting);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setSeeAllLinkText(_tmpSeeAllLinkText);
          } else {
            // A final local that is assigned on both branches, so the method returns exactly one
            // value: the grid or null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, so the query object is not
          // handed to another caller while this cursor still uses it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every row whose id is in the set, using one statement inside one transaction. The SQL
  // is built at call time because the number of placeholders depends on the set size.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_grid WHERE id IN (");
    // One placeholder is added per element. For example, a set of three ids yields "DELETE FROM
    // product_grid WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts; only its execution is inside the
    // try block.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are bound in the set's iteration order starting at 1. The order does not change
    // the result, because IN matches any listed id.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both converters are built directly in this class's fields, so no converter instance needs to
  // be supplied to the database builder; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
