/*
 * Stores ContactInfo objects in the contact_info table of a Room database and reads them back. The
 * constructor builds four statement adapters that share one column order: id, type id, five title
 * columns and five contact-detail columns, in the language order de, en, fr, it, ru. Each write
 * method runs its adapter inside a begin, mark-successful, end transaction on the shared database.
 * The read methods rebuild each ContactInfo from a cursor, turning a group of five all-NULL
 * columns back into a null LocalizedString. singleContactInfo runs through Room's coroutine
 * executor, and every other method blocks the calling thread.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every query and adapter below works against the single RoomDatabase passed to the constructor,
 * so all reads and writes share its connection handling and transaction state.
 */
@SuppressWarnings("unchecked")
public final class ContactInfoDao_Impl extends ContactInfoDao {
  /**
   * Owns the transactions that the write methods begin and end, and is the target of every query
   * and compiled statement.
   */
  private final RoomDatabase db;

  /**
   * Backs insert; because its SQL uses INSERT OR IGNORE, a row whose key already exists is left
   * untouched instead of raising an error.
   */
  private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

  /**
   * Backs the single-entity delete and matches rows on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<ContactInfo> __deletionAdapterOfContactInfo;

  /**
   * Backs both update overloads; OR ABORT makes a constraint violation throw and undo the current
   * statement.
   */
  private final EntityDeletionOrUpdateAdapter<ContactInfo> __updateAdapterOfContactInfo;

  /**
   * Backs insertOrUpdate by pairing a plain INSERT with an UPDATE keyed by id; Room's upsertion
   * adapter tries the insert first and runs the update when the insert hits a unique-constraint
   * conflict.
   */
  private final EntityUpsertionAdapter<ContactInfo> __upsertionAdapterOfContactInfo;

  /**
   * Only builds the adapters, which hold SQL text and binding logic; no statement touches the
   * database until one of the DAO methods runs.
   */
  public ContactInfoDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 12, and bind must fill them in exactly
        // this order; adding or moving a column means changing this SQL, all four bind methods and
        // both cursor readers together.
        return "INSERT OR IGNORE INTO `contact_info` (`id`,`contactInfoTypeId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`contactDetail_deValue`,`contactDetail_enValue`,`contactDetail_frValue`,`contactDetail_itValue`,`contactDetail_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // The id is bound with no null check, so the entity must carry a non-null id before it is
        // inserted.
        statement.bindString(1, entity.getId());
        // A missing type id is stored as SQL NULL, and the readers map it back to null.
        if (entity.getContactInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContactInfoTypeId());
        }
        // The title is read once into a local, and its five language values fill positions 3 to 7
        // in the order de, en, fr, it, ru.
        final LocalizedString _tmpTitle = entity.getTitle();
        // A non-null title whose five values are all null is written the same way as a null title,
        // so it reads back as a null title rather than an empty LocalizedString.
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
          // A null title writes NULL into all five title columns; the readers treat five NULLs as
          // "no title", which keeps the round trip symmetric.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The contact detail follows the same scheme as the title but fills positions 8 to 12.
        final LocalizedString _tmpContactDetail = entity.getContactDetail();
        if (_tmpContactDetail != null) {
          if (_tmpContactDetail.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpContactDetail.getDeValue());
          }
          if (_tmpContactDetail.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpContactDetail.getEnValue());
          }
          if (_tmpContactDetail.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpContactDetail.getFrValue());
          }
          if (_tmpContactDetail.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContactDetail.getItValue());
          }
          if (_tmpContactDetail.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContactDetail.getRuValue());
          }
        } else {
          // As with the title, five NULL columns here are how the readers recognise that no
          // contact detail was stored.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id takes part in matching, so the entity's other fields do not affect which row
        // is deleted.
        return "DELETE FROM `contact_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // A single placeholder is filled, matching the one ? in the DELETE statement.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites id as well, but positions 1 and 13 both come from entity.getId(),
        // so an update can never move a row to another id; an entity whose id has no row changes
        // nothing.
        return "UPDATE OR ABORT `contact_info` SET `id` = ?,`contactInfoTypeId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`contactDetail_deValue` = ?,`contactDetail_enValue` = ?,`contactDetail_frValue` = ?,`contactDetail_itValue` = ?,`contactDetail_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // Positions 1 to 12 are bound exactly as the insert adapter binds them, so an updated row
        // holds the same values an insert would have written.
        statement.bindString(1, entity.getId());
        if (entity.getContactInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContactInfoTypeId());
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
        final LocalizedString _tmpContactDetail = entity.getContactDetail();
        if (_tmpContactDetail != null) {
          if (_tmpContactDetail.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpContactDetail.getDeValue());
          }
          if (_tmpContactDetail.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpContactDetail.getEnValue());
          }
          if (_tmpContactDetail.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpContactDetail.getFrValue());
          }
          if (_tmpContactDetail.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContactDetail.getItValue());
          }
          if (_tmpContactDetail.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContactDetail.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Position 13 fills the WHERE clause; with id "x" the statement only touches the row whose
        // id is "x".
        statement.bindString(13, entity.getId());
      }
    };
    // The first adapter handles the insert attempt and the second handles the fallback update for
    // entities that already exist.
    this.__upsertionAdapterOfContactInfo = new EntityUpsertionAdapter<ContactInfo>(new EntityInsertionAdapter<ContactInfo>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this INSERT has no OR IGNORE clause, so an existing id raises
        // the constraint error that makes the upsertion adapter switch to the update.
        return "INSERT INTO `contact_info` (`id`,`contactInfoTypeId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`contactDetail_deValue`,`contactDetail_enValue`,`contactDetail_frValue`,`contactDetail_itValue`,`contactDetail_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // The binding repeats the insert adapter's layout, so positions 1 to 12 mean the same
        // columns in both statements.
        statement.bindString(1, entity.getId());
        if (entity.getContactInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContactInfoTypeId());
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
        final LocalizedString _tmpContactDetail = entity.getContactDetail();
        if (_tmpContactDetail != null) {
          if (_tmpContactDetail.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpContactDetail.getDeValue());
          }
          if (_tmpContactDetail.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpContactDetail.getEnValue());
          }
          if (_tmpContactDetail.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpContactDetail.getFrValue());
          }
          if (_tmpContactDetail.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContactDetail.getItValue());
          }
          if (_tmpContactDetail.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContactDetail.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ContactInfo>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With no conflict clause, SQLite's default ABORT handling applies, which matches the OR
        // ABORT update used by update().
        return "UPDATE `contact_info` SET `id` = ?,`contactInfoTypeId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`contactDetail_deValue` = ?,`contactDetail_enValue` = ?,`contactDetail_frValue` = ?,`contactDetail_itValue` = ?,`contactDetail_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // Positions 1 to 12 match the SET list, in the same order as the INSERT columns above.
        statement.bindString(1, entity.getId());
        if (entity.getContactInfoTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContactInfoTypeId());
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
        final LocalizedString _tmpContactDetail = entity.getContactDetail();
        if (_tmpContactDetail != null) {
          if (_tmpContactDetail.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpContactDetail.getDeValue());
          }
          if (_tmpContactDetail.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpContactDetail.getEnValue());
          }
          if (_tmpContactDetail.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpContactDetail.getFrValue());
          }
          if (_tmpContactDetail.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContactDetail.getItValue());
          }
          if (_tmpContactDetail.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContactDetail.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The entity's own id fills the WHERE placeholder, so the fallback update rewrites the row
        // that the failed insert collided with.
        statement.bindString(13, entity.getId());
      }
    });
  }

  /**
   * Blocking call: assertNotSuspendingTransaction rejects use from inside a coroutine-based Room
   * transaction. It returns one row id per argument, in argument order, and an empty argument list
   * gives an empty list.
   */
  @Override
  public List<Long> insert(final ContactInfo... contactInfo) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Rows skipped by OR IGNORE get -1 in the returned list; inserting a new "a" and an existing
      // "b" gives a list like [rowid, -1].
      final List<Long> _result = this.__insertionAdapterOfContactInfo.insertAndReturnIdsList(contactInfo);
      // The transaction is marked successful only after every row is bound and run, so an
      // exception skips this line and endTransaction rolls back the whole batch.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path, which keeps begin and end calls paired even when the
      // adapter throws.
      this.db.endTransaction();
    }
  }

  /**
   * Deletes one row by id inside its own transaction; the adapter's affected-row count is
   * discarded, so a missing id passes silently.
   */
  @Override
  public void delete(final ContactInfo contactInfo) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE once.
      this.__deletionAdapterOfContactInfo.handle(contactInfo);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * handleMultiple adds up the rows each UPDATE changed, so update(a, b) where only a exists in
   * the table returns 1.
   */
  @Override
  public int update(final ContactInfo... contactInfo) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Every entity is updated within one transaction, so an aborting constraint error on a later
      // entity also undoes the earlier ones.
      final int _tmpResult = this.__updateAdapterOfContactInfo.handleMultiple(contactInfo);
      this.db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Same transaction and counting as the varargs overload, but it takes a list; an empty list
   * returns 0.
   */
  @Override
  public int update(final List<? extends ContactInfo> contactInfo) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _tmpResult = this.__updateAdapterOfContactInfo.handleMultiple(contactInfo);
      this.db.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * The whole batch shares one transaction, so any failure other than the handled unique conflict
   * rolls back every insert and update made by this call.
   */
  @Override
  public void insertOrUpdate(final ContactInfo... contactInfo) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__upsertionAdapterOfContactInfo.upsert(contactInfo);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Suspending lookup by id: the callable runs on Room's query executor, not on the caller's
   * thread, and the row, or null, is delivered through $completion.
   */
  @Override
  public Object singleContactInfo(final String id,
      final Continuation<? super ContactInfo> $completion) {
    final String _sql = "SELECT * FROM contact_info WHERE id = ?";
    // Acquires a pooled query with one argument slot; it has to be released after use, which the
    // callable's finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" is never true in SQL, so a null id always yields a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal ties the running query to coroutine cancellation, so cancelling the
    // caller can interrupt the cursor read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument, false, runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ContactInfo>() {
      @Override
      @Nullable
      public ContactInfo call() throws Exception {
        // The query runs inside call(), so the statement stays bound until the executor picks the
        // callable up.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up once by name before any row is read, and
          // getColumnIndexOrThrow fails fast if the table lacks one of the expected columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContactInfoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoTypeId");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfContactDetailDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_deValue");
          final int _cursorIndexOfContactDetailEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_enValue");
          final int _cursorIndexOfContactDetailFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_frValue");
          final int _cursorIndexOfContactDetailItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_itValue");
          final int _cursorIndexOfContactDetailRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_ruValue");
          final ContactInfo _result;
          // Only the first row is read; an empty cursor gives a null ContactInfo instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // All five title columns NULL means no title was stored, whether the entity held a
            // null title or a title with five null values.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              final String _tmpDeValue;
              // Each column is checked with isNull before getString, so a title with only some
              // languages filled keeps null for the missing ones.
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
              // The constructor takes the values in de, en, fr, it, ru order, the same order bind
              // uses for positions 3 to 7.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpContactDetail;
            // The contact detail uses the same all-NULL test as the title, so the two groups are
            // rebuilt independently of each other.
            if (_cursor.isNull(_cursorIndexOfContactDetailDeValue) && _cursor.isNull(_cursorIndexOfContactDetailEnValue) && _cursor.isNull(_cursorIndexOfContactDetailFrValue) && _cursor.isNull(_cursorIndexOfContactDetailItValue) && _cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
              _tmpContactDetail = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfContactDetailEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfContactDetailFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfContactDetailItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfContactDetailRuValue);
              }
              // The constructor argument order mirrors bind positions 8 to 12.
              _tmpContactDetail = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // ContactInfo is filled through setters after a no-argument construction, while the
            // LocalizedString values were built through constructors above.
            _result = new ContactInfo();
            final String _tmpId;
            // The id is read with no null check, matching the insert side, which always binds a
            // non-null id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpContactInfoTypeId;
            if (_cursor.isNull(_cursorIndexOfContactInfoTypeId)) {
              _tmpContactInfoTypeId = null;
            } else {
              _tmpContactInfoTypeId = _cursor.getString(_cursorIndexOfContactInfoTypeId);
            }
            _result.setContactInfoTypeId(_tmpContactInfoTypeId);
            _result.setTitle(_tmpTitle);
            _result.setContactDetail(_tmpContactDetail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path; the statement must
          // not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every row with no ORDER BY, so callers must not rely on the list order; an
   * empty table gives an empty list.
   */
  @Override
  public List<ContactInfo> all() {
    final String _sql = "SELECT * FROM contact_info";
    // The zero-argument acquire matches a query that has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The query runs outside any transaction, directly on the calling thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactInfoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoTypeId");
      final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
      final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
      final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
      final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
      final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
      final int _cursorIndexOfContactDetailDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_deValue");
      final int _cursorIndexOfContactDetailEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_enValue");
      final int _cursorIndexOfContactDetailFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_frValue");
      final int _cursorIndexOfContactDetailItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_itValue");
      final int _cursorIndexOfContactDetailRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDetail_ruValue");
      // The list is pre-sized to the cursor's row count, so adding items never has to grow it.
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // straight to the return when there are no rows.
      while (_cursor.moveToNext()) {
        final ContactInfo _item;
        final LocalizedString _tmpTitle;
        // Same all-NULL rule as singleContactInfo: five NULL title columns produce a null title
        // for this row.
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
        final LocalizedString _tmpContactDetail;
        // The contact-detail columns get the same all-NULL check, applied separately for each row.
        if (_cursor.isNull(_cursorIndexOfContactDetailDeValue) && _cursor.isNull(_cursorIndexOfContactDetailEnValue) && _cursor.isNull(_cursorIndexOfContactDetailFrValue) && _cursor.isNull(_cursorIndexOfContactDetailItValue) && _cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
          _tmpContactDetail = null;
        } else {
          final String _tmpDeValue_1;
          if (_cursor.isNull(_cursorIndexOfContactDetailDeValue)) {
            _tmpDeValue_1 = null;
          } else {
            _tmpDeValue_1 = _cursor.getString(_cursorIndexOfContactDetailDeValue);
          }
          final String _tmpEnValue_1;
          if (_cursor.isNull(_cursorIndexOfContactDetailEnValue)) {
            _tmpEnValue_1 = null;
          } else {
            _tmpEnValue_1 = _cursor.getString(_cursorIndexOfContactDetailEnValue);
          }
          final String _tmpFrValue_1;
          if (_cursor.isNull(_cursorIndexOfContactDetailFrValue)) {
            _tmpFrValue_1 = null;
          } else {
            _tmpFrValue_1 = _cursor.getString(_cursorIndexOfContactDetailFrValue);
          }
          final String _tmpItValue_1;
          if (_cursor.isNull(_cursorIndexOfContactDetailItValue)) {
            _tmpItValue_1 = null;
          } else {
            _tmpItValue_1 = _cursor.getString(_cursorIndexOfContactDetailItValue);
          }
          final String _tmpRuValue_1;
          if (_cursor.isNull(_cursorIndexOfContactDetailRuValue)) {
            _tmpRuValue_1 = null;
          } else {
            _tmpRuValue_1 = _cursor.getString(_cursorIndexOfContactDetailRuValue);
          }
          _tmpContactDetail = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
        }
        // A fresh ContactInfo is created for each row, so the returned items share no state with
        // one another.
        _item = new ContactInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContactInfoTypeId;
        // A NULL type id column stays null on the item instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfContactInfoTypeId)) {
          _tmpContactInfoTypeId = null;
        } else {
          _tmpContactInfoTypeId = _cursor.getString(_cursorIndexOfContactInfoTypeId);
        }
        _item.setContactInfoTypeId(_tmpContactInfoTypeId);
        _item.setTitle(_tmpTitle);
        _item.setContactDetail(_tmpContactDetail);
        _result.add(_item);
      }
      // Returned only after every row has been mapped; the finally block then closes the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in the set, using one placeholder per id. For ids {a, b, c} the
   * SQL becomes "DELETE FROM contact_info WHERE id IN (?,?,?)" with a, b and c bound at positions
   * 1 to 3.
   */
  @Override
  public void delete(final Set<String> ids) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_info WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes the comma-separated ? list; an empty set leaves "IN ()", which
    // SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins, so only the execution
    // runs inside it.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, and each id gets the next position; a null
    // element would fail here, because bindString rejects null.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so ids with no row in the table are ignored
      // silently.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column here is read and written as a plain string, so no
   * type converters are involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
