/*
 * Stores Story objects in the SQLite table story through the Room library and rebuilds them from
 * query results. The constructor creates a statement helper for each write path: an insert that
 * ignores conflicts, a delete by id, an update that aborts on conflict, and an insert-then-update
 * pair for upserts. The insert, update and upsert helpers flatten a Story into 35 columns: five
 * language columns for each localized block and two for the location. Every write method wraps its
 * helper in its own transaction on the shared database handle. Reads come as suspend calls,
 * LiveData or a Flow; the fixed queries demand every column, while the raw-query readers go
 * through storyFromCursor, which tolerates missing columns.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl extends StoryDao {
  // Single database handle shared by every adapter, prepared statement and query in this class.
  // Transactions, invalidation tracking for the LiveData and Flow readers, and coroutine dispatch
  // all go through it. Because the adapters are built against this handle in the constructor, they
  // cannot be moved to another database afterwards.
  private final RoomDatabase __db;

  // Converts ZonedDateTime values to stored text and back for the three date columns, bind indexes
  // 3 to 5. One instance serves all binders and readers of this DAO. Whatever text
  // fromZonedDateTime produces must be accepted again by toZonedDateTime, or dates will not
  // survive a write followed by a read.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Packs the hiddenIn, excludedFrom and channels lists into one text column each, bind indexes 6
  // to 8, and unpacks them on read. The text it produces for excludedFrom is what the LIKE filter
  // in single and singleLive scans. Changing the packed format therefore changes which stories
  // those two queries hide.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Turns each language's RichTextDocument in the content block into JSON text for bind indexes 29
  // to 33, and parses it back on read. Unlike the date and list columns, the fixed readers call
  // fromJson even for a NULL column and pass it null. What a missing language turns into is
  // therefore decided inside this converter.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Backs insert. Its statement uses INSERT OR IGNORE, so a Story whose id already has a row is
  // skipped rather than overwriting that row, and no exception is raised for the conflict.
  private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  // Backs delete(Story). It binds only the id, so the row removed is whichever one carries that
  // id, whatever the other fields of the passed object hold.
  private final EntityDeletionOrUpdateAdapter<Story> __deletionAdapterOfStory;

  // Backs both update overloads. It binds all 35 columns for the SET clause and then the id once
  // more for the WHERE clause, which makes 36 parameters.
  private final EntityDeletionOrUpdateAdapter<Story> __updateAdapterOfStory;

  // Reusable compiled DELETE by id string, backing delete(String). Each use must acquire it, bind
  // the id and release it, so that the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable compiled DELETE with no WHERE clause, backing deleteAll. It takes no parameters, so
  // nothing is bound between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs insertOrUpdate by pairing a plain INSERT with a plain UPDATE. For each entity the insert
  // is tried first, and the update runs only when that insert fails on a key conflict.
  private final EntityUpsertionAdapter<Story> __upsertionAdapterOfStory;

  // Builds the six statement helpers against the given database and stores the handle. SQL text is
  // supplied through each helper's createQuery and compiled when the helper is first used, not
  // here. All binders capture this instance's converter fields, so the converters must be set up
  // before any write. Field initializers run before the constructor body, which guarantees that.
  public StoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. The placeholder order in createQuery and the index order in bind must match
    // one to one for all 35 columns. The upsert's insert half uses the same column order, so
    // adding or reordering a column means editing every binder in this constructor alike.
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a primary-key or unique conflict skip the row without an error.
        // insertAndReturnIdsList then reports -1 for that row instead of a row id. The column
        // order listed here fixes the bind indexes used below.
        return "INSERT OR IGNORE INTO `story` (`id`,`previewImageId`,`startAdvertisingDate`,`startEventDate`,`endEventDate`,`hiddenIn`,`excludedFrom`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`excerpt_deValue`,`excerpt_enValue`,`excerpt_frValue`,`excerpt_itValue`,`excerpt_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Story into the 35 placeholders. The layout is: 1 id, 2 previewImageId, 3 to 5
      // the dates, 6 to 8 the lists, 9 to 33 five blocks of five languages in de, en, fr, it, ru
      // order, and 34 to 35 latitude and longitude. A language column sits at 9 + 5 × block +
      // language. The Italian excerpt (block 3, language 3) therefore lands at 9 + 15 + 3 = 27.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Story entity) {
        // The id is bound with bindString and no null check, and bindString rejects null. Every
        // Story must therefore carry a non-null id before it reaches any of the writers.
        statement.bindString(1, entity.getId());
        // Nullable text columns get an explicit bindNull because bindString does not accept null.
        // The same check-then-bind pattern repeats for every optional value below.
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        // Each date goes through the converter before binding. A null result, whether it comes
        // from a null date or from the converter itself, is stored as NULL, and the reader later
        // passes that NULL back into toZonedDateTime as null.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartEventDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndEventDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // Each list is stored as one converted string. A null result from saveList stores NULL, so
        // the writer cannot tell apart a list the converter maps to null from a list that was
        // absent.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getHiddenIn());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getExcludedFrom());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        // An embedded LocalizedString spreads over five columns. A non-null title writes each
        // language separately, so some columns can be NULL while others hold text. A null title
        // writes NULL to all of 9 to 13.
        final LocalizedString localizedString = entity.getTitle();
        if (localizedString != null) {
          if (localizedString.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, localizedString.getDeValue());
          }
          if (localizedString.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, localizedString.getEnValue());
          }
          if (localizedString.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, localizedString.getFrValue());
          }
          if (localizedString.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, localizedString.getItValue());
          }
          if (localizedString.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, localizedString.getRuValue());
          }
        } else {
          // Binding NULL to all five title columns lets the readers restore a null title: they
          // return null only when all five columns are NULL. As a side effect, a LocalizedString
          // whose five values are all null is stored the same way and comes back as null rather
          // than as an empty object.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // subTitle is block 1, so its German value lands at 9 + 5 × 1 = 14 and its Russian value
        // at 18. A null and a non-null subTitle follow the same rules as the title above.
        final LocalizedString localizedString_1 = entity.getSubTitle();
        if (localizedString_1 != null) {
          if (localizedString_1.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, localizedString_1.getDeValue());
          }
          if (localizedString_1.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, localizedString_1.getEnValue());
          }
          if (localizedString_1.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, localizedString_1.getFrValue());
          }
          if (localizedString_1.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, localizedString_1.getItValue());
          }
          if (localizedString_1.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, localizedString_1.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // seoSlug is block 2 and occupies 19 to 23 (9 + 5 × 2 = 19 for German).
        final LocalizedString localizedString_2 = entity.getSeoSlug();
        if (localizedString_2 != null) {
          if (localizedString_2.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, localizedString_2.getDeValue());
          }
          if (localizedString_2.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, localizedString_2.getEnValue());
          }
          if (localizedString_2.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, localizedString_2.getFrValue());
          }
          if (localizedString_2.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, localizedString_2.getItValue());
          }
          if (localizedString_2.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, localizedString_2.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // excerpt is block 3 and occupies 24 to 28. A null excerpt writes five NULLs, like the
        // blocks before it.
        final LocalizedString localizedString_3 = entity.getExcerpt();
        if (localizedString_3 != null) {
          if (localizedString_3.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, localizedString_3.getDeValue());
          }
          if (localizedString_3.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, localizedString_3.getEnValue());
          }
          if (localizedString_3.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, localizedString_3.getFrValue());
          }
          if (localizedString_3.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, localizedString_3.getItValue());
          }
          if (localizedString_3.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, localizedString_3.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Content uses the same five-slot layout at 29 to 33, but each language value is a
        // RichTextDocument turned into JSON text first. A null JSON result for one language stores
        // NULL only in that language's column. The other four are still written from their own
        // documents.
        final LocalizedRichTextDocument localizedRichTextDocument = entity.getContentRichTextDocument();
        if (localizedRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_10);
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Coordinates are bound as REAL values from the Location's doubles. A null Location writes
        // NULL to both 34 and 35, which the fixed readers turn back into a null Location. A
        // Location of exactly 0.0, 0.0 is stored as two zeros and is not confused with a missing
        // one.
        final Location location = entity.getLocation();
        if (location != null) {
          statement.bindDouble(34, location.getLatitude());
          statement.bindDouble(35, location.getLongitude());
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
        }
      }
    };
    // Delete adapter. It needs only the key, so the passed Story may be a partly filled object as
    // long as its id is set.
    this.__deletionAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `story` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Story entity) {
        // The id is the only parameter, at index 1, matching the single placeholder in the WHERE
        // clause above.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter. Its binder repeats the insert binder for indexes 1 to 35 and adds the key at
    // 36.
    this.__updateAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. Because it runs
        // inside update's transaction, the exception skips setTransactionSuccessful and rolls back
        // every row of the batch. The row to change is chosen by the id bound at the 36th
        // placeholder.
        return "UPDATE OR ABORT `story` SET `id` = ?,`previewImageId` = ?,`startAdvertisingDate` = ?,`startEventDate` = ?,`endEventDate` = ?,`hiddenIn` = ?,`excludedFrom` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`excerpt_deValue` = ?,`excerpt_enValue` = ?,`excerpt_frValue` = ?,`excerpt_itValue` = ?,`excerpt_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      // The SET values must follow exactly the column order of the statement above. A mismatch
      // would silently write, for example, a subtitle into a title column, because every one of
      // these columns holds text.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Story entity) {
        statement.bindString(1, entity.getId());
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        // The date text stored here is parsed again by toZonedDateTime on read. Its format must
        // therefore make a full round trip through the same converter instance type.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartEventDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndEventDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // Because each list is one string, SQL can only match its entries by pattern, as the
        // Android filter in single does. It cannot match them by exact element.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getHiddenIn());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getExcludedFrom());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        // A null title wipes all five stored title columns on update. Passing a Story whose title
        // is null therefore clears the stored translations rather than leaving them untouched.
        final LocalizedString localizedString = entity.getTitle();
        if (localizedString != null) {
          if (localizedString.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, localizedString.getDeValue());
          }
          if (localizedString.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, localizedString.getEnValue());
          }
          if (localizedString.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, localizedString.getFrValue());
          }
          if (localizedString.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, localizedString.getItValue());
          }
          if (localizedString.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, localizedString.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final LocalizedString localizedString_1 = entity.getSubTitle();
        if (localizedString_1 != null) {
          if (localizedString_1.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, localizedString_1.getDeValue());
          }
          if (localizedString_1.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, localizedString_1.getEnValue());
          }
          if (localizedString_1.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, localizedString_1.getFrValue());
          }
          if (localizedString_1.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, localizedString_1.getItValue());
          }
          if (localizedString_1.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, localizedString_1.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString localizedString_2 = entity.getSeoSlug();
        if (localizedString_2 != null) {
          if (localizedString_2.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, localizedString_2.getDeValue());
          }
          if (localizedString_2.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, localizedString_2.getEnValue());
          }
          if (localizedString_2.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, localizedString_2.getFrValue());
          }
          if (localizedString_2.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, localizedString_2.getItValue());
          }
          if (localizedString_2.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, localizedString_2.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString localizedString_3 = entity.getExcerpt();
        if (localizedString_3 != null) {
          if (localizedString_3.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, localizedString_3.getDeValue());
          }
          if (localizedString_3.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, localizedString_3.getEnValue());
          }
          if (localizedString_3.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, localizedString_3.getFrValue());
          }
          if (localizedString_3.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, localizedString_3.getItValue());
          }
          if (localizedString_3.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, localizedString_3.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // A LocalizedRichTextDocument whose five documents all serialize to null is stored as five
        // NULLs. It reads back as a null content object, not as an empty one.
        final LocalizedRichTextDocument localizedRichTextDocument = entity.getContentRichTextDocument();
        if (localizedRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_10);
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Updating with a null Location clears both stored coordinates. A reader will then return
        // a null Location for the row.
        final Location location = entity.getLocation();
        if (location != null) {
          statement.bindDouble(34, location.getLatitude());
          statement.bindDouble(35, location.getLongitude());
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // Index 36 is the WHERE id. The same id also goes to SET id, so the key never changes
        // through this path. A Story whose id has no row updates nothing and adds 0 to the
        // returned count.
        statement.bindString(36, entity.getId());
      }
    };
    // Shared statement for delete(String). Unlike the adapters it has no bind method; the caller
    // binds the id itself after acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Targets the same table and key column as the delete adapter, only written without
        // backtick quoting.
        final String _query = "DELETE FROM story WHERE id = ?";
        return _query;
      }
    };
    // Shared statement for deleteAll. It has no WHERE clause and no placeholders, so one compiled
    // statement can be reused as-is on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM story";
        return _query;
      }
    };
    // Upsert pair: the first argument is a plain INSERT and the second a plain UPDATE. For each
    // entity the adapter tries the insert. When that insert fails on a unique key conflict, it
    // runs the update for the same entity instead.
    this.__upsertionAdapterOfStory = new EntityUpsertionAdapter<Story>(new EntityInsertionAdapter<Story>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no OR IGNORE or OR REPLACE. The conflict must surface as an exception
        // so the upsert adapter can detect it and switch to the update. With OR IGNORE the update
        // half would never run, and existing rows would never change.
        return "INSERT INTO `story` (`id`,`previewImageId`,`startAdvertisingDate`,`startEventDate`,`endEventDate`,`hiddenIn`,`excludedFrom`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`excerpt_deValue`,`excerpt_enValue`,`excerpt_frValue`,`excerpt_itValue`,`excerpt_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 35-slot layout as the insert adapter's binder. Any column change has to be mirrored
      // in all four binders of this constructor, or the upsert would store fields in the wrong
      // columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Story entity) {
        statement.bindString(1, entity.getId());
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        // Conversions in this binder run on every upsert attempt. When the insert then conflicts,
        // the update binder below converts the same dates, lists and documents a second time.
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartEventDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndEventDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getHiddenIn());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getExcludedFrom());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        // As with plain insert, a null title writes five NULLs. Upserting a Story with a null
        // title onto an existing row therefore ends with that row's title cleared, through the
        // update half.
        final LocalizedString localizedString = entity.getTitle();
        if (localizedString != null) {
          if (localizedString.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, localizedString.getDeValue());
          }
          if (localizedString.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, localizedString.getEnValue());
          }
          if (localizedString.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, localizedString.getFrValue());
          }
          if (localizedString.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, localizedString.getItValue());
          }
          if (localizedString.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, localizedString.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final LocalizedString localizedString_1 = entity.getSubTitle();
        if (localizedString_1 != null) {
          if (localizedString_1.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, localizedString_1.getDeValue());
          }
          if (localizedString_1.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, localizedString_1.getEnValue());
          }
          if (localizedString_1.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, localizedString_1.getFrValue());
          }
          if (localizedString_1.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, localizedString_1.getItValue());
          }
          if (localizedString_1.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, localizedString_1.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString localizedString_2 = entity.getSeoSlug();
        if (localizedString_2 != null) {
          if (localizedString_2.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, localizedString_2.getDeValue());
          }
          if (localizedString_2.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, localizedString_2.getEnValue());
          }
          if (localizedString_2.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, localizedString_2.getFrValue());
          }
          if (localizedString_2.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, localizedString_2.getItValue());
          }
          if (localizedString_2.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, localizedString_2.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString localizedString_3 = entity.getExcerpt();
        if (localizedString_3 != null) {
          if (localizedString_3.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, localizedString_3.getDeValue());
          }
          if (localizedString_3.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, localizedString_3.getEnValue());
          }
          if (localizedString_3.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, localizedString_3.getFrValue());
          }
          if (localizedString_3.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, localizedString_3.getItValue());
          }
          if (localizedString_3.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, localizedString_3.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final LocalizedRichTextDocument localizedRichTextDocument = entity.getContentRichTextDocument();
        if (localizedRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_10);
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        final Location location = entity.getLocation();
        if (location != null) {
          statement.bindDouble(34, location.getLatitude());
          statement.bindDouble(35, location.getLongitude());
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Story>(__db) {
      // Update half of the upsert, used only for an entity whose insert hit the key conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with SQLite's default ABORT conflict handling, keyed by the id at
        // placeholder 36. A conflict on some other unique column here would throw out of
        // insertOrUpdate.
        return "UPDATE `story` SET `id` = ?,`previewImageId` = ?,`startAdvertisingDate` = ?,`startEventDate` = ?,`endEventDate` = ?,`hiddenIn` = ?,`excludedFrom` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`excerpt_deValue` = ?,`excerpt_enValue` = ?,`excerpt_frValue` = ?,`excerpt_itValue` = ?,`excerpt_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      // Binds the full row again for the update. The values written are the entity's current
      // fields, not anything read from the conflicting row.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Story entity) {
        statement.bindString(1, entity.getId());
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        final String _tmp = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartEventDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getEndEventDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getHiddenIn());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __stringListToStringConverter.saveList(entity.getExcludedFrom());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        final LocalizedString localizedString = entity.getTitle();
        if (localizedString != null) {
          if (localizedString.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, localizedString.getDeValue());
          }
          if (localizedString.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, localizedString.getEnValue());
          }
          if (localizedString.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, localizedString.getFrValue());
          }
          if (localizedString.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, localizedString.getItValue());
          }
          if (localizedString.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, localizedString.getRuValue());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final LocalizedString localizedString_1 = entity.getSubTitle();
        if (localizedString_1 != null) {
          if (localizedString_1.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, localizedString_1.getDeValue());
          }
          if (localizedString_1.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, localizedString_1.getEnValue());
          }
          if (localizedString_1.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, localizedString_1.getFrValue());
          }
          if (localizedString_1.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, localizedString_1.getItValue());
          }
          if (localizedString_1.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, localizedString_1.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString localizedString_2 = entity.getSeoSlug();
        if (localizedString_2 != null) {
          if (localizedString_2.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, localizedString_2.getDeValue());
          }
          if (localizedString_2.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, localizedString_2.getEnValue());
          }
          if (localizedString_2.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, localizedString_2.getFrValue());
          }
          if (localizedString_2.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, localizedString_2.getItValue());
          }
          if (localizedString_2.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, localizedString_2.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final LocalizedString localizedString_3 = entity.getExcerpt();
        if (localizedString_3 != null) {
          if (localizedString_3.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, localizedString_3.getDeValue());
          }
          if (localizedString_3.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, localizedString_3.getEnValue());
          }
          if (localizedString_3.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, localizedString_3.getFrValue());
          }
          if (localizedString_3.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, localizedString_3.getItValue());
          }
          if (localizedString_3.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, localizedString_3.getRuValue());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final LocalizedRichTextDocument localizedRichTextDocument = entity.getContentRichTextDocument();
        if (localizedRichTextDocument != null) {
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_8);
          }
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(localizedRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_10);
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        final Location location = entity.getLocation();
        if (location != null) {
          statement.bindDouble(34, location.getLatitude());
          statement.bindDouble(35, location.getLongitude());
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // Placeholder 36 ties the update to the row that made the insert fail, identified by the
        // same id.
        statement.bindString(36, entity.getId());
      }
    });
  }

  // Inserts all given stories in one transaction and returns their row ids in argument order. A
  // story whose id is already stored is skipped by OR IGNORE and shows up as -1. For example,
  // inserting one new story and one existing story yields [its rowid, -1]. An empty argument list
  // commits an empty transaction and returns an empty list.
  @Override
  public List<Long> insert(final Story... stories) {
    // Rejects the call when the current thread is inside a suspending transaction. This blocking
    // method would otherwise run outside that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing. If any bind or statement throws,
    // endTransaction rolls back the rows already written in this call.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStory.insertAndReturnIdsList(stories);
      // Marking success before endTransaction is what makes the batch commit. An exception jumps
      // straight to finally without this mark, and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal path and the exception path, so the transaction is always closed,
      // whether it commits or rolls back.
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the given Story. A missing row is not an error, and the
  // deleted-row count from handle is discarded.
  @Override
  public void delete(final Story s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is bound with bindString, so a Story with a null id fails here and the transaction
      // rolls back.
      __deletionAdapterOfStory.handle(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each Story by id and returns the total number of rows changed. Ids with no stored row
  // add nothing, so update(a, b) with only a stored returns 1. A constraint failure on any row
  // rolls back the whole batch and throws instead of returning.
  @Override
  public int update(final Story... stories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the compiled UPDATE once per entity and sums the changed-row counts.
      final int _total = __updateAdapterOfStory.handleMultiple(stories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs update, with identical transaction and counting behaviour. An empty
  // list commits an empty transaction and returns 0.
  @Override
  public int update(final List<? extends Story> stories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfStory.handleMultiple(stories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id without needing a Story object, using the shared compiled statement instead of
  // the delete adapter.
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one if the cached one is in use.
    // It must go back through release in the outer finally, even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. It must be non-null, because bindString
    // rejects null and the throw would happen outside the inner try.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting an unknown id does nothing and reports
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement to the shared slot so the next delete(String) call can
      // reuse the compiled form.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Clears the whole story table inside a transaction. Active singleLive, singleRawLive and
  // allFlow observers rerun their queries once the change is committed, because they watch this
  // table.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs with no bound arguments. The row count is discarded, so an already empty table is
        // not reported in any way.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Writes each story as a new row, or overwrites the stored row with the same id, all in one
  // transaction. For stories [new, existing], the first insert succeeds; the second hits the key
  // conflict and is applied as an UPDATE instead. Nothing is returned, so callers cannot tell
  // which path each story took.
  @Override
  public void insertOrUpdate(final Story... stories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsert adapter processes the entities in argument order. Two stories with the same id
      // in one call therefore end with the later one's fields stored.
      __upsertionAdapterOfStory.upsert(stories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend lookup of one story by id. It returns null when no row matches and also when the row
  // is excluded for Android. The extra condition keeps a row only if excludedFrom is NULL or its
  // stored text does not contain 'Android'. SQLite's LIKE ignores ASCII case by default, so a
  // stored 'android' excludes the row too.
  @Override
  public Object single(final String id, final Continuation<? super Story> continuation) {
    // A row whose excludedFrom text contains the word anywhere, even inside a longer entry, is
    // skipped even though its id matches. The caller receives null exactly as for an unknown id,
    // so the two cases cannot be told apart.
    final String _sql = "SELECT * FROM story WHERE id = ? AND (excludedFrom IS NULL OR excludedFrom NOT LIKE '%Android%')";
    // Acquires a pooled query object with one argument slot. It is returned to the pool in the
    // callable's finally, so it serves exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around the read. The callable runs on the database's
    // query executor, and the suspended caller resumes with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Story>() {
      @Override
      @Nullable
      public Story call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must expose every mapped column. getColumnIndexOrThrow raises an exception if
          // the table lacks one, unlike the tolerant lookup in storyFromCursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfStartEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startEventDate");
          final int _cursorIndexOfEndEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endEventDate");
          final int _cursorIndexOfHiddenIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenIn");
          final int _cursorIndexOfExcludedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedFrom");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSubTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfSubTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfSubTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfSubTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfSubTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfExcerptDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_deValue");
          final int _cursorIndexOfExcerptEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_enValue");
          final int _cursorIndexOfExcerptFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_frValue");
          final int _cursorIndexOfExcerptItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_itValue");
          final int _cursorIndexOfExcerptRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_ruValue");
          final int _cursorIndexOfContentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_deValue");
          final int _cursorIndexOfContentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_enValue");
          final int _cursorIndexOfContentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_frValue");
          final int _cursorIndexOfContentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_itValue");
          final int _cursorIndexOfContentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Only the first row is examined. Any further rows matching the same id are ignored, and
          // zero rows give null.
          final Story _result;
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A block reads back as null only when all five of its language columns are NULL. One
            // non-NULL language is enough to build a LocalizedString, with the other four set to
            // null. This mirrors the binder, which writes five NULLs for a null object.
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
              // Arguments go in de, en, fr, it, ru order, the same order in which the columns were
              // read. Swapping two here would swap the languages of every title read.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
              _tmpSubTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpExcerpt;
            // For an excerpt stored as NULL except excerpt_frValue = 'Bonjour', the all-NULL test
            // fails. The result is a LocalizedString holding only the French value.
            if (_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue)) {
              _tmpExcerpt = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfExcerptDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfExcerptEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfExcerptFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfExcerptItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfExcerptRuValue);
              }
              _tmpExcerpt = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // The content block uses the same all-NULL test, but each language then goes through
            // fromJson. A NULL column passes null to fromJson rather than being skipped, so the
            // converter decides what a missing language becomes.
            if (_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue)) {
              _tmpContentRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            final Location _tmpLocation;
            // Location is null only when both coordinate columns are NULL. Otherwise both are read
            // as doubles and wrapped in a new Location.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            // The Story is created with its no-argument constructor and filled through setters.
            // The embedded objects are assembled first from the same row and attached at the end.
            _result = new Story();
            // The id is read without a null check, matching the writers, which always bind it.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
              _result.setPreviewImageId(null);
            } else {
              _result.setPreviewImageId(_cursor.getString(_cursorIndexOfPreviewImageId));
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // A NULL date column passes null into toZonedDateTime, and the converter decides the
            // resulting value.
            _result.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartEventDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartEventDate);
            }
            _result.setStartEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndEventDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndEventDate);
            }
            _result.setEndEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHiddenIn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHiddenIn);
            }
            // restoreList also receives null for a NULL column. Whether an absent list reads back
            // as null or as an empty list therefore depends on the converter.
            _result.setHiddenIn(__stringListToStringConverter.restoreList(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExcludedFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExcludedFrom);
            }
            _result.setExcludedFrom(__stringListToStringConverter.restoreList(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfChannels);
            }
            // channels is restored like the other two lists. All three are set even when their
            // stored value was NULL.
            _result.setChannels(__stringListToStringConverter.restoreList(_tmp_10));
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setExcerpt(_tmpExcerpt);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the one-shot query are freed in finally, so neither leaks when a
          // converter throws while the row is decoded.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData form of single, with the same Android filter. The query reruns whenever the story
  // table is invalidated while the LiveData has active observers, and each run emits the current
  // Story or null. A row that becomes excluded later makes the LiveData emit null.
  @Override
  public LiveData<Story> singleLive(final String id) {
    // Keep this SQL identical to single's. The two methods hold separate strings, so a change to
    // one filter does not reach the other.
    final String _sql = "SELECT * FROM story WHERE id = ? AND (excludedFrom IS NULL OR excludedFrom NOT LIKE '%Android%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The table list names only story, so only writes to that table trigger a refresh. false means
    // each run happens without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"story"}, false, new Callable<Story>() {
      @Override
      @Nullable
      public Story call() throws Exception {
        // Each run opens a fresh cursor on the same query object, whose id argument was bound once
        // above and stays bound for every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfStartEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startEventDate");
          final int _cursorIndexOfEndEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endEventDate");
          final int _cursorIndexOfHiddenIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenIn");
          final int _cursorIndexOfExcludedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedFrom");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSubTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfSubTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfSubTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfSubTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfSubTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfExcerptDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_deValue");
          final int _cursorIndexOfExcerptEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_enValue");
          final int _cursorIndexOfExcerptFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_frValue");
          final int _cursorIndexOfExcerptItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_itValue");
          final int _cursorIndexOfExcerptRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_ruValue");
          final int _cursorIndexOfContentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_deValue");
          final int _cursorIndexOfContentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_enValue");
          final int _cursorIndexOfContentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_frValue");
          final int _cursorIndexOfContentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_itValue");
          final int _cursorIndexOfContentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Story _result;
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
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
            final LocalizedString _tmpSubTitle;
            // A row with subTitle_enValue = 'Hi' and the other four subTitle columns NULL yields a
            // LocalizedString with only the English value set.
            if (_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
              _tmpSubTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpExcerpt;
            if (_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue)) {
              _tmpExcerpt = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfExcerptDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfExcerptEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfExcerptFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfExcerptItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfExcerptRuValue);
              }
              _tmpExcerpt = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // Content decoding matches single exactly. Stored JSON is parsed again on every rerun,
            // so a large document costs a parse each time the story table changes.
            if (_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue)) {
              _tmpContentRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            final Location _tmpLocation;
            // Both coordinates must be NULL for the Location to be null. The same rule as single
            // applies here, on every rerun.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            _result = new Story();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
              _result.setPreviewImageId(null);
            } else {
              _result.setPreviewImageId(_cursor.getString(_cursorIndexOfPreviewImageId));
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            _result.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartEventDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartEventDate);
            }
            _result.setStartEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndEventDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndEventDate);
            }
            _result.setEndEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHiddenIn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHiddenIn);
            }
            _result.setHiddenIn(__stringListToStringConverter.restoreList(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExcludedFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExcludedFrom);
            }
            _result.setExcludedFrom(__stringListToStringConverter.restoreList(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfChannels);
            }
            _result.setChannels(__stringListToStringConverter.restoreList(_tmp_10));
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setExcerpt(_tmpExcerpt);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
            _result.setLocation(_tmpLocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays alive because the LiveData may
          // run this callable again.
          _cursor.close();
        }
      }

      // The query object cannot be released after one run, since the LiveData reruns it on each
      // invalidation. It is released only when this callable object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full list of stories, with no Android filter, when collection starts and again after
  // each change to the story table. Excluded stories are included here, unlike in single. An empty
  // table emits an empty list, never null.
  @Override
  public Flow<List<Story>> allFlow() {
    final String _sql = "SELECT * FROM story";
    // Zero argument slots, since the query has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction around each run. The flow reruns the callable whenever the story
    // table is invalidated, for as long as it is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"story"}, new Callable<List<Story>>() {
      @Override
      @NonNull
      public List<Story> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per query run, outside the row loop, so the lookup cost
          // does not grow with the number of rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfStartEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startEventDate");
          final int _cursorIndexOfEndEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endEventDate");
          final int _cursorIndexOfHiddenIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenIn");
          final int _cursorIndexOfExcludedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedFrom");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSubTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_deValue");
          final int _cursorIndexOfSubTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_enValue");
          final int _cursorIndexOfSubTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_frValue");
          final int _cursorIndexOfSubTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_itValue");
          final int _cursorIndexOfSubTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfExcerptDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_deValue");
          final int _cursorIndexOfExcerptEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_enValue");
          final int _cursorIndexOfExcerptFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_frValue");
          final int _cursorIndexOfExcerptItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_itValue");
          final int _cursorIndexOfExcerptRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt_ruValue");
          final int _cursorIndexOfContentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_deValue");
          final int _cursorIndexOfContentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_enValue");
          final int _cursorIndexOfContentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_frValue");
          final int _cursorIndexOfContentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_itValue");
          final int _cursorIndexOfContentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // The list is presized to the row count. Rows are appended in cursor order, which SQL
          // leaves unspecified without an ORDER BY clause.
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once, and a zero-row cursor
          // skips the loop entirely.
          while (_cursor.moveToNext()) {
            final Story _item;
            final LocalizedString _tmpTitle;
            // Per-row decoding follows the single-row rules. Each iteration creates a new Story
            // and new embedded objects, so list entries do not share those objects.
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
            final LocalizedString _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
              _tmpSubTitle = null;
            } else {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpExcerpt;
            if (_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue)) {
              _tmpExcerpt = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfExcerptDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfExcerptEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfExcerptFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfExcerptItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfExcerptRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfExcerptRuValue);
              }
              _tmpExcerpt = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue)) {
              _tmpContentRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            final Location _tmpLocation;
            // A row with both coordinates NULL gets a null Location, while a row stored from
            // Location(0.0, 0.0) gets a real Location at those values.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            _item = new Story();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
              _item.setPreviewImageId(null);
            } else {
              _item.setPreviewImageId(_cursor.getString(_cursorIndexOfPreviewImageId));
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            _item.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartEventDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartEventDate);
            }
            _item.setStartEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndEventDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndEventDate);
            }
            _item.setEndEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHiddenIn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHiddenIn);
            }
            _item.setHiddenIn(__stringListToStringConverter.restoreList(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExcludedFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExcludedFrom);
            }
            _item.setExcludedFrom(__stringListToStringConverter.restoreList(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(__stringListToStringConverter.restoreList(_tmp_10));
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setExcerpt(_tmpExcerpt);
            _item.setContentRichTextDocument(_tmpContentRichTextDocument);
            _item.setLocation(_tmpLocation);
            // Items are added only after the whole row has been decoded. A converter exception
            // therefore aborts the run before a partly built Story reaches the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as in singleLive: the flow may rerun this callable, so the query
        // object is freed only when the callable itself is collected.
        _statement.release();
      }
    });
  }

  // Runs a caller-built query off the caller's thread and maps every row through storyFromCursor.
  // The query may select any subset of columns; missing ones are left unset instead of raising an
  // error. Nothing here adds the Android filter, so the caller's SQL alone decides which stories
  // are visible.
  @Override
  public Object allByTitleRaw(final SupportSQLiteQuery query,
      final Continuation<? super List<Story>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Story>>() {
      @Override
      @NonNull
      public List<Story> call() throws Exception {
        // The caller's query object is used as given and is not released afterwards, since it was
        // not acquired from the pool by this method.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Rows are collected in cursor order. Any ordering, such as by title, has to come from
          // the caller's SQL.
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Story _item;
            _item = storyFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Returns the first row of the caller's query as a Story, or null when the query yields no rows.
  // Later rows are ignored.
  @Override
  public Object singleRaw(final SupportSQLiteQuery query,
      final Continuation<? super Story> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Story>() {
      @Override
      @Nullable
      public Story call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Story _result;
          if (_cursor.moveToFirst()) {
            _result = storyFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Observable form of singleRaw. Only the story table is watched, so changes to other tables that
  // the caller's query joins or reads will not trigger a rerun.
  @Override
  public LiveData<Story> singleRawLive(final SupportSQLiteQuery query) {
    // The caller's query object is held by the LiveData and executed again on every invalidation
    // of story, so it must stay valid for as long as the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"story"}, false, new Callable<Story>() {
      @Override
      @Nullable
      public Story call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Story _result;
          if (_cursor.moveToFirst()) {
            _result = storyFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Lists no converter classes for the database to supply, since this DAO creates its three
  // converters itself as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a Story while tolerating absent columns: getColumnIndex
  // returns -1 for a name not in the result, and each field checks for -1 before reading. The
  // caller must already have placed the cursor on a row. For SELECT id, title_enValue FROM story,
  // the Story gets its id and a title with only English set. Fields without a selected column are
  // never set.
  private Story storyFromCursor(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndex(_cursor, "previewImageId");
    final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndex(_cursor, "startAdvertisingDate");
    final int _cursorIndexOfStartEventDate = CursorUtil.getColumnIndex(_cursor, "startEventDate");
    final int _cursorIndexOfEndEventDate = CursorUtil.getColumnIndex(_cursor, "endEventDate");
    final int _cursorIndexOfHiddenIn = CursorUtil.getColumnIndex(_cursor, "hiddenIn");
    final int _cursorIndexOfExcludedFrom = CursorUtil.getColumnIndex(_cursor, "excludedFrom");
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(_cursor, "channels");
    final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndex(_cursor, "title_deValue");
    final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndex(_cursor, "title_enValue");
    final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndex(_cursor, "title_frValue");
    final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndex(_cursor, "title_itValue");
    final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndex(_cursor, "title_ruValue");
    final int _cursorIndexOfSubTitleDeValue = CursorUtil.getColumnIndex(_cursor, "subTitle_deValue");
    final int _cursorIndexOfSubTitleEnValue = CursorUtil.getColumnIndex(_cursor, "subTitle_enValue");
    final int _cursorIndexOfSubTitleFrValue = CursorUtil.getColumnIndex(_cursor, "subTitle_frValue");
    final int _cursorIndexOfSubTitleItValue = CursorUtil.getColumnIndex(_cursor, "subTitle_itValue");
    final int _cursorIndexOfSubTitleRuValue = CursorUtil.getColumnIndex(_cursor, "subTitle_ruValue");
    final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_deValue");
    final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_enValue");
    final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_frValue");
    final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_itValue");
    final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_ruValue");
    final int _cursorIndexOfExcerptDeValue = CursorUtil.getColumnIndex(_cursor, "excerpt_deValue");
    final int _cursorIndexOfExcerptEnValue = CursorUtil.getColumnIndex(_cursor, "excerpt_enValue");
    final int _cursorIndexOfExcerptFrValue = CursorUtil.getColumnIndex(_cursor, "excerpt_frValue");
    final int _cursorIndexOfExcerptItValue = CursorUtil.getColumnIndex(_cursor, "excerpt_itValue");
    final int _cursorIndexOfExcerptRuValue = CursorUtil.getColumnIndex(_cursor, "excerpt_ruValue");
    final int _cursorIndexOfContentDeValue = CursorUtil.getColumnIndex(_cursor, "content_deValue");
    final int _cursorIndexOfContentEnValue = CursorUtil.getColumnIndex(_cursor, "content_enValue");
    final int _cursorIndexOfContentFrValue = CursorUtil.getColumnIndex(_cursor, "content_frValue");
    final int _cursorIndexOfContentItValue = CursorUtil.getColumnIndex(_cursor, "content_itValue");
    final int _cursorIndexOfContentRuValue = CursorUtil.getColumnIndex(_cursor, "content_ruValue");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
    final LocalizedString _tmpTitle;
    // The title is built when at least one of its five columns is both present and non-NULL. The
    // seoSlug and excerpt blocks below test the negated form (all absent or NULL gives null),
    // which decides the same cases.
    if ((_cursorIndexOfTitleDeValue != -1 && !_cursor.isNull(_cursorIndexOfTitleDeValue)) || (_cursorIndexOfTitleEnValue != -1 && !_cursor.isNull(_cursorIndexOfTitleEnValue)) || (_cursorIndexOfTitleFrValue != -1 && !_cursor.isNull(_cursorIndexOfTitleFrValue)) || (_cursorIndexOfTitleItValue != -1 && !_cursor.isNull(_cursorIndexOfTitleItValue)) || (_cursorIndexOfTitleRuValue != -1 && !_cursor.isNull(_cursorIndexOfTitleRuValue))) {
      final String _tmpDeValue;
      // A column absent from the result (-1) is treated like a NULL value, so the matching
      // language is set to null.
      if (_cursorIndexOfTitleDeValue == -1 || _cursor.isNull(_cursorIndexOfTitleDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
      }
      final String _tmpEnValue;
      if (_cursorIndexOfTitleEnValue == -1 || _cursor.isNull(_cursorIndexOfTitleEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
      }
      final String _tmpFrValue;
      if (_cursorIndexOfTitleFrValue == -1 || _cursor.isNull(_cursorIndexOfTitleFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
      }
      final String _tmpItValue;
      if (_cursorIndexOfTitleItValue == -1 || _cursor.isNull(_cursorIndexOfTitleItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = _cursor.getString(_cursorIndexOfTitleItValue);
      }
      final String _tmpRuValue;
      if (_cursorIndexOfTitleRuValue == -1 || _cursor.isNull(_cursorIndexOfTitleRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
      }
      _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    } else {
      _tmpTitle = null;
    }
    final LocalizedString _tmpSubTitle;
    // If a raw query selects no subTitle columns at all, all five indexes are -1. The test then
    // fails and subTitle is null, exactly as for five stored NULLs.
    if ((_cursorIndexOfSubTitleDeValue != -1 && !_cursor.isNull(_cursorIndexOfSubTitleDeValue)) || (_cursorIndexOfSubTitleEnValue != -1 && !_cursor.isNull(_cursorIndexOfSubTitleEnValue)) || (_cursorIndexOfSubTitleFrValue != -1 && !_cursor.isNull(_cursorIndexOfSubTitleFrValue)) || (_cursorIndexOfSubTitleItValue != -1 && !_cursor.isNull(_cursorIndexOfSubTitleItValue)) || (_cursorIndexOfSubTitleRuValue != -1 && !_cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
      final String _tmpDeValue_1;
      if (_cursorIndexOfSubTitleDeValue == -1 || _cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
        _tmpDeValue_1 = null;
      } else {
        _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSubTitleDeValue);
      }
      final String _tmpEnValue_1;
      if (_cursorIndexOfSubTitleEnValue == -1 || _cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
        _tmpEnValue_1 = null;
      } else {
        _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSubTitleEnValue);
      }
      final String _tmpFrValue_1;
      if (_cursorIndexOfSubTitleFrValue == -1 || _cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
        _tmpFrValue_1 = null;
      } else {
        _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSubTitleFrValue);
      }
      final String _tmpItValue_1;
      if (_cursorIndexOfSubTitleItValue == -1 || _cursor.isNull(_cursorIndexOfSubTitleItValue)) {
        _tmpItValue_1 = null;
      } else {
        _tmpItValue_1 = _cursor.getString(_cursorIndexOfSubTitleItValue);
      }
      final String _tmpRuValue_1;
      if (_cursorIndexOfSubTitleRuValue == -1 || _cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
        _tmpRuValue_1 = null;
      } else {
        _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSubTitleRuValue);
      }
      _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
    } else {
      _tmpSubTitle = null;
    }
    final LocalizedString _tmpSeoSlug;
    // Equivalent to the OR test used for title: null only if every seoSlug column is absent or
    // NULL.
    if (((_cursorIndexOfSeoSlugDeValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugDeValue)) && (_cursorIndexOfSeoSlugEnValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugEnValue)) && (_cursorIndexOfSeoSlugFrValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugFrValue)) && (_cursorIndexOfSeoSlugItValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugItValue)) && (_cursorIndexOfSeoSlugRuValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugRuValue)))) {
      _tmpSeoSlug = null;
    } else {
      final String _tmpDeValue_2;
      if (_cursorIndexOfSeoSlugDeValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
        _tmpDeValue_2 = null;
      } else {
        _tmpDeValue_2 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
      }
      final String _tmpEnValue_2;
      if (_cursorIndexOfSeoSlugEnValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
        _tmpEnValue_2 = null;
      } else {
        _tmpEnValue_2 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
      }
      final String _tmpFrValue_2;
      if (_cursorIndexOfSeoSlugFrValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
        _tmpFrValue_2 = null;
      } else {
        _tmpFrValue_2 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
      }
      final String _tmpItValue_2;
      if (_cursorIndexOfSeoSlugItValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
        _tmpItValue_2 = null;
      } else {
        _tmpItValue_2 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
      }
      final String _tmpRuValue_2;
      if (_cursorIndexOfSeoSlugRuValue == -1 || _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
        _tmpRuValue_2 = null;
      } else {
        _tmpRuValue_2 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
      }
      _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
    }
    final LocalizedString _tmpExcerpt;
    if (((_cursorIndexOfExcerptDeValue == -1 || _cursor.isNull(_cursorIndexOfExcerptDeValue)) && (_cursorIndexOfExcerptEnValue == -1 || _cursor.isNull(_cursorIndexOfExcerptEnValue)) && (_cursorIndexOfExcerptFrValue == -1 || _cursor.isNull(_cursorIndexOfExcerptFrValue)) && (_cursorIndexOfExcerptItValue == -1 || _cursor.isNull(_cursorIndexOfExcerptItValue)) && (_cursorIndexOfExcerptRuValue == -1 || _cursor.isNull(_cursorIndexOfExcerptRuValue)))) {
      _tmpExcerpt = null;
    } else {
      final String _tmpDeValue_3;
      if (_cursorIndexOfExcerptDeValue == -1 || _cursor.isNull(_cursorIndexOfExcerptDeValue)) {
        _tmpDeValue_3 = null;
      } else {
        _tmpDeValue_3 = _cursor.getString(_cursorIndexOfExcerptDeValue);
      }
      final String _tmpEnValue_3;
      if (_cursorIndexOfExcerptEnValue == -1 || _cursor.isNull(_cursorIndexOfExcerptEnValue)) {
        _tmpEnValue_3 = null;
      } else {
        _tmpEnValue_3 = _cursor.getString(_cursorIndexOfExcerptEnValue);
      }
      final String _tmpFrValue_3;
      if (_cursorIndexOfExcerptFrValue == -1 || _cursor.isNull(_cursorIndexOfExcerptFrValue)) {
        _tmpFrValue_3 = null;
      } else {
        _tmpFrValue_3 = _cursor.getString(_cursorIndexOfExcerptFrValue);
      }
      final String _tmpItValue_3;
      if (_cursorIndexOfExcerptItValue == -1 || _cursor.isNull(_cursorIndexOfExcerptItValue)) {
        _tmpItValue_3 = null;
      } else {
        _tmpItValue_3 = _cursor.getString(_cursorIndexOfExcerptItValue);
      }
      final String _tmpRuValue_3;
      if (_cursorIndexOfExcerptRuValue == -1 || _cursor.isNull(_cursorIndexOfExcerptRuValue)) {
        _tmpRuValue_3 = null;
      } else {
        _tmpRuValue_3 = _cursor.getString(_cursorIndexOfExcerptRuValue);
      }
      _tmpExcerpt = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
    }
    final LocalizedRichTextDocument _tmpContentRichTextDocument;
    // Content is built when at least one of its columns is present and non-NULL. Then each present
    // column goes through fromJson, which receives null for a NULL value. An absent column gives
    // null directly, without calling the converter, so a NULL column and a missing column can read
    // back differently.
    if (((_cursorIndexOfContentDeValue == -1 || _cursor.isNull(_cursorIndexOfContentDeValue)) && (_cursorIndexOfContentEnValue == -1 || _cursor.isNull(_cursorIndexOfContentEnValue)) && (_cursorIndexOfContentFrValue == -1 || _cursor.isNull(_cursorIndexOfContentFrValue)) && (_cursorIndexOfContentItValue == -1 || _cursor.isNull(_cursorIndexOfContentItValue)) && (_cursorIndexOfContentRuValue == -1 || _cursor.isNull(_cursorIndexOfContentRuValue)))) {
      _tmpContentRichTextDocument = null;
    } else {
      final RichTextDocument _tmpDeValue_4;
      // A missing column skips fromJson entirely. This differs from the fixed readers, where every
      // language always passes through the converter.
      if (_cursorIndexOfContentDeValue == -1) {
        _tmpDeValue_4 = null;
      } else {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContentDeValue);
        }
        _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
      }
      final RichTextDocument _tmpEnValue_4;
      if (_cursorIndexOfContentEnValue == -1) {
        _tmpEnValue_4 = null;
      } else {
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentEnValue);
        }
        _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
      }
      final RichTextDocument _tmpFrValue_4;
      if (_cursorIndexOfContentFrValue == -1) {
        _tmpFrValue_4 = null;
      } else {
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContentFrValue);
        }
        _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
      }
      final RichTextDocument _tmpItValue_4;
      if (_cursorIndexOfContentItValue == -1) {
        _tmpItValue_4 = null;
      } else {
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContentItValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfContentItValue);
        }
        _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
      }
      final RichTextDocument _tmpRuValue_4;
      if (_cursorIndexOfContentRuValue == -1) {
        _tmpRuValue_4 = null;
      } else {
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContentRuValue);
        }
        _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
      }
      _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
    }
    final Location _tmpLocation;
    // Location is null when both coordinates are absent or NULL. If only one column is missing
    // from the result, that coordinate becomes 0.0. For SELECT id, latitude with latitude 46.5,
    // the result is Location(46.5, 0.0).
    if ((_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude))) {
      _tmpLocation = null;
    } else {
      final double _tmpLatitude;
      if (_cursorIndexOfLatitude == -1) {
        _tmpLatitude = 0.0;
      } else {
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      }
      final double _tmpLongitude;
      if (_cursorIndexOfLongitude == -1) {
        _tmpLongitude = 0.0;
      } else {
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      }
      _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
    }
    // Fields whose column is absent are never set, so they keep whatever the Story constructor
    // gave them. Columns that are present but NULL are set explicitly to null or to the
    // converter's result.
    final Story _item = new Story();
    // Unlike in the fixed readers, even the id may be absent here, and the Story then has no id
    // assigned by this method.
    if (_cursorIndexOfId != -1) {
      _item.setId(_cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfPreviewImageId != -1) {
      if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
        _item.setPreviewImageId(null);
      } else {
        _item.setPreviewImageId(_cursor.getString(_cursorIndexOfPreviewImageId));
      }
    }
    if (_cursorIndexOfStartAdvertisingDate != -1) {
      final String _tmp_5;
      if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
      }
      // Present date columns always pass through toZonedDateTime, with null for a NULL value,
      // matching the fixed readers.
      _item.setStartAdvertisingDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_5));
    }
    if (_cursorIndexOfStartEventDate != -1) {
      final String _tmp_6;
      if (_cursor.isNull(_cursorIndexOfStartEventDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _cursor.getString(_cursorIndexOfStartEventDate);
      }
      _item.setStartEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_6));
    }
    if (_cursorIndexOfEndEventDate != -1) {
      final String _tmp_7;
      if (_cursor.isNull(_cursorIndexOfEndEventDate)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _cursor.getString(_cursorIndexOfEndEventDate);
      }
      _item.setEndEventDate(__stringToZonedDateTimeConverter.toZonedDateTime(_tmp_7));
    }
    if (_cursorIndexOfHiddenIn != -1) {
      final String _tmp_8;
      if (_cursor.isNull(_cursorIndexOfHiddenIn)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _cursor.getString(_cursorIndexOfHiddenIn);
      }
      // The list columns follow the same rule: present means the converter runs, with null for
      // NULL; absent means the setter is never called.
      _item.setHiddenIn(__stringListToStringConverter.restoreList(_tmp_8));
    }
    if (_cursorIndexOfExcludedFrom != -1) {
      final String _tmp_9;
      if (_cursor.isNull(_cursorIndexOfExcludedFrom)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _cursor.getString(_cursorIndexOfExcludedFrom);
      }
      _item.setExcludedFrom(__stringListToStringConverter.restoreList(_tmp_9));
    }
    if (_cursorIndexOfChannels != -1) {
      final String _tmp_10;
      if (_cursor.isNull(_cursorIndexOfChannels)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _cursor.getString(_cursorIndexOfChannels);
      }
      _item.setChannels(__stringListToStringConverter.restoreList(_tmp_10));
    }
    // The embedded objects are set unconditionally, even to null when all their columns were
    // absent. An absent block therefore overwrites any value the constructor had placed in that
    // field.
    _item.setTitle(_tmpTitle);
    _item.setSubTitle(_tmpSubTitle);
    _item.setSeoSlug(_tmpSeoSlug);
    _item.setExcerpt(_tmpExcerpt);
    _item.setContentRichTextDocument(_tmpContentRichTextDocument);
    _item.setLocation(_tmpLocation);
    // The cursor stays open and in place. Moving to the next row and closing the cursor are left
    // to the calling method.
    return _item;
  }
}
