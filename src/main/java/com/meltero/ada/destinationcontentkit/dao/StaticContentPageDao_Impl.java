/*
 * Stores StaticContentPage objects in the static_content_page table and reads them back, spreading
 * each page over 28 columns: id, previewImageId, channels, and five language columns (de, en, fr,
 * it, ru) each for title, subTitle, seoSlug, excerpt and content. Write methods pass entities to
 * adapter objects built once in the constructor and run each batch in one transaction on __db.
 * Read methods bind a query, walk the cursor and rebuild the nested LocalizedString and
 * LocalizedRichTextDocument values. They run once (blocking or suspending) or repeatedly through
 * LiveData that re-queries when the table changes. Two converter instances are shared by every
 * write and read path.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO for StaticContentPage. Each override either hands entities to one of the four
 * adapter fields or builds its own query and maps cursor rows back into entities. The column names
 * and bind indexes used throughout must match the static_content_page table exactly, or column
 * lookups throw or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticContentPageDao_Impl extends StaticContentPageDao {
  // Database behind every adapter, query and transaction here. Each adapter gets this same
  // instance, so their statements and the transactions opened in the DAO methods all act on one
  // connection source.
  private final RoomDatabase __db;

  // Adapter behind insert(). It uses the INSERT OR IGNORE statement below and binds all 28 columns
  // of a page for each entity passed in.
  private final EntityInsertionAdapter<StaticContentPage> __insertionAdapterOfStaticContentPage;

  // Shared by all four bind methods and every read path. saveList turns the channels list into one
  // column value and restoreList turns that value back. Both sides must agree on the format, or
  // channels will not survive a write followed by a read.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Shared by writes (toJson on each language's RichTextDocument before binding content_*) and by
  // reads (fromJson on each content_* string). Every content round trip passes through this one
  // instance.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Adapter behind delete(StaticContentPage). Its statement keys on id alone, so the other fields
  // of the entity passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<StaticContentPage> __deletionAdapterOfStaticContentPage;

  // Adapter behind both update() overloads. It rewrites all 28 columns of the row whose id matches
  // the entity.
  private final EntityDeletionOrUpdateAdapter<StaticContentPage> __updateAdapterOfStaticContentPage;

  // Adapter behind insertOrUpdate(). It pairs a plain INSERT adapter with a plain UPDATE adapter.
  // Room's upsertion adapter tries the insert first and runs the update for that entity when the
  // insert fails on a unique constraint.
  private final EntityUpsertionAdapter<StaticContentPage> __upsertionAdapterOfStaticContentPage;

  // Builds the four adapters; no SQL runs here. Each adapter keeps its SQL text and bind logic,
  // and its statement is prepared when a DAO method first uses it. Because the anonymous bind
  // methods read the converter fields, those fields must already be set, which their inline
  // initializers guarantee before this body runs.
  public StaticContentPageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticContentPage = new EntityInsertionAdapter<StaticContentPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that hits a constraint conflict, such as an id already present,
        // get skipped instead of throwing. The 28 placeholders follow this column order exactly,
        // and bind() below fills them by position. Adding or reordering a column means changing
        // both places together.
        return "INSERT OR IGNORE INTO `static_content_page` (`id`,`previewImageId`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`excerpt_deValue`,`excerpt_enValue`,`excerpt_frValue`,`excerpt_itValue`,`excerpt_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StaticContentPage entity) {
        // Index 1 is id, bound with no null check. Android's string binding rejects null, so a
        // page without an id fails here rather than being stored with a NULL key.
        statement.bindString(1, entity.getId());
        // previewImageId is optional: null is stored as SQL NULL at index 2 instead of being
        // passed to bindString.
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        // channels becomes a single string through the shared converter. The converter's result,
        // not the list itself, decides between NULL and text at index 3.
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // title is flattened into indexes 4 to 8 in the order de, en, fr, it, ru, one nullable
        // column per language. For example, a title with only an English value stores NULL, text,
        // NULL, NULL, NULL.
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
          // A null title stores NULL in all five title columns. The row then looks the same as a
          // title whose five values were all null, and every read path turns both cases back into
          // a null title.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // subTitle uses the same five-language layout at indexes 9 to 13. A null subTitle fills
        // all five with NULL.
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
        // seoSlug occupies indexes 14 to 18 in the same de, en, fr, it, ru order.
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // excerpt occupies indexes 19 to 23, the last plain-text block before the rich text
        // content.
        final LocalizedString _tmpExcerpt = entity.getExcerpt();
        if (_tmpExcerpt != null) {
          if (_tmpExcerpt.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpExcerpt.getDeValue());
          }
          if (_tmpExcerpt.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpExcerpt.getEnValue());
          }
          if (_tmpExcerpt.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpExcerpt.getFrValue());
          }
          if (_tmpExcerpt.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpExcerpt.getItValue());
          }
          if (_tmpExcerpt.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpExcerpt.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // content occupies indexes 24 to 28. Each language's RichTextDocument goes through toJson
        // first, even when the getter returns null, and only the string that comes back decides
        // between NULL and text for that column.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_5);
          }
        } else {
          // A null content object stores NULL in all five content columns. Reads then return null
          // content for this page.
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
      }
    };
    // Deletion uses only the id, so an entity built with nothing but its id set is enough to
    // remove the stored row.
    this.__deletionAdapterOfStaticContentPage = new EntityDeletionOrUpdateAdapter<StaticContentPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id. If no row has that id, the statement changes nothing and raises no error.
        return "DELETE FROM `static_content_page` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StaticContentPage entity) {
        // The single placeholder is the entity's id. A null id fails at binding here, just as it
        // does for inserts.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter. It binds the full row plus the id a second time for the WHERE clause, 29
    // values in all.
    this.__updateAdapterOfStaticContentPage = new EntityDeletionOrUpdateAdapter<StaticContentPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 28 SET placeholders followed by one WHERE placeholder, 29 in total. OR ABORT makes a
        // constraint failure end this statement with an exception, while changes made earlier in
        // the surrounding transaction stay until that transaction rolls back. A page whose id
        // matches no row updates nothing and counts as 0.
        return "UPDATE OR ABORT `static_content_page` SET `id` = ?,`previewImageId` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`excerpt_deValue` = ?,`excerpt_enValue` = ?,`excerpt_frValue` = ?,`excerpt_itValue` = ?,`excerpt_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StaticContentPage entity) {
        // id is bound at index 1 for SET and again at index 29 for WHERE. Both come from the same
        // getter, so the id column is always set to the value it already has, and an update never
        // moves a row to a new key.
        statement.bindString(1, entity.getId());
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Indexes 4 to 28 repeat the insert layout exactly. If this layout drifts from the SET
        // list above, a language value is written into the wrong column with no error.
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
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpExcerpt = entity.getExcerpt();
        if (_tmpExcerpt != null) {
          if (_tmpExcerpt.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpExcerpt.getDeValue());
          }
          if (_tmpExcerpt.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpExcerpt.getEnValue());
          }
          if (_tmpExcerpt.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpExcerpt.getFrValue());
          }
          if (_tmpExcerpt.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpExcerpt.getItValue());
          }
          if (_tmpExcerpt.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpExcerpt.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Content is converted with toJson on each update as well, so an update rewrites all five
        // content columns even when only a title changed.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_5);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Index 29 fills the WHERE id = ? placeholder and selects the row to rewrite.
        statement.bindString(29, entity.getId());
      }
    };
    // Inner insert adapter for upsert. Its statement omits OR IGNORE on purpose: the upsertion
    // adapter needs a duplicate key to throw so it can switch to the update below. With IGNORE the
    // insert would skip quietly and existing rows would never be refreshed.
    this.__upsertionAdapterOfStaticContentPage = new EntityUpsertionAdapter<StaticContentPage>(new EntityInsertionAdapter<StaticContentPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same 28 columns and order as the OR IGNORE statement, but without a conflict clause, so
        // a clash on an existing key raises a constraint exception.
        return "INSERT INTO `static_content_page` (`id`,`previewImageId`,`channels`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`excerpt_deValue`,`excerpt_enValue`,`excerpt_frValue`,`excerpt_itValue`,`excerpt_ruValue`,`content_deValue`,`content_enValue`,`content_frValue`,`content_itValue`,`content_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StaticContentPage entity) {
        // Binding for the upsert insert matches the OR IGNORE adapter index for index. Both must
        // change together if the entity gains or loses a column.
        statement.bindString(1, entity.getId());
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Title, subTitle, seoSlug and excerpt bind to indexes 4 to 23 here, with the same null
        // handling: a null embedded object becomes five NULLs.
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
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpExcerpt = entity.getExcerpt();
        if (_tmpExcerpt != null) {
          if (_tmpExcerpt.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpExcerpt.getDeValue());
          }
          if (_tmpExcerpt.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpExcerpt.getEnValue());
          }
          if (_tmpExcerpt.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpExcerpt.getFrValue());
          }
          if (_tmpExcerpt.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpExcerpt.getItValue());
          }
          if (_tmpExcerpt.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpExcerpt.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Content for the upsert insert goes through the shared converter, so it is stored exactly
        // as the plain insert would store it.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(25);
      }
      else {
        statement.bindString(25, _tmp_2);
      }
      final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
      if (_tmp_3 == null) {
        statement.bindNull(26);
      }
      else {
        statement.bindString(26, _tmp_3);
      }
      final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
      if (_tmp_4 == null) {
        statement.bindNull(27);
      }
      else {
        statement.bindString(27, _tmp_4);
      }
      final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
      if (_tmp_5 == null) {
        statement.bindNull(28);
      }
      else {
        statement.bindString(28, _tmp_5);
      }
    }
    else {
      statement.bindNull(24);
      statement.bindNull(25);
      statement.bindNull(26);
      statement.bindNull(27);
      statement.bindNull(28);
    }
      }
    },new EntityDeletionOrUpdateAdapter<StaticContentPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback update for upsert. It has no conflict clause, so SQLite's default ABORT
        // behaviour applies. It runs only for entities whose insert hit a unique-key failure.
        return "UPDATE `static_content_page` SET `id` = ?,`previewImageId` = ?,`channels` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`excerpt_deValue` = ?,`excerpt_enValue` = ?,`excerpt_frValue` = ?,`excerpt_itValue` = ?,`excerpt_ruValue` = ?,`content_deValue` = ?,`content_enValue` = ?,`content_frValue` = ?,`content_itValue` = ?,`content_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StaticContentPage entity) {
        // Same 29-value binding as the standalone update adapter: the full row first, then the id
        // again for WHERE.
        statement.bindString(1, entity.getId());
        if (entity.getPreviewImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPreviewImageId());
        }
        final String _tmp = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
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
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final LocalizedString _tmpExcerpt = entity.getExcerpt();
        if (_tmpExcerpt != null) {
          if (_tmpExcerpt.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpExcerpt.getDeValue());
          }
          if (_tmpExcerpt.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpExcerpt.getEnValue());
          }
          if (_tmpExcerpt.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpExcerpt.getFrValue());
          }
          if (_tmpExcerpt.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpExcerpt.getItValue());
          }
          if (_tmpExcerpt.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpExcerpt.getRuValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Content for the fallback update is converted again from the entity rather than reused
        // from the failed insert attempt.
        final LocalizedRichTextDocument _tmpContentRichTextDocument = entity.getContentRichTextDocument();
        if (_tmpContentRichTextDocument != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(25);
      }
      else {
        statement.bindString(25, _tmp_2);
      }
      final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getFrValue());
      if (_tmp_3 == null) {
        statement.bindNull(26);
      }
      else {
        statement.bindString(26, _tmp_3);
      }
      final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getItValue());
      if (_tmp_4 == null) {
        statement.bindNull(27);
      }
      else {
        statement.bindString(27, _tmp_4);
      }
      final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpContentRichTextDocument.getRuValue());
      if (_tmp_5 == null) {
        statement.bindNull(28);
      }
      else {
        statement.bindString(28, _tmp_5);
      }
    }
    else {
      statement.bindNull(24);
      statement.bindNull(25);
      statement.bindNull(26);
      statement.bindNull(27);
      statement.bindNull(28);
    }
    // Index 29 targets the existing row whose key made the insert fail.
    statement.bindString(29, entity.getId());
      }
    });
  }

  // Inserts every entity in one transaction and returns one row id per entity, in argument order.
  // Rows skipped by OR IGNORE report -1. For example, inserting pages with ids a and b when a
  // already exists gives [-1, new rowid]. Passing no entities gives an empty list.
  @Override
  public List<Long> insert(final StaticContentPage... entities) {
    // Room check that rejects this blocking call from inside a suspending transaction on the same
    // thread, where it could otherwise deadlock or escape that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStaticContentPage.insertAndReturnIdsList(entities);
      // Marked successful only after every row is bound and executed. If the adapter throws
      // partway, this line is skipped and the finally block rolls back all rows from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity, inside a transaction. It returns nothing, so a
  // missing row cannot be told apart from a deleted one here.
  @Override
  public void delete(final StaticContentPage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStaticContentPage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row and returns how many rows changed. For example, three pages of which
  // one has no stored row return 2. Every update in the call commits or rolls back together.
  @Override
  public int update(final StaticContentPage... entities) {
    __db.assertNotSuspendingTransaction();
    // Starts the count at zero so an empty argument list returns 0 without touching any row.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per entity and adds up the changed-row
      // counts it reports.
      _total +=__updateAdapterOfStaticContentPage.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update. It uses the same adapter and transaction handling, so both overloads
  // behave identically for the same pages.
  @Override
  public int update(final List<? extends StaticContentPage> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count covers only rows that existed. Pages absent from the table are skipped, not
      // inserted.
      _total +=__updateAdapterOfStaticContentPage.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts new pages and rewrites existing ones in one transaction. If any entity fails for a
  // reason other than a unique-key clash, the whole batch rolls back. It returns nothing, so
  // callers cannot tell which path each page took.
  @Override
  public void insertOrUpdate(final StaticContentPage... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Per entity: plain INSERT first, and on a unique-constraint failure the UPDATE keyed by id.
      __upsertionAdapterOfStaticContentPage.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one page by id. It resumes with the first matching row mapped to a
  // StaticContentPage, or null when no row matches.
  @Override
  public Object single(final String id, final Continuation<? super StaticContentPage> $completion) {
    // SELECT * relies on the table's column set. The index lookups below fail loudly if any
    // expected column is missing.
    final String _sql = "SELECT * FROM static_content_page WHERE id = ?";
    // The statement comes from Room's shared pool with room for one argument. It must be released
    // after use, which the finally block below does after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled, instead
    // of finishing a read nobody will use.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction wraps the read. Room runs the callable off the caller's thread
    // and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StaticContentPage>() {
      @Override
      public StaticContentPage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow variants raise an exception for any absent column. A schema mismatch therefore
          // fails at once instead of reading values from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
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
          final StaticContentPage _result;
          // Only the first row is used. An empty cursor yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A title exists only if at least one of its five columns holds a value. For example,
            // title_deValue holding text with the other four NULL gives a LocalizedString with
            // only de set, while five NULLs give a null title.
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
            final LocalizedString _tmpSubTitle;
            // subTitle follows the same rule: all five NULL gives null, otherwise a
            // LocalizedString with NULL columns as null fields.
            if (!(_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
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
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedString _tmpSeoSlug;
            // seoSlug is rebuilt the same way from columns 14 to 18 of the stored layout.
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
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
            } else {
              _tmpSeoSlug = null;
            }
            final LocalizedString _tmpExcerpt;
            // excerpt is rebuilt the same way. A page saved with an excerpt whose values were all
            // null comes back with a null excerpt.
            if (!(_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue))) {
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
            } else {
              _tmpExcerpt = null;
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // The null test looks at the raw stored strings. When at least one language is
            // present, fromJson is called for all five, including languages whose column is NULL,
            // so fromJson receives null for those.
            if (!(_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue))) {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              final RichTextDocument _tmp_6;
              // Converts the German string. Its result is kept even when the input was null, so
              // the converter decides what a missing language becomes.
              _tmp_6 = __jsonToRichTextDocumentConverter.fromJson(_tmpDeValue_4);
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              final RichTextDocument _tmp_7;
              _tmp_7 = __jsonToRichTextDocumentConverter.fromJson(_tmpEnValue_4);
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              final RichTextDocument _tmp_8;
              _tmp_8 = __jsonToRichTextDocumentConverter.fromJson(_tmpFrValue_4);
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              final RichTextDocument _tmp_9;
              _tmp_9 = __jsonToRichTextDocumentConverter.fromJson(_tmpItValue_4);
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              final RichTextDocument _tmp_10;
              _tmp_10 = __jsonToRichTextDocumentConverter.fromJson(_tmpRuValue_4);
              // The five converted documents go into the constructor in de, en, fr, it, ru order,
              // matching the bind order used on write.
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
            } else {
              _tmpContentRichTextDocument = null;
            }
            // The page is built with a no-arg constructor and setters. All composite fields are
            // computed before it exists, then assigned one by one.
            _result = new StaticContentPage();
            final String _tmpId;
            // id is read without an isNull check. A NULL id column would come back as null and be
            // set on the page as is.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPreviewImageId;
            if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
              _tmpPreviewImageId = null;
            } else {
              _tmpPreviewImageId = _cursor.getString(_cursorIndexOfPreviewImageId);
            }
            _result.setPreviewImageId(_tmpPreviewImageId);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            // restoreList receives null when the channels column is NULL. Whatever it returns then
            // becomes the page's channels.
            _result.setChannels(__stringListToStringConverter.restoreList(_tmpChannels));
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setExcerpt(_tmpExcerpt);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally returns both even if
          // a converter throws while mapping the row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable form of single(). The LiveData re-runs the query after any committed change to
  // static_content_page and emits the current page, or null once the row is gone or absent.
  @Override
  public LiveData<StaticContentPage> singleLive(final String id) {
    final String _sql = "SELECT * FROM static_content_page WHERE id = ?";
    // Acquired once and kept for the LiveData's lifetime, because the same bound statement is
    // re-run on every invalidation. It is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Only static_content_page is watched. false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"static_content_page"}, false, new Callable<StaticContentPage>() {
      @Override
      public StaticContentPage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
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
          final StaticContentPage _result;
          // Row mapping matches single(): first row only, composite fields null when all five of
          // their columns are NULL.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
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
            final LocalizedString _tmpSubTitle;
            if (!(_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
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
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedString _tmpSeoSlug;
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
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
            } else {
              _tmpSeoSlug = null;
            }
            final LocalizedString _tmpExcerpt;
            if (!(_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue))) {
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
            } else {
              _tmpExcerpt = null;
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            // Content conversion here matches single(). fromJson gets null for each absent
            // language whenever any other language is present.
            if (!(_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue))) {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              final RichTextDocument _tmp_11;
              _tmp_11 = __jsonToRichTextDocumentConverter.fromJson(_tmpDeValue_4);
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              final RichTextDocument _tmp_12;
              _tmp_12 = __jsonToRichTextDocumentConverter.fromJson(_tmpEnValue_4);
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              final RichTextDocument _tmp_13;
              _tmp_13 = __jsonToRichTextDocumentConverter.fromJson(_tmpFrValue_4);
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              final RichTextDocument _tmp_14;
              _tmp_14 = __jsonToRichTextDocumentConverter.fromJson(_tmpItValue_4);
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              final RichTextDocument _tmp_15;
              _tmp_15 = __jsonToRichTextDocumentConverter.fromJson(_tmpRuValue_4);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15);
            } else {
              _tmpContentRichTextDocument = null;
            }
            // A fresh StaticContentPage is built on every run, so each LiveData emission is a new
            // object and not a mutation of the previous value.
            _result = new StaticContentPage();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPreviewImageId;
            if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
              _tmpPreviewImageId = null;
            } else {
              _tmpPreviewImageId = _cursor.getString(_cursorIndexOfPreviewImageId);
            }
            _result.setPreviewImageId(_tmpPreviewImageId);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _result.setChannels(__stringListToStringConverter.restoreList(_tmpChannels));
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setExcerpt(_tmpExcerpt);
            _result.setContentRichTextDocument(_tmpContentRichTextDocument);
          } else {
            _result = null;
          }
          // null is returned when the row is missing, so observers see null after the page is
          // deleted.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must survive until the LiveData stops
          // re-querying.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected, the only point at
      // which no further re-run of the query can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of several pages by id, run on the caller's thread. Ids with no row are simply
  // absent, the result order is whatever SQLite returns rather than the order of ids, and a
  // duplicate id still yields its row once.
  @Override
  public List<StaticContentPage> multiple(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to fit the input size. For example, three ids give WHERE id IN (?,?,?).
    // An empty list gives IN (), which SQLite accepts and which matches no row.
    _stringBuilder.append("SELECT * FROM static_content_page WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id and no fixed arguments. This count sizes the pooled statement so every
    // placeholder has a slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to placeholders 1..n. A null id fails at bindString.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Checked only after the statement is prepared, but still before any database access.
    __db.assertNotSuspendingTransaction();
    // No transaction and no cancellation signal: the query runs straight away and holds the
    // calling thread until the cursor is filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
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
      // Sized from the cursor's row count so adding every row avoids regrowing the list.
      final List<StaticContentPage> _result = new ArrayList<StaticContentPage>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the method
      // returns an empty list.
      while (_cursor.moveToNext()) {
        final StaticContentPage _item_1;
        final LocalizedString _tmpTitle;
        // Per row, a title whose five columns are all NULL becomes null, the same rule the
        // single-row reads use.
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
        final LocalizedString _tmpSubTitle;
        if (!(_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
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
        } else {
          _tmpSubTitle = null;
        }
        final LocalizedString _tmpSeoSlug;
        if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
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
        } else {
          _tmpSeoSlug = null;
        }
        final LocalizedString _tmpExcerpt;
        if (!(_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue))) {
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
        } else {
          _tmpExcerpt = null;
        }
        final LocalizedRichTextDocument _tmpContentRichTextDocument;
        // Each row's content is converted separately. A row with any content language runs
        // fromJson five times, once per language.
        if (!(_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue))) {
          final String _tmpDeValue_4;
          if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
            _tmpDeValue_4 = null;
          } else {
            _tmpDeValue_4 = _cursor.getString(_cursorIndexOfContentDeValue);
          }
          final RichTextDocument _tmp_16;
          _tmp_16 = __jsonToRichTextDocumentConverter.fromJson(_tmpDeValue_4);
          final String _tmpEnValue_4;
          if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
            _tmpEnValue_4 = null;
          } else {
            _tmpEnValue_4 = _cursor.getString(_cursorIndexOfContentEnValue);
          }
          final RichTextDocument _tmp_17;
          _tmp_17 = __jsonToRichTextDocumentConverter.fromJson(_tmpEnValue_4);
          final String _tmpFrValue_4;
          if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
            _tmpFrValue_4 = null;
          } else {
            _tmpFrValue_4 = _cursor.getString(_cursorIndexOfContentFrValue);
          }
          final RichTextDocument _tmp_18;
          _tmp_18 = __jsonToRichTextDocumentConverter.fromJson(_tmpFrValue_4);
          final String _tmpItValue_4;
          if (_cursor.isNull(_cursorIndexOfContentItValue)) {
            _tmpItValue_4 = null;
          } else {
            _tmpItValue_4 = _cursor.getString(_cursorIndexOfContentItValue);
          }
          final RichTextDocument _tmp_19;
          _tmp_19 = __jsonToRichTextDocumentConverter.fromJson(_tmpItValue_4);
          final String _tmpRuValue_4;
          if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
            _tmpRuValue_4 = null;
          } else {
            _tmpRuValue_4 = _cursor.getString(_cursorIndexOfContentRuValue);
          }
          final RichTextDocument _tmp_20;
          _tmp_20 = __jsonToRichTextDocumentConverter.fromJson(_tmpRuValue_4);
          _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmp_16,_tmp_17,_tmp_18,_tmp_19,_tmp_20);
        } else {
          _tmpContentRichTextDocument = null;
        }
        // Each row gets its own StaticContentPage. No instance is shared between list entries.
        _item_1 = new StaticContentPage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpPreviewImageId;
        if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
          _tmpPreviewImageId = null;
        } else {
          _tmpPreviewImageId = _cursor.getString(_cursorIndexOfPreviewImageId);
        }
        _item_1.setPreviewImageId(_tmpPreviewImageId);
        final String _tmpChannels;
        if (_cursor.isNull(_cursorIndexOfChannels)) {
          _tmpChannels = null;
        } else {
          _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
        }
        _item_1.setChannels(__stringListToStringConverter.restoreList(_tmpChannels));
        _item_1.setTitle(_tmpTitle);
        _item_1.setSubTitle(_tmpSubTitle);
        _item_1.setSeoSlug(_tmpSeoSlug);
        _item_1.setExcerpt(_tmpExcerpt);
        _item_1.setContentRichTextDocument(_tmpContentRichTextDocument);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement here is used for one run only, so it is released at once along with the
      // cursor.
      _statement.release();
    }
  }

  // Observable list of every stored page, re-queried after any change to static_content_page. An
  // empty table emits an empty list, not null.
  @Override
  public LiveData<List<StaticContentPage>> all() {
    final String _sql = "SELECT * FROM static_content_page";
    // No arguments, so the pooled statement needs zero slots. It is still kept across runs and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"static_content_page"}, false, new Callable<List<StaticContentPage>>() {
      @Override
      public List<StaticContentPage> call() throws Exception {
        // Each invalidation reads the whole table again. The cost grows with the number of stored
        // pages, not with the size of the change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageId");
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
          final List<StaticContentPage> _result = new ArrayList<StaticContentPage>(_cursor.getCount());
          // Rows are mapped in cursor order with the same composite-null rules as the other
          // readers.
          while (_cursor.moveToNext()) {
            final StaticContentPage _item;
            final LocalizedString _tmpTitle;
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
            final LocalizedString _tmpSubTitle;
            if (!(_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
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
            } else {
              _tmpSubTitle = null;
            }
            final LocalizedString _tmpSeoSlug;
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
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
            } else {
              _tmpSeoSlug = null;
            }
            final LocalizedString _tmpExcerpt;
            if (!(_cursor.isNull(_cursorIndexOfExcerptDeValue) && _cursor.isNull(_cursorIndexOfExcerptEnValue) && _cursor.isNull(_cursorIndexOfExcerptFrValue) && _cursor.isNull(_cursorIndexOfExcerptItValue) && _cursor.isNull(_cursorIndexOfExcerptRuValue))) {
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
            } else {
              _tmpExcerpt = null;
            }
            final LocalizedRichTextDocument _tmpContentRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfContentDeValue) && _cursor.isNull(_cursorIndexOfContentEnValue) && _cursor.isNull(_cursorIndexOfContentFrValue) && _cursor.isNull(_cursorIndexOfContentItValue) && _cursor.isNull(_cursorIndexOfContentRuValue))) {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfContentDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfContentDeValue);
              }
              final RichTextDocument _tmp_21;
              _tmp_21 = __jsonToRichTextDocumentConverter.fromJson(_tmpDeValue_4);
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfContentEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfContentEnValue);
              }
              final RichTextDocument _tmp_22;
              _tmp_22 = __jsonToRichTextDocumentConverter.fromJson(_tmpEnValue_4);
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfContentFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfContentFrValue);
              }
              final RichTextDocument _tmp_23;
              _tmp_23 = __jsonToRichTextDocumentConverter.fromJson(_tmpFrValue_4);
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfContentItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfContentItValue);
              }
              final RichTextDocument _tmp_24;
              _tmp_24 = __jsonToRichTextDocumentConverter.fromJson(_tmpItValue_4);
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfContentRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfContentRuValue);
              }
              final RichTextDocument _tmp_25;
              _tmp_25 = __jsonToRichTextDocumentConverter.fromJson(_tmpRuValue_4);
              _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmp_21,_tmp_22,_tmp_23,_tmp_24,_tmp_25);
            } else {
              _tmpContentRichTextDocument = null;
            }
            // Every emission builds fresh entities, so observers cannot modify the previous list's
            // pages through a later emission.
            _item = new StaticContentPage();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPreviewImageId;
            if (_cursor.isNull(_cursorIndexOfPreviewImageId)) {
              _tmpPreviewImageId = null;
            } else {
              _tmpPreviewImageId = _cursor.getString(_cursorIndexOfPreviewImageId);
            }
            _item.setPreviewImageId(_tmpPreviewImageId);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(__stringListToStringConverter.restoreList(_tmpChannels));
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setExcerpt(_tmpExcerpt);
            _item.setContentRichTextDocument(_tmpContentRichTextDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run. The statement stays alive for the next invalidation.
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable is collected, since the LiveData may
      // re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose id is in the set, with one statement. Ids with no row are ignored and
  // no count is returned. An empty set yields IN (), which deletes nothing.
  @Override
  public void delete(final Set<String> deletedSet) {
    // Checked before the statement is built, so a call from inside a suspending transaction fails
    // before any SQL is prepared.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM static_content_page WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // One placeholder per id. For example, a set of two ids gives DELETE ... WHERE id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text changes with the set size, so it cannot
    // come from a shared pooled statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The set's iteration order decides which id lands on which placeholder. Order does not affect
    // an IN match, and a Set already rules out duplicate ids.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution sits inside the transaction. Building and binding happen before it
    // starts.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read for a query supplied by the caller. The first row is mapped through the
  // column-tolerant converter below, and null is returned when there are no rows.
  @Override
  public Object singleRaw(final SupportSQLiteQuery query,
      final Continuation<? super StaticContentPage> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StaticContentPage>() {
      @Override
      public StaticContentPage call() throws Exception {
        // The caller's query object is run directly and is not released here. Its lifetime stays
        // with the caller.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          if (_cursor.moveToFirst()) {
            // The lenient converter is used because a caller's query may select only some columns
            // or add others.
            return __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulStaticContentPage(_cursor);
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Observable form of singleRaw. Only static_content_page is watched, so changes to any other
  // table the caller's query reads will not trigger a re-run.
  @Override
  public LiveData<StaticContentPage> singleRawLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"static_content_page"}, false, new Callable<StaticContentPage>() {
      @Override
      public StaticContentPage call() throws Exception {
        // Re-run on each invalidation with the same query object, so the caller must keep that
        // query valid for as long as the LiveData is observed.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulStaticContentPage(_cursor);
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Empty because both converters are created directly as fields here rather than supplied through
  // the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row for caller-supplied queries. Missing columns are tolerated:
  // getColumnIndex returns -1 for an absent name, and every read below checks for -1 before
  // touching the cursor.
  private StaticContentPage __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulStaticContentPage(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPreviewImageId = CursorUtil.getColumnIndex(cursor, "previewImageId");
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(cursor, "channels");
    final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndex(cursor, "title_deValue");
    final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndex(cursor, "title_enValue");
    final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndex(cursor, "title_frValue");
    final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndex(cursor, "title_itValue");
    final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndex(cursor, "title_ruValue");
    final int _cursorIndexOfSubTitleDeValue = CursorUtil.getColumnIndex(cursor, "subTitle_deValue");
    final int _cursorIndexOfSubTitleEnValue = CursorUtil.getColumnIndex(cursor, "subTitle_enValue");
    final int _cursorIndexOfSubTitleFrValue = CursorUtil.getColumnIndex(cursor, "subTitle_frValue");
    final int _cursorIndexOfSubTitleItValue = CursorUtil.getColumnIndex(cursor, "subTitle_itValue");
    final int _cursorIndexOfSubTitleRuValue = CursorUtil.getColumnIndex(cursor, "subTitle_ruValue");
    final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndex(cursor, "seoSlug_deValue");
    final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndex(cursor, "seoSlug_enValue");
    final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndex(cursor, "seoSlug_frValue");
    final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndex(cursor, "seoSlug_itValue");
    final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndex(cursor, "seoSlug_ruValue");
    final int _cursorIndexOfExcerptDeValue = CursorUtil.getColumnIndex(cursor, "excerpt_deValue");
    final int _cursorIndexOfExcerptEnValue = CursorUtil.getColumnIndex(cursor, "excerpt_enValue");
    final int _cursorIndexOfExcerptFrValue = CursorUtil.getColumnIndex(cursor, "excerpt_frValue");
    final int _cursorIndexOfExcerptItValue = CursorUtil.getColumnIndex(cursor, "excerpt_itValue");
    final int _cursorIndexOfExcerptRuValue = CursorUtil.getColumnIndex(cursor, "excerpt_ruValue");
    final int _cursorIndexOfContentDeValue = CursorUtil.getColumnIndex(cursor, "content_deValue");
    final int _cursorIndexOfContentEnValue = CursorUtil.getColumnIndex(cursor, "content_enValue");
    final int _cursorIndexOfContentFrValue = CursorUtil.getColumnIndex(cursor, "content_frValue");
    final int _cursorIndexOfContentItValue = CursorUtil.getColumnIndex(cursor, "content_itValue");
    final int _cursorIndexOfContentRuValue = CursorUtil.getColumnIndex(cursor, "content_ruValue");
    final LocalizedString _tmpTitle;
    // Unlike the typed queries, an absent column counts as empty here. For example, a query
    // selecting only id and title_enValue gives a title with only en set, and null for subTitle,
    // seoSlug, excerpt and content.
    if ((_cursorIndexOfTitleDeValue != -1 && !cursor.isNull(_cursorIndexOfTitleDeValue)) || (_cursorIndexOfTitleEnValue != -1 && !cursor.isNull(_cursorIndexOfTitleEnValue)) || (_cursorIndexOfTitleFrValue != -1 && !cursor.isNull(_cursorIndexOfTitleFrValue)) || (_cursorIndexOfTitleItValue != -1 && !cursor.isNull(_cursorIndexOfTitleItValue)) || (_cursorIndexOfTitleRuValue != -1 && !cursor.isNull(_cursorIndexOfTitleRuValue))) {
      final String _tmpDeValue;
      // Both an absent column and a NULL value give null for that language, so the two cases
      // cannot be told apart in the result.
      if (_cursorIndexOfTitleDeValue == -1 || cursor.isNull(_cursorIndexOfTitleDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = cursor.getString(_cursorIndexOfTitleDeValue);
      }
      final String _tmpEnValue;
      if (_cursorIndexOfTitleEnValue == -1 || cursor.isNull(_cursorIndexOfTitleEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = cursor.getString(_cursorIndexOfTitleEnValue);
      }
      final String _tmpFrValue;
      if (_cursorIndexOfTitleFrValue == -1 || cursor.isNull(_cursorIndexOfTitleFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = cursor.getString(_cursorIndexOfTitleFrValue);
      }
      final String _tmpItValue;
      if (_cursorIndexOfTitleItValue == -1 || cursor.isNull(_cursorIndexOfTitleItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = cursor.getString(_cursorIndexOfTitleItValue);
      }
      final String _tmpRuValue;
      if (_cursorIndexOfTitleRuValue == -1 || cursor.isNull(_cursorIndexOfTitleRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = cursor.getString(_cursorIndexOfTitleRuValue);
      }
      _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    } else {
      _tmpTitle = null;
    }
    final LocalizedString _tmpSubTitle;
    // subTitle is built only if at least one of its five columns is both present and non-NULL.
    if ((_cursorIndexOfSubTitleDeValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleDeValue)) || (_cursorIndexOfSubTitleEnValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleEnValue)) || (_cursorIndexOfSubTitleFrValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleFrValue)) || (_cursorIndexOfSubTitleItValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleItValue)) || (_cursorIndexOfSubTitleRuValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
      final String _tmpDeValue_1;
      if (_cursorIndexOfSubTitleDeValue == -1 || cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
        _tmpDeValue_1 = null;
      } else {
        _tmpDeValue_1 = cursor.getString(_cursorIndexOfSubTitleDeValue);
      }
      final String _tmpEnValue_1;
      if (_cursorIndexOfSubTitleEnValue == -1 || cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
        _tmpEnValue_1 = null;
      } else {
        _tmpEnValue_1 = cursor.getString(_cursorIndexOfSubTitleEnValue);
      }
      final String _tmpFrValue_1;
      if (_cursorIndexOfSubTitleFrValue == -1 || cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
        _tmpFrValue_1 = null;
      } else {
        _tmpFrValue_1 = cursor.getString(_cursorIndexOfSubTitleFrValue);
      }
      final String _tmpItValue_1;
      if (_cursorIndexOfSubTitleItValue == -1 || cursor.isNull(_cursorIndexOfSubTitleItValue)) {
        _tmpItValue_1 = null;
      } else {
        _tmpItValue_1 = cursor.getString(_cursorIndexOfSubTitleItValue);
      }
      final String _tmpRuValue_1;
      if (_cursorIndexOfSubTitleRuValue == -1 || cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
        _tmpRuValue_1 = null;
      } else {
        _tmpRuValue_1 = cursor.getString(_cursorIndexOfSubTitleRuValue);
      }
      _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
    } else {
      _tmpSubTitle = null;
    }
    final LocalizedString _tmpSeoSlug;
    // seoSlug uses the same present-and-non-NULL test across its five columns.
    if ((_cursorIndexOfSeoSlugDeValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugDeValue)) || (_cursorIndexOfSeoSlugEnValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugEnValue)) || (_cursorIndexOfSeoSlugFrValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugFrValue)) || (_cursorIndexOfSeoSlugItValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugItValue)) || (_cursorIndexOfSeoSlugRuValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
      final String _tmpDeValue_2;
      if (_cursorIndexOfSeoSlugDeValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
        _tmpDeValue_2 = null;
      } else {
        _tmpDeValue_2 = cursor.getString(_cursorIndexOfSeoSlugDeValue);
      }
      final String _tmpEnValue_2;
      if (_cursorIndexOfSeoSlugEnValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
        _tmpEnValue_2 = null;
      } else {
        _tmpEnValue_2 = cursor.getString(_cursorIndexOfSeoSlugEnValue);
      }
      final String _tmpFrValue_2;
      if (_cursorIndexOfSeoSlugFrValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
        _tmpFrValue_2 = null;
      } else {
        _tmpFrValue_2 = cursor.getString(_cursorIndexOfSeoSlugFrValue);
      }
      final String _tmpItValue_2;
      if (_cursorIndexOfSeoSlugItValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
        _tmpItValue_2 = null;
      } else {
        _tmpItValue_2 = cursor.getString(_cursorIndexOfSeoSlugItValue);
      }
      final String _tmpRuValue_2;
      if (_cursorIndexOfSeoSlugRuValue == -1 || cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
        _tmpRuValue_2 = null;
      } else {
        _tmpRuValue_2 = cursor.getString(_cursorIndexOfSeoSlugRuValue);
      }
      _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
    } else {
      _tmpSeoSlug = null;
    }
    final LocalizedString _tmpExcerpt;
    // excerpt follows the same rule. A query that selects none of its columns always leaves it
    // null.
    if ((_cursorIndexOfExcerptDeValue != -1 && !cursor.isNull(_cursorIndexOfExcerptDeValue)) || (_cursorIndexOfExcerptEnValue != -1 && !cursor.isNull(_cursorIndexOfExcerptEnValue)) || (_cursorIndexOfExcerptFrValue != -1 && !cursor.isNull(_cursorIndexOfExcerptFrValue)) || (_cursorIndexOfExcerptItValue != -1 && !cursor.isNull(_cursorIndexOfExcerptItValue)) || (_cursorIndexOfExcerptRuValue != -1 && !cursor.isNull(_cursorIndexOfExcerptRuValue))) {
      final String _tmpDeValue_3;
      if (_cursorIndexOfExcerptDeValue == -1 || cursor.isNull(_cursorIndexOfExcerptDeValue)) {
        _tmpDeValue_3 = null;
      } else {
        _tmpDeValue_3 = cursor.getString(_cursorIndexOfExcerptDeValue);
      }
      final String _tmpEnValue_3;
      if (_cursorIndexOfExcerptEnValue == -1 || cursor.isNull(_cursorIndexOfExcerptEnValue)) {
        _tmpEnValue_3 = null;
      } else {
        _tmpEnValue_3 = cursor.getString(_cursorIndexOfExcerptEnValue);
      }
      final String _tmpFrValue_3;
      if (_cursorIndexOfExcerptFrValue == -1 || cursor.isNull(_cursorIndexOfExcerptFrValue)) {
        _tmpFrValue_3 = null;
      } else {
        _tmpFrValue_3 = cursor.getString(_cursorIndexOfExcerptFrValue);
      }
      final String _tmpItValue_3;
      if (_cursorIndexOfExcerptItValue == -1 || cursor.isNull(_cursorIndexOfExcerptItValue)) {
        _tmpItValue_3 = null;
      } else {
        _tmpItValue_3 = cursor.getString(_cursorIndexOfExcerptItValue);
      }
      final String _tmpRuValue_3;
      if (_cursorIndexOfExcerptRuValue == -1 || cursor.isNull(_cursorIndexOfExcerptRuValue)) {
        _tmpRuValue_3 = null;
      } else {
        _tmpRuValue_3 = cursor.getString(_cursorIndexOfExcerptRuValue);
      }
      _tmpExcerpt = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
    } else {
      _tmpExcerpt = null;
    }
    final LocalizedRichTextDocument _tmpContentRichTextDocument;
    // At least one content language must be present and non-NULL before any conversion runs.
    if ((_cursorIndexOfContentDeValue != -1 && !cursor.isNull(_cursorIndexOfContentDeValue)) || (_cursorIndexOfContentEnValue != -1 && !cursor.isNull(_cursorIndexOfContentEnValue)) || (_cursorIndexOfContentFrValue != -1 && !cursor.isNull(_cursorIndexOfContentFrValue)) || (_cursorIndexOfContentItValue != -1 && !cursor.isNull(_cursorIndexOfContentItValue)) || (_cursorIndexOfContentRuValue != -1 && !cursor.isNull(_cursorIndexOfContentRuValue))) {
      final RichTextDocument _tmpDeValue_4;
      // An absent column skips fromJson and yields null directly. A present but NULL column still
      // goes through fromJson(null), unlike the other fields, so the converter's handling of null
      // can differ between these two cases.
      if (_cursorIndexOfContentDeValue == -1) {
        _tmpDeValue_4 = null;
      } else {
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfContentDeValue)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfContentDeValue);
        }
        _tmpDeValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
      }
      final RichTextDocument _tmpEnValue_4;
      if (_cursorIndexOfContentEnValue == -1) {
        _tmpEnValue_4 = null;
      } else {
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfContentEnValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfContentEnValue);
        }
        _tmpEnValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
      }
      final RichTextDocument _tmpFrValue_4;
      if (_cursorIndexOfContentFrValue == -1) {
        _tmpFrValue_4 = null;
      } else {
        final String _tmp_2;
        if (cursor.isNull(_cursorIndexOfContentFrValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(_cursorIndexOfContentFrValue);
        }
        _tmpFrValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
      }
      final RichTextDocument _tmpItValue_4;
      if (_cursorIndexOfContentItValue == -1) {
        _tmpItValue_4 = null;
      } else {
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfContentItValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfContentItValue);
        }
        _tmpItValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
      }
      final RichTextDocument _tmpRuValue_4;
      if (_cursorIndexOfContentRuValue == -1) {
        _tmpRuValue_4 = null;
      } else {
        final String _tmp_4;
        if (cursor.isNull(_cursorIndexOfContentRuValue)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(_cursorIndexOfContentRuValue);
        }
        _tmpRuValue_4 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
      }
      _tmpContentRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
    } else {
      _tmpContentRichTextDocument = null;
    }
    // A new page is created even when the query returned none of the known columns. In that case
    // its fields keep whatever defaults the no-arg constructor leaves, apart from the five
    // composites, which are set to null.
    final StaticContentPage _item = new StaticContentPage();
    // setId is called only when the id column was selected. A query without it leaves the page's
    // default id in place.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    // previewImageId is set only when the column was selected. Present but NULL sets it to null.
    if (_cursorIndexOfPreviewImageId != -1) {
      final String _tmpPreviewImageId;
      if (cursor.isNull(_cursorIndexOfPreviewImageId)) {
        _tmpPreviewImageId = null;
      } else {
        _tmpPreviewImageId = cursor.getString(_cursorIndexOfPreviewImageId);
      }
      _item.setPreviewImageId(_tmpPreviewImageId);
    }
    // setChannels is skipped when the column is absent. When the column is present but NULL,
    // restoreList still runs on null and its result is set.
    if (_cursorIndexOfChannels != -1) {
      final String _tmpChannels;
      if (cursor.isNull(_cursorIndexOfChannels)) {
        _tmpChannels = null;
      } else {
        _tmpChannels = cursor.getString(_cursorIndexOfChannels);
      }
      _item.setChannels(__stringListToStringConverter.restoreList(_tmpChannels));
    }
    // The five composites are set unconditionally, as null whenever their columns were missing or
    // all NULL.
    _item.setTitle(_tmpTitle);
    _item.setSubTitle(_tmpSubTitle);
    _item.setSeoSlug(_tmpSeoSlug);
    _item.setExcerpt(_tmpExcerpt);
    _item.setContentRichTextDocument(_tmpContentRichTextDocument);
    return _item;
  }
}
