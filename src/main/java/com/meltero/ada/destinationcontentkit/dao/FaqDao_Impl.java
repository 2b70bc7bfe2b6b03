/*
 * Stores and loads Faq records in the Room table faq, where each row holds a string id plus a
 * question and an answer, each flattened into five language columns (de, en, fr, it, ru). The
 * constructor builds four statement adapters, for insert, delete, update and upsert. Write methods
 * wrap the matching adapter in one transaction on the shared database. Reads bind the requested
 * ids into a pooled query and run it through CoroutinesRoom as a suspending call. A cursor row is
 * turned back into a Faq, and each LocalizedString becomes null when all five of its columns are
 * null.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Faq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements every FaqDao operation against the one RoomDatabase passed in. Each adapter keeps its
 * own SQL and binding code, so the column order written in one adapter must stay in step with the
 * column names read back in the query methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl extends FaqDao {
  // The database that all adapters, transactions and queries run against; every method here goes
  // through it.
  private final RoomDatabase __db;

  // Backs insert(); because its SQL uses INSERT OR IGNORE, a row whose id already exists is
  // skipped instead of failing.
  private final EntityInsertionAdapter<Faq> __insertionAdapterOfFaq;

  // Backs delete(Faq); it uses only the entity's id, so the question and answer values of the
  // passed object play no part.
  private final EntityDeletionOrUpdateAdapter<Faq> __deletionAdapterOfFaq;

  // Backs both update overloads; it rewrites all eleven columns of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<Faq> __updateAdapterOfFaq;

  // Backs insertOrUpdate(); it pairs a plain INSERT with a plain UPDATE, and Room's upsertion
  // adapter tries the insert first and runs the update when the insert fails on a unique
  // constraint.
  private final EntityUpsertionAdapter<Faq> __upsertionAdapterOfFaq;

  // Builds all four adapters once, so later calls reuse their SQL text and binding logic instead
  // of rebuilding them on every write.
  public FaqDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaq = new EntityInsertionAdapter<Faq>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order is fixed: 1 is id, 2 to 6 are the question in de, en, fr, it, ru
        // order, and 7 to 11 are the answer in the same order; bind() below must use exactly these
        // indexes.
        return "INSERT OR IGNORE INTO `faq` (`id`,`question_deValue`,`question_enValue`,`question_frValue`,`question_itValue`,`question_ruValue`,`answer_deValue`,`answer_enValue`,`answer_frValue`,`answer_itValue`,`answer_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Faq entity) {
        // The id is bound with bindString and no null check, so callers must supply a non-null id.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpQuestion = entity.getQuestion();
        // When the whole question is null, all five question columns are written as NULL, which is
        // the same state the read path turns back into a null question.
        if (_tmpQuestion != null) {
          // Each language is null-checked on its own because bindString does not take null; a
          // missing translation becomes SQL NULL in just that column.
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpQuestion.getRuValue());
          }
        } else {
          // These five NULLs cover indexes 2 to 6, the whole question block, so no placeholder
          // from a previous use of the statement is left bound.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // The answer uses the same pattern shifted by five; for example, the answer's enValue goes
        // to index 8, while the question's enValue goes to index 3.
        final LocalizedString _tmpAnswer = entity.getAnswer();
        if (_tmpAnswer != null) {
          if (_tmpAnswer.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAnswer.getDeValue());
          }
          if (_tmpAnswer.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAnswer.getEnValue());
          }
          if (_tmpAnswer.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAnswer.getFrValue());
          }
          if (_tmpAnswer.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAnswer.getItValue());
          }
          if (_tmpAnswer.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAnswer.getRuValue());
          }
        } else {
          // These NULLs clear indexes 7 to 11 for a null answer, in the same way the question
          // block clears 2 to 6.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfFaq = new EntityDeletionOrUpdateAdapter<Faq>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id decides the match; if no row has that id, nothing is removed and no error is
        // raised.
        return "DELETE FROM `faq` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Faq entity) {
        // The single placeholder is the primary-key value taken from the entity.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfFaq = new EntityDeletionOrUpdateAdapter<Faq>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Index 1 sets id to the entity's id and index 12 matches on that same value, so the id
        // column never changes. Under OR ABORT, a constraint failure aborts the statement and
        // throws. A missing row simply counts as zero changes.
        return "UPDATE OR ABORT `faq` SET `id` = ?,`question_deValue` = ?,`question_enValue` = ?,`question_frValue` = ?,`question_itValue` = ?,`question_ruValue` = ?,`answer_deValue` = ?,`answer_enValue` = ?,`answer_frValue` = ?,`answer_itValue` = ?,`answer_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Faq entity) {
        // The bindings for indexes 1 to 11 repeat the insert layout exactly, so any column added
        // to the table must be added to both.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpQuestion.getRuValue());
          }
        } else {
          // A null question clears indexes 2 to 6 here as well, keeping an update that drops the
          // question in line with how an insert stores it.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpAnswer = entity.getAnswer();
        if (_tmpAnswer != null) {
          if (_tmpAnswer.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAnswer.getDeValue());
          }
          if (_tmpAnswer.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAnswer.getEnValue());
          }
          if (_tmpAnswer.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAnswer.getFrValue());
          }
          if (_tmpAnswer.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAnswer.getItValue());
          }
          if (_tmpAnswer.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAnswer.getRuValue());
          }
        } else {
          // A null answer clears indexes 7 to 11, the same as in the insert adapter.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Index 12 feeds the WHERE clause; it is the second binding of the same id that was bound
        // at index 1.
        statement.bindString(12, entity.getId());
      }
    };
    // The insert half of the upsert has no OR IGNORE, so a duplicate id raises a constraint error,
    // which the upsertion adapter needs in order to switch to the update half.
    this.__upsertionAdapterOfFaq = new EntityUpsertionAdapter<Faq>(new EntityInsertionAdapter<Faq>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `faq` (`id`,`question_deValue`,`question_enValue`,`question_frValue`,`question_itValue`,`question_ruValue`,`answer_deValue`,`answer_enValue`,`answer_frValue`,`answer_itValue`,`answer_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Faq entity) {
        // The bindings match the insert adapter index for index, so an insert and a fallback
        // update of the same Faq leave the row with identical values.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpQuestion.getRuValue());
          }
        } else {
          // The question columns are nulled as a block here too; otherwise an upsert could not
          // clear a question that was stored earlier.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpAnswer = entity.getAnswer();
        if (_tmpAnswer != null) {
          if (_tmpAnswer.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAnswer.getDeValue());
          }
          if (_tmpAnswer.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAnswer.getEnValue());
          }
          if (_tmpAnswer.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAnswer.getFrValue());
          }
          if (_tmpAnswer.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAnswer.getItValue());
          }
          if (_tmpAnswer.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAnswer.getRuValue());
          }
        } else {
          // The answer block is cleared the same way, keeping all four adapters in line on null
          // handling.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Faq>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain UPDATE with no conflict clause; it only runs for entities whose insert
        // has just failed, so the row with that id exists.
        return "UPDATE `faq` SET `id` = ?,`question_deValue` = ?,`question_enValue` = ?,`question_frValue` = ?,`question_itValue` = ?,`question_ruValue` = ?,`answer_deValue` = ?,`answer_enValue` = ?,`answer_frValue` = ?,`answer_itValue` = ?,`answer_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Faq entity) {
        // Index 1 and index 12 both carry the entity's id, as in the update adapter.
        statement.bindString(1, entity.getId());
        final LocalizedString _tmpQuestion = entity.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.getDeValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpQuestion.getDeValue());
          }
          if (_tmpQuestion.getEnValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpQuestion.getEnValue());
          }
          if (_tmpQuestion.getFrValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpQuestion.getFrValue());
          }
          if (_tmpQuestion.getItValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpQuestion.getItValue());
          }
          if (_tmpQuestion.getRuValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpQuestion.getRuValue());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final LocalizedString _tmpAnswer = entity.getAnswer();
        if (_tmpAnswer != null) {
          if (_tmpAnswer.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAnswer.getDeValue());
          }
          if (_tmpAnswer.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAnswer.getEnValue());
          }
          if (_tmpAnswer.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAnswer.getFrValue());
          }
          if (_tmpAnswer.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAnswer.getItValue());
          }
          if (_tmpAnswer.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAnswer.getRuValue());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The WHERE id value selects the existing row that the failed insert collided with.
        statement.bindString(12, entity.getId());
      }
    });
  }

  // The SQLite rowid of each inserted row is returned in argument order, not the string id. A
  // skipped duplicate yields -1 in its place, so inserting two new Faqs and one existing Faq gives
  // two rowids and one -1.
  @Override
  public List<Long> insert(final Faq... entities) {
    // Rejects a blocking call made inside a suspending Room transaction, where a blocking
    // transaction could deadlock with the coroutine one.
    this.__db.assertNotSuspendingTransaction();
    // Putting all entities in one transaction makes the batch all-or-nothing: an exception skips
    // setTransactionSuccessful, and endTransaction then rolls everything back.
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfFaq.insertAndReturnIdsList(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally, so the transaction is always closed; it commits only if
      // the success flag was set.
      this.__db.endTransaction();
    }
  }

  // Deletes at most one row, the one whose id equals entity.getId(); the number of deleted rows is
  // not reported.
  @Override
  public void delete(final Faq entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfFaq.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final Faq... entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfFaq.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Faq> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfFaq.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Each entity is inserted, or updated when its id already exists. Because all of them share one
  // transaction, an error other than the unique-key conflict rolls back the whole batch.
  @Override
  public void insertOrUpdate(final Faq... entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The upsert adapter handles entities one at a time, choosing insert or update separately
      // for each id.
      this.__upsertionAdapterOfFaq.upsert(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object singleFaq(final String id, final Continuation<? super Faq> continuation) {
    final String _sql = "SELECT * FROM faq WHERE id = ?";
    // Takes a pooled query sized for one argument; the pool needs it back, which the release() in
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Linking a cancellation signal lets coroutine cancellation stop a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag tells Room that this read does not need its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Faq>() {
      @Override
      @Nullable
      public Faq call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so a missing column throws at once instead of
          // reading wrong data; this also makes the mapping independent of SELECT * column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_deValue");
          final int _cursorIndexOfQuestionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_enValue");
          final int _cursorIndexOfQuestionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_frValue");
          final int _cursorIndexOfQuestionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_itValue");
          final int _cursorIndexOfQuestionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ruValue");
          final int _cursorIndexOfAnswerDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_deValue");
          final int _cursorIndexOfAnswerEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_enValue");
          final int _cursorIndexOfAnswerFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_frValue");
          final int _cursorIndexOfAnswerItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_itValue");
          final int _cursorIndexOfAnswerRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ruValue");
          final Faq _result;
          // Only the first row is used; since id is the match key, at most one row is expected,
          // and an empty cursor gives a null result.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // Even though writes always bind a non-null id, the read still null-checks it and
            // passes null through to Faq when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final LocalizedString _tmpQuestion;
            // A question object is built when at least one of its five columns is non-null. For
            // example, with only question_enValue set, the result is a LocalizedString with four
            // null fields. A question stored with all five values null reads back as null, not as
            // an empty object.
            if (!(_cursor.isNull(_cursorIndexOfQuestionDeValue) && _cursor.isNull(_cursorIndexOfQuestionEnValue) && _cursor.isNull(_cursorIndexOfQuestionFrValue) && _cursor.isNull(_cursorIndexOfQuestionItValue) && _cursor.isNull(_cursorIndexOfQuestionRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfQuestionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfQuestionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfQuestionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfQuestionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfQuestionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfQuestionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfQuestionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfQuestionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfQuestionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfQuestionRuValue);
              }
              // The constructor arguments follow the de, en, fr, it, ru order, which is the same
              // order used in the write-side bindings.
              _tmpQuestion = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpQuestion = null;
            }
            final LocalizedString _tmpAnswer;
            // The answer follows the same all-NULL rule as the question, checked separately, so
            // one can be null while the other is present.
            if (!(_cursor.isNull(_cursorIndexOfAnswerDeValue) && _cursor.isNull(_cursorIndexOfAnswerEnValue) && _cursor.isNull(_cursorIndexOfAnswerFrValue) && _cursor.isNull(_cursorIndexOfAnswerItValue) && _cursor.isNull(_cursorIndexOfAnswerRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfAnswerDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfAnswerEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfAnswerFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfAnswerItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfAnswerRuValue);
              }
              _tmpAnswer = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpAnswer = null;
            }
            // The Faq is built from the id and the two objects, either of which may be null under
            // the rule above.
            _result = new Faq(_tmpId,_tmpQuestion,_tmpAnswer);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, on both normal and exceptional
          // exits.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object multipleFaqs(final Set<String> ids, final Continuation<? super List<Faq>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM faq WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder is written per id; for three ids the SQL becomes SELECT * FROM faq WHERE id
    // IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders so that the pooled query has a slot
    // for every binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order starting at index 1, which is fine
    // because IN does not depend on position.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This runs the same way as singleFaq: a non-transactional, cancellable query whose result is
    // handed to the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Faq>>() {
      @Override
      @NonNull
      public List<Faq> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_deValue");
          final int _cursorIndexOfQuestionEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_enValue");
          final int _cursorIndexOfQuestionFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_frValue");
          final int _cursorIndexOfQuestionItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_itValue");
          final int _cursorIndexOfQuestionRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ruValue");
          final int _cursorIndexOfAnswerDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_deValue");
          final int _cursorIndexOfAnswerEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_enValue");
          final int _cursorIndexOfAnswerFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_frValue");
          final int _cursorIndexOfAnswerItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_itValue");
          final int _cursorIndexOfAnswerRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ruValue");
          // The list is presized to the cursor's row count, which is also the exact number of
          // items added below.
          final List<Faq> _result = new ArrayList<Faq>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited once and an empty
          // cursor leaves the list empty.
          while (_cursor.moveToNext()) {
            final Faq _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final LocalizedString _tmpQuestion;
            // The same rule as in singleFaq applies: the question is null only when all five
            // question columns are NULL in this row.
            if (!(_cursor.isNull(_cursorIndexOfQuestionDeValue) && _cursor.isNull(_cursorIndexOfQuestionEnValue) && _cursor.isNull(_cursorIndexOfQuestionFrValue) && _cursor.isNull(_cursorIndexOfQuestionItValue) && _cursor.isNull(_cursorIndexOfQuestionRuValue))) {
              final String _tmpDeValue;
              if (_cursor.isNull(_cursorIndexOfQuestionDeValue)) {
                _tmpDeValue = null;
              } else {
                _tmpDeValue = _cursor.getString(_cursorIndexOfQuestionDeValue);
              }
              final String _tmpEnValue;
              if (_cursor.isNull(_cursorIndexOfQuestionEnValue)) {
                _tmpEnValue = null;
              } else {
                _tmpEnValue = _cursor.getString(_cursorIndexOfQuestionEnValue);
              }
              final String _tmpFrValue;
              if (_cursor.isNull(_cursorIndexOfQuestionFrValue)) {
                _tmpFrValue = null;
              } else {
                _tmpFrValue = _cursor.getString(_cursorIndexOfQuestionFrValue);
              }
              final String _tmpItValue;
              if (_cursor.isNull(_cursorIndexOfQuestionItValue)) {
                _tmpItValue = null;
              } else {
                _tmpItValue = _cursor.getString(_cursorIndexOfQuestionItValue);
              }
              final String _tmpRuValue;
              if (_cursor.isNull(_cursorIndexOfQuestionRuValue)) {
                _tmpRuValue = null;
              } else {
                _tmpRuValue = _cursor.getString(_cursorIndexOfQuestionRuValue);
              }
              _tmpQuestion = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpQuestion = null;
            }
            final LocalizedString _tmpAnswer;
            // The answer is rebuilt under the same all-NULL rule, one row at a time.
            if (!(_cursor.isNull(_cursorIndexOfAnswerDeValue) && _cursor.isNull(_cursorIndexOfAnswerEnValue) && _cursor.isNull(_cursorIndexOfAnswerFrValue) && _cursor.isNull(_cursorIndexOfAnswerItValue) && _cursor.isNull(_cursorIndexOfAnswerRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfAnswerDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfAnswerEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfAnswerFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfAnswerItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfAnswerRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfAnswerRuValue);
              }
              _tmpAnswer = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpAnswer = null;
            }
            _item_1 = new Faq(_tmpId,_tmpQuestion,_tmpAnswer);
            // Each mapped row is appended in cursor order.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor closes, even when mapping a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM faq WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Like multipleFaqs, this writes one placeholder per id; two ids give DELETE FROM faq WHERE id
    // IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call rather than kept by an adapter, because its text
    // changes with the size of the set.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids are bound in the set's iteration order, starting at index 1.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens before the transaction starts; only the execution runs inside it, so a
    // failure leaves the table unchanged.
    this.__db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
