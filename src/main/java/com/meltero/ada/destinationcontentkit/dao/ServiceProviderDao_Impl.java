/*
 * Stores ServiceProvider objects in the service_provider table and reads them back. Each object is
 * flattened into 51 columns: plain scalar fields, a channels list kept as one text value, five
 * localized string groups of five language columns each, two localized rich-text groups stored as
 * JSON per language, and a latitude/longitude pair. The constructor builds four write adapters:
 * insert-or-ignore, delete by id, update-or-abort, and an insert-then-update upsert. The public
 * write methods run those adapters inside a transaction on __db. Lookups by id come as a
 * suspending call or a self-refreshing LiveData and decode the cursor with strict column lookups,
 * while caller-supplied raw queries share one lenient cursor converter that tolerates missing
 * columns.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract methods of ServiceProviderDao on top of Room and SQLite. All fields are
 * final and set once in the constructor, so concurrent calls share them without reassigning
 * anything. The state that changes per call lives only in local statements, cursors, pooled query
 * objects and the transactions opened on __db. The column order written by the four bind routines
 * must match the column order that the three readers look up by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceProviderDao_Impl extends ServiceProviderDao {
  // Database handle shared by every method. It opens and closes the transactions, compiles the
  // ad-hoc delete statement, runs every cursor query and owns the invalidation tracker that drives
  // both LiveData reads. Each adapter below is built with this same instance, so adapter
  // statements run on this database and take part in the transactions the public methods open
  // around them.
  private final RoomDatabase __db;

  // Adapter behind insert(...). Its statement uses INSERT OR IGNORE, so an entity that collides
  // with a stored row under the table's uniqueness rules is skipped rather than failing or
  // overwriting. The row already stored stays exactly as it was, and the caller learns of the skip
  // only through the returned id list.
  private final EntityInsertionAdapter<ServiceProvider> __insertionAdapterOfServiceProvider;

  // Adapter behind delete(ServiceProvider). It binds only the id, so the other field values of the
  // passed object play no part in choosing which row is removed. A stale or partly filled object
  // with the right id still deletes the stored row.
  private final EntityDeletionOrUpdateAdapter<ServiceProvider> __deletionAdapterOfServiceProvider;

  // Adapter behind both update overloads. Its statement rewrites every column of the row whose id
  // matches, so a field left null on the passed object overwrites the stored value with NULL
  // instead of keeping it. A partial update therefore needs a fully populated entity.
  private final EntityDeletionOrUpdateAdapter<ServiceProvider> __updateAdapterOfServiceProvider;

  // Adapter behind insertOrUpdate. It wraps a plain INSERT adapter and a plain UPDATE adapter.
  // Room's EntityUpsertionAdapter tries the insert first, and when that fails with a uniqueness
  // constraint error it runs the update for the same entity. Both halves bind the same 51 values
  // as the other write adapters.
  private final EntityUpsertionAdapter<ServiceProvider> __upsertionAdapterOfServiceProvider;

  // Turns the channels List<String> into the single TEXT value stored in the channels column
  // (saveList) and back (restoreList). No other code touches that column, so whatever encoding the
  // converter uses must round-trip on its own. One instance serves all three write paths and all
  // three read paths.
  private final StringListToStringConverter stringListToStringConverter = new StringListToStringConverter();

  // Turns each per-language RichTextDocument into JSON text for the longDescription_* and
  // importantInformation_* columns (toJson) and parses that text back (fromJson). Ten columns
  // depend on it, five per rich-text group. Any change to its format affects rows already stored,
  // because every read path passes the stored text through fromJson again.
  private final JsonToRichTextDocumentConverter jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Keeps the database handle and builds the four adapters up front. Each adapter holds only its
  // SQL text and its bind routine; Room prepares the underlying statement when an operation first
  // acquires it. Constructing this object therefore performs no database work, and the adapters
  // can be reused for the life of the DAO.
  public ServiceProviderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its bind routine maps one ServiceProvider onto the 51 placeholders of the
    // statement below, in the same column order that the update and upsert routines use. Room
    // calls bind once per entity before each execution of the statement.
    this.__insertionAdapterOfServiceProvider = new EntityInsertionAdapter<ServiceProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the placeholder list both have 51 entries, and parameter n in bind
        // fills the n-th column named here. Adding, removing or reordering a column means changing
        // this string, the three other copies of the mapping and the readers together. A mismatch
        // silently stores values in the wrong columns.
        return "INSERT OR IGNORE INTO `service_provider` (`id`,`logoId`,`averageDurationOfStayInMinutes`,`fromPrice`,`accountNumber`,`faqGroupId`,`buttonLink`,`productId`,`ticketId`,`offerMenuId`,`deepLink`,`linkId`,`channels`,`serviceProviderExtensionId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`importantInformation_deValue`,`importantInformation_enValue`,`importantInformation_frValue`,`importantInformation_itValue`,`importantInformation_ruValue`,`latitude`,`longitude`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the parameters in fixed blocks: 1–14 hold the scalar fields and channels, 15–19
      // title, 20–24 subTitle, 25–29 seoSlug, 30–34 shortDescription, 35–39 longDescription JSON,
      // 40–44 importantInformation JSON, 45–46 latitude and longitude, and 47–51 buttonTitle. On
      // every path each of the 51 slots gets either a value or NULL, so nothing bound for the
      // previous entity can carry over on the reused statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProvider entity) {
        // The id is bound with no null check, unlike every other column. An entity must carry a
        // non-null id before it is written, and that same id is the key the delete and update
        // statements match on.
        statement.bindString(1, entity.getId());
        // Nullable text fields all follow one pattern: a null getter result binds SQL NULL rather
        // than any text, so the readers can restore null through isNull. Positions 2 and 5–12 are
        // handled this way.
        if (entity.getLogoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogoId());
        }
        // The duration is a boxed Double, checked for null before bindDouble unboxes it, so a
        // missing value becomes NULL rather than a NullPointerException. A value such as 90.0 is
        // stored as REAL 90.0 and comes back from getDouble as 90.0.
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAverageDurationOfStayInMinutes());
        }
        // Same boxed-Double handling as parameter 3. A null price stays NULL, so readers can tell
        // an absent price from a price of 0.0.
        if (entity.getFromPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFromPrice());
        }
        // accountNumber is kept as text, not as a number. Any leading zeros or separators in the
        // value are stored exactly as the getter returns them.
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountNumber());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFaqGroupId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButtonLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOfferMenuId());
        }
        // deepLink and buttonLink are bound verbatim. Nothing on this write path checks or
        // normalizes their contents.
        if (entity.getDeepLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLinkId());
        }
        // The channels list is never bound directly; saveList first turns it into one string. The
        // null check applies to the converter's result, not to the list, so
        // StringListToStringConverter alone decides whether an empty or null list is stored as
        // NULL or as text.
        final String _tmp = stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        // Position 14 is the last plain scalar; the embedded groups start at 15.
        if (entity.getServiceProviderExtensionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServiceProviderExtensionId());
        }
        // The embedded LocalizedString is flattened into the five columns title_deValue through
        // title_ruValue, always in de, en, fr, it, ru order. The getter is read once into a local,
        // so the null check and the five accesses all see the same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          // Inside a present group each language is null-checked on its own. A title with only an
          // English value writes text at 16 and NULL at 15 and at 17–19.
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title writes NULL to all five columns. The readers rebuild a LocalizedString
          // only when at least one of the five columns is non-null, so an absent title and a title
          // whose five values are all null are stored the same way and both read back as null.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // subTitle uses the same five-column scheme at positions 20–24 (subTitle_deValue …
        // subTitle_ruValue), with the same all-NULL behaviour for an absent group.
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // seoSlug occupies positions 25–29 and follows the same per-language null rules as title.
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // shortDescription occupies positions 30–34. Its values are plain strings bound as-is,
        // unlike the two rich-text groups that follow, which pass through the JSON converter.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // longDescription is a LocalizedRichTextDocument: five RichTextDocument values, each
        // serialized to JSON and stored in longDescription_deValue … longDescription_ruValue
        // (positions 35–39). The entity property name and the column prefix differ; the readers
        // look these columns up by the prefix used in the SQL.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          // toJson is called for every language of a present document, including a language whose
          // value is null. The converter's return value alone decides whether text or NULL is
          // bound.
          final String _tmp_1 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_1);
          }
          final String _tmp_2 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_2);
          }
          final String _tmp_3 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_3);
          }
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_5);
          }
        } else {
          // With no document at all the converter is skipped and all five columns become NULL. The
          // readers turn that back into a null longDescription.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // importantInformation follows the same JSON-per-language scheme at positions 40–44, with
        // one toJson call per language when the document is present.
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmp_8);
          }
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_10);
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // Location is embedded as two REAL columns. Latitude and longitude are bound without a
        // null check, so a present Location always writes two numbers; a stored 0.0 is a real
        // coordinate, not a marker for absence.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(45, _tmpLocation.getLatitude());
          statement.bindDouble(46, _tmpLocation.getLongitude());
        } else {
          // An absent Location writes NULL to both columns. The readers build a Location only when
          // at least one of the two columns is non-null, so this round-trips to null.
          statement.bindNull(45);
          statement.bindNull(46);
        }
        // buttonTitle fills the last five slots, 47–51, so the 51st placeholder is
        // buttonTitle_ruValue. This matches the end of the column list in the SQL above.
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
      }
    };
    // Delete adapter: a single placeholder, filled with the entity's id.
    this.__deletionAdapterOfServiceProvider = new EntityDeletionOrUpdateAdapter<ServiceProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone. If no row has that id, the statement changes nothing and no error
        // is raised.
        return "DELETE FROM `service_provider` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProvider entity) {
        // Same non-null id requirement as the write adapters; this is the only value the delete
        // needs.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter used by update(...). It shares the 51-value mapping of the insert routine and
    // adds a 52nd parameter for the WHERE clause.
    this.__updateAdapterOfServiceProvider = new EntityDeletionOrUpdateAdapter<ServiceProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET lists the same 51 columns in the same order as the INSERT, then WHERE id = ?, giving
        // 52 placeholders. The SET id = ? slot receives the entity's own id again, so the key
        // never changes. OR ABORT makes a constraint violation fail this statement with an error,
        // which propagates out of update and rolls back its transaction.
        return "UPDATE OR ABORT `service_provider` SET `id` = ?,`logoId` = ?,`averageDurationOfStayInMinutes` = ?,`fromPrice` = ?,`accountNumber` = ?,`faqGroupId` = ?,`buttonLink` = ?,`productId` = ?,`ticketId` = ?,`offerMenuId` = ?,`deepLink` = ?,`linkId` = ?,`channels` = ?,`serviceProviderExtensionId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`importantInformation_deValue` = ?,`importantInformation_enValue` = ?,`importantInformation_frValue` = ?,`importantInformation_itValue` = ?,`importantInformation_ruValue` = ?,`latitude` = ?,`longitude` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      // Parameters 1–51 repeat the insert mapping exactly; only the trailing WHERE parameter at 52
      // is new. Keep this routine in step with the other three bind routines whenever a column
      // changes.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProvider entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLogoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogoId());
        }
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAverageDurationOfStayInMinutes());
        }
        if (entity.getFromPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFromPrice());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountNumber());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFaqGroupId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButtonLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLinkId());
        }
        // As in the insert, the channels text is rebuilt by saveList on every call. An update
        // therefore replaces the stored list as a whole instead of merging with it.
        final String _tmp = stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (entity.getServiceProviderExtensionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServiceProviderExtensionId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Both rich-text groups are serialized again on every update, even when unchanged, because
        // the statement always sets all 51 columns.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_1 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_1);
          }
          final String _tmp_2 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_2);
          }
          final String _tmp_3 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_3);
          }
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_5);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmp_8);
          }
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_10);
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // A null Location on the entity clears both stored coordinates here, since every column is
        // rewritten.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(45, _tmpLocation.getLatitude());
          statement.bindDouble(46, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // Parameter 52 feeds WHERE id = ?. It carries the same value as parameter 1, because both
        // come from getId(). An entity whose id is not stored matches no row and adds 0 to the
        // update count.
        statement.bindString(52, entity.getId());
      }
    };
    // Upsert adapter, built from an insert half and an update half that each bind the full entity.
    // The two halves are separate statements, each prepared on its own.
    this.__upsertionAdapterOfServiceProvider = new EntityUpsertionAdapter<ServiceProvider>(new EntityInsertionAdapter<ServiceProvider>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this INSERT has no OR IGNORE, so a duplicate key raises a
        // constraint error. EntityUpsertionAdapter relies on that error to switch to the UPDATE
        // below; with OR IGNORE here the update half would never run.
        return "INSERT INTO `service_provider` (`id`,`logoId`,`averageDurationOfStayInMinutes`,`fromPrice`,`accountNumber`,`faqGroupId`,`buttonLink`,`productId`,`ticketId`,`offerMenuId`,`deepLink`,`linkId`,`channels`,`serviceProviderExtensionId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`importantInformation_deValue`,`importantInformation_enValue`,`importantInformation_frValue`,`importantInformation_itValue`,`importantInformation_ruValue`,`latitude`,`longitude`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding identical to the insert adapter's routine at positions 1–51. Together with the
      // update half, this is one of the four copies of the column mapping that must agree.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProvider entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLogoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogoId());
        }
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAverageDurationOfStayInMinutes());
        }
        if (entity.getFromPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFromPrice());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountNumber());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFaqGroupId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButtonLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLinkId());
        }
        final String _tmp = stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (entity.getServiceProviderExtensionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServiceProviderExtensionId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Both halves of the upsert serialize the rich-text documents, so an entity that falls
        // through to the update is converted to JSON twice: once for the failed insert and once
        // for the update.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_1 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_1);
          }
          final String _tmp_2 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_2);
          }
          final String _tmp_3 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_3);
          }
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_5);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmp_8);
          }
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_10);
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // Location handling matches the insert adapter: either both coordinates or two NULLs.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(45, _tmpLocation.getLatitude());
          statement.bindDouble(46, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ServiceProvider>(__db) {
      // Update half of the upsert. It runs only for entities whose insert hit a uniqueness
      // conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE, so SQLite applies its default ABORT conflict handling. Apart from that
        // it is the same 52-parameter statement as the update adapter's, ending in WHERE id = ?.
        return "UPDATE `service_provider` SET `id` = ?,`logoId` = ?,`averageDurationOfStayInMinutes` = ?,`fromPrice` = ?,`accountNumber` = ?,`faqGroupId` = ?,`buttonLink` = ?,`productId` = ?,`ticketId` = ?,`offerMenuId` = ?,`deepLink` = ?,`linkId` = ?,`channels` = ?,`serviceProviderExtensionId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`importantInformation_deValue` = ?,`importantInformation_enValue` = ?,`importantInformation_frValue` = ?,`importantInformation_itValue` = ?,`importantInformation_ruValue` = ?,`latitude` = ?,`longitude` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      // Same 1–51 mapping, followed by the id again at 52. A column change has to be made here as
      // well as in the three other bind routines.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceProvider entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLogoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogoId());
        }
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAverageDurationOfStayInMinutes());
        }
        if (entity.getFromPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFromPrice());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountNumber());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFaqGroupId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButtonLink());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLinkId());
        }
        final String _tmp = stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (entity.getServiceProviderExtensionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServiceProviderExtensionId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_1 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_1);
          }
          final String _tmp_2 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_2);
          }
          final String _tmp_3 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_3);
          }
          final String _tmp_4 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_4);
          }
          final String _tmp_5 = jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_5);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_6 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_6 == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmp_6);
          }
          final String _tmp_7 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_7 == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmp_7);
          }
          final String _tmp_8 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_8 == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmp_8);
          }
          final String _tmp_9 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_9 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_9);
          }
          final String _tmp_10 = jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_10 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_10);
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(45, _tmpLocation.getLatitude());
          statement.bindDouble(46, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // The WHERE value is the conflicting entity's own id, so the update targets the stored row
        // with that id.
        statement.bindString(52, entity.getId());
      }
    });
  }

  // Inserts each entity, skipping any that conflict, and returns one row id per argument.
  @Override
  public List<Long> insert(final ServiceProvider... entities) {
    // Room's guard against calling this blocking method on a thread that is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all passed entities. If an exception occurs partway through, the rows
    // already inserted by this call are rolled back together with the rest.
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the statement once per entity and collects the row ids in
      // argument order; an entity skipped by OR IGNORE yields -1 in its slot. Example: insert(a,
      // b) with b's id already stored returns [rowid of a, -1]. With no arguments the list is
      // empty.
      final List<Long> _result = __insertionAdapterOfServiceProvider.insertAndReturnIdsList(entities);
      // Marks the work for commit. endTransaction commits only if this line ran, so an exception
      // from the adapter skips it and the whole insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exceptional path, closing the transaction begun above so
      // the connection is not left inside it.
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id inside its own transaction.
  @Override
  public void delete(final ServiceProvider entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this void method discards. Deleting an
      // entity that is not stored is not an error.
      __deletionAdapterOfServiceProvider.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id inside one transaction and returns the total number of rows changed.
  // Example: update(a, b) where only a's id is stored returns 1. An empty argument list returns 0
  // without touching the table.
  @Override
  public int update(final ServiceProvider... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per entity and sums the affected-row counts.
      // If one update aborts, the exception escapes before setTransactionSuccessful, and nothing
      // from this call is kept.
      final int _result = __updateAdapterOfServiceProvider.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List variant of the update above: same per-entity behaviour, same summed count, same
  // all-or-nothing transaction.
  @Override
  public int update(final List<? extends ServiceProvider> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfServiceProvider.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity as a new row or, when its insert hits a uniqueness conflict, as an update
  // of the existing row, all within one transaction. Nothing is returned, so callers cannot tell
  // which path each entity took.
  @Override
  public void insertOrUpdate(final ServiceProvider... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are processed in argument order. A failure that the upsertion adapter does not
      // treat as a uniqueness conflict escapes and rolls back every entity of the call.
      __upsertionAdapterOfServiceProvider.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one provider by id. It completes with the entity, or with null when no
  // row matches.
  @Override
  public Object singleServiceProvider(final String id,
      final Continuation<? super ServiceProvider> $completion) {
    // SELECT * ties the cursor's columns to the table definition. The strict index lookups in the
    // callable rely on every one of the 51 columns being present.
    final String _sql = "SELECT * FROM service_provider WHERE id = ?";
    // acquire takes a query object from Room's shared pool, sized for one argument. It must go
    // back to the pool through release, which the finally block of the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1 before the query is handed to the background
    // callable. The id is bound as text without a null check.
    _statement.bindString(_argIndex, id);
    // Created here so that CoroutinesRoom.execute can cancel the work when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the caller's thread and resumes $completion with its result or its
    // exception. inTransaction is false, so no transaction is opened around the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceProvider>() {
      @Override
      @Nullable
      public ServiceProvider call() throws Exception {
        // maybeCopy is false, so rows are read straight from the database cursor rather than being
        // copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the whole lookup if a column is absent. A table missing
          // any of these 51 columns surfaces as an exception instead of as silently null fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logoId");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfServiceProviderExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderExtensionId");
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
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          final ServiceProvider _result;
          // Only the first row is used. An empty result, meaning no stored row with this id,
          // returns null rather than throwing.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A localized group exists only if at least one of its five columns is non-null; the
            // negated chain of isNull checks means an all-NULL group reads as null. Example:
            // title_enValue holds "Spa" and the other four are NULL, giving LocalizedString(null,
            // "Spa", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpDeValue;
              // A language whose column is NULL stays null inside a present group, so a partly
              // translated title keeps its gaps rather than borrowing another language.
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
              // Constructor arguments go de, en, fr, it, ru, the same order as the columns.
              // Swapping two of them would swap languages with no error.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            // subTitle uses the same all-NULL rule as title, applied to the subTitle_* columns.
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
            // seoSlug: same rule, over seoSlug_deValue … seoSlug_ruValue.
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
            // shortDescription: same rule, on plain string columns.
            final LocalizedString _tmpShortDescription;
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpShortDescription = null;
            }
            // Rich-text groups use the same all-NULL test, then pass each language's raw text to
            // fromJson. A NULL column gives fromJson a null argument, so a language missing from
            // an otherwise present document becomes whatever the converter returns for null.
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentRuValue))) {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentDeValue);
              }
              _tmpDeValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentEnValue);
              }
              _tmpEnValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentFrValue);
              }
              _tmpFrValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentItValue);
              }
              _tmpItValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentRuValue);
              }
              _tmpRuValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            // importantInformation is decoded exactly like longDescription, with one fromJson call
            // per language once the group is present.
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentRuValue))) {
              final RichTextDocument _tmpDeValue_5;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentDeValue);
              }
              _tmpDeValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_5;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentEnValue);
              }
              _tmpEnValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_5;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentFrValue);
              }
              _tmpFrValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_5;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentItValue);
              }
              _tmpItValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_5;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentRuValue);
              }
              _tmpRuValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
            } else {
              _tmpImportantInformationRichTextDocument = null;
            }
            // Location is built when either coordinate is non-null, and then both are read with
            // getDouble. The write adapters always store the two columns together, so rows written
            // here hold either two NULLs or two numbers.
            final Location _tmpLocation;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            // buttonTitle uses the same all-NULL rule as the other localized strings.
            final LocalizedString _tmpButtonTitle;
            if (!(_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue))) {
              final String _tmpDeValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
                _tmpDeValue_6 = null;
              } else {
                _tmpDeValue_6 = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
              }
              final String _tmpEnValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
                _tmpEnValue_6 = null;
              } else {
                _tmpEnValue_6 = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
              }
              final String _tmpFrValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
                _tmpFrValue_6 = null;
              } else {
                _tmpFrValue_6 = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
              }
              final String _tmpItValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
                _tmpItValue_6 = null;
              } else {
                _tmpItValue_6 = _cursor.getString(_cursorIndexOfButtonTitleItValue);
              }
              final String _tmpRuValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
                _tmpRuValue_6 = null;
              } else {
                _tmpRuValue_6 = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDeValue_6,_tmpEnValue_6,_tmpFrValue_6,_tmpItValue_6,_tmpRuValue_6);
            } else {
              _tmpButtonTitle = null;
            }
            // The embedded groups are decoded first; the entity is then made with its no-argument
            // constructor and filled through setters.
            _result = new ServiceProvider();
            final String _tmpId;
            // id is read without an isNull check; the write adapters always store a non-null id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLogoId;
            if (_cursor.isNull(_cursorIndexOfLogoId)) {
              _tmpLogoId = null;
            } else {
              _tmpLogoId = _cursor.getString(_cursorIndexOfLogoId);
            }
            _result.setLogoId(_tmpLogoId);
            // A boxed Double keeps NULL distinct from 0.0: a NULL duration reads back as null, and
            // a stored 90.0 reads back as 90.0.
            final Double _tmpAverageDurationOfStayInMinutes;
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _result.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _result.setFromPrice(_tmpFromPrice);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _result.setAccountNumber(_tmpAccountNumber);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _result.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _result.setButtonLink(_tmpButtonLink);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            _result.setTicketId(_tmpTicketId);
            final String _tmpOfferMenuId;
            if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
              _tmpOfferMenuId = null;
            } else {
              _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
            }
            _result.setOfferMenuId(_tmpOfferMenuId);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _result.setDeepLink(_tmpDeepLink);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _result.setLinkId(_tmpLinkId);
            // The channels text goes through restoreList even when the column is NULL; in that
            // case the converter receives null.
            final List<String> _tmpChannels;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = stringListToStringConverter.restoreList(_tmp_10);
            _result.setChannels(_tmpChannels);
            final String _tmpServiceProviderExtensionId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderExtensionId)) {
              _tmpServiceProviderExtensionId = null;
            } else {
              _tmpServiceProviderExtensionId = _cursor.getString(_cursorIndexOfServiceProviderExtensionId);
            }
            _result.setServiceProviderExtensionId(_tmpServiceProviderExtensionId);
            // The embedded objects decoded above are assigned last. Null values are set too,
            // replacing whatever the entity's constructor put in those fields.
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _result.setLocation(_tmpLocation);
            _result.setButtonTitle(_tmpButtonTitle);
          } else {
            // No matching row, so the coroutine completes with null.
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanups run on every exit, so an exception while decoding still closes the
          // cursor and returns the query object to the pool. Releasing here works because this
          // callable runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable lookup by id: the returned LiveData runs the query again whenever the table
  // changes.
  @Override
  public LiveData<ServiceProvider> singleServiceProviderLive(final String id) {
    final String _sql = "SELECT * FROM service_provider WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and every later re-run reuses this binding, so the LiveData stays
    // tied to this one id for its whole life.
    _statement.bindString(_argIndex, id);
    // The invalidation tracker watches only the service_provider table. While the LiveData is
    // observed, any write to that table, from this DAO or elsewhere, triggers a new run of the
    // callable. inTransaction is false.
    return __db.getInvalidationTracker().createLiveData(new String[] {"service_provider"}, false, new Callable<ServiceProvider>() {
      @Override
      @Nullable
      public ServiceProvider call() throws Exception {
        // Same strict decoding as singleServiceProvider, repeated on each invalidation against the
        // same pooled query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logoId");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfServiceProviderExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderExtensionId");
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
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRichTextDocumentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRichTextDocumentRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          final ServiceProvider _result;
          // No row means the LiveData emits null, for example after the observed provider has been
          // deleted.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The group rules match the suspending read, so both paths turn the same row into
            // equal field values.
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
            final LocalizedString _tmpShortDescription;
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Each re-run calls fromJson afresh, so new RichTextDocument objects are produced on
            // every table change, even when the stored JSON is unchanged.
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentRuValue))) {
              final RichTextDocument _tmpDeValue_4;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentDeValue);
              }
              _tmpDeValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_4;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentEnValue);
              }
              _tmpEnValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_4;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentFrValue);
              }
              _tmpFrValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_4;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentItValue);
              }
              _tmpItValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentRuValue);
              }
              _tmpRuValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            if (!(_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentRuValue))) {
              final RichTextDocument _tmpDeValue_5;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentDeValue);
              }
              _tmpDeValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue_5;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentEnValue);
              }
              _tmpEnValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue_5;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentFrValue);
              }
              _tmpFrValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue_5;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentItValue);
              }
              _tmpItValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue_5;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentRuValue);
              }
              _tmpRuValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
            } else {
              _tmpImportantInformationRichTextDocument = null;
            }
            final Location _tmpLocation;
            // Location decoding matches the suspending read: built when either coordinate is
            // non-null.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpLocation = null;
            }
            final LocalizedString _tmpButtonTitle;
            if (!(_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue))) {
              final String _tmpDeValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
                _tmpDeValue_6 = null;
              } else {
                _tmpDeValue_6 = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
              }
              final String _tmpEnValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
                _tmpEnValue_6 = null;
              } else {
                _tmpEnValue_6 = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
              }
              final String _tmpFrValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
                _tmpFrValue_6 = null;
              } else {
                _tmpFrValue_6 = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
              }
              final String _tmpItValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
                _tmpItValue_6 = null;
              } else {
                _tmpItValue_6 = _cursor.getString(_cursorIndexOfButtonTitleItValue);
              }
              final String _tmpRuValue_6;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
                _tmpRuValue_6 = null;
              } else {
                _tmpRuValue_6 = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDeValue_6,_tmpEnValue_6,_tmpFrValue_6,_tmpItValue_6,_tmpRuValue_6);
            } else {
              _tmpButtonTitle = null;
            }
            // Each emission is a brand-new ServiceProvider instance; observers never receive an
            // object that an earlier run handed out.
            _result = new ServiceProvider();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLogoId;
            if (_cursor.isNull(_cursorIndexOfLogoId)) {
              _tmpLogoId = null;
            } else {
              _tmpLogoId = _cursor.getString(_cursorIndexOfLogoId);
            }
            _result.setLogoId(_tmpLogoId);
            final Double _tmpAverageDurationOfStayInMinutes;
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _result.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _result.setFromPrice(_tmpFromPrice);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _result.setAccountNumber(_tmpAccountNumber);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _result.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _result.setButtonLink(_tmpButtonLink);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            _result.setTicketId(_tmpTicketId);
            final String _tmpOfferMenuId;
            if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
              _tmpOfferMenuId = null;
            } else {
              _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
            }
            _result.setOfferMenuId(_tmpOfferMenuId);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _result.setDeepLink(_tmpDeepLink);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _result.setLinkId(_tmpLinkId);
            final List<String> _tmpChannels;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = stringListToStringConverter.restoreList(_tmp_10);
            _result.setChannels(_tmpChannels);
            final String _tmpServiceProviderExtensionId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderExtensionId)) {
              _tmpServiceProviderExtensionId = null;
            } else {
              _tmpServiceProviderExtensionId = _cursor.getString(_cursorIndexOfServiceProviderExtensionId);
            }
            _result.setServiceProviderExtensionId(_tmpServiceProviderExtensionId);
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _result.setLocation(_tmpLocation);
            _result.setButtonTitle(_tmpButtonTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object has to survive for later re-runs.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized, because the
      // LiveData may run it many times. Releasing it in call() would leave the next re-run without
      // its query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose id is in the set, using one statement inside one transaction.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the set size.
    // Example: a set of three ids produces DELETE FROM service_provider WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM service_provider WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // appendPlaceholders writes _inputSize comma-separated question marks. An empty set writes
    // none, which leaves IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than through a pooled query; the statement exists only for this
    // call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the set's iteration order, which does not matter for IN.
    // Elements are bound as text without a null check.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens before the transaction begins; only the execution is wrapped in it.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded. Ids with no stored row simply
      // match nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read for a query built by the caller; it returns the first row as a
  // ServiceProvider, or null when there are no rows.
  @Override
  public Object singleRaw(final SupportSQLiteQuery query,
      final Continuation<? super ServiceProvider> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction and no pooled query: the caller owns the query object, so nothing is released
    // afterwards.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceProvider>() {
      @Override
      @Nullable
      public ServiceProvider call() throws Exception {
        // Runs the caller's SQL exactly as given; nothing checks that it selects from
        // service_provider.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final ServiceProvider _result;
          if (_cursor.moveToFirst()) {
            // Decoding goes through the lenient converter because a raw query may select any
            // subset of the columns.
            _result = __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulServiceProvider(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object stays with the caller.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // LiveData variant of singleRaw. Only service_provider is observed, so if the raw query also
  // reads other tables, changes to those tables alone do not trigger a re-run.
  @Override
  public LiveData<ServiceProvider> singleRawLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"service_provider"}, false, new Callable<ServiceProvider>() {
      @Override
      @Nullable
      public ServiceProvider call() throws Exception {
        // Each re-run executes the same caller-owned query object, so any arguments bound into it
        // stay fixed for the LiveData's life.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final ServiceProvider _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulServiceProvider(_cursor);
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

  // Empty because this DAO creates its two converters itself as fields; nothing has to be supplied
  // from outside for them.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Raw queries may omit columns; a missing column (index -1) leaves the field unset or null.
  private ServiceProvider __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulServiceProvider(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks, unlike the OrThrow variant used by
    // the id lookups. Every later read checks for -1 before touching the cursor.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLogoId = CursorUtil.getColumnIndex(cursor, "logoId");
    final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndex(cursor, "averageDurationOfStayInMinutes");
    final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndex(cursor, "fromPrice");
    final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndex(cursor, "accountNumber");
    final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndex(cursor, "faqGroupId");
    final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndex(cursor, "buttonLink");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "productId");
    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndex(cursor, "ticketId");
    final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndex(cursor, "offerMenuId");
    final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndex(cursor, "deepLink");
    final int _cursorIndexOfLinkId = CursorUtil.getColumnIndex(cursor, "linkId");
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(cursor, "channels");
    final int _cursorIndexOfServiceProviderExtensionId = CursorUtil.getColumnIndex(cursor, "serviceProviderExtensionId");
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
    final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndex(cursor, "shortDescription_deValue");
    final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndex(cursor, "shortDescription_enValue");
    final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndex(cursor, "shortDescription_frValue");
    final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndex(cursor, "shortDescription_itValue");
    final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndex(cursor, "shortDescription_ruValue");
    final int _cursorIndexOfLongDescriptionRichTextDocumentDeValue = CursorUtil.getColumnIndex(cursor, "longDescription_deValue");
    final int _cursorIndexOfLongDescriptionRichTextDocumentEnValue = CursorUtil.getColumnIndex(cursor, "longDescription_enValue");
    final int _cursorIndexOfLongDescriptionRichTextDocumentFrValue = CursorUtil.getColumnIndex(cursor, "longDescription_frValue");
    final int _cursorIndexOfLongDescriptionRichTextDocumentItValue = CursorUtil.getColumnIndex(cursor, "longDescription_itValue");
    final int _cursorIndexOfLongDescriptionRichTextDocumentRuValue = CursorUtil.getColumnIndex(cursor, "longDescription_ruValue");
    final int _cursorIndexOfImportantInformationRichTextDocumentDeValue = CursorUtil.getColumnIndex(cursor, "importantInformation_deValue");
    final int _cursorIndexOfImportantInformationRichTextDocumentEnValue = CursorUtil.getColumnIndex(cursor, "importantInformation_enValue");
    final int _cursorIndexOfImportantInformationRichTextDocumentFrValue = CursorUtil.getColumnIndex(cursor, "importantInformation_frValue");
    final int _cursorIndexOfImportantInformationRichTextDocumentItValue = CursorUtil.getColumnIndex(cursor, "importantInformation_itValue");
    final int _cursorIndexOfImportantInformationRichTextDocumentRuValue = CursorUtil.getColumnIndex(cursor, "importantInformation_ruValue");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndex(cursor, "buttonTitle_deValue");
    final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndex(cursor, "buttonTitle_enValue");
    final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndex(cursor, "buttonTitle_frValue");
    final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndex(cursor, "buttonTitle_itValue");
    final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndex(cursor, "buttonTitle_ruValue");
    final LocalizedString _tmpTitle;
    // A group is built when any of its columns is both present and non-null. Example: a query
    // selecting only title_deValue, holding a value, gives a LocalizedString with that German
    // value and null for the other four. A query selecting no title_* columns gives a null title.
    if ((_cursorIndexOfTitleDeValue != -1 && !cursor.isNull(_cursorIndexOfTitleDeValue)) || (_cursorIndexOfTitleEnValue != -1 && !cursor.isNull(_cursorIndexOfTitleEnValue)) || (_cursorIndexOfTitleFrValue != -1 && !cursor.isNull(_cursorIndexOfTitleFrValue)) || (_cursorIndexOfTitleItValue != -1 && !cursor.isNull(_cursorIndexOfTitleItValue)) || (_cursorIndexOfTitleRuValue != -1 && !cursor.isNull(_cursorIndexOfTitleRuValue))) {
      final String _tmpDeValue;
      // A language whose column is absent is treated the same as a NULL column, so the caller
      // cannot tell the two apart from the result.
      if (_cursorIndexOfTitleDeValue == -1) {
        _tmpDeValue = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitleDeValue)) {
          _tmpDeValue = null;
        } else {
          _tmpDeValue = cursor.getString(_cursorIndexOfTitleDeValue);
        }
      }
      final String _tmpEnValue;
      if (_cursorIndexOfTitleEnValue == -1) {
        _tmpEnValue = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitleEnValue)) {
          _tmpEnValue = null;
        } else {
          _tmpEnValue = cursor.getString(_cursorIndexOfTitleEnValue);
        }
      }
      final String _tmpFrValue;
      if (_cursorIndexOfTitleFrValue == -1) {
        _tmpFrValue = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitleFrValue)) {
          _tmpFrValue = null;
        } else {
          _tmpFrValue = cursor.getString(_cursorIndexOfTitleFrValue);
        }
      }
      final String _tmpItValue;
      if (_cursorIndexOfTitleItValue == -1) {
        _tmpItValue = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitleItValue)) {
          _tmpItValue = null;
        } else {
          _tmpItValue = cursor.getString(_cursorIndexOfTitleItValue);
        }
      }
      final String _tmpRuValue;
      if (_cursorIndexOfTitleRuValue == -1) {
        _tmpRuValue = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitleRuValue)) {
          _tmpRuValue = null;
        } else {
          _tmpRuValue = cursor.getString(_cursorIndexOfTitleRuValue);
        }
      }
      _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    } else {
      _tmpTitle = null;
    }
    final LocalizedString _tmpSubTitle;
    // subTitle follows the same present-and-non-null test over its five columns.
    if ((_cursorIndexOfSubTitleDeValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleDeValue)) || (_cursorIndexOfSubTitleEnValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleEnValue)) || (_cursorIndexOfSubTitleFrValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleFrValue)) || (_cursorIndexOfSubTitleItValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleItValue)) || (_cursorIndexOfSubTitleRuValue != -1 && !cursor.isNull(_cursorIndexOfSubTitleRuValue))) {
      final String _tmpDeValue_1;
      if (_cursorIndexOfSubTitleDeValue == -1) {
        _tmpDeValue_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
          _tmpDeValue_1 = null;
        } else {
          _tmpDeValue_1 = cursor.getString(_cursorIndexOfSubTitleDeValue);
        }
      }
      final String _tmpEnValue_1;
      if (_cursorIndexOfSubTitleEnValue == -1) {
        _tmpEnValue_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
          _tmpEnValue_1 = null;
        } else {
          _tmpEnValue_1 = cursor.getString(_cursorIndexOfSubTitleEnValue);
        }
      }
      final String _tmpFrValue_1;
      if (_cursorIndexOfSubTitleFrValue == -1) {
        _tmpFrValue_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
          _tmpFrValue_1 = null;
        } else {
          _tmpFrValue_1 = cursor.getString(_cursorIndexOfSubTitleFrValue);
        }
      }
      final String _tmpItValue_1;
      if (_cursorIndexOfSubTitleItValue == -1) {
        _tmpItValue_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSubTitleItValue)) {
          _tmpItValue_1 = null;
        } else {
          _tmpItValue_1 = cursor.getString(_cursorIndexOfSubTitleItValue);
        }
      }
      final String _tmpRuValue_1;
      if (_cursorIndexOfSubTitleRuValue == -1) {
        _tmpRuValue_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
          _tmpRuValue_1 = null;
        } else {
          _tmpRuValue_1 = cursor.getString(_cursorIndexOfSubTitleRuValue);
        }
      }
      _tmpSubTitle = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
    } else {
      _tmpSubTitle = null;
    }
    final LocalizedString _tmpSeoSlug;
    // seoSlug: same test and per-language fallbacks.
    if ((_cursorIndexOfSeoSlugDeValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugDeValue)) || (_cursorIndexOfSeoSlugEnValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugEnValue)) || (_cursorIndexOfSeoSlugFrValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugFrValue)) || (_cursorIndexOfSeoSlugItValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugItValue)) || (_cursorIndexOfSeoSlugRuValue != -1 && !cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
      final String _tmpDeValue_2;
      if (_cursorIndexOfSeoSlugDeValue == -1) {
        _tmpDeValue_2 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
          _tmpDeValue_2 = null;
        } else {
          _tmpDeValue_2 = cursor.getString(_cursorIndexOfSeoSlugDeValue);
        }
      }
      final String _tmpEnValue_2;
      if (_cursorIndexOfSeoSlugEnValue == -1) {
        _tmpEnValue_2 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
          _tmpEnValue_2 = null;
        } else {
          _tmpEnValue_2 = cursor.getString(_cursorIndexOfSeoSlugEnValue);
        }
      }
      final String _tmpFrValue_2;
      if (_cursorIndexOfSeoSlugFrValue == -1) {
        _tmpFrValue_2 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
          _tmpFrValue_2 = null;
        } else {
          _tmpFrValue_2 = cursor.getString(_cursorIndexOfSeoSlugFrValue);
        }
      }
      final String _tmpItValue_2;
      if (_cursorIndexOfSeoSlugItValue == -1) {
        _tmpItValue_2 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
          _tmpItValue_2 = null;
        } else {
          _tmpItValue_2 = cursor.getString(_cursorIndexOfSeoSlugItValue);
        }
      }
      final String _tmpRuValue_2;
      if (_cursorIndexOfSeoSlugRuValue == -1) {
        _tmpRuValue_2 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
          _tmpRuValue_2 = null;
        } else {
          _tmpRuValue_2 = cursor.getString(_cursorIndexOfSeoSlugRuValue);
        }
      }
      _tmpSeoSlug = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
    } else {
      _tmpSeoSlug = null;
    }
    final LocalizedString _tmpShortDescription;
    // shortDescription: same test and per-language fallbacks.
    if ((_cursorIndexOfShortDescriptionDeValue != -1 && !cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) || (_cursorIndexOfShortDescriptionEnValue != -1 && !cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) || (_cursorIndexOfShortDescriptionFrValue != -1 && !cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) || (_cursorIndexOfShortDescriptionItValue != -1 && !cursor.isNull(_cursorIndexOfShortDescriptionItValue)) || (_cursorIndexOfShortDescriptionRuValue != -1 && !cursor.isNull(_cursorIndexOfShortDescriptionRuValue))) {
      final String _tmpDeValue_3;
      if (_cursorIndexOfShortDescriptionDeValue == -1) {
        _tmpDeValue_3 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
          _tmpDeValue_3 = null;
        } else {
          _tmpDeValue_3 = cursor.getString(_cursorIndexOfShortDescriptionDeValue);
        }
      }
      final String _tmpEnValue_3;
      if (_cursorIndexOfShortDescriptionEnValue == -1) {
        _tmpEnValue_3 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
          _tmpEnValue_3 = null;
        } else {
          _tmpEnValue_3 = cursor.getString(_cursorIndexOfShortDescriptionEnValue);
        }
      }
      final String _tmpFrValue_3;
      if (_cursorIndexOfShortDescriptionFrValue == -1) {
        _tmpFrValue_3 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
          _tmpFrValue_3 = null;
        } else {
          _tmpFrValue_3 = cursor.getString(_cursorIndexOfShortDescriptionFrValue);
        }
      }
      final String _tmpItValue_3;
      if (_cursorIndexOfShortDescriptionItValue == -1) {
        _tmpItValue_3 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
          _tmpItValue_3 = null;
        } else {
          _tmpItValue_3 = cursor.getString(_cursorIndexOfShortDescriptionItValue);
        }
      }
      final String _tmpRuValue_3;
      if (_cursorIndexOfShortDescriptionRuValue == -1) {
        _tmpRuValue_3 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
          _tmpRuValue_3 = null;
        } else {
          _tmpRuValue_3 = cursor.getString(_cursorIndexOfShortDescriptionRuValue);
        }
      }
      _tmpShortDescription = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
    } else {
      _tmpShortDescription = null;
    }
    final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
    // For rich text, an absent column skips fromJson and yields null, while a present NULL column
    // still calls fromJson with null. The two cases can differ if the converter maps null to
    // something other than null.
    if ((_cursorIndexOfLongDescriptionRichTextDocumentDeValue != -1 && !cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentDeValue)) || (_cursorIndexOfLongDescriptionRichTextDocumentEnValue != -1 && !cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentEnValue)) || (_cursorIndexOfLongDescriptionRichTextDocumentFrValue != -1 && !cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentFrValue)) || (_cursorIndexOfLongDescriptionRichTextDocumentItValue != -1 && !cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentItValue)) || (_cursorIndexOfLongDescriptionRichTextDocumentRuValue != -1 && !cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentRuValue))) {
      final RichTextDocument _tmpDeValue_4;
      if (_cursorIndexOfLongDescriptionRichTextDocumentDeValue == -1) {
        _tmpDeValue_4 = null;
      } else {
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentDeValue)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentDeValue);
        }
        _tmpDeValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp);
      }
      final RichTextDocument _tmpEnValue_4;
      if (_cursorIndexOfLongDescriptionRichTextDocumentEnValue == -1) {
        _tmpEnValue_4 = null;
      } else {
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentEnValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentEnValue);
        }
        _tmpEnValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_1);
      }
      final RichTextDocument _tmpFrValue_4;
      if (_cursorIndexOfLongDescriptionRichTextDocumentFrValue == -1) {
        _tmpFrValue_4 = null;
      } else {
        final String _tmp_2;
        if (cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentFrValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentFrValue);
        }
        _tmpFrValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_2);
      }
      final RichTextDocument _tmpItValue_4;
      if (_cursorIndexOfLongDescriptionRichTextDocumentItValue == -1) {
        _tmpItValue_4 = null;
      } else {
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentItValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentItValue);
        }
        _tmpItValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_3);
      }
      final RichTextDocument _tmpRuValue_4;
      if (_cursorIndexOfLongDescriptionRichTextDocumentRuValue == -1) {
        _tmpRuValue_4 = null;
      } else {
        final String _tmp_4;
        if (cursor.isNull(_cursorIndexOfLongDescriptionRichTextDocumentRuValue)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(_cursorIndexOfLongDescriptionRichTextDocumentRuValue);
        }
        _tmpRuValue_4 = jsonToRichTextDocumentConverter.fromJson(_tmp_4);
      }
      _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
    } else {
      _tmpLongDescriptionRichTextDocument = null;
    }
    final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
    // importantInformation follows the same absent-versus-NULL split as longDescription.
    if ((_cursorIndexOfImportantInformationRichTextDocumentDeValue != -1 && !cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentDeValue)) || (_cursorIndexOfImportantInformationRichTextDocumentEnValue != -1 && !cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentEnValue)) || (_cursorIndexOfImportantInformationRichTextDocumentFrValue != -1 && !cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentFrValue)) || (_cursorIndexOfImportantInformationRichTextDocumentItValue != -1 && !cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentItValue)) || (_cursorIndexOfImportantInformationRichTextDocumentRuValue != -1 && !cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentRuValue))) {
      final RichTextDocument _tmpDeValue_5;
      if (_cursorIndexOfImportantInformationRichTextDocumentDeValue == -1) {
        _tmpDeValue_5 = null;
      } else {
        final String _tmp_5;
        if (cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentDeValue)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentDeValue);
        }
        _tmpDeValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_5);
      }
      final RichTextDocument _tmpEnValue_5;
      if (_cursorIndexOfImportantInformationRichTextDocumentEnValue == -1) {
        _tmpEnValue_5 = null;
      } else {
        final String _tmp_6;
        if (cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentEnValue)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentEnValue);
        }
        _tmpEnValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_6);
      }
      final RichTextDocument _tmpFrValue_5;
      if (_cursorIndexOfImportantInformationRichTextDocumentFrValue == -1) {
        _tmpFrValue_5 = null;
      } else {
        final String _tmp_7;
        if (cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentFrValue)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentFrValue);
        }
        _tmpFrValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_7);
      }
      final RichTextDocument _tmpItValue_5;
      if (_cursorIndexOfImportantInformationRichTextDocumentItValue == -1) {
        _tmpItValue_5 = null;
      } else {
        final String _tmp_8;
        if (cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentItValue)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentItValue);
        }
        _tmpItValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_8);
      }
      final RichTextDocument _tmpRuValue_5;
      if (_cursorIndexOfImportantInformationRichTextDocumentRuValue == -1) {
        _tmpRuValue_5 = null;
      } else {
        final String _tmp_9;
        if (cursor.isNull(_cursorIndexOfImportantInformationRichTextDocumentRuValue)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = cursor.getString(_cursorIndexOfImportantInformationRichTextDocumentRuValue);
        }
        _tmpRuValue_5 = jsonToRichTextDocumentConverter.fromJson(_tmp_9);
      }
      _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
    } else {
      _tmpImportantInformationRichTextDocument = null;
    }
    final Location _tmpLocation;
    // Location is built when either coordinate column is present and non-null. An absent
    // coordinate becomes 0.0: a query returning latitude 46.5 but no longitude column yields
    // Location(46.5, 0.0).
    if ((_cursorIndexOfLatitude != -1 && !cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !cursor.isNull(_cursorIndexOfLongitude))) {
      final double _tmpLatitude;
      if (_cursorIndexOfLatitude == -1) {
        _tmpLatitude = 0.0;
      } else {
        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
      final double _tmpLongitude;
      if (_cursorIndexOfLongitude == -1) {
        _tmpLongitude = 0.0;
      } else {
        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
      _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
    } else {
      _tmpLocation = null;
    }
    final LocalizedString _tmpButtonTitle;
    // buttonTitle: same present-and-non-null test as the other localized strings.
    if ((_cursorIndexOfButtonTitleDeValue != -1 && !cursor.isNull(_cursorIndexOfButtonTitleDeValue)) || (_cursorIndexOfButtonTitleEnValue != -1 && !cursor.isNull(_cursorIndexOfButtonTitleEnValue)) || (_cursorIndexOfButtonTitleFrValue != -1 && !cursor.isNull(_cursorIndexOfButtonTitleFrValue)) || (_cursorIndexOfButtonTitleItValue != -1 && !cursor.isNull(_cursorIndexOfButtonTitleItValue)) || (_cursorIndexOfButtonTitleRuValue != -1 && !cursor.isNull(_cursorIndexOfButtonTitleRuValue))) {
      final String _tmpDeValue_6;
      if (_cursorIndexOfButtonTitleDeValue == -1) {
        _tmpDeValue_6 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
          _tmpDeValue_6 = null;
        } else {
          _tmpDeValue_6 = cursor.getString(_cursorIndexOfButtonTitleDeValue);
        }
      }
      final String _tmpEnValue_6;
      if (_cursorIndexOfButtonTitleEnValue == -1) {
        _tmpEnValue_6 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
          _tmpEnValue_6 = null;
        } else {
          _tmpEnValue_6 = cursor.getString(_cursorIndexOfButtonTitleEnValue);
        }
      }
      final String _tmpFrValue_6;
      if (_cursorIndexOfButtonTitleFrValue == -1) {
        _tmpFrValue_6 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
          _tmpFrValue_6 = null;
        } else {
          _tmpFrValue_6 = cursor.getString(_cursorIndexOfButtonTitleFrValue);
        }
      }
      final String _tmpItValue_6;
      if (_cursorIndexOfButtonTitleItValue == -1) {
        _tmpItValue_6 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
          _tmpItValue_6 = null;
        } else {
          _tmpItValue_6 = cursor.getString(_cursorIndexOfButtonTitleItValue);
        }
      }
      final String _tmpRuValue_6;
      if (_cursorIndexOfButtonTitleRuValue == -1) {
        _tmpRuValue_6 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
          _tmpRuValue_6 = null;
        } else {
          _tmpRuValue_6 = cursor.getString(_cursorIndexOfButtonTitleRuValue);
        }
      }
      _tmpButtonTitle = new LocalizedString(_tmpDeValue_6,_tmpEnValue_6,_tmpFrValue_6,_tmpItValue_6,_tmpRuValue_6);
    } else {
      _tmpButtonTitle = null;
    }
    // The entity is created first, and only the fields whose columns exist are then set. A field
    // whose column is missing keeps the value that ServiceProvider's constructor gives it.
    final ServiceProvider _result = new ServiceProvider();
    // When the id column is present it is read without an isNull check.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfLogoId != -1) {
      final String _tmpLogoId;
      if (cursor.isNull(_cursorIndexOfLogoId)) {
        _tmpLogoId = null;
      } else {
        _tmpLogoId = cursor.getString(_cursorIndexOfLogoId);
      }
      _result.setLogoId(_tmpLogoId);
    }
    // Numeric columns keep the boxed-Double NULL handling of the strict readers, so NULL stays
    // null and does not become 0.0.
    if (_cursorIndexOfAverageDurationOfStayInMinutes != -1) {
      final Double _tmpAverageDurationOfStayInMinutes;
      if (cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
        _tmpAverageDurationOfStayInMinutes = null;
      } else {
        _tmpAverageDurationOfStayInMinutes = cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
      }
      _result.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
    }
    if (_cursorIndexOfFromPrice != -1) {
      final Double _tmpFromPrice;
      if (cursor.isNull(_cursorIndexOfFromPrice)) {
        _tmpFromPrice = null;
      } else {
        _tmpFromPrice = cursor.getDouble(_cursorIndexOfFromPrice);
      }
      _result.setFromPrice(_tmpFromPrice);
    }
    if (_cursorIndexOfAccountNumber != -1) {
      final String _tmpAccountNumber;
      if (cursor.isNull(_cursorIndexOfAccountNumber)) {
        _tmpAccountNumber = null;
      } else {
        _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
      }
      _result.setAccountNumber(_tmpAccountNumber);
    }
    if (_cursorIndexOfFaqGroupId != -1) {
      final String _tmpFaqGroupId;
      if (cursor.isNull(_cursorIndexOfFaqGroupId)) {
        _tmpFaqGroupId = null;
      } else {
        _tmpFaqGroupId = cursor.getString(_cursorIndexOfFaqGroupId);
      }
      _result.setFaqGroupId(_tmpFaqGroupId);
    }
    if (_cursorIndexOfButtonLink != -1) {
      final String _tmpButtonLink;
      if (cursor.isNull(_cursorIndexOfButtonLink)) {
        _tmpButtonLink = null;
      } else {
        _tmpButtonLink = cursor.getString(_cursorIndexOfButtonLink);
      }
      _result.setButtonLink(_tmpButtonLink);
    }
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProductId;
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getString(_cursorIndexOfProductId);
      }
      _result.setProductId(_tmpProductId);
    }
    if (_cursorIndexOfTicketId != -1) {
      final String _tmpTicketId;
      if (cursor.isNull(_cursorIndexOfTicketId)) {
        _tmpTicketId = null;
      } else {
        _tmpTicketId = cursor.getString(_cursorIndexOfTicketId);
      }
      _result.setTicketId(_tmpTicketId);
    }
    if (_cursorIndexOfOfferMenuId != -1) {
      final String _tmpOfferMenuId;
      if (cursor.isNull(_cursorIndexOfOfferMenuId)) {
        _tmpOfferMenuId = null;
      } else {
        _tmpOfferMenuId = cursor.getString(_cursorIndexOfOfferMenuId);
      }
      _result.setOfferMenuId(_tmpOfferMenuId);
    }
    if (_cursorIndexOfDeepLink != -1) {
      final String _tmpDeepLink;
      if (cursor.isNull(_cursorIndexOfDeepLink)) {
        _tmpDeepLink = null;
      } else {
        _tmpDeepLink = cursor.getString(_cursorIndexOfDeepLink);
      }
      _result.setDeepLink(_tmpDeepLink);
    }
    if (_cursorIndexOfLinkId != -1) {
      final String _tmpLinkId;
      if (cursor.isNull(_cursorIndexOfLinkId)) {
        _tmpLinkId = null;
      } else {
        _tmpLinkId = cursor.getString(_cursorIndexOfLinkId);
      }
      _result.setLinkId(_tmpLinkId);
    }
    // restoreList is called only when the channels column exists; if the column is absent the
    // converter is not consulted at all.
    if (_cursorIndexOfChannels != -1) {
      final List<String> _tmpChannels;
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfChannels)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfChannels);
      }
      _tmpChannels = stringListToStringConverter.restoreList(_tmp_10);
      _result.setChannels(_tmpChannels);
    }
    if (_cursorIndexOfServiceProviderExtensionId != -1) {
      final String _tmpServiceProviderExtensionId;
      if (cursor.isNull(_cursorIndexOfServiceProviderExtensionId)) {
        _tmpServiceProviderExtensionId = null;
      } else {
        _tmpServiceProviderExtensionId = cursor.getString(_cursorIndexOfServiceProviderExtensionId);
      }
      _result.setServiceProviderExtensionId(_tmpServiceProviderExtensionId);
    }
    // The embedded setters run unconditionally, so an entity from a query lacking all of a group's
    // columns gets that group set to null rather than left at the constructor's value.
    _result.setTitle(_tmpTitle);
    _result.setSubTitle(_tmpSubTitle);
    _result.setSeoSlug(_tmpSeoSlug);
    _result.setShortDescription(_tmpShortDescription);
    _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
    _result.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
    _result.setLocation(_tmpLocation);
    _result.setButtonTitle(_tmpButtonTitle);
    // Returned to singleRaw or singleRawLive, which own the cursor and close it.
    return _result;
  }
}
