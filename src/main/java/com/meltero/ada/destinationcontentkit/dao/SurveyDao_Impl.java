/*
 * Persists Survey rows in the SQLite table `survey` through Room and reads them back as Survey
 * objects. Each Survey is flattened into 48 columns: the id, surveyType and openAnswer, then five
 * locale columns (de, en, fr, it, ru) for each of nine LocalizedString parts, which are title,
 * description, question and six multiple-choice answers. Four adapters built once in the
 * constructor own the SQL text and the bind order for insert, delete, update and upsert. Every
 * write method wraps its adapter call in a transaction on the shared RoomDatabase. singleSurvey
 * rebuilds one object from a cursor inside a coroutine, and delete(Set) builds a variable-length
 * IN query at call time.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unchecked warnings are silenced for the whole class. The class implements the abstract SurveyDao
 * by forwarding each write to one of the adapter fields and each read to a cursor mapping, so
 * every column list, bind position and cursor column name below has to describe the same `survey`
 * table layout.
 */
@SuppressWarnings("unchecked")
public final class SurveyDao_Impl extends SurveyDao {
  /**
   * Every adapter and query in this class runs against this one database. The transaction calls in
   * the public methods are made on it, so adapter statements executed inside them share that
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Runs "INSERT OR IGNORE" for one or many surveys. A Survey whose id already exists is skipped
   * instead of failing the call.
   */
  private final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  /**
   * Deletes a row by matching only the `id` column. No other Survey field is read when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Survey> __deletionAdapterOfSurvey;

  /**
   * Rewrites all 48 columns of the row whose id matches. Its statement has 49 placeholders because
   * the id is bound a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Survey> __updateAdapterOfSurvey;

  /**
   * Pairs a plain INSERT with a plain UPDATE. Room's EntityUpsertionAdapter tries the insert first
   * and runs the update only when the insert fails on a uniqueness or primary-key constraint.
   */
  private final EntityUpsertionAdapter<Survey> __upsertionAdapterOfSurvey;

  /**
   * Builds all four adapters eagerly from the given database. No SQL runs here: each adapter only
   * compiles its statement when first used. All four must agree on the column order used by the
   * bind methods, which is the order of the column list in the INSERT text.
   */
  public SurveyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL in createQuery with bind. Placeholder n in the SQL
    // receives whatever bind writes at index n, so adding a Survey column means changing both the
    // column list and every index after it.
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement has 48 columns and 48 "?" placeholders: 3 scalar columns plus 9
        // LocalizedString groups of 5 locales each (3 + 45 = 48). OR IGNORE means a duplicate id
        // leaves the stored row unchanged, and Room reports -1 as that entity's row id.
        return "INSERT OR IGNORE INTO `survey` (`id`,`surveyType`,`openAnswer`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`question_deValue`,`question_enValue`,`question_frValue`,`question_itValue`,`question_ruValue`,`multipleChoiceAnswer1_deValue`,`multipleChoiceAnswer1_enValue`,`multipleChoiceAnswer1_frValue`,`multipleChoiceAnswer1_itValue`,`multipleChoiceAnswer1_ruValue`,`multipleChoiceAnswer2_deValue`,`multipleChoiceAnswer2_enValue`,`multipleChoiceAnswer2_frValue`,`multipleChoiceAnswer2_itValue`,`multipleChoiceAnswer2_ruValue`,`multipleChoiceAnswer3_deValue`,`multipleChoiceAnswer3_enValue`,`multipleChoiceAnswer3_frValue`,`multipleChoiceAnswer3_itValue`,`multipleChoiceAnswer3_ruValue`,`multipleChoiceAnswer4_deValue`,`multipleChoiceAnswer4_enValue`,`multipleChoiceAnswer4_frValue`,`multipleChoiceAnswer4_itValue`,`multipleChoiceAnswer4_ruValue`,`multipleChoiceAnswer5_deValue`,`multipleChoiceAnswer5_enValue`,`multipleChoiceAnswer5_frValue`,`multipleChoiceAnswer5_itValue`,`multipleChoiceAnswer5_ruValue`,`multipleChoiceAnswer6_deValue`,`multipleChoiceAnswer6_enValue`,`multipleChoiceAnswer6_frValue`,`multipleChoiceAnswer6_itValue`,`multipleChoiceAnswer6_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 48 placeholders for one Survey. Every index is bound on every path, either with
      // a value or with NULL. A statement reused from an earlier entity therefore never keeps a
      // stale value from that entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Survey entity) {
        // The id is bound with no null branch. It is the column the delete and update WHERE
        // clauses match on, so this path expects getId to return a non-null string.
        statement.bindString(1, entity.getId());
        // A null surveyType is written as SQL NULL, not as an empty string. This lets singleSurvey
        // tell "absent" apart from any real type value when it reads the row back.
        if (entity.getSurveyType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurveyType());
        }
        // A nullable Boolean is stored as an INTEGER column in three states. true becomes 1, false
        // becomes 0, and null stays null. The temporary Integer keeps null from being unboxed,
        // which would throw.
        final Integer _tmp;
        if (entity.getOpenAnswer() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getOpenAnswer() ? 1 : 0;
        }
        // The second null check on _tmp, after the one on getOpenAnswer, decides between bindNull
        // and bindLong. For example, getOpenAnswer() == false gives _tmp = 0 and bindLong(3, 0).
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp.longValue());
        }
        // The title occupies placeholders 4 to 8 in the fixed order de, en, fr, it, ru. Each group
        // of five after it starts five places later, so description starts at 9 and question at
        // 14.
        final LocalizedString _tmpTitle = entity.getTitle();
        // When the title object exists, each of its five locale strings is bound on its own. One
        // locale can be NULL while the others hold text, for example en = "Feedback" at 5 with
        // NULL at 4 and 6 to 8.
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
          // A missing title writes NULL into all five of its columns. On read, five NULLs are
          // turned back into a null title. A LocalizedString whose five values are all null
          // therefore comes back as null, not as an empty object.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The description uses placeholders 9 to 13, right after the title's 8. It follows the
        // same rule: each locale is bound on its own when the object is present, and all five are
        // NULL when it is absent.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getRuValue());
          }
        } else {
          // A null description clears columns 9 to 13 together. On insert this only matters for
          // the new row, because OR IGNORE never changes an existing row.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // The question takes placeholders 14 to 18, which is 9 plus 5. The branches mirror the
        // title and description blocks, with only the index offset changing.
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpQuestion.getRuValue());
          }
        } else {
          // With no question object, placeholders 14 to 18 become NULL. The next group,
          // multipleChoiceAnswer1, starts at 19.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Answer k starts at placeholder 19 + 5·(k − 1). Answer 1 covers 19 to 23, de at 19 and ru
        // at 23. The formula holds for all six answer groups that follow.
        final LocalizedString _tmpMultipleChoiceAnswer1 = entity.getMultipleChoiceAnswer1();
        if (_tmpMultipleChoiceAnswer1 != null) {
          if (_tmpMultipleChoiceAnswer1.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMultipleChoiceAnswer1.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer1.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpMultipleChoiceAnswer1.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer1.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpMultipleChoiceAnswer1.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer1.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpMultipleChoiceAnswer1.getItValue());
          }
          if (_tmpMultipleChoiceAnswer1.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpMultipleChoiceAnswer1.getRuValue());
          }
        } else {
          // A null first answer stores NULL in 19 to 23. Any single-locale change to this block
          // must keep these five indexes the same as the non-null branch above.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Answer 2 starts at 19 + 5·1 = 24 and ends at 28. Its locale order is de, en, fr, it, ru,
        // matching the column names in the INSERT text.
        final LocalizedString _tmpMultipleChoiceAnswer2 = entity.getMultipleChoiceAnswer2();
        if (_tmpMultipleChoiceAnswer2 != null) {
          if (_tmpMultipleChoiceAnswer2.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpMultipleChoiceAnswer2.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer2.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpMultipleChoiceAnswer2.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer2.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpMultipleChoiceAnswer2.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer2.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpMultipleChoiceAnswer2.getItValue());
          }
          if (_tmpMultipleChoiceAnswer2.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpMultipleChoiceAnswer2.getRuValue());
          }
        } else {
          // Clears columns 24 to 28 when the second answer is absent. The read side turns these
          // five NULLs back into a null answer 2.
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Answer 3 starts at 19 + 5·2 = 29 and ends at 33. For example, its it value goes to 32
        // because it is the fourth locale: 29 + 3.
        final LocalizedString _tmpMultipleChoiceAnswer3 = entity.getMultipleChoiceAnswer3();
        if (_tmpMultipleChoiceAnswer3 != null) {
          if (_tmpMultipleChoiceAnswer3.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpMultipleChoiceAnswer3.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer3.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpMultipleChoiceAnswer3.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer3.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpMultipleChoiceAnswer3.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer3.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpMultipleChoiceAnswer3.getItValue());
          }
          if (_tmpMultipleChoiceAnswer3.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpMultipleChoiceAnswer3.getRuValue());
          }
        } else {
          // A null third answer binds NULL to 29 through 33.
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Answer 4 starts at 19 + 5·3 = 34. Its ru value, fifth in the locale order, lands at 38.
        final LocalizedString _tmpMultipleChoiceAnswer4 = entity.getMultipleChoiceAnswer4();
        if (_tmpMultipleChoiceAnswer4 != null) {
          if (_tmpMultipleChoiceAnswer4.getDeValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpMultipleChoiceAnswer4.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer4.getEnValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpMultipleChoiceAnswer4.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer4.getFrValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpMultipleChoiceAnswer4.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer4.getItValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpMultipleChoiceAnswer4.getItValue());
          }
          if (_tmpMultipleChoiceAnswer4.getRuValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpMultipleChoiceAnswer4.getRuValue());
          }
        } else {
          // With no fourth answer, 34 to 38 become NULL.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // Answer 5 starts at 19 + 5·4 = 39 and ends at 43. Its fr value, third in the locale
        // order, goes to 41.
        final LocalizedString _tmpMultipleChoiceAnswer5 = entity.getMultipleChoiceAnswer5();
        if (_tmpMultipleChoiceAnswer5 != null) {
          if (_tmpMultipleChoiceAnswer5.getDeValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpMultipleChoiceAnswer5.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer5.getEnValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpMultipleChoiceAnswer5.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer5.getFrValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpMultipleChoiceAnswer5.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer5.getItValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpMultipleChoiceAnswer5.getItValue());
          }
          if (_tmpMultipleChoiceAnswer5.getRuValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpMultipleChoiceAnswer5.getRuValue());
          }
        } else {
          // A null fifth answer binds NULL to 39 through 43.
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        // Answer 6 starts at 19 + 5·5 = 44 and ends at 48, the last of the 48 placeholders in the
        // INSERT. No placeholder is left over.
        final LocalizedString _tmpMultipleChoiceAnswer6 = entity.getMultipleChoiceAnswer6();
        if (_tmpMultipleChoiceAnswer6 != null) {
          if (_tmpMultipleChoiceAnswer6.getDeValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpMultipleChoiceAnswer6.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer6.getEnValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpMultipleChoiceAnswer6.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer6.getFrValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpMultipleChoiceAnswer6.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer6.getItValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpMultipleChoiceAnswer6.getItValue());
          }
          if (_tmpMultipleChoiceAnswer6.getRuValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpMultipleChoiceAnswer6.getRuValue());
          }
        } else {
          // A null sixth answer clears 44 to 48, which completes the binding of all 48 positions
          // for any input.
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
      }
    };
    // Deletes by primary key. Only getId is read, so a Survey with other fields out of date still
    // deletes the row whose id matches.
    this.__deletionAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches exactly one id. When no row has that id, the statement changes nothing and
        // raises no error.
        return "DELETE FROM `survey` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Survey entity) {
        // The only placeholder is the id, bound without a null branch, the same as in the insert
        // binding.
        statement.bindString(1, entity.getId());
      }
    };
    // Updates an existing row found by id. It differs from the insertion binding only in its SQL
    // and in the extra WHERE placeholder 49 at the end.
    this.__updateAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT runs with SQLite's default conflict handling. A constraint violation
        // aborts the statement and raises an error. When no row has the WHERE id, zero rows change
        // and no error is raised.
        return "UPDATE OR ABORT `survey` SET `id` = ?,`surveyType` = ?,`openAnswer` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`question_deValue` = ?,`question_enValue` = ?,`question_frValue` = ?,`question_itValue` = ?,`question_ruValue` = ?,`multipleChoiceAnswer1_deValue` = ?,`multipleChoiceAnswer1_enValue` = ?,`multipleChoiceAnswer1_frValue` = ?,`multipleChoiceAnswer1_itValue` = ?,`multipleChoiceAnswer1_ruValue` = ?,`multipleChoiceAnswer2_deValue` = ?,`multipleChoiceAnswer2_enValue` = ?,`multipleChoiceAnswer2_frValue` = ?,`multipleChoiceAnswer2_itValue` = ?,`multipleChoiceAnswer2_ruValue` = ?,`multipleChoiceAnswer3_deValue` = ?,`multipleChoiceAnswer3_enValue` = ?,`multipleChoiceAnswer3_frValue` = ?,`multipleChoiceAnswer3_itValue` = ?,`multipleChoiceAnswer3_ruValue` = ?,`multipleChoiceAnswer4_deValue` = ?,`multipleChoiceAnswer4_enValue` = ?,`multipleChoiceAnswer4_frValue` = ?,`multipleChoiceAnswer4_itValue` = ?,`multipleChoiceAnswer4_ruValue` = ?,`multipleChoiceAnswer5_deValue` = ?,`multipleChoiceAnswer5_enValue` = ?,`multipleChoiceAnswer5_frValue` = ?,`multipleChoiceAnswer5_itValue` = ?,`multipleChoiceAnswer5_ruValue` = ?,`multipleChoiceAnswer6_deValue` = ?,`multipleChoiceAnswer6_enValue` = ?,`multipleChoiceAnswer6_frValue` = ?,`multipleChoiceAnswer6_itValue` = ?,`multipleChoiceAnswer6_ruValue` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 48 the same way the insert binding does, then binds position 49 for
      // the WHERE clause. The two bind methods must stay in step with each other.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Survey entity) {
        // Position 1 sets `id` to the entity's own id. Because position 49 matches on that same
        // id, the key of the updated row does not change.
        statement.bindString(1, entity.getId());
        // surveyType at position 2 can be null. A null here overwrites any stored type with NULL;
        // a null is not skipped.
        if (entity.getSurveyType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurveyType());
        }
        // Same Boolean encoding as on insert: true is 1, false is 0, null is NULL. An update with
        // a null openAnswer therefore clears a stored 0 or 1.
        final Integer _tmp;
        if (entity.getOpenAnswer() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getOpenAnswer() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp.longValue());
        }
        // An update writes every title column, so passing a Survey with a null title erases all
        // five stored title strings. Positions 4 to 8 are the same as on insert.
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
          // These NULLs replace whatever title text the row held. Callers who want to keep the
          // text must pass the full object.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The description fills SET positions 9 to 13, the same offsets the insert uses.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getRuValue());
          }
        } else {
          // A null description wipes description columns 9 to 13 in the existing row.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // The question takes positions 14 to 18, in the same locale order as on insert.
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpQuestion.getRuValue());
          }
        } else {
          // Clears the stored question when the entity has none.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Answer 1 is bound at 19 to 23, following the 19 + 5·(k − 1) layout.
        final LocalizedString _tmpMultipleChoiceAnswer1 = entity.getMultipleChoiceAnswer1();
        if (_tmpMultipleChoiceAnswer1 != null) {
          if (_tmpMultipleChoiceAnswer1.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMultipleChoiceAnswer1.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer1.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpMultipleChoiceAnswer1.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer1.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpMultipleChoiceAnswer1.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer1.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpMultipleChoiceAnswer1.getItValue());
          }
          if (_tmpMultipleChoiceAnswer1.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpMultipleChoiceAnswer1.getRuValue());
          }
        } else {
          // A null answer 1 clears its five stored columns.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Answer 2 is bound at 24 to 28.
        final LocalizedString _tmpMultipleChoiceAnswer2 = entity.getMultipleChoiceAnswer2();
        if (_tmpMultipleChoiceAnswer2 != null) {
          if (_tmpMultipleChoiceAnswer2.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpMultipleChoiceAnswer2.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer2.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpMultipleChoiceAnswer2.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer2.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpMultipleChoiceAnswer2.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer2.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpMultipleChoiceAnswer2.getItValue());
          }
          if (_tmpMultipleChoiceAnswer2.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpMultipleChoiceAnswer2.getRuValue());
          }
        } else {
          // A null answer 2 writes NULL to 24 to 28.
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Answer 3 is bound at 29 to 33.
        final LocalizedString _tmpMultipleChoiceAnswer3 = entity.getMultipleChoiceAnswer3();
        if (_tmpMultipleChoiceAnswer3 != null) {
          if (_tmpMultipleChoiceAnswer3.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpMultipleChoiceAnswer3.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer3.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpMultipleChoiceAnswer3.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer3.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpMultipleChoiceAnswer3.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer3.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpMultipleChoiceAnswer3.getItValue());
          }
          if (_tmpMultipleChoiceAnswer3.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpMultipleChoiceAnswer3.getRuValue());
          }
        } else {
          // A null answer 3 clears 29 to 33.
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Answer 4 is bound at 34 to 38.
        final LocalizedString _tmpMultipleChoiceAnswer4 = entity.getMultipleChoiceAnswer4();
        if (_tmpMultipleChoiceAnswer4 != null) {
          if (_tmpMultipleChoiceAnswer4.getDeValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpMultipleChoiceAnswer4.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer4.getEnValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpMultipleChoiceAnswer4.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer4.getFrValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpMultipleChoiceAnswer4.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer4.getItValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpMultipleChoiceAnswer4.getItValue());
          }
          if (_tmpMultipleChoiceAnswer4.getRuValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpMultipleChoiceAnswer4.getRuValue());
          }
        } else {
          // A null answer 4 clears 34 to 38.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // Answer 5 is bound at 39 to 43.
        final LocalizedString _tmpMultipleChoiceAnswer5 = entity.getMultipleChoiceAnswer5();
        if (_tmpMultipleChoiceAnswer5 != null) {
          if (_tmpMultipleChoiceAnswer5.getDeValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpMultipleChoiceAnswer5.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer5.getEnValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpMultipleChoiceAnswer5.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer5.getFrValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpMultipleChoiceAnswer5.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer5.getItValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpMultipleChoiceAnswer5.getItValue());
          }
          if (_tmpMultipleChoiceAnswer5.getRuValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpMultipleChoiceAnswer5.getRuValue());
          }
        } else {
          // A null answer 5 clears 39 to 43.
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        // Answer 6 is bound at 44 to 48, the last SET column before the WHERE placeholder.
        final LocalizedString _tmpMultipleChoiceAnswer6 = entity.getMultipleChoiceAnswer6();
        if (_tmpMultipleChoiceAnswer6 != null) {
          if (_tmpMultipleChoiceAnswer6.getDeValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpMultipleChoiceAnswer6.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer6.getEnValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpMultipleChoiceAnswer6.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer6.getFrValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpMultipleChoiceAnswer6.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer6.getItValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpMultipleChoiceAnswer6.getItValue());
          }
          if (_tmpMultipleChoiceAnswer6.getRuValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpMultipleChoiceAnswer6.getRuValue());
          }
        } else {
          // A null answer 6 clears 44 to 48. Position 49 is still bound after this branch.
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        // Placeholder 49 is the `WHERE id = ?` value. Leaving it out would leave the WHERE
        // placeholder unbound, so the update would match no intended row.
        statement.bindString(49, entity.getId());
      }
    };
    // Combines an insert half and an update half. Room runs the insert and, only if SQLite rejects
    // it with a unique or primary-key constraint error, runs the update with the same entity.
    // Other errors are not caught by this fallback.
    this.__upsertionAdapterOfSurvey = new EntityUpsertionAdapter<Survey>(new EntityInsertionAdapter<Survey>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Plain INSERT, without OR IGNORE, so a duplicate id raises a constraint error instead of
        // being skipped. The upsert fallback depends on that error; with OR IGNORE the update half
        // would never run.
        return "INSERT INTO `survey` (`id`,`surveyType`,`openAnswer`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`description_deValue`,`description_enValue`,`description_frValue`,`description_itValue`,`description_ruValue`,`question_deValue`,`question_enValue`,`question_frValue`,`question_itValue`,`question_ruValue`,`multipleChoiceAnswer1_deValue`,`multipleChoiceAnswer1_enValue`,`multipleChoiceAnswer1_frValue`,`multipleChoiceAnswer1_itValue`,`multipleChoiceAnswer1_ruValue`,`multipleChoiceAnswer2_deValue`,`multipleChoiceAnswer2_enValue`,`multipleChoiceAnswer2_frValue`,`multipleChoiceAnswer2_itValue`,`multipleChoiceAnswer2_ruValue`,`multipleChoiceAnswer3_deValue`,`multipleChoiceAnswer3_enValue`,`multipleChoiceAnswer3_frValue`,`multipleChoiceAnswer3_itValue`,`multipleChoiceAnswer3_ruValue`,`multipleChoiceAnswer4_deValue`,`multipleChoiceAnswer4_enValue`,`multipleChoiceAnswer4_frValue`,`multipleChoiceAnswer4_itValue`,`multipleChoiceAnswer4_ruValue`,`multipleChoiceAnswer5_deValue`,`multipleChoiceAnswer5_enValue`,`multipleChoiceAnswer5_frValue`,`multipleChoiceAnswer5_itValue`,`multipleChoiceAnswer5_ruValue`,`multipleChoiceAnswer6_deValue`,`multipleChoiceAnswer6_enValue`,`multipleChoiceAnswer6_frValue`,`multipleChoiceAnswer6_itValue`,`multipleChoiceAnswer6_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Uses the same 48-position layout as the other insert binding. Because the fallback update
      // receives the same entity, both halves must describe the entity identically.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Survey entity) {
        // The id at position 1 is what the primary-key check compares. A repeated id here is the
        // case that sends the call to the update half.
        statement.bindString(1, entity.getId());
        if (entity.getSurveyType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurveyType());
        }
        // Same nullable-Boolean encoding as the other bindings, so a row written by either path
        // reads back the same way.
        final Integer _tmp;
        if (entity.getOpenAnswer() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getOpenAnswer() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp.longValue());
        }
        // The title is bound at 4 to 8 when present, one locale at a time.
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
          // A null title writes five NULLs. After an upsert onto an existing id, the update half
          // clears them in the stored row as well.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The description is bound at 9 to 13.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getRuValue());
          }
        } else {
          // A null description writes NULL to 9 to 13.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // The question is bound at 14 to 18.
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpQuestion.getRuValue());
          }
        } else {
          // A null question writes NULL to 14 to 18.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Answer 1 is bound at 19 to 23.
        final LocalizedString _tmpMultipleChoiceAnswer1 = entity.getMultipleChoiceAnswer1();
        if (_tmpMultipleChoiceAnswer1 != null) {
          if (_tmpMultipleChoiceAnswer1.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMultipleChoiceAnswer1.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer1.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpMultipleChoiceAnswer1.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer1.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpMultipleChoiceAnswer1.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer1.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpMultipleChoiceAnswer1.getItValue());
          }
          if (_tmpMultipleChoiceAnswer1.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpMultipleChoiceAnswer1.getRuValue());
          }
        } else {
          // A null answer 1 writes NULL to 19 to 23.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Answer 2 is bound at 24 to 28.
        final LocalizedString _tmpMultipleChoiceAnswer2 = entity.getMultipleChoiceAnswer2();
        if (_tmpMultipleChoiceAnswer2 != null) {
          if (_tmpMultipleChoiceAnswer2.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpMultipleChoiceAnswer2.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer2.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpMultipleChoiceAnswer2.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer2.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpMultipleChoiceAnswer2.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer2.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpMultipleChoiceAnswer2.getItValue());
          }
          if (_tmpMultipleChoiceAnswer2.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpMultipleChoiceAnswer2.getRuValue());
          }
        } else {
          // A null answer 2 writes NULL to 24 to 28.
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Answer 3 is bound at 29 to 33.
        final LocalizedString _tmpMultipleChoiceAnswer3 = entity.getMultipleChoiceAnswer3();
        if (_tmpMultipleChoiceAnswer3 != null) {
          if (_tmpMultipleChoiceAnswer3.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpMultipleChoiceAnswer3.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer3.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpMultipleChoiceAnswer3.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer3.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpMultipleChoiceAnswer3.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer3.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpMultipleChoiceAnswer3.getItValue());
          }
          if (_tmpMultipleChoiceAnswer3.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpMultipleChoiceAnswer3.getRuValue());
          }
        } else {
          // A null answer 3 writes NULL to 29 to 33.
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Answer 4 is bound at 34 to 38.
        final LocalizedString _tmpMultipleChoiceAnswer4 = entity.getMultipleChoiceAnswer4();
        if (_tmpMultipleChoiceAnswer4 != null) {
          if (_tmpMultipleChoiceAnswer4.getDeValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpMultipleChoiceAnswer4.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer4.getEnValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpMultipleChoiceAnswer4.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer4.getFrValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpMultipleChoiceAnswer4.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer4.getItValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpMultipleChoiceAnswer4.getItValue());
          }
          if (_tmpMultipleChoiceAnswer4.getRuValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpMultipleChoiceAnswer4.getRuValue());
          }
        } else {
          // A null answer 4 writes NULL to 34 to 38.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // Answer 5 is bound at 39 to 43.
        final LocalizedString _tmpMultipleChoiceAnswer5 = entity.getMultipleChoiceAnswer5();
        if (_tmpMultipleChoiceAnswer5 != null) {
          if (_tmpMultipleChoiceAnswer5.getDeValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpMultipleChoiceAnswer5.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer5.getEnValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpMultipleChoiceAnswer5.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer5.getFrValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpMultipleChoiceAnswer5.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer5.getItValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpMultipleChoiceAnswer5.getItValue());
          }
          if (_tmpMultipleChoiceAnswer5.getRuValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpMultipleChoiceAnswer5.getRuValue());
          }
        } else {
          // A null answer 5 writes NULL to 39 to 43.
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        // Answer 6 is bound at 44 to 48, the final INSERT position. There is no 49th position on
        // this insert half.
        final LocalizedString _tmpMultipleChoiceAnswer6 = entity.getMultipleChoiceAnswer6();
        if (_tmpMultipleChoiceAnswer6 != null) {
          if (_tmpMultipleChoiceAnswer6.getDeValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpMultipleChoiceAnswer6.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer6.getEnValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpMultipleChoiceAnswer6.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer6.getFrValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpMultipleChoiceAnswer6.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer6.getItValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpMultipleChoiceAnswer6.getItValue());
          }
          if (_tmpMultipleChoiceAnswer6.getRuValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpMultipleChoiceAnswer6.getRuValue());
          }
        } else {
          // A null answer 6 writes NULL to 44 to 48.
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      // The update half of the upsert, run only after the insert half has hit a key conflict. It
      // rewrites all 48 columns of the conflicting row.
      @NonNull
      @Override
      protected String createQuery() {
        // Plain UPDATE takes SQLite's default ABORT conflict handling, so it behaves like the
        // UPDATE OR ABORT used by the update method.
        return "UPDATE `survey` SET `id` = ?,`surveyType` = ?,`openAnswer` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`description_deValue` = ?,`description_enValue` = ?,`description_frValue` = ?,`description_itValue` = ?,`description_ruValue` = ?,`question_deValue` = ?,`question_enValue` = ?,`question_frValue` = ?,`question_itValue` = ?,`question_ruValue` = ?,`multipleChoiceAnswer1_deValue` = ?,`multipleChoiceAnswer1_enValue` = ?,`multipleChoiceAnswer1_frValue` = ?,`multipleChoiceAnswer1_itValue` = ?,`multipleChoiceAnswer1_ruValue` = ?,`multipleChoiceAnswer2_deValue` = ?,`multipleChoiceAnswer2_enValue` = ?,`multipleChoiceAnswer2_frValue` = ?,`multipleChoiceAnswer2_itValue` = ?,`multipleChoiceAnswer2_ruValue` = ?,`multipleChoiceAnswer3_deValue` = ?,`multipleChoiceAnswer3_enValue` = ?,`multipleChoiceAnswer3_frValue` = ?,`multipleChoiceAnswer3_itValue` = ?,`multipleChoiceAnswer3_ruValue` = ?,`multipleChoiceAnswer4_deValue` = ?,`multipleChoiceAnswer4_enValue` = ?,`multipleChoiceAnswer4_frValue` = ?,`multipleChoiceAnswer4_itValue` = ?,`multipleChoiceAnswer4_ruValue` = ?,`multipleChoiceAnswer5_deValue` = ?,`multipleChoiceAnswer5_enValue` = ?,`multipleChoiceAnswer5_frValue` = ?,`multipleChoiceAnswer5_itValue` = ?,`multipleChoiceAnswer5_ruValue` = ?,`multipleChoiceAnswer6_deValue` = ?,`multipleChoiceAnswer6_enValue` = ?,`multipleChoiceAnswer6_frValue` = ?,`multipleChoiceAnswer6_itValue` = ?,`multipleChoiceAnswer6_ruValue` = ? WHERE `id` = ?";
      }

      // Repeats the update layout: 48 SET positions plus the id at 49.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Survey entity) {
        // Writes the id back into itself, so the upserted row keeps its key.
        statement.bindString(1, entity.getId());
        if (entity.getSurveyType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurveyType());
        }
        // Converts openAnswer to 1, 0 or NULL for SET position 3.
        final Integer _tmp;
        if (entity.getOpenAnswer() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getOpenAnswer() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp.longValue());
        }
        // Title goes to SET positions 4 to 8.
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
          // A null title clears the title columns of the conflicting row.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Description goes to SET positions 9 to 13.
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getDeValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpDescription.getDeValue());
          }
          if (_tmpDescription.getEnValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDescription.getEnValue());
          }
          if (_tmpDescription.getFrValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDescription.getFrValue());
          }
          if (_tmpDescription.getItValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDescription.getItValue());
          }
          if (_tmpDescription.getRuValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDescription.getRuValue());
          }
        } else {
          // A null description clears 9 to 13.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Question goes to SET positions 14 to 18.
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpQuestion.getRuValue());
          }
        } else {
          // A null question clears 14 to 18.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Answer 1 goes to SET positions 19 to 23.
        final LocalizedString _tmpMultipleChoiceAnswer1 = entity.getMultipleChoiceAnswer1();
        if (_tmpMultipleChoiceAnswer1 != null) {
          if (_tmpMultipleChoiceAnswer1.getDeValue() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMultipleChoiceAnswer1.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer1.getEnValue() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpMultipleChoiceAnswer1.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer1.getFrValue() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpMultipleChoiceAnswer1.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer1.getItValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpMultipleChoiceAnswer1.getItValue());
          }
          if (_tmpMultipleChoiceAnswer1.getRuValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpMultipleChoiceAnswer1.getRuValue());
          }
        } else {
          // A null answer 1 clears 19 to 23.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Answer 2 goes to SET positions 24 to 28.
        final LocalizedString _tmpMultipleChoiceAnswer2 = entity.getMultipleChoiceAnswer2();
        if (_tmpMultipleChoiceAnswer2 != null) {
          if (_tmpMultipleChoiceAnswer2.getDeValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpMultipleChoiceAnswer2.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer2.getEnValue() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpMultipleChoiceAnswer2.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer2.getFrValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpMultipleChoiceAnswer2.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer2.getItValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpMultipleChoiceAnswer2.getItValue());
          }
          if (_tmpMultipleChoiceAnswer2.getRuValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpMultipleChoiceAnswer2.getRuValue());
          }
        } else {
          // A null answer 2 clears 24 to 28.
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // Answer 3 goes to SET positions 29 to 33.
        final LocalizedString _tmpMultipleChoiceAnswer3 = entity.getMultipleChoiceAnswer3();
        if (_tmpMultipleChoiceAnswer3 != null) {
          if (_tmpMultipleChoiceAnswer3.getDeValue() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpMultipleChoiceAnswer3.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer3.getEnValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpMultipleChoiceAnswer3.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer3.getFrValue() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpMultipleChoiceAnswer3.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer3.getItValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpMultipleChoiceAnswer3.getItValue());
          }
          if (_tmpMultipleChoiceAnswer3.getRuValue() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpMultipleChoiceAnswer3.getRuValue());
          }
        } else {
          // A null answer 3 clears 29 to 33.
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Answer 4 goes to SET positions 34 to 38.
        final LocalizedString _tmpMultipleChoiceAnswer4 = entity.getMultipleChoiceAnswer4();
        if (_tmpMultipleChoiceAnswer4 != null) {
          if (_tmpMultipleChoiceAnswer4.getDeValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpMultipleChoiceAnswer4.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer4.getEnValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpMultipleChoiceAnswer4.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer4.getFrValue() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpMultipleChoiceAnswer4.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer4.getItValue() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpMultipleChoiceAnswer4.getItValue());
          }
          if (_tmpMultipleChoiceAnswer4.getRuValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpMultipleChoiceAnswer4.getRuValue());
          }
        } else {
          // A null answer 4 clears 34 to 38.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // Answer 5 goes to SET positions 39 to 43.
        final LocalizedString _tmpMultipleChoiceAnswer5 = entity.getMultipleChoiceAnswer5();
        if (_tmpMultipleChoiceAnswer5 != null) {
          if (_tmpMultipleChoiceAnswer5.getDeValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpMultipleChoiceAnswer5.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer5.getEnValue() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpMultipleChoiceAnswer5.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer5.getFrValue() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpMultipleChoiceAnswer5.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer5.getItValue() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpMultipleChoiceAnswer5.getItValue());
          }
          if (_tmpMultipleChoiceAnswer5.getRuValue() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpMultipleChoiceAnswer5.getRuValue());
          }
        } else {
          // A null answer 5 clears 39 to 43.
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        // Answer 6 goes to SET positions 44 to 48.
        final LocalizedString _tmpMultipleChoiceAnswer6 = entity.getMultipleChoiceAnswer6();
        if (_tmpMultipleChoiceAnswer6 != null) {
          if (_tmpMultipleChoiceAnswer6.getDeValue() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpMultipleChoiceAnswer6.getDeValue());
          }
          if (_tmpMultipleChoiceAnswer6.getEnValue() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpMultipleChoiceAnswer6.getEnValue());
          }
          if (_tmpMultipleChoiceAnswer6.getFrValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpMultipleChoiceAnswer6.getFrValue());
          }
          if (_tmpMultipleChoiceAnswer6.getItValue() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpMultipleChoiceAnswer6.getItValue());
          }
          if (_tmpMultipleChoiceAnswer6.getRuValue() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpMultipleChoiceAnswer6.getRuValue());
          }
        } else {
          // A null answer 6 clears 44 to 48.
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        // Binds the WHERE id for the conflicting row. The value is the same id that caused the
        // insert half to fail.
        statement.bindString(49, entity.getId());
      }
    });
  }

  /**
   * Inserts all given surveys in one transaction and returns one row id per input, in input order.
   * Ids that already exist are skipped and reported as -1. For example, inserting a new survey and
   * an existing one gives a list of [rowid, -1].
   */
  @Override
  public List<Long> insert(final Survey... survey) {
    // A blocking DAO method must not run inside a suspending Room transaction; Room throws here
    // when it is called that way.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array, so either every non-ignored row is committed or, if
    // an exception escapes, none are.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, reusing its compiled statement between
      // elements.
      final List<Long> _result = __insertionAdapterOfSurvey.insertAndReturnIdsList(survey);
      // Marks the transaction for commit. If the line above throws, this step is skipped and
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only when it was marked successful. Skipping this
      // would leave the database locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes one survey by id inside its own transaction. The number of rows removed is discarded,
   * so a missing id gives no signal to the caller.
   */
  @Override
  public void delete(final Survey survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. An exception here skips setTransactionSuccessful
      // and the finally block rolls back.
      __deletionAdapterOfSurvey.handle(survey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given survey by id and returns the total number of rows changed. Surveys with ids
   * not in the table add 0. For example, three inputs of which one is unknown return 2.
   */
  @Override
  public int update(final Survey... survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and adds up each statement's changed-row
      // count.
      final int _total = __updateAdapterOfSurvey.handleMultiple(survey);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs update, with the same transaction, summing and rollback behaviour. An
   * empty list executes nothing and returns 0.
   */
  @Override
  public int update(final List<? extends Survey> survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the changed rows across the list in iteration order, all inside one transaction.
      final int _total = __updateAdapterOfSurvey.handleMultiple(survey);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores each survey whether or not its id exists, in one transaction. New ids are inserted and
   * existing ids are fully overwritten by the update half of the upsertion adapter.
   */
  @Override
  public void insertOrUpdate(final Survey... survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Processes each element with insert-then-update-on-conflict. If any element fails with an
      // error that is not a key conflict, the whole batch rolls back.
      __upsertionAdapterOfSurvey.upsert(survey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A suspending lookup of one survey by id, exposed to Java as a method that takes a Continuation
   * and returns Object. It completes with the matching Survey, or with null when no row has that
   * id.
   */
  @Override
  public Object singleSurvey(final String id, final Continuation<? super Survey> $completion) {
    // SELECT * works because the mapping below finds every column by name, not by position. A
    // column missing from the table makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM survey WHERE id = ?";
    // Takes a pooled query object with room for one argument. It must be given back through
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is the id, bound at index 1 and matched exactly against the `id` column.
    _statement.bindString(_argIndex, id);
    // Lets a cancelled coroutine cancel the running SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable on Room's query executor outside a transaction (false) and resumes
    // $completion with its result. This keeps cursor work off the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Survey>() {
      @Override
      @Nullable
      public Survey call() throws Exception {
        // Runs the query without copying the cursor (false) and without passing a cancellation
        // signal to this call. The cursor stays valid until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 48 column indexes are looked up once before reading. Each isNull and get call
          // below then uses a fixed index rather than searching by name again.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfOpenAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "openAnswer");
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
          final int _cursorIndexOfQuestionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_deValue");
          final int _cursorIndexOfQuestionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_enValue");
          final int _cursorIndexOfQuestionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_frValue");
          final int _cursorIndexOfQuestionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_itValue");
          final int _cursorIndexOfQuestionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ruValue");
          final int _cursorIndexOfMultipleChoiceAnswer1DeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer1_deValue");
          final int _cursorIndexOfMultipleChoiceAnswer1EnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer1_enValue");
          final int _cursorIndexOfMultipleChoiceAnswer1FrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer1_frValue");
          final int _cursorIndexOfMultipleChoiceAnswer1ItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer1_itValue");
          final int _cursorIndexOfMultipleChoiceAnswer1RuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer1_ruValue");
          final int _cursorIndexOfMultipleChoiceAnswer2DeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer2_deValue");
          final int _cursorIndexOfMultipleChoiceAnswer2EnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer2_enValue");
          final int _cursorIndexOfMultipleChoiceAnswer2FrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer2_frValue");
          final int _cursorIndexOfMultipleChoiceAnswer2ItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer2_itValue");
          final int _cursorIndexOfMultipleChoiceAnswer2RuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer2_ruValue");
          final int _cursorIndexOfMultipleChoiceAnswer3DeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer3_deValue");
          final int _cursorIndexOfMultipleChoiceAnswer3EnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer3_enValue");
          final int _cursorIndexOfMultipleChoiceAnswer3FrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer3_frValue");
          final int _cursorIndexOfMultipleChoiceAnswer3ItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer3_itValue");
          final int _cursorIndexOfMultipleChoiceAnswer3RuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer3_ruValue");
          final int _cursorIndexOfMultipleChoiceAnswer4DeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer4_deValue");
          final int _cursorIndexOfMultipleChoiceAnswer4EnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer4_enValue");
          final int _cursorIndexOfMultipleChoiceAnswer4FrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer4_frValue");
          final int _cursorIndexOfMultipleChoiceAnswer4ItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer4_itValue");
          final int _cursorIndexOfMultipleChoiceAnswer4RuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer4_ruValue");
          final int _cursorIndexOfMultipleChoiceAnswer5DeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer5_deValue");
          final int _cursorIndexOfMultipleChoiceAnswer5EnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer5_enValue");
          final int _cursorIndexOfMultipleChoiceAnswer5FrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer5_frValue");
          final int _cursorIndexOfMultipleChoiceAnswer5ItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer5_itValue");
          final int _cursorIndexOfMultipleChoiceAnswer5RuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer5_ruValue");
          final int _cursorIndexOfMultipleChoiceAnswer6DeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer6_deValue");
          final int _cursorIndexOfMultipleChoiceAnswer6EnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer6_enValue");
          final int _cursorIndexOfMultipleChoiceAnswer6FrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer6_frValue");
          final int _cursorIndexOfMultipleChoiceAnswer6ItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer6_itValue");
          final int _cursorIndexOfMultipleChoiceAnswer6RuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleChoiceAnswer6_ruValue");
          final Survey _result;
          // Only the first row is read. Because id is the match key, at most one row is expected.
          // An empty result takes the else branch and yields null.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title becomes null only when all five of its columns are NULL. If any single
            // locale has text, a LocalizedString is built, and the NULL locales inside it stay
            // null.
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
              // The constructor takes the locales in the order de, en, fr, it, ru, the same order
              // in which they were read.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            }
            final LocalizedString _tmpDescription;
            // Same all-NULL rule for the description. Five NULL description columns give a null
            // description, not an empty object.
            if (_cursor.isNull(_cursorIndexOfDescriptionDeValue) && _cursor.isNull(_cursorIndexOfDescriptionEnValue) && _cursor.isNull(_cursorIndexOfDescriptionFrValue) && _cursor.isNull(_cursorIndexOfDescriptionItValue) && _cursor.isNull(_cursorIndexOfDescriptionRuValue)) {
              _tmpDescription = null;
            } else {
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
              // Builds the description from its five locale values. Any of them can be null when
              // the other locales carried text.
              _tmpDescription = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            }
            final LocalizedString _tmpQuestion;
            // The question is null only when all of question_de to question_ru are NULL.
            if (_cursor.isNull(_cursorIndexOfQuestionDeValue) && _cursor.isNull(_cursorIndexOfQuestionEnValue) && _cursor.isNull(_cursorIndexOfQuestionFrValue) && _cursor.isNull(_cursorIndexOfQuestionItValue) && _cursor.isNull(_cursorIndexOfQuestionRuValue)) {
              _tmpQuestion = null;
            } else {
              final String _tmpDeValue_2;
              if (_cursor.isNull(_cursorIndexOfQuestionDeValue)) {
                _tmpDeValue_2 = null;
              } else {
                _tmpDeValue_2 = _cursor.getString(_cursorIndexOfQuestionDeValue);
              }
              final String _tmpEnValue_2;
              if (_cursor.isNull(_cursorIndexOfQuestionEnValue)) {
                _tmpEnValue_2 = null;
              } else {
                _tmpEnValue_2 = _cursor.getString(_cursorIndexOfQuestionEnValue);
              }
              final String _tmpFrValue_2;
              if (_cursor.isNull(_cursorIndexOfQuestionFrValue)) {
                _tmpFrValue_2 = null;
              } else {
                _tmpFrValue_2 = _cursor.getString(_cursorIndexOfQuestionFrValue);
              }
              final String _tmpItValue_2;
              if (_cursor.isNull(_cursorIndexOfQuestionItValue)) {
                _tmpItValue_2 = null;
              } else {
                _tmpItValue_2 = _cursor.getString(_cursorIndexOfQuestionItValue);
              }
              final String _tmpRuValue_2;
              if (_cursor.isNull(_cursorIndexOfQuestionRuValue)) {
                _tmpRuValue_2 = null;
              } else {
                _tmpRuValue_2 = _cursor.getString(_cursorIndexOfQuestionRuValue);
              }
              // Builds the question in the de, en, fr, it, ru order.
              _tmpQuestion = new LocalizedString(_tmpDeValue_2,_tmpEnValue_2,_tmpFrValue_2,_tmpItValue_2,_tmpRuValue_2);
            }
            final LocalizedString _tmpMultipleChoiceAnswer1;
            // Answer 1 follows the same rule. For example, a row with only
            // multipleChoiceAnswer1_enValue set gives a LocalizedString whose en value is that
            // text and whose other four values are null.
            if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1DeValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1EnValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1FrValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1ItValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1RuValue)) {
              _tmpMultipleChoiceAnswer1 = null;
            } else {
              final String _tmpDeValue_3;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1DeValue)) {
                _tmpDeValue_3 = null;
              } else {
                _tmpDeValue_3 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer1DeValue);
              }
              final String _tmpEnValue_3;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1EnValue)) {
                _tmpEnValue_3 = null;
              } else {
                _tmpEnValue_3 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer1EnValue);
              }
              final String _tmpFrValue_3;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1FrValue)) {
                _tmpFrValue_3 = null;
              } else {
                _tmpFrValue_3 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer1FrValue);
              }
              final String _tmpItValue_3;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1ItValue)) {
                _tmpItValue_3 = null;
              } else {
                _tmpItValue_3 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer1ItValue);
              }
              final String _tmpRuValue_3;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer1RuValue)) {
                _tmpRuValue_3 = null;
              } else {
                _tmpRuValue_3 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer1RuValue);
              }
              // The numbered temporaries (_3 for answer 1) keep each group's locale values apart
              // inside one Java scope.
              _tmpMultipleChoiceAnswer1 = new LocalizedString(_tmpDeValue_3,_tmpEnValue_3,_tmpFrValue_3,_tmpItValue_3,_tmpRuValue_3);
            }
            final LocalizedString _tmpMultipleChoiceAnswer2;
            // Answer 2 is null when columns multipleChoiceAnswer2_deValue to
            // multipleChoiceAnswer2_ruValue are all NULL.
            if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2DeValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2EnValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2FrValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2ItValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2RuValue)) {
              _tmpMultipleChoiceAnswer2 = null;
            } else {
              final String _tmpDeValue_4;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2DeValue)) {
                _tmpDeValue_4 = null;
              } else {
                _tmpDeValue_4 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer2DeValue);
              }
              final String _tmpEnValue_4;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2EnValue)) {
                _tmpEnValue_4 = null;
              } else {
                _tmpEnValue_4 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer2EnValue);
              }
              final String _tmpFrValue_4;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2FrValue)) {
                _tmpFrValue_4 = null;
              } else {
                _tmpFrValue_4 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer2FrValue);
              }
              final String _tmpItValue_4;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2ItValue)) {
                _tmpItValue_4 = null;
              } else {
                _tmpItValue_4 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer2ItValue);
              }
              final String _tmpRuValue_4;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer2RuValue)) {
                _tmpRuValue_4 = null;
              } else {
                _tmpRuValue_4 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer2RuValue);
              }
              // Builds answer 2 from the _4 temporaries.
              _tmpMultipleChoiceAnswer2 = new LocalizedString(_tmpDeValue_4,_tmpEnValue_4,_tmpFrValue_4,_tmpItValue_4,_tmpRuValue_4);
            }
            final LocalizedString _tmpMultipleChoiceAnswer3;
            // Answer 3 is null when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3DeValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3EnValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3FrValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3ItValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3RuValue)) {
              _tmpMultipleChoiceAnswer3 = null;
            } else {
              final String _tmpDeValue_5;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3DeValue)) {
                _tmpDeValue_5 = null;
              } else {
                _tmpDeValue_5 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer3DeValue);
              }
              final String _tmpEnValue_5;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3EnValue)) {
                _tmpEnValue_5 = null;
              } else {
                _tmpEnValue_5 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer3EnValue);
              }
              final String _tmpFrValue_5;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3FrValue)) {
                _tmpFrValue_5 = null;
              } else {
                _tmpFrValue_5 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer3FrValue);
              }
              final String _tmpItValue_5;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3ItValue)) {
                _tmpItValue_5 = null;
              } else {
                _tmpItValue_5 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer3ItValue);
              }
              final String _tmpRuValue_5;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer3RuValue)) {
                _tmpRuValue_5 = null;
              } else {
                _tmpRuValue_5 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer3RuValue);
              }
              // Builds answer 3 from the _5 temporaries.
              _tmpMultipleChoiceAnswer3 = new LocalizedString(_tmpDeValue_5,_tmpEnValue_5,_tmpFrValue_5,_tmpItValue_5,_tmpRuValue_5);
            }
            final LocalizedString _tmpMultipleChoiceAnswer4;
            // Answer 4 is null when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4DeValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4EnValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4FrValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4ItValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4RuValue)) {
              _tmpMultipleChoiceAnswer4 = null;
            } else {
              final String _tmpDeValue_6;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4DeValue)) {
                _tmpDeValue_6 = null;
              } else {
                _tmpDeValue_6 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer4DeValue);
              }
              final String _tmpEnValue_6;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4EnValue)) {
                _tmpEnValue_6 = null;
              } else {
                _tmpEnValue_6 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer4EnValue);
              }
              final String _tmpFrValue_6;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4FrValue)) {
                _tmpFrValue_6 = null;
              } else {
                _tmpFrValue_6 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer4FrValue);
              }
              final String _tmpItValue_6;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4ItValue)) {
                _tmpItValue_6 = null;
              } else {
                _tmpItValue_6 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer4ItValue);
              }
              final String _tmpRuValue_6;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer4RuValue)) {
                _tmpRuValue_6 = null;
              } else {
                _tmpRuValue_6 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer4RuValue);
              }
              // Builds answer 4 from the _6 temporaries.
              _tmpMultipleChoiceAnswer4 = new LocalizedString(_tmpDeValue_6,_tmpEnValue_6,_tmpFrValue_6,_tmpItValue_6,_tmpRuValue_6);
            }
            final LocalizedString _tmpMultipleChoiceAnswer5;
            // Answer 5 is null when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5DeValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5EnValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5FrValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5ItValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5RuValue)) {
              _tmpMultipleChoiceAnswer5 = null;
            } else {
              final String _tmpDeValue_7;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5DeValue)) {
                _tmpDeValue_7 = null;
              } else {
                _tmpDeValue_7 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer5DeValue);
              }
              final String _tmpEnValue_7;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5EnValue)) {
                _tmpEnValue_7 = null;
              } else {
                _tmpEnValue_7 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer5EnValue);
              }
              final String _tmpFrValue_7;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5FrValue)) {
                _tmpFrValue_7 = null;
              } else {
                _tmpFrValue_7 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer5FrValue);
              }
              final String _tmpItValue_7;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5ItValue)) {
                _tmpItValue_7 = null;
              } else {
                _tmpItValue_7 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer5ItValue);
              }
              final String _tmpRuValue_7;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer5RuValue)) {
                _tmpRuValue_7 = null;
              } else {
                _tmpRuValue_7 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer5RuValue);
              }
              // Builds answer 5 from the _7 temporaries.
              _tmpMultipleChoiceAnswer5 = new LocalizedString(_tmpDeValue_7,_tmpEnValue_7,_tmpFrValue_7,_tmpItValue_7,_tmpRuValue_7);
            }
            final LocalizedString _tmpMultipleChoiceAnswer6;
            // Answer 6 is null when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6DeValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6EnValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6FrValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6ItValue) && _cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6RuValue)) {
              _tmpMultipleChoiceAnswer6 = null;
            } else {
              final String _tmpDeValue_8;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6DeValue)) {
                _tmpDeValue_8 = null;
              } else {
                _tmpDeValue_8 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer6DeValue);
              }
              final String _tmpEnValue_8;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6EnValue)) {
                _tmpEnValue_8 = null;
              } else {
                _tmpEnValue_8 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer6EnValue);
              }
              final String _tmpFrValue_8;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6FrValue)) {
                _tmpFrValue_8 = null;
              } else {
                _tmpFrValue_8 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer6FrValue);
              }
              final String _tmpItValue_8;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6ItValue)) {
                _tmpItValue_8 = null;
              } else {
                _tmpItValue_8 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer6ItValue);
              }
              final String _tmpRuValue_8;
              if (_cursor.isNull(_cursorIndexOfMultipleChoiceAnswer6RuValue)) {
                _tmpRuValue_8 = null;
              } else {
                _tmpRuValue_8 = _cursor.getString(_cursorIndexOfMultipleChoiceAnswer6RuValue);
              }
              // Builds answer 6 from the _8 temporaries, the last embedded group.
              _tmpMultipleChoiceAnswer6 = new LocalizedString(_tmpDeValue_8,_tmpEnValue_8,_tmpFrValue_8,_tmpItValue_8,_tmpRuValue_8);
            }
            // The Survey is built with its no-argument constructor and then filled through
            // setters. The embedded objects built above are attached after the scalar fields.
            _result = new Survey();
            // The id is read with no null check, which matches the write side always binding it as
            // a string.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            // A NULL surveyType column becomes a null field. Any stored text is passed through
            // unchanged.
            _result.setSurveyType(_cursor.isNull(_cursorIndexOfSurveyType) ? null : _cursor.getString(_cursorIndexOfSurveyType));
            final Integer _tmpOpenAnswer;
            // The INTEGER is read into a nullable Integer so that a NULL column is not turned into
            // 0.
            if (_cursor.isNull(_cursorIndexOfOpenAnswer)) {
              _tmpOpenAnswer = null;
            } else {
              _tmpOpenAnswer = _cursor.getInt(_cursorIndexOfOpenAnswer);
            }
            // Decodes three states. NULL gives null, 0 gives false, and any other integer gives
            // true; a stored 2, for example, reads back as true.
            _result.setOpenAnswer(_tmpOpenAnswer == null ? null : _tmpOpenAnswer != 0);
            _result.setTitle(_tmpTitle);
            _result.setDescription(_tmpDescription);
            _result.setQuestion(_tmpQuestion);
            _result.setMultipleChoiceAnswer1(_tmpMultipleChoiceAnswer1);
            _result.setMultipleChoiceAnswer2(_tmpMultipleChoiceAnswer2);
            _result.setMultipleChoiceAnswer3(_tmpMultipleChoiceAnswer3);
            _result.setMultipleChoiceAnswer4(_tmpMultipleChoiceAnswer4);
            _result.setMultipleChoiceAnswer5(_tmpMultipleChoiceAnswer5);
            _result.setMultipleChoiceAnswer6(_tmpMultipleChoiceAnswer6);
          } else {
            // No row matched the id, so the coroutine completes with null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when a column lookup throws.
          _cursor.close();
          // Returns the query object to Room's pool after the cursor is closed. The object must
          // not be used again after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the set, using one statement in one transaction. The SQL is
   * built per call because the number of placeholders equals the set size.
   */
  @Override
  public void delete(final Set<String> deletedSet) {
    // Guards the same blocking-call rule as the other write methods before any SQL is built.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM survey WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Adds one "?" per element, separated by commas. A set of 3 ids gives "DELETE FROM survey
    // WHERE id IN (?,?,?)". An empty set gives "IN ()", which SQLite accepts and which matches no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this call only, because its text depends on the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in the set's iteration order to placeholders 1 to n. Order does not affect an
    // IN match.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction starts after binding, so any binding error happens before anything is
    // opened.
    __db.beginTransaction();
    try {
      // Runs the DELETE. The returned count of removed rows is discarded, so ids that do not exist
      // are silently ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converters. openAnswer and the LocalizedString groups are
   * converted inline in the bind and read code above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
