/*
 * Writes Status entities to the status table, whose six text columns are id, title, type, iconId,
 * iconUrl and status. The constructor builds four adapters, one each for insert-or-ignore, delete
 * by id, update by id and an insert-then-update upsert pair. Each public method wraps one adapter
 * call, or one built DELETE, in a transaction on the shared database. Bulk deletion builds an IN
 * list sized to the given id set.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDao_Impl extends StatusDao {
  // Shared by all adapters and methods; each write begins and ends its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Status> __insertionAdapterOfStatus;

  private final EntityDeletionOrUpdateAdapter<Status> __deletionAdapterOfStatus;

  private final EntityDeletionOrUpdateAdapter<Status> __updateAdapterOfStatus;

  private final EntityUpsertionAdapter<Status> __upsertionAdapterOfStatus;

  // Builds the adapters once per DAO; each keeps its SQL text and binder together, so the column
  // order in the SQL must match bind positions 1 to 6.
  public StatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An id already present makes INSERT OR IGNORE skip the row silently; the skipped entity's
    // slot in the returned id list holds -1.
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `status` (`id`,`title`,`type`,`iconId`,`iconUrl`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Status entity) {
        // bindString rejects null, so a Status without an id throws and rolls back its whole
        // insert batch. The five other fields each become SQL NULL when absent.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
      }
    };
    // Matches on the primary key alone; the remaining fields of the passed entity are not
    // consulted.
    this.__deletionAdapterOfStatus = new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `status` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Status entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // OR ABORT makes a constraint conflict throw, and the calling method's transaction then rolls
    // back every update in the batch.
    this.__updateAdapterOfStatus = new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `status` SET `id` = ?,`title` = ?,`type` = ?,`iconId` = ?,`iconUrl` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Status entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        // The seventh parameter feeds WHERE id = ?, while SET id = ? receives the same value, so
        // this path never changes a row's key.
        statement.bindString(7, entity.getId());
      }
    };
    // The insert half has no conflict clause, so a duplicate id throws a constraint error.
    // EntityUpsertionAdapter catches that case and runs the UPDATE half below for that entity;
    // other failures propagate.
    this.__upsertionAdapterOfStatus = new EntityUpsertionAdapter<Status>(new EntityInsertionAdapter<Status>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `status` (`id`,`title`,`type`,`iconId`,`iconUrl`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Status entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `status` SET `id` = ?,`title` = ?,`type` = ?,`iconId` = ?,`iconUrl` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Status entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconId());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        statement.bindString(7, entity.getId());
      }
    });
  }

  // Runs the insert-or-ignore adapter for every argument in one transaction. The returned row ids
  // line up with the arguments, and ignored duplicates show as -1.
  @Override
  public List<Long> insert(final Status... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStatus.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One DELETE by id inside a transaction; a missing row is not an error.
  @Override
  public void delete(final Status entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatus.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Status... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts affected rows across all entities; e.g. four updates where one id is absent return
      // 3.
      _total += __updateAdapterOfStatus.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload with the same single-transaction rule; an empty list returns 0.
  @Override
  public int update(final List<? extends Status> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfStatus.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Status... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts new ids and overwrites stored ones in a single transaction; if any entity fails
      // for a reason other than a key conflict, the whole call rolls back.
      __upsertionAdapterOfStatus.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is sized at call time: a set of two ids appends ?,? and binds them in the set's
    // iteration order. The set size is bounded by SQLite's limit on bound parameters per
    // statement.
    _stringBuilder.append("DELETE FROM status WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound outside the transaction; only executeUpdateDelete runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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

  // Empty: every Status column is plain text, so no type converter instance has to be supplied to
  // this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
