/*
 * Stores and reads badge records in the my_moments_badge table through Room, flattening each badge
 * into fifteen columns: five scalar fields, then five columns for frontendTitle and five for the
 * description, one per de, en, fr, it and ru value, with each description value stored as JSON
 * text. The constructor builds four statement adapters that all bind the same way, and the public
 * write methods run one adapter call inside a transaction that commits only if the call returns
 * normally. single works the other way: it rebuilds a badge from one cursor row on Room's
 * coroutine path. Every bind order must match its SQL column list position for position, or values
 * land in the wrong columns.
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

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyMomentsBadgeDao_Impl extends MyMomentsBadgeDao {
  // The database every adapter is bound to and every method runs against; all transactions and
  // compiled statements come from it.
  private final RoomDatabase __db;

  // Writes through INSERT OR IGNORE, so a badge whose id row already exists is skipped rather than
  // raising an error. Android reports such a skipped row as id -1.
  private final EntityInsertionAdapter<MyMomentsBadge> __insertionAdapterOfMyMomentsBadge;

  // One converter instance is shared by all four adapters' bind code, which calls toJson, and by
  // single, which calls fromJson. A badge description therefore round-trips only if the two calls
  // agree on the JSON form.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Deletes by the id column alone; the badge's other fields play no part in matching.
  private final EntityDeletionOrUpdateAdapter<MyMomentsBadge> __deletionAdapterOfMyMomentsBadge;

  // Rewrites every column of the row whose id matches; rows with no matching id are left alone and
  // count as zero.
  private final EntityDeletionOrUpdateAdapter<MyMomentsBadge> __updateAdapterOfMyMomentsBadge;

  // Room's upsert pairs a plain insert with a plain update; the insert is tried first, and the
  // update runs for an entity whose id already exists.
  private final EntityUpsertionAdapter<MyMomentsBadge> __upsertionAdapterOfMyMomentsBadge;

  // All adapters are created once here and share the same database handle. Their bind bodies
  // repeat the same fifteen-position layout, so a change to one column must be made in every
  // adapter and in single.
  public MyMomentsBadgeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyMomentsBadge = new EntityInsertionAdapter<MyMomentsBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions: 1 id, 2 title, 3 achievedImageId, 4 unachievedImageId, 5 points,
        // 6–10 frontendTitle de/en/fr/it/ru, 11–15 description de/en/fr/it/ru.
        return "INSERT OR IGNORE INTO `my_moments_badge` (`id`,`title`,`achievedImageId`,`unachievedImageId`,`points`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsBadge entity) {
        // The id is bound without a null check, so every badge written must carry a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAchievedImageId());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnachievedImageId());
        }
        // points is a boxed Double; it is checked for null before being unboxed into bindDouble,
        // so a missing value becomes SQL NULL rather than 0.0.
        if (entity.getPoints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPoints());
        }
        // A null frontendTitle is written as five NULL columns. single turns five NULLs back into
        // a null title, so a title whose five values are all null also reads back as null, not as
        // an empty object.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpDescriptionRichTextDocument = entity.getDescriptionRichTextDocument();
        if (_tmpDescriptionRichTextDocument != null) {
          // Each description value is turned into JSON text separately; whatever toJson returns as
          // null is stored as SQL NULL for that one column only.
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfMyMomentsBadge = new EntityDeletionOrUpdateAdapter<MyMomentsBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only position 1 is bound; it is the primary-key match value.
        return "DELETE FROM `my_moments_badge` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsBadge entity) {
        // The id is the only value read from the entity; a badge with an id that has no row
        // deletes nothing and raises no error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMyMomentsBadge = new EntityDeletionOrUpdateAdapter<MyMomentsBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen placeholders: positions 1–15 in the insert order, then position 16 for the WHERE
        // id match. OR ABORT makes a constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `my_moments_badge` SET `id` = ?,`title` = ?,`achievedImageId` = ?,`unachievedImageId` = ?,`points` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsBadge entity) {
        // Positions 1–15 are bound exactly as in the insert adapter so that the SET list lines up
        // with the same fields.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAchievedImageId());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnachievedImageId());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPoints());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpDescriptionRichTextDocument = entity.getDescriptionRichTextDocument();
        if (_tmpDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Position 16 receives the same id as position 1, so the row is found by its own id and
        // its key is written back unchanged.
        statement.bindString(16, entity.getId());
      }
    };
    // The insert half has no OR IGNORE, so a duplicate id raises a constraint error. The upsertion
    // adapter relies on that error to switch to the update half for that entity.
    this.__upsertionAdapterOfMyMomentsBadge = new EntityUpsertionAdapter<MyMomentsBadge>(new EntityInsertionAdapter<MyMomentsBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same fifteen columns and order as the insert-or-ignore adapter, but without a conflict
        // clause, so SQLite's default ABORT applies.
        return "INSERT INTO `my_moments_badge` (`id`,`title`,`achievedImageId`,`unachievedImageId`,`points`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsBadge entity) {
        // Bound identically to the other adapters; the upsert's insert and update must see the
        // same values for one entity.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAchievedImageId());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnachievedImageId());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPoints());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpDescriptionRichTextDocument = entity.getDescriptionRichTextDocument();
        if (_tmpDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Without an explicit clause SQLite applies its default ABORT resolution, so this behaves
        // like the standalone update adapter.
        return "UPDATE `my_moments_badge` SET `id` = ?,`title` = ?,`achievedImageId` = ?,`unachievedImageId` = ?,`points` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsBadge entity) {
        // The update half of the upsert fills positions 1–15 the same way as the insert half, then
        // adds the match id.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAchievedImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAchievedImageId());
        }
        if (entity.getUnachievedImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnachievedImageId());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPoints());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpDescriptionRichTextDocument = entity.getDescriptionRichTextDocument();
        if (_tmpDescriptionRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpDescriptionRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The WHERE value again equals position 1, so the upsert updates the existing row in
        // place.
        statement.bindString(16, entity.getId());
      }
    });
  }

  // Returns one row id per entity, in argument order. Example: inserting a new badge and then one
  // whose id already exists gives a new row id followed by -1. The whole batch shares one
  // transaction, so an exception in any bind rolls back every row.
  @NonNull
  @Override
  public List<Long> insert(@NonNull final MyMomentsBadge... entities) {
    // Room's guard against running this blocking write inside a suspending transaction opened from
    // a coroutine; it throws instead of interleaving with that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMyMomentsBadge.insertAndReturnIdsList(entities);
      // Marked successful only after the adapter returns; if it throws, the finally block ends the
      // transaction unmarked and the inserts are rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter reports how many rows it removed, but that count is dropped here, so callers
  // cannot tell whether the badge existed.
  @Override
  public void delete(@NonNull final MyMomentsBadge entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-only DELETE for this one badge inside the transaction opened above.
      __deletionAdapterOfMyMomentsBadge.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all entities. Example: update(a, b) where only
  // a's id exists in the table returns 1, and b is silently skipped.
  @Override
  public int update(@NonNull final MyMomentsBadge... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so an ABORT on any of them undoes the updates
      // already applied to the earlier ones.
      final int _total = __updateAdapterOfMyMomentsBadge.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs form, taking a list; both overloads share one update adapter and
  // its compiled statement.
  @Override
  public int update(@NonNull final List<? extends MyMomentsBadge> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMyMomentsBadge.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated when its id exists, and nothing is returned. Because all
  // entities share one transaction, a failure on any one discards the changes for the others.
  @Override
  public void insertOrUpdate(@NonNull final MyMomentsBadge... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMyMomentsBadge.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The suspend function takes a Continuation and returns Object, which is either the badge, null,
  // or Kotlin's marker that the call has suspended. The result is null when no row has the given
  // id.
  @Nullable
  @Override
  public Object single(@NonNull final String id, @NonNull final Continuation<? super MyMomentsBadge> $completion) {
    final String _sql = "SELECT * FROM my_moments_badge WHERE id = ?";
    // A pooled query object sized for one argument; it must be released exactly once, which the
    // finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read is not wrapped in a transaction; Room runs the Callable off the
    // caller's thread and resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyMomentsBadge>() {
      @Override
      @Nullable
      public MyMomentsBadge call() throws Exception {
        // The last two arguments disable copying the cursor into memory and pass no cancellation
        // signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the SELECT * column order does not matter;
          // a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAchievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievedImageId");
          final int _cursorIndexOfUnachievedImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "unachievedImageId");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfFrontendTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfFrontendTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrontendTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfFrontendTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfFrontendTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDescriptionRichTextDocumentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionRichTextDocumentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionRichTextDocumentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionRichTextDocumentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRichTextDocumentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final MyMomentsBadge _result;
          // Only the first row is mapped; any later rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // The id is read without a null check, matching the writers, which always bind a
            // non-null id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAchievedImageId;
            if (_cursor.isNull(_cursorIndexOfAchievedImageId)) {
              _tmpAchievedImageId = null;
            } else {
              _tmpAchievedImageId = _cursor.getString(_cursorIndexOfAchievedImageId);
            }
            final String _tmpUnachievedImageId;
            if (_cursor.isNull(_cursorIndexOfUnachievedImageId)) {
              _tmpUnachievedImageId = null;
            } else {
              _tmpUnachievedImageId = _cursor.getString(_cursorIndexOfUnachievedImageId);
            }
            // Reading points into a boxed Double keeps NULL distinct from 0.0, mirroring the null
            // check used when binding.
            final Double _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
            }
            final LocalizedString _tmpFrontendTitle;
            // A title object is built only when at least one of its five columns is non-null.
            // Example: a row with only frontendTitle_enValue set to "X" yields
            // LocalizedString(null, "X", null, null, null).
            if ((_cursor.isNull(_cursorIndexOfFrontendTitleDeValue) && _cursor.isNull(_cursorIndexOfFrontendTitleEnValue) && _cursor.isNull(_cursorIndexOfFrontendTitleFrValue) && _cursor.isNull(_cursorIndexOfFrontendTitleItValue) && _cursor.isNull(_cursorIndexOfFrontendTitleRuValue))) {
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
            final LocalizedRichTextDocument _tmpDescriptionRichTextDocument;
            // The same all-NULL rule applies to the description; when any one column is set, all
            // five are passed through fromJson, including the NULL ones.
            if ((_cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentDeValue) && _cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentEnValue) && _cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentFrValue) && _cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentItValue) && _cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentRuValue))) {
              _tmpDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDescriptionRichTextDocumentDeValue);
              }
              // fromJson receives null for a NULL column; what it returns in that case is decided
              // by the converter.
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionRichTextDocumentEnValue);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionRichTextDocumentFrValue);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionRichTextDocumentItValue);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDescriptionRichTextDocumentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDescriptionRichTextDocumentRuValue);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            // The badge is built with the no-argument constructor and then filled through setters,
            // so every field assigned here needs a matching setter.
            _result = new MyMomentsBadge();
            _result.setId(_tmpId);
            _result.setTitle(_tmpTitle);
            _result.setAchievedImageId(_tmpAchievedImageId);
            _result.setUnachievedImageId(_tmpUnachievedImageId);
            _result.setPoints(_tmpPoints);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setDescriptionRichTextDocument(_tmpDescriptionRichTextDocument);
          } else {
            // No row for the id gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to its pool even when mapping
          // throws; after release, _statement must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL is built on every call because the number of placeholders equals the set size.
  // Example: three ids give "DELETE FROM my_moments_badge WHERE id IN (?,?,?)".
  @Override
  public void delete(@NonNull final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_badge WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction starts; only the execution step runs inside
    // it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the set's iteration order, which does not affect an IN
    // match. Each id is bound with bindString, so every element must be non-null.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; ids with no row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The database builder does not need to supply any converters, because the JSON converter this
  // class uses is created directly in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
