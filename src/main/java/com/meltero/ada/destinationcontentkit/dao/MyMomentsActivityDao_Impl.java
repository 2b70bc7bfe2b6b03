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

import com.meltero.ada.destinationcontentkit.entity.Location;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyMomentsActivityDao_Impl extends MyMomentsActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyMomentsActivity> __insertionAdapterOfMyMomentsActivity;

  private final EntityDeletionOrUpdateAdapter<MyMomentsActivity> __deletionAdapterOfMyMomentsActivity;

  private final EntityDeletionOrUpdateAdapter<MyMomentsActivity> __updateAdapterOfMyMomentsActivity;

  private final EntityUpsertionAdapter<MyMomentsActivity> __upsertionAdapterOfMyMomentsActivity;

  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  public MyMomentsActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyMomentsActivity = new EntityInsertionAdapter<MyMomentsActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `my_moments_activity` (`id`,`title`,`mainImageId`,`activityType`,`qrCodeUrl`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`descriptionForChecklist_deValue`,`descriptionForChecklist_enValue`,`descriptionForChecklist_frValue`,`descriptionForChecklist_itValue`,`descriptionForChecklist_ruValue`,`latitude`,`longitude`,`gettingThere_deValue`,`gettingThere_enValue`,`gettingThere_frValue`,`gettingThere_itValue`,`gettingThere_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsActivity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActivityType());
        }
        if (entity.getQrCodeUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCodeUrl());
        }
        final LocalizedString _localized = entity.getFrontendTitle();
        if (_localized != null) {
          if (_localized.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localized.getDeValue());
          }
          if (_localized.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localized.getEnValue());
          }
          if (_localized.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _localized.getFrValue());
          }
          if (_localized.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _localized.getItValue());
          }
          if (_localized.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _localized.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _localized_1 = entity.getShortDescription();
        if (_localized_1 != null) {
          if (_localized_1.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _localized_1.getDeValue());
          }
          if (_localized_1.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _localized_1.getEnValue());
          }
          if (_localized_1.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _localized_1.getFrValue());
          }
          if (_localized_1.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _localized_1.getItValue());
          }
          if (_localized_1.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _localized_1.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final LocalizedRichTextDocument _localized_2 = entity.getLongDescriptionRichTextDocument();
        if (_localized_2 != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_localized_2.getDeValue());
          if (_tmp == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        final LocalizedString _localized_3 = entity.getDescriptionForChecklist();
        if (_localized_3 != null) {
          if (_localized_3.getDeValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _localized_3.getDeValue());
          }
          if (_localized_3.getEnValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _localized_3.getEnValue());
          }
          if (_localized_3.getFrValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _localized_3.getFrValue());
          }
          if (_localized_3.getItValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _localized_3.getItValue());
          }
          if (_localized_3.getRuValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _localized_3.getRuValue());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final Location _embedded = entity.getCoordinates();
        if (_embedded != null) {
          statement.bindDouble(26, _embedded.getLatitude());
          statement.bindDouble(27, _embedded.getLongitude());
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _localized_4 = entity.getGettingThere();
        if (_localized_4 != null) {
          if (_localized_4.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _localized_4.getDeValue());
          }
          if (_localized_4.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _localized_4.getEnValue());
          }
          if (_localized_4.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _localized_4.getFrValue());
          }
          if (_localized_4.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _localized_4.getItValue());
          }
          if (_localized_4.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _localized_4.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    };
    this.__deletionAdapterOfMyMomentsActivity = new EntityDeletionOrUpdateAdapter<MyMomentsActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `my_moments_activity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsActivity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMyMomentsActivity = new EntityDeletionOrUpdateAdapter<MyMomentsActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `my_moments_activity` SET `id` = ?,`title` = ?,`mainImageId` = ?,`activityType` = ?,`qrCodeUrl` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`descriptionForChecklist_deValue` = ?,`descriptionForChecklist_enValue` = ?,`descriptionForChecklist_frValue` = ?,`descriptionForChecklist_itValue` = ?,`descriptionForChecklist_ruValue` = ?,`latitude` = ?,`longitude` = ?,`gettingThere_deValue` = ?,`gettingThere_enValue` = ?,`gettingThere_frValue` = ?,`gettingThere_itValue` = ?,`gettingThere_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsActivity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActivityType());
        }
        if (entity.getQrCodeUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCodeUrl());
        }
        final LocalizedString _localized = entity.getFrontendTitle();
        if (_localized != null) {
          if (_localized.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localized.getDeValue());
          }
          if (_localized.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localized.getEnValue());
          }
          if (_localized.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _localized.getFrValue());
          }
          if (_localized.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _localized.getItValue());
          }
          if (_localized.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _localized.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _localized_1 = entity.getShortDescription();
        if (_localized_1 != null) {
          if (_localized_1.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _localized_1.getDeValue());
          }
          if (_localized_1.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _localized_1.getEnValue());
          }
          if (_localized_1.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _localized_1.getFrValue());
          }
          if (_localized_1.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _localized_1.getItValue());
          }
          if (_localized_1.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _localized_1.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final LocalizedRichTextDocument _localized_2 = entity.getLongDescriptionRichTextDocument();
        if (_localized_2 != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_localized_2.getDeValue());
          if (_tmp == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        final LocalizedString _localized_3 = entity.getDescriptionForChecklist();
        if (_localized_3 != null) {
          if (_localized_3.getDeValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _localized_3.getDeValue());
          }
          if (_localized_3.getEnValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _localized_3.getEnValue());
          }
          if (_localized_3.getFrValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _localized_3.getFrValue());
          }
          if (_localized_3.getItValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _localized_3.getItValue());
          }
          if (_localized_3.getRuValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _localized_3.getRuValue());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final Location _embedded = entity.getCoordinates();
        if (_embedded != null) {
          statement.bindDouble(26, _embedded.getLatitude());
          statement.bindDouble(27, _embedded.getLongitude());
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _localized_4 = entity.getGettingThere();
        if (_localized_4 != null) {
          if (_localized_4.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _localized_4.getDeValue());
          }
          if (_localized_4.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _localized_4.getEnValue());
          }
          if (_localized_4.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _localized_4.getFrValue());
          }
          if (_localized_4.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _localized_4.getItValue());
          }
          if (_localized_4.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _localized_4.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        statement.bindString(33, entity.getId());
      }
    };
    this.__upsertionAdapterOfMyMomentsActivity = new EntityUpsertionAdapter<MyMomentsActivity>(new EntityInsertionAdapter<MyMomentsActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `my_moments_activity` (`id`,`title`,`mainImageId`,`activityType`,`qrCodeUrl`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`,`descriptionForChecklist_deValue`,`descriptionForChecklist_enValue`,`descriptionForChecklist_frValue`,`descriptionForChecklist_itValue`,`descriptionForChecklist_ruValue`,`latitude`,`longitude`,`gettingThere_deValue`,`gettingThere_enValue`,`gettingThere_frValue`,`gettingThere_itValue`,`gettingThere_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsActivity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActivityType());
        }
        if (entity.getQrCodeUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCodeUrl());
        }
        final LocalizedString _localized = entity.getFrontendTitle();
        if (_localized != null) {
          if (_localized.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localized.getDeValue());
          }
          if (_localized.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localized.getEnValue());
          }
          if (_localized.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _localized.getFrValue());
          }
          if (_localized.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _localized.getItValue());
          }
          if (_localized.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _localized.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _localized_1 = entity.getShortDescription();
        if (_localized_1 != null) {
          if (_localized_1.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _localized_1.getDeValue());
          }
          if (_localized_1.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _localized_1.getEnValue());
          }
          if (_localized_1.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _localized_1.getFrValue());
          }
          if (_localized_1.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _localized_1.getItValue());
          }
          if (_localized_1.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _localized_1.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final LocalizedRichTextDocument _localized_2 = entity.getLongDescriptionRichTextDocument();
        if (_localized_2 != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_localized_2.getDeValue());
          if (_tmp == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        final LocalizedString _localized_3 = entity.getDescriptionForChecklist();
        if (_localized_3 != null) {
          if (_localized_3.getDeValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _localized_3.getDeValue());
          }
          if (_localized_3.getEnValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _localized_3.getEnValue());
          }
          if (_localized_3.getFrValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _localized_3.getFrValue());
          }
          if (_localized_3.getItValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _localized_3.getItValue());
          }
          if (_localized_3.getRuValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _localized_3.getRuValue());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final Location _embedded = entity.getCoordinates();
        if (_embedded != null) {
          statement.bindDouble(26, _embedded.getLatitude());
          statement.bindDouble(27, _embedded.getLongitude());
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _localized_4 = entity.getGettingThere();
        if (_localized_4 != null) {
          if (_localized_4.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _localized_4.getDeValue());
          }
          if (_localized_4.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _localized_4.getEnValue());
          }
          if (_localized_4.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _localized_4.getFrValue());
          }
          if (_localized_4.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _localized_4.getItValue());
          }
          if (_localized_4.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _localized_4.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MyMomentsActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `my_moments_activity` SET `id` = ?,`title` = ?,`mainImageId` = ?,`activityType` = ?,`qrCodeUrl` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ?,`descriptionForChecklist_deValue` = ?,`descriptionForChecklist_enValue` = ?,`descriptionForChecklist_frValue` = ?,`descriptionForChecklist_itValue` = ?,`descriptionForChecklist_ruValue` = ?,`latitude` = ?,`longitude` = ?,`gettingThere_deValue` = ?,`gettingThere_enValue` = ?,`gettingThere_frValue` = ?,`gettingThere_itValue` = ?,`gettingThere_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyMomentsActivity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMainImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainImageId());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActivityType());
        }
        if (entity.getQrCodeUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCodeUrl());
        }
        final LocalizedString _localized = entity.getFrontendTitle();
        if (_localized != null) {
          if (_localized.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _localized.getDeValue());
          }
          if (_localized.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _localized.getEnValue());
          }
          if (_localized.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _localized.getFrValue());
          }
          if (_localized.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _localized.getItValue());
          }
          if (_localized.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _localized.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedString _localized_1 = entity.getShortDescription();
        if (_localized_1 != null) {
          if (_localized_1.getDeValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _localized_1.getDeValue());
          }
          if (_localized_1.getEnValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _localized_1.getEnValue());
          }
          if (_localized_1.getFrValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _localized_1.getFrValue());
          }
          if (_localized_1.getItValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _localized_1.getItValue());
          }
          if (_localized_1.getRuValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _localized_1.getRuValue());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final LocalizedRichTextDocument _localized_2 = entity.getLongDescriptionRichTextDocument();
        if (_localized_2 != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_localized_2.getDeValue());
          if (_tmp == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_localized_2.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_4);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        final LocalizedString _localized_3 = entity.getDescriptionForChecklist();
        if (_localized_3 != null) {
          if (_localized_3.getDeValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _localized_3.getDeValue());
          }
          if (_localized_3.getEnValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _localized_3.getEnValue());
          }
          if (_localized_3.getFrValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _localized_3.getFrValue());
          }
          if (_localized_3.getItValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _localized_3.getItValue());
          }
          if (_localized_3.getRuValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _localized_3.getRuValue());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final Location _embedded = entity.getCoordinates();
        if (_embedded != null) {
          statement.bindDouble(26, _embedded.getLatitude());
          statement.bindDouble(27, _embedded.getLongitude());
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _localized_4 = entity.getGettingThere();
        if (_localized_4 != null) {
          if (_localized_4.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _localized_4.getDeValue());
          }
          if (_localized_4.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _localized_4.getEnValue());
          }
          if (_localized_4.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _localized_4.getFrValue());
          }
          if (_localized_4.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _localized_4.getItValue());
          }
          if (_localized_4.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _localized_4.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        statement.bindString(33, entity.getId());
      }
    });
  }

  @Override
  public List<Long> insert(final MyMomentsActivity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMyMomentsActivity.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyMomentsActivity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyMomentsActivity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyMomentsActivity... item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyMomentsActivity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<? extends MyMomentsActivity> entities) {
    __db.assertNotSuspendingTransaction();
    final int _result;
    __db.beginTransaction();
    try {
      _result = __updateAdapterOfMyMomentsActivity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MyMomentsActivity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMyMomentsActivity.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object single(@NonNull final String id,
      @NonNull final Continuation<? super MyMomentsActivity> $completion) {
    final String _sql = "SELECT * FROM my_moments_activity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyMomentsActivity>() {
      @Override
      @Nullable
      public MyMomentsActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImageId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfDeValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_deValue");
          final int _cursorIndexOfEnValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_enValue");
          final int _cursorIndexOfFrValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_frValue");
          final int _cursorIndexOfItValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_itValue");
          final int _cursorIndexOfRuValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_deValue");
          final int _cursorIndexOfEnValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_enValue");
          final int _cursorIndexOfFrValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_frValue");
          final int _cursorIndexOfItValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_itValue");
          final int _cursorIndexOfRuValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_ruValue");
          final MyMomentsActivity _result;
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue)) && _cursor.isNull(_cursorIndexOfFrValue)) && _cursor.isNull(_cursorIndexOfItValue)) && _cursor.isNull(_cursorIndexOfRuValue)))) {
              _tmpFrontendTitle = null;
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1)) && _cursor.isNull(_cursorIndexOfFrValue_1)) && _cursor.isNull(_cursorIndexOfItValue_1)) && _cursor.isNull(_cursorIndexOfRuValue_1)))) {
              _tmpShortDescription = null;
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
              _tmpShortDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedRichTextDocument _tmpLongDescription;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_2) && _cursor.isNull(_cursorIndexOfEnValue_2)) && _cursor.isNull(_cursorIndexOfFrValue_2)) && _cursor.isNull(_cursorIndexOfItValue_2)) && _cursor.isNull(_cursorIndexOfRuValue_2)))) {
              _tmpLongDescription = null;
            } else {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDeValue_2);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEnValue_2);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFrValue_2);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfItValue_2)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfItValue_2);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRuValue_2);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescription = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpDescriptionForChecklist;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_3) && _cursor.isNull(_cursorIndexOfEnValue_3)) && _cursor.isNull(_cursorIndexOfFrValue_3)) && _cursor.isNull(_cursorIndexOfItValue_3)) && _cursor.isNull(_cursorIndexOfRuValue_3)))) {
              _tmpDescriptionForChecklist = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfDeValue_3)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfDeValue_3);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfEnValue_3)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfEnValue_3);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfFrValue_3)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfFrValue_3);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfItValue_3)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfItValue_3);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfRuValue_3)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfRuValue_3);
              }
              _tmpDescriptionForChecklist = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final Location _tmpCoordinates;
            if (((_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)))) {
              _tmpCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinates = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpGettingThere;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_4) && _cursor.isNull(_cursorIndexOfEnValue_4)) && _cursor.isNull(_cursorIndexOfFrValue_4)) && _cursor.isNull(_cursorIndexOfItValue_4)) && _cursor.isNull(_cursorIndexOfRuValue_4)))) {
              _tmpGettingThere = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfDeValue_4)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfDeValue_4);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfEnValue_4)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfEnValue_4);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfFrValue_4)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfFrValue_4);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfItValue_4)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfItValue_4);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_4)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfRuValue_4);
              }
              _tmpGettingThere = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            _result = new MyMomentsActivity();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpMainImageId;
            if (_cursor.isNull(_cursorIndexOfMainImageId)) {
              _tmpMainImageId = null;
            } else {
              _tmpMainImageId = _cursor.getString(_cursorIndexOfMainImageId);
            }
            _result.setMainImageId(_tmpMainImageId);
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _result.setActivityType(_tmpActivityType);
            final String _tmpQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
              _tmpQrCodeUrl = null;
            } else {
              _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
            }
            _result.setQrCodeUrl(_tmpQrCodeUrl);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescription);
            _result.setDescriptionForChecklist(_tmpDescriptionForChecklist);
            _result.setCoordinates(_tmpCoordinates);
            _result.setGettingThere(_tmpGettingThere);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object singleByQrCode(@NonNull final String qrCode,
      @NonNull final Continuation<? super MyMomentsActivity> $completion) {
    final String _sql = "SELECT * FROM my_moments_activity WHERE qrCodeUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, qrCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyMomentsActivity>() {
      @Override
      @Nullable
      public MyMomentsActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImageId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ruValue");
          final int _cursorIndexOfDeValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_deValue");
          final int _cursorIndexOfEnValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_enValue");
          final int _cursorIndexOfFrValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_frValue");
          final int _cursorIndexOfItValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_itValue");
          final int _cursorIndexOfRuValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription_ruValue");
          final int _cursorIndexOfDeValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_deValue");
          final int _cursorIndexOfEnValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_enValue");
          final int _cursorIndexOfFrValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_frValue");
          final int _cursorIndexOfItValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_itValue");
          final int _cursorIndexOfRuValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionForChecklist_ruValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_deValue");
          final int _cursorIndexOfEnValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_enValue");
          final int _cursorIndexOfFrValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_frValue");
          final int _cursorIndexOfItValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_itValue");
          final int _cursorIndexOfRuValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingThere_ruValue");
          final MyMomentsActivity _result;
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue)) && _cursor.isNull(_cursorIndexOfFrValue)) && _cursor.isNull(_cursorIndexOfItValue)) && _cursor.isNull(_cursorIndexOfRuValue)))) {
              _tmpFrontendTitle = null;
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
              _tmpFrontendTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpShortDescription;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1)) && _cursor.isNull(_cursorIndexOfFrValue_1)) && _cursor.isNull(_cursorIndexOfItValue_1)) && _cursor.isNull(_cursorIndexOfRuValue_1)))) {
              _tmpShortDescription = null;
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
              _tmpShortDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedRichTextDocument _tmpLongDescription;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_2) && _cursor.isNull(_cursorIndexOfEnValue_2)) && _cursor.isNull(_cursorIndexOfFrValue_2)) && _cursor.isNull(_cursorIndexOfItValue_2)) && _cursor.isNull(_cursorIndexOfRuValue_2)))) {
              _tmpLongDescription = null;
            } else {
              final RichTextDocument _tmpDeValue_2;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDeValue_2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDeValue_2);
              }
              _tmpDeValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_2)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEnValue_2);
              }
              _tmpEnValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFrValue_2)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFrValue_2);
              }
              _tmpFrValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_2;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfItValue_2)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfItValue_2);
              }
              _tmpItValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_2;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_2)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRuValue_2);
              }
              _tmpRuValue_2 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescription = new LocalizedRichTextDocument(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpDescriptionForChecklist;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_3) && _cursor.isNull(_cursorIndexOfEnValue_3)) && _cursor.isNull(_cursorIndexOfFrValue_3)) && _cursor.isNull(_cursorIndexOfItValue_3)) && _cursor.isNull(_cursorIndexOfRuValue_3)))) {
              _tmpDescriptionForChecklist = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfDeValue_3)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfDeValue_3);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfEnValue_3)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfEnValue_3);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfFrValue_3)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfFrValue_3);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfItValue_3)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfItValue_3);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfRuValue_3)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfRuValue_3);
              }
              _tmpDescriptionForChecklist = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final Location _tmpCoordinates;
            if (((_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)))) {
              _tmpCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinates = new Location(_tmpLatitude,_tmpLongitude);
            }
            final LocalizedString _tmpGettingThere;
            if ((((((_cursor.isNull(_cursorIndexOfDeValue_4) && _cursor.isNull(_cursorIndexOfEnValue_4)) && _cursor.isNull(_cursorIndexOfFrValue_4)) && _cursor.isNull(_cursorIndexOfItValue_4)) && _cursor.isNull(_cursorIndexOfRuValue_4)))) {
              _tmpGettingThere = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfDeValue_4)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfDeValue_4);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfEnValue_4)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfEnValue_4);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfFrValue_4)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfFrValue_4);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfItValue_4)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfItValue_4);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_4)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfRuValue_4);
              }
              _tmpGettingThere = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            _result = new MyMomentsActivity();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpMainImageId;
            if (_cursor.isNull(_cursorIndexOfMainImageId)) {
              _tmpMainImageId = null;
            } else {
              _tmpMainImageId = _cursor.getString(_cursorIndexOfMainImageId);
            }
            _result.setMainImageId(_tmpMainImageId);
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _result.setActivityType(_tmpActivityType);
            final String _tmpQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
              _tmpQrCodeUrl = null;
            } else {
              _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
            }
            _result.setQrCodeUrl(_tmpQrCodeUrl);
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescription);
            _result.setDescriptionForChecklist(_tmpDescriptionForChecklist);
            _result.setCoordinates(_tmpCoordinates);
            _result.setGettingThere(_tmpGettingThere);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM my_moments_activity WHERE id IN (");
    final int _inputSize = deletedSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
