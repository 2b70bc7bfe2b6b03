/*
 * Stores and loads Webcam objects in the SQLite table `webcam` through Room. Each Webcam is
 * flattened into 22 columns: five scalar fields, three LocalizedString values spread over five
 * language columns each, and a Location split into latitude and longitude. The constructor builds
 * one adapter per write style: an insert that ignores conflicts, a delete by id, an update that
 * aborts on conflict, and an insert-then-update pair for upsert. The public write methods run
 * those adapters inside a database transaction. Reads go the other way in singleWebcam, which
 * rebuilds a Webcam from one cursor row as a suspending call. All adapters and queries share the
 * one RoomDatabase given to the constructor.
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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebcamDao_Impl extends WebcamDao {
  // The database that every adapter, query and transaction in this class runs against. The write
  // methods begin, mark and end their transactions on it, so all writes from this DAO go through
  // the same connection handling.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of making
  // insert throw. The id list returned for the batch then holds -1 in that row's slot, while the
  // other rows are still inserted.
  private final EntityInsertionAdapter<Webcam> __insertionAdapterOfWebcam;

  // Matches the row on id alone. Every other field of the Webcam passed in plays no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<Webcam> __deletionAdapterOfWebcam;

  // Rewrites every column of the row whose id matches the entity. UPDATE OR ABORT makes a
  // constraint violation fail the statement, and that failure then ends the surrounding
  // transaction without a commit.
  private final EntityDeletionOrUpdateAdapter<Webcam> __updateAdapterOfWebcam;

  // Combines a plain INSERT with a plain UPDATE. The insert is tried first for each entity, and
  // the update half runs for that entity only when the insert fails on a uniqueness conflict.
  private final EntityUpsertionAdapter<Webcam> __upsertionAdapterOfWebcam;

  // Only builds the adapters. Each adapter's SQL comes from createQuery and its parameters from
  // bind, and within one adapter the two must agree position for position.
  public WebcamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is used by insert only; the upsert below carries its own insert half with
    // a different conflict clause.
    this.__insertionAdapterOfWebcam = new EntityInsertionAdapter<Webcam>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n takes the nth listed column, so bind must fill positions 1 to 22 in
        // exactly this order. Adding or moving a column means changing this list and shifting
        // every bind index after it, in all four adapters.
        return "INSERT OR IGNORE INTO `webcam` (`id`,`altitude`,`timestamp`,`previewURL`,`fullSizeURL`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Webcam entity) {
        // The id is bound with no null test, so any Webcam reaching this adapter must carry a
        // non-null id.
        statement.bindString(1, entity.getId());
        // A nullable scalar maps to SQL NULL. Altitude is unboxed to a double only after the null
        // test, which keeps a null Double from throwing during unboxing.
        if (entity.getAltitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAltitude());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimestamp());
        }
        if (entity.getPreviewURL() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPreviewURL());
        }
        if (entity.getFullSizeURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullSizeURL());
        }
        // The embedded title fills positions 6 to 10 in the order de, en, fr, it, ru, and each
        // language can be null on its own. For example, a title with only an English value binds
        // NULL, text, NULL, NULL, NULL.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title writes all five of its columns as NULL. The reader in singleWebcam
          // turns that same all-NULL shape back into a null title.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // frontendTitle takes positions 11 to 15 in the same language order. Its Italian value,
        // for instance, lands at 11 + 3 = 14.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // With no frontendTitle, its five columns are NULL, so it reads back as null just like a
          // missing title.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // description takes positions 16 to 20, the last of the three five-column groups.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // latitude and longitude are bound straight away with no test per coordinate. This means
        // only the Location as a whole can be absent on write, never a single coordinate.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(21, _tmpLocation.getLatitude());
          statement.bindDouble(22, _tmpLocation.getLongitude());
        } else {
          // A missing Location leaves both coordinate columns NULL, which the reader maps back to
          // a null Location.
          statement.bindNull(21);
          statement.bindNull(22);
        }
      }
    };
    // Delete adapter, used only by delete(Webcam).
    this.__deletionAdapterOfWebcam = new EntityDeletionOrUpdateAdapter<Webcam>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Two Webcam objects that share an id address the same row, whatever their other fields
        // hold.
        return "DELETE FROM `webcam` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Webcam entity) {
        // The single placeholder is filled with the entity's id. As in the insert adapter, that id
        // must not be null here.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter, shared by both update overloads.
    this.__updateAdapterOfWebcam = new EntityDeletionOrUpdateAdapter<Webcam>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 22 columns, id included, and adds a 23rd placeholder for the WHERE clause.
        return "UPDATE OR ABORT `webcam` SET `id` = ?,`altitude` = ?,`timestamp` = ?,`previewURL` = ?,`fullSizeURL` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Webcam entity) {
        // Positions 1 to 22 are bound exactly as in the insert adapter. A change to one bind body
        // has to be mirrored in the other three.
        statement.bindString(1, entity.getId());
        if (entity.getAltitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAltitude());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimestamp());
        }
        if (entity.getPreviewURL() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPreviewURL());
        }
        if (entity.getFullSizeURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullSizeURL());
        }
        // Title group at 6 to 10, same per-language null handling as on insert.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // frontendTitle group at 11 to 15.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // description group at 16 to 20.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // Coordinates at 21 and 22, both NULL when there is no Location.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(21, _tmpLocation.getLatitude());
          statement.bindDouble(22, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The WHERE placeholder gets the same id as position 1. An update can therefore only
        // rewrite a row in place and never move it to a new id. A Webcam whose id has no stored
        // row changes nothing and adds 0 to the count.
        statement.bindString(23, entity.getId());
      }
    };
    // The insert half has no conflict clause, unlike the ignoring insert above. The upsertion
    // adapter needs the conflict to surface as an exception before it falls back to the update
    // half; an ignored insert would hide it.
    this.__upsertionAdapterOfWebcam = new EntityUpsertionAdapter<Webcam>(new EntityInsertionAdapter<Webcam>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and placeholder order as the ignoring insert. Only the missing OR
        // IGNORE differs.
        return "INSERT INTO `webcam` (`id`,`altitude`,`timestamp`,`previewURL`,`fullSizeURL`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Webcam entity) {
        // Binding repeats the insert adapter's layout position for position, positions 1 to 22.
        statement.bindString(1, entity.getId());
        if (entity.getAltitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAltitude());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimestamp());
        }
        if (entity.getPreviewURL() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPreviewURL());
        }
        if (entity.getFullSizeURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullSizeURL());
        }
        // Title again at 6 to 10.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // frontendTitle again at 11 to 15.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // description again at 16 to 20.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // Coordinates again at 21 and 22.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(21, _tmpLocation.getLatitude());
          statement.bindDouble(22, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Webcam>(__db) {
      // Update half of the upsert, reached only for entities whose insert hit a uniqueness
      // conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on id. It has no OR ABORT clause, but it still fails the statement on
        // a constraint violation.
        return "UPDATE `webcam` SET `id` = ?,`altitude` = ?,`timestamp` = ?,`previewURL` = ?,`fullSizeURL` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Webcam entity) {
        // Same 22-position layout as the other adapters.
        statement.bindString(1, entity.getId());
        if (entity.getAltitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAltitude());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimestamp());
        }
        if (entity.getPreviewURL() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPreviewURL());
        }
        if (entity.getFullSizeURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullSizeURL());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(21, _tmpLocation.getLatitude());
          statement.bindDouble(22, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The id is bound again for the WHERE clause, so the stored row with that id is the one
        // rewritten by this fallback.
        statement.bindString(23, entity.getId());
      }
    });
  }

  // Returns an empty list because every column is written and read with the built-in string and
  // double bindings; no type converter takes part.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final Webcam... webcams) {
    // Room check that throws if this blocking method is called in a way that clashes with an open
    // suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. An exception from any
    // row skips that call, and endTransaction in finally then rolls back every row of the batch.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWebcam.insertAndReturnIdsList(webcams);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every exit path, so a failed batch never leaves the transaction
      // open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final Webcam webcam) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebcam.handle(webcam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final Webcam... webcams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The OR ABORT clause makes a constraint failure on any webcam throw here, which skips the
      // commit and rolls back the updates already made in this call.
      final int _result = __updateAdapterOfWebcam.handleMultiple(webcams);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final List<? extends Webcam> webcams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfWebcam.handleMultiple(webcams);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(@NonNull final Webcam... webcams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure that the upsertion adapter does not handle as a uniqueness conflict propagates
      // out of this call, and the whole batch is rolled back.
      __upsertionAdapterOfWebcam.upsert(webcams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public Object singleWebcam(@NonNull final String id,
      @NonNull final Continuation<? super Webcam> $completion) {
    final String _sql = "SELECT * FROM webcam WHERE id = ?";
    // Takes a one-argument query from Room's shared pool. It must be released after use, which the
    // finally block inside the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction wraps this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Webcam>() {
      @Override
      @Nullable
      public Webcam call() throws Exception {
        // Opens the cursor on the database. It stays open only until the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order produced by SELECT * does
          // not matter. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "previewURL");
          final int _cursorIndexOfFullSizeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSizeURL");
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
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Webcam _result;
          // Only the first row is read. With no matching row the result stays null and no Webcam
          // is created.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title is built only if at least one of its five columns is non-null. Five NULLs
            // give a null title, so a LocalizedString whose five values are all null is stored
            // fine but reads back as null, not as an empty LocalizedString.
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
              // Arguments go in de, en, fr, it, ru order, matching the column order used when
              // writing.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // Same all-NULL rule for frontendTitle, with its own _1 locals to keep the names
            // distinct from the title's.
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
              // The frontendTitle LocalizedString is built in the same de, en, fr, it, ru order.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Same rule for description, with the _2 locals.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpDescription = null;
            }
            final Location _tmpLocation;
            // A Location is built when either coordinate is non-null, so a single NULL coordinate
            // still yields a Location. In that case the NULL side holds whatever getDouble returns
            // for a NULL column.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            // The embedded values are assembled first; the Webcam is then created empty and filled
            // through its setters.
            _result = new Webcam();
            final String _tmpId;
            // id is read without a null test. That relies on every write path binding a string for
            // it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Double _tmpAltitude;
            // A NULL altitude stays null rather than becoming 0.0, which the boxed Double allows.
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            }
            _result.setAltitude(_tmpAltitude);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpPreviewURL;
            if (_cursor.isNull(_cursorIndexOfPreviewURL)) {
              _tmpPreviewURL = null;
            } else {
              _tmpPreviewURL = _cursor.getString(_cursorIndexOfPreviewURL);
            }
            _result.setPreviewURL(_tmpPreviewURL);
            final String _tmpFullSizeURL;
            if (_cursor.isNull(_cursorIndexOfFullSizeURL)) {
              _tmpFullSizeURL = null;
            } else {
              _tmpFullSizeURL = _cursor.getString(_cursorIndexOfFullSizeURL);
            }
            _result.setFullSizeURL(_tmpFullSizeURL);
            // The embedded objects built above are attached last, each possibly null by the
            // all-NULL rules.
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setDescription(_tmpDescription);
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit, including a throw
          // from a missing column. Because the query goes back to the pool, this callable must not
          // run twice.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(@NonNull final Set<String> idString) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For a set of three ids the SQL becomes DELETE FROM webcam WHERE id IN (?,?,?). Since the
    // placeholder count follows the set's size, the SQL text changes with each size.
    _stringBuilder.append("DELETE FROM webcam WHERE id IN (");
    final int _inputSize = idString.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from this text on every call rather than kept in an adapter,
    // because its text depends on the set's size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled 1, 2, 3 and so on in the set's iteration order. That order has no
    // effect on which rows an IN list matches.
    for (String _item : idString) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction begins only after the statement is built and bound, so the single DELETE
    // commits or rolls back as a whole.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
