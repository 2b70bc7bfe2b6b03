/*
 * Stores and reads ServiceProviderInfo rows in the service_provider_info table through Room's
 * RoomDatabase. The constructor builds five statement adapters: insert-or-ignore, delete by id,
 * update-or-abort, and an upsert pair made of a plain insert and a plain update. The adapters that
 * write full rows flatten each entity into 17 columns: id, iconId, then the de, en, fr, it and ru
 * values of title, frontendTitle and description in turn. Each write method first checks that no
 * suspending transaction blocks it, then runs its adapter or statement inside a transaction that
 * commits only if nothing throws. singleServiceProviderInfo runs a query through CoroutinesRoom
 * and rebuilds the nested LocalizedString values from the flat columns.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderInfo;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The only state is the database handle and the five adapters, all fixed in the constructor, so
 * each method call works only through these final fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderInfoDao_Impl extends ServiceProviderInfoDao {
  // Database shared by every adapter and method; all transactions begin and end on this handle.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose id already exists is skipped rather than replaced;
  // Android's SQLite reports -1 as the row id of a row that was not inserted.
  private final EntityInsertionAdapter<ServiceProviderInfo> __insertionAdapterOfServiceProviderInfo;

  // Matches rows only by id, so every other field of the entity passed in has no effect on which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderInfo> __deletionAdapterOfServiceProviderInfo;

  // Uses UPDATE OR ABORT; a constraint conflict throws out of the write method before
  // setTransactionSuccessful, so the surrounding transaction rolls back.
  private final EntityDeletionOrUpdateAdapter<ServiceProviderInfo> __updateAdapterOfServiceProviderInfo;

  // Room's EntityUpsertionAdapter tries the insert half first and runs the update half for an
  // entity whose insert fails on a unique constraint.
  private final EntityUpsertionAdapter<ServiceProviderInfo> __upsertionAdapterOfServiceProviderInfo;

  // Only builds the adapters, each holding its SQL text and its bind logic; no statement runs
  // against the database here.
  public ServiceProviderInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceProviderInfo = new EntityInsertionAdapter<ServiceProviderInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 17 placeholders are filled by bind below at indexes 1 to 17, so any column added or
        // reordered here must be matched there.
        return "INSERT OR IGNORE INTO `service_provider_info` (`id`,`iconId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderInfo entity) {
        // The id is bound without a null check, so an entity must carry a non-null id before any
        // write; Android's bindString rejects a null value.
        statement.bindString(1, entity.getId());
        // iconId may be null and is stored as SQL NULL in that case.
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        // Title fills slots 3 to 7 in the order de, en, fr, it, ru. A null title writes five
        // NULLs, the same as a title whose five values are all null, and the reader turns both
        // back into a null title.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // frontendTitle fills slots 8 to 12 with the same de, en, fr, it, ru order and the same
        // all-NULL rule when it is null.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // description fills slots 13 to 17 with the same language order; a null description writes
        // NULL into all five.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    // Deletion adapter used by the single-entity delete; handle runs its statement once per
    // entity.
    this.__deletionAdapterOfServiceProviderInfo = new EntityDeletionOrUpdateAdapter<ServiceProviderInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A single placeholder for the key, bound from the entity's id.
        return "DELETE FROM `service_provider_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderInfo entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter shared by both update overloads; its statement has 18 placeholders, the 17
    // column values plus the key in the WHERE clause.
    this.__updateAdapterOfServiceProviderInfo = new EntityDeletionOrUpdateAdapter<ServiceProviderInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears both in SET and in WHERE. Both slots are bound from the same getId, so the
        // key is written back unchanged and only the other 16 columns take new values.
        return "UPDATE OR ABORT `service_provider_info` SET `id` = ?,`iconId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderInfo entity) {
        // Slots 1 to 17 are bound exactly as in the insertion adapter, so the SET list must keep
        // the same column order as the INSERT list.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Slot 18 is the WHERE key. An entity whose id matches no row updates nothing and adds 0
        // to the total.
        statement.bindString(18, entity.getId());
      }
    };
    // The insert half has no OR IGNORE, so a duplicate id raises a constraint error.
    // EntityUpsertionAdapter needs that error to know it must switch to the update half.
    this.__upsertionAdapterOfServiceProviderInfo = new EntityUpsertionAdapter<ServiceProviderInfo>(new EntityInsertionAdapter<ServiceProviderInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list as the insert-or-ignore statement, but a conflict here throws instead
        // of being skipped.
        return "INSERT INTO `service_provider_info` (`id`,`iconId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderInfo entity) {
        // Binding is identical to the other full-row adapters: id, iconId, then title,
        // frontendTitle and description, five slots each.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProviderInfo>(__db) {
      // Update half of the upsert pair. It runs only for an entity whose insert hit a unique
      // constraint, so a row with that id is expected to exist.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE, so it uses SQLite's default ABORT conflict handling; its text differs
        // from the update adapter above only in the missing OR ABORT.
        return "UPDATE `service_provider_info` SET `id` = ?,`iconId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProviderInfo entity) {
        // Slots 1 to 17 carry the new values, bound in the same order as the insert half.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The key for the WHERE clause comes from the same entity's id, so the upsert always
        // targets the row whose insert just conflicted.
        statement.bindString(18, entity.getId());
      }
    });
  }

  // Inserts all given entities in one transaction and returns their row ids in argument order.
  // Example: insert(a, b) where b's id already exists gives [rowid of a, -1], and a is committed.
  @Override
  public List<Long> insert(final ServiceProviderInfo... serviceProviderInfo) {
    // Room throws here if the call would block inside an open suspending transaction; this check
    // runs before any transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceProviderInfo.insertAndReturnIdsList(serviceProviderInfo);
      // Reached only if the adapter didn't throw; without this call endTransaction would roll the
      // inserts back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an exception is thrown, so the transaction is always closed; if it was
      // never marked successful, it rolls back.
      __db.endTransaction();
    }
  }

  // Deletes the row with this entity's id. A missing row is not an error, and the number of
  // deleted rows is not returned.
  @Override
  public void delete(final ServiceProviderInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceProviderInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every given entity in one transaction and returns the total number of rows changed.
  // Example: update(a, b) where only a's id exists returns 1.
  @Override
  public int update(final ServiceProviderInfo... serviceProviderInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and adds up the rows each run changed.
      final int _total = __updateAdapterOfServiceProviderInfo.handleMultiple(serviceProviderInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, through the same adapter. An empty list returns 0
  // after committing an empty transaction.
  @Override
  public int update(final List<? extends ServiceProviderInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfServiceProviderInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts new ids and updates existing ones in one transaction. Any exception other than the
  // unique conflict handled by the adapter rolls back the whole batch.
  @Override
  public void insertOrUpdate(final ServiceProviderInfo... serviceProviderInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfServiceProviderInfo.upsert(serviceProviderInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one row by id as a Kotlin suspend call. The Object return type and the Continuation
  // parameter follow the coroutine calling convention, and the value delivered is null when no row
  // has this id.
  @Override
  public Object singleServiceProviderInfo(final String id,
      final Continuation<? super ServiceProviderInfo> $completion) {
    final String _sql = "SELECT * FROM service_provider_info WHERE id = ?";
    // Takes a query object from Room's pool, sized for one argument. It must be released when the
    // read is done, which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the only placeholder at index 1; it is bound as a parameter, so its text is
    // never spliced into the SQL.
    _statement.bindString(_argIndex, id);
    // Gives CoroutinesRoom a signal it can use to cancel the running query if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query doesn't need a transaction. CoroutinesRoom runs the
    // Callable off the caller's thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceProviderInfo>() {
      @Override
      @Nullable
      public ServiceProviderInfo call() throws Exception {
        // Runs the query directly against the database and yields a cursor over the matching rows;
        // the cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives them in table order. A column
          // missing from the table makes getColumnIndexOrThrow throw instead of returning a wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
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
          final ServiceProviderInfo _result;
          // Only the first row is read. With no row, moveToFirst returns false and the result is
          // null rather than an exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A LocalizedString is built only if at least one of its five columns is non-NULL.
            // Example: title_enValue holds a value and the other four are NULL, which gives
            // LocalizedString(null, that value, null, null, null). If all five are NULL, title
            // stays null.
            if ((!_cursor.isNull(_cursorIndexOfTitleDeValue)) || (!_cursor.isNull(_cursorIndexOfTitleEnValue)) || (!_cursor.isNull(_cursorIndexOfTitleFrValue)) || (!_cursor.isNull(_cursorIndexOfTitleItValue)) || (!_cursor.isNull(_cursorIndexOfTitleRuValue))) {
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
              // Constructor arguments go in de, en, fr, it, ru order, the same order the adapters
              // use to bind slots 3 to 7.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpFrontendTitle;
            // frontendTitle follows the same rule: it becomes null only when all five of its
            // columns are NULL.
            if ((!_cursor.isNull(_cursorIndexOfFrontendTitleDeValue)) || (!_cursor.isNull(_cursorIndexOfFrontendTitleEnValue)) || (!_cursor.isNull(_cursorIndexOfFrontendTitleFrValue)) || (!_cursor.isNull(_cursorIndexOfFrontendTitleItValue)) || (!_cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
              // Built from the _1 locals, which keep the frontendTitle values apart from the title
              // values read just above.
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedString _tmpDescription;
            // description uses the same all-NULL test over its own five columns.
            if ((!_cursor.isNull(_cursorIndexOfDescriptionDeValue)) || (!_cursor.isNull(_cursorIndexOfDescriptionEnValue)) || (!_cursor.isNull(_cursorIndexOfDescriptionFrValue)) || (!_cursor.isNull(_cursorIndexOfDescriptionItValue)) || (!_cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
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
              // Built from the _2 locals, in the same de, en, fr, it, ru order.
              _tmpDescription = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpDescription = null;
            }
            // The entity is created with its no-argument constructor and then filled through
            // setters, after all three nested values have been read.
            _result = new ServiceProviderInfo();
            // The id is read without a null check, since the write adapters never store a null id.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            // A NULL iconId stays null on the entity rather than becoming an empty string.
            _result.setIconId(_tmpIconId);
            _result.setTitle(_tmpTitle);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setDescription(_tmpDescription);
          } else {
            _result = null;
          }
          // The result is returned before the finally block runs, so the cursor and statement are
          // still cleaned up on this path.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen whether the read succeeds
          // or throws; after release _statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, using one statement. Example: {"a", "b", "c"} gives
  // DELETE FROM service_provider_info WHERE id IN (?,?,?). An empty set gives IN (), which SQLite
  // accepts and which matches no row.
  @Override
  public void delete(final Set<String> deletedFilterIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider_info WHERE id IN (");
    final int _inputSize = deletedFilterIds.size();
    // Adds one comma-separated placeholder per set element, so the placeholder count always equals
    // the number of values bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts, and its SQL depends on the set's
    // size, so it is built anew on each call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in the set's iteration order starting at index 1; the order doesn't change
    // which rows an IN list matches.
    for (String _item : deletedFilterIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but discarded, so callers
      // can't tell how many ids matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no type converter classes are needed for this DAO; LocalizedString
  // values are stored as plain string columns instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
