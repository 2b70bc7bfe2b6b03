/*
 * Stores Transportation objects in the `transportation` table of a Room database and reads them
 * back, each paired with the Category and Status that its category and status ids point to. The
 * constructor builds four statement adapters once, and the blocking write methods reuse them, each
 * inside its own transaction. The read methods build a query per call and run it either through a
 * coroutine or through a LiveData that reruns it whenever the `transportation`, `category` or
 * `status` table changes. Every read makes two passes over its cursor. The first pass gathers the
 * distinct category and status ids. The two private fetch helpers then fill those ids in with one
 * IN query per table. The second pass builds the results and looks up the related objects in the
 * filled maps.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Category;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Transportation;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The blocking write methods run on the calling thread. The methods that take a Continuation and
 * return Object are Kotlin suspend functions as seen from Java: they return either the result or a
 * suspension marker, and they resume the caller later with the value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransportationDao_Impl extends TransportationDao {
  // Database that every adapter and query here runs against. It is also the source of the
  // transaction calls and of the invalidation tracker that drives the LiveData query.
  private final RoomDatabase __db;

  // Used only by insert(). Its statement carries OR IGNORE, so an entity whose key already exists
  // is skipped instead of failing the whole batch.
  private final EntityInsertionAdapter<Transportation> __insertionAdapterOfTransportation;

  // Used by delete(Transportation). It matches on `id` alone, so the other fields of the object
  // passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Transportation> __deletionAdapterOfTransportation;

  // Shared by both update overloads. It rewrites all 23 columns of the row that has the entity's
  // id.
  private final EntityDeletionOrUpdateAdapter<Transportation> __updateAdapterOfTransportation;

  // Used by insertOrUpdate(). It pairs a plain INSERT with a plain UPDATE, so an existing row is
  // overwritten rather than skipped as it would be by insert().
  private final EntityUpsertionAdapter<Transportation> __upsertionAdapterOfTransportation;

  // Only wires each adapter to the database. The adapters prepare their SQL statements when they
  // are first used, not here.
  public TransportationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One shared insert statement serves every entity of a batch. bind() sets all placeholders
    // again for each entity before each insert.
    this.__insertionAdapterOfTransportation = new EntityInsertionAdapter<Transportation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column list fixes the bind positions used below: 1 is id, 2 to 9 are the plain
        // string columns, 10 to 14 are the title languages, 15 and 16 are the from coordinates, 17
        // and 18 are the to coordinates, and 19 to 23 are the info text languages. Moving a column
        // here without moving its bind in bind() would store values in the wrong columns.
        return "INSERT OR IGNORE INTO `transportation` (`id`,`externalId`,`fromStation`,`toStation`,`transportationStatusId`,`transportationCategoryId`,`regionId`,`iconId`,`serviceProviderId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`fromlatitude`,`fromlongitude`,`tolatitude`,`tolongitude`,`infoText_deValue`,`infoText_enValue`,`infoText_frValue`,`infoText_itValue`,`infoText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every branch binds each of the 23 positions, either to a value or to NULL. A new column
      // needs a bind on both sides of its null check, so that no slot keeps the value bound for
      // the previous entity in the same batch.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transportation entity) {
        // id is bound without a null branch, unlike every other column, so each entity written
        // through this adapter is expected to carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        if (entity.getFromStation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromStation());
        }
        if (entity.getToStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToStation());
        }
        if (entity.getTransportationStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransportationStatusId());
        }
        if (entity.getTransportationCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTransportationCategoryId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRegionId());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconId());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getServiceProviderId());
        }
        // A missing title writes NULL into all five title columns, while a present title writes
        // each language on its own. Reads treat five NULLs as a missing title, so a title whose
        // five values are all null is read back as null, not as an empty LocalizedString.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Both coordinates of a location are written or cleared together: a null Location writes
        // NULL to both columns, otherwise both doubles are written. Example: a from location of
        // (46.5, 7.9) binds 46.5 at position 15 and 7.9 at position 16.
        final Location _tmpFromLocation = entity.getFromLocation();
        if (_tmpFromLocation != null) {
          statement.bindDouble(15, _tmpFromLocation.getLatitude());
          statement.bindDouble(16, _tmpFromLocation.getLongitude());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final Location _tmpToLocation = entity.getToLocation();
        if (_tmpToLocation != null) {
          statement.bindDouble(17, _tmpToLocation.getLatitude());
          statement.bindDouble(18, _tmpToLocation.getLongitude());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Info text follows the same pattern as the title, in positions 19 to 23. These are the
        // last placeholders of the insert.
        final LocalizedString _tmpInfoText = entity.getInfoText();
        if (_tmpInfoText != null) {
          if (_tmpInfoText.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpInfoText.getDeValue());
          }
          if (_tmpInfoText.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpInfoText.getEnValue());
          }
          if (_tmpInfoText.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpInfoText.getFrValue());
          }
          if (_tmpInfoText.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpInfoText.getItValue());
          }
          if (_tmpInfoText.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpInfoText.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }
    };
    // Delete adapter. The statement binds only the key, so it is the same whatever other fields
    // the entity has set.
    this.__deletionAdapterOfTransportation = new EntityDeletionOrUpdateAdapter<Transportation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an object whose id has no row changes nothing, and this statement raises no
        // error for it.
        return "DELETE FROM `transportation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transportation entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTransportation = new EntityDeletionOrUpdateAdapter<Transportation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, which lets the surrounding
        // transaction in update() roll back. The SET list repeats the insert column order, and the
        // 24th placeholder, in the WHERE clause, picks the row by id.
        return "UPDATE OR ABORT `transportation` SET `id` = ?,`externalId` = ?,`fromStation` = ?,`toStation` = ?,`transportationStatusId` = ?,`transportationCategoryId` = ?,`regionId` = ?,`iconId` = ?,`serviceProviderId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`fromlatitude` = ?,`fromlongitude` = ?,`tolatitude` = ?,`tolongitude` = ?,`infoText_deValue` = ?,`infoText_enValue` = ?,`infoText_frValue` = ?,`infoText_itValue` = ?,`infoText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transportation entity) {
        // Positions 1 to 23 mirror the insert binding exactly. This bind differs from it only in
        // the extra WHERE value at the end.
        statement.bindString(1, entity.getId());
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        if (entity.getFromStation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromStation());
        }
        if (entity.getToStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToStation());
        }
        if (entity.getTransportationStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransportationStatusId());
        }
        if (entity.getTransportationCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTransportationCategoryId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRegionId());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconId());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getServiceProviderId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final Location _tmpFromLocation = entity.getFromLocation();
        if (_tmpFromLocation != null) {
          statement.bindDouble(15, _tmpFromLocation.getLatitude());
          statement.bindDouble(16, _tmpFromLocation.getLongitude());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final Location _tmpToLocation = entity.getToLocation();
        if (_tmpToLocation != null) {
          statement.bindDouble(17, _tmpToLocation.getLatitude());
          statement.bindDouble(18, _tmpToLocation.getLongitude());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpInfoText = entity.getInfoText();
        if (_tmpInfoText != null) {
          if (_tmpInfoText.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpInfoText.getDeValue());
          }
          if (_tmpInfoText.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpInfoText.getEnValue());
          }
          if (_tmpInfoText.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpInfoText.getFrValue());
          }
          if (_tmpInfoText.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpInfoText.getItValue());
          }
          if (_tmpInfoText.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpInfoText.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Binds the WHERE id. Position 1 sets id to this same value, so an update through this
        // adapter never moves a row to a different key.
        statement.bindString(24, entity.getId());
      }
    };
    // EntityUpsertionAdapter first runs the insert statement for an entity. If that insert fails
    // on a uniqueness conflict, it runs the update statement for the same entity instead.
    this.__upsertionAdapterOfTransportation = new EntityUpsertionAdapter<Transportation>(new EntityInsertionAdapter<Transportation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter, this INSERT has no conflict clause. An existing id
        // therefore raises the constraint error that sends the upsert on to its UPDATE.
        return "INSERT INTO `transportation` (`id`,`externalId`,`fromStation`,`toStation`,`transportationStatusId`,`transportationCategoryId`,`regionId`,`iconId`,`serviceProviderId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`fromlatitude`,`fromlongitude`,`tolatitude`,`tolongitude`,`infoText_deValue`,`infoText_enValue`,`infoText_frValue`,`infoText_itValue`,`infoText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transportation entity) {
        // The bind layout matches the other 23-column statements. A schema change has to be
        // repeated in all four such bind methods in this constructor: insert, update, and the
        // upsert's insert and update.
        statement.bindString(1, entity.getId());
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        if (entity.getFromStation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromStation());
        }
        if (entity.getToStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToStation());
        }
        if (entity.getTransportationStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransportationStatusId());
        }
        if (entity.getTransportationCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTransportationCategoryId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRegionId());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconId());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getServiceProviderId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final Location _tmpFromLocation = entity.getFromLocation();
        if (_tmpFromLocation != null) {
          statement.bindDouble(15, _tmpFromLocation.getLatitude());
          statement.bindDouble(16, _tmpFromLocation.getLongitude());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final Location _tmpToLocation = entity.getToLocation();
        if (_tmpToLocation != null) {
          statement.bindDouble(17, _tmpToLocation.getLatitude());
          statement.bindDouble(18, _tmpToLocation.getLongitude());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpInfoText = entity.getInfoText();
        if (_tmpInfoText != null) {
          if (_tmpInfoText.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpInfoText.getDeValue());
          }
          if (_tmpInfoText.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpInfoText.getEnValue());
          }
          if (_tmpInfoText.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpInfoText.getFrValue());
          }
          if (_tmpInfoText.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpInfoText.getItValue());
          }
          if (_tmpInfoText.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpInfoText.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Transportation>(__db) {
      // The fallback UPDATE used by the upsert. It has no conflict clause, so it keeps SQLite's
      // default abort behaviour.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `transportation` SET `id` = ?,`externalId` = ?,`fromStation` = ?,`toStation` = ?,`transportationStatusId` = ?,`transportationCategoryId` = ?,`regionId` = ?,`iconId` = ?,`serviceProviderId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`fromlatitude` = ?,`fromlongitude` = ?,`tolatitude` = ?,`tolongitude` = ?,`infoText_deValue` = ?,`infoText_enValue` = ?,`infoText_frValue` = ?,`infoText_itValue` = ?,`infoText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transportation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        if (entity.getFromStation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromStation());
        }
        if (entity.getToStation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToStation());
        }
        if (entity.getTransportationStatusId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransportationStatusId());
        }
        if (entity.getTransportationCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTransportationCategoryId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRegionId());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconId());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getServiceProviderId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final Location _tmpFromLocation = entity.getFromLocation();
        if (_tmpFromLocation != null) {
          statement.bindDouble(15, _tmpFromLocation.getLatitude());
          statement.bindDouble(16, _tmpFromLocation.getLongitude());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final Location _tmpToLocation = entity.getToLocation();
        if (_tmpToLocation != null) {
          statement.bindDouble(17, _tmpToLocation.getLatitude());
          statement.bindDouble(18, _tmpToLocation.getLongitude());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpInfoText = entity.getInfoText();
        if (_tmpInfoText != null) {
          if (_tmpInfoText.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpInfoText.getDeValue());
          }
          if (_tmpInfoText.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpInfoText.getEnValue());
          }
          if (_tmpInfoText.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpInfoText.getFrValue());
          }
          if (_tmpInfoText.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpInfoText.getItValue());
          }
          if (_tmpInfoText.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpInfoText.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Matches the row to overwrite by the entity's id. As in the update adapter, the id column
        // is rewritten with its own value.
        statement.bindString(24, entity.getId());
      }
    });
  }

  // Inserts all the given entities in one transaction and returns one row id per entity, in
  // argument order. An entity skipped by OR IGNORE gets -1 in its slot. Example: inserting A (new)
  // and B (id already stored) returns its new row id for A and -1 for B.
  @NonNull
  @Override
  public List<Long> insert(@NonNull final Transportation... transportations) {
    // Fails fast when called from inside a suspending transaction, which this blocking transaction
    // must not nest into.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTransportation.insertAndReturnIdsList(transportations);
      // Marking success before leaving the try is what makes the commit happen. If the adapter
      // throws, this line is skipped and endTransaction rolls back the whole batch, so either all
      // entities are handled or none are.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row that has this entity's id, inside its own transaction. Nothing is returned, so
  // a missing row can't be told apart from a deleted one.
  @Override
  public void delete(@NonNull final Transportation transportation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransportation.handle(transportation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed, summed over the entities. An entity whose id has no
  // row adds 0. Example: updating three objects where one id is absent returns 2.
  @Override
  public int update(@NonNull final Transportation... transportations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the shared update statement once per entity and adds up each
      // statement's changed-row count.
      final int _result = __updateAdapterOfTransportation.handleMultiple(transportations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above. The transaction, the rollback on failure and the counting of
  // changed rows work the same way.
  @Override
  public int update(@NonNull final List<? extends Transportation> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfTransportation.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each entity within one transaction. Nothing is returned, so callers can't tell which
  // entities were inserted and which were updated. Any failure other than the uniqueness conflict
  // the adapter handles rolls back the whole batch.
  @Override
  public void insertOrUpdate(@NonNull final Transportation... transportations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTransportation.upsert(transportations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend lookup of one transportation by id, together with its category and status. It returns
  // null when no row has that id. The work runs through CoroutinesRoom.execute outside a
  // transaction, as the false argument shows.
  @Nullable
  @Override
  public Object singleTransportation(@NonNull final String id,
      @NonNull final Continuation<? super TransportationWithCategoryAndStatus> $completion) {
    final String _sql = "SELECT * FROM transportation WHERE id = ?";
    // Takes a pooled query object with one argument slot. It has to be released again, which the
    // callable's finally block does after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom runs this callable on the database's query executor rather than on the
    // caller's thread, and its return value resumes the suspended caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransportationWithCategoryAndStatus>() {
      @Override
      @Nullable
      public TransportationWithCategoryAndStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are found by name, so the order of the SELECT * columns doesn't matter. A
          // renamed or dropped column makes getColumnIndexOrThrow throw instead of silently
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStation");
          final int _cursorIndexOfToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "toStation");
          final int _cursorIndexOfTransportationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationStatusId");
          final int _cursorIndexOfTransportationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationCategoryId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          // The from and to locations have the same field names inside Location but different
          // table prefixes. That is why the second set of coordinate indexes, like the info text
          // ones, carries a _1 suffix.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlongitude");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolatitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolongitude");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_ruValue");
          // Each map starts with every referenced id mapped to null. Using the ids as ArrayMap
          // keys also removes duplicates: ten rows that share one category id add one bound
          // parameter to the category query, not ten.
          final ArrayMap<String, Category> _collectionTransportationCategory = new ArrayMap<String, Category>();
          final ArrayMap<String, Status> _collectionTransportationTransportationStatus = new ArrayMap<String, Status>();
          // First pass: collects only the category and status ids. A row whose id column is NULL
          // adds no key, and it will get a null related object later.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey != null) {
              _collectionTransportationCategory.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_1 != null) {
              _collectionTransportationTransportationStatus.put(_tmpKey_1, null);
            }
          }
          // Rewinds the cursor to before its first row, so the building step below sees the row
          // again after the collection pass has moved past it.
          _cursor.moveToPosition(-1);
          // Both fetches must finish before the second pass, because that pass reads the related
          // objects out of these maps. An id that has no row in `category` or `status` keeps its
          // null value.
          __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(_collectionTransportationCategory);
          __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(_collectionTransportationTransportationStatus);
          final TransportationWithCategoryAndStatus _result;
          // Only the first row is used. With no matching row the method returns null rather than
          // an object with empty fields.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // An embedded LocalizedString is treated as missing only when all five language
            // columns are NULL. If any one of them is set, the object is built with nulls for the
            // missing languages. Example: a row with only title_enValue set yields
            // LocalizedString(null, thatValue, null, null, null).
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfDeValue)
                && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue)
                && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue);
            if (_tmpIsNull) {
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
            final Location _tmpFromLocation;
            // A Location is left null only when both of its coordinates are NULL. If just one is
            // NULL, a Location is still built, and that coordinate takes whatever the cursor's
            // getDouble returns for a NULL column.
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLatitude)
                && _cursor.isNull(_cursorIndexOfLongitude);
            if (_tmpIsNull_1) {
              _tmpFromLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpFromLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final Location _tmpToLocation;
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfLatitude_1)
                && _cursor.isNull(_cursorIndexOfLongitude_1);
            if (_tmpIsNull_2) {
              _tmpToLocation = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              _tmpToLocation = new Location(_tmpLatitude_1,_tmpLongitude_1);
            }
            final LocalizedString _tmpInfoText;
            // Info text uses the same all-five-NULL rule as the title, applied to the infoText_
            // columns.
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfDeValue_1)
                && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1)
                && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1);
            if (_tmpIsNull_3) {
              _tmpInfoText = null;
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
              _tmpInfoText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final Transportation _tmpTransportation;
            _tmpTransportation = new Transportation();
            // id is read without a NULL check, which matches the write side binding it without
            // one.
            _tmpTransportation.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpTransportation.setExternalId(null);
            } else {
              _tmpTransportation.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
            }
            if (_cursor.isNull(_cursorIndexOfFromStation)) {
              _tmpTransportation.setFromStation(null);
            } else {
              _tmpTransportation.setFromStation(_cursor.getString(_cursorIndexOfFromStation));
            }
            if (_cursor.isNull(_cursorIndexOfToStation)) {
              _tmpTransportation.setToStation(null);
            } else {
              _tmpTransportation.setToStation(_cursor.getString(_cursorIndexOfToStation));
            }
            // The status and category ids are copied onto the entity itself, as well as being used
            // below to look up the related objects.
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpTransportation.setTransportationStatusId(null);
            } else {
              _tmpTransportation.setTransportationStatusId(_cursor.getString(_cursorIndexOfTransportationStatusId));
            }
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpTransportation.setTransportationCategoryId(null);
            } else {
              _tmpTransportation.setTransportationCategoryId(_cursor.getString(_cursorIndexOfTransportationCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpTransportation.setRegionId(null);
            } else {
              _tmpTransportation.setRegionId(_cursor.getString(_cursorIndexOfRegionId));
            }
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpTransportation.setIconId(null);
            } else {
              _tmpTransportation.setIconId(_cursor.getString(_cursorIndexOfIconId));
            }
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpTransportation.setServiceProviderId(null);
            } else {
              _tmpTransportation.setServiceProviderId(_cursor.getString(_cursorIndexOfServiceProviderId));
            }
            _tmpTransportation.setTitle(_tmpTitle);
            _tmpTransportation.setFromLocation(_tmpFromLocation);
            _tmpTransportation.setToLocation(_tmpToLocation);
            _tmpTransportation.setInfoText(_tmpInfoText);
            // The category comes from the filled map, keyed by the row's category id. It is null
            // both when that column is NULL and when no category row has that id, and the two
            // cases can't be told apart in the result.
            final Category _tmpTransportationCategoryWwcharthCategory;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey_2 != null) {
              _tmpTransportationCategoryWwcharthCategory = _collectionTransportationCategory.get(_tmpKey_2);
            } else {
              _tmpTransportationCategoryWwcharthCategory = null;
            }
            final Status _tmpTransportationTransportationStatusWwcharthStatus;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_3 != null) {
              _tmpTransportationTransportationStatusWwcharthStatus = _collectionTransportationTransportationStatus.get(_tmpKey_3);
            } else {
              _tmpTransportationTransportationStatusWwcharthStatus = null;
            }
            // Bundles the row and its two related objects. Neither related object is guaranteed to
            // be non-null.
            _result = new TransportationWithCategoryAndStatus(_tmpTransportation,_tmpTransportationCategoryWwcharthCategory,_tmpTransportationTransportationStatusWwcharthStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement returned after this single use, whether
          // the body succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable form of singleTransportation. The LiveData reruns the same query whenever the
  // `category`, `status` or `transportation` table is invalidated, so an edit to a related
  // category or status also delivers a fresh result. The query runs outside a transaction.
  @Override
  public LiveData<TransportationWithCategoryAndStatus> singleTransportationLive(
      @NonNull final String id) {
    final String _sql = "SELECT * FROM transportation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // All three tables are listed because the result depends on all of them. With `transportation`
    // alone, an edit to a category or status would leave observers showing stale related objects.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category",
        "status",
        "transportation"}, false, new Callable<TransportationWithCategoryAndStatus>() {
      // Each invalidation reruns this whole body, including both relation fetches. A refresh for a
      // row with both ids set therefore costs three queries: the transportation row, its category
      // and its status.
      @Override
      @Nullable
      public TransportationWithCategoryAndStatus call() throws Exception {
        // This callable may run many times over the LiveData's life. Each run opens and closes its
        // own cursor but reuses the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStation");
          final int _cursorIndexOfToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "toStation");
          final int _cursorIndexOfTransportationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationStatusId");
          final int _cursorIndexOfTransportationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationCategoryId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlongitude");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolatitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolongitude");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_ruValue");
          final ArrayMap<String, Category> _collectionTransportationCategory = new ArrayMap<String, Category>();
          final ArrayMap<String, Status> _collectionTransportationTransportationStatus = new ArrayMap<String, Status>();
          // Same id collection as in the suspend lookup. The maps are local to this run, so no
          // related object carries over from an earlier refresh.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey != null) {
              _collectionTransportationCategory.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_1 != null) {
              _collectionTransportationTransportationStatus.put(_tmpKey_1, null);
            }
          }
          // Rewinds before the fetches so that moveToFirst below reads the row again, as in the
          // suspend variant.
          _cursor.moveToPosition(-1);
          __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(_collectionTransportationCategory);
          __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(_collectionTransportationTransportationStatus);
          final TransportationWithCategoryAndStatus _result;
          // Observers receive null while no row has this id, for example after it has been
          // deleted.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfDeValue)
                && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue)
                && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue);
            if (_tmpIsNull) {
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
            final Location _tmpFromLocation;
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLatitude)
                && _cursor.isNull(_cursorIndexOfLongitude);
            if (_tmpIsNull_1) {
              _tmpFromLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpFromLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final Location _tmpToLocation;
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfLatitude_1)
                && _cursor.isNull(_cursorIndexOfLongitude_1);
            if (_tmpIsNull_2) {
              _tmpToLocation = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              _tmpToLocation = new Location(_tmpLatitude_1,_tmpLongitude_1);
            }
            final LocalizedString _tmpInfoText;
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfDeValue_1)
                && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1)
                && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1);
            if (_tmpIsNull_3) {
              _tmpInfoText = null;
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
              _tmpInfoText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final Transportation _tmpTransportation;
            _tmpTransportation = new Transportation();
            _tmpTransportation.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpTransportation.setExternalId(null);
            } else {
              _tmpTransportation.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
            }
            if (_cursor.isNull(_cursorIndexOfFromStation)) {
              _tmpTransportation.setFromStation(null);
            } else {
              _tmpTransportation.setFromStation(_cursor.getString(_cursorIndexOfFromStation));
            }
            if (_cursor.isNull(_cursorIndexOfToStation)) {
              _tmpTransportation.setToStation(null);
            } else {
              _tmpTransportation.setToStation(_cursor.getString(_cursorIndexOfToStation));
            }
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpTransportation.setTransportationStatusId(null);
            } else {
              _tmpTransportation.setTransportationStatusId(_cursor.getString(_cursorIndexOfTransportationStatusId));
            }
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpTransportation.setTransportationCategoryId(null);
            } else {
              _tmpTransportation.setTransportationCategoryId(_cursor.getString(_cursorIndexOfTransportationCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpTransportation.setRegionId(null);
            } else {
              _tmpTransportation.setRegionId(_cursor.getString(_cursorIndexOfRegionId));
            }
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpTransportation.setIconId(null);
            } else {
              _tmpTransportation.setIconId(_cursor.getString(_cursorIndexOfIconId));
            }
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpTransportation.setServiceProviderId(null);
            } else {
              _tmpTransportation.setServiceProviderId(_cursor.getString(_cursorIndexOfServiceProviderId));
            }
            _tmpTransportation.setTitle(_tmpTitle);
            _tmpTransportation.setFromLocation(_tmpFromLocation);
            _tmpTransportation.setToLocation(_tmpToLocation);
            _tmpTransportation.setInfoText(_tmpInfoText);
            final Category _tmpTransportationCategoryWwcharthCategory;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey_2 != null) {
              _tmpTransportationCategoryWwcharthCategory = _collectionTransportationCategory.get(_tmpKey_2);
            } else {
              _tmpTransportationCategoryWwcharthCategory = null;
            }
            final Status _tmpTransportationTransportationStatusWwcharthStatus;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_3 != null) {
              _tmpTransportationTransportationStatusWwcharthStatus = _collectionTransportationTransportationStatus.get(_tmpKey_3);
            } else {
              _tmpTransportationTransportationStatusWwcharthStatus = null;
            }
            _result = new TransportationWithCategoryAndStatus(_tmpTransportation,_tmpTransportationCategoryWwcharthCategory,_tmpTransportationTransportationStatusWwcharthStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay usable for later reruns, so it
          // is not released in this block.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because no single
      // run knows whether it will be the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend batch lookup of every transportation whose id is in the set, each with its category
  // and status. Ids with no row are simply absent, so the list can be shorter than the set, and
  // its order follows the cursor, not the set.
  @Nullable
  @Override
  public Object transportations(@NonNull final Set<String> tranzitIds,
      @NonNull final Continuation<? super List<TransportationWithCategoryAndStatus>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends one placeholder per id. Example: a set of three ids gives WHERE id IN (?,?,?), with
    // the ids bound at positions 1 to 3. An empty set gives IN (), which SQLite accepts and which
    // matches no rows, so the result is an empty list.
    _stringBuilder.append("SELECT * FROM transportation WHERE id IN (");
    final int _inputSize = tranzitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The slot count equals the set size, matching the placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds in the set's iteration order. Which id lands at which position doesn't affect the rows
    // returned, since IN doesn't depend on order.
    for (String _item : tranzitIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs like the single lookup: on the query executor, outside a transaction, resuming the
    // caller with the finished list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransportationWithCategoryAndStatus>>() {
      @Override
      @NonNull
      public List<TransportationWithCategoryAndStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFromStation = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStation");
          final int _cursorIndexOfToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "toStation");
          final int _cursorIndexOfTransportationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationStatusId");
          final int _cursorIndexOfTransportationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "transportationCategoryId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fromlongitude");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolatitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolongitude");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText_ruValue");
          final ArrayMap<String, Category> _collectionTransportationCategory = new ArrayMap<String, Category>();
          final ArrayMap<String, Status> _collectionTransportationTransportationStatus = new ArrayMap<String, Status>();
          // This pass over all returned rows gathers the distinct category and status ids, so each
          // related table is queried once per call rather than once per row.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey != null) {
              _collectionTransportationCategory.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_1 != null) {
              _collectionTransportationTransportationStatus.put(_tmpKey_1, null);
            }
          }
          // The rewind matters here: the second while loop uses moveToNext, which only starts
          // again from the first row if the cursor is back before it.
          _cursor.moveToPosition(-1);
          // Both related tables are read at this point, with one query each while there are at
          // most 999 distinct ids, before any result object exists.
          __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(_collectionTransportationCategory);
          __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(_collectionTransportationTransportationStatus);
          // Sized to the row count, so the list doesn't need to grow while it is being filled.
          final List<TransportationWithCategoryAndStatus> _result = new ArrayList<TransportationWithCategoryAndStatus>(_cursor.getCount());
          // Second pass: builds one result per row, in cursor order.
          while (_cursor.moveToNext()) {
            final TransportationWithCategoryAndStatus _item_1;
            final Transportation _tmpTransportation;
            final LocalizedString _tmpTitle;
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfDeValue)
                && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue)
                && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue);
            if (_tmpIsNull) {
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
            final Location _tmpFromLocation;
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLatitude)
                && _cursor.isNull(_cursorIndexOfLongitude);
            if (_tmpIsNull_1) {
              _tmpFromLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpFromLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final Location _tmpToLocation;
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfLatitude_1)
                && _cursor.isNull(_cursorIndexOfLongitude_1);
            if (_tmpIsNull_2) {
              _tmpToLocation = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              _tmpToLocation = new Location(_tmpLatitude_1,_tmpLongitude_1);
            }
            final LocalizedString _tmpInfoText;
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfDeValue_1)
                && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1)
                && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1);
            if (_tmpIsNull_3) {
              _tmpInfoText = null;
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
              _tmpInfoText = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The field mapping is the same as in the single lookups, though some nullable strings
            // here go through locals before their setters.
            _tmpTransportation = new Transportation();
            _tmpTransportation.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpTransportation.setExternalId(_tmpExternalId);
            final String _tmpFromStation;
            if (_cursor.isNull(_cursorIndexOfFromStation)) {
              _tmpFromStation = null;
            } else {
              _tmpFromStation = _cursor.getString(_cursorIndexOfFromStation);
            }
            _tmpTransportation.setFromStation(_tmpFromStation);
            final String _tmpToStation;
            if (_cursor.isNull(_cursorIndexOfToStation)) {
              _tmpToStation = null;
            } else {
              _tmpToStation = _cursor.getString(_cursorIndexOfToStation);
            }
            _tmpTransportation.setToStation(_tmpToStation);
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpTransportation.setTransportationStatusId(null);
            } else {
              _tmpTransportation.setTransportationStatusId(_cursor.getString(_cursorIndexOfTransportationStatusId));
            }
            final String _tmpTransportationCategoryId;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpTransportationCategoryId = null;
            } else {
              _tmpTransportationCategoryId = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            _tmpTransportation.setTransportationCategoryId(_tmpTransportationCategoryId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _tmpTransportation.setRegionId(_tmpRegionId);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _tmpTransportation.setIconId(_tmpIconId);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _tmpTransportation.setServiceProviderId(_tmpServiceProviderId);
            _tmpTransportation.setTitle(_tmpTitle);
            _tmpTransportation.setFromLocation(_tmpFromLocation);
            _tmpTransportation.setToLocation(_tmpToLocation);
            _tmpTransportation.setInfoText(_tmpInfoText);
            // The lookups share the filled maps, so transportations with the same category id
            // receive the same Category instance, and the same holds for Status.
            final Category _tmpTransportationCategoryWwcharthCategory;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfTransportationCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTransportationCategoryId);
            }
            if (_tmpKey_2 != null) {
              _tmpTransportationCategoryWwcharthCategory = _collectionTransportationCategory.get(_tmpKey_2);
            } else {
              _tmpTransportationCategoryWwcharthCategory = null;
            }
            final Status _tmpTransportationTransportationStatusWwcharthStatus;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTransportationStatusId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTransportationStatusId);
            }
            if (_tmpKey_3 != null) {
              _tmpTransportationTransportationStatusWwcharthStatus = _collectionTransportationTransportationStatus.get(_tmpKey_3);
            } else {
              _tmpTransportationTransportationStatusWwcharthStatus = null;
            }
            // Each element pairs one row with its looked-up category and status, either of which
            // may be null.
            _item_1 = new TransportationWithCategoryAndStatus(_tmpTransportation,_tmpTransportationCategoryWwcharthCategory,_tmpTransportationTransportationStatusWwcharthStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are freed once, after the single run, on success
          // or failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set with one statement inside one transaction. Ids
  // without a row are ignored, and the count of deleted rows is discarded. Example: {a, b} runs
  // DELETE ... WHERE id IN (?,?) with a bound at 1 and b at 2.
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM transportation WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on the database for each call, rather than through a shared
    // adapter, because its placeholder count depends on the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction begins only after binding, so a failure while building or binding the
    // statement leaves no transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters. Every column here is read and written as a
  // plain string or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map in place: each key's value becomes the Category whose id equals that key.
  // Keys without a matching category keep their null value, and no new keys are added, so callers
  // can rely on the key set they built.
  private void __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(
      @NonNull final ArrayMap<String, Category> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids there is nothing to look up, and no empty IN query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split by RelationUtil into batches of at most 999. Each batch is
    // passed back into this method and its results are merged into the map, which keeps every
    // query within SQLite's historical default limit of 999 bound parameters. Example: 2,100 ids
    // run as batches of 999, 999 and 102.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCategoryAscomMelteroAdaDestinationcontentkitEntitywithcontentfulCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, and the fixed indexes 0 to 9 below follow this order.
    // Adding or moving a column here means shifting those indexes to match.
    _stringBuilder.append("SELECT `id`,`externalId`,`type`,`iconId`,`iconUrl`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue` FROM `category` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the key count, since nothing else is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Runs on whatever thread is executing the outer query, without a copy of the cursor and
    // without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If it can't be found, the method returns with the map
      // untouched, leaving every related category null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfExternalId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfDeValue = 5;
      final int _cursorIndexOfEnValue = 6;
      final int _cursorIndexOfFrValue = 7;
      final int _cursorIndexOfItValue = 8;
      final int _cursorIndexOfRuValue = 9;
      // Rows arrive in whatever order SQLite returns them. That order doesn't matter, because each
      // result is stored in the map by its key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Ignores any row whose id isn't a requested key. Each matching row replaces that key's
        // null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final Category _item_1;
          final Category _tmpCategory;
          final LocalizedString _tmpTitle;
          // A category title follows the same rule as a transportation title: it is missing only
          // when all five language columns are NULL.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfDeValue)
              && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue)
              && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue);
          if (_tmpIsNull) {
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
          // The category id is read without a NULL check, just as the transportation id is.
          _tmpCategory = new Category();
          _tmpCategory.setId(_cursor.getString(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpCategory.setExternalId(null);
          } else {
            _tmpCategory.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpCategory.setType(null);
          } else {
            _tmpCategory.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpCategory.setIconId(null);
          } else {
            _tmpCategory.setIconId(_cursor.getString(_cursorIndexOfIconId));
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpCategory.setIconUrl(null);
          } else {
            _tmpCategory.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
          }
          _tmpCategory.setTitle(_tmpTitle);
          _item_1 = _tmpCategory;
          // Replaces the null placeholder; the caller's second cursor pass later reads this value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  // Same fill-in-place contract as the category fetch, applied to `status` rows keyed by id.
  // Unmatched keys stay null, and no keys are added.
  private void __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(
      @NonNull final ArrayMap<String, Status> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same split into batches of at most 999 keys as for categories, merged back into this map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipStatusAscomMelteroAdaDestinationcontentkitEntitywithcontentfulStatus(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Status has a single plain `title` column rather than five language columns, so its fixed
    // indexes run from 0 to 5 in the order of this SELECT.
    _stringBuilder.append("SELECT `id`,`title`,`type`,`iconId`,`iconUrl`,`status` FROM `status` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the key column is missing, the fill ends early and leaves every related status null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIconId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfStatus = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested ids are filled in. A row's title, type, icon fields and status text may
        // each be null, but its id is read without a check.
        if (_map.containsKey(_tmpKey)) {
          final Status _item_1;
          final Status _tmpStatus;
          _tmpStatus = new Status();
          _tmpStatus.setId(_cursor.getString(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpStatus.setTitle(null);
          } else {
            _tmpStatus.setTitle(_cursor.getString(_cursorIndexOfTitle));
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpStatus.setType(null);
          } else {
            _tmpStatus.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpStatus.setIconId(null);
          } else {
            _tmpStatus.setIconId(_cursor.getString(_cursorIndexOfIconId));
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpStatus.setIconUrl(null);
          } else {
            _tmpStatus.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
          }
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus.setStatus(null);
          } else {
            _tmpStatus.setStatus(_cursor.getString(_cursorIndexOfStatus));
          }
          _item_1 = _tmpStatus;
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
