/*
 * Stores Region rows in the region table through Room and rebuilds them on read, flattening nested
 * values into plain columns. Three LocalizedString fields each span five language columns (de, en,
 * fr, it, ru), and a Location spans latitude and longitude. The constructor builds four adapters
 * whose bind methods write the same 24 values in column order, and the blocking write methods each
 * wrap one adapter call in a transaction. The three queries run on Room's coroutine path, find
 * columns by name and rebuild each Region through its no-argument constructor and setters.
 * delete(Set) builds an IN list sized at run time.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl extends RegionDao {
  // Every adapter, query and transaction in this class goes through this one database, passed in
  // by the caller.
  private final RoomDatabase __db;

  // Backs insert. Duplicate ids are skipped rather than replaced, because its SQL carries OR
  // IGNORE.
  private final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  // Backs delete(Region) and is keyed on id only.
  private final EntityDeletionOrUpdateAdapter<Region> __deletionAdapterOfRegion;

  // Backs both update overloads and rewrites all 24 columns of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<Region> __updateAdapterOfRegion;

  // Backs insertOrUpdate by pairing an INSERT that raises on conflict with an UPDATE used as the
  // fallback.
  private final EntityUpsertionAdapter<Region> __upsertionAdapterOfRegion;

  // The four adapters only hold SQL and binding rules here; nothing touches the database until one
  // of the methods below uses them.
  public RegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Slot layout shared by every bind method in this class: 1 id, 2 imageId, 3
        // belberoResortId, 4 skipassRegionId, 5 slopeMapId, 6 statusColor, 7 weatherId, 8–12
        // title, 13–17 frontendTitle, 18–22 statusInfo, 23 latitude, 24 longitude. Adding or
        // moving a column means renumbering every bind method and every SQL string here together,
        // plus the readers further down.
        return "INSERT OR IGNORE INTO `region` (`id`,`imageId`,`belberoResortId`,`skipassRegionId`,`slopeMapId`,`statusColor`,`weatherId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`statusInfo_deValue`,`statusInfo_enValue`,`statusInfo_frValue`,`statusInfo_itValue`,`statusInfo_ruValue`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        // id is bound without a null check, so a Region must carry a non-null id before it is
        // written.
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        // belberoResortId is a boxed Double. Null becomes SQL NULL, and any other value is unboxed
        // for bindDouble.
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getBelberoResortId());
        }
        // The remaining scalar fields are strings and follow the same rule: null becomes NULL,
        // otherwise the text is bound.
        if (entity.getSkipassRegionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSkipassRegionId());
        }
        if (entity.getSlopeMapId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlopeMapId());
        }
        if (entity.getStatusColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusColor());
        }
        if (entity.getWeatherId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWeatherId());
        }
        // The getter is read once into a local, so the null check and the five language reads all
        // see the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        // Each language is written on its own. A LocalizedString with only some languages set
        // stores NULL for the others, and the readers rebuild it with the same nulls.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          // A null title still writes NULL into all five of its slots, so every placeholder in the
          // row is filled whether or not the object exists.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // frontendTitle uses the same five-slot pattern, moved to 13–17. For example, a
        // frontendTitle with only its English value set binds NULL, the text, NULL, NULL, NULL.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // statusInfo takes slots 18–22 in the same de, en, fr, it, ru order as the two titles.
        final LocalizedString _tmpStatusInfo = entity.getStatusInfo();
        if (_tmpStatusInfo != null) {
          if (_tmpStatusInfo.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpStatusInfo.getDeValue());
          }
          if (_tmpStatusInfo.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpStatusInfo.getEnValue());
          }
          if (_tmpStatusInfo.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpStatusInfo.getFrValue());
          }
          if (_tmpStatusInfo.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpStatusInfo.getItValue());
          }
          if (_tmpStatusInfo.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpStatusInfo.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Location always writes both coordinates together: a present Location gives two doubles
        // and an absent one gives two NULLs. The readers use exactly that both-NULL test to decide
        // whether to rebuild it.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(23, _tmpLocation.getLatitude());
          statement.bindDouble(24, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
        }
      }
    };
    // Deletion needs only the key, so this adapter skips all the nested-value binding done by the
    // other three.
    this.__deletionAdapterOfRegion = new EntityDeletionOrUpdateAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id alone; every other field of the entity is ignored.
        return "DELETE FROM `region` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // The update adapter's bind method repeats the insert layout for slots 1–24 and appends the
    // WHERE value, so the two must change together.
    this.__updateAdapterOfRegion = new EntityDeletionOrUpdateAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the same 24 SET slots as the insert list plus slot 25 for the WHERE id. id is set
        // to its own value, so rows are matched but never re-keyed, and a Region with an unknown
        // id updates nothing.
        return "UPDATE OR ABORT `region` SET `id` = ?,`imageId` = ?,`belberoResortId` = ?,`skipassRegionId` = ?,`slopeMapId` = ?,`statusColor` = ?,`weatherId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`statusInfo_deValue` = ?,`statusInfo_enValue` = ?,`statusInfo_frValue` = ?,`statusInfo_itValue` = ?,`statusInfo_ruValue` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        // Slots 1–24 are bound exactly as in the insert adapter; only the extra WHERE slot
        // differs.
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        // As on insert, a null belberoResortId becomes NULL and any other value is unboxed.
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getBelberoResortId());
        }
        if (entity.getSkipassRegionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSkipassRegionId());
        }
        if (entity.getSlopeMapId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlopeMapId());
        }
        if (entity.getStatusColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusColor());
        }
        if (entity.getWeatherId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWeatherId());
        }
        // The three LocalizedString blocks below repeat the insert nesting. A change to one
        // adapter's layout must be mirrored in the other three bind methods and in the column
        // lookups of the readers.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title clears all five title columns on update, overwriting whatever
          // languages the stored row had.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A null frontendTitle likewise clears slots 13–17 in the stored row.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmpStatusInfo = entity.getStatusInfo();
        if (_tmpStatusInfo != null) {
          if (_tmpStatusInfo.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpStatusInfo.getDeValue());
          }
          if (_tmpStatusInfo.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpStatusInfo.getEnValue());
          }
          if (_tmpStatusInfo.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpStatusInfo.getFrValue());
          }
          if (_tmpStatusInfo.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpStatusInfo.getItValue());
          }
          if (_tmpStatusInfo.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpStatusInfo.getRuValue());
          }
        } else {
          // A null statusInfo clears slots 18–22 in the stored row.
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Both coordinates are bound together, so this path never leaves one coordinate set and
        // the other NULL.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(23, _tmpLocation.getLatitude());
          statement.bindDouble(24, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // Slot 25 feeds the WHERE clause; without it the update would run with an unbound
        // parameter.
        statement.bindString(25, entity.getId());
      }
    };
    // EntityUpsertionAdapter gets its own insert and update adapters rather than reusing the
    // fields above, because it needs an insert without OR IGNORE.
    this.__upsertionAdapterOfRegion = new EntityUpsertionAdapter<Region>(new EntityInsertionAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this INSERT has no OR IGNORE. A duplicate id therefore raises
        // the constraint error that makes the upsert adapter try the update below instead.
        return "INSERT INTO `region` (`id`,`imageId`,`belberoResortId`,`skipassRegionId`,`slopeMapId`,`statusColor`,`weatherId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`statusInfo_deValue`,`statusInfo_enValue`,`statusInfo_frValue`,`statusInfo_itValue`,`statusInfo_ruValue`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        // Mirrors the insert adapter slot for slot, since the upsert may run this statement for
        // any entity.
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getBelberoResortId());
        }
        if (entity.getSkipassRegionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSkipassRegionId());
        }
        if (entity.getSlopeMapId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlopeMapId());
        }
        if (entity.getStatusColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusColor());
        }
        if (entity.getWeatherId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWeatherId());
        }
        // The nested title goes to slots 8–12, with NULL for each missing language or for a
        // missing title.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The frontendTitle block fills slots 13–17 the same way.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The statusInfo block fills slots 18–22 the same way.
        final LocalizedString _tmpStatusInfo = entity.getStatusInfo();
        if (_tmpStatusInfo != null) {
          if (_tmpStatusInfo.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpStatusInfo.getDeValue());
          }
          if (_tmpStatusInfo.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpStatusInfo.getEnValue());
          }
          if (_tmpStatusInfo.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpStatusInfo.getFrValue());
          }
          if (_tmpStatusInfo.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpStatusInfo.getItValue());
          }
          if (_tmpStatusInfo.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpStatusInfo.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Coordinates go to slots 23 and 24, with NULL for both when there is no Location.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(23, _tmpLocation.getLatitude());
          statement.bindDouble(24, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only for entities whose insert hit a conflict. It has no OR ABORT clause but
        // otherwise sets the same 24 columns as the update adapter.
        return "UPDATE `region` SET `id` = ?,`imageId` = ?,`belberoResortId` = ?,`skipassRegionId` = ?,`slopeMapId` = ?,`statusColor` = ?,`weatherId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`statusInfo_deValue` = ?,`statusInfo_enValue` = ?,`statusInfo_frValue` = ?,`statusInfo_itValue` = ?,`statusInfo_ruValue` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        // Binds the same 25 values as the update adapter, with the id at both ends.
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getBelberoResortId());
        }
        if (entity.getSkipassRegionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSkipassRegionId());
        }
        if (entity.getSlopeMapId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlopeMapId());
        }
        if (entity.getStatusColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusColor());
        }
        if (entity.getWeatherId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWeatherId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmpStatusInfo = entity.getStatusInfo();
        if (_tmpStatusInfo != null) {
          if (_tmpStatusInfo.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpStatusInfo.getDeValue());
          }
          if (_tmpStatusInfo.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpStatusInfo.getEnValue());
          }
          if (_tmpStatusInfo.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpStatusInfo.getFrValue());
          }
          if (_tmpStatusInfo.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpStatusInfo.getItValue());
          }
          if (_tmpStatusInfo.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpStatusInfo.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(23, _tmpLocation.getLatitude());
          statement.bindDouble(24, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // The id appears again here as the WHERE value, matching slot 25 in the SQL above.
        statement.bindString(25, entity.getId());
      }
    });
  }

  // Inserts the whole batch in one transaction and reports a row id per entity.
  @Override
  public List<Long> insert(final Region... entities) {
    // Throws if this blocking method is called while a suspending transaction is open on another
    // thread, instead of waiting on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per Region in argument order, with -1 where OR IGNORE skipped a
      // duplicate. For example, inserting a new region and then one whose id already exists gives
      // a real id and then -1.
      final List<Long> _result = __insertionAdapterOfRegion.insertAndReturnIdsList(entities);
      // Reached only if every insert succeeded. Otherwise endTransaction in the finally block
      // rolls the whole batch back, so no partial batch is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Region entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Region whose id has no row changes nothing and raises no error.
      __deletionAdapterOfRegion.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Region... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total rows changed across all entities. For example, updating two existing
      // regions and one unknown id returns 2.
      _total += __updateAdapterOfRegion.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Region> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // List variant of the varargs update above, with the same counting and rollback rules.
      _total += __updateAdapterOfRegion.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Region... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity either inserts or, on a duplicate id, updates. An exception that escapes the
      // upsert rolls back every entity in this call.
      __upsertionAdapterOfRegion.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every region, with each row's nested values rebuilt from their flattened columns.
  @Override
  public Object all(final Continuation<? super List<Region>> $completion) {
    // Reads the whole table with no ORDER BY, so the list follows whatever order SQLite returns
    // the rows in.
    final String _sql = "SELECT * FROM region";
    // Acquires the pooled query with zero arguments; it is released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the read on Room's query executor and suspends the caller. The Object return holds
    // either the list or Kotlin's suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Region>>() {
      @Override
      @NonNull
      public List<Region> call() throws Exception {
        // The cursor is read directly without copying it into memory first, so it stays open until
        // the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 24 columns are found by name once, before the loop, and a missing column throws.
          // This is why the reader does not depend on the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
          final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
          final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
          final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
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
          final int _cursorIndexOfStatusInfoDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
          final int _cursorIndexOfStatusInfoEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
          final int _cursorIndexOfStatusInfoFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
          final int _cursorIndexOfStatusInfoItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
          final int _cursorIndexOfStatusInfoRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Presized from the row count. An empty table gives an empty list, never null.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Region _item;
            final LocalizedString _tmpTitle;
            // A LocalizedString is rebuilt only if at least one of its five columns is non-null.
            // For example, title_enValue Alps with the other four NULL yields
            // LocalizedString(null, Alps, null, null, null), while five NULLs yield a null title
            // even if a LocalizedString with all-null values was written.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              // Each language column is read separately, so a NULL stays null instead of becoming
              // a string.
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
              // Constructor argument order is de, en, fr, it, ru, matching the column order
              // checked above.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle uses the same all-NULL test over its own five columns.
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpStatusInfo;
            // statusInfo follows the same rule. The three nested objects are independent, so a
            // Region can have a title but no statusInfo.
            if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue) && _cursor.isNull(_cursorIndexOfStatusInfoEnValue) && _cursor.isNull(_cursorIndexOfStatusInfoFrValue) && _cursor.isNull(_cursorIndexOfStatusInfoItValue) && _cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
              _tmpStatusInfo = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfStatusInfoDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfStatusInfoEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfStatusInfoFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfStatusInfoItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfStatusInfoRuValue);
              }
              _tmpStatusInfo = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpLocation;
            // Location is null only when both coordinates are NULL. A row where just one
            // coordinate is NULL still builds a Location and reads the NULL one through getDouble.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            // Region is built empty and filled through setters, while the nested types take their
            // values through constructors.
            _item = new Region();
            final String _tmpId;
            // id is read without a NULL check, which matches the non-null id required on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _item.setImageId(_tmpImageId);
            // belberoResortId is kept boxed, so a NULL column stays null instead of becoming a
            // number.
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _item.setBelberoResortId(_tmpBelberoResortId);
            final String _tmpSkipassRegionId;
            if (_cursor.isNull(_cursorIndexOfSkipassRegionId)) {
              _tmpSkipassRegionId = null;
            } else {
              _tmpSkipassRegionId = _cursor.getString(_cursorIndexOfSkipassRegionId);
            }
            _item.setSkipassRegionId(_tmpSkipassRegionId);
            final String _tmpSlopeMapId;
            if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
              _tmpSlopeMapId = null;
            } else {
              _tmpSlopeMapId = _cursor.getString(_cursorIndexOfSlopeMapId);
            }
            _item.setSlopeMapId(_tmpSlopeMapId);
            final String _tmpStatusColor;
            if (_cursor.isNull(_cursorIndexOfStatusColor)) {
              _tmpStatusColor = null;
            } else {
              _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
            }
            _item.setStatusColor(_tmpStatusColor);
            final String _tmpWeatherId;
            if (_cursor.isNull(_cursorIndexOfWeatherId)) {
              _tmpWeatherId = null;
            } else {
              _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
            }
            _item.setWeatherId(_tmpWeatherId);
            // The nested values built above are attached last. They were computed before the
            // Region existed because they depend only on the cursor.
            _item.setTitle(_tmpTitle);
            _item.setFrontendTitle(_tmpFrontendTitle);
            _item.setStatusInfo(_tmpStatusInfo);
            _item.setLocation(_tmpLocation);
            // Rows are appended in cursor order, one Region per row.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor closes, whether mapping finished or
          // threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one region by id and returns null when there is none.
  @Override
  public Object singleRegion(final String id, final Continuation<? super Region> $completion) {
    // LIMIT 1 stops after the first match; the mapping is the same as in all, applied to a single
    // row.
    final String _sql = "SELECT * FROM region r where r.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same coroutine path as all, but the callable returns one nullable Region.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Region>() {
      @Override
      @Nullable
      public Region call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup happens before moveToFirst, so a missing column throws even when no row
          // matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
          final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
          final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
          final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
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
          final int _cursorIndexOfStatusInfoDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
          final int _cursorIndexOfStatusInfoEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
          final int _cursorIndexOfStatusInfoFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
          final int _cursorIndexOfStatusInfoItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
          final int _cursorIndexOfStatusInfoRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Region _result;
          // No row for the id gives null rather than an exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The same all-NULL rule as in all applies here: five NULL title columns give a null
            // title.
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
            // frontendTitle is rebuilt or left null by the same five-column test.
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpStatusInfo;
            // statusInfo is rebuilt or left null by the same five-column test.
            if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue) && _cursor.isNull(_cursorIndexOfStatusInfoEnValue) && _cursor.isNull(_cursorIndexOfStatusInfoFrValue) && _cursor.isNull(_cursorIndexOfStatusInfoItValue) && _cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
              _tmpStatusInfo = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfStatusInfoDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfStatusInfoEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfStatusInfoFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfStatusInfoItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfStatusInfoRuValue);
              }
              _tmpStatusInfo = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpLocation;
            // Location uses the same both-NULL test as in all.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            // Reached only with a row in hand. Setters fill the same fields in the same order as
            // the list reader.
            _result = new Region();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result.setImageId(_tmpImageId);
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _result.setBelberoResortId(_tmpBelberoResortId);
            final String _tmpSkipassRegionId;
            if (_cursor.isNull(_cursorIndexOfSkipassRegionId)) {
              _tmpSkipassRegionId = null;
            } else {
              _tmpSkipassRegionId = _cursor.getString(_cursorIndexOfSkipassRegionId);
            }
            _result.setSkipassRegionId(_tmpSkipassRegionId);
            final String _tmpSlopeMapId;
            if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
              _tmpSlopeMapId = null;
            } else {
              _tmpSlopeMapId = _cursor.getString(_cursorIndexOfSlopeMapId);
            }
            _result.setSlopeMapId(_tmpSlopeMapId);
            final String _tmpStatusColor;
            if (_cursor.isNull(_cursorIndexOfStatusColor)) {
              _tmpStatusColor = null;
            } else {
              _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
            }
            _result.setStatusColor(_tmpStatusColor);
            final String _tmpWeatherId;
            if (_cursor.isNull(_cursorIndexOfWeatherId)) {
              _tmpWeatherId = null;
            } else {
              _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
            }
            _result.setWeatherId(_tmpWeatherId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setStatusInfo(_tmpStatusInfo);
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing in the finally block returns the pooled query even if a column lookup
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a region by its belberoResortId column instead of its id.
  @Override
  public Object getRegionByBelberoRegionId(final String regionId, final Continuation<? super Region> $completion) {
    // Matches on belberoResortId and takes the first row when several regions share the value.
    final String _sql = "SELECT * FROM region WHERE belberoResortId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null regionId is bound as SQL NULL. Since NULL = NULL is not true in SQL, that query
    // matches no row and the result is null.
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same single-row path as singleRegion; only the WHERE column differs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Region>() {
      @Override
      @Nullable
      public Region call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup by name, as in the other readers, before the cursor is moved.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
          final int _cursorIndexOfSkipassRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "skipassRegionId");
          final int _cursorIndexOfSlopeMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "slopeMapId");
          final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColor");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherId");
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
          final int _cursorIndexOfStatusInfoDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_deValue");
          final int _cursorIndexOfStatusInfoEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_enValue");
          final int _cursorIndexOfStatusInfoFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_frValue");
          final int _cursorIndexOfStatusInfoItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_itValue");
          final int _cursorIndexOfStatusInfoRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Region _result;
          // Only the first matching row is mapped; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title columns rebuild the nested value only when at least one language is
            // non-null.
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpStatusInfo;
            if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue) && _cursor.isNull(_cursorIndexOfStatusInfoEnValue) && _cursor.isNull(_cursorIndexOfStatusInfoFrValue) && _cursor.isNull(_cursorIndexOfStatusInfoItValue) && _cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
              _tmpStatusInfo = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfStatusInfoDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfStatusInfoEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfStatusInfoFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfStatusInfoItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfStatusInfoRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfStatusInfoRuValue);
              }
              _tmpStatusInfo = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpLocation;
            // No Location when both coordinates are NULL, as in the other readers.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            _result = new Region();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result.setImageId(_tmpImageId);
            // belberoResortId comes back as a Double, with NULL staying null.
            final Double _tmpBelberoResortId;
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _tmpBelberoResortId = null;
            } else {
              _tmpBelberoResortId = _cursor.getDouble(_cursorIndexOfBelberoResortId);
            }
            _result.setBelberoResortId(_tmpBelberoResortId);
            final String _tmpSkipassRegionId;
            if (_cursor.isNull(_cursorIndexOfSkipassRegionId)) {
              _tmpSkipassRegionId = null;
            } else {
              _tmpSkipassRegionId = _cursor.getString(_cursorIndexOfSkipassRegionId);
            }
            _result.setSkipassRegionId(_tmpSkipassRegionId);
            final String _tmpSlopeMapId;
            if (_cursor.isNull(_cursorIndexOfSlopeMapId)) {
              _tmpSlopeMapId = null;
            } else {
              _tmpSlopeMapId = _cursor.getString(_cursorIndexOfSlopeMapId);
            }
            _result.setSlopeMapId(_tmpSlopeMapId);
            final String _tmpStatusColor;
            if (_cursor.isNull(_cursorIndexOfStatusColor)) {
              _tmpStatusColor = null;
            } else {
              _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
            }
            _result.setStatusColor(_tmpStatusColor);
            final String _tmpWeatherId;
            if (_cursor.isNull(_cursorIndexOfWeatherId)) {
              _tmpWeatherId = null;
            } else {
              _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
            }
            _result.setWeatherId(_tmpWeatherId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setStatusInfo(_tmpStatusInfo);
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is returned here after the cursor is closed, on success and on
          // failure alike.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every region whose id is in the set, in one statement.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM region WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Writes one ? per id. For example, two ids give DELETE FROM region WHERE id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound before the transaction starts, in the set's iteration order, which does
    // not change which rows go.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Ids without a row are ignored, and the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because nested values are flattened into columns rather than
    // converted.
    return Collections.emptyList();
  }
}
