/*
 * Stores and loads FormBuilder rows in the form_builder SQLite table through Room. The constructor
 * builds four statement adapters over one RoomDatabase: an insert that skips ids already stored, a
 * delete by id, an update by id, and an upsert that pairs a plain INSERT with a plain UPDATE.
 * Every write method wraps its work in a database transaction and commits only if that work
 * returns normally. The single read runs as a coroutine query and rebuilds the entity column by
 * column. Six localized groups are flattened into five columns each, and the rich-text group
 * passes through one shared JSON converter on both write and read.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract FormBuilderDao on one RoomDatabase. Reads find columns by name, but
 * writes bind by position: 1 to 47, plus 48 for updates. The four full-row bind methods below all
 * use the same layout. Adding or moving a column means editing every SQL string, all four of those
 * bind methods and the read method together. Otherwise positions shift and values land in the
 * wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormBuilderDao_Impl extends FormBuilderDao {
  // Database that every adapter and query runs against. All transactions and the read query go
  // through this one instance.
  private final RoomDatabase __db;

  // Batch insert built on INSERT OR IGNORE. Only insert uses it, and it is created once in the
  // constructor.
  private final EntityInsertionAdapter<FormBuilder> __insertionAdapterOfFormBuilder;

  // Deletes one row per entity, chosen by its id alone. delete(FormBuilder) uses it, while
  // delete(Set) builds its own statement instead.
  private final EntityDeletionOrUpdateAdapter<FormBuilder> __deletionAdapterOfFormBuilder;

  // Rewrites every column of the row whose id matches, with OR ABORT conflict handling. Both
  // update overloads share it; they differ only in taking an array or a list.
  private final EntityDeletionOrUpdateAdapter<FormBuilder> __updateAdapterOfFormBuilder;

  // Combines a plain INSERT with a plain UPDATE, so insertOrUpdate can write a row whether or not
  // its key is already stored.
  private final EntityUpsertionAdapter<FormBuilder> __upsertionAdapterOfFormBuilder;

  // One converter instance shared by all bind methods and by the read. It turns each rich-text
  // document into a JSON string on write and back into a document on read, so rows written earlier
  // are parsed with whatever format it reads at that time.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Builds every adapter up front. Nothing runs against the database here; each adapter only holds
  // its SQL text and its bind logic for later calls.
  public FormBuilderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its SQL skips any row that conflicts with one already stored instead of
    // failing, so inserting the same entity again leaves the stored row untouched.
    this.__insertionAdapterOfFormBuilder = new EntityInsertionAdapter<FormBuilder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 47 column names and 47 placeholders follow the bind positions exactly. Position 1 is
        // id and 2 to 17 are the plain fields. Then come five columns per localized group, in the
        // language order de, en, fr, it, ru.
        return "INSERT OR IGNORE INTO `form_builder` (`id`,`firstName`,`lastName`,`gender`,`dateOfBirth`,`eMail`,`phone`,`addressField`,`zipCode`,`city`,`country`,`language`,`datePicker`,`surveyId`,`checkboxNewsletterSignUp`,`supportEmail`,`brazeAppGroup`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`datePickerText_deValue`,`datePickerText_enValue`,`datePickerText_frValue`,`datePickerText_itValue`,`datePickerText_ruValue`,`additionalFormFieldsTitle_deValue`,`additionalFormFieldsTitle_enValue`,`additionalFormFieldsTitle_frValue`,`additionalFormFieldsTitle_itValue`,`additionalFormFieldsTitle_ruValue`,`buttonText_deValue`,`buttonText_enValue`,`buttonText_frValue`,`buttonText_itValue`,`buttonText_ruValue`,`termsAndConditions_deValue`,`termsAndConditions_enValue`,`termsAndConditions_frValue`,`termsAndConditions_itValue`,`termsAndConditions_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 47 placeholders for one entity. Every position gets either a value or NULL on
      // every call, so no position keeps a value from an earlier entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilder entity) {
        // The id is bound without a null branch, so the entity must carry an id before it reaches
        // any adapter. Passing null here would make the bind call throw.
        statement.bindString(1, entity.getId());
        // Each nullable text field takes the same two-way branch: null is written as SQL NULL and
        // anything else as text. An empty string therefore stays distinct from a missing value.
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDateOfBirth());
        }
        if (entity.getEMail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEMail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhone());
        }
        if (entity.getAddressField() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressField());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountry());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLanguage());
        }
        if (entity.getDatePicker() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDatePicker());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSurveyId());
        }
        // The newsletter flag is a nullable Boolean stored as an integer, so three states survive:
        // true becomes 1, false becomes 0 and null stays NULL.
        final Integer _tmp;
        if (entity.getCheckboxNewsletterSignUp() == null) {
          _tmp = null;
        } else {
          // The ternary auto-unboxes the Boolean. That is only safe because the null case was
          // handled just above.
          _tmp = entity.getCheckboxNewsletterSignUp() ? 1 : 0;
        }
        // The Integer is unboxed into bindLong only after the null check, since unboxing null
        // would throw.
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        if (entity.getSupportEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSupportEmail());
        }
        if (entity.getBrazeAppGroup() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBrazeAppGroup());
        }
        // The title group takes positions 18 to 22 in the order de, en, fr, it, ru. Each language
        // is nullable on its own. Example: a title with only English text writes NULL, text, NULL,
        // NULL, NULL.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getRuValue());
          }
        } else {
          // A missing title still binds all five positions as NULL. The read treats a row whose
          // five title columns are all NULL as having no title. So a title object whose five
          // values are all null reads back as null, not as an empty object.
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Description fills positions 23 to 27, right after the title, with the same per-language
        // null handling.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Date picker text fills positions 28 to 32.
        final LocalizedString _tmpDatePickerText = entity.getDatePickerText();
        if (_tmpDatePickerText != null) {
          if (_tmpDatePickerText.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpDatePickerText.getDeValue());
          }
          if (_tmpDatePickerText.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDatePickerText.getEnValue());
          }
          if (_tmpDatePickerText.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDatePickerText.getFrValue());
          }
          if (_tmpDatePickerText.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpDatePickerText.getItValue());
          }
          if (_tmpDatePickerText.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpDatePickerText.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // The additional form fields title fills positions 33 to 37. Each group starts at 18 plus
        // five per earlier group, so here 18 + 3 × 5 = 33.
        final LocalizedString _tmpAdditionalFormFieldsTitle = entity.getAdditionalFormFieldsTitle();
        if (_tmpAdditionalFormFieldsTitle != null) {
          if (_tmpAdditionalFormFieldsTitle.getDeValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpAdditionalFormFieldsTitle.getDeValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getEnValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpAdditionalFormFieldsTitle.getEnValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getFrValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpAdditionalFormFieldsTitle.getFrValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getItValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpAdditionalFormFieldsTitle.getItValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getRuValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpAdditionalFormFieldsTitle.getRuValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        // Button text fills positions 38 to 42; its German column sits at 18 + 4 × 5 = 38.
        final LocalizedString _tmpButtonText = entity.getButtonText();
        if (_tmpButtonText != null) {
          if (_tmpButtonText.getDeValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonText.getDeValue());
          }
          if (_tmpButtonText.getEnValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonText.getEnValue());
          }
          if (_tmpButtonText.getFrValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpButtonText.getFrValue());
          }
          if (_tmpButtonText.getItValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpButtonText.getItValue());
          }
          if (_tmpButtonText.getRuValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpButtonText.getRuValue());
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        // Terms and conditions are rich-text documents, not plain strings. Positions 43 to 47
        // therefore store the converter's JSON text for each language. The columns are named
        // termsAndConditions_*, while the entity property is termsAndConditionsText.
        final LocalizedRichTextDocument _tmpTermsAndConditionsText = entity.getTermsAndConditionsText();
        if (_tmpTermsAndConditionsText != null) {
          // toJson is called even when a language's document is null. Whether that language ends
          // up as NULL or as some JSON text depends on what the converter returns for null; the
          // check below only catches a null result.
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmp_5);
          }
        } else {
          // With no terms object at all, the converter is skipped and all five positions are bound
          // NULL directly.
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
      }
    };
    // Delete adapter. Only the id is read from the entity, so its other field values do not affect
    // which row is removed.
    this.__deletionAdapterOfFormBuilder = new EntityDeletionOrUpdateAdapter<FormBuilder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the row whose id equals the bound value. An entity whose id is not stored
        // deletes nothing and raises no error.
        return "DELETE FROM `form_builder` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilder entity) {
        // Position 1 is the only placeholder in this statement.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter. It writes every column from the entity over the stored row, so fields left
    // null on the entity overwrite stored values with NULL rather than keeping them.
    this.__updateAdapterOfFormBuilder = new EntityDeletionOrUpdateAdapter<FormBuilder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET lists the same 47 columns as the insert, and the WHERE clause adds a 48th
        // placeholder for the id. OR ABORT makes a constraint conflict fail this statement with an
        // exception, which then reaches the caller's transaction.
        return "UPDATE OR ABORT `form_builder` SET `id` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`dateOfBirth` = ?,`eMail` = ?,`phone` = ?,`addressField` = ?,`zipCode` = ?,`city` = ?,`country` = ?,`language` = ?,`datePicker` = ?,`surveyId` = ?,`checkboxNewsletterSignUp` = ?,`supportEmail` = ?,`brazeAppGroup` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`datePickerText_deValue` = ?,`datePickerText_enValue` = ?,`datePickerText_frValue` = ?,`datePickerText_itValue` = ?,`datePickerText_ruValue` = ?,`additionalFormFieldsTitle_deValue` = ?,`additionalFormFieldsTitle_enValue` = ?,`additionalFormFieldsTitle_frValue` = ?,`additionalFormFieldsTitle_itValue` = ?,`additionalFormFieldsTitle_ruValue` = ?,`buttonText_deValue` = ?,`buttonText_enValue` = ?,`buttonText_frValue` = ?,`buttonText_itValue` = ?,`buttonText_ruValue` = ?,`termsAndConditions_deValue` = ?,`termsAndConditions_enValue` = ?,`termsAndConditions_frValue` = ?,`termsAndConditions_itValue` = ?,`termsAndConditions_ruValue` = ? WHERE `id` = ?";
      }

      // Positions 1 to 47 are bound exactly as in the insert adapter, so the two must be edited
      // together whenever a column changes.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilder entity) {
        // The id is bound here for SET id = ? and again at position 48 for the WHERE clause.
        // Binding the same value in both places keeps an update from changing the id itself.
        statement.bindString(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDateOfBirth());
        }
        if (entity.getEMail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEMail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhone());
        }
        if (entity.getAddressField() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressField());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountry());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLanguage());
        }
        if (entity.getDatePicker() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDatePicker());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSurveyId());
        }
        // Same three-state encoding of the newsletter flag as on insert.
        final Integer _tmp;
        if (entity.getCheckboxNewsletterSignUp() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCheckboxNewsletterSignUp() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        if (entity.getSupportEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSupportEmail());
        }
        if (entity.getBrazeAppGroup() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBrazeAppGroup());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getRuValue());
          }
        } else {
          // On an update, a missing title clears all five stored title columns. A caller that
          // wants to keep the stored translations must pass the title object back in.
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _tmpDatePickerText = entity.getDatePickerText();
        if (_tmpDatePickerText != null) {
          if (_tmpDatePickerText.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpDatePickerText.getDeValue());
          }
          if (_tmpDatePickerText.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDatePickerText.getEnValue());
          }
          if (_tmpDatePickerText.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDatePickerText.getFrValue());
          }
          if (_tmpDatePickerText.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpDatePickerText.getItValue());
          }
          if (_tmpDatePickerText.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpDatePickerText.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final LocalizedString _tmpAdditionalFormFieldsTitle = entity.getAdditionalFormFieldsTitle();
        if (_tmpAdditionalFormFieldsTitle != null) {
          if (_tmpAdditionalFormFieldsTitle.getDeValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpAdditionalFormFieldsTitle.getDeValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getEnValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpAdditionalFormFieldsTitle.getEnValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getFrValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpAdditionalFormFieldsTitle.getFrValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getItValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpAdditionalFormFieldsTitle.getItValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getRuValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpAdditionalFormFieldsTitle.getRuValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        final LocalizedString _tmpButtonText = entity.getButtonText();
        if (_tmpButtonText != null) {
          if (_tmpButtonText.getDeValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonText.getDeValue());
          }
          if (_tmpButtonText.getEnValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonText.getEnValue());
          }
          if (_tmpButtonText.getFrValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpButtonText.getFrValue());
          }
          if (_tmpButtonText.getItValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpButtonText.getItValue());
          }
          if (_tmpButtonText.getRuValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpButtonText.getRuValue());
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        // Terms go through the shared converter here too, so an update stores documents in the
        // same JSON form the read method parses.
        final LocalizedRichTextDocument _tmpTermsAndConditionsText = entity.getTermsAndConditionsText();
        if (_tmpTermsAndConditionsText != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmp_5);
          }
        } else {
          // A null terms object wipes all five stored terms columns on update.
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        // Position 48 feeds the WHERE clause. If no row has this id, the statement changes zero
        // rows and this entity adds nothing to the count update returns.
        statement.bindString(48, entity.getId());
      }
    };
    // Upsert adapter: the first argument is the insert half and the second is the update half. For
    // each entity, Room runs the INSERT. If that fails on a unique or primary-key constraint, Room
    // runs the UPDATE for that entity instead and rethrows any other error.
    this.__upsertionAdapterOfFormBuilder = new EntityUpsertionAdapter<FormBuilder>(new EntityInsertionAdapter<FormBuilder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter, this INSERT has no OR IGNORE. The upsert needs a conflicting
        // insert to raise an exception before it falls back to the update; with IGNORE the
        // conflict would be skipped silently and the update would never run.
        return "INSERT INTO `form_builder` (`id`,`firstName`,`lastName`,`gender`,`dateOfBirth`,`eMail`,`phone`,`addressField`,`zipCode`,`city`,`country`,`language`,`datePicker`,`surveyId`,`checkboxNewsletterSignUp`,`supportEmail`,`brazeAppGroup`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`datePickerText_deValue`,`datePickerText_enValue`,`datePickerText_frValue`,`datePickerText_itValue`,`datePickerText_ruValue`,`additionalFormFieldsTitle_deValue`,`additionalFormFieldsTitle_enValue`,`additionalFormFieldsTitle_frValue`,`additionalFormFieldsTitle_itValue`,`additionalFormFieldsTitle_ruValue`,`buttonText_deValue`,`buttonText_enValue`,`buttonText_frValue`,`buttonText_itValue`,`buttonText_ruValue`,`termsAndConditions_deValue`,`termsAndConditions_enValue`,`termsAndConditions_frValue`,`termsAndConditions_itValue`,`termsAndConditions_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding must match the column list above position by position, in the same layout as
      // the insert adapter.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilder entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDateOfBirth());
        }
        if (entity.getEMail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEMail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhone());
        }
        if (entity.getAddressField() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressField());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountry());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLanguage());
        }
        if (entity.getDatePicker() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDatePicker());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSurveyId());
        }
        final Integer _tmp;
        if (entity.getCheckboxNewsletterSignUp() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCheckboxNewsletterSignUp() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        if (entity.getSupportEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSupportEmail());
        }
        if (entity.getBrazeAppGroup() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBrazeAppGroup());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _tmpDatePickerText = entity.getDatePickerText();
        if (_tmpDatePickerText != null) {
          if (_tmpDatePickerText.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpDatePickerText.getDeValue());
          }
          if (_tmpDatePickerText.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDatePickerText.getEnValue());
          }
          if (_tmpDatePickerText.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDatePickerText.getFrValue());
          }
          if (_tmpDatePickerText.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpDatePickerText.getItValue());
          }
          if (_tmpDatePickerText.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpDatePickerText.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final LocalizedString _tmpAdditionalFormFieldsTitle = entity.getAdditionalFormFieldsTitle();
        if (_tmpAdditionalFormFieldsTitle != null) {
          if (_tmpAdditionalFormFieldsTitle.getDeValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpAdditionalFormFieldsTitle.getDeValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getEnValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpAdditionalFormFieldsTitle.getEnValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getFrValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpAdditionalFormFieldsTitle.getFrValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getItValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpAdditionalFormFieldsTitle.getItValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getRuValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpAdditionalFormFieldsTitle.getRuValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        final LocalizedString _tmpButtonText = entity.getButtonText();
        if (_tmpButtonText != null) {
          if (_tmpButtonText.getDeValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonText.getDeValue());
          }
          if (_tmpButtonText.getEnValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonText.getEnValue());
          }
          if (_tmpButtonText.getFrValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpButtonText.getFrValue());
          }
          if (_tmpButtonText.getItValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpButtonText.getItValue());
          }
          if (_tmpButtonText.getRuValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpButtonText.getRuValue());
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final LocalizedRichTextDocument _tmpTermsAndConditionsText = entity.getTermsAndConditionsText();
        if (_tmpTermsAndConditionsText != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmp_5);
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<FormBuilder>(__db) {
      // Update half of the upsert. It runs only for entities whose INSERT hit a key conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with no OR clause, so SQLite's default ABORT applies. It sets every column
        // from the entity, so an upsert replaces the whole stored row rather than merging fields.
        return "UPDATE `form_builder` SET `id` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`dateOfBirth` = ?,`eMail` = ?,`phone` = ?,`addressField` = ?,`zipCode` = ?,`city` = ?,`country` = ?,`language` = ?,`datePicker` = ?,`surveyId` = ?,`checkboxNewsletterSignUp` = ?,`supportEmail` = ?,`brazeAppGroup` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`datePickerText_deValue` = ?,`datePickerText_enValue` = ?,`datePickerText_frValue` = ?,`datePickerText_itValue` = ?,`datePickerText_ruValue` = ?,`additionalFormFieldsTitle_deValue` = ?,`additionalFormFieldsTitle_enValue` = ?,`additionalFormFieldsTitle_frValue` = ?,`additionalFormFieldsTitle_itValue` = ?,`additionalFormFieldsTitle_ruValue` = ?,`buttonText_deValue` = ?,`buttonText_enValue` = ?,`buttonText_frValue` = ?,`buttonText_itValue` = ?,`buttonText_ruValue` = ?,`termsAndConditions_deValue` = ?,`termsAndConditions_enValue` = ?,`termsAndConditions_frValue` = ?,`termsAndConditions_itValue` = ?,`termsAndConditions_ruValue` = ? WHERE `id` = ?";
      }

      // Same 48-position layout as the standalone update adapter: positions 1 to 47 feed SET and
      // position 48 feeds the WHERE id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormBuilder entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDateOfBirth());
        }
        if (entity.getEMail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEMail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhone());
        }
        if (entity.getAddressField() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressField());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountry());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLanguage());
        }
        if (entity.getDatePicker() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDatePicker());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSurveyId());
        }
        final Integer _tmp;
        if (entity.getCheckboxNewsletterSignUp() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCheckboxNewsletterSignUp() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        if (entity.getSupportEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSupportEmail());
        }
        if (entity.getBrazeAppGroup() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBrazeAppGroup());
        }
        // As with the standalone update, a null group here clears its stored columns. An upsert on
        // an existing id can therefore erase translations the caller did not pass.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpDescription.getRuValue());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final LocalizedString _tmpDatePickerText = entity.getDatePickerText();
        if (_tmpDatePickerText != null) {
          if (_tmpDatePickerText.getDeValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpDatePickerText.getDeValue());
          }
          if (_tmpDatePickerText.getEnValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDatePickerText.getEnValue());
          }
          if (_tmpDatePickerText.getFrValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDatePickerText.getFrValue());
          }
          if (_tmpDatePickerText.getItValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpDatePickerText.getItValue());
          }
          if (_tmpDatePickerText.getRuValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpDatePickerText.getRuValue());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final LocalizedString _tmpAdditionalFormFieldsTitle = entity.getAdditionalFormFieldsTitle();
        if (_tmpAdditionalFormFieldsTitle != null) {
          if (_tmpAdditionalFormFieldsTitle.getDeValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpAdditionalFormFieldsTitle.getDeValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getEnValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpAdditionalFormFieldsTitle.getEnValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getFrValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpAdditionalFormFieldsTitle.getFrValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getItValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpAdditionalFormFieldsTitle.getItValue());
          }
          if (_tmpAdditionalFormFieldsTitle.getRuValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpAdditionalFormFieldsTitle.getRuValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        final LocalizedString _tmpButtonText = entity.getButtonText();
        if (_tmpButtonText != null) {
          if (_tmpButtonText.getDeValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpButtonText.getDeValue());
          }
          if (_tmpButtonText.getEnValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpButtonText.getEnValue());
          }
          if (_tmpButtonText.getFrValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpButtonText.getFrValue());
          }
          if (_tmpButtonText.getItValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpButtonText.getItValue());
          }
          if (_tmpButtonText.getRuValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpButtonText.getRuValue());
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final LocalizedRichTextDocument _tmpTermsAndConditionsText = entity.getTermsAndConditionsText();
        if (_tmpTermsAndConditionsText != null) {
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getDeValue());
          if (_tmp_1 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getEnValue());
          if (_tmp_2 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getFrValue());
          if (_tmp_3 == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getItValue());
          if (_tmp_4 == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpTermsAndConditionsText.getRuValue());
          if (_tmp_5 == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmp_5);
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        // Binding the entity's id in the WHERE clause makes this half touch only the row stored
        // under that id.
        statement.bindString(48, entity.getId());
      }
    });
  }

  // Inserts all given entities in one transaction and returns one row id per item, in argument
  // order. A row that conflicts with an existing one is skipped by OR IGNORE and, per SQLite's
  // insert result, appears as -1 in the list.
  @Override
  public List<Long> insert(final FormBuilder... items) {
    // Fails fast when called inside a suspending Room transaction, which blocking methods like
    // this one must not be used from.
    __db.assertNotSuspendingTransaction();
    // Beginning the transaction before the adapter call means that either every item is written
    // or, on an exception, none are.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFormBuilder.insertAndReturnIdsList(items);
      // Marked successful before returning, so the finally block commits. The result is computed
      // first, so a rolled-back batch never returns a list.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. Without the success mark above, as after an exception, ending the
      // transaction rolls back every insert from this call.
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's id inside its own transaction. The adapter's count of
  // deleted rows is dropped, so callers cannot tell whether anything was removed.
  @Override
  public void delete(final FormBuilder entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormBuilder.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given entity by id and returns how many rows changed in total. Example: three
  // entities, one of whose ids is not stored, return 2.
  @Override
  public int update(final FormBuilder... items) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero, so an empty array returns 0 after an empty, committed transaction.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected-row counts. An OR
      // ABORT conflict on any entity throws and rolls back the ones already updated.
      _total +=__updateAdapterOfFormBuilder.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the array overload but takes a list. Both use one adapter and one statement shape, so
  // they give the same result for the same entities.
  @Override
  public int update(final List<? extends FormBuilder> entityList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFormBuilder.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity as a new row or, if its insert conflicts on a key, overwrites the stored
  // row, all in one transaction. Nothing is returned, so callers do not learn which path each
  // entity took.
  @Override
  public void insertOrUpdate(final FormBuilder... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception other than the key conflict the upsert adapter handles propagates from here.
      // The missing success mark then makes the finally block roll back the whole batch.
      __upsertionAdapterOfFormBuilder.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one form by id. The Continuation parameter and Object return are how a
  // Kotlin suspend function appears to Java. The value delivered is the entity, or null when no
  // row has that id.
  @Override
  public Object singleFormBuilder(final String id, final Continuation<? super FormBuilder> $completion) {
    // SELECT * relies on the read below finding every column by name. Column order in the table
    // does not matter, but every named column must exist.
    final String _sql = "SELECT * FROM form_builder WHERE id = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It must be released
    // after use, which the finally block inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id becomes argument 1. The caller must pass a non-null id, as there is no null branch.
    _statement.bindString(_argIndex, id);
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable on Room's background executor, outside a transaction (the false argument),
    // and resumes the caller with its return value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormBuilder>() {
      @Override
      @Nullable
      public FormBuilder call() throws Exception {
        // Opens a cursor over the matched rows. It must be closed on every path, which the finally
        // block below ensures.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before reading. Each lookup throws if the
          // named column is absent, so a schema change that drops or renames a column fails here
          // rather than returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddressField = CursorUtil.getColumnIndexOrThrow(_cursor, "addressField");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDatePicker = CursorUtil.getColumnIndexOrThrow(_cursor, "datePicker");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCheckboxNewsletterSignUp = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxNewsletterSignUp");
          final int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
          final int _cursorIndexOfBrazeAppGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brazeAppGroup");
          // The localized columns are addressed by group prefix plus language suffix: five lookups
          // per group, 30 for the six groups.
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfDescriptionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deValue");
          final int _cursorIndexOfDescriptionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_enValue");
          final int _cursorIndexOfDescriptionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_frValue");
          final int _cursorIndexOfDescriptionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_itValue");
          final int _cursorIndexOfDescriptionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ruValue");
          final int _cursorIndexOfDatePickerTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datePickerText_deValue");
          final int _cursorIndexOfDatePickerTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datePickerText_enValue");
          final int _cursorIndexOfDatePickerTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datePickerText_frValue");
          final int _cursorIndexOfDatePickerTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datePickerText_itValue");
          final int _cursorIndexOfDatePickerTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datePickerText_ruValue");
          final int _cursorIndexOfAdditionalFormFieldsTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFormFieldsTitle_deValue");
          final int _cursorIndexOfAdditionalFormFieldsTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFormFieldsTitle_enValue");
          final int _cursorIndexOfAdditionalFormFieldsTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFormFieldsTitle_frValue");
          final int _cursorIndexOfAdditionalFormFieldsTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFormFieldsTitle_itValue");
          final int _cursorIndexOfAdditionalFormFieldsTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFormFieldsTitle_ruValue");
          final int _cursorIndexOfButtonTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText_deValue");
          final int _cursorIndexOfButtonTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText_enValue");
          final int _cursorIndexOfButtonTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText_frValue");
          final int _cursorIndexOfButtonTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText_itValue");
          final int _cursorIndexOfButtonTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText_ruValue");
          // These columns are named with termsAndConditions_ even though they fill the
          // termsAndConditionsText property. The names here must follow the table, not the
          // property.
          final int _cursorIndexOfTermsAndConditionsTextDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions_deValue");
          final int _cursorIndexOfTermsAndConditionsTextEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions_enValue");
          final int _cursorIndexOfTermsAndConditionsTextFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions_frValue");
          final int _cursorIndexOfTermsAndConditionsTextItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions_itValue");
          final int _cursorIndexOfTermsAndConditionsTextRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions_ruValue");
          // Assigned exactly once, on each branch of the check below.
          final FormBuilder _result;
          // Only the first row is read: no match gives null, and any rows after the first are
          // ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title object exists only if at least one of its five columns is non-NULL.
            // Example: en holding text with the other four NULL gives a LocalizedString with only
            // en set. All five NULL gives no title at all.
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
              // The argument order is de, en, fr, it, ru and must match LocalizedString's
              // parameter order. Swapping two arguments would silently exchange languages.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpDescription;
            // Description is rebuilt from its five columns by the same all-NULL rule.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfDescriptionDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfDescriptionEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfDescriptionFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfDescriptionItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfDescriptionRuValue);
              }
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpDescription = null;
            }
            final LocalizedString _tmpDatePickerText;
            // Date picker text follows the same rule; the _2 suffixes only keep these locals apart
            // from the other groups' locals.
            if (!(_cursor.isNull(_cursorIndexOfDatePickerTextDeValue) && _cursor.isNull(_cursorIndexOfDatePickerTextEnValue) && _cursor.isNull(_cursorIndexOfDatePickerTextFrValue) && _cursor.isNull(_cursorIndexOfDatePickerTextItValue) && _cursor.isNull(_cursorIndexOfDatePickerTextRuValue))) {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfDatePickerTextDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfDatePickerTextDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfDatePickerTextEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfDatePickerTextEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfDatePickerTextFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfDatePickerTextFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfDatePickerTextItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfDatePickerTextItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfDatePickerTextRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfDatePickerTextRuValue);
              }
              _tmpDatePickerText = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            } else {
              _tmpDatePickerText = null;
            }
            final LocalizedString _tmpAdditionalFormFieldsTitle;
            // Additional form fields title is null only if all five of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleDeValue) && _cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleEnValue) && _cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleFrValue) && _cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleItValue) && _cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleRuValue))) {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleDeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfAdditionalFormFieldsTitleDeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleEnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfAdditionalFormFieldsTitleEnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleFrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfAdditionalFormFieldsTitleFrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfAdditionalFormFieldsTitleItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfAdditionalFormFieldsTitleRuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfAdditionalFormFieldsTitleRuValue);
              }
              _tmpAdditionalFormFieldsTitle = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            } else {
              _tmpAdditionalFormFieldsTitle = null;
            }
            final LocalizedString _tmpButtonText;
            // Button text gets the same all-NULL check and the same per-language reads.
            if (!(_cursor.isNull(_cursorIndexOfButtonTextDeValue) && _cursor.isNull(_cursorIndexOfButtonTextEnValue) && _cursor.isNull(_cursorIndexOfButtonTextFrValue) && _cursor.isNull(_cursorIndexOfButtonTextItValue) && _cursor.isNull(_cursorIndexOfButtonTextRuValue))) {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfButtonTextDeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfButtonTextDeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfButtonTextEnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfButtonTextEnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfButtonTextFrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfButtonTextFrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfButtonTextItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfButtonTextItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfButtonTextRuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfButtonTextRuValue);
              }
              _tmpButtonText = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            } else {
              _tmpButtonText = null;
            }
            final LocalizedRichTextDocument _tmpTermsAndConditionsText;
            // The terms object is built when any of its five JSON columns is non-NULL. Every
            // language, including the NULL ones, then passes through fromJson, so the converter
            // decides what a NULL column becomes inside the object.
            if (!(_cursor.isNull(_cursorIndexOfTermsAndConditionsTextDeValue) && _cursor.isNull(_cursorIndexOfTermsAndConditionsTextEnValue) && _cursor.isNull(_cursorIndexOfTermsAndConditionsTextFrValue) && _cursor.isNull(_cursorIndexOfTermsAndConditionsTextItValue) && _cursor.isNull(_cursorIndexOfTermsAndConditionsTextRuValue))) {
              final RichTextDocument _tmpDeValue_5;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsTextDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTermsAndConditionsTextDeValue);
              }
              // Example: if only the German column holds JSON, fromJson gets that text here and
              // null for each of the four other languages below.
              _tmpDeValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_5;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsTextEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTermsAndConditionsTextEnValue);
              }
              _tmpEnValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_5;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsTextFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTermsAndConditionsTextFrValue);
              }
              _tmpFrValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_5;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsTextItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTermsAndConditionsTextItValue);
              }
              _tmpItValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_5;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsTextRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTermsAndConditionsTextRuValue);
              }
              _tmpRuValue_5 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              // The argument order de, en, fr, it, ru matches the write side's positions 43 to 47.
              _tmpTermsAndConditionsText = new LocalizedRichTextDocument(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
            } else {
              _tmpTermsAndConditionsText = null;
            }
            // The entity is created with its no-argument constructor and filled through setters.
            // The localized groups built above are attached last.
            _result = new FormBuilder();
            final String _tmpId;
            // The id is read without a NULL check, in line with the write side always binding it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFirstName;
            // Each plain text column maps NULL to null and anything else to its string.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            _result.setEMail(_tmpEMail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpAddressField;
            if (_cursor.isNull(_cursorIndexOfAddressField)) {
              _tmpAddressField = null;
            } else {
              _tmpAddressField = _cursor.getString(_cursorIndexOfAddressField);
            }
            _result.setAddressField(_tmpAddressField);
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            _result.setZipCode(_tmpZipCode);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _result.setCity(_tmpCity);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result.setCountry(_tmpCountry);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmpDatePicker;
            if (_cursor.isNull(_cursorIndexOfDatePicker)) {
              _tmpDatePicker = null;
            } else {
              _tmpDatePicker = _cursor.getString(_cursorIndexOfDatePicker);
            }
            _result.setDatePicker(_tmpDatePicker);
            final String _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
            }
            _result.setSurveyId(_tmpSurveyId);
            // Reads the flag back from its integer: NULL gives null, 0 gives false and any other
            // value gives true, so a stored 2 also reads as true.
            final Boolean _tmpCheckboxNewsletterSignUp;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCheckboxNewsletterSignUp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCheckboxNewsletterSignUp);
            }
            if (_tmp_5 == null) {
              _tmpCheckboxNewsletterSignUp = null;
            } else {
              _tmpCheckboxNewsletterSignUp = _tmp_5 != 0;
            }
            _result.setCheckboxNewsletterSignUp(_tmpCheckboxNewsletterSignUp);
            final String _tmpSupportEmail;
            if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
              _tmpSupportEmail = null;
            } else {
              _tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
            }
            _result.setSupportEmail(_tmpSupportEmail);
            final String _tmpBrazeAppGroup;
            if (_cursor.isNull(_cursorIndexOfBrazeAppGroup)) {
              _tmpBrazeAppGroup = null;
            } else {
              _tmpBrazeAppGroup = _cursor.getString(_cursorIndexOfBrazeAppGroup);
            }
            _result.setBrazeAppGroup(_tmpBrazeAppGroup);
            // The six localized groups were assembled before the entity existed and are attached
            // here. Any of them may be null under the all-NULL rule above.
            _result.setTitle(_tmpTitle);
            _result.setDescription(_tmpDescription);
            _result.setDatePickerText(_tmpDatePickerText);
            _result.setAdditionalFormFieldsTitle(_tmpAdditionalFormFieldsTitle);
            _result.setButtonText(_tmpButtonText);
            _result.setTermsAndConditionsText(_tmpTermsAndConditionsText);
          } else {
            // With no matching row, the coroutine resumes with null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when a lookup or
          // conversion throws. After release, the statement object must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, as one statement inside one transaction. Ids that
  // are not stored are simply not matched.
  @Override
  public void delete(final Set<String> deleted) {
    // Same guard as the other blocking writes, against running inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The SQL text is built on each call because the number of placeholders equals the set size.
    // Example: three ids give DELETE FROM form_builder WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_builder WHERE id IN (");
    final int _inputSize = deleted.size();
    // An empty set produces IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled outside the transaction. Unlike the adapters, this statement is made fresh on each
    // call, since its text changes with the input size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the set's iteration order, starting at 1. That is enough because the order
    // of values inside IN does not change the result.
    for (String _item : deleted) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution runs inside the transaction; if it throws, the missing success mark rolls
    // it back.
    __db.beginTransaction();
    try {
      // The call returns the number of deleted rows, but that count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists converters the database must supply for this DAO. It is empty because the only converter
  // used is created directly in the field above, so nothing has to be registered from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
