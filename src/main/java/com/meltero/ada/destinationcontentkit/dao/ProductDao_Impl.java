/*
 * Maps Product objects to and from the single product table, spreading each product's localized
 * texts, rich-text documents and location across 56 flat columns. The constructor builds four
 * statement adapters once: an insert that ignores conflicts, a delete by id, an update by id, and
 * an insert that falls back to an update. Each public write method wraps its adapter call in a
 * transaction. Reads bind ids into pooled queries and rebuild Product objects column by column,
 * either once on a coroutine or again each time LiveData sees the product table change.
 * Caller-supplied raw queries go through one shared cursor-to-Product converter. The three
 * converter fields serve every write and read path, so the stored text form of dates, channel
 * lists and rich-text documents is set by those converters alone.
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
import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringToZonedDateTimeConverter;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Silences unchecked and deprecation warnings for the whole class, so any new warning of either
 * kind added anywhere below will not be reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl extends ProductDao {
  // Database that every adapter, query and transaction in this class runs against; it comes from
  // the constructor and is never replaced, so one instance is tied to one database for its whole
  // life.
  private final RoomDatabase __db;

  // Insert path used by insert(); its SQL carries OR IGNORE, so a row whose id already exists is
  // left unchanged and that entity's slot in the returned id list reports the skip instead of a
  // new row id.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Converts startAdvertisingDate to text for column 9 on all four write paths and back to a
  // ZonedDateTime on all four read paths, so the stored date format is whatever this single
  // instance produces.
  private final StringToZonedDateTimeConverter __stringToZonedDateTimeConverter = new StringToZonedDateTimeConverter();

  // Packs the whole channels list into the single text column 18 with saveList and rebuilds it
  // with restoreList when reading; no other column depends on it.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Serializes each language's RichTextDocument of the long-description and important-information
  // groups to JSON text and parses it back; ten columns, positions 30 to 39, depend on it.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Deletes by id only. Every other field of the Product passed in is ignored, so a stale copy of
  // an entity still removes the stored row.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Rewrites all 56 columns of the row whose id matches the entity. The OR ABORT clause makes a
  // constraint clash abort the statement and raise an exception, which update() lets escape so
  // that its transaction rolls back.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Pairs a plain insert with a plain update so that insertOrUpdate can write a Product whether or
  // not its id is already stored, without the caller having to check first.
  private final EntityUpsertionAdapter<Product> __upsertionAdapterOfProduct;

  // Builds every adapter up front against __db. The column lists and bind positions are written
  // out by hand in each createQuery and bind below, so a change to the product table has to be
  // made in all of them or values and columns fall out of step.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Its bind method must fill placeholders 1 to 56 in exactly the column order of the INSERT
    // list, because SQLite matches the values to the columns by position, not by name.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a constraint clash into a silent skip rather than an exception, so
        // insert never overwrites an existing product; changing a stored row needs update or
        // insertOrUpdate instead.
        return "INSERT OR IGNORE INTO `product` (`id`,`averageDurationOfStayInMinutes`,`serviceProviderId`,`faqGroupId`,`regionId`,`topProduct`,`freeProduct`,`leadTimeId`,`startAdvertisingDate`,`fromPrice`,`specialPrice`,`buttonLink`,`ticketId`,`offerMenuId`,`deepLink`,`linkId`,`extendedWalletId`,`channels`,`productId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`importantInformation_deValue`,`importantInformation_enValue`,`importantInformation_frValue`,`importantInformation_itValue`,`importantInformation_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`latitude`,`longitude`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        // id is bound with no null check, so every Product written through any adapter here must
        // carry a non-null id; it is also the key the delete and update statements match on.
        statement.bindString(1, entity.getId());
        // Nullable numbers become SQL NULL rather than a default value, so a missing duration
        // reads back as null and not as 0.0.
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAverageDurationOfStayInMinutes());
        }
        // The identifier strings at 3, 4 and 5 follow the same rule: a null getter writes NULL and
        // a present value is stored verbatim, never trimmed or replaced with an empty string.
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceProviderId());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFaqGroupId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegionId());
        }
        // SQLite has no boolean type, so true is stored as 1, false as 0 and null as NULL. For
        // example, topProduct = false binds the integer 0 at position 6, and an unset topProduct
        // binds NULL.
        final Integer _tmp = entity.getTopProduct() == null ? null : (entity.getTopProduct() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // freeProduct at position 7 uses the same 1/0/NULL encoding as topProduct; the temporary
        // Integer lets one null test cover all three states.
        final Integer _tmp_1 = entity.getFreeProduct() == null ? null : (entity.getFreeProduct() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getLeadTimeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLeadTimeId());
        }
        // The converter decides the text form of the date; when it returns null, for instance for
        // a product with no start date, position 9 gets NULL.
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // Prices at 10 and 11 are stored as REAL values. For example, a fromPrice of 19.5 binds
        // 19.5, and a null specialPrice binds NULL, which the read paths turn back into null.
        if (entity.getFromPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getFromPrice());
        }
        if (entity.getSpecialPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSpecialPrice());
        }
        // Positions 12 to 17 are six optional strings bound verbatim in column-list order:
        // buttonLink, ticketId, offerMenuId, deepLink, linkId and extendedWalletId.
        if (entity.getButtonLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLinkId());
        }
        if (entity.getExtendedWalletId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExtendedWalletId());
        }
        // The whole channels list occupies one text column; when the converter returns null for
        // it, position 18 gets NULL.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_3);
        }
        // productId at position 19 is a separate nullable column from id at position 1; only id is
        // used to find rows for update and delete.
        if (entity.getProductId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProductId());
        }
        // Each LocalizedString field flattens into five columns in the fixed language order de,
        // en, fr, it, ru. title takes positions 20 to 24.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          // Within a non-null title each language is tested on its own. A title with only German
          // text binds that string at 20 and NULL at 21 to 24.
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTitle.getRuValue());
          }
        } else {
          // A null title still binds NULL to all five of its positions, so no placeholder of this
          // group is left without a value from the current entity.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // subTitle fills positions 25 to 29 and follows the same rules for a null object and for
        // null single values as title.
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Long description is stored as one JSON text column per language at 30 to 34, even though
        // the entity property is named longDescriptionRichTextDocument rather than
        // longDescription.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          // Each language is converted on its own. A document present only in English binds JSON
          // text at 31, and each other language binds whatever toJson returns for its value, which
          // becomes NULL whenever toJson returns null.
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_8);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Important information occupies positions 35 to 39 and uses the same per-language JSON
        // conversion as the long description.
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_13);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // shortDescription is stored as plain text at 40 to 44, not as JSON, unlike the two
        // rich-text groups just before it.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // seoSlug fills positions 45 to 49 with plain per-language strings.
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        // Latitude and longitude are bound without separate null checks, so only the whole
        // Location can be absent; a null Location writes NULL to both 50 and 51.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(50, _tmpLocation.getLatitude());
          statement.bindDouble(51, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // buttonTitle fills positions 52 to 56, the last five placeholders of the INSERT. The
        // count of question marks in the SQL must equal this final position.
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    };
    // The only placeholder is the id, so the adapter never reads the entity's other getters.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A Product whose id is not stored deletes nothing and raises no error; delete() gives the
        // caller no count to tell the two cases apart.
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update binds the same 56 values as insert and adds the id again at position 57 for the WHERE
    // clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes id itself, so a row is updated by writing its own id back
        // unchanged. Every other column is overwritten, including with NULL wherever the entity
        // field is null, so a partly filled Product erases stored values.
        return "UPDATE OR ABORT `product` SET `id` = ?,`averageDurationOfStayInMinutes` = ?,`serviceProviderId` = ?,`faqGroupId` = ?,`regionId` = ?,`topProduct` = ?,`freeProduct` = ?,`leadTimeId` = ?,`startAdvertisingDate` = ?,`fromPrice` = ?,`specialPrice` = ?,`buttonLink` = ?,`ticketId` = ?,`offerMenuId` = ?,`deepLink` = ?,`linkId` = ?,`extendedWalletId` = ?,`channels` = ?,`productId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`importantInformation_deValue` = ?,`importantInformation_enValue` = ?,`importantInformation_frValue` = ?,`importantInformation_itValue` = ?,`importantInformation_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`latitude` = ?,`longitude` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      // The bind order has to match the SET list exactly; shifting one column moves every later
      // value into the wrong column without any error from SQLite.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        // Position 1 sets id and position 57 selects the row. Both take entity.getId(), so this
        // update cannot move a product to a different id.
        statement.bindString(1, entity.getId());
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAverageDurationOfStayInMinutes());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceProviderId());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFaqGroupId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegionId());
        }
        // Same 1/0/NULL boolean encoding as the insert path, so rows written by either path read
        // back alike.
        final Integer _tmp = entity.getTopProduct() == null ? null : (entity.getTopProduct() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = entity.getFreeProduct() == null ? null : (entity.getFreeProduct() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getLeadTimeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLeadTimeId());
        }
        // The date goes through the same converter instance as on insert, so an updated row keeps
        // a stored date format identical to an inserted one.
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getFromPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getFromPrice());
        }
        if (entity.getSpecialPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSpecialPrice());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLinkId());
        }
        if (entity.getExtendedWalletId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExtendedWalletId());
        }
        // Channels are rewritten as a whole. Removing one channel from the list replaces the
        // entire stored text, and no per-channel change is made.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_3);
        }
        if (entity.getProductId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProductId());
        }
        // title again takes 20 to 24 in de, en, fr, it, ru order; the positions are identical to
        // those of the insert adapter.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Rich-text values are re-serialized to JSON on every update, even when the document
        // itself has not changed.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_8);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_13);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        // Coordinates keep positions 50 and 51. A null Location clears both stored coordinates on
        // update.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(50, _tmpLocation.getLatitude());
          statement.bindDouble(51, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // buttonTitle at 52 to 56 ends the SET values; the next bind is the WHERE key, not another
        // column.
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
        // Binding id as the 57th value ties the WHERE clause to this entity. If that bind were
        // dropped, the placeholder would stay NULL, id = NULL would match no row, and the update
        // would change nothing.
        statement.bindString(57, entity.getId());
      }
    };
    // The upsertion adapter first tries the insert below for each entity and, when that insert
    // fails with a uniqueness-constraint error, runs the update adapter for the same entity
    // instead.
    this.__upsertionAdapterOfProduct = new EntityUpsertionAdapter<Product>(new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no conflict clause, so a duplicate id makes SQLite raise a constraint
        // error. That error is the signal the upsertion adapter uses to switch to the update.
        return "INSERT INTO `product` (`id`,`averageDurationOfStayInMinutes`,`serviceProviderId`,`faqGroupId`,`regionId`,`topProduct`,`freeProduct`,`leadTimeId`,`startAdvertisingDate`,`fromPrice`,`specialPrice`,`buttonLink`,`ticketId`,`offerMenuId`,`deepLink`,`linkId`,`extendedWalletId`,`channels`,`productId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`subTitle_deValue`,`subTitle_enValue`,`subTitle_frValue`,`subTitle_itValue`,`subTitle_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`importantInformation_deValue`,`importantInformation_enValue`,`importantInformation_frValue`,`importantInformation_itValue`,`importantInformation_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`,`latitude`,`longitude`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 56 mirror the OR IGNORE insert exactly; the two binds and the two column
      // lists must stay in step, or one path stores values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        // A null id here would fail in bindString before any SQL runs, so upsert offers no
        // fallback for an entity without a key.
        statement.bindString(1, entity.getId());
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAverageDurationOfStayInMinutes());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceProviderId());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFaqGroupId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegionId());
        }
        // The boolean encoding must match the other writers; a row first written by insert and
        // later by upsert must store 1/0/NULL the same way.
        final Integer _tmp = entity.getTopProduct() == null ? null : (entity.getTopProduct() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = entity.getFreeProduct() == null ? null : (entity.getFreeProduct() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getLeadTimeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLeadTimeId());
        }
        // The date text comes from the shared converter, so an upserted date reads back through
        // the same toZonedDateTime as any other.
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getFromPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getFromPrice());
        }
        if (entity.getSpecialPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSpecialPrice());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLinkId());
        }
        if (entity.getExtendedWalletId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExtendedWalletId());
        }
        // saveList output lands in column 18 exactly as on the other writers.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_3);
        }
        if (entity.getProductId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProductId());
        }
        // title at 20 to 24 follows the same null rules, so after an upsert a stored title with
        // every language NULL reads back as a null title.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Long-description JSON at 30 to 34 is produced with the same converter as on the other
        // writers.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_8);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_13);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        // A present Location writes both coordinates, even when they are 0.0, so only a missing
        // Location leaves 50 and 51 NULL.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(50, _tmpLocation.getLatitude());
          statement.bindDouble(51, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // buttonTitle closes the insert half of the upsert at position 56; this INSERT has no
        // WHERE placeholder.
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Product>(__db) {
      // Update half of the upsert, reached only for entities whose insert hit a uniqueness clash.
      @Override
      @NonNull
      protected String createQuery() {
        // This UPDATE has no OR ABORT clause, but ABORT is SQLite's default conflict handling, so
        // a constraint clash here fails the same way as in the standalone update adapter.
        return "UPDATE `product` SET `id` = ?,`averageDurationOfStayInMinutes` = ?,`serviceProviderId` = ?,`faqGroupId` = ?,`regionId` = ?,`topProduct` = ?,`freeProduct` = ?,`leadTimeId` = ?,`startAdvertisingDate` = ?,`fromPrice` = ?,`specialPrice` = ?,`buttonLink` = ?,`ticketId` = ?,`offerMenuId` = ?,`deepLink` = ?,`linkId` = ?,`extendedWalletId` = ?,`channels` = ?,`productId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`subTitle_deValue` = ?,`subTitle_enValue` = ?,`subTitle_frValue` = ?,`subTitle_itValue` = ?,`subTitle_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`importantInformation_deValue` = ?,`importantInformation_enValue` = ?,`importantInformation_frValue` = ?,`importantInformation_itValue` = ?,`importantInformation_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ?,`latitude` = ?,`longitude` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      // Binds the same 57 values as the standalone update adapter, so a Product stored by either
      // update path ends up with identical column contents.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        // The id written at 1 equals the id matched at 57, so the fallback can only rewrite the
        // row that blocked the insert.
        statement.bindString(1, entity.getId());
        if (entity.getAverageDurationOfStayInMinutes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAverageDurationOfStayInMinutes());
        }
        if (entity.getServiceProviderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceProviderId());
        }
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFaqGroupId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegionId());
        }
        // topProduct true becomes 1 and false becomes 0, exactly as on the insert half of this
        // upsert.
        final Integer _tmp = entity.getTopProduct() == null ? null : (entity.getTopProduct() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = entity.getFreeProduct() == null ? null : (entity.getFreeProduct() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getLeadTimeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLeadTimeId());
        }
        final String _tmp_2 = __stringToZonedDateTimeConverter.fromZonedDateTime(entity.getStartAdvertisingDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getFromPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getFromPrice());
        }
        if (entity.getSpecialPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSpecialPrice());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTicketId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOfferMenuId());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDeepLink());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLinkId());
        }
        if (entity.getExtendedWalletId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExtendedWalletId());
        }
        // Channels are replaced as one text value, as on the other update path.
        final String _tmp_3 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_3);
        }
        if (entity.getProductId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProductId());
        }
        // Localized groups are rewritten in full; a language missing from the new title becomes
        // NULL even if the stored row had text for it.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final LocalizedString _tmpSubTitle = entity.getSubTitle();
        if (_tmpSubTitle != null) {
          if (_tmpSubTitle.getDeValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSubTitle.getDeValue());
          }
          if (_tmpSubTitle.getEnValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSubTitle.getEnValue());
          }
          if (_tmpSubTitle.getFrValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSubTitle.getFrValue());
          }
          if (_tmpSubTitle.getItValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSubTitle.getItValue());
          }
          if (_tmpSubTitle.getRuValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSubTitle.getRuValue());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Rich-text columns 30 to 34 are overwritten language by language with fresh JSON.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_4 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_5 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_6 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_7 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_7);
          }
          final String _tmp_8 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_8 == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmp_8);
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument = entity.getImportantInformationRichTextDocument();
        if (_tmpImportantInformationRichTextDocument != null) {
          final String _tmp_9 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getDeValue());
          if (_tmp_9 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_9);
          }
          final String _tmp_10 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getEnValue());
          if (_tmp_10 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getFrValue());
          if (_tmp_11 == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmp_11);
          }
          final String _tmp_12 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getItValue());
          if (_tmp_12 == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmp_12);
          }
          final String _tmp_13 = __jsonToRichTextDocumentConverter.toJson(_tmpImportantInformationRichTextDocument.getRuValue());
          if (_tmp_13 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_13);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpSeoSlug.getRuValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        // A null Location clears both coordinates of the existing row during the fallback update.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(50, _tmpLocation.getLatitude());
          statement.bindDouble(51, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
        // The id at 57 is what points the fallback update at the row whose insert just failed.
        statement.bindString(57, entity.getId());
      }
    });
  }

  // Runs all the inserts in one transaction, so either every entity is attempted and committed, or
  // none is kept if an exception escapes. The list holds one row id per entity in argument order,
  // and -1 for an entity that OR IGNORE skipped.
  @Override
  public List<Long> insert(final Product... entities) {
    // Blocking write: this throws when called from inside a coroutine-based Room transaction,
    // where a blocking DAO call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the insert once per entity and collects each id in argument
      // order. For three entities where the second id already exists, the list holds a row id,
      // then -1, then a row id.
      final List<Long> _result = __insertionAdapterOfProduct.insertAndReturnIdsList(entities);
      // Marks the transaction for commit. Without this call, endTransaction in the finally block
      // would roll back every insert made here.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction: it commits when the success mark was set and rolls back when
      // an exception skipped that mark.
      __db.endTransaction();
    }
  }

  // Deletes the one row whose id matches the entity, inside its own transaction. Nothing is
  // returned, so a missing row and a removed row look the same to the caller.
  @Override
  public void delete(final Product entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the single-placeholder DELETE once for this entity.
      __deletionAdapterOfProduct.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed. An entity whose id is not stored adds 0, so for
  // three entities of which one is unknown the result is 2.
  @Override
  public int update(final Product... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the changed-row counts; _total
      // starts at 0, so an empty argument returns 0.
      _total += __updateAdapterOfProduct.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs update but takes a list; both overloads use one shared update adapter and
  // one transaction per call.
  @Override
  public int update(final List<? extends Product> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If any entity's update aborts on a constraint, the exception skips
      // setTransactionSuccessful, and the updates already made for earlier list elements are
      // rolled back.
      _total += __updateAdapterOfProduct.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity as an insert, or as an update when its id already exists, all in one
  // transaction, and returns nothing. With one new entity and one existing one, the first becomes
  // an insert and the second an update of its row.
  @Override
  public void insertOrUpdate(final Product... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failure other than the uniqueness clash that triggers the fallback propagates, and the
      // transaction then rolls back every entity already written in this call.
      __upsertionAdapterOfProduct.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one product by id. The callable runs on Room's query executor through
  // CoroutinesRoom, and the Product, or null when no row has that id, is delivered through
  // $completion.
  @Override
  public Object singleProduct(final String id, final Continuation<? super Product> $completion) {
    // Fixed SQL with one placeholder. Because it uses SELECT *, the mapping below finds each
    // column by name rather than by position.
    final String _sql = "SELECT * FROM product WHERE id = ?";
    // Takes a pooled query object sized for one argument; it goes back to the pool through release
    // in the finally block after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the callable is scheduled, so the query always uses the value passed
    // to this call.
    _statement.bindString(_argIndex, id);
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false for inTransaction: the read is not wrapped in a database transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // Opens the cursor on the executor thread; the finally block closes it and releases the
        // statement even if mapping throws partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each expected column is looked up by name up front, and a missing one throws, so a
          // schema without one of these columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "topProduct");
          final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProduct");
          final int _cursorIndexOfLeadTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTimeId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfExtendedWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedWalletId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // The embedded groups' columns are named with their field as prefix, for example
          // title_deValue, which is how five languages of several fields share one flat row.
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
          final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // Location has no prefix; its two columns are simply latitude and longitude.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          final Product _result;
          // Only the first row matters. Since the query filters by id, no match leaves the cursor
          // empty and the result null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // An embedded group is null only when all five of its columns are NULL. If even one
            // language has text, a LocalizedString is built with the other languages null, so a
            // title written with every language null reads back as a null title.
            if (_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue)) {
              _tmpTitle = null;
            } else {
              // Each language is read on its own, so a title stored only in English yields a
              // LocalizedString whose de, fr, it and ru values are null.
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
              // Constructor arguments follow the de, en, fr, it, ru order, the same order the bind
              // positions use.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitleDeValue) && _cursor.isNull(_cursorIndexOfSubTitleEnValue) && _cursor.isNull(_cursorIndexOfSubTitleFrValue) && _cursor.isNull(_cursorIndexOfSubTitleItValue) && _cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
              _tmpSubTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Rich-text groups follow the same all-NULL rule, but each column that is present is
            // read as JSON text and handed to fromJson.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              // The intermediate string holds the raw JSON text; it is null whenever the column is
              // NULL.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              // fromJson receives null for a NULL column, and whatever it returns for null becomes
              // that language's document.
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              // The localized document is built only after all five languages are parsed, so an
              // exception from fromJson on any one of them aborts the whole read.
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            // Important information uses the identical all-NULL test over its own five columns,
            // independent of the long description.
            if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
              _tmpImportantInformationRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            // Short description is plain text: each present column is copied as a string without
            // any converter.
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            // seoSlug is read exactly like the other plain-text groups, and it is null when all
            // five slug columns are NULL.
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpLocation;
            // A Location is built when at least one coordinate column is not NULL; both values are
            // read as primitive doubles.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpButtonTitle;
            // buttonTitle is the last embedded group rebuilt before the Product itself is created.
            if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
              _tmpButtonTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfButtonTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // The scalar fields are set through setters after a no-argument construction, so
            // Product needs an empty constructor and a setter for every column.
            _result = new Product();
            final String _tmpId;
            // id is read without a null check, which matches the non-null bind on every write
            // path.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Double _tmpAverageDurationOfStayInMinutes;
            // Nullable numbers read NULL as null; only a stored number becomes a Double, so 0.0
            // stays distinct from a missing value.
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _result.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _result.setServiceProviderId(_tmpServiceProviderId);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _result.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _result.setRegionId(_tmpRegionId);
            final Boolean _tmpTopProduct;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTopProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTopProduct);
            }
            // Any non-zero integer reads as true. A stored 1 gives true, 0 gives false and NULL
            // gives null; a value such as 5 written by other code would also give true.
            _tmpTopProduct = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setTopProduct(_tmpTopProduct);
            final Boolean _tmpFreeProduct;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFreeProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfFreeProduct);
            }
            _tmpFreeProduct = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setFreeProduct(_tmpFreeProduct);
            final String _tmpLeadTimeId;
            if (_cursor.isNull(_cursorIndexOfLeadTimeId)) {
              _tmpLeadTimeId = null;
            } else {
              _tmpLeadTimeId = _cursor.getString(_cursorIndexOfLeadTimeId);
            }
            _result.setLeadTimeId(_tmpLeadTimeId);
            // The date column holds text and goes through the shared converter.
            final ZonedDateTime _tmpStartAdvertisingDate;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // toZonedDateTime gets null for a NULL column, and its result is stored on the Product
            // as it is.
            _tmpStartAdvertisingDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_12);
            _result.setStartAdvertisingDate(_tmpStartAdvertisingDate);
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _result.setFromPrice(_tmpFromPrice);
            final Double _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
            }
            _result.setSpecialPrice(_tmpSpecialPrice);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _result.setButtonLink(_tmpButtonLink);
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
            final String _tmpExtendedWalletId;
            if (_cursor.isNull(_cursorIndexOfExtendedWalletId)) {
              _tmpExtendedWalletId = null;
            } else {
              _tmpExtendedWalletId = _cursor.getString(_cursorIndexOfExtendedWalletId);
            }
            _result.setExtendedWalletId(_tmpExtendedWalletId);
            // Channels come back from the one text column that saveList filled.
            final List<String> _tmpChannels;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
            }
            // restoreList receives null when the column is NULL; its result, whatever it is for
            // null, becomes the product's channel list.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _result.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            // The embedded objects built earlier are attached last; their order relative to the
            // scalar setters does not change the result.
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _result.setShortDescription(_tmpShortDescription);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setLocation(_tmpLocation);
            _result.setButtonTitle(_tmpButtonTitle);
          } else {
            // No row matched the id, so the Continuation resumes the caller with null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even when a column lookup or converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a query built by the caller on Room's query executor and maps its first row with the
  // shared cursor converter; the query has to return columns named like the product table's.
  @Override
  public Object singleRaw(final SupportSQLiteQuery query, final Continuation<? super Product> $completion) {
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // The signal is passed to the query here, so cancelling the coroutine can also reach the
        // cursor query itself.
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          final Product _result;
          // Rows after the first are ignored, and zero rows gives null.
          if (_cursor.moveToFirst()) {
            // Mapping is by column name, so the caller's select list may name the columns in any
            // order.
            _result = __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulProduct(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The caller owns the query object, so only the cursor is closed; nothing goes back to a
          // pool.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns LiveData that reruns the caller's query on Room's background executor whenever the
  // product table is invalidated while the LiveData is active. Only product is observed, so
  // changes to any other table named in the query do not trigger a rerun.
  @Override
  public LiveData<Product> singleRawLive(final SupportSQLiteQuery query) {
    // false means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"product"}, false, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // Each rerun opens a new cursor over the same caller-supplied query object.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Product _result;
          // An empty result after a change is emitted as null, for example once the matched
          // product is deleted.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulProduct(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run; the query object stays with the caller for later
          // reruns.
          _cursor.close();
        }
      }
    });
  }

  // LiveData version of singleProduct. The id is bound once and the same statement is rerun after
  // every change to product, so the value can go from a Product to null when that row is deleted.
  @Override
  public LiveData<Product> singleProductLive(final String id) {
    final String _sql = "SELECT * FROM product WHERE id = ?";
    // One pooled statement serves every rerun of this LiveData, so it is not released after a
    // single query as in singleProduct.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Observes the product table only; any write through this class's adapters invalidates it and
    // triggers a fresh read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"product"}, false, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // Each rerun opens a fresh cursor on the same bound statement and closes it at the end,
        // leaving the statement ready for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups repeat on every rerun, so a column missing from the schema throws at
          // each attempt rather than once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "topProduct");
          final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProduct");
          final int _cursorIndexOfLeadTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTimeId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfExtendedWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedWalletId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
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
          final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          final Product _result;
          // Same single-row rule as singleProduct: an id without a row yields null, which
          // observers receive as a new value.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The embedded-group rules are the same as in the one-shot read, so both read paths
            // give equal objects for the same row.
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
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Long-description JSON is parsed again on every rerun, even when some other product
            // caused the change.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
              _tmpImportantInformationRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpLocation;
            // A stored Location of exactly 0.0 and 0.0 still reads back as a Location, because the
            // null test is applied to the columns, not to their values.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
              _tmpButtonTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfButtonTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // A new Product is created on every rerun, so observers get a new object after each
            // change rather than a mutated old one.
            _result = new Product();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Double _tmpAverageDurationOfStayInMinutes;
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _result.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _result.setServiceProviderId(_tmpServiceProviderId);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _result.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _result.setRegionId(_tmpRegionId);
            final Boolean _tmpTopProduct;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTopProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTopProduct);
            }
            // Boolean decoding matches the one-shot read: non-zero gives true, 0 gives false, NULL
            // gives null.
            _tmpTopProduct = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setTopProduct(_tmpTopProduct);
            final Boolean _tmpFreeProduct;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFreeProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfFreeProduct);
            }
            _tmpFreeProduct = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setFreeProduct(_tmpFreeProduct);
            final String _tmpLeadTimeId;
            if (_cursor.isNull(_cursorIndexOfLeadTimeId)) {
              _tmpLeadTimeId = null;
            } else {
              _tmpLeadTimeId = _cursor.getString(_cursorIndexOfLeadTimeId);
            }
            _result.setLeadTimeId(_tmpLeadTimeId);
            final ZonedDateTime _tmpStartAdvertisingDate;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            // The same converter instance turns the stored text back into a ZonedDateTime on each
            // rerun.
            _tmpStartAdvertisingDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_12);
            _result.setStartAdvertisingDate(_tmpStartAdvertisingDate);
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _result.setFromPrice(_tmpFromPrice);
            final Double _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
            }
            _result.setSpecialPrice(_tmpSpecialPrice);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _result.setButtonLink(_tmpButtonLink);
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
            final String _tmpExtendedWalletId;
            if (_cursor.isNull(_cursorIndexOfExtendedWalletId)) {
              _tmpExtendedWalletId = null;
            } else {
              _tmpExtendedWalletId = _cursor.getString(_cursorIndexOfExtendedWalletId);
            }
            _result.setExtendedWalletId(_tmpExtendedWalletId);
            final List<String> _tmpChannels;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
            }
            // The channel list is rebuilt from text on every rerun.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _result.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            _result.setTitle(_tmpTitle);
            _result.setSubTitle(_tmpSubTitle);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _result.setShortDescription(_tmpShortDescription);
            _result.setSeoSlug(_tmpSeoSlug);
            _result.setLocation(_tmpLocation);
            _result.setButtonTitle(_tmpButtonTitle);
          } else {
            // When no row matches, observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; releasing the statement here would break the next
          // rerun.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is garbage-collected, which ties the
      // statement's life to the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending fetch of every product whose id is in ids, in the order SQLite returns the rows
  // rather than the order of ids. Ids without a row are simply absent, and a repeated id matches
  // its row once.
  @Override
  public Object multipleProducts(final List<String> ids,
      final Continuation<? super List<Product>> $completion) {
    // The SQL is assembled per call because the number of placeholders depends on the size of the
    // list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE id in (");
    final int _inputSize = ids.size();
    // Appends one placeholder per id; for ids [a, b, c] the finished SQL ends in WHERE id in
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the id count, so its argument slots match the placeholders just
    // written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds the ids in list order starting at 1, one per placeholder; the order does not matter to
    // IN, which only tests membership.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false for inTransaction: the whole list is read with a single query, outside any
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      @NonNull
      public List<Product> call() throws Exception {
        // The cursor is opened on the executor thread, and the finally block closes it and
        // releases the pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once for the whole cursor and reused for every row below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDurationOfStayInMinutes");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "topProduct");
          final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProduct");
          final int _cursorIndexOfLeadTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTimeId");
          final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdvertisingDate");
          final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrice");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfExtendedWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedWalletId");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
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
          final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfImportantInformationDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_deValue");
          final int _cursorIndexOfImportantInformationEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_enValue");
          final int _cursorIndexOfImportantInformationFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_frValue");
          final int _cursorIndexOfImportantInformationItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_itValue");
          final int _cursorIndexOfImportantInformationRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importantInformation_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          // Pre-sizes the list to the row count. An empty id list gives IN (), which SQLite treats
          // as matching nothing, so the result is an empty list and never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once, building one Product
          // per row.
          while (_cursor.moveToNext()) {
            // Each row gets its own Product and its own embedded objects, so objects are never
            // shared between list entries.
            final Product _item;
            final LocalizedString _tmpTitle;
            // The all-NULL test runs per row, so within one result list one product can have a
            // null title while another has a title object.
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
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSubTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSubTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSubTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSubTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSubTitleRuValue);
              }
              _tmpSubTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Rich-text parsing happens for every row that has any long-description text, which
            // can dominate the time taken for a long list.
            if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
              _tmpLongDescriptionRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
            if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
              _tmpImportantInformationRichTextDocument = null;
            } else {
              final RichTextDocument _tmpDeValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDeValue);
              }
              _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
              final RichTextDocument _tmpEnValue;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfImportantInformationEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEnValue);
              }
              _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
              final RichTextDocument _tmpFrValue;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfImportantInformationFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFrValue);
              }
              _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
              final RichTextDocument _tmpItValue;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfImportantInformationItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationItValue);
              }
              _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
              final RichTextDocument _tmpRuValue;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRuValue);
              }
              _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
              _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
              _tmpShortDescription = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpSeoSlug;
            if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
              _tmpSeoSlug = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpLocation;
            // The Location test is per row as well; products without coordinates get a null
            // Location inside the same list.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
              _tmpButtonTitle = null;
            } else {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfButtonTitleItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
              }
              _tmpButtonTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            // Scalar fields go onto a fresh Product per row through setters, exactly as in the
            // single-row reads.
            _item = new Product();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Double _tmpAverageDurationOfStayInMinutes;
            if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
              _tmpAverageDurationOfStayInMinutes = null;
            } else {
              _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
            }
            _item.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
            final String _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
            }
            _item.setServiceProviderId(_tmpServiceProviderId);
            final String _tmpFaqGroupId;
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _tmpFaqGroupId = null;
            } else {
              _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
            }
            _item.setFaqGroupId(_tmpFaqGroupId);
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final Boolean _tmpTopProduct;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTopProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTopProduct);
            }
            // Booleans decode per row with the same non-zero-is-true rule.
            _tmpTopProduct = _tmp_10 == null ? null : _tmp_10 != 0;
            _item.setTopProduct(_tmpTopProduct);
            final Boolean _tmpFreeProduct;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFreeProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfFreeProduct);
            }
            _tmpFreeProduct = _tmp_11 == null ? null : _tmp_11 != 0;
            _item.setFreeProduct(_tmpFreeProduct);
            final String _tmpLeadTimeId;
            if (_cursor.isNull(_cursorIndexOfLeadTimeId)) {
              _tmpLeadTimeId = null;
            } else {
              _tmpLeadTimeId = _cursor.getString(_cursorIndexOfLeadTimeId);
            }
            _item.setLeadTimeId(_tmpLeadTimeId);
            final ZonedDateTime _tmpStartAdvertisingDate;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
            }
            _tmpStartAdvertisingDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_12);
            _item.setStartAdvertisingDate(_tmpStartAdvertisingDate);
            final Double _tmpFromPrice;
            if (_cursor.isNull(_cursorIndexOfFromPrice)) {
              _tmpFromPrice = null;
            } else {
              _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
            }
            _item.setFromPrice(_tmpFromPrice);
            final Double _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
            }
            _item.setSpecialPrice(_tmpSpecialPrice);
            final String _tmpButtonLink;
            if (_cursor.isNull(_cursorIndexOfButtonLink)) {
              _tmpButtonLink = null;
            } else {
              _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
            }
            _item.setButtonLink(_tmpButtonLink);
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final String _tmpOfferMenuId;
            if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
              _tmpOfferMenuId = null;
            } else {
              _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
            }
            _item.setOfferMenuId(_tmpOfferMenuId);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmpLinkId);
            final String _tmpExtendedWalletId;
            if (_cursor.isNull(_cursorIndexOfExtendedWalletId)) {
              _tmpExtendedWalletId = null;
            } else {
              _tmpExtendedWalletId = _cursor.getString(_cursorIndexOfExtendedWalletId);
            }
            _item.setExtendedWalletId(_tmpExtendedWalletId);
            final List<String> _tmpChannels;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
            }
            // Channels are restored from each row's own text column.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
            _item.setChannels(_tmpChannels);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            _item.setTitle(_tmpTitle);
            _item.setSubTitle(_tmpSubTitle);
            _item.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _item.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
            _item.setShortDescription(_tmpShortDescription);
            _item.setSeoSlug(_tmpSeoSlug);
            _item.setLocation(_tmpLocation);
            _item.setButtonTitle(_tmpButtonTitle);
            // Rows are appended in cursor order, which is the order SQLite produced, not the order
            // of ids.
            _result.add(_item);
          }
          // The list returned to the continuation holds only rows that matched; its size can be
          // smaller than ids when some ids are unknown or repeated.
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released after this single run, because it was bound for this
          // call's ids only.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every product whose id is in deletedSet with one statement in one transaction. Ids
  // that are not stored are ignored, and an empty set deletes nothing.
  @Override
  public void delete(final Set<String> deletedSet) {
    // Blocking write: this throws when called from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For a set of two ids the SQL becomes DELETE FROM product WHERE id IN (?,?).
    _stringBuilder.append("DELETE FROM product WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly from the database rather than taken from a pool, because the placeholder
    // count changes with the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not matter because IN only tests
    // membership.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is built and bound before the transaction begins; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // The changed-row count from executeUpdateDelete is discarded, so callers cannot tell how
      // many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  // Maps the cursor's current row to a Product by column name for the two raw-query paths; the
  // caller must already have moved the cursor onto a row.
  private Product __entityCursorConverter_comMelteroAdaDestinationcontentkitEntitywithcontentfulProduct(@NonNull final Cursor _cursor) {
    // getColumnIndex, unlike the OrThrow lookups in the fixed queries, does not throw when a name
    // is missing and returns -1 instead.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfAverageDurationOfStayInMinutes = CursorUtil.getColumnIndex(_cursor, "averageDurationOfStayInMinutes");
    final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndex(_cursor, "serviceProviderId");
    final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndex(_cursor, "faqGroupId");
    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(_cursor, "regionId");
    final int _cursorIndexOfTopProduct = CursorUtil.getColumnIndex(_cursor, "topProduct");
    final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndex(_cursor, "freeProduct");
    final int _cursorIndexOfLeadTimeId = CursorUtil.getColumnIndex(_cursor, "leadTimeId");
    final int _cursorIndexOfStartAdvertisingDate = CursorUtil.getColumnIndex(_cursor, "startAdvertisingDate");
    final int _cursorIndexOfFromPrice = CursorUtil.getColumnIndex(_cursor, "fromPrice");
    final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndex(_cursor, "specialPrice");
    final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndex(_cursor, "buttonLink");
    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndex(_cursor, "ticketId");
    final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndex(_cursor, "offerMenuId");
    final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndex(_cursor, "deepLink");
    final int _cursorIndexOfLinkId = CursorUtil.getColumnIndex(_cursor, "linkId");
    final int _cursorIndexOfExtendedWalletId = CursorUtil.getColumnIndex(_cursor, "extendedWalletId");
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(_cursor, "channels");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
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
    final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndex(_cursor, "longDescription_deValue");
    final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndex(_cursor, "longDescription_enValue");
    final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndex(_cursor, "longDescription_frValue");
    final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndex(_cursor, "longDescription_itValue");
    final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndex(_cursor, "longDescription_ruValue");
    final int _cursorIndexOfImportantInformationDeValue = CursorUtil.getColumnIndex(_cursor, "importantInformation_deValue");
    final int _cursorIndexOfImportantInformationEnValue = CursorUtil.getColumnIndex(_cursor, "importantInformation_enValue");
    final int _cursorIndexOfImportantInformationFrValue = CursorUtil.getColumnIndex(_cursor, "importantInformation_frValue");
    final int _cursorIndexOfImportantInformationItValue = CursorUtil.getColumnIndex(_cursor, "importantInformation_itValue");
    final int _cursorIndexOfImportantInformationRuValue = CursorUtil.getColumnIndex(_cursor, "importantInformation_ruValue");
    final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndex(_cursor, "shortDescription_deValue");
    final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndex(_cursor, "shortDescription_enValue");
    final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndex(_cursor, "shortDescription_frValue");
    final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndex(_cursor, "shortDescription_itValue");
    final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndex(_cursor, "shortDescription_ruValue");
    final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_deValue");
    final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_enValue");
    final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_frValue");
    final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_itValue");
    final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndex(_cursor, "seoSlug_ruValue");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
    final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndex(_cursor, "buttonTitle_deValue");
    final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndex(_cursor, "buttonTitle_enValue");
    final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndex(_cursor, "buttonTitle_frValue");
    final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndex(_cursor, "buttonTitle_itValue");
    final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndex(_cursor, "buttonTitle_ruValue");
    // The embedded groups are assembled first and the Product afterwards, the same order the fixed
    // queries use.
    final Product _entity;
    final LocalizedString _tmpTitle;
    // The same all-NULL rule applies, so a raw query that selects a title's five columns with no
    // text gets a null title.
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
      final String _tmpDeValue;
      if (_cursor.isNull(_cursorIndexOfSubTitleDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = _cursor.getString(_cursorIndexOfSubTitleDeValue);
      }
      final String _tmpEnValue;
      if (_cursor.isNull(_cursorIndexOfSubTitleEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = _cursor.getString(_cursorIndexOfSubTitleEnValue);
      }
      final String _tmpFrValue;
      if (_cursor.isNull(_cursorIndexOfSubTitleFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = _cursor.getString(_cursorIndexOfSubTitleFrValue);
      }
      final String _tmpItValue;
      if (_cursor.isNull(_cursorIndexOfSubTitleItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = _cursor.getString(_cursorIndexOfSubTitleItValue);
      }
      final String _tmpRuValue;
      if (_cursor.isNull(_cursorIndexOfSubTitleRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = _cursor.getString(_cursorIndexOfSubTitleRuValue);
      }
      _tmpSubTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
    // Long-description JSON from a raw query's row passes through the same converter as every
    // other read.
    if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
      _tmpLongDescriptionRichTextDocument = null;
    } else {
      final RichTextDocument _tmpDeValue;
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
      }
      _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
      final RichTextDocument _tmpEnValue;
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
      }
      _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
      final RichTextDocument _tmpFrValue;
      final String _tmp_2;
      if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
      }
      _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
      final RichTextDocument _tmpItValue;
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
      }
      _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
      final RichTextDocument _tmpRuValue;
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
      }
      _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
      _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    final LocalizedRichTextDocument _tmpImportantInformationRichTextDocument;
    if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue) && _cursor.isNull(_cursorIndexOfImportantInformationEnValue) && _cursor.isNull(_cursorIndexOfImportantInformationFrValue) && _cursor.isNull(_cursorIndexOfImportantInformationItValue) && _cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
      _tmpImportantInformationRichTextDocument = null;
    } else {
      final RichTextDocument _tmpDeValue;
      final String _tmp_5;
      if (_cursor.isNull(_cursorIndexOfImportantInformationDeValue)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _cursor.getString(_cursorIndexOfImportantInformationDeValue);
      }
      _tmpDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_5);
      final RichTextDocument _tmpEnValue;
      final String _tmp_6;
      if (_cursor.isNull(_cursorIndexOfImportantInformationEnValue)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _cursor.getString(_cursorIndexOfImportantInformationEnValue);
      }
      _tmpEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_6);
      final RichTextDocument _tmpFrValue;
      final String _tmp_7;
      if (_cursor.isNull(_cursorIndexOfImportantInformationFrValue)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _cursor.getString(_cursorIndexOfImportantInformationFrValue);
      }
      _tmpFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_7);
      final RichTextDocument _tmpItValue;
      final String _tmp_8;
      if (_cursor.isNull(_cursorIndexOfImportantInformationItValue)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _cursor.getString(_cursorIndexOfImportantInformationItValue);
      }
      _tmpItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_8);
      final RichTextDocument _tmpRuValue;
      final String _tmp_9;
      if (_cursor.isNull(_cursorIndexOfImportantInformationRuValue)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _cursor.getString(_cursorIndexOfImportantInformationRuValue);
      }
      _tmpRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_9);
      _tmpImportantInformationRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    final LocalizedString _tmpShortDescription;
    if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
      _tmpShortDescription = null;
    } else {
      final String _tmpDeValue;
      if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
      }
      final String _tmpEnValue;
      if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
      }
      final String _tmpFrValue;
      if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
      }
      final String _tmpItValue;
      if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
      }
      final String _tmpRuValue;
      if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
      }
      _tmpShortDescription = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    final LocalizedString _tmpSeoSlug;
    if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
      _tmpSeoSlug = null;
    } else {
      final String _tmpDeValue;
      if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
      }
      final String _tmpEnValue;
      if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
      }
      final String _tmpFrValue;
      if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
      }
      final String _tmpItValue;
      if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = _cursor.getString(_cursorIndexOfSeoSlugItValue);
      }
      final String _tmpRuValue;
      if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
      }
      _tmpSeoSlug = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    final Location _tmpLocation;
    // A Location is built when either coordinate is non-NULL in the row the caller's query
    // returned.
    if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLocation = null;
    } else {
      final double _tmpLatitude;
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      final double _tmpLongitude;
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
    }
    final LocalizedString _tmpButtonTitle;
    if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue) && _cursor.isNull(_cursorIndexOfButtonTitleEnValue) && _cursor.isNull(_cursorIndexOfButtonTitleFrValue) && _cursor.isNull(_cursorIndexOfButtonTitleItValue) && _cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
      _tmpButtonTitle = null;
    } else {
      final String _tmpDeValue;
      if (_cursor.isNull(_cursorIndexOfButtonTitleDeValue)) {
        _tmpDeValue = null;
      } else {
        _tmpDeValue = _cursor.getString(_cursorIndexOfButtonTitleDeValue);
      }
      final String _tmpEnValue;
      if (_cursor.isNull(_cursorIndexOfButtonTitleEnValue)) {
        _tmpEnValue = null;
      } else {
        _tmpEnValue = _cursor.getString(_cursorIndexOfButtonTitleEnValue);
      }
      final String _tmpFrValue;
      if (_cursor.isNull(_cursorIndexOfButtonTitleFrValue)) {
        _tmpFrValue = null;
      } else {
        _tmpFrValue = _cursor.getString(_cursorIndexOfButtonTitleFrValue);
      }
      final String _tmpItValue;
      if (_cursor.isNull(_cursorIndexOfButtonTitleItValue)) {
        _tmpItValue = null;
      } else {
        _tmpItValue = _cursor.getString(_cursorIndexOfButtonTitleItValue);
      }
      final String _tmpRuValue;
      if (_cursor.isNull(_cursorIndexOfButtonTitleRuValue)) {
        _tmpRuValue = null;
      } else {
        _tmpRuValue = _cursor.getString(_cursorIndexOfButtonTitleRuValue);
      }
      _tmpButtonTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
    }
    // Product is constructed empty and filled through setters, as on the other read paths.
    _entity = new Product();
    final String _tmpId;
    // id is read as a string with no null test, matching its non-null bind on writes.
    _tmpId = _cursor.getString(_cursorIndexOfId);
    _entity.setId(_tmpId);
    final Double _tmpAverageDurationOfStayInMinutes;
    if (_cursor.isNull(_cursorIndexOfAverageDurationOfStayInMinutes)) {
      _tmpAverageDurationOfStayInMinutes = null;
    } else {
      _tmpAverageDurationOfStayInMinutes = _cursor.getDouble(_cursorIndexOfAverageDurationOfStayInMinutes);
    }
    _entity.setAverageDurationOfStayInMinutes(_tmpAverageDurationOfStayInMinutes);
    final String _tmpServiceProviderId;
    if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
      _tmpServiceProviderId = null;
    } else {
      _tmpServiceProviderId = _cursor.getString(_cursorIndexOfServiceProviderId);
    }
    _entity.setServiceProviderId(_tmpServiceProviderId);
    final String _tmpFaqGroupId;
    if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
      _tmpFaqGroupId = null;
    } else {
      _tmpFaqGroupId = _cursor.getString(_cursorIndexOfFaqGroupId);
    }
    _entity.setFaqGroupId(_tmpFaqGroupId);
    final String _tmpRegionId;
    if (_cursor.isNull(_cursorIndexOfRegionId)) {
      _tmpRegionId = null;
    } else {
      _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
    }
    _entity.setRegionId(_tmpRegionId);
    final Boolean _tmpTopProduct;
    final Integer _tmp_10;
    if (_cursor.isNull(_cursorIndexOfTopProduct)) {
      _tmp_10 = null;
    } else {
      _tmp_10 = _cursor.getInt(_cursorIndexOfTopProduct);
    }
    // Non-zero gives true, 0 gives false and NULL gives null.
    _tmpTopProduct = _tmp_10 == null ? null : _tmp_10 != 0;
    _entity.setTopProduct(_tmpTopProduct);
    final Boolean _tmpFreeProduct;
    final Integer _tmp_11;
    if (_cursor.isNull(_cursorIndexOfFreeProduct)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = _cursor.getInt(_cursorIndexOfFreeProduct);
    }
    _tmpFreeProduct = _tmp_11 == null ? null : _tmp_11 != 0;
    _entity.setFreeProduct(_tmpFreeProduct);
    final String _tmpLeadTimeId;
    if (_cursor.isNull(_cursorIndexOfLeadTimeId)) {
      _tmpLeadTimeId = null;
    } else {
      _tmpLeadTimeId = _cursor.getString(_cursorIndexOfLeadTimeId);
    }
    _entity.setLeadTimeId(_tmpLeadTimeId);
    final ZonedDateTime _tmpStartAdvertisingDate;
    final String _tmp_12;
    if (_cursor.isNull(_cursorIndexOfStartAdvertisingDate)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = _cursor.getString(_cursorIndexOfStartAdvertisingDate);
    }
    // The shared converter turns the date text back into a ZonedDateTime for raw-query results as
    // well.
    _tmpStartAdvertisingDate = __stringToZonedDateTimeConverter.toZonedDateTime(_tmp_12);
    _entity.setStartAdvertisingDate(_tmpStartAdvertisingDate);
    final Double _tmpFromPrice;
    if (_cursor.isNull(_cursorIndexOfFromPrice)) {
      _tmpFromPrice = null;
    } else {
      _tmpFromPrice = _cursor.getDouble(_cursorIndexOfFromPrice);
    }
    _entity.setFromPrice(_tmpFromPrice);
    final Double _tmpSpecialPrice;
    if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
      _tmpSpecialPrice = null;
    } else {
      _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
    }
    _entity.setSpecialPrice(_tmpSpecialPrice);
    final String _tmpButtonLink;
    if (_cursor.isNull(_cursorIndexOfButtonLink)) {
      _tmpButtonLink = null;
    } else {
      _tmpButtonLink = _cursor.getString(_cursorIndexOfButtonLink);
    }
    _entity.setButtonLink(_tmpButtonLink);
    final String _tmpTicketId;
    if (_cursor.isNull(_cursorIndexOfTicketId)) {
      _tmpTicketId = null;
    } else {
      _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
    }
    _entity.setTicketId(_tmpTicketId);
    final String _tmpOfferMenuId;
    if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
      _tmpOfferMenuId = null;
    } else {
      _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
    }
    _entity.setOfferMenuId(_tmpOfferMenuId);
    final String _tmpDeepLink;
    if (_cursor.isNull(_cursorIndexOfDeepLink)) {
      _tmpDeepLink = null;
    } else {
      _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
    }
    _entity.setDeepLink(_tmpDeepLink);
    final String _tmpLinkId;
    if (_cursor.isNull(_cursorIndexOfLinkId)) {
      _tmpLinkId = null;
    } else {
      _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
    }
    _entity.setLinkId(_tmpLinkId);
    final String _tmpExtendedWalletId;
    if (_cursor.isNull(_cursorIndexOfExtendedWalletId)) {
      _tmpExtendedWalletId = null;
    } else {
      _tmpExtendedWalletId = _cursor.getString(_cursorIndexOfExtendedWalletId);
    }
    _entity.setExtendedWalletId(_tmpExtendedWalletId);
    final List<String> _tmpChannels;
    final String _tmp_13;
    if (_cursor.isNull(_cursorIndexOfChannels)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = _cursor.getString(_cursorIndexOfChannels);
    }
    // restoreList rebuilds the channel list from the single text column.
    _tmpChannels = __stringListToStringConverter.restoreList(_tmp_13);
    _entity.setChannels(_tmpChannels);
    final String _tmpProductId;
    if (_cursor.isNull(_cursorIndexOfProductId)) {
      _tmpProductId = null;
    } else {
      _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
    }
    _entity.setProductId(_tmpProductId);
    _entity.setTitle(_tmpTitle);
    _entity.setSubTitle(_tmpSubTitle);
    _entity.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
    _entity.setImportantInformationRichTextDocument(_tmpImportantInformationRichTextDocument);
    _entity.setShortDescription(_tmpShortDescription);
    _entity.setSeoSlug(_tmpSeoSlug);
    _entity.setLocation(_tmpLocation);
    _entity.setButtonTitle(_tmpButtonTitle);
    // Returns the filled Product; moving the cursor and closing it are left to the caller.
    return _entity;
  }

  // Returns an empty list because the three converters are created directly as fields of this
  // class, so nothing has to be supplied to the database builder for it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
