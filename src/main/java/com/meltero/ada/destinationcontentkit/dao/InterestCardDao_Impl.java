/*
 * Stores InterestCard objects in the interestCard table of a Room database and reads them back. On
 * write, each card is flattened into thirteen string columns: id, imageId, description, and five
 * language columns each for title and subTitle. On read, allInterestCards regroups those language
 * columns into LocalizedString objects. The constructor builds every adapter and the shared
 * delete-all statement against the one RoomDatabase, so all later calls share its connection and
 * transactions. Every write method runs inside its own transaction and marks it successful only
 * after the statement finishes, so a thrown exception rolls the whole call back.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.InterestCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestCardDao_Impl extends InterestCardDao {
  // Database that owns every statement here; each write method begins and ends its transaction on
  // this object.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a card whose id already exists leaves the stored row
  // untouched instead of replacing it or failing.
  private final EntityInsertionAdapter<InterestCard> __insertionAdapterOfInterestCard;

  // Removes rows by id only; every other field of the passed card is ignored.
  private final EntityDeletionOrUpdateAdapter<InterestCard> __deletionAdapterOfInterestCard;

  // Rewrites a stored row from a card; OR ABORT means a constraint conflict throws and the
  // enclosing transaction rolls back.
  private final EntityDeletionOrUpdateAdapter<InterestCard> __updateAdapterOfInterestCard;

  // Fixed delete-everything statement, acquired and released around each deleteAll call so it can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Upsert pairs a plain INSERT with an UPDATE by id: the insert is tried first, and when it fails
  // on a unique-key conflict the update is run for that card instead.
  private final EntityUpsertionAdapter<InterestCard> __upsertionAdapterOfInterestCard;

  // Builds all adapters up front; every bind below must fill placeholders in the same column order
  // as its SQL string.
  public InterestCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterestCard = new EntityInsertionAdapter<InterestCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 13 follow this column list, and the bind method below fills
        // them in exactly this order.
        return "INSERT OR IGNORE INTO `interestCard` (`id`,`imageId`,`description`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InterestCard entity) {
        // The id is bound without a null check, unlike every other column, so a card needs an id
        // before it is written.
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // The title is stored as five flat columns at positions 4 to 8 (de, en, fr, it, ru). For
        // example, a title with only an English value "Hiking" binds NULL, "Hiking", NULL, NULL,
        // NULL.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title writes the same five NULLs as a title whose values are all null, so
          // the reader cannot tell these two cases apart.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The subtitle follows the same scheme as the title, at positions 9 to 13.
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfInterestCard = new EntityDeletionOrUpdateAdapter<InterestCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `interestCard` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InterestCard entity) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfInterestCard = new EntityDeletionOrUpdateAdapter<InterestCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders: 1 to 13 set the columns and 14 selects the row. Both the first
        // and the last come from getId, so this update rewrites the row with the card's own id and
        // cannot change a card's id.
        return "UPDATE OR ABORT `interestCard` SET `id` = ?,`imageId` = ?,`description` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InterestCard entity) {
        // Positions 1 to 13 are bound exactly as in the insertion adapter; only position 14 is
        // extra.
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // WHERE key; a card whose id has no row matches nothing and is counted as zero changed
        // rows.
        statement.bindString(14, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM interestCard";
        return _query;
      }
    };
    // The first adapter is the insert half of the upsert, the second the update half; both bind
    // the same thirteen columns in the same order.
    this.__upsertionAdapterOfInterestCard = new EntityUpsertionAdapter<InterestCard>(new EntityInsertionAdapter<InterestCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate id raises a constraint error, which is what
        // triggers the fallback to the update half.
        return "INSERT INTO `interestCard` (`id`,`imageId`,`description`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InterestCard entity) {
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<InterestCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert, reached only when the insert found the id already present;
        // position 14 again repeats the id as the row key.
        return "UPDATE `interestCard` SET `id` = ?,`imageId` = ?,`description` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InterestCard entity) {
        statement.bindString(1, entity.getId());
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Same id as position 1, so the existing row is overwritten in place.
        statement.bindString(14, entity.getId());
      }
    });
  }

  // Returns one row id per card in argument order. Because of OR IGNORE, a card whose id already
  // exists gets -1. For example, inserting new card "a" and existing card "b" yields [rowIdOfA,
  // -1].
  @Override
  public List<Long> insert(final InterestCard... interestCards) {
    // Throws if called while a suspending transaction is open on this database.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfInterestCard.insertAndReturnIdsList(interestCards);
      // Reached only if every insert succeeded; if the adapter throws, this is skipped and
      // endTransaction rolls back all inserts from this call.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deleting a card whose id is not stored changes nothing and does not throw.
  @Override
  public void delete(final InterestCard inDb) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfInterestCard.handle(inDb);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns the number of rows changed across all cards. For example, three cards of which two ids
  // exist gives 2.
  @Override
  public int update(final InterestCard... interestCards) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All cards are updated in one transaction, so an aborted conflict on any card undoes the
      // earlier ones too.
      final int _result = this.__updateAdapterOfInterestCard.handleMultiple(interestCards);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same as the array form, taking a list; the count semantics are identical.
  @Override
  public int update(final List<? extends InterestCard> interestCards) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfInterestCard.handleMultiple(interestCards);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // The statement is acquired before the transaction starts and released in the outer finally, so
  // it returns to the shared slot even when execution or commit throws.
  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Each card is inserted, or updated if its id already exists. Unlike insert, this overwrites
  // stored values and returns nothing.
  @Override
  public void insertOrUpdate(final InterestCard... insertingCards) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All cards go through the upsert in one transaction, so a failure on any card rolls back
      // the ones before it.
      this.__upsertionAdapterOfInterestCard.upsert(insertingCards);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns observable data that re-runs the query whenever the interestCard table is invalidated
  // by a write. The SQL has no ORDER BY, so list order is whatever SQLite returns.
  @Override
  public LiveData<List<InterestCard>> allInterestCards() {
    final String _sql = "SELECT * FROM interestCard";
    // Pooled query with zero bind arguments; it is kept for the lifetime of the callable and given
    // back in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The single table name tells the invalidation tracker which writes should refresh the data;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"interestCard"}, false, new Callable<List<InterestCard>>() {
      @Override
      @Nullable
      public List<InterestCard> call() throws Exception {
        // Runs on each refresh; the cursor is closed in the finally below even when mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and any missing column throws
          // before rows are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          // Sized to the row count so the list does not grow while filling.
          final List<InterestCard> _result = new ArrayList<InterestCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalizedString _tmpTitle;
            // A title is null only when all five of its columns are NULL; one non-null language is
            // enough to build a LocalizedString with the others left null.
            if (_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue)) {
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
              // Constructor arguments follow the stored order de, en, fr, it, ru.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSubTitle;
            // Same rule for the subtitle: all five subtitle columns NULL gives a null subtitle.
            if (_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1)) {
              _tmpSubTitle = null;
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
              _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final InterestCard _item;
            _item = new InterestCard();
            final String _tmpId;
            // The id is read without a null check, mirroring the non-null binding on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _item.setImageId(_tmpImageId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            // The title and subtitle are attached after the scalar fields; null means no language
            // value was stored.
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, since the data may re-run
      // it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one placeholder per id because the list length varies. For example, {"a", "b", "c"}
  // becomes "DELETE FROM interestCard WHERE id IN (?,?,?)" with a, b and c bound at positions 1 to
  // 3.
  @Override
  public void delete(final Set<String> deleted) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM interestCard WHERE id IN (");
    final int _inputSize = deleted.size();
    // An empty set yields "IN ()", which SQLite treats as matching no rows, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text depends on the set
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not matter for an IN list; positions
    // start at 1 as SQLite requires.
    for (String _item : deleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Every column maps straight to a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
