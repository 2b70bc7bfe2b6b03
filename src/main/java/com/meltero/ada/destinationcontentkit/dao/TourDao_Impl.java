/*
 * Maps Tour entities to the tour table by flattening nested values into 39 columns. The columns
 * hold plain strings, a topTour flag stored as 0/1, a polyline and a channel list turned into text
 * by converters, five-language groups (de, en, fr, it, ru) for title, short description, long
 * description, tags and button title, and a start location as latitude and longitude. Three write
 * adapters and an upsert pair, built in the constructor, share one positional layout, and each
 * public write runs inside a transaction on the shared database. The suspending single lookup
 * reverses that layout and rebuilds a group as null when all its columns are null.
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
import com.meltero.ada.destinationcontentkit.entity.Polyline;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedStringList;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.PolylineConverter;
import com.meltero.ada.destinationcontentkit.typeconverters.StringListToStringConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl extends TourDao {
  // All adapters, the bulk delete and the single lookup run on this database; each write method
  // opens its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tour> __insertionAdapterOfTour;

  // One instance per DAO, shared by all four binders and the read path. from turns a Polyline into
  // column text and to turns the text back, so the two must stay inverse for a tour to round-trip.
  private final PolylineConverter __polylineConverter = new PolylineConverter();

  // Serves both the channels column and each of the five tags columns: saveList on write,
  // restoreList on read.
  private final StringListToStringConverter __stringListToStringConverter = new StringListToStringConverter();

  // Carries each language's long-description RichTextDocument as JSON text: toJson when binding,
  // fromJson when reading.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  private final EntityDeletionOrUpdateAdapter<Tour> __deletionAdapterOfTour;

  private final EntityDeletionOrUpdateAdapter<Tour> __updateAdapterOfTour;

  private final EntityUpsertionAdapter<Tour> __upsertionAdapterOfTour;

  // Builds the four adapters once. The converter fields above are initialised before this body
  // runs, so every binder can use them.
  public TourDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE lists 39 columns and 39 placeholders; a tour whose id already exists is
    // skipped, and its returned row id is -1.
    this.__insertionAdapterOfTour = new EntityInsertionAdapter<Tour>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour` (`id`,`topTour`,`routeInfoGroupId`,`bestTimeId`,`buttonLink`,`ticketId`,`productId`,`linkId`,`offerMenuId`,`polyline`,`channels`,`deepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`tags_deValue`,`tags_enValue`,`tags_frValue`,`tags_itValue`,`tags_ruValue`,`latitude`,`longitude`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tour entity) {
        // Bind positions: 1 id, 2 topTour, 3 to 9 string ids and links, 10 polyline, 11 channels,
        // 12 deepLink, 13 to 17 title, 18 to 22 short description, 23 to 27 long description, 28
        // to 32 tags, 33 and 34 start location, 35 to 39 button title. Every binder in this class
        // and the read path follow this order.
        statement.bindString(1, entity.getId());
        // A nullable Boolean stored as an integer: true becomes 1, false 0, and null stays SQL
        // NULL, so all three states survive a round trip.
        final Integer _tmp = entity.getTopTour() == null ? null : (entity.getTopTour() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // Positions 3 to 9 are independent nullable strings; each one absent becomes SQL NULL
        // without affecting the others.
        if (entity.getRouteInfoGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteInfoGroupId());
        }
        if (entity.getBestTimeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBestTimeId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTicketId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLinkId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOfferMenuId());
        }
        // The converted text is checked for null rather than the Polyline itself, so the converter
        // decides what a missing polyline turns into; a null result is stored as SQL NULL.
        final String _tmp_1 = __polylineConverter.from(entity.getPolyline());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // The whole channel list goes into one text column through saveList; a null result from
        // the converter stores SQL NULL.
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeepLink());
        }
        // A null title binds NULL into all five columns; a present one binds each language on its
        // own. A title with only enValue "Ridge" stores NULL, "Ridge", NULL, NULL, NULL in
        // positions 13 to 17.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The short description uses the same five-language pattern as the title, at positions 18
        // to 22.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Each language's document is turned into JSON separately. Only a null group object
        // selects the all-NULL branch; a present group with some null documents still calls toJson
        // for each language.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_3 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_4 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_5 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_6 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_7 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_7);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Each language's tag list is serialized separately into positions 28 to 32, so German and
        // English tags never share a column.
        final LocalizedStringList _tmpTags = entity.getTags();
        if (_tmpTags != null) {
          final String _tmp_8 = __stringListToStringConverter.saveList(_tmpTags.getDeValue());
          if (_tmp_8 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_8);
          }
          final String _tmp_9 = __stringListToStringConverter.saveList(_tmpTags.getEnValue());
          if (_tmp_9 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_9);
          }
          final String _tmp_10 = __stringListToStringConverter.saveList(_tmpTags.getFrValue());
          if (_tmp_10 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_10);
          }
          final String _tmp_11 = __stringListToStringConverter.saveList(_tmpTags.getItValue());
          if (_tmp_11 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_11);
          }
          final String _tmp_12 = __stringListToStringConverter.saveList(_tmpTags.getRuValue());
          if (_tmp_12 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_12);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // A present location always writes two numbers, since latitude and longitude are bound as
        // doubles with no per-field null check; a null location writes NULL to both positions.
        final Location _tmpStartLocation = entity.getStartLocation();
        if (_tmpStartLocation != null) {
          statement.bindDouble(33, _tmpStartLocation.getLatitude());
          statement.bindDouble(34, _tmpStartLocation.getLongitude());
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // The button title is the last group, at positions 35 to 39; any column added to the table
        // needs matching positions in all four binders and in the read path.
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
      }
    };
    // Deletion binds only the text id; the rest of the Tour, including its nested groups, is
    // ignored.
    this.__deletionAdapterOfTour = new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tour` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tour entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // The update adapter binds 40 parameters: the same 39 as insert, then the id again for WHERE.
    // OR ABORT makes a conflict throw and roll back the caller's transaction.
    this.__updateAdapterOfTour = new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tour` SET `id` = ?,`topTour` = ?,`routeInfoGroupId` = ?,`bestTimeId` = ?,`buttonLink` = ?,`ticketId` = ?,`productId` = ?,`linkId` = ?,`offerMenuId` = ?,`polyline` = ?,`channels` = ?,`deepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`tags_deValue` = ?,`tags_enValue` = ?,`tags_frValue` = ?,`tags_itValue` = ?,`tags_ruValue` = ?,`latitude` = ?,`longitude` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tour entity) {
        statement.bindString(1, entity.getId());
        // The 1/0/NULL encoding must match the insert binder, so rows written through either path
        // read back the same Boolean.
        final Integer _tmp = entity.getTopTour() == null ? null : (entity.getTopTour() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getRouteInfoGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteInfoGroupId());
        }
        if (entity.getBestTimeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBestTimeId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTicketId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLinkId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOfferMenuId());
        }
        // The polyline and channels conversions match the insert binder, so an update rewrites
        // these columns with freshly converted text.
        final String _tmp_1 = __polylineConverter.from(entity.getPolyline());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeepLink());
        }
        // Groups are rewritten in full. An update whose title is null clears all five title
        // columns, even if only one language was meant to change.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_3 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_4 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_5 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_6 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_7 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_7);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedStringList _tmpTags = entity.getTags();
        if (_tmpTags != null) {
          final String _tmp_8 = __stringListToStringConverter.saveList(_tmpTags.getDeValue());
          if (_tmp_8 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_8);
          }
          final String _tmp_9 = __stringListToStringConverter.saveList(_tmpTags.getEnValue());
          if (_tmp_9 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_9);
          }
          final String _tmp_10 = __stringListToStringConverter.saveList(_tmpTags.getFrValue());
          if (_tmp_10 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_10);
          }
          final String _tmp_11 = __stringListToStringConverter.saveList(_tmpTags.getItValue());
          if (_tmp_11 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_11);
          }
          final String _tmp_12 = __stringListToStringConverter.saveList(_tmpTags.getRuValue());
          if (_tmp_12 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_12);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // As on insert, a non-null location overwrites both coordinates and a null one sets both
        // to NULL.
        final Location _tmpStartLocation = entity.getStartLocation();
        if (_tmpStartLocation != null) {
          statement.bindDouble(33, _tmpStartLocation.getLatitude());
          statement.bindDouble(34, _tmpStartLocation.getLongitude());
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // Parameter 40 feeds WHERE id = ?; parameter 1 sets id to the same value, so the key is
        // unchanged.
        statement.bindString(40, entity.getId());
      }
    };
    // The upsert pair has a plain INSERT with no conflict clause. A duplicate id throws a
    // constraint error, which EntityUpsertionAdapter catches to run the paired UPDATE for that
    // tour instead.
    this.__upsertionAdapterOfTour = new EntityUpsertionAdapter<Tour>(new EntityInsertionAdapter<Tour>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tour` (`id`,`topTour`,`routeInfoGroupId`,`bestTimeId`,`buttonLink`,`ticketId`,`productId`,`linkId`,`offerMenuId`,`polyline`,`channels`,`deepLink`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`tags_deValue`,`tags_enValue`,`tags_frValue`,`tags_itValue`,`tags_ruValue`,`latitude`,`longitude`,`buttonTitle_deValue`,`buttonTitle_enValue`,`buttonTitle_frValue`,`buttonTitle_itValue`,`buttonTitle_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tour entity) {
        // The insert half of the upsert uses the same 39-position layout as the insert-or-ignore
        // binder; only the SQL conflict clause differs.
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopTour() == null ? null : (entity.getTopTour() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getRouteInfoGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteInfoGroupId());
        }
        if (entity.getBestTimeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBestTimeId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTicketId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLinkId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOfferMenuId());
        }
        final String _tmp_1 = __polylineConverter.from(entity.getPolyline());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_3 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_4 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_5 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_6 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_7 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_7);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedStringList _tmpTags = entity.getTags();
        if (_tmpTags != null) {
          final String _tmp_8 = __stringListToStringConverter.saveList(_tmpTags.getDeValue());
          if (_tmp_8 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_8);
          }
          final String _tmp_9 = __stringListToStringConverter.saveList(_tmpTags.getEnValue());
          if (_tmp_9 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_9);
          }
          final String _tmp_10 = __stringListToStringConverter.saveList(_tmpTags.getFrValue());
          if (_tmp_10 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_10);
          }
          final String _tmp_11 = __stringListToStringConverter.saveList(_tmpTags.getItValue());
          if (_tmp_11 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_11);
          }
          final String _tmp_12 = __stringListToStringConverter.saveList(_tmpTags.getRuValue());
          if (_tmp_12 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_12);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final Location _tmpStartLocation = entity.getStartLocation();
        if (_tmpStartLocation != null) {
          statement.bindDouble(33, _tmpStartLocation.getLatitude());
          statement.bindDouble(34, _tmpStartLocation.getLongitude());
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half runs only for tours whose insert hit a key conflict. It has no OR ABORT,
        // but SQLite's default conflict action is ABORT, so behaviour matches the standalone
        // update adapter.
        return "UPDATE `tour` SET `id` = ?,`topTour` = ?,`routeInfoGroupId` = ?,`bestTimeId` = ?,`buttonLink` = ?,`ticketId` = ?,`productId` = ?,`linkId` = ?,`offerMenuId` = ?,`polyline` = ?,`channels` = ?,`deepLink` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`tags_deValue` = ?,`tags_enValue` = ?,`tags_frValue` = ?,`tags_itValue` = ?,`tags_ruValue` = ?,`latitude` = ?,`longitude` = ?,`buttonTitle_deValue` = ?,`buttonTitle_enValue` = ?,`buttonTitle_frValue` = ?,`buttonTitle_itValue` = ?,`buttonTitle_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tour entity) {
        // Binds 40 parameters in the shared layout, with the id repeated last for the WHERE
        // clause.
        statement.bindString(1, entity.getId());
        final Integer _tmp = entity.getTopTour() == null ? null : (entity.getTopTour() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getRouteInfoGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteInfoGroupId());
        }
        if (entity.getBestTimeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBestTimeId());
        }
        if (entity.getButtonLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getButtonLink());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTicketId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLinkId());
        }
        if (entity.getOfferMenuId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOfferMenuId());
        }
        final String _tmp_1 = __polylineConverter.from(entity.getPolyline());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __stringListToStringConverter.saveList(entity.getChannels());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeepLink());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_3 == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_4 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_5 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_6 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_6);
          }
          final String _tmp_7 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_7 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_7);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedStringList _tmpTags = entity.getTags();
        if (_tmpTags != null) {
          final String _tmp_8 = __stringListToStringConverter.saveList(_tmpTags.getDeValue());
          if (_tmp_8 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_8);
          }
          final String _tmp_9 = __stringListToStringConverter.saveList(_tmpTags.getEnValue());
          if (_tmp_9 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_9);
          }
          final String _tmp_10 = __stringListToStringConverter.saveList(_tmpTags.getFrValue());
          if (_tmp_10 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_10);
          }
          final String _tmp_11 = __stringListToStringConverter.saveList(_tmpTags.getItValue());
          if (_tmp_11 == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmp_11);
          }
          final String _tmp_12 = __stringListToStringConverter.saveList(_tmpTags.getRuValue());
          if (_tmp_12 == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmp_12);
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final Location _tmpStartLocation = entity.getStartLocation();
        if (_tmpStartLocation != null) {
          statement.bindDouble(33, _tmpStartLocation.getLatitude());
          statement.bindDouble(34, _tmpStartLocation.getLongitude());
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final LocalizedString _tmpButtonTitle = entity.getButtonTitle();
        if (_tmpButtonTitle != null) {
          if (_tmpButtonTitle.getDeValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpButtonTitle.getDeValue());
          }
          if (_tmpButtonTitle.getEnValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpButtonTitle.getEnValue());
          }
          if (_tmpButtonTitle.getFrValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpButtonTitle.getFrValue());
          }
          if (_tmpButtonTitle.getItValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonTitle.getItValue());
          }
          if (_tmpButtonTitle.getRuValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonTitle.getRuValue());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        statement.bindString(40, entity.getId());
      }
    });
  }

  // Inserts all arguments in one transaction, with the blocking-call assertion first. The list
  // holds one SQLite row id per tour in argument order, or -1 where an existing id made the insert
  // be ignored.
  @Override
  public List<Long> insert(final Tour... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTour.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One DELETE by id in its own transaction; a tour whose id is absent deletes nothing.
  @Override
  public void delete(final Tour entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTour.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tour... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums per-tour affected-row counts; e.g. updating five tours of which two ids exist returns
      // 2.
      _total += __updateAdapterOfTour.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of the update, with the same counting; an empty list returns 0.
  @Override
  public int update(final List<? extends Tour> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTour.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Tour... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each tour is inserted, or updated when its id is already stored, and all of them commit
      // together or not at all.
      __upsertionAdapterOfTour.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Placeholders are sized to the set: three ids produce IN (?,?,?), bound in the set's
    // iteration order. An empty set yields IN (), which SQLite treats as matching nothing.
    _stringBuilder.append("DELETE FROM tour WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction; only its execution is wrapped,
    // so a failed delete rolls back.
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

  // Suspending lookup by id. The pooled query is bound first, then CoroutinesRoom.execute runs the
  // mapping off the caller's thread, with a cancellation signal that stops the SQL if the
  // coroutine is cancelled. The suspend result is the Tour, or null when no row matches.
  @Override
  public Object single(final String id, final Continuation<? super Tour> $completion) {
    final String _sql = "SELECT * FROM tour WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tour>() {
      @Override
      @Nullable
      public Tour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 39 indexes are looked up by name before reading, so the order of SELECT * columns
          // does not matter; a renamed or missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopTour = CursorUtil.getColumnIndexOrThrow(_cursor, "topTour");
          final int _cursorIndexOfRouteInfoGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeInfoGroupId");
          final int _cursorIndexOfBestTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTimeId");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfOfferMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerMenuId");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfShortDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfShortDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfShortDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfShortDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfShortDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfLongDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfLongDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfLongDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfLongDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfLongDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfTagsDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_deValue");
          final int _cursorIndexOfTagsEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_enValue");
          final int _cursorIndexOfTagsFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_frValue");
          final int _cursorIndexOfTagsItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_itValue");
          final int _cursorIndexOfTagsRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfButtonTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_deValue");
          final int _cursorIndexOfButtonTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_enValue");
          final int _cursorIndexOfButtonTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_frValue");
          final int _cursorIndexOfButtonTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_itValue");
          final int _cursorIndexOfButtonTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle_ruValue");
          final Tour _result;
          // Only the first row is mapped, since id is the key; an empty cursor sets the result to
          // null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // A group becomes null only when all five language columns are NULL. Writing a
            // LocalizedString whose five values are all null therefore reads back as a null title,
            // not an empty object.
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
              // At least one language is present here; languages that are absent stay null inside
              // the rebuilt object.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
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
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // Each stored JSON text, or null, is passed to fromJson, so the converter decides what
            // a missing language document becomes.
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
            final LocalizedStringList _tmpTags;
            // Tag lists are restored per language with restoreList; a NULL column hands null to
            // the converter.
            if (_cursor.isNull(_cursorIndexOfTagsDeValue) && _cursor.isNull(_cursorIndexOfTagsEnValue) && _cursor.isNull(_cursorIndexOfTagsFrValue) && _cursor.isNull(_cursorIndexOfTagsItValue) && _cursor.isNull(_cursorIndexOfTagsRuValue)) {
              _tmpTags = null;
            } else {
              final List<String> _tmpDeValue;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTagsDeValue)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTagsDeValue);
              }
              _tmpDeValue = __stringListToStringConverter.restoreList(_tmp_5);
              final List<String> _tmpEnValue;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTagsEnValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfTagsEnValue);
              }
              _tmpEnValue = __stringListToStringConverter.restoreList(_tmp_6);
              final List<String> _tmpFrValue;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfTagsFrValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfTagsFrValue);
              }
              _tmpFrValue = __stringListToStringConverter.restoreList(_tmp_7);
              final List<String> _tmpItValue;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTagsItValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfTagsItValue);
              }
              _tmpItValue = __stringListToStringConverter.restoreList(_tmp_8);
              final List<String> _tmpRuValue;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTagsRuValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTagsRuValue);
              }
              _tmpRuValue = __stringListToStringConverter.restoreList(_tmp_9);
              _tmpTags = new LocalizedStringList(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final Location _tmpStartLocation;
            // The location is null only when both coordinates are NULL. If only one is NULL,
            // getDouble reads it as 0.0, so latitude NULL with longitude 7.5 gives Location(0.0,
            // 7.5).
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpStartLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpStartLocation = new Location(_tmpLatitude,_tmpLongitude);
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
            // The Tour is created only after all nested groups are decoded; its fields are then
            // filled through setters.
            _result = new Tour();
            final String _tmpId;
            // The id is read without a null check, because every write path binds it with
            // bindString.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Boolean _tmpTopTour;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTopTour)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTopTour);
            }
            // Any non-zero value reads as true: a stored 2 gives true, 0 gives false, and NULL
            // stays null.
            _tmpTopTour = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setTopTour(_tmpTopTour);
            final String _tmpRouteInfoGroupId;
            if (_cursor.isNull(_cursorIndexOfRouteInfoGroupId)) {
              _tmpRouteInfoGroupId = null;
            } else {
              _tmpRouteInfoGroupId = _cursor.getString(_cursorIndexOfRouteInfoGroupId);
            }
            _result.setRouteInfoGroupId(_tmpRouteInfoGroupId);
            final String _tmpBestTimeId;
            if (_cursor.isNull(_cursorIndexOfBestTimeId)) {
              _tmpBestTimeId = null;
            } else {
              _tmpBestTimeId = _cursor.getString(_cursorIndexOfBestTimeId);
            }
            _result.setBestTimeId(_tmpBestTimeId);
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
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            _result.setLinkId(_tmpLinkId);
            final String _tmpOfferMenuId;
            if (_cursor.isNull(_cursorIndexOfOfferMenuId)) {
              _tmpOfferMenuId = null;
            } else {
              _tmpOfferMenuId = _cursor.getString(_cursorIndexOfOfferMenuId);
            }
            _result.setOfferMenuId(_tmpOfferMenuId);
            final Polyline _tmpPolyline;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPolyline);
            }
            // The stored text, or null for a NULL column, goes through the polyline converter; the
            // converter, not this method, handles the null case.
            _tmpPolyline = __polylineConverter.to(_tmp_11);
            _result.setPolyline(_tmpPolyline);
            final List<String> _tmpChannels;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfChannels);
            }
            // Channels are restored from a single text column through the same converter that
            // serialized them.
            _tmpChannels = __stringListToStringConverter.restoreList(_tmp_12);
            _result.setChannels(_tmpChannels);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _result.setDeepLink(_tmpDeepLink);
            // The decoded groups, each possibly null, are assigned last.
            _result.setTitle(_tmpTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
            _result.setTags(_tmpTags);
            _result.setStartLocation(_tmpStartLocation);
            _result.setButtonTitle(_tmpButtonTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit path, including
          // exceptions thrown by the converters.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty, because the three converters are built in this class's own fields rather than supplied
  // by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
