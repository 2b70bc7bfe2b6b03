/*
 * Stores and reads Sos records in the sos table through Room, mapping each entity to one row of 26
 * columns: the id, four contact strings, a geofence list held as one text value by
 * LocationListConverter, and four LocalizedString groups of five language columns each. The write
 * adapters are built once in the constructor, share one column order and one null handling, and
 * are reused by insert, update, upsert and delete. Write methods block the caller and wrap their
 * statements in a transaction that commits only if no exception escapes. The two reads run as
 * suspend calls through CoroutinesRoom and rebuild entities from the same columns.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Sos;
import com.meltero.ada.destinationcontentkit.typeconverters.LocationListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements SosDao's abstract operations against one RoomDatabase; each write adapter is created
 * once per instance and reused for every call.
 */
@SuppressWarnings("unchecked")
public final class SosDao_Impl extends SosDao {
  /**
   * Database handle shared by all adapters and queries; it also supplies the begin, success and
   * end transaction calls that every write method places around its work.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR IGNORE conflict handling, used by insert(); if a row with the same id
   * already exists, that row is left untouched rather than replaced.
   */
  private final EntityInsertionAdapter<Sos> __insertionAdapterOfSos;

  /**
   * Deletes by primary key; apart from the id, no field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<Sos> __deletionAdapterOfSos;

  /**
   * Full-row update keyed on id, shared by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Sos> __updateAdapterOfSos;

  /**
   * Pairs a plain INSERT with a plain UPDATE so that insertOrUpdate can write entities whether or
   * not they already have a row.
   */
  private final EntityUpsertionAdapter<Sos> __upsertionAdapterOfSos;

  /**
   * Turns the geofence list into one text column and back; this one instance serves every bind and
   * every read in the class.
   */
  private final LocationListConverter __locationListConverter = new LocationListConverter();

  /**
   * Builds the four write adapters against the given database. No SQL runs here; each statement is
   * compiled when its adapter is first used.
   */
  public SosDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSos = new EntityInsertionAdapter<Sos>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a conflicting id makes SQLite skip that row without an error, so one
        // duplicate does not roll back the rest of a batch. The 26 placeholders match the column
        // list one to one, and the bind method below fills them in that order.
        return "INSERT OR IGNORE INTO `sos` (`id`,`sosPhoneNumber`,`sosDefaultPhoneNumber`,`sosSmsNumber`,`sosEMail`,`sosGeoFence`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`sosInfoText_deValue`,`sosInfoText_enValue`,`sosInfoText_frValue`,`sosInfoText_itValue`,`sosInfoText_ruValue`,`sosDisclaimerText_deValue`,`sosDisclaimerText_enValue`,`sosDisclaimerText_frValue`,`sosDisclaimerText_itValue`,`sosDisclaimerText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 26 in column order. Plain nullable strings bind NULL when absent.
      // Each LocalizedString group takes five consecutive slots in the order de, en, fr, it, ru,
      // starting at 7 + 5 × group index. For example, the disclaimer group has index 3, so it
      // starts at 22 and its it value lands at 25.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Sos entity) {
        // The id is bound with no null check, so the entity must carry a non-null id; Android's
        // bindString rejects null with an IllegalArgumentException.
        statement.bindString(1, entity.getId());
        if (entity.getSosPhoneNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSosPhoneNumber());
        }
        if (entity.getSosDefaultPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSosDefaultPhoneNumber());
        }
        if (entity.getSosSmsNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSosSmsNumber());
        }
        if (entity.getSosEMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSosEMail());
        }
        // Whether the column gets NULL or text depends on what the converter returns, not on the
        // list itself; whatever saveList returns for an empty or null list is what gets stored.
        final String _tmp = __locationListConverter.saveList(entity.getSosGeoFence());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // Title group, parameters 7 to 11. The getter is read once into a local, so all five value
        // reads see the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title object is stored as five NULL columns. This cannot be told apart from
          // a title whose five values are all null, and reads turn both back into a null title.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Front-end title group, parameters 12 to 16. The columns are named frontendTitle_* while
        // the entity accessor is getFrontEndTitle.
        final LocalizedString _tmpFrontEndTitle = entity.getFrontEndTitle();
        if (_tmpFrontEndTitle != null) {
          if (_tmpFrontEndTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontEndTitle.getDeValue());
          }
          if (_tmpFrontEndTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontEndTitle.getEnValue());
          }
          if (_tmpFrontEndTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontEndTitle.getFrValue());
          }
          if (_tmpFrontEndTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontEndTitle.getItValue());
          }
          if (_tmpFrontEndTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontEndTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Info text group, parameters 17 to 21, using the same five-language pattern.
        final LocalizedString _tmpSosInfoText = entity.getSosInfoText();
        if (_tmpSosInfoText != null) {
          if (_tmpSosInfoText.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSosInfoText.getDeValue());
          }
          if (_tmpSosInfoText.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSosInfoText.getEnValue());
          }
          if (_tmpSosInfoText.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpSosInfoText.getFrValue());
          }
          if (_tmpSosInfoText.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSosInfoText.getItValue());
          }
          if (_tmpSosInfoText.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSosInfoText.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Disclaimer group, parameters 22 to 26, the last slots of the insert statement.
        final LocalizedString _tmpSosDisclaimerText = entity.getSosDisclaimerText();
        if (_tmpSosDisclaimerText != null) {
          if (_tmpSosDisclaimerText.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSosDisclaimerText.getDeValue());
          }
          if (_tmpSosDisclaimerText.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSosDisclaimerText.getEnValue());
          }
          if (_tmpSosDisclaimerText.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSosDisclaimerText.getFrValue());
          }
          if (_tmpSosDisclaimerText.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSosDisclaimerText.getItValue());
          }
          if (_tmpSosDisclaimerText.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSosDisclaimerText.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    // Delete adapter. Its handle call reports how many rows were affected, but delete(Sos) does
    // not use that count.
    this.__deletionAdapterOfSos = new EntityDeletionOrUpdateAdapter<Sos>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so an entity with outdated field values still deletes the current
        // row for that id.
        return "DELETE FROM `sos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Sos entity) {
        // Only the id is bound, and as in the writers it must be non-null.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter for update(...). Every column is rewritten, so a field left null on the
    // entity overwrites the stored value with NULL.
    this.__updateAdapterOfSos = new EntityDeletionOrUpdateAdapter<Sos>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and raise an exception. The
        // enclosing transaction then ends without being marked successful, so earlier updates in
        // the same call roll back. Setting id to its own value leaves the key unchanged.
        return "UPDATE OR ABORT `sos` SET `id` = ?,`sosPhoneNumber` = ?,`sosDefaultPhoneNumber` = ?,`sosSmsNumber` = ?,`sosEMail` = ?,`sosGeoFence` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`sosInfoText_deValue` = ?,`sosInfoText_enValue` = ?,`sosInfoText_frValue` = ?,`sosInfoText_itValue` = ?,`sosInfoText_ruValue` = ?,`sosDisclaimerText_deValue` = ?,`sosDisclaimerText_enValue` = ?,`sosDisclaimerText_frValue` = ?,`sosDisclaimerText_itValue` = ?,`sosDisclaimerText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Sos entity) {
        // Parameters 1 to 26 mirror the insert binding exactly; parameter 27, the WHERE key, is
        // the only addition.
        statement.bindString(1, entity.getId());
        if (entity.getSosPhoneNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSosPhoneNumber());
        }
        if (entity.getSosDefaultPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSosDefaultPhoneNumber());
        }
        if (entity.getSosSmsNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSosSmsNumber());
        }
        if (entity.getSosEMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSosEMail());
        }
        // The geofence is serialized again on every update, even if it did not change.
        final String _tmp = __locationListConverter.saveList(entity.getSosGeoFence());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpFrontEndTitle = entity.getFrontEndTitle();
        if (_tmpFrontEndTitle != null) {
          if (_tmpFrontEndTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontEndTitle.getDeValue());
          }
          if (_tmpFrontEndTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontEndTitle.getEnValue());
          }
          if (_tmpFrontEndTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontEndTitle.getFrValue());
          }
          if (_tmpFrontEndTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontEndTitle.getItValue());
          }
          if (_tmpFrontEndTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontEndTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpSosInfoText = entity.getSosInfoText();
        if (_tmpSosInfoText != null) {
          if (_tmpSosInfoText.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSosInfoText.getDeValue());
          }
          if (_tmpSosInfoText.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSosInfoText.getEnValue());
          }
          if (_tmpSosInfoText.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpSosInfoText.getFrValue());
          }
          if (_tmpSosInfoText.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSosInfoText.getItValue());
          }
          if (_tmpSosInfoText.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSosInfoText.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Disclaimer group at 22 to 26, followed by the key in slot 27.
        final LocalizedString _tmpSosDisclaimerText = entity.getSosDisclaimerText();
        if (_tmpSosDisclaimerText != null) {
          if (_tmpSosDisclaimerText.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSosDisclaimerText.getDeValue());
          }
          if (_tmpSosDisclaimerText.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSosDisclaimerText.getEnValue());
          }
          if (_tmpSosDisclaimerText.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSosDisclaimerText.getFrValue());
          }
          if (_tmpSosDisclaimerText.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSosDisclaimerText.getItValue());
          }
          if (_tmpSosDisclaimerText.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSosDisclaimerText.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // Parameter 27 is the WHERE id and equals parameter 1. An entity whose id has no row
        // therefore updates nothing and adds 0 to the count.
        statement.bindString(27, entity.getId());
      }
    };
    // Room's upsertion adapter runs the insert half first. If that fails on a uniqueness conflict
    // for an entity, it runs the update half for that entity instead; any other failure
    // propagates.
    this.__upsertionAdapterOfSos = new EntityUpsertionAdapter<Sos>(new EntityInsertionAdapter<Sos>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate id raises the constraint exception
        // that the upsertion adapter needs in order to switch to UPDATE. With OR IGNORE here the
        // conflict would be swallowed and the update would never run.
        return "INSERT INTO `sos` (`id`,`sosPhoneNumber`,`sosDefaultPhoneNumber`,`sosSmsNumber`,`sosEMail`,`sosGeoFence`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`sosInfoText_deValue`,`sosInfoText_enValue`,`sosInfoText_frValue`,`sosInfoText_itValue`,`sosInfoText_ruValue`,`sosDisclaimerText_deValue`,`sosDisclaimerText_enValue`,`sosDisclaimerText_frValue`,`sosDisclaimerText_itValue`,`sosDisclaimerText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Sos entity) {
        // Same 26-parameter layout as the insert adapter above; the two must stay in step when
        // columns change.
        statement.bindString(1, entity.getId());
        if (entity.getSosPhoneNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSosPhoneNumber());
        }
        if (entity.getSosDefaultPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSosDefaultPhoneNumber());
        }
        if (entity.getSosSmsNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSosSmsNumber());
        }
        if (entity.getSosEMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSosEMail());
        }
        // The geofence is serialized through the same converter field as in the other writers.
        final String _tmp = __locationListConverter.saveList(entity.getSosGeoFence());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpFrontEndTitle = entity.getFrontEndTitle();
        if (_tmpFrontEndTitle != null) {
          if (_tmpFrontEndTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontEndTitle.getDeValue());
          }
          if (_tmpFrontEndTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontEndTitle.getEnValue());
          }
          if (_tmpFrontEndTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontEndTitle.getFrValue());
          }
          if (_tmpFrontEndTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontEndTitle.getItValue());
          }
          if (_tmpFrontEndTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontEndTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Info text group, parameters 17 to 21.
        final LocalizedString _tmpSosInfoText = entity.getSosInfoText();
        if (_tmpSosInfoText != null) {
          if (_tmpSosInfoText.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSosInfoText.getDeValue());
          }
          if (_tmpSosInfoText.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSosInfoText.getEnValue());
          }
          if (_tmpSosInfoText.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpSosInfoText.getFrValue());
          }
          if (_tmpSosInfoText.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSosInfoText.getItValue());
          }
          if (_tmpSosInfoText.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSosInfoText.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Disclaimer group, parameters 22 to 26. The insert half has no key parameter after it.
        final LocalizedString _tmpSosDisclaimerText = entity.getSosDisclaimerText();
        if (_tmpSosDisclaimerText != null) {
          if (_tmpSosDisclaimerText.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSosDisclaimerText.getDeValue());
          }
          if (_tmpSosDisclaimerText.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSosDisclaimerText.getEnValue());
          }
          if (_tmpSosDisclaimerText.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSosDisclaimerText.getFrValue());
          }
          if (_tmpSosDisclaimerText.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSosDisclaimerText.getItValue());
          }
          if (_tmpSosDisclaimerText.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSosDisclaimerText.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Sos>(__db) {
      // Update half of the upsert, reached only after the insert half hit a conflict. It carries
      // no conflict clause, which gives SQLite's default ABORT behavior.
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET list and WHERE key as the standalone update, 27 parameters in total.
        return "UPDATE `sos` SET `id` = ?,`sosPhoneNumber` = ?,`sosDefaultPhoneNumber` = ?,`sosSmsNumber` = ?,`sosEMail` = ?,`sosGeoFence` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`sosInfoText_deValue` = ?,`sosInfoText_enValue` = ?,`sosInfoText_frValue` = ?,`sosInfoText_itValue` = ?,`sosInfoText_ruValue` = ?,`sosDisclaimerText_deValue` = ?,`sosDisclaimerText_enValue` = ?,`sosDisclaimerText_frValue` = ?,`sosDisclaimerText_itValue` = ?,`sosDisclaimerText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Sos entity) {
        // The id is bound here and again as parameter 27, which keeps the key unchanged.
        statement.bindString(1, entity.getId());
        if (entity.getSosPhoneNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSosPhoneNumber());
        }
        if (entity.getSosDefaultPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSosDefaultPhoneNumber());
        }
        if (entity.getSosSmsNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSosSmsNumber());
        }
        if (entity.getSosEMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSosEMail());
        }
        // The geofence goes through the same converter, so an upserted row reads back the same way
        // as an inserted one.
        final String _tmp = __locationListConverter.saveList(entity.getSosGeoFence());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpFrontEndTitle = entity.getFrontEndTitle();
        if (_tmpFrontEndTitle != null) {
          if (_tmpFrontEndTitle.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontEndTitle.getDeValue());
          }
          if (_tmpFrontEndTitle.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontEndTitle.getEnValue());
          }
          if (_tmpFrontEndTitle.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontEndTitle.getFrValue());
          }
          if (_tmpFrontEndTitle.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontEndTitle.getItValue());
          }
          if (_tmpFrontEndTitle.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpFrontEndTitle.getRuValue());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final LocalizedString _tmpSosInfoText = entity.getSosInfoText();
        if (_tmpSosInfoText != null) {
          if (_tmpSosInfoText.getDeValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSosInfoText.getDeValue());
          }
          if (_tmpSosInfoText.getEnValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSosInfoText.getEnValue());
          }
          if (_tmpSosInfoText.getFrValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpSosInfoText.getFrValue());
          }
          if (_tmpSosInfoText.getItValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSosInfoText.getItValue());
          }
          if (_tmpSosInfoText.getRuValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSosInfoText.getRuValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Disclaimer group, parameters 22 to 26.
        final LocalizedString _tmpSosDisclaimerText = entity.getSosDisclaimerText();
        if (_tmpSosDisclaimerText != null) {
          if (_tmpSosDisclaimerText.getDeValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSosDisclaimerText.getDeValue());
          }
          if (_tmpSosDisclaimerText.getEnValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSosDisclaimerText.getEnValue());
          }
          if (_tmpSosDisclaimerText.getFrValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSosDisclaimerText.getFrValue());
          }
          if (_tmpSosDisclaimerText.getItValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSosDisclaimerText.getItValue());
          }
          if (_tmpSosDisclaimerText.getRuValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSosDisclaimerText.getRuValue());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // WHERE key; it matches the row whose insert just conflicted.
        statement.bindString(27, entity.getId());
      }
    });
  }

  /**
   * Inserts each entity in one transaction and returns one rowid per argument, in argument order.
   * These are SQLite rowids, not the string ids, and an entity skipped by OR IGNORE yields -1. For
   * example, inserting A and B where B's id already exists returns [rowid of A, -1] and leaves B's
   * stored row as it was.
   */
  @Override
  public List<Long> insert(final Sos... sos) {
    // Rejects calls made from inside a suspending Room transaction, which this blocking method
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a multi-entity insert all-or-nothing when an exception occurs.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSos.insertAndReturnIdsList(sos);
      // Marks the transaction for commit only after every row was handled; if the adapter throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, committing or rolling back and then releasing the
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with this entity's id inside a transaction; finding no row for that id is not
   * an error.
   */
  @Override
  public void delete(final Sos sos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and executes the DELETE once.
      __deletionAdapterOfSos.handle(sos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's row by id and returns the total number of rows changed; entities with no
   * matching row add 0. For example, three entities of which one has no row return 2.
   */
  @Override
  public int update(final Sos... sos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same compiled UPDATE once per entity and adds up the affected-row
      // counts.
      final int _result = __updateAdapterOfSos.handleMultiple(sos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update, with the same transaction and counting rules; an empty list returns 0.
   */
  @Override
  public int update(final List<? extends Sos> sos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Walks the list in order; an exception from any element rolls back all earlier ones.
      final int _result = __updateAdapterOfSos.handleMultiple(sos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or updates each entity by id in one transaction. It returns nothing, so callers cannot
   * tell which path each entity took.
   */
  @Override
  public void insertOrUpdate(final Sos... sos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each entity: try INSERT, and fall back to UPDATE on a key conflict.
      __upsertionAdapterOfSos.upsert(sos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend read of one Sos by id, resolving to null when no row has that id. Each column maps to
   * a setter, and a NULL column becomes null on the entity.
   */
  @Override
  public Object singleSos(final String id, final Continuation<? super Sos> $completion) {
    final String _sql = "SELECT * FROM sos WHERE id = ?";
    // Borrows a pooled query with one argument slot. It is released in the finally block below and
    // must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a string, so the id argument must be non-null for bindString.
    _statement.bindString(_argIndex, id);
    // Lets cancellation of the coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened for the read. The callable runs off the
    // caller's thread, and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sos>() {
      @Override
      @Nullable
      public Sos call() throws Exception {
        // The query runs without a transaction and without copying the cursor (false), so the live
        // cursor is read directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before any row is read. A missing column throws
          // IllegalArgumentException, so a schema mismatch fails at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSosPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sosPhoneNumber");
          final int _cursorIndexOfSosDefaultPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDefaultPhoneNumber");
          final int _cursorIndexOfSosSmsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sosSmsNumber");
          final int _cursorIndexOfSosEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "sosEMail");
          final int _cursorIndexOfSosGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "sosGeoFence");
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
          final int _cursorIndexOfSosInfoTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_deValue");
          final int _cursorIndexOfSosInfoTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_enValue");
          final int _cursorIndexOfSosInfoTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_frValue");
          final int _cursorIndexOfSosInfoTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_itValue");
          final int _cursorIndexOfSosInfoTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_ruValue");
          final int _cursorIndexOfSosDisclaimerTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_deValue");
          final int _cursorIndexOfSosDisclaimerTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_enValue");
          final int _cursorIndexOfSosDisclaimerTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_frValue");
          final int _cursorIndexOfSosDisclaimerTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_itValue");
          final int _cursorIndexOfSosDisclaimerTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_ruValue");
          final Sos _result;
          // Only the first row is read; an empty result leaves _result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only if at least one of its five columns is non-null. For
            // example, title_en = "Help" with the other four NULL builds LocalizedString(null,
            // "Help", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
              // Constructor arguments follow the order de, en, fr, it, ru, matching the bind order
              // used on write.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              // As a result, a stored non-null LocalizedString whose five values were all null
              // comes back as null here.
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontEndTitle;
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
              _tmpFrontEndTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontEndTitle = null;
            }
            final LocalizedString _tmpSosInfoText;
            if (!(_cursor.isNull(_cursorIndexOfSosInfoTextDeValue) && _cursor.isNull(_cursorIndexOfSosInfoTextEnValue) && _cursor.isNull(_cursorIndexOfSosInfoTextFrValue) && _cursor.isNull(_cursorIndexOfSosInfoTextItValue) && _cursor.isNull(_cursorIndexOfSosInfoTextRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextRuValue);
              }
              _tmpSosInfoText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpSosInfoText = null;
            }
            final LocalizedString _tmpSosDisclaimerText;
            if (!(_cursor.isNull(_cursorIndexOfSosDisclaimerTextDeValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextEnValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextFrValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextItValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextRuValue);
              }
              _tmpSosDisclaimerText = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpSosDisclaimerText = null;
            }
            // The embedded groups are assembled before the entity, so each setter receives a
            // finished object.
            _result = new Sos();
            // The id is read with getString and no NULL check, unlike the other columns.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfSosPhoneNumber)) {
              _result.setSosPhoneNumber(null);
            } else {
              _result.setSosPhoneNumber(_cursor.getString(_cursorIndexOfSosPhoneNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSosDefaultPhoneNumber)) {
              _result.setSosDefaultPhoneNumber(null);
            } else {
              _result.setSosDefaultPhoneNumber(_cursor.getString(_cursorIndexOfSosDefaultPhoneNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSosSmsNumber)) {
              _result.setSosSmsNumber(null);
            } else {
              _result.setSosSmsNumber(_cursor.getString(_cursorIndexOfSosSmsNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSosEMail)) {
              _result.setSosEMail(null);
            } else {
              _result.setSosEMail(_cursor.getString(_cursorIndexOfSosEMail));
            }
            // The column is read into a local first, so a NULL column reaches the converter
            // explicitly as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSosGeoFence)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSosGeoFence);
            }
            // restoreList receives null for a NULL column, and whatever it returns for null
            // becomes the entity's geofence.
            _result.setSosGeoFence(__locationListConverter.restoreList(_tmp));
            _result.setTitle(_tmpTitle);
            _result.setFrontEndTitle(_tmpFrontEndTitle);
            _result.setSosInfoText(_tmpSosInfoText);
            _result.setSosDisclaimerText(_tmpSosDisclaimerText);
          } else {
            // With no matching row, the suspend call resumes with null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when a column lookup
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend read of every row in sos, in whatever order SQLite returns them since the query has no
   * ORDER BY; each row is mapped the same way singleSos maps its row.
   */
  @Override
  public Object allSos(final Continuation<? super List<Sos>> $completion) {
    final String _sql = "SELECT * FROM sos";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sos>>() {
      @Override
      @NonNull
      public List<Sos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSosPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sosPhoneNumber");
          final int _cursorIndexOfSosDefaultPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDefaultPhoneNumber");
          final int _cursorIndexOfSosSmsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sosSmsNumber");
          final int _cursorIndexOfSosEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "sosEMail");
          final int _cursorIndexOfSosGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "sosGeoFence");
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
          final int _cursorIndexOfSosInfoTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_deValue");
          final int _cursorIndexOfSosInfoTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_enValue");
          final int _cursorIndexOfSosInfoTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_frValue");
          final int _cursorIndexOfSosInfoTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_itValue");
          final int _cursorIndexOfSosInfoTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosInfoText_ruValue");
          final int _cursorIndexOfSosDisclaimerTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_deValue");
          final int _cursorIndexOfSosDisclaimerTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_enValue");
          final int _cursorIndexOfSosDisclaimerTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_frValue");
          final int _cursorIndexOfSosDisclaimerTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_itValue");
          final int _cursorIndexOfSosDisclaimerTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sosDisclaimerText_ruValue");
          // The list is sized from getCount; an empty table yields an empty list, not null.
          final List<Sos> _result = new ArrayList<Sos>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once.
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // The same all-NULL rule for embedded groups applies to each row.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontEndTitle;
            if (!(_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
              _tmpFrontEndTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontEndTitle = null;
            }
            final LocalizedString _tmpSosInfoText;
            // Info text group, under the same all-NULL rule.
            if (!(_cursor.isNull(_cursorIndexOfSosInfoTextDeValue) && _cursor.isNull(_cursorIndexOfSosInfoTextEnValue) && _cursor.isNull(_cursorIndexOfSosInfoTextFrValue) && _cursor.isNull(_cursorIndexOfSosInfoTextItValue) && _cursor.isNull(_cursorIndexOfSosInfoTextRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSosInfoTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSosInfoTextRuValue);
              }
              _tmpSosInfoText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpSosInfoText = null;
            }
            final LocalizedString _tmpSosDisclaimerText;
            if (!(_cursor.isNull(_cursorIndexOfSosDisclaimerTextDeValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextEnValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextFrValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextItValue) && _cursor.isNull(_cursorIndexOfSosDisclaimerTextRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfSosDisclaimerTextRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfSosDisclaimerTextRuValue);
              }
              _tmpSosDisclaimerText = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpSosDisclaimerText = null;
            }
            // A new entity is created for each row, so no object is shared between list items.
            final Sos _item;
            _item = new Sos();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfSosPhoneNumber)) {
              _item.setSosPhoneNumber(null);
            } else {
              _item.setSosPhoneNumber(_cursor.getString(_cursorIndexOfSosPhoneNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSosDefaultPhoneNumber)) {
              _item.setSosDefaultPhoneNumber(null);
            } else {
              _item.setSosDefaultPhoneNumber(_cursor.getString(_cursorIndexOfSosDefaultPhoneNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSosSmsNumber)) {
              _item.setSosSmsNumber(null);
            } else {
              _item.setSosSmsNumber(_cursor.getString(_cursorIndexOfSosSmsNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSosEMail)) {
              _item.setSosEMail(null);
            } else {
              _item.setSosEMail(_cursor.getString(_cursorIndexOfSosEMail));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSosGeoFence)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSosGeoFence);
            }
            // The geofence is restored through the shared converter for each row.
            _item.setSosGeoFence(__locationListConverter.restoreList(_tmp));
            _item.setTitle(_tmpTitle);
            _item.setFrontEndTitle(_tmpFrontEndTitle);
            _item.setSosInfoText(_tmpSosInfoText);
            _item.setSosDisclaimerText(_tmpSosDisclaimerText);
            _result.add(_item);
          }
          // The ArrayList built above is returned as is.
          return _result;
        } finally {
          // Same cleanup as in singleSos, done after the whole cursor has been read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set with one DELETE statement inside a transaction; ids
   * with no row are ignored.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the set size, so it is built on each call rather than prepared once.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sos WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends one comma-separated placeholder per element. For example, a set of three ids gives
    // "DELETE FROM sos WHERE id IN (?,?,?)". An empty set gives "IN ()", which SQLite accepts and
    // which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction opens, so compile errors surface outside
    // it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in the set's iteration order starting at 1, so the indexes line up with the
    // placeholders; a null element would make bindString throw.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction covers only the execution of the statement.
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of affected rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists no provided converters, because the LocationListConverter used here is created by the
   * field initializer and the database builder does not need to supply one.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
