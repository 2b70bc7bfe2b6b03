/*
 * Persists ski-resort extension records in the SQLite table service_provider_extension_ski_resort
 * through Room, flattening each entity into 33 columns: a string id, fifteen nullable numbers
 * stored as doubles, a date-time string, a second string id, and three localized texts spread over
 * five language columns each. The constructor builds one statement adapter per write style, and
 * the public write methods run those adapters inside a database transaction. A suspending query
 * reads one row back by id and rebuilds the nested localized texts. A set-based delete removes
 * many ids in one statement.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResort;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract DAO. Every public method overrides a declaration of
 * ServiceProviderExtensionSkiResortDao, and all of them work on the one RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderExtensionSkiResortDao_Impl extends ServiceProviderExtensionSkiResortDao {
  // Database that every statement and transaction goes through. The adapters below are built
  // against this same instance, so the writes they perform join the transactions that the public
  // methods open on it.
  private final RoomDatabase __db;

  // Adapter behind insert. Its SQL skips rows whose insert would break a constraint, so a stored
  // row is left as it is rather than overwritten.
  private final EntityInsertionAdapter<ServiceProviderExtensionSkiResort> __insertionAdapterOfServiceProviderExtensionSkiResort;

  // Adapter behind the single-entity delete. Only the id is bound, so the entity's other fields
  // play no part in choosing which row is removed.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResort> __deletionAdapterOfServiceProviderExtensionSkiResort;

  // Adapter behind both update overloads. It rewrites every column of the row matched by id, and
  // it aborts the statement on a constraint violation.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResort> __updateAdapterOfServiceProviderExtensionSkiResort;

  // Turns snowTypeLastUpdate into its stored string and back. The same instance is used by all
  // four binders and by the reader, so writes and reads go through one conversion.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Adapter behind insertOrUpdate. It pairs a plain insert with a full-row update, and Room's
  // upsertion adapter runs the update only when the insert fails on a unique or primary-key
  // constraint.
  private final EntityUpsertionAdapter<ServiceProviderExtensionSkiResort> __upsertionAdapterOfServiceProviderExtensionSkiResort;

  // Builds all four adapters up front. Each holds its SQL text and a bind routine that fills the ?
  // placeholders from an entity. The placeholder numbers in each bind must line up with the column
  // order in that adapter's SQL, because SQLite matches parameters by position only; moving a
  // column in one without the other silently stores values in the wrong columns.
  public ServiceProviderExtensionSkiResortDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderExtensionSkiResort = new EntityInsertionAdapter<ServiceProviderExtensionSkiResort>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirty-three columns and thirty-three placeholders, filled by the bind below in the same
        // order, from id to snowType_ruValue. With OR IGNORE, a row that clashes with an existing
        // one on a unique constraint is skipped without an error. That row's entry in the returned
        // id list is then -1.
        return "INSERT OR IGNORE INTO `service_provider_extension_ski_resort` (`id`,`skimovie`,`photoTrap`,`speedcheck`,`photoPoint`,`photoprint`,`belberoAttractionOthers`,`blueSlopesInKm`,`redSlopesInKm`,`blackSlopesInKm`,`totalSlopesInKm`,`openSlopesInKm`,`totalLifts`,`openLifts`,`snowHeightValley`,`snowHeightMountain`,`snowTypeLastUpdate`,`belberoResortId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`snowType_deValue`,`snowType_enValue`,`snowType_frValue`,`snowType_itValue`,`snowType_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResort entity) {
        // The id is bound without a null check. bindString rejects a null value, so every entity
        // written through this binder needs a non-null id, unlike the nullable fields that follow.
        statement.bindString(1, entity.getId());
        // Every position is bound on every call, either to a value or to NULL. Because of this,
        // each row gets exactly its own entity's values even when one compiled statement is reused
        // across a batch.
        if (entity.getSkimovie() == null) {
          statement.bindNull(2);
        } else {
          // getSkimovie() yields a boxed value that is unboxed into bindDouble only after the null
          // check. Unboxing null directly would throw a NullPointerException.
          statement.bindDouble(2, entity.getSkimovie());
        }
        if (entity.getPhotoTrap() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPhotoTrap());
        }
        if (entity.getSpeedcheck() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getSpeedcheck());
        }
        if (entity.getPhotoPoint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPhotoPoint());
        }
        if (entity.getPhotoprint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPhotoprint());
        }
        if (entity.getBelberoAttractionOthers() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBelberoAttractionOthers());
        }
        if (entity.getBlueSlopesInKm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBlueSlopesInKm());
        }
        if (entity.getRedSlopesInKm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRedSlopesInKm());
        }
        if (entity.getBlackSlopesInKm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBlackSlopesInKm());
        }
        if (entity.getTotalSlopesInKm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTotalSlopesInKm());
        }
        if (entity.getOpenSlopesInKm() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getOpenSlopesInKm());
        }
        // totalLifts and openLifts also travel as doubles. A value of 12 is stored as the REAL
        // 12.0 and read back through getDouble as 12.0.
        if (entity.getTotalLifts() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalLifts());
        }
        if (entity.getOpenLifts() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getOpenLifts());
        }
        if (entity.getSnowHeightValley() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSnowHeightValley());
        }
        if (entity.getSnowHeightMountain() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSnowHeightMountain());
        }
        // The converter produces the string form of the date-time. A null result is stored as NULL
        // in column 17, whether it comes from a null field or from the converter itself.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getSnowTypeLastUpdate());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        // Unlike id at position 1, this second identifier is optional and may be stored as NULL.
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBelberoResortId());
        }
        // Each LocalizedString is flattened into five adjacent columns in the order de, en, fr,
        // it, ru; positions 19 to 23 hold title. Inside a present title, each language is still
        // checked on its own, so a title with only the English text set stores one string and four
        // NULLs.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title nulls all five of its columns. The reader turns five NULLs back into a
          // null title, so a LocalizedString whose five values are all null is read back as null,
          // not as an empty object.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // frontendTitle takes positions 24 to 28 and uses the same per-language and all-null
        // handling as title.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // snowType fills the last five positions, 29 to 33, which completes the 33 placeholders of
        // the insert.
        final LocalizedString _tmpSnowType = entity.getSnowType();
        if (_tmpSnowType != null) {
          if (_tmpSnowType.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSnowType.getDeValue());
          }
          if (_tmpSnowType.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpSnowType.getEnValue());
          }
          if (_tmpSnowType.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpSnowType.getFrValue());
          }
          if (_tmpSnowType.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpSnowType.getItValue());
          }
          if (_tmpSnowType.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSnowType.getRuValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    };
    // For each entity, handle runs this DELETE and counts the rows changed. An entity whose id has
    // no row removes nothing and does not fail.
    this.__deletionAdapterOfServiceProviderExtensionSkiResort = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResort>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_provider_extension_ski_resort` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResort entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfServiceProviderExtensionSkiResort = new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResort>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 33 columns, id included, then matches the row by id through a 34th placeholder.
        // Because both id slots get the same value, the key itself never changes, and an entity
        // with no stored row adds 0 to the count. OR ABORT raises an exception on a constraint
        // violation. That exception skips setTransactionSuccessful in the caller, so the whole
        // batch is rolled back.
        return "UPDATE OR ABORT `service_provider_extension_ski_resort` SET `id` = ?,`skimovie` = ?,`photoTrap` = ?,`speedcheck` = ?,`photoPoint` = ?,`photoprint` = ?,`belberoAttractionOthers` = ?,`blueSlopesInKm` = ?,`redSlopesInKm` = ?,`blackSlopesInKm` = ?,`totalSlopesInKm` = ?,`openSlopesInKm` = ?,`totalLifts` = ?,`openLifts` = ?,`snowHeightValley` = ?,`snowHeightMountain` = ?,`snowTypeLastUpdate` = ?,`belberoResortId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`snowType_deValue` = ?,`snowType_enValue` = ?,`snowType_frValue` = ?,`snowType_itValue` = ?,`snowType_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResort entity) {
        // Positions 1 to 33 follow exactly the layout of the insert binder. Only position 34 is
        // new.
        statement.bindString(1, entity.getId());
        if (entity.getSkimovie() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getSkimovie());
        }
        if (entity.getPhotoTrap() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPhotoTrap());
        }
        if (entity.getSpeedcheck() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getSpeedcheck());
        }
        if (entity.getPhotoPoint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPhotoPoint());
        }
        if (entity.getPhotoprint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPhotoprint());
        }
        if (entity.getBelberoAttractionOthers() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBelberoAttractionOthers());
        }
        if (entity.getBlueSlopesInKm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBlueSlopesInKm());
        }
        if (entity.getRedSlopesInKm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRedSlopesInKm());
        }
        if (entity.getBlackSlopesInKm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBlackSlopesInKm());
        }
        if (entity.getTotalSlopesInKm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTotalSlopesInKm());
        }
        if (entity.getOpenSlopesInKm() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getOpenSlopesInKm());
        }
        if (entity.getTotalLifts() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalLifts());
        }
        if (entity.getOpenLifts() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getOpenLifts());
        }
        if (entity.getSnowHeightValley() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSnowHeightValley());
        }
        if (entity.getSnowHeightMountain() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSnowHeightMountain());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getSnowTypeLastUpdate());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBelberoResortId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final LocalizedString _tmpSnowType = entity.getSnowType();
        if (_tmpSnowType != null) {
          if (_tmpSnowType.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSnowType.getDeValue());
          }
          if (_tmpSnowType.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpSnowType.getEnValue());
          }
          if (_tmpSnowType.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpSnowType.getFrValue());
          }
          if (_tmpSnowType.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpSnowType.getItValue());
          }
          if (_tmpSnowType.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSnowType.getRuValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // The WHERE parameter repeats the id from position 1, so the update targets the row that
        // already holds this entity's id.
        statement.bindString(34, entity.getId());
      }
    };
    // The upsertion adapter tries the insert for each entity. When SQLite reports a unique or
    // primary-key constraint failure, it runs the update for that entity instead; other failures
    // are rethrown to the caller.
    this.__upsertionAdapterOfServiceProviderExtensionSkiResort = new EntityUpsertionAdapter<ServiceProviderExtensionSkiResort>(new EntityInsertionAdapter<ServiceProviderExtensionSkiResort>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, unlike the insert adapter's SQL, so a clash raises
        // the constraint error that the upsertion adapter must see. With OR IGNORE, the insert
        // would quietly do nothing and the update fallback would never run.
        return "INSERT INTO `service_provider_extension_ski_resort` (`id`,`skimovie`,`photoTrap`,`speedcheck`,`photoPoint`,`photoprint`,`belberoAttractionOthers`,`blueSlopesInKm`,`redSlopesInKm`,`blackSlopesInKm`,`totalSlopesInKm`,`openSlopesInKm`,`totalLifts`,`openLifts`,`snowHeightValley`,`snowHeightMountain`,`snowTypeLastUpdate`,`belberoResortId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`snowType_deValue`,`snowType_enValue`,`snowType_frValue`,`snowType_itValue`,`snowType_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResort entity) {
        // Bound identically to the plain insert adapter, so both halves of the upsert see the same
        // column values for an entity.
        statement.bindString(1, entity.getId());
        if (entity.getSkimovie() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getSkimovie());
        }
        if (entity.getPhotoTrap() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPhotoTrap());
        }
        if (entity.getSpeedcheck() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getSpeedcheck());
        }
        if (entity.getPhotoPoint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPhotoPoint());
        }
        if (entity.getPhotoprint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPhotoprint());
        }
        if (entity.getBelberoAttractionOthers() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBelberoAttractionOthers());
        }
        if (entity.getBlueSlopesInKm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBlueSlopesInKm());
        }
        if (entity.getRedSlopesInKm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRedSlopesInKm());
        }
        if (entity.getBlackSlopesInKm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBlackSlopesInKm());
        }
        if (entity.getTotalSlopesInKm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTotalSlopesInKm());
        }
        if (entity.getOpenSlopesInKm() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getOpenSlopesInKm());
        }
        if (entity.getTotalLifts() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalLifts());
        }
        if (entity.getOpenLifts() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getOpenLifts());
        }
        if (entity.getSnowHeightValley() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSnowHeightValley());
        }
        if (entity.getSnowHeightMountain() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSnowHeightMountain());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getSnowTypeLastUpdate());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBelberoResortId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final LocalizedString _tmpSnowType = entity.getSnowType();
        if (_tmpSnowType != null) {
          if (_tmpSnowType.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSnowType.getDeValue());
          }
          if (_tmpSnowType.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpSnowType.getEnValue());
          }
          if (_tmpSnowType.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpSnowType.getFrValue());
          }
          if (_tmpSnowType.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpSnowType.getItValue());
          }
          if (_tmpSnowType.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSnowType.getRuValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderExtensionSkiResort>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert has no OR clause, so SQLite's default conflict handling
        // applies. It runs only for entities whose insert hit a unique constraint.
        return "UPDATE `service_provider_extension_ski_resort` SET `id` = ?,`skimovie` = ?,`photoTrap` = ?,`speedcheck` = ?,`photoPoint` = ?,`photoprint` = ?,`belberoAttractionOthers` = ?,`blueSlopesInKm` = ?,`redSlopesInKm` = ?,`blackSlopesInKm` = ?,`totalSlopesInKm` = ?,`openSlopesInKm` = ?,`totalLifts` = ?,`openLifts` = ?,`snowHeightValley` = ?,`snowHeightMountain` = ?,`snowTypeLastUpdate` = ?,`belberoResortId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`snowType_deValue` = ?,`snowType_enValue` = ?,`snowType_frValue` = ?,`snowType_itValue` = ?,`snowType_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderExtensionSkiResort entity) {
        statement.bindString(1, entity.getId());
        if (entity.getSkimovie() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getSkimovie());
        }
        if (entity.getPhotoTrap() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPhotoTrap());
        }
        if (entity.getSpeedcheck() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getSpeedcheck());
        }
        if (entity.getPhotoPoint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPhotoPoint());
        }
        if (entity.getPhotoprint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPhotoprint());
        }
        if (entity.getBelberoAttractionOthers() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBelberoAttractionOthers());
        }
        if (entity.getBlueSlopesInKm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getBlueSlopesInKm());
        }
        if (entity.getRedSlopesInKm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRedSlopesInKm());
        }
        if (entity.getBlackSlopesInKm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBlackSlopesInKm());
        }
        if (entity.getTotalSlopesInKm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTotalSlopesInKm());
        }
        if (entity.getOpenSlopesInKm() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getOpenSlopesInKm());
        }
        if (entity.getTotalLifts() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalLifts());
        }
        if (entity.getOpenLifts() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getOpenLifts());
        }
        if (entity.getSnowHeightValley() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSnowHeightValley());
        }
        if (entity.getSnowHeightMountain() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSnowHeightMountain());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getSnowTypeLastUpdate());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getBelberoResortId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBelberoResortId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final LocalizedString _tmpSnowType = entity.getSnowType();
        if (_tmpSnowType != null) {
          if (_tmpSnowType.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSnowType.getDeValue());
          }
          if (_tmpSnowType.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpSnowType.getEnValue());
          }
          if (_tmpSnowType.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpSnowType.getFrValue());
          }
          if (_tmpSnowType.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpSnowType.getItValue());
          }
          if (_tmpSnowType.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSnowType.getRuValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Position 34 repeats the id, so the fallback rewrites the row that already holds this
        // entity's id.
        statement.bindString(34, entity.getId());
      }
    });
  }

  // Writes every given entity in one transaction and returns the row ids in argument order. Rows
  // skipped by OR IGNORE come back as -1, so for three entities where only the second already
  // exists the result is [r1, -1, r3]. An empty argument list inserts nothing and returns an empty
  // list.
  @Override
  public List<Long> insert(final ServiceProviderExtensionSkiResort... value) {
    // Room's guard against calling this blocking method from a coroutine that holds a suspending
    // transaction while running on a thread outside that transaction. In that case it throws
    // instead of writing.
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the adapter runs. The finally block ends it and commits only
    // if setTransactionSuccessful was reached, so an exception partway through discards every row
    // written so far in the batch.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceProviderExtensionSkiResort.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity's id, inside its own transaction. The changed-row
  // count from handle is dropped, so deleting an id that is not stored passes silently.
  @Override
  public void delete(final ServiceProviderExtensionSkiResort serviceProviderExtension) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceProviderExtensionSkiResort.handle(serviceProviderExtension);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceProviderExtensionSkiResort... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and adds up the changed-row counts.
      // Updating two entities, only one of which has a stored row, returns 1.
      final int _total = __updateAdapterOfServiceProviderExtensionSkiResort.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, but takes a list. An empty list changes nothing and returns 0.
  @Override
  public int update(final List<? extends ServiceProviderExtensionSkiResort> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderExtensionSkiResort.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every given entity in one transaction. An entity that clashes with a stored row is
  // rewritten in full, so a null field in it overwrites the stored value with NULL. Nothing is
  // returned, so callers cannot tell which entities were inserted and which were updated.
  @Override
  public void insertOrUpdate(final ServiceProviderExtensionSkiResort... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfServiceProviderExtensionSkiResort.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one row by id, run outside a transaction through CoroutinesRoom.execute.
  // The declared Object return follows the Kotlin continuation convention: the call yields either
  // the entity (or null) or the coroutine suspension marker while the query is still pending.
  @Override
  public Object singleServiceProviderExtension(final String skiResortId,
      final Continuation<? super ServiceProviderExtensionSkiResort> $completion) {
    final String _sql = "SELECT * FROM service_provider_extension_ski_resort WHERE id = ?";
    // acquire takes a pooled query object sized for one argument. It has to be handed back with
    // release, which the finally block inside the callable does once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the work is handed off, so the callable captures a fully bound
    // statement.
    _statement.bindString(_argIndex, skiResortId);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceProviderExtensionSkiResort>() {
      @Override
      public ServiceProviderExtensionSkiResort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of the columns returned by SELECT
          // * does not matter. A column that is missing from the table makes getColumnIndexOrThrow
          // throw, and the lookup fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkimovie = CursorUtil.getColumnIndexOrThrow(_cursor, "skimovie");
          final int _cursorIndexOfPhotoTrap = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTrap");
          final int _cursorIndexOfSpeedcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "speedcheck");
          final int _cursorIndexOfPhotoPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPoint");
          final int _cursorIndexOfPhotoprint = CursorUtil.getColumnIndexOrThrow(_cursor, "photoprint");
          final int _cursorIndexOfBelberoAttractionOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoAttractionOthers");
          final int _cursorIndexOfBlueSlopesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "blueSlopesInKm");
          final int _cursorIndexOfRedSlopesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "redSlopesInKm");
          final int _cursorIndexOfBlackSlopesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "blackSlopesInKm");
          final int _cursorIndexOfTotalSlopesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlopesInKm");
          final int _cursorIndexOfOpenSlopesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "openSlopesInKm");
          final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLifts");
          final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "openLifts");
          final int _cursorIndexOfSnowHeightValley = CursorUtil.getColumnIndexOrThrow(_cursor, "snowHeightValley");
          final int _cursorIndexOfSnowHeightMountain = CursorUtil.getColumnIndexOrThrow(_cursor, "snowHeightMountain");
          final int _cursorIndexOfSnowTypeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "snowTypeLastUpdate");
          final int _cursorIndexOfBelberoResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "belberoResortId");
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
          final int _cursorIndexOfSnowTypeDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "snowType_deValue");
          final int _cursorIndexOfSnowTypeEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "snowType_enValue");
          final int _cursorIndexOfSnowTypeFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "snowType_frValue");
          final int _cursorIndexOfSnowTypeItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "snowType_itValue");
          final int _cursorIndexOfSnowTypeRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "snowType_ruValue");
          final ServiceProviderExtensionSkiResort _result;
          // Only the first row is read. An empty cursor leaves the result null, and any further
          // rows with the same id would be ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A localized text is rebuilt only when at least one of its five columns is non-null.
            // Five NULLs give a null title, the same state the binders write for a null title.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              // Each language is checked with isNull before getString, so a NULL column becomes a
              // null string for that language only. A title stored with just the English text
              // reads back as (null, en, null, null, null).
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
              // Constructor arguments go in the order de, en, fr, it, ru, matching the order the
              // binders use for positions 19 to 23.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle follows the same all-NULL rule over its own five columns. The _1
            // suffix keeps its locals apart from the title ones in the same scope.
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
            final LocalizedString _tmpSnowType;
            // snowType applies the rule a third time, using the _2 locals.
            if (_cursor.isNull(_cursorIndexOfSnowTypeDeValue) && _cursor.isNull(_cursorIndexOfSnowTypeEnValue) && _cursor.isNull(_cursorIndexOfSnowTypeFrValue) && _cursor.isNull(_cursorIndexOfSnowTypeItValue) && _cursor.isNull(_cursorIndexOfSnowTypeRuValue)) {
              _tmpSnowType = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSnowTypeDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSnowTypeDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSnowTypeEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSnowTypeEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSnowTypeFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSnowTypeFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSnowTypeItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSnowTypeItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSnowTypeRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSnowTypeRuValue);
              }
              _tmpSnowType = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            // The entity is created with its no-argument constructor and filled through setters.
            // The three localized texts were built before this point and are attached at the end.
            _result = new ServiceProviderExtensionSkiResort();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            // isNull is checked before getDouble because getDouble returns a primitive and cannot
            // return null. Without the check, a NULL column could not come back as null. With it,
            // a stored NULL for skimovie reads back as null, and a stored 0.0 reads back as 0.0.
            if (_cursor.isNull(_cursorIndexOfSkimovie)) {
              _result.setSkimovie(null);
            } else {
              _result.setSkimovie(_cursor.getDouble(_cursorIndexOfSkimovie));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoTrap)) {
              _result.setPhotoTrap(null);
            } else {
              _result.setPhotoTrap(_cursor.getDouble(_cursorIndexOfPhotoTrap));
            }
            if (_cursor.isNull(_cursorIndexOfSpeedcheck)) {
              _result.setSpeedcheck(null);
            } else {
              _result.setSpeedcheck(_cursor.getDouble(_cursorIndexOfSpeedcheck));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoPoint)) {
              _result.setPhotoPoint(null);
            } else {
              _result.setPhotoPoint(_cursor.getDouble(_cursorIndexOfPhotoPoint));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoprint)) {
              _result.setPhotoprint(null);
            } else {
              _result.setPhotoprint(_cursor.getDouble(_cursorIndexOfPhotoprint));
            }
            if (_cursor.isNull(_cursorIndexOfBelberoAttractionOthers)) {
              _result.setBelberoAttractionOthers(null);
            } else {
              _result.setBelberoAttractionOthers(_cursor.getDouble(_cursorIndexOfBelberoAttractionOthers));
            }
            if (_cursor.isNull(_cursorIndexOfBlueSlopesInKm)) {
              _result.setBlueSlopesInKm(null);
            } else {
              _result.setBlueSlopesInKm(_cursor.getDouble(_cursorIndexOfBlueSlopesInKm));
            }
            if (_cursor.isNull(_cursorIndexOfRedSlopesInKm)) {
              _result.setRedSlopesInKm(null);
            } else {
              _result.setRedSlopesInKm(_cursor.getDouble(_cursorIndexOfRedSlopesInKm));
            }
            if (_cursor.isNull(_cursorIndexOfBlackSlopesInKm)) {
              _result.setBlackSlopesInKm(null);
            } else {
              _result.setBlackSlopesInKm(_cursor.getDouble(_cursorIndexOfBlackSlopesInKm));
            }
            if (_cursor.isNull(_cursorIndexOfTotalSlopesInKm)) {
              _result.setTotalSlopesInKm(null);
            } else {
              _result.setTotalSlopesInKm(_cursor.getDouble(_cursorIndexOfTotalSlopesInKm));
            }
            if (_cursor.isNull(_cursorIndexOfOpenSlopesInKm)) {
              _result.setOpenSlopesInKm(null);
            } else {
              _result.setOpenSlopesInKm(_cursor.getDouble(_cursorIndexOfOpenSlopesInKm));
            }
            if (_cursor.isNull(_cursorIndexOfTotalLifts)) {
              _result.setTotalLifts(null);
            } else {
              _result.setTotalLifts(_cursor.getDouble(_cursorIndexOfTotalLifts));
            }
            if (_cursor.isNull(_cursorIndexOfOpenLifts)) {
              _result.setOpenLifts(null);
            } else {
              _result.setOpenLifts(_cursor.getDouble(_cursorIndexOfOpenLifts));
            }
            if (_cursor.isNull(_cursorIndexOfSnowHeightValley)) {
              _result.setSnowHeightValley(null);
            } else {
              _result.setSnowHeightValley(_cursor.getDouble(_cursorIndexOfSnowHeightValley));
            }
            if (_cursor.isNull(_cursorIndexOfSnowHeightMountain)) {
              _result.setSnowHeightMountain(null);
            } else {
              _result.setSnowHeightMountain(_cursor.getDouble(_cursorIndexOfSnowHeightMountain));
            }
            // The date-time column is read as a nullable string and always passed to the
            // converter. A NULL column therefore reaches toZonedDateTime as null, and the
            // converter decides what the field becomes.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSnowTypeLastUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSnowTypeLastUpdate);
            }
            _result.setSnowTypeLastUpdate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfBelberoResortId)) {
              _result.setBelberoResortId(null);
            } else {
              _result.setBelberoResortId(_cursor.getString(_cursorIndexOfBelberoResortId));
            }
            // The three localized texts are attached last. Each may be null under the all-NULL
            // rule applied when they were rebuilt.
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setSnowType(_tmpSnowType);
          } else {
            // No row has this id, so the coroutine resumes with null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Both steps are in finally, so the cursor is closed and the pooled query returned even
          // when a column lookup or a conversion throws. The released query must not be used again
          // afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every row whose id is in the set with a single statement. The statement is compiled on
  // each call because its text grows with the set. Ids with no stored row are simply not matched.
  @Override
  public void delete(final Set<String> dataToDelete) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_extension_ski_resort WHERE id IN (");
    final int _inputSize = dataToDelete.size();
    // appendPlaceholders writes one ? per id, separated by commas. Three ids give IN (?,?,?). An
    // empty set writes none and leaves IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts. The number of ids is bounded by SQLite's limit on
    // host parameters, and compiling fails beyond that limit.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The index starts at 1 because SQLite parameters are 1-based. Each id advances it by one, so
    // the n-th id in the set's iteration order lands on position n. That order does not affect
    // which rows an IN list matches.
    for (String _item : dataToDelete) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution is wrapped in the transaction. If executeUpdateDelete throws,
    // endTransaction rolls back without committing.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but that number is dropped here,
      // so callers get no count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the type converters that the database builder must be given from outside. The list is
  // empty because the one converter this class uses is created directly in one of its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
